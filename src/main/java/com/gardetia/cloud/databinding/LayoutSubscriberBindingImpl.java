/*
 * Finds the root LinearLayout and twenty-one id'd views of the subscriber layout inside an
 * inflated tree. It casts them and passes them to LayoutSubscriberBinding, which stores each under
 * a long name and a short alias. Slot numbers in the static id map decide which view reaches which
 * constructor parameter, so the map, the array size and the cast list must change together. The
 * layout has no variables: the binding only sets the 0x1 dirty bit on construction or
 * invalidateAll and clears it in executeBindings.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutSubscriberBindingImpl extends LayoutSubscriberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids get slots 1 to 21 in the parent constructor's parameter order. Rows come first (1 to
        // 8), then tv_contact (9), then four views per rank: 10 to 13 for rank 0, 14 to 17 for
        // rank 1 and 18 to 21 for rank 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_file_manage, 1);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_flow, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_media_library, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_net_disk, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_photo_backup, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_remote_app, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_remote_router, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_sync_limit, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_contact, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_rank0_device_limit, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_rank0_flow_limit, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_rank0_msync_limit, 12);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_rank0_name, 13);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_rank1_device_limit, 14);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_rank1_flow_limit, 15);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_rank1_msync_limit, 16);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_rank1_name, 17);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_rank2_device_limit, 18);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_rank2_flow_limit, 19);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_rank2_msync_limit, 20);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_rank2_name, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSubscriberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 is the root in slot 0 plus the 21 mapped ids. With a smaller number the
        // highest slots would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutSubscriberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n reaches the nth view parameter. For example, ll_sync_limit is put at 8, so
        // bindings[8] becomes llSyncLimit and k. tv_rank1_name at 17 becomes tvRank1Name and x.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The root is kept here only; the parent receives slots 1 to 21.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so the library can return it for that view.
        setRootTag(root);
        // Leaves the binding dirty, with a rebind requested, from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there are no variables or observed fields.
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
        // Accepts every variable id but keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, as the parent was told there are 0 local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag; none of the twenty-one views is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
