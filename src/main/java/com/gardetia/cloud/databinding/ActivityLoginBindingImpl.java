/*
 * Builds ActivityLoginBinding from a view tree with includes at two depths and keeps three nested
 * bindings in step with this one. Each include owns one dirty bit, set through onFieldChange:
 * title 0x1, layoutLoginCode 0x2 and layoutLoginAccount 0x4. Bit 0x8 marks a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding first and then forward to title, layoutLoginAccount and layoutLoginCode, in that order.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: slot 0 is the root layout, slot 1 the inner frame, slots 2 to 4 the
        // includes, and slots 5 to 15 the views listed by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Parent index 0 is the root layout; the title include under it goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"include_title"},
            new int[] {2},
            new int[] {R.layout.include_title});
        // Parent index 1 is the frame in slot 1. Its two includes are stored in slots 3 and 4, in
        // the same order as the name and layout arrays.
        sIncludes.setIncludes(1, 
            new String[] {"layout_login_account", "layout_login_code"},
            new int[] {3, 4},
            new int[] {R.layout.layout_login_account, R.layout.layout_login_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.viewpager_linear, 6);
        sViewsWithIds.put(R.id.magic_indicator, 7);
        sViewsWithIds.put(R.id.btn_session, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.forgot_password_layout, 10);
        sViewsWithIds.put(R.id.forgot_password, 11);
        sViewsWithIds.put(R.id.register, 12);
        sViewsWithIds.put(R.id.cb_multi, 13);
        sViewsWithIds.put(R.id.wechat, 14);
        sViewsWithIds.put(R.id.line, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The frame that parents the account and code includes. It is kept only to clear its tag and
     * is not exposed.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is title, 1 is layoutLoginCode and 2 is layoutLoginAccount,
        // matching the switch in onFieldChange. That order differs from the order of the
        // constructor parameters.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.gardetia.cloud.databinding.LayoutLoginAccountBinding) bindings[3]
            , (com.gardetia.cloud.databinding.LayoutLoginCodeBinding) bindings[4]
            , (com.gardetia.cloud.databinding.IncludeTitleBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[1];
        this.rootFrame.setTag(null);
        // Registers each include as a child of this binding, so a change inside any of them is
        // reported back through onFieldChange.
        setContainedBinding(this.layoutLoginAccount);
        setContainedBinding(this.layoutLoginCode);
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops any pending per-include bits. Each child is then invalidated
                // on its own in the following calls.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        layoutLoginAccount.invalidateAll();
        layoutLoginCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in turn outside the lock, and the first one with pending work
        // ends the search.
        if (title.hasPendingBindings()) {
            return true;
        }
        if (layoutLoginAccount.hasPendingBindings()) {
            return true;
        }
        if (layoutLoginCode.hasPendingBindings()) {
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
        title.setLifecycleOwner(lifecycleOwner);
        layoutLoginAccount.setLifecycleOwner(lifecycleOwner);
        layoutLoginCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: localFieldId 2 with fieldId 0 goes to onChangeLayoutLoginAccount and sets 0x4.
        // If title then reports id 0 as well, the flags become 0x5. Unknown local ids fall through
        // and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.gardetia.cloud.databinding.IncludeTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutLoginCode((com.gardetia.cloud.databinding.LayoutLoginCodeBinding) object, fieldId);
            case 2 :
                return onChangeLayoutLoginAccount((com.gardetia.cloud.databinding.LayoutLoginAccountBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.gardetia.cloud.databinding.IncludeTitleBinding TitleObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoginCode(com.gardetia.cloud.databinding.LayoutLoginCodeBinding LayoutLoginCodeObj, int fieldId) {
        // Same rule as for title: only field id 0 sets this include's bit, 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutLoginAccount(com.gardetia.cloud.databinding.LayoutLoginAccountBinding LayoutLoginAccountObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are already cleared when the children run, so a child change reported during
        // these calls sets a fresh bit instead of being wiped.
        executeBindingsOn(title);
        executeBindingsOn(layoutLoginAccount);
        executeBindingsOn(layoutLoginCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): layoutLoginCode
        flag 2 (0x4L): layoutLoginAccount
        flag 3 (0x8L): null
      flag mapping end*/
}
