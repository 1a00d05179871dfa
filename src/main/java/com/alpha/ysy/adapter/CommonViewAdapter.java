/*
 * Adapts a list of items to RecyclerView rows. getItemCount and getItemViewType decide whether the
 * rows are items or the single placeholder, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder hands each item to the subclass's convert. The list passed to the constructor
 * is held and changed in place by setData, add and clear, and each of these redraws every row.
 * ViewHolder keeps each child view it has found, so convert can fetch views cheaply when a row is
 * bound again.
 */
package com.alpha.ysy.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soldador.fish.R;

import java.util.List;

/**
 * Base of the app's list adapters: one row of the given layout per item, bound by convert. The
 * adapter works on the list it was given, so setData, add and clear change that list. With
 * setCanShowEmpty(true) an empty list shows one item_empty row.
 */
public abstract class CommonViewAdapter<T> extends RecyclerView.Adapter<CommonViewAdapter.ViewHolder> {

    /**
     * Negative, so it cannot clash with the 0 that every data row uses.
     */
    private static final int TYPE_EMPTY = -1;

    protected Context mContext;
    private final List<T> mDatas;
    private final int mLayoutId;
    private boolean canShowEmpty;

    public CommonViewAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mDatas = datas;
        mLayoutId = layoutId;
    }

    public abstract void convert(ViewHolder holder, T t);

    public Context getContext() {
        return mContext;
    }

    public void setCanShowEmpty(boolean canShowEmpty) {
        this.canShowEmpty = canShowEmpty;
    }

    public void setData(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void add(List<T> datas) {
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With no items and canShowEmpty false the count is 0, so nothing is drawn; with
        // canShowEmpty true the count is 1, giving one placeholder row.
        return mDatas.isEmpty() && canShowEmpty ? 1 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Decided by the whole list, not by the position: a row gets TYPE_EMPTY only while the
        // list is empty, which is only the case for the placeholder row.
        return mDatas.isEmpty() ? TYPE_EMPTY : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_EMPTY ? R.layout.item_empty : mLayoutId;
        return new ViewHolder(LayoutInflater.from(mContext).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The placeholder row has no item to bind; without this check, mDatas.get(0) would throw
        // on the empty list.
        if (!mDatas.isEmpty()) {
            convert(holder, mDatas.get(position));
        }
    }

    /**
     * A row's views, looked up once by id.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int viewId) {
            // Later calls for the same id return the stored view without searching again; a null
            // result is stored as null and searched for again on the next call.
            View view = mViews.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                mViews.put(viewId, view);
            }
            // Unchecked cast: V must match the view's real class, or a ClassCastException comes
            // where the caller uses the result.
            return (V) view;
        }
    }
}
