/*
 * Builds the concrete binding for activity_device_info by walking the inflated view tree once,
 * then keeps a dirty-flag word that decides whether a rebind is pending. The constructor maps
 * every view into a 21-slot array and hands the slots to the parent constructor. It then marks the
 * two included layouts as contained bindings and invalidates everything, so a first rebind is
 * scheduled. A change reported by either included binding sets that binding's own flag bit.
 * executeBindings clears the word and forwards the pass to both included bindings, and
 * setLifecycleOwner passes the same owner down to both.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityDeviceInfoBindingImpl extends ActivityDeviceInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 slots are index 0 for the root LinearLayout, 1 and 2 for the two includes, and 3
        // through 20 for the views listed in sViewsWithIds, matching the count passed to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Both includes sit directly under slot 0. include_title goes to slot 2 and
        // layout_empty_groups to slot 1, which is why the constructor reads includeNoGroup from
        // bindings[1] and includeTitle from bindings[2].
        sIncludes.setIncludes(0, 
            new String[] {"include_title", "layout_empty_groups"},
            new int[] {2, 1},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title, com.dranelio.easyexplorer.R.layout.layout_empty_groups});
        // Each entry maps a view id to its slot in the bindings array; mapBindings fills that slot
        // when it meets a view with that id while walking the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_bound_device, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_directory_setting, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_member_count, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_share_name, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_share_path, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_share_root, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_group_info, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_accepted, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_pending, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_add_share, 12);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_delete_group, 13);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_expired_at, 14);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_group_device, 15);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_group_name, 16);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_renew, 17);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_share_root_title, 18);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_unbind, 19);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_upgrade, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any field exists, so the delegating constructor receives the
        // finished array and can pass every final field to super in one call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields: field 0 is includeNoGroup and field 1 is
        // includeTitle, the ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (com.gardetia.cloud.databinding.LayoutEmptyGroupsBinding) bindings[1]
            , (com.gardetia.cloud.databinding.IncludeTitleBinding) bindings[2]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[5]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[6]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Registering each included binding as contained routes its own rebind requests through
        // this binding, so both update in the same pass.
        setContainedBinding(this.includeNoGroup);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the root view; setRootTag below attaches this binding to
        // the root so it can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the two per-include bits 0x1 and 0x2 and marks a full
                // invalidation; any non-zero value makes hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, because executeBindings here only forwards to them,
        // and their own flags decide what they refresh.
        includeNoGroup.invalidateAll();
        includeTitle.invalidateAll();
        // Schedules executeBindings for later rather than running it now, so several invalidations
        // before then lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags against the change callbacks and executeBindings, which
        // touch it under the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here even when this binding's own flags are zero, so
        // one call covers the whole tree.
        if (includeNoGroup.hasPendingBindings()) {
            return true;
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are neither checked nor stored; every call reports true, whatever is
        // passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the count given to super: 0 is includeNoGroup and 1 is
        // includeTitle. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoGroup((com.gardetia.cloud.databinding.LayoutEmptyGroupsBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.gardetia.cloud.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoGroup(com.gardetia.cloud.databinding.LayoutEmptyGroupsBinding IncludeNoGroup, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which tells the base class a rebind is
        // needed; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.gardetia.cloud.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same pattern as onChangeIncludeNoGroup, but on bit 0x2, so the two
                        // includes' changes are recorded in separate bits.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change reported
            // during the pass leaves a fresh bit set instead of being wiped.
            mDirtyFlags = 0;
        }
        // No expression of this layout is evaluated; the pass consists only of running each
        // included binding's pending work.
        executeBindingsOn(includeNoGroup);
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so their rebinds follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeNoGroup.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }
}
