/*
 * Binds each GameItemBean to a row of the item_game_list1 layout through the shared
 * CommonViewAdapter base. The icon is loaded from the item's icon address through GlideCacheUtil
 * and the title goes into the name text. Tapping anywhere on the row opens the item's url in
 * WebViewActivity, with an empty string as the title argument.
 */
package com.alpha.ysy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.ysy.bean.GameItemBean;
import com.alpha.ysy.ui.WebViewActivity;
import com.alpha.ysy.utils.GlideCacheUtil;
import com.soldador.fish.R;

import java.util.List;

public class GameBlockAdapter extends CommonViewAdapter<GameItemBean> {

    public Context context;

    public GameBlockAdapter(Context context, List<GameItemBean> datas, int viewType) {
        super(context, datas, R.layout.item_game_list1);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, GameItemBean item) {
        LinearLayout llItem = helper.getView(R.id.ll_item);

        ImageView ivGameIcon = helper.getView(R.id.iv_gameIcon);
        GlideCacheUtil.LoadImage(mContext,ivGameIcon, item.geticon());

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.gettitle());


        ImageView ivEnter = helper.getView(R.id.iv_enter);

        // Each bind replaces the row's listener with one that captures this item, so a recycled
        // row always opens the url of the item it currently shows.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.toWebView(mContext, "",item.geturl());
            }
        });

    }
}
