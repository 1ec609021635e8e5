/*
 * Binds the Aria2 home layout from an 8-slot array filled by mapBindings: the root LinearLayout,
 * one included toolbar binding and six views found by id. The constructor casts these into the
 * FragmentAria2HomeBinding fields in the parent constructor's parameter order. Only the toolbar
 * include is tracked. mDirtyFlags uses bit 0 for changes the toolbar reports and bit 1 for a full
 * invalidation, and invalidation, lifecycle and rebinding are all forwarded to the toolbar.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dranelio.easyexplorer.R;

public class FragmentAria2HomeBindingImpl extends FragmentAria2HomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots: 0 is the root, 1 is the toolbar include placed by setIncludes
        // under slot 0, and 2 to 7 are the views in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_link, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.tv_scan_add, 4);
        sViewsWithIds.put(R.id.tv_file_add, 5);
        sViewsWithIds.put(R.id.tv_download_path, 6);
        sViewsWithIds.put(R.id.btn_download, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentAria2HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAria2HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count for the single include. The casts follow the parent
        // constructor's parameter order, not slot order, so slot 7 (btn_download) comes first as a
        // Button and slot 2 (et_link) is the ClearEditText.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.gardetia.cloud.ui.widget.ClearEditText) bindings[2]
            , (com.gardetia.cloud.databinding.IncludeToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 has no id entry, so mapBindings found it by its tag, which is cleared once the
        // view is held here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null); 
        // includeTitle is the toolbar include in slot 1. Registering it as contained routes its
        // rebind requests through this binding.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 1, which has no include behind it; bit 0 stays
                // reserved for onToolbarLayoutChanged.
                mDirtyFlags = 0x2L;
        }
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
        if (includeTitle.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarLayoutChanged((com.gardetia.cloud.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarLayoutChanged(com.gardetia.cloud.databinding.IncludeToolbarBinding ToolbarLayout, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the toolbar dirty and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change raised during the pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
