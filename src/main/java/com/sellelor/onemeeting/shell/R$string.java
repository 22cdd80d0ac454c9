/*
 * Holds integer IDs for Android string resources, one public static final int per resource, each
 * marked with the AndroidX @StringRes annotation so that lint can flag an int passed where a
 * string resource is expected if it did not come from a string resource constant. A caller hands
 * one of these values to a platform lookup such as Context.getString or Resources.getString, which
 * returns the text for the current configuration. The class holds no text and no behaviour itself.
 * Values rise one by one from 2131951616 in the ASCII order of the field names as listed. No field
 * reads another, so there is no shared mutable state and no call order to respect.
 */
package com.sellelor.onemeeting.shell;

import androidx.annotation.StringRes;

/**
 * Final with only static members, so it is used by name and never subclassed or instantiated for
 * state; the dollar sign is simply part of the Java identifier. Every field is a compile-time
 * constant initialised from a literal, so javac copies its value into each class that reads it and
 * it can serve as a switch case label; changing a number here without rebuilding those classes
 * leaves them holding the old ID.
 */
public final class R$string {
  /**
   * SheetBehavior has the lowest value, 2131951616, which is 0x7F130000. Under the Android
   * resource ID layout the top byte (0x7F) is the package, the next byte (0x13 here, shared by
   * every field in this class) the type index, and the low 16 bits the entry index, here 0. It
   * sorts first because uppercase S (83) precedes both underscore (95) and lowercase letters (97)
   * in ASCII.
   */
  @StringRes
  public static final int SheetBehavior = 2131951616;

  /**
   * __arcore_cancel is 2131951617, entry index 1. Each following field adds one to the value
   * before it, so an entry index is the value minus 2131951616, up to the skip noted at
   * app_main_tab_title_meeting. The leading double underscore places this run after SheetBehavior
   * but before every abc_ name, since underscore (95) sits below a (97).
   */
  @StringRes
  public static final int __arcore_cancel = 2131951617;

  @StringRes
  public static final int __arcore_continue = 2131951618;

  @StringRes
  public static final int __arcore_install_app = 2131951619;

  @StringRes
  public static final int __arcore_install_feature = 2131951620;

  @StringRes
  public static final int __arcore_installing = 2131951621;

  /**
   * abc_action_bar_home_description is 2131951622, entry 6 (2131951622 minus 2131951616). The five
   * __arcore_ entries occupy indices 1 through 5, so this abc_ run starts directly after them.
   */
  @StringRes
  public static final int abc_action_bar_home_description = 2131951622;

  @StringRes
  public static final int abc_action_bar_up_description = 2131951623;

  @StringRes
  public static final int abc_action_menu_overflow_description = 2131951624;

  @StringRes
  public static final int abc_action_mode_done = 2131951625;

  @StringRes
  public static final int abc_activity_chooser_view_see_all = 2131951626;

  @StringRes
  public static final int abc_activitychooserview_choose_application = 2131951627;

  @StringRes
  public static final int abc_capital_off = 2131951628;

  @StringRes
  public static final int abc_capital_on = 2131951629;

  @StringRes
  public static final int abc_menu_alt_shortcut_label = 2131951630;

  @StringRes
  public static final int abc_menu_ctrl_shortcut_label = 2131951631;

  @StringRes
  public static final int abc_menu_delete_shortcut_label = 2131951632;

  @StringRes
  public static final int abc_menu_enter_shortcut_label = 2131951633;

  @StringRes
  public static final int abc_menu_function_shortcut_label = 2131951634;

  @StringRes
  public static final int abc_menu_meta_shortcut_label = 2131951635;

  @StringRes
  public static final int abc_menu_shift_shortcut_label = 2131951636;

  @StringRes
  public static final int abc_menu_space_shortcut_label = 2131951637;

  @StringRes
  public static final int abc_menu_sym_shortcut_label = 2131951638;

  @StringRes
  public static final int abc_prepend_shortcut_label = 2131951639;

  @StringRes
  public static final int abc_search_hint = 2131951640;

  @StringRes
  public static final int abc_searchview_description_clear = 2131951641;

  @StringRes
  public static final int abc_searchview_description_query = 2131951642;

  @StringRes
  public static final int abc_searchview_description_search = 2131951643;

  @StringRes
  public static final int abc_searchview_description_submit = 2131951644;

  @StringRes
  public static final int abc_searchview_description_voice = 2131951645;

