/*
 * Gives each name a fixed int value, with no methods and no state that changes at run time; other
 * code reads a field and passes the number on to wherever it is looked up. The values rise
 * strictly from the first field to the last, so no two fields share a number, and the names run in
 * the same order as the values. Every field is static final with a literal initializer, so the
 * Java compiler copies each value into any class that reads it, and a changed value only reaches
 * those classes once they are recompiled.
 */
package com.sellelor.smart_meeting;

/**
 * Declared final and holding only static fields, so callers never need an instance. Its 342 fields
 * run from 0x7f130a2a to 0x7f130cb6, which is decimal 2131954218 to 2131954870, a spread of 652.
 * That range holds 653 numbers, so 311 of them belong to no field in this table.
 */
public final class R$string {

    /**
     * Every value here starts with the bytes 0x7f13, so each one is below Integer.MAX_VALUE
     * (0x7fffffff) and is a positive int. Comparing or sorting these values as signed ints
     * therefore gives the same order as the fields are written in.
     */
    public static final int gnet_sync_close = 0x7f130a2a;

    /**
     * Up to the first skip at gnet_team_broadcast_formatter, each value is exactly one more than
     * the one above it: 0x7f130a2b follows 0x7f130a2a. To keep the ascending order, a field placed
     * between two neighbours can only take a number strictly between theirs.
     */
    public static final int gnet_sync_contact_delete_failed = 0x7f130a2b;

    public static final int gnet_sync_contact_delete_success = 0x7f130a2c;

    public static final int gnet_sync_contact_on_meeting = 0x7f130a2d;

    public static final int gnet_sync_contact_to_local_msg = 0x7f130a2e;

    public static final int gnet_sync_contact_to_server_msg = 0x7f130a2f;

    public static final int gnet_sync_contact_upload_ask_msg = 0x7f130a30;

    public static final int gnet_sync_contact_upload_ask_pos = 0x7f130a31;

    public static final int gnet_sync_content_displaying = 0x7f130a32;

    /**
     * Because the fields are constant variables, they can serve as case labels in a switch. Those
     * labels compile only while the values stay distinct, and the strictly rising order here keeps
     * them distinct.
     */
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

    public static final int gnet_sync_startview = 0x7f130a3e;

    public static final int gnet_sync_stop = 0x7f130a3f;

    public static final int gnet_sync_stopshare_ask = 0x7f130a40;

    public static final int gnet_sync_stopshare_ask_neg = 0x7f130a41;

    public static final int gnet_sync_stopshare_ask_pos = 0x7f130a42;

    public static final int gnet_sync_stopview = 0x7f130a43;

    public static final int gnet_sync_success = 0x7f130a44;

    public static final int gnet_sync_tip = 0x7f130a45;

    public static final int gnet_system_alert_fraud = 0x7f130a46;

    public static final int gnet_system_alert_permission = 0x7f130a47;

    public static final int gnet_system_alert_permission_close = 0x7f130a48;

    public static final int gnet_system_alert_permission_open = 0x7f130a49;

    public static final int gnet_tag_pick = 0x7f130a4a;

    public static final int gnet_tag_pick_toast = 0x7f130a4b;

    public static final int gnet_tag_title_pick = 0x7f130a4c;

    public static final int gnet_take_back_host = 0x7f130a4d;

    /**
     * The count skips here. gnet_take_back_host holds 0x7f130a4d and this field holds 0x7f130a4f,
     * so 0x7f130a4e maps to no name in this table, and a reverse lookup by that number finds
     * nothing here.
     */
    public static final int gnet_team_broadcast_formatter = 0x7f130a4f;

    public static final int gnet_team_dialog_join_cancel = 0x7f130a50;

    public static final int gnet_team_dialog_join_confirm = 0x7f130a51;

    public static final int gnet_team_dialog_join_title = 0x7f130a52;

    public static final int gnet_team_dialog_leave_cancel = 0x7f130a53;

    public static final int gnet_team_dialog_leave_confirm = 0x7f130a54;

    public static final int gnet_team_dialog_leave_content = 0x7f130a55;

    public static final int gnet_team_dialog_leave_title = 0x7f130a56;

    public static final int gnet_team_dialog_msg_title = 0x7f130a57;

