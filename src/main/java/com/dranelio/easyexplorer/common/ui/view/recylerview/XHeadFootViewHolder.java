/*
 * Holder for header and footer rows. It wraps an existing view and stores itself as that view's
 * tag, so the view can be mapped back to its holder.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class XHeadFootViewHolder extends RecyclerView.ViewHolder {
    public XHeadFootViewHolder(View itemView) {
        super(itemView);
        itemView.setTag(this);
    }
}
