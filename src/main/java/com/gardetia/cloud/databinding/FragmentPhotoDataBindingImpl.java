/*
 * Concrete binding for the two-list layout. A static id table sends nine views to slots 1 to 9,
 * mapBindings fills a 10-slot array from the root, and the constructor casts the slots into the
 * base fields. There are no variables or observed fields, so a binding pass only clears the single
 * all flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class FragmentPhotoDataBindingImpl extends FragmentPhotoDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout has no included layouts to bind.
        sIncludes = null;
        // Nine ids fill slots 1 to 9; slot 0 is the root, so the array size is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_from, 1);
        sViewsWithIds.put(R.id.pb_refreshing_from, 2);
        sViewsWithIds.put(R.id.rv_from, 3);
        sViewsWithIds.put(R.id.tv_target, 4);
        sViewsWithIds.put(R.id.pb_refreshing_target, 5);
        sViewsWithIds.put(R.id.btn_remote_refresh, 6);
        sViewsWithIds.put(R.id.rv_target, 7);
        sViewsWithIds.put(R.id.iv_action_start, 8);
        sViewsWithIds.put(R.id.iv_action_stop, 9);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPhotoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine id slots; it must cover the highest slot, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentPhotoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The casts follow the base parameter order, so slot 6 (the
        // refresh button) goes first and slot 4 goes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used on the root, and setRootTag then stores this
        // binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0 (all), replacing the all-ones start value. requestRebind then
                // schedules a pass that clears it.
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
        // No field is observed, so every change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; the pass only resets the flags, after which hasPendingBindings
        // returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
