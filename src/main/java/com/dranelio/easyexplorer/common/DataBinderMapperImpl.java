/*
 * Maps the common module's layout resource ids and view tags to their binding classes for the
 * data-binding runtime. getDataBinder turns a resource id into a small local index through
 * INTERNAL_LAYOUT_ID_LOOKUP and checks the root view's tag before it builds the binding.
 * getLayoutId works the other way, from a tag to a resource id. The nested holder classes load
 * their tables only on first use, and collectDependencies also gives the runtime the base-adapters
 * mapper.
 */
package com.dranelio.easyexplorer.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dranelio.easyexplorer.common.databinding.AbsDatabindingBindingImpl;
import com.dranelio.easyexplorer.common.databinding.DlgAlertBindingImpl;
import com.dranelio.easyexplorer.common.databinding.DlgProgressLoadingBindingImpl;
import com.dranelio.easyexplorer.common.databinding.DlgSpinnerBindingImpl;
import com.dranelio.easyexplorer.common.databinding.LayoutFolderActionBarBindingImpl;
import com.dranelio.easyexplorer.common.databinding.ViewEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The common module's mapper, as a build generates it: its six data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not in this module.
   */
  private static final int LAYOUT_ABSDATABINDING = 1;

  private static final int LAYOUT_DLGALERT = 2;

  private static final int LAYOUT_DLGPROGRESSLOADING = 3;

  private static final int LAYOUT_DLGSPINNER = 4;

  private static final int LAYOUT_LAYOUTFOLDERACTIONBAR = 5;

  private static final int LAYOUT_VIEWEMPTY = 6;

  /**
   * The capacity of 6 matches the six puts below; keys are R.layout ids and values are the local
   * indices above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranelio.easyexplorer.common.R.layout.abs_databinding, LAYOUT_ABSDATABINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranelio.easyexplorer.common.R.layout.dlg_alert, LAYOUT_DLGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranelio.easyexplorer.common.R.layout.dlg_progress_loading, LAYOUT_DLGPROGRESSLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranelio.easyexplorer.common.R.layout.dlg_spinner, LAYOUT_DLGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranelio.easyexplorer.common.R.layout.layout_folder_action_bar, LAYOUT_LAYOUTFOLDERACTIONBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dranelio.easyexplorer.common.R.layout.view_empty, LAYOUT_VIEWEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dlg_alert gives 2 and picks the dlg_alert case, while a layout from
    // another module gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag can't be checked against the layout variant, so this throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      case  LAYOUT_ABSDATABINDING: {
        // Only the _0 tag is accepted; a mismatched tag throws instead of building the wrong
        // binding class.
        if ("layout/abs_databinding_0".equals(tag)) {
          return new AbsDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for abs_databinding is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGALERT: {
        if ("layout/dlg_alert_0".equals(tag)) {
          return new DlgAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGPROGRESSLOADING: {
        if ("layout/dlg_progress_loading_0".equals(tag)) {
          return new DlgProgressLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_progress_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DLGSPINNER: {
        if ("layout/dlg_spinner_0".equals(tag)) {
          return new DlgSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dlg_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFOLDERACTIONBAR: {
        if ("layout/layout_folder_action_bar_0".equals(tag)) {
          return new LayoutFolderActionBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_folder_action_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTY: {
        if ("layout/view_empty_0".equals(tag)) {
          return new ViewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty is invalid. Received: " + tag);
      }
      }
    }
    // Null tells the merged mapper that this module doesn't own the layout, so it can ask the next
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This always returns null, so no multi-root layout can be bound through this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag returns 0; for example, "layout/dlg_spinner_0" gives
    // R.layout.dlg_spinner.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids missing from InnerBrLookup, such as 1 or 2, give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base-adapters library mapper so that its layouts and ids are resolved as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Only the ids 0 and 3 are listed, so every other id maps to null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(3, "model");
    }
  }

  /**
   * This holder is loaded on the first getLayoutId call, not when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/abs_databinding_0", com.dranelio.easyexplorer.common.R.layout.abs_databinding);
      sKeys.put("layout/dlg_alert_0", com.dranelio.easyexplorer.common.R.layout.dlg_alert);
      sKeys.put("layout/dlg_progress_loading_0", com.dranelio.easyexplorer.common.R.layout.dlg_progress_loading);
      sKeys.put("layout/dlg_spinner_0", com.dranelio.easyexplorer.common.R.layout.dlg_spinner);
      sKeys.put("layout/layout_folder_action_bar_0", com.dranelio.easyexplorer.common.R.layout.layout_folder_action_bar);
      sKeys.put("layout/view_empty_0", com.dranelio.easyexplorer.common.R.layout.view_empty);
    }
  }
}
