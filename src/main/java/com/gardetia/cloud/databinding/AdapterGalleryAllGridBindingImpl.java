/*
 * Concrete data binding for the gallery grid cell. It maps six views that have ids, plus the root,
 * into the base fields and tracks a single dirty flag. No variables or expressions are bound, so a
 * binding pass only resets the flag. The constructor runs mapBindings, casts the slots, tags the
 * root and then requests the first pass.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class AdapterGalleryAllGridBindingImpl extends AdapterGalleryAllGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six ids take slots 1 to 6, after the root's slot 0, which gives the seven slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.view_cover, 2);
        sViewsWithIds.put(R.id.iv_video, 3);
        sViewsWithIds.put(R.id.img_selection, 4);
        sViewsWithIds.put(R.id.view_select, 5);
        sViewsWithIds.put(R.id.iv_backup_status, 6);
    }

    public AdapterGalleryAllGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterGalleryAllGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root arrives as bindings[0] and becomes rootLayout, so this class keeps no separate
        // root field.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (View) bindings[2]
            , (View) bindings[5]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flag value for 0x1 and requests the first pass, so
        // hasPendingBindings reports true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
