/*
 * Holds string resource ids as public static final int constants, one per named string, with no
 * methods and no state. Because every field is a compile-time constant, callers compile the number
 * itself into their own code, so a value edited here reaches only code that is recompiled. Fields
 * are read statically in any order, and a field's place in the file has no bearing on its value.
 * Across the groups shown, the values rise with the alphabetical order of the names rather than
 * with the order of the lines.
 */
package com.sellelor.smart_meeting;

/** String resource ids. */
public final class R$string {

	/**
	 * Declaration order does not follow value order: this field holds 2131955194 while the next
	 * holds the smaller 2131955060, so lookups must go by name, never by position or by arithmetic
	 * on a neighbour's value.
	 */
	public static final int uc_permission_storage_disable = 2131955194;
	/**
	 * replay (2131955060) and retry further down (2131955061) differ by one; picking the wrong
	 * name still yields a valid int of the same type, which compiles and only shows up as the
	 * wrong text.
	 */
	public static final int replay = 2131955060;

	/**
	 * search_menu_title lies between replay and share in value (2131955060 < 2131955067 <
	 * 2131955073), as it does in name order.
	 */
	public static final int search_menu_title = 2131955067;

	/**
	 * Gaps between values, such as 2131955090 between this and
	 * status_bar_notification_info_overflow (2131955089), are not declared here, and nothing in
	 * this class says such a number is free to reuse for a new constant.
	 */
	public static final int success = 2131955091;
	/**
	 * unknown_error and unkown_error are two separate constants, 2131955492 and 2131955493; code
	 * using one does not get the other's id.
	 */
	public static final int unknown_error = 2131955492;
	public static final int unkown_error = 2131955493;
	public static final int unlocked = 2131955494;

	/**
	 * vip and vip_1 sit one apart (2131955514, 2131955515), the suffixed name sorting directly
	 * after the plain one.
	 */
	public static final int vip = 2131955514;
	public static final int vip_1 = 2131955515;
	/**
	 * The three smart_meeting_vip* ids run from 2131955082 to 2131955084 in name order, so
	 * vip_only_personal is the highest of them; smart_summary_start at 2131955087 is a separate
	 * string, not part of that run.
	 */
	public static final int smart_meeting_vip = 2131955082;
	public static final int smart_meeting_vip_only = 2131955083;
	public static final int smart_meeting_vip_only_personal = 2131955084;
	public static final int smart_summary_start = 2131955087;
	/**
	 * app_language is far below the ids around it (2131951678 against values near 2131955000),
	 * matching its early place in name order; the size of a value says nothing about which group a
	 * constant is listed with.
	 */
	public static final int app_language = 2131951678;

	/**
	 * The four web_phone_permission_* ids span 2131955534 to 2131955537 in the name order cancel,
	 * content, settting, title, so the listing order title, content, cancel does not match their
	 * numbers.
	 */
	public static final int web_phone_permission_title = 2131955537;
	public static final int web_phone_permission_content = 2131955535;
	public static final int web_phone_permission_cancel = 2131955534;

	/**
	 * The name is spelled settting with three t's and must be referenced exactly so;
	 * web_personal_permission_setting at 2131955532 is a different constant with its own id.
	 */
	public static final int web_phone_permission_settting = 2131955536;

	/**
	 * gnet_sdcard_notfound_msg (2131953966) shares its prefix with the gnet_media and gnet_meeting
	 * constants further down, whose values 2131953295, 2131953330 and 2131953554 all lie below it
	 * in the same name order.
	 */
	public static final int gnet_sdcard_notfound_msg = 2131953966;

	/**
	 * The web_personal_permission_* ids run content 2131955531, setting 2131955532, title
	 * 2131955533, directly below web_phone_permission_cancel at 2131955534, since personal sorts
	 * before phone.
	 */
	public static final int web_personal_permission_title = 2131955533;

	public static final int  web_personal_permission_setting = 2131955532;

	public static final int web_personal_permission_content = 2131955531;
	/**
	 * The fail and ok ids for saving an image are one apart, fail at 2131955085 and ok at
	 * 2131955086; swapping the two names would show the opposite outcome with no compile error.
	 */
	public static final int smart_save_image_ok = 2131955086;
	public static final int smart_save_image_fail = 2131955085;

