package com.evrabex.commonlib.utils;

import android.content.Context;
import android.view.View;

import unnamed.TipDialog;

/**
 * Loading, success and failure tips. The success and failure tips close by themselves after a
 * moment; the loading tip is returned unshown for the caller to show and dismiss.
 */
public class DialogUtils {

    private static final long TIP_DURATION = 1500;

    public static TipDialog showLoadingDialog(Context context, String message) {
        return new TipDialog(context, message);
    }

    public static void showFailedDialog(Context context, View view, String message) {
        showTip(context, view, message, null);
    }

    public static void showSuccessDialog(Context context, View view, String message) {
        showTip(context, view, message, null);
    }

    public static void showSuccessDialog(Context context, View view, String message, Runnable onClosed) {
        showTip(context, view, message, onClosed);
    }

    private static void showTip(Context context, View view, String message, Runnable onClosed) {
        TipDialog dialog = new TipDialog(context, message, false);
        dialog.show();
        view.postDelayed(() -> {
            dialog.dismiss();
            if (onClosed != null) {
                onClosed.run();
            }
        }, TIP_DURATION);
    }
}
