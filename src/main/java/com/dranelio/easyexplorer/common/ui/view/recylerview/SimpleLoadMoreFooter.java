/*
 * Load-more footer that inflates its own layout and shows one of three states: a no-more-data
 * message, a failure message, or a loading message with a visible progress bar. initView runs on
 * every constructor path, so messageView and progressBar are set before setLoadMoreState can be
 * called.
 */
package com.dranelio.easyexplorer.common.ui.view.recylerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranelio.easyexplorer.common.R;

import callback.LoadMoreFooter;

public class SimpleLoadMoreFooter extends RelativeLayout implements LoadMoreFooter {
    TextView messageView;
    ProgressBar progressBar;

    public SimpleLoadMoreFooter(Context context) {
        this(context, null);
    }

    public SimpleLoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleLoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The inflated layout must contain tv_msg and progressBar; otherwise findViewById returns
        // null and setLoadMoreState throws a NullPointerException.
        inflate(getContext(), R.layout.x_view_footer_load_more_simple, this);
        messageView = findViewById(R.id.tv_msg);
        progressBar = findViewById(R.id.progressBar);
    }

    @Override
    public void setLoadMoreState(boolean noMore, boolean isError) {
        // Visibility is forced on at each call, so a hidden footer reappears on any state update.
        this.setVisibility(VISIBLE);
        // noMore takes priority over isError: (true, true) shows the no-more-data message.
        if (noMore) {
            messageView.setText("没有更多数据");
            progressBar.setVisibility(GONE);
        } else if (isError) {
            messageView.setText("加载失败");
            progressBar.setVisibility(GONE);
        } else {
            messageView.setText("正在加载...");
            progressBar.setVisibility(VISIBLE);
        }
    }
}
