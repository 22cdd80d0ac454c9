/*
 * Declares a flat table of integer constants, one per identifier name, which other code reads as
 * R$id.name; it has no methods, no mutable state and no required call order. The literal values
 * all fall between 2131364476 and 2131364941. Declarations are grouped loosely by name prefix
 * rather than sorted by value, so a value's neighbours by number are often declared far apart.
 * Several names differ only in case or an underscore, and each of those is a separate constant
 * with its own value.
 */
package com.sellelor.onemeeting;

/**
 * The '$' is an ordinary identifier character in Java, so R$id is a top-level class reached as
 * R$id.field rather than a nested class. It is final and holds only static fields, so nothing
 * extends or instantiates it to any purpose. A static final int set from a literal is a
 * compile-time constant that Java copies into every class that reads it, so a changed value here
 * reaches such a reader only once that reader is recompiled too.
 */
public final class R$id {
	public static final int privacy;

	/**
	 * From player_tv_back to praise_holder_view the value rises by exactly one per line,
	 * 2131364476 through 2131364525, fifty constants with no free number between them. A new
	 * identifier cannot take a value inside this run without colliding with an existing one.
	 */
	public static final int player_tv_back = 2131364476;
	public static final int popBackView = 2131364477;
	public static final int pop_anchor = 2131364478;
	public static final int pop_menu = 2131364479;
	public static final int port_barrage_layout = 2131364480;
	public static final int port_interaction_layout = 2131364481;
	public static final int port_praise_layout = 2131364482;
	public static final int port_right_bar = 2131364483;
	public static final int port_shopping_layout = 2131364484;
	public static final int port_shopping_layout_pushing = 2131364485;
	public static final int port_tool_bar = 2131364486;
	public static final int port_top_bar = 2131364487;
	public static final int portrait_close = 2131364488;
	public static final int portrait_close_red_packet = 2131364489;
	public static final int portrait_content_layout = 2131364490;
	public static final int portrait_detail_tip = 2131364491;
	public static final int portrait_go_to_wechat = 2131364492;
	public static final int portrait_grab_packet = 2131364493;
	public static final int portrait_indicator = 2131364494;
	public static final int portrait_layout = 2131364495;
	public static final int portrait_not_wechat_avatar = 2131364496;
	public static final int portrait_not_wechat_img = 2131364497;
	public static final int portrait_not_wechat_layout = 2131364498;
	public static final int portrait_not_wechat_packet_title = 2131364499;
	public static final int portrait_not_wechat_wish_text = 2131364500;
	public static final int portrait_open_packet = 2131364501;
	public static final int portrait_pager = 2131364502;
	public static final int portrait_pager_layout = 2131364503;
	public static final int portrait_qr_code = 2131364504;
	public static final int portrait_rain_view = 2131364505;
	public static final int portrait_ready_avatar = 2131364506;
	public static final int portrait_ready_layout = 2131364507;
	public static final int portrait_ready_packet_title = 2131364508;
	public static final int portrait_ready_top_img = 2131364509;
	public static final int portrait_ready_wish_text = 2131364510;
	public static final int portrait_red_packet_success = 2131364511;
	public static final int portrait_save_picture = 2131364512;
	public static final int portrait_submit = 2131364513;
	public static final int portrait_wechat_avatar = 2131364514;
	public static final int portrait_wechat_layout = 2131364515;
	public static final int portrait_wechat_packet_title = 2131364516;
	public static final int portrait_wechat_tip = 2131364517;
	public static final int portrait_wechat_wish_text = 2131364518;
	public static final int position = 2131364519;
	public static final int positionGroup = 2131364520;
	public static final int positionL = 2131364521;
	public static final int positionR = 2131364522;
	public static final int positionTitle = 2131364523;
	public static final int postLayout = 2131364524;
	public static final int praise_holder_view = 2131364525;

	public static final int retake_btn;

	public static final int releaseCheck;
	public static final int releaseLL;

