/*
 * Maps each drawable resource name to the int id that the Android resource system uses for it, one
 * public static final int per name. Each value packs three fields in the platform's 0xPPTTEEEE
 * layout: package byte 0x7f, type byte 0x08 for this drawable table, and a 16-bit entry index.
 * Entry indexes run from 0x0007 on the first field to 0x0900 on the last, which is 2298 values for
 * 2298 fields. Field order and entry order both follow a character-by-character sort of the names.
 * Callers read these constants and pass them to platform methods that load drawables; the class
 * holds no mutable state and needs no calls in any order.
 */
package com.sellelor.onemeeting.shell;

/**
 * The class is final and its only constructor is private, so no code can create or extend it; it
 * serves only as a namespace for static constants. Java copies a static final int that is set from
 * a literal into every class that reads it at compile time. Editing a value here therefore leaves
 * any already compiled caller on the old number until that caller is rebuilt. The values must
 * match the packaged resource table, or a lookup loads the wrong image or fails with
 * Resources.NotFoundException.
 */
public final class R$drawable {
  /**
   * First and lowest id in the table: 0x7f080007 splits into package 0x7f, type 0x08 and entry
   * 0x0007, which is 7. As a signed Java int it is 2131230727. The top byte 0x7f is below 0x80, so
   * this value and every larger one up to 0x7f080900 stays positive. Because these are
   * compile-time constants, they can serve as case labels in a switch statement.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * Zero-padded numeric suffixes keep text order and numeric order in step. "000" sorts before
   * "015", so these two frames take entries 12 (0x0c) and 13 (0x0d), in the same order as their
   * numbers.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The five-digit padded suffixes "00001" and "00012" compare digit by digit, so text order
   * matches numeric order. They get entries 20 (0x14) and 21 (0x15), next to each other.
   */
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

  /**
   * The 16dp, 36dp and 48dp names all carry two-digit sizes, so text order equals size order. The
   * full-star group takes entries 40 to 42 (0x28 to 0x2a), and the half-star group that follows
   * takes 43 to 45 (0x2b to 0x2d).
   */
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

  /**
   * From here through abc_list_selector_holo_light, each name comes as a dark/light pair. "dark"
   * sorts before "light", so in every pair the dark id is one less than the light id. The six
   * entries span 55 to 60 (0x37 to 0x3c).
   */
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

  /**
   * Padded suffixes "000" and "005" sort in numeric order, giving entries 67 (0x43) and 68 (0x44).
   * An unpadded "5" would sort after "000" as well, but after a "10" only when padded.
   */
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

  /**
   * Six handle names follow a left/middle/right by dark/light grid, sorted left before middle
   * before right, and dark before light within each side. For side s (0 = left, 1 = middle, 2 =
   * right), the dark id is 0x7f080051 + 2s and the light id is one more. For example, right light
   * is 0x51 + 4 + 1 = 0x56, entry 86. This holds only while no name sorts between them.
   */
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
   * Last of the abc_ prefixed run, at entry 92 (0x5c). That run covers entries 7 through 92, so 86
   * ids share the prefix.
   */
  public static final int abc_vector_test = 0x7f08005c;

  /**
   * Comes right after the abc_ run because "ac" sorts after "ab". This is entry 93 (0x5d), so
   * adding any drawable whose name sorts before this one would raise the entry of this field and
   * of every field after it.
   */
  public static final int action_bar_shadow = 0x7f08005d;

  public static final int addressbook_search_logo = 0x7f08005e;

  public static final int album_video_show_icon = 0x7f08005f;

  public static final int albums_default_icon = 0x7f080060;

  public static final int albums_folder_list_selector = 0x7f080061;

  public static final int albums_icon_bg = 0x7f080062;

  /**
   * Four groups, bottom, left, middle and right, each list a base name, then _normal, then
   * _pressed. A name sorts before any longer name that starts with it, and "normal" sorts before
   * "pressed". Group k (bottom = 0 through right = 3) starts at entry 99 + 3k. For example,
   * alert_right_button is 99 + 9 = 108, which is 0x6c.
   */
  public static final int alert_bottom_button = 0x7f080063;

  public static final int alert_bottom_button_normal = 0x7f080064;

  public static final int alert_bottom_button_pressed = 0x7f080065;

  public static final int alert_left_button = 0x7f080066;

  public static final int alert_left_button_normal = 0x7f080067;

  public static final int alert_left_button_pressed = 0x7f080068;

  public static final int alert_middle_button = 0x7f080069;

  public static final int alert_middle_button_normal = 0x7f08006a;

  public static final int alert_middle_button_pressed = 0x7f08006b;

  public static final int alert_right_button = 0x7f08006c;

  public static final int alert_right_button_normal = 0x7f08006d;

  public static final int alert_right_button_pressed = 0x7f08006e;

  /**
   * Same base/_normal/_pressed ordering as the alert buttons above, at entries 111, 112 and 113
   * (0x6f to 0x71).
   */
  public static final int app_panel_conf = 0x7f08006f;

  public static final int app_panel_conf_normal = 0x7f080070;

  public static final int app_panel_conf_pressed = 0x7f080071;

  public static final int app_panel_phone_call = 0x7f080072;

  public static final int app_radio_checked = 0x7f080073;

  public static final int app_radio_not_checked = 0x7f080074;

  public static final int ar_loading = 0x7f080075;

  public static final int ar_loading_sender = 0x7f080076;

  public static final int asking = 0x7f080077;

  public static final int assist_action_bg = 0x7f080078;

  public static final int assist_action_bg_selector = 0x7f080079;

  public static final int assist_action_item_bottom_bg = 0x7f08007a;

  public static final int assist_action_item_top_bg = 0x7f08007b;

  public static final int assist_btn_bg = 0x7f08007c;

  public static final int assist_freeze_shoot = 0x7f08007d;

  public static final int assist_ic_warning = 0x7f08007e;

  public static final int assist_net_tip_bg = 0x7f08007f;

  public static final int assist_pop_close = 0x7f080080;

  /**
   * Seven shape names each come as an _icon_nor/_icon_sel pair, and "nor" sorts before "sel", so
   * each selected id is its normal id plus one. The pairs fill entries 129 to 142 (0x81 to 0x8e).
   */
  public static final int assist_skin_action_arrow_icon_nor = 0x7f080081;

  public static final int assist_skin_action_arrow_icon_sel = 0x7f080082;

  public static final int assist_skin_action_circle_icon_nor = 0x7f080083;

  public static final int assist_skin_action_circle_icon_sel = 0x7f080084;

  public static final int assist_skin_action_line_big_icon_nor = 0x7f080085;

  public static final int assist_skin_action_line_big_icon_sel = 0x7f080086;

  /**
   * The line variants sort as line_big, line_icon, line_mid, line_small, because b < i < m < s.
   * Their id order follows the letters, not any size order implied by the words. Code that relies
   * on id order for sizes would put "big" first and "icon" second.
   */
  public static final int assist_skin_action_line_icon_nor = 0x7f080087;

  public static final int assist_skin_action_line_icon_sel = 0x7f080088;

  public static final int assist_skin_action_line_mid_icon_nor = 0x7f080089;

  public static final int assist_skin_action_line_mid_icon_sel = 0x7f08008a;

  public static final int assist_skin_action_line_small_icon_nor = 0x7f08008b;

  public static final int assist_skin_action_line_small_icon_sel = 0x7f08008c;

  public static final int assist_skin_action_rect_icon_nor = 0x7f08008d;

  public static final int assist_skin_action_rect_icon_sel = 0x7f08008e;

  public static final int assist_skin_btn_back = 0x7f08008f;

  public static final int assist_skin_btn_close = 0x7f080090;

  /**
   * The three freeze icon states sort as disable, false, true, at entries 145, 146 and 147 (0x91
   * to 0x93). Alphabetical order, not a boolean order, sets where each id sits.
   */
  public static final int assist_skin_freeze_icon_disable = 0x7f080091;

  public static final int assist_skin_freeze_icon_false = 0x7f080092;

  public static final int assist_skin_freeze_icon_true = 0x7f080093;

  public static final int assist_skin_freeze_shoot = 0x7f080094;

  public static final int assist_skin_freeze_shoot_disable = 0x7f080095;

  public static final int assist_skin_paint_cancel_icon = 0x7f080096;

  public static final int assist_skin_paint_clean_icon = 0x7f080097;

  public static final int assist_skin_paint_color_icon = 0x7f080098;

  public static final int assist_skin_paint_type_icon = 0x7f080099;

  public static final int assist_skin_paint_width_icon = 0x7f08009a;

  public static final int assist_skin_paint_width_icon_disable = 0x7f08009b;

  public static final int assist_toolbar_bg = 0x7f08009c;

  public static final int assist_toolbar_shoot_bg = 0x7f08009d;

  public static final int avatar_divider = 0x7f08009e;

  /**
   * The hide and show entries sit side by side at 159 and 160 (0x9f, 0xa0), because "hide" sorts
   * before "show".
   */
  public static final int avd_hide_password = 0x7f08009f;

  public static final int avd_show_password = 0x7f0800a0;

  public static final int back_to_contact_tab = 0x7f0800a1;

  /**
   * Level names sort as text, not as numbers: battery_10 at entry 162 (0xa2), battery_100 at 163,
   * then battery_20 at 164, battery_50 at 165 and battery_80 at 166. Starting from battery_10 and
   * stepping one id lands on battery_100, not battery_20. Levels with no declared name, such as
   * 30, have no field, and a reflective getField lookup for them throws NoSuchFieldException.
   */
  public static final int battery_10 = 0x7f0800a2;

  /**
   * Sorts between the 10 and 20 levels because "10" is a prefix of "100", and "100" then compares
   * "0" against the "2" of "20" and sorts first.
   */
  public static final int battery_100 = 0x7f0800a3;

  public static final int battery_20 = 0x7f0800a4;

  public static final int battery_50 = 0x7f0800a5;

  public static final int battery_80 = 0x7f0800a6;

  /**
   * Letter suffixes sort after all digit suffixes, so charging takes entry 167 (0xa7) and full
   * takes 168 (0xa8), after battery_80 at 166.
   */
  public static final int battery_charging = 0x7f0800a7;

  public static final int battery_full = 0x7f0800a8;

  public static final int bekc = 0x7f0800a9;

  public static final int bg_action_button = 0x7f0800aa;

  public static final int bg_change_clarity_checked = 0x7f0800ab;

  public static final int bg_change_clarity_normal = 0x7f0800ac;

  public static final int bg_circle_solid_white = 0x7f0800ad;

  public static final int bg_circle_solid_yellow = 0x7f0800ae;

  public static final int bg_join_prize_btn = 0x7f0800af;

  public static final int bg_prize_cpu_header = 0x7f0800b0;

  public static final int bg_prize_input = 0x7f0800b1;

  public static final int bg_prize_launch_close = 0x7f0800b2;

  public static final int bg_radius_4 = 0x7f0800b3;

  /**
   * The corner sizes sort as text, so corner_12 at entry 180 (0xb4) comes before corner_6 at 181
   * (0xb5), even though 6 is the smaller number. Any ordering by size has to come from elsewhere,
   * not from these ids.
   */
  public static final int bg_rectangle_blue_solid_corner_12 = 0x7f0800b4;

  public static final int bg_rectangle_blue_solid_corner_6 = 0x7f0800b5;

  public static final int bg_rectangle_grey_alpha_50_corner_2 = 0x7f0800b6;

  public static final int bg_rectangle_grey_corner_12 = 0x7f0800b7;

  public static final int bg_rectangle_grey_solid_corner_6 = 0x7f0800b8;

  public static final int bg_rectangle_red_corner_4 = 0x7f0800b9;

  public static final int bg_rectangle_red_solid_corner_4 = 0x7f0800ba;

  public static final int bg_rectangle_red_solid_corner_6 = 0x7f0800bb;

  public static final int bg_rectangle_red_solid_gradient_corner_4 = 0x7f0800bc;

  public static final int bg_rectangle_white_solid_corner_6 = 0x7f0800bd;

  public static final int bg_rectangle_white_solid_side_corner_6 = 0x7f0800be;

  public static final int bg_rectangle_white_solid_side_top_corner_10 = 0x7f0800bf;

  public static final int bg_rectangle_white_solit_left_corner_6 = 0x7f0800c0;

  public static final int bg_rectangle_yellow_stroke = 0x7f0800c1;

  public static final int bg_red_packet_ready = 0x7f0800c2;

  public static final int bg_retry = 0x7f0800c3;

  public static final int bg_save_qrcode = 0x7f0800c4;

  public static final int bg_wechat_red_packet = 0x7f0800c5;

  public static final int bkx = 0x7f0800c6;

  public static final int bl_action_item_bg = 0x7f0800c7;

  public static final int bl_avatar_default = 0x7f0800c8;

  /**
   * The suffixes 10_99, 99plus and round sort by first character, 1 < 9 < r, which gives entries
   * 201, 202 and 203 (0xc9 to 0xcb).
   */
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

  public static final int black = 0x7f0800f2;

  public static final int blank_background = 0x7f0800f3;

  public static final int bns = 0x7f0800f4;

  public static final int btn_add_normal = 0x7f0800f5;

  public static final int btn_add_pressed = 0x7f0800f6;

  public static final int btn_add_selector = 0x7f0800f7;

  /**
   * The checked, checked_to_unchecked, unchecked and unchecked_to_checked names sit at entries 248
   * to 251 (0xf8 to 0xfb). Each transition name follows its start state because the longer name
   * extends the shorter one.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800f8;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800f9;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800fa;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800fb;

  public static final int btn_clear_selector = 0x7f0800fc;

  public static final int btn_expression_del_selector = 0x7f0800fd;

  /**
   * These four radio entries cross a byte boundary: off is 0x7f0800fe, the next is 0x7f0800ff, and
   * on is 0x7f080100. The entry index is 16 bits wide, so the carry from 0xff to 0x100 stays
   * inside the entry field, and the type byte remains 0x08.
   */
  public static final int btn_radio_off_mtrl = 0x7f0800fe;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ff;

  public static final int btn_radio_on_mtrl = 0x7f080100;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080101;

  public static final int btn_radio_selector = 0x7f080102;

  public static final int btn_video_shot_selector = 0x7f080103;

  public static final int btn_video_stop_selector = 0x7f080104;

  public static final int button_text_color = 0x7f080105;

  public static final int byy = 0x7f080106;

  public static final int bz = 0x7f080107;

  public static final int bzd = 0x7f080108;

  public static final int chat_ad_close_bg = 0x7f080109;

  public static final int chat_albulms_title_bg = 0x7f08010a;

  public static final int chat_bottom_forward_available = 0x7f08010b;

  public static final int chat_bottom_forward_unavailable = 0x7f08010c;

  public static final int chat_bottom_multichoose_forward_selector = 0x7f08010d;

  public static final int chat_bottom_multichoose_textview_selector = 0x7f08010e;

  public static final int chat_earphone_close = 0x7f08010f;

  public static final int chat_earphone_icon = 0x7f080110;

  public static final int chat_expression_del = 0x7f080111;

  public static final int chat_more_bbs_icon = 0x7f080112;

  public static final int chat_more_form_icon = 0x7f080113;

  public static final int chat_more_history_doc_icon = 0x7f080114;

  public static final int chat_more_menu_bg = 0x7f080115;

  public static final int chat_more_task_icon = 0x7f080116;

  public static final int chat_msg_count_selector = 0x7f080117;

  public static final int chat_new_msg_remind_bg = 0x7f080118;

  public static final int chat_recording_blue = 0x7f080119;

  public static final int chat_recording_red = 0x7f08011a;

  public static final int chat_speaker_icon = 0x7f08011b;

  public static final int chatting_thumb_not_exist_right = 0x7f08011c;

  public static final int checkbox_checked = 0x7f08011d;

  public static final int checkbox_normal = 0x7f08011e;

  public static final int checkbox_style = 0x7f08011f;

  public static final int choose_radio_normal = 0x7f080120;

  public static final int choose_radio_pressed = 0x7f080121;

  public static final int clife_refresh_loading = 0x7f080122;

  public static final int close_red_packet = 0x7f080123;

  public static final int cloud_group_default_icon = 0x7f080124;

  public static final int cloud_library_icon = 0x7f080125;

  /**
   * common_back_white_btn and common_backbtn both start with "common_back". "_" (0x5f) sorts
   * before "b" (0x62), so the white group at entries 294 to 296 comes before the backbtn group at
   * 297 to 299 (0x129 to 0x12b).
   */
  public static final int common_back_white_btn = 0x7f080126;

  public static final int common_back_white_btn_normal = 0x7f080127;

  public static final int common_back_white_btn_pressed = 0x7f080128;

  /**
   * Base, _normal and _pressed again sort in that order, at entries 297, 298 and 299. Any name
   * added between "backbtn" and "backbtn_pressed" would shift the later two.
   */
  public static final int common_backbtn = 0x7f080129;

  public static final int common_backbtn_normal = 0x7f08012a;

  public static final int common_backbtn_pressed = 0x7f08012b;

  public static final int common_list_item_bg = 0x7f08012c;

  public static final int common_list_item_normal_bg = 0x7f08012d;

  public static final int common_list_item_pressed_bg = 0x7f08012e;

  public static final int compat_splash_screen = 0x7f08012f;

  public static final int compat_splash_screen_no_icon_background = 0x7f080130;

  public static final int conf_bottom_btn_stoke_style = 0x7f080131;

  public static final int conf_bottom_btn_style = 0x7f080132;

  public static final int conf_btn_red_small_corner = 0x7f080133;

  public static final int conf_calendar_up = 0x7f080134;

  public static final int conf_cardview_bg = 0x7f080135;

  public static final int conf_clickable_bg = 0x7f080136;

  public static final int conf_close_icon = 0x7f080137;

  public static final int conf_copy_invite_info_icon = 0x7f080138;

  public static final int conf_detail_more_small_icon = 0x7f080139;

  public static final int conf_direction_more = 0x7f08013a;

  public static final int conf_drawable_skin_dialog_cancel = 0x7f08013b;

  public static final int conf_empty_list_bg = 0x7f08013c;

  public static final int conf_first_guide_avatar = 0x7f08013d;

  public static final int conf_first_guide_close = 0x7f08013e;

  public static final int conf_grey_4dp_border = 0x7f08013f;

  public static final int conf_guide_circle_blue = 0x7f080140;

  public static final int conf_guide_circle_multi = 0x7f080141;

  public static final int conf_guide_coner_bg = 0x7f080142;

  public static final int conf_guide_line_horizontal = 0x7f080143;

  public static final int conf_guide_line_vertical = 0x7f080144;

  public static final int conf_ic_aisummary_icon = 0x7f080145;

  public static final int conf_ic_back = 0x7f080146;

  public static final int conf_ic_caseinsight_icon = 0x7f080147;

  public static final int conf_ic_chat_white = 0x7f080148;

  public static final int conf_ic_doc_arrow = 0x7f080149;

  public static final int conf_ic_doc_icon = 0x7f08014a;

  public static final int conf_ic_ice_blue_3dp_corner = 0x7f08014b;

  public static final int conf_ic_item_right_arrow = 0x7f08014c;

  public static final int conf_ic_no_conf_doc = 0x7f08014d;

  public static final int conf_ic_no_conf_record = 0x7f08014e;

  public static final int conf_ic_pale_grey_3dp_corner = 0x7f08014f;

  public static final int conf_ic_record_icon = 0x7f080150;

  public static final int conf_ic_register_success = 0x7f080151;

  public static final int conf_ic_report_icon = 0x7f080152;

  public static final int conf_ic_right_arrow = 0x7f080153;

  public static final int conf_ic_summary_icon = 0x7f080154;

  public static final int conf_ic_tip = 0x7f080155;

  public static final int conf_ic_title_bar_more_white = 0x7f080156;

  public static final int conf_ic_title_bar_search_white = 0x7f080157;

  public static final int conf_ic_title_chat = 0x7f080158;

  public static final int conf_ic_title_search = 0x7f080159;

  public static final int conf_ic_x = 0x7f08015a;

  public static final int conf_icon_share = 0x7f08015b;

  public static final int conf_invite_btn_icon = 0x7f08015c;

  public static final int conf_invite_to_qq_icon = 0x7f08015d;

  public static final int conf_invite_to_wechat_icon = 0x7f08015e;

