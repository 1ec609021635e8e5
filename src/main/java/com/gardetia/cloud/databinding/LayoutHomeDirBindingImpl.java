/*
 * Wires the dir card binding in two steps: mapBindings collects the root and the five id-mapped
 * views into a 6-slot array, and the private constructor casts them into the parent's fields. With
 * no variables or observed fields, the class tracks only mDirtyFlags under its own lock.
 * hasPendingBindings reports true from invalidateAll until executeBindings clears the flag.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class LayoutHomeDirBindingImpl extends LayoutHomeDirBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id's number is its index in the mapped array; index 0 is left for the root.
    sViewsWithIds.put(R.id.tv_select_device, 1);
    sViewsWithIds.put(R.id.tv_dir_manage, 2);
    sViewsWithIds.put(R.id.rv_home_dir, 3);
    sViewsWithIds.put(R.id.view_placeholder, 4);
    sViewsWithIds.put(R.id.tv_dir_all, 5);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0x0L;
      }
  }

  public LayoutHomeDirBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 must exceed the highest slot, 5, by one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutHomeDirBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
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
      // Starts the binding dirty so the first rebind pass runs with nothing set; executeBindings
      // later moves the flag from 1 back to 0.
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
