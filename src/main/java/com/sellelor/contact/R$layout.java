/*
 * Gives each layout resource a fixed int identifier as a public static final field, so callers can
 * refer to a layout by field name instead of by number. The class only holds data. It has no
 * behaviour, no mutable state and no required call order, and the private constructor keeps it
 * from being instantiated. Every value shares the upper half 0x7f0d. Several name blocks form
 * unbroken runs of values, but the fields are not declared in numeric order.
 */
package com.sellelor.contact;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it;
 * changing a number here takes effect elsewhere only once those classes are recompiled too. All
 * values shown are distinct, which also lets any two of them serve as case labels in one switch,
 * since equal labels would not compile.
 */
public final class R$layout {
    /**
     * This first block, custom_dialog included, covers 0x7f0d00a9 to 0x7f0d00ca with no gaps and
     * no repeats: 34 fields for 34 values. Position says nothing about value; for example
     * ct_layout_act_contact is 0x7f0d00b8 while the lowest value sits near the end of the block.
     */
    public static final int ct_layout_act_contact = 0x7f0d00b8;
    public static final int ct_layout_frag_menu = 0x7f0d00c1;
    public static final int ct_layout_menu_search_bar = 0x7f0d00c5;
    public static final int ct_layout_menu_title_bar = 0x7f0d00c6;
    public static final int ct_layout_frag_info = 0x7f0d00bf;
    public static final int ct_layout_pop_opt = 0x7f0d00c7;
    public static final int ct_item_type = 0x7f0d00b7;
    public static final int ct_item_tag = 0x7f0d00b6;
    public static final int ct_item_search_name = 0x7f0d00b3;
    public static final int ct_item_search_edit = 0x7f0d00b2;
    public static final int ct_item_contact = 0x7f0d00aa;
    public static final int ct_item_contact_search = 0x7f0d00ac;
    public static final int ct_item_contacter_search = 0x7f0d00ae;
    public static final int ct_item_contacter_common = 0x7f0d00ad;
    public static final int ct_item_panel = 0x7f0d00b0;
    public static final int ct_item_number = 0x7f0d00af;
    public static final int ct_item_contact_pop_del = 0x7f0d00ab;
    /**
     * custom_dialog lacks the ct_ prefix, but its value 0x7f0d00ca tops the same run, one above
     * ct_layout_user_avatar at 0x7f0d00c9.
     */
    public static final int custom_dialog = 0x7f0d00ca;
    public static final int ct_layout_dialog_more = 0x7f0d00ba;
    public static final int ct_layout_dialog_number = 0x7f0d00bb;
    public static final int ct_layout_frag_search = 0x7f0d00c3;
    public static final int ct_layout_frag_search_result = 0x7f0d00c4;
    public static final int ct_layout_frag_enterprise = 0x7f0d00be;
    /**
     * ct_empty_search holds the block's lowest value, 0x7f0d00a9, although it is declared late.
     */
    public static final int ct_empty_search = 0x7f0d00a9;
    public static final int ct_item_search_parent = 0x7f0d00b4;
    public static final int ct_item_search_record_footer = 0x7f0d00b5;
    public static final int ct_layout_empty_contact = 0x7f0d00bc;
    public static final int ct_layout_frag_major = 0x7f0d00c0;
    public static final int ct_layout_frag_personal = 0x7f0d00c2;
    public static final int ct_layout_act_contact_menu = 0x7f0d00b9;
    public static final int ct_layout_frag_customer = 0x7f0d00bd;
    public static final int ct_item_phone_contacter = 0x7f0d00b1;
    public static final int ct_layout_user_avatar = 0x7f0d00c9;
    public static final int ct_layout_search_widget = 0x7f0d00c8;
    /**
     * gnet_layout_loading is declared with the ct_ block, but its value 0x7f0d021d lies far
     * outside that run, so grouping here does not follow value.
     */
    public static final int gnet_layout_loading = 0x7f0d021d;