    public static final int gnet_team_dialog_return_main = 0x7f130a58;

    public static final int gnet_team_dialog_select_cancel = 0x7f130a59;

    public static final int gnet_team_dialog_select_confirm = 0x7f130a5a;

    public static final int gnet_team_dialog_select_title = 0x7f130a5b;

    public static final int gnet_team_invite = 0x7f130a5c;

    public static final int gnet_team_invite_again = 0x7f130a5d;

    public static final int gnet_team_invite_later = 0x7f130a5e;

    public static final int gnet_team_join = 0x7f130a5f;

    public static final int gnet_team_join_confirm = 0x7f130a60;

    public static final int gnet_team_join_tip = 0x7f130a61;

    public static final int gnet_team_loading_join = 0x7f130a62;

    public static final int gnet_team_loading_join_failed = 0x7f130a63;

    public static final int gnet_team_loading_join_success = 0x7f130a64;

    public static final int gnet_team_loading_leave = 0x7f130a65;

    public static final int gnet_team_loading_leave_success = 0x7f130a66;

    public static final int gnet_team_msg_date_m_d = 0x7f130a67;

    public static final int gnet_team_msg_date_y_m_d = 0x7f130a68;

    public static final int gnet_team_msg_from = 0x7f130a69;

    public static final int gnet_team_msg_yesterday = 0x7f130a6a;

    public static final int gnet_team_no_msg = 0x7f130a6b;

    public static final int gnet_team_unknown_msg = 0x7f130a6c;

    public static final int gnet_text_my = 0x7f130a6d;

    /**
     * Two numbers are skipped before this field: gnet_text_my is 0x7f130a6d and this is
     * 0x7f130a70, so 0x7f130a6e and 0x7f130a6f have no field here.
     */
    public static final int gnet_time_out_label = 0x7f130a70;

    public static final int gnet_tip_paste = 0x7f130a71;

    public static final int gnet_title_activity_meeting = 0x7f130a72;

    public static final int gnet_title_advanced_setting = 0x7f130a73;

    public static final int gnet_title_bar_close = 0x7f130a74;

    public static final int gnet_title_list_display = 0x7f130a75;

    public static final int gnet_toast_tip_no_user = 0x7f130a76;

    public static final int gnet_too_many_videos_tip = 0x7f130a77;

    public static final int gnet_tool_audio_connect_tip = 0x7f130a78;

    /**
     * The capital T inside this identifier is part of the name. Java identifiers are
     * case-sensitive, so every reference has to spell it exactly as written here.
     */
    public static final int gnet_tool_audio_encrtTp_tip = 0x7f130a79;

    public static final int gnet_tool_break_voice = 0x7f130a7a;

    public static final int gnet_tool_close_barrage = 0x7f130a7b;

    public static final int gnet_tool_close_speaker = 0x7f130a7c;

    public static final int gnet_tool_feedback = 0x7f130a7d;

    public static final int gnet_tool_host = 0x7f130a7e;

    public static final int gnet_tool_interaction = 0x7f130a7f;

    public static final int gnet_tool_meeting_info = 0x7f130a80;

    public static final int gnet_tool_meeting_setting = 0x7f130a81;

    public static final int gnet_tool_more_btn_live_channel = 0x7f130a82;

    public static final int gnet_tool_not_switch_record_content = 0x7f130a83;

    public static final int gnet_tool_not_switch_record_title = 0x7f130a84;

    public static final int gnet_tool_open_barrage = 0x7f130a85;

    public static final int gnet_tool_open_speaker = 0x7f130a86;

    public static final int gnet_tool_prize = 0x7f130a87;

    public static final int gnet_tool_record_start = 0x7f130a88;

    public static final int gnet_tool_record_stop = 0x7f130a89;

    public static final int gnet_tool_red_packet = 0x7f130a8a;

    public static final int gnet_tool_smart_summary_start = 0x7f130a8b;

    public static final int gnet_tool_smart_summary_start_toast = 0x7f130a8c;

    public static final int gnet_tool_smart_summary_stop = 0x7f130a8d;

    public static final int gnet_tool_switch_pstn = 0x7f130a8e;

    public static final int gnet_tool_switch_record_content = 0x7f130a8f;

    public static final int gnet_tool_switch_record_title = 0x7f130a90;

