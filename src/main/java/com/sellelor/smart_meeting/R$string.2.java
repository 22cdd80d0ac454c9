/*
 * Declares one public int constant for each string entry, in runs that share a name prefix such as
 * gnet_meeting_handup, gnet_meeting_mobile_error, gnet_net_disconnect, gnet_permission,
 * gnet_plugin, gnet_pool and gnet_qseye. There are no methods, instance fields or mutable state,
 * so no call order applies and readers only fetch values. Each field is static final with a
 * literal initializer, which makes it a compile-time constant that javac copies into every class
 * that reads it. Checked field by field, the values rise in declaration order and none repeats,
 * but the sequence skips numbers in several places.
 */
package com.sellelor.smart_meeting;

// String resource identifier constants for meeting, handup, invitation, mobile call, sharing,
// network, permission, plugin, pool and qseye entries.
public final class R$string {

	/**
	 * This is the lowest value in the class. The highest, on gnet_qseye_connect_wifiap_pwd_hint,
	 * is 2131953895, so the span is 2131953895 - 2131953410 = 485. The class has far fewer fields
	 * than that, because many numbers in the span belong to no field here.
	 */
	public final static int gnet_meeting_get_userinfo_failed = 2131953410;
	
	/**
	 * Starts a run in which each field is exactly one above the one before. From 2131953411 here
	 * to 2131953427 on gnet_meeting_handup_title_has_speaker is 16 steps over 17 fields, so
	 * offsets hold inside this run even though they do not hold across the whole class.
	 */
	public final static int gnet_meeting_handup_allow = 2131953411;
	
	public final static int gnet_meeting_handup_break_voice = 2131953412;
	
	public final static int gnet_meeting_handup_cancel_by_host = 2131953413;
	
	public final static int gnet_meeting_handup_cancel_speak = 2131953414;
	
	public final static int gnet_meeting_handup_cancle = 2131953415;
	
	public final static int gnet_meeting_handup_close_by_host = 2131953416;
	
	public final static int gnet_meeting_handup_disable = 2131953417;
	
	public final static int gnet_meeting_handup_no_audio = 2131953418;
	
	public final static int gnet_meeting_handup_no_data = 2131953419;
	
	public final static int gnet_meeting_handup_open = 2131953420;
	
	public final static int gnet_meeting_handup_request = 2131953421;
	
	public final static int gnet_meeting_handup_stop_all = 2131953422;
	
	public final static int gnet_meeting_handup_stop_all_completed = 2131953423;
	
	public final static int gnet_meeting_handup_stop_setting = 2131953424;
	
	public final static int gnet_meeting_handup_succ = 2131953425;
	
	public final static int gnet_meeting_handup_title = 2131953426;
	
	public final static int gnet_meeting_handup_title_has_speaker = 2131953427;
	
	/**
	 * The run of one-step increases continues without a break from 2131953428 here to 2131953517
	 * on gnet_meeting_other_invitation: 89 steps over 90 fields.
	 */
	public final static int gnet_meeting_host_ending = 2131953428;
	
	public final static int gnet_meeting_host_leave = 2131953429;
	
	public final static int gnet_meeting_host_revoke_share_permission = 2131953430;
	
	public final static int gnet_meeting_in_invitation = 2131953431;
	
	public final static int gnet_meeting_info = 2131953432;
	
	public final static int gnet_meeting_info_edit_add = 2131953433;
	
	public final static int gnet_meeting_info_title = 2131953434;
	
	public final static int gnet_meeting_input_secret_error = 2131953435;
	
	public final static int gnet_meeting_input_secret_to_become_host = 2131953436;
	
	public final static int gnet_meeting_input_secret_to_become_host_failed = 2131953437;
	
	public final static int gnet_meeting_input_secret_to_become_host_hint = 2131953438;
	
	public final static int gnet_meeting_invitation = 2131953439;
	
	public final static int gnet_meeting_invitation_all = 2131953440;
	
	public final static int gnet_meeting_invitation_all_1 = 2131953441;
	
	public final static int gnet_meeting_invitation_all_2 = 2131953442;
	
	public final static int gnet_meeting_invitation_by_mobile = 2131953443;
	
	public final static int gnet_meeting_invitation_company_address = 2131953444;
	
