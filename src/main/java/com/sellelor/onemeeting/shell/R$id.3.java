/*
 * Maps 353 names to fixed int identifiers that other code reads as compile-time constants, for
 * example as lookup arguments or as switch case labels. There are no methods, no mutable state and
 * no call order; the name-to-value pairing is the whole contract. Every value has 0x7F in its top
 * byte and 0x0A in the next byte, which matches the Android resource id layout of a package byte,
 * a type byte and a 16-bit entry index. The entries rise by one per field from 0x050C to 0x066C,
 * with the names in ASCII order, so the range has no gaps.
 */
package com.sellelor.onemeeting.shell;

/**
 * The class is final and holds only static constants, so it cannot be subclassed and carries no
 * per-instance data; callers write R$id.name, with the dollar sign as part of the type name. Each
 * field is a static final int with a constant initializer, so Java copies the value into every
 * class that reads it, and a changed value here takes effect only in classes recompiled against
 * it.
 */
public final class R$id {
	/**
	 * This is the start of the range. Entry 0x050C is 1292, and the full int 0x7F0A050C is
	 * 2131363084 in decimal, which is the form a log of the raw id shows. Splitting it gives value
	 * >>> 24 equal to 0x7F, (value >>> 16) & 0xFF equal to 0x0A, and value & 0xFFFF equal to 1292.
	 */
	public static final int gnet_comment_more_btn=0x7F0A050C;
	public static final int gnet_comment_more_container=0x7F0A050D;
	public static final int gnet_comment_output=0x7F0A050E;
	public static final int gnet_comment_page_info=0x7F0A050F;
	public static final int gnet_comment_pen_recycler=0x7F0A0510;
	public static final int gnet_comment_pen_seekbar=0x7F0A0511;
	public static final int gnet_comment_shape_recycler=0x7F0A0512;
	/**
	 * This sorts after gnet_comment_shape_recycler because the two names agree through "sha" and
	 * then 'p' comes before 'r'. Ordering is by character codes, not by word or meaning.
	 */
	public static final int gnet_comment_sharp=0x7F0A0513;
	public static final int gnet_comment_switch=0x7F0A0514;
	public static final int gnet_comment_tab_bottom=0x7F0A0515;
	public static final int gnet_comment_tab_pen_img=0x7F0A0516;
	public static final int gnet_comment_tv_ai=0x7F0A0517;
	/**
	 * gnet_commet_status_img follows gnet_comment_tv_ai because "commen" and "commet" part at 'n'
	 * versus 't'. References must use this exact spelling, since any other spelling will not
	 * resolve to this constant.
	 */
	public static final int gnet_commet_status_img=0x7F0A0518;
	public static final int gnet_conf_check_ic=0x7F0A0519;
	public static final int gnet_conf_check_layout=0x7F0A051A;
	/**
	 * gnet_conf_checkbox lands after gnet_conf_check_layout because '_' (code 95) sorts before 'b'
	 * (98). An underscore therefore keeps a grouped name ahead of a joined name that shares its
	 * stem.
	 */
	public static final int gnet_conf_checkbox=0x7F0A051B;
	public static final int gnet_conf_setting_bottom_sheet_cancel=0x7F0A051C;
	public static final int gnet_conf_setting_bottom_sheet_recycler=0x7F0A051D;
	public static final int gnet_conf_setting_bottom_sheet_title=0x7F0A051E;
	public static final int gnet_conf_setting_bottom_sheet_title_line=0x7F0A051F;
	public static final int gnet_conf_setting_content=0x7F0A0520;
	public static final int gnet_conf_setting_divider=0x7F0A0521;
	/**
	 * gnet_conf_setting_divider, divider2 and divider3 hold 0x0521, 0x0522 and 0x0523, so the bare
	 * name acts as the first of the three even though it has no digit.
	 */
	public static final int gnet_conf_setting_divider2=0x7F0A0522;
	public static final int gnet_conf_setting_divider3=0x7F0A0523;
	public static final int gnet_conf_setting_group_name=0x7F0A0524;
	public static final int gnet_conf_setting_group_section=0x7F0A0525;
	public static final int gnet_conf_setting_hint=0x7F0A0526;
	public static final int gnet_conf_setting_main=0x7F0A0527;
	public static final int gnet_conf_setting_name=0x7F0A0528;
	public static final int gnet_conf_setting_recycler=0x7F0A0529;
	public static final int gnet_conf_setting_select_arrow=0x7F0A052A;
	public static final int gnet_conf_setting_select_content=0x7F0A052B;
	public static final int gnet_conf_setting_select_hint=0x7F0A052C;
	public static final int gnet_conf_setting_select_item=0x7F0A052D;
	public static final int gnet_conf_setting_select_item_divider=0x7F0A052E;
	public static final int gnet_conf_setting_select_name=0x7F0A052F;
	public static final int gnet_conf_setting_sheet_opt_name=0x7F0A0530;
	public static final int gnet_conf_setting_skin_color_1=0x7F0A0531;
	public static final int gnet_conf_setting_skin_color_2=0x7F0A0532;
	public static final int gnet_conf_setting_skin_color_3=0x7F0A0533;
	public static final int gnet_conf_setting_skin_dark=0x7F0A0534;
	public static final int gnet_conf_setting_skin_dark_bg=0x7F0A0535;
	public static final int gnet_conf_setting_skin_dark_text=0x7F0A0536;
	public static final int gnet_conf_setting_skin_light=0x7F0A0537;
	public static final int gnet_conf_setting_skin_light_bg=0x7F0A0538;
	public static final int gnet_conf_setting_skin_light_text=0x7F0A0539;
	/**
	 * Several similar status bar names exist in this list, each with its own value:
	 * gnet_doc_status_bar is 0x057F, gnet_join_status_bar is 0x05E4 and this one is 0x053A.
	 * Passing the wrong one of them compiles but matches a different id.
	 */
	public static final int gnet_conf_setting_status_bar=0x7F0A053A;
	public static final int gnet_conf_setting_switch=0x7F0A053B;
	public static final int gnet_conf_setting_switch_divider=0x7F0A053C;
	public static final int gnet_conf_setting_switch_hint=0x7F0A053D;
	public static final int gnet_conf_setting_switch_main=0x7F0A053E;
	public static final int gnet_conf_setting_switch_name=0x7F0A053F;
	public static final int gnet_conf_setting_title_bar=0x7F0A0540;
	public static final int gnet_conf_text=0x7F0A0541;
	public static final int gnet_count_down=0x7F0A0542;
	public static final int gnet_count_down_button=0x7F0A0543;
	public static final int gnet_count_down_layout=0x7F0A0544;
	public static final int gnet_count_down_sharp=0x7F0A0545;
	public static final int gnet_count_down_tip=0x7F0A0546;
	public static final int gnet_cs_titlebar=0x7F0A0547;
	public static final int gnet_current_interaction=0x7F0A0548;
	public static final int gnet_custom_place_hold_attend=0x7F0A0549;
	public static final int gnet_custom_place_hold_img=0x7F0A054A;
	public static final int gnet_cv_beauty=0x7F0A054B;
	public static final int gnet_cv_bg=0x7F0A054C;
	/**
	 * gnet_data_item1 through gnet_data_item9 form nine consecutive values, 0x054D to 0x0555,
	 * because single-digit suffixes sort in numeric order. For this run only, itemN equals
	 * gnet_data_item1 + (N − 1); for example, item5 is 0x054D + 4 = 0x0551.
	 */
	public static final int gnet_data_item1=0x7F0A054D;
	public static final int gnet_data_item2=0x7F0A054E;
	public static final int gnet_data_item3=0x7F0A054F;
	public static final int gnet_data_item4=0x7F0A0550;
	public static final int gnet_data_item5=0x7F0A0551;
	public static final int gnet_data_item6=0x7F0A0552;
	public static final int gnet_data_item7=0x7F0A0553;
	public static final int gnet_data_item8=0x7F0A0554;
	public static final int gnet_data_item9=0x7F0A0555;
	public static final int gnet_data_user_audio_view=0x7F0A0556;
	public static final int gnet_data_user_avatar_container=0x7F0A0557;
	public static final int gnet_data_user_container=0x7F0A0558;
	public static final int gnet_desktop_comment_layout=0x7F0A0559;
	public static final int gnet_desktop_frame=0x7F0A055A;
	public static final int gnet_desktop_loading_icon=0x7F0A055B;
	public static final int gnet_desktop_loading_layout=0x7F0A055C;
	public static final int gnet_desktop_loading_name=0x7F0A055D;
	public static final int gnet_desktop_loading_tip=0x7F0A055E;
	public static final int gnet_desktop_view_comment=0x7F0A055F;
	public static final int gnet_desktop_view_fling=0x7F0A0560;
	/**
	 * gnet_dialog_dp_loading sits directly before gnet_dialog_dp_loading_txt because a name that
	 * is a prefix of another always sorts first. The same rule places gnet_handup_bar just ahead
	 * of gnet_handup_bar_title.
	 */
	public static final int gnet_dialog_dp_loading=0x7F0A0561;
	public static final int gnet_dialog_dp_loading_txt=0x7F0A0562;
	public static final int gnet_dialog_live_channel_1=0x7F0A0563;
	public static final int gnet_dialog_live_channel_ctn=0x7F0A0564;
	public static final int gnet_dialog_live_channel_list=0x7F0A0565;
	public static final int gnet_dialog_live_channel_mask=0x7F0A0566;
	public static final int gnet_dialog_live_channel_menu=0x7F0A0567;
	public static final int gnet_dialog_live_channel_scroll=0x7F0A0568;
	public static final int gnet_dialog_live_channel_title_1=0x7F0A0569;
	public static final int gnet_dialog_live_channel_title_2=0x7F0A056A;
	public static final int gnet_dialog_vip_card_usage_close=0x7F0A056B;
	public static final int gnet_dialog_vip_card_usage_ctn=0x7F0A056C;
	public static final int gnet_dialog_vip_upgrade_close=0x7F0A056D;
	public static final int gnet_dialog_vip_upgrade_content=0x7F0A056E;
	public static final int gnet_dialog_vip_upgrade_qrcode=0x7F0A056F;
	public static final int gnet_dialog_vip_upgrade_title=0x7F0A0570;
	public static final int gnet_doc_bar=0x7F0A0571;
	public static final int gnet_doc_btn_share=0x7F0A0572;
	public static final int gnet_doc_close=0x7F0A0573;
	public static final int gnet_doc_list_layout=0x7F0A0574;
	public static final int gnet_doc_load=0x7F0A0575;
	public static final int gnet_doc_operation_layout=0x7F0A0576;
	public static final int gnet_doc_select_checkbox=0x7F0A0577;
	public static final int gnet_doc_select_empty=0x7F0A0578;
	public static final int gnet_doc_select_empty_img=0x7F0A0579;
	public static final int gnet_doc_select_empty_text=0x7F0A057A;
	public static final int gnet_doc_select_icon=0x7F0A057B;
	public static final int gnet_doc_select_layout=0x7F0A057C;
	public static final int gnet_doc_select_rv=0x7F0A057D;
	public static final int gnet_doc_select_title=0x7F0A057E;
	public static final int gnet_doc_status_bar=0x7F0A057F;
	public static final int gnet_doc_title=0x7F0A0580;
	public static final int gnet_doc_title_bar=0x7F0A0581;
	public static final int gnet_doc_url_input=0x7F0A0582;
	public static final int gnet_doc_webview=0x7F0A0583;
	public static final int gnet_document_media_container=0x7F0A0584;
	public static final int gnet_document_rv=0x7F0A0585;
	public static final int gnet_documet_swipe_refresh=0x7F0A0586;
	public static final int gnet_emoji_container=0x7F0A0587;
	public static final int gnet_eraser_seekbar=0x7F0A0588;
	public static final int gnet_exit=0x7F0A0589;
	public static final int gnet_exit_meeting=0x7F0A058A;
	public static final int gnet_extend_items=0x7F0A058B;
	public static final int gnet_feedback=0x7F0A058C;
	public static final int gnet_feedback_app_bar=0x7F0A058D;
	public static final int gnet_feedback_content_et=0x7F0A058E;
	public static final int gnet_final_exit_tip=0x7F0A058F;
	public static final int gnet_float_window_ctn=0x7F0A0590;
	public static final int gnet_float_window_side_ctn=0x7F0A0591;
	public static final int gnet_float_window_side_img=0x7F0A0592;
	public static final int gnet_float_window_split=0x7F0A0593;
	public static final int gnet_flow_barrage_emoji=0x7F0A0594;
	public static final int gnet_group_chat_msg_image=0x7F0A0595;
	/**
	 * The gnet_handup_ names span 0x0596 to 0x05B9, which is 36 ids. Within them, the collapse_
	 * set and the expand_ set each stay contiguous because their members share a prefix.
	 */
	public static final int gnet_handup_bar=0x7F0A0596;
	public static final int gnet_handup_bar_title=0x7F0A0597;
	public static final int gnet_handup_btn=0x7F0A0598;
	public static final int gnet_handup_button_img=0x7F0A0599;
	public static final int gnet_handup_close=0x7F0A059A;
	public static final int gnet_handup_collapse_content_ct=0x7F0A059B;
	public static final int gnet_handup_collapse_lt=0x7F0A059C;
	public static final int gnet_handup_collapse_msg_et=0x7F0A059D;
	public static final int gnet_handup_collapse_msg_helper_iv=0x7F0A059E;
	public static final int gnet_handup_collapse_send_btn=0x7F0A059F;
	public static final int gnet_handup_content_lt=0x7F0A05A0;
	public static final int gnet_handup_emoji_panel=0x7F0A05A1;
	public static final int gnet_handup_expand_action_ct=0x7F0A05A2;
	public static final int gnet_handup_expand_close_iv=0x7F0A05A3;
	public static final int gnet_handup_expand_content_ct=0x7F0A05A4;
	public static final int gnet_handup_expand_emoji_iv=0x7F0A05A5;
	public static final int gnet_handup_expand_lt=0x7F0A05A6;
	public static final int gnet_handup_expand_msg_et=0x7F0A05A7;
	public static final int gnet_handup_expand_photo_content_end_barrier=0x7F0A05A8;
	public static final int gnet_handup_expand_photo_content_iv=0x7F0A05A9;
	public static final int gnet_handup_expand_photo_iv=0x7F0A05AA;
	public static final int gnet_handup_expand_send_btn=0x7F0A05AB;
	public static final int gnet_handup_expand_top_container=0x7F0A05AC;
	public static final int gnet_handup_item=0x7F0A05AD;
	public static final int gnet_handup_item_avatar=0x7F0A05AE;
	public static final int gnet_handup_item_front=0x7F0A05AF;
	public static final int gnet_handup_item_name=0x7F0A05B0;
	public static final int gnet_handup_list_rv=0x7F0A05B1;
	public static final int gnet_handup_lt=0x7F0A05B2;
	public static final int gnet_handup_msg_clear_tv=0x7F0A05B3;
	public static final int gnet_handup_msg_edit_tv=0x7F0A05B4;
	public static final int gnet_handup_photo_clear_iv=0x7F0A05B5;
	public static final int gnet_handup_red_dot=0x7F0A05B6;
	public static final int gnet_handup_status=0x7F0A05B7;
	public static final int gnet_handup_status_bar=0x7F0A05B8;
	public static final int gnet_handup_stop_all=0x7F0A05B9;
	public static final int gnet_history_prize_img=0x7F0A05BA;
	public static final int gnet_history_prize_layout=0x7F0A05BB;
	public static final int gnet_history_prize_recycler=0x7F0A05BC;
	public static final int gnet_history_prize_txt=0x7F0A05BD;
	public static final int gnet_horizon=0x7F0A05BE;
	public static final int gnet_hotwords_group=0x7F0A05BF;
	public static final int gnet_ic_prize=0x7F0A05C0;
	public static final int gnet_im_webview=0x7F0A05C1;
	public static final int gnet_input_top_layout=0x7F0A05C2;
	public static final int gnet_interaction_back_img=0x7F0A05C3;
	public static final int gnet_interaction_recycler=0x7F0A05C4;
	public static final int gnet_interaction_txt=0x7F0A05C5;
	public static final int gnet_item_vip_card_expire=0x7F0A05C6;
	public static final int gnet_item_vip_card_img=0x7F0A05C7;
	public static final int gnet_item_vip_card_line=0x7F0A05C8;
	public static final int gnet_item_vip_card_name=0x7F0A05C9;
	public static final int gnet_iv_chat_image_fail=0x7F0A05CA;
	public static final int gnet_iv_chat_msg_content=0x7F0A05CB;
	public static final int gnet_iv_promo_close=0x7F0A05CC;
	public static final int gnet_join_auto_audio=0x7F0A05CD;
	public static final int gnet_join_auto_audio_switch=0x7F0A05CE;
	public static final int gnet_join_auto_audio_switch_name=0x7F0A05CF;
	/**
	 * No two values here are equal, so any subset of these constants can serve together as case
	 * labels in one switch without a duplicate-label error. For example, gnet_join_btn_cancel is
	 * 0x05D0, gnet_join_btn_close is 0x05D1 and gnet_join_btn_confirm is 0x05D2.
	 */
	public static final int gnet_join_btn_cancel=0x7F0A05D0;
	public static final int gnet_join_btn_close=0x7F0A05D1;
	public static final int gnet_join_btn_confirm=0x7F0A05D2;
	public static final int gnet_join_btn_group=0x7F0A05D3;
	public static final int gnet_join_camera_check=0x7F0A05D4;
	public static final int gnet_join_check_layout=0x7F0A05D5;
	public static final int gnet_join_img_head=0x7F0A05D6;
	public static final int gnet_join_layout=0x7F0A05D7;
	public static final int gnet_join_layout_user=0x7F0A05D8;
	public static final int gnet_join_loading_anim=0x7F0A05D9;
	public static final int gnet_join_loading_group=0x7F0A05DA;
	public static final int gnet_join_loading_text=0x7F0A05DB;
	public static final int gnet_join_mirror_camera=0x7F0A05DC;
	public static final int gnet_join_mute_self=0x7F0A05DD;
	public static final int gnet_join_mute_self_name=0x7F0A05DE;
	public static final int gnet_join_mute_self_switch=0x7F0A05DF;
	public static final int gnet_join_open_video=0x7F0A05E0;
	public static final int gnet_join_open_video_switch=0x7F0A05E1;
	public static final int gnet_join_open_video_switch_name=0x7F0A05E2;
	public static final int gnet_join_prize_btn=0x7F0A05E3;
	public static final int gnet_join_status_bar=0x7F0A05E4;
	/**
	 * gnet_join_switch_camera (0x05E5) and gnet_meeting_bar_switch_camera (0x062A) end the same
	 * way but are unrelated values, so code handling both must test each one on its own.
	 */
	public static final int gnet_join_switch_camera=0x7F0A05E5;
	public static final int gnet_join_tag_voice=0x7F0A05E6;
	public static final int gnet_join_text_name=0x7F0A05E7;
	public static final int gnet_join_voice_check=0x7F0A05E8;
	public static final int gnet_join_word_btn_divider=0x7F0A05E9;
	public static final int gnet_join_word_cancel=0x7F0A05EA;
	public static final int gnet_join_word_et=0x7F0A05EB;
	public static final int gnet_join_word_et_divider=0x7F0A05EC;
	public static final int gnet_join_word_hint=0x7F0A05ED;
	public static final int gnet_join_word_ok=0x7F0A05EE;
	public static final int gnet_join_word_title=0x7F0A05EF;
	public static final int gnet_keyboard_edit=0x7F0A05F0;
	public static final int gnet_keyboard_send=0x7F0A05F1;
	public static final int gnet_layout_message_input=0x7F0A05F2;
	public static final int gnet_leave_live_btn_bottom=0x7F0A05F3;
	public static final int gnet_leave_live_btn_top=0x7F0A05F4;
	public static final int gnet_leave_live_dialog_tip_txt=0x7F0A05F5;
	public static final int gnet_leave_live_tip=0x7F0A05F6;
	public static final int gnet_leave_live_title=0x7F0A05F7;
	public static final int gnet_leave_meeting_dialog_cancel_btn=0x7F0A05F8;
	public static final int gnet_leave_meeting_dialog_checkbox=0x7F0A05F9;
	public static final int gnet_leave_meeting_dialog_checkbox_txt=0x7F0A05FA;
	public static final int gnet_leave_meeting_dialog_content=0x7F0A05FB;
	public static final int gnet_leave_meeting_dialog_ending_btn=0x7F0A05FC;
	public static final int gnet_leave_meeting_dialog_leave_btn=0x7F0A05FD;
	public static final int gnet_leave_meeting_dialog_left_btn=0x7F0A05FE;
	public static final int gnet_leave_meeting_dialog_tip_txt=0x7F0A05FF;
	public static final int gnet_leave_meeting_recording_btn_bottom=0x7F0A0600;
	public static final int gnet_leave_meeting_recording_btn_top=0x7F0A0601;
	public static final int gnet_leave_meeting_recording_detail=0x7F0A0602;
	public static final int gnet_leave_meeting_recording_tip=0x7F0A0603;
	public static final int gnet_leave_meeting_recording_title=0x7F0A0604;
	public static final int gnet_leave_waiting_room_dialog_content=0x7F0A0605;
	/**
	 * gnet_list_ keeps its trailing underscore as part of the identifier. It sorts between the
	 * gnet_leave_ entries and gnet_live_barrage because 's' precedes 'v', and it takes entry
	 * 0x0606.
	 */
	public static final int gnet_list_=0x7F0A0606;
	public static final int gnet_live_barrage=0x7F0A0607;
	public static final int gnet_live_barrage_container=0x7F0A0608;
	public static final int gnet_live_barrage_layout_ctn=0x7F0A0609;
	public static final int gnet_live_barrage_surfaceview=0x7F0A060A;
	public static final int gnet_live_bottom_layout=0x7F0A060B;
	/**
	 * gnet_live_btn (0x060C) and gnet_live_button (0x060D) are separate ids despite their similar
	 * names. Swapping one for the other compiles but refers to a different entry.
	 */
	public static final int gnet_live_btn=0x7F0A060C;
	public static final int gnet_live_button=0x7F0A060D;
	public static final int gnet_live_button_count_down_txt=0x7F0A060E;
	public static final int gnet_live_button_img=0x7F0A060F;
	public static final int gnet_live_button_live_red_dot=0x7F0A0610;
	public static final int gnet_live_duration=0x7F0A0611;
	public static final int gnet_live_emoji_layout=0x7F0A0612;
	public static final int gnet_live_host_close_button=0x7F0A0613;
	public static final int gnet_live_host_close_img=0x7F0A0614;
	public static final int gnet_live_host_live_status_button=0x7F0A0615;
	public static final int gnet_live_layout=0x7F0A0616;
	public static final int gnet_live_started=0x7F0A0617;
	public static final int gnet_ll_comment_tab=0x7F0A0618;
	public static final int gnet_logout=0x7F0A0619;
	public static final int gnet_logout_pm=0x7F0A061A;
	public static final int gnet_lottie_anim_view=0x7F0A061B;
	public static final int gnet_main_team_action=0x7F0A061C;
	public static final int gnet_main_team_become_host=0x7F0A061D;
	public static final int gnet_main_team_invite=0x7F0A061E;
	public static final int gnet_main_team_join_team=0x7F0A061F;
	public static final int gnet_main_team_silent=0x7F0A0620;
	public static final int gnet_market_timer=0x7F0A0621;
	public static final int gnet_media_pause=0x7F0A0622;
	public static final int gnet_media_pool=0x7F0A0623;
	public static final int gnet_media_pool_bg=0x7F0A0624;
	public static final int gnet_meeting_aisubtitle=0x7F0A0625;
	public static final int gnet_meeting_aisubtitle_dialog_content=0x7F0A0626;
	/**
	 * The gnet_meeting_bar_ names occupy one block from 0x0627 to 0x062D. gnet_meeting_broadcast
	 * follows at 0x062E because "bar" precedes "bro" at 'a' versus 'r'.
	 */
	public static final int gnet_meeting_bar_bottom=0x7F0A0627;
	public static final int gnet_meeting_bar_exit_meeting=0x7F0A0628;
	public static final int gnet_meeting_bar_minimize=0x7F0A0629;
	public static final int gnet_meeting_bar_switch_camera=0x7F0A062A;
	public static final int gnet_meeting_bar_title_arrow=0x7F0A062B;
	public static final int gnet_meeting_bar_title_text=0x7F0A062C;
	public static final int gnet_meeting_bar_top=0x7F0A062D;
	public static final int gnet_meeting_broadcast=0x7F0A062E;
	public static final int gnet_meeting_container=0x7F0A062F;
	public static final int gnet_meeting_dialog_content=0x7F0A0630;
	public static final int gnet_meeting_handup_button=0x7F0A0631;
	public static final int gnet_meeting_record_live_status_container=0x7F0A0632;
	public static final int gnet_meeting_screen_rotate=0x7F0A0633;
	public static final int gnet_meeting_status_bar=0x7F0A0634;
	/**
	 * gnet_meeting_status_bar_01 sorts before gnet_meeting_status_bar_top because '0' (48) is
	 * lower than 't' (116). Both follow the shorter gnet_meeting_status_bar at 0x0634.
	 */
	public static final int gnet_meeting_status_bar_01=0x7F0A0635;
	public static final int gnet_meeting_status_bar_top=0x7F0A0636;
	public static final int gnet_meeting_subtitle=0x7F0A0637;
	public static final int gnet_meeting_toolbar_item_container=0x7F0A0638;
	public static final int gnet_meeting_toolbar_top=0x7F0A0639;
	public static final int gnet_message_identify_il=0x7F0A063A;
	public static final int gnet_name_layout=0x7F0A063B;
	public static final int gnet_net_disconnect_appbar=0x7F0A063C;
	public static final int gnet_open=0x7F0A063D;
	public static final int gnet_open_camera_tip=0x7F0A063E;
	public static final int gnet_packet_img=0x7F0A063F;
	public static final int gnet_packet_layout=0x7F0A0640;
	public static final int gnet_pager_item_view=0x7F0A0641;
	public static final int gnet_pbx_direct_number=0x7F0A0642;
	public static final int gnet_pbx_long_number=0x7F0A0643;
	public static final int gnet_pbx_short_number=0x7F0A0644;
	public static final int gnet_permission_setting=0x7F0A0645;
	/**
	 * gnet_pool__item1 through gnet_pool__item4 have a doubled underscore, which is why they come
	 * before gnet_pool_container. After "gnet_pool_", the next characters are '_' (95) and 'c'
	 * (99).
	 */
	public static final int gnet_pool__item1=0x7F0A0646;
	public static final int gnet_pool__item2=0x7F0A0647;
	public static final int gnet_pool__item3=0x7F0A0648;
	public static final int gnet_pool__item4=0x7F0A0649;
	public static final int gnet_pool_container=0x7F0A064A;
	public static final int gnet_pool_page=0x7F0A064B;
	public static final int gnet_pool_page_icon=0x7F0A064C;
	public static final int gnet_pool_page_text=0x7F0A064D;
	public static final int gnet_pool_role_share=0x7F0A064E;
	public static final int gnet_pool_user_camera_error=0x7F0A064F;
	public static final int gnet_pool_user_share=0x7F0A0650;
	/**
	 * The gnet_pool_view_ suffixes run in string order, not numeric order: 0, 1, 11, 12, 2, 3, 4,
	 * 5, 6, at 0x0651 to 0x0659. An id cannot be computed from its suffix. gnet_pool_view_0 + 2
	 * gives 0x0653, which is gnet_pool_view_11, while gnet_pool_view_2 is 0x0655.
	 */
	public static final int gnet_pool_view_0=0x7F0A0651;
	public static final int gnet_pool_view_1=0x7F0A0652;
	public static final int gnet_pool_view_11=0x7F0A0653;
	public static final int gnet_pool_view_12=0x7F0A0654;
	public static final int gnet_pool_view_2=0x7F0A0655;
	public static final int gnet_pool_view_3=0x7F0A0656;
	public static final int gnet_pool_view_4=0x7F0A0657;
	public static final int gnet_pool_view_5=0x7F0A0658;
	public static final int gnet_pool_view_6=0x7F0A0659;
	/**
	 * gnet_pool_view_pager closes that run at 0x065A because 'p' sorts after every digit.
	 */
	public static final int gnet_pool_view_pager=0x7F0A065A;
	/**
	 * The gnet_prize_address_ entries span 0x065B to 0x0662, each a distinct value.
	 * gnet_prize_address_address_star comes directly after gnet_prize_address_address because it
	 * extends that name.
	 */
	public static final int gnet_prize_address=0x7F0A065B;
	public static final int gnet_prize_address_address=0x7F0A065C;
	public static final int gnet_prize_address_address_star=0x7F0A065D;
	public static final int gnet_prize_address_country=0x7F0A065E;
	public static final int gnet_prize_address_name=0x7F0A065F;
	public static final int gnet_prize_address_phone=0x7F0A0660;
	public static final int gnet_prize_address_tip=0x7F0A0661;
	public static final int gnet_prize_address_title=0x7F0A0662;
	public static final int gnet_prize_arrow=0x7F0A0663;
	public static final int gnet_prize_btn=0x7F0A0664;
	public static final int gnet_prize_close=0x7F0A0665;
	public static final int gnet_prize_count=0x7F0A0666;
	public static final int gnet_prize_count_edit=0x7F0A0667;
	public static final int gnet_prize_count_layout=0x7F0A0668;
	public static final int gnet_prize_create_time=0x7F0A0669;
	public static final int gnet_prize_detail=0x7F0A066A;
	public static final int gnet_prize_launch=0x7F0A066B;
	/**
	 * This is the last entry: 0x066C, or 1644, which is 2131363436 as a decimal int. The field
	 * count is 0x066C − 0x050C + 1 = 353. The whole range stays below 0x80000000, so every value
	 * is a positive int and none sets the sign bit in comparisons or shifts.
	 */
	public static final int gnet_prize_launch_close_layout=0x7F0A066C;
}
