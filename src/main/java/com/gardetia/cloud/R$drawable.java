/*
 * Maps drawable names to fixed int IDs through 1,230 public static final int constants on one
 * final class that cannot be instantiated. No code here reads or changes them: other code names a
 * field and gets its literal value. The values start at 0x7f080029 and rise by exactly one per
 * field down to 0x7f0804f6. So every value is distinct, and the span of 0x4f6 minus 0x29, which is
 * 1,229, is one less than the field count. There is no mutable state and no required call order,
 * because every member is a compile-time constant.
 */
package com.gardetia.cloud;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and all use goes through its static fields. Each field is a constant variable set
 * from a literal. Reading one therefore does not trigger initialization of this class. Code
 * compiled against it embeds the literal, so a value changed here reaches a caller only after that
 * caller is compiled again.
 */
public final class R$drawable {
  /**
   * This is the first and lowest value. 0x7f080029 is 2131230761 in decimal, which is how
   * Integer.toString prints it. Every later field equals this value plus its zero-based position
   * in the list. For example, the fifth field is 0x7f080029 + 4 = 0x7f08002d.
   */
  public static final int _xpopup_loading_bg = 0x7f080029;

  /**
   * The step of one between neighbours holds from here to the end. _xpopup_round3_bg is
   * 0x7f08002a, exactly one above _xpopup_loading_bg. Inserting a field between two others without
   * renumbering the rest would break that pattern.
   */
  public static final int _xpopup_round3_bg = 0x7f08002a;

  public static final int _xpopup_round3_dark_bg = 0x7f08002b;

  public static final int _xpopup_round3_top_bg = 0x7f08002c;

  public static final int _xpopup_round3_top_dark_bg = 0x7f08002d;

  /**
   * Six consecutive values, 0x7f080029 through 0x7f08002e, carry the _xpopup_ prefix. Each value
   * is below 0x80000000, so every constant here and below is a positive int and survives widening
   * to long without sign extension.
   */
  public static final int _xpopup_shadow = 0x7f08002e;

  /**
   * The abc_ prefix covers 79 unbroken entries, from 0x7f08002f here to abc_vector_test at
   * 0x7f08007d. That count is worked as 0x7d minus 0x2f, which is 0x4e or 78, plus one.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f08002f;

  public static final int abc_action_bar_item_background_material = 0x7f080030;

  public static final int abc_btn_borderless_material = 0x7f080031;

  public static final int abc_btn_check_material = 0x7f080032;

  public static final int abc_btn_check_material_anim = 0x7f080033;

  /**
   * Names that differ only by a numeric suffix, such as _000 and _015, still get separate
   * consecutive values: 0x7f080034 here and 0x7f080035 next. The suffix plays no part in the
   * value.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080034;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080035;

  public static final int abc_btn_colored_material = 0x7f080036;

  public static final int abc_btn_default_mtrl_shape = 0x7f080037;

  public static final int abc_btn_radio_material = 0x7f080038;

  public static final int abc_btn_radio_material_anim = 0x7f080039;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003a;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08003b;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f08003c;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f08003d;

  public static final int abc_cab_background_internal_bg = 0x7f08003e;

  public static final int abc_cab_background_top_material = 0x7f08003f;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080040;

  public static final int abc_control_background_material = 0x7f080041;

  public static final int abc_dialog_material_background = 0x7f080042;

  public static final int abc_edit_text_material = 0x7f080043;

  /**
   * Because these are compile-time constants, they can serve as case labels in a switch over an
   * int. Since no two values are equal, such a switch never has duplicate labels.
   */
  public static final int abc_ic_ab_back_material = 0x7f080044;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080045;

  public static final int abc_ic_clear_material = 0x7f080046;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080047;

  public static final int abc_ic_go_search_api_material = 0x7f080048;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080049;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004a;

  public static final int abc_ic_menu_overflow_material = 0x7f08004b;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f08004c;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f08004d;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f08004e;

  public static final int abc_ic_search_api_material = 0x7f08004f;

  public static final int abc_ic_voice_search_api_material = 0x7f080050;

  public static final int abc_item_background_holo_dark = 0x7f080051;

  public static final int abc_item_background_holo_light = 0x7f080052;

  public static final int abc_list_divider_material = 0x7f080053;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080054;

  public static final int abc_list_focused_holo = 0x7f080055;

  public static final int abc_list_longpressed_holo = 0x7f080056;

  public static final int abc_list_pressed_holo_dark = 0x7f080057;

  public static final int abc_list_pressed_holo_light = 0x7f080058;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080059;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005a;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08005b;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08005c;

  public static final int abc_list_selector_holo_dark = 0x7f08005d;

  public static final int abc_list_selector_holo_light = 0x7f08005e;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08005f;

  public static final int abc_popup_background_mtrl_mult = 0x7f080060;

  public static final int abc_ratingbar_indicator_material = 0x7f080061;

  public static final int abc_ratingbar_material = 0x7f080062;

  public static final int abc_ratingbar_small_material = 0x7f080063;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080064;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080065;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080066;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080067;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080068;

  public static final int abc_seekbar_thumb_material = 0x7f080069;

  public static final int abc_seekbar_tick_mark_material = 0x7f08006a;

  public static final int abc_seekbar_track_material = 0x7f08006b;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08006c;

  public static final int abc_spinner_textfield_background_material = 0x7f08006d;

  public static final int abc_star_black_48dp = 0x7f08006e;

  public static final int abc_star_half_black_48dp = 0x7f08006f;

  public static final int abc_switch_thumb_material = 0x7f080070;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080071;

  public static final int abc_tab_indicator_material = 0x7f080072;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080073;

  public static final int abc_text_cursor_material = 0x7f080074;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080075;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080076;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080077;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080078;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080079;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007a;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08007b;

  public static final int abc_textfield_search_material = 0x7f08007c;

  /**
   * This is the last abc_ value, 0x7f08007d. The next field, action_plus, continues at 0x7f08007e
   * with no gap between prefix groups.
   */
  public static final int abc_vector_test = 0x7f08007d;

  public static final int action_plus = 0x7f08007e;

  public static final int add_share = 0x7f08007f;

  public static final int album_abc_spinner_white = 0x7f080080;

  public static final int album_ic_add_photo_white = 0x7f080081;

  public static final int album_ic_back_white = 0x7f080082;

  public static final int album_ic_done_white = 0x7f080083;

  public static final int album_ic_eye_white = 0x7f080084;

  public static final int album_ic_image_camera_white = 0x7f080085;

  public static final int album_ic_video_camera_white = 0x7f080086;

  public static final int album_tag_video_white = 0x7f080087;

  public static final int all = 0x7f080088;

  public static final int all_doc_ic = 0x7f080089;

  /**
   * Names are not grouped by meaning, only listed in this order. anim_loading at 0x7f08008a has
   * nothing in its value that ties it to other loading-related names such as loading at
   * 0x7f0803ba.
   */
  public static final int anim_loading = 0x7f08008a;

  public static final int app_update_bg_button = 0x7f08008b;

  public static final int app_update_bg_white_radius_6 = 0x7f08008c;

  public static final int app_update_dialog_close = 0x7f08008d;

  public static final int app_update_dialog_default = 0x7f08008e;

  public static final int arrow_downward_24px = 0x7f08008f;

  public static final int arrow_left = 0x7f080090;

  public static final int arrow_right = 0x7f080091;

  public static final int arrow_upward_24px = 0x7f080092;

  public static final int avd_hide_password = 0x7f080093;

  public static final int avd_show_password = 0x7f080094;

  public static final int banner_safe_space = 0x7f080095;

  public static final int bg_device_selection = 0x7f080096;

  public static final int bg_main = 0x7f080097;

  public static final int bg_progress_loading = 0x7f080098;

  public static final int bg_root_selection = 0x7f080099;

  public static final int bg_update_btn = 0x7f08009a;

  public static final int bg_update_dialog = 0x7f08009b;

  public static final int black_background = 0x7f08009c;

  public static final int bookmark_curved = 0x7f08009d;

  public static final int brvah_sample_footer_loading = 0x7f08009e;

  public static final int brvah_sample_footer_loading_progress = 0x7f08009f;

  public static final int bt_playpage_button_clock_normal_new = 0x7f0800a0;

  public static final int bt_playpage_loop_press = 0x7f0800a1;

  /**
   * The btn_checkbox_ and btn_radio_ entries alternate between static and animation names. Each
   * still takes the next integer: btn_checkbox_checked_mtrl is 0x7f0800a2 and its animation
   * counterpart is 0x7f0800a3.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800a2;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800a3;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800a4;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800a5;

  public static final int btn_common_blue = 0x7f0800a6;

  public static final int btn_common_round = 0x7f0800a7;

  public static final int btn_floating_btn = 0x7f0800a8;

  public static final int btn_login = 0x7f0800a9;

  public static final int btn_radio_off_mtrl = 0x7f0800aa;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ab;

  public static final int btn_radio_on_mtrl = 0x7f0800ac;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800ad;

  public static final int btn_register_sms = 0x7f0800ae;

  public static final int cancel = 0x7f0800af;

  public static final int cb_dranelio_style = 0x7f0800b0;

  public static final int cb_vis_style = 0x7f0800b1;

  /**
   * Eleven comm_titlebar_ entries run from 0x7f0800b2 to 0x7f0800bc. The difference of 0xa, which
   * is 10, plus one gives the count.
   */
  public static final int comm_titlebar_back_normal = 0x7f0800b2;

  public static final int comm_titlebar_bottom_shadow = 0x7f0800b3;

  public static final int comm_titlebar_delete_normal = 0x7f0800b4;

  public static final int comm_titlebar_layout_selector = 0x7f0800b5;

  public static final int comm_titlebar_progress_circular = 0x7f0800b6;

  public static final int comm_titlebar_progress_draw = 0x7f0800b7;

  public static final int comm_titlebar_reback_selector = 0x7f0800b8;

  public static final int comm_titlebar_search_gray_shape = 0x7f0800b9;

  public static final int comm_titlebar_search_normal = 0x7f0800ba;

  public static final int comm_titlebar_search_white_shape = 0x7f0800bb;

  public static final int comm_titlebar_voice = 0x7f0800bc;

  public static final int compat_splash_screen = 0x7f0800bd;

