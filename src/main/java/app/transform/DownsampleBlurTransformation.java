/*
 * Glide bitmap transformation that shrinks the source by an integer sampling factor, then blurs it
 * through BitmapHelper at the given radius. Radius and sampling together define its identity,
 * because they feed the disk cache key, equals and hashCode. Two instances with the same pair
 * therefore share cached results.
 */
package app.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

import blur.BitmapHelper;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class DownsampleBlurTransformation extends BitmapTransformation {
    private final String transformationId = getClass().getName();
    private static int maxRadius = 25;
    private static int defaultSampling = 1;

    private Context context;
    private int radius;
    private int sampling;

    public DownsampleBlurTransformation(Context context, int radius) {
        this(context, radius, defaultSampling);
    }

    public DownsampleBlurTransformation(Context context, int radius, int sampling) {
        this.context = context;
        this.radius = radius > maxRadius ? maxRadius : radius;
        // Sampling is capped with the same limit of 25 as the radius. It must be at least 1, since
        // transform divides the source size by it.
        this.sampling = sampling > maxRadius ? maxRadius : sampling;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // For radius 10 and sampling 2 this hashes the class name followed by "102", because
        // 10*10+2 is 102.
        messageDigest.update(
                (transformationId + radius * 10 + sampling).getBytes(Key.CHARSET));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // A 1000x600 source at sampling 4 becomes 250x150; integer division drops any remainder.
        int scaledWidth = source.getWidth() / sampling;
        int scaledHeight = source.getHeight() / sampling;

        Bitmap bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampling draws the whole source into the smaller bitmap, and the
        // filter flag smooths the downscale.
        canvas.scale(1 / (float) sampling, 1 / (float) sampling);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);
        // The blur runs on the reduced bitmap rather than the source, at the clamped radius.
        return BitmapHelper.convert(context, bitmap, radius);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof DownsampleBlurTransformation) {
            DownsampleBlurTransformation other = (DownsampleBlurTransformation) o;
            // The context is ignored, so instances built with different contexts but equal
            // settings compare equal.
            return radius == other.radius && sampling == other.sampling;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Combines the class name, radius and sampling so that hashCode stays consistent with
        // equals.
        return Util.hashCode(transformationId.hashCode(), Util.hashCode(radius, Util.hashCode(sampling)));
    }
}