  @StringRes
  public static final int abc_shareactionprovider_share_with = 2131951646;

  @StringRes
  public static final int abc_shareactionprovider_share_with_application = 2131951647;

  @StringRes
  public static final int abc_toolbar_collapse_description = 2131951648;

  /**
   * account_type_format is 2131951649, entry 33. It follows every abc_ name because the two
   * prefixes first differ at the second letter, where b (98) precedes c (99).
   */
  @StringRes
  public static final int account_type_format = 2131951649;

  @StringRes
  public static final int add_conference_default_peroid_property = 2131951650;

  @StringRes
  public static final int add_conference_peroid_property_daily = 2131951651;

  @StringRes
  public static final int android_startup = 2131951652;

  @StringRes
  public static final int android_startup_provider_config = 2131951653;

  /**
   * androidx_camera_default_config_provider (entry 38) comes after both android_startup constants
   * because, after the shared letters android, x (120) sorts above underscore (95).
   */
  @StringRes
  public static final int androidx_camera_default_config_provider = 2131951654;

  @StringRes
  public static final int annual_card = 2131951655;

  @StringRes
  public static final int answer_question = 2131951656;

  /**
   * appName (2131951657, entry 41) and app_name (2131951702, entry 86) are separate constants with
   * separate values, 45 entries apart. The camel-case one sorts first because N (78) precedes
   * underscore (95), so switching a caller from one name to the other changes which resource it
   * reads.
   */
  @StringRes
  public static final int appName = 2131951657;

  @StringRes
  public static final int app_build_serial = 2131951658;

  /**
   * app_copy_clip_succ (entry 43) opens a run whose names reappear later under a conf_ prefix, and
   * each pair differs by exactly 292: app_copy_invite_external_conf_box is 2131951660 while
   * conf_copy_invite_external_conf_box is 2131951952, and app_copy_invite_info 2131951673 against
   * conf_copy_invite_info 2131951965. A matching suffix never means a matching value, so a caller
   * must pick the prefix it wants.
   */
  @StringRes
  public static final int app_copy_clip_succ = 2131951659;

  @StringRes
  public static final int app_copy_invite_external_conf_box = 2131951660;

  @StringRes
  public static final int app_copy_invite_external_conf_code = 2131951661;

  @StringRes
  public static final int app_copy_invite_external_conf_copy = 2131951662;

  @StringRes
  public static final int app_copy_invite_external_conf_hardvideo = 2131951663;

  @StringRes
  public static final int app_copy_invite_external_conf_invite = 2131951664;

  @StringRes
  public static final int app_copy_invite_external_conf_live = 2131951665;

  @StringRes
  public static final int app_copy_invite_external_conf_live_invite = 2131951666;

  @StringRes
  public static final int app_copy_invite_external_conf_live_password = 2131951667;

  @StringRes
  public static final int app_copy_invite_external_conf_mark = 2131951668;

  @StringRes
  public static final int app_copy_invite_external_conf_phone = 2131951669;

  @StringRes
  public static final int app_copy_invite_external_conf_time = 2131951670;

  @StringRes
  public static final int app_copy_invite_external_conf_translation = 2131951671;

  @StringRes
  public static final int app_copy_invite_external_conf_video = 2131951672;

  @StringRes
  public static final int app_copy_invite_info = 2131951673;

  @StringRes
  public static final int app_filter_all_msg = 2131951674;

  @StringRes
  public static final int app_gnet_name = 2131951675;

  @StringRes
  public static final int app_invite = 2131951676;

  @StringRes
  public static final int app_invite_type_group = 2131951677;

  /**
   * app_language is 2131951678 (entry 62) and bl_app_language is 2131951730 (entry 114); the two
   * IDs are 52 apart and refer to different entries.
   */
  @StringRes
  public static final int app_language = 2131951678;

  @StringRes
  public static final int app_main_tab_doc = 2131951679;

  @StringRes
  public static final int app_main_tab_title_chat = 2131951680;

  /**
   * app_main_tab_title_clouddoc is 2131951681, entry 65, and is the 66th field counting
   * SheetBehavior as the first, so up to here value minus 2131951616 equals the field's zero-based
   * position.
   */
  @StringRes
  public static final int app_main_tab_title_clouddoc = 2131951681;

  /**
   * app_main_tab_title_meeting is 2131951683, not 2131951682: one value is skipped at this point.
   * From here on a field's entry index is its zero-based position plus one, for example position
   * 66 gives entry 67. Code that derives a neighbour by adding 1 to clouddoc's value lands on
   * 2131951682, which no field in this class names.
   */
  @StringRes
  public static final int app_main_tab_title_meeting = 2131951683;

