package com.sellelor.onemeeting;

public final class R {


    public static final class drawable {

        private drawable() {
        }

        public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

        public static final int abc_action_bar_item_background_material = 2131230728;

        public static final int abc_btn_borderless_material = 2131230729;

        public static final int abc_btn_check_material = 2131230730;

        public static final int abc_btn_check_material_anim = 2131230731;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

        public static final int abc_btn_colored_material = 2131230734;

        public static final int abc_btn_default_mtrl_shape = 2131230735;

        public static final int abc_btn_radio_material = 2131230736;

        public static final int abc_btn_radio_material_anim = 2131230737;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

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

        public static final int abc_vector_test = 2131230812;

        public static final int action_bar_shadow = 2131230813;

        public static final int addressbook_search_logo = 2131230814;

        public static final int album_video_show_icon = 2131230815;

        public static final int albums_default_icon = 2131230816;

        public static final int albums_folder_list_selector = 2131230817;

        public static final int albums_icon_bg = 2131230818;

        public static final int alert_bottom_button = 2131230819;

        public static final int alert_bottom_button_normal = 2131230820;

        public static final int alert_bottom_button_pressed = 2131230821;

        public static final int alert_left_button = 2131230822;

        public static final int alert_left_button_normal = 2131230823;

        public static final int alert_left_button_pressed = 2131230824;

        public static final int alert_middle_button = 2131230825;

        public static final int alert_middle_button_normal = 2131230826;

        public static final int alert_middle_button_pressed = 2131230827;

        public static final int alert_right_button = 2131230828;

        public static final int alert_right_button_normal = 2131230829;

        public static final int alert_right_button_pressed = 2131230830;

        public static final int app_panel_conf = 2131230831;

        public static final int app_panel_conf_normal = 2131230832;

        public static final int app_panel_conf_pressed = 2131230833;

        public static final int app_panel_phone_call = 2131230834;

        public static final int app_radio_checked = 2131230835;

        public static final int app_radio_not_checked = 2131230836;

        public static final int ar_loading = 2131230837;

        public static final int ar_loading_sender = 2131230838;

        public static final int asking = 2131230839;

        public static final int assist_action_bg = 2131230840;

        public static final int assist_action_bg_selector = 2131230841;

        public static final int assist_action_item_bottom_bg = 2131230842;

        public static final int assist_action_item_top_bg = 2131230843;

        public static final int assist_btn_bg = 2131230844;

        public static final int assist_freeze_shoot = 2131230845;

        public static final int assist_ic_warning = 2131230846;

        public static final int assist_net_tip_bg = 2131230847;

        public static final int assist_pop_close = 2131230848;

        public static final int assist_skin_action_arrow_icon_nor = 2131230849;

        public static final int assist_skin_action_arrow_icon_sel = 2131230850;

        public static final int assist_skin_action_circle_icon_nor = 2131230851;

        public static final int assist_skin_action_circle_icon_sel = 2131230852;

        public static final int assist_skin_action_line_big_icon_nor = 2131230853;

        public static final int assist_skin_action_line_big_icon_sel = 2131230854;

        public static final int assist_skin_action_line_icon_nor = 2131230855;

        public static final int assist_skin_action_line_icon_sel = 2131230856;

        public static final int assist_skin_action_line_mid_icon_nor = 2131230857;

        public static final int assist_skin_action_line_mid_icon_sel = 2131230858;

        public static final int assist_skin_action_line_small_icon_nor = 2131230859;

        public static final int assist_skin_action_line_small_icon_sel = 2131230860;

        public static final int assist_skin_action_rect_icon_nor = 2131230861;

        public static final int assist_skin_action_rect_icon_sel = 2131230862;

        public static final int assist_skin_btn_back = 2131230863;

        public static final int assist_skin_btn_close = 2131230864;

        public static final int assist_skin_freeze_icon_disable = 2131230865;

        public static final int assist_skin_freeze_icon_false = 2131230866;

        public static final int assist_skin_freeze_icon_true = 2131230867;

        public static final int assist_skin_freeze_shoot = 2131230868;

        public static final int assist_skin_freeze_shoot_disable = 2131230869;

        public static final int assist_skin_paint_cancel_icon = 2131230870;

        public static final int assist_skin_paint_clean_icon = 2131230871;

        public static final int assist_skin_paint_color_icon = 2131230872;

        public static final int assist_skin_paint_type_icon = 2131230873;

        public static final int assist_skin_paint_width_icon = 2131230874;

        public static final int assist_skin_paint_width_icon_disable = 2131230875;

        public static final int assist_toolbar_bg = 2131230876;

        public static final int assist_toolbar_shoot_bg = 2131230877;

        public static final int avatar_divider = 2131230878;

        public static final int avd_hide_password = 2131230879;

        public static final int avd_show_password = 2131230880;

        public static final int back_to_contact_tab = 2131230881;

        public static final int battery_10 = 2131230882;

        public static final int battery_100 = 2131230883;

        public static final int battery_20 = 2131230884;

        public static final int battery_50 = 2131230885;

        public static final int battery_80 = 2131230886;

        public static final int battery_charging = 2131230887;

        public static final int battery_full = 2131230888;

        public static final int bekc = 2131230889;

        public static final int bg_action_button = 2131230890;

        public static final int bg_change_clarity_checked = 2131230891;

        public static final int bg_change_clarity_normal = 2131230892;

        public static final int bg_circle_solid_white = 2131230893;

        public static final int bg_circle_solid_yellow = 2131230894;

        public static final int bg_join_prize_btn = 2131230895;

        public static final int bg_prize_cpu_header = 2131230896;

        public static final int bg_prize_input = 2131230897;

        public static final int bg_prize_launch_close = 2131230898;

        public static final int bg_radius_4 = 2131230899;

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

        public static final int bg_rectangle_white_solit_left_corner_6 = 2131230912;

        public static final int bg_rectangle_yellow_stroke = 2131230913;

        public static final int bg_red_packet_ready = 2131230914;

        public static final int bg_retry = 2131230915;

        public static final int bg_save_qrcode = 2131230916;

        public static final int bg_wechat_red_packet = 2131230917;

        public static final int bkx = 2131230918;

        public static final int bl_action_item_bg = 2131230919;

        public static final int bl_avatar_default = 2131230920;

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

        public static final int black = 2131230962;

        public static final int blank_background = 2131230963;

        public static final int bns = 2131230964;

        public static final int btn_add_normal = 2131230965;

        public static final int btn_add_pressed = 2131230966;

        public static final int btn_add_selector = 2131230967;

        public static final int btn_checkbox_checked_mtrl = 2131230968;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230969;

        public static final int btn_checkbox_unchecked_mtrl = 2131230970;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230971;

        public static final int btn_clear_selector = 2131230972;

        public static final int btn_expression_del_selector = 2131230973;

        public static final int btn_radio_off_mtrl = 2131230974;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131230975;

        public static final int btn_radio_on_mtrl = 2131230976;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131230977;

        public static final int btn_radio_selector = 2131230978;

        public static final int btn_video_shot_selector = 2131230979;

        public static final int btn_video_stop_selector = 2131230980;

        public static final int button_text_color = 2131230981;

        public static final int byy = 2131230982;

        public static final int bz = 2131230983;

        public static final int bzd = 2131230984;

        public static final int chat_ad_close_bg = 2131230985;

        public static final int chat_albulms_title_bg = 2131230986;

        public static final int chat_bottom_forward_available = 2131230987;

        public static final int chat_bottom_forward_unavailable = 2131230988;

        public static final int chat_bottom_multichoose_forward_selector = 2131230989;

        public static final int chat_bottom_multichoose_textview_selector = 2131230990;

        public static final int chat_earphone_close = 2131230991;

        public static final int chat_earphone_icon = 2131230992;

        public static final int chat_expression_del = 2131230993;

        public static final int chat_more_bbs_icon = 2131230994;

        public static final int chat_more_form_icon = 2131230995;

        public static final int chat_more_history_doc_icon = 2131230996;

        public static final int chat_more_menu_bg = 2131230997;

        public static final int chat_more_task_icon = 2131230998;

        public static final int chat_msg_count_selector = 2131230999;

        public static final int chat_new_msg_remind_bg = 2131231000;

        public static final int chat_recording_blue = 2131231001;

        public static final int chat_recording_red = 2131231002;

        public static final int chat_speaker_icon = 2131231003;

        public static final int chatting_thumb_not_exist_right = 2131231004;

        public static final int checkbox_checked = 2131231005;

        public static final int checkbox_normal = 2131231006;

        public static final int checkbox_style = 2131231007;

        public static final int choose_radio_normal = 2131231008;

        public static final int choose_radio_pressed = 2131231009;

        public static final int clife_refresh_loading = 2131231010;

        public static final int close_red_packet = 2131231011;

        public static final int cloud_group_default_icon = 2131231012;

        public static final int cloud_library_icon = 2131231013;

        public static final int common_back_white_btn = 2131231014;

        public static final int common_back_white_btn_normal = 2131231015;

        public static final int common_back_white_btn_pressed = 2131231016;

        public static final int common_backbtn = 2131231017;

        public static final int common_backbtn_normal = 2131231018;

        public static final int common_backbtn_pressed = 2131231019;

        public static final int common_list_item_bg = 2131231020;

        public static final int common_list_item_normal_bg = 2131231021;

        public static final int common_list_item_pressed_bg = 2131231022;

        public static final int compat_splash_screen = 2131231023;

        public static final int compat_splash_screen_no_icon_background = 2131231024;

        public static final int conf_bottom_btn_stoke_style = 2131231025;

        public static final int conf_bottom_btn_style = 2131231026;

        public static final int conf_btn_red_small_corner = 2131231027;

        public static final int conf_calendar_up = 2131231028;

        public static final int conf_cardview_bg = 2131231029;

        public static final int conf_clickable_bg = 2131231030;

        public static final int conf_close_icon = 2131231031;

        public static final int conf_copy_invite_info_icon = 2131231032;

        public static final int conf_detail_more_small_icon = 2131231033;

        public static final int conf_direction_more = 2131231034;

        public static final int conf_drawable_skin_dialog_cancel = 2131231035;

        public static final int conf_empty_list_bg = 2131231036;

        public static final int conf_first_guide_avatar = 2131231037;

        public static final int conf_first_guide_close = 2131231038;

        public static final int conf_grey_4dp_border = 2131231039;

        public static final int conf_guide_circle_blue = 2131231040;

        public static final int conf_guide_circle_multi = 2131231041;

        public static final int conf_guide_coner_bg = 2131231042;

        public static final int conf_guide_line_horizontal = 2131231043;

        public static final int conf_guide_line_vertical = 2131231044;

        public static final int conf_ic_aisummary_icon = 2131231045;

        public static final int conf_ic_back = 2131231046;

        public static final int conf_ic_caseinsight_icon = 2131231047;

        public static final int conf_ic_chat_white = 2131231048;

        public static final int conf_ic_doc_arrow = 2131231049;

        public static final int conf_ic_doc_icon = 2131231050;

        public static final int conf_ic_ice_blue_3dp_corner = 2131231051;

        public static final int conf_ic_item_right_arrow = 2131231052;

        public static final int conf_ic_no_conf_doc = 2131231053;

        public static final int conf_ic_no_conf_record = 2131231054;

        public static final int conf_ic_pale_grey_3dp_corner = 2131231055;

        public static final int conf_ic_record_icon = 2131231056;

        public static final int conf_ic_register_success = 2131231057;

        public static final int conf_ic_report_icon = 2131231058;

        public static final int conf_ic_right_arrow = 2131231059;

        public static final int conf_ic_summary_icon = 2131231060;

        public static final int conf_ic_tip = 2131231061;

        public static final int conf_ic_title_bar_more_white = 2131231062;

        public static final int conf_ic_title_bar_search_white = 2131231063;

        public static final int conf_ic_title_chat = 2131231064;

        public static final int conf_ic_title_search = 2131231065;

        public static final int conf_ic_x = 2131231066;

        public static final int conf_icon_share = 2131231067;

        public static final int conf_invite_btn_icon = 2131231068;

        public static final int conf_invite_to_qq_icon = 2131231069;

        public static final int conf_invite_to_wechat_icon = 2131231070;

        public static final int conf_iv_more_clicked_icon = 2131231071;

        public static final int conf_iv_more_icon = 2131231072;

        public static final int conf_list_item_bg_type_0 = 2131231073;

        public static final int conf_list_item_bg_type_1 = 2131231074;

        public static final int conf_list_item_bg_type_2 = 2131231075;

        public static final int conf_list_item_bg_type_3 = 2131231076;

        public static final int conf_list_item_bg_type_4 = 2131231077;

        public static final int conf_mini_program_bg = 2131231078;

        public static final int conf_nav_invite_normal = 2131231079;

        public static final int conf_orange_corner_bg = 2131231080;

        public static final int conf_pull_loading_ic = 2131231081;

        public static final int conf_rectangle_5dp_corner_bg = 2131231082;

        public static final int conf_rectangle_popup_bottom_with_radius = 2131231083;

        public static final int conf_rectangle_popup_top_wtih_radius = 2131231084;

        public static final int conf_refresh_arrow = 2131231085;

        public static final int conf_right_triangle_popup = 2131231086;

        public static final int conf_skin_dialog_bg = 2131231087;

        public static final int conf_white_1dp_corner = 2131231088;

        public static final int conf_white_3dp_corner = 2131231089;

        public static final int crowd_progressbar_background = 2131231090;

        public static final int cs = 2131231091;

        public static final int ct_bg_search_name = 2131231092;

        public static final int ct_checkbox = 2131231093;

        public static final int ct_ic_edit_clear = 2131231094;

        public static final int ct_ic_empty_contact = 2131231095;

        public static final int ct_ic_empty_search = 2131231096;

        public static final int ct_ic_item_arrow = 2131231097;

        public static final int ct_ic_phone_audio = 2131231098;

        public static final int ct_ic_phone_important = 2131231099;

        public static final int ct_ic_phone_important_no = 2131231100;

        public static final int ct_ic_phone_meeting = 2131231101;

        public static final int ct_ic_phone_video = 2131231102;

        public static final int ct_ic_user_call_white = 2131231103;

        public static final int ct_ic_warning = 2131231104;

        public static final int ct_menu_search_bg = 2131231105;

        public static final int ct_net_tip_bg = 2131231106;

        public static final int ct_phone_btn_bg = 2131231107;

        public static final int ct_phone_btn_blacklist = 2131231108;

        public static final int ct_search_cursor = 2131231109;

        public static final int ct_sidebar_background = 2131231110;

        public static final int ct_sidebar_letter_bg = 2131231111;

        public static final int ct_skin_dialog_bg = 2131231112;

        public static final int ct_skin_ic_back = 2131231113;

        public static final int ct_skin_ic_blacklist = 2131231114;

        public static final int ct_skin_ic_check_disable = 2131231115;

        public static final int ct_skin_ic_check_false = 2131231116;

        public static final int ct_skin_ic_check_true = 2131231117;

        public static final int ct_skin_ic_close = 2131231118;

        public static final int ct_skin_ic_delete = 2131231119;

        public static final int ct_skin_ic_important = 2131231120;

        public static final int ct_skin_ic_menu_arrow = 2131231121;

        public static final int ct_skin_ic_menu_customer = 2131231122;

        public static final int ct_skin_ic_menu_enterprise = 2131231123;

        public static final int ct_skin_ic_menu_important = 2131231124;

        public static final int ct_skin_ic_menu_more = 2131231125;

        public static final int ct_skin_ic_menu_personal = 2131231126;

        public static final int ct_skin_ic_menu_search = 2131231127;

        public static final int ct_skin_ic_menu_search2 = 2131231128;

        public static final int ct_skin_ic_org = 2131231129;

        public static final int ct_skin_ic_search = 2131231130;

