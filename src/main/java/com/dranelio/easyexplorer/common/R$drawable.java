/*
 * Maps drawable resource names to integer ids, with one public static final int per drawable, so
 * other code can name a drawable by a constant instead of by a file. Almost every value is written
 * inline, which makes it a compile-time constant that the Java compiler copies into each class
 * that reads it. Three fields are blank finals that the static initializer at the end sets once,
 * when the class is initialized, so readers fetch those three from this class at run time. Nothing
 * is computed, and no state changes after initialization. The private constructor keeps the class
 * from being instantiated.
 */
package com.dranelio.easyexplorer.common;

/**
 * Final, with only static members, so it works only as a namespace: the compiler rejects
 * subclasses, and the private constructor at the end blocks instances.
 */
public final class R$drawable {
  /**
   * A class that reads an inline constant such as this one gets 2131230761 written into its own
   * bytecode. Editing the number here therefore has no effect on that class until it is recompiled
   * as well.
   */
  public static final int _xpopup_loading_bg = 2131230761;

  /**
   * _xpopup_round3_bg at 2131230762 and _xpopup_round3_dark_bg at 2131230763 are separate ids.
   * Nothing in this class links a light entry to its dark partner, so the caller must pick between
   * them.
   */
  public static final int _xpopup_round3_bg = 2131230762;

  public static final int _xpopup_round3_dark_bg = 2131230763;

  public static final int _xpopup_round3_top_bg = 2131230764;

  public static final int _xpopup_round3_top_dark_bg = 2131230765;

  public static final int _xpopup_shadow = 2131230766;

  /**
   * The abc_ entries take consecutive values, from 2131230767 here to 2131230845 at
   * abc_vector_test, which is 79 fields. Callers should still refer to each by name and not add an
   * offset to a neighbour, because that spacing does not hold across the whole file.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230767;

  public static final int abc_action_bar_item_background_material = 2131230768;

  public static final int abc_btn_borderless_material = 2131230769;

  public static final int abc_btn_check_material = 2131230770;

  public static final int abc_btn_check_material_anim = 2131230771;

  /**
   * The numeric suffixes in names such as _000 and _015 are part of the identifier, not indexes.
   * abc_btn_check_to_on_mtrl_000 is 2131230772 and _015 is 2131230773, only one apart.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230772;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230773;

  public static final int abc_btn_colored_material = 2131230774;

  public static final int abc_btn_default_mtrl_shape = 2131230775;

  public static final int abc_btn_radio_material = 2131230776;

  public static final int abc_btn_radio_material_anim = 2131230777;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230778;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230779;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230780;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230781;

  public static final int abc_cab_background_internal_bg = 2131230782;

  public static final int abc_cab_background_top_material = 2131230783;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230784;

  public static final int abc_control_background_material = 2131230785;

  public static final int abc_dialog_material_background = 2131230786;

  public static final int abc_edit_text_material = 2131230787;

  public static final int abc_ic_ab_back_material = 2131230788;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230789;

  public static final int abc_ic_clear_material = 2131230790;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230791;

  public static final int abc_ic_go_search_api_material = 2131230792;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230793;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230794;

  public static final int abc_ic_menu_overflow_material = 2131230795;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230796;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230797;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230798;

  public static final int abc_ic_search_api_material = 2131230799;

  public static final int abc_ic_voice_search_api_material = 2131230800;

  public static final int abc_item_background_holo_dark = 2131230801;

  public static final int abc_item_background_holo_light = 2131230802;

  public static final int abc_list_divider_material = 2131230803;

  public static final int abc_list_divider_mtrl_alpha = 2131230804;

  public static final int abc_list_focused_holo = 2131230805;

  public static final int abc_list_longpressed_holo = 2131230806;

  public static final int abc_list_pressed_holo_dark = 2131230807;

  public static final int abc_list_pressed_holo_light = 2131230808;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230809;

  public static final int abc_list_selector_background_transition_holo_light = 2131230810;

  public static final int abc_list_selector_disabled_holo_dark = 2131230811;

  public static final int abc_list_selector_disabled_holo_light = 2131230812;

  public static final int abc_list_selector_holo_dark = 2131230813;

  public static final int abc_list_selector_holo_light = 2131230814;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230815;

  public static final int abc_popup_background_mtrl_mult = 2131230816;

  public static final int abc_ratingbar_indicator_material = 2131230817;

  public static final int abc_ratingbar_material = 2131230818;

  public static final int abc_ratingbar_small_material = 2131230819;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230820;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230821;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230822;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230823;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230824;

  public static final int abc_seekbar_thumb_material = 2131230825;

  public static final int abc_seekbar_tick_mark_material = 2131230826;

  public static final int abc_seekbar_track_material = 2131230827;

  public static final int abc_spinner_mtrl_am_alpha = 2131230828;

  public static final int abc_spinner_textfield_background_material = 2131230829;

  public static final int abc_star_black_48dp = 2131230830;

  public static final int abc_star_half_black_48dp = 2131230831;

  public static final int abc_switch_thumb_material = 2131230832;

  public static final int abc_switch_track_mtrl_alpha = 2131230833;

  public static final int abc_tab_indicator_material = 2131230834;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230835;

  public static final int abc_text_cursor_material = 2131230836;

  public static final int abc_text_select_handle_left_mtrl = 2131230837;

  public static final int abc_text_select_handle_middle_mtrl = 2131230838;

  public static final int abc_text_select_handle_right_mtrl = 2131230839;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230840;

  public static final int abc_textfield_default_mtrl_alpha = 2131230841;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230842;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230843;

  public static final int abc_textfield_search_material = 2131230844;

  public static final int abc_vector_test = 2131230845;

  /**
   * album_abc_spinner_white is 2131230848, while abc_vector_test just above is 2131230845. Adding
   * one to the earlier id gives 2131230846, which no field in this class holds, so being
   * neighbours by name does not make two fields neighbours by number.
   */
  public static final int album_abc_spinner_white = 2131230848;

