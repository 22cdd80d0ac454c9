/*
 * Maps 697 layout names to fixed int IDs through public static final fields of one class that
 * cannot be instantiated, so other code names a layout by field instead of by raw number. The
 * values rise strictly in declaration order, from 2131558401 to 2131559419, and no two are equal.
 * They are not contiguous, though: that span holds 1019 values, so 322 of them have no field here.
 * Each field is a constant variable, so any class that reads one stores the number itself when
 * that class is compiled, and a change here reaches a caller only once that caller is recompiled.
 */
package com.sellelor.confchat;

/**
 * The class is final and has only static members plus a private constructor, so it works purely as
 * a namespace. No instance or subclass can exist, and every use is a static read such as
 * R$layout.chat_room. Because all 697 values are distinct compile-time constants, any of them can
 * share one switch statement as case labels without a duplicate-label compile error.
 */
public final class R$layout {
  /**
   * This is the lowest value in the class, and every field below is larger. No field equals 0, so
   * an int of 0 can stand for "no layout" without clashing with any entry; Android itself treats
   * resource ID 0 as the null resource.
   */
  public static final int abc_action_bar_title_item = 2131558401;
  
  /**
   * From here down to abc_tooltip, each value is exactly 1 above the one before (2131558401,
   * 2131558402, 2131558403, ...). That regularity is local: the runs break further down, so code
   * must never reach one ID by adding an offset to another.
   */
  public static final int abc_action_bar_up_container = 2131558402;
  
  public static final int abc_action_menu_item_layout = 2131558403;
  
  public static final int abc_action_menu_layout = 2131558404;
  
  public static final int abc_action_mode_bar = 2131558405;
  
  public static final int abc_action_mode_close_item_material = 2131558406;
  
  public static final int abc_activity_chooser_view = 2131558407;
  
  public static final int abc_activity_chooser_view_list_item = 2131558408;
  
  public static final int abc_alert_dialog_button_bar_material = 2131558409;
  
  public static final int abc_alert_dialog_material = 2131558410;
  
  public static final int abc_alert_dialog_title_material = 2131558411;
  
  public static final int abc_cascading_menu_item_layout = 2131558412;
  
  public static final int abc_dialog_title_material = 2131558413;
  
  public static final int abc_expanded_menu_layout = 2131558414;
  
  public static final int abc_list_menu_item_checkbox = 2131558415;
  
  public static final int abc_list_menu_item_icon = 2131558416;
  
  public static final int abc_list_menu_item_layout = 2131558417;
  
  public static final int abc_list_menu_item_radio = 2131558418;
  
  public static final int abc_popup_menu_header_item_layout = 2131558419;
  
  public static final int abc_popup_menu_item_layout = 2131558420;
  
  public static final int abc_screen_content_include = 2131558421;
  
  public static final int abc_screen_simple = 2131558422;
  
  public static final int abc_screen_simple_overlay_action_mode = 2131558423;
  
  public static final int abc_screen_toolbar = 2131558424;
  
  public static final int abc_search_dropdown_item_icons_2line = 2131558425;
  
  public static final int abc_search_view = 2131558426;
  
  public static final int abc_select_dialog_material = 2131558427;
  
  /**
   * This is the last of an unbroken run of 28 values, 2131558401 through 2131558428. The next
   * field jumps well past it.
   */
  public static final int abc_tooltip = 2131558428;
  
  /**
   * This value is 13 above abc_tooltip (2131558441 - 2131558428). That leaves the 12 values
   * 2131558429 to 2131558440 without any field in this class.
   */
  public static final int activity_endisable_service = 2131558441;
  
  public static final int activity_file_preview = 2131558442;
  
  public static final int activity_hub_user_list = 2131558443;
  
  public static final int activity_im_search = 2131558444;
  
  /**
   * This value is 6 above activity_im_search (2131558450 - 2131558444), so 2131558445 through
   * 2131558449 have no name here. Adjacent names are therefore not adjacent numbers.
   */
  public static final int activity_member_info = 2131558450;
  
  /**
   * The step from activity_member_info is 3, so 2131558451 and 2131558452 are unused in this
   * class. The step down to activity_transit is only 2.
   */
  public static final int activity_product_msg = 2131558453;
  
  public static final int activity_transit = 2131558455;
  
  public static final int activity_video_preview = 2131558456;
  
  /**
   * albums_media_item sits 3 above activity_video_preview (2131558459 - 2131558456). Together with
   * albums_media_list and albums_media_preview, it starts a short run of three consecutive values.
   */
  public static final int albums_media_item = 2131558459;
  
  public static final int albums_media_list = 2131558460;
  
  public static final int albums_media_preview = 2131558461;
  
  /**
   * alert_message ends that short run at 2131558462, and the next field is 8 higher. That leaves
   * seven values, 2131558463 to 2131558469, with no field.
   */
  public static final int alert_message = 2131558462;
  
  /**
   * This begins a run of 20 consecutive values, from 2131558470 here to 2131558489 at
   * bl_widget_toast, and every bl_ name falls inside it.
   */
  public static final int bl_dialog_alert = 2131558470;
  
  public static final int bl_dialog_alert_with_action_list = 2131558471;
  
  public static final int bl_dialog_loading = 2131558472;
  
  public static final int bl_layout_appbar = 2131558473;
  
  public static final int bl_layout_appbar_blue = 2131558474;
  
  public static final int bl_newguide_dialog = 2131558475;
  
  public static final int bl_popup_menu = 2131558476;
  
  public static final int bl_popup_menu_join = 2131558477;
  
  public static final int bl_popupwindow_menu = 2131558478;
  
  public static final int bl_title_bar = 2131558479;
  
  public static final int bl_webview_layout = 2131558480;
  
  public static final int bl_widget_dialog_confirm = 2131558481;
  
  public static final int bl_widget_dialog_loading = 2131558482;
  
  public static final int bl_widget_inputtext = 2131558483;
  
  public static final int bl_widget_items = 2131558484;
  
  public static final int bl_widget_items_dialog_item = 2131558485;
  
  public static final int bl_widget_menu_item = 2131558486;
  
  public static final int bl_widget_search_bar = 2131558487;
  
  public static final int bl_widget_show_pointer_window = 2131558488;
  
  public static final int bl_widget_toast = 2131558489;
  
  /**
   * The step from bl_widget_toast is 2, since 2131558490 has no field. From here on, 31
   * consecutive values run up to chat_video_view at 2131558521 (2131558521 - 2131558491 + 1 = 31).
   */
  public static final int chat_bottom_multichoose_menu = 2131558491;
  
  public static final int chat_conf_call_client_item = 2131558492;
  
  public static final int chat_conf_record_item = 2131558493;
  
  public static final int chat_conf_report_item = 2131558494;
  
  public static final int chat_custom_emoji_item = 2131558495;
  
  public static final int chat_dyemoji_item = 2131558496;
  
  public static final int chat_footer = 2131558497;
  
  public static final int chat_image_preview = 2131558498;
  
  public static final int chat_image_view = 2131558499;
  
