package com.gardetia.cloud;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardetia.cloud.databinding.ActivityAcceptDeviceBindingImpl;
import com.gardetia.cloud.databinding.ActivityAccountBindingImpl;
import com.gardetia.cloud.databinding.ActivityAccountOffBindingImpl;
import com.gardetia.cloud.databinding.ActivityAddAppBindingImpl;
import com.gardetia.cloud.databinding.ActivityAddDeviceBindingImpl;
import com.gardetia.cloud.databinding.ActivityAddResultBindingImpl;
import com.gardetia.cloud.databinding.ActivityAddS3BindingImpl;
import com.gardetia.cloud.databinding.ActivityAddSftpBindingImpl;
import com.gardetia.cloud.databinding.ActivityAddStorageBindingImpl;
import com.gardetia.cloud.databinding.ActivityAddWebdacBindingImpl;
import com.gardetia.cloud.databinding.ActivityAiSearchBindingImpl;
import com.gardetia.cloud.databinding.ActivityAlbumDetailBindingImpl;
import com.gardetia.cloud.databinding.ActivityAnnouncementsBindingImpl;
import com.gardetia.cloud.databinding.ActivityAreaDraneLioBindingImpl;
import com.gardetia.cloud.databinding.ActivityAria2HomeBindingImpl;
import com.gardetia.cloud.databinding.ActivityAria2SettingBindingImpl;
import com.gardetia.cloud.databinding.ActivityBackupBindingImpl;
import com.gardetia.cloud.databinding.ActivityBackupCheckBindingImpl;
import com.gardetia.cloud.databinding.ActivityBackupGalleryBindingImpl;
import com.gardetia.cloud.databinding.ActivityBindDeviceBindingImpl;
import com.gardetia.cloud.databinding.ActivityBindResultBindingImpl;
import com.gardetia.cloud.databinding.ActivityBonusBindingImpl;
import com.gardetia.cloud.databinding.ActivityBonusExchangeBindingImpl;
import com.gardetia.cloud.databinding.ActivityBonusInventBindingImpl;
import com.gardetia.cloud.databinding.ActivityCheckDeviceBindingImpl;
import com.gardetia.cloud.databinding.ActivityChoosePathBindingImpl;
import com.gardetia.cloud.databinding.ActivityCleanQuickBindingImpl;
import com.gardetia.cloud.databinding.ActivityCleanupBindingImpl;
import com.gardetia.cloud.databinding.ActivityCloudLocationBindingImpl;
import com.gardetia.cloud.databinding.ActivityContactUsBindingImpl;
import com.gardetia.cloud.databinding.ActivityDebugBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceDetailBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceDetailMoreBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceInfoBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceInitSettingBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceInitViaIpBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceLimitBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceLimitManageBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceLinkBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceLinkSubBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceListBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceNetworkBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceProductsBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceTaskBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceUpdateBindingImpl;
import com.gardetia.cloud.databinding.ActivityDirectoryInitSettingBindingImpl;
import com.gardetia.cloud.databinding.ActivityDirectorySettingBindingImpl;
import com.gardetia.cloud.databinding.ActivityDirectoryUserSettingBindingImpl;
import com.gardetia.cloud.databinding.ActivityEmailLoginBindingImpl;
import com.gardetia.cloud.databinding.ActivityEmailRegisterBindingImpl;