	public final static int gnet_meeting_invitation_count = 2131953445;
	
	public final static int gnet_meeting_invitation_dial = 2131953446;
	
	public final static int gnet_meeting_invitation_dial_1 = 2131953447;
	
	public final static int gnet_meeting_invitation_network_error = 2131953448;
	
	public final static int gnet_meeting_invitation_next = 2131953449;
	
	public final static int gnet_meeting_invitation_obtain_failed = 2131953450;
	
	public final static int gnet_meeting_invitation_personal_address = 2131953451;
	
	public final static int gnet_meeting_invitation_share_message = 2131953452;
	
	public final static int gnet_meeting_invitation_share_title = 2131953453;
	
	public final static int gnet_meeting_invitation_share_title_with_room = 2131953454;
	
	public final static int gnet_meeting_invitation_sure = 2131953455;
	
	public final static int gnet_meeting_invite_speaking = 2131953456;
	
	public final static int gnet_meeting_join_error = 2131953457;
	
	public final static int gnet_meeting_join_network_error = 2131953458;
	
	public final static int gnet_meeting_join_word_title = 2131953459;
	
	public final static int gnet_meeting_joining_cancel = 2131953460;
	
	/**
	 * Because this value is copied into readers at compile time, editing the number here leaves
	 * already-compiled classes holding the old number until they are recompiled too.
	 */
	public final static int gnet_meeting_kick_out = 2131953461;
	
	public final static int gnet_meeting_kick_out_live = 2131953462;
	
	public final static int gnet_meeting_leave = 2131953463;
	
	public final static int gnet_meeting_locked = 2131953464;
	
	public final static int gnet_meeting_lost_host_msg = 2131953465;
	
	public final static int gnet_meeting_lost_host_speaker_msg = 2131953466;
	
	public final static int gnet_meeting_mastered = 2131953467;
	
	public final static int gnet_meeting_menu_chat = 2131953468;
	
	public final static int gnet_meeting_menu_handup = 2131953469;
	
	public final static int gnet_meeting_menu_handup_cancel = 2131953470;
	
	public final static int gnet_meeting_menu_info = 2131953471;
	
	public final static int gnet_meeting_menu_invitation = 2131953472;
	
	public final static int gnet_meeting_menu_locking = 2131953473;
	
	public final static int gnet_meeting_menu_mute = 2131953474;
	
	public final static int gnet_meeting_menu_play = 2131953475;
	
	public final static int gnet_meeting_menu_set_speaker = 2131953476;
	
	public final static int gnet_meeting_mobile_call_failed = 2131953477;
	
	public final static int gnet_meeting_mobile_call_failed_short = 2131953478;
	
	public final static int gnet_meeting_mobile_change = 2131953479;
	
	public final static int gnet_meeting_mobile_change_net_voice = 2131953480;
	
	public final static int gnet_meeting_mobile_change_voice = 2131953481;
	
	/**
	 * The gnet_meeting_mobile_error entries fill 12 adjacent values, 2131953482 through
	 * 2131953493. They are still separate constants, and nothing in this class connects them to
	 * any other numbering.
	 */
	public final static int gnet_meeting_mobile_error = 2131953482;
	
	public final static int gnet_meeting_mobile_error_busy = 2131953483;
	
	public final static int gnet_meeting_mobile_error_calling = 2131953484;
	
	public final static int gnet_meeting_mobile_error_hangup = 2131953485;
	
	public final static int gnet_meeting_mobile_error_locked = 2131953486;
	
	public final static int gnet_meeting_mobile_error_no_account = 2131953487;
	
	public final static int gnet_meeting_mobile_error_no_answered = 2131953488;
	
	public final static int gnet_meeting_mobile_error_not_allowed = 2131953489;
	
	public final static int gnet_meeting_mobile_error_port_full = 2131953490;
	
	public final static int gnet_meeting_mobile_error_pstn_full = 2131953491;
	
	public final static int gnet_meeting_mobile_error_shutdown = 2131953492;
	
	public final static int gnet_meeting_mobile_error_user_hangup = 2131953493;
	
	public final static int gnet_meeting_mobile_num_error = 2131953494;
	
