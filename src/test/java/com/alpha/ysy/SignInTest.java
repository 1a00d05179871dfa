/*
 * Exercises sign-in against the test server under Robolectric. Tests register users through
 * Host.signIn, read issued SMS codes through AppServer, drive LoginActivity and WelcomeActivity
 * through their views, and check the next activity started, the dialogs and toasts shown, and the
 * values kept in ShareUtils. Later sections cover the expired-login broadcast, the agreement and
 * game-method content pages, and invite text read from the clipboard.
 */
package com.alpha.ysy;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alpha.ysy.listener.onResponseListener;
import com.alpha.ysy.ui.GameMethodActivity;
import com.alpha.ysy.ui.InfomationActivity;
import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.ui.home.HomeActivity;
import com.alpha.ysy.ui.open.WelcomeActivity;
import com.alpha.ysy.utils.ShareUtils;
import com.alpha.ysy.viewmodel.HomeActivityViewModel;
import com.soldador.fish.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in against the server stand-in, the splash with a stored login, expired logins and the
 * content pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Before
    public void setUp() {
        Host.server();
    }

    /**
     * Clicking the first child of the captcha dialog's container completes the captcha step that
     * has to come before a code is sent.
     */
    private static void tapCaptcha() {
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((ViewGroup) captcha.findViewById(R.id.captcha_container)).getChildAt(0).performClick();
    }

    @Test
    public void splashWithLoginAsksPermissionsShowsAdThenHome() throws Exception {
        Host.signIn("13911110001");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        // WelcomeActivity asks for its permissions with request code 1024. A zero-filled result
        // array grants every permission, since PERMISSION_GRANTED is 0.
        assertEquals(1024, request.requestCode);
        welcome.onRequestPermissionsResult(1024, request.requestedPermissions, new int[request.requestedPermissions.length]);
        assertEquals(HomeActivity.class.getName(), Host.nextStarted(5000).getComponent().getClassName());
        // After granting, the logo is hidden and an ad view is added to the container while
        // HomeActivity starts.
        assertEquals(View.GONE, welcome.bindingView.logoView.getVisibility());
        assertTrue(welcome.container.getChildCount() > 0);
    }

    @Test
    public void splashDeniedPermissionClosesWithTheToast() throws Exception {
        Host.signIn("13911110002");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(welcome).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        // Denying only the first permission is enough to show the toast and close the splash.
        results[0] = PackageManager.PERMISSION_DENIED;
        welcome.onRequestPermissionsResult(1024, request.requestedPermissions, results);
        assertEquals("必须同意所有权限才能使用本程序", ShadowToast.getTextOfLatestToast());
        assertTrue(welcome.isFinishing());
        Intent next = Host.nextStarted();
        // No activity follows: either nothing was started or the intent names no component.
        assertTrue(next == null || next.getComponent() == null);
    }

    @Test
    public void signInWithTheIssuedCodeOpensHome() throws Exception {
        String phone = "13911110003";
        Host.signIn(phone);
        // The user exists on the server, but the local token is cleared so LoginActivity starts
        // signed out.
        ShareUtils.clearToken();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        login.bindingView.phoneInput.setText(phone);
        Host.findByText(root, "获取验证码").performClick();
        // The code is recorded before the captcha so that a changed value proves a new code was
        // issued for this request.
        String before = AppServer.smsCode(phone);
        tapCaptcha();
        Host.waitFor(() -> !AppServer.smsCode(phone).equals(before), 5000);
        login.bindingView.codeInput.setText(AppServer.smsCode(phone));
        Host.findByText(root, "登录").performClick();
        assertEquals(HomeActivity.class.getName(), Host.nextStarted(5000).getComponent().getClassName());
        assertTrue(ShareUtils.getToken().length() > 0);
        assertEquals(phone, ShareUtils.getString("phone"));
        // The default nickname is "鱼友" plus the phone's last four digits, e.g.
        // "13911110003".substring(7) is "0003", giving "鱼友0003".
        assertEquals("鱼友" + phone.substring(7), ShareUtils.getString("nickname"));
    }

    @Test
    public void loginChecksPhoneAndCodeBeforeAnyRequest() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        // Seven digits fail validation both for login and for requesting a code, and no code is
        // issued for that number. A valid number with an empty code then fails on the code check.
        login.bindingView.phoneInput.setText("1391111");
        Host.findByText(root, "登录").performClick();
        assertEquals("请输入正确的电话号码", Host.dialogText());
        Host.findByText(root, "获取验证码").performClick();
        tapCaptcha();
        assertEquals("请输入正确的电话号码", Host.dialogText());
        assertNull(AppServer.smsCode("1391111"));
        login.bindingView.phoneInput.setText("13911110004");
        Host.findByText(root, "登录").performClick();
        assertEquals("请输入验证码~", Host.dialogText());
    }

    @Test
    public void wrongCodeShowsTheServersMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.bindingView.phoneInput.setText("13911110005");
        login.bindingView.codeInput.setText("000000");
        Host.findByText(login.getWindow().getDecorView(), "登录").performClick();
        // The server's rejection text is shown in the app's dialog, and no activity is started.
        Host.waitFor(() -> "验证码错误".equals(Host.dialogText()), 5000);
        assertNull(Host.nextStarted());
    }

    @Test
    public void expiredLoginReturnsToLogin() throws Exception {
        ShareUtils.putToken("expired");
        String[] failure = new String[1];
        // A request made with an expired token fails with the message "token".
        new HomeActivityViewModel().GetUserMy(new onResponseListener<com.alpha.ysy.bean.UserMyBean>() {
            @Override
            public void onSuccess(com.alpha.ysy.bean.UserMyBean bean) {
            }

            @Override
            public void onFailed(Throwable e) {
                failure[0] = e.getMessage();
            }
        });
        Host.waitFor(() -> failure[0] != null, 5000);
        assertEquals("token", failure[0]);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The LOGININVALID local broadcast clears the stored token, starts LoginActivity and
        // finishes the home screen.
        LocalBroadcastManager.getInstance(home).sendBroadcast(new Intent("com.alpha.ysy.LOGININVALID"));
        Host.waitFor(() -> ShareUtils.getToken().isEmpty(), 5000);
        assertEquals(LoginActivity.class.getName(), Host.nextStarted().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void contentPagesShowTheirIdsText() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.bindingView.agreementText.performClick();
        InfomationActivity agreement = Host.launchNext(5000);
        // The agreement page loads its title and body asynchronously, so the test waits for the
        // body before checking the title.
        Host.waitFor(() -> agreement.bindingView.contentText.getText().toString().contains("内容 51"), 5000);
        assertEquals("内容 51", agreement.bindingView.titleBar.getCenterTextView().getText().toString());

        GameMethodActivity method = Robolectric.buildActivity(GameMethodActivity.class).setup().get();
        RecyclerView list = method.bindingView.recyclerView;
        Host.waitFor(() -> list.getAdapter().getItemCount() == 3, 5000);
        // RecyclerView creates no child views until measured and laid out, so this forces rows to
        // exist before the first one is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView title = list.getChildAt(0).findViewById(R.id.tv_content_title);
        assertEquals("内容 21-1", title.getText().toString());
    }

    @Test
    public void copiedInviteTextIsKeptAndItsInviterShown() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Invite text ending right after the last "#" is ignored: no invite code is kept and the
        // source stays "0".
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "FS#3#800034#"));
        LoginActivity ignored = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.waitFor(() -> true, 0);
        assertEquals("", ShareUtils.getString("invitecode"));
        assertEquals("0", ignored.localSource);

        // With text after the final "#", the channel "3" and code "800034" are stored and the
        // inviter's name is fetched and shown.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", "FS#3#800034#x"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Host.waitFor(() -> "渔夫老李".equals(login.bindingView.inviterNameText.getText().toString()), 5000);
        assertEquals("800034", ShareUtils.getString("invitecode"));
        assertEquals("3", ShareUtils.getString("localchannel"));
        assertEquals("3", login.localSource);
    }
}
