/*
 * Maps each string resource name in this range to a fixed int id, which other code passes wherever
 * a string id is expected. The class is final and holds no state or logic: every member is a
 * static final int constant. The 330 ids run without gaps from 0x7f12105e to 0x7f1211a7, and each
 * field is one more than the field declared before it. The fields are declared in character order
 * of their names, so a name's place in that order fixes its id.
 */
package com.sellelor.onemeeting.shell;

/**
 * Generated resource identifiers for string resources, such as permission settings, personal info,
 * phone calls, plugins, prizes, pool modes, privacy, public rooms, QS-Eye devices, recent calls,
 * refresh footers and meeting settings.
 */
public final class R$string {
  /**
   * Each value follows Android's resource id layout of a package byte, a type byte and a 16-bit
   * entry index. Here 0x7f12105e splits into package 0x7f, type 0x12 and entry 0x105e, and every
   * id in the class shares the 0x7f12 high half. The top byte is below 0x80, so the int is
   * positive; this first id reads as 2131890270 in decimal.
   */
  public static final int gnet_permission_setting_file_title=0x7f12105e;

  /**
   * Each field is a static final int with a literal initializer, which makes it a compile-time
   * constant. javac copies the number into every class that reads it, so a changed value reaches
   * callers only when they are recompiled too. Being constants also lets these ids serve as switch
   * case labels.
   */
  public static final int gnet_permission_setting_go=0x7f12105f;

  public static final int gnet_permission_setting_micr_desc=0x7f121060;

  public static final int gnet_permission_setting_micr_title=0x7f121061;

  public static final int gnet_permission_setting_state_false=0x7f121062;

  public static final int gnet_permission_setting_state_true=0x7f121063;

  /**
   * The numbering follows name order: this id is 0x7f121064, one after state_true at 0x7f121063
   * and one before undo_btn1 at 0x7f121065, because "state" sorts before "tip", which sorts before
   * "undo".
   */
  public static final int gnet_permission_setting_tip=0x7f121064;

  public static final int gnet_permission_setting_undo_btn1=0x7f121065;

  public static final int gnet_permission_setting_undo_btn2=0x7f121066;

  public static final int gnet_permission_setting_undo_desc=0x7f121067;

  public static final int gnet_permission_setting_undo_tip1=0x7f121068;

  public static final int gnet_permission_setting_undo_tip2=0x7f121069;

  public static final int gnet_permission_setting_undo_tip3=0x7f12106a;

  public static final int gnet_permission_setting_undo_title=0x7f12106b;

  public static final int gnet_permission_setting_warning=0x7f12106c;

  /**
   * gnet_permission_settings comes after gnet_permission_setting_warning because the underscore
   * (code 95) sorts below the letter s (115). Its id, 0x7f12106d, therefore ends the permission
   * run instead of starting it.
   */
  public static final int gnet_permission_settings=0x7f12106d;

  public static final int gnet_personal_buy_2025_basic_title=0x7f12106e;

  /**
   * A field's offset from the first id gives its position in the class: gnet_personal_email is
   * 0x7f12106f, 0x11 = 17 past 0x7f12105e, so it is the eighteenth constant.
   */
  public static final int gnet_personal_email=0x7f12106f;

  public static final int gnet_personal_name=0x7f121070;

  /**
   * phone1 to phone3 hold 0x7f121071, 0x7f121072 and 0x7f121073, so phoneN equals phone1 + (N − 1)
   * for N from 1 to 3. gnet_personal_photo sorts after all three ('n' before 't') and does not
   * split them.
   */
  public static final int gnet_personal_phone1=0x7f121071;

  public static final int gnet_personal_phone2=0x7f121072;

  public static final int gnet_personal_phone3=0x7f121073;

  public static final int gnet_personal_photo=0x7f121074;

  public static final int gnet_personal_pwd=0x7f121075;

  public static final int gnet_personal_pwd_unset=0x7f121076;

  public static final int gnet_personal_title=0x7f121077;

  public static final int gnet_personal_vip=0x7f121078;