  public static final int chat_left_area = 2131558500;
  
  public static final int chat_media_panel = 2131558501;
  
  public static final int chat_media_panel_item = 2131558502;
  
  public static final int chat_menu_item = 2131558503;
  
  public static final int chat_more_menu = 2131558504;
  
  public static final int chat_msg_menu_cancle_item = 2131558505;
  
  public static final int chat_msg_menu_dialog = 2131558506;
  
  public static final int chat_msg_menu_item = 2131558507;
  
  public static final int chat_operation_pop = 2131558508;
  
  public static final int chat_record_msg_view = 2131558509;
  
  public static final int chat_record_panel = 2131558510;
  
  public static final int chat_right_new_msg_count = 2131558511;
  
  public static final int chat_right_tips = 2131558512;
  
  public static final int chat_room = 2131558513;
  
  public static final int chat_smiley_item = 2131558514;
  
  public static final int chat_smiley_page = 2131558515;
  
  public static final int chat_smiley_panel = 2131558516;
  
  public static final int chat_team_translate_area = 2131558517;
  
  public static final int chat_translate_state_layout = 2131558518;
  
  public static final int chat_user_avatar_view = 2131558519;
  
  public static final int chat_video_preview = 2131558520;
  
  public static final int chat_video_view = 2131558521;
  
  /**
   * This value is 3 above chat_video_view, skipping 2131558522 and 2131558523. The common_ entries
   * then fill 11 consecutive values up to 2131558534.
   */
  public static final int common_alert_dialog = 2131558524;
  
  public static final int common_black_title_bar = 2131558525;
  
  public static final int common_date_line = 2131558526;
  
  public static final int common_earphone_bar = 2131558527;
  
  public static final int common_file_view = 2131558528;
  
  public static final int common_loading_progress = 2131558529;
  
  public static final int common_progress_dialog = 2131558530;
  
  public static final int common_prompt_bar = 2131558531;
  
  public static final int common_select_bar_item = 2131558532;
  
  public static final int common_webview = 2131558533;
  
  public static final int common_white_action_bar = 2131558534;
  
  /**
   * This is a jump of 26 from common_white_action_bar (2131558560 - 2131558534), leaving 25
   * unnamed values. Only the later jumps after qs_comp_layout_handup_tip and ucrop_view are wider.
   */
  public static final int conf_msg_session_list = 2131558560;
  
  /**
   * This value is 8 above conf_msg_session_list. It opens a run of 50 consecutive values,
   * 2131558568 through custom_video_player_top at 2131558617.
   */
  public static final int conf_search_result_item = 2131558568;
  
  public static final int ct_empty_search = 2131558569;
  
  public static final int ct_item_contact = 2131558570;
  
  public static final int ct_item_contact_pop_del = 2131558571;
  
  public static final int ct_item_contact_search = 2131558572;
  
  public static final int ct_item_contacter_common = 2131558573;
  
  public static final int ct_item_contacter_search = 2131558574;
  
  public static final int ct_item_number = 2131558575;
  
  public static final int ct_item_panel = 2131558576;
  
  public static final int ct_item_phone_contacter = 2131558577;
  
  public static final int ct_item_search_edit = 2131558578;
  
  public static final int ct_item_search_name = 2131558579;
  
  public static final int ct_item_search_parent = 2131558580;
  
  public static final int ct_item_search_record_footer = 2131558581;
  
  public static final int ct_item_tag = 2131558582;
  
  public static final int ct_item_type = 2131558583;
  
  public static final int ct_layout_act_contact = 2131558584;
  
  public static final int ct_layout_act_contact_menu = 2131558585;
  
  public static final int ct_layout_dialog_more = 2131558586;
  
  public static final int ct_layout_dialog_number = 2131558587;
  
  public static final int ct_layout_empty_contact = 2131558588;
  
  public static final int ct_layout_frag_customer = 2131558589;
  
  public static final int ct_layout_frag_enterprise = 2131558590;
  
  public static final int ct_layout_frag_info = 2131558591;
  
  public static final int ct_layout_frag_major = 2131558592;
  
  public static final int ct_layout_frag_menu = 2131558593;
  
  public static final int ct_layout_frag_personal = 2131558594;
  
  public static final int ct_layout_frag_search = 2131558595;
  
  public static final int ct_layout_frag_search_result = 2131558596;
  
  public static final int ct_layout_menu_search_bar = 2131558597;
  
  public static final int ct_layout_menu_title_bar = 2131558598;
  
  public static final int ct_layout_pop_opt = 2131558599;
  
  public static final int ct_layout_search_widget = 2131558600;
  
  public static final int ct_layout_user_avatar = 2131558601;
  
  public static final int custom_dialog = 2131558602;
  
  public static final int custom_toast_view = 2131558603;
  
  public static final int custom_video_player_bottom = 2131558604;
  
  public static final int custom_video_player_change_brightness = 2131558605;
  
  public static final int custom_video_player_change_position = 2131558606;
  
  public static final int custom_video_player_change_volume = 2131558607;
  
  public static final int custom_video_player_completed = 2131558608;
  
  public static final int custom_video_player_error = 2131558609;
  
  public static final int custom_video_player_float = 2131558610;
  
  public static final int custom_video_player_gesture = 2131558611;
  
  public static final int custom_video_player_live = 2131558612;
  
  public static final int custom_video_player_loading = 2131558613;
  
  public static final int custom_video_player_once_live = 2131558614;
  
  public static final int custom_video_player_prepare = 2131558615;
  
  public static final int custom_video_player_standard = 2131558616;
  
  /**
   * custom_video_player_top closes the 50-value run. The next field skips exactly one value,
   * 2131558618.
   */
  public static final int custom_video_player_top = 2131558617;
  
  /**
   * This opens a run of 16 values, from 2131558619 to dialog_debug at 2131558634. The run covers
   * every design_ entry.
   */
  public static final int design_bottom_navigation_item = 2131558619;
  
  public static final int design_bottom_sheet_dialog = 2131558620;
  
  public static final int design_layout_snackbar = 2131558621;
  
  public static final int design_layout_snackbar_include = 2131558622;
  
  public static final int design_layout_tab_icon = 2131558623;
  
  public static final int design_layout_tab_text = 2131558624;
  
  public static final int design_menu_item_action_area = 2131558625;
  
  public static final int design_navigation_item = 2131558626;
  
  public static final int design_navigation_item_header = 2131558627;
  
  public static final int design_navigation_item_separator = 2131558628;
  
  public static final int design_navigation_item_subheader = 2131558629;
  
  public static final int design_navigation_menu = 2131558630;
  
  public static final int design_navigation_menu_item = 2131558631;
  
  public static final int design_text_input_end_icon = 2131558632;
  
  public static final int design_text_input_start_icon = 2131558633;
  
  public static final int dialog_debug = 2131558634;
  
  /**
   * This value is 11 above dialog_debug (2131558645 - 2131558634). The exo_ entries that follow
   * fill 2131558646 to 2131558656 without a break.
   */
  public static final int dynamic_emoji_grid_layout = 2131558645;
  
