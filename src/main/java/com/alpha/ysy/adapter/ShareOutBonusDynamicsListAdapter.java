/*
 * Binds BonusItemBean entries to item_share_dynamicslist rows. It copies the user name, nickname,
 * source, date and time into five text views, with no labels or formatting added.
 */
package com.alpha.ysy.adapter;

import android.content.Context;
import android.widget.TextView;

import com.alpha.ysy.bean.BonusItemBean;
import com.soldador.fish.R;

import java.util.List;

//分享奖金动态列表adapter

public class ShareOutBonusDynamicsListAdapter extends CommonViewAdapter<BonusItemBean> {

    public ShareOutBonusDynamicsListAdapter(Context context, List<BonusItemBean> datas, int viewType) {
        super(context, datas, R.layout.item_share_dynamicslist);
    }

    @Override
    public void convert(ViewHolder helper, BonusItemBean item) {
        //分享奖金用户列表
        TextView tvUsername = helper.getView(R.id.tv_bonus_username);
        TextView tvNickname = helper.getView(R.id.tv_bonus_nickname);
        //来源
        TextView tvSource = helper.getView(R.id.tv_bonus_source);
        //日期
        TextView tvDate = helper.getView(R.id.tv_bonus_date);
        //时间
        TextView tvTime = helper.getView(R.id.tv_bonus_time);

        // Every value is shown exactly as the bean returns it, so the date and time appear in
        // whatever form the data already has.
        tvUsername.setText(item.getuserName());
        tvNickname.setText(item.getNickname());
        tvSource.setText(item.getSource());
        tvDate.setText(item.getDate());
        tvTime.setText(item.getTime());
    }
}