  /**
   * vip_0 to vip_4 take 0x7f121079 through 0x7f12107d, so for k from 0 to 4 the id equals
   * gnet_personal_vip_0 + k; k = 3 gives 0x7f12107c, which is vip_3. Going past that range, k = 5
   * gives vip_expired and k = 6 gives vip_upgrade, not a numbered key.
   */
  public static final int gnet_personal_vip_0=0x7f121079;

  public static final int gnet_personal_vip_1=0x7f12107a;

  public static final int gnet_personal_vip_2=0x7f12107b;

  public static final int gnet_personal_vip_3=0x7f12107c;

  public static final int gnet_personal_vip_4=0x7f12107d;

  public static final int gnet_personal_vip_expired=0x7f12107e;

  public static final int gnet_personal_vip_upgrade=0x7f12107f;

  /**
   * The phone keys follow the personal keys because "ph" sorts after "pe". They start at
   * 0x7f121080, directly after gnet_personal_vip_upgrade at 0x7f12107f.
   */
  public static final int gnet_phone_call_audio=0x7f121080;

  public static final int gnet_phone_call_video=0x7f121081;

  public static final int gnet_phone_calling_enter_meeting_alert_msg=0x7f121082;

  public static final int gnet_phone_connected=0x7f121083;

  public static final int gnet_phone_number_recent=0x7f121084;

  public static final int gnet_phone_tip_disable=0x7f121085;

  public static final int gnet_phone_tip_login_fail=0x7f121086;

  /**
   * The plugin keys take seven ids, 0x7f121087 to 0x7f12108d. They sit before the pool keys
   * because 'l' sorts before 'o'.
   */
  public static final int gnet_plugin_cancel=0x7f121087;

  public static final int gnet_plugin_confirm=0x7f121088;

  public static final int gnet_plugin_dialog=0x7f121089;

  public static final int gnet_plugin_download_failed=0x7f12108a;

  public static final int gnet_plugin_download_success=0x7f12108b;

  public static final int gnet_plugin_downloading=0x7f12108c;

  public static final int gnet_plugin_error=0x7f12108d;

  /**
   * The nine pool ids span 0x7f12108e to 0x7f121096. gnet_pool_invite_on_stage leads them because
   * "invite" sorts ahead of "mode", "paging" and "rotate".
   */
  public static final int gnet_pool_invite_on_stage=0x7f12108e;

  public static final int gnet_pool_mode_change_to_data=0x7f12108f;

  public static final int gnet_pool_mode_change_to_data_by_admin_site=0x7f121090;

  public static final int gnet_pool_mode_change_to_free=0x7f121091;

  public static final int gnet_pool_mode_change_to_overall=0x7f121092;

  public static final int gnet_pool_mode_change_to_video=0x7f121093;

  public static final int gnet_pool_paging_place_holder=0x7f121094;

  public static final int gnet_pool_paging_tip=0x7f121095;

  public static final int gnet_pool_rotate_disable=0x7f121096;

  /**
   * The three privacy ids, 0x7f121097 to 0x7f121099, fall between pool and prize because "priv"
   * sorts before "priz".
   */
  public static final int gnet_privacy_dialog_content=0x7f121097;

  public static final int gnet_privacy_dialog_title=0x7f121098;

  public static final int gnet_privacy_highlight=0x7f121099;

  /**
   * gnet_prize at 0x7f12109a opens the largest run here. The prize_ keys continue through
   * gnet_prize_winners_title at 0x7f1210d0, 0x36 = 54 ids later, so the run holds 55 constants.
   */
  public static final int gnet_prize=0x7f12109a;

  public static final int gnet_prize_address_address=0x7f12109b;

  public static final int gnet_prize_address_btn=0x7f12109c;

  public static final int gnet_prize_address_hint=0x7f12109d;

  public static final int gnet_prize_address_name=0x7f12109e;

  public static final int gnet_prize_address_phone=0x7f12109f;

  public static final int gnet_prize_address_tip=0x7f1210a0;

