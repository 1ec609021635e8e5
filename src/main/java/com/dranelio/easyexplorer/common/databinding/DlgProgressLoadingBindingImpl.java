/*
 * Concrete binding for the loading dialog. mapBindings fills a 4-slot array from the inflated
 * root, with slot 0 the RelativeLayout root and slots 1 to 3 taken from the id map. The
 * constructor passes slots 1, 2 and 3 to the parent as the image and the two text views, clears
 * the root's tag and marks the binding dirty. There are no variables, so executeBindings only
 * resets that flag.
 */
package com.dranelio.easyexplorer.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.common.R;

public class DlgProgressLoadingBindingImpl extends DlgProgressLoadingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers must match the indexes cast in the private constructor; the array size of
    // 4 covers slots 0 to 3.
    sViewsWithIds.put(R.id.iv_loading, 1);
    sViewsWithIds.put(R.id.tv_msg, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  private long mDirtyFlags = -1;

  public DlgProgressLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DlgProgressLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dranelio.easyexplorer.common.ui.view.AnimImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );

    this.rootLayout = ((android.widget.RelativeLayout) bindings[0]);
    // The tag is cleared once mapping is done, and setRootTag then links the root view to this
    // binding.
    this.rootLayout.setTag(null);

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
