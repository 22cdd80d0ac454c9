/*
 * Defines 343 named int constants and nothing else: there are no methods, no mutable state and no
 * call order to respect. Every value shares the upper half 0x7f13, and the lower half climbs by
 * exactly one per field in the order written, from 0x0317 to 0x046d, so the fields form one dense,
 * gap-free, strictly increasing run. The names run in ASCII order, so a name's place in that
 * sorted list and its number move together. Other code reads a value by field name.
 */
package com.sellelor.onemeeting.shell;

/**
 * The class is final, so it can't be subclassed. No constructor is declared, so Java supplies a
 * public no-argument one, but every member is static and an instance carries nothing. Each field
 * is a static final int with a constant initializer, which makes it a compile-time constant that
 * Java copies into any class reading it. If a value here changes, callers already compiled keep
 * the old number until they are rebuilt.
 */
public final class R$string {

	/**
	 * This first field sets the base of the run. The field at zero-based position k holds
	 * 0x7f130317 + k. For example, k = 10 is examination_title_dialog: 0x317 + 10 = 0x321, giving
	 * 0x7f130321. Because each value is strictly greater than the one before, no two fields share
	 * a value. A new field that keeps this scheme pushes every later value up by one.
	 */
	public static final int e70010 = 0x7f130317;
	public static final int e70013 = 0x7f130318;
	/**
	 * Names are compared character by character, not as numbers. e90007 follows e70013 because the
	 * third characters differ and '9' is greater than '7'; the remaining digits are never looked
	 * at.
	 */
	public static final int e90007 = 0x7f130319;
	public static final int e90008 = 0x7f13031a;
	/**
	 * effective_date_format comes after e90008 because the second characters are compared and '9'
	 * (0x39) is below 'f' (0x66). Digits sort ahead of every lowercase letter.
	 */
	public static final int effective_date_format = 0x7f13031b;
	public static final int error_icon_content_description = 0x7f13031c;
	public static final int error_message = 0x7f13031d;
	public static final int examination_ended = 0x7f13031e;
	public static final int examination_result_title = 0x7f13031f;
	public static final int examination_title = 0x7f130320;
	public static final int examination_title_dialog = 0x7f130321;
	/**
	 * The 27 exo_controls_ fields run from 0x7f130322 to 0x7f13033c: 0x33c - 0x322 = 0x1a = 26,
	 * plus one for the first. Inside the group, the order comes from the characters after the
	 * shared prefix.
	 */
	public static final int exo_controls_cc_disabled_description = 0x7f130322;
	public static final int exo_controls_cc_enabled_description = 0x7f130323;
	public static final int exo_controls_custom_playback_speed = 0x7f130324;
	public static final int exo_controls_fastforward_description = 0x7f130325;
	public static final int exo_controls_fullscreen_enter_description = 0x7f130326;
	public static final int exo_controls_fullscreen_exit_description = 0x7f130327;
	public static final int exo_controls_hide = 0x7f130328;
	public static final int exo_controls_next_description = 0x7f130329;
	public static final int exo_controls_overflow_hide_description = 0x7f13032a;
	public static final int exo_controls_overflow_show_description = 0x7f13032b;
	public static final int exo_controls_pause_description = 0x7f13032c;
	public static final int exo_controls_play_description = 0x7f13032d;
	public static final int exo_controls_playback_speed = 0x7f13032e;
	/**
	 * exo_controls_playback_speed_normal sits right after exo_controls_playback_speed (0x32e, then
	 * 0x32f). When one name is a prefix of another, the shorter name sorts first.
	 */
	public static final int exo_controls_playback_speed_normal = 0x7f13032f;
	public static final int exo_controls_previous_description = 0x7f130330;
	public static final int exo_controls_repeat_all_description = 0x7f130331;
	public static final int exo_controls_repeat_off_description = 0x7f130332;
	public static final int exo_controls_repeat_one_description = 0x7f130333;
	public static final int exo_controls_rewind_description = 0x7f130334;
	public static final int exo_controls_seek_bar_description = 0x7f130335;
	public static final int exo_controls_settings_description = 0x7f130336;
	public static final int exo_controls_show = 0x7f130337;
	public static final int exo_controls_shuffle_off_description = 0x7f130338;
	public static final int exo_controls_shuffle_on_description = 0x7f130339;
	public static final int exo_controls_stop_description = 0x7f13033a;
	/**
	 * exo_controls_time_placeholder comes before exo_controls_vr_description because 't' is below
	 * 'v'. This puts the vr field last in its group at 0x33c, and exo_download_completed takes the
	 * next number, 0x33d.
	 */
	public static final int exo_controls_time_placeholder = 0x7f13033b;
	public static final int exo_controls_vr_description = 0x7f13033c;
	/**
	 * The six exo_download_ fields use 0x33d through 0x342. completed, description and downloading
	 * come before failed, which comes before notification_channel_name and removing, all by first
	 * differing letter.
	 */
	public static final int exo_download_completed = 0x7f13033d;
	public static final int exo_download_description = 0x7f13033e;
	public static final int exo_download_downloading = 0x7f13033f;
	public static final int exo_download_failed = 0x7f130340;
	public static final int exo_download_notification_channel_name = 0x7f130341;
	public static final int exo_download_removing = 0x7f130342;
	public static final int exo_item_list = 0x7f130343;
	public static final int exo_track_bitrate = 0x7f130344;
	public static final int exo_track_mono = 0x7f130345;
	public static final int exo_track_resolution = 0x7f130346;
	public static final int exo_track_role_alternate = 0x7f130347;
	public static final int exo_track_role_closed_captions = 0x7f130348;
	public static final int exo_track_role_commentary = 0x7f130349;
	public static final int exo_track_role_supplementary = 0x7f13034a;
	public static final int exo_track_selection_auto = 0x7f13034b;
	public static final int exo_track_selection_none = 0x7f13034c;
	public static final int exo_track_selection_title_audio = 0x7f13034d;
	public static final int exo_track_selection_title_text = 0x7f13034e;
	public static final int exo_track_selection_title_video = 0x7f13034f;
	public static final int exo_track_stereo = 0x7f130350;
	public static final int exo_track_surround = 0x7f130351;
	/**
	 * exo_track_surround_5_point_1 and exo_track_surround_7_point_1 follow exo_track_surround by
	 * the prefix rule, and '5' sorts before '7'. The two values are 0x352 and 0x353.
	 */
	public static final int exo_track_surround_5_point_1 = 0x7f130352;
	public static final int exo_track_surround_7_point_1 = 0x7f130353;
	/**
	 * exo_track_unknown closes the exo_track_ fields at 0x354, because 'u' is above the 's' of
	 * every surround name and the 's' of stereo.
	 */
	public static final int exo_track_unknown = 0x7f130354;
	/**
	 * exposed_dropdown_menu_content_description follows every exo_ name because "exo" and "exp"
	 * first differ at the third character, where 'o' (0x6f) is below 'p' (0x70).
	 */
	public static final int exposed_dropdown_menu_content_description = 0x7f130355;
	public static final int fab_transformation_scrim_behavior = 0x7f130356;
	public static final int fab_transformation_sheet_behavior = 0x7f130357;
	public static final int fail_grab_packet = 0x7f130358;
	public static final int fill_packet = 0x7f130359;
	/**
	 * friday falls between fill_packet and from_who_packet. Against fill_packet, 'i' is below 'r'
	 * at the second character; against from_who_packet, 'i' is below 'o' at the third.
	 */
	public static final int friday = 0x7f13035a;
	public static final int from_who_packet = 0x7f13035b;
	public static final int game_view_content_description = 0x7f13035c;
	/**
	 * The gent_ fields come before get_it, because 'n' is below 't' at the third character. get_it
	 * in turn comes before every gnet_ field, because 'e' is below 'n' at the second character.
	 */
	public static final int gent_advanced_setting_fail = 0x7f13035d;
	public static final int gent_advanced_setting_future_mute = 0x7f13035e;
	public static final int gent_cloud_doc_no_permission = 0x7f13035f;
	public static final int gent_cloud_doc_power_text = 0x7f130360;
	public static final int gent_handup_no_support = 0x7f130361;
	public static final int gent_meeting_coup_notice = 0x7f130362;
	public static final int get_it = 0x7f130363;
	/**
	 * From here to the end, every name starts with gnet_. That is 266 fields, from 0x7f130364 to
	 * 0x7f13046d: 0x46d - 0x364 = 0x109 = 265, plus one.
	 */
	public static final int gnet_about_has_new_version = 0x7f130364;
	public static final int gnet_about_power = 0x7f130365;
	public static final int gnet_about_power_by = 0x7f130366;
	public static final int gnet_about_power_desc = 0x7f130367;
	public static final int gnet_about_power_desc_1 = 0x7f130368;
	public static final int gnet_about_power_desc_2 = 0x7f130369;
	public static final int gnet_about_power_desc_3 = 0x7f13036a;
	public static final int gnet_about_service_hotline = 0x7f13036b;
	public static final int gnet_about_service_mailbox = 0x7f13036c;
	public static final int gnet_about_title = 0x7f13036d;
	/**
	 * gnet_about_use_agreement comes before gnet_about_user_agreement. After "use", the first name
	 * has '_' (0x5f) and the second has 'r' (0x72), and the lower character wins.
	 */
	public static final int gnet_about_use_agreement = 0x7f13036e;
	public static final int gnet_about_user_agreement = 0x7f13036f;
	public static final int gnet_about_version_num = 0x7f130370;
	public static final int gnet_access_number = 0x7f130371;
	public static final int gnet_access_number_by_copy = 0x7f130372;
	public static final int gnet_access_number_by_qq = 0x7f130373;
	public static final int gnet_access_number_by_wx = 0x7f130374;
	public static final int gnet_access_number_copy_content = 0x7f130375;
	public static final int gnet_access_number_share_content = 0x7f130376;
	public static final int gnet_account_apply_complete = 0x7f130377;
	public static final int gnet_account_apply_content_title = 0x7f130378;
	/**
	 * The six error_info_ fields hold 0x379 through 0x37e in numeric order only because each
	 * suffix is one digit. A name ending in _10 would sort between _1 and _2, and every value
	 * after it would shift by one.
	 */
	public static final int gnet_account_apply_error_info_1 = 0x7f130379;
	public static final int gnet_account_apply_error_info_2 = 0x7f13037a;
	public static final int gnet_account_apply_error_info_3 = 0x7f13037b;
	public static final int gnet_account_apply_error_info_4 = 0x7f13037c;
	public static final int gnet_account_apply_error_info_5 = 0x7f13037d;
	public static final int gnet_account_apply_error_info_6 = 0x7f13037e;
	public static final int gnet_account_apply_hint_company = 0x7f13037f;
	public static final int gnet_account_apply_hint_email = 0x7f130380;
	public static final int gnet_account_apply_hint_name = 0x7f130381;
	public static final int gnet_account_apply_hint_phone = 0x7f130382;
	public static final int gnet_account_apply_now = 0x7f130383;
	public static final int gnet_account_apply_success = 0x7f130384;
	public static final int gnet_account_apply_tip = 0x7f130385;
	public static final int gnet_account_apply_title = 0x7f130386;
	public static final int gnet_account_bind_dingding = 0x7f130387;
	public static final int gnet_account_bind_enterprise_wechat = 0x7f130388;
	public static final int gnet_account_bind_qq = 0x7f130389;
	public static final int gnet_account_bind_title = 0x7f13038a;
	public static final int gnet_account_bind_wechat = 0x7f13038b;
	public static final int gnet_account_bind_weibo = 0x7f13038c;
	public static final int gnet_account_site_type_personal = 0x7f13038d;
	public static final int gnet_account_type = 0x7f13038e;
	public static final int gnet_account_type_advance = 0x7f13038f;
	public static final int gnet_account_type_free = 0x7f130390;
	public static final int gnet_account_type_pro = 0x7f130391;
	public static final int gnet_account_unbind = 0x7f130392;
	public static final int gnet_account_upgrade_error_51214 = 0x7f130393;
	public static final int gnet_account_upgrade_send_fail = 0x7f130394;
	public static final int gnet_account_upgrade_sent = 0x7f130395;
	public static final int gnet_action_goto_main = 0x7f130396;
	public static final int gnet_action_goto_main_tip = 0x7f130397;
	public static final int gnet_action_join_new_group = 0x7f130398;
	public static final int gnet_aisubtitle_audio_type_dual = 0x7f130399;
	public static final int gnet_aisubtitle_audio_type_only_ai = 0x7f13039a;
	public static final int gnet_aisubtitle_audio_type_only_ori = 0x7f13039b;
	public static final int gnet_aisubtitle_close = 0x7f13039c;
	public static final int gnet_aisubtitle_content_type_dual = 0x7f13039d;
	public static final int gnet_aisubtitle_content_type_none = 0x7f13039e;
	public static final int gnet_aisubtitle_content_type_only_source = 0x7f13039f;
	public static final int gnet_aisubtitle_content_type_only_target = 0x7f1303a0;
	public static final int gnet_aisubtitle_dialog_detail = 0x7f1303a1;
	public static final int gnet_aisubtitle_dialog_title = 0x7f1303a2;
	public static final int gnet_aisubtitle_expand = 0x7f1303a3;
	public static final int gnet_aisubtitle_open = 0x7f1303a4;
	public static final int gnet_aisubtitle_server_start_error = 0x7f1303a5;
	public static final int gnet_aisubtitle_server_stop_error = 0x7f1303a6;
	public static final int gnet_aisubtitle_setting = 0x7f1303a7;
	public static final int gnet_aisubtitle_shrink = 0x7f1303a8;
	public static final int gnet_aisubtitle_timbre = 0x7f1303a9;
	public static final int gnet_aisubtitle_timbre_desc = 0x7f1303aa;
	public static final int gnet_aisubtitle_timbre_female = 0x7f1303ab;
	public static final int gnet_aisubtitle_timbre_male = 0x7f1303ac;
	public static final int gnet_aisubtitle_translate_lang = 0x7f1303ad;
	public static final int gnet_aisubtitle_translate_lang_desc = 0x7f1303ae;
	public static final int gnet_aisubtitle_translate_status = 0x7f1303af;
	public static final int gnet_aisubtitle_translate_status_format = 0x7f1303b0;
	/**
	 * gnet_aisubtitle_two_audio, then its _desc and _value forms, show the prefix rule again
	 * (0x3b1, 0x3b2, 0x3b3). The bare name comes first, and its longer forms follow in the order
	 * of their suffixes.
	 */
	public static final int gnet_aisubtitle_two_audio = 0x7f1303b1;
	public static final int gnet_aisubtitle_two_audio_desc = 0x7f1303b2;
	public static final int gnet_aisubtitle_two_audio_value = 0x7f1303b3;
	public static final int gnet_aisubtitle_two_lang = 0x7f1303b4;
	public static final int gnet_aisubtitle_two_lang_desc = 0x7f1303b5;
	public static final int gnet_aisubtitle_your_lang = 0x7f1303b6;
	public static final int gnet_alert_dialog_confirm = 0x7f1303b7;
	public static final int gnet_alert_dialog_no = 0x7f1303b8;
	public static final int gnet_alert_dialog_sure = 0x7f1303b9;
	public static final int gnet_alert_dialog_yes = 0x7f1303ba;
	public static final int gnet_alipay_not_intalled_tip = 0x7f1303bb;
	public static final int gnet_anti_fraud_alert_content = 0x7f1303bc;
	public static final int gnet_anti_fraud_alert_ok = 0x7f1303bd;
	public static final int gnet_anti_fraud_alert_title = 0x7f1303be;
	public static final int gnet_app_error = 0x7f1303bf;
	public static final int gnet_app_language = 0x7f1303c0;
	public static final int gnet_app_name = 0x7f1303c1;
	/**
	 * gnet_appbar_next comes after gnet_app_name because "app_" and "appb" differ at the fourth
	 * character, and '_' (0x5f) is below 'b' (0x62).
	 */
	public static final int gnet_appbar_next = 0x7f1303c2;
	public static final int gnet_appbar_up_btn_text = 0x7f1303c3;
	public static final int gnet_apply_dialog_btn_apply = 0x7f1303c4;
	public static final int gnet_apply_dialog_btn_customer = 0x7f1303c5;
	public static final int gnet_apply_dialog_fail = 0x7f1303c6;
	public static final int gnet_apply_dialog_msg = 0x7f1303c7;
	public static final int gnet_apply_dialog_success = 0x7f1303c8;
	public static final int gnet_apply_dialog_title = 0x7f1303c9;
	public static final int gnet_apply_free_account = 0x7f1303ca;
	public static final int gnet_apply_now = 0x7f1303cb;
	public static final int gnet_apply_self_room = 0x7f1303cc;
	public static final int gnet_apply_self_room_title = 0x7f1303cd;
	/**
	 * gnet_applyed_dialog_btn_customer comes after all gnet_apply_ names. "apply_" and "applye"
	 * differ at the sixth character, and '_' is below 'e', so the whole apply_ group (0x3c4 to
	 * 0x3cd) comes before 0x3ce.
	 */
	public static final int gnet_applyed_dialog_btn_customer = 0x7f1303ce;
	public static final int gnet_applyed_dialog_msg = 0x7f1303cf;
	public static final int gnet_applyed_dialog_tip = 0x7f1303d0;
	public static final int gnet_applyed_dialog_title = 0x7f1303d1;
	public static final int gnet_approve_and_continue = 0x7f1303d2;
	public static final int gnet_arrears_disable_ask_manager = 0x7f1303d3;
	public static final int gnet_assist_popup_msg = 0x7f1303d4;
	public static final int gnet_assist_promt_apply_assist = 0x7f1303d5;
	public static final int gnet_assist_promt_btn_cancel = 0x7f1303d6;
	public static final int gnet_assist_promt_btn_goon_assist = 0x7f1303d7;
	public static final int gnet_assist_promt_btn_goon_share = 0x7f1303d8;
	public static final int gnet_assist_promt_btn_reject_assist = 0x7f1303d9;
	public static final int gnet_assist_promt_btn_start_assist = 0x7f1303da;
	public static final int gnet_assist_promt_btn_stop_assist = 0x7f1303db;
	public static final int gnet_assist_promt_conflict_assist_assist = 0x7f1303dc;
	public static final int gnet_assist_promt_conflict_assist_share = 0x7f1303dd;
	public static final int gnet_assist_promt_conflict_share_assist = 0x7f1303de;
	public static final int gnet_assist_promt_start_assist = 0x7f1303df;
	public static final int gnet_assist_promt_stop_assist = 0x7f1303e0;
	public static final int gnet_assist_promt_title = 0x7f1303e1;
	public static final int gnet_assist_toast_apply_assist_conflict = 0x7f1303e2;
	public static final int gnet_assist_toast_apply_assist_waiting = 0x7f1303e3;
	public static final int gnet_assist_toast_apply_rejected = 0x7f1303e4;
	public static final int gnet_assist_toast_assist_replaced_assist = 0x7f1303e5;
	public static final int gnet_assist_toast_assist_replaced_by_share = 0x7f1303e6;
	public static final int gnet_assist_toast_assist_started = 0x7f1303e7;
	public static final int gnet_assist_toast_assist_stoped = 0x7f1303e8;
	public static final int gnet_assist_toast_conflict_data_mode = 0x7f1303e9;
	public static final int gnet_assist_toast_conflict_sync = 0x7f1303ea;
	public static final int gnet_assist_toast_no_usable_camera = 0x7f1303eb;
	public static final int gnet_assist_toast_share_replaced_by_assist = 0x7f1303ec;
	public static final int gnet_assist_toast_start_freeze = 0x7f1303ed;
	public static final int gnet_assist_toast_stop_freeze = 0x7f1303ee;
	/**
	 * gnet_assistant comes after every gnet_assist_ name, because '_' (0x5f) is below 'a' (0x61)
	 * at the character after "assist".
	 */
	public static final int gnet_assistant = 0x7f1303ef;
	public static final int gnet_attendee_password = 0x7f1303f0;
	public static final int gnet_audio_choose_none = 0x7f1303f1;
	public static final int gnet_audio_choose_none_entering = 0x7f1303f2;
	public static final int gnet_audio_voip_disabled = 0x7f1303f3;
	public static final int gnet_auto_login_failed_tip = 0x7f1303f4;
	public static final int gnet_back = 0x7f1303f5;
	public static final int gnet_back_camera = 0x7f1303f6;
	public static final int gnet_barrage_cant_open = 0x7f1303f7;
	public static final int gnet_barrage_config = 0x7f1303f8;
	public static final int gnet_barrage_disable_for_sync = 0x7f1303f9;
	public static final int gnet_barrage_host_mute_all = 0x7f1303fa;
	public static final int gnet_barrage_host_unmute_all = 0x7f1303fb;
	public static final int gnet_barrage_sensitive_tip = 0x7f1303fc;
	public static final int gnet_barrage_show_position = 0x7f1303fd;
	/**
	 * gnet_barrage_shwo_pos_left_bottom comes after gnet_barrage_show_position. The names split at
	 * the third letter after "sh", where 'o' is below 'w'. Its neighbor gnet_barrage_shwo_pos_top
	 * follows because 'l' is below 't'.
	 */
	public static final int gnet_barrage_shwo_pos_left_bottom = 0x7f1303fe;
	public static final int gnet_barrage_shwo_pos_top = 0x7f1303ff;
	public static final int gnet_batch_call = 0x7f130400;
	public static final int gnet_batch_call_formatter = 0x7f130401;
	public static final int gnet_batch_call_phone_formatter = 0x7f130402;
	/**
	 * gnet_be_joint_host comes before all gnet_beauty_ names because '_' is below 'a' at the
	 * character after "be".
	 */
	public static final int gnet_be_joint_host = 0x7f130403;
	public static final int gnet_beauty = 0x7f130404;
	public static final int gnet_beauty_background = 0x7f130405;
	public static final int gnet_beauty_background_beach = 0x7f130406;
	public static final int gnet_beauty_background_blur = 0x7f130407;
	public static final int gnet_beauty_background_cafe = 0x7f130408;
	public static final int gnet_beauty_background_classroom = 0x7f130409;
	/**
	 * Where names mix upper and lower case, only the first differing character counts.
	 * gnet_beauty_background_comfortableSpace comes before ..._custom because 'o' is below 'u',
	 * and its capital 'S' is never compared.
	 */
	public static final int gnet_beauty_background_comfortableSpace = 0x7f13040a;
	public static final int gnet_beauty_background_custom = 0x7f13040b;
	public static final int gnet_beauty_background_custom_bg = 0x7f13040c;
	public static final int gnet_beauty_background_delete_cancel = 0x7f13040d;
	public static final int gnet_beauty_background_delete_confirm = 0x7f13040e;
	public static final int gnet_beauty_background_delete_content = 0x7f13040f;
	public static final int gnet_beauty_background_delete_toast_cancel = 0x7f130410;
	public static final int gnet_beauty_background_delete_toast_confirm = 0x7f130411;
	public static final int gnet_beauty_background_eliteWorkspace = 0x7f130412;
	public static final int gnet_beauty_background_grassLand = 0x7f130413;
	public static final int gnet_beauty_background_keying = 0x7f130414;
	public static final int gnet_beauty_background_lectureHall = 0x7f130415;
	public static final int gnet_beauty_background_livingRoom = 0x7f130416;
	public static final int gnet_beauty_background_meetingRoom = 0x7f130417;
	public static final int gnet_beauty_background_naturalWorld = 0x7f130418;
	public static final int gnet_beauty_background_none = 0x7f130419;
	public static final int gnet_beauty_background_officeBuilding = 0x7f13041a;
	public static final int gnet_beauty_background_starrySky = 0x7f13041b;
	/**
	 * The four gnet_beauty_background_v_ fields come after starrySky, because 'v' is above 's'.
	 * They stay in one block at 0x41c to 0x41f.
	 */
	public static final int gnet_beauty_background_v_caoyuan = 0x7f13041c;
	public static final int gnet_beauty_background_v_jiguang = 0x7f13041d;
	public static final int gnet_beauty_background_v_naturalWorld = 0x7f13041e;
	public static final int gnet_beauty_background_v_shatan = 0x7f13041f;
	/**
	 * Uppercase letters sort ahead of all lowercase ones. Japanese1 to Japanese3 (0x420 to 0x422)
	 * come before eye (0x423) because 'J' is 0x4a and 'e' is 0x65. japaneseMagazine, with a
	 * lowercase 'j', lands nine slots later at 0x429, among the other lowercase names.
	 */
	public static final int gnet_beauty_beautify_Japanese1 = 0x7f130420;
	public static final int gnet_beauty_beautify_Japanese2 = 0x7f130421;
	public static final int gnet_beauty_beautify_Japanese3 = 0x7f130422;
	public static final int gnet_beauty_beautify_eye = 0x7f130423;
	public static final int gnet_beauty_beautify_face = 0x7f130424;
	public static final int gnet_beauty_beautify_fashion = 0x7f130425;
	public static final int gnet_beauty_beautify_fresh1 = 0x7f130426;
	public static final int gnet_beauty_beautify_fresh2 = 0x7f130427;
	public static final int gnet_beauty_beautify_fresh3 = 0x7f130428;
	public static final int gnet_beauty_beautify_japaneseMagazine = 0x7f130429;
	public static final int gnet_beauty_beautify_light = 0x7f13042a;
	public static final int gnet_beauty_beautify_natural = 0x7f13042b;
	public static final int gnet_beauty_beautify_personality1 = 0x7f13042c;
	public static final int gnet_beauty_beautify_personality2 = 0x7f13042d;
	public static final int gnet_beauty_beautify_personality3 = 0x7f13042e;
	public static final int gnet_beauty_beautify_ruddy = 0x7f13042f;
	public static final int gnet_beauty_beautify_simple1 = 0x7f130430;
	public static final int gnet_beauty_beautify_simple2 = 0x7f130431;
	public static final int gnet_beauty_beautify_simple3 = 0x7f130432;
	/**
	 * gnet_beauty_beautify_simpleBusiness comes after simple3, because the digit '3' (0x33) is
	 * below the capital 'B' (0x42).
	 */
	public static final int gnet_beauty_beautify_simpleBusiness = 0x7f130433;
	public static final int gnet_beauty_beautify_skin = 0x7f130434;
	public static final int gnet_beauty_beautify_vitality1 = 0x7f130435;
	public static final int gnet_beauty_beautify_vitality2 = 0x7f130436;
	public static final int gnet_beauty_beautify_vitality3 = 0x7f130437;
	public static final int gnet_beauty_color_confirm = 0x7f130438;
	public static final int gnet_beauty_color_notice = 0x7f130439;
	public static final int gnet_beauty_decor = 0x7f13043a;
	public static final int gnet_beauty_effect = 0x7f13043b;
	public static final int gnet_beauty_effect_boyFace = 0x7f13043c;
	public static final int gnet_beauty_effect_cat = 0x7f13043d;
	public static final int gnet_beauty_effect_doge = 0x7f13043e;
	public static final int gnet_beauty_effect_facialMask = 0x7f13043f;
	public static final int gnet_beauty_effect_gesture = 0x7f130440;
	public static final int gnet_beauty_effect_girlFace = 0x7f130441;
	public static final int gnet_beauty_effect_hat = 0x7f130442;
	public static final int gnet_beauty_effect_heart = 0x7f130443;
	/**
	 * gnet_beauty_effect_heart_toast follows gnet_beauty_effect_heart directly by the prefix rule,
	 * and like_toast follows like the same way. So each toast name's value is its base name's
	 * value plus one: 0x443 to 0x444, and 0x445 to 0x446.
	 */
	public static final int gnet_beauty_effect_heart_toast = 0x7f130444;
	public static final int gnet_beauty_effect_like = 0x7f130445;
	public static final int gnet_beauty_effect_like_toast = 0x7f130446;
	public static final int gnet_beauty_effect_mask = 0x7f130447;
	public static final int gnet_beauty_effect_rabbitEars = 0x7f130448;
	public static final int gnet_beauty_effect_sticker = 0x7f130449;
	public static final int gnet_beauty_effect_sunglasses = 0x7f13044a;
	public static final int gnet_beauty_face = 0x7f13044b;
	public static final int gnet_beauty_isvalid_video_confirm = 0x7f13044c;
	public static final int gnet_beauty_isvalid_video_tip = 0x7f13044d;
	/**
	 * The five gnet_big_conf_alert_msg fields (0x44e to 0x452) come before
	 * gnet_big_conf_alert_title (0x453), because 'm' is below 't'. Their digit suffixes keep
	 * numeric order only while each is one digit.
	 */
	public static final int gnet_big_conf_alert_msg1 = 0x7f13044e;
	public static final int gnet_big_conf_alert_msg2 = 0x7f13044f;
	public static final int gnet_big_conf_alert_msg3 = 0x7f130450;
	public static final int gnet_big_conf_alert_msg4 = 0x7f130451;
	public static final int gnet_big_conf_alert_msg5 = 0x7f130452;
	public static final int gnet_big_conf_alert_title = 0x7f130453;
	public static final int gnet_bluetooth_permission_ask_confirm = 0x7f130454;
	public static final int gnet_bluetooth_permission_ask_content = 0x7f130455;
	public static final int gnet_bluetooth_permission_ask_refuse = 0x7f130456;
	public static final int gnet_bluetooth_permission_denied = 0x7f130457;
	public static final int gnet_bluetooth_permission_not_use = 0x7f130458;
	public static final int gnet_bluetooth_phone_status_denied = 0x7f130459;
	public static final int gnet_buy_2025_basic_content = 0x7f13045a;
	public static final int gnet_buy_2025_basic_title = 0x7f13045b;
	public static final int gnet_buy_2025_button = 0x7f13045c;
	public static final int gnet_buy_2025_upgrade_content = 0x7f13045d;
	public static final int gnet_buy_2025_upgrade_title = 0x7f13045e;
	public static final int gnet_call_instant = 0x7f13045f;
	public static final int gnet_call_other_number = 0x7f130460;
	public static final int gnet_call_permission_error = 0x7f130461;
	public static final int gnet_call_record_invite_wran_tv = 0x7f130462;
	public static final int gnet_call_record_no_data_tv = 0x7f130463;
	public static final int gnet_call_record_title_tv = 0x7f130464;
	/**
	 * gnet_call_self_more_phone comes ahead of the step1 to step3 names, because 'm' is below 's'.
	 * The three steps then take 0x466, 0x467 and 0x468 in digit order.
	 */
	public static final int gnet_call_self_more_phone = 0x7f130465;
	public static final int gnet_call_self_step1 = 0x7f130466;
	public static final int gnet_call_self_step2 = 0x7f130467;
	public static final int gnet_call_self_step3 = 0x7f130468;
	public static final int gnet_call_self_title = 0x7f130469;
	public static final int gnet_call_self_toast = 0x7f13046a;
	/**
	 * gnet_callin_msg comes after every gnet_call_ name, because '_' is below 'i' at the character
	 * after "call". gnet_callin_positive follows it by the first letter after "callin_".
	 */
	public static final int gnet_callin_msg = 0x7f13046b;
	public static final int gnet_callin_positive = 0x7f13046c;
	/**
	 * gnet_calling is the last field and holds the top value, 0x7f130317 + 342 = 0x7f13046d. It
	 * comes after gnet_callin_positive because "callin_" and "calling" differ at the seventh
	 * character, and '_' (0x5f) is below 'g' (0x67).
	 */
	public static final int gnet_calling = 0x7f13046d;
}
