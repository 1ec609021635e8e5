/*
 * Typed request options for image loads: each method delegates to the library's RequestOptions and
 * casts the result back to GlideOptions. This lets a chain such as new
 * GlideOptions().centerCrop().override(100, 100) keep calling the methods declared here. The casts
 * hold because the base methods return this object, or with auto-cloning a clone of it, and
 * cloning keeps the runtime class. No state is kept here beyond what the base class holds.
 */
package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

// Request options whose chained calls keep returning this type.
public final class GlideOptions extends com.bumptech.glide.request.RequestOptions {

    /**
     * Sets the load size in pixels in place of the target view's measured size, so override(100,
     * 100) requests a 100 by 100 load whatever the view measures.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions placeholder(@DrawableRes int drawableRes) {
        return (GlideOptions) super.placeholder(drawableRes);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions priority(@NonNull Priority strategy) {
        return (GlideOptions) super.priority(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions signature(@NonNull com.bumptech.glide.load.Key priority) {
        return (GlideOptions) super.signature(priority);
    }

    /**
     * Stores a typed decoding option under its key; a second call with the same option replaces
     * the earlier value.
     */
    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions set(@NonNull com.bumptech.glide.load.Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    /**
     * Scales the target size by a factor from 0 to 1: with 0.5 a 400 by 200 target is loaded at
     * 200 by 100, and the base class rejects values outside that range.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions skipMemoryCache(boolean skipMemoryCache) {
        return (GlideOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    /**
     * When true, a load that finds nothing in the memory or disk cache fails instead of going to
     * the source.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        return (GlideOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
    }

    /**
     * Copies the options set on other onto this object; values other did not set are kept from
     * this one.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull com.bumptech.glide.request.BaseRequestOptions<?> other) {
        return (GlideOptions) super.apply(other);
    }

    /**
     * Marks the options so that any later change is made on a clone, leaving this instance as it
     * is.
     */
    @NonNull
    @Override
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    /**
     * Returns a copy whose changes do not affect this object, and the copy starts unlocked.
     */
    @CheckResult
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions decode(@NonNull Class<?> decodeClass) {
        return (GlideOptions) super.decode(decodeClass);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy downsampleStrategy) {
        return (GlideOptions) super.diskCacheStrategy(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions downsample(@NonNull DownsampleStrategy decodeFormat) {
        return (GlideOptions) super.downsample(decodeFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions error(@DrawableRes int drawableRes) {
        return (GlideOptions) super.error(drawableRes);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fallback(@DrawableRes int drawableRes) {
        return (GlideOptions) super.fallback(drawableRes);
    }

    /**
     * Picks the video frame at the given time in microseconds; frame(1_000_000) asks for the frame
     * one second in.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideOptions) super.frame(frameTimeMicros);
    }

    /**
     * Freezes the options; afterwards a change throws unless auto-cloning is on.
     */
    @Override
    @NonNull
    public GlideOptions lock() {
        return (GlideOptions) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions centerInside() {
        return (GlideOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions circleCrop() {
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }
}