  public static final int album_ic_add_photo_white = 2131230849;

  public static final int album_ic_back_white = 2131230850;

  public static final int album_ic_done_white = 2131230851;

  public static final int album_ic_eye_white = 2131230852;

  public static final int album_ic_image_camera_white = 2131230853;

  public static final int album_ic_video_camera_white = 2131230854;

  public static final int album_tag_video_white = 2131230855;

  /**
   * all_doc_ic, excel_ic, pdf_ic, ppt_ic and word_ic are a different set of ids from the file_
   * entries further down. Code that picks an icon per document type must read consistently from
   * one of the two sets.
   */
  public static final int all_doc_ic = 2131230857;

  /**
   * Several fields have loading in the name, among them anim_loading here, img_loading, loading,
   * shape_loading_bg and spinner_loading. Each is a distinct id, so switching a view from one to
   * another changes the resource it shows.
   */
  public static final int anim_loading = 2131230858;

  public static final int app_update_bg_button = 2131230859;

  public static final int app_update_bg_white_radius_6 = 2131230860;

  public static final int app_update_dialog_close = 2131230861;

  public static final int app_update_dialog_default = 2131230862;

  /**
   * avd_hide_password and avd_show_password are 2131230867 and 2131230868. m3_avd_hide_password
   * and m3_avd_show_password are 2131231681 and 2131231682. These are two separate pairs, and
   * swapping one pair for the other changes which resources load.
   */
  public static final int avd_hide_password = 2131230867;

  public static final int avd_show_password = 2131230868;

  public static final int bg_progress_loading = 2131230872;

  public static final int bg_update_btn = 2131230874;

  public static final int bg_update_dialog = 2131230875;

  public static final int black_background = 2131230876;

  public static final int brvah_sample_footer_loading = 2131230878;

