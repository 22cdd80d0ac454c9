/*
 * Defines a fixed table of named int constants that other code reads by name, with no methods, no
 * instances and no mutable state. The 445 fields run in character-code order of their names, and
 * their values climb by exactly one from 0x7f0a01b7 to 0x7f0a0373, so no two fields share a value.
 * Every field is static final and set from a constant expression, so each is a compile-time
 * constant. Any class that refers to one gets the number copied in when that class is built, and
 * must be rebuilt to see a changed value here.
 */
package com.sellelor.onemeeting.shell;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so callers write R$id.name
 * and never need an instance. Because the values are distinct compile-time constants, any mix of
 * these fields can serve as separate case labels in one switch without a duplicate-label error.
 */
public final class R$id {

    /**
     * This is the lowest value in the class, 0x7f0a01b7, which is 2131362231 in decimal. That is
     * positive and below Integer.MAX_VALUE (2147483647), so comparisons and arithmetic on these
     * ids meet no sign change. Counting this field as k = 0, field k holds 0x7f0a01b7 + k. For
     * example, k = 9 gives 0x7f0a01c0, the value of chat_record_play_iv.
     */
    public static final int chat_msg_send_state = 0x7f0a01b7;

    public static final int chat_msg_size_tv = 0x7f0a01b8;

    public static final int chat_msg_state_iv = 0x7f0a01b9;

    public static final int chat_new_msg_remind = 0x7f0a01ba;

    public static final int chat_public_or_private = 0x7f0a01bb;

    public static final int chat_record_btn = 0x7f0a01bc;

    public static final int chat_record_downloading_iv = 0x7f0a01bd;

    public static final int chat_record_msg_view = 0x7f0a01be;

    public static final int chat_record_panel = 0x7f0a01bf;

    public static final int chat_record_play_iv = 0x7f0a01c0;

    public static final int chat_record_play_progress_ly = 0x7f0a01c1;

    public static final int chat_record_progress_bar = 0x7f0a01c2;

    public static final int chat_record_wave_view = 0x7f0a01c3;

    public static final int chat_reply_tv = 0x7f0a01c4;

    public static final int chat_resend_btn = 0x7f0a01c5;

    public static final int chat_room_list_view = 0x7f0a01c6;

    public static final int chat_room_recycler_view = 0x7f0a01c7;

    public static final int chat_smiley_btn = 0x7f0a01c8;

    public static final int chat_smiley_delbtn = 0x7f0a01c9;

    public static final int chat_smiley_panel = 0x7f0a01ca;

    public static final int chat_switch_root = 0x7f0a01cb;

    public static final int chat_text_area = 0x7f0a01cc;

    public static final int chat_text_tv = 0x7f0a01cd;

    public static final int chat_tips_delete = 0x7f0a01ce;

    public static final int chat_tips_tv = 0x7f0a01cf;

    public static final int chat_translate_state = 0x7f0a01d0;

    public static final int chat_unread_tv = 0x7f0a01d1;

    public static final int chat_user_avatar = 0x7f0a01d2;

    public static final int chat_voip_btn = 0x7f0a01d3;

    public static final int chat_voip_keyboard_switch = 0x7f0a01d4;

    /**
     * The sort is by raw character code, not case-insensitive. That is why check, checkBox,
     * check_view and checkbox appear in this order: 'B' (66) sorts before '_' (95), which sorts
     * before 'b' (98). Their values are 0x7f0a01d5 through 0x7f0a01d8.
     */
    public static final int check = 0x7f0a01d5;

    public static final int checkBox = 0x7f0a01d6;

    public static final int check_view = 0x7f0a01d7;

    public static final int checkbox = 0x7f0a01d8;

    public static final int checked = 0x7f0a01d9;

    /**
     * A bare name sorts before any longer name that starts with it. So chip takes 0x7f0a01da and
     * chip1, chip2 and chip3 follow at 0x7f0a01db, 0x7f0a01dc and 0x7f0a01dd, with chip_group next
     * at 0x7f0a01de.
     */
    public static final int chip = 0x7f0a01da;