	public static final int saveBtn;
	public static final int scrollView;
	public static final int setting_appbar;
	/**
	 * skipBtn's 2131364926 is not near the fields around it. It sits between sipGroup (2131364925)
	 * and skipped (2131364928), which are declared much further down. No field in this class uses
	 * 2131364927.
	 */
	public static final int skipBtn = 2131364926;

	public static final int pwd_tip_top_tv;
	public static final int pwd_tip_bottom_tv;

	public static final int rv_accounts;
	public static final int rv_user_fee_records;

	/**
	 * Numbering picks up after praise_holder_view, but no field here uses 2131364526. Inside this
	 * block 2131364539 is also skipped, between price_unit (2131364538) and private_message
	 * (2131364540).
	 */
	public static final int preview_container = 2131364527;
	public static final int preview_countdown_txt = 2131364528;
	public static final int preview_gif_layout = 2131364529;
	public static final int preview_image = 2131364530;
	public static final int preview_pager = 2131364531;
	public static final int preview_tip_txt = 2131364532;
	public static final int preview_view = 2131364533;
	public static final int price_error_tip = 2131364534;
	public static final int price_layout = 2131364535;
	public static final int price_text = 2131364536;
	public static final int price_title = 2131364537;
	public static final int price_unit = 2131364538;
	public static final int private_message = 2131364540;
	public static final int prize_anim_view = 2131364541;
	public static final int prize_img = 2131364542;
	public static final int prize_layout = 2131364543;
	public static final int prize_text = 2131364544;
	public static final int pro_percent = 2131364545;
	public static final int product_faq = 2131364546;
	public static final int product_follow = 2131364547;
	public static final int product_guide = 2131364548;
	public static final int product_msg_desc = 2131364549;
	public static final int product_msg_item_desc_tv = 2131364550;
	public static final int product_msg_item_iv = 2131364551;
	public static final int product_msg_item_time_tv = 2131364552;
	public static final int product_msg_item_title_tv = 2131364553;
	public static final int product_msg_iv = 2131364554;
	public static final int product_msg_rv = 2131364555;
	public static final int product_msg_time_tv = 2131364556;
	public static final int product_msg_title = 2131364557;
	public static final int product_newnum_tv = 2131364558;
	public static final int product_rg = 2131364559;
	public static final int progress = 2131364560;
	public static final int progress_circular = 2131364561;
	public static final int progress_horizontal = 2131364562;
	public static final int promptTipView = 2131364563;
	public static final int protocolView = 2131364564;
	public static final int protocol_chk = 2131364565;
	/**
	 * The count jumps from protocol_chk at 2131364565 to 2131364570. No field in this class takes
	 * 2131364566 to 2131364569, and none takes 2131364576 or 2131364577 after pwdGroup.
	 */
	public static final int pull_to_refresh_image = 2131364570;
	public static final int pull_to_refresh_progress = 2131364571;
	public static final int pull_to_refresh_sub_text = 2131364572;
	public static final int pull_to_refresh_text = 2131364573;
	public static final int pwd = 2131364574;
	public static final int pwdGroup = 2131364575;

	/**
	 * These qs_live_host constants interleave with the qs_live_host ones declared lower down.
	 * qs_live_host_container holds 2131364644, this block holds 2131364645 and 2131364651 to
	 * 2131364656, and the later block holds 2131364646 to 2131364650, 2131364657 and 2131364658.
	 * Together they cover 2131364644 to 2131364658 without a gap.
	 */
	public static final int qs_live_host_icon = 2131364645;
	public static final int qs_live_host_style_icon = 2131364651;
	public static final int qs_live_host_style_normal = 2131364652;
	public static final int qs_live_host_title = 2131364653;
	public static final int qs_live_host_title_container = 2131364654;
	public static final int qs_live_host_title_normal = 2131364655;
	public static final int qs_live_host_user_list_bg = 2131364656;

