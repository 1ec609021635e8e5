/*
 * Binds layout_device_monitor by finding six id views once and handing them to the superclass; no
 * data flows into them from here. The public constructor runs mapBindings over the root into a
 * seven-slot array, and the private one casts slots 1 to 6 into the superclass fields. It then
 * registers the binding on the root and requests a first pass. That pass, and every later one,
 * only resets mDirtyFlags.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutDeviceMonitorBindingImpl extends LayoutDeviceMonitorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers fix the pairing with the constructor: id b goes to slot 1 and becomes
        // field b, and so on through id g in slot 6.
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.b, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.c, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.d, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.e, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.f, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.g, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutDeviceMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus the six ids above, and every slot number in the table must be below
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because this binding watches no observables; onFieldChange agrees
        // by always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[2]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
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
