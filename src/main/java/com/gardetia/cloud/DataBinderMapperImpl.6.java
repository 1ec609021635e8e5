package com.gardetia.cloud;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gardetia.cloud.databinding.FragmentPhotoFsBindingImpl;
import com.gardetia.cloud.databinding.FragmentProcessingBindingImpl;
import com.gardetia.cloud.databinding.FragmentRecycleBinBindingImpl;
import com.gardetia.cloud.databinding.FragmentSambaBindBindingImpl;
import com.gardetia.cloud.databinding.FragmentSambaBindingImpl;
import com.gardetia.cloud.databinding.FragmentSambaNextBindingImpl;
import com.gardetia.cloud.databinding.FragmentSharedDeviceLayoutBindingImpl;
import com.gardetia.cloud.databinding.FragmentTaskBindingImpl;
import com.gardetia.cloud.databinding.FragmentTaskSubBindingImpl;
import com.gardetia.cloud.databinding.IncludeTitleBarBindingImpl;
import com.gardetia.cloud.databinding.IncludeTitleBindingImpl;
import com.gardetia.cloud.databinding.IncludeTitleCustomRightBindingImpl;
import com.gardetia.cloud.databinding.IncludeTitleHomeBindingImpl;
import com.gardetia.cloud.databinding.IncludeTitleLeftTextBindingImpl;
import com.gardetia.cloud.databinding.IncludeTitleRightTextBindingImpl;
import com.gardetia.cloud.databinding.IncludeToolbarBindingImpl;
import com.gardetia.cloud.databinding.ItemFileListitemBindingImpl;
import com.gardetia.cloud.databinding.ItemVideoListitemBindingImpl;
import com.gardetia.cloud.databinding.LayoutCoverViewBindingImpl;
import com.gardetia.cloud.databinding.LayoutDeviceCardBindingImpl;
import com.gardetia.cloud.databinding.LayoutDeviceClientBindingImpl;
import com.gardetia.cloud.databinding.LayoutDeviceDdnstoBindingImpl;
import com.gardetia.cloud.databinding.LayoutDeviceMonitorBindingImpl;
import com.gardetia.cloud.databinding.LayoutDeviceOverviewBindingImpl;
import com.gardetia.cloud.databinding.LayoutDeviceProtocolBindingImpl;
import com.gardetia.cloud.databinding.LayoutDeviceStorageBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyAppBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyAreaDeviceBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyBackupBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyCloudBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyDeviceBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyDirectoryBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyGroupsBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyHomeBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyLanDeviceBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyMediaBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyMediaListBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyMonopoliseBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyNetworkBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptyPhotoBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptySearchBindingImpl;
import com.gardetia.cloud.databinding.LayoutEmptySearchIndexBindingImpl;
import com.gardetia.cloud.databinding.LayoutHomeAppBindingImpl;
import com.gardetia.cloud.databinding.LayoutHomeCommonBindingImpl;
import com.gardetia.cloud.databinding.LayoutHomeDeviceBindingImpl;
import com.gardetia.cloud.databinding.LayoutHomeDirBindingImpl;
import com.gardetia.cloud.databinding.LayoutHomeMediaBindingImpl;
import com.gardetia.cloud.databinding.LayoutHomePhotoBackupBindingImpl;
import com.gardetia.cloud.databinding.LayoutLoginAccountBindingImpl;
import com.gardetia.cloud.databinding.LayoutLoginCodeBindingImpl;

