/*
 * Maps string-resource names to fixed int identifiers. There is one public static final int field
 * per name, and there are no methods or other state. Code that looks up a string passes the
 * field's value rather than its name, so at runtime only the int matters. Every initialized value
 * shares the upper half 0x7f13, and the lower half rises as the names advance in character-code
 * order, so the file reads as a sorted lookup table. Because the initialized fields are
 * compile-time constants, the Java compiler copies their values into every class that reads them.
 */
package com.sellelor.onemeeting;

/**
 * Declared final, so no subclass can add or shadow identifiers. Everything in it is static, so
 * callers read R$string.name directly without creating an object or calling anything first.
 */
public final class R$string {
	/**
	 * This entry comes first because names are ordered by character code. Uppercase S (83) is
	 * lower than the underscore (95) and every lowercase letter (97 and up). Its lower half,
	 * 0x0000, starts the count that the fields below continue, so for example appName further down
	 * at 0x0029 is the 42nd field counting this one as the first.
	 */
	public final static int SheetBehavior = 0x7f130000;

	/**
	 * The leading underscores place this family after SheetBehavior and before every lowercase
	 * name. Its five entries take the consecutive values 0x7f130001 through 0x7f130005.
	 */
	public final static int __arcore_cancel = 0x7f130001;

	public final static int __arcore_continue = 0x7f130002;

	public final static int __arcore_install_app = 0x7f130003;

	public final static int __arcore_install_feature = 0x7f130004;

	public final static int __arcore_installing = 0x7f130005;

	/**
	 * The abc_ family runs from 0x7f130006 to 0x7f130020, which is 27 consecutive values and one
	 * per field down to abc_toolbar_collapse_description. If any value here is edited by hand,
	 * classes compiled against the old number keep using it until they are recompiled, because the
	 * constant was inlined into them.
	 */
	public final static int abc_action_bar_home_description = 0x7f130006;

	public final static int abc_action_bar_up_description = 0x7f130007;

	public final static int abc_action_menu_overflow_description = 0x7f130008;

	public final static int abc_action_mode_done = 0x7f130009;

	public final static int abc_activity_chooser_view_see_all = 0x7f13000a;

	public final static int abc_activitychooserview_choose_application = 0x7f13000b;

	public final static int abc_capital_off = 0x7f13000c;

	public final static int abc_capital_on = 0x7f13000d;

	public final static int abc_menu_alt_shortcut_label = 0x7f13000e;

	public final static int abc_menu_ctrl_shortcut_label = 0x7f13000f;

	public final static int abc_menu_delete_shortcut_label = 0x7f130010;

	public final static int abc_menu_enter_shortcut_label = 0x7f130011;

	public final static int abc_menu_function_shortcut_label = 0x7f130012;

	public final static int abc_menu_meta_shortcut_label = 0x7f130013;

	public final static int abc_menu_shift_shortcut_label = 0x7f130014;

	public final static int abc_menu_space_shortcut_label = 0x7f130015;

	public final static int abc_menu_sym_shortcut_label = 0x7f130016;

	public final static int abc_prepend_shortcut_label = 0x7f130017;

	public final static int abc_search_hint = 0x7f130018;

	public final static int abc_searchview_description_clear = 0x7f130019;

	public final static int abc_searchview_description_query = 0x7f13001a;

	public final static int abc_searchview_description_search = 0x7f13001b;

	public final static int abc_searchview_description_submit = 0x7f13001c;

	public final static int abc_searchview_description_voice = 0x7f13001d;

	public final static int abc_shareactionprovider_share_with = 0x7f13001e;

	public final static int abc_shareactionprovider_share_with_application = 0x7f13001f;

	public final static int abc_toolbar_collapse_description = 0x7f130020;

	/**
	 * account_ sorts ahead of add_ because the second letters compare as 'c' (99) before 'd'
	 * (100). That is why this field takes 0x7f130021 and add_conference_default_peroid_property
	 * takes the next value, 0x7f130022.
	 */
	public final static int account_type_format = 0x7f130021;

	public final static int add_conference_default_peroid_property = 0x7f130022;

	public final static int add_conference_peroid_property_daily = 0x7f130023;

