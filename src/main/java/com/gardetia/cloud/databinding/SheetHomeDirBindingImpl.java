/*
 * Binds the sheet_home_dir layout together with the layout_home_dir binding included in it. From
 * sIncludes, mapBindings knows to place the include's binding in slot 1 and the root LinearLayout
 * in slot 0; the include then becomes both the public field and local field 0, watched for
 * changes. Bit 0x1 marks a change reported by the include, bit 0x2 a full invalidation, and each
 * method below handles this binding first and the include second.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class SheetHomeDirBindingImpl extends SheetHomeDirBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // Index 0 is the root the include sits in; {1} is the slot in the bindings array that
        // receives it.
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_dir"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.layout_home_dir});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheetHomeDirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SheetHomeDirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.gardetia.cloud.databinding.LayoutHomeDirBinding) bindings[1]
            );
        // As a contained binding, the include routes its rebind requests through this one instead
        // of scheduling its own.
        setContainedBinding(this.includeHomeDir);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includeHomeDir.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include alone is enough to report true.
        if (includeHomeDir.hasPendingBindings()) {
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
        // Local field 0 is the include, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHomeDir((com.gardetia.cloud.databinding.LayoutHomeDirBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHomeDir(com.gardetia.cloud.databinding.LayoutHomeDirBinding IncludeHomeDir, int fieldId) {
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
        // Runs the include's pending bindings inside this pass, after this binding's flags are
        // already reset.
        executeBindingsOn(includeHomeDir);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHomeDir.setLifecycleOwner(lifecycleOwner);
    }
}
