/*
 * Maps each string name to a fixed int key. Every member is a public static final int field on a
 * final class, with no methods and no state that changes, so reading a field by name is the only
 * way to use it. Down the file the keys rise in the same order as the names sort by character
 * code, and no two are equal. Each field is a compile-time constant, so Java copies the literal
 * into any class that reads it when that class is compiled. A changed value therefore reaches a
 * reader only after the reader is recompiled.
 */
package com.sellelor.onemeeting.proxy;

/**
 * Being final, the class cannot be subclassed. No constructor is declared, so Java supplies a
 * default public one, but an instance would carry nothing, because every field is static and is
 * read through the class name.
 */
public final class R$string {
  /**
   * Uppercase 'S' is character code 0x53, below lowercase 'a' at 0x61, so this name sorts ahead of
   * every abc_ name. It takes 0x7f130000, the smallest key in the class.
   */
  public static final int SheetBehavior=0x7f130000;

  /**
   * The abc_ names form one unbroken run from 0x7f130006 here to abc_toolbar_collapse_description
   * at 0x7f130020, each key one above the last. That gives 0x20 - 0x06 + 1 = 27 keys, matching the
   * 27 abc_ fields.
   */
  public static final int abc_action_bar_home_description=0x7f130006;

  public static final int abc_action_bar_up_description=0x7f130007;

  public static final int abc_action_menu_overflow_description=0x7f130008;

  public static final int abc_action_mode_done=0x7f130009;

  public static final int abc_activity_chooser_view_see_all=0x7f13000a;

  public static final int abc_activitychooserview_choose_application=0x7f13000b;

  public static final int abc_capital_off=0x7f13000c;

  public static final int abc_capital_on=0x7f13000d;

  public static final int abc_menu_alt_shortcut_label=0x7f13000e;

  public static final int abc_menu_ctrl_shortcut_label=0x7f13000f;

  public static final int abc_menu_delete_shortcut_label=0x7f130010;

  public static final int abc_menu_enter_shortcut_label=0x7f130011;

  public static final int abc_menu_function_shortcut_label=0x7f130012;

  public static final int abc_menu_meta_shortcut_label=0x7f130013;

  public static final int abc_menu_shift_shortcut_label=0x7f130014;

  public static final int abc_menu_space_shortcut_label=0x7f130015;

  public static final int abc_menu_sym_shortcut_label=0x7f130016;

  public static final int abc_prepend_shortcut_label=0x7f130017;

  public static final int abc_search_hint=0x7f130018;

  public static final int abc_searchview_description_clear=0x7f130019;

  public static final int abc_searchview_description_query=0x7f13001a;

  public static final int abc_searchview_description_search=0x7f13001b;

  public static final int abc_searchview_description_submit=0x7f13001c;

  public static final int abc_searchview_description_voice=0x7f13001d;

  public static final int abc_shareactionprovider_share_with=0x7f13001e;

  public static final int abc_shareactionprovider_share_with_application=0x7f13001f;

  public static final int abc_toolbar_collapse_description=0x7f130020;

  /**
   * This key is 0x7f130022, while the field just above it holds 0x7f130020, a step of 2.
   * Neighbours in this file need not differ by one, so look a key up by its name and never derive
   * it by adding an offset to another field.
   */
  public static final int add_conference_default_peroid_property=0x7f130022;

  public static final int add_conference_peroid_property_daily=0x7f130023;

  /**
   * The step here is 3: the previous field holds 0x7f130023 and this one 0x7f130026. A loop that
   * walks keys by incrementing would land on values that no field here holds.
   */
  public static final int androidx_camera_default_config_provider=0x7f130026;

  public static final int answer_question=0x7f130028;

  public static final int app_filter_all_msg=0x7f13003a;

  public static final int app_language=0x7f13003e;

  /**
   * app_language holds 0x7f13003e and this field 0x7f130056, a jump of 0x18, which is 24. Also,
   * '_' is code 0x5F and 'b' is 0x62, so app_name sorts, and is numbered, before
   * appbar_scrolling_view_behavior.
   */
  public static final int app_name=0x7f130056;