  @StringRes
  public static final int app_main_tab_title_phone = 2131951684;

  @StringRes
  public static final int app_main_title_doc = 2131951685;

  @StringRes
  public static final int app_main_title_doc_old = 2131951686;

  @StringRes
  public static final int app_menu_about = 2131951687;

  @StringRes
  public static final int app_menu_access_num = 2131951688;

  @StringRes
  public static final int app_menu_call = 2131951689;

  @StringRes
  public static final int app_menu_cast_screen = 2131951690;

  @StringRes
  public static final int app_menu_contacts = 2131951691;

  @StringRes
  public static final int app_menu_day = 2131951692;

  @StringRes
  public static final int app_menu_doc = 2131951693;

  @StringRes
  public static final int app_menu_feedback = 2131951694;

  @StringRes
  public static final int app_menu_kefu = 2131951695;

  @StringRes
  public static final int app_menu_list = 2131951696;

  @StringRes
  public static final int app_menu_my_fixed_meeting_info = 2131951697;

  @StringRes
  public static final int app_menu_setting = 2131951698;

  @StringRes
  public static final int app_menu_switch_account = 2131951699;

  @StringRes
  public static final int app_menu_toolbox = 2131951700;

  @StringRes
  public static final int app_menu_week = 2131951701;

  @StringRes
  public static final int app_name = 2131951702;

  @StringRes
  public static final int app_no_install_qq = 2131951703;

  @StringRes
  public static final int app_no_install_wechat = 2131951704;

  @StringRes
  public static final int app_qq_invite = 2131951705;

  @StringRes
  public static final int app_sdk_name = 2131951706;

  @StringRes
  public static final int app_share_conf_title = 2131951707;

  @StringRes
  public static final int app_share_start_invite_title = 2131951708;

  @StringRes
  public static final int app_share_start_time = 2131951709;

  @StringRes
  public static final int app_skip_time = 2131951710;

  @StringRes
  public static final int app_switch_account_ing = 2131951711;

  /**
   * app_version_code and app_version_name are both string resource IDs, so a lookup returns text
   * in each case; a caller wanting a number from the first must parse the returned String itself.
   */
  @StringRes
  public static final int app_version_code = 2131951712;

  @StringRes
  public static final int app_version_name = 2131951713;

  @StringRes
  public static final int app_wechat_invite = 2131951714;

  /**
   * appbar_scrolling_view_behavior sorts after every app_ name because b (98) ranks above
   * underscore (95). It is a different entry from bottom_sheet_behavior (121) and from
   * SheetBehavior (0).
   */
  @StringRes
  public static final int appbar_scrolling_view_behavior = 2131951715;

  @StringRes
  public static final int assist_ar_identifing = 2131951716;

  @StringRes
  public static final int assist_ar_identifing_sender = 2131951717;

  @StringRes
  public static final int assist_btn_back = 2131951718;

  @StringRes
  public static final int assist_btn_freeze_shoot = 2131951719;

  @StringRes
  public static final int assist_btn_freeze_shoot_tip = 2131951720;

  @StringRes
  public static final int assist_clean_item_all = 2131951721;

  @StringRes
  public static final int assist_clean_item_self = 2131951722;

  @StringRes
  public static final int assist_loading_tip = 2131951723;

  @StringRes
  public static final int assist_meeting_network_break = 2131951724;

  @StringRes
  public static final int bbs_select_exif_image_tip = 2131951725;

  @StringRes
  public static final int bbs_task_loc_err = 2131951726;

  @StringRes
  public static final int bbs_task_too_frequently_err = 2131951727;

  @StringRes
  public static final int bbs_task_version_update_err = 2131951728;

  @StringRes
  public static final int bbs_task_video_reached_limit_tip = 2131951729;

  @StringRes
  public static final int bl_app_language = 2131951730;

  @StringRes
  public static final int bl_base_cancel = 2131951731;

  @StringRes
  public static final int bl_base_confirm = 2131951732;

  @StringRes
  public static final int bl_base_know = 2131951733;

  @StringRes
  public static final int bl_fetch_verify_code = 2131951734;

  @StringRes
  public static final int bl_loading = 2131951735;

  @StringRes
  public static final int bl_refetch_verify_code = 2131951736;

