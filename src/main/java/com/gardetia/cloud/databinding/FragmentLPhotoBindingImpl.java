/*
 * Binds the photo screen layout: a root RelativeLayout (slot 0) contains a LinearLayout (slot 1)
 * that holds the title include (slot 2). Eleven views found by id fill slots 3 to 13, among them a
 * tab layout, a ViewPager2 and the backup upload and finish rows. The title include is the only
 * observed field: its change sets bit 0x1, invalidateAll sets 0x2, and executeBindings clears the
 * flags and runs the include's pending bindings.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranelio.easyexplorer.R;

public class FragmentLPhotoBindingImpl extends FragmentLPhotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots, one more than the highest, 13; mapBindings below receives the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Index 1, not 0: the include sits inside the LinearLayout at slot 1 rather than directly
        // under the root, and lands in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_title_custom_right"},
            new int[] {2},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title_custom_right});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.vp_layout, 4);
        sViewsWithIds.put(R.id.ll_backup_upload, 5);
        sViewsWithIds.put(R.id.tv_backup_upload, 6);
        sViewsWithIds.put(R.id.tv_backup_upload_pause, 7);
        sViewsWithIds.put(R.id.tv_backup_upload_cancel, 8);
        sViewsWithIds.put(R.id.tv_backup_upload_detail, 9);
        sViewsWithIds.put(R.id.tv_backup_upload_dismiss, 10);
        sViewsWithIds.put(R.id.ll_backup_finish, 11);
        sViewsWithIds.put(R.id.tv_backup_finish, 12);
        sViewsWithIds.put(R.id.tv_backup_finish_dismiss, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentLPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title include. Arguments follow the base constructor's
        // parameter order, so slot numbers jump about: slot 11 (ll_backup_finish) comes before
        // slot 5 (ll_backup_upload).
        super(bindingComponent, root, 1
            , (com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        setContainedBinding(this.includeTitle);
        // Slots 0 and 1 are not passed to the base class, so they are held here; their mapping
        // tags are cleared and this binding is stored on the root view.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with the full-rebind bit; the include is invalidated
                // separately.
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
        // Pending work in the title include counts as pending here as well.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleCustomRightBinding((com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleCustomRightBinding(com.gardetia.cloud.databinding.IncludeTitleCustomRightBinding IncludeTitleCustomRightBinding, int fieldId) {
        // For fieldId 0, flags gain 0x1 (0 becomes 0x1, or 0x2 becomes 0x3) and true asks for a
        // rebind; other fieldIds return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first, then the include's pending bindings run; no bit is tested.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleCustomRight
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
