/*
 * Builds ActivityLastVisitBinding from a view tree that contains one included title layout, and
 * keeps that nested binding in step with this one. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own state first and then
 * forward the call to title. A change notice from title arrives in onFieldChange as local field 0
 * and sets bit 0x1, while invalidateAll sets bit 0x2.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class ActivityLastVisitBindingImpl extends ActivityLastVisitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: slot 0 is the root, slot 1 the include, and slots 2 to 9 the views listed by
        // id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Parent index 0 means the include sits under the view in slot 0, which is the root. Its
        // binding is inflated from include_title and stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {R.layout.include_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tab_folders, 3);
        sViewsWithIds.put(R.id.tab_paths, 4);
        sViewsWithIds.put(R.id.tab_apps, 5);
        sViewsWithIds.put(R.id.vp_layout, 6);
        sViewsWithIds.put(R.id.ll_last, 7);
        sViewsWithIds.put(R.id.tv_clear, 8);
        sViewsWithIds.put(R.id.rv_last, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLastVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLastVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, id 0. onFieldChange below maps that
        // id to title.
        super(bindingComponent, root, 1
            , (com.gardetia.cloud.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabItem) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers title as a child binding, so a change inside it is reported back here as local
        // field 0.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit from title is replaced. The child
                // is invalidated directly on the next line instead.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock. A title with its own pending work keeps this
        // binding reported as pending even when its own flags are 0.
        if (title.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both bindings observe under one lifecycle.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.gardetia.cloud.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.gardetia.cloud.databinding.IncludeTitleBinding TitleObj, int fieldId) {
        // Only field id 0 marks the parent dirty; any other id returns false and requests no
        // rebind. Example: with flags at 0, title reports id 0, the flags become 0x1 and
        // hasPendingBindings returns true until executeBindings clears them.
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
        // This binding's flags are cleared before title's pending bindings run, so the include is
        // refreshed in the same pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
      flag mapping end*/
}
