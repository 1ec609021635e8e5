package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

// Returns the request manager for the given context as the app's own request manager type.
public final class GlideAccess {
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds only while the registered request manager type is GlideRequests.
        return (GlideRequests) Glide.with(context);
    }
}
