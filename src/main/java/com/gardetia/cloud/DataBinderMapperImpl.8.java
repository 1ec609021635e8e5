package com.gardetia.cloud;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gardetia.cloud.databinding.PopupProductExchangeBindingImpl;
import com.gardetia.cloud.databinding.PopupProductRenewBindingImpl;
import com.gardetia.cloud.databinding.PopupProductUpdateBindingImpl;
import com.gardetia.cloud.databinding.PopupPromotePosterBindingImpl;
import com.gardetia.cloud.databinding.PopupPromoterCodeBindingImpl;
import com.gardetia.cloud.databinding.PopupPublicDirBindingImpl;
import com.gardetia.cloud.databinding.PopupQuickCleanBindingImpl;
import com.gardetia.cloud.databinding.PopupRdpBindingImpl;
import com.gardetia.cloud.databinding.PopupRegisterNoEmailBindingImpl;
import com.gardetia.cloud.databinding.PopupRemoteDownloadSettingBindingImpl;
import com.gardetia.cloud.databinding.PopupRenameBindingImpl;
import com.gardetia.cloud.databinding.PopupRootListBindingImpl;
import com.gardetia.cloud.databinding.PopupRootSelectBindingImpl;
import com.gardetia.cloud.databinding.PopupSubscriberIntroBindingImpl;
import com.gardetia.cloud.databinding.PopupTipBindingImpl;
import com.gardetia.cloud.databinding.SheetAddDeviceBindingImpl;
import com.gardetia.cloud.databinding.SheetFileActionMoreBindingImpl;
import com.gardetia.cloud.databinding.SheetHomeDeviceBindingImpl;
import com.gardetia.cloud.databinding.SheetHomeDirBindingImpl;
import com.gardetia.cloud.databinding.WidgetTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a resource layout id to a dense local index from 1 to 320, which is what the bindLayouts
   * methods switch on. An id missing from this table reads back as 0.
   */
  private static final SparseIntArray layoutIdIndex = new SparseIntArray(320);

  /**
   * Binds local indexes 301 to 320. The tag check must match exactly the "layout/<name>_0" string
   * stored on the root view. A known index with a different tag is an error and throws. An index
   * outside this range returns null.
   */
  private final ViewDataBinding bindLayouts301To350(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  301: {
        // The "_0" suffix is the only variant of this layout accepted here; any other tag for
        // index 301 falls through to the throw below.
        if ("layout/popup_product_exchange_0".equals(tag)) {
          return new PopupProductExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_product_exchange is invalid. Received: " + tag);
      }
      case  302: {
        if ("layout/popup_product_renew_0".equals(tag)) {
          return new PopupProductRenewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_product_renew is invalid. Received: " + tag);
      }
      case  303: {
        if ("layout/popup_product_update_0".equals(tag)) {
          return new PopupProductUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_product_update is invalid. Received: " + tag);
      }
      case  304: {
        if ("layout/popup_promote_poster_0".equals(tag)) {
          return new PopupPromotePosterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_promote_poster is invalid. Received: " + tag);
      }
      case  305: {
        if ("layout/popup_promoter_code_0".equals(tag)) {
          return new PopupPromoterCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_promoter_code is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/popup_public_dir_0".equals(tag)) {
          return new PopupPublicDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_public_dir is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/popup_quick_clean_0".equals(tag)) {
          return new PopupQuickCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_quick_clean is invalid. Received: " + tag);
      }
      case  308: {
        if ("layout/popup_rdp_0".equals(tag)) {
          return new PopupRdpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_rdp is invalid. Received: " + tag);
      }
      case  309: {
        if ("layout/popup_register_no_email_0".equals(tag)) {
          return new PopupRegisterNoEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_register_no_email is invalid. Received: " + tag);
      }
      case  310: {
        if ("layout/popup_remote_download_setting_0".equals(tag)) {
          return new PopupRemoteDownloadSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_remote_download_setting is invalid. Received: " + tag);
      }
      case  311: {
        if ("layout/popup_rename_0".equals(tag)) {
          return new PopupRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_rename is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/popup_root_list_0".equals(tag)) {
          return new PopupRootListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_root_list is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/popup_root_select_0".equals(tag)) {
          return new PopupRootSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_root_select is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/popup_subscriber_intro_0".equals(tag)) {
          return new PopupSubscriberIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_subscriber_intro is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/popup_tip_0".equals(tag)) {
          return new PopupTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_tip is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/sheet_add_device_0".equals(tag)) {
          return new SheetAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_add_device is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/sheet_file_action_more_0".equals(tag)) {
          return new SheetFileActionMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_file_action_more is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/sheet_home_device_0".equals(tag)) {
          return new SheetHomeDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_home_device is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/sheet_home_dir_0".equals(tag)) {
          return new SheetHomeDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_home_dir is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/widget_title_bar_0".equals(tag)) {
          return new WidgetTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_title_bar is invalid. Received: " + tag);
      }
    }
    // Reached only for an index in 321 to 350, none of which is mapped.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dranelio.easyexplorer.common.DataBinderMapperImpl());
    result.add(new is.xyz.mpv.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout mapped to local index 305 gives (305 - 1) / 50 = 6, so it is handled by
    // bindLayouts301To350.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    // SparseIntArray.get returns 0 for a layout id it does not hold, so 0 means "not one of this
    // module's layouts" and the method returns null rather than throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are bound in groups of 50, each group by its own method.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        case 1:
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        case 2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        case 3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        case 4:
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        case 5:
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        case 6:
          return bindLayouts301To350(component, view, localizedLayoutId, tag);
        default:
          break;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Kept in its own nested class, so the table is only built when getLayoutId first touches it.
   * Its initial capacity of 320 matches the number of local layout indexes.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(320);
  }
}
