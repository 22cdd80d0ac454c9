/*
 * Declares a flat table of compile-time int constants, one per name, whose values all share the
 * upper half 0x7f0d and differ only in the low 16 bits. Read as Android resource ids, that upper
 * half is package byte 0x7f and type byte 0x0d, and the low half is the entry index, which here
 * runs from 0x0001 (1) to 0x03fb (1019). The class holds no state and no methods and cannot be
 * instantiated, so reading a field by name is the only way code uses it. Because each field is a
 * static final int with a constant initializer, javac copies the value into every class that reads
 * it, so changing a value here requires recompiling every user.
 */
package com.sellelor.onemeeting.proxy;

/**
 * Being final, with a private constructor below, the class can be neither subclassed nor
 * instantiated. The dollar sign is a legal Java identifier character, so the class is imported and
 * referenced under exactly this name. Reading any of these constants does not initialize the
 * class, because constant variables are inlined at their use sites.
 */
public final class R$layout {
  /**
   * Worked value: 0x7f0d0001 is 127·2^24 + 13·2^16 + 1 = 2,131,558,401. It is a positive int
   * because the top byte 0x7f is below 0x80; a top byte of 0x80 or more would set the sign bit and
   * the same pattern would print as a negative number. No constant in this class uses entry
   * 0x0000.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0001;

  /**
   * The abc_ constants take entries 0x0001 through 0x001c, 1 to 28, with no hole, so each is
   * exactly one more than the name above it. That pattern holds only inside such runs and cannot
   * be extended across the class.
   */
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

  /**
   * This is entry 0x001c (28), and the next constant jumps to 0x001f (31), so entries 29 and 30
   * have no name in this class. Code that loops from the first value to the last, or adds an
   * offset to a known id, will land on numbers with no constant here, so refer to each field by
   * name.
   */
  public static final int abc_tooltip = 0x7f0d001c;

  /**
   * The activity_ constants span 0x001f to 0x0038 (31 to 56) but are not consecutive. After 0x001f
   * the next is 0x0029, leaving nine entries unnamed, and smaller holes follow at 0x002f–0x0031,
   * 0x0033–0x0034 and 0x0036.
   */
  public static final int activity_account_upgrade = 0x7f0d001f;

  public static final int activity_endisable_service = 0x7f0d0029;

  public static final int activity_file_preview = 0x7f0d002a;

  public static final int activity_hub_user_list = 0x7f0d002b;

  public static final int activity_im_search = 0x7f0d002c;

  public static final int activity_live_test = 0x7f0d002d;

  /**
   * As a constant expression, this value can be a case label in a switch over an int. Two case
   * labels in one switch may not share a value, so such a switch compiles only while the ids it
   * lists stay distinct.
   */
  public static final int activity_main = 0x7f0d002e;

  /**
   * Entry 0x0032 (50) follows activity_main at 0x002e (46), so the three entries 0x002f, 0x0030
   * and 0x0031 carry no name.
   */
  public static final int activity_member_info = 0x7f0d0032;

  public static final int activity_product_msg = 0x7f0d0035;

  public static final int activity_transit = 0x7f0d0037;

  public static final int activity_video_preview = 0x7f0d0038;

  /**
   * The albums_ entries 0x003b–0x003d (59–61) are consecutive, and alert_message takes 0x003e (62)
   * right after them. Seven unnamed entries, 0x003f to 0x0045, then separate it from the bl_
   * block.
   */
  public static final int albums_media_item = 0x7f0d003b;

  public static final int albums_media_list = 0x7f0d003c;

  public static final int albums_media_preview = 0x7f0d003d;

  public static final int alert_message = 0x7f0d003e;

  /**
   * The bl_ constants fill 0x0046 to 0x0059 (70 to 89) without a hole, twenty consecutive values.
   * Their order follows the names in ASCII order, which is why bl_dialog_loading sits one above
   * bl_dialog_alert_with_action_list.
   */
  public static final int bl_dialog_alert = 0x7f0d0046;

  public static final int bl_dialog_alert_with_action_list = 0x7f0d0047;

  public static final int bl_dialog_loading = 0x7f0d0048;

  public static final int bl_layout_appbar = 0x7f0d0049;

  public static final int bl_layout_appbar_blue = 0x7f0d004a;

  public static final int bl_newguide_dialog = 0x7f0d004b;

  public static final int bl_popup_menu = 0x7f0d004c;

  public static final int bl_popup_menu_join = 0x7f0d004d;

  public static final int bl_popupwindow_menu = 0x7f0d004e;

  /**
   * Several constants end in title_bar but are distinct ints: this one is 0x004f,
   * gnet_layout_title_bar is 0x0267 and ul_widget_title_bar is 0x03f6. All are plain int, so
   * passing the wrong one compiles without complaint and only the value reveals the mix-up.
   */
  public static final int bl_title_bar = 0x7f0d004f;

  public static final int bl_webview_layout = 0x7f0d0050;

  public static final int bl_widget_dialog_confirm = 0x7f0d0051;

  public static final int bl_widget_dialog_loading = 0x7f0d0052;

  public static final int bl_widget_inputtext = 0x7f0d0053;

  public static final int bl_widget_items = 0x7f0d0054;

  public static final int bl_widget_items_dialog_item = 0x7f0d0055;

  public static final int bl_widget_menu_item = 0x7f0d0056;

  /**
   * bl_widget_search_bar (0x0057), ul_widget_search_bar (0x03f5) and ct_layout_menu_search_bar
   * (0x00c5) are separate values. Swapping one for another raises no type error, because nothing
   * here ties a constant to its prefix.
   */
  public static final int bl_widget_search_bar = 0x7f0d0057;

  public static final int bl_widget_show_pointer_window = 0x7f0d0058;

  public static final int bl_widget_toast = 0x7f0d0059;

  /**
   * The chat_ constants run without a hole from 0x005b to 0x0079, entries 91 to 121, which is 31
   * values. Entry 0x005a, between bl_widget_toast and this field, has no name.
   */
  public static final int chat_bottom_multichoose_menu = 0x7f0d005b;

  public static final int chat_conf_call_client_item = 0x7f0d005c;

  public static final int chat_conf_record_item = 0x7f0d005d;

  public static final int chat_conf_report_item = 0x7f0d005e;

  public static final int chat_custom_emoji_item = 0x7f0d005f;

  public static final int chat_dyemoji_item = 0x7f0d0060;

  public static final int chat_footer = 0x7f0d0061;

  public static final int chat_image_preview = 0x7f0d0062;

  public static final int chat_image_view = 0x7f0d0063;

  public static final int chat_left_area = 0x7f0d0064;

  public static final int chat_media_panel = 0x7f0d0065;

  public static final int chat_media_panel_item = 0x7f0d0066;

  public static final int chat_menu_item = 0x7f0d0067;

  public static final int chat_more_menu = 0x7f0d0068;

  public static final int chat_msg_menu_cancle_item = 0x7f0d0069;

  public static final int chat_msg_menu_dialog = 0x7f0d006a;

  public static final int chat_msg_menu_item = 0x7f0d006b;

  public static final int chat_operation_pop = 0x7f0d006c;

  public static final int chat_record_msg_view = 0x7f0d006d;

  public static final int chat_record_panel = 0x7f0d006e;

  public static final int chat_right_new_msg_count = 0x7f0d006f;

  public static final int chat_right_tips = 0x7f0d0070;

  public static final int chat_room = 0x7f0d0071;

  /**
   * chat_smiley_item is 0x0072 (114), while the similarly named gnet_chat_smiley_item is 0x0146
   * (326) and gnet_layout_chat_smiley is 0x01d6. Those three values never coincide, so each name
   * picks a different entry.
   */
  public static final int chat_smiley_item = 0x7f0d0072;

  public static final int chat_smiley_page = 0x7f0d0073;

  public static final int chat_smiley_panel = 0x7f0d0074;

  public static final int chat_team_translate_area = 0x7f0d0075;

