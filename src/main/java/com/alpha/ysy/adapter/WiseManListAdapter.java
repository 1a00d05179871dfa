/*
 * Binds the expert ranking list. Each row shows a nickname, a jetton score, a rank number and an
 * avatar loaded with Glide. The payload-binding override only forwards to the base class.
 */
package com.alpha.ysy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.ysy.bean.UserExpertBean;
import com.soldador.fish.R;

import java.util.List;

import com.bumptech.glide.Glide;

public class WiseManListAdapter extends CommonViewAdapter<UserExpertBean> {

    /**
     * Stored next to the base adapter's mContext; convert itself uses mContext.
     */
    public final Context context;

    public WiseManListAdapter(Context context, List<UserExpertBean> datas, int itemLayoutId) {
        super(context, datas, R.layout.item_wiseman_list);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder viewHolder, UserExpertBean item) {
        TextView nickname = viewHolder.getView(R.id.iv_dr_nickname);
        TextView score = viewHolder.getView(R.id.tv_dr_score);
        TextView ranking = viewHolder.getView(R.id.tv_dr_ranking);
        ImageView headimg = viewHolder.getView(R.id.iv_dr_headimg);
        nickname.setText(item.getnickname());
        // Numbers go through String.valueOf, because an int passed straight to setText would be
        // taken as a string resource ID.
        score.setText(String.valueOf(item.getjetton()));
        ranking.setText(String.valueOf(item.getrank()));
        // The avatar loads through Glide with the adapter's context.
        Glide.with(mContext).load(item.getavatar()).into(headimg);
    }

    /**
     * Adds nothing to the base binding: the payload list is passed on unchanged, and the lint
     * suppression has no effect at run time.
     */
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder vh, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(vh, position, payloads);
    }
}
