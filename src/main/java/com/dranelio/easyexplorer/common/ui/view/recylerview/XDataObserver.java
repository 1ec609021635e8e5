/*
 * Forwards change notifications from an inner adapter to the XRecyclerAdapter that wraps it. Each
 * position is shifted by the wrapper's header count, so it lands on the matching row of the
 * combined list. XRecyclerAdapter registers this observer on its inner adapter in setInnerAdapter.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import androidx.recyclerview.widget.RecyclerView;

public class XDataObserver extends RecyclerView.AdapterDataObserver {
    private XRecyclerAdapter adapter;

    public XDataObserver(XRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        // A full refresh needs no position offset.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        // Example: with 2 headers, a change to inner items 0..2 is reported as a change to rows
        // 2..4.
        adapter.notifyItemRangeChanged(positionStart + adapter.getHeaderCount(), itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        adapter.notifyItemRangeInserted(positionStart+adapter.getHeaderCount(), itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Example: with 1 header, moving 1 item from 5 to 2 marks 4 rows as changed, starting at
        // row 3 (the smaller position, 2, plus 1 header).
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        // Every position between both ends of the move is marked as changed instead of
        // reporting a move.
        adapter.notifyItemRangeChanged(Math.min(fromPosition, toPosition)+adapter.getHeaderCount(), Math.abs(toPosition-fromPosition)+itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        adapter.notifyItemRangeRemoved(positionStart+adapter.getHeaderCount(), itemCount);
    }
}
