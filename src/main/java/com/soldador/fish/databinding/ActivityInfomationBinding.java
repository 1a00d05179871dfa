/*
 * Exposes the title bar and one content text view of the activity_infomation layout, each found
 * once from the root in the constructor; the binding itself sets no text, so the content starts as
 * whatever the layout declares.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Binding of activity_infomation.
 */
public class ActivityInfomationBinding extends ViewDataBinding {

    public final CommonTitleBar titleBar;
    public final TextView contentText;

    public ActivityInfomationBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        titleBar = root.findViewById(R.id.title_bar);
        contentText = root.findViewById(R.id.content_text);
    }
}
