/*
 * Fills item_pledge_dynamicslist rows from the PledgeListBean entries nested in PledgeDetailsBean.
 * Each row shows the begin time as text and the day count with a 天 suffix. The pawn amount and the
 * release score are both formatted by StringUtils.DoubleFormat_normal.
 */
package com.alpha.ysy.adapter;

import android.content.Context;
import android.widget.TextView;

import com.alpha.ysy.bean.PledgeDetailsBean;
import com.soldador.fish.R;
import com.evrabex.commonlib.utils.StringUtils;

import java.util.List;

//质押详情 质押动态列表adapter

public class PledgeDynamicsListAdapter extends CommonViewAdapter<PledgeDetailsBean.PledgeListBean> {

    public PledgeDynamicsListAdapter(Context context, List<PledgeDetailsBean.PledgeListBean> data, int viewType) {
        super(context, data, R.layout.item_pledge_dynamicslist);
    }

    @Override
    public void convert(ViewHolder helper, PledgeDetailsBean.PledgeListBean item) {
        TextView tvTime = helper.getView(R.id.tv_time);
        tvTime.setText(item.getBeginTime()+"");

        TextView tvEndTime = helper.getView(R.id.tv_endtime);
        // The day count is written into the view named tv_endtime, so 30 shows as 30天 rather than
        // as an end date.
        tvEndTime.setText(item.getDateCount()+"天");


        TextView tvPledgeNum = helper.getView(R.id.tv_pledgeNum);
        tvPledgeNum.setText(StringUtils.DoubleFormat_normal(item.getPawnAmount()));

        TextView tvPledgeShouYi = helper.getView(R.id.tv_money);
        // The release score fills the tv_money view and uses the same formatter as the pledge
        // amount, so both numbers share one format.
        tvPledgeShouYi.setText(StringUtils.DoubleFormat_normal(item.getReleaseScore()));
    }
}