    public static final int chip1 = 0x7f0a01db;

    public static final int chip2 = 0x7f0a01dc;

    public static final int chip3 = 0x7f0a01dd;

    public static final int chip_group = 0x7f0a01de;

    public static final int choose_item_avatar = 0x7f0a01df;

    public static final int choose_item_name = 0x7f0a01e0;

    public static final int chronometer = 0x7f0a01e1;

    public static final int circle_center = 0x7f0a01e2;

    public static final int ckb_confirm_pwd_visible = 0x7f0a01e3;

    public static final int ckb_pwd_new_confirm_visible = 0x7f0a01e4;

    public static final int ckb_pwd_new_visible = 0x7f0a01e5;

    public static final int ckb_pwd_visible = 0x7f0a01e6;

    public static final int ckb_set_pwd_visible = 0x7f0a01e7;

    /**
     * clName comes before every cl_ name because 'N' (78) is lower than '_' (95). It therefore
     * takes 0x7f0a01e8, one below cl_account_type.
     */
    public static final int clName = 0x7f0a01e8;

    public static final int cl_account_type = 0x7f0a01e9;

    public static final int cl_ai_voice_selection = 0x7f0a01ea;

    public static final int cl_ai_voice_selection_overlay = 0x7f0a01eb;

    public static final int cl_aisubtitle_your_lang = 0x7f0a01ec;

    public static final int cl_allow_change_lang = 0x7f0a01ed;

    public static final int cl_allow_lang_1 = 0x7f0a01ee;

    public static final int cl_allow_lang_2 = 0x7f0a01ef;

    public static final int cl_bottom_container = 0x7f0a01f0;

    public static final int cl_call_client = 0x7f0a01f1;

    public static final int cl_clear_container = 0x7f0a01f2;

    public static final int cl_company = 0x7f0a01f3;

    public static final int cl_container = 0x7f0a01f4;

    public static final int cl_custom_container = 0x7f0a01f5;

    public static final int cl_edit = 0x7f0a01f6;

    public static final int cl_email = 0x7f0a01f7;

    public static final int cl_empty_page = 0x7f0a01f8;

    public static final int cl_error_page = 0x7f0a01f9;

    public static final int cl_history = 0x7f0a01fa;

    public static final int cl_index_normal = 0x7f0a01fb;

    public static final int cl_info = 0x7f0a01fc;

    public static final int cl_item_back_cam = 0x7f0a01fd;

    public static final int cl_item_front_cam = 0x7f0a01fe;

    public static final int cl_item_usb_cam = 0x7f0a01ff;

    /**
     * The low byte rolls over here, from 0x7f0a01ff on the line above to 0x7f0a0200. The step is
     * still exactly one, so the rule that field k holds 0x7f0a01b7 + k keeps holding: 0x200 -
     * 0x1b7 = 73, and this is the 74th field.
     */
    public static final int cl_join_meeting_container = 0x7f0a0200;

    public static final int cl_meeting_lang = 0x7f0a0201;

    public static final int cl_mobile = 0x7f0a0202;

    public static final int cl_pip_container = 0x7f0a0203;

    public static final int cl_prize_result = 0x7f0a0204;

    public static final int cl_prize_root = 0x7f0a0205;

    public static final int cl_prize_winners = 0x7f0a0206;

    public static final int cl_show = 0x7f0a0207;

    public static final int cl_small_left = 0x7f0a0208;

    public static final int cl_small_right = 0x7f0a0209;

    public static final int cl_source_lang = 0x7f0a020a;

    public static final int cl_speed_container = 0x7f0a020b;

    public static final int cl_subtitle_audio_size = 0x7f0a020c;

    public static final int cl_subtitle_translate_lang = 0x7f0a020d;

    public static final int cl_subtitle_two_audio = 0x7f0a020e;

    public static final int cl_subtitle_two_lang = 0x7f0a020f;

    public static final int cl_subtitle_your_lang = 0x7f0a0210;

    public static final int cl_target_lang = 0x7f0a0211;

    public static final int cl_title = 0x7f0a0212;

