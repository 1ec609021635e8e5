/*
 * Connects the promoter-code popup layout to the view fields of its abstract base. mapBindings
 * finds the four id-tagged views and the root in one pass. The private constructor casts them into
 * the base fields and schedules a first rebind. No variables or observable fields exist, so
 * executeBindings only resets the dirty flag that hasPendingBindings reads.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.gardetia.cloud.ui.widget.ClearEditText;
import com.dranelio.easyexplorer.R;

public class PopupPromoterCodeBindingImpl extends PopupPromoterCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The ids take slots 1 to 4, and slot 0 holds the root layout found by its tag.
    viewIds.put(R.id.tv_cancel, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.tv_confirm, 3);
    viewIds.put(R.id.edt_code, 4);
  }

  @NonNull
  private final ShapeLinearLayout rootLayout;

  public PopupPromoterCodeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 5 is the root plus the four mapped ids; the size must exceed every slot number
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }

  private PopupPromoterCodeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, alphabetical by view name: edt_code from slot 4, then
    // tv_cancel 1, tv_confirm 3, tv_title 2. A wrong index would hand the wrong view over or fail
    // the cast.
    super(bindingComponent, root, 0, (ClearEditText) bindings[4], (TextView) bindings[1],
        (TextView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (ShapeLinearLayout) bindings[0];
    // Removes the lookup tag from the root, then records this binding on root through setRootTag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets a single pending bit, replacing the all-ones start value, before a rebind is
      // requested.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports success for every variable id.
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
    synchronized (this) {
      // No expressions are evaluated; clearing the flags is enough to end the pending state.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
}
