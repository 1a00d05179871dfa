package com.alpha.ysy;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.alpha.ysy.app.MyApplication;
import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.ui.RegisterActivity;
import com.alpha.ysy.ui.open.WelcomeActivity;
import com.soldador.fish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import standin.AppServer;

/**
 * The start (mvn -B test -Pstart): launches the launcher activity against the server stand-in, lets
 * the app's flow run to the login screen, signs in as a user would (a first sign-in goes through
 * the sign-up profile), prints each activity it shows and saves a PNG of each under target/screens.
 * It runs the app's own Application, as the manifest names it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = MyApplication.class)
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
        ((ViewGroup) captcha.findViewById(R.id.captcha_container)).getChildAt(0).performClick();
        Host.waitFor(() -> AppServer.smsCode(PHONE) != null, 10000);
        System.out.println("typing the code from the stand-in's log: " + AppServer.smsCode(PHONE));
        login.bindingView.codeInput.setText(AppServer.smsCode(PHONE));
        Host.findByText(root, "登录").performClick();
        RegisterActivity register = Host.launchNext(10000);
        show(register);

        System.out.println("first sign-in: tapping 随机昵称, then 完成");
        View form = register.getWindow().getDecorView();
        Host.findByText(form, "随机昵称").performClick();
        Host.waitFor(() -> register.bindingView.nicknameEdit.getText().length() > 0, 10000);
        Host.findByText(form, "完成").performClick();
        Activity home = Host.launchNext(10000);
        Thread.sleep(2000);
        show(home);
    }

    private void show(Activity activity) throws Exception {
        Host.waitFor(() -> true, 0);
        String name = activity.getClass().getSimpleName();
        System.out.println("shown: " + name);
        Host.screenshot(activity, new File("target/screens/" + (++shown) + "-" + name + ".png"));
    }
}