        public static final int ct_tab_indicator = 2131231131;

        public static final int ct_view_alpha = 2131231132;

        public static final int custom_progress = 2131231133;

        public static final int debug_button_bug = 2131231134;

        public static final int debug_input = 2131231135;

        public static final int default_ptr_rotate = 2131231136;

        public static final int delete_icon = 2131231137;

        public static final int design_fab_background = 2131231138;

        public static final int design_ic_visibility = 2131231139;

        public static final int design_ic_visibility_off = 2131231140;

        public static final int design_password_eye = 2131231141;

        public static final int design_snackbar_background = 2131231142;

        public static final int dialog_background = 2131231143;

        public static final int dialog_bg = 2131231144;

        public static final int dialog_icon_error = 2131231145;

        public static final int dialog_icon_ok = 2131231146;

        public static final int dialog_view_bg = 2131231147;

        public static final int doc_btn_stoke_style = 2131231148;

        public static final int doc_btn_style = 2131231149;

        public static final int doc_filter_bg_check = 2131231150;

        public static final int doc_filter_bg_normal = 2131231151;

        public static final int doc_icon_default = 2131231152;

        public static final int doc_item_check_bg = 2131231153;

        public static final int doc_popup_filter_bg = 2131231154;

        public static final int download_cancel_icon = 2131231155;

        public static final int download_progress_bar = 2131231156;

        public static final int dx = 2131231157;

        public static final int earphone_bar_bg = 2131231158;

        public static final int edittext_background = 2131231159;

        public static final int emoji_0030_20e3 = 2131231160;

        public static final int emoji_0031_20e3 = 2131231161;

        public static final int emoji_0032_20e3 = 2131231162;

        public static final int emoji_0033_20e3 = 2131231163;

        public static final int emoji_0034_20e3 = 2131231164;

        public static final int emoji_0035_20e3 = 2131231165;

        public static final int emoji_0036_20e3 = 2131231166;

        public static final int emoji_0037_20e3 = 2131231167;

        public static final int emoji_0038_20e3 = 2131231168;

        public static final int emoji_0039_20e3 = 2131231169;

        public static final int emoji_00a9 = 2131231170;

        public static final int emoji_00ae = 2131231171;

        public static final int emoji_1f300 = 2131231172;

        public static final int emoji_1f319 = 2131231173;

        public static final int emoji_1f31f = 2131231174;

        public static final int emoji_1f33a = 2131231175;

        public static final int emoji_1f33b = 2131231176;

        public static final int emoji_1f342 = 2131231177;

        public static final int emoji_1f343 = 2131231178;

        public static final int emoji_1f354 = 2131231179;

        public static final int emoji_1f359 = 2131231180;

        public static final int emoji_1f35a = 2131231181;

        public static final int emoji_1f35c = 2131231182;

        public static final int emoji_1f35e = 2131231183;

        public static final int emoji_1f361 = 2131231184;

        public static final int emoji_1f366 = 2131231185;

        public static final int emoji_1f370 = 2131231186;

        public static final int emoji_1f37a = 2131231187;

        public static final int emoji_1f37b = 2131231188;

        public static final int emoji_1f380 = 2131231189;

        public static final int emoji_1f381 = 2131231190;

        public static final int emoji_1f382 = 2131231191;

        public static final int emoji_1f383 = 2131231192;

        public static final int emoji_1f384 = 2131231193;

        public static final int emoji_1f385 = 2131231194;

        public static final int emoji_1f388 = 2131231195;

        public static final int emoji_1f389 = 2131231196;

        public static final int emoji_1f38e = 2131231197;

        public static final int emoji_1f3a4 = 2131231198;

        public static final int emoji_1f3a5 = 2131231199;

        public static final int emoji_1f3a8 = 2131231200;

        public static final int emoji_1f3ab = 2131231201;

        public static final int emoji_1f3af = 2131231202;

        public static final int emoji_1f3b1 = 2131231203;

        public static final int emoji_1f3b5 = 2131231204;

        public static final int emoji_1f3b6 = 2131231205;

        public static final int emoji_1f3be = 2131231206;

        public static final int emoji_1f3bf = 2131231207;

        public static final int emoji_1f3c0 = 2131231208;

        public static final int emoji_1f3c3 = 2131231209;

        public static final int emoji_1f3c4 = 2131231210;

        public static final int emoji_1f3c6 = 2131231211;

        public static final int emoji_1f3ca = 2131231212;

        public static final int emoji_1f3e5 = 2131231213;

        public static final int emoji_1f3e7 = 2131231214;

        public static final int emoji_1f440 = 2131231215;

        public static final int emoji_1f444 = 2131231216;

        public static final int emoji_1f446 = 2131231217;

        public static final int emoji_1f447 = 2131231218;

        public static final int emoji_1f448 = 2131231219;

        public static final int emoji_1f449 = 2131231220;

        public static final int emoji_1f44c = 2131231221;

        public static final int emoji_1f44d = 2131231222;

        public static final int emoji_1f44e = 2131231223;

        public static final int emoji_1f44f = 2131231224;

        public static final int emoji_1f451 = 2131231225;

        public static final int emoji_1f454 = 2131231226;

        public static final int emoji_1f47f = 2131231227;

        public static final int emoji_1f489 = 2131231228;

        public static final int emoji_1f48a = 2131231229;

        public static final int emoji_1f494 = 2131231230;

        public static final int emoji_1f49d = 2131231231;

        public static final int emoji_1f4a1 = 2131231232;

        public static final int emoji_1f4a3 = 2131231233;

        public static final int emoji_1f4a4 = 2131231234;

        public static final int emoji_1f4a6 = 2131231235;

        public static final int emoji_1f4a8 = 2131231236;

        public static final int emoji_1f4aa = 2131231237;

        public static final int emoji_1f4b0 = 2131231238;

        public static final int emoji_1f4bb = 2131231239;

        public static final int emoji_1f4bc = 2131231240;

        public static final int emoji_1f4bf = 2131231241;

        public static final int emoji_1f4dd = 2131231242;

        public static final int emoji_1f4e0 = 2131231243;

        public static final int emoji_1f4e2 = 2131231244;

        public static final int emoji_1f4e9 = 2131231245;

        public static final int emoji_1f4eb = 2131231246;

        public static final int emoji_1f4f1 = 2131231247;

        public static final int emoji_1f4f7 = 2131231248;

        public static final int emoji_1f4fb = 2131231249;

        public static final int emoji_1f511 = 2131231250;

        public static final int emoji_1f512 = 2131231251;

        public static final int emoji_1f528 = 2131231252;

        public static final int emoji_1f601 = 2131231253;

        public static final int emoji_1f602 = 2131231254;

        public static final int emoji_1f603 = 2131231255;

        public static final int emoji_1f604 = 2131231256;

        public static final int emoji_1f609 = 2131231257;

        public static final int emoji_1f60a = 2131231258;

        public static final int emoji_1f60c = 2131231259;

        public static final int emoji_1f60d = 2131231260;

        public static final int emoji_1f60f = 2131231261;

        public static final int emoji_1f612 = 2131231262;

        public static final int emoji_1f613 = 2131231263;

        public static final int emoji_1f614 = 2131231264;

        public static final int emoji_1f616 = 2131231265;

        public static final int emoji_1f618 = 2131231266;

        public static final int emoji_1f61a = 2131231267;

        public static final int emoji_1f61c = 2131231268;

        public static final int emoji_1f61d = 2131231269;

        public static final int emoji_1f61e = 2131231270;

        public static final int emoji_1f620 = 2131231271;

        public static final int emoji_1f621 = 2131231272;

        public static final int emoji_1f622 = 2131231273;

        public static final int emoji_1f623 = 2131231274;

        public static final int emoji_1f625 = 2131231275;

        public static final int emoji_1f628 = 2131231276;

        public static final int emoji_1f62a = 2131231277;

        public static final int emoji_1f62d = 2131231278;

        public static final int emoji_1f630 = 2131231279;

        public static final int emoji_1f631 = 2131231280;

        public static final int emoji_1f632 = 2131231281;

        public static final int emoji_1f633 = 2131231282;

        public static final int emoji_1f637 = 2131231283;

        public static final int emoji_1f64c = 2131231284;

        public static final int emoji_1f64f = 2131231285;

        public static final int emoji_1f684 = 2131231286;

        public static final int emoji_1f695 = 2131231287;

        public static final int emoji_1f697 = 2131231288;

        public static final int emoji_1f6a2 = 2131231289;

        public static final int emoji_1f6a4 = 2131231290;

        public static final int emoji_1f6a5 = 2131231291;

        public static final int emoji_1f6b2 = 2131231292;

        public static final int emoji_2600 = 2131231293;

        public static final int emoji_2601 = 2131231294;

        public static final int emoji_260e = 2131231295;

        public static final int emoji_2614 = 2131231296;

        public static final int emoji_261d = 2131231297;

        public static final int emoji_263a = 2131231298;

        public static final int emoji_26a0 = 2131231299;

        public static final int emoji_26a1 = 2131231300;

        public static final int emoji_26bd = 2131231301;

        public static final int emoji_26c4 = 2131231302;

        public static final int emoji_26f3 = 2131231303;

        public static final int emoji_26fd = 2131231304;

        public static final int emoji_2708 = 2131231305;

        public static final int emoji_270a = 2131231306;

        public static final int emoji_270c = 2131231307;

        public static final int emoji_2728 = 2131231308;

        public static final int emoji_2764 = 2131231309;

        public static final int emoji_del = 2131231310;

        public static final int emoji_icon_normal_bg = 2131231311;

        public static final int emoji_icon_pressed_bg = 2131231312;

        public static final int emoji_smile_tab = 2131231313;

        public static final int exo_controls_fastforward = 2131231314;

        public static final int exo_controls_fullscreen_enter = 2131231315;

        public static final int exo_controls_fullscreen_exit = 2131231316;

        public static final int exo_controls_next = 2131231317;

        public static final int exo_controls_pause = 2131231318;

        public static final int exo_controls_play = 2131231319;

        public static final int exo_controls_previous = 2131231320;

        public static final int exo_controls_repeat_all = 2131231321;

        public static final int exo_controls_repeat_off = 2131231322;

        public static final int exo_controls_repeat_one = 2131231323;

        public static final int exo_controls_rewind = 2131231324;

        public static final int exo_controls_shuffle_off = 2131231325;

        public static final int exo_controls_shuffle_on = 2131231326;

        public static final int exo_controls_vr = 2131231327;

        public static final int exo_edit_mode_logo = 2131231328;

        public static final int exo_ic_audiotrack = 2131231329;

        public static final int exo_ic_check = 2131231330;

        public static final int exo_ic_chevron_left = 2131231331;

        public static final int exo_ic_chevron_right = 2131231332;

        public static final int exo_ic_default_album_image = 2131231333;

        public static final int exo_ic_forward = 2131231334;

        public static final int exo_ic_fullscreen_enter = 2131231335;

        public static final int exo_ic_fullscreen_exit = 2131231336;

        public static final int exo_ic_pause_circle_filled = 2131231337;

        public static final int exo_ic_play_circle_filled = 2131231338;

        public static final int exo_ic_rewind = 2131231339;

        public static final int exo_ic_settings = 2131231340;

        public static final int exo_ic_skip_next = 2131231341;

        public static final int exo_ic_skip_previous = 2131231342;

        public static final int exo_ic_speed = 2131231343;

        public static final int exo_ic_subtitle_off = 2131231344;

        public static final int exo_ic_subtitle_on = 2131231345;

        public static final int exo_icon_circular_play = 2131231346;

        public static final int exo_icon_fastforward = 2131231347;

        public static final int exo_icon_fullscreen_enter = 2131231348;

        public static final int exo_icon_fullscreen_exit = 2131231349;

        public static final int exo_icon_next = 2131231350;

        public static final int exo_icon_pause = 2131231351;

        public static final int exo_icon_play = 2131231352;

        public static final int exo_icon_previous = 2131231353;

        public static final int exo_icon_repeat_all = 2131231354;

        public static final int exo_icon_repeat_off = 2131231355;

        public static final int exo_icon_repeat_one = 2131231356;

        public static final int exo_icon_rewind = 2131231357;

        public static final int exo_icon_shuffle_off = 2131231358;

        public static final int exo_icon_shuffle_on = 2131231359;

        public static final int exo_icon_stop = 2131231360;

        public static final int exo_icon_vr = 2131231361;

        public static final int exo_notification_fastforward = 2131231362;

        public static final int exo_notification_next = 2131231363;

        public static final int exo_notification_pause = 2131231364;

        public static final int exo_notification_play = 2131231365;

        public static final int exo_notification_previous = 2131231366;

        public static final int exo_notification_rewind = 2131231367;

        public static final int exo_notification_small_icon = 2131231368;

        public static final int exo_notification_stop = 2131231369;

        public static final int exo_rounded_rectangle = 2131231370;

        public static final int exo_styled_controls_audiotrack = 2131231371;

        public static final int exo_styled_controls_check = 2131231372;

        public static final int exo_styled_controls_fastforward = 2131231373;

        public static final int exo_styled_controls_fullscreen_enter = 2131231374;

        public static final int exo_styled_controls_fullscreen_exit = 2131231375;

        public static final int exo_styled_controls_next = 2131231376;

        public static final int exo_styled_controls_overflow_hide = 2131231377;

        public static final int exo_styled_controls_overflow_show = 2131231378;

        public static final int exo_styled_controls_pause = 2131231379;

        public static final int exo_styled_controls_play = 2131231380;

        public static final int exo_styled_controls_previous = 2131231381;

        public static final int exo_styled_controls_repeat_all = 2131231382;

        public static final int exo_styled_controls_repeat_off = 2131231383;

        public static final int exo_styled_controls_repeat_one = 2131231384;

        public static final int exo_styled_controls_rewind = 2131231385;

        public static final int exo_styled_controls_settings = 2131231386;

        public static final int exo_styled_controls_shuffle_off = 2131231387;

        public static final int exo_styled_controls_shuffle_on = 2131231388;

        public static final int exo_styled_controls_speed = 2131231389;

        public static final int exo_styled_controls_subtitle_off = 2131231390;

        public static final int exo_styled_controls_subtitle_on = 2131231391;

        public static final int exo_styled_controls_vr = 2131231392;

        public static final int file_download_progress = 2131231393;

        public static final int file_type_audio = 2131231394;

        public static final int file_type_axure = 2131231395;

        public static final int file_type_default = 2131231396;

        public static final int file_type_image = 2131231397;

        public static final int file_type_pdf = 2131231398;

        public static final int file_type_ppt = 2131231399;

        public static final int file_type_rar = 2131231400;

        public static final int file_type_sketch = 2131231401;

        public static final int file_type_txt = 2131231402;

        public static final int file_type_unknown = 2131231403;

        public static final int file_type_video = 2131231404;

        public static final int file_type_word = 2131231405;

        public static final int file_type_xls = 2131231406;

        public static final int file_type_zip = 2131231407;

        public static final int filter_down_btn = 2131231408;

        public static final int fn = 2131231409;

        public static final int gent_doc_setting_tip = 2131231410;

        public static final int gent_ic_select_success = 2131231411;

        public static final int gnet_2025_buy = 2131231412;

        public static final int gnet_2025_buy_icon = 2131231413;

        public static final int gnet_action_btn_bg = 2131231414;

        public static final int gnet_action_cancel_bg = 2131231415;

        public static final int gnet_action_document_share = 2131231416;

        public static final int gnet_action_document_stop = 2131231417;

        public static final int gnet_action_join_bg = 2131231418;

        public static final int gnet_action_radio_btn_bg = 2131231419;

        public static final int gnet_action_solid_blue__bg = 2131231420;

        public static final int gnet_action_stroke_blue__bg = 2131231421;