  public static final int exo_list_divider = 2131558646;
  
  public static final int exo_player_control_view = 2131558647;
  
  public static final int exo_player_view = 2131558648;
  
  public static final int exo_styled_player_control_ffwd_button = 2131558649;
  
  public static final int exo_styled_player_control_rewind_button = 2131558650;
  
  public static final int exo_styled_player_control_view = 2131558651;
  
  public static final int exo_styled_player_view = 2131558652;
  
  public static final int exo_styled_settings_list = 2131558653;
  
  public static final int exo_styled_settings_list_item = 2131558654;
  
  public static final int exo_styled_sub_settings_list_item = 2131558655;
  
  public static final int exo_track_selection_dialog = 2131558656;
  
  public static final int file_search_result_item = 2131558657;
  
  /**
   * The step from file_search_result_item is 4 (2131558661 - 2131558657). The step to
   * fragment_im_search_result is another 5, so the fragment_ entries are spread apart rather than
   * packed.
   */
  public static final int fragment_conf_msg_session_list = 2131558661;
  
  public static final int fragment_im_search_result = 2131558666;
  
  public static final int fragment_member_list = 2131558667;
  
  public static final int fragment_product_msg = 2131558668;
  
  /**
   * The name is used exactly as declared. Its value, 2131558671, is 3 above fragment_product_msg,
   * and gif_item_preview_layout follows at the very next value.
   */
  public static final int gent_layout_docment_setting_popup = 2131558671;
  
  public static final int gif_item_preview_layout = 2131558672;
  
  /**
   * The gnet_ entries start here, 4 above gif_item_preview_layout. From this point the numbering
   * has frequent gaps of 2 to 5: for example, gnet_activity_chat_live at 2131558681 is followed by
   * gnet_activity_document_preview at 2131558685.
   */
  public static final int gnet_activity_advanced_setting = 2131558676;
  
  public static final int gnet_activity_area_code = 2131558677;
  
  public static final int gnet_activity_beauty = 2131558678;
  
  public static final int gnet_activity_call = 2131558679;
  
  public static final int gnet_activity_chat = 2131558680;
  
  public static final int gnet_activity_chat_live = 2131558681;
  
  public static final int gnet_activity_document_preview = 2131558685;
  
  public static final int gnet_activity_document_select = 2131558686;
  
  public static final int gnet_activity_document_store = 2131558687;
  
  public static final int gnet_activity_document_test = 2131558688;
  
  public static final int gnet_activity_handup_list = 2131558691;
  
  public static final int gnet_activity_inmeeting = 2131558692;
  
  public static final int gnet_activity_join_meeting = 2131558693;
  
  public static final int gnet_activity_meeting_notice = 2131558695;
  
  public static final int gnet_activity_net_disconnect = 2131558697;
  
  public static final int gnet_activity_ready_meeting = 2131558699;
  
  public static final int gnet_activity_team_loading = 2131558701;
  
  /**
   * This value is 5 above gnet_activity_team_loading (2131558706 - 2131558701). It is paired with
   * gnet_activity_user_call_history_empty one value later, but the next entry after that skips a
   * value again.
   */
  public static final int gnet_activity_user_call_history = 2131558706;
  
  public static final int gnet_activity_user_call_history_empty = 2131558707;
  
  public static final int gnet_activity_user_search = 2131558709;
  
  public static final int gnet_activity_user_unjoin = 2131558710;
  
  public static final int gnet_activity_waiting_list = 2131558712;
  
  public static final int gnet_activity_waiting_room = 2131558713;
  
  public static final int gnet_activity_waiting_room_chat = 2131558714;
  
  public static final int gnet_activity_waiting_room_controller = 2131558715;
  
  public static final int gnet_activity_whitelistweb = 2131558717;
  
  public static final int gnet_bottom_list_item = 2131558718;
  
  public static final int gnet_center_check_confirm = 2131558719;
  
  public static final int gnet_center_impl_confirm = 2131558720;
  
  public static final int gnet_center_impl_confirm_new = 2131558721;
  
  public static final int gnet_center_impl_confirm_ver = 2131558722;
  
  /**
   * gnet_chat_receive_item and gnet_chat_send_item are 2 apart (2131558723 and 2131558725), and
   * gnet_chat_receive_packet sits between them. A test such as id == receive + 1 would therefore
   * hit the packet layout, not the send layout.
   */
  public static final int gnet_chat_receive_item = 2131558723;
  
  public static final int gnet_chat_receive_packet = 2131558724;
  
  public static final int gnet_chat_send_item = 2131558725;
  
  public static final int gnet_chat_smiley_item = 2131558726;
  
  public static final int gnet_classics_footer = 2131558727;
  
  public static final int gnet_common_date_line = 2131558728;
  
  public static final int gnet_dialog_aisubtitle_select_lang = 2131558729;
  
  public static final int gnet_dialog_announcement = 2131558730;
  
  public static final int gnet_dialog_ayaka_info_item = 2131558732;
  
  public static final int gnet_dialog_barrage_config = 2131558733;
  
  public static final int gnet_dialog_bluetooth_permission_confirm = 2131558734;
  
  public static final int gnet_dialog_bottom_list = 2131558735;
  
  public static final int gnet_dialog_chat = 2131558737;
  
  public static final int gnet_dialog_color_select = 2131558738;
  
  public static final int gnet_dialog_count_down_text = 2131558739;
  
  public static final int gnet_dialog_count_time = 2131558740;
  
  public static final int gnet_dialog_final_exit_meeting = 2131558741;
  
  public static final int gnet_dialog_hardware_info_item = 2131558742;
  
  /**
   * This value is 4 above gnet_dialog_hardware_info_item (2131558746 - 2131558742). It leaves
   * three unnamed values inside the gnet_dialog_ group.
   */
  public static final int gnet_dialog_interaction_tools = 2131558746;
  
  public static final int gnet_dialog_join_word = 2131558748;
  
  public static final int gnet_dialog_laser_select = 2131558749;
  
  public static final int gnet_dialog_leave_cloud_event_live = 2131558750;
  
  public static final int gnet_dialog_leave_living = 2131558751;
  
  public static final int gnet_dialog_leave_meeting = 2131558752;
  
  public static final int gnet_dialog_leave_recording = 2131558753;
  
  public static final int gnet_dialog_leave_waiting_room = 2131558754;
  
  public static final int gnet_dialog_live_channel = 2131558755;
  
  public static final int gnet_dialog_meeting_info = 2131558757;
  
  public static final int gnet_dialog_meeting_info_item = 2131558758;
  
  /**
   * gnet_dialog_more and gnet_dialog_more2 are distinct fields with consecutive values, 2131558759
   * and 2131558760. Each must be referenced by its own name.
   */
  public static final int gnet_dialog_more = 2131558759;
  
  public static final int gnet_dialog_more2 = 2131558760;
  
  public static final int gnet_dialog_noise = 2131558761;
  
  public static final int gnet_dialog_paint_select = 2131558763;
  
