/*
 * Holds integer ids for layout resources, one public static final int per layout name, and has no
 * methods and no other state. Most ids are set in their own declarations and are constant
 * expressions, while 44 are blank finals that the static block at the end assigns when the class
 * is initialized. The values climb by one in declaration order, from 2131558400 for
 * __arcore_education to 2131559422 for widget_cast_scan, and the statically assigned ids fill the
 * gaps in that run. Other code reads these fields; the class is never instantiated or extended.
 */
package com.sellelor.onemeeting;

import androidx.annotation.LayoutRes;

/**
 * Marked final and given only a private constructor, so the type has no instances or subclasses
 * and is used only through its static fields.
 */
public final class R$layout {
  @LayoutRes
  public static final int __arcore_education = 2131558400;

  @LayoutRes
  public static final int abc_action_bar_title_item = 2131558401;

  @LayoutRes
  public static final int abc_action_bar_up_container = 2131558402;

  @LayoutRes
  public static final int abc_action_menu_item_layout = 2131558403;

  @LayoutRes
  public static final int abc_action_menu_layout = 2131558404;

  @LayoutRes
  public static final int abc_action_mode_bar = 2131558405;

  @LayoutRes
  public static final int abc_action_mode_close_item_material = 2131558406;

  @LayoutRes
  public static final int abc_activity_chooser_view = 2131558407;

  @LayoutRes
  public static final int abc_activity_chooser_view_list_item = 2131558408;

  @LayoutRes
  public static final int abc_alert_dialog_button_bar_material = 2131558409;

  @LayoutRes
  public static final int abc_alert_dialog_material = 2131558410;

  @LayoutRes
  public static final int abc_alert_dialog_title_material = 2131558411;

  @LayoutRes
  public static final int abc_cascading_menu_item_layout = 2131558412;

  @LayoutRes
  public static final int abc_dialog_title_material = 2131558413;

  @LayoutRes
  public static final int abc_expanded_menu_layout = 2131558414;

  @LayoutRes
  public static final int abc_list_menu_item_checkbox = 2131558415;

  @LayoutRes
  public static final int abc_list_menu_item_icon = 2131558416;

  @LayoutRes
  public static final int abc_list_menu_item_layout = 2131558417;

  @LayoutRes
  public static final int abc_list_menu_item_radio = 2131558418;

  @LayoutRes
  public static final int abc_popup_menu_header_item_layout = 2131558419;

  @LayoutRes
  public static final int abc_popup_menu_item_layout = 2131558420;

  @LayoutRes
  public static final int abc_screen_content_include = 2131558421;

  @LayoutRes
  public static final int abc_screen_simple = 2131558422;

  @LayoutRes
  public static final int abc_screen_simple_overlay_action_mode = 2131558423;

  @LayoutRes
  public static final int abc_screen_toolbar = 2131558424;

  @LayoutRes
  public static final int abc_search_dropdown_item_icons_2line = 2131558425;

  @LayoutRes
  public static final int abc_search_view = 2131558426;

  @LayoutRes
  public static final int abc_select_dialog_material = 2131558427;

  @LayoutRes
  public static final int abc_tooltip = 2131558428;

  /**
   * Blank final whose value, 2131558429, is set in the static block; it sits one above
   * abc_tooltip's 2131558428 and one below the next field's 2131558430, so the run of consecutive
   * ids stays unbroken. Since it is not a constant expression, it cannot appear as a switch case
   * label or an annotation element value.
   */
  @LayoutRes
  public static final int activity_account_cancellation;

  /**
   * Blank final that the static block sets to 2131558430, one below activity_account_upgrade's
   * 2131558431. Reading it from another class goes through the field at run time, which first
   * initializes this class and runs the static block, so the reader always sees the assigned value
   * and never a default zero.
   */
  @LayoutRes
  public static final int activity_account_switch_loading;

  @LayoutRes
  public static final int activity_account_upgrade = 2131558431;

  @LayoutRes
  public static final int activity_assist = 2131558432;

  /**
   * Blank final that gets 2131558433 at class initialization, right after activity_assist's
   * 2131558432. A `case R$layout.activity_assistant:` label would not compile, because case labels
   * need constant expressions; an if-else comparison works.
   */
  @LayoutRes
  public static final int activity_assistant;

  /**
   * Blank final that gets 2131558434 from the static block; activity_cast follows with the
   * constant 2131558435. Removing its assignment from the static block would make compilation
   * fail, because a static blank final must be definitely assigned by the end of class
   * initialization.
   */
  @LayoutRes
  public static final int activity_cancellation_validation;

  @LayoutRes
  public static final int activity_cast = 2131558435;

  @LayoutRes
  public static final int activity_cast_input = 2131558436;

  @LayoutRes
  public static final int activity_cast_scan = 2131558437;

  @LayoutRes
  public static final int activity_cast_scan_error = 2131558438;

  @LayoutRes
  public static final int activity_connect_app_market = 2131558439;

  @LayoutRes
  public static final int activity_connection_app_market = 2131558440;

  @LayoutRes
  public static final int activity_endisable_service = 2131558441;

  @LayoutRes
  public static final int activity_file_preview = 2131558442;

  @LayoutRes
  public static final int activity_hub_user_list = 2131558443;

  @LayoutRes
  public static final int activity_im_search = 2131558444;

  @LayoutRes
  public static final int activity_live_test = 2131558445;

  @LayoutRes
  public static final int activity_main = 2131558446;

  /**
   * Not initialized here; the static block gives it 2131558447, one more than activity_main's
   * 2131558446. The two names therefore hold different ids even though one extends the other.
   */
  @LayoutRes
  public static final int activity_main_new;

  /**
   * Blank final assigned 2131558448 in the static block. Unlike the constant fields around it, a
   * reader in another class does not get a copied literal, so changing 2131558448 in the static
   * block takes effect without recompiling the readers.
   */
  @LayoutRes
  public static final int activity_manager;

  /**
   * Gets 2131558449 when the class initializes; activity_member_info follows with the constant
   * 2131558450. Assigning it a second time, in the static block or anywhere else, is a compile
   * error for a final field.
   */
  @LayoutRes
  public static final int activity_me_fix_meeting_info;

  @LayoutRes
  public static final int activity_member_info = 2131558450;

  /**
   * Blank final set to 2131558451 in the static block, between activity_member_info at 2131558450
   * and activity_personal_info at 2131558452.
   */
  @LayoutRes
  public static final int activity_permission_setting;

  /**
   * Blank final set to 2131558452, with activity_product_msg next at 2131558453. Like every field
   * assigned in the static block, it cannot be used where Java needs a compile-time constant, such
   * as an annotation attribute.
   */
  @LayoutRes
  public static final int activity_personal_info;

  @LayoutRes
  public static final int activity_product_msg = 2131558453;

  /**
   * Blank final that gets 2131558454 at class initialization, directly after
   * activity_product_msg's constant 2131558453.
   */
  @LayoutRes
  public static final int activity_sub_tab;

  /**
   * Gets 2131558455 in the static block; activity_video_preview then continues the run with the
   * constant 2131558456.
   */
  @LayoutRes
  public static final int activity_transit;

  @LayoutRes
  public static final int activity_video_preview = 2131558456;

  @LayoutRes
  public static final int activity_webview_page = 2131558457;

  /**
   * Blank final set to 2131558458, filling the gap between activity_webview_page at 2131558457 and
   * albums_media_item at 2131558459. This is the last field in the activity_ group; every other
   * gap in that group is also filled by a static assignment.
   */
  @LayoutRes
  public static final int activity_withdraw_privacy;

  @LayoutRes
  public static final int albums_media_item = 2131558459;

  @LayoutRes
  public static final int albums_media_list = 2131558460;

  @LayoutRes
  public static final int albums_media_preview = 2131558461;

  @LayoutRes
  public static final int alert_message = 2131558462;

  @LayoutRes
  public static final int ar_fragment = 2131558463;

  @LayoutRes
  public static final int assist_btn = 2131558464;

  @LayoutRes
  public static final int assist_loading_ready = 2131558465;

  @LayoutRes
  public static final int assist_loading_sender = 2131558466;

  @LayoutRes
  public static final int assist_loading_viewer = 2131558467;

  @LayoutRes
  public static final int assist_pop_container = 2131558468;

  @LayoutRes
  public static final int assist_toolbar_ar = 2131558469;

  @LayoutRes
  public static final int bl_dialog_alert = 2131558470;

  @LayoutRes
  public static final int bl_dialog_alert_with_action_list = 2131558471;

  @LayoutRes
  public static final int bl_dialog_loading = 2131558472;

  @LayoutRes
  public static final int bl_layout_appbar = 2131558473;

  @LayoutRes
  public static final int bl_layout_appbar_blue = 2131558474;

  @LayoutRes
  public static final int bl_newguide_dialog = 2131558475;

  @LayoutRes
  public static final int bl_popup_menu = 2131558476;

  @LayoutRes
  public static final int bl_popup_menu_join = 2131558477;

  @LayoutRes
  public static final int bl_popupwindow_menu = 2131558478;

  @LayoutRes
  public static final int bl_title_bar = 2131558479;

  @LayoutRes
  public static final int bl_webview_layout = 2131558480;

  @LayoutRes
  public static final int bl_widget_dialog_confirm = 2131558481;

  @LayoutRes
  public static final int bl_widget_dialog_loading = 2131558482;

  @LayoutRes
  public static final int bl_widget_inputtext = 2131558483;

  @LayoutRes
  public static final int bl_widget_items = 2131558484;

  @LayoutRes
  public static final int bl_widget_items_dialog_item = 2131558485;

  @LayoutRes
  public static final int bl_widget_menu_item = 2131558486;

  @LayoutRes
  public static final int bl_widget_search_bar = 2131558487;

  @LayoutRes
  public static final int bl_widget_show_pointer_window = 2131558488;

  @LayoutRes
  public static final int bl_widget_toast = 2131558489;

  @LayoutRes
  public static final int bottom_navigation_bar_container = 2131558490;

  @LayoutRes
  public static final int chat_bottom_multichoose_menu = 2131558491;

  @LayoutRes
  public static final int chat_conf_call_client_item = 2131558492;

  @LayoutRes
  public static final int chat_conf_record_item = 2131558493;

  @LayoutRes
  public static final int chat_conf_report_item = 2131558494;

  @LayoutRes
  public static final int chat_custom_emoji_item = 2131558495;

  @LayoutRes
  public static final int chat_dyemoji_item = 2131558496;

  @LayoutRes
  public static final int chat_footer = 2131558497;

  @LayoutRes
  public static final int chat_image_preview = 2131558498;

  @LayoutRes
  public static final int chat_image_view = 2131558499;

  @LayoutRes
  public static final int chat_left_area = 2131558500;

  @LayoutRes
  public static final int chat_media_panel = 2131558501;

  @LayoutRes
  public static final int chat_media_panel_item = 2131558502;

  @LayoutRes
  public static final int chat_menu_item = 2131558503;

  @LayoutRes
  public static final int chat_more_menu = 2131558504;

  @LayoutRes
  public static final int chat_msg_menu_cancle_item = 2131558505;

  @LayoutRes
  public static final int chat_msg_menu_dialog = 2131558506;

  @LayoutRes
  public static final int chat_msg_menu_item = 2131558507;

  @LayoutRes
  public static final int chat_operation_pop = 2131558508;

  @LayoutRes
  public static final int chat_record_msg_view = 2131558509;

  @LayoutRes
  public static final int chat_record_panel = 2131558510;

  @LayoutRes
  public static final int chat_right_new_msg_count = 2131558511;

  @LayoutRes
  public static final int chat_right_tips = 2131558512;

  @LayoutRes
  public static final int chat_room = 2131558513;

  @LayoutRes
  public static final int chat_smiley_item = 2131558514;

  @LayoutRes
  public static final int chat_smiley_page = 2131558515;

