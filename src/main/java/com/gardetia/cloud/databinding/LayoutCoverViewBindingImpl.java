/*
 * Binds the layout_cover_view layout, whose six id views are looked up once and handed to the
 * superclass constructor. The public constructor walks the root with mapBindings into a seven-slot
 * array, and the private one casts each slot to its view type. It then tags the root with this
 * binding and calls invalidateAll. With no variables or observed fields, a binding pass only
 * clears the single dirty flag.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutCoverViewBindingImpl extends LayoutCoverViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids go to slots 1 to 6, from first_cover_image through cover_container; slot 0 stays
        // reserved for the root.
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.first_cover_image, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.second_cover_image, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.third_cover_image, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.fourth_cover_image, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.cover_icon, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.cover_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutCoverViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutCoverViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class found at that id, or construction throws
        // ClassCastException. Slots 1 to 4 are ShapeableImageViews, slot 5 is an ImageView and
        // slot 6 is a ShapeLinearLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones at this point;
        // invalidateAll overwrites it with 1 and schedules the first pass.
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
        boolean variableSet = true;
        return variableSet;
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
