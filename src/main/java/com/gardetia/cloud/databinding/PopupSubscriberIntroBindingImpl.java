/*
 * Builds the subscriber-intro popup binding, which nests the binding of an included subscriber
 * layout. The include is declared in sIncludes, mapped into slot 1 and watched as local field 0. A
 * change in it sets dirty bit 0x1, while invalidateAll sets bit 0x2. Invalidation, pending checks,
 * execution and the lifecycle owner all pass through to the nested binding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class PopupSubscriberIntroBindingImpl extends PopupSubscriberIntroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized 3 to match the array that mapBindings builds; entry 0 says
        // that the root, slot 0, contains the include whose binding goes in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_subscriber"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.layout_subscriber});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_confirm, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSubscriberIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupSubscriberIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, because the included binding is watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.gardetia.cloud.databinding.LayoutSubscriberBinding) bindings[1]
            );
        setContainedBinding(this.includeSubscriber);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too keeps both bindings rebinding together; hasPendingBindings
        // likewise reports true if either one has work.
        includeSubscriber.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeSubscriber.hasPendingBindings()) {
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
                return onChangeIncludeSubscriber((com.gardetia.cloud.databinding.LayoutSubscriberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSubscriber(com.gardetia.cloud.databinding.LayoutSubscriberBinding IncludeSubscriber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 records a change in the include and is distinct from the 0x2
                        // that invalidateAll sets; any other field id is ignored.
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
        // The flags are cleared first and the include's pending bindings run afterwards, so a
        // change that arrives during that run is kept for the next pass.
        executeBindingsOn(includeSubscriber);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the include observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeSubscriber.setLifecycleOwner(lifecycleOwner);
    }
}
