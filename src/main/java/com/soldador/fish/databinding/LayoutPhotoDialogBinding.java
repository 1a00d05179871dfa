/*
 * Looks up the photo dialog's camera, album and cancel text views by id in an already inflated
 * root and keeps them as final fields.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of layout_photo_dialog.
 */
public class LayoutPhotoDialogBinding extends ViewDataBinding {

    public final TextView tvCamera;
    public final TextView tvAlbum;
    public final TextView tvCancel;

    public LayoutPhotoDialogBinding(DataBindingComponent component, View root) {
        // No observable fields are registered, so the count handed up is zero.
        super(component, root, 0);
        tvCamera = root.findViewById(R.id.tv_camera);
        tvAlbum = root.findViewById(R.id.tv_album);
        tvCancel = root.findViewById(R.id.tv_cancel);
    }
}
