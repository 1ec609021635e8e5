/*
 * Binds the register-without-email popup layout to its views. mapBindings collects the root and
 * eight id-tagged views into a nine-slot array, and the private constructor casts them into the
 * superclass in alphabetical field order. The binding tracks no variables or observable fields.
 * Its rebind cycle therefore only moves a dirty flag between set and clear, and hasPendingBindings
 * reads that flag.
 */
package com.gardetia.cloud.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranelio.easyexplorer.R;

public class PopupRegisterNoEmailBindingImpl extends PopupRegisterNoEmailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIds = new android.util.SparseIntArray();
    static {
        // The ids take slots 1 to 8; slot 0 stays for the root found by its layout tag.
        viewIds.put(R.id.ll_content, 1);
        viewIds.put(R.id.tv_tips, 2);
        viewIds.put(R.id.tv_delete_out, 3);
        // tv_continue takes slot 4 in this layout; the quick-clean binding uses that slot for a
        // different view.
        viewIds.put(R.id.tv_continue, 4);
        viewIds.put(R.id.tv_cancel, 5);
        viewIds.put(R.id.tv_disagree, 6);
        viewIds.put(R.id.tv_agree, 7);
        viewIds.put(R.id.iv_close, 8);
    }
    @NonNull
    private final com.allen.library.shape.ShapeRelativeLayout rootLayout;

    public PopupRegisterNoEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is one slot for the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }
    private PopupRegisterNoEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is alphabetical by view name: iv_close 8, ll_content 1, tv_agree 7, tv_cancel 5,
        // tv_continue 4, tv_delete_out 3, tv_disagree 6, tv_tips 2. Reordering these casts would
        // give a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (com.allen.library.shape.ShapeRelativeLayout) bindings[0];
        // The root's lookup tag is cleared, and setRootTag then stores this binding so it can be
        // found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the single pending rebind.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A locked read so the result matches the latest write from invalidateAll or
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing to do, data binding has no LiveData objects
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags completes the rebind, because no view depends on a variable.
            dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