        public static final int gnet_action_stroke_red_bg = 2131231422;

        public static final int gnet_action_switch = 2131231423;

        public static final int gnet_aisubtitle_audio_boy = 2131231424;

        public static final int gnet_aisubtitle_audio_girl = 2131231425;

        public static final int gnet_aisubtitle_audio_off = 2131231426;

        public static final int gnet_aisubtitle_audio_on = 2131231427;

        public static final int gnet_aisubtitle_audio_select_circle = 2131231428;

        public static final int gnet_aisubtitle_audio_select_tag = 2131231429;

        public static final int gnet_aisubtitle_close = 2131231430;

        public static final int gnet_aisubtitle_status = 2131231431;

        public static final int gnet_aisubtitle_status_menu = 2131231432;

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

        public static final int gnet_avatar_s_1 = 2131231453;

        public static final int gnet_avatar_s_10 = 2131231454;

        public static final int gnet_avatar_s_2 = 2131231455;

        public static final int gnet_avatar_s_3 = 2131231456;

        public static final int gnet_avatar_s_4 = 2131231457;

        public static final int gnet_avatar_s_5 = 2131231458;

        public static final int gnet_avatar_s_6 = 2131231459;

        public static final int gnet_avatar_s_7 = 2131231460;

        public static final int gnet_avatar_s_8 = 2131231461;

        public static final int gnet_avatar_s_9 = 2131231462;

        public static final int gnet_barrage_dialog_item_bg = 2131231463;

        public static final int gnet_barrage_edit_bg = 2131231464;

        public static final int gnet_barrage_emoji_bg = 2131231465;

        public static final int gnet_barrage_item_bg = 2131231466;

        public static final int gnet_batch_call_action_bg = 2131231467;

        public static final int gnet_batch_call_action_bg_disable = 2131231468;

        public static final int gnet_beauty_dialog_bg = 2131231469;

        public static final int gnet_beauty_progress = 2131231470;

        public static final int gnet_beauty_seekbar = 2131231471;

        public static final int gnet_beauty_seekbar_thumb = 2131231472;

        public static final int gnet_beauty_seekbar_thumb_select = 2131231473;

        public static final int gnet_beauty_seekbar_tip_content = 2131231474;

        public static final int gnet_beauty_seekbar_tip_triangle = 2131231475;

        public static final int gnet_beauty_select_custom_bg = 2131231476;

        public static final int gnet_beauty_select_none_bg = 2131231477;

        public static final int gnet_bg_barrage_dialog = 2131231478;

        public static final int gnet_bg_black_white_border = 2131231479;

        public static final int gnet_bg_btn_coupon_buy = 2131231480;

        public static final int gnet_bg_btn_vip_upgrade = 2131231481;

        public static final int gnet_bg_checkable_item = 2131231482;

        public static final int gnet_bg_count_time = 2131231483;

        public static final int gnet_bg_dialog_rounded_top = 2131231484;

        public static final int gnet_bg_dot_count_time = 2131231485;

        public static final int gnet_bg_empty_holder_border = 2131231486;

        public static final int gnet_bg_float_btn = 2131231487;

        public static final int gnet_bg_float_stop_share = 2131231488;

        public static final int gnet_bg_flow_window = 2131231489;

        public static final int gnet_bg_flow_window_right = 2131231490;

        public static final int gnet_bg_flow_window_side = 2131231491;

        public static final int gnet_bg_fraud_tip = 2131231492;

        public static final int gnet_bg_interaction_tool_dialog = 2131231493;

        public static final int gnet_bg_item_host_interaction = 2131231494;

        public static final int gnet_bg_leave_living = 2131231495;

        public static final int gnet_bg_meeting_team = 2131231496;

        public static final int gnet_bg_meeting_team_tip = 2131231497;

        public static final int gnet_bg_meeting_team_tip_triangle = 2131231498;

        public static final int gnet_bg_prize_lauch = 2131231499;

        public static final int gnet_bg_prize_star = 2131231500;

        public static final int gnet_bg_pwd_eye = 2131231501;

        public static final int gnet_bg_record_top_corner_10 = 2131231502;

        public static final int gnet_bg_share_link = 2131231503;

        public static final int gnet_bg_splash_layer = 2131231504;

        public static final int gnet_bg_team_select = 2131231505;

        public static final int gnet_bg_toast = 2131231506;

        public static final int gnet_bg_top_corner_10_white = 2131231507;

        public static final int gnet_bg_top_corner_white = 2131231508;

        public static final int gnet_bg_user_company_icon = 2131231509;

        public static final int gnet_bg_view_pager_item = 2131231510;

        public static final int gnet_bg_vip_upgrade_btn = 2131231511;

        public static final int gnet_bg_voice_inspire = 2131231512;

        public static final int gnet_bg_white_inside_white_two_1_5_dp_corner = 2131231513;

        public static final int gnet_black_corner_bg = 2131231514;

        public static final int gnet_blank_background = 2131231515;

        public static final int gnet_blue_check_off = 2131231516;

        public static final int gnet_blue_check_on = 2131231517;

        public static final int gnet_blue_dot = 2131231518;

        public static final int gnet_bottom_list_cancel_selector = 2131231519;

        public static final int gnet_bottom_list_item_bg = 2131231520;

        public static final int gnet_bottom_list_item_bg_corner_10 = 2131231521;

        public static final int gnet_bottom_list_selector = 2131231522;

        public static final int gnet_bottom_list_selector_bottom = 2131231523;

        public static final int gnet_bottom_list_selector_middle = 2131231524;

        public static final int gnet_bottom_list_selector_top = 2131231525;

        public static final int gnet_bottom_tab_divider = 2131231526;

        public static final int gnet_broadcast_close = 2131231527;

        public static final int gnet_broadcast_display_bg = 2131231528;

        public static final int gnet_broadcast_display_bg_corner_14 = 2131231529;

        public static final int gnet_btn_chat_bg = 2131231530;

        public static final int gnet_btn_dailing_del = 2131231531;

        public static final int gnet_btn_gray_small_corner = 2131231532;

        public static final int gnet_btn_join = 2131231533;

        public static final int gnet_btn_join_hole = 2131231534;

        public static final int gnet_btn_main = 2131231535;

        public static final int gnet_btn_out = 2131231536;

        public static final int gnet_btn_red_small_corner = 2131231537;

        public static final int gnet_buy_2025_btn_bg = 2131231538;

        public static final int gnet_buy_2025_entry_btn_bg = 2131231539;

        public static final int gnet_buy_2025_pop_bg = 2131231540;

        public static final int gnet_call_app_hangup_btn = 2131231541;

        public static final int gnet_call_app_start_btn = 2131231542;

        public static final int gnet_call_check_bg = 2131231543;

        public static final int gnet_call_client_hangup_ic = 2131231544;

        public static final int gnet_call_client_ic = 2131231545;

        public static final int gnet_call_phone_hangup_btn = 2131231546;

        public static final int gnet_call_phone_hangup_ic = 2131231547;

        public static final int gnet_call_phone_start_btn = 2131231548;

        public static final int gnet_chat_action_bar_bg = 2131231549;

        public static final int gnet_chat_download_placeholder = 2131231550;

        public static final int gnet_chat_expression_del = 2131231551;

        public static final int gnet_chat_input_bg = 2131231552;

        public static final int gnet_chat_smiley_panel_bg = 2131231553;

        public static final int gnet_chatting_setmode_keyboard_btn = 2131231554;

        public static final int gnet_chatting_setmode_keyboard_btn_enable = 2131231555;

        public static final int gnet_chatting_setmode_keyboard_btn_normal = 2131231556;

        public static final int gnet_chatting_setmode_keyboard_btn_pressed = 2131231557;

        public static final int gnet_chatting_setmode_smiley_btn = 2131231558;

        public static final int gnet_chatting_setmode_smiley_btn_disabled = 2131231559;

        public static final int gnet_chatting_setmode_smiley_btn_normal = 2131231560;

        public static final int gnet_chatting_setmode_smiley_btn_pressed = 2131231561;

        public static final int gnet_check_doc_dot_select = 2131231562;

        public static final int gnet_check_doc_select = 2131231563;

        public static final int gnet_checkbox = 2131231564;

        public static final int gnet_checkbox_bg = 2131231565;

        public static final int gnet_circle_bg = 2131231566;

        public static final int gnet_clickable_white_corner_all = 2131231567;

        public static final int gnet_cloud_doc_float_bg = 2131231568;

        public static final int gnet_comment_background_bg_s = 2131231569;

        public static final int gnet_comment_background_shape_01 = 2131231570;

        public static final int gnet_comment_background_shape_02 = 2131231571;

        public static final int gnet_comment_background_shape_03 = 2131231572;

        public static final int gnet_comment_background_shape_04 = 2131231573;

        public static final int gnet_comment_bg = 2131231574;

        public static final int gnet_comment_bg_bottom_tab_n = 2131231575;

        public static final int gnet_comment_bg_bottom_tab_s = 2131231576;

        public static final int gnet_comment_bg_color_item_bg = 2131231577;

        public static final int gnet_comment_bg_color_item_bg_n = 2131231578;

        public static final int gnet_comment_bg_color_item_bg_round = 2131231579;

        public static final int gnet_comment_bg_color_item_bg_s = 2131231580;

        public static final int gnet_comment_bg_item_bg_n = 2131231581;

        public static final int gnet_comment_bg_item_bg_null = 2131231582;

        public static final int gnet_comment_bg_item_bg_s = 2131231583;

        public static final int gnet_comment_bg_item_color_stroke = 2131231584;

        public static final int gnet_comment_bg_oval = 2131231585;

        public static final int gnet_comment_close = 2131231586;

        public static final int gnet_comment_erase_icon = 2131231587;

        public static final int gnet_comment_laser_01_n = 2131231588;

        public static final int gnet_comment_laser_01_s = 2131231589;

        public static final int gnet_comment_laser_02_n = 2131231590;

        public static final int gnet_comment_laser_02_s = 2131231591;

        public static final int gnet_comment_last_n = 2131231592;

        public static final int gnet_comment_last_s = 2131231593;

        public static final int gnet_comment_loading_drawable = 2131231594;

        public static final int gnet_comment_more = 2131231595;

        public static final int gnet_comment_next_n = 2131231596;

        public static final int gnet_comment_next_s = 2131231597;

        public static final int gnet_comment_pen_01_n = 2131231598;

        public static final int gnet_comment_pen_01_s = 2131231599;

        public static final int gnet_comment_pen_02_n = 2131231600;

        public static final int gnet_comment_pen_02_s = 2131231601;

        public static final int gnet_comment_seekbar = 2131231602;

        public static final int gnet_comment_seekbar_thumb = 2131231603;

        public static final int gnet_comment_seekbar_thumb_select = 2131231604;

        public static final int gnet_comment_shape_01_n = 2131231605;

        public static final int gnet_comment_shape_01_s = 2131231606;

        public static final int gnet_comment_shape_02_n = 2131231607;

        public static final int gnet_comment_shape_02_s = 2131231608;

        public static final int gnet_comment_shape_03_n = 2131231609;

        public static final int gnet_comment_shape_03_s = 2131231610;

        public static final int gnet_comment_shape_04_n = 2131231611;

        public static final int gnet_comment_shape_04_s = 2131231612;

        public static final int gnet_comment_shape_05_n = 2131231613;

        public static final int gnet_comment_shape_05_s = 2131231614;

        public static final int gnet_comment_shape_06_n = 2131231615;

        public static final int gnet_comment_shape_06_s = 2131231616;

        public static final int gnet_comment_shape_07_n = 2131231617;

        public static final int gnet_comment_shape_07_s = 2131231618;

        public static final int gnet_comment_shape_08_n = 2131231619;

        public static final int gnet_comment_shape_08_s = 2131231620;

        public static final int gnet_comment_shape_09_n = 2131231621;

        public static final int gnet_comment_shape_09_s = 2131231622;

        public static final int gnet_comment_shape_10_n = 2131231623;

        public static final int gnet_comment_shape_10_s = 2131231624;

        public static final int gnet_comment_shape_11_n = 2131231625;

        public static final int gnet_comment_shape_11_s = 2131231626;

        public static final int gnet_comment_shape_12_n = 2131231627;

        public static final int gnet_comment_shape_12_s = 2131231628;

        public static final int gnet_comment_shape_13_n = 2131231629;

        public static final int gnet_comment_shape_13_s = 2131231630;

        public static final int gnet_comment_shape_14_n = 2131231631;

        public static final int gnet_comment_shape_14_s = 2131231632;

        public static final int gnet_comment_shape_15_n = 2131231633;

        public static final int gnet_comment_shape_15_s = 2131231634;

        public static final int gnet_comment_tab_01_n = 2131231635;

        public static final int gnet_comment_tab_01_s = 2131231636;

        public static final int gnet_comment_tab_02_n = 2131231637;

        public static final int gnet_comment_tab_02_s = 2131231638;

        public static final int gnet_comment_tab_03_n = 2131231639;

        public static final int gnet_comment_tab_03_s = 2131231640;

        public static final int gnet_comment_tab_04_n = 2131231641;

        public static final int gnet_comment_tab_04_s = 2131231642;

        public static final int gnet_comment_tab_eraser = 2131231643;

        public static final int gnet_comment_tab_laser = 2131231644;

        public static final int gnet_comment_tab_page = 2131231645;

        public static final int gnet_comment_tab_pen = 2131231646;

        public static final int gnet_comment_tab_pen_light = 2131231647;

        public static final int gnet_comment_tab_shape = 2131231648;

        public static final int gnet_comment_toolbar_bg = 2131231649;

        public static final int gnet_confirm_dialog_bg = 2131231650;

        public static final int gnet_copyright = 2131231651;

        public static final int gnet_count_down_time_txt_bg = 2131231652;

        public static final int gnet_cs_tip_avatar = 2131231653;

        public static final int gnet_cs_tip_bg = 2131231654;

        public static final int gnet_custom_image_link = 2131231655;

        public static final int gnet_dialog_edit_bg = 2131231656;

        public static final int gnet_disable_packet = 2131231657;

        public static final int gnet_doc_filter_bg_check = 2131231658;

        public static final int gnet_doc_filter_bg_normal = 2131231659;

        public static final int gnet_doc_follow_model_bg = 2131231660;

        public static final int gnet_doc_ic_cloud = 2131231661;

        public static final int gnet_doc_ic_filter = 2131231662;

        public static final int gnet_doc_ic_filter_all = 2131231663;

        public static final int gnet_doc_ic_filter_excel = 2131231664;

        public static final int gnet_doc_ic_filter_hospital = 2131231665;

        public static final int gnet_doc_ic_filter_pdf = 2131231666;

        public static final int gnet_doc_ic_filter_ppt = 2131231667;

        public static final int gnet_doc_ic_filter_select = 2131231668;

        public static final int gnet_doc_ic_filter_text = 2131231669;

        public static final int gnet_doc_ic_filter_word = 2131231670;

        public static final int gnet_doc_ic_setting_follow = 2131231671;

        public static final int gnet_doc_ic_setting_free = 2131231672;

        public static final int gnet_doc_icon_default = 2131231673;

        public static final int gnet_doc_icon_unkown = 2131231674;

        public static final int gnet_doc_select_check = 2131231675;

        public static final int gnet_doc_select_close = 2131231676;

        public static final int gnet_doc_select_disable = 2131231677;

        public static final int gnet_doc_select_dot_check = 2131231678;

        public static final int gnet_doc_select_uncheck = 2131231679;

        public static final int gnet_doc_setting_follow_bg = 2131231680;

        public static final int gnet_doc_setting_free_bg = 2131231681;

        public static final int gnet_document_click_bg = 2131231682;

        public static final int gnet_document_popup_bg = 2131231683;

        public static final int gnet_document_stop_text_color = 2131231684;

