/*
 * Builds and shows an AlertDialog whose whole content is a custom layout, wiring two buttons in it
 * to close the dialog. One variant inflates a plain view and returns the dialog, and the other
 * inflates through data binding and returns the binding. Both cast the context to Activity to get
 * its inflater, so any other context type throws ClassCastException.
 */
package com.evrabex.commonlib.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import android.databinding.DataBindingUtil;

public class WeightUtils {
    public static AlertDialog usefulDialog(Context context, int layoutId, int dialogThemeId, int dismissButtonId, int sureButtonId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, dialogThemeId);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View view = inflater.inflate(layoutId, null);
        AlertDialog dialog = builder.create();
        // setContentView comes after show(), so the custom view replaces the content the dialog
        // sets up when it is shown.
        dialog.show();
        dialog.setContentView(view);
        // Both ids must exist in the layout, or findViewById returns null and this throws
        // NullPointerException. Each button only dismisses the dialog.
        view.findViewById(dismissButtonId).setOnClickListener(dismissView -> dialog.dismiss());
        view.findViewById(sureButtonId).setOnClickListener(sureView -> dialog.dismiss());
        return dialog;
    }

    public static <T extends ViewDataBinding> T usefulDialogDatabinding(Context context, int layoutId, int dialogThemeId, int dismissButtonId, int sureButtonId, T binding) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, dialogThemeId);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // It inflates with no parent and no attaching, so the root view is free to become the
        // dialog's content.
        T t = DataBindingUtil.inflate(inflater, layoutId, null, false);
        View view = t.getRoot();
        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setContentView(view);
        view.findViewById(dismissButtonId).setOnClickListener(dismissView -> dialog.dismiss());
        view.findViewById(sureButtonId).setOnClickListener(sureView -> dialog.dismiss());
        // The caller gets the new binding, not the dialog.
        return t;
    }
}
