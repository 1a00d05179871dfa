package com.alpha.ysy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.alpha.ysy.bean.ScoreBillBean;
import com.soldador.fish.R;

import java.util.List;

/**
 * Fills one item_bill_list row per ScoreBillBean, showing each score category and the total with a
 * sign.
 */
public class BillListAdapter extends CommonViewAdapter<ScoreBillBean> {

    public final Context context;


    public BillListAdapter(final Context context, List<ScoreBillBean> datas, int viewType) {
        super(context, datas, R.layout.item_bill_list);
        this.context = context;
        setCanShowEmpty(true);
    }

    @Override
    public void convert(ViewHolder holder, ScoreBillBean bean) {

        TextView tvDate = holder.getView(R.id.tv_bill_date);
        TextView tvAdScore = holder.getView(R.id.tv_bill_adscore);
        TextView tvInviter = holder.getView(R.id.tv_bill_inviterscore);
        TextView tvBonusFish = holder.getView(R.id.tv_bill_bonusfishscore);
        TextView tvActivity = holder.getView(R.id.tv_bill_activityscore);
        TextView tvFishProp = holder.getView(R.id.tv_bill_fishpropscore);
        TextView tvPartner = holder.getView(R.id.tv_bill_partnerscore);
        TextView tvExchange = holder.getView(R.id.tv_bill_exchangescore);
        TextView tvOther = holder.getView(R.id.tv_bill_otherscore);
        TextView tvTotal = holder.getView(R.id.tv_bill_total);

        tvDate.setText(bean.getdate());
        // Only positive values get an explicit "+". Zero and negative values print as they are, so
        // 5 shows "+5", 0 shows "0" and -3 shows "-3". The "" prefix turns the number into text,
        // because a bare int passed to setText would be read as a string resource id.
        if (bean.getadScore() > 0) {
            tvAdScore.setText("+" + bean.getadScore());
        } else {
            tvAdScore.setText("" + bean.getadScore());
        }
        if (bean.getinviterScore() > 0) {
            tvInviter.setText("+" + bean.getinviterScore());
        } else {
            tvInviter.setText("" + bean.getinviterScore());
        }

        if (bean.getbonusFishScore() > 0) {
            tvBonusFish.setText("+" + bean.getbonusFishScore());
        } else {
            tvBonusFish.setText("" + bean.getbonusFishScore());
        }

        if (bean.getactivityScore() > 0) {
            tvActivity.setText("+" + bean.getactivityScore());
        } else {
            tvActivity.setText("" + bean.getactivityScore());
        }

        if (bean.getfishPropScore() > 0) {
            tvFishProp.setText("+" + bean.getfishPropScore());
        } else {
            tvFishProp.setText("" + bean.getfishPropScore());
        }

        if (bean.getpartnerScore() > 0) {
            tvPartner.setText("+" + bean.getpartnerScore());
        } else {
            tvPartner.setText("" + bean.getpartnerScore());
        }

        if (bean.getexchangeScore() > 0) {
            tvExchange.setText("+" + bean.getexchangeScore());
        } else {
            tvExchange.setText("" + bean.getexchangeScore());
        }

        // The same sign rule applies to every field, including the total below. If the format
        // changes, change all nine branches together.
        if (bean.getotherScore() > 0) {
            tvOther.setText("+" + bean.getotherScore());
        } else {
            tvOther.setText("" + bean.getotherScore());
        }

        // The total is read from the bean, not added up from the fields above.
        if (bean.getTotal() > 0) {
            tvTotal.setText("+" + bean.getTotal());
        } else {
            tvTotal.setText("" + bean.getTotal());
        }
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {

        super.onBindViewHolder(holder, position, payloads);

    }


}