	/**
	 * Each value here fills a hole in a later block. rlAlbum (2131364776) and rlSeekBar
	 * (2131364777) come just before rl_barrage_list (2131364778). recycler_item_cl (2131364737)
	 * and recycler_section_cl (2131364740) sit inside the recycler run. roleText (2131364794) lies
	 * between rlv_barrage (2131364793) and room_apply_desc (2131364795).
	 */
	public static final int rlAlbum = 2131364776;
	public static final int rlSeekBar = 2131364777;
	public static final int recycler_item_cl = 2131364737;
	public static final int recycler_section_cl = 2131364740;
	public static final int roleText = 2131364794;

	/**
	 * qs_host_announcement through qs_host_user_list_container run from 2131364588 to 2131364599.
	 * The lower qs_ block starts again at 2131364600 with qs_icon_item_ctn.
	 */
	public static final int qs_host_announcement = 2131364588;
	public static final int qs_host_barrage = 2131364589;
	public static final int qs_host_chat_recycler = 2131364590;
	public static final int qs_host_interaction_float_view = 2131364591;
	public static final int qs_host_live_net_tip = 2131364592;
	public static final int qs_host_live_pause_notice_container = 2131364593;
	public static final int qs_host_right_bar = 2131364594;
	public static final int qs_host_speaking_tip = 2131364595;
	public static final int qs_host_start_live = 2131364596;
	public static final int qs_host_tool_bar = 2131364597;
	public static final int qs_host_top_bar = 2131364598;
	public static final int qs_host_user_list_container = 2131364599;
	/**
	 * The two qs_handup constants are declared after the qs_host ones but take the values just
	 * below them, 2131364586 and 2131364587. With qs_alert_split through qs_diloag_loading_bg
	 * (2131364578 to 2131364585) and the lower qs_ block, every value from 2131364578 to
	 * 2131364692 belongs to a qs_ constant.
	 */
	public static final int qs_handup_container = 2131364586;
	public static final int qs_handup_tip_label = 2131364587;

	/**
	 * These record constants fill the holes in the lower record block. record_cl (2131364714)
	 * falls between record_btn_ly and record_dot. record_tip_txt and record_tips_tv (2131364720,
	 * 2131364721) come after record_time_tv, and record_wave_ly and recording_point_img
	 * (2131364723, 2131364724) straddle record_wave_line.
	 */
	public static final int record_cl = 2131364714;
	public static final int record_tip_txt = 2131364720;
	public static final int record_tips_tv = 2131364721;
	public static final int record_wave_ly = 2131364723;
	public static final int recording_point_img = 2131364724;

	/**
	 * root_layout's 2131364805 comes right after rootViewBg (2131364804). No field takes
	 * 2131364806, so the next value in use is rotate_scroll_wheel at 2131364807.
	 */
	public static final int root_layout = 2131364805;

	/**
	 * setting_write_sys_cal_check (2131364895) continues straight on from setting_sure
	 * (2131364894) below. After it 2131364896 is unused, and setup_button holds 2131364897.
	 */
	public static final int setting_write_sys_cal_check = 2131364895;
	public static final int settings;
	/**
	 * show_setting_area and show_setting_btn (2131364919, 2131364920) lie between show_doc_btn
	 * (2131364918) and side_bar (2131364921). The show and side_bar runs therefore join into one
	 * unbroken sequence.
	 */
	public static final int show_setting_area = 2131364919;
	public static final int show_setting_btn = 2131364920;
	/**
	 * setting_l_01 to setting_sure form a consecutive run, 2131364887 to 2131364894. set_tv's
	 * 2131364885 sits just before it, and 2131364886 belongs to no field.
	 */
	public static final int setting_l_01 = 2131364887;
	public static final int setting_l_02 = 2131364888;
	public static final int setting_l_03 = 2131364889;
	public static final int setting_line = 2131364890;
	public static final int setting_p_01 = 2131364891;
	public static final int setting_p_02 = 2131364892;
	public static final int setting_p_03 = 2131364893;
	public static final int setting_sure = 2131364894;
	public static final int set_tv = 2131364885;