	public final static int gnet_meeting_mobile_rechoose = 2131953495;
	
	public final static int gnet_meeting_mobile_retry = 2131953496;
	
	public final static int gnet_meeting_more_15 = 2131953497;
	
	public final static int gnet_meeting_mute_all_hint = 2131953498;
	
	/**
	 * This value, 2131953499, differs from gnet_network_break at 2131953653, so the two similarly
	 * named fields are not interchangeable and each resolves its own entry.
	 */
	public final static int gnet_meeting_network_break = 2131953499;
	
	public final static int gnet_meeting_network_connecting = 2131953500;
	
	public final static int gnet_meeting_network_ensure = 2131953501;
	
	/**
	 * Here gnet_meeting_network_error is 2131953502, while gnet_network_error is 2131953654.
	 * Swapping one name for the other selects a different entry even though both names end the
	 * same way.
	 */
	public final static int gnet_meeting_network_error = 2131953502;
	
	public final static int gnet_meeting_no_handup = 2131953503;
	
	public final static int gnet_meeting_no_share_text = 2131953504;
	
	public final static int gnet_meeting_no_waiting = 2131953505;
	
	public final static int gnet_meeting_open_aisubtitle_enable = 2131953506;
	
	public final static int gnet_meeting_open_aisubtitle_enable_tip = 2131953507;
	
	public final static int gnet_meeting_open_aisubtitle_enable_title_tip = 2131953508;
	
	public final static int gnet_meeting_open_aisubtitle_guest_tip = 2131953509;
	
	public final static int gnet_meeting_open_aisubtitle_guest_title_tip = 2131953510;
	
	public final static int gnet_meeting_open_aisubtitle_host_tip = 2131953511;
	
	public final static int gnet_meeting_open_aisubtitle_host_title_tip = 2131953512;
	
	public final static int gnet_meeting_open_aisubtitle_not_show_tip = 2131953513;
	
	public final static int gnet_meeting_open_share_tip = 2131953514;
	
	public final static int gnet_meeting_open_video_tip = 2131953515;
	
	public final static int gnet_meeting_open_voice_tip = 2131953516;
	
	public final static int gnet_meeting_other_invitation = 2131953517;
	
	/**
	 * Value 2131953519 follows 2131953517 on the previous field, and no field holds 2131953518.
	 * Code that assumes the next field is the previous one plus one would land on a number this
	 * class does not define.
	 */
	public final static int gnet_meeting_people_count_message = 2131953519;
	
	public final static int gnet_meeting_people_count_no = 2131953520;
	
	public final static int gnet_meeting_people_count_yes = 2131953521;
	
	public final static int gnet_meeting_phone = 2131953522;
	
	public final static int gnet_meeting_phone_invitation = 2131953523;
	
	/**
	 * At 2131953524 this is 28 above gnet_meeting_mobile_retry at 2131953496, so the two retry
	 * names are distinct constants with no shared value.
	 */
	public final static int gnet_meeting_phone_retry = 2131953524;
	
	public final static int gnet_meeting_private = 2131953525;
	
	public final static int gnet_meeting_private_chat = 2131953526;
	
	public final static int gnet_meeting_pstn_one_network = 2131953527;
	
	public final static int gnet_meeting_put_back_waiting_room = 2131953528;
	
	public final static int gnet_meeting_qq_invitation = 2131953529;
	
	public final static int gnet_meeting_reconnect_click_tip = 2131953530;
	
	public final static int gnet_meeting_record_start = 2131953531;
	
	public final static int gnet_meeting_record_stop = 2131953532;
	
	public final static int gnet_meeting_record_tip1 = 2131953533;
	
	public final static int gnet_meeting_record_tip2 = 2131953534;
	
	public final static int gnet_meeting_record_url_copied = 2131953535;
	
	public final static int gnet_meeting_remaining_text = 2131953536;
	
	public final static int gnet_meeting_require_video = 2131953537;
	
	public final static int gnet_meeting_resource_is_full_err = 2131953538;
	
	public final static int gnet_meeting_revoke_by_real_host = 2131953539;
	
	public final static int gnet_meeting_revoke_cancel = 2131953540;
	
	public final static int gnet_meeting_revoke_confirm = 2131953541;
	
