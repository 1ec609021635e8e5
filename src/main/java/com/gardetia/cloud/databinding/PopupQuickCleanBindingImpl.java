/*
 * Binds the quick-clean popup layout. It locates the root and eight id-tagged views with one
 * mapBindings pass over the tree and hands them to the superclass in its parameter order. The
 * binding has no variables or watched fields. The dirty flag set by invalidateAll and cleared by
 * executeBindings only drives hasPendingBindings and the scheduled rebind, which changes no view.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeRelativeLayout;
import com.dranelio.easyexplorer.R;

public class PopupQuickCleanBindingImpl extends PopupQuickCleanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Eight ids take slots 1 to 8; slot 0 is reserved for the tagged root layout.
    viewIds.put(R.id.ll_content, 1);
    viewIds.put(R.id.tv_tips, 2);
    viewIds.put(R.id.tv_delete_out, 3);
    viewIds.put(R.id.tv_no_delete_out, 4);
    viewIds.put(R.id.tv_cancel, 5);
    viewIds.put(R.id.tv_disagree, 6);
    viewIds.put(R.id.tv_agree, 7);
    viewIds.put(R.id.iv_close, 8);
  }

  @NonNull
  private final ShapeRelativeLayout rootLayout;

  public PopupQuickCleanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 9 is the root plus the eight ids; a slot number of 9 or more would not fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
  }

  private PopupQuickCleanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are alphabetical by view name: iv_close 8, ll_content 1, tv_agree 7, tv_cancel 5,
    // tv_delete_out 3, tv_disagree 6, tv_no_delete_out 4, tv_tips 2. Each cast must match the
    // widget type in the layout.
    super(bindingComponent, root, 0, (ImageView) bindings[8], (LinearLayout) bindings[1],
        (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[3],
        (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[2]);
    this.rootLayout = (ShapeRelativeLayout) bindings[0];
    // Clears the root tag left from layout inflation and then stores this binding on root with
    // setRootTag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind is requested right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value counts as pending; only bit 0 is set here.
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
    // Every variable id is accepted and ignored.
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
      // The rebind has no view work, so it ends by zeroing the flags under the lock.
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
}
