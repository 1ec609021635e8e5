/*
 * Maps each layout name to a fixed int identifier, so other code can name a layout through a field
 * instead of a raw number. The class holds 655 public static final int fields and one private
 * constructor. It has no methods and no mutable state, so no calls must happen in any order and
 * nothing shared changes at run time. The values run without gaps from 0x7f0d0000 to 0x7f0d028e,
 * one per field. Each field is a compile-time constant, so code compiled against it copies the
 * number into its own class files instead of reading this class at run time.
 */
package com.gardetia.cloud;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated. Every member is a static field read through the class name; for example,
 * R$layout.activity_main yields 0x7f0d006f.
 */
public final class R$layout {
  /**
   * This is offset 0 of the run: subtracting 0x7f0d0000 from any value here gives its position,
   * and this one gives 0. In decimal the base is 2131558400, which is below Integer.MAX_VALUE
   * (2147483647), so this value and every later one fit in an int and stay positive. It heads the
   * table because '_' (0x5F) sorts before every lowercase letter ('a' is 0x61), which puts all
   * underscore-prefixed names ahead of abc_.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * Each field is one more than the field above it; here 0x7f0d0000 + 1 = 0x7f0d0001. With no
   * gaps, the field count equals the last offset plus one: 0x28e + 1 = 655.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0006;

  public static final int _xpopup_center_impl_list = 0x7f0d0007;

  public static final int _xpopup_center_impl_loading = 0x7f0d0008;

  public static final int _xpopup_center_popup_view = 0x7f0d0009;

  /**
   * The offsets count in hexadecimal, so the value after 0x7f0d0009 is 0x7f0d000a (offset 10), not
   * 0x7f0d0010. Reading the last digits as decimal would give wrong positions from here on.
   */
  public static final int _xpopup_divider = 0x7f0d000a;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000b;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000c;

  /**
   * This closes the 14 underscore-prefixed entries, which hold offsets 0 through 0xd (13).
   */
  public static final int _xpopup_part_shadow_popup_view = 0x7f0d000d;

  /**
   * The abc_ run starts at offset 0xe (14), directly after the underscore entries, and ends with
   * abc_tooltip at 0x29 (41). That is 41 − 14 + 1 = 28 entries.
   */
  public static final int abc_action_bar_title_item = 0x7f0d000e;

  public static final int abc_action_bar_up_container = 0x7f0d000f;

  public static final int abc_action_menu_item_layout = 0x7f0d0010;

  public static final int abc_action_menu_layout = 0x7f0d0011;

  public static final int abc_action_mode_bar = 0x7f0d0012;

  public static final int abc_action_mode_close_item_material = 0x7f0d0013;

  public static final int abc_activity_chooser_view = 0x7f0d0014;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0015;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0016;

  public static final int abc_alert_dialog_material = 0x7f0d0017;

  public static final int abc_alert_dialog_title_material = 0x7f0d0018;

  public static final int abc_cascading_menu_item_layout = 0x7f0d0019;

  public static final int abc_dialog_title_material = 0x7f0d001a;

  public static final int abc_expanded_menu_layout = 0x7f0d001b;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001c;

  public static final int abc_list_menu_item_icon = 0x7f0d001d;

  public static final int abc_list_menu_item_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_radio = 0x7f0d001f;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0020;

  public static final int abc_popup_menu_item_layout = 0x7f0d0021;

  public static final int abc_screen_content_include = 0x7f0d0022;

  /**
   * When one name is a prefix of another, the shorter name takes the lower value. Here
   * abc_screen_simple gets 0x23 and abc_screen_simple_overlay_action_mode gets 0x24.
   */
  public static final int abc_screen_simple = 0x7f0d0023;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0024;

  public static final int abc_screen_toolbar = 0x7f0d0025;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0026;

  public static final int abc_search_view = 0x7f0d0027;

  public static final int abc_select_dialog_material = 0x7f0d0028;

  public static final int abc_tooltip = 0x7f0d0029;

  /**
   * This name follows abc_tooltip because 's' comes after 'c' at the third character. At offset
   * 0x2a (42) it is the only entry between the abc_ and activity_ runs.
   */
  public static final int abs_databinding = 0x7f0d002a;

  /**
   * The activity_ run spans offsets 0x2b (43) through 0xa1 (161), which is 161 − 43 + 1 = 119
   * consecutive entries.
   */
  public static final int activity_accept_device = 0x7f0d002b;

  public static final int activity_account = 0x7f0d002c;

  public static final int activity_account_off = 0x7f0d002d;

  public static final int activity_add_app = 0x7f0d002e;

  public static final int activity_add_device = 0x7f0d002f;

  public static final int activity_add_result = 0x7f0d0030;

  public static final int activity_add_s3 = 0x7f0d0031;

  public static final int activity_add_sftp = 0x7f0d0032;

  public static final int activity_add_storage = 0x7f0d0033;

  public static final int activity_add_webdac = 0x7f0d0034;

  public static final int activity_ai_search = 0x7f0d0035;

  public static final int activity_album_detail = 0x7f0d0036;

  public static final int activity_announcements = 0x7f0d0037;

  public static final int activity_area_link_ease = 0x7f0d0038;

  public static final int activity_aria2_home = 0x7f0d0039;

  public static final int activity_aria2_setting = 0x7f0d003a;

  public static final int activity_backup = 0x7f0d003b;

  public static final int activity_backup_check = 0x7f0d003c;

  public static final int activity_backup_gallery = 0x7f0d003d;

  public static final int activity_bind_device = 0x7f0d003e;

  public static final int activity_bind_result = 0x7f0d003f;

  public static final int activity_bonus = 0x7f0d0040;

  public static final int activity_bonus_exchange = 0x7f0d0041;

  public static final int activity_bonus_invent = 0x7f0d0042;

  public static final int activity_check_device = 0x7f0d0043;

  public static final int activity_choose_path = 0x7f0d0044;

  public static final int activity_clean_quick = 0x7f0d0045;

  public static final int activity_cleanup = 0x7f0d0046;

  public static final int activity_cloud_location = 0x7f0d0047;

  public static final int activity_contact_us = 0x7f0d0048;

  public static final int activity_debug = 0x7f0d0049;

  public static final int activity_device_detail = 0x7f0d004a;