  public static final int conf_iv_more_clicked_icon = 0x7f08015f;

  public static final int conf_iv_more_icon = 0x7f080160;

  /**
   * The numeric type suffix 0 to 4 maps onto entries 353 to 357 (0x161 to 0x165), so the id equals
   * 0x7f080161 + type for type 0 through 4. For example, type 3 gives 0x164. A type of 5 or more,
   * or below 0, would land on conf_mini_program_bg or conf_ic_x_ entries instead. The single-digit
   * suffixes keep text and numeric order equal only while every type stays below 10.
   */
  public static final int conf_list_item_bg_type_0 = 0x7f080161;

  public static final int conf_list_item_bg_type_1 = 0x7f080162;

  public static final int conf_list_item_bg_type_2 = 0x7f080163;

  public static final int conf_list_item_bg_type_3 = 0x7f080164;

  public static final int conf_list_item_bg_type_4 = 0x7f080165;

  public static final int conf_mini_program_bg = 0x7f080166;

  public static final int conf_nav_invite_normal = 0x7f080167;

  public static final int conf_orange_corner_bg = 0x7f080168;

  public static final int conf_pull_loading_ic = 0x7f080169;

  public static final int conf_rectangle_5dp_corner_bg = 0x7f08016a;

  public static final int conf_rectangle_popup_bottom_with_radius = 0x7f08016b;

  public static final int conf_rectangle_popup_top_wtih_radius = 0x7f08016c;

  public static final int conf_refresh_arrow = 0x7f08016d;

  public static final int conf_right_triangle_popup = 0x7f08016e;

  public static final int conf_skin_dialog_bg = 0x7f08016f;

  public static final int conf_white_1dp_corner = 0x7f080170;

  public static final int conf_white_3dp_corner = 0x7f080171;

  public static final int crowd_progressbar_background = 0x7f080172;

  public static final int cs = 0x7f080173;

  public static final int ct_bg_search_name = 0x7f080174;

  public static final int ct_checkbox = 0x7f080175;

  public static final int ct_ic_edit_clear = 0x7f080176;

  public static final int ct_ic_empty_contact = 0x7f080177;

  public static final int ct_ic_empty_search = 0x7f080178;

  public static final int ct_ic_item_arrow = 0x7f080179;

  public static final int ct_ic_phone_audio = 0x7f08017a;

  public static final int ct_ic_phone_important = 0x7f08017b;

  public static final int ct_ic_phone_important_no = 0x7f08017c;

  public static final int ct_ic_phone_meeting = 0x7f08017d;

  public static final int ct_ic_phone_video = 0x7f08017e;

  public static final int ct_ic_user_call_white = 0x7f08017f;

  public static final int ct_ic_warning = 0x7f080180;

  public static final int ct_menu_search_bg = 0x7f080181;

  public static final int ct_net_tip_bg = 0x7f080182;

  public static final int ct_phone_btn_bg = 0x7f080183;

  public static final int ct_phone_btn_blacklist = 0x7f080184;

  public static final int ct_search_cursor = 0x7f080185;

  public static final int ct_sidebar_background = 0x7f080186;

  public static final int ct_sidebar_letter_bg = 0x7f080187;

  public static final int ct_skin_dialog_bg = 0x7f080188;

  public static final int ct_skin_ic_back = 0x7f080189;

  public static final int ct_skin_ic_blacklist = 0x7f08018a;

  /**
   * The disable, false and true check states sit at entries 395, 396 and 397 (0x18b to 0x18d). The
   * same alphabetical state order appears in assist_skin_freeze_icon above.
   */
  public static final int ct_skin_ic_check_disable = 0x7f08018b;

  public static final int ct_skin_ic_check_false = 0x7f08018c;

  public static final int ct_skin_ic_check_true = 0x7f08018d;

  public static final int ct_skin_ic_close = 0x7f08018e;

  public static final int ct_skin_ic_delete = 0x7f08018f;

  public static final int ct_skin_ic_important = 0x7f080190;

  public static final int ct_skin_ic_menu_arrow = 0x7f080191;

  public static final int ct_skin_ic_menu_customer = 0x7f080192;

  public static final int ct_skin_ic_menu_enterprise = 0x7f080193;

  public static final int ct_skin_ic_menu_important = 0x7f080194;

  public static final int ct_skin_ic_menu_more = 0x7f080195;

  public static final int ct_skin_ic_menu_personal = 0x7f080196;

  public static final int ct_skin_ic_menu_search = 0x7f080197;

  public static final int ct_skin_ic_menu_search2 = 0x7f080198;

  public static final int ct_skin_ic_org = 0x7f080199;

  public static final int ct_skin_ic_search = 0x7f08019a;

  public static final int ct_tab_indicator = 0x7f08019b;

  public static final int ct_view_alpha = 0x7f08019c;

  public static final int custom_progress = 0x7f08019d;

  public static final int debug_button_bug = 0x7f08019e;

  public static final int debug_input = 0x7f08019f;

  public static final int default_ptr_rotate = 0x7f0801a0;

  public static final int delete_icon = 0x7f0801a1;

  public static final int design_fab_background = 0x7f0801a2;

  public static final int design_ic_visibility = 0x7f0801a3;

  public static final int design_ic_visibility_off = 0x7f0801a4;

  public static final int design_password_eye = 0x7f0801a5;

  public static final int design_snackbar_background = 0x7f0801a6;

  public static final int dialog_background = 0x7f0801a7;

  public static final int dialog_bg = 0x7f0801a8;

  public static final int dialog_icon_error = 0x7f0801a9;

  public static final int dialog_icon_ok = 0x7f0801aa;

  public static final int dialog_view_bg = 0x7f0801ab;

  public static final int doc_btn_stoke_style = 0x7f0801ac;

  public static final int doc_btn_style = 0x7f0801ad;

  public static final int doc_filter_bg_check = 0x7f0801ae;

  public static final int doc_filter_bg_normal = 0x7f0801af;

  public static final int doc_icon_default = 0x7f0801b0;

  public static final int doc_item_check_bg = 0x7f0801b1;

  public static final int doc_popup_filter_bg = 0x7f0801b2;

  public static final int download_cancel_icon = 0x7f0801b3;

  public static final int download_progress_bar = 0x7f0801b4;

  public static final int dx = 0x7f0801b5;

  public static final int earphone_bar_bg = 0x7f0801b6;

  public static final int edittext_background = 0x7f0801b7;

  /**
   * Ten names share the _20e3 ending and differ only in the digit of their second group, 0030
   * through 0039. They take the ten consecutive entries 440 to 449 (0x1b8 to 0x1c1), so digit d
   * maps to 0x7f0801b8 + d for d from 0 to 9. For example, d = 9 gives 0x1c1.
   */
  public static final int emoji_0030_20e3 = 0x7f0801b8;

  public static final int emoji_0031_20e3 = 0x7f0801b9;

  public static final int emoji_0032_20e3 = 0x7f0801ba;

  public static final int emoji_0033_20e3 = 0x7f0801bb;

  public static final int emoji_0034_20e3 = 0x7f0801bc;

  public static final int emoji_0035_20e3 = 0x7f0801bd;

  public static final int emoji_0036_20e3 = 0x7f0801be;

  public static final int emoji_0037_20e3 = 0x7f0801bf;

  public static final int emoji_0038_20e3 = 0x7f0801c0;

  public static final int emoji_0039_20e3 = 0x7f0801c1;

  /**
   * The two names ending in "a9" and "ae" sort after the digit-only group above, because "3" sorts
   * before "a". They take entries 450 and 451 (0x1c2, 0x1c3).
   */
  public static final int emoji_00a9 = 0x7f0801c2;

  public static final int emoji_00ae = 0x7f0801c3;

  /**
   * The five-character hexadecimal suffixes start here at entry 452 (0x1c4). Among suffixes of
   * equal length in lowercase hex, text order matches numeric order, because the characters 0-9
   * then a-f sort in the same order as their values. So "1f319" precedes "1f31f".
   */
  public static final int emoji_1f300 = 0x7f0801c4;

  public static final int emoji_1f319 = 0x7f0801c5;

  public static final int emoji_1f31f = 0x7f0801c6;

  public static final int emoji_1f33a = 0x7f0801c7;

  public static final int emoji_1f33b = 0x7f0801c8;

  public static final int emoji_1f342 = 0x7f0801c9;

  public static final int emoji_1f343 = 0x7f0801ca;

  public static final int emoji_1f354 = 0x7f0801cb;

  public static final int emoji_1f359 = 0x7f0801cc;

  public static final int emoji_1f35a = 0x7f0801cd;

  public static final int emoji_1f35c = 0x7f0801ce;

  public static final int emoji_1f35e = 0x7f0801cf;

  public static final int emoji_1f361 = 0x7f0801d0;

  public static final int emoji_1f366 = 0x7f0801d1;

  public static final int emoji_1f370 = 0x7f0801d2;

  public static final int emoji_1f37a = 0x7f0801d3;

  public static final int emoji_1f37b = 0x7f0801d4;

  public static final int emoji_1f380 = 0x7f0801d5;

  public static final int emoji_1f381 = 0x7f0801d6;

  public static final int emoji_1f382 = 0x7f0801d7;

  public static final int emoji_1f383 = 0x7f0801d8;

  public static final int emoji_1f384 = 0x7f0801d9;

  public static final int emoji_1f385 = 0x7f0801da;

  public static final int emoji_1f388 = 0x7f0801db;

  public static final int emoji_1f389 = 0x7f0801dc;

  public static final int emoji_1f38e = 0x7f0801dd;

  public static final int emoji_1f3a4 = 0x7f0801de;

  public static final int emoji_1f3a5 = 0x7f0801df;

  public static final int emoji_1f3a8 = 0x7f0801e0;

  public static final int emoji_1f3ab = 0x7f0801e1;

  public static final int emoji_1f3af = 0x7f0801e2;

  public static final int emoji_1f3b1 = 0x7f0801e3;

  public static final int emoji_1f3b5 = 0x7f0801e4;

  public static final int emoji_1f3b6 = 0x7f0801e5;

  public static final int emoji_1f3be = 0x7f0801e6;

  public static final int emoji_1f3bf = 0x7f0801e7;

  public static final int emoji_1f3c0 = 0x7f0801e8;

  public static final int emoji_1f3c3 = 0x7f0801e9;

  public static final int emoji_1f3c4 = 0x7f0801ea;

  public static final int emoji_1f3c6 = 0x7f0801eb;

  public static final int emoji_1f3ca = 0x7f0801ec;

  public static final int emoji_1f3e5 = 0x7f0801ed;

  public static final int emoji_1f3e7 = 0x7f0801ee;

  public static final int emoji_1f440 = 0x7f0801ef;

  public static final int emoji_1f444 = 0x7f0801f0;

  public static final int emoji_1f446 = 0x7f0801f1;

  public static final int emoji_1f447 = 0x7f0801f2;

  public static final int emoji_1f448 = 0x7f0801f3;

  public static final int emoji_1f449 = 0x7f0801f4;

  public static final int emoji_1f44c = 0x7f0801f5;

  public static final int emoji_1f44d = 0x7f0801f6;

  public static final int emoji_1f44e = 0x7f0801f7;

  public static final int emoji_1f44f = 0x7f0801f8;

  public static final int emoji_1f451 = 0x7f0801f9;

  public static final int emoji_1f454 = 0x7f0801fa;

  public static final int emoji_1f47f = 0x7f0801fb;

  public static final int emoji_1f489 = 0x7f0801fc;

  public static final int emoji_1f48a = 0x7f0801fd;

  public static final int emoji_1f494 = 0x7f0801fe;

  public static final int emoji_1f49d = 0x7f0801ff;

  public static final int emoji_1f4a1 = 0x7f080200;

  public static final int emoji_1f4a3 = 0x7f080201;

  public static final int emoji_1f4a4 = 0x7f080202;

  public static final int emoji_1f4a6 = 0x7f080203;

  public static final int emoji_1f4a8 = 0x7f080204;

  public static final int emoji_1f4aa = 0x7f080205;

  public static final int emoji_1f4b0 = 0x7f080206;

  public static final int emoji_1f4bb = 0x7f080207;

  public static final int emoji_1f4bc = 0x7f080208;

  public static final int emoji_1f4bf = 0x7f080209;

  public static final int emoji_1f4dd = 0x7f08020a;

  public static final int emoji_1f4e0 = 0x7f08020b;

  public static final int emoji_1f4e2 = 0x7f08020c;

  public static final int emoji_1f4e9 = 0x7f08020d;

  public static final int emoji_1f4eb = 0x7f08020e;

  public static final int emoji_1f4f1 = 0x7f08020f;

  public static final int emoji_1f4f7 = 0x7f080210;

  public static final int emoji_1f4fb = 0x7f080211;

  public static final int emoji_1f511 = 0x7f080212;

  public static final int emoji_1f512 = 0x7f080213;

  public static final int emoji_1f528 = 0x7f080214;

  public static final int emoji_1f601 = 0x7f080215;

  public static final int emoji_1f602 = 0x7f080216;

  public static final int emoji_1f603 = 0x7f080217;

  public static final int emoji_1f604 = 0x7f080218;

  public static final int emoji_1f609 = 0x7f080219;

  public static final int emoji_1f60a = 0x7f08021a;

  public static final int emoji_1f60c = 0x7f08021b;

  public static final int emoji_1f60d = 0x7f08021c;

  public static final int emoji_1f60f = 0x7f08021d;

  public static final int emoji_1f612 = 0x7f08021e;

  public static final int emoji_1f613 = 0x7f08021f;

  public static final int emoji_1f614 = 0x7f080220;

  public static final int emoji_1f616 = 0x7f080221;

  public static final int emoji_1f618 = 0x7f080222;

  public static final int emoji_1f61a = 0x7f080223;

  public static final int emoji_1f61c = 0x7f080224;

  public static final int emoji_1f61d = 0x7f080225;

  public static final int emoji_1f61e = 0x7f080226;

  public static final int emoji_1f620 = 0x7f080227;

  public static final int emoji_1f621 = 0x7f080228;

  public static final int emoji_1f622 = 0x7f080229;

  public static final int emoji_1f623 = 0x7f08022a;

  public static final int emoji_1f625 = 0x7f08022b;

  public static final int emoji_1f628 = 0x7f08022c;

  public static final int emoji_1f62a = 0x7f08022d;

  public static final int emoji_1f62d = 0x7f08022e;

  public static final int emoji_1f630 = 0x7f08022f;

  public static final int emoji_1f631 = 0x7f080230;

  public static final int emoji_1f632 = 0x7f080231;

  public static final int emoji_1f633 = 0x7f080232;

  public static final int emoji_1f637 = 0x7f080233;

  public static final int emoji_1f64c = 0x7f080234;

  public static final int emoji_1f64f = 0x7f080235;

  public static final int emoji_1f684 = 0x7f080236;

  public static final int emoji_1f695 = 0x7f080237;

  public static final int emoji_1f697 = 0x7f080238;

  public static final int emoji_1f6a2 = 0x7f080239;

  public static final int emoji_1f6a4 = 0x7f08023a;

  public static final int emoji_1f6a5 = 0x7f08023b;

  public static final int emoji_1f6b2 = 0x7f08023c;

  /**
   * The four-character suffix "2600" sorts after the five-character "1f6b2" at entry 572, because
   * the first characters compare "2" > "1". This one takes entry 573 (0x23d). Text order and
   * numeric order split here: as hex numbers 0x2600 is smaller than 0x1f6b2, yet its id is larger.
   */
  public static final int emoji_2600 = 0x7f08023d;

  public static final int emoji_2601 = 0x7f08023e;

  public static final int emoji_260e = 0x7f08023f;

  public static final int emoji_2614 = 0x7f080240;

  public static final int emoji_261d = 0x7f080241;

  public static final int emoji_263a = 0x7f080242;

  public static final int emoji_26a0 = 0x7f080243;

  public static final int emoji_26a1 = 0x7f080244;

  public static final int emoji_26bd = 0x7f080245;

  public static final int emoji_26c4 = 0x7f080246;

  public static final int emoji_26f3 = 0x7f080247;

  public static final int emoji_26fd = 0x7f080248;

  public static final int emoji_2708 = 0x7f080249;

  public static final int emoji_270a = 0x7f08024a;

  public static final int emoji_270c = 0x7f08024b;

  public static final int emoji_2728 = 0x7f08024c;

  public static final int emoji_2764 = 0x7f08024d;

  /**
   * "del" sorts after every digit-led suffix, so it follows emoji_2764 at entry 589 and takes 590
   * (0x24e). The emoji_ run from 440 to 589 therefore holds 150 code-named entries before the
   * named extras.
   */
  public static final int emoji_del = 0x7f08024e;

  public static final int emoji_icon_normal_bg = 0x7f08024f;

  public static final int emoji_icon_pressed_bg = 0x7f080250;

  public static final int emoji_smile_tab = 0x7f080251;

  /**
   * First of the exo_ prefixed run, at entry 594 (0x252). The run ends with exo_styled_controls_vr
   * at 672 (0x2a0), so 79 ids share the prefix and sit back to back.
   */
  public static final int exo_controls_fastforward = 0x7f080252;

  public static final int exo_controls_fullscreen_enter = 0x7f080253;

  public static final int exo_controls_fullscreen_exit = 0x7f080254;

  public static final int exo_controls_next = 0x7f080255;

  public static final int exo_controls_pause = 0x7f080256;

  public static final int exo_controls_play = 0x7f080257;

  public static final int exo_controls_previous = 0x7f080258;

  public static final int exo_controls_repeat_all = 0x7f080259;

  public static final int exo_controls_repeat_off = 0x7f08025a;

  public static final int exo_controls_repeat_one = 0x7f08025b;

  public static final int exo_controls_rewind = 0x7f08025c;

  public static final int exo_controls_shuffle_off = 0x7f08025d;

  public static final int exo_controls_shuffle_on = 0x7f08025e;

  public static final int exo_controls_vr = 0x7f08025f;

  public static final int exo_edit_mode_logo = 0x7f080260;

  public static final int exo_ic_audiotrack = 0x7f080261;

  public static final int exo_ic_check = 0x7f080262;

  public static final int exo_ic_chevron_left = 0x7f080263;

  public static final int exo_ic_chevron_right = 0x7f080264;

  public static final int exo_ic_default_album_image = 0x7f080265;

  public static final int exo_ic_forward = 0x7f080266;

  public static final int exo_ic_fullscreen_enter = 0x7f080267;

  public static final int exo_ic_fullscreen_exit = 0x7f080268;

  public static final int exo_ic_pause_circle_filled = 0x7f080269;

  public static final int exo_ic_play_circle_filled = 0x7f08026a;

  public static final int exo_ic_rewind = 0x7f08026b;

  public static final int exo_ic_settings = 0x7f08026c;

  public static final int exo_ic_skip_next = 0x7f08026d;

  public static final int exo_ic_skip_previous = 0x7f08026e;

  public static final int exo_ic_speed = 0x7f08026f;

  public static final int exo_ic_subtitle_off = 0x7f080270;

  public static final int exo_ic_subtitle_on = 0x7f080271;

  public static final int exo_icon_circular_play = 0x7f080272;

  public static final int exo_icon_fastforward = 0x7f080273;

  public static final int exo_icon_fullscreen_enter = 0x7f080274;

  public static final int exo_icon_fullscreen_exit = 0x7f080275;

  public static final int exo_icon_next = 0x7f080276;

  public static final int exo_icon_pause = 0x7f080277;

  public static final int exo_icon_play = 0x7f080278;

  public static final int exo_icon_previous = 0x7f080279;

  public static final int exo_icon_repeat_all = 0x7f08027a;

  public static final int exo_icon_repeat_off = 0x7f08027b;

  public static final int exo_icon_repeat_one = 0x7f08027c;

  public static final int exo_icon_rewind = 0x7f08027d;

  public static final int exo_icon_shuffle_off = 0x7f08027e;

  public static final int exo_icon_shuffle_on = 0x7f08027f;

  public static final int exo_icon_stop = 0x7f080280;

  public static final int exo_icon_vr = 0x7f080281;

  public static final int exo_notification_fastforward = 0x7f080282;

  public static final int exo_notification_next = 0x7f080283;

  public static final int exo_notification_pause = 0x7f080284;

