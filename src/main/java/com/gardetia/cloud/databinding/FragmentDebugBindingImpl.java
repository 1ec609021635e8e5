/*
 * Locates the seventeen views of an inflated fragment_debug tree and passes them, cast to their
 * declared types, to the parent constructor. sViewsWithIds numbers the ids 1 to 17 in the same
 * order as the parent's parameters. mapBindings builds an 18-slot array from that table, with the
 * root LinearLayout in slot 0. Construction ends by clearing the root tag, attaching the binding
 * to the root and requesting a first pass. No variables or observable fields exist, so that pass
 * and every later one only clear mDirtyFlags.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDebugBindingImpl extends FragmentDebugBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are positions in the bindings array, not view ids; for example, toolbar
        // at 14 is read back as bindings[14] and cast to Toolbar.
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.cache_item, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.device_id_item, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.device_link_item, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.device_network_item, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.feature_section, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.free_space_item, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.icp_item, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.js_test_item, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.language_item, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.main_page_item, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.privacy_policy_item, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.sdk_log_item, 12);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.sdk_version_item, 13);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.toolbar, 14);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_title, 15);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ui_test_item, 16);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.user_agreement_item, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is 1 root slot plus 17 mapped views. Adding a view means a new table entry, a new
        // cast and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view in the layout has a different class, for example slot 9 not being a
        // SettingItemView, throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[1]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

    /**
     * Reads the flag under the lock, and returns true from construction until the scheduled pass
     * clears it.
     */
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
        // No observable fields are tracked, so any change notification is ignored.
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
