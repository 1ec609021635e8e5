/*
 * Wires the app center layout to its binding. Static tables map each view id or include to a slot
 * in a 41-entry array, mapBindings fills that array from the inflated view tree, and the private
 * constructor casts the slots into the fields of FragmentAppCenterBinding. The binding holds no
 * variables of its own; its work is keeping seven included bindings in step. One long,
 * mDirtyFlags, guarded by synchronized(this), records pending work: bits 0 to 6 for changes
 * reported by the includes, and bit 7 for a full invalidation.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dranelio.easyexplorer.R;

public class FragmentAppCenterBindingImpl extends FragmentAppCenterBinding  {

    /**
     * This table says which layouts are included under which parent slot. It is built once in the
     * static block, shared by all instances, and read by mapBindings during construction.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 is the size of the slot array. Slots 0 and 1 are the root and content containers,
        // slots 2 to 8 are the seven includes, and slots 9 to 40 are the views listed in
        // sViewsWithIds; the same 41 is passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // The view in slot 0 holds one include, whose binding goes to slot 2. The three arrays are
        // parallel, so a name, its slot and its layout resource must stay at the same position.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_custom_right"},
            new int[] {2},
            new int[] {R.layout.include_title_custom_right});
        // The view in slot 1 holds six includes placed in slots 3 to 8. For example,
        // layout_home_dir is at position 1 of each array, so its binding lands in slot 4, which
        // the constructor casts to LayoutHomeDirBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_common", "layout_home_dir", "layout_home_device", "layout_home_photo_backup", "layout_home_media", "layout_home_app"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {R.layout.layout_home_common, R.layout.layout_home_dir, R.layout.layout_home_device, R.layout.layout_home_photo_backup, R.layout.layout_home_media, R.layout.layout_home_app});
        // A view carrying one of these ids is stored at the given slot, and each number must match
        // the index the constructor reads. For example, R.id.btn_home_edit maps to 19, which
        // becomes btnHomeEdit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_group_mode, 9);
        sViewsWithIds.put(R.id.tv_group_mode_intro, 10);
        sViewsWithIds.put(R.id.tv_group_mode_off, 11);
        sViewsWithIds.put(R.id.ll_area, 12);
        sViewsWithIds.put(R.id.tv_close, 13);
        sViewsWithIds.put(R.id.tv_add, 14);
        sViewsWithIds.put(R.id.srl_layout, 15);
        sViewsWithIds.put(R.id.nsl_view, 16);
        sViewsWithIds.put(R.id.fl_content, 17);
        sViewsWithIds.put(R.id.ll_home_setting, 18);
        sViewsWithIds.put(R.id.btn_home_edit, 19);
        sViewsWithIds.put(is.xyz.mpv.R.id.search_bar, 20);
        sViewsWithIds.put(R.id.ll_old_home, 21);
        sViewsWithIds.put(R.id.ll_last, 22);
        sViewsWithIds.put(R.id.iv_last_clear, 23);
        sViewsWithIds.put(R.id.tv_last_clear, 24);
        sViewsWithIds.put(R.id.rv_last, 25);
        sViewsWithIds.put(R.id.tv_cloud_count, 26);
        sViewsWithIds.put(R.id.tv_add_cloud, 27);
        sViewsWithIds.put(R.id.tv_add_cloud_idiskk, 28);
        sViewsWithIds.put(R.id.rv_clouds, 29);
        sViewsWithIds.put(R.id.rv_clients, 30);
        sViewsWithIds.put(R.id.ll_local, 31);
        sViewsWithIds.put(R.id.btn_next, 32);
        sViewsWithIds.put(R.id.ll_app_center, 33);
        sViewsWithIds.put(R.id.tv_device_name, 34);
        sViewsWithIds.put(R.id.iv_device_logo, 35);
        sViewsWithIds.put(R.id.rv_apps, 36);
        sViewsWithIds.put(R.id.rl_apps_all, 37);
        sViewsWithIds.put(R.id.ll_ddnsto, 38);
        sViewsWithIds.put(R.id.tv_ddnsto_name, 39);
        sViewsWithIds.put(R.id.rv_ddnsto, 40);
    }

    /**
     * mapBindings walks the root's view tree once, using both tables, and returns the 41-slot
     * array that the private constructor consumes. Any slot it does not fill stays null.
     */
    public FragmentAppCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentAppCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the local field count, one per include, matching onFieldChange's cases 0 to 6.
        // The casts follow the abstract constructor's parameter order, not slot order: slot 1 goes
        // to contentLayout and slot 0 to rootLayout.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[19]
            , (com.allen.library.shape.ShapeButton) bindings[32]
            , (android.widget.FrameLayout) bindings[17]
            , (com.gardetia.cloud.databinding.LayoutHomeAppBinding) bindings[8]
            , (com.gardetia.cloud.databinding.LayoutHomeCommonBinding) bindings[3]
            , (com.gardetia.cloud.databinding.LayoutHomeDeviceBinding) bindings[5]
            , (com.gardetia.cloud.databinding.LayoutHomeDirBinding) bindings[4]
            , (com.gardetia.cloud.databinding.LayoutHomeMediaBinding) bindings[7]
            , (com.gardetia.cloud.databinding.LayoutHomePhotoBackupBinding) bindings[6]
            , (com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding) bindings[2]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[23]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.google.android.material.search.SearchBar) bindings[20]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[27]
            , (com.allen.library.shape.ShapeTextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (com.allen.library.shape.ShapeTextView) bindings[24]
            );
        // Slots 0 and 1 have no ids in sViewsWithIds, so mapBindings found them through their
        // tags. Those tags are cleared here once the views are held.
        this.contentLayout.setTag(null); 
        this.rootLayout.setTag(null); 
        // This marks this binding as the container of each include, so an include's rebind request
        // is passed up to this binding instead of being scheduled on its own.
        setContainedBinding(this.homeAppLayout);
        setContainedBinding(this.homeCommonLayout);
        setContainedBinding(this.homeDeviceLayout);
        setContainedBinding(this.homeDirLayout);
        setContainedBinding(this.homeMediaLayout);
        setContainedBinding(this.homePhotoBackupLayout);
        setContainedBinding(this.titleCustomRightLayout);
        // This stores the binding as the root view's tag, which is how it is later looked up from
        // that view.
        setRootTag(root);
        // This call must come after the fields and containment are set, because invalidateAll
        // touches every include and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so only bit 7, which has no include
                // behind it, stays set. That is enough for hasPendingBindings to report true until
                // the next executeBindings.
                mDirtyFlags = 0x80L;
        }
        // Each include is invalidated as well, so a full invalidation reaches their views too;
        // requestRebind then schedules one pass for the whole tree.
        titleCustomRightLayout.invalidateAll();
        homeCommonLayout.invalidateAll();
        homeDirLayout.invalidateAll();
        homeDeviceLayout.invalidateAll();
        homePhotoBackupLayout.invalidateAll();
        homeMediaLayout.invalidateAll();
        homeAppLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked first under the lock. The includes are then asked outside
            // it, in the same order as executeBindings, and the first one with pending work ends
            // the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleCustomRightLayout.hasPendingBindings()) {
            return true;
        }
        if (homeCommonLayout.hasPendingBindings()) {
            return true;
        }
        if (homeDirLayout.hasPendingBindings()) {
            return true;
        }
        if (homeDeviceLayout.hasPendingBindings()) {
            return true;
        }
        if (homePhotoBackupLayout.hasPendingBindings()) {
            return true;
        }
        if (homeMediaLayout.hasPendingBindings()) {
            return true;
        }
        if (homeAppLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // super records the owner for this binding, and each include then gets the same owner, so
        // all eight bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleCustomRightLayout.setLifecycleOwner(lifecycleOwner);
        homeCommonLayout.setLifecycleOwner(lifecycleOwner);
        homeDirLayout.setLifecycleOwner(lifecycleOwner);
        homeDeviceLayout.setLifecycleOwner(lifecycleOwner);
        homePhotoBackupLayout.setLifecycleOwner(lifecycleOwner);
        homeMediaLayout.setLifecycleOwner(lifecycleOwner);
        homeAppLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the include that reported a change, and these ids do not follow the
        // order used elsewhere: 0 is homeAppLayout and 6 is homeCommonLayout. A true result makes
        // the base class request a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onHomeAppLayoutChanged((com.gardetia.cloud.databinding.LayoutHomeAppBinding) object, fieldId);
            case 1 :
                return onTitleCustomRightLayoutChanged((com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding) object, fieldId);
            case 2 :
                return onHomeDirLayoutChanged((com.gardetia.cloud.databinding.LayoutHomeDirBinding) object, fieldId);
            case 3 :
                return onHomeMediaLayoutChanged((com.gardetia.cloud.databinding.LayoutHomeMediaBinding) object, fieldId);
            case 4 :
                return onHomePhotoBackupLayoutChanged((com.gardetia.cloud.databinding.LayoutHomePhotoBackupBinding) object, fieldId);
            case 5 :
                return onHomeDeviceLayoutChanged((com.gardetia.cloud.databinding.LayoutHomeDeviceBinding) object, fieldId);
            case 6 :
                return onHomeCommonLayoutChanged((com.gardetia.cloud.databinding.LayoutHomeCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHomeAppLayoutChanged(com.gardetia.cloud.databinding.LayoutHomeAppBinding HomeAppLayout, int fieldId) {
        // Only fieldId 0, a whole-object change, sets a bit. Each handler ORs its own bit, from
        // 0x1 for homeAppLayout to 0x40 for homeCommonLayout, matching the flag table at the end
        // of the class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleCustomRightLayoutChanged(com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding TitleCustomRightLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomeDirLayoutChanged(com.gardetia.cloud.databinding.LayoutHomeDirBinding HomeDirLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomeMediaLayoutChanged(com.gardetia.cloud.databinding.LayoutHomeMediaBinding HomeMediaLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomePhotoBackupLayoutChanged(com.gardetia.cloud.databinding.LayoutHomePhotoBackupBinding HomePhotoBackupLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomeDeviceLayoutChanged(com.gardetia.cloud.databinding.LayoutHomeDeviceBinding HomeDeviceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onHomeCommonLayoutChanged(com.gardetia.cloud.databinding.LayoutHomeCommonBinding HomeCommonLayout, int fieldId) {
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
            // The flags are cleared under the lock before the includes run, so a change reported
            // during the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself, so the pass only runs each include's pending bindings,
        // starting with the title.
        executeBindingsOn(titleCustomRightLayout);
        executeBindingsOn(homeCommonLayout);
        executeBindingsOn(homeDirLayout);
        executeBindingsOn(homeDeviceLayout);
        executeBindingsOn(homePhotoBackupLayout);
        executeBindingsOn(homeMediaLayout);
        executeBindingsOn(homeAppLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeAppLayout
        flag 1 (0x2L): titleCustomRightLayout
        flag 2 (0x4L): homeDirLayout
        flag 3 (0x8L): homeMediaLayout
        flag 4 (0x10L): homePhotoBackupLayout
        flag 5 (0x20L): homeDeviceLayout
        flag 6 (0x40L): homeCommonLayout
        flag 7 (0x80L): null
    flag mapping end*/
}
