/*
 * Concrete binding for a layout that embeds a child section binding next to a list view. The child
 * is watched as local field 0, so its changes arrive in onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the child, which
 * keeps the two bindings in step.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dranelio.easyexplorer.R;

public class AdapterGalleryAllBindingImpl extends AdapterGalleryAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses three slots: 0 for the root, 1 for the included section and 2 for the list.
        // setIncludes(0, ...) records that the include sits in the view at slot 0 and fills slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"adapter_gallery_all_section"},
            new int[] {1},
            new int[] {R.layout.adapter_gallery_all_section});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_layout, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public AdapterGalleryAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterGalleryAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 1 because the section binding is tracked as field 0.
        super(bindingComponent, root, 1
            , (AdapterGalleryAllSectionBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Registers the section as a binding contained in this one, so the child is scheduled
        // through this parent.
        setContainedBinding(this.section);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        section.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child also counts as pending here: with flags at 0 but the section
        // dirty, this returns true.
        if (section.hasPendingBindings()) {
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
        // Forwarded so that the child binding uses the same lifecycle owner as this one.
        section.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSection((AdapterGalleryAllSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSection(AdapterGalleryAllSectionBinding Section, int fieldId) {
        // Only field id 0 sets bit 0. Any other id returns false, so no rebind is scheduled for
        // it.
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
        // Flags are cleared first, and then the child runs its own pending bindings.
        executeBindingsOn(section);
    }
    // dirty flag: bit 0 marks a change in the included section, bit 1 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