	public final static int gnet_meeting_revoke_host_message = 2131953542;
	
	public final static int gnet_meeting_revoke_host_permission = 2131953543;
	
	public final static int gnet_meeting_revoke_host_tile = 2131953544;
	
	public final static int gnet_meeting_revoke_share_permission = 2131953545;
	
	public final static int gnet_meeting_revoke_share_permission_message = 2131953546;
	
	public final static int gnet_meeting_roll_call_checkin = 2131953547;
	
	public final static int gnet_meeting_roll_call_deny = 2131953548;
	
	public final static int gnet_meeting_roll_call_failed = 2131953549;
	
	public final static int gnet_meeting_roll_call_message = 2131953550;
	
	public final static int gnet_meeting_roll_call_success = 2131953551;
	
	public final static int gnet_meeting_service_message = 2131953552;
	
	/**
	 * As a constant expression, this value and every other field here can serve as a case label in
	 * a switch over an int. Since no two fields share a value, any set of them can appear together
	 * in one switch without a duplicate-label error.
	 */
	public final static int gnet_meeting_service_name = 2131953553;
	
	/**
	 * Like the other fields, this one has its value written after its name.
	 */
	public final static int gnet_meeting_setting = 2131953554;
	
	/**
	 * This field directly follows gnet_meeting_setting at 2131953554 with no gap. The one-step run
	 * started at 2131953519 continues from here to 2131953594 on gnet_meeting_who_leave_meeting.
	 */
	public final static int gnet_meeting_share_desktop = 2131953555;
	
	public final static int gnet_meeting_share_failed = 2131953556;
	
	public final static int gnet_meeting_share_media_loading = 2131953557;
	
	public final static int gnet_meeting_share_media_net_work_bad = 2131953558;
	
	public final static int gnet_meeting_share_media_pause = 2131953559;
	
	public final static int gnet_meeting_share_stopped = 2131953560;
	
	public final static int gnet_meeting_share_stopped_for_losing_permission = 2131953561;
	
	public final static int gnet_meeting_share_success_tip = 2131953562;
	
	public final static int gnet_meeting_share_whiteboard = 2131953563;
	
	public final static int gnet_meeting_speaking = 2131953564;
	
	public final static int gnet_meeting_specify_share_permission_confirm = 2131953565;
	
	public final static int gnet_meeting_start_share_desktop = 2131953566;
	
	public final static int gnet_meeting_stop_share_desktop = 2131953567;
	
	public final static int gnet_meeting_stop_speaking = 2131953568;
	
	public final static int gnet_meeting_switch_host = 2131953569;
	
	public final static int gnet_meeting_switch_speaker = 2131953570;
	
	public final static int gnet_meeting_system_audio_share_not_support = 2131953571;
	
	public final static int gnet_meeting_system_audio_share_started = 2131953572;
	
	public final static int gnet_meeting_system_audio_share_stopped = 2131953573;
	
	public final static int gnet_meeting_system_audio_share_volume_low = 2131953574;
	
	public final static int gnet_meeting_title = 2131953575;
	
	public final static int gnet_meeting_to_main_speaker = 2131953576;
	
	public final static int gnet_meeting_un_join = 2131953577;
	
	public final static int gnet_meeting_unlocked = 2131953578;
	
	public final static int gnet_meeting_upgrade_tip_text = 2131953579;
	
	public final static int gnet_meeting_use_cellular_tip_msg = 2131953580;
	
	public final static int gnet_meeting_video_flow_no = 2131953581;
	
	public final static int gnet_meeting_video_flow_yes = 2131953582;
	
	public final static int gnet_meeting_video_load = 2131953583;
	
	public final static int gnet_meeting_video_load_share = 2131953584;
	
	public final static int gnet_meeting_video_loading = 2131953585;
	
	public final static int gnet_meeting_video_no_toast = 2131953586;
	
	public final static int gnet_meeting_video_open = 2131953587;
	
	public final static int gnet_meeting_video_open_userlist_toast = 2131953588;
	
	public final static int gnet_meeting_video_who_open = 2131953589;
	
	public final static int gnet_meeting_voice_error = 2131953590;
	
	public final static int gnet_meeting_voice_type = 2131953591;
	
