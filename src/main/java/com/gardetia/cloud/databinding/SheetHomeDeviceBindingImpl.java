/*
 * Binds the sheet_home_device layout and drives the layout_home_device binding included in it, so
 * both are bound, invalidated and given a lifecycle owner together. mapBindings fills two slots,
 * the root LinearLayout at 0 and, as sIncludes says, the include's binding at 1; the super
 * constructor stores the latter as includeHomeDevice and counts it as the one observed field. A
 * change the include reports sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * clears both before running the include's own pass.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class SheetHomeDeviceBindingImpl extends SheetHomeDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_device"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.layout_home_device});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheetHomeDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SheetHomeDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.gardetia.cloud.databinding.LayoutHomeDeviceBinding) bindings[1]
            );
        // Making it contained means its rebind requests go to this binding, so both bind in the
        // same pass.
        setContainedBinding(this.includeHomeDevice);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is used because 0x1 belongs to changes reported by the include; the include
                // is invalidated as well so both rebind in full.
                mDirtyFlags = 0x2L;
        }
        includeHomeDevice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHomeDevice.hasPendingBindings()) {
            return true;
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
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHomeDevice((com.gardetia.cloud.databinding.LayoutHomeDeviceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHomeDevice(com.gardetia.cloud.databinding.LayoutHomeDeviceBinding IncludeHomeDevice, int fieldId) {
        // Only field id 0 sets the flag and returns true; any other id leaves the flags as they
        // are.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeHomeDevice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Sharing the owner keeps anything the include observes on the same lifecycle as this
        // binding.
        this.includeHomeDevice.setLifecycleOwner(lifecycleOwner);
    }
}
