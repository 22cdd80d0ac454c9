/*
 * Maps drawable resource names to the int IDs that Android resource lookups take, as a holder of
 * constants with no behaviour, state or call order. A caller passes a field such as
 * invite_ic_answer to any API that resolves a drawable by ID. Every value here shares the upper
 * half 0x7f08. Under the standard package, type and entry layout of resource IDs, that puts them
 * all in one package and one type, so only the low sixteen bits, the entry index, tell them apart.
 * Fields are listed in name order, and their IDs rise in that same order.
 */
package com.sellelor.invite;

/**
 * Final, with a private constructor, so it serves only as a namespace of constants. Each field is
 * a static final int with a constant initializer, so javac copies the value into every class that
 * reads it. A changed ID therefore reaches a caller only once that caller is recompiled.
 */
public final class R$drawable {
  /**
   * Entry index 0x0007, so entries 0 to 6 of this type exist but have no field here. Entry numbers
   * count the whole drawable table, not only the fields of this class.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The _000 and _015 variants are separate entries with their own IDs, 0x7f08000c and 0x7f08000d.
   * Code that wants both must name both fields.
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
   * Closes an unbroken run that began at 0x7f080007. 0x5c minus 0x07 is 85, so the 86 fields up to
   * here hold consecutive IDs.
   */
  public static final int abc_vector_test = 0x7f08005c;

  /**
   * IDs jump from entry 0x5c to 0x9f, a step of 67, leaving 66 indices in the table with no field
   * here. Code must not assume that neighbouring fields in this class differ by one.
   */
  public static final int avd_hide_password = 0x7f08009f;

  public static final int avd_show_password = 0x7f0800a0;

  /**
   * Another gap, from 0xa0 to 0xf8, so this block starts 88 entries after avd_show_password.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800f8;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f9;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800fa;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800fb;

  /**
   * Follows btn_checkbox_unchecked_to_checked_mtrl_animation at 0xfb and skips 0xfc and 0xfd. The
   * radio block is not directly adjacent to the checkbox block.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800fe;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ff;

  public static final int btn_radio_on_mtrl = 0x7f080100;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080101;

  /**
   * The five design_ fields hold consecutive entries 0x1a2 through 0x1a6.
   */
  public static final int design_fab_background = 0x7f0801a2;

  public static final int design_ic_visibility = 0x7f0801a3;

  public static final int design_ic_visibility_off = 0x7f0801a4;

  public static final int design_password_eye = 0x7f0801a5;

  public static final int design_snackbar_background = 0x7f0801a6;

  /**
   * The avatar IDs follow the string order of the names, not the numeric order of the suffix.
   * gnet_avatar_10 (0x7f0802ca) sits between gnet_avatar_1 (0x7f0802c9) and gnet_avatar_2
   * (0x7f0802cb). Picking avatar n as gnet_avatar_1 plus n minus 1 therefore returns avatar 10 for
   * n = 2 and avatar 2 for n = 3. Choose these by field name, not by offset.
   */
  public static final int gnet_avatar_1 = 0x7f0802c9;

  public static final int gnet_avatar_10 = 0x7f0802ca;

  public static final int gnet_avatar_2 = 0x7f0802cb;

  public static final int gnet_avatar_3 = 0x7f0802cc;

  public static final int gnet_avatar_4 = 0x7f0802cd;

  public static final int gnet_avatar_5 = 0x7f0802ce;

  public static final int gnet_avatar_6 = 0x7f0802cf;

  public static final int gnet_avatar_7 = 0x7f0802d0;

  public static final int gnet_avatar_8 = 0x7f0802d1;

  public static final int gnet_avatar_9 = 0x7f0802d2;

  /**
   * The b set repeats that layout ten entries later: gnet_avatar_b_1 is 0x7f0802d3, which is
   * gnet_avatar_1 plus 10. The same string ordering puts b_10 second, at 0x7f0802d4.
   */
  public static final int gnet_avatar_b_1 = 0x7f0802d3;

  public static final int gnet_avatar_b_10 = 0x7f0802d4;

  public static final int gnet_avatar_b_2 = 0x7f0802d5;

  public static final int gnet_avatar_b_3 = 0x7f0802d6;

  public static final int gnet_avatar_b_4 = 0x7f0802d7;

  public static final int gnet_avatar_b_5 = 0x7f0802d8;

  public static final int gnet_avatar_b_6 = 0x7f0802d9;

  public static final int gnet_avatar_b_7 = 0x7f0802da;

  public static final int gnet_avatar_b_8 = 0x7f0802db;

  public static final int gnet_avatar_b_9 = 0x7f0802dc;

  /**
   * From the last avatar entry 0x2dc to 0x31a is a step of 62. The avatar block and the gnet_
   * background fields are not contiguous.
   */
  public static final int gnet_black_corner_bg = 0x7f08031a;

