/*
 * Routes RecyclerView's adapter callbacks through its own hooks. onCreateViewHolder goes through
 * createItemHolder to onCreateItemHolder, onBindViewHolder through bindItem to onBindItemHolder,
 * and getItemId to getItemIdAt. The item count comes from the one data list that every accessor
 * reads or replaces.
 */
package com.obraren.tools.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 列表适配器基类：持有数据列表，条目的创建与绑定交给子类
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<T> data;

    /**
     * getItems, getItemList and getDataList all return the field itself, not a copy.
     */
    public List<T> getItems() {
        return data;
    }

    /**
     * Replaces the list without notifying, so the caller must refresh the view; setData does both.
     */
    public void setItems(List<T> items) {
        data = items;
    }

    public void setData(List<T> items) {
        data = items;
        notifyDataSetChanged();
    }

    public List<T> getItemList() {
        return data;
    }

    public List<T> getDataList() {
        return data;
    }

    @NonNull
    public RecyclerView.ViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateItemHolder(@NonNull ViewGroup parent, int viewType) {
        // A subclass must override this or createItemHolder, or creating the first item throws.
        throw new UnsupportedOperationException("no item holder");
    }

    public void bindItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    /**
     * Binding does nothing unless a subclass overrides this.
     */
    public void onBindItemHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    public long getItemIdAt(int position) {
        // Ids equal positions, so an item's id changes when items move; RecyclerView uses them
        // only when stable ids are turned on.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public long getItemId(int position) {
        return getItemIdAt(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the count is 0.
        return data == null ? 0 : data.size();
    }
}