  @StringRes
  public static final int bottom_sheet_behavior = 2131951737;

  @StringRes
  public static final int bottomsheet_action_expand_halfway = 2131951738;

  @StringRes
  public static final int cal_notify_title = 2131951739;

  @StringRes
  public static final int call_group_call_ended = 2131951740;

  @StringRes
  public static final int call_someone_invite_msg = 2131951741;

  /**
   * cancel is 2131951742, entry 126. Several constants share the word cancel yet point at distinct
   * entries: bl_base_cancel 115, cancel 126, common_cancel_btn_title 276, conf_cancel_btn_txt 328
   * and conf_dialog_cancel 357. Replacing one with another in a caller changes the resource that
   * caller reads.
   */
  @StringRes
  public static final int cancel = 2131951742;

  /**
   * cast_error_51212 has value 2131951743, entry 127. The digits belong only to the name and bear
   * no arithmetic relation to the value, so a caller holding the number 51212 cannot compute this
   * ID and must map to it explicitly. The same holds for cast_error_51213, cast_error_71002 and
   * the cast_error_call_ pair.
   */
  @StringRes
  public static final int cast_error_51212 = 2131951743;

  @StringRes
  public static final int cast_error_51213 = 2131951744;

  @StringRes
  public static final int cast_error_71002 = 2131951745;

  @StringRes
  public static final int cast_error_call_2001 = 2131951746;

  @StringRes
  public static final int cast_error_call_2002 = 2131951747;

  @StringRes
  public static final int cast_error_input = 2131951748;

  @StringRes
  public static final int cast_error_other = 2131951749;

  @StringRes
  public static final int cast_error_scan_subtitle = 2131951750;

  @StringRes
  public static final int cast_error_scan_title = 2131951751;

  @StringRes
  public static final int cast_error_timeout = 2131951752;

  @StringRes
  public static final int cast_float_stop = 2131951753;

  @StringRes
  public static final int cast_input_commit = 2131951754;

  @StringRes
  public static final int cast_input_subtitle = 2131951755;

  @StringRes
  public static final int cast_input_title = 2131951756;

  @StringRes
  public static final int cast_projecting = 2131951757;

  @StringRes
  public static final int cast_projecting_meeting_room = 2131951758;

  @StringRes
  public static final int cast_projecting_network_connecting = 2131951759;

  @StringRes
  public static final int cast_projecting_stop = 2131951760;

  @StringRes
  public static final int cast_scan_input = 2131951761;

  @StringRes
  public static final int cast_scan_title = 2131951762;

  /**
   * The three character_counter_ constants take consecutive entries 147, 148 and 149. Within the
   * run the suffixes content, overflowed and pattern fix the order, since c, o and p rise in
   * ASCII.
   */
  @StringRes
  public static final int character_counter_content_description = 2131951763;

  @StringRes
  public static final int character_counter_overflowed_content_description = 2131951764;

  @StringRes
  public static final int character_counter_pattern = 2131951765;

  @StringRes
  public static final int chat_albums_empty_msg = 2131951766;

  @StringRes
  public static final int chat_albums_invalid_picture = 2131951767;

  @StringRes
  public static final int chat_albums_preview_btn_title = 2131951768;

  @StringRes
  public static final int chat_albums_preview_null_msg = 2131951769;

  @StringRes
  public static final int chat_albums_selectedmedia_null_msg = 2131951770;

  @StringRes
  public static final int chat_all_photo_title = 2131951771;

  @StringRes
  public static final int chat_all_video_title = 2131951772;

  /**
   * chat_app_name is 2131951773, entry 157, a third ID distinct from both appName (41) and
   * app_name (86).
   */
  @StringRes
  public static final int chat_app_name = 2131951773;

  @StringRes
  public static final int chat_audio_miss_msg = 2131951774;

  @StringRes
  public static final int chat_audio_notconnect_msg = 2131951775;

  @StringRes
  public static final int chat_audio_record_msg = 2131951776;

  @StringRes
  public static final int chat_barrage_pic = 2131951777;

  @StringRes
  public static final int chat_cloud_avatar_setbyme_notice = 2131951778;

  @StringRes
  public static final int chat_cloud_avatar_setbyother_notice = 2131951779;

  @StringRes
  public static final int chat_cloud_cancel_admin_msg = 2131951780;

  @StringRes
  public static final int chat_cloud_endbyme_notice = 2131951781;

  @StringRes
  public static final int chat_cloud_endbyother_notice = 2131951782;