  public static final int chat_translate_state_layout = 0x7f0d0076;

  public static final int chat_user_avatar_view = 0x7f0d0077;

  public static final int chat_video_preview = 0x7f0d0078;

  public static final int chat_video_view = 0x7f0d0079;

  /**
   * The common_ constants occupy 0x007c through 0x0086 (124 to 134), eleven consecutive entries.
   * The two entries before them, 0x007a and 0x007b, are unnamed.
   */
  public static final int common_alert_dialog = 0x7f0d007c;

  public static final int common_black_title_bar = 0x7f0d007d;

  /**
   * common_date_line is entry 0x007e (126), and gnet_common_date_line is 0x0148 (328). The names
   * differ only by the gnet_ prefix, so check the prefix when picking one.
   */
  public static final int common_date_line = 0x7f0d007e;

  public static final int common_earphone_bar = 0x7f0d007f;

  public static final int common_file_view = 0x7f0d0080;

  public static final int common_loading_progress = 0x7f0d0081;

  public static final int common_progress_dialog = 0x7f0d0082;

  public static final int common_prompt_bar = 0x7f0d0083;

  public static final int common_select_bar_item = 0x7f0d0084;

  public static final int common_webview = 0x7f0d0085;

  public static final int common_white_action_bar = 0x7f0d0086;

  /**
   * The value jumps from common_white_action_bar at 0x0086 (134) to 0x00a0 (160) here, leaving 25
   * entries without a name. The similarly named fragment_conf_msg_session_list is a different
   * value, 0x0105 (261).
   */
  public static final int conf_msg_session_list = 0x7f0d00a0;

  /**
   * Entry 0x00a8 (168) comes seven entries after conf_msg_session_list at 0x00a0, since 0x00a1
   * through 0x00a7 are unnamed. The ct_ block then starts at the very next entry.
   */
  public static final int conf_search_result_item = 0x7f0d00a8;

  /**
   * The ct_ constants take 0x00a9 through 0x00c9, entries 169 to 201, 33 values with no hole, each
   * one above the previous name.
   */
  public static final int ct_empty_search = 0x7f0d00a9;

  public static final int ct_item_contact = 0x7f0d00aa;

  public static final int ct_item_contact_pop_del = 0x7f0d00ab;

  public static final int ct_item_contact_search = 0x7f0d00ac;

  public static final int ct_item_contacter_common = 0x7f0d00ad;

  public static final int ct_item_contacter_search = 0x7f0d00ae;

  public static final int ct_item_number = 0x7f0d00af;

  public static final int ct_item_panel = 0x7f0d00b0;

  public static final int ct_item_phone_contacter = 0x7f0d00b1;

  public static final int ct_item_search_edit = 0x7f0d00b2;

  public static final int ct_item_search_name = 0x7f0d00b3;

  public static final int ct_item_search_parent = 0x7f0d00b4;

  public static final int ct_item_search_record_footer = 0x7f0d00b5;

  public static final int ct_item_tag = 0x7f0d00b6;

  public static final int ct_item_type = 0x7f0d00b7;

  public static final int ct_layout_act_contact = 0x7f0d00b8;

  public static final int ct_layout_act_contact_menu = 0x7f0d00b9;

  public static final int ct_layout_dialog_more = 0x7f0d00ba;

  public static final int ct_layout_dialog_number = 0x7f0d00bb;

  public static final int ct_layout_empty_contact = 0x7f0d00bc;

  public static final int ct_layout_frag_customer = 0x7f0d00bd;

  public static final int ct_layout_frag_enterprise = 0x7f0d00be;

  public static final int ct_layout_frag_info = 0x7f0d00bf;

  public static final int ct_layout_frag_major = 0x7f0d00c0;

  public static final int ct_layout_frag_menu = 0x7f0d00c1;

  public static final int ct_layout_frag_personal = 0x7f0d00c2;

  public static final int ct_layout_frag_search = 0x7f0d00c3;

  public static final int ct_layout_frag_search_result = 0x7f0d00c4;

  public static final int ct_layout_menu_search_bar = 0x7f0d00c5;

  public static final int ct_layout_menu_title_bar = 0x7f0d00c6;

  public static final int ct_layout_pop_opt = 0x7f0d00c7;

  public static final int ct_layout_search_widget = 0x7f0d00c8;

  /**
   * ct_layout_user_avatar is 0x00c9 (201), while gnet_layout_user_avatar is 0x026d (621) and
   * chat_user_avatar_view is 0x0077 (119). Each name maps to its own entry even though the names
   * overlap.
   */
  public static final int ct_layout_user_avatar = 0x7f0d00c9;

  /**
   * The custom_ constants continue directly after the ct_ block, from 0x00ca (202) to 0x00d9
   * (217), sixteen values in a row.
   */
  public static final int custom_dialog = 0x7f0d00ca;

  public static final int custom_toast_view = 0x7f0d00cb;

  public static final int custom_video_player_bottom = 0x7f0d00cc;

  public static final int custom_video_player_change_brightness = 0x7f0d00cd;

  public static final int custom_video_player_change_position = 0x7f0d00ce;

  public static final int custom_video_player_change_volume = 0x7f0d00cf;

  public static final int custom_video_player_completed = 0x7f0d00d0;

  public static final int custom_video_player_error = 0x7f0d00d1;

  public static final int custom_video_player_float = 0x7f0d00d2;

  public static final int custom_video_player_gesture = 0x7f0d00d3;

  public static final int custom_video_player_live = 0x7f0d00d4;

  public static final int custom_video_player_loading = 0x7f0d00d5;

  public static final int custom_video_player_once_live = 0x7f0d00d6;

  public static final int custom_video_player_prepare = 0x7f0d00d7;

  public static final int custom_video_player_standard = 0x7f0d00d8;

  public static final int custom_video_player_top = 0x7f0d00d9;

  /**
   * The design_ constants run from 0x00db to 0x00e9 (219 to 233), fifteen values. Only entry
   * 0x00da, between the custom_ and design_ blocks, is skipped.
   */
  public static final int design_bottom_navigation_item = 0x7f0d00db;

  public static final int design_bottom_sheet_dialog = 0x7f0d00dc;

  /**
   * design_layout_snackbar is 0x00dd (221) and its _include partner is 0x00de. The mtrl_ pair with
   * the same endings is 0x02d8 (728) and 0x02d9, so the two families never share values.
   */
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

  public static final int dialog_debug = 0x7f0d00ea;

  /**
   * The doc_ constants are 0x00eb to 0x00f4 (235 to 244), ten in a row. dialog_debug sits just
   * before them at 0x00ea.
   */
  public static final int doc_activity_doc_edit = 0x7f0d00eb;

  public static final int doc_activity_preview = 0x7f0d00ec;

  public static final int doc_activity_store = 0x7f0d00ed;

  public static final int doc_fragment_list = 0x7f0d00ee;

  /**
   * doc_item_filter is 0x00ef (239), while gnet_doc_item_filter is 0x0182 (386). In the same way
   * doc_popup_filter is 0x00f4 and gnet_doc_popup_filter is 0x0185, so the gnet_ prefix always
   * selects a different entry here.
   */
  public static final int doc_item_filter = 0x7f0d00ef;

  public static final int doc_item_meeting_doc_edit = 0x7f0d00f0;

  public static final int doc_item_my_document = 0x7f0d00f1;

  /**
   * Three names near this one differ in value: doc_item_store 0x00f2 (242), gnet_doc_item_store
   * 0x0183 (387) and gnet_item_document_store 0x01a5 (421).
   */
  public static final int doc_item_store = 0x7f0d00f2;

  public static final int doc_layout_setting_tip = 0x7f0d00f3;

  public static final int doc_popup_filter = 0x7f0d00f4;

  public static final int dynamic_emoji_grid_layout = 0x7f0d00f5;

