package com.alpha.ysy.view;

import android.content.Context;
import android.databinding.ViewDataBinding;

/**
 * A CustomDialog for notices; close() dismisses it after it has been read for a moment.
 */
public class ContentDialog<T extends ViewDataBinding> extends CustomDialog<T> {

    private static final long READ_TIME = 2000;

    public ContentDialog(Context context, int layoutId, int width) {
        super(context, layoutId, width);
    }

    public void close() {
        getBindView().getRoot().postDelayed(this::dismiss, READ_TIME);
    }
}
