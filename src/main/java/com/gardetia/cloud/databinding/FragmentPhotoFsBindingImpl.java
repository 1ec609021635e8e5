/*
 * Concrete binding for the file-browsing photo layout. A static table maps 41 view ids to slots 1
 * to 41, mapBindings fills a 42-slot array from the root LinearLayout, and the private constructor
 * casts the slots into the fields of FragmentPhotoFsBinding. There are no variables or observed
 * fields, so the dirty flag only records that a first pass is owed, and executeBindings just
 * clears it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class FragmentPhotoFsBindingImpl extends FragmentPhotoFsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because this layout has no included layouts to bind.
        sIncludes = null;
        // 41 ids cover slots 1 to 41 with no gaps. Each number is read back by index in the
        // constructor, so a renumbered entry needs the matching cast changed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_idiskk, 1);
        sViewsWithIds.put(R.id.tv_backup_path, 2);
        sViewsWithIds.put(R.id.tv_backup_device_name, 3);
        sViewsWithIds.put(R.id.tv_backup_info, 4);
        sViewsWithIds.put(R.id.ll_backup_upload, 5);
        sViewsWithIds.put(R.id.tv_backing, 6);
        sViewsWithIds.put(R.id.ll_backup_process, 7);
        sViewsWithIds.put(R.id.tv_backup_upload, 8);
        sViewsWithIds.put(R.id.pb_backup_process, 9);
        sViewsWithIds.put(R.id.ll_backup_action, 10);
        sViewsWithIds.put(R.id.iv_photo_backup, 11);
        sViewsWithIds.put(R.id.tv_backup_pause, 12);
        sViewsWithIds.put(R.id.tv_backup_cancel, 13);
        sViewsWithIds.put(R.id.tv_current_device_name, 14);
        sViewsWithIds.put(R.id.tv_select_items_enable, 15);
        sViewsWithIds.put(R.id.tv_select_items, 16);
        sViewsWithIds.put(R.id.tv_select_cancel, 17);
        sViewsWithIds.put(R.id.tv_select_items_all, 18);
        sViewsWithIds.put(R.id.rl_action, 19);
        sViewsWithIds.put(R.id.fl_backup_info, 20);
        sViewsWithIds.put(R.id.ll_local, 21);
        sViewsWithIds.put(R.id.tv_local_upload, 22);
        sViewsWithIds.put(R.id.tv_local_count_text, 23);
        sViewsWithIds.put(R.id.ll_remote, 24);
        sViewsWithIds.put(R.id.tv_remote_upload, 25);
        sViewsWithIds.put(R.id.rl_thumbnail_status, 26);
        sViewsWithIds.put(R.id.tv_thumbnail_status, 27);
        sViewsWithIds.put(R.id.tv_thumbnail_status_dismiss, 28);
        sViewsWithIds.put(R.id.tv_device_path, 29);
        sViewsWithIds.put(R.id.ll_right_action, 30);
        sViewsWithIds.put(R.id.tv_backup, 31);
        sViewsWithIds.put(R.id.tv_check, 32);
        sViewsWithIds.put(R.id.srl_layout, 33);
        sViewsWithIds.put(R.id.scroller_layout, 34);
        sViewsWithIds.put(R.id.rv_layout, 35);
        sViewsWithIds.put(R.id.ll_action, 36);
        sViewsWithIds.put(R.id.tab_action, 37);
        sViewsWithIds.put(R.id.tab_action_filter, 38);
        sViewsWithIds.put(R.id.rl_bottom_action, 39);
        sViewsWithIds.put(R.id.rl_action_delete, 40);
        sViewsWithIds.put(R.id.tv_action_delete, 41);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPhotoFsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 is slot 0 for the root plus the 41 id slots. A smaller count leaves no room for the
        // highest slot, 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    private FragmentPhotoFsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 20 (fl_backup_info) is passed first and slot 28 (tv_thumbnail_status_dismiss) last.
        // Swapping two casts of different view types fails at runtime with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller) bindings[34]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[33]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[37]
            , (com.allen.library.shape.ShapeTextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (com.allen.library.shape.ShapeTextView) bindings[31]
            , (com.allen.library.shape.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.allen.library.shape.ShapeTextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (com.allen.library.shape.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.allen.library.shape.ShapeTextView) bindings[18]
            , (com.allen.library.shape.ShapeTextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0 is the root itself; only its tag is cleared, since mapBindings no longer needs
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it, then
        // invalidateAll schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0 (all); requestRebind then schedules executeBindings instead of
                // running it now.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since no other code
            // sets a flag.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base receives 0 observed fields, so no change notice is handled and the result is
        // always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
