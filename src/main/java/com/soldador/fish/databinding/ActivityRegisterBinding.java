/*
 * Provides the title bar, avatar image, add-photo control and nickname input of the
 * activity_register layout. Every view is found once under the root in the constructor, and none
 * of them is written to here.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_register.
 */
public class ActivityRegisterBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final ImageView avatarImage;
    /**
     * Plain View type, enough for a click listener or a visibility change.
     */
    public final View addPhotoIcon;
    public final EditText nicknameEdit;

    public ActivityRegisterBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        avatarImage = root.findViewById(R.id.avatar_image);
        addPhotoIcon = root.findViewById(R.id.add_photo_icon);
        nicknameEdit = root.findViewById(R.id.nickname_edit);
    }
}
