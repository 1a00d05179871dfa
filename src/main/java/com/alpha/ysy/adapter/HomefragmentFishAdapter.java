/*
 * Shows one UserMomentBean per row of the item_home_salefish layout. Each row shows the nickname,
 * the user name, the star level with a 级 suffix, a 推广达到…人 line built from the invited count, and
 * the date and time. The onBindViewHolder override only forwards to the base class with the same
 * arguments, so it adds no binding of its own.
 */
package com.alpha.ysy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.TextView;

import com.alpha.ysy.bean.UserMomentBean;
import com.soldador.fish.R;

import java.util.List;

public class HomefragmentFishAdapter extends CommonViewAdapter<UserMomentBean> {
    public final Context context;

    public HomefragmentFishAdapter(@NonNull Context context, List<UserMomentBean> datas, int viewType) {
        super(context, datas, R.layout.item_home_salefish);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, UserMomentBean item) {
        helper.getView(R.id.home_list_line);


        TextView tvNickname = helper.getView(R.id.tv_nickName);
        TextView tvUsername =helper.getView(R.id.tv_userName);
        TextView tvStarLevel =helper.getView(R.id.tv_starLevel);
        TextView tvInvitedCount =helper.getView(R.id.tv_invitedCount);
        TextView tvDate =helper.getView(R.id.tv_date);
        TextView tvTime =helper.getView(R.id.tv_time);

        tvNickname.setText(item.getnickName());
        tvUsername.setText(item.getuserName());
        // Example: star level 3 shows as 3级, and an invited count of 12 shows as 推广达到12人. Both
        // texts are built by plain string concatenation.
        tvStarLevel.setText(item.getstarLevel()+"级");
        tvInvitedCount.setText("推广达到"+item.getinvitedCount()+"人");
        tvDate.setText(item.getDate());
        tvTime.setText(item.getTime());

    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