	public final static int android_startup = 0x7f130024;

	public final static int android_startup_provider_config = 0x7f130025;

	public final static int androidx_camera_default_config_provider = 0x7f130026;

	public final static int annual_card = 0x7f130027;

	public final static int answer_question = 0x7f130028;

	/**
	 * appName (0x7f130029) and app_name (0x7f130056, further down) are two separate resources. The
	 * capital N (78) sorts before the underscore (95), which is why appName comes before
	 * app_build_serial. Choosing one in place of the other still compiles but refers to a
	 * different resource.
	 */
	public final static int appName = 0x7f130029;

	public final static int app_build_serial = 0x7f13002a;

	/**
	 * app_copy_clip_succ (0x7f13002b) has a same-suffix counterpart, conf_copy_clip_succ, at
	 * 0x7f13014f. The two are distinct identifiers, so code must name the one it means.
	 */
	public final static int app_copy_clip_succ = 0x7f13002b;

	/**
	 * The thirteen app_copy_invite_external_conf_ fields have counterparts under
	 * conf_copy_invite_external_conf_ with the same suffixes but different values. For example,
	 * _box is 0x7f13002c here and 0x7f130150 there, and _video is 0x7f130038 here and 0x7f13015c
	 * there. The two sets cannot be swapped for each other.
	 */
	public final static int app_copy_invite_external_conf_box = 0x7f13002c;

	public final static int app_copy_invite_external_conf_code = 0x7f13002d;

	public final static int app_copy_invite_external_conf_copy = 0x7f13002e;

	public final static int app_copy_invite_external_conf_hardvideo = 0x7f13002f;

	public final static int app_copy_invite_external_conf_invite = 0x7f130030;

	public final static int app_copy_invite_external_conf_live = 0x7f130031;

	public final static int app_copy_invite_external_conf_live_invite = 0x7f130032;

	public final static int app_copy_invite_external_conf_live_password = 0x7f130033;

	public final static int app_copy_invite_external_conf_mark = 0x7f130034;

	public final static int app_copy_invite_external_conf_phone = 0x7f130035;

	public final static int app_copy_invite_external_conf_time = 0x7f130036;

	public final static int app_copy_invite_external_conf_translation = 0x7f130037;

	public final static int app_copy_invite_external_conf_video = 0x7f130038;

	/**
	 * app_copy_invite_info (0x7f130039) pairs with conf_copy_invite_info (0x7f13015d). The gap of
	 * 0x124 between them is just the number of names that sort in between; it carries no other
	 * meaning.
	 */
	public final static int app_copy_invite_info = 0x7f130039;

	public final static int app_filter_all_msg = 0x7f13003a;

	public final static int app_gnet_name = 0x7f13003b;

	public final static int app_invite = 0x7f13003c;

	public final static int app_invite_type_group = 0x7f13003d;

	public final static int app_language = 0x7f13003e;

	public final static int app_main_tab_doc;

	public final static int app_main_tab_title_chat;

	public final static int app_main_tab_title_clouddoc;

	public final static int app_main_tab_title_meeting;

	public final static int app_main_tab_title_phone = 0x7f130044;

	public final static int app_main_title_doc = 0x7f130045;

	public final static int app_main_title_doc_old = 0x7f130046;

	public final static int app_menu_about = 0x7f130047;

	public final static int app_menu_access_num = 0x7f130048;

	public final static int app_menu_call = 0x7f130049;

	public final static int app_menu_cast_screen = 0x7f13004a;

	public final static int app_menu_contacts = 0x7f13004b;

	public final static int app_menu_day = 0x7f13004c;

	public final static int app_menu_doc = 0x7f13004d;

	public final static int app_menu_feedback = 0x7f13004e;

	public final static int app_menu_kefu = 0x7f13004f;

	public final static int app_menu_list = 0x7f130050;

	public final static int app_menu_my_fixed_meeting_info = 0x7f130051;

	public final static int app_menu_setting = 0x7f130052;

	public final static int app_menu_switch_account = 0x7f130053;

	public final static int app_menu_toolbox = 0x7f130054;

	public final static int app_menu_week = 0x7f130055;

