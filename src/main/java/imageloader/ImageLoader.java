/*
 * Every public call, instance or static, ends in the one private into method, which builds a Glide
 * request and puts its result in the view. The singleton holds no state, so the instance methods
 * differ from the static ones only in argument order and in the options they pass. Options and
 * placeholder are optional: null options and a zero placeholder add nothing to the request. Only
 * the centerCrop overload chooses options by itself.
 */
package imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Image loading over Glide. The instance calls take (context, view, source, options, placeholder)
 * where the source is a url, a file or a drawable resource; the static calls load local files.
 */
public class ImageLoader {

    /**
     * One shared instance with no fields; getInstance and get return the same stateless object.
     */
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    /**
     * Returns without doing anything when the view is null.
     */
    private static void into(Context context, ImageView view, Object source, RequestOptions options, int placeholder) {
        if (view == null) return;
        // A null context falls back to the view's own context, so the request always has one to
        // start from.
        RequestBuilder<?> request = Glide.with(context != null ? context : view.getContext()).load(source);
        if (options != null) request = request.apply(options);
        // A nonzero placeholder is shown both while loading and when loading fails; 0 means
        // neither is set.
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder);
        request.into(view);
    }

    public void load(Context context, ImageView view, Object source, RequestOptions options, int placeholder) {
        into(context, view, source, options, placeholder);
    }

    public void load(Context context, ImageView view, Object source, RequestOptions options) {
        into(context, view, source, options, 0);
    }

    public void load(Context context, ImageView view, Object source) {
        into(context, view, source, null, 0);
    }

    public void loadImage(Context context, ImageView view, Object source, RequestOptions options, int placeholder) {
        into(context, view, source, options, placeholder);
    }

    public void display(Context context, ImageView view, Object source, RequestOptions options, int placeholder) {
        into(context, view, source, options, placeholder);
    }

    public void loadUrl(Context context, ImageView view, String url, RequestOptions options, int placeholder) {
        into(context, view, url, options, placeholder);
    }

    /**
     * The id goes in as an Integer source, which Glide reads as a drawable resource.
     */
    public void loadResource(Context context, ImageView view, int resId, RequestOptions options) {
        into(context, view, resId, options, 0);
    }

    public void loadFile(Context context, ImageView view, File file, RequestOptions options) {
        into(context, view, file, options, 0);
    }

    public static void load(Context context, String url, ImageView view) {
        into(context, view, url, null, 0);
    }

    public static void load(Context context, File file, ImageView view, int placeholder) {
        into(context, view, file, null, placeholder);
    }

    /**
     * With centerCrop the picture fills the view and is cut to fit.
     */
    public static void load(Context context, File file, ImageView view, int placeholder, boolean centerCrop) {
        // Without centerCrop no options are passed, so Glide's default scaling for the view
        // applies.
        into(context, view, file, centerCrop ? RequestOptions.centerCropTransform() : null, placeholder);
    }

    public static void loadImage(Context context, File file, ImageView view, int placeholder) {
        into(context, view, file, null, placeholder);
    }

    public static void loadFile(Context context, File file, ImageView view, int placeholder) {
        into(context, view, file, null, placeholder);
    }
}