  public static final int brvah_sample_footer_loading_progress = 2131230879;

  /**
   * The four btn_checkbox_ ids run from 2131230882 to 2131230885, and the btn_radio_ ids resume at
   * 2131230890. The step of five between the groups means a range check written for one group
   * never matches the other.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230882;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230883;

  public static final int btn_checkbox_unchecked_mtrl = 2131230884;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230885;

  public static final int btn_radio_off_mtrl = 2131230890;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230891;

  public static final int btn_radio_on_mtrl = 2131230892;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230893;

  public static final int compat_splash_screen = 2131230909;

  public static final int compat_splash_screen_no_icon_background = 2131230910;

  public static final int custom_bg_primary = 2131230911;

  public static final int customactivityoncrash_error_image = 2131230913;

  public static final int design_fab_background = 2131230915;

  public static final int design_ic_visibility = 2131230916;

  public static final int design_ic_visibility_off = 2131230917;

  public static final int design_password_eye = 2131230918;

  public static final int design_snackbar_background = 2131230919;

  public static final int down = 2131230920;

  /**
   * empty_bg at 2131230922 and empty_drawable at 2131230923 are consecutive but distinct. Code
   * that needs one of them must name it exactly, since both compile equally well.
   */
  public static final int empty_bg = 2131230922;

  public static final int empty_drawable = 2131230923;

  public static final int excel_ic = 2131230924;

  /**
   * The exo_ entries run unbroken from 2131230925 here to 2131230972 at exo_icon_vr, 48 fields,
   * then continue at 2131230990 with exo_notification_fastforward. An index computed as id minus
   * 2131230925 would be wrong after that step of 18.
   */
  public static final int exo_controls_fastforward = 2131230925;

  public static final int exo_controls_fullscreen_enter = 2131230926;

  public static final int exo_controls_fullscreen_exit = 2131230927;

  public static final int exo_controls_next = 2131230928;

  public static final int exo_controls_pause = 2131230929;

  public static final int exo_controls_play = 2131230930;

  public static final int exo_controls_previous = 2131230931;

  public static final int exo_controls_repeat_all = 2131230932;

  public static final int exo_controls_repeat_off = 2131230933;

  public static final int exo_controls_repeat_one = 2131230934;

  public static final int exo_controls_rewind = 2131230935;

  public static final int exo_controls_shuffle_off = 2131230936;

  public static final int exo_controls_shuffle_on = 2131230937;

  public static final int exo_controls_vr = 2131230938;

  public static final int exo_edit_mode_logo = 2131230939;

  public static final int exo_ic_audiotrack = 2131230940;

  public static final int exo_ic_check = 2131230941;

  public static final int exo_ic_chevron_left = 2131230942;

  public static final int exo_ic_chevron_right = 2131230943;

  public static final int exo_ic_default_album_image = 2131230944;

  public static final int exo_ic_forward = 2131230945;

  public static final int exo_ic_fullscreen_enter = 2131230946;

  public static final int exo_ic_fullscreen_exit = 2131230947;

  public static final int exo_ic_pause_circle_filled = 2131230948;

  public static final int exo_ic_play_circle_filled = 2131230949;

  public static final int exo_ic_rewind = 2131230950;

  public static final int exo_ic_settings = 2131230951;

  public static final int exo_ic_skip_next = 2131230952;

  public static final int exo_ic_skip_previous = 2131230953;

  public static final int exo_ic_speed = 2131230954;

  public static final int exo_ic_subtitle_off = 2131230955;

  public static final int exo_ic_subtitle_on = 2131230956;

  public static final int exo_icon_circular_play = 2131230957;

  public static final int exo_icon_fastforward = 2131230958;

  public static final int exo_icon_fullscreen_enter = 2131230959;

  public static final int exo_icon_fullscreen_exit = 2131230960;

  public static final int exo_icon_next = 2131230961;

  public static final int exo_icon_pause = 2131230962;

  public static final int exo_icon_play = 2131230963;

