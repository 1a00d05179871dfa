package com.alpha.ysy.adapter;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/**
 * 封装了DataBinding的ViewHolder
 */
public class DataBindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public T bindview;
    public SparseArray<View> mViews;

    /**
     * The binding's root view becomes this holder's itemView. The typed binding is kept for direct
     * access. mViews starts empty and nothing in this class fills it.
     */
    public DataBindingViewHolder(@NonNull T bindview) {
        super(bindview.getRoot());
        this.bindview = bindview;
        this.mViews = new SparseArray<>();
    }

    public T getBindview() {
        return bindview;
    }

}
