/*
 * Creates the concrete binding for that layout by mapping the inflated tree into a seven-slot
 * array once, casting each slot into the parent's fields, tagging the root and scheduling a first
 * rebind. The layout has no bound variables, so rebinding touches no view and only resets the
 * dirty flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class AdapterMusicBindingImpl extends AdapterMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six ids take slots 1 to 6 and mapBindings puts the root in slot 0, hence the size 7
        // passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_song_info, 1);
        sViewsWithIds.put(R.id.track_image, 2);
        sViewsWithIds.put(R.id.track_title, 3);
        sViewsWithIds.put(R.id.track_artist, 4);
        sViewsWithIds.put(R.id.track_duration, 5);
        sViewsWithIds.put(R.id.track_drag_handle, 6);
    }

    private long mDirtyFlags = -1L;

    public AdapterMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AdapterMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id: track_drag_handle sits in slot 6 and becomes
        // trackDragHandle, the third view argument. Slot 3 must really be a MarqueeTextView, or
        // the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.gardetia.cloud.photofs.views.MarqueeTextView) bindings[3]
            );

        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Runs when a scheduled rebind fires; with nothing bound, it just marks the binding clean
        // under the lock.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

}