  public static final int activity_device_detail_more = 0x7f0d004b;

  public static final int activity_device_info = 0x7f0d004c;

  public static final int activity_device_init_setting = 0x7f0d004d;

  public static final int activity_device_init_via_ip = 0x7f0d004e;

  public static final int activity_device_limit = 0x7f0d004f;

  public static final int activity_device_limit_manage = 0x7f0d0050;

  public static final int activity_device_link = 0x7f0d0051;

  public static final int activity_device_link_sub = 0x7f0d0052;

  public static final int activity_device_list = 0x7f0d0053;

  public static final int activity_device_network = 0x7f0d0054;

  public static final int activity_device_products = 0x7f0d0055;

  public static final int activity_device_task = 0x7f0d0056;

  public static final int activity_device_update = 0x7f0d0057;

  public static final int activity_directory_init_setting = 0x7f0d0058;

  public static final int activity_directory_setting = 0x7f0d0059;

  public static final int activity_directory_user_setting = 0x7f0d005a;

  public static final int activity_doc_viewer = 0x7f0d005b;

  public static final int activity_email_login = 0x7f0d005c;

  public static final int activity_email_register = 0x7f0d005d;

  public static final int activity_email_reset_password = 0x7f0d005e;

  public static final int activity_email_reset_password_set = 0x7f0d005f;

  public static final int activity_email_via = 0x7f0d0060;

  public static final int activity_error = 0x7f0d0061;

  /**
   * To turn an int back into its field name, subtract 2131558400 and find the field at that
   * offset. For example, 2131558498 − 2131558400 = 98 = 0x62, which is this field.
   */
  public static final int activity_file_list = 0x7f0d0062;

  public static final int activity_file_not_support = 0x7f0d0063;

  public static final int activity_file_select = 0x7f0d0064;

  public static final int activity_filepicker = 0x7f0d0065;

  public static final int activity_folder_action_pre = 0x7f0d0066;

  public static final int activity_gallery = 0x7f0d0067;

  public static final int activity_groups = 0x7f0d0068;

  public static final int activity_groups_buy = 0x7f0d0069;

  public static final int activity_groups_result = 0x7f0d006a;

  public static final int activity_home_setting = 0x7f0d006b;

  public static final int activity_last_visit = 0x7f0d006c;

  /**
   * This entry holds 0x6d, between activity_last_visit (0x6c) and activity_login (0x6e). The table
   * is therefore not a strict alphabetical sort, so look entries up by name rather than by their
   * position among neighbours.
   */
  public static final int activity_dranelio = 0x7f0d006d;

  public static final int activity_login = 0x7f0d006e;

  /**
   * Because this field is a constant variable, any class that reads it is compiled with the
   * literal 2131558511 (2131558400 + 0x6f, which is 111) in place of the field access. If this
   * value changed, such a class would keep the old number until it was recompiled.
   */
  public static final int activity_main = 0x7f0d006f;

  public static final int activity_markdown_edit = 0x7f0d0070;

  public static final int activity_markdown_preview = 0x7f0d0071;

  public static final int activity_media = 0x7f0d0072;

  public static final int activity_media_gallery = 0x7f0d0073;

  public static final int activity_media_search = 0x7f0d0074;

  public static final int activity_menu_action = 0x7f0d0075;

  public static final int activity_music_detail = 0x7f0d0076;

  public static final int activity_order_history = 0x7f0d0077;

  public static final int activity_payment = 0x7f0d0078;

  public static final int activity_pdf_load = 0x7f0d0079;

  public static final int activity_phone_binding = 0x7f0d007a;

  public static final int activity_phone_register = 0x7f0d007b;

  public static final int activity_privacy = 0x7f0d007c;

  public static final int activity_product_free = 0x7f0d007d;

  public static final int activity_product_info = 0x7f0d007e;

  public static final int activity_product_list = 0x7f0d007f;

  public static final int activity_product_view = 0x7f0d0080;

  public static final int activity_recycle_bin = 0x7f0d0081;

  public static final int activity_remote_app = 0x7f0d0082;

  public static final int activity_remote_download = 0x7f0d0083;

  public static final int activity_remote_download_task = 0x7f0d0084;

  public static final int activity_remote_list = 0x7f0d0085;

  public static final int activity_reset_password = 0x7f0d0086;

  public static final int activity_samba_bind = 0x7f0d0087;

  public static final int activity_samba_last = 0x7f0d0088;

  public static final int activity_samba_next = 0x7f0d0089;

  public static final int activity_scan_login = 0x7f0d008a;

  public static final int activity_scan_qr_code = 0x7f0d008b;

  public static final int activity_sdk_log = 0x7f0d008c;

  public static final int activity_search = 0x7f0d008d;

  public static final int activity_search_rule = 0x7f0d008e;

  public static final int activity_select_folder = 0x7f0d008f;

  public static final int activity_select_path = 0x7f0d0090;

  public static final int activity_smiler = 0x7f0d0091;

  public static final int activity_splash = 0x7f0d0092;

  public static final int activity_subscriber_buy = 0x7f0d0093;

  public static final int activity_subscriber_intro = 0x7f0d0094;

  public static final int activity_subscriber_result = 0x7f0d0095;

  public static final int activity_sync_app = 0x7f0d0096;

  public static final int activity_sync_app_result = 0x7f0d0097;

  public static final int activity_sync_list = 0x7f0d0098;

  public static final int activity_test = 0x7f0d0099;

  public static final int activity_ui_test = 0x7f0d009a;

  public static final int activity_ui_test_next = 0x7f0d009b;

  public static final int activity_verify_ddnsto = 0x7f0d009c;

  public static final int activity_verify_result = 0x7f0d009d;

  public static final int activity_video_detail = 0x7f0d009e;

  public static final int activity_web = 0x7f0d009f;

  public static final int activity_web_full_screen = 0x7f0d00a0;

  /**
   * This ends the activity_ run at 0xa1 (161). The next offset, 0xa2 (162), opens the adapter_
   * run, so the two runs meet with no gap.
   */
  public static final int activity_ypauth = 0x7f0d00a1;

