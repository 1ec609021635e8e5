/*
 * Concrete binding for fragment_samba. mapBindings fills a seven-slot array, with the root in slot
 * 0 and the six views found by id in slots 1 to 6. The private constructor passes those slots on,
 * cast to the base class's types, tags the root and starts dirty. Its binding pass only clears the
 * flags, since there are no variables or observed fields.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSambaBindingImpl extends FragmentSambaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the indexes the private constructor reads; the order used
        // there, not the id names, decides which field gets which view, so item_ip in slot 2
        // becomes itemIp and item_port in slot 3 becomes itemPort.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_next, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_ip, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.item_port, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_select_ip, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.layout_device, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSambaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSambaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting slot 5 to plain View lets any view type under layout_device pass.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[2]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; requestRebind then schedules
                // the pass that clears it.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
