package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;

import l1.e_2;
import l1.i_2;
import l1.k_2;
import l1.l_2;
import l1.m_2;

import t1.j_2;

// Request builder whose chained calls keep returning this type.
public class GlideRequest<TranscodeType> extends k_2<TranscodeType> {
    /**
     * Only the request manager in this package builds these, which keeps the casts below valid.
     */
    GlideRequest(@NonNull e_2 glide, @NonNull l_2 requestManager,
                 @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> j1(
            @Nullable j2.e_2<TranscodeType> listener) {
        // Adding a listener keeps any already set, unlike w1, which replaces them.
        return (GlideRequest<TranscodeType>) super.j1(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> c(@NonNull j2.a_2<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.c(requestOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> f() {
        return (GlideRequest<TranscodeType>)super.f();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontAnimate() {
        // This renames the parent's g call so the name says what it does.
        return (GlideRequest<TranscodeType>) super.g();
    }

    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> i(@NonNull Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.i(clazz);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> j(@NonNull j_2 strategy) {
        return (GlideRequest<TranscodeType>) super.j(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> l(@NonNull b2.k_2 format) {
        return (GlideRequest<TranscodeType>) super.l(format);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> m(@DrawableRes int errorId) {
        return (GlideRequest<TranscodeType>) super.m(errorId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> q(@DrawableRes int fallbackId) {
        return (GlideRequest<TranscodeType>) super.q(fallbackId);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontTransition() {
        // This renames the parent's r call so the name says what it does.
        return (GlideRequest<TranscodeType>) super.r();
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> applyOptions(@NonNull q1.b_2 options) {
        // This renames the parent's t call, which applies a set of options.
        return (GlideRequest<TranscodeType>) super.t(options);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> w1(@Nullable j2.e_2<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.w1(listener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> x1(@Nullable File file) {
        // A null file is accepted here and passed on as the model.
        return (GlideRequest<TranscodeType>) super.x1(file);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> y1(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.y1(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> z1(@Nullable Object model) {
        // Any object can serve as the model, and null is allowed.
        return (GlideRequest<TranscodeType>) super.z1(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> A1(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.A1(string);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> D0() {
        return (GlideRequest<TranscodeType>) super.D0();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> E0() {
        return (GlideRequest<TranscodeType>) super.E0();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> F0() {
        return (GlideRequest<TranscodeType>) super.F0();
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> K0(@NonNull Class<Y> resourceClass,
                                              @NonNull q1.l_2<Y> transformation) {
        // The transformation applies only to resources of the given class.
        return (GlideRequest<TranscodeType>) super.K0(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> L0(
            @NonNull q1.l_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.L0(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> P0(int width, int height) {
        return (GlideRequest<TranscodeType>) super.P0(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> R0(@DrawableRes int id) {
        return (GlideRequest<TranscodeType>) super.R0(id);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> T0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.T0(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> U0(@NonNull i_2 strategy) {
        return (GlideRequest<TranscodeType>) super.U0(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> Z0(@NonNull q1.h_2<Y> option,
                                              @NonNull Y y) {
        return (GlideRequest<TranscodeType>) super.Z0(option, y);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a1(@NonNull q1.f_2 priority) {
        return (GlideRequest<TranscodeType>) super.a1(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> b1(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The multiplier must lie between 0 and 1.
        return (GlideRequest<TranscodeType>) super.b1(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> c1(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.c1(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> f1(@NonNull q1.l_2<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.f1(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> h1(
            @NonNull q1.l_2<Bitmap>... transformations) {
        // Several bitmap transformations are applied together as one.
        return (GlideRequest<TranscodeType>) super.h1(transformations);
    }

    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transitionWith(
            @NonNull m_2<?, ? super TranscodeType> transitionOptions) {
        // The transition options must accept this request's transcode type.
        return (GlideRequest<TranscodeType>) super.D1(transitionOptions);
    }

    @NonNull
    @CheckResult
    @Override public GlideRequest<TranscodeType> i1(boolean onlyRetrieveFromCache) {
        // When true, the load is served from cache only and does not fetch over the network.
        return (GlideRequest<TranscodeType>) super.i1(onlyRetrieveFromCache);
    }
}