  public static final int appbar_scrolling_view_behavior=0x7f130063;

  public static final int bbs_select_exif_image_tip=0x7f13006d;

  public static final int bbs_task_loc_err=0x7f13006e;

  public static final int bbs_task_too_frequently_err=0x7f13006f;

  public static final int bbs_task_version_update_err=0x7f130070;

  public static final int bbs_task_video_reached_limit_tip=0x7f130071;

  /**
   * The seven bl_ fields hold consecutive keys from 0x7f130072 to 0x7f130078. They are separate
   * from the similar-looking app_language, cancel and confirm names elsewhere in the class.
   */
  public static final int bl_app_language=0x7f130072;

  public static final int bl_base_cancel=0x7f130073;

  public static final int bl_base_confirm=0x7f130074;

  public static final int bl_base_know=0x7f130075;

  public static final int bl_fetch_verify_code=0x7f130076;

  public static final int bl_loading=0x7f130077;

  public static final int bl_refetch_verify_code=0x7f130078;

  /**
   * bottom_sheet_behavior comes before bottomsheet_action_expand_halfway because '_' (0x5F) sorts
   * below 's' (0x73). Its key, 0x7f130079, also differs from SheetBehavior's 0x7f130000 despite
   * the shared words.
   */
  public static final int bottom_sheet_behavior=0x7f130079;

  public static final int bottomsheet_action_expand_halfway=0x7f13007a;

  public static final int cal_notify_title=0x7f13007b;

  public static final int call_group_call_ended=0x7f13007c;

  public static final int call_someone_invite_msg=0x7f13007d;

  /**
   * At least five cancel-like names hold different keys: bl_base_cancel 0x7f130073, this field
   * 0x7f13007e, common_cancel_btn_title 0x7f130114, chat_permission_cancel 0x7f1300f3 and
   * ct_more_title_cancel 0x7f13023f. Picking one name over another yields a different int, so a
   * swap is never a no-op.
   */
  public static final int cancel=0x7f13007e;

  /**
   * This field holds 0x7f130093, 21 above cancel at 0x7f13007e. From here a long run starts that
   * steps by exactly one through conf_3min_start_alert_msg.
   */
  public static final int character_counter_content_description=0x7f130093;

  public static final int character_counter_overflowed_content_description=0x7f130094;

  public static final int character_counter_pattern=0x7f130095;

  /**
   * The chat_ names hold consecutive keys from 0x7f130096 to chat_yunku_quit_msg at 0x7f130105.
   * That is 0x70, or 112, keys, one for each of the 112 chat_ fields.
   */
  public static final int chat_albums_empty_msg=0x7f130096;

  public static final int chat_albums_invalid_picture=0x7f130097;

  public static final int chat_albums_preview_btn_title=0x7f130098;

  public static final int chat_albums_preview_null_msg=0x7f130099;

  public static final int chat_albums_selectedmedia_null_msg=0x7f13009a;

  public static final int chat_all_photo_title=0x7f13009b;

  public static final int chat_all_video_title=0x7f13009c;

  public static final int chat_app_name=0x7f13009d;

  public static final int chat_audio_miss_msg=0x7f13009e;

  public static final int chat_audio_notconnect_msg=0x7f13009f;

  public static final int chat_audio_record_msg=0x7f1300a0;

  public static final int chat_barrage_pic=0x7f1300a1;

  public static final int chat_cloud_avatar_setbyme_notice=0x7f1300a2;

  public static final int chat_cloud_avatar_setbyother_notice=0x7f1300a3;

  public static final int chat_cloud_cancel_admin_msg=0x7f1300a4;

  public static final int chat_cloud_endbyme_notice=0x7f1300a5;

  public static final int chat_cloud_endbyother_notice=0x7f1300a6;

  public static final int chat_cloud_invitebyme_notice=0x7f1300a7;

  public static final int chat_cloud_invitebyother_notice=0x7f1300a8;