  public static final int compat_splash_screen_no_icon_background = 0x7f0800be;

  public static final int custom_bg_primary = 0x7f0800bf;

  public static final int custom_popup_background = 0x7f0800c0;

  public static final int customactivityoncrash_error_image = 0x7f0800c1;

  public static final int default_art = 0x7f0800c2;

  public static final int design_fab_background = 0x7f0800c3;

  public static final int design_ic_visibility = 0x7f0800c4;

  public static final int design_ic_visibility_off = 0x7f0800c5;

  public static final int design_password_eye = 0x7f0800c6;

  public static final int design_snackbar_background = 0x7f0800c7;

  public static final int down = 0x7f0800c8;

  public static final int download_bold = 0x7f0800c9;

  public static final int empty_bg = 0x7f0800ca;

  public static final int empty_drawable = 0x7f0800cb;

  /**
   * Three similar-looking names map to three different values: excel_ic is 0x7f0800cc, ic_excel is
   * 0x7f0801a9 and icon_excel is 0x7f0802aa. Code must use the exact field it means, because
   * nothing links them.
   */
  public static final int excel_ic = 0x7f0800cc;

  /**
   * The exo_ prefix begins here at 0x7f0800cd, which is 164 steps after the first field because
   * 0xcd minus 0x29 is 0xa4. It runs 98 entries to exo_styled_controls_vr at 0x7f08012e.
   */
  public static final int exo_controls_fastforward = 0x7f0800cd;

  public static final int exo_controls_fullscreen_enter = 0x7f0800ce;

  public static final int exo_controls_fullscreen_exit = 0x7f0800cf;

  public static final int exo_controls_next = 0x7f0800d0;

  public static final int exo_controls_pause = 0x7f0800d1;

  public static final int exo_controls_play = 0x7f0800d2;

  public static final int exo_controls_previous = 0x7f0800d3;

  public static final int exo_controls_repeat_all = 0x7f0800d4;

  public static final int exo_controls_repeat_off = 0x7f0800d5;

  public static final int exo_controls_repeat_one = 0x7f0800d6;

  public static final int exo_controls_rewind = 0x7f0800d7;

  public static final int exo_controls_shuffle_off = 0x7f0800d8;

  public static final int exo_controls_shuffle_on = 0x7f0800d9;

  public static final int exo_controls_vr = 0x7f0800da;

  public static final int exo_edit_mode_logo = 0x7f0800db;

  public static final int exo_ic_audiotrack = 0x7f0800dc;

  public static final int exo_ic_check = 0x7f0800dd;

  public static final int exo_ic_chevron_left = 0x7f0800de;

  public static final int exo_ic_chevron_right = 0x7f0800df;

  public static final int exo_ic_default_album_image = 0x7f0800e0;

  public static final int exo_ic_forward = 0x7f0800e1;

  public static final int exo_ic_fullscreen_enter = 0x7f0800e2;

  public static final int exo_ic_fullscreen_exit = 0x7f0800e3;

  public static final int exo_ic_pause_circle_filled = 0x7f0800e4;

  public static final int exo_ic_play_circle_filled = 0x7f0800e5;

  public static final int exo_ic_rewind = 0x7f0800e6;

  public static final int exo_ic_settings = 0x7f0800e7;

  public static final int exo_ic_skip_next = 0x7f0800e8;

  public static final int exo_ic_skip_previous = 0x7f0800e9;

  public static final int exo_ic_speed = 0x7f0800ea;

  public static final int exo_ic_subtitle_off = 0x7f0800eb;

  public static final int exo_ic_subtitle_on = 0x7f0800ec;

  /**
   * Sixteen exo_icon_ entries span 0x7f0800ed to 0x7f0800fc. Their order follows the names, not
   * any playback sequence, so no arithmetic on these values yields a related control.
   */
  public static final int exo_icon_circular_play = 0x7f0800ed;

  public static final int exo_icon_fastforward = 0x7f0800ee;

  public static final int exo_icon_fullscreen_enter = 0x7f0800ef;

  public static final int exo_icon_fullscreen_exit = 0x7f0800f0;

  public static final int exo_icon_next = 0x7f0800f1;

  public static final int exo_icon_pause = 0x7f0800f2;

  public static final int exo_icon_play = 0x7f0800f3;

  public static final int exo_icon_previous = 0x7f0800f4;

  public static final int exo_icon_repeat_all = 0x7f0800f5;

  public static final int exo_icon_repeat_off = 0x7f0800f6;

  public static final int exo_icon_repeat_one = 0x7f0800f7;

  public static final int exo_icon_rewind = 0x7f0800f8;

  public static final int exo_icon_shuffle_off = 0x7f0800f9;

  public static final int exo_icon_shuffle_on = 0x7f0800fa;

  public static final int exo_icon_stop = 0x7f0800fb;

  public static final int exo_icon_vr = 0x7f0800fc;

  public static final int exo_legacy_controls_fastforward = 0x7f0800fd;

  public static final int exo_legacy_controls_fullscreen_enter = 0x7f0800fe;

  /**
   * At 0x7f0800ff the low byte is at its maximum, and the next field rolls over to 0x7f080100. The
   * step is still one, so the low byte alone cannot serve as an index into this list.
   */
  public static final int exo_legacy_controls_fullscreen_exit = 0x7f0800ff;

  public static final int exo_legacy_controls_next = 0x7f080100;

  public static final int exo_legacy_controls_pause = 0x7f080101;

  public static final int exo_legacy_controls_play = 0x7f080102;

  public static final int exo_legacy_controls_previous = 0x7f080103;

  public static final int exo_legacy_controls_repeat_all = 0x7f080104;

  public static final int exo_legacy_controls_repeat_off = 0x7f080105;

  public static final int exo_legacy_controls_repeat_one = 0x7f080106;

  public static final int exo_legacy_controls_rewind = 0x7f080107;

  public static final int exo_legacy_controls_shuffle_off = 0x7f080108;

  public static final int exo_legacy_controls_shuffle_on = 0x7f080109;

  public static final int exo_legacy_controls_vr = 0x7f08010a;

  public static final int exo_media_action_repeat_all = 0x7f08010b;

  public static final int exo_media_action_repeat_off = 0x7f08010c;

  public static final int exo_media_action_repeat_one = 0x7f08010d;

  public static final int exo_notification_fastforward = 0x7f08010e;

  public static final int exo_notification_next = 0x7f08010f;

  public static final int exo_notification_pause = 0x7f080110;

  public static final int exo_notification_play = 0x7f080111;

  public static final int exo_notification_previous = 0x7f080112;

  public static final int exo_notification_rewind = 0x7f080113;

  public static final int exo_notification_small_icon = 0x7f080114;

  public static final int exo_notification_stop = 0x7f080115;

  public static final int exo_rounded_rectangle = 0x7f080116;

  /**
   * The exo_styled_controls_ entries form a third parallel set beside exo_controls_ and
   * exo_legacy_controls_. For example, the fastforward names hold 0x7f0800cd, 0x7f0800fd and
   * 0x7f080119, each independent of the others.
   */
  public static final int exo_styled_controls_audiotrack = 0x7f080117;

  public static final int exo_styled_controls_check = 0x7f080118;

  public static final int exo_styled_controls_fastforward = 0x7f080119;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f08011a;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f08011b;

  public static final int exo_styled_controls_next = 0x7f08011c;

  public static final int exo_styled_controls_overflow_hide = 0x7f08011d;

  public static final int exo_styled_controls_overflow_show = 0x7f08011e;

  public static final int exo_styled_controls_pause = 0x7f08011f;

  public static final int exo_styled_controls_play = 0x7f080120;

  public static final int exo_styled_controls_previous = 0x7f080121;

  public static final int exo_styled_controls_repeat_all = 0x7f080122;

  public static final int exo_styled_controls_repeat_off = 0x7f080123;

  public static final int exo_styled_controls_repeat_one = 0x7f080124;

  public static final int exo_styled_controls_rewind = 0x7f080125;

  public static final int exo_styled_controls_settings = 0x7f080126;

  public static final int exo_styled_controls_shuffle_off = 0x7f080127;

  public static final int exo_styled_controls_shuffle_on = 0x7f080128;

  public static final int exo_styled_controls_simple_fastforward = 0x7f080129;

  public static final int exo_styled_controls_simple_rewind = 0x7f08012a;

  public static final int exo_styled_controls_speed = 0x7f08012b;

  public static final int exo_styled_controls_subtitle_off = 0x7f08012c;

  public static final int exo_styled_controls_subtitle_on = 0x7f08012d;

  public static final int exo_styled_controls_vr = 0x7f08012e;

  /**
   * Nine file_ entries, 0x7f08012f to 0x7f080137, list the suffixes doc, docx, pdf, ppt, pptx,
   * txt, xls and xlsx after file_checkbox_style. A lookup from an extension to one of these has to
   * name each field explicitly.
   */
  public static final int file_checkbox_style = 0x7f08012f;

  public static final int file_doc = 0x7f080130;

  public static final int file_docx = 0x7f080131;

  public static final int file_pdf = 0x7f080132;

  public static final int file_ppt = 0x7f080133;

  public static final int file_pptx = 0x7f080134;

  public static final int file_txt = 0x7f080135;

  public static final int file_xls = 0x7f080136;

  public static final int file_xlsx = 0x7f080137;

  public static final int gradation_black = 0x7f080138;

  public static final int gradient_f5e5c3_to_d84052_conner_20 = 0x7f080139;

  public static final int gray_circle_bg = 0x7f08013a;

  public static final int gray_radius = 0x7f08013b;

  public static final int gray_square_circle_bg_white_stroke = 0x7f08013c;

  public static final int grid_item_main = 0x7f08013d;

  public static final int home_1 = 0x7f08013e;

  public static final int home_2 = 0x7f08013f;

  public static final int home_3 = 0x7f080140;

  /**
   * The ic_ prefix starts here at 0x7f080141 and runs 270 entries to ic_word at 0x7f08024e. That
   * count is 0x10d, which is 269, plus one.
   */
  public static final int ic_100tb = 0x7f080141;

  public static final int ic_action_backup = 0x7f080142;

  public static final int ic_action_close = 0x7f080143;

  public static final int ic_action_create = 0x7f080144;

  public static final int ic_action_photo = 0x7f080145;

