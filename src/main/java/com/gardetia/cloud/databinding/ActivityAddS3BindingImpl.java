/*
 * Concrete binding for the add-S3 layout: it maps the root and nine views with ids into a ten-slot
 * array and passes slots 1 to 9 to the parent constructor. It has no variables or observed fields.
 * The constructor attaches the binding to the root and marks it dirty, hasPendingBindings reports
 * whether the flag is still set, and executeBindings only clears it.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddS3BindingImpl extends ActivityAddS3Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns, e.g. button goes to
        // slot 1 and text_view_second to slot 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.button, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.edit_first, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.edit_second, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.edit_third, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.edit_fourth, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.image_view, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.relative_layout, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.text_view_first, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.text_view_second, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddS3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root plus the nine id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddS3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order: a Button, four
        // ViewEdits, then an ImageView, a RelativeLayout and two TextViews. A wrong cast fails at
        // runtime here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[2]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[3]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[4]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has used it; setRootTag then links the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to the single bit 0x1.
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
        // Accepts any id and keeps nothing, because the layout has no variables.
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
            // Resetting the flag is the whole pass; hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
