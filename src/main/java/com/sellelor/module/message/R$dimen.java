/*
 * Holds integer IDs of Android dimension resources, one public constant per resource name, for
 * this package to pass to Resources lookups such as getDimension or getDimensionPixelSize. Each
 * value is a key, not a size, so the real length comes from the resource table at run time and can
 * differ by screen density or configuration. Each constant begins with 0x7f07, and the values rise
 * in the same order as the names, grouped by name prefix. The class has no state or behaviour and
 * cannot be instantiated.
 */
package com.sellelor.module.message;

/**
 * Final with a private constructor, so it serves only as a namespace for static int constants and
 * can be neither subclassed nor created. Every field is a compile-time constant, so javac copies
 * the literal into each class that reads it. If a value here changes, callers compiled earlier
 * keep the old number until they are rebuilt, and a stale ID can resolve to a different dimension
 * or throw Resources.NotFoundException.
 */
public final class R$dimen {
    /**
     * The abc_ entries run from 0x7f070012 to 0x7f07005f with no gaps. To turn one into pixels,
     * call getResources().getDimensionPixelSize(R$dimen.abc_action_bar_default_height_material).
     * getDimensionPixelOffset truncates instead of rounding, and getDimension returns the
     * unrounded float.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070012;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070013;
    public static final int abc_action_bar_default_height_material = 0x7f070014;
    public static final int abc_action_bar_default_padding_end_material = 0x7f070015;
    public static final int abc_action_bar_default_padding_start_material = 0x7f070016;
    public static final int abc_action_bar_elevation_material = 0x7f070017;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070018;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f070019;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07001a;
    public static final int abc_action_bar_stacked_max_height = 0x7f07001b;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07001c;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07001d;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07001e;
    public static final int abc_action_button_min_height_material = 0x7f07001f;
    public static final int abc_action_button_min_width_material = 0x7f070020;
    public static final int abc_action_button_min_width_overflow_material = 0x7f070021;
    public static final int abc_alert_dialog_button_bar_height = 0x7f070022;
    public static final int abc_alert_dialog_button_dimen = 0x7f070023;
    public static final int abc_button_inset_horizontal_material = 0x7f070024;
    public static final int abc_button_inset_vertical_material = 0x7f070025;
    public static final int abc_button_padding_horizontal_material = 0x7f070026;
    public static final int abc_button_padding_vertical_material = 0x7f070027;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f070028;
    public static final int abc_config_prefDialogWidth = 0x7f070029;
    public static final int abc_control_corner_material = 0x7f07002a;
    public static final int abc_control_inset_material = 0x7f07002b;
    public static final int abc_control_padding_material = 0x7f07002c;
    public static final int abc_dialog_corner_radius_material = 0x7f07002d;
    public static final int abc_dialog_fixed_height_major = 0x7f07002e;
    public static final int abc_dialog_fixed_height_minor = 0x7f07002f;
    public static final int abc_dialog_fixed_width_major = 0x7f070030;
    public static final int abc_dialog_fixed_width_minor = 0x7f070031;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070032;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f070033;
    public static final int abc_dialog_min_width_major = 0x7f070034;
    public static final int abc_dialog_min_width_minor = 0x7f070035;
    public static final int abc_dialog_padding_material = 0x7f070036;
    public static final int abc_dialog_padding_top_material = 0x7f070037;
    public static final int abc_dialog_title_divider_material = 0x7f070038;
    /**
     * The alpha entries are still dimension IDs like the rest. The pair differs only in the dark
     * or light suffix, so a caller picks one of them by its own theme check; nothing in this class
     * makes that choice.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f070039;
    public static final int abc_disabled_alpha_material_light = 0x7f07003a;
    public static final int abc_dropdownitem_icon_width = 0x7f07003b;
    public static final int abc_dropdownitem_text_padding_left = 0x7f07003c;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07003d;
    public static final int abc_edit_text_inset_bottom_material = 0x7f07003e;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f07003f;
    public static final int abc_edit_text_inset_top_material = 0x7f070040;
    public static final int abc_floating_window_z = 0x7f070041;
    public static final int abc_list_item_height_large_material = 0x7f070042;
    public static final int abc_list_item_height_material = 0x7f070043;
    public static final int abc_list_item_height_small_material = 0x7f070044;
    public static final int abc_list_item_padding_horizontal_material = 0x7f070045;
    public static final int abc_panel_menu_list_width = 0x7f070046;
    public static final int abc_progress_bar_height_material = 0x7f070047;
    public static final int abc_search_view_preferred_height = 0x7f070048;
    public static final int abc_search_view_preferred_width = 0x7f070049;
    public static final int abc_seekbar_track_background_height_material = 0x7f07004a;
    public static final int abc_seekbar_track_progress_height_material = 0x7f07004b;
    public static final int abc_select_dialog_padding_start_material = 0x7f07004c;
    public static final int abc_switch_padding = 0x7f07004d;
    public static final int abc_text_size_body_1_material = 0x7f07004e;
    public static final int abc_text_size_body_2_material = 0x7f07004f;
    public static final int abc_text_size_button_material = 0x7f070050;
    public static final int abc_text_size_caption_material = 0x7f070051;
    public static final int abc_text_size_display_1_material = 0x7f070052;
    public static final int abc_text_size_display_2_material = 0x7f070053;
    public static final int abc_text_size_display_3_material = 0x7f070054;
    public static final int abc_text_size_display_4_material = 0x7f070055;
    public static final int abc_text_size_headline_material = 0x7f070056;
    public static final int abc_text_size_large_material = 0x7f070057;
    public static final int abc_text_size_medium_material = 0x7f070058;
    public static final int abc_text_size_menu_header_material = 0x7f070059;
    public static final int abc_text_size_menu_material = 0x7f07005a;
    public static final int abc_text_size_small_material = 0x7f07005b;
    public static final int abc_text_size_subhead_material = 0x7f07005c;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f07005d;
    public static final int abc_text_size_title_material = 0x7f07005e;
    public static final int abc_text_size_title_material_toolbar = 0x7f07005f;
    /**
     * Numbering jumps here from 0x7f07005f to 0x7f070069, so the IDs are not consecutive. Code
     * must never find a neighbouring resource by adding to an ID, such as bl_margin_huge + 1. Such
     * arithmetic works for bl_margin_large only because it happens to follow directly, and it
     * fails at gaps like this one.
     */
    public static final int bl_largertextsize = 0x7f070069;
    public static final int bl_margin_huge = 0x7f07006a;
    public static final int bl_margin_large = 0x7f07006b;
    public static final int bl_margin_medium = 0x7f07006c;
    public static final int bl_margin_normal = 0x7f07006d;
    public static final int bl_margin_small = 0x7f07006e;
    public static final int bl_text_size_button = 0x7f07006f;
    public static final int bl_text_size_date_number = 0x7f070070;
    public static final int bl_text_size_func_title = 0x7f070071;
    public static final int bl_text_size_input = 0x7f070072;
    public static final int bl_text_size_list = 0x7f070073;
    public static final int bl_text_size_main = 0x7f070074;
    public static final int bl_text_size_menu_title = 0x7f070075;
    public static final int bl_text_size_nav = 0x7f070076;
    public static final int bl_text_size_title = 0x7f070077;
    /**
     * The cardview_ group starts at 0x7f07007c, another jump after bl_text_size_title at
     * 0x7f070077. The three IDs follow one another, but each should still be referenced by name.
     */
    public static final int cardview_compat_inset_shadow = 0x7f07007c;
    public static final int cardview_default_elevation = 0x7f07007d;
    public static final int cardview_default_radius = 0x7f07007e;
    /**
     * The compat_ entries take 0x7f070089 to 0x7f07008f. Their names overlap the abc_button and
     * abc_control entries above, but each has its own ID. Changing one does not change the other
     * unless the resource definitions link them.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070089;
    public static final int compat_button_inset_vertical_material = 0x7f07008a;
    public static final int compat_button_padding_horizontal_material = 0x7f07008b;
    public static final int compat_button_padding_vertical_material = 0x7f07008c;
    public static final int compat_control_corner_material = 0x7f07008d;
    public static final int compat_notification_large_icon_max_height = 0x7f07008e;
    public static final int compat_notification_large_icon_max_width = 0x7f07008f;
    /**
     * The design_ group begins at 0x7f0700a1. Within it the values skip 0x7f0700aa, 0x7f0700ae and
     * 0x7f0700c1, so even inside one prefix the IDs cannot be walked by counting.
     */
    public static final int design_appbar_elevation = 0x7f0700a1;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0700a2;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0700a3;
    public static final int design_bottom_navigation_active_text_size = 0x7f0700a4;
    public static final int design_bottom_navigation_elevation = 0x7f0700a5;
    public static final int design_bottom_navigation_height = 0x7f0700a6;
    public static final int design_bottom_navigation_icon_size = 0x7f0700a7;
    public static final int design_bottom_navigation_item_max_width = 0x7f0700a8;
    public static final int design_bottom_navigation_item_min_width = 0x7f0700a9;
    /**
     * This ID is 0x7f0700ab although the line above holds 0x7f0700a9. A loop from
     * design_bottom_navigation_active_item_max_width upward by one would hit 0x7f0700aa, which
     * names nothing in this class.
     */
    public static final int design_bottom_navigation_margin = 0x7f0700ab;
    public static final int design_bottom_navigation_shadow_height = 0x7f0700ac;
    public static final int design_bottom_navigation_text_size = 0x7f0700ad;
    public static final int design_bottom_sheet_modal_elevation = 0x7f0700af;
    public static final int design_bottom_sheet_peek_height_min = 0x7f0700b0;
    public static final int design_fab_border_width = 0x7f0700b1;
    public static final int design_fab_elevation = 0x7f0700b2;
    public static final int design_fab_image_size = 0x7f0700b3;
    public static final int design_fab_size_mini = 0x7f0700b4;
    public static final int design_fab_size_normal = 0x7f0700b5;
    public static final int design_fab_translation_z_hovered_focused = 0x7f0700b6;
    public static final int design_fab_translation_z_pressed = 0x7f0700b7;
    public static final int design_navigation_elevation = 0x7f0700b8;
    public static final int design_navigation_icon_padding = 0x7f0700b9;
    public static final int design_navigation_icon_size = 0x7f0700ba;
    public static final int design_navigation_item_horizontal_padding = 0x7f0700bb;
    public static final int design_navigation_item_icon_padding = 0x7f0700bc;
    public static final int design_navigation_max_width = 0x7f0700bd;
    public static final int design_navigation_padding_bottom = 0x7f0700be;
    public static final int design_navigation_separator_vertical_padding = 0x7f0700bf;
    public static final int design_snackbar_action_inline_max_width = 0x7f0700c0;
    public static final int design_snackbar_background_corner_radius = 0x7f0700c2;
    public static final int design_snackbar_elevation = 0x7f0700c3;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700c4;
    public static final int design_snackbar_max_width = 0x7f0700c5;
    public static final int design_snackbar_min_width = 0x7f0700c6;
    public static final int design_snackbar_padding_horizontal = 0x7f0700c7;
    public static final int design_snackbar_padding_vertical = 0x7f0700c8;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0700c9;
    public static final int design_snackbar_text_size = 0x7f0700ca;
    public static final int design_tab_max_width = 0x7f0700cb;
    public static final int design_tab_scrollable_min_width = 0x7f0700cc;
    public static final int design_tab_text_size = 0x7f0700cd;
    public static final int design_tab_text_size_2line = 0x7f0700ce;
    public static final int design_textinput_caption_translate_y = 0x7f0700cf;
    /**
     * These two entries have no prefix and sit between design_ and fastscroll_ because the list
     * follows alphabetical name order. Their IDs, 0x7f0700d0 and 0x7f0700d1, continue the same
     * rising sequence.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700d0;
    public static final int disabled_alpha_material_light = 0x7f0700d1;
    /**
     * The fastscroll_ values start at 0x7f0700fb, a jump of about forty from 0x7f0700d1. A new
     * constant placed between existing names does not have to take the next free number.
     */
    public static final int fastscroll_default_thickness = 0x7f0700fb;
    public static final int fastscroll_margin = 0x7f0700fc;
    public static final int fastscroll_minimum_range = 0x7f0700fd;
    /**
     * Here the sequence jumps from 0x7f0700fd to 0x7f070155. The highlight_ and hint_ entries then
     * run without a break to 0x7f07015b.
     */
    public static final int highlight_alpha_material_colored = 0x7f070155;
    public static final int highlight_alpha_material_dark = 0x7f070156;
    public static final int highlight_alpha_material_light = 0x7f070157;
    public static final int hint_alpha_material_dark = 0x7f070158;
    public static final int hint_alpha_material_light = 0x7f070159;
    public static final int hint_pressed_alpha_material_dark = 0x7f07015a;
    public static final int hint_pressed_alpha_material_light = 0x7f07015b;
    /**
     * The item_touch_helper_ entries hold 0x7f07015f to 0x7f070161. The names mention velocity and
     * per-frame scroll, but the values are dimension IDs just the same. Whatever unit the resolved
     * value has comes from the resource definition, not from this class.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07015f;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070160;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070161;
    /**
     * The mtrl_ group spans 0x7f070199 to 0x7f070248 with several gaps. The first name mixes camel
     * case with underscores, and it must be referenced exactly as written, because the field name
     * is what callers compile against.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070199;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07019b;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07019c;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07019d;
    public static final int mtrl_bottomappbar_height = 0x7f07019e;
    public static final int mtrl_btn_corner_radius = 0x7f07019f;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0701a0;
    public static final int mtrl_btn_disabled_elevation = 0x7f0701a1;
    public static final int mtrl_btn_disabled_z = 0x7f0701a2;
    public static final int mtrl_btn_elevation = 0x7f0701a3;
    public static final int mtrl_btn_focused_z = 0x7f0701a4;
    public static final int mtrl_btn_hovered_z = 0x7f0701a5;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0701a6;
    public static final int mtrl_btn_icon_padding = 0x7f0701a7;
    public static final int mtrl_btn_inset = 0x7f0701a8;
    public static final int mtrl_btn_letter_spacing = 0x7f0701a9;
    public static final int mtrl_btn_padding_bottom = 0x7f0701ab;
    public static final int mtrl_btn_padding_left = 0x7f0701ac;
    public static final int mtrl_btn_padding_right = 0x7f0701ad;
    public static final int mtrl_btn_padding_top = 0x7f0701ae;
    public static final int mtrl_btn_pressed_z = 0x7f0701af;
    public static final int mtrl_btn_stroke_size = 0x7f0701b1;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0701b2;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0701b3;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0701b4;
    public static final int mtrl_btn_text_size = 0x7f0701b5;
    public static final int mtrl_btn_z = 0x7f0701b6;
    /**
     * The values jump here from 0x7f0701b6 to 0x7f0701e5, and later from 0x7f070201 to 0x7f07020e
     * and from 0x7f070210 to 0x7f070239. The mtrl_ IDs are sparse, so they should be looked up
     * only through these named constants.
     */
    public static final int mtrl_card_elevation = 0x7f0701e5;
    public static final int mtrl_card_spacing = 0x7f0701e6;
    public static final int mtrl_chip_pressed_translation_z = 0x7f0701e7;
    public static final int mtrl_chip_text_size = 0x7f0701e8;
    public static final int mtrl_fab_elevation = 0x7f0701fe;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070200;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070201;
    public static final int mtrl_navigation_elevation = 0x7f07020e;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07020f;
    public static final int mtrl_navigation_item_icon_padding = 0x7f070210;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070239;
    public static final int mtrl_snackbar_margin = 0x7f07023b;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07023f;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070240;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070241;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070242;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070243;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070246;
    public static final int mtrl_toolbar_default_height = 0x7f070248;
    /**
     * The notification_ entries take 0x7f07024f to 0x7f07025d in unbroken order. Resolving one
     * still needs a Context or Resources object, because this class stores only the key.
     */
    public static final int notification_action_icon_size = 0x7f07024f;
    public static final int notification_action_text_size = 0x7f070250;
    public static final int notification_big_circle_margin = 0x7f070251;
    public static final int notification_content_margin_start = 0x7f070252;
    public static final int notification_large_icon_height = 0x7f070253;
    public static final int notification_large_icon_width = 0x7f070254;
    public static final int notification_main_column_padding_top = 0x7f070255;
    public static final int notification_media_narrow_margin = 0x7f070256;
    public static final int notification_right_icon_size = 0x7f070257;
    public static final int notification_right_side_padding_top = 0x7f070258;
    public static final int notification_small_icon_background_padding = 0x7f070259;
    public static final int notification_small_icon_size_as_large = 0x7f07025a;
    public static final int notification_subtext_size = 0x7f07025b;
    public static final int notification_top_pad = 0x7f07025c;
    public static final int notification_top_pad_large_text = 0x7f07025d;
    /**
     * The tooltip_ group ends the list at 0x7f070297, the largest value here. The IDs run from
     * 0x7f070290 with no gaps, and they stay below 0x7f080000, keeping the same 0x7f07 prefix as
     * every other entry.
     */
    public static final int tooltip_corner_radius = 0x7f070290;
    public static final int tooltip_horizontal_padding = 0x7f070291;
    public static final int tooltip_margin = 0x7f070292;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070293;
    public static final int tooltip_precise_anchor_threshold = 0x7f070294;
    public static final int tooltip_vertical_padding = 0x7f070295;
    public static final int tooltip_y_offset_non_touch = 0x7f070296;
    public static final int tooltip_y_offset_touch = 0x7f070297;

    /**
     * Private and empty, so no instance can ever exist. Code outside the class reaches the
     * constants only through static access such as R$dimen.tooltip_margin.
     */
    private R$dimen() {
    }
}