  /**
   * The adapter_ run spans 0xa2 (162) through 0x10a (266), which is 105 entries. No two fields in
   * the whole table share a value. Any code holding only the int could not tell two names apart if
   * they shared one, so a new field needs a value not used above or below it.
   */
  public static final int adapter_add_device = 0x7f0d00a2;

  public static final int adapter_announcements = 0x7f0d00a3;

  public static final int adapter_app = 0x7f0d00a4;

  public static final int adapter_area_dranelio = 0x7f0d00a5;

  public static final int adapter_aria2_task = 0x7f0d00a6;

  public static final int adapter_bind_device = 0x7f0d00a7;

  public static final int adapter_bind_device_sub = 0x7f0d00a8;

  public static final int adapter_bonus_exchange = 0x7f0d00a9;

  public static final int adapter_card_stack = 0x7f0d00aa;

  public static final int adapter_choose_path = 0x7f0d00ab;

  public static final int adapter_client = 0x7f0d00ac;

  public static final int adapter_client_idiskk = 0x7f0d00ad;

  public static final int adapter_cloud = 0x7f0d00ae;

  public static final int adapter_cloud_dir = 0x7f0d00af;

  public static final int adapter_cloud_idiskk = 0x7f0d00b0;

  public static final int adapter_cloud_location = 0x7f0d00b1;

  public static final int adapter_collect = 0x7f0d00b2;

  public static final int adapter_common_folders = 0x7f0d00b3;

  public static final int adapter_common_list = 0x7f0d00b4;

  public static final int adapter_common_select = 0x7f0d00b5;

  public static final int adapter_current_device_select = 0x7f0d00b6;

  public static final int adapter_ddnsto_ip = 0x7f0d00b7;

  public static final int adapter_ddnsto_visit = 0x7f0d00b8;

  /**
   * As a constant variable, this field (0xb9, 185) can serve as a case label in a Java switch. The
   * compiler rejects duplicate labels, and every value here is distinct, so any mix of these
   * fields can share one switch.
   */
  public static final int adapter_device = 0x7f0d00b9;

  public static final int adapter_device_app = 0x7f0d00ba;

  public static final int adapter_device_drives = 0x7f0d00bb;

  public static final int adapter_device_info = 0x7f0d00bc;

  public static final int adapter_device_info_manage = 0x7f0d00bd;

  public static final int adapter_device_item = 0x7f0d00be;

  public static final int adapter_device_limit = 0x7f0d00bf;

  public static final int adapter_device_link = 0x7f0d00c0;

  public static final int adapter_device_list = 0x7f0d00c1;

  public static final int adapter_device_list_item = 0x7f0d00c2;

  public static final int adapter_device_member = 0x7f0d00c3;

  public static final int adapter_device_root_item = 0x7f0d00c4;

  public static final int adapter_device_storage = 0x7f0d00c5;

  public static final int adapter_directory_setting = 0x7f0d00c6;

  public static final int adapter_directory_setting_popup_sub = 0x7f0d00c7;

  public static final int adapter_directory_setting_sub = 0x7f0d00c8;

  public static final int adapter_directory_user = 0x7f0d00c9;

  public static final int adapter_fast_select = 0x7f0d00ca;

  public static final int adapter_file_device_select = 0x7f0d00cb;

  public static final int adapter_file_dir = 0x7f0d00cc;

  public static final int adapter_file_root_select = 0x7f0d00cd;

  /**
   * The seven adapter_gallery_ entries hold 0xce through 0xd4. adapter_gallery_all_grid (0xcf)
   * comes before adapter_gallery_all_section (0xd0) because 'g' sorts before 's'.
   */
  public static final int adapter_gallery_all = 0x7f0d00ce;

  public static final int adapter_gallery_all_grid = 0x7f0d00cf;

  public static final int adapter_gallery_all_section = 0x7f0d00d0;

  public static final int adapter_gallery_day = 0x7f0d00d1;

  public static final int adapter_gallery_include_list = 0x7f0d00d2;

  public static final int adapter_gallery_month = 0x7f0d00d3;

  public static final int adapter_gallery_year = 0x7f0d00d4;

  public static final int adapter_group_bind = 0x7f0d00d5;

  public static final int adapter_group_device = 0x7f0d00d6;

  public static final int adapter_group_products = 0x7f0d00d7;

  public static final int adapter_groups = 0x7f0d00d8;

  public static final int adapter_guide = 0x7f0d00d9;

  public static final int adapter_h_menu_item = 0x7f0d00da;

  public static final int adapter_home_app = 0x7f0d00db;

  public static final int adapter_home_common = 0x7f0d00dc;

  public static final int adapter_home_device = 0x7f0d00dd;

  public static final int adapter_home_dir = 0x7f0d00de;

  public static final int adapter_home_media = 0x7f0d00df;

  public static final int adapter_home_more = 0x7f0d00e0;

  public static final int adapter_home_setting = 0x7f0d00e1;

  public static final int adapter_item_message = 0x7f0d00e2;

  public static final int adapter_last = 0x7f0d00e3;

  public static final int adapter_last_vertical = 0x7f0d00e4;

  public static final int adapter_media = 0x7f0d00e5;

  public static final int adapter_media_gallery = 0x7f0d00e6;

  public static final int adapter_media_gallery_card = 0x7f0d00e7;

  public static final int adapter_media_search = 0x7f0d00e8;

  public static final int adapter_menu_item = 0x7f0d00e9;

  public static final int adapter_music = 0x7f0d00ea;

  public static final int adapter_navi_device_list = 0x7f0d00eb;

  /**
   * The five adapter_nearly_ entries hold consecutive offsets 0xec through 0xf0 (236 to 240).
   */
  public static final int adapter_nearly_image_item = 0x7f0d00ec;

  public static final int adapter_nearly_time_line_item_image = 0x7f0d00ed;

  public static final int adapter_nearly_time_line_item_other = 0x7f0d00ee;

  public static final int adapter_nearly_time_line_item_video = 0x7f0d00ef;

  public static final int adapter_nearly_video_item = 0x7f0d00f0;

  public static final int adapter_order_history = 0x7f0d00f1;

  public static final int adapter_other_device = 0x7f0d00f2;

  public static final int adapter_photo_data = 0x7f0d00f3;

  public static final int adapter_photo_fs = 0x7f0d00f4;

  public static final int adapter_product = 0x7f0d00f5;