  @LayoutRes
  public static final int chat_smiley_panel = 2131558516;

  @LayoutRes
  public static final int chat_team_translate_area = 2131558517;

  @LayoutRes
  public static final int chat_translate_state_layout = 2131558518;

  @LayoutRes
  public static final int chat_user_avatar_view = 2131558519;

  @LayoutRes
  public static final int chat_video_preview = 2131558520;

  @LayoutRes
  public static final int chat_video_view = 2131558521;

  @LayoutRes
  public static final int clife_loading_header = 2131558522;

  @LayoutRes
  public static final int clife_loading_header2 = 2131558523;

  @LayoutRes
  public static final int common_alert_dialog = 2131558524;

  @LayoutRes
  public static final int common_black_title_bar = 2131558525;

  @LayoutRes
  public static final int common_date_line = 2131558526;

  @LayoutRes
  public static final int common_earphone_bar = 2131558527;

  @LayoutRes
  public static final int common_file_view = 2131558528;

  @LayoutRes
  public static final int common_loading_progress = 2131558529;

  @LayoutRes
  public static final int common_progress_dialog = 2131558530;

  @LayoutRes
  public static final int common_prompt_bar = 2131558531;

  @LayoutRes
  public static final int common_select_bar_item = 2131558532;

  @LayoutRes
  public static final int common_webview = 2131558533;

  @LayoutRes
  public static final int common_white_action_bar = 2131558534;

  @LayoutRes
  public static final int conf_activity_conf_doc_detail = 2131558535;

  @LayoutRes
  public static final int conf_activity_conf_doc_search = 2131558536;

  @LayoutRes
  public static final int conf_activity_conf_record_detail = 2131558537;

  @LayoutRes
  public static final int conf_activity_guide = 2131558538;

  @LayoutRes
  public static final int conf_activity_join_conf_with_tags = 2131558539;

  @LayoutRes
  public static final int conf_activity_join_manual = 2131558540;

  @LayoutRes
  public static final int conf_activity_transit = 2131558541;

  @LayoutRes
  public static final int conf_clear_history_item_layout = 2131558542;

  @LayoutRes
  public static final int conf_detail_more_popup_layout = 2131558543;

  @LayoutRes
  public static final int conf_dialog_bottom_sheet = 2131558544;

  @LayoutRes
  public static final int conf_dialog_choose_tag = 2131558545;

  @LayoutRes
  public static final int conf_dialog_leave_recording = 2131558546;

  @LayoutRes
  public static final int conf_dialog_rename = 2131558547;

  @LayoutRes
  public static final int conf_fragment_conf_doc_list = 2131558548;

  @LayoutRes
  public static final int conf_fragment_join_manual = 2131558549;

  @LayoutRes
  public static final int conf_fragment_record_list = 2131558550;

  @LayoutRes
  public static final int conf_fragment_report_list = 2131558551;

  @LayoutRes
  public static final int conf_history_item_layout = 2131558552;

  @LayoutRes
  public static final int conf_invite_fragment = 2131558553;

  @LayoutRes
  public static final int conf_item_conf_doc_conf = 2131558554;

  @LayoutRes
  public static final int conf_item_conf_doc_date = 2131558555;

  @LayoutRes
  public static final int conf_item_conf_tag = 2131558556;

  @LayoutRes
  public static final int conf_item_record = 2131558557;

  @LayoutRes
  public static final int conf_item_report = 2131558558;

  @LayoutRes
  public static final int conf_layout_code_list_item = 2131558559;

  @LayoutRes
  public static final int conf_msg_session_list = 2131558560;

  @LayoutRes
  public static final int conf_page_empty_conf_doc = 2131558561;

  @LayoutRes
  public static final int conf_page_empty_conf_doc_search_result = 2131558562;

  @LayoutRes
  public static final int conf_page_empty_record = 2131558563;

  @LayoutRes
  public static final int conf_page_empty_report = 2131558564;

  @LayoutRes
  public static final int conf_pull_to_refresh_more = 2131558565;

  @LayoutRes
  public static final int conf_recycler_adapter_item = 2131558566;

  @LayoutRes
  public static final int conf_recycler_adapter_section = 2131558567;

  @LayoutRes
  public static final int conf_search_result_item = 2131558568;

  @LayoutRes
  public static final int ct_empty_search = 2131558569;

  @LayoutRes
  public static final int ct_item_contact = 2131558570;

  @LayoutRes
  public static final int ct_item_contact_pop_del = 2131558571;

  @LayoutRes
  public static final int ct_item_contact_search = 2131558572;

  @LayoutRes
  public static final int ct_item_contacter_common = 2131558573;

  @LayoutRes
  public static final int ct_item_contacter_search = 2131558574;

  @LayoutRes
  public static final int ct_item_number = 2131558575;

  @LayoutRes
  public static final int ct_item_panel = 2131558576;

  @LayoutRes
  public static final int ct_item_phone_contacter = 2131558577;

  @LayoutRes
  public static final int ct_item_search_edit = 2131558578;

  @LayoutRes
  public static final int ct_item_search_name = 2131558579;

  @LayoutRes
  public static final int ct_item_search_parent = 2131558580;

  @LayoutRes
  public static final int ct_item_search_record_footer = 2131558581;

  @LayoutRes
  public static final int ct_item_tag = 2131558582;

  @LayoutRes
  public static final int ct_item_type = 2131558583;

  @LayoutRes
  public static final int ct_layout_act_contact = 2131558584;

  @LayoutRes
  public static final int ct_layout_act_contact_menu = 2131558585;

  @LayoutRes
  public static final int ct_layout_dialog_more = 2131558586;

  @LayoutRes
  public static final int ct_layout_dialog_number = 2131558587;

  @LayoutRes
  public static final int ct_layout_empty_contact = 2131558588;

  @LayoutRes
  public static final int ct_layout_frag_customer = 2131558589;

  @LayoutRes
  public static final int ct_layout_frag_enterprise = 2131558590;

  @LayoutRes
  public static final int ct_layout_frag_info = 2131558591;

  @LayoutRes
  public static final int ct_layout_frag_major = 2131558592;

  @LayoutRes
  public static final int ct_layout_frag_menu = 2131558593;

  @LayoutRes
  public static final int ct_layout_frag_personal = 2131558594;

  @LayoutRes
  public static final int ct_layout_frag_search = 2131558595;

  @LayoutRes
  public static final int ct_layout_frag_search_result = 2131558596;

  @LayoutRes
  public static final int ct_layout_menu_search_bar = 2131558597;

  @LayoutRes
  public static final int ct_layout_menu_title_bar = 2131558598;

  @LayoutRes
  public static final int ct_layout_pop_opt = 2131558599;

  @LayoutRes
  public static final int ct_layout_search_widget = 2131558600;

  @LayoutRes
  public static final int ct_layout_user_avatar = 2131558601;

  @LayoutRes
  public static final int custom_dialog = 2131558602;

  @LayoutRes
  public static final int custom_toast_view = 2131558603;

  @LayoutRes
  public static final int custom_video_player_bottom = 2131558604;

  @LayoutRes
  public static final int custom_video_player_change_brightness = 2131558605;

  @LayoutRes
  public static final int custom_video_player_change_position = 2131558606;

  @LayoutRes
  public static final int custom_video_player_change_volume = 2131558607;

  @LayoutRes
  public static final int custom_video_player_completed = 2131558608;

  @LayoutRes
  public static final int custom_video_player_error = 2131558609;

  @LayoutRes
  public static final int custom_video_player_float = 2131558610;

  @LayoutRes
  public static final int custom_video_player_gesture = 2131558611;

  @LayoutRes
  public static final int custom_video_player_live = 2131558612;

  @LayoutRes
  public static final int custom_video_player_loading = 2131558613;

  @LayoutRes
  public static final int custom_video_player_once_live = 2131558614;

  @LayoutRes
  public static final int custom_video_player_prepare = 2131558615;

  @LayoutRes
  public static final int custom_video_player_standard = 2131558616;

  @LayoutRes
  public static final int custom_video_player_top = 2131558617;

  @LayoutRes
  public static final int demo = 2131558618;

  @LayoutRes
  public static final int design_bottom_navigation_item = 2131558619;

  @LayoutRes
  public static final int design_bottom_sheet_dialog = 2131558620;

  @LayoutRes
  public static final int design_layout_snackbar = 2131558621;

  @LayoutRes
  public static final int design_layout_snackbar_include = 2131558622;

  @LayoutRes
  public static final int design_layout_tab_icon = 2131558623;

  @LayoutRes
  public static final int design_layout_tab_text = 2131558624;

  @LayoutRes
  public static final int design_menu_item_action_area = 2131558625;

  @LayoutRes
  public static final int design_navigation_item = 2131558626;

  @LayoutRes
  public static final int design_navigation_item_header = 2131558627;

  @LayoutRes
  public static final int design_navigation_item_separator = 2131558628;

  @LayoutRes
  public static final int design_navigation_item_subheader = 2131558629;

  @LayoutRes
  public static final int design_navigation_menu = 2131558630;

  @LayoutRes
  public static final int design_navigation_menu_item = 2131558631;

  @LayoutRes
  public static final int design_text_input_end_icon = 2131558632;

  @LayoutRes
  public static final int design_text_input_start_icon = 2131558633;

  @LayoutRes
  public static final int dialog_debug = 2131558634;

  @LayoutRes
  public static final int doc_activity_doc_edit = 2131558635;

  @LayoutRes
  public static final int doc_activity_preview = 2131558636;

  @LayoutRes
  public static final int doc_activity_store = 2131558637;

  @LayoutRes
  public static final int doc_fragment_list = 2131558638;

  @LayoutRes
  public static final int doc_item_filter = 2131558639;

  @LayoutRes
  public static final int doc_item_meeting_doc_edit = 2131558640;

  @LayoutRes
  public static final int doc_item_my_document = 2131558641;

  @LayoutRes
  public static final int doc_item_store = 2131558642;

  @LayoutRes
  public static final int doc_layout_setting_tip = 2131558643;

  @LayoutRes
  public static final int doc_popup_filter = 2131558644;

  @LayoutRes
  public static final int dynamic_emoji_grid_layout = 2131558645;

  @LayoutRes
  public static final int exo_list_divider = 2131558646;

  @LayoutRes
  public static final int exo_player_control_view = 2131558647;

  @LayoutRes
  public static final int exo_player_view = 2131558648;

  @LayoutRes
  public static final int exo_styled_player_control_ffwd_button = 2131558649;

  @LayoutRes
  public static final int exo_styled_player_control_rewind_button = 2131558650;

  @LayoutRes
  public static final int exo_styled_player_control_view = 2131558651;

  @LayoutRes
  public static final int exo_styled_player_view = 2131558652;

  @LayoutRes
  public static final int exo_styled_settings_list = 2131558653;

  @LayoutRes
  public static final int exo_styled_settings_list_item = 2131558654;

  @LayoutRes
  public static final int exo_styled_sub_settings_list_item = 2131558655;

  @LayoutRes
  public static final int exo_track_selection_dialog = 2131558656;

  @LayoutRes
  public static final int file_search_result_item = 2131558657;

  @LayoutRes
  public static final int fixed_bottom_navigation_item = 2131558658;

  @LayoutRes
  public static final int fragment_ac = 2131558659;

  @LayoutRes
  public static final int fragment_ar_view = 2131558660;

  @LayoutRes
  public static final int fragment_conf_msg_session_list = 2131558661;

  @LayoutRes
  public static final int fragment_dashboard = 2131558662;

  @LayoutRes
  public static final int fragment_hc = 2131558663;

  @LayoutRes
  public static final int fragment_home = 2131558664;

  @LayoutRes
  public static final int fragment_hw_ar = 2131558665;

  @LayoutRes
  public static final int fragment_im_search_result = 2131558666;