  /**
   * The exo_ constants run from 0x00f6 to 0x0100 (246 to 256), eleven values. The run crosses the
   * 0x00ff boundary with no gap.
   */
  public static final int exo_list_divider = 0x7f0d00f6;

  public static final int exo_player_control_view = 0x7f0d00f7;

  public static final int exo_player_view = 0x7f0d00f8;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d00f9;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d00fa;

  public static final int exo_styled_player_control_view = 0x7f0d00fb;

  public static final int exo_styled_player_view = 0x7f0d00fc;

  public static final int exo_styled_settings_list = 0x7f0d00fd;

  public static final int exo_styled_settings_list_item = 0x7f0d00fe;

  /**
   * Worked carry: 0x00ff is 255, and the next entry, 0x0100, is 256. Because the entry field is 16
   * bits wide, the carry stays inside the low half and the upper half 0x7f0d is unchanged. The
   * field could reach 0xffff (65535) before touching the type byte.
   */
  public static final int exo_styled_sub_settings_list_item = 0x7f0d00ff;

  public static final int exo_track_selection_dialog = 0x7f0d0100;

  /**
   * Entry 0x0101 (257) is followed by a jump to 0x0105. After that the fragment_ values go 0x0105,
   * then 0x010a to 0x010c, so they are not consecutive either.
   */
  public static final int file_search_result_item = 0x7f0d0101;

  public static final int fragment_conf_msg_session_list = 0x7f0d0105;

  public static final int fragment_im_search_result = 0x7f0d010a;

  public static final int fragment_member_list = 0x7f0d010b;

  public static final int fragment_product_msg = 0x7f0d010c;

  /**
   * This name begins with gent_ rather than gnet_, so a search for the gnet_ prefix will not find
   * it. Its value 0x010f (271) also lies outside the gnet_ range that starts at 0x0114.
   */
  public static final int gent_layout_docment_setting_popup = 0x7f0d010f;

  public static final int gif_item_preview_layout = 0x7f0d0110;

  /**
   * The gnet_ constants run from 0x0114 (276) to 0x0293 (659), which spans 384 entries. Of those,
   * 341 are named here and 43 are not, scattered in small holes plus one run of fifteen, so a
   * gnet_ value cannot be found by counting lines.
   */
  public static final int gnet_activity_advanced_setting = 0x7f0d0114;

  public static final int gnet_activity_area_code = 0x7f0d0115;

  public static final int gnet_activity_beauty = 0x7f0d0116;

  public static final int gnet_activity_call = 0x7f0d0117;

  public static final int gnet_activity_chat = 0x7f0d0118;

  /**
   * gnet_activity_chat_live is 0x0119, one above gnet_activity_chat at 0x0118. The next constant
   * jumps to 0x011c, leaving 0x011a and 0x011b without a name.
   */
  public static final int gnet_activity_chat_live = 0x7f0d0119;

  public static final int gnet_activity_customer_service = 0x7f0d011c;

  public static final int gnet_activity_document_preview = 0x7f0d011d;

  public static final int gnet_activity_document_select = 0x7f0d011e;

  public static final int gnet_activity_document_store = 0x7f0d011f;

  public static final int gnet_activity_document_test = 0x7f0d0120;

  public static final int gnet_activity_handup_list = 0x7f0d0123;

  public static final int gnet_activity_inmeeting = 0x7f0d0124;

  public static final int gnet_activity_join_meeting = 0x7f0d0125;

  public static final int gnet_activity_meeting_notice = 0x7f0d0127;

  public static final int gnet_activity_net_disconnect = 0x7f0d0129;

  public static final int gnet_activity_questionnaire = 0x7f0d012a;

  public static final int gnet_activity_ready_meeting = 0x7f0d012b;

  public static final int gnet_activity_red_packet = 0x7f0d012c;

  /**
   * Entry 0x012d (301) is followed by gnet_activity_user_call_history at 0x0132 (306). Entries
   * 0x012e to 0x0131, four in all, are the widest gap among the gnet_activity_ constants.
   */
  public static final int gnet_activity_team_loading = 0x7f0d012d;

  public static final int gnet_activity_user_call_history = 0x7f0d0132;

  public static final int gnet_activity_user_call_history_empty = 0x7f0d0133;

  public static final int gnet_activity_user_search = 0x7f0d0135;

  public static final int gnet_activity_user_unjoin = 0x7f0d0136;

  public static final int gnet_activity_waiting_list = 0x7f0d0138;

  public static final int gnet_activity_waiting_room = 0x7f0d0139;

  public static final int gnet_activity_waiting_room_chat = 0x7f0d013a;

  public static final int gnet_activity_waiting_room_controller = 0x7f0d013b;

  public static final int gnet_activity_web = 0x7f0d013c;

  public static final int gnet_activity_whitelistweb = 0x7f0d013d;

  public static final int gnet_bottom_list_item = 0x7f0d013e;

  public static final int gnet_center_check_confirm = 0x7f0d013f;

  public static final int gnet_center_impl_confirm = 0x7f0d0140;

  public static final int gnet_center_impl_confirm_new = 0x7f0d0141;

  public static final int gnet_center_impl_confirm_ver = 0x7f0d0142;

  public static final int gnet_chat_receive_item = 0x7f0d0143;

  public static final int gnet_chat_receive_packet = 0x7f0d0144;

  public static final int gnet_chat_send_item = 0x7f0d0145;

  public static final int gnet_chat_smiley_item = 0x7f0d0146;

  public static final int gnet_classics_footer = 0x7f0d0147;

  public static final int gnet_common_date_line = 0x7f0d0148;

  public static final int gnet_dialog_aisubtitle_select_lang = 0x7f0d0149;

  public static final int gnet_dialog_announcement = 0x7f0d014a;

  public static final int gnet_dialog_ayaka_info_item = 0x7f0d014c;

  public static final int gnet_dialog_barrage_config = 0x7f0d014d;

  public static final int gnet_dialog_bluetooth_permission_confirm = 0x7f0d014e;

  public static final int gnet_dialog_bottom_list = 0x7f0d014f;

  public static final int gnet_dialog_chat = 0x7f0d0151;

  public static final int gnet_dialog_color_select = 0x7f0d0152;

  public static final int gnet_dialog_count_down_text = 0x7f0d0153;

  public static final int gnet_dialog_count_time = 0x7f0d0154;

  public static final int gnet_dialog_final_exit_meeting = 0x7f0d0155;

  public static final int gnet_dialog_hardware_info_item = 0x7f0d0156;

  public static final int gnet_dialog_history_red_packet = 0x7f0d0157;

  public static final int gnet_dialog_host_interaction = 0x7f0d0158;

  public static final int gnet_dialog_interaction_gift_list = 0x7f0d0159;

  public static final int gnet_dialog_interaction_tools = 0x7f0d015a;

  public static final int gnet_dialog_interaction_vote = 0x7f0d015b;

  public static final int gnet_dialog_join_word = 0x7f0d015c;

  public static final int gnet_dialog_laser_select = 0x7f0d015d;

  public static final int gnet_dialog_leave_cloud_event_live = 0x7f0d015e;

  public static final int gnet_dialog_leave_living = 0x7f0d015f;

  public static final int gnet_dialog_leave_meeting = 0x7f0d0160;

  public static final int gnet_dialog_leave_recording = 0x7f0d0161;

  public static final int gnet_dialog_leave_waiting_room = 0x7f0d0162;

  public static final int gnet_dialog_live_channel = 0x7f0d0163;

  public static final int gnet_dialog_market_upgrade = 0x7f0d0164;

  public static final int gnet_dialog_meeting_info = 0x7f0d0165;

  public static final int gnet_dialog_meeting_info_item = 0x7f0d0166;

  public static final int gnet_dialog_more = 0x7f0d0167;

  /**
   * gnet_dialog_more2 is 0x0168, one above gnet_dialog_more at 0x0167. The trailing 2 belongs to
   * the name and is not an offset: the +1 in value comes only from the two names being adjacent.
   */
  public static final int gnet_dialog_more2 = 0x7f0d0168;