  public static final int adapter_product_free = 0x7f0d00f6;

  public static final int adapter_product_update = 0x7f0d00f7;

  public static final int adapter_product_view = 0x7f0d00f8;

  public static final int adapter_remote_app = 0x7f0d00f9;

  public static final int adapter_remote_list = 0x7f0d00fa;

  public static final int adapter_root_item = 0x7f0d00fb;

  public static final int adapter_root_list_main = 0x7f0d00fc;

  public static final int adapter_select_path = 0x7f0d00fd;

  public static final int adapter_shared_status = 0x7f0d00fe;

  public static final int adapter_smiler = 0x7f0d00ff;

  public static final int adapter_smiler_gallery = 0x7f0d0100;

  public static final int adapter_smiler_sub = 0x7f0d0101;

  public static final int adapter_storage = 0x7f0d0102;

  public static final int adapter_subscriber_buy = 0x7f0d0103;

  public static final int adapter_subscriber_level = 0x7f0d0104;

  public static final int adapter_sync_app = 0x7f0d0105;

  public static final int adapter_sync_list = 0x7f0d0106;

  public static final int adapter_tag = 0x7f0d0107;

  public static final int adapter_task_item = 0x7f0d0108;

  public static final int adapter_task_list = 0x7f0d0109;

  /**
   * This closes the adapter_ run at 0x10a (266), so the run's length checks out as 266 − 162 + 1 =
   * 105.
   */
  public static final int adapter_video = 0x7f0d010a;

  /**
   * This single entry at 0x10b (267) sits between the adapter_ and album_ runs, since "ag" sorts
   * after "ad" and before "al".
   */
  public static final int agentweb_error_page = 0x7f0d010b;

  /**
   * The album_ run holds 13 entries, from 0x10c (268) through album_toolbar_light at 0x118 (280).
   */
  public static final int album_activity_album_dark = 0x7f0d010c;

  public static final int album_activity_album_light = 0x7f0d010d;

  public static final int album_activity_gallery = 0x7f0d010e;

  public static final int album_activity_null = 0x7f0d010f;

  public static final int album_content_album = 0x7f0d0110;

  public static final int album_dialog_floder = 0x7f0d0111;

  public static final int album_dialog_loading = 0x7f0d0112;

  public static final int album_item_content_button = 0x7f0d0113;

  public static final int album_item_content_image = 0x7f0d0114;

  public static final int album_item_content_video = 0x7f0d0115;

  public static final int album_item_dialog_folder = 0x7f0d0116;

  public static final int album_toolbar_dark = 0x7f0d0117;

  public static final int album_toolbar_light = 0x7f0d0118;

  /**
   * From here to customactivityoncrash_default_error_activity, seven single names take 0x119
   * through 0x11f (281 to 287) before the design_ run.
   */
  public static final int app_update_dialog_update = 0x7f0d0119;

  public static final int banner = 0x7f0d011a;

  public static final int brvah_quick_view_load_more = 0x7f0d011b;

  public static final int bvp_layout = 0x7f0d011c;

  public static final int conf_editor = 0x7f0d011d;

  public static final int custom_dialog = 0x7f0d011e;

  /**
   * custom_dialog (0x11e) comes before this name because at the seventh character '_' (0x5F) is
   * lower than 'a' (0x61). So the name with the underscore takes the smaller value.
   */
  public static final int customactivityoncrash_default_error_activity = 0x7f0d011f;

  /**
   * The design_ run holds 15 entries, 0x120 (288) through 0x12e (302).
   */
  public static final int design_bottom_navigation_item = 0x7f0d0120;

  public static final int design_bottom_sheet_dialog = 0x7f0d0121;

  public static final int design_layout_snackbar = 0x7f0d0122;

  public static final int design_layout_snackbar_include = 0x7f0d0123;

  public static final int design_layout_tab_icon = 0x7f0d0124;

  public static final int design_layout_tab_text = 0x7f0d0125;

  public static final int design_menu_item_action_area = 0x7f0d0126;

  public static final int design_navigation_item = 0x7f0d0127;

  public static final int design_navigation_item_header = 0x7f0d0128;

  public static final int design_navigation_item_separator = 0x7f0d0129;

  public static final int design_navigation_item_subheader = 0x7f0d012a;

  public static final int design_navigation_menu = 0x7f0d012b;

  public static final int design_navigation_menu_item = 0x7f0d012c;

  public static final int design_text_input_end_icon = 0x7f0d012d;

  public static final int design_text_input_start_icon = 0x7f0d012e;

  /**
   * Six dialog_ entries hold 0x12f through 0x134, then three dlg_ entries hold 0x135 through
   * 0x137, and two doc_ entries hold 0x138 and 0x139. "dialog" sorts ahead of "dlg" because 'i' is
   * below 'l'.
   */
  public static final int dialog_bottom_file_action = 0x7f0d012f;

  public static final int dialog_bottom_photo_action = 0x7f0d0130;

  public static final int dialog_device_selection = 0x7f0d0131;

  public static final int dialog_filepicker = 0x7f0d0132;

  public static final int dialog_task_progress = 0x7f0d0133;

  public static final int dialog_top_file_action = 0x7f0d0134;

  public static final int dlg_alert = 0x7f0d0135;

  public static final int dlg_progress_loading = 0x7f0d0136;

  public static final int dlg_spinner = 0x7f0d0137;

  public static final int doc_view = 0x7f0d0138;

  public static final int doc_web_view = 0x7f0d0139;

  /**
   * The exo_ run holds 14 entries, 0x13a (314) through exo_track_selection_dialog at 0x147 (327).
   */
  public static final int exo_legacy_player_control_view = 0x7f0d013a;

  public static final int exo_list_divider = 0x7f0d013b;

  public static final int exo_player_control_ffwd_button = 0x7f0d013c;

  public static final int exo_player_control_rewind_button = 0x7f0d013d;

  public static final int exo_player_control_view = 0x7f0d013e;

  public static final int exo_player_view = 0x7f0d013f;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d0140;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d0141;

  public static final int exo_styled_player_control_view = 0x7f0d0142;

  public static final int exo_styled_player_view = 0x7f0d0143;

  public static final int exo_styled_settings_list = 0x7f0d0144;

