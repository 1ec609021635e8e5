/*
 * Binds the debug screen's layout, which declares no variables. The static tables tell mapBindings
 * where the title include and sixteen id-bearing views sit in an eighteen-slot array. The private
 * constructor casts each slot into the matching parameter of ActivityDebugBinding's constructor.
 * From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and then on the title binding. A single long of dirty bits, guarded by
 * synchronizing on this, decides whether a rebind is still pending.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDebugBindingImpl extends ActivityDebugBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 18 must match the count passed to mapBindings: slot 0 is the root LinearLayout,
        // slot 1 the title include, and slots 2 to 17 the views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The root view in slot 0 carries the include_title layout, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title});
        // Each id maps to a fixed slot that the constructor reads back; for example, siv_cache is
        // slot 8 and becomes cacheSetting, and tv_user is slot 15 and becomes userText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_js, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_link_status, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_local_info, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_sdk_log, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_sdk_version, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_device_id, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_cache, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_device_storage, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_language, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_old, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_new_home, 12);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.siv_ui, 13);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_bottom, 14);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_user, 15);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_private, 16);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_icp, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDebugBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root view tree once and fills all eighteen slots before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDebugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slot 14, the
        // bottom LinearLayout, comes second, right after the title binding in slot 1.
        super(bindingComponent, root, 1
            , (IncludeTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[8]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[7]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[9]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[2]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[10]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[3]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[4]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[12]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[11]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[5]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[6]
            , (com.gardetia.cloud.ui.widget.SettingItemView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Makes the title binding a child of this one, so work started here reaches it.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has set every dirty bit by this point; invalidateAll replaces them
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with flag 1, which on its own means the whole binding is
                // dirty.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock, then asks the title binding, so a rebind pending
            // in either one makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same owner, so both observe the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, since the constructor passed a count of 1; any other id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0, so flags of 0 become 0x1 and a rebind is again reported as
                        // pending until executeBindings runs.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing first means a change raised while the title binding rebinds sets new bits
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // This binding sets nothing on its own views; the rebind only cascades into the title
        // include.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
