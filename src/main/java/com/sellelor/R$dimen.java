/*
 * Named integer identifiers that Android code can pass to Resources lookups such as getDimension
 * or getDimensionPixelSize to get a size for the current configuration. The class holds nothing
 * but public static final int constants, has no instance state or methods, and cannot be
 * instantiated, so callers only ever read fields such as R$dimen.ActionBarHeight. Every value
 * shares the upper half 0x7f07, and the values rise in the same order as the field names sorted by
 * raw character code. Callers should hold on to the symbolic field and not to a copied number.
 */
package com.sellelor;

/**
 * Declared final so that no subclass can add members under this name; every use is a static field
 * read, so no object of this type is ever needed.
 */
public final class R$dimen
{
    /**
     * Each value splits into the three parts of an Android resource identifier: the top byte is
     * the package (0x7f), the next byte is the resource type (0x07), and the low 16 bits are the
     * entry index. For 0x7f070000 this gives package 0x7f, type 0x07 and entry 0, which is
     * 2131165184 in decimal. That decimal form is what logs and debuggers usually print for this
     * field.
     */
    public static final int ActionBarHeight = 0x7f070000;
    /**
     * In this opening run, neighbouring fields differ by exactly one, so 0x7f070001 is entry 1.
     * That closeness comes only from where the name falls in sort order, and says nothing about
     * how the two sizes relate.
     */
    public static final int BaseWaveViewHeight = 0x7f070001;
    /**
     * A constant names a size; it is not the size. Passing 0x7f070002 to
     * Resources.getDimensionPixelSize returns whatever pixel value the current density and
     * configuration resolve it to, so two devices can get different numbers from the same
     * identifier.
     */
    public static final int BasicTextSize = 0x7f070002;
    /**
     * Each field is a static final int set from a literal, which makes it a constant expression.
     * It can therefore serve as a case label in a switch, and a class that reads it copies the
     * value into itself when compiled. Such classes must be rebuilt along with this one whenever
     * the numbers change.
     */
    public static final int ChatFooterBarHeight = 0x7f070003;
    public static final int ChatMiddleTextSize = 0x7f070004;
    /**
     * DialogHeight (entry 5) comes before DialogWidth (entry 6) only because 'H' sorts before 'W'.
     * Since the numbers follow name order, renaming or adding a field can shift later entries,
     * which is another reason not to store the hexadecimal literal elsewhere.
     */
    public static final int DialogHeight = 0x7f070005;
    public static final int DialogWidth = 0x7f070006;
    /**
     * 'Large' sorts before 'Larger' because a string that is a prefix of another comes first,
     * giving LargeTextSize entry 7 and LargerTextSize entry 8.
     */
    public static final int LargeTextSize = 0x7f070007;
    public static final int LargerTextSize = 0x7f070008;
    public static final int OaLargeTextSize = 0x7f070009;
    /**
     * The top byte 0x7f keeps every value here positive as a signed 32-bit int (0x7f070000 is
     * below 0x7fffffff). Comparing or sorting these identifiers as ordinary ints therefore never
     * runs into a negative value.
     */
    public static final int SelectBarHeight = 0x7f07000a;
    /**
     * SmallTextSize, SmallerTextSize and SmallestTextSize get entries 0x0b, 0x0c and 0x0d. That
     * order comes from spelling alone; the identifiers carry no information about which resolved
     * size is larger.
     */
    public static final int SmallTextSize = 0x7f07000b;
    public static final int SmallerTextSize = 0x7f07000c;
    public static final int SmallestTextSize = 0x7f07000d;
    /**
     * Two fields name the same resource only when their ints are equal. Every value in this class
     * is distinct and strictly larger than the one on the line before it, so a plain int
     * comparison tells entries apart.
     */
    public static final int TitleTextSize = 0x7f07000e;
    public static final int XLargeTextSize = 0x7f07000f;
    /**
     * When 'XS' is compared with 'XX', 'S' (0x53) comes before 'X' (0x58). So XSmallestTextSize
     * takes entry 0x10 and XXSmallestTextSize takes entry 0x11, the last of the names that begin
     * with an uppercase letter.
     */
    public static final int XSmallestTextSize = 0x7f070010;
    public static final int XXSmallestTextSize = 0x7f070011;
    /**
     * Lowercase-initial names start at entry 0x12, which is 18 (decimal value 2131165202), because
     * all ASCII uppercase letters (0x41 to 0x5A) sort before all lowercase ones (0x61 to 0x7A).
     * Every capitalised field above therefore has a lower identifier than any field from here on.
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
     * The type byte 0x07 is the same for every field, including those whose names mention alpha
     * rather than a length. How the resolved value is read is decided where the identifier is
     * used, not by this constant.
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
     * action_bar_size (0x7f070060) and ActionBarHeight (0x7f070000) are separate entries with
     * different identifiers. Java field names are case-sensitive, and changing what one resolves
     * to leaves the other unchanged.
     */
    public static final int action_bar_size = 0x7f070060;
    public static final int activity_horizontal_margin = 0x7f070061;
    public static final int activity_vertical_margin = 0x7f070062;
    public static final int appcompat_dialog_background_inset = 0x7f070063;
    /**
     * The values are not consecutive here: the field before is 0x7f070063 and this one is
     * 0x7f070069. Code must never work out an identifier by adding an offset to another field;
     * only the named constant gives the right entry.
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
    /**
     * The bl_, conf_ and gnet_ groups repeat the same suffixes with distinct identifiers, for
     * example text_size_main as 0x7f070074, 0x7f07009a and 0x7f07014b. Choosing a prefix means
     * choosing a different entry; these fields are not aliases of one another.
     */
    public static final int bl_text_size_main = 0x7f070074;
    public static final int bl_text_size_menu_title = 0x7f070075;
    public static final int bl_text_size_nav = 0x7f070076;
    public static final int bl_text_size_title = 0x7f070077;
    /**
     * Another jump in value: bl_text_size_title is 0x7f070077 and this field is 0x7f07007c.
     * Arithmetic on neighbouring identifiers would land on values that no field here declares.
     */
    public static final int cardview_compat_inset_shadow = 0x7f07007c;
    public static final int cardview_default_elevation = 0x7f07007d;
    public static final int cardview_default_radius = 0x7f07007e;
    public static final int chat_content_margin_avatar = 0x7f07007f;
    public static final int chat_content_margin_page = 0x7f070080;
    public static final int chat_from_margin_avatar_receive = 0x7f070081;
    public static final int chat_from_margin_avatar_send = 0x7f070082;
    public static final int chat_receive_margin_left = 0x7f070083;
    public static final int chat_receive_split_bottom_height = 0x7f070084;
    public static final int chat_receive_split_top_height = 0x7f070085;
    public static final int chat_reply_margin_top = 0x7f070086;
    public static final int chat_send_margin_right = 0x7f070087;
    public static final int clock_face_margin_start = 0x7f070088;
    public static final int compat_button_inset_horizontal_material = 0x7f070089;
    public static final int compat_button_inset_vertical_material = 0x7f07008a;
    public static final int compat_button_padding_horizontal_material = 0x7f07008b;
    public static final int compat_button_padding_vertical_material = 0x7f07008c;
    public static final int compat_control_corner_material = 0x7f07008d;
    public static final int compat_notification_large_icon_max_height = 0x7f07008e;
    public static final int compat_notification_large_icon_max_width = 0x7f07008f;
    /**
     * The margin names in each prefix group sort as huge, large, medium, normal, small by
     * spelling. Entries 0x90 to 0x94 therefore follow the alphabet, not the sizes the words
     * suggest.
     */
    public static final int conf_margin_huge = 0x7f070090;
    public static final int conf_margin_large = 0x7f070091;
    public static final int conf_margin_medium = 0x7f070092;
    public static final int conf_margin_normal = 0x7f070093;
    public static final int conf_margin_small = 0x7f070094;
    public static final int conf_text_size_button = 0x7f070095;
    public static final int conf_text_size_date_number = 0x7f070096;
    public static final int conf_text_size_func_title = 0x7f070097;
    public static final int conf_text_size_input = 0x7f070098;
    public static final int conf_text_size_list = 0x7f070099;
    public static final int conf_text_size_main = 0x7f07009a;
    public static final int conf_text_size_menu_title = 0x7f07009b;
    public static final int conf_text_size_nav = 0x7f07009c;
    public static final int conf_text_size_title = 0x7f07009d;
    public static final int conf_title_bar_height = 0x7f07009e;
    /**
     * 'def_' sorts before 'default_' because '_' (0x5F) is lower than 'a' (0x61). That puts
     * def_height at 0x7f07009f just before default_dimension at 0x7f0700a0.
     */
    public static final int def_height = 0x7f07009f;
    public static final int default_dimension = 0x7f0700a0;
    public static final int design_appbar_elevation = 0x7f0700a1;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f0700a2;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f0700a3;
    public static final int design_bottom_navigation_active_text_size = 0x7f0700a4;
    public static final int design_bottom_navigation_elevation = 0x7f0700a5;
    public static final int design_bottom_navigation_height = 0x7f0700a6;
    public static final int design_bottom_navigation_icon_size = 0x7f0700a7;
    public static final int design_bottom_navigation_item_max_width = 0x7f0700a8;
    public static final int design_bottom_navigation_item_min_width = 0x7f0700a9;
    public static final int design_bottom_navigation_label_padding = 0x7f0700aa;
    public static final int design_bottom_navigation_margin = 0x7f0700ab;
    public static final int design_bottom_navigation_shadow_height = 0x7f0700ac;
    public static final int design_bottom_navigation_text_size = 0x7f0700ad;
    public static final int design_bottom_sheet_elevation = 0x7f0700ae;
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
    public static final int design_snackbar_action_text_color_alpha = 0x7f0700c1;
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
     * disabled_alpha_material_dark (0x7f0700d0) and abc_disabled_alpha_material_dark (0x7f070039)
     * differ only by prefix but are two independent entries. Resolving one never yields the other.
     */
    public static final int disabled_alpha_material_dark = 0x7f0700d0;
    public static final int disabled_alpha_material_light = 0x7f0700d1;
    /**
     * dp_10, dp_4, dp_40 and dp_72 are ordered as strings, not as numbers. '1' comes before '4',
     * so dp_10 (entry 0xd2) precedes dp_4 (0xd3), and dp_4 precedes dp_40 because a prefix sorts
     * first. The digits are only part of the name; the size comes from resolving the identifier.
     */
    public static final int dp_10 = 0x7f0700d2;
    public static final int dp_4 = 0x7f0700d3;
    public static final int dp_40 = 0x7f0700d4;
    public static final int dp_72 = 0x7f0700d5;
    /**
     * emojiIconSize (0x7f0700d6) and gnet_emojiIconSize (0x7f070132) are separate entries, as are
     * the two PanelIconSize fields. Within each pair, 'I' sorts before 'P', so the icon-size field
     * has the lower number.
     */
    public static final int emojiIconSize = 0x7f0700d6;
    public static final int emojiPanelIconSize = 0x7f0700d7;
    /**
     * The exo_ fields run from 0x7f0700d8 to 0x7f0700fa without a break, 35 entries in all,
     * ordered by name as everywhere else in the class.
     */
    public static final int exo_error_message_height = 0x7f0700d8;
    public static final int exo_error_message_margin_bottom = 0x7f0700d9;
    public static final int exo_error_message_text_padding_horizontal = 0x7f0700da;
    public static final int exo_error_message_text_padding_vertical = 0x7f0700db;
    public static final int exo_error_message_text_size = 0x7f0700dc;
    public static final int exo_icon_horizontal_margin = 0x7f0700dd;
    public static final int exo_icon_padding = 0x7f0700de;
    public static final int exo_icon_padding_bottom = 0x7f0700df;
    public static final int exo_icon_size = 0x7f0700e0;
    public static final int exo_icon_text_size = 0x7f0700e1;
    public static final int exo_media_button_height = 0x7f0700e2;
    public static final int exo_media_button_width = 0x7f0700e3;
    public static final int exo_setting_width = 0x7f0700e4;
    public static final int exo_settings_height = 0x7f0700e5;
    public static final int exo_settings_icon_size = 0x7f0700e6;
    public static final int exo_settings_main_text_size = 0x7f0700e7;
    public static final int exo_settings_offset = 0x7f0700e8;
    public static final int exo_settings_sub_text_size = 0x7f0700e9;
    public static final int exo_settings_text_height = 0x7f0700ea;
    public static final int exo_small_icon_height = 0x7f0700eb;
    public static final int exo_small_icon_horizontal_margin = 0x7f0700ec;
    public static final int exo_small_icon_padding_horizontal = 0x7f0700ed;
    public static final int exo_small_icon_padding_vertical = 0x7f0700ee;
    public static final int exo_small_icon_width = 0x7f0700ef;
    public static final int exo_styled_bottom_bar_height = 0x7f0700f0;
    public static final int exo_styled_bottom_bar_margin_top = 0x7f0700f1;
    public static final int exo_styled_bottom_bar_time_padding = 0x7f0700f2;
    public static final int exo_styled_controls_padding = 0x7f0700f3;
    public static final int exo_styled_minimal_controls_margin_bottom = 0x7f0700f4;
    public static final int exo_styled_progress_bar_height = 0x7f0700f5;
    public static final int exo_styled_progress_dragged_thumb_size = 0x7f0700f6;
    public static final int exo_styled_progress_enabled_thumb_size = 0x7f0700f7;
    public static final int exo_styled_progress_layout_height = 0x7f0700f8;
    public static final int exo_styled_progress_margin_bottom = 0x7f0700f9;
    public static final int exo_styled_progress_touch_target_height = 0x7f0700fa;
    public static final int fastscroll_default_thickness = 0x7f0700fb;
    public static final int fastscroll_margin = 0x7f0700fc;
    public static final int fastscroll_minimum_range = 0x7f0700fd;
    /**
     * The value jumps from 0x7f0700fd on the line before to 0x7f070110 here, a step of 19. gent_
     * and gnet_ are different prefixes, so gent_status_bar_height and gnet_status_bar_height
     * (0x7f070143) are unrelated entries.
     */
    public static final int gent_status_bar_height = 0x7f070110;
    public static final int gent_title_bar_height = 0x7f070111;
    public static final int gent_title_bar_title_text = 0x7f070112;
    /**
     * Within the gnet_ group, gnet_ChatFooterBarHeight and gnet_ChattingContentMinHeight come
     * first because uppercase 'C' (0x43) sorts before the lowercase 'a' (0x61) of gnet_activity.
     * The wholly separate ChatFooterBarHeight is 0x7f070003.
     */
    public static final int gnet_ChatFooterBarHeight = 0x7f070113;
    public static final int gnet_ChattingContentMinHeight = 0x7f070114;
    /**
     * The value steps by two here, from 0x7f070114 to 0x7f070116, another point where consecutive
     * fields do not have consecutive identifiers.
     */
    public static final int gnet_activity_horizontal_margin = 0x7f070116;
    public static final int gnet_activity_vertical_margin = 0x7f070117;
    public static final int gnet_app_margin = 0x7f070118;
    public static final int gnet_calendat_height = 0x7f070119;
    public static final int gnet_chat_receive_margin_left = 0x7f07011a;
    public static final int gnet_chat_receive_split_bottom_height = 0x7f07011b;
    public static final int gnet_chat_receive_split_height = 0x7f07011c;
    public static final int gnet_chat_receive_split_top_height = 0x7f07011d;
    public static final int gnet_chat_send_margin_right = 0x7f07011e;
    public static final int gnet_chat_send_split_bottom_height = 0x7f07011f;
    public static final int gnet_chat_send_split_height = 0x7f070120;
    public static final int gnet_chat_send_split_top_height = 0x7f070121;
    public static final int gnet_circle_border_width_default = 0x7f070122;
    /**
     * The suffixes sort as strings: 001, 005, 01, 015, 02 and so on through 05. Entries 0x123 to
     * 0x12d follow character order, which interleaves the two- and three-digit suffixes.
     */
    public static final int gnet_comm_level_001 = 0x7f070123;
    public static final int gnet_comm_level_005 = 0x7f070124;
    public static final int gnet_comm_level_01 = 0x7f070125;
    public static final int gnet_comm_level_015 = 0x7f070126;
    public static final int gnet_comm_level_02 = 0x7f070127;
    public static final int gnet_comm_level_025 = 0x7f070128;
    public static final int gnet_comm_level_03 = 0x7f070129;
    public static final int gnet_comm_level_035 = 0x7f07012a;
    public static final int gnet_comm_level_04 = 0x7f07012b;
    public static final int gnet_comm_level_045 = 0x7f07012c;
    public static final int gnet_comm_level_05 = 0x7f07012d;
    public static final int gnet_dialog_border_radius = 0x7f07012e;
    public static final int gnet_dialog_border_radius_big = 0x7f07012f;
    public static final int gnet_edittext_height = 0x7f070130;
    public static final int gnet_edittext_padding = 0x7f070131;
    public static final int gnet_emojiIconSize = 0x7f070132;
    public static final int gnet_emojiPanelIconSize = 0x7f070133;
    public static final int gnet_gap_height = 0x7f070134;
    public static final int gnet_height_app_bar = 0x7f070135;
    public static final int gnet_height_search_view = 0x7f070136;
    public static final int gnet_item_height = 0x7f070137;
    public static final int gnet_largertextsize = 0x7f070138;
    public static final int gnet_margin_2_top = 0x7f070139;
    public static final int gnet_margin_huge = 0x7f07013a;
    public static final int gnet_margin_large = 0x7f07013b;
    public static final int gnet_margin_medium = 0x7f07013c;
    public static final int gnet_margin_normal = 0x7f07013d;
    public static final int gnet_margin_small = 0x7f07013e;
    public static final int gnet_navigation_drawer_width = 0x7f07013f;
    public static final int gnet_padding_button = 0x7f070140;
    public static final int gnet_shadow_cornerRadius = 0x7f070141;
    public static final int gnet_shadow_limit = 0x7f070142;
    public static final int gnet_status_bar_height = 0x7f070143;
    public static final int gnet_text_size_button = 0x7f070144;
    public static final int gnet_text_size_count_number = 0x7f070145;
    public static final int gnet_text_size_date_number = 0x7f070146;
    public static final int gnet_text_size_func_title = 0x7f070147;
    public static final int gnet_text_size_input = 0x7f070148;
    public static final int gnet_text_size_list = 0x7f070149;
    public static final int gnet_text_size_list_btn = 0x7f07014a;
    public static final int gnet_text_size_main = 0x7f07014b;
    public static final int gnet_text_size_menu_title = 0x7f07014c;
    public static final int gnet_text_size_nav = 0x7f07014d;
    public static final int gnet_text_size_title = 0x7f07014e;
    public static final int gnet_tip_border_radius = 0x7f07014f;
    public static final int gnet_user_list_img_size = 0x7f070150;
    public static final int gnet_user_list_item_height = 0x7f070151;
    public static final int gnet_user_list_padding = 0x7f070152;
    public static final int header_footer_left_right_padding = 0x7f070153;
    public static final int header_footer_top_bottom_padding = 0x7f070154;
    public static final int highlight_alpha_material_colored = 0x7f070155;
    public static final int highlight_alpha_material_dark = 0x7f070156;
    public static final int highlight_alpha_material_light = 0x7f070157;
    public static final int hint_alpha_material_dark = 0x7f070158;
    public static final int hint_alpha_material_light = 0x7f070159;
    public static final int hint_pressed_alpha_material_dark = 0x7f07015a;
    public static final int hint_pressed_alpha_material_light = 0x7f07015b;
    public static final int indicator_corner_radius = 0x7f07015c;
    public static final int indicator_internal_padding = 0x7f07015d;
    public static final int indicator_right_padding = 0x7f07015e;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07015f;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070160;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070161;
    /**
     * log_comm_level_025 (0x7f070162) and gnet_comm_level_025 (0x7f070128) share a suffix but are
     * distinct identifiers. Reading one gives nothing about the other.
     */
    public static final int log_comm_level_025 = 0x7f070162;
    public static final int log_comm_level_03 = 0x7f070163;
    public static final int material_bottom_sheet_max_width = 0x7f070164;
    public static final int material_clock_display_padding = 0x7f070165;
    public static final int material_clock_face_margin_top = 0x7f070166;
    public static final int material_clock_hand_center_dot_radius = 0x7f070167;
    public static final int material_clock_hand_padding = 0x7f070168;
    public static final int material_clock_hand_stroke_width = 0x7f070169;
    public static final int material_clock_number_text_size = 0x7f07016a;
    public static final int material_clock_period_toggle_height = 0x7f07016b;
    public static final int material_clock_period_toggle_margin_left = 0x7f07016c;
    public static final int material_clock_period_toggle_width = 0x7f07016d;
    public static final int material_clock_size = 0x7f07016e;
    public static final int material_cursor_inset_bottom = 0x7f07016f;
    public static final int material_cursor_inset_top = 0x7f070170;
    public static final int material_cursor_width = 0x7f070171;
    public static final int material_emphasis_disabled = 0x7f070172;
    public static final int material_emphasis_high_type = 0x7f070173;
    public static final int material_emphasis_medium = 0x7f070174;
    public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f070175;
    public static final int material_filled_edittext_font_1_3_padding_top = 0x7f070176;
    public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f070177;
    public static final int material_filled_edittext_font_2_0_padding_top = 0x7f070178;
    public static final int material_font_1_3_box_collapsed_padding_top = 0x7f070179;
    public static final int material_font_2_0_box_collapsed_padding_top = 0x7f07017a;
    public static final int material_helper_text_default_padding_top = 0x7f07017b;
    public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f07017c;
    public static final int material_helper_text_font_1_3_padding_top = 0x7f07017d;
    public static final int material_input_text_to_prefix_suffix_padding = 0x7f07017e;
    public static final int material_text_view_test_line_height = 0x7f07017f;
    public static final int material_text_view_test_line_height_override = 0x7f070180;
    public static final int material_textinput_default_width = 0x7f070181;
    public static final int material_textinput_max_width = 0x7f070182;
    public static final int material_textinput_min_width = 0x7f070183;
    public static final int material_time_picker_minimum_screen_height = 0x7f070184;
    public static final int material_time_picker_minimum_screen_width = 0x7f070185;
    public static final int material_timepicker_dialog_buttons_margin_top = 0x7f070186;
    /**
     * max_panel_height (0x7f070187) and min_panel_height (0x7f07018b) are separate entries. The
     * identifiers carry no ordering between the sizes they name, so nothing here guarantees that
     * one resolves larger than the other.
     */
    public static final int max_panel_height = 0x7f070187;
    public static final int media_border_size = 0x7f070188;
    public static final int member_list_max_height = 0x7f070189;
    public static final int min_keyboard_height = 0x7f07018a;
    public static final int min_panel_height = 0x7f07018b;
    /**
     * The mtrl_ group starts at entry 0x18c, which is 396, and continues without a break to
     * 0x7f07024e.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f07018c;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f07018d;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f07018e;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f07018f;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070190;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f070191;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070192;
    public static final int mtrl_badge_radius = 0x7f070193;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070194;
    public static final int mtrl_badge_text_size = 0x7f070195;
    public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f070196;
    public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f070197;
    public static final int mtrl_badge_with_text_radius = 0x7f070198;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070199;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07019a;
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
    public static final int mtrl_btn_max_width = 0x7f0701aa;
    public static final int mtrl_btn_padding_bottom = 0x7f0701ab;
    public static final int mtrl_btn_padding_left = 0x7f0701ac;
    public static final int mtrl_btn_padding_right = 0x7f0701ad;
    public static final int mtrl_btn_padding_top = 0x7f0701ae;
    public static final int mtrl_btn_pressed_z = 0x7f0701af;
    public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0701b0;
    public static final int mtrl_btn_stroke_size = 0x7f0701b1;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0701b2;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0701b3;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0701b4;
    public static final int mtrl_btn_text_size = 0x7f0701b5;
    public static final int mtrl_btn_z = 0x7f0701b6;
    public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0701b7;
    public static final int mtrl_calendar_action_height = 0x7f0701b8;
    public static final int mtrl_calendar_action_padding = 0x7f0701b9;
    public static final int mtrl_calendar_bottom_padding = 0x7f0701ba;
    public static final int mtrl_calendar_content_padding = 0x7f0701bb;
    public static final int mtrl_calendar_day_corner = 0x7f0701bc;
    public static final int mtrl_calendar_day_height = 0x7f0701bd;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0701be;
    public static final int mtrl_calendar_day_today_stroke = 0x7f0701bf;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0701c0;
    public static final int mtrl_calendar_day_width = 0x7f0701c1;
    public static final int mtrl_calendar_days_of_week_height = 0x7f0701c2;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0701c3;
    public static final int mtrl_calendar_header_content_padding = 0x7f0701c4;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0701c5;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0701c6;
    public static final int mtrl_calendar_header_height = 0x7f0701c7;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0701c8;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0701c9;
    public static final int mtrl_calendar_header_text_padding = 0x7f0701ca;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0701cb;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0701cc;
    public static final int mtrl_calendar_landscape_header_width = 0x7f0701cd;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0701ce;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0701cf;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f0701d0;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0701d1;
    public static final int mtrl_calendar_navigation_height = 0x7f0701d2;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f0701d3;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0701d4;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0701d5;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0701d6;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0701d7;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0701d8;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f0701d9;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f0701da;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0701db;
    public static final int mtrl_calendar_year_corner = 0x7f0701dc;
    public static final int mtrl_calendar_year_height = 0x7f0701dd;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f0701de;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f0701df;
    public static final int mtrl_calendar_year_width = 0x7f0701e0;
    public static final int mtrl_card_checked_icon_margin = 0x7f0701e1;
    public static final int mtrl_card_checked_icon_size = 0x7f0701e2;
    public static final int mtrl_card_corner_radius = 0x7f0701e3;
    public static final int mtrl_card_dragged_z = 0x7f0701e4;
    public static final int mtrl_card_elevation = 0x7f0701e5;
    public static final int mtrl_card_spacing = 0x7f0701e6;
    public static final int mtrl_chip_pressed_translation_z = 0x7f0701e7;
    public static final int mtrl_chip_text_size = 0x7f0701e8;
    public static final int mtrl_edittext_rectangle_top_offset = 0x7f0701e9;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0701ea;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0701eb;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0701ec;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f0701ed;
    public static final int mtrl_extended_fab_corner_radius = 0x7f0701ee;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f0701ef;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0701f0;
    public static final int mtrl_extended_fab_elevation = 0x7f0701f1;
    public static final int mtrl_extended_fab_end_padding = 0x7f0701f2;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f0701f3;
    public static final int mtrl_extended_fab_icon_size = 0x7f0701f4;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0701f5;
    public static final int mtrl_extended_fab_min_height = 0x7f0701f6;
    public static final int mtrl_extended_fab_min_width = 0x7f0701f7;
    public static final int mtrl_extended_fab_start_padding = 0x7f0701f8;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f0701f9;
    public static final int mtrl_extended_fab_top_padding = 0x7f0701fa;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f0701fb;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0701fc;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0701fd;
    public static final int mtrl_fab_elevation = 0x7f0701fe;
    public static final int mtrl_fab_min_touch_target = 0x7f0701ff;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070200;
    public static final int mtrl_fab_translation_z_pressed = 0x7f070201;
    public static final int mtrl_high_ripple_default_alpha = 0x7f070202;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f070203;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070204;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070205;
    public static final int mtrl_large_touch_target = 0x7f070206;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070207;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070208;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070209;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f07020a;
    public static final int mtrl_min_touch_target_size = 0x7f07020b;
    public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f07020c;
    public static final int mtrl_navigation_bar_item_default_margin = 0x7f07020d;
    public static final int mtrl_navigation_elevation = 0x7f07020e;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07020f;
    public static final int mtrl_navigation_item_icon_padding = 0x7f070210;
    public static final int mtrl_navigation_item_icon_size = 0x7f070211;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070212;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070213;
    public static final int mtrl_navigation_rail_active_text_size = 0x7f070214;
    public static final int mtrl_navigation_rail_compact_width = 0x7f070215;
    public static final int mtrl_navigation_rail_default_width = 0x7f070216;
    public static final int mtrl_navigation_rail_elevation = 0x7f070217;
    public static final int mtrl_navigation_rail_icon_margin = 0x7f070218;
    public static final int mtrl_navigation_rail_icon_size = 0x7f070219;
    public static final int mtrl_navigation_rail_margin = 0x7f07021a;
    public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f07021b;
    public static final int mtrl_navigation_rail_text_size = 0x7f07021c;
    public static final int mtrl_progress_circular_inset = 0x7f07021d;
    public static final int mtrl_progress_circular_inset_extra_small = 0x7f07021e;
    public static final int mtrl_progress_circular_inset_medium = 0x7f07021f;
    public static final int mtrl_progress_circular_inset_small = 0x7f070220;
    public static final int mtrl_progress_circular_radius = 0x7f070221;
    public static final int mtrl_progress_circular_size = 0x7f070222;
    public static final int mtrl_progress_circular_size_extra_small = 0x7f070223;
    public static final int mtrl_progress_circular_size_medium = 0x7f070224;
    public static final int mtrl_progress_circular_size_small = 0x7f070225;
    public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070226;
    public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070227;
    public static final int mtrl_progress_circular_track_thickness_small = 0x7f070228;
    public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070229;
    public static final int mtrl_progress_track_thickness = 0x7f07022a;
    public static final int mtrl_shape_corner_size_large_component = 0x7f07022b;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f07022c;
    public static final int mtrl_shape_corner_size_small_component = 0x7f07022d;
    public static final int mtrl_slider_halo_radius = 0x7f07022e;
    public static final int mtrl_slider_label_padding = 0x7f07022f;
    public static final int mtrl_slider_label_radius = 0x7f070230;
    public static final int mtrl_slider_label_square_side = 0x7f070231;
    public static final int mtrl_slider_thumb_elevation = 0x7f070232;
    public static final int mtrl_slider_thumb_radius = 0x7f070233;
    public static final int mtrl_slider_track_height = 0x7f070234;
    public static final int mtrl_slider_track_side_padding = 0x7f070235;
    public static final int mtrl_slider_track_top = 0x7f070236;
    public static final int mtrl_slider_widget_height = 0x7f070237;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070238;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070239;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07023a;
    public static final int mtrl_snackbar_margin = 0x7f07023b;
    public static final int mtrl_snackbar_message_margin_horizontal = 0x7f07023c;
    public static final int mtrl_snackbar_padding_horizontal = 0x7f07023d;
    public static final int mtrl_switch_thumb_elevation = 0x7f07023e;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07023f;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070240;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070241;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070242;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070243;
    public static final int mtrl_textinput_counter_margin_start = 0x7f070244;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070245;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070246;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f070247;
    public static final int mtrl_toolbar_default_height = 0x7f070248;
    public static final int mtrl_tooltip_arrowSize = 0x7f070249;
    public static final int mtrl_tooltip_cornerSize = 0x7f07024a;
    public static final int mtrl_tooltip_minHeight = 0x7f07024b;
    public static final int mtrl_tooltip_minWidth = 0x7f07024c;
    public static final int mtrl_tooltip_padding = 0x7f07024d;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07024e;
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
     * The value jumps from 0x7f07025d to 0x7f070260 here, so res_emoji_horizontal_spacing is entry
     * 608, not the 606 that counting lines would suggest.
     */
    public static final int res_emoji_horizontal_spacing = 0x7f070260;
    public static final int res_emoji_vertical_spacing = 0x7f070261;
    /**
     * Another jump, from 0x7f070261 to 0x7f070274, a step of 19, before the skin_ group.
     */
    public static final int skin_dialog_list_padding_bottom_no_buttons = 0x7f070274;
    public static final int skin_dialog_list_padding_top_no_title = 0x7f070275;
    public static final int skin_dialog_padding_top = 0x7f070276;
    public static final int skin_dialog_title_divider = 0x7f070277;
    public static final int skin_select_dialog_padding_start = 0x7f070278;
    /**
     * sp_12, sp_14 and sp_16 get entries 0x279 to 0x27b. As with the dp_ fields, the number in the
     * name is part of the identifier's name only and does not fix the resolved value.
     */
    public static final int sp_12 = 0x7f070279;
    public static final int sp_14 = 0x7f07027a;
    public static final int sp_16 = 0x7f07027b;
    /**
     * The value jumps from 0x7f07027b to 0x7f070283 where the test_ group begins.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070283;
    public static final int test_navigation_bar_active_item_max_width = 0x7f070284;
    public static final int test_navigation_bar_active_item_min_width = 0x7f070285;
    public static final int test_navigation_bar_active_text_size = 0x7f070286;
    public static final int test_navigation_bar_elevation = 0x7f070287;
    public static final int test_navigation_bar_height = 0x7f070288;
    public static final int test_navigation_bar_icon_size = 0x7f070289;
    public static final int test_navigation_bar_item_max_width = 0x7f07028a;
    public static final int test_navigation_bar_item_min_width = 0x7f07028b;
    public static final int test_navigation_bar_label_padding = 0x7f07028c;
    public static final int test_navigation_bar_shadow_height = 0x7f07028d;
    public static final int test_navigation_bar_text_size = 0x7f07028e;
    /**
     * textandiconmargin sorts after every test_ name because its third character 'x' (0x78) is
     * above 's' (0x73), giving 0x7f07028f.
     */
    public static final int textandiconmargin = 0x7f07028f;
    public static final int tooltip_corner_radius = 0x7f070290;
    public static final int tooltip_horizontal_padding = 0x7f070291;
    public static final int tooltip_margin = 0x7f070292;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f070293;
    public static final int tooltip_precise_anchor_threshold = 0x7f070294;
    public static final int tooltip_vertical_padding = 0x7f070295;
    public static final int tooltip_y_offset_non_touch = 0x7f070296;
    public static final int tooltip_y_offset_touch = 0x7f070297;
    /**
     * The value steps from 0x7f070297 to 0x7f070299 here. uc_ sorts before ucrop_ because '_'
     * (0x5F) is lower than 'r' (0x72).
     */
    public static final int uc_chat_name_maxwidth = 0x7f070299;
    public static final int uc_session_avatar_size = 0x7f07029a;
    public static final int ucrop_default_crop_frame_stoke_width = 0x7f07029b;
    public static final int ucrop_default_crop_grid_stoke_width = 0x7f07029c;
    public static final int ucrop_default_crop_logo_size = 0x7f07029d;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f07029e;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f07029f;
    public static final int ucrop_default_crop_rect_min_size = 0x7f0702a0;
    public static final int ucrop_height_crop_aspect_ratio_text = 0x7f0702a1;
    public static final int ucrop_height_divider_shadow = 0x7f0702a2;
    public static final int ucrop_height_horizontal_wheel_progress_line = 0x7f0702a3;
    public static final int ucrop_height_wrapper_controls = 0x7f0702a4;
    public static final int ucrop_height_wrapper_states = 0x7f0702a5;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 0x7f0702a6;
    public static final int ucrop_margin_top_controls_text = 0x7f0702a7;
    public static final int ucrop_margin_top_widget_text = 0x7f0702a8;
    public static final int ucrop_padding_crop_frame = 0x7f0702a9;
    public static final int ucrop_progress_size = 0x7f0702aa;
    public static final int ucrop_size_dot_scale_text_view = 0x7f0702ab;
    public static final int ucrop_size_wrapper_rotate_button = 0x7f0702ac;
    public static final int ucrop_text_size_controls_text = 0x7f0702ad;
    public static final int ucrop_text_size_widget_text = 0x7f0702ae;
    public static final int ucrop_width_horizontal_wheel_progress_line = 0x7f0702af;
    public static final int ucrop_width_middle_wheel_progress_line = 0x7f0702b0;
    /**
     * video_mask_height is entry 0x2b1, which is 689. The next field, 0x7f0702b2 (entry 690,
     * decimal 2131165874), is the highest identifier in the class.
     */
    public static final int video_mask_height = 0x7f0702b1;
    public static final int video_mask_width = 0x7f0702b2;


    /**
     * A private constructor stops the compiler from supplying a public default one, so no code
     * outside this class can create an instance. An instance would carry no data anyway, since
     * every field is static.
     */
    private R$dimen() {
    }
}
