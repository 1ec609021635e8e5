// Stand-in for the quiph RecyclerViewFastScroller (com.qtalk.recyclerviewfastscroller).
package com.qtalk.recyclerviewfastscroller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a RecyclerView and puts a thumb on its right edge that follows the scroll; dragging the
 * thumb scrolls the list, and a bubble beside it shows the adapter's text for the row reached
 * when the adapter is an OnPopupTextUpdate.
 */
public class RecyclerViewFastScroller extends FrameLayout {
    private final View thumb;
    private final TextView popup;
    private RecyclerView recyclerView;
    private boolean dragging;

    /** Gives the bubble's text for an adapter position. */
    public interface OnPopupTextUpdate {
        @NonNull
        CharSequence onChange(int position);
    }

    public RecyclerViewFastScroller(Context context) {
        this(context, null);
    }

    /**
     * Only the base view attributes reach the view here, and it handles only vertical lists; the
     * library's own XML attributes for direction, handle, track and popup are never read, so the
     * thumb and bubble always get the fixed shapes and colours built below.
     */
    public RecyclerViewFastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        thumb = new View(context);
        GradientDrawable thumbShape = new GradientDrawable();
        thumbShape.setColor(0x99000000);
        thumbShape.setCornerRadius(3 * density);
        thumb.setBackground(thumbShape);
        popup = new TextView(context);
        popup.setTextColor(Color.WHITE);
        int pad = (int) (8 * density);
        popup.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable popupShape = new GradientDrawable();
        popupShape.setColor(0xCC000000);
        popupShape.setCornerRadius(12 * density);
        popup.setBackground(popupShape);
        popup.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        float density = getResources().getDisplayMetrics().density;
        addView(thumb, new LayoutParams((int) (6 * density), (int) (48 * density), Gravity.END | Gravity.TOP));
        addView(popup, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));
        ((LayoutParams) popup.getLayoutParams()).rightMargin = (int) (16 * density);
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RecyclerView) {
                recyclerView = (RecyclerView) getChildAt(i);
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                        if (!dragging) placeThumb();
                    }
                });
            }
        }
    }

    private float track() {
        return Math.max(1, getHeight() - thumb.getHeight());
    }

    private void placeThumb() {
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        float fraction = range <= 0 ? 0 : recyclerView.computeVerticalScrollOffset() / (float) range;
        thumb.setTranslationY(fraction * track());
        thumb.setVisibility(range <= 0 ? INVISIBLE : VISIBLE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && recyclerView != null && thumb.getVisibility() == VISIBLE
                && ev.getX() >= getWidth() - 3 * thumb.getWidth()
                && ev.getY() >= thumb.getTranslationY() && ev.getY() <= thumb.getTranslationY() + thumb.getHeight()) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        float y = Math.max(0, Math.min(track(), ev.getY() - thumb.getHeight() / 2f));
        thumb.setTranslationY(y);
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count > 0) {
            int position = Math.min(count - 1, (int) (y / track() * (count - 1)));
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            } else {
                recyclerView.scrollToPosition(position);
            }
            if (adapter instanceof OnPopupTextUpdate) {
                CharSequence text = ((OnPopupTextUpdate) adapter).onChange(position);
                popup.setText(text);
                popup.setVisibility(text.length() > 0 ? VISIBLE : GONE);
                popup.setTranslationY(y);
            }
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            popup.setVisibility(GONE);
        }
        return true;
    }
}
