/*
 * Concrete binding for a layout whose only mapped view is its LinearLayout root. The constructor
 * maps that root, clears its tag and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings only clears the flags, so a model set through setVariable or
 * setModel is stored but drives no view.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import model.BindingModel;

public class AbsDatabindingBindingImpl extends AbsDatabindingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout rootLayout;

  /**
   * Starts at -1, all bits set, so the binding reports pending work before invalidateAll runs;
   * zero means nothing left to rebind.
   */
  private long mDirtyFlags = -1;

  public AbsDatabindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private AbsDatabindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );

    this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to zero.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the model variable id is accepted; any other id leaves the model untouched and returns
    // false.
    if (com.dranelio.easyexplorer.common.BR.model == variableId) {
      setModel((BindingModel) variable);
    }

    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setModel(@Nullable BindingModel Model) {
    this.mModel = Model;

  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