	/**
	 * red_packet_title (2131364748) fits between recycler_view_history_meetings (2131364747) and
	 * refreshBtn (2131364749). The rl_ run that follows climbs by one from 2131364778 to
	 * rlv_barrage at 2131364793.
	 */
	public static final int red_packet_title = 2131364748;
	public static final int rl_barrage_list = 2131364778;
	public static final int rl_beautify = 2131364779;
	public static final int rl_bg = 2131364780;
	public static final int rl_block = 2131364781;
	public static final int rl_container = 2131364782;
	public static final int rl_control_float = 2131364783;
	public static final int rl_control_full = 2131364784;
	public static final int rl_control_play = 2131364785;
	public static final int rl_control_speed = 2131364786;
	public static final int rl_duration = 2131364787;
	public static final int rl_filter = 2131364788;
	public static final int rl_parent = 2131364789;
	public static final int rl_seekbar_tip = 2131364790;
	public static final int rl_start_date = 2131364791;
	public static final int rl_userguide_area = 2131364792;
	public static final int rlv_barrage = 2131364793;

	/**
	 * search_badge is declared after search_bar but holds the lower value, 2131364846. It sits
	 * directly after searchView (2131364845), so the camelCase and underscore search constants
	 * together run from 2131364839 to 2131364858.
	 */
	public static final int search_bar = 2131364847;
	public static final int search_badge = 2131364846;
	public static final int search_button = 2131364848;
	public static final int search_close_btn = 2131364849;
	public static final int search_edit_frame = 2131364850;
	public static final int search_from_msg_item_list_view = 2131364851;
	public static final int search_go_btn = 2131364852;
	public static final int search_mag_icon = 2131364853;
	public static final int search_plate = 2131364854;
	public static final int search_section_footer_tv = 2131364855;
	public static final int search_section_header_tv = 2131364856;
	public static final int search_src_text = 2131364857;
	public static final int search_voice_btn = 2131364858;

	/**
	 * sdk_ac_content's 2131364838 lies between scrollview (2131364837) and searchBar (2131364839).
	 */
	public static final int sdk_ac_content = 2131364838;

	/**
	 * scan's 2131364829 falls between scale_scroll_wheel (2131364828) and sceneform_fragment
	 * (2131364830).
	 */
	public static final int scan = 2131364829;