  @LayoutRes
  public static final int fragment_member_list = 2131558667;

  @LayoutRes
  public static final int fragment_product_msg = 2131558668;

  /**
   * Blank final that the static block sets to 2131558669, one above fragment_product_msg's
   * 2131558668. Reading it from another class triggers initialization of this class, while reading
   * a neighbouring constant field does not.
   */
  @LayoutRes
  public static final int gent_item_account_switch;

  /**
   * Gets 2131558670 from the static block; gent_layout_docment_setting_popup follows with the
   * constant 2131558671, so the two static gent_ entries take two consecutive ids.
   */
  @LayoutRes
  public static final int gent_item_account_switch_footer;

  @LayoutRes
  public static final int gent_layout_docment_setting_popup = 2131558671;

  @LayoutRes
  public static final int gif_item_preview_layout = 2131558672;

  /**
   * Blank final assigned 2131558673, one after gif_item_preview_layout's 2131558672, and the first
   * of three consecutive gnet_activity_ ids that are set in the static block.
   */
  @LayoutRes
  public static final int gnet_activity_about;

  /**
   * Set to 2131558674 at class initialization; it is the middle one of the three static ids from
   * 2131558673 to 2131558675.
   */
  @LayoutRes
  public static final int gnet_activity_access_number;

  /**
   * Static-block value 2131558675 ends that trio; gnet_activity_advanced_setting resumes the
   * constants at 2131558676.
   */
  @LayoutRes
  public static final int gnet_activity_account_bind;

  @LayoutRes
  public static final int gnet_activity_advanced_setting = 2131558676;

  @LayoutRes
  public static final int gnet_activity_area_code = 2131558677;

  @LayoutRes
  public static final int gnet_activity_beauty = 2131558678;

  @LayoutRes
  public static final int gnet_activity_call = 2131558679;

  @LayoutRes
  public static final int gnet_activity_chat = 2131558680;

  @LayoutRes
  public static final int gnet_activity_chat_live = 2131558681;

  /**
   * Blank final that gets 2131558682, right after gnet_activity_chat_live's 2131558681. A switch
   * over layout ids cannot list this field as a case label.
   */
  @LayoutRes
  public static final int gnet_activity_clip_photo;

  /**
   * Assigned 2131558683 in the static block, with gnet_activity_customer_service next at the
   * constant 2131558684. It is a separate field from gnet_fragment_custom_web, which gets
   * 2131558797.
   */
  @LayoutRes
  public static final int gnet_activity_custom_web;

  @LayoutRes
  public static final int gnet_activity_customer_service = 2131558684;

  @LayoutRes
  public static final int gnet_activity_document_preview = 2131558685;

  @LayoutRes
  public static final int gnet_activity_document_select = 2131558686;

  @LayoutRes
  public static final int gnet_activity_document_store = 2131558687;

  @LayoutRes
  public static final int gnet_activity_document_test = 2131558688;

  /**
   * Blank final given 2131558689, one above gnet_activity_document_test's 2131558688.
   */
  @LayoutRes
  public static final int gnet_activity_env_switch;

  /**
   * Gets 2131558690 when the class initializes; gnet_activity_handup_list follows at 2131558691.
   * Its name extends the previous field's name, but the two ids differ by one.
   */
  @LayoutRes
  public static final int gnet_activity_env_switch_url_info;

  @LayoutRes
  public static final int gnet_activity_handup_list = 2131558691;

  @LayoutRes
  public static final int gnet_activity_inmeeting = 2131558692;

  @LayoutRes
  public static final int gnet_activity_join_meeting = 2131558693;

  /**
   * Blank final set to 2131558694, between gnet_activity_join_meeting at 2131558693 and
   * gnet_activity_meeting_notice at 2131558695. Any reader sees this value only after the static
   * block has run, which the JVM ensures before the first read.
   */
  @LayoutRes
  public static final int gnet_activity_launch;

  @LayoutRes
  public static final int gnet_activity_meeting_notice = 2131558695;

  @LayoutRes
  public static final int gnet_activity_multicall = 2131558696;

  @LayoutRes
  public static final int gnet_activity_net_disconnect = 2131558697;

  @LayoutRes
  public static final int gnet_activity_questionnaire = 2131558698;

  @LayoutRes
  public static final int gnet_activity_ready_meeting = 2131558699;

  @LayoutRes
  public static final int gnet_activity_red_packet = 2131558700;

  @LayoutRes
  public static final int gnet_activity_team_loading = 2131558701;

  /**
   * First of four consecutive static ids, 2131558702 through 2131558705; it follows
   * gnet_activity_team_loading at 2131558701.
   */
  @LayoutRes
  public static final int gnet_activity_update_email;

  /**
   * Static-block value 2131558703, the second of the four gnet_activity_update_ ids.
   */
  @LayoutRes
  public static final int gnet_activity_update_name;

  /**
   * Static-block value 2131558704, third in that run.
   */
  @LayoutRes
  public static final int gnet_activity_update_phone;

  /**
   * Static-block value 2131558705 closes the four; gnet_activity_user_call_history then continues
   * at the constant 2131558706.
   */
  @LayoutRes
  public static final int gnet_activity_update_pwd;

  @LayoutRes
  public static final int gnet_activity_user_call_history = 2131558706;

  @LayoutRes
  public static final int gnet_activity_user_call_history_empty = 2131558707;

  /**
   * Blank final given 2131558708, between gnet_activity_user_call_history_empty at 2131558707 and
   * gnet_activity_user_search at 2131558709.
   */
  @LayoutRes
  public static final int gnet_activity_user_identify;

  @LayoutRes
  public static final int gnet_activity_user_search = 2131558709;

  @LayoutRes
  public static final int gnet_activity_user_unjoin = 2131558710;

  /**
   * Gets 2131558711 at class initialization, one after gnet_activity_user_unjoin's 2131558710 and
   * one before gnet_activity_waiting_list's 2131558712.
   */
  @LayoutRes
  public static final int gnet_activity_vip_center_new;

  @LayoutRes
  public static final int gnet_activity_waiting_list = 2131558712;

  @LayoutRes
  public static final int gnet_activity_waiting_room = 2131558713;

  @LayoutRes
  public static final int gnet_activity_waiting_room_chat = 2131558714;

  @LayoutRes
  public static final int gnet_activity_waiting_room_controller = 2131558715;

  @LayoutRes
  public static final int gnet_activity_web = 2131558716;

  @LayoutRes
  public static final int gnet_activity_whitelistweb = 2131558717;

  @LayoutRes
  public static final int gnet_bottom_list_item = 2131558718;

  @LayoutRes
  public static final int gnet_center_check_confirm = 2131558719;

  @LayoutRes
  public static final int gnet_center_impl_confirm = 2131558720;

  @LayoutRes
  public static final int gnet_center_impl_confirm_new = 2131558721;

  @LayoutRes
  public static final int gnet_center_impl_confirm_ver = 2131558722;

  @LayoutRes
  public static final int gnet_chat_receive_item = 2131558723;

  @LayoutRes
  public static final int gnet_chat_receive_packet = 2131558724;

  @LayoutRes
  public static final int gnet_chat_send_item = 2131558725;

  @LayoutRes
  public static final int gnet_chat_smiley_item = 2131558726;

  @LayoutRes
  public static final int gnet_classics_footer = 2131558727;

  @LayoutRes
  public static final int gnet_common_date_line = 2131558728;

  @LayoutRes
  public static final int gnet_dialog_aisubtitle_select_lang = 2131558729;

  @LayoutRes
  public static final int gnet_dialog_announcement = 2131558730;

  @LayoutRes
  public static final int gnet_dialog_approve_privacy;

  @LayoutRes
  public static final int gnet_dialog_ayaka_info_item = 2131558732;

  @LayoutRes
  public static final int gnet_dialog_barrage_config = 2131558733;

  @LayoutRes
  public static final int gnet_dialog_bluetooth_permission_confirm = 2131558734;

  @LayoutRes
  public static final int gnet_dialog_bottom_list = 2131558735;

  /**
   * Gets 2131558736 from the static block, between gnet_dialog_bottom_list at 2131558735 and
   * gnet_dialog_chat at 2131558737. It is a different field and id from
   * activity_account_cancellation, which gets 2131558429.
   */
  @LayoutRes
  public static final int gnet_dialog_cancellation;

  @LayoutRes
  public static final int gnet_dialog_chat = 2131558737;

  @LayoutRes
  public static final int gnet_dialog_color_select = 2131558738;

  @LayoutRes
  public static final int gnet_dialog_count_down_text = 2131558739;

  @LayoutRes
  public static final int gnet_dialog_count_time = 2131558740;

  @LayoutRes
  public static final int gnet_dialog_final_exit_meeting = 2131558741;

  @LayoutRes
  public static final int gnet_dialog_hardware_info_item = 2131558742;

  @LayoutRes
  public static final int gnet_dialog_history_red_packet = 2131558743;

  @LayoutRes
  public static final int gnet_dialog_host_interaction = 2131558744;

  @LayoutRes
  public static final int gnet_dialog_interaction_gift_list = 2131558745;

  @LayoutRes
  public static final int gnet_dialog_interaction_tools = 2131558746;

  @LayoutRes
  public static final int gnet_dialog_interaction_vote = 2131558747;

  @LayoutRes
  public static final int gnet_dialog_join_word = 2131558748;

  @LayoutRes
  public static final int gnet_dialog_laser_select = 2131558749;

  @LayoutRes
  public static final int gnet_dialog_leave_cloud_event_live = 2131558750;

  @LayoutRes
  public static final int gnet_dialog_leave_living = 2131558751;

  @LayoutRes
  public static final int gnet_dialog_leave_meeting = 2131558752;

  @LayoutRes
  public static final int gnet_dialog_leave_recording = 2131558753;

  @LayoutRes
  public static final int gnet_dialog_leave_waiting_room = 2131558754;

  @LayoutRes
  public static final int gnet_dialog_live_channel = 2131558755;

  @LayoutRes
  public static final int gnet_dialog_market_upgrade = 2131558756;

  @LayoutRes
  public static final int gnet_dialog_meeting_info = 2131558757;

  @LayoutRes
  public static final int gnet_dialog_meeting_info_item = 2131558758;

  @LayoutRes
  public static final int gnet_dialog_more = 2131558759;

  @LayoutRes
  public static final int gnet_dialog_more2 = 2131558760;

  @LayoutRes
  public static final int gnet_dialog_noise = 2131558761;

  @LayoutRes
  public static final int gnet_dialog_packet_rain = 2131558762;

  @LayoutRes
  public static final int gnet_dialog_paint_select = 2131558763;

  @LayoutRes
  public static final int gnet_dialog_pick_tag = 2131558764;

  @LayoutRes
  public static final int gnet_dialog_prize_launch = 2131558765;

  @LayoutRes
  public static final int gnet_dialog_record = 2131558766;

  @LayoutRes
  public static final int gnet_dialog_reward_anim = 2131558767;

  @LayoutRes
  public static final int gnet_dialog_select_camera = 2131558768;

  @LayoutRes
  public static final int gnet_dialog_select_packet_type = 2131558769;

  @LayoutRes
  public static final int gnet_dialog_subtitle_setting = 2131558770;

  /**
   * Blank final assigned 2131558771, right after gnet_dialog_subtitle_setting's 2131558770;
   * gnet_dialog_team_msg_image_item follows with 2131558772.
   */
  @LayoutRes
  public static final int gnet_dialog_switch_account;

  @LayoutRes
  public static final int gnet_dialog_team_msg_image_item = 2131558772;

  @LayoutRes
  public static final int gnet_dialog_team_msg_item = 2131558773;

  @LayoutRes
  public static final int gnet_dialog_team_msg_text_item = 2131558774;

  @LayoutRes
  public static final int gnet_dialog_third_interaction = 2131558775;

  @LayoutRes
  public static final int gnet_dialog_user_group = 2131558776;