  public static final int gnet_dialog_noise = 0x7f0d0169;

  public static final int gnet_dialog_packet_rain = 0x7f0d016a;

  public static final int gnet_dialog_paint_select = 0x7f0d016b;

  public static final int gnet_dialog_pick_tag = 0x7f0d016c;

  public static final int gnet_dialog_prize_launch = 0x7f0d016d;

  public static final int gnet_dialog_record = 0x7f0d016e;

  public static final int gnet_dialog_reward_anim = 0x7f0d016f;

  public static final int gnet_dialog_select_camera = 0x7f0d0170;

  public static final int gnet_dialog_select_packet_type = 0x7f0d0171;

  public static final int gnet_dialog_subtitle_setting = 0x7f0d0172;

  public static final int gnet_dialog_team_msg_image_item = 0x7f0d0174;

  public static final int gnet_dialog_team_msg_item = 0x7f0d0175;

  public static final int gnet_dialog_team_msg_text_item = 0x7f0d0176;

  public static final int gnet_dialog_third_interaction = 0x7f0d0177;

  public static final int gnet_dialog_user_group = 0x7f0d0178;

  public static final int gnet_dialog_user_info = 0x7f0d0179;

  public static final int gnet_dialog_user_info_item = 0x7f0d017a;

  public static final int gnet_dialog_user_menu_item = 0x7f0d017b;

  public static final int gnet_dialog_user_menu_select_item = 0x7f0d017c;

  public static final int gnet_dialog_user_operation = 0x7f0d017d;

  public static final int gnet_dialog_user_section = 0x7f0d017e;

  /**
   * The value jumps from 0x017e to 0x0181, so entries 0x017f and 0x0180 sit between
   * gnet_dialog_user_section and this field with no name.
   */
  public static final int gnet_dialog_voice_choice = 0x7f0d0181;

  public static final int gnet_doc_item_filter = 0x7f0d0182;

  public static final int gnet_doc_item_store = 0x7f0d0183;

  public static final int gnet_doc_layout_setting_tip = 0x7f0d0184;

  public static final int gnet_doc_popup_filter = 0x7f0d0185;

  public static final int gnet_emoji_item_container = 0x7f0d0186;

  public static final int gnet_emoji_page = 0x7f0d0187;

  public static final int gnet_emoji_panel = 0x7f0d0188;

  public static final int gnet_emoji_res_item = 0x7f0d0189;

  public static final int gnet_emoji_tab_indicator = 0x7f0d018a;

  public static final int gnet_float_window_layout = 0x7f0d018b;

  public static final int gnet_fragment_history_prize = 0x7f0d018e;

  public static final int gnet_fragment_judgment = 0x7f0d018f;

  public static final int gnet_fragment_prize_address = 0x7f0d0190;

  public static final int gnet_fragment_rank = 0x7f0d0192;

  public static final int gnet_fragment_receive_red_packet = 0x7f0d0193;

  public static final int gnet_fragment_red_packet_list = 0x7f0d0194;

  public static final int gnet_fragment_user_list_sheet = 0x7f0d0195;

  public static final int gnet_fragment_vote = 0x7f0d0196;

  public static final int gnet_fragment_web = 0x7f0d0197;

  public static final int gnet_handup_collapse_layout = 0x7f0d0198;

  public static final int gnet_handup_dialog = 0x7f0d0199;

  public static final int gnet_handup_empty = 0x7f0d019a;

  public static final int gnet_handup_expand_landscape_layout = 0x7f0d019b;

  public static final int gnet_handup_expand_layout = 0x7f0d019c;

  public static final int gnet_handup_landscape_layout = 0x7f0d019d;

  public static final int gnet_handup_layout = 0x7f0d019e;

  public static final int gnet_handup_list_item = 0x7f0d019f;

  public static final int gnet_handup_more_dialog = 0x7f0d01a0;

  public static final int gnet_host_prize_history_dialog = 0x7f0d01a1;

  public static final int gnet_host_prize_launch_dialog = 0x7f0d01a2;

  public static final int gnet_host_prize_result = 0x7f0d01a3;

  public static final int gnet_item_doc_select = 0x7f0d01a4;

  public static final int gnet_item_document_store = 0x7f0d01a5;

  public static final int gnet_item_gift = 0x7f0d01a6;

  public static final int gnet_item_history_prize = 0x7f0d01a7;

  public static final int gnet_item_host_history_prize = 0x7f0d01a8;

  public static final int gnet_item_host_interaction_tool = 0x7f0d01a9;

  public static final int gnet_item_join_tag = 0x7f0d01aa;

  public static final int gnet_item_live_channel = 0x7f0d01ab;

  public static final int gnet_item_prize_winner = 0x7f0d01ac;

  public static final int gnet_item_rank = 0x7f0d01ad;

  public static final int gnet_item_red_packet = 0x7f0d01ae;

  public static final int gnet_item_waiting = 0x7f0d01b0;

  public static final int gnet_item_waiting_controller = 0x7f0d01b1;

  public static final int gnet_layout_aisubtitle = 0x7f0d01b2;

  public static final int gnet_layout_aisubtitle_dual_item = 0x7f0d01b3;

  public static final int gnet_layout_aisubtitle_history_item = 0x7f0d01b4;

  public static final int gnet_layout_aisubtitle_lang_list = 0x7f0d01b5;

  public static final int gnet_layout_aisubtitle_setting = 0x7f0d01b6;

  public static final int gnet_layout_alert = 0x7f0d01b7;

  public static final int gnet_layout_answer = 0x7f0d01b8;

  public static final int gnet_layout_ar_video_view = 0x7f0d01b9;

  public static final int gnet_layout_areacode_item = 0x7f0d01ba;

  public static final int gnet_layout_arrow_click_tip = 0x7f0d01bb;

  public static final int gnet_layout_arrow_tip = 0x7f0d01bc;

  public static final int gnet_layout_attach_popup = 0x7f0d01bd;

  public static final int gnet_layout_avatar = 0x7f0d01be;

  public static final int gnet_layout_avatar_blur = 0x7f0d01bf;

  public static final int gnet_layout_avatar_view = 0x7f0d01c0;

  public static final int gnet_layout_barrage_input = 0x7f0d01c1;

  public static final int gnet_layout_barrage_surfaceview = 0x7f0d01c2;

  public static final int gnet_layout_beauty = 0x7f0d01c3;

  public static final int gnet_layout_beauty_background = 0x7f0d01c4;

  public static final int gnet_layout_beauty_background_color_item = 0x7f0d01c5;

  public static final int gnet_layout_beauty_beautify = 0x7f0d01c6;

  public static final int gnet_layout_beauty_decor = 0x7f0d01c7;

  public static final int gnet_layout_beauty_effect = 0x7f0d01c8;

  public static final int gnet_layout_beauty_item = 0x7f0d01c9;

  public static final int gnet_layout_beauty_item_bg = 0x7f0d01ca;

  public static final int gnet_layout_beauty_item_block = 0x7f0d01cb;

  public static final int gnet_layout_beauty_item_custom = 0x7f0d01cc;

  public static final int gnet_layout_beauty_item_none = 0x7f0d01cd;

  public static final int gnet_layout_beauty_item_title = 0x7f0d01ce;

  public static final int gnet_layout_bottom_popup = 0x7f0d01cf;

  public static final int gnet_layout_broadcast = 0x7f0d01d0;

  public static final int gnet_layout_buy_2025 = 0x7f0d01d1;

  public static final int gnet_layout_call_phone = 0x7f0d01d2;

  public static final int gnet_layout_center_popup = 0x7f0d01d3;

  public static final int gnet_layout_chat_action = 0x7f0d01d4;

  public static final int gnet_layout_chat_action_meeting = 0x7f0d01d5;

  public static final int gnet_layout_chat_smiley = 0x7f0d01d6;

