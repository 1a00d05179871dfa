/*
 * Shows WithdrawBean records in the item_withdraw layout, with setCanShowEmpty(true) passed to the
 * base adapter. Each row gets the amount with a minus sign, the creation time, the order id behind
 * a 单号： label, and the state text exactly as the bean returns it.
 */
package com.alpha.ysy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.alpha.ysy.bean.WithdrawBean;
import com.soldador.fish.R;

import java.util.List;

public class MyWithdrawAdapter extends CommonViewAdapter<WithdrawBean> {

    public final Context context;
    public MyWithdrawAdapter(@NonNull Context context, List<WithdrawBean> datas, int viewType) {
        super(context, datas, R.layout.item_withdraw);
        this.context = context;
        setCanShowEmpty(true);
    }

    @Override
    public void convert(ViewHolder helper, WithdrawBean item) {
        //提现金额
        TextView tvWifh = helper.getView(R.id.tv_withdraw_amount);
        //提现日期
        TextView tvDate = helper.getView(R.id.tv_withdraw_date);
        //提现单号
        TextView tvNums = helper.getView(R.id.tv_withdraw_nums);
        //提现状态
        TextView tvState = helper.getView(R.id.tv_withdraw_state);

        // Example: an amount of 100 shows as -100, and order id 42 shows as 单号：42. Appending an
        // empty string to createTime lets it be shown as text whatever its type.
        tvWifh.setText("-"+item.getamount());
        tvDate.setText(item.getcreateTime()+"");
        tvNums.setText("单号："+item.getorderId());
        tvState.setText(item.getstate());

    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
