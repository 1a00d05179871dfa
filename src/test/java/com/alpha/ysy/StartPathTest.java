/*
 * Robolectric tests of app start-up: the splash screen, with no saved token, hands over to the
 * login screen once its countdown reaches zero. The application's private start-up steps are also
 * run directly and must not throw, and the base screen's content, loading and error views are
 * switched by showError and by a click on the error view. Each activity is built with
 * Robolectric's setup, so it has been created, started and resumed before any assertion.
 */
package com.alpha.ysy;

import android.view.View;
import android.view.ViewGroup;

import com.alpha.ysy.app.MyApplication;
import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.ui.open.WelcomeActivity;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.soldador.fish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start path: the application, the splash and the base screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void splashWithoutTokenCountsDownToLogin() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // With no ad to show, the no-ad view is expected to be hidden from the first frame.
        assertEquals(View.GONE, welcome.bindingView.noAdView.getVisibility());
        LoginActivity login = Host.launchNext(10000);
        // These checks come only after launchNext has handed back the login screen, so by then the
        // countdown text must read zero and the splash must already be finishing.
        assertEquals("跳过0s", welcome.bindingView.skipText.getText().toString());
        assertTrue(welcome.isFinishing());
        assertNotNull(login.bindingView.phoneInput);
    }

    @Test
    public void applicationStepsRunToTheirEnd() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(app, MyApplication.getInstance());
        assertNotNull(MyApplication.OAID);
        // The steps its try/catch wraps must not throw on their own.
        TestApplication.clearGlideTag();
        // Both steps are private, so they are reached by reflection with setAccessible. Anything
        // they throw arrives wrapped in an InvocationTargetException and fails the test.
        for (String step : new String[]{"init", "initAdUnion"}) {
            Method method = MyApplication.class.getDeclaredMethod(step);
            method.setAccessible(true);
            method.invoke(app);
        }
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The layout is given no header of its own. Once it is attached under the content view it
        // is expected to carry a ClassicsHeader, so a default header has to be in place by the
        // time the screen is up.
        SmartRefreshLayout layout = new SmartRefreshLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(layout);
        assertTrue(layout.getRefreshHeader() instanceof ClassicsHeader);
    }

    @Test
    public void baseScreenSwitchesLoadingContentAndError() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View content = activity.findViewById(R.id.container_layout);
        View error = activity.findViewById(R.id.ll_error_refresh);
        View loading = activity.findViewById(R.id.ll_progress_bar);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        activity.showError();
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, error.getVisibility());
        // A click on the error view is expected to start a reload: the loading view shows and the
        // error view hides.
        error.performClick();
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        // The login form is still inside the content view, so showError hides the content rather
        // than replacing it.
        assertTrue(content.findViewById(R.id.phone_input) != null);
    }
}
