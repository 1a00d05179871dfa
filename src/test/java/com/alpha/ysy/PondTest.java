/*
 * Drives the fish pond screen under Robolectric. Each test signs in through Host, opens
 * FishActivity either by tapping the home tab's pond button (pond) or directly on about:blank
 * (direct). It then takes the JS bridge registered as "fishapp" from the shadow WebView and calls
 * it the way page script would. Expected values come from data(), which requests the same server
 * paths with the current token. setUp puts AdFactory's last-ad time far in the past and empties
 * its channel list, so no earlier ad blocks a new one and the app must fill the list itself.
 */
package com.alpha.ysy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alpha.ysy.advert.AdFactory;
import com.alpha.ysy.advert.AdListener;
import com.alpha.ysy.advert.baidu;
import com.alpha.ysy.advert.chuanshanjia;
import com.alpha.ysy.advert.julianghui;
import com.alpha.ysy.ui.BonusFishActivity;
import com.alpha.ysy.ui.FishActivity;
import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.ui.RewardVideoAdActivity;
import com.alpha.ysy.ui.home.HomeActivity;
import com.alpha.ysy.ui.home.HomeFragment_zhongyu;
import com.alpha.ysy.utils.JS2AndroidUtil;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.utils.wechatutils.MD5Util;
import com.google.gson.JsonObject;
import com.soldador.fish.R;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fish pond game and its JS bridge, rewarded ads, and the treasure draw.
 */
@RunWith(RobolectricTestRunner.class)
public class PondTest {

