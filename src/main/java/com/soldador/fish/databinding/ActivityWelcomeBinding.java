/*
 * Gives the welcome screen's code four view references, found once by id under the root view in
 * the constructor and kept in final fields. If an id is missing under root, findViewById returns
 * null and that field stays null.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of activity_welcome.
 */
public class ActivityWelcomeBinding extends ViewDataBinding {

    public final View logoView;
    public final View noAdView;
    public final View bottomView;
    public final TextView skipText;

    public ActivityWelcomeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        logoView = root.findViewById(R.id.logo_view);
        noAdView = root.findViewById(R.id.no_ad_view);
        bottomView = root.findViewById(R.id.bottom_view);
        skipText = root.findViewById(R.id.skip_text);
    }
}