/**
 * Subclass of the data binding library's DataBinderMapper. Only the first fifty layouts are
 * handled in the switch shown here. Every layout handled here must have an entry in layoutIdIndex
 * and a matching case number, and the numbering runs in alphabetical order of the layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the local index used by the binding switches.
  private static final SparseIntArray layoutIdIndex = new SparseIntArray(320);

  /*
   * Creates the generated binding for local layout indices 1 to 50, checking the view's tag
   * against the expected layout tag. Returns null for indices outside this range.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The switch key is the compact local index, 1 to 50, not the raw layout resource id. An index
    // of 0, such as the default a SparseIntArray gives for a missing key, falls through to the
    // default branch and yields null.
    switch(localizedLayoutId) {
      case  1: {
        // The tag check uses the constant string first, so a null tag never throws
        // NullPointerException here. A null tag fails the check and reaches the
        // IllegalArgumentException with "null" in the message.
        if ("layout/activity_accept_device_0".equals(tag)) {
          return new ActivityAcceptDeviceBindingImpl(component, view);
        }
        // A mismatched tag is treated as a hard error rather than a null return. This separates
        // "layout not handled here", which returns null, from "layout handled but view inflated
        // from something else", which throws.
        throw new IllegalArgumentException("The tag for activity_accept_device is invalid. Received: " + tag);
      }
      case  2: {
        // Each tag has the form "layout/<name>_0". The name must match the layout file exactly,
        // since equals is case-sensitive and does no trimming.
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_account_off_0".equals(tag)) {
          return new ActivityAccountOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_off is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_add_app_0".equals(tag)) {
          return new ActivityAddAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_app is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_add_device_0".equals(tag)) {
          return new ActivityAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_device is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_add_result_0".equals(tag)) {
          return new ActivityAddResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_result is invalid. Received: " + tag);
      }
      case  7: {
        // Layout names with digits, such as add_s3, keep those digits unchanged in both the tag
        // and the binding class name.
        if ("layout/activity_add_s3_0".equals(tag)) {
          return new ActivityAddS3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_s3 is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_add_sftp_0".equals(tag)) {
          return new ActivityAddSftpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_sftp is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_add_storage_0".equals(tag)) {
          return new ActivityAddStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_storage is invalid. Received: " + tag);
      }
      case  10: {
        // The spelling "webdac" is used consistently in the tag, the exception text and the class
        // name. Renaming any one of them alone would make this case throw for every inflation.
        if ("layout/activity_add_webdac_0".equals(tag)) {
          return new ActivityAddWebdacBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_webdac is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_ai_search_0".equals(tag)) {
          return new ActivityAiSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_search is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_album_detail_0".equals(tag)) {
          return new ActivityAlbumDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_detail is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_announcements_0".equals(tag)) {
          return new ActivityAnnouncementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_announcements is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_area_link_ease_0".equals(tag)) {
          return new ActivityAreaDraneLioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_link_ease is invalid. Received: " + tag);
      }
      case  15: {
        // The aria2 layouts keep the digit in both the tag and the class name, just as the other
        // numbered names do.
        if ("layout/activity_aria2_home_0".equals(tag)) {
          return new ActivityAria2HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aria2_home is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_aria2_setting_0".equals(tag)) {
          return new ActivityAria2SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_aria2_setting is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_backup_0".equals(tag)) {
          return new ActivityBackupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backup is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_backup_check_0".equals(tag)) {
          return new ActivityBackupCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backup_check is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_backup_gallery_0".equals(tag)) {
          return new ActivityBackupGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_backup_gallery is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_bind_device_0".equals(tag)) {
          return new ActivityBindDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_device is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_bind_result_0".equals(tag)) {
          return new ActivityBindResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_result is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_bonus_0".equals(tag)) {
          return new ActivityBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_bonus_exchange_0".equals(tag)) {
          return new ActivityBonusExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus_exchange is invalid. Received: " + tag);
      }
      case  24: {
        // The "invent" spelling must match the layout file name exactly. The tag is compared as a
        // literal string.
        if ("layout/activity_bonus_invent_0".equals(tag)) {
          return new ActivityBonusInventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus_invent is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_check_device_0".equals(tag)) {
          return new ActivityCheckDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_device is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_choose_path_0".equals(tag)) {
          return new ActivityChoosePathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_path is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_clean_quick_0".equals(tag)) {
          return new ActivityCleanQuickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean_quick is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_cleanup_0".equals(tag)) {
          return new ActivityCleanupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cleanup is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_cloud_location_0".equals(tag)) {
          return new ActivityCloudLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cloud_location is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_contact_us_0".equals(tag)) {
          return new ActivityContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_device_detail_0".equals(tag)) {
          return new ActivityDeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_device_detail_more_0".equals(tag)) {
          return new ActivityDeviceDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_detail_more is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_device_info_0".equals(tag)) {
          return new ActivityDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_info is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_device_init_setting_0".equals(tag)) {
          return new ActivityDeviceInitSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_init_setting is invalid. Received: " + tag);
      }
      case  36: {
        // The "via_ip" suffix is part of the layout name, so it appears in full within the tag
        // string.
        if ("layout/activity_device_init_via_ip_0".equals(tag)) {
          return new ActivityDeviceInitViaIpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_init_via_ip is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_device_limit_0".equals(tag)) {
          return new ActivityDeviceLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_limit is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_device_limit_manage_0".equals(tag)) {
          return new ActivityDeviceLimitManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_limit_manage is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_device_link_0".equals(tag)) {
          return new ActivityDeviceLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_link is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_device_link_sub_0".equals(tag)) {
          return new ActivityDeviceLinkSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_link_sub is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_device_list_0".equals(tag)) {
          return new ActivityDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_device_network_0".equals(tag)) {
          return new ActivityDeviceNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_network is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_device_products_0".equals(tag)) {
          return new ActivityDeviceProductsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_products is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_device_task_0".equals(tag)) {
          return new ActivityDeviceTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_task is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_device_update_0".equals(tag)) {
          return new ActivityDeviceUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_update is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_directory_init_setting_0".equals(tag)) {
          return new ActivityDirectoryInitSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_directory_init_setting is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_directory_setting_0".equals(tag)) {
          return new ActivityDirectorySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_directory_setting is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_directory_user_setting_0".equals(tag)) {
          return new ActivityDirectoryUserSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_directory_user_setting is invalid. Received: " + tag);
      }
      case  49: {
        // The email layouts sit at the end of this range. A new layout that sorts after them
        // continues the numbering from 51, and its case must be added in step with its
        // layoutIdIndex entry.
        if ("layout/activity_email_login_0".equals(tag)) {
          return new ActivityEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      case  50: {
        // Case 50 is the highest index this method can return a binding for. Any layout mapped to
        // a higher index is not built here.
        if ("layout/activity_email_register_0".equals(tag)) {
          return new ActivityEmailRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_register is invalid. Received: " + tag);
      }
      // Null here means this method has no binding for the index, not that the view is invalid.
      // Callers must check for null before using the result.
      default:
        return null;
    }
  }

}
