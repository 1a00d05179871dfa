/*
 * Covers the push receiver and a set of smaller pieces under Robolectric. Push tests broadcast
 * JPush intents to the app's own package, run the main looper so the receiver acts, then check
 * posted notifications or the activity started next. Other tests build the placeholder screens, a
 * game-list adapter row, the countdown helpers, BindingCommand, the SDK crash handler and the
 * device-id lookup directly. setUp starts Host's server for the tests that need network answers.
 */
package com.alpha.ysy;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alpha.ysy.adapter.CommonViewAdapter;
import com.alpha.ysy.adapter.HomefragmentGameList2Adapter;
import com.alpha.ysy.bean.HomefragmentBean;
import com.alpha.ysy.binding.BindingCommand;
import com.alpha.ysy.eventhandler.FirstPageHandler;
import com.alpha.ysy.receive.MyJPushReceiver;
import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.ui.NewGameActivity;
import com.alpha.ysy.ui.ShareBonusDynamicsActivity;
import com.alpha.ysy.ui.WebViewActivity;
import com.alpha.ysy.ui.open.GuideActivity;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.view.SnapUpCountDownTimerView;
import com.soldador.fish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import unnamed.CrashHandler;
import unnamed.CrashManager;
import unnamed.DeviceInfo;
import unnamed.InitParams;
import unnamed.SdkInitializer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push, the placeholder screens, the remaining helpers and the library fragments.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndMoreTest {

    /**
     * The EXTRA payload every push helper sends; assertPage expects its url as the page loaded in
     * the WebView.
     */
    private static final String PAGE = "{\"url\":\"http://127.0.0.1/notice\"}";

    private Application app;

    @Before
    public void setUp() {
        Host.server();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Restricting the broadcast to the app's package delivers it only to the app's receivers.
     * Idling the main looper runs the receiver before the helper returns.
     */
    private void push(String action, String titleKey, String title) {
        app.sendBroadcast(new Intent(action).setPackage(app.getPackageName()).putExtra(titleKey, title)
                .putExtra("cn.jpush.android.MESSAGE", "新活动").putExtra("cn.jpush.android.EXTRA", PAGE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertPage(WebViewActivity web, String title) {
        assertEquals(title, web.bindingView.titleBar.getCenterTextView().getText().toString());
        assertEquals("http://127.0.0.1/notice", shadowOf(web.bindingView.webView).getLastLoadedUrl());
    }

    @Test
    public void startStoresTheRegistrationId() {
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper has run, the receiver has stored the id that JPushInterface
        // reports for the app.
        assertEquals(JPushInterface.getRegistrationID(app), MyJPushReceiver.regId);
    }

    @Test
    public void eachCustomMessagePostsNotificationThatOpensItsOwnPage() throws Exception {
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.TITLE", "公告");
        // Waits a real second between the two messages. The second one has its own title and url
        // and no MESSAGE extra, and both must remain as separate notifications.
        Thread.sleep(1000);
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.TITLE", "开奖").putExtra("cn.jpush.android.EXTRA", "{\"url\":\"http://127.0.0.1/draw\"}"));
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(2, posted.size());
        // The order of posted notifications is not relied on, so the "公告" one is picked by its
        // title.
        Notification n = posted.get(0).extras.getString(Notification.EXTRA_TITLE).equals("公告") ? posted.get(0) : posted.get(1);
        assertEquals("新活动", n.extras.getString(Notification.EXTRA_TEXT));
        // Each notification uses channel "1" and the same PendingIntent for tap and full-screen
        // launch.
        assertEquals("1", n.getChannelId());
        assertEquals(n.contentIntent, n.fullScreenIntent);
        n.contentIntent.send();
        WebViewActivity web = Host.launchNext(5000);
        assertPage(web, "公告");
        // The raw EXTRA JSON is passed on to the opened page unchanged.
        assertEquals(PAGE, web.getIntent().getStringExtra("cn.jpush.android.EXTRA"));
        (posted.get(0) == n ? posted.get(1) : posted.get(0)).contentIntent.send();
        web = Host.launchNext(5000);
        assertEquals("开奖", web.bindingView.titleBar.getCenterTextView().getText().toString());
        assertEquals("http://127.0.0.1/draw", shadowOf(web.bindingView.webView).getLastLoadedUrl());
    }

    @Test
    public void openedNotificationGoesToLoginWithoutTokenElseToThePage() throws Exception {
        String opened = "cn.jpush.android.intent.NOTIFICATION_OPENED";
        // With no token, opening a notification routes to LoginActivity and still carries the
        // EXTRA along; once a token is stored, the same broadcast opens the page.
        ShareUtils.clearToken();
        push(opened, "cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "公告");
        LoginActivity login = Host.launchNext(5000);
        assertEquals(PAGE, login.getIntent().getStringExtra("cn.jpush.android.EXTRA"));
        ShareUtils.putToken("t1");
        push(opened, "cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "公告");
        assertPage(Host.launchNext(5000), "公告");
    }

    @Test
    public void pushWithoutPageShowsTheErrorView() throws Exception {
        ShareUtils.putToken("t1");
        // An opened notification without any EXTRA still starts WebViewActivity, which then shows
        // its error-and-refresh view.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "公告"));
        WebViewActivity web = Host.launchNext(5000);
        assertEquals(View.VISIBLE, web.findViewById(R.id.ll_error_refresh).getVisibility());
    }

    @Test
    public void placeholderScreensStartFromTheirIntents() {
        for (Class<?> screen : new Class<?>[]{GuideActivity.class, NewGameActivity.class}) {
            // Each screen must be declared so the package manager can resolve an explicit intent
            // to it.
            assertNotNull(app.getPackageManager().resolveActivity(new Intent(app, screen), 0));
        }
        assertNotNull(Robolectric.buildActivity(GuideActivity.class, new Intent(app, GuideActivity.class)).setup().get().findViewById(android.R.id.content));
        NewGameActivity game = Robolectric.buildActivity(NewGameActivity.class, new Intent(app, NewGameActivity.class)).setup().get();
        assertEquals("游戏", game.title_bar.getCenterTextView().getText().toString());
        // The title bar's back button finishes NewGameActivity.
        game.title_bar.getLeftImageButton().performClick();
        assertTrue(game.isFinishing());
    }

    @Test
    public void gameRowOpensTheWebDialog() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        HomefragmentBean game = new HomefragmentBean();
        game.title = "捕鱼";
        HomefragmentGameList2Adapter adapter = new HomefragmentGameList2Adapter(activity, Collections.singletonList(game), 0);
        CommonViewAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        // The adapter appends "啊" to the bean's title, so "捕鱼" is shown as "捕鱼啊".
        assertEquals("捕鱼啊", ((TextView) row.getView(R.id.tv_name)).getText().toString());
        row.getView(R.id.ll_item).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void countdownsEndAtZeroAndReload() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        SnapUpCountDownTimerView timer = new SnapUpCountDownTimerView(activity, null);
        // A negative millisecond count is shown by its size: 3725000 ms is 3725 s, that is 1 h 2
        // min 5 s, shown as "01:02:05".
        FirstPageHandler.setTimer(timer, -3725000);
        assertEquals("01:02:05", timer.getText().toString());
        List<Integer> reloads = new ArrayList<>();
        // The handler's reload callback receives the last argument passed to countDown. After the
        // count ends, the seconds view reads "00" and the callback has run once with 3.
        FirstPageHandler handler = new FirstPageHandler(reloads::add);
        TextView h = new TextView(activity), m = new TextView(activity), s = new TextView(activity);
        handler.countDown(2, h, m, s, 3);
        Host.waitFor(() -> !reloads.isEmpty(), 5000);
        assertEquals(Collections.singletonList(3), reloads);
        assertEquals("00", s.getText().toString());
        // Null views are accepted; the countdown still ends and reloads with 4.
        handler.countDown(1, null, null, null, 4);
        Host.waitFor(() -> reloads.size() == 2, 5000);
        assertEquals(4, (int) reloads.get(1));
        handler.toShareBonusDynamicsActivity(h, "7");
        Intent next = Host.nextStarted();
        assertEquals(ShareBonusDynamicsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7", next.getStringExtra("userId"));
    }

    @Test
    public void commandRunsOnlyWhenItsGuardAllows() {
        List<String> runs = new ArrayList<>();
        boolean[] allowed = {false};
        // While the guard returns false, neither execute("a") nor the no-argument execute runs
        // anything. After the guard allows it, only "b" gets through, and a command built from a
        // plain action runs it without a guard.
        BindingCommand<String> command = new BindingCommand<>(v -> runs.add(v), () -> allowed[0]);
        command.execute("a");
        command.execute();
        allowed[0] = true;
        command.execute("b");
        new BindingCommand<String>(() -> runs.add("action")).execute();
        assertEquals(Arrays.asList("b", "action"), runs);
    }

    /**
     * Throws on a new thread and joins it, so the default handler has finished with the exception
     * by the time this returns.
     */
    private static void crash(String message) throws InterruptedException {
        Thread thread = new Thread(() -> {
            throw new IllegalStateException(message);
        });
        thread.start();
        thread.join();
    }

    @Test
    public void initSdkReportsACrashOnceInTwentySeconds() throws Exception {
        // Saved and restored in finally so the handlers installed here do not leak into other
        // tests.
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        List<String> reported = new ArrayList<>();
        // Installed before initSdk so that CrashHandler has an earlier handler to pass crashes on
        // to.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        CrashManager.getInstance().getCrashCallbacks().add((type, stack, thread) -> reported.add(stack));
        try {
            SdkInitializer.initSdk(app, new InitParams(), true, true);
            // Calling initSdk twice must still leave one CrashHandler instance as the default
            // handler.
            SdkInitializer.initSdk(app, new InitParams(), true, true);
            assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
            List<Throwable> displaced = new ArrayList<>();
            // Replacing the default handler is undone by CrashHandler's watchdog thread within
            // five seconds, and the replaced handler still receives later crashes.
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> displaced.add(e));
            Host.waitFor(() -> Thread.getDefaultUncaughtExceptionHandler() == CrashHandler.getInstance(), 5000);
            // The watchdog's sleeps only move Robolectric's clock; a handler it cannot keep ends it.
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                }

                @Override
                public int hashCode() {
                    throw new IllegalStateException();
                }
            });
            // Joins every thread whose class name begins with CrashHandler's, so the watchdog has
            // stopped before the test checks that CrashHandler is the default again.
            for (Thread t : Thread.getAllStackTraces().keySet()) {
                if (t.getClass().getName().startsWith(CrashHandler.class.getName())) {
                    t.join();
                }
            }
            assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
            // Moves the looper clock twenty seconds so that the first crash falls outside any
            // earlier window.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            crash("first");
            crash("second");
            // Only the first of two crashes inside twenty seconds is reported or handed to the
            // earlier handler. The second is dropped entirely, while the displaced handler also
            // saw the first.
            assertEquals(1, reported.size());
            assertTrue(reported.get(0).contains("IllegalStateException: first"));
            assertEquals("first", passedOn.get(0).getMessage());
            assertEquals("first", displaced.get(0).getMessage());
            assertEquals(1, passedOn.size());
            // After another twenty seconds a third crash is reported and passed on again, bringing
            // both counts to two.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
            crash("third");
            assertEquals(2, reported.size());
            assertEquals(2, passedOn.size());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    @Test
    public void deviceIdIsTheStoredOneElseTheFallback() {
        // With nothing stored, the fallback of twenty-four "f" characters is returned; a
        // "device_id" written to the "device_record" preferences takes precedence.
        assertEquals("ffffffffffffffffffffffff", DeviceInfo.getDeviceId(app));
        app.getSharedPreferences("device_record", Context.MODE_PRIVATE).edit().putString("device_id", "d1").commit();
        assertEquals("d1", DeviceInfo.getDeviceId(app));
    }
}
