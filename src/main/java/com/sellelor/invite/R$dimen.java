/*
 * Holds a fixed table of named integer constants and nothing else, with no methods that compute or
 * change anything, so other code reads these fields directly as keys. Each field is a static final
 * int set from a literal, which makes it a compile-time constant that the Java compiler copies
 * into every class referring to it. Editing a value here therefore has no effect on
 * already-compiled callers until they are rebuilt as well. The class can be neither instantiated
 * nor subclassed, so these fields are its whole usable surface.
 */
package com.sellelor.invite;

/**
 * Declared final and given only a private constructor, so the type acts purely as a namespace for
 * its static fields and cannot be extended or instantiated.
 */
public final class R$dimen {
    /**
     * Values in this first group do not follow declaration order; for example, this field's value
     * is smaller than those of the four that follow it. Callers must look each entry up by its
     * name and never by its position in the list.
     */
    public static final int abc_action_bar_default_height_material = 2131165204;
    /**
     * These four padding constants happen to hold consecutive values, 2131165611 through
     * 2131165614. Nothing in this class relies on that adjacency, so code elsewhere should not
     * compute one from another by adding an offset.
     */
    public static final int mtrl_btn_padding_bottom = 2131165611;
    public static final int mtrl_btn_padding_left = 2131165612;
    public static final int mtrl_btn_padding_right = 2131165613;
    public static final int mtrl_btn_padding_top = 2131165614;
    public static final int abc_dropdownitem_text_padding_left = 2131165244;
    public static final int notification_main_column_padding_top = 2131165781;
    public static final int design_tab_text_size_2line = 2131165390;
    public static final int design_bottom_navigation_shadow_height = 2131165356;
    public static final int cardview_compat_inset_shadow = 2131165308;
    public static final int fastscroll_default_thickness = 2131165435;
    public static final int notification_action_icon_size = 2131165775;
    public static final int mtrl_toolbar_default_height = 2131165768;
    public static final int disabled_alpha_material_light = 2131165393;
    public static final int tooltip_vertical_padding = 2131165845;
    public static final int abc_list_item_padding_horizontal_material = 2131165253;
    public static final int gnet_margin_huge = 2131165498;
    public static final int mtrl_textinput_box_corner_radius_small = 2131165760;
    public static final int mtrl_bottomappbar_height = 2131165598;
    public static final int design_bottom_navigation_icon_size = 2131165351;
    public static final int cardview_default_radius = 2131165310;
    public static final int gnet_margin_medium = 2131165500;
    public static final int abc_button_inset_vertical_material = 2131165221;
    public static final int abc_progress_bar_height_material = 2131165255;
    public static final int highlight_alpha_material_light = 2131165527;
    public static final int hint_pressed_alpha_material_dark = 2131165530;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165210;
    public static final int mtrl_btn_icon_btn_padding_left = 2131165606;
    public static final int abc_button_padding_horizontal_material = 2131165222;
    public static final int design_fab_border_width = 2131165361;
    public static final int hint_alpha_material_light = 2131165529;
    public static final int abc_action_bar_stacked_max_height = 2131165211;
    public static final int tooltip_margin = 2131165842;
    public static final int abc_cascading_menus_min_smallest_width = 2131165224;
    public static final int design_bottom_navigation_text_size = 2131165357;
    public static final int design_bottom_navigation_margin = 2131165355;
    public static final int abc_control_corner_material = 2131165226;
    public static final int compat_notification_large_icon_max_height = 2131165326;
    public static final int abc_dialog_min_width_major = 2131165236;
    public static final int abc_search_view_preferred_height = 2131165256;
    public static final int design_snackbar_min_width = 2131165382;
    public static final int abc_edit_text_inset_horizontal_material = 2131165247;
    public static final int design_tab_max_width = 2131165387;
    public static final int notification_subtext_size = 2131165787;
    public static final int design_fab_size_mini = 2131165364;
    public static final int design_bottom_navigation_item_max_width = 2131165352;
    public static final int cardview_default_elevation = 2131165309;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165593;
    public static final int abc_dialog_corner_radius_material = 2131165229;
    public static final int notification_big_circle_margin = 2131165777;
    public static final int mtrl_card_elevation = 2131165669;
    public static final int mtrl_btn_icon_padding = 2131165607;
    public static final int design_snackbar_action_inline_max_width = 2131165376;
    public static final int design_navigation_icon_padding = 2131165369;
    public static final int skin_dialog_list_padding_top_no_title = 2131165813;
    public static final int tooltip_y_offset_touch = 2131165847;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165595;
    public static final int abc_button_inset_horizontal_material = 2131165220;
    public static final int design_textinput_caption_translate_y = 2131165391;
    public static final int abc_dropdownitem_icon_width = 2131165243;
    public static final int design_fab_size_normal = 2131165365;
    public static final int mtrl_textinput_box_stroke_width_default = 2131165762;
    public static final int mtrl_navigation_item_icon_padding = 2131165712;
    public static final int mtrl_textinput_box_corner_radius_medium = 2131165759;
    public static final int design_bottom_sheet_modal_elevation = 2131165359;
    public static final int abc_dialog_list_padding_top_no_title = 2131165235;
    public static final int abc_alert_dialog_button_dimen = 2131165219;
    public static final int skin_dialog_padding_top = 2131165814;
    public static final int mtrl_btn_disabled_z = 2131165602;
    public static final int abc_select_dialog_padding_start_material = 2131165260;
    public static final int fastscroll_minimum_range = 2131165437;
    public static final int design_navigation_item_icon_padding = 2131165372;
    public static final int hint_alpha_material_dark = 2131165528;
    public static final int design_navigation_max_width = 2131165373;
    public static final int abc_button_padding_vertical_material = 2131165223;
    public static final int abc_floating_window_z = 2131165249;
    public static final int mtrl_btn_focused_z = 2131165604;
    public static final int notification_large_icon_width = 2131165780;
    public static final int design_bottom_navigation_active_item_max_width = 2131165346;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165209;
    public static final int notification_right_icon_size = 2131165783;
    public static final int abc_action_button_min_width_material = 2131165216;
    public static final int abc_edit_text_inset_bottom_material = 2131165246;
    public static final int compat_notification_large_icon_max_width = 2131165327;
    public static final int fastscroll_margin = 2131165436;

