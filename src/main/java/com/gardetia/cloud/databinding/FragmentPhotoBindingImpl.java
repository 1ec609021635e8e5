/*
 * Binds the photo fragment layout to its typed binding class. A static table maps 58 view ids and
 * two included layouts to fixed slots, mapBindings fills a 63-slot array from the inflated root,
 * and the private constructor casts each slot into the fields of FragmentPhotoBinding. This
 * binding holds no variables, so its work is bookkeeping. A dirty-flag long marks the title
 * include, the empty-photo include or everything as stale, and executeBindings clears the flags
 * and runs the two included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also act on both includes, so parent and children stay in step.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class FragmentPhotoBindingImpl extends FragmentPhotoBinding  {

    /**
     * Describes the two includes, one entry per container slot. Each entry gives the tag of the
     * included layout, the slot its binding lands in and its layout resource, so mapBindings can
     * bind each include's views as a child binding in slot 3 or 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes. mapBindings looks up each found view's id here and stores the
     * view at that index of the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 63 is the size of the slot array: slot 0 is the root, slots 1 and 2 are the include
        // containers, slots 3 and 4 are the included bindings, and slots 5 to 62 are the ids
        // below. It must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(63);
        // The include tagged include_title_custom_right inside the view at slot 1 becomes an
        // IncludeTitleCustomRightBinding at slot 3, which the constructor reads back as
        // bindings[3].
        sIncludes.setIncludes(1, 
            new String[] {"include_title_custom_right"},
            new int[] {3},
            new int[] {R.layout.include_title_custom_right});
        // The include tagged layout_empty_photo inside the view at slot 2 becomes a
        // LayoutEmptyPhotoBinding at slot 4, which is read back as bindings[4].
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_photo"},
            new int[] {4},
            new int[] {R.layout.layout_empty_photo});
        // There are 58 ids here, covering slots 5 to 62. Each slot number is read back by index in
        // the constructor, so renumbering one entry means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 5);
        sViewsWithIds.put(R.id.ll_local, 6);
        sViewsWithIds.put(R.id.tv_local_device_name, 7);
        sViewsWithIds.put(R.id.fl_local_photo, 8);
        sViewsWithIds.put(R.id.ll_local_photo, 9);
        sViewsWithIds.put(R.id.ll_remote, 10);
        sViewsWithIds.put(R.id.tv_device_name, 11);
        sViewsWithIds.put(R.id.rl_remote_photo, 12);
        sViewsWithIds.put(R.id.ll_backup, 13);
        sViewsWithIds.put(R.id.iv_remote_photo, 14);
        sViewsWithIds.put(R.id.iv_remote_share, 15);
        sViewsWithIds.put(R.id.tv_remote_share, 16);
        sViewsWithIds.put(R.id.iv_step_three, 17);
        sViewsWithIds.put(R.id.ll_mid, 18);
        sViewsWithIds.put(R.id.iv_backup_tip, 19);
        sViewsWithIds.put(R.id.fl_step_one, 20);
        sViewsWithIds.put(R.id.iv_step_one, 21);
        sViewsWithIds.put(R.id.fl_step_two, 22);
        sViewsWithIds.put(R.id.iv_step_two, 23);
        sViewsWithIds.put(R.id.fl_step_four, 24);
        sViewsWithIds.put(R.id.iv_step_four, 25);
        sViewsWithIds.put(R.id.tv_backup_type, 26);
        sViewsWithIds.put(R.id.fl_backup, 27);
        sViewsWithIds.put(R.id.cv_tip, 28);
        sViewsWithIds.put(R.id.view_step_one, 29);
        sViewsWithIds.put(R.id.view_step_two, 30);
        sViewsWithIds.put(R.id.view_step_three, 31);
        sViewsWithIds.put(R.id.view_step_four, 32);
        sViewsWithIds.put(R.id.iv_step, 33);
        sViewsWithIds.put(R.id.ll_backup_device, 34);
        sViewsWithIds.put(R.id.iv_device, 35);
        sViewsWithIds.put(R.id.tv_device_storage, 36);
        sViewsWithIds.put(R.id.ll_photo_remote, 37);
        sViewsWithIds.put(R.id.iv_photo_remote_tag, 38);
        sViewsWithIds.put(R.id.iv_flow_right, 39);
        sViewsWithIds.put(R.id.ll_photo_media, 40);
        sViewsWithIds.put(R.id.iv_photo_media_tag, 41);
        sViewsWithIds.put(R.id.tv_backup_root_name, 42);
        sViewsWithIds.put(R.id.fl_cover, 43);
        sViewsWithIds.put(R.id.iv_flow_up, 44);
        sViewsWithIds.put(R.id.iv_flow_down, 45);
        sViewsWithIds.put(R.id.ll_backup_upload, 46);
        sViewsWithIds.put(R.id.iv_task_tag, 47);
        sViewsWithIds.put(R.id.pi_backup, 48);
        sViewsWithIds.put(R.id.tv_backup_upload, 49);
        sViewsWithIds.put(R.id.tv_backup_upload_continue, 50);
        sViewsWithIds.put(R.id.ll_backup_action, 51);
        sViewsWithIds.put(R.id.tv_backup_upload_cancel, 52);
        sViewsWithIds.put(R.id.tv_backup_upload_pause, 53);
        sViewsWithIds.put(R.id.tv_backup_upload_detail, 54);
        sViewsWithIds.put(R.id.tv_backup_upload_dismiss, 55);
        sViewsWithIds.put(R.id.pi_storage, 56);
        sViewsWithIds.put(R.id.layout_photo, 57);
        sViewsWithIds.put(R.id.layout_device, 58);
        sViewsWithIds.put(R.id.rl_backup_content, 59);
        sViewsWithIds.put(R.id.tv_local_device, 60);
        sViewsWithIds.put(R.id.tv_backup_status, 61);
        sViewsWithIds.put(R.id.tv_step_text, 62);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The LinearLayout at slot 1, which contains the title include. It is kept so that its tag can
     * be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 63 here must match the IncludedLayouts size above. A smaller count leaves no room
        // for the highest slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. A slot stays null when its id is not found in the inflated
     * view, and a cast of null passes to the base unchanged.
     */
    private FragmentPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of locally observed fields, matching the two local ids that
        // onFieldChange handles. The casts follow the base constructor's parameter order, not slot
        // order, so slot 28 goes first and slot 5, the refresh layout, sits near the middle.
        super(bindingComponent, root, 2
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.FrameLayout) bindings[27]
            , (com.allen.library.shape.ShapeFrameLayout) bindings[43]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[22]
            , (com.gardetia.cloud.databinding.LayoutEmptyPhotoBinding) bindings[4]
            , (com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[34]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[40]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[48]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[56]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.gardetia.cloud.ui.widget.spec.ViewStep) bindings[32]
            , (com.gardetia.cloud.ui.widget.spec.ViewStep) bindings[29]
            , (com.gardetia.cloud.ui.widget.spec.ViewStep) bindings[31]
            , (com.gardetia.cloud.ui.widget.spec.ViewStep) bindings[30]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            );
        // Registers both include bindings as children of this one, so a rebind they request goes
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.includeEmptyPhoto);
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, which frees View.getTag for
        // other use; the same is done for slot 1 and viewPager below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.viewPager.setTag(null);
        // Stores this binding on the root view, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        // Runs last, after every field is set, because it calls into includeTitle and
        // includeEmptyPhoto and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (all) and replaces any partial flags; the includes are
                // invalidated separately just below.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        includeEmptyPhoto.invalidateAll();
        // Schedules executeBindings instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, under the lock; the includes are asked only when this
            // binding has nothing pending. For example, if the flags are 0 but the title include
            // is still dirty, the next check returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeEmptyPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held, so neither argument is read and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so they observe on the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeEmptyPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include and 1 is the empty-photo include; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleRightInclude((com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding) object, fieldId);
            case 1 :
                return onChangeEmptyPhotoMid((com.gardetia.cloud.databinding.LayoutEmptyPhotoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleRightInclude(com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding TitleRightInclude, int fieldId) {
        // Only fieldId 0 sets flag 0 (0x1) and returns true. Any other field id leaves the flags
        // alone and returns false, so no rebind follows.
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
    private boolean onChangeEmptyPhotoMid(com.gardetia.cloud.databinding.LayoutEmptyPhotoBinding EmptyPhotoMid, int fieldId) {
        // Same rule as for the title include, but it sets flag 1 (0x2).
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock before binding, so a change that arrives during the pass
        // sets a new flag instead of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing of its own is bound. The pass only runs any pending bindings of the title
        // include and then of the empty-photo include.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeEmptyPhoto);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): includeEmptyPhoto
        flag 2 (0x4L): all
    flag mapping end*/
}