  public static final int gnet_layout_comment = 0x7f0d01d7;

  public static final int gnet_layout_comment_background = 0x7f0d01d8;

  public static final int gnet_layout_comment_background_item = 0x7f0d01d9;

  public static final int gnet_layout_comment_color = 0x7f0d01da;

  public static final int gnet_layout_comment_color_item = 0x7f0d01db;

  public static final int gnet_layout_comment_eraser = 0x7f0d01dc;

  public static final int gnet_layout_comment_laser = 0x7f0d01dd;

  public static final int gnet_layout_comment_laser_item = 0x7f0d01de;

  public static final int gnet_layout_comment_more = 0x7f0d01df;

  public static final int gnet_layout_comment_pen = 0x7f0d01e0;

  public static final int gnet_layout_comment_pen_item = 0x7f0d01e1;

  public static final int gnet_layout_comment_shape = 0x7f0d01e2;

  public static final int gnet_layout_comment_shape_item = 0x7f0d01e3;

  public static final int gnet_layout_comment_tab = 0x7f0d01e4;

  public static final int gnet_layout_comment_tool_bar = 0x7f0d01e5;

  public static final int gnet_layout_count_down = 0x7f0d01e6;

  public static final int gnet_layout_count_down_popup = 0x7f0d01e7;

  public static final int gnet_layout_custom_caption = 0x7f0d01e8;

  public static final int gnet_layout_custom_image = 0x7f0d01e9;

  public static final int gnet_layout_custom_place_holder = 0x7f0d01ea;

  public static final int gnet_layout_custom_share_place_holder = 0x7f0d01eb;

  public static final int gnet_layout_custom_text = 0x7f0d01ec;

  public static final int gnet_layout_custom_video_player = 0x7f0d01ed;

  public static final int gnet_layout_custom_video_player_control = 0x7f0d01ee;

  public static final int gnet_layout_data_user = 0x7f0d01ef;

  public static final int gnet_layout_desktop_comment = 0x7f0d01f0;

  public static final int gnet_layout_desktop_view = 0x7f0d01f1;

  public static final int gnet_layout_document_float_view = 0x7f0d01f4;

  public static final int gnet_layout_document_media_view = 0x7f0d01f5;

  /**
   * The _l and _p variants here are adjacent, 0x01f6 (502) and 0x01f7 (503), and the viewer pair
   * below follows at 0x01f8 and 0x01f9. Nothing in this class chooses between them; the caller
   * must pick the field.
   */
  public static final int gnet_layout_document_setting_l = 0x7f0d01f6;

  public static final int gnet_layout_document_setting_p = 0x7f0d01f7;

  public static final int gnet_layout_document_viewer_setting_l = 0x7f0d01f8;

  public static final int gnet_layout_document_viewer_setting_p = 0x7f0d01f9;

  public static final int gnet_layout_drawer_popup = 0x7f0d01fa;

  public static final int gnet_layout_empty_holder = 0x7f0d01fb;

  public static final int gnet_layout_float_stop_share = 0x7f0d01fd;

  public static final int gnet_layout_float_stop_share_right = 0x7f0d01fe;

  public static final int gnet_layout_handup_button = 0x7f0d01ff;

  public static final int gnet_layout_icon_toast = 0x7f0d0200;

  public static final int gnet_layout_interaction_float_view = 0x7f0d0201;

  public static final int gnet_layout_interaction_tool_item_view = 0x7f0d0202;

  public static final int gnet_layout_invisible_holder = 0x7f0d0203;

  public static final int gnet_layout_item_tool_more = 0x7f0d0204;

  public static final int gnet_layout_join_opreate = 0x7f0d0205;

  public static final int gnet_layout_join_user = 0x7f0d0206;

  public static final int gnet_layout_keyboard_smiley_switcher = 0x7f0d0207;

  public static final int gnet_layout_live = 0x7f0d0208;

  public static final int gnet_layout_live_barrage = 0x7f0d0209;

  public static final int gnet_layout_live_bottom = 0x7f0d020a;

  public static final int gnet_layout_live_bottom_notweb = 0x7f0d020b;

  /**
   * This is entry 0x020c (524), and the next constant is 0x021c (540). The fifteen entries 0x020d
   * through 0x021b are the largest hole inside the gnet_ range.
   */
  public static final int gnet_layout_live_bottom_viewstub = 0x7f0d020c;

  public static final int gnet_layout_live_status_button = 0x7f0d021c;

  public static final int gnet_layout_loading = 0x7f0d021d;

  public static final int gnet_layout_main_team_action = 0x7f0d021e;

  public static final int gnet_layout_marketing = 0x7f0d021f;

  public static final int gnet_layout_meeting_2025_buy_pop = 0x7f0d0220;

  public static final int gnet_layout_meeting_bar = 0x7f0d0221;

  public static final int gnet_layout_meeting_bar_aisubtitle = 0x7f0d0222;

  public static final int gnet_layout_meeting_bar_speak = 0x7f0d0223;

  public static final int gnet_layout_meeting_cs_tip = 0x7f0d0224;

  public static final int gnet_layout_meeting_fraud_tip = 0x7f0d0225;

  public static final int gnet_layout_meeting_team = 0x7f0d0226;

  public static final int gnet_layout_meeting_toolbar = 0x7f0d0227;

  public static final int gnet_layout_overall_user = 0x7f0d0228;

  public static final int gnet_layout_pager_item = 0x7f0d0229;

  /**
   * Within the pool_average pairs, the plain form for n is 0x022a + 2·(n − 2) and its _landscape
   * form is one higher. For n = 4 that gives 0x022a + 4 = 0x022e, with landscape 0x022f, matching
   * the fields. The rule is only an observation, and the next pairs break it.
   */
  public static final int gnet_layout_pool_average_2 = 0x7f0d022a;

  public static final int gnet_layout_pool_average_2_landscape = 0x7f0d022b;

  public static final int gnet_layout_pool_average_3 = 0x7f0d022c;

  public static final int gnet_layout_pool_average_3_landscape = 0x7f0d022d;

  public static final int gnet_layout_pool_average_4 = 0x7f0d022e;

  public static final int gnet_layout_pool_average_4_landscape = 0x7f0d022f;

  public static final int gnet_layout_pool_average_5 = 0x7f0d0230;

  public static final int gnet_layout_pool_average_5_landscape = 0x7f0d0231;

  public static final int gnet_layout_pool_average_6 = 0x7f0d0232;

  public static final int gnet_layout_pool_average_6_landscape = 0x7f0d0233;

  public static final int gnet_layout_pool_data_average = 0x7f0d0234;

  public static final int gnet_layout_pool_data_average_landscape = 0x7f0d0235;

  public static final int gnet_layout_pool_float_2 = 0x7f0d0236;

  public static final int gnet_layout_pool_float_2_landscape = 0x7f0d0237;

  public static final int gnet_layout_pool_fullscreen = 0x7f0d0238;

  public static final int gnet_layout_pool_left_right_2 = 0x7f0d0239;

  public static final int gnet_layout_pool_left_right_3 = 0x7f0d023a;

  public static final int gnet_layout_pool_left_right_4 = 0x7f0d023b;

  public static final int gnet_layout_pool_list_4 = 0x7f0d023c;

  public static final int gnet_layout_pool_list_4_landscape = 0x7f0d023d;

  /**
   * gnet_layout_pool_list_4_paging is 0x023e, but its _landscape form is 0x0241, three higher,
   * because the _empty pair sorts between them at 0x023f and 0x0240. Deriving one id from another
   * by adding 1 therefore fails here, unlike the average pairs.
   */
  public static final int gnet_layout_pool_list_4_paging = 0x7f0d023e;

  public static final int gnet_layout_pool_list_4_paging_empty = 0x7f0d023f;

  public static final int gnet_layout_pool_list_4_paging_empty_landscape = 0x7f0d0240;

  public static final int gnet_layout_pool_list_4_paging_landscape = 0x7f0d0241;

