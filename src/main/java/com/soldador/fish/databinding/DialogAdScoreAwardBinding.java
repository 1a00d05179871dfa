/*
 * Looks up the title and content text views of the score award dialog once, in the constructor.
 * Dialog code can then set both texts through these final fields without searching the view tree
 * again.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of dialog_ad_score_award.
 */
public class DialogAdScoreAwardBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView contentText;

    public DialogAdScoreAwardBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleText = root.findViewById(R.id.title_text);
        contentText = root.findViewById(R.id.content_text);
    }
}