    public static final int gnet_tool_switch_smart_summary_content = 0x7f130a91;

    public static final int gnet_tool_switch_smart_summary_title = 0x7f130a92;

    public static final int gnet_tool_switch_to_average = 0x7f130a93;

    public static final int gnet_tool_switch_to_overall = 0x7f130a94;

    public static final int gnet_tool_switch_voip = 0x7f130a95;

    public static final int gnet_tool_video_beauty = 0x7f130a96;

    public static final int gnet_toolbar_beta = 0x7f130a97;

    public static final int gnet_toolbar_free = 0x7f130a98;

    public static final int gnet_toolbar_txt_beauty = 0x7f130a99;

    public static final int gnet_toolbar_txt_more = 0x7f130a9a;

    public static final int gnet_toolbar_txt_share_close = 0x7f130a9b;

    public static final int gnet_toolbar_txt_share_desktop_open = 0x7f130a9c;

    public static final int gnet_toolbar_txt_share_whiteboard_open = 0x7f130a9d;

    public static final int gnet_toolbar_txt_user_list = 0x7f130a9e;

    public static final int gnet_toolbar_txt_video_close = 0x7f130a9f;

    public static final int gnet_toolbar_txt_video_open = 0x7f130aa0;

    public static final int gnet_toolbar_txt_voice_mute = 0x7f130aa1;

    public static final int gnet_toolbar_txt_voice_muted = 0x7f130aa2;

    public static final int gnet_toolbar_txt_voice_open = 0x7f130aa3;

    public static final int gnet_toolbar_txt_voice_unmute = 0x7f130aa4;

    public static final int gnet_toolbar_txt_waiting_room = 0x7f130aa5;

    public static final int gnet_trail_user_alert_cancel = 0x7f130aa6;

    public static final int gnet_trail_user_alert_msg = 0x7f130aa7;

    public static final int gnet_trail_user_alert_ok = 0x7f130aa8;

    public static final int gnet_transfer_speaker_disabled_for_meetinghub = 0x7f130aa9;

    /**
     * 0x7f130aaa is skipped: the field above holds 0x7f130aa9 and this one 0x7f130aab.
     */
    public static final int gnet_un_chat_hardware_video = 0x7f130aab;

    /**
     * From 0x7f130aab to 0x7f130aae, two numbers (0x7f130aac and 0x7f130aad) have no name in this
     * table.
     */
    public static final int gnet_unable_to_share = 0x7f130aae;

    /**
     * One more skip, of 0x7f130aaf. Between this field and the one above, only the run of
     * ascending values is kept, not a run of consecutive ones.
     */
    public static final int gnet_unidirectional_network = 0x7f130ab0;

    public static final int gnet_unlock_meeting_hint = 0x7f130ab1;

    public static final int gnet_unmute_by_admin = 0x7f130ab2;

    public static final int gnet_unmute_by_host = 0x7f130ab3;

    /**
     * This is a wide gap: 0x7f130ad1 minus 0x7f130ab3 is 0x1e, or 30, so the 29 numbers from
     * 0x7f130ab4 to 0x7f130ad0 belong to no field here.
     */
    public static final int gnet_upgrade_space_apply = 0x7f130ad1;

    public static final int gnet_use_coupon_failed = 0x7f130ad3;

    public static final int gnet_use_coupon_success = 0x7f130ad4;

    public static final int gnet_user_bad_wifi = 0x7f130ad5;

    public static final int gnet_user_become_host = 0x7f130ad6;

    public static final int gnet_user_become_host_failed = 0x7f130ad7;

    public static final int gnet_user_call_history_title = 0x7f130ad9;

    public static final int gnet_user_group_by_department = 0x7f130adb;

    public static final int gnet_user_group_by_initials = 0x7f130adc;

    public static final int gnet_user_group_by_role = 0x7f130add;

    public static final int gnet_user_group_by_tag = 0x7f130ade;

    public static final int gnet_user_group_by_whitelist = 0x7f130adf;

    public static final int gnet_user_group_by_whitelist_company = 0x7f130ae0;

    public static final int gnet_user_group_no = 0x7f130ae1;

    public static final int gnet_user_group_sync = 0x7f130ae2;

    public static final int gnet_user_hardware_join = 0x7f130ae3;

