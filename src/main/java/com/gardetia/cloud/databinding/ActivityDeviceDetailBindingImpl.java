/*
 * Binds the device-detail screen, which nests five included layouts: a title bar on the root, plus
 * directory, device-monitor, media and app sections inside an inner LinearLayout. The static
 * tables tell mapBindings how to fill a 35-slot array, and the private constructor hands those
 * slots, cast to concrete types, to the base class. The overrides fan each operation out to all
 * five child bindings. One long of dirty bits holds one bit per include plus a sixth bit for a
 * full invalidation. Access to the bits is synchronized on this, and a rebind only cascades into
 * the children.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeviceDetailBindingImpl extends ActivityDeviceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 must match the count given to mapBindings: slot 0 is the root RelativeLayout, slot 1
        // the inner LinearLayout, slots 2 to 6 the five includes, and slots 7 to 34 the views
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The first argument is the slot of the view that contains the include, so the title bar
        // sits directly under the root in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {2},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title_bar});
        // The inner LinearLayout in slot 1 holds four includes. Names, target slots and layout ids
        // are parallel arrays, so the i-th entry of each describes the same include, e.g.
        // layout_home_media goes to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"layout_home_dir", "layout_device_monitor", "layout_home_media", "layout_home_app"},
            new int[] {3, 4, 5, 6},
            new int[] {com.dranelio.easyexplorer.R.layout.layout_home_dir, com.dranelio.easyexplorer.R.layout.layout_device_monitor,
                com.dranelio.easyexplorer.R.layout.layout_home_media, com.dranelio.easyexplorer.R.layout.layout_home_app});
        // Each id maps to the fixed slot the constructor later casts, e.g. btn_device_delete is
        // slot 34 and becomes the first base-class argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_top_bg, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.cv_device_info, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_main_dir, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_name, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_version, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_type_tag, 12);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_online, 13);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_offline, 14);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_online, 15);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_share, 16);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_share_tag, 17);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_share_tag2, 18);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_link_type2, 19);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_refresh, 20);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.pb_storage, 21);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_percent, 22);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_storage, 23);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_device_more, 24);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_device_logo, 25);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_add_tag, 26);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_tag, 27);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_more, 28);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_subscriber_more, 29);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_group_share, 30);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_bin, 31);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_collects, 32);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_task, 33);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_device_delete, 34);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills all 35 slots before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local fields, one per include. The casts follow the base
        // constructor's parameter order: slot 34 comes first and the root in slot 0 is passed as
        // rlRoot.
        super(bindingComponent, root, 5
            , (com.allen.library.shape.ShapeButton) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (LayoutDeviceMonitorBinding) bindings[4]
            , (LayoutHomeAppBinding) bindings[6]
            , (LayoutHomeDirBinding) bindings[3]
            , (LayoutHomeMediaBinding) bindings[5]
            , (IncludeTitleBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.allen.library.shape.ShapeTextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.allen.library.shape.ShapeTextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            );
        // All five includes are registered as contained bindings. This is what lets later
        // invalidation and rebinding reach them through this binding.
        setContainedBinding(this.layoutDeviceMonitor);
        setContainedBinding(this.layoutHomeApp);
        setContainedBinding(this.layoutHomeDir);
        setContainedBinding(this.layoutHomeMedia);
        setContainedBinding(this.includeTitleBar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the mapping tag on the inner LinearLayout, which is kept privately because the
        // base class does not expose it.
        this.mboundView1.setTag(null);
        // The root view is held by the base class as rlRoot, so its tag is cleared through that
        // field.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value from the field initializer with 0x20 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 5 alone, dropping any per-include bits, since a full rebind covers
                // them all.
                mDirtyFlags = 0x20L;
        }
        includeTitleBar.invalidateAll();
        layoutHomeDir.invalidateAll();
        layoutDeviceMonitor.invalidateAll();
        layoutHomeMedia.invalidateAll();
        layoutHomeApp.invalidateAll();
        // Children are invalidated before the rebind request, so the one scheduled pass finds all
        // of them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock. Then each child is asked in the same order as
            // invalidateAll, and the first child with pending work ends the search with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeDir.hasPendingBindings()) {
            return true;
        }
        if (layoutDeviceMonitor.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeMedia.hasPendingBindings()) {
            return true;
        }
        if (layoutHomeApp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables: nothing is stored and true is returned whatever the
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so all five observe the same lifecycle as this
        // binding.
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
        layoutHomeDir.setLifecycleOwner(lifecycleOwner);
        layoutDeviceMonitor.setLifecycleOwner(lifecycleOwner);
        layoutHomeMedia.setLifecycleOwner(lifecycleOwner);
        layoutHomeApp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow a different order from invalidateAll's: 0 monitor, 1 app, 2 title
        // bar, 3 directory, 4 media. Each id picks the matching bit, from 0x1 up to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutDeviceMonitor((LayoutDeviceMonitorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHomeApp((LayoutHomeAppBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTitleBar((IncludeTitleBarBinding) object, fieldId);
            case 3 :
                return onChangeLayoutHomeDir((LayoutHomeDirBinding) object, fieldId);
            case 4 :
                return onChangeLayoutHomeMedia((LayoutHomeMediaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutDeviceMonitor(LayoutDeviceMonitorBinding LayoutDeviceMonitor, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // After invalidateAll, 0x20 becomes 0x21 here; only field id 0 of the
                        // child sets the bit, and any other id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutHomeApp(LayoutHomeAppBinding LayoutHomeApp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 1 records an app-section change; e.g. 0x1 becomes 0x3 when both the
                        // monitor and app sections have changed.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTitleBar(IncludeTitleBarBinding IncludeTitleBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 2 marks the title bar include as changed.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutHomeDir(LayoutHomeDirBinding LayoutHomeDir, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 3 marks the directory include; for example, 0x20 after invalidateAll
                        // becomes 0x28.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutHomeMedia(LayoutHomeMediaBinding LayoutHomeMedia, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 4 marks the media include, the last per-include bit before the
                        // full-invalidation bit 0x20.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the children rebind, so a change reported during that pass
            // sets fresh bits and keeps hasPendingBindings true.
            mDirtyFlags = 0;
        }
        // Children rebind in the same order used by invalidateAll and hasPendingBindings: title
        // bar, directory, monitor, media, app.
        executeBindingsOn(includeTitleBar);
        executeBindingsOn(layoutHomeDir);
        executeBindingsOn(layoutDeviceMonitor);
        executeBindingsOn(layoutHomeMedia);
        executeBindingsOn(layoutHomeApp);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutDeviceMonitor
        flag 1 (0x2L): layoutHomeApp
        flag 2 (0x4L): includeTitleBar
        flag 3 (0x8L): layoutHomeDir
        flag 4 (0x10L): layoutHomeMedia
        flag 5 (0x20L): null
    flag mapping end*/
}
