/*
 * Holds a flat table of named int identifiers and has no state or behaviour of its own. Each field
 * is a public static final int set to a hex literal, so each one is a compile-time constant. The
 * 446 values climb by exactly one per line from 0x7f0a0d33 to 0x7f0a0ef0, with no gap and no
 * repeated value. The names run in character-code order, so a field's position in the listing and
 * its numeric value move together.
 */
package com.sellelor.onemeeting.shell;

/**
 * Declared final so it cannot be subclassed. Every field is static, so a field is read through the
 * class name, as in R$id.tv_title, and never through an instance.
 */
public final class R$id {
  /**
   * First entry, which gives the base value. Every later field equals this base plus its
   * zero-based position in the listing. For example, tv_num0 is the field at index 165, so its
   * value is 0x7f0a0d33 + 0xa5 = 0x7f0a0dd8, which is the value it holds.
   */
  public static final int transitionToStart = 0x7f0a0d33;
  /**
   * Sorts after transitionToStart because names are ordered by character code: uppercase letters
   * (0x41 to 0x5a) come before the underscore (0x5f), which comes before lowercase letters. Values
   * stay ascending with the listing only while new names are placed by that same rule.
   */
  public static final int transition_current_scene = 0x7f0a0d34;
  public static final int transition_layout_save = 0x7f0a0d35;
  public static final int transition_position = 0x7f0a0d36;
  public static final int transition_scene_layoutid_cache = 0x7f0a0d37;
  public static final int transition_transform = 0x7f0a0d38;
  public static final int translate_area = 0x7f0a0d39;
  public static final int translate_line = 0x7f0a0d3a;
  public static final int translate_redo = 0x7f0a0d3b;
  public static final int translate_state_iv = 0x7f0a0d3c;
  public static final int translate_state_tv = 0x7f0a0d3d;
  public static final int translucent_bg_view = 0x7f0a0d3e;
  public static final int translucent_status_bar = 0x7f0a0d3f;
  public static final int translucent_title = 0x7f0a0d40;
  public static final int translucent_title_bar = 0x7f0a0d41;
  public static final int triangle = 0x7f0a0d42;
  public static final int tvCamera = 0x7f0a0d43;
  public static final int tvCheck = 0x7f0a0d44;
  /**
   * tvName (0x7f0a0d45) and tv_name (0x7f0a0dd5) are two separate identifiers, 0x90 or 144 places
   * apart. Swapping one spelling for the other gives a different value, not an alias for the same
   * one.
   */
  public static final int tvName = 0x7f0a0d45;
  /**
   * tvTitle (0x7f0a0d46) and tv_title (0x7f0a0e2c) are likewise distinct, 0xe6 or 230 places
   * apart. The capitalised spellings tvCamera to tvTitle come before every tv_ entry because 'C',
   * 'N' and 'T' sort ahead of '_'.
   */
  public static final int tvTitle = 0x7f0a0d46;
  /**
   * tv_PlayPause, tv_Quit and tv_Stop keep their capital letters. That is why they come before
   * tv_account_name: 'P', 'Q' and 'S' sort ahead of lowercase 'a'.
   */
  public static final int tv_PlayPause = 0x7f0a0d47;
  public static final int tv_Quit = 0x7f0a0d48;
  public static final int tv_Stop = 0x7f0a0d49;
  public static final int tv_account_name = 0x7f0a0d4a;
  public static final int tv_account_type = 0x7f0a0d4b;
  public static final int tv_account_type_label = 0x7f0a0d4c;
  public static final int tv_action = 0x7f0a0d4d;
  /**
   * tv_action_1 to tv_action_3 hold the consecutive values 0x7f0a0d4e, 0x7f0a0d4f and 0x7f0a0d50,
   * directly after tv_action at 0x7f0a0d4d. Arithmetic over that run, such as tv_action_1 + 2
   * giving tv_action_3, holds only while no name is inserted between them.
   */
  public static final int tv_action_1 = 0x7f0a0d4e;
  public static final int tv_action_2 = 0x7f0a0d4f;
  public static final int tv_action_3 = 0x7f0a0d50;
  public static final int tv_action_left = 0x7f0a0d51;
  public static final int tv_action_right = 0x7f0a0d52;
  public static final int tv_ad_close = 0x7f0a0d53;
  public static final int tv_admin_info = 0x7f0a0d54;
  public static final int tv_ai_voice_desc = 0x7f0a0d55;
  public static final int tv_ai_voice_female = 0x7f0a0d56;
  public static final int tv_ai_voice_male = 0x7f0a0d57;
  public static final int tv_ai_voice_title = 0x7f0a0d58;
  public static final int tv_aisubtitle = 0x7f0a0d59;
  public static final int tv_aisubtitle_src = 0x7f0a0d5a;
  public static final int tv_aisubtitle_your_lang_select = 0x7f0a0d5b;
  public static final int tv_allow_change_lang_title = 0x7f0a0d5c;
  public static final int tv_allow_lang_1 = 0x7f0a0d5d;
  public static final int tv_allow_lang_2 = 0x7f0a0d5e;
  public static final int tv_announcement = 0x7f0a0d5f;
  public static final int tv_app_name = 0x7f0a0d60;
  public static final int tv_arrow = 0x7f0a0d61;
  public static final int tv_audio_video = 0x7f0a0d62;
  public static final int tv_back = 0x7f0a0d63;
  public static final int tv_barrage_new_message_count = 0x7f0a0d64;
  public static final int tv_bbs_num = 0x7f0a0d65;
  public static final int tv_beta_close = 0x7f0a0d66;
  public static final int tv_beta_tip = 0x7f0a0d67;
  public static final int tv_bg = 0x7f0a0d68;
  public static final int tv_block = 0x7f0a0d69;
  public static final int tv_blur = 0x7f0a0d6a;
  public static final int tv_box_name = 0x7f0a0d6b;
  public static final int tv_call_time = 0x7f0a0d6c;
  public static final int tv_cancel = 0x7f0a0d6d;
  public static final int tv_catalog = 0x7f0a0d6e;
  public static final int tv_chat_panel = 0x7f0a0d6f;
  public static final int tv_check_content = 0x7f0a0d70;
  public static final int tv_chk = 0x7f0a0d71;
  public static final int tv_clarity = 0x7f0a0d72;
  public static final int tv_clear = 0x7f0a0d73;
  public static final int tv_close = 0x7f0a0d74;
  public static final int tv_code = 0x7f0a0d75;
  public static final int tv_color = 0x7f0a0d76;
  public static final int tv_color_stroke = 0x7f0a0d77;
  public static final int tv_company = 0x7f0a0d78;
  public static final int tv_company_name = 0x7f0a0d79;
  public static final int tv_conf_time = 0x7f0a0d7a;
  public static final int tv_conf_title = 0x7f0a0d7b;
  public static final int tv_confirm = 0x7f0a0d7c;
  public static final int tv_content = 0x7f0a0d7d;
  /**
   * tv_control_last_15s through tv_control_speed form a run of five values, 0x7f0a0d7e to
   * 0x7f0a0d82. They are ordered by the letters l, n, p, r and s of their names, not by any
   * playback order.
   */
  public static final int tv_control_last_15s = 0x7f0a0d7e;
  public static final int tv_control_next_15s = 0x7f0a0d7f;
  public static final int tv_control_play = 0x7f0a0d80;
  public static final int tv_control_replay = 0x7f0a0d81;
  public static final int tv_control_speed = 0x7f0a0d82;
  public static final int tv_copy = 0x7f0a0d83;
  public static final int tv_count = 0x7f0a0d84;
  public static final int tv_countdown = 0x7f0a0d85;
  public static final int tv_country_code = 0x7f0a0d86;
  public static final int tv_country_text = 0x7f0a0d87;
  public static final int tv_cur_time = 0x7f0a0d88;
  public static final int tv_curr = 0x7f0a0d89;
  public static final int tv_curr_time = 0x7f0a0d8a;
  public static final int tv_custom = 0x7f0a0d8b;
  public static final int tv_dailing_area = 0x7f0a0d8c;
  public static final int tv_dailing_ext = 0x7f0a0d8d;
  public static final int tv_dailing_number = 0x7f0a0d8e;
  public static final int tv_dailing_number_tip = 0x7f0a0d8f;
  public static final int tv_dailing_number_user = 0x7f0a0d90;
  public static final int tv_date = 0x7f0a0d91;
  public static final int tv_day = 0x7f0a0d92;
  public static final int tv_delete = 0x7f0a0d93;
  public static final int tv_duration = 0x7f0a0d94;
  public static final int tv_edit = 0x7f0a0d95;
  public static final int tv_effective_date = 0x7f0a0d96;
  public static final int tv_email = 0x7f0a0d97;
  public static final int tv_empty = 0x7f0a0d98;
  public static final int tv_empty_tip = 0x7f0a0d99;
  public static final int tv_error_desc = 0x7f0a0d9a;
  public static final int tv_error_msg = 0x7f0a0d9b;
  public static final int tv_expand_left = 0x7f0a0d9c;
  public static final int tv_expand_right = 0x7f0a0d9d;
  public static final int tv_first_login = 0x7f0a0d9e;
  public static final int tv_folder_name = 0x7f0a0d9f;
  public static final int tv_foot = 0x7f0a0da0;
  public static final int tv_forgot_pwd = 0x7f0a0da1;
  public static final int tv_form_num = 0x7f0a0da2;
  public static final int tv_from = 0x7f0a0da3;
  public static final int tv_gif = 0x7f0a0da4;
  public static final int tv_help = 0x7f0a0da5;
  public static final int tv_host = 0x7f0a0da6;
  public static final int tv_host_key = 0x7f0a0da7;
  public static final int tv_hour = 0x7f0a0da8;
  public static final int tv_icon = 0x7f0a0da9;
  public static final int tv_image_mime_type = 0x7f0a0daa;
  public static final int tv_instruction = 0x7f0a0dab;
  public static final int tv_interact = 0x7f0a0dac;
  public static final int tv_introduce = 0x7f0a0dad;
  public static final int tv_introduce_key = 0x7f0a0dae;
  public static final int tv_invoice_button = 0x7f0a0daf;
  public static final int tv_item_icon = 0x7f0a0db0;
  public static final int tv_item_section = 0x7f0a0db1;
  public static final int tv_item_select = 0x7f0a0db2;
  public static final int tv_join_btn = 0x7f0a0db3;
  public static final int tv_join_meeting = 0x7f0a0db4;
  public static final int tv_key = 0x7f0a0db5;
  public static final int tv_label = 0x7f0a0db6;
  public static final int tv_left = 0x7f0a0db7;
  public static final int tv_letter = 0x7f0a0db8;
  public static final int tv_limit = 0x7f0a0db9;
  public static final int tv_limit_key = 0x7f0a0dba;
  public static final int tv_line = 0x7f0a0dbb;
  public static final int tv_live = 0x7f0a0dbc;
  public static final int tv_live_icon = 0x7f0a0dbd;
  public static final int tv_live_pause = 0x7f0a0dbe;
  public static final int tv_loading = 0x7f0a0dbf;
  public static final int tv_loading_txt = 0x7f0a0dc0;
  public static final int tv_login = 0x7f0a0dc1;
  public static final int tv_long_chart = 0x7f0a0dc2;
  public static final int tv_main_title = 0x7f0a0dc3;
  public static final int tv_max = 0x7f0a0dc4;
  public static final int tv_media_num = 0x7f0a0dc5;
  public static final int tv_meeting_lang = 0x7f0a0dc6;
  public static final int tv_meeting_lang_1_action = 0x7f0a0dc7;
  public static final int tv_meeting_lang_1_title = 0x7f0a0dc8;
  public static final int tv_meeting_lang_2_action = 0x7f0a0dc9;
  public static final int tv_meeting_lang_2_title = 0x7f0a0dca;
  public static final int tv_meeting_lang_action = 0x7f0a0dcb;
  public static final int tv_meeting_lang_title = 0x7f0a0dcc;
  public static final int tv_message = 0x7f0a0dcd;
  public static final int tv_minute = 0x7f0a0dce;
  public static final int tv_mobile = 0x7f0a0dcf;
  public static final int tv_mobile_login = 0x7f0a0dd0;
  public static final int tv_more = 0x7f0a0dd1;
  public static final int tv_musicStatus = 0x7f0a0dd2;
  public static final int tv_musicTime = 0x7f0a0dd3;
  public static final int tv_musicTotal = 0x7f0a0dd4;
  public static final int tv_name = 0x7f0a0dd5;
  public static final int tv_next = 0x7f0a0dd6;
  public static final int tv_none = 0x7f0a0dd7;
  /**
   * tv_num0 to tv_num9 take ten consecutive values, 0x7f0a0dd8 to 0x7f0a0de1, in digit order. So
   * tv_num0 + d equals the field for digit d, for d from 0 to 9. For d = 7, 0x7f0a0dd8 + 7 =
   * 0x7f0a0ddf, which is the value of tv_num7.
   */
  public static final int tv_num0 = 0x7f0a0dd8;
  public static final int tv_num1 = 0x7f0a0dd9;
  public static final int tv_num2 = 0x7f0a0dda;
  public static final int tv_num3 = 0x7f0a0ddb;
  public static final int tv_num4 = 0x7f0a0ddc;
  public static final int tv_num5 = 0x7f0a0ddd;
  public static final int tv_num6 = 0x7f0a0dde;
  public static final int tv_num7 = 0x7f0a0ddf;
  public static final int tv_num8 = 0x7f0a0de0;
  public static final int tv_num9 = 0x7f0a0de1;
  public static final int tv_overseas_mobile_login = 0x7f0a0de2;
  public static final int tv_percent = 0x7f0a0de3;
  public static final int tv_permission_content = 0x7f0a0de4;
  public static final int tv_permission_title = 0x7f0a0de5;
  public static final int tv_play = 0x7f0a0de6;
  public static final int tv_private_message = 0x7f0a0de7;
  public static final int tv_prize_address_country = 0x7f0a0de8;
  public static final int tv_prize_award_list_default = 0x7f0a0de9;
  public static final int tv_prize_award_list_title = 0x7f0a0dea;
  public static final int tv_prize_item_name = 0x7f0a0deb;
  public static final int tv_prize_reward_subtitle = 0x7f0a0dec;
  public static final int tv_prize_reward_title = 0x7f0a0ded;
  public static final int tv_prize_reward_to_address = 0x7f0a0dee;
  public static final int tv_prize_subtitle = 0x7f0a0def;
  public static final int tv_prize_title = 0x7f0a0df0;
  public static final int tv_prize_to_address = 0x7f0a0df1;
  public static final int tv_prize_to_winners = 0x7f0a0df2;
  public static final int tv_prize_user_award_subtitle = 0x7f0a0df3;
  public static final int tv_prize_user_award_title = 0x7f0a0df4;
  public static final int tv_prize_winners_count = 0x7f0a0df5;
  public static final int tv_prompt = 0x7f0a0df6;
  public static final int tv_protocol = 0x7f0a0df7;
  public static final int tv_record = 0x7f0a0df8;
  public static final int tv_redo = 0x7f0a0df9;
  public static final int tv_register = 0x7f0a0dfa;
  public static final int tv_register_by_mobile = 0x7f0a0dfb;
  public static final int tv_report = 0x7f0a0dfc;
  public static final int tv_restart = 0x7f0a0dfd;
  public static final int tv_retry = 0x7f0a0dfe;
  public static final int tv_right = 0x7f0a0dff;
  /**
   * At tv_sec the low part rolls over from 0x0dff to 0x0e00. The step is still exactly one, so the
   * sequence rule holds across this boundary as everywhere else.
   */
  public static final int tv_sec = 0x7f0a0e00;
  public static final int tv_seekbar_tip = 0x7f0a0e01;
  public static final int tv_select = 0x7f0a0e02;
  public static final int tv_selected = 0x7f0a0e03;
  public static final int tv_sign = 0x7f0a0e04;
  public static final int tv_source_lang = 0x7f0a0e05;
  public static final int tv_source_lang_action = 0x7f0a0e06;
  public static final int tv_source_lang_title = 0x7f0a0e07;
  public static final int tv_start = 0x7f0a0e08;
  public static final int tv_sub_title = 0x7f0a0e09;
  public static final int tv_subtitle = 0x7f0a0e0a;
  public static final int tv_subtitle_audio_setting_action = 0x7f0a0e0b;
  public static final int tv_subtitle_audio_setting_select = 0x7f0a0e0c;
  public static final int tv_subtitle_audio_size = 0x7f0a0e0d;
  public static final int tv_subtitle_content_select = 0x7f0a0e0e;
  public static final int tv_subtitle_setting_action = 0x7f0a0e0f;
  public static final int tv_subtitle_translate = 0x7f0a0e10;
  public static final int tv_subtitle_translate_lang = 0x7f0a0e11;
  public static final int tv_subtitle_translate_lang_action = 0x7f0a0e12;
  public static final int tv_subtitle_translate_lang_desc = 0x7f0a0e13;
  public static final int tv_subtitle_translate_lang_select = 0x7f0a0e14;
  public static final int tv_subtitle_two_audio = 0x7f0a0e15;
  public static final int tv_subtitle_two_audio_desc = 0x7f0a0e16;
  public static final int tv_subtitle_two_lang = 0x7f0a0e17;
  public static final int tv_subtitle_two_lang_desc = 0x7f0a0e18;
  public static final int tv_subtitle_your_lang = 0x7f0a0e19;
  public static final int tv_subtitle_your_lang_action = 0x7f0a0e1a;
  public static final int tv_subtitle_your_lang_select = 0x7f0a0e1b;
  public static final int tv_success_title = 0x7f0a0e1c;
  public static final int tv_switch_type = 0x7f0a0e1d;
  public static final int tv_sys_time = 0x7f0a0e1e;
  public static final int tv_tag = 0x7f0a0e1f;
  public static final int tv_tag_name = 0x7f0a0e20;
  public static final int tv_target_lang = 0x7f0a0e21;
  public static final int tv_target_lang_action = 0x7f0a0e22;
  public static final int tv_target_lang_title = 0x7f0a0e23;
  public static final int tv_task_num = 0x7f0a0e24;
  public static final int tv_team_invite = 0x7f0a0e25;
  public static final int tv_text = 0x7f0a0e26;
  public static final int tv_third_and = 0x7f0a0e27;
  public static final int tv_third_party_login = 0x7f0a0e28;
  public static final int tv_time = 0x7f0a0e29;
  public static final int tv_time_key = 0x7f0a0e2a;
  public static final int tv_tip = 0x7f0a0e2b;
  /**
   * tv_title is a constant variable, so a class compiled against it stores 0x7f0a0e2c itself
   * rather than a reference to this field. If the value here changes, such a class keeps the old
   * number until it is compiled again.
   */
  public static final int tv_title = 0x7f0a0e2c;
  public static final int tv_title_plus = 0x7f0a0e2d;
  public static final int tv_title_select = 0x7f0a0e2e;
  public static final int tv_title_sub = 0x7f0a0e2f;
  public static final int tv_title_tip = 0x7f0a0e30;
  public static final int tv_toast = 0x7f0a0e31;
  public static final int tv_tool = 0x7f0a0e32;
  public static final int tv_tools = 0x7f0a0e33;
  public static final int tv_total_time = 0x7f0a0e34;
  public static final int tv_translate = 0x7f0a0e35;
  public static final int tv_types = 0x7f0a0e36;
  public static final int tv_unread_message_counts = 0x7f0a0e37;
  public static final int tv_url = 0x7f0a0e38;
  public static final int tv_usb_cam_name = 0x7f0a0e39;
  public static final int tv_user = 0x7f0a0e3a;
  public static final int tv_user_guide = 0x7f0a0e3b;
  public static final int tv_userconfirm_message = 0x7f0a0e3c;
  public static final int tv_userconfirm_title = 0x7f0a0e3d;
  public static final int tv_value = 0x7f0a0e3e;
  public static final int tv_value_desc = 0x7f0a0e3f;
  public static final int tv_watermark = 0x7f0a0e40;
  public static final int tv_wechat = 0x7f0a0e41;
  public static final int tv_winners_back = 0x7f0a0e42;
  public static final int tv_winners_close = 0x7f0a0e43;
  public static final int txt_name = 0x7f0a0e44;
  public static final int txt_name_invite = 0x7f0a0e45;
  public static final int txt_tip = 0x7f0a0e46;
  public static final int txt_title = 0x7f0a0e47;
  /**
   * type and the six type_ fields after it take seven distinct values, 0x7f0a0e48 to 0x7f0a0e4e.
   * Because each is a constant variable, they can serve as case labels in one switch without
   * clashing.
   */
  public static final int type = 0x7f0a0e48;
  public static final int type_16_9 = 0x7f0a0e49;
  public static final int type_4_3 = 0x7f0a0e4a;
  public static final int type_center_crop = 0x7f0a0e4b;
  public static final int type_default = 0x7f0a0e4c;
  public static final int type_match_parent = 0x7f0a0e4d;
  public static final int type_original = 0x7f0a0e4e;
  /**
   * The uc_ group fills 23 straight values, from 0x7f0a0e4f to 0x7f0a0e65. It ends just before
   * ucrop.
   */
  public static final int uc_at_all_cv = 0x7f0a0e4f;
  public static final int uc_at_all_tv = 0x7f0a0e50;
  public static final int uc_chat_history_tip = 0x7f0a0e51;
  public static final int uc_chat_member_iv = 0x7f0a0e52;
  public static final int uc_chat_member_tv = 0x7f0a0e53;
  public static final int uc_common_tag_id = 0x7f0a0e54;
  public static final int uc_file_download_bt = 0x7f0a0e55;
  public static final int uc_file_download_cancel_iv = 0x7f0a0e56;
  public static final int uc_file_download_pb = 0x7f0a0e57;
  public static final int uc_file_downloading = 0x7f0a0e58;
  public static final int uc_file_name_tv = 0x7f0a0e59;
  public static final int uc_file_progress_tv = 0x7f0a0e5a;
  public static final int uc_file_size_tv = 0x7f0a0e5b;
  public static final int uc_file_type_iv = 0x7f0a0e5c;
  public static final int uc_member_header = 0x7f0a0e5d;
  public static final int uc_member_info_avatar = 0x7f0a0e5e;
  public static final int uc_member_info_name = 0x7f0a0e5f;
  public static final int uc_member_info_rv = 0x7f0a0e60;
  public static final int uc_member_info_status_iv = 0x7f0a0e61;
  public static final int uc_member_info_status_name = 0x7f0a0e62;
  public static final int uc_member_info_title = 0x7f0a0e63;
  public static final int uc_msg_history_tv = 0x7f0a0e64;
  public static final int uc_msg_unread_title = 0x7f0a0e65;
  /**
   * ucrop comes after every uc_ name because, after the shared letters "uc", '_' sorts before 'r'.
   */
  public static final int ucrop = 0x7f0a0e66;
  public static final int ucrop_frame = 0x7f0a0e67;
  public static final int ucrop_photobox = 0x7f0a0e68;
  /**
   * unRead precedes unchecked because 'R' sorts before 'c'. unReadDot follows unRead because a
   * name that is a prefix of a longer one always sorts first and so takes the lower value.
   */
  public static final int unRead = 0x7f0a0e69;
  public static final int unReadDot = 0x7f0a0e6a;
  public static final int unchecked = 0x7f0a0e6b;
  public static final int undo = 0x7f0a0e6c;
  public static final int undoBtn1 = 0x7f0a0e6d;
  public static final int undoBtn2 = 0x7f0a0e6e;
  public static final int undoLayout = 0x7f0a0e6f;
  public static final int undo_arrow = 0x7f0a0e70;
  public static final int uniform = 0x7f0a0e71;
  public static final int unlabeled = 0x7f0a0e72;
  public static final int up = 0x7f0a0e73;
  public static final int up_down = 0x7f0a0e74;
  public static final int urlLayout = 0x7f0a0e75;
  public static final int useLogo = 0x7f0a0e76;
  public static final int use_photo_btn = 0x7f0a0e77;
  public static final int userInfoLayout = 0x7f0a0e78;
  public static final int userName = 0x7f0a0e79;
  public static final int user_avatar = 0x7f0a0e7a;
  public static final int user_avatar_cv = 0x7f0a0e7b;
  public static final int user_avatar_iv = 0x7f0a0e7c;
  public static final int user_cancel_btn = 0x7f0a0e7d;
  public static final int user_first_name = 0x7f0a0e7e;
  public static final int user_list_container = 0x7f0a0e7f;
  public static final int user_menu_container = 0x7f0a0e80;
  public static final int user_menu_scrollview = 0x7f0a0e81;
  /**
   * userName (0x7f0a0e79) and user_name (0x7f0a0e82) are distinct, 9 apart. user_name and
   * user_name_tv (0x7f0a0e83) are also two separate identifiers.
   */
  public static final int user_name = 0x7f0a0e82;
  public static final int user_name_tv = 0x7f0a0e83;
  public static final int user_status_bar = 0x7f0a0e84;
  /**
   * The four utv*IconView fields run Bottom, Left, Right, Top at 0x7f0a0e85 to 0x7f0a0e88. That is
   * name order only, so their values do not follow any clockwise or axis sequence.
   */
  public static final int utvBottomIconView = 0x7f0a0e85;
  public static final int utvLeftIconView = 0x7f0a0e86;
  public static final int utvRightIconView = 0x7f0a0e87;
  public static final int utvTopIconView = 0x7f0a0e88;
  public static final int v = 0x7f0a0e89;
  public static final int v_table_start = 0x7f0a0e8a;
  public static final int verify_image_content = 0x7f0a0e8b;
  public static final int verify_image_il = 0x7f0a0e8c;
  public static final int verify_image_iv = 0x7f0a0e8d;
  public static final int versionView = 0x7f0a0e8e;
  public static final int vertical_only = 0x7f0a0e8f;
  public static final int video = 0x7f0a0e90;
  public static final int videoInfo = 0x7f0a0e91;
  public static final int video_decoder_gl_surface_view = 0x7f0a0e92;
  public static final int video_info_panel_layout = 0x7f0a0e93;
  public static final int video_line = 0x7f0a0e94;
  public static final int video_play_control_btn = 0x7f0a0e95;
  public static final int video_play_preview = 0x7f0a0e96;
  public static final int video_size_tv = 0x7f0a0e97;
  public static final int video_stop_btn = 0x7f0a0e98;
  public static final int video_thumb_layout = 0x7f0a0e99;
  public static final int video_time_duration_tv = 0x7f0a0e9a;
  public static final int video_view = 0x7f0a0e9b;
  public static final int videoview_container = 0x7f0a0e9c;
  public static final int viewBackground = 0x7f0a0e9d;
  public static final int viewBorder = 0x7f0a0e9e;
  public static final int viewClickMask = 0x7f0a0e9f;
  public static final int view_count_tag = 0x7f0a0ea0;
  public static final int view_dot = 0x7f0a0ea1;
  public static final int view_index_tag = 0x7f0a0ea2;
  public static final int view_line = 0x7f0a0ea3;
  public static final int view_offset_helper = 0x7f0a0ea4;
  public static final int view_overlay = 0x7f0a0ea5;
  public static final int view_pager = 0x7f0a0ea6;
  public static final int view_red_dot = 0x7f0a0ea7;
  public static final int view_stub_default = 0x7f0a0ea8;
  public static final int view_stub_not_web = 0x7f0a0ea9;
  public static final int view_switch = 0x7f0a0eaa;
  public static final int view_tag = 0x7f0a0eab;
  public static final int view_text = 0x7f0a0eac;
  public static final int view_transition = 0x7f0a0ead;
  public static final int view_tree_lifecycle_owner = 0x7f0a0eae;
  public static final int view_tree_saved_state_registry_owner = 0x7f0a0eaf;
  public static final int view_tree_view_model_store_owner = 0x7f0a0eb0;
  public static final int viewer_l_01 = 0x7f0a0eb1;
  public static final int viewer_p_01 = 0x7f0a0eb2;
  /**
   * viewfinderView (0x7f0a0eb3) and viewfinder_view (0x7f0a0eb4) are adjacent but separate values.
   * Uppercase 'V' sorts before '_', so the camel-case spelling comes first.
   */
  public static final int viewfinderView = 0x7f0a0eb3;
  public static final int viewfinder_view = 0x7f0a0eb4;
  /**
   * viewpager (0x7f0a0eb5) and view_pager (0x7f0a0ea6) differ by 0xf, or 15. view_pager sorts
   * earlier because, after "view", '_' comes before 'p'.
   */
  public static final int viewpager = 0x7f0a0eb5;
  public static final int vipCenter = 0x7f0a0eb6;
  public static final int vipContainer = 0x7f0a0eb7;
  /**
   * vip_center (0x7f0a0eb8) sits two places after vipCenter (0x7f0a0eb6), with vipContainer
   * between them. This follows because 'C' sorts ahead of '_', and within vipC… 'e' comes before
   * 'o'.
   */
  public static final int vip_center = 0x7f0a0eb8;
  public static final int vip_guide = 0x7f0a0eb9;
  public static final int vip_toolbox = 0x7f0a0eba;
  public static final int visible = 0x7f0a0ebb;
  public static final int visible_removing_fragment_view_tag = 0x7f0a0ebc;
  public static final int vote_header_layout = 0x7f0a0ebd;
  public static final int voter_name = 0x7f0a0ebe;
  public static final int vp_beauty = 0x7f0a0ebf;
  public static final int vvp = 0x7f0a0ec0;
  public static final int warning = 0x7f0a0ec1;
  public static final int web = 0x7f0a0ec2;
  public static final int webFrame = 0x7f0a0ec3;
  public static final int web_layout = 0x7f0a0ec4;
  public static final int web_view = 0x7f0a0ec5;
  public static final int web_view_close = 0x7f0a0ec6;
  /**
   * web_view (0x7f0a0ec5) and webview (0x7f0a0ec7) differ by two, with web_view_close between
   * them. Each of the three is its own value.
   */
  public static final int webview = 0x7f0a0ec7;
  public static final int webview_wv = 0x7f0a0ec8;
  public static final int west = 0x7f0a0ec9;
  public static final int when_playing = 0x7f0a0eca;
  public static final int whiteBoardContainer = 0x7f0a0ecb;
  public static final int whitelisth5_webview = 0x7f0a0ecc;
  public static final int wish_edit = 0x7f0a0ecd;
  public static final int wish_layout = 0x7f0a0ece;
  public static final int wish_tip = 0x7f0a0ecf;
  public static final int wish_title = 0x7f0a0ed0;
  public static final int wishing = 0x7f0a0ed1;
  public static final int withText = 0x7f0a0ed2;
  public static final int withinBounds = 0x7f0a0ed3;
  public static final int workspace_rb = 0x7f0a0ed4;
  public static final int wrap = 0x7f0a0ed5;
  public static final int wrap_content = 0x7f0a0ed6;
  public static final int wrap_content_constrained = 0x7f0a0ed7;
  public static final int wrap_reverse = 0x7f0a0ed8;
  public static final int wrapper_controls = 0x7f0a0ed9;
  public static final int wrapper_reset_rotate = 0x7f0a0eda;
  public static final int wrapper_rotate_by_angle = 0x7f0a0edb;
  public static final int wrapper_states = 0x7f0a0edc;
  /**
   * The thirteen x_btn_ fields fill 0x7f0a0edd to 0x7f0a0ee9, in order of their suffixes.
   * x_btn_pcode comes before x_btn_pwd because 'c' sorts before 'w'.
   */
  public static final int x_btn_clear = 0x7f0a0edd;
  public static final int x_btn_code = 0x7f0a0ede;
  public static final int x_btn_confirm = 0x7f0a0edf;
  public static final int x_btn_domain = 0x7f0a0ee0;
  public static final int x_btn_email = 0x7f0a0ee1;
  public static final int x_btn_mobile = 0x7f0a0ee2;
  public static final int x_btn_name = 0x7f0a0ee3;
  public static final int x_btn_pcode = 0x7f0a0ee4;
  public static final int x_btn_pwd = 0x7f0a0ee5;
  public static final int x_btn_search = 0x7f0a0ee6;
  public static final int x_btn_set = 0x7f0a0ee7;
  public static final int x_btn_user_identify = 0x7f0a0ee8;
  public static final int x_btn_user_name = 0x7f0a0ee9;
  public static final int x_left = 0x7f0a0eea;
  public static final int x_right = 0x7f0a0eeb;
  public static final int x_verify_image_btn = 0x7f0a0eec;
  public static final int xpopup_divider = 0x7f0a0eed;
  public static final int your_rank = 0x7f0a0eee;
  public static final int zero_corner_chip = 0x7f0a0eef;
  /**
   * Last entry, at 0x7f0a0ef0, which equals 0x7f0a0d33 + 445 and so matches 446 fields with no
   * gap. A new field would keep the one-step sequence at 0x7f0a0ef1 only if its name sorts after
   * zoom.
   */
  public static final int zoom = 0x7f0a0ef0;

  /**
   * Private and empty, so no instance can be created from outside the class. Nothing here needs an
   * instance, since every member is static.
   */
  private R$id() {
  }
}