  /**
   * tip_2 sits between address_tip and address_title because "tip_" sorts ahead of "titl" ('p'
   * before 't'). That gives 0x7f1210a0, 0x7f1210a1 and 0x7f1210a2 in that order.
   */
  public static final int gnet_prize_address_tip_2=0x7f1210a1;

  public static final int gnet_prize_address_title=0x7f1210a2;

  public static final int gnet_prize_award=0x7f1210a3;

  public static final int gnet_prize_award_another_address_msg=0x7f1210a4;

  public static final int gnet_prize_award_another_address_title=0x7f1210a5;

  public static final int gnet_prize_award_tip_cancel=0x7f1210a6;

  public static final int gnet_prize_award_tip_confirm=0x7f1210a7;

  public static final int gnet_prize_award_tip_content=0x7f1210a8;

  public static final int gnet_prize_award_tip_title=0x7f1210a9;

  public static final int gnet_prize_click=0x7f1210aa;

  public static final int gnet_prize_confirm=0x7f1210ab;

  public static final int gnet_prize_count=0x7f1210ac;

  public static final int gnet_prize_crown_tip=0x7f1210ad;

  /**
   * crown_tip2 is 0x7f1210ae, one after crown_tip at 0x7f1210ad; a name that is a prefix of
   * another always sorts first.
   */
  public static final int gnet_prize_crown_tip2=0x7f1210ae;

  public static final int gnet_prize_detail=0x7f1210af;

  public static final int gnet_prize_fill_after=0x7f1210b0;

  public static final int gnet_prize_go_fill=0x7f1210b1;

  public static final int gnet_prize_history=0x7f1210b2;

  public static final int gnet_prize_launch=0x7f1210b3;

  public static final int gnet_prize_launch_btn=0x7f1210b4;

  public static final int gnet_prize_lose_msg=0x7f1210b5;

  public static final int gnet_prize_loser_subtitle=0x7f1210b6;

  public static final int gnet_prize_loser_title=0x7f1210b7;

  public static final int gnet_prize_name=0x7f1210b8;

  public static final int gnet_prize_name_error=0x7f1210b9;

  public static final int gnet_prize_name_hint=0x7f1210ba;

  public static final int gnet_prize_name_tpl=0x7f1210bb;

  public static final int gnet_prize_number_error=0x7f1210bc;

  /**
   * number_error_1 (0x7f1210bd) follows number_error (0x7f1210bc) under the same prefix rule.
   */
  public static final int gnet_prize_number_error_1=0x7f1210bd;

  public static final int gnet_prize_phone_hint=0x7f1210be;

  public static final int gnet_prize_phone_valid_hint=0x7f1210bf;

  public static final int gnet_prize_result=0x7f1210c0;

  public static final int gnet_prize_result_fetch=0x7f1210c1;

  public static final int gnet_prize_result_v2=0x7f1210c2;

  public static final int gnet_prize_reward=0x7f1210c3;

  public static final int gnet_prize_reward_empty=0x7f1210c4;

  public static final int gnet_prize_star_tip=0x7f1210c5;

  /**
   * star_tip2 (0x7f1210c6) precedes star_tip_group (0x7f1210c7) because the digit 2 (code 50)
   * sorts below the underscore (code 95).
   */
  public static final int gnet_prize_star_tip2=0x7f1210c6;

  public static final int gnet_prize_star_tip_group=0x7f1210c7;

  public static final int gnet_prize_start=0x7f1210c8;

  public static final int gnet_prize_start_waiting=0x7f1210c9;

  public static final int gnet_prize_tip=0x7f1210ca;

  public static final int gnet_prize_warning=0x7f1210cb;

  public static final int gnet_prize_win_msg=0x7f1210cc;

  public static final int gnet_prize_win_title=0x7f1210cd;

  public static final int gnet_prize_winner_subtitle=0x7f1210ce;

  public static final int gnet_prize_winner_title=0x7f1210cf;

  public static final int gnet_prize_winners_title=0x7f1210d0;