    public static final int gnet_user_info_company = 0x7f130ae4;

    public static final int gnet_user_info_default = 0x7f130ae5;

    public static final int gnet_user_info_department = 0x7f130ae6;

    public static final int gnet_user_info_email = 0x7f130ae7;

    public static final int gnet_user_info_loading = 0x7f130ae8;

    public static final int gnet_user_info_mobile = 0x7f130ae9;

    /**
     * 0x7f130aea is skipped between gnet_user_info_mobile (0x7f130ae9) and this field
     * (0x7f130aeb).
     */
    public static final int gnet_user_info_position = 0x7f130aeb;

    public static final int gnet_user_invite = 0x7f130aec;

    public static final int gnet_user_invitee_empty = 0x7f130aed;

    public static final int gnet_user_list_empty = 0x7f130aee;

    public static final int gnet_user_list_host = 0x7f130aef;

    public static final int gnet_user_list_host_speaker = 0x7f130af0;

    public static final int gnet_user_list_item_im = 0x7f130af1;

    public static final int gnet_user_list_joint_host = 0x7f130af2;

    public static final int gnet_user_list_joint_host_perfix = 0x7f130af3;

    public static final int gnet_user_list_liver_divider_title = 0x7f130af4;

    public static final int gnet_user_list_speaker = 0x7f130af5;

    public static final int gnet_user_list_team_title = 0x7f130af6;

    public static final int gnet_user_list_title = 0x7f130af7;

    public static final int gnet_user_list_title_only = 0x7f130af8;

    public static final int gnet_user_list_title_role = 0x7f130af9;

    public static final int gnet_user_meeting_lock = 0x7f130afa;

    public static final int gnet_user_meeting_unlock = 0x7f130afb;

    public static final int gnet_user_mobile_none = 0x7f130afc;

    public static final int gnet_user_mute_all = 0x7f130afd;

    public static final int gnet_user_name_or_pswd_empty = 0x7f130afe;

    public static final int gnet_user_nogroup_title = 0x7f130aff;

    public static final int gnet_user_open_camera_later = 0x7f130b00;

    public static final int gnet_user_rename_disable = 0x7f130b01;

    public static final int gnet_user_rename_empty = 0x7f130b02;

    public static final int gnet_user_role = 0x7f130b03;

    public static final int gnet_user_role_guest = 0x7f130b04;

    public static final int gnet_user_search_hint = 0x7f130b05;

    public static final int gnet_user_sort_name = 0x7f130b06;

    public static final int gnet_user_sort_time = 0x7f130b07;

    /**
     * This field and the seventeen below it, up to gnet_user_survey_title, hold the unbroken run
     * 0x7f130b08 to 0x7f130b19. That is 0x11 + 1 = 18 values for 18 fields, with no skip.
     */
    public static final int gnet_user_survey_agree = 0x7f130b08;

    public static final int gnet_user_survey_big_conf_item_1 = 0x7f130b09;

    public static final int gnet_user_survey_big_conf_item_2 = 0x7f130b0a;

    public static final int gnet_user_survey_big_conf_item_3 = 0x7f130b0b;

    public static final int gnet_user_survey_comment_hint = 0x7f130b0c;

    public static final int gnet_user_survey_commit = 0x7f130b0d;

    public static final int gnet_user_survey_commit_success = 0x7f130b0e;

    public static final int gnet_user_survey_content_title = 0x7f130b0f;

    public static final int gnet_user_survey_disagree = 0x7f130b10;

    public static final int gnet_user_survey_item_1 = 0x7f130b11;

    public static final int gnet_user_survey_item_2 = 0x7f130b12;

    public static final int gnet_user_survey_item_3 = 0x7f130b13;

    public static final int gnet_user_survey_sorry_commit_tip = 0x7f130b14;

    public static final int gnet_user_survey_sorry_need = 0x7f130b15;

    public static final int gnet_user_survey_sorry_no_need = 0x7f130b16;

    public static final int gnet_user_survey_sorry_text = 0x7f130b17;

    public static final int gnet_user_survey_sorry_title = 0x7f130b18;

    public static final int gnet_user_survey_title = 0x7f130b19;

    public static final int gnet_user_unjoin = 0x7f130b1a;

    public static final int gnet_user_unjoin_title = 0x7f130b1b;