  public static final int gnet_bottom_list_cancel_selector = 0x7f08031f;

  public static final int gnet_bottom_list_item_bg = 0x7f080320;

  public static final int gnet_bottom_list_selector = 0x7f080322;

  public static final int gnet_bottom_list_selector_bottom = 0x7f080323;

  public static final int gnet_bottom_list_selector_middle = 0x7f080324;

  public static final int gnet_bottom_list_selector_top = 0x7f080325;

  /**
   * The remaining gnet_ fields are spread thinly, for example 0x3a2 here against 0x3a8 for
   * gnet_dialog_edit_bg. Their IDs show only relative order, not any grouping by purpose.
   */
  public static final int gnet_confirm_dialog_bg = 0x7f0803a2;

  public static final int gnet_dialog_edit_bg = 0x7f0803a8;

  public static final int gnet_dot_message = 0x7f0803c6;

  public static final int gnet_edit_cursor = 0x7f0803cb;

  public static final int gnet_ic_alert_error = 0x7f0803f1;

  public static final int gnet_ic_alert_info = 0x7f0803f2;

  public static final int gnet_ic_alert_loading = 0x7f0803f3;

  public static final int gnet_ic_alert_success = 0x7f0803f4;

  public static final int gnet_ic_alert_warning = 0x7f0803f5;

  public static final int gnet_ic_avatar_default = 0x7f0803f9;

  public static final int gnet_ic_avatar_default_new = 0x7f0803fa;

  public static final int gnet_ic_circle_color_solid = 0x7f080432;

  public static final int gnet_ic_circle_color_stroke = 0x7f080433;

  public static final int gnet_ic_clearedittext_clear = 0x7f080434;

  public static final int gnet_ic_confirm_new_close = 0x7f080446;

  /**
   * gnet_ic_loading (0x4bc) and gnet_loading_drawable (0x5b2) are distinct entries 246 apart. Code
   * that swaps one for the other gets a different resource.
   */
  public static final int gnet_ic_loading = 0x7f0804bc;

  public static final int gnet_ic_title_bar_info = 0x7f08054a;

  public static final int gnet_ic_titlebar_back = 0x7f08054e;

  public static final int gnet_img_popup_shadow = 0x7f08058a;

  public static final int gnet_loading_drawable = 0x7f0805b2;

  public static final int gnet_popup_round3_bg = 0x7f0805de;

  public static final int gnet_popup_round3_dark_bg = 0x7f0805df;

  public static final int gnet_popup_round3_top_bg = 0x7f0805e0;

  public static final int gnet_popup_round3_top_dark_bg = 0x7f0805e1;

  public static final int gnet_progress_style = 0x7f0805eb;

  public static final int gnet_recycler_list_divider = 0x7f0805f4;

  public static final int gnet_toast_background = 0x7f080624;

  public static final int ic_mtrl_chip_checked_black = 0x7f080668;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080669;

  public static final int ic_mtrl_chip_close_circle = 0x7f08066a;

  /**
   * The eight invite_ fields are contiguous, 0x6b0 through 0x6b7. The answer and refuse icons each
   * come in a plain and a _big entry with separate IDs.
   */
  public static final int invite_bg_top_notice = 0x7f0806b0;

  public static final int invite_collapse = 0x7f0806b1;

  public static final int invite_ic_answer = 0x7f0806b2;

  public static final int invite_ic_answer_big = 0x7f0806b3;

  public static final int invite_ic_refuse = 0x7f0806b4;

  public static final int invite_ic_refuse_big = 0x7f0806b5;

  public static final int invite_shape_oval_green = 0x7f0806b6;

  public static final int invite_shape_oval_red = 0x7f0806b7;

  public static final int mtrl_tabs_default_indicator = 0x7f080711;

  public static final int navigation_empty_icon = 0x7f080714;

  /**
   * The twelve notification_ and notify_ fields run without a gap from 0x718 to 0x723.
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
   * The six skin_ fields are contiguous, 0x83e through 0x843.
   */
  public static final int skin_btn_check = 0x7f08083e;

  public static final int skin_btn_check_box = 0x7f08083f;

  public static final int skin_btn_check_box_outline_blank = 0x7f080840;

  public static final int skin_btn_radio = 0x7f080841;

  public static final int skin_btn_radio_checked = 0x7f080842;

  public static final int skin_btn_radio_unchecked = 0x7f080843;

  public static final int tooltip_frame_dark = 0x7f080854;

  public static final int tooltip_frame_light = 0x7f080855;

  /**
   * Highest entry in this class, 0x08f7. Every ID here lies between 0x7f080007 and 0x7f0808f7,
   * well inside the sixteen-bit entry field.
   */
  public static final int utils_toast_bg = 0x7f0808f7;

  /**
   * Private, so no instance can exist and the fields are reached only through the class name.
   */
  private R$drawable() {}
}