        public static final int gnet_document_stroke_blue = 2131231685;

        public static final int gnet_dot_message = 2131231686;

        public static final int gnet_dot_new_message = 2131231687;

        public static final int gnet_dot_new_message_no_border = 2131231688;

        public static final int gnet_drawable_skin_dialog_cancel = 2131231689;

        public static final int gnet_edit_bg = 2131231690;

        public static final int gnet_edit_cursor = 2131231691;

        public static final int gnet_edit_text_cursor = 2131231692;

        public static final int gnet_emoji_angry_1 = 2131231693;

        public static final int gnet_emoji_blood_7 = 2131231694;

        public static final int gnet_emoji_clap_2 = 2131231695;

        public static final int gnet_emoji_icon_bg = 2131231696;

        public static final int gnet_emoji_laugh_4 = 2131231697;

        public static final int gnet_emoji_love_5 = 2131231698;

        public static final int gnet_emoji_page_indicator_bg = 2131231699;

        public static final int gnet_emoji_pitty_3 = 2131231700;

        public static final int gnet_emoji_prove_8 = 2131231701;

        public static final int gnet_emoji_register = 2131231702;

        public static final int gnet_emoji_shame_9 = 2131231703;

        public static final int gnet_emoji_smile_tab = 2131231704;

        public static final int gnet_emoji_suprise_6 = 2131231705;

        public static final int gnet_emoji_tab_bg = 2131231706;

        public static final int gnet_enable_packet = 2131231707;

        public static final int gnet_event_empty_icon = 2131231708;

        public static final int gnet_event_sample_bg = 2131231709;

        public static final int gnet_exit_checkbox_bg = 2131231710;

        public static final int gnet_free_tip_bg = 2131231711;

        public static final int gnet_gift_star = 2131231712;

        public static final int gnet_gray_border_white_bg = 2131231713;

        public static final int gnet_gray_top_corner_bg = 2131231714;

        public static final int gnet_green_border_btn_bg = 2131231715;

        public static final int gnet_handup_btn_bg = 2131231716;

        public static final int gnet_handup_content_bg = 2131231717;

        public static final int gnet_handup_dialog_bg = 2131231718;

        public static final int gnet_handup_more_bg = 2131231719;

        public static final int gnet_handup_more_divider = 2131231720;

        public static final int gnet_host_prize_arrow = 2131231721;

        public static final int gnet_ic_2025_buy = 2131231722;

        public static final int gnet_ic_advanced_setting = 2131231723;

        public static final int gnet_ic_advanced_setting_close = 2131231724;

        public static final int gnet_ic_ai_summary_end = 2131231725;

        public static final int gnet_ic_ai_summary_start = 2131231726;

        public static final int gnet_ic_aisubtitle_off = 2131231727;

        public static final int gnet_ic_aisubtitle_on = 2131231728;

        public static final int gnet_ic_alert_error = 2131231729;

        public static final int gnet_ic_alert_info = 2131231730;

        public static final int gnet_ic_alert_loading = 2131231731;

        public static final int gnet_ic_alert_success = 2131231732;

        public static final int gnet_ic_alert_warning = 2131231733;

        public static final int gnet_ic_area_select_down = 2131231734;

        public static final int gnet_ic_arrow_down = 2131231735;

        public static final int gnet_ic_arrow_left = 2131231736;

        public static final int gnet_ic_avatar_default = 2131231737;

        public static final int gnet_ic_avatar_default_new = 2131231738;

        public static final int gnet_ic_avatar_default_square = 2131231739;

        public static final int gnet_ic_average_layout = 2131231740;

        public static final int gnet_ic_back = 2131231741;

        public static final int gnet_ic_back_x = 2131231742;

        public static final int gnet_ic_barrage_anger = 2131231743;

        public static final int gnet_ic_barrage_applause = 2131231744;

        public static final int gnet_ic_barrage_blood = 2131231745;

        public static final int gnet_ic_barrage_config = 2131231746;

        public static final int gnet_ic_barrage_cry = 2131231747;

        public static final int gnet_ic_barrage_despise = 2131231748;

        public static final int gnet_ic_barrage_laugh = 2131231749;

        public static final int gnet_ic_barrage_love = 2131231750;

        public static final int gnet_ic_barrage_off = 2131231751;

        public static final int gnet_ic_barrage_on = 2131231752;

        public static final int gnet_ic_barrage_praise = 2131231753;

        public static final int gnet_ic_barrage_surprise = 2131231754;

        public static final int gnet_ic_barrage_vote = 2131231755;

        public static final int gnet_ic_beauty = 2131231756;

        public static final int gnet_ic_beauty_background_custom = 2131231757;

        public static final int gnet_ic_beauty_background_delete = 2131231758;

        public static final int gnet_ic_beauty_beautify_eye = 2131231759;

        public static final int gnet_ic_beauty_beautify_face = 2131231760;

        public static final int gnet_ic_beauty_beautify_light = 2131231761;

        public static final int gnet_ic_beauty_beautify_skin = 2131231762;

        public static final int gnet_ic_beauty_color_tool_n = 2131231763;

        public static final int gnet_ic_beauty_color_tool_s = 2131231764;

        public static final int gnet_ic_beauty_face_face = 2131231765;

        public static final int gnet_ic_beauty_face_filter = 2131231766;

        public static final int gnet_ic_beauty_temp = 2131231767;

        public static final int gnet_ic_beauty_temp2 = 2131231768;

        public static final int gnet_ic_beta_close = 2131231769;

        public static final int gnet_ic_beta_tip = 2131231770;

        public static final int gnet_ic_blue_arrow = 2131231771;

        public static final int gnet_ic_break_voice = 2131231772;

        public static final int gnet_ic_broadcast = 2131231773;

        public static final int gnet_ic_buy_close = 2131231774;

        public static final int gnet_ic_call_checked = 2131231775;

        public static final int gnet_ic_call_contacts = 2131231776;

        public static final int gnet_ic_call_hang_up = 2131231777;

        public static final int gnet_ic_call_history = 2131231778;

        public static final int gnet_ic_call_history_empty = 2131231779;

        public static final int gnet_ic_call_hold_on = 2131231780;

        public static final int gnet_ic_call_unchecked = 2131231781;

        public static final int gnet_ic_camera = 2131231782;

        public static final int gnet_ic_camera_black = 2131231783;

        public static final int gnet_ic_camera_mirror_black = 2131231784;

        public static final int gnet_ic_chat_bar_broadcast = 2131231785;

        public static final int gnet_ic_chat_bar_send_pic = 2131231786;

        public static final int gnet_ic_chat_left = 2131231787;

        public static final int gnet_ic_chat_right = 2131231788;

        public static final int gnet_ic_chat_zoom = 2131231789;

        public static final int gnet_ic_check_false = 2131231790;

        public static final int gnet_ic_check_mark = 2131231791;

        public static final int gnet_ic_check_true = 2131231792;

        public static final int gnet_ic_checked = 2131231793;

        public static final int gnet_ic_circle_color_solid = 2131231794;

        public static final int gnet_ic_circle_color_stroke = 2131231795;

        public static final int gnet_ic_clearedittext_clear = 2131231796;

        public static final int gnet_ic_close = 2131231797;

        public static final int gnet_ic_close_dialog = 2131231798;

        public static final int gnet_ic_close_grey = 2131231799;

        public static final int gnet_ic_close_speak = 2131231800;

        public static final int gnet_ic_close_white = 2131231801;

        public static final int gnet_ic_coffe = 2131231802;

        public static final int gnet_ic_comment_laser_blue = 2131231803;

        public static final int gnet_ic_comment_loading = 2131231804;

        public static final int gnet_ic_comment_normal = 2131231805;

        public static final int gnet_ic_comment_select = 2131231806;

        public static final int gnet_ic_commet_arrow_black = 2131231807;

        public static final int gnet_ic_commet_arrow_white = 2131231808;

        public static final int gnet_ic_commet_laser_black = 2131231809;

        public static final int gnet_ic_commet_laser_white = 2131231810;

        public static final int gnet_ic_commet_rubber_black = 2131231811;

        public static final int gnet_ic_commet_rubber_blue = 2131231812;

        public static final int gnet_ic_conf_setting_right_arrow = 2131231813;

        public static final int gnet_ic_confirm_new_close = 2131231814;

        public static final int gnet_ic_count_down = 2131231815;

        public static final int gnet_ic_cs_helper = 2131231816;

        public static final int gnet_ic_custom_tips = 2131231817;

        public static final int gnet_ic_dialog_close = 2131231818;

        public static final int gnet_ic_doc_excel = 2131231819;

        public static final int gnet_ic_doc_hospital = 2131231820;

        public static final int gnet_ic_doc_pdf = 2131231821;

        public static final int gnet_ic_doc_ppt = 2131231822;

        public static final int gnet_ic_doc_sensitive = 2131231823;

        public static final int gnet_ic_doc_share = 2131231824;

        public static final int gnet_ic_doc_word = 2131231825;

        public static final int gnet_ic_document = 2131231826;

        public static final int gnet_ic_document_follow = 2131231827;

        public static final int gnet_ic_document_open = 2131231828;

        public static final int gnet_ic_document_select_empty = 2131231829;

        public static final int gnet_ic_document_setting = 2131231830;

        public static final int gnet_ic_document_stop = 2131231831;

        public static final int gnet_ic_document_toolbar = 2131231832;

        public static final int gnet_ic_down_arrow = 2131231833;

        public static final int gnet_ic_enter = 2131231834;

        public static final int gnet_ic_exit_meeting = 2131231835;

        public static final int gnet_ic_feedback = 2131231836;

        public static final int gnet_ic_float_common = 2131231837;

        public static final int gnet_ic_float_excel = 2131231838;

        public static final int gnet_ic_float_hospital = 2131231839;

        public static final int gnet_ic_float_pdf = 2131231840;

        public static final int gnet_ic_float_ppt = 2131231841;

        public static final int gnet_ic_float_stop_share = 2131231842;

        public static final int gnet_ic_float_word = 2131231843;

        public static final int gnet_ic_fountain_pan_black = 2131231844;

        public static final int gnet_ic_fountain_pan_blue = 2131231845;

        public static final int gnet_ic_fountain_pan_white = 2131231846;

        public static final int gnet_ic_fountain_pen_selector = 2131231847;

        public static final int gnet_ic_fraud = 2131231848;

        public static final int gnet_ic_free_tip = 2131231849;

        public static final int gnet_ic_graphical_black = 2131231850;

        public static final int gnet_ic_graphical_blue = 2131231851;

        public static final int gnet_ic_handup = 2131231852;

        public static final int gnet_ic_handup_clear = 2131231853;

        public static final int gnet_ic_handup_emoji = 2131231854;

        public static final int gnet_ic_handup_image_insert = 2131231855;

        public static final int gnet_ic_handup_ing = 2131231856;

        public static final int gnet_ic_handup_keyboard = 2131231857;

        public static final int gnet_ic_handup_more = 2131231858;

        public static final int gnet_ic_hardware = 2131231859;

        public static final int gnet_ic_history_prize = 2131231860;

        public static final int gnet_ic_holder_avatar = 2131231861;

        public static final int gnet_ic_host_history_prize = 2131231862;

        public static final int gnet_ic_interact_prize_back = 2131231863;

        public static final int gnet_ic_interact_prize_loser = 2131231864;

        public static final int gnet_ic_interact_prize_winner = 2131231865;

        public static final int gnet_ic_interaction = 2131231866;

        public static final int gnet_ic_interaction_back_black = 2131231867;

        public static final int gnet_ic_interaction_process = 2131231868;

        public static final int gnet_ic_invitation_dailing = 2131231869;

        public static final int gnet_ic_invitation_dailing_num = 2131231870;

        public static final int gnet_ic_invitation_dailing_num_f = 2131231871;

        public static final int gnet_ic_item_checked = 2131231872;

        public static final int gnet_ic_item_checked_with_bg = 2131231873;

        public static final int gnet_ic_join_clear = 2131231874;

        public static final int gnet_ic_join_close = 2131231875;

        public static final int gnet_ic_join_history = 2131231876;

        public static final int gnet_ic_join_tips = 2131231877;

        public static final int gnet_ic_launch_logo = 2131231878;

        public static final int gnet_ic_launch_text = 2131231879;

        public static final int gnet_ic_launcher = 2131231880;

        public static final int gnet_ic_link = 2131231881;

        public static final int gnet_ic_live = 2131231882;

        public static final int gnet_ic_live_channel_1 = 2131231883;

        public static final int gnet_ic_live_channel_2 = 2131231884;

        public static final int gnet_ic_live_divider_icon = 2131231885;

        public static final int gnet_ic_live_host_beauty = 2131231886;

        public static final int gnet_ic_live_host_channel = 2131231887;

        public static final int gnet_ic_live_host_channel_2 = 2131231888;

        public static final int gnet_ic_live_host_close = 2131231889;

        public static final int gnet_ic_live_host_end = 2131231890;

        public static final int gnet_ic_live_host_feedback = 2131231891;

        public static final int gnet_ic_live_host_hand = 2131231892;

        public static final int gnet_ic_live_host_interact = 2131231893;

        public static final int gnet_ic_live_host_more = 2131231894;

        public static final int gnet_ic_live_host_more_announcement = 2131231895;

        public static final int gnet_ic_live_host_more_barrage_n = 2131231896;

        public static final int gnet_ic_live_host_more_barrage_s = 2131231897;

        public static final int gnet_ic_live_host_more_clock = 2131231898;

        public static final int gnet_ic_live_host_more_doc = 2131231899;

        public static final int gnet_ic_live_host_more_hand = 2131231900;

        public static final int gnet_ic_live_host_more_hdpi = 2131231901;

        public static final int gnet_ic_live_host_more_pstn_mute = 2131231902;

        public static final int gnet_ic_live_host_more_pstn_unmute = 2131231903;

        public static final int gnet_ic_live_host_more_qa = 2131231904;

        public static final int gnet_ic_live_host_more_screen = 2131231905;

        public static final int gnet_ic_live_host_more_screen_on = 2131231906;

        public static final int gnet_ic_live_host_more_share = 2131231907;

        public static final int gnet_ic_live_host_more_speaker_off = 2131231908;

        public static final int gnet_ic_live_host_more_speaker_on = 2131231909;

        public static final int gnet_ic_live_host_more_switch = 2131231910;

        public static final int gnet_ic_live_host_more_user_list = 2131231911;

        public static final int gnet_ic_live_host_more_video_off = 2131231912;

        public static final int gnet_ic_live_host_more_video_on = 2131231913;

        public static final int gnet_ic_live_host_more_voip_mute = 2131231914;

        public static final int gnet_ic_live_host_more_voip_unmute = 2131231915;

        public static final int gnet_ic_live_host_pause = 2131231916;

        public static final int gnet_ic_live_host_reward = 2131231917;

        public static final int gnet_ic_live_host_share = 2131231918;

        public static final int gnet_ic_live_host_speaking_tip = 2131231919;

        public static final int gnet_ic_live_host_start = 2131231920;

        public static final int gnet_ic_live_host_start_record = 2131231921;

        public static final int gnet_ic_live_host_stop_record = 2131231922;

        public static final int gnet_ic_live_host_switch = 2131231923;

        public static final int gnet_ic_live_host_toolbar_pstn_mute = 2131231924;

        public static final int gnet_ic_live_host_toolbar_pstn_unmute = 2131231925;

        public static final int gnet_ic_live_host_toolbar_video_off = 2131231926;

        public static final int gnet_ic_live_host_toolbar_video_on = 2131231927;

        public static final int gnet_ic_live_host_toolbar_voice_none = 2131231928;

        public static final int gnet_ic_live_host_toolbar_voip_mute = 2131231929;