  public static final int ic_action_upload = 0x7f080146;

  public static final int ic_add_24px = 0x7f080147;

  public static final int ic_add_device = 0x7f080148;

  public static final int ic_add_device_right = 0x7f080149;

  /**
   * Nine ic_aria2_ entries, 0x7f08014a to 0x7f080152, sit together only because their names share
   * a prefix. Their values carry no flag that marks them as a set.
   */
  public static final int ic_aria2_download = 0x7f08014a;

  public static final int ic_aria2_file_add = 0x7f08014b;

  public static final int ic_aria2_pause = 0x7f08014c;

  public static final int ic_aria2_processing = 0x7f08014d;

  public static final int ic_aria2_scan_add = 0x7f08014e;

  public static final int ic_aria2_select = 0x7f08014f;

  public static final int ic_aria2_setting = 0x7f080150;

  public static final int ic_aria2_task_delete = 0x7f080151;

  public static final int ic_aria2_unselect = 0x7f080152;

  public static final int ic_arrow_back_black_24 = 0x7f080153;

  public static final int ic_arrow_back_ios_24px = 0x7f080154;

  public static final int ic_arrow_down = 0x7f080155;

  public static final int ic_arrow_down_small = 0x7f080156;

  public static final int ic_arrow_drop_down_24px = 0x7f080157;

  public static final int ic_arrow_drop_up_24px = 0x7f080158;

  public static final int ic_arrow_drop_up_white_24px = 0x7f080159;

  public static final int ic_arrow_forward_24px = 0x7f08015a;

  public static final int ic_arrow_left_24px = 0x7f08015b;

  public static final int ic_arrow_left_vector = 0x7f08015c;

  public static final int ic_arrow_right_24px = 0x7f08015d;

  public static final int ic_arrow_right_theme_24px = 0x7f08015e;

  public static final int ic_audio = 0x7f08015f;

  public static final int ic_audiotrack_black_24dp = 0x7f080160;

  public static final int ic_auto_backup = 0x7f080161;

  public static final int ic_back_white = 0x7f080162;

  /**
   * Twenty ic_baseline_ entries run from 0x7f080163 to 0x7f080176. A size in a name, such as _24,
   * _32 or _44, does not change how its value is assigned.
   */
  public static final int ic_baseline_access_time_24 = 0x7f080163;

  public static final int ic_baseline_add_24 = 0x7f080164;

  public static final int ic_baseline_arrow_back_24 = 0x7f080165;

  public static final int ic_baseline_close_24 = 0x7f080166;

  public static final int ic_baseline_cloud_download_24 = 0x7f080167;

  public static final int ic_baseline_delete_outline_24 = 0x7f080168;

  public static final int ic_baseline_favorite_24 = 0x7f080169;

  public static final int ic_baseline_fullscreen_24 = 0x7f08016a;

  public static final int ic_baseline_info_32 = 0x7f08016b;

  public static final int ic_baseline_info_44 = 0x7f08016c;

  public static final int ic_baseline_insert_photo_24 = 0x7f08016d;

  public static final int ic_baseline_menu_24 = 0x7f08016e;

  public static final int ic_baseline_more_black_horiz_24 = 0x7f08016f;

  public static final int ic_baseline_more_horiz_24 = 0x7f080170;

  public static final int ic_baseline_more_vert_24 = 0x7f080171;

  public static final int ic_baseline_pause_24 = 0x7f080172;

  public static final int ic_baseline_play_arrow_24 = 0x7f080173;

  public static final int ic_baseline_restore_from_trash_24 = 0x7f080174;

  public static final int ic_baseline_search_24 = 0x7f080175;

  public static final int ic_baseline_white_arrow_back_24 = 0x7f080176;

  public static final int ic_bg_disabled = 0x7f080177;

  public static final int ic_bind_success = 0x7f080178;

  public static final int ic_cache = 0x7f080179;

  public static final int ic_call_answer = 0x7f08017a;

  public static final int ic_call_answer_low = 0x7f08017b;

  public static final int ic_call_answer_video = 0x7f08017c;

  public static final int ic_call_answer_video_low = 0x7f08017d;

  public static final int ic_call_decline = 0x7f08017e;

  public static final int ic_call_decline_low = 0x7f08017f;

  public static final int ic_check_circle_24px = 0x7f080180;

  public static final int ic_clear_black_24 = 0x7f080181;

  public static final int ic_clock_black_24dp = 0x7f080182;

  public static final int ic_cloud = 0x7f080183;

  public static final int ic_cloud_disable = 0x7f080184;

  public static final int ic_cloud_enable = 0x7f080185;

  public static final int ic_computer_logo = 0x7f080186;

  public static final int ic_computer_offline = 0x7f080187;

  public static final int ic_computer_selected = 0x7f080188;

  public static final int ic_computer_unselected = 0x7f080189;

  public static final int ic_copy = 0x7f08018a;

  public static final int ic_danqu = 0x7f08018b;

  public static final int ic_dark_left_arrow = 0x7f08018c;

  public static final int ic_dark_plus = 0x7f08018d;

  public static final int ic_debug = 0x7f08018e;

  public static final int ic_default_avatar = 0x7f08018f;

  /**
   * ic_delete is 0x7f080190, while icon_delete further down is 0x7f080280. The two are separate
   * constants 240 apart and cannot stand in for each other.
   */
  public static final int ic_delete = 0x7f080190;

  public static final int ic_device = 0x7f080191;

  public static final int ic_device_cloud = 0x7f080192;

  public static final int ic_device_cloud_offline = 0x7f080193;

  public static final int ic_device_cloud_selected = 0x7f080194;

  public static final int ic_device_enter = 0x7f080195;

  public static final int ic_device_green = 0x7f080196;

  public static final int ic_device_grey = 0x7f080197;

  public static final int ic_device_info = 0x7f080198;

  public static final int ic_device_logo = 0x7f080199;

  public static final int ic_device_manager = 0x7f08019a;

  public static final int ic_device_red = 0x7f08019b;

  public static final int ic_device_search = 0x7f08019c;

  public static final int ic_device_storage = 0x7f08019d;

  public static final int ic_diamond_blue = 0x7f08019e;

  public static final int ic_disable = 0x7f08019f;

  public static final int ic_disk = 0x7f0801a0;

  public static final int ic_disk_name = 0x7f0801a1;

  public static final int ic_down_triangle = 0x7f0801a2;

  public static final int ic_download = 0x7f0801a3;

  public static final int ic_drag_handle_vector = 0x7f0801a4;

  public static final int ic_empty_bg = 0x7f0801a5;

  public static final int ic_enable = 0x7f0801a6;

  public static final int ic_enter = 0x7f0801a7;

  public static final int ic_enter_blue = 0x7f0801a8;

  public static final int ic_excel = 0x7f0801a9;

  public static final int ic_external_root = 0x7f0801aa;

  public static final int ic_file_item_selected = 0x7f0801ab;

  public static final int ic_file_selection = 0x7f0801ac;

  public static final int ic_filter = 0x7f0801ad;

  public static final int ic_folder = 0x7f0801ae;

  public static final int ic_folder_selected = 0x7f0801af;

  public static final int ic_folder_setting = 0x7f0801b0;

  public static final int ic_folder_unselected = 0x7f0801b1;

  public static final int ic_font_scan = 0x7f0801b2;

  /**
   * Thirteen ic_guide_ entries occupy 0x7f0801b3 to 0x7f0801bf. ic_guide_next sits in the middle
   * of them by name order and has no positional meaning.
   */
  public static final int ic_guide_add_device = 0x7f0801b3;

  public static final int ic_guide_backup = 0x7f0801b4;

  public static final int ic_guide_device = 0x7f0801b5;

  public static final int ic_guide_device_manage = 0x7f0801b6;

  public static final int ic_guide_disk = 0x7f0801b7;

  public static final int ic_guide_file = 0x7f0801b8;

  public static final int ic_guide_message = 0x7f0801b9;

  public static final int ic_guide_mine = 0x7f0801ba;

  public static final int ic_guide_next = 0x7f0801bb;

  public static final int ic_guide_root_private = 0x7f0801bc;

  public static final int ic_guide_root_share = 0x7f0801bd;

  public static final int ic_guide_scan = 0x7f0801be;

  public static final int ic_guide_task = 0x7f0801bf;

  public static final int ic_headset = 0x7f0801c0;

  public static final int ic_host = 0x7f0801c1;

  public static final int ic_host_storage = 0x7f0801c2;

  public static final int ic_keyboard_black_24dp = 0x7f0801c3;

  public static final int ic_launcher_loading = 0x7f0801c4;

  public static final int ic_link = 0x7f0801c5;

  public static final int ic_loading_circle1 = 0x7f0801c6;

  public static final int ic_loading_circle2 = 0x7f0801c7;

  public static final int ic_loading_circle3 = 0x7f0801c8;

  public static final int ic_local_test = 0x7f0801c9;

  public static final int ic_logo = 0x7f0801ca;

  public static final int ic_m3_chip_check = 0x7f0801cb;

  public static final int ic_m3_chip_checked_circle = 0x7f0801cc;

  public static final int ic_m3_chip_close = 0x7f0801cd;

  public static final int ic_main_file_bg = 0x7f0801ce;

  public static final int ic_main_image_bg = 0x7f0801cf;

  public static final int ic_main_music_bg = 0x7f0801d0;

  public static final int ic_main_selected = 0x7f0801d1;

  public static final int ic_main_shadow_bg = 0x7f0801d2;

  public static final int ic_main_unselected = 0x7f0801d3;

  public static final int ic_main_video_bg = 0x7f0801d4;

  public static final int ic_md_preview = 0x7f0801d5;

  public static final int ic_member_manage = 0x7f0801d6;

  public static final int ic_menu_all = 0x7f0801d7;

  public static final int ic_menu_doc = 0x7f0801d8;

  public static final int ic_menu_gallary = 0x7f0801d9;

  public static final int ic_menu_music = 0x7f0801da;

  public static final int ic_menu_recycler = 0x7f0801db;

  public static final int ic_menu_share = 0x7f0801dc;

  public static final int ic_menu_video = 0x7f0801dd;

  public static final int ic_menu_zip = 0x7f0801de;

  public static final int ic_message = 0x7f0801df;