  public static final int exo_notification_play = 0x7f080285;

  public static final int exo_notification_previous = 0x7f080286;

  public static final int exo_notification_rewind = 0x7f080287;

  public static final int exo_notification_small_icon = 0x7f080288;

  public static final int exo_notification_stop = 0x7f080289;

  public static final int exo_rounded_rectangle = 0x7f08028a;

  public static final int exo_styled_controls_audiotrack = 0x7f08028b;

  public static final int exo_styled_controls_check = 0x7f08028c;

  public static final int exo_styled_controls_fastforward = 0x7f08028d;

  public static final int exo_styled_controls_fullscreen_enter = 0x7f08028e;

  public static final int exo_styled_controls_fullscreen_exit = 0x7f08028f;

  public static final int exo_styled_controls_next = 0x7f080290;

  public static final int exo_styled_controls_overflow_hide = 0x7f080291;

  public static final int exo_styled_controls_overflow_show = 0x7f080292;

  public static final int exo_styled_controls_pause = 0x7f080293;

  public static final int exo_styled_controls_play = 0x7f080294;

  public static final int exo_styled_controls_previous = 0x7f080295;

  public static final int exo_styled_controls_repeat_all = 0x7f080296;

  public static final int exo_styled_controls_repeat_off = 0x7f080297;

  public static final int exo_styled_controls_repeat_one = 0x7f080298;

  public static final int exo_styled_controls_rewind = 0x7f080299;

  public static final int exo_styled_controls_settings = 0x7f08029a;

  public static final int exo_styled_controls_shuffle_off = 0x7f08029b;

  public static final int exo_styled_controls_shuffle_on = 0x7f08029c;

  public static final int exo_styled_controls_speed = 0x7f08029d;

  public static final int exo_styled_controls_subtitle_off = 0x7f08029e;

  public static final int exo_styled_controls_subtitle_on = 0x7f08029f;

  public static final int exo_styled_controls_vr = 0x7f0802a0;

  /**
   * Entry 673 (0x2a1), directly after the exo_ run ends at 672. The file_type_ names that follow
   * fill entries 674 to 687 (0x2a2 to 0x2af), fourteen in all, from audio through zip in letter
   * order.
   */
  public static final int file_download_progress = 0x7f0802a1;

  public static final int file_type_audio = 0x7f0802a2;

  public static final int file_type_axure = 0x7f0802a3;

  public static final int file_type_default = 0x7f0802a4;

  public static final int file_type_image = 0x7f0802a5;

  public static final int file_type_pdf = 0x7f0802a6;

  public static final int file_type_ppt = 0x7f0802a7;

  public static final int file_type_rar = 0x7f0802a8;

  public static final int file_type_sketch = 0x7f0802a9;

  public static final int file_type_txt = 0x7f0802aa;

  public static final int file_type_unknown = 0x7f0802ab;

  public static final int file_type_video = 0x7f0802ac;

  public static final int file_type_word = 0x7f0802ad;

  public static final int file_type_xls = 0x7f0802ae;

  public static final int file_type_zip = 0x7f0802af;

  public static final int filter_down_btn = 0x7f0802b0;

  public static final int fn = 0x7f0802b1;

  public static final int gent_doc_setting_tip = 0x7f0802b2;

  public static final int gent_ic_select_success = 0x7f0802b3;

  public static final int gnet_2025_buy = 0x7f0802b4;

  public static final int gnet_2025_buy_icon = 0x7f0802b5;

  public static final int gnet_action_btn_bg = 0x7f0802b6;

  public static final int gnet_action_cancel_bg = 0x7f0802b7;

  public static final int gnet_action_document_share = 0x7f0802b8;

  public static final int gnet_action_document_stop = 0x7f0802b9;

  public static final int gnet_action_join_bg = 0x7f0802ba;

  public static final int gnet_action_radio_btn_bg = 0x7f0802bb;

  public static final int gnet_action_solid_blue__bg = 0x7f0802bc;

  public static final int gnet_action_stroke_blue__bg = 0x7f0802bd;

  public static final int gnet_action_stroke_red_bg = 0x7f0802be;

  public static final int gnet_action_switch = 0x7f0802bf;

  public static final int gnet_aisubtitle_audio_boy = 0x7f0802c0;

  public static final int gnet_aisubtitle_audio_girl = 0x7f0802c1;

  public static final int gnet_aisubtitle_audio_off = 0x7f0802c2;

  public static final int gnet_aisubtitle_audio_on = 0x7f0802c3;

  public static final int gnet_aisubtitle_audio_select_circle = 0x7f0802c4;

  public static final int gnet_aisubtitle_audio_select_tag = 0x7f0802c5;

  public static final int gnet_aisubtitle_close = 0x7f0802c6;

  public static final int gnet_aisubtitle_status = 0x7f0802c7;

  public static final int gnet_aisubtitle_status_menu = 0x7f0802c8;

  /**
   * The avatar numbers 1 to 10 sort as text: 1 at entry 713 (0x2c9), 10 at 714, then 2 at 715 and
   * on up to 9 at 722. For n from 2 to 9 the id is 0x7f0802c9 + n. For example, n = 9 gives 0x2d2.
   * Number 1 is the base, and 10 sits at base + 1, not base + 10.
   */
  public static final int gnet_avatar_1 = 0x7f0802c9;

  /**
   * Sits between 1 and 2 because "10" extends "1" and then sorts before "2".
   */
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
   * The b_ set repeats the same 1, 10, 2 ... 9 text order, from entry 723 (0x2d3) to 732 (0x2dc).
   * It follows the plain set because "b" sorts after every digit.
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
   * The s_ set runs from entry 733 (0x2dd) to 742 (0x2e6). Together the three sets fill 30
   * consecutive entries, from 713 to 742, in the order plain, b_, s_.
   */
  public static final int gnet_avatar_s_1 = 0x7f0802dd;

  public static final int gnet_avatar_s_10 = 0x7f0802de;

  public static final int gnet_avatar_s_2 = 0x7f0802df;

  public static final int gnet_avatar_s_3 = 0x7f0802e0;

  public static final int gnet_avatar_s_4 = 0x7f0802e1;

  public static final int gnet_avatar_s_5 = 0x7f0802e2;

  public static final int gnet_avatar_s_6 = 0x7f0802e3;

  public static final int gnet_avatar_s_7 = 0x7f0802e4;

  public static final int gnet_avatar_s_8 = 0x7f0802e5;

  public static final int gnet_avatar_s_9 = 0x7f0802e6;

  public static final int gnet_barrage_dialog_item_bg = 0x7f0802e7;

  public static final int gnet_barrage_edit_bg = 0x7f0802e8;

  public static final int gnet_barrage_emoji_bg = 0x7f0802e9;

  public static final int gnet_barrage_item_bg = 0x7f0802ea;

  public static final int gnet_batch_call_action_bg = 0x7f0802eb;

  public static final int gnet_batch_call_action_bg_disable = 0x7f0802ec;

  public static final int gnet_beauty_dialog_bg = 0x7f0802ed;

  public static final int gnet_beauty_progress = 0x7f0802ee;

  public static final int gnet_beauty_seekbar = 0x7f0802ef;

  public static final int gnet_beauty_seekbar_thumb = 0x7f0802f0;

  public static final int gnet_beauty_seekbar_thumb_select = 0x7f0802f1;

  public static final int gnet_beauty_seekbar_tip_content = 0x7f0802f2;

  public static final int gnet_beauty_seekbar_tip_triangle = 0x7f0802f3;

  public static final int gnet_beauty_select_custom_bg = 0x7f0802f4;

  public static final int gnet_beauty_select_none_bg = 0x7f0802f5;

  public static final int gnet_bg_barrage_dialog = 0x7f0802f6;

  public static final int gnet_bg_black_white_border = 0x7f0802f7;

  public static final int gnet_bg_btn_coupon_buy = 0x7f0802f8;

  public static final int gnet_bg_btn_vip_upgrade = 0x7f0802f9;

  public static final int gnet_bg_checkable_item = 0x7f0802fa;

  public static final int gnet_bg_count_time = 0x7f0802fb;

  public static final int gnet_bg_dialog_rounded_top = 0x7f0802fc;

  public static final int gnet_bg_dot_count_time = 0x7f0802fd;

  public static final int gnet_bg_empty_holder_border = 0x7f0802fe;

  public static final int gnet_bg_float_btn = 0x7f0802ff;

  public static final int gnet_bg_float_stop_share = 0x7f080300;

  public static final int gnet_bg_flow_window = 0x7f080301;

  public static final int gnet_bg_flow_window_right = 0x7f080302;

  public static final int gnet_bg_flow_window_side = 0x7f080303;

  public static final int gnet_bg_fraud_tip = 0x7f080304;

  public static final int gnet_bg_interaction_tool_dialog = 0x7f080305;

  public static final int gnet_bg_item_host_interaction = 0x7f080306;

  public static final int gnet_bg_leave_living = 0x7f080307;

  public static final int gnet_bg_meeting_team = 0x7f080308;

  public static final int gnet_bg_meeting_team_tip = 0x7f080309;

  public static final int gnet_bg_meeting_team_tip_triangle = 0x7f08030a;

  public static final int gnet_bg_prize_lauch = 0x7f08030b;

  public static final int gnet_bg_prize_star = 0x7f08030c;

  public static final int gnet_bg_pwd_eye = 0x7f08030d;

  public static final int gnet_bg_record_top_corner_10 = 0x7f08030e;

  public static final int gnet_bg_share_link = 0x7f08030f;

  public static final int gnet_bg_splash_layer = 0x7f080310;

  public static final int gnet_bg_team_select = 0x7f080311;

  public static final int gnet_bg_toast = 0x7f080312;

  public static final int gnet_bg_top_corner_10_white = 0x7f080313;

  public static final int gnet_bg_top_corner_white = 0x7f080314;

  public static final int gnet_bg_user_company_icon = 0x7f080315;

  public static final int gnet_bg_view_pager_item = 0x7f080316;

  public static final int gnet_bg_vip_upgrade_btn = 0x7f080317;

  public static final int gnet_bg_voice_inspire = 0x7f080318;

  public static final int gnet_bg_white_inside_white_two_1_5_dp_corner = 0x7f080319;

  public static final int gnet_black_corner_bg = 0x7f08031a;

  public static final int gnet_blank_background = 0x7f08031b;

  public static final int gnet_blue_check_off = 0x7f08031c;

  public static final int gnet_blue_check_on = 0x7f08031d;

  public static final int gnet_blue_dot = 0x7f08031e;

  /**
   * The cancel_selector name sorts before item_bg, and both sort before the selector group at
   * entries 802 to 805 (0x322 to 0x325). The base selector comes first, then bottom, middle and
   * top in letter order, which differs from their top-to-bottom position.
   */
  public static final int gnet_bottom_list_cancel_selector = 0x7f08031f;

  public static final int gnet_bottom_list_item_bg = 0x7f080320;

  public static final int gnet_bottom_list_item_bg_corner_10 = 0x7f080321;

  /**
   * The base name precedes its suffixed forms, so gnet_bottom_list_selector is entry 802. The
   * _bottom, _middle and _top variants follow at 803, 804 and 805.
   */
  public static final int gnet_bottom_list_selector = 0x7f080322;

  public static final int gnet_bottom_list_selector_bottom = 0x7f080323;

  public static final int gnet_bottom_list_selector_middle = 0x7f080324;

  public static final int gnet_bottom_list_selector_top = 0x7f080325;

  public static final int gnet_bottom_tab_divider = 0x7f080326;

  public static final int gnet_broadcast_close = 0x7f080327;

  public static final int gnet_broadcast_display_bg = 0x7f080328;

  public static final int gnet_broadcast_display_bg_corner_14 = 0x7f080329;

  public static final int gnet_btn_chat_bg = 0x7f08032a;

  public static final int gnet_btn_dailing_del = 0x7f08032b;

  public static final int gnet_btn_gray_small_corner = 0x7f08032c;

  public static final int gnet_btn_join = 0x7f08032d;

  public static final int gnet_btn_join_hole = 0x7f08032e;

  public static final int gnet_btn_main = 0x7f08032f;

  public static final int gnet_btn_out = 0x7f080330;

  public static final int gnet_btn_red_small_corner = 0x7f080331;

  public static final int gnet_buy_2025_btn_bg = 0x7f080332;

  public static final int gnet_buy_2025_entry_btn_bg = 0x7f080333;

  public static final int gnet_buy_2025_pop_bg = 0x7f080334;

  public static final int gnet_call_app_hangup_btn = 0x7f080335;

  public static final int gnet_call_app_start_btn = 0x7f080336;

  public static final int gnet_call_check_bg = 0x7f080337;

  public static final int gnet_call_client_hangup_ic = 0x7f080338;

  public static final int gnet_call_client_ic = 0x7f080339;

  public static final int gnet_call_phone_hangup_btn = 0x7f08033a;

  public static final int gnet_call_phone_hangup_ic = 0x7f08033b;

  public static final int gnet_call_phone_start_btn = 0x7f08033c;

  public static final int gnet_chat_action_bar_bg = 0x7f08033d;

  public static final int gnet_chat_download_placeholder = 0x7f08033e;

  public static final int gnet_chat_expression_del = 0x7f08033f;

  public static final int gnet_chat_input_bg = 0x7f080340;

  public static final int gnet_chat_smiley_panel_bg = 0x7f080341;

  /**
   * The keyboard set runs base, _enable, _normal, _pressed at entries 834 to 837 (0x342 to 0x345),
   * sorted by suffix letter, e < n < p.
   */
  public static final int gnet_chatting_setmode_keyboard_btn = 0x7f080342;

  public static final int gnet_chatting_setmode_keyboard_btn_enable = 0x7f080343;

  public static final int gnet_chatting_setmode_keyboard_btn_normal = 0x7f080344;

  public static final int gnet_chatting_setmode_keyboard_btn_pressed = 0x7f080345;

  /**
   * The smiley set has _disabled where the keyboard set has _enable, and it sorts the same way, d
   * < n < p. That gives entries 838 to 841 (0x346 to 0x349).
   */
  public static final int gnet_chatting_setmode_smiley_btn = 0x7f080346;

  public static final int gnet_chatting_setmode_smiley_btn_disabled = 0x7f080347;

  public static final int gnet_chatting_setmode_smiley_btn_normal = 0x7f080348;

  public static final int gnet_chatting_setmode_smiley_btn_pressed = 0x7f080349;

  public static final int gnet_check_doc_dot_select = 0x7f08034a;

  public static final int gnet_check_doc_select = 0x7f08034b;

  public static final int gnet_checkbox = 0x7f08034c;

  public static final int gnet_checkbox_bg = 0x7f08034d;

  public static final int gnet_circle_bg = 0x7f08034e;

  public static final int gnet_clickable_white_corner_all = 0x7f08034f;

  public static final int gnet_cloud_doc_float_bg = 0x7f080350;

  public static final int gnet_comment_background_bg_s = 0x7f080351;

  public static final int gnet_comment_background_shape_01 = 0x7f080352;

  public static final int gnet_comment_background_shape_02 = 0x7f080353;

  public static final int gnet_comment_background_shape_03 = 0x7f080354;

  public static final int gnet_comment_background_shape_04 = 0x7f080355;

  public static final int gnet_comment_bg = 0x7f080356;

  public static final int gnet_comment_bg_bottom_tab_n = 0x7f080357;

  public static final int gnet_comment_bg_bottom_tab_s = 0x7f080358;

  public static final int gnet_comment_bg_color_item_bg = 0x7f080359;

  public static final int gnet_comment_bg_color_item_bg_n = 0x7f08035a;

  public static final int gnet_comment_bg_color_item_bg_round = 0x7f08035b;

  public static final int gnet_comment_bg_color_item_bg_s = 0x7f08035c;

  public static final int gnet_comment_bg_item_bg_n = 0x7f08035d;

  public static final int gnet_comment_bg_item_bg_null = 0x7f08035e;

  public static final int gnet_comment_bg_item_bg_s = 0x7f08035f;

  public static final int gnet_comment_bg_item_color_stroke = 0x7f080360;

  public static final int gnet_comment_bg_oval = 0x7f080361;

  public static final int gnet_comment_close = 0x7f080362;

  public static final int gnet_comment_erase_icon = 0x7f080363;

  /**
   * Laser icons come in _n/_s pairs, with "n" before "s", at entries 868 to 871 (0x364 to 0x367).
   * So for laser k (1 or 2) the _n id is 0x7f080364 + 2(k-1) and the _s id is one more.
   */
  public static final int gnet_comment_laser_01_n = 0x7f080364;

  public static final int gnet_comment_laser_01_s = 0x7f080365;

  public static final int gnet_comment_laser_02_n = 0x7f080366;

  public static final int gnet_comment_laser_02_s = 0x7f080367;

  public static final int gnet_comment_last_n = 0x7f080368;

  public static final int gnet_comment_last_s = 0x7f080369;

  public static final int gnet_comment_loading_drawable = 0x7f08036a;

  public static final int gnet_comment_more = 0x7f08036b;

  public static final int gnet_comment_next_n = 0x7f08036c;

  public static final int gnet_comment_next_s = 0x7f08036d;

  public static final int gnet_comment_pen_01_n = 0x7f08036e;

  public static final int gnet_comment_pen_01_s = 0x7f08036f;

  public static final int gnet_comment_pen_02_n = 0x7f080370;

  public static final int gnet_comment_pen_02_s = 0x7f080371;

  public static final int gnet_comment_seekbar = 0x7f080372;

  public static final int gnet_comment_seekbar_thumb = 0x7f080373;

  public static final int gnet_comment_seekbar_thumb_select = 0x7f080374;

  /**
   * Fifteen shape pairs fill entries 885 to 914 (0x375 to 0x392). Shape k's _n id is 0x7f080375 +
   * 2(k-1), and its _s id adds one. For example, k = 15 gives 0x375 + 28 = 0x391, and its _s form
   * is 0x392.
   */
  public static final int gnet_comment_shape_01_n = 0x7f080375;

  public static final int gnet_comment_shape_01_s = 0x7f080376;

  public static final int gnet_comment_shape_02_n = 0x7f080377;

  public static final int gnet_comment_shape_02_s = 0x7f080378;

  public static final int gnet_comment_shape_03_n = 0x7f080379;

  public static final int gnet_comment_shape_03_s = 0x7f08037a;

  public static final int gnet_comment_shape_04_n = 0x7f08037b;

  public static final int gnet_comment_shape_04_s = 0x7f08037c;

  public static final int gnet_comment_shape_05_n = 0x7f08037d;

  public static final int gnet_comment_shape_05_s = 0x7f08037e;

  public static final int gnet_comment_shape_06_n = 0x7f08037f;

  public static final int gnet_comment_shape_06_s = 0x7f080380;

  public static final int gnet_comment_shape_07_n = 0x7f080381;

  public static final int gnet_comment_shape_07_s = 0x7f080382;

  public static final int gnet_comment_shape_08_n = 0x7f080383;

  public static final int gnet_comment_shape_08_s = 0x7f080384;

  public static final int gnet_comment_shape_09_n = 0x7f080385;

  public static final int gnet_comment_shape_09_s = 0x7f080386;

  /**
   * The two-digit padding makes "09" sort before "10". Without it, shape_10 would land between
   * shape_1 and shape_2 and break the 2(k-1) step above. Here shape_10_n sits at 0x387, which is
   * 0x375 + 18.
   */
  public static final int gnet_comment_shape_10_n = 0x7f080387;

  public static final int gnet_comment_shape_10_s = 0x7f080388;

  public static final int gnet_comment_shape_11_n = 0x7f080389;

  public static final int gnet_comment_shape_11_s = 0x7f08038a;

  public static final int gnet_comment_shape_12_n = 0x7f08038b;

  public static final int gnet_comment_shape_12_s = 0x7f08038c;

  public static final int gnet_comment_shape_13_n = 0x7f08038d;

  public static final int gnet_comment_shape_13_s = 0x7f08038e;

  public static final int gnet_comment_shape_14_n = 0x7f08038f;

  public static final int gnet_comment_shape_14_s = 0x7f080390;

  public static final int gnet_comment_shape_15_n = 0x7f080391;

  public static final int gnet_comment_shape_15_s = 0x7f080392;