  public static final int exo_styled_settings_list_item = 0x7f0d0145;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d0146;

  public static final int exo_track_selection_dialog = 0x7f0d0147;

  /**
   * Three single names fill 0x148 through 0x14a: the two fastscroller_ entries and
   * filepicker_item.
   */
  public static final int fastscroller_popup = 0x7f0d0148;

  public static final int fastscroller_track_thumb = 0x7f0d0149;

  public static final int filepicker_item = 0x7f0d014a;

  /**
   * The fragment_ run holds 47 entries, 0x14b (331) through fragment_task_sub at 0x179 (377).
   */
  public static final int fragment_added_app = 0x7f0d014b;

  public static final int fragment_app_center = 0x7f0d014c;

  public static final int fragment_aria2_home = 0x7f0d014d;

  public static final int fragment_aria2_task = 0x7f0d014e;

  public static final int fragment_base = 0x7f0d014f;

  public static final int fragment_collection = 0x7f0d0150;

  public static final int fragment_common_folders = 0x7f0d0151;

  public static final int fragment_debug = 0x7f0d0152;

  public static final int fragment_demo_music = 0x7f0d0153;

  public static final int fragment_demo_video = 0x7f0d0154;

  public static final int fragment_device_info = 0x7f0d0155;

  public static final int fragment_device_transfer = 0x7f0d0156;

  public static final int fragment_file = 0x7f0d0157;

  public static final int fragment_file_explorer = 0x7f0d0158;

  public static final int fragment_file_search_explorer = 0x7f0d0159;

  public static final int fragment_gallery = 0x7f0d015a;

  public static final int fragment_home_file = 0x7f0d015b;

  public static final int fragment_image_viewer_dialog = 0x7f0d015c;

  /**
   * The six fragment_l_ entries (0x15d to 0x162) come before fragment_last_visit (0x163) because
   * the '_' after "fragment_l" sorts below the 'a' of "last".
   */
  public static final int fragment_l_file = 0x7f0d015d;

  public static final int fragment_l_guide = 0x7f0d015e;

  public static final int fragment_l_home = 0x7f0d015f;

  public static final int fragment_l_main = 0x7f0d0160;

  public static final int fragment_l_mine = 0x7f0d0161;

  public static final int fragment_l_photo = 0x7f0d0162;

  public static final int fragment_last_visit = 0x7f0d0163;

  public static final int fragment_link_status = 0x7f0d0164;

  public static final int fragment_main = 0x7f0d0165;

  public static final int fragment_main_dir = 0x7f0d0166;

  public static final int fragment_main_new = 0x7f0d0167;

  public static final int fragment_media = 0x7f0d0168;

  public static final int fragment_media_gallery = 0x7f0d0169;

  public static final int fragment_menu_grid = 0x7f0d016a;

  public static final int fragment_message = 0x7f0d016b;

  public static final int fragment_mine = 0x7f0d016c;

  public static final int fragment_navi = 0x7f0d016d;

  public static final int fragment_nearby = 0x7f0d016e;

  public static final int fragment_photo = 0x7f0d016f;

  public static final int fragment_photo_data = 0x7f0d0170;

  public static final int fragment_photo_fs = 0x7f0d0171;

  public static final int fragment_processing = 0x7f0d0172;

  public static final int fragment_recycle_bin = 0x7f0d0173;

  public static final int fragment_samba = 0x7f0d0174;

  public static final int fragment_samba_bind = 0x7f0d0175;

  public static final int fragment_samba_next = 0x7f0d0176;

  public static final int fragment_shared_device_layout = 0x7f0d0177;

  public static final int fragment_task = 0x7f0d0178;

  public static final int fragment_task_sub = 0x7f0d0179;

  /**
   * Two ime_ entries take 0x17a and 0x17b, between the fragment_ and include_ runs.
   */
  public static final int ime_base_split_test_activity = 0x7f0d017a;

  public static final int ime_secondary_split_test_activity = 0x7f0d017b;

  /**
   * The include_ run holds 7 entries, 0x17c (380) through include_toolbar at 0x182 (386).
   */
  public static final int include_title = 0x7f0d017c;

  public static final int include_title_bar = 0x7f0d017d;

  public static final int include_title_custom_right = 0x7f0d017e;

  public static final int include_title_home = 0x7f0d017f;

  public static final int include_title_left_text = 0x7f0d0180;

  public static final int include_title_right_text = 0x7f0d0181;

  public static final int include_toolbar = 0x7f0d0182;

  /**
   * This single entry at 0x183 (387) follows the include_ run because "inc" sorts before "int".
   */
  public static final int interpolation_pref = 0x7f0d0183;

  /**
   * The item_ run holds 10 entries, 0x184 (388) through item_video_listitem at 0x18d (397).
   */
  public static final int item_credit = 0x7f0d0184;

  public static final int item_file_listitem = 0x7f0d0185;

  public static final int item_gallery_listitem = 0x7f0d0186;

  public static final int item_genre_details = 0x7f0d0187;

  public static final int item_imageviewer_photo = 0x7f0d0188;

  public static final int item_imageviewer_subsampling = 0x7f0d0189;

  public static final int item_imageviewer_video = 0x7f0d018a;

  public static final int item_setting = 0x7f0d018b;

  public static final int item_slide_mode = 0x7f0d018c;

  public static final int item_video_listitem = 0x7f0d018d;

  /**
   * The layout_ run is the second largest here, with 76 entries from 0x18e (398) through
   * layout_view_title_value at 0x1d9 (473).
   */
  public static final int layout_bottom_user_tip = 0x7f0d018e;

  public static final int layout_cover_view = 0x7f0d018f;

  public static final int layout_custom_left = 0x7f0d0190;

  public static final int layout_custom_right = 0x7f0d0191;

  public static final int layout_device_card = 0x7f0d0192;

  public static final int layout_device_client = 0x7f0d0193;

  public static final int layout_device_ddnsto = 0x7f0d0194;

  public static final int layout_device_monitor = 0x7f0d0195;

  public static final int layout_device_overview = 0x7f0d0196;

  public static final int layout_device_protocol = 0x7f0d0197;

  public static final int layout_device_storage = 0x7f0d0198;