  /**
   * gnet_prizeing lands after every gnet_prize_ key, at 0x7f1210d1. Its character after
   * "gnet_prize" is 'i' (105), which sorts above the underscore (95) that all the other prize keys
   * carry there.
   */
  public static final int gnet_prizeing=0x7f1210d1;

  public static final int gnet_product_msg=0x7f1210d2;

  public static final int gnet_prompt=0x7f1210d3;

  public static final int gnet_pstn_used=0x7f1210d4;

  /**
   * The public room keys take four consecutive ids, 0x7f1210d5 to 0x7f1210d8. The two none_tip
   * keys are adjacent because the shorter name is a prefix of the longer.
   */
  public static final int gnet_public_room_conflict_tip=0x7f1210d5;

  public static final int gnet_public_room_none_tip=0x7f1210d6;

  public static final int gnet_public_room_none_tip_others=0x7f1210d7;

  public static final int gnet_public_video_room_owed=0x7f1210d8;

  /**
   * The qseye keys form the next long run: 54 constants from 0x7f1210d9 through 0x7f12110e.
   */
  public static final int gnet_qseye_connect=0x7f1210d9;

  public static final int gnet_qseye_connect_info_changed=0x7f1210da;

  public static final int gnet_qseye_connect_limit_tip=0x7f1210db;

  public static final int gnet_qseye_connect_new=0x7f1210dc;

  public static final int gnet_qseye_connect_next=0x7f1210dd;

  public static final int gnet_qseye_connect_no_pwd_tip=0x7f1210de;

  public static final int gnet_qseye_connect_pwd_wifi_hint=0x7f1210df;

  public static final int gnet_qseye_connect_tip=0x7f1210e0;

  /**
   * connect_tip_1 to _3 are 0x7f1210e1 to 0x7f1210e3, directly after the unsuffixed connect_tip at
   * 0x7f1210e0. So tip_n equals gnet_qseye_connect_tip + n for n from 1 to 3.
   */
  public static final int gnet_qseye_connect_tip_1=0x7f1210e1;

  public static final int gnet_qseye_connect_tip_2=0x7f1210e2;

  public static final int gnet_qseye_connect_tip_3=0x7f1210e3;

  public static final int gnet_qseye_connect_tip_text=0x7f1210e4;

  public static final int gnet_qseye_connect_wifi_hint=0x7f1210e5;

  public static final int gnet_qseye_connect_wifiap_name_hint=0x7f1210e6;

  public static final int gnet_qseye_connect_wifiap_pwd_hint=0x7f1210e7;

  public static final int gnet_qseye_connect_wifiap_tip1=0x7f1210e8;

  public static final int gnet_qseye_connect_wifiap_tip2=0x7f1210e9;

  public static final int gnet_qseye_enter_fault_reconnect_tip=0x7f1210ea;

  public static final int gnet_qseye_enter_fault_tip=0x7f1210eb;

  public static final int gnet_qseye_enter_fault_tip2=0x7f1210ec;

  public static final int gnet_qseye_enter_hotspot_cancel=0x7f1210ed;

  public static final int gnet_qseye_enter_hotspot_set=0x7f1210ee;

  public static final int gnet_qseye_enter_hotspot_tip=0x7f1210ef;

  public static final int gnet_qseye_enter_title=0x7f1210f0;

  public static final int gnet_qseye_get_ssid_tip=0x7f1210f1;

  public static final int gnet_qseye_hardware_update_title=0x7f1210f2;

  /**
   * txt1 to txt5 take 0x7f1210f3 to 0x7f1210f7, so txtN equals txt1 + (N − 1); for example txt4 =
   * 0x7f1210f3 + 3 = 0x7f1210f6.
   */
  public static final int gnet_qseye_hardware_update_txt1=0x7f1210f3;

  public static final int gnet_qseye_hardware_update_txt2=0x7f1210f4;

  public static final int gnet_qseye_hardware_update_txt3=0x7f1210f5;

  public static final int gnet_qseye_hardware_update_txt4=0x7f1210f6;

  public static final int gnet_qseye_hardware_update_txt5=0x7f1210f7;