  @LayoutRes
  public static final int gnet_dialog_user_info = 2131558777;

  @LayoutRes
  public static final int gnet_dialog_user_info_item = 2131558778;

  @LayoutRes
  public static final int gnet_dialog_user_menu_item = 2131558779;

  @LayoutRes
  public static final int gnet_dialog_user_menu_select_item = 2131558780;

  @LayoutRes
  public static final int gnet_dialog_user_operation = 2131558781;

  @LayoutRes
  public static final int gnet_dialog_user_section = 2131558782;

  /**
   * Static-block value 2131558783, one above gnet_dialog_user_section's constant 2131558782.
   */
  @LayoutRes
  public static final int gnet_dialog_vip_card_usage;

  /**
   * Static-block value 2131558784; gnet_dialog_voice_choice picks up at 2131558785. The two
   * gnet_dialog_vip_ entries take consecutive ids.
   */
  @LayoutRes
  public static final int gnet_dialog_vip_upgrade;

  @LayoutRes
  public static final int gnet_dialog_voice_choice = 2131558785;

  @LayoutRes
  public static final int gnet_doc_item_filter = 2131558786;

  @LayoutRes
  public static final int gnet_doc_item_store = 2131558787;

  @LayoutRes
  public static final int gnet_doc_layout_setting_tip = 2131558788;

  @LayoutRes
  public static final int gnet_doc_popup_filter = 2131558789;

  @LayoutRes
  public static final int gnet_emoji_item_container = 2131558790;

  @LayoutRes
  public static final int gnet_emoji_page = 2131558791;

  @LayoutRes
  public static final int gnet_emoji_panel = 2131558792;

  @LayoutRes
  public static final int gnet_emoji_res_item = 2131558793;

  @LayoutRes
  public static final int gnet_emoji_tab_indicator = 2131558794;

  @LayoutRes
  public static final int gnet_float_window_layout = 2131558795;

  /**
   * Blank final that gets 2131558796, after gnet_float_window_layout at 2131558795.
   */
  @LayoutRes
  public static final int gnet_fragment_access_number_share;

  /**
   * Gets 2131558797 at class initialization, with gnet_fragment_history_prize next at 2131558798.
   * This id differs from gnet_activity_custom_web's 2131558683 despite the shared suffix.
   */
  @LayoutRes
  public static final int gnet_fragment_custom_web;

  @LayoutRes
  public static final int gnet_fragment_history_prize = 2131558798;

  @LayoutRes
  public static final int gnet_fragment_judgment = 2131558799;

  @LayoutRes
  public static final int gnet_fragment_prize_address = 2131558800;

  /**
   * Blank final set to 2131558801, between gnet_fragment_prize_address at 2131558800 and
   * gnet_fragment_rank at 2131558802.
   */
  @LayoutRes
  public static final int gnet_fragment_promotion;

  @LayoutRes
  public static final int gnet_fragment_rank = 2131558802;

  @LayoutRes
  public static final int gnet_fragment_receive_red_packet = 2131558803;

  @LayoutRes
  public static final int gnet_fragment_red_packet_list = 2131558804;

  @LayoutRes
  public static final int gnet_fragment_user_list_sheet = 2131558805;

  @LayoutRes
  public static final int gnet_fragment_vote = 2131558806;

  @LayoutRes
  public static final int gnet_fragment_web = 2131558807;

  @LayoutRes
  public static final int gnet_handup_collapse_layout = 2131558808;

  @LayoutRes
  public static final int gnet_handup_dialog = 2131558809;

  @LayoutRes
  public static final int gnet_handup_empty = 2131558810;

  @LayoutRes
  public static final int gnet_handup_expand_landscape_layout = 2131558811;

  @LayoutRes
  public static final int gnet_handup_expand_layout = 2131558812;

  @LayoutRes
  public static final int gnet_handup_landscape_layout = 2131558813;

  @LayoutRes
  public static final int gnet_handup_layout = 2131558814;

  @LayoutRes
  public static final int gnet_handup_list_item = 2131558815;

  @LayoutRes
  public static final int gnet_handup_more_dialog = 2131558816;

  @LayoutRes
  public static final int gnet_host_prize_history_dialog = 2131558817;

  @LayoutRes
  public static final int gnet_host_prize_launch_dialog = 2131558818;

  @LayoutRes
  public static final int gnet_host_prize_result = 2131558819;

  @LayoutRes
  public static final int gnet_item_doc_select = 2131558820;

  @LayoutRes
  public static final int gnet_item_document_store = 2131558821;

  @LayoutRes
  public static final int gnet_item_gift = 2131558822;

  @LayoutRes
  public static final int gnet_item_history_prize = 2131558823;

  @LayoutRes
  public static final int gnet_item_host_history_prize = 2131558824;

  @LayoutRes
  public static final int gnet_item_host_interaction_tool = 2131558825;

  @LayoutRes
  public static final int gnet_item_join_tag = 2131558826;

  @LayoutRes
  public static final int gnet_item_live_channel = 2131558827;

  @LayoutRes
  public static final int gnet_item_prize_winner = 2131558828;

  @LayoutRes
  public static final int gnet_item_rank = 2131558829;

  @LayoutRes
  public static final int gnet_item_red_packet = 2131558830;

  @LayoutRes
  public static final int gnet_item_test_dialog = 2131558831;

  @LayoutRes
  public static final int gnet_item_waiting = 2131558832;

  @LayoutRes
  public static final int gnet_item_waiting_controller = 2131558833;

  @LayoutRes
  public static final int gnet_layout_aisubtitle = 2131558834;

  @LayoutRes
  public static final int gnet_layout_aisubtitle_dual_item = 2131558835;

  @LayoutRes
  public static final int gnet_layout_aisubtitle_history_item = 2131558836;

  @LayoutRes
  public static final int gnet_layout_aisubtitle_lang_list = 2131558837;

  @LayoutRes
  public static final int gnet_layout_aisubtitle_setting = 2131558838;

  @LayoutRes
  public static final int gnet_layout_alert = 2131558839;

  @LayoutRes
  public static final int gnet_layout_answer = 2131558840;

  @LayoutRes
  public static final int gnet_layout_ar_video_view = 2131558841;

  @LayoutRes
  public static final int gnet_layout_areacode_item = 2131558842;

  @LayoutRes
  public static final int gnet_layout_arrow_click_tip = 2131558843;

  @LayoutRes
  public static final int gnet_layout_arrow_tip = 2131558844;

  @LayoutRes
  public static final int gnet_layout_attach_popup = 2131558845;

  @LayoutRes
  public static final int gnet_layout_avatar = 2131558846;

  @LayoutRes
  public static final int gnet_layout_avatar_blur = 2131558847;

  @LayoutRes
  public static final int gnet_layout_avatar_view = 2131558848;

  @LayoutRes
  public static final int gnet_layout_barrage_input = 2131558849;

  @LayoutRes
  public static final int gnet_layout_barrage_surfaceview = 2131558850;

  @LayoutRes
  public static final int gnet_layout_beauty = 2131558851;

  @LayoutRes
  public static final int gnet_layout_beauty_background = 2131558852;

  @LayoutRes
  public static final int gnet_layout_beauty_background_color_item = 2131558853;

  @LayoutRes
  public static final int gnet_layout_beauty_beautify = 2131558854;

  @LayoutRes
  public static final int gnet_layout_beauty_decor = 2131558855;

  @LayoutRes
  public static final int gnet_layout_beauty_effect = 2131558856;

  @LayoutRes
  public static final int gnet_layout_beauty_item = 2131558857;

  @LayoutRes
  public static final int gnet_layout_beauty_item_bg = 2131558858;

  @LayoutRes
  public static final int gnet_layout_beauty_item_block = 2131558859;

  @LayoutRes
  public static final int gnet_layout_beauty_item_custom = 2131558860;

  @LayoutRes
  public static final int gnet_layout_beauty_item_none = 2131558861;

  @LayoutRes
  public static final int gnet_layout_beauty_item_title = 2131558862;

  @LayoutRes
  public static final int gnet_layout_bottom_popup = 2131558863;

  @LayoutRes
  public static final int gnet_layout_broadcast = 2131558864;

  @LayoutRes
  public static final int gnet_layout_buy_2025 = 2131558865;

  @LayoutRes
  public static final int gnet_layout_call_phone = 2131558866;

  @LayoutRes
  public static final int gnet_layout_center_popup = 2131558867;

  @LayoutRes
  public static final int gnet_layout_chat_action = 2131558868;

  @LayoutRes
  public static final int gnet_layout_chat_action_meeting = 2131558869;

  @LayoutRes
  public static final int gnet_layout_chat_smiley = 2131558870;

  @LayoutRes
  public static final int gnet_layout_comment = 2131558871;

  @LayoutRes
  public static final int gnet_layout_comment_background = 2131558872;

  @LayoutRes
  public static final int gnet_layout_comment_background_item = 2131558873;

  @LayoutRes
  public static final int gnet_layout_comment_color = 2131558874;

  @LayoutRes
  public static final int gnet_layout_comment_color_item = 2131558875;

  @LayoutRes
  public static final int gnet_layout_comment_eraser = 2131558876;

  @LayoutRes
  public static final int gnet_layout_comment_laser = 2131558877;

  @LayoutRes
  public static final int gnet_layout_comment_laser_item = 2131558878;

  @LayoutRes
  public static final int gnet_layout_comment_more = 2131558879;

  @LayoutRes
  public static final int gnet_layout_comment_pen = 2131558880;

  @LayoutRes
  public static final int gnet_layout_comment_pen_item = 2131558881;

  @LayoutRes
  public static final int gnet_layout_comment_shape = 2131558882;

  @LayoutRes
  public static final int gnet_layout_comment_shape_item = 2131558883;

  @LayoutRes
  public static final int gnet_layout_comment_tab = 2131558884;

  @LayoutRes
  public static final int gnet_layout_comment_tool_bar = 2131558885;

  @LayoutRes
  public static final int gnet_layout_count_down = 2131558886;

  @LayoutRes
  public static final int gnet_layout_count_down_popup = 2131558887;

  @LayoutRes
  public static final int gnet_layout_custom_caption = 2131558888;

  @LayoutRes
  public static final int gnet_layout_custom_image = 2131558889;

  @LayoutRes
  public static final int gnet_layout_custom_place_holder = 2131558890;

  @LayoutRes
  public static final int gnet_layout_custom_share_place_holder = 2131558891;

  @LayoutRes
  public static final int gnet_layout_custom_text = 2131558892;

  @LayoutRes
  public static final int gnet_layout_custom_video_player = 2131558893;

  @LayoutRes
  public static final int gnet_layout_custom_video_player_control = 2131558894;

  @LayoutRes
  public static final int gnet_layout_data_user = 2131558895;

  @LayoutRes
  public static final int gnet_layout_desktop_comment = 2131558896;

  @LayoutRes
  public static final int gnet_layout_desktop_view = 2131558897;

  @LayoutRes
  public static final int gnet_layout_dialog_download_pkg = 2131558898;

  /**
   * Gets 2131558899 in the static block, between gnet_layout_dialog_download_pkg at 2131558898 and
   * gnet_layout_document_float_view at 2131558900.
   */
  @LayoutRes
  public static final int gnet_layout_dialog_webview;

  @LayoutRes
  public static final int gnet_layout_document_float_view = 2131558900;

  @LayoutRes
  public static final int gnet_layout_document_media_view = 2131558901;

  @LayoutRes
  public static final int gnet_layout_document_setting_l = 2131558902;

  @LayoutRes
  public static final int gnet_layout_document_setting_p = 2131558903;

  @LayoutRes
  public static final int gnet_layout_document_viewer_setting_l = 2131558904;

  @LayoutRes
  public static final int gnet_layout_document_viewer_setting_p = 2131558905;

