/*
 * Binds a layout whose root is a LinearLayout holding six views with ids, on top of the androidx
 * ViewDataBinding base class. The public constructor has mapBindings walk the view tree into a
 * seven-slot array. The private constructor then casts each slot into the superclass fields. The
 * only state that changes later is the dirty-flag long, and since the layout has no variables or
 * observed fields, a bind pass just clears it.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.dranelio.easyexplorer.R;

public class FragmentLastVisitBindingImpl extends FragmentLastVisitBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indexes into the array that mapBindings fills. Slot 0 is kept for the
        // root, so six ids in slots 1 to 6 need an array of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_last, 1);
        sViewsWithIds.put(R.id.iv_last_clear, 2);
        sViewsWithIds.put(R.id.tv_last_clear, 3);
        sViewsWithIds.put(R.id.rv_last, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.delete, 6);
    }
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentLastVisitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 7 must be larger than every slot number above, or the private constructor's
        // read of bindings[6] falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLastVisitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can store this binding on it. invalidateAll
        // runs last, after every field is assigned.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in this layout's mapping. Setting it and calling
                // requestRebind asks the base class for one executeBindings pass.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
