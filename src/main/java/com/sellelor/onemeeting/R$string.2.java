/*
 * Holds integer identifiers for string resources as public static final int constants in a single
 * final class, so code elsewhere can name a text entry without writing its number. Each value
 * follows the Android resource ID layout of package byte, type byte and a 16-bit entry index, and
 * every constant here shares the same top two bytes. The entries appear in character order of
 * their names, and the numbers climb by one from the first constant to the last. The class keeps
 * no state and runs no code; its only job is the fixed name-to-number mapping that resource
 * lookups rely on.
 */
package com.sellelor.onemeeting;

/**
 * Every member is a static field and there are no methods, so no call order or shared state is
 * involved. Because each field is a compile-time constant, the Java compiler copies its value into
 * any class that reads it. A changed number therefore reaches only callers that are compiled
 * again. Those same constants can also serve as case labels in a switch.
 */
public final class R$string {
      /**
       * In 0x7f130189 the top byte 0x7f is the package byte and the next byte 0x13 is the type
       * byte, both shared by every entry below. The low 16 bits, 0x0189, are the entry index, 393
       * in decimal. The value is only meaningful against the resource table built alongside it; a
       * number that does not match that table makes a lookup return another entry's text or fail.
       */
      public static final int conf_first_guide_title=0x7f130189;
    public static final int conf_first_guide_view=0x7f13018a;
    /**
     * The weekday names do not sit together. Ordering by name scatters them: conf_friday is
     * 0x7f13018b, conf_monday 0x7f1301cb, conf_saturday 0x7f1301fa and conf_sunday 0x7f13020a.
     * Code that treats the weekday IDs as a run of consecutive numbers would pick up unrelated
     * entries.
     */
    public static final int conf_friday=0x7f13018b;
    public static final int conf_gnet_meeting=0x7f13018c;
    public static final int conf_gnet_meeting_not_conneted=0x7f13018d;
    public static final int conf_guide_tv_1=0x7f13018e;
    public static final int conf_guide_tv_2=0x7f13018f;
    public static final int conf_guide_tv_3=0x7f130190;
    public static final int conf_guide_tv_4=0x7f130191;
    public static final int conf_guide_tv_5=0x7f130192;
    public static final int conf_hardward_video_label=0x7f130193;
    public static final int conf_hardware_bottom_tip=0x7f130194;
    public static final int conf_has_input_exit_tip=0x7f130195;
    public static final int conf_has_loaded_12h_confs=0x7f130196;
    public static final int conf_host_password_label=0x7f130197;
    public static final int conf_input_hardware_password_and_ip=0x7f130198;
    public static final int conf_input_name_to_join_conf=0x7f130199;
    public static final int conf_input_name_to_join_conf_toast=0x7f13019a;
    public static final int conf_invite=0x7f13019b;
    public static final int conf_invite_succ_content=0x7f13019c;
    public static final int conf_invite_success=0x7f13019d;
    public static final int conf_invite_type_group=0x7f13019e;
    public static final int conf_is_ended_label=0x7f13019f;
    public static final int conf_is_not_exist=0x7f1301a0;
    public static final int conf_join_auto_audio_switch=0x7f1301a1;
    public static final int conf_join_by_other=0x7f1301a2;
    public static final int conf_join_clear_records=0x7f1301a3;
    public static final int conf_join_conf_content=0x7f1301a4;
    public static final int conf_join_conference=0x7f1301a5;
    public static final int conf_join_conference_hint=0x7f1301a6;
    public static final int conf_join_error_copy=0x7f1301a7;
    public static final int conf_join_error_join_limit=0x7f1301a8;
    public static final int conf_join_force_upgrade_msg=0x7f1301a9;
    public static final int conf_join_force_upgrade_pos=0x7f1301aa;
    public static final int conf_join_force_upgrade_title=0x7f1301ab;
    public static final int conf_join_immediately=0x7f1301ac;
    public static final int conf_join_meeting=0x7f1301ad;
    public static final int conf_join_meeting_failed=0x7f1301ae;
    public static final int conf_join_mute_self_switch=0x7f1301af;
    public static final int conf_join_mute_self_switch_tips=0x7f1301b0;
    public static final int conf_join_name_is_empty=0x7f1301b1;
    public static final int conf_join_open_video_switch=0x7f1301b2;
    public static final int conf_join_pcode_is_empty=0x7f1301b3;
    public static final int conf_leave_meeting_recording_check_msg1=0x7f1301b4;
    public static final int conf_leave_meeting_recording_confirm_msg1=0x7f1301b5;
    public static final int conf_leave_meeting_recording_tip=0x7f1301b6;
    public static final int conf_link_code_host_name=0x7f1301b7;
    public static final int conf_list_foot_load_more=0x7f1301b8;
    /**
     * conf_list_today, conf_list_tomorrow and conf_list_yesterday sit in that order because "to"
     * sorts before "ye". The same character order puts "today" ahead of "tomorrow", since 'd'
     * sorts before 'm' at the third letter.
     */
    public static final int conf_list_today=0x7f1301b9;
    public static final int conf_list_tomorrow=0x7f1301ba;
    public static final int conf_list_yesterday=0x7f1301bb;
    public static final int conf_live_label=0x7f1301bc;
    public static final int conf_live_link_copy=0x7f1301bd;
    public static final int conf_live_password_label=0x7f1301be;
    public static final int conf_load_conf_list_failed=0x7f1301bf;
    public static final int conf_loading_list_txt=0x7f1301c0;
    public static final int conf_loading_no_more=0x7f1301c1;
    public static final int conf_login_new_account=0x7f1301c2;
    public static final int conf_main_join_meeting_failed=0x7f1301c3;
    public static final int conf_meeting_link_error=0x7f1301c4;
    public static final int conf_meeting_only_login=0x7f1301c5;
    public static final int conf_meeting_recording_confirm_msg=0x7f1301c6;
    public static final int conf_meeting_safe=0x7f1301c7;
    public static final int conf_meeting_type=0x7f1301c8;
    public static final int conf_meeting_type_encrypt=0x7f1301c9;
    public static final int conf_meeting_type_normal=0x7f1301ca;
    public static final int conf_monday=0x7f1301cb;
    /**
     * conf_month_ ends with an underscore and is kept as it stands. It gets 0x7f1301cc, one below
     * conf_month_date_format_str at 0x7f1301cd, because a name that is a prefix of a longer name
     * sorts first.
     */
    public static final int conf_month_=0x7f1301cc;
    public static final int conf_month_date_format_str=0x7f1301cd;
    public static final int conf_my_meeting=0x7f1301ce;
    public static final int conf_name_hint=0x7f1301cf;
    public static final int conf_name_title=0x7f1301d0;
    public static final int conf_next_day=0x7f1301d1;
    public static final int conf_no_install_qq=0x7f1301d2;
    public static final int conf_no_install_wechat=0x7f1301d3;
    public static final int conf_open_hardware_video_hint=0x7f1301d4;
    public static final int conf_other_join_label=0x7f1301d5;
    public static final int conf_password_label=0x7f1301d6;
    public static final int conf_pcode_hint=0x7f1301d7;
    public static final int conf_pcode_title=0x7f1301d8;
    /**
     * The conf_period_ entries follow the same character order. conf_period_daily_desc,
     * conf_period_daily_desc_1 and conf_period_daily_desc_sub take 0x1da, 0x1db and 0x1dc in their
     * low halves, because the base name is shortest and the digit '1' sorts before the letter 's'.
     * The monthlybydate and weekly triples use the same base, _1, _sub sequence.
     */
    public static final int conf_period_customer_desc=0x7f1301d9;
    public static final int conf_period_daily_desc=0x7f1301da;
    public static final int conf_period_daily_desc_1=0x7f1301db;
    public static final int conf_period_daily_desc_sub=0x7f1301dc;
    public static final int conf_period_monthlybydate_desc=0x7f1301dd;
    public static final int conf_period_monthlybydate_desc_1=0x7f1301de;
    public static final int conf_period_monthlybydate_desc_sub=0x7f1301df;
    public static final int conf_period_monthlybyweek_desc=0x7f1301e0;
    public static final int conf_period_per_monthly_desc=0x7f1301e1;
    public static final int conf_period_per_weekly_desc=0x7f1301e2;
    public static final int conf_period_repeat_times_desc=0x7f1301e3;
    public static final int conf_period_until_time_desc=0x7f1301e4;
    public static final int conf_period_weekly_desc=0x7f1301e5;
    public static final int conf_period_weekly_desc_1=0x7f1301e6;
    public static final int conf_period_weekly_desc_sub=0x7f1301e7;
    public static final int conf_period_yearlybydate_desc=0x7f1301e8;
    public static final int conf_period_yearlybyweek_desc=0x7f1301e9;
    public static final int conf_pull_loading_complete=0x7f1301ea;
    public static final int conf_qq_invite=0x7f1301eb;
    public static final int conf_qseye_enter_fault_reconnect_tip=0x7f1301ec;
    public static final int conf_qseye_enter_fault_tip=0x7f1301ed;
    public static final int conf_qseye_enter_hotspot_cancel=0x7f1301ee;
    public static final int conf_qseye_enter_hotspot_set=0x7f1301ef;
    public static final int conf_qseye_enter_hotspot_tip=0x7f1301f0;
    public static final int conf_qseye_join_now=0x7f1301f1;
    public static final int conf_qseye_join_title=0x7f1301f2;
    public static final int conf_record_empty_tip=0x7f1301f3;
    public static final int conf_record_status_producting=0x7f1301f4;
    public static final int conf_record_status_recording=0x7f1301f5;
    public static final int conf_register_success=0x7f1301f6;
    public static final int conf_remark_label=0x7f1301f7;
    public static final int conf_report_empty_tip=0x7f1301f8;
    public static final int conf_restart_btn_txt=0x7f1301f9;
    public static final int conf_saturday=0x7f1301fa;
    public static final int conf_scheduled_later_err=0x7f1301fb;
    public static final int conf_sdk_error_contains_illegal_characters=0x7f1301fc;
    public static final int conf_search=0x7f1301fd;
    public static final int conf_share_conf_title=0x7f1301fe;
    public static final int conf_share_start_invite_title=0x7f1301ff;
    public static final int conf_share_start_time=0x7f130200;
    public static final int conf_start_conf_btn=0x7f130201;
    public static final int conf_start_time_label=0x7f130202;
    public static final int conf_starttime_too_large_msg=0x7f130203;
    public static final int conf_starttime_too_small_msg=0x7f130204;
    public static final int conf_subject_label=0x7f130205;
    public static final int conf_summary_create_notice=0x7f130206;
    public static final int conf_summary_own_create_notice=0x7f130207;
    public static final int conf_summary_own_update_notice=0x7f130208;
    public static final int conf_summary_update_notice=0x7f130209;
    public static final int conf_sunday=0x7f13020a;
    public static final int conf_thursday=0x7f13020b;
    public static final int conf_time_no_zero=0x7f13020c;
    public static final int conf_title_cancel_txt=0x7f13020d;
    public static final int conf_title_cannot_be_empty=0x7f13020e;
    public static final int conf_title_complete_txt=0x7f13020f;
    public static final int conf_tuesday=0x7f130210;
    public static final int conf_update_conf_failed=0x7f130211;
    public static final int conf_update_conf_success=0x7f130212;
    public static final int conf_update_succ_content=0x7f130213;
    public static final int conf_upgrade=0x7f130214;
    public static final int conf_upgrade_by_admin=0x7f130215;
    public static final int conf_upgrade_by_money=0x7f130216;
    public static final int conf_upgrade_tip=0x7f130217;
    public static final int conf_upgrade_tip_free=0x7f130218;
    public static final int conf_video_room_checking=0x7f130219;
    public static final int conf_vip_center_ask_upgrade_error_tip=0x7f13021a;
    public static final int conf_vip_center_ask_upgrade_success_tip=0x7f13021b;
    public static final int conf_vip_center_free_account_tip=0x7f13021c;
    public static final int conf_vistor_enter_title=0x7f13021d;
    public static final int conf_wechat_invite=0x7f13021e;
    public static final int conf_wednesday=0x7f13021f;
    public static final int conf_white_list_fail_tip=0x7f130220;
    public static final int conf_year=0x7f130221;
    /**
     * The count runs on across name prefixes with no gap. conf_year is 0x7f130221 and confirmed
     * follows at 0x7f130222, whose low half 0x0222 is 546 in decimal, so it is entry 546 counting
     * from zero.
     */
    public static final int confirmed=0x7f130222;
    public static final int contact_card_dept=0x7f130223;
    public static final int contact_org_loading=0x7f130224;
    public static final int continue_play=0x7f130225;
    /**
     * The ct_ names start a new prefix, yet the numbers carry straight on from contact_ and
     * continue_ (0x225 to 0x226 in the low half). The IDs carry no grouping by prefix, so code
     * cannot tell an entry's group from its number.
     */
    public static final int ct_del=0x7f130226;
    public static final int ct_department_expand=0x7f130227;
    public static final int ct_empty_enterprise=0x7f130228;
    public static final int ct_empty_major=0x7f130229;
    public static final int ct_empty_personal=0x7f13022a;
    public static final int ct_empty_search_record=0x7f13022b;
    public static final int ct_empty_search_record_all=0x7f13022c;
    public static final int ct_empty_search_record_all_clear=0x7f13022d;
    public static final int ct_empty_search_result=0x7f13022e;
    public static final int ct_foreground_service_name=0x7f13022f;
    public static final int ct_info_blacklist=0x7f130230;
    public static final int ct_info_btn_blacklist_cancel=0x7f130231;
    public static final int ct_info_btn_blacklist_join=0x7f130232;
    public static final int ct_info_btn_major_cancel=0x7f130233;
    public static final int ct_info_btn_major_join=0x7f130234;
    public static final int ct_info_company=0x7f130235;
    public static final int ct_info_department=0x7f130236;
    public static final int ct_info_email=0x7f130237;
    public static final int ct_info_extension=0x7f130238;
    public static final int ct_info_mobile=0x7f130239;
    public static final int ct_info_phone_btn_audio=0x7f13023a;
    public static final int ct_info_phone_btn_meeting=0x7f13023b;
    public static final int ct_info_phone_btn_video=0x7f13023c;
    public static final int ct_info_position=0x7f13023d;
    public static final int ct_members_count=0x7f13023e;
    public static final int ct_more_title_cancel=0x7f13023f;
    public static final int ct_more_title_confirm=0x7f130240;
    public static final int ct_more_title_confirm_agin=0x7f130241;
    public static final int ct_more_title_delete_all=0x7f130242;
    public static final int ct_more_title_sync=0x7f130243;
    public static final int ct_more_title_sync_cancel=0x7f130244;
    public static final int ct_network_error=0x7f130245;
    public static final int ct_number_title=0x7f130246;
    public static final int ct_number_title_long=0x7f130247;
    public static final int ct_number_title_mobile=0x7f130248;
    public static final int ct_number_title_short=0x7f130249;
    public static final int ct_phone_permission_cancel=0x7f13024a;
    public static final int ct_phone_permission_content=0x7f13024b;
    public static final int ct_phone_permission_settting=0x7f13024c;
    public static final int ct_phone_permission_title=0x7f13024d;
    public static final int ct_phone_sync_cancel=0x7f13024e;
    public static final int ct_phone_sync_confirm=0x7f13024f;
    public static final int ct_phone_sync_content=0x7f130250;
    public static final int ct_phone_sync_local_cancel=0x7f130251;
    public static final int ct_phone_sync_local_confirm=0x7f130252;
    public static final int ct_phone_sync_local_content=0x7f130253;
    public static final int ct_phone_sync_local_title=0x7f130254;
    public static final int ct_phone_sync_title=0x7f130255;
    public static final int ct_pick_all=0x7f130256;
    public static final int ct_pick_all_limit=0x7f130257;
    public static final int ct_pick_limit=0x7f130258;
    public static final int ct_search_empty=0x7f130259;
    public static final int ct_search_hint=0x7f13025a;
    public static final int ct_sure=0x7f13025b;
    public static final int ct_tip_option_blacklist_add_success=0x7f13025c;
    public static final int ct_tip_option_blacklist_del_success=0x7f13025d;
    public static final int ct_tip_option_delete_all_success=0x7f13025e;
    public static final int ct_tip_option_major_add_success=0x7f13025f;
    public static final int ct_tip_option_major_del_success=0x7f130260;
    public static final int ct_title=0x7f130261;
    public static final int ct_title_menu=0x7f130262;
    public static final int ct_title_menu_all=0x7f130263;
    /**
     * Paired names such as ct_title_menu_customer and ct_title_menu_customer2 get adjacent IDs,
     * 0x7f130264 and 0x7f130265, because the shorter name is a prefix of the longer one. The same
     * pairing holds for the enterprise, important and personal variants that follow.
     */
    public static final int ct_title_menu_customer=0x7f130264;
    public static final int ct_title_menu_customer2=0x7f130265;
    public static final int ct_title_menu_enterprise=0x7f130266;
    public static final int ct_title_menu_enterprise2=0x7f130267;
    public static final int ct_title_menu_important=0x7f130268;
    public static final int ct_title_menu_important2=0x7f130269;
    public static final int ct_title_menu_personal=0x7f13026a;
    public static final int ct_title_menu_personal2=0x7f13026b;
    /**
     * Single-word names such as day sort among the prefixed ones by their first letters, so day
     * (0x7f13026c) lands between the ct_ block and default_wish (0x7f13026d).
     */
    public static final int day=0x7f13026c;
    public static final int default_wish=0x7f13026d;
    public static final int doc_add=0x7f13026e;
    public static final int doc_add_no_permission=0x7f13026f;
    public static final int doc_allow_all_participants_to_use=0x7f130270;
    public static final int doc_cancel_add_ok=0x7f130271;
    public static final int doc_cancel_add_text=0x7f130272;
    public static final int doc_cancel_add_tip=0x7f130273;
    public static final int doc_cancel_button_tip=0x7f130274;
    public static final int doc_cancel_fail_tip=0x7f130275;
    public static final int doc_count_limt_tip=0x7f130276;
    public static final int doc_delete_button_tip=0x7f130277;
    public static final int doc_delete_failed=0x7f130278;
    public static final int doc_delete_ok=0x7f130279;
    public static final int doc_delete_swipe_text=0x7f13027a;
    public static final int doc_delete_tip=0x7f13027b;
    public static final int doc_delete_tip_content=0x7f13027c;
    public static final int doc_edit_empty_tip=0x7f13027d;
    public static final int doc_filter_all_types=0x7f13027e;
    public static final int doc_filter_medical_documents=0x7f13027f;
    public static final int doc_got_it=0x7f130280;
    public static final int doc_library_to_add=0x7f130281;
    public static final int doc_my_cloud_document_title=0x7f130282;
    public static final int doc_preview_no_permission=0x7f130283;
    public static final int doc_progress_file_size=0x7f130284;
    public static final int doc_prompt=0x7f130285;
    public static final int doc_setting_tips=0x7f130286;
    public static final int doc_store_empty_tip=0x7f130287;
    public static final int doc_sure_button_tip=0x7f130288;
    public static final int doc_title_bar_close=0x7f130289;
    public static final int doc_title_meeting_cloud_documents=0x7f13028a;
    public static final int document_deleted_msg=0x7f13028b;
    public static final int download_failed=0x7f13028c;
    public static final int dynamic_emoji=0x7f13028d;
    /**
     * Names made of a letter and digits sort as text, not as numbers. That gives the order e1,
     * e1001 to e1004, e2, e3, e40000. So e1 is 0x7f13028e, e1001 is 0x7f13028f, and e2 only comes
     * at 0x7f130293. The digits in a name never predict its ID.
     */
    public static final int e1=0x7f13028e;
    public static final int e1001=0x7f13028f;
    public static final int e1002=0x7f130290;
    public static final int e1003=0x7f130291;
    public static final int e1004=0x7f130292;
    public static final int e2=0x7f130293;
    public static final int e3=0x7f130294;
    public static final int e40000=0x7f130295;
    public static final int e50001=0x7f130296;
    public static final int e50060=0x7f130297;
    public static final int e50061=0x7f130298;
    public static final int e50101=0x7f130299;
    public static final int e50102=0x7f13029a;
    public static final int e50103=0x7f13029b;
    public static final int e50104=0x7f13029c;
    public static final int e50105=0x7f13029d;
    public static final int e50106=0x7f13029e;
    public static final int e50107=0x7f13029f;
    public static final int e50200=0x7f1302a0;
    public static final int e50201=0x7f1302a1;
    public static final int e50202=0x7f1302a2;
    public static final int e50203=0x7f1302a3;
    public static final int e50204=0x7f1302a4;
    public static final int e50205=0x7f1302a5;
    public static final int e50206=0x7f1302a6;
    public static final int e50207=0x7f1302a7;
    public static final int e50208=0x7f1302a8;
    public static final int e50209=0x7f1302a9;
    public static final int e50310=0x7f1302aa;
    public static final int e50311=0x7f1302ab;
    public static final int e50312=0x7f1302ac;
    public static final int e50313=0x7f1302ad;
    public static final int e50314=0x7f1302ae;
    public static final int e50401=0x7f1302af;
    public static final int e50402=0x7f1302b0;
    public static final int e50403=0x7f1302b1;
    public static final int e50404=0x7f1302b2;
    public static final int e50405=0x7f1302b3;
    public static final int e50406=0x7f1302b4;
    public static final int e50407=0x7f1302b5;
    public static final int e50408=0x7f1302b6;
    public static final int e50409=0x7f1302b7;
    public static final int e50410=0x7f1302b8;
    public static final int e50411=0x7f1302b9;
    public static final int e50412=0x7f1302ba;
    public static final int e50501=0x7f1302bb;
    public static final int e50502=0x7f1302bc;
    public static final int e50503=0x7f1302bd;
    public static final int e50504=0x7f1302be;
    public static final int e50505=0x7f1302bf;
    /**
     * Gaps in the digits of a name leave no gap in the IDs. e50701 is 0x7f1302c0 (low half 704)
     * and e50703, the next name, is 0x7f1302c1 (705), although no e50702 exists. Code that works
     * out an ID by adding to another constant would land on the wrong entry.
     */
    public static final int e50701=0x7f1302c0;
    public static final int e50703=0x7f1302c1;
    public static final int e50704=0x7f1302c2;
    public static final int e50705=0x7f1302c3;
    public static final int e50707=0x7f1302c4;
    public static final int e50708=0x7f1302c5;
    public static final int e50709=0x7f1302c6;
    public static final int e50710=0x7f1302c7;
    public static final int e50711=0x7f1302c8;
    public static final int e50712=0x7f1302c9;
    public static final int e50713=0x7f1302ca;
    public static final int e50714=0x7f1302cb;
    public static final int e50715=0x7f1302cc;
    public static final int e50716=0x7f1302cd;
    public static final int e50717=0x7f1302ce;
    public static final int e50718=0x7f1302cf;
    public static final int e50719=0x7f1302d0;
    public static final int e50720=0x7f1302d1;
    public static final int e50721=0x7f1302d2;
    public static final int e50722=0x7f1302d3;
    public static final int e50723=0x7f1302d4;
    public static final int e50724=0x7f1302d5;
    public static final int e50725=0x7f1302d6;
    public static final int e50726=0x7f1302d7;
    public static final int e50727=0x7f1302d8;
    public static final int e50728=0x7f1302d9;
    public static final int e50729=0x7f1302da;
    public static final int e50730=0x7f1302db;
    public static final int e50735=0x7f1302dc;
    public static final int e50738=0x7f1302dd;
    public static final int e50740=0x7f1302de;
    public static final int e50741=0x7f1302df;
    public static final int e50742=0x7f1302e0;
    public static final int e50746=0x7f1302e1;
    public static final int e50754=0x7f1302e2;
    public static final int e50757=0x7f1302e3;
    public static final int e50760=0x7f1302e4;
    public static final int e50765=0x7f1302e5;
    public static final int e50767=0x7f1302e6;
    public static final int e50768=0x7f1302e7;
    public static final int e50771=0x7f1302e8;
    public static final int e50772=0x7f1302e9;
    public static final int e50773=0x7f1302ea;
    public static final int e50774=0x7f1302eb;
    public static final int e50777=0x7f1302ec;
    public static final int e50781=0x7f1302ed;
    public static final int e50782=0x7f1302ee;
    public static final int e50783=0x7f1302ef;
    public static final int e50784=0x7f1302f0;
    public static final int e50785=0x7f1302f1;
    public static final int e50786=0x7f1302f2;
    public static final int e50787=0x7f1302f3;
    public static final int e50788=0x7f1302f4;
    public static final int e50789=0x7f1302f5;
    public static final int e50790=0x7f1302f6;
    public static final int e50791=0x7f1302f7;
    public static final int e50792=0x7f1302f8;
    public static final int e50793=0x7f1302f9;
    public static final int e50794=0x7f1302fa;
    public static final int e50800=0x7f1302fb;
    public static final int e51300=0x7f1302fc;
    public static final int e52000=0x7f1302fd;
    public static final int e52003=0x7f1302fe;
    public static final int e52006=0x7f1302ff;
    public static final int e52007=0x7f130300;
    public static final int e52008=0x7f130301;
    public static final int e52009=0x7f130302;
    public static final int e52010=0x7f130303;
    public static final int e52011=0x7f130304;
    public static final int e52012=0x7f130305;
    public static final int e52013=0x7f130306;
    public static final int e52014=0x7f130307;
    public static final int e52015=0x7f130308;
    public static final int e52016=0x7f130309;
    public static final int e52017=0x7f13030a;
    public static final int e52018=0x7f13030b;
    public static final int e52019=0x7f13030c;
    public static final int e52020=0x7f13030d;
    public static final int e52230=0x7f13030e;
    public static final int e52232=0x7f13030f;
    public static final int e53040=0x7f130310;
    public static final int e53201=0x7f130311;
    public static final int e53506=0x7f130312;
    public static final int e53507=0x7f130313;
    public static final int e56005=0x7f130314;
    public static final int e70008=0x7f130315;
    public static final int e70009=0x7f130316;
    public static final int e70010=0x7f130317;
    public static final int e70013=0x7f130318;
    public static final int e90007=0x7f130319;
    public static final int e90008=0x7f13031a;
    /**
     * effective_date_format (0x7f13031b) follows e90008 (0x7f13031a) because a digit sorts before
     * a letter in character order ('9' is 0x39, 'f' is 0x66). That is why all the e-plus-digits
     * names come before the e-plus-letter ones.
     */
    public static final int effective_date_format=0x7f13031b;
    public static final int error_icon_content_description=0x7f13031c;
    public static final int error_message=0x7f13031d;
    /**
     * The examination_ names sit before the exo_controls_ names because 'a' sorts before 'o' at
     * the third character. The numbers run on unbroken from effective_date_format and
     * error_message into this group.
     */
    public static final int examination_ended=0x7f13031e;
    public static final int examination_result_title=0x7f13031f;
    public static final int examination_title=0x7f130320;
    public static final int examination_title_dialog=0x7f130321;
    /**
     * The exo_controls_ names continue the same sequence as the app's own entries, from 0x7f130322
     * onward. In the ID they carry no mark that sets them apart from the conf_ or ct_ entries.
     */
    public static final int exo_controls_cc_disabled_description=0x7f130322;
    public static final int exo_controls_cc_enabled_description=0x7f130323;
    public static final int exo_controls_custom_playback_speed=0x7f130324;
    public static final int exo_controls_fastforward_description=0x7f130325;
    public static final int exo_controls_fullscreen_enter_description=0x7f130326;
    public static final int exo_controls_fullscreen_exit_description=0x7f130327;
    public static final int exo_controls_hide=0x7f130328;
    public static final int exo_controls_next_description=0x7f130329;
    public static final int exo_controls_overflow_hide_description=0x7f13032a;
    public static final int exo_controls_overflow_show_description=0x7f13032b;
    public static final int exo_controls_pause_description=0x7f13032c;
    public static final int exo_controls_play_description=0x7f13032d;
    public static final int exo_controls_playback_speed=0x7f13032e;
    public static final int exo_controls_playback_speed_normal=0x7f13032f;
    public static final int exo_controls_previous_description=0x7f130330;
    public static final int exo_controls_repeat_all_description=0x7f130331;
    public static final int exo_controls_repeat_off_description=0x7f130332;
    public static final int exo_controls_repeat_one_description=0x7f130333;
    public static final int exo_controls_rewind_description=0x7f130334;
    public static final int exo_controls_seek_bar_description=0x7f130335;
    public static final int exo_controls_settings_description=0x7f130336;
    public static final int exo_controls_show=0x7f130337;
    public static final int exo_controls_shuffle_off_description=0x7f130338;
    public static final int exo_controls_shuffle_on_description=0x7f130339;
    public static final int exo_controls_stop_description=0x7f13033a;
    public static final int exo_controls_time_placeholder=0x7f13033b;
    /**
     * exo_controls_vr_description, at 0x7f13033c (low half 828), is the last and highest value.
     * From 0x0189 (393) on the first constant, the low halves rise by one per line through 435
     * steps, so the class holds 436 constants with no repeated value. Adding a name in sorted
     * position would take the next name's number and shift every later value up by one.
     */
    public static final int exo_controls_vr_description=0x7f13033c;
}