	/**
	 * This is the lowercase-with-underscore sibling of appName. The underscore sorts after the
	 * capital N, so this entry lands 45 positions later at 0x7f130056 rather than beside appName
	 * at 0x7f130029.
	 */
	public final static int app_name = 0x7f130056;

	public final static int app_no_install_qq = 0x7f130057;

	public final static int app_no_install_wechat = 0x7f130058;

	public final static int app_qq_invite = 0x7f130059;

	public final static int app_sdk_name = 0x7f13005a;

	public final static int app_share_conf_title = 0x7f13005b;

	public final static int app_share_start_invite_title = 0x7f13005c;

	public final static int app_share_start_time = 0x7f13005d;

	public final static int app_skip_time = 0x7f13005e;

	public final static int app_switch_account_ing = 0x7f13005f;

	/**
	 * The field holds only the int 0x7f130060. Whatever text the name suggests is not stored in
	 * this class and has to be fetched through the resource system with this number.
	 * app_version_name follows at 0x7f130061.
	 */
	public final static int app_version_code = 0x7f130060;

	public final static int app_version_name = 0x7f130061;

	public final static int app_wechat_invite = 0x7f130062;

	public final static int appbar_scrolling_view_behavior = 0x7f130063;

	public final static int assist_ar_identifing = 0x7f130064;

	public final static int assist_ar_identifing_sender = 0x7f130065;

	public final static int assist_btn_back = 0x7f130066;

	public final static int assist_btn_freeze_shoot = 0x7f130067;

	public final static int assist_btn_freeze_shoot_tip = 0x7f130068;

	public final static int assist_clean_item_all = 0x7f130069;

	public final static int assist_clean_item_self = 0x7f13006a;

	public final static int assist_loading_tip = 0x7f13006b;

	public final static int assist_meeting_network_break = 0x7f13006c;

	public final static int bbs_select_exif_image_tip = 0x7f13006d;

	public final static int bbs_task_loc_err = 0x7f13006e;

	public final static int bbs_task_too_frequently_err = 0x7f13006f;

	public final static int bbs_task_version_update_err = 0x7f130070;

	public final static int bbs_task_video_reached_limit_tip = 0x7f130071;

	/**
	 * The bl_ family sits between assist_ and bottom_ because 'l' (108) sorts before 'o' (111).
	 * bl_app_language (0x7f130072) is a different identifier from app_language (0x7f13003e).
	 */
	public final static int bl_app_language = 0x7f130072;

	public final static int bl_base_cancel = 0x7f130073;

	public final static int bl_base_confirm = 0x7f130074;

	public final static int bl_base_know = 0x7f130075;

	public final static int bl_fetch_verify_code = 0x7f130076;

	public final static int bl_loading = 0x7f130077;

	public final static int bl_refetch_verify_code = 0x7f130078;

	/**
	 * bottom_sheet_behavior (0x7f130079) and SheetBehavior (0x7f130000) are separate fields with
	 * separate values, even though the names differ only in prefix and case.
	 */
	public final static int bottom_sheet_behavior = 0x7f130079;

	public final static int bottomsheet_action_expand_halfway = 0x7f13007a;

	public final static int cal_notify_title = 0x7f13007b;

	public final static int call_group_call_ended = 0x7f13007c;

	public final static int call_someone_invite_msg = 0x7f13007d;

	public final static int cancel = 0x7f13007e;

	/**
	 * The digits in these names are part of the names only. The identifiers 0x7f13007f and
	 * 0x7f130080 are consecutive because the names are adjacent in sort order, not because of the
	 * digits.
	 */
	public final static int cast_error_51212 = 0x7f13007f;

	public final static int cast_error_51213 = 0x7f130080;

	public final static int cast_error_71002 = 0x7f130081;

	/**
	 * cast_error_call_2001 sorts after cast_error_71002 because the first differing characters
	 * compare as 'c' (99) against '7' (55). So it takes 0x7f130082, one past the 0x7f130081 above.
	 */
	public final static int cast_error_call_2001 = 0x7f130082;

	public final static int cast_error_call_2002 = 0x7f130083;

	public final static int cast_error_input = 0x7f130084;

