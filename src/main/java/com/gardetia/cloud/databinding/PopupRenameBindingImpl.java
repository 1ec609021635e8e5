/*
 * Binds the rename popup layout. mapBindings finds the root and four id-tagged views in one walk,
 * and the private constructor casts them into the base fields. It then clears the root tag,
 * registers the binding on the root and marks it dirty. With no variables, the scheduled rebind
 * only resets the dirty flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.dranelio.easyexplorer.R;

public class PopupRenameBindingImpl extends PopupRenameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Each id maps to a slot from 1 to 4; the root takes slot 0.
    viewIds.put(R.id.tv_cancel, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.tv_confirm, 3);
    viewIds.put(R.id.edt_content, 4);
  }

  @NonNull
  private final ShapeLinearLayout rootLayout;

  public PopupRenameBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 is the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
  }

  private PopupRenameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Follows the alphabetical parameter order: edt_content 4, tv_cancel 1, tv_confirm 3, tv_title
    // 2. Slot 4 must hold an EditText for the cast.
    super(bindingComponent, root, 0, (EditText) bindings[4], (TextView) bindings[1],
        (TextView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (ShapeLinearLayout) bindings[0];
    // The inflation tag on the root is removed, and setRootTag records this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A single pending bit replaces the initial all-ones value.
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
    // Ignores the value and returns true for any id.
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
      // Nothing else runs; clearing the flags ends the pending state.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
}