        public static final int gnet_ic_live_host_toolbar_voip_unmute = 2131231930;

        public static final int gnet_ic_live_logo = 2131231931;

        public static final int gnet_ic_loading = 2131231932;

        public static final int gnet_ic_lock_meeting = 2131231933;

        public static final int gnet_ic_mark_pen_black = 2131231934;

        public static final int gnet_ic_mark_pen_blue = 2131231935;

        public static final int gnet_ic_mark_pen_white = 2131231936;

        public static final int gnet_ic_meeting_card = 2131231937;

        public static final int gnet_ic_meeting_info = 2131231938;

        public static final int gnet_ic_meeting_info_copy = 2131231939;

        public static final int gnet_ic_meeting_setting = 2131231940;

        public static final int gnet_ic_meeting_team_invite = 2131231941;

        public static final int gnet_ic_meeting_team_join = 2131231942;

        public static final int gnet_ic_menu_host = 2131231943;

        public static final int gnet_ic_menu_host_disable = 2131231944;

        public static final int gnet_ic_menu_select_blue = 2131231945;

        public static final int gnet_ic_minimize = 2131231946;

        public static final int gnet_ic_more = 2131231947;

        public static final int gnet_ic_more_icon = 2131231948;

        public static final int gnet_ic_mtg_1 = 2131231949;

        public static final int gnet_ic_no_ticket = 2131231950;

        public static final int gnet_ic_noise = 2131231951;

        public static final int gnet_ic_noise_close = 2131231952;

        public static final int gnet_ic_notification = 2131231953;

        public static final int gnet_ic_open_speaker = 2131231954;

        public static final int gnet_ic_org = 2131231955;

        public static final int gnet_ic_overall_layout = 2131231956;

        public static final int gnet_ic_paging_arrow_h = 2131231957;

        public static final int gnet_ic_paging_arrow_v = 2131231958;

        public static final int gnet_ic_pattern_circle_hollow_black = 2131231959;

        public static final int gnet_ic_pattern_circle_hollow_blue = 2131231960;

        public static final int gnet_ic_pattern_circle_hollow_white = 2131231961;

        public static final int gnet_ic_pattern_circle_opacity_black = 2131231962;

        public static final int gnet_ic_pattern_circle_opacity_blue = 2131231963;

        public static final int gnet_ic_pattern_circle_opacity_white = 2131231964;

        public static final int gnet_ic_pattern_circle_solid_black = 2131231965;

        public static final int gnet_ic_pattern_circle_solid_blue = 2131231966;

        public static final int gnet_ic_pattern_circle_solid_white = 2131231967;

        public static final int gnet_ic_pattern_double_arrow_black = 2131231968;

        public static final int gnet_ic_pattern_double_arrow_blue = 2131231969;

        public static final int gnet_ic_pattern_double_arrow_white = 2131231970;

        public static final int gnet_ic_pattern_line_black = 2131231971;

        public static final int gnet_ic_pattern_line_blue = 2131231972;

        public static final int gnet_ic_pattern_line_white = 2131231973;

        public static final int gnet_ic_pattern_rectangle_hollow_black = 2131231974;

        public static final int gnet_ic_pattern_rectangle_hollow_blue = 2131231975;

        public static final int gnet_ic_pattern_rectangle_hollow_white = 2131231976;

        public static final int gnet_ic_pattern_rectangle_opacity_black = 2131231977;

        public static final int gnet_ic_pattern_rectangle_opacity_blue = 2131231978;

        public static final int gnet_ic_pattern_rectangle_opacity_white = 2131231979;

        public static final int gnet_ic_pattern_rectangle_solid_black = 2131231980;

        public static final int gnet_ic_pattern_rectangle_solid_blue = 2131231981;

        public static final int gnet_ic_pattern_rectangle_solid_white = 2131231982;

        public static final int gnet_ic_pattern_single_arrow_black = 2131231983;

        public static final int gnet_ic_pattern_single_arrow_blue = 2131231984;

        public static final int gnet_ic_pattern_single_arrow_white = 2131231985;

        public static final int gnet_ic_pattern_triangle_hollow_black = 2131231986;

        public static final int gnet_ic_pattern_triangle_hollow_blue = 2131231987;

        public static final int gnet_ic_pattern_triangle_hollow_white = 2131231988;

        public static final int gnet_ic_pattern_triangle_opacity_black = 2131231989;

        public static final int gnet_ic_pattern_triangle_opacity_blue = 2131231990;

        public static final int gnet_ic_pattern_triangle_opacity_white = 2131231991;

        public static final int gnet_ic_pattern_triangle_solid_black = 2131231992;

        public static final int gnet_ic_pattern_triangle_solid_blue = 2131231993;

        public static final int gnet_ic_pattern_triangle_solid_white = 2131231994;

        public static final int gnet_ic_phone_contacter = 2131231995;

        public static final int gnet_ic_placeholder_share = 2131231996;

        public static final int gnet_ic_pool_share_off = 2131231997;

        public static final int gnet_ic_pool_share_off_overall = 2131231998;

        public static final int gnet_ic_pool_share_on = 2131231999;

        public static final int gnet_ic_popup_back = 2131232000;

        public static final int gnet_ic_preview = 2131232001;

        public static final int gnet_ic_prize = 2131232002;

        public static final int gnet_ic_prize_award_list_empty = 2131232003;

        public static final int gnet_ic_prize_history_prize_landscape = 2131232004;

        public static final int gnet_ic_prize_lauch_close = 2131232005;

        public static final int gnet_ic_prize_launch = 2131232006;

        public static final int gnet_ic_pwd_eye_closed = 2131232007;

        public static final int gnet_ic_pwd_eye_open = 2131232008;

        public static final int gnet_ic_red_packet_bg_disable = 2131232009;

        public static final int gnet_ic_red_packet_bg_enable = 2131232010;

        public static final int gnet_ic_redpacket = 2131232011;

        public static final int gnet_ic_refresh_arrow = 2131232012;

        public static final int gnet_ic_reward = 2131232013;

        public static final int gnet_ic_right_arrow = 2131232014;

        public static final int gnet_ic_right_arrow_grey = 2131232015;

        public static final int gnet_ic_room = 2131232016;

        public static final int gnet_ic_room_timer = 2131232017;

        public static final int gnet_ic_rotate = 2131232018;

        public static final int gnet_ic_screen_rote = 2131232019;

        public static final int gnet_ic_search = 2131232020;

        public static final int gnet_ic_search_white = 2131232021;

        public static final int gnet_ic_select_cam_check = 2131232022;

        public static final int gnet_ic_setting_hook = 2131232023;

        public static final int gnet_ic_share = 2131232024;

        public static final int gnet_ic_share_audio = 2131232025;

        public static final int gnet_ic_share_on = 2131232026;

        public static final int gnet_ic_share_qq = 2131232027;

        public static final int gnet_ic_share_screen_off = 2131232028;

        public static final int gnet_ic_share_white = 2131232029;

        public static final int gnet_ic_share_whiteboard_off = 2131232030;

        public static final int gnet_ic_share_whiteboard_on = 2131232031;

        public static final int gnet_ic_share_wx = 2131232032;

        public static final int gnet_ic_skin_btn_back = 2131232033;

        public static final int gnet_ic_skin_chat = 2131232034;

        public static final int gnet_ic_skin_key = 2131232035;

        public static final int gnet_ic_skin_notice = 2131232036;

        public static final int gnet_ic_skin_title_chat = 2131232037;

        public static final int gnet_ic_skin_user_search = 2131232038;

        public static final int gnet_ic_skin_user_search_clear = 2131232039;

        public static final int gnet_ic_skin_user_search_input = 2131232040;

        public static final int gnet_ic_smart_summary_end = 2131232041;

        public static final int gnet_ic_smart_summary_start = 2131232042;

        public static final int gnet_ic_speaker = 2131232043;

        public static final int gnet_ic_speaking = 2131232044;

        public static final int gnet_ic_splash_logo = 2131232045;

        public static final int gnet_ic_splash_slogan = 2131232046;

        public static final int gnet_ic_start_record = 2131232047;

        public static final int gnet_ic_stop_audio_share = 2131232048;

        public static final int gnet_ic_stop_record = 2131232049;

        public static final int gnet_ic_stop_share_float = 2131232050;

        public static final int gnet_ic_subtitle_close = 2131232051;

        public static final int gnet_ic_subtitle_expand = 2131232052;

        public static final int gnet_ic_subtitle_history = 2131232053;

        public static final int gnet_ic_subtitle_off = 2131232054;

        public static final int gnet_ic_subtitle_on = 2131232055;

        public static final int gnet_ic_subtitle_setting = 2131232056;

        public static final int gnet_ic_subtitle_shrink = 2131232057;

        public static final int gnet_ic_subtitle_video_annotation = 2131232058;

        public static final int gnet_ic_switch_camera = 2131232059;

        public static final int gnet_ic_switch_camera_black = 2131232060;

        public static final int gnet_ic_switch_off = 2131232061;

        public static final int gnet_ic_switch_on = 2131232062;

        public static final int gnet_ic_switch_pstn = 2131232063;

        public static final int gnet_ic_switch_voip = 2131232064;

        public static final int gnet_ic_syn = 2131232065;

        public static final int gnet_ic_team_empty_msg = 2131232066;

        public static final int gnet_ic_team_loading = 2131232067;

        public static final int gnet_ic_time_clock = 2131232068;

        public static final int gnet_ic_timer = 2131232069;

        public static final int gnet_ic_tip = 2131232070;

        public static final int gnet_ic_tip_close = 2131232071;

        public static final int gnet_ic_tip_no_authority = 2131232072;

        public static final int gnet_ic_title_bar_arrow_down = 2131232073;

        public static final int gnet_ic_title_bar_info = 2131232074;

        public static final int gnet_ic_title_bar_x = 2131232075;

        public static final int gnet_ic_title_bar_x_close_white = 2131232076;

        public static final int gnet_ic_title_ticket_info = 2131232077;

        public static final int gnet_ic_titlebar_back = 2131232078;

        public static final int gnet_ic_tool_interaction = 2131232079;

        public static final int gnet_ic_unchecked = 2131232080;

        public static final int gnet_ic_unlock_meeting = 2131232081;

        public static final int gnet_ic_user_avatar_mcu = 2131232082;

        public static final int gnet_ic_user_box = 2131232083;

        public static final int gnet_ic_user_call = 2131232084;

        public static final int gnet_ic_user_call_off = 2131232085;

        public static final int gnet_ic_user_call_white = 2131232086;

        public static final int gnet_ic_user_close = 2131232087;

        public static final int gnet_ic_user_expand = 2131232088;

        public static final int gnet_ic_user_front = 2131232089;

        public static final int gnet_ic_user_helper = 2131232090;

        public static final int gnet_ic_user_icon = 2131232091;

        public static final int gnet_ic_user_ipad = 2131232092;

        public static final int gnet_ic_user_list_expand = 2131232093;

        public static final int gnet_ic_user_list_hint = 2131232094;

        public static final int gnet_ic_user_list_share_off = 2131232095;

        public static final int gnet_ic_user_list_share_on = 2131232096;

        public static final int gnet_ic_user_liveweb = 2131232097;

        public static final int gnet_ic_user_mic = 2131232098;

        public static final int gnet_ic_user_mic_disabled = 2131232099;

        public static final int gnet_ic_user_msg = 2131232100;

        public static final int gnet_ic_user_phone = 2131232101;

        public static final int gnet_ic_user_phone_speaking = 2131232102;

        public static final int gnet_ic_user_pstn_speaking = 2131232103;

        public static final int gnet_ic_user_speaking = 2131232104;

        public static final int gnet_ic_user_tip_close = 2131232105;

        public static final int gnet_ic_user_video = 2131232106;

        public static final int gnet_ic_user_video_off = 2131232107;

        public static final int gnet_ic_vacuity = 2131232108;

        public static final int gnet_ic_vb = 2131232109;

        public static final int gnet_ic_vbg_label_icon = 2131232110;

        public static final int gnet_ic_video_beauty = 2131232111;

        public static final int gnet_ic_video_close = 2131232112;

        public static final int gnet_ic_video_sign = 2131232113;

        public static final int gnet_ic_view_page_tip_arrow = 2131232114;

        public static final int gnet_ic_vip = 2131232115;

        public static final int gnet_ic_vip_card = 2131232116;

        public static final int gnet_ic_vip_center_ticket = 2131232117;

        public static final int gnet_ic_vip_icon = 2131232118;

        public static final int gnet_ic_vip_light = 2131232119;

        public static final int gnet_ic_vip_new = 2131232120;

        public static final int gnet_ic_voice = 2131232121;

        public static final int gnet_ic_voice_black = 2131232122;

        public static final int gnet_ic_voice_dialog_close = 2131232123;

        public static final int gnet_ic_voice_phone = 2131232124;

        public static final int gnet_ic_voice_voip = 2131232125;

        public static final int gnet_ic_waiting_room = 2131232126;

        public static final int gnet_ic_warning = 2131232127;

        public static final int gnet_ic_webview_close = 2131232128;

        public static final int gnet_ic_zoom_in = 2131232129;

        public static final int gnet_ic_zoom_out = 2131232130;

        public static final int gnet_icon_invitation_phone = 2131232131;

        public static final int gnet_img_answer_error = 2131232132;

        public static final int gnet_img_congratulations = 2131232133;

        public static final int gnet_img_live_default_cover = 2131232134;

        public static final int gnet_img_live_end = 2131232135;

        public static final int gnet_img_live_end_en = 2131232136;

        public static final int gnet_img_live_loading = 2131232137;

        public static final int gnet_img_popup_shadow = 2131232138;

        public static final int gnet_img_record_deleted = 2131232139;

        public static final int gnet_img_record_deleted_en = 2131232140;

        public static final int gnet_img_service_mananger_qrcode = 2131232141;

        public static final int gnet_img_sign_error = 2131232142;

        public static final int gnet_img_transparent = 2131232143;

        public static final int gnet_img_vip_center_bg = 2131232144;

        public static final int gnet_img_vip_info = 2131232145;

        public static final int gnet_img_vip_medal = 2131232146;

        public static final int gnet_interaction_float_bg = 2131232147;

        public static final int gnet_interaction_ic_exmination = 2131232148;

        public static final int gnet_interaction_ic_questionnaire = 2131232149;

        public static final int gnet_interaction_ic_questionnaire_exam = 2131232150;

        public static final int gnet_interaction_ic_questionnaire_exam_star = 2131232151;

        public static final int gnet_interaction_navigation_back = 2131232152;

        public static final int gnet_interaction_question = 2131232153;

        public static final int gnet_interaction_tip_bg = 2131232154;

        public static final int gnet_interaction_vote = 2131232155;

        public static final int gnet_invitation_dailing_num_bg = 2131232156;

        public static final int gnet_join_word_dialog_bg = 2131232157;

        public static final int gnet_join_word_input_bg = 2131232158;

        public static final int gnet_launch_skip_bg = 2131232159;

        public static final int gnet_light_red_corner_bg = 2131232160;

        public static final int gnet_live_duration_bg = 2131232161;

        public static final int gnet_live_host_more_dialog_bg = 2131232162;

        public static final int gnet_live_status_bg = 2131232163;

        public static final int gnet_loading = 2131232164;

        public static final int gnet_loading_01 = 2131232165;

        public static final int gnet_loading_02 = 2131232166;

        public static final int gnet_loading_03 = 2131232167;

        public static final int gnet_loading_04 = 2131232168;

        public static final int gnet_loading_05 = 2131232169;

        public static final int gnet_loading_06 = 2131232170;

        public static final int gnet_loading_07 = 2131232171;

        public static final int gnet_loading_08 = 2131232172;

        public static final int gnet_loading_09 = 2131232173;

        public static final int gnet_loading_10 = 2131232174;