/**
 * Maps a layout id to the binding class generated for that layout. Each layout id pairs with
 * exactly one binding class and exactly one expected root tag, so adding, renaming or removing a
 * layout means updating the id, the tag string and the binding class together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Handles only the ids 201 to 250. Any other id falls through the switch and returns null, so a
   * caller that splits the id space across several such methods must route each id to the method
   * that owns it. An id routed here by mistake yields null rather than an exception.
   */
  private final ViewDataBinding createBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case checks the view's tag before building anything. The id says which layout was
    // requested, while the tag says which layout the view was actually inflated from. If the two
    // disagree, building the binding would bind fields to views that are not there.
    switch(internalId) {
      // The tag has the form "layout/<name>_0". The "_0" suffix names the single layout
      // configuration this method knows; a tag carrying any other suffix for the same name fails
      // the check and throws.
      case 201: {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // throwing a NullPointerException. A view with no tag therefore reaches the
        // IllegalArgumentException below, and its message reads "Received: null".
        if ("layout/fragment_photo_fs_0".equals(tag)) {
          // A new binding instance is created on every call; nothing is cached, so two calls with
          // the same view build two separate bindings.
          return new FragmentPhotoFsBindingImpl(component, view);
        }
        // The mismatch throws instead of returning null. This lets a caller tell a wrong or stale
        // tag apart from an id this method does not handle, which is the only case that returns
        // null.
        throw new IllegalArgumentException("The tag for fragment_photo_fs is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_processing_0".equals(tag)) {
          return new FragmentProcessingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_processing is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_recycle_bin_0".equals(tag)) {
          return new FragmentRecycleBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle_bin is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_samba_0".equals(tag)) {
          return new FragmentSambaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samba is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_samba_bind_0".equals(tag)) {
          return new FragmentSambaBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samba_bind is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_samba_next_0".equals(tag)) {
          return new FragmentSambaNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samba_next is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_shared_device_layout_0".equals(tag)) {
          return new FragmentSharedDeviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_device_layout is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_task_sub_0".equals(tag)) {
          return new FragmentTaskSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_sub is invalid. Received: " + tag);
      }
      // Ids rise in the alphabetical order of the layout names, so include_title (210) comes
      // before include_title_bar (211). Inserting a new layout into this order shifts the ids of
      // every layout after it, and each of those cases has to move with it.
      case 210: {
        if ("layout/include_title_0".equals(tag)) {
          return new IncludeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/include_title_bar_0".equals(tag)) {
          return new IncludeTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/include_title_custom_right_0".equals(tag)) {
          return new IncludeTitleCustomRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_custom_right is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/include_title_home_0".equals(tag)) {
          return new IncludeTitleHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_home is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/include_title_left_text_0".equals(tag)) {
          return new IncludeTitleLeftTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_left_text is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/include_title_right_text_0".equals(tag)) {
          return new IncludeTitleRightTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_right_text is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_file_listitem_0".equals(tag)) {
          return new ItemFileListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_file_listitem is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_video_listitem_0".equals(tag)) {
          return new ItemVideoListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_listitem is invalid. Received: " + tag);
      }
      // Layout names that begin with "layout_" keep that word in the tag and in the binding class
      // name, giving "layout/layout_cover_view_0" and LayoutCoverViewBindingImpl. The tag string
      // has to repeat the prefix exactly for the check to pass.
      case 219: {
        if ("layout/layout_cover_view_0".equals(tag)) {
          return new LayoutCoverViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cover_view is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/layout_device_card_0".equals(tag)) {
          return new LayoutDeviceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_card is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/layout_device_client_0".equals(tag)) {
          return new LayoutDeviceClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_client is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/layout_device_ddnsto_0".equals(tag)) {
          return new LayoutDeviceDdnstoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_ddnsto is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/layout_device_monitor_0".equals(tag)) {
          return new LayoutDeviceMonitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_monitor is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/layout_device_overview_0".equals(tag)) {
          return new LayoutDeviceOverviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_overview is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/layout_device_protocol_0".equals(tag)) {
          return new LayoutDeviceProtocolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_protocol is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/layout_device_storage_0".equals(tag)) {
          return new LayoutDeviceStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_storage is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/layout_empty_app_0".equals(tag)) {
          return new LayoutEmptyAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_app is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/layout_empty_area_device_0".equals(tag)) {
          return new LayoutEmptyAreaDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_area_device is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/layout_empty_backup_0".equals(tag)) {
          return new LayoutEmptyBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_backup is invalid. Received: " + tag);
      }
      // Each case wraps its body in braces, giving it its own scope. Within a case, every path
      // either returns or throws, so control never falls through into the next case.
      case 230: {
        if ("layout/layout_empty_cloud_0".equals(tag)) {
          return new LayoutEmptyCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_cloud is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/layout_empty_device_0".equals(tag)) {
          return new LayoutEmptyDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_device is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/layout_empty_directory_0".equals(tag)) {
          return new LayoutEmptyDirectoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_directory is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/layout_empty_groups_0".equals(tag)) {
          return new LayoutEmptyGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_groups is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/layout_empty_home_0".equals(tag)) {
          return new LayoutEmptyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_home is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/layout_empty_lan_device_0".equals(tag)) {
          return new LayoutEmptyLanDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_lan_device is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/layout_empty_media_0".equals(tag)) {
          return new LayoutEmptyMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_media is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/layout_empty_media_list_0".equals(tag)) {
          return new LayoutEmptyMediaListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_media_list is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/layout_empty_monopolise_0".equals(tag)) {
          return new LayoutEmptyMonopoliseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_monopolise is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/layout_empty_network_0".equals(tag)) {
          return new LayoutEmptyNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_network is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/layout_empty_photo_0".equals(tag)) {
          return new LayoutEmptyPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_photo is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/layout_empty_search_0".equals(tag)) {
          return new LayoutEmptySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_search is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/layout_empty_search_index_0".equals(tag)) {
          return new LayoutEmptySearchIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_search_index is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/layout_home_app_0".equals(tag)) {
          return new LayoutHomeAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_app is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/layout_home_common_0".equals(tag)) {
          return new LayoutHomeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_common is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/layout_home_device_0".equals(tag)) {
          return new LayoutHomeDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_device is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/layout_home_dir_0".equals(tag)) {
          return new LayoutHomeDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_dir is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/layout_home_media_0".equals(tag)) {
          return new LayoutHomeMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_media is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/layout_home_photo_backup_0".equals(tag)) {
          return new LayoutHomePhotoBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_photo_backup is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/layout_login_account_0".equals(tag)) {
          return new LayoutLoginAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_account is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/layout_login_code_0".equals(tag)) {
          return new LayoutLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_code is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of 201 to 250. Every matched case has already
    // returned a binding or thrown, so a null here always means the id is outside this method's
    // range, never that the tag was bad.
    return null;
  }
}