  @StringRes
  public static final int chat_cloud_invitebyme_notice = 2131951783;

  @StringRes
  public static final int chat_cloud_invitebyother_notice = 2131951784;

  @StringRes
  public static final int chat_cloud_kickbyme_notice = 2131951785;

  @StringRes
  public static final int chat_cloud_kickbyother_notice = 2131951786;

  @StringRes
  public static final int chat_cloud_memberadd_admin_msg = 2131951787;

  @StringRes
  public static final int chat_cloud_quit_notice = 2131951788;

  @StringRes
  public static final int chat_cloud_set_admin_msg = 2131951789;

  @StringRes
  public static final int chat_cloud_updatebyme_notice = 2131951790;

  @StringRes
  public static final int chat_cloud_updatebyother_notice = 2131951791;

  @StringRes
  public static final int chat_conf_other_invite_msg = 2131951792;

  @StringRes
  public static final int chat_doc_del_desc = 2131951793;

  @StringRes
  public static final int chat_doc_no_permission = 2131951794;

  @StringRes
  public static final int chat_file_notexist_msg = 2131951795;

  @StringRes
  public static final int chat_from_me = 2131951796;

  @StringRes
  public static final int chat_group_avatar_setbyme_notice = 2131951797;

  @StringRes
  public static final int chat_group_avatar_setbyother_notice = 2131951798;

  @StringRes
  public static final int chat_group_create_comments_notice = 2131951799;

  @StringRes
  public static final int chat_group_endbyme_notice = 2131951800;

  @StringRes
  public static final int chat_group_endbyother_notice = 2131951801;

  @StringRes
  public static final int chat_group_invitebyme_notice = 2131951802;

  @StringRes
  public static final int chat_group_invitebyother_notice = 2131951803;

  @StringRes
  public static final int chat_group_kickbyme_notice = 2131951804;

  @StringRes
  public static final int chat_group_kickbyother_notice = 2131951805;

  @StringRes
  public static final int chat_group_me_quit_notice = 2131951806;

  @StringRes
  public static final int chat_group_quit_notice = 2131951807;

  @StringRes
  public static final int chat_group_remind_msg = 2131951808;

  @StringRes
  public static final int chat_group_updatebyme_notice = 2131951809;

  @StringRes
  public static final int chat_group_updatebyother_notice = 2131951810;

  @StringRes
  public static final int chat_image_copy_to_clip__msg = 2131951811;

  @StringRes
  public static final int chat_image_resend_notexist_msg = 2131951812;

  @StringRes
  public static final int chat_image_retake_prompt_msg = 2131951813;

  @StringRes
  public static final int chat_image_return_prompt_msg = 2131951814;

  @StringRes
  public static final int chat_image_savetophone_msg = 2131951815;

  @StringRes
  public static final int chat_input_hint = 2131951816;

  @StringRes
  public static final int chat_largemedia_send_prompt_msg = 2131951817;

  @StringRes
  public static final int chat_media_compress_failure_msg = 2131951818;

  @StringRes
  public static final int chat_media_no_calendar_permission = 2131951819;

  @StringRes
  public static final int chat_media_no_camera_permission_title = 2131951820;

  @StringRes
  public static final int chat_media_no_contacts_permission = 2131951821;

  @StringRes
  public static final int chat_media_no_phone_permission = 2131951822;

  @StringRes
  public static final int chat_media_no_record_permission_msg = 2131951823;

  @StringRes
  public static final int chat_media_no_record_permission_title = 2131951824;

  @StringRes
  public static final int chat_media_retake_btn_title = 2131951825;

  @StringRes
  public static final int chat_media_save_failure_msg = 2131951826;

  @StringRes
  public static final int chat_mediasave_notfound_msg = 2131951827;

  @StringRes
  public static final int chat_mediaselect_max_count_msg = 2131951828;

  @StringRes
  public static final int chat_mediaselect_max_duration_msg = 2131951829;

  @StringRes
  public static final int chat_mediaview_menu_save_title = 2131951830;

  @StringRes
  public static final int chat_mediaview_notfound_msg = 2131951831;

  @StringRes
  public static final int chat_mediaview_playerror_msg = 2131951832;

  @StringRes
  public static final int chat_mediaview_video_title = 2131951833;

  /**
   * chat_meida_use_video_stream (entry 218) follows the chat_mediaview_ run because after the
   * shared letters me, i (105) sorts above d (100); the field name must be written exactly as it
   * stands here.
   */
  @StringRes
  public static final int chat_meida_use_video_stream = 2131951834;

