package com.gardetia.cloud;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gardetia.cloud.databinding.ActivitySmilerBindingImpl;
import com.gardetia.cloud.databinding.ActivitySplashBindingImpl;
import com.gardetia.cloud.databinding.ActivitySubscriberBuyBindingImpl;
import com.gardetia.cloud.databinding.ActivitySubscriberIntroBindingImpl;
import com.gardetia.cloud.databinding.ActivitySubscriberResultBindingImpl;
import com.gardetia.cloud.databinding.ActivitySyncAppBindingImpl;
import com.gardetia.cloud.databinding.ActivitySyncAppResultBindingImpl;
import com.gardetia.cloud.databinding.ActivitySyncListBindingImpl;
import com.gardetia.cloud.databinding.ActivityTestBindingImpl;
import com.gardetia.cloud.databinding.ActivityUiTestBindingImpl;
import com.gardetia.cloud.databinding.ActivityUiTestNextBindingImpl;
import com.gardetia.cloud.databinding.ActivityVerifyDdnstoBindingImpl;
import com.gardetia.cloud.databinding.ActivityVerifyResultBindingImpl;
import com.gardetia.cloud.databinding.ActivityVideoDetailBindingImpl;
import com.gardetia.cloud.databinding.ActivityWebBindingImpl;
import com.gardetia.cloud.databinding.ActivityWebFullScreenBindingImpl;
import com.gardetia.cloud.databinding.ActivityYpauthBindingImpl;
import com.gardetia.cloud.databinding.AdapterAddDeviceBindingImpl;
import com.gardetia.cloud.databinding.AdapterAppBindingImpl;
import com.gardetia.cloud.databinding.AdapterBindDeviceBindingImpl;
import com.gardetia.cloud.databinding.AdapterBindDeviceSubBindingImpl;
import com.gardetia.cloud.databinding.AdapterBonusExchangeBindingImpl;
import com.gardetia.cloud.databinding.AdapterCardStackBindingImpl;
import com.gardetia.cloud.databinding.AdapterChoosePathBindingImpl;
import com.gardetia.cloud.databinding.AdapterCloudLocationBindingImpl;
import com.gardetia.cloud.databinding.AdapterCommonFoldersBindingImpl;
import com.gardetia.cloud.databinding.AdapterCommonSelectBindingImpl;
import com.gardetia.cloud.databinding.AdapterDeviceItemBindingImpl;
import com.gardetia.cloud.databinding.AdapterDeviceListBindingImpl;
import com.gardetia.cloud.databinding.AdapterGalleryAllBindingImpl;
import com.gardetia.cloud.databinding.AdapterGalleryAllGridBindingImpl;
import com.gardetia.cloud.databinding.AdapterGalleryAllSectionBindingImpl;
import com.gardetia.cloud.databinding.AdapterGalleryDayBindingImpl;
import com.gardetia.cloud.databinding.AdapterGalleryIncludeListBindingImpl;
import com.gardetia.cloud.databinding.AdapterGalleryMonthBindingImpl;
import com.gardetia.cloud.databinding.AdapterGalleryYearBindingImpl;
import com.gardetia.cloud.databinding.AdapterGuideBindingImpl;
import com.gardetia.cloud.databinding.AdapterHomeAppBindingImpl;
import com.gardetia.cloud.databinding.AdapterHomeCommonBindingImpl;
import com.gardetia.cloud.databinding.AdapterHomeDeviceBindingImpl;
import com.gardetia.cloud.databinding.AdapterHomeDirBindingImpl;
import com.gardetia.cloud.databinding.AdapterHomeMediaBindingImpl;
import com.gardetia.cloud.databinding.AdapterHomeMoreBindingImpl;
import com.gardetia.cloud.databinding.AdapterHomeSettingBindingImpl;
import com.gardetia.cloud.databinding.AdapterMediaBindingImpl;
import com.gardetia.cloud.databinding.AdapterMediaSearchBindingImpl;
import com.gardetia.cloud.databinding.AdapterMenuItemBindingImpl;
import com.gardetia.cloud.databinding.AdapterMusicBindingImpl;
import com.gardetia.cloud.databinding.AdapterPhotoDataBindingImpl;
import com.gardetia.cloud.databinding.AdapterRemoteAppBindingImpl;

