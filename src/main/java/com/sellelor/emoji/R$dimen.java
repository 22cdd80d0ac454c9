/*
 * Holds a flat table of named int constants and nothing else: every field is public, static, final
 * and of type int, and no code here reads or changes them after setup, so other code just reads a
 * field by name to get its number. Nearly every field takes its value from a literal initializer,
 * which makes it a compile-time constant. The two res_emoji fields are blank finals, set once in
 * the static block at the bottom. The literal values rise in declaration order with some gaps, no
 * two fields share a value, and the private constructor leaves the class without instances.
 */
package com.sellelor.emoji;

/** Resource type */
public final class R$dimen {
    /**
     * A field with a literal initializer is a constant variable, so javac copies 2131165202 into
     * every class that reads it instead of reading this field at run time. Editing a number here
     * has no effect on callers that are already compiled until they are rebuilt as well. The same
     * holds for every literal-initialized field below.
     */
    public static final int abc_action_bar_content_inset_material = 2131165202;

    /**
     * Each literal in this run is one above the one before it: 2131165203 - 2131165202 = 1. A new
     * entry keeps declaration order equal to numeric order only if it goes where its number fits.
     */
    public static final int abc_action_bar_content_inset_with_nav = 2131165203;

    public static final int abc_action_bar_default_height_material = 2131165204;

    public static final int abc_action_bar_default_padding_end_material = 2131165205;

    public static final int abc_action_bar_default_padding_start_material = 2131165206;

    public static final int abc_action_bar_elevation_material = 2131165207;

    public static final int abc_action_bar_icon_vertical_padding_material = 2131165208;

    public static final int abc_action_bar_overflow_padding_end_material = 2131165209;

    public static final int abc_action_bar_overflow_padding_start_material = 2131165210;

    public static final int abc_action_bar_stacked_max_height = 2131165211;

    public static final int abc_action_bar_stacked_tab_max_width = 2131165212;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165213;

    public static final int abc_action_bar_subtitle_top_margin_material = 2131165214;

    public static final int abc_action_button_min_height_material = 2131165215;

    public static final int abc_action_button_min_width_material = 2131165216;

    public static final int abc_action_button_min_width_overflow_material = 2131165217;

    public static final int abc_alert_dialog_button_bar_height = 2131165218;

    public static final int abc_alert_dialog_button_dimen = 2131165219;

    public static final int abc_button_inset_horizontal_material = 2131165220;

    public static final int abc_button_inset_vertical_material = 2131165221;

    public static final int abc_button_padding_horizontal_material = 2131165222;

    public static final int abc_button_padding_vertical_material = 2131165223;

    /**
     * Names that differ only in their prefix, such as abc_control_corner_material here and
     * compat_control_corner_material further down, still hold different numbers (2131165226 and
     * 2131165325), so one cannot stand in for the other.
     */
    public static final int abc_cascading_menus_min_smallest_width = 2131165224;

    public static final int abc_config_prefDialogWidth = 2131165225;

    public static final int abc_control_corner_material = 2131165226;

    public static final int abc_control_inset_material = 2131165227;

    public static final int abc_control_padding_material = 2131165228;

    public static final int abc_dialog_corner_radius_material = 2131165229;

    public static final int abc_dialog_fixed_height_major = 2131165230;

    public static final int abc_dialog_fixed_height_minor = 2131165231;

    public static final int abc_dialog_fixed_width_major = 2131165232;

    public static final int abc_dialog_fixed_width_minor = 2131165233;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165234;

    public static final int abc_dialog_list_padding_top_no_title = 2131165235;

    public static final int abc_dialog_min_width_major = 2131165236;

    public static final int abc_dialog_min_width_minor = 2131165237;

    public static final int abc_dialog_padding_material = 2131165238;

    public static final int abc_dialog_padding_top_material = 2131165239;

    public static final int abc_dialog_title_divider_material = 2131165240;

    public static final int abc_disabled_alpha_material_dark = 2131165241;