	public final static int gnet_meeting_wechat_invitation = 2131953592;
	
	public final static int gnet_meeting_who_join_meeting = 2131953593;
	
	public final static int gnet_meeting_who_leave_meeting = 2131953594;
	
	/**
	 * The first gnet_menu entry is at 2131953597, three above the 2131953594 on the previous
	 * field, so 2131953595 and 2131953596 are held by no field in this class.
	 */
	public final static int gnet_menu_audio_record = 2131953597;
	
	public final static int gnet_menu_audio_record_pause = 2131953598;
	
	/**
	 * This jump is 13, from 2131953598 to 2131953611, so the gnet_monitor run does not continue
	 * the menu numbering by offset.
	 */
	public final static int gnet_monitor_end = 2131953611;
	
	public final static int gnet_monitor_end_stopshare = 2131953612;
	
	public final static int gnet_monitor_first_tip = 2131953613;
	
	public final static int gnet_monitor_preview_tip = 2131953614;
	
	public final static int gnet_monitor_start = 2131953615;
	
	public final static int gnet_monitor_start_preview = 2131953616;
	
	public final static int gnet_monitor_start_preview_seegle = 2131953617;
	
	public final static int gnet_monitor_startshare = 2131953618;
	
	public final static int gnet_monitor_stopshare = 2131953619;
	
	public final static int gnet_msg_report = 2131953620;
	
	/**
	 * At 2131953626 this is six above gnet_msg_report's 2131953620. The gnet_mute entries then run
	 * one apart up to 2131953633.
	 */
	public final static int gnet_mute_all_btn = 2131953626;
	
	public final static int gnet_mute_all_content = 2131953627;
	
	public final static int gnet_mute_all_msg = 2131953628;
	
	public final static int gnet_mute_all_muted = 2131953629;
	
	public final static int gnet_mute_and_can_unmute = 2131953630;
	
	public final static int gnet_mute_by_admin = 2131953631;
	
	public final static int gnet_mute_by_host = 2131953632;
	
	public final static int gnet_my_achievement = 2131953633;
	
	/**
	 * The value 2131953635 skips 2131953634, which comes right after gnet_my_achievement at
	 * 2131953633.
	 */
	public final static int gnet_my_meeting = 2131953635;
	
	public final static int gnet_myseting_conf_chose_from_photo = 2131953636;
	
	public final static int gnet_myseting_conf_take_photo = 2131953637;
	
	/**
	 * At 2131953643 this is six above 2131953637 on the previous field. The ten
	 * gnet_net_disconnect fields, titles and txt entries together, then fill 2131953643 through
	 * 2131953652 one apart.
	 */
	public final static int gnet_net_disconnect_title = 2131953643;
	
	public final static int gnet_net_disconnect_title1 = 2131953644;
	
	public final static int gnet_net_disconnect_title2 = 2131953645;
	
	public final static int gnet_net_disconnect_title3 = 2131953646;
	
	public final static int gnet_net_disconnect_txt1 = 2131953647;
	
	public final static int gnet_net_disconnect_txt2 = 2131953648;
	
	public final static int gnet_net_disconnect_txt3 = 2131953649;
	
	public final static int gnet_net_disconnect_txt4 = 2131953650;
	
	public final static int gnet_net_disconnect_txt5 = 2131953651;
	
	public final static int gnet_net_disconnect_txt6 = 2131953652;
	
	/**
	 * The one-step run continues from the disconnect block here through 2131953659 on
	 * gnet_network_unstable_switch_pstn, so these seven network fields follow the ten before them
	 * without a gap.
	 */
	public final static int gnet_network_break = 2131953653;
	
	public final static int gnet_network_error = 2131953654;
	
	public final static int gnet_network_failed = 2131953655;
	
	public final static int gnet_network_has_problem = 2131953656;
	
	public final static int gnet_network_overtime = 2131953657;
	
	public final static int gnet_network_unstable = 2131953658;
	
	public final static int gnet_network_unstable_switch_pstn = 2131953659;
	
	/**
	 * The value 2131953664 is five above 2131953659, leaving four numbers between the network and
	 * no_ fields that belong to no field here.
	 */
	public final static int gnet_no_live_no_share_host = 2131953664;
	
