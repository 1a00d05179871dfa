/*
 * Holds the three containers of the base fragment layout, each found once by id under root when
 * the binding is built.
 */
package com.evrabex.commonlib.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.soldador.fish.R;

/**
 * Binding of fragment_base: the content container and the loading and error states around it.
 */
public class FragmentBaseBindingImpl extends ViewDataBinding {

    public final LinearLayout containerLayout;
    public final LinearLayout llProgressBar;
    public final LinearLayout llErrorRefresh;

    public FragmentBaseBindingImpl(DataBindingComponent component, View root) {
        // The superclass is set up before the lookups. An id missing from the layout leaves its
        // field null rather than failing.
        super(component, root, 0);
        containerLayout = root.findViewById(R.id.container_layout);
        llProgressBar = root.findViewById(R.id.ll_progress_bar);
        llErrorRefresh = root.findViewById(R.id.ll_error_refresh);
    }
}
