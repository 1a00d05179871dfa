package com.alpha.ysy;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.ui.open.WelcomeActivity;
import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.soldador.fish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.AppServer;

/**
 * The start (mvn -B test -Pstart): launches the launcher activity against the server stand-in, lets
 * the app's flow run to the login screen, signs in as a user would, prints each activity it shows
 * and saves a PNG of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final String PHONE = "13912345678";
    private int shown;

    @Test
    public void start() throws Exception {
        System.out.println("server stand-in: " + Host.server());
        show(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
        LoginActivity login = Host.launchNext(10000);
        show(login);

        System.out.println("typing phone " + PHONE + ", tapping 获取验证码 and the captcha");
        login.bindingView.phoneInput.setText(PHONE);
        View root = login.getWindow().getDecorView();
        Host.findByText(root, "获取验证码").performClick();
        Dialog captcha = ShadowDialog.getLatestDialog();
        ((SmCaptchaWebView) ((android.view.ViewGroup) captcha.findViewById(R.id.captcha_container)).getChildAt(0)).performClick();
        Host.waitFor(() -> AppServer.smsCode(PHONE) != null, 10000);
        System.out.println("typing the code from the stand-in's log: " + AppServer.smsCode(PHONE));
        login.bindingView.codeInput.setText(AppServer.smsCode(PHONE));
        Host.findByText(root, "登录").performClick();
        show(Host.launchNext(10000));
    }

    private void show(Activity activity) throws Exception {
        Host.waitFor(() -> true, 0);
        String name = activity.getClass().getSimpleName();
        System.out.println("shown: " + name);
        Host.screenshot(activity, new File("target/screens/" + (++shown) + "-" + name + ".png"));
    }
}
