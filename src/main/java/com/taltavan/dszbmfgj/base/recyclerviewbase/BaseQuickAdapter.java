/*
 * Base list adapter. Each normal row is inflated from layoutResId, given click and long-click
 * listeners that hold its holder, and filled by the subclass's convert with the item at its
 * position. getEmptyViewCount chooses between the normal and empty modes. getItemCount and
 * getItemViewType both follow it, so the row count and the view type always agree.
 */
package com.taltavan.dszbmfgj.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.recycler.helper.IconVisibilityHelper;
import app.base.recycler.listener.ItemClickListener;
import app.base.recycler.listener.ItemLongClickListener;

/**
 * Adapter of one row layout over a list: subclasses fill a row in convert. A tap on a row reaches
 * onItemClickListener with the row's position. While the list is empty and mIsUseEmpty is set,
 * the one row shown is mEmptyLayout.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    /**
     * View type of the empty row; normal rows use 0, so this must differ from 0.
     */
    public static final int EMPTY_VIEW = 0x00000555;

    public final int layoutResId;
    public List<T> data;
    /**
     * Taken from the parent each time a holder is created, so it is null before the first one.
     */
    public Context context;
    public OnItemClickListener onItemClickListener;
    public FrameLayout mEmptyLayout;
    public boolean mIsUseEmpty = true;
    public IconVisibilityHelper iconVisibilityHelper = new IconVisibilityHelper();

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        // data is never null, here or in setNewData.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    /** Replaces the list (null means empty) and redraws every row. */
    public void setNewData(@Nullable List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        notifyDataSetChanged();
    }

    /** 1 while the empty view stands in for an empty list, else 0. */
    public int getEmptyViewCount() {
        // Example: mEmptyLayout with one child, mIsUseEmpty true and no data gives 1, so
        // getItemCount is 1. After setNewData with 3 items it gives 0 and the count is 3.
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0 || !mIsUseEmpty) {
            return 0;
        }
        return data.isEmpty() ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return getEmptyViewCount() == 1 ? 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getEmptyViewCount() == 1 ? EMPTY_VIEW : 0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (viewType == EMPTY_VIEW) {
            // The single mEmptyLayout view serves as the row, and it gets no click listeners.
            return (K) new BaseViewHolder(mEmptyLayout);
        }
        K holder = (K) new BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
        holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        if (holder.getItemViewType() != EMPTY_VIEW) {
            // Skipped for the empty row, because data is empty then and get(position) would throw.
            convert(holder, data.get(position));
        }
    }
}