  /**
   * The layout_empty_ entries form a block of 16 inside the layout_ run, from 0x199 through 0x1a8.
   */
  public static final int layout_empty_app = 0x7f0d0199;

  public static final int layout_empty_area_device = 0x7f0d019a;

  public static final int layout_empty_backup = 0x7f0d019b;

  public static final int layout_empty_cloud = 0x7f0d019c;

  public static final int layout_empty_device = 0x7f0d019d;

  public static final int layout_empty_directory = 0x7f0d019e;

  public static final int layout_empty_groups = 0x7f0d019f;

  public static final int layout_empty_home = 0x7f0d01a0;

  public static final int layout_empty_lan_device = 0x7f0d01a1;

  public static final int layout_empty_media = 0x7f0d01a2;

  public static final int layout_empty_media_list = 0x7f0d01a3;

  public static final int layout_empty_monopolise = 0x7f0d01a4;

  public static final int layout_empty_network = 0x7f0d01a5;

  public static final int layout_empty_photo = 0x7f0d01a6;

  public static final int layout_empty_search = 0x7f0d01a7;

  public static final int layout_empty_search_index = 0x7f0d01a8;

  public static final int layout_file_type = 0x7f0d01a9;

  public static final int layout_float_home = 0x7f0d01aa;

  public static final int layout_float_music = 0x7f0d01ab;

  public static final int layout_folder_action_bar = 0x7f0d01ac;

  /**
   * The layout_guide_ entries form a block of 12, from 0x1ad through 0x1b8.
   */
  public static final int layout_guide_add_device = 0x7f0d01ad;

  public static final int layout_guide_backup = 0x7f0d01ae;

  public static final int layout_guide_device = 0x7f0d01af;

  public static final int layout_guide_device_manage = 0x7f0d01b0;

  public static final int layout_guide_disk = 0x7f0d01b1;

  public static final int layout_guide_file = 0x7f0d01b2;

  public static final int layout_guide_message = 0x7f0d01b3;

  public static final int layout_guide_mine = 0x7f0d01b4;

  public static final int layout_guide_root_private = 0x7f0d01b5;

  public static final int layout_guide_root_share = 0x7f0d01b6;

  public static final int layout_guide_scan = 0x7f0d01b7;

  public static final int layout_guide_task = 0x7f0d01b8;

  public static final int layout_home_app = 0x7f0d01b9;

  public static final int layout_home_common = 0x7f0d01ba;

  public static final int layout_home_device = 0x7f0d01bb;

  public static final int layout_home_dir = 0x7f0d01bc;

  public static final int layout_home_media = 0x7f0d01bd;

  public static final int layout_home_photo_backup = 0x7f0d01be;

  public static final int layout_login_account = 0x7f0d01bf;

  public static final int layout_login_code = 0x7f0d01c0;

  public static final int layout_over_files_footer = 0x7f0d01c1;

  public static final int layout_progress_dialog = 0x7f0d01c2;

  public static final int layout_quick_tip = 0x7f0d01c3;

  public static final int layout_subscriber = 0x7f0d01c4;

  /**
   * layout_tab takes 0x1c5, ahead of layout_tab_bottom at 0x1c6, because it is a prefix of the
   * longer names. The block ends with layout_tab_top at 0x1ca.
   */
  public static final int layout_tab = 0x7f0d01c5;

  public static final int layout_tab_bottom = 0x7f0d01c6;

  public static final int layout_tab_left = 0x7f0d01c7;

  public static final int layout_tab_right = 0x7f0d01c8;

  public static final int layout_tab_segment = 0x7f0d01c9;

  public static final int layout_tab_top = 0x7f0d01ca;

  public static final int layout_toast_failure = 0x7f0d01cb;

  public static final int layout_toast_success = 0x7f0d01cc;

  public static final int layout_toolbar = 0x7f0d01cd;

  public static final int layout_top = 0x7f0d01ce;

  public static final int layout_view_device = 0x7f0d01cf;

  public static final int layout_view_edit = 0x7f0d01d0;

  public static final int layout_view_file = 0x7f0d01d1;

  public static final int layout_view_only_title = 0x7f0d01d2;

  public static final int layout_view_password = 0x7f0d01d3;

  public static final int layout_view_popup_title = 0x7f0d01d4;

  public static final int layout_view_select = 0x7f0d01d5;

  public static final int layout_view_step = 0x7f0d01d6;

  public static final int layout_view_sub_title = 0x7f0d01d7;

  public static final int layout_view_switch = 0x7f0d01d8;

  public static final int layout_view_title_value = 0x7f0d01d9;

  /**
   * This single entry at 0x1da (474) sits between the layout_ run and the m3_ run.
   */
  public static final int list_item_pdf = 0x7f0d01da;

  /**
   * Five m3_ entries hold 0x1db (475) through 0x1df (479).
   */
  public static final int m3_alert_dialog = 0x7f0d01db;

  public static final int m3_alert_dialog_actions = 0x7f0d01dc;

  public static final int m3_alert_dialog_title = 0x7f0d01dd;

  public static final int m3_auto_complete_simple_item = 0x7f0d01de;

  public static final int m3_side_sheet_dialog = 0x7f0d01df;

  /**
   * The material_ run holds 14 entries, 0x1e0 (480) through 0x1ed (493).
   */
  public static final int material_chip_input_combo = 0x7f0d01e0;

  public static final int material_clock_display = 0x7f0d01e1;

  public static final int material_clock_display_divider = 0x7f0d01e2;

  public static final int material_clock_period_toggle = 0x7f0d01e3;

  public static final int material_clock_period_toggle_land = 0x7f0d01e4;

  /**
   * This entry (0x1e5) follows material_clock_period_toggle_land (0x1e4). After "material_clock",
   * the '_' of the earlier name sorts below the 'f' of "clockface".
   */
  public static final int material_clockface_textview = 0x7f0d01e5;

  public static final int material_clockface_view = 0x7f0d01e6;

  public static final int material_radial_view_group = 0x7f0d01e7;

  public static final int material_textinput_timepicker = 0x7f0d01e8;

  public static final int material_time_chip = 0x7f0d01e9;

  public static final int material_time_input = 0x7f0d01ea;

  public static final int material_timepicker = 0x7f0d01eb;

