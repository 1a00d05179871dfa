/*
 * Splash screen that sends the user to the login or home screen, depending on whether a stored
 * token exists. Without a token it runs a three-second countdown on the skip label and then
 * leaves. With a token it first checks runtime permissions, then loads a splash ad into
 * rl_container, and leaves from the ad callbacks or when loading fails. Each call to toNextPage is
 * followed by finish(). The canJump flag, flipped by onPause, onResume and next(), keeps the ad's
 * dismiss callback from navigating while the activity is in the background.
 */
package com.alpha.ysy.ui.open;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.alpha.ysy.app.SwipeBackActivity;
import com.alpha.ysy.ui.LoginActivity;
import com.alpha.ysy.ui.home.HomeActivity;
import com.alpha.ysy.utils.ShareUtils;
import com.soldador.fish.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.soldador.fish.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends SwipeBackActivity<ActivityWelcomeBinding> implements SplashADListener {

    /**
     * Subscription of the no-token countdown. It is disposed in onDestroy so the timer cannot
     * navigate after the activity is gone.
     */
    public Disposable disposable;
    public SplashAD splashAD;
    /**
     * Main-thread handler whose pending callbacks and messages are all removed in onDestroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Parent view for the splash ad. It is looked up only on the token path, before requestAds can
     * run.
     */
    public RelativeLayout container;
    public int minSplashTimeWhenNoAD = 2000;
    /**
     * Set to the wall-clock time at which requestAds starts loading an ad.
     */
    public long fetchSplashADTime = 0;
    // 控制当前开屏页面是否可以跳转
    public boolean canJump;

    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        showContentView();

        // An empty token means login is needed: the no-ad view is hidden and the timed countdown
        // replaces the ad. Otherwise the skip label is hidden and the ad path starts with the
        // permission check.
        if (TextUtils.isEmpty(ShareUtils.getToken())) {
            bindingView.noAdView.setVisibility(View.GONE);
            countDownToNextPage();
        } else {
            bindingView.skipText.setVisibility(View.GONE);
            container = this.findViewById(R.id.rl_container);
            checkAndRequestPermission();
        }

        changeBackMode();

        // Skip leaves at once: the next screen opens with no enter animation while this one fades
        // out.
        bindingView.skipText.setOnClickListener(v -> {
            toNextPage();
            overridePendingTransition(0, android.R.anim.fade_out);
            finish();
        });

        // When this instance is not the root of its task it closes itself, and onDestroy then
        // cancels any countdown started above.
        if (!isTaskRoot()) {
            finish();
        }
    }


    private void countDownToNextPage() {
        // take(3) on the ticks 0, 1, 2 mapped through 3 - n emits 3, 2, 1 a second apart. The
        // label shows 2s, then 1s, then 0s, and navigation happens on the third tick, about three
        // seconds in.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                .take(3)
                .map(aLong -> 3 - aLong)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong == 1) {
                        bindingView.skipText.setText("跳过0s");

                        toNextPage();
                        overridePendingTransition(0, android.R.anim.fade_out);
                        finish();
                    } else {
                        bindingView.skipText.setText("跳过" + (aLong - 1) + "s");
                    }
                });
    }


    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<>();
        // Only on Android P and later are the four permissions checked. On older versions the list
        // stays empty and the ad is requested directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
            }

            if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }


            if (!(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }

            if (!(checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                lackedPermission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }

        // 权限都已经有了，那么直接调用SDK
        if (lackedPermission.size() == 0) {
            requestAds();
        } else {
            // 请求所缺少的权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 1024 is the request code that onRequestPermissionsResult matches before it lets the
            // ad load.
            requestPermissions(requestPermissions, 1024);
        }
    }


    /**
     * Records the load start time and asks the SDK to load and show a splash ad in container, with
     * this activity receiving its callbacks.
     */
    private void requestAds() {
        fetchSplashADTime = System.currentTimeMillis();
        splashAD = new SplashAD(this, "YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID", this);
        splashAD.showAd(container);
    }

    /**
     * Two-step gate: a call while canJump is false only arms the flag, so navigation waits for a
     * later call or for onResume. Example: the ad is clicked and another screen covers this one;
     * onPause clears canJump, onADDismissed then arms it, and onResume calls next() to leave.
     */
    private void next() {
        if (canJump) {
            toNextPage();
            this.finish();
        } else {
            canJump = true;
        }
    }

    /**
     * Re-reads the token on each call, so the target is login when the token is empty and home
     * otherwise.
     */
    private void toNextPage() {
        if (TextUtils.isEmpty(ShareUtils.getToken())) {
            startActivity(new Intent(WelcomeActivity.this, LoginActivity.class));
        } else {
            startActivity(new Intent(WelcomeActivity.this, HomeActivity.class));
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag makes a dismiss that arrives while paused defer navigation to
        // onResume.
        canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume the flag is still false and is only set here. A later resume
        // navigates only if next() armed the flag while the activity was paused.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Home is consumed by returning true. Back and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            //these are the keys which you want to disable.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 释放handler内的消息，避免内存泄露
        handler.removeCallbacksAndMessages(null);
        // Disposing stops the countdown from calling toNextPage after destruction.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public boolean isSwipeBackEnable() {
        return false;
    }

    @Override
    public boolean isChangeStateBar() {
        return false;
    }

    /**
     * 请求权限的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Any request code other than the 1024 used above skips ads and moves on. A single denied permission shows a
        // toast and closes without navigating. An empty result also moves on without ads.
        if (requestCode != 1024) {
            toNextPage();
            this.finish();
        } else if (grantResults.length > 0) {
            for (int gResult : grantResults) {
                if (gResult != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "必须同意所有权限才能使用本程序", Toast.LENGTH_SHORT).show();
                    this.finish();
                    return;
                }
            }
            // Reached only when every permission result is granted.
            requestAds();
        } else {
            toNextPage();
            this.finish();
        }

    }

    @Override
    public void onADPresent() {
    }

    @Override
    public void onADClicked() {
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // When the SDK countdown reaches zero the activity leaves directly, without going through
        // the canJump gate in next().
        if (millisUntilFinished <= 0) {
            toNextPage();
            this.finish();
        }
    }

    @Override
    public void onADExposure() {
    }

    @Override
    public void onADDismissed() {
        next();
    }

    @Override
    public void onNoAD(AdError error) {
        // A failed ad load goes straight to the next screen.
        toNextPage();
        this.finish();
    }

    /**
     * 开屏广告加载完毕
     */
    @Override
    public void onADLoaded(long expireTimestamp) {
        // Once the ad has loaded, the logo and bottom views are hidden.
        bindingView.logoView.setVisibility(View.GONE);
        bindingView.bottomView.setVisibility(View.GONE);
    }

}
