package com.alpha.ysy.utils;

import android.widget.Toast;

import com.alpha.ysy.app.MyApplication;

/**
 * Short toasts on the main thread, from any thread.
 */
public class ToastUtils {

    public static void showToast(String text) {
        MyApplication.getHandler().post(() -> Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show());
    }
}
