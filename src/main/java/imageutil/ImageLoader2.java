/*
 * Like ImageLoader, every load goes through one private into method that builds a Glide request
 * and sets it on the view. trimMemory hands the system's memory level on to Glide's caches.
 * loadUrl always adds a placeholder and an error image; the other loads apply only the options
 * given.
 */
package imageutil;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loader for icons and covers (a drawable resource or a url), and memory trimming when the
 * system asks for it.
 */
public class ImageLoader2 {

    private static final ImageLoader2 INSTANCE = new ImageLoader2();

    public static ImageLoader2 getInstance() {
        return INSTANCE;
    }

    /**
     * A null view ends the call; a null context falls back to the view's own context.
     */
    private void into(Context context, ImageView view, Object source, RequestOptions options) {
        if (view == null) return;
        RequestBuilder<?> request = Glide.with(context != null ? context : view.getContext()).load(source);
        if (options != null) request = request.apply(options);
        request.into(view);
    }

    public void loadResource(Context context, ImageView view, int resId, RequestOptions options) {
        into(context, view, resId, options);
    }

    public void load(Context context, ImageView view, Object source, RequestOptions options) {
        into(context, view, source, options);
    }

    public void loadUrl(Context context, ImageView view, String url, RequestOptions options, int placeholder) {
        // When no options are given a fresh set is made, so the placeholder can always be
        // attached.
        RequestOptions withPlaceholder = options != null ? options : new RequestOptions();
        into(context, view, url, withPlaceholder.placeholder(placeholder).error(placeholder));
    }

    public void displayImage(Context context, ImageView view, Object source) {
        into(context, view, source, null);
    }

    public void trimMemory(Context context, int level) {
        Glide.get(context).trimMemory(level);
    }
}