        public static final int gnet_loading_11 = 2131232175;

        public static final int gnet_loading_12 = 2131232176;

        public static final int gnet_loading_bg = 2131232177;

        public static final int gnet_loading_drawable = 2131232178;

        public static final int gnet_logo_about = 2131232179;

        public static final int gnet_logo_bg = 2131232180;

        public static final int gnet_market_apply_upgrade_bg = 2131232181;

        public static final int gnet_market_icon_small = 2131232182;

        public static final int gnet_market_upgrade_dialog_bg = 2131232183;

        public static final int gnet_meeting_aisubtitle_bg = 2131232184;

        public static final int gnet_meeting_comment_toobar_bg = 2131232185;

        public static final int gnet_meeting_phone_off = 2131232186;

        public static final int gnet_meeting_phone_on = 2131232187;

        public static final int gnet_meeting_recoard_bg = 2131232188;

        public static final int gnet_meeting_remind_bg = 2131232189;

        public static final int gnet_meeting_syn_bg = 2131232190;

        public static final int gnet_meeting_toobar_bg = 2131232191;

        public static final int gnet_meeting_toolbar_center_selector = 2131232192;

        public static final int gnet_meeting_toolbar_left_selector = 2131232193;

        public static final int gnet_meeting_toolbar_right_selector = 2131232194;

        public static final int gnet_meeting_video_off = 2131232195;

        public static final int gnet_meeting_video_on = 2131232196;

        public static final int gnet_meeting_voice_none = 2131232197;

        public static final int gnet_meeting_voip_off = 2131232198;

        public static final int gnet_meeting_voip_on = 2131232199;

        public static final int gnet_message_input_bg = 2131232200;

        public static final int gnet_message_send_bg = 2131232201;

        public static final int gnet_msg_left_bg = 2131232202;

        public static final int gnet_msg_left_bg2 = 2131232203;

        public static final int gnet_msg_right_bg = 2131232204;

        public static final int gnet_multi_call_no_contacter = 2131232205;

        public static final int gnet_nav_icon_call = 2131232206;

        public static final int gnet_nav_icon_doc = 2131232207;

        public static final int gnet_nav_icon_invite = 2131232208;

        public static final int gnet_nav_icon_my = 2131232209;

        public static final int gnet_nav_icon_video = 2131232210;

        public static final int gnet_net_disconnect_pic = 2131232211;

        public static final int gnet_net_tip_bg = 2131232212;

        public static final int gnet_new_message_bg = 2131232213;

        public static final int gnet_new_message_right_bg = 2131232214;

        public static final int gnet_overall_user_share_icon = 2131232215;

        public static final int gnet_page_indicator_bg = 2131232216;

        public static final int gnet_paging_bg = 2131232217;

        public static final int gnet_paging_bg_h = 2131232218;

        public static final int gnet_pause_live = 2131232219;

        public static final int gnet_personal_buy_2025_entry_btn_bg = 2131232220;

        public static final int gnet_pool_foreground = 2131232221;

        public static final int gnet_popup_round3_bg = 2131232222;

        public static final int gnet_popup_round3_dark_bg = 2131232223;

        public static final int gnet_popup_round3_top_bg = 2131232224;

        public static final int gnet_popup_round3_top_dark_bg = 2131232225;

        public static final int gnet_prize_close = 2131232226;

        public static final int gnet_prize_crown = 2131232227;

        public static final int gnet_prize_crown2 = 2131232228;

        public static final int gnet_prize_cup = 2131232229;

        public static final int gnet_prize_red_star = 2131232230;

        public static final int gnet_prize_star = 2131232231;

        public static final int gnet_prize_star_default = 2131232232;

        public static final int gnet_prize_warning = 2131232233;

        public static final int gnet_progress_drawable = 2131232234;

        public static final int gnet_progress_style = 2131232235;

        public static final int gnet_qs_alert_dialog_bg_black = 2131232236;

        public static final int gnet_rank_no_1 = 2131232237;

        public static final int gnet_rank_no_2 = 2131232238;

        public static final int gnet_rank_no_3 = 2131232239;

        public static final int gnet_rank_star_no_1 = 2131232240;

        public static final int gnet_rank_star_no_2 = 2131232241;

        public static final int gnet_rank_star_no_3 = 2131232242;

        public static final int gnet_record_smart_summay_status = 2131232243;

        public static final int gnet_recycler_list_divider = 2131232244;

        public static final int gnet_red_border_btn_bg = 2131232245;

        public static final int gnet_red_btn = 2131232246;

        public static final int gnet_red_packet_disable = 2131232247;

        public static final int gnet_red_packet_enable = 2131232248;

        public static final int gnet_round_bg_white = 2131232249;

        public static final int gnet_search_bg = 2131232250;

        public static final int gnet_select_hook_ic = 2131232251;

        public static final int gnet_selector_live_more_item = 2131232252;

        public static final int gnet_shadow_backgroud_bg = 2131232253;

        public static final int gnet_shadow_bottom_bg = 2131232254;

        public static final int gnet_shadow_top_bg = 2131232255;

        public static final int gnet_shape_top_red_ffedef_corner_10 = 2131232256;

        public static final int gnet_shape_white_12radius_bg = 2131232257;

        public static final int gnet_skin_arrow_down = 2131232258;

        public static final int gnet_skin_bg_prize_result = 2131232259;

        public static final int gnet_skin_bg_prize_result_award = 2131232260;

        public static final int gnet_skin_bg_prize_winners_scroll_bar = 2131232261;

        public static final int gnet_skin_dialog_bg = 2131232262;

        public static final int gnet_skin_dialog_btn_ctn_bg = 2131232263;

        public static final int gnet_skin_dialog_info_bg = 2131232264;

        public static final int gnet_skin_dialog_meeting_info_close = 2131232265;

        public static final int gnet_skin_subtitle_dialog_bg = 2131232266;

        public static final int gnet_sky_blue_oval = 2131232267;

        public static final int gnet_small_red_circle_dot = 2131232268;

        public static final int gnet_solid_yellow_disable_bg = 2131232269;

        public static final int gnet_solid_yellow_enable_bg = 2131232270;

        public static final int gnet_speaking_bg = 2131232271;

        public static final int gnet_start_live = 2131232272;

        public static final int gnet_stroke_shape_bg = 2131232273;

        public static final int gnet_subtitle_setting = 2131232274;

        public static final int gnet_svg_arrow_down = 2131232275;

        public static final int gnet_svg_mgt_tencent = 2131232276;

        public static final int gnet_svg_pstn_off = 2131232277;

        public static final int gnet_svg_pstn_on = 2131232278;

        public static final int gnet_svg_pstn_on_speak = 2131232279;

        public static final int gnet_svg_pstn_selector = 2131232280;

        public static final int gnet_svg_teams_hub = 2131232281;

        public static final int gnet_svg_user_share = 2131232282;

        public static final int gnet_svg_user_share_off = 2131232283;

        public static final int gnet_svg_user_share_off_paddingnone = 2131232284;

        public static final int gnet_svg_voip_off = 2131232285;

        public static final int gnet_svg_voip_on = 2131232286;

        public static final int gnet_svg_voip_on_speak = 2131232287;

        public static final int gnet_svg_voip_selector = 2131232288;

        public static final int gnet_tab_custom_count = 2131232289;

        public static final int gnet_tab_custom_dot = 2131232290;

        public static final int gnet_tab_indicator = 2131232291;

        public static final int gnet_toast_background = 2131232292;

        public static final int gnet_tools_sys_info_min = 2131232293;

        public static final int gnet_tools_sys_info_min_left = 2131232294;

        public static final int gnet_tools_sys_info_min_right = 2131232295;

        public static final int gnet_triangle_down_black_border_white = 2131232296;

        public static final int gnet_triangle_down_white_border_black = 2131232297;

        public static final int gnet_triangle_up_black_border_white = 2131232298;

        public static final int gnet_user_action_btn_bg = 2131232299;

        public static final int gnet_user_call_selector = 2131232300;

        public static final int gnet_user_divider_bg = 2131232301;

        public static final int gnet_user_info_drag_bg = 2131232302;

        public static final int gnet_user_info_loading = 2131232303;

        public static final int gnet_user_list_fragment_bg = 2131232304;

        public static final int gnet_user_list_fragment_bg_bottom_corner = 2131232305;

        public static final int gnet_user_list_fragment_bg_top_corner = 2131232306;

        public static final int gnet_user_list_share_bg = 2131232307;

        public static final int gnet_user_mic_selector = 2131232308;

        public static final int gnet_user_search_bg = 2131232309;

        public static final int gnet_user_section_divider_bg = 2131232310;

        public static final int gnet_user_title_indicator_bg = 2131232311;

        public static final int gnet_user_triangle_down = 2131232312;

        public static final int gnet_user_triangle_down_white = 2131232313;

        public static final int gnet_user_unjoin_call_bg = 2131232314;

        public static final int gnet_user_unjoin_call_bg_disable = 2131232315;

        public static final int gnet_user_unjoin_call_hangup = 2131232316;

        public static final int gnet_user_video_selector = 2131232317;

        public static final int gnet_video_status_error = 2131232318;

        public static final int gnet_video_user_share_icon = 2131232319;

        public static final int gnet_vip_bg = 2131232320;

        public static final int gnet_virtual_bg_select_n = 2131232321;

        public static final int gnet_virtual_bg_select_s = 2131232322;

        public static final int gnet_virtual_color_select = 2131232323;

        public static final int gnet_virtual_color_select_n = 2131232324;

        public static final int gnet_virtual_color_select_s = 2131232325;

        public static final int gnet_webp_user_teams_hub = 2131232326;

        public static final int gnet_webp_user_tencent = 2131232327;

        public static final int gnet_white_corner_bg = 2131232328;

        public static final int gnet_white_inside_3dp_corner_bg = 2131232329;

        public static final int gnet_white_round_6 = 2131232330;

        public static final int gnet_white_shape_dp_4_bg = 2131232331;

        public static final int gnet_white_top_corner_bg = 2131232332;

        public static final int group_project_default_icon = 2131232333;

        public static final int head_cancel_black_btn = 2131232334;

        public static final int head_cancel_black_normal = 2131232335;

        public static final int head_cancel_black_pressed = 2131232336;

        public static final int head_top_call_icon = 2131232337;

        public static final int hh = 2131232338;

        public static final int hx = 2131232339;

        public static final int ic_account_cancellation_1 = 2131232340;

        public static final int ic_account_cancellation_2 = 2131232341;

        public static final int ic_account_cancellation_3 = 2131232342;

        public static final int ic_back = 2131232343;

        public static final int ic_back_close = 2131232344;

        public static final int ic_back_white = 2131232345;

        public static final int ic_btn_close = 2131232346;

        public static final int ic_chat_ad_close = 2131232347;

        public static final int ic_chat_ad_demo = 2131232348;

        public static final int ic_clock_black_24dp = 2131232349;

        public static final int ic_gnet_chat_unread_messages_arrow = 2131232350;

        public static final int ic_item_arrow_right = 2131232351;

        public static final int ic_keyboard_black_24dp = 2131232352;

        public static final int ic_launcher = 2131232353;

        public static final int ic_launcher_background = 2131232354;

        public static final int ic_launcher_for_splash = 2131232355;

        public static final int ic_launcher_foreground = 2131232356;

        public static final int ic_loading_rotate = 2131232357;

        public static final int ic_menu_switch_account = 2131232358;

        public static final int ic_mtrl_checked_circle = 2131232359;

        public static final int ic_mtrl_chip_checked_black = 2131232360;

        public static final int ic_mtrl_chip_checked_circle = 2131232361;

        public static final int ic_mtrl_chip_close_circle = 2131232362;

        public static final int ic_nav_call_normal = 2131232363;

        public static final int ic_nav_call_selected = 2131232364;

        public static final int ic_nav_doc_normal = 2131232365;

        public static final int ic_nav_doc_selected = 2131232366;

        public static final int ic_nav_invite_normal = 2131232367;

        public static final int ic_nav_invite_pressed = 2131232368;

        public static final int ic_nav_my_normal = 2131232369;

        public static final int ic_nav_my_selected = 2131232370;

        public static final int ic_nav_video_normal = 2131232371;

        public static final int ic_nav_video_selected = 2131232372;

        public static final int ic_palyer_brightness = 2131232373;

        public static final int ic_palyer_share = 2131232374;

        public static final int ic_palyer_volume = 2131232375;

        public static final int ic_player_audio = 2131232376;

        public static final int ic_player_back = 2131232377;

        public static final int ic_player_center_start = 2131232378;

        public static final int ic_player_close = 2131232379;

        public static final int ic_player_dl = 2131232380;

        public static final int ic_player_fast_forward = 2131232381;

        public static final int ic_player_fast_rewind = 2131232382;

        public static final int ic_player_lock_close = 2131232383;

        public static final int ic_player_lock_open = 2131232384;

        public static final int ic_player_menu = 2131232385;

        public static final int ic_player_open = 2131232386;

        public static final int ic_player_pause = 2131232387;

        public static final int ic_player_replay = 2131232388;

        public static final int ic_player_share = 2131232389;

        public static final int ic_player_start = 2131232390;

        public static final int ic_player_tv = 2131232391;

        public static final int ic_player_volume_off = 2131232392;

        public static final int ic_player_volume_up = 2131232393;

        public static final int ic_projection_handle = 2131232394;

        public static final int ic_projection_input = 2131232395;

        public static final int ic_projection_scan_error = 2131232396;

        public static final int ic_projection_scan_input = 2131232397;

        public static final int ic_projection_warning = 2131232398;

        public static final int ic_pulltorefresh_arrow = 2131232399;

        public static final int ic_scan_torch_off = 2131232400;

        public static final int ic_scan_torch_on = 2131232401;

        public static final int ic_state_false = 2131232402;

        public static final int ic_state_true = 2131232403;

        public static final int ic_undo_1 = 2131232404;

        public static final int ic_undo_2 = 2131232405;

        public static final int ic_upgrade_dialog_close = 2131232406;

        public static final int ic_web_load_error = 2131232407;

        public static final int icon_action_refresh = 2131232408;

        public static final int icon_background = 2131232409;

        public static final int icon_calendar = 2131232410;

        public static final int icon_camera_light_off_btn = 2131232411;

        public static final int icon_camera_light_on_btn = 2131232412;

        public static final int icon_camera_switch_btn = 2131232413;

        public static final int icon_pan_menu_pic = 2131232414;

        public static final int icon_pan_menu_take_photo = 2131232415;

        public static final int icon_pan_menu_video = 2131232416;

        public static final int icon_pause_center = 2131232417;

        public static final int icon_play_center = 2131232418;

        public static final int icon_small = 2131232419;

        public static final int icon_uc_video_preview_close = 2131232420;

        public static final int icon_video_play_btn = 2131232421;

        public static final int icon_video_stop_btn = 2131232422;

        public static final int im_contacter_card_default_portrait = 2131232423;

        public static final int im_search_clear = 2131232424;

        public static final int im_search_empty = 2131232425;

        public static final int im_search_input_bg = 2131232426;

        public static final int im_search_more_ic = 2131232427;

        public static final int indicator_arrow = 2131232428;

        public static final int indicator_bg_bottom = 2131232429;

        public static final int indicator_bg_top = 2131232430;

        public static final int input_shadow = 2131232431;

        public static final int invite_bg_top_notice = 2131232432;

        public static final int invite_collapse = 2131232433;

        public static final int invite_ic_answer = 2131232434;

        public static final int invite_ic_answer_big = 2131232435;

        public static final int invite_ic_refuse = 2131232436;

        public static final int invite_ic_refuse_big = 2131232437;

        public static final int invite_shape_oval_green = 2131232438;

        public static final int invite_shape_oval_red = 2131232439;