    /**
     * The abc_ fields take 0x7f0d0001 through 0x7f0d001c in declaration order, 28 fields for 28
     * consecutive values, which are the lowest numbers in the class.
     */
    public static final int abc_action_bar_title_item = 0x7f0d0001;
    public static final int abc_action_bar_up_container = 0x7f0d0002;
    public static final int abc_action_menu_item_layout = 0x7f0d0003;
    public static final int abc_action_menu_layout = 0x7f0d0004;
    public static final int abc_action_mode_bar = 0x7f0d0005;
    public static final int abc_action_mode_close_item_material = 0x7f0d0006;
    public static final int abc_activity_chooser_view = 0x7f0d0007;
    public static final int abc_activity_chooser_view_list_item = 0x7f0d0008;
    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0009;
    public static final int abc_alert_dialog_material = 0x7f0d000a;
    public static final int abc_alert_dialog_title_material = 0x7f0d000b;
    public static final int abc_cascading_menu_item_layout = 0x7f0d000c;
    public static final int abc_dialog_title_material = 0x7f0d000d;
    public static final int abc_expanded_menu_layout = 0x7f0d000e;
    public static final int abc_list_menu_item_checkbox = 0x7f0d000f;
    public static final int abc_list_menu_item_icon = 0x7f0d0010;
    public static final int abc_list_menu_item_layout = 0x7f0d0011;
    public static final int abc_list_menu_item_radio = 0x7f0d0012;
    public static final int abc_popup_menu_header_item_layout = 0x7f0d0013;
    public static final int abc_popup_menu_item_layout = 0x7f0d0014;
    public static final int abc_screen_content_include = 0x7f0d0015;
    public static final int abc_screen_simple = 0x7f0d0016;
    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0017;
    public static final int abc_screen_toolbar = 0x7f0d0018;
    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0019;
    public static final int abc_search_view = 0x7f0d001a;
    public static final int abc_select_dialog_material = 0x7f0d001b;
    public static final int abc_tooltip = 0x7f0d001c;
    /**
     * quick_view_load_more is 0x7f0d035b, and the gnet_ fields after it drop back to 0x7f0d013e,
     * so this block is not sorted by value as a whole.
     */
    public static final int quick_view_load_more = 0x7f0d035b;
    /**
     * Inside the gnet_ block values rise in declaration order but skip, for example from
     * 0x7f0d0142 to 0x7f0d0147, so they do not form a run.
     */
    public static final int gnet_bottom_list_item = 0x7f0d013e;
    public static final int gnet_center_check_confirm = 0x7f0d013f;
    public static final int gnet_center_impl_confirm = 0x7f0d0140;
    public static final int gnet_center_impl_confirm_new = 0x7f0d0141;
    public static final int gnet_center_impl_confirm_ver = 0x7f0d0142;
    public static final int gnet_classics_footer = 0x7f0d0147;
    public static final int gnet_dialog_bottom_list = 0x7f0d014f;
    public static final int gnet_layout_alert = 0x7f0d01b7;
    public static final int gnet_layout_attach_popup = 0x7f0d01bd;
    public static final int gnet_layout_bottom_popup = 0x7f0d01cf;
    public static final int gnet_layout_center_popup = 0x7f0d01d3;
    public static final int gnet_layout_drawer_popup = 0x7f0d01fa;
    public static final int gnet_layout_statusbar = 0x7f0d0255;
    public static final int gnet_layout_titlebar = 0x7f0d0268;
    public static final int gnet_layout_toast_dark = 0x7f0d0269;
    public static final int gnet_layout_toast_light = 0x7f0d026a;
    public static final int gnet_merge_circle_color_button = 0x7f0d027d;
    public static final int gnet_permission_bg = 0x7f0d027f;
    public static final int gnet_popup_adapter_text = 0x7f0d0280;
    public static final int gnet_popup_adapter_text_match = 0x7f0d0281;
    public static final int gnet_popup_attach_impl_list = 0x7f0d0282;
    public static final int gnet_popup_bottom_impl_list = 0x7f0d0283;
    public static final int gnet_popup_center_impl_list = 0x7f0d0284;
    public static final int gnet_popup_center_impl_loading = 0x7f0d0285;
    public static final int gnet_popup_divider = 0x7f0d0286;
    public static final int gnet_snackbar_permission = 0x7f0d0289;
    public static final int gnet_webview_progressbar = 0x7f0d0293;
    /**
     * layout_contact_navigation_bar, at 0x7f0d02a3, lies between the gnet_ and material_ blocks by
     * value as well as by position.
     */
    public static final int layout_contact_navigation_bar = 0x7f0d02a3;
    /**
     * The material_ fields run from 0x7f0d02b3 to 0x7f0d02c0, giving 14 fields for 14 consecutive
     * values.
     */
    public static final int material_chip_input_combo = 0x7f0d02b3;
    public static final int material_clock_display = 0x7f0d02b4;
    public static final int material_clock_display_divider = 0x7f0d02b5;
    public static final int material_clock_period_toggle = 0x7f0d02b6;
    public static final int material_clock_period_toggle_land = 0x7f0d02b7;
    public static final int material_clockface_textview = 0x7f0d02b8;
    public static final int material_clockface_view = 0x7f0d02b9;
    public static final int material_radial_view_group = 0x7f0d02ba;
    public static final int material_textinput_timepicker = 0x7f0d02bb;
    public static final int material_time_chip = 0x7f0d02bc;
    public static final int material_time_input = 0x7f0d02bd;
    public static final int material_timepicker = 0x7f0d02be;
    public static final int material_timepicker_dialog = 0x7f0d02bf;
    public static final int material_timepicker_textinput_display = 0x7f0d02c0;
    /**
     * The notification_ fields run from 0x7f0d02e5 to 0x7f0d02f3, carrying on right after the last
     * mtrl_ value, 0x7f0d02e4, which is declared further down.
     */
    public static final int notification_action = 0x7f0d02e5;
    public static final int notification_action_tombstone = 0x7f0d02e6;
    public static final int notification_media_action = 0x7f0d02e7;
    public static final int notification_media_cancel_action = 0x7f0d02e8;
    public static final int notification_template_big_media = 0x7f0d02e9;
    public static final int notification_template_big_media_custom = 0x7f0d02ea;
    public static final int notification_template_big_media_narrow = 0x7f0d02eb;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d02ec;
    public static final int notification_template_custom_big = 0x7f0d02ed;
    public static final int notification_template_icon_group = 0x7f0d02ee;
    public static final int notification_template_lines_media = 0x7f0d02ef;
    public static final int notification_template_media = 0x7f0d02f0;
    public static final int notification_template_media_custom = 0x7f0d02f1;
    public static final int notification_template_part_chronometer = 0x7f0d02f2;
    public static final int notification_template_part_time = 0x7f0d02f3;
    /**
     * The select_dialog_ values (0x7f0d0364 to 0x7f0d0366) and the skin_ values (0x7f0d0368 to
     * 0x7f0d036e) each rise by one per field.
     */
    public static final int select_dialog_item_material = 0x7f0d0364;
    public static final int select_dialog_multichoice_material = 0x7f0d0365;
    public static final int select_dialog_singlechoice_material = 0x7f0d0366;
    public static final int skin_alert_dialog = 0x7f0d0368;
    public static final int skin_alert_dialog_button_bar = 0x7f0d0369;
    public static final int skin_alert_dialog_title = 0x7f0d036a;
    public static final int skin_select_dialog = 0x7f0d036b;
    public static final int skin_select_dialog_item = 0x7f0d036c;
    public static final int skin_select_dialog_multichoice = 0x7f0d036d;
    public static final int skin_select_dialog_singlechoice = 0x7f0d036e;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0380;
    /**
     * The test_ fields run from 0x7f0d0385 to 0x7f0d038e. The text_view_ fields continue without a
     * break, from 0x7f0d038f to 0x7f0d0393.
     */
    public static final int test_action_chip = 0x7f0d0385;
    public static final int test_chip_zero_corner_radius = 0x7f0d0386;
    public static final int test_design_checkbox = 0x7f0d0387;
    public static final int test_design_radiobutton = 0x7f0d0388;
    public static final int test_navigation_bar_item_layout = 0x7f0d0389;
    public static final int test_reflow_chipgroup = 0x7f0d038a;
    public static final int test_toolbar = 0x7f0d038b;
    public static final int test_toolbar_custom_background = 0x7f0d038c;
    public static final int test_toolbar_elevation = 0x7f0d038d;
    public static final int test_toolbar_surface = 0x7f0d038e;
    public static final int text_view_with_line_height_from_appearance = 0x7f0d038f;
    public static final int text_view_with_line_height_from_layout = 0x7f0d0390;
    public static final int text_view_with_line_height_from_style = 0x7f0d0391;
    public static final int text_view_with_theme_line_height = 0x7f0d0392;
    public static final int text_view_without_line_height = 0x7f0d0393;
    /**
     * utils_toast_view, at 0x7f0d03fa, holds the largest value in the class.
     */
    public static final int utils_toast_view = 0x7f0d03fa;

