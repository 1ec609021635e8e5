package com.gardetia.cloud;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gardetia.cloud.databinding.ActivityEmailResetPasswordBindingImpl;
import com.gardetia.cloud.databinding.ActivityEmailResetPasswordSetBindingImpl;
import com.gardetia.cloud.databinding.ActivityEmailViaBindingImpl;
import com.gardetia.cloud.databinding.ActivityErrorBindingImpl;
import com.gardetia.cloud.databinding.ActivityFileListBindingImpl;
import com.gardetia.cloud.databinding.ActivityFileNotSupportBindingImpl;
import com.gardetia.cloud.databinding.ActivityFileSelectBindingImpl;
import com.gardetia.cloud.databinding.ActivityFolderActionPreBindingImpl;
import com.gardetia.cloud.databinding.ActivityGalleryBindingImpl;
import com.gardetia.cloud.databinding.ActivityGroupsBindingImpl;
import com.gardetia.cloud.databinding.ActivityGroupsBuyBindingImpl;
import com.gardetia.cloud.databinding.ActivityGroupsResultBindingImpl;
import com.gardetia.cloud.databinding.ActivityHomeSettingBindingImpl;
import com.gardetia.cloud.databinding.ActivityLastVisitBindingImpl;
import com.gardetia.cloud.databinding.ActivityDranelioBindingImpl;
import com.gardetia.cloud.databinding.ActivityLoginBindingImpl;
import com.gardetia.cloud.databinding.ActivityMainBindingImpl;
import com.gardetia.cloud.databinding.ActivityMarkdownEditBindingImpl;
import com.gardetia.cloud.databinding.ActivityMarkdownPreviewBindingImpl;
import com.gardetia.cloud.databinding.ActivityMediaBindingImpl;
import com.gardetia.cloud.databinding.ActivityMediaGalleryBindingImpl;
import com.gardetia.cloud.databinding.ActivityMediaSearchBindingImpl;
import com.gardetia.cloud.databinding.ActivityMenuActionBindingImpl;
import com.gardetia.cloud.databinding.ActivityMusicDetailBindingImpl;
import com.gardetia.cloud.databinding.ActivityOrderHistoryBindingImpl;
import com.gardetia.cloud.databinding.ActivityPaymentBindingImpl;
import com.gardetia.cloud.databinding.ActivityPdfLoadBindingImpl;
import com.gardetia.cloud.databinding.ActivityPhoneBindingBindingImpl;
import com.gardetia.cloud.databinding.ActivityPhoneRegisterBindingImpl;
import com.gardetia.cloud.databinding.ActivityPrivacyBindingImpl;
import com.gardetia.cloud.databinding.ActivityProductFreeBindingImpl;
import com.gardetia.cloud.databinding.ActivityProductInfoBindingImpl;
import com.gardetia.cloud.databinding.ActivityProductListBindingImpl;
import com.gardetia.cloud.databinding.ActivityProductViewBindingImpl;
import com.gardetia.cloud.databinding.ActivityRecycleBinBindingImpl;
import com.gardetia.cloud.databinding.ActivityRemoteAppBindingImpl;
import com.gardetia.cloud.databinding.ActivityRemoteDownloadBindingImpl;
import com.gardetia.cloud.databinding.ActivityRemoteDownloadTaskBindingImpl;
import com.gardetia.cloud.databinding.ActivityRemoteListBindingImpl;
import com.gardetia.cloud.databinding.ActivityResetPasswordBindingImpl;
import com.gardetia.cloud.databinding.ActivitySambaBindBindingImpl;
import com.gardetia.cloud.databinding.ActivitySambaLastBindingImpl;
import com.gardetia.cloud.databinding.ActivitySambaNextBindingImpl;
import com.gardetia.cloud.databinding.ActivityScanLoginBindingImpl;
import com.gardetia.cloud.databinding.ActivityScanQrCodeBindingImpl;
import com.gardetia.cloud.databinding.ActivitySdkLogBindingImpl;
import com.gardetia.cloud.databinding.ActivitySearchBindingImpl;
import com.gardetia.cloud.databinding.ActivitySearchRuleBindingImpl;
import com.gardetia.cloud.databinding.ActivitySelectFolderBindingImpl;
import com.gardetia.cloud.databinding.ActivitySelectPathBindingImpl;