    public static final int cl_wechat = 0x7f0a0213;

    /**
     * clamp follows the cl_ block because 'a' sorts after '_'. Its value 0x7f0a0214 continues the
     * unbroken count with no gap after cl_wechat.
     */
    public static final int clamp = 0x7f0a0214;

    public static final int clear_history = 0x7f0a0215;

    public static final int clear_text = 0x7f0a0216;

    public static final int clife_listview_header_progressbar = 0x7f0a0217;

    public static final int clipImageLayout = 0x7f0a0218;

    public static final int clip_horizontal = 0x7f0a0219;

    public static final int clip_photo_btn_ly = 0x7f0a021a;

    public static final int clip_vertical = 0x7f0a021b;

    public static final int clipboardLayout = 0x7f0a021c;

    public static final int clipboardLayout2 = 0x7f0a021d;

    public static final int clipboardSwitch = 0x7f0a021e;

    public static final int clipboardTitle = 0x7f0a021f;

    public static final int clipboardTitle2 = 0x7f0a0220;

    public static final int clockwise = 0x7f0a0221;

    public static final int close = 0x7f0a0222;

    public static final int close_button = 0x7f0a0223;

    public static final int close_speaker_iv = 0x7f0a0224;

    public static final int closest = 0x7f0a0225;

    public static final int collapseActionView = 0x7f0a0226;

    public static final int color_black_btn = 0x7f0a0227;

    public static final int color_blue_btn = 0x7f0a0228;

    public static final int color_green_btn = 0x7f0a0229;

    public static final int color_img = 0x7f0a022a;

    public static final int color_layout = 0x7f0a022b;

    public static final int color_purple_btn = 0x7f0a022c;

    public static final int color_red_btn = 0x7f0a022d;

    public static final int color_yellow_btn = 0x7f0a022e;

    public static final int column = 0x7f0a022f;

    public static final int column_reverse = 0x7f0a0230;

    public static final int commentToolBar = 0x7f0a0231;

    public static final int comment_btn = 0x7f0a0232;

    public static final int comment_layout = 0x7f0a0233;

    public static final int comment_normal_btn = 0x7f0a0234;

    public static final int common_action_bar = 0x7f0a0235;

    public static final int common_alert_iv = 0x7f0a0236;

    public static final int common_alert_msg = 0x7f0a0237;

    public static final int common_autocomplete_item_tv = 0x7f0a0238;

    public static final int common_avatar_area = 0x7f0a0239;

    public static final int common_back_btn = 0x7f0a023a;

    public static final int common_bottom_bar = 0x7f0a023b;

    public static final int common_call_btn = 0x7f0a023c;

    public static final int common_cancel_btn = 0x7f0a023d;

    public static final int common_chat_title_tv = 0x7f0a023e;

    public static final int common_checkbox_ll = 0x7f0a023f;

    public static final int common_clear_btn = 0x7f0a0240;

    public static final int common_complete_btn = 0x7f0a0241;

    public static final int common_confirm_btn = 0x7f0a0242;

    public static final int common_custom_view = 0x7f0a0243;

    public static final int common_custom_view_index = 0x7f0a0244;

    public static final int common_date_bg = 0x7f0a0245;

    public static final int common_earphone_bar = 0x7f0a0246;

    public static final int common_earphone_bar_closeiv = 0x7f0a0247;

    public static final int common_earphone_bar_iv = 0x7f0a0248;

    public static final int common_earphone_bar_tv = 0x7f0a0249;

    public static final int common_earphone_iv = 0x7f0a024a;

    public static final int common_group_avatar = 0x7f0a024b;

    public static final int common_loading_area = 0x7f0a024c;

    public static final int common_loading_pbar = 0x7f0a024d;

    public static final int common_media_surface = 0x7f0a024e;

    public static final int common_media_surface_bg = 0x7f0a024f;

    public static final int common_media_surface_op_rl = 0x7f0a0250;

    public static final int common_media_surface_wrap = 0x7f0a0251;