  public static final int chat_cloud_kickbyme_notice=0x7f1300a9;

  public static final int chat_cloud_kickbyother_notice=0x7f1300aa;

  public static final int chat_cloud_memberadd_admin_msg=0x7f1300ab;

  public static final int chat_cloud_quit_notice=0x7f1300ac;

  public static final int chat_cloud_set_admin_msg=0x7f1300ad;

  public static final int chat_cloud_updatebyme_notice=0x7f1300ae;

  public static final int chat_cloud_updatebyother_notice=0x7f1300af;

  public static final int chat_conf_other_invite_msg=0x7f1300b0;

  public static final int chat_doc_del_desc=0x7f1300b1;

  public static final int chat_doc_no_permission=0x7f1300b2;

  public static final int chat_file_notexist_msg=0x7f1300b3;

  public static final int chat_from_me=0x7f1300b4;

  public static final int chat_group_avatar_setbyme_notice=0x7f1300b5;

  public static final int chat_group_avatar_setbyother_notice=0x7f1300b6;

  public static final int chat_group_create_comments_notice=0x7f1300b7;

  public static final int chat_group_endbyme_notice=0x7f1300b8;

  public static final int chat_group_endbyother_notice=0x7f1300b9;

  public static final int chat_group_invitebyme_notice=0x7f1300ba;

  public static final int chat_group_invitebyother_notice=0x7f1300bb;

  public static final int chat_group_kickbyme_notice=0x7f1300bc;

  public static final int chat_group_kickbyother_notice=0x7f1300bd;

  public static final int chat_group_me_quit_notice=0x7f1300be;

  public static final int chat_group_quit_notice=0x7f1300bf;

  public static final int chat_group_remind_msg=0x7f1300c0;

  public static final int chat_group_updatebyme_notice=0x7f1300c1;

  public static final int chat_group_updatebyother_notice=0x7f1300c2;

  public static final int chat_image_copy_to_clip__msg=0x7f1300c3;

  public static final int chat_image_resend_notexist_msg=0x7f1300c4;

  public static final int chat_image_retake_prompt_msg=0x7f1300c5;

  public static final int chat_image_return_prompt_msg=0x7f1300c6;

  public static final int chat_image_savetophone_msg=0x7f1300c7;

  public static final int chat_input_hint=0x7f1300c8;

  public static final int chat_largemedia_send_prompt_msg=0x7f1300c9;

  public static final int chat_media_compress_failure_msg=0x7f1300ca;

  public static final int chat_media_no_calendar_permission=0x7f1300cb;

  public static final int chat_media_no_camera_permission_title=0x7f1300cc;

  public static final int chat_media_no_contacts_permission=0x7f1300cd;

  public static final int chat_media_no_phone_permission=0x7f1300ce;

  public static final int chat_media_no_record_permission_msg=0x7f1300cf;

  public static final int chat_media_no_record_permission_title=0x7f1300d0;

  public static final int chat_media_retake_btn_title=0x7f1300d1;

  public static final int chat_media_save_failure_msg=0x7f1300d2;

  public static final int chat_mediasave_notfound_msg=0x7f1300d3;

  public static final int chat_mediaselect_max_count_msg=0x7f1300d4;

  public static final int chat_mediaselect_max_duration_msg=0x7f1300d5;

  public static final int chat_mediaview_menu_save_title=0x7f1300d6;

  public static final int chat_mediaview_notfound_msg=0x7f1300d7;

  public static final int chat_mediaview_playerror_msg=0x7f1300d8;

  public static final int chat_mediaview_video_title=0x7f1300d9;

  public static final int chat_meida_use_video_stream=0x7f1300da;

  public static final int chat_msg_history=0x7f1300db;

  public static final int chat_msg_multi_single_title=0x7f1300dc;

  public static final int chat_msg_multi_title=0x7f1300dd;

