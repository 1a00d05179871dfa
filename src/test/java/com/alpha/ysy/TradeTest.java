package com.alpha.ysy;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alpha.ysy.adapter.CommonViewAdapter;
import com.alpha.ysy.adapter.TradeBillListAdapter;
import com.alpha.ysy.adapter.TradeListAdapter;
import com.alpha.ysy.bean.TradeFishBean;
import com.alpha.ysy.ui.FishOrderActivity;
import com.alpha.ysy.ui.UndertakerConfirmActivity;
import com.alpha.ysy.ui.home.HomeActivity;
import com.alpha.ysy.ui.home.TradeFragment;
import com.alpha.ysy.utils.ShareUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soldador.fish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import standin.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The trade tab against the server stand-in: the market and grabbing, selling a fish, my orders,
 * the undertaker's confirmation, and the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeTest {

    private static int next = 6000;
    private String base;

    @Before
    public void setUp() {
        base = Host.server();
    }

    @Test
    public void grabAnOrderFromTheMarket() throws Exception {
        String[] seller = user(true);
        long id = sell(seller, "23.45");
        TradeFragment tab = open(user(false));
        assertEquals(View.GONE, tab.bindingView.titleBar.getRightTextView().getVisibility());
        tab.bindingView.tvCaption.performClick();
        assertTrue(tab.captionDialog.isShowing());
        assertEquals(tab.tib.gettradeRule(), tab.captionDialog.getBindView().tvContent.getText().toString());
        tab.bindingView.ivAd.performClick();
        assertEquals("dy-" + tab.tib.getuserID(), Host.nextStarted().getStringExtra("userId"));

        View row = row(tab.bindingView.recyclerView, R.id.tv_sellname, seller[2]);
        TextView buy = row.findViewById(R.id.tv_buy);
        assertEquals("抢单", buy.getText().toString());
        assertEquals("￥23.45", text(row, R.id.tv_price));
        buy.performClick();
        assertEquals(tab.tib.getgrabRemind(), tab.listAdapter.confrimDialog.getBindView().tvTitle.getText().toString());
        tab.listAdapter.confrimDialog.getBindView().btnConfirm.performClick();
        Host.waitFor(() -> tab.listAdapter.successDialog.isShowing(), 10000);
        assertEquals("已抢", buy.getText().toString());
        assertEquals("鱼级别：LV.1", tab.listAdapter.successDialog.getBindView().tvFishGrade.getText().toString());
        assertEquals("过户码：" + id, tab.listAdapter.successDialog.getBindView().tvOrderId.getText().toString());
        tab.listAdapter.successDialog.getBindView().btnCopyWechat.performClick();
        assertEquals("微信号：" + clip(), tab.listAdapter.successDialog.getBindView().tvWechat.getText().toString());
        assertEquals("过户中", order(seller, id).get("stateName").getAsString());
    }

    /**
     * Calls the stand-in over HTTP and answers the payload.
     */
    private JsonElement call(String path, String token, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + path).openConnection();
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        if (form != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(in).getAsJsonObject().get("data");
        }
    }

    /**
     * A new user signed in over HTTP: phone, token, nickname. A star user has taken the level-1
     * upgrade.
     */
    private String[] user(boolean star) throws IOException {
        return user("1390000" + next++, star);
    }

    private String[] user(String phone, boolean star) throws IOException {
        call("common/sms/code", null, "phone=" + phone + "&rid=r");
        JsonObject login = call("users/login", null, "Mobile=" + phone + "&VerificationCode=" + AppServer.smsCode(phone)).getAsJsonObject();
        String token = login.get("token").getAsString();
        if (star) {
            call("userteam/level", token, "");
        }
        return new String[]{phone, token, login.get("nickname").getAsString()};
    }

    /**
     * Puts the user's LV.1 fish on sale over HTTP and answers the order's id.
     */
    private long sell(String[] user, String price) throws IOException {
        call("fishtrade/grabsellorder", user[1], "tradeid=&fishgrade=1&price=" + price);
        return call("fishtrade/mytradelist?page=1&size=1", user[1], null).getAsJsonArray().get(0).getAsJsonObject().get("orderID").getAsLong();
    }

    private JsonObject order(String[] user, long id) throws IOException {
        for (JsonElement o : call("fishtrade/mytradelist?page=1&size=100", user[1], null).getAsJsonArray()) {
            if (o.getAsJsonObject().get("orderID").getAsLong() == id) {
                return o.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /**
     * Signs the app in as the user and opens the trade tab once its index and market have loaded.
     */
    private TradeFragment open(String[] user) {
        ShareUtils.putString("phone", user[0]);
        ShareUtils.putToken(user[1]);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Host.findByText(home.getWindow().getDecorView(), "交易").performClick();
        TradeFragment tab = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            tab = f instanceof TradeFragment ? (TradeFragment) f : tab;
        }
        TradeFragment t = tab;
        Host.waitFor(() -> t.tib != null && !t.isLoading && t.tradeFilshAdapter.getItemCount() > 0, 10000);
        return t;
    }

    /**
     * The shown row of the list whose view with the id reads the text.
     */
    private static View row(RecyclerView list, int id, String text) {
        View[] found = new View[1];
        Host.waitFor(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text.equals(text(list.getChildAt(i), id))) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        }, 10000);
        return found[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String clip() {
        Application app = RuntimeEnvironment.getApplication();
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }
}
