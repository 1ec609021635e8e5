/*
 * Binds the extended device-detail screen: a title include plus 34 id-bearing views, from product
 * and storage panels to a column of title-and-value rows. The static tables tell mapBindings where
 * each view lies in a 36-slot array, and the private constructor casts those slots into the base
 * class's fields. Invalidation, pending checks, lifecycle and rebinding are passed on to the
 * single title binding. Whether a rebind is due is held in one long of dirty bits, guarded by
 * synchronizing on this.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeviceDetailMoreBindingImpl extends ActivityDeviceDetailMoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 must match the count passed to mapBindings: slot 0 is the root LinearLayout, slot 1
        // the title include, and slots 2 to 35 the views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // The root in slot 0 carries the include_title layout, whose binding object is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title});
        // Each id maps to a fixed slot that the constructor reads back; for example, view_line is
        // slot 31 and is the only entry cast to a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_product_unpaid, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_bind_product, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_product_paid, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_product, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_product_name, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_product_tag, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_product_date_prefix, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_product_date, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_product_manage, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_storage, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.pb_storage, 12);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_percent, 13);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rv_drive, 14);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_drives, 15);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_ip, 16);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_public_ip, 17);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_intranet_ip, 18);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_device_name, 19);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_dir_setting, 20);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_member_manage, 21);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_device_id, 22);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_add_tag, 23);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.rl_storage_version, 24);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_title, 25);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_red_point, 26);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_sub_title, 27);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_version, 28);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_device_update, 29);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_next, 30);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_line, 31);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_device_link_type, 32);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_device_info, 33);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.view_device_link, 34);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.btn_device_delete, 35);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDeviceDetailMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree once and fills every one of the 36 slots before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceDetailMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slot 35 is
        // first, slot 10 second and the title binding in slot 1 third, so moving a parameter means
        // moving its cast too.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeButton) bindings[35]
            , (com.allen.library.shape.ShapeButton) bindings[10]
            , (IncludeTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue) bindings[23]
            , (com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue) bindings[22]
            , (com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue) bindings[33]
            , (com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue) bindings[34]
            , (com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue) bindings[32]
            , (com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue) bindings[19]
            , (com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue) bindings[20]
            , (com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue) bindings[18]
            , (android.view.View) bindings[31]
            , (com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue) bindings[21]
            , (com.gardetia.cloud.ui.widget.spec.ViewTitleAndValue) bindings[17]
            );
        // Registers the title binding as contained, so this binding can invalidate and rebind it.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root LinearLayout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones start value from the field initializer to 0x2 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 on its own stands for a full invalidation, so any earlier bits are
                // dropped rather than kept.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits under the lock first, then the title binding, so pending work in
            // either one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout; the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is handled, matching the count of 1 passed to the
        // base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // ORs in bit 0: flags of 0x2 become 0x3, and a rebind stays pending until
                        // executeBindings clears them.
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
            // Clearing before the nested rebind keeps any change reported during that pass,
            // because it sets new bits afterwards.
            mDirtyFlags = 0;
        }
        // None of this binding's own views are set; the rebind only runs the title binding's
        // pending work.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
