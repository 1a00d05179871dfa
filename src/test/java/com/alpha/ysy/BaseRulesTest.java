/*
 * Unit checks, under Robolectric, of ShareUtils storage, the mainland phone-number pattern and how
 * DataBinderMapperImpl matches a root view's layout tag to the requested layout id.
 */
package com.alpha.ysy;

import android.view.LayoutInflater;
import android.view.View;

import com.alpha.ysy.utils.PatternUtils;
import com.alpha.ysy.utils.ShareUtils;
import com.soldador.fish.DataBinderMapperImpl;
import com.soldador.fish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.soldador.fish.databinding.ActivityLoginBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Rules the start path rests on: stored values, the phone rule, the binding mapper.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRulesTest {

    @Test
    public void storedValuesRoundTrip() {
        // A key never written reads back as an empty string, not null.
        assertEquals("", ShareUtils.getString("nothing"));
        ShareUtils.putString("phone", "13800138000");
        assertEquals("13800138000", ShareUtils.getString("phone"));
        ShareUtils.putToken("t1");
        assertEquals("t1", ShareUtils.getToken());
        ShareUtils.clearToken();
        // Clearing the token leaves an empty string, the same as an unset key.
        assertEquals("", ShareUtils.getToken());
        // The pay flag starts false in a fresh test environment; WXPayEntryActivity is the code
        // that sets it after a paid order.
        assertFalse(ShareUtils.getPaySuccess());
        ShareUtils.putPaySuccess(true);
        assertTrue(ShareUtils.getPaySuccess());
    }

    @Test
    public void phoneRule() {
        assertTrue(PatternUtils.isChinaPhoneLegal("13800138000"));
        assertTrue(PatternUtils.isChinaPhoneLegal("19912345678"));
        // Same length as the valid numbers but with second digit 2, so the prefix alone fails it.
        assertFalse(PatternUtils.isChinaPhoneLegal("12800138000"));
        // Ten and twelve digits both fail, so the length must be exactly eleven.
        assertFalse(PatternUtils.isChinaPhoneLegal("1380013800"));
        assertFalse(PatternUtils.isChinaPhoneLegal("138001380001"));
        assertFalse(PatternUtils.isChinaPhoneLegal(""));
    }

    @Test
    public void mapperChecksTheLayoutTag() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.activity_login, null);
        assertTrue(mapper.getDataBinder(null, root, R.layout.activity_login) instanceof ActivityLoginBinding);
        // With the root tagged for activity_login, asking for a different layout id gives null
        // instead of a binding.
        assertNull(mapper.getDataBinder(null, root, R.layout.item_tradelist));
        // A tag naming another layout for a known id throws IllegalArgumentException.
        root.setTag("layout/activity_home_0");
        try {
            mapper.getDataBinder(null, root, R.layout.activity_login);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // An untagged root also throws; any RuntimeException satisfies this check.
        root.setTag(null);
        try {
            mapper.getDataBinder(null, root, R.layout.activity_login);
            fail();
        } catch (RuntimeException expected) {
        }
    }
}