    public static final int abc_disabled_alpha_material_light = 2131165242;

    public static final int abc_dropdownitem_icon_width = 2131165243;

    public static final int abc_dropdownitem_text_padding_left = 2131165244;

    public static final int abc_dropdownitem_text_padding_right = 2131165245;

    public static final int abc_edit_text_inset_bottom_material = 2131165246;

    public static final int abc_edit_text_inset_horizontal_material = 2131165247;

    public static final int abc_edit_text_inset_top_material = 2131165248;

    public static final int abc_floating_window_z = 2131165249;

    public static final int abc_list_item_height_large_material = 2131165250;

    public static final int abc_list_item_height_material = 2131165251;

    public static final int abc_list_item_height_small_material = 2131165252;

    public static final int abc_list_item_padding_horizontal_material = 2131165253;

    public static final int abc_panel_menu_list_width = 2131165254;

    public static final int abc_progress_bar_height_material = 2131165255;

    public static final int abc_search_view_preferred_height = 2131165256;

    public static final int abc_search_view_preferred_width = 2131165257;

    public static final int abc_seekbar_track_background_height_material = 2131165258;

    public static final int abc_seekbar_track_progress_height_material = 2131165259;

    public static final int abc_select_dialog_padding_start_material = 2131165260;

    public static final int abc_switch_padding = 2131165261;

    public static final int abc_text_size_body_1_material = 2131165262;

    public static final int abc_text_size_body_2_material = 2131165263;

    public static final int abc_text_size_button_material = 2131165264;

    public static final int abc_text_size_caption_material = 2131165265;

    public static final int abc_text_size_display_1_material = 2131165266;

    public static final int abc_text_size_display_2_material = 2131165267;

    public static final int abc_text_size_display_3_material = 2131165268;

    public static final int abc_text_size_display_4_material = 2131165269;

    public static final int abc_text_size_headline_material = 2131165270;

    public static final int abc_text_size_large_material = 2131165271;

    public static final int abc_text_size_medium_material = 2131165272;

    public static final int abc_text_size_menu_header_material = 2131165273;

    public static final int abc_text_size_menu_material = 2131165274;

    public static final int abc_text_size_small_material = 2131165275;

    public static final int abc_text_size_subhead_material = 2131165276;

    public static final int abc_text_size_subtitle_material_toolbar = 2131165277;

    public static final int abc_text_size_title_material = 2131165278;

    public static final int abc_text_size_title_material_toolbar = 2131165279;

    public static final int action_bar_size = 2131165280;

    /**
     * The step from action_bar_size is three, 2131165280 to 2131165283, so 2131165281 and
     * 2131165282 belong to no field in this class; the numbering has holes and is not a dense
     * index.
     */
    public static final int appcompat_dialog_background_inset = 2131165283;

    /**
     * A wider hole: after 2131165283 the next value is 2131165308, leaving the 24 numbers
     * 2131165284 through 2131165307 unused here.
     */
    public static final int cardview_compat_inset_shadow = 2131165308;

    public static final int cardview_default_elevation = 2131165309;

    public static final int cardview_default_radius = 2131165310;

    /**
     * The run jumps from cardview_default_radius at 2131165310 to 2131165321, so 2131165311
     * through 2131165320 are not used by any field.
     */
    public static final int compat_button_inset_horizontal_material = 2131165321;

    public static final int compat_button_inset_vertical_material = 2131165322;

    public static final int compat_button_padding_horizontal_material = 2131165323;

    public static final int compat_button_padding_vertical_material = 2131165324;

    public static final int compat_control_corner_material = 2131165325;

    public static final int compat_notification_large_icon_max_height = 2131165326;

    public static final int compat_notification_large_icon_max_width = 2131165327;

    /**
     * After compat_notification_large_icon_max_width at 2131165327 the next value is 2131165344;
     * the 16 numbers between them are not used here.
     */
    public static final int default_dimension = 2131165344;

    public static final int design_appbar_elevation = 2131165345;

