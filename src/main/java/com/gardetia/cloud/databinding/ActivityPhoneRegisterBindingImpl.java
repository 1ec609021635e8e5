/*
 * Binds the activity_phone_register layout to a nine-slot view map: the root LinearLayout at slot
 * 0, seven id-tagged views at 1 to 7, and the included left-text title binding at 8. After
 * construction the title is a contained binding, so invalidation, pending checks, rebinding and
 * the lifecycle owner all pass through to it. There are no variables, so this binding's own rebind
 * only clears mDirtyFlags.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPhoneRegisterBindingImpl extends ActivityPhoneRegisterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Slot 8 is kept for the include, past the seven ids mapped below, and IncludedLayouts(9)
        // matches the array length passed to mapBindings.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_left_text"},
            new int[] {8},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title_left_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.agree_check_box, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.code_edit, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.password_edit, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.phone_edit, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.register_button, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.send_code_button, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.show_password_check_box, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhoneRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot indices 0 to 8 require exactly the length 9 given here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots 1 to 8 in the base constructor's parameter order; if a cast does not match
        // the real view class, construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (com.gardetia.cloud.databinding.IncludeTitleLeftTextBinding) bindings[8]
            );
        // Registers the parent link, so title changes come back through onFieldChange with local
        // field id 0.
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: the flags become 0x2 here, and a later title change ORs in 0x1 to give
                // 0x3. hasPendingBindings then reports true until executeBindings writes 0.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Covers the case where this binding is clean but the included title still has work
        // queued.
        if (titleLayout.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.gardetia.cloud.databinding.IncludeTitleLeftTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.gardetia.cloud.databinding.IncludeTitleLeftTextBinding TitleLayout, int fieldId) {
        // Any field id other than 0 returns false and leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
