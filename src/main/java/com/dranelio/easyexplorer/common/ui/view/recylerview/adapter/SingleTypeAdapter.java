/*
 * RecyclerView adapter that inflates one data-binding layout for every row and keeps its own copy
 * of the item list. setData replaces that list and refreshes every row. onBindViewHolder hands
 * each row's binding and item to convert, which subclasses override, then runs pending bindings at
 * once so the row shows its values immediately. The two listener fields are only stored and
 * returned here; calling them is left to subclasses.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter whose rows all use one data-binding layout; subclasses fill a row in convert.
 */
public class SingleTypeAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<SingleTypeAdapter.BindingViewHolder<B>> {
    private final LayoutInflater inflater;
    private final int layoutId;
    /**
     * The adapter's own list: setData copies the caller's elements into it, so later changes to
     * the caller's list don't show until setData is called again.
     */
    private final List<T> items = new ArrayList<>();
    private OnItemListener<T, B> itemListener;
    private OnItemClickListener<T, B> onItemClickListener;

    public SingleTypeAdapter(Context context, int layoutId) {
        this.inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
    }

    public void setData(List<T> data) {
        items.clear();
        // Null clears the list, leaving the adapter empty.
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        // Passes both the bind position and the holder's current adapter position; the two can
        // differ while adapter changes are still pending.
        convert(holder.binding, items.get(position), position, holder.getAdapterPosition());
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Fills one row; the base has nothing to bind.
     */
    public void convert(B binding, T bean, int position, int adapterPosition) {
    }

    public OnItemListener<T, B> getItemListener() {
        return itemListener;
    }

    public void setItemListener(OnItemListener<T, B> itemListener) {
        this.itemListener = itemListener;
    }

    public OnItemClickListener<T, B> getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener<T, B> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemListener<T, B> {
        void onSelected(int position, T bean, int type, B binding);
    }

    public interface OnItemClickListener<T, B> {
        void onItemClick(int position, T bean, int type, B binding);
    }

    public static class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
