/*
 * Holds the activity_share views and fills the share text from a UserPosterBean. setBean keeps the
 * bean and writes its text at once; the poster image and the copy and save controls are only
 * referenced, never filled here.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.ysy.bean.UserPosterBean;
import com.soldador.fish.R;

/**
 * Binding of activity_share.
 */
public class ActivityShareBinding extends ViewDataBinding {

    public final ImageView posterView;
    public final TextView shareText;
    public final View copyButton;
    public final View saveButton;

    private UserPosterBean bean;

    public ActivityShareBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        posterView = root.findViewById(R.id.poster_view);
        shareText = root.findViewById(R.id.share_text);
        copyButton = root.findViewById(R.id.copy_button);
        saveButton = root.findViewById(R.id.save_button);
    }

    public UserPosterBean getBean() {
        return bean;
    }

    public void setBean(UserPosterBean bean) {
        this.bean = bean;
        if (bean != null) {
            // A null bean leaves the old text, while a bean whose gettext returns null empties the
            // view, since TextView treats null as empty text.
            shareText.setText(bean.gettext());
        }
    }
}