  public static final int gnet_dialog_pick_tag = 2131558764;
  
  public static final int gnet_dialog_record = 2131558766;
  
  public static final int gnet_dialog_select_camera = 2131558768;
  
  public static final int gnet_dialog_subtitle_setting = 2131558770;
  
  public static final int gnet_dialog_team_msg_image_item = 2131558772;
  
  public static final int gnet_dialog_team_msg_item = 2131558773;
  
  public static final int gnet_dialog_team_msg_text_item = 2131558774;
  
  public static final int gnet_dialog_third_interaction = 2131558775;
  
  public static final int gnet_dialog_user_group = 2131558776;
  
  public static final int gnet_dialog_user_info = 2131558777;
  
  public static final int gnet_dialog_user_info_item = 2131558778;
  
  public static final int gnet_dialog_user_menu_item = 2131558779;
  
  public static final int gnet_dialog_user_menu_select_item = 2131558780;
  
  public static final int gnet_dialog_user_operation = 2131558781;
  
  public static final int gnet_dialog_user_section = 2131558782;
  
  /**
   * The step from gnet_dialog_user_section is 3 (2131558785 - 2131558782). The gnet_doc_ and
   * gnet_emoji_ entries then run without a gap up to gnet_float_window_layout.
   */
  public static final int gnet_dialog_voice_choice = 2131558785;
  
  public static final int gnet_doc_item_filter = 2131558786;
  
  public static final int gnet_doc_item_store = 2131558787;
  
  public static final int gnet_doc_layout_setting_tip = 2131558788;
  
  public static final int gnet_doc_popup_filter = 2131558789;
  
  public static final int gnet_emoji_item_container = 2131558790;
  
  public static final int gnet_emoji_page = 2131558791;
  
  public static final int gnet_emoji_panel = 2131558792;
  
  public static final int gnet_emoji_res_item = 2131558793;
  
  public static final int gnet_emoji_tab_indicator = 2131558794;
  
  public static final int gnet_float_window_layout = 2131558795;
  
  /**
   * This is a jump of 10 from gnet_float_window_layout (2131558805 - 2131558795), leaving nine
   * unnamed values, the widest gap among the gnet_ entries until gnet_layout_live_status_button.
   */
  public static final int gnet_fragment_user_list_sheet = 2131558805;
  
  public static final int gnet_handup_collapse_layout = 2131558808;
  
  public static final int gnet_handup_dialog = 2131558809;
  
  public static final int gnet_handup_empty = 2131558810;
  
  public static final int gnet_handup_expand_landscape_layout = 2131558811;
  
  public static final int gnet_handup_expand_layout = 2131558812;
  
  public static final int gnet_handup_landscape_layout = 2131558813;
  
  public static final int gnet_handup_layout = 2131558814;
  
  public static final int gnet_handup_list_item = 2131558815;
  
  public static final int gnet_handup_more_dialog = 2131558816;
  
  /**
   * This value is 4 above gnet_handup_more_dialog, so the gnet_handup_ block (2131558808 to
   * 2131558816) is set off by gaps on both sides.
   */
  public static final int gnet_item_doc_select = 2131558820;
  
  public static final int gnet_item_document_store = 2131558821;
  
  /**
   * Both this field and gnet_item_waiting are 5 above their predecessors (2131558826 - 2131558821
   * and 2131558832 - 2131558827). Neighbouring gnet_item_ names are therefore far apart in value.
   */
  public static final int gnet_item_join_tag = 2131558826;
  
  public static final int gnet_item_live_channel = 2131558827;
  
  public static final int gnet_item_waiting = 2131558832;
  
  public static final int gnet_item_waiting_controller = 2131558833;
  
  public static final int gnet_layout_aisubtitle = 2131558834;
  
  public static final int gnet_layout_aisubtitle_dual_item = 2131558835;
  
  public static final int gnet_layout_aisubtitle_history_item = 2131558836;
  
  public static final int gnet_layout_aisubtitle_lang_list = 2131558837;
  
  public static final int gnet_layout_aisubtitle_setting = 2131558838;
  
  public static final int gnet_layout_alert = 2131558839;
  
  public static final int gnet_layout_ar_video_view = 2131558841;
  
  public static final int gnet_layout_areacode_item = 2131558842;
  
  public static final int gnet_layout_arrow_click_tip = 2131558843;
  
  public static final int gnet_layout_arrow_tip = 2131558844;
  
  public static final int gnet_layout_attach_popup = 2131558845;
  
  /**
   * This opens a run of 51 consecutive values, 2131558847 through gnet_layout_desktop_view at
   * 2131558897. That is the longest run among the gnet_ entries.
   */
  public static final int gnet_layout_avatar_blur = 2131558847;
  
  public static final int gnet_layout_avatar_view = 2131558848;
  
  public static final int gnet_layout_barrage_input = 2131558849;
  
  public static final int gnet_layout_barrage_surfaceview = 2131558850;
  
  public static final int gnet_layout_beauty = 2131558851;
  
  public static final int gnet_layout_beauty_background = 2131558852;
  
  public static final int gnet_layout_beauty_background_color_item = 2131558853;
  
  public static final int gnet_layout_beauty_beautify = 2131558854;
  
  public static final int gnet_layout_beauty_decor = 2131558855;
  
  public static final int gnet_layout_beauty_effect = 2131558856;
  
  public static final int gnet_layout_beauty_item = 2131558857;
  
  public static final int gnet_layout_beauty_item_bg = 2131558858;
  
  public static final int gnet_layout_beauty_item_block = 2131558859;
  
  public static final int gnet_layout_beauty_item_custom = 2131558860;
  
  public static final int gnet_layout_beauty_item_none = 2131558861;
  
  public static final int gnet_layout_beauty_item_title = 2131558862;
  
  public static final int gnet_layout_bottom_popup = 2131558863;
  
  public static final int gnet_layout_broadcast = 2131558864;
  
  public static final int gnet_layout_buy_2025 = 2131558865;
  
  public static final int gnet_layout_call_phone = 2131558866;
  
  public static final int gnet_layout_center_popup = 2131558867;
  
  public static final int gnet_layout_chat_action = 2131558868;
  
  public static final int gnet_layout_chat_action_meeting = 2131558869;
  
  public static final int gnet_layout_chat_smiley = 2131558870;
  
  public static final int gnet_layout_comment = 2131558871;
  
  public static final int gnet_layout_comment_background = 2131558872;
  
  public static final int gnet_layout_comment_background_item = 2131558873;
  
  public static final int gnet_layout_comment_color = 2131558874;
  
  public static final int gnet_layout_comment_color_item = 2131558875;
  
  public static final int gnet_layout_comment_eraser = 2131558876;
  
  public static final int gnet_layout_comment_laser = 2131558877;
  
  public static final int gnet_layout_comment_laser_item = 2131558878;
  
  public static final int gnet_layout_comment_more = 2131558879;
  
  public static final int gnet_layout_comment_pen = 2131558880;
  
  public static final int gnet_layout_comment_pen_item = 2131558881;
  