  public static final int gnet_qseye_hardware_update_version_text=0x7f1210f8;

  public static final int gnet_qseye_join_now=0x7f1210f9;

  public static final int gnet_qseye_meeting_btn_fault=0x7f1210fa;

  public static final int gnet_qseye_meeting_fault_tip=0x7f1210fb;

  public static final int gnet_qseye_meeting_other_device=0x7f1210fc;

  public static final int gnet_qseye_meeting_reconnect=0x7f1210fd;

  public static final int gnet_qseye_nearby=0x7f1210fe;

  public static final int gnet_qseye_no_scaned=0x7f1210ff;

  public static final int gnet_qseye_scan_connect_cancel=0x7f121100;

  public static final int gnet_qseye_scan_connect_failed=0x7f121101;

  public static final int gnet_qseye_scan_connected=0x7f121102;

  public static final int gnet_qseye_scan_connecting=0x7f121103;

  public static final int gnet_qseye_scan_qrcode=0x7f121104;

  public static final int gnet_qseye_scan_qrcode_connected=0x7f121105;

  public static final int gnet_qseye_scan_qrcode_how_to=0x7f121106;

  public static final int gnet_qseye_scan_qrcode_no_network_tip=0x7f121107;

  public static final int gnet_qseye_scan_qrcode_set_network=0x7f121108;

  /**
   * tip0 to tip3 are 0x7f121109 to 0x7f12110c, so each digit equals its offset from tip0; tip2 =
   * 0x7f121109 + 2 = 0x7f12110b.
   */
  public static final int gnet_qseye_scan_qrcode_tip0=0x7f121109;

  public static final int gnet_qseye_scan_qrcode_tip1=0x7f12110a;

  public static final int gnet_qseye_scan_qrcode_tip2=0x7f12110b;

  public static final int gnet_qseye_scan_qrcode_tip3=0x7f12110c;

  public static final int gnet_qseye_scan_result=0x7f12110d;

  /**
   * gnet_qseye_scaning, at 0x7f12110e, closes the qseye run after every scan_ key because 'i'
   * sorts above '_'.
   */
  public static final int gnet_qseye_scaning=0x7f12110e;

  /**
   * gnet_quit (0x7f12110f) comes right after the qseye run because 'u' sorts above 's'.
   * gnet_quit_meeting follows it at 0x7f121110 under the prefix rule.
   */
  public static final int gnet_quit=0x7f12110f;

  public static final int gnet_quit_meeting=0x7f121110;

  public static final int gnet_raise_and_ask=0x7f121111;

  public static final int gnet_read_local_address_book=0x7f121112;

  public static final int gnet_received_packet=0x7f121113;

  public static final int gnet_received_red_packet=0x7f121114;

  public static final int gnet_recent_call_all_details=0x7f121115;

  public static final int gnet_recent_call_all_selected=0x7f121116;

  public static final int gnet_recent_call_all_selected_add=0x7f121117;

  public static final int gnet_recent_call_record_added_count=0x7f121118;

  public static final int gnet_recent_call_record_joined_con_count=0x7f121119;

  public static final int gnet_recent_call_record_title=0x7f12111a;

  public static final int gnet_red_packet=0x7f12111b;

  public static final int gnet_red_packet_fail=0x7f12111c;

  public static final int gnet_refetch_verify_code=0x7f12111d;

  /**
   * component (0x7f12111e) precedes content (0x7f12111f) because "comp" sorts before "cont" at 'm'
   * versus 'n'.
   */
  public static final int gnet_refresh_component_falsify=0x7f12111e;

  public static final int gnet_refresh_content_empty=0x7f12111f;

  /**
   * The seven footer keys take 0x7f121120 to 0x7f121126 in spelling order: failed, finish,
   * loading, nothing, pulling, refreshing, release. Their numeric order reflects spelling only.
   */
  public static final int gnet_refresh_footer_failed=0x7f121120;

  public static final int gnet_refresh_footer_finish=0x7f121121;

