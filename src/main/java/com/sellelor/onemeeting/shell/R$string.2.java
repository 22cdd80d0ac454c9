/*
 * Holds a flat table of named int constants, each a public static final field set from a
 * hexadecimal literal, with no methods and no mutable state, so other code only ever reads these
 * values by name. The values form one gapless run that rises by exactly one per field in
 * declaration order. The declaration order is plain lexicographic order of the field names,
 * compared character by character, not by any numeric part of a name. No two fields share a value,
 * so each value here belongs to exactly one name.
 */
package com.sellelor.onemeeting.shell;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one, but
 * an instance carries no state and every member is static. A dollar sign is a legal Java
 * identifier character, so R$string is simply this type's name in package
 * com.sellelor.onemeeting.shell, and referring code must spell it exactly that way.
 */
public final class R$string {
    /**
     * This is the lowest value in the run. Each later field is the previous one plus one, so a
     * field n positions below this one holds 0x7f130174 + n. For example, conf_enter_50752_pos is
     * 11 fields later and holds 0x7f130174 + 11 = 0x7f13017f. Each field is a static final int
     * with a constant initializer, which makes it a constant variable. javac copies such values
     * into the class files that read them, so a changed value here only reaches callers after they
     * are recompiled.
     */
    public final static int conf_doc_record_play_title=0x7f130174;
    public final static int conf_doc_record_rename=0x7f130175;
    public final static int conf_doc_record_rename_ok=0x7f130176;
    public final static int conf_doc_report=0x7f130177;
    public final static int conf_doc_report_delete_title=0x7f130178;
    public final static int conf_doc_summary=0x7f130179;
    public final static int conf_earlier_than_current_msg=0x7f13017a;
    public final static int conf_edit_btn_txt=0x7f13017b;
    public final static int conf_empty_list_content=0x7f13017c;
    public final static int conf_empty_list_tip=0x7f13017d;
    public final static int conf_ended=0x7f13017e;
    /**
     * The digits in this name are only part of the identifier and have no link to the value. The
     * value, 0x7f13017f, comes purely from the field's sorted position: it follows conf_ended and
     * comes before conf_enter_meeting_by_box.
     */
    public final static int conf_enter_50752_pos=0x7f13017f;
    public final static int conf_enter_meeting_by_box=0x7f130180;
    public final static int conf_enter_meeting_by_hardware=0x7f130181;
    public final static int conf_enter_meeting_by_hardware_title=0x7f130182;
    public final static int conf_enter_meeting_by_hardware_video=0x7f130183;
    public final static int conf_enter_meeting_by_qseye=0x7f130184;
    public final static int conf_enter_select_method=0x7f130185;
    public final static int conf_fetch_detail_fail_err=0x7f130186;
    public final static int conf_first_guide_first=0x7f130187;
    public final static int conf_first_guide_help=0x7f130188;
    public final static int conf_first_guide_title=0x7f130189;
    public final static int conf_first_guide_view=0x7f13018a;
    /**
     * Because of the alphabetical ordering, the seven weekday names are spread through the table
     * instead of being grouped. Their values are therefore not in weekday order. For example,
     * conf_friday is 0x7f13018b, while conf_monday is 0x7f1301cb, 64 higher, and conf_sunday is
     * 0x7f13020a. Code that maps a day index to one of these constants must use an explicit table
     * of names, not arithmetic on the values.
     */
    public final static int conf_friday=0x7f13018b;
    public final static int conf_gnet_meeting=0x7f13018c;
    public final static int conf_gnet_meeting_not_conneted=0x7f13018d;
    /**
     * The five conf_guide_tv_ fields are adjacent and hold 0x7f13018e through 0x7f130192, so at
     * present suffix k gives 0x7f13018d + k. That holds only because no other name sorts between
     * them. Under string ordering, a name such as conf_guide_tv_10 would fall between _1 and _2.
     * Referring to each one by name is the only form that stays correct whatever the order.
     */
    public final static int conf_guide_tv_1=0x7f13018e;
    public final static int conf_guide_tv_2=0x7f13018f;
    public final static int conf_guide_tv_3=0x7f130190;
    public final static int conf_guide_tv_4=0x7f130191;
    public final static int conf_guide_tv_5=0x7f130192;
    public final static int conf_hardward_video_label=0x7f130193;
    public final static int conf_hardware_bottom_tip=0x7f130194;
    public final static int conf_has_input_exit_tip=0x7f130195;
    public final static int conf_has_loaded_12h_confs=0x7f130196;
    public final static int conf_host_password_label=0x7f130197;
    public final static int conf_input_hardware_password_and_ip=0x7f130198;
    public final static int conf_input_name_to_join_conf=0x7f130199;
    public final static int conf_input_name_to_join_conf_toast=0x7f13019a;
    public final static int conf_invite=0x7f13019b;
    public final static int conf_invite_succ_content=0x7f13019c;
    public final static int conf_invite_success=0x7f13019d;
    public final static int conf_invite_type_group=0x7f13019e;
    public final static int conf_is_ended_label=0x7f13019f;
    public final static int conf_is_not_exist=0x7f1301a0;
    public final static int conf_join_auto_audio_switch=0x7f1301a1;
    public final static int conf_join_by_other=0x7f1301a2;
    public final static int conf_join_clear_records=0x7f1301a3;
    public final static int conf_join_conf_content=0x7f1301a4;
    public final static int conf_join_conference=0x7f1301a5;
    public final static int conf_join_conference_hint=0x7f1301a6;
    public final static int conf_join_error_copy=0x7f1301a7;
    public final static int conf_join_error_join_limit=0x7f1301a8;
    public final static int conf_join_force_upgrade_msg=0x7f1301a9;
    public final static int conf_join_force_upgrade_pos=0x7f1301aa;
    public final static int conf_join_force_upgrade_title=0x7f1301ab;
    public final static int conf_join_immediately=0x7f1301ac;
    public final static int conf_join_meeting=0x7f1301ad;
    public final static int conf_join_meeting_failed=0x7f1301ae;
    public final static int conf_join_mute_self_switch=0x7f1301af;
    public final static int conf_join_mute_self_switch_tips=0x7f1301b0;
    public final static int conf_join_name_is_empty=0x7f1301b1;
    public final static int conf_join_open_video_switch=0x7f1301b2;
    public final static int conf_join_pcode_is_empty=0x7f1301b3;
    public final static int conf_leave_meeting_recording_check_msg1=0x7f1301b4;
    public final static int conf_leave_meeting_recording_confirm_msg1=0x7f1301b5;
    public final static int conf_leave_meeting_recording_tip=0x7f1301b6;
    public final static int conf_link_code_host_name=0x7f1301b7;
    public final static int conf_list_foot_load_more=0x7f1301b8;
    public final static int conf_list_today=0x7f1301b9;
    public final static int conf_list_tomorrow=0x7f1301ba;
    public final static int conf_list_yesterday=0x7f1301bb;
    public final static int conf_live_label=0x7f1301bc;
    public final static int conf_live_link_copy=0x7f1301bd;
    public final static int conf_live_password_label=0x7f1301be;
    public final static int conf_load_conf_list_failed=0x7f1301bf;
    public final static int conf_loading_list_txt=0x7f1301c0;
    public final static int conf_loading_no_more=0x7f1301c1;
    public final static int conf_login_new_account=0x7f1301c2;
    public final static int conf_main_join_meeting_failed=0x7f1301c3;
    public final static int conf_meeting_link_error=0x7f1301c4;
    public final static int conf_meeting_only_login=0x7f1301c5;
    public final static int conf_meeting_recording_confirm_msg=0x7f1301c6;
    public final static int conf_meeting_safe=0x7f1301c7;
    public final static int conf_meeting_type=0x7f1301c8;
    public final static int conf_meeting_type_encrypt=0x7f1301c9;
    public final static int conf_meeting_type_normal=0x7f1301ca;
    public final static int conf_monday=0x7f1301cb;
    /**
     * A name that is a prefix of another sorts first. conf_month_ ends at its trailing underscore,
     * so it comes just before conf_month_date_format_str, at 0x7f1301cc against 0x7f1301cd.
     */
    public final static int conf_month_=0x7f1301cc;
    public final static int conf_month_date_format_str=0x7f1301cd;
    public final static int conf_my_meeting=0x7f1301ce;
    public final static int conf_name_hint=0x7f1301cf;
    public final static int conf_name_title=0x7f1301d0;
    public final static int conf_next_day=0x7f1301d1;
    public final static int conf_no_install_qq=0x7f1301d2;
    public final static int conf_no_install_wechat=0x7f1301d3;
    public final static int conf_open_hardware_video_hint=0x7f1301d4;
    public final static int conf_other_join_label=0x7f1301d5;
    public final static int conf_password_label=0x7f1301d6;
    public final static int conf_pcode_hint=0x7f1301d7;
    public final static int conf_pcode_title=0x7f1301d8;
    public final static int conf_period_customer_desc=0x7f1301d9;
    public final static int conf_period_daily_desc=0x7f1301da;
    /**
     * Within each conf_period_ family, the _desc_1 variant sorts ahead of _desc_sub because the
     * character '1' (0x31) is below 's' (0x73). For example, the daily trio holds 0x7f1301da for
     * _desc, 0x7f1301db for _desc_1 and 0x7f1301dc for _desc_sub. The weekly and monthlybydate
     * trios follow the same pattern.
     */
    public final static int conf_period_daily_desc_1=0x7f1301db;
    public final static int conf_period_daily_desc_sub=0x7f1301dc;
    public final static int conf_period_monthlybydate_desc=0x7f1301dd;
    public final static int conf_period_monthlybydate_desc_1=0x7f1301de;
    public final static int conf_period_monthlybydate_desc_sub=0x7f1301df;
    public final static int conf_period_monthlybyweek_desc=0x7f1301e0;
    public final static int conf_period_per_monthly_desc=0x7f1301e1;
    public final static int conf_period_per_weekly_desc=0x7f1301e2;
    public final static int conf_period_repeat_times_desc=0x7f1301e3;
    public final static int conf_period_until_time_desc=0x7f1301e4;
    public final static int conf_period_weekly_desc=0x7f1301e5;
    public final static int conf_period_weekly_desc_1=0x7f1301e6;
    public final static int conf_period_weekly_desc_sub=0x7f1301e7;
    public final static int conf_period_yearlybydate_desc=0x7f1301e8;
    public final static int conf_period_yearlybyweek_desc=0x7f1301e9;
    /**
     * Ordering runs through the whole name, not per segment. conf_pull_loading_complete therefore
     * sits after every conf_period_ field ('u' is above 'e') and before conf_qq_invite, at
     * 0x7f1301ea.
     */
    public final static int conf_pull_loading_complete=0x7f1301ea;
    public final static int conf_qq_invite=0x7f1301eb;
    public final static int conf_qseye_enter_fault_reconnect_tip=0x7f1301ec;
    public final static int conf_qseye_enter_fault_tip=0x7f1301ed;
    public final static int conf_qseye_enter_hotspot_cancel=0x7f1301ee;
    public final static int conf_qseye_enter_hotspot_set=0x7f1301ef;
    public final static int conf_qseye_enter_hotspot_tip=0x7f1301f0;
    public final static int conf_qseye_join_now=0x7f1301f1;
    public final static int conf_qseye_join_title=0x7f1301f2;
    public final static int conf_record_empty_tip=0x7f1301f3;
    public final static int conf_record_status_producting=0x7f1301f4;
    public final static int conf_record_status_recording=0x7f1301f5;
    public final static int conf_register_success=0x7f1301f6;
    public final static int conf_remark_label=0x7f1301f7;
    public final static int conf_report_empty_tip=0x7f1301f8;
    public final static int conf_restart_btn_txt=0x7f1301f9;
    public final static int conf_saturday=0x7f1301fa;
    public final static int conf_scheduled_later_err=0x7f1301fb;
    public final static int conf_sdk_error_contains_illegal_characters=0x7f1301fc;
    public final static int conf_search=0x7f1301fd;
    public final static int conf_share_conf_title=0x7f1301fe;
    public final static int conf_share_start_invite_title=0x7f1301ff;
    public final static int conf_share_start_time=0x7f130200;
    /**
     * conf_start_conf_btn (0x7f130201) sorts before conf_start_time_label (0x7f130202) because 'c'
     * is below 't' at the first differing character. The shared conf_start_ prefix plays no part
     * in the comparison.
     */
    public final static int conf_start_conf_btn=0x7f130201;
    public final static int conf_start_time_label=0x7f130202;
    public final static int conf_starttime_too_large_msg=0x7f130203;
    public final static int conf_starttime_too_small_msg=0x7f130204;
    public final static int conf_subject_label=0x7f130205;
    public final static int conf_summary_create_notice=0x7f130206;
    public final static int conf_summary_own_create_notice=0x7f130207;
    public final static int conf_summary_own_update_notice=0x7f130208;
    public final static int conf_summary_update_notice=0x7f130209;
    public final static int conf_sunday=0x7f13020a;
    public final static int conf_thursday=0x7f13020b;
    public final static int conf_time_no_zero=0x7f13020c;
    public final static int conf_title_cancel_txt=0x7f13020d;
    public final static int conf_title_cannot_be_empty=0x7f13020e;
    public final static int conf_title_complete_txt=0x7f13020f;
    public final static int conf_tuesday=0x7f130210;
    public final static int conf_update_conf_failed=0x7f130211;
    public final static int conf_update_conf_success=0x7f130212;
    public final static int conf_update_succ_content=0x7f130213;
    public final static int conf_upgrade=0x7f130214;
    public final static int conf_upgrade_by_admin=0x7f130215;
    public final static int conf_upgrade_by_money=0x7f130216;
    public final static int conf_upgrade_tip=0x7f130217;
    public final static int conf_upgrade_tip_free=0x7f130218;
    public final static int conf_video_room_checking=0x7f130219;
    public final static int conf_vip_center_ask_upgrade_error_tip=0x7f13021a;
    public final static int conf_vip_center_ask_upgrade_success_tip=0x7f13021b;
    public final static int conf_vip_center_free_account_tip=0x7f13021c;
    public final static int conf_vistor_enter_title=0x7f13021d;
    public final static int conf_wechat_invite=0x7f13021e;
    public final static int conf_wednesday=0x7f13021f;
    public final static int conf_white_list_fail_tip=0x7f130220;
    public final static int conf_year=0x7f130221;
    /**
     * confirmed follows every conf_ field because, at the fifth character, '_' (0x5F) is below 'i'
     * (0x69). Every value in the run lies between 0x7f130174 and 0x7f130316, below 0x80000000, so
     * all of them are positive ints. Signed comparison and sorting keep the same order as
     * declaration.
     */
    public final static int confirmed=0x7f130222;
    /**
     * contact_card_dept comes after confirmed because 'f' is below 't' at the fourth character.
     * Its value is 0x7f130223, one past confirmed at 0x7f130222.
     */
    public final static int contact_card_dept=0x7f130223;
    public final static int contact_org_loading=0x7f130224;
    public final static int continue_play=0x7f130225;
    /**
     * The ct_ fields follow contact_ fields because the second characters compare as 'o' (0x6F)
     * below 't' (0x74). The ct_ block runs from ct_del at 0x7f130226 to ct_title_menu_personal2 at
     * 0x7f13026b, which is 0x45 = 69 entries apart, so it holds 70 consecutive values.
     */
    public final static int ct_del=0x7f130226;
    public final static int ct_department_expand=0x7f130227;
    public final static int ct_empty_enterprise=0x7f130228;
    public final static int ct_empty_major=0x7f130229;
    public final static int ct_empty_personal=0x7f13022a;
    public final static int ct_empty_search_record=0x7f13022b;
    public final static int ct_empty_search_record_all=0x7f13022c;
    public final static int ct_empty_search_record_all_clear=0x7f13022d;
    public final static int ct_empty_search_result=0x7f13022e;
    public final static int ct_foreground_service_name=0x7f13022f;
    public final static int ct_info_blacklist=0x7f130230;
    public final static int ct_info_btn_blacklist_cancel=0x7f130231;
    public final static int ct_info_btn_blacklist_join=0x7f130232;
    public final static int ct_info_btn_major_cancel=0x7f130233;
    public final static int ct_info_btn_major_join=0x7f130234;
    public final static int ct_info_company=0x7f130235;
    public final static int ct_info_department=0x7f130236;
    public final static int ct_info_email=0x7f130237;
    public final static int ct_info_extension=0x7f130238;
    public final static int ct_info_mobile=0x7f130239;
    public final static int ct_info_phone_btn_audio=0x7f13023a;
    public final static int ct_info_phone_btn_meeting=0x7f13023b;
    public final static int ct_info_phone_btn_video=0x7f13023c;
    public final static int ct_info_position=0x7f13023d;
    public final static int ct_members_count=0x7f13023e;
    public final static int ct_more_title_cancel=0x7f13023f;
    public final static int ct_more_title_confirm=0x7f130240;
    /**
     * ct_more_title_confirm_agin is a separate constant with its own value, 0x7f130241. It is not
     * derived from ct_more_title_confirm (0x7f130240); the two are adjacent only because one name
     * extends the other.
     */
    public final static int ct_more_title_confirm_agin=0x7f130241;
    public final static int ct_more_title_delete_all=0x7f130242;
    public final static int ct_more_title_sync=0x7f130243;
    public final static int ct_more_title_sync_cancel=0x7f130244;
    public final static int ct_network_error=0x7f130245;
    public final static int ct_number_title=0x7f130246;
    public final static int ct_number_title_long=0x7f130247;
    public final static int ct_number_title_mobile=0x7f130248;
    public final static int ct_number_title_short=0x7f130249;
    public final static int ct_phone_permission_cancel=0x7f13024a;
    public final static int ct_phone_permission_content=0x7f13024b;
    public final static int ct_phone_permission_settting=0x7f13024c;
    public final static int ct_phone_permission_title=0x7f13024d;
    public final static int ct_phone_sync_cancel=0x7f13024e;
    public final static int ct_phone_sync_confirm=0x7f13024f;
    public final static int ct_phone_sync_content=0x7f130250;
    public final static int ct_phone_sync_local_cancel=0x7f130251;
    public final static int ct_phone_sync_local_confirm=0x7f130252;
    public final static int ct_phone_sync_local_content=0x7f130253;
    public final static int ct_phone_sync_local_title=0x7f130254;
    public final static int ct_phone_sync_title=0x7f130255;
    public final static int ct_pick_all=0x7f130256;
    public final static int ct_pick_all_limit=0x7f130257;
    public final static int ct_pick_limit=0x7f130258;
    public final static int ct_search_empty=0x7f130259;
    public final static int ct_search_hint=0x7f13025a;
    public final static int ct_sure=0x7f13025b;
    public final static int ct_tip_option_blacklist_add_success=0x7f13025c;
    public final static int ct_tip_option_blacklist_del_success=0x7f13025d;
    public final static int ct_tip_option_delete_all_success=0x7f13025e;
    public final static int ct_tip_option_major_add_success=0x7f13025f;
    public final static int ct_tip_option_major_del_success=0x7f130260;
    public final static int ct_title=0x7f130261;
    public final static int ct_title_menu=0x7f130262;
    public final static int ct_title_menu_all=0x7f130263;
    public final static int ct_title_menu_customer=0x7f130264;
    /**
     * Each name ending in 2 follows its shorter twin, because a proper prefix sorts first. For
     * example, ct_title_menu_customer is 0x7f130264 and ct_title_menu_customer2 is 0x7f130265. The
     * paired constants are distinct values, so code that picks one of a pair must name it
     * explicitly.
     */
    public final static int ct_title_menu_customer2=0x7f130265;
    public final static int ct_title_menu_enterprise=0x7f130266;
    public final static int ct_title_menu_enterprise2=0x7f130267;
    public final static int ct_title_menu_important=0x7f130268;
    public final static int ct_title_menu_important2=0x7f130269;
    public final static int ct_title_menu_personal=0x7f13026a;
    public final static int ct_title_menu_personal2=0x7f13026b;
    /**
     * day and default_wish fall between the ct_ and doc_ blocks by plain character order: 'c' is
     * below 'd', and 'a' is below 'e' at the second character.
     */
    public final static int day=0x7f13026c;
    public final static int default_wish=0x7f13026d;
    /**
     * The doc_ block spans doc_add at 0x7f13026e to doc_title_meeting_cloud_documents at
     * 0x7f13028a, so it holds 29 consecutive values. Names in it are ordered by their full text,
     * not by any grouping their words suggest.
     */
    public final static int doc_add=0x7f13026e;
    public final static int doc_add_no_permission=0x7f13026f;
    public final static int doc_allow_all_participants_to_use=0x7f130270;
    public final static int doc_cancel_add_ok=0x7f130271;
    public final static int doc_cancel_add_text=0x7f130272;
    public final static int doc_cancel_add_tip=0x7f130273;
    public final static int doc_cancel_button_tip=0x7f130274;
    public final static int doc_cancel_fail_tip=0x7f130275;
    public final static int doc_count_limt_tip=0x7f130276;
    public final static int doc_delete_button_tip=0x7f130277;
    public final static int doc_delete_failed=0x7f130278;
    public final static int doc_delete_ok=0x7f130279;
    public final static int doc_delete_swipe_text=0x7f13027a;
    public final static int doc_delete_tip=0x7f13027b;
    public final static int doc_delete_tip_content=0x7f13027c;
    public final static int doc_edit_empty_tip=0x7f13027d;
    public final static int doc_filter_all_types=0x7f13027e;
    public final static int doc_filter_medical_documents=0x7f13027f;
    public final static int doc_got_it=0x7f130280;
    public final static int doc_library_to_add=0x7f130281;
    public final static int doc_my_cloud_document_title=0x7f130282;
    public final static int doc_preview_no_permission=0x7f130283;
    public final static int doc_progress_file_size=0x7f130284;
    public final static int doc_prompt=0x7f130285;
    public final static int doc_setting_tips=0x7f130286;
    public final static int doc_store_empty_tip=0x7f130287;
    public final static int doc_sure_button_tip=0x7f130288;
    public final static int doc_title_bar_close=0x7f130289;
    public final static int doc_title_meeting_cloud_documents=0x7f13028a;
    /**
     * document_deleted_msg comes after all doc_ fields because, at the fourth character, '_'
     * (0x5F) is below 'u' (0x75). download_failed follows because 'c' is below 'w' at the third
     * character. dynamic_emoji follows because 'o' is below 'y' at the second.
     */
    public final static int document_deleted_msg=0x7f13028b;
    public final static int download_failed=0x7f13028c;
    public final static int dynamic_emoji=0x7f13028d;
    public final static int e1=0x7f13028e;
    /**
     * Names with a numeric suffix sort as text, not as numbers. The shorter name just above comes
     * first because it is a prefix of this one. e1001 through e1004 follow, then e2 at 0x7f130293
     * and e3, and only then e40000. So e2 holds a higher value than e1004 (0x7f130292), even
     * though 2 is below 1004.
     */
    public final static int e1001=0x7f13028f;
    public final static int e1002=0x7f130290;
    public final static int e1003=0x7f130291;
    public final static int e1004=0x7f130292;
    public final static int e2=0x7f130293;
    public final static int e3=0x7f130294;
    /**
     * Each field is a compile-time constant, so it can serve as a case label in a switch or as an
     * annotation argument. The switch stays valid only because no two fields here share a value.
     */
    public final static int e40000=0x7f130295;
    public final static int e50001=0x7f130296;
    public final static int e50060=0x7f130297;
    public final static int e50061=0x7f130298;
    public final static int e50101=0x7f130299;
    public final static int e50102=0x7f13029a;
    public final static int e50103=0x7f13029b;
    public final static int e50104=0x7f13029c;
    public final static int e50105=0x7f13029d;
    /**
     * The suffixes jump from e50107 to e50200 while the values go straight from 0x7f13029f to
     * 0x7f1302a0. The distance between two suffixes therefore says nothing about the distance
     * between their values.
     */
    public final static int e50106=0x7f13029e;
    public final static int e50107=0x7f13029f;
    public final static int e50200=0x7f1302a0;
    public final static int e50201=0x7f1302a1;
    public final static int e50202=0x7f1302a2;
    public final static int e50203=0x7f1302a3;
    public final static int e50204=0x7f1302a4;
    public final static int e50205=0x7f1302a5;
    public final static int e50206=0x7f1302a6;
    public final static int e50207=0x7f1302a7;
    public final static int e50208=0x7f1302a8;
    public final static int e50209=0x7f1302a9;
    public final static int e50310=0x7f1302aa;
    public final static int e50311=0x7f1302ab;
    public final static int e50312=0x7f1302ac;
    public final static int e50313=0x7f1302ad;
    public final static int e50314=0x7f1302ae;
    public final static int e50401=0x7f1302af;
    public final static int e50402=0x7f1302b0;
    public final static int e50403=0x7f1302b1;
    public final static int e50404=0x7f1302b2;
    public final static int e50405=0x7f1302b3;
    public final static int e50406=0x7f1302b4;
    public final static int e50407=0x7f1302b5;
    public final static int e50408=0x7f1302b6;
    public final static int e50409=0x7f1302b7;
    public final static int e50410=0x7f1302b8;
    public final static int e50411=0x7f1302b9;
    public final static int e50412=0x7f1302ba;
    public final static int e50501=0x7f1302bb;
    public final static int e50502=0x7f1302bc;
    public final static int e50503=0x7f1302bd;
    public final static int e50504=0x7f1302be;
    public final static int e50505=0x7f1302bf;
    /**
     * e50702 has no field, yet e50701 (0x7f1302c0) and e50703 (0x7f1302c1) still differ by one.
     * Gaps in the suffix sequence never show up as gaps in the values. The same holds further
     * down, for example between e50730 and e50735.
     */
    public final static int e50701=0x7f1302c0;
    public final static int e50703=0x7f1302c1;
    public final static int e50704=0x7f1302c2;
    public final static int e50705=0x7f1302c3;
    public final static int e50707=0x7f1302c4;
    public final static int e50708=0x7f1302c5;
    public final static int e50709=0x7f1302c6;
    public final static int e50710=0x7f1302c7;
    public final static int e50711=0x7f1302c8;
    public final static int e50712=0x7f1302c9;
    public final static int e50713=0x7f1302ca;
    public final static int e50714=0x7f1302cb;
    public final static int e50715=0x7f1302cc;
    public final static int e50716=0x7f1302cd;
    public final static int e50717=0x7f1302ce;
    public final static int e50718=0x7f1302cf;
    public final static int e50719=0x7f1302d0;
    public final static int e50720=0x7f1302d1;
    public final static int e50721=0x7f1302d2;
    public final static int e50722=0x7f1302d3;
    public final static int e50723=0x7f1302d4;
    public final static int e50724=0x7f1302d5;
    public final static int e50725=0x7f1302d6;
    public final static int e50726=0x7f1302d7;
    public final static int e50727=0x7f1302d8;
    public final static int e50728=0x7f1302d9;
    public final static int e50729=0x7f1302da;
    public final static int e50730=0x7f1302db;
    public final static int e50735=0x7f1302dc;
    public final static int e50738=0x7f1302dd;
    public final static int e50740=0x7f1302de;
    public final static int e50741=0x7f1302df;
    public final static int e50742=0x7f1302e0;
    public final static int e50746=0x7f1302e1;
    public final static int e50754=0x7f1302e2;
    public final static int e50757=0x7f1302e3;
    public final static int e50760=0x7f1302e4;
    public final static int e50765=0x7f1302e5;
    public final static int e50767=0x7f1302e6;
    public final static int e50768=0x7f1302e7;
    public final static int e50771=0x7f1302e8;
    public final static int e50772=0x7f1302e9;
    public final static int e50773=0x7f1302ea;
    public final static int e50774=0x7f1302eb;
    public final static int e50777=0x7f1302ec;
    public final static int e50781=0x7f1302ed;
    public final static int e50782=0x7f1302ee;
    public final static int e50783=0x7f1302ef;
    public final static int e50784=0x7f1302f0;
    public final static int e50785=0x7f1302f1;
    public final static int e50786=0x7f1302f2;
    public final static int e50787=0x7f1302f3;
    public final static int e50788=0x7f1302f4;
    public final static int e50789=0x7f1302f5;
    public final static int e50790=0x7f1302f6;
    public final static int e50791=0x7f1302f7;
    public final static int e50792=0x7f1302f8;
    public final static int e50793=0x7f1302f9;
    public final static int e50794=0x7f1302fa;
    public final static int e50800=0x7f1302fb;
    /**
     * e50800 to e51300 is a jump of 500 in the suffix but one step in value, 0x7f1302fb to
     * 0x7f1302fc. A lookup that starts from a suffix number has to go through the field names,
     * because no formula maps a suffix to its value.
     */
    public final static int e51300=0x7f1302fc;
    public final static int e52000=0x7f1302fd;
    public final static int e52003=0x7f1302fe;
    public final static int e52006=0x7f1302ff;
    public final static int e52007=0x7f130300;
    public final static int e52008=0x7f130301;
    public final static int e52009=0x7f130302;
    public final static int e52010=0x7f130303;
    public final static int e52011=0x7f130304;
    public final static int e52012=0x7f130305;
    public final static int e52013=0x7f130306;
    public final static int e52014=0x7f130307;
    public final static int e52015=0x7f130308;
    public final static int e52016=0x7f130309;
    public final static int e52017=0x7f13030a;
    public final static int e52018=0x7f13030b;
    public final static int e52019=0x7f13030c;
    public final static int e52020=0x7f13030d;
    /**
     * e52230 follows e52020 because '2' is above '0' at the fourth character. Its value,
     * 0x7f13030e, is one above e52020's 0x7f13030d.
     */
    public final static int e52230=0x7f13030e;
    public final static int e52232=0x7f13030f;
    public final static int e53040=0x7f130310;
    public final static int e53201=0x7f130311;
    public final static int e53506=0x7f130312;
    public final static int e53507=0x7f130313;
    public final static int e56005=0x7f130314;
    public final static int e70008=0x7f130315;
    /**
     * This is the highest value in the run. The distance from the first field, 0x7f130316 −
     * 0x7f130174 = 0x1A2 = 418, matches the 419 fields declared. That confirms the run has no gaps
     * and no repeated values from start to end.
     */
    public final static int e70009=0x7f130316;
}
