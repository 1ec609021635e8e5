package app.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import k2.d_2;

// Image target that reports the end of a load to the listener registered for its url.
public class ProgressTarget extends d_2 {
    /**
     * The listener map is keyed by this exact url, so it must match the string the progress
     * interceptor reports.
     */
    String url;

    public ProgressTarget(ImageView view, String url) {
        super(view);
        this.url = url;
    }

    @Override
    public void f(Drawable placeholder) {
        super.f(placeholder);
    }


    @Override
    public void j(@Nullable Drawable errorDrawable) {
        // A failed load still sends a final update so the listener stops waiting, then it is
        // dropped.
        ProgressListener listener = ProgressManager.getListener(url);
        if (listener != null) {
            listener.update(false, 100, 0, 0);
            ProgressManager.removeListener(url);
        }
        super.j(errorDrawable);
    }

    @Override
    public void i(@NonNull Drawable resource, @Nullable l2.d_2<? super Drawable> transition) {
        // Success reports completion at 100 percent even if no byte progress was seen.
        ProgressListener listener = ProgressManager.getListener(url);
        if (listener != null) {
            listener.update(true, 100, 0, 0);
            ProgressManager.removeListener(url);
        }
        super.i(resource, transition);
    }
}