  public static final int ic_message_black = 0x7f0801e0;

  public static final int ic_message_success = 0x7f0801e1;

  public static final int ic_mine_selected = 0x7f0801e2;

  public static final int ic_mine_unselected = 0x7f0801e3;

  public static final int ic_more = 0x7f0801e4;

  public static final int ic_more_action = 0x7f0801e5;

  public static final int ic_move = 0x7f0801e6;

  public static final int ic_mpv_symbolic = 0x7f0801e7;

  public static final int ic_mtrl_checked_circle = 0x7f0801e8;

  public static final int ic_mtrl_chip_checked_black = 0x7f0801e9;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0801ea;

  public static final int ic_mtrl_chip_close_circle = 0x7f0801eb;

  public static final int ic_next_vector = 0x7f0801ec;

  public static final int ic_no_device = 0x7f0801ed;

  public static final int ic_no_device_tip = 0x7f0801ee;

  public static final int ic_not_support = 0x7f0801ef;

  public static final int ic_notification = 0x7f0801f0;

  public static final int ic_ok_banner = 0x7f0801f1;

  public static final int ic_open_in_new_24px = 0x7f0801f2;

  public static final int ic_orderby_asc = 0x7f0801f3;

  public static final int ic_orderby_desc = 0x7f0801f4;

  public static final int ic_own_device = 0x7f0801f5;

  public static final int ic_package_close = 0x7f0801f6;

  public static final int ic_path = 0x7f0801f7;

  public static final int ic_pause_black_24dp = 0x7f0801f8;

  public static final int ic_pause_white_24dp = 0x7f0801f9;

  public static final int ic_pc = 0x7f0801fa;

  public static final int ic_pc_black = 0x7f0801fb;

  public static final int ic_phone = 0x7f0801fc;

  public static final int ic_photo = 0x7f0801fd;

  public static final int ic_play_arrow_black_24dp = 0x7f0801fe;

  /**
   * Here the value reaches 0x7f0801ff, and the next field, ic_play_circle_36px, continues at
   * 0x7f080200. This is the same carry pattern as at 0x7f0800ff, still one step apart.
   */
  public static final int ic_play_arrow_white_24dp = 0x7f0801ff;

  public static final int ic_play_circle_36px = 0x7f080200;

  public static final int ic_play_circle_48px = 0x7f080201;

  public static final int ic_playback_speed_vector = 0x7f080202;

  public static final int ic_plus = 0x7f080203;

  public static final int ic_popup_down = 0x7f080204;

  public static final int ic_ppt = 0x7f080205;

  public static final int ic_previous_vector = 0x7f080206;

  public static final int ic_product_bg = 0x7f080207;

  public static final int ic_product_buy_tip = 0x7f080208;

  public static final int ic_product_empty = 0x7f080209;

  public static final int ic_product_info = 0x7f08020a;

  public static final int ic_product_note = 0x7f08020b;

  public static final int ic_product_server = 0x7f08020c;

  public static final int ic_product_team = 0x7f08020d;

  public static final int ic_product_terminal = 0x7f08020e;

  public static final int ic_public_root = 0x7f08020f;

  public static final int ic_qr_scan = 0x7f080210;

  public static final int ic_radio_button_unchecked_24px = 0x7f080211;

  public static final int ic_rar = 0x7f080212;

  public static final int ic_remote_googledrive = 0x7f080213;

  public static final int ic_remote_hardware = 0x7f080214;

  public static final int ic_remote_onedrive = 0x7f080215;

  public static final int ic_remote_s3 = 0x7f080216;

  public static final int ic_remote_samba = 0x7f080217;

  public static final int ic_remote_sftp = 0x7f080218;

  public static final int ic_remote_webdav = 0x7f080219;

  public static final int ic_root_manager = 0x7f08021a;

  public static final int ic_scan_bind = 0x7f08021b;

  public static final int ic_scan_code = 0x7f08021c;

  public static final int ic_scan_qr_black = 0x7f08021d;

  public static final int ic_sd_card = 0x7f08021e;

  public static final int ic_search = 0x7f08021f;

  public static final int ic_search_black_24 = 0x7f080220;

  public static final int ic_search_tip = 0x7f080221;

  public static final int ic_search_where = 0x7f080222;

  public static final int ic_settings_black_24dp = 0x7f080223;

  public static final int ic_share_24px = 0x7f080224;

  public static final int ic_share_root = 0x7f080225;

  public static final int ic_shunji = 0x7f080226;

  public static final int ic_shunxu = 0x7f080227;

  public static final int ic_shutdown = 0x7f080228;

  public static final int ic_skip_next_black_24dp = 0x7f080229;

  public static final int ic_skip_next_black_32dp = 0x7f08022a;

  public static final int ic_skip_next_white_24dp = 0x7f08022b;

  public static final int ic_skip_previous_black_24dp = 0x7f08022c;

  public static final int ic_skip_previous_black_32dp = 0x7f08022d;

  public static final int ic_skip_previous_white_24dp = 0x7f08022e;

  public static final int ic_smart_display_24px = 0x7f08022f;

  public static final int ic_subtitles_black_24dp = 0x7f080230;

  public static final int ic_switch = 0x7f080231;

  public static final int ic_switch_btn_thumb = 0x7f080232;

  public static final int ic_sync_list_more = 0x7f080233;

  /**
   * The ic_tab_ entries come in false/true pairs, and in each pair true is one more than false:
   * ic_tab_home_false is 0x7f080234 and ic_tab_home_true is 0x7f080235. Nothing in the language
   * enforces that pairing.
   */
  public static final int ic_tab_home_false = 0x7f080234;

  public static final int ic_tab_home_true = 0x7f080235;

  public static final int ic_tab_task_false = 0x7f080236;

  public static final int ic_tab_task_true = 0x7f080237;

  public static final int ic_task_clear = 0x7f080238;

  public static final int ic_task_fail_clear = 0x7f080239;

  public static final int ic_task_pause = 0x7f08023a;

  public static final int ic_task_reload = 0x7f08023b;

  public static final int ic_task_restart = 0x7f08023c;

  public static final int ic_task_selected = 0x7f08023d;

  public static final int ic_task_start = 0x7f08023e;

  public static final int ic_task_type_device = 0x7f08023f;

  public static final int ic_task_type_download = 0x7f080240;

  public static final int ic_task_type_upload = 0x7f080241;

  public static final int ic_task_unselected = 0x7f080242;

  public static final int ic_tip_close = 0x7f080243;

  public static final int ic_tips_blue = 0x7f080244;

  public static final int ic_txt = 0x7f080245;

  public static final int ic_unknow = 0x7f080246;

  public static final int ic_up_folder = 0x7f080247;

  public static final int ic_update_logo = 0x7f080248;

  public static final int ic_upgrade = 0x7f080249;

  public static final int ic_usb = 0x7f08024a;

  public static final int ic_video = 0x7f08024b;

  public static final int ic_virtual_config = 0x7f08024c;

  public static final int ic_virtual_delete = 0x7f08024d;

  /**
   * This is the last ic_ value, 0x7f08024e. The icon_ prefix that follows starts at 0x7f08024f.
   */
  public static final int ic_word = 0x7f08024e;

  /**
   * icon_ is the largest prefix group. It runs 358 entries from 0x7f08024f to icon_zip at
   * 0x7f0803b4, a count worked as 0x165, which is 357, plus one.
   */
  public static final int icon_add = 0x7f08024f;

  public static final int icon_add_app = 0x7f080250;

  public static final int icon_add_big = 0x7f080251;

  public static final int icon_add_circle = 0x7f080252;

  public static final int icon_add_device = 0x7f080253;

  public static final int icon_add_media = 0x7f080254;

  public static final int icon_add_photo_backup = 0x7f080255;

  public static final int icon_agree = 0x7f080256;

  public static final int icon_album = 0x7f080257;

  public static final int icon_album_backup = 0x7f080258;

  public static final int icon_alert = 0x7f080259;

  public static final int icon_amazons3 = 0x7f08025a;

  public static final int icon_android = 0x7f08025b;

  public static final int icon_android_tv = 0x7f08025c;

  public static final int icon_app_sort = 0x7f08025d;

  public static final int icon_archive = 0x7f08025e;

  public static final int icon_aria2 = 0x7f08025f;

  public static final int icon_arrowdown = 0x7f080260;

  public static final int icon_arrowup = 0x7f080261;

  public static final int icon_artboard = 0x7f080262;

  public static final int icon_audio = 0x7f080263;

  public static final int icon_auto_upload = 0x7f080264;

  public static final int icon_background = 0x7f080265;

  public static final int icon_backup = 0x7f080266;

  public static final int icon_backup_device_offline = 0x7f080267;

  public static final int icon_backup_start = 0x7f080268;

  public static final int icon_backup_stop = 0x7f080269;

  public static final int icon_basic_intro = 0x7f08026a;

  public static final int icon_big_circle = 0x7f08026b;

  public static final int icon_bin = 0x7f08026c;

  public static final int icon_bind_ddnsto = 0x7f08026d;

  public static final int icon_blank = 0x7f08026e;

  public static final int icon_blankpage_device = 0x7f08026f;

  public static final int icon_blankpage_mobile = 0x7f080270;

  public static final int icon_blankpage_web = 0x7f080271;

  public static final int icon_bonus_tag = 0x7f080272;

  public static final int icon_card_bg = 0x7f080273;

  public static final int icon_cardbg = 0x7f080274;

  public static final int icon_check = 0x7f080275;

  public static final int icon_circle_add = 0x7f080276;

  public static final int icon_close = 0x7f080277;

  public static final int icon_cloud_more = 0x7f080278;

  public static final int icon_collects = 0x7f080279;

  public static final int icon_copy = 0x7f08027a;

  public static final int icon_cur_product_bg = 0x7f08027b;

  public static final int icon_custom = 0x7f08027c;

  public static final int icon_custom_idiskk = 0x7f08027d;

  public static final int icon_ddnsto_logo = 0x7f08027e;

  public static final int icon_default = 0x7f08027f;

  public static final int icon_delete = 0x7f080280;

  public static final int icon_detail_down = 0x7f080281;

  public static final int icon_detail_up = 0x7f080282;

  public static final int icon_detailpage_bg = 0x7f080283;

