/*
 * Concrete binding for the day layout, which embeds a child list binding beside a grid container
 * and a text button. The child is tracked as local field 0, and its changes set bit 0 of the dirty
 * flags through onChangeIncludeList. Invalidation, the pending check, the lifecycle owner and
 * binding passes are each forwarded to the child. A pass clears this binding's flags and then runs
 * the child's pending bindings.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;
import com.dranelio.easyexplorer.R;

public class AdapterGalleryDayBindingImpl extends AdapterGalleryDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses four slots: 0 for the root, 1 for the included list, 2 for the grid and 3 for the
        // text button. setIncludes(0, ...) places the include inside the view at slot 0 and
        // assigns it slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_gallery_include_list"},
            new int[] {1},
            new int[] {R.layout.adapter_gallery_include_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_grid, 2);
        sViewsWithIds.put(R.id.tv_multi, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public AdapterGalleryDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterGalleryDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 so that includeList can be watched as field 0.
        super(bindingComponent, root, 1
            , (ShapeFrameLayout) bindings[2]
            , (AdapterGalleryIncludeListBinding) bindings[1]
            , (ShapeTextView) bindings[3]
            );
        // Registers includeList as contained in this binding, so the child is scheduled through
        // this parent.
        setContainedBinding(this.includeList);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the next pass refreshes both layouts.
        includeList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding's flags are 0 but includeList still has work, this returns true.
        if (includeList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included list shares this binding's lifecycle owner.
        includeList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeList((AdapterGalleryIncludeListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeList(AdapterGalleryIncludeListBinding IncludeList, int fieldId) {
        // Only field id 0 marks the list dirty. Other ids return false and schedule nothing.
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are reset, so the child binds its own pending changes within the
        // same pass.
        executeBindingsOn(includeList);
    }
    // dirty flag: bit 0 marks a change in the included list, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