	public final static int gnet_no_more_pages = 2131953665;
	
	public final static int gnet_no_permission_read_contact = 2131953666;
	
	public final static int gnet_no_permission_read_contact_setting = 2131953667;
	
	public final static int gnet_no_permission_read_know = 2131953668;
	
	public final static int gnet_no_permission_read_seeting = 2131953669;
	
	public final static int gnet_no_phone_number_display_tip = 2131953670;
	
	/**
	 * The value 2131953672 skips 2131953671, which comes right after
	 * gnet_no_phone_number_display_tip at 2131953670.
	 */
	public final static int gnet_no_publish_no_switch_speaker = 2131953672;
	
	public final static int gnet_no_share_for_speech_mode = 2131953673;
	
	public final static int gnet_no_share_for_sync_mode = 2131953674;
	
	public final static int gnet_no_share_layout_no_share = 2131953675;
	
	public final static int gnet_no_vacancy_content_by_voip = 2131953676;
	
	public final static int gnet_no_vacancy_content_no_voip = 2131953677;
	
	public final static int gnet_no_vacancy_pstn_count = 2131953678;
	
	public final static int gnet_no_vacancy_pstn_un_join = 2131953679;
	
	public final static int gnet_noise_content = 2131953680;
	
	public final static int gnet_noise_title_1 = 2131953681;
	
	public final static int gnet_noise_title_2 = 2131953682;
	
	public final static int gnet_noise_voip_stop = 2131953683;
	
	public final static int gnet_not_allowpv_tip_text = 2131953684;
	
	public final static int gnet_not_allowpv_unmute_tip = 2131953685;
	
	public final static int gnet_not_be_joint_host = 2131953686;
	
	public final static int gnet_not_call_phone = 2131953687;
	
	public final static int gnet_not_compare_account_sync_contact = 2131953688;
	
	public final static int gnet_not_compare_account_sync_contact_later = 2131953689;
	
	public final static int gnet_not_compare_account_sync_contact_relogin = 2131953690;
	
	public final static int gnet_not_compare_account_sync_contact_toast = 2131953691;
	
	/**
	 * At 2131953694 this is three above gnet_not_compare_account_sync_contact_toast at 2131953691.
	 */
	public final static int gnet_not_received_red_packet = 2131953694;
	
	public final static int gnet_not_support_host = 2131953695;
	
	public final static int gnet_not_support_joint_host = 2131953696;
	
	public final static int gnet_notice_title = 2131953697;
	
	public final static int gnet_one_user_invite_btn = 2131953698;
	
	public final static int gnet_one_user_invite_copied = 2131953699;
	
	public final static int gnet_one_user_invite_msg = 2131953700;
	
	public final static int gnet_open = 2131953701;
	
	/**
	 * The value 2131953703 skips 2131953702, which comes after gnet_open at 2131953701.
	 */
	public final static int gnet_open_camera_tip = 2131953703;
	
	public final static int gnet_open_video = 2131953704;
	
	/**
	 * The value 2131953706 skips 2131953705, which comes after gnet_open_video at 2131953704.
	 */
	public final static int gnet_overlay_open_failed = 2131953706;
	
	public final static int gnet_participant = 2131953707;
	
	public final static int gnet_pause_living_tip = 2131953708;
	
	public final static int gnet_pc_request_sync_contact = 2131953709;
	
	public final static int gnet_pc_request_sync_contact_aggress = 2131953710;
	
	public final static int gnet_pc_request_sync_contact_forbit = 2131953711;
	
	public final static int gnet_pc_request_sync_contact_message = 2131953712;
	
	/**
	 * The permission fields are spaced unevenly: 2131953714, 2131953716, 2131953719, 2131953720,
	 * 2131953723, 2131953724 and 2131953725. No rule derives one from another, so each must be
	 * referenced by name.
	 */
	public final static int gnet_permission_audio_content_for_meeting = 2131953714;
	
	public final static int gnet_permission_audio_title_for_meeting = 2131953716;
	
	public final static int gnet_permission_camera_content_for_kefu = 2131953719;
	
	public final static int gnet_permission_camera_content_for_meeting = 2131953720;
	
	public final static int gnet_permission_camera_title_for_kefu = 2131953723;
	