  @LayoutRes
  public static final int gnet_layout_drawer_popup = 2131558906;

  @LayoutRes
  public static final int gnet_layout_empty_holder = 2131558907;

  /**
   * Blank final assigned 2131558908, right after gnet_layout_empty_holder's 2131558907;
   * gnet_layout_float_stop_share follows with 2131558909.
   */
  @LayoutRes
  public static final int gnet_layout_empty_market;

  @LayoutRes
  public static final int gnet_layout_float_stop_share = 2131558909;

  @LayoutRes
  public static final int gnet_layout_float_stop_share_right = 2131558910;

  @LayoutRes
  public static final int gnet_layout_handup_button = 2131558911;

  @LayoutRes
  public static final int gnet_layout_icon_toast = 2131558912;

  @LayoutRes
  public static final int gnet_layout_interaction_float_view = 2131558913;

  @LayoutRes
  public static final int gnet_layout_interaction_tool_item_view = 2131558914;

  @LayoutRes
  public static final int gnet_layout_invisible_holder = 2131558915;

  @LayoutRes
  public static final int gnet_layout_item_tool_more = 2131558916;

  @LayoutRes
  public static final int gnet_layout_join_opreate = 2131558917;

  @LayoutRes
  public static final int gnet_layout_join_user = 2131558918;

  @LayoutRes
  public static final int gnet_layout_keyboard_smiley_switcher = 2131558919;

  @LayoutRes
  public static final int gnet_layout_live = 2131558920;

  @LayoutRes
  public static final int gnet_layout_live_barrage = 2131558921;

  @LayoutRes
  public static final int gnet_layout_live_bottom = 2131558922;

  @LayoutRes
  public static final int gnet_layout_live_bottom_notweb = 2131558923;

  @LayoutRes
  public static final int gnet_layout_live_bottom_viewstub = 2131558924;

  @LayoutRes
  public static final int gnet_layout_live_guest_pause_view = 2131558925;

  @LayoutRes
  public static final int gnet_layout_live_host_annoucement = 2131558926;

  @LayoutRes
  public static final int gnet_layout_live_host_introduce = 2131558927;

  @LayoutRes
  public static final int gnet_layout_live_host_pause_view = 2131558928;

  @LayoutRes
  public static final int gnet_layout_live_host_right_bar = 2131558929;

  @LayoutRes
  public static final int gnet_layout_live_host_share = 2131558930;

  @LayoutRes
  public static final int gnet_layout_live_host_share_item = 2131558931;

  @LayoutRes
  public static final int gnet_layout_live_host_status_button = 2131558932;

  @LayoutRes
  public static final int gnet_layout_live_host_tool_bar = 2131558933;

  @LayoutRes
  public static final int gnet_layout_live_host_tool_bar_item = 2131558934;

  @LayoutRes
  public static final int gnet_layout_live_host_tool_more_dialog = 2131558935;

  @LayoutRes
  public static final int gnet_layout_live_host_tool_more_dialog_feedback = 2131558936;

  @LayoutRes
  public static final int gnet_layout_live_host_tool_more_dialog_item = 2131558937;

  @LayoutRes
  public static final int gnet_layout_live_net_tip = 2131558938;

  @LayoutRes
  public static final int gnet_layout_live_start_view = 2131558939;

  @LayoutRes
  public static final int gnet_layout_live_status_button = 2131558940;

  @LayoutRes
  public static final int gnet_layout_loading = 2131558941;

  @LayoutRes
  public static final int gnet_layout_main_team_action = 2131558942;

  @LayoutRes
  public static final int gnet_layout_marketing = 2131558943;

  @LayoutRes
  public static final int gnet_layout_meeting_2025_buy_pop = 2131558944;

  @LayoutRes
  public static final int gnet_layout_meeting_bar = 2131558945;

  @LayoutRes
  public static final int gnet_layout_meeting_bar_aisubtitle = 2131558946;

  @LayoutRes
  public static final int gnet_layout_meeting_bar_speak = 2131558947;

  @LayoutRes
  public static final int gnet_layout_meeting_cs_tip = 2131558948;

  @LayoutRes
  public static final int gnet_layout_meeting_fraud_tip = 2131558949;

  @LayoutRes
  public static final int gnet_layout_meeting_team = 2131558950;

  @LayoutRes
  public static final int gnet_layout_meeting_toolbar = 2131558951;

  @LayoutRes
  public static final int gnet_layout_overall_user = 2131558952;

  @LayoutRes
  public static final int gnet_layout_pager_item = 2131558953;

  @LayoutRes
  public static final int gnet_layout_pool_average_2 = 2131558954;

  @LayoutRes
  public static final int gnet_layout_pool_average_2_landscape = 2131558955;

  @LayoutRes
  public static final int gnet_layout_pool_average_3 = 2131558956;

  @LayoutRes
  public static final int gnet_layout_pool_average_3_landscape = 2131558957;

  @LayoutRes
  public static final int gnet_layout_pool_average_4 = 2131558958;

  @LayoutRes
  public static final int gnet_layout_pool_average_4_landscape = 2131558959;

  @LayoutRes
  public static final int gnet_layout_pool_average_5 = 2131558960;

  @LayoutRes
  public static final int gnet_layout_pool_average_5_landscape = 2131558961;

  @LayoutRes
  public static final int gnet_layout_pool_average_6 = 2131558962;

  @LayoutRes
  public static final int gnet_layout_pool_average_6_landscape = 2131558963;

  @LayoutRes
  public static final int gnet_layout_pool_data_average = 2131558964;

  @LayoutRes
  public static final int gnet_layout_pool_data_average_landscape = 2131558965;

  @LayoutRes
  public static final int gnet_layout_pool_float_2 = 2131558966;

  @LayoutRes
  public static final int gnet_layout_pool_float_2_landscape = 2131558967;

  @LayoutRes
  public static final int gnet_layout_pool_fullscreen = 2131558968;

  @LayoutRes
  public static final int gnet_layout_pool_left_right_2 = 2131558969;

  @LayoutRes
  public static final int gnet_layout_pool_left_right_3 = 2131558970;

  @LayoutRes
  public static final int gnet_layout_pool_left_right_4 = 2131558971;

  @LayoutRes
  public static final int gnet_layout_pool_list_4 = 2131558972;

  @LayoutRes
  public static final int gnet_layout_pool_list_4_landscape = 2131558973;

  @LayoutRes
  public static final int gnet_layout_pool_list_4_paging = 2131558974;

  @LayoutRes
  public static final int gnet_layout_pool_list_4_paging_empty = 2131558975;

  @LayoutRes
  public static final int gnet_layout_pool_list_4_paging_empty_landscape = 2131558976;

  @LayoutRes
  public static final int gnet_layout_pool_list_4_paging_landscape = 2131558977;

  @LayoutRes
  public static final int gnet_layout_pool_list_4_paging_tip = 2131558978;

  @LayoutRes
  public static final int gnet_layout_pool_overall_3_landscape = 2131558979;

  @LayoutRes
  public static final int gnet_layout_pool_overall_4 = 2131558980;

  @LayoutRes
  public static final int gnet_layout_pool_overall_4_landscape = 2131558981;

  @LayoutRes
  public static final int gnet_layout_pool_overall_list_2_landscape = 2131558982;

  @LayoutRes
  public static final int gnet_layout_pool_overall_phone_share_2_landspace = 2131558983;

  @LayoutRes
  public static final int gnet_layout_prize_result_dialog = 2131558984;

  @LayoutRes
  public static final int gnet_layout_prize_result_dialog_item = 2131558985;

  @LayoutRes
  public static final int gnet_layout_prize_start = 2131558986;

  @LayoutRes
  public static final int gnet_layout_qs_data_user = 2131558987;

  @LayoutRes
  public static final int gnet_layout_qs_toast = 2131558988;

  @LayoutRes
  public static final int gnet_layout_questionnaire_exam_dialog = 2131558989;

  @LayoutRes
  public static final int gnet_layout_quit_dialog = 2131558990;

  @LayoutRes
  public static final int gnet_layout_result_dialog = 2131558991;

  @LayoutRes
  public static final int gnet_layout_rtmp_player_view = 2131558992;

  @LayoutRes
  public static final int gnet_layout_sign_dialog = 2131558993;

  @LayoutRes
  public static final int gnet_layout_smiley_page = 2131558994;

  @LayoutRes
  public static final int gnet_layout_smiley_page_indicator = 2131558995;

  @LayoutRes
  public static final int gnet_layout_split_team_action = 2131558996;

  @LayoutRes
  public static final int gnet_layout_statusbar = 2131558997;

  @LayoutRes
  public static final int gnet_layout_subtitle = 2131558998;

  @LayoutRes
  public static final int gnet_layout_subtitle_allow_lang = 2131558999;

  @LayoutRes
  public static final int gnet_layout_subtitle_history_item = 2131559000;

  @LayoutRes
  public static final int gnet_layout_subtitle_history_item_edit = 2131559001;

  @LayoutRes
  public static final int gnet_layout_subtitle_item_message = 2131559002;

  @LayoutRes
  public static final int gnet_layout_subtitle_item_message_edit = 2131559003;

  @LayoutRes
  public static final int gnet_layout_subtitle_item_translate = 2131559004;

  @LayoutRes
  public static final int gnet_layout_subtitle_item_translate_edit = 2131559005;

  @LayoutRes
  public static final int gnet_layout_subtitle_lang_list = 2131559006;

  @LayoutRes
  public static final int gnet_layout_subtitle_setting = 2131559007;

  @LayoutRes
  public static final int gnet_layout_subtitle_setting_item = 2131559008;

  @LayoutRes
  public static final int gnet_layout_subtitle_tip = 2131559009;

  @LayoutRes
  public static final int gnet_layout_syn_tag = 2131559010;

  @LayoutRes
  public static final int gnet_layout_team_count_down_view = 2131559011;

  @LayoutRes
  public static final int gnet_layout_team_messages = 2131559012;

  @LayoutRes
  public static final int gnet_layout_team_select = 2131559013;

  @LayoutRes
  public static final int gnet_layout_team_select_item = 2131559014;

  @LayoutRes
  public static final int gnet_layout_title_bar = 2131559015;

  @LayoutRes
  public static final int gnet_layout_titlebar = 2131559016;

  @LayoutRes
  public static final int gnet_layout_toast_dark = 2131559017;

  @LayoutRes
  public static final int gnet_layout_toast_light = 2131559018;

  @LayoutRes
  public static final int gnet_layout_tool_item_view = 2131559019;

  @LayoutRes
  public static final int gnet_layout_toolbar_item = 2131559020;

  @LayoutRes
  public static final int gnet_layout_user_avatar = 2131559021;

  @LayoutRes
  public static final int gnet_layout_user_avatar_border = 2131559022;

  @LayoutRes
  public static final int gnet_layout_user_info_operate_item = 2131559023;

  @LayoutRes
  public static final int gnet_layout_user_role_share = 2131559024;

  @LayoutRes
  public static final int gnet_layout_video_holder = 2131559025;

  @LayoutRes
  public static final int gnet_layout_video_share_preview = 2131559026;

  @LayoutRes
  public static final int gnet_layout_video_sign_container = 2131559027;

  @LayoutRes
  public static final int gnet_layout_video_sign_tip = 2131559028;

  @LayoutRes
  public static final int gnet_layout_video_view = 2131559029;

  @LayoutRes
  public static final int gnet_layout_view_page_tip = 2131559030;

  /**
   * Static-block value 2131559031, between gnet_layout_view_page_tip at 2131559030 and
   * gnet_layout_whiteboard_view at 2131559032.
   */
  @LayoutRes
  public static final int gnet_layout_vip_card_item;

  @LayoutRes
  public static final int gnet_layout_whiteboard_view = 2131559032;

  @LayoutRes
  public static final int gnet_live_barrage_item = 2131559033;

  @LayoutRes
  public static final int gnet_live_barrage_list_item = 2131559034;

