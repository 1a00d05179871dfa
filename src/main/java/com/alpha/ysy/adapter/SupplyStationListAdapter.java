/*
 * Shows ChargeDetailBean options in the item_supplystation layout. Each row gives the score
 * followed by 钻石 and the money after a ￥ sign. Rows are filled in the two-argument
 * onBindViewHolder, not in convert, by reading the datas field at the bound position. Each item's
 * isClick flag chooses between the highlighted and the plain background and text colour. A tap
 * reports the view and the position to the listener registered through setOnItemClickListener.
 */
package com.alpha.ysy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alpha.ysy.bean.SupplyStationListBean;
import com.soldador.fish.R;

import java.util.ArrayList;
import java.util.List;

public class SupplyStationListAdapter extends CommonViewAdapter<SupplyStationListBean.ChargeDetailBean> {
    /**
     * Holds the single listener that receives row taps. It starts as null, and each
     * setOnItemClickListener call replaces it.
     */
    public OnRecyclerViewItemClickListener mOnItemClickListener = null;

    /**
     * The constructor replaces the initial empty list with the caller's list, and the same
     * reference is passed to the base constructor.
     */
    public List<SupplyStationListBean.ChargeDetailBean> datas = new ArrayList<>();

    public SupplyStationListAdapter(Context context, List<SupplyStationListBean.ChargeDetailBean> datas, int viewType) {
        super(context, datas, R.layout.item_supplystation);
        this.datas = datas;
    }


    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Sets nothing: all row content for this adapter is written in onBindViewHolder below.
     */
    @Override
    public void convert(ViewHolder helper, SupplyStationListBean.ChargeDetailBean item) {

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TextView tvBonusNum = holder.getView(R.id.tv_bonusNum);
        tvBonusNum.setText(datas.get(position).getScore() + "钻石");
        TextView tvMoneyNum = holder.getView(R.id.tv_moneyNum);
        tvMoneyNum.setText("￥" + datas.get(position).getMoney());
        LinearLayout llItem = holder.getView(R.id.ll_item);
        // Example: an item with isClick true gets the _no selector and color_228FE7 text, while
        // the others get the plain selector and fontGrey. Both branches set all three values, so a
        // recycled row never keeps the look of its previous item.
        if (datas.get(position).isClick()) {
            llItem.setBackgroundResource(R.drawable.selector_sopplystation_item_no);
            tvBonusNum.setTextColor(getContext().getResources().getColor(R.color.color_228FE7));
            tvMoneyNum.setTextColor(getContext().getResources().getColor(R.color.color_228FE7));
        } else {
            llItem.setBackgroundResource(R.drawable.selector_sopplystation_item);
            tvBonusNum.setTextColor(getContext().getResources().getColor(R.color.fontGrey));
            tvMoneyNum.setTextColor(getContext().getResources().getColor(R.color.fontGrey));
        }

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onItemClick(view, position);
            }
        });
    }
}
