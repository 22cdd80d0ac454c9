/*
 * Maps names to fixed int values, one public static final int per name, held in a final class that
 * cannot be instantiated. Most fields get their value in the declaration, which makes them
 * constant variables under Java rules: code that reads them has the number copied in when that
 * code is compiled, so changing a value here does not reach callers that are already compiled. The
 * ct_ fields declared without a value are blank finals that the static initializer sets once
 * instead, and reading one of them makes this class initialize first. Across the whole class the
 * values rise in the order the names are declared, and the names themselves appear in ascending
 * character order.
 */
package com.sellelor.contact;

/**
 * Holder of static fields only; once the class has been initialized, the value of each field is
 * fixed.
 */
public final class R$string {
    /**
     * First and smallest value in the class. Values are not contiguous: this one is 2131951616 and
     * the next is 2131951622, so no field can be found by adding an offset to another field.
     */
    public static final int SheetBehavior = 2131951616;
    /**
     * The abc_ entries from here to abc_toolbar_collapse_description form a run with no gaps, from
     * 2131951622 to 2131951648: twenty-seven fields, one step apart.
     */
    public static final int abc_action_bar_home_description = 2131951622;
    public static final int abc_action_bar_up_description = 2131951623;
    public static final int abc_action_menu_overflow_description = 2131951624;
    public static final int abc_action_mode_done = 2131951625;
    public static final int abc_activity_chooser_view_see_all = 2131951626;
    public static final int abc_activitychooserview_choose_application = 2131951627;
    public static final int abc_capital_off = 2131951628;
    public static final int abc_capital_on = 2131951629;
    public static final int abc_menu_alt_shortcut_label = 2131951630;
    public static final int abc_menu_ctrl_shortcut_label = 2131951631;
    public static final int abc_menu_delete_shortcut_label = 2131951632;
    public static final int abc_menu_enter_shortcut_label = 2131951633;
    public static final int abc_menu_function_shortcut_label = 2131951634;
    public static final int abc_menu_meta_shortcut_label = 2131951635;
    public static final int abc_menu_shift_shortcut_label = 2131951636;
    public static final int abc_menu_space_shortcut_label = 2131951637;
    public static final int abc_menu_sym_shortcut_label = 2131951638;
    public static final int abc_prepend_shortcut_label = 2131951639;
    public static final int abc_search_hint = 2131951640;
    public static final int abc_searchview_description_clear = 2131951641;
    public static final int abc_searchview_description_query = 2131951642;
    public static final int abc_searchview_description_search = 2131951643;
    public static final int abc_searchview_description_submit = 2131951644;
    public static final int abc_searchview_description_voice = 2131951645;
    public static final int abc_shareactionprovider_share_with = 2131951646;
    public static final int abc_shareactionprovider_share_with_application = 2131951647;
    public static final int abc_toolbar_collapse_description = 2131951648;
    /**
     * After the abc_ run the values jump from 2131951648 to 2131951702, so names that sit next to
     * each other do not imply values that sit next to each other.
     */
    public static final int app_name = 2131951702;
    public static final int appbar_scrolling_view_behavior = 2131951715;
    public static final int bottom_sheet_behavior = 2131951737;
    public static final int bottomsheet_action_expand_halfway = 2131951738;
    public static final int character_counter_content_description = 2131951763;
    public static final int character_counter_overflowed_content_description = 2131951764;
    public static final int character_counter_pattern = 2131951765;
    public static final int chip_text = 2131951887;
    public static final int classic_designer = 2131951888;
    public static final int clear_text_end_icon_content_description = 2131951889;
    public static final int common_search_btn_title = 2131951921;
    /**
     * The ct_ names fill the unbroken range 2131952166 to 2131952235, seventy values for seventy
     * fields. This holds whether a field is set here or in the static block, so any ct_ name added
     * or removed shifts that count.
     */
    public static final int ct_del = 2131952166;
    public static final int ct_department_expand = 2131952167;
    /**
     * Declared without a value, so this is a blank final that the static initializer must assign
     * exactly once. It is not a constant expression, so it cannot be used as a switch case label
     * or inside another field's constant initializer, unlike the fields that are set in place.
     */
    public static final int ct_empty_enterprise;
    public static final int ct_empty_major;
    public static final int ct_empty_personal;
    public static final int ct_empty_search_record;
    public static final int ct_empty_search_record_all;
    public static final int ct_empty_search_record_all_clear;
    public static final int ct_empty_search_result;
    public static final int ct_foreground_service_name;
    /**
     * Set in place even though the fields around it are blank finals. Its value, 2131952176, sits
     * between ct_foreground_service_name (2131952175, set in the static block) and
     * ct_info_btn_blacklist_cancel (2131952177).
     */
    public static final int ct_info_blacklist = 2131952176;
    public static final int ct_info_btn_blacklist_cancel;
    public static final int ct_info_btn_blacklist_join;
    public static final int ct_info_btn_major_cancel;
    public static final int ct_info_btn_major_join;
    public static final int ct_info_company;
    public static final int ct_info_department = 2131952182;
    public static final int ct_info_email = 2131952183;
    public static final int ct_info_extension = 2131952184;
    public static final int ct_info_mobile = 2131952185;
    public static final int ct_info_phone_btn_audio = 2131952186;
    public static final int ct_info_phone_btn_meeting = 2131952187;
    public static final int ct_info_phone_btn_video = 2131952188;
    public static final int ct_info_position = 2131952189;
    /**
     * Blank final, set to 2131952190 in the static block, one below ct_more_title_cancel at
     * 2131952191.
     */
    public static final int ct_members_count;
    public static final int ct_more_title_cancel = 2131952191;
    public static final int ct_more_title_confirm = 2131952192;
    public static final int ct_more_title_confirm_agin = 2131952193;
    public static final int ct_more_title_delete_all = 2131952194;
    public static final int ct_more_title_sync = 2131952195;
    public static final int ct_more_title_sync_cancel = 2131952196;
    public static final int ct_network_error = 2131952197;
    /**
     * Blank final, while its _long, _mobile and _short siblings below are set in place. A switch
     * over all four values could therefore use only those three siblings as case labels.
     */
    public static final int ct_number_title;
    public static final int ct_number_title_long = 2131952199;
    public static final int ct_number_title_mobile = 2131952200;
    public static final int ct_number_title_short = 2131952201;
    public static final int ct_phone_permission_cancel;
    public static final int ct_phone_permission_content;
    public static final int ct_phone_permission_settting;
    public static final int ct_phone_permission_title;
    public static final int ct_phone_sync_cancel;
    public static final int ct_phone_sync_confirm;
    public static final int ct_phone_sync_content;
    public static final int ct_phone_sync_local_cancel;
    public static final int ct_phone_sync_local_confirm;
    public static final int ct_phone_sync_local_content;
    public static final int ct_phone_sync_local_title;
    public static final int ct_phone_sync_title;
    /**
     * Set in place (2131952214), whereas ct_pick_all_limit and ct_pick_limit right after it are
     * blank finals set to 2131952215 and 2131952216 in the static block.
     */
    public static final int ct_pick_all = 2131952214;
    public static final int ct_pick_all_limit;
    public static final int ct_pick_limit;
    public static final int ct_search_empty = 2131952217;
    public static final int ct_search_hint = 2131952218;
    /**
     * Blank final set to 2131952219, directly after ct_search_hint at 2131952218, which is set in
     * place.
     */
    public static final int ct_sure;
    public static final int ct_tip_option_blacklist_add_success;
    public static final int ct_tip_option_blacklist_del_success;
    public static final int ct_tip_option_delete_all_success;
    public static final int ct_tip_option_major_add_success;
    public static final int ct_tip_option_major_del_success;
    /**
     * ct_title and every ct_title_menu field are blank finals. They take the last eleven values of
     * the ct_ range, 2131952225 to 2131952235.
     */
    public static final int ct_title;
    public static final int ct_title_menu;
    public static final int ct_title_menu_all;
    public static final int ct_title_menu_customer;
    public static final int ct_title_menu_customer2;
    public static final int ct_title_menu_enterprise;
    public static final int ct_title_menu_enterprise2;
    public static final int ct_title_menu_important;
    public static final int ct_title_menu_important2;
    public static final int ct_title_menu_personal;
    public static final int ct_title_menu_personal2;
    /**
     * From here to the end of the declarations every field is set in place again. The value jumps
     * from the last ct_ value, 2131952235, to 2131952412.
     */
    public static final int error_icon_content_description = 2131952412;
    public static final int exposed_dropdown_menu_content_description = 2131952469;
    public static final int fab_transformation_scrim_behavior = 2131952470;
    public static final int fab_transformation_sheet_behavior = 2131952471;
    /**
     * The gnet_ values are spread widely, for example 2131952575 here and 2131952759 for
     * gnet_cancel, so the distance between two values says nothing about how many names lie
     * between them.
     */
    public static final int gnet_app_error = 2131952575;
    public static final int gnet_cancel = 2131952759;
    public static final int gnet_confirm_cancel = 2131952873;
    public static final int gnet_confirm_sure = 2131952874;
    public static final int gnet_network_error = 2131953654;
    public static final int gnet_network_has_problem = 2131953656;
    public static final int gnet_permission_cancel = 2131953725;
    public static final int gnet_permission_message = 2131953732;
    public static final int gnet_permission_never_ask = 2131953733;
    public static final int gnet_permission_settings = 2131953773;
    public static final int gnet_refresh_component_falsify = 2131953950;
    public static final int gnet_refresh_content_empty = 2131953951;
    public static final int gnet_refresh_footer_failed = 2131953952;
    public static final int gnet_refresh_footer_finish = 2131953953;
    public static final int gnet_refresh_footer_loading = 2131953954;
    public static final int gnet_refresh_footer_nothing = 2131953955;
    public static final int gnet_refresh_footer_pulling = 2131953956;
    public static final int gnet_refresh_footer_refreshing = 2131953957;
    public static final int gnet_refresh_footer_release = 2131953958;
    public static final int gnet_search = 2131953969;
    public static final int hide_bottom_view_on_scroll_behavior = 2131954576;
    public static final int icon_content_description = 2131954586;
    public static final int item_view_role_description = 2131954605;
    public static final int load_end = 2131954612;
    public static final int load_failed = 2131954613;
    public static final int loading = 2131954614;
    /**
     * The material_ entries run with no gaps from 2131954652 to 2131954671, twenty fields in all.
     */
    public static final int material_clock_display_divider = 2131954652;
    public static final int material_clock_toggle_content_description = 2131954653;
    public static final int material_hour_selection = 2131954654;
    public static final int material_hour_suffix = 2131954655;
    public static final int material_minute_selection = 2131954656;
    public static final int material_minute_suffix = 2131954657;
    public static final int material_motion_easing_accelerated = 2131954658;
    public static final int material_motion_easing_decelerated = 2131954659;
    public static final int material_motion_easing_emphasized = 2131954660;
    public static final int material_motion_easing_linear = 2131954661;
    public static final int material_motion_easing_standard = 2131954662;
    public static final int material_slider_range_end = 2131954663;
    public static final int material_slider_range_start = 2131954664;
    public static final int material_timepicker_am = 2131954665;
    public static final int material_timepicker_clock_mode_description = 2131954666;
    public static final int material_timepicker_hour = 2131954667;
    public static final int material_timepicker_minute = 2131954668;
    public static final int material_timepicker_pm = 2131954669;
    public static final int material_timepicker_select_time = 2131954670;
    public static final int material_timepicker_text_input_mode_description = 2131954671;
    /**
     * The mtrl_ entries run with no gaps from 2131954779 to 2131954813, thirty-five fields in all,
     * ending just before nav_app_bar_navigate_up_description at 2131954815.
     */
    public static final int mtrl_badge_numberless_content_description = 2131954779;
    public static final int mtrl_chip_close_icon_content_description = 2131954780;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131954781;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131954782;
    public static final int mtrl_picker_a11y_next_month = 2131954783;
    public static final int mtrl_picker_a11y_prev_month = 2131954784;
    public static final int mtrl_picker_announce_current_selection = 2131954785;
    public static final int mtrl_picker_cancel = 2131954786;
    public static final int mtrl_picker_confirm = 2131954787;
    public static final int mtrl_picker_date_header_selected = 2131954788;
    public static final int mtrl_picker_date_header_title = 2131954789;
    public static final int mtrl_picker_date_header_unselected = 2131954790;
    public static final int mtrl_picker_day_of_week_column_header = 2131954791;
    public static final int mtrl_picker_invalid_format = 2131954792;
    public static final int mtrl_picker_invalid_format_example = 2131954793;
    public static final int mtrl_picker_invalid_format_use = 2131954794;
    public static final int mtrl_picker_invalid_range = 2131954795;
    public static final int mtrl_picker_navigate_to_year_description = 2131954796;
    public static final int mtrl_picker_out_of_range = 2131954797;
    public static final int mtrl_picker_range_header_only_end_selected = 2131954798;
    public static final int mtrl_picker_range_header_only_start_selected = 2131954799;
    public static final int mtrl_picker_range_header_selected = 2131954800;
    public static final int mtrl_picker_range_header_title = 2131954801;
    public static final int mtrl_picker_range_header_unselected = 2131954802;
    public static final int mtrl_picker_save = 2131954803;
    public static final int mtrl_picker_text_input_date_hint = 2131954804;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131954805;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131954806;
    public static final int mtrl_picker_text_input_day_abbr = 2131954807;
    public static final int mtrl_picker_text_input_month_abbr = 2131954808;
    public static final int mtrl_picker_text_input_year_abbr = 2131954809;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131954810;
    public static final int mtrl_picker_toggle_to_day_selection = 2131954811;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131954812;
    public static final int mtrl_picker_toggle_to_year_selection = 2131954813;
    public static final int nav_app_bar_navigate_up_description = 2131954815;
    public static final int nav_app_bar_open_drawer_description = 2131954816;
    public static final int network_error = 2131954818;
    public static final int overlay_designer = 2131954829;
    public static final int parallax_designer = 2131954846;
    public static final int password_toggle_content_description = 2131954847;
    public static final int path_password_eye = 2131954848;
    public static final int path_password_eye_mask_strike_through = 2131954849;
    public static final int path_password_eye_mask_visible = 2131954850;
    public static final int path_password_strike_through = 2131954851;
    public static final int prompt_empty = 2131954922;
    public static final int prompt_error = 2131954923;
    public static final int prompt_loading = 2131954924;
    public static final int search_menu_title = 2131955067;
    public static final int status_bar_notification_info_overflow = 2131955089;
    /**
     * Last and largest value in the class, 2131955493.
     */
    public static final int unkown_error = 2131955493;

