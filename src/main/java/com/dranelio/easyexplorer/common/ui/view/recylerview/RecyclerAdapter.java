/*
 * Abstract adapter base that keeps its data in an items list filled by a subclass, and reports
 * that list's size, treating a null list as empty.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class RecyclerAdapter<T, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<F> {
    protected List<T> items;

    @Override
    public int getItemCount() {
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so every position has the same type unless a subclass
        // overrides this.
        return super.getItemViewType(position);
    }
}