  public static final int gnet_refresh_footer_loading=0x7f121122;

  public static final int gnet_refresh_footer_nothing=0x7f121123;

  public static final int gnet_refresh_footer_pulling=0x7f121124;

  public static final int gnet_refresh_footer_refreshing=0x7f121125;

  public static final int gnet_refresh_footer_release=0x7f121126;

  public static final int gnet_refuse=0x7f121127;

  public static final int gnet_register_global_roaming=0x7f121128;

  public static final int gnet_remind_host_to_open_comment=0x7f121129;

  public static final int gnet_require_unmute_by_host=0x7f12112a;

  public static final int gnet_room_msg=0x7f12112b;

  public static final int gnet_save=0x7f12112c;

  public static final int gnet_sdcard_not_available_tip=0x7f12112d;

  public static final int gnet_sdcard_notfound_msg=0x7f12112e;

  public static final int gnet_sdk_error_contains_illegal_characters=0x7f12112f;

  public static final int gnet_sdk_force_upgrade_toast=0x7f121130;

  public static final int gnet_search=0x7f121131;

  public static final int gnet_search_empty=0x7f121132;

  public static final int gnet_seeting_meeting_record_aisummary_show=0x7f121133;

  public static final int gnet_seeting_meeting_record_show=0x7f121134;

  public static final int gnet_select_camera=0x7f121135;

  public static final int gnet_send_barrage=0x7f121136;

  public static final int gnet_send_barrage_chat=0x7f121137;

  /**
   * The three crash message keys take 0x7f121138, 0x7f121139 and 0x7f12113a. The key ending _0
   * sorts before _1_1 because '0' sorts below '1'.
   */
  public static final int gnet_server_crash_msg_0=0x7f121138;

  public static final int gnet_server_crash_msg_1_1=0x7f121139;

  public static final int gnet_server_crash_msg_1_2=0x7f12113a;

  public static final int gnet_set_user_voice_choose_type_failed=0x7f12113b;

  /**
   * gnet_setting (0x7f12113c) comes right after gnet_set_user_voice_choose_type_failed
   * (0x7f12113b): "set_" sorts before "sett" because '_' (95) is below 't' (116).
   */
  public static final int gnet_setting=0x7f12113c;

  public static final int gnet_setting_admin_allow=0x7f12113d;

  public static final int gnet_setting_audio=0x7f12113e;

  public static final int gnet_setting_audio_echo_cancellation=0x7f12113f;

  /**
   * option0 and option1 are 0x7f121140 and 0x7f121141, so option k equals option0 + k for k of 0
   * or 1.
   */
  public static final int gnet_setting_audio_echo_cancellation_option0=0x7f121140;

  public static final int gnet_setting_audio_echo_cancellation_option1=0x7f121141;

  public static final int gnet_setting_audio_suppress_noise=0x7f121142;

  public static final int gnet_setting_before_meeting=0x7f121143;

  public static final int gnet_setting_general=0x7f121144;

  public static final int gnet_setting_general_language=0x7f121145;

  public static final int gnet_setting_general_language_chinese=0x7f121146;

  public static final int gnet_setting_general_personal=0x7f121147;

  /**
   * day, frequency, month, update and week take 0x7f121148 to 0x7f12114c in spelling order, so
   * day, month and week are not adjacent ids.
   */
  public static final int gnet_setting_general_personal_day=0x7f121148;

  public static final int gnet_setting_general_personal_frequency=0x7f121149;

  public static final int gnet_setting_general_personal_month=0x7f12114a;

  public static final int gnet_setting_general_personal_update=0x7f12114b;

  public static final int gnet_setting_general_personal_week=0x7f12114c;

  public static final int gnet_setting_general_skin=0x7f12114d;

  public static final int gnet_setting_general_skin_deep=0x7f12114e;

  public static final int gnet_setting_general_skin_light=0x7f12114f;

  public static final int gnet_setting_hotwords_add=0x7f121150;

  public static final int gnet_setting_hotwords_add_empty=0x7f121151;