    public static final int design_bottom_navigation_active_item_max_width = 2131165346;

    public static final int design_bottom_navigation_active_item_min_width = 2131165347;

    public static final int design_bottom_navigation_active_text_size = 2131165348;

    public static final int design_bottom_navigation_elevation = 2131165349;

    public static final int design_bottom_navigation_height = 2131165350;

    public static final int design_bottom_navigation_icon_size = 2131165351;

    public static final int design_bottom_navigation_item_max_width = 2131165352;

    public static final int design_bottom_navigation_item_min_width = 2131165353;

    /**
     * Only 2131165354 is skipped here: design_bottom_navigation_item_min_width holds 2131165353
     * and this field holds 2131165355.
     */
    public static final int design_bottom_navigation_margin = 2131165355;

    public static final int design_bottom_navigation_shadow_height = 2131165356;

    public static final int design_bottom_navigation_text_size = 2131165357;

    public static final int design_bottom_sheet_elevation = 2131165358;

    public static final int design_bottom_sheet_modal_elevation = 2131165359;

    public static final int design_bottom_sheet_peek_height_min = 2131165360;

    public static final int design_fab_border_width = 2131165361;

    public static final int design_fab_elevation = 2131165362;

    public static final int design_fab_image_size = 2131165363;

    public static final int design_fab_size_mini = 2131165364;

    public static final int design_fab_size_normal = 2131165365;

    public static final int design_fab_translation_z_hovered_focused = 2131165366;

    public static final int design_fab_translation_z_pressed = 2131165367;

    public static final int design_navigation_elevation = 2131165368;

    public static final int design_navigation_icon_padding = 2131165369;

    public static final int design_navigation_icon_size = 2131165370;

    public static final int design_navigation_item_horizontal_padding = 2131165371;

    public static final int design_navigation_item_icon_padding = 2131165372;

    public static final int design_navigation_max_width = 2131165373;

    public static final int design_navigation_padding_bottom = 2131165374;

    public static final int design_navigation_separator_vertical_padding = 2131165375;

    public static final int design_snackbar_action_inline_max_width = 2131165376;

    public static final int design_snackbar_action_text_color_alpha = 2131165377;

    public static final int design_snackbar_background_corner_radius = 2131165378;

    public static final int design_snackbar_elevation = 2131165379;

    public static final int design_snackbar_extra_spacing_horizontal = 2131165380;

    public static final int design_snackbar_max_width = 2131165381;

    public static final int design_snackbar_min_width = 2131165382;

    public static final int design_snackbar_padding_horizontal = 2131165383;

    public static final int design_snackbar_padding_vertical = 2131165384;

    public static final int design_snackbar_padding_vertical_2lines = 2131165385;

    public static final int design_snackbar_text_size = 2131165386;

    public static final int design_tab_max_width = 2131165387;

    public static final int design_tab_scrollable_min_width = 2131165388;

    public static final int design_tab_text_size = 2131165389;

    public static final int design_tab_text_size_2line = 2131165390;

    public static final int design_textinput_caption_translate_y = 2131165391;

    public static final int disabled_alpha_material_dark = 2131165392;

    public static final int disabled_alpha_material_light = 2131165393;

    /**
     * A blank final with no initializer, so it is not a constant expression: javac does not inline
     * it, and each read goes to this field at run time, which first triggers initialization of
     * this class. Unlike the literal fields, it cannot serve as a switch case label or an
     * annotation element value. Java requires it to be assigned exactly once before static
     * initialization ends; dropping or duplicating the assignment in the static block is a compile
     * error.
     */
    public static final int res_emoji_horizontal_spacing;

    /**
     * Set to 2131165793 in the static block, one above res_emoji_horizontal_spacing. In source it
     * sits between disabled_alpha_material_light (2131165393) and fastscroll_default_thickness
     * (2131165435), but its value lies far above both, so the ascending order holds only across
     * the literal-initialized fields.
     */
    public static final int res_emoji_vertical_spacing;

