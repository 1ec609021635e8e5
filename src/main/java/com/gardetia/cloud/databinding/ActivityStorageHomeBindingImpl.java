/*
 * Builds the activity_storage_home binding by letting mapBindings fill eleven slots from the
 * inflated root: slot 0 holds the root LinearLayout and slots 1 to 10 hold the views listed by id.
 * The constructor casts each slot into the parent's matching field in slot order, clears the root
 * tag, stores this binding on the root and requests a first rebind. With no layout variables,
 * executeBindings only clears the dirty flag.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityStorageHomeBindingImpl extends ActivityStorageHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_plan_icon, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_product_paid, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_product_unpaid, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.magic_indicator, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_layout, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_bind_product, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_clear_recycle_bin, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_plan_code, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_plan_expire, 9);
        // view_pager takes the last slot, 10, so the count passed to mapBindings is 11.
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_pager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStorageHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, because its array is the argument that
        // constructor needs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStorageHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, where lookups from the root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 replaces any earlier bits rather than adding to them, since one bit
                // covers the whole layout.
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
        // No observable fields are tracked, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock pairs with the synchronized reads and writes in invalidateAll
        // and hasPendingBindings, so a check from another thread sees a consistent value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
