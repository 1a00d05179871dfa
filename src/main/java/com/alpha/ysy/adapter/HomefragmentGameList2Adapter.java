/*
 * Binds HomefragmentBean items into the item_game_list2 layout. The icon is loaded directly with
 * Glide, and the title is shown with 啊 appended. A tap on a row builds a CustomDialog from the
 * dialog_toweb layout, whose binding object exposes the cancel and confirm buttons. Both buttons
 * only dismiss the dialog, and a touch outside it also closes it.
 */
package com.alpha.ysy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.ysy.bean.HomefragmentBean;
import com.alpha.ysy.view.CustomDialog;
import com.soldador.fish.R;

import java.util.List;

import com.soldador.fish.databinding.DialogTowebBinding;
import com.bumptech.glide.Glide;

public class HomefragmentGameList2Adapter extends CommonViewAdapter<HomefragmentBean> {

    public Context context;

    public HomefragmentGameList2Adapter(Context context, List<HomefragmentBean> datas, int viewType) {
        super(context, datas, R.layout.item_game_list2);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, HomefragmentBean item) {
        LinearLayout llItem = helper.getView(R.id.ll_item);

        ImageView ivGameIcon = helper.getView(R.id.iv_gameIcon);
        Glide.with(mContext).load(item.getIcon()).into(ivGameIcon);

        TextView tvName = helper.getView(R.id.tv_name);
        // Example: a title of Fish shows as Fish啊.
        tvName.setText(item.getTitle()+"啊");


        ImageView ivEnter = helper.getView(R.id.iv_enter);

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is created on every tap with the adapter's context. The third
                // constructor argument is passed to CustomDialog unchanged.
                CustomDialog<DialogTowebBinding> dialog = new CustomDialog<>(HomefragmentGameList2Adapter.this.getContext(), R.layout.dialog_toweb, 261);
                dialog.setCanceledOnTouchOutside(true);
                //设置弹窗点击事件
                dialog.getBindView().btnCancel.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                dialog.getBindView().btnConfirm.setOnClickListener(v -> {
                    dialog.dismiss();
                });
                // The button listeners are attached before show, so both buttons respond as soon
                // as the dialog appears.
                dialog.show();
            }
        });

    }
}
