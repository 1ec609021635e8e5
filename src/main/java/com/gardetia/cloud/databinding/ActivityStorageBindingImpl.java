/*
 * Builds the activity_storage binding. mapBindings walks the inflated root and puts each view
 * whose id appears in sViewsWithIds into the slot given there, with the root LinearLayout in slot
 * 0. The constructor casts slots 1 to 14 into the parent's fields in that same order. The layout
 * binds no variables, so the only state is a dirty flag that invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStorageBindingImpl extends ActivityStorageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must line up with the casts in the private constructor; for example,
        // slot 1 is cast to LinearLayout and becomes the first LinearLayout field.
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_add_dranelio, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_add_other, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_layout_dranelio, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_layout_other, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_add_area, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_add_dranelio, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_add_other, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_add_s3, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_add_scan, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_add_sftp, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_add_share, 12);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_add_smb, 13);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_add_webdav, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 15 slots: the root at index 0 plus the fourteen ids above, numbered 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only dirty bit used here, so it stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id while storing nothing.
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
