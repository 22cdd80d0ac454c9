/*
 * Declares string resource IDs as public static final int fields of a final class, each set from a
 * hex literal and so a compile-time constant. The fields share no state, run no code and need no
 * call order; other code only reads them. Every value here begins with 0x7f13, so the constants
 * differ only in their low sixteen bits.
 */
package com.sellelor.live_meeting;

// This file is an excerpt of the generated R$string class. It shows a run of string resource
// ID constants, from gnet_qseye_enter_hotspot_cancel through gnet_sync_stopshare_ask_neg.
// It uses no members from other parts of the class.
public final class R$string {
  /**
   * Because this field is static, final and set from a literal, javac copies its value into each
   * class that reads it. Changing 0x7f1308ed here without recompiling those readers leaves them
   * holding the old number. In Android's packed resource ID layout, the top byte 0x7f is the
   * package, the next byte 0x13 is the resource type, and the low half 0x08ed is the entry index,
   * 2285 in decimal (8 × 256 + 237).
   */
  public static final int gnet_qseye_enter_hotspot_cancel = 0x7f1308ed;
  public static final int gnet_qseye_enter_hotspot_set = 0x7f1308ee;
  /**
   * Each value in this run is larger than the one on the line above it, so no two fields here
   * share an ID. Because they are constant expressions, any of them can serve as a case label in a
   * switch over a resource ID without a duplicate-label error.
   */
  public static final int gnet_qseye_enter_hotspot_tip = 0x7f1308ef;
  public static final int gnet_qseye_enter_title = 0x7f1308f0;
  public static final int gnet_qseye_get_ssid_tip = 0x7f1308f1;
  /**
   * The five txt fields below hold the adjacent values 0x7f1308f3 through 0x7f1308f7, so txt1 plus
   * 2 equals txt3 (0x7f1308f5). That arithmetic holds only while the entries stay adjacent, and
   * the digit in each name is not part of the value.
   */
  public static final int gnet_qseye_hardware_update_title = 0x7f1308f2;
  public static final int gnet_qseye_hardware_update_txt1 = 0x7f1308f3;
  public static final int gnet_qseye_hardware_update_txt2 = 0x7f1308f4;
  public static final int gnet_qseye_hardware_update_txt3 = 0x7f1308f5;
  public static final int gnet_qseye_hardware_update_txt4 = 0x7f1308f6;
  public static final int gnet_qseye_hardware_update_txt5 = 0x7f1308f7;
  public static final int gnet_qseye_hardware_update_version_text = 0x7f1308f8;
  public static final int gnet_qseye_join_now = 0x7f1308f9;
  public static final int gnet_qseye_meeting_btn_fault = 0x7f1308fa;
  public static final int gnet_qseye_meeting_fault_tip = 0x7f1308fb;
  public static final int gnet_qseye_meeting_other_device = 0x7f1308fc;
  public static final int gnet_qseye_meeting_reconnect = 0x7f1308fd;
  public static final int gnet_qseye_nearby = 0x7f1308fe;
  public static final int gnet_qseye_no_scaned = 0x7f1308ff;
  public static final int gnet_qseye_scan_connect_cancel = 0x7f130900;
  public static final int gnet_qseye_scan_connect_failed = 0x7f130901;
  public static final int gnet_qseye_scan_connected = 0x7f130902;
  public static final int gnet_qseye_scan_connecting = 0x7f130903;
  public static final int gnet_qseye_scan_qrcode = 0x7f130904;
  public static final int gnet_qseye_scan_qrcode_connected = 0x7f130905;
  public static final int gnet_qseye_scan_qrcode_how_to = 0x7f130906;
  public static final int gnet_qseye_scan_qrcode_no_network_tip = 0x7f130907;
  public static final int gnet_qseye_scan_qrcode_set_network = 0x7f130908;
  /**
   * tip0 through tip3 map to 0x7f130909 through 0x7f13090c, so the digit in each name is nine
   * below the low nibble of its value (tip0 ends in 9, tip3 in c). The name's digit cannot be used
   * as an offset from zero.
   */
  public static final int gnet_qseye_scan_qrcode_tip0 = 0x7f130909;
  public static final int gnet_qseye_scan_qrcode_tip1 = 0x7f13090a;
  public static final int gnet_qseye_scan_qrcode_tip2 = 0x7f13090b;
  public static final int gnet_qseye_scan_qrcode_tip3 = 0x7f13090c;
  public static final int gnet_qseye_scan_result = 0x7f13090d;
  /**
   * gnet_qseye_scaning sorts after every gnet_qseye_scan_ name because '_' (0x5F) is below 'i'
   * (0x69) in ASCII. That is why it takes 0x7f13090e, one above gnet_qseye_scan_result.
   */
  public static final int gnet_qseye_scaning = 0x7f13090e;
  /**
   * gnet_quit and gnet_quit_meeting are distinct IDs one apart. A name that is a prefix of another
   * sorts first, so gnet_quit gets the lower value, 0x7f13090f.
   */
  public static final int gnet_quit = 0x7f13090f;
  public static final int gnet_quit_meeting = 0x7f130910;
  public static final int gnet_raise_and_ask = 0x7f130911;
  public static final int gnet_read_local_address_book = 0x7f130912;
  public static final int gnet_received_packet = 0x7f130913;
  public static final int gnet_received_red_packet = 0x7f130914;
  public static final int gnet_recent_call_all_details = 0x7f130915;
  public static final int gnet_recent_call_all_selected = 0x7f130916;
  public static final int gnet_recent_call_all_selected_add = 0x7f130917;
  public static final int gnet_recent_call_record_added_count = 0x7f130918;
  public static final int gnet_recent_call_record_joined_con_count = 0x7f130919;
  public static final int gnet_recent_call_record_title = 0x7f13091a;
  public static final int gnet_red_packet = 0x7f13091b;
  public static final int gnet_red_packet_fail = 0x7f13091c;
  /**
   * The value jumps by two here, from 0x7f13091c on gnet_red_packet_fail to 0x7f13091e. Stepping
   * from one field to the next by adding one would give 0x7f13091d, which no field in this run
   * holds.
   */
  public static final int gnet_refresh_component_falsify = 0x7f13091e;
  public static final int gnet_refresh_content_empty = 0x7f13091f;
  public static final int gnet_refresh_footer_failed = 0x7f130920;
  public static final int gnet_refresh_footer_finish = 0x7f130921;
  public static final int gnet_refresh_footer_loading = 0x7f130922;
  public static final int gnet_refresh_footer_nothing = 0x7f130923;
  public static final int gnet_refresh_footer_pulling = 0x7f130924;
  public static final int gnet_refresh_footer_refreshing = 0x7f130925;
  public static final int gnet_refresh_footer_release = 0x7f130926;
  public static final int gnet_register_global_roaming = 0x7f130928;
  public static final int gnet_remind_host_to_open_comment = 0x7f130929;
  public static final int gnet_require_unmute_by_host = 0x7f13092a;
  /**
   * This is a jump of three, from 0x7f13092a on the line above to 0x7f13092d here, so 0x7f13092b
   * and 0x7f13092c match no field in this run.
   */
  public static final int gnet_sdcard_not_available_tip = 0x7f13092d;
  public static final int gnet_sdcard_notfound_msg = 0x7f13092e;
  public static final int gnet_sdk_error_contains_illegal_characters = 0x7f13092f;
  public static final int gnet_sdk_force_upgrade_toast = 0x7f130930;
  public static final int gnet_search = 0x7f130931;
  public static final int gnet_search_empty = 0x7f130932;
  /**
   * Positions follow byte-wise name order. gnet_seeting_ sorts before gnet_select_ because 'e' is
   * below 'l', so it gets 0x7f130933, ahead of gnet_select_camera at 0x7f130935.
   */
  public static final int gnet_seeting_meeting_record_aisummary_show = 0x7f130933;
  public static final int gnet_seeting_meeting_record_show = 0x7f130934;
  public static final int gnet_select_camera = 0x7f130935;
  public static final int gnet_send_barrage = 0x7f130936;
  public static final int gnet_send_barrage_chat = 0x7f130937;
  public static final int gnet_server_crash_msg_0 = 0x7f130938;
  public static final int gnet_server_crash_msg_1_1 = 0x7f130939;
  public static final int gnet_server_crash_msg_1_2 = 0x7f13093a;
  public static final int gnet_set_user_voice_choose_type_failed = 0x7f13093b;
  public static final int gnet_setting_admin_allow = 0x7f13093d;
  public static final int gnet_setting_audio = 0x7f13093e;
  public static final int gnet_setting_audio_echo_cancellation = 0x7f13093f;
  public static final int gnet_setting_audio_echo_cancellation_option0 = 0x7f130940;
  public static final int gnet_setting_audio_echo_cancellation_option1 = 0x7f130941;
  public static final int gnet_setting_audio_suppress_noise = 0x7f130942;
  public static final int gnet_setting_before_meeting = 0x7f130943;
  public static final int gnet_setting_general = 0x7f130944;
  public static final int gnet_setting_general_language = 0x7f130945;
  public static final int gnet_setting_general_language_chinese = 0x7f130946;
  public static final int gnet_setting_general_personal = 0x7f130947;
  public static final int gnet_setting_general_personal_day = 0x7f130948;
  public static final int gnet_setting_general_personal_frequency = 0x7f130949;
  public static final int gnet_setting_general_personal_month = 0x7f13094a;
  public static final int gnet_setting_general_personal_update = 0x7f13094b;
  public static final int gnet_setting_general_personal_week = 0x7f13094c;
  public static final int gnet_setting_general_skin = 0x7f13094d;
  public static final int gnet_setting_general_skin_deep = 0x7f13094e;
  public static final int gnet_setting_general_skin_light = 0x7f13094f;
  public static final int gnet_setting_hotwords_add = 0x7f130950;
  public static final int gnet_setting_hotwords_add_empty = 0x7f130951;
  public static final int gnet_setting_hotwords_edit = 0x7f130952;
  public static final int gnet_setting_hotwords_save = 0x7f130953;
  public static final int gnet_setting_invite_client = 0x7f130954;
  public static final int gnet_setting_invite_client_box = 0x7f130955;
  public static final int gnet_setting_invite_client_hardware = 0x7f130956;
  public static final int gnet_setting_invite_duration = 0x7f130957;
  /**
   * The duration names sort as text, not by time: 1h is 0x7f130958, 2h is 0x7f130959, 30m is
   * 0x7f13095a and 3h is 0x7f13095b. This happens because "30m" and "3h" share the '3', and '0' is
   * below 'h'. Ordering these four by ID therefore places 30m between 2h and 3h.
   */
  public static final int gnet_setting_invite_duration_1h = 0x7f130958;
  public static final int gnet_setting_invite_duration_2h = 0x7f130959;
  public static final int gnet_setting_invite_duration_30m = 0x7f13095a;
  public static final int gnet_setting_invite_duration_3h = 0x7f13095b;
  public static final int gnet_setting_invite_info = 0x7f13095c;
  public static final int gnet_setting_invite_info_box = 0x7f13095d;
  public static final int gnet_setting_invite_info_h323 = 0x7f13095e;
  public static final int gnet_setting_invite_info_password = 0x7f13095f;
  public static final int gnet_setting_invite_info_phone = 0x7f130960;
  public static final int gnet_setting_invite_info_web = 0x7f130961;
  public static final int gnet_setting_invite_notification = 0x7f130962;
  public static final int gnet_setting_invite_schedule = 0x7f130963;
  public static final int gnet_setting_invite_schedule_inner = 0x7f130964;
  public static final int gnet_setting_invite_schedule_public = 0x7f130965;
  public static final int gnet_setting_language = 0x7f130966;
  /**
   * Here the gnet_setting_ block steps by two, from 0x7f130966 on gnet_setting_language to
   * 0x7f130968.
   */
  public static final int gnet_setting_meeting = 0x7f130968;
  public static final int gnet_setting_meeting_ai = 0x7f130969;
  public static final int gnet_setting_meeting_ai_record = 0x7f13096a;
  public static final int gnet_setting_meeting_ai_subtitles = 0x7f13096b;
  public static final int gnet_setting_meeting_audio = 0x7f13096c;
  public static final int gnet_setting_meeting_audio_mute = 0x7f13096d;
  public static final int gnet_setting_meeting_audio_unmute = 0x7f13096e;
  public static final int gnet_setting_meeting_audio_unmute_ask = 0x7f13096f;
  public static final int gnet_setting_meeting_audio_unmute_hint = 0x7f130970;
  public static final int gnet_setting_meeting_audio_unmute_host = 0x7f130971;
  public static final int gnet_setting_meeting_audio_unmute_participants = 0x7f130972;
  public static final int gnet_setting_meeting_audio_unmute_refused = 0x7f130973;
  public static final int gnet_setting_meeting_follow_all_muted = 0x7f130974;
  public static final int gnet_setting_meeting_in = 0x7f130975;
  public static final int gnet_setting_meeting_in_all = 0x7f130976;
  public static final int gnet_setting_meeting_in_barrage_position = 0x7f130977;
  public static final int gnet_setting_meeting_in_barrage_position_left_bottom = 0x7f130978;
  public static final int gnet_setting_meeting_in_barrage_position_top = 0x7f130979;
  public static final int gnet_setting_meeting_in_chat = 0x7f13097a;
  public static final int gnet_setting_meeting_in_chat_all = 0x7f13097b;
  public static final int gnet_setting_meeting_in_chat_host = 0x7f13097c;
  public static final int gnet_setting_meeting_in_co_host = 0x7f13097d;
  public static final int gnet_setting_meeting_in_host_limit = 0x7f13097e;
  public static final int gnet_setting_meeting_in_kickout = 0x7f13097f;
  public static final int gnet_setting_meeting_in_kickout_join_allow = 0x7f130980;
  public static final int gnet_setting_meeting_in_kickout_join_allow_not = 0x7f130981;
  public static final int gnet_setting_meeting_in_partlist = 0x7f130982;
  public static final int gnet_setting_meeting_in_partlist_limit = 0x7f130983;
  public static final int gnet_setting_meeting_in_rename = 0x7f130984;
  public static final int gnet_setting_meeting_in_sound = 0x7f130985;
  public static final int gnet_setting_meeting_in_sound_hint = 0x7f130986;
  /**
   * gnet_setting_meeting_interaction follows all gnet_setting_meeting_in_ names because '_' is
   * below 't'. A range from gnet_setting_meeting_in (0x7f130975) to
   * gnet_setting_meeting_in_sound_hint (0x7f130986) therefore covers every in_ field and excludes
   * interaction at 0x7f130987.
   */
  public static final int gnet_setting_meeting_interaction = 0x7f130987;
  public static final int gnet_setting_meeting_interaction_red_pactet = 0x7f130988;
  public static final int gnet_setting_meeting_join = 0x7f130989;
  public static final int gnet_setting_meeting_join_call_hardware = 0x7f13098a;
  public static final int gnet_setting_meeting_join_call_hardware_rule = 0x7f13098b;
  public static final int gnet_setting_meeting_join_call_hardware_rule_1 = 0x7f13098c;
  public static final int gnet_setting_meeting_join_call_hardware_rule_2 = 0x7f13098d;
  public static final int gnet_setting_meeting_join_call_hardware_times = 0x7f13098e;
  /**
   * times_1, times_3 and times_5 take 0x7f13098f, 0x7f130990 and 0x7f130991. These are consecutive
   * values, so the count in a name cannot be recovered from its ID by arithmetic.
   */
  public static final int gnet_setting_meeting_join_call_hardware_times_1 = 0x7f13098f;
  public static final int gnet_setting_meeting_join_call_hardware_times_3 = 0x7f130990;
  public static final int gnet_setting_meeting_join_call_hardware_times_5 = 0x7f130991;
  public static final int gnet_setting_meeting_join_login = 0x7f130992;
  public static final int gnet_setting_meeting_join_time = 0x7f130993;
  public static final int gnet_setting_meeting_join_time_free = 0x7f130994;
  public static final int gnet_setting_meeting_join_time_limit = 0x7f130995;
  public static final int gnet_setting_meeting_join_time_limit_30 = 0x7f130996;
  public static final int gnet_setting_meeting_not_follow_all_muted = 0x7f130997;
  public static final int gnet_setting_meeting_participants_follow_all_muted = 0x7f130998;
  public static final int gnet_setting_meeting_record = 0x7f130999;
  public static final int gnet_setting_meeting_record_aisummary_setting = 0x7f13099a;
  public static final int gnet_setting_meeting_record_aisummary_setting_no = 0x7f13099b;
  public static final int gnet_setting_meeting_record_aisummary_setting_yes = 0x7f13099c;
  public static final int gnet_setting_meeting_record_hotwords_setting = 0x7f13099d;
  public static final int gnet_setting_meeting_record_hotwords_setting_hint = 0x7f13099e;
  public static final int gnet_setting_meeting_record_mode = 0x7f13099f;
  public static final int gnet_setting_meeting_record_mode_auto = 0x7f1309a0;
  public static final int gnet_setting_meeting_record_mode_manual = 0x7f1309a1;
  public static final int gnet_setting_meeting_share = 0x7f1309a2;
  public static final int gnet_setting_meeting_share_desktop_and_video = 0x7f1309a3;
  public static final int gnet_setting_meeting_share_note = 0x7f1309a4;
  public static final int gnet_setting_meeting_share_note_all = 0x7f1309a5;
  public static final int gnet_setting_meeting_share_note_host = 0x7f1309a6;
  public static final int gnet_setting_meeting_share_power = 0x7f1309a7;
  public static final int gnet_setting_meeting_share_power_all = 0x7f1309a8;
  public static final int gnet_setting_meeting_share_power_speaker = 0x7f1309a9;
  public static final int gnet_setting_meeting_share_watermark = 0x7f1309aa;
  public static final int gnet_setting_meeting_share_watermark_none = 0x7f1309ab;
  public static final int gnet_setting_meeting_share_watermark_use = 0x7f1309ac;
  public static final int gnet_setting_meeting_video = 0x7f1309ad;
  public static final int gnet_setting_meeting_video_beauty = 0x7f1309ae;
  public static final int gnet_setting_meeting_video_mirror = 0x7f1309af;
  public static final int gnet_setting_meeting_video_mode = 0x7f1309b0;
  public static final int gnet_setting_meeting_video_mode_free = 0x7f1309b1;
  public static final int gnet_setting_meeting_video_mode_required = 0x7f1309b2;
  public static final int gnet_setting_meeting_video_mode_unuseable = 0x7f1309b3;
  public static final int gnet_setting_meeting_video_permission = 0x7f1309b4;
  public static final int gnet_setting_meeting_video_permission_host = 0x7f1309b5;
  public static final int gnet_setting_meeting_video_permission_participants = 0x7f1309b6;
  public static final int gnet_setting_notification_call_client = 0x7f1309b7;
  public static final int gnet_setting_notification_chat = 0x7f1309b8;
  public static final int gnet_setting_notification_chat_all = 0x7f1309b9;
  public static final int gnet_setting_notification_chat_at = 0x7f1309ba;
  public static final int gnet_setting_notification_chat_detail = 0x7f1309bb;
  public static final int gnet_setting_notification_chat_none = 0x7f1309bc;
  public static final int gnet_setting_notification_email_hint = 0x7f1309bd;
  public static final int gnet_setting_notification_email_language = 0x7f1309be;
  public static final int gnet_setting_notification_meeting = 0x7f1309bf;
  public static final int gnet_setting_notification_remind = 0x7f1309c0;
  public static final int gnet_setting_notification_remind_before = 0x7f1309c1;
  public static final int gnet_setting_notification_remind_none = 0x7f1309c2;
  public static final int gnet_setting_notification_remind_now = 0x7f1309c3;
  public static final int gnet_setting_notification_schedule_push = 0x7f1309c4;
  public static final int gnet_setting_phone = 0x7f1309c5;
  public static final int gnet_setting_phone_area = 0x7f1309c6;
  public static final int gnet_setting_phone_call_forward = 0x7f1309c7;
  public static final int gnet_setting_phone_call_forward_hint = 0x7f1309c8;
  public static final int gnet_setting_phone_direct_number = 0x7f1309c9;
  public static final int gnet_setting_phone_dnd = 0x7f1309ca;
  public static final int gnet_setting_phone_dnd_hint = 0x7f1309cb;
  public static final int gnet_setting_phone_forward_num = 0x7f1309cc;
  public static final int gnet_setting_phone_number = 0x7f1309cd;
  public static final int gnet_setting_phone_rec = 0x7f1309ce;
  public static final int gnet_setting_phone_rec_rt = 0x7f1309cf;
  /**
   * String ordering puts _120 before _30 because '1' is below '3'. The values therefore run 120,
   * 30, 60, 90, forever, from 0x7f1309d0 to 0x7f1309d4, and any list ordered by ID shows 120
   * first.
   */
  public static final int gnet_setting_phone_rec_rt_120 = 0x7f1309d0;
  public static final int gnet_setting_phone_rec_rt_30 = 0x7f1309d1;
  public static final int gnet_setting_phone_rec_rt_60 = 0x7f1309d2;
  public static final int gnet_setting_phone_rec_rt_90 = 0x7f1309d3;
  public static final int gnet_setting_phone_rec_rt_forever = 0x7f1309d4;
  public static final int gnet_setting_phone_show = 0x7f1309d5;
  public static final int gnet_setting_phone_show_direct = 0x7f1309d6;
  public static final int gnet_setting_phone_show_operator = 0x7f1309d7;
  public static final int gnet_setting_tip_language = 0x7f1309d8;
  public static final int gnet_setting_tip_language_restart = 0x7f1309d9;
  public static final int gnet_setting_title = 0x7f1309da;
  public static final int gnet_setting_video = 0x7f1309db;
  public static final int gnet_setting_video_avatar = 0x7f1309dc;
  public static final int gnet_setting_video_definition = 0x7f1309dd;
  /**
   * Between hd (0x7f1309de) and uhd (0x7f1309e1) sit gnet_setting_video_definition_hint at
   * 0x7f1309df and sd at 0x7f1309e0. A value range from hd to uhd therefore includes the hint
   * field as well as the three definition names.
   */
  public static final int gnet_setting_video_definition_hd = 0x7f1309de;
  public static final int gnet_setting_video_definition_hint = 0x7f1309df;
  public static final int gnet_setting_video_definition_sd = 0x7f1309e0;
  public static final int gnet_setting_video_definition_uhd = 0x7f1309e1;
  public static final int gnet_setting_video_scale = 0x7f1309e2;
  public static final int gnet_setting_video_scale_full = 0x7f1309e3;
  public static final int gnet_setting_video_scale_original = 0x7f1309e4;
  /**
   * gnet_settings takes 0x7f1309e5, after every gnet_setting_ field, because '_' (0x5F) is below
   * 's' (0x73). It sits next to gnet_setting_video_scale_original rather than next to
   * gnet_setting_title.
   */
  public static final int gnet_settings = 0x7f1309e5;
  public static final int gnet_share_current_has = 0x7f1309e6;
  public static final int gnet_share_disable_for_meetinghub = 0x7f1309e7;
  public static final int gnet_share_replace = 0x7f1309e8;
  public static final int gnet_share_replaced = 0x7f1309e9;
  public static final int gnet_share_screen_disable_change_audio = 0x7f1309ea;
  public static final int gnet_share_screen_disable_tooltip = 0x7f1309eb;
  public static final int gnet_share_video_allow = 0x7f1309ec;
  public static final int gnet_share_video_disable = 0x7f1309ed;
  public static final int gnet_share_video_disable_for_too_many_videos = 0x7f1309ee;
  public static final int gnet_share_video_forbidden = 0x7f1309ef;
  /**
   * The value skips here from 0x7f1309ef to 0x7f1309f1, so
   * gnet_show_video_disable_for_too_many_videos is not gnet_share_video_forbidden plus one.
   */
  public static final int gnet_show_video_disable_for_too_many_videos = 0x7f1309f1;
  public static final int gnet_sign = 0x7f1309f2;
  public static final int gnet_slide_up = 0x7f1309f3;
  public static final int gnet_space_account_disable_join = 0x7f1309f4;
  public static final int gnet_space_account_disable_join_dial = 0x7f1309f5;
  public static final int gnet_speaking_status_allmute_can_not_unmute_by_self = 0x7f1309f6;
  public static final int gnet_speaking_status_allmute_can_unmute_by_self = 0x7f1309f7;
  public static final int gnet_speaking_status_self_mute = 0x7f1309f8;
  public static final int gnet_speaking_status_self_unmute_speaking = 0x7f1309f9;
  public static final int gnet_start_document_fail_for_live = 0x7f1309fa;
  public static final int gnet_start_document_fail_for_record = 0x7f1309fb;
  public static final int gnet_start_live = 0x7f1309fc;
  public static final int gnet_start_live_fail_for_docment = 0x7f1309fd;
  public static final int gnet_start_live_self_cloud_live_orientation_tip = 0x7f1309fe;
  public static final int gnet_start_record_fail_for_docment = 0x7f1309ff;
  /**
   * The entry index carries from 0x09ff (2559) on the line above to 0x0a00 (2560) here. It is a
   * sixteen-bit field, so the carry stays in the low half and the 0x7f13 prefix is unchanged.
   */
  public static final int gnet_start_time = 0x7f130a00;
  public static final int gnet_stop_interaction_tip = 0x7f130a01;
  public static final int gnet_stop_interaction_tip1 = 0x7f130a02;
  public static final int gnet_string_help_text = 0x7f130a03;
  public static final int gnet_stt_record_audio = 0x7f130a04;
  public static final int gnet_stt_record_audio_and_video = 0x7f130a05;
  public static final int gnet_stt_record_start = 0x7f130a06;
  public static final int gnet_stt_record_stt_subtitle = 0x7f130a07;
  public static final int gnet_stt_record_stt_title = 0x7f130a08;
  public static final int gnet_stt_server_error = 0x7f130a09;
  public static final int gnet_submit = 0x7f130a0a;
  public static final int gnet_subtitle_allow_change_title = 0x7f130a0b;
  public static final int gnet_subtitle_close = 0x7f130a0c;
  /**
   * 0x7f130a0c on gnet_subtitle_close is followed by 0x7f130a0e, the last step of two in this run.
   * From here to the end, each value is exactly one above the line before.
   */
  public static final int gnet_subtitle_dialog_detail = 0x7f130a0e;
  public static final int gnet_subtitle_dialog_title = 0x7f130a0f;
  public static final int gnet_subtitle_history = 0x7f130a10;
  public static final int gnet_subtitle_language_cn = 0x7f130a11;
  public static final int gnet_subtitle_language_en = 0x7f130a12;
  public static final int gnet_subtitle_language_jp = 0x7f130a13;
  public static final int gnet_subtitle_language_meeting_confirm = 0x7f130a14;
  public static final int gnet_subtitle_language_meeting_item = 0x7f130a15;
  public static final int gnet_subtitle_language_meeting_lang_1 = 0x7f130a16;
  public static final int gnet_subtitle_language_meeting_lang_2 = 0x7f130a17;
  public static final int gnet_subtitle_language_meeting_title = 0x7f130a18;
  public static final int gnet_subtitle_language_meeting_user_guide = 0x7f130a19;
  public static final int gnet_subtitle_language_no = 0x7f130a1a;
  public static final int gnet_subtitle_language_no_select = 0x7f130a1b;
  public static final int gnet_subtitle_language_self = 0x7f130a1c;
  public static final int gnet_subtitle_language_self_detail = 0x7f130a1d;
  public static final int gnet_subtitle_language_self_detail_plus = 0x7f130a1e;
  public static final int gnet_subtitle_language_target = 0x7f130a1f;
  public static final int gnet_subtitle_open = 0x7f130a20;
  public static final int gnet_subtitle_setting = 0x7f130a21;
  public static final int gnet_subtitle_tip = 0x7f130a22;
  public static final int gnet_subtitle_video_annotation = 0x7f130a23;
  public static final int gnet_sure = 0x7f130a24;
  public static final int gnet_switch_camera_fail_tip = 0x7f130a25;
  public static final int gnet_switch_host = 0x7f130a26;
  public static final int gnet_switch_usb_camera_fail_tip = 0x7f130a27;
  public static final int gnet_sync_bring_front_error = 0x7f130a28;
  public static final int gnet_sync_cancel_front_error = 0x7f130a29;
  /**
   * gnet_sync_close (0x7f130a2a) and gnet_sync_open (0x7f130a39) are fifteen apart because name
   * order puts every gnet_sync_co and gnet_sync_l name between them. A paired toggle cannot derive
   * one ID from the other.
   */
  public static final int gnet_sync_close = 0x7f130a2a;
  public static final int gnet_sync_contact_delete_failed = 0x7f130a2b;
  public static final int gnet_sync_contact_delete_success = 0x7f130a2c;
  public static final int gnet_sync_contact_on_meeting = 0x7f130a2d;
  public static final int gnet_sync_contact_to_local_msg = 0x7f130a2e;
  public static final int gnet_sync_contact_to_server_msg = 0x7f130a2f;
  public static final int gnet_sync_contact_upload_ask_msg = 0x7f130a30;
  public static final int gnet_sync_contact_upload_ask_pos = 0x7f130a31;
  public static final int gnet_sync_content_displaying = 0x7f130a32;
  public static final int gnet_sync_failed = 0x7f130a33;
  public static final int gnet_sync_local_address_book = 0x7f130a34;
  public static final int gnet_sync_local_address_book_ing = 0x7f130a35;
  public static final int gnet_sync_local_address_book_server = 0x7f130a36;
  public static final int gnet_sync_local_address_book_toast = 0x7f130a37;
  public static final int gnet_sync_mode_change_tip = 0x7f130a38;
  public static final int gnet_sync_open = 0x7f130a39;
  public static final int gnet_sync_preview_tip = 0x7f130a3a;
  public static final int gnet_sync_start = 0x7f130a3b;
  public static final int gnet_sync_start_preview = 0x7f130a3c;
  public static final int gnet_sync_start_speaker = 0x7f130a3d;
  /**
   * gnet_sync_startview follows gnet_sync_start_preview and gnet_sync_start_speaker because '_' is
   * below 'v'. It therefore gets 0x7f130a3e rather than sitting next to gnet_sync_start.
   */
  public static final int gnet_sync_startview = 0x7f130a3e;
  public static final int gnet_sync_stop = 0x7f130a3f;
  public static final int gnet_sync_stopshare_ask = 0x7f130a40;
  /**
   * This run declares 333 fields, with indexes from 0x08ed (2285) to 0x0a41 (2625), a span of 341
   * numbers. A check that an int lies between the first and last constant therefore also accepts
   * the eight numbers that no field here holds.
   */
  public static final int gnet_sync_stopshare_ask_neg = 0x7f130a41;
}
