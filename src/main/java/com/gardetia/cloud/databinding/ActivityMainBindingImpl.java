/*
 * Finds the eight views of ActivityMainBinding in one walk of the tree and runs the same flag
 * cycle as the other bindings, with no expressions to evaluate. The root comes from slot 0 and is
 * stored through the base constructor as rootLayout, so this class declares no private root field.
 * invalidateAll sets bit 0x1 and requests a rebind; executeBindings only resets the flags to 0.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 7 and the root takes slot 0, which gives the array length of 8
        // passed below.
        sViewsWithIds.put(R.id.content_ll, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.rb_main, 3);
        sViewsWithIds.put(R.id.rb_file, 4);
        sViewsWithIds.put(R.id.create, 5);
        sViewsWithIds.put(R.id.rb_task, 6);
        sViewsWithIds.put(R.id.rb_mine, 7);
    }

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: there is no include and no observable, so onFieldChange has
        // nothing to map and returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (cn.bingoogolapple.badgeview.BGABadgeRadioButton) bindings[7]
            , (cn.bingoogolapple.badgeview.BGABadgeRadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rootLayout is the inherited field that super has just set, so its tag can be cleared
        // straight after the call.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags.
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
            // Only resets the flags, because no view here is driven by an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
      flag mapping end*/
}
