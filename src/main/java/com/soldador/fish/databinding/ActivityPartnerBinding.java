/*
 * Keeps the root and two text views of the activity_partner layout, found once in the constructor.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of activity_partner.
 */
public class ActivityPartnerBinding extends ViewDataBinding {

    public final View root;
    public final TextView introText;
    public final TextView contentText;

    public ActivityPartnerBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // Stores the same view the base class keeps, so this field and getRoot() refer to one
        // object.
        this.root = root;
        introText = root.findViewById(R.id.intro_text);
        contentText = root.findViewById(R.id.content_text);
    }
}
