/*
 * Supplies integer identifiers under fixed names as public static final int fields of one class
 * that cannot be instantiated. Other code writes a field such as R$id.tv_title instead of its
 * number. Because every initializer is a literal, the Java compiler treats each field as a
 * constant and copies its value into any class that reads it. There are no methods, no mutable
 * state and no call order. The values rise down the listing, from app_bar at 2131361987 to zoom at
 * 2131365616, so no two are equal. The class is top-level and its name contains a dollar sign, so
 * source code names it R$id, not R.id.
 */
package com.sellelor;

/**
 * Declared final so no subclass can exist under this name. Together with the private constructor
 * at the end, this leaves the class with no instances, so every field is reached through the class
 * name, as in R$id.zoom.
 */
public final class R$id {

    /**
     * A class that reads R$id.app_bar stores 2131361987 itself, because a static final int with a
     * literal initializer is a compile-time constant. Changing a number here therefore has no
     * effect on that class until it is recompiled against this one.
     */
    public static final int app_bar = 2131361987;
    /**
     * arrow and tv_arrow are separate fields holding separate values, 2131362007 and 2131365217. A
     * similar name never implies a shared or related number.
     */
    public static final int arrow = 2131362007;
    /**
     * The gaps between neighbouring values vary. btnCancel is 2131362083 and btnConfirm is
     * 2131362087, a step of 4, so no value can be worked out from a field's position in the list.
     */
    public static final int btnCancel = 2131362083;
    public static final int btnConfirm = 2131362087;
    public static final int btn_history = 2131362110;
    public static final int btn_join_conf = 2131362112;
    public static final int btn_pcode_clear = 2131362118;
    public static final int btn_tips = 2131362123;
    /**
     * conf_ve_btn_join through conf_visitor_join_ctn hold values from 2131362482 to 2131362490.
     * Every field is a plain int, so Java does not tie a field to any one use, and passing the
     * wrong field where another is meant still compiles.
     */
    public static final int conf_ve_btn_join = 2131362482;
    public static final int conf_ve_name_et = 2131362483;
    public static final int conf_ve_name_il = 2131362484;
    public static final int conf_ve_pcode_et = 2131362486;
    public static final int conf_ve_title = 2131362489;
    public static final int conf_visitor_join_ctn = 2131362490;
    public static final int editTextRename = 2131362673;
    public static final int et_name = 2131362724;
    /**
     * Because the values are distinct, any of these fields can serve as case labels in a single
     * switch statement. If gnet_join_auto_audio_switch and gnet_join_mute_self_switch held the
     * same number, a switch naming both would fail to compile with a duplicate case label.
     */
    public static final int gnet_join_auto_audio_switch = 2131363278;
    public static final int gnet_join_mute_self_switch = 2131363295;
    public static final int gnet_join_open_video_switch = 2131363297;
    public static final int gnet_leave_meeting_dialog_content = 2131363323;
    public static final int gnet_leave_meeting_recording_btn_bottom = 2131363328;
    public static final int gnet_leave_meeting_recording_tip = 2131363331;
    public static final int gnet_leave_meeting_recording_title = 2131363332;
    public static final int ic_doc_icon = 2131363774;
    public static final int ic_type = 2131363779;
    public static final int il_tag = 2131363808;
    public static final int item_meeting_name = 2131363879;
    public static final int item_meeting_password = 2131363880;
    public static final int iv_close = 2131363927;
    /**
     * line_record at 2131364065 and tv_record at 2131365368 are unrelated numbers. Code that looks
     * up by value only ever sees the int, never the shared word in the names.
     */
    public static final int line_record = 2131364065;
    public static final int line_report = 2131364066;
    public static final int mask_view = 2131364167;
    public static final int menu_cancel = 2131364235;
    public static final int menu_item_1 = 2131364239;
    public static final int menu_item_2 = 2131364240;
    public static final int menu_item_2_divider = 2131364241;
    public static final int menu_item_3 = 2131364242;
    public static final int menu_item_3_divider = 2131364243;
    /**
     * page_empty at 2131364426 sits above mask_view at 2131364167 and below pop_menu at
     * 2131364479. These values are ordered but not evenly spaced.
     */
    public static final int page_empty = 2131364426;
    public static final int pop_menu = 2131364479;
    public static final int progress = 2131364560;
    public static final int recycler_view_history_meetings = 2131364747;
    public static final int rv = 2131364812;
    public static final int search_bar = 2131364847;
    /**
     * Field names are case-sensitive, and statusLL and statusText differ only in their endings.
     * They hold adjacent values, 2131364991 and 2131364992, so choosing the wrong one compiles and
     * simply yields the other number.
     */
    public static final int statusLL = 2131364991;
    public static final int statusText = 2131364992;
    public static final int swipe_refresh = 2131365020;
    /**
     * The tv_ fields from here to tv_winners_close mostly hold consecutive numbers, such as
     * 2131365214 for tv_allow_lang_2 and 2131365215 for tv_announcement. Some steps skip a value,
     * as from tv_audio_video at 2131365218 to tv_barrage_new_message_count at 2131365220.
     */
    public static final int tv_allow_lang_2 = 2131365214;
    public static final int tv_announcement = 2131365215;
    public static final int tv_app_name = 2131365216;
    public static final int tv_arrow = 2131365217;
    public static final int tv_audio_video = 2131365218;
    public static final int tv_barrage_new_message_count = 2131365220;
    public static final int tv_bbs_num = 2131365221;
    public static final int tv_beta_close = 2131365222;
    public static final int tv_beta_tip = 2131365223;
    public static final int tv_bg = 2131365224;
    public static final int tv_block = 2131365225;
    public static final int tv_blur = 2131365226;
    public static final int tv_call_time = 2131365228;
    public static final int tv_cancel = 2131365229;
    public static final int tv_catalog = 2131365230;
    public static final int tv_chat_panel = 2131365231;
    public static final int tv_check_content = 2131365232;
    public static final int tv_chk = 2131365233;
    public static final int tv_clarity = 2131365234;
    public static final int tv_clear = 2131365235;
    public static final int tv_close = 2131365236;
    public static final int tv_code = 2131365237;
    public static final int tv_color = 2131365238;
    public static final int tv_color_stroke = 2131365239;
    public static final int tv_company = 2131365240;
    public static final int tv_company_name = 2131365241;
    public static final int tv_conf_time = 2131365242;
    public static final int tv_conf_title = 2131365243;
    public static final int tv_confirm = 2131365244;
    public static final int tv_content = 2131365245;
    /**
     * tv_control_last_15s through tv_control_speed hold five consecutive values, 2131365246 to
     * 2131365250. The digits inside a name are only characters of the identifier and play no part
     * in the number it holds.
     */
    public static final int tv_control_last_15s = 2131365246;
    public static final int tv_control_next_15s = 2131365247;
    public static final int tv_control_play = 2131365248;
    public static final int tv_control_replay = 2131365249;
    public static final int tv_control_speed = 2131365250;
    public static final int tv_copy = 2131365251;
    public static final int tv_count = 2131365252;
    public static final int tv_countdown = 2131365253;
    public static final int tv_country_code = 2131365254;
    public static final int tv_country_text = 2131365255;
    public static final int tv_cur_time = 2131365256;
    public static final int tv_curr = 2131365257;
    public static final int tv_curr_time = 2131365258;
    public static final int tv_custom = 2131365259;
    /**
     * Renaming tv_dailing_area changes the token callers write but not the value 2131365260 their
     * compiled code uses. Changing the value while keeping the name reaches only callers that are
     * recompiled against this class.
     */
    public static final int tv_dailing_area = 2131365260;
    public static final int tv_dailing_ext = 2131365261;
    public static final int tv_dailing_number = 2131365262;
    public static final int tv_dailing_number_tip = 2131365263;
    public static final int tv_dailing_number_user = 2131365264;
    public static final int tv_date = 2131365265;
    public static final int tv_day = 2131365266;
    public static final int tv_delete = 2131365267;
    public static final int tv_duration = 2131365268;
    public static final int tv_edit = 2131365269;
    public static final int tv_email = 2131365271;
    public static final int tv_empty = 2131365272;
    public static final int tv_empty_tip = 2131365273;
    public static final int tv_expand_left = 2131365276;
    public static final int tv_expand_right = 2131365277;
    public static final int tv_first_login = 2131365278;
    public static final int tv_folder_name = 2131365279;
    public static final int tv_foot = 2131365280;
    public static final int tv_forgot_pwd = 2131365281;
    public static final int tv_form_num = 2131365282;
    public static final int tv_from = 2131365283;
    public static final int tv_gif = 2131365284;
    public static final int tv_help = 2131365285;
    public static final int tv_host = 2131365286;
    public static final int tv_host_key = 2131365287;
    public static final int tv_hour = 2131365288;
    public static final int tv_icon = 2131365289;
    public static final int tv_image_mime_type = 2131365290;
    public static final int tv_instruction = 2131365291;
    public static final int tv_interact = 2131365292;
    public static final int tv_introduce = 2131365293;
    public static final int tv_introduce_key = 2131365294;
    public static final int tv_item_icon = 2131365296;
    public static final int tv_item_section = 2131365297;
    public static final int tv_item_select = 2131365298;
    public static final int tv_join_btn = 2131365299;
    public static final int tv_join_meeting = 2131365300;
    public static final int tv_key = 2131365301;
    public static final int tv_label = 2131365302;
    public static final int tv_left = 2131365303;
    public static final int tv_letter = 2131365304;
    public static final int tv_limit = 2131365305;
    public static final int tv_limit_key = 2131365306;
    public static final int tv_line = 2131365307;
    public static final int tv_live = 2131365308;
    public static final int tv_live_icon = 2131365309;
    public static final int tv_live_pause = 2131365310;
    public static final int tv_loading = 2131365311;
    public static final int tv_loading_txt = 2131365312;
    public static final int tv_login = 2131365313;
    public static final int tv_long_chart = 2131365314;
    public static final int tv_main_title = 2131365315;
    public static final int tv_max = 2131365316;
    public static final int tv_media_num = 2131365317;
    public static final int tv_meeting_lang = 2131365318;
    public static final int tv_meeting_lang_1_action = 2131365319;
    public static final int tv_meeting_lang_1_title = 2131365320;
    public static final int tv_meeting_lang_2_action = 2131365321;
    public static final int tv_meeting_lang_2_title = 2131365322;
    public static final int tv_meeting_lang_action = 2131365323;
    public static final int tv_meeting_lang_title = 2131365324;
    public static final int tv_message = 2131365325;
    public static final int tv_minute = 2131365326;
    public static final int tv_mobile = 2131365327;
    public static final int tv_mobile_login = 2131365328;
    public static final int tv_more = 2131365329;
    /**
     * tv_musicStatus, tv_musicTime and tv_musicTotal mix upper and lower case, unlike most names
     * here. Java matches names exactly, so tv_musicstatus would not compile against this class.
     */
    public static final int tv_musicStatus = 2131365330;
    public static final int tv_musicTime = 2131365331;
    public static final int tv_musicTotal = 2131365332;
    public static final int tv_name = 2131365333;
    public static final int tv_next = 2131365334;
    public static final int tv_none = 2131365335;
    /**
     * tv_num0 through tv_num9 hold ten consecutive values, 2131365336 to 2131365345. As listed,
     * tv_num0 + 7 equals tv_num7, which is 2131365343, but that equality holds only while these
     * ten stay adjacent and in this order.
     */
    public static final int tv_num0 = 2131365336;
    public static final int tv_num1 = 2131365337;
    public static final int tv_num2 = 2131365338;
    public static final int tv_num3 = 2131365339;
    public static final int tv_num4 = 2131365340;
    public static final int tv_num5 = 2131365341;
    public static final int tv_num6 = 2131365342;
    public static final int tv_num7 = 2131365343;
    public static final int tv_num8 = 2131365344;
    public static final int tv_num9 = 2131365345;
    public static final int tv_overseas_mobile_login = 2131365346;
    public static final int tv_percent = 2131365347;
    public static final int tv_permission_content = 2131365348;
    public static final int tv_permission_title = 2131365349;
    public static final int tv_play = 2131365350;
    public static final int tv_private_message = 2131365351;
    /**
     * The tv_prize fields take fourteen consecutive values, 2131365352 to 2131365365, with no
     * other field between them. A range check such as value >= tv_prize_address_country && value
     * <= tv_prize_winners_count currently matches exactly these fourteen.
     */
    public static final int tv_prize_address_country = 2131365352;
    public static final int tv_prize_award_list_default = 2131365353;
    public static final int tv_prize_award_list_title = 2131365354;
    public static final int tv_prize_item_name = 2131365355;
    public static final int tv_prize_reward_subtitle = 2131365356;
    public static final int tv_prize_reward_title = 2131365357;
    public static final int tv_prize_reward_to_address = 2131365358;
    public static final int tv_prize_subtitle = 2131365359;
    public static final int tv_prize_title = 2131365360;
    public static final int tv_prize_to_address = 2131365361;
    public static final int tv_prize_to_winners = 2131365362;
    public static final int tv_prize_user_award_subtitle = 2131365363;
    public static final int tv_prize_user_award_title = 2131365364;
    public static final int tv_prize_winners_count = 2131365365;
    public static final int tv_prompt = 2131365366;
    public static final int tv_protocol = 2131365367;
    public static final int tv_record = 2131365368;
    public static final int tv_redo = 2131365369;
    public static final int tv_register = 2131365370;
    public static final int tv_register_by_mobile = 2131365371;
    public static final int tv_report = 2131365372;
    public static final int tv_restart = 2131365373;
    public static final int tv_retry = 2131365374;
    public static final int tv_right = 2131365375;
    public static final int tv_sec = 2131365376;
    public static final int tv_seekbar_tip = 2131365377;
    public static final int tv_select = 2131365378;
    public static final int tv_selected = 2131365379;
    public static final int tv_sign = 2131365380;
    /**
     * tv_source_lang, tv_source_lang_action and tv_source_lang_title hold 2131365381, 2131365382
     * and 2131365383. The suffixes change only the name, and each field is the same kind of
     * ordinary int as every other here.
     */
    public static final int tv_source_lang = 2131365381;
    public static final int tv_source_lang_action = 2131365382;
    public static final int tv_source_lang_title = 2131365383;
    public static final int tv_start = 2131365384;
    public static final int tv_sub_title = 2131365385;
    public static final int tv_subtitle = 2131365386;
    /**
     * The tv_subtitle_ fields from here to tv_subtitle_your_lang_select hold seventeen consecutive
     * values, 2131365387 to 2131365403. tv_subtitle itself sits just before them at 2131365386.
     */
    public static final int tv_subtitle_audio_setting_action = 2131365387;
    public static final int tv_subtitle_audio_setting_select = 2131365388;
    public static final int tv_subtitle_audio_size = 2131365389;
    public static final int tv_subtitle_content_select = 2131365390;
    public static final int tv_subtitle_setting_action = 2131365391;
    public static final int tv_subtitle_translate = 2131365392;
    public static final int tv_subtitle_translate_lang = 2131365393;
    public static final int tv_subtitle_translate_lang_action = 2131365394;
    public static final int tv_subtitle_translate_lang_desc = 2131365395;
    public static final int tv_subtitle_translate_lang_select = 2131365396;
    public static final int tv_subtitle_two_audio = 2131365397;
    public static final int tv_subtitle_two_audio_desc = 2131365398;
    public static final int tv_subtitle_two_lang = 2131365399;
    public static final int tv_subtitle_two_lang_desc = 2131365400;
    public static final int tv_subtitle_your_lang = 2131365401;
    public static final int tv_subtitle_your_lang_action = 2131365402;
    public static final int tv_subtitle_your_lang_select = 2131365403;
    public static final int tv_success_title = 2131365404;
    public static final int tv_switch_type = 2131365405;
    public static final int tv_sys_time = 2131365406;
    public static final int tv_tag = 2131365407;
    public static final int tv_tag_name = 2131365408;
    public static final int tv_target_lang = 2131365409;
    public static final int tv_target_lang_action = 2131365410;
    public static final int tv_target_lang_title = 2131365411;
    public static final int tv_task_num = 2131365412;
    public static final int tv_team_invite = 2131365413;
    public static final int tv_text = 2131365414;
    public static final int tv_third_and = 2131365415;
    public static final int tv_third_party_login = 2131365416;
    public static final int tv_time = 2131365417;
    public static final int tv_time_key = 2131365418;
    public static final int tv_tip = 2131365419;
    public static final int tv_title = 2131365420;
    public static final int tv_title_plus = 2131365421;
    public static final int tv_title_select = 2131365422;
    public static final int tv_title_sub = 2131365423;
    public static final int tv_title_tip = 2131365424;
    public static final int tv_toast = 2131365425;
    public static final int tv_tool = 2131365426;
    public static final int tv_tools = 2131365427;
    public static final int tv_total_time = 2131365428;
    public static final int tv_translate = 2131365429;
    public static final int tv_types = 2131365430;
    public static final int tv_unread_message_counts = 2131365431;
    public static final int tv_url = 2131365432;
    public static final int tv_usb_cam_name = 2131365433;
    public static final int tv_user = 2131365434;
    public static final int tv_user_guide = 2131365435;
    public static final int tv_userconfirm_message = 2131365436;
    public static final int tv_userconfirm_title = 2131365437;
    public static final int tv_value = 2131365438;
    public static final int tv_value_desc = 2131365439;
    public static final int tv_watermark = 2131365440;
    public static final int tv_wechat = 2131365441;
    public static final int tv_winners_back = 2131365442;
    public static final int tv_winners_close = 2131365443;
    public static final int txt_name = 2131365444;
    public static final int txt_name_invite = 2131365445;
    public static final int txt_tip = 2131365446;
    public static final int txt_title = 2131365447;
    public static final int type = 2131365448;
    /**
     * The digits in type_16_9 and type_4_3 are only characters of the names. What reaches other
     * code is 2131365449 or 2131365450, one apart.
     */
    public static final int type_16_9 = 2131365449;
    public static final int type_4_3 = 2131365450;
    public static final int type_center_crop = 2131365451;
    public static final int type_default = 2131365452;
    public static final int type_match_parent = 2131365453;
    public static final int type_original = 2131365454;
    /**
     * The uc_ fields hold twenty-three consecutive values, 2131365455 to 2131365477. uc_at_all_cv
     * comes first and uc_msg_unread_title last.
     */
    public static final int uc_at_all_cv = 2131365455;
    public static final int uc_at_all_tv = 2131365456;
    public static final int uc_chat_history_tip = 2131365457;
    public static final int uc_chat_member_iv = 2131365458;
    public static final int uc_chat_member_tv = 2131365459;
    public static final int uc_common_tag_id = 2131365460;
    public static final int uc_file_download_bt = 2131365461;
    public static final int uc_file_download_cancel_iv = 2131365462;
    public static final int uc_file_download_pb = 2131365463;
    public static final int uc_file_downloading = 2131365464;
    public static final int uc_file_name_tv = 2131365465;
    public static final int uc_file_progress_tv = 2131365466;
    public static final int uc_file_size_tv = 2131365467;
    public static final int uc_file_type_iv = 2131365468;
    public static final int uc_member_header = 2131365469;
    public static final int uc_member_info_avatar = 2131365470;
    public static final int uc_member_info_name = 2131365471;
    public static final int uc_member_info_rv = 2131365472;
    public static final int uc_member_info_status_iv = 2131365473;
    public static final int uc_member_info_status_name = 2131365474;
    public static final int uc_member_info_title = 2131365475;
    public static final int uc_msg_history_tv = 2131365476;
    public static final int uc_msg_unread_title = 2131365477;
    /**
     * ucrop, ucrop_frame and ucrop_photobox hold 2131365478 to 2131365480, directly after
     * uc_msg_unread_title at 2131365477. Neighbouring numbers therefore carry no grouping by
     * prefix.
     */
    public static final int ucrop = 2131365478;
    public static final int ucrop_frame = 2131365479;
    public static final int ucrop_photobox = 2131365480;
    public static final int unRead = 2131365481;
    public static final int unReadDot = 2131365482;
    public static final int unchecked = 2131365483;
    /**
     * From unchecked at 2131365483 to uniform at 2131365489 is a step of 6. No field here holds
     * the five values in between, so comparing any of them against these fields matches none.
     */
    public static final int uniform = 2131365489;
    public static final int unlabeled = 2131365490;
    public static final int up = 2131365491;
    public static final int up_down = 2131365492;
    public static final int useLogo = 2131365494;
    public static final int user_avatar = 2131365498;
    public static final int user_avatar_cv = 2131365499;
    public static final int user_avatar_iv = 2131365500;
    public static final int user_cancel_btn = 2131365501;
    public static final int user_first_name = 2131365502;
    public static final int user_list_container = 2131365503;
    public static final int user_menu_container = 2131365504;
    public static final int user_menu_scrollview = 2131365505;
    public static final int user_name = 2131365506;
    public static final int user_name_tv = 2131365507;
    public static final int user_status_bar = 2131365508;
    /**
     * The four utv fields hold 2131365509 to 2131365512 in the order Bottom, Left, Right, Top.
     * That order follows the names, not any layout meaning the code could rely on.
     */
    public static final int utvBottomIconView = 2131365509;
    public static final int utvLeftIconView = 2131365510;
    public static final int utvRightIconView = 2131365511;
    public static final int utvTopIconView = 2131365512;
    public static final int v = 2131365513;
    public static final int v_table_start = 2131365514;
    public static final int verify_image_content = 2131365515;
    public static final int verify_image_il = 2131365516;
    public static final int verify_image_iv = 2131365517;
    public static final int vertical_only = 2131365519;
    public static final int video = 2131365520;
    public static final int videoInfo = 2131365521;
    /**
     * video_decoder_gl_surface_view through video_view hold ten consecutive values, 2131365522 to
     * 2131365531. videoview_container follows at 2131365532.
     */
    public static final int video_decoder_gl_surface_view = 2131365522;
    public static final int video_info_panel_layout = 2131365523;
    public static final int video_line = 2131365524;
    public static final int video_play_control_btn = 2131365525;
    public static final int video_play_preview = 2131365526;
    public static final int video_size_tv = 2131365527;
    public static final int video_stop_btn = 2131365528;
    public static final int video_thumb_layout = 2131365529;
    public static final int video_time_duration_tv = 2131365530;
    public static final int video_view = 2131365531;
    public static final int videoview_container = 2131365532;
    /**
     * viewBorder at 2131365534 and view_line at 2131365539 show that mixed-case and underscored
     * names share one ascending sequence. Where a name falls in that sequence decides its value,
     * not how it is spelled.
     */
    public static final int viewBorder = 2131365534;
    public static final int viewClickMask = 2131365535;
    public static final int view_count_tag = 2131365536;
    public static final int view_dot = 2131365537;
    public static final int view_index_tag = 2131365538;
    public static final int view_line = 2131365539;
    public static final int view_offset_helper = 2131365540;
    public static final int view_overlay = 2131365541;
    /**
     * view_pager at 2131365542 and viewpager at 2131365557 differ only by an underscore but are
     * separate fields with separate values. A caller using the wrong one compiles without
     * complaint.
     */
    public static final int view_pager = 2131365542;
    public static final int view_red_dot = 2131365543;
    public static final int view_stub_default = 2131365544;
    public static final int view_stub_not_web = 2131365545;
    public static final int view_switch = 2131365546;
    public static final int view_tag = 2131365547;
    public static final int view_text = 2131365548;
    public static final int view_transition = 2131365549;
    /**
     * view_tree_lifecycle_owner through view_tree_view_model_store_owner hold 2131365550 to
     * 2131365552. Like every field here, each is an int that fits any parameter taking an int
     * identifier, such as the key of View.setTag(int, Object).
     */
    public static final int view_tree_lifecycle_owner = 2131365550;
    public static final int view_tree_saved_state_registry_owner = 2131365551;
    public static final int view_tree_view_model_store_owner = 2131365552;
    public static final int viewer_l_01 = 2131365553;
    public static final int viewer_p_01 = 2131365554;
    public static final int viewfinder_view = 2131365556;
    public static final int viewpager = 2131365557;
    public static final int vip_center = 2131365560;
    public static final int vip_guide = 2131365561;
    public static final int vip_toolbox = 2131365562;
    public static final int visible = 2131365563;
    public static final int visible_removing_fragment_view_tag = 2131365564;
    public static final int vote_header_layout = 2131365565;
    public static final int voter_name = 2131365566;
    public static final int vp_beauty = 2131365567;
    public static final int vvp = 2131365568;
    /**
     * web, webFrame, web_layout, web_view and webview hold 2131365570 to 2131365575, with
     * 2131365574 unused here. web_view and webview are different fields, two apart.
     */
    public static final int web = 2131365570;
    public static final int webFrame = 2131365571;
    public static final int web_layout = 2131365572;
    public static final int web_view = 2131365573;
    public static final int webview = 2131365575;
    public static final int west = 2131365577;
    public static final int when_playing = 2131365578;
    public static final int whiteBoardContainer = 2131365579;
    public static final int whitelisth5_webview = 2131365580;
    /**
     * wish_edit through wishing hold five consecutive values, 2131365581 to 2131365585.
     */
    public static final int wish_edit = 2131365581;
    public static final int wish_layout = 2131365582;
    public static final int wish_tip = 2131365583;
    public static final int wish_title = 2131365584;
    public static final int wishing = 2131365585;
    public static final int withText = 2131365586;
    public static final int withinBounds = 2131365587;
    /**
     * wrap through wrapper_states hold values from 2131365589 to 2131365596, and withinBounds sits
     * just below them at 2131365587.
     */
    public static final int wrap = 2131365589;
    public static final int wrap_content = 2131365590;
    public static final int wrap_content_constrained = 2131365591;
    public static final int wrap_reverse = 2131365592;
    public static final int wrapper_controls = 2131365593;
    public static final int wrapper_reset_rotate = 2131365594;
    public static final int wrapper_rotate_by_angle = 2131365595;
    public static final int wrapper_states = 2131365596;
    /**
     * The x_btn_ fields from x_btn_clear to x_btn_set hold eleven consecutive values, 2131365597
     * to 2131365607.
     */
    public static final int x_btn_clear = 2131365597;
    public static final int x_btn_code = 2131365598;
    public static final int x_btn_confirm = 2131365599;
    public static final int x_btn_domain = 2131365600;
    public static final int x_btn_email = 2131365601;
    public static final int x_btn_mobile = 2131365602;
    public static final int x_btn_name = 2131365603;
    public static final int x_btn_pcode = 2131365604;
    public static final int x_btn_pwd = 2131365605;
    public static final int x_btn_search = 2131365606;
    public static final int x_btn_set = 2131365607;

    /**
     * x_btn_user_name is 2131365609, two above x_btn_set, and no field here holds 2131365608. A
     * field's place in the list gives only its order, not its exact value.
     */
    public static final int x_btn_user_name = 2131365609;
    public static final int x_left = 2131365610;
    public static final int x_right = 2131365611;
    public static final int x_verify_image_btn = 2131365612;
    public static final int xpopup_divider = 2131365613;
    public static final int your_rank = 2131365614;
    public static final int zero_corner_chip = 2131365615;
    /**
     * zoom holds the largest value, 2131365616. That is 16,118,031 below Integer.MAX_VALUE
     * (2147483647) and 3,629 above app_bar, the smallest. Every value is a positive int, so
     * ordinary signed comparison and sorting order them as listed.
     */
    public static final int zoom = 2131365616;

    /**
     * The only constructor is private, so no code outside this class can create an instance. The
     * fields stay reachable only as static constants through the class name.
     */
    private R$id() {}

}