  public static final int gnet_layout_pool_list_4_paging_tip = 0x7f0d0242;

  public static final int gnet_layout_pool_overall_3_landscape = 0x7f0d0243;

  public static final int gnet_layout_pool_overall_4 = 0x7f0d0244;

  public static final int gnet_layout_pool_overall_4_landscape = 0x7f0d0245;

  public static final int gnet_layout_pool_overall_list_2_landscape = 0x7f0d0246;

  public static final int gnet_layout_pool_overall_phone_share_2_landspace = 0x7f0d0247;

  public static final int gnet_layout_prize_result_dialog = 0x7f0d0248;

  public static final int gnet_layout_prize_result_dialog_item = 0x7f0d0249;

  public static final int gnet_layout_prize_start = 0x7f0d024a;

  public static final int gnet_layout_qs_data_user = 0x7f0d024b;

  public static final int gnet_layout_qs_toast = 0x7f0d024c;

  public static final int gnet_layout_questionnaire_exam_dialog = 0x7f0d024d;

  public static final int gnet_layout_quit_dialog = 0x7f0d024e;

  public static final int gnet_layout_result_dialog = 0x7f0d024f;

  public static final int gnet_layout_rtmp_player_view = 0x7f0d0250;

  public static final int gnet_layout_sign_dialog = 0x7f0d0251;

  public static final int gnet_layout_smiley_page = 0x7f0d0252;

  public static final int gnet_layout_smiley_page_indicator = 0x7f0d0253;

  public static final int gnet_layout_split_team_action = 0x7f0d0254;

  public static final int gnet_layout_statusbar = 0x7f0d0255;

  public static final int gnet_layout_subtitle = 0x7f0d0256;

  public static final int gnet_layout_subtitle_allow_lang = 0x7f0d0257;

  public static final int gnet_layout_subtitle_history_item = 0x7f0d0258;

  public static final int gnet_layout_subtitle_history_item_edit = 0x7f0d0259;

  public static final int gnet_layout_subtitle_item_message = 0x7f0d025a;

  public static final int gnet_layout_subtitle_item_message_edit = 0x7f0d025b;

  public static final int gnet_layout_subtitle_item_translate = 0x7f0d025c;

  public static final int gnet_layout_subtitle_item_translate_edit = 0x7f0d025d;

  public static final int gnet_layout_subtitle_lang_list = 0x7f0d025e;

  public static final int gnet_layout_subtitle_setting = 0x7f0d025f;

  public static final int gnet_layout_subtitle_setting_item = 0x7f0d0260;

  public static final int gnet_layout_subtitle_tip = 0x7f0d0261;

  public static final int gnet_layout_syn_tag = 0x7f0d0262;

  public static final int gnet_layout_team_count_down_view = 0x7f0d0263;

  public static final int gnet_layout_team_messages = 0x7f0d0264;

  public static final int gnet_layout_team_select = 0x7f0d0265;

  public static final int gnet_layout_team_select_item = 0x7f0d0266;

  /**
   * gnet_layout_title_bar (0x0267) and gnet_layout_titlebar (0x0268) differ only by an underscore.
   * In ASCII '_' is 0x5f and 'b' is 0x62, so the underscore form sorts first and takes the lower
   * entry.
   */
  public static final int gnet_layout_title_bar = 0x7f0d0267;

  public static final int gnet_layout_titlebar = 0x7f0d0268;

  /**
   * Several separate toast ids exist: gnet_layout_toast_dark 0x0269, gnet_layout_toast_light
   * 0x026a, gnet_layout_qs_toast 0x024c, log_layout_qs_toast 0x02b0, custom_toast_view 0x00cb,
   * bl_widget_toast 0x0059 and utils_toast_view 0x03fa.
   */
  public static final int gnet_layout_toast_dark = 0x7f0d0269;

  public static final int gnet_layout_toast_light = 0x7f0d026a;

  public static final int gnet_layout_tool_item_view = 0x7f0d026b;

  public static final int gnet_layout_toolbar_item = 0x7f0d026c;

  public static final int gnet_layout_user_avatar = 0x7f0d026d;

  public static final int gnet_layout_user_avatar_border = 0x7f0d026e;

  public static final int gnet_layout_user_role_share = 0x7f0d0270;

  public static final int gnet_layout_video_holder = 0x7f0d0271;

  public static final int gnet_layout_video_share_preview = 0x7f0d0272;

  public static final int gnet_layout_video_sign_container = 0x7f0d0273;

  public static final int gnet_layout_video_sign_tip = 0x7f0d0274;

  public static final int gnet_layout_video_view = 0x7f0d0275;

  public static final int gnet_layout_view_page_tip = 0x7f0d0276;

  public static final int gnet_layout_whiteboard_view = 0x7f0d0278;

  public static final int gnet_live_barrage_item = 0x7f0d0279;

  public static final int gnet_live_barrage_list_item = 0x7f0d027a;

  public static final int gnet_market_time_tag = 0x7f0d027b;

  public static final int gnet_meeting_remind_timer = 0x7f0d027c;

  public static final int gnet_merge_circle_color_button = 0x7f0d027d;

  public static final int gnet_permission_bg = 0x7f0d027f;

  public static final int gnet_popup_adapter_text = 0x7f0d0280;

  public static final int gnet_popup_adapter_text_match = 0x7f0d0281;

  public static final int gnet_popup_attach_impl_list = 0x7f0d0282;

  public static final int gnet_popup_bottom_impl_list = 0x7f0d0283;

  public static final int gnet_popup_center_impl_list = 0x7f0d0284;

  public static final int gnet_popup_center_impl_loading = 0x7f0d0285;

  public static final int gnet_popup_divider = 0x7f0d0286;

  public static final int gnet_smart_summary_promotion_dialog = 0x7f0d0288;

  public static final int gnet_snackbar_permission = 0x7f0d0289;

  public static final int gnet_tools_window_sys_info = 0x7f0d028a;

  public static final int gnet_user_call_history_item = 0x7f0d028b;

  public static final int gnet_user_list_content = 0x7f0d028c;

  public static final int gnet_user_list_item = 0x7f0d028d;

  public static final int gnet_user_list_item_group = 0x7f0d028e;

  public static final int gnet_user_list_item_live_divider = 0x7f0d028f;

  public static final int gnet_user_unjoin_list_item = 0x7f0d0290;

  public static final int gnet_vip_bottom_bar = 0x7f0d0291;

  public static final int gnet_waiting_empty = 0x7f0d0292;

  /**
   * This is the last gnet_ value, 0x0293 (659). Entry 0x0294 is unnamed before
   * group_avatar_common_portrait at 0x0295.
   */
  public static final int gnet_webview_progressbar = 0x7f0d0293;

  public static final int group_avatar_common_portrait = 0x7f0d0295;

  public static final int im_search_action_layout = 0x7f0d0298;

  public static final int im_search_empty = 0x7f0d0299;

  public static final int invite_layout_activity = 0x7f0d029a;

  public static final int invite_layout_invite_banner = 0x7f0d029b;

  public static final int invite_layout_invite_float = 0x7f0d029c;

  public static final int invite_layout_invite_full_screen = 0x7f0d029d;

  public static final int item_choice = 0x7f0d029e;

  public static final int item_tik_tok = 0x7f0d029f;

  public static final int item_vote = 0x7f0d02a1;

  public static final int layout_contact_navigation_bar = 0x7f0d02a3;

  public static final int layout_tiktok_controller = 0x7f0d02a5;

  public static final int layout_uc_file_downloading = 0x7f0d02a6;

  public static final int live_danmu_view = 0x7f0d02aa;

  public static final int log_feedback_result_tip = 0x7f0d02ab;

  public static final int log_layout_activity_feedback = 0x7f0d02ac;

  public static final int log_layout_dialog_feedback_pkg = 0x7f0d02ad;

  public static final int log_layout_feedback_attach_item = 0x7f0d02ae;