  /**
   * Count, remind and history names in this part of the chat_ block stay in plain sort order.
   * chat_msg_history (0x7f1300db) precedes chat_msg_multi_single_title, which precedes
   * chat_msg_multi_title, because "multi_s" sorts before "multi_t".
   */
  public static final int chat_msg_new_count=0x7f1300de;

  public static final int chat_msg_new_remind=0x7f1300df;

  public static final int chat_multi_endbyme_notice=0x7f1300e0;

  public static final int chat_multi_endbyother_notice=0x7f1300e1;

  public static final int chat_multi_invitebyme_notice=0x7f1300e2;

  public static final int chat_multi_invitebyother_notice=0x7f1300e3;

  public static final int chat_multi_kickbyme_notice=0x7f1300e4;

  public static final int chat_multi_kickbyother_notice=0x7f1300e5;

  public static final int chat_multi_me_quit_notice=0x7f1300e6;

  public static final int chat_multi_quit_notice=0x7f1300e7;

  public static final int chat_multi_updatebyme_notice=0x7f1300e8;

  public static final int chat_multi_updatebyother_notice=0x7f1300e9;

  public static final int chat_multichat_already_end=0x7f1300ea;

  public static final int chat_multichat_avatar_setbyme_notice=0x7f1300eb;

  public static final int chat_multichat_avatar_setbyother_notice=0x7f1300ec;

  public static final int chat_option_group_bbs=0x7f1300ed;

  public static final int chat_option_group_form=0x7f1300ee;

  public static final int chat_option_group_task=0x7f1300ef;

  public static final int chat_paste_image_dialog_title=0x7f1300f0;

  public static final int chat_paste_mime_dialog_title=0x7f1300f1;

  public static final int chat_paste_video_dialog_title=0x7f1300f2;

  public static final int chat_permission_cancel=0x7f1300f3;

  public static final int chat_permission_settting=0x7f1300f4;

  public static final int chat_photo_select_msg=0x7f1300f5;

  public static final int chat_resendmsg_dialog_msg=0x7f1300f6;

  public static final int chat_resendmsg_dialog_title=0x7f1300f7;

  public static final int chat_to_me=0x7f1300f8;

  public static final int chat_video_retake_prompt_msg=0x7f1300f9;

  public static final int chat_video_savetophone_msg=0x7f1300fa;

  public static final int chat_voice_downfail_msg=0x7f1300fb;

  public static final int chat_voice_earphone_msg=0x7f1300fc;

  public static final int chat_voice_playfail_msg=0x7f1300fd;

  public static final int chat_voice_speaker_msg=0x7f1300fe;

  public static final int chat_voice_switch_earphone_msg=0x7f1300ff;

  public static final int chat_voice_switch_speaker_msg=0x7f130100;

  public static final int chat_voice_tooshort_msg=0x7f130101;

  /**
   * chat_voice_tooshort_msg holds 0x7f130101 and this field 0x7f130102. '_' (0x5F) sorts below 'c'
   * (0x63), so every chat_voice_ name comes before chat_voicecancel_.
   */
  public static final int chat_voicecancel_instruct_msg2=0x7f130102;

  public static final int chat_voicecancel_instruct_msg3=0x7f130103;

  public static final int chat_yunku_already_end=0x7f130104;

  public static final int chat_yunku_quit_msg=0x7f130105;

  /**
   * Again because '_' sorts below letters, every chat_ name precedes chatmedia_ and chatoption_.
   * The run continues unbroken: chat_yunku_quit_msg holds 0x7f130105 and this field 0x7f130106.
   */
  public static final int chatmedia_audiocall_label=0x7f130106;

  public static final int chatmedia_photo_label=0x7f130107;

  public static final int chatmedia_photo_label_2=0x7f130108;

  public static final int chatmedia_shoot_label=0x7f130109;

  public static final int chatmedia_shoot_photo=0x7f13010a;

  public static final int chatmedia_video_capture_label=0x7f13010b;

  public static final int chatoption_group_already_end=0x7f13010c;

  public static final int chatoption_group_doc=0x7f13010d;

  public static final int chatoption_group_next_step=0x7f13010e;