  public static final int gnet_layout_comment_shape = 2131558882;
  
  public static final int gnet_layout_comment_shape_item = 2131558883;
  
  public static final int gnet_layout_comment_tab = 2131558884;
  
  public static final int gnet_layout_comment_tool_bar = 2131558885;
  
  public static final int gnet_layout_count_down = 2131558886;
  
  public static final int gnet_layout_count_down_popup = 2131558887;
  
  public static final int gnet_layout_custom_caption = 2131558888;
  
  public static final int gnet_layout_custom_image = 2131558889;
  
  public static final int gnet_layout_custom_place_holder = 2131558890;
  
  public static final int gnet_layout_custom_share_place_holder = 2131558891;
  
  public static final int gnet_layout_custom_text = 2131558892;
  
  public static final int gnet_layout_custom_video_player = 2131558893;
  
  public static final int gnet_layout_custom_video_player_control = 2131558894;
  
  public static final int gnet_layout_data_user = 2131558895;
  
  public static final int gnet_layout_desktop_comment = 2131558896;
  
  public static final int gnet_layout_desktop_view = 2131558897;
  
  public static final int gnet_layout_document_float_view = 2131558900;
  
  public static final int gnet_layout_document_media_view = 2131558901;
  
  /**
   * The _l and _p document-setting fields are consecutive pairs here (2131558902 and 2131558903,
   * then 2131558904 and 2131558905). Nothing in this class guarantees that pattern, so each
   * variant must be chosen by name.
   */
  public static final int gnet_layout_document_setting_l = 2131558902;
  
  public static final int gnet_layout_document_setting_p = 2131558903;
  
  public static final int gnet_layout_document_viewer_setting_l = 2131558904;
  
  public static final int gnet_layout_document_viewer_setting_p = 2131558905;
  
  public static final int gnet_layout_drawer_popup = 2131558906;
  
  public static final int gnet_layout_empty_holder = 2131558907;
  
  public static final int gnet_layout_float_stop_share = 2131558909;
  
  public static final int gnet_layout_float_stop_share_right = 2131558910;
  
  public static final int gnet_layout_handup_button = 2131558911;
  
  public static final int gnet_layout_interaction_float_view = 2131558913;
  
  public static final int gnet_layout_interaction_tool_item_view = 2131558914;
  
  public static final int gnet_layout_invisible_holder = 2131558915;
  
  public static final int gnet_layout_item_tool_more = 2131558916;
  
  public static final int gnet_layout_join_opreate = 2131558917;
  
  public static final int gnet_layout_join_user = 2131558918;
  
  public static final int gnet_layout_keyboard_smiley_switcher = 2131558919;
  
  public static final int gnet_layout_live = 2131558920;
  
  public static final int gnet_layout_live_barrage = 2131558921;
  
  public static final int gnet_layout_live_bottom = 2131558922;
  
  public static final int gnet_layout_live_bottom_notweb = 2131558923;
  
  public static final int gnet_layout_live_bottom_viewstub = 2131558924;
  
  /**
   * This is a jump of 16 from gnet_layout_live_bottom_viewstub (2131558940 - 2131558924), leaving
   * 15 unnamed values. It then starts a 43-value run that ends at
   * gnet_layout_pool_overall_phone_share_2_landspace.
   */
  public static final int gnet_layout_live_status_button = 2131558940;
  
  public static final int gnet_layout_loading = 2131558941;
  
  public static final int gnet_layout_main_team_action = 2131558942;
  
  public static final int gnet_layout_marketing = 2131558943;
  
  public static final int gnet_layout_meeting_2025_buy_pop = 2131558944;
  
  public static final int gnet_layout_meeting_bar = 2131558945;
  
  public static final int gnet_layout_meeting_bar_aisubtitle = 2131558946;
  
  public static final int gnet_layout_meeting_bar_speak = 2131558947;
  
  public static final int gnet_layout_meeting_cs_tip = 2131558948;
  
  public static final int gnet_layout_meeting_fraud_tip = 2131558949;
  
  public static final int gnet_layout_meeting_team = 2131558950;
  
  public static final int gnet_layout_meeting_toolbar = 2131558951;
  
  public static final int gnet_layout_overall_user = 2131558952;
  
  public static final int gnet_layout_pager_item = 2131558953;
  
  /**
   * Most pool names and their _landscape forms differ by 1, such as gnet_layout_pool_average_2 at
   * 2131558954 and its landscape form at 2131558955. gnet_layout_pool_list_4_paging at 2131558974
   * and gnet_layout_pool_list_4_paging_landscape at 2131558977 differ by 3, so a landscape ID
   * can't be computed from the portrait one.
   */
  public static final int gnet_layout_pool_average_2 = 2131558954;
  
  public static final int gnet_layout_pool_average_2_landscape = 2131558955;
  
  public static final int gnet_layout_pool_average_3 = 2131558956;
  
  public static final int gnet_layout_pool_average_3_landscape = 2131558957;
  
  public static final int gnet_layout_pool_average_4 = 2131558958;
  
  public static final int gnet_layout_pool_average_4_landscape = 2131558959;
  
  public static final int gnet_layout_pool_average_5 = 2131558960;
  
  public static final int gnet_layout_pool_average_5_landscape = 2131558961;
  
  public static final int gnet_layout_pool_average_6 = 2131558962;
  
  public static final int gnet_layout_pool_average_6_landscape = 2131558963;
  
  public static final int gnet_layout_pool_data_average = 2131558964;
  
  public static final int gnet_layout_pool_data_average_landscape = 2131558965;
  
  public static final int gnet_layout_pool_float_2 = 2131558966;
  
  public static final int gnet_layout_pool_float_2_landscape = 2131558967;
  
  public static final int gnet_layout_pool_fullscreen = 2131558968;
  
  public static final int gnet_layout_pool_left_right_2 = 2131558969;
  
  public static final int gnet_layout_pool_left_right_3 = 2131558970;
  
  public static final int gnet_layout_pool_left_right_4 = 2131558971;
  
  public static final int gnet_layout_pool_list_4 = 2131558972;
  
  public static final int gnet_layout_pool_list_4_landscape = 2131558973;
  
  public static final int gnet_layout_pool_list_4_paging = 2131558974;
  
  public static final int gnet_layout_pool_list_4_paging_empty = 2131558975;
  
  public static final int gnet_layout_pool_list_4_paging_empty_landscape = 2131558976;
  
  public static final int gnet_layout_pool_list_4_paging_landscape = 2131558977;
  
  public static final int gnet_layout_pool_list_4_paging_tip = 2131558978;
  
  public static final int gnet_layout_pool_overall_3_landscape = 2131558979;
  
  public static final int gnet_layout_pool_overall_4 = 2131558980;
  
  public static final int gnet_layout_pool_overall_4_landscape = 2131558981;
  
  public static final int gnet_layout_pool_overall_list_2_landscape = 2131558982;
  
  /**
   * The name is used exactly as declared. At 2131558983, it ends the 43-value run that began at
   * gnet_layout_live_status_button.
   */
  public static final int gnet_layout_pool_overall_phone_share_2_landspace = 2131558983;
  