  @StringRes
  public static final int chat_msg_history = 2131951835;

  @StringRes
  public static final int chat_msg_multi_single_title = 2131951836;

  @StringRes
  public static final int chat_msg_multi_title = 2131951837;

  @StringRes
  public static final int chat_msg_new_count = 2131951838;

  @StringRes
  public static final int chat_msg_new_remind = 2131951839;

  @StringRes
  public static final int chat_multi_endbyme_notice = 2131951840;

  @StringRes
  public static final int chat_multi_endbyother_notice = 2131951841;

  @StringRes
  public static final int chat_multi_invitebyme_notice = 2131951842;

  @StringRes
  public static final int chat_multi_invitebyother_notice = 2131951843;

  @StringRes
  public static final int chat_multi_kickbyme_notice = 2131951844;

  @StringRes
  public static final int chat_multi_kickbyother_notice = 2131951845;

  @StringRes
  public static final int chat_multi_me_quit_notice = 2131951846;

  @StringRes
  public static final int chat_multi_quit_notice = 2131951847;

  @StringRes
  public static final int chat_multi_updatebyme_notice = 2131951848;

  @StringRes
  public static final int chat_multi_updatebyother_notice = 2131951849;

  @StringRes
  public static final int chat_multichat_already_end = 2131951850;

  @StringRes
  public static final int chat_multichat_avatar_setbyme_notice = 2131951851;

  @StringRes
  public static final int chat_multichat_avatar_setbyother_notice = 2131951852;

  @StringRes
  public static final int chat_option_group_bbs = 2131951853;

  @StringRes
  public static final int chat_option_group_form = 2131951854;

  @StringRes
  public static final int chat_option_group_task = 2131951855;

  @StringRes
  public static final int chat_paste_image_dialog_title = 2131951856;

  @StringRes
  public static final int chat_paste_mime_dialog_title = 2131951857;

  @StringRes
  public static final int chat_paste_video_dialog_title = 2131951858;

  @StringRes
  public static final int chat_permission_cancel = 2131951859;

  @StringRes
  public static final int chat_permission_settting = 2131951860;

  @StringRes
  public static final int chat_photo_select_msg = 2131951861;

  @StringRes
  public static final int chat_resendmsg_dialog_msg = 2131951862;

  @StringRes
  public static final int chat_resendmsg_dialog_title = 2131951863;

  @StringRes
  public static final int chat_to_me = 2131951864;

  @StringRes
  public static final int chat_video_retake_prompt_msg = 2131951865;

  @StringRes
  public static final int chat_video_savetophone_msg = 2131951866;

  @StringRes
  public static final int chat_voice_downfail_msg = 2131951867;

  @StringRes
  public static final int chat_voice_earphone_msg = 2131951868;

  @StringRes
  public static final int chat_voice_playfail_msg = 2131951869;

  @StringRes
  public static final int chat_voice_speaker_msg = 2131951870;

  @StringRes
  public static final int chat_voice_switch_earphone_msg = 2131951871;

  @StringRes
  public static final int chat_voice_switch_speaker_msg = 2131951872;

  @StringRes
  public static final int chat_voice_tooshort_msg = 2131951873;

  @StringRes
  public static final int chat_voicecancel_instruct_msg2 = 2131951874;

  @StringRes
  public static final int chat_voicecancel_instruct_msg3 = 2131951875;

  @StringRes
  public static final int chat_yunku_already_end = 2131951876;

  @StringRes
  public static final int chat_yunku_quit_msg = 2131951877;

  @StringRes
  public static final int chatmedia_audiocall_label = 2131951878;

  @StringRes
  public static final int chatmedia_photo_label = 2131951879;

  @StringRes
  public static final int chatmedia_photo_label_2 = 2131951880;

  @StringRes
  public static final int chatmedia_shoot_label = 2131951881;

  @StringRes
  public static final int chatmedia_shoot_photo = 2131951882;

  @StringRes
  public static final int chatmedia_video_capture_label = 2131951883;

  @StringRes
  public static final int chatoption_group_already_end = 2131951884;

  @StringRes
  public static final int chatoption_group_doc = 2131951885;

  @StringRes
  public static final int chatoption_group_next_step = 2131951886;

  @StringRes
  public static final int chip_text = 2131951887;

  @StringRes
  public static final int classic_designer = 2131951888;