  @LayoutRes
  public static final int gnet_market_time_tag = 2131559035;

  @LayoutRes
  public static final int gnet_meeting_remind_timer = 2131559036;

  @LayoutRes
  public static final int gnet_merge_circle_color_button = 2131559037;

  @LayoutRes
  public static final int gnet_page_empty_ticket = 2131559038;

  @LayoutRes
  public static final int gnet_permission_bg = 2131559039;

  @LayoutRes
  public static final int gnet_popup_adapter_text = 2131559040;

  @LayoutRes
  public static final int gnet_popup_adapter_text_match = 2131559041;

  @LayoutRes
  public static final int gnet_popup_attach_impl_list = 2131559042;

  @LayoutRes
  public static final int gnet_popup_bottom_impl_list = 2131559043;

  @LayoutRes
  public static final int gnet_popup_center_impl_list = 2131559044;

  @LayoutRes
  public static final int gnet_popup_center_impl_loading = 2131559045;

  @LayoutRes
  public static final int gnet_popup_divider = 2131559046;

  @LayoutRes
  public static final int gnet_recycler_conf_setting_item = 2131559047;

  @LayoutRes
  public static final int gnet_smart_summary_promotion_dialog = 2131559048;

  @LayoutRes
  public static final int gnet_snackbar_permission = 2131559049;

  @LayoutRes
  public static final int gnet_tools_window_sys_info = 2131559050;

  @LayoutRes
  public static final int gnet_user_call_history_item = 2131559051;

  @LayoutRes
  public static final int gnet_user_list_content = 2131559052;

  @LayoutRes
  public static final int gnet_user_list_item = 2131559053;

  @LayoutRes
  public static final int gnet_user_list_item_group = 2131559054;

  @LayoutRes
  public static final int gnet_user_list_item_live_divider = 2131559055;

  @LayoutRes
  public static final int gnet_user_unjoin_list_item = 2131559056;

  @LayoutRes
  public static final int gnet_vip_bottom_bar = 2131559057;

  @LayoutRes
  public static final int gnet_waiting_empty = 2131559058;

  @LayoutRes
  public static final int gnet_webview_progressbar = 2131559059;

  /**
   * Blank final that gets 2131559060, after gnet_webview_progressbar at 2131559059 and before
   * group_avatar_common_portrait at 2131559061.
   */
  @LayoutRes
  public static final int gnet_widget_vip_center_item;

  @LayoutRes
  public static final int group_avatar_common_portrait = 2131559061;

  @LayoutRes
  public static final int hc_view = 2131559062;

  @LayoutRes
  public static final int hwpush_trans_activity = 2131559063;

  @LayoutRes
  public static final int im_search_action_layout = 2131559064;

  @LayoutRes
  public static final int im_search_empty = 2131559065;

  @LayoutRes
  public static final int invite_layout_activity = 2131559066;

  @LayoutRes
  public static final int invite_layout_invite_banner = 2131559067;

  @LayoutRes
  public static final int invite_layout_invite_float = 2131559068;

  @LayoutRes
  public static final int invite_layout_invite_full_screen = 2131559069;

  @LayoutRes
  public static final int item_choice = 2131559070;

  @LayoutRes
  public static final int item_tik_tok = 2131559071;

  /**
   * Assigned 2131559072 at class initialization, between item_tik_tok at 2131559071 and item_vote
   * at 2131559073.
   */
  @LayoutRes
  public static final int item_user_fee_record;

  @LayoutRes
  public static final int item_vote = 2131559073;

  /**
   * Blank final given 2131559074, one above item_vote's 2131559073 and one below
   * layout_contact_navigation_bar's 2131559075.
   */
  @LayoutRes
  public static final int layout_action_item;

  @LayoutRes
  public static final int layout_contact_navigation_bar = 2131559075;

  @LayoutRes
  public static final int layout_main_title_bar = 2131559076;

  @LayoutRes
  public static final int layout_tiktok_controller = 2131559077;

  @LayoutRes
  public static final int layout_uc_file_downloading = 2131559078;

  /**
   * Gets 2131559079 from the static block, between layout_uc_file_downloading at 2131559078 and
   * listview_footer at 2131559080. It is a separate field from gnet_webview_progressbar, whose
   * constant is 2131559059.
   */
  @LayoutRes
  public static final int layout_webview_progressbar;

  @LayoutRes
  public static final int listview_footer = 2131559080;

  @LayoutRes
  public static final int listview_header = 2131559081;

  @LayoutRes
  public static final int live_danmu_view = 2131559082;

  @LayoutRes
  public static final int log_feedback_result_tip = 2131559083;

  @LayoutRes
  public static final int log_layout_activity_feedback = 2131559084;

  @LayoutRes
  public static final int log_layout_dialog_feedback_pkg = 2131559085;

  @LayoutRes
  public static final int log_layout_feedback_attach_item = 2131559086;

  @LayoutRes
  public static final int log_layout_feedback_loading = 2131559087;

  @LayoutRes
  public static final int log_layout_qs_toast = 2131559088;

  @LayoutRes
  public static final int main_layout_left_menu = 2131559089;

  /**
   * Last of the 44 static ids: 2131559090, between main_layout_left_menu at 2131559089 and
   * material_chip_input_combo at 2131559091. Code that reads it inherits the same limits as the
   * other static ids: no use as a case label, and reading it initializes this class.
   */
  @LayoutRes
  public static final int main_layout_left_menu_item;

  @LayoutRes
  public static final int material_chip_input_combo = 2131559091;

  @LayoutRes
  public static final int material_clock_display = 2131559092;

  @LayoutRes
  public static final int material_clock_display_divider = 2131559093;

  @LayoutRes
  public static final int material_clock_period_toggle = 2131559094;

  @LayoutRes
  public static final int material_clock_period_toggle_land = 2131559095;

  @LayoutRes
  public static final int material_clockface_textview = 2131559096;

  @LayoutRes
  public static final int material_clockface_view = 2131559097;

  @LayoutRes
  public static final int material_radial_view_group = 2131559098;

  @LayoutRes
  public static final int material_textinput_timepicker = 2131559099;

  @LayoutRes
  public static final int material_time_chip = 2131559100;

  @LayoutRes
  public static final int material_time_input = 2131559101;

  @LayoutRes
  public static final int material_timepicker = 2131559102;

  @LayoutRes
  public static final int material_timepicker_dialog = 2131559103;

  @LayoutRes
  public static final int material_timepicker_textinput_display = 2131559104;

  @LayoutRes
  public static final int member_list_view = 2131559105;

  @LayoutRes
  public static final int model_layout = 2131559106;

  @LayoutRes
  public static final int movie_recorder_view = 2131559107;

  @LayoutRes
  public static final int msg_optionsmenu_panel = 2131559108;

  @LayoutRes
  public static final int msg_search_result_item = 2131559109;

  @LayoutRes
  public static final int msg_session_item = 2131559110;

  @LayoutRes
  public static final int msg_state_view = 2131559111;

  @LayoutRes
  public static final int mtrl_alert_dialog = 2131559112;

  @LayoutRes
  public static final int mtrl_alert_dialog_actions = 2131559113;

  @LayoutRes
  public static final int mtrl_alert_dialog_title = 2131559114;

  @LayoutRes
  public static final int mtrl_alert_select_dialog_item = 2131559115;

  @LayoutRes
  public static final int mtrl_alert_select_dialog_multichoice = 2131559116;

  @LayoutRes
  public static final int mtrl_alert_select_dialog_singlechoice = 2131559117;

  @LayoutRes
  public static final int mtrl_calendar_day = 2131559118;

  @LayoutRes
  public static final int mtrl_calendar_day_of_week = 2131559119;

  @LayoutRes
  public static final int mtrl_calendar_days_of_week = 2131559120;

  @LayoutRes
  public static final int mtrl_calendar_horizontal = 2131559121;

  @LayoutRes
  public static final int mtrl_calendar_month = 2131559122;

  @LayoutRes
  public static final int mtrl_calendar_month_labeled = 2131559123;

  @LayoutRes
  public static final int mtrl_calendar_month_navigation = 2131559124;

  @LayoutRes
  public static final int mtrl_calendar_months = 2131559125;

  @LayoutRes
  public static final int mtrl_calendar_vertical = 2131559126;

  @LayoutRes
  public static final int mtrl_calendar_year = 2131559127;

  @LayoutRes
  public static final int mtrl_layout_snackbar = 2131559128;

  @LayoutRes
  public static final int mtrl_layout_snackbar_include = 2131559129;

  @LayoutRes
  public static final int mtrl_navigation_rail_item = 2131559130;

  @LayoutRes
  public static final int mtrl_picker_actions = 2131559131;

  @LayoutRes
  public static final int mtrl_picker_dialog = 2131559132;

  @LayoutRes
  public static final int mtrl_picker_fullscreen = 2131559133;

  @LayoutRes
  public static final int mtrl_picker_header_dialog = 2131559134;

  @LayoutRes
  public static final int mtrl_picker_header_fullscreen = 2131559135;

  @LayoutRes
  public static final int mtrl_picker_header_selection_text = 2131559136;

  @LayoutRes
  public static final int mtrl_picker_header_title_text = 2131559137;

  @LayoutRes
  public static final int mtrl_picker_header_toggle = 2131559138;

  @LayoutRes
  public static final int mtrl_picker_text_input_date = 2131559139;

  @LayoutRes
  public static final int mtrl_picker_text_input_date_range = 2131559140;

  @LayoutRes
  public static final int notification_action = 2131559141;

  @LayoutRes
  public static final int notification_action_tombstone = 2131559142;

  @LayoutRes
  public static final int notification_media_action = 2131559143;

  @LayoutRes
  public static final int notification_media_cancel_action = 2131559144;

  @LayoutRes
  public static final int notification_template_big_media = 2131559145;

  @LayoutRes
  public static final int notification_template_big_media_custom = 2131559146;

  @LayoutRes
  public static final int notification_template_big_media_narrow = 2131559147;

  @LayoutRes
  public static final int notification_template_big_media_narrow_custom = 2131559148;

  @LayoutRes
  public static final int notification_template_custom_big = 2131559149;

  @LayoutRes
  public static final int notification_template_icon_group = 2131559150;

  @LayoutRes
  public static final int notification_template_lines_media = 2131559151;

  @LayoutRes
  public static final int notification_template_media = 2131559152;

  @LayoutRes
  public static final int notification_template_media_custom = 2131559153;

  @LayoutRes
  public static final int notification_template_part_chronometer = 2131559154;

  @LayoutRes
  public static final int notification_template_part_time = 2131559155;

  @LayoutRes
  public static final int photo_album_item = 2131559156;

  @LayoutRes
  public static final int picture_activity_external_preview = 2131559157;

  @LayoutRes
  public static final int picture_activity_video_play = 2131559158;

  @LayoutRes
  public static final int picture_album_folder_item = 2131559159;

  @LayoutRes
  public static final int picture_alert_dialog = 2131559160;

  @LayoutRes
  public static final int picture_audio_dialog = 2131559161;

  @LayoutRes
  public static final int picture_bottom_bar = 2131559162;

  @LayoutRes
  public static final int picture_camera_view = 2131559163;

  @LayoutRes
  public static final int picture_custom_camera = 2131559164;

  @LayoutRes
  public static final int picture_dialog_camera_selected = 2131559165;

  @LayoutRes
  public static final int picture_empty = 2131559166;

  @LayoutRes
  public static final int picture_image_grid_item = 2131559167;

  @LayoutRes
  public static final int picture_image_preview = 2131559168;

  @LayoutRes
  public static final int picture_item_camera = 2131559169;

  @LayoutRes
  public static final int picture_new_bottom_bar = 2131559170;

  @LayoutRes
  public static final int picture_new_title_bar = 2131559171;

  @LayoutRes
  public static final int picture_play_audio = 2131559172;