  public static final int material_timepicker_dialog = 0x7f0d01ec;

  public static final int material_timepicker_textinput_display = 0x7f0d01ed;

  /**
   * The mtrl_ run holds 32 entries, 0x1ee (494) through mtrl_search_view at 0x20d (525).
   */
  public static final int mtrl_alert_dialog = 0x7f0d01ee;

  public static final int mtrl_alert_dialog_actions = 0x7f0d01ef;

  public static final int mtrl_alert_dialog_title = 0x7f0d01f0;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d01f1;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d01f2;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d01f3;

  public static final int mtrl_auto_complete_simple_item = 0x7f0d01f4;

  public static final int mtrl_calendar_day = 0x7f0d01f5;

  public static final int mtrl_calendar_day_of_week = 0x7f0d01f6;

  public static final int mtrl_calendar_days_of_week = 0x7f0d01f7;

  public static final int mtrl_calendar_horizontal = 0x7f0d01f8;

  public static final int mtrl_calendar_month = 0x7f0d01f9;

  public static final int mtrl_calendar_month_labeled = 0x7f0d01fa;

  public static final int mtrl_calendar_month_navigation = 0x7f0d01fb;

  public static final int mtrl_calendar_months = 0x7f0d01fc;

  public static final int mtrl_calendar_vertical = 0x7f0d01fd;

  public static final int mtrl_calendar_year = 0x7f0d01fe;

  public static final int mtrl_layout_snackbar = 0x7f0d01ff;

  public static final int mtrl_layout_snackbar_include = 0x7f0d0200;

  public static final int mtrl_navigation_rail_item = 0x7f0d0201;

  public static final int mtrl_picker_actions = 0x7f0d0202;

  public static final int mtrl_picker_dialog = 0x7f0d0203;

  public static final int mtrl_picker_fullscreen = 0x7f0d0204;

  public static final int mtrl_picker_header_dialog = 0x7f0d0205;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d0206;

  public static final int mtrl_picker_header_selection_text = 0x7f0d0207;

  public static final int mtrl_picker_header_title_text = 0x7f0d0208;

  public static final int mtrl_picker_header_toggle = 0x7f0d0209;

  public static final int mtrl_picker_text_input_date = 0x7f0d020a;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d020b;

  public static final int mtrl_search_bar = 0x7f0d020c;

  public static final int mtrl_search_view = 0x7f0d020d;

  /**
   * Four nnf_ entries hold 0x20e through 0x211 (526 to 529).
   */
  public static final int nnf_activity_filepicker = 0x7f0d020e;

  public static final int nnf_filepicker_listitem_checkable = 0x7f0d020f;

  public static final int nnf_filepicker_listitem_dir = 0x7f0d0210;

  public static final int nnf_fragment_filepicker = 0x7f0d0211;

  /**
   * The notification_ run holds 15 entries, 0x212 (530) through 0x220 (544).
   */
  public static final int notification_action = 0x7f0d0212;

  public static final int notification_action_tombstone = 0x7f0d0213;

  public static final int notification_media_action = 0x7f0d0214;

  public static final int notification_media_cancel_action = 0x7f0d0215;

  public static final int notification_template_big_media = 0x7f0d0216;

  public static final int notification_template_big_media_custom = 0x7f0d0217;

  public static final int notification_template_big_media_narrow = 0x7f0d0218;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d0219;

  public static final int notification_template_custom_big = 0x7f0d021a;

  public static final int notification_template_icon_group = 0x7f0d021b;

  public static final int notification_template_lines_media = 0x7f0d021c;

  public static final int notification_template_media = 0x7f0d021d;

  public static final int notification_template_media_custom = 0x7f0d021e;

  public static final int notification_template_part_chronometer = 0x7f0d021f;

  public static final int notification_template_part_time = 0x7f0d0220;

  /**
   * This entry at 0x221 (545) comes after every notification_ entry because, after "notif", 'y'
   * sorts above 'i'.
   */
  public static final int notify_download = 0x7f0d0221;

  /**
   * Eight single names take 0x222 (546) through player at 0x229 (553). page_item_pdf comes before
   * pager_navigator_layout because '_' is below 'r'.
   */
  public static final int overlay = 0x7f0d0222;

  public static final int page_item_pdf = 0x7f0d0223;

  public static final int pager_navigator_layout = 0x7f0d0224;

  public static final int pager_navigator_layout_no_scroll = 0x7f0d0225;

  public static final int pdf_view_page_loading_layout = 0x7f0d0226;

  public static final int permissionx_default_dialog_layout = 0x7f0d0227;

  public static final int permissionx_permission_item = 0x7f0d0228;

  public static final int player = 0x7f0d0229;

  /**
   * The popup_ run is the third largest, with 52 entries from 0x22a (554) through popup_tip at
   * 0x25d (605).
   */
  public static final int popup_account_off = 0x7f0d022a;

  public static final int popup_add_share = 0x7f0d022b;

  public static final int popup_album = 0x7f0d022c;

  public static final int popup_announcements = 0x7f0d022d;

  public static final int popup_aria2_config = 0x7f0d022e;

  public static final int popup_common_list = 0x7f0d022f;

  public static final int popup_common_one = 0x7f0d0230;

  public static final int popup_common_select = 0x7f0d0231;

  public static final int popup_common_two = 0x7f0d0232;

  public static final int popup_current_device_select = 0x7f0d0233;

  public static final int popup_device_list = 0x7f0d0234;

  public static final int popup_device_mamber_manage = 0x7f0d0235;

  public static final int popup_device_more = 0x7f0d0236;

  public static final int popup_device_select = 0x7f0d0237;

  public static final int popup_file_device_select = 0x7f0d0238;

  public static final int popup_filter = 0x7f0d0239;

  public static final int popup_filter_new = 0x7f0d023a;

  public static final int popup_group_bind = 0x7f0d023b;

  public static final int popup_group_cur_device = 0x7f0d023c;

  public static final int popup_group_device = 0x7f0d023d;

  public static final int popup_group_gift = 0x7f0d023e;

  public static final int popup_group_name = 0x7f0d023f;

  public static final int popup_group_order_confirm = 0x7f0d0240;

  public static final int popup_jellyfin = 0x7f0d0241;

  public static final int popup_list_item = 0x7f0d0242;

