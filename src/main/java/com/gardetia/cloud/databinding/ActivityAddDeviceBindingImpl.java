/*
 * Binds a layout with an include_title child and seven id-mapped views: three RecyclerViews and
 * four TextViews. The constructor maps nine slots, passes them to the superclass, registers the
 * include as a contained binding and marks everything dirty. Bit 0x2 requests a full refresh and
 * bit 0x1 records a change from the include. Invalidation, pending checks, rebinding and the
 * lifecycle owner all reach the include as well.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAddDeviceBindingImpl extends ActivityAddDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root is slot 0 and include_title is slot 1. Seven views found by id fill
        // slots 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_find, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_accept, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_ip, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_device, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_protocol, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_net_disc, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_scan, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must equal the IncludedLayouts size and exceed the highest slot in
        // sViewsWithIds, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the include. The slots go in as 1, 5, 7, 6, 3, 2, 4,
        // 8 to match the superclass parameter order, so rvNetDisc takes slot 7 and rvProtocol
        // takes slot 6.
        super(bindingComponent, root, 1
            , (com.gardetia.cloud.databinding.IncludeTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which was read during mapping; setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        // Makes the include's notifications arrive at onFieldChange under local id 0.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with the full-refresh bit; a pending 0x1 is covered
                // by the full refresh.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work left in the include keeps this binding reporting pending too.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.gardetia.cloud.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.gardetia.cloud.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the include sets bit 0x1, and returning true lets the
                        // caller request a rebind.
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
            // Cleared before the include runs, so a change raised meanwhile sets the flags again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Hands the same owner to the include so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }
}