    /**
     * The numbered suffixes here are single digits, so name order and digit order agree.
     * common_menu_btn1 through common_menu_btn5 take 0x7f0a0252 through 0x7f0a0256, and
     * common_menu_title_tv follows at 0x7f0a0257. A two-digit suffix such as 10 would sort between
     * 1 and 2 under this ordering.
     */
    public static final int common_menu_btn1 = 0x7f0a0252;

    public static final int common_menu_btn2 = 0x7f0a0253;

    public static final int common_menu_btn3 = 0x7f0a0254;

    public static final int common_menu_btn4 = 0x7f0a0255;

    public static final int common_menu_btn5 = 0x7f0a0256;

    public static final int common_menu_title_tv = 0x7f0a0257;

    public static final int common_more_btn = 0x7f0a0258;

    public static final int common_msg_content_tv = 0x7f0a0259;

    public static final int common_msg_detail_iv = 0x7f0a025a;

    public static final int common_msg_time_tv = 0x7f0a025b;

    /**
     * common_option_btn is a prefix of the three numbered names after it, so it takes the lower
     * value 0x7f0a025c. btn1, btn2 and btn3 then hold 0x7f0a025d to 0x7f0a025f, and
     * common_option_tv closes the run at 0x7f0a0260.
     */
    public static final int common_option_btn = 0x7f0a025c;

    public static final int common_option_btn1 = 0x7f0a025d;

    public static final int common_option_btn2 = 0x7f0a025e;

    public static final int common_option_btn3 = 0x7f0a025f;

    public static final int common_option_tv = 0x7f0a0260;

    public static final int common_page_bottom = 0x7f0a0261;

    public static final int common_page_devider = 0x7f0a0262;

    public static final int common_page_dots = 0x7f0a0263;

    public static final int common_portrait_area = 0x7f0a0264;

    public static final int common_portrait_barrier = 0x7f0a0265;

    public static final int common_portrait_container = 0x7f0a0266;

    public static final int common_portrait_iv = 0x7f0a0267;

    public static final int common_portrait_tv = 0x7f0a0268;

    public static final int common_preview_btn = 0x7f0a0269;

    public static final int common_progress_bar = 0x7f0a026a;

    public static final int common_progress_msg = 0x7f0a026b;

    public static final int common_prompt_bar = 0x7f0a026c;

    public static final int common_prompt_bar_network_connecting = 0x7f0a026d;

    public static final int common_prompt_bar_tv = 0x7f0a026e;

    public static final int common_prompt_sel = 0x7f0a026f;

    public static final int common_quit_btn = 0x7f0a0270;

    public static final int common_retake_btn = 0x7f0a0271;

    /**
     * Name order here is character order, not numeric meaning. So imgone, imgthree and imgtwo
     * appear in that order and take 0x7f0a0272, 0x7f0a0273 and 0x7f0a0274.
     */
    public static final int common_right_imgone = 0x7f0a0272;

    public static final int common_right_imgthree = 0x7f0a0273;

    public static final int common_right_imgtwo = 0x7f0a0274;

    public static final int common_root_view = 0x7f0a0275;

    public static final int common_search_bar = 0x7f0a0276;

    public static final int common_search_btn = 0x7f0a0277;

    public static final int common_search_clear_btn = 0x7f0a0278;

    public static final int common_select_bar = 0x7f0a0279;

    public static final int common_select_confirm_btn = 0x7f0a027a;

    public static final int common_select_tv = 0x7f0a027b;

    public static final int common_send_btn = 0x7f0a027c;

    public static final int common_share_btn = 0x7f0a027d;

    public static final int common_side_bar = 0x7f0a027e;

    public static final int common_status_tv = 0x7f0a027f;

    public static final int common_time_line_view = 0x7f0a0280;

    public static final int common_title_area = 0x7f0a0281;

    public static final int common_title_tv = 0x7f0a0282;

    public static final int common_title_tv_hint = 0x7f0a0283;

    public static final int common_top_bar = 0x7f0a0284;

    public static final int common_touch_view = 0x7f0a0285;

    public static final int common_unread_bg = 0x7f0a0286;

