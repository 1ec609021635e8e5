/*
 * Binds the device management layout, which has no includes or variables. mapBindings fills an
 * eleven-slot array with the root LinearLayout in slot 0 and ten id-bearing views in slots 1 to
 * 10. The constructor casts each slot to the type that the parent field declares, and rebinding
 * only sets and clears a single dirty bit.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeviceManageBindingImpl extends ActivityDeviceManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the parent's field order: for example the item_members id fills
        // bindings[4], which is cast to SettingItemView and stored as itemMembers.
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_delete, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_device_info_manage, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_directory_setting, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_members, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_package, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_storage, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.layout_owner, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_id, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_name, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_version, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 covers slot 0 for the root plus slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the view with an id has a different class from its cast, for example a
        // non-SettingItemView with the item_members id, this throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[4]
            , (android.view.View) bindings[5]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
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
        // No fields are observed, because the parent was given an observed-field count of 0.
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