  public static final int exo_icon_previous = 2131230964;

  public static final int exo_icon_repeat_all = 2131230965;

  public static final int exo_icon_repeat_off = 2131230966;

  public static final int exo_icon_repeat_one = 2131230967;

  public static final int exo_icon_rewind = 2131230968;

  public static final int exo_icon_shuffle_off = 2131230969;

  public static final int exo_icon_shuffle_on = 2131230970;

  public static final int exo_icon_stop = 2131230971;

  public static final int exo_icon_vr = 2131230972;

  /**
   * The eight exo_notification_ ids are 2131230990 through 2131230997, one apart.
   * exo_rounded_rectangle continues at 2131230998 right after them.
   */
  public static final int exo_notification_fastforward = 2131230990;

  public static final int exo_notification_next = 2131230991;

  public static final int exo_notification_pause = 2131230992;

  public static final int exo_notification_play = 2131230993;

  public static final int exo_notification_previous = 2131230994;

  public static final int exo_notification_rewind = 2131230995;

  public static final int exo_notification_small_icon = 2131230996;

  public static final int exo_notification_stop = 2131230997;

  public static final int exo_rounded_rectangle = 2131230998;

  /**
   * From exo_rounded_rectangle at 2131230998 to exo_styled_controls_shuffle_on at 2131231016 there
   * are 19 consecutive values.
   */
  public static final int exo_styled_controls_audiotrack = 2131230999;

  public static final int exo_styled_controls_check = 2131231000;

  public static final int exo_styled_controls_fastforward = 2131231001;

  public static final int exo_styled_controls_fullscreen_enter = 2131231002;

  public static final int exo_styled_controls_fullscreen_exit = 2131231003;

  public static final int exo_styled_controls_next = 2131231004;

  public static final int exo_styled_controls_overflow_hide = 2131231005;

  public static final int exo_styled_controls_overflow_show = 2131231006;

  public static final int exo_styled_controls_pause = 2131231007;

  public static final int exo_styled_controls_play = 2131231008;

  public static final int exo_styled_controls_previous = 2131231009;

  public static final int exo_styled_controls_repeat_all = 2131231010;

  public static final int exo_styled_controls_repeat_off = 2131231011;

  public static final int exo_styled_controls_repeat_one = 2131231012;

  public static final int exo_styled_controls_rewind = 2131231013;

  public static final int exo_styled_controls_settings = 2131231014;

  public static final int exo_styled_controls_shuffle_off = 2131231015;

  public static final int exo_styled_controls_shuffle_on = 2131231016;

  /**
   * exo_styled_controls_speed is 2131231019, three above exo_styled_controls_shuffle_on at
   * 2131231016, so the exo_styled_controls_ fields do not form one unbroken numeric range.
   */
  public static final int exo_styled_controls_speed = 2131231019;

  public static final int exo_styled_controls_subtitle_off = 2131231020;

  public static final int exo_styled_controls_subtitle_on = 2131231021;

  public static final int exo_styled_controls_vr = 2131231022;

  /**
   * file_doc through file_xlsx are eight consecutive ids, 2131231024 to 2131231031. Because they
   * are compile-time constants, they are legal as case labels in a switch on a resource id. That
   * does not hold for the three blank finals set in the static block.
   */
  public static final int file_doc = 2131231024;

  public static final int file_docx = 2131231025;

  public static final int file_pdf = 2131231026;

  public static final int file_ppt = 2131231027;

  public static final int file_pptx = 2131231028;

  public static final int file_txt = 2131231029;

  public static final int file_xls = 2131231030;

  public static final int file_xlsx = 2131231031;

  public static final int gradient_f5e5c3_to_d84052_conner_20 = 2131231033;

  public static final int gray_radius = 2131231035;

  /**
   * From here to ic_update_logo the ic_ values spread from 2131231041 to 2131231304, with only
   * short runs of consecutive ids. The six ic_call_ entries, 2131231098 to 2131231103, are one
   * such run.
   */
  public static final int ic_100tb = 2131231041;

