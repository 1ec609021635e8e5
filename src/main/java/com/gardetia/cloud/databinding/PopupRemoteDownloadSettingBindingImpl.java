/*
 * Binds the remote-download settings popup. A single mapBindings pass places the root and five
 * id-tagged views in a six-slot array. The private constructor passes them to the base in its
 * parameter order, attaches the binding to the root and requests a first rebind. No variables or
 * watched fields exist, so executeBindings only clears the dirty flag.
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
import com.gardetia.cloud.ui.widget.spec.ViewEdit;
import com.dranelio.easyexplorer.R;

public class PopupRemoteDownloadSettingBindingImpl extends PopupRemoteDownloadSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slots 1 to 5 follow this put order, and slot 0 is the root.
    viewIds.put(R.id.tv_cancel, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.tv_confirm, 3);
    viewIds.put(R.id.view_rpc_address, 4);
    viewIds.put(R.id.view_rpc_secret, 5);
  }

  @NonNull
  private final ShapeLinearLayout rootLayout;

  public PopupRemoteDownloadSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots cover the root plus the five ids; every slot used must be below this size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
  }

  private PopupRemoteDownloadSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Alphabetical order by field name gives slots 1, 3, 2, 4, 5: tv_cancel, tv_confirm, tv_title,
    // then the address and secret editors.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[2], (ViewEdit) bindings[4], (ViewEdit) bindings[5]);
    this.rootLayout = (ShapeLinearLayout) bindings[0];
    // Clears the tag used to find the root, then links this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Single-bit dirty state; nonzero means a rebind is still due.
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
    // Returns true for every id and stores nothing.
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
      // Only the flags change during a rebind.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
}