  public static final int chip_text=0x7f13010f;

  public static final int classic_designer=0x7f130110;

  public static final int clear_text_end_icon_content_description=0x7f130111;

  public static final int click_to_save=0x7f130112;

  public static final int code_deleted_msg=0x7f130113;

  /**
   * The common_ fields hold 40 consecutive keys, 0x7f130114 through common_waiting_msg at
   * 0x7f13013b, one for each of the 40 common_ names.
   */
  public static final int common_cancel_btn_title=0x7f130114;

  public static final int common_choose_open_failure_msg=0x7f130115;

  public static final int common_choose_openmode_title=0x7f130116;

  public static final int common_code_iv_hint=0x7f130117;

  public static final int common_confirm_btn_title=0x7f130118;

  public static final int common_contact_adding_fail_msg=0x7f130119;

  public static final int common_contact_adding_msg=0x7f13011a;

  public static final int common_contact_adding_success_msg=0x7f13011b;

  public static final int common_db_access_error=0x7f13011c;

  public static final int common_db_operate_error=0x7f13011d;

  public static final int common_deleting_msg=0x7f13011e;

  public static final int common_disk_full_msg=0x7f13011f;

  public static final int common_disk_notenough_msg=0x7f130120;

  public static final int common_file_iv_hint=0x7f130121;

  public static final int common_image_iv_hint=0x7f130122;

  public static final int common_load_empty_msg=0x7f130123;

  public static final int common_loading_failure_msg=0x7f130124;

  public static final int common_loading_label=0x7f130125;

  public static final int common_meeting_broadcasting_hint=0x7f130126;

  public static final int common_meeting_record_iv_hint=0x7f130127;

  public static final int common_morethan_maxcount_mark=0x7f130128;

  public static final int common_network_connecting=0x7f130129;

  public static final int common_network_error_msg=0x7f13012a;

  public static final int common_nonetwork_msg=0x7f13012b;

  public static final int common_nonetwork_msg2=0x7f13012c;

  public static final int common_portrait_iv_hint=0x7f13012d;

  public static final int common_prompt_dialog_title=0x7f13012e;

  public static final int common_sdcard_full_msg=0x7f13012f;

  public static final int common_sdcard_notfound_msg=0x7f130130;

  public static final int common_search_btn_title=0x7f130131;

  public static final int common_search_view_hint=0x7f130132;

  public static final int common_send_btn_title=0x7f130133;

  public static final int common_send_failure_msg=0x7f130134;

  public static final int common_sending_msg=0x7f130135;

  public static final int common_separatrix_mark=0x7f130136;

  public static final int common_server_errorresponse_msg=0x7f130137;

  public static final int common_userstate_iv_hint=0x7f130138;

  public static final int common_video_iv_hint=0x7f130139;

  public static final int common_voice_iv_hint=0x7f13013a;

  public static final int common_waiting_msg=0x7f13013b;

  /**
   * This key, 0x7f13013c, closes the unbroken run that began at
   * character_counter_content_description. That run holds 0x13c - 0x93 + 1 = 170 keys. The digit
   * '3' (0x33) sorts before every letter, so this name leads the conf_ group.
   */
  public static final int conf_3min_start_alert_msg=0x7f13013c;

  /**
   * This field holds 0x7f130146, a jump of 10 over conf_3min_start_alert_msg. The conf_ names are
   * spread over several runs with gaps between them.
   */
  public static final int conf_calendar_click=0x7f130146;

  public static final int conf_calendar_join_conference=0x7f130147;

  public static final int conf_chat_cancel_msg=0x7f13014c;

  public static final int conf_detail_label=0x7f130163;

  public static final int conf_detail_rejectt=0x7f130164;

  /**
   * This key is 0x7f1301a0, which is 0x3c, or 60, above conf_detail_rejectt at 0x7f130164. Code
   * that assumes the conf_ keys are packed together would compute values that no field holds.
   */
  public static final int conf_is_not_exist=0x7f1301a0;