	public final static int cast_error_other = 0x7f130085;

	public final static int cast_error_scan_subtitle = 0x7f130086;

	public final static int cast_error_scan_title = 0x7f130087;

	public final static int cast_error_timeout = 0x7f130088;

	public final static int cast_float_stop = 0x7f130089;

	public final static int cast_input_commit = 0x7f13008a;

	public final static int cast_input_subtitle = 0x7f13008b;

	public final static int cast_input_title = 0x7f13008c;

	public final static int cast_projecting = 0x7f13008d;

	public final static int cast_projecting_meeting_room = 0x7f13008e;

	public final static int cast_projecting_network_connecting = 0x7f13008f;

	public final static int cast_projecting_stop = 0x7f130090;

	public final static int cast_scan_input = 0x7f130091;

	public final static int cast_scan_title = 0x7f130092;

	/**
	 * The three character_counter_ fields sit at 0x7f130093, 0x7f130094 and 0x7f130095. The longer
	 * name, character_counter_overflowed_content_description, falls between the other two because
	 * 'o' sorts before 'p'.
	 */
	public final static int character_counter_content_description = 0x7f130093;

	public final static int character_counter_overflowed_content_description = 0x7f130094;

	public final static int character_counter_pattern = 0x7f130095;

	public final static int chat_albums_empty_msg = 0x7f130096;

	public final static int chat_albums_invalid_picture = 0x7f130097;

	public final static int chat_albums_preview_btn_title = 0x7f130098;

	public final static int chat_albums_preview_null_msg = 0x7f130099;

	public final static int chat_albums_selectedmedia_null_msg = 0x7f13009a;

	public final static int chat_all_photo_title = 0x7f13009b;

	public final static int chat_all_video_title = 0x7f13009c;

	public final static int chat_app_name = 0x7f13009d;

	public final static int chat_audio_miss_msg = 0x7f13009e;

	public final static int chat_audio_notconnect_msg = 0x7f13009f;

	public final static int chat_audio_record_msg = 0x7f1300a0;

	public final static int chat_barrage_pic = 0x7f1300a1;

	/**
	 * The chat_cloud_ fields come in byme/byother pairs that hold adjacent values, for example
	 * 0x7f1300a2 and 0x7f1300a3 here. Callers pick one of the pair themselves; the class just
	 * exposes both as independent ints.
	 */
	public final static int chat_cloud_avatar_setbyme_notice = 0x7f1300a2;

	public final static int chat_cloud_avatar_setbyother_notice = 0x7f1300a3;

	public final static int chat_cloud_cancel_admin_msg = 0x7f1300a4;

	public final static int chat_cloud_endbyme_notice = 0x7f1300a5;

	public final static int chat_cloud_endbyother_notice = 0x7f1300a6;

	public final static int chat_cloud_invitebyme_notice = 0x7f1300a7;

	public final static int chat_cloud_invitebyother_notice = 0x7f1300a8;

	public final static int chat_cloud_kickbyme_notice = 0x7f1300a9;

	public final static int chat_cloud_kickbyother_notice = 0x7f1300aa;

	public final static int chat_cloud_memberadd_admin_msg = 0x7f1300ab;

	public final static int chat_cloud_quit_notice = 0x7f1300ac;

	public final static int chat_cloud_set_admin_msg = 0x7f1300ad;

	public final static int chat_cloud_updatebyme_notice = 0x7f1300ae;

	public final static int chat_cloud_updatebyother_notice = 0x7f1300af;

	public final static int chat_conf_other_invite_msg = 0x7f1300b0;

	public final static int chat_doc_del_desc = 0x7f1300b1;

	public final static int chat_doc_no_permission = 0x7f1300b2;

	public final static int chat_file_notexist_msg = 0x7f1300b3;

	public final static int chat_from_me = 0x7f1300b4;

	/**
	 * The chat_group_ family repeats the byme/byother pattern of chat_cloud_ and chat_multi_. The
	 * pairs here start at 0x7f1300b5, and chat_group_avatar_setbyme_notice is a different
	 * identifier from chat_cloud_avatar_setbyme_notice (0x7f1300a2).
	 */
	public final static int chat_group_avatar_setbyme_notice = 0x7f1300b5;