    public static final int gnet_user_unmute_all = 0x7f130b1c;

    /**
     * Three numbers, 0x7f130b1d to 0x7f130b1f, lie between gnet_user_unmute_all (0x7f130b1c) and
     * this field (0x7f130b20) and are not assigned here.
     */
    public static final int gnet_video_channel_auth_error = 0x7f130b20;

    public static final int gnet_video_channel_auth_error_later = 0x7f130b21;

    public static final int gnet_video_channel_auth_error_reconnect = 0x7f130b22;

    public static final int gnet_video_conf_max = 0x7f130b23;

    public static final int gnet_video_control_close_disabled = 0x7f130b24;

    public static final int gnet_video_control_closed_by_host = 0x7f130b25;

    public static final int gnet_video_control_disabled = 0x7f130b26;

    public static final int gnet_video_control_open_by_host = 0x7f130b27;

    public static final int gnet_video_control_open_disabled = 0x7f130b28;

    public static final int gnet_video_control_open_fail = 0x7f130b29;

    public static final int gnet_video_control_open_got_it = 0x7f130b2a;

    public static final int gnet_video_control_open_msg = 0x7f130b2b;

    public static final int gnet_video_control_open_see_myself = 0x7f130b2c;

    public static final int gnet_video_control_sync_see_myself = 0x7f130b2d;

    public static final int gnet_video_roll_call_msg = 0x7f130b2e;

    public static final int gnet_video_roll_call_msg_master = 0x7f130b2f;

    /**
     * 0x7f130b30 is skipped: the field above ends at 0x7f130b2f.
     */
    public static final int gnet_video_sign_end_tip = 0x7f130b31;

    public static final int gnet_video_sign_tip_msg1 = 0x7f130b32;

    public static final int gnet_video_sign_tip_msg2 = 0x7f130b33;

    public static final int gnet_viewer = 0x7f130b34;

    /**
     * This is the second widest gap in the table. 0x7f130b6d minus 0x7f130b34 is 0x39, or 57, so
     * the 56 numbers after gnet_viewer belong to no field here.
     */
    public static final int gnet_voip_in_use = 0x7f130b6d;

    public static final int gnet_voip_used = 0x7f130b6e;

    /**
     * 0x7f130b6f is skipped between gnet_voip_used and this field.
     */
    public static final int gnet_wait_share_publish = 0x7f130b70;

    public static final int gnet_waiting_all_join = 0x7f130b71;

    public static final int gnet_waiting_all_out = 0x7f130b72;

    public static final int gnet_waiting_close = 0x7f130b73;

    public static final int gnet_waiting_join = 0x7f130b74;

    public static final int gnet_waiting_join_loading = 0x7f130b75;

    public static final int gnet_waiting_leave = 0x7f130b76;

    public static final int gnet_waiting_out = 0x7f130b77;

    public static final int gnet_waiting_room_default_info = 0x7f130b78;

    public static final int gnet_waiting_title = 0x7f130b79;

    public static final int gnet_web_load_error_desc = 0x7f130b7a;

    public static final int gnet_web_load_refresh = 0x7f130b7b;

    /**
     * Two numbers, 0x7f130b7c and 0x7f130b7d, lie unassigned between gnet_web_load_refresh and
     * this field.
     */
    public static final int gnet_white_list_check_contact_host = 0x7f130b7e;

    public static final int gnet_white_list_check_need_verify = 0x7f130b7f;

    public static final int gnet_white_list_check_verify = 0x7f130b80;

    public static final int gnet_white_list_fail_tip = 0x7f130b81;

    /**
     * This is the last of the 242 fields, from the top of the class down to here, whose names
     * begin with gnet_. It follows a skip of five numbers, 0x7f130b82 to 0x7f130b86.
     */
    public static final int gnet_wx_not_intalled_tip = 0x7f130b87;

    /**
     * The names leave the gnet_ prefix here, yet the values keep rising. 0x7f130b90 minus
     * 0x7f130b87 is 9, so eight numbers are skipped, and the name order still matches the value
     * order.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f130b90;

    public static final int hms_apk_not_installed_hints = 0x7f130b91;

    public static final int hms_bindfaildlg_message = 0x7f130b92;

    public static final int hms_bindfaildlg_title = 0x7f130b93;

    public static final int hms_confirm = 0x7f130b94;

    public static final int hms_is_spoof = 0x7f130b95;

    /**
     * 0x7f130b96 is skipped between hms_is_spoof (0x7f130b95) and this field.
     */
    public static final int hms_spoof_hints = 0x7f130b97;

