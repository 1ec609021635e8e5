/*
 * Declares named int constants, one per layout resource name, for passing wherever a layout
 * resource id is expected; the class has no behaviour and no mutable state, and needs no call
 * order. Each field is a static final int with a literal initializer, which Java treats as a
 * compile-time constant and copies into every class that reads it. So a changed value reaches a
 * caller only once that caller is recompiled. The values rise strictly as the names go in
 * alphabetical order, and no two fields share a value.
 */
package com.dranelio.easyexplorer.common;

/**
 * The class is final and its only constructor is private, so it is used solely through its static
 * fields and cannot be instantiated or subclassed from outside.
 */
public final class R$layout {
  /**
   * The lowest value in the class is 2131558400. The _xpopup_ entries that follow go up by exactly
   * one each, ending at 2131558413 for _xpopup_part_shadow_popup_view.
   */
  public static final int _xpopup_adapter_text = 2131558400;

  public static final int _xpopup_adapter_text_match = 2131558401;

  public static final int _xpopup_attach_impl_list = 2131558402;

  public static final int _xpopup_attach_popup_view = 2131558403;

  public static final int _xpopup_bottom_impl_list = 2131558404;

  public static final int _xpopup_bottom_popup_view = 2131558405;

  public static final int _xpopup_center_impl_confirm = 2131558406;

  public static final int _xpopup_center_impl_list = 2131558407;

  public static final int _xpopup_center_impl_loading = 2131558408;

  public static final int _xpopup_center_popup_view = 2131558409;

  public static final int _xpopup_divider = 2131558410;

  public static final int _xpopup_drawer_popup_view = 2131558411;

  public static final int _xpopup_image_viewer_popup_view = 2131558412;

  public static final int _xpopup_part_shadow_popup_view = 2131558413;

  /**
   * The numbering carries on without a break from 2131558413 to 2131558414. It keeps rising by one
   * through abs_databinding at 2131558442.
   */
  public static final int abc_action_bar_title_item = 2131558414;

  public static final int abc_action_bar_up_container = 2131558415;

  public static final int abc_action_menu_item_layout = 2131558416;

  public static final int abc_action_menu_layout = 2131558417;

  public static final int abc_action_mode_bar = 2131558418;

  public static final int abc_action_mode_close_item_material = 2131558419;

  public static final int abc_activity_chooser_view = 2131558420;

  public static final int abc_activity_chooser_view_list_item = 2131558421;

  public static final int abc_alert_dialog_button_bar_material = 2131558422;

  public static final int abc_alert_dialog_material = 2131558423;

  public static final int abc_alert_dialog_title_material = 2131558424;

  public static final int abc_cascading_menu_item_layout = 2131558425;

  public static final int abc_dialog_title_material = 2131558426;

  public static final int abc_expanded_menu_layout = 2131558427;

  public static final int abc_list_menu_item_checkbox = 2131558428;

  public static final int abc_list_menu_item_icon = 2131558429;

  public static final int abc_list_menu_item_layout = 2131558430;

  public static final int abc_list_menu_item_radio = 2131558431;

  public static final int abc_popup_menu_header_item_layout = 2131558432;

  public static final int abc_popup_menu_item_layout = 2131558433;

  public static final int abc_screen_content_include = 2131558434;

  public static final int abc_screen_simple = 2131558435;

  public static final int abc_screen_simple_overlay_action_mode = 2131558436;

  public static final int abc_screen_toolbar = 2131558437;

  public static final int abc_search_dropdown_item_icons_2line = 2131558438;

  public static final int abc_search_view = 2131558439;

  public static final int abc_select_dialog_material = 2131558440;

  public static final int abc_tooltip = 2131558441;

  public static final int abs_databinding = 2131558442;

  /**
   * The value jumps by 49, from 2131558442 to 2131558491. A field's position in this list
   * therefore cannot be used to work out its value; read the literal itself.
   */
  public static final int activity_doc_viewer = 2131558491;

  /**
   * Another jump: 2131558491 is followed by 2131558667, a step of 176. From here the album_
   * entries run consecutively up to 2131558680.
   */
  public static final int agentweb_error_page = 2131558667;