    public static final int common_userstate_iv = 0x7f0a0287;

    public static final int common_view_pager = 0x7f0a0288;

    public static final int companyName = 0x7f0a0289;

    public static final int compatible = 0x7f0a028a;

    public static final int complete_container = 0x7f0a028b;

    public static final int conatiner = 0x7f0a028c;

    public static final int conf_detail_address = 0x7f0a028d;

    public static final int conf_detail_bottom = 0x7f0a028e;

    public static final int conf_detail_content = 0x7f0a028f;

    public static final int conf_detail_end_time = 0x7f0a0290;

    public static final int conf_detail_host = 0x7f0a0291;

    public static final int conf_detail_info_text = 0x7f0a0292;

    public static final int conf_detail_member_count_layout = 0x7f0a0293;

    public static final int conf_detail_period = 0x7f0a0294;

    public static final int conf_detail_remark = 0x7f0a0295;

    public static final int conf_detail_start_time = 0x7f0a0296;

    public static final int conf_detail_subject = 0x7f0a0297;

    public static final int conf_detail_title = 0x7f0a0298;

    public static final int conf_guide_all_layout = 0x7f0a0299;

    /**
     * The circle, line and tv groups of this prefix each run in suffix order. circle_1 to circle_4
     * hold 0x7f0a029a to 0x7f0a029d, line_1 to line_4 hold 0x7f0a029f to 0x7f0a02a2, and tv_1 to
     * tv_5 hold 0x7f0a02a7 to 0x7f0a02ab.
     */
    public static final int conf_guide_circle_1 = 0x7f0a029a;

    public static final int conf_guide_circle_2 = 0x7f0a029b;

    public static final int conf_guide_circle_3 = 0x7f0a029c;

    public static final int conf_guide_circle_4 = 0x7f0a029d;

    public static final int conf_guide_join_iv = 0x7f0a029e;

    public static final int conf_guide_line_1 = 0x7f0a029f;

    public static final int conf_guide_line_2 = 0x7f0a02a0;

    public static final int conf_guide_line_3 = 0x7f0a02a1;

    public static final int conf_guide_line_4 = 0x7f0a02a2;

    public static final int conf_guide_rl_join_conf = 0x7f0a02a3;

    public static final int conf_guide_success_iv = 0x7f0a02a4;

    public static final int conf_guide_success_layout = 0x7f0a02a5;

    public static final int conf_guide_success_tv = 0x7f0a02a6;

    public static final int conf_guide_tv_1 = 0x7f0a02a7;

    public static final int conf_guide_tv_2 = 0x7f0a02a8;

    public static final int conf_guide_tv_3 = 0x7f0a02a9;

    public static final int conf_guide_tv_4 = 0x7f0a02aa;

    public static final int conf_guide_tv_5 = 0x7f0a02ab;

    public static final int conf_msg_bottom_four_layout = 0x7f0a02ac;

    public static final int conf_msg_new_msg_tip = 0x7f0a02ad;

    public static final int conf_result_avatar = 0x7f0a02ae;

    public static final int conf_result_time = 0x7f0a02af;

    public static final int conf_result_title = 0x7f0a02b0;

    public static final int conf_summary_list_view = 0x7f0a02b1;

    public static final int conf_ve_btn_join = 0x7f0a02b2;

    public static final int conf_ve_name_et = 0x7f0a02b3;

    public static final int conf_ve_name_il = 0x7f0a02b4;

    public static final int conf_ve_name_title = 0x7f0a02b5;

    public static final int conf_ve_pcode_et = 0x7f0a02b6;

    public static final int conf_ve_pcode_il = 0x7f0a02b7;

    public static final int conf_ve_pcode_title = 0x7f0a02b8;

    public static final int conf_ve_title = 0x7f0a02b9;

    public static final int conf_visitor_join_ctn = 0x7f0a02ba;

    /**
     * confirm sorts after every conf_ name because 'i' is higher than '_'. It takes 0x7f0a02bb,
     * and confirm_button follows at 0x7f0a02bc.
     */
    public static final int confirm = 0x7f0a02bb;

