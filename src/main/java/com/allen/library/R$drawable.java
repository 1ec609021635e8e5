/*
 * Maps each drawable name to one fixed integer constant, and other code reads these values by
 * field name. The class holds no state and no behavior: every member is a public static final int
 * set from a literal. Its final modifier and private constructor stop anyone from extending it or
 * making an instance. The values rise strictly in declaration order, so no two names share an
 * identifier. They skip numbers in several places, so an identifier has to be looked up by its
 * name and cannot be worked out from a neighbor.
 */
package com.allen.library;

/**
 * Each field is a compile-time constant because it is static, final and set from an int literal.
 * Java therefore copies the value into any class that reads it when that class is compiled. If a
 * number here is edited, callers compiled earlier keep the old number until they are rebuilt.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class, and every later field is larger. From here the run
     * goes up by exactly one per field: 2131230767, 2131230768, 2131230769 and so on until the
     * first gap.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230767;
    public static final int abc_action_bar_item_background_material = 2131230768;
    public static final int abc_btn_borderless_material = 2131230769;
    public static final int abc_btn_check_material = 2131230770;
    public static final int abc_btn_check_material_anim = 2131230771;
    /**
     * The numeric suffixes in names do not track the values. The names ending _000 and _015 get
     * 2131230772 and 2131230773, which are adjacent, even though the suffixes differ by fifteen.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230772;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230773;
    public static final int abc_btn_colored_material = 2131230774;
    public static final int abc_btn_default_mtrl_shape = 2131230775;
    public static final int abc_btn_radio_material = 2131230776;
    public static final int abc_btn_radio_material_anim = 2131230777;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230778;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230779;
    /**
     * In the same way, the suffixes _00001 and _00012 map to the consecutive values 2131230780 and
     * 2131230781.
     */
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
    /**
     * This is the first break in the run. The previous field holds 2131230829 and this one holds
     * 2131230832, so 2131230830 and 2131230831 belong to no name in this class. Adding one to the
     * last value is therefore not a way to pick a new identifier.
     */
    public static final int abc_switch_thumb_material = 2131230832;
    public static final int abc_switch_track_mtrl_alpha = 2131230833;
    public static final int abc_tab_indicator_material = 2131230834;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230835;
    public static final int abc_text_cursor_material = 2131230836;
    /**
     * Another break: the value goes from 2131230836 to 2131230840, skipping three numbers.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230840;
    public static final int abc_textfield_default_mtrl_alpha = 2131230841;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230842;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230843;
    public static final int abc_textfield_search_material = 2131230844;
    public static final int abc_vector_test = 2131230845;
    /**
     * This gap is wider, from 2131230845 to 2131230867. The two password entries that follow are
     * consecutive, at 2131230867 and 2131230868.
     */
    public static final int avd_hide_password = 2131230867;
    public static final int avd_show_password = 2131230868;
    /**
     * The checkbox and radio groups form two short consecutive runs, 2131230882 to 2131230885 and
     * 2131230890 to 2131230893, with a gap of four numbers between them.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230882;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230883;
    public static final int btn_checkbox_unchecked_mtrl = 2131230884;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230885;
    public static final int btn_radio_off_mtrl = 2131230890;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230891;
    public static final int btn_radio_on_mtrl = 2131230892;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230893;
    public static final int design_fab_background = 2131230915;
    public static final int design_ic_visibility = 2131230916;
    public static final int design_ic_visibility_off = 2131230917;
    public static final int design_password_eye = 2131230918;
    public static final int design_snackbar_background = 2131230919;
    /**
     * The value jumps from 2131230919 to 2131231208 here, so the distance between two fields says
     * nothing about how many names sit between them.
     */
    public static final int ic_mtrl_checked_circle = 2131231208;
    public static final int ic_mtrl_chip_checked_black = 2131231209;
    public static final int ic_mtrl_chip_checked_circle = 2131231210;
    public static final int ic_mtrl_chip_close_circle = 2131231211;
    /**
     * This is the largest gap in the class, from 2131231211 to 2131231695. After it the values
     * climb by one until the next skip.
     */
    public static final int material_ic_calendar_black_24dp = 2131231695;
    public static final int material_ic_clear_black_24dp = 2131231696;
    public static final int material_ic_edit_black_24dp = 2131231697;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231698;
    /**
     * The sequence skips from 2131231698 to 2131231701 between these two arrow entries, even
     * though their names sit side by side.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231701;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231702;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231703;
    public static final int mtrl_dialog_background = 2131231721;
    public static final int mtrl_dropdown_arrow = 2131231722;
    public static final int mtrl_ic_arrow_drop_down = 2131231723;
    public static final int mtrl_ic_arrow_drop_up = 2131231724;
    public static final int mtrl_ic_cancel = 2131231725;
    /**
     * The value goes from 2131231725 to 2131231729, and the next fields jump by larger, uneven
     * steps: 2131231732, then 2131231746, then 2131231770.
     */
    public static final int mtrl_ic_error = 2131231729;
    public static final int mtrl_popupmenu_background = 2131231732;
    public static final int mtrl_tabs_default_indicator = 2131231746;
    public static final int navigation_empty_icon = 2131231770;
    /**
     * The notification entries run consecutively from 2131231774 to 2131231781. They then resume
     * at 2131231783 after skipping one number.
     */
    public static final int notification_action_background = 2131231774;
    public static final int notification_bg = 2131231775;
    public static final int notification_bg_low = 2131231776;
    public static final int notification_bg_low_normal = 2131231777;
    public static final int notification_bg_low_pressed = 2131231778;
    public static final int notification_bg_normal = 2131231779;
    public static final int notification_bg_normal_pressed = 2131231780;
    public static final int notification_icon_background = 2131231781;
    public static final int notification_template_icon_bg = 2131231783;
    public static final int notification_template_icon_low_bg = 2131231784;
    public static final int notification_tile_bg = 2131231785;
    public static final int notify_panel_notification_icon_bg = 2131231786;
    /**
     * The last fields are widely spaced: 2131231798, 2131231890, then 2131231985 and 2131231986.
     * The final value is the highest in the class, which keeps the strict ascending order intact.
     */
    public static final int progress = 2131231798;
    public static final int selector_white = 2131231890;
    public static final int tooltip_frame_dark = 2131231985;
    public static final int tooltip_frame_light = 2131231986;

    /**
     * The private constructor with an empty body means no code outside this class can create an
     * instance. Every field is static, so an instance would carry nothing, and callers reach the
     * values through the class name alone.
     */
    private R$drawable() {
    }
}