        public static final int iv_gnet_chat_msg_state_fail = 2131232440;

        public static final int list_divider_holo_light = 2131232441;

        public static final int list_focused_holo = 2131232442;

        public static final int list_longpressed_holo = 2131232443;

        public static final int list_pressed_holo_light = 2131232444;

        public static final int list_selector_background_transition_holo_light = 2131232445;

        public static final int list_selector_disabled_holo_light = 2131232446;

        public static final int list_selector_holo_light = 2131232447;

        public static final int load_01 = 2131232448;

        public static final int load_02 = 2131232449;

        public static final int load_03 = 2131232450;

        public static final int load_04 = 2131232451;

        public static final int load_05 = 2131232452;

        public static final int load_06 = 2131232453;

        public static final int load_07 = 2131232454;

        public static final int load_08 = 2131232455;

        public static final int load_09 = 2131232456;

        public static final int load_10 = 2131232457;

        public static final int load_11 = 2131232458;

        public static final int load_12 = 2131232459;

        public static final int loading_01 = 2131232460;

        public static final int loading_02 = 2131232461;

        public static final int loading_03 = 2131232462;

        public static final int loading_04 = 2131232463;

        public static final int loading_05 = 2131232464;

        public static final int loading_06 = 2131232465;

        public static final int loading_07 = 2131232466;

        public static final int loading_08 = 2131232467;

        public static final int loading_09 = 2131232468;

        public static final int loading_10 = 2131232469;

        public static final int loading_11 = 2131232470;

        public static final int loading_12 = 2131232471;

        public static final int log_alert_dialog_bg_black = 2131232472;

        public static final int log_cs_tip_bg = 2131232473;

        public static final int log_feedback_submit_bg = 2131232474;

        public static final int log_ic_area_select_down = 2131232475;

        public static final int log_ic_attach_add = 2131232476;

        public static final int log_ic_attach_delete = 2131232477;

        public static final int log_ic_close = 2131232478;

        public static final int log_ic_customer_service = 2131232479;

        public static final int log_ic_toast_error = 2131232480;

        public static final int log_ic_toast_normal = 2131232481;

        public static final int log_ic_toast_success = 2131232482;

        public static final int log_loading = 2131232483;

        public static final int log_loading_01 = 2131232484;

        public static final int log_loading_02 = 2131232485;

        public static final int log_loading_03 = 2131232486;

        public static final int log_loading_04 = 2131232487;

        public static final int log_loading_05 = 2131232488;

        public static final int log_loading_06 = 2131232489;

        public static final int log_loading_07 = 2131232490;

        public static final int log_loading_08 = 2131232491;

        public static final int log_loading_09 = 2131232492;

        public static final int log_loading_10 = 2131232493;

        public static final int log_loading_11 = 2131232494;

        public static final int log_loading_12 = 2131232495;

        public static final int market_upgrade_tip_logo = 2131232496;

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

        public static final int menu_dropdown_panel_holo_light = 2131232507;

        public static final int menu_item_bg = 2131232508;

        public static final int mm = 2131232509;

        public static final int more = 2131232510;

        public static final int more_calendar = 2131232511;

        public static final int more_new = 2131232512;

        public static final int msg_alert = 2131232513;

        public static final int msg_cancel_bg = 2131232514;

        public static final int msg_conference = 2131232515;

        public static final int msg_organize = 2131232516;

        public static final int msg_single = 2131232517;

        public static final int msg_state_fail_resend = 2131232518;

        public static final int msg_system = 2131232519;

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

        public static final int mxhx = 2131232530;

        public static final int navigation_back = 2131232531;

        public static final int navigation_empty_icon = 2131232532;

        public static final int new_msg_not_show_num_bg = 2131232533;

        public static final int new_msg_tip_bg = 2131232534;

        public static final int not_select = 2131232535;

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

        public static final int page_indicator_bg = 2131232549;

        public static final int page_indicator_focused = 2131232550;

        public static final int page_indicator_unfocused = 2131232551;

        public static final int pb_change = 2131232552;

        public static final int pb_loading_bg = 2131232553;

        public static final int pb_loading_ring = 2131232554;

        public static final int picture_album_bg = 2131232555;

        public static final int picture_anim_progress = 2131232556;

        public static final int picture_audio_placeholder = 2131232557;

        public static final int picture_btn_bottom_selector = 2131232558;

        public static final int picture_btn_left_bottom_selector = 2131232559;

        public static final int picture_btn_left_false = 2131232560;

        public static final int picture_btn_left_true = 2131232561;

        public static final int picture_btn_music_shape = 2131232562;

        public static final int picture_btn_right_bottom_selector = 2131232563;

        public static final int picture_btn_right_false = 2131232564;

        public static final int picture_btn_right_true = 2131232565;

        public static final int picture_check_green = 2131232566;

        public static final int picture_checkbox_num_selector = 2131232567;

        public static final int picture_checkbox_selector = 2131232568;

        public static final int picture_dialog_custom_bg = 2131232569;

        public static final int picture_dialog_shadow = 2131232570;

        public static final int picture_gif_tag = 2131232571;

        public static final int picture_ic_camera = 2131232572;

        public static final int picture_ic_flash_auto = 2131232573;

        public static final int picture_ic_flash_off = 2131232574;

        public static final int picture_ic_flash_on = 2131232575;

        public static final int picture_icon_arrow_down = 2131232576;

        public static final int picture_icon_arrow_up = 2131232577;

        public static final int picture_icon_audio = 2131232578;

        public static final int picture_icon_audio_bg = 2131232579;

        public static final int picture_icon_back = 2131232580;

        public static final int picture_icon_back_arrow = 2131232581;

        public static final int picture_icon_black_delete = 2131232582;

        public static final int picture_icon_blue_org_normal = 2131232583;

        public static final int picture_icon_camera = 2131232584;

        public static final int picture_icon_check = 2131232585;

        public static final int picture_icon_checked = 2131232586;

        public static final int picture_icon_close = 2131232587;

        public static final int picture_icon_data_error = 2131232588;

        public static final int picture_icon_def = 2131232589;

        public static final int picture_icon_def_qq = 2131232590;

        public static final int picture_icon_delete = 2131232591;

        public static final int picture_icon_delete_photo = 2131232592;

        public static final int picture_icon_editor = 2131232593;

        public static final int picture_icon_grey_org_normal = 2131232594;

        public static final int picture_icon_more = 2131232595;

        public static final int picture_icon_no_data = 2131232596;

        public static final int picture_icon_orange_arrow_down = 2131232597;

        public static final int picture_icon_orange_arrow_up = 2131232598;

        public static final int picture_icon_org_normal = 2131232599;

        public static final int picture_icon_org_selected = 2131232600;

        public static final int picture_icon_placeholder = 2131232601;

        public static final int picture_icon_progress = 2131232602;

        public static final int picture_icon_sel = 2131232603;

        public static final int picture_icon_sel_qq = 2131232604;

        public static final int picture_icon_shadow_bg = 2131232605;

        public static final int picture_icon_video = 2131232606;

        public static final int picture_icon_video_play = 2131232607;

        public static final int picture_icon_warning = 2131232608;

        public static final int picture_icon_wechat_check = 2131232609;

        public static final int picture_icon_wechat_down = 2131232610;

        public static final int picture_icon_wechat_up = 2131232611;

        public static final int picture_image_placeholder = 2131232612;

        public static final int picture_item_select_bg = 2131232613;

        public static final int picture_layer_progress = 2131232614;

        public static final int picture_num_oval = 2131232615;

        public static final int picture_num_oval_blue = 2131232616;

        public static final int picture_num_oval_blue_def = 2131232617;

        public static final int picture_orange_oval = 2131232618;

        public static final int picture_original_blue_checkbox = 2131232619;

        public static final int picture_original_checkbox = 2131232620;

        public static final int picture_original_wechat_checkbox = 2131232621;

        public static final int picture_original_wechat_normal = 2131232622;

        public static final int picture_original_wechat_selected = 2131232623;

        public static final int picture_preview_gallery_border_bg = 2131232624;

        public static final int picture_sb_thumb = 2131232625;

        public static final int picture_seek_bar_thumb_normal = 2131232626;

        public static final int picture_seek_bar_thumb_pressed = 2131232627;

        public static final int picture_send_button_bg = 2131232628;

        public static final int picture_send_button_default_bg = 2131232629;

        public static final int picture_view_normal = 2131232630;

        public static final int picture_view_press = 2131232631;

        public static final int picture_wechat_num_oval_normal = 2131232632;

        public static final int picture_wechat_num_oval_selected = 2131232633;

        public static final int picture_wechat_num_selector = 2131232634;

        public static final int picture_wechat_select_cb = 2131232635;

        public static final int player_mask_bottom = 2131232636;

        public static final int player_mask_top = 2131232637;

        public static final int progress_bar_states = 2131232638;

        public static final int progress_bar_style = 2131232639;

        public static final int progress_small_holo = 2131232640;

        public static final int progressbar = 2131232641;

        public static final int progressloading = 2131232642;

        public static final int pull_down_or_up = 2131232643;

        public static final int qs_announcement_arrow = 2131232644;

        public static final int qs_announcement_trumpet = 2131232645;

        public static final int qs_bg_audience_enter = 2131232646;

        public static final int qs_bg_default_icon_item = 2131232647;

        public static final int qs_bg_dialog_chat_edit = 2131232648;

        public static final int qs_bg_dialog_loading = 2131232649;

        public static final int qs_bg_dialog_white_left_corner = 2131232650;

        public static final int qs_bg_dialog_white_top_corner = 2131232651;

        public static final int qs_bg_handup_tip = 2131232652;

        public static final int qs_bg_icon_toast = 2131232653;

        public static final int qs_bg_interaction_tip = 2131232654;

        public static final int qs_bg_item_chat = 2131232655;

        public static final int qs_bg_item_chat_host = 2131232656;

        public static final int qs_bg_item_share_code = 2131232657;

        public static final int qs_bg_item_share_link = 2131232658;

        public static final int qs_bg_item_tool_more = 2131232659;

        public static final int qs_bg_live_barrage_top = 2131232660;

        public static final int qs_bg_main_room = 2131232661;

        public static final int qs_bg_main_room_loading = 2131232662;

        public static final int qs_bg_new_message_tip = 2131232663;

        public static final int qs_bg_praise_count = 2131232664;

        public static final int qs_bg_red_btn = 2131232665;

        public static final int qs_bg_send = 2131232666;

        public static final int qs_bg_speaking_tip_full_corner = 2131232667;

        public static final int qs_bg_speaking_tip_left_corner = 2131232668;

        public static final int qs_comp_recycler_list_divider = 2131232669;

        public static final int qs_comp_search_bg = 2131232670;

        public static final int qs_drawable_black_corner_bg = 2131232671;

        public static final int qs_emoji_angry_1 = 2131232672;

        public static final int qs_emoji_blood_7 = 2131232673;

        public static final int qs_emoji_clap_2 = 2131232674;

        public static final int qs_emoji_laugh_4 = 2131232675;

        public static final int qs_emoji_love_5 = 2131232676;

        public static final int qs_emoji_pitty_3 = 2131232677;

        public static final int qs_emoji_prove_8 = 2131232678;

        public static final int qs_emoji_shame_9 = 2131232679;

        public static final int qs_emoji_suprise_6 = 2131232680;

        public static final int qs_ic_close = 2131232681;

        public static final int qs_ic_comp_search = 2131232682;

        public static final int qs_ic_copy_code = 2131232683;

        public static final int qs_ic_copy_link = 2131232684;

        public static final int qs_ic_drop_down = 2131232685;

        public static final int qs_ic_goods_push_close = 2131232686;

        public static final int qs_ic_hand_up_audio_mute = 2131232687;

        public static final int qs_ic_hand_up_audio_normal = 2131232688;

        public static final int qs_ic_hand_up_video_close = 2131232689;

        public static final int qs_ic_hand_up_video_open = 2131232690;

        public static final int qs_ic_hand_up_video_switch = 2131232691;

        public static final int qs_ic_hand_up_video_switch_disable = 2131232692;

        public static final int qs_ic_handup_speaking = 2131232693;

        public static final int qs_ic_host_announcement_arrow = 2131232694;

        public static final int qs_ic_host_announcement_delete = 2131232695;

        public static final int qs_ic_host_announcement_edit = 2131232696;

        public static final int qs_ic_host_member = 2131232697;

        public static final int qs_ic_host_member_next = 2131232698;

        public static final int qs_ic_introduce_close = 2131232699;

        public static final int qs_ic_live_host_share_group = 2131232700;

        public static final int qs_ic_live_host_share_link = 2131232701;

        public static final int qs_ic_live_host_share_poster = 2131232702;

        public static final int qs_ic_live_host_share_wechat = 2131232703;

        public static final int qs_ic_loading = 2131232704;

        public static final int qs_ic_mask_loading = 2131232705;

        public static final int qs_ic_navigation_back = 2131232706;

        public static final int qs_ic_player_back = 2131232707;

        public static final int qs_ic_player_loading = 2131232708;

        public static final int qs_ic_player_retry = 2131232709;

        public static final int qs_ic_prepare_play = 2131232710;

        public static final int qs_ic_prize = 2131232711;

        public static final int qs_ic_record = 2131232712;

        public static final int qs_ic_record_close = 2131232713;

        public static final int qs_ic_record_live = 2131232714;

        public static final int qs_ic_red_packet = 2131232715;

        public static final int qs_ic_share_code = 2131232716;

        public static final int qs_ic_share_group = 2131232717;

        public static final int qs_ic_share_link = 2131232718;

        public static final int qs_ic_share_poster = 2131232719;

        public static final int qs_ic_share_save = 2131232720;

        public static final int qs_ic_share_wechat = 2131232721;

        public static final int qs_ic_shopping = 2131232722;

        public static final int qs_ic_stop_handup = 2131232723;

        public static final int qs_icon_ad_close = 2131232724;

        public static final int qs_icon_ad_expand = 2131232725;

        public static final int qs_icon_control_float = 2131232726;

        public static final int qs_icon_control_full = 2131232727;

        public static final int qs_icon_control_last_15 = 2131232728;

        public static final int qs_icon_control_next_15 = 2131232729;

        public static final int qs_icon_control_pause = 2131232730;

        public static final int qs_icon_control_play = 2131232731;

        public static final int qs_icon_control_speed_0_5x = 2131232732;

        public static final int qs_icon_control_speed_0_5x_s = 2131232733;

        public static final int qs_icon_control_speed_0_75x = 2131232734;

        public static final int qs_icon_control_speed_0_75x_s = 2131232735;

        public static final int qs_icon_control_speed_1_5x = 2131232736;

        public static final int qs_icon_control_speed_1_5x_s = 2131232737;

        public static final int qs_icon_control_speed_1x = 2131232738;

        public static final int qs_icon_control_speed_1x_s = 2131232739;

        public static final int qs_icon_control_speed_2x = 2131232740;

        public static final int qs_icon_control_speed_2x_s = 2131232741;

        public static final int qs_icon_introduce_limit = 2131232742;

        public static final int qs_icon_live_port_exit = 2131232743;

        public static final int qs_icon_live_port_float = 2131232744;

        public static final int qs_icon_tool_chat = 2131232745;

        public static final int qs_icon_tool_clear_screen = 2131232746;

        public static final int qs_icon_tool_hand_up = 2131232747;

        public static final int qs_icon_tool_more = 2131232748;

        public static final int qs_icon_tool_share = 2131232749;

        public static final int qs_live_alert_dialog_bg_black = 2131232750;

        public static final int qs_live_bg = 2131232751;

        public static final int qs_live_bottom_sheet_text_selector = 2131232752;

        public static final int qs_live_dialog_bg = 2131232753;

        public static final int qs_live_host_bg_bottom = 2131232754;