    /**
     * Bearer token for data() and for the bridge's getToken check; setUp sets it, and the draw
     * test replaces it so that data() reads as that test's own user.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        token = Host.signIn("13955050001");
        // A Date of 5000 ms after the epoch lies well over five seconds before any real clock, so
        // the first ad request in a test is never refused for coming too soon.
        AdFactory.now = new Date(5000);
        // Starts empty so that opening the pond is seen to fill it; eachAdChannelReachesItsEnd
        // replaces it outright to force one channel.
        AdFactory.adChannelList = new ArrayList<>();
    }

    @Test
    public void pondFromHomeLoadsThePondUrlWithTheBridge() throws Exception {
        FishActivity fish = pond();
        ShadowWebView web = web(fish);
        assertEquals(data("index").get("fishpondUrl").getAsString(), web.getLastLoadedUrl());
        assertTrue(web.getJavascriptInterface("fishapp") instanceof JS2AndroidUtil);
        // The channel list is filled asynchronously after the pond opens, so the test polls for
        // its ten entries instead of asserting at once.
        Host.waitFor(() -> AdFactory.adChannelList.size() == 10, 5000);
    }

    @Test
    public void bridgeCallsAsThePageMakesThem() throws Exception {
        // Built here rather than inside pond() so the test keeps the HomeActivity and can later
        // check that goLogin finishes it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FishActivity fish = pond(home);
        JS2AndroidUtil js = js(fish);
        assertEquals("11", js.getDeviceType());
        assertEquals(token, js.getToken());
        js.setString("fish", "level", "3");
        assertEquals("3", js.getString("fish", "level"));
        // setProgress writes the number with a "%" suffix and the tip text; the third argument
        // true hides the whole progress layout.
        js.setProgress("加载资源", 40, false);
        assertEquals("40%", ((TextView) fish.findViewById(R.id.progressRate)).getText().toString());
        assertEquals("加载资源", ((TextView) fish.findViewById(R.id.progressTip)).getText().toString());
        js.setProgress("", 100, true);
        assertEquals(View.GONE, fish.findViewById(R.id.progressLayout).getVisibility());
        // goLogin works asynchronously: it clears the stored token, finishes the home screen and
        // starts LoginActivity, so the test waits on isFinishing before checking the rest.
        js.goLogin();
        Host.waitFor(home::isFinishing, 5000);
        assertEquals("", ShareUtils.getToken());
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
    }

    @Test
    public void adForScorePassesTheAwardedScoreToThePage() throws Exception {
        FishActivity fish = pond();
        JS2AndroidUtil js = js(fish);
        // Score is read before and after the ad so the dialog's amount can be checked as the
        // difference, e.g. 120 before and 150 after gives "钻石：30个".
        int before = data("users/my").get("score").getAsInt();
        assertEquals("ok", js.getNewAdResource());
        Host.waitFor(() -> web(fish).getLastEvaluatedJavascript() != null && js.dialogAward.isShowing(), 5000);
        int after = data("users/my").get("score").getAsInt();
        // The page receives jsInvoke with type 1 and the JSON as an escaped string literal, so the
        // expected text doubles every quote and backslash.
        assertEquals("javascript:window.jsInvoke(1,\"{\\\"score\\\":" + after + "}\");", web(fish).getLastEvaluatedJavascript());
        assertEquals("恭喜获得", js.dialogAward.getInstance().titleText.getText().toString());
        assertEquals("钻石：" + (after - before) + "个", js.dialogAward.getInstance().contentText.getText().toString());
    }

    @Test
    public void secondAdWithinFiveSecondsIsRefused() throws Exception {
        FishActivity fish = pond();
        JS2AndroidUtil js = js(fish);
        // The first request records the ad time; the kbf request that follows within five seconds
        // still returns "ok" but must leave the type-1 result in place.
        js.getNewAdResource();
        assertEquals("ok", js.getKbfOfflineNewAdResource());
        Host.waitFor(() -> web(fish).getLastEvaluatedJavascript() != null, 5000);
        // One real second plus a zero-timeout pass through Host.waitFor lets a late result of the
        // refused request arrive before the checks that it changed nothing.
        Thread.sleep(1000);
        Host.waitFor(() -> true, 0);
        assertTrue(web(fish).getLastEvaluatedJavascript().startsWith("javascript:window.jsInvoke(1,"));
        assertTrue(js.dialogAward.getInstance().contentText.getText().toString().startsWith("钻石："));
        // Moves the recorded ad time to 5001 ms before now, just past the five-second gap, so the
        // next kbf request is accepted and answered with jsInvoke type 2.
        AdFactory.now = new Date(System.currentTimeMillis() - 5001);
        js.getKbfOfflineNewAdResource();
        Host.waitFor(() -> web(fish).getLastEvaluatedJavascript().startsWith("javascript:window.jsInvoke(2,"), 5000);
        assertTrue(web(fish).getLastEvaluatedJavascript().endsWith("\\\"kbfDisplayUnit\\\":\\\"KBF\\\"}\");"));
        Host.waitFor(() -> "收益已到账".equals(js.dialogAward.getInstance().contentText.getText().toString()), 5000);
    }

    @Test
    public void joiningTheDrawShowsTheUsersCode() throws Exception {
        // Uses a second account; reassigning the field also points data() at it.
        token = Host.signIn("13955050002");
        HomeFragment_zhongyu tab = home(Robolectric.buildActivity(HomeActivity.class).setup().get());
        tab.bindingView.btnBonusFish.performClick();
        BonusFishActivity draw = Host.launchNext(5000);
        TextView button = draw.bindingView.btnConfirm;
        // The button shows the ad prompt only after the draw data has loaded, and the plunder list
        // must have rows before the tap means anything.
        Host.waitFor(() -> button.getText().toString().equals("看视频免费夺鱼") && draw.plunderAdapter.getItemCount() > 0, 5000);
        button.performClick();
        Host.waitFor(() -> button.getText().toString().startsWith("您的参与码："), 5000);
        // The expected code and rules text are read from the draw endpoint for the same user after
        // joining.
        JsonObject match = data("bonus/match/index");
        assertEquals("您的参与码：" + match.getAsJsonObject("current").get("matchCode").getAsString(), button.getText().toString());
        // The title bar's right text opens a dialog whose tv_content holds the draw's intro.
        draw.bindingView.titleBar.getRightTextView().performClick();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        assertEquals(match.get("intro").getAsString(), content.getText().toString());
    }

    @Test
    public void eachAdChannelReachesItsEnd() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Channel names and the listener class expected for each; "tengxun" is served by the
        // julianghui class as well.
        String[] names = {"baidu", "chuanshanjia", "julianghui", "tengxun"};
        Class<?>[] types = {baidu.class, chuanshanjia.class, julianghui.class, julianghui.class};
        for (int i = 0; i < names.length; i++) {
            // A list of ten copies of one name leaves getNewListener no other choice, so each loop
            // pass exercises exactly one channel.
            AdFactory.adChannelList = new ArrayList<>(Collections.nCopies(10, names[i]));
            AdListener listener = AdFactory.getNewListener();
            assertSame(types[i], listener.getClass());
            // A one-element array lets the anonymous listener record the close from its callback.
            boolean[] closed = new boolean[1];
            listener.showAdListener(activity, "u", new AdListener.AdCloseListener() {
                @Override
                public void onClose() {
                    closed[0] = true;
                }

                @Override
                public void onError(String msg) {
                }
            });
            Host.waitFor(() -> closed[0], 5000);
        }
        // The video screen is given the source "score"; it is expected to finish by itself with
        // RESULT_OK and hand the same source back in its result intent.
        Intent intent = new Intent(activity, RewardVideoAdActivity.class).putExtra("ad.source.type", "score");
        RewardVideoAdActivity video = Robolectric.buildActivity(RewardVideoAdActivity.class, intent).setup().get();
        Host.waitFor(video::isFinishing, 5000);
        assertEquals(Activity.RESULT_OK, shadowOf(video).getResultCode());
        assertEquals("score", shadowOf(video).getResultIntent().getStringExtra("source"));
    }

    @Test
    public void withoutNetworkTheAdChannelsReportAnErrorAndTheVideoScreenCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A null active network makes the device look offline, so each channel should call onError
        // instead of onClose and the video screen should finish with RESULT_CANCELED.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (AdListener listener : new AdListener[]{new baidu(), new chuanshanjia()}) {
            String[] error = new String[1];
            listener.showAdListener(activity, "u", new AdListener.AdCloseListener() {
                @Override
                public void onClose() {
                }

                @Override
                public void onError(String msg) {
                    error[0] = msg;
                }
            });
            Host.waitFor(() -> error[0] != null, 5000);
        }
        Intent intent = new Intent(activity, RewardVideoAdActivity.class).putExtra("ad.source.type", "score");
        RewardVideoAdActivity video = Robolectric.buildActivity(RewardVideoAdActivity.class, intent).setup().get();
        Host.waitFor(video::isFinishing, 5000);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(video).getResultCode());
    }

    @Test
    public void signIsLowerCaseMd5OfKeyTokenTimeAndVersion() throws Exception {
        // Checks MD5Util against two fixed digests first, so a failure in the sign check below
        // points at the assembly of the string and not at the hashing.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.MD5Encode("abc", "utf-8"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MD5Util.MD5Encode("", "utf-8"));
        // GetSign is not public, so it is fetched by reflection and made accessible. The expected
        // value is the lower-case MD5, in UTF-8, of "key=…&token=…&ts=…&v=…" built from the fixed
        // key and the three arguments.
        Method sign = JS2AndroidUtil.class.getDeclaredMethod("GetSign", String.class, String.class, String.class);
        sign.setAccessible(true);
        assertEquals(MD5Util.MD5Encode("key=SIGN_KEY_PLACEHOLDER&token=t9&ts=1700000000000&v=1", "utf-8"),
                sign.invoke(js(direct()), "t9", "1700000000000", "1"));
    }

    @Test
    public void gameFilesAreServedFromFishAssets() throws Exception {
        FishActivity fish = direct();
        // The client's interceptor answers a request under game/res for a22 itself with a
        // text/html body of one space. The "\\A" delimiter makes Scanner read the whole stream as
        // one token.
        WebResourceResponse space = fish.wv_fish.getWebViewClient().shouldInterceptRequest(fish.wv_fish, "https://cdn.example/game/res/a22");
        assertEquals("text/html", space.getMimeType());
        assertEquals(" ", new Scanner(space.getData(), "UTF-8").useDelimiter("\\A").next());
        // Null means the interceptor declines and the WebView fetches the URL normally; this holds
        // both for the unmatched image and for main.js.
        assertNull(fish.wv_fish.getWebViewClient().shouldInterceptRequest(fish.wv_fish, "https://cdn.example/game/none.png"));
        assertNull(fish.wv_fish.getWebViewClient().shouldInterceptRequest(fish.wv_fish, "https://cdn.example/game/main.js"));
    }

    private FishActivity pond() throws Exception {
        return pond(Robolectric.buildActivity(HomeActivity.class).setup().get());
    }

    /** Taps the home tab's btnMyPond once the home data has arrived. */
    private FishActivity pond(HomeActivity home) throws Exception {
        home(home).bindingView.btnMyPond.performClick();
        return Host.launchNext(5000);
    }

