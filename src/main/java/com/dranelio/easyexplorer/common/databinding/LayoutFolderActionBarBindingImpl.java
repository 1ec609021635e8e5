/*
 * Concrete binding for the folder action bar. mapBindings fills an 8-slot array, with slot 0 the
 * root LinearLayout and slots 1 to 7 from the id map, and the constructor passes slots 1 to 7 to
 * the parent in its parameter order. The root is kept in a private field named rootLayout2 because
 * the parent already declares a public rootLayout. There are no variables, so executeBindings only
 * resets the dirty flag that invalidateAll sets.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.R;

public class LayoutFolderActionBarBindingImpl extends LayoutFolderActionBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fake_status_bar, 2);
    sViewsWithIds.put(R.id.device_info, 3);
    sViewsWithIds.put(R.id.title_left_icon, 4);
    sViewsWithIds.put(R.id.device_name, 5);
    sViewsWithIds.put(R.id.down_arrow, 6);
    sViewsWithIds.put(R.id.tv_right, 7);
  }

  @NonNull
  private final android.widget.LinearLayout rootLayout2;

  /**
   * Starts at -1 so hasPendingBindings stays true until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public LayoutFolderActionBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutFolderActionBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order is 3, 5, 4, 2, 6, 1, 7: slot 3 (device_info) becomes the parent's rootLayout
    // and slot 1 (toolbar) its toolbar, so any edit to the id map has to be mirrored here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.dranelio.easyexplorer.common.ui.view.FakeStatusBar) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[7]
        );

    this.rootLayout2 = ((android.widget.LinearLayout) bindings[0]);
    this.rootLayout2.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
          return true;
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
