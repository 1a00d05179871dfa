package com.alpha.ysy.view;

import android.content.Context;

import com.soldador.fish.R;

import com.soldador.fish.databinding.DialogAdScoreAwardBinding;

/**
 * The dialog that tells the player what a watched ad earned.
 */
public class AdScoreAwardDialog extends CustomDialog<DialogAdScoreAwardBinding> {

    public AdScoreAwardDialog(Context context, int width) {
        super(context, R.layout.dialog_ad_score_award, width);
    }

    public DialogAdScoreAwardBinding getInstance() {
        return getBindView();
    }
}
