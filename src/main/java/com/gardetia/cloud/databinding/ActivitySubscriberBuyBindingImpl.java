/*
 * Binds the subscriber purchase activity layout, which includes two layouts: layout_subscriber and
 * include_title_bar. mapBindings fills eleven slots from the inflated tree. The private
 * constructor casts the slots for the parent and registers both includes, b and c, as child
 * bindings. Each invalidation, pending check and rebind handles this binding's dirty flag and then
 * both children, b before c.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySubscriberBuyBindingImpl extends ActivitySubscriberBuyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Names, indices and layout ids pair by position, so include_title_bar goes to slot 3 and
        // layout_subscriber to slot 2. This matches the casts below, where slot 2 is
        // LayoutSubscriberBinding and slot 3 is IncludeTitleBarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar", "layout_subscriber"},
            new int[] {3, 2},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title_bar, com.dranelio.easyexplorer.R.layout.layout_subscriber});
        // Slot 1 is id a and slots 4 to 10 are ids d to j; slots 2 and 3 are absent because the
        // includes fill them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.a, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.d, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.e, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.f, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.g, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.h, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.i, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.j, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySubscriberBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriberBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.gardetia.cloud.databinding.LayoutSubscriberBinding) bindings[2]
            , (com.gardetia.cloud.databinding.IncludeTitleBarBinding) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.b);
        setContainedBinding(this.c);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        b.invalidateAll();
        c.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (b.hasPendingBindings()) {
            return true;
        }
        // Pending work in either child makes the whole binding pending, even when mDirtyFlags is
        // 0.
        if (c.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variable fields, so any id reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 observed fields, so no change can reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(b);
        // c runs after b, in the same order as in invalidateAll.
        executeBindingsOn(c);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