  public static final int icon_device = 0x7f080284;

  public static final int icon_device_accept = 0x7f080285;

  public static final int icon_device_bg_off = 0x7f080286;

  public static final int icon_device_bg_on = 0x7f080287;

  public static final int icon_device_bin = 0x7f080288;

  public static final int icon_device_collects = 0x7f080289;

  public static final int icon_device_detail_header_bg = 0x7f08028a;

  public static final int icon_device_detail_header_offline_bg = 0x7f08028b;

  public static final int icon_device_find = 0x7f08028c;

  public static final int icon_device_group_share = 0x7f08028d;

  public static final int icon_device_ip = 0x7f08028e;

  public static final int icon_device_next = 0x7f08028f;

  public static final int icon_device_task = 0x7f080290;

  /**
   * The four icon_dimond_ variants hold 0x7f080291 to 0x7f080294 in name order: blue, gold, gray,
   * purple. Code that chooses among them has to map each case to a field itself.
   */
  public static final int icon_dimond_blue = 0x7f080291;

  public static final int icon_dimond_gold = 0x7f080292;

  public static final int icon_dimond_gray = 0x7f080293;

  public static final int icon_dimond_purple = 0x7f080294;

  public static final int icon_dir_add = 0x7f080295;

  public static final int icon_dir_common = 0x7f080296;

  public static final int icon_dir_common_top = 0x7f080297;

  public static final int icon_dir_default = 0x7f080298;

  public static final int icon_dir_default_off = 0x7f080299;

  public static final int icon_dir_private = 0x7f08029a;

  public static final int icon_dir_private_off = 0x7f08029b;

  public static final int icon_dir_share = 0x7f08029c;

  public static final int icon_dir_share_off = 0x7f08029d;

  public static final int icon_disagree = 0x7f08029e;

  public static final int icon_documentry = 0x7f08029f;

  public static final int icon_documents = 0x7f0802a0;

  public static final int icon_download = 0x7f0802a1;

  public static final int icon_download_new = 0x7f0802a2;

  public static final int icon_dropdown_more = 0x7f0802a3;

  public static final int icon_easepi = 0x7f0802a4;

  public static final int icon_edict = 0x7f0802a5;

  public static final int icon_edict_copy = 0x7f0802a6;

  public static final int icon_edit = 0x7f0802a7;

  public static final int icon_edit_black = 0x7f0802a8;

  public static final int icon_edit_white = 0x7f0802a9;

  public static final int icon_excel = 0x7f0802aa;

  public static final int icon_expired = 0x7f0802ab;

  public static final int icon_expires_soon = 0x7f0802ac;

  public static final int icon_eye_close = 0x7f0802ad;

  public static final int icon_eye_off = 0x7f0802ae;

  public static final int icon_eye_on = 0x7f0802af;

  public static final int icon_failure = 0x7f0802b0;

  public static final int icon_flow_down = 0x7f0802b1;

  public static final int icon_flow_down_on = 0x7f0802b2;

  public static final int icon_flow_right = 0x7f0802b3;

  public static final int icon_flow_right_on = 0x7f0802b4;

  public static final int icon_flow_up = 0x7f0802b5;

  public static final int icon_flow_up_on = 0x7f0802b6;

  public static final int icon_folder = 0x7f0802b7;

  public static final int icon_folder_copy = 0x7f0802b8;

  public static final int icon_folder_remove = 0x7f0802b9;

  public static final int icon_folder_top_off = 0x7f0802ba;

  public static final int icon_folder_top_on = 0x7f0802bb;

  public static final int icon_four = 0x7f0802bc;

  public static final int icon_free = 0x7f0802bd;

  public static final int icon_free_bg = 0x7f0802be;

  public static final int icon_free_diamond = 0x7f0802bf;

  public static final int icon_free_diamond2 = 0x7f0802c0;

  public static final int icon_free_intro = 0x7f0802c1;

  public static final int icon_free_tag = 0x7f0802c2;

  public static final int icon_gallery_style = 0x7f0802c3;

  public static final int icon_gift = 0x7f0802c4;

  public static final int icon_greystar = 0x7f0802c5;

  public static final int icon_group = 0x7f0802c6;

  public static final int icon_group_gift = 0x7f0802c7;

  public static final int icon_hint_nonpackage_bg = 0x7f0802c8;

  public static final int icon_history = 0x7f0802c9;

  public static final int icon_home_add = 0x7f0802ca;

  public static final int icon_home_bg = 0x7f0802cb;

  public static final int icon_home_edit = 0x7f0802cc;

  public static final int icon_home_edit_with_bg = 0x7f0802cd;

  public static final int icon_idiskk_collects = 0x7f0802ce;

  public static final int icon_idiskk_device = 0x7f0802cf;

  public static final int icon_idiskk_settings = 0x7f0802d0;

  public static final int icon_idiskk_task = 0x7f0802d1;

  public static final int icon_idiskk_trash = 0x7f0802d2;

  public static final int icon_image = 0x7f0802d3;

  public static final int icon_image_cover = 0x7f0802d4;

  public static final int icon_img_holder = 0x7f0802d5;

  public static final int icon_info_detail = 0x7f0802d6;

  public static final int icon_ios = 0x7f0802d7;

  public static final int icon_iphone = 0x7f0802d8;

  public static final int icon_istore = 0x7f0802d9;

  public static final int icon_jellyfin = 0x7f0802da;

  public static final int icon_jellyfin_app = 0x7f0802db;

  public static final int icon_lan_scan = 0x7f0802dc;

  public static final int icon_lan_search = 0x7f0802dd;

  public static final int icon_light_off = 0x7f0802de;

  public static final int icon_light_on = 0x7f0802df;

  public static final int icon_line = 0x7f0802e0;

  public static final int icon_dranelio = 0x7f0802e1;

  public static final int icon_linux = 0x7f0802e2;

  public static final int icon_linux2 = 0x7f0802e3;

  public static final int icon_list_checked = 0x7f0802e4;

  public static final int icon_list_style = 0x7f0802e5;

  public static final int icon_local_doc = 0x7f0802e6;

  public static final int icon_local_music = 0x7f0802e7;

  public static final int icon_local_photo = 0x7f0802e8;

  public static final int icon_local_pic = 0x7f0802e9;

  public static final int icon_local_video = 0x7f0802ea;

  public static final int icon_mac = 0x7f0802eb;

  public static final int icon_macos = 0x7f0802ec;

  public static final int icon_media_gallery = 0x7f0802ed;

  public static final int icon_media_more = 0x7f0802ee;

  public static final int icon_member_tag = 0x7f0802ef;

  public static final int icon_message = 0x7f0802f0;

  public static final int icon_message_new = 0x7f0802f1;

  /**
   * Sixteen icon_mine_ entries span 0x7f0802f2 to 0x7f080301. Inside this run the value carries
   * from 0x7f0802ff to 0x7f080300 between icon_mine_update and icon_mine_verify.
   */
  public static final int icon_mine_about_us = 0x7f0802f2;

  public static final int icon_mine_announcements = 0x7f0802f3;

  public static final int icon_mine_bonus = 0x7f0802f4;

  public static final int icon_mine_contact_us = 0x7f0802f5;

  public static final int icon_mine_message = 0x7f0802f6;

  public static final int icon_mine_msg = 0x7f0802f7;

  public static final int icon_mine_nickname = 0x7f0802f8;

  public static final int icon_mine_others = 0x7f0802f9;

  public static final int icon_mine_pakages = 0x7f0802fa;

  public static final int icon_mine_payment = 0x7f0802fb;

  public static final int icon_mine_photo_backup = 0x7f0802fc;

  public static final int icon_mine_sdk = 0x7f0802fd;

  public static final int icon_mine_suggestion = 0x7f0802fe;

  public static final int icon_mine_update = 0x7f0802ff;

  public static final int icon_mine_verify = 0x7f080300;

  public static final int icon_mine_visit = 0x7f080301;

  public static final int icon_music = 0x7f080302;

  public static final int icon_music_cover = 0x7f080303;

  public static final int icon_narrow_down = 0x7f080304;

  public static final int icon_narrow_up = 0x7f080305;

  public static final int icon_nas = 0x7f080306;

  public static final int icon_new_doc = 0x7f080307;

  public static final int icon_new_file = 0x7f080308;

  public static final int icon_next = 0x7f080309;

  public static final int icon_no_hardware = 0x7f08030a;

  public static final int icon_normal = 0x7f08030b;

  public static final int icon_normal_bg = 0x7f08030c;

  public static final int icon_normal_diamond = 0x7f08030d;

  public static final int icon_normal_diamond2 = 0x7f08030e;

  public static final int icon_normal_tag = 0x7f08030f;

  public static final int icon_offline_tag = 0x7f080310;

  public static final int icon_one = 0x7f080311;

  public static final int icon_onedrive = 0x7f080312;

  public static final int icon_online_tag = 0x7f080313;

  public static final int icon_openwrt = 0x7f080314;

  public static final int icon_order = 0x7f080315;

  public static final int icon_other = 0x7f080316;

  public static final int icon_others = 0x7f080317;

  public static final int icon_owner_tag = 0x7f080318;

  public static final int icon_pages = 0x7f080319;

  public static final int icon_password_eye = 0x7f08031a;

  public static final int icon_password_eye_close = 0x7f08031b;

  public static final int icon_pay_success = 0x7f08031c;

  public static final int icon_pdf = 0x7f08031d;

  public static final int icon_photo = 0x7f08031e;

  public static final int icon_photo_bg_off = 0x7f08031f;

  public static final int icon_photo_bg_on = 0x7f080320;

  public static final int icon_photo_cover = 0x7f080321;

  public static final int icon_photo_off = 0x7f080322;

  public static final int icon_pic_delete = 0x7f080323;

  public static final int icon_pic_keep = 0x7f080324;

  public static final int icon_pic_pre = 0x7f080325;

  public static final int icon_pic_tip = 0x7f080326;

  public static final int icon_picture = 0x7f080327;

  public static final int icon_ppt = 0x7f080328;

  public static final int icon_premier = 0x7f080329;

  public static final int icon_premier_bg = 0x7f08032a;

  public static final int icon_premier_diamond = 0x7f08032b;

  public static final int icon_premier_diamond2 = 0x7f08032c;