	/**
	 * From question_indicator to rank_title the values run without a break, 2131364693 to
	 * 2131364709. No field takes 2131364710, so reachcount_ll holds 2131364711.
	 */
	public static final int question_indicator = 2131364693;
	public static final int question_title = 2131364694;
	public static final int question_type_img = 2131364695;
	public static final int question_type_text = 2131364696;
	public static final int questionnaire_layout = 2131364697;
	public static final int quit = 2131364698;
	public static final int quit_reason = 2131364699;
	public static final int radio = 2131364700;
	public static final int rain_land_layout = 2131364701;
	public static final int rain_portrait_layout = 2131364702;
	public static final int rank_duration = 2131364703;
	public static final int rank_header_layout = 2131364704;
	public static final int rank_icon = 2131364705;
	public static final int rank_recycler = 2131364706;
	public static final int rank_result = 2131364707;
	public static final int rank_text = 2131364708;
	public static final int rank_title = 2131364709;
	public static final int reachcount_ll = 2131364711;
	/**
	 * These eight qs_ constants, 2131364578 to 2131364585, start the qs_ range. They lead directly
	 * into the qs_handup and qs_host values declared higher up.
	 */
	public static final int qs_alert_split = 2131364578;
	public static final int qs_chat_text = 2131364579;
	public static final int qs_dialo_loading_view = 2131364580;
	public static final int qs_dialog_announcement_webview = 2131364581;
	public static final int qs_dialog_announcement_webview_ctn = 2131364582;
	public static final int qs_dialog_tool_more_gridview = 2131364583;
	public static final int qs_dialog_tool_more_title = 2131364584;
	public static final int qs_diloag_loading_bg = 2131364585;
	/**
	 * From qs_icon_item_ctn to qs_item_tool_more_txt the values climb by one, 2131364600 to
	 * 2131364629, continuing from qs_host_user_list_container at 2131364599.
	 */
	public static final int qs_icon_item_ctn = 2131364600;
	public static final int qs_icon_item_icon = 2131364601;
	public static final int qs_icon_item_text = 2131364602;
	public static final int qs_immersive_chat_recycler = 2131364603;
	public static final int qs_immersive_clear = 2131364604;
	public static final int qs_immersive_goods = 2131364605;
	public static final int qs_immersive_goods_push = 2131364606;
	public static final int qs_immersive_live_praise = 2131364607;
	public static final int qs_immersive_player_container_land = 2131364608;
	public static final int qs_immersive_player_container_port = 2131364609;
	public static final int qs_immersive_right_bar = 2131364610;
	public static final int qs_immersive_tool_bar = 2131364611;
	public static final int qs_immersive_top_bar = 2131364612;
	public static final int qs_interact_goods = 2131364613;
	public static final int qs_interact_goods_push = 2131364614;
	public static final int qs_interact_indicator = 2131364615;
	public static final int qs_interact_live_praise = 2131364616;
	public static final int qs_interact_pagers = 2131364617;
	public static final int qs_interact_player_container = 2131364618;
	public static final int qs_interact_title = 2131364619;
	public static final int qs_interact_tool_bar = 2131364620;
	public static final int qs_interaction_icon = 2131364621;
	public static final int qs_interaction_layout = 2131364622;
	public static final int qs_interaction_sub = 2131364623;
	public static final int qs_item_share_icon = 2131364624;
	public static final int qs_item_share_text = 2131364625;
	public static final int qs_item_tool_more_img = 2131364626;
	public static final int qs_item_tool_more_img_ctn = 2131364627;
	public static final int qs_item_tool_more_red_dot = 2131364628;
	public static final int qs_item_tool_more_txt = 2131364629;
	/**
	 * The run continues from 2131364630 to qs_live_host_container at 2131364644.
	 * qs_live_host_icon's 2131364645, declared higher up, comes next.
	 */
	public static final int qs_live_action = 2131364630;
	public static final int qs_live_barrage_handup_tip = 2131364631;
	public static final int qs_live_chat_cancel = 2131364632;
	public static final int qs_live_chat_delete = 2131364633;
	public static final int qs_live_close_btn = 2131364634;
	public static final int qs_live_dialog_audio = 2131364635;
	public static final int qs_live_dialog_stop_handup = 2131364636;
	public static final int qs_live_dialog_video = 2131364637;
	public static final int qs_live_dialog_video_switch = 2131364638;
	public static final int qs_live_float_btn = 2131364639;
	public static final int qs_live_goods_push = 2131364640;
	public static final int qs_live_group_video = 2131364641;
	public static final int qs_live_host_bottom_bar_mask = 2131364642;
	public static final int qs_live_host_comment_toolbar = 2131364643;
	public static final int qs_live_host_container = 2131364644;
	/**
	 * These five constants, 2131364646 to 2131364650, sit between qs_live_host_icon (2131364645)
	 * and qs_live_host_style_icon (2131364651) from the higher block.
	 */
	public static final int qs_live_host_member = 2131364646;
	public static final int qs_live_host_speaking_icon = 2131364647;
	public static final int qs_live_host_speaking_txt = 2131364648;
	public static final int qs_live_host_stream_pool_container = 2131364649;
	public static final int qs_live_host_stream_pool_mask = 2131364650;
	/**
	 * From qs_live_host_view_container the values run by one to qs_toast_msg at 2131364692, which
	 * closes the qs_ range. question_indicator then takes 2131364693.
	 */
	public static final int qs_live_host_view_container = 2131364657;
	public static final int qs_live_host_viewer_container = 2131364658;
	public static final int qs_live_landing_back = 2131364659;
	public static final int qs_live_landing_title = 2131364660;
	public static final int qs_live_landing_title_text = 2131364661;
	public static final int qs_live_landing_webview = 2131364662;
	public static final int qs_live_pause_time = 2131364663;
	public static final int qs_live_pause_tip = 2131364664;
	public static final int qs_live_pause_view_container = 2131364665;
	public static final int qs_live_poster = 2131364666;
	public static final int qs_live_poster_bg = 2131364667;
	public static final int qs_live_poster_bottom = 2131364668;
	public static final int qs_live_poster_cancel = 2131364669;
	public static final int qs_live_praise_btn = 2131364670;
	public static final int qs_live_praise_num = 2131364671;
	public static final int qs_live_praise_periscope = 2131364672;
	public static final int qs_live_resume_btn = 2131364673;
	public static final int qs_live_share_recycler = 2131364674;
	public static final int qs_live_share_title = 2131364675;
	public static final int qs_live_shopping_container = 2131364676;
	public static final int qs_live_shopping_icon = 2131364677;
	public static final int qs_live_shopping_num = 2131364678;
	public static final int qs_live_speaking_img = 2131364679;
	public static final int qs_live_speaking_tip_ctn = 2131364680;
	public static final int qs_live_speaking_txt = 2131364681;
	public static final int qs_live_top_bar_drop_down = 2131364682;
	public static final int qs_live_top_bar_icon = 2131364683;
	public static final int qs_live_top_bar_icon_img = 2131364684;
	public static final int qs_live_top_bar_title = 2131364685;
	public static final int qs_live_top_bar_view_count = 2131364686;
	public static final int qs_live_user_info_kick = 2131364687;
	public static final int qs_live_user_info_mute = 2131364688;
	public static final int qs_room_mask_bg = 2131364689;
	public static final int qs_room_mask_loading = 2131364690;
	public static final int qs_toast_icon = 2131364691;
	public static final int qs_toast_msg = 2131364692;