/**
 * Every call builds a fresh binding object for the given view, and nothing is cached or shared
 * between calls. Two calls with the same view and tag give two separate bindings over that one
 * view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Picks the binding implementation for a layout id in the range 101 to 150, checks the
  // layout tag against the expected value, and returns the matching binding, or null when
  // the id is outside that range.
  private final ViewDataBinding createBinding101To150(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each case block either returns a new binding or throws, so control never falls into the next
    // case. A new case must keep that shape, or it would silently run the tag check of the layout
    // that follows it.
    switch (layoutId) {
      // The number in each case and the layout name in its tag must describe the same layout. If
      // the ids shift while the names stay put, a view would be checked against another layout's
      // tag and every lookup for it would throw.
      case 101: {
        // The literal is the receiver of equals, so a null tag gives false and ends in the
        // exception below rather than a NullPointerException. The match is exact and
        // case-sensitive, so a tag such as "layout/activity_smiler_1" or one without the "layout/"
        // prefix is rejected even though it names the same layout.
        if ("layout/activity_smiler_0".equals(tag)) {
          return new ActivitySmilerBindingImpl(component, view);
        }
        // Throwing here and not returning null keeps a known layout id with the wrong tag from
        // being mistaken for an unknown id. The received tag is added to the message, and a null
        // tag shows as "null" through string concatenation.
        throw new IllegalArgumentException("The tag for activity_smiler is invalid. Received: " + tag);
      }
      case 102: {
        // Ids run in one unbroken series from 101 to 150, one layout each, in the alphabetical
        // order of the layout names. Adding or removing a layout moves every id after it, so the
        // cases below have to move with it.
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_subscriber_buy_0".equals(tag)) {
          return new ActivitySubscriberBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscriber_buy is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_subscriber_intro_0".equals(tag)) {
          return new ActivitySubscriberIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscriber_intro is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_subscriber_result_0".equals(tag)) {
          return new ActivitySubscriberResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscriber_result is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_sync_app_0".equals(tag)) {
          return new ActivitySyncAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_app is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_sync_app_result_0".equals(tag)) {
          return new ActivitySyncAppResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_app_result is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_sync_list_0".equals(tag)) {
          // Layouts 110 and 111 differ only by the "_next" ending, and the exact comparison keeps
          // one from being bound in place of the other. The result on a mismatch is the exception
          // below, not a null return.
          return new ActivitySyncListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sync_list is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/activity_test_0".equals(tag)) {
          return new ActivityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      // Layouts 120 and 121 follow the same rule. A view tagged adapter_bind_device_sub that
      // arrives with id 120 throws here instead of getting the parent layout's binding.
      case 110: {
        if ("layout/activity_ui_test_0".equals(tag)) {
          return new ActivityUiTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ui_test is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/activity_ui_test_next_0".equals(tag)) {
          return new ActivityUiTestNextBindingImpl(component, view);
        }
        // Layouts 130, 131 and 132 likewise share the adapter_gallery_all prefix, and only the
        // exact tag picks between them. Any near match throws, so a prefix alone never selects a
        // binding.
        throw new IllegalArgumentException("The tag for activity_ui_test_next is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_verify_ddnsto_0".equals(tag)) {
          return new ActivityVerifyDdnstoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_ddnsto is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_verify_result_0".equals(tag)) {
          return new ActivityVerifyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_result is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          return new ActivityVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }
      // Layouts 115 and 116 share the activity_web prefix but are told apart by their full tag
      // strings. A view tagged for activity_web_full_screen and passed with id 115 is rejected
      // rather than bound as activity_web.
      case 115: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_web_full_screen_0".equals(tag)) {
          return new ActivityWebFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_full_screen is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_ypauth_0".equals(tag)) {
          return new ActivityYpauthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ypauth is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/adapter_add_device_0".equals(tag)) {
          return new AdapterAddDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_add_device is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/adapter_app_0".equals(tag)) {
          return new AdapterAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_app is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/adapter_bind_device_0".equals(tag)) {
          return new AdapterBindDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bind_device is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/adapter_bind_device_sub_0".equals(tag)) {
          return new AdapterBindDeviceSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bind_device_sub is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/adapter_bonus_exchange_0".equals(tag)) {
          return new AdapterBonusExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_bonus_exchange is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/adapter_card_stack_0".equals(tag)) {
          return new AdapterCardStackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_card_stack is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/adapter_choose_path_0".equals(tag)) {
          return new AdapterChoosePathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_choose_path is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/adapter_cloud_location_0".equals(tag)) {
          return new AdapterCloudLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_cloud_location is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/adapter_common_folders_0".equals(tag)) {
          return new AdapterCommonFoldersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_common_folders is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/adapter_common_select_0".equals(tag)) {
          return new AdapterCommonSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_common_select is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/adapter_device_item_0".equals(tag)) {
          return new AdapterDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_device_item is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/adapter_device_list_0".equals(tag)) {
          return new AdapterDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_device_list is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/adapter_gallery_all_0".equals(tag)) {
          return new AdapterGalleryAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gallery_all is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/adapter_gallery_all_grid_0".equals(tag)) {
          return new AdapterGalleryAllGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gallery_all_grid is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/adapter_gallery_all_section_0".equals(tag)) {
          return new AdapterGalleryAllSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gallery_all_section is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/adapter_gallery_day_0".equals(tag)) {
          return new AdapterGalleryDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gallery_day is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/adapter_gallery_include_list_0".equals(tag)) {
          return new AdapterGalleryIncludeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gallery_include_list is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/adapter_gallery_month_0".equals(tag)) {
          return new AdapterGalleryMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gallery_month is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/adapter_gallery_year_0".equals(tag)) {
          return new AdapterGalleryYearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_gallery_year is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/adapter_guide_0".equals(tag)) {
          return new AdapterGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_guide is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/adapter_home_app_0".equals(tag)) {
          return new AdapterHomeAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_app is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/adapter_home_common_0".equals(tag)) {
          return new AdapterHomeCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_common is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/adapter_home_device_0".equals(tag)) {
          return new AdapterHomeDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_device is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/adapter_home_dir_0".equals(tag)) {
          return new AdapterHomeDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_dir is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/adapter_home_media_0".equals(tag)) {
          return new AdapterHomeMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_media is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/adapter_home_more_0".equals(tag)) {
          return new AdapterHomeMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_more is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/adapter_home_setting_0".equals(tag)) {
          return new AdapterHomeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_home_setting is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/adapter_media_0".equals(tag)) {
          return new AdapterMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_media is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/adapter_media_search_0".equals(tag)) {
          return new AdapterMediaSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_media_search is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/adapter_menu_item_0".equals(tag)) {
          return new AdapterMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_menu_item is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/adapter_music_0".equals(tag)) {
          return new AdapterMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_music is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/adapter_photo_data_0".equals(tag)) {
          return new AdapterPhotoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_photo_data is invalid. Received: " + tag);
      }
      // Layout id 150 is the top of this method's range. A layout numbered 151 or higher reaches
      // the null return at the end instead of any case here, so it needs a case elsewhere.
      case 150: {
        // The tag names adapter_remote_app with the same "_0" suffix as every other case. Each
        // layout in this range is checked against exactly one accepted tag.
        if ("layout/adapter_remote_app_0".equals(tag)) {
          return new AdapterRemoteAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_remote_app is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 150 fall through to here without checking the tag, so a null result means
    // "not in this range" and never "bad tag". A caller can try another range or give up on null,
    // while a tag mismatch for an id inside the range throws instead.
    return null;
  }
}