  /**
   * The tab pairs 01 through 04 fill entries 915 to 922 (0x393 to 0x39a), directly after
   * shape_15_s at 914, in the same _n-then-_s pattern.
   */
  public static final int gnet_comment_tab_01_n = 0x7f080393;

  public static final int gnet_comment_tab_01_s = 0x7f080394;

  public static final int gnet_comment_tab_02_n = 0x7f080395;

  public static final int gnet_comment_tab_02_s = 0x7f080396;

  public static final int gnet_comment_tab_03_n = 0x7f080397;

  public static final int gnet_comment_tab_03_s = 0x7f080398;

  public static final int gnet_comment_tab_04_n = 0x7f080399;

  public static final int gnet_comment_tab_04_s = 0x7f08039a;

  public static final int gnet_comment_tab_eraser = 0x7f08039b;

  public static final int gnet_comment_tab_laser = 0x7f08039c;

  public static final int gnet_comment_tab_page = 0x7f08039d;

  public static final int gnet_comment_tab_pen = 0x7f08039e;

  public static final int gnet_comment_tab_pen_light = 0x7f08039f;

  public static final int gnet_comment_tab_shape = 0x7f0803a0;

  public static final int gnet_comment_toolbar_bg = 0x7f0803a1;

  public static final int gnet_confirm_dialog_bg = 0x7f0803a2;

  public static final int gnet_copyright = 0x7f0803a3;

  public static final int gnet_count_down_time_txt_bg = 0x7f0803a4;

  public static final int gnet_cs_tip_avatar = 0x7f0803a5;

  public static final int gnet_cs_tip_bg = 0x7f0803a6;

  public static final int gnet_custom_image_link = 0x7f0803a7;

  public static final int gnet_dialog_edit_bg = 0x7f0803a8;

  /**
   * Sorted under "d", this id is 937 (0x3a9), while gnet_enable_packet sorts under "e" at 987
   * (0x3db). The two sit 50 entries apart, so neither can be reached from the other by a fixed
   * small offset.
   */
  public static final int gnet_disable_packet = 0x7f0803a9;

  public static final int gnet_doc_filter_bg_check = 0x7f0803aa;

  public static final int gnet_doc_filter_bg_normal = 0x7f0803ab;

  public static final int gnet_doc_follow_model_bg = 0x7f0803ac;

  public static final int gnet_doc_ic_cloud = 0x7f0803ad;

  public static final int gnet_doc_ic_filter = 0x7f0803ae;

  public static final int gnet_doc_ic_filter_all = 0x7f0803af;

  public static final int gnet_doc_ic_filter_excel = 0x7f0803b0;

  public static final int gnet_doc_ic_filter_hospital = 0x7f0803b1;

  public static final int gnet_doc_ic_filter_pdf = 0x7f0803b2;

  public static final int gnet_doc_ic_filter_ppt = 0x7f0803b3;

  public static final int gnet_doc_ic_filter_select = 0x7f0803b4;

  public static final int gnet_doc_ic_filter_text = 0x7f0803b5;

  public static final int gnet_doc_ic_filter_word = 0x7f0803b6;

  public static final int gnet_doc_ic_setting_follow = 0x7f0803b7;

  public static final int gnet_doc_ic_setting_free = 0x7f0803b8;

  public static final int gnet_doc_icon_default = 0x7f0803b9;

  public static final int gnet_doc_icon_unkown = 0x7f0803ba;

  public static final int gnet_doc_select_check = 0x7f0803bb;

  public static final int gnet_doc_select_close = 0x7f0803bc;

  public static final int gnet_doc_select_disable = 0x7f0803bd;

  public static final int gnet_doc_select_dot_check = 0x7f0803be;

  public static final int gnet_doc_select_uncheck = 0x7f0803bf;

  public static final int gnet_doc_setting_follow_bg = 0x7f0803c0;

  public static final int gnet_doc_setting_free_bg = 0x7f0803c1;

  public static final int gnet_document_click_bg = 0x7f0803c2;

  public static final int gnet_document_popup_bg = 0x7f0803c3;

  public static final int gnet_document_stop_text_color = 0x7f0803c4;

  public static final int gnet_document_stroke_blue = 0x7f0803c5;

  public static final int gnet_dot_message = 0x7f0803c6;

  public static final int gnet_dot_new_message = 0x7f0803c7;

  public static final int gnet_dot_new_message_no_border = 0x7f0803c8;

  public static final int gnet_drawable_skin_dialog_cancel = 0x7f0803c9;

  public static final int gnet_edit_bg = 0x7f0803ca;

  public static final int gnet_edit_cursor = 0x7f0803cb;

  public static final int gnet_edit_text_cursor = 0x7f0803cc;

  /**
   * The trailing numbers on these emoji names do not set their order; the word before them does.
   * angry_1 is 973 (0x3cd), blood_7 is 974, clap_2 is 975, and the run ends at suprise_6, 985
   * (0x3d9). Mapping a number n to an id has to go through the names, not through id arithmetic.
   */
  public static final int gnet_emoji_angry_1 = 0x7f0803cd;

  public static final int gnet_emoji_blood_7 = 0x7f0803ce;

  public static final int gnet_emoji_clap_2 = 0x7f0803cf;

  /**
   * Non-emoji names such as icon_bg sit among the numbered emoji at 976 (0x3d0), and
   * page_indicator_bg, register and smile_tab do the same. So the nine numbered names do not form
   * a contiguous id block.
   */
  public static final int gnet_emoji_icon_bg = 0x7f0803d0;

  public static final int gnet_emoji_laugh_4 = 0x7f0803d1;

  public static final int gnet_emoji_love_5 = 0x7f0803d2;

  public static final int gnet_emoji_page_indicator_bg = 0x7f0803d3;

  public static final int gnet_emoji_pitty_3 = 0x7f0803d4;

  public static final int gnet_emoji_prove_8 = 0x7f0803d5;

  public static final int gnet_emoji_register = 0x7f0803d6;

  public static final int gnet_emoji_shame_9 = 0x7f0803d7;

  public static final int gnet_emoji_smile_tab = 0x7f0803d8;

  public static final int gnet_emoji_suprise_6 = 0x7f0803d9;

  public static final int gnet_emoji_tab_bg = 0x7f0803da;

  public static final int gnet_enable_packet = 0x7f0803db;

  public static final int gnet_event_empty_icon = 0x7f0803dc;

  public static final int gnet_event_sample_bg = 0x7f0803dd;

  public static final int gnet_exit_checkbox_bg = 0x7f0803de;

  public static final int gnet_free_tip_bg = 0x7f0803df;

  public static final int gnet_gift_star = 0x7f0803e0;

  public static final int gnet_gray_border_white_bg = 0x7f0803e1;

  public static final int gnet_gray_top_corner_bg = 0x7f0803e2;

  public static final int gnet_green_border_btn_bg = 0x7f0803e3;

  public static final int gnet_handup_btn_bg = 0x7f0803e4;

  public static final int gnet_handup_content_bg = 0x7f0803e5;

  public static final int gnet_handup_dialog_bg = 0x7f0803e6;

  public static final int gnet_handup_more_bg = 0x7f0803e7;

  public static final int gnet_handup_more_divider = 0x7f0803e8;

  public static final int gnet_host_prize_arrow = 0x7f0803e9;

  public static final int gnet_ic_2025_buy = 0x7f0803ea;

  public static final int gnet_ic_advanced_setting = 0x7f0803eb;

  public static final int gnet_ic_advanced_setting_close = 0x7f0803ec;

  public static final int gnet_ic_ai_summary_end = 0x7f0803ed;

  public static final int gnet_ic_ai_summary_start = 0x7f0803ee;

  public static final int gnet_ic_aisubtitle_off = 0x7f0803ef;

  public static final int gnet_ic_aisubtitle_on = 0x7f0803f0;

  /**
   * Five alert icons in letter order, error, info, loading, success and warning, take entries 1009
   * to 1013 (0x3f1 to 0x3f5).
   */
  public static final int gnet_ic_alert_error = 0x7f0803f1;

  public static final int gnet_ic_alert_info = 0x7f0803f2;

  public static final int gnet_ic_alert_loading = 0x7f0803f3;

  public static final int gnet_ic_alert_success = 0x7f0803f4;

  public static final int gnet_ic_alert_warning = 0x7f0803f5;

  public static final int gnet_ic_area_select_down = 0x7f0803f6;

  public static final int gnet_ic_arrow_down = 0x7f0803f7;

  public static final int gnet_ic_arrow_left = 0x7f0803f8;

  public static final int gnet_ic_avatar_default = 0x7f0803f9;

  public static final int gnet_ic_avatar_default_new = 0x7f0803fa;

  public static final int gnet_ic_avatar_default_square = 0x7f0803fb;

  public static final int gnet_ic_average_layout = 0x7f0803fc;

  public static final int gnet_ic_back = 0x7f0803fd;

  public static final int gnet_ic_back_x = 0x7f0803fe;

  public static final int gnet_ic_barrage_anger = 0x7f0803ff;

  public static final int gnet_ic_barrage_applause = 0x7f080400;

  public static final int gnet_ic_barrage_blood = 0x7f080401;

  public static final int gnet_ic_barrage_config = 0x7f080402;

  public static final int gnet_ic_barrage_cry = 0x7f080403;

  public static final int gnet_ic_barrage_despise = 0x7f080404;

  public static final int gnet_ic_barrage_laugh = 0x7f080405;

  public static final int gnet_ic_barrage_love = 0x7f080406;

  public static final int gnet_ic_barrage_off = 0x7f080407;

  public static final int gnet_ic_barrage_on = 0x7f080408;

  public static final int gnet_ic_barrage_praise = 0x7f080409;

  public static final int gnet_ic_barrage_surprise = 0x7f08040a;

  public static final int gnet_ic_barrage_vote = 0x7f08040b;

  public static final int gnet_ic_beauty = 0x7f08040c;

  public static final int gnet_ic_beauty_background_custom = 0x7f08040d;

  public static final int gnet_ic_beauty_background_delete = 0x7f08040e;

  public static final int gnet_ic_beauty_beautify_eye = 0x7f08040f;

  public static final int gnet_ic_beauty_beautify_face = 0x7f080410;

  public static final int gnet_ic_beauty_beautify_light = 0x7f080411;

  public static final int gnet_ic_beauty_beautify_skin = 0x7f080412;

  public static final int gnet_ic_beauty_color_tool_n = 0x7f080413;

  public static final int gnet_ic_beauty_color_tool_s = 0x7f080414;

  public static final int gnet_ic_beauty_face_face = 0x7f080415;

  public static final int gnet_ic_beauty_face_filter = 0x7f080416;

  public static final int gnet_ic_beauty_temp = 0x7f080417;

  public static final int gnet_ic_beauty_temp2 = 0x7f080418;

  public static final int gnet_ic_beta_close = 0x7f080419;

  public static final int gnet_ic_beta_tip = 0x7f08041a;

  public static final int gnet_ic_blue_arrow = 0x7f08041b;

  public static final int gnet_ic_break_voice = 0x7f08041c;

  public static final int gnet_ic_broadcast = 0x7f08041d;

  public static final int gnet_ic_buy_close = 0x7f08041e;

  public static final int gnet_ic_call_checked = 0x7f08041f;

  public static final int gnet_ic_call_contacts = 0x7f080420;

  public static final int gnet_ic_call_hang_up = 0x7f080421;

  public static final int gnet_ic_call_history = 0x7f080422;

  public static final int gnet_ic_call_history_empty = 0x7f080423;

  public static final int gnet_ic_call_hold_on = 0x7f080424;

  public static final int gnet_ic_call_unchecked = 0x7f080425;

  public static final int gnet_ic_camera = 0x7f080426;

  public static final int gnet_ic_camera_black = 0x7f080427;

  public static final int gnet_ic_camera_mirror_black = 0x7f080428;

  public static final int gnet_ic_chat_bar_broadcast = 0x7f080429;

  public static final int gnet_ic_chat_bar_send_pic = 0x7f08042a;

  public static final int gnet_ic_chat_left = 0x7f08042b;

  public static final int gnet_ic_chat_right = 0x7f08042c;

  public static final int gnet_ic_chat_zoom = 0x7f08042d;

  public static final int gnet_ic_check_false = 0x7f08042e;

  public static final int gnet_ic_check_mark = 0x7f08042f;

  public static final int gnet_ic_check_true = 0x7f080430;

  public static final int gnet_ic_checked = 0x7f080431;

  public static final int gnet_ic_circle_color_solid = 0x7f080432;

  public static final int gnet_ic_circle_color_stroke = 0x7f080433;

  public static final int gnet_ic_clearedittext_clear = 0x7f080434;

  public static final int gnet_ic_close = 0x7f080435;

  public static final int gnet_ic_close_dialog = 0x7f080436;

  public static final int gnet_ic_close_grey = 0x7f080437;

  public static final int gnet_ic_close_speak = 0x7f080438;

  public static final int gnet_ic_close_white = 0x7f080439;

  public static final int gnet_ic_coffe = 0x7f08043a;

  public static final int gnet_ic_comment_laser_blue = 0x7f08043b;

  public static final int gnet_ic_comment_loading = 0x7f08043c;

  public static final int gnet_ic_comment_normal = 0x7f08043d;

  public static final int gnet_ic_comment_select = 0x7f08043e;

  public static final int gnet_ic_commet_arrow_black = 0x7f08043f;

  public static final int gnet_ic_commet_arrow_white = 0x7f080440;

  public static final int gnet_ic_commet_laser_black = 0x7f080441;

  public static final int gnet_ic_commet_laser_white = 0x7f080442;

  public static final int gnet_ic_commet_rubber_black = 0x7f080443;

  public static final int gnet_ic_commet_rubber_blue = 0x7f080444;

  public static final int gnet_ic_conf_setting_right_arrow = 0x7f080445;

  public static final int gnet_ic_confirm_new_close = 0x7f080446;

  public static final int gnet_ic_count_down = 0x7f080447;

  public static final int gnet_ic_cs_helper = 0x7f080448;

  public static final int gnet_ic_custom_tips = 0x7f080449;

  public static final int gnet_ic_dialog_close = 0x7f08044a;

  public static final int gnet_ic_doc_excel = 0x7f08044b;

  public static final int gnet_ic_doc_hospital = 0x7f08044c;

  public static final int gnet_ic_doc_pdf = 0x7f08044d;

  public static final int gnet_ic_doc_ppt = 0x7f08044e;

  public static final int gnet_ic_doc_sensitive = 0x7f08044f;

  public static final int gnet_ic_doc_share = 0x7f080450;

  public static final int gnet_ic_doc_word = 0x7f080451;

  public static final int gnet_ic_document = 0x7f080452;

  public static final int gnet_ic_document_follow = 0x7f080453;

  public static final int gnet_ic_document_open = 0x7f080454;

  public static final int gnet_ic_document_select_empty = 0x7f080455;

  public static final int gnet_ic_document_setting = 0x7f080456;

  public static final int gnet_ic_document_stop = 0x7f080457;

  public static final int gnet_ic_document_toolbar = 0x7f080458;

  public static final int gnet_ic_down_arrow = 0x7f080459;

  public static final int gnet_ic_enter = 0x7f08045a;

  public static final int gnet_ic_exit_meeting = 0x7f08045b;

  public static final int gnet_ic_feedback = 0x7f08045c;

  public static final int gnet_ic_float_common = 0x7f08045d;

  public static final int gnet_ic_float_excel = 0x7f08045e;

  public static final int gnet_ic_float_hospital = 0x7f08045f;

  public static final int gnet_ic_float_pdf = 0x7f080460;

  public static final int gnet_ic_float_ppt = 0x7f080461;

  public static final int gnet_ic_float_stop_share = 0x7f080462;

  public static final int gnet_ic_float_word = 0x7f080463;

  /**
   * "pan" sorts before "pen", so the three fountain_pan colours take entries 1124 to 1126, and
   * gnet_ic_fountain_pen_selector follows at 1127 (0x467). Within each colour triple, black < blue
   * < white.
   */
  public static final int gnet_ic_fountain_pan_black = 0x7f080464;

  public static final int gnet_ic_fountain_pan_blue = 0x7f080465;

  public static final int gnet_ic_fountain_pan_white = 0x7f080466;

  /**
   * Sits after all three fountain_pan names only because the name reads "pen" and not "pan".
   * Renaming either spelling would move this id relative to them.
   */
  public static final int gnet_ic_fountain_pen_selector = 0x7f080467;

  public static final int gnet_ic_fraud = 0x7f080468;

  public static final int gnet_ic_free_tip = 0x7f080469;

  public static final int gnet_ic_graphical_black = 0x7f08046a;

  public static final int gnet_ic_graphical_blue = 0x7f08046b;

  public static final int gnet_ic_handup = 0x7f08046c;

  public static final int gnet_ic_handup_clear = 0x7f08046d;

  public static final int gnet_ic_handup_emoji = 0x7f08046e;

  public static final int gnet_ic_handup_image_insert = 0x7f08046f;

  public static final int gnet_ic_handup_ing = 0x7f080470;

  public static final int gnet_ic_handup_keyboard = 0x7f080471;

  public static final int gnet_ic_handup_more = 0x7f080472;

  public static final int gnet_ic_hardware = 0x7f080473;

  public static final int gnet_ic_history_prize = 0x7f080474;

  public static final int gnet_ic_holder_avatar = 0x7f080475;

  public static final int gnet_ic_host_history_prize = 0x7f080476;

  public static final int gnet_ic_interact_prize_back = 0x7f080477;

  public static final int gnet_ic_interact_prize_loser = 0x7f080478;

  public static final int gnet_ic_interact_prize_winner = 0x7f080479;

  public static final int gnet_ic_interaction = 0x7f08047a;

  public static final int gnet_ic_interaction_back_black = 0x7f08047b;

  public static final int gnet_ic_interaction_process = 0x7f08047c;

  public static final int gnet_ic_invitation_dailing = 0x7f08047d;

  public static final int gnet_ic_invitation_dailing_num = 0x7f08047e;

  public static final int gnet_ic_invitation_dailing_num_f = 0x7f08047f;

  public static final int gnet_ic_item_checked = 0x7f080480;

  public static final int gnet_ic_item_checked_with_bg = 0x7f080481;

  public static final int gnet_ic_join_clear = 0x7f080482;

  public static final int gnet_ic_join_close = 0x7f080483;

  public static final int gnet_ic_join_history = 0x7f080484;

  public static final int gnet_ic_join_tips = 0x7f080485;

  public static final int gnet_ic_launch_logo = 0x7f080486;

  public static final int gnet_ic_launch_text = 0x7f080487;

  public static final int gnet_ic_launcher = 0x7f080488;

  public static final int gnet_ic_link = 0x7f080489;

  public static final int gnet_ic_live = 0x7f08048a;

  public static final int gnet_ic_live_channel_1 = 0x7f08048b;

  public static final int gnet_ic_live_channel_2 = 0x7f08048c;

  public static final int gnet_ic_live_divider_icon = 0x7f08048d;

  /**
   * First of the gnet_ic_live_host_ run, at entry 1166 (0x48e). The run ends with
   * gnet_ic_live_host_toolbar_voip_unmute at 1210 (0x4ba), so 45 consecutive entries share that
   * prefix.
   */
  public static final int gnet_ic_live_host_beauty = 0x7f08048e;

  public static final int gnet_ic_live_host_channel = 0x7f08048f;

  public static final int gnet_ic_live_host_channel_2 = 0x7f080490;

  public static final int gnet_ic_live_host_close = 0x7f080491;

  public static final int gnet_ic_live_host_end = 0x7f080492;

  public static final int gnet_ic_live_host_feedback = 0x7f080493;

  public static final int gnet_ic_live_host_hand = 0x7f080494;

  public static final int gnet_ic_live_host_interact = 0x7f080495;

  public static final int gnet_ic_live_host_more = 0x7f080496;

  public static final int gnet_ic_live_host_more_announcement = 0x7f080497;

  public static final int gnet_ic_live_host_more_barrage_n = 0x7f080498;

  public static final int gnet_ic_live_host_more_barrage_s = 0x7f080499;

  public static final int gnet_ic_live_host_more_clock = 0x7f08049a;

  public static final int gnet_ic_live_host_more_doc = 0x7f08049b;

  public static final int gnet_ic_live_host_more_hand = 0x7f08049c;