	/**
	 * qs_handup_tip_label (2131954977) is one below qs_handup_tip_text (2131954978), though the
	 * text field is declared first.
	 */
	public static final int qs_handup_tip_text = 2131954978;
	public static final int qs_handup_tip_label = 2131954977;
	public static final int qs_new_message_tip = 2131955024;

	/**
	 * The qs_chat_role_* ids are admin 2131954947, guest 2131954948, host 2131954949 and
	 * joint_host 2131954950; host and joint_host are distinct values with separate strings.
	 */
	public static final int qs_chat_role_host = 2131954949;

	/**
	 * qs_announcement_tip, qs_audience_enter_tip and qs_audience_shop_tip take consecutive ids
	 * 2131954942 to 2131954944, below every qs_chat_role_* id.
	 */
	public static final int qs_announcement_tip = 2131954942;

	public static final int qs_audience_enter_tip = 2131954943;

	public static final int qs_audience_shop_tip = 2131954944;

	public static final int qs_chat_role_joint_host = 2131954950;
	public static final int qs_chat_role_guest = 2131954948;
	public static final int qs_chat_role_admin = 2131954947;

	public static final int status_bar_notification_info_overflow = 2131955089;
	/**
	 * The gnet_media and uc_camera_shoot ids both concern record permission but are separate
	 * values, 2131953295 and 2131955132; each caller gets whichever text its own constant points
	 * to.
	 */
	public static final int gnet_media_no_record_permission_title = 2131953295;
	public static final int uc_camera_shoot_no_record_permission = 2131955132;
	public static final int gnet_meeting_setting = 2131953554;
	public static final int gnet_meeting_cancel = 2131953330;