    /**
     * Taps the "首页" tab by its label and waits until the fragment's goMyPondUrl is set. Before
     * that the pond button has no URL to open.
     */
    private HomeFragment_zhongyu home(HomeActivity home) {
        Host.findByText(home.bindingView.tabBar, "首页").performClick();
        HomeFragment_zhongyu tab = Host.fragment(home, HomeFragment_zhongyu.class);
        Host.waitFor(() -> tab.goMyPondUrl != null, 5000);
        return tab;
    }

    /**
     * Opens the pond on about:blank with no home screen or network data, for tests that only need
     * the bridge or the WebView client.
     */
    private FishActivity direct() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FishActivity.class).putExtra("url", "about:blank");
        return Robolectric.buildActivity(FishActivity.class, intent).setup().get();
    }

    /**
     * wv_fish wraps a platform WebView, reached through getView, and the cast gives access to its
     * Robolectric shadow.
     */
    private static ShadowWebView web(FishActivity fish) {
        return shadowOf((WebView) fish.wv_fish.getView());
    }

    private static JS2AndroidUtil js(FishActivity fish) {
        return (JS2AndroidUtil) web(fish).getJavascriptInterface("fishapp");
    }

    /** The stand-in's answer to a GET for the signed-in user. */
    private JsonObject data(String path) throws Exception {
        return Host.call(path, null, token).getAsJsonObject();
    }
}
