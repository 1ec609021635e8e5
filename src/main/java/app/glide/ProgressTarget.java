/*
 * Shows a loaded drawable in an ImageView. Success sends a complete update at 100 and failure
 * sends an incomplete one at 100, both with zero byte counts. Each then removes the listener, so
 * later progress for that url is dropped.
 */
package app.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

// Image target that reports the end of a load to the listener registered for its url.
public class ProgressTarget extends DrawableImageViewTarget {
    String url;

    public ProgressTarget(ImageView view, String url) {
        super(view);
        this.url = url;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
    }


    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        ProgressListener listener = ProgressManager.getListener(url);
        if (listener != null) {
            // A failure still reports 100 so a progress display can close, but leaves the
            // completion flag false so the caller can tell it apart from success.
            listener.update(false, 100, 0, 0);
            ProgressManager.removeListener(url);
        }
        super.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        // If ProgressManager already removed the listener at 100 percent, this lookup returns null
        // and no second update is sent.
        ProgressListener listener = ProgressManager.getListener(url);
        if (listener != null) {
            listener.update(true, 100, 0, 0);
            ProgressManager.removeListener(url);
        }
        super.onResourceReady(resource, transition);
    }
}