  public static final int gnet_ic_live_host_more_hdpi = 0x7f08049d;

  public static final int gnet_ic_live_host_more_pstn_mute = 0x7f08049e;

  public static final int gnet_ic_live_host_more_pstn_unmute = 0x7f08049f;

  public static final int gnet_ic_live_host_more_qa = 0x7f0804a0;

  public static final int gnet_ic_live_host_more_screen = 0x7f0804a1;

  public static final int gnet_ic_live_host_more_screen_on = 0x7f0804a2;

  public static final int gnet_ic_live_host_more_share = 0x7f0804a3;

  public static final int gnet_ic_live_host_more_speaker_off = 0x7f0804a4;

  public static final int gnet_ic_live_host_more_speaker_on = 0x7f0804a5;

  public static final int gnet_ic_live_host_more_switch = 0x7f0804a6;

  public static final int gnet_ic_live_host_more_user_list = 0x7f0804a7;

  public static final int gnet_ic_live_host_more_video_off = 0x7f0804a8;

  public static final int gnet_ic_live_host_more_video_on = 0x7f0804a9;

  public static final int gnet_ic_live_host_more_voip_mute = 0x7f0804aa;

  public static final int gnet_ic_live_host_more_voip_unmute = 0x7f0804ab;

  public static final int gnet_ic_live_host_pause = 0x7f0804ac;

  public static final int gnet_ic_live_host_reward = 0x7f0804ad;

  public static final int gnet_ic_live_host_share = 0x7f0804ae;

  public static final int gnet_ic_live_host_speaking_tip = 0x7f0804af;

  public static final int gnet_ic_live_host_start = 0x7f0804b0;

  public static final int gnet_ic_live_host_start_record = 0x7f0804b1;

  public static final int gnet_ic_live_host_stop_record = 0x7f0804b2;

  public static final int gnet_ic_live_host_switch = 0x7f0804b3;

  public static final int gnet_ic_live_host_toolbar_pstn_mute = 0x7f0804b4;

  public static final int gnet_ic_live_host_toolbar_pstn_unmute = 0x7f0804b5;

  public static final int gnet_ic_live_host_toolbar_video_off = 0x7f0804b6;

  public static final int gnet_ic_live_host_toolbar_video_on = 0x7f0804b7;

  public static final int gnet_ic_live_host_toolbar_voice_none = 0x7f0804b8;

  public static final int gnet_ic_live_host_toolbar_voip_mute = 0x7f0804b9;

  public static final int gnet_ic_live_host_toolbar_voip_unmute = 0x7f0804ba;

  public static final int gnet_ic_live_logo = 0x7f0804bb;

  public static final int gnet_ic_loading = 0x7f0804bc;

  public static final int gnet_ic_lock_meeting = 0x7f0804bd;

  public static final int gnet_ic_mark_pen_black = 0x7f0804be;

  public static final int gnet_ic_mark_pen_blue = 0x7f0804bf;

  public static final int gnet_ic_mark_pen_white = 0x7f0804c0;

  public static final int gnet_ic_meeting_card = 0x7f0804c1;

  public static final int gnet_ic_meeting_info = 0x7f0804c2;

  public static final int gnet_ic_meeting_info_copy = 0x7f0804c3;

  public static final int gnet_ic_meeting_setting = 0x7f0804c4;

  public static final int gnet_ic_meeting_team_invite = 0x7f0804c5;

  public static final int gnet_ic_meeting_team_join = 0x7f0804c6;

  public static final int gnet_ic_menu_host = 0x7f0804c7;

  public static final int gnet_ic_menu_host_disable = 0x7f0804c8;

  public static final int gnet_ic_menu_select_blue = 0x7f0804c9;

  public static final int gnet_ic_minimize = 0x7f0804ca;

  public static final int gnet_ic_more = 0x7f0804cb;

  public static final int gnet_ic_more_icon = 0x7f0804cc;

  public static final int gnet_ic_mtg_1 = 0x7f0804cd;

  public static final int gnet_ic_no_ticket = 0x7f0804ce;

  public static final int gnet_ic_noise = 0x7f0804cf;

  public static final int gnet_ic_noise_close = 0x7f0804d0;

  public static final int gnet_ic_notification = 0x7f0804d1;

  public static final int gnet_ic_open_speaker = 0x7f0804d2;

  public static final int gnet_ic_org = 0x7f0804d3;

  public static final int gnet_ic_overall_layout = 0x7f0804d4;

  public static final int gnet_ic_paging_arrow_h = 0x7f0804d5;

  public static final int gnet_ic_paging_arrow_v = 0x7f0804d6;

  /**
   * The pattern names form a block of 36 entries, 1239 to 1274 (0x4d7 to 0x4fa). The shapes go
   * circle, double_arrow, line, rectangle, single_arrow, triangle. Circle, rectangle and triangle
   * each have hollow, opacity and solid fills, and every form comes in black, blue and white: 3 ×
   * 3 × 3 + 3 × 3 = 36.
   */
  public static final int gnet_ic_pattern_circle_hollow_black = 0x7f0804d7;

  public static final int gnet_ic_pattern_circle_hollow_blue = 0x7f0804d8;

  public static final int gnet_ic_pattern_circle_hollow_white = 0x7f0804d9;

  public static final int gnet_ic_pattern_circle_opacity_black = 0x7f0804da;

  public static final int gnet_ic_pattern_circle_opacity_blue = 0x7f0804db;

  public static final int gnet_ic_pattern_circle_opacity_white = 0x7f0804dc;

  public static final int gnet_ic_pattern_circle_solid_black = 0x7f0804dd;

  public static final int gnet_ic_pattern_circle_solid_blue = 0x7f0804de;

  public static final int gnet_ic_pattern_circle_solid_white = 0x7f0804df;

  public static final int gnet_ic_pattern_double_arrow_black = 0x7f0804e0;

  public static final int gnet_ic_pattern_double_arrow_blue = 0x7f0804e1;

  public static final int gnet_ic_pattern_double_arrow_white = 0x7f0804e2;

  public static final int gnet_ic_pattern_line_black = 0x7f0804e3;

  public static final int gnet_ic_pattern_line_blue = 0x7f0804e4;

  public static final int gnet_ic_pattern_line_white = 0x7f0804e5;

  public static final int gnet_ic_pattern_rectangle_hollow_black = 0x7f0804e6;

  public static final int gnet_ic_pattern_rectangle_hollow_blue = 0x7f0804e7;

  public static final int gnet_ic_pattern_rectangle_hollow_white = 0x7f0804e8;

  public static final int gnet_ic_pattern_rectangle_opacity_black = 0x7f0804e9;

  public static final int gnet_ic_pattern_rectangle_opacity_blue = 0x7f0804ea;

  public static final int gnet_ic_pattern_rectangle_opacity_white = 0x7f0804eb;

  public static final int gnet_ic_pattern_rectangle_solid_black = 0x7f0804ec;

  public static final int gnet_ic_pattern_rectangle_solid_blue = 0x7f0804ed;

  public static final int gnet_ic_pattern_rectangle_solid_white = 0x7f0804ee;

  public static final int gnet_ic_pattern_single_arrow_black = 0x7f0804ef;

  public static final int gnet_ic_pattern_single_arrow_blue = 0x7f0804f0;

  public static final int gnet_ic_pattern_single_arrow_white = 0x7f0804f1;

  public static final int gnet_ic_pattern_triangle_hollow_black = 0x7f0804f2;

  public static final int gnet_ic_pattern_triangle_hollow_blue = 0x7f0804f3;

  public static final int gnet_ic_pattern_triangle_hollow_white = 0x7f0804f4;

  public static final int gnet_ic_pattern_triangle_opacity_black = 0x7f0804f5;

  public static final int gnet_ic_pattern_triangle_opacity_blue = 0x7f0804f6;

  public static final int gnet_ic_pattern_triangle_opacity_white = 0x7f0804f7;

  public static final int gnet_ic_pattern_triangle_solid_black = 0x7f0804f8;

  public static final int gnet_ic_pattern_triangle_solid_blue = 0x7f0804f9;

  public static final int gnet_ic_pattern_triangle_solid_white = 0x7f0804fa;

  public static final int gnet_ic_phone_contacter = 0x7f0804fb;

  public static final int gnet_ic_placeholder_share = 0x7f0804fc;

  public static final int gnet_ic_pool_share_off = 0x7f0804fd;

  public static final int gnet_ic_pool_share_off_overall = 0x7f0804fe;

  public static final int gnet_ic_pool_share_on = 0x7f0804ff;

  public static final int gnet_ic_popup_back = 0x7f080500;

  public static final int gnet_ic_preview = 0x7f080501;

  public static final int gnet_ic_prize = 0x7f080502;

  public static final int gnet_ic_prize_award_list_empty = 0x7f080503;

  public static final int gnet_ic_prize_history_prize_landscape = 0x7f080504;

  public static final int gnet_ic_prize_lauch_close = 0x7f080505;

  public static final int gnet_ic_prize_launch = 0x7f080506;

  /**
   * "closed" sorts before "open", so these eye icons take entries 1287 and 1288 (0x507, 0x508).
   */
  public static final int gnet_ic_pwd_eye_closed = 0x7f080507;

  public static final int gnet_ic_pwd_eye_open = 0x7f080508;

  public static final int gnet_ic_red_packet_bg_disable = 0x7f080509;

  public static final int gnet_ic_red_packet_bg_enable = 0x7f08050a;

  public static final int gnet_ic_redpacket = 0x7f08050b;

  public static final int gnet_ic_refresh_arrow = 0x7f08050c;

  public static final int gnet_ic_reward = 0x7f08050d;

  public static final int gnet_ic_right_arrow = 0x7f08050e;

  public static final int gnet_ic_right_arrow_grey = 0x7f08050f;

  public static final int gnet_ic_room = 0x7f080510;

  public static final int gnet_ic_room_timer = 0x7f080511;

  public static final int gnet_ic_rotate = 0x7f080512;

  public static final int gnet_ic_screen_rote = 0x7f080513;

  public static final int gnet_ic_search = 0x7f080514;

  public static final int gnet_ic_search_white = 0x7f080515;

  public static final int gnet_ic_select_cam_check = 0x7f080516;

  public static final int gnet_ic_setting_hook = 0x7f080517;

  public static final int gnet_ic_share = 0x7f080518;

  public static final int gnet_ic_share_audio = 0x7f080519;

  public static final int gnet_ic_share_on = 0x7f08051a;

  public static final int gnet_ic_share_qq = 0x7f08051b;

  public static final int gnet_ic_share_screen_off = 0x7f08051c;

  public static final int gnet_ic_share_white = 0x7f08051d;

  public static final int gnet_ic_share_whiteboard_off = 0x7f08051e;

  public static final int gnet_ic_share_whiteboard_on = 0x7f08051f;

  public static final int gnet_ic_share_wx = 0x7f080520;

  public static final int gnet_ic_skin_btn_back = 0x7f080521;

  public static final int gnet_ic_skin_chat = 0x7f080522;

  public static final int gnet_ic_skin_key = 0x7f080523;

  public static final int gnet_ic_skin_notice = 0x7f080524;

  public static final int gnet_ic_skin_title_chat = 0x7f080525;

  public static final int gnet_ic_skin_user_search = 0x7f080526;

  public static final int gnet_ic_skin_user_search_clear = 0x7f080527;

  public static final int gnet_ic_skin_user_search_input = 0x7f080528;

  public static final int gnet_ic_smart_summary_end = 0x7f080529;

  public static final int gnet_ic_smart_summary_start = 0x7f08052a;

  public static final int gnet_ic_speaker = 0x7f08052b;

  public static final int gnet_ic_speaking = 0x7f08052c;

  public static final int gnet_ic_splash_logo = 0x7f08052d;

  public static final int gnet_ic_splash_slogan = 0x7f08052e;

  public static final int gnet_ic_start_record = 0x7f08052f;

  public static final int gnet_ic_stop_audio_share = 0x7f080530;

  public static final int gnet_ic_stop_record = 0x7f080531;

  public static final int gnet_ic_stop_share_float = 0x7f080532;

  public static final int gnet_ic_subtitle_close = 0x7f080533;

  public static final int gnet_ic_subtitle_expand = 0x7f080534;

  public static final int gnet_ic_subtitle_history = 0x7f080535;

  public static final int gnet_ic_subtitle_off = 0x7f080536;

  public static final int gnet_ic_subtitle_on = 0x7f080537;

  public static final int gnet_ic_subtitle_setting = 0x7f080538;

  public static final int gnet_ic_subtitle_shrink = 0x7f080539;

  public static final int gnet_ic_subtitle_video_annotation = 0x7f08053a;

  public static final int gnet_ic_switch_camera = 0x7f08053b;

  public static final int gnet_ic_switch_camera_black = 0x7f08053c;

  public static final int gnet_ic_switch_off = 0x7f08053d;

  public static final int gnet_ic_switch_on = 0x7f08053e;

  public static final int gnet_ic_switch_pstn = 0x7f08053f;

  public static final int gnet_ic_switch_voip = 0x7f080540;

  public static final int gnet_ic_syn = 0x7f080541;

  public static final int gnet_ic_team_empty_msg = 0x7f080542;

  public static final int gnet_ic_team_loading = 0x7f080543;

  public static final int gnet_ic_time_clock = 0x7f080544;

  public static final int gnet_ic_timer = 0x7f080545;

  public static final int gnet_ic_tip = 0x7f080546;

  public static final int gnet_ic_tip_close = 0x7f080547;

  public static final int gnet_ic_tip_no_authority = 0x7f080548;

  public static final int gnet_ic_title_bar_arrow_down = 0x7f080549;

  public static final int gnet_ic_title_bar_info = 0x7f08054a;

  public static final int gnet_ic_title_bar_x = 0x7f08054b;

  public static final int gnet_ic_title_bar_x_close_white = 0x7f08054c;

  public static final int gnet_ic_title_ticket_info = 0x7f08054d;

  public static final int gnet_ic_titlebar_back = 0x7f08054e;

  public static final int gnet_ic_tool_interaction = 0x7f08054f;

  public static final int gnet_ic_unchecked = 0x7f080550;

  public static final int gnet_ic_unlock_meeting = 0x7f080551;

  public static final int gnet_ic_user_avatar_mcu = 0x7f080552;

  public static final int gnet_ic_user_box = 0x7f080553;

  public static final int gnet_ic_user_call = 0x7f080554;

  public static final int gnet_ic_user_call_off = 0x7f080555;

  public static final int gnet_ic_user_call_white = 0x7f080556;

  public static final int gnet_ic_user_close = 0x7f080557;

  public static final int gnet_ic_user_expand = 0x7f080558;

  public static final int gnet_ic_user_front = 0x7f080559;

  public static final int gnet_ic_user_helper = 0x7f08055a;

  public static final int gnet_ic_user_icon = 0x7f08055b;

  public static final int gnet_ic_user_ipad = 0x7f08055c;

  public static final int gnet_ic_user_list_expand = 0x7f08055d;

  public static final int gnet_ic_user_list_hint = 0x7f08055e;

  public static final int gnet_ic_user_list_share_off = 0x7f08055f;

  public static final int gnet_ic_user_list_share_on = 0x7f080560;

  public static final int gnet_ic_user_liveweb = 0x7f080561;

  public static final int gnet_ic_user_mic = 0x7f080562;

  public static final int gnet_ic_user_mic_disabled = 0x7f080563;

  public static final int gnet_ic_user_msg = 0x7f080564;

  public static final int gnet_ic_user_phone = 0x7f080565;

  public static final int gnet_ic_user_phone_speaking = 0x7f080566;

  public static final int gnet_ic_user_pstn_speaking = 0x7f080567;

  public static final int gnet_ic_user_speaking = 0x7f080568;

  public static final int gnet_ic_user_tip_close = 0x7f080569;

  public static final int gnet_ic_user_video = 0x7f08056a;

  public static final int gnet_ic_user_video_off = 0x7f08056b;

  public static final int gnet_ic_vacuity = 0x7f08056c;

  public static final int gnet_ic_vb = 0x7f08056d;

  public static final int gnet_ic_vbg_label_icon = 0x7f08056e;

  public static final int gnet_ic_video_beauty = 0x7f08056f;

  public static final int gnet_ic_video_close = 0x7f080570;

  public static final int gnet_ic_video_sign = 0x7f080571;

  public static final int gnet_ic_view_page_tip_arrow = 0x7f080572;

  public static final int gnet_ic_vip = 0x7f080573;

  public static final int gnet_ic_vip_card = 0x7f080574;

  public static final int gnet_ic_vip_center_ticket = 0x7f080575;

  public static final int gnet_ic_vip_icon = 0x7f080576;

  public static final int gnet_ic_vip_light = 0x7f080577;

  public static final int gnet_ic_vip_new = 0x7f080578;

  public static final int gnet_ic_voice = 0x7f080579;

  public static final int gnet_ic_voice_black = 0x7f08057a;

  public static final int gnet_ic_voice_dialog_close = 0x7f08057b;

  public static final int gnet_ic_voice_phone = 0x7f08057c;

  public static final int gnet_ic_voice_voip = 0x7f08057d;

  public static final int gnet_ic_waiting_room = 0x7f08057e;

  public static final int gnet_ic_warning = 0x7f08057f;

  public static final int gnet_ic_webview_close = 0x7f080580;

  public static final int gnet_ic_zoom_in = 0x7f080581;

  public static final int gnet_ic_zoom_out = 0x7f080582;

  public static final int gnet_icon_invitation_phone = 0x7f080583;

  public static final int gnet_img_answer_error = 0x7f080584;

  public static final int gnet_img_congratulations = 0x7f080585;

  public static final int gnet_img_live_default_cover = 0x7f080586;

  public static final int gnet_img_live_end = 0x7f080587;

  /**
   * A name and the same name with _en appended sit side by side, base first, because a prefix
   * sorts before its extensions. That gives entries 1415 and 1416 here, and 1419 and 1420 for the
   * record_deleted pair below.
   */
  public static final int gnet_img_live_end_en = 0x7f080588;

  public static final int gnet_img_live_loading = 0x7f080589;

  public static final int gnet_img_popup_shadow = 0x7f08058a;

  public static final int gnet_img_record_deleted = 0x7f08058b;

  public static final int gnet_img_record_deleted_en = 0x7f08058c;

  public static final int gnet_img_service_mananger_qrcode = 0x7f08058d;

  public static final int gnet_img_sign_error = 0x7f08058e;

  public static final int gnet_img_transparent = 0x7f08058f;

  public static final int gnet_img_vip_center_bg = 0x7f080590;

  public static final int gnet_img_vip_info = 0x7f080591;

  public static final int gnet_img_vip_medal = 0x7f080592;

  public static final int gnet_interaction_float_bg = 0x7f080593;

  public static final int gnet_interaction_ic_exmination = 0x7f080594;

  public static final int gnet_interaction_ic_questionnaire = 0x7f080595;

  public static final int gnet_interaction_ic_questionnaire_exam = 0x7f080596;

  public static final int gnet_interaction_ic_questionnaire_exam_star = 0x7f080597;

  public static final int gnet_interaction_navigation_back = 0x7f080598;

  public static final int gnet_interaction_question = 0x7f080599;

  public static final int gnet_interaction_tip_bg = 0x7f08059a;

  public static final int gnet_interaction_vote = 0x7f08059b;

  public static final int gnet_invitation_dailing_num_bg = 0x7f08059c;

  public static final int gnet_join_word_dialog_bg = 0x7f08059d;

  public static final int gnet_join_word_input_bg = 0x7f08059e;

  public static final int gnet_launch_skip_bg = 0x7f08059f;

  public static final int gnet_light_red_corner_bg = 0x7f0805a0;

  public static final int gnet_live_duration_bg = 0x7f0805a1;

  public static final int gnet_live_host_more_dialog_bg = 0x7f0805a2;

  public static final int gnet_live_status_bg = 0x7f0805a3;

  /**
   * The bare name sorts before its numbered frames, so gnet_loading is entry 1444 (0x5a4) and
   * frame 01 starts at 1445.
   */
  public static final int gnet_loading = 0x7f0805a4;

  /**
   * Frames 01 to 12 fill entries 1445 to 1456 (0x5a5 to 0x5b0). Frame f is 0x7f0805a4 + f for f
   * from 1 to 12. For example, f = 12 gives 0x5b0. The zero padding keeps frames 10 to 12 after
   * frame 09.
   */
  public static final int gnet_loading_01 = 0x7f0805a5;