  public static final int ic_arrow_back_black_24 = 2131231059;

  public static final int ic_call_answer = 2131231098;

  public static final int ic_call_answer_low = 2131231099;

  public static final int ic_call_answer_video = 2131231100;

  public static final int ic_call_answer_video_low = 2131231101;

  public static final int ic_call_decline = 2131231102;

  public static final int ic_call_decline_low = 2131231103;

  public static final int ic_clear_black_24 = 2131231105;

  public static final int ic_clock_black_24dp = 2131231106;

  public static final int ic_dark_left_arrow = 2131231116;

  public static final int ic_dark_plus = 2131231117;

  /**
   * This blank final is assigned once, in the static block, to 2131231138. That places it between
   * ic_dark_plus at 2131231117 and ic_keyboard_black_24dp at 2131231171, matching its place in
   * name order. Because it is not a compile-time constant, a switch cannot use it as a case label.
   */
  public static final int ic_down_triangle;

  public static final int ic_keyboard_black_24dp = 2131231171;

  public static final int ic_launcher_loading = 2131231172;

  /**
   * The suffixes 1 to 3 happen to map to the consecutive ids 2131231174 to 2131231176, but they
   * are part of the names. Code that cycles through these frames should list the three constants,
   * for example in an array, rather than compute ids from the suffix.
   */
  public static final int ic_loading_circle1 = 2131231174;

  public static final int ic_loading_circle2 = 2131231175;

  public static final int ic_loading_circle3 = 2131231176;

  /**
   * The ic_m3_chip_ ids, 2131231179 to 2131231181, and the ic_mtrl_chip_ ids, 2131231209 to
   * 2131231211, are separate resources with similar names. A mix-up between them still compiles.
   */
  public static final int ic_m3_chip_check = 2131231179;

  public static final int ic_m3_chip_checked_circle = 2131231180;

  public static final int ic_m3_chip_close = 2131231181;

  public static final int ic_mtrl_checked_circle = 2131231208;

  public static final int ic_mtrl_chip_checked_black = 2131231209;

  public static final int ic_mtrl_chip_checked_circle = 2131231210;

  public static final int ic_mtrl_chip_close_circle = 2131231211;

  public static final int ic_own_device = 2131231221;

  public static final int ic_search_black_24 = 2131231264;

  public static final int ic_up_folder = 2131231303;

  public static final int ic_update_logo = 2131231304;

  public static final int icon_background = 2131231333;

  public static final int icon_blank = 2131231342;

  /**
   * icon_blank is 2131231342 and icon_toast_failure is 2131231614, a step of 272 between adjacent
   * fields. icon_toast_failure and icon_toast_success are consecutive, at 2131231614 and
   * 2131231615.
   */
  public static final int icon_toast_failure = 2131231614;

  public static final int icon_toast_success = 2131231615;

  public static final int img_loading = 2131231669;

  public static final int layout_commom_dlg_bg = 2131231671;

  public static final int left_arrow = 2131231672;

  public static final int loading = 2131231674;

  public static final int logo = 2131231677;

  public static final int logo_babylon = 2131231678;

  public static final int logo_gardetia = 2131231679;

  /**
   * The eleven m3_ fields take 2131231680 through 2131231690 without a break. The ten material_
   * fields after them take 2131231694 through 2131231703.
   */
  public static final int m3_appbar_background = 2131231680;

  public static final int m3_avd_hide_password = 2131231681;

  public static final int m3_avd_show_password = 2131231682;

  public static final int m3_password_eye = 2131231683;

  public static final int m3_popupmenu_background_overlay = 2131231684;

  public static final int m3_radiobutton_ripple = 2131231685;

  public static final int m3_selection_control_ripple = 2131231686;

  public static final int m3_tabs_background = 2131231687;

  public static final int m3_tabs_line_indicator = 2131231688;