  public static final int popup_more_action = 0x7f0d0243;

  public static final int popup_navi_device_list = 0x7f0d0244;

  public static final int popup_network_setting = 0x7f0d0245;

  public static final int popup_no_hardware = 0x7f0d0246;

  public static final int popup_order_confirm = 0x7f0d0247;

  public static final int popup_package = 0x7f0d0248;

  public static final int popup_personal_dir = 0x7f0d0249;

  public static final int popup_photo_detail = 0x7f0d024a;

  public static final int popup_photo_fs_filter = 0x7f0d024b;

  /**
   * A trailing digit makes a name longer than its prefix, so popup_photo_fs_filter takes 0x24b and
   * this name takes the next value, 0x24c.
   */
  public static final int popup_photo_fs_filter2 = 0x7f0d024c;

  public static final int popup_plus_action = 0x7f0d024d;

  public static final int popup_privacy = 0x7f0d024e;

  public static final int popup_product_exchange = 0x7f0d024f;

  public static final int popup_product_renew = 0x7f0d0250;

  public static final int popup_product_update = 0x7f0d0251;

  public static final int popup_promote_poster = 0x7f0d0252;

  public static final int popup_promoter_code = 0x7f0d0253;

  public static final int popup_public_dir = 0x7f0d0254;

  public static final int popup_quick_clean = 0x7f0d0255;

  public static final int popup_rdp = 0x7f0d0256;

  public static final int popup_register_no_email = 0x7f0d0257;

  public static final int popup_remote_download_setting = 0x7f0d0258;

  public static final int popup_rename = 0x7f0d0259;

  public static final int popup_root_list = 0x7f0d025a;

  public static final int popup_root_select = 0x7f0d025b;

  public static final int popup_subscriber_intro = 0x7f0d025c;

  public static final int popup_tip = 0x7f0d025d;

  /**
   * The ps_ run holds 22 entries, 0x25e (606) through ps_window_folder at 0x273 (627).
   */
  public static final int ps_activity_container = 0x7f0d025e;

  public static final int ps_album_folder_item = 0x7f0d025f;

  public static final int ps_alert_dialog = 0x7f0d0260;

  public static final int ps_bottom_nav_bar = 0x7f0d0261;

  public static final int ps_common_dialog = 0x7f0d0262;

  public static final int ps_complete_selected_layout = 0x7f0d0263;

  public static final int ps_custom_preview_image = 0x7f0d0264;

  public static final int ps_dialog_camera_selected = 0x7f0d0265;

  public static final int ps_empty = 0x7f0d0266;

  public static final int ps_fragment_preview = 0x7f0d0267;

  public static final int ps_fragment_selector = 0x7f0d0268;

  public static final int ps_item_grid_audio = 0x7f0d0269;

  public static final int ps_item_grid_camera = 0x7f0d026a;

  public static final int ps_item_grid_image = 0x7f0d026b;

  public static final int ps_item_grid_video = 0x7f0d026c;

  public static final int ps_preview_audio = 0x7f0d026d;

  public static final int ps_preview_gallery_item = 0x7f0d026e;

  public static final int ps_preview_image = 0x7f0d026f;

  public static final int ps_preview_video = 0x7f0d0270;

  public static final int ps_remind_dialog = 0x7f0d0271;

  public static final int ps_title_bar = 0x7f0d0272;

  public static final int ps_window_folder = 0x7f0d0273;

  /**
   * The two request_permission_rationale entries take 0x274 and 0x275, with the shorter name
   * first.
   */
  public static final int request_permission_rationale = 0x7f0d0274;

  public static final int request_permission_rationale_item = 0x7f0d0275;

  /**
   * Two scaler_pref entries (0x276, 0x277) come before three select_dialog_ entries (0x278 to
   * 0x27a), because 'c' sorts below 'e' at the second character.
   */
  public static final int scaler_pref = 0x7f0d0276;

  public static final int scaler_pref_textview = 0x7f0d0277;

  public static final int select_dialog_item_material = 0x7f0d0278;

  public static final int select_dialog_multichoice_material = 0x7f0d0279;

  public static final int select_dialog_singlechoice_material = 0x7f0d027a;

  /**
   * The four sh_ entries (0x27b to 0x27e) come before the four sheet_ entries (0x27f to 0x282),
   * because the '_' in "sh_" sorts below the 'e' in "sheet".
   */
  public static final int sh_default_progress_layout = 0x7f0d027b;

  public static final int sh_item_photoview = 0x7f0d027c;

  public static final int sh_layout_preview = 0x7f0d027d;

  public static final int sh_media_controller = 0x7f0d027e;

  public static final int sheet_add_device = 0x7f0d027f;

  public static final int sheet_file_action_more = 0x7f0d0280;

  public static final int sheet_home_device = 0x7f0d0281;

  public static final int sheet_home_dir = 0x7f0d0282;

  /**
   * Seven single names take 0x283 through 0x289, ahead of the widget_ block. view_empty (0x287)
   * comes before the view_update_ entries because 'e' is below 'u'.
   */
  public static final int splash_screen_view = 0x7f0d0283;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0284;

  public static final int utils_toast_view = 0x7f0d0285;

  public static final int version_dialog = 0x7f0d0286;

  public static final int view_empty = 0x7f0d0287;

  public static final int view_update_dialog_plentiful = 0x7f0d0288;

  public static final int view_update_dialog_simple = 0x7f0d0289;

  /**
   * Four widget_ entries hold 0x28a through 0x28d (650 to 653).
   */
  public static final int widget_alert = 0x7f0d028a;

  public static final int widget_common_toolbar = 0x7f0d028b;

  public static final int widget_scollerble_toolbar = 0x7f0d028c;

  public static final int widget_title_bar = 0x7f0d028d;

  /**
   * This is the highest value at offset 0x28e (654), or 2131559054 in decimal. The first offset no
   * field uses is 0x28f (655), so a new field given that value keeps the run gap-free and every
   * value distinct.
   */
  public static final int x_view_footer_load_more_simple = 0x7f0d028e;

  /**
   * The empty private constructor is the only constructor, so no code outside this class can
   * create an instance. Together with the final modifier, this means the static constants are the
   * class's whole use.
   */
  private R$layout() {
  }
}