    /**
     * Private, so no code outside this class can create an instance; the fields are meant to be
     * read only through the class.
     */
    private R$string() {
    }

    static {
        // Runs once, when the class is first initialized, for example on the first read of a
        // blank-final field. Java requires each blank final to be assigned exactly once on this
        // path, so leaving out an assignment or repeating one stops the class from compiling.
        // Reading only the fields set in place does not run this block.
        ct_empty_enterprise = 2131952168;
        ct_empty_major = 2131952169;
        ct_empty_personal = 2131952170;
        ct_empty_search_record = 2131952171;
        ct_empty_search_record_all = 2131952172;
        ct_empty_search_record_all_clear = 2131952173;
        ct_empty_search_result = 2131952174;
        ct_foreground_service_name = 2131952175;
        ct_info_btn_blacklist_cancel = 2131952177;
        ct_info_btn_blacklist_join = 2131952178;
        ct_info_btn_major_cancel = 2131952179;
        ct_info_btn_major_join = 2131952180;
        ct_info_company = 2131952181;
        ct_members_count = 2131952190;
        // Sits in order between ct_network_error (2131952197) and ct_number_title_long
        // (2131952199).
        ct_number_title = 2131952198;
        // The ct_phone_permission_ and ct_phone_sync_ assignments fill the range 2131952202 to
        // 2131952213 with no gaps, in declaration order.
        ct_phone_permission_cancel = 2131952202;
        ct_phone_permission_content = 2131952203;
        ct_phone_permission_settting = 2131952204;
        ct_phone_permission_title = 2131952205;
        ct_phone_sync_cancel = 2131952206;
        ct_phone_sync_confirm = 2131952207;
        ct_phone_sync_content = 2131952208;
        ct_phone_sync_local_cancel = 2131952209;
        ct_phone_sync_local_confirm = 2131952210;
        ct_phone_sync_local_content = 2131952211;
        ct_phone_sync_local_title = 2131952212;
        ct_phone_sync_title = 2131952213;
        ct_pick_all_limit = 2131952215;
        ct_pick_limit = 2131952216;
        ct_sure = 2131952219;
        // The five ct_tip_option_ fields take the consecutive values 2131952220 to 2131952224.
        ct_tip_option_blacklist_add_success = 2131952220;
        ct_tip_option_blacklist_del_success = 2131952221;
        ct_tip_option_delete_all_success = 2131952222;
        ct_tip_option_major_add_success = 2131952223;
        ct_tip_option_major_del_success = 2131952224;
        ct_title = 2131952225;
        ct_title_menu = 2131952226;
        ct_title_menu_all = 2131952227;
        ct_title_menu_customer = 2131952228;
        ct_title_menu_customer2 = 2131952229;
        ct_title_menu_enterprise = 2131952230;
        ct_title_menu_enterprise2 = 2131952231;
        ct_title_menu_important = 2131952232;
        ct_title_menu_important2 = 2131952233;
        ct_title_menu_personal = 2131952234;
        // Final assignment and highest ct_ value. A new ct_ field that sorts after this one would
        // have to take a value that keeps the ascending order.
        ct_title_menu_personal2 = 2131952235;
    }
}