  @LayoutRes
  public static final int picture_preview = 2131559173;

  @LayoutRes
  public static final int picture_prompt_dialog = 2131559174;

  @LayoutRes
  public static final int picture_selector = 2131559175;

  @LayoutRes
  public static final int picture_title_bar = 2131559176;

  @LayoutRes
  public static final int picture_wechat_preview_gallery = 2131559177;

  @LayoutRes
  public static final int picture_wechat_style_preview = 2131559178;

  @LayoutRes
  public static final int picture_wechat_style_selector = 2131559179;

  @LayoutRes
  public static final int picture_wind_base_dialog = 2131559180;

  @LayoutRes
  public static final int picture_window_folder = 2131559181;

  @LayoutRes
  public static final int pull_to_refresh_head = 2131559182;

  @LayoutRes
  public static final int pull_to_refresh_header_horizontal = 2131559183;

  @LayoutRes
  public static final int pull_to_refresh_header_vertical = 2131559184;

  @LayoutRes
  public static final int pull_to_refresh_header_vertical_v1 = 2131559185;

  @LayoutRes
  public static final int qs_activity_landing = 2131559186;

  @LayoutRes
  public static final int qs_activity_live_notice = 2131559187;

  @LayoutRes
  public static final int qs_activity_live_poster = 2131559188;

  @LayoutRes
  public static final int qs_activity_live_room = 2131559189;

  @LayoutRes
  public static final int qs_comp_barrage_recyclerview = 2131559190;

  @LayoutRes
  public static final int qs_comp_item_chat = 2131559191;

  @LayoutRes
  public static final int qs_comp_layout_announcement = 2131559192;

  @LayoutRes
  public static final int qs_comp_layout_area_code = 2131559193;

  @LayoutRes
  public static final int qs_comp_layout_area_code_item = 2131559194;

  @LayoutRes
  public static final int qs_comp_layout_float_enter = 2131559195;

  @LayoutRes
  public static final int qs_comp_layout_handup_tip = 2131559196;

  @LayoutRes
  public static final int qs_dialog_announcement = 2131559197;

  @LayoutRes
  public static final int qs_dialog_chat = 2131559198;

  @LayoutRes
  public static final int qs_dialog_chat_delete = 2131559199;

  @LayoutRes
  public static final int qs_dialog_handup = 2131559200;

  @LayoutRes
  public static final int qs_dialog_introduce = 2131559201;

  @LayoutRes
  public static final int qs_dialog_live = 2131559202;

  @LayoutRes
  public static final int qs_dialog_loading = 2131559203;

  @LayoutRes
  public static final int qs_dialog_record_list = 2131559204;

  @LayoutRes
  public static final int qs_dialog_share = 2131559205;

  @LayoutRes
  public static final int qs_dialog_shopping = 2131559206;

  @LayoutRes
  public static final int qs_dialog_tool_more = 2131559207;

  @LayoutRes
  public static final int qs_dialog_user_info_item = 2131559208;

  @LayoutRes
  public static final int qs_float_interaction_view = 2131559209;

  @LayoutRes
  public static final int qs_interact_chat = 2131559210;

  @LayoutRes
  public static final int qs_item_goods_bank = 2131559211;

  @LayoutRes
  public static final int qs_item_goods_default = 2131559212;

  @LayoutRes
  public static final int qs_item_goods_foot = 2131559213;

  @LayoutRes
  public static final int qs_item_goods_label = 2131559214;

  @LayoutRes
  public static final int qs_item_record = 2131559215;

  @LayoutRes
  public static final int qs_item_share = 2131559216;

  @LayoutRes
  public static final int qs_item_speed = 2131559217;

  @LayoutRes
  public static final int qs_item_tool_bar = 2131559218;

  @LayoutRes
  public static final int qs_item_tool_more = 2131559219;

  @LayoutRes
  public static final int qs_layout_activity_host = 2131559220;

  @LayoutRes
  public static final int qs_layout_bottom_sheet_dialog = 2131559221;

  @LayoutRes
  public static final int qs_layout_bottom_sheet_dialog_item = 2131559222;

  @LayoutRes
  public static final int qs_layout_custom_bar = 2131559223;

  @LayoutRes
  public static final int qs_layout_icon_item = 2131559224;

  @LayoutRes
  public static final int qs_layout_icon_toast = 2131559225;

  @LayoutRes
  public static final int qs_layout_interaction = 2131559226;

  @LayoutRes
  public static final int qs_layout_live_announcement = 2131559227;

  @LayoutRes
  public static final int qs_layout_live_barrage = 2131559228;

  @LayoutRes
  public static final int qs_layout_live_goods = 2131559229;

  @LayoutRes
  public static final int qs_layout_live_goods_pushing = 2131559230;

  @LayoutRes
  public static final int qs_layout_live_host_interaction_float_view = 2131559231;

  @LayoutRes
  public static final int qs_layout_live_host_speaking_tips_view = 2131559232;

  @LayoutRes
  public static final int qs_layout_live_praise = 2131559233;

  @LayoutRes
  public static final int qs_layout_live_share_host = 2131559234;

  @LayoutRes
  public static final int qs_layout_live_speaking_tip = 2131559235;

  @LayoutRes
  public static final int qs_layout_live_toast = 2131559236;

  @LayoutRes
  public static final int qs_layout_live_top_bar = 2131559237;

  @LayoutRes
  public static final int qs_layout_live_top_bar_host = 2131559238;

  @LayoutRes
  public static final int qs_layout_right_bar = 2131559239;

  @LayoutRes
  public static final int qs_layout_room_mask = 2131559240;

  @LayoutRes
  public static final int qs_layout_shell_live_host = 2131559241;

  @LayoutRes
  public static final int qs_layout_style_host = 2131559242;

  @LayoutRes
  public static final int qs_layout_style_immersive = 2131559243;

  @LayoutRes
  public static final int qs_layout_style_interact = 2131559244;

  @LayoutRes
  public static final int qs_layout_tool_bar = 2131559245;

  @LayoutRes
  public static final int qs_player_ad = 2131559246;

  @LayoutRes
  public static final int qs_player_base_control = 2131559247;

  @LayoutRes
  public static final int qs_player_complete = 2131559248;

  @LayoutRes
  public static final int qs_player_control_land = 2131559249;

  @LayoutRes
  public static final int qs_player_control_port = 2131559250;

  @LayoutRes
  public static final int qs_player_cover = 2131559251;

  @LayoutRes
  public static final int qs_player_error = 2131559252;

  @LayoutRes
  public static final int qs_player_marquee = 2131559253;

  @LayoutRes
  public static final int qs_player_pool = 2131559254;

  @LayoutRes
  public static final int qs_player_prepare = 2131559255;

  @LayoutRes
  public static final int qs_player_watermark = 2131559256;

  @LayoutRes
  public static final int qs_player_webrtc = 2131559257;

  @LayoutRes
  public static final int qs_widget_video_view = 2131559258;

  @LayoutRes
  public static final int quick_view_load_more = 2131559259;

  @LayoutRes
  public static final int record_wave_view = 2131559260;

  @LayoutRes
  public static final int room_manager = 2131559261;

  @LayoutRes
  public static final int room_manager_fragment = 2131559262;

  @LayoutRes
  public static final int room_manager_item = 2131559263;

  @LayoutRes
  public static final int sdk_ac_view = 2131559264;

  @LayoutRes
  public static final int search_section_divider = 2131559265;

  @LayoutRes
  public static final int search_section_footer = 2131559266;

  @LayoutRes
  public static final int search_section_header = 2131559267;

  @LayoutRes
  public static final int select_dialog_item_material = 2131559268;

  @LayoutRes
  public static final int select_dialog_multichoice_material = 2131559269;

  @LayoutRes
  public static final int select_dialog_singlechoice_material = 2131559270;

  @LayoutRes
  public static final int shifting_bottom_navigation_item = 2131559271;

  @LayoutRes
  public static final int skin_alert_dialog = 2131559272;

  @LayoutRes
  public static final int skin_alert_dialog_button_bar = 2131559273;

  @LayoutRes
  public static final int skin_alert_dialog_title = 2131559274;

  @LayoutRes
  public static final int skin_select_dialog = 2131559275;

  @LayoutRes
  public static final int skin_select_dialog_item = 2131559276;

  @LayoutRes
  public static final int skin_select_dialog_multichoice = 2131559277;

  @LayoutRes
  public static final int skin_select_dialog_singlechoice = 2131559278;

  @LayoutRes
  public static final int splash_screen_view = 2131559279;

  @LayoutRes
  public static final int st_activity_hotwords_group = 2131559280;

  @LayoutRes
  public static final int st_activity_hotwords_input = 2131559281;

  @LayoutRes
  public static final int st_activity_setting = 2131559282;

  @LayoutRes
  public static final int st_item_hot_word = 2131559283;

  @LayoutRes
  public static final int st_layout_conf_setting_group_item = 2131559284;

  @LayoutRes
  public static final int st_layout_conf_setting_hotwords_item = 2131559285;

  @LayoutRes
  public static final int st_layout_conf_setting_meeting_info_item = 2131559286;

  @LayoutRes
  public static final int st_layout_conf_setting_number_item = 2131559287;

  @LayoutRes
  public static final int st_layout_conf_setting_select_item = 2131559288;

  @LayoutRes
  public static final int st_layout_conf_setting_skin_item = 2131559289;

  @LayoutRes
  public static final int st_layout_conf_setting_switch_item = 2131559290;

  @LayoutRes
  public static final int st_layout_conf_setting_text_item = 2131559291;

  @LayoutRes
  public static final int st_setting_bottom_sheet_dialog = 2131559292;

  @LayoutRes
  public static final int st_setting_bottom_sheet_item = 2131559293;

  @LayoutRes
  public static final int st_setting_hotwords_dialog = 2131559294;

  @LayoutRes
  public static final int st_setting_skin_color_stripe = 2131559295;

  @LayoutRes
  public static final int support_simple_spinner_dropdown_item = 2131559296;

  @LayoutRes
  public static final int team_40dp_common_portrait = 2131559297;

  @LayoutRes
  public static final int team_chat_notice_item = 2131559298;

  @LayoutRes
  public static final int team_msg_common_from_receive = 2131559299;

  @LayoutRes
  public static final int team_msg_common_from_send = 2131559300;

  @LayoutRes
  public static final int test_action_chip = 2131559301;

  @LayoutRes
  public static final int test_chip_zero_corner_radius = 2131559302;

  @LayoutRes
  public static final int test_design_checkbox = 2131559303;

  @LayoutRes
  public static final int test_design_radiobutton = 2131559304;

  @LayoutRes
  public static final int test_navigation_bar_item_layout = 2131559305;

  @LayoutRes
  public static final int test_reflow_chipgroup = 2131559306;

  @LayoutRes
  public static final int test_toolbar = 2131559307;

  @LayoutRes
  public static final int test_toolbar_custom_background = 2131559308;

  @LayoutRes
  public static final int test_toolbar_elevation = 2131559309;

  @LayoutRes
  public static final int test_toolbar_surface = 2131559310;

  @LayoutRes
  public static final int text_view_with_line_height_from_appearance = 2131559311;

  @LayoutRes
  public static final int text_view_with_line_height_from_layout = 2131559312;

  @LayoutRes
  public static final int text_view_with_line_height_from_style = 2131559313;

  @LayoutRes
  public static final int text_view_with_theme_line_height = 2131559314;

  @LayoutRes
  public static final int text_view_without_line_height = 2131559315;

  @LayoutRes
  public static final int translucent_title_bar = 2131559316;

  @LayoutRes
  public static final int uc_40dp_group_avatar_bg = 2131559317;

  @LayoutRes
  public static final int uc_ad_hint = 2131559318;

  @LayoutRes
  public static final int uc_approval_session_item = 2131559319;

