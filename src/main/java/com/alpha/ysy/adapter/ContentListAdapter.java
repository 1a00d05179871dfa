package com.alpha.ysy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alpha.ysy.bean.ContentBean;
import com.soldador.fish.R;

import java.util.List;

public class ContentListAdapter extends CommonViewAdapter<ContentBean> {

    public final Context context;

    public ContentListAdapter(final Context context, List<ContentBean> datas, int viewType) {
        super(context, datas, R.layout.item_content_list);
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, ContentBean bean) {

        TextView tvContent = holder.getView(R.id.tv_content_content);
        TextView tvIntro = holder.getView(R.id.tv_content_intro);
        TextView tvTitle = holder.getView(R.id.tv_content_title);

        // A null title skips setText, so the view keeps whatever text it already had.
        if (bean.gettitle() != null) {
            tvTitle.setText(bean.gettitle());
        }
        // TextUtils.isEmpty is true for both null and "", so either one hides the intro view; other
        // text shows it again, as a recycled row may have hidden it. The content view below
        // follows the same rule.
        if (TextUtils.isEmpty(bean.getintro())) {
            tvIntro.setVisibility(View.GONE);
        } else {
            tvIntro.setText(bean.getintro());
            tvIntro.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(bean.getcontent())) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setText(bean.getcontent());
            tvContent.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {

        super.onBindViewHolder(holder, position, payloads);

    }


}
