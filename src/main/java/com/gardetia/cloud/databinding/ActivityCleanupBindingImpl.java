/*
 * Builds the cleanup screen's binding. A static table gives the included title and nineteen view
 * ids their slots. mapBindings fills a 21-slot array from the inflated root, and the private
 * constructor casts every slot into ActivityCleanupBinding's fields in index order. The
 * mDirtyFlags bits record pending work and are cleared by executeBindings. The layout has no
 * expressions, so every pass, invalidation and lifecycle owner is handed on to includeTitle.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCleanupBindingImpl extends ActivityCleanupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-one slots are 1 root plus 1 include plus 19 ids: slot 0 is the root LinearLayout,
        // slot 1 the title, and slots 2 to 20 the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // Records that the view in slot 0 contains include_title, whose binding is stored in slot
        // 1 rather than a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title});
        // Ids are numbered 2 to 20 in the same order as the parent's fields, so the casts below
        // read the slots in ascending order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_analysis, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_clean_continue, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.ll_smiler_cleanup, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_analyze_cancel, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_analyze_progress, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_backup_info, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_capture_info, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_clean_backup, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_clean_capture, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_clean_continue, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_clean_quick, 12);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_clean_smiler, 13);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_go_backup, 14);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_last_cleaned, 15);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_re_analysis, 16);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_smiler_info, 17);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_status, 18);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_total_size, 19);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_unbacked_info, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCleanupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must equal the sIncludes size; a smaller count would leave high slots such as 20
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Here every slot from 1 to 20 is passed in ascending order, matching both the id table and
     * the parent's parameter list.
     */
    private ActivityCleanupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.gardetia.cloud.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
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
            );
        // Registers the title as a child binding before invalidateAll requests the first pass.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag and then tags it with this binding, so the binding can be found
        // from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, replacing its all-ones starting value, and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; onChangeIncludeTitle only ever sets 0x1, so any
                // nonzero value still means work is pending.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding has bits set or the title reports pending work. It reads
        // the flags under the same lock that writes them.
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title; any other id falls through to false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.gardetia.cloud.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.gardetia.cloud.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; for example, flags at 0 become 0x1, and a
        // later pass clears them.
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
        // Resetting before the work means a change that arrives while the title binds sets a fresh
        // bit instead of being cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps the included title observing the same lifecycle as this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }
}
