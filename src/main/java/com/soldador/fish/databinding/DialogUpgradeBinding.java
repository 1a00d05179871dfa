/*
 * Looks up the upgrade dialog's star image, three text views for level, score and hashrate, and an
 * upgrade button, each once by id under the root. Because the button is typed as TextView, callers
 * can change its label with setText without a cast.
 */
package com.soldador.fish.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldador.fish.R;

/**
 * Binding of dialog_upgrade.
 */
public class DialogUpgradeBinding extends ViewDataBinding {

    public final ImageView ivStar;
    public final TextView tvLevel;
    public final TextView tvScore;
    public final TextView tvHashrate;
    public final TextView btnUpgrade;

    public DialogUpgradeBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        ivStar = root.findViewById(R.id.iv_star);
        tvLevel = root.findViewById(R.id.tv_level);
        tvScore = root.findViewById(R.id.tv_score);
        tvHashrate = root.findViewById(R.id.tv_hashrate);
        btnUpgrade = root.findViewById(R.id.btn_upgrade);
    }
}
