/*
 * ImageView that plays a frame animation held in either its image drawable or its background. A
 * styled attribute, true by default, decides whether playback starts during construction.
 * setVisibility keeps playback in step with visibility, stopping it when the view is hidden and
 * starting it when visible. startAnimation and stopAnimation can also be called directly.
 */
package com.dranelio.easyexplorer.common.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dranelio.easyexplorer.common.R;

@SuppressLint("AppCompatCustomView")
public class AnimImageView extends ImageView {
    /**
     * Read only in the constructor, so changing it later has no effect.
     */
    boolean autoStart;//自动开始帧动画
    Context context;

    public AnimImageView(Context context) {
        this(context, null, 0);
    }

    public AnimImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Read after super, so the image and background from XML are already set when autoStart
        // triggers playback.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AnimImageView, defStyleAttr, 0);
        autoStart = array.getBoolean(R.styleable.AnimImageView_isAutoStart, true);
        array.recycle();
        initContext(context);
    }

    private void initContext(Context context) {
        this.context = context;
        if (autoStart) {
            this.startAnimation();
        }

    }

    public void startAnimation() {
        // The image drawable takes priority: if it is an AnimationDrawable, the background is not
        // checked even if it also animates.
        if (this.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) this.getDrawable();
            if (animationDrawable != null && !animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        } else if (this.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) this.getBackground();
            if (animationDrawable != null && !animationDrawable.isRunning()) {
                animationDrawable.start();
            }
        }
    }

    /**
     * Mirrors startAnimation, checking the image drawable before the background.
     */
    public void stopAnimation() {
        if (this.getDrawable() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) this.getDrawable();
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        } else if (this.getBackground() instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) this.getBackground();
            if (animationDrawable != null && animationDrawable.isRunning()) {
                animationDrawable.stop();
            }
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // INVISIBLE and GONE both stop playback.
        if (visibility != VISIBLE) {
            this.stopAnimation();
        } else {
            this.startAnimation();
        }
    }
}
