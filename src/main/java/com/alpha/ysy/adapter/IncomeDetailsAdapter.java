/*
 * Lists IncomeDetailsBean entries in the item_incomedetails_list layout, with
 * setCanShowEmpty(true) passed to the base adapter. Each row shows the total, the bonus-fish
 * amount and the ad amount, each prefixed with a plus sign, and the date as the bean returns it.
 */
package com.alpha.ysy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.alpha.ysy.bean.IncomeDetailsBean;
import com.soldador.fish.R;

import java.util.List;

public class IncomeDetailsAdapter extends CommonViewAdapter<IncomeDetailsBean> {

    public final Context context;
    public IncomeDetailsAdapter(@NonNull Context context, List<IncomeDetailsBean> datas, int viewType) {
        super(context, datas, R.layout.item_incomedetails_list);
        this.context = context;
        setCanShowEmpty(true);
    }

    @Override
    public void convert(ViewHolder helper, IncomeDetailsBean item) {
        TextView tvIncomeTotal = helper.getView(R.id.tv_income_total);
        TextView tvIncomeBonusfish = helper.getView(R.id.tv_income_bonusfish);
        TextView tvIncomeDate = helper.getView(R.id.tv_income_date);
        TextView tvIncomeInviter = helper.getView(R.id.tv_income_inviter);

        // The sign is added by string concatenation. For example, a total of 5.5 shows as +5.5,
        // and a null value would show as +null.
        tvIncomeTotal.setText("+"+item.gettotal());
        tvIncomeBonusfish.setText("+"+item.getbonusFishAmount());
        tvIncomeDate.setText(item.getdate());
        // The ad amount, not an inviter name, is what fills the tv_income_inviter view, also with
        // a plus sign.
        tvIncomeInviter.setText("+"+item.getadAmount());

    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
