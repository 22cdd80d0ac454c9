/*
 * Maps each listed drawable name to a fixed int id, one public static final field per name, so
 * other code can name a drawable instead of writing its number. Every initializer is a constant
 * expression, so the Java compiler copies the value into each class that reads the field. A class
 * compiled earlier keeps the number it saw then. Values rise from top to bottom in the same order
 * as the names, and each value appears only once. They come in runs of consecutive numbers
 * separated by gaps, so one field's id cannot in general be found by adding to another's. Nothing
 * changes at runtime, and there is no call order to follow.
 */
package com.sellelor.interaction;

/**
 * Being final, with a private constructor and only static constants, the class is never
 * instantiated or subclassed and holds no mutable state. A read such as R$drawable.gnet_ic_prize
 * compiles to the literal 2131232002 in the caller. If a value here changes, every class that
 * reads it has to be recompiled, or it keeps the old number.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the table. From here through abc_vector_test the ids have no
     * gaps: 86 fields hold 2131230727 to 2131230812. Inside this run, each field is exactly one
     * above the field before it, which is not true further down.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    /**
     * The suffixes _000 and _015 differ by 15, but the ids 2131230732 and 2131230733 differ by
     * one. The suffix is part of the name, not an offset, so adding the suffix to a base id lands
     * on the wrong field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    /**
     * The same holds here. _00001 and _00012 sit at 2131230740 and 2131230741, next to each other,
     * whatever their suffixes say.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_star_black_16dp = 2131230760;

    public static final int abc_ic_star_black_36dp = 2131230761;

    public static final int abc_ic_star_black_48dp = 2131230762;

    public static final int abc_ic_star_half_black_16dp = 2131230763;

    public static final int abc_ic_star_half_black_36dp = 2131230764;

    public static final int abc_ic_star_half_black_48dp = 2131230765;

    public static final int abc_ic_voice_search_api_material = 2131230766;

    public static final int abc_item_background_holo_dark = 2131230767;

    public static final int abc_item_background_holo_light = 2131230768;

    public static final int abc_list_divider_material = 2131230769;

    public static final int abc_list_divider_mtrl_alpha = 2131230770;

    public static final int abc_list_focused_holo = 2131230771;

    public static final int abc_list_longpressed_holo = 2131230772;

    public static final int abc_list_pressed_holo_dark = 2131230773;

    public static final int abc_list_pressed_holo_light = 2131230774;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

    public static final int abc_list_selector_background_transition_holo_light = 2131230776;

    public static final int abc_list_selector_disabled_holo_dark = 2131230777;

    public static final int abc_list_selector_disabled_holo_light = 2131230778;

    public static final int abc_list_selector_holo_dark = 2131230779;

    public static final int abc_list_selector_holo_light = 2131230780;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

    public static final int abc_popup_background_mtrl_mult = 2131230782;

    public static final int abc_ratingbar_indicator_material = 2131230783;

    public static final int abc_ratingbar_material = 2131230784;

    public static final int abc_ratingbar_small_material = 2131230785;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    public static final int abc_seekbar_thumb_material = 2131230791;

    public static final int abc_seekbar_tick_mark_material = 2131230792;

    public static final int abc_seekbar_track_material = 2131230793;

    public static final int abc_spinner_mtrl_am_alpha = 2131230794;

    public static final int abc_spinner_textfield_background_material = 2131230795;

    public static final int abc_switch_thumb_material = 2131230796;

    public static final int abc_switch_track_mtrl_alpha = 2131230797;

    public static final int abc_tab_indicator_material = 2131230798;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

    public static final int abc_text_cursor_material = 2131230800;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

    public static final int abc_textfield_default_mtrl_alpha = 2131230808;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_material = 2131230811;

    /**
     * This ends the unbroken run. The next field, avd_hide_password, is 2131230879, which is 67
     * higher. No field holds 2131230813 to 2131230878, so looking up any of those numbers here
     * finds no name.
     */
    public static final int abc_vector_test = 2131230812;

    /**
     * This field and avd_show_password are adjacent at 2131230879 and 2131230880. Their names
     * differ only in the word after avd_, and that word decides their order.
     */
    public static final int avd_hide_password = 2131230879;

    public static final int avd_show_password = 2131230880;

    public static final int bg_action_button = 2131230890;

    public static final int bg_circle_solid_white = 2131230893;

    public static final int bg_circle_solid_yellow = 2131230894;

    public static final int bg_join_prize_btn = 2131230895;

    public static final int bg_prize_cpu_header = 2131230896;

    public static final int bg_prize_input = 2131230897;

    /**
     * The next id after 2131230898 is 2131230900, so 2131230899 belongs to no field. The number
     * following an id here is not always the next field's id.
     */
    public static final int bg_prize_launch_close = 2131230898;

    public static final int bg_rectangle_blue_solid_corner_12 = 2131230900;

    public static final int bg_rectangle_blue_solid_corner_6 = 2131230901;

    public static final int bg_rectangle_grey_alpha_50_corner_2 = 2131230902;

    public static final int bg_rectangle_grey_corner_12 = 2131230903;

    public static final int bg_rectangle_grey_solid_corner_6 = 2131230904;

    public static final int bg_rectangle_red_corner_4 = 2131230905;

    public static final int bg_rectangle_red_solid_corner_4 = 2131230906;

    public static final int bg_rectangle_red_solid_corner_6 = 2131230907;

    public static final int bg_rectangle_red_solid_gradient_corner_4 = 2131230908;

    public static final int bg_rectangle_white_solid_corner_6 = 2131230909;

    public static final int bg_rectangle_white_solid_side_corner_6 = 2131230910;

    public static final int bg_rectangle_white_solid_side_top_corner_10 = 2131230911;

    /**
     * The name is used as it stands; callers must spell it exactly this way for the reference to
     * compile. It sorts after bg_rectangle_white_solid_side_top_corner_10 because "solit" comes
     * after "solid", which is why its id, 2131230912, is one above that field's 2131230911.
     */
    public static final int bg_rectangle_white_solit_left_corner_6 = 2131230912;

    public static final int bg_rectangle_yellow_stroke = 2131230913;

    /**
     * bg_red_packet_ready is 2131230914 and bg_save_qrcode is 2131230916. Again one number in
     * between is unused.
     */
    public static final int bg_red_packet_ready = 2131230914;

    public static final int bg_save_qrcode = 2131230916;

    public static final int bg_wechat_red_packet = 2131230917;

    public static final int bl_action_item_bg = 2131230919;

    public static final int bl_avatar_default = 2131230920;

    /**
     * Names are compared as text, so _10_99 (2131230921) comes before _99plus (2131230922) because
     * the character 1 sorts before 9. bl_bage_view_bg_round follows at 2131230923.
     */
    public static final int bl_bage_view_bg_10_99 = 2131230921;

    public static final int bl_bage_view_bg_99plus = 2131230922;

    public static final int bl_bage_view_bg_round = 2131230923;

    public static final int bl_bg_black_70_inside_4dp_corner = 2131230924;

    public static final int bl_bg_loading_dialog = 2131230925;

    public static final int bl_bg_very_light_blue_1dp_border_3dp_corner = 2131230926;

    public static final int bl_bg_very_light_pink_inside_4dp_corner = 2131230927;

    public static final int bl_bg_videodialog = 2131230928;

    public static final int bl_bg_white_inside_4dp_corner = 2131230929;

    public static final int bl_clickable_white_corner_all = 2131230930;

    public static final int bl_common_item_bg_selector = 2131230931;

    public static final int bl_dot_new_message = 2131230932;

    public static final int bl_dot_new_message_no_border = 2131230933;

    public static final int bl_ic_back = 2131230934;

    public static final int bl_ic_back_white = 2131230935;

    public static final int bl_ic_ice_blue_3dp_corner = 2131230936;

    public static final int bl_ic_input_x = 2131230937;

    public static final int bl_ic_loading = 2131230938;

    public static final int bl_ic_search_bar_search = 2131230939;

    public static final int bl_ic_search_bar_x_clear = 2131230940;

    public static final int bl_ic_title_bar_info = 2131230941;

    public static final int bl_ic_title_bar_more_white = 2131230942;

    public static final int bl_loading_dialog_bg = 2131230943;

    public static final int bl_loading_dialog_bg_white = 2131230944;

    public static final int bl_loading_ic = 2131230945;

    public static final int bl_new_guide_cancel_dialog = 2131230946;

    public static final int bl_new_guide_iv_play = 2131230947;

    public static final int bl_new_guide_play_button = 2131230948;

    public static final int bl_select_checked = 2131230949;

    public static final int bl_select_default_checked = 2131230950;

    public static final int bl_select_not_checked = 2131230951;

    public static final int bl_shape_pointer_bg = 2131230952;

    public static final int bl_shape_pointer_up = 2131230953;

    public static final int bl_shape_user_avatar_bg = 2131230954;

    public static final int bl_title_bar_back_ic = 2131230955;

    public static final int bl_title_bar_close_x_ic = 2131230956;

    public static final int bl_title_loading = 2131230957;

    public static final int bl_white_corner_bg = 2131230958;

    public static final int bl_widget_action_button_bg = 2131230959;

    public static final int bl_widget_hollow_action_button_bg = 2131230960;

    public static final int bl_widget_orange_action_button_bg = 2131230961;

    /**
     * The four btn_checkbox fields hold 2131230968 to 2131230971. The four btn_radio fields below
     * start at 2131230974, so 2131230972 and 2131230973 are not used by any field.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230968;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230969;

    public static final int btn_checkbox_unchecked_mtrl = 2131230970;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230971;

    public static final int btn_radio_off_mtrl = 2131230974;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230975;

    public static final int btn_radio_on_mtrl = 2131230976;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230977;

    /**
     * close_red_packet is 2131231011 and custom_progress is 2131231133, a gap of 122. The largest
     * gaps in the table come between runs like these.
     */
    public static final int close_red_packet = 2131231011;

    public static final int custom_progress = 2131231133;

    public static final int debug_button_bug = 2131231134;

    public static final int debug_input = 2131231135;

    public static final int design_fab_background = 2131231138;

    public static final int design_ic_visibility = 2131231139;

    public static final int design_ic_visibility_off = 2131231140;

    public static final int design_password_eye = 2131231141;

    public static final int design_snackbar_background = 2131231142;

    /**
     * This is the clearest trap in the table. gnet_avatar_10 (2131231434) sits between _1
     * (2131231433) and _2 (2131231435), because the names sort as text. Working out avatar n as
     * gnet_avatar_1 + (n − 1) gives _10 for n = 2, _2 for n = 3 and _9 for n = 10; only n = 1
     * comes out right. Mapping each n to its field by name keeps every pairing correct.
     */
    public static final int gnet_avatar_1 = 2131231433;

    public static final int gnet_avatar_10 = 2131231434;

    public static final int gnet_avatar_2 = 2131231435;

    public static final int gnet_avatar_3 = 2131231436;

    public static final int gnet_avatar_4 = 2131231437;

    public static final int gnet_avatar_5 = 2131231438;

    public static final int gnet_avatar_6 = 2131231439;

    public static final int gnet_avatar_7 = 2131231440;

    public static final int gnet_avatar_8 = 2131231441;

    public static final int gnet_avatar_9 = 2131231442;

    /**
     * The _b_ series repeats the text order of the plain series and starts straight after it: _9
     * is 2131231442 and _b_1 is 2131231443. As a result, each _b_k is its plain _k plus exactly 10
     * (for example _10 at 2131231434 and _b_10 at 2131231444), though the numbers inside both
     * series still follow the text-order trap above.
     */
    public static final int gnet_avatar_b_1 = 2131231443;

    public static final int gnet_avatar_b_10 = 2131231444;

    public static final int gnet_avatar_b_2 = 2131231445;

    public static final int gnet_avatar_b_3 = 2131231446;

    public static final int gnet_avatar_b_4 = 2131231447;

    public static final int gnet_avatar_b_5 = 2131231448;

    public static final int gnet_avatar_b_6 = 2131231449;

    public static final int gnet_avatar_b_7 = 2131231450;

    public static final int gnet_avatar_b_8 = 2131231451;

    public static final int gnet_avatar_b_9 = 2131231452;

    /**
     * This id is 2131231493, which is 41 above gnet_avatar_b_9 (2131231452). The 20 avatar fields
     * form one block of their own.
     */
    public static final int gnet_bg_interaction_tool_dialog = 2131231493;

    public static final int gnet_bg_item_host_interaction = 2131231494;

    public static final int gnet_bg_prize_lauch = 2131231499;

    public static final int gnet_bg_toast = 2131231506;

    public static final int gnet_black_corner_bg = 2131231514;

    public static final int gnet_bottom_list_cancel_selector = 2131231519;

    /**
     * gnet_bottom_list_item_bg is 2131231520 and gnet_bottom_list_selector is 2131231522, leaving
     * 2131231521 unused. The selector and its _bottom, _middle and _top variants then run
     * consecutively up to 2131231525.
     */
    public static final int gnet_bottom_list_item_bg = 2131231520;

    public static final int gnet_bottom_list_selector = 2131231522;

    public static final int gnet_bottom_list_selector_bottom = 2131231523;

    public static final int gnet_bottom_list_selector_middle = 2131231524;

    public static final int gnet_bottom_list_selector_top = 2131231525;

    public static final int gnet_confirm_dialog_bg = 2131231650;

    public static final int gnet_dialog_edit_bg = 2131231656;

    public static final int gnet_dot_message = 2131231686;

    public static final int gnet_edit_cursor = 2131231691;

    public static final int gnet_gift_star = 2131231712;

    public static final int gnet_host_prize_arrow = 2131231721;

    /**
     * The five gnet_ic_alert fields take 2131231729 to 2131231733 in name order: error, info,
     * loading, success, warning. Their ids follow the spelling of the names and carry no ranking.
     */
    public static final int gnet_ic_alert_error = 2131231729;

    public static final int gnet_ic_alert_info = 2131231730;

    public static final int gnet_ic_alert_loading = 2131231731;

    public static final int gnet_ic_alert_success = 2131231732;

    public static final int gnet_ic_alert_warning = 2131231733;

    public static final int gnet_ic_avatar_default = 2131231737;

    public static final int gnet_ic_avatar_default_new = 2131231738;

    public static final int gnet_ic_circle_color_solid = 2131231794;

    public static final int gnet_ic_circle_color_stroke = 2131231795;

    public static final int gnet_ic_clearedittext_clear = 2131231796;

    public static final int gnet_ic_confirm_new_close = 2131231814;

    public static final int gnet_ic_dialog_close = 2131231818;

    public static final int gnet_ic_history_prize = 2131231860;

    public static final int gnet_ic_host_history_prize = 2131231862;

    public static final int gnet_ic_interact_prize_back = 2131231863;

    public static final int gnet_ic_interact_prize_loser = 2131231864;

    public static final int gnet_ic_interact_prize_winner = 2131231865;

    public static final int gnet_ic_interaction_back_black = 2131231867;

    public static final int gnet_ic_interaction_process = 2131231868;

    public static final int gnet_ic_loading = 2131231932;

    /**
     * gnet_ic_prize and the four fields named after it hold consecutive ids 2131232002 to
     * 2131232006. The ids go up by one only while the names keep sorting next to each other.
     */
    public static final int gnet_ic_prize = 2131232002;

    public static final int gnet_ic_prize_award_list_empty = 2131232003;

    public static final int gnet_ic_prize_history_prize_landscape = 2131232004;

    /**
     * The word "lauch" is used as it stands, here and in gnet_bg_prize_lauch. A reference spelled
     * any other way is not a field of this class and does not compile.
     */
    public static final int gnet_ic_prize_lauch_close = 2131232005;

    public static final int gnet_ic_prize_launch = 2131232006;

    public static final int gnet_ic_red_packet_bg_disable = 2131232009;

    public static final int gnet_ic_red_packet_bg_enable = 2131232010;

    public static final int gnet_ic_redpacket = 2131232011;

    public static final int gnet_ic_title_bar_info = 2131232074;

    public static final int gnet_ic_titlebar_back = 2131232078;

    public static final int gnet_img_answer_error = 2131232132;

    public static final int gnet_img_congratulations = 2131232133;

    public static final int gnet_img_popup_shadow = 2131232138;

    public static final int gnet_img_sign_error = 2131232142;

    public static final int gnet_interaction_ic_exmination = 2131232148;

    public static final int gnet_interaction_ic_questionnaire = 2131232149;

    public static final int gnet_interaction_ic_questionnaire_exam = 2131232150;

    public static final int gnet_interaction_ic_questionnaire_exam_star = 2131232151;

    public static final int gnet_interaction_navigation_back = 2131232152;

    public static final int gnet_interaction_question = 2131232153;

    public static final int gnet_interaction_vote = 2131232155;

    public static final int gnet_loading_drawable = 2131232178;

    public static final int gnet_popup_round3_bg = 2131232222;

    public static final int gnet_popup_round3_dark_bg = 2131232223;

    public static final int gnet_popup_round3_top_bg = 2131232224;

    public static final int gnet_popup_round3_top_dark_bg = 2131232225;

    public static final int gnet_prize_close = 2131232226;

    public static final int gnet_prize_cup = 2131232229;

    public static final int gnet_prize_red_star = 2131232230;

    public static final int gnet_prize_star_default = 2131232232;

    public static final int gnet_prize_warning = 2131232233;

    public static final int gnet_progress_style = 2131232235;

    /**
     * Here the ids do follow the numbers. gnet_rank_no_1 to _3 are 2131232237 to 2131232239, and
     * gnet_rank_star_no_1 to _3 are 2131232240 to 2131232242. With single digits, text order and
     * numeric order agree, so base + (k − 1) gives rank k in each run, unlike the avatar fields
     * that include _10.
     */
    public static final int gnet_rank_no_1 = 2131232237;

    public static final int gnet_rank_no_2 = 2131232238;

    public static final int gnet_rank_no_3 = 2131232239;

    public static final int gnet_rank_star_no_1 = 2131232240;

    public static final int gnet_rank_star_no_2 = 2131232241;

    public static final int gnet_rank_star_no_3 = 2131232242;

    public static final int gnet_recycler_list_divider = 2131232244;

    public static final int gnet_red_packet_disable = 2131232247;

    public static final int gnet_red_packet_enable = 2131232248;

    public static final int gnet_skin_bg_prize_result = 2131232259;

    public static final int gnet_skin_bg_prize_result_award = 2131232260;

    public static final int gnet_skin_bg_prize_winners_scroll_bar = 2131232261;

    public static final int gnet_toast_background = 2131232292;

    public static final int ic_clock_black_24dp = 2131232349;

    public static final int ic_keyboard_black_24dp = 2131232352;

    public static final int ic_mtrl_checked_circle = 2131232359;

    public static final int ic_mtrl_chip_checked_black = 2131232360;

    public static final int ic_mtrl_chip_checked_circle = 2131232361;

    public static final int ic_mtrl_chip_close_circle = 2131232362;

    /**
     * Ten material fields follow at consecutive ids 2131232497 to 2131232506. The ten mtrl fields
     * further down, 2131232520 to 2131232529, are another unbroken run.
     */
    public static final int material_cursor_drawable = 2131232497;

    public static final int material_ic_calendar_black_24dp = 2131232498;

    public static final int material_ic_clear_black_24dp = 2131232499;

    public static final int material_ic_edit_black_24dp = 2131232500;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232501;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232502;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232503;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232504;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232505;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232506;

    public static final int mtrl_dialog_background = 2131232520;

    public static final int mtrl_dropdown_arrow = 2131232521;

    public static final int mtrl_ic_arrow_drop_down = 2131232522;

    public static final int mtrl_ic_arrow_drop_up = 2131232523;

    public static final int mtrl_ic_cancel = 2131232524;

    public static final int mtrl_ic_error = 2131232525;

    public static final int mtrl_navigation_bar_item_background = 2131232526;

    public static final int mtrl_popupmenu_background = 2131232527;

    public static final int mtrl_popupmenu_background_dark = 2131232528;

    public static final int mtrl_tabs_default_indicator = 2131232529;

    /**
     * navigation_empty_icon is 2131232532, three above mtrl_tabs_default_indicator (2131232529).
     * The notification fields that follow resume at 2131232536.
     */
    public static final int navigation_empty_icon = 2131232532;

    /**
     * From notification_action_background through packet_arrow_down, 13 fields hold 2131232536 to
     * 2131232548 with no gap. The notification and notify names sort together ahead of packet.
     */
    public static final int notification_action_background = 2131232536;

    public static final int notification_bg = 2131232537;

    public static final int notification_bg_low = 2131232538;

    public static final int notification_bg_low_normal = 2131232539;

    public static final int notification_bg_low_pressed = 2131232540;

    public static final int notification_bg_normal = 2131232541;

    public static final int notification_bg_normal_pressed = 2131232542;

    public static final int notification_icon_background = 2131232543;

    public static final int notification_template_icon_bg = 2131232544;

    public static final int notification_template_icon_low_bg = 2131232545;

    public static final int notification_tile_bg = 2131232546;

    public static final int notify_panel_notification_icon_bg = 2131232547;

    public static final int packet_arrow_down = 2131232548;

    public static final int qs_announcement_arrow = 2131232644;

    public static final int qs_announcement_trumpet = 2131232645;

    public static final int qs_bg_audience_enter = 2131232646;

    public static final int qs_bg_handup_tip = 2131232652;

    public static final int qs_bg_item_chat = 2131232655;

    public static final int qs_bg_new_message_tip = 2131232663;

    public static final int qs_comp_recycler_list_divider = 2131232669;

    public static final int qs_comp_search_bg = 2131232670;

    public static final int qs_ic_comp_search = 2131232682;

    /**
     * The three qs_live_image_span_role fields for guest, host and joint_host sit at 2131232757 to
     * 2131232759. Their order comes from the last word of each name.
     */
    public static final int qs_live_image_span_role_guest = 2131232757;

    public static final int qs_live_image_span_role_host = 2131232758;

    public static final int qs_live_image_span_role_joint_host = 2131232759;

    public static final int qs_new_message_arrow = 2131232764;

    public static final int question_multiple_option_enable = 2131232782;

    public static final int question_single_option_disable = 2131232783;

    public static final int question_single_option_enable = 2131232784;

    public static final int question_type_answer = 2131232785;

    public static final int question_type_vote = 2131232786;

    public static final int shape_cursor_color = 2131232818;

    public static final int shape_dialog_bg = 2131232819;

    /**
     * The six skin_btn fields are consecutive, 2131232830 to 2131232835. The names that differ
     * only after skin_btn_check and skin_btn_radio stay grouped under those stems.
     */
    public static final int skin_btn_check = 2131232830;

    public static final int skin_btn_check_box = 2131232831;

    public static final int skin_btn_check_box_outline_blank = 2131232832;

    public static final int skin_btn_radio = 2131232833;

    public static final int skin_btn_radio_checked = 2131232834;

    public static final int skin_btn_radio_unchecked = 2131232835;

    public static final int test_custom_background = 2131232851;

    public static final int tooltip_frame_dark = 2131232852;

    public static final int tooltip_frame_light = 2131232853;

    /**
     * This is the highest value, 2131233015, which is 162 above tooltip_frame_light (2131232853).
     * Every id in the table lies between 2131230727 and this value, so all are positive and far
     * below Integer.MAX_VALUE. None equals 0, so a zero check can never mistake one of these
     * fields for an empty value.
     */
    public static final int utils_toast_bg = 2131233015;

    /**
     * This is the only constructor, and it is private, so no other class can create an instance.
     * The fields are reached through the class name alone, and an instance would hold nothing
     * extra.
     */
    private R$drawable() {
    }
}