  public static final int conf_list_foot_load_more=0x7f1301b8;

  /**
   * The conf_period_ fields hold 17 consecutive keys, 0x7f1301d9 through 0x7f1301e9. Within each
   * family a shorter name comes first and '1' sorts before 's'. So conf_period_daily_desc, then
   * conf_period_daily_desc_1, then conf_period_daily_desc_sub hold 0x7f1301da, 0x7f1301db and
   * 0x7f1301dc.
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

  /**
   * The four conf_summary_ fields hold 0x7f130206 to 0x7f130209. The own_ names fall between
   * create_notice and update_notice, since 'o' sorts between 'c' and 'u'.
   */
  public static final int conf_summary_create_notice=0x7f130206;

  public static final int conf_summary_own_create_notice=0x7f130207;

  public static final int conf_summary_own_update_notice=0x7f130208;

  public static final int conf_summary_update_notice=0x7f130209;

  public static final int conf_video_room_checking=0x7f130219;

  /**
   * conf_ sorts before confirmed because '_' (0x5F) is below 'i' (0x69), so this name follows
   * conf_video_room_checking. From 0x7f130222 here, keys step by exactly one through the last
   * field in the class, 117 keys in all.
   */
  public static final int confirmed=0x7f130222;

  public static final int contact_card_dept=0x7f130223;

  public static final int contact_org_loading=0x7f130224;

  public static final int continue_play=0x7f130225;

  /**
   * The ct_ fields hold 70 consecutive keys, 0x7f130226 through ct_title_menu_personal2 at
   * 0x7f13026b.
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

  /**
   * A name that is a prefix of another sorts first. So ct_more_title_confirm holds 0x7f130240 and
   * this longer name 0x7f130241.
   */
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

  /**
   * ct_pick_all (0x7f130256) precedes ct_pick_all_limit (0x7f130257), which precedes ct_pick_limit
   * (0x7f130258). Each name holds its own key, so a call that wants the limited text must name a
   * _limit field explicitly.
   */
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

  public static final int ct_title_menu_customer=0x7f130264;

  /**
   * Paired names such as ct_title_menu_customer and ct_title_menu_customer2 hold adjacent but
   * distinct keys, 0x7f130264 and 0x7f130265. The trailing digit is part of the name, and dropping
   * it selects the other entry.
   */
  public static final int ct_title_menu_customer2=0x7f130265;

  public static final int ct_title_menu_enterprise=0x7f130266;

  public static final int ct_title_menu_enterprise2=0x7f130267;

  public static final int ct_title_menu_important=0x7f130268;

  public static final int ct_title_menu_important2=0x7f130269;

  public static final int ct_title_menu_personal=0x7f13026a;

  public static final int ct_title_menu_personal2=0x7f13026b;

  public static final int day=0x7f13026c;

  public static final int default_wish=0x7f13026d;

  /**
   * The doc_ fields hold 29 consecutive keys, 0x7f13026e through doc_title_meeting_cloud_documents
   * at 0x7f13028a. document_deleted_msg follows at 0x7f13028b because '_' sorts below 'u'.
   */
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

  public static final int e1=0x7f13028e;

  /**
   * Names compare character by character, not by numeric value. e1001 therefore holds 0x7f13028f
   * and sorts before e2 at 0x7f130293, even though 1001 is larger than 2.
   */
  public static final int e1001=0x7f13028f;

  public static final int e1002=0x7f130290;

  public static final int e1003=0x7f130291;

  public static final int e1004=0x7f130292;

  public static final int e2=0x7f130293;

  public static final int e3=0x7f130294;

  /**
   * e40000 and e50001 hold 0x7f130295 and 0x7f130296. The digit after 'e' decides their order,
   * just as it does for the shorter names above them.
   */
  public static final int e40000=0x7f130295;

  /**
   * This is the largest key in the class. Every literal here stays below 0x80000000, so each field
   * is a positive int and compares correctly as a signed value.
   */
  public static final int e50001=0x7f130296;
}
