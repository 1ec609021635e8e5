package app.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b2.k_2;

import l1.i_2;

import q1.l_2;

import t1.j_2;

// Request options whose chained calls keep returning this type.
public final class GlideOptions extends j2.f_2 {

    @Override
    @NonNull
    @CheckResult
    public GlideOptions P0(int width, int height) {
        // The cast relies on the parent returning this same instance or a copy of this class.
        return (GlideOptions) super.P0(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions R0(@DrawableRes int drawableRes) {
        return (GlideOptions) super.R0(drawableRes);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions T0(@Nullable Drawable drawable) {
        return (GlideOptions) super.T0(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions U0(@NonNull i_2 strategy) {
        return (GlideOptions) super.U0(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions a1(@NonNull q1.f_2 priority) {
        return (GlideOptions) super.a1(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions Z0(@NonNull q1.h_2<Y> option, @NonNull Y value) {
        return (GlideOptions) super.Z0(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions b1(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The multiplier must lie between 0 and 1.
        return (GlideOptions) super.b1(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions c1(boolean skipMemoryCache) {
        return (GlideOptions) super.c1(skipMemoryCache);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions f1(@NonNull l_2<Bitmap> transformation) {
        return (GlideOptions) super.f1(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions i1(boolean onlyRetrieveFromCache) {
        return (GlideOptions) super.i1(onlyRetrieveFromCache);
    }

    /**
     * Merging another options object keeps this type, whatever type the other one has.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideOptions c(@NonNull j2.a_2<?> other) {
        return (GlideOptions) super.c(other);
    }

    @NonNull
    @Override
    public GlideOptions d() {
        return (GlideOptions) super.d();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideOptions f() {
        return (GlideOptions) super.f();
    }

    /**
     * A clone stays GlideOptions so it can be chained further.
     */
    @CheckResult
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions i(@NonNull Class<?> decodeClass) {
        return (GlideOptions) super.i(decodeClass);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions j(@NonNull j_2 downsampleStrategy) {
        return (GlideOptions) super.j(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions l(@NonNull k_2 decodeFormat) {
        return (GlideOptions) super.l(decodeFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions m(@DrawableRes int drawableRes) {
        return (GlideOptions) super.m(drawableRes);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions q(@DrawableRes int drawableRes) {
        return (GlideOptions) super.q(drawableRes);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions u(@IntRange(from = 0) long frameTimeMicros) {
        // The frame time is in microseconds and cannot be negative.
        return (GlideOptions) super.u(frameTimeMicros);
    }

    @Override
    @NonNull
    public GlideOptions C0() {
        return (GlideOptions) super.C0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions D0() {
        return (GlideOptions) super.D0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions E0() {
        return (GlideOptions) super.E0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions F0() {
        return (GlideOptions) super.F0();
    }
}
