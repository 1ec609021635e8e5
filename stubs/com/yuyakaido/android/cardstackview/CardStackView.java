// Stand-in for CardStackView's CardStackView (com.yuyakaido.android.cardstackview).
package com.yuyakaido.android.cardstackview;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView showing a CardStackLayoutManager's stack: the top card follows the finger and leaves when thrown far enough. */
public class CardStackView extends RecyclerView {
    private float downX;
    private float downY;
    private View dragged;

    public CardStackView(@NonNull Context context) {
        this(context, null);
    }

    public CardStackView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private CardStackLayoutManager manager() {
        return getLayoutManager() instanceof CardStackLayoutManager ? (CardStackLayoutManager) getLayoutManager() : null;
    }

    /** Swipes the top card away as the manager's swipe setting says. */
    public void swipe() {
        CardStackLayoutManager manager = manager();
        if (manager == null) return;
        View view = manager.topView();
        if (view != null) throwAway(manager, view, manager.swipeSetting.direction, manager.swipeSetting.duration, manager.swipeSetting.interpolator);
    }

    /** Brings the last swiped card back, coming in as the manager's rewind setting says. */
    public void rewind() {
        final CardStackLayoutManager manager = manager();
        if (manager == null || !manager.rewind()) return;
        post(() -> {
            View view = manager.topView();
            if (view == null) return;
            Direction from = manager.rewindSetting.direction;
            view.setTranslationX(from == Direction.Left ? -getWidth() : from == Direction.Right ? getWidth() : 0);
            view.setTranslationY(from == Direction.Top ? -getHeight() : from == Direction.Bottom ? getHeight() : 0);
            view.animate().translationX(0).translationY(0).setDuration(manager.rewindSetting.duration)
                    .setInterpolator(manager.rewindSetting.interpolator)
                    .withEndAction(() -> {
                        if (manager.listener != null) manager.listener.onCardRewound();
                    }).start();
        });
    }

    private void throwAway(final CardStackLayoutManager manager, View view, final Direction direction, int duration, TimeInterpolator interpolator) {
        if (manager.listener != null) manager.listener.onCardDisappeared(view, manager.getTopPosition());
        float dx = direction == Direction.Left ? -getWidth() * 1.5f : direction == Direction.Right ? getWidth() * 1.5f : view.getTranslationX();
        float dy = direction == Direction.Top ? -getHeight() * 1.5f : direction == Direction.Bottom ? getHeight() * 1.5f : view.getTranslationY();
        view.animate().translationX(dx).translationY(dy).setDuration(duration).setInterpolator(interpolator)
                .withEndAction(() -> manager.onSwiped(direction)).start();
    }

    private Direction directionOf(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) return dx < 0 ? Direction.Left : Direction.Right;
        return dy < 0 ? Direction.Top : Direction.Bottom;
    }

    private float ratioOf(float dx, float dy) {
        float reach = Math.abs(dx) >= Math.abs(dy) ? Math.abs(dx) / Math.max(1, getWidth() * 0.3f) : Math.abs(dy) / Math.max(1, getHeight() * 0.3f);
        return Math.min(1f, reach);
    }

    /**
     * Drags are read straight from touch events here, while the library's CardStackView leaves
     * dragging to its layout manager's scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        CardStackLayoutManager manager = manager();
        if (manager == null) return super.onInterceptTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            dragged = null;
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && dragged == null) {
            float slop = 8 * getResources().getDisplayMetrics().density;
            if (Math.hypot(e.getX() - downX, e.getY() - downY) > slop) dragged = manager.topView();
        }
        return dragged != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        CardStackLayoutManager manager = manager();
        if (manager == null) return super.onTouchEvent(e);
        if (dragged == null) {
            onInterceptTouchEvent(e);
            return true;
        }
        float dx = e.getX() - downX;
        float dy = e.getY() - downY;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragged.setTranslationX(dx);
                dragged.setTranslationY(dy);
                dragged.setRotation(20f * dx / Math.max(1, getWidth()));
                if (manager.listener != null) manager.listener.onCardDragging(directionOf(dx, dy), ratioOf(dx, dy));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View view = dragged;
                dragged = null;
                Direction direction = directionOf(dx, dy);
                if (e.getActionMasked() == MotionEvent.ACTION_UP && ratioOf(dx, dy) >= 1f && manager.allows(direction)) {
                    throwAway(manager, view, direction, Duration.Normal.duration, null);
                } else {
                    view.animate().translationX(0).translationY(0).rotation(0).setDuration(Duration.Normal.duration).start();
                    if (manager.listener != null) manager.listener.onCardCanceled();
                }
                return true;
            default:
                return true;
        }
    }
}