    public static final int confirm_button = 0x7f0a02bc;

    public static final int constraint = 0x7f0a02bd;

    public static final int contact = 0x7f0a02be;

    public static final int contactLayout = 0x7f0a02bf;

    public static final int contact_avatar_tag = 0x7f0a02c0;

    public static final int contact_customer = 0x7f0a02c1;

    public static final int contact_enterprise = 0x7f0a02c2;

    public static final int contact_major = 0x7f0a02c3;

    public static final int contact_personal = 0x7f0a02c4;

    public static final int contacts = 0x7f0a02c5;

    public static final int contactsGroup = 0x7f0a02c6;

    public static final int contactsLine = 0x7f0a02c7;

    public static final int contactsTitle = 0x7f0a02c8;

    /**
     * container takes 0x7f0a02c9, and container_layout, which extends it, takes the next value
     * 0x7f0a02ca. This field and content just after it are 274 and 276 steps above the first
     * value.
     */
    public static final int container = 0x7f0a02c9;

    public static final int container_layout = 0x7f0a02ca;

    public static final int content = 0x7f0a02cb;

    public static final int contentPanel = 0x7f0a02cc;

    public static final int contentView = 0x7f0a02cd;

    public static final int content_area_1 = 0x7f0a02ce;

    public static final int content_area_2 = 0x7f0a02cf;

    public static final int content_invite = 0x7f0a02d0;

    public static final int contiguous = 0x7f0a02d1;

    public static final int continuousVelocity = 0x7f0a02d2;

    public static final int control_container = 0x7f0a02d3;

    public static final int control_view = 0x7f0a02d4;

    public static final int controls_shadow = 0x7f0a02d5;

    public static final int controls_wrapper = 0x7f0a02d6;

    public static final int coordinator = 0x7f0a02d7;

    public static final int copy_arrow = 0x7f0a02d8;

    public static final int copy_info = 0x7f0a02d9;

    public static final int copy_link = 0x7f0a02da;

    public static final int copy_meeting_info_btn = 0x7f0a02db;

    public static final int cos = 0x7f0a02dc;

    public static final int count = 0x7f0a02dd;

    public static final int countDownTimer = 0x7f0a02de;

    public static final int count_down_dot_card = 0x7f0a02df;

    /**
     * Within this prefix, count_down_dot_card comes before count_down_icon_layout, which comes
     * before count_down_layout, because 'd' < 'i' < 'l'. That places them at 0x7f0a02df,
     * 0x7f0a02e0 and 0x7f0a02e1.
     */
    public static final int count_down_icon_layout = 0x7f0a02e0;

    public static final int count_down_layout = 0x7f0a02e1;

    public static final int count_down_text_dot = 0x7f0a02e2;

    public static final int count_down_time = 0x7f0a02e3;

    public static final int count_down_tip = 0x7f0a02e4;

    public static final int count_error_tip = 0x7f0a02e5;

    public static final int count_time_text = 0x7f0a02e6;

    public static final int counterclockwise = 0x7f0a02e7;

    public static final int country = 0x7f0a02e8;

    public static final int crown_img = 0x7f0a02e9;

    public static final int crown_text = 0x7f0a02ea;

    public static final int cs_tip = 0x7f0a02eb;

    public static final int currentState = 0x7f0a02ec;

    public static final int custom = 0x7f0a02ed;

    public static final int customList = 0x7f0a02ee;

    public static final int customPanel = 0x7f0a02ef;

    public static final int custom_background = 0x7f0a02f0;

    public static final int custom_emoji_ly = 0x7f0a02f1;

    public static final int custom_image = 0x7f0a02f2;

    public static final int custom_image_2 = 0x7f0a02f3;

    public static final int custom_image_container = 0x7f0a02f4;

    public static final int custom_image_container_2 = 0x7f0a02f5;

    public static final int custom_image_link = 0x7f0a02f6;

    public static final int custom_text = 0x7f0a02f7;

    public static final int custom_view_layout = 0x7f0a02f8;

    public static final int customer = 0x7f0a02f9;

