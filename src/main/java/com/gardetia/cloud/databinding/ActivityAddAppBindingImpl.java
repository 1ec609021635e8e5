/*
 * Binds a layout with an include_title_right_text child and twenty-two id-mapped views: eight
 * ViewEdits, four LinearLayouts, a ShapeLinearLayout, two RecyclerViews and seven TextViews. The
 * constructor maps twenty-four slots, passes them to the superclass, registers the included
 * binding and marks everything dirty. Bit 0x2 asks for a full refresh and bit 0x1 records a change
 * reported by the include. The include also receives invalidation, pending checks, rebinding and
 * the lifecycle owner.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAddAppBindingImpl extends ActivityAddAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-four slots: the root at 0, the include at 1 and the id-mapped views at 2 to 23.
        // This size, the count given to mapBindings and the highest slot plus one must agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_right_text"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title_right_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_name, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_product_description, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_status, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_area, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_devices, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_type, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_type_description, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.edt_name, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_params, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.edt_url, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_ssh, 12);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.edt_ip, 13);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.edt_port, 14);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.edt_username, 15);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.edt_password, 16);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_aria2, 17);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.edt_rpc_url, 18);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.edt_rpc_secret, 19);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_feedback, 20);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_url, 21);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_check, 22);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_check_feedback, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An id added to the layout also needs a slot in sViewsWithIds, a larger count here and a
        // cast in the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAddAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The ViewEdits come
        // first as slots 13, 9, 16, 14, 19, 18, 11 and 15, then the include from slot 1, then the
        // layouts, RecyclerViews and TextViews.
        super(bindingComponent, root, 1
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[13]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[9]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[16]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[14]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[19]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[18]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[11]
            , (com.gardetia.cloud.ui.widget.spec.ViewEdit) bindings[15]
            , (com.gardetia.cloud.databinding.IncludeTitleRightTextBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the include so its field changes arrive at onFieldChange under local id 0.
        setContainedBinding(this.includeTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-refresh bit alone. requestRebind below schedules
                // executeBindings rather than running it now.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the include still has any, even if this binding's flags
        // are zero.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the included binding. Other ids return false, so no rebind
                // follows.
                return onChangeIncludeTitleRightText((com.gardetia.cloud.databinding.IncludeTitleRightTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleRightText(com.gardetia.cloud.databinding.IncludeTitleRightTextBinding IncludeTitleRightText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change from the include under field id 0 sets bit 0x1; other field ids
                        // return false.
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
            // Flags are cleared first, so changes raised while the include rebinds set them again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the include's observers use the same lifecycle as this binding.
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }
}
