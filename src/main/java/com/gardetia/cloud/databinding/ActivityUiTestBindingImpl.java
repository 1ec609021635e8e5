/*
 * Binds the activity_ui_test layout by mapping twelve view ids to array slots 1 to 12 and leaving
 * slot 0 for the root. The public constructor has the library walk the inflated tree into a
 * 13-slot array. The private constructor then hands slots 1 to 12 to the base-class fields and
 * keeps slot 0 as the root LinearLayout. mDirtyFlags is the only shared state and is guarded by
 * the instance lock: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. There are no variables or observed fields, so a rebind only resets
 * the flag.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUiTestBindingImpl extends ActivityUiTestBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view id with its array slot. Numbering starts at 1 because slot 0 is
        // the root, and the last slot, 12, is why the array size passed below is 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_add_device, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_add_u, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_aliyunpan, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_aliyunpan_clear, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_aliyunpan_info, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_next, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_photo, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_to_view, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.coordinator_layout, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_info, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_info_u, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_info_u2, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUiTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 13, must be one more than the highest slot in sViewsWithIds, or a
        // slot index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUiTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields. Each cast must match the slot registered above:
        // for example, if slot 9 were not the CoordinatorLayout, the cast would throw.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so mDirtyFlags drops from all ones to 0x1 and a first
        // rebind is scheduled.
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
        // Stores nothing and reports every variable id as handled.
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