    /**
     * Among the literal fields the step here is from 2131165393 to 2131165435, a hole of 41
     * numbers; the two blank finals declared just above take none of them.
     */
    public static final int fastscroll_default_thickness = 2131165435;

    public static final int fastscroll_margin = 2131165436;

    public static final int fastscroll_minimum_range = 2131165437;

    /**
     * The largest hole between neighbouring literal fields in this file: fastscroll_minimum_range
     * holds 2131165437 and this field 2131165525, so 87 numbers in between are unused.
     */
    public static final int highlight_alpha_material_colored = 2131165525;

    public static final int highlight_alpha_material_dark = 2131165526;

    public static final int highlight_alpha_material_light = 2131165527;

    public static final int hint_alpha_material_dark = 2131165528;

    public static final int hint_alpha_material_light = 2131165529;

    public static final int hint_pressed_alpha_material_dark = 2131165530;

    public static final int hint_pressed_alpha_material_light = 2131165531;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165535;

    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165536;

    public static final int item_touch_helper_swipe_escape_velocity = 2131165537;

    /**
     * Values resume at 2131165554 after item_touch_helper_swipe_escape_velocity at 2131165537,
     * skipping 2131165538 through 2131165553.
     */
    public static final int material_emphasis_disabled = 2131165554;

    public static final int material_emphasis_high_type = 2131165555;

    public static final int material_emphasis_medium = 2131165556;

    /**
     * The run breaks from 2131165556 to 2131165567, a hole of ten numbers.
     */
    public static final int material_text_view_test_line_height = 2131165567;

    public static final int material_text_view_test_line_height_override = 2131165568;

    /**
     * 2131165568 is followed by 2131165580 here, so 2131165569 through 2131165579 belong to no
     * field.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 2131165580;

    public static final int mtrl_alert_dialog_background_inset_end = 2131165581;

    public static final int mtrl_alert_dialog_background_inset_start = 2131165582;

    public static final int mtrl_alert_dialog_background_inset_top = 2131165583;

    public static final int mtrl_alert_dialog_picker_background_inset = 2131165584;

    public static final int mtrl_badge_horizontal_edge_offset = 2131165585;

    public static final int mtrl_badge_long_text_horizontal_padding = 2131165586;

    public static final int mtrl_badge_radius = 2131165587;

    public static final int mtrl_badge_text_horizontal_edge_offset = 2131165588;

    public static final int mtrl_badge_text_size = 2131165589;

    /**
     * mtrl_badge_text_size holds 2131165589 and this field 2131165592; 2131165590 and 2131165591
     * are unused in this class.
     */
    public static final int mtrl_badge_with_text_radius = 2131165592;

    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165593;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 2131165594;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165595;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165596;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165597;

    public static final int mtrl_bottomappbar_height = 2131165598;

    public static final int mtrl_btn_corner_radius = 2131165599;

    public static final int mtrl_btn_dialog_btn_min_width = 2131165600;

    public static final int mtrl_btn_disabled_elevation = 2131165601;

    public static final int mtrl_btn_disabled_z = 2131165602;

    public static final int mtrl_btn_elevation = 2131165603;

    public static final int mtrl_btn_focused_z = 2131165604;

    public static final int mtrl_btn_hovered_z = 2131165605;

    public static final int mtrl_btn_icon_btn_padding_left = 2131165606;

    public static final int mtrl_btn_icon_padding = 2131165607;

    public static final int mtrl_btn_inset = 2131165608;

    public static final int mtrl_btn_letter_spacing = 2131165609;

    /**
     * One number is skipped, 2131165610, between mtrl_btn_letter_spacing (2131165609) and this
     * field (2131165611).
     */
    public static final int mtrl_btn_padding_bottom = 2131165611;

    public static final int mtrl_btn_padding_left = 2131165612;

    public static final int mtrl_btn_padding_right = 2131165613;

    public static final int mtrl_btn_padding_top = 2131165614;

    public static final int mtrl_btn_pressed_z = 2131165615;

