/*
 * Looks up the base layout's views by id under root and wraps the title bar view in its own
 * TitleBarBinding. It passes all of these to LayoutBinding, and also keeps the progress and error
 * containers as public fields.
 */
package com.evrabex.commonlib.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.soldador.fish.R;

/**
 * Binding of activity_base: the title bar, the content container, and the loading and error
 * states around it.
 */
public class ActivityBaseBindingImpl extends LayoutBinding {

    public final LinearLayout llProgressBar;
    public final LinearLayout llErrorRefresh;

    public ActivityBaseBindingImpl(DataBindingComponent component, View root) {
        // Each of the two lookups runs once here, so the fields and the superclass hold the same
        // view objects.
        this(component, root, root.findViewById(R.id.ll_progress_bar), root.findViewById(R.id.ll_error_refresh));
    }

    private ActivityBaseBindingImpl(DataBindingComponent component, View root, LinearLayout progress, LinearLayout error) {
        super(component, root, 0, root.findViewById(R.id.base_container), root.findViewById(R.id.img_err),
                root.findViewById(R.id.img_progress), error, progress,
                root.findViewById(R.id.container_layout), new TitleBarBinding(component, root.findViewById(R.id.title_bar)));
        llProgressBar = progress;
        llErrorRefresh = error;
    }
}
