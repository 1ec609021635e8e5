/*
 * Binds the account screen layout, whose root RelativeLayout holds one title include and 52 views
 * found by id, giving 54 slots. The constructor maps the inflated tree once, casts every slot to
 * the type the base class expects and links the title include as a child binding. The only
 * observed field is that include: its change sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears the flags and runs the include's pending bindings. No expression of this
 * layout is bound, so the flags only tell hasPendingBindings whether work is queued.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranelio.easyexplorer.R;

public class FragmentLMineBindingImpl extends FragmentLMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 54 must match the count given to mapBindings and be one more than the highest slot, 53.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        // Index 0 is the root view; its one include, include_title, fills slot 1, which the
        // constructor casts to IncludeTitleBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {1},
            new int[] {com.dranelio.easyexplorer.R.layout.include_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay unique and below 54. The super call below casts each slot to a
        // fixed type, so changing a view's class in the layout without updating that cast throws
        // ClassCastException.
        sViewsWithIds.put(R.id.ll_subscriber_login, 2);
        sViewsWithIds.put(R.id.tv_subscriber_question_login, 3);
        sViewsWithIds.put(R.id.tv_subscriber_login, 4);
        sViewsWithIds.put(R.id.ll_subscriber, 5);
        sViewsWithIds.put(R.id.ll_bg, 6);
        sViewsWithIds.put(R.id.tv_subscriber_question, 7);
        sViewsWithIds.put(R.id.iv_subscriber_date_tag, 8);
        sViewsWithIds.put(R.id.tv_subscriber_name, 9);
        sViewsWithIds.put(R.id.iv_subscriber_intro, 10);
        sViewsWithIds.put(R.id.tv_subscriber_date, 11);
        sViewsWithIds.put(R.id.ll_nickname, 12);
        sViewsWithIds.put(R.id.tv_nickname, 13);
        sViewsWithIds.put(R.id.iv_edit, 14);
        sViewsWithIds.put(R.id.btn_exchange, 15);
        sViewsWithIds.put(R.id.btn_renew, 16);
        sViewsWithIds.put(R.id.btn_upgrade, 17);
        sViewsWithIds.put(R.id.ll_account, 18);
        sViewsWithIds.put(R.id.iv_device_logo, 19);
        sViewsWithIds.put(R.id.tv_account, 20);
        sViewsWithIds.put(R.id.iv_device_more, 21);
        sViewsWithIds.put(R.id.ll_message, 22);
        sViewsWithIds.put(R.id.ll_last_visit, 23);
        sViewsWithIds.put(R.id.ll_product, 24);
        sViewsWithIds.put(R.id.ll_subscriber_more, 25);
        sViewsWithIds.put(R.id.tv_my_group, 26);
        sViewsWithIds.put(R.id.tv_my_message, 27);
        sViewsWithIds.put(R.id.tv_my_order, 28);
        sViewsWithIds.put(R.id.tv_my_history, 29);
        sViewsWithIds.put(R.id.card_dranelio, 30);
        sViewsWithIds.put(R.id.view_update, 31);
        sViewsWithIds.put(R.id.view_sdk_version, 32);
        sViewsWithIds.put(R.id.view_ddnsto, 33);
        sViewsWithIds.put(R.id.view_bonus, 34);
        sViewsWithIds.put(R.id.view_announcements, 35);
        sViewsWithIds.put(R.id.view_about, 36);
        sViewsWithIds.put(R.id.view_contact, 37);
        sViewsWithIds.put(R.id.view_other, 38);
        sViewsWithIds.put(R.id.view_account, 39);
        sViewsWithIds.put(R.id.view_device, 40);
        sViewsWithIds.put(R.id.view_msg, 41);
        sViewsWithIds.put(R.id.view_backup, 42);
        sViewsWithIds.put(R.id.view_feedback, 43);
        sViewsWithIds.put(R.id.view_product, 44);
        sViewsWithIds.put(R.id.name, 45);
        sViewsWithIds.put(R.id.tel, 46);
        sViewsWithIds.put(R.id.header, 47);
        sViewsWithIds.put(R.id.btn_login, 48);
        sViewsWithIds.put(R.id.btn_logout, 49);
        sViewsWithIds.put(R.id.tv_subscriber_level, 50);
        sViewsWithIds.put(R.id.tv_subscriber_nickname, 51);
        sViewsWithIds.put(R.id.iv_nickname_edit, 52);
        sViewsWithIds.put(R.id.layout_subscriber_bg, 53);
    }

    public FragmentLMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one array entry per slot, filled from the ids and the include table
        // above, and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentLMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title include, matching case 0 in
        // onFieldChange. Arguments follow the base constructor's parameter order, not slot order:
        // the first is slot 15 (btn_exchange) and the second slot 48 (btn_login), so a new view
        // must go in at its parameter position with its own slot index.
        super(bindingComponent, root, 1
            , (com.allen.library.shape.ShapeButton) bindings[15]
            , (com.allen.library.shape.ShapeButton) bindings[48]
            , (com.allen.library.shape.ShapeButton) bindings[49]
            , (com.allen.library.shape.ShapeButton) bindings[16]
            , (com.allen.library.shape.ShapeButton) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.ImageView) bindings[47]
            , (com.gardetia.cloud.databinding.IncludeTitleBinding) bindings[1]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[5]
            , (com.allen.library.shape.ShapeRelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[36]
            , (com.gardetia.cloud.ui.widget.spec.ViewSubTitle) bindings[39]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[35]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[42]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[34]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[37]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[33]
            , (com.gardetia.cloud.ui.widget.spec.ViewSubTitle) bindings[40]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[43]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[41]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[38]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[44]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[32]
            , (com.gardetia.cloud.ui.widget.spec.ViewDevice) bindings[31]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.RelativeLayout) bindings[53]
            );
        // Linking the title include as a child routes a rebind it requests through this binding.
        setContainedBinding(this.includeTitle);
        // Clears the mapping tag on the root layout, slot 0, and stores this binding on the root
        // view so it can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; bit 0x2 alone marks a
                // full rebind, and the include is invalidated on its own.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding's flags are non-zero or the title include has work; false only when
        // both are idle.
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
        // Both arguments are ignored; true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same lifecycle owner so its observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is routed; any other id returns false and
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitleBinding((com.gardetia.cloud.databinding.IncludeTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitleBinding(com.gardetia.cloud.databinding.IncludeTitleBinding IncludeTitleBinding, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true, so flags at 0 become 0x1 and hasPendingBindings
        // turns true. Other fieldIds change nothing.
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
        // Flags are cleared before the include runs, so a change reported meanwhile leaves a fresh
        // bit instead of being wiped; no bit is tested.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