  /**
   * This value is 4 above the previous field (2131558987 - 2131558983). It is followed by
   * single-value skips at 2131558989, 2131558991 and 2131558993.
   */
  public static final int gnet_layout_qs_data_user = 2131558987;
  
  public static final int gnet_layout_qs_toast = 2131558988;
  
  public static final int gnet_layout_quit_dialog = 2131558990;
  
  public static final int gnet_layout_rtmp_player_view = 2131558992;
  
  public static final int gnet_layout_smiley_page = 2131558994;
  
  public static final int gnet_layout_smiley_page_indicator = 2131558995;
  
  public static final int gnet_layout_split_team_action = 2131558996;
  
  public static final int gnet_layout_statusbar = 2131558997;
  
  public static final int gnet_layout_subtitle = 2131558998;
  
  public static final int gnet_layout_subtitle_allow_lang = 2131558999;
  
  public static final int gnet_layout_subtitle_history_item = 2131559000;
  
  public static final int gnet_layout_subtitle_history_item_edit = 2131559001;
  
  public static final int gnet_layout_subtitle_item_message = 2131559002;
  
  public static final int gnet_layout_subtitle_item_message_edit = 2131559003;
  
  public static final int gnet_layout_subtitle_item_translate = 2131559004;
  
  public static final int gnet_layout_subtitle_item_translate_edit = 2131559005;
  
  public static final int gnet_layout_subtitle_lang_list = 2131559006;
  
  public static final int gnet_layout_subtitle_setting = 2131559007;
  
  public static final int gnet_layout_subtitle_setting_item = 2131559008;
  
  public static final int gnet_layout_subtitle_tip = 2131559009;
  
  public static final int gnet_layout_syn_tag = 2131559010;
  
  public static final int gnet_layout_team_count_down_view = 2131559011;
  
  public static final int gnet_layout_team_messages = 2131559012;
  
  public static final int gnet_layout_team_select = 2131559013;
  
  public static final int gnet_layout_team_select_item = 2131559014;
  
  /**
   * The step from gnet_layout_team_select_item is 2, so 2131559015 has no field. The toast_dark
   * and toast_light fields follow as a consecutive pair.
   */
  public static final int gnet_layout_titlebar = 2131559016;
  
  public static final int gnet_layout_toast_dark = 2131559017;
  
  public static final int gnet_layout_toast_light = 2131559018;
  
  public static final int gnet_layout_tool_item_view = 2131559019;
  
  public static final int gnet_layout_toolbar_item = 2131559020;
  
  public static final int gnet_layout_user_avatar = 2131559021;
  
  public static final int gnet_layout_user_avatar_border = 2131559022;
  
  public static final int gnet_layout_user_role_share = 2131559024;
  
  public static final int gnet_layout_video_holder = 2131559025;
  
  public static final int gnet_layout_video_share_preview = 2131559026;
  
  public static final int gnet_layout_video_sign_container = 2131559027;
  
  public static final int gnet_layout_video_sign_tip = 2131559028;
  
  public static final int gnet_layout_video_view = 2131559029;
  
  public static final int gnet_layout_view_page_tip = 2131559030;
  
  /**
   * This value skips 2131559031 after gnet_layout_view_page_tip. It is also the highest-numbered
   * gnet_layout_ entry.
   */
  public static final int gnet_layout_whiteboard_view = 2131559032;
  
  public static final int gnet_live_barrage_item = 2131559033;
  
  public static final int gnet_live_barrage_list_item = 2131559034;
  
  public static final int gnet_market_time_tag = 2131559035;
  
  public static final int gnet_merge_circle_color_button = 2131559037;
  
  public static final int gnet_permission_bg = 2131559039;
  
  public static final int gnet_popup_adapter_text = 2131559040;
  
  public static final int gnet_popup_adapter_text_match = 2131559041;
  
  public static final int gnet_popup_attach_impl_list = 2131559042;
  
  public static final int gnet_popup_bottom_impl_list = 2131559043;
  
  public static final int gnet_popup_center_impl_list = 2131559044;
  
  public static final int gnet_popup_center_impl_loading = 2131559045;
  
  public static final int gnet_popup_divider = 2131559046;
  
  public static final int gnet_smart_summary_promotion_dialog = 2131559048;
  
  public static final int gnet_snackbar_permission = 2131559049;
  
  public static final int gnet_tools_window_sys_info = 2131559050;
  
  public static final int gnet_user_call_history_item = 2131559051;
  
  public static final int gnet_user_list_content = 2131559052;
  
  public static final int gnet_user_list_item = 2131559053;
  
  public static final int gnet_user_list_item_group = 2131559054;
  
  public static final int gnet_user_list_item_live_divider = 2131559055;
  
  public static final int gnet_user_unjoin_list_item = 2131559056;
  
  public static final int gnet_waiting_empty = 2131559058;
  
  public static final int gnet_webview_progressbar = 2131559059;
  
  /**
   * This value is 2 above gnet_webview_progressbar and ends the gnet_ region. The next field,
   * im_search_action_layout, is 3 further on, at 2131559064.
   */
  public static final int group_avatar_common_portrait = 2131559061;
  
  public static final int im_search_action_layout = 2131559064;
  
  public static final int im_search_empty = 2131559065;
  
  /**
   * The step from im_search_empty is 6 (2131559071 - 2131559065). The three fields after it are
   * spaced 4, 2 and 1 apart.
   */
  public static final int item_tik_tok = 2131559071;
  
  public static final int layout_contact_navigation_bar = 2131559075;
  
  public static final int layout_tiktok_controller = 2131559077;
  
  public static final int layout_uc_file_downloading = 2131559078;
  
  /**
   * This value is 4 above layout_uc_file_downloading. It is then followed by a jump of 9 to
   * material_chip_input_combo.
   */
  public static final int live_danmu_view = 2131559082;
  
  /**
   * This is 9 above live_danmu_view (2131559091 - 2131559082). It opens a run of 15 consecutive
   * values, through member_list_view at 2131559105.
   */
  public static final int material_chip_input_combo = 2131559091;
  
  public static final int material_clock_display = 2131559092;
  
  public static final int material_clock_display_divider = 2131559093;
  
  public static final int material_clock_period_toggle = 2131559094;
  
  public static final int material_clock_period_toggle_land = 2131559095;
  
  public static final int material_clockface_textview = 2131559096;
  
  public static final int material_clockface_view = 2131559097;
  
  public static final int material_radial_view_group = 2131559098;
  
  public static final int material_textinput_timepicker = 2131559099;
  
  public static final int material_time_chip = 2131559100;
  
  public static final int material_time_input = 2131559101;
  
  public static final int material_timepicker = 2131559102;
  
  public static final int material_timepicker_dialog = 2131559103;
  
  public static final int material_timepicker_textinput_display = 2131559104;
  
  public static final int member_list_view = 2131559105;
  
