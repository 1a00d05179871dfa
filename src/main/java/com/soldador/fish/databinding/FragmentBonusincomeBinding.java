/*
 * Wraps the fragment_bonusincome layout without view fields. The base class keeps the root view as
 * its only reference.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding of fragment_bonusincome.
 */
public class FragmentBonusincomeBinding extends ViewDataBinding {

    public FragmentBonusincomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }
}