	public final static int gnet_permission_camera_title_for_meeting = 2131953724;
	
	public final static int gnet_permission_cancel = 2131953725;
	
	/**
	 * At 2131953732 this is seven above gnet_permission_cancel's 2131953725.
	 */
	public final static int gnet_permission_message = 2131953732;
	
	public final static int gnet_permission_never_ask = 2131953733;
	
	public final static int gnet_permission_phone_content_for_meeting = 2131953734;
	
	public final static int gnet_permission_phone_title_for_meeting = 2131953735;
	
	/**
	 * At 2131953773 this is 38 above gnet_permission_phone_title_for_meeting at 2131953735.
	 */
	public final static int gnet_permission_settings = 2131953773;
	
	/**
	 * At 2131953794 this is 21 above gnet_permission_settings at 2131953773.
	 */
	public final static int gnet_phone_calling_enter_meeting_alert_msg = 2131953794;
	
	public final static int gnet_phone_connected = 2131953795;
	
	public final static int gnet_phone_number_recent = 2131953796;
	
	/**
	 * The value 2131953799 skips two numbers after 2131953796. From here the plugin and pool
	 * fields run one apart through 2131953814: 16 fields over 15 steps.
	 */
	public final static int gnet_plugin_cancel = 2131953799;
	
	public final static int gnet_plugin_confirm = 2131953800;
	
	public final static int gnet_plugin_dialog = 2131953801;
	
	public final static int gnet_plugin_download_failed = 2131953802;
	
	public final static int gnet_plugin_download_success = 2131953803;
	
	public final static int gnet_plugin_downloading = 2131953804;
	
	public final static int gnet_plugin_error = 2131953805;
	
	public final static int gnet_pool_invite_on_stage = 2131953806;
	
	public final static int gnet_pool_mode_change_to_data = 2131953807;
	
	public final static int gnet_pool_mode_change_to_data_by_admin_site = 2131953808;
	
	public final static int gnet_pool_mode_change_to_free = 2131953809;
	
	public final static int gnet_pool_mode_change_to_overall = 2131953810;
	
	public final static int gnet_pool_mode_change_to_video = 2131953811;
	
	public final static int gnet_pool_paging_place_holder = 2131953812;
	
	public final static int gnet_pool_paging_tip = 2131953813;
	
	public final static int gnet_pool_rotate_disable = 2131953814;
	
	/**
	 * At 2131953875 this is 61 above gnet_pool_rotate_disable's 2131953814, the widest gap between
	 * neighbouring fields in the class.
	 */
	public final static int gnet_prompt = 2131953875;
	
	public final static int gnet_pstn_used = 2131953876;
	
	/**
	 * At 2131953881 this is five above gnet_pstn_used's 2131953876. The gnet_qseye fields then run
	 * one apart to the end of the class.
	 */
	public final static int gnet_qseye_connect = 2131953881;
	
	public final static int gnet_qseye_connect_info_changed = 2131953882;
	
	public final static int gnet_qseye_connect_limit_tip = 2131953883;
	
	public final static int gnet_qseye_connect_new = 2131953884;
	
	public final static int gnet_qseye_connect_next = 2131953885;
	
	public final static int gnet_qseye_connect_no_pwd_tip = 2131953886;
	
	public final static int gnet_qseye_connect_pwd_wifi_hint = 2131953887;
	
	public final static int gnet_qseye_connect_tip = 2131953888;
	
	public final static int gnet_qseye_connect_tip_1 = 2131953889;
	
	public final static int gnet_qseye_connect_tip_2 = 2131953890;
	
	public final static int gnet_qseye_connect_tip_3 = 2131953891;
	
	public final static int gnet_qseye_connect_tip_text = 2131953892;
	
	public final static int gnet_qseye_connect_wifi_hint = 2131953893;
	
	public final static int gnet_qseye_connect_wifiap_name_hint = 2131953894;
	
	/**
	 * This is the highest value here, and every field is positive. It sits 2147483647 - 2131953895
	 * = 15529752 below Integer.MAX_VALUE, so int arithmetic that adds more than that to it
	 * overflows to a negative number.
	 */
	public final static int gnet_qseye_connect_wifiap_pwd_hint = 2131953895;
}
