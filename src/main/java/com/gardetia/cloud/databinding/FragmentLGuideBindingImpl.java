/*
 * Maps the inflated layout into a five-slot array: the root at 0, the included title binding at 1,
 * and the banner, RecyclerView and TabLayout at 2 to 4 by id. It makes the included binding, held
 * in includeToolbar, follow this one for invalidation, pending checks, rebinding and lifecycle
 * owner. mDirtyFlags, under the object's lock, gets bit 0x1 when local field 0 reports a change
 * and bit 0x2 from invalidateAll. executeBindings clears the flags and then runs the included
 * binding's pass.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentLGuideBindingImpl extends FragmentLGuideBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots; entry 0 records that the root at index 0 includes include_title, whose
        // binding is placed at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title});
        // Each id gives the slot the private constructor casts, e.g. rv_layout at 3 becomes the
        // RecyclerView passed as rvLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.banner, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_layout, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tab_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 5 covers slots 0 to 4; it must stay one more than the highest index used in the
        // two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: bindings[2] (banner) is
        // passed before bindings[1] (includeToolbar).
        super(bindingComponent, root, 1
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (com.gardetia.cloud.databinding.IncludeTitleBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        // Makes this binding the container of includeToolbar, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and invalidates the child as well, so the next pass redoes both.
                mDirtyFlags = 0x2L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the included toolbar binding still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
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
        // Slot 0 is the included toolbar binding; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.gardetia.cloud.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.gardetia.cloud.databinding.IncludeTitleBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other ids change nothing.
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
        // Flags are cleared before the child runs, so a change during the child's pass sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this binding's pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
