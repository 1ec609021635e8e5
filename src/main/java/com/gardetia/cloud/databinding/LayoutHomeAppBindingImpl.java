/*
 * Fills the app card fields from the inflated tree. The public constructor runs mapBindings once,
 * which puts the root in slot 0 and each id from sViewsWithIds in its own slot, and the private
 * constructor casts those slots into the parent fields. The only state is mDirtyFlags, guarded by
 * this object's lock: invalidateAll sets it and executeBindings clears it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class LayoutHomeAppBindingImpl extends LayoutHomeAppBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so these five ids take slots 1 to 5.
    sViewsWithIds.put(R.id.tv_select_device, 1);
    sViewsWithIds.put(R.id.tv_app_manage, 2);
    sViewsWithIds.put(R.id.rv_home_app, 3);
    sViewsWithIds.put(R.id.view_placeholder, 4);
    sViewsWithIds.put(R.id.tv_app_all, 5);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0x0L;
      }
  }

  public LayoutHomeAppBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 is the root slot plus five ids; it must stay one above the highest slot index.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutHomeAppBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow field order, not slot order: slot 5 becomes appAllText and slot 1 becomes
      // selectDeviceText.
      super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (com.allen.library.shape.ShapeTextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[4]
      );
      this.cardView.setTag(null);
      setRootTag(root);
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
    return false;
  }

}