	/*用户中心模块*/
	public static final int ul_verify_change_hint = 2131955484;
	/**
	 * Inside this ul_ block the lines are not in value order: ul_update_pwd_modify_title is
	 * 2131955481 while ul_error_tip_verify_code_invalid two lines down is 2131955366.
	 */
	public static final int ul_update_pwd_modify_title = 2131955481;
	/**
	 * share (2131955073) is declared inside the ul_ block but carries no ul_ prefix, and its value
	 * lies outside the ul_ range of 2131955247 to 2131955489 held in this class.
	 */
	public static final int share = 2131955073;
	/**
	 * Several verify-code error ids coexist: ul_error_tip_verify_code_invalid 2131955366,
	 * ul_input_verify_code_overdue_error 2131955401, ul_input_verify_code_error 2131955400 and
	 * ul_error_tip_verify_code_error 2131955365, so each caller depends on the exact name it uses.
	 */
	public static final int ul_error_tip_verify_code_invalid = 2131955366;
	public static final int ul_input_verify_code_overdue_error = 2131955401;
	public static final int ul_input_verify_code_error = 2131955400;
	public static final int ul_sms_verify_code = 2131955475;
	public static final int ul_more_action_about = 2131955437;
	public static final int ul_test_expired_alert = 2131955478;
	public static final int ul_more_action_feedback = 2131955438;
	public static final int ul_online_service = 2131955446;
	public static final int ul_leave_office_title = 2131955413;
	public static final int ul_agree = 2131955250;
	public static final int ul_apply_is_waiting = 2131955252;
	public static final int ul_forgot_pwd = 2131955370;
	public static final int ul_continue_to_create = 2131955278;
	public static final int ul_email_verifycode = 2131955294;
	public static final int ul_forgot_pwd_tip = 2131955371;
	public static final int ul_mobile_login = 2131955429;
	public static final int ul_leave_office_content = 2131955412;
	public static final int ul_redo_email = 2131955455;
	public static final int ul_email_or_mobile = 2131955289;
	public static final int ul_captcha_slide_hint = 2131955262;
	public static final int ul_verify_email = 2131955487;
	public static final int ul_error_tip_account_register = 2131955344;
	public static final int ul_ok = 2131955445;
	/**
	 * ul_error_tip_account_not_exist_* has eight variants, from 20000 at 2131955335 through
	 * 20000_for_mobile, 20003, 20003_2, 30000, 30001 and 7000028 to 7000028_2 at 2131955342.
	 */
	public static final int ul_error_tip_account_not_exist_20000 = 2131955335;
	public static final int ul_tip = 2131955479;
	public static final int ul_verify_code_login = 2131955486;
	public static final int ul_join_company_ui_finish_countdown = 2131955410;
	public static final int ul_account_in_use = 2131955247;
	public static final int ul_name = 2131955442;
	public static final int ul_next_step = 2131955444;
	public static final int ul_error_tip_account_use_now = 2131955345;
	public static final int ul_test_expired = 2131955477;
	public static final int ul_recommended_to_use = 2131955453;
	public static final int ul_account_with_pwd_login = 2131955249;
	public static final int ul_bind_mobile = 2131955254;
	public static final int ul_bind_new_wechat_confirm = 2131955260;
	public static final int ul_fast_register = 2131955368;
	public static final int ul_invite_code = 2131955404;
	public static final int ul_i_know = 2131955376;
	public static final int ul_mobile_pwd_forgot = 2131955431;
	public static final int ul_improve_info_tip = 2131955378;
	/**
	 * smart_meeting_tips_1 (2131955081) is listed among ul_ constants but sits one above
	 * smart_meeting_tips (2131955080), declared much further down.
	 */
	public static final int smart_meeting_tips_1 = 2131955081;
	public static final int ul_modify_pwd = 2131955436;
	public static final int ul_more_login_types = 2131955439;
	public static final int ul_login = 2131955414;
	public static final int ul_join_a_meeting = 2131955405;
	public static final int ul_input_confirmed_new_pwd_empty = 2131955384;
	public static final int ul_confirm_pwd = 2131955276;
	public static final int ul_dialog_not_join_yet_content = 2131955287;
	public static final int ul_apply_submitted = 2131955253;
	public static final int ul_privacy_policy = 2131955449;
	public static final int ul_login_agree = 2131955415;
	public static final int ul_error_tip_no_network = 2131955361;
	public static final int ul_email_verify_code_sent_to = 2131955292;
	public static final int ul_dialog_not_join_yet_confirm_btn = 2131955286;
	public static final int ul_redo_domain = 2131955454;
	public static final int ul_account_in_use_force_login_alert = 2131955248;
	public static final int ul_error_tip_server_common_error = 2131955364;
	public static final int ul_company_domain_unknown = 2131955267;
	public static final int ul_bind_new_wechat_alert_content = 2131955256;
	/**
	 * The digits in ul_error_tip_10001 are part of the identifier, not its value, which is
	 * 2131955298; code that turns a numeric code into one of these constants must map it
	 * explicitly, since no arithmetic on the digits yields the id.
	 */
	public static final int ul_error_tip_10001 = 2131955298;
	public static final int ul_input_company_domain_empty = 2131955380;
	public static final int ul_login_refuse = 2131955422;
	public static final int ul_input_email_verify_code_empty = 2131955387;
	public static final int ul_login_type_qq = 2131955427;
	public static final int ul_login_on_other_device_tip = 2131955420;
	public static final int ul_welcome_to_use_with_app_name = 2131955488;
	public static final int ul_email_verify = 2131955290;
	public static final int ul_mobile_verify = 2131955433;
	public static final int ul_error_tip_account_or_pwd_error = 2131955343;
	public static final int ul_error_tip_invite_code_not_exist = 2131955358;
	public static final int ul_input_locked_5min_error = 2131955390;
	public static final int ul_register_completed = 2131955462;
	public static final int ul_join_company_normal_submitted = 2131955408;
	public static final int ul_company_login = 2131955269;
	public static final int ul_input_valid_company_name = 2131955397;
	/**
	 * ul_error_tip_11000 is 2131955302, placed between ul_error_tip_10182 (2131955301) and
	 * ul_error_tip_12109 (2131955303), so the suffixes order as text, not as numbers.
	 */
	public static final int ul_error_tip_11000 = 2131955302;
	public static final int ul_fetch_verify_code = 2131955369;
	/**
	 * ul_error_tip_10000 is 2131955296 and ul_error_tip_100002 is 2131955297, the longer suffix
	 * sorting second because it extends the shared prefix 10000, while ul_error_tip_10001 follows
	 * at 2131955298.
	 */
	public static final int ul_error_tip_10000 = 2131955296;
	public static final int ul_wx_not_installed_yet = 2131955489;
	public static final int ul_error_tip_email_error = 2131955356;

	/**
	 * picture_warning is 2131954914, one below picture_webp_tag; the picture_* ids here run from
	 * picture_empty at 2131954871 to picture_webp_tag at 2131954915.
	 */
	public static final int picture_warning = 2131954914;

	public static final int picture_min_img_num = 2131954883;