	public final static int chat_group_avatar_setbyother_notice = 0x7f1300b6;

	public final static int chat_group_create_comments_notice = 0x7f1300b7;

	public final static int chat_group_endbyme_notice = 0x7f1300b8;

	public final static int chat_group_endbyother_notice = 0x7f1300b9;

	public final static int chat_group_invitebyme_notice = 0x7f1300ba;

	public final static int chat_group_invitebyother_notice = 0x7f1300bb;

	public final static int chat_group_kickbyme_notice = 0x7f1300bc;

	public final static int chat_group_kickbyother_notice = 0x7f1300bd;

	public final static int chat_group_me_quit_notice = 0x7f1300be;

	public final static int chat_group_quit_notice = 0x7f1300bf;

	public final static int chat_group_remind_msg = 0x7f1300c0;

	public final static int chat_group_updatebyme_notice = 0x7f1300c1;

	public final static int chat_group_updatebyother_notice = 0x7f1300c2;

	public final static int chat_image_copy_to_clip__msg = 0x7f1300c3;

	public final static int chat_image_resend_notexist_msg = 0x7f1300c4;

	public final static int chat_image_retake_prompt_msg = 0x7f1300c5;

	public final static int chat_image_return_prompt_msg = 0x7f1300c6;

	public final static int chat_image_savetophone_msg = 0x7f1300c7;

	public final static int chat_input_hint = 0x7f1300c8;

	public final static int chat_largemedia_send_prompt_msg = 0x7f1300c9;

	public final static int chat_media_compress_failure_msg = 0x7f1300ca;

	public final static int chat_media_no_calendar_permission = 0x7f1300cb;

	public final static int chat_media_no_camera_permission_title = 0x7f1300cc;

	public final static int chat_media_no_contacts_permission = 0x7f1300cd;

	public final static int chat_media_no_phone_permission = 0x7f1300ce;

	public final static int chat_media_no_record_permission_msg = 0x7f1300cf;

	public final static int chat_media_no_record_permission_title = 0x7f1300d0;

	public final static int chat_media_retake_btn_title = 0x7f1300d1;

	public final static int chat_media_save_failure_msg = 0x7f1300d2;

	public final static int chat_mediasave_notfound_msg = 0x7f1300d3;

	public final static int chat_mediaselect_max_count_msg = 0x7f1300d4;

	public final static int chat_mediaselect_max_duration_msg = 0x7f1300d5;

	public final static int chat_mediaview_menu_save_title = 0x7f1300d6;

	public final static int chat_mediaview_notfound_msg = 0x7f1300d7;

	public final static int chat_mediaview_playerror_msg = 0x7f1300d8;

	public final static int chat_mediaview_video_title = 0x7f1300d9;

	/**
	 * This name sorts after chat_mediaview_video_title because, at the first differing character,
	 * 'i' (105) follows 'd' (100). That gives it 0x7f1300da, one past 0x7f1300d9.
	 */
	public final static int chat_meida_use_video_stream = 0x7f1300da;

	public final static int chat_msg_history = 0x7f1300db;

	public final static int chat_msg_multi_single_title = 0x7f1300dc;

	public final static int chat_msg_multi_title = 0x7f1300dd;

	public final static int chat_msg_new_count = 0x7f1300de;

	public final static int chat_msg_new_remind = 0x7f1300df;

	/**
	 * The chat_multi_ notice fields occupy 0x7f1300e0 through 0x7f1300e9. The longer
	 * chat_multichat_ names come after them because the underscore (95) sorts before 'c' (99).
	 */
	public final static int chat_multi_endbyme_notice = 0x7f1300e0;

	public final static int chat_multi_endbyother_notice = 0x7f1300e1;

	public final static int chat_multi_invitebyme_notice = 0x7f1300e2;

	public final static int chat_multi_invitebyother_notice = 0x7f1300e3;

	public final static int chat_multi_kickbyme_notice = 0x7f1300e4;

	public final static int chat_multi_kickbyother_notice = 0x7f1300e5;

	public final static int chat_multi_me_quit_notice = 0x7f1300e6;

