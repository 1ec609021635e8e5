/*
 * Wires the activity_product_info layout into ActivityProductInfoBinding. The constructor has
 * mapBindings collect the root LinearLayout, one included title binding and thirteen views into a
 * 15-slot array, then hands them to the superclass by index. No layout variables are bound, so the
 * only state is mDirtyFlags: bit 0x2 marks a full invalidation and bit 0x1 marks a change reported
 * by the included title. invalidateAll, onFieldChange and executeBindings set and clear those bits
 * under this object's lock. executeBindings and setLifecycleOwner also pass their work on to the
 * included title binding.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityProductInfoBindingImpl extends ActivityProductInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 like the bindings array; the include tagged include_title sits inside slot 0,
        // the root, and its binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each layout id maps to the bindings-array index that the constructor casts from,
        // covering indices 2 to 14. A new view needs a new index here and a larger count in both
        // places.
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.iv_product_icon, 2);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.layout_product_card, 3);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_buy_package, 4);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_due_date, 5);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_due_date_label, 6);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_pay_help, 7);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_product_name, 8);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_purchased_packages, 9);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_redeem, 10);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_renew, 11);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_support_add, 12);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_support_features, 13);
        sViewsWithIds.put(com.dranelio.easyexplorer.R.id.tv_upgrade, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProductInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled array, which the
        // private constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProductInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which onFieldChange routes
        // to the included title.
        super(bindingComponent, root, 1
            , (com.gardetia.cloud.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.allen.library.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.allen.library.shape.ShapeTextView) bindings[14]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already placed this view at index 0, so its layout tag is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is absorbed into the
                // full refresh.
                mDirtyFlags = 0x2L;
        }
        // The included title is invalidated too, so its own views refresh along with this one.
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
        // Pending work in the included title counts as pending here, since executeBindings runs
        // it.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and the method reports true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included title, is observed; other ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.gardetia.cloud.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.gardetia.cloud.databinding.IncludeTitleBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, and returning true tells the base class the binding is
            // dirty; other field ids are ignored.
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
        synchronized(this) {
            // Flags are cleared before the work runs, so a change that arrives during it sets a
            // fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // No view of this layout receives a value; the only work is running the included title's
        // pending bindings.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so its observations follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeTitle.setLifecycleOwner(lifecycleOwner);
    }
}