  public static final int m3_tabs_rounded_line_indicator = 2131231689;

  public static final int m3_tabs_transparent_background = 2131231690;

  public static final int material_cursor_drawable = 2131231694;

  public static final int material_ic_calendar_black_24dp = 2131231695;

  public static final int material_ic_clear_black_24dp = 2131231696;

  public static final int material_ic_edit_black_24dp = 2131231697;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231698;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231699;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231700;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231701;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231702;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231703;

  /**
   * The mtrl_ entries are consecutive, from 2131231710 to 2131231746, which is 37 fields. The
   * mtrl_switch_thumb_ and mtrl_checkbox_button_ variants differ only in the order of state words.
   * Writing checked_unchecked where unchecked_checked was meant still compiles and silently
   * selects the other drawable.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231710;

  public static final int mtrl_checkbox_button = 2131231711;

  public static final int mtrl_checkbox_button_checked_unchecked = 2131231712;

  public static final int mtrl_checkbox_button_icon = 2131231713;

  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231714;

  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231715;

  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231716;

  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231717;

  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231718;

  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231719;

  public static final int mtrl_checkbox_button_unchecked_checked = 2131231720;

  public static final int mtrl_dialog_background = 2131231721;

  public static final int mtrl_dropdown_arrow = 2131231722;

  public static final int mtrl_ic_arrow_drop_down = 2131231723;

  public static final int mtrl_ic_arrow_drop_up = 2131231724;

  public static final int mtrl_ic_cancel = 2131231725;

  public static final int mtrl_ic_check_mark = 2131231726;

  public static final int mtrl_ic_checkbox_checked = 2131231727;

  public static final int mtrl_ic_checkbox_unchecked = 2131231728;

  public static final int mtrl_ic_error = 2131231729;

  public static final int mtrl_ic_indeterminate = 2131231730;

  public static final int mtrl_navigation_bar_item_background = 2131231731;

  public static final int mtrl_popupmenu_background = 2131231732;

  public static final int mtrl_popupmenu_background_overlay = 2131231733;

  public static final int mtrl_switch_thumb = 2131231734;

  public static final int mtrl_switch_thumb_checked = 2131231735;

  public static final int mtrl_switch_thumb_checked_pressed = 2131231736;

  public static final int mtrl_switch_thumb_checked_unchecked = 2131231737;

  public static final int mtrl_switch_thumb_pressed = 2131231738;

  public static final int mtrl_switch_thumb_pressed_checked = 2131231739;

  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231740;

  public static final int mtrl_switch_thumb_unchecked = 2131231741;

  public static final int mtrl_switch_thumb_unchecked_checked = 2131231742;

  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231743;

  public static final int mtrl_switch_track = 2131231744;

  public static final int mtrl_switch_track_decoration = 2131231745;

  public static final int mtrl_tabs_default_indicator = 2131231746;

  public static final int nav_back = 2131231748;

  public static final int navigation_empty_icon = 2131231770;

  public static final int no_banner = 2131231773;

  /**
   * The thirteen notification_ and notify_ fields run from 2131231774 to 2131231786. page_counter,
   * pb_webview_layer and pdf_ic continue one apart after them.
   */
  public static final int notification_action_background = 2131231774;

  public static final int notification_bg = 2131231775;

  public static final int notification_bg_low = 2131231776;

  public static final int notification_bg_low_normal = 2131231777;

  public static final int notification_bg_low_pressed = 2131231778;

  public static final int notification_bg_normal = 2131231779;

  public static final int notification_bg_normal_pressed = 2131231780;

  public static final int notification_icon_background = 2131231781;

  public static final int notification_oversize_large_icon_bg = 2131231782;

  public static final int notification_template_icon_bg = 2131231783;

  public static final int notification_template_icon_low_bg = 2131231784;

  public static final int notification_tile_bg = 2131231785;

  public static final int notify_panel_notification_icon_bg = 2131231786;

