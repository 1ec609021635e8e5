/*
 * Builds the photo backup card binding. The public constructor runs mapBindings once to fill a
 * 16-slot array, with the root card at slot 0 and fifteen id-mapped views at 1 to 15, and the
 * private constructor casts each slot into a parent field. No variables or observed fields exist,
 * so mDirtyFlags, guarded by this object's lock, is the only state: invalidateAll sets it and asks
 * for a rebind, and executeBindings clears it.
 */
package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dranelio.easyexplorer.R;

public class LayoutHomePhotoBackupBindingImpl extends LayoutHomePhotoBackupBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers run 1 to 15 in id order; they are array indexes, not field positions.
    sViewsWithIds.put(R.id.tv_backup_action, 1);
    sViewsWithIds.put(R.id.fl_local_photo, 2);
    sViewsWithIds.put(R.id.iv_local_photo_cover, 3);
    sViewsWithIds.put(R.id.iv_local_photo_covers, 4);
    sViewsWithIds.put(R.id.tv_local_name, 5);
    sViewsWithIds.put(R.id.tv_local_status, 6);
    sViewsWithIds.put(R.id.tv_local_backup, 7);
    sViewsWithIds.put(R.id.fl_add_photo_backup, 8);
    sViewsWithIds.put(R.id.fl_photo_backup, 9);
    sViewsWithIds.put(R.id.iv_photo_backup_covers, 10);
    sViewsWithIds.put(R.id.fl_photo_backup_online, 11);
    sViewsWithIds.put(R.id.tv_backup_device, 12);
    sViewsWithIds.put(R.id.tv_backup_status, 13);
    sViewsWithIds.put(R.id.fl_photo_backup_offline, 14);
    sViewsWithIds.put(R.id.tv_offline_device, 15);
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  protected void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0x0L;
      }
  }

  public LayoutHomePhotoBackupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 16 is one root slot plus fifteen ids; adding an id means raising this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LayoutHomePhotoBackupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
      // Casts follow the parent's parameter order: slot 8 becomes addPhotoBackupLayout, slot 2
      // becomes localPhotoLayout, and slot 1, tv_backup_action, becomes backupActionText.
      super(bindingComponent, root, 0
      , (com.google.android.material.card.MaterialCardView) bindings[0]
      , (com.allen.library.shape.ShapeLinearLayout) bindings[8]
      , (android.widget.FrameLayout) bindings[2]
      , (android.widget.FrameLayout) bindings[9]
      , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
      , (com.allen.library.shape.ShapeFrameLayout) bindings[11]
      , (android.widget.ImageView) bindings[3]
      , (com.gardetia.cloud.ui.widget.CoverView) bindings[4]
      , (com.gardetia.cloud.ui.widget.CoverView) bindings[10]
      , (com.allen.library.shape.ShapeTextView) bindings[1]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (com.allen.library.shape.ShapeTextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[15]
      );
      // Clears the root card's plain tag after mapping; setRootTag then stores this binding on the
      // root, and invalidateAll marks it dirty.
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

  /**
   * A local field count of 0 means no observed field is registered, so nothing ever reaches this
   * method.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
