/*
 * Turns a layout id and an inflated root view into the generated data-binding object for that
 * layout. getDataBinder looks the layout id up in layoutIdIndex to get an index from 1 to 334. It
 * requires the view to carry a tag, then uses (index - 1) / 50 to pick one of seven bindLayouts
 * methods. That method checks the tag against the single string "layout/<name>_0" expected for the
 * index, then either constructs the matching binding class or throws. getLayoutId maps a tag
 * string back to its layout id through a map built on first use, convertBrIdToString names the ids
 * 0 to 2, and collectDependencies supplies three further mappers.
 */
package com.gardetia.cloud;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import com.dranelio.easyexplorer.R;
import android.view.View;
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
import com.gardetia.cloud.databinding.AdapterRootItemBindingImpl;
import com.gardetia.cloud.databinding.AdapterSelectPathBindingImpl;
import com.gardetia.cloud.databinding.AdapterSmilerBindingImpl;
import com.gardetia.cloud.databinding.AdapterSmilerGalleryBindingImpl;
import com.gardetia.cloud.databinding.AdapterSmilerSubBindingImpl;
import com.gardetia.cloud.databinding.AdapterSubscriberBuyBindingImpl;
import com.gardetia.cloud.databinding.AdapterTaskItemBindingImpl;
import com.gardetia.cloud.databinding.AdapterTaskListBindingImpl;
import com.gardetia.cloud.databinding.AdapterVideoBindingImpl;
import com.gardetia.cloud.databinding.DialogBottomFileActionBindingImpl;
import com.gardetia.cloud.databinding.DialogBottomPhotoActionBindingImpl;
import com.gardetia.cloud.databinding.DialogDeviceSelectionBindingImpl;
import com.gardetia.cloud.databinding.DialogTaskProgressBindingImpl;
import com.gardetia.cloud.databinding.DialogTopFileActionBindingImpl;
import com.gardetia.cloud.databinding.FragmentAddedAppBindingImpl;
import com.gardetia.cloud.databinding.FragmentAppCenterBindingImpl;
import com.gardetia.cloud.databinding.FragmentAria2HomeBindingImpl;
import com.gardetia.cloud.databinding.FragmentAria2TaskBindingImpl;
import com.gardetia.cloud.databinding.FragmentCollectionBindingImpl;
import com.gardetia.cloud.databinding.FragmentCommonFoldersBindingImpl;
import com.gardetia.cloud.databinding.FragmentDebugBindingImpl;
import com.gardetia.cloud.databinding.FragmentDemoMusicBindingImpl;
import com.gardetia.cloud.databinding.FragmentDemoVideoBindingImpl;
import com.gardetia.cloud.databinding.FragmentDeviceInfoBindingImpl;
import com.gardetia.cloud.databinding.FragmentDeviceTransferBindingImpl;
import com.gardetia.cloud.databinding.FragmentFileBindingImpl;
import com.gardetia.cloud.databinding.FragmentFileExplorerBindingImpl;
import com.gardetia.cloud.databinding.FragmentFileSearchExplorerBindingImpl;
import com.gardetia.cloud.databinding.FragmentGalleryBindingImpl;
import com.gardetia.cloud.databinding.FragmentHomeFileBindingImpl;
import com.gardetia.cloud.databinding.FragmentLFileBindingImpl;
import com.gardetia.cloud.databinding.FragmentLGuideBindingImpl;
import com.gardetia.cloud.databinding.FragmentLHomeBindingImpl;
import com.gardetia.cloud.databinding.FragmentLMainBindingImpl;
import com.gardetia.cloud.databinding.FragmentLMineBindingImpl;
import com.gardetia.cloud.databinding.FragmentLPhotoBindingImpl;
import com.gardetia.cloud.databinding.FragmentLastVisitBindingImpl;
import com.gardetia.cloud.databinding.FragmentLinkStatusBindingImpl;
import com.gardetia.cloud.databinding.FragmentMainBindingImpl;
import com.gardetia.cloud.databinding.FragmentMainDirBindingImpl;
import com.gardetia.cloud.databinding.FragmentMainNewBindingImpl;
import com.gardetia.cloud.databinding.FragmentMediaBindingImpl;
import com.gardetia.cloud.databinding.FragmentMediaGalleryBindingImpl;
import com.gardetia.cloud.databinding.FragmentMenuGridBindingImpl;
import com.gardetia.cloud.databinding.FragmentMessageBindingImpl;
import com.gardetia.cloud.databinding.FragmentMineBindingImpl;
import com.gardetia.cloud.databinding.FragmentNaviBindingImpl;
import com.gardetia.cloud.databinding.FragmentNearbyBindingImpl;
import com.gardetia.cloud.databinding.FragmentPhotoBindingImpl;
import com.gardetia.cloud.databinding.FragmentPhotoDataBindingImpl;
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
import com.gardetia.cloud.databinding.ActivityAcceptBindingImpl;
import com.gardetia.cloud.databinding.ActivityAddShareBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceInfoManageBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceList2BindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceManageBindingImpl;
import com.gardetia.cloud.databinding.ActivityDeviceStorageBindingImpl;
import com.gardetia.cloud.databinding.ActivityOtherDeviceBindingImpl;
import com.gardetia.cloud.databinding.ActivitySelectDeviceBindingImpl;
import com.gardetia.cloud.databinding.ActivitySelectRootBindingImpl;
import com.gardetia.cloud.databinding.ActivityStorageBindingImpl;
import com.gardetia.cloud.databinding.ActivityStorageHomeBindingImpl;
import com.gardetia.cloud.databinding.ActivityStorageListBindingImpl;
import com.gardetia.cloud.databinding.PopupJellyfinTipBindingImpl;
import com.gardetia.cloud.databinding.VideoPlayerBindingImpl;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * All lookup tables are static and filled by class initializers, and there is no instance field,
 * so every instance of this mapper answers every call identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the mapper's own layout indices.
  private static final SparseIntArray layoutIdIndex;

  static {
    // 320 is only a starting capacity: 334 entries are put below, and SparseIntArray enlarges its
    // arrays whenever a put needs more room, so nothing is lost past the 320th entry.
    layoutIdIndex = new SparseIntArray(320);
    // Index values start at 1 because SparseIntArray.get returns 0 for an absent key, and
    // getDataBinder reads 0 as a layout this mapper does not bind. This entry gives index 1, and
    // (1 - 1) / 50 = 0 sends it to bindLayouts1To50.
    layoutIdIndex.put(R.layout.activity_accept_device, 1);
    // Every index must appear once here and once as a case label in the bind method its group
    // selects. A value put here with no case makes getDataBinder return null for that layout. Two
    // layouts sharing one index would meet the same tag check, so one of them would always throw.
    layoutIdIndex.put(R.layout.activity_account, 2);
    layoutIdIndex.put(R.layout.activity_account_off, 3);
    layoutIdIndex.put(R.layout.activity_add_app, 4);
    layoutIdIndex.put(R.layout.activity_add_device, 5);
    layoutIdIndex.put(R.layout.activity_add_result, 6);
    layoutIdIndex.put(R.layout.activity_add_s3, 7);
    layoutIdIndex.put(R.layout.activity_add_sftp, 8);
    layoutIdIndex.put(R.layout.activity_add_storage, 9);
    layoutIdIndex.put(R.layout.activity_add_webdac, 10);
    layoutIdIndex.put(R.layout.activity_ai_search, 11);
    layoutIdIndex.put(R.layout.activity_album_detail, 12);
    layoutIdIndex.put(R.layout.activity_announcements, 13);
    // Layout activity_area_link_ease gets index 14. Its case matches the tag
    // "layout/activity_area_link_ease_0" but constructs ActivityAreaDraneLioBindingImpl, so
    // searching for the binding class by this layout name will not find it.
    layoutIdIndex.put(R.layout.activity_area_link_ease, 14);
    layoutIdIndex.put(R.layout.activity_aria2_home, 15);
    layoutIdIndex.put(R.layout.activity_aria2_setting, 16);
    layoutIdIndex.put(R.layout.activity_backup, 17);
    layoutIdIndex.put(R.layout.activity_backup_check, 18);
    layoutIdIndex.put(R.layout.activity_backup_gallery, 19);
    layoutIdIndex.put(R.layout.activity_bind_device, 20);
    layoutIdIndex.put(R.layout.activity_bind_result, 21);
    layoutIdIndex.put(R.layout.activity_bonus, 22);
    layoutIdIndex.put(R.layout.activity_bonus_exchange, 23);
    layoutIdIndex.put(R.layout.activity_bonus_invent, 24);
    layoutIdIndex.put(R.layout.activity_check_device, 25);
    layoutIdIndex.put(R.layout.activity_choose_path, 26);
    layoutIdIndex.put(R.layout.activity_clean_quick, 27);
    layoutIdIndex.put(R.layout.activity_cleanup, 28);
    layoutIdIndex.put(R.layout.activity_cloud_location, 29);
    layoutIdIndex.put(R.layout.activity_contact_us, 30);
    layoutIdIndex.put(R.layout.activity_debug, 31);
    // activity_device_detail (32) and activity_device_detail_more (33) are separate entries. A
    // view from one passed with the other's id reaches the other's case and fails its tag check.
    layoutIdIndex.put(R.layout.activity_device_detail, 32);
    layoutIdIndex.put(R.layout.activity_device_detail_more, 33);
    // Index 34 is activity_device_info, distinct from fragment_device_info at 174 and
    // activity_device_info_manage at 323. Each has its own index, tag string and binding class
    // even though the names overlap.
    layoutIdIndex.put(R.layout.activity_device_info, 34);
    layoutIdIndex.put(R.layout.activity_device_init_setting, 35);
    layoutIdIndex.put(R.layout.activity_device_init_via_ip, 36);
    layoutIdIndex.put(R.layout.activity_device_limit, 37);
    layoutIdIndex.put(R.layout.activity_device_limit_manage, 38);
    layoutIdIndex.put(R.layout.activity_device_link, 39);
    layoutIdIndex.put(R.layout.activity_device_link_sub, 40);
    // Index 41 for activity_device_list is separate from 129 for adapter_device_list and 324 for
    // activity_device_list2. The case for each constructs a different class.
    layoutIdIndex.put(R.layout.activity_device_list, 41);
    layoutIdIndex.put(R.layout.activity_device_network, 42);
    layoutIdIndex.put(R.layout.activity_device_products, 43);
    layoutIdIndex.put(R.layout.activity_device_task, 44);
    layoutIdIndex.put(R.layout.activity_device_update, 45);
    layoutIdIndex.put(R.layout.activity_directory_init_setting, 46);
    layoutIdIndex.put(R.layout.activity_directory_setting, 47);
    layoutIdIndex.put(R.layout.activity_directory_user_setting, 48);
    layoutIdIndex.put(R.layout.activity_email_login, 49);
    // Index 50 is the last one bindLayouts1To50 receives, since (50 - 1) / 50 = 0.
    layoutIdIndex.put(R.layout.activity_email_register, 50);
    // Index 51 starts the second group: (51 - 1) / 50 = 1 routes it to bindLayouts51To100.
    layoutIdIndex.put(R.layout.activity_email_reset_password, 51);
    layoutIdIndex.put(R.layout.activity_email_reset_password_set, 52);
    layoutIdIndex.put(R.layout.activity_email_via, 53);
    layoutIdIndex.put(R.layout.activity_error, 54);
    layoutIdIndex.put(R.layout.activity_file_list, 55);
    layoutIdIndex.put(R.layout.activity_file_not_support, 56);
    layoutIdIndex.put(R.layout.activity_file_select, 57);
    layoutIdIndex.put(R.layout.activity_folder_action_pre, 58);
    layoutIdIndex.put(R.layout.activity_gallery, 59);
    layoutIdIndex.put(R.layout.activity_groups, 60);
    layoutIdIndex.put(R.layout.activity_groups_buy, 61);
    layoutIdIndex.put(R.layout.activity_groups_result, 62);
    layoutIdIndex.put(R.layout.activity_home_setting, 63);
    layoutIdIndex.put(R.layout.activity_last_visit, 64);
    // Index 65 belongs to activity_dranelio, an entry separate from activity_area_link_ease at 14.
    // Its case constructs ActivityDranelioBindingImpl.
    layoutIdIndex.put(R.layout.activity_dranelio, 65);
    layoutIdIndex.put(R.layout.activity_login, 66);
    layoutIdIndex.put(R.layout.activity_main, 67);
    layoutIdIndex.put(R.layout.activity_markdown_edit, 68);
    layoutIdIndex.put(R.layout.activity_markdown_preview, 69);
    layoutIdIndex.put(R.layout.activity_media, 70);
    layoutIdIndex.put(R.layout.activity_media_gallery, 71);
    layoutIdIndex.put(R.layout.activity_media_search, 72);
    layoutIdIndex.put(R.layout.activity_menu_action, 73);
    layoutIdIndex.put(R.layout.activity_music_detail, 74);
    layoutIdIndex.put(R.layout.activity_order_history, 75);
    layoutIdIndex.put(R.layout.activity_payment, 76);
    layoutIdIndex.put(R.layout.activity_pdf_load, 77);
    // Layout activity_phone_binding gets index 78. The binding class name appends Binding to the
    // converted layout name, so its class is ActivityPhoneBindingBindingImpl, with the word twice.
    layoutIdIndex.put(R.layout.activity_phone_binding, 78);
    layoutIdIndex.put(R.layout.activity_phone_register, 79);
    layoutIdIndex.put(R.layout.activity_privacy, 80);
    layoutIdIndex.put(R.layout.activity_product_free, 81);
    layoutIdIndex.put(R.layout.activity_product_info, 82);
    layoutIdIndex.put(R.layout.activity_product_list, 83);
    layoutIdIndex.put(R.layout.activity_product_view, 84);
    layoutIdIndex.put(R.layout.activity_recycle_bin, 85);
    layoutIdIndex.put(R.layout.activity_remote_app, 86);
    layoutIdIndex.put(R.layout.activity_remote_download, 87);
    layoutIdIndex.put(R.layout.activity_remote_download_task, 88);
    layoutIdIndex.put(R.layout.activity_remote_list, 89);
    layoutIdIndex.put(R.layout.activity_reset_password, 90);
    layoutIdIndex.put(R.layout.activity_samba_bind, 91);
    layoutIdIndex.put(R.layout.activity_samba_last, 92);
    layoutIdIndex.put(R.layout.activity_samba_next, 93);
    layoutIdIndex.put(R.layout.activity_scan_login, 94);
    layoutIdIndex.put(R.layout.activity_scan_qr_code, 95);
    layoutIdIndex.put(R.layout.activity_sdk_log, 96);
    layoutIdIndex.put(R.layout.activity_search, 97);
    layoutIdIndex.put(R.layout.activity_search_rule, 98);
    layoutIdIndex.put(R.layout.activity_select_folder, 99);
    // (100 - 1) / 50 = 1, so index 100 is the last one handled by bindLayouts51To100.
    layoutIdIndex.put(R.layout.activity_select_path, 100);
    // (101 - 1) / 50 = 2 sends index 101 and the following 49 indices to bindLayouts101To150.
    layoutIdIndex.put(R.layout.activity_smiler, 101);
    layoutIdIndex.put(R.layout.activity_splash, 102);
    layoutIdIndex.put(R.layout.activity_subscriber_buy, 103);
    layoutIdIndex.put(R.layout.activity_subscriber_intro, 104);
    layoutIdIndex.put(R.layout.activity_subscriber_result, 105);
    layoutIdIndex.put(R.layout.activity_sync_app, 106);
    layoutIdIndex.put(R.layout.activity_sync_app_result, 107);
    layoutIdIndex.put(R.layout.activity_sync_list, 108);
    layoutIdIndex.put(R.layout.activity_test, 109);
    layoutIdIndex.put(R.layout.activity_ui_test, 110);
    layoutIdIndex.put(R.layout.activity_ui_test_next, 111);
    layoutIdIndex.put(R.layout.activity_verify_ddnsto, 112);
    layoutIdIndex.put(R.layout.activity_verify_result, 113);
    layoutIdIndex.put(R.layout.activity_video_detail, 114);
    layoutIdIndex.put(R.layout.activity_web, 115);
    layoutIdIndex.put(R.layout.activity_web_full_screen, 116);
    layoutIdIndex.put(R.layout.activity_ypauth, 117);
    // Adapter layouts continue the same numbering at 118. The prefix of a layout name plays no
    // part in which method binds it; only the index decides.
    layoutIdIndex.put(R.layout.adapter_add_device, 118);
    layoutIdIndex.put(R.layout.adapter_app, 119);
    layoutIdIndex.put(R.layout.adapter_bind_device, 120);
    layoutIdIndex.put(R.layout.adapter_bind_device_sub, 121);
    layoutIdIndex.put(R.layout.adapter_bonus_exchange, 122);
    layoutIdIndex.put(R.layout.adapter_card_stack, 123);
    layoutIdIndex.put(R.layout.adapter_choose_path, 124);
    layoutIdIndex.put(R.layout.adapter_cloud_location, 125);
    layoutIdIndex.put(R.layout.adapter_common_folders, 126);
    layoutIdIndex.put(R.layout.adapter_common_select, 127);
    layoutIdIndex.put(R.layout.adapter_device_item, 128);
    layoutIdIndex.put(R.layout.adapter_device_list, 129);
    layoutIdIndex.put(R.layout.adapter_gallery_all, 130);
    layoutIdIndex.put(R.layout.adapter_gallery_all_grid, 131);
    layoutIdIndex.put(R.layout.adapter_gallery_all_section, 132);
    layoutIdIndex.put(R.layout.adapter_gallery_day, 133);
    layoutIdIndex.put(R.layout.adapter_gallery_include_list, 134);
    layoutIdIndex.put(R.layout.adapter_gallery_month, 135);
    layoutIdIndex.put(R.layout.adapter_gallery_year, 136);
    layoutIdIndex.put(R.layout.adapter_guide, 137);
    layoutIdIndex.put(R.layout.adapter_home_app, 138);
    layoutIdIndex.put(R.layout.adapter_home_common, 139);
    layoutIdIndex.put(R.layout.adapter_home_device, 140);
    layoutIdIndex.put(R.layout.adapter_home_dir, 141);
    layoutIdIndex.put(R.layout.adapter_home_media, 142);
    layoutIdIndex.put(R.layout.adapter_home_more, 143);
    layoutIdIndex.put(R.layout.adapter_home_setting, 144);
    layoutIdIndex.put(R.layout.adapter_media, 145);
    layoutIdIndex.put(R.layout.adapter_media_search, 146);
    layoutIdIndex.put(R.layout.adapter_menu_item, 147);
    layoutIdIndex.put(R.layout.adapter_music, 148);
    layoutIdIndex.put(R.layout.adapter_photo_data, 149);
    // (150 - 1) / 50 = 2, so 150 is the last index of the third group.
    layoutIdIndex.put(R.layout.adapter_remote_app, 150);
    // (151 - 1) / 50 = 3 routes this index and the next 49 to bindLayouts151To200.
    layoutIdIndex.put(R.layout.adapter_root_item, 151);
    layoutIdIndex.put(R.layout.adapter_select_path, 152);
    layoutIdIndex.put(R.layout.adapter_smiler, 153);
    layoutIdIndex.put(R.layout.adapter_smiler_gallery, 154);
    layoutIdIndex.put(R.layout.adapter_smiler_sub, 155);
    layoutIdIndex.put(R.layout.adapter_subscriber_buy, 156);
    layoutIdIndex.put(R.layout.adapter_task_item, 157);
    layoutIdIndex.put(R.layout.adapter_task_list, 158);
    layoutIdIndex.put(R.layout.adapter_video, 159);
    // Dialog layouts take 160 to 164 and are dispatched exactly like activity and adapter layouts,
    // by index alone.
    layoutIdIndex.put(R.layout.dialog_bottom_file_action, 160);
    layoutIdIndex.put(R.layout.dialog_bottom_photo_action, 161);
    layoutIdIndex.put(R.layout.dialog_device_selection, 162);
    layoutIdIndex.put(R.layout.dialog_task_progress, 163);
    layoutIdIndex.put(R.layout.dialog_top_file_action, 164);
    layoutIdIndex.put(R.layout.fragment_added_app, 165);
    layoutIdIndex.put(R.layout.fragment_app_center, 166);
    layoutIdIndex.put(R.layout.fragment_aria2_home, 167);
    layoutIdIndex.put(R.layout.fragment_aria2_task, 168);
    layoutIdIndex.put(R.layout.fragment_collection, 169);
    layoutIdIndex.put(R.layout.fragment_common_folders, 170);
    layoutIdIndex.put(R.layout.fragment_debug, 171);
    layoutIdIndex.put(R.layout.fragment_demo_music, 172);
    layoutIdIndex.put(R.layout.fragment_demo_video, 173);
    layoutIdIndex.put(R.layout.fragment_device_info, 174);
    layoutIdIndex.put(R.layout.fragment_device_transfer, 175);
    layoutIdIndex.put(R.layout.fragment_file, 176);
    layoutIdIndex.put(R.layout.fragment_file_explorer, 177);
    layoutIdIndex.put(R.layout.fragment_file_search_explorer, 178);
    layoutIdIndex.put(R.layout.fragment_gallery, 179);
    layoutIdIndex.put(R.layout.fragment_home_file, 180);
    layoutIdIndex.put(R.layout.fragment_l_file, 181);
    layoutIdIndex.put(R.layout.fragment_l_guide, 182);
    layoutIdIndex.put(R.layout.fragment_l_home, 183);
    layoutIdIndex.put(R.layout.fragment_l_main, 184);
    layoutIdIndex.put(R.layout.fragment_l_mine, 185);
    layoutIdIndex.put(R.layout.fragment_l_photo, 186);
    layoutIdIndex.put(R.layout.fragment_last_visit, 187);
    layoutIdIndex.put(R.layout.fragment_link_status, 188);
    layoutIdIndex.put(R.layout.fragment_main, 189);
    layoutIdIndex.put(R.layout.fragment_main_dir, 190);
    layoutIdIndex.put(R.layout.fragment_main_new, 191);
    layoutIdIndex.put(R.layout.fragment_media, 192);
    layoutIdIndex.put(R.layout.fragment_media_gallery, 193);
    layoutIdIndex.put(R.layout.fragment_menu_grid, 194);
    layoutIdIndex.put(R.layout.fragment_message, 195);
    layoutIdIndex.put(R.layout.fragment_mine, 196);
    layoutIdIndex.put(R.layout.fragment_navi, 197);
    layoutIdIndex.put(R.layout.fragment_nearby, 198);
    layoutIdIndex.put(R.layout.fragment_photo, 199);
    // (200 - 1) / 50 = 3 keeps index 200 in bindLayouts151To200.
    layoutIdIndex.put(R.layout.fragment_photo_data, 200);
    // (201 - 1) / 50 = 4, so fragment_photo_fs is the first layout bound by bindLayouts201To250.
    layoutIdIndex.put(R.layout.fragment_photo_fs, 201);
    layoutIdIndex.put(R.layout.fragment_processing, 202);
    layoutIdIndex.put(R.layout.fragment_recycle_bin, 203);
    // Index 204 is fragment_samba, bound as FragmentSambaBindingImpl. The next index, 205 for
    // fragment_samba_bind, uses FragmentSambaBindBindingImpl; the two class names differ only by
    // Bind.
    layoutIdIndex.put(R.layout.fragment_samba, 204);
    layoutIdIndex.put(R.layout.fragment_samba_bind, 205);
    layoutIdIndex.put(R.layout.fragment_samba_next, 206);
    layoutIdIndex.put(R.layout.fragment_shared_device_layout, 207);
    layoutIdIndex.put(R.layout.fragment_task, 208);
    layoutIdIndex.put(R.layout.fragment_task_sub, 209);
    // include_title (210) and include_title_bar (211) differ only by suffix. Their cases build
    // IncludeTitleBindingImpl and IncludeTitleBarBindingImpl respectively.
    layoutIdIndex.put(R.layout.include_title, 210);
    layoutIdIndex.put(R.layout.include_title_bar, 211);
    layoutIdIndex.put(R.layout.include_title_custom_right, 212);
    layoutIdIndex.put(R.layout.include_title_home, 213);
    layoutIdIndex.put(R.layout.include_title_left_text, 214);
    layoutIdIndex.put(R.layout.include_title_right_text, 215);
    // include_toolbar takes 216 and is bound by a literal case label. layout_toolbar, a separate
    // layout, takes 253 and is bound through LAYOUT_LAYOUTTOOLBAR.
    layoutIdIndex.put(R.layout.include_toolbar, 216);
    layoutIdIndex.put(R.layout.item_file_listitem, 217);
    layoutIdIndex.put(R.layout.item_video_listitem, 218);
    layoutIdIndex.put(R.layout.layout_cover_view, 219);
    layoutIdIndex.put(R.layout.layout_device_card, 220);
    layoutIdIndex.put(R.layout.layout_device_client, 221);
    layoutIdIndex.put(R.layout.layout_device_ddnsto, 222);
    layoutIdIndex.put(R.layout.layout_device_monitor, 223);
    layoutIdIndex.put(R.layout.layout_device_overview, 224);
    layoutIdIndex.put(R.layout.layout_device_protocol, 225);
    layoutIdIndex.put(R.layout.layout_device_storage, 226);
    layoutIdIndex.put(R.layout.layout_empty_app, 227);
    layoutIdIndex.put(R.layout.layout_empty_area_device, 228);
    layoutIdIndex.put(R.layout.layout_empty_backup, 229);
    layoutIdIndex.put(R.layout.layout_empty_cloud, 230);
    layoutIdIndex.put(R.layout.layout_empty_device, 231);
    layoutIdIndex.put(R.layout.layout_empty_directory, 232);
    layoutIdIndex.put(R.layout.layout_empty_groups, 233);
    layoutIdIndex.put(R.layout.layout_empty_home, 234);
    layoutIdIndex.put(R.layout.layout_empty_lan_device, 235);
    layoutIdIndex.put(R.layout.layout_empty_media, 236);
    layoutIdIndex.put(R.layout.layout_empty_media_list, 237);
    layoutIdIndex.put(R.layout.layout_empty_monopolise, 238);
    layoutIdIndex.put(R.layout.layout_empty_network, 239);
    layoutIdIndex.put(R.layout.layout_empty_photo, 240);
    layoutIdIndex.put(R.layout.layout_empty_search, 241);
    layoutIdIndex.put(R.layout.layout_empty_search_index, 242);
    layoutIdIndex.put(R.layout.layout_home_app, 243);
    layoutIdIndex.put(R.layout.layout_home_common, 244);
    layoutIdIndex.put(R.layout.layout_home_device, 245);
    layoutIdIndex.put(R.layout.layout_home_dir, 246);
    layoutIdIndex.put(R.layout.layout_home_media, 247);
    layoutIdIndex.put(R.layout.layout_home_photo_backup, 248);
    layoutIdIndex.put(R.layout.layout_login_account, 249);
    // (250 - 1) / 50 = 4, so 250 is the last index bindLayouts201To250 receives.
    layoutIdIndex.put(R.layout.layout_login_code, 250);
    // From index 251 on, bindLayouts251To300 compares against the named constants declared further
    // down. LAYOUT_LAYOUTQUICKTIP must therefore stay 251 to agree with this entry.
    layoutIdIndex.put(R.layout.layout_quick_tip, 251);
    layoutIdIndex.put(R.layout.layout_subscriber, 252);
    layoutIdIndex.put(R.layout.layout_toolbar, 253);
    layoutIdIndex.put(R.layout.layout_view_device, 254);
    layoutIdIndex.put(R.layout.layout_view_edit, 255);
    layoutIdIndex.put(R.layout.layout_view_file, 256);
    layoutIdIndex.put(R.layout.layout_view_only_title, 257);
    layoutIdIndex.put(R.layout.layout_view_password, 258);
    layoutIdIndex.put(R.layout.layout_view_popup_title, 259);
    layoutIdIndex.put(R.layout.layout_view_select, 260);
    layoutIdIndex.put(R.layout.layout_view_step, 261);
    layoutIdIndex.put(R.layout.layout_view_sub_title, 262);
    layoutIdIndex.put(R.layout.layout_view_switch, 263);
    layoutIdIndex.put(R.layout.layout_view_title_value, 264);
    layoutIdIndex.put(R.layout.popup_account_off, 265);
    layoutIdIndex.put(R.layout.popup_add_share, 266);
    layoutIdIndex.put(R.layout.popup_album, 267);
    layoutIdIndex.put(R.layout.popup_announcements, 268);
    layoutIdIndex.put(R.layout.popup_aria2_config, 269);
    layoutIdIndex.put(R.layout.popup_common_list, 270);
    layoutIdIndex.put(R.layout.popup_common_one, 271);
    layoutIdIndex.put(R.layout.popup_common_select, 272);
    layoutIdIndex.put(R.layout.popup_common_two, 273);
    layoutIdIndex.put(R.layout.popup_current_device_select, 274);
    layoutIdIndex.put(R.layout.popup_device_list, 275);
    layoutIdIndex.put(R.layout.popup_device_mamber_manage, 276);
    layoutIdIndex.put(R.layout.popup_device_more, 277);
    layoutIdIndex.put(R.layout.popup_device_select, 278);
    layoutIdIndex.put(R.layout.popup_file_device_select, 279);
    layoutIdIndex.put(R.layout.popup_filter, 280);
    layoutIdIndex.put(R.layout.popup_filter_new, 281);
    layoutIdIndex.put(R.layout.popup_group_bind, 282);
    layoutIdIndex.put(R.layout.popup_group_cur_device, 283);
    layoutIdIndex.put(R.layout.popup_group_device, 284);
    layoutIdIndex.put(R.layout.popup_group_gift, 285);
    layoutIdIndex.put(R.layout.popup_group_name, 286);
    layoutIdIndex.put(R.layout.popup_group_order_confirm, 287);
    // popup_jellyfin takes 288, while popup_jellyfin_tip is put near the end at 333. They are
    // separate entries handled by different bind methods, bindLayouts251To300 and
    // bindLayouts301To350.
    layoutIdIndex.put(R.layout.popup_jellyfin, 288);
    layoutIdIndex.put(R.layout.popup_more_action, 289);
    layoutIdIndex.put(R.layout.popup_navi_device_list, 290);
    layoutIdIndex.put(R.layout.popup_network_setting, 291);
    layoutIdIndex.put(R.layout.popup_no_hardware, 292);
    layoutIdIndex.put(R.layout.popup_order_confirm, 293);
    layoutIdIndex.put(R.layout.popup_package, 294);
    layoutIdIndex.put(R.layout.popup_personal_dir, 295);
    layoutIdIndex.put(R.layout.popup_photo_detail, 296);
    layoutIdIndex.put(R.layout.popup_photo_fs_filter, 297);
    // popup_photo_fs_filter2 sits at 298, right after popup_photo_fs_filter at 297.
    // LAYOUT_POPUPPHOTOFSFILTER and LAYOUT_POPUPPHOTOFSFILTER2 must keep these two values.
    layoutIdIndex.put(R.layout.popup_photo_fs_filter2, 298);
    layoutIdIndex.put(R.layout.popup_plus_action, 299);
    // Index 300 closes the constant-labelled group: (300 - 1) / 50 = 5.
    layoutIdIndex.put(R.layout.popup_privacy, 300);
    // (301 - 1) / 50 = 6, so this index and every later one, up to 334, go to bindLayouts301To350.
    layoutIdIndex.put(R.layout.popup_product_exchange, 301);
    layoutIdIndex.put(R.layout.popup_product_renew, 302);
    layoutIdIndex.put(R.layout.popup_product_update, 303);
    layoutIdIndex.put(R.layout.popup_promote_poster, 304);
    layoutIdIndex.put(R.layout.popup_promoter_code, 305);
    layoutIdIndex.put(R.layout.popup_public_dir, 306);
    layoutIdIndex.put(R.layout.popup_quick_clean, 307);
    layoutIdIndex.put(R.layout.popup_rdp, 308);
    layoutIdIndex.put(R.layout.popup_register_no_email, 309);
    layoutIdIndex.put(R.layout.popup_remote_download_setting, 310);
    layoutIdIndex.put(R.layout.popup_rename, 311);
    layoutIdIndex.put(R.layout.popup_root_list, 312);
    layoutIdIndex.put(R.layout.popup_root_select, 313);
    layoutIdIndex.put(R.layout.popup_subscriber_intro, 314);
    layoutIdIndex.put(R.layout.popup_tip, 315);
    layoutIdIndex.put(R.layout.sheet_add_device, 316);
    layoutIdIndex.put(R.layout.sheet_file_action_more, 317);
    layoutIdIndex.put(R.layout.sheet_home_device, 318);
    layoutIdIndex.put(R.layout.sheet_home_dir, 319);
    // The first run of entries ends at 320, the same number given as layoutIdIndex's initial
    // capacity. The entries that follow take the table past that size.
    layoutIdIndex.put(R.layout.widget_title_bar, 320);
    // Data-binding layouts the screens bind that the table above leaves out.
    layoutIdIndex.put(R.layout.activity_accept, 321);
    // The later entries continue the numbering without gaps, 321 to 334. They still fall in group
    // 6, so their cases sit in bindLayouts301To350 after the case for 320.
    layoutIdIndex.put(R.layout.activity_add_share, 322);
    layoutIdIndex.put(R.layout.activity_device_info_manage, 323);
    // activity_device_list2 takes 324 and is bound as ActivityDeviceList2BindingImpl, apart from
    // activity_device_list at 41.
    layoutIdIndex.put(R.layout.activity_device_list2, 324);
    layoutIdIndex.put(R.layout.activity_device_manage, 325);
    layoutIdIndex.put(R.layout.activity_device_storage, 326);
    layoutIdIndex.put(R.layout.activity_other_device, 327);
    layoutIdIndex.put(R.layout.activity_select_device, 328);
    layoutIdIndex.put(R.layout.activity_select_root, 329);
    layoutIdIndex.put(R.layout.activity_storage, 330);
    layoutIdIndex.put(R.layout.activity_storage_home, 331);
    layoutIdIndex.put(R.layout.activity_storage_list, 332);
    // popup_jellyfin_tip at 333 is unrelated to popup_jellyfin at 288 as far as lookup goes. Each
    // has its own tag and case.
    layoutIdIndex.put(R.layout.popup_jellyfin_tip, 333);
    // 334 is the highest index stored, so (334 - 1) / 50 = 6 is the largest group getDataBinder
    // can compute from this table.
    layoutIdIndex.put(R.layout.video_player, 334);
  }


  /*
   * Creates the generated binding for local layout indices 1 to 50, checking the view's tag
   * against the expected layout tag. Returns null for indices outside this range.
   */
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case pairs one index with one tag string and one binding class. The index alone picks
    // the case; the tag only confirms that the view came from that same layout.
    switch(localizedLayoutId) {
      // Index 1 is the value layoutIdIndex holds for R.layout.activity_accept_device.
      case  1: {
        // Calling equals on the string literal means tag itself is never dereferenced here. A tag
        // that is not a String, or that names another layout, simply fails the test.
        if ("layout/activity_accept_device_0".equals(tag)) {
          // The binding receives the component and the root view. This method only decides which
          // class to construct; any setup happens inside that constructor.
          return new ActivityAcceptDeviceBindingImpl(component, view);
        }
        // A mismatch means the view was not inflated from the layout its id names, or it carries a
        // tag with another ending than _0. The message appends the received tag, converted with
        // toString by string concatenation, to show which.
        throw new IllegalArgumentException("The tag for activity_accept_device is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_account_0".equals(tag)) {
          return new ActivityAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
      }
      // activity_account_off (3) and activity_account (2) are separate cases. A view of one passed
      // with the other's id lands here and throws.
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
      // The tag checked names activity_area_link_ease, while the class built is
      // ActivityAreaDraneLioBindingImpl. If either name changes, this case and the table entry for
      // 14 must change together.
      case  14: {
        if ("layout/activity_area_link_ease_0".equals(tag)) {
          return new ActivityAreaDraneLioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_area_link_ease is invalid. Received: " + tag);
      }
      case  15: {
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
      // Index 32 expects "layout/activity_device_detail_0". A view inflated from
      // activity_device_detail_more carries a different tag and is rejected here.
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
      // Index 34 binds activity_device_info only. fragment_device_info (174) and
      // activity_device_info_manage (323) are checked in other methods with their own tags.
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
      // Index 41 expects the tag for activity_device_list. A view from activity_device_list2 has
      // the tag "layout/activity_device_list2_0" and throws here.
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
        if ("layout/activity_email_login_0".equals(tag)) {
          return new ActivityEmailLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_login is invalid. Received: " + tag);
      }
      // Index 50 is the highest this method is given: (50 - 1) / 50 = 0, while 51 yields 1.
      case  50: {
        if ("layout/activity_email_register_0".equals(tag)) {
          return new ActivityEmailRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_register is invalid. Received: " + tag);
      }
      // Reached only for an index outside 1 to 50, which getDataBinder never routes here. The
      // other bind methods fall out of their switch to the same null instead of using default.
      default:
        return null;
    }
  }


  // Builds the binding for local layout ids 51..100 after checking the view's layout tag.
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // The labels run from 51 to 100 with none missing, so every index getDataBinder routes here
    // has a case. The tag check and exception follow the same pattern as bindLayouts1To50.
    switch(localizedLayoutId) {
      // Index 51 is the first of this group, since (51 - 1) / 50 = 1.
      case 51: {
        if ("layout/activity_email_reset_password_0".equals(tag)) {
          return new ActivityEmailResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_reset_password is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/activity_email_reset_password_set_0".equals(tag)) {
          return new ActivityEmailResetPasswordSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_reset_password_set is invalid. Received: " + tag);
      }
      case 53: {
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
      // Index 65 expects "layout/activity_dranelio_0" and builds ActivityDranelioBindingImpl. A
      // view from activity_area_link_ease does not pass, even though that layout's class is named
      // alike.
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
      // The class name doubles Binding because the layout itself is named activity_phone_binding.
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
      // activity_samba_bind (91), activity_samba_last (92) and activity_samba_next (93) are three
      // separate cases with three separate tags.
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
      // Index 100 is the last case here: (100 - 1) / 50 = 1.
      case 100: {
        if ("layout/activity_select_path_0".equals(tag)) {
          return new ActivitySelectPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_path is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 51 to 100. getDataBinder returns this null unchanged.
    return null;
  }


  // Picks the binding implementation for a layout id in the range 101 to 150, checks the
  // layout tag against the expected value, and returns the matching binding, or null when
  // the id is outside that range.
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Despite its name, layoutId here carries the index from layoutIdIndex, not a layout id. The
    // labels 101 to 150 are those indices, and none is missing.
    switch (layoutId) {
      // Index 101 is the first of this group: (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/activity_smiler_0".equals(tag)) {
          return new ActivitySmilerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_smiler is invalid. Received: " + tag);
      }
      case 102: {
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
      // Index 118 is the first adapter layout. The class name follows the layout name, so
      // adapter_add_device becomes AdapterAddDeviceBindingImpl.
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
      // Index 129 binds adapter_device_list, which is separate from activity_device_list at 41 and
      // from the list layouts at 324.
      case 129: {
        if ("layout/adapter_device_list_0".equals(tag)) {
          return new AdapterDeviceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_device_list is invalid. Received: " + tag);
      }
      // adapter_gallery_all (130), adapter_gallery_all_grid (131) and adapter_gallery_all_section
      // (132) share a prefix but each has its own case and tag.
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
      // Index 150 is the last case here: (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/adapter_remote_app_0".equals(tag)) {
          return new AdapterRemoteAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_remote_app is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 101 to 150. getDataBinder returns this null unchanged.
    return null;
  }
  // Creates bindings for the layouts with internal ids 151 to 200; unknown ids yield null.
  private final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the index from layoutIdIndex. The labels cover 151 to 200 without gaps.
    switch(internalId) {
      // Index 151 is the first of this group: (151 - 1) / 50 = 3.
      case  151: {
        if ("layout/adapter_root_item_0".equals(tag)) {
          return new AdapterRootItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_root_item is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/adapter_select_path_0".equals(tag)) {
          return new AdapterSelectPathBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_select_path is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/adapter_smiler_0".equals(tag)) {
          return new AdapterSmilerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_smiler is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/adapter_smiler_gallery_0".equals(tag)) {
          return new AdapterSmilerGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_smiler_gallery is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/adapter_smiler_sub_0".equals(tag)) {
          return new AdapterSmilerSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_smiler_sub is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/adapter_subscriber_buy_0".equals(tag)) {
          return new AdapterSubscriberBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_subscriber_buy is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/adapter_task_item_0".equals(tag)) {
          return new AdapterTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_task_item is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/adapter_task_list_0".equals(tag)) {
          return new AdapterTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_task_list is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/adapter_video_0".equals(tag)) {
          return new AdapterVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_video is invalid. Received: " + tag);
      }
      // Dialog layouts start at 160 and are checked exactly like the adapter layouts before them.
      case  160: {
        if ("layout/dialog_bottom_file_action_0".equals(tag)) {
          return new DialogBottomFileActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_file_action is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/dialog_bottom_photo_action_0".equals(tag)) {
          return new DialogBottomPhotoActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_photo_action is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/dialog_device_selection_0".equals(tag)) {
          return new DialogDeviceSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_device_selection is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/dialog_task_progress_0".equals(tag)) {
          return new DialogTaskProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_progress is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/dialog_top_file_action_0".equals(tag)) {
          return new DialogTopFileActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_file_action is invalid. Received: " + tag);
      }
      // Fragment layouts start at 165 and continue into the next group, up to fragment_task_sub at
      // 209.
      case  165: {
        if ("layout/fragment_added_app_0".equals(tag)) {
          return new FragmentAddedAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_added_app is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/fragment_app_center_0".equals(tag)) {
          return new FragmentAppCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_center is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/fragment_aria2_home_0".equals(tag)) {
          return new FragmentAria2HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aria2_home is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/fragment_aria2_task_0".equals(tag)) {
          return new FragmentAria2TaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aria2_task is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new FragmentCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/fragment_common_folders_0".equals(tag)) {
          return new FragmentCommonFoldersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_folders is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/fragment_debug_0".equals(tag)) {
          return new FragmentDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/fragment_demo_music_0".equals(tag)) {
          return new FragmentDemoMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo_music is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/fragment_demo_video_0".equals(tag)) {
          return new FragmentDemoVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo_video is invalid. Received: " + tag);
      }
      // Index 174 binds fragment_device_info, separate from activity_device_info at 34.
      case  174: {
        if ("layout/fragment_device_info_0".equals(tag)) {
          return new FragmentDeviceInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/fragment_device_transfer_0".equals(tag)) {
          return new FragmentDeviceTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_transfer is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/fragment_file_0".equals(tag)) {
          return new FragmentFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/fragment_file_explorer_0".equals(tag)) {
          return new FragmentFileExplorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_explorer is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/fragment_file_search_explorer_0".equals(tag)) {
          return new FragmentFileSearchExplorerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_file_search_explorer is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/fragment_gallery_0".equals(tag)) {
          return new FragmentGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/fragment_home_file_0".equals(tag)) {
          return new FragmentHomeFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_file is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/fragment_l_file_0".equals(tag)) {
          return new FragmentLFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_file is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/fragment_l_guide_0".equals(tag)) {
          return new FragmentLGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_guide is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/fragment_l_home_0".equals(tag)) {
          return new FragmentLHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_home is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/fragment_l_main_0".equals(tag)) {
          return new FragmentLMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_main is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/fragment_l_mine_0".equals(tag)) {
          return new FragmentLMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_mine is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/fragment_l_photo_0".equals(tag)) {
          return new FragmentLPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_l_photo is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/fragment_last_visit_0".equals(tag)) {
          return new FragmentLastVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_last_visit is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/fragment_link_status_0".equals(tag)) {
          return new FragmentLinkStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_link_status is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/fragment_main_dir_0".equals(tag)) {
          return new FragmentMainDirBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_dir is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/fragment_main_new_0".equals(tag)) {
          return new FragmentMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_new is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/fragment_media_0".equals(tag)) {
          return new FragmentMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/fragment_media_gallery_0".equals(tag)) {
          return new FragmentMediaGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_media_gallery is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/fragment_menu_grid_0".equals(tag)) {
          return new FragmentMenuGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menu_grid is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/fragment_navi_0".equals(tag)) {
          return new FragmentNaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_navi is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/fragment_nearby_0".equals(tag)) {
          return new FragmentNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nearby is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/fragment_photo_0".equals(tag)) {
          return new FragmentPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
      }
      // Index 200 is the last case here: (200 - 1) / 50 = 3.
      case  200: {
        if ("layout/fragment_photo_data_0".equals(tag)) {
          return new FragmentPhotoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_data is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 151 to 200. getDataBinder returns this null unchanged.
    return null;
  }

  /**
   * Builds the binding for indices 201 to 250, reached when (index - 1) / 50 = 4. As in the other
   * groups, a tag mismatch throws IllegalArgumentException, and an index with no case returns
   * null.
   */
  private final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the index from layoutIdIndex. The labels run from 201 to 250 with none
    // missing.
    switch(internalId) {
      // Index 201 is the first of this group: (201 - 1) / 50 = 4.
      case 201: {
        if ("layout/fragment_photo_fs_0".equals(tag)) {
          return new FragmentPhotoFsBindingImpl(component, view);
        }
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
      // Index 204 builds FragmentSambaBindingImpl for fragment_samba. The next case, 205, builds
      // FragmentSambaBindBindingImpl, so the two are easy to confuse when editing.
      case 204: {
        if ("layout/fragment_samba_0".equals(tag)) {
          return new FragmentSambaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_samba is invalid. Received: " + tag);
      }
      // Index 205 expects "layout/fragment_samba_bind_0". A view from fragment_samba carries a
      // different tag and throws here.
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
      // Index 210 binds include_title, and 211 binds include_title_bar. Each tag check rejects a
      // view of the other.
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
      // include_toolbar uses the literal 216. layout_toolbar, a different layout, is handled
      // through LAYOUT_LAYOUTTOOLBAR in bindLayouts251To300.
      case 216: {
        if ("layout/include_toolbar_0".equals(tag)) {
          return new IncludeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
      }
      // item_file_listitem (217) and item_video_listitem (218) are the only item_ layouts in the
      // table.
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
      // The layout_empty_ layouts take 227 to 242, one case each, with no shared binding class.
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
      // Index 250 is the last case here: (250 - 1) / 50 = 4.
      case 250: {
        if ("layout/layout_login_code_0".equals(tag)) {
          return new LayoutLoginCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_login_code is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 201 to 250. getDataBinder returns this null unchanged.
    return null;
  }
  /**
   * Must equal the index layoutIdIndex stores for R.layout.layout_quick_tip (251). The case label
   * and the table entry are linked only by this number.
   */
  private static final int LAYOUT_LAYOUTQUICKTIP = 251;

  /**
   * 252, paired with layout_subscriber in layoutIdIndex. Changing only one side sends that layout
   * to the wrong case or to null.
   */
  private static final int LAYOUT_LAYOUTSUBSCRIBER = 252;

  /**
   * 253 for layout_toolbar, which is separate from include_toolbar at 216.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 253;

  /**
   * 254 for layout_view_device: (254 - 1) / 50 = 5, so this value is only used inside
   * bindLayouts251To300.
   */
  private static final int LAYOUT_LAYOUTVIEWDEVICE = 254;

  /**
   * 255 for layout_view_edit. The constants run consecutively from 251, one per layout in this
   * group.
   */
  private static final int LAYOUT_LAYOUTVIEWEDIT = 255;

  /**
   * 256, tied to layout_view_file, whose case expects the tag "layout/layout_view_file_0".
   */
  private static final int LAYOUT_LAYOUTVIEWFILE = 256;

  /**
   * 257 for layout_view_only_title. It must stay distinct from every other label in the switch, or
   * the class will not compile.
   */
  private static final int LAYOUT_LAYOUTVIEWONLYTITLE = 257;

  /**
   * 258 for layout_view_password, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_LAYOUTVIEWPASSWORD = 258;

  /**
   * 259 for layout_view_popup_title, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_LAYOUTVIEWPOPUPTITLE = 259;

  /**
   * 260 for layout_view_select: (260 - 1) / 50 = 5.
   */
  private static final int LAYOUT_LAYOUTVIEWSELECT = 260;

  /**
   * 261 for layout_view_step, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_LAYOUTVIEWSTEP = 261;

  /**
   * 262 for layout_view_sub_title, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_LAYOUTVIEWSUBTITLE = 262;

  /**
   * 263 for layout_view_switch, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_LAYOUTVIEWSWITCH = 263;

  /**
   * 264 for layout_view_title_value, the last of the layout_view_ layouts.
   */
  private static final int LAYOUT_LAYOUTVIEWTITLEVALUE = 264;

  /**
   * 265 for popup_account_off, the first popup layout. The numbering carries on from the layout_
   * constants without a gap.
   */
  private static final int LAYOUT_POPUPACCOUNTOFF = 265;

  /**
   * 266 for popup_add_share, distinct from activity_add_share at 322.
   */
  private static final int LAYOUT_POPUPADDSHARE = 266;

  /**
   * 267 for popup_album, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPALBUM = 267;

  /**
   * 268 for popup_announcements, distinct from activity_announcements at 13.
   */
  private static final int LAYOUT_POPUPANNOUNCEMENTS = 268;

  /**
   * 269 for popup_aria2_config, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPARIA2CONFIG = 269;

  /**
   * 270 for popup_common_list: (270 - 1) / 50 = 5.
   */
  private static final int LAYOUT_POPUPCOMMONLIST = 270;

  /**
   * 271 for popup_common_one, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPCOMMONONE = 271;

  /**
   * 272 for popup_common_select, distinct from adapter_common_select at 127.
   */
  private static final int LAYOUT_POPUPCOMMONSELECT = 272;

  /**
   * 273 for popup_common_two, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPCOMMONTWO = 273;

  /**
   * 274 for popup_current_device_select, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPCURRENTDEVICESELECT = 274;

  /**
   * 275 for popup_device_list, separate from activity_device_list (41) and adapter_device_list
   * (129).
   */
  private static final int LAYOUT_POPUPDEVICELIST = 275;

  /**
   * 276, paired with popup_device_mamber_manage. The name is used as it stands in the layout name,
   * the tag and the class.
   */
  private static final int LAYOUT_POPUPDEVICEMAMBERMANAGE = 276;

  /**
   * 277 for popup_device_more, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPDEVICEMORE = 277;

  /**
   * 278 for popup_device_select, distinct from popup_current_device_select (274) and
   * popup_file_device_select (279).
   */
  private static final int LAYOUT_POPUPDEVICESELECT = 278;

  /**
   * 279 for popup_file_device_select, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPFILEDEVICESELECT = 279;

  /**
   * 280 for popup_filter: (280 - 1) / 50 = 5.
   */
  private static final int LAYOUT_POPUPFILTER = 280;

  /**
   * 281 for popup_filter_new, the entry right after popup_filter.
   */
  private static final int LAYOUT_POPUPFILTERNEW = 281;

  /**
   * 282 for popup_group_bind, the first of six popup_group_ constants.
   */
  private static final int LAYOUT_POPUPGROUPBIND = 282;

  /**
   * 283 for popup_group_cur_device, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPGROUPCURDEVICE = 283;

  /**
   * 284 for popup_group_device, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPGROUPDEVICE = 284;

  /**
   * 285 for popup_group_gift, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPGROUPGIFT = 285;

  /**
   * 286 for popup_group_name, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPGROUPNAME = 286;

  /**
   * 287 for popup_group_order_confirm, distinct from popup_order_confirm at 293.
   */
  private static final int LAYOUT_POPUPGROUPORDERCONFIRM = 287;

  /**
   * 288 for popup_jellyfin. popup_jellyfin_tip uses the literal 333 in bindLayouts301To350.
   */
  private static final int LAYOUT_POPUPJELLYFIN = 288;

  /**
   * 289 for popup_more_action, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPMOREACTION = 289;

  /**
   * 290 for popup_navi_device_list: (290 - 1) / 50 = 5.
   */
  private static final int LAYOUT_POPUPNAVIDEVICELIST = 290;

  /**
   * 291 for popup_network_setting, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPNETWORKSETTING = 291;

  /**
   * 292 for popup_no_hardware, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPNOHARDWARE = 292;

  /**
   * 293 for popup_order_confirm, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPORDERCONFIRM = 293;

  /**
   * 294 for popup_package, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPPACKAGE = 294;

  /**
   * 295 for popup_personal_dir. popup_public_dir uses the literal 306 in the next group.
   */
  private static final int LAYOUT_POPUPPERSONALDIR = 295;

  /**
   * 296 for popup_photo_detail, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPPHOTODETAIL = 296;

  /**
   * 297 for popup_photo_fs_filter, one below the constant for its filter2 variant.
   */
  private static final int LAYOUT_POPUPPHOTOFSFILTER = 297;

  /**
   * 298 for popup_photo_fs_filter2. The trailing 2 appears in the layout name, the tag and the
   * class name alike.
   */
  private static final int LAYOUT_POPUPPHOTOFSFILTER2 = 298;

  /**
   * 299 for popup_plus_action, matching its layoutIdIndex entry.
   */
  private static final int LAYOUT_POPUPPLUSACTION = 299;

  /**
   * 300 for popup_privacy, the last constant. (300 - 1) / 50 = 5 still selects this group, and 301
   * moves to the next one.
   */
  private static final int LAYOUT_POPUPPRIVACY = 300;

  // Checks the view's tag for the given layout id and creates the matching binding;
  // returns null for ids outside this range.
  private final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The labels are the compile-time constants declared just above, so the compiler rejects two
    // equal ones. Their values, not their names, have to match layoutIdIndex.
    switch(localizedLayoutId) {
    // Index 251 reaches this case. The tag check and exception follow the same pattern as in the
    // literal-labelled methods.
    case  LAYOUT_LAYOUTQUICKTIP: {
      if ("layout/layout_quick_tip_0".equals(tag)) {
        return new LayoutQuickTipBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_quick_tip is invalid. Received: " + tag);
    }
    case  LAYOUT_LAYOUTSUBSCRIBER: {
      if ("layout/layout_subscriber_0".equals(tag)) {
        return new LayoutSubscriberBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_subscriber is invalid. Received: " + tag);
    }
    // Index 253 expects "layout/layout_toolbar_0". A view from include_toolbar carries
    // "layout/include_toolbar_0" and throws here.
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
    // Index 265 is the first popup case. Popups continue into bindLayouts301To350 from
    // popup_product_exchange at 301.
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
    // Index 275 binds popup_device_list only. The other device list layouts are checked in their
    // own methods with their own tags.
    case  LAYOUT_POPUPDEVICELIST: {
      if ("layout/popup_device_list_0".equals(tag)) {
        return new PopupDeviceListBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_device_list is invalid. Received: " + tag);
    }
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
    // Index 288 binds popup_jellyfin. A view from popup_jellyfin_tip has a different tag and is
    // rejected.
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
    // Index 297 expects "layout/popup_photo_fs_filter_0". A view of the filter2 layout fails this
    // check because its tag contains filter2.
    case  LAYOUT_POPUPPHOTOFSFILTER: {
      if ("layout/popup_photo_fs_filter_0".equals(tag)) {
        return new PopupPhotoFsFilterBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_photo_fs_filter is invalid. Received: " + tag);
    }
    // Index 298 builds PopupPhotoFsFilter2BindingImpl, next to the case for 297.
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
    // Index 300 is the last case here.
    case  LAYOUT_POPUPPRIVACY: {
      if ("layout/popup_privacy_0".equals(tag)) {
        return new PopupPrivacyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for popup_privacy is invalid. Received: " + tag);
    }
    }
    // Reached only for an index outside 251 to 300. getDataBinder returns this null unchanged.
    return null;
  }



  /**
   * Builds bindings for indices from 301 upward, selected when (index - 1) / 50 = 6. The switch
   * has cases up to 334, the highest index layoutIdIndex stores, with the same tag check and
   * exception as the other groups.
   */
  private final ViewDataBinding bindLayouts301To350(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    // Labels run from 301 to 334 without gaps.
    switch(localizedLayoutId) {
      // Index 301 is the first of this group: (301 - 1) / 50 = 6.
      case  301: {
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
      // Index 306 binds popup_public_dir, distinct from popup_personal_dir at 295.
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
      // Index 320 ends the first run of the table; the cases after it carry the later entries.
      case  320: {
        if ("layout/widget_title_bar_0".equals(tag)) {
          return new WidgetTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_title_bar is invalid. Received: " + tag);
      }
      // Indices 321 to 334 land in this method because (index - 1) / 50 is still 6 for them. An
      // entry added at 351 would produce group 7, which getDataBinder does not route anywhere.
      case  321: {
        if ("layout/activity_accept_0".equals(tag)) {
          return new ActivityAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accept is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/activity_add_share_0".equals(tag)) {
          return new ActivityAddShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_share is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/activity_device_info_manage_0".equals(tag)) {
          return new ActivityDeviceInfoManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_info_manage is invalid. Received: " + tag);
      }
      // Index 324 builds ActivityDeviceList2BindingImpl. A view from activity_device_list (41)
      // fails this tag check.
      case  324: {
        if ("layout/activity_device_list2_0".equals(tag)) {
          return new ActivityDeviceList2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_list2 is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/activity_device_manage_0".equals(tag)) {
          return new ActivityDeviceManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_manage is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/activity_device_storage_0".equals(tag)) {
          return new ActivityDeviceStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_storage is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/activity_other_device_0".equals(tag)) {
          return new ActivityOtherDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_device is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/activity_select_device_0".equals(tag)) {
          return new ActivitySelectDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_device is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/activity_select_root_0".equals(tag)) {
          return new ActivitySelectRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_root is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/activity_storage_0".equals(tag)) {
          return new ActivityStorageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/activity_storage_home_0".equals(tag)) {
          return new ActivityStorageHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage_home is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/activity_storage_list_0".equals(tag)) {
          return new ActivityStorageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_storage_list is invalid. Received: " + tag);
      }
      // Index 333 binds popup_jellyfin_tip, separate from popup_jellyfin at 288.
      case  333: {
        if ("layout/popup_jellyfin_tip_0".equals(tag)) {
          return new PopupJellyfinTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_jellyfin_tip is invalid. Received: " + tag);
      }
      // Index 334 is the highest case: (334 - 1) / 50 = 6.
      case  334: {
        if ("layout/video_player_0".equals(tag)) {
          return new VideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_player is invalid. Received: " + tag);
      }
    }
    // Reached only for an index in 335 to 350, none of which is mapped.
    return null;
  }

  /**
   * Returns a new list on every call, so a caller may change it without affecting later calls. It
   * holds the library's base-adapters mapper and two mappers generated for other modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from the androidx data-binding library itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper generated for another module of the app, identified here only by its package.
    result.add(new com.dranelio.easyexplorer.common.DataBinderMapperImpl());
    // A third module's mapper, created fresh like the other two on each call.
    result.add(new is.xyz.mpv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view in three steps: layout id to index, index to group, and group to
   * the bind method that checks the tag and constructs the binding. For example,
   * R.layout.popup_tip gives 315, (315 - 1) / 50 = 6, and bindLayouts301To350 then expects the tag
   * "layout/popup_tip_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table, such as one belonging to another mapper, yields 0 from
    // SparseIntArray.get and goes straight to return null.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    // Every stored value is 1 or more, so this test is the same as asking whether layoutId is in
    // the table.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so unmapped ids never need a
      // tagged view.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a RuntimeException here, before any bind method runs. A tag that is
        // present but wrong raises IllegalArgumentException inside the bind method instead.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are bound in groups of 50, each group by its own method.
      switch((localizedLayoutId - 1) / 50) {
        // Indices 1 to 50: for 37, (37 - 1) / 50 = 0.
        case 0:
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        // Indices 51 to 100: for 75, (75 - 1) / 50 = 1.
        case 1:
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        // Indices 101 to 150: for 150, 149 / 50 = 2.
        case 2:
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        // Indices 151 to 200: for 174, 173 / 50 = 3.
        case 3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        // Indices 201 to 250: for 250, 249 / 50 = 4.
        case 4:
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        // Indices 251 to 300, the group whose cases use the LAYOUT_ constants: for 251, 250 / 50 =
        // 5.
        case 5:
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        // Indices 301 and above: 334, the highest stored index, gives 333 / 50 = 6.
        case 6:
          return bindLayouts301To350(component, view, localizedLayoutId, tag);
        // Would take an index of 351 or more. None is stored, so with the current table this
        // branch is not reached and the method ends in return null.
        default:
          break;
      }
    }
    // This null also covers any bind method that has no case for the index it was given.
    return null;
  }

  /**
   * Handles a layout whose binding starts from several root views. It maps layoutId the same way
   * and requires the first view to carry a tag, but constructs no binding: every path that does
   * not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Unmapped ids give 0 and fall through to null without touching the views.
    int localizedLayoutId = layoutIdIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the rest of the array is never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Throws the same exception as the single-view method when the tag is absent.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for mapped ids whose first view has a tag and for unmapped ids.
    return null;
  }

  /**
   * Maps a tag string back to its layout id, the inverse of the string checks in the bind methods.
   * "layout/popup_tip_0" gives R.layout.popup_tip, and layoutIdIndex then turns that into 315.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map, the same answer as for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // First access to LayoutIdHolder runs its static initializer, so the 334-entry map is built on
    // the first call, not when this mapper class loads.
    Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
    // 0 is the answer for any tag not in the map, including a correct layout name with another
    // ending than _0. Unboxing cannot fail here because the null result is handled by the
    // conditional.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for ids 0, 1 and 2. Any other id, negative ones included, gives null from
   * SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // BrIdLookup's table is built on first use, by the same nested-class arrangement as
    // LayoutIdHolder.
    return BrIdLookup.brIdToName.get(localId);
  }

  /**
   * Keeps the tag-to-layout map in a nested class so the JVM fills it only when getLayoutId first
   * reads it. Class initialization runs once and is thread-safe by the language rules, so no
   * locking is needed.
   */
  private static class LayoutIdHolder {
    /**
     * HashMap(320) rounds its table up to 512 slots with a resize threshold of 384 at the default
     * 0.75 load factor, so the 334 entries fit without rehashing.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(320);

    static {
      // Keys are exactly the strings the bind methods compare against, and values are the same
      // R.layout ids used as layoutIdIndex keys. This entry leads to
      // R.layout.activity_accept_device and from there to index 1.
      layoutIds.put("layout/activity_accept_device_0", R.layout.activity_accept_device);
      layoutIds.put("layout/activity_account_0", R.layout.activity_account);
      layoutIds.put("layout/activity_account_off_0", R.layout.activity_account_off);
      layoutIds.put("layout/activity_add_app_0", R.layout.activity_add_app);
      layoutIds.put("layout/activity_add_device_0", R.layout.activity_add_device);
      layoutIds.put("layout/activity_add_result_0", R.layout.activity_add_result);
      layoutIds.put("layout/activity_add_s3_0", R.layout.activity_add_s3);
      layoutIds.put("layout/activity_add_sftp_0", R.layout.activity_add_sftp);
      layoutIds.put("layout/activity_add_storage_0", R.layout.activity_add_storage);
      layoutIds.put("layout/activity_add_webdac_0", R.layout.activity_add_webdac);
      layoutIds.put("layout/activity_ai_search_0", R.layout.activity_ai_search);
      layoutIds.put("layout/activity_album_detail_0", R.layout.activity_album_detail);
      layoutIds.put("layout/activity_announcements_0", R.layout.activity_announcements);
      // The key keeps the layout name activity_area_link_ease, as the case for index 14 does,
      // whatever the binding class is called.
      layoutIds.put("layout/activity_area_link_ease_0", R.layout.activity_area_link_ease);
      layoutIds.put("layout/activity_aria2_home_0", R.layout.activity_aria2_home);
      layoutIds.put("layout/activity_aria2_setting_0", R.layout.activity_aria2_setting);
      layoutIds.put("layout/activity_backup_0", R.layout.activity_backup);
      layoutIds.put("layout/activity_backup_check_0", R.layout.activity_backup_check);
      layoutIds.put("layout/activity_backup_gallery_0", R.layout.activity_backup_gallery);
      layoutIds.put("layout/activity_bind_device_0", R.layout.activity_bind_device);
      layoutIds.put("layout/activity_bind_result_0", R.layout.activity_bind_result);
      layoutIds.put("layout/activity_bonus_0", R.layout.activity_bonus);
      layoutIds.put("layout/activity_bonus_exchange_0", R.layout.activity_bonus_exchange);
      layoutIds.put("layout/activity_bonus_invent_0", R.layout.activity_bonus_invent);
      layoutIds.put("layout/activity_check_device_0", R.layout.activity_check_device);
      layoutIds.put("layout/activity_choose_path_0", R.layout.activity_choose_path);
      layoutIds.put("layout/activity_clean_quick_0", R.layout.activity_clean_quick);
      layoutIds.put("layout/activity_cleanup_0", R.layout.activity_cleanup);
      layoutIds.put("layout/activity_cloud_location_0", R.layout.activity_cloud_location);
      layoutIds.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      layoutIds.put("layout/activity_debug_0", R.layout.activity_debug);
      layoutIds.put("layout/activity_device_detail_0", R.layout.activity_device_detail);
      layoutIds.put("layout/activity_device_detail_more_0", R.layout.activity_device_detail_more);
      layoutIds.put("layout/activity_device_info_0", R.layout.activity_device_info);
      layoutIds.put("layout/activity_device_init_setting_0", R.layout.activity_device_init_setting);
      layoutIds.put("layout/activity_device_init_via_ip_0", R.layout.activity_device_init_via_ip);
      layoutIds.put("layout/activity_device_limit_0", R.layout.activity_device_limit);
      layoutIds.put("layout/activity_device_limit_manage_0", R.layout.activity_device_limit_manage);
      layoutIds.put("layout/activity_device_link_0", R.layout.activity_device_link);
      layoutIds.put("layout/activity_device_link_sub_0", R.layout.activity_device_link_sub);
      layoutIds.put("layout/activity_device_list_0", R.layout.activity_device_list);
      layoutIds.put("layout/activity_device_network_0", R.layout.activity_device_network);
      layoutIds.put("layout/activity_device_products_0", R.layout.activity_device_products);
      layoutIds.put("layout/activity_device_task_0", R.layout.activity_device_task);
      layoutIds.put("layout/activity_device_update_0", R.layout.activity_device_update);
      layoutIds.put("layout/activity_directory_init_setting_0", R.layout.activity_directory_init_setting);
      layoutIds.put("layout/activity_directory_setting_0", R.layout.activity_directory_setting);
      layoutIds.put("layout/activity_directory_user_setting_0", R.layout.activity_directory_user_setting);
      layoutIds.put("layout/activity_email_login_0", R.layout.activity_email_login);
      layoutIds.put("layout/activity_email_register_0", R.layout.activity_email_register);
      layoutIds.put("layout/activity_email_reset_password_0", R.layout.activity_email_reset_password);
      layoutIds.put("layout/activity_email_reset_password_set_0", R.layout.activity_email_reset_password_set);
      layoutIds.put("layout/activity_email_via_0", R.layout.activity_email_via);
      layoutIds.put("layout/activity_error_0", R.layout.activity_error);
      layoutIds.put("layout/activity_file_list_0", R.layout.activity_file_list);
      layoutIds.put("layout/activity_file_not_support_0", R.layout.activity_file_not_support);
      layoutIds.put("layout/activity_file_select_0", R.layout.activity_file_select);
      layoutIds.put("layout/activity_folder_action_pre_0", R.layout.activity_folder_action_pre);
      layoutIds.put("layout/activity_gallery_0", R.layout.activity_gallery);
      layoutIds.put("layout/activity_groups_0", R.layout.activity_groups);
      layoutIds.put("layout/activity_groups_buy_0", R.layout.activity_groups_buy);
      layoutIds.put("layout/activity_groups_result_0", R.layout.activity_groups_result);
      layoutIds.put("layout/activity_home_setting_0", R.layout.activity_home_setting);
      layoutIds.put("layout/activity_last_visit_0", R.layout.activity_last_visit);
      // Tags are matched as exact strings, so "activity_dranelio" and "activity_area_link_ease"
      // are separate keys even though the names look alike.
      layoutIds.put("layout/activity_dranelio_0", R.layout.activity_dranelio);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_markdown_edit_0", R.layout.activity_markdown_edit);
      layoutIds.put("layout/activity_markdown_preview_0", R.layout.activity_markdown_preview);
      layoutIds.put("layout/activity_media_0", R.layout.activity_media);
      layoutIds.put("layout/activity_media_gallery_0", R.layout.activity_media_gallery);
      layoutIds.put("layout/activity_media_search_0", R.layout.activity_media_search);
      layoutIds.put("layout/activity_menu_action_0", R.layout.activity_menu_action);
      layoutIds.put("layout/activity_music_detail_0", R.layout.activity_music_detail);
      layoutIds.put("layout/activity_order_history_0", R.layout.activity_order_history);
      layoutIds.put("layout/activity_payment_0", R.layout.activity_payment);
      layoutIds.put("layout/activity_pdf_load_0", R.layout.activity_pdf_load);
      // The key uses the layout name activity_phone_binding, not the doubled class name
      // ActivityPhoneBindingBindingImpl.
      layoutIds.put("layout/activity_phone_binding_0", R.layout.activity_phone_binding);
      layoutIds.put("layout/activity_phone_register_0", R.layout.activity_phone_register);
      layoutIds.put("layout/activity_privacy_0", R.layout.activity_privacy);
      layoutIds.put("layout/activity_product_free_0", R.layout.activity_product_free);
      layoutIds.put("layout/activity_product_info_0", R.layout.activity_product_info);
      layoutIds.put("layout/activity_product_list_0", R.layout.activity_product_list);
      layoutIds.put("layout/activity_product_view_0", R.layout.activity_product_view);
      layoutIds.put("layout/activity_recycle_bin_0", R.layout.activity_recycle_bin);
      layoutIds.put("layout/activity_remote_app_0", R.layout.activity_remote_app);
      layoutIds.put("layout/activity_remote_download_0", R.layout.activity_remote_download);
      layoutIds.put("layout/activity_remote_download_task_0", R.layout.activity_remote_download_task);
      layoutIds.put("layout/activity_remote_list_0", R.layout.activity_remote_list);
      layoutIds.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      layoutIds.put("layout/activity_samba_bind_0", R.layout.activity_samba_bind);
      layoutIds.put("layout/activity_samba_last_0", R.layout.activity_samba_last);
      layoutIds.put("layout/activity_samba_next_0", R.layout.activity_samba_next);
      layoutIds.put("layout/activity_scan_login_0", R.layout.activity_scan_login);
      layoutIds.put("layout/activity_scan_qr_code_0", R.layout.activity_scan_qr_code);
      layoutIds.put("layout/activity_sdk_log_0", R.layout.activity_sdk_log);
      layoutIds.put("layout/activity_search_0", R.layout.activity_search);
      layoutIds.put("layout/activity_search_rule_0", R.layout.activity_search_rule);
      layoutIds.put("layout/activity_select_folder_0", R.layout.activity_select_folder);
      layoutIds.put("layout/activity_select_path_0", R.layout.activity_select_path);
      layoutIds.put("layout/activity_smiler_0", R.layout.activity_smiler);
      layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIds.put("layout/activity_subscriber_buy_0", R.layout.activity_subscriber_buy);
      layoutIds.put("layout/activity_subscriber_intro_0", R.layout.activity_subscriber_intro);
      layoutIds.put("layout/activity_subscriber_result_0", R.layout.activity_subscriber_result);
      layoutIds.put("layout/activity_sync_app_0", R.layout.activity_sync_app);
      layoutIds.put("layout/activity_sync_app_result_0", R.layout.activity_sync_app_result);
      layoutIds.put("layout/activity_sync_list_0", R.layout.activity_sync_list);
      layoutIds.put("layout/activity_test_0", R.layout.activity_test);
      layoutIds.put("layout/activity_ui_test_0", R.layout.activity_ui_test);
      layoutIds.put("layout/activity_ui_test_next_0", R.layout.activity_ui_test_next);
      layoutIds.put("layout/activity_verify_ddnsto_0", R.layout.activity_verify_ddnsto);
      layoutIds.put("layout/activity_verify_result_0", R.layout.activity_verify_result);
      layoutIds.put("layout/activity_video_detail_0", R.layout.activity_video_detail);
      layoutIds.put("layout/activity_web_0", R.layout.activity_web);
      layoutIds.put("layout/activity_web_full_screen_0", R.layout.activity_web_full_screen);
      layoutIds.put("layout/activity_ypauth_0", R.layout.activity_ypauth);
      // Adapter tags follow the activity tags here in the same order as their indices, though a
      // HashMap keeps no order of its own.
      layoutIds.put("layout/adapter_add_device_0", R.layout.adapter_add_device);
      layoutIds.put("layout/adapter_app_0", R.layout.adapter_app);
      layoutIds.put("layout/adapter_bind_device_0", R.layout.adapter_bind_device);
      layoutIds.put("layout/adapter_bind_device_sub_0", R.layout.adapter_bind_device_sub);
      layoutIds.put("layout/adapter_bonus_exchange_0", R.layout.adapter_bonus_exchange);
      layoutIds.put("layout/adapter_card_stack_0", R.layout.adapter_card_stack);
      layoutIds.put("layout/adapter_choose_path_0", R.layout.adapter_choose_path);
      layoutIds.put("layout/adapter_cloud_location_0", R.layout.adapter_cloud_location);
      layoutIds.put("layout/adapter_common_folders_0", R.layout.adapter_common_folders);
      layoutIds.put("layout/adapter_common_select_0", R.layout.adapter_common_select);
      layoutIds.put("layout/adapter_device_item_0", R.layout.adapter_device_item);
      layoutIds.put("layout/adapter_device_list_0", R.layout.adapter_device_list);
      layoutIds.put("layout/adapter_gallery_all_0", R.layout.adapter_gallery_all);
      layoutIds.put("layout/adapter_gallery_all_grid_0", R.layout.adapter_gallery_all_grid);
      layoutIds.put("layout/adapter_gallery_all_section_0", R.layout.adapter_gallery_all_section);
      layoutIds.put("layout/adapter_gallery_day_0", R.layout.adapter_gallery_day);
      layoutIds.put("layout/adapter_gallery_include_list_0", R.layout.adapter_gallery_include_list);
      layoutIds.put("layout/adapter_gallery_month_0", R.layout.adapter_gallery_month);
      layoutIds.put("layout/adapter_gallery_year_0", R.layout.adapter_gallery_year);
      layoutIds.put("layout/adapter_guide_0", R.layout.adapter_guide);
      layoutIds.put("layout/adapter_home_app_0", R.layout.adapter_home_app);
      layoutIds.put("layout/adapter_home_common_0", R.layout.adapter_home_common);
      layoutIds.put("layout/adapter_home_device_0", R.layout.adapter_home_device);
      layoutIds.put("layout/adapter_home_dir_0", R.layout.adapter_home_dir);
      layoutIds.put("layout/adapter_home_media_0", R.layout.adapter_home_media);
      layoutIds.put("layout/adapter_home_more_0", R.layout.adapter_home_more);
      layoutIds.put("layout/adapter_home_setting_0", R.layout.adapter_home_setting);
      layoutIds.put("layout/adapter_media_0", R.layout.adapter_media);
      layoutIds.put("layout/adapter_media_search_0", R.layout.adapter_media_search);
      layoutIds.put("layout/adapter_menu_item_0", R.layout.adapter_menu_item);
      layoutIds.put("layout/adapter_music_0", R.layout.adapter_music);
      layoutIds.put("layout/adapter_photo_data_0", R.layout.adapter_photo_data);
      layoutIds.put("layout/adapter_remote_app_0", R.layout.adapter_remote_app);
      layoutIds.put("layout/adapter_root_item_0", R.layout.adapter_root_item);
      layoutIds.put("layout/adapter_select_path_0", R.layout.adapter_select_path);
      layoutIds.put("layout/adapter_smiler_0", R.layout.adapter_smiler);
      layoutIds.put("layout/adapter_smiler_gallery_0", R.layout.adapter_smiler_gallery);
      layoutIds.put("layout/adapter_smiler_sub_0", R.layout.adapter_smiler_sub);
      layoutIds.put("layout/adapter_subscriber_buy_0", R.layout.adapter_subscriber_buy);
      layoutIds.put("layout/adapter_task_item_0", R.layout.adapter_task_item);
      layoutIds.put("layout/adapter_task_list_0", R.layout.adapter_task_list);
      layoutIds.put("layout/adapter_video_0", R.layout.adapter_video);
      layoutIds.put("layout/dialog_bottom_file_action_0", R.layout.dialog_bottom_file_action);
      layoutIds.put("layout/dialog_bottom_photo_action_0", R.layout.dialog_bottom_photo_action);
      layoutIds.put("layout/dialog_device_selection_0", R.layout.dialog_device_selection);
      layoutIds.put("layout/dialog_task_progress_0", R.layout.dialog_task_progress);
      layoutIds.put("layout/dialog_top_file_action_0", R.layout.dialog_top_file_action);
      layoutIds.put("layout/fragment_added_app_0", R.layout.fragment_added_app);
      layoutIds.put("layout/fragment_app_center_0", R.layout.fragment_app_center);
      layoutIds.put("layout/fragment_aria2_home_0", R.layout.fragment_aria2_home);
      layoutIds.put("layout/fragment_aria2_task_0", R.layout.fragment_aria2_task);
      layoutIds.put("layout/fragment_collection_0", R.layout.fragment_collection);
      layoutIds.put("layout/fragment_common_folders_0", R.layout.fragment_common_folders);
      layoutIds.put("layout/fragment_debug_0", R.layout.fragment_debug);
      layoutIds.put("layout/fragment_demo_music_0", R.layout.fragment_demo_music);
      layoutIds.put("layout/fragment_demo_video_0", R.layout.fragment_demo_video);
      layoutIds.put("layout/fragment_device_info_0", R.layout.fragment_device_info);
      layoutIds.put("layout/fragment_device_transfer_0", R.layout.fragment_device_transfer);
      layoutIds.put("layout/fragment_file_0", R.layout.fragment_file);
      layoutIds.put("layout/fragment_file_explorer_0", R.layout.fragment_file_explorer);
      layoutIds.put("layout/fragment_file_search_explorer_0", R.layout.fragment_file_search_explorer);
      layoutIds.put("layout/fragment_gallery_0", R.layout.fragment_gallery);
      layoutIds.put("layout/fragment_home_file_0", R.layout.fragment_home_file);
      layoutIds.put("layout/fragment_l_file_0", R.layout.fragment_l_file);
      layoutIds.put("layout/fragment_l_guide_0", R.layout.fragment_l_guide);
      layoutIds.put("layout/fragment_l_home_0", R.layout.fragment_l_home);
      layoutIds.put("layout/fragment_l_main_0", R.layout.fragment_l_main);
      layoutIds.put("layout/fragment_l_mine_0", R.layout.fragment_l_mine);
      layoutIds.put("layout/fragment_l_photo_0", R.layout.fragment_l_photo);
      layoutIds.put("layout/fragment_last_visit_0", R.layout.fragment_last_visit);
      layoutIds.put("layout/fragment_link_status_0", R.layout.fragment_link_status);
      layoutIds.put("layout/fragment_main_0", R.layout.fragment_main);
      layoutIds.put("layout/fragment_main_dir_0", R.layout.fragment_main_dir);
      layoutIds.put("layout/fragment_main_new_0", R.layout.fragment_main_new);
      layoutIds.put("layout/fragment_media_0", R.layout.fragment_media);
      layoutIds.put("layout/fragment_media_gallery_0", R.layout.fragment_media_gallery);
      layoutIds.put("layout/fragment_menu_grid_0", R.layout.fragment_menu_grid);
      layoutIds.put("layout/fragment_message_0", R.layout.fragment_message);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_navi_0", R.layout.fragment_navi);
      layoutIds.put("layout/fragment_nearby_0", R.layout.fragment_nearby);
      layoutIds.put("layout/fragment_photo_0", R.layout.fragment_photo);
      layoutIds.put("layout/fragment_photo_data_0", R.layout.fragment_photo_data);
      layoutIds.put("layout/fragment_photo_fs_0", R.layout.fragment_photo_fs);
      layoutIds.put("layout/fragment_processing_0", R.layout.fragment_processing);
      layoutIds.put("layout/fragment_recycle_bin_0", R.layout.fragment_recycle_bin);
      layoutIds.put("layout/fragment_samba_0", R.layout.fragment_samba);
      layoutIds.put("layout/fragment_samba_bind_0", R.layout.fragment_samba_bind);
      layoutIds.put("layout/fragment_samba_next_0", R.layout.fragment_samba_next);
      layoutIds.put("layout/fragment_shared_device_layout_0", R.layout.fragment_shared_device_layout);
      layoutIds.put("layout/fragment_task_0", R.layout.fragment_task);
      layoutIds.put("layout/fragment_task_sub_0", R.layout.fragment_task_sub);
      // include_title and include_title_bar are separate keys. A lookup needs the whole string, so
      // one is never taken for the other.
      layoutIds.put("layout/include_title_0", R.layout.include_title);
      layoutIds.put("layout/include_title_bar_0", R.layout.include_title_bar);
      layoutIds.put("layout/include_title_custom_right_0", R.layout.include_title_custom_right);
      layoutIds.put("layout/include_title_home_0", R.layout.include_title_home);
      layoutIds.put("layout/include_title_left_text_0", R.layout.include_title_left_text);
      layoutIds.put("layout/include_title_right_text_0", R.layout.include_title_right_text);
      layoutIds.put("layout/include_toolbar_0", R.layout.include_toolbar);
      layoutIds.put("layout/item_file_listitem_0", R.layout.item_file_listitem);
      layoutIds.put("layout/item_video_listitem_0", R.layout.item_video_listitem);
      layoutIds.put("layout/layout_cover_view_0", R.layout.layout_cover_view);
      layoutIds.put("layout/layout_device_card_0", R.layout.layout_device_card);
      layoutIds.put("layout/layout_device_client_0", R.layout.layout_device_client);
      layoutIds.put("layout/layout_device_ddnsto_0", R.layout.layout_device_ddnsto);
      layoutIds.put("layout/layout_device_monitor_0", R.layout.layout_device_monitor);
      layoutIds.put("layout/layout_device_overview_0", R.layout.layout_device_overview);
      layoutIds.put("layout/layout_device_protocol_0", R.layout.layout_device_protocol);
      layoutIds.put("layout/layout_device_storage_0", R.layout.layout_device_storage);
      layoutIds.put("layout/layout_empty_app_0", R.layout.layout_empty_app);
      layoutIds.put("layout/layout_empty_area_device_0", R.layout.layout_empty_area_device);
      layoutIds.put("layout/layout_empty_backup_0", R.layout.layout_empty_backup);
      layoutIds.put("layout/layout_empty_cloud_0", R.layout.layout_empty_cloud);
      layoutIds.put("layout/layout_empty_device_0", R.layout.layout_empty_device);
      layoutIds.put("layout/layout_empty_directory_0", R.layout.layout_empty_directory);
      layoutIds.put("layout/layout_empty_groups_0", R.layout.layout_empty_groups);
      layoutIds.put("layout/layout_empty_home_0", R.layout.layout_empty_home);
      layoutIds.put("layout/layout_empty_lan_device_0", R.layout.layout_empty_lan_device);
      layoutIds.put("layout/layout_empty_media_0", R.layout.layout_empty_media);
      layoutIds.put("layout/layout_empty_media_list_0", R.layout.layout_empty_media_list);
      layoutIds.put("layout/layout_empty_monopolise_0", R.layout.layout_empty_monopolise);
      layoutIds.put("layout/layout_empty_network_0", R.layout.layout_empty_network);
      layoutIds.put("layout/layout_empty_photo_0", R.layout.layout_empty_photo);
      layoutIds.put("layout/layout_empty_search_0", R.layout.layout_empty_search);
      layoutIds.put("layout/layout_empty_search_index_0", R.layout.layout_empty_search_index);
      layoutIds.put("layout/layout_home_app_0", R.layout.layout_home_app);
      layoutIds.put("layout/layout_home_common_0", R.layout.layout_home_common);
      layoutIds.put("layout/layout_home_device_0", R.layout.layout_home_device);
      layoutIds.put("layout/layout_home_dir_0", R.layout.layout_home_dir);
      layoutIds.put("layout/layout_home_media_0", R.layout.layout_home_media);
      layoutIds.put("layout/layout_home_photo_backup_0", R.layout.layout_home_photo_backup);
      layoutIds.put("layout/layout_login_account_0", R.layout.layout_login_account);
      layoutIds.put("layout/layout_login_code_0", R.layout.layout_login_code);
      // Tags for the constant-labelled group start here. The map has no notion of groups; it only
      // pairs a tag with a layout id.
      layoutIds.put("layout/layout_quick_tip_0", R.layout.layout_quick_tip);
      layoutIds.put("layout/layout_subscriber_0", R.layout.layout_subscriber);
      layoutIds.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      layoutIds.put("layout/layout_view_device_0", R.layout.layout_view_device);
      layoutIds.put("layout/layout_view_edit_0", R.layout.layout_view_edit);
      layoutIds.put("layout/layout_view_file_0", R.layout.layout_view_file);
      layoutIds.put("layout/layout_view_only_title_0", R.layout.layout_view_only_title);
      layoutIds.put("layout/layout_view_password_0", R.layout.layout_view_password);
      layoutIds.put("layout/layout_view_popup_title_0", R.layout.layout_view_popup_title);
      layoutIds.put("layout/layout_view_select_0", R.layout.layout_view_select);
      layoutIds.put("layout/layout_view_step_0", R.layout.layout_view_step);
      layoutIds.put("layout/layout_view_sub_title_0", R.layout.layout_view_sub_title);
      layoutIds.put("layout/layout_view_switch_0", R.layout.layout_view_switch);
      layoutIds.put("layout/layout_view_title_value_0", R.layout.layout_view_title_value);
      layoutIds.put("layout/popup_account_off_0", R.layout.popup_account_off);
      layoutIds.put("layout/popup_add_share_0", R.layout.popup_add_share);
      layoutIds.put("layout/popup_album_0", R.layout.popup_album);
      layoutIds.put("layout/popup_announcements_0", R.layout.popup_announcements);
      layoutIds.put("layout/popup_aria2_config_0", R.layout.popup_aria2_config);
      layoutIds.put("layout/popup_common_list_0", R.layout.popup_common_list);
      layoutIds.put("layout/popup_common_one_0", R.layout.popup_common_one);
      layoutIds.put("layout/popup_common_select_0", R.layout.popup_common_select);
      layoutIds.put("layout/popup_common_two_0", R.layout.popup_common_two);
      layoutIds.put("layout/popup_current_device_select_0", R.layout.popup_current_device_select);
      layoutIds.put("layout/popup_device_list_0", R.layout.popup_device_list);
      layoutIds.put("layout/popup_device_mamber_manage_0", R.layout.popup_device_mamber_manage);
      layoutIds.put("layout/popup_device_more_0", R.layout.popup_device_more);
      layoutIds.put("layout/popup_device_select_0", R.layout.popup_device_select);
      layoutIds.put("layout/popup_file_device_select_0", R.layout.popup_file_device_select);
      layoutIds.put("layout/popup_filter_0", R.layout.popup_filter);
      layoutIds.put("layout/popup_filter_new_0", R.layout.popup_filter_new);
      layoutIds.put("layout/popup_group_bind_0", R.layout.popup_group_bind);
      layoutIds.put("layout/popup_group_cur_device_0", R.layout.popup_group_cur_device);
      layoutIds.put("layout/popup_group_device_0", R.layout.popup_group_device);
      layoutIds.put("layout/popup_group_gift_0", R.layout.popup_group_gift);
      layoutIds.put("layout/popup_group_name_0", R.layout.popup_group_name);
      layoutIds.put("layout/popup_group_order_confirm_0", R.layout.popup_group_order_confirm);
      layoutIds.put("layout/popup_jellyfin_0", R.layout.popup_jellyfin);
      layoutIds.put("layout/popup_more_action_0", R.layout.popup_more_action);
      layoutIds.put("layout/popup_navi_device_list_0", R.layout.popup_navi_device_list);
      layoutIds.put("layout/popup_network_setting_0", R.layout.popup_network_setting);
      layoutIds.put("layout/popup_no_hardware_0", R.layout.popup_no_hardware);
      layoutIds.put("layout/popup_order_confirm_0", R.layout.popup_order_confirm);
      layoutIds.put("layout/popup_package_0", R.layout.popup_package);
      layoutIds.put("layout/popup_personal_dir_0", R.layout.popup_personal_dir);
      layoutIds.put("layout/popup_photo_detail_0", R.layout.popup_photo_detail);
      // popup_photo_fs_filter and popup_photo_fs_filter2 resolve to two different layout ids.
      layoutIds.put("layout/popup_photo_fs_filter_0", R.layout.popup_photo_fs_filter);
      layoutIds.put("layout/popup_photo_fs_filter2_0", R.layout.popup_photo_fs_filter2);
      layoutIds.put("layout/popup_plus_action_0", R.layout.popup_plus_action);
      layoutIds.put("layout/popup_privacy_0", R.layout.popup_privacy);
      // Tags for indices 301 and up continue here and are looked up the same way as the rest.
      layoutIds.put("layout/popup_product_exchange_0", R.layout.popup_product_exchange);
      layoutIds.put("layout/popup_product_renew_0", R.layout.popup_product_renew);
      layoutIds.put("layout/popup_product_update_0", R.layout.popup_product_update);
      layoutIds.put("layout/popup_promote_poster_0", R.layout.popup_promote_poster);
      layoutIds.put("layout/popup_promoter_code_0", R.layout.popup_promoter_code);
      layoutIds.put("layout/popup_public_dir_0", R.layout.popup_public_dir);
      layoutIds.put("layout/popup_quick_clean_0", R.layout.popup_quick_clean);
      layoutIds.put("layout/popup_rdp_0", R.layout.popup_rdp);
      layoutIds.put("layout/popup_register_no_email_0", R.layout.popup_register_no_email);
      layoutIds.put("layout/popup_remote_download_setting_0", R.layout.popup_remote_download_setting);
      layoutIds.put("layout/popup_rename_0", R.layout.popup_rename);
      layoutIds.put("layout/popup_root_list_0", R.layout.popup_root_list);
      layoutIds.put("layout/popup_root_select_0", R.layout.popup_root_select);
      layoutIds.put("layout/popup_subscriber_intro_0", R.layout.popup_subscriber_intro);
      layoutIds.put("layout/popup_tip_0", R.layout.popup_tip);
      layoutIds.put("layout/sheet_add_device_0", R.layout.sheet_add_device);
      layoutIds.put("layout/sheet_file_action_more_0", R.layout.sheet_file_action_more);
      layoutIds.put("layout/sheet_home_device_0", R.layout.sheet_home_device);
      layoutIds.put("layout/sheet_home_dir_0", R.layout.sheet_home_dir);
      layoutIds.put("layout/widget_title_bar_0", R.layout.widget_title_bar);
      // Tags of the layouts indexed 321 to 334 are present as well, so getLayoutId resolves them
      // like the earlier ones.
      layoutIds.put("layout/activity_accept_0", R.layout.activity_accept);
      layoutIds.put("layout/activity_add_share_0", R.layout.activity_add_share);
      layoutIds.put("layout/activity_device_info_manage_0", R.layout.activity_device_info_manage);
      layoutIds.put("layout/activity_device_list2_0", R.layout.activity_device_list2);
      layoutIds.put("layout/activity_device_manage_0", R.layout.activity_device_manage);
      layoutIds.put("layout/activity_device_storage_0", R.layout.activity_device_storage);
      layoutIds.put("layout/activity_other_device_0", R.layout.activity_other_device);
      layoutIds.put("layout/activity_select_device_0", R.layout.activity_select_device);
      layoutIds.put("layout/activity_select_root_0", R.layout.activity_select_root);
      layoutIds.put("layout/activity_storage_0", R.layout.activity_storage);
      layoutIds.put("layout/activity_storage_home_0", R.layout.activity_storage_home);
      layoutIds.put("layout/activity_storage_list_0", R.layout.activity_storage_list);
      layoutIds.put("layout/popup_jellyfin_tip_0", R.layout.popup_jellyfin_tip);
      // This is the last of 334 entries, the same layouts layoutIdIndex lists. Every layout
      // getDataBinder can bind therefore also has a tag this map resolves.
      layoutIds.put("layout/video_player_0", R.layout.video_player);
    }
  }

  /**
   * Holds the id-to-name table for convertBrIdToString and is loaded on first use, like
   * LayoutIdHolder.
   */
  private static class BrIdLookup {
    /**
     * Capacity 3 is exact for the three entries put below.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(3);

    static {
      // Id 0 gives "_all". Because SparseArray.get returns null for absent keys, these three puts
      // are the only non-null answers.
      brIdToName.put(0, "_all");
      // convertBrIdToString(1) returns "device".
      brIdToName.put(1, "device");
      // convertBrIdToString(2) returns "item". Id 3 or above has no entry and comes back as null.
      brIdToName.put(2, "item");
    }
  }
}
