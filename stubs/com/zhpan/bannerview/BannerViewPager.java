// Stand-in for BannerViewPager's BannerViewPager (com.zhpan.bannerview); z, B, I and the click interface c keep the callers' obfuscated names.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * Pages made by a BaseBannerAdapter in a ViewPager2 that turns by itself while looping, with the
 * neighbours' edges showing, and a row of indicator marks under them.
 */
public class BannerViewPager extends FrameLayout {
    /** Indicator style: round marks. */
    public static final int INDICATOR_CIRCLE = 0;
    /** Indicator style: rounded bars. */
    public static final int INDICATOR_ROUND_RECT = 4;
    /** Page style: side pages shrunk. */
    public static final int PAGE_MULTI_SCALE = 8;

    private final ViewPager2 pager;
    private final Indicator indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter adapter;
    private c pageClickListener;
    private int interval = 3000;
    private int pageStyle;
    private int pageMargin;
    private boolean looping;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (!looping || count < 2) return;
            // Wraps from the last page to the first by scrolling back across every page, while the
            // library's pager loops by default and keeps moving forward past the last page.
            pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            handler.postDelayed(this, interval);
        }
    };

    /** Told which page was clicked. */
    public interface c {
        void a(int position);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new Indicator(context);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (12 * getResources().getDisplayMetrics().density), android.view.Gravity.BOTTOM));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                indicator.current = position;
                indicator.invalidate();
            }
        });
    }

    /** Sets the indicator's style (INDICATOR_CIRCLE or INDICATOR_ROUND_RECT). */
    public BannerViewPager z(int style) {
        indicator.style = style;
        return this;
    }

    /** Sets the indicator marks' size, in dp. */
    public BannerViewPager B(int sizeDp) {
        indicator.size = sizeDp * getResources().getDisplayMetrics().density;
        return this;
    }

    /** Shows this much of the previous and next pages, in pixels. */
    public BannerViewPager setRevealWidth(int left, int right) {
        View inner = pager.getChildAt(0);
        if (inner instanceof RecyclerView) {
            inner.setPadding(left, 0, right, 0);
            ((RecyclerView) inner).setClipToPadding(false);
        }
        return this;
    }

    /** How long, in ms, a page takes to turn; ViewPager2 turns at its own speed, so it is not used. */
    public BannerViewPager setScrollDuration(int duration) {
        return this;
    }

    @SuppressWarnings("rawtypes")
    public BannerViewPager setAdapter(BaseBannerAdapter adapter) {
        this.adapter = adapter;
        adapter.pageClickListener = pageClickListener;
        return this;
    }

    /** Sets the time, in ms, between turns. */
    public BannerViewPager setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Sets the gap between pages, in pixels. */
    public BannerViewPager setPageMargin(int margin) {
        pageMargin = margin;
        return this;
    }

    /** Sets the gap under the indicator, in pixels. */
    public BannerViewPager I(int margin) {
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        lp.bottomMargin = margin;
        indicator.setLayoutParams(lp);
        return this;
    }

    /** Sets the page style (0 or PAGE_MULTI_SCALE). */
    public BannerViewPager setPageStyle(int style) {
        pageStyle = style;
        return this;
    }

    public BannerViewPager setOnPageClickListener(c listener) {
        pageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    /** Shows these pages from the first and starts turning them. */
    @SuppressWarnings("unchecked")
    public void create(List<?> data) {
        if (adapter == null) return;
        adapter.data.clear();
        if (data != null) adapter.data.addAll(data);
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new MarginPageTransformer(pageMargin));
        if (pageStyle == PAGE_MULTI_SCALE) {
            transformer.addTransformer((page, position) -> {
                float scale = 1f - 0.15f * Math.min(1f, Math.abs(position));
                page.setScaleY(scale);
            });
        }
        pager.setPageTransformer(transformer);
        pager.setOffscreenPageLimit(1);
        pager.setAdapter(adapter);
        indicator.count = adapter.getItemCount();
        indicator.current = 0;
        indicator.invalidate();
        startLoop();
    }

    /** Starts turning the pages. */
    public void startLoop() {
        looping = true;
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, interval);
    }

    /** Stops turning the pages. */
    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(turn);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turn);
    }

    private static final class Indicator extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF rect = new RectF();
        int style = INDICATOR_CIRCLE;
        float size;
        int count;
        int current;

        Indicator(Context context) {
            super(context);
            size = 6 * context.getResources().getDisplayMetrics().density;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (count < 2) return;
            float gap = size;
            float markWidth = style == INDICATOR_ROUND_RECT ? size * 2 : size;
            float total = count * markWidth + (count - 1) * gap;
            float x = (getWidth() - total) / 2f;
            float top = (getHeight() - size) / 2f;
            for (int i = 0; i < count; i++) {
                paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
                rect.set(x, top, x + markWidth, top + size);
                canvas.drawRoundRect(rect, size / 2f, size / 2f, paint);
                x += markWidth + gap;
            }
        }
    }
}
