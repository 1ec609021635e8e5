package com.gardetia.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.gardetia.cloud.ui.widget.spec.ViewEdit;
import com.gardetia.cloud.ui.widget.spec.ViewSelect;
import com.gardetia.cloud.ui.widget.spec.ViewSwitch;
import com.dranelio.easyexplorer.R;

/**
 * Maps the public-directory popup layout onto its base binding's widget fields. mapBindings
 * gathers the root and six id-tagged views into a seven-slot array, and the private constructor
 * casts each slot to its field type. The layout has no variables or observed fields. The
 * invalidateAll, requestRebind and executeBindings cycle only sets and clears a dirty bit that
 * hasPendingBindings exposes.
 */
public class PopupPublicDirBindingImpl extends PopupPublicDirBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot numbers follow this put order, not the order of the superclass parameters; slot 0 is
    // the root.
    viewIds.put(R.id.tv_cancel, 1);
    viewIds.put(R.id.tv_title, 2);
    viewIds.put(R.id.tv_confirm, 3);
    viewIds.put(R.id.view_dir_name, 4);
    viewIds.put(R.id.view_path, 5);
    viewIds.put(R.id.view_index, 6);
  }

  @NonNull
  private final ShapeLinearLayout rootLayout;

  public PopupPublicDirBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots is the root at 0 plus six ids at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
  }

  private PopupPublicDirBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Parameter order is alphabetical by field name, so the slots go 1, 3, 2, 4, 6, 5: view_index
    // comes from slot 6 before view_path from slot 5. Swapping them would cast a switch as a
    // selector.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[2], (ViewEdit) bindings[4], (ViewSwitch) bindings[6],
        (ViewSelect) bindings[5]);
    this.rootLayout = (ShapeLinearLayout) bindings[0];
    // The tag that let mapBindings find the root is cleared. setRootTag then links this binding to
    // root for later lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0 is the only dirty bit; nonzero means a rebind is still pending.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flag under the same lock invalidateAll and executeBindings use to write it.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing the value.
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
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private long dirtyFlags = 0xffffffffffffffffL;
}
