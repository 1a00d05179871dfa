/*
 * Lists PlunderHistoryBean results in the item_plunder_list layout, with setCanShowEmpty(true)
 * passed to the base adapter. Each row shows the match id, the winner code and the lottery time.
 * It also shows the winner's nickname and user name, and an avatar loaded through GlideCacheUtil
 * into the ci_userimg view. The onBindViewHolder override only forwards to the base class.
 */
package com.alpha.ysy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.ysy.bean.PlunderHistoryBean;
import com.alpha.ysy.utils.GlideCacheUtil;
import com.soldador.fish.R;

import java.util.List;

public class PlunderListAdapter extends CommonViewAdapter<PlunderHistoryBean> {

    public final Context context;

    public PlunderListAdapter(@NonNull Context context, List<PlunderHistoryBean> datas, int viewType) {
        super(context, datas, R.layout.item_plunder_list);
        this.context = context;
        setCanShowEmpty(true);
    }

    @Override
    public void convert(ViewHolder helper, PlunderHistoryBean item) {
        TextView tvMatchId = helper.getView(R.id.tv_matchid);
        TextView tvWinnerCode = helper.getView(R.id.tv_winnerCode);
        //开奖日期
        TextView tvLotteryTime = helper.getView(R.id.tv_lotteryTime);

        //中奖用户
        TextView tvPlunderNickName = helper.getView(R.id.tv_plunder_nickname);
        //中奖账号
        TextView tvPlunderUserName = helper.getView(R.id.tv_plunder_username);

        // The match id, winner code and lottery time are set exactly as the bean returns them,
        // with no labels or formatting added.
        tvMatchId.setText(item.getmatchId());
        tvWinnerCode.setText(item.getwinnerCode());
        tvLotteryTime.setText(item.getlotteryTime());

        tvPlunderNickName.setText(item.getnickname());
        tvPlunderUserName.setText(item.getuserName());


        ImageView ivAvator = helper.getView(R.id.ci_userimg);
        // The avatar address comes straight from the bean. Loading it is handed to
        // GlideCacheUtil's three-argument LoadImage with the base adapter's mContext.
        GlideCacheUtil.LoadImage(mContext,ivAvator, item.getavatar());


    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
