package com.gardetia.cloud;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gardetia.cloud.databinding.LayoutQuickTipBindingImpl;
import com.gardetia.cloud.databinding.LayoutSubscriberBindingImpl;
import com.gardetia.cloud.databinding.LayoutToolbarBindingImpl;
import com.gardetia.cloud.databinding.LayoutViewDeviceBindingImpl;
import com.gardetia.cloud.databinding.LayoutViewEditBindingImpl;
import com.gardetia.cloud.databinding.LayoutViewFileBindingImpl;
import com.gardetia.cloud.databinding.LayoutViewOnlyTitleBindingImpl;
import com.gardetia.cloud.databinding.LayoutViewPasswordBindingImpl;
import com.gardetia.cloud.databinding.LayoutViewPopupTitleBindingImpl;
import com.gardetia.cloud.databinding.LayoutViewSelectBindingImpl;
import com.gardetia.cloud.databinding.LayoutViewStepBindingImpl;
import com.gardetia.cloud.databinding.LayoutViewSubTitleBindingImpl;
import com.gardetia.cloud.databinding.LayoutViewSwitchBindingImpl;
import com.gardetia.cloud.databinding.LayoutViewTitleValueBindingImpl;
import com.gardetia.cloud.databinding.PopupAccountOffBindingImpl;
import com.gardetia.cloud.databinding.PopupAddShareBindingImpl;
import com.gardetia.cloud.databinding.PopupAlbumBindingImpl;
import com.gardetia.cloud.databinding.PopupAnnouncementsBindingImpl;
import com.gardetia.cloud.databinding.PopupAria2ConfigBindingImpl;
import com.gardetia.cloud.databinding.PopupCommonListBindingImpl;
import com.gardetia.cloud.databinding.PopupCommonOneBindingImpl;
import com.gardetia.cloud.databinding.PopupCommonSelectBindingImpl;
import com.gardetia.cloud.databinding.PopupCommonTwoBindingImpl;
import com.gardetia.cloud.databinding.PopupCurrentDeviceSelectBindingImpl;
import com.gardetia.cloud.databinding.PopupDeviceListBindingImpl;
import com.gardetia.cloud.databinding.PopupDeviceMamberManageBindingImpl;
import com.gardetia.cloud.databinding.PopupDeviceMoreBindingImpl;
import com.gardetia.cloud.databinding.PopupDeviceSelectBindingImpl;
import com.gardetia.cloud.databinding.PopupFileDeviceSelectBindingImpl;
import com.gardetia.cloud.databinding.PopupFilterBindingImpl;
import com.gardetia.cloud.databinding.PopupFilterNewBindingImpl;
import com.gardetia.cloud.databinding.PopupGroupBindBindingImpl;
import com.gardetia.cloud.databinding.PopupGroupCurDeviceBindingImpl;
import com.gardetia.cloud.databinding.PopupGroupDeviceBindingImpl;
import com.gardetia.cloud.databinding.PopupGroupGiftBindingImpl;
import com.gardetia.cloud.databinding.PopupGroupNameBindingImpl;
import com.gardetia.cloud.databinding.PopupGroupOrderConfirmBindingImpl;
import com.gardetia.cloud.databinding.PopupJellyfinBindingImpl;
import com.gardetia.cloud.databinding.PopupMoreActionBindingImpl;
import com.gardetia.cloud.databinding.PopupNaviDeviceListBindingImpl;
import com.gardetia.cloud.databinding.PopupNetworkSettingBindingImpl;
import com.gardetia.cloud.databinding.PopupNoHardwareBindingImpl;
import com.gardetia.cloud.databinding.PopupOrderConfirmBindingImpl;
import com.gardetia.cloud.databinding.PopupPackageBindingImpl;
import com.gardetia.cloud.databinding.PopupPersonalDirBindingImpl;
import com.gardetia.cloud.databinding.PopupPhotoDetailBindingImpl;
import com.gardetia.cloud.databinding.PopupPhotoFsFilter2BindingImpl;
import com.gardetia.cloud.databinding.PopupPhotoFsFilterBindingImpl;
import com.gardetia.cloud.databinding.PopupPlusActionBindingImpl;
import com.gardetia.cloud.databinding.PopupPrivacyBindingImpl;

