/*
 * Builds the product-renewal popup binding from a nine-slot array that mapBindings fills from the
 * root layout. Slots 1 to 8 are cast into the base class fields, and slot 0 stays as the root
 * LinearLayout. With no variables or observed fields, the only binding state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and executeBindings
 * clears it.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupProductRenewBindingImpl extends PopupProductRenewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the base constructor's parameter order; adding a view means adding
        // an entry here, raising the count passed to mapBindings, and casting the new slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_next, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_product, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_description, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_detail, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_due_date, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_function, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_price, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_renew_due_date, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupProductRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover the highest index mapped above, 8, plus one, giving 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupProductRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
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
            // A nonzero value means invalidateAll has run since the last executeBindings; there is
            // no included binding that must also be asked.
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
            // Nothing is bound from expressions here, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