  @StringRes
  public static final int clear_text_end_icon_content_description = 2131951889;

  @StringRes
  public static final int click_to_save = 2131951890;

  @StringRes
  public static final int code_deleted_msg = 2131951891;

  /**
   * common_cancel_btn_title is 2131951892, entry 276, and opens the common_ run, which stays
   * consecutive through common_waiting_msg at 2131951931, entry 315.
   */
  @StringRes
  public static final int common_cancel_btn_title = 2131951892;

  @StringRes
  public static final int common_choose_open_failure_msg = 2131951893;

  @StringRes
  public static final int common_choose_openmode_title = 2131951894;

  @StringRes
  public static final int common_code_iv_hint = 2131951895;

  @StringRes
  public static final int common_confirm_btn_title = 2131951896;

  @StringRes
  public static final int common_contact_adding_fail_msg = 2131951897;

  @StringRes
  public static final int common_contact_adding_msg = 2131951898;

  @StringRes
  public static final int common_contact_adding_success_msg = 2131951899;

  @StringRes
  public static final int common_db_access_error = 2131951900;

  @StringRes
  public static final int common_db_operate_error = 2131951901;

  @StringRes
  public static final int common_deleting_msg = 2131951902;

  @StringRes
  public static final int common_disk_full_msg = 2131951903;

  @StringRes
  public static final int common_disk_notenough_msg = 2131951904;

  @StringRes
  public static final int common_file_iv_hint = 2131951905;

  @StringRes
  public static final int common_image_iv_hint = 2131951906;

  @StringRes
  public static final int common_load_empty_msg = 2131951907;

  @StringRes
  public static final int common_loading_failure_msg = 2131951908;

  @StringRes
  public static final int common_loading_label = 2131951909;

  @StringRes
  public static final int common_meeting_broadcasting_hint = 2131951910;

  @StringRes
  public static final int common_meeting_record_iv_hint = 2131951911;

  @StringRes
  public static final int common_morethan_maxcount_mark = 2131951912;

  @StringRes
  public static final int common_network_connecting = 2131951913;

  @StringRes
  public static final int common_network_error_msg = 2131951914;

  @StringRes
  public static final int common_nonetwork_msg = 2131951915;

  @StringRes
  public static final int common_nonetwork_msg2 = 2131951916;

  @StringRes
  public static final int common_portrait_iv_hint = 2131951917;

  @StringRes
  public static final int common_prompt_dialog_title = 2131951918;

  @StringRes
  public static final int common_sdcard_full_msg = 2131951919;

  @StringRes
  public static final int common_sdcard_notfound_msg = 2131951920;

  @StringRes
  public static final int common_search_btn_title = 2131951921;

  @StringRes
  public static final int common_search_view_hint = 2131951922;

  @StringRes
  public static final int common_send_btn_title = 2131951923;

  @StringRes
  public static final int common_send_failure_msg = 2131951924;

  @StringRes
  public static final int common_sending_msg = 2131951925;

  @StringRes
  public static final int common_separatrix_mark = 2131951926;

  @StringRes
  public static final int common_server_errorresponse_msg = 2131951927;

  @StringRes
  public static final int common_userstate_iv_hint = 2131951928;

  @StringRes
  public static final int common_video_iv_hint = 2131951929;

  @StringRes
  public static final int common_voice_iv_hint = 2131951930;

  @StringRes
  public static final int common_waiting_msg = 2131951931;

  /**
   * conf_3min_start_alert_msg is 2131951932, entry 316, and sorts first among the conf_ names
   * because the digit 3 (51) precedes every letter and underscore in ASCII.
   */
  @StringRes
  public static final int conf_3min_start_alert_msg = 2131951932;

  @StringRes
  public static final int conf_actived_cannot_edit_msg = 2131951933;

  @StringRes
  public static final int conf_add_conference_failed = 2131951934;

  @StringRes
  public static final int conf_add_conference_start_time_dialog_title = 2131951935;

  /**
   * conf_add_confrence_duration_dialog_title (entry 320) comes after
   * conf_add_conference_start_time_dialog_title (entry 319): after the shared text conf_add_conf,
   * e (101) sorts below r (114), so the spelling of each name, not its meaning, sets the order.
   */
  @StringRes
  public static final int conf_add_confrence_duration_dialog_title = 2131951936;

  @StringRes
  public static final int conf_add_duration_label = 2131951937;

  @StringRes
  public static final int conf_add_invite_label = 2131951938;

