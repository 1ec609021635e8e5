/*
 * Binds the activity_phone_binding layout. mapBindings fills six slots: the root LinearLayout at
 * 0, the four id-tagged views at 1 to 4, and the included left-text title binding at 5. The
 * private constructor hands slots 1 to 5 to the base fields and registers the title as a contained
 * binding. After that, invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * are each forwarded to that child. The layout has no variables, so rebinding only clears flags
 * and runs the child.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityPhoneBindingBindingImpl extends ActivityPhoneBindingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include lives inside the root at slot 0, and its binding takes slot 5, the one index
        // not used by sViewsWithIds.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_left_text"},
            new int[] {5},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title_left_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.bind_button, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.code_edit, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.phone_edit, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.send_code_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhoneBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 6 must equal the highest slot index plus one, here 5 plus 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class, or construction throws ClassCastException;
        // the local field count 1 covers the title binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.gardetia.cloud.databinding.IncludeTitleLeftTextBinding) bindings[5]
            );
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 is set only when titleLayout reports a
                // change.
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
        switch (fieldId) {
            // Field id 0 is the only change handled; it sets 0x1 and returns true so that a rebind
            // is requested.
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
        // Runs the title's pending bindings after this binding has cleared its own flags.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same owner, so anything it observes follows this screen's
        // lifecycle.
        this.titleLayout.setLifecycleOwner(lifecycleOwner);
    }
}