  public static final int page_counter = 2131231787;

  public static final int pb_webview_layer = 2131231788;

  public static final int pdf_ic = 2131231789;

  /**
   * The six permission entries here are consecutive, 2131231790 to 2131231795. ppt_ic then skips
   * to 2131231797.
   */
  public static final int permission_item_transparent_divider = 2131231790;

  public static final int permissionx_default_dialog_bg = 2131231791;

  public static final int permissionx_ic_alert = 2131231792;

  public static final int permissionx_ic_install = 2131231793;

  public static final int permissionx_ic_notification = 2131231794;

  public static final int permissionx_ic_setting = 2131231795;

  public static final int ppt_ic = 2131231797;

  public static final int progress = 2131231798;

  /**
   * The ps_ entries form the longest unbroken run in the class: 62 fields from 2131231799 to
   * 2131231860. selector_white then jumps to 2131231890.
   */
  public static final int ps_album_bg = 2131231799;

  public static final int ps_anim_progress = 2131231800;

  public static final int ps_audio_placeholder = 2131231801;

  public static final int ps_btn_left_bottom_selector = 2131231802;

  public static final int ps_btn_left_normal = 2131231803;

  public static final int ps_btn_left_select = 2131231804;

  public static final int ps_btn_right_bottom_selector = 2131231805;

  public static final int ps_btn_right_normal = 2131231806;

  public static final int ps_btn_right_select = 2131231807;

  public static final int ps_btn_selector = 2131231808;

  public static final int ps_cancel_default_bg = 2131231809;

  public static final int ps_checkbox_selector = 2131231810;

  public static final int ps_default_num_oval_normal = 2131231811;

  public static final int ps_default_num_oval_selected = 2131231812;

  public static final int ps_default_num_selector = 2131231813;

  public static final int ps_dialog_loading_bg = 2131231814;

  public static final int ps_dialog_shadow = 2131231815;

  public static final int ps_gif_tag = 2131231816;

  public static final int ps_ic_audio = 2131231817;

  public static final int ps_ic_audio_placeholder = 2131231818;

  public static final int ps_ic_audio_play = 2131231819;

  public static final int ps_ic_audio_play_cover = 2131231820;

  public static final int ps_ic_audio_stop = 2131231821;

  public static final int ps_ic_back = 2131231822;

  public static final int ps_ic_black_back = 2131231823;

  public static final int ps_ic_camera = 2131231824;

  public static final int ps_ic_default_arrow = 2131231825;

  public static final int ps_ic_delete = 2131231826;

  public static final int ps_ic_editor = 2131231827;

  public static final int ps_ic_fast_play = 2131231828;

  public static final int ps_ic_grey_arrow = 2131231829;

  public static final int ps_ic_no_data = 2131231830;

  public static final int ps_ic_normal = 2131231831;

  public static final int ps_ic_normal_back = 2131231832;

  public static final int ps_ic_placeholder = 2131231833;

  public static final int ps_ic_preview_selected = 2131231834;

  public static final int ps_ic_progress = 2131231835;

  public static final int ps_ic_seek_bar_thumb = 2131231836;

  public static final int ps_ic_selected = 2131231837;

  public static final int ps_ic_shadow_bg = 2131231838;

  public static final int ps_ic_slow_audio = 2131231839;

  public static final int ps_ic_trans_1px = 2131231840;

  public static final int ps_ic_video = 2131231841;

  public static final int ps_ic_video_play = 2131231842;

  public static final int ps_image_placeholder = 2131231843;

  public static final int ps_item_select_bg = 2131231844;

  public static final int ps_layer_progress = 2131231845;

  public static final int ps_num_oval = 2131231846;

  public static final int ps_orange_oval = 2131231847;

  public static final int ps_original_checkbox = 2131231848;

  public static final int ps_original_wechat_normal = 2131231849;

  public static final int ps_original_wechat_selected = 2131231850;

