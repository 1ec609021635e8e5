/*
 * Creates the order-confirm popup binding, the largest in the set. The static table assigns the
 * eleven layout ids to slots 1 to 11, mapBindings collects the matching views into a twelve-entry
 * array, and the private constructor casts each slot to the type the parent expects. The root
 * LinearLayout stays in slot 0. A single dirty flag guarded by the object's lock tracks pending
 * rebinds, which do nothing beyond clearing it because the layout has no variables.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupGroupOrderConfirmBindingImpl extends PopupGroupOrderConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots run in alphabetical order of the ids, and the casts below follow the same
        // order. Adding a view means giving it a slot here, raising the array size, and inserting
        // its cast at the same position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_pay, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rl_to, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_cancel, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_expired_date, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_from_expired_at, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_from_member_limit, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_member_limit, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_original_price, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_price, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_to_expired_at, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_to_member_limit, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupGroupOrderConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is eleven mapped views plus the root; a slot number at or above this size would not
        // fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupGroupOrderConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a Button and slot 2 a RelativeLayout. Slots 3 to 11 must all be
        // TextViews, so a view of another type there would throw ClassCastException at
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is detached from its mapping marker and tagged with this binding, and then
        // marked dirty so that a first rebind is queued.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock and calling requestRebind outside it keeps the
                // lock held only for the write.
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
            // There are no bound expressions, so this only clears the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