  public static final int gnet_setting_hotwords_edit=0x7f121152;

  public static final int gnet_setting_hotwords_save=0x7f121153;

  public static final int gnet_setting_invite_client=0x7f121154;

  public static final int gnet_setting_invite_client_box=0x7f121155;

  public static final int gnet_setting_invite_client_hardware=0x7f121156;

  /**
   * The duration keys run 1h (0x7f121158), 2h (0x7f121159), 30m (0x7f12115a) and 3h (0x7f12115b).
   * "30m" falls between "2h" and "3h" because '2' < '3', then '0' (48) < 'h' (104). Id order
   * therefore does not match the time spans the suffixes name.
   */
  public static final int gnet_setting_invite_duration=0x7f121157;

  public static final int gnet_setting_invite_duration_1h=0x7f121158;

  public static final int gnet_setting_invite_duration_2h=0x7f121159;

  public static final int gnet_setting_invite_duration_30m=0x7f12115a;

  public static final int gnet_setting_invite_duration_3h=0x7f12115b;

  public static final int gnet_setting_invite_info=0x7f12115c;

  public static final int gnet_setting_invite_info_box=0x7f12115d;

  public static final int gnet_setting_invite_info_h323=0x7f12115e;

  public static final int gnet_setting_invite_info_password=0x7f12115f;

  public static final int gnet_setting_invite_info_phone=0x7f121160;

  public static final int gnet_setting_invite_info_web=0x7f121161;

  public static final int gnet_setting_invite_notification=0x7f121162;

  public static final int gnet_setting_invite_schedule=0x7f121163;

  public static final int gnet_setting_invite_schedule_inner=0x7f121164;

  public static final int gnet_setting_invite_schedule_public=0x7f121165;

  public static final int gnet_setting_language=0x7f121166;

  public static final int gnet_setting_logout_info=0x7f121167;

  public static final int gnet_setting_meeting=0x7f121168;

  public static final int gnet_setting_meeting_ai=0x7f121169;

  public static final int gnet_setting_meeting_ai_record=0x7f12116a;

  public static final int gnet_setting_meeting_ai_subtitles=0x7f12116b;

  public static final int gnet_setting_meeting_audio=0x7f12116c;

  public static final int gnet_setting_meeting_audio_mute=0x7f12116d;

  public static final int gnet_setting_meeting_audio_unmute=0x7f12116e;

  public static final int gnet_setting_meeting_audio_unmute_ask=0x7f12116f;

  public static final int gnet_setting_meeting_audio_unmute_hint=0x7f121170;

  public static final int gnet_setting_meeting_audio_unmute_host=0x7f121171;

  public static final int gnet_setting_meeting_audio_unmute_participants=0x7f121172;

  public static final int gnet_setting_meeting_audio_unmute_refused=0x7f121173;

  /**
   * The follow_all_muted keys are not adjacent: this one is 0x7f121174, while not_follow_all_muted
   * and participants_follow_all_muted are 0x7f121197 and 0x7f121198. The leading words decide
   * where each name sorts.
   */
  public static final int gnet_setting_meeting_follow_all_muted=0x7f121174;

  public static final int gnet_setting_meeting_in=0x7f121175;

  public static final int gnet_setting_meeting_in_all=0x7f121176;

  public static final int gnet_setting_meeting_in_barrage_position=0x7f121177;

  public static final int gnet_setting_meeting_in_barrage_position_left_bottom=0x7f121178;

  public static final int gnet_setting_meeting_in_barrage_position_top=0x7f121179;

  public static final int gnet_setting_meeting_in_chat=0x7f12117a;

  public static final int gnet_setting_meeting_in_chat_all=0x7f12117b;

  public static final int gnet_setting_meeting_in_chat_host=0x7f12117c;

  public static final int gnet_setting_meeting_in_co_host=0x7f12117d;

  public static final int gnet_setting_meeting_in_host_limit=0x7f12117e;

  public static final int gnet_setting_meeting_in_kickout=0x7f12117f;

  public static final int gnet_setting_meeting_in_kickout_join_allow=0x7f121180;