    /**
     * 2131165616 is skipped between mtrl_btn_pressed_z (2131165615) and this field (2131165617).
     */
    public static final int mtrl_btn_stroke_size = 2131165617;

    public static final int mtrl_btn_text_btn_icon_padding = 2131165618;

    public static final int mtrl_btn_text_btn_padding_left = 2131165619;

    public static final int mtrl_btn_text_btn_padding_right = 2131165620;

    public static final int mtrl_btn_text_size = 2131165621;

    public static final int mtrl_btn_z = 2131165622;

    /**
     * 2131165623 is skipped between mtrl_btn_z (2131165622) and this field (2131165624).
     */
    public static final int mtrl_calendar_action_height = 2131165624;

    public static final int mtrl_calendar_action_padding = 2131165625;

    public static final int mtrl_calendar_bottom_padding = 2131165626;

    public static final int mtrl_calendar_content_padding = 2131165627;

    public static final int mtrl_calendar_day_corner = 2131165628;

    public static final int mtrl_calendar_day_height = 2131165629;

    public static final int mtrl_calendar_day_horizontal_padding = 2131165630;

    public static final int mtrl_calendar_day_today_stroke = 2131165631;

    public static final int mtrl_calendar_day_vertical_padding = 2131165632;

    public static final int mtrl_calendar_day_width = 2131165633;

    public static final int mtrl_calendar_days_of_week_height = 2131165634;

    public static final int mtrl_calendar_dialog_background_inset = 2131165635;

    public static final int mtrl_calendar_header_content_padding = 2131165636;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165637;

    public static final int mtrl_calendar_header_divider_thickness = 2131165638;

    public static final int mtrl_calendar_header_height = 2131165639;

    public static final int mtrl_calendar_header_height_fullscreen = 2131165640;

    public static final int mtrl_calendar_header_selection_line_height = 2131165641;

    public static final int mtrl_calendar_header_text_padding = 2131165642;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 2131165643;

    public static final int mtrl_calendar_header_toggle_margin_top = 2131165644;

    public static final int mtrl_calendar_landscape_header_width = 2131165645;

    /**
     * From mtrl_calendar_action_height at 2131165624 through mtrl_calendar_year_width at
     * 2131165664 the values run without a break, 41 consecutive numbers over 41 fields.
     */
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165646;

    public static final int mtrl_calendar_month_horizontal_padding = 2131165647;

    public static final int mtrl_calendar_month_vertical_padding = 2131165648;

    public static final int mtrl_calendar_navigation_bottom_padding = 2131165649;

    public static final int mtrl_calendar_navigation_height = 2131165650;

    public static final int mtrl_calendar_navigation_top_padding = 2131165651;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 2131165652;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165653;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 2131165654;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165655;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 2131165656;

    public static final int mtrl_calendar_text_input_padding_top = 2131165657;

    public static final int mtrl_calendar_title_baseline_to_top = 2131165658;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 2131165659;

    public static final int mtrl_calendar_year_corner = 2131165660;

    public static final int mtrl_calendar_year_height = 2131165661;

    public static final int mtrl_calendar_year_horizontal_padding = 2131165662;

    public static final int mtrl_calendar_year_vertical_padding = 2131165663;

    public static final int mtrl_calendar_year_width = 2131165664;

    public static final int mtrl_card_checked_icon_margin = 2131165665;

    public static final int mtrl_card_checked_icon_size = 2131165666;

    public static final int mtrl_card_corner_radius = 2131165667;

    public static final int mtrl_card_dragged_z = 2131165668;

    public static final int mtrl_card_elevation = 2131165669;

    public static final int mtrl_card_spacing = 2131165670;

    public static final int mtrl_chip_pressed_translation_z = 2131165671;

    public static final int mtrl_chip_text_size = 2131165672;

    public static final int mtrl_edittext_rectangle_top_offset = 2131165673;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 2131165674;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 2131165675;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165676;

    public static final int mtrl_extended_fab_bottom_padding = 2131165677;