  /**
   * The step from member_list_view is 2, skipping 2131559106. It then starts a run of 75
   * consecutive values that lasts to picture_window_folder at 2131559181 (2131559181 - 2131559107
   * + 1 = 75).
   */
  public static final int movie_recorder_view = 2131559107;
  
  public static final int msg_optionsmenu_panel = 2131559108;
  
  public static final int msg_search_result_item = 2131559109;
  
  public static final int msg_session_item = 2131559110;
  
  public static final int msg_state_view = 2131559111;
  
  public static final int mtrl_alert_dialog = 2131559112;
  
  public static final int mtrl_alert_dialog_actions = 2131559113;
  
  public static final int mtrl_alert_dialog_title = 2131559114;
  
  public static final int mtrl_alert_select_dialog_item = 2131559115;
  
  public static final int mtrl_alert_select_dialog_multichoice = 2131559116;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 2131559117;
  
  public static final int mtrl_calendar_day = 2131559118;
  
  public static final int mtrl_calendar_day_of_week = 2131559119;
  
  public static final int mtrl_calendar_days_of_week = 2131559120;
  
  public static final int mtrl_calendar_horizontal = 2131559121;
  
  public static final int mtrl_calendar_month = 2131559122;
  
  public static final int mtrl_calendar_month_labeled = 2131559123;
  
  public static final int mtrl_calendar_month_navigation = 2131559124;
  
  public static final int mtrl_calendar_months = 2131559125;
  
  public static final int mtrl_calendar_vertical = 2131559126;
  
  public static final int mtrl_calendar_year = 2131559127;
  
  public static final int mtrl_layout_snackbar = 2131559128;
  
  public static final int mtrl_layout_snackbar_include = 2131559129;
  
  public static final int mtrl_navigation_rail_item = 2131559130;
  
  public static final int mtrl_picker_actions = 2131559131;
  
  public static final int mtrl_picker_dialog = 2131559132;
  
  public static final int mtrl_picker_fullscreen = 2131559133;
  
  public static final int mtrl_picker_header_dialog = 2131559134;
  
  public static final int mtrl_picker_header_fullscreen = 2131559135;
  
  public static final int mtrl_picker_header_selection_text = 2131559136;
  
  public static final int mtrl_picker_header_title_text = 2131559137;
  
  public static final int mtrl_picker_header_toggle = 2131559138;
  
  public static final int mtrl_picker_text_input_date = 2131559139;
  
  public static final int mtrl_picker_text_input_date_range = 2131559140;
  
  /**
   * The notification_ entries take 15 straight values, 2131559141 to 2131559155, within the
   * 75-value run that began at movie_recorder_view.
   */
  public static final int notification_action = 2131559141;
  
  public static final int notification_action_tombstone = 2131559142;
  
  public static final int notification_media_action = 2131559143;
  
  public static final int notification_media_cancel_action = 2131559144;
  
  public static final int notification_template_big_media = 2131559145;
  
  public static final int notification_template_big_media_custom = 2131559146;
  
  public static final int notification_template_big_media_narrow = 2131559147;
  
  public static final int notification_template_big_media_narrow_custom = 2131559148;
  
  public static final int notification_template_custom_big = 2131559149;
  
  public static final int notification_template_icon_group = 2131559150;
  
  public static final int notification_template_lines_media = 2131559151;
  
  public static final int notification_template_media = 2131559152;
  
  public static final int notification_template_media_custom = 2131559153;
  
  public static final int notification_template_part_chronometer = 2131559154;
  
  public static final int notification_template_part_time = 2131559155;
  
  public static final int photo_album_item = 2131559156;
  
  public static final int picture_activity_external_preview = 2131559157;
  
  public static final int picture_activity_video_play = 2131559158;
  
  public static final int picture_album_folder_item = 2131559159;
  
  public static final int picture_alert_dialog = 2131559160;
  
  public static final int picture_audio_dialog = 2131559161;
  
  public static final int picture_bottom_bar = 2131559162;
  
  public static final int picture_camera_view = 2131559163;
  
  public static final int picture_custom_camera = 2131559164;
  
  public static final int picture_dialog_camera_selected = 2131559165;
  
  public static final int picture_empty = 2131559166;
  
  public static final int picture_image_grid_item = 2131559167;
  
  public static final int picture_image_preview = 2131559168;
  
  public static final int picture_item_camera = 2131559169;
  
  public static final int picture_new_bottom_bar = 2131559170;
  
  public static final int picture_new_title_bar = 2131559171;
  
  public static final int picture_play_audio = 2131559172;
  
  public static final int picture_preview = 2131559173;
  
  public static final int picture_prompt_dialog = 2131559174;
  
  public static final int picture_selector = 2131559175;
  
  public static final int picture_title_bar = 2131559176;
  
  public static final int picture_wechat_preview_gallery = 2131559177;
  
  public static final int picture_wechat_style_preview = 2131559178;
  
  public static final int picture_wechat_style_selector = 2131559179;
  
  public static final int picture_wind_base_dialog = 2131559180;
  
  public static final int picture_window_folder = 2131559181;
  
  /**
   * This skips 2131559182 after picture_window_folder. The three pull_to_refresh_ entries then
   * take 2131559183 to 2131559185.
   */
  public static final int pull_to_refresh_header_horizontal = 2131559183;
  
  public static final int pull_to_refresh_header_vertical = 2131559184;
  
  public static final int pull_to_refresh_header_vertical_v1 = 2131559185;
  
  /**
   * This value is 5 above the last pull_to_refresh_ entry (2131559190 - 2131559185). The qs_comp_
   * entries then fill seven consecutive values up to 2131559196.
   */
  public static final int qs_comp_barrage_recyclerview = 2131559190;
  
  public static final int qs_comp_item_chat = 2131559191;
  
  public static final int qs_comp_layout_announcement = 2131559192;
  
  public static final int qs_comp_layout_area_code = 2131559193;
  
  public static final int qs_comp_layout_area_code_item = 2131559194;
  
  public static final int qs_comp_layout_float_enter = 2131559195;
  
  public static final int qs_comp_layout_handup_tip = 2131559196;
  
  /**
   * This is the widest gap in the class: 62 above qs_comp_layout_handup_tip (2131559258 -
   * 2131559196), leaving 61 values with no field.
   */
  public static final int qs_widget_video_view = 2131559258;
  
  public static final int quick_view_load_more = 2131559259;
  
  public static final int record_wave_view = 2131559260;
  
  public static final int room_manager = 2131559261;
  
  public static final int room_manager_fragment = 2131559262;
  
  public static final int room_manager_item = 2131559263;
  
  /**
   * This skips 2131559264 after room_manager_item. The search_section_ and select_dialog_ entries
   * then run without a gap to 2131559270.
   */
  public static final int search_section_divider = 2131559265;
  
  public static final int search_section_footer = 2131559266;
  
  public static final int search_section_header = 2131559267;
  
  public static final int select_dialog_item_material = 2131559268;
  
  public static final int select_dialog_multichoice_material = 2131559269;
  
  public static final int select_dialog_singlechoice_material = 2131559270;
  
