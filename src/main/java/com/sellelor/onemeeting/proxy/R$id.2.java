/*
 * Gives fixed names to a set of int identifiers. Each identifier is a public static final field
 * whose value has the high half 0x7f0a, so the fields differ only in the low 16 bits. Nothing here
 * reads or writes the fields; other code reads them by name. Because every initializer is a
 * constant expression, the Java compiler copies each value into any class that uses it. The values
 * rise from 0x7f0a0493 to 0x7f0a0620 with some numbers unused between them, so a value can be
 * looked up by its name but not computed from a neighbour. There is no shared mutable state, and
 * no call order matters.
 */
package com.sellelor.onemeeting.proxy;

/**
 * The class is final and declares only static constants, so it holds no instance state and cannot
 * be subclassed. Since no constructor is written, Java supplies a default one, but every member is
 * reached through the class name. Each field is a compile-time constant, so a value changed here
 * reaches another class only after that class is recompiled, because the old number is stored in
 * its compiled form. The same property lets these names be used as case labels in a switch
 * statement.
 */
public final class R$id {
    /**
     * Worked number for every value in the class: 0x7f0a0493 is 0x7f0a0000 plus 0x0493, which is
     * 2131361792 + 1171 = 2131362963. The top byte 0x7f is below 0x80, so every field holds a
     * positive int. Comparing or sorting by value therefore needs no unsigned handling.
     */
    public static final int gnet_barrage_divider = 0x7f0a0493;
    public static final int gnet_barrage_emoji_manager = 0x7f0a0494;
    public static final int gnet_barrage_pos_left_check = 0x7f0a0495;
    public static final int gnet_barrage_pos_left_layout = 0x7f0a0496;
    public static final int gnet_barrage_pos_top_check = 0x7f0a0497;
    public static final int gnet_barrage_pos_top_layout = 0x7f0a0498;
    public static final int gnet_barrage_split_line = 0x7f0a0499;
    public static final int gnet_barrage_split_line2 = 0x7f0a049a;
    public static final int gnet_barrage_swicth_layout = 0x7f0a049b;
    public static final int gnet_barrage_tv = 0x7f0a049c;
    /**
     * Each field's value is strictly greater than the one on the line before, so no two fields
     * share a number. A switch that uses several of these names as case labels therefore compiles
     * without duplicate-label errors. A table keyed by value maps each number back to exactly one
     * name.
     */
    public static final int gnet_baseline = 0x7f0a049d;
    public static final int gnet_beauty_toast = 0x7f0a049e;
    public static final int gnet_bg_close = 0x7f0a049f;
    public static final int gnet_bluetooth_check_container = 0x7f0a04a0;
    public static final int gnet_bluetooth_checkbox = 0x7f0a04a1;
    public static final int gnet_bluetooth_tv_cancel = 0x7f0a04a2;
    public static final int gnet_bluetooth_tv_confirm = 0x7f0a04a3;
    public static final int gnet_blur_bg = 0x7f0a04a4;
    public static final int gnet_bottom = 0x7f0a04a5;
    public static final int gnet_bottom_list_layout = 0x7f0a04a6;
    /**
     * The step from 0x7f0a04a6 on the line before to 0x7f0a04ac here is 6. That leaves the five
     * values 0x7f0a04a7 through 0x7f0a04ab with no field in this class. Code that turns an
     * arbitrary number back into a name must allow for numbers that match nothing.
     */
    public static final int gnet_broadcast_close = 0x7f0a04ac;
    public static final int gnet_broadcast_container = 0x7f0a04ad;
    public static final int gnet_broadcast_content = 0x7f0a04ae;
    public static final int gnet_broadcast_image = 0x7f0a04af;
    public static final int gnet_broadcast_indicator = 0x7f0a04b0;
    /**
     * The gnet_bt_comment_tab names sort ahead of gnet_btn_promo_start because the underscore
     * (0x5F) comes before the letter n (0x6E). The values rise the same way, from 0x7f0a04b6 for
     * the last tab name to 0x7f0a04b7 for gnet_btn_promo_start.
     */
    public static final int gnet_bt_comment_tab_color = 0x7f0a04b1;
    public static final int gnet_bt_comment_tab_eraser = 0x7f0a04b2;
    public static final int gnet_bt_comment_tab_laser = 0x7f0a04b3;
    public static final int gnet_bt_comment_tab_page = 0x7f0a04b4;
    public static final int gnet_bt_comment_tab_pen = 0x7f0a04b5;
    public static final int gnet_bt_comment_tab_shape = 0x7f0a04b6;
    public static final int gnet_btn_promo_start = 0x7f0a04b7;
    public static final int gnet_btn_promo_upgrade_vip = 0x7f0a04b8;
    public static final int gnet_buy_2025_close = 0x7f0a04b9;
    public static final int gnet_buy_2025_content = 0x7f0a04ba;
    public static final int gnet_buy_2025_tip = 0x7f0a04bb;
    public static final int gnet_buy_2025_upgrade = 0x7f0a04bc;
    /**
     * From here through gnet_call_txt_area the values form an unbroken run of 21 numbers,
     * 0x7f0a04bd to 0x7f0a04d1. The difference 0x04d1 minus 0x04bd is 20, plus one for the first
     * field. In decimal, gnet_call_cancel is 2131361792 + 1213 = 2131363005.
     */
    public static final int gnet_call_cancel = 0x7f0a04bd;
    public static final int gnet_call_client_iv = 0x7f0a04be;
    public static final int gnet_call_client_layout = 0x7f0a04bf;
    public static final int gnet_call_client_overlay = 0x7f0a04c0;
    public static final int gnet_call_client_tv = 0x7f0a04c1;
    public static final int gnet_call_history_bar_title = 0x7f0a04c2;
    public static final int gnet_call_history_close = 0x7f0a04c3;
    public static final int gnet_call_img_head = 0x7f0a04c4;
    public static final int gnet_call_layout = 0x7f0a04c5;
    public static final int gnet_call_network_tip = 0x7f0a04c6;
    public static final int gnet_call_number_panel = 0x7f0a04c7;
    public static final int gnet_call_phone_iv = 0x7f0a04c8;
    public static final int gnet_call_phone_layout = 0x7f0a04c9;
    public static final int gnet_call_phone_overlay = 0x7f0a04ca;
    public static final int gnet_call_phone_tv = 0x7f0a04cb;
    public static final int gnet_call_status_bar = 0x7f0a04cc;
    public static final int gnet_call_text_anim = 0x7f0a04cd;
    public static final int gnet_call_text_num = 0x7f0a04ce;
    public static final int gnet_call_text_tip = 0x7f0a04cf;
    public static final int gnet_call_title = 0x7f0a04d0;
    public static final int gnet_call_txt_area = 0x7f0a04d1;
    public static final int gnet_cancel_drawable = 0x7f0a04d2;
    public static final int gnet_captcha_close_iv = 0x7f0a04d3;
    public static final int gnet_captcha_lt = 0x7f0a04d4;
    public static final int gnet_captcha_ok = 0x7f0a04d5;
    public static final int gnet_captcha_refresh = 0x7f0a04d6;
    public static final int gnet_captcha_title = 0x7f0a04d7;
    public static final int gnet_captcha_verify_error_tv = 0x7f0a04d8;
    public static final int gnet_captcha_verify_image_il = 0x7f0a04d9;
    public static final int gnet_chat_action_bar = 0x7f0a04da;
    public static final int gnet_chat_bar = 0x7f0a04db;
    public static final int gnet_chat_bar_back = 0x7f0a04dc;
    public static final int gnet_chat_bar_broadcast = 0x7f0a04dd;
    public static final int gnet_chat_bar_input = 0x7f0a04de;
    public static final int gnet_chat_bar_keyboard = 0x7f0a04df;
    public static final int gnet_chat_bar_send = 0x7f0a04e0;
    public static final int gnet_chat_bar_smiley = 0x7f0a04e1;
    public static final int gnet_chat_bar_title = 0x7f0a04e2;
    public static final int gnet_chat_bar_unread_dot = 0x7f0a04e3;
    public static final int gnet_chat_bar_zoom = 0x7f0a04e4;
    /**
     * Names sort by character code, which puts gnet_chat_bar_zoom just before gnet_chat_barrier
     * because the underscore (0x5F) precedes r (0x72). The values follow that same order, rising
     * by one per line from 0x7f0a04da at gnet_chat_action_bar to 0x7f0a04f7 across 30 fields.
     */
    public static final int gnet_chat_barrier = 0x7f0a04e5;
    public static final int gnet_chat_bottom = 0x7f0a04e6;
    public static final int gnet_chat_date = 0x7f0a04e7;
    public static final int gnet_chat_divider = 0x7f0a04e8;
    public static final int gnet_chat_emoji_iv = 0x7f0a04e9;
    public static final int gnet_chat_emoji_panel = 0x7f0a04ea;
    public static final int gnet_chat_market_tip = 0x7f0a04eb;
    public static final int gnet_chat_register_group = 0x7f0a04ec;
    public static final int gnet_chat_register_tip = 0x7f0a04ed;
    public static final int gnet_chat_register_tip_close = 0x7f0a04ee;
    public static final int gnet_chat_rv = 0x7f0a04ef;
    public static final int gnet_chat_smiley = 0x7f0a04f0;
    public static final int gnet_chat_smiley_footer = 0x7f0a04f1;
    public static final int gnet_chat_smiley_indicator = 0x7f0a04f2;
    public static final int gnet_chat_smiley_viewpager = 0x7f0a04f3;
    public static final int gnet_chat_space = 0x7f0a04f4;
    public static final int gnet_chat_srl = 0x7f0a04f5;
    public static final int gnet_chat_top = 0x7f0a04f6;
    public static final int gnet_chat_top_indicator_container = 0x7f0a04f7;
    public static final int gnet_classics_arrow = 0x7f0a04f8;
    public static final int gnet_classics_progress = 0x7f0a04f9;
    public static final int gnet_classics_title = 0x7f0a04fa;
    /**
     * The step from 0x7f0a04fa to 0x7f0a04fc skips exactly one value, 0x7f0a04fb. So
     * gnet_classics_title plus one does not equal this field: adjacent names are not adjacent
     * numbers across such a step.
     */
    public static final int gnet_comment_background = 0x7f0a04fc;
    public static final int gnet_comment_background_container = 0x7f0a04fd;
    public static final int gnet_comment_background_recycler_color = 0x7f0a04fe;
    public static final int gnet_comment_background_recycler_shape = 0x7f0a04ff;
    public static final int gnet_comment_bg_btn = 0x7f0a0500;
    public static final int gnet_comment_btn = 0x7f0a0501;
    public static final int gnet_comment_btn_img = 0x7f0a0502;
    public static final int gnet_comment_clear = 0x7f0a0503;
    public static final int gnet_comment_close_btn = 0x7f0a0504;
    public static final int gnet_comment_color_recycler = 0x7f0a0505;
    public static final int gnet_comment_drag = 0x7f0a0506;
    public static final int gnet_comment_input = 0x7f0a0507;
    public static final int gnet_comment_input_line = 0x7f0a0508;
    public static final int gnet_comment_laser_recycler = 0x7f0a0509;
    public static final int gnet_comment_loading = 0x7f0a050a;
    public static final int gnet_comment_more = 0x7f0a050b;
    public static final int gnet_comment_more_btn = 0x7f0a050c;
    public static final int gnet_comment_more_container = 0x7f0a050d;
    public static final int gnet_comment_output = 0x7f0a050e;
    public static final int gnet_comment_page_info = 0x7f0a050f;
    public static final int gnet_comment_pen_recycler = 0x7f0a0510;
    public static final int gnet_comment_pen_seekbar = 0x7f0a0511;
    public static final int gnet_comment_shape_recycler = 0x7f0a0512;
    public static final int gnet_comment_sharp = 0x7f0a0513;
    public static final int gnet_comment_switch = 0x7f0a0514;
    public static final int gnet_comment_tab_bottom = 0x7f0a0515;
    public static final int gnet_comment_tab_pen_img = 0x7f0a0516;
    public static final int gnet_comment_tv_ai = 0x7f0a0517;
    public static final int gnet_commet_status_img = 0x7f0a0518;
    /**
     * Here the value jumps by four from 0x7f0a0518, leaving 0x7f0a0519 through 0x7f0a051b without
     * a field. The block that starts here then rises by one per line through 0x7f0a0540, which is
     * 37 fields.
     */
    public static final int gnet_conf_setting_bottom_sheet_cancel = 0x7f0a051c;
    public static final int gnet_conf_setting_bottom_sheet_recycler = 0x7f0a051d;
    public static final int gnet_conf_setting_bottom_sheet_title = 0x7f0a051e;
    public static final int gnet_conf_setting_bottom_sheet_title_line = 0x7f0a051f;
    public static final int gnet_conf_setting_content = 0x7f0a0520;
    public static final int gnet_conf_setting_divider = 0x7f0a0521;
    public static final int gnet_conf_setting_divider2 = 0x7f0a0522;
    public static final int gnet_conf_setting_divider3 = 0x7f0a0523;
    public static final int gnet_conf_setting_group_name = 0x7f0a0524;
    public static final int gnet_conf_setting_group_section = 0x7f0a0525;
    public static final int gnet_conf_setting_hint = 0x7f0a0526;
    public static final int gnet_conf_setting_main = 0x7f0a0527;
    public static final int gnet_conf_setting_name = 0x7f0a0528;
    public static final int gnet_conf_setting_recycler = 0x7f0a0529;
    public static final int gnet_conf_setting_select_arrow = 0x7f0a052a;
    public static final int gnet_conf_setting_select_content = 0x7f0a052b;
    public static final int gnet_conf_setting_select_hint = 0x7f0a052c;
    public static final int gnet_conf_setting_select_item = 0x7f0a052d;
    public static final int gnet_conf_setting_select_item_divider = 0x7f0a052e;
    public static final int gnet_conf_setting_select_name = 0x7f0a052f;
    public static final int gnet_conf_setting_sheet_opt_name = 0x7f0a0530;
    public static final int gnet_conf_setting_skin_color_1 = 0x7f0a0531;
    public static final int gnet_conf_setting_skin_color_2 = 0x7f0a0532;
    public static final int gnet_conf_setting_skin_color_3 = 0x7f0a0533;
    public static final int gnet_conf_setting_skin_dark = 0x7f0a0534;
    public static final int gnet_conf_setting_skin_dark_bg = 0x7f0a0535;
    public static final int gnet_conf_setting_skin_dark_text = 0x7f0a0536;
    public static final int gnet_conf_setting_skin_light = 0x7f0a0537;
    public static final int gnet_conf_setting_skin_light_bg = 0x7f0a0538;
    public static final int gnet_conf_setting_skin_light_text = 0x7f0a0539;
    public static final int gnet_conf_setting_status_bar = 0x7f0a053a;
    public static final int gnet_conf_setting_switch = 0x7f0a053b;
    public static final int gnet_conf_setting_switch_divider = 0x7f0a053c;
    public static final int gnet_conf_setting_switch_hint = 0x7f0a053d;
    public static final int gnet_conf_setting_switch_main = 0x7f0a053e;
    public static final int gnet_conf_setting_switch_name = 0x7f0a053f;
    public static final int gnet_conf_setting_title_bar = 0x7f0a0540;
    /**
     * A single-value step from 0x7f0a0540 to 0x7f0a0542 leaves 0x7f0a0541 with no name in this
     * class.
     */
    public static final int gnet_count_down = 0x7f0a0542;
    public static final int gnet_count_down_button = 0x7f0a0543;
    public static final int gnet_count_down_layout = 0x7f0a0544;
    public static final int gnet_count_down_sharp = 0x7f0a0545;
    public static final int gnet_count_down_tip = 0x7f0a0546;
    public static final int gnet_cs_titlebar = 0x7f0a0547;
    public static final int gnet_current_interaction = 0x7f0a0548;
    public static final int gnet_custom_place_hold_attend = 0x7f0a0549;
    public static final int gnet_custom_place_hold_img = 0x7f0a054a;
    public static final int gnet_cv_beauty = 0x7f0a054b;
    public static final int gnet_cv_bg = 0x7f0a054c;
    /**
     * The nine gnet_data_item fields hold consecutive values, so within this run each value equals
     * 0x7f0a054c plus the name's suffix. For example, gnet_data_item5 is 0x7f0a054c + 5 =
     * 0x7f0a0551. This holds only while the nine stay adjacent and unbroken; referring to each
     * field by name stays correct where such arithmetic would not.
     */
    public static final int gnet_data_item1 = 0x7f0a054d;
    public static final int gnet_data_item2 = 0x7f0a054e;
    public static final int gnet_data_item3 = 0x7f0a054f;
    public static final int gnet_data_item4 = 0x7f0a0550;
    public static final int gnet_data_item5 = 0x7f0a0551;
    public static final int gnet_data_item6 = 0x7f0a0552;
    public static final int gnet_data_item7 = 0x7f0a0553;
    public static final int gnet_data_item8 = 0x7f0a0554;
    public static final int gnet_data_item9 = 0x7f0a0555;
    public static final int gnet_data_user_audio_view = 0x7f0a0556;
    public static final int gnet_data_user_avatar_container = 0x7f0a0557;
    public static final int gnet_data_user_container = 0x7f0a0558;
    public static final int gnet_desktop_comment_layout = 0x7f0a0559;
    public static final int gnet_desktop_frame = 0x7f0a055a;
    public static final int gnet_desktop_loading_icon = 0x7f0a055b;
    public static final int gnet_desktop_loading_layout = 0x7f0a055c;
    public static final int gnet_desktop_loading_name = 0x7f0a055d;
    public static final int gnet_desktop_loading_tip = 0x7f0a055e;
    public static final int gnet_desktop_view_comment = 0x7f0a055f;
    public static final int gnet_desktop_view_fling = 0x7f0a0560;
    public static final int gnet_dialog_dp_loading = 0x7f0a0561;
    public static final int gnet_dialog_dp_loading_txt = 0x7f0a0562;
    public static final int gnet_dialog_live_channel_1 = 0x7f0a0563;
    public static final int gnet_dialog_live_channel_ctn = 0x7f0a0564;
    public static final int gnet_dialog_live_channel_list = 0x7f0a0565;
    public static final int gnet_dialog_live_channel_mask = 0x7f0a0566;
    public static final int gnet_dialog_live_channel_menu = 0x7f0a0567;
    public static final int gnet_dialog_live_channel_scroll = 0x7f0a0568;
    public static final int gnet_dialog_live_channel_title_1 = 0x7f0a0569;
    public static final int gnet_dialog_live_channel_title_2 = 0x7f0a056a;
    /**
     * The step from 0x7f0a056a to 0x7f0a0571 is 7, leaving six values, 0x7f0a056b to 0x7f0a0570,
     * unassigned. This matches the step before gnet_join_prize_btn as the widest in the class.
     */
    public static final int gnet_doc_bar = 0x7f0a0571;
    public static final int gnet_doc_btn_share = 0x7f0a0572;
    public static final int gnet_doc_close = 0x7f0a0573;
    public static final int gnet_doc_list_layout = 0x7f0a0574;
    public static final int gnet_doc_load = 0x7f0a0575;
    public static final int gnet_doc_operation_layout = 0x7f0a0576;
    public static final int gnet_doc_select_checkbox = 0x7f0a0577;
    public static final int gnet_doc_select_empty = 0x7f0a0578;
    public static final int gnet_doc_select_empty_img = 0x7f0a0579;
    public static final int gnet_doc_select_empty_text = 0x7f0a057a;
    public static final int gnet_doc_select_icon = 0x7f0a057b;
    public static final int gnet_doc_select_layout = 0x7f0a057c;
    public static final int gnet_doc_select_rv = 0x7f0a057d;
    public static final int gnet_doc_select_title = 0x7f0a057e;
    public static final int gnet_doc_status_bar = 0x7f0a057f;
    public static final int gnet_doc_title = 0x7f0a0580;
    public static final int gnet_doc_title_bar = 0x7f0a0581;
    public static final int gnet_doc_url_input = 0x7f0a0582;
    public static final int gnet_doc_webview = 0x7f0a0583;
    public static final int gnet_document_media_container = 0x7f0a0584;
    public static final int gnet_document_rv = 0x7f0a0585;
    public static final int gnet_documet_swipe_refresh = 0x7f0a0586;
    public static final int gnet_emoji_container = 0x7f0a0587;
    public static final int gnet_eraser_seekbar = 0x7f0a0588;
    /**
     * Two single-value steps come one after the other: 0x7f0a0588 to 0x7f0a058a here, and
     * 0x7f0a058a to 0x7f0a058c on the next line. As a result, neither 0x7f0a0589 nor 0x7f0a058b
     * matches a field.
     */
    public static final int gnet_exit_meeting = 0x7f0a058a;
    public static final int gnet_feedback = 0x7f0a058c;
    public static final int gnet_feedback_app_bar = 0x7f0a058d;
    public static final int gnet_feedback_content_et = 0x7f0a058e;
    public static final int gnet_final_exit_tip = 0x7f0a058f;
    public static final int gnet_float_window_ctn = 0x7f0a0590;
    public static final int gnet_float_window_side_ctn = 0x7f0a0591;
    public static final int gnet_float_window_side_img = 0x7f0a0592;
    public static final int gnet_float_window_split = 0x7f0a0593;
    public static final int gnet_flow_barrage_emoji = 0x7f0a0594;
    public static final int gnet_group_chat_msg_image = 0x7f0a0595;
    /**
     * This line lies inside an unbroken run that starts at gnet_feedback (0x7f0a058c) and ends at
     * gnet_interaction_txt (0x7f0a05c5). The run covers 58 fields: 0x05c5 minus 0x058c is 57, plus
     * one for the first.
     */
    public static final int gnet_handup_bar = 0x7f0a0596;
    public static final int gnet_handup_bar_title = 0x7f0a0597;
    public static final int gnet_handup_btn = 0x7f0a0598;
    public static final int gnet_handup_button_img = 0x7f0a0599;
    public static final int gnet_handup_close = 0x7f0a059a;
    public static final int gnet_handup_collapse_content_ct = 0x7f0a059b;
    public static final int gnet_handup_collapse_lt = 0x7f0a059c;
    public static final int gnet_handup_collapse_msg_et = 0x7f0a059d;
    public static final int gnet_handup_collapse_msg_helper_iv = 0x7f0a059e;
    public static final int gnet_handup_collapse_send_btn = 0x7f0a059f;
    public static final int gnet_handup_content_lt = 0x7f0a05a0;
    public static final int gnet_handup_emoji_panel = 0x7f0a05a1;
    public static final int gnet_handup_expand_action_ct = 0x7f0a05a2;
    public static final int gnet_handup_expand_close_iv = 0x7f0a05a3;
    public static final int gnet_handup_expand_content_ct = 0x7f0a05a4;
    public static final int gnet_handup_expand_emoji_iv = 0x7f0a05a5;
    public static final int gnet_handup_expand_lt = 0x7f0a05a6;
    public static final int gnet_handup_expand_msg_et = 0x7f0a05a7;
    public static final int gnet_handup_expand_photo_content_end_barrier = 0x7f0a05a8;
    public static final int gnet_handup_expand_photo_content_iv = 0x7f0a05a9;
    public static final int gnet_handup_expand_photo_iv = 0x7f0a05aa;
    public static final int gnet_handup_expand_send_btn = 0x7f0a05ab;
    public static final int gnet_handup_expand_top_container = 0x7f0a05ac;
    public static final int gnet_handup_item = 0x7f0a05ad;
    public static final int gnet_handup_item_avatar = 0x7f0a05ae;
    public static final int gnet_handup_item_front = 0x7f0a05af;
    public static final int gnet_handup_item_name = 0x7f0a05b0;
    public static final int gnet_handup_list_rv = 0x7f0a05b1;
    public static final int gnet_handup_lt = 0x7f0a05b2;
    public static final int gnet_handup_msg_clear_tv = 0x7f0a05b3;
    public static final int gnet_handup_msg_edit_tv = 0x7f0a05b4;
    public static final int gnet_handup_photo_clear_iv = 0x7f0a05b5;
    public static final int gnet_handup_red_dot = 0x7f0a05b6;
    /**
     * A name that is a prefix of another sorts first, and a comes before o. That gives the order
     * gnet_handup_status, gnet_handup_status_bar, gnet_handup_stop_all, with values 0x7f0a05b7,
     * 0x7f0a05b8 and 0x7f0a05b9.
     */
    public static final int gnet_handup_status = 0x7f0a05b7;
    public static final int gnet_handup_status_bar = 0x7f0a05b8;
    public static final int gnet_handup_stop_all = 0x7f0a05b9;
    public static final int gnet_history_prize_img = 0x7f0a05ba;
    public static final int gnet_history_prize_layout = 0x7f0a05bb;
    public static final int gnet_history_prize_recycler = 0x7f0a05bc;
    public static final int gnet_history_prize_txt = 0x7f0a05bd;
    public static final int gnet_horizon = 0x7f0a05be;
    public static final int gnet_hotwords_group = 0x7f0a05bf;
    public static final int gnet_ic_prize = 0x7f0a05c0;
    public static final int gnet_im_webview = 0x7f0a05c1;
    public static final int gnet_input_top_layout = 0x7f0a05c2;
    public static final int gnet_interaction_back_img = 0x7f0a05c3;
    public static final int gnet_interaction_recycler = 0x7f0a05c4;
    public static final int gnet_interaction_txt = 0x7f0a05c5;
    /**
     * A step of 5 from 0x7f0a05c5 to 0x7f0a05ca leaves the four values 0x7f0a05c6 to 0x7f0a05c9
     * without a field.
     */
    public static final int gnet_iv_chat_image_fail = 0x7f0a05ca;
    public static final int gnet_iv_chat_msg_content = 0x7f0a05cb;
    public static final int gnet_iv_promo_close = 0x7f0a05cc;
    /**
     * A step of 4 from 0x7f0a05cc to 0x7f0a05d0 leaves 0x7f0a05cd to 0x7f0a05cf unnamed.
     */
    public static final int gnet_join_btn_cancel = 0x7f0a05d0;
    public static final int gnet_join_btn_close = 0x7f0a05d1;
    public static final int gnet_join_btn_confirm = 0x7f0a05d2;
    public static final int gnet_join_btn_group = 0x7f0a05d3;
    public static final int gnet_join_camera_check = 0x7f0a05d4;
    public static final int gnet_join_check_layout = 0x7f0a05d5;
    public static final int gnet_join_img_head = 0x7f0a05d6;
    public static final int gnet_join_layout = 0x7f0a05d7;
    public static final int gnet_join_layout_user = 0x7f0a05d8;
    public static final int gnet_join_loading_anim = 0x7f0a05d9;
    public static final int gnet_join_loading_group = 0x7f0a05da;
    public static final int gnet_join_loading_text = 0x7f0a05db;
    public static final int gnet_join_mirror_camera = 0x7f0a05dc;
    /**
     * The step from 0x7f0a05dc to 0x7f0a05e3 is 7, so the six values 0x7f0a05dd to 0x7f0a05e2
     * match no field. From here, values again rise by one per line.
     */
    public static final int gnet_join_prize_btn = 0x7f0a05e3;
    public static final int gnet_join_status_bar = 0x7f0a05e4;
    public static final int gnet_join_switch_camera = 0x7f0a05e5;
    public static final int gnet_join_tag_voice = 0x7f0a05e6;
    public static final int gnet_join_text_name = 0x7f0a05e7;
    public static final int gnet_join_voice_check = 0x7f0a05e8;
    public static final int gnet_join_word_btn_divider = 0x7f0a05e9;
    public static final int gnet_join_word_cancel = 0x7f0a05ea;
    public static final int gnet_join_word_et = 0x7f0a05eb;
    public static final int gnet_join_word_et_divider = 0x7f0a05ec;
    public static final int gnet_join_word_hint = 0x7f0a05ed;
    public static final int gnet_join_word_ok = 0x7f0a05ee;
    public static final int gnet_join_word_title = 0x7f0a05ef;
    public static final int gnet_keyboard_edit = 0x7f0a05f0;
    public static final int gnet_keyboard_send = 0x7f0a05f1;
    public static final int gnet_layout_message_input = 0x7f0a05f2;
    public static final int gnet_leave_live_btn_bottom = 0x7f0a05f3;
    public static final int gnet_leave_live_btn_top = 0x7f0a05f4;
    public static final int gnet_leave_live_dialog_tip_txt = 0x7f0a05f5;
    public static final int gnet_leave_live_tip = 0x7f0a05f6;
    public static final int gnet_leave_live_title = 0x7f0a05f7;
    /**
     * This line lies in an unbroken run of 43 fields, from gnet_join_prize_btn (0x7f0a05e3) to
     * gnet_live_button (0x7f0a060d). The run is 0x060d minus 0x05e3, which is 42, plus one.
     */
    public static final int gnet_leave_meeting_dialog_cancel_btn = 0x7f0a05f8;
    public static final int gnet_leave_meeting_dialog_checkbox = 0x7f0a05f9;
    public static final int gnet_leave_meeting_dialog_checkbox_txt = 0x7f0a05fa;
    public static final int gnet_leave_meeting_dialog_content = 0x7f0a05fb;
    public static final int gnet_leave_meeting_dialog_ending_btn = 0x7f0a05fc;
    public static final int gnet_leave_meeting_dialog_leave_btn = 0x7f0a05fd;
    public static final int gnet_leave_meeting_dialog_left_btn = 0x7f0a05fe;
    public static final int gnet_leave_meeting_dialog_tip_txt = 0x7f0a05ff;
    public static final int gnet_leave_meeting_recording_btn_bottom = 0x7f0a0600;
    public static final int gnet_leave_meeting_recording_btn_top = 0x7f0a0601;
    public static final int gnet_leave_meeting_recording_detail = 0x7f0a0602;
    public static final int gnet_leave_meeting_recording_tip = 0x7f0a0603;
    public static final int gnet_leave_meeting_recording_title = 0x7f0a0604;
    public static final int gnet_leave_waiting_room_dialog_content = 0x7f0a0605;
    /**
     * This name ends in an underscore and is used as it stands. Java matches field names exactly,
     * so callers must write that final character. Its value, 0x7f0a0606, continues the run by one.
     */
    public static final int gnet_list_ = 0x7f0a0606;
    public static final int gnet_live_barrage = 0x7f0a0607;
    public static final int gnet_live_barrage_container = 0x7f0a0608;
    public static final int gnet_live_barrage_layout_ctn = 0x7f0a0609;
    public static final int gnet_live_barrage_surfaceview = 0x7f0a060a;
    public static final int gnet_live_bottom_layout = 0x7f0a060b;
    public static final int gnet_live_btn = 0x7f0a060c;
    public static final int gnet_live_button = 0x7f0a060d;
    /**
     * A step of 4 from 0x7f0a060d leaves 0x7f0a060e to 0x7f0a0610 without a field.
     */
    public static final int gnet_live_duration = 0x7f0a0611;
    public static final int gnet_live_emoji_layout = 0x7f0a0612;
    /**
     * A step of 4 from 0x7f0a0612 leaves 0x7f0a0613 to 0x7f0a0615 without a field.
     */
    public static final int gnet_live_layout = 0x7f0a0616;
    public static final int gnet_live_started = 0x7f0a0617;
    public static final int gnet_ll_comment_tab = 0x7f0a0618;
    /**
     * A step of 3 from 0x7f0a0618 leaves 0x7f0a0619 and 0x7f0a061a unnamed.
     */
    public static final int gnet_lottie_anim_view = 0x7f0a061b;
    public static final int gnet_main_team_action = 0x7f0a061c;
    public static final int gnet_main_team_become_host = 0x7f0a061d;
    public static final int gnet_main_team_invite = 0x7f0a061e;
    public static final int gnet_main_team_join_team = 0x7f0a061f;
    /**
     * This is the highest value, 0x7f0a0620. From the first value, 0x7f0a0493, the range spans
     * 0x0620 − 0x0493 + 1 = 398 numbers, of which 359 are named here. The 39 numbers that match no
     * field are the steps counted above: 5+1+3+1+6+1+1+4+3+6+3+3+2. So a check that a number lies
     * between the first and last value does not show that it names a field.
     */
    public static final int gnet_main_team_silent = 0x7f0a0620;
}
