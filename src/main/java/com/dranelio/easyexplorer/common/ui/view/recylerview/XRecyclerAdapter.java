/*
 * Wraps another RecyclerView adapter and shows header views before its items and footer views
 * after them, so the combined list reads headers, inner items, footers. Positions are mapped by
 * subtracting the header count. View types are split into ranges near Integer.MIN_VALUE: headers
 * start at MIN_VALUE, footers at MIN_VALUE + 1000, and each inner adapter class gets its own
 * offset starting at MIN_VALUE + 2000, in steps of 100. onCreateViewHolder decodes these ranges to
 * either reuse a stored header or footer view or ask the inner adapter. An XDataObserver
 * registered on the inner adapter re-reports that adapter's changes, shifted by the header count.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Cloneable {

    /**
     * Current wrapped adapter; the data observer is registered on it and moved over when it is
     * replaced.
     */
    private RecyclerView.Adapter innerAdapter;
    private List<View> headerViews = new ArrayList<>();
    private List<View> footerViews = new ArrayList<>();

    /**
     * Maps each inner adapter class to its view-type offset, so inner types from different classes
     * fall into separate ranges.
     */
    private Map<Class, Integer> viewTypeOffsets;

    private RecyclerView.AdapterDataObserver dataObserver = new XDataObserver(this);

    public XRecyclerAdapter(RecyclerView.Adapter adapter) {
        this(adapter, null, null);
    }

    public XRecyclerAdapter(RecyclerView.Adapter adapter, List<View> headers, List<View> footers) {
        // Both lists are copied into this adapter's own lists; null or empty input leaves them
        // empty.
        if (headers != null && headers.size() > 0) {
            this.headerViews.addAll(headers);
        }

        if (footers != null && footers.size() > 0) {
            this.footerViews.addAll(footers);
        }

        // The map has no initializer, so this check creates it before setInnerAdapter reads it.
        if (viewTypeOffsets == null) {
            viewTypeOffsets = new HashMap<>();
        }

        setInnerAdapter(adapter);
    }

    private int getViewTypeOffset() {
        int offset = 0;
        // Unboxes the stored Integer for the current inner class; setInnerAdapter stores one
        // before any class becomes current.
        offset = viewTypeOffsets.get(innerAdapter.getClass());
        return offset;
    }

    private void putViewTypeOffset(final Class clz) {
        // Each newly seen class gets Integer.MIN_VALUE + 2000 plus 100 times the number of classes
        // already mapped: the first gets MIN_VALUE + 2000, the second MIN_VALUE + 2100.
        viewTypeOffsets.put(clz, viewTypeOffsets.size() * 100 - 2147481648);
    }

    private void setInnerAdapter(RecyclerView.Adapter adapter) {
        if (adapter == null) {
            return;
        }
        // Unregistering first stops a replaced inner adapter from forwarding its changes into this
        // wrapper.
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        innerAdapter = adapter;
        final Class clzId = adapter.getClass();
        if (!viewTypeOffsets.containsKey(clzId)) {
            putViewTypeOffset(clzId);
        }
        innerAdapter.registerAdapterDataObserver(dataObserver);
    }

    public boolean addFooterView(int index, View footerView) {
        boolean result = false;
        if (footerView != null && !footerViews.contains(footerView)) {
            // List.add throws IndexOutOfBoundsException when index is outside 0 to the current
            // footer count.
            footerViews.add(index, footerView);
            result = true;
            //footViews已经插入的坐标是index， 实际adapter中的坐标实际是index+getHeaderCount() + getInnerItemCount()
            notifyItemInserted(index + getHeaderCount() + getInnerItemCount());
        }
        return result;
    }

    @Override
    protected Object clone() {
        // Building the copy through the constructor registers its own observer on the same inner
        // adapter.
        XRecyclerAdapter adapter = new XRecyclerAdapter(getInnerAdapter());
        // The copy shares these list objects, so a header or footer added through either adapter
        // appears in both, although only the adapter that added it sends a notification.
        adapter.headerViews = headerViews;
        adapter.footerViews = footerViews;
        return adapter;
    }

    public boolean addFooterView(View footerView) {
        return addFooterView(getFooterCount(), footerView);
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    public int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getInnerItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (this.getInnerItemCount() > 0) {
            if (position < getHeaderCount()) {
                // Header type is the header index plus Integer.MIN_VALUE, so header 0 has type
                // Integer.MIN_VALUE.
                return position + -2147483648;
            } else if (position < getHeaderCount() + getInnerItemCount()) {
                // Example: with the first class offset of Integer.MIN_VALUE + 2000, inner type 3
                // becomes Integer.MIN_VALUE + 2003.
                return getViewTypeOffset() + innerAdapter.getItemViewType(position - getHeaderCount());
            } else {
                // Footer type is Integer.MIN_VALUE + 1000 plus the footer index. With 2 headers
                // and 5 inner items, position 8 is footer 1, with type Integer.MIN_VALUE + 1001.
                return position - 2147482648 - getHeaderCount() - getInnerItemCount();
            }
        } else {
            // With no inner items, every row past the headers is a footer, and the same formula
            // applies with an inner count of 0.
            if (getHeaderCount() > 0 && position < getHeaderCount()) {
                return position + -2147483648;
            } else {
                return position - 2147482648 - getHeaderCount();
            }
        }
    }

    public int getFooterCount() {
        return null != footerViews ? footerViews.size() : 0;
    }

    /**
     * Returns the live list, and changes made through it send no notification.
     */
    public List<View> getFooterViews() {
        return footerViews;
    }

    public int getHeaderCount() {
        return null != headerViews ? headerViews.size() : 0;
    }

    public List<View> getHeaderViews() {
        return headerViews;
    }

    /**
     * Header and footer holders are built from their own views and have nothing to bind. Only
     * inner rows are delegated, with the header count subtracted.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int headerCount = getHeaderCount();
        if (position >= headerCount && position < headerCount + getInnerItemCount()) {
            innerAdapter.onBindViewHolder(holder, position - headerCount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type below Integer.MIN_VALUE + headerCount is a header, and adding 2147483648 back
        // gives its index.
        if (viewType < getHeaderCount() + -2147483648) {
            View headerView = headerViews.get(viewType + -2147483648);
            return new XHeadFootViewHolder(headerView);
        } else if (((getInnerItemCount() > 0 && viewType < getInnerItemCount() - 2147482648) || viewType <= getFooterCount() - 2147482648)
                && ((viewType - -2147482648) < footerViews.size())) {
            // The footer index is recovered by subtracting Integer.MIN_VALUE + 1000. The size
            // check above keeps inner types, which sit 2000 or more above MIN_VALUE, out of this
            // branch while there are fewer than 1000 footers.
            int index = viewType - -2147482648;
            View view = footerViews.get(index);
            return new XHeadFootViewHolder(view);
        }
        // Removing the per-class offset gives the inner adapter back its own type number.
        int realViewType = viewType - getViewTypeOffset();
        return innerAdapter.onCreateViewHolder(parent, realViewType);
    }

    public boolean isHeaderOrFooterPosition(final int position) {
        // Positions at or past the end of the inner range count as footers, including positions
        // beyond the last row.
        return position < this.getHeaderCount() || position >= (this.getHeaderCount() + this.getInnerItemCount());
    }

    public boolean removeFooterView(View footerView) {
        boolean result = false;
        boolean contain = footerViews.contains(footerView);
        // The index is read before removal because the notification needs the footer's old row:
        // header count + inner count + index.
        int index = footerViews.indexOf(footerView);
        if (index > -1) {
            result = footerViews.remove(footerView);
        }
        if (result) {
            notifyItemRemoved(index + getHeaderCount() + getInnerItemCount());
        }
        return result;
    }
}