    public static final int cut = 0x7f0a02fa;

    /**
     * Each cv_ field is one above the previous one in name order, from cv_action at 0x7f0a02fb to
     * cv_time at 0x7f0a030e, which is twenty consecutive values.
     */
    public static final int cv_action = 0x7f0a02fb;

    public static final int cv_ad = 0x7f0a02fc;

    public static final int cv_anim = 0x7f0a02fd;

    public static final int cv_bg = 0x7f0a02fe;

    public static final int cv_commit = 0x7f0a02ff;

    public static final int cv_count = 0x7f0a0300;

    public static final int cv_count_down = 0x7f0a0301;

    public static final int cv_cover = 0x7f0a0302;

    public static final int cv_delete = 0x7f0a0303;

    public static final int cv_edit = 0x7f0a0304;

    public static final int cv_float = 0x7f0a0305;

    public static final int cv_input = 0x7f0a0306;

    public static final int cv_item = 0x7f0a0307;

    public static final int cv_join = 0x7f0a0308;

    public static final int cv_prize_reward = 0x7f0a0309;

    public static final int cv_send = 0x7f0a030a;

    public static final int cv_show = 0x7f0a030b;

    public static final int cv_stop = 0x7f0a030c;

    public static final int cv_subtitle_container = 0x7f0a030d;

    public static final int cv_time = 0x7f0a030e;

    public static final int dailLayout = 0x7f0a030f;

    public static final int danmu = 0x7f0a0310;

    public static final int danmu_container = 0x7f0a0311;

    public static final int date = 0x7f0a0312;

    public static final int date_picker_actions = 0x7f0a0313;

    public static final int debug = 0x7f0a0314;

    public static final int debugCheck = 0x7f0a0315;

    public static final int debugLL = 0x7f0a0316;

    public static final int decelerate = 0x7f0a0317;

    public static final int decelerateAndComplete = 0x7f0a0318;

    public static final int decode = 0x7f0a0319;

    public static final int decode_failed = 0x7f0a031a;

    public static final int decode_succeeded = 0x7f0a031b;

    public static final int decor_content_parent = 0x7f0a031c;

    public static final int default_activity_button = 0x7f0a031d;

    public static final int default_layout = 0x7f0a031e;

    public static final int delete = 0x7f0a031f;

    public static final int delete_menu = 0x7f0a0320;

    public static final int delete_tv = 0x7f0a0321;

    public static final int deltaRelative = 0x7f0a0322;

    /**
     * The demo_ fields run from 0x7f0a0323 to 0x7f0a032e in name order. demo_user_token_edt sits
     * at 0x7f0a032f, the last value before the low byte passes 0x330.
     */
    public static final int demo_calendar_btn = 0x7f0a0323;

    public static final int demo_create_calendar_btn = 0x7f0a0324;

    public static final int demo_join_conf_btn = 0x7f0a0325;

    public static final int demo_login_btn = 0x7f0a0326;

    public static final int demo_login_status = 0x7f0a0327;

    public static final int demo_logout_btn = 0x7f0a0328;

    public static final int demo_setting_config_btn = 0x7f0a0329;

    public static final int demo_show_task_btn = 0x7f0a032a;

    public static final int demo_show_wiki_btn = 0x7f0a032b;

    public static final int demo_upload_log_btn = 0x7f0a032c;

    public static final int demo_user_id_edt = 0x7f0a032d;

    public static final int demo_user_phone_edt = 0x7f0a032e;

    public static final int demo_user_token_edt = 0x7f0a032f;

    public static final int departMent = 0x7f0a0330;

    public static final int departMentGroup = 0x7f0a0331;

    public static final int departMentTitle = 0x7f0a0332;

    public static final int dependency_ordering = 0x7f0a0333;

    public static final int desc = 0x7f0a0334;

    public static final int design_bottom_sheet = 0x7f0a0335;

    public static final int design_menu_item_action_area = 0x7f0a0336;

    public static final int design_menu_item_action_area_stub = 0x7f0a0337;