	/**
	 * This record block skips 2131364714, 2131364720, 2131364721, 2131364723 and 2131364724, which
	 * belong to the record constants declared higher up. record_wave_line keeps 2131364722 between
	 * them.
	 */
	public static final int record_btn_iv = 2131364712;
	public static final int record_btn_ly = 2131364713;
	public static final int record_dot = 2131364715;
	public static final int record_iv = 2131364716;
	public static final int record_layout = 2131364717;
	public static final int record_smart_summary = 2131364718;
	public static final int record_time_tv = 2131364719;
	public static final int record_wave_line = 2131364722;
	public static final int recording_time_layout = 2131364725;
	public static final int recording_time_text = 2131364726;
	public static final int rectangles = 2131364727;
	/**
	 * recycler (2131364728) and recyclerView (2131364729) are separate constants with different
	 * values. Code that looks up one cannot match a view tagged with the other.
	 */
	public static final int recycler = 2131364728;
	public static final int recyclerView = 2131364729;
	public static final int recycler_background = 2131364730;
	public static final int recycler_beautify = 2131364731;
	public static final int recycler_color = 2131364732;
	public static final int recycler_expand = 2131364733;
	public static final int recycler_filter = 2131364734;
	public static final int recycler_history = 2131364735;
	public static final int recycler_history_edit = 2131364736;
	public static final int recycler_layout = 2131364738;
	public static final int recycler_prize_winners = 2131364739;
	public static final int recycler_self = 2131364741;
	public static final int recycler_shrink = 2131364742;
	public static final int recycler_speed = 2131364743;
	public static final int recycler_subtitle = 2131364744;
	public static final int recycler_subtitle_edit = 2131364745;
	public static final int recycler_tool = 2131364746;
	public static final int recycler_view_history_meetings = 2131364747;
	/**
	 * refreshBtn to relativeLayout2 run from 2131364749 to 2131364752. No constant with a literal
	 * value here uses 2131364753 to 2131364755, and repeat resumes at 2131364756.
	 */
	public static final int refreshBtn = 2131364749;
	public static final int refresh_status_textview = 2131364750;
	public static final int registerTip = 2131364751;
	public static final int relativeLayout2 = 2131364752;
	public static final int release;
	public static final int repeat = 2131364756;
	public static final int reply_area = 2131364757;
	public static final int report = 2131364758;
	public static final int report_iv = 2131364759;
	public static final int res_emoji_icon = 2131364760;
	public static final int restart = 2131364761;
	public static final int restart_preview = 2131364762;
	public static final int resultView = 2131364763;

