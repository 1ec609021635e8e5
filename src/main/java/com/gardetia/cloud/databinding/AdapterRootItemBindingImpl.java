/*
 * Builds the concrete binding by mapping the inflated tree into three slots, passing the cast
 * views to the parent, tagging the root with this binding and marking it dirty. No variables are
 * bound, so a rebind does nothing but clear the flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class AdapterRootItemBindingImpl extends AdapterRootItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // deviceIcon gets slot 1 and deviceTitle slot 2; the root occupies slot 0, giving the
        // array size of 3 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deviceIcon, 1);
        sViewsWithIds.put(R.id.deviceTitle, 2);
    }

    private long mDirtyFlags = -1L;

    public AdapterRootItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterRootItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );

        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 1;
        }

        requestRebind();
    }

    /**
     * No observable fields are watched, so this returns false and no change ever requests a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Stores nothing: every id and value is accepted and reported as set, but no view changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

}
