/*
 * Builds the media card binding. The public constructor runs mapBindings once over the inflated
 * tree, giving a 7-entry array with the root card at slot 0, and the private constructor casts the
 * root and the six mapped views into the parent fields. mDirtyFlags, read and written under this
 * object's lock, is the only state and drives hasPendingBindings.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class LayoutHomeMediaBindingImpl extends LayoutHomeMediaBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The tab row takes slot 1, which puts the other ids at 2 through 6.
    sViewsWithIds.put(R.id.tab_media, 1);
    sViewsWithIds.put(R.id.tv_select_device, 2);
    sViewsWithIds.put(R.id.tv_media_manage, 3);
    sViewsWithIds.put(R.id.rv_home_media, 4);
    sViewsWithIds.put(R.id.view_placeholder, 5);
    sViewsWithIds.put(R.id.tv_media_all, 6);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0x0L;
      }
  }

  public LayoutHomeMediaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 is the root slot plus the six ids from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutHomeMediaBindingImpl(DataBindingComponent bindingComponent, View root, 
      Object[] bindings) {
      // Arguments follow field order: slot 4 becomes mediaRecyclerView, slot 1 becomes
      // mediaTabLayout and slot 6 becomes mediaAllText.
      super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (com.google.android.material.tabs.TabLayout) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (com.allen.library.shape.ShapeTextView) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (android.view.View) bindings[5]
      );
      this.cardView.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Any nonzero value means dirty; 1 replaces the all-ones starting value, and the lock
          // orders this write against the clear in executeBindings.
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
