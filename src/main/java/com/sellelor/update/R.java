package com.sellelor.update;

public final class R {
	
	public static final class layout{
		
		public static final int abc_action_bar_title_item = 2131558401;
		public static final int abc_action_bar_up_container = 2131558402;
		public static final int abc_action_menu_item_layout = 2131558403;
		public static final int abc_action_menu_layout = 2131558404;
		public static final int abc_action_mode_bar = 2131558405;
		public static final int abc_action_mode_close_item_material = 2131558406;
		public static final int abc_activity_chooser_view = 2131558407;
		public static final int abc_activity_chooser_view_list_item = 2131558408;
		public static final int abc_alert_dialog_button_bar_material = 2131558409;
		public static final int abc_alert_dialog_material = 2131558410;
		public static final int abc_alert_dialog_title_material = 2131558411;
		public static final int abc_cascading_menu_item_layout = 2131558412;
		public static final int abc_dialog_title_material = 2131558413;
		public static final int abc_expanded_menu_layout = 2131558414;
		public static final int abc_list_menu_item_checkbox = 2131558415;
		public static final int abc_list_menu_item_icon = 2131558416;
		public static final int abc_list_menu_item_layout = 2131558417;
		public static final int abc_list_menu_item_radio = 2131558418;
		public static final int abc_popup_menu_header_item_layout = 2131558419;
		public static final int abc_popup_menu_item_layout = 2131558420;
		public static final int abc_screen_content_include = 2131558421;
		public static final int abc_screen_simple = 2131558422;
		public static final int abc_screen_simple_overlay_action_mode = 2131558423;
		public static final int abc_screen_toolbar = 2131558424;
		public static final int abc_search_dropdown_item_icons_2line = 2131558425;
		public static final int abc_search_view = 2131558426;
		public static final int abc_select_dialog_material = 2131558427;
		public static final int abc_tooltip = 2131558428;
		public static final int bl_dialog_alert = 2131558470;
		public static final int bl_dialog_alert_with_action_list = 2131558471;
		public static final int bl_dialog_loading = 2131558472;
		public static final int bl_layout_appbar = 2131558473;
		public static final int bl_layout_appbar_blue = 2131558474;
		public static final int bl_newguide_dialog = 2131558475;
		public static final int bl_popup_menu = 2131558476;
		public static final int bl_popup_menu_join = 2131558477;
		public static final int bl_popupwindow_menu = 2131558478;
		public static final int bl_title_bar = 2131558479;
		public static final int bl_webview_layout = 2131558480;
		public static final int bl_widget_dialog_confirm = 2131558481;
		public static final int bl_widget_dialog_loading = 2131558482;
		public static final int bl_widget_inputtext = 2131558483;
		public static final int bl_widget_items = 2131558484;
		public static final int bl_widget_items_dialog_item = 2131558485;
		public static final int bl_widget_menu_item = 2131558486;
		public static final int bl_widget_search_bar = 2131558487;
		public static final int bl_widget_show_pointer_window = 2131558488;
		public static final int bl_widget_toast = 2131558489;
		public static final int custom_dialog = 2131558602;
		public static final int design_bottom_navigation_item = 2131558619;
		public static final int design_bottom_sheet_dialog = 2131558620;
		public static final int design_layout_snackbar = 2131558621;
		public static final int design_layout_snackbar_include = 2131558622;
		public static final int design_layout_tab_icon = 2131558623;
		public static final int design_layout_tab_text = 2131558624;
		public static final int design_menu_item_action_area = 2131558625;
		public static final int design_navigation_item = 2131558626;
		public static final int design_navigation_item_header = 2131558627;
		public static final int design_navigation_item_separator = 2131558628;
		public static final int design_navigation_item_subheader = 2131558629;
		public static final int design_navigation_menu = 2131558630;
		public static final int design_navigation_menu_item = 2131558631;
		public static final int gnet_bottom_list_item = 2131558718;
		public static final int gnet_center_check_confirm = 2131558719;
		public static final int gnet_center_impl_confirm = 2131558720;
		public static final int gnet_center_impl_confirm_new = 2131558721;
		public static final int gnet_center_impl_confirm_ver = 2131558722;
		public static final int gnet_classics_footer = 2131558727;
		public static final int gnet_dialog_bottom_list = 2131558735;
		public static final int gnet_layout_alert = 2131558839;
		public static final int gnet_layout_attach_popup = 2131558845;
		public static final int gnet_layout_bottom_popup = 2131558863;
		public static final int gnet_layout_center_popup = 2131558867;
		public static final int gnet_layout_drawer_popup = 2131558906;
		public static final int gnet_layout_loading = 2131558941;
		public static final int gnet_layout_statusbar = 2131558997;
		public static final int gnet_layout_titlebar = 2131559016;
		public static final int gnet_layout_toast_dark = 2131559017;
		public static final int gnet_layout_toast_light = 2131559018;
		public static final int gnet_merge_circle_color_button = 2131559037;
		public static final int gnet_permission_bg = 2131559039;
		public static final int gnet_popup_adapter_text = 2131559040;
		public static final int gnet_popup_adapter_text_match = 2131559041;
		public static final int gnet_popup_attach_impl_list = 2131559042;
		public static final int gnet_popup_bottom_impl_list = 2131559043;
		public static final int gnet_popup_center_impl_list = 2131559044;
		public static final int gnet_popup_center_impl_loading = 2131559045;
		public static final int gnet_popup_divider = 2131559046;
		public static final int gnet_snackbar_permission = 2131559049;
		public static final int gnet_webview_progressbar = 2131559059;
		public static final int mtrl_layout_snackbar = 2131559128;
		public static final int mtrl_layout_snackbar_include = 2131559129;
		public static final int notification_action = 2131559141;
		public static final int notification_action_tombstone = 2131559142;
		public static final int notification_media_action = 2131559143;
		public static final int notification_media_cancel_action = 2131559144;
		public static final int notification_template_big_media = 2131559145;
		public static final int notification_template_big_media_custom = 2131559146;
		public static final int notification_template_big_media_narrow = 2131559147;
		public static final int notification_template_big_media_narrow_custom = 2131559148;
		public static final int notification_template_custom_big = 2131559149;
		public static final int notification_template_icon_group = 2131559150;
		public static final int notification_template_lines_media = 2131559151;
		public static final int notification_template_media = 2131559152;
		public static final int notification_template_media_custom = 2131559153;
		public static final int notification_template_part_chronometer = 2131559154;
		public static final int notification_template_part_time = 2131559155;
		public static final int select_dialog_item_material = 2131559268;
		public static final int select_dialog_multichoice_material = 2131559269;
		public static final int select_dialog_singlechoice_material = 2131559270;
		public static final int skin_alert_dialog = 2131559272;
		public static final int skin_alert_dialog_button_bar = 2131559273;
		public static final int skin_alert_dialog_title = 2131559274;
		public static final int skin_select_dialog = 2131559275;
		public static final int skin_select_dialog_item = 2131559276;
		public static final int skin_select_dialog_multichoice = 2131559277;
		public static final int skin_select_dialog_singlechoice = 2131559278;
		public static final int support_simple_spinner_dropdown_item = 2131559296;
		public static final int up_activity_update = 2131559415;
		public static final int up_dialog_alert = 2131559416;
		public static final int up_layout_dialog_download_pkg = 2131559417;
		public static final int utils_toast_view = 2131559418;