	public static final int picture_min_video_num = 2131954884;

	/**
	 * picture_message_max_num (2131954881) sits between the audio (2131954880) and video
	 * (2131954882) variants, matching message_audio < message_max < message_video in name order;
	 * each limit message has its own id.
	 */
	public static final int picture_message_max_num = 2131954881;
	public static final int picture_message_audio_max_num = 2131954880;
	public static final int picture_message_video_max_num = 2131954882;
	public static final int picture_send = 2131954907;
	public static final int picture_error = 2131954874;

	/**
	 * picture_preview_image_num (2131954896) and picture_preview_num (2131954897) are distinct,
	 * and both come right after picture_preview at 2131954895.
	 */
	public static final int picture_preview_image_num = 2131954896;

	public static final int picture_original_image = 2131954886;
	public static final int picture_empty = 2131954871;

	public static final int picture_please_select = 2131954894;

	public static final int picture_empty_audio_title = 2131954872;
	public static final int picture_take_picture = 2131954910;
	public static final int picture_long_chart = 2131954879;
	public static final int picture_preview_num = 2131954897;

	public static final int picture_photo_camera = 2131954888;
	public static final int picture_photo_pictures = 2131954889;
	public static final int picture_photo_recording = 2131954890;
	public static final int picture_record_video = 2131954901;
	public static final int picture_video_toast = 2131954913;
	public static final int picture_save_success = 2131954905;
	public static final int picture_save_error = 2131954904;

	public static final int picture_pause_audio = 2131954887;
	public static final int picture_video_error = 2131954912;
	/**
	 * prompt_empty, prompt_error and prompt_loading are 2131954922, 2131954923 and 2131954924,
	 * just above the picture_* range although they are declared among picture_* constants.
	 */
	public static final int prompt_error = 2131954923;

	public static final int prompt_loading = 2131954924;
	public static final int picture_please = 2131954893;

	public static final int picture_photograph = 2131954891;


	/**
	 * retry (2131955061) is one above replay (2131955060) from the top of the class.
	 */
	public static final int retry = 2131955061;
	public static final int picture_jurisdiction = 2131954877;
	public static final int picture_go_setting = 2131954876;
	public static final int picture_rule = 2131954903;
	public static final int picture_know = 2131954878;
	public static final int picture_select = 2131954906;
	public static final int picture_preview = 2131954895;
	public static final int picture_send_num = 2131954908;
	public static final int picture_empty_title = 2131954873;
	public static final int picture_not_crop_data = 2131954885;
	/**
	 * picture_webp_tag and picture_gif_tag (2131954915, 2131954875) are separate from
	 * ucrop_gif_tag (2131955241); the caller gets the id of whichever set it names.
	 */
	public static final int picture_webp_tag = 2131954915;
	public static final int picture_gif_tag = 2131954875;
	public static final int prompt_empty = 2131954922;
	public static final int picture_recording_time_is_short = 2131954902;
	public static final int picture_prompt = 2131954898;
	public static final int picture_prompt_content = 2131954899;
	public static final int picture_stop_audio = 2131954909;
	public static final int picture_quit_audio = 2131954900;
	public static final int picture_play_audio = 2131954892;
	public static final int picture_tape = 2131954911;


	/**
	 * rec is 2131955055, a separate id from picture_record_video (2131954901) and
	 * picture_recording_time_is_short (2131954902).
	 */
	public static final int rec = 2131955055;

	public static final int push_cat_body = 2131954937;
	public static final int push_cat_head = 2131954938;
	/**
	 * shareMusicClose and shareMusicOpen take ids 2131955074 and 2131955075 right after share at
	 * 2131955073, the longer names sorting after their prefix.
	 */
	public static final int shareMusicClose = 2131955074;
	public static final int shareMusicOpen = 2131955075;
	public static final int smart_meeting_tips = 2131955080;

	/**
	 * The seven ucrop_* ids run without a gap from ucrop_crop 2131955240 to ucrop_scale
	 * 2131955246, ending one below ul_account_in_use at 2131955247, the lowest ul_ id here.
	 */
	public static final int ucrop_crop = 2131955240;
	public static final int ucrop_gif_tag = 2131955241;
	public static final int ucrop_label_edit_photo = 2131955242;
	public static final int ucrop_label_original = 2131955243;
	public static final int ucrop_menu_crop = 2131955244;
	public static final int ucrop_rotate = 2131955245;
	public static final int ucrop_scale = 2131955246;