    /**
     * The design_ fields run from 0x7f0d00db to 0x7f0d00e9, 15 values in declaration order, and
     * sit numerically above the first block's run.
     */
    public static final int design_bottom_navigation_item = 0x7f0d00db;
    public static final int design_bottom_sheet_dialog = 0x7f0d00dc;
    public static final int design_layout_snackbar = 0x7f0d00dd;
    public static final int design_layout_snackbar_include = 0x7f0d00de;
    public static final int design_layout_tab_icon = 0x7f0d00df;
    public static final int design_layout_tab_text = 0x7f0d00e0;
    public static final int design_menu_item_action_area = 0x7f0d00e1;
    public static final int design_navigation_item = 0x7f0d00e2;
    public static final int design_navigation_item_header = 0x7f0d00e3;
    public static final int design_navigation_item_separator = 0x7f0d00e4;
    public static final int design_navigation_item_subheader = 0x7f0d00e5;
    public static final int design_navigation_menu = 0x7f0d00e6;
    public static final int design_navigation_menu_item = 0x7f0d00e7;
    public static final int design_text_input_end_icon = 0x7f0d00e8;
    public static final int design_text_input_start_icon = 0x7f0d00e9;
    /**
     * The mtrl_ fields take 0x7f0d02c8 through 0x7f0d02e4, 29 consecutive values. By value this
     * places them between the material_ and notification_ blocks, though they are declared last.
     */
    public static final int mtrl_alert_dialog = 0x7f0d02c8;
    public static final int mtrl_alert_dialog_actions = 0x7f0d02c9;
    public static final int mtrl_alert_dialog_title = 0x7f0d02ca;
    public static final int mtrl_alert_select_dialog_item = 0x7f0d02cb;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d02cc;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d02cd;
    public static final int mtrl_calendar_day = 0x7f0d02ce;
    public static final int mtrl_calendar_day_of_week = 0x7f0d02cf;
    public static final int mtrl_calendar_days_of_week = 0x7f0d02d0;
    public static final int mtrl_calendar_horizontal = 0x7f0d02d1;
    public static final int mtrl_calendar_month = 0x7f0d02d2;
    public static final int mtrl_calendar_month_labeled = 0x7f0d02d3;
    public static final int mtrl_calendar_month_navigation = 0x7f0d02d4;
    public static final int mtrl_calendar_months = 0x7f0d02d5;
    public static final int mtrl_calendar_vertical = 0x7f0d02d6;
    public static final int mtrl_calendar_year = 0x7f0d02d7;
    public static final int mtrl_layout_snackbar = 0x7f0d02d8;
    public static final int mtrl_layout_snackbar_include = 0x7f0d02d9;
    public static final int mtrl_navigation_rail_item = 0x7f0d02da;
    public static final int mtrl_picker_actions = 0x7f0d02db;
    public static final int mtrl_picker_dialog = 0x7f0d02dc;
    public static final int mtrl_picker_fullscreen = 0x7f0d02dd;
    public static final int mtrl_picker_header_dialog = 0x7f0d02de;
    public static final int mtrl_picker_header_fullscreen = 0x7f0d02df;
    public static final int mtrl_picker_header_selection_text = 0x7f0d02e0;
    public static final int mtrl_picker_header_title_text = 0x7f0d02e1;
    public static final int mtrl_picker_header_toggle = 0x7f0d02e2;
    public static final int mtrl_picker_text_input_date = 0x7f0d02e3;
    public static final int mtrl_picker_text_input_date_range = 0x7f0d02e4;

    /**
     * The class holds nothing but static fields, and this private constructor stops any instance
     * from being created outside the class.
     */
    private R$layout() {
    }
}
