package com.gardetia.cloud;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import com.dranelio.easyexplorer.R;
import java.util.HashMap;

// Static lookup tables for data binding: layout tags to layout ids, and binding ids to property names.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Declared with an initial capacity of 320 but never filled or read in this class, so it stays
   * empty; a lookup on it falls back to SparseIntArray's default of 0 for any key.
   */
  private static final SparseIntArray layoutIdIndex = new SparseIntArray(320);

  /**
   * Nested holder class so the large map is built only when LayoutIdHolder is first touched, not
   * when DataBinderMapperImpl itself loads; the JVM runs the static block once and publishes the
   * result to all threads.
   */
  private static class LayoutIdHolder {
    /**
     * Keys take the form "layout/<resource name>_0", where the trailing "_0" marks the first
     * variant of that layout, so a lookup must use the full tag string and not the bare resource
     * name. The capacity of 320 is only a sizing hint for HashMap; it can still grow past that,
     * and with the default 0.75 load factor it holds up to 240 entries before it resizes.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(320);

    static {
      // Every entry pairs a tag with the R.layout constant of the same base name; a tag that isn't
      // present makes get() return null, so callers must handle null before unboxing to int.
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
      // Entries are grouped by the layout name prefix (activity, adapter, dialog, fragment,
      // include, item, layout, popup, sheet, widget) and sorted alphabetically within each group.
      // HashMap ignores that order, so it only makes the list easier to read and diff.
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
      // "fragment_l_*" entries are their own layouts, separate from the "fragment_*" ones with the
      // same suffix; each maps to its own R.layout id.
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
      // The include_* layouts are mapped the same way as the top-level ones, so an included layout
      // can have its own binding looked up by tag.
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
      // The key has to match the resource name exactly as spelled, "mamber" included; changing one
      // without the other turns the lookup into a miss.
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
      layoutIds.put("layout/popup_photo_fs_filter_0", R.layout.popup_photo_fs_filter);
      // A digit before the "_0" is part of the resource name: "popup_photo_fs_filter2_0" means
      // layout popup_photo_fs_filter2, variant 0.
      layoutIds.put("layout/popup_photo_fs_filter2_0", R.layout.popup_photo_fs_filter2);
      layoutIds.put("layout/popup_plus_action_0", R.layout.popup_plus_action);
      layoutIds.put("layout/popup_privacy_0", R.layout.popup_privacy);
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
      // A put() with a key that is already present would quietly overwrite the earlier id, so each
      // tag must appear only once in this block.
      layoutIds.put("layout/widget_title_bar_0", R.layout.widget_title_bar);
    }
  }

  /**
   * Nested holder class so the binding-name table is built on first use only, with the same
   * one-time class initialization guarantee as LayoutIdHolder.
   */
  private static class BrIdLookup {
    /**
     * Capacity 3 matches the three ids put below; SparseArray grows if more are added. Looking up
     * an id that isn't present returns null.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(3);

    static {
      // Id 0 is named "_all", the only entry with a leading underscore, which sets it apart from
      // the property names "device" and "item".
      brIdToName.put(0, "_all");
      // Ids 1 and 2 must stay in step with the variable names that the layouts bind; reordering or
      // renumbering them would map an id to the wrong name.
      brIdToName.put(1, "device");
      brIdToName.put(2, "item");
    }
  }
}