	/**
	 * No field takes 2131364764, so return_scan_result holds 2131364765 after resultView
	 * (2131364763). The right-prefixed constants then climb by one to right_top_bar at 2131364775.
	 */
	public static final int return_scan_result = 2131364765;
	public static final int reverse = 2131364766;
	public static final int reverseSawtooth = 2131364767;
	public static final int right = 2131364768;
	public static final int rightToLeft = 2131364769;
	public static final int right_icon = 2131364770;
	public static final int right_left = 2131364771;
	public static final int right_menu = 2131364772;
	public static final int right_option = 2131364773;
	public static final int right_side = 2131364774;
	public static final int right_top_bar = 2131364775;

	/**
	 * The room_ constants take 2131364795 to 2131364802, directly after roleText (2131364794)
	 * declared higher up.
	 */
	public static final int room_apply_desc = 2131364795;
	public static final int room_apply_hint = 2131364796;
	public static final int room_apply_iv = 2131364797;
	public static final int room_apply_time_tv = 2131364798;
	public static final int room_apply_title = 2131364799;
	public static final int room_mgr_state_iv = 2131364800;
	public static final int room_mgr_state_tv = 2131364801;
	public static final int room_mgr_time_tv = 2131364802;
	/**
	 * rootView (2131364803) and root_layout (2131364805) are separate constants despite the
	 * similar names, and rootViewBg sits between them.
	 */
	public static final int rootView = 2131364803;
	public static final int rootViewBg = 2131364804;
	public static final int rotate_scroll_wheel = 2131364807;
	public static final int rounded = 2131364808;
	public static final int row = 2131364809;
	public static final int row_index_key = 2131364810;
	public static final int row_reverse = 2131364811;
	/**
	 * rv holds 2131364812 and rv_gallery 2131364814. No field uses 2131364813.
	 */
	public static final int rv = 2131364812;
	public static final int rv_gallery = 2131364814;
	public static final int rv_hotwords = 2131364815;