  public static final int icon_premier_tag = 0x7f08032d;

  public static final int icon_private = 0x7f08032e;

  public static final int icon_private_idiskk = 0x7f08032f;

  public static final int icon_pro_intro = 0x7f080330;

  public static final int icon_product_device = 0x7f080331;

  public static final int icon_product_nas = 0x7f080332;

  public static final int icon_product_users = 0x7f080333;

  public static final int icon_promoter = 0x7f080334;

  public static final int icon_qnap = 0x7f080335;

  public static final int icon_question = 0x7f080336;

  public static final int icon_question_black = 0x7f080337;

  public static final int icon_question_grey = 0x7f080338;

  public static final int icon_rar = 0x7f080339;

  public static final int icon_raspi = 0x7f08033a;

  public static final int icon_refresh = 0x7f08033b;

  public static final int icon_remote_download = 0x7f08033c;

  public static final int icon_remote_photo = 0x7f08033d;

  public static final int icon_remote_photo_off = 0x7f08033e;

  public static final int icon_remote_share = 0x7f08033f;

  public static final int icon_remote_share_off = 0x7f080340;

  public static final int icon_renew_bg = 0x7f080341;

  public static final int icon_right = 0x7f080342;

  public static final int icon_router = 0x7f080343;

  public static final int icon_router_app = 0x7f080344;

  public static final int icon_routerdog = 0x7f080345;

  public static final int icon_s3 = 0x7f080346;

  public static final int icon_samba = 0x7f080347;

  public static final int icon_scan = 0x7f080348;

  public static final int icon_search = 0x7f080349;

  public static final int icon_see = 0x7f08034a;

  public static final int icon_select = 0x7f08034b;

  public static final int icon_settings = 0x7f08034c;

  public static final int icon_sftp = 0x7f08034d;

  public static final int icon_shape_handle_drawable = 0x7f08034e;

  public static final int icon_share = 0x7f08034f;

  public static final int icon_share_false = 0x7f080350;

  public static final int icon_share_idiskk = 0x7f080351;

  public static final int icon_share_idiskk_off = 0x7f080352;

  public static final int icon_shortcut_open = 0x7f080353;

  public static final int icon_small_circle = 0x7f080354;

  public static final int icon_sort = 0x7f080355;

  public static final int icon_spinning = 0x7f080356;

  public static final int icon_splash = 0x7f080357;

  public static final int icon_splash_center = 0x7f080358;

  public static final int icon_splash_logo = 0x7f080359;

  public static final int icon_splash_text = 0x7f08035a;

  public static final int icon_square_add = 0x7f08035b;

  public static final int icon_ssh = 0x7f08035c;

  public static final int icon_statue_finished = 0x7f08035d;

  public static final int icon_statue_paused = 0x7f08035e;

  public static final int icon_statue_upload = 0x7f08035f;

  /**
   * Fifteen icon_step_ entries run from 0x7f080360 to 0x7f08036e. The order is by name, so step
   * four comes first and step two comes last, and an on or off variant cannot be reached by adding
   * an offset.
   */
  public static final int icon_step_four_line = 0x7f080360;

  public static final int icon_step_four_off = 0x7f080361;

  public static final int icon_step_four_on = 0x7f080362;

  public static final int icon_step_one_line = 0x7f080363;

  public static final int icon_step_one_off = 0x7f080364;

  public static final int icon_step_one_on = 0x7f080365;

  public static final int icon_step_three = 0x7f080366;

  public static final int icon_step_three_line = 0x7f080367;

  public static final int icon_step_three_off = 0x7f080368;

  public static final int icon_step_three_on = 0x7f080369;

  public static final int icon_step_tip_off = 0x7f08036a;

  public static final int icon_step_tip_on = 0x7f08036b;

  public static final int icon_step_two_line = 0x7f08036c;

  public static final int icon_step_two_off = 0x7f08036d;

  public static final int icon_step_two_on = 0x7f08036e;

  public static final int icon_subscriber_basic_bg = 0x7f08036f;

  public static final int icon_subscriber_free_bg = 0x7f080370;

  public static final int icon_subscriber_pro_bg = 0x7f080371;

  public static final int icon_success = 0x7f080372;

  public static final int icon_success_ddnsto = 0x7f080373;

  public static final int icon_synology = 0x7f080374;

  public static final int icon_task = 0x7f080375;

  public static final int icon_task_fail = 0x7f080376;

  public static final int icon_task_finish = 0x7f080377;

  public static final int icon_task_ing = 0x7f080378;

  public static final int icon_test_bg = 0x7f080379;

  public static final int icon_text = 0x7f08037a;

  public static final int icon_text_copy_2 = 0x7f08037b;

  public static final int icon_three = 0x7f08037c;

  public static final int icon_tip_close = 0x7f08037d;

  public static final int icon_toast_failure = 0x7f08037e;

  public static final int icon_toast_success = 0x7f08037f;

  public static final int icon_tool_copy = 0x7f080380;

  public static final int icon_tool_delete = 0x7f080381;

  public static final int icon_tool_delete_black = 0x7f080382;

  public static final int icon_tool_download = 0x7f080383;

  public static final int icon_tool_more = 0x7f080384;

  public static final int icon_tool_move = 0x7f080385;

  public static final int icon_tool_rename = 0x7f080386;

  public static final int icon_trash = 0x7f080387;

  public static final int icon_two = 0x7f080388;

  public static final int icon_unsee = 0x7f080389;

  public static final int icon_upload = 0x7f08038a;

  public static final int icon_upload_done = 0x7f08038b;

  public static final int icon_uploading = 0x7f08038c;

  public static final int icon_verify_ip = 0x7f08038d;

  public static final int icon_video = 0x7f08038e;

  public static final int icon_video_cover = 0x7f08038f;

  public static final int icon_video_default = 0x7f080390;

  public static final int icon_video_light = 0x7f080391;

  public static final int icon_video_oval = 0x7f080392;

  public static final int icon_video_play = 0x7f080393;

  public static final int icon_video_stop = 0x7f080394;

  public static final int icon_vis_off = 0x7f080395;

  public static final int icon_vis_on = 0x7f080396;

  public static final int icon_web = 0x7f080397;

  public static final int icon_web1 = 0x7f080398;

  public static final int icon_web10 = 0x7f080399;

  public static final int icon_web11 = 0x7f08039a;

  public static final int icon_web12 = 0x7f08039b;

  public static final int icon_web13 = 0x7f08039c;

  public static final int icon_web14 = 0x7f08039d;

  public static final int icon_web15 = 0x7f08039e;

  public static final int icon_web16 = 0x7f08039f;

  public static final int icon_web17 = 0x7f0803a0;

  /**
   * The numbered icon_web names follow character order, not numeric order. icon_web1 is
   * 0x7f080398, icon_web10 through icon_web17 come next, and icon_web2 is 0x7f0803a1, nine steps
   * after icon_web1. A value for icon_webN cannot be computed as a base plus N.
   */
  public static final int icon_web2 = 0x7f0803a1;

  public static final int icon_web3 = 0x7f0803a2;

  public static final int icon_web4 = 0x7f0803a3;

  public static final int icon_web5 = 0x7f0803a4;

  public static final int icon_web6 = 0x7f0803a5;

  public static final int icon_web7 = 0x7f0803a6;

  public static final int icon_web8 = 0x7f0803a7;

  public static final int icon_web9 = 0x7f0803a8;

  public static final int icon_web_purple = 0x7f0803a9;

  public static final int icon_web_transparency = 0x7f0803aa;

  public static final int icon_webdav = 0x7f0803ab;

  public static final int icon_wechat = 0x7f0803ac;

  public static final int icon_wechat_contact = 0x7f0803ad;

  public static final int icon_widows = 0x7f0803ae;

  public static final int icon_windows = 0x7f0803af;

  public static final int icon_word = 0x7f0803b0;

  public static final int icon_yellowstar = 0x7f0803b1;

  public static final int icon_ynas = 0x7f0803b2;

  public static final int icon_ynas_round = 0x7f0803b3;

  /**
   * This is the last icon_ entry, 0x7f0803b4. The fields that follow, from img_loading onward,
   * continue at 0x7f0803b5.
   */
  public static final int icon_zip = 0x7f0803b4;

  public static final int img_loading = 0x7f0803b5;

  public static final int layer_splash = 0x7f0803b6;

  public static final int layout_commom_dlg_bg = 0x7f0803b7;

  public static final int left_arrow = 0x7f0803b8;

  public static final int load_failed = 0x7f0803b9;

  public static final int loading = 0x7f0803ba;

  public static final int login_apple = 0x7f0803bb;

  public static final int login_wechat = 0x7f0803bc;

  public static final int logo = 0x7f0803bd;

  public static final int logo_babylon = 0x7f0803be;

  public static final int logo_gardetia = 0x7f0803bf;

  /**
   * Eleven m3_ entries fill 0x7f0803c0 to 0x7f0803ca. m3_password_eye at 0x7f0803c3 is distinct
   * from design_password_eye at 0x7f0800c6 and icon_password_eye at 0x7f08031a.
   */
  public static final int m3_appbar_background = 0x7f0803c0;

  public static final int m3_avd_hide_password = 0x7f0803c1;

  public static final int m3_avd_show_password = 0x7f0803c2;

  public static final int m3_password_eye = 0x7f0803c3;

  public static final int m3_popupmenu_background_overlay = 0x7f0803c4;

  public static final int m3_radiobutton_ripple = 0x7f0803c5;

  public static final int m3_selection_control_ripple = 0x7f0803c6;

  public static final int m3_tabs_background = 0x7f0803c7;

  public static final int m3_tabs_line_indicator = 0x7f0803c8;

  public static final int m3_tabs_rounded_line_indicator = 0x7f0803c9;

  public static final int m3_tabs_transparent_background = 0x7f0803ca;

  public static final int main_pb_bg = 0x7f0803cb;

  public static final int main_pb_fill_bg = 0x7f0803cc;

  public static final int main_pb_mid_bg = 0x7f0803cd;

  public static final int material_cursor_drawable = 0x7f0803ce;

  public static final int material_ic_calendar_black_24dp = 0x7f0803cf;

  public static final int material_ic_clear_black_24dp = 0x7f0803d0;

