package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import j2.f_2;

import java.io.File;

import l1.e_2;
import l1.l_2;

// Request manager that hands out GlideRequest builders and always stores GlideOptions.
public class GlideRequests extends l_2 {
    public GlideRequests(@NonNull e_2 glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> d(@NonNull Class<ResourceType> resourceType) {
        // Builders are created here directly so that every request is a GlideRequest.
        return new GlideRequest<>(super.a, this, resourceType, super.b);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> e() {
        // The casts hold because every builder comes from d above.
        return (GlideRequest<Bitmap>) super.e();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> l() {
        return (GlideRequest<Drawable>) super.l();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<GifDrawable> m() {
        return (GlideRequest<GifDrawable>) super.m();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> o() {
        return (GlideRequest<File>) super.o();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> s(@Nullable File file) {
        return (GlideRequest<Drawable>) super.s(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> t(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.t(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> u(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.u(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> v(@Nullable String string) {
        return (GlideRequest<Drawable>) super.v(string);
    }

    @NonNull
    @Override
    public synchronized GlideRequests y(@NonNull f_2 requestOptions) {
        return (GlideRequests) super.y(requestOptions);
    }

    @Override
    protected void z(@NonNull f_2 toSet) {
        // Other option types are copied into a new GlideOptions so stored options keep that type.
        if (toSet instanceof GlideOptions) {
            super.z(toSet);
        } else {
            super.z(new GlideOptions().c(toSet));
        }
    }
}
