/*
 * Binds the home fragment layout: a root LinearLayout that holds a title include and a content
 * LinearLayout, which in turn holds six included home sections, plus three views found by id. The
 * constructor maps the inflated tree into twelve slots, casts them into the base class and links
 * all seven includes as child bindings. invalidateAll and the onChange handlers set bits in
 * mDirtyFlags. hasPendingBindings checks those bits and every child, and executeBindings clears
 * them and runs each child's pending bindings. No expression of its own is bound, so the flags
 * only say whether work is pending.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranelio.easyexplorer.R;

public class FragmentLHomeBindingImpl extends FragmentLHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the content layout, 2 to 8 the includes and 9 to 11 the id views;
        // this size and the count given to mapBindings must both grow with any new slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Index 0 means directly under the root view; include_title_custom_right fills slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_custom_right"},
            new int[] {2},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title_custom_right});
        // Index 1 ties these includes to the content layout in slot 1. The three arrays are
        // parallel, so the n-th name, slot and layout id must line up: the third name,
        // layout_home_device, takes slot 5 and the third layout id.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_common", "layout_home_dir", "layout_home_device", "layout_home_photo_backup", "layout_home_media", "layout_home_app"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.dranelio.easyexplorer.R.layout.layout_home_common,
                com.dranelio.easyexplorer.R.layout.layout_home_dir,
                com.dranelio.easyexplorer.R.layout.layout_home_device,
                com.dranelio.easyexplorer.R.layout.layout_home_photo_backup,
                com.dranelio.easyexplorer.R.layout.layout_home_media,
                com.dranelio.easyexplorer.R.layout.layout_home_app});
        // These three views have ids but no include of their own, and take slots 9, 10 and 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textButton, 9);
        sViewsWithIds.put(R.id.iv_device_task, 10);
        sViewsWithIds.put(is.xyz.mpv.R.id.search_bar, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentLHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, matching cases 0 to 6 in onFieldChange.
        // Arguments follow the base constructor's parameter order, not slot order, and each cast
        // must match the view's type in the layout or construction throws ClassCastException.
        super(bindingComponent, root, 7
            , (com.gardetia.cloud.databinding.LayoutHomeAppBinding) bindings[8]
            , (com.gardetia.cloud.databinding.LayoutHomeCommonBinding) bindings[3]
            , (com.gardetia.cloud.databinding.LayoutHomeDeviceBinding) bindings[5]
            , (com.gardetia.cloud.databinding.LayoutHomeDirBinding) bindings[4]
            , (com.gardetia.cloud.databinding.LayoutHomeMediaBinding) bindings[7]
            , (com.gardetia.cloud.databinding.LayoutHomePhotoBackupBinding) bindings[6]
            , (com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding) bindings[2]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.search.SearchBar) bindings[11]
            , (android.widget.Button) bindings[9]
            );
        // Linking each include as a child routes a rebind it requests through this binding.
        setContainedBinding(this.includeHomeApp);
        setContainedBinding(this.includeHomeCommon);
        setContainedBinding(this.includeHomeDevice);
        setContainedBinding(this.includeHomeDir);
        setContainedBinding(this.includeHomeMedia);
        setContainedBinding(this.photoBackupSection);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping tags on the root and content layouts are cleared, and setRootTag stores this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x80 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any pending include bits; bit 7 alone marks
                // a full rebind, and each child is invalidated below on its own.
                mDirtyFlags = 0x80L;
        }
        includeTitle.invalidateAll();
        includeHomeCommon.invalidateAll();
        includeHomeDir.invalidateAll();
        includeHomeDevice.invalidateAll();
        photoBackupSection.invalidateAll();
        includeHomeMedia.invalidateAll();
        includeHomeApp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags first, under the lock, then each child in turn; false only when this
            // binding and all seven children are idle.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeHomeCommon.hasPendingBindings()) {
            return true;
        }
        if (includeHomeDir.hasPendingBindings()) {
            return true;
        }
        if (includeHomeDevice.hasPendingBindings()) {
            return true;
        }
        if (photoBackupSection.hasPendingBindings()) {
            return true;
        }
        if (includeHomeMedia.hasPendingBindings()) {
            return true;
        }
        if (includeHomeApp.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same lifecycle owner so its LiveData observers follow the same
        // lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeHomeCommon.setLifecycleOwner(lifecycleOwner);
        includeHomeDir.setLifecycleOwner(lifecycleOwner);
        includeHomeDevice.setLifecycleOwner(lifecycleOwner);
        photoBackupSection.setLifecycleOwner(lifecycleOwner);
        includeHomeMedia.setLifecycleOwner(lifecycleOwner);
        includeHomeApp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which include changed; ids outside 0 to 6 fall through to false,
        // requesting no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeDirBinding((com.gardetia.cloud.databinding.LayoutHomeDirBinding) object, fieldId);
            case 1 :
                return onChangeHomeAppBinding((com.gardetia.cloud.databinding.LayoutHomeAppBinding) object, fieldId);
            case 2 :
                return onChangeHomeDeviceBinding((com.gardetia.cloud.databinding.LayoutHomeDeviceBinding) object, fieldId);
            case 3 :
                return onChangeTitleCustomRightBinding((com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding) object, fieldId);
            case 4 :
                return onChangeHomeCommonBinding((com.gardetia.cloud.databinding.LayoutHomeCommonBinding) object, fieldId);
            case 5 :
                return onChangeHomeMediaBinding((com.gardetia.cloud.databinding.LayoutHomeMediaBinding) object, fieldId);
            case 6 :
                return onChangeHomePhotoBackupBinding((com.gardetia.cloud.databinding.LayoutHomePhotoBackupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeDirBinding(com.gardetia.cloud.databinding.LayoutHomeDirBinding HomeDirBinding, int fieldId) {
        // Only fieldId 0 marks this binding dirty: with flags at 0 it sets 0x1 and returns true;
        // other fieldIds change nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeAppBinding(com.gardetia.cloud.databinding.LayoutHomeAppBinding HomeAppBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeDeviceBinding(com.gardetia.cloud.databinding.LayoutHomeDeviceBinding HomeDeviceBinding, int fieldId) {
        // Same rule with bit 0x4; bits OR together, so device and media changes before one rebind
        // leave 0x24.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleCustomRightBinding(com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding TitleCustomRightBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeCommonBinding(com.gardetia.cloud.databinding.LayoutHomeCommonBinding HomeCommonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeMediaBinding(com.gardetia.cloud.databinding.LayoutHomeMediaBinding HomeMediaBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomePhotoBackupBinding(com.gardetia.cloud.databinding.LayoutHomePhotoBackupBinding HomePhotoBackupBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change reported meanwhile leaves a fresh bit
            // rather than being wiped.
            mDirtyFlags = 0;
        }
        // No bit is tested; the children run in the same order invalidateAll visits them.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeHomeCommon);
        executeBindingsOn(includeHomeDir);
        executeBindingsOn(includeHomeDevice);
        executeBindingsOn(photoBackupSection);
        executeBindingsOn(includeHomeMedia);
        executeBindingsOn(includeHomeApp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeDir
        flag 1 (0x2L): homeApp
        flag 2 (0x4L): homeDevice
        flag 3 (0x8L): titleCustomRight
        flag 4 (0x10L): homeCommon
        flag 5 (0x20L): homeMedia
        flag 6 (0x40L): homePhotoBackup
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