	/**
	 * uc_product_guide2 is 2131955201, uc_product_toolbox 2131955203 and uc_product_vip
	 * 2131955204; no uc_product_* constant here holds 2131955202.
	 */
	public static final int uc_product_guide2 = 2131955201;
	public static final int uc_product_vip = 2131955204;
	public static final int uc_product_toolbox = 2131955203;


	/**
	 * ul_email_verify_code (2131955291) and ul_email_verify_tip (2131955293) bracket
	 * ul_email_verify_code_sent_to (2131955292), declared earlier.
	 */
	public static final int ul_email_verify_tip = 2131955293;
	public static final int ul_email_verify_code = 2131955291;

	public static final int ul_email = 2131955288;
	public static final int ul_login_type_dingding = 2131955425;

	public static final int ul_set_pwd = 2131955473;

	public static final int ul_bind_new_wechat = 2131955255;

	public static final int ul_register_now = 2131955463;

	public static final int ul_login_one_pass = 2131955421;

	public static final int ul_register_account = 2131955457;

	public static final int ul_company_sel = 2131955271;
	public static final int ul_login_index_third_party_login_or = 2131955419;
	public static final int ul_register_tip_btn = 2131955468;
	public static final int ul_submit = 2131955476;

	public static final int ul_company_email = 2131955268;

	public static final int ul_login_type_company_wechat = 2131955424;
	public static final int ul_more_login_types_wechat = 2131955441;

	public static final int ul_mobile_verify_code_sent_to = 2131955434;