		private layout(){}
	
	}
	
	public static final class mipmap {
		
		public static final int up_loading_01 = 2131689549;
		public static final int up_loading_02 = 2131689550;
		public static final int up_loading_03 = 2131689551;
		public static final int up_loading_04 = 2131689552;
		public static final int up_loading_05 = 2131689553;
		public static final int up_loading_06 = 2131689554;
		public static final int up_loading_07 = 2131689555;
		public static final int up_loading_08 = 2131689556;
		public static final int up_loading_09 = 2131689557;
		public static final int up_loading_10 = 2131689558;
		public static final int up_loading_11 = 2131689559;
		public static final int up_loading_12 = 2131689560;

		private mipmap(){}
	
	}
	
	public static final class string {
		
		public static final int SheetBehavior = 2131951616;
		public static final int abc_action_bar_home_description = 2131951622;
		public static final int abc_action_bar_up_description = 2131951623;
		public static final int abc_action_menu_overflow_description = 2131951624;
		public static final int abc_action_mode_done = 2131951625;
		public static final int abc_activity_chooser_view_see_all = 2131951626;
		public static final int abc_activitychooserview_choose_application = 2131951627;
		public static final int abc_capital_off = 2131951628;
		public static final int abc_capital_on = 2131951629;
		public static final int abc_menu_alt_shortcut_label = 2131951630;
		public static final int abc_menu_ctrl_shortcut_label = 2131951631;
		public static final int abc_menu_delete_shortcut_label = 2131951632;
		public static final int abc_menu_enter_shortcut_label = 2131951633;
		public static final int abc_menu_function_shortcut_label = 2131951634;
		public static final int abc_menu_meta_shortcut_label = 2131951635;
		public static final int abc_menu_shift_shortcut_label = 2131951636;
		public static final int abc_menu_space_shortcut_label = 2131951637;
		public static final int abc_menu_sym_shortcut_label = 2131951638;
		public static final int abc_prepend_shortcut_label = 2131951639;
		public static final int abc_search_hint = 2131951640;
		public static final int abc_searchview_description_clear = 2131951641;
		public static final int abc_searchview_description_query = 2131951642;
		public static final int abc_searchview_description_search = 2131951643;
		public static final int abc_searchview_description_submit = 2131951644;
		public static final int abc_searchview_description_voice = 2131951645;
		public static final int abc_shareactionprovider_share_with = 2131951646;
		public static final int abc_shareactionprovider_share_with_application = 2131951647;
		public static final int abc_toolbar_collapse_description = 2131951648;
		public static final int app_name = 2131951702;
		public static final int appbar_scrolling_view_behavior = 2131951715;
		public static final int bl_app_language = 2131951730;
		public static final int bl_base_cancel = 2131951731;
		public static final int bl_base_confirm = 2131951732;
		public static final int bl_base_know = 2131951733;
		public static final int bl_fetch_verify_code = 2131951734;
		public static final int bl_loading = 2131951735;
		public static final int bl_refetch_verify_code = 2131951736;
		public static final int bottom_sheet_behavior = 2131951737;
		public static final int character_counter_content_description = 2131951763;
		public static final int character_counter_pattern = 2131951765;
		public static final int chat_media_no_calendar_permission = 2131951819;
		public static final int chat_media_no_camera_permission_title = 2131951820;
		public static final int chat_media_no_contacts_permission = 2131951821;
		public static final int chat_media_no_phone_permission = 2131951822;
		public static final int common_disk_notenough_msg = 2131951904;
		public static final int fab_transformation_scrim_behavior = 2131952470;
		public static final int fab_transformation_sheet_behavior = 2131952471;
		public static final int gnet_alert_dialog_yes = 2131952570;
		public static final int gnet_app_error = 2131952575;
		public static final int gnet_cancel = 2131952759;
		public static final int gnet_confirm_cancel = 2131952873;
		public static final int gnet_confirm_sure = 2131952874;
		public static final int gnet_download_apk_tip = 2131952940;
		public static final int gnet_network_error = 2131953654;
		public static final int gnet_network_has_problem = 2131953656;
		public static final int gnet_permission_cancel = 2131953725;
		public static final int gnet_permission_message = 2131953732;
		public static final int gnet_permission_never_ask = 2131953733;
		public static final int gnet_permission_settings = 2131953773;
		public static final int gnet_refresh_component_falsify = 2131953950;
		public static final int gnet_refresh_content_empty = 2131953951;
		public static final int gnet_refresh_footer_failed = 2131953952;
		public static final int gnet_refresh_footer_finish = 2131953953;
		public static final int gnet_refresh_footer_loading = 2131953954;
		public static final int gnet_refresh_footer_nothing = 2131953955;
		public static final int gnet_refresh_footer_pulling = 2131953956;
		public static final int gnet_refresh_footer_refreshing = 2131953957;
		public static final int gnet_refresh_footer_release = 2131953958;
		public static final int gnet_search = 2131953969;
		public static final int gnet_setting = 2131953980;
		public static final int hide_bottom_view_on_scroll_behavior = 2131954576;
		public static final int mtrl_chip_close_icon_content_description = 2131954780;
		public static final int network_error = 2131954818;
		public static final int new_guide_play_video = 2131954819;
		public static final int no_location_window_permission_prompt = 2131954822;
		public static final int password_toggle_content_description = 2131954847;
		public static final int path_password_eye = 2131954848;
		public static final int path_password_eye_mask_strike_through = 2131954849;
		public static final int path_password_eye_mask_visible = 2131954850;
		public static final int path_password_strike_through = 2131954851;
		public static final int prompt_empty = 2131954922;
		public static final int prompt_error = 2131954923;
		public static final int prompt_loading = 2131954924;
		public static final int search_menu_title = 2131955067;
		public static final int status_bar_notification_info_overflow = 2131955089;
		public static final int uc_camera_shoot_no_record_permission = 2131955132;
		public static final int uc_permission_storage_disable = 2131955194;
		public static final int unkown_error = 2131955493;
		public static final int up_alert_dialog_no = 2131955495;
		public static final int up_cancel_upgrade = 2131955496;
		public static final int up_cannot_download = 2131955497;
		public static final int up_download_pkg_txt = 2131955498;
		public static final int up_install_package = 2131955499;
		public static final int up_launch_upgrade_dialog_ignore_title = 2131955500;
		public static final int up_launch_upgrade_dialog_negative_title = 2131955501;
		public static final int up_launch_upgrade_dialog_positive_title = 2131955502;
		public static final int up_new_version_need_upgrade = 2131955503;
		public static final int up_update_check = 2131955504;
		public static final int up_update_new_version = 2131955505;
		public static final int up_update_this_time = 2131955506;

		private string(){}
	
	}
	
	public static final class xml{
		
		public static final int file_paths = 2132148224;
		public static final int util_code_provider_paths = 2132148232;

		private xml(){}
	}
	
}