    public static final int mtrl_extended_fab_corner_radius = 2131165678;

    public static final int mtrl_extended_fab_disabled_elevation = 2131165679;

    public static final int mtrl_extended_fab_disabled_translation_z = 2131165680;

    public static final int mtrl_extended_fab_elevation = 2131165681;

    public static final int mtrl_extended_fab_end_padding = 2131165682;

    public static final int mtrl_extended_fab_end_padding_icon = 2131165683;

    public static final int mtrl_extended_fab_icon_size = 2131165684;

    public static final int mtrl_extended_fab_icon_text_spacing = 2131165685;

    public static final int mtrl_extended_fab_min_height = 2131165686;

    public static final int mtrl_extended_fab_min_width = 2131165687;

    public static final int mtrl_extended_fab_start_padding = 2131165688;

    public static final int mtrl_extended_fab_start_padding_icon = 2131165689;

    public static final int mtrl_extended_fab_top_padding = 2131165690;

    public static final int mtrl_extended_fab_translation_z_base = 2131165691;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 2131165692;

    public static final int mtrl_extended_fab_translation_z_pressed = 2131165693;

    public static final int mtrl_fab_elevation = 2131165694;

    public static final int mtrl_fab_min_touch_target = 2131165695;

    public static final int mtrl_fab_translation_z_hovered_focused = 2131165696;

    public static final int mtrl_fab_translation_z_pressed = 2131165697;

    public static final int mtrl_high_ripple_default_alpha = 2131165698;

    public static final int mtrl_high_ripple_focused_alpha = 2131165699;

    public static final int mtrl_high_ripple_hovered_alpha = 2131165700;

    public static final int mtrl_high_ripple_pressed_alpha = 2131165701;

    public static final int mtrl_large_touch_target = 2131165702;

    public static final int mtrl_low_ripple_default_alpha = 2131165703;

    public static final int mtrl_low_ripple_focused_alpha = 2131165704;

    public static final int mtrl_low_ripple_hovered_alpha = 2131165705;

    public static final int mtrl_low_ripple_pressed_alpha = 2131165706;

    public static final int mtrl_min_touch_target_size = 2131165707;

    /**
     * Two numbers, 2131165708 and 2131165709, fall between mtrl_min_touch_target_size (2131165707)
     * and this field (2131165710).
     */
    public static final int mtrl_navigation_elevation = 2131165710;

    public static final int mtrl_navigation_item_horizontal_padding = 2131165711;

    public static final int mtrl_navigation_item_icon_padding = 2131165712;

    public static final int mtrl_navigation_item_icon_size = 2131165713;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 2131165714;

    public static final int mtrl_navigation_item_shape_vertical_margin = 2131165715;

    /**
     * The step from mtrl_navigation_item_shape_vertical_margin is 2131165715 to 2131165739,
     * leaving 23 unused numbers.
     */
    public static final int mtrl_shape_corner_size_large_component = 2131165739;

    public static final int mtrl_shape_corner_size_medium_component = 2131165740;

    public static final int mtrl_shape_corner_size_small_component = 2131165741;

    public static final int mtrl_slider_halo_radius = 2131165742;

    public static final int mtrl_slider_label_padding = 2131165743;

    public static final int mtrl_slider_label_radius = 2131165744;

    public static final int mtrl_slider_label_square_side = 2131165745;

    public static final int mtrl_slider_thumb_elevation = 2131165746;

    public static final int mtrl_slider_thumb_radius = 2131165747;

    public static final int mtrl_slider_track_height = 2131165748;

    public static final int mtrl_slider_track_side_padding = 2131165749;

    public static final int mtrl_slider_track_top = 2131165750;

    public static final int mtrl_slider_widget_height = 2131165751;

    public static final int mtrl_snackbar_action_text_color_alpha = 2131165752;

    public static final int mtrl_snackbar_background_corner_radius = 2131165753;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 2131165754;

    public static final int mtrl_snackbar_margin = 2131165755;