	/**
	 * From here to ul_verify_code each line's value is higher than the one before, starting at
	 * 2131955251; the missing numbers, such as ul_bind_new_wechat at 2131955255, belong to ul_
	 * constants declared earlier in the block.
	 */
	public static final int ul_apply_free_account = 2131955251;
	public static final int ul_bind_new_wechat_alert_content2 = 2131955257;
	public static final int ul_bind_new_wechat_alert_title = 2131955258;
	public static final int ul_bind_new_wechat_alert_title2 = 2131955259;
	public static final int ul_bind_new_wechat_tip = 2131955261;
	public static final int ul_change_company = 2131955263;
	public static final int ul_company_account = 2131955264;
	public static final int ul_company_domain = 2131955265;
	public static final int ul_company_domain_known = 2131955266;
	public static final int ul_company_name = 2131955270;
	public static final int ul_company_sel_error = 2131955272;
	public static final int ul_company_sel_sub = 2131955273;
	public static final int ul_completed = 2131955274;
	public static final int ul_confirm_new_pwd = 2131955275;
	public static final int ul_congratulation_join_company = 2131955277;
	public static final int ul_continue_to_login = 2131955279;
	public static final int ul_copy_url = 2131955280;
	public static final int ul_copy_url_success = 2131955281;
	public static final int ul_copy_url_to_audit = 2131955282;
	public static final int ul_copy_url_to_audit_to_make_faster = 2131955283;
	public static final int ul_dialog_in_process_confirm_btn = 2131955284;
	public static final int ul_dialog_in_process_content = 2131955285;
	public static final int ul_empty_search_result = 2131955295;
	public static final int ul_error_tip_100002 = 2131955297;
	public static final int ul_error_tip_100012 = 2131955299;
	public static final int ul_error_tip_10006 = 2131955300;
	public static final int ul_error_tip_10182 = 2131955301;
	public static final int ul_error_tip_12109 = 2131955303;
	public static final int ul_error_tip_12111 = 2131955304;
	public static final int ul_error_tip_12112 = 2131955305;
	public static final int ul_error_tip_12113 = 2131955306;
	public static final int ul_error_tip_12118 = 2131955307;
	public static final int ul_error_tip_12119 = 2131955308;
	public static final int ul_error_tip_12120 = 2131955309;
	public static final int ul_error_tip_201 = 2131955310;
	public static final int ul_error_tip_20101 = 2131955311;
	public static final int ul_error_tip_201061 = 2131955312;
	public static final int ul_error_tip_201062 = 2131955313;
	public static final int ul_error_tip_201081 = 2131955314;
	public static final int ul_error_tip_201082 = 2131955315;
	public static final int ul_error_tip_201083 = 2131955316;
	public static final int ul_error_tip_20114 = 2131955317;
	public static final int ul_error_tip_202 = 2131955318;
	public static final int ul_error_tip_20301_error = 2131955319;
	public static final int ul_error_tip_20302_error = 2131955320;
	public static final int ul_error_tip_50001 = 2131955321;
	public static final int ul_error_tip_59999 = 2131955322;
	public static final int ul_error_tip_70000 = 2131955323;
	/**
	 * ul_error_tip_7000025 to 7000027 take ids 2131955324 to 2131955326, and 7000039 takes the
	 * very next id, 2131955327; jumps in the suffixes do not carry over into the values.
	 */
	public static final int ul_error_tip_7000025 = 2131955324;
	public static final int ul_error_tip_7000026 = 2131955325;
	public static final int ul_error_tip_7000027 = 2131955326;
	public static final int ul_error_tip_7000039 = 2131955327;
	public static final int ul_error_tip_7000041 = 2131955328;
	public static final int ul_error_tip_7000042 = 2131955329;
	public static final int ul_error_tip_7000105 = 2131955330;
	public static final int ul_error_tip_7000106 = 2131955331;
	public static final int ul_error_tip_700052 = 2131955332;
	public static final int ul_error_tip_700053 = 2131955333;
	public static final int ul_error_tip_700054 = 2131955334;
	public static final int ul_error_tip_account_not_exist_20000_for_mobile = 2131955336;
	public static final int ul_error_tip_account_not_exist_20003 = 2131955337;
	public static final int ul_error_tip_account_not_exist_20003_2 = 2131955338;
	public static final int ul_error_tip_account_not_exist_30000 = 2131955339;
	public static final int ul_error_tip_account_not_exist_30001 = 2131955340;
	public static final int ul_error_tip_account_not_exist_7000028 = 2131955341;
	public static final int ul_error_tip_account_not_exist_7000028_2 = 2131955342;
	public static final int ul_error_tip_app_login_error = 2131955346;
	/**
	 * The five ul_error_tip_common_*_failed_with_errorcode ids run from 2131955347 to 2131955351
	 * for find_pwd, login, operation, register and third_party.
	 */
	public static final int ul_error_tip_common_find_pwd_failed_with_errorcode = 2131955347;
	public static final int ul_error_tip_common_login_failed_with_errorcode = 2131955348;
	public static final int ul_error_tip_common_operation_failed_with_errorcode = 2131955349;
	public static final int ul_error_tip_common_register_failed_with_errorcode = 2131955350;
	public static final int ul_error_tip_common_third_party_failed_with_errorcode = 2131955351;
	public static final int ul_error_tip_company_account = 2131955352;
	public static final int ul_error_tip_company_domain_not_exist = 2131955353;
	public static final int ul_error_tip_company_email_has_no_domain = 2131955354;
	public static final int ul_error_tip_contact_admin_to_open_account = 2131955355;
	public static final int ul_error_tip_email_unregister = 2131955357;
	public static final int ul_error_tip_mobile_number_error = 2131955359;
	public static final int ul_error_tip_mobile_unregister = 2131955360;
	public static final int ul_error_tip_pwd_not_qualified = 2131955362;
	public static final int ul_error_tip_pwd_not_the_same = 2131955363;
	public static final int ul_error_tip_verify_code_error = 2131955365;
	public static final int ul_error_tip_wechat_not_installed = 2131955367;
	public static final int ul_fraud_reminder = 2131955372;
	public static final int ul_fraud_reminder_content = 2131955373;
	public static final int ul_go_join_first_meeting_with_colleagues = 2131955374;
	public static final int ul_i_have_invite_code = 2131955375;
	public static final int ul_improve_info = 2131955377;
	public static final int ul_input_company_account_empty = 2131955379;
	public static final int ul_input_company_email_empty = 2131955381;
	public static final int ul_input_company_name_empty = 2131955382;
	public static final int ul_input_company_name_hint = 2131955383;
	public static final int ul_input_email_empty = 2131955385;
	public static final int ul_input_email_or_mobile_empty = 2131955386;
	public static final int ul_input_info_tip = 2131955388;
	public static final int ul_input_locked = 2131955389;
	public static final int ul_input_mobile_empty = 2131955391;
	public static final int ul_input_mobile_verify_code_empty = 2131955392;
	public static final int ul_input_new_pwd_empty = 2131955393;
	public static final int ul_input_pwd_empty = 2131955394;
	public static final int ul_input_user_name_empty = 2131955395;
	public static final int ul_input_user_name_invalid = 2131955396;
	public static final int ul_input_verify_code = 2131955398;
	public static final int ul_input_verify_code_empty = 2131955399;
	public static final int ul_input_verify_image_empty = 2131955402;
	public static final int ul_input_verify_image_failed = 2131955403;
	public static final int ul_join_company = 2131955406;
	public static final int ul_join_company_in_approval_tip = 2131955407;
	public static final int ul_join_company_old_customer_submitted = 2131955409;
	public static final int ul_jump_to_web_error = 2131955411;
	public static final int ul_login_cancel = 2131955416;
	public static final int ul_login_index_register = 2131955417;
	public static final int ul_login_index_third_party_login = 2131955418;
	public static final int ul_login_switch_mobile = 2131955423;
	public static final int ul_login_type_overseas_mobile = 2131955426;
	public static final int ul_login_type_weibo = 2131955428;
	public static final int ul_mobile_num = 2131955430;
	public static final int ul_mobile_register = 2131955432;
	public static final int ul_mobile_verify_tip = 2131955435;
	public static final int ul_more_login_types_email = 2131955440;
	public static final int ul_new_pwd = 2131955443;
	public static final int ul_overseas_mobile_forget_pwd = 2131955447;
	public static final int ul_overseas_mobile_login = 2131955448;
	/**
	 * ul_protocol_check_empty (2131955450) is one of many *_empty ids, one per kind of input, such
	 * as ul_input_pwd_empty at 2131955394; each validation message is picked by its own constant.
	 */
	public static final int ul_protocol_check_empty = 2131955450;
	public static final int ul_pwd = 2131955451;
	public static final int ul_pwd_login = 2131955452;
	public static final int ul_redo_fetch = 2131955456;
	public static final int ul_register_account_title_tip = 2131955458;
	public static final int ul_register_agree = 2131955459;
	public static final int ul_register_by_email = 2131955460;
	public static final int ul_register_by_mobile = 2131955461;
	public static final int ul_register_one_pass = 2131955464;
	public static final int ul_register_protocol = 2131955465;
	public static final int ul_register_protocol_tip = 2131955466;
	public static final int ul_register_tip = 2131955467;
	public static final int ul_safe_verify = 2131955469;
	public static final int ul_search = 2131955470;
	public static final int ul_search_country_code = 2131955471;
	public static final int ul_select_country = 2131955472;
	public static final int ul_set_pwd_tip = 2131955474;
	public static final int ul_update_fail = 2131955480;
	public static final int ul_use_policy = 2131955482;
	public static final int ul_verify = 2131955483;
	/**
	 * ul_verify_code (2131955485) is distinct from ul_input_verify_code (2131955398),
	 * ul_sms_verify_code (2131955475) and ul_email_verify_code (2131955291).
	 */
	public static final int ul_verify_code = 2131955485;
	//用户中心模块


