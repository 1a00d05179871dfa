/*
 * Stores the views of the activity_info_edit layout: title bar, avatar image, nickname field,
 * recommender text and a bind control. The constructor resolves them once from the root; reading
 * or writing their contents is left to callers.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_info_edit.
 */
public class ActivityInfoEditBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final ImageView avatarImage;
    public final EditText nicknameEdit;
    public final TextView recommenderText;
    /**
     * Declared as View, which is enough to attach a click listener without knowing the concrete
     * widget.
     */
    public final View bindRecommendButton;

    public ActivityInfoEditBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        avatarImage = root.findViewById(R.id.avatar_image);
        nicknameEdit = root.findViewById(R.id.nickname_edit);
        recommenderText = root.findViewById(R.id.recommender_text);
        bindRecommendButton = root.findViewById(R.id.bind_recommend_button);
    }
}