    public static final int design_menu_item_text = 0x7f0a0338;

    public static final int design_navigation_view = 0x7f0a0339;

    public static final int desktop_and_comment_view = 0x7f0a033a;

    public static final int desktop_layout = 0x7f0a033b;

    public static final int device = 0x7f0a033c;

    public static final int dialog_button = 0x7f0a033d;

    public static final int dialog_container = 0x7f0a033e;

    public static final int dialog_loading_ctn = 0x7f0a033f;

    public static final int dialog_loading_img = 0x7f0a0340;

    public static final int dimensions = 0x7f0a0341;

    public static final int direct = 0x7f0a0342;

    public static final int disableHome = 0x7f0a0343;

    public static final int disableIntraAutoTransition = 0x7f0a0344;

    public static final int disablePostScroll = 0x7f0a0345;

    public static final int disableScroll = 0x7f0a0346;

    public static final int disabled = 0x7f0a0347;

    public static final int disjoint = 0x7f0a0348;

    public static final int divider = 0x7f0a0349;

    public static final int do_not_remind_checkbox = 0x7f0a034a;

    public static final int doc_add = 0x7f0a034b;

    public static final int doc_add_layout = 0x7f0a034c;

    public static final int doc_checkImg = 0x7f0a034d;

    public static final int doc_cloud = 0x7f0a034e;

    public static final int doc_content_layout = 0x7f0a034f;

    public static final int doc_empty_layout = 0x7f0a0350;

    public static final int doc_filter = 0x7f0a0351;

    public static final int doc_float_img = 0x7f0a0352;

    public static final int doc_icon = 0x7f0a0353;

    public static final int doc_layout = 0x7f0a0354;

    public static final int doc_power_layout = 0x7f0a0355;

    public static final int doc_power_switch = 0x7f0a0356;

    public static final int doc_preview = 0x7f0a0357;

    public static final int doc_rv = 0x7f0a0358;

    public static final int doc_title = 0x7f0a0359;

    public static final int documet_swipe_refresh = 0x7f0a035a;

    public static final int dot = 0x7f0a035b;

    public static final int down_up = 0x7f0a035c;

    public static final int drag = 0x7f0a035d;

    /**
     * Upper-case letters sort before lower-case ones. That is why dragAnticlockwise through dragUp
     * follow drag (0x7f0a035d), and drawerContentContainer comes before drawerLayout.
     */
    public static final int dragAnticlockwise = 0x7f0a035e;

    public static final int dragClockwise = 0x7f0a035f;

    public static final int dragDown = 0x7f0a0360;

    public static final int dragEnd = 0x7f0a0361;

    public static final int dragLeft = 0x7f0a0362;

    public static final int dragRight = 0x7f0a0363;

    public static final int dragStart = 0x7f0a0364;

    public static final int dragUp = 0x7f0a0365;

    public static final int drawerContentContainer = 0x7f0a0366;

    public static final int drawerLayout = 0x7f0a0367;

    public static final int dropdown_menu = 0x7f0a0368;

    public static final int dyemoji_des = 0x7f0a0369;

    public static final int dyemoji_icon = 0x7f0a036a;

    public static final int dynamic_emoji_ly = 0x7f0a036b;

    /**
     * easeIn, easeInOut and easeOut follow prefix order: easeIn comes before easeInOut, which
     * extends it, and 'I' sorts before 'O'. They hold 0x7f0a036c, 0x7f0a036d and 0x7f0a036e.
     */
    public static final int easeIn = 0x7f0a036c;

    public static final int easeInOut = 0x7f0a036d;

    public static final int easeOut = 0x7f0a036e;

    public static final int east = 0x7f0a036f;

    public static final int edit = 0x7f0a0370;

    public static final int editTextRename = 0x7f0a0371;

    public static final int edit_query = 0x7f0a0372;

    /**
     * This is the highest value in the class, 0x7f0a0373. It is 0x1bc, or 444, above the first
     * value 0x7f0a01b7, which matches the 445 fields declared with no gap or repeat.
     */
    public static final int edit_rl = 0x7f0a0373;
}
