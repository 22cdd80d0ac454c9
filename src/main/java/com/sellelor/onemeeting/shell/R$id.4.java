/*
 * Holds integer view identifiers for an Android app's layouts, one public static final int per
 * name, with no methods and no shared mutable state. The names run in ASCII order and the values
 * climb by exactly one per line, from 0x7f0a066d at the top to 0x7f0a07ed at the bottom. That
 * gives 385 constants: 0x07ed minus 0x066d is 384, plus one for the first entry. Each value
 * follows Android's packed 0xPPTTEEEE resource layout: the top two bytes are the same everywhere
 * here, and the low sixteen bits count upward.
 */
package com.sellelor.onemeeting.shell;

/**
 * Every field is a constant variable, because it is static, final and set from a literal. Java
 * therefore copies each value into any class that reads it at compile time. A changed number here
 * reaches callers only after they are recompiled. The same rule lets these names serve as case
 * labels in a switch. Every value has its top bit clear, so each is a positive int. None is 0 or
 * the -1 that Android's View.NO_ID uses.
 */
public final class R$id {
  /**
   * Lowest value in the class, entry 0x066d, which is 1645 in decimal. The five gnet_prize_name*
   * constants fill 0x066d through 0x0671. A name sorts ahead of longer names that begin with it.
   */
  public static final int gnet_prize_name=0x7f0a066d;
  public static final int gnet_prize_name_count=0x7f0a066e;
  public static final int gnet_prize_name_edit=0x7f0a066f;
  public static final int gnet_prize_name_error=0x7f0a0670;
  public static final int gnet_prize_name_layout=0x7f0a0671;
  /**
   * Value 0x7f0a0672 is one past gnet_prize_name_layout's 0x7f0a0671. Adding a constant in the
   * middle without shifting the ones below would reuse a value already taken.
   */
  public static final int gnet_prize_number=0x7f0a0672;
  public static final int gnet_prize_number_error=0x7f0a0673;
  public static final int gnet_prize_number_tip=0x7f0a0674;
  public static final int gnet_prize_phone=0x7f0a0675;
  public static final int gnet_prize_result_ctn=0x7f0a0676;
  public static final int gnet_prize_submit=0x7f0a0677;
  public static final int gnet_prize_tip=0x7f0a0678;
  public static final int gnet_prize_tip_layout=0x7f0a0679;
  public static final int gnet_prize_title=0x7f0a067a;
  public static final int gnet_prize_txt=0x7f0a067b;
  public static final int gnet_prize_waiting=0x7f0a067c;
  public static final int gnet_progress_bar_chat_msg=0x7f0a067d;
  public static final int gnet_promo_container=0x7f0a067e;
  /**
   * The gnet_record_* block shows the sorting rule. "audio" comes first at 0x067f.
   * "audio_and_video" takes 0x0680 and its container 0x0681. "audio_container" takes 0x0682,
   * because 'a' sorts before 'c'.
   */
  public static final int gnet_record_audio=0x7f0a067f;
  public static final int gnet_record_audio_and_video=0x7f0a0680;
  public static final int gnet_record_audio_and_video_container=0x7f0a0681;
  public static final int gnet_record_audio_container=0x7f0a0682;
  public static final int gnet_record_start=0x7f0a0683;
  /**
   * The three gnet_red_packet_* values run 0x0684 to 0x0686 in the order close, status, title.
   */
  public static final int gnet_red_packet_close=0x7f0a0684;
  public static final int gnet_red_packet_status=0x7f0a0685;
  public static final int gnet_red_packet_title=0x7f0a0686;
  /**
   * The five gnet_result_* constants span 0x0687 to 0x068b. Two ids never share a value, since
   * each line adds one.
   */
  public static final int gnet_result_action_txt=0x7f0a0687;
  public static final int gnet_result_close=0x7f0a0688;
  public static final int gnet_result_img=0x7f0a0689;
  public static final int gnet_result_title_main=0x7f0a068a;
  public static final int gnet_result_title_secondary=0x7f0a068b;
  public static final int gnet_role_name=0x7f0a068c;
  /**
   * The two gnet_rtmp_player_view_* entries are adjacent at 0x068d and 0x068e. Their common prefix
   * means "loading" sorts before "surface_container".
   */
  public static final int gnet_rtmp_player_view_loading=0x7f0a068d;
  public static final int gnet_rtmp_player_view_surface_container=0x7f0a068e;
  /**
   * The gnet_setting_title_bar_* block holds back, more, save and text at 0x068f through 0x0692.
   */
  public static final int gnet_setting_title_bar_back=0x7f0a068f;
  public static final int gnet_setting_title_bar_more=0x7f0a0690;
  public static final int gnet_setting_title_bar_save=0x7f0a0691;
  public static final int gnet_setting_title_bar_text=0x7f0a0692;
  /**
   * gnet_split_line, at 0x0693, comes before the gnet_split_team_* entries because 'l' is lower
   * than 't'. Those entries then run 0x0694 to 0x0697.
   */
  public static final int gnet_split_line=0x7f0a0693;
  public static final int gnet_split_team_action=0x7f0a0694;
  public static final int gnet_split_team_back=0x7f0a0695;
  public static final int gnet_split_team_join_group=0x7f0a0696;
  public static final int gnet_split_team_mute=0x7f0a0697;
  public static final int gnet_start_time=0x7f0a0698;
  public static final int gnet_status_bar=0x7f0a0699;
  /**
   * The gnet_subtitle_* constants fill 0x069a through 0x06a1. That is 0x06a1 minus 0x069a, which
   * is 7, plus one, for 8 entries. Each btn_* name is followed directly by its _close form.
   */
  public static final int gnet_subtitle_btn_expand=0x7f0a069a;
  public static final int gnet_subtitle_btn_expand_close=0x7f0a069b;
  public static final int gnet_subtitle_btn_setting=0x7f0a069c;
  public static final int gnet_subtitle_btn_shrink=0x7f0a069d;
  public static final int gnet_subtitle_btn_shrink_close=0x7f0a069e;
  public static final int gnet_subtitle_edit=0x7f0a069f;
  public static final int gnet_subtitle_expand=0x7f0a06a0;
  public static final int gnet_subtitle_shrink=0x7f0a06a1;
  /**
   * gnet_syn_tag at 0x06a2 sorts ahead of gnet_tag at 0x06a3, because "sy" precedes "ta".
   */
  public static final int gnet_syn_tag=0x7f0a06a2;
  public static final int gnet_tag=0x7f0a06a3;
  public static final int gnet_tag_title_pick=0x7f0a06a4;
  public static final int gnet_take_photo_pm=0x7f0a06a5;
  /**
   * The team block runs from gnet_team at 0x06a6 to gnet_team_tip_triangle at 0x06b0. The
   * difference is 10, so it holds 11 constants. The bare name comes first, as the shortest prefix.
   */
  public static final int gnet_team=0x7f0a06a6;
  public static final int gnet_team_avatar=0x7f0a06a7;
  public static final int gnet_team_bg=0x7f0a06a8;
  public static final int gnet_team_count_down=0x7f0a06a9;
  public static final int gnet_team_invite_host=0x7f0a06aa;
  public static final int gnet_team_ll_invite=0x7f0a06ab;
  public static final int gnet_team_ll_join=0x7f0a06ac;
  public static final int gnet_team_loading=0x7f0a06ad;
  public static final int gnet_team_tip=0x7f0a06ae;
  public static final int gnet_team_tip_group=0x7f0a06af;
  public static final int gnet_team_tip_triangle=0x7f0a06b0;
  public static final int gnet_text=0x7f0a06b1;
  public static final int gnet_text_password=0x7f0a06b2;
  public static final int gnet_tip_arrow=0x7f0a06b3;
  public static final int gnet_tip_beta=0x7f0a06b4;
  public static final int gnet_title=0x7f0a06b5;
  /**
   * The gnet_toast_icon and gnet_toast_msg constants sit at 0x06b6 and 0x06b7.
   */
  public static final int gnet_toast_icon=0x7f0a06b6;
  public static final int gnet_toast_msg=0x7f0a06b7;
  /**
   * All gnet_tool_item_* values, 0x06b8 to 0x06ba, come before gnet_toolbar_item_*, 0x06bb to
   * 0x06bd. This is because '_' (0x5f) is lower than 'b' (0x62).
   */
  public static final int gnet_tool_item_img=0x7f0a06b8;
  public static final int gnet_tool_item_tip_img=0x7f0a06b9;
  public static final int gnet_tool_item_txt=0x7f0a06ba;
  public static final int gnet_toolbar_item_img=0x7f0a06bb;
  public static final int gnet_toolbar_item_img_ctn=0x7f0a06bc;
  public static final int gnet_toolbar_item_txt=0x7f0a06bd;
  public static final int gnet_toolbar_more_layout=0x7f0a06be;
  public static final int gnet_top_bar_page=0x7f0a06bf;
  public static final int gnet_top_opreate_layout=0x7f0a06c0;
  public static final int gnet_top_tip_arrow=0x7f0a06c1;
  public static final int gnet_transform_host=0x7f0a06c2;
  public static final int gnet_transit_layout=0x7f0a06c3;
  /**
   * The eight gnet_tv_* constants run from 0x06c4 to 0x06cb.
   */
  public static final int gnet_tv_chat_tips=0x7f0a06c4;
  public static final int gnet_tv_loading=0x7f0a06c5;
  public static final int gnet_tv_page_last=0x7f0a06c6;
  public static final int gnet_tv_page_next=0x7f0a06c7;
  public static final int gnet_tv_promo_content=0x7f0a06c8;
  public static final int gnet_tv_promo_title=0x7f0a06c9;
  public static final int gnet_tv_tab_color=0x7f0a06ca;
  public static final int gnet_tv_tab_color_white=0x7f0a06cb;
  /**
   * The five gnet_ue_* values cover 0x06cc through 0x06d0. They precede the gnet_un_* group, which
   * starts at 0x06d1.
   */
  public static final int gnet_ue_btn_complete=0x7f0a06cc;
  public static final int gnet_ue_email_il=0x7f0a06cd;
  public static final int gnet_ue_title_bar=0x7f0a06ce;
  public static final int gnet_ue_title_tv=0x7f0a06cf;
  public static final int gnet_ue_verify_code_il=0x7f0a06d0;
  /**
   * gnet_un_* runs 0x06d1 to 0x06d5 and sorts before gnet_unjoin_* at 0x06d6, because '_' is lower
   * than 'j'.
   */
  public static final int gnet_un_btn=0x7f0a06d1;
  public static final int gnet_un_name_et=0x7f0a06d2;
  public static final int gnet_un_name_il=0x7f0a06d3;
  public static final int gnet_un_title_bar=0x7f0a06d4;
  public static final int gnet_un_title_tv=0x7f0a06d5;
  public static final int gnet_unjoin_count=0x7f0a06d6;
  public static final int gnet_unjoin_group=0x7f0a06d7;
  public static final int gnet_unjoin_text=0x7f0a06d8;
  public static final int gnet_unjoin_title_bar=0x7f0a06d9;
  /**
   * The six gnet_up_* entries, 0x06da to 0x06df, come before the six gnet_upw_* entries, 0x06e0 to
   * 0x06e5, because '_' is lower than 'w'.
   */
  public static final int gnet_up_btn_complete=0x7f0a06da;
  public static final int gnet_up_des_tv=0x7f0a06db;
  public static final int gnet_up_phone_il=0x7f0a06dc;
  public static final int gnet_up_title_bar=0x7f0a06dd;
  public static final int gnet_up_title_tv=0x7f0a06de;
  public static final int gnet_up_verify_code_il=0x7f0a06df;
  public static final int gnet_upw_btn_complete=0x7f0a06e0;
  public static final int gnet_upw_btn_next=0x7f0a06e1;
  public static final int gnet_upw_pwd_new_confrim_il=0x7f0a06e2;
  public static final int gnet_upw_pwd_new_il=0x7f0a06e3;
  public static final int gnet_upw_title_bar=0x7f0a06e4;
  public static final int gnet_upw_title_tv=0x7f0a06e5;
  /**
   * gnet_user_avatar opens the gnet_user family at 0x06e6. That family continues unbroken down to
   * gnet_user_unjoin_status_bar.
   */
  public static final int gnet_user_avatar=0x7f0a06e6;
  public static final int gnet_user_bottom_indicator_container=0x7f0a06e7;
  /**
   * gnet_user_call_contacts takes 0x06e8 ahead of the history entries. The eight
   * gnet_user_call_history_* values then run 0x06e9 to 0x06f0.
   */
  public static final int gnet_user_call_contacts=0x7f0a06e8;
  public static final int gnet_user_call_history_bar=0x7f0a06e9;
  public static final int gnet_user_call_history_call_action=0x7f0a06ea;
  public static final int gnet_user_call_history_dail=0x7f0a06eb;
  public static final int gnet_user_call_history_item_avatar=0x7f0a06ec;
  public static final int gnet_user_call_history_item_chk=0x7f0a06ed;
  public static final int gnet_user_call_history_item_name=0x7f0a06ee;
  public static final int gnet_user_call_history_list_rv=0x7f0a06ef;
  public static final int gnet_user_call_history_status_bar=0x7f0a06f0;
  public static final int gnet_user_first_name=0x7f0a06f1;
  public static final int gnet_user_group_blank=0x7f0a06f2;
  public static final int gnet_user_group_container=0x7f0a06f3;
  public static final int gnet_user_group_recycler=0x7f0a06f4;
  public static final int gnet_user_info_avatar=0x7f0a06f5;
  public static final int gnet_user_info_default=0x7f0a06f6;
  public static final int gnet_user_info_item=0x7f0a06f7;
  public static final int gnet_user_info_line=0x7f0a06f8;
  public static final int gnet_user_info_loading=0x7f0a06f9;
  public static final int gnet_user_info_loading_icon=0x7f0a06fa;
  public static final int gnet_user_info_name=0x7f0a06fb;
  public static final int gnet_user_info_operate=0x7f0a06fc;
  public static final int gnet_user_info_recycler=0x7f0a06fd;
  /**
   * The gnet_user_list_* block is the longest here. It runs from 0x06fe to 0x0719: 0x1b is 27,
   * plus one, for 28 constants.
   */
  public static final int gnet_user_list_bottom_container=0x7f0a06fe;
  public static final int gnet_user_list_close=0x7f0a06ff;
  public static final int gnet_user_list_company_icon=0x7f0a0700;
  public static final int gnet_user_list_container=0x7f0a0701;
  public static final int gnet_user_list_content=0x7f0a0702;
  public static final int gnet_user_list_divider_count=0x7f0a0703;
  public static final int gnet_user_list_divider_icon=0x7f0a0704;
  public static final int gnet_user_list_divider_title=0x7f0a0705;
  public static final int gnet_user_list_empty=0x7f0a0706;
  public static final int gnet_user_list_expand_icon=0x7f0a0707;
  public static final int gnet_user_list_header=0x7f0a0708;
  public static final int gnet_user_list_hint=0x7f0a0709;
  public static final int gnet_user_list_hint_close=0x7f0a070a;
  public static final int gnet_user_list_hint_icon=0x7f0a070b;
  public static final int gnet_user_list_hint_text=0x7f0a070c;
  /**
   * The eleven gnet_user_list_item_* values span 0x070d to 0x0717. 0x0717 minus 0x070d is 10.
   */
  public static final int gnet_user_list_item_avatar=0x7f0a070d;
  public static final int gnet_user_list_item_device=0x7f0a070e;
  public static final int gnet_user_list_item_display=0x7f0a070f;
  public static final int gnet_user_list_item_front=0x7f0a0710;
  public static final int gnet_user_list_item_group_header=0x7f0a0711;
  public static final int gnet_user_list_item_group_indicator=0x7f0a0712;
  public static final int gnet_user_list_item_group_title=0x7f0a0713;
  public static final int gnet_user_list_item_mic=0x7f0a0714;
  public static final int gnet_user_list_item_new_message=0x7f0a0715;
  public static final int gnet_user_list_item_share=0x7f0a0716;
  public static final int gnet_user_list_item_video=0x7f0a0717;
  public static final int gnet_user_list_rv=0x7f0a0718;
  public static final int gnet_user_list_title=0x7f0a0719;
  public static final int gnet_user_mcu_avatar=0x7f0a071a;
  public static final int gnet_user_menu_container=0x7f0a071b;
  public static final int gnet_user_operate_text=0x7f0a071c;
  public static final int gnet_user_phone_avatar=0x7f0a071d;
  public static final int gnet_user_rect_avatar=0x7f0a071e;
  /**
   * The gnet_user_search_* block runs 0x071f through 0x0729, which is 11 constants. The bare
   * gnet_user_search comes first.
   */
  public static final int gnet_user_search=0x7f0a071f;
  public static final int gnet_user_search_action=0x7f0a0720;
  public static final int gnet_user_search_back=0x7f0a0721;
  public static final int gnet_user_search_bg=0x7f0a0722;
  public static final int gnet_user_search_chat=0x7f0a0723;
  public static final int gnet_user_search_clear=0x7f0a0724;
  public static final int gnet_user_search_container=0x7f0a0725;
  public static final int gnet_user_search_header=0x7f0a0726;
  public static final int gnet_user_search_input=0x7f0a0727;
  public static final int gnet_user_search_tip=0x7f0a0728;
  public static final int gnet_user_search_toolbar=0x7f0a0729;
  public static final int gnet_user_title_container=0x7f0a072a;
  public static final int gnet_user_top_indicator_container=0x7f0a072b;
  /**
   * The eleven gnet_user_unjoin_* values run 0x072c to 0x0736.
   */
  public static final int gnet_user_unjoin_bar=0x7f0a072c;
  public static final int gnet_user_unjoin_call_client_action=0x7f0a072d;
  public static final int gnet_user_unjoin_call_client_action_overlay=0x7f0a072e;
  public static final int gnet_user_unjoin_call_phone_action=0x7f0a072f;
  public static final int gnet_user_unjoin_call_phone_action_overlay=0x7f0a0730;
  public static final int gnet_user_unjoin_close=0x7f0a0731;
  public static final int gnet_user_unjoin_item_avatar=0x7f0a0732;
  public static final int gnet_user_unjoin_item_call_result=0x7f0a0733;
  public static final int gnet_user_unjoin_item_name=0x7f0a0734;
  public static final int gnet_user_unjoin_list_rv=0x7f0a0735;
  public static final int gnet_user_unjoin_status_bar=0x7f0a0736;
  /**
   * gnet_userinfo_iv_photo follows every gnet_user_* name because '_' is lower than 'i'. That puts
   * it at 0x0737.
   */
  public static final int gnet_userinfo_iv_photo=0x7f0a0737;
  public static final int gnet_vertical=0x7f0a0738;
  /**
   * The gnet_video_* block runs 0x0739 through 0x074c. 0x13 is 19, so it holds 20 constants.
   */
  public static final int gnet_video_close_btn=0x7f0a0739;
  public static final int gnet_video_container=0x7f0a073a;
  public static final int gnet_video_holder_avatar=0x7f0a073b;
  public static final int gnet_video_holder_guideline=0x7f0a073c;
  public static final int gnet_video_holder_name=0x7f0a073d;
  public static final int gnet_video_role_share=0x7f0a073e;
  public static final int gnet_video_roll_call_guideline=0x7f0a073f;
  public static final int gnet_video_roll_call_holder_text=0x7f0a0740;
  public static final int gnet_video_roll_call_img=0x7f0a0741;
  public static final int gnet_video_sign_arrow=0x7f0a0742;
  public static final int gnet_video_sign_text=0x7f0a0743;
  public static final int gnet_video_sign_tip_ctn=0x7f0a0744;
  public static final int gnet_video_sign_video_img=0x7f0a0745;
  public static final int gnet_video_toggle_camera_btn=0x7f0a0746;
  public static final int gnet_video_user_audio_view=0x7f0a0747;
  public static final int gnet_video_view_comment_btn=0x7f0a0748;
  public static final int gnet_video_view_ctn=0x7f0a0749;
  public static final int gnet_video_view_loading=0x7f0a074a;
  public static final int gnet_video_view_surface_container=0x7f0a074b;
  public static final int gnet_video_voice_inspire=0x7f0a074c;
  /**
   * The three gnet_view_page_tip* values sit at 0x074d through 0x074f. The digit suffixes sort
   * before "_arrow", because '1' and '2' are lower than 'a'.
   */
  public static final int gnet_view_page_tip_1=0x7f0a074d;
  public static final int gnet_view_page_tip_2=0x7f0a074e;
  public static final int gnet_view_page_tip_arrow=0x7f0a074f;
  /**
   * The gnet_vip_center* constants span 0x0750 to 0x0763, which is 20 entries. gnet_vip_center_buy
   * at 0x0752 comes just before gnet_vip_center_buy_0 at 0x0753.
   */
  public static final int gnet_vip_center=0x7f0a0750;
  public static final int gnet_vip_center_account_tip=0x7f0a0751;
  public static final int gnet_vip_center_buy=0x7f0a0752;
  public static final int gnet_vip_center_buy_0=0x7f0a0753;
  public static final int gnet_vip_center_card_ctn=0x7f0a0754;
  public static final int gnet_vip_center_card_label=0x7f0a0755;
  public static final int gnet_vip_center_card_list=0x7f0a0756;
  public static final int gnet_vip_center_card_list_line=0x7f0a0757;
  public static final int gnet_vip_center_card_usage=0x7f0a0758;
  public static final int gnet_vip_center_ctn=0x7f0a0759;
  public static final int gnet_vip_center_expire_ctn=0x7f0a075a;
  public static final int gnet_vip_center_expire_date_txt=0x7f0a075b;
  public static final int gnet_vip_center_expire_label=0x7f0a075c;
  public static final int gnet_vip_center_trail_time_ctn=0x7f0a075d;
  public static final int gnet_vip_center_trail_times_label=0x7f0a075e;
  public static final int gnet_vip_center_trail_times_txt=0x7f0a075f;
  public static final int gnet_vip_center_type_ctn=0x7f0a0760;
  public static final int gnet_vip_center_type_txt=0x7f0a0761;
  public static final int gnet_vip_center_upgrade_btn=0x7f0a0762;
  public static final int gnet_vip_center_vip_card_list_ctn=0x7f0a0763;
  /**
   * The ten gnet_voice_* values run 0x0764 to 0x076d. gnet_voice_tip is followed directly by tip_1
   * and tip_2.
   */
  public static final int gnet_voice_bottom_layout=0x7f0a0764;
  public static final int gnet_voice_btn_pstn=0x7f0a0765;
  public static final int gnet_voice_btn_pstn_layout=0x7f0a0766;
  public static final int gnet_voice_btn_voip=0x7f0a0767;
  public static final int gnet_voice_btn_voip_layout=0x7f0a0768;
  public static final int gnet_voice_choice_title=0x7f0a0769;
  public static final int gnet_voice_select_layout=0x7f0a076a;
  public static final int gnet_voice_tip=0x7f0a076b;
  public static final int gnet_voice_tip_1=0x7f0a076c;
  public static final int gnet_voice_tip_2=0x7f0a076d;
  /**
   * gnet_web and gnet_web_promo take 0x076e and 0x076f. The three gnet_whiteboard_* entries follow
   * at 0x0770 through 0x0772.
   */
  public static final int gnet_web=0x7f0a076e;
  public static final int gnet_web_promo=0x7f0a076f;
  public static final int gnet_whiteboard_container=0x7f0a0770;
  public static final int gnet_whiteboard_layout=0x7f0a0771;
  public static final int gnet_whiteboard_view_comment=0x7f0a0772;
  /**
   * The three gnet_widget_vip_center_* constants are numbered 0x0773 to 0x0775.
   */
  public static final int gnet_widget_vip_center_medal=0x7f0a0773;
  public static final int gnet_widget_vip_center_txt_1=0x7f0a0774;
  public static final int gnet_widget_vip_center_txt_2=0x7f0a0775;
  public static final int gnet_winner_avatar=0x7f0a0776;
  public static final int gnet_winner_name=0x7f0a0777;
  public static final int gnet_wishing=0x7f0a0778;
  /**
   * Last of the gnet_ names, at 0x0779. The gnet_ prefix covers 0x066d to 0x0779: 0x10c is 268,
   * plus one, for 269 constants.
   */
  public static final int gnet_wx_unbind_pm=0x7f0a0779;
  /**
   * gone, at 0x077a, follows every gnet_ name because 'n' is lower than 'o'.
   */
  public static final int gone=0x7f0a077a;
  public static final int graph=0x7f0a077b;
  public static final int graph_wrap=0x7f0a077c;
  /**
   * These four show ASCII case ordering. grid is 0x077d, then gridView at 0x077e, grid_view at
   * 0x077f and gridview at 0x0780. 'V' is 0x56, '_' is 0x5f and 'v' is 0x76.
   */
  public static final int grid=0x7f0a077d;
  public static final int gridView=0x7f0a077e;
  public static final int grid_view=0x7f0a077f;
  public static final int gridview=0x7f0a0780;
  /**
   * The twelve group_* values run 0x0781 to 0x078c. grouping (0x078d), groups (0x078e) and
   * grp_avatar (0x078f) follow in that order.
   */
  public static final int group_about=0x7f0a0781;
  public static final int group_avatar_area=0x7f0a0782;
  public static final int group_avatar_iv=0x7f0a0783;
  public static final int group_avatar_operate_area=0x7f0a0784;
  public static final int group_avatar_tag=0x7f0a0785;
  public static final int group_divider=0x7f0a0786;
  public static final int group_email=0x7f0a0787;
  public static final int group_live=0x7f0a0788;
  public static final int group_name_tv=0x7f0a0789;
  public static final int group_prize_address=0x7f0a078a;
  public static final int group_prize_award_default=0x7f0a078b;
  public static final int group_video=0x7f0a078c;
  public static final int grouping=0x7f0a078d;
  public static final int groups=0x7f0a078e;
  public static final int grp_avatar=0x7f0a078f;
  /**
   * The six gsdk_control_common_* constants span 0x0790 through 0x0795.
   */
  public static final int gsdk_control_common_alert_iv=0x7f0a0790;
  public static final int gsdk_control_common_alert_msg=0x7f0a0791;
  public static final int gsdk_control_common_cancel_btn=0x7f0a0792;
  public static final int gsdk_control_common_confirm_btn=0x7f0a0793;
  public static final int gsdk_control_common_title_area=0x7f0a0794;
  public static final int gsdk_control_common_title_tv=0x7f0a0795;
  public static final int guessLayout=0x7f0a0796;
  public static final int guide=0x7f0a0797;
  public static final int guide_line=0x7f0a0798;
  public static final int guide_line_horizontal=0x7f0a0799;
  public static final int guide_line_vertical=0x7f0a079a;
  /**
   * guideline is 0x079b. guideline2 takes 0x079c, then guideline_bottom 0x079d, then guidelineh
   * 0x079e. This follows the order '2' < '_' < 'h'.
   */
  public static final int guideline=0x7f0a079b;
  public static final int guideline2=0x7f0a079c;
  public static final int guideline_bottom=0x7f0a079d;
  public static final int guidelineh=0x7f0a079e;
  /**
   * h323Group sorts before hardware because the digit '3' is lower than 'a', giving it 0x079f.
   */
  public static final int h323Group=0x7f0a079f;
  public static final int hardware=0x7f0a07a0;
  /**
   * headView, at 0x07a1, comes before the head_* names because 'V' is lower than '_'.
   * header_title, at 0x07ac, comes after them because '_' is lower than 'e'.
   */
  public static final int headView=0x7f0a07a1;
  public static final int head_arrowImageView=0x7f0a07a2;
  public static final int head_call_btn=0x7f0a07a3;
  public static final int head_chat_restart=0x7f0a07a4;
  public static final int head_contentLayout=0x7f0a07a5;
  public static final int head_join_conf=0x7f0a07a6;
  public static final int head_join_conf_text=0x7f0a07a7;
  public static final int head_lastUpdatedTextView=0x7f0a07a8;
  public static final int head_more_btn=0x7f0a07a9;
  public static final int head_progressBar=0x7f0a07aa;
  public static final int head_tipsTextView=0x7f0a07ab;
  public static final int header_title=0x7f0a07ac;
  public static final int hideable=0x7f0a07ad;
  public static final int hollow=0x7f0a07ae;
  public static final int home=0x7f0a07af;
  public static final int homeAsUp=0x7f0a07b0;
  public static final int honorRequest=0x7f0a07b1;
  public static final int horizontal_only=0x7f0a07b2;
  public static final int horizontal_sv=0x7f0a07b3;
  /**
   * The six host* entries run 0x07b4 to 0x07b9. hotView and hw_fragment follow at 0x07ba and
   * 0x07bb.
   */
  public static final int host=0x7f0a07b4;
  public static final int host_grid=0x7f0a07b5;
  public static final int host_layout=0x7f0a07b6;
  public static final int host_pwd_tv=0x7f0a07b7;
  public static final int host_setting_title=0x7f0a07b8;
  public static final int host_split_line=0x7f0a07b9;
  public static final int hotView=0x7f0a07ba;
  public static final int hw_fragment=0x7f0a07bb;
  public static final int ib_delete=0x7f0a07bc;
  /**
   * The eight ic_* values, 0x07bd to 0x07c4, come before icon at 0x07c5, because '_' is lower than
   * 'o'.
   */
  public static final int ic_customer=0x7f0a07bd;
  public static final int ic_doc_icon=0x7f0a07be;
  public static final int ic_enterprise=0x7f0a07bf;
  public static final int ic_major=0x7f0a07c0;
  public static final int ic_personal=0x7f0a07c1;
  public static final int ic_search=0x7f0a07c2;
  public static final int ic_type=0x7f0a07c3;
  public static final int ic_view=0x7f0a07c4;
  public static final int icon=0x7f0a07c5;
  /**
   * The numbered icons take 0x07c6 through 0x07c9. icon_group comes after them at 0x07ca, since
   * digits are lower than '_'.
   */
  public static final int icon1=0x7f0a07c6;
  public static final int icon2=0x7f0a07c7;
  public static final int icon3=0x7f0a07c8;
  public static final int icon4=0x7f0a07c9;
  public static final int icon_group=0x7f0a07ca;
  /**
   * The id_* block runs 0x07cb to 0x07da, which is 16 constants. Of these, the six id_title_bar_*
   * names take the last six values.
   */
  public static final int id_area_code_rv=0x7f0a07cb;
  public static final int id_area_code_sb=0x7f0a07cc;
  public static final int id_layout_appbar_iv=0x7f0a07cd;
  public static final int id_menu_rv=0x7f0a07ce;
  public static final int id_recycler=0x7f0a07cf;
  public static final int id_search_edit=0x7f0a07d0;
  public static final int id_stickynavlayout_indicator=0x7f0a07d1;
  public static final int id_stickynavlayout_innerscrollview=0x7f0a07d2;
  public static final int id_stickynavlayout_topview=0x7f0a07d3;
  public static final int id_stickynavlayout_viewpager=0x7f0a07d4;
  public static final int id_title_bar_iv_red_dot=0x7f0a07d5;
  public static final int id_title_bar_right_iv=0x7f0a07d6;
  public static final int id_title_bar_right_iv_ll=0x7f0a07d7;
  public static final int id_title_bar_right_tv=0x7f0a07d8;
  public static final int id_title_bar_right_tv_ll=0x7f0a07d9;
  public static final int id_title_bar_tv_red_dot=0x7f0a07da;
  /**
   * identify_type_tv, at 0x07db, comes after every id_* name, because '_' is lower than 'e'.
   */
  public static final int identify_type_tv=0x7f0a07db;
  /**
   * ifRoom, ignore and ignoreRequest follow at 0x07dc through 0x07de. ignore precedes
   * ignoreRequest as its prefix.
   */
  public static final int ifRoom=0x7f0a07dc;
  public static final int ignore=0x7f0a07dd;
  public static final int ignoreRequest=0x7f0a07de;
  public static final int il_name=0x7f0a07df;
  public static final int il_tag=0x7f0a07e0;
  /**
   * The thirteen im_* constants end the class at 0x07ed. 0x07ed minus 0x07e1 is 12, plus one, for
   * 13.
   */
  public static final int im_document_open=0x7f0a07e1;
  public static final int im_document_stop=0x7f0a07e2;
  public static final int im_document_toolbar=0x7f0a07e3;
  public static final int im_follow_viewer_img_l=0x7f0a07e4;
  public static final int im_follow_viewer_img_p=0x7f0a07e5;
  public static final int im_free_viewer_img_l=0x7f0a07e6;
  public static final int im_free_viewer_img_p=0x7f0a07e7;
  public static final int im_search_bg=0x7f0a07e8;
  public static final int im_search_cancel=0x7f0a07e9;
  public static final int im_search_container=0x7f0a07ea;
  public static final int im_search_empty_hint=0x7f0a07eb;
  public static final int im_search_empty_iv=0x7f0a07ec;
  public static final int im_search_input=0x7f0a07ed;
}
