/*
 * Concrete binding for fragment_task that wraps an included title bar binding alongside a
 * TabLayout and a ViewPager2. mapBindings fills four slots, with the include's binding in slot 1,
 * and the constructor makes this binding its container. Invalidation, pending checks, binding
 * passes and the lifecycle owner are all forwarded to that child, while this binding binds no data
 * of its own.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentTaskBindingImpl extends FragmentTaskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 matches the bindings array; setIncludes says the include sits inside view 0,
        // the root, and that its binding fills slot 1, leaving slots 2 and 3 for the views found
        // by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_custom_right"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title_custom_right});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tab_layout, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, because the included binding is handled as local field 0.
        super(bindingComponent, root, 1
            , (com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Makes this binding the container of the title bar binding, which invalidateAll,
        // hasPendingBindings and executeBindings below then drive along with their own work.
        setContainedBinding(this.titleBarLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and leaves bit 0x1 for changes reported by the
                // title bar; the child is invalidated too, so both rebind together.
                mDirtyFlags = 0x2L;
        }
        titleBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarLayout.hasPendingBindings()) {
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
                return onChangeTitleBarLayout((com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarLayout(com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding TitleBarLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 is handled: it sets bit 0x1 and reports the change as taken, while
            // any other id returns false and leaves the flags alone.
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
        // After clearing its own flags, runs the child's pending bindings as part of the same
        // pass.
        executeBindingsOn(titleBarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the title bar binding so both observe under one lifecycle.
        this.titleBarLayout.setLifecycleOwner(lifecycleOwner);
    }
}
