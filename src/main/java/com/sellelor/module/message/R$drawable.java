/*
 * Maps drawable resource names to the integer IDs that Android resource lookups take, so code can
 * pass names like abc_ic_ab_back_material to Resources.getDrawable, ImageView.setImageResource or
 * a layout-inflation API instead of raw numbers. The class holds constants and nothing else. Each
 * value splits into three parts: the top byte 0x7f names the application package, the next byte
 * 0x08 is the resource type (the same in every field here), and the low 16 bits are the entry
 * index. Fields are ordered by name, and their IDs rise strictly in that same order.
 */
package com.sellelor.module.message;

/**
 * Final with a private constructor, so it can never be subclassed or instantiated; callers only
 * read the static fields. Every field is a static final int set from a literal, which makes it a
 * compile-time constant. The Java compiler copies such values into each class that uses them, so
 * after any value changes, every class that reads it must be recompiled or it keeps the old
 * number.
 */
public final class R$drawable {
  /**
   * Worked example of the layout: 0x7f080007 gives package byte 0x7f, type byte 0x08 and entry
   * 0x0007, which is entry 7. These values have to match the resource table built with the app. An
   * ID that matches no entry makes Resources.getDrawable throw Resources.NotFoundException. An ID
   * that matches a different entry quietly loads the wrong image.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;
  public static final int abc_action_bar_item_background_material = 0x7f080008;
  public static final int abc_btn_borderless_material = 0x7f080009;
  public static final int abc_btn_check_material = 0x7f08000a;
  public static final int abc_btn_check_material_anim = 0x7f08000b;
  /**
   * The _000 and _015 suffixes pair up with abc_btn_check_material_anim above them. They are
   * separate entries with IDs next to each other (0x0c and 0x0d), and a name such as "_anim" does
   * not bundle them into a single resource.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;
  public static final int abc_btn_colored_material = 0x7f08000e;
  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;
  public static final int abc_btn_radio_material = 0x7f080010;
  public static final int abc_btn_radio_material_anim = 0x7f080011;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;
  public static final int abc_cab_background_internal_bg = 0x7f080016;
  public static final int abc_cab_background_top_material = 0x7f080017;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;
  public static final int abc_control_background_material = 0x7f080019;
  public static final int abc_dialog_material_background = 0x7f08001a;
  public static final int abc_edit_text_material = 0x7f08001b;
  public static final int abc_ic_ab_back_material = 0x7f08001c;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;
  public static final int abc_ic_clear_material = 0x7f08001e;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;
  public static final int abc_ic_go_search_api_material = 0x7f080020;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;
  public static final int abc_ic_menu_overflow_material = 0x7f080023;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;
  public static final int abc_ic_search_api_material = 0x7f080027;
  public static final int abc_ic_star_black_16dp = 0x7f080028;
  public static final int abc_ic_star_black_36dp = 0x7f080029;
  public static final int abc_ic_star_black_48dp = 0x7f08002a;
  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;
  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;
  public static final int abc_ic_voice_search_api_material = 0x7f08002e;
  public static final int abc_item_background_holo_dark = 0x7f08002f;
  public static final int abc_item_background_holo_light = 0x7f080030;
  public static final int abc_list_divider_material = 0x7f080031;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;
  public static final int abc_list_focused_holo = 0x7f080033;
  public static final int abc_list_longpressed_holo = 0x7f080034;
  public static final int abc_list_pressed_holo_dark = 0x7f080035;
  public static final int abc_list_pressed_holo_light = 0x7f080036;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;
  public static final int abc_list_selector_holo_dark = 0x7f08003b;
  public static final int abc_list_selector_holo_light = 0x7f08003c;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;
  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;
  public static final int abc_ratingbar_indicator_material = 0x7f08003f;
  public static final int abc_ratingbar_material = 0x7f080040;
  public static final int abc_ratingbar_small_material = 0x7f080041;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;
  public static final int abc_seekbar_thumb_material = 0x7f080047;
  public static final int abc_seekbar_tick_mark_material = 0x7f080048;
  public static final int abc_seekbar_track_material = 0x7f080049;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;
  public static final int abc_spinner_textfield_background_material = 0x7f08004b;
  public static final int abc_switch_thumb_material = 0x7f08004c;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;
  public static final int abc_tab_indicator_material = 0x7f08004e;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;
  public static final int abc_text_cursor_material = 0x7f080050;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;
  public static final int abc_textfield_search_material = 0x7f08005b;
  /**
   * The last of the run that packs entries 0x07 through 0x5c with no gaps. Because they are
   * consecutive here, code could be tempted to work out an ID by adding an offset to another
   * field. That breaks at the very next field.
   */
  public static final int abc_vector_test = 0x7f08005c;
  /**
   * The entry jumps from 0x5c straight to 0x9f. The numbers between them are not assigned to any
   * field in this class, so an ID computed from a neighbour would point at an entry this class
   * does not name.
   */
  public static final int avd_hide_password = 0x7f08009f;
  public static final int avd_show_password = 0x7f0800a0;
  /**
   * The bl_ run fills entries 0xc7 through 0xf1 one after another, 43 fields in all. Sorting by
   * name keeps the related badge, dialog and title-bar images side by side.
   */
  public static final int bl_action_item_bg = 0x7f0800c7;
  public static final int bl_avatar_default = 0x7f0800c8;
  public static final int bl_bage_view_bg_10_99 = 0x7f0800c9;
  public static final int bl_bage_view_bg_99plus = 0x7f0800ca;
  public static final int bl_bage_view_bg_round = 0x7f0800cb;
  public static final int bl_bg_black_70_inside_4dp_corner = 0x7f0800cc;
  public static final int bl_bg_loading_dialog = 0x7f0800cd;
  public static final int bl_bg_very_light_blue_1dp_border_3dp_corner = 0x7f0800ce;
  public static final int bl_bg_very_light_pink_inside_4dp_corner = 0x7f0800cf;
  public static final int bl_bg_videodialog = 0x7f0800d0;
  public static final int bl_bg_white_inside_4dp_corner = 0x7f0800d1;
  public static final int bl_clickable_white_corner_all = 0x7f0800d2;
  public static final int bl_common_item_bg_selector = 0x7f0800d3;
  public static final int bl_dot_new_message = 0x7f0800d4;
  public static final int bl_dot_new_message_no_border = 0x7f0800d5;
  public static final int bl_ic_back = 0x7f0800d6;
  public static final int bl_ic_back_white = 0x7f0800d7;
  public static final int bl_ic_ice_blue_3dp_corner = 0x7f0800d8;
  public static final int bl_ic_input_x = 0x7f0800d9;
  public static final int bl_ic_loading = 0x7f0800da;
  public static final int bl_ic_search_bar_search = 0x7f0800db;
  public static final int bl_ic_search_bar_x_clear = 0x7f0800dc;
  public static final int bl_ic_title_bar_info = 0x7f0800dd;
  public static final int bl_ic_title_bar_more_white = 0x7f0800de;
  public static final int bl_loading_dialog_bg = 0x7f0800df;
  public static final int bl_loading_dialog_bg_white = 0x7f0800e0;
  public static final int bl_loading_ic = 0x7f0800e1;
  public static final int bl_new_guide_cancel_dialog = 0x7f0800e2;
  public static final int bl_new_guide_iv_play = 0x7f0800e3;
  public static final int bl_new_guide_play_button = 0x7f0800e4;
  public static final int bl_select_checked = 0x7f0800e5;
  public static final int bl_select_default_checked = 0x7f0800e6;
  public static final int bl_select_not_checked = 0x7f0800e7;
  public static final int bl_shape_pointer_bg = 0x7f0800e8;
  public static final int bl_shape_pointer_up = 0x7f0800e9;
  public static final int bl_shape_user_avatar_bg = 0x7f0800ea;
  public static final int bl_title_bar_back_ic = 0x7f0800eb;
  public static final int bl_title_bar_close_x_ic = 0x7f0800ec;
  public static final int bl_title_loading = 0x7f0800ed;
  public static final int bl_white_corner_bg = 0x7f0800ee;
  public static final int bl_widget_action_button_bg = 0x7f0800ef;
  public static final int bl_widget_hollow_action_button_bg = 0x7f0800f0;
  public static final int bl_widget_orange_action_button_bg = 0x7f0800f1;
  /**
   * The IDs jump again, from 0xf1 to 0xf8. Inside this checkbox group the checked and unchecked
   * images sit next to the animations that move between them, and all four follow their names'
   * sort order.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800f8;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f9;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800fa;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800fb;
  /**
   * The IDs skip 0xfc and 0xfd here. The four radio-button fields then run from 0xfe to 0x101,
   * which carries over into the next 256-entry block while the type byte stays 0x08.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800fe;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ff;
  public static final int btn_radio_on_mtrl = 0x7f080100;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080101;
  /**
   * Entry 0x1a2. The design_ fields fill 0x1a2 to 0x1a6 without a break, with a large gap before
   * and after them.
   */
  public static final int design_fab_background = 0x7f0801a2;
  public static final int design_ic_visibility = 0x7f0801a3;
  public static final int design_ic_visibility_off = 0x7f0801a4;
  public static final int design_password_eye = 0x7f0801a5;
  public static final int design_snackbar_background = 0x7f0801a6;
  /**
   * The chip fields sit at entries 0x668 to 0x66a. An int holds the whole 0x7f08xxxx value without
   * overflow, since the top byte 0x7f keeps it positive.
   */
  public static final int ic_mtrl_chip_checked_black = 0x7f080668;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080669;
  public static final int ic_mtrl_chip_close_circle = 0x7f08066a;
  /**
   * Entry 0x711. Both this field and navigation_empty_icon (0x714) stand apart from their
   * neighbours, so no range check on IDs can stand in for checking that a field exists.
   */
  public static final int mtrl_tabs_default_indicator = 0x7f080711;
  public static final int navigation_empty_icon = 0x7f080714;
  /**
   * The notification_ and notify_ fields take entries 0x718 through 0x723 in one unbroken run of
   * twelve. notify_panel_notification_icon_bg comes last because "notify" sorts after
   * "notification".
   */
  public static final int notification_action_background = 0x7f080718;
  public static final int notification_bg = 0x7f080719;
  public static final int notification_bg_low = 0x7f08071a;
  public static final int notification_bg_low_normal = 0x7f08071b;
  public static final int notification_bg_low_pressed = 0x7f08071c;
  public static final int notification_bg_normal = 0x7f08071d;
  public static final int notification_bg_normal_pressed = 0x7f08071e;
  public static final int notification_icon_background = 0x7f08071f;
  public static final int notification_template_icon_bg = 0x7f080720;
  public static final int notification_template_icon_low_bg = 0x7f080721;
  public static final int notification_tile_bg = 0x7f080722;
  public static final int notify_panel_notification_icon_bg = 0x7f080723;
  /**
   * The two shape_ fields share the adjacent entries 0x832 and 0x833. Any code that compares or
   * sorts these IDs will get the same order as sorting their names.
   */
  public static final int shape_cursor_color = 0x7f080832;
  public static final int shape_dialog_bg = 0x7f080833;
  /**
   * The tooltip frames come as a dark and light pair at 0x854 and 0x855, the same way as the
   * paired _dark and _light list and text-handle fields earlier. The type byte gives no hint of
   * which variant is which; only the field name does.
   */
  public static final int tooltip_frame_dark = 0x7f080854;
  public static final int tooltip_frame_light = 0x7f080855;
  /**
   * The highest entry in the class, 0x8f7, since the names sort last and the IDs rise with them.
   */
  public static final int utils_toast_bg = 0x7f0808f7;

  /**
   * Private and empty, so nobody can create an instance of R$drawable; every use goes through a
   * static field.
   */
  private R$drawable() {}
}