  public static final int ps_preview_checkbox_selector = 2131231851;

  public static final int ps_preview_gallery_bg = 2131231852;

  public static final int ps_preview_gallery_frame = 2131231853;

  public static final int ps_seek_bar_thumb_normal = 2131231854;

  public static final int ps_seek_bar_thumb_pressed = 2131231855;

  public static final int ps_select_complete_bg = 2131231856;

  public static final int ps_select_complete_normal_bg = 2131231857;

  public static final int ps_transparent_space = 2131231858;

  public static final int ps_view_normal = 2131231859;

  public static final int ps_view_press = 2131231860;

  public static final int selector_white = 2131231890;

  /**
   * This field is declared ahead of shadow_toast, out of alphabetical order, but the static block
   * sets it to 2131231920. That value lies between shape_loading_bg at 2131231918 and shape_toast
   * at 2131231939. Where a blank final is declared does not affect its value; only its one
   * assignment does.
   */
  public static final int shape_no_bottom_line;

  /**
   * Set in the static block to 2131231946, which lies between shape_toast at 2131231939 and
   * spinner_loading at 2131231948. Like the other two blank finals, it cannot serve as a switch
   * case label.
   */
  public static final int shape_with_bottom_line_grey;

  public static final int shadow_toast = 2131231892;

  public static final int shape_loading_bg = 2131231918;

  public static final int shape_toast = 2131231939;

  public static final int spinner_loading = 2131231948;

  /**
   * The ss_sheetbar_ entries take 2131231949 through 2131231961 without a break, 13 fields. The
   * left, middle and right variants for the focus, normal and push states occupy 2131231950 to
   * 2131231958 in that name order.
   */
  public static final int ss_sheetbar_bg = 2131231949;

  public static final int ss_sheetbar_button_focus_left = 2131231950;

  public static final int ss_sheetbar_button_focus_middle = 2131231951;

  public static final int ss_sheetbar_button_focus_right = 2131231952;

  public static final int ss_sheetbar_button_normal_left = 2131231953;

  public static final int ss_sheetbar_button_normal_middle = 2131231954;

  public static final int ss_sheetbar_button_normal_right = 2131231955;

  public static final int ss_sheetbar_button_push_left = 2131231956;

  public static final int ss_sheetbar_button_push_middle = 2131231957;

  public static final int ss_sheetbar_button_push_right = 2131231958;

  public static final int ss_sheetbar_separated_horizontal = 2131231959;

  public static final int ss_sheetbar_shadow_left = 2131231960;

  public static final int ss_sheetbar_shadow_right = 2131231961;

  public static final int test_level_drawable = 2131231964;

  /**
   * tooltip_frame_dark is 2131231985 and tooltip_frame_light is 2131231986. Nothing here ties
   * either one to a theme, so the code that uses them must choose.
   */
  public static final int tooltip_frame_dark = 2131231985;

  public static final int tooltip_frame_light = 2131231986;

  public static final int utils_toast_bg = 2131231987;

  public static final int white_radius = 2131231989;

  /**
   * Largest value in the class. Each inline value, from 2131230761 at _xpopup_loading_bg to this
   * one, is larger than the one declared above it. That ordering permits a binary search over the
   * values in declaration order, but the values are not contiguous, so an id cannot be turned into
   * a position by subtraction.
   */
  public static final int word_ic = 2131231990;

  // Assigned here rather than inline, so these are not compile-time constants.
  static {
    // Runs once during class initialization, before any reader can see these fields. Each of the
    // three blank finals above must be assigned exactly once here, or the class does not compile.
    ic_down_triangle = 2131231138;
    // None of these three assignments reads another field, so their order in this block has no
    // effect on the values.
    shape_no_bottom_line = 2131231920;
    shape_with_bottom_line_grey = 2131231946;
  }

  /**
   * Private and empty, so no instance of this holder of constants can be made from outside the
   * class.
   */
  private R$drawable() {
  }
}
