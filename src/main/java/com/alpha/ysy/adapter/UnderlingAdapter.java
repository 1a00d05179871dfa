/*
 * Binds the list of users the current user has invited: avatar, nickname, join time and fish
 * level, with the nickname shown in one of two name views chosen by the user's valid flag.
 */
package com.alpha.ysy.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.ysy.bean.MyInvitedBean;
import com.alpha.ysy.utils.GlideCacheUtil;
import com.soldador.fish.R;

import java.util.List;

public class UnderlingAdapter extends CommonViewAdapter<MyInvitedBean> {
    public UnderlingAdapter(Context context, List<MyInvitedBean> datas) {
        super(context, datas, R.layout.item_underling);
        // Sets the base adapter's show-empty flag to true for this list.
        setCanShowEmpty(true);
    }

    @Override
    public void convert(ViewHolder viewHolder, MyInvitedBean item) {
        ImageView iv_user = viewHolder.getView(R.id.iv_user);
        // The avatar is loaded through the project's Glide helper with the base adapter's context.
        GlideCacheUtil.LoadImage(mContext, iv_user,item.getAvatar());

        TextView dt = viewHolder.getView(R.id.tv_dt);
        TextView tv_user_name = viewHolder.getView(R.id.tv_user_name);
        TextView tv_user_name2 = viewHolder.getView(R.id.tv_user_name2);
        // Both name views get the same nickname. Valid users have tv_user_name2 hidden; the rest
        // have tv_user_name hidden. The other one is shown, as a recycled row may have hidden it.
        tv_user_name.setText(item.getNickname());
        tv_user_name2.setText(item.getNickname());
        // Concatenating with an empty string turns the creation time into text whatever its type.
        dt.setText(item.getcreateTime() + "");
        TextView tv_count = viewHolder.getView(R.id.tv_count);
        // Despite its id, tv_count shows the fish level with an "LV." prefix.
        tv_count.setText("LV." + item.getfishLevel());

        if(item.getisValid()){
            tv_user_name.setVisibility(View.VISIBLE);
            tv_user_name2.setVisibility(View.GONE);
        }else{
            tv_user_name.setVisibility(View.GONE);
            tv_user_name2.setVisibility(View.VISIBLE);
        }
    }
}
