/*
 * Binds the backup settings layout by mapping twelve id-bearing views plus the root into a
 * thirteen-slot array and handing them to the base fields. The layout has no include, no variables
 * and no observed fields. The dirty flag therefore only records a requested rebind: the
 * constructor sets it, and executeBindings clears it without touching any view.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBackupBindingImpl extends ActivityBackupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow layout order: iv_back 1, siv_auto_backup 2, layout_auto_backup_settings 3,
        // and so on through btn_backup 12, with the root always at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_back, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_auto_backup, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.layout_auto_backup_settings, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_backup_path, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_backup_folder, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_album_select, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_backup_video, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_wifi_only, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_battery_optimization, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.layout_backup_options, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_backup_option, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_backup, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBackupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot, 12, plus one for the root at slot 0; mapBindings fills an array
        // of exactly this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBackupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot to match the base constructor's alphabetical order.
        // For example, sivAlbumSelect takes bindings[6] and sivWifiOnly takes bindings[8], so the
        // casts must follow the slot table above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[6]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[2]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[5]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[11]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[4]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[7]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[9]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending after construction; with nothing bound, it just resets the
        // flag.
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
        // No field is observed, so every change notification is declined.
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
