// Stand-in for XPopup's list popups (asList centred, asAttachList below a view): a column of rows built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

public class ListPopupView extends BasePopupView {
    public interface OnRowClick {
        void onRow(int position, String text);
    }

    private final String title;
    private final String[] items;
    private final int[] icons;
    private final OnRowClick onRowClick;

    public ListPopupView(Context context, String title, String[] items, int[] icons, OnRowClick onRowClick) {
        super(context);
        this.title = title;
        this.items = items;
        this.icons = icons;
        this.onRowClick = onRowClick;
    }

    @Override
    protected View onCreateImplView() {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        if (title != null) {
            TextView head = new TextView(getContext());
            head.setText(title);
            head.setTypeface(Typeface.DEFAULT_BOLD);
            head.setPadding(pad * 2, pad, pad * 2, pad);
            column.addView(head);
        }
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(items[i]);
            row.setPadding(pad * 2, pad, pad * 2, pad);
            if (icons != null && i < icons.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(icons[i], 0, 0, 0);
                row.setCompoundDrawablePadding(pad);
            }
            row.setOnClickListener(v -> {
                dismiss();
                if (onRowClick != null) onRowClick.onRow(position, items[position]);
            });
            column.addView(row);
        }
        return column;
    }

    @Override
    protected FrameLayout.LayoutParams contentParams() {
        if (popupInfo.atView != null) return belowAnchorParams(popupInfo.atView, ViewGroup.LayoutParams.WRAP_CONTENT);
        return super.contentParams();
    }
}