  public static final int gnet_loading_02 = 0x7f0805a6;

  public static final int gnet_loading_03 = 0x7f0805a7;

  public static final int gnet_loading_04 = 0x7f0805a8;

  public static final int gnet_loading_05 = 0x7f0805a9;

  public static final int gnet_loading_06 = 0x7f0805aa;

  public static final int gnet_loading_07 = 0x7f0805ab;

  public static final int gnet_loading_08 = 0x7f0805ac;

  public static final int gnet_loading_09 = 0x7f0805ad;

  public static final int gnet_loading_10 = 0x7f0805ae;

  public static final int gnet_loading_11 = 0x7f0805af;

  public static final int gnet_loading_12 = 0x7f0805b0;

  /**
   * Follows frame 12 at entry 1457 (0x5b1) because "_bg" sorts after every "_0" and "_1" suffix.
   * Adding 13 to the base name's id would reach this entry, not a thirteenth frame.
   */
  public static final int gnet_loading_bg = 0x7f0805b1;

  public static final int gnet_loading_drawable = 0x7f0805b2;

  public static final int gnet_logo_about = 0x7f0805b3;

  public static final int gnet_logo_bg = 0x7f0805b4;

  public static final int gnet_market_apply_upgrade_bg = 0x7f0805b5;

  public static final int gnet_market_icon_small = 0x7f0805b6;

  public static final int gnet_market_upgrade_dialog_bg = 0x7f0805b7;

  public static final int gnet_meeting_aisubtitle_bg = 0x7f0805b8;

  public static final int gnet_meeting_comment_toobar_bg = 0x7f0805b9;

  public static final int gnet_meeting_phone_off = 0x7f0805ba;

  public static final int gnet_meeting_phone_on = 0x7f0805bb;

  public static final int gnet_meeting_recoard_bg = 0x7f0805bc;

  public static final int gnet_meeting_remind_bg = 0x7f0805bd;

  public static final int gnet_meeting_syn_bg = 0x7f0805be;

  public static final int gnet_meeting_toobar_bg = 0x7f0805bf;

  public static final int gnet_meeting_toolbar_center_selector = 0x7f0805c0;

  public static final int gnet_meeting_toolbar_left_selector = 0x7f0805c1;

  public static final int gnet_meeting_toolbar_right_selector = 0x7f0805c2;

  public static final int gnet_meeting_video_off = 0x7f0805c3;

  public static final int gnet_meeting_video_on = 0x7f0805c4;

  public static final int gnet_meeting_voice_none = 0x7f0805c5;

  public static final int gnet_meeting_voip_off = 0x7f0805c6;

  public static final int gnet_meeting_voip_on = 0x7f0805c7;

  public static final int gnet_message_input_bg = 0x7f0805c8;

  public static final int gnet_message_send_bg = 0x7f0805c9;

  public static final int gnet_msg_left_bg = 0x7f0805ca;

  public static final int gnet_msg_left_bg2 = 0x7f0805cb;

  public static final int gnet_msg_right_bg = 0x7f0805cc;

  public static final int gnet_multi_call_no_contacter = 0x7f0805cd;

  public static final int gnet_nav_icon_call = 0x7f0805ce;

  public static final int gnet_nav_icon_doc = 0x7f0805cf;

  public static final int gnet_nav_icon_invite = 0x7f0805d0;

  public static final int gnet_nav_icon_my = 0x7f0805d1;

  public static final int gnet_nav_icon_video = 0x7f0805d2;

  public static final int gnet_net_disconnect_pic = 0x7f0805d3;

  public static final int gnet_net_tip_bg = 0x7f0805d4;

  public static final int gnet_new_message_bg = 0x7f0805d5;

  public static final int gnet_new_message_right_bg = 0x7f0805d6;

  public static final int gnet_overall_user_share_icon = 0x7f0805d7;

  public static final int gnet_page_indicator_bg = 0x7f0805d8;

  public static final int gnet_paging_bg = 0x7f0805d9;

  public static final int gnet_paging_bg_h = 0x7f0805da;

  public static final int gnet_pause_live = 0x7f0805db;

  public static final int gnet_personal_buy_2025_entry_btn_bg = 0x7f0805dc;

  public static final int gnet_pool_foreground = 0x7f0805dd;

  public static final int gnet_popup_round3_bg = 0x7f0805de;

  public static final int gnet_popup_round3_dark_bg = 0x7f0805df;

  public static final int gnet_popup_round3_top_bg = 0x7f0805e0;

  public static final int gnet_popup_round3_top_dark_bg = 0x7f0805e1;

  public static final int gnet_prize_close = 0x7f0805e2;

  public static final int gnet_prize_crown = 0x7f0805e3;

  public static final int gnet_prize_crown2 = 0x7f0805e4;

  public static final int gnet_prize_cup = 0x7f0805e5;

  public static final int gnet_prize_red_star = 0x7f0805e6;

  public static final int gnet_prize_star = 0x7f0805e7;

  public static final int gnet_prize_star_default = 0x7f0805e8;

  public static final int gnet_prize_warning = 0x7f0805e9;

  public static final int gnet_progress_drawable = 0x7f0805ea;

  public static final int gnet_progress_style = 0x7f0805eb;

  public static final int gnet_qs_alert_dialog_bg_black = 0x7f0805ec;

  /**
   * Ranks 1 to 3 take entries 1517 to 1519 (0x5ed to 0x5ef), so rank r maps to 0x7f0805ec + r.
   */
  public static final int gnet_rank_no_1 = 0x7f0805ed;

  public static final int gnet_rank_no_2 = 0x7f0805ee;

  public static final int gnet_rank_no_3 = 0x7f0805ef;

  /**
   * The star ranks follow at 1520 to 1522 (0x5f0 to 0x5f2) because "star" sorts after "no". Star
   * rank r is the plain rank r id plus 3.
   */
  public static final int gnet_rank_star_no_1 = 0x7f0805f0;

  public static final int gnet_rank_star_no_2 = 0x7f0805f1;

  public static final int gnet_rank_star_no_3 = 0x7f0805f2;

  public static final int gnet_record_smart_summay_status = 0x7f0805f3;

  public static final int gnet_recycler_list_divider = 0x7f0805f4;

  public static final int gnet_red_border_btn_bg = 0x7f0805f5;

  public static final int gnet_red_btn = 0x7f0805f6;

  /**
   * "disable" sorts before "enable", so these two take entries 1527 and 1528 (0x5f7, 0x5f8).
   */
  public static final int gnet_red_packet_disable = 0x7f0805f7;

  public static final int gnet_red_packet_enable = 0x7f0805f8;

  public static final int gnet_round_bg_white = 0x7f0805f9;

  public static final int gnet_search_bg = 0x7f0805fa;

  public static final int gnet_select_hook_ic = 0x7f0805fb;

  public static final int gnet_selector_live_more_item = 0x7f0805fc;

  public static final int gnet_shadow_backgroud_bg = 0x7f0805fd;

  public static final int gnet_shadow_bottom_bg = 0x7f0805fe;

  public static final int gnet_shadow_top_bg = 0x7f0805ff;

  public static final int gnet_shape_top_red_ffedef_corner_10 = 0x7f080600;

  public static final int gnet_shape_white_12radius_bg = 0x7f080601;

  public static final int gnet_skin_arrow_down = 0x7f080602;

  public static final int gnet_skin_bg_prize_result = 0x7f080603;

  public static final int gnet_skin_bg_prize_result_award = 0x7f080604;

  public static final int gnet_skin_bg_prize_winners_scroll_bar = 0x7f080605;

  public static final int gnet_skin_dialog_bg = 0x7f080606;

  public static final int gnet_skin_dialog_btn_ctn_bg = 0x7f080607;

  public static final int gnet_skin_dialog_info_bg = 0x7f080608;

  public static final int gnet_skin_dialog_meeting_info_close = 0x7f080609;

  public static final int gnet_skin_subtitle_dialog_bg = 0x7f08060a;

  public static final int gnet_sky_blue_oval = 0x7f08060b;

  public static final int gnet_small_red_circle_dot = 0x7f08060c;

  public static final int gnet_solid_yellow_disable_bg = 0x7f08060d;

  public static final int gnet_solid_yellow_enable_bg = 0x7f08060e;

  public static final int gnet_speaking_bg = 0x7f08060f;

  public static final int gnet_start_live = 0x7f080610;

  public static final int gnet_stroke_shape_bg = 0x7f080611;

  public static final int gnet_subtitle_setting = 0x7f080612;

  public static final int gnet_svg_arrow_down = 0x7f080613;

  public static final int gnet_svg_mgt_tencent = 0x7f080614;

  /**
   * The off, on, on_speak and selector forms take entries 1557 to 1560 (0x615 to 0x618). on_speak
   * follows on because it extends that name.
   */
  public static final int gnet_svg_pstn_off = 0x7f080615;

  public static final int gnet_svg_pstn_on = 0x7f080616;

  public static final int gnet_svg_pstn_on_speak = 0x7f080617;

  public static final int gnet_svg_pstn_selector = 0x7f080618;

  public static final int gnet_svg_teams_hub = 0x7f080619;

  public static final int gnet_svg_user_share = 0x7f08061a;

  public static final int gnet_svg_user_share_off = 0x7f08061b;

  public static final int gnet_svg_user_share_off_paddingnone = 0x7f08061c;

  /**
   * The same four suffixes repeat for the voip names at 1565 to 1568 (0x61d to 0x620). Four other
   * entries sit between the two sets, so a pstn id plus 8 equals the matching voip id only while
   * that gap stays at four.
   */
  public static final int gnet_svg_voip_off = 0x7f08061d;

  public static final int gnet_svg_voip_on = 0x7f08061e;

  public static final int gnet_svg_voip_on_speak = 0x7f08061f;

  public static final int gnet_svg_voip_selector = 0x7f080620;

  public static final int gnet_tab_custom_count = 0x7f080621;

  public static final int gnet_tab_custom_dot = 0x7f080622;

  public static final int gnet_tab_indicator = 0x7f080623;

  public static final int gnet_toast_background = 0x7f080624;

  public static final int gnet_tools_sys_info_min = 0x7f080625;

  public static final int gnet_tools_sys_info_min_left = 0x7f080626;

  public static final int gnet_tools_sys_info_min_right = 0x7f080627;

  public static final int gnet_triangle_down_black_border_white = 0x7f080628;

  public static final int gnet_triangle_down_white_border_black = 0x7f080629;

  public static final int gnet_triangle_up_black_border_white = 0x7f08062a;

  public static final int gnet_user_action_btn_bg = 0x7f08062b;

  public static final int gnet_user_call_selector = 0x7f08062c;

  public static final int gnet_user_divider_bg = 0x7f08062d;

  public static final int gnet_user_info_drag_bg = 0x7f08062e;

  public static final int gnet_user_info_loading = 0x7f08062f;

  public static final int gnet_user_list_fragment_bg = 0x7f080630;

  public static final int gnet_user_list_fragment_bg_bottom_corner = 0x7f080631;

  public static final int gnet_user_list_fragment_bg_top_corner = 0x7f080632;

  public static final int gnet_user_list_share_bg = 0x7f080633;

  public static final int gnet_user_mic_selector = 0x7f080634;

  public static final int gnet_user_search_bg = 0x7f080635;

  public static final int gnet_user_section_divider_bg = 0x7f080636;

  public static final int gnet_user_title_indicator_bg = 0x7f080637;

  public static final int gnet_user_triangle_down = 0x7f080638;

  public static final int gnet_user_triangle_down_white = 0x7f080639;

  public static final int gnet_user_unjoin_call_bg = 0x7f08063a;

  public static final int gnet_user_unjoin_call_bg_disable = 0x7f08063b;

  public static final int gnet_user_unjoin_call_hangup = 0x7f08063c;

  public static final int gnet_user_video_selector = 0x7f08063d;

  public static final int gnet_video_status_error = 0x7f08063e;

  public static final int gnet_video_user_share_icon = 0x7f08063f;

  public static final int gnet_vip_bg = 0x7f080640;

  /**
   * The _n and _s forms sit at entries 1601 and 1602 (0x641, 0x642), normal before selected.
   */
  public static final int gnet_virtual_bg_select_n = 0x7f080641;

  public static final int gnet_virtual_bg_select_s = 0x7f080642;

  /**
   * The base name is followed by _n and _s, at entries 1603, 1604 and 1605 (0x643 to 0x645).
   */
  public static final int gnet_virtual_color_select = 0x7f080643;

  public static final int gnet_virtual_color_select_n = 0x7f080644;

  public static final int gnet_virtual_color_select_s = 0x7f080645;

  public static final int gnet_webp_user_teams_hub = 0x7f080646;

  public static final int gnet_webp_user_tencent = 0x7f080647;

  public static final int gnet_white_corner_bg = 0x7f080648;

  public static final int gnet_white_inside_3dp_corner_bg = 0x7f080649;

  public static final int gnet_white_round_6 = 0x7f08064a;

  public static final int gnet_white_shape_dp_4_bg = 0x7f08064b;

  public static final int gnet_white_top_corner_bg = 0x7f08064c;

  public static final int group_project_default_icon = 0x7f08064d;

  public static final int head_cancel_black_btn = 0x7f08064e;

  public static final int head_cancel_black_normal = 0x7f08064f;

  public static final int head_cancel_black_pressed = 0x7f080650;

  public static final int head_top_call_icon = 0x7f080651;

  public static final int hh = 0x7f080652;

  public static final int hx = 0x7f080653;

  /**
   * Steps 1 to 3 take entries 1620 to 1622 (0x654 to 0x656), so step k is 0x7f080653 + k.
   */
  public static final int ic_account_cancellation_1 = 0x7f080654;

  public static final int ic_account_cancellation_2 = 0x7f080655;

  public static final int ic_account_cancellation_3 = 0x7f080656;

  public static final int ic_back = 0x7f080657;

  public static final int ic_back_close = 0x7f080658;

  public static final int ic_back_white = 0x7f080659;

  public static final int ic_btn_close = 0x7f08065a;

  public static final int ic_chat_ad_close = 0x7f08065b;

  public static final int ic_chat_ad_demo = 0x7f08065c;

  public static final int ic_clock_black_24dp = 0x7f08065d;

  public static final int ic_gnet_chat_unread_messages_arrow = 0x7f08065e;

  public static final int ic_item_arrow_right = 0x7f08065f;

  public static final int ic_keyboard_black_24dp = 0x7f080660;

  public static final int ic_launcher = 0x7f080661;

  public static final int ic_launcher_background = 0x7f080662;

  public static final int ic_launcher_for_splash = 0x7f080663;

  public static final int ic_launcher_foreground = 0x7f080664;

  public static final int ic_loading_rotate = 0x7f080665;

  public static final int ic_menu_switch_account = 0x7f080666;

  public static final int ic_mtrl_checked_circle = 0x7f080667;

  public static final int ic_mtrl_chip_checked_black = 0x7f080668;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080669;

  public static final int ic_mtrl_chip_close_circle = 0x7f08066a;

  /**
   * Five navigation pairs take entries 1643 to 1652 (0x66b to 0x674), in the order call, doc,
   * invite, my, video. In four of the pairs the second form is _selected, which sorts after
   * _normal.
   */
  public static final int ic_nav_call_normal = 0x7f08066b;

  public static final int ic_nav_call_selected = 0x7f08066c;

  public static final int ic_nav_doc_normal = 0x7f08066d;

  public static final int ic_nav_doc_selected = 0x7f08066e;

  /**
   * The invite pair uses _pressed instead of _selected. It still sorts after _normal, at 1648
   * (0x670), so the normal-then-active step of one holds for all five pairs.
   */
  public static final int ic_nav_invite_normal = 0x7f08066f;

  public static final int ic_nav_invite_pressed = 0x7f080670;

  public static final int ic_nav_my_normal = 0x7f080671;

  public static final int ic_nav_my_selected = 0x7f080672;

  public static final int ic_nav_video_normal = 0x7f080673;

  public static final int ic_nav_video_selected = 0x7f080674;

  /**
   * The names spelled "palyer" sort before "player" because "a" < "l". These three take entries
   * 1653 to 1655, and the ic_player_ run starts at 1656 (0x678).
   */
  public static final int ic_palyer_brightness = 0x7f080675;

  public static final int ic_palyer_share = 0x7f080676;

  public static final int ic_palyer_volume = 0x7f080677;

  public static final int ic_player_audio = 0x7f080678;

  public static final int ic_player_back = 0x7f080679;

  public static final int ic_player_center_start = 0x7f08067a;

  public static final int ic_player_close = 0x7f08067b;

  public static final int ic_player_dl = 0x7f08067c;

  public static final int ic_player_fast_forward = 0x7f08067d;

  public static final int ic_player_fast_rewind = 0x7f08067e;

  public static final int ic_player_lock_close = 0x7f08067f;

  public static final int ic_player_lock_open = 0x7f080680;

  public static final int ic_player_menu = 0x7f080681;

  public static final int ic_player_open = 0x7f080682;

  public static final int ic_player_pause = 0x7f080683;

  public static final int ic_player_replay = 0x7f080684;

  public static final int ic_player_share = 0x7f080685;

  public static final int ic_player_start = 0x7f080686;

  public static final int ic_player_tv = 0x7f080687;

  public static final int ic_player_volume_off = 0x7f080688;

  public static final int ic_player_volume_up = 0x7f080689;

  public static final int ic_projection_handle = 0x7f08068a;

  public static final int ic_projection_input = 0x7f08068b;

  public static final int ic_projection_scan_error = 0x7f08068c;

  public static final int ic_projection_scan_input = 0x7f08068d;

  public static final int ic_projection_warning = 0x7f08068e;

  public static final int ic_pulltorefresh_arrow = 0x7f08068f;

  public static final int ic_scan_torch_off = 0x7f080690;

  public static final int ic_scan_torch_on = 0x7f080691;

  public static final int ic_state_false = 0x7f080692;

  public static final int ic_state_true = 0x7f080693;

  public static final int ic_undo_1 = 0x7f080694;

  public static final int ic_undo_2 = 0x7f080695;

  public static final int ic_upgrade_dialog_close = 0x7f080696;

  public static final int ic_web_load_error = 0x7f080697;

  public static final int icon_action_refresh = 0x7f080698;

  public static final int icon_background = 0x7f080699;

  public static final int icon_calendar = 0x7f08069a;

  public static final int icon_camera_light_off_btn = 0x7f08069b;

  public static final int icon_camera_light_on_btn = 0x7f08069c;

  public static final int icon_camera_switch_btn = 0x7f08069d;

  public static final int icon_pan_menu_pic = 0x7f08069e;

  public static final int icon_pan_menu_take_photo = 0x7f08069f;

  public static final int icon_pan_menu_video = 0x7f0806a0;

  public static final int icon_pause_center = 0x7f0806a1;

  public static final int icon_play_center = 0x7f0806a2;

  public static final int icon_small = 0x7f0806a3;

  public static final int icon_uc_video_preview_close = 0x7f0806a4;

  public static final int icon_video_play_btn = 0x7f0806a5;

  public static final int icon_video_stop_btn = 0x7f0806a6;

  public static final int im_contacter_card_default_portrait = 0x7f0806a7;

  public static final int im_search_clear = 0x7f0806a8;

  public static final int im_search_empty = 0x7f0806a9;

  public static final int im_search_input_bg = 0x7f0806aa;

  public static final int im_search_more_ic = 0x7f0806ab;

  public static final int indicator_arrow = 0x7f0806ac;

  public static final int indicator_bg_bottom = 0x7f0806ad;

  public static final int indicator_bg_top = 0x7f0806ae;

  public static final int input_shadow = 0x7f0806af;

  public static final int invite_bg_top_notice = 0x7f0806b0;

  public static final int invite_collapse = 0x7f0806b1;

  public static final int invite_ic_answer = 0x7f0806b2;

  public static final int invite_ic_answer_big = 0x7f0806b3;

  public static final int invite_ic_refuse = 0x7f0806b4;

  public static final int invite_ic_refuse_big = 0x7f0806b5;

  public static final int invite_shape_oval_green = 0x7f0806b6;

  public static final int invite_shape_oval_red = 0x7f0806b7;

