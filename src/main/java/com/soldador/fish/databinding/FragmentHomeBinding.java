/*
 * Builds the home fragment's binding by passing twelve views, each found by id under root, to the
 * BannerRefreshBinding superclass constructor. It declares no fields of its own.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

import com.soldador.fish.R;

/**
 * Binding of fragment_home.
 */
public class FragmentHomeBinding extends BannerRefreshBinding {

    public FragmentHomeBinding(DataBindingComponent component, View root) {
        // The arguments are positional, so their order must match the superclass parameters.
        // Reordering them would put views in the wrong slots, or throw ClassCastException where a
        // view's actual class does not fit the parameter type.
        super(component, root, 0, root.findViewById(R.id.banner), root.findViewById(R.id.icon),
                root.findViewById(R.id.avatar), root.findViewById(R.id.title), root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.refresh_layout), root.findViewById(R.id.recycler_view),
                root.findViewById(R.id.grid_view), root.findViewById(R.id.list_view),
                root.findViewById(R.id.title_bar), root.findViewById(R.id.subtitle),
                root.findViewById(R.id.extra_text));
    }
}
