package com.sellelor.onemeeting.proxy;

/**
 * Holds one int identifier per dimension resource in this app's package. Code passes these
 * identifiers to Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, or uses
 * them in layout attributes, to get the actual size. None of these fields is a size itself. Every
 * value has the form 0x7fTTEEEE. The top byte 0x7f is the package byte for the app's own
 * resources. The second byte 0x07 is shared by every entry in this class and marks the dimension
 * type. The low 16 bits are the entry index. Lookup goes by this integer alone, so each value must
 * match the packaged resource table exactly. If a number is changed here, callers are pointed at a
 * different dimension or at none, and in that case the Resources getters throw
 * Resources.NotFoundException.
 */
public final class R$dimen {
  /**
   * Entries are sorted by name in ASCII order and their indexes rise in that order. Upper-case
   * letters (0x41 to 0x5a) sort before lower-case ones (0x61 to 0x7a), so the capitalised names
   * come first. ActionBarHeight takes entry index 0. Its value 0x7f070000 is 2131165184 in
   * decimal. The top bit of every value is clear, so every constant here is positive and nonzero.
   * Resources.getIdentifier returns 0 for an unknown name, and that zero can never equal any
   * constant in this class.
   */
  public static final int ActionBarHeight = 0x7f070000;
  /**
   * Each field is a constant expression, so javac copies the literal into every class that reads
   * it, and the fields can serve as switch case labels. A class compiled against one copy of this
   * file keeps the old number even after a field changes. Such a class has to be recompiled
   * together with the resource table.
   */
  public static final int BaseWaveViewHeight = 0x7f070001;
  public static final int BasicTextSize = 0x7f070002;
  public static final int ChatFooterBarHeight = 0x7f070003;
  public static final int ChatMiddleTextSize = 0x7f070004;
  public static final int DialogHeight = 0x7f070005;
  public static final int DialogWidth = 0x7f070006;
  /**
   * LargeTextSize (0x7f070007) and LargerTextSize (0x7f070008) differ by one letter but are
   * separate entries with separate values. Swapping one for the other still compiles and silently
   * picks the other size.
   */
  public static final int LargeTextSize = 0x7f070007;
  public static final int LargerTextSize = 0x7f070008;
  /**
   * OaLargeTextSize is entry 9 (0x09). It sorts after LargerTextSize and before SelectBarHeight
   * because 'O' (0x4f) falls between 'L' (0x4c) and 'S' (0x53).
   */
  public static final int OaLargeTextSize = 0x7f070009;
  public static final int SelectBarHeight = 0x7f07000a;
  /**
   * The identifier order says nothing about the sizes behind these names. SmallerTextSize is 0x0c
   * and SmallestTextSize is 0x0d, yet XSmallestTextSize is 0x10, above both. Any ordering of the
   * actual sizes comes from the resource values, not from these numbers.
   */
  public static final int SmallTextSize = 0x7f07000b;
  public static final int SmallerTextSize = 0x7f07000c;
  public static final int SmallestTextSize = 0x7f07000d;
  public static final int TitleTextSize = 0x7f07000e;
  public static final int XLargeTextSize = 0x7f07000f;
  /**
   * XSmallestTextSize is entry 16 (0x10). It is a separate resource from SmallestTextSize and
   * XXSmallestTextSize, and each one resolves on its own.
   */
  public static final int XSmallestTextSize = 0x7f070010;
  /**
   * XXSmallestTextSize is the last capitalised name, at 0x7f070011 (entry 17). The next field,
   * abc_action_bar_content_inset_material, is 0x7f070012 (entry 18), and the lower-case names
   * begin there.
   */
  public static final int XXSmallestTextSize = 0x7f070011;
  /** The identifier for the abc_action_bar_content_inset_material resource. */
  public static final int abc_action_bar_content_inset_material = 0x7f070012;
  /** The identifier for the abc_action_bar_content_inset_with_nav resource. */
  public static final int abc_action_bar_content_inset_with_nav = 0x7f070013;
  /** The identifier for the abc_action_bar_default_height_material resource. */
  public static final int abc_action_bar_default_height_material = 0x7f070014;
  /** The identifier for the abc_action_bar_default_padding_end_material resource. */
  public static final int abc_action_bar_default_padding_end_material = 0x7f070015;
  /** The identifier for the abc_action_bar_default_padding_start_material resource. */
  public static final int abc_action_bar_default_padding_start_material = 0x7f070016;
  /** The identifier for the abc_action_bar_elevation_material resource. */
  public static final int abc_action_bar_elevation_material = 0x7f070017;
  /** The identifier for the abc_action_bar_icon_vertical_padding_material resource. */
  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070018;
  /** The identifier for the abc_action_bar_overflow_padding_end_material resource. */
  public static final int abc_action_bar_overflow_padding_end_material = 0x7f070019;
  /** The identifier for the abc_action_bar_overflow_padding_start_material resource. */
  public static final int abc_action_bar_overflow_padding_start_material = 0x7f07001a;
  /** The identifier for the abc_action_bar_stacked_max_height resource. */
  public static final int abc_action_bar_stacked_max_height = 0x7f07001b;
  /** The identifier for the abc_action_bar_stacked_tab_max_width resource. */
  public static final int abc_action_bar_stacked_tab_max_width = 0x7f07001c;
  /** The identifier for the abc_action_bar_subtitle_bottom_margin_material resource. */
  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07001d;
  /** The identifier for the abc_action_bar_subtitle_top_margin_material resource. */
  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07001e;
  /** The identifier for the abc_action_button_min_height_material resource. */
  public static final int abc_action_button_min_height_material = 0x7f07001f;
  /** The identifier for the abc_action_button_min_width_material resource. */
  public static final int abc_action_button_min_width_material = 0x7f070020;
  /** The identifier for the abc_action_button_min_width_overflow_material resource. */
  public static final int abc_action_button_min_width_overflow_material = 0x7f070021;
  /** The identifier for the abc_alert_dialog_button_bar_height resource. */
  public static final int abc_alert_dialog_button_bar_height = 0x7f070022;
  /** The identifier for the abc_alert_dialog_button_dimen resource. */
  public static final int abc_alert_dialog_button_dimen = 0x7f070023;
  /** The identifier for the abc_button_inset_horizontal_material resource. */
  public static final int abc_button_inset_horizontal_material = 0x7f070024;
  /** The identifier for the abc_button_inset_vertical_material resource. */
  public static final int abc_button_inset_vertical_material = 0x7f070025;
  /** The identifier for the abc_button_padding_horizontal_material resource. */
  public static final int abc_button_padding_horizontal_material = 0x7f070026;
  /** The identifier for the abc_button_padding_vertical_material resource. */
  public static final int abc_button_padding_vertical_material = 0x7f070027;
  /** The identifier for the abc_cascading_menus_min_smallest_width resource. */
  public static final int abc_cascading_menus_min_smallest_width = 0x7f070028;
  /** The identifier for the abc_config_prefDialogWidth resource. */
  public static final int abc_config_prefDialogWidth = 0x7f070029;
  /** The identifier for the abc_control_corner_material resource. */
  public static final int abc_control_corner_material = 0x7f07002a;
  /** The identifier for the abc_control_inset_material resource. */
  public static final int abc_control_inset_material = 0x7f07002b;
  /** The identifier for the abc_control_padding_material resource. */
  public static final int abc_control_padding_material = 0x7f07002c;
  /** The identifier for the abc_dialog_corner_radius_material resource. */
  public static final int abc_dialog_corner_radius_material = 0x7f07002d;
  /** The identifier for the abc_dialog_fixed_height_major resource. */
  public static final int abc_dialog_fixed_height_major = 0x7f07002e;
  /** The identifier for the abc_dialog_fixed_height_minor resource. */
  public static final int abc_dialog_fixed_height_minor = 0x7f07002f;
  /** The identifier for the abc_dialog_fixed_width_major resource. */
  public static final int abc_dialog_fixed_width_major = 0x7f070030;
  /** The identifier for the abc_dialog_fixed_width_minor resource. */
  public static final int abc_dialog_fixed_width_minor = 0x7f070031;
  /** The identifier for the abc_dialog_list_padding_bottom_no_buttons resource. */
  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070032;
  /** The identifier for the abc_dialog_list_padding_top_no_title resource. */
  public static final int abc_dialog_list_padding_top_no_title = 0x7f070033;
  /** The identifier for the abc_dialog_min_width_major resource. */
  public static final int abc_dialog_min_width_major = 0x7f070034;
  /** The identifier for the abc_dialog_min_width_minor resource. */
  public static final int abc_dialog_min_width_minor = 0x7f070035;
  /** The identifier for the abc_dialog_padding_material resource. */
  public static final int abc_dialog_padding_material = 0x7f070036;
  /** The identifier for the abc_dialog_padding_top_material resource. */
  public static final int abc_dialog_padding_top_material = 0x7f070037;
  /** The identifier for the abc_dialog_title_divider_material resource. */
  public static final int abc_dialog_title_divider_material = 0x7f070038;
  /** The identifier for the abc_disabled_alpha_material_dark resource. */
  public static final int abc_disabled_alpha_material_dark = 0x7f070039;
  /** The identifier for the abc_disabled_alpha_material_light resource. */
  public static final int abc_disabled_alpha_material_light = 0x7f07003a;
  /** The identifier for the abc_dropdownitem_icon_width resource. */
  public static final int abc_dropdownitem_icon_width = 0x7f07003b;
  /** The identifier for the abc_dropdownitem_text_padding_left resource. */
  public static final int abc_dropdownitem_text_padding_left = 0x7f07003c;
  /** The identifier for the abc_dropdownitem_text_padding_right resource. */
  public static final int abc_dropdownitem_text_padding_right = 0x7f07003d;
  /** The identifier for the abc_edit_text_inset_bottom_material resource. */
  public static final int abc_edit_text_inset_bottom_material = 0x7f07003e;
  /** The identifier for the abc_edit_text_inset_horizontal_material resource. */
  public static final int abc_edit_text_inset_horizontal_material = 0x7f07003f;
  /** The identifier for the abc_edit_text_inset_top_material resource. */
  public static final int abc_edit_text_inset_top_material = 0x7f070040;
  /** The identifier for the abc_floating_window_z resource. */
  public static final int abc_floating_window_z = 0x7f070041;
  /** The identifier for the abc_list_item_height_large_material resource. */
  public static final int abc_list_item_height_large_material = 0x7f070042;
  /** The identifier for the abc_list_item_height_material resource. */
  public static final int abc_list_item_height_material = 0x7f070043;
  /** The identifier for the abc_list_item_height_small_material resource. */
  public static final int abc_list_item_height_small_material = 0x7f070044;
  /** The identifier for the abc_list_item_padding_horizontal_material resource. */
  public static final int abc_list_item_padding_horizontal_material = 0x7f070045;
  /** The identifier for the abc_panel_menu_list_width resource. */
  public static final int abc_panel_menu_list_width = 0x7f070046;
  /** The identifier for the abc_progress_bar_height_material resource. */
  public static final int abc_progress_bar_height_material = 0x7f070047;
  /** The identifier for the abc_search_view_preferred_height resource. */
  public static final int abc_search_view_preferred_height = 0x7f070048;
  /** The identifier for the abc_search_view_preferred_width resource. */
  public static final int abc_search_view_preferred_width = 0x7f070049;
  /** The identifier for the abc_seekbar_track_background_height_material resource. */
  public static final int abc_seekbar_track_background_height_material = 0x7f07004a;
  /** The identifier for the abc_seekbar_track_progress_height_material resource. */
  public static final int abc_seekbar_track_progress_height_material = 0x7f07004b;
  /** The identifier for the abc_select_dialog_padding_start_material resource. */
  public static final int abc_select_dialog_padding_start_material = 0x7f07004c;
  /** The identifier for the abc_switch_padding resource. */
  public static final int abc_switch_padding = 0x7f07004d;
  /** The identifier for the abc_text_size_body_1_material resource. */
  public static final int abc_text_size_body_1_material = 0x7f07004e;
  /** The identifier for the abc_text_size_body_2_material resource. */
  public static final int abc_text_size_body_2_material = 0x7f07004f;
  /** The identifier for the abc_text_size_button_material resource. */
  public static final int abc_text_size_button_material = 0x7f070050;
  /** The identifier for the abc_text_size_caption_material resource. */
  public static final int abc_text_size_caption_material = 0x7f070051;
  /** The identifier for the abc_text_size_display_1_material resource. */
  public static final int abc_text_size_display_1_material = 0x7f070052;
  /** The identifier for the abc_text_size_display_2_material resource. */
  public static final int abc_text_size_display_2_material = 0x7f070053;
  /** The identifier for the abc_text_size_display_3_material resource. */
  public static final int abc_text_size_display_3_material = 0x7f070054;
  /** The identifier for the abc_text_size_display_4_material resource. */
  public static final int abc_text_size_display_4_material = 0x7f070055;
  /** The identifier for the abc_text_size_headline_material resource. */
  public static final int abc_text_size_headline_material = 0x7f070056;
  /** The identifier for the abc_text_size_large_material resource. */
  public static final int abc_text_size_large_material = 0x7f070057;
  /** The identifier for the abc_text_size_medium_material resource. */
  public static final int abc_text_size_medium_material = 0x7f070058;
  /** The identifier for the abc_text_size_menu_header_material resource. */
  public static final int abc_text_size_menu_header_material = 0x7f070059;
  /** The identifier for the abc_text_size_menu_material resource. */
  public static final int abc_text_size_menu_material = 0x7f07005a;
  /** The identifier for the abc_text_size_small_material resource. */
  public static final int abc_text_size_small_material = 0x7f07005b;
  /** The identifier for the abc_text_size_subhead_material resource. */
  public static final int abc_text_size_subhead_material = 0x7f07005c;
  /** The identifier for the abc_text_size_subtitle_material_toolbar resource. */
  public static final int abc_text_size_subtitle_material_toolbar = 0x7f07005d;
  /** The identifier for the abc_text_size_title_material resource. */
  public static final int abc_text_size_title_material = 0x7f07005e;
  /** The identifier for the abc_text_size_title_material_toolbar resource. */
  public static final int abc_text_size_title_material_toolbar = 0x7f07005f;
  /** The identifier for the action_bar_size resource. */
  public static final int action_bar_size = 0x7f070060;
  /** The identifier for the activity_horizontal_margin resource. */
  public static final int activity_horizontal_margin = 0x7f070061;
  /** The identifier for the activity_vertical_margin resource. */
  public static final int activity_vertical_margin = 0x7f070062;
  /** The identifier for the appcompat_dialog_background_inset resource. */
  public static final int appcompat_dialog_background_inset = 0x7f070063;
  /**
   * bl_largertextsize, LargerTextSize (0x7f070008) and gnet_largertextsize (0x7f070138) are three
   * separate entries. Resource names are case-sensitive and each one resolves independently, so
   * changing the value behind one leaves the other two unchanged.
   */
  public static final int bl_largertextsize = 0x7f070069;
  /**
   * The bl_margin_* entries run huge, large, medium, normal, small because that is alphabetical
   * order. Their indexes 0x6a to 0x6e do not rank the margins by size.
   */
  public static final int bl_margin_huge = 0x7f07006a;
  public static final int bl_margin_large = 0x7f07006b;
  public static final int bl_margin_medium = 0x7f07006c;
  public static final int bl_margin_normal = 0x7f07006d;
  public static final int bl_margin_small = 0x7f07006e;
  /**
   * The bl_text_size_* entries (0x7f07006f to 0x7f070077) share suffixes with the gnet_text_size_*
   * entries (0x7f070144 to 0x7f07014e). The two groups have distinct identifiers and values, so a
   * layout that uses one group is unaffected by edits to the other.
   */
  public static final int bl_text_size_button = 0x7f07006f;
  public static final int bl_text_size_date_number = 0x7f070070;
  public static final int bl_text_size_func_title = 0x7f070071;
  public static final int bl_text_size_input = 0x7f070072;
  public static final int bl_text_size_list = 0x7f070073;
  public static final int bl_text_size_main = 0x7f070074;
  public static final int bl_text_size_menu_title = 0x7f070075;
  public static final int bl_text_size_nav = 0x7f070076;
  /**
   * bl_text_size_title sorts after bl_text_size_nav because 't' follows 'n'. It is the last bl_
   * entry, at index 0x77 (119).
   */
  public static final int bl_text_size_title = 0x7f070077;
  /** The identifier for the cardview_compat_inset_shadow resource. */
  public static final int cardview_compat_inset_shadow = 0x7f07007c;
  /** The identifier for the cardview_default_elevation resource. */
  public static final int cardview_default_elevation = 0x7f07007d;
  /** The identifier for the cardview_default_radius resource. */
  public static final int cardview_default_radius = 0x7f07007e;
  /**
   * chat_content_margin_avatar (0x7f07007f) and chat_content_margin_page (0x7f070080) are
   * independent entries. Their names share a prefix, but that does not make them share a value.
   */
  public static final int chat_content_margin_avatar = 0x7f07007f;
  public static final int chat_content_margin_page = 0x7f070080;
  /** The identifier for the chat_from_margin_avatar_receive resource. */
  public static final int chat_from_margin_avatar_receive = 0x7f070081;
  /** The identifier for the chat_from_margin_avatar_send resource. */
  public static final int chat_from_margin_avatar_send = 0x7f070082;
  /** The identifier for the chat_receive_margin_left resource. */
  public static final int chat_receive_margin_left = 0x7f070083;
  /**
   * chat_receive_split_bottom_height and chat_receive_split_top_height have gnet_ counterparts at
   * 0x7f07011b and 0x7f07011d. The identifiers differ, so these two and the gnet_ pair can hold
   * different sizes.
   */
  public static final int chat_receive_split_bottom_height = 0x7f070084;
  public static final int chat_receive_split_top_height = 0x7f070085;
  /**
   * chat_reply_margin_top falls between the chat_receive_* and chat_send_* entries because "rec"
   * sorts before "rep" and 'r' sorts before 's'. Its index 0x86 (134) follows from that ordering
   * alone.
   */
  public static final int chat_reply_margin_top = 0x7f070086;
  /** The identifier for the chat_send_margin_right resource. */
  public static final int chat_send_margin_right = 0x7f070087;
  /** The identifier for the clock_face_margin_start resource. */
  public static final int clock_face_margin_start = 0x7f070088;
  /** The identifier for the compat_button_inset_horizontal_material resource. */
  public static final int compat_button_inset_horizontal_material = 0x7f070089;
  /** The identifier for the compat_button_inset_vertical_material resource. */
  public static final int compat_button_inset_vertical_material = 0x7f07008a;
  /** The identifier for the compat_button_padding_horizontal_material resource. */
  public static final int compat_button_padding_horizontal_material = 0x7f07008b;
  /** The identifier for the compat_button_padding_vertical_material resource. */
  public static final int compat_button_padding_vertical_material = 0x7f07008c;
  /** The identifier for the compat_control_corner_material resource. */
  public static final int compat_control_corner_material = 0x7f07008d;
  /** The identifier for the compat_notification_large_icon_max_height resource. */
  public static final int compat_notification_large_icon_max_height = 0x7f07008e;
  /** The identifier for the compat_notification_large_icon_max_width resource. */
  public static final int compat_notification_large_icon_max_width = 0x7f07008f;
  /** The identifier for the def_height resource. */
  public static final int def_height = 0x7f07009f;
  /**
   * default_dimension is entry 0xa0 (160). The lookup treats this name like any other entry and
   * gives it no fallback role.
   */
  public static final int default_dimension = 0x7f0700a0;
  /** The identifier for the design_appbar_elevation resource. */
  public static final int design_appbar_elevation = 0x7f0700a1;
  /** The identifier for the design_bottom_navigation_active_item_max_width resource. */
  public static final int design_bottom_navigation_active_item_max_width = 0x7f0700a2;
  /** The identifier for the design_bottom_navigation_active_item_min_width resource. */
  public static final int design_bottom_navigation_active_item_min_width = 0x7f0700a3;
  /** The identifier for the design_bottom_navigation_active_text_size resource. */
  public static final int design_bottom_navigation_active_text_size = 0x7f0700a4;
  /** The identifier for the design_bottom_navigation_elevation resource. */
  public static final int design_bottom_navigation_elevation = 0x7f0700a5;
  /** The identifier for the design_bottom_navigation_height resource. */
  public static final int design_bottom_navigation_height = 0x7f0700a6;
  /** The identifier for the design_bottom_navigation_icon_size resource. */
  public static final int design_bottom_navigation_icon_size = 0x7f0700a7;
  /** The identifier for the design_bottom_navigation_item_max_width resource. */
  public static final int design_bottom_navigation_item_max_width = 0x7f0700a8;
  /** The identifier for the design_bottom_navigation_item_min_width resource. */
  public static final int design_bottom_navigation_item_min_width = 0x7f0700a9;
  /** The identifier for the design_bottom_navigation_label_padding resource. */
  public static final int design_bottom_navigation_label_padding = 0x7f0700aa;
  /** The identifier for the design_bottom_navigation_margin resource. */
  public static final int design_bottom_navigation_margin = 0x7f0700ab;
  /** The identifier for the design_bottom_navigation_shadow_height resource. */
  public static final int design_bottom_navigation_shadow_height = 0x7f0700ac;
  /** The identifier for the design_bottom_navigation_text_size resource. */
  public static final int design_bottom_navigation_text_size = 0x7f0700ad;
  /** The identifier for the design_bottom_sheet_elevation resource. */
  public static final int design_bottom_sheet_elevation = 0x7f0700ae;
  /** The identifier for the design_bottom_sheet_modal_elevation resource. */
  public static final int design_bottom_sheet_modal_elevation = 0x7f0700af;
  /** The identifier for the design_bottom_sheet_peek_height_min resource. */
  public static final int design_bottom_sheet_peek_height_min = 0x7f0700b0;
  /** The identifier for the design_fab_border_width resource. */
  public static final int design_fab_border_width = 0x7f0700b1;
  /** The identifier for the design_fab_elevation resource. */
  public static final int design_fab_elevation = 0x7f0700b2;
  /** The identifier for the design_fab_image_size resource. */
  public static final int design_fab_image_size = 0x7f0700b3;
  /** The identifier for the design_fab_size_mini resource. */
  public static final int design_fab_size_mini = 0x7f0700b4;
  /** The identifier for the design_fab_size_normal resource. */
  public static final int design_fab_size_normal = 0x7f0700b5;
  /** The identifier for the design_fab_translation_z_hovered_focused resource. */
  public static final int design_fab_translation_z_hovered_focused = 0x7f0700b6;
  /** The identifier for the design_fab_translation_z_pressed resource. */
  public static final int design_fab_translation_z_pressed = 0x7f0700b7;
  /** The identifier for the design_navigation_elevation resource. */
  public static final int design_navigation_elevation = 0x7f0700b8;
  /** The identifier for the design_navigation_icon_padding resource. */
  public static final int design_navigation_icon_padding = 0x7f0700b9;
  /** The identifier for the design_navigation_icon_size resource. */
  public static final int design_navigation_icon_size = 0x7f0700ba;
  /** The identifier for the design_navigation_item_horizontal_padding resource. */
  public static final int design_navigation_item_horizontal_padding = 0x7f0700bb;
  /** The identifier for the design_navigation_item_icon_padding resource. */
  public static final int design_navigation_item_icon_padding = 0x7f0700bc;
  /** The identifier for the design_navigation_max_width resource. */
  public static final int design_navigation_max_width = 0x7f0700bd;
  /** The identifier for the design_navigation_padding_bottom resource. */
  public static final int design_navigation_padding_bottom = 0x7f0700be;
  /** The identifier for the design_navigation_separator_vertical_padding resource. */
  public static final int design_navigation_separator_vertical_padding = 0x7f0700bf;
  /** The identifier for the design_snackbar_action_inline_max_width resource. */
  public static final int design_snackbar_action_inline_max_width = 0x7f0700c0;
  /** The identifier for the design_snackbar_action_text_color_alpha resource. */
  public static final int design_snackbar_action_text_color_alpha = 0x7f0700c1;
  /** The identifier for the design_snackbar_background_corner_radius resource. */
  public static final int design_snackbar_background_corner_radius = 0x7f0700c2;
  /** The identifier for the design_snackbar_elevation resource. */
  public static final int design_snackbar_elevation = 0x7f0700c3;
  /** The identifier for the design_snackbar_extra_spacing_horizontal resource. */
  public static final int design_snackbar_extra_spacing_horizontal = 0x7f0700c4;
  /** The identifier for the design_snackbar_max_width resource. */
  public static final int design_snackbar_max_width = 0x7f0700c5;
  /** The identifier for the design_snackbar_min_width resource. */
  public static final int design_snackbar_min_width = 0x7f0700c6;
  /** The identifier for the design_snackbar_padding_horizontal resource. */
  public static final int design_snackbar_padding_horizontal = 0x7f0700c7;
  /** The identifier for the design_snackbar_padding_vertical resource. */
  public static final int design_snackbar_padding_vertical = 0x7f0700c8;
  /** The identifier for the design_snackbar_padding_vertical_2lines resource. */
  public static final int design_snackbar_padding_vertical_2lines = 0x7f0700c9;
  /** The identifier for the design_snackbar_text_size resource. */
  public static final int design_snackbar_text_size = 0x7f0700ca;
  /** The identifier for the design_tab_max_width resource. */
  public static final int design_tab_max_width = 0x7f0700cb;
  /** The identifier for the design_tab_scrollable_min_width resource. */
  public static final int design_tab_scrollable_min_width = 0x7f0700cc;
  /** The identifier for the design_tab_text_size resource. */
  public static final int design_tab_text_size = 0x7f0700cd;
  /** The identifier for the design_tab_text_size_2line resource. */
  public static final int design_tab_text_size_2line = 0x7f0700ce;
  /** The identifier for the design_textinput_caption_translate_y resource. */
  public static final int design_textinput_caption_translate_y = 0x7f0700cf;
  /** The identifier for the disabled_alpha_material_dark resource. */
  public static final int disabled_alpha_material_dark = 0x7f0700d0;
  /** The identifier for the disabled_alpha_material_light resource. */
  public static final int disabled_alpha_material_light = 0x7f0700d1;
  /** The identifier for the dp_10 resource. */
  public static final int dp_10 = 0x7f0700d2;
  /** The identifier for the dp_4 resource. */
  public static final int dp_4 = 0x7f0700d3;
  /** The identifier for the dp_40 resource. */
  public static final int dp_40 = 0x7f0700d4;
  /** The identifier for the dp_72 resource. */
  public static final int dp_72 = 0x7f0700d5;
  /** The identifier for the emojiIconSize resource. */
  public static final int emojiIconSize = 0x7f0700d6;
  /** The identifier for the emojiPanelIconSize resource. */
  public static final int emojiPanelIconSize = 0x7f0700d7;
  /** The identifier for the exo_error_message_height resource. */
  public static final int exo_error_message_height = 0x7f0700d8;
  /** The identifier for the exo_error_message_margin_bottom resource. */
  public static final int exo_error_message_margin_bottom = 0x7f0700d9;
  /** The identifier for the exo_error_message_text_padding_horizontal resource. */
  public static final int exo_error_message_text_padding_horizontal = 0x7f0700da;
  /** The identifier for the exo_error_message_text_padding_vertical resource. */
  public static final int exo_error_message_text_padding_vertical = 0x7f0700db;
  /** The identifier for the exo_error_message_text_size resource. */
  public static final int exo_error_message_text_size = 0x7f0700dc;
  /** The identifier for the exo_icon_horizontal_margin resource. */
  public static final int exo_icon_horizontal_margin = 0x7f0700dd;
  /** The identifier for the exo_icon_padding resource. */
  public static final int exo_icon_padding = 0x7f0700de;
  /** The identifier for the exo_icon_padding_bottom resource. */
  public static final int exo_icon_padding_bottom = 0x7f0700df;
  /** The identifier for the exo_icon_size resource. */
  public static final int exo_icon_size = 0x7f0700e0;
  /** The identifier for the exo_icon_text_size resource. */
  public static final int exo_icon_text_size = 0x7f0700e1;
  /** The identifier for the exo_media_button_height resource. */
  public static final int exo_media_button_height = 0x7f0700e2;
  /** The identifier for the exo_media_button_width resource. */
  public static final int exo_media_button_width = 0x7f0700e3;
  /** The identifier for the exo_setting_width resource. */
  public static final int exo_setting_width = 0x7f0700e4;
  /** The identifier for the exo_settings_height resource. */
  public static final int exo_settings_height = 0x7f0700e5;
  /** The identifier for the exo_settings_icon_size resource. */
  public static final int exo_settings_icon_size = 0x7f0700e6;
  /** The identifier for the exo_settings_main_text_size resource. */
  public static final int exo_settings_main_text_size = 0x7f0700e7;
  /** The identifier for the exo_settings_offset resource. */
  public static final int exo_settings_offset = 0x7f0700e8;
  /** The identifier for the exo_settings_sub_text_size resource. */
  public static final int exo_settings_sub_text_size = 0x7f0700e9;
  /** The identifier for the exo_settings_text_height resource. */
  public static final int exo_settings_text_height = 0x7f0700ea;
  /** The identifier for the exo_small_icon_height resource. */
  public static final int exo_small_icon_height = 0x7f0700eb;
  /** The identifier for the exo_small_icon_horizontal_margin resource. */
  public static final int exo_small_icon_horizontal_margin = 0x7f0700ec;
  /** The identifier for the exo_small_icon_padding_horizontal resource. */
  public static final int exo_small_icon_padding_horizontal = 0x7f0700ed;
  /** The identifier for the exo_small_icon_padding_vertical resource. */
  public static final int exo_small_icon_padding_vertical = 0x7f0700ee;
  /** The identifier for the exo_small_icon_width resource. */
  public static final int exo_small_icon_width = 0x7f0700ef;
  /** The identifier for the exo_styled_bottom_bar_height resource. */
  public static final int exo_styled_bottom_bar_height = 0x7f0700f0;
  /** The identifier for the exo_styled_bottom_bar_margin_top resource. */
  public static final int exo_styled_bottom_bar_margin_top = 0x7f0700f1;
  /** The identifier for the exo_styled_bottom_bar_time_padding resource. */
  public static final int exo_styled_bottom_bar_time_padding = 0x7f0700f2;
  /** The identifier for the exo_styled_controls_padding resource. */
  public static final int exo_styled_controls_padding = 0x7f0700f3;
  /** The identifier for the exo_styled_minimal_controls_margin_bottom resource. */
  public static final int exo_styled_minimal_controls_margin_bottom = 0x7f0700f4;
  /** The identifier for the exo_styled_progress_bar_height resource. */
  public static final int exo_styled_progress_bar_height = 0x7f0700f5;
  /** The identifier for the exo_styled_progress_dragged_thumb_size resource. */
  public static final int exo_styled_progress_dragged_thumb_size = 0x7f0700f6;
  /** The identifier for the exo_styled_progress_enabled_thumb_size resource. */
  public static final int exo_styled_progress_enabled_thumb_size = 0x7f0700f7;
  /** The identifier for the exo_styled_progress_layout_height resource. */
  public static final int exo_styled_progress_layout_height = 0x7f0700f8;
  /** The identifier for the exo_styled_progress_margin_bottom resource. */
  public static final int exo_styled_progress_margin_bottom = 0x7f0700f9;
  /** The identifier for the exo_styled_progress_touch_target_height resource. */
  public static final int exo_styled_progress_touch_target_height = 0x7f0700fa;
  /** The identifier for the fastscroll_default_thickness resource. */
  public static final int fastscroll_default_thickness = 0x7f0700fb;
  /** The identifier for the fastscroll_margin resource. */
  public static final int fastscroll_margin = 0x7f0700fc;
  /** The identifier for the fastscroll_minimum_range resource. */
  public static final int fastscroll_minimum_range = 0x7f0700fd;
  /** The identifier for the gent_status_bar_height resource. */
  public static final int gent_status_bar_height = 0x7f070110;
  /** The identifier for the gent_title_bar_height resource. */
  public static final int gent_title_bar_height = 0x7f070111;
  /** The identifier for the gent_title_bar_title_text resource. */
  public static final int gent_title_bar_title_text = 0x7f070112;
  /** The identifier for the gnet_ChatFooterBarHeight resource. */
  public static final int gnet_ChatFooterBarHeight = 0x7f070113;
  /** The identifier for the gnet_ChattingContentMinHeight resource. */
  public static final int gnet_ChattingContentMinHeight = 0x7f070114;
  /** The identifier for the gnet_activity_horizontal_margin resource. */
  public static final int gnet_activity_horizontal_margin = 0x7f070116;
  /** The identifier for the gnet_activity_vertical_margin resource. */
  public static final int gnet_activity_vertical_margin = 0x7f070117;
  /** The identifier for the gnet_app_margin resource. */
  public static final int gnet_app_margin = 0x7f070118;
  /** The identifier for the gnet_calendat_height resource. */
  public static final int gnet_calendat_height = 0x7f070119;
  /**
   * gnet_chat_receive_margin_left (0x7f07011a) is a separate resource from
   * chat_receive_margin_left (0x7f070083). Code or layouts using one name never read the other's
   * value.
   */
  public static final int gnet_chat_receive_margin_left = 0x7f07011a;
  /** The identifier for the gnet_chat_receive_split_bottom_height resource. */
  public static final int gnet_chat_receive_split_bottom_height = 0x7f07011b;
  /** The identifier for the gnet_chat_receive_split_height resource. */
  public static final int gnet_chat_receive_split_height = 0x7f07011c;
  /** The identifier for the gnet_chat_receive_split_top_height resource. */
  public static final int gnet_chat_receive_split_top_height = 0x7f07011d;
  /** The identifier for the gnet_chat_send_margin_right resource. */
  public static final int gnet_chat_send_margin_right = 0x7f07011e;
  /** The identifier for the gnet_chat_send_split_bottom_height resource. */
  public static final int gnet_chat_send_split_bottom_height = 0x7f07011f;
  /** The identifier for the gnet_chat_send_split_height resource. */
  public static final int gnet_chat_send_split_height = 0x7f070120;
  /** The identifier for the gnet_chat_send_split_top_height resource. */
  public static final int gnet_chat_send_split_top_height = 0x7f070121;
  /** The identifier for the gnet_circle_border_width_default resource. */
  public static final int gnet_circle_border_width_default = 0x7f070122;
  /** The identifier for the gnet_comm_level_001 resource. */
  public static final int gnet_comm_level_001 = 0x7f070123;
  /** The identifier for the gnet_comm_level_005 resource. */
  public static final int gnet_comm_level_005 = 0x7f070124;
  /** The identifier for the gnet_comm_level_01 resource. */
  public static final int gnet_comm_level_01 = 0x7f070125;
  /** The identifier for the gnet_comm_level_015 resource. */
  public static final int gnet_comm_level_015 = 0x7f070126;
  /** The identifier for the gnet_comm_level_02 resource. */
  public static final int gnet_comm_level_02 = 0x7f070127;
  /** The identifier for the gnet_comm_level_025 resource. */
  public static final int gnet_comm_level_025 = 0x7f070128;
  /** The identifier for the gnet_comm_level_03 resource. */
  public static final int gnet_comm_level_03 = 0x7f070129;
  /** The identifier for the gnet_comm_level_035 resource. */
  public static final int gnet_comm_level_035 = 0x7f07012a;
  /** The identifier for the gnet_comm_level_04 resource. */
  public static final int gnet_comm_level_04 = 0x7f07012b;
  /** The identifier for the gnet_comm_level_045 resource. */
  public static final int gnet_comm_level_045 = 0x7f07012c;
  /** The identifier for the gnet_comm_level_05 resource. */
  public static final int gnet_comm_level_05 = 0x7f07012d;
  /** The identifier for the gnet_dialog_border_radius resource. */
  public static final int gnet_dialog_border_radius = 0x7f07012e;
  /** The identifier for the gnet_dialog_border_radius_big resource. */
  public static final int gnet_dialog_border_radius_big = 0x7f07012f;
  /** The identifier for the gnet_edittext_height resource. */
  public static final int gnet_edittext_height = 0x7f070130;
  /** The identifier for the gnet_edittext_padding resource. */
  public static final int gnet_edittext_padding = 0x7f070131;
  /** The identifier for the gnet_emojiIconSize resource. */
  public static final int gnet_emojiIconSize = 0x7f070132;
  /** The identifier for the gnet_emojiPanelIconSize resource. */
  public static final int gnet_emojiPanelIconSize = 0x7f070133;
  /** The identifier for the gnet_gap_height resource. */
  public static final int gnet_gap_height = 0x7f070134;
  /** The identifier for the gnet_height_app_bar resource. */
  public static final int gnet_height_app_bar = 0x7f070135;
  /** The identifier for the gnet_height_search_view resource. */
  public static final int gnet_height_search_view = 0x7f070136;
  /** The identifier for the gnet_item_height resource. */
  public static final int gnet_item_height = 0x7f070137;
  /** The identifier for the gnet_largertextsize resource. */
  public static final int gnet_largertextsize = 0x7f070138;
  /** The identifier for the gnet_margin_2_top resource. */
  public static final int gnet_margin_2_top = 0x7f070139;
  /** The identifier for the gnet_margin_huge resource. */
  public static final int gnet_margin_huge = 0x7f07013a;
  /** The identifier for the gnet_margin_large resource. */
  public static final int gnet_margin_large = 0x7f07013b;
  /** The identifier for the gnet_margin_medium resource. */
  public static final int gnet_margin_medium = 0x7f07013c;
  /** The identifier for the gnet_margin_normal resource. */
  public static final int gnet_margin_normal = 0x7f07013d;
  /** The identifier for the gnet_margin_small resource. */
  public static final int gnet_margin_small = 0x7f07013e;
  /** The identifier for the gnet_navigation_drawer_width resource. */
  public static final int gnet_navigation_drawer_width = 0x7f07013f;
  /** The identifier for the gnet_padding_button resource. */
  public static final int gnet_padding_button = 0x7f070140;
  /** The identifier for the gnet_shadow_cornerRadius resource. */
  public static final int gnet_shadow_cornerRadius = 0x7f070141;
  /** The identifier for the gnet_shadow_limit resource. */
  public static final int gnet_shadow_limit = 0x7f070142;
  /** The identifier for the gnet_status_bar_height resource. */
  public static final int gnet_status_bar_height = 0x7f070143;
  /** The identifier for the gnet_text_size_button resource. */
  public static final int gnet_text_size_button = 0x7f070144;
  /** The identifier for the gnet_text_size_count_number resource. */
  public static final int gnet_text_size_count_number = 0x7f070145;
  /** The identifier for the gnet_text_size_date_number resource. */
  public static final int gnet_text_size_date_number = 0x7f070146;
  /** The identifier for the gnet_text_size_func_title resource. */
  public static final int gnet_text_size_func_title = 0x7f070147;
  /** The identifier for the gnet_text_size_input resource. */
  public static final int gnet_text_size_input = 0x7f070148;
  /** The identifier for the gnet_text_size_list resource. */
  public static final int gnet_text_size_list = 0x7f070149;
  /** The identifier for the gnet_text_size_list_btn resource. */
  public static final int gnet_text_size_list_btn = 0x7f07014a;
  /** The identifier for the gnet_text_size_main resource. */
  public static final int gnet_text_size_main = 0x7f07014b;
  /** The identifier for the gnet_text_size_menu_title resource. */
  public static final int gnet_text_size_menu_title = 0x7f07014c;
  /** The identifier for the gnet_text_size_nav resource. */
  public static final int gnet_text_size_nav = 0x7f07014d;
  /** The identifier for the gnet_text_size_title resource. */
  public static final int gnet_text_size_title = 0x7f07014e;
  /** The identifier for the gnet_tip_border_radius resource. */
  public static final int gnet_tip_border_radius = 0x7f07014f;
  /** The identifier for the gnet_user_list_img_size resource. */
  public static final int gnet_user_list_img_size = 0x7f070150;
  /** The identifier for the gnet_user_list_item_height resource. */
  public static final int gnet_user_list_item_height = 0x7f070151;
  /** The identifier for the gnet_user_list_padding resource. */
  public static final int gnet_user_list_padding = 0x7f070152;
  /** The identifier for the header_footer_left_right_padding resource. */
  public static final int header_footer_left_right_padding = 0x7f070153;
  /** The identifier for the header_footer_top_bottom_padding resource. */
  public static final int header_footer_top_bottom_padding = 0x7f070154;
  /** The identifier for the highlight_alpha_material_colored resource. */
  public static final int highlight_alpha_material_colored = 0x7f070155;
  /** The identifier for the highlight_alpha_material_dark resource. */
  public static final int highlight_alpha_material_dark = 0x7f070156;
  /** The identifier for the highlight_alpha_material_light resource. */
  public static final int highlight_alpha_material_light = 0x7f070157;
  /** The identifier for the hint_alpha_material_dark resource. */
  public static final int hint_alpha_material_dark = 0x7f070158;
  /** The identifier for the hint_alpha_material_light resource. */
  public static final int hint_alpha_material_light = 0x7f070159;
  /** The identifier for the hint_pressed_alpha_material_dark resource. */
  public static final int hint_pressed_alpha_material_dark = 0x7f07015a;
  /** The identifier for the hint_pressed_alpha_material_light resource. */
  public static final int hint_pressed_alpha_material_light = 0x7f07015b;
  /** The identifier for the indicator_corner_radius resource. */
  public static final int indicator_corner_radius = 0x7f07015c;
  /** The identifier for the indicator_internal_padding resource. */
  public static final int indicator_internal_padding = 0x7f07015d;
  /** The identifier for the indicator_right_padding resource. */
  public static final int indicator_right_padding = 0x7f07015e;
  /** The identifier for the item_touch_helper_max_drag_scroll_per_frame resource. */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07015f;
  /** The identifier for the item_touch_helper_swipe_escape_max_velocity resource. */
  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070160;
  /** The identifier for the item_touch_helper_swipe_escape_velocity resource. */
  public static final int item_touch_helper_swipe_escape_velocity = 0x7f070161;
  /**
   * log_comm_level_025 and log_comm_level_03 share suffixes with gnet_comm_level_025 (0x7f070128)
   * and gnet_comm_level_03 (0x7f070129), but they are distinct entries. Their place after the
   * item_touch_helper_* entries and before the material_* entries comes from the letter 'l'.
   */
  public static final int log_comm_level_025 = 0x7f070162;
  /**
   * log_comm_level_03 is index 0x163 (355), one above log_comm_level_025. "025" sorts before "03"
   * because the third characters compare as '2' (0x32) against no character, and a shorter prefix
   * never wins over a longer one here only when the shared part matches.
   */
  public static final int log_comm_level_03 = 0x7f070163;
  /** The identifier for the material_bottom_sheet_max_width resource. */
  public static final int material_bottom_sheet_max_width = 0x7f070164;
  /** The identifier for the material_clock_display_padding resource. */
  public static final int material_clock_display_padding = 0x7f070165;
  /** The identifier for the material_clock_face_margin_top resource. */
  public static final int material_clock_face_margin_top = 0x7f070166;
  /** The identifier for the material_clock_hand_center_dot_radius resource. */
  public static final int material_clock_hand_center_dot_radius = 0x7f070167;
  /** The identifier for the material_clock_hand_padding resource. */
  public static final int material_clock_hand_padding = 0x7f070168;
  /** The identifier for the material_clock_hand_stroke_width resource. */
  public static final int material_clock_hand_stroke_width = 0x7f070169;
  /** The identifier for the material_clock_number_text_size resource. */
  public static final int material_clock_number_text_size = 0x7f07016a;
  /** The identifier for the material_clock_period_toggle_height resource. */
  public static final int material_clock_period_toggle_height = 0x7f07016b;
  /** The identifier for the material_clock_period_toggle_margin_left resource. */
  public static final int material_clock_period_toggle_margin_left = 0x7f07016c;
  /** The identifier for the material_clock_period_toggle_width resource. */
  public static final int material_clock_period_toggle_width = 0x7f07016d;
  /** The identifier for the material_clock_size resource. */
  public static final int material_clock_size = 0x7f07016e;
  /** The identifier for the material_cursor_inset_bottom resource. */
  public static final int material_cursor_inset_bottom = 0x7f07016f;
  /** The identifier for the material_cursor_inset_top resource. */
  public static final int material_cursor_inset_top = 0x7f070170;
  /** The identifier for the material_cursor_width resource. */
  public static final int material_cursor_width = 0x7f070171;
  /** The identifier for the material_emphasis_disabled resource. */
  public static final int material_emphasis_disabled = 0x7f070172;
  /** The identifier for the material_emphasis_high_type resource. */
  public static final int material_emphasis_high_type = 0x7f070173;
  /** The identifier for the material_emphasis_medium resource. */
  public static final int material_emphasis_medium = 0x7f070174;
  /** The identifier for the material_filled_edittext_font_1_3_padding_bottom resource. */
  public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f070175;
  /** The identifier for the material_filled_edittext_font_1_3_padding_top resource. */
  public static final int material_filled_edittext_font_1_3_padding_top = 0x7f070176;
  /** The identifier for the material_filled_edittext_font_2_0_padding_bottom resource. */
  public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f070177;
  /** The identifier for the material_filled_edittext_font_2_0_padding_top resource. */
  public static final int material_filled_edittext_font_2_0_padding_top = 0x7f070178;
  /** The identifier for the material_font_1_3_box_collapsed_padding_top resource. */
  public static final int material_font_1_3_box_collapsed_padding_top = 0x7f070179;
  /** The identifier for the material_font_2_0_box_collapsed_padding_top resource. */
  public static final int material_font_2_0_box_collapsed_padding_top = 0x7f07017a;
  /** The identifier for the material_helper_text_default_padding_top resource. */
  public static final int material_helper_text_default_padding_top = 0x7f07017b;
  /** The identifier for the material_helper_text_font_1_3_padding_horizontal resource. */
  public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f07017c;
  /** The identifier for the material_helper_text_font_1_3_padding_top resource. */
  public static final int material_helper_text_font_1_3_padding_top = 0x7f07017d;
  /** The identifier for the material_input_text_to_prefix_suffix_padding resource. */
  public static final int material_input_text_to_prefix_suffix_padding = 0x7f07017e;
  /** The identifier for the material_text_view_test_line_height resource. */
  public static final int material_text_view_test_line_height = 0x7f07017f;
  /** The identifier for the material_text_view_test_line_height_override resource. */
  public static final int material_text_view_test_line_height_override = 0x7f070180;
  /** The identifier for the material_textinput_default_width resource. */
  public static final int material_textinput_default_width = 0x7f070181;
  /** The identifier for the material_textinput_max_width resource. */
  public static final int material_textinput_max_width = 0x7f070182;
  /** The identifier for the material_textinput_min_width resource. */
  public static final int material_textinput_min_width = 0x7f070183;
  /** The identifier for the material_time_picker_minimum_screen_height resource. */
  public static final int material_time_picker_minimum_screen_height = 0x7f070184;
  /** The identifier for the material_time_picker_minimum_screen_width resource. */
  public static final int material_time_picker_minimum_screen_width = 0x7f070185;
  /** The identifier for the material_timepicker_dialog_buttons_margin_top resource. */
  public static final int material_timepicker_dialog_buttons_margin_top = 0x7f070186;
  /** The identifier for the max_panel_height resource. */
  public static final int max_panel_height = 0x7f070187;
  /** The identifier for the media_border_size resource. */
  public static final int media_border_size = 0x7f070188;
  /** The identifier for the member_list_max_height resource. */
  public static final int member_list_max_height = 0x7f070189;
  /** The identifier for the min_keyboard_height resource. */
  public static final int min_keyboard_height = 0x7f07018a;
  /** The identifier for the min_panel_height resource. */
  public static final int min_panel_height = 0x7f07018b;
  /** The identifier for the mtrl_alert_dialog_background_inset_bottom resource. */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f07018c;
  /** The identifier for the mtrl_alert_dialog_background_inset_end resource. */
  public static final int mtrl_alert_dialog_background_inset_end = 0x7f07018d;
  /** The identifier for the mtrl_alert_dialog_background_inset_start resource. */
  public static final int mtrl_alert_dialog_background_inset_start = 0x7f07018e;
  /** The identifier for the mtrl_alert_dialog_background_inset_top resource. */
  public static final int mtrl_alert_dialog_background_inset_top = 0x7f07018f;
  /** The identifier for the mtrl_alert_dialog_picker_background_inset resource. */
  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f070190;
  /** The identifier for the mtrl_badge_horizontal_edge_offset resource. */
  public static final int mtrl_badge_horizontal_edge_offset = 0x7f070191;
  /** The identifier for the mtrl_badge_long_text_horizontal_padding resource. */
  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f070192;
  /** The identifier for the mtrl_badge_radius resource. */
  public static final int mtrl_badge_radius = 0x7f070193;
  /** The identifier for the mtrl_badge_text_horizontal_edge_offset resource. */
  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070194;
  /** The identifier for the mtrl_badge_text_size resource. */
  public static final int mtrl_badge_text_size = 0x7f070195;
  /** The identifier for the mtrl_badge_toolbar_action_menu_item_horizontal_offset resource. */
  public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f070196;
  /** The identifier for the mtrl_badge_toolbar_action_menu_item_vertical_offset resource. */
  public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f070197;
  /** The identifier for the mtrl_badge_with_text_radius resource. */
  public static final int mtrl_badge_with_text_radius = 0x7f070198;
  /** The identifier for the mtrl_bottomappbar_fabOffsetEndMode resource. */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070199;
  /** The identifier for the mtrl_bottomappbar_fab_bottom_margin resource. */
  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f07019a;
  /** The identifier for the mtrl_bottomappbar_fab_cradle_margin resource. */
  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f07019b;
  /** The identifier for the mtrl_bottomappbar_fab_cradle_rounded_corner_radius resource. */
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f07019c;
  /** The identifier for the mtrl_bottomappbar_fab_cradle_vertical_offset resource. */
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f07019d;
  /** The identifier for the mtrl_bottomappbar_height resource. */
  public static final int mtrl_bottomappbar_height = 0x7f07019e;
  /** The identifier for the mtrl_btn_corner_radius resource. */
  public static final int mtrl_btn_corner_radius = 0x7f07019f;
  /** The identifier for the mtrl_btn_dialog_btn_min_width resource. */
  public static final int mtrl_btn_dialog_btn_min_width = 0x7f0701a0;
  /** The identifier for the mtrl_btn_disabled_elevation resource. */
  public static final int mtrl_btn_disabled_elevation = 0x7f0701a1;
  /** The identifier for the mtrl_btn_disabled_z resource. */
  public static final int mtrl_btn_disabled_z = 0x7f0701a2;
  /** The identifier for the mtrl_btn_elevation resource. */
  public static final int mtrl_btn_elevation = 0x7f0701a3;
  /** The identifier for the mtrl_btn_focused_z resource. */
  public static final int mtrl_btn_focused_z = 0x7f0701a4;
  /** The identifier for the mtrl_btn_hovered_z resource. */
  public static final int mtrl_btn_hovered_z = 0x7f0701a5;
  /** The identifier for the mtrl_btn_icon_btn_padding_left resource. */
  public static final int mtrl_btn_icon_btn_padding_left = 0x7f0701a6;
  /** The identifier for the mtrl_btn_icon_padding resource. */
  public static final int mtrl_btn_icon_padding = 0x7f0701a7;
  /** The identifier for the mtrl_btn_inset resource. */
  public static final int mtrl_btn_inset = 0x7f0701a8;
  /** The identifier for the mtrl_btn_letter_spacing resource. */
  public static final int mtrl_btn_letter_spacing = 0x7f0701a9;
  /** The identifier for the mtrl_btn_max_width resource. */
  public static final int mtrl_btn_max_width = 0x7f0701aa;
  /** The identifier for the mtrl_btn_padding_bottom resource. */
  public static final int mtrl_btn_padding_bottom = 0x7f0701ab;
  /**
   * mtrl_btn_padding_left (0x1ac, entry 428) and mtrl_btn_padding_right (0x1ad) sit between
   * mtrl_btn_padding_bottom (0x1ab) and mtrl_btn_padding_top (0x1ae) purely by alphabetical order
   * of bottom, left, right, top.
   */
  public static final int mtrl_btn_padding_left = 0x7f0701ac;
  public static final int mtrl_btn_padding_right = 0x7f0701ad;
  /** The identifier for the mtrl_btn_padding_top resource. */
  public static final int mtrl_btn_padding_top = 0x7f0701ae;
  /** The identifier for the mtrl_btn_pressed_z resource. */
  public static final int mtrl_btn_pressed_z = 0x7f0701af;
  /** The identifier for the mtrl_btn_snackbar_margin_horizontal resource. */
  public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0701b0;
  /** The identifier for the mtrl_btn_stroke_size resource. */
  public static final int mtrl_btn_stroke_size = 0x7f0701b1;
  /** The identifier for the mtrl_btn_text_btn_icon_padding resource. */
  public static final int mtrl_btn_text_btn_icon_padding = 0x7f0701b2;
  /** The identifier for the mtrl_btn_text_btn_padding_left resource. */
  public static final int mtrl_btn_text_btn_padding_left = 0x7f0701b3;
  /** The identifier for the mtrl_btn_text_btn_padding_right resource. */
  public static final int mtrl_btn_text_btn_padding_right = 0x7f0701b4;
  /** The identifier for the mtrl_btn_text_size resource. */
  public static final int mtrl_btn_text_size = 0x7f0701b5;
  /** The identifier for the mtrl_btn_z resource. */
  public static final int mtrl_btn_z = 0x7f0701b6;
  /** The identifier for the mtrl_calendar_action_confirm_button_min_width resource. */
  public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0701b7;
  /** The identifier for the mtrl_calendar_action_height resource. */
  public static final int mtrl_calendar_action_height = 0x7f0701b8;
  /** The identifier for the mtrl_calendar_action_padding resource. */
  public static final int mtrl_calendar_action_padding = 0x7f0701b9;
  /** The identifier for the mtrl_calendar_bottom_padding resource. */
  public static final int mtrl_calendar_bottom_padding = 0x7f0701ba;
  /** The identifier for the mtrl_calendar_content_padding resource. */
  public static final int mtrl_calendar_content_padding = 0x7f0701bb;
  /** The identifier for the mtrl_calendar_day_corner resource. */
  public static final int mtrl_calendar_day_corner = 0x7f0701bc;
  /** The identifier for the mtrl_calendar_day_height resource. */
  public static final int mtrl_calendar_day_height = 0x7f0701bd;
  /** The identifier for the mtrl_calendar_day_horizontal_padding resource. */
  public static final int mtrl_calendar_day_horizontal_padding = 0x7f0701be;
  /** The identifier for the mtrl_calendar_day_today_stroke resource. */
  public static final int mtrl_calendar_day_today_stroke = 0x7f0701bf;
  /** The identifier for the mtrl_calendar_day_vertical_padding resource. */
  public static final int mtrl_calendar_day_vertical_padding = 0x7f0701c0;
  /** The identifier for the mtrl_calendar_day_width resource. */
  public static final int mtrl_calendar_day_width = 0x7f0701c1;
  /** The identifier for the mtrl_calendar_days_of_week_height resource. */
  public static final int mtrl_calendar_days_of_week_height = 0x7f0701c2;
  /** The identifier for the mtrl_calendar_dialog_background_inset resource. */
  public static final int mtrl_calendar_dialog_background_inset = 0x7f0701c3;
  /** The identifier for the mtrl_calendar_header_content_padding resource. */
  public static final int mtrl_calendar_header_content_padding = 0x7f0701c4;
  /** The identifier for the mtrl_calendar_header_content_padding_fullscreen resource. */
  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0701c5;
  /** The identifier for the mtrl_calendar_header_divider_thickness resource. */
  public static final int mtrl_calendar_header_divider_thickness = 0x7f0701c6;
  /** The identifier for the mtrl_calendar_header_height resource. */
  public static final int mtrl_calendar_header_height = 0x7f0701c7;
  /** The identifier for the mtrl_calendar_header_height_fullscreen resource. */
  public static final int mtrl_calendar_header_height_fullscreen = 0x7f0701c8;
  /** The identifier for the mtrl_calendar_header_selection_line_height resource. */
  public static final int mtrl_calendar_header_selection_line_height = 0x7f0701c9;
  /** The identifier for the mtrl_calendar_header_text_padding resource. */
  public static final int mtrl_calendar_header_text_padding = 0x7f0701ca;
  /** The identifier for the mtrl_calendar_header_toggle_margin_bottom resource. */
  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0701cb;
  /** The identifier for the mtrl_calendar_header_toggle_margin_top resource. */
  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0701cc;
  /** The identifier for the mtrl_calendar_landscape_header_width resource. */
  public static final int mtrl_calendar_landscape_header_width = 0x7f0701cd;
  /** The identifier for the mtrl_calendar_maximum_default_fullscreen_minor_axis resource. */
  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0701ce;
  /** The identifier for the mtrl_calendar_month_horizontal_padding resource. */
  public static final int mtrl_calendar_month_horizontal_padding = 0x7f0701cf;
  /** The identifier for the mtrl_calendar_month_vertical_padding resource. */
  public static final int mtrl_calendar_month_vertical_padding = 0x7f0701d0;
  /** The identifier for the mtrl_calendar_navigation_bottom_padding resource. */
  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0701d1;
  /** The identifier for the mtrl_calendar_navigation_height resource. */
  public static final int mtrl_calendar_navigation_height = 0x7f0701d2;
  /** The identifier for the mtrl_calendar_navigation_top_padding resource. */
  public static final int mtrl_calendar_navigation_top_padding = 0x7f0701d3;
  /** The identifier for the mtrl_calendar_pre_l_text_clip_padding resource. */
  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0701d4;
  /** The identifier for the mtrl_calendar_selection_baseline_to_top_fullscreen resource. */
  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0701d5;
  /** The identifier for the mtrl_calendar_selection_text_baseline_to_bottom resource. */
  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0701d6;
  /** The identifier for the mtrl_calendar_selection_text_baseline_to_bottom_fullscreen resource. */
  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0701d7;
  /** The identifier for the mtrl_calendar_selection_text_baseline_to_top resource. */
  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0701d8;
  /** The identifier for the mtrl_calendar_text_input_padding_top resource. */
  public static final int mtrl_calendar_text_input_padding_top = 0x7f0701d9;
  /** The identifier for the mtrl_calendar_title_baseline_to_top resource. */
  public static final int mtrl_calendar_title_baseline_to_top = 0x7f0701da;
  /** The identifier for the mtrl_calendar_title_baseline_to_top_fullscreen resource. */
  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0701db;
  /** The identifier for the mtrl_calendar_year_corner resource. */
  public static final int mtrl_calendar_year_corner = 0x7f0701dc;
  /** The identifier for the mtrl_calendar_year_height resource. */
  public static final int mtrl_calendar_year_height = 0x7f0701dd;
  /** The identifier for the mtrl_calendar_year_horizontal_padding resource. */
  public static final int mtrl_calendar_year_horizontal_padding = 0x7f0701de;
  /** The identifier for the mtrl_calendar_year_vertical_padding resource. */
  public static final int mtrl_calendar_year_vertical_padding = 0x7f0701df;
  /** The identifier for the mtrl_calendar_year_width resource. */
  public static final int mtrl_calendar_year_width = 0x7f0701e0;
  /** The identifier for the mtrl_card_checked_icon_margin resource. */
  public static final int mtrl_card_checked_icon_margin = 0x7f0701e1;
  /** The identifier for the mtrl_card_checked_icon_size resource. */
  public static final int mtrl_card_checked_icon_size = 0x7f0701e2;
  /** The identifier for the mtrl_card_corner_radius resource. */
  public static final int mtrl_card_corner_radius = 0x7f0701e3;
  /** The identifier for the mtrl_card_dragged_z resource. */
  public static final int mtrl_card_dragged_z = 0x7f0701e4;
  /** The identifier for the mtrl_card_elevation resource. */
  public static final int mtrl_card_elevation = 0x7f0701e5;
  /** The identifier for the mtrl_card_spacing resource. */
  public static final int mtrl_card_spacing = 0x7f0701e6;
  /** The identifier for the mtrl_chip_pressed_translation_z resource. */
  public static final int mtrl_chip_pressed_translation_z = 0x7f0701e7;
  /** The identifier for the mtrl_chip_text_size resource. */
  public static final int mtrl_chip_text_size = 0x7f0701e8;
  /** The identifier for the mtrl_edittext_rectangle_top_offset resource. */
  public static final int mtrl_edittext_rectangle_top_offset = 0x7f0701e9;
  /** The identifier for the mtrl_exposed_dropdown_menu_popup_elevation resource. */
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0701ea;
  /** The identifier for the mtrl_exposed_dropdown_menu_popup_vertical_offset resource. */
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0701eb;
  /** The identifier for the mtrl_exposed_dropdown_menu_popup_vertical_padding resource. */
  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0701ec;
  /** The identifier for the mtrl_extended_fab_bottom_padding resource. */
  public static final int mtrl_extended_fab_bottom_padding = 0x7f0701ed;
  /** The identifier for the mtrl_extended_fab_corner_radius resource. */
  public static final int mtrl_extended_fab_corner_radius = 0x7f0701ee;
  /** The identifier for the mtrl_extended_fab_disabled_elevation resource. */
  public static final int mtrl_extended_fab_disabled_elevation = 0x7f0701ef;
  /** The identifier for the mtrl_extended_fab_disabled_translation_z resource. */
  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0701f0;
  /** The identifier for the mtrl_extended_fab_elevation resource. */
  public static final int mtrl_extended_fab_elevation = 0x7f0701f1;
  /** The identifier for the mtrl_extended_fab_end_padding resource. */
  public static final int mtrl_extended_fab_end_padding = 0x7f0701f2;
  /** The identifier for the mtrl_extended_fab_end_padding_icon resource. */
  public static final int mtrl_extended_fab_end_padding_icon = 0x7f0701f3;
  /** The identifier for the mtrl_extended_fab_icon_size resource. */
  public static final int mtrl_extended_fab_icon_size = 0x7f0701f4;
  /** The identifier for the mtrl_extended_fab_icon_text_spacing resource. */
  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0701f5;
  /** The identifier for the mtrl_extended_fab_min_height resource. */
  public static final int mtrl_extended_fab_min_height = 0x7f0701f6;
  /** The identifier for the mtrl_extended_fab_min_width resource. */
  public static final int mtrl_extended_fab_min_width = 0x7f0701f7;
  /** The identifier for the mtrl_extended_fab_start_padding resource. */
  public static final int mtrl_extended_fab_start_padding = 0x7f0701f8;
  /** The identifier for the mtrl_extended_fab_start_padding_icon resource. */
  public static final int mtrl_extended_fab_start_padding_icon = 0x7f0701f9;
  /** The identifier for the mtrl_extended_fab_top_padding resource. */
  public static final int mtrl_extended_fab_top_padding = 0x7f0701fa;
  /** The identifier for the mtrl_extended_fab_translation_z_base resource. */
  public static final int mtrl_extended_fab_translation_z_base = 0x7f0701fb;
  /** The identifier for the mtrl_extended_fab_translation_z_hovered_focused resource. */
  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0701fc;
  /** The identifier for the mtrl_extended_fab_translation_z_pressed resource. */
  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0701fd;
  /** The identifier for the mtrl_fab_elevation resource. */
  public static final int mtrl_fab_elevation = 0x7f0701fe;
  /** The identifier for the mtrl_fab_min_touch_target resource. */
  public static final int mtrl_fab_min_touch_target = 0x7f0701ff;
  /** The identifier for the mtrl_fab_translation_z_hovered_focused resource. */
  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f070200;
  /** The identifier for the mtrl_fab_translation_z_pressed resource. */
  public static final int mtrl_fab_translation_z_pressed = 0x7f070201;
  /** The identifier for the mtrl_high_ripple_default_alpha resource. */
  public static final int mtrl_high_ripple_default_alpha = 0x7f070202;
  /** The identifier for the mtrl_high_ripple_focused_alpha resource. */
  public static final int mtrl_high_ripple_focused_alpha = 0x7f070203;
  /** The identifier for the mtrl_high_ripple_hovered_alpha resource. */
  public static final int mtrl_high_ripple_hovered_alpha = 0x7f070204;
  /** The identifier for the mtrl_high_ripple_pressed_alpha resource. */
  public static final int mtrl_high_ripple_pressed_alpha = 0x7f070205;
  /** The identifier for the mtrl_large_touch_target resource. */
  public static final int mtrl_large_touch_target = 0x7f070206;
  /** The identifier for the mtrl_low_ripple_default_alpha resource. */
  public static final int mtrl_low_ripple_default_alpha = 0x7f070207;
  /** The identifier for the mtrl_low_ripple_focused_alpha resource. */
  public static final int mtrl_low_ripple_focused_alpha = 0x7f070208;
  /** The identifier for the mtrl_low_ripple_hovered_alpha resource. */
  public static final int mtrl_low_ripple_hovered_alpha = 0x7f070209;
  /** The identifier for the mtrl_low_ripple_pressed_alpha resource. */
  public static final int mtrl_low_ripple_pressed_alpha = 0x7f07020a;
  /** The identifier for the mtrl_min_touch_target_size resource. */
  public static final int mtrl_min_touch_target_size = 0x7f07020b;
  /** The identifier for the mtrl_navigation_bar_item_default_icon_size resource. */
  public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f07020c;
  /** The identifier for the mtrl_navigation_bar_item_default_margin resource. */
  public static final int mtrl_navigation_bar_item_default_margin = 0x7f07020d;
  /** The identifier for the mtrl_navigation_elevation resource. */
  public static final int mtrl_navigation_elevation = 0x7f07020e;
  /** The identifier for the mtrl_navigation_item_horizontal_padding resource. */
  public static final int mtrl_navigation_item_horizontal_padding = 0x7f07020f;
  /** The identifier for the mtrl_navigation_item_icon_padding resource. */
  public static final int mtrl_navigation_item_icon_padding = 0x7f070210;
  /** The identifier for the mtrl_navigation_item_icon_size resource. */
  public static final int mtrl_navigation_item_icon_size = 0x7f070211;
  /** The identifier for the mtrl_navigation_item_shape_horizontal_margin resource. */
  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f070212;
  /** The identifier for the mtrl_navigation_item_shape_vertical_margin resource. */
  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f070213;
  /** The identifier for the mtrl_navigation_rail_active_text_size resource. */
  public static final int mtrl_navigation_rail_active_text_size = 0x7f070214;
  /** The identifier for the mtrl_navigation_rail_compact_width resource. */
  public static final int mtrl_navigation_rail_compact_width = 0x7f070215;
  /** The identifier for the mtrl_navigation_rail_default_width resource. */
  public static final int mtrl_navigation_rail_default_width = 0x7f070216;
  /** The identifier for the mtrl_navigation_rail_elevation resource. */
  public static final int mtrl_navigation_rail_elevation = 0x7f070217;
  /** The identifier for the mtrl_navigation_rail_icon_margin resource. */
  public static final int mtrl_navigation_rail_icon_margin = 0x7f070218;
  /** The identifier for the mtrl_navigation_rail_icon_size resource. */
  public static final int mtrl_navigation_rail_icon_size = 0x7f070219;
  /** The identifier for the mtrl_navigation_rail_margin resource. */
  public static final int mtrl_navigation_rail_margin = 0x7f07021a;
  /** The identifier for the mtrl_navigation_rail_text_bottom_margin resource. */
  public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f07021b;
  /** The identifier for the mtrl_navigation_rail_text_size resource. */
  public static final int mtrl_navigation_rail_text_size = 0x7f07021c;
  /** The identifier for the mtrl_progress_circular_inset resource. */
  public static final int mtrl_progress_circular_inset = 0x7f07021d;
  /** The identifier for the mtrl_progress_circular_inset_extra_small resource. */
  public static final int mtrl_progress_circular_inset_extra_small = 0x7f07021e;
  /** The identifier for the mtrl_progress_circular_inset_medium resource. */
  public static final int mtrl_progress_circular_inset_medium = 0x7f07021f;
  /** The identifier for the mtrl_progress_circular_inset_small resource. */
  public static final int mtrl_progress_circular_inset_small = 0x7f070220;
  /** The identifier for the mtrl_progress_circular_radius resource. */
  public static final int mtrl_progress_circular_radius = 0x7f070221;
  /** The identifier for the mtrl_progress_circular_size resource. */
  public static final int mtrl_progress_circular_size = 0x7f070222;
  /** The identifier for the mtrl_progress_circular_size_extra_small resource. */
  public static final int mtrl_progress_circular_size_extra_small = 0x7f070223;
  /** The identifier for the mtrl_progress_circular_size_medium resource. */
  public static final int mtrl_progress_circular_size_medium = 0x7f070224;
  /** The identifier for the mtrl_progress_circular_size_small resource. */
  public static final int mtrl_progress_circular_size_small = 0x7f070225;
  /** The identifier for the mtrl_progress_circular_track_thickness_extra_small resource. */
  public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070226;
  /** The identifier for the mtrl_progress_circular_track_thickness_medium resource. */
  public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070227;
  /** The identifier for the mtrl_progress_circular_track_thickness_small resource. */
  public static final int mtrl_progress_circular_track_thickness_small = 0x7f070228;
  /** The identifier for the mtrl_progress_indicator_full_rounded_corner_radius resource. */
  public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070229;
  /** The identifier for the mtrl_progress_track_thickness resource. */
  public static final int mtrl_progress_track_thickness = 0x7f07022a;
  /** The identifier for the mtrl_shape_corner_size_large_component resource. */
  public static final int mtrl_shape_corner_size_large_component = 0x7f07022b;
  /** The identifier for the mtrl_shape_corner_size_medium_component resource. */
  public static final int mtrl_shape_corner_size_medium_component = 0x7f07022c;
  /** The identifier for the mtrl_shape_corner_size_small_component resource. */
  public static final int mtrl_shape_corner_size_small_component = 0x7f07022d;
  /** The identifier for the mtrl_slider_halo_radius resource. */
  public static final int mtrl_slider_halo_radius = 0x7f07022e;
  /** The identifier for the mtrl_slider_label_padding resource. */
  public static final int mtrl_slider_label_padding = 0x7f07022f;
  /** The identifier for the mtrl_slider_label_radius resource. */
  public static final int mtrl_slider_label_radius = 0x7f070230;
  /** The identifier for the mtrl_slider_label_square_side resource. */
  public static final int mtrl_slider_label_square_side = 0x7f070231;
  /** The identifier for the mtrl_slider_thumb_elevation resource. */
  public static final int mtrl_slider_thumb_elevation = 0x7f070232;
  /** The identifier for the mtrl_slider_thumb_radius resource. */
  public static final int mtrl_slider_thumb_radius = 0x7f070233;
  /** The identifier for the mtrl_slider_track_height resource. */
  public static final int mtrl_slider_track_height = 0x7f070234;
  /** The identifier for the mtrl_slider_track_side_padding resource. */
  public static final int mtrl_slider_track_side_padding = 0x7f070235;
  /** The identifier for the mtrl_slider_track_top resource. */
  public static final int mtrl_slider_track_top = 0x7f070236;
  /** The identifier for the mtrl_slider_widget_height resource. */
  public static final int mtrl_slider_widget_height = 0x7f070237;
  /** The identifier for the mtrl_snackbar_action_text_color_alpha resource. */
  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070238;
  /** The identifier for the mtrl_snackbar_background_corner_radius resource. */
  public static final int mtrl_snackbar_background_corner_radius = 0x7f070239;
  /** The identifier for the mtrl_snackbar_background_overlay_color_alpha resource. */
  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f07023a;
  /** The identifier for the mtrl_snackbar_margin resource. */
  public static final int mtrl_snackbar_margin = 0x7f07023b;
  /** The identifier for the mtrl_snackbar_message_margin_horizontal resource. */
  public static final int mtrl_snackbar_message_margin_horizontal = 0x7f07023c;
  /** The identifier for the mtrl_snackbar_padding_horizontal resource. */
  public static final int mtrl_snackbar_padding_horizontal = 0x7f07023d;
  /** The identifier for the mtrl_switch_thumb_elevation resource. */
  public static final int mtrl_switch_thumb_elevation = 0x7f07023e;
  /** The identifier for the mtrl_textinput_box_corner_radius_medium resource. */
  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07023f;
  /** The identifier for the mtrl_textinput_box_corner_radius_small resource. */
  public static final int mtrl_textinput_box_corner_radius_small = 0x7f070240;
  /** The identifier for the mtrl_textinput_box_label_cutout_padding resource. */
  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070241;
  /** The identifier for the mtrl_textinput_box_stroke_width_default resource. */
  public static final int mtrl_textinput_box_stroke_width_default = 0x7f070242;
  /** The identifier for the mtrl_textinput_box_stroke_width_focused resource. */
  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070243;
  /** The identifier for the mtrl_textinput_counter_margin_start resource. */
  public static final int mtrl_textinput_counter_margin_start = 0x7f070244;
  /** The identifier for the mtrl_textinput_end_icon_margin_start resource. */
  public static final int mtrl_textinput_end_icon_margin_start = 0x7f070245;
  /** The identifier for the mtrl_textinput_outline_box_expanded_padding resource. */
  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070246;
  /** The identifier for the mtrl_textinput_start_icon_margin_end resource. */
  public static final int mtrl_textinput_start_icon_margin_end = 0x7f070247;
  /** The identifier for the mtrl_toolbar_default_height resource. */
  public static final int mtrl_toolbar_default_height = 0x7f070248;
  /** The identifier for the mtrl_tooltip_arrowSize resource. */
  public static final int mtrl_tooltip_arrowSize = 0x7f070249;
  /** The identifier for the mtrl_tooltip_cornerSize resource. */
  public static final int mtrl_tooltip_cornerSize = 0x7f07024a;
  /** The identifier for the mtrl_tooltip_minHeight resource. */
  public static final int mtrl_tooltip_minHeight = 0x7f07024b;
  /** The identifier for the mtrl_tooltip_minWidth resource. */
  public static final int mtrl_tooltip_minWidth = 0x7f07024c;
  /** The identifier for the mtrl_tooltip_padding resource. */
  public static final int mtrl_tooltip_padding = 0x7f07024d;
  /** The identifier for the mtrl_transition_shared_axis_slide_distance resource. */
  public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07024e;
  /** The identifier for the notification_action_icon_size resource. */
  public static final int notification_action_icon_size = 0x7f07024f;
  /** The identifier for the notification_action_text_size resource. */
  public static final int notification_action_text_size = 0x7f070250;
  /** The identifier for the notification_big_circle_margin resource. */
  public static final int notification_big_circle_margin = 0x7f070251;
  /** The identifier for the notification_content_margin_start resource. */
  public static final int notification_content_margin_start = 0x7f070252;
  /** The identifier for the notification_large_icon_height resource. */
  public static final int notification_large_icon_height = 0x7f070253;
  /** The identifier for the notification_large_icon_width resource. */
  public static final int notification_large_icon_width = 0x7f070254;
  /** The identifier for the notification_main_column_padding_top resource. */
  public static final int notification_main_column_padding_top = 0x7f070255;
  /** The identifier for the notification_media_narrow_margin resource. */
  public static final int notification_media_narrow_margin = 0x7f070256;
  /** The identifier for the notification_right_icon_size resource. */
  public static final int notification_right_icon_size = 0x7f070257;
  /** The identifier for the notification_right_side_padding_top resource. */
  public static final int notification_right_side_padding_top = 0x7f070258;
  /** The identifier for the notification_small_icon_background_padding resource. */
  public static final int notification_small_icon_background_padding = 0x7f070259;
  /** The identifier for the notification_small_icon_size_as_large resource. */
  public static final int notification_small_icon_size_as_large = 0x7f07025a;
  /** The identifier for the notification_subtext_size resource. */
  public static final int notification_subtext_size = 0x7f07025b;
  /** The identifier for the notification_top_pad resource. */
  public static final int notification_top_pad = 0x7f07025c;
  /** The identifier for the notification_top_pad_large_text resource. */
  public static final int notification_top_pad_large_text = 0x7f07025d;
  /** The identifier for the res_emoji_horizontal_spacing resource. */
  public static final int res_emoji_horizontal_spacing = 0x7f070260;
  /** The identifier for the res_emoji_vertical_spacing resource. */
  public static final int res_emoji_vertical_spacing = 0x7f070261;
  /**
   * The skin_* dialog entries share suffixes with abc_dialog_list_padding_bottom_no_buttons
   * (0x7f070032), abc_dialog_list_padding_top_no_title (0x7f070033),
   * abc_dialog_padding_top_material (0x7f070037) and abc_dialog_title_divider_material
   * (0x7f070038). Each has its own identifier, so the two sets resolve to independent values.
   */
  public static final int skin_dialog_list_padding_bottom_no_buttons = 0x7f070274;
  public static final int skin_dialog_list_padding_top_no_title = 0x7f070275;
  public static final int skin_dialog_padding_top = 0x7f070276;
  public static final int skin_dialog_title_divider = 0x7f070277;
  /**
   * skin_select_dialog_padding_start (0x7f070278) is a separate entry from
   * abc_select_dialog_padding_start_material (0x7f07004c).
   */
  public static final int skin_select_dialog_padding_start = 0x7f070278;
  /** The identifier for the sp_12 resource. */
  public static final int sp_12 = 0x7f070279;
  /** The identifier for the sp_14 resource. */
  public static final int sp_14 = 0x7f07027a;
  /** The identifier for the sp_16 resource. */
  public static final int sp_16 = 0x7f07027b;
  /** The identifier for the test_mtrl_calendar_day_cornerSize resource. */
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f070283;
  /**
   * The test_navigation_bar_* entries (0x7f070284 to 0x7f07028e) use the same suffixes as the
   * design_bottom_navigation_* entries (0x7f0700a2 to 0x7f0700ad) but are separate resources.
   * Their entries are ordered active_item_max_width through text_size alphabetically.
   */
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
   * The tooltip_* entries run from 0x290 (656) to 0x297 (663). tooltip_y_offset_non_touch comes
   * before tooltip_y_offset_touch because 'n' sorts before 't'.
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
   * uc_chat_name_maxwidth and uc_session_avatar_size sort before every ucrop_ name because '_'
   * (0x5f) is lower than 'r' (0x72).
   */
  public static final int uc_chat_name_maxwidth = 0x7f070299;
  public static final int uc_session_avatar_size = 0x7f07029a;
  /**
   * Names are matched character for character when resolved from XML or through
   * Resources.getIdentifier. References to the ucrop_ entries must therefore use the spelling
   * exactly as written here.
   */
  public static final int ucrop_default_crop_frame_stoke_width = 0x7f07029b;
  public static final int ucrop_default_crop_grid_stoke_width = 0x7f07029c;
  public static final int ucrop_default_crop_logo_size = 0x7f07029d;
  public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 0x7f07029e;
  public static final int ucrop_default_crop_rect_corner_touch_threshold = 0x7f07029f;
  /**
   * ucrop_default_crop_rect_min_size is entry 0x2a0 (672). It sorts after
   * ucrop_default_crop_rect_corner_touch_threshold because 'm' follows 'c'.
   */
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
   * video_mask_height (0x7f0702b1, entry 689) and video_mask_width (0x7f0702b2, entry 690) hold
   * the highest indexes in the class. Any name sorting after "video_mask_width" would take a
   * higher index.
   */
  public static final int video_mask_height = 0x7f0702b1;
  public static final int video_mask_width = 0x7f0702b2;

  /**
   * The private constructor, together with the final class, prevents both instantiation and
   * subclassing. Every member is a static constant and is read through the class name.
   */
  private R$dimen() {}
}
