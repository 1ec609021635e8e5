// Stand-in for CardStackView's CardStackLayoutManager (com.yuyakaido.android.cardstackview).
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lays out the adapter's rows as a stack of cards, the top position on top and a few under it.
 * A card leaves the stack when swiped (by hand or by CardStackView.swipe) and comes back on a rewind
 * (CardStackView.rewind); the listener hears of each.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private static final int VISIBLE_COUNT = 3;

    final CardStackListener listener;
    private final float density;
    private int topPosition;
    private int notifiedTopPosition = RecyclerView.NO_POSITION;
    /**
     * Every direction is allowed by default here, while the library's manager starts with
     * Direction.HORIZONTAL, left and right only.
     */
    private List<Direction> directions = new ArrayList<>(Arrays.asList(Direction.values()));
    private float translationIntervalDp = 8f;
    SwipeAnimationSetting swipeSetting = new SwipeAnimationSetting.Builder().build();
    RewindAnimationSetting rewindSetting = new RewindAnimationSetting.Builder().build();

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.listener = listener;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) topPosition = count;
        int last = Math.min(topPosition + VISIBLE_COUNT, count) - 1;
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        for (int i = last; i >= topPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, left, top, right, bottom);
            int depth = i - topPosition;
            view.setTranslationX(0);
            view.setTranslationY(depth * translationIntervalDp * density);
            view.setRotation(0);
            // Each card down shrinks by 0.04 of full size, so the third shows at 0.92. The step is
            // fixed here, while the library's manager takes it from setScaleInterval.
            float scale = 1f - 0.04f * depth;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        if (topPosition < count && notifiedTopPosition != topPosition) {
            notifiedTopPosition = topPosition;
            View topView = findViewByPosition(topPosition);
            if (topView != null && listener != null) listener.onCardAppeared(topView, topPosition);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        // Always false, so CardStackView's own touch code moves the dragged card. The library's
        // manager can scroll, and that scrolling is how it drags the card.
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /** The adapter position of the top card. */
    public int getTopPosition() {
        return topPosition;
    }

    /** Puts the card at this position on top. */
    public void setTopPosition(int position) {
        topPosition = position;
        requestLayout();
    }

    /** How the next swipe made in code goes. */
    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) {
        swipeSetting = setting;
    }

    /** How the next rewind made in code goes. */
    public void setRewindAnimationSetting(RewindAnimationSetting setting) {
        rewindSetting = setting;
    }

    /** The directions a card may be swiped by hand. */
    public void setDirections(List<Direction> directions) {
        this.directions = new ArrayList<>(directions);
    }

    /** How far down each card under the top one sits, in dp. */
    public void setTranslationInterval(float intervalDp) {
        translationIntervalDp = intervalDp;
    }

    boolean allows(Direction direction) {
        return directions.contains(direction);
    }

    View topView() {
        return findViewByPosition(topPosition);
    }

    /** Called once the top card has left the stack. */
    void onSwiped(Direction direction) {
        topPosition++;
        requestLayout();
        if (listener != null) listener.onCardSwiped(direction);
    }

    /** Brings the last swiped card back on top; false when none is left. */
    boolean rewind() {
        if (topPosition <= 0) return false;
        topPosition--;
        requestLayout();
        return true;
    }
}
