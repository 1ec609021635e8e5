/*
 * Binds the RDP popup layout to the fields of its abstract base. mapBindings fills a five-slot
 * array with the root and four id-tagged views, and the private constructor casts and passes them
 * on. It then clears the root tag, attaches the binding and marks it dirty. With no variables,
 * each rebind only clears the dirty flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeButton;
import com.allen.library.shape.ShapeLinearLayout;
import com.dranelio.easyexplorer.R;

public class PopupRdpBindingImpl extends PopupRdpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 1 to 4 follow this put order; slot 0 is the root.
    viewIds.put(R.id.tv_cancel, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.tv_confirm, 3);
    viewIds.put(R.id.btn_confirm, 4);
  }

  @NonNull
  private final ShapeLinearLayout rootLayout;

  public PopupRdpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots cover the root at slot 0 and the four ids at slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }

  private PopupRdpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Alphabetical field order drives the slot sequence: btn_confirm 4, tv_cancel 1, tv_confirm 3,
    // tv_title 2. The cast to ShapeButton needs the btn_confirm view to be that type.
    super(bindingComponent, root, 0, (ShapeButton) bindings[4], (TextView) bindings[1],
        (TextView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (ShapeLinearLayout) bindings[0];
    // Drops the inflation tag from the root, then setRootTag records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with a single pending bit.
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
    // Stores no value and returns true for whatever id is given.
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
    // Nothing is recomputed; the flag reset alone ends the pending state.
    synchronized (this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
}