  public static final int material_ic_edit_black_24dp = 0x7f0803d1;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0803d2;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0803d3;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0803d4;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0803d5;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0803d6;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0803d7;

  public static final int media_select_complete_bg = 0x7f0803d8;

  public static final int menu_action_audio = 0x7f0803d9;

  public static final int menu_action_close = 0x7f0803da;

  public static final int menu_action_documents = 0x7f0803db;

  public static final int menu_action_picture = 0x7f0803dc;

  public static final int menu_action_video = 0x7f0803dd;

  public static final int mtrl_bottomsheet_drag_handle = 0x7f0803de;

  /**
   * Ten mtrl_checkbox_ entries hold 0x7f0803df to 0x7f0803e8. Names that describe a transition,
   * such as checked_unchecked and unchecked_checked, get unrelated neighbouring values rather than
   * any mirrored numbering.
   */
  public static final int mtrl_checkbox_button = 0x7f0803df;

  public static final int mtrl_checkbox_button_checked_unchecked = 0x7f0803e0;

  public static final int mtrl_checkbox_button_icon = 0x7f0803e1;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f0803e2;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f0803e3;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f0803e4;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f0803e5;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f0803e6;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f0803e7;

  public static final int mtrl_checkbox_button_unchecked_checked = 0x7f0803e8;

  public static final int mtrl_dialog_background = 0x7f0803e9;

  public static final int mtrl_dropdown_arrow = 0x7f0803ea;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0803eb;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0803ec;

  public static final int mtrl_ic_cancel = 0x7f0803ed;

  public static final int mtrl_ic_check_mark = 0x7f0803ee;

  public static final int mtrl_ic_checkbox_checked = 0x7f0803ef;

  public static final int mtrl_ic_checkbox_unchecked = 0x7f0803f0;

  public static final int mtrl_ic_error = 0x7f0803f1;

  public static final int mtrl_ic_indeterminate = 0x7f0803f2;

  public static final int mtrl_navigation_bar_item_background = 0x7f0803f3;

  public static final int mtrl_popupmenu_background = 0x7f0803f4;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0803f5;

  /**
   * Ten mtrl_switch_thumb_ entries run from 0x7f0803f6 to 0x7f0803ff. The next field,
   * mtrl_switch_track, crosses to 0x7f080400.
   */
  public static final int mtrl_switch_thumb = 0x7f0803f6;

  public static final int mtrl_switch_thumb_checked = 0x7f0803f7;

  public static final int mtrl_switch_thumb_checked_pressed = 0x7f0803f8;

  public static final int mtrl_switch_thumb_checked_unchecked = 0x7f0803f9;

  public static final int mtrl_switch_thumb_pressed = 0x7f0803fa;

  public static final int mtrl_switch_thumb_pressed_checked = 0x7f0803fb;

  public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f0803fc;

  public static final int mtrl_switch_thumb_unchecked = 0x7f0803fd;

  public static final int mtrl_switch_thumb_unchecked_checked = 0x7f0803fe;

  public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f0803ff;

  public static final int mtrl_switch_track = 0x7f080400;

  public static final int mtrl_switch_track_decoration = 0x7f080401;

  public static final int mtrl_tabs_default_indicator = 0x7f080402;

  /**
   * Twenty-three nav_ entries fill 0x7f080403 to 0x7f080419. nav_file_status and
   * nav_file_status_dot are adjacent only because of name order.
   */
  public static final int nav_add = 0x7f080403;

  public static final int nav_back = 0x7f080404;

  public static final int nav_back_black = 0x7f080405;

  public static final int nav_circle_add = 0x7f080406;

  public static final int nav_collection = 0x7f080407;

  public static final int nav_ddnsto_icon = 0x7f080408;

  public static final int nav_device_info = 0x7f080409;

  public static final int nav_download = 0x7f08040a;

  public static final int nav_enter = 0x7f08040b;

  public static final int nav_external_space = 0x7f08040c;

  public static final int nav_file_status = 0x7f08040d;

  public static final int nav_file_status_dot = 0x7f08040e;

  public static final int nav_history_icon = 0x7f08040f;

  public static final int nav_icon_clean = 0x7f080410;

  public static final int nav_icon_delete = 0x7f080411;

  public static final int nav_icon_mail = 0x7f080412;

  public static final int nav_more = 0x7f080413;

  public static final int nav_public_space = 0x7f080414;

  public static final int nav_question = 0x7f080415;

  public static final int nav_scan = 0x7f080416;

  public static final int nav_set_up = 0x7f080417;

  public static final int nav_share = 0x7f080418;

  public static final int nav_sort = 0x7f080419;

  public static final int navigation_empty_icon = 0x7f08041a;

  public static final int nim_arrow_right = 0x7f08041b;

  public static final int nnf_ic_folder_black_48dp = 0x7f08041c;

  public static final int no_banner = 0x7f08041d;

  /**
   * The notification_ entries run from 0x7f08041e to 0x7f080429. The entry after them,
   * notify_panel_notification_icon_bg, shares no prefix with them and simply takes the next value,
   * 0x7f08042a.
   */
  public static final int notification_action_background = 0x7f08041e;

  public static final int notification_bg = 0x7f08041f;

  public static final int notification_bg_low = 0x7f080420;

  public static final int notification_bg_low_normal = 0x7f080421;

  public static final int notification_bg_low_pressed = 0x7f080422;

  public static final int notification_bg_normal = 0x7f080423;

  public static final int notification_bg_normal_pressed = 0x7f080424;

  public static final int notification_icon_background = 0x7f080425;

  public static final int notification_oversize_large_icon_bg = 0x7f080426;

  public static final int notification_template_icon_bg = 0x7f080427;

  public static final int notification_template_icon_low_bg = 0x7f080428;

  public static final int notification_tile_bg = 0x7f080429;

  public static final int notify_panel_notification_icon_bg = 0x7f08042a;

  public static final int page_counter = 0x7f08042b;

  public static final int pb_webview_layer = 0x7f08042c;

  public static final int pdf_ic = 0x7f08042d;

  public static final int permission_item_transparent_divider = 0x7f08042e;

  /**
   * Five permissionx_ entries take 0x7f08042f to 0x7f080433, one per name.
   */
  public static final int permissionx_default_dialog_bg = 0x7f08042f;

  public static final int permissionx_ic_alert = 0x7f080430;

  public static final int permissionx_ic_install = 0x7f080431;

  public static final int permissionx_ic_notification = 0x7f080432;

  public static final int permissionx_ic_setting = 0x7f080433;

  public static final int play = 0x7f080434;

  public static final int ppt_ic = 0x7f080435;

  public static final int progress = 0x7f080436;

  /**
   * The ps_ prefix spans 62 entries from 0x7f080437 to ps_view_press at 0x7f080474. That count is
   * 0x3d, which is 61, plus one.
   */
  public static final int ps_album_bg = 0x7f080437;

  public static final int ps_anim_progress = 0x7f080438;

  public static final int ps_audio_placeholder = 0x7f080439;

  public static final int ps_btn_left_bottom_selector = 0x7f08043a;

  public static final int ps_btn_left_normal = 0x7f08043b;

  public static final int ps_btn_left_select = 0x7f08043c;

  public static final int ps_btn_right_bottom_selector = 0x7f08043d;

  public static final int ps_btn_right_normal = 0x7f08043e;

  public static final int ps_btn_right_select = 0x7f08043f;

  public static final int ps_btn_selector = 0x7f080440;

  public static final int ps_cancel_default_bg = 0x7f080441;

  public static final int ps_checkbox_selector = 0x7f080442;

  public static final int ps_default_num_oval_normal = 0x7f080443;

  public static final int ps_default_num_oval_selected = 0x7f080444;

  public static final int ps_default_num_selector = 0x7f080445;

  public static final int ps_dialog_loading_bg = 0x7f080446;

  public static final int ps_dialog_shadow = 0x7f080447;

  public static final int ps_gif_tag = 0x7f080448;

  public static final int ps_ic_audio = 0x7f080449;

  public static final int ps_ic_audio_placeholder = 0x7f08044a;

  public static final int ps_ic_audio_play = 0x7f08044b;

  public static final int ps_ic_audio_play_cover = 0x7f08044c;

  public static final int ps_ic_audio_stop = 0x7f08044d;

  public static final int ps_ic_back = 0x7f08044e;

  public static final int ps_ic_black_back = 0x7f08044f;

  public static final int ps_ic_camera = 0x7f080450;

  public static final int ps_ic_default_arrow = 0x7f080451;

  public static final int ps_ic_delete = 0x7f080452;

  public static final int ps_ic_editor = 0x7f080453;

  public static final int ps_ic_fast_play = 0x7f080454;

  public static final int ps_ic_grey_arrow = 0x7f080455;

  public static final int ps_ic_no_data = 0x7f080456;

  public static final int ps_ic_normal = 0x7f080457;

  public static final int ps_ic_normal_back = 0x7f080458;

  public static final int ps_ic_placeholder = 0x7f080459;

  public static final int ps_ic_preview_selected = 0x7f08045a;

  public static final int ps_ic_progress = 0x7f08045b;

  public static final int ps_ic_seek_bar_thumb = 0x7f08045c;

  public static final int ps_ic_selected = 0x7f08045d;

  public static final int ps_ic_shadow_bg = 0x7f08045e;

  public static final int ps_ic_slow_audio = 0x7f08045f;

  public static final int ps_ic_trans_1px = 0x7f080460;

  public static final int ps_ic_video = 0x7f080461;

  public static final int ps_ic_video_play = 0x7f080462;

  public static final int ps_image_placeholder = 0x7f080463;

  public static final int ps_item_select_bg = 0x7f080464;

  public static final int ps_layer_progress = 0x7f080465;

  public static final int ps_num_oval = 0x7f080466;

  public static final int ps_orange_oval = 0x7f080467;

  public static final int ps_original_checkbox = 0x7f080468;

  public static final int ps_original_wechat_normal = 0x7f080469;

  public static final int ps_original_wechat_selected = 0x7f08046a;

  public static final int ps_preview_checkbox_selector = 0x7f08046b;

  public static final int ps_preview_gallery_bg = 0x7f08046c;

  public static final int ps_preview_gallery_frame = 0x7f08046d;

  public static final int ps_seek_bar_thumb_normal = 0x7f08046e;

