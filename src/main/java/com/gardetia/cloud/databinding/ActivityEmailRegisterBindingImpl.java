/*
 * Binds the email registration activity layout, whose sixteen slots hold the root LinearLayout,
 * fourteen views found by id and one included include_title_bar binding. The public constructor
 * has mapBindings fill the array from the inflated tree. The private constructor casts each slot
 * to its widget type for the parent, registers l as the child binding, tags the root and marks
 * everything for a first rebind. With no variables or observed fields, a rebind only clears
 * mDirtyFlags and runs l's pending bindings.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEmailRegisterBindingImpl extends ActivityEmailRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include takes slot 11, so the id table skips that slot: ids b to k fill slots 1 to
        // 10, and m, n, u and x fill slots 12 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_bar"},
            new int[] {11},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.b, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.c, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.d, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.e, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.f, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.g, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.h, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.i, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.j, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.k, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.m, 12);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.n, 13);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.u, 14);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.x, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEmailRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityEmailRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match what mapBindings put in the slot; for example, slots 3 to 5 must be
        // CheckBox and slots 6 to 9 EditText, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.gardetia.cloud.databinding.IncludeTitleBarBinding) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is no longer needed once the views are mapped, so it is cleared
        // here.
        this.mboundView0.setTag(null);
        setContainedBinding(this.l);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        l.invalidateAll();
        // Schedules the rebind instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside l alone also counts as pending.
        if (l.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variable fields, so any id reports true and nothing is kept.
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
        executeBindingsOn(l);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