	public final static int chat_multi_quit_notice = 0x7f1300e7;

	public final static int chat_multi_updatebyme_notice = 0x7f1300e8;

	public final static int chat_multi_updatebyother_notice = 0x7f1300e9;

	public final static int chat_multichat_already_end = 0x7f1300ea;

	public final static int chat_multichat_avatar_setbyme_notice = 0x7f1300eb;

	public final static int chat_multichat_avatar_setbyother_notice = 0x7f1300ec;

	public final static int chat_option_group_bbs = 0x7f1300ed;

	public final static int chat_option_group_form = 0x7f1300ee;

	public final static int chat_option_group_task = 0x7f1300ef;

	public final static int chat_paste_image_dialog_title = 0x7f1300f0;

	public final static int chat_paste_mime_dialog_title = 0x7f1300f1;

	public final static int chat_paste_video_dialog_title = 0x7f1300f2;

	public final static int chat_permission_cancel = 0x7f1300f3;

	public final static int chat_permission_settting = 0x7f1300f4;

	public final static int chat_photo_select_msg = 0x7f1300f5;

	public final static int chat_resendmsg_dialog_msg = 0x7f1300f6;

	public final static int chat_resendmsg_dialog_title = 0x7f1300f7;

	public final static int chat_to_me = 0x7f1300f8;

	public final static int chat_video_retake_prompt_msg = 0x7f1300f9;

	public final static int chat_video_savetophone_msg = 0x7f1300fa;

	public final static int chat_voice_downfail_msg = 0x7f1300fb;

	public final static int chat_voice_earphone_msg = 0x7f1300fc;

	public final static int chat_voice_playfail_msg = 0x7f1300fd;

	public final static int chat_voice_speaker_msg = 0x7f1300fe;

	public final static int chat_voice_switch_earphone_msg = 0x7f1300ff;

	public final static int chat_voice_switch_speaker_msg = 0x7f130100;

	public final static int chat_voice_tooshort_msg = 0x7f130101;

	public final static int chat_voicecancel_instruct_msg2 = 0x7f130102;

	public final static int chat_voicecancel_instruct_msg3 = 0x7f130103;

	public final static int chat_yunku_already_end = 0x7f130104;

	public final static int chat_yunku_quit_msg = 0x7f130105;

	public final static int chatmedia_audiocall_label = 0x7f130106;

	public final static int chatmedia_photo_label = 0x7f130107;

	public final static int chatmedia_photo_label_2 = 0x7f130108;

	public final static int chatmedia_shoot_label = 0x7f130109;

	public final static int chatmedia_shoot_photo = 0x7f13010a;

	public final static int chatmedia_video_capture_label = 0x7f13010b;

	public final static int chatoption_group_already_end = 0x7f13010c;

	public final static int chatoption_group_doc = 0x7f13010d;

	public final static int chatoption_group_next_step = 0x7f13010e;

	public final static int chip_text = 0x7f13010f;

	public final static int classic_designer = 0x7f130110;

	public final static int clear_text_end_icon_content_description = 0x7f130111;

	public final static int click_to_save = 0x7f130112;

	public final static int code_deleted_msg = 0x7f130113;

	/**
	 * These initialized fields are constant variables, so they can serve as case labels in a
	 * switch over resource identifiers. For example, case R$string.common_cancel_btn_title
	 * resolves to 0x7f130114 at compile time, with no lookup at runtime.
	 */
	public final static int common_cancel_btn_title = 0x7f130114;

	public final static int common_choose_open_failure_msg = 0x7f130115;

	public final static int common_choose_openmode_title = 0x7f130116;

	public final static int common_code_iv_hint = 0x7f130117;

	public final static int common_confirm_btn_title = 0x7f130118;

	public final static int common_contact_adding_fail_msg = 0x7f130119;

	public final static int common_contact_adding_msg = 0x7f13011a;

	public final static int common_contact_adding_success_msg = 0x7f13011b;

	public final static int common_db_access_error = 0x7f13011c;

	public final static int common_db_operate_error = 0x7f13011d;

	public final static int common_deleting_msg = 0x7f13011e;

	public final static int common_disk_full_msg = 0x7f13011f;

