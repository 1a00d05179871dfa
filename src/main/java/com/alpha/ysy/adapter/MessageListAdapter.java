/*
 * Sets up a list over StartLevelBean items using the item_message_list layout, with
 * setCanShowEmpty(true) passed to the base adapter. convert sets no views, so each row holds only
 * what the layout and the base adapter provide. onBindViewHolder only forwards to the base class.
 */
package com.alpha.ysy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

import com.alpha.ysy.bean.StartLevelBean;
import com.soldador.fish.R;

import java.util.List;

public class MessageListAdapter extends CommonViewAdapter<StartLevelBean> {

    public final Context context;

    public MessageListAdapter(@NonNull Context context, List<StartLevelBean> datas, int viewType) {
        super(context, datas, R.layout.item_message_list);
        this.context = context;
        setCanShowEmpty(true);
    }

    @Override
    public void convert(ViewHolder helper, StartLevelBean item) {

    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