  @LayoutRes
  public static final int uc_at_user_header = 2131559320;

  @LayoutRes
  public static final int uc_chat_member_item = 2131559321;

  @LayoutRes
  public static final int uc_common_time_line_layout = 2131559322;

  @LayoutRes
  public static final int uc_conf_chat_footer = 2131559323;

  @LayoutRes
  public static final int uc_controller_view = 2131559324;

  @LayoutRes
  public static final int uc_custom_emoji_grid_layout = 2131559325;

  @LayoutRes
  public static final int uc_expression_manager = 2131559326;

  @LayoutRes
  public static final int uc_expression_manager_item = 2131559327;

  @LayoutRes
  public static final int uc_manager_session_item = 2131559328;

  @LayoutRes
  public static final int uc_member_info_item = 2131559329;

  @LayoutRes
  public static final int uc_msg_history_tip = 2131559330;

  @LayoutRes
  public static final int uc_msg_unread_header = 2131559331;

  @LayoutRes
  public static final int uc_product_msg_item = 2131559332;

  @LayoutRes
  public static final int uc_product_session_item = 2131559333;

  @LayoutRes
  public static final int uc_team_chat_cloud_doc_receive_item = 2131559334;

  @LayoutRes
  public static final int uc_team_chat_cloud_doc_send_item = 2131559335;

  @LayoutRes
  public static final int uc_team_chat_document_receive_item = 2131559336;

  @LayoutRes
  public static final int uc_team_chat_document_send_item = 2131559337;

  @LayoutRes
  public static final int uc_team_chat_dyemoji_receive_item = 2131559338;

  @LayoutRes
  public static final int uc_team_chat_dyemoji_send_item = 2131559339;

  @LayoutRes
  public static final int uc_team_chat_hybird_text_receive_item = 2131559340;

  @LayoutRes
  public static final int uc_team_chat_hybird_text_send_item = 2131559341;

  @LayoutRes
  public static final int uc_team_chat_image_receive_item = 2131559342;

  @LayoutRes
  public static final int uc_team_chat_image_receive_me_item = 2131559343;

  @LayoutRes
  public static final int uc_team_chat_text_receive_item = 2131559344;

  @LayoutRes
  public static final int uc_team_chat_text_send_item = 2131559345;

  @LayoutRes
  public static final int uc_team_chat_video_receive_item = 2131559346;

  @LayoutRes
  public static final int uc_team_chat_video_receive_me_item = 2131559347;

  @LayoutRes
  public static final int uc_team_chat_voice_receive_item = 2131559348;

  @LayoutRes
  public static final int uc_team_chat_voice_send_item = 2131559349;

  @LayoutRes
  public static final int uc_team_msg_hybrid_content_receive = 2131559350;

  @LayoutRes
  public static final int uc_team_msg_hybrid_content_send = 2131559351;

  @LayoutRes
  public static final int uc_team_msg_reply_content = 2131559352;

  @LayoutRes
  public static final int uc_team_msg_translate_result_layout = 2131559353;

  @LayoutRes
  public static final int uc_vip_session_item = 2131559354;

  @LayoutRes
  public static final int ucrop_activity_photobox = 2131559355;

  @LayoutRes
  public static final int ucrop_aspect_ratio = 2131559356;

  @LayoutRes
  public static final int ucrop_controls = 2131559357;

  @LayoutRes
  public static final int ucrop_layout_rotate_wheel = 2131559358;

  @LayoutRes
  public static final int ucrop_layout_scale_wheel = 2131559359;

  @LayoutRes
  public static final int ucrop_picture_gf_adapter_edit_list = 2131559360;

  @LayoutRes
  public static final int ucrop_view = 2131559361;

  @LayoutRes
  public static final int ul_activity_account_login = 2131559362;

  @LayoutRes
  public static final int ul_activity_apply_in_process = 2131559363;

  @LayoutRes
  public static final int ul_activity_apply_submitted = 2131559364;

  @LayoutRes
  public static final int ul_activity_apply_success = 2131559365;

  @LayoutRes
  public static final int ul_activity_common_web = 2131559366;

  @LayoutRes
  public static final int ul_activity_company_login = 2131559367;

  @LayoutRes
  public static final int ul_activity_company_login_entry = 2131559368;

  @LayoutRes
  public static final int ul_activity_country_code = 2131559369;

  @LayoutRes
  public static final int ul_activity_cur_mobile_login = 2131559370;

  @LayoutRes
  public static final int ul_activity_email_login = 2131559371;

  @LayoutRes
  public static final int ul_activity_email_pwd_forgot = 2131559372;

  @LayoutRes
  public static final int ul_activity_email_verify = 2131559373;

  @LayoutRes
  public static final int ul_activity_input_company_name = 2131559374;

  @LayoutRes
  public static final int ul_activity_input_mobile = 2131559375;

  @LayoutRes
  public static final int ul_activity_input_user_name = 2131559376;

  @LayoutRes
  public static final int ul_activity_integration_custom_apply = 2131559377;

  @LayoutRes
  public static final int ul_activity_login_dialog_container = 2131559378;

  @LayoutRes
  public static final int ul_activity_login_index = 2131559379;

  @LayoutRes
  public static final int ul_activity_mobile_login = 2131559380;

  @LayoutRes
  public static final int ul_activity_mobile_pwd_forgot = 2131559381;

  @LayoutRes
  public static final int ul_activity_multi_company = 2131559382;

  @LayoutRes
  public static final int ul_activity_old_customer_apply = 2131559383;

  @LayoutRes
  public static final int ul_activity_pwd_modify = 2131559384;

  @LayoutRes
  public static final int ul_activity_register = 2131559385;

  @LayoutRes
  public static final int ul_activity_sso_login = 2131559386;

  @LayoutRes
  public static final int ul_activity_third_party_bind_mobile = 2131559387;

  @LayoutRes
  public static final int ul_activity_verify_email_to_login = 2131559388;

  @LayoutRes
  public static final int ul_activity_verify_mobile_to_login = 2131559389;

  @LayoutRes
  public static final int ul_custom_other_login = 2131559390;

  @LayoutRes
  public static final int ul_dialog_captcha = 2131559391;

  @LayoutRes
  public static final int ul_dialog_more_login_types = 2131559392;

  @LayoutRes
  public static final int ul_dialog_protocol_login = 2131559393;

  @LayoutRes
  public static final int ul_fragment_company_domain_input = 2131559394;

  @LayoutRes
  public static final int ul_fragment_company_email_input = 2131559395;

  @LayoutRes
  public static final int ul_fragment_email_pwd_login = 2131559396;

  @LayoutRes
  public static final int ul_fragment_email_verifycode_login = 2131559397;

  @LayoutRes
  public static final int ul_fragment_mobile_pwd_login = 2131559398;

  @LayoutRes
  public static final int ul_fragment_mobile_register = 2131559399;

  @LayoutRes
  public static final int ul_fragment_mobile_verifycode_login = 2131559400;

  @LayoutRes
  public static final int ul_fragment_register_by_email = 2131559401;

  @LayoutRes
  public static final int ul_gnet_captcha = 2131559402;

  @LayoutRes
  public static final int ul_item_company = 2131559403;

  @LayoutRes
  public static final int ul_item_company_name = 2131559404;

  @LayoutRes
  public static final int ul_item_country = 2131559405;

  @LayoutRes
  public static final int ul_item_letter = 2131559406;

  @LayoutRes
  public static final int ul_page_country_code_empty = 2131559407;

  @LayoutRes
  public static final int ul_protocol_view = 2131559408;

  @LayoutRes
  public static final int ul_right_top_bar = 2131559409;

  @LayoutRes
  public static final int ul_sm_captcha = 2131559410;

  @LayoutRes
  public static final int ul_widget_more_login_types = 2131559411;

  @LayoutRes
  public static final int ul_widget_right_top_bar = 2131559412;

  @LayoutRes
  public static final int ul_widget_search_bar = 2131559413;

  @LayoutRes
  public static final int ul_widget_title_bar = 2131559414;

  @LayoutRes
  public static final int up_activity_update = 2131559415;

  @LayoutRes
  public static final int up_dialog_alert = 2131559416;

  @LayoutRes
  public static final int up_layout_dialog_download_pkg = 2131559417;

  @LayoutRes
  public static final int utils_toast_view = 2131559418;

  @LayoutRes
  public static final int video_record_layout = 2131559419;

  @LayoutRes
  public static final int web_activity_meeting_detail = 2131559420;

  @LayoutRes
  public static final int web_fragment_web = 2131559421;

  /**
   * Final and highest id, 2131559422. With 1023 fields starting at 2131558400, a run that climbs
   * by one in declaration order ends exactly here, since 2131558400 + 1022 = 2131559422.
   */
  @LayoutRes
  public static final int widget_cast_scan = 2131559422;

  // Assigned at class initialization, so these ids are not compile-time constants.
  static {
    // Each assignment here must match a blank final declared above. Leaving one out fails
    // compilation with a "might not have been initialized" error, and adding an assignment for a
    // field that already has an initializer is also rejected. None of these lines reads another
    // field, so their order inside the block does not change any value.
    activity_account_cancellation = 2131558429;
    activity_account_switch_loading = 2131558430;
    activity_assistant = 2131558433;
    activity_cancellation_validation = 2131558434;
    activity_main_new = 2131558447;
    activity_manager = 2131558448;
    activity_me_fix_meeting_info = 2131558449;
    activity_permission_setting = 2131558451;
    activity_personal_info = 2131558452;
    activity_sub_tab = 2131558454;
    activity_transit = 2131558455;
    activity_withdraw_privacy = 2131558458;
    gent_item_account_switch = 2131558669;
    gent_item_account_switch_footer = 2131558670;
    gnet_activity_about = 2131558673;
    gnet_activity_access_number = 2131558674;
    gnet_activity_account_bind = 2131558675;
    gnet_activity_clip_photo = 2131558682;
    gnet_activity_custom_web = 2131558683;
    gnet_activity_env_switch = 2131558689;
    gnet_activity_env_switch_url_info = 2131558690;
    // Its value, 2131558694, must stay distinct from the neighbouring constants at 2131558693 and
    // 2131558695, because nothing in this class checks for duplicate ids; two fields with the same
    // value would be indistinguishable to any reader.
    gnet_activity_launch = 2131558694;
    gnet_activity_update_email = 2131558702;
    gnet_activity_update_name = 2131558703;
    gnet_activity_update_phone = 2131558704;
    gnet_activity_update_pwd = 2131558705;
    gnet_activity_user_identify = 2131558708;
    gnet_activity_vip_center_new = 2131558711;
    gnet_dialog_approve_privacy = 2131558731;
    gnet_dialog_cancellation = 2131558736;
    gnet_dialog_switch_account = 2131558771;
    gnet_dialog_vip_card_usage = 2131558783;
    gnet_dialog_vip_upgrade = 2131558784;
    gnet_fragment_access_number_share = 2131558796;
    gnet_fragment_custom_web = 2131558797;
    gnet_fragment_promotion = 2131558801;
    gnet_layout_dialog_webview = 2131558899;
    gnet_layout_empty_market = 2131558908;
    // One of the few values in this block above 2131559000. The assignments follow declaration
    // order, so a new blank field is easiest to check when its line goes at the matching place
    // here.
    gnet_layout_vip_card_item = 2131559031;
    gnet_widget_vip_center_item = 2131559060;
    item_user_fee_record = 2131559072;
    layout_action_item = 2131559074;
    layout_webview_progressbar = 2131559079;
    // Finishes class initialization; after this line all 44 blank finals hold their ids, and any
    // thread that reads them sees these values because the JVM completes class initialization
    // before it allows access.
    main_layout_left_menu_item = 2131559090;
  }

  /**
   * The only constructor, and it is private, so no code outside this class can create an instance;
   * the class itself never calls it either.
   */
  private R$layout() {}
}