	public final static int common_disk_notenough_msg = 0x7f130120;

	public final static int common_file_iv_hint = 0x7f130121;

	public final static int common_image_iv_hint = 0x7f130122;

	public final static int common_load_empty_msg = 0x7f130123;

	public final static int common_loading_failure_msg = 0x7f130124;

	public final static int common_loading_label = 0x7f130125;

	public final static int common_meeting_broadcasting_hint = 0x7f130126;

	public final static int common_meeting_record_iv_hint = 0x7f130127;

	public final static int common_morethan_maxcount_mark = 0x7f130128;

	/**
	 * common_network_connecting (0x7f130129) and cast_projecting_network_connecting (0x7f13008f)
	 * are separate identifiers. Matching a name suffix says nothing about their values.
	 */
	public final static int common_network_connecting = 0x7f130129;

	public final static int common_network_error_msg = 0x7f13012a;

	public final static int common_nonetwork_msg = 0x7f13012b;

	public final static int common_nonetwork_msg2 = 0x7f13012c;

	public final static int common_portrait_iv_hint = 0x7f13012d;

	public final static int common_prompt_dialog_title = 0x7f13012e;

	public final static int common_sdcard_full_msg = 0x7f13012f;

	public final static int common_sdcard_notfound_msg = 0x7f130130;

	public final static int common_search_btn_title = 0x7f130131;

	public final static int common_search_view_hint = 0x7f130132;

	public final static int common_send_btn_title = 0x7f130133;

	public final static int common_send_failure_msg = 0x7f130134;

	public final static int common_sending_msg = 0x7f130135;

	public final static int common_separatrix_mark = 0x7f130136;

	public final static int common_server_errorresponse_msg = 0x7f130137;

	public final static int common_userstate_iv_hint = 0x7f130138;

	public final static int common_video_iv_hint = 0x7f130139;

	public final static int common_voice_iv_hint = 0x7f13013a;

	public final static int common_waiting_msg = 0x7f13013b;

	/**
	 * The conf_ names start at 0x7f13013c, right after common_waiting_msg at 0x7f13013b. They run
	 * without a gap through conf_first_guide_help at 0x7f130188, which is 77 consecutive values.
	 */
	public final static int conf_3min_start_alert_msg = 0x7f13013c;

	public final static int conf_actived_cannot_edit_msg = 0x7f13013d;

	public final static int conf_add_conference_failed = 0x7f13013e;

	public final static int conf_add_conference_start_time_dialog_title = 0x7f13013f;

	public final static int conf_add_confrence_duration_dialog_title = 0x7f130140;

	public final static int conf_add_duration_label = 0x7f130141;

	public final static int conf_add_invite_label = 0x7f130142;

	public final static int conf_add_remark_hint = 0x7f130143;

	public final static int conf_attendee_password_label = 0x7f130144;

	public final static int conf_box_join_title = 0x7f130145;

	public final static int conf_calendar_click = 0x7f130146;

	public final static int conf_calendar_join_conference = 0x7f130147;

	public final static int conf_cancel_btn_txt = 0x7f130148;

	public final static int conf_cancel_conf_failed = 0x7f130149;

	public final static int conf_cancel_conf_success = 0x7f13014a;

	public final static int conf_cancel_dialog_confirm_tip = 0x7f13014b;

	public final static int conf_chat_cancel_msg = 0x7f13014c;

	public final static int conf_choose_conf_tag = 0x7f13014d;

	public final static int conf_choose_conf_tag_toast = 0x7f13014e;

	public final static int conf_copy_clip_succ = 0x7f13014f;

	/**
	 * This block mirrors the app_copy_invite_external_conf_ fields suffix for suffix, again
	 * thirteen of them from 0x7f130150 to 0x7f13015c. Changing one family does not affect the
	 * other.
	 */
	public final static int conf_copy_invite_external_conf_box = 0x7f130150;

	public final static int conf_copy_invite_external_conf_code = 0x7f130151;

	public final static int conf_copy_invite_external_conf_copy = 0x7f130152;

	public final static int conf_copy_invite_external_conf_hardvideo = 0x7f130153;

	public final static int conf_copy_invite_external_conf_invite = 0x7f130154;

