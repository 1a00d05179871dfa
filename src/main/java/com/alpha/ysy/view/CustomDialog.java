package com.alpha.ysy.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.databinding.DataBindingUtil;

/**
 * A dialog showing one bound layout. The width is in dp; -1 fills the screen's width.
 */
public class CustomDialog<T extends ViewDataBinding> extends Dialog {

    private final T bindView;

    public CustomDialog(Context context, int layoutId, int width) {
        super(context);
        bindView = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false);
        setContentView(bindView.getRoot());
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int px = width < 0 ? ViewGroup.LayoutParams.MATCH_PARENT : (int) (width * context.getResources().getDisplayMetrics().density);
        getWindow().setLayout(px, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A dialog as wide as the screen, cancelable or not.
     */
    public CustomDialog(Context context, int layoutId, boolean cancelable) {
        this(context, layoutId, ViewGroup.LayoutParams.MATCH_PARENT);
        setCancelable(cancelable);
    }

    public T getBindView() {
        return bindView;
    }
}