    /**
     * From the next line to the end of the class, each field's value is larger than the one before
     * it, unlike the group above and unlike this line's own value. A new constant added in this
     * region keeps that ordering only if its value falls between its neighbours.
     */
    public static final int mtrl_btn_dialog_btn_min_width = 2131165600;
    public static final int abc_action_bar_content_inset_material = 2131165202;
    public static final int abc_action_bar_content_inset_with_nav = 2131165203;
    public static final int abc_action_bar_default_padding_end_material = 2131165205;
    public static final int abc_action_bar_default_padding_start_material = 2131165206;
    public static final int abc_action_bar_elevation_material = 2131165207;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165208;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165212;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165213;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165214;
    public static final int abc_action_button_min_height_material = 2131165215;
    public static final int abc_action_button_min_width_overflow_material = 2131165217;
    public static final int abc_alert_dialog_button_bar_height = 2131165218;
    public static final int abc_config_prefDialogWidth = 2131165225;
    public static final int abc_control_inset_material = 2131165227;
    public static final int abc_control_padding_material = 2131165228;
    public static final int abc_dialog_fixed_height_major = 2131165230;
    public static final int abc_dialog_fixed_height_minor = 2131165231;
    public static final int abc_dialog_fixed_width_major = 2131165232;
    public static final int abc_dialog_fixed_width_minor = 2131165233;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165234;
    public static final int abc_dialog_min_width_minor = 2131165237;
    public static final int abc_dialog_padding_material = 2131165238;
    public static final int abc_dialog_padding_top_material = 2131165239;
    public static final int abc_dialog_title_divider_material = 2131165240;
    public static final int abc_disabled_alpha_material_dark = 2131165241;
    public static final int abc_disabled_alpha_material_light = 2131165242;
    public static final int abc_dropdownitem_text_padding_right = 2131165245;
    public static final int abc_edit_text_inset_top_material = 2131165248;
    public static final int abc_list_item_height_large_material = 2131165250;
    public static final int abc_list_item_height_material = 2131165251;
    public static final int abc_list_item_height_small_material = 2131165252;
    public static final int abc_panel_menu_list_width = 2131165254;
    public static final int abc_search_view_preferred_width = 2131165257;
    public static final int abc_seekbar_track_background_height_material = 2131165258;
    public static final int abc_seekbar_track_progress_height_material = 2131165259;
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
    public static final int compat_button_inset_horizontal_material = 2131165321;
    public static final int compat_button_inset_vertical_material = 2131165322;
    public static final int compat_button_padding_horizontal_material = 2131165323;
    public static final int compat_button_padding_vertical_material = 2131165324;
    public static final int compat_control_corner_material = 2131165325;
    public static final int design_appbar_elevation = 2131165345;
    public static final int design_bottom_navigation_active_item_min_width = 2131165347;
    public static final int design_bottom_navigation_active_text_size = 2131165348;
    public static final int design_bottom_navigation_elevation = 2131165349;
    public static final int design_bottom_navigation_height = 2131165350;
    public static final int design_bottom_navigation_item_min_width = 2131165353;
    public static final int design_bottom_sheet_peek_height_min = 2131165360;
    public static final int design_fab_elevation = 2131165362;
    public static final int design_fab_image_size = 2131165363;
    public static final int design_fab_translation_z_hovered_focused = 2131165366;
    public static final int design_fab_translation_z_pressed = 2131165367;
    public static final int design_navigation_elevation = 2131165368;
    public static final int design_navigation_icon_size = 2131165370;
    public static final int design_navigation_item_horizontal_padding = 2131165371;
    public static final int design_navigation_padding_bottom = 2131165374;
    public static final int design_navigation_separator_vertical_padding = 2131165375;
    public static final int design_snackbar_background_corner_radius = 2131165378;
    public static final int design_snackbar_elevation = 2131165379;
    public static final int design_snackbar_extra_spacing_horizontal = 2131165380;
    public static final int design_snackbar_max_width = 2131165381;
    public static final int design_snackbar_padding_horizontal = 2131165383;
    public static final int design_snackbar_padding_vertical = 2131165384;
    public static final int design_snackbar_padding_vertical_2lines = 2131165385;
    public static final int design_snackbar_text_size = 2131165386;
    public static final int design_tab_scrollable_min_width = 2131165388;
    public static final int design_tab_text_size = 2131165389;
    public static final int disabled_alpha_material_dark = 2131165392;
    public static final int gent_status_bar_height = 2131165456;
    public static final int gent_title_bar_height = 2131165457;
    public static final int gent_title_bar_title_text = 2131165458;
    public static final int gnet_dialog_border_radius = 2131165486;
    public static final int gnet_largertextsize = 2131165496;
    public static final int gnet_margin_large = 2131165499;
    public static final int gnet_margin_normal = 2131165501;
    public static final int gnet_margin_small = 2131165502;
    public static final int gnet_shadow_cornerRadius = 2131165505;
    public static final int gnet_shadow_limit = 2131165506;
    public static final int gnet_text_size_button = 2131165508;
    public static final int gnet_text_size_count_number = 2131165509;
    public static final int gnet_text_size_date_number = 2131165510;
    public static final int gnet_text_size_func_title = 2131165511;
    public static final int gnet_text_size_input = 2131165512;
    public static final int gnet_text_size_list = 2131165513;
    public static final int gnet_text_size_list_btn = 2131165514;
    public static final int gnet_text_size_main = 2131165515;
    public static final int gnet_text_size_menu_title = 2131165516;
    public static final int gnet_text_size_nav = 2131165517;
    public static final int gnet_text_size_title = 2131165518;
    public static final int highlight_alpha_material_colored = 2131165525;
    public static final int highlight_alpha_material_dark = 2131165526;
    public static final int hint_pressed_alpha_material_light = 2131165531;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165535;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131165536;
    public static final int item_touch_helper_swipe_escape_velocity = 2131165537;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165596;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165597;
    public static final int mtrl_btn_corner_radius = 2131165599;
    public static final int mtrl_btn_disabled_elevation = 2131165601;
    public static final int mtrl_btn_elevation = 2131165603;
    public static final int mtrl_btn_hovered_z = 2131165605;
    public static final int mtrl_btn_inset = 2131165608;
    public static final int mtrl_btn_letter_spacing = 2131165609;
    public static final int mtrl_btn_pressed_z = 2131165615;
    public static final int mtrl_btn_stroke_size = 2131165617;
    public static final int mtrl_btn_text_btn_icon_padding = 2131165618;
    public static final int mtrl_btn_text_btn_padding_left = 2131165619;
    public static final int mtrl_btn_text_btn_padding_right = 2131165620;
    public static final int mtrl_btn_text_size = 2131165621;
    public static final int mtrl_btn_z = 2131165622;
    public static final int mtrl_card_spacing = 2131165670;
    public static final int mtrl_chip_pressed_translation_z = 2131165671;
    public static final int mtrl_chip_text_size = 2131165672;
    public static final int mtrl_fab_elevation = 2131165694;
    public static final int mtrl_fab_translation_z_hovered_focused = 2131165696;
    public static final int mtrl_fab_translation_z_pressed = 2131165697;
    public static final int mtrl_navigation_elevation = 2131165710;
    public static final int mtrl_navigation_item_horizontal_padding = 2131165711;
    public static final int mtrl_snackbar_background_corner_radius = 2131165753;
    public static final int mtrl_snackbar_margin = 2131165755;
    public static final int mtrl_textinput_box_label_cutout_padding = 2131165761;
    public static final int mtrl_textinput_box_stroke_width_focused = 2131165763;
    public static final int mtrl_textinput_outline_box_expanded_padding = 2131165766;
    public static final int notification_action_text_size = 2131165776;
    public static final int notification_content_margin_start = 2131165778;
    public static final int notification_large_icon_height = 2131165779;
    public static final int notification_media_narrow_margin = 2131165782;
    public static final int notification_right_side_padding_top = 2131165784;
    public static final int notification_small_icon_background_padding = 2131165785;
    public static final int notification_small_icon_size_as_large = 2131165786;
    public static final int notification_top_pad = 2131165788;
    public static final int notification_top_pad_large_text = 2131165789;
    public static final int skin_dialog_list_padding_bottom_no_buttons = 2131165812;
    public static final int skin_dialog_title_divider = 2131165815;
    public static final int skin_select_dialog_padding_start = 2131165816;
    public static final int tooltip_corner_radius = 2131165840;
    public static final int tooltip_horizontal_padding = 2131165841;
    public static final int tooltip_precise_anchor_extra_offset = 2131165843;
    public static final int tooltip_precise_anchor_threshold = 2131165844;
    public static final int tooltip_y_offset_non_touch = 2131165846;

    /**
     * Private and empty, so no instance of this class can exist. Every use goes through the static
     * fields, which are resolved and inlined when the calling code is compiled.
     */
    private R$dimen() {
    }
}
