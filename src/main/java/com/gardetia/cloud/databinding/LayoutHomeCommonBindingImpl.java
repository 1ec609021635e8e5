/*
 * Binds the common card by mapping the inflated tree once through mapBindings and casting the
 * resulting slots into the parent's three fields. No variables or observable fields exist, so a
 * rebind only clears mDirtyFlags. The flag is read and written under this object's lock, and
 * hasPendingBindings is true from invalidateAll until executeBindings runs.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class LayoutHomeCommonBindingImpl extends LayoutHomeCommonBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rv_home_common, 1);
    sViewsWithIds.put(R.id.tv_home_common_all, 2);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0x0L;
      }
  }

  public LayoutHomeCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root at 0, rv_home_common at 1 and tv_home_common_all at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutHomeCommonBindingImpl(DataBindingComponent bindingComponent, View root, 
      Object[] bindings) {
      super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
      this.cardView.setTag(null);
      setRootTag(root);
      // Setting the flag here makes the first rebind pass run without any variable being set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 0x1L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A local field count of 0 went to the super constructor, so no observed field is registered
    // to trigger this.
    return false;
  }

}