  public static final int log_layout_feedback_loading = 0x7f0d02af;

  public static final int log_layout_qs_toast = 0x7f0d02b0;

  /**
   * The material_ constants run from 0x02b3 to 0x02c0 (691 to 704), fourteen consecutive values.
   * They follow log_layout_qs_toast at 0x02b0 after two unnamed entries.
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

  public static final int member_list_view = 0x7f0d02c1;

  public static final int movie_recorder_view = 0x7f0d02c3;

  public static final int msg_optionsmenu_panel = 0x7f0d02c4;

  public static final int msg_search_result_item = 0x7f0d02c5;

  public static final int msg_session_item = 0x7f0d02c6;

  public static final int msg_state_view = 0x7f0d02c7;

  /**
   * The mtrl_ constants fill 0x02c8 to 0x02e4 (712 to 740), 29 consecutive values. The
   * notification_ block begins at the very next entry, 0x02e5.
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
   * The notification_ constants are consecutive from 0x02e5 (741) to 0x02f3 (755), fifteen values,
   * and photo_album_item continues at 0x02f4.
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

  public static final int photo_album_item = 0x7f0d02f4;

  /**
   * The picture_ constants run from 0x02f5 to 0x030d (757 to 781), 25 values with no hole.
   */
  public static final int picture_activity_external_preview = 0x7f0d02f5;

  public static final int picture_activity_video_play = 0x7f0d02f6;

  public static final int picture_album_folder_item = 0x7f0d02f7;

  public static final int picture_alert_dialog = 0x7f0d02f8;

  public static final int picture_audio_dialog = 0x7f0d02f9;

  public static final int picture_bottom_bar = 0x7f0d02fa;

  public static final int picture_camera_view = 0x7f0d02fb;

  public static final int picture_custom_camera = 0x7f0d02fc;

  public static final int picture_dialog_camera_selected = 0x7f0d02fd;

  public static final int picture_empty = 0x7f0d02fe;

  public static final int picture_image_grid_item = 0x7f0d02ff;

  public static final int picture_image_preview = 0x7f0d0300;

  public static final int picture_item_camera = 0x7f0d0301;

  public static final int picture_new_bottom_bar = 0x7f0d0302;

  public static final int picture_new_title_bar = 0x7f0d0303;

  public static final int picture_play_audio = 0x7f0d0304;

  public static final int picture_preview = 0x7f0d0305;

  public static final int picture_prompt_dialog = 0x7f0d0306;

  public static final int picture_selector = 0x7f0d0307;

  public static final int picture_title_bar = 0x7f0d0308;

  public static final int picture_wechat_preview_gallery = 0x7f0d0309;

  public static final int picture_wechat_style_preview = 0x7f0d030a;

  public static final int picture_wechat_style_selector = 0x7f0d030b;

  public static final int picture_wind_base_dialog = 0x7f0d030c;

  public static final int picture_window_folder = 0x7f0d030d;

  public static final int pull_to_refresh_header_horizontal = 0x7f0d030f;

  public static final int pull_to_refresh_header_vertical = 0x7f0d0310;

  public static final int pull_to_refresh_header_vertical_v1 = 0x7f0d0311;

  /**
   * The qs_comp_ constants are 0x0316 to 0x031c (790 to 796). The next field,
   * qs_widget_video_view, jumps to 0x035a (858), which leaves 61 unnamed entries, the widest gap
   * in the class.
   */
  public static final int qs_comp_barrage_recyclerview = 0x7f0d0316;

  public static final int qs_comp_item_chat = 0x7f0d0317;

  public static final int qs_comp_layout_announcement = 0x7f0d0318;

  public static final int qs_comp_layout_area_code = 0x7f0d0319;

  public static final int qs_comp_layout_area_code_item = 0x7f0d031a;

  public static final int qs_comp_layout_float_enter = 0x7f0d031b;

  public static final int qs_comp_layout_handup_tip = 0x7f0d031c;

  public static final int qs_widget_video_view = 0x7f0d035a;

  public static final int quick_view_load_more = 0x7f0d035b;

  public static final int record_wave_view = 0x7f0d035c;

  public static final int room_manager = 0x7f0d035d;

  public static final int room_manager_fragment = 0x7f0d035e;

  public static final int room_manager_item = 0x7f0d035f;

  public static final int search_section_divider = 0x7f0d0361;

  public static final int search_section_footer = 0x7f0d0362;

  public static final int search_section_header = 0x7f0d0363;

  /**
   * select_dialog_item_material is 0x0364, skin_select_dialog_item is 0x036c and
   * mtrl_alert_select_dialog_item is 0x02cb. All three are distinct ints despite the shared
   * wording.
   */
  public static final int select_dialog_item_material = 0x7f0d0364;

  public static final int select_dialog_multichoice_material = 0x7f0d0365;

  public static final int select_dialog_singlechoice_material = 0x7f0d0366;

  /**
   * The skin_ constants take 0x0368 to 0x036e, seven in a row. Other dialog ids such as
   * common_alert_dialog 0x007c, picture_alert_dialog 0x02f8, mtrl_alert_dialog 0x02c8 and
   * bl_dialog_alert 0x0046 are separate values.
   */
  public static final int skin_alert_dialog = 0x7f0d0368;

  public static final int skin_alert_dialog_button_bar = 0x7f0d0369;

  public static final int skin_alert_dialog_title = 0x7f0d036a;

  public static final int skin_select_dialog = 0x7f0d036b;

  public static final int skin_select_dialog_item = 0x7f0d036c;

  public static final int skin_select_dialog_multichoice = 0x7f0d036d;

  public static final int skin_select_dialog_singlechoice = 0x7f0d036e;

  /**
   * The st_ constants run without a hole from 0x0370 to 0x037f (880 to 895), sixteen values. Entry
   * 0x036f between the skin_ and st_ blocks is unnamed.
   */
  public static final int st_activity_hotwords_group = 0x7f0d0370;

  public static final int st_activity_hotwords_input = 0x7f0d0371;

  public static final int st_activity_setting = 0x7f0d0372;

  public static final int st_item_hot_word = 0x7f0d0373;

  public static final int st_layout_conf_setting_group_item = 0x7f0d0374;

  public static final int st_layout_conf_setting_hotwords_item = 0x7f0d0375;

  public static final int st_layout_conf_setting_meeting_info_item = 0x7f0d0376;

  public static final int st_layout_conf_setting_number_item = 0x7f0d0377;

  public static final int st_layout_conf_setting_select_item = 0x7f0d0378;

  public static final int st_layout_conf_setting_skin_item = 0x7f0d0379;

  public static final int st_layout_conf_setting_switch_item = 0x7f0d037a;

  public static final int st_layout_conf_setting_text_item = 0x7f0d037b;

  public static final int st_setting_bottom_sheet_dialog = 0x7f0d037c;

  public static final int st_setting_bottom_sheet_item = 0x7f0d037d;

  public static final int st_setting_hotwords_dialog = 0x7f0d037e;

  public static final int st_setting_skin_color_stripe = 0x7f0d037f;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0380;

  public static final int team_40dp_common_portrait = 0x7f0d0381;

  public static final int team_chat_notice_item = 0x7f0d0382;

  public static final int team_msg_common_from_receive = 0x7f0d0383;

  public static final int team_msg_common_from_send = 0x7f0d0384;

  /**
   * The test_ constants are consecutive from 0x0385 to 0x038e (901 to 910), and the text_view_
   * ones continue directly from 0x038f to 0x0393.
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

  public static final int translucent_title_bar = 0x7f0d0394;

  /**
   * The uc_ constants span 0x0395 to 0x03ba (917 to 954), 38 consecutive values. The ucrop_ block
   * follows at once from 0x03bb to 0x03c1, so a text search for "uc" matches both blocks while
   * "uc_" matches only the first.
   */
  public static final int uc_40dp_group_avatar_bg = 0x7f0d0395;