    /**
     * mtrl_snackbar_margin holds 2131165755 and this field 2131165758, so 2131165756 and
     * 2131165757 are skipped.
     */
    public static final int mtrl_switch_thumb_elevation = 2131165758;

    public static final int mtrl_textinput_box_corner_radius_medium = 2131165759;

    public static final int mtrl_textinput_box_corner_radius_small = 2131165760;

    public static final int mtrl_textinput_box_label_cutout_padding = 2131165761;

    public static final int mtrl_textinput_box_stroke_width_default = 2131165762;

    public static final int mtrl_textinput_box_stroke_width_focused = 2131165763;

    public static final int mtrl_textinput_counter_margin_start = 2131165764;

    public static final int mtrl_textinput_end_icon_margin_start = 2131165765;

    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165766;

    public static final int mtrl_textinput_start_icon_margin_end = 2131165767;

    public static final int mtrl_toolbar_default_height = 2131165768;

    public static final int mtrl_tooltip_arrowSize = 2131165769;

    public static final int mtrl_tooltip_cornerSize = 2131165770;

    public static final int mtrl_tooltip_minHeight = 2131165771;

    public static final int mtrl_tooltip_minWidth = 2131165772;

    public static final int mtrl_tooltip_padding = 2131165773;

    public static final int mtrl_transition_shared_axis_slide_distance = 2131165774;

    public static final int notification_action_icon_size = 2131165775;

    public static final int notification_action_text_size = 2131165776;

    public static final int notification_big_circle_margin = 2131165777;

    public static final int notification_content_margin_start = 2131165778;

    public static final int notification_large_icon_height = 2131165779;

    public static final int notification_large_icon_width = 2131165780;

    public static final int notification_main_column_padding_top = 2131165781;

    public static final int notification_media_narrow_margin = 2131165782;

    public static final int notification_right_icon_size = 2131165783;

    public static final int notification_right_side_padding_top = 2131165784;

    public static final int notification_small_icon_background_padding = 2131165785;

    public static final int notification_small_icon_size_as_large = 2131165786;

    public static final int notification_subtext_size = 2131165787;

    public static final int notification_top_pad = 2131165788;

    public static final int notification_top_pad_large_text = 2131165789;

    /**
     * The hole between notification_top_pad_large_text (2131165789) and this field (2131165827)
     * holds the two values the static block assigns, 2131165792 and 2131165793. Since these fall
     * in a range no literal field uses, every value in the class, literal or not, stays distinct.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 2131165827;

    /**
     * The run moves from 2131165827 to 2131165840, skipping twelve numbers, and then climbs by one
     * per field to the end of the class.
     */
    public static final int tooltip_corner_radius = 2131165840;

    public static final int tooltip_horizontal_padding = 2131165841;

    public static final int tooltip_margin = 2131165842;

    public static final int tooltip_precise_anchor_extra_offset = 2131165843;

    public static final int tooltip_precise_anchor_threshold = 2131165844;

    public static final int tooltip_vertical_padding = 2131165845;

    public static final int tooltip_y_offset_non_touch = 2131165846;

    /**
     * This is the largest value in the class. Integer.MAX_VALUE is 2147483647, so there is room
     * for 2147483647 - 2131165847 = 16317800 more; adding more than that to this value in int
     * arithmetic wraps to a negative number.
     */
    public static final int tooltip_y_offset_touch = 2131165847;

    static {
        // Runs once, when the class is first initialized; by then the literal-initialized constant
        // fields already hold their values, so this block only fills the two blank finals. Neither
        // assignment reads the other field, so the order of the two lines does not matter. Each
        // field must be assigned here exactly once, because Java rejects a second assignment to a
        // final field and an unassigned blank final.
        res_emoji_horizontal_spacing = 2131165792;
        res_emoji_vertical_spacing = 2131165793;
    }

    /**
     * Private and empty, so no code outside this class can create an instance; together with the
     * final modifier on the class this leaves the static fields as the only way to use it.
     */
    private R$dimen() {}
}
