/*
 * Finds eleven id-tagged views of the email login layout plus its root LinearLayout, with no
 * includes and no observed fields. mapBindings fills twelve slots, and the private constructor
 * passes slots 1 to 11 to ActivityEmailLoginBinding in order. A one-bit dirty flag guarded by this
 * object's lock is set by invalidateAll, checked by hasPendingBindings and cleared by
 * executeBindings, which writes to no view.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; views are found only through the id table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 11 in the order of the parent's constructor parameters. A new id
        // needs slot 12 and a count of 13 in mapBindings.
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.et_email, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_password, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.et_password, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_code, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.et_code, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_get_code, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.cb_agree, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_login, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_switch, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_register, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_forgot_password, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots give bindings[0..11]; a mapped index of 12 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots 2 and 4 are the LinearLayouts, 1, 3 and 5 the EditTexts, and
        // 7 and 8 the CheckBox and Button.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used on the root, before setRootTag records this binding
        // there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones initializer with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here, since the shown code sets no other.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings, and again after each
                // invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports every id as handled while storing nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change notification returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag, under the same lock as the readers.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