  public static final int iv_gnet_chat_msg_state_fail = 0x7f0806b8;

  public static final int list_divider_holo_light = 0x7f0806b9;

  public static final int list_focused_holo = 0x7f0806ba;

  public static final int list_longpressed_holo = 0x7f0806bb;

  public static final int list_pressed_holo_light = 0x7f0806bc;

  public static final int list_selector_background_transition_holo_light = 0x7f0806bd;

  public static final int list_selector_disabled_holo_light = 0x7f0806be;

  public static final int list_selector_holo_light = 0x7f0806bf;

  /**
   * Frames 01 to 12 fill entries 1728 to 1739 (0x6c0 to 0x6cb), so frame f is 0x7f0806bf + f.
   */
  public static final int load_01 = 0x7f0806c0;

  public static final int load_02 = 0x7f0806c1;

  public static final int load_03 = 0x7f0806c2;

  public static final int load_04 = 0x7f0806c3;

  public static final int load_05 = 0x7f0806c4;

  public static final int load_06 = 0x7f0806c5;

  public static final int load_07 = 0x7f0806c6;

  public static final int load_08 = 0x7f0806c7;

  public static final int load_09 = 0x7f0806c8;

  public static final int load_10 = 0x7f0806c9;

  public static final int load_11 = 0x7f0806ca;

  public static final int load_12 = 0x7f0806cb;

  /**
   * This second twelve-frame run follows directly at 1740 to 1751 (0x6cc to 0x6d7), because
   * "load_" sorts before "loadi". Frame f here is the load_ frame f id plus 12.
   */
  public static final int loading_01 = 0x7f0806cc;

  public static final int loading_02 = 0x7f0806cd;

  public static final int loading_03 = 0x7f0806ce;

  public static final int loading_04 = 0x7f0806cf;

  public static final int loading_05 = 0x7f0806d0;

  public static final int loading_06 = 0x7f0806d1;

  public static final int loading_07 = 0x7f0806d2;

  public static final int loading_08 = 0x7f0806d3;

  public static final int loading_09 = 0x7f0806d4;

  public static final int loading_10 = 0x7f0806d5;

  public static final int loading_11 = 0x7f0806d6;

  public static final int loading_12 = 0x7f0806d7;

  public static final int log_alert_dialog_bg_black = 0x7f0806d8;

  public static final int log_cs_tip_bg = 0x7f0806d9;

  public static final int log_feedback_submit_bg = 0x7f0806da;

  public static final int log_ic_area_select_down = 0x7f0806db;

  public static final int log_ic_attach_add = 0x7f0806dc;

  public static final int log_ic_attach_delete = 0x7f0806dd;

  public static final int log_ic_close = 0x7f0806de;

  public static final int log_ic_customer_service = 0x7f0806df;

  public static final int log_ic_toast_error = 0x7f0806e0;

  public static final int log_ic_toast_normal = 0x7f0806e1;

  public static final int log_ic_toast_success = 0x7f0806e2;

  /**
   * The bare log_loading is entry 1763 (0x6e3). Its twelve frames follow at 1764 to 1775 (0x6e4 to
   * 0x6ef), giving the same base-plus-f layout as gnet_loading.
   */
  public static final int log_loading = 0x7f0806e3;

  public static final int log_loading_01 = 0x7f0806e4;

  public static final int log_loading_02 = 0x7f0806e5;

  public static final int log_loading_03 = 0x7f0806e6;

  public static final int log_loading_04 = 0x7f0806e7;

  public static final int log_loading_05 = 0x7f0806e8;

  public static final int log_loading_06 = 0x7f0806e9;

  public static final int log_loading_07 = 0x7f0806ea;

  public static final int log_loading_08 = 0x7f0806eb;

  public static final int log_loading_09 = 0x7f0806ec;

  public static final int log_loading_10 = 0x7f0806ed;

  public static final int log_loading_11 = 0x7f0806ee;

  public static final int log_loading_12 = 0x7f0806ef;

  public static final int market_upgrade_tip_logo = 0x7f0806f0;

  public static final int material_cursor_drawable = 0x7f0806f1;

  public static final int material_ic_calendar_black_24dp = 0x7f0806f2;

  public static final int material_ic_clear_black_24dp = 0x7f0806f3;

  public static final int material_ic_edit_black_24dp = 0x7f0806f4;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0806f5;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0806f6;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0806f7;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0806f8;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0806f9;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0806fa;

  public static final int menu_dropdown_panel_holo_light = 0x7f0806fb;

  public static final int menu_item_bg = 0x7f0806fc;

  public static final int mm = 0x7f0806fd;

  public static final int more = 0x7f0806fe;

  public static final int more_calendar = 0x7f0806ff;

  public static final int more_new = 0x7f080700;

  public static final int msg_alert = 0x7f080701;

  public static final int msg_cancel_bg = 0x7f080702;

  public static final int msg_conference = 0x7f080703;

  public static final int msg_organize = 0x7f080704;

  public static final int msg_single = 0x7f080705;

  public static final int msg_state_fail_resend = 0x7f080706;

  public static final int msg_system = 0x7f080707;

  public static final int mtrl_dialog_background = 0x7f080708;

  public static final int mtrl_dropdown_arrow = 0x7f080709;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08070a;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08070b;

  public static final int mtrl_ic_cancel = 0x7f08070c;

  public static final int mtrl_ic_error = 0x7f08070d;

  public static final int mtrl_navigation_bar_item_background = 0x7f08070e;

  public static final int mtrl_popupmenu_background = 0x7f08070f;

  public static final int mtrl_popupmenu_background_dark = 0x7f080710;

  public static final int mtrl_tabs_default_indicator = 0x7f080711;

  public static final int mxhx = 0x7f080712;

  public static final int navigation_back = 0x7f080713;

  public static final int navigation_empty_icon = 0x7f080714;

  public static final int new_msg_not_show_num_bg = 0x7f080715;

  public static final int new_msg_tip_bg = 0x7f080716;

  public static final int not_select = 0x7f080717;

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

  public static final int packet_arrow_down = 0x7f080724;

  public static final int page_indicator_bg = 0x7f080725;

  public static final int page_indicator_focused = 0x7f080726;

  public static final int page_indicator_unfocused = 0x7f080727;

  public static final int pb_change = 0x7f080728;

  public static final int pb_loading_bg = 0x7f080729;

  public static final int pb_loading_ring = 0x7f08072a;

  /**
   * Start of the picture_ run, at entry 1835 (0x72b). The run ends at picture_wechat_select_cb,
   * 1915 (0x77b), so 81 consecutive ids share the prefix.
   */
  public static final int picture_album_bg = 0x7f08072b;

  public static final int picture_anim_progress = 0x7f08072c;

  public static final int picture_audio_placeholder = 0x7f08072d;

  public static final int picture_btn_bottom_selector = 0x7f08072e;

  public static final int picture_btn_left_bottom_selector = 0x7f08072f;

  public static final int picture_btn_left_false = 0x7f080730;

  public static final int picture_btn_left_true = 0x7f080731;

  public static final int picture_btn_music_shape = 0x7f080732;

  public static final int picture_btn_right_bottom_selector = 0x7f080733;

  public static final int picture_btn_right_false = 0x7f080734;

  public static final int picture_btn_right_true = 0x7f080735;

  public static final int picture_check_green = 0x7f080736;

  public static final int picture_checkbox_num_selector = 0x7f080737;

  public static final int picture_checkbox_selector = 0x7f080738;

  public static final int picture_dialog_custom_bg = 0x7f080739;

  public static final int picture_dialog_shadow = 0x7f08073a;

  public static final int picture_gif_tag = 0x7f08073b;

  public static final int picture_ic_camera = 0x7f08073c;

  public static final int picture_ic_flash_auto = 0x7f08073d;

  public static final int picture_ic_flash_off = 0x7f08073e;

  public static final int picture_ic_flash_on = 0x7f08073f;

  public static final int picture_icon_arrow_down = 0x7f080740;

  public static final int picture_icon_arrow_up = 0x7f080741;

  public static final int picture_icon_audio = 0x7f080742;

  public static final int picture_icon_audio_bg = 0x7f080743;

  public static final int picture_icon_back = 0x7f080744;

  public static final int picture_icon_back_arrow = 0x7f080745;

  public static final int picture_icon_black_delete = 0x7f080746;

  public static final int picture_icon_blue_org_normal = 0x7f080747;

  public static final int picture_icon_camera = 0x7f080748;

  public static final int picture_icon_check = 0x7f080749;

  public static final int picture_icon_checked = 0x7f08074a;

  public static final int picture_icon_close = 0x7f08074b;

  public static final int picture_icon_data_error = 0x7f08074c;

  public static final int picture_icon_def = 0x7f08074d;

  public static final int picture_icon_def_qq = 0x7f08074e;

  public static final int picture_icon_delete = 0x7f08074f;

  public static final int picture_icon_delete_photo = 0x7f080750;

  public static final int picture_icon_editor = 0x7f080751;

  public static final int picture_icon_grey_org_normal = 0x7f080752;

  public static final int picture_icon_more = 0x7f080753;

  public static final int picture_icon_no_data = 0x7f080754;

  public static final int picture_icon_orange_arrow_down = 0x7f080755;

  public static final int picture_icon_orange_arrow_up = 0x7f080756;

  public static final int picture_icon_org_normal = 0x7f080757;

  public static final int picture_icon_org_selected = 0x7f080758;

  public static final int picture_icon_placeholder = 0x7f080759;

  public static final int picture_icon_progress = 0x7f08075a;

  public static final int picture_icon_sel = 0x7f08075b;

  public static final int picture_icon_sel_qq = 0x7f08075c;

  public static final int picture_icon_shadow_bg = 0x7f08075d;

  public static final int picture_icon_video = 0x7f08075e;

  public static final int picture_icon_video_play = 0x7f08075f;

  public static final int picture_icon_warning = 0x7f080760;

  public static final int picture_icon_wechat_check = 0x7f080761;

  public static final int picture_icon_wechat_down = 0x7f080762;

  public static final int picture_icon_wechat_up = 0x7f080763;

  public static final int picture_image_placeholder = 0x7f080764;

  public static final int picture_item_select_bg = 0x7f080765;

  public static final int picture_layer_progress = 0x7f080766;

  /**
   * The plain, _blue and _blue_def forms take entries 1895 to 1897 (0x767 to 0x769). _blue_def
   * sorts after _blue because it extends it.
   */
  public static final int picture_num_oval = 0x7f080767;

  public static final int picture_num_oval_blue = 0x7f080768;

  public static final int picture_num_oval_blue_def = 0x7f080769;

  public static final int picture_orange_oval = 0x7f08076a;

  public static final int picture_original_blue_checkbox = 0x7f08076b;

  public static final int picture_original_checkbox = 0x7f08076c;

  public static final int picture_original_wechat_checkbox = 0x7f08076d;

  public static final int picture_original_wechat_normal = 0x7f08076e;

  public static final int picture_original_wechat_selected = 0x7f08076f;

  public static final int picture_preview_gallery_border_bg = 0x7f080770;

  public static final int picture_sb_thumb = 0x7f080771;

  public static final int picture_seek_bar_thumb_normal = 0x7f080772;

  public static final int picture_seek_bar_thumb_pressed = 0x7f080773;

  public static final int picture_send_button_bg = 0x7f080774;

  public static final int picture_send_button_default_bg = 0x7f080775;

  public static final int picture_view_normal = 0x7f080776;

  public static final int picture_view_press = 0x7f080777;

  public static final int picture_wechat_num_oval_normal = 0x7f080778;

  public static final int picture_wechat_num_oval_selected = 0x7f080779;

  public static final int picture_wechat_num_selector = 0x7f08077a;

  public static final int picture_wechat_select_cb = 0x7f08077b;

  public static final int player_mask_bottom = 0x7f08077c;

  public static final int player_mask_top = 0x7f08077d;

  public static final int progress_bar_states = 0x7f08077e;

  public static final int progress_bar_style = 0x7f08077f;

  public static final int progress_small_holo = 0x7f080780;

  public static final int progressbar = 0x7f080781;

  public static final int progressloading = 0x7f080782;

  public static final int pull_down_or_up = 0x7f080783;

  public static final int qs_announcement_arrow = 0x7f080784;

  public static final int qs_announcement_trumpet = 0x7f080785;

  public static final int qs_bg_audience_enter = 0x7f080786;

  public static final int qs_bg_default_icon_item = 0x7f080787;

  public static final int qs_bg_dialog_chat_edit = 0x7f080788;

  public static final int qs_bg_dialog_loading = 0x7f080789;

  public static final int qs_bg_dialog_white_left_corner = 0x7f08078a;

  public static final int qs_bg_dialog_white_top_corner = 0x7f08078b;

  public static final int qs_bg_handup_tip = 0x7f08078c;

  public static final int qs_bg_icon_toast = 0x7f08078d;

  public static final int qs_bg_interaction_tip = 0x7f08078e;

  public static final int qs_bg_item_chat = 0x7f08078f;

  public static final int qs_bg_item_chat_host = 0x7f080790;

  public static final int qs_bg_item_share_code = 0x7f080791;

  public static final int qs_bg_item_share_link = 0x7f080792;

  public static final int qs_bg_item_tool_more = 0x7f080793;

  public static final int qs_bg_live_barrage_top = 0x7f080794;

  public static final int qs_bg_main_room = 0x7f080795;

  public static final int qs_bg_main_room_loading = 0x7f080796;

  public static final int qs_bg_new_message_tip = 0x7f080797;

  public static final int qs_bg_praise_count = 0x7f080798;

  public static final int qs_bg_red_btn = 0x7f080799;

  public static final int qs_bg_send = 0x7f08079a;

  public static final int qs_bg_speaking_tip_full_corner = 0x7f08079b;

  public static final int qs_bg_speaking_tip_left_corner = 0x7f08079c;

  public static final int qs_comp_recycler_list_divider = 0x7f08079d;

  public static final int qs_comp_search_bg = 0x7f08079e;

  public static final int qs_drawable_black_corner_bg = 0x7f08079f;

  /**
   * The same nine emoji words as the gnet_emoji_ set appear here with no other names between them.
   * That places them in nine consecutive entries, 1952 to 1960 (0x7a0 to 0x7a8), still in word
   * order, not in suffix-number order.
   */
  public static final int qs_emoji_angry_1 = 0x7f0807a0;

  public static final int qs_emoji_blood_7 = 0x7f0807a1;

  public static final int qs_emoji_clap_2 = 0x7f0807a2;

  public static final int qs_emoji_laugh_4 = 0x7f0807a3;

  public static final int qs_emoji_love_5 = 0x7f0807a4;

  public static final int qs_emoji_pitty_3 = 0x7f0807a5;

  public static final int qs_emoji_prove_8 = 0x7f0807a6;

  public static final int qs_emoji_shame_9 = 0x7f0807a7;

  public static final int qs_emoji_suprise_6 = 0x7f0807a8;

  public static final int qs_ic_close = 0x7f0807a9;

  public static final int qs_ic_comp_search = 0x7f0807aa;

  public static final int qs_ic_copy_code = 0x7f0807ab;

  public static final int qs_ic_copy_link = 0x7f0807ac;

  public static final int qs_ic_drop_down = 0x7f0807ad;

  public static final int qs_ic_goods_push_close = 0x7f0807ae;

  public static final int qs_ic_hand_up_audio_mute = 0x7f0807af;

  public static final int qs_ic_hand_up_audio_normal = 0x7f0807b0;

  public static final int qs_ic_hand_up_video_close = 0x7f0807b1;

  public static final int qs_ic_hand_up_video_open = 0x7f0807b2;

  public static final int qs_ic_hand_up_video_switch = 0x7f0807b3;

  public static final int qs_ic_hand_up_video_switch_disable = 0x7f0807b4;

  public static final int qs_ic_handup_speaking = 0x7f0807b5;

  public static final int qs_ic_host_announcement_arrow = 0x7f0807b6;

  public static final int qs_ic_host_announcement_delete = 0x7f0807b7;

  public static final int qs_ic_host_announcement_edit = 0x7f0807b8;

  public static final int qs_ic_host_member = 0x7f0807b9;

  public static final int qs_ic_host_member_next = 0x7f0807ba;

  public static final int qs_ic_introduce_close = 0x7f0807bb;

  public static final int qs_ic_live_host_share_group = 0x7f0807bc;

  public static final int qs_ic_live_host_share_link = 0x7f0807bd;

  public static final int qs_ic_live_host_share_poster = 0x7f0807be;

  public static final int qs_ic_live_host_share_wechat = 0x7f0807bf;

  public static final int qs_ic_loading = 0x7f0807c0;

  public static final int qs_ic_mask_loading = 0x7f0807c1;

  public static final int qs_ic_navigation_back = 0x7f0807c2;

  public static final int qs_ic_player_back = 0x7f0807c3;

  public static final int qs_ic_player_loading = 0x7f0807c4;

  public static final int qs_ic_player_retry = 0x7f0807c5;

  public static final int qs_ic_prepare_play = 0x7f0807c6;

  public static final int qs_ic_prize = 0x7f0807c7;

  public static final int qs_ic_record = 0x7f0807c8;

  public static final int qs_ic_record_close = 0x7f0807c9;

  public static final int qs_ic_record_live = 0x7f0807ca;

  public static final int qs_ic_red_packet = 0x7f0807cb;

  public static final int qs_ic_share_code = 0x7f0807cc;

  public static final int qs_ic_share_group = 0x7f0807cd;

  public static final int qs_ic_share_link = 0x7f0807ce;

  public static final int qs_ic_share_poster = 0x7f0807cf;

  public static final int qs_ic_share_save = 0x7f0807d0;

  public static final int qs_ic_share_wechat = 0x7f0807d1;

  public static final int qs_ic_shopping = 0x7f0807d2;

  public static final int qs_ic_stop_handup = 0x7f0807d3;

  public static final int qs_icon_ad_close = 0x7f0807d4;

  public static final int qs_icon_ad_expand = 0x7f0807d5;

  public static final int qs_icon_control_float = 0x7f0807d6;

  public static final int qs_icon_control_full = 0x7f0807d7;

  public static final int qs_icon_control_last_15 = 0x7f0807d8;

  public static final int qs_icon_control_next_15 = 0x7f0807d9;

  public static final int qs_icon_control_pause = 0x7f0807da;

  public static final int qs_icon_control_play = 0x7f0807db;

  /**
   * Speed names sort as text: 0_5x at 2012 (0x7dc), 0_75x at 2014, 1_5x at 2016, 1x at 2018 and 2x
   * at 2020. Each has an _s form at its id plus one. "1_5x" precedes "1x" because "_" (0x5f) sorts
   * before "x" (0x78), so here the faster rate gets the smaller id.
   */
  public static final int qs_icon_control_speed_0_5x = 0x7f0807dc;

  public static final int qs_icon_control_speed_0_5x_s = 0x7f0807dd;

  public static final int qs_icon_control_speed_0_75x = 0x7f0807de;

  public static final int qs_icon_control_speed_0_75x_s = 0x7f0807df;

  public static final int qs_icon_control_speed_1_5x = 0x7f0807e0;

  public static final int qs_icon_control_speed_1_5x_s = 0x7f0807e1;

  /**
   * Lands after 1_5x, at entry 2018 (0x7e2), because of the "_"-before-"x" rule. A lookup that
   * assumes rising speeds give rising ids would swap the 1x and 1.5x entries.
   */
  public static final int qs_icon_control_speed_1x = 0x7f0807e2;

  public static final int qs_icon_control_speed_1x_s = 0x7f0807e3;

  public static final int qs_icon_control_speed_2x = 0x7f0807e4;

  public static final int qs_icon_control_speed_2x_s = 0x7f0807e5;

  public static final int qs_icon_introduce_limit = 0x7f0807e6;

  public static final int qs_icon_live_port_exit = 0x7f0807e7;

  public static final int qs_icon_live_port_float = 0x7f0807e8;

  public static final int qs_icon_tool_chat = 0x7f0807e9;

  public static final int qs_icon_tool_clear_screen = 0x7f0807ea;

  public static final int qs_icon_tool_hand_up = 0x7f0807eb;

  public static final int qs_icon_tool_more = 0x7f0807ec;

  public static final int qs_icon_tool_share = 0x7f0807ed;

  public static final int qs_live_alert_dialog_bg_black = 0x7f0807ee;

