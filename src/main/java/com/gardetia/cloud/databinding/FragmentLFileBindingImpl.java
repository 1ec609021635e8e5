/*
 * Turns the inflated layout into a six-slot array: the root at 0, the included title binding at 1,
 * and four views found by id at 2 to 5. The slots are cast into the base class fields. The
 * included binding then follows this one: invalidation, pending checks, rebinding and the
 * lifecycle owner all pass through to includeTitle. mDirtyFlags, guarded by the object's lock,
 * gets bit 0x1 when includeTitle reports a change through local field 0 and bit 0x2 from
 * invalidateAll. executeBindings clears both bits before running the child's own bindings.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentLFileBindingImpl extends FragmentLFileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six array slots; entry 0 says the view at index 0 contains the
        // include_title layout, whose binding goes to index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title});
        // Each id is mapped to the array index that the private constructor later casts, so an
        // index changed here must change in that cast list too, e.g. view_pager at 5 becomes
        // bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.magic_indicator, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_clear_recycle_bin, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_name, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are 0 to 5: root, include and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; slot 0 is the one onFieldChange routes to
        // includeTitle.
        super(bindingComponent, root, 1
            , (com.gardetia.cloud.databinding.IncludeTitleBinding) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Marks this binding as the container of includeTitle, so a rebind request from the child
        // is passed up and handled in this binding's pass.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; the child is invalidated too, so both redo their work
                // on the next pass.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the included title has its own pending
        // work.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.gardetia.cloud.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.gardetia.cloud.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and counts as handled; any other field id returns false and
        // leaves the flags as they are.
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
        // Flags are cleared under the lock before the child runs, so a change that arrives during
        // the child's pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs includeTitle's pending bindings inside this pass, which setContainedBinding makes
        // the path for the child's updates.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }
}
