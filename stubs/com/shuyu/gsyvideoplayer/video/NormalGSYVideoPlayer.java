// Stand-in for GSYVideoPlayer's standard player view: title, back and fullscreen buttons and play state; no decoding.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

public class NormalGSYVideoPlayer extends FrameLayout {
    private final TextView title;
    private final ImageView back;
    private final ImageView fullscreen;
    private String url;
    private Map<String, String> headers;
    private boolean playing;
    private Object callBack;

    public NormalGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_media_previous);
        title = new TextView(context);
        fullscreen = new ImageView(context);
        fullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        bar.addView(back);
        bar.addView(title);
        bar.addView(fullscreen);
        addView(bar);
    }

    public boolean setUp(String url, boolean cacheWithPlay, java.io.File cachePath, Map<String, String> headers, String title) {
        this.url = url;
        this.headers = headers;
        this.title.setText(title);
        return true;
    }

    public void setThumbImageView(View view) {
        addView(view, 0);
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    public ImageView getFullscreenButton() {
        return fullscreen;
    }

    /**
     * Empty here, while in GSYVideoPlayer this turns the touch gestures for seeking, volume and
     * brightness on or off.
     */
    public void setIsTouchWiget(boolean touch) {
    }

    /**
     * Only sets the flag when a URL is set; the library starts loading and playing the stream.
     */
    public void startPlayLogic() {
        playing = url != null;
    }

    public void onVideoPause() {
        playing = false;
    }

    public void onVideoResume() {
        playing = url != null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setVideoAllCallBack(Object callBack) {
        this.callBack = callBack;
    }
}