  public static final int album_activity_album_dark = 2131558668;

  public static final int album_activity_album_light = 2131558669;

  public static final int album_activity_gallery = 2131558670;

  public static final int album_activity_null = 2131558671;

  public static final int album_content_album = 2131558672;

  public static final int album_dialog_floder = 2131558673;

  public static final int album_dialog_loading = 2131558674;

  public static final int album_item_content_button = 2131558675;

  public static final int album_item_content_image = 2131558676;

  public static final int album_item_content_video = 2131558677;

  public static final int album_item_dialog_folder = 2131558678;

  public static final int album_toolbar_dark = 2131558679;

  public static final int album_toolbar_light = 2131558680;

  public static final int app_update_dialog_update = 2131558681;

  public static final int banner = 2131558682;

  public static final int brvah_quick_view_load_more = 2131558683;

  public static final int bvp_layout = 2131558684;

  /**
   * 2131558685 is skipped between bvp_layout (2131558684) and custom_dialog (2131558686), so
   * neighbouring names are not always one apart even inside a dense run.
   */
  public static final int custom_dialog = 2131558686;

  public static final int customactivityoncrash_default_error_activity = 2131558687;

  public static final int design_bottom_navigation_item = 2131558688;

  public static final int design_bottom_sheet_dialog = 2131558689;

  public static final int design_layout_snackbar = 2131558690;

  public static final int design_layout_snackbar_include = 2131558691;

  public static final int design_layout_tab_icon = 2131558692;

  public static final int design_layout_tab_text = 2131558693;

  public static final int design_menu_item_action_area = 2131558694;

  public static final int design_navigation_item = 2131558695;

  public static final int design_navigation_item_header = 2131558696;

  public static final int design_navigation_item_separator = 2131558697;

  public static final int design_navigation_item_subheader = 2131558698;

  public static final int design_navigation_menu = 2131558699;

  public static final int design_navigation_menu_item = 2131558700;

  public static final int design_text_input_end_icon = 2131558701;

  public static final int design_text_input_start_icon = 2131558702;

  /**
   * After design_text_input_start_icon at 2131558702 the next value is 2131558709, skipping six
   * numbers.
   */
  public static final int dlg_alert = 2131558709;

  public static final int dlg_progress_loading = 2131558710;

  public static final int dlg_spinner = 2131558711;

  public static final int doc_view = 2131558712;

  public static final int doc_web_view = 2131558713;

  /**
   * 2131558714 is skipped before exo_list_divider. Two more, 2131558716 and 2131558717, are
   * skipped before exo_player_control_view at 2131558718.
   */
  public static final int exo_list_divider = 2131558715;

  public static final int exo_player_control_view = 2131558718;

  public static final int exo_player_view = 2131558719;

  public static final int exo_styled_player_control_ffwd_button = 2131558720;

  public static final int exo_styled_player_control_rewind_button = 2131558721;

  public static final int exo_styled_player_control_view = 2131558722;

  public static final int exo_styled_player_view = 2131558723;

  public static final int exo_styled_settings_list = 2131558724;

  public static final int exo_styled_settings_list_item = 2131558725;

  public static final int exo_styled_sub_settings_list_item = 2131558726;

  public static final int exo_track_selection_dialog = 2131558727;

  public static final int fastscroller_popup = 2131558728;

  public static final int fastscroller_track_thumb = 2131558729;

  /**
   * The step from fastscroller_track_thumb (2131558729) to fragment_image_viewer_dialog
   * (2131558748) is 19.
   */
  public static final int fragment_image_viewer_dialog = 2131558748;

  /**
   * 2131558748 to 2131558778 is a step of 30. The two ime_ entries are then consecutive.
   */
  public static final int ime_base_split_test_activity = 2131558778;

  public static final int ime_secondary_split_test_activity = 2131558779;

  /**
   * The item_imageviewer_ entries are consecutive, 2131558792 through 2131558794.
   */
  public static final int item_imageviewer_photo = 2131558792;

  public static final int item_imageviewer_subsampling = 2131558793;

  public static final int item_imageviewer_video = 2131558794;