/**
 * Maps local layout ids to their binding classes. Every non-null result is a fresh binding built
 * over the given view with the given component. Nothing is cached, so calling twice for the same
 * view creates two bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for local layout ids 51..100 after checking the view's layout tag.
  private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The numbers here are local ids from 51 to 100, not resource ids. Each case is tied to
    // exactly one layout name. If the numbering that feeds this method shifts, a view gets checked
    // against the wrong tag and throws instead of binding, so ids and layouts must be kept in
    // step.
    switch(localizedLayoutId) {
      // Every case has the same two exits: return a new binding when the tag matches, or throw
      // IllegalArgumentException. No case returns null, so null from this method only ever means
      // the id was outside the handled range.
      case 51: {
        // The tag read from the root view must equal "layout/<layout name>_0" exactly. The
        // comparison is called on the constant, so a null tag yields false and reaches the throw
        // below rather than a NullPointerException. Any other root tag, including one for a
        // different layout or variant, is rejected the same way.
        if ("layout/activity_email_reset_password_0".equals(tag)) {
          return new ActivityEmailResetPasswordBindingImpl(component, view);
        }
        // A wrong tag means the view was not inflated from the layout this id names. Binding it
        // anyway would build a binding whose fields do not match the view tree, so this fails
        // loudly. The message includes the received tag, which may print as "null", to show which
        // layout actually arrived.
        throw new IllegalArgumentException("The tag for activity_email_reset_password is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_email_reset_password_set_0".equals(tag)) {
          return new ActivityEmailResetPasswordSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_reset_password_set is invalid. Received: " + tag);
      }
      case 53: {
        // The layout is named activity_phone_binding, and the class name adds the usual suffix to
        // that, giving the doubled "BindingBinding". Renaming the layout changes both the tag
        // string and the class name.
        if ("layout/activity_email_via_0".equals(tag)) {
          return new ActivityEmailViaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_via is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/activity_error_0".equals(tag)) {
          return new ActivityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/activity_file_list_0".equals(tag)) {
          return new ActivityFileListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/activity_file_not_support_0".equals(tag)) {
          return new ActivityFileNotSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_not_support is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/activity_file_select_0".equals(tag)) {
          return new ActivityFileSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_select is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/activity_folder_action_pre_0".equals(tag)) {
          return new ActivityFolderActionPreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder_action_pre is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      // Each case block is self-contained with its own braces and never falls into the next one.
      // Adding a layout means adding one block with its own id, tag string and class, keeping ids
      // unique.
      case 60: {
        if ("layout/activity_groups_0".equals(tag)) {
          return new ActivityGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_groups is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/activity_groups_buy_0".equals(tag)) {
          return new ActivityGroupsBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_groups_buy is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/activity_groups_result_0".equals(tag)) {
          return new ActivityGroupsResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_groups_result is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/activity_home_setting_0".equals(tag)) {
          return new ActivityHomeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_setting is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/activity_last_visit_0".equals(tag)) {
          return new ActivityLastVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_last_visit is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/activity_dranelio_0".equals(tag)) {
          return new ActivityDranelioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dranelio is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case 67: {
        // The tag string and the class must name the same layout. Pairing activity_main's id with
        // another layout's tag would make every inflation of it throw here.
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/activity_markdown_edit_0".equals(tag)) {
          return new ActivityMarkdownEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_markdown_edit is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/activity_markdown_preview_0".equals(tag)) {
          return new ActivityMarkdownPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_markdown_preview is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/activity_media_0".equals(tag)) {
          return new ActivityMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/activity_media_gallery_0".equals(tag)) {
          return new ActivityMediaGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_gallery is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/activity_media_search_0".equals(tag)) {
          return new ActivityMediaSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_search is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/activity_menu_action_0".equals(tag)) {
          return new ActivityMenuActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu_action is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/activity_music_detail_0".equals(tag)) {
          return new ActivityMusicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_music_detail is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/activity_order_history_0".equals(tag)) {
          return new ActivityOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_history is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/activity_payment_0".equals(tag)) {
          return new ActivityPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/activity_pdf_load_0".equals(tag)) {
          return new ActivityPdfLoadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pdf_load is invalid. Received: " + tag);
      }
      // Example: id 78 accepts only the tag "layout/activity_phone_binding_0". A view tagged
      // "layout/activity_phone_register_0" arriving with id 78 throws, even though that tag is
      // valid for id 79.
      case 78: {
        if ("layout/activity_phone_binding_0".equals(tag)) {
          return new ActivityPhoneBindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_binding is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/activity_phone_register_0".equals(tag)) {
          return new ActivityPhoneRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_register is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/activity_product_free_0".equals(tag)) {
          return new ActivityProductFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_free is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/activity_product_info_0".equals(tag)) {
          return new ActivityProductInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_info is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/activity_product_list_0".equals(tag)) {
          return new ActivityProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_list is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/activity_product_view_0".equals(tag)) {
          return new ActivityProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_view is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/activity_recycle_bin_0".equals(tag)) {
          return new ActivityRecycleBinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle_bin is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/activity_remote_app_0".equals(tag)) {
          return new ActivityRemoteAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_app is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/activity_remote_download_0".equals(tag)) {
          return new ActivityRemoteDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_download is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/activity_remote_download_task_0".equals(tag)) {
          return new ActivityRemoteDownloadTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_download_task is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/activity_remote_list_0".equals(tag)) {
          return new ActivityRemoteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_remote_list is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/activity_samba_bind_0".equals(tag)) {
          return new ActivitySambaBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_samba_bind is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/activity_samba_last_0".equals(tag)) {
          return new ActivitySambaLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_samba_last is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/activity_samba_next_0".equals(tag)) {
          return new ActivitySambaNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_samba_next is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/activity_scan_login_0".equals(tag)) {
          return new ActivityScanLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/activity_scan_qr_code_0".equals(tag)) {
          return new ActivityScanQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_qr_code is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/activity_sdk_log_0".equals(tag)) {
          return new ActivitySdkLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sdk_log is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/activity_search_rule_0".equals(tag)) {
          return new ActivitySearchRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_rule is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/activity_select_folder_0".equals(tag)) {
          return new ActivitySelectFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_folder is invalid. Received: " + tag);
      }
      // 100 is the last id handled here. Anything above it returns null from the method, so a new
      // layout numbered 101 or higher must be handled elsewhere or given a case.
      case 100: {
        if ("layout/activity_select_path_0".equals(tag)) {
          return new ActivitySelectPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_path is invalid. Received: " + tag);
      }
    }
    // Any id outside 51..100, or one with no case, falls through to null rather than throwing.
    // Callers must treat null as "not handled here". This differs from a handled id with a bad
    // tag, which always throws.
    return null;
  }

}