	/**
	 * No field takes 2131364816, so sans starts at 2131364817. save_non_transition_alpha, declared
	 * at the very end, holds 2131364819. No field uses 2131364818.
	 */
	public static final int sans = 2131364817;
	public static final int save_overlay_view = 2131364820;
	public static final int sawtooth = 2131364821;
	public static final int sb_allow_unmute = 2131364822;
	public static final int sb_auto_unmute_on_share = 2131364823;
	public static final int sb_future_mute = 2131364824;
	public static final int sb_joint_host_follows_mute_all = 2131364825;
	public static final int sb_subtitle_audio_size = 2131364826;
	/**
	 * scale (2131364827) and scale_scroll_wheel (2131364828) are followed by scan (2131364829),
	 * which is declared elsewhere.
	 */
	public static final int scale = 2131364827;
	public static final int scale_scroll_wheel = 2131364828;
	public static final int sceneform_fragment = 2131364830;
	public static final int screen = 2131364831;
	/**
	 * From scroll to scrollIndicatorUp the values run 2131364832 to 2131364834. No field takes
	 * 2131364835, so scrollable holds 2131364836.
	 */
	public static final int scroll = 2131364832;
	public static final int scrollIndicatorDown = 2131364833;
	public static final int scrollIndicatorUp = 2131364834;
	public static final int scrollable = 2131364836;
	public static final int scrollview = 2131364837;
	/**
	 * searchBar (2131364839) and search_bar (2131364847) are different constants, as are
	 * searchEdit and search_edit_frame. The name must match whichever one the caller was written
	 * against.
	 */
	public static final int searchBar = 2131364839;
	public static final int searchContainer = 2131364840;
	public static final int searchEdit = 2131364841;
	public static final int searchFragment = 2131364842;
	public static final int searchRecord = 2131364843;
	public static final int searchResult = 2131364844;
	public static final int searchView = 2131364845;
	public static final int see_detail = 2131364859;
	/**
	 * seekBar (2131364860) and seek_bar (2131364861) differ only by case and underscore but carry
	 * adjacent, distinct values.
	 */
	public static final int seekBar = 2131364860;
	public static final int seek_bar = 2131364861;
	public static final int selectAll = 2131364862;
	public static final int select_all_tv = 2131364863;
	public static final int select_bar_layout = 2131364864;
	public static final int select_container = 2131364865;
	public static final int select_dialog_listview = 2131364866;
	public static final int select_item_icon = 2131364867;
	public static final int select_item_line = 2131364868;
	public static final int select_item_title = 2131364869;
	public static final int select_layout = 2131364870;
	public static final int selected = 2131364871;
	public static final int selected_rl = 2131364872;
	public static final int selection_type = 2131364873;
	public static final int sendTo = 2131364874;
	public static final int sendToGroup = 2131364875;
	public static final int sendToName = 2131364876;
	public static final int send_packet_button = 2131364877;
	public static final int serif = 2131364878;
	public static final int session_item_content_tv = 2131364879;
	public static final int session_item_data_area = 2131364880;
	public static final int session_item_icon = 2131364881;
	public static final int session_item_newnum_tv = 2131364882;
	public static final int session_item_time_tv = 2131364883;
	public static final int session_item_title_tv = 2131364884;
	/**
	 * setup_button's 2131364897 follows setting_write_sys_cal_check (2131364895). No field uses
	 * 2131364896.
	 */
	public static final int setup_button = 2131364897;
	public static final int shade_gnet_chat_unread_message = 2131364898;
	public static final int share_info_text_l = 2131364899;
	public static final int share_info_text_p = 2131364900;
	public static final int share_link = 2131364901;
	public static final int share_preview = 2131364902;
	public static final int sharedValueSet = 2131364903;
	public static final int sharedValueUnset = 2131364904;
	public static final int shifting_bottom_navigation_badge = 2131364905;
	public static final int shifting_bottom_navigation_container = 2131364906;
	public static final int shifting_bottom_navigation_icon = 2131364907;
	public static final int shifting_bottom_navigation_icon_container = 2131364908;
	public static final int shifting_bottom_navigation_title = 2131364909;
	public static final int shoot = 2131364910;
	public static final int shootTip = 2131364911;
	public static final int shoot_button = 2131364912;
	public static final int shortcut = 2131364913;
	/**
	 * show through showTitle run 2131364914 to 2131364917, then show_doc_btn takes 2131364918. The
	 * show_setting constants declared higher up continue the count to 2131364920.
	 */
	public static final int show = 2131364914;
	public static final int showCustom = 2131364915;
	public static final int showHome = 2131364916;
	public static final int showTitle = 2131364917;
	public static final int show_doc_btn = 2131364918;

	/**
	 * side_bar (2131364921) and sidebar (2131364922) are two distinct constants one apart in
	 * value.
	 */
	public static final int side_bar = 2131364921;
	public static final int sidebar = 2131364922;
	public static final int sidebarText = 2131364923;
	public static final int sin = 2131364924;
	public static final int sipGroup = 2131364925;
	/**
	 * skipped holds 2131364928 because skipBtn, declared near the top, already holds 2131364926.
	 * No field takes 2131364927.
	 */
	public static final int skipped = 2131364928;

	public static final int slide = 2131364929;
	public static final int slide_group = 2131364930;
	public static final int slide_switch = 2131364931;
	public static final int slide_text = 2131364932;
	public static final int smContentView = 2131364933;
	public static final int smMenuView = 2131364934;
	public static final int sm_captcha_lt = 2131364935;
	public static final int snackbar_action = 2131364936;
	public static final int snackbar_text = 2131364937;
	/**
	 * The count jumps from snackbar_text (2131364937) to software (2131364940). No field uses
	 * 2131364938 or 2131364939.
	 */
	public static final int software = 2131364940;
	public static final int solid = 2131364941;
	/**
	 * Although declared last, save_non_transition_alpha's 2131364819 sits just below
	 * save_overlay_view (2131364820), not after solid (2131364941), the highest value in the
	 * class.
	 */
	public static final int save_non_transition_alpha = 2131364819;
}