  public static final int ps_seek_bar_thumb_pressed = 0x7f08046f;

  public static final int ps_select_complete_bg = 0x7f080470;

  public static final int ps_select_complete_normal_bg = 0x7f080471;

  public static final int ps_transparent_space = 0x7f080472;

  public static final int ps_view_normal = 0x7f080473;

  public static final int ps_view_press = 0x7f080474;

  public static final int rewind_blue_24dp = 0x7f080475;

  /**
   * The rg_ entries alternate _bg and _textcolor for file, main, mine and task, so each _textcolor
   * is its _bg value plus one: rg_file_bg is 0x7f080476 and rg_file_textcolor is 0x7f080477. The
   * pairing holds only because of this order.
   */
  public static final int rg_file_bg = 0x7f080476;

  public static final int rg_file_textcolor = 0x7f080477;

  public static final int rg_main_bg = 0x7f080478;

  public static final int rg_main_textcolor = 0x7f080479;

  public static final int rg_mine_bg = 0x7f08047a;

  public static final int rg_mine_textcolor = 0x7f08047b;

  public static final int rg_task_bg = 0x7f08047c;

  public static final int rg_task_textcolor = 0x7f08047d;

  public static final int rounded_btn = 0x7f08047e;

  public static final int rounded_btn_bordered_red = 0x7f08047f;

  public static final int rounded_btn_bordered_red_genre = 0x7f080480;

  public static final int sb_bar = 0x7f080481;

  /**
   * Seventeen selector_ entries run from 0x7f080482 to 0x7f080492. selector_menu_ entries sit
   * between selector_cb_ and selector_thumb purely by name order.
   */
  public static final int selector_cb_aria2 = 0x7f080482;

  public static final int selector_cb_password = 0x7f080483;

  public static final int selector_cb_see = 0x7f080484;

  public static final int selector_cb_see_black = 0x7f080485;

  public static final int selector_menu_aria2_home = 0x7f080486;

  public static final int selector_menu_aria2_task = 0x7f080487;

  public static final int selector_menu_device = 0x7f080488;

  public static final int selector_menu_file = 0x7f080489;

  public static final int selector_menu_guide = 0x7f08048a;

  public static final int selector_menu_home = 0x7f08048b;

  public static final int selector_menu_media = 0x7f08048c;

  public static final int selector_menu_mine = 0x7f08048d;

  public static final int selector_menu_navi = 0x7f08048e;

  public static final int selector_menu_photo = 0x7f08048f;

  public static final int selector_thumb = 0x7f080490;

  public static final int selector_track = 0x7f080491;

  public static final int selector_white = 0x7f080492;

  public static final int send_curved = 0x7f080493;

  public static final int shadow_toast = 0x7f080494;

  /**
   * Fifty-five shape_ entries fill 0x7f080495 to 0x7f0804cb. Colour and corner hints in names,
   * such as _corner_25 or _corner_8, do not affect the values, which follow the list order only.
   */
  public static final int shape_app_update_top = 0x7f080495;

  public static final int shape_blue_corner_btn = 0x7f080496;

  public static final int shape_blue_stroke = 0x7f080497;

  public static final int shape_blue_stroke_solid = 0x7f080498;

  public static final int shape_btn_light_bg = 0x7f080499;

  public static final int shape_custom_divider = 0x7f08049a;

  public static final int shape_default_bg = 0x7f08049b;

  public static final int shape_device_selected_layout = 0x7f08049c;

  public static final int shape_disable_corner = 0x7f08049d;

  public static final int shape_disable_no_corner = 0x7f08049e;

  public static final int shape_e7c690_coner_2 = 0x7f08049f;

  public static final int shape_edit_bg = 0x7f0804a0;

  public static final int shape_enable_corner = 0x7f0804a1;

  public static final int shape_enable_no_corner = 0x7f0804a2;

  public static final int shape_fill_pgsb = 0x7f0804a3;

  public static final int shape_gap_line = 0x7f0804a4;

  public static final int shape_gradient_device_bg = 0x7f0804a5;

  public static final int shape_gradient_remote_bg = 0x7f0804a6;

  public static final int shape_grey_corner_12 = 0x7f0804a7;

  public static final int shape_grey_corner_25 = 0x7f0804a8;

  public static final int shape_grey_corner_4 = 0x7f0804a9;

  public static final int shape_grey_corner_8 = 0x7f0804aa;

  public static final int shape_grey_oval = 0x7f0804ab;

  public static final int shape_handle_drawable = 0x7f0804ac;

  public static final int shape_indicator_bg = 0x7f0804ad;

  public static final int shape_loading_bg = 0x7f0804ae;

  public static final int shape_mid_pgsb = 0x7f0804af;

  public static final int shape_no_bottom_line = 0x7f0804b0;

  public static final int shape_offline_point = 0x7f0804b1;

  public static final int shape_online_point = 0x7f0804b2;

  public static final int shape_pgs_bar_bg = 0x7f0804b3;

  public static final int shape_pgsb = 0x7f0804b4;

  public static final int shape_point_black = 0x7f0804b5;

  public static final int shape_red_corner_25 = 0x7f0804b6;

  public static final int shape_red_corner_8 = 0x7f0804b7;

  public static final int shape_red_point = 0x7f0804b8;

  public static final int shape_red_point6 = 0x7f0804b9;

  public static final int shape_search_corner_25 = 0x7f0804ba;

  public static final int shape_shadow_card = 0x7f0804bb;

  public static final int shape_switchbtn_check_selector = 0x7f0804bc;

  public static final int shape_theme_aria2_corner_25 = 0x7f0804bd;

  public static final int shape_theme_corner_25 = 0x7f0804be;

  public static final int shape_theme_corner_25_alpha_10 = 0x7f0804bf;

  public static final int shape_theme_corner_4 = 0x7f0804c0;

  public static final int shape_theme_corner_8 = 0x7f0804c1;

  public static final int shape_theme_stroke_25 = 0x7f0804c2;

  public static final int shape_toast = 0x7f0804c3;

  public static final int shape_white_corner_25 = 0x7f0804c4;

  public static final int shape_white_corner_8 = 0x7f0804c5;

  public static final int shape_white_oval = 0x7f0804c6;

  public static final int shape_white_stroke_rectangle = 0x7f0804c7;

  public static final int shape_white_stroke_solid = 0x7f0804c8;

  public static final int shape_with_bottom_line_blue = 0x7f0804c9;

  public static final int shape_with_bottom_line_grey = 0x7f0804ca;

  public static final int shape_with_line_main = 0x7f0804cb;

  public static final int spinner_loading = 0x7f0804cc;

  /**
   * Thirteen ss_sheetbar_ entries hold 0x7f0804cd to 0x7f0804d9. The left, middle and right
   * variants of each button state are consecutive, for example the focus set at 0x7f0804ce through
   * 0x7f0804d0.
   */
  public static final int ss_sheetbar_bg = 0x7f0804cd;

  public static final int ss_sheetbar_button_focus_left = 0x7f0804ce;

  public static final int ss_sheetbar_button_focus_middle = 0x7f0804cf;

  public static final int ss_sheetbar_button_focus_right = 0x7f0804d0;

  public static final int ss_sheetbar_button_normal_left = 0x7f0804d1;

  public static final int ss_sheetbar_button_normal_middle = 0x7f0804d2;

  public static final int ss_sheetbar_button_normal_right = 0x7f0804d3;

  public static final int ss_sheetbar_button_push_left = 0x7f0804d4;

  public static final int ss_sheetbar_button_push_middle = 0x7f0804d5;

  public static final int ss_sheetbar_button_push_right = 0x7f0804d6;

  public static final int ss_sheetbar_separated_horizontal = 0x7f0804d7;

  public static final int ss_sheetbar_shadow_left = 0x7f0804d8;

  public static final int ss_sheetbar_shadow_right = 0x7f0804d9;

  public static final int star = 0x7f0804da;

  public static final int tab_background = 0x7f0804db;

  public static final int test_level_drawable = 0x7f0804dc;

  /**
   * Ten toolbar_ pairs run from 0x7f0804dd to 0x7f0804f0. Each _pressed value is its _normal value
   * plus one: toolbar_video_normal is 0x7f0804ef and toolbar_video_pressed is 0x7f0804f0.
   */
  public static final int toolbar_album_normal = 0x7f0804dd;

  public static final int toolbar_album_pressed = 0x7f0804de;

  public static final int toolbar_device_normal = 0x7f0804df;

  public static final int toolbar_device_pressed = 0x7f0804e0;

  public static final int toolbar_files_normal = 0x7f0804e1;

  public static final int toolbar_files_pressed = 0x7f0804e2;

  public static final int toolbar_guide_normal = 0x7f0804e3;

  public static final int toolbar_guide_pressed = 0x7f0804e4;

  public static final int toolbar_home_normal = 0x7f0804e5;

  public static final int toolbar_home_pressed = 0x7f0804e6;

  public static final int toolbar_media_normal = 0x7f0804e7;

  public static final int toolbar_media_pressed = 0x7f0804e8;

  public static final int toolbar_navi_normal = 0x7f0804e9;

  public static final int toolbar_navi_pressed = 0x7f0804ea;

  public static final int toolbar_photo_normal = 0x7f0804eb;

  public static final int toolbar_photo_pressed = 0x7f0804ec;

  public static final int toolbar_user_normal = 0x7f0804ed;

  public static final int toolbar_user_pressed = 0x7f0804ee;

  public static final int toolbar_video_normal = 0x7f0804ef;

  public static final int toolbar_video_pressed = 0x7f0804f0;

  public static final int tooltip_frame_dark = 0x7f0804f1;

  public static final int tooltip_frame_light = 0x7f0804f2;

  public static final int utils_toast_bg = 0x7f0804f3;

  public static final int wechat = 0x7f0804f4;

  public static final int white_radius = 0x7f0804f5;

  /**
   * This is the highest value, 0x7f0804f6, which is 2131232990 in decimal. With 0x7f080029 as the
   * lowest, every constant here lies within the closed range between those two values.
   */
  public static final int word_ic = 0x7f0804f6;

  /**
   * The empty private constructor is the class's only constructor, so no code outside this class
   * can create an instance. Nothing inside it calls the constructor, so no instance ever exists.
   */
  private R$drawable() {}
}
