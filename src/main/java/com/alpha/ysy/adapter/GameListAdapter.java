/*
 * Fills each row of the item_homefragment_gamelist layout from a GameItemBean. The icon is loaded
 * through GlideCacheUtil, and the title, description and user count are set as text. A tap on the
 * whole row opens the game's url in WebViewActivity with an empty title argument.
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

public class GameListAdapter  extends CommonViewAdapter<GameItemBean> {

    public Context context;

    public GameListAdapter(Context context, List<GameItemBean> datas, int viewType) {
        super(context, datas, R.layout.item_homefragment_gamelist);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, GameItemBean item) {
        LinearLayout llItem = helper.getView(R.id.ll_item);

        ImageView ivGameIcon = helper.getView(R.id.iv_gameIcon);
        GlideCacheUtil.LoadImage(mContext,ivGameIcon, item.geticon());

        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.gettitle());

        TextView tvDes = helper.getView(R.id.tv_des);
        tvDes.setText(item.getdescription());

        TextView tvNum = helper.getView(R.id.tv_num);
        // Appending an empty string turns the count into a String. This makes setText treat it as
        // text, whereas a bare int would be taken as a string resource id. For example, 250 shows
        // as 250.
        tvNum.setText(item.getuserCount()+"");

        ImageView ivEnter = helper.getView(R.id.iv_enter);

        // setOnClickListener replaces any earlier listener, so a reused row view opens only the
        // url of the item bound last.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewActivity.toWebView(mContext, "",item.geturl());
            }
        });

    }
}