  @StringRes
  public static final int conf_add_remark_hint = 2131951939;

  @StringRes
  public static final int conf_attendee_password_label = 2131951940;

  @StringRes
  public static final int conf_box_join_title = 2131951941;

  @StringRes
  public static final int conf_calendar_click = 2131951942;

  @StringRes
  public static final int conf_calendar_join_conference = 2131951943;

  @StringRes
  public static final int conf_cancel_btn_txt = 2131951944;

  @StringRes
  public static final int conf_cancel_conf_failed = 2131951945;

  @StringRes
  public static final int conf_cancel_conf_success = 2131951946;

  @StringRes
  public static final int conf_cancel_dialog_confirm_tip = 2131951947;

  @StringRes
  public static final int conf_chat_cancel_msg = 2131951948;

  @StringRes
  public static final int conf_choose_conf_tag = 2131951949;

  @StringRes
  public static final int conf_choose_conf_tag_toast = 2131951950;

  @StringRes
  public static final int conf_copy_clip_succ = 2131951951;

  @StringRes
  public static final int conf_copy_invite_external_conf_box = 2131951952;

  @StringRes
  public static final int conf_copy_invite_external_conf_code = 2131951953;

  @StringRes
  public static final int conf_copy_invite_external_conf_copy = 2131951954;

  @StringRes
  public static final int conf_copy_invite_external_conf_hardvideo = 2131951955;

  @StringRes
  public static final int conf_copy_invite_external_conf_invite = 2131951956;

  @StringRes
  public static final int conf_copy_invite_external_conf_live = 2131951957;

  @StringRes
  public static final int conf_copy_invite_external_conf_live_invite = 2131951958;

  @StringRes
  public static final int conf_copy_invite_external_conf_live_password = 2131951959;

  @StringRes
  public static final int conf_copy_invite_external_conf_mark = 2131951960;

  @StringRes
  public static final int conf_copy_invite_external_conf_phone = 2131951961;

  @StringRes
  public static final int conf_copy_invite_external_conf_time = 2131951962;

  @StringRes
  public static final int conf_copy_invite_external_conf_translation = 2131951963;

  @StringRes
  public static final int conf_copy_invite_external_conf_video = 2131951964;

  @StringRes
  public static final int conf_copy_invite_info = 2131951965;

  /**
   * conf_data_time_format_str is 2131951966, entry 350, and precedes conf_date_time_hour and
   * conf_date_time_min because data and date first differ at their fourth letter, where a (97) is
   * below e (101).
   */
  @StringRes
  public static final int conf_data_time_format_str = 2131951966;

  @StringRes
  public static final int conf_date_time_hour = 2131951967;

  @StringRes
  public static final int conf_date_time_min = 2131951968;

  @StringRes
  public static final int conf_day = 2131951969;

  @StringRes
  public static final int conf_delete = 2131951970;

  @StringRes
  public static final int conf_detail_label = 2131951971;

  @StringRes
  public static final int conf_detail_rejectt = 2131951972;

  @StringRes
  public static final int conf_dialog_cancel = 2131951973;

  @StringRes
  public static final int conf_dialog_confirm_cancel = 2131951974;

  @StringRes
  public static final int conf_dialog_got_it = 2131951975;

  @StringRes
  public static final int conf_dialog_let_me_think = 2131951976;

  @StringRes
  public static final int conf_dialog_sure = 2131951977;

  @StringRes
  public static final int conf_doc = 2131951978;

  @StringRes
  public static final int conf_doc_caseinssight_file = 2131951979;

  @StringRes
  public static final int conf_doc_copy_link = 2131951980;

  @StringRes
  public static final int conf_doc_copy_link_success = 2131951981;

  @StringRes
  public static final int conf_doc_delete_desc = 2131951982;

  @StringRes
  public static final int conf_doc_empty_search_result_tip = 2131951983;

  @StringRes
  public static final int conf_doc_empty_tip = 2131951984;

  @StringRes
  public static final int conf_doc_record = 2131951985;

  @StringRes
  public static final int conf_doc_record_delete_title = 2131951986;

  /**
   * conf_doc_record_file is 2131951987, hex 0x7F130173, entry 371, the highest value in the class.
   * It keeps the same package byte 0x7F and type byte 0x13 as SheetBehavior, so every constant
   * here falls between 0x7F130000 and 0x7F130173.
   */
  @StringRes
  public static final int conf_doc_record_file = 2131951987;
}