  /**
   * This skips 2131559271. The skin_ entries take seven consecutive values, 2131559272 to
   * 2131559278.
   */
  public static final int skin_alert_dialog = 2131559272;
  
  public static final int skin_alert_dialog_button_bar = 2131559273;
  
  public static final int skin_alert_dialog_title = 2131559274;
  
  public static final int skin_select_dialog = 2131559275;
  
  public static final int skin_select_dialog_item = 2131559276;
  
  public static final int skin_select_dialog_multichoice = 2131559277;
  
  public static final int skin_select_dialog_singlechoice = 2131559278;
  
  /**
   * This value skips 2131559279 and opens the longest unbroken run in the class. That run has 82
   * values, from 2131559280 here to ucrop_view at 2131559361.
   */
  public static final int st_activity_hotwords_group = 2131559280;
  
  public static final int st_activity_hotwords_input = 2131559281;
  
  public static final int st_activity_setting = 2131559282;
  
  public static final int st_item_hot_word = 2131559283;
  
  public static final int st_layout_conf_setting_group_item = 2131559284;
  
  public static final int st_layout_conf_setting_hotwords_item = 2131559285;
  
  public static final int st_layout_conf_setting_meeting_info_item = 2131559286;
  
  public static final int st_layout_conf_setting_number_item = 2131559287;
  
  public static final int st_layout_conf_setting_select_item = 2131559288;
  
  public static final int st_layout_conf_setting_skin_item = 2131559289;
  
  public static final int st_layout_conf_setting_switch_item = 2131559290;
  
  public static final int st_layout_conf_setting_text_item = 2131559291;
  
  public static final int st_setting_bottom_sheet_dialog = 2131559292;
  
  public static final int st_setting_bottom_sheet_item = 2131559293;
  
  public static final int st_setting_hotwords_dialog = 2131559294;
  
  public static final int st_setting_skin_color_stripe = 2131559295;
  
  public static final int support_simple_spinner_dropdown_item = 2131559296;
  
  public static final int team_40dp_common_portrait = 2131559297;
  
  public static final int team_chat_notice_item = 2131559298;
  
  public static final int team_msg_common_from_receive = 2131559299;
  
  public static final int team_msg_common_from_send = 2131559300;
  
  public static final int test_action_chip = 2131559301;
  
  public static final int test_chip_zero_corner_radius = 2131559302;
  
  public static final int test_design_checkbox = 2131559303;
  
  public static final int test_design_radiobutton = 2131559304;
  
  public static final int test_navigation_bar_item_layout = 2131559305;
  
  public static final int test_reflow_chipgroup = 2131559306;
  
  public static final int test_toolbar = 2131559307;
  
  public static final int test_toolbar_custom_background = 2131559308;
  
  public static final int test_toolbar_elevation = 2131559309;
  
  public static final int test_toolbar_surface = 2131559310;
  
  public static final int text_view_with_line_height_from_appearance = 2131559311;
  
  public static final int text_view_with_line_height_from_layout = 2131559312;
  
  public static final int text_view_with_line_height_from_style = 2131559313;
  
  public static final int text_view_with_theme_line_height = 2131559314;
  
  public static final int text_view_without_line_height = 2131559315;
  
  public static final int translucent_title_bar = 2131559316;
  
  public static final int uc_40dp_group_avatar_bg = 2131559317;
  
  public static final int uc_ad_hint = 2131559318;
  
  public static final int uc_approval_session_item = 2131559319;
  
  public static final int uc_at_user_header = 2131559320;
  
  public static final int uc_chat_member_item = 2131559321;
  
  public static final int uc_common_time_line_layout = 2131559322;
  
  public static final int uc_conf_chat_footer = 2131559323;
  
  public static final int uc_controller_view = 2131559324;
  
  public static final int uc_custom_emoji_grid_layout = 2131559325;
  
  public static final int uc_expression_manager = 2131559326;
  
  public static final int uc_expression_manager_item = 2131559327;
  
  public static final int uc_manager_session_item = 2131559328;
  
  public static final int uc_member_info_item = 2131559329;
  
  public static final int uc_msg_history_tip = 2131559330;
  
  public static final int uc_msg_unread_header = 2131559331;
  
  public static final int uc_product_msg_item = 2131559332;
  
  public static final int uc_product_session_item = 2131559333;
  
  public static final int uc_team_chat_cloud_doc_receive_item = 2131559334;
  
  public static final int uc_team_chat_cloud_doc_send_item = 2131559335;
  
  public static final int uc_team_chat_document_receive_item = 2131559336;
  
  public static final int uc_team_chat_document_send_item = 2131559337;
  
  public static final int uc_team_chat_dyemoji_receive_item = 2131559338;
  
  public static final int uc_team_chat_dyemoji_send_item = 2131559339;
  
  public static final int uc_team_chat_hybird_text_receive_item = 2131559340;
  
  public static final int uc_team_chat_hybird_text_send_item = 2131559341;
  
  public static final int uc_team_chat_image_receive_item = 2131559342;
  
  public static final int uc_team_chat_image_receive_me_item = 2131559343;
  
  public static final int uc_team_chat_text_receive_item = 2131559344;
  
  public static final int uc_team_chat_text_send_item = 2131559345;
  
  public static final int uc_team_chat_video_receive_item = 2131559346;
  
  public static final int uc_team_chat_video_receive_me_item = 2131559347;
  
  public static final int uc_team_chat_voice_receive_item = 2131559348;
  
  public static final int uc_team_chat_voice_send_item = 2131559349;
  
  public static final int uc_team_msg_hybrid_content_receive = 2131559350;
  
  public static final int uc_team_msg_hybrid_content_send = 2131559351;
  
  public static final int uc_team_msg_reply_content = 2131559352;
  
  public static final int uc_team_msg_translate_result_layout = 2131559353;
  
  public static final int uc_vip_session_item = 2131559354;
  
  public static final int ucrop_activity_photobox = 2131559355;
  
  public static final int ucrop_aspect_ratio = 2131559356;
  
  public static final int ucrop_controls = 2131559357;
  
  public static final int ucrop_layout_rotate_wheel = 2131559358;
  
  public static final int ucrop_layout_scale_wheel = 2131559359;
  
  public static final int ucrop_picture_gf_adapter_edit_list = 2131559360;
  
  /**
   * ucrop_view ends the 82-value run at 2131559361. The next field is far above it.
   */
  public static final int ucrop_view = 2131559361;
  
  /**
   * This is a jump of 57 from ucrop_view (2131559418 - 2131559361), leaving 56 values unnamed.
   * Only the gap before qs_widget_video_view is wider.
   */
  public static final int utils_toast_view = 2131559418;
  
  /**
   * This is the highest value in the class, 2131559419, and 1018 above abc_action_bar_title_item.
   * Every field sits in that closed range, so a value outside it can't match any name here.
   */
  public static final int video_record_layout = 2131559419;
  
  /**
   * The private, empty constructor is the only constructor. Together with the final modifier, it
   * means the class is never instantiated or extended, and the fields are reached only statically.
   */
  private R$layout() {}
}
