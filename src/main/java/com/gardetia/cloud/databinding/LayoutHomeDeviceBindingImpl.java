/*
 * Builds the device card binding. mapBindings walks the inflated tree once, placing the root card
 * at slot 0 and each id from sViewsWithIds at its slot, and the private constructor casts each
 * slot into a parent field. mDirtyFlags, guarded by this object's lock, is the only state:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class LayoutHomeDeviceBindingImpl extends LayoutHomeDeviceBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The ids take slots 1 to 5 because slot 0 belongs to the root.
    sViewsWithIds.put(R.id.tv_device_count, 1);
    sViewsWithIds.put(R.id.tv_add_device, 2);
    sViewsWithIds.put(R.id.rv_home_device, 3);
    sViewsWithIds.put(R.id.view_placeholder, 4);
    sViewsWithIds.put(R.id.tv_device_all, 5);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0x0L;
      }
  }

  public LayoutHomeDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutHomeDeviceBindingImpl(DataBindingComponent bindingComponent, View root, 
      Object[] bindings) {
      // Slot order differs from field order: slot 1, tv_device_count, becomes deviceCountText, and
      // slot 5 becomes deviceAllText.
      super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.allen.library.shape.ShapeTextView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.view.View) bindings[4]
      );
      // Clears the root card's plain tag after mapping; setRootTag then stores this binding on the
      // root.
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