  /**
   * layout_folder_action_bar is at 2131558828, and the next field jumps 22 to 2131558850. The
   * layout_tab group after that runs consecutively to layout_toast_success at 2131558860.
   */
  public static final int layout_folder_action_bar = 2131558828;

  public static final int layout_progress_dialog = 2131558850;

  public static final int layout_tab = 2131558853;

  public static final int layout_tab_bottom = 2131558854;

  public static final int layout_tab_left = 2131558855;

  public static final int layout_tab_right = 2131558856;

  public static final int layout_tab_segment = 2131558857;

  public static final int layout_tab_top = 2131558858;

  public static final int layout_toast_failure = 2131558859;

  public static final int layout_toast_success = 2131558860;

  /**
   * A step of 14 from 2131558860 leads to list_item_pdf. The m3_, material_ and mtrl_ entries then
   * follow one apart up to 2131558925.
   */
  public static final int list_item_pdf = 2131558874;

  public static final int m3_alert_dialog = 2131558875;

  public static final int m3_alert_dialog_actions = 2131558876;

  public static final int m3_alert_dialog_title = 2131558877;

  public static final int m3_auto_complete_simple_item = 2131558878;

  public static final int m3_side_sheet_dialog = 2131558879;

  public static final int material_chip_input_combo = 2131558880;

  public static final int material_clock_display = 2131558881;

  public static final int material_clock_display_divider = 2131558882;

  public static final int material_clock_period_toggle = 2131558883;

  public static final int material_clock_period_toggle_land = 2131558884;

  public static final int material_clockface_textview = 2131558885;

  public static final int material_clockface_view = 2131558886;

  public static final int material_radial_view_group = 2131558887;

  public static final int material_textinput_timepicker = 2131558888;

  public static final int material_time_chip = 2131558889;

  public static final int material_time_input = 2131558890;

  public static final int material_timepicker = 2131558891;

  public static final int material_timepicker_dialog = 2131558892;

  public static final int material_timepicker_textinput_display = 2131558893;

  public static final int mtrl_alert_dialog = 2131558894;

  public static final int mtrl_alert_dialog_actions = 2131558895;

  public static final int mtrl_alert_dialog_title = 2131558896;

  public static final int mtrl_alert_select_dialog_item = 2131558897;

  public static final int mtrl_alert_select_dialog_multichoice = 2131558898;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131558899;

  public static final int mtrl_auto_complete_simple_item = 2131558900;

  public static final int mtrl_calendar_day = 2131558901;

  public static final int mtrl_calendar_day_of_week = 2131558902;

  public static final int mtrl_calendar_days_of_week = 2131558903;

  public static final int mtrl_calendar_horizontal = 2131558904;

  public static final int mtrl_calendar_month = 2131558905;

  public static final int mtrl_calendar_month_labeled = 2131558906;

  public static final int mtrl_calendar_month_navigation = 2131558907;

  public static final int mtrl_calendar_months = 2131558908;

  public static final int mtrl_calendar_vertical = 2131558909;

  public static final int mtrl_calendar_year = 2131558910;

  public static final int mtrl_layout_snackbar = 2131558911;

  public static final int mtrl_layout_snackbar_include = 2131558912;

  public static final int mtrl_navigation_rail_item = 2131558913;

  public static final int mtrl_picker_actions = 2131558914;

  public static final int mtrl_picker_dialog = 2131558915;

  public static final int mtrl_picker_fullscreen = 2131558916;

  public static final int mtrl_picker_header_dialog = 2131558917;

  public static final int mtrl_picker_header_fullscreen = 2131558918;

  public static final int mtrl_picker_header_selection_text = 2131558919;

  public static final int mtrl_picker_header_title_text = 2131558920;

  public static final int mtrl_picker_header_toggle = 2131558921;

  public static final int mtrl_picker_text_input_date = 2131558922;

  public static final int mtrl_picker_text_input_date_range = 2131558923;

  public static final int mtrl_search_bar = 2131558924;

  public static final int mtrl_search_view = 2131558925;

  /**
   * The notification_ run starts at 2131558930, five above mtrl_search_view, and continues without
   * gaps through permissionx_permission_item at 2131558952.
   */
  public static final int notification_action = 2131558930;