	public static final int web_menu_list = 2131955527;

	/**
	 * The web_menu_* ids cover 2131955518 to 2131955530; web_menu_list, declared just above with
	 * 2131955527, falls between kefu at 2131955526 and my_fixed_meeting_info at 2131955528.
	 */
	public static final int web_menu_contacts = 2131955522;

	public static final int web_menu_call = 2131955520;

	public static final int web_menu_my_fixed_meeting_info = 2131955528;

	public static final int web_menu_about = 2131955518;

	public static final int web_menu_cast_screen = 2131955521;

	public static final int web_menu_access_num = 2131955519;

	/**
	 * web_menu_week (2131955530) and web_menu_day (2131955523) are separate strings, their ids
	 * apart only through name order.
	 */
	public static final int web_menu_week = 2131955530;

	public static final int web_menu_kefu = 2131955526;
	public static final int web_menu_feedback = 2131955525;

	public static final int web_menu_setting = 2131955529;

	public static final int web_menu_day = 2131955523;


	/**
	 * web_menu_doc (2131955524) is the last field but not the highest web_menu_* id; web_menu_week
	 * at 2131955530 is.
	 */
	public static final int web_menu_doc = 2131955524;

	/**
	 * With the class final and this constructor private, no instance or subclass can be made, so
	 * every field is read statically, as in R$string.retry.
	 */
	private R$string() {}
}