  public static final int uc_ad_hint = 0x7f0d0396;

  public static final int uc_approval_session_item = 0x7f0d0397;

  public static final int uc_at_user_header = 0x7f0d0398;

  public static final int uc_chat_member_item = 0x7f0d0399;

  public static final int uc_common_time_line_layout = 0x7f0d039a;

  public static final int uc_conf_chat_footer = 0x7f0d039b;

  public static final int uc_controller_view = 0x7f0d039c;

  public static final int uc_custom_emoji_grid_layout = 0x7f0d039d;

  public static final int uc_expression_manager = 0x7f0d039e;

  public static final int uc_expression_manager_item = 0x7f0d039f;

  public static final int uc_manager_session_item = 0x7f0d03a0;

  public static final int uc_member_info_item = 0x7f0d03a1;

  public static final int uc_msg_history_tip = 0x7f0d03a2;

  public static final int uc_msg_unread_header = 0x7f0d03a3;

  public static final int uc_product_msg_item = 0x7f0d03a4;

  public static final int uc_product_session_item = 0x7f0d03a5;

  public static final int uc_team_chat_cloud_doc_receive_item = 0x7f0d03a6;

  public static final int uc_team_chat_cloud_doc_send_item = 0x7f0d03a7;

  public static final int uc_team_chat_document_receive_item = 0x7f0d03a8;

  public static final int uc_team_chat_document_send_item = 0x7f0d03a9;

  public static final int uc_team_chat_dyemoji_receive_item = 0x7f0d03aa;

  public static final int uc_team_chat_dyemoji_send_item = 0x7f0d03ab;

  public static final int uc_team_chat_hybird_text_receive_item = 0x7f0d03ac;

  public static final int uc_team_chat_hybird_text_send_item = 0x7f0d03ad;

  public static final int uc_team_chat_image_receive_item = 0x7f0d03ae;

  public static final int uc_team_chat_image_receive_me_item = 0x7f0d03af;

  public static final int uc_team_chat_text_receive_item = 0x7f0d03b0;

  public static final int uc_team_chat_text_send_item = 0x7f0d03b1;

  public static final int uc_team_chat_video_receive_item = 0x7f0d03b2;

  public static final int uc_team_chat_video_receive_me_item = 0x7f0d03b3;

  public static final int uc_team_chat_voice_receive_item = 0x7f0d03b4;

  public static final int uc_team_chat_voice_send_item = 0x7f0d03b5;

  public static final int uc_team_msg_hybrid_content_receive = 0x7f0d03b6;

  public static final int uc_team_msg_hybrid_content_send = 0x7f0d03b7;

  public static final int uc_team_msg_reply_content = 0x7f0d03b8;

  public static final int uc_team_msg_translate_result_layout = 0x7f0d03b9;

  public static final int uc_vip_session_item = 0x7f0d03ba;

  public static final int ucrop_activity_photobox = 0x7f0d03bb;

  public static final int ucrop_aspect_ratio = 0x7f0d03bc;

  public static final int ucrop_controls = 0x7f0d03bd;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d03be;

  public static final int ucrop_layout_scale_wheel = 0x7f0d03bf;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0d03c0;

  public static final int ucrop_view = 0x7f0d03c1;

  /**
   * The ul_ constants run from 0x03c2 to 0x03f6 (962 to 1014), 53 consecutive values, the longest
   * run without a hole in the class.
   */
  public static final int ul_activity_account_login = 0x7f0d03c2;

  public static final int ul_activity_apply_in_process = 0x7f0d03c3;

  public static final int ul_activity_apply_submitted = 0x7f0d03c4;

  public static final int ul_activity_apply_success = 0x7f0d03c5;

  public static final int ul_activity_common_web = 0x7f0d03c6;

  public static final int ul_activity_company_login = 0x7f0d03c7;

  public static final int ul_activity_company_login_entry = 0x7f0d03c8;

  public static final int ul_activity_country_code = 0x7f0d03c9;

  public static final int ul_activity_cur_mobile_login = 0x7f0d03ca;

  public static final int ul_activity_email_login = 0x7f0d03cb;

  public static final int ul_activity_email_pwd_forgot = 0x7f0d03cc;

  public static final int ul_activity_email_verify = 0x7f0d03cd;

  public static final int ul_activity_input_company_name = 0x7f0d03ce;

  public static final int ul_activity_input_mobile = 0x7f0d03cf;

  public static final int ul_activity_input_user_name = 0x7f0d03d0;

  public static final int ul_activity_integration_custom_apply = 0x7f0d03d1;

  public static final int ul_activity_login_dialog_container = 0x7f0d03d2;

  public static final int ul_activity_login_index = 0x7f0d03d3;

  public static final int ul_activity_mobile_login = 0x7f0d03d4;

  public static final int ul_activity_mobile_pwd_forgot = 0x7f0d03d5;

  public static final int ul_activity_multi_company = 0x7f0d03d6;

  public static final int ul_activity_old_customer_apply = 0x7f0d03d7;

  public static final int ul_activity_pwd_modify = 0x7f0d03d8;

  public static final int ul_activity_register = 0x7f0d03d9;

  public static final int ul_activity_sso_login = 0x7f0d03da;

  public static final int ul_activity_third_party_bind_mobile = 0x7f0d03db;

  public static final int ul_activity_verify_email_to_login = 0x7f0d03dc;

  public static final int ul_activity_verify_mobile_to_login = 0x7f0d03dd;

  public static final int ul_custom_other_login = 0x7f0d03de;

  public static final int ul_dialog_captcha = 0x7f0d03df;

  public static final int ul_dialog_more_login_types = 0x7f0d03e0;

  public static final int ul_dialog_protocol_login = 0x7f0d03e1;

  public static final int ul_fragment_company_domain_input = 0x7f0d03e2;

  public static final int ul_fragment_company_email_input = 0x7f0d03e3;

  public static final int ul_fragment_email_pwd_login = 0x7f0d03e4;

  public static final int ul_fragment_email_verifycode_login = 0x7f0d03e5;

  public static final int ul_fragment_mobile_pwd_login = 0x7f0d03e6;

  public static final int ul_fragment_mobile_register = 0x7f0d03e7;

  public static final int ul_fragment_mobile_verifycode_login = 0x7f0d03e8;

  public static final int ul_fragment_register_by_email = 0x7f0d03e9;

  public static final int ul_gnet_captcha = 0x7f0d03ea;

  public static final int ul_item_company = 0x7f0d03eb;

  public static final int ul_item_company_name = 0x7f0d03ec;

  public static final int ul_item_country = 0x7f0d03ed;

  public static final int ul_item_letter = 0x7f0d03ee;

  public static final int ul_page_country_code_empty = 0x7f0d03ef;

  public static final int ul_protocol_view = 0x7f0d03f0;

  /**
   * ul_right_top_bar is 0x03f1, while ul_widget_right_top_bar is 0x03f4. Both names end the same
   * way but refer to different entries.
   */
  public static final int ul_right_top_bar = 0x7f0d03f1;

  public static final int ul_sm_captcha = 0x7f0d03f2;

  public static final int ul_widget_more_login_types = 0x7f0d03f3;

  public static final int ul_widget_right_top_bar = 0x7f0d03f4;

  public static final int ul_widget_search_bar = 0x7f0d03f5;

  public static final int ul_widget_title_bar = 0x7f0d03f6;

  public static final int utils_toast_view = 0x7f0d03fa;

  /**
   * This is the highest value in the class: 0x7f0d03fb is 2,131,558,400 + 1019 = 2,131,559,419,
   * still below the int maximum of 2,147,483,647. The three entries 0x03f7 to 0x03f9 before
   * utils_toast_view are unnamed.
   */
  public static final int video_record_layout = 0x7f0d03fb;

  /**
   * The private empty constructor stops other classes from writing new R$layout(). Nothing in this
   * class calls it, and an instance would hold no data because every field is static.
   */
  private R$layout() {}
}