  public static final int gnet_setting_meeting_in_kickout_join_allow_not=0x7f121181;

  public static final int gnet_setting_meeting_in_partlist=0x7f121182;

  public static final int gnet_setting_meeting_in_partlist_limit=0x7f121183;

  public static final int gnet_setting_meeting_in_rename=0x7f121184;

  public static final int gnet_setting_meeting_in_sound=0x7f121185;

  public static final int gnet_setting_meeting_in_sound_hint=0x7f121186;

  public static final int gnet_setting_meeting_interaction=0x7f121187;

  public static final int gnet_setting_meeting_interaction_red_pactet=0x7f121188;

  public static final int gnet_setting_meeting_join=0x7f121189;

  public static final int gnet_setting_meeting_join_call_hardware=0x7f12118a;

  public static final int gnet_setting_meeting_join_call_hardware_rule=0x7f12118b;

  public static final int gnet_setting_meeting_join_call_hardware_rule_1=0x7f12118c;

  public static final int gnet_setting_meeting_join_call_hardware_rule_2=0x7f12118d;

  /**
   * times_1, _3 and _5 are consecutive ids, 0x7f12118f, 0x7f121190 and 0x7f121191, although their
   * suffixes step by two. Adding a suffix to the base id at 0x7f12118e therefore does not reach
   * them.
   */
  public static final int gnet_setting_meeting_join_call_hardware_times=0x7f12118e;

  public static final int gnet_setting_meeting_join_call_hardware_times_1=0x7f12118f;

  public static final int gnet_setting_meeting_join_call_hardware_times_3=0x7f121190;

  public static final int gnet_setting_meeting_join_call_hardware_times_5=0x7f121191;

  public static final int gnet_setting_meeting_join_login=0x7f121192;

  public static final int gnet_setting_meeting_join_time=0x7f121193;

  public static final int gnet_setting_meeting_join_time_free=0x7f121194;

  public static final int gnet_setting_meeting_join_time_limit=0x7f121195;

  /**
   * limit_30 (0x7f121196) directly follows join_time_limit (0x7f121195) under the prefix rule.
   */
  public static final int gnet_setting_meeting_join_time_limit_30=0x7f121196;

  public static final int gnet_setting_meeting_not_follow_all_muted=0x7f121197;

  public static final int gnet_setting_meeting_participants_follow_all_muted=0x7f121198;

  public static final int gnet_setting_meeting_record=0x7f121199;

  public static final int gnet_setting_meeting_record_aisummary_setting=0x7f12119a;

  public static final int gnet_setting_meeting_record_aisummary_setting_no=0x7f12119b;

  public static final int gnet_setting_meeting_record_aisummary_setting_yes=0x7f12119c;

  public static final int gnet_setting_meeting_record_hotwords_setting=0x7f12119d;

  public static final int gnet_setting_meeting_record_hotwords_setting_hint=0x7f12119e;

  /**
   * record_mode, mode_auto and mode_manual take 0x7f12119f, 0x7f1211a0 and 0x7f1211a1.
   */
  public static final int gnet_setting_meeting_record_mode=0x7f12119f;

  public static final int gnet_setting_meeting_record_mode_auto=0x7f1211a0;

  public static final int gnet_setting_meeting_record_mode_manual=0x7f1211a1;

  public static final int gnet_setting_meeting_share=0x7f1211a2;

  public static final int gnet_setting_meeting_share_desktop_and_video=0x7f1211a3;

  public static final int gnet_setting_meeting_share_note=0x7f1211a4;

  public static final int gnet_setting_meeting_share_note_all=0x7f1211a5;

  public static final int gnet_setting_meeting_share_note_host=0x7f1211a6;

  /**
   * This last id is 0x7f1211a7, 0x149 = 329 past the first, matching 330 fields with no gaps or
   * repeats. Because the values are distinct, no two names here share an id, and comparing two of
   * these ids gives the same result as comparing their names.
   */
  public static final int gnet_setting_meeting_share_power=0x7f1211a7;
}