  public static final int notification_action_tombstone = 2131558931;

  public static final int notification_media_action = 2131558932;

  public static final int notification_media_cancel_action = 2131558933;

  public static final int notification_template_big_media = 2131558934;

  public static final int notification_template_big_media_custom = 2131558935;

  public static final int notification_template_big_media_narrow = 2131558936;

  public static final int notification_template_big_media_narrow_custom = 2131558937;

  public static final int notification_template_custom_big = 2131558938;

  public static final int notification_template_icon_group = 2131558939;

  public static final int notification_template_lines_media = 2131558940;

  public static final int notification_template_media = 2131558941;

  public static final int notification_template_media_custom = 2131558942;

  public static final int notification_template_part_chronometer = 2131558943;

  public static final int notification_template_part_time = 2131558944;

  public static final int notify_download = 2131558945;

  public static final int overlay = 2131558946;

  public static final int page_item_pdf = 2131558947;

  public static final int pager_navigator_layout = 2131558948;

  public static final int pager_navigator_layout_no_scroll = 2131558949;

  public static final int pdf_view_page_loading_layout = 2131558950;

  public static final int permissionx_default_dialog_layout = 2131558951;

  public static final int permissionx_permission_item = 2131558952;

  /**
   * The largest gap in the class, 54, lies between 2131558952 and 2131559006. The ps_ entries then
   * run consecutively to 2131559027.
   */
  public static final int ps_activity_container = 2131559006;

  public static final int ps_album_folder_item = 2131559007;

  public static final int ps_alert_dialog = 2131559008;

  public static final int ps_bottom_nav_bar = 2131559009;

  public static final int ps_common_dialog = 2131559010;

  public static final int ps_complete_selected_layout = 2131559011;

  public static final int ps_custom_preview_image = 2131559012;

  public static final int ps_dialog_camera_selected = 2131559013;

  public static final int ps_empty = 2131559014;

  public static final int ps_fragment_preview = 2131559015;

  public static final int ps_fragment_selector = 2131559016;

  public static final int ps_item_grid_audio = 2131559017;

  public static final int ps_item_grid_camera = 2131559018;

  public static final int ps_item_grid_image = 2131559019;

  public static final int ps_item_grid_video = 2131559020;

  public static final int ps_preview_audio = 2131559021;

  public static final int ps_preview_gallery_item = 2131559022;

  public static final int ps_preview_image = 2131559023;

  public static final int ps_preview_video = 2131559024;

  public static final int ps_remind_dialog = 2131559025;

  public static final int ps_title_bar = 2131559026;

  public static final int ps_window_folder = 2131559027;

  public static final int request_permission_rationale = 2131559028;

  public static final int request_permission_rationale_item = 2131559029;

  /**
   * 2131559030 and 2131559031 are skipped after request_permission_rationale_item.
   */
  public static final int select_dialog_item_material = 2131559032;

  public static final int select_dialog_multichoice_material = 2131559033;

  public static final int select_dialog_singlechoice_material = 2131559034;

  /**
   * select_dialog_singlechoice_material (2131559034) is followed by splash_screen_view at
   * 2131559043, nine higher.
   */
  public static final int splash_screen_view = 2131559043;

  public static final int support_simple_spinner_dropdown_item = 2131559044;

  public static final int utils_toast_view = 2131559045;

  /**
   * 2131559046 is skipped before view_empty.
   */
  public static final int view_empty = 2131559047;

  public static final int view_update_dialog_plentiful = 2131559048;

  public static final int view_update_dialog_simple = 2131559049;

  public static final int widget_alert = 2131559050;

  public static final int widget_common_toolbar = 2131559051;

  public static final int widget_scollerble_toolbar = 2131559052;

  /**
   * 2131559054 is the highest value here, with 2131559053 skipped before it. Every layout value
   * lies between 2131558400 and 2131559054, below each value in R$menu, R$mipmap, R$plurals, R$raw
   * and R$xml.
   */
  public static final int x_view_footer_load_more_simple = 2131559054;

  /**
   * An empty body is enough: declaring it private suppresses the default public constructor.
   */
  private R$layout() {
  }
}