	public final static int conf_copy_invite_external_conf_live = 0x7f130155;

	public final static int conf_copy_invite_external_conf_live_invite = 0x7f130156;

	public final static int conf_copy_invite_external_conf_live_password = 0x7f130157;

	public final static int conf_copy_invite_external_conf_mark = 0x7f130158;

	public final static int conf_copy_invite_external_conf_phone = 0x7f130159;

	public final static int conf_copy_invite_external_conf_time = 0x7f13015a;

	public final static int conf_copy_invite_external_conf_translation = 0x7f13015b;

	public final static int conf_copy_invite_external_conf_video = 0x7f13015c;

	public final static int conf_copy_invite_info = 0x7f13015d;

	/**
	 * conf_data_time_format_str precedes conf_date_time_hour because 'a' (97) sorts before 'e'
	 * (101) at the fourth letter of the second word. This yields 0x7f13015e and 0x7f13015f.
	 */
	public final static int conf_data_time_format_str = 0x7f13015e;

	public final static int conf_date_time_hour = 0x7f13015f;

	public final static int conf_date_time_min = 0x7f130160;

	public final static int conf_day = 0x7f130161;

	public final static int conf_delete = 0x7f130162;

	public final static int conf_detail_label = 0x7f130163;

	public final static int conf_detail_rejectt = 0x7f130164;

	public final static int conf_dialog_cancel = 0x7f130165;

	public final static int conf_dialog_confirm_cancel = 0x7f130166;

	public final static int conf_dialog_got_it = 0x7f130167;

	public final static int conf_dialog_let_me_think = 0x7f130168;

	public final static int conf_dialog_sure = 0x7f130169;

	public final static int conf_doc = 0x7f13016a;

	public final static int conf_doc_caseinssight_file = 0x7f13016b;

	public final static int conf_doc_copy_link = 0x7f13016c;

	public final static int conf_doc_copy_link_success = 0x7f13016d;

	public final static int conf_doc_delete_desc = 0x7f13016e;

	public final static int conf_doc_empty_search_result_tip = 0x7f13016f;

	public final static int conf_doc_empty_tip = 0x7f130170;

	public final static int conf_doc_record = 0x7f130171;

	public final static int conf_doc_record_delete_title = 0x7f130172;

	public final static int conf_doc_record_file = 0x7f130173;

	public final static int conf_doc_record_play_title = 0x7f130174;

	public final static int conf_doc_record_rename = 0x7f130175;

	public final static int conf_doc_record_rename_ok = 0x7f130176;

	public final static int conf_doc_report = 0x7f130177;

	public final static int conf_doc_report_delete_title = 0x7f130178;

	public final static int conf_doc_summary = 0x7f130179;

	public final static int conf_earlier_than_current_msg = 0x7f13017a;

	public final static int conf_edit_btn_txt = 0x7f13017b;

	public final static int conf_empty_list_content = 0x7f13017c;

	public final static int conf_empty_list_tip = 0x7f13017d;

	public final static int conf_ended = 0x7f13017e;

	/**
	 * Digits sort before letters ('5' is 53), so this name comes ahead of
	 * conf_enter_meeting_by_box, which takes the next value, 0x7f130180.
	 */
	public final static int conf_enter_50752_pos = 0x7f13017f;

	public final static int conf_enter_meeting_by_box = 0x7f130180;

	public final static int conf_enter_meeting_by_hardware = 0x7f130181;

	public final static int conf_enter_meeting_by_hardware_title = 0x7f130182;

	public final static int conf_enter_meeting_by_hardware_video = 0x7f130183;

	public final static int conf_enter_meeting_by_qseye = 0x7f130184;

	public final static int conf_enter_select_method = 0x7f130185;

	public final static int conf_fetch_detail_fail_err = 0x7f130186;

	public final static int conf_first_guide_first = 0x7f130187;

	/**
	 * This last field holds the highest identifier in the table, 0x7f130188. Any lookup with a
	 * lower-half value above 0x0188 under the 0x7f13 prefix does not correspond to a name declared
	 * here.
	 */
	public final static int conf_first_guide_help = 0x7f130188;

}
