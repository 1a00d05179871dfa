/*
 * Renders star levels from StartLevelBean items in the item_star_list layout. Each row shows an
 * icon chosen by name from the level, an LV label, the star description and a rights description.
 * The rights description is shown only from level 5 up. The onBindViewHolder override only
 * forwards to the base class.
 */
package com.alpha.ysy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.ysy.bean.StartLevelBean;
import com.soldador.fish.R;

import java.util.List;

public class StarListAdapter extends CommonViewAdapter<StartLevelBean> {

    public final Context context;

    public StarListAdapter(@NonNull Context context, List<StartLevelBean> datas, int viewType) {
        super(context, datas, R.layout.item_star_list);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder helper, StartLevelBean item) {
        //星级图标
        ImageView iv = helper.getView(R.id.iv_starlistitem);
        // getIdentifier finds the mipmap named icon_star followed by the level in this app's
        // package. For example, level 3 maps to icon_star3. It returns 0 when no resource of that
        // name exists.
        iv.setImageResource(getContext().getResources().getIdentifier("icon_star" + item.getstarLevel(), "mipmap", getContext().getPackageName()));
        //星级等级
        TextView tv_level = helper.getView(R.id.tv_starlist_level);

        TextView tv_kbf = helper.getView(R.id.tv_starlist_kbf);
        //权益描述
        TextView tv_rightsDesc = helper.getView(R.id.tv_starlist_rightsdesc);
        // Example: level 3 gives 会员等级   LV3, keeping the three spaces from the literal.
        tv_level.setText("会员等级   LV" + item.getstarLevel());
        tv_kbf.setText(item.getstarDesc());
        tv_rightsDesc.setText(item.getrightsDesc());

        // Levels 5 and above show the rights text; a recycled row may have hidden it.
        if (item.getstarLevel() < 5) {
            tv_rightsDesc.setVisibility(View.GONE);
        } else {
            tv_rightsDesc.setVisibility(View.VISIBLE);
        }

    }


    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}