    /**
     * 0x7f130b98 and 0x7f130b99 have no field here.
     */
    public static final int icon_content_description = 0x7f130b9a;

    public static final int identifier_hiad_str_2 = 0x7f130b9b;

    public static final int identifier_hiad_str_3 = 0x7f130b9c;

    /**
     * The jump from 0x7f130b9c to 0x7f130bad is 0x11, or 17, which leaves 16 numbers unassigned in
     * this table.
     */
    public static final int item_view_role_description = 0x7f130bad;

    /**
     * Five numbers, 0x7f130bae to 0x7f130bb2, are skipped before this field.
     */
    public static final int live_upper_case = 0x7f130bb3;

    /**
     * Three numbers, 0x7f130bb4 to 0x7f130bb6, are skipped. The field below follows this one
     * directly at 0x7f130bb8.
     */
    public static final int lock_tip = 0x7f130bb7;

    public static final int locked = 0x7f130bb8;

    /**
     * After a jump of 0x24 (36) from locked, the material_ fields from here down to
     * material_timepicker_text_input_mode_description hold the unbroken run 0x7f130bdc to
     * 0x7f130bef. That is 0x13 + 1 = 20 values for 20 fields.
     */
    public static final int material_clock_display_divider = 0x7f130bdc;

    public static final int material_clock_toggle_content_description = 0x7f130bdd;

    public static final int material_hour_selection = 0x7f130bde;

    public static final int material_hour_suffix = 0x7f130bdf;

    public static final int material_minute_selection = 0x7f130be0;

    public static final int material_minute_suffix = 0x7f130be1;

    public static final int material_motion_easing_accelerated = 0x7f130be2;

    public static final int material_motion_easing_decelerated = 0x7f130be3;

    public static final int material_motion_easing_emphasized = 0x7f130be4;

    public static final int material_motion_easing_linear = 0x7f130be5;

    public static final int material_motion_easing_standard = 0x7f130be6;

    public static final int material_slider_range_end = 0x7f130be7;

    public static final int material_slider_range_start = 0x7f130be8;

    public static final int material_timepicker_am = 0x7f130be9;

    public static final int material_timepicker_clock_mode_description = 0x7f130bea;

    public static final int material_timepicker_hour = 0x7f130beb;

    public static final int material_timepicker_minute = 0x7f130bec;

    public static final int material_timepicker_pm = 0x7f130bed;

    public static final int material_timepicker_select_time = 0x7f130bee;

    public static final int material_timepicker_text_input_mode_description = 0x7f130bef;

    /**
     * 0x7f130bf0 and 0x7f130bf1 are skipped between the material_ run and this field.
     */
    public static final int meeting_room_str = 0x7f130bf2;

    public static final int meeting_teams_hub_str = 0x7f130bf3;

