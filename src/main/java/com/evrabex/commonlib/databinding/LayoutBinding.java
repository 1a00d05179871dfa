/*
 * Abstract data binding for a layout that keeps only the container LinearLayout and the nested
 * title-bar binding as public fields.
 */
package com.evrabex.commonlib.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public abstract class LayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TitleBarBinding titleBar;

    /**
     * Only obj, view and i go to ViewDataBinding; of the view arguments, only containerLayout and
     * titleBar are stored.
     */
    public LayoutBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout containerLayout, TitleBarBinding titleBar) {
        super(obj, view, i);
        this.containerLayout = containerLayout;
        this.titleBar = titleBar;
    }
}