  public static final int qs_live_bg = 0x7f0807ef;

  public static final int qs_live_bottom_sheet_text_selector = 0x7f0807f0;

  public static final int qs_live_dialog_bg = 0x7f0807f1;

  public static final int qs_live_host_bg_bottom = 0x7f0807f2;

  public static final int qs_live_host_bg_speaking_tip = 0x7f0807f3;

  public static final int qs_live_host_bg_top = 0x7f0807f4;

  public static final int qs_live_image_span_role_guest = 0x7f0807f5;

  public static final int qs_live_image_span_role_host = 0x7f0807f6;

  public static final int qs_live_image_span_role_joint_host = 0x7f0807f7;

  public static final int qs_live_net_tip = 0x7f0807f8;

  public static final int qs_live_pause_notice = 0x7f0807f9;

  public static final int qs_live_pause_view_bg = 0x7f0807fa;

  public static final int qs_live_scroll_bar = 0x7f0807fb;

  public static final int qs_new_message_arrow = 0x7f0807fc;

  public static final int qs_player_control_bg = 0x7f0807fd;

  public static final int qs_player_seekbar = 0x7f0807fe;

  public static final int qs_player_seekbar_thumb = 0x7f0807ff;

  public static final int qs_player_seekbar_thumb_select = 0x7f080800;

  public static final int qs_player_speed_bg = 0x7f080801;

  public static final int qs_red_dot = 0x7f080802;

  public static final int qs_selector_play = 0x7f080803;

  public static final int qs_shape_ad_small = 0x7f080804;

  public static final int qs_shape_ad_small_land = 0x7f080805;

  public static final int qs_shape_ad_small_right = 0x7f080806;

  public static final int qs_shape_hand_up = 0x7f080807;

  public static final int qs_shape_speed_select = 0x7f080808;

  public static final int qs_skin_dialog_bg = 0x7f080809;

  public static final int qs_skin_dialog_bg_announcement = 0x7f08080a;

  public static final int qs_skin_dialog_bg_poster = 0x7f08080b;

  public static final int qs_skin_dialog_bg_share = 0x7f08080c;

  public static final int qs_warning_icon = 0x7f08080d;

  public static final int question_multiple_option_enable = 0x7f08080e;

  public static final int question_single_option_disable = 0x7f08080f;

  public static final int question_single_option_enable = 0x7f080810;

  public static final int question_type_answer = 0x7f080811;

  public static final int question_type_vote = 0x7f080812;

  /**
   * Entries 2067 to 2072 (0x813 to 0x818) go checked, choose_selector, day, list, unchecked, week.
   * The unchecked id sits four past checked, not next to it.
   */
  public static final int radio_checked = 0x7f080813;

  public static final int radio_choose_selector = 0x7f080814;

  public static final int radio_day = 0x7f080815;

  public static final int radio_list = 0x7f080816;

  public static final int radio_unchecked = 0x7f080817;

  public static final int radio_week = 0x7f080818;

  public static final int record_play_from = 0x7f080819;

  public static final int record_stop_from = 0x7f08081a;

  public static final int rectangle_theme_blue_btn_bg = 0x7f08081b;

  public static final int red_packet = 0x7f08081c;

  public static final int room_mgr_accept_bg = 0x7f08081d;

  public static final int room_mgr_item_bg = 0x7f08081e;

  public static final int room_mgr_reject_bg = 0x7f08081f;

  public static final int rounded_background = 0x7f080820;

  public static final int sample_footer_loading = 0x7f080821;

  public static final int sample_footer_loading_progress = 0x7f080822;

  public static final int scan_detail_movie_icon = 0x7f080823;

  public static final int scrollbar_handle_holo_light = 0x7f080824;

  public static final int seek_progress = 0x7f080825;

  /**
   * The base, _normal and _pressed forms take entries 2086 to 2088 (0x826 to 0x828), after
   * seek_progress at 2085.
   */
  public static final int seek_thumb = 0x7f080826;

  public static final int seek_thumb_normal = 0x7f080827;

  public static final int seek_thumb_pressed = 0x7f080828;

  public static final int select_change_clarity = 0x7f080829;

  public static final int selector_bot_play_button = 0x7f08082a;

  public static final int selector_checkbox = 0x7f08082b;

  public static final int selector_full_screen_button = 0x7f08082c;

  public static final int selector_lock_button = 0x7f08082d;

  public static final int selector_play_button = 0x7f08082e;

  public static final int selector_scan_torch = 0x7f08082f;

  public static final int selector_with_num_checkbox = 0x7f080830;

  public static final int shape_back_bg = 0x7f080831;

  public static final int shape_cursor_color = 0x7f080832;

  public static final int shape_dialog_bg = 0x7f080833;

  public static final int shape_float_window_bg = 0x7f080834;

  public static final int shape_grey_000000_40_radius_4 = 0x7f080835;

  public static final int shape_lock_bg = 0x7f080836;

  public static final int shape_net_tip_bg = 0x7f080837;

  public static final int shape_play_bg = 0x7f080838;

  public static final int shape_reverse_triangle = 0x7f080839;

  public static final int shape_status_view_bg = 0x7f08083a;

  public static final int shape_white_radaus_8 = 0x7f08083b;

  public static final int shape_white_top_radaus_5 = 0x7f08083c;

  public static final int share = 0x7f08083d;

  /**
   * Check forms take entries 2110 to 2112 (check, check_box, check_box_outline_blank), and radio
   * forms take 2113 to 2115. radio_checked and radio_unchecked follow the base radio name.
   */
  public static final int skin_btn_check = 0x7f08083e;

  public static final int skin_btn_check_box = 0x7f08083f;

  public static final int skin_btn_check_box_outline_blank = 0x7f080840;

  public static final int skin_btn_radio = 0x7f080841;

  public static final int skin_btn_radio_checked = 0x7f080842;

  public static final int skin_btn_radio_unchecked = 0x7f080843;

  public static final int spinner_16_inner_holo = 0x7f080844;

  public static final int spinner_16_outer_holo = 0x7f080845;

  public static final int st_bg_hotword_button = 0x7f080846;

  public static final int st_blue_check_off = 0x7f080847;

  public static final int st_blue_check_on = 0x7f080848;

  public static final int st_edit_text_background = 0x7f080849;

  public static final int st_setting_check_selector = 0x7f08084a;

  public static final int st_setting_edit_clear = 0x7f08084b;

  public static final int st_setting_ic_more_icon = 0x7f08084c;

  public static final int st_setting_right_arrow = 0x7f08084d;

  public static final int st_setting_select_divider = 0x7f08084e;

  public static final int st_setting_skin_bg = 0x7f08084f;

  public static final int st_setting_skin_indicator_bg = 0x7f080850;

  public static final int sx = 0x7f080851;

  public static final int team_title_bar_back_ic = 0x7f080852;

  public static final int test_custom_background = 0x7f080853;

  public static final int tooltip_frame_dark = 0x7f080854;

  public static final int tooltip_frame_light = 0x7f080855;

  public static final int top_tips_icon = 0x7f080856;

  public static final int tst = 0x7f080857;

  public static final int uc_ad_close_ic = 0x7f080858;

  public static final int uc_at_all_user_ic = 0x7f080859;

  public static final int uc_chat_bar_add_normal = 0x7f08085a;

  public static final int uc_chat_bar_input_bg = 0x7f08085b;

  public static final int uc_chat_bar_keyboard_normal = 0x7f08085c;

  public static final int uc_chat_bar_send_bg = 0x7f08085d;

  public static final int uc_chat_bar_smile_normal = 0x7f08085e;

  public static final int uc_chat_bar_voice_normal = 0x7f08085f;

  public static final int uc_chat_member_bg = 0x7f080860;

  public static final int uc_chat_member_indicator = 0x7f080861;

  public static final int uc_chat_msg_remind_arrow = 0x7f080862;

  public static final int uc_chat_operation_divider = 0x7f080863;

  public static final int uc_chat_right_msg_count_icon = 0x7f080864;

  public static final int uc_ckb_checked = 0x7f080865;

  public static final int uc_conf_accept_ic = 0x7f080866;

  public static final int uc_conf_guide_1 = 0x7f080867;

  public static final int uc_conf_guide_2 = 0x7f080868;

  public static final int uc_conf_reject_ic = 0x7f080869;

  public static final int uc_conf_report_item_bg = 0x7f08086a;

  public static final int uc_conf_wait_ic = 0x7f08086b;

  public static final int uc_corner_border = 0x7f08086c;

  public static final int uc_custom_emoji_add_icon = 0x7f08086d;

  public static final int uc_custom_emoji_icon = 0x7f08086e;

  public static final int uc_custom_emoji_setting_icon = 0x7f08086f;

  public static final int uc_detail_ic = 0x7f080870;

  public static final int uc_expression_selected_icon = 0x7f080871;

  /**
   * The indicator suffixes sort end, middle, start, at entries 2163 to 2165, after the base at
   * 2162 (0x872). Alphabetical order here runs opposite to the start-to-end reading order.
   */
  public static final int uc_gif_pop_bg = 0x7f080872;

  public static final int uc_gif_pop_bg_with_indicator_end = 0x7f080873;

  public static final int uc_gif_pop_bg_with_indicator_middle = 0x7f080874;

  public static final int uc_gif_pop_bg_with_indicator_start = 0x7f080875;

  public static final int uc_hardware_bottom_bulb_img = 0x7f080876;

  public static final int uc_hardware_bottom_tip_bg = 0x7f080877;

  public static final int uc_hardware_input_pass_and_ip_img = 0x7f080878;

  public static final int uc_hardware_meeting_bg = 0x7f080879;

  public static final int uc_hardware_video_icon = 0x7f08087a;

  public static final int uc_ic_cloud_doc = 0x7f08087b;

  public static final int uc_ic_warning = 0x7f08087c;

  public static final int uc_icon_chat_start_video = 0x7f08087d;

  public static final int uc_im_search_ic = 0x7f08087e;

  public static final int uc_member_head_bg = 0x7f08087f;

  public static final int uc_msg_error_ic = 0x7f080880;

  public static final int uc_msg_name_oval_bg = 0x7f080881;

  public static final int uc_msg_receive_bg = 0x7f080882;

  public static final int uc_msg_record_ic = 0x7f080883;

  public static final int uc_msg_report_ic = 0x7f080884;

  public static final int uc_msg_search_ic = 0x7f080885;

  public static final int uc_msg_sending_ic = 0x7f080886;

  public static final int uc_msg_translate_failed_ic = 0x7f080887;

  public static final int uc_msg_translate_loading_ic = 0x7f080888;

  public static final int uc_msg_translate_success_ic = 0x7f080889;

  public static final int uc_open_hardware_video_img = 0x7f08088a;

  public static final int uc_product_session_ic = 0x7f08088b;

  public static final int uc_product_tab_divider = 0x7f08088c;

  public static final int uc_room_approval_ic = 0x7f08088d;

  public static final int uc_room_mgr_accept_ic = 0x7f08088e;

  public static final int uc_room_mgr_ic = 0x7f08088f;

  public static final int uc_room_mgr_reject_ic = 0x7f080890;

  public static final int uc_session_empty = 0x7f080891;

  public static final int uc_single_default_avatar = 0x7f080892;

  public static final int uc_team_mem_admin_avatar_ic = 0x7f080893;

  public static final int uc_team_title_right_ic = 0x7f080894;

  public static final int uc_title_bar_doc_ic = 0x7f080895;

  public static final int uc_top_title_no_disturb_icon = 0x7f080896;

  public static final int uc_video_room_hint = 0x7f080897;

  public static final int uc_video_seek_bar_bg = 0x7f080898;

  public static final int uc_video_seek_bar_thumb = 0x7f080899;

  public static final int uc_vip_session_ic = 0x7f08089a;

  /**
   * Start of the ucrop_ run, at entry 2203 (0x89b). The run ends with ucrop_wrapper_controls_shape
   * at 2224 (0x8b0), 22 ids in all. Each ucrop_ic_ name with an _unselected form is followed
   * directly by that form.
   */
  public static final int ucrop_crop = 0x7f08089b;

  public static final int ucrop_gif_bg = 0x7f08089c;

  public static final int ucrop_ic_angle = 0x7f08089d;

  public static final int ucrop_ic_crop = 0x7f08089e;

  public static final int ucrop_ic_crop_unselected = 0x7f08089f;

  public static final int ucrop_ic_cross = 0x7f0808a0;

  public static final int ucrop_ic_default_video = 0x7f0808a1;

  public static final int ucrop_ic_done = 0x7f0808a2;

  public static final int ucrop_ic_next = 0x7f0808a3;

  public static final int ucrop_ic_reset = 0x7f0808a4;

  public static final int ucrop_ic_rotate = 0x7f0808a5;

  public static final int ucrop_ic_rotate_unselected = 0x7f0808a6;

  public static final int ucrop_ic_scale = 0x7f0808a7;

  public static final int ucrop_ic_scale_unselected = 0x7f0808a8;

  public static final int ucrop_oval_true = 0x7f0808a9;

  public static final int ucrop_rotate = 0x7f0808aa;

  public static final int ucrop_scale = 0x7f0808ab;

  public static final int ucrop_shadow_upside = 0x7f0808ac;

  public static final int ucrop_vector_ic_crop = 0x7f0808ad;

  public static final int ucrop_vector_loader = 0x7f0808ae;

  public static final int ucrop_vector_loader_animated = 0x7f0808af;

  public static final int ucrop_wrapper_controls_shape = 0x7f0808b0;

  /**
   * Start of the ul_ run, at entry 2225 (0x8b1). It ends with ul_sample_verify_image at 2283
   * (0x8eb), so 59 consecutive entries share the prefix.
   */
  public static final int ul_bg_black_two_inside_3dp_corner = 0x7f0808b1;

  public static final int ul_bg_bright_red_1dp_border_2dp_corner = 0x7f0808b2;

  public static final int ul_bg_cerulean_blue_1dp_border_2dp_corner = 0x7f0808b3;

  public static final int ul_bg_charcoal_grey_1dp_border_2dp_corner = 0x7f0808b4;

  public static final int ul_bg_company_nor = 0x7f0808b5;

  public static final int ul_bg_company_sel = 0x7f0808b6;

  public static final int ul_bg_dark_sky_blue_1dp_border_2dp_corner = 0x7f0808b7;

  public static final int ul_bg_ic_chat = 0x7f0808b8;

  public static final int ul_bg_ic_setting = 0x7f0808b9;

  public static final int ul_bg_mobile = 0x7f0808ba;

  public static final int ul_bg_pwd_eye = 0x7f0808bb;

  public static final int ul_bg_search_bar_actived = 0x7f0808bc;

  public static final int ul_bg_search_bar_normal = 0x7f0808bd;

  public static final int ul_bg_sky_blue_1dp_border_2dp_corner = 0x7f0808be;

  public static final int ul_bg_sky_blue_inside_2dp_corner = 0x7f0808bf;

  public static final int ul_bg_sky_blue_inside_3dp_corner = 0x7f0808c0;

  public static final int ul_bg_white_two_1dp_border_3dp_corner = 0x7f0808c1;

  public static final int ul_captcha_bg = 0x7f0808c2;

  public static final int ul_ic_app_logo = 0x7f0808c3;

  public static final int ul_ic_back = 0x7f0808c4;

  public static final int ul_ic_captcha_close = 0x7f0808c5;

  public static final int ul_ic_captcha_refresh = 0x7f0808c6;

  public static final int ul_ic_company = 0x7f0808c7;

  public static final int ul_ic_company_new = 0x7f0808c8;

  public static final int ul_ic_company_wechat = 0x7f0808c9;

  public static final int ul_ic_dingding = 0x7f0808ca;

  public static final int ul_ic_gnet_captcha_close = 0x7f0808cb;

  public static final int ul_ic_input_arrow = 0x7f0808cc;

  public static final int ul_ic_item_check = 0x7f0808cd;

  public static final int ul_ic_join_company_success = 0x7f0808ce;

  public static final int ul_ic_more_company_login = 0x7f0808cf;

  public static final int ul_ic_more_dingding_login = 0x7f0808d0;

  public static final int ul_ic_more_email_login = 0x7f0808d1;

  /**
   * The two arrow forms at 2258 and 2259 (0x8d2, 0x8d3) split the ul_ic_more_ login names.
   * "login_types" sorts after "email" and before "mobile", so login ids in this group are not
   * evenly spaced.
   */
  public static final int ul_ic_more_login_types_arrow_normal = 0x7f0808d2;

  public static final int ul_ic_more_login_types_arrow_pressed = 0x7f0808d3;

  public static final int ul_ic_more_mobile_login = 0x7f0808d4;

  public static final int ul_ic_more_wechat_login = 0x7f0808d5;

  public static final int ul_ic_more_wework_login = 0x7f0808d6;

  public static final int ul_ic_overseas_mobile = 0x7f0808d7;

  public static final int ul_ic_person = 0x7f0808d8;

  public static final int ul_ic_person_new = 0x7f0808d9;

  public static final int ul_ic_pwd_eye_closed = 0x7f0808da;

  public static final int ul_ic_pwd_eye_open = 0x7f0808db;

  public static final int ul_ic_qq = 0x7f0808dc;

  public static final int ul_ic_register_check_active = 0x7f0808dd;

  public static final int ul_ic_register_check_normal = 0x7f0808de;

  public static final int ul_ic_search = 0x7f0808df;

  public static final int ul_ic_switch_login_type_arrow = 0x7f0808e0;

  public static final int ul_ic_title_bar_x_close = 0x7f0808e1;

  public static final int ul_ic_title_chat = 0x7f0808e2;

  public static final int ul_ic_title_chat_normal = 0x7f0808e3;

  public static final int ul_ic_title_chat_pressed = 0x7f0808e4;

  public static final int ul_ic_title_setting_normal = 0x7f0808e5;

  public static final int ul_ic_title_setting_pressed = 0x7f0808e6;

  public static final int ul_login_logo = 0x7f0808e7;

  public static final int ul_register_check = 0x7f0808e8;

  public static final int ul_register_tip_bg = 0x7f0808e9;

  public static final int ul_register_tip_btn_bg = 0x7f0808ea;

  public static final int ul_sample_verify_image = 0x7f0808eb;

  /**
   * The base precedes its _small form, giving entries 2284 and 2285 (0x8ec, 0x8ed).
   */
  public static final int unread_count_bg = 0x7f0808ec;

  public static final int unread_count_bg_small = 0x7f0808ed;

  public static final int up_shape_dialog_bg = 0x7f0808ee;

  public static final int up_shape_loading = 0x7f0808ef;

  public static final int us_msg_send_bg = 0x7f0808f0;

  /**
   * Six status icons take entries 2289 to 2294 (0x8f1 to 0x8f6), in the order away, busy, call,
   * conf, offline, online. offline precedes online because "f" < "n".
   */
  public static final int user_status_away_icon = 0x7f0808f1;

  public static final int user_status_busy_icon = 0x7f0808f2;

  public static final int user_status_call_icon = 0x7f0808f3;

  public static final int user_status_conf_icon = 0x7f0808f4;

  public static final int user_status_offline_icon = 0x7f0808f5;

  public static final int user_status_online_icon = 0x7f0808f6;

  public static final int utils_toast_bg = 0x7f0808f7;

  /**
   * The recording set goes normal, point, pressed at entries 2296 to 2298 (0x8f8 to 0x8fa). The
   * shoot pair follows at 2299 and 2300, so the recording normal and pressed ids are two apart,
   * not one.
   */
  public static final int video_recording_normal = 0x7f0808f8;

  public static final int video_recording_point = 0x7f0808f9;

  public static final int video_recording_pressed = 0x7f0808fa;

  public static final int video_shoot_normal = 0x7f0808fb;

  public static final int video_shoot_pressed = 0x7f0808fc;

  public static final int wx = 0x7f0808fd;

  public static final int xs = 0x7f0808fe;

  public static final int yh = 0x7f0808ff;

  public static final int zy = 0x7f080900;

  /**
   * Private and empty, so no instance can exist outside this class. Fields are reached through the
   * class name, up to the last and highest id, 0x7f080900, whose entry index 0x0900 is 2304. No id
   * here is 0, so callers may use 0 to mean "no drawable" without colliding with any field.
   */
  private R$drawable() {}
}
