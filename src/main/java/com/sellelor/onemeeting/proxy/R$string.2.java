/*
 * Holds a flat table of named int constants that other code reads by name instead of by number.
 * Every field is public static final and set from an int literal, so each is a compile-time
 * constant that javac copies into any class that reads it; a changed value here reaches a caller
 * only after that caller is recompiled. There are no methods, no mutable state and no call order
 * to respect. Names run in ascending character order and the values rise strictly with them, so no
 * two constants share a number.
 */
package com.sellelor.onemeeting.proxy;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would hold nothing, since every member is static. The $ is an
 * ordinary identifier character here, so code reaches the class as R$string, not as a nested
 * member of some other class.
 */
public final class R$string {
    /**
     * This is the lowest value in the table, 2131953062, and each later constant is larger.
     * Comparing two of these numbers therefore orders them the same way as their names. Every
     * value is below Integer.MAX_VALUE (2147483647), so all are positive ints.
     */
    public static final int gnet_hide_participants_max_host = 2131953062;
    public static final int gnet_host = 2131953063;
    public static final int gnet_host_auto_unmute_on_share = 2131953064;
    /**
     * A read of any of these fields is compiled to the literal number. It therefore does not
     * trigger initialization of R$string, and the reader keeps working with the value it was
     * compiled against, even if the table is later edited without the reader being rebuilt.
     */
    public static final int gnet_host_busy_hint = 2131953065;
    public static final int gnet_host_close_all_video = 2131953066;
    public static final int gnet_host_in_other_team = 2131953067;
    public static final int gnet_host_invite_speaking_hint = 2131953068;
    public static final int gnet_host_invite_speaking_video_hint = 2131953069;
    public static final int gnet_host_invite_speaking_video_hint_2 = 2131953070;
    public static final int gnet_host_invite_video = 2131953071;
    public static final int gnet_host_invite_video_2 = 2131953072;
    /**
     * The next entry is two higher, 2131953073 to 2131953075, so no constant here holds
     * 2131953074. Because of gaps like this, a value cannot be found by adding a fixed step to a
     * neighbour.
     */
    public static final int gnet_host_joint_follows_mute_all = 2131953073;
    public static final int gnet_host_prize_number_tip = 2131953075;
    /**
     * Another single skip follows: 2131953076 here, then 2131953078, which leaves 2131953077
     * unnamed.
     */
    public static final int gnet_host_require_video = 2131953076;
    public static final int gnet_immersive_download = 2131953078;
    public static final int gnet_immersive_start = 2131953079;
    public static final int gnet_immersive_stop = 2131953080;
    public static final int gnet_info_fill_in = 2131953081;
    public static final int gnet_info_not_fill_tip = 2131953082;
    public static final int gnet_info_not_fill_tip_1 = 2131953083;
    public static final int gnet_input_phone_area = 2131953084;
    public static final int gnet_input_phone_ext = 2131953085;
    /**
     * This name is a prefix of the one on the next line, and the two are separate constants with
     * separate values, 2131953086 and 2131953087. Choosing the shorter name by mistake yields a
     * different number with no compile error.
     */
    public static final int gnet_input_phone_num = 2131953086;
    public static final int gnet_input_phone_number = 2131953087;
    public static final int gnet_input_phone_number_empty_tip = 2131953088;
    public static final int gnet_input_phone_number_err_tip = 2131953089;
    public static final int gnet_input_phone_number_err_tip2 = 2131953090;
    public static final int gnet_input_phone_number_tip = 2131953091;
    public static final int gnet_input_phone_number_user = 2131953092;
    public static final int gnet_input_prize_count = 2131953093;
    public static final int gnet_input_prize_name = 2131953094;
    public static final int gnet_interaction_release_exmination = 2131953095;
    public static final int gnet_interaction_release_questionnaire = 2131953096;
    public static final int gnet_interaction_start_exmination = 2131953097;
    public static final int gnet_interaction_start_questionnaire = 2131953098;
    public static final int gnet_interaction_tool = 2131953099;
    /**
     * Each value is a constant expression, so it can serve as a case label in a switch over int.
     * Because the values are all distinct, labels built from different names here never collide.
     */
    public static final int gnet_invitation_select_limit = 2131953100;
    public static final int gnet_invite_calling = 2131953101;
    public static final int gnet_invite_hang_up_all = 2131953102;
    public static final int gnet_invite_hang_up_all_tip = 2131953103;
    public static final int gnet_invite_host_in_team = 2131953104;
    public static final int gnet_invite_host_sent = 2131953105;
    public static final int gnet_invite_host_tip = 2131953106;
    public static final int gnet_invite_meeting_title = 2131953107;
    public static final int gnet_invite_speaking_error = 2131953108;
    public static final int gnet_invite_text_address = 2131953109;
    public static final int gnet_invite_text_email = 2131953110;
    public static final int gnet_invite_text_phone = 2131953111;
    public static final int gnet_invite_text_qq = 2131953112;
    public static final int gnet_invite_text_weixin = 2131953113;
    public static final int gnet_invitee_call_max_reached = 2131953114;
    public static final int gnet_invitee_no_mobile_tip = 2131953115;
    public static final int gnet_invitee_no_mobile_tip2 = 2131953116;
    /**
     * A gap of four comes before this entry. The previous value is 2131953116 and this one is
     * 2131953121, so 2131953117 through 2131953120 have no name in this table.
     */
    public static final int gnet_join_conference_before_time = 2131953121;
    public static final int gnet_join_conference_before_time2 = 2131953122;
    public static final int gnet_join_failed_conference_info_failed = 2131953123;
    public static final int gnet_join_failed_get_user_info_failed = 2131953124;
    public static final int gnet_join_failed_network_authority_failed = 2131953125;
    public static final int gnet_join_failed_network_connect_failed = 2131953126;
    /**
     * The number 2131953127 is skipped, between the previous line's 2131953126 and this
     * 2131953128.
     */
    public static final int gnet_join_meeting_time_out = 2131953128;
    public static final int gnet_join_network_error = 2131953129;
    public static final int gnet_join_word_empty = 2131953130;
    public static final int gnet_join_word_error = 2131953131;
    public static final int gnet_keep_mute = 2131953132;
    public static final int gnet_kick_out_tip = 2131953133;
    public static final int gnet_kick_user_reason4_msg = 2131953134;
    public static final int gnet_kick_user_reason4_title = 2131953135;
    public static final int gnet_lack_audio_perm_msg = 2131953136;
    public static final int gnet_lack_audio_perm_msg2 = 2131953137;
    public static final int gnet_lack_audio_perm_msg3 = 2131953138;
    public static final int gnet_lack_audio_perm_negative = 2131953139;
    public static final int gnet_lack_audio_perm_positive = 2131953140;
    public static final int gnet_later = 2131953141;
    public static final int gnet_later_join = 2131953142;
    public static final int gnet_launch_prize = 2131953143;
    public static final int gnet_leave_live_confirm_msg1 = 2131953144;
    public static final int gnet_leave_live_confirm_msg2 = 2131953145;
    public static final int gnet_leave_living_without_finish = 2131953146;
    public static final int gnet_leave_meeting_check_msg = 2131953147;
    /**
     * Character order puts the suffix 1 before _custom because '1' (0x31) sorts below '_' (0x5F).
     * That is why msg1 gets 2131953148 and msg_custom gets 2131953149.
     */
    public static final int gnet_leave_meeting_check_msg1 = 2131953148;
    public static final int gnet_leave_meeting_check_msg_custom = 2131953149;
    public static final int gnet_leave_meeting_confirm_msg = 2131953150;
    public static final int gnet_leave_meeting_confirm_msg1 = 2131953151;
    public static final int gnet_leave_meeting_confirm_msg2 = 2131953152;
    public static final int gnet_leave_meeting_confirm_msg3 = 2131953153;
    public static final int gnet_leave_meeting_recording_check_msg = 2131953154;
    public static final int gnet_leave_meeting_recording_check_msg1 = 2131953155;
    public static final int gnet_leave_meeting_recording_check_msg2 = 2131953156;
    public static final int gnet_leave_meeting_recording_check_msg4 = 2131953157;
    public static final int gnet_leave_meeting_recording_confirm_msg1 = 2131953158;
    public static final int gnet_leave_meeting_recording_confirm_msg2 = 2131953159;
    public static final int gnet_leave_meeting_recording_confirm_msg3 = 2131953160;
    public static final int gnet_leave_meeting_recording_tip = 2131953161;
    public static final int gnet_leave_waiting_room_confirm = 2131953162;
    public static final int gnet_leave_waiting_room_confirm_msg = 2131953163;
    /**
     * Because these are constant expressions, they may also appear in annotation element values
     * and in other static final initializers that must be constant. There the number is folded in
     * at compile time in the same way.
     */
    public static final int gnet_leaving_living = 2131953164;
    public static final int gnet_live_channel_1 = 2131953165;
    public static final int gnet_live_channel_2 = 2131953166;
    public static final int gnet_live_channel_changed_to_my = 2131953167;
    public static final int gnet_live_channel_changed_to_parent = 2131953168;
    public static final int gnet_live_channel_channel_switch_channel_cancel = 2131953169;
    public static final int gnet_live_channel_channel_switch_channel_confirm = 2131953170;
    public static final int gnet_live_channel_channel_switch_channel_confirmed = 2131953171;
    public static final int gnet_live_channel_channel_switch_disable = 2131953172;
    public static final int gnet_live_channel_get_parent_live_info_failed = 2131953173;
    public static final int gnet_live_channel_is_ready_start = 2131953174;
    public static final int gnet_live_channel_living = 2131953175;
    public static final int gnet_live_channel_parent_live_end = 2131953176;
    public static final int gnet_live_channel_parent_live_ended = 2131953177;
    public static final int gnet_live_channel_parent_live_not_start = 2131953178;
    public static final int gnet_live_channel_parent_record_deleted = 2131953179;
    public static final int gnet_live_channel_parent_record_deleted_label = 2131953180;
    public static final int gnet_live_channle_share_disable = 2131953181;
    public static final int gnet_live_channle_switch_presenter_disable = 2131953182;
    /**
     * This is the largest jump in the table. The previous line ends at 2131953182 and this one is
     * 2131953249, so the 66 numbers from 2131953183 through 2131953248 have no constant. Entry
     * positions and values cannot be matched by counting lines.
     */
    public static final int gnet_live_joint_tip = 2131953249;
    public static final int gnet_live_mode_testing = 2131953250;
    public static final int gnet_live_record_end_disable = 2131953251;
    public static final int gnet_live_record_start_disable = 2131953252;
    public static final int gnet_live_record_started = 2131953253;
    public static final int gnet_live_record_tip = 2131953254;
    public static final int gnet_live_recycle_host_tip = 2131953255;
    public static final int gnet_live_replace_tip = 2131953256;
    public static final int gnet_live_replace_tip1 = 2131953257;
    public static final int gnet_live_replace_tip2 = 2131953258;
    public static final int gnet_live_replace_tip3 = 2131953259;
    public static final int gnet_live_start_failed_in_testing_mode = 2131953260;
    public static final int gnet_live_status_tip = 2131953261;
    public static final int gnet_live_switch_host_tip = 2131953262;
    public static final int gnet_live_testing_stopped = 2131953263;
    public static final int gnet_live_tip = 2131953264;
    /**
     * One value, 2131953265, is left out between the previous 2131953264 and this 2131953266.
     */
    public static final int gnet_live_user_info = 2131953266;
    public static final int gnet_living = 2131953267;
    public static final int gnet_loading = 2131953268;
    public static final int gnet_lock_meeting_hint = 2131953269;
    /**
     * Five values are skipped between the previous 2131953269 and this 2131953275. They are
     * 2131953270 through 2131953274.
     */
    public static final int gnet_lost_host_role = 2131953275;
    public static final int gnet_main_cancel = 2131953276;
    public static final int gnet_main_conf_call_string_failed = 2131953277;
    public static final int gnet_main_menu_invite_text = 2131953278;
    public static final int gnet_main_menu_multicall = 2131953279;
    public static final int gnet_main_speaker = 2131953280;
    public static final int gnet_main_title = 2131953281;
    /**
     * Two numbers are skipped here, 2131953282 and 2131953283, after the previous constant's
     * 2131953281.
     */
    public static final int gnet_market_apply_upgrade = 2131953284;
    public static final int gnet_market_buy_self = 2131953285;
    public static final int gnet_market_tip_contract_expired = 2131953286;
    public static final int gnet_market_tip_known = 2131953287;
    public static final int gnet_market_tip_title = 2131953288;
    public static final int gnet_marketing_detail_btn = 2131953289;
    public static final int gnet_master_control_handup_tip = 2131953290;
    public static final int gnet_master_control_start = 2131953291;
    public static final int gnet_master_control_stop = 2131953292;
    public static final int gnet_max_joint_host_exceed = 2131953293;
    /**
     * The number 2131953294 is unnamed. The previous constant is 2131953293 and this one is
     * 2131953295.
     */
    public static final int gnet_media_no_record_permission_title = 2131953295;
    public static final int gnet_meeting_15_convention_alert_title = 2131953296;
    public static final int gnet_meeting_200_convention_alert_title = 2131953297;
    public static final int gnet_meeting_add_joint_host = 2131953298;
    public static final int gnet_meeting_all_muted_hint = 2131953299;
    public static final int gnet_meeting_all_unmuted_hint = 2131953300;
    public static final int gnet_meeting_already_end = 2131953301;
    /**
     * This is the last gap. The previous entry is 2131953301 and this one is 2131953303, leaving
     * 2131953302 unnamed. From here to the end, each value is exactly one more than the one
     * before: 164 lines cover 2131953303 through 2131953466.
     */
    public static final int gnet_meeting_ar_error_tip2 = 2131953303;
    public static final int gnet_meeting_ar_record_disabled = 2131953304;
    public static final int gnet_meeting_audio_change_mobile = 2131953305;
    public static final int gnet_meeting_audio_change_net_voice = 2131953306;
    public static final int gnet_meeting_audio_choose = 2131953307;
    public static final int gnet_meeting_audio_choose_method = 2131953308;
    public static final int gnet_meeting_audio_hands_free = 2131953309;
    public static final int gnet_meeting_audio_lifted_mute_all = 2131953310;
    public static final int gnet_meeting_audio_micro_error = 2131953311;
    public static final int gnet_meeting_audio_micro_error_info = 2131953312;
    public static final int gnet_meeting_audio_mute = 2131953313;
    public static final int gnet_meeting_audio_mute_all = 2131953314;
    public static final int gnet_meeting_audio_net_voice = 2131953315;
    public static final int gnet_meeting_audio_open_voice = 2131953316;
    public static final int gnet_meeting_audio_phone = 2131953317;
    public static final int gnet_meeting_audio_un_mute = 2131953318;
    public static final int gnet_meeting_audio_un_mute_limit_tip = 2131953319;
    /**
     * Nothing in the class checks that values stay unique. That rule is kept only by whoever edits
     * the table. If two names shared a number, code could not tell them apart at run time, and a
     * switch using both as case labels would fail to compile as a duplicate case.
     */
    public static final int gnet_meeting_be_sure_to_leave = 2131953320;
    public static final int gnet_meeting_become_main_speaker = 2131953321;
    public static final int gnet_meeting_bring_front = 2131953322;
    public static final int gnet_meeting_call_guess = 2131953323;
    public static final int gnet_meeting_call_other_phone = 2131953324;
    public static final int gnet_meeting_call_permission_error = 2131953325;
    public static final int gnet_meeting_call_phone_error = 2131953326;
    public static final int gnet_meeting_camera_error = 2131953327;
    public static final int gnet_meeting_camera_off = 2131953328;
    public static final int gnet_meeting_camera_on = 2131953329;
    public static final int gnet_meeting_cancel = 2131953330;
    public static final int gnet_meeting_cancel_front = 2131953331;
    public static final int gnet_meeting_cancel_joint_host = 2131953332;
    public static final int gnet_meeting_change_phone = 2131953333;
    public static final int gnet_meeting_change_phone_voice = 2131953334;
    public static final int gnet_meeting_change_to_video_mode_tip = 2131953335;
    public static final int gnet_meeting_change_user_name = 2131953336;
    public static final int gnet_meeting_chat_all = 2131953337;
    public static final int gnet_meeting_check_server_status_failed = 2131953338;
    public static final int gnet_meeting_check_server_status_failed_rejoin = 2131953339;
    public static final int gnet_meeting_choose_exit = 2131953340;
    public static final int gnet_meeting_close_user_video = 2131953341;
    public static final int gnet_meeting_conf_assistant_copy = 2131953342;
    public static final int gnet_meeting_conf_audience_copy = 2131953343;
    public static final int gnet_meeting_conf_info_attendee = 2131953344;
    public static final int gnet_meeting_conf_info_attendee_link = 2131953345;
    public static final int gnet_meeting_conf_info_ayaka_value = 2131953346;
    /**
     * Entries with the suffixes _h323 and _sip follow their base name directly, because '_' sorts
     * after the end of the shorter name. They receive the consecutive values 2131953347 and
     * 2131953348.
     */
    public static final int gnet_meeting_conf_info_ayaka_value_h323 = 2131953347;
    public static final int gnet_meeting_conf_info_ayaka_value_sip = 2131953348;
    public static final int gnet_meeting_conf_info_co_host_link = 2131953349;
    public static final int gnet_meeting_conf_info_copied = 2131953350;
    public static final int gnet_meeting_conf_info_copy = 2131953351;
    public static final int gnet_meeting_conf_info_copy_divider = 2131953352;
    public static final int gnet_meeting_conf_info_copy_end = 2131953353;
    public static final int gnet_meeting_conf_info_copy_end_with_room = 2131953354;
    public static final int gnet_meeting_conf_info_copy_join_word = 2131953355;
    public static final int gnet_meeting_conf_info_copy_pwd = 2131953356;
    public static final int gnet_meeting_conf_info_copy_time = 2131953357;
    public static final int gnet_meeting_conf_info_dail_address = 2131953358;
    public static final int gnet_meeting_conf_info_event_id = 2131953359;
    public static final int gnet_meeting_conf_info_guest_link = 2131953360;
    public static final int gnet_meeting_conf_info_host = 2131953361;
    public static final int gnet_meeting_conf_info_host_pwd = 2131953362;
    public static final int gnet_meeting_conf_info_join_link = 2131953363;
    public static final int gnet_meeting_conf_info_join_net = 2131953364;
    public static final int gnet_meeting_conf_info_join_phone = 2131953365;
    public static final int gnet_meeting_conf_info_join_tel = 2131953366;
    public static final int gnet_meeting_conf_info_join_url = 2131953367;
    public static final int gnet_meeting_conf_info_join_web = 2131953368;
    public static final int gnet_meeting_conf_info_live_link = 2131953369;
    public static final int gnet_meeting_conf_info_mcu = 2131953370;
    public static final int gnet_meeting_conf_info_mcu_split = 2131953371;
    public static final int gnet_meeting_conf_info_mcu_title = 2131953372;
    public static final int gnet_meeting_conf_info_mcu_value = 2131953373;
    public static final int gnet_meeting_conf_info_meeting_room = 2131953374;
    public static final int gnet_meeting_conf_info_remark = 2131953375;
    public static final int gnet_meeting_conf_info_role_link = 2131953376;
    public static final int gnet_meeting_conf_info_theme = 2131953377;
    public static final int gnet_meeting_conf_info_time = 2131953378;
    public static final int gnet_meeting_conf_info_topic = 2131953379;
    public static final int gnet_meeting_conf_student_copy = 2131953380;
    public static final int gnet_meeting_config_info_live_link = 2131953381;
    public static final int gnet_meeting_convention_alert_change = 2131953382;
    public static final int gnet_meeting_convention_alert_no_change = 2131953383;
    public static final int gnet_meeting_convention_alert_step1 = 2131953384;
    public static final int gnet_meeting_convention_alert_step2 = 2131953385;
    public static final int gnet_meeting_convention_alert_step3 = 2131953386;
    public static final int gnet_meeting_convention_alert_step4 = 2131953387;
    public static final int gnet_meeting_convention_alert_title = 2131953388;
    public static final int gnet_meeting_coup_upgrade_text = 2131953389;
    /**
     * Each value is written out literally rather than computed. Inserting a new name inside this
     * contiguous run shifts no other entry, and it has no free number between its neighbours, such
     * as 2131953389 and 2131953390, to take.
     */
    public static final int gnet_meeting_coup_user_text = 2131953390;
    public static final int gnet_meeting_desktop_share_alert_tip = 2131953391;
    public static final int gnet_meeting_desktop_share_tip = 2131953392;
    public static final int gnet_meeting_dial_offline = 2131953393;
    public static final int gnet_meeting_edit_contact = 2131953394;
    public static final int gnet_meeting_enable_self_unmute = 2131953395;
    public static final int gnet_meeting_end = 2131953396;
    public static final int gnet_meeting_end_by_next = 2131953397;
    public static final int gnet_meeting_end_by_same_account = 2131953398;
    public static final int gnet_meeting_end_soon = 2131953399;
    public static final int gnet_meeting_end_tip_msg = 2131953400;
    public static final int gnet_meeting_end_tip_negative_txt = 2131953401;
    public static final int gnet_meeting_end_tip_positive_txt = 2131953402;
    public static final int gnet_meeting_exit = 2131953403;
    public static final int gnet_meeting_exit_by_concurrent_limit_reached = 2131953404;
    public static final int gnet_meeting_exit_by_host = 2131953405;
    public static final int gnet_meeting_exit_by_same_account = 2131953406;
    public static final int gnet_meeting_free_time_left = 2131953407;
    public static final int gnet_meeting_free_time_reached = 2131953408;
    public static final int gnet_meeting_get_confinfo_failed = 2131953409;
    public static final int gnet_meeting_get_userinfo_failed = 2131953410;
    public static final int gnet_meeting_handup_allow = 2131953411;
    public static final int gnet_meeting_handup_break_voice = 2131953412;
    public static final int gnet_meeting_handup_cancel_by_host = 2131953413;
    public static final int gnet_meeting_handup_cancel_speak = 2131953414;
    /**
     * The name is used exactly as written. It sorts after handup_cancel_speak because 'l' follows
     * 'e' at the fifth letter of the last word, which gives it 2131953415 right after 2131953414.
     */
    public static final int gnet_meeting_handup_cancle = 2131953415;
    public static final int gnet_meeting_handup_close_by_host = 2131953416;
    public static final int gnet_meeting_handup_disable = 2131953417;
    public static final int gnet_meeting_handup_no_audio = 2131953418;
    public static final int gnet_meeting_handup_no_data = 2131953419;
    public static final int gnet_meeting_handup_open = 2131953420;
    public static final int gnet_meeting_handup_request = 2131953421;
    public static final int gnet_meeting_handup_stop_all = 2131953422;
    public static final int gnet_meeting_handup_stop_all_completed = 2131953423;
    public static final int gnet_meeting_handup_stop_setting = 2131953424;
    public static final int gnet_meeting_handup_succ = 2131953425;
    public static final int gnet_meeting_handup_title = 2131953426;
    public static final int gnet_meeting_handup_title_has_speaker = 2131953427;
    public static final int gnet_meeting_host_ending = 2131953428;
    public static final int gnet_meeting_host_leave = 2131953429;
    public static final int gnet_meeting_host_revoke_share_permission = 2131953430;
    public static final int gnet_meeting_in_invitation = 2131953431;
    public static final int gnet_meeting_info = 2131953432;
    public static final int gnet_meeting_info_edit_add = 2131953433;
    public static final int gnet_meeting_info_title = 2131953434;
    public static final int gnet_meeting_input_secret_error = 2131953435;
    public static final int gnet_meeting_input_secret_to_become_host = 2131953436;
    public static final int gnet_meeting_input_secret_to_become_host_failed = 2131953437;
    public static final int gnet_meeting_input_secret_to_become_host_hint = 2131953438;
    public static final int gnet_meeting_invitation = 2131953439;
    public static final int gnet_meeting_invitation_all = 2131953440;
    /**
     * Numbered variants such as _all_1 and _all_2 are independent constants. Their numbers come
     * from their position in the sorted list, not from the digit in the name: here 2131953441 and
     * 2131953442.
     */
    public static final int gnet_meeting_invitation_all_1 = 2131953441;
    public static final int gnet_meeting_invitation_all_2 = 2131953442;
    public static final int gnet_meeting_invitation_by_mobile = 2131953443;
    public static final int gnet_meeting_invitation_company_address = 2131953444;
    public static final int gnet_meeting_invitation_count = 2131953445;
    public static final int gnet_meeting_invitation_dial = 2131953446;
    public static final int gnet_meeting_invitation_dial_1 = 2131953447;
    public static final int gnet_meeting_invitation_network_error = 2131953448;
    public static final int gnet_meeting_invitation_next = 2131953449;
    public static final int gnet_meeting_invitation_obtain_failed = 2131953450;
    public static final int gnet_meeting_invitation_personal_address = 2131953451;
    public static final int gnet_meeting_invitation_share_message = 2131953452;
    public static final int gnet_meeting_invitation_share_title = 2131953453;
    public static final int gnet_meeting_invitation_share_title_with_room = 2131953454;
    public static final int gnet_meeting_invitation_sure = 2131953455;
    public static final int gnet_meeting_invite_speaking = 2131953456;
    public static final int gnet_meeting_join_error = 2131953457;
    public static final int gnet_meeting_join_network_error = 2131953458;
    public static final int gnet_meeting_join_word_title = 2131953459;
    public static final int gnet_meeting_joining_cancel = 2131953460;
    public static final int gnet_meeting_kick_out = 2131953461;
    public static final int gnet_meeting_kick_out_live = 2131953462;
    public static final int gnet_meeting_leave = 2131953463;
    public static final int gnet_meeting_locked = 2131953464;
    public static final int gnet_meeting_lost_host_msg = 2131953465;
    /**
     * This is the highest and last value, 2131953466. The 322 constants span the 405 numbers from
     * 2131953062 to 2131953466. The 83 numbers without a name are the gaps noted above: 1, 1, 4,
     * 1, 66, 1, 5, 2, 1 and 1.
     */
    public static final int gnet_meeting_lost_host_speaker_msg = 2131953466;
}