        public static final int qs_live_host_bg_speaking_tip = 2131232755;

        public static final int qs_live_host_bg_top = 2131232756;

        public static final int qs_live_image_span_role_guest = 2131232757;

        public static final int qs_live_image_span_role_host = 2131232758;

        public static final int qs_live_image_span_role_joint_host = 2131232759;

        public static final int qs_live_net_tip = 2131232760;

        public static final int qs_live_pause_notice = 2131232761;

        public static final int qs_live_pause_view_bg = 2131232762;

        public static final int qs_live_scroll_bar = 2131232763;

        public static final int qs_new_message_arrow = 2131232764;

        public static final int qs_player_control_bg = 2131232765;

        public static final int qs_player_seekbar = 2131232766;

        public static final int qs_player_seekbar_thumb = 2131232767;

        public static final int qs_player_seekbar_thumb_select = 2131232768;

        public static final int qs_player_speed_bg = 2131232769;

        public static final int qs_red_dot = 2131232770;

        public static final int qs_selector_play = 2131232771;

        public static final int qs_shape_ad_small = 2131232772;

        public static final int qs_shape_ad_small_land = 2131232773;

        public static final int qs_shape_ad_small_right = 2131232774;

        public static final int qs_shape_hand_up = 2131232775;

        public static final int qs_shape_speed_select = 2131232776;

        public static final int qs_skin_dialog_bg = 2131232777;

        public static final int qs_skin_dialog_bg_announcement = 2131232778;

        public static final int qs_skin_dialog_bg_poster = 2131232779;

        public static final int qs_skin_dialog_bg_share = 2131232780;

        public static final int qs_warning_icon = 2131232781;

        public static final int question_multiple_option_enable = 2131232782;

        public static final int question_single_option_disable = 2131232783;

        public static final int question_single_option_enable = 2131232784;

        public static final int question_type_answer = 2131232785;

        public static final int question_type_vote = 2131232786;

        public static final int radio_checked = 2131232787;

        public static final int radio_choose_selector = 2131232788;

        public static final int radio_day = 2131232789;

        public static final int radio_list = 2131232790;

        public static final int radio_unchecked = 2131232791;

        public static final int radio_week = 2131232792;

        public static final int record_play_from = 2131232793;

        public static final int record_stop_from = 2131232794;

        public static final int rectangle_theme_blue_btn_bg = 2131232795;

        public static final int red_packet = 2131232796;

        public static final int room_mgr_accept_bg = 2131232797;

        public static final int room_mgr_item_bg = 2131232798;

        public static final int room_mgr_reject_bg = 2131232799;

        public static final int rounded_background = 2131232800;

        public static final int sample_footer_loading = 2131232801;

        public static final int sample_footer_loading_progress = 2131232802;

        public static final int scan_detail_movie_icon = 2131232803;

        public static final int scrollbar_handle_holo_light = 2131232804;

        public static final int seek_progress = 2131232805;

        public static final int seek_thumb = 2131232806;

        public static final int seek_thumb_normal = 2131232807;

        public static final int seek_thumb_pressed = 2131232808;

        public static final int select_change_clarity = 2131232809;

        public static final int selector_bot_play_button = 2131232810;

        public static final int selector_checkbox = 2131232811;

        public static final int selector_full_screen_button = 2131232812;

        public static final int selector_lock_button = 2131232813;

        public static final int selector_play_button = 2131232814;

        public static final int selector_scan_torch = 2131232815;

        public static final int selector_with_num_checkbox = 2131232816;

        public static final int shape_back_bg = 2131232817;

        public static final int shape_cursor_color = 2131232818;

        public static final int shape_dialog_bg = 2131232819;

        public static final int shape_float_window_bg = 2131232820;

        public static final int shape_grey_000000_40_radius_4 = 2131232821;

        public static final int shape_lock_bg = 2131232822;

        public static final int shape_net_tip_bg = 2131232823;

        public static final int shape_play_bg = 2131232824;

        public static final int shape_reverse_triangle = 2131232825;

        public static final int shape_status_view_bg = 2131232826;

        public static final int shape_white_radaus_8 = 2131232827;

        public static final int shape_white_top_radaus_5 = 2131232828;

        public static final int share = 2131232829;

        public static final int skin_btn_check = 2131232830;

        public static final int skin_btn_check_box = 2131232831;

        public static final int skin_btn_check_box_outline_blank = 2131232832;

        public static final int skin_btn_radio = 2131232833;

        public static final int skin_btn_radio_checked = 2131232834;

        public static final int skin_btn_radio_unchecked = 2131232835;

        public static final int spinner_16_inner_holo = 2131232836;

        public static final int spinner_16_outer_holo = 2131232837;

        public static final int st_bg_hotword_button = 2131232838;

        public static final int st_blue_check_off = 2131232839;

        public static final int st_blue_check_on = 2131232840;

        public static final int st_edit_text_background = 2131232841;

        public static final int st_setting_check_selector = 2131232842;

        public static final int st_setting_edit_clear = 2131232843;

        public static final int st_setting_ic_more_icon = 2131232844;

        public static final int st_setting_right_arrow = 2131232845;

        public static final int st_setting_select_divider = 2131232846;

        public static final int st_setting_skin_bg = 2131232847;

        public static final int st_setting_skin_indicator_bg = 2131232848;

        public static final int sx = 2131232849;

        public static final int team_title_bar_back_ic = 2131232850;

        public static final int test_custom_background = 2131232851;

        public static final int tooltip_frame_dark = 2131232852;

        public static final int tooltip_frame_light = 2131232853;

        public static final int top_tips_icon = 2131232854;

        public static final int tst = 2131232855;

        public static final int uc_ad_close_ic = 2131232856;

        public static final int uc_at_all_user_ic = 2131232857;

        public static final int uc_chat_bar_add_normal = 2131232858;

        public static final int uc_chat_bar_input_bg = 2131232859;

        public static final int uc_chat_bar_keyboard_normal = 2131232860;

        public static final int uc_chat_bar_send_bg = 2131232861;

        public static final int uc_chat_bar_smile_normal = 2131232862;

        public static final int uc_chat_bar_voice_normal = 2131232863;

        public static final int uc_chat_member_bg = 2131232864;

        public static final int uc_chat_member_indicator = 2131232865;

        public static final int uc_chat_msg_remind_arrow = 2131232866;

        public static final int uc_chat_operation_divider = 2131232867;

        public static final int uc_chat_right_msg_count_icon = 2131232868;

        public static final int uc_ckb_checked = 2131232869;

        public static final int uc_conf_accept_ic = 2131232870;

        public static final int uc_conf_guide_1 = 2131232871;

        public static final int uc_conf_guide_2 = 2131232872;

        public static final int uc_conf_reject_ic = 2131232873;

        public static final int uc_conf_report_item_bg = 2131232874;

        public static final int uc_conf_wait_ic = 2131232875;

        public static final int uc_corner_border = 2131232876;

        public static final int uc_custom_emoji_add_icon = 2131232877;

        public static final int uc_custom_emoji_icon = 2131232878;

        public static final int uc_custom_emoji_setting_icon = 2131232879;

        public static final int uc_detail_ic = 2131232880;

        public static final int uc_expression_selected_icon = 2131232881;

        public static final int uc_gif_pop_bg = 2131232882;

        public static final int uc_gif_pop_bg_with_indicator_end = 2131232883;

        public static final int uc_gif_pop_bg_with_indicator_middle = 2131232884;

        public static final int uc_gif_pop_bg_with_indicator_start = 2131232885;

        public static final int uc_hardware_bottom_bulb_img = 2131232886;

        public static final int uc_hardware_bottom_tip_bg = 2131232887;

        public static final int uc_hardware_input_pass_and_ip_img = 2131232888;

        public static final int uc_hardware_meeting_bg = 2131232889;

        public static final int uc_hardware_video_icon = 2131232890;

        public static final int uc_ic_cloud_doc = 2131232891;

        public static final int uc_ic_warning = 2131232892;

        public static final int uc_icon_chat_start_video = 2131232893;

        public static final int uc_im_search_ic = 2131232894;

        public static final int uc_member_head_bg = 2131232895;

        public static final int uc_msg_error_ic = 2131232896;

        public static final int uc_msg_name_oval_bg = 2131232897;

        public static final int uc_msg_receive_bg = 2131232898;

        public static final int uc_msg_record_ic = 2131232899;

        public static final int uc_msg_report_ic = 2131232900;

        public static final int uc_msg_search_ic = 2131232901;

        public static final int uc_msg_sending_ic = 2131232902;

        public static final int uc_msg_translate_failed_ic = 2131232903;

        public static final int uc_msg_translate_loading_ic = 2131232904;

        public static final int uc_msg_translate_success_ic = 2131232905;

        public static final int uc_open_hardware_video_img = 2131232906;

        public static final int uc_product_session_ic = 2131232907;

        public static final int uc_product_tab_divider = 2131232908;

        public static final int uc_room_approval_ic = 2131232909;

        public static final int uc_room_mgr_accept_ic = 2131232910;

        public static final int uc_room_mgr_ic = 2131232911;

        public static final int uc_room_mgr_reject_ic = 2131232912;

        public static final int uc_session_empty = 2131232913;

        public static final int uc_single_default_avatar = 2131232914;

        public static final int uc_team_mem_admin_avatar_ic = 2131232915;

        public static final int uc_team_title_right_ic = 2131232916;

        public static final int uc_title_bar_doc_ic = 2131232917;

        public static final int uc_top_title_no_disturb_icon = 2131232918;

        public static final int uc_video_room_hint = 2131232919;

        public static final int uc_video_seek_bar_bg = 2131232920;

        public static final int uc_video_seek_bar_thumb = 2131232921;

        public static final int uc_vip_session_ic = 2131232922;

        public static final int ucrop_crop = 2131232923;

        public static final int ucrop_gif_bg = 2131232924;

        public static final int ucrop_ic_angle = 2131232925;

        public static final int ucrop_ic_crop = 2131232926;

        public static final int ucrop_ic_crop_unselected = 2131232927;

        public static final int ucrop_ic_cross = 2131232928;

        public static final int ucrop_ic_default_video = 2131232929;

        public static final int ucrop_ic_done = 2131232930;

        public static final int ucrop_ic_next = 2131232931;

        public static final int ucrop_ic_reset = 2131232932;

        public static final int ucrop_ic_rotate = 2131232933;

        public static final int ucrop_ic_rotate_unselected = 2131232934;

        public static final int ucrop_ic_scale = 2131232935;

        public static final int ucrop_ic_scale_unselected = 2131232936;

        public static final int ucrop_oval_true = 2131232937;

        public static final int ucrop_rotate = 2131232938;

        public static final int ucrop_scale = 2131232939;

        public static final int ucrop_shadow_upside = 2131232940;

        public static final int ucrop_vector_ic_crop = 2131232941;

        public static final int ucrop_vector_loader = 2131232942;

        public static final int ucrop_vector_loader_animated = 2131232943;

        public static final int ucrop_wrapper_controls_shape = 2131232944;

        public static final int ul_bg_black_two_inside_3dp_corner = 2131232945;

        public static final int ul_bg_bright_red_1dp_border_2dp_corner = 2131232946;

        public static final int ul_bg_cerulean_blue_1dp_border_2dp_corner = 2131232947;

        public static final int ul_bg_charcoal_grey_1dp_border_2dp_corner = 2131232948;

        public static final int ul_bg_company_nor = 2131232949;

        public static final int ul_bg_company_sel = 2131232950;

        public static final int ul_bg_dark_sky_blue_1dp_border_2dp_corner = 2131232951;

        public static final int ul_bg_ic_chat = 2131232952;

        public static final int ul_bg_ic_setting = 2131232953;

        public static final int ul_bg_mobile = 2131232954;

        public static final int ul_bg_pwd_eye = 2131232955;

        public static final int ul_bg_search_bar_actived = 2131232956;

        public static final int ul_bg_search_bar_normal = 2131232957;

        public static final int ul_bg_sky_blue_1dp_border_2dp_corner = 2131232958;

        public static final int ul_bg_sky_blue_inside_2dp_corner = 2131232959;

        public static final int ul_bg_sky_blue_inside_3dp_corner = 2131232960;

        public static final int ul_bg_white_two_1dp_border_3dp_corner = 2131232961;

        public static final int ul_captcha_bg = 2131232962;

        public static final int ul_ic_app_logo = 2131232963;

        public static final int ul_ic_back = 2131232964;

        public static final int ul_ic_captcha_close = 2131232965;

        public static final int ul_ic_captcha_refresh = 2131232966;

        public static final int ul_ic_company = 2131232967;

        public static final int ul_ic_company_new = 2131232968;

        public static final int ul_ic_company_wechat = 2131232969;

        public static final int ul_ic_dingding = 2131232970;

        public static final int ul_ic_gnet_captcha_close = 2131232971;

        public static final int ul_ic_input_arrow = 2131232972;

        public static final int ul_ic_item_check = 2131232973;

        public static final int ul_ic_join_company_success = 2131232974;

        public static final int ul_ic_more_company_login = 2131232975;

        public static final int ul_ic_more_dingding_login = 2131232976;

        public static final int ul_ic_more_email_login = 2131232977;

        public static final int ul_ic_more_login_types_arrow_normal = 2131232978;

        public static final int ul_ic_more_login_types_arrow_pressed = 2131232979;

        public static final int ul_ic_more_mobile_login = 2131232980;

        public static final int ul_ic_more_wechat_login = 2131232981;

        public static final int ul_ic_more_wework_login = 2131232982;

        public static final int ul_ic_overseas_mobile = 2131232983;

        public static final int ul_ic_person = 2131232984;

        public static final int ul_ic_person_new = 2131232985;

        public static final int ul_ic_pwd_eye_closed = 2131232986;

        public static final int ul_ic_pwd_eye_open = 2131232987;

        public static final int ul_ic_qq = 2131232988;

        public static final int ul_ic_register_check_active = 2131232989;

        public static final int ul_ic_register_check_normal = 2131232990;

        public static final int ul_ic_search = 2131232991;

        public static final int ul_ic_switch_login_type_arrow = 2131232992;

        public static final int ul_ic_title_bar_x_close = 2131232993;

        public static final int ul_ic_title_chat = 2131232994;

        public static final int ul_ic_title_chat_normal = 2131232995;

        public static final int ul_ic_title_chat_pressed = 2131232996;

        public static final int ul_ic_title_setting_normal = 2131232997;

        public static final int ul_ic_title_setting_pressed = 2131232998;

        public static final int ul_login_logo = 2131232999;

        public static final int ul_register_check = 2131233000;

        public static final int ul_register_tip_bg = 2131233001;

        public static final int ul_register_tip_btn_bg = 2131233002;

        public static final int ul_sample_verify_image = 2131233003;

        public static final int unread_count_bg = 2131233004;

        public static final int unread_count_bg_small = 2131233005;

        public static final int up_shape_dialog_bg = 2131233006;

        public static final int up_shape_loading = 2131233007;

        public static final int us_msg_send_bg = 2131233008;

        public static final int user_status_away_icon = 2131233009;

        public static final int user_status_busy_icon = 2131233010;

        public static final int user_status_call_icon = 2131233011;

        public static final int user_status_conf_icon = 2131233012;

        public static final int user_status_offline_icon = 2131233013;

        public static final int user_status_online_icon = 2131233014;

        public static final int utils_toast_bg = 2131233015;

        public static final int video_recording_normal = 2131233016;

        public static final int video_recording_point = 2131233017;

        public static final int video_recording_pressed = 2131233018;

        public static final int video_shoot_normal = 2131233019;

        public static final int video_shoot_pressed = 2131233020;

        public static final int wx = 2131233021;

        public static final int xs = 2131233022;

        public static final int yh = 2131233023;

        public static final int zy = 2131233024;
    }
}
