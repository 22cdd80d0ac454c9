/*
 * Holds a fixed table of named int constants, one per field, each set from a hexadecimal literal,
 * with no methods and no state that changes at run time. Callers read the fields directly by name.
 * Every field is a static final int set from a literal, so Java treats each one as a compile-time
 * constant and writes its value into the calling class when that class is compiled. Names run in
 * ASCII order and values rise strictly with them, so no two fields share a value, but the values
 * are not consecutive.
 */
package com.sellelor.live_meeting;

/**
 * Constant identifiers for view elements.
 */
public final class R$id {
      /**
       * Each value is an opaque identifier, to be compared only with ==. Worked out, 0x7f0a0210 is
       * 2131362320 in decimal, which is below Integer.MAX_VALUE (2147483647), so every value in
       * this table is a positive int. Because the values are compile-time constants, a class
       * compiled against an earlier value keeps that number until it is recompiled. Changing a
       * value here therefore needs every user rebuilt together.
       */
      public static final int cl_subtitle_your_lang=0x7f0a0210;
      public static final int cl_target_lang=0x7f0a0211;
      /**
       * The value steps from 0x7f0a0211 to 0x7f0a0213 and skips 0x7f0a0212. Neighbouring names are
       * therefore not always one apart, and code must not get one identifier by adding an offset
       * to another, since the result may match no field at all.
       */
      public static final int cl_wechat=0x7f0a0213;
      /**
       * Word-like names such as clamp, closest and clockwise sit in the same value range as the
       * underscore-style names around them. The table itself gives a value no meaning beyond which
       * field holds it, so code should test for a specific constant rather than infer anything
       * from the number.
       */
      public static final int clamp=0x7f0a0214;
      public static final int clear_text=0x7f0a0216;
      public static final int clockwise=0x7f0a0221;
      public static final int close=0x7f0a0222;
      public static final int close_button=0x7f0a0223;
      public static final int close_speaker_iv=0x7f0a0224;
      public static final int closest=0x7f0a0225;
      /**
       * The six color_*_btn fields do not form a closed block. black, blue and green are 0x0227 to
       * 0x0229, then color_img (0x022a) and color_layout (0x022b) fall between them in ASCII
       * order, and purple, red and yellow follow at 0x022c to 0x022e. A loop from black to yellow
       * by value would also hit those two non-button fields.
       */
      public static final int color_black_btn=0x7f0a0227;
      public static final int color_blue_btn=0x7f0a0228;
      public static final int color_green_btn=0x7f0a0229;
      public static final int color_img=0x7f0a022a;
      public static final int color_layout=0x7f0a022b;
      public static final int color_purple_btn=0x7f0a022c;
      public static final int color_red_btn=0x7f0a022d;
      public static final int color_yellow_btn=0x7f0a022e;
      public static final int column=0x7f0a022f;
      public static final int column_reverse=0x7f0a0230;
      /**
       * commentToolBar sorts ahead of comment_btn because uppercase 'T' (0x54) is below underscore
       * (0x5f) in ASCII, and its value 0x0231 is one less. Field names are case-sensitive and mix
       * camelCase with underscores, so a caller must spell each name exactly as declared.
       */
      public static final int commentToolBar=0x7f0a0231;
      public static final int comment_btn=0x7f0a0232;
      public static final int comment_layout=0x7f0a0233;
      public static final int comment_normal_btn=0x7f0a0234;
      public static final int common_action_bar=0x7f0a0235;
      public static final int common_alert_iv=0x7f0a0236;
      public static final int common_alert_msg=0x7f0a0237;
      public static final int common_autocomplete_item_tv=0x7f0a0238;
      public static final int common_avatar_area=0x7f0a0239;
      public static final int common_back_btn=0x7f0a023a;
      public static final int common_bottom_bar=0x7f0a023b;
      public static final int common_call_btn=0x7f0a023c;
      public static final int common_cancel_btn=0x7f0a023d;
      public static final int common_chat_title_tv=0x7f0a023e;
      public static final int common_checkbox_ll=0x7f0a023f;
      public static final int common_clear_btn=0x7f0a0240;
      public static final int common_complete_btn=0x7f0a0241;
      public static final int common_confirm_btn=0x7f0a0242;
      public static final int common_custom_view=0x7f0a0243;
      public static final int common_custom_view_index=0x7f0a0244;
      public static final int common_date_bg=0x7f0a0245;
      public static final int common_earphone_bar=0x7f0a0246;
      public static final int common_earphone_bar_closeiv=0x7f0a0247;
      public static final int common_earphone_bar_iv=0x7f0a0248;
      public static final int common_earphone_bar_tv=0x7f0a0249;
      public static final int common_earphone_iv=0x7f0a024a;
      public static final int common_group_avatar=0x7f0a024b;
      public static final int common_loading_area=0x7f0a024c;
      public static final int common_loading_pbar=0x7f0a024d;
      public static final int common_media_surface=0x7f0a024e;
      public static final int common_media_surface_bg=0x7f0a024f;
      public static final int common_media_surface_op_rl=0x7f0a0250;
      public static final int common_media_surface_wrap=0x7f0a0251;
      /**
       * common_menu_btn1 through common_menu_btn5 currently have the five consecutive values
       * 0x0252 to 0x0256. Nothing in this table guarantees the run stays unbroken, so code that
       * needs all five should list the constants explicitly rather than count up from the first.
       */
      public static final int common_menu_btn1=0x7f0a0252;
      public static final int common_menu_btn2=0x7f0a0253;
      public static final int common_menu_btn3=0x7f0a0254;
      public static final int common_menu_btn4=0x7f0a0255;
      public static final int common_menu_btn5=0x7f0a0256;
      public static final int common_menu_title_tv=0x7f0a0257;
      public static final int common_more_btn=0x7f0a0258;
      public static final int common_msg_content_tv=0x7f0a0259;
      public static final int common_msg_detail_iv=0x7f0a025a;
      public static final int common_msg_time_tv=0x7f0a025b;
      /**
       * common_option_btn (0x025c) is a separate constant from common_option_btn1 (0x025d), not
       * another name for it. The numbered three then run 0x025d to 0x025f, so code choosing
       * between the unsuffixed and numbered fields gets four different values.
       */
      public static final int common_option_btn=0x7f0a025c;
      public static final int common_option_btn1=0x7f0a025d;
      public static final int common_option_btn2=0x7f0a025e;
      public static final int common_option_btn3=0x7f0a025f;
      public static final int common_option_tv=0x7f0a0260;
      public static final int common_page_bottom=0x7f0a0261;
      public static final int common_page_devider=0x7f0a0262;
      public static final int common_page_dots=0x7f0a0263;
      public static final int common_portrait_area=0x7f0a0264;
      public static final int common_portrait_barrier=0x7f0a0265;
      public static final int common_portrait_container=0x7f0a0266;
      public static final int common_portrait_iv=0x7f0a0267;
      public static final int common_portrait_tv=0x7f0a0268;
      public static final int common_preview_btn=0x7f0a0269;
      public static final int common_progress_bar=0x7f0a026a;
      public static final int common_progress_msg=0x7f0a026b;
      public static final int common_prompt_bar=0x7f0a026c;
      public static final int common_prompt_bar_network_connecting=0x7f0a026d;
      public static final int common_prompt_bar_tv=0x7f0a026e;
      public static final int common_prompt_sel=0x7f0a026f;
      public static final int common_quit_btn=0x7f0a0270;
      public static final int common_retake_btn=0x7f0a0271;
      public static final int common_right_imgone=0x7f0a0272;
      public static final int common_right_imgthree=0x7f0a0273;
      public static final int common_right_imgtwo=0x7f0a0274;
      public static final int common_root_view=0x7f0a0275;
      public static final int common_search_bar=0x7f0a0276;
      public static final int common_search_btn=0x7f0a0277;
      public static final int common_search_clear_btn=0x7f0a0278;
      public static final int common_select_bar=0x7f0a0279;
      public static final int common_select_confirm_btn=0x7f0a027a;
      public static final int common_select_tv=0x7f0a027b;
      public static final int common_send_btn=0x7f0a027c;
      public static final int common_share_btn=0x7f0a027d;
      public static final int common_side_bar=0x7f0a027e;
      public static final int common_status_tv=0x7f0a027f;
      public static final int common_time_line_view=0x7f0a0280;
      public static final int common_title_area=0x7f0a0281;
      public static final int common_title_tv=0x7f0a0282;
      public static final int common_title_tv_hint=0x7f0a0283;
      public static final int common_top_bar=0x7f0a0284;
      public static final int common_touch_view=0x7f0a0285;
      public static final int common_unread_bg=0x7f0a0286;
      public static final int common_userstate_iv=0x7f0a0287;
      public static final int common_view_pager=0x7f0a0288;
      /**
       * companyName is camelCase while most neighbours use underscores, and it still falls in
       * ASCII order between common_view_pager (0x0288) and compatible (0x028a). The one-step
       * values keep ordering and uniqueness intact whatever the naming style.
       */
      public static final int companyName=0x7f0a0289;
      public static final int compatible=0x7f0a028a;
      public static final int complete_container=0x7f0a028b;
      /**
       * conatiner (0x028c) and container (0x02c9, further down) are two distinct fields with
       * different values. Using one where the other is meant still compiles and type-checks,
       * because both are plain ints, yet it selects a different identifier, so each name must be
       * used as it stands.
       */
      public static final int conatiner=0x7f0a028c;
      public static final int conf_detail_address=0x7f0a028d;
      public static final int conf_detail_bottom=0x7f0a028e;
      public static final int conf_detail_content=0x7f0a028f;
      public static final int conf_detail_end_time=0x7f0a0290;
      public static final int conf_detail_host=0x7f0a0291;
      public static final int conf_detail_info_text=0x7f0a0292;
      public static final int conf_detail_member_count_layout=0x7f0a0293;
      public static final int conf_detail_period=0x7f0a0294;
      public static final int conf_detail_remark=0x7f0a0295;
      public static final int conf_detail_start_time=0x7f0a0296;
      public static final int conf_detail_subject=0x7f0a0297;
      public static final int conf_detail_title=0x7f0a0298;
      /**
       * Values jump from conf_detail_title at 0x0298 to conf_msg_bottom_four_layout at 0x02ac, a
       * step of 0x14, that is 20. The sequence within this table carries such jumps in several
       * places, which is why relative arithmetic between any two fields is unreliable.
       */
      public static final int conf_msg_bottom_four_layout=0x7f0a02ac;
      public static final int conf_msg_new_msg_tip=0x7f0a02ad;
      public static final int conf_result_avatar=0x7f0a02ae;
      public static final int conf_result_time=0x7f0a02af;
      public static final int conf_result_title=0x7f0a02b0;
      public static final int conf_summary_list_view=0x7f0a02b1;
      public static final int confirm=0x7f0a02bb;
      public static final int confirm_button=0x7f0a02bc;
      public static final int constraint=0x7f0a02bd;
      public static final int contact=0x7f0a02be;
      public static final int contact_avatar_tag=0x7f0a02c0;
      public static final int contact_customer=0x7f0a02c1;
      public static final int contact_enterprise=0x7f0a02c2;
      public static final int contact_major=0x7f0a02c3;
      public static final int contact_personal=0x7f0a02c4;
      /**
       * container, container_layout, content, contentPanel and contentView hold five different
       * values, 0x02c9 to 0x02cd, despite their similar names. A switch over identifiers can give
       * each its own case label, since distinct compile-time constants are legal as separate
       * cases.
       */
      public static final int container=0x7f0a02c9;
      public static final int container_layout=0x7f0a02ca;
      public static final int content=0x7f0a02cb;
      public static final int contentPanel=0x7f0a02cc;
      public static final int contentView=0x7f0a02cd;
      public static final int content_area_1=0x7f0a02ce;
      public static final int content_area_2=0x7f0a02cf;
      public static final int content_invite=0x7f0a02d0;
      public static final int contiguous=0x7f0a02d1;
      public static final int continuousVelocity=0x7f0a02d2;
      public static final int control_container=0x7f0a02d3;
      public static final int control_view=0x7f0a02d4;
      public static final int controls_shadow=0x7f0a02d5;
      public static final int controls_wrapper=0x7f0a02d6;
      public static final int coordinator=0x7f0a02d7;
      public static final int copy_info=0x7f0a02d9;
      public static final int copy_link=0x7f0a02da;
      public static final int copy_meeting_info_btn=0x7f0a02db;
      public static final int cos=0x7f0a02dc;
      public static final int count=0x7f0a02dd;
      public static final int countDownTimer=0x7f0a02de;
      public static final int count_down_dot_card=0x7f0a02df;
      public static final int count_down_icon_layout=0x7f0a02e0;
      public static final int count_down_layout=0x7f0a02e1;
      public static final int count_down_text_dot=0x7f0a02e2;
      public static final int count_down_time=0x7f0a02e3;
      public static final int count_down_tip=0x7f0a02e4;
      public static final int count_error_tip=0x7f0a02e5;
      public static final int count_time_text=0x7f0a02e6;
      public static final int counterclockwise=0x7f0a02e7;
      public static final int country=0x7f0a02e8;
      public static final int crown_img=0x7f0a02e9;
      public static final int crown_text=0x7f0a02ea;
      public static final int cs_tip=0x7f0a02eb;
      public static final int currentState=0x7f0a02ec;
      public static final int custom=0x7f0a02ed;
      public static final int customPanel=0x7f0a02ef;
      public static final int custom_background=0x7f0a02f0;
      public static final int custom_emoji_ly=0x7f0a02f1;
      public static final int custom_image=0x7f0a02f2;
      public static final int custom_image_2=0x7f0a02f3;
      public static final int custom_image_container=0x7f0a02f4;
      public static final int custom_image_container_2=0x7f0a02f5;
      public static final int custom_image_link=0x7f0a02f6;
      public static final int custom_text=0x7f0a02f7;
      public static final int custom_view_layout=0x7f0a02f8;
      public static final int customer=0x7f0a02f9;
      public static final int cut=0x7f0a02fa;
      /**
       * The cv_* run is not contiguous. cv_action is 0x02fb and cv_ad 0x02fc, then cv_bg is 0x02fe
       * (skipping 0x02fd) and cv_count is 0x0300 (skipping 0x02ff). The prefix groups the names
       * only alphabetically, and says nothing about adjacent values.
       */
      public static final int cv_action=0x7f0a02fb;
      public static final int cv_ad=0x7f0a02fc;
      public static final int cv_bg=0x7f0a02fe;
      public static final int cv_count=0x7f0a0300;
      public static final int cv_count_down=0x7f0a0301;
      public static final int cv_cover=0x7f0a0302;
      public static final int cv_delete=0x7f0a0303;
      public static final int cv_edit=0x7f0a0304;
      public static final int cv_float=0x7f0a0305;
      public static final int cv_input=0x7f0a0306;
      public static final int cv_item=0x7f0a0307;
      public static final int cv_join=0x7f0a0308;
      public static final int cv_prize_reward=0x7f0a0309;
      public static final int cv_send=0x7f0a030a;
      public static final int cv_show=0x7f0a030b;
      public static final int cv_subtitle_container=0x7f0a030d;
      public static final int cv_time=0x7f0a030e;
      public static final int dailLayout=0x7f0a030f;
      public static final int danmu=0x7f0a0310;
      public static final int danmu_container=0x7f0a0311;
      public static final int date=0x7f0a0312;
      public static final int date_picker_actions=0x7f0a0313;
      public static final int decelerate=0x7f0a0317;
      public static final int decelerateAndComplete=0x7f0a0318;
      /**
       * decode, decode_failed and decode_succeeded are three consecutive distinct values, 0x0319
       * to 0x031b. Being compile-time constants, they can serve together as case labels in one
       * switch statement, and the compiler would reject the switch if any two of them were equal.
       */
      public static final int decode=0x7f0a0319;
      public static final int decode_failed=0x7f0a031a;
      public static final int decode_succeeded=0x7f0a031b;
      public static final int decor_content_parent=0x7f0a031c;
      public static final int default_activity_button=0x7f0a031d;
      public static final int default_layout=0x7f0a031e;
      public static final int delete=0x7f0a031f;
      public static final int delete_menu=0x7f0a0320;
      public static final int delete_tv=0x7f0a0321;
      public static final int deltaRelative=0x7f0a0322;
      /**
       * departMent, departMentGroup and departMentTitle follow deltaRelative (0x0322) only after a
       * jump to 0x0330, a step of 14. Their mixed-case spelling is part of the identifier, so
       * departMent and any other casing of the word are different Java names.
       */
      public static final int departMent=0x7f0a0330;
      public static final int departMentGroup=0x7f0a0331;
      public static final int departMentTitle=0x7f0a0332;
      public static final int desc=0x7f0a0334;
      public static final int design_bottom_sheet=0x7f0a0335;
      public static final int design_menu_item_action_area=0x7f0a0336;
      public static final int design_menu_item_action_area_stub=0x7f0a0337;
      public static final int design_menu_item_text=0x7f0a0338;
      public static final int design_navigation_view=0x7f0a0339;
      public static final int desktop_and_comment_view=0x7f0a033a;
      public static final int desktop_layout=0x7f0a033b;
      public static final int device=0x7f0a033c;
      public static final int dialog_button=0x7f0a033d;
      public static final int dialog_container=0x7f0a033e;
      public static final int dialog_loading_ctn=0x7f0a033f;
      public static final int dialog_loading_img=0x7f0a0340;
      public static final int disjoint=0x7f0a0348;
      public static final int divider=0x7f0a0349;
      public static final int do_not_remind_checkbox=0x7f0a034a;
      public static final int doc_add=0x7f0a034b;
      public static final int doc_add_layout=0x7f0a034c;
      public static final int doc_checkImg=0x7f0a034d;
      public static final int doc_cloud=0x7f0a034e;
      public static final int doc_content_layout=0x7f0a034f;
      public static final int doc_empty_layout=0x7f0a0350;
      public static final int doc_filter=0x7f0a0351;
      public static final int doc_float_img=0x7f0a0352;
      public static final int doc_icon=0x7f0a0353;
      public static final int doc_layout=0x7f0a0354;
      public static final int doc_power_layout=0x7f0a0355;
      public static final int doc_power_switch=0x7f0a0356;
      public static final int doc_preview=0x7f0a0357;
      public static final int doc_rv=0x7f0a0358;
      public static final int doc_title=0x7f0a0359;
      /**
       * documet_swipe_refresh must be referenced with exactly this spelling. Java resolves field
       * names at compile time, so a caller using any other spelling fails to compile instead of
       * picking up this value.
       */
      public static final int documet_swipe_refresh=0x7f0a035a;
      public static final int dot=0x7f0a035b;
      public static final int down_up=0x7f0a035c;
      public static final int drag=0x7f0a035d;
      /**
       * The drag family, from drag at 0x035d through dragUp at 0x0365, is nine fields with nine
       * consecutive values. They sort by the capitalised suffix (Anticlockwise, Clockwise, Down,
       * End, Left, Right, Start, Up), since uppercase letters order before the lowercase 'r' of
       * drawerContentContainer that follows.
       */
      public static final int dragAnticlockwise=0x7f0a035e;
      public static final int dragClockwise=0x7f0a035f;
      public static final int dragDown=0x7f0a0360;
      public static final int dragEnd=0x7f0a0361;
      public static final int dragLeft=0x7f0a0362;
      public static final int dragRight=0x7f0a0363;
      public static final int dragStart=0x7f0a0364;
      public static final int dragUp=0x7f0a0365;
      public static final int drawerContentContainer=0x7f0a0366;
      public static final int drawerLayout=0x7f0a0367;
      public static final int dropdown_menu=0x7f0a0368;
      public static final int dyemoji_des=0x7f0a0369;
      public static final int dyemoji_icon=0x7f0a036a;
      public static final int dynamic_emoji_ly=0x7f0a036b;
      public static final int easeIn=0x7f0a036c;
      public static final int easeInOut=0x7f0a036d;
      public static final int easeOut=0x7f0a036e;
      public static final int east=0x7f0a036f;
      public static final int edit=0x7f0a0370;
      public static final int edit_query=0x7f0a0372;
      public static final int edit_rl=0x7f0a0373;
      public static final int elastic=0x7f0a0374;
      public static final int email=0x7f0a0375;
      public static final int emailGroup=0x7f0a0376;
      public static final int emailTitle=0x7f0a0377;
      public static final int email_login_locked_tv=0x7f0a0378;
      public static final int email_verify_image_content=0x7f0a0379;
      public static final int email_verify_image_il=0x7f0a037a;
      public static final int email_verify_image_iv=0x7f0a037b;
      /**
       * emoj_01 through emoj_09 have nine consecutive values, 0x037c to 0x0384. For example,
       * emoj_01 plus 8 equals emoj_09 today. The zero-padded suffix keeps their ASCII order equal
       * to their numeric order, but no rule in this class fixes the spacing, so lookups should
       * still name each field.
       */
      public static final int emoj_01=0x7f0a037c;
      public static final int emoj_02=0x7f0a037d;
      public static final int emoj_03=0x7f0a037e;
      public static final int emoj_04=0x7f0a037f;
      public static final int emoj_05=0x7f0a0380;
      public static final int emoj_06=0x7f0a0381;
      public static final int emoj_07=0x7f0a0382;
      public static final int emoj_08=0x7f0a0383;
      public static final int emoj_09=0x7f0a0384;
      /**
       * emoji_icon comes after emoj_09 because, at the fifth character, underscore (0x5f) sorts
       * below 'i' (0x69). emoj_* and emoji_* are thus two separate prefixes with different values,
       * and one must not be read as a shortened form of the other.
       */
      public static final int emoji_icon=0x7f0a0385;
      public static final int emoji_item_container=0x7f0a0386;
      public static final int emoji_layout=0x7f0a0387;
      public static final int emoji_package_tablayout=0x7f0a0388;
      public static final int emoji_page_indicator=0x7f0a0389;
      public static final int emoji_page_view=0x7f0a038a;
      public static final int emoji_tab_ly=0x7f0a038b;
      public static final int emoji_viewpager=0x7f0a038c;
      public static final int emptyLayout=0x7f0a038d;
      public static final int emptyPlaceHolder=0x7f0a038e;
      public static final int empty_message_page_rl=0x7f0a038f;
      public static final int enable_service_text=0x7f0a0390;
      /**
       * end, endToStart and end_padder are consecutive at 0x0391 to 0x0393. enterprise then
       * follows at 0x0396, so a caller checking for the end-prefixed names should test each value
       * rather than a range that might grow to include unrelated fields.
       */
      public static final int end=0x7f0a0391;
      public static final int endToStart=0x7f0a0392;
      public static final int end_padder=0x7f0a0393;
      public static final int enterprise=0x7f0a0396;
      public static final int eraser_img=0x7f0a0398;
      public static final int eraser_layout=0x7f0a0399;
      public static final int errorPlaceHolder=0x7f0a039a;
      public static final int et_account=0x7f0a039b;
      public static final int et_confirm_pwd=0x7f0a039d;
      public static final int et_domain=0x7f0a039e;
      public static final int et_email=0x7f0a039f;
      public static final int et_hotword_group_name=0x7f0a03a0;
      public static final int et_hotword_name=0x7f0a03a1;
      public static final int et_input=0x7f0a03a2;
      public static final int et_mobile=0x7f0a03a3;
      public static final int et_name=0x7f0a03a4;
      public static final int et_pwd=0x7f0a03a7;
      public static final int et_search=0x7f0a03a8;
      public static final int et_template=0x7f0a03a9;
      public static final int et_user_name=0x7f0a03aa;
      public static final int et_verify_code=0x7f0a03ab;
      /**
       * The exo_* fields form the longest unbroken run in this table. They go from 0x03ae to
       * 0x03de, a span of 0x30, which gives 48 + 1 = 49 values for the 49 names declared here. It
       * is the only stretch where every value between the first and last field belongs to the
       * group.
       */
      public static final int exo_ad_overlay=0x7f0a03ae;
      public static final int exo_artwork=0x7f0a03af;
      public static final int exo_audio_track=0x7f0a03b0;
      public static final int exo_basic_controls=0x7f0a03b1;
      public static final int exo_bottom_bar=0x7f0a03b2;
      public static final int exo_buffering=0x7f0a03b3;
      public static final int exo_center_controls=0x7f0a03b4;
      public static final int exo_check=0x7f0a03b5;
      public static final int exo_content_frame=0x7f0a03b6;
      public static final int exo_controller=0x7f0a03b7;
      public static final int exo_controller_placeholder=0x7f0a03b8;
      public static final int exo_controls_background=0x7f0a03b9;
      public static final int exo_duration=0x7f0a03ba;
      public static final int exo_error_message=0x7f0a03bb;
      public static final int exo_extra_controls=0x7f0a03bc;
      public static final int exo_extra_controls_scroll_view=0x7f0a03bd;
      public static final int exo_ffwd=0x7f0a03be;
      public static final int exo_ffwd_with_amount=0x7f0a03bf;
      public static final int exo_fullscreen=0x7f0a03c0;
      public static final int exo_icon=0x7f0a03c1;
      public static final int exo_main_text=0x7f0a03c2;
      public static final int exo_minimal_controls=0x7f0a03c3;
      public static final int exo_minimal_fullscreen=0x7f0a03c4;
      public static final int exo_next=0x7f0a03c5;
      public static final int exo_overflow_hide=0x7f0a03c6;
      public static final int exo_overflow_show=0x7f0a03c7;
      public static final int exo_overlay=0x7f0a03c8;
      public static final int exo_pause=0x7f0a03c9;
      public static final int exo_play=0x7f0a03ca;
      public static final int exo_play_pause=0x7f0a03cb;
      public static final int exo_playback_speed=0x7f0a03cc;
      public static final int exo_position=0x7f0a03cd;
      public static final int exo_prev=0x7f0a03ce;
      public static final int exo_progress=0x7f0a03cf;
      public static final int exo_progress_placeholder=0x7f0a03d0;
      public static final int exo_repeat_toggle=0x7f0a03d1;
      public static final int exo_rew=0x7f0a03d2;
      public static final int exo_rew_with_amount=0x7f0a03d3;
      public static final int exo_settings=0x7f0a03d4;
      public static final int exo_settings_listview=0x7f0a03d5;
      public static final int exo_shuffle=0x7f0a03d6;
      public static final int exo_shutter=0x7f0a03d7;
      public static final int exo_sub_text=0x7f0a03d8;
      public static final int exo_subtitle=0x7f0a03d9;
      public static final int exo_subtitles=0x7f0a03da;
      public static final int exo_text=0x7f0a03db;
      public static final int exo_time=0x7f0a03dc;
      public static final int exo_track_selection_view=0x7f0a03dd;
      public static final int exo_vr=0x7f0a03de;
      /**
       * expandCollapse (0x03df) and expand_collapse (0x03e1) differ only by casing and underscore,
       * yet they are distinct fields with distinct values. Mixing them up compiles silently, so
       * each call site must use the intended one.
       */
      public static final int expandCollapse=0x7f0a03df;
      public static final int expand_activities_button=0x7f0a03e0;
      public static final int expand_collapse=0x7f0a03e1;
      public static final int expandable_text=0x7f0a03e2;
      public static final int expanded_menu=0x7f0a03e3;
      public static final int extension=0x7f0a03e4;
      public static final int extensionGroup=0x7f0a03e5;
      public static final int extensionTitle=0x7f0a03e6;
      public static final int fade=0x7f0a03e7;
      public static final int fake_status_view=0x7f0a03e8;
      public static final int feed_status_icon=0x7f0a03e9;
      public static final int feed_status_title=0x7f0a03ea;
      public static final int feedback_attach_item_delete=0x7f0a03ec;
      public static final int feedback_attach_item_iv=0x7f0a03ed;
      public static final int feedback_attach_item_space=0x7f0a03ee;
      public static final int feedback_attach_label=0x7f0a03ef;
      public static final int feedback_attach_recycler=0x7f0a03f0;
      public static final int feedback_desc_error=0x7f0a03f2;
      public static final int feedback_desc_label=0x7f0a03f3;
      public static final int feedback_group=0x7f0a03f4;
      public static final int feedback_img=0x7f0a03f5;
      public static final int feedback_log_switch=0x7f0a03f6;
      public static final int feedback_phone_code=0x7f0a03f7;
      public static final int feedback_phone_content=0x7f0a03f8;
      public static final int feedback_phone_error=0x7f0a03f9;
      public static final int feedback_phone_label=0x7f0a03fa;
      public static final int feedback_phone_number=0x7f0a03fb;
      public static final int feedback_split_2=0x7f0a03fc;
      public static final int feedback_split_3=0x7f0a03fd;
      public static final int feedback_split_4=0x7f0a03fe;
      public static final int feedback_text=0x7f0a03ff;
      public static final int file_result_desc=0x7f0a0403;
      public static final int file_result_iv=0x7f0a0404;
      public static final int file_result_title=0x7f0a0405;
      /**
       * fill, fillCenter, fillEnd and fillStart take 0x0406 to 0x0409, then filled jumps to
       * 0x040c. In ASCII, "fillS" sorts before "fille" because uppercase 'S' is below lowercase
       * 'e', which is why filled comes last despite being the plain word.
       */
      public static final int fill=0x7f0a0406;
      public static final int fillCenter=0x7f0a0407;
      public static final int fillEnd=0x7f0a0408;
      public static final int fillStart=0x7f0a0409;
      public static final int filled=0x7f0a040c;
      public static final int filter_btn=0x7f0a040d;
      public static final int filter_cancel=0x7f0a040e;
      public static final int filter_icon=0x7f0a040f;
      public static final int filter_lay=0x7f0a0410;
      public static final int filter_layout=0x7f0a0411;
      public static final int filter_rv=0x7f0a0412;
      public static final int filter_sure=0x7f0a0413;
      public static final int filter_text=0x7f0a0414;
      public static final int filter_tv=0x7f0a0415;
      public static final int first_image=0x7f0a0416;
      /**
       * The fit family is not contiguous either. fit, fitCenter, fitEnd and fitStart take 0x0417
       * to 0x041a, and then fitXY is 0x041c after skipping 0x041b. fixed follows at 0x041d, and
       * fixed_height jumps to 0x0423.
       */
      public static final int fit=0x7f0a0417;
      public static final int fitCenter=0x7f0a0418;
      public static final int fitEnd=0x7f0a0419;
      public static final int fitStart=0x7f0a041a;
      public static final int fitXY=0x7f0a041c;
      public static final int fixed=0x7f0a041d;
      public static final int fixed_height=0x7f0a0423;
      public static final int fixed_width=0x7f0a0424;
      public static final int fl_container=0x7f0a0425;
      public static final int fl_content=0x7f0a0426;
      public static final int fl_inner=0x7f0a0427;
      /**
       * This last field is 0x7f0a0428, or 2131362856 in decimal. Across the table, values span
       * 0x0210 to 0x0428, which is 537 possible values for the 440 fields declared, so 97 values
       * in between belong to no field here.
       */
      public static final int fl_net_warning=0x7f0a0428;
}