/**
 * Maps a layout's local id and the tag on its root view to the matching binding class, for the
 * fifty layouts imported above. Each id constant, its case, its tag string and its import must
 * stay in step; a layout added to only some of these places either falls through to null or is
 * rejected as having an invalid tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run without gaps from 251 to 300, which gives 300 - 251 + 1 = 50 layouts, one case
   * each. A new constant must not reuse any value in this range, because the switch needs distinct
   * case labels to compile and each id must select exactly one binding.
   */
  private static final int LAYOUT_LAYOUTQUICKTIP = 251;

  private static final int LAYOUT_LAYOUTSUBSCRIBER = 252;

  private static final int LAYOUT_LAYOUTTOOLBAR = 253;

  private static final int LAYOUT_LAYOUTVIEWDEVICE = 254;

  private static final int LAYOUT_LAYOUTVIEWEDIT = 255;

  private static final int LAYOUT_LAYOUTVIEWFILE = 256;

  private static final int LAYOUT_LAYOUTVIEWONLYTITLE = 257;

  private static final int LAYOUT_LAYOUTVIEWPASSWORD = 258;

  private static final int LAYOUT_LAYOUTVIEWPOPUPTITLE = 259;

  private static final int LAYOUT_LAYOUTVIEWSELECT = 260;

  private static final int LAYOUT_LAYOUTVIEWSTEP = 261;

  private static final int LAYOUT_LAYOUTVIEWSUBTITLE = 262;

  private static final int LAYOUT_LAYOUTVIEWSWITCH = 263;

  private static final int LAYOUT_LAYOUTVIEWTITLEVALUE = 264;

  private static final int LAYOUT_POPUPACCOUNTOFF = 265;

  private static final int LAYOUT_POPUPADDSHARE = 266;

  private static final int LAYOUT_POPUPALBUM = 267;

  private static final int LAYOUT_POPUPANNOUNCEMENTS = 268;

  private static final int LAYOUT_POPUPARIA2CONFIG = 269;

  private static final int LAYOUT_POPUPCOMMONLIST = 270;

  private static final int LAYOUT_POPUPCOMMONONE = 271;

  private static final int LAYOUT_POPUPCOMMONSELECT = 272;

  private static final int LAYOUT_POPUPCOMMONTWO = 273;

  private static final int LAYOUT_POPUPCURRENTDEVICESELECT = 274;

  private static final int LAYOUT_POPUPDEVICELIST = 275;

  private static final int LAYOUT_POPUPDEVICEMAMBERMANAGE = 276;

  private static final int LAYOUT_POPUPDEVICEMORE = 277;

  private static final int LAYOUT_POPUPDEVICESELECT = 278;

  private static final int LAYOUT_POPUPFILEDEVICESELECT = 279;

  private static final int LAYOUT_POPUPFILTER = 280;

  private static final int LAYOUT_POPUPFILTERNEW = 281;

  private static final int LAYOUT_POPUPGROUPBIND = 282;

  private static final int LAYOUT_POPUPGROUPCURDEVICE = 283;

  private static final int LAYOUT_POPUPGROUPDEVICE = 284;

  private static final int LAYOUT_POPUPGROUPGIFT = 285;

  private static final int LAYOUT_POPUPGROUPNAME = 286;

  private static final int LAYOUT_POPUPGROUPORDERCONFIRM = 287;

  private static final int LAYOUT_POPUPJELLYFIN = 288;

  private static final int LAYOUT_POPUPMOREACTION = 289;

  private static final int LAYOUT_POPUPNAVIDEVICELIST = 290;

  private static final int LAYOUT_POPUPNETWORKSETTING = 291;

  private static final int LAYOUT_POPUPNOHARDWARE = 292;

  private static final int LAYOUT_POPUPORDERCONFIRM = 293;

  private static final int LAYOUT_POPUPPACKAGE = 294;

  private static final int LAYOUT_POPUPPERSONALDIR = 295;

  private static final int LAYOUT_POPUPPHOTODETAIL = 296;

  private static final int LAYOUT_POPUPPHOTOFSFILTER = 297;

  /**
   * popup_photo_fs_filter2 is a separate layout from popup_photo_fs_filter (297) and has its own
   * tag and binding class, so the two ids must not be merged.
   */
  private static final int LAYOUT_POPUPPHOTOFSFILTER2 = 298;

  private static final int LAYOUT_POPUPPLUSACTION = 299;

  /**
   * This is the last id in the range. Any value above 300 or below 251 reaches the final return
   * and yields null.
   */
  private static final int LAYOUT_POPUPPRIVACY = 300;

  // Checks the view's tag for the given layout id and creates the matching binding;
  // returns null for ids outside this range.
  private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The id alone decides which case runs. The tag is only a check, so a view whose tag belongs
    // to another layout is never remapped to that layout's binding.
    switch(localizedLayoutId) {
    case  LAYOUT_LAYOUTQUICKTIP: {
      // The literal comes first in the equals call, so a null or non-String tag makes the test
      // false instead of throwing a NullPointerException. That view then reaches the
      // IllegalArgumentException below. Every tag string in this method has the form
      // "layout/<layout name>_0".
      if ("layout/layout_quick_tip_0".equals(tag)) {
        return new LayoutQuickTipBindingImpl(component, view);
      }
      // A known id with a wrong or missing tag is a hard error, not a null result. Callers can
      // therefore treat null as "unknown layout" only. The message includes the received tag,
      // which shows "null" when the root view has no tag.
      throw new IllegalArgumentException("The tag for layout_quick_tip is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTSUBSCRIBER: {
      if ("layout/layout_subscriber_0".equals(tag)) {
        return new LayoutSubscriberBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_subscriber is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTTOOLBAR: {
      if ("layout/layout_toolbar_0".equals(tag)) {
        return new LayoutToolbarBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTVIEWDEVICE: {
      if ("layout/layout_view_device_0".equals(tag)) {
        return new LayoutViewDeviceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_device is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTVIEWEDIT: {
      if ("layout/layout_view_edit_0".equals(tag)) {
        return new LayoutViewEditBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_edit is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTVIEWFILE: {
      if ("layout/layout_view_file_0".equals(tag)) {
        return new LayoutViewFileBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_file is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTVIEWONLYTITLE: {
      if ("layout/layout_view_only_title_0".equals(tag)) {
        return new LayoutViewOnlyTitleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_only_title is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTVIEWPASSWORD: {
      if ("layout/layout_view_password_0".equals(tag)) {
        return new LayoutViewPasswordBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_password is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTVIEWPOPUPTITLE: {
      if ("layout/layout_view_popup_title_0".equals(tag)) {
        return new LayoutViewPopupTitleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_popup_title is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTVIEWSELECT: {
      if ("layout/layout_view_select_0".equals(tag)) {
        return new LayoutViewSelectBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_select is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTVIEWSTEP: {
      if ("layout/layout_view_step_0".equals(tag)) {
        return new LayoutViewStepBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_step is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTVIEWSUBTITLE: {
      if ("layout/layout_view_sub_title_0".equals(tag)) {
        return new LayoutViewSubTitleBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_sub_title is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTVIEWSWITCH: {
      if ("layout/layout_view_switch_0".equals(tag)) {
        return new LayoutViewSwitchBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_switch is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTVIEWTITLEVALUE: {
      if ("layout/layout_view_title_value_0".equals(tag)) {
        return new LayoutViewTitleValueBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_view_title_value is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPACCOUNTOFF: {
      if ("layout/popup_account_off_0".equals(tag)) {
        return new PopupAccountOffBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_account_off is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPADDSHARE: {
      if ("layout/popup_add_share_0".equals(tag)) {
        return new PopupAddShareBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_add_share is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPALBUM: {
      if ("layout/popup_album_0".equals(tag)) {
        return new PopupAlbumBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_album is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPANNOUNCEMENTS: {
      if ("layout/popup_announcements_0".equals(tag)) {
        return new PopupAnnouncementsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_announcements is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPARIA2CONFIG: {
      if ("layout/popup_aria2_config_0".equals(tag)) {
        return new PopupAria2ConfigBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_aria2_config is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPCOMMONLIST: {
      if ("layout/popup_common_list_0".equals(tag)) {
        return new PopupCommonListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_common_list is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPCOMMONONE: {
      if ("layout/popup_common_one_0".equals(tag)) {
        return new PopupCommonOneBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_common_one is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPCOMMONSELECT: {
      if ("layout/popup_common_select_0".equals(tag)) {
        return new PopupCommonSelectBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_common_select is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPCOMMONTWO: {
      if ("layout/popup_common_two_0".equals(tag)) {
        return new PopupCommonTwoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_common_two is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPCURRENTDEVICESELECT: {
      if ("layout/popup_current_device_select_0".equals(tag)) {
        return new PopupCurrentDeviceSelectBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_current_device_select is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPDEVICELIST: {
      if ("layout/popup_device_list_0".equals(tag)) {
        return new PopupDeviceListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_device_list is invalid. Received: " + tag);
    }
    // The spelling "mamber" has to match in the constant, the tag string and the class name.
    // Correcting it in only one of them breaks the match for this layout.
    case  LAYOUT_POPUPDEVICEMAMBERMANAGE: {
      if ("layout/popup_device_mamber_manage_0".equals(tag)) {
        return new PopupDeviceMamberManageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_device_mamber_manage is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPDEVICEMORE: {
      if ("layout/popup_device_more_0".equals(tag)) {
        return new PopupDeviceMoreBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_device_more is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPDEVICESELECT: {
      if ("layout/popup_device_select_0".equals(tag)) {
        return new PopupDeviceSelectBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_device_select is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPFILEDEVICESELECT: {
      if ("layout/popup_file_device_select_0".equals(tag)) {
        return new PopupFileDeviceSelectBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_file_device_select is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPFILTER: {
      if ("layout/popup_filter_0".equals(tag)) {
        return new PopupFilterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_filter is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPFILTERNEW: {
      if ("layout/popup_filter_new_0".equals(tag)) {
        return new PopupFilterNewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_filter_new is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPGROUPBIND: {
      if ("layout/popup_group_bind_0".equals(tag)) {
        return new PopupGroupBindBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_group_bind is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPGROUPCURDEVICE: {
      if ("layout/popup_group_cur_device_0".equals(tag)) {
        return new PopupGroupCurDeviceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_group_cur_device is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPGROUPDEVICE: {
      if ("layout/popup_group_device_0".equals(tag)) {
        return new PopupGroupDeviceBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_group_device is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPGROUPGIFT: {
      if ("layout/popup_group_gift_0".equals(tag)) {
        return new PopupGroupGiftBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_group_gift is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPGROUPNAME: {
      if ("layout/popup_group_name_0".equals(tag)) {
        return new PopupGroupNameBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_group_name is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPGROUPORDERCONFIRM: {
      if ("layout/popup_group_order_confirm_0".equals(tag)) {
        return new PopupGroupOrderConfirmBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_group_order_confirm is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPJELLYFIN: {
      if ("layout/popup_jellyfin_0".equals(tag)) {
        return new PopupJellyfinBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_jellyfin is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPMOREACTION: {
      if ("layout/popup_more_action_0".equals(tag)) {
        return new PopupMoreActionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_more_action is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPNAVIDEVICELIST: {
      if ("layout/popup_navi_device_list_0".equals(tag)) {
        return new PopupNaviDeviceListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_navi_device_list is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPNETWORKSETTING: {
      if ("layout/popup_network_setting_0".equals(tag)) {
        return new PopupNetworkSettingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_network_setting is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPNOHARDWARE: {
      if ("layout/popup_no_hardware_0".equals(tag)) {
        return new PopupNoHardwareBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_no_hardware is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPORDERCONFIRM: {
      if ("layout/popup_order_confirm_0".equals(tag)) {
        return new PopupOrderConfirmBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_order_confirm is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPPACKAGE: {
      if ("layout/popup_package_0".equals(tag)) {
        return new PopupPackageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_package is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPPERSONALDIR: {
      if ("layout/popup_personal_dir_0".equals(tag)) {
        return new PopupPersonalDirBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_personal_dir is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPPHOTODETAIL: {
      if ("layout/popup_photo_detail_0".equals(tag)) {
        return new PopupPhotoDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_photo_detail is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPPHOTOFSFILTER: {
      if ("layout/popup_photo_fs_filter_0".equals(tag)) {
        return new PopupPhotoFsFilterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_photo_fs_filter is invalid. Received: " + tag);
    }
    // The tag ends in "filter2_0": the layout's own name ends in 2, and the _0 suffix follows it
    // as in every other tag here.
    case  LAYOUT_POPUPPHOTOFSFILTER2: {
      if ("layout/popup_photo_fs_filter2_0".equals(tag)) {
        return new PopupPhotoFsFilter2BindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_photo_fs_filter2 is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPPLUSACTION: {
      if ("layout/popup_plus_action_0".equals(tag)) {
        return new PopupPlusActionBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_plus_action is invalid. Received: " + tag);
    }
    case  LAYOUT_POPUPPRIVACY: {
      if ("layout/popup_privacy_0".equals(tag)) {
        return new PopupPrivacyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_privacy is invalid. Received: " + tag);
    }
    }
    // Only ids that match no case reach this line, because every case either returns a binding or
    // throws.
    return null;
  }

}