    /**
     * This is the widest gap in the table: 0x7f130c5b minus 0x7f130bf3 is 0x68, or 104, so 103
     * numbers lie unassigned. From here the 35 mtrl_ fields hold the unbroken run 0x7f130c5b to
     * 0x7f130c7d (0x22 + 1 = 35).
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f130c5b;

    public static final int mtrl_chip_close_icon_content_description = 0x7f130c5c;

    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f130c5d;

    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f130c5e;

    public static final int mtrl_picker_a11y_next_month = 0x7f130c5f;

    public static final int mtrl_picker_a11y_prev_month = 0x7f130c60;

    public static final int mtrl_picker_announce_current_selection = 0x7f130c61;

    public static final int mtrl_picker_cancel = 0x7f130c62;

    public static final int mtrl_picker_confirm = 0x7f130c63;

    public static final int mtrl_picker_date_header_selected = 0x7f130c64;

    public static final int mtrl_picker_date_header_title = 0x7f130c65;

    public static final int mtrl_picker_date_header_unselected = 0x7f130c66;

    public static final int mtrl_picker_day_of_week_column_header = 0x7f130c67;

    public static final int mtrl_picker_invalid_format = 0x7f130c68;

    public static final int mtrl_picker_invalid_format_example = 0x7f130c69;

    public static final int mtrl_picker_invalid_format_use = 0x7f130c6a;

    public static final int mtrl_picker_invalid_range = 0x7f130c6b;

    public static final int mtrl_picker_navigate_to_year_description = 0x7f130c6c;

    public static final int mtrl_picker_out_of_range = 0x7f130c6d;

    public static final int mtrl_picker_range_header_only_end_selected = 0x7f130c6e;

    public static final int mtrl_picker_range_header_only_start_selected = 0x7f130c6f;

    public static final int mtrl_picker_range_header_selected = 0x7f130c70;

    public static final int mtrl_picker_range_header_title = 0x7f130c71;

    public static final int mtrl_picker_range_header_unselected = 0x7f130c72;

    public static final int mtrl_picker_save = 0x7f130c73;

    public static final int mtrl_picker_text_input_date_hint = 0x7f130c74;

    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130c75;

    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f130c76;

    public static final int mtrl_picker_text_input_day_abbr = 0x7f130c77;

    public static final int mtrl_picker_text_input_month_abbr = 0x7f130c78;

    public static final int mtrl_picker_text_input_year_abbr = 0x7f130c79;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f130c7a;

    public static final int mtrl_picker_toggle_to_day_selection = 0x7f130c7b;

    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f130c7c;

    public static final int mtrl_picker_toggle_to_year_selection = 0x7f130c7d;

    /**
     * Three numbers, 0x7f130c7e to 0x7f130c80, are skipped after the mtrl_ run. The next two
     * fields follow this one with no skip.
     */
    public static final int net_wifi_tip = 0x7f130c81;

    public static final int network_error = 0x7f130c82;

    public static final int new_guide_play_video = 0x7f130c83;

    /**
     * 0x7f130c84 and 0x7f130c85 are skipped after new_guide_play_video (0x7f130c83).
     */
    public static final int no_location_window_permission_prompt = 0x7f130c86;

    /**
     * Two more skips, 0x7f130c87 and 0x7f130c88, lie between this field and the one above.
     */
    public static final int notification_error_ssl_cert_invalid = 0x7f130c89;

    /**
     * 0x7f130c9f minus 0x7f130c89 is 0x16, or 22, so 21 numbers have no field here. From this
     * field on, the values climb one by one to the end of the table.
     */
    public static final int password_toggle_content_description = 0x7f130c9f;

    public static final int path_password_eye = 0x7f130ca0;

    public static final int path_password_eye_mask_strike_through = 0x7f130ca1;

    public static final int path_password_eye_mask_visible = 0x7f130ca2;

    public static final int path_password_strike_through = 0x7f130ca3;

    /**
     * The picture_ fields from here to the end hold 0x7f130ca4 to 0x7f130cb6, an unbroken run of
     * 0x12 + 1 = 19 values for 19 fields.
     */
    public static final int picture_all_audio = 0x7f130ca4;

    public static final int picture_audio = 0x7f130ca5;

    public static final int picture_audio_empty = 0x7f130ca6;

    public static final int picture_audio_error = 0x7f130ca7;

    public static final int picture_camera = 0x7f130ca8;

    public static final int picture_camera_roll = 0x7f130ca9;

    public static final int picture_camera_roll_num = 0x7f130caa;

    public static final int picture_cancel = 0x7f130cab;

    public static final int picture_choose_limit_seconds = 0x7f130cac;

    public static final int picture_choose_max_seconds = 0x7f130cad;

    public static final int picture_choose_min_seconds = 0x7f130cae;

    public static final int picture_completed = 0x7f130caf;

    public static final int picture_confirm = 0x7f130cb0;

    public static final int picture_data_exception = 0x7f130cb1;

    public static final int picture_data_null = 0x7f130cb2;

    public static final int picture_default_original_image = 0x7f130cb3;

    public static final int picture_done = 0x7f130cb4;

    public static final int picture_done_front_num = 0x7f130cb5;

    /**
     * This is the largest value in the table, 0x7f130cb6 or decimal 2131954870, which is 652 above
     * the first field. A value added after it has to be greater than this to keep the ascending
     * order.
     */
    public static final int picture_editor = 0x7f130cb6;
}
