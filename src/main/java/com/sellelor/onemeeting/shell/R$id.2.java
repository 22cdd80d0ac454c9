/*
 * Defines 408 compile-time int constants, one per named view, in a final class that has no methods
 * and no instance state. Values start at 0x7f0a0374 for elastic and rise by exactly one per field,
 * ending at 0x7f0a050b for gnet_comment_more. Names are sorted in ASCII order, so uppercase
 * letters come before an underscore and an underscore comes before lowercase letters. Callers read
 * the fields statically, so no setup or call order is involved. Each field is a static final int
 * with a constant initializer, so javac copies its value into every class that uses it, and a
 * changed value only reaches callers that are recompiled.
 */
package com.sellelor.onemeeting.shell;

/*
 * Generated resource-ID class holding constant view IDs.
 */
public final class R$id {
  /**
   * elastic is position zero of the run. Any field's value is 0x7f0a0374 plus its zero-based
   * position. For example, emoj_01 sits eight fields below, at 0x7f0a0374 + 8 = 0x7f0a037c, which
   * matches its literal. All values stay below Integer.MAX_VALUE (0x7fffffff), so none is
   * negative.
   */
  public static final int elastic = 0x7f0a0374;
  /**
   * email, emailGroup and emailTitle are three distinct constants. emailGroup (0x7f0a0376) and
   * emailTitle (0x7f0a0377) come before email_login_locked_tv (0x7f0a0378) because in ASCII 'G'
   * and 'T' sort before '_'.
   */
  public static final int email = 0x7f0a0375;
  public static final int emailGroup = 0x7f0a0376;
  public static final int emailTitle = 0x7f0a0377;
  public static final int email_login_locked_tv = 0x7f0a0378;
  public static final int email_verify_image_content = 0x7f0a0379;
  public static final int email_verify_image_il = 0x7f0a037a;
  public static final int email_verify_image_iv = 0x7f0a037b;
  /**
   * emoj_01 through emoj_09 hold nine consecutive values, 0x7f0a037c to 0x7f0a0384. Within this
   * run the difference between two numeric suffixes equals the difference between their values:
   * emoj_09 - emoj_01 = 0x384 - 0x37c = 8. emoji_icon follows at 0x7f0a0385 because '_' sorts
   * before 'i'.
   */
  public static final int emoj_01 = 0x7f0a037c;
  public static final int emoj_02 = 0x7f0a037d;
  public static final int emoj_03 = 0x7f0a037e;
  public static final int emoj_04 = 0x7f0a037f;
  public static final int emoj_05 = 0x7f0a0380;
  public static final int emoj_06 = 0x7f0a0381;
  public static final int emoj_07 = 0x7f0a0382;
  public static final int emoj_08 = 0x7f0a0383;
  public static final int emoj_09 = 0x7f0a0384;
  public static final int emoji_icon = 0x7f0a0385;
  public static final int emoji_item_container = 0x7f0a0386;
  public static final int emoji_layout = 0x7f0a0387;
  public static final int emoji_package_tablayout = 0x7f0a0388;
  public static final int emoji_page_indicator = 0x7f0a0389;
  public static final int emoji_page_view = 0x7f0a038a;
  public static final int emoji_tab_ly = 0x7f0a038b;
  public static final int emoji_viewpager = 0x7f0a038c;
  /**
   * emptyLayout (0x7f0a038d) and emptyPlaceHolder (0x7f0a038e) come before empty_message_page_rl
   * (0x7f0a038f) because uppercase 'L' and 'P' sort ahead of '_'. errorPlaceHolder further down is
   * a separate value, 0x7f0a039a.
   */
  public static final int emptyLayout = 0x7f0a038d;
  public static final int emptyPlaceHolder = 0x7f0a038e;
  public static final int empty_message_page_rl = 0x7f0a038f;
  public static final int enable_service_text = 0x7f0a0390;
  /**
   * end, endToStart and end_padder hold 0x7f0a0391 to 0x7f0a0393. As constant expressions they are
   * valid switch case labels. No two fields here share a value, so any mix of them gives no
   * duplicate-label error.
   */
  public static final int end = 0x7f0a0391;
  public static final int endToStart = 0x7f0a0392;
  public static final int end_padder = 0x7f0a0393;
  public static final int enterAlways = 0x7f0a0394;
  public static final int enterAlwaysCollapsed = 0x7f0a0395;
  public static final int enterprise = 0x7f0a0396;
  public static final int env_rg = 0x7f0a0397;
  public static final int eraser_img = 0x7f0a0398;
  public static final int eraser_layout = 0x7f0a0399;
  public static final int errorPlaceHolder = 0x7f0a039a;
  /**
   * The et_ run holds eighteen values, 0x7f0a039b to 0x7f0a03ac. et_conf_subject (0x7f0a039c)
   * comes before et_confirm_pwd (0x7f0a039d) because '_' sorts before 'i'. et_new_pwd (0x7f0a03a5)
   * likewise comes before et_new_pwd_confrim (0x7f0a03a6).
   */
  public static final int et_account = 0x7f0a039b;
  public static final int et_conf_subject = 0x7f0a039c;
  public static final int et_confirm_pwd = 0x7f0a039d;
  public static final int et_domain = 0x7f0a039e;
  public static final int et_email = 0x7f0a039f;
  public static final int et_hotword_group_name = 0x7f0a03a0;
  public static final int et_hotword_name = 0x7f0a03a1;
  public static final int et_input = 0x7f0a03a2;
  public static final int et_mobile = 0x7f0a03a3;
  public static final int et_name = 0x7f0a03a4;
  public static final int et_new_pwd = 0x7f0a03a5;
  public static final int et_new_pwd_confrim = 0x7f0a03a6;
  public static final int et_pwd = 0x7f0a03a7;
  public static final int et_search = 0x7f0a03a8;
  public static final int et_template = 0x7f0a03a9;
  public static final int et_user_name = 0x7f0a03aa;
  public static final int et_verify_code = 0x7f0a03ab;
  public static final int et_verify_input = 0x7f0a03ac;
  public static final int exitUntilCollapsed = 0x7f0a03ad;
  /**
   * The exo_ run spans exo_ad_overlay (0x7f0a03ae) through exo_vr (0x7f0a03de). That is a
   * difference of 0x30, or 48, so the run holds 49 constants.
   */
  public static final int exo_ad_overlay = 0x7f0a03ae;
  public static final int exo_artwork = 0x7f0a03af;
  public static final int exo_audio_track = 0x7f0a03b0;
  public static final int exo_basic_controls = 0x7f0a03b1;
  public static final int exo_bottom_bar = 0x7f0a03b2;
  public static final int exo_buffering = 0x7f0a03b3;
  public static final int exo_center_controls = 0x7f0a03b4;
  public static final int exo_check = 0x7f0a03b5;
  public static final int exo_content_frame = 0x7f0a03b6;
  public static final int exo_controller = 0x7f0a03b7;
  /**
   * exo_controller (0x7f0a03b7) and exo_controller_placeholder (0x7f0a03b8) come before
   * exo_controls_background (0x7f0a03b9). This is because 'l' in "controller" sorts before 's' in
   * "controls".
   */
  public static final int exo_controller_placeholder = 0x7f0a03b8;
  public static final int exo_controls_background = 0x7f0a03b9;
  public static final int exo_duration = 0x7f0a03ba;
  public static final int exo_error_message = 0x7f0a03bb;
  public static final int exo_extra_controls = 0x7f0a03bc;
  public static final int exo_extra_controls_scroll_view = 0x7f0a03bd;
  public static final int exo_ffwd = 0x7f0a03be;
  public static final int exo_ffwd_with_amount = 0x7f0a03bf;
  public static final int exo_fullscreen = 0x7f0a03c0;
  public static final int exo_icon = 0x7f0a03c1;
  public static final int exo_main_text = 0x7f0a03c2;
  public static final int exo_minimal_controls = 0x7f0a03c3;
  public static final int exo_minimal_fullscreen = 0x7f0a03c4;
  public static final int exo_next = 0x7f0a03c5;
  public static final int exo_overflow_hide = 0x7f0a03c6;
  public static final int exo_overflow_show = 0x7f0a03c7;
  public static final int exo_overlay = 0x7f0a03c8;
  public static final int exo_pause = 0x7f0a03c9;
  public static final int exo_play = 0x7f0a03ca;
  /**
   * exo_play (0x7f0a03ca) comes first, then exo_play_pause (0x7f0a03cb), then exo_playback_speed
   * (0x7f0a03cc). The name that stops earliest sorts first, and '_' sorts before 'b'.
   */
  public static final int exo_play_pause = 0x7f0a03cb;
  public static final int exo_playback_speed = 0x7f0a03cc;
  public static final int exo_position = 0x7f0a03cd;
  public static final int exo_prev = 0x7f0a03ce;
  public static final int exo_progress = 0x7f0a03cf;
  public static final int exo_progress_placeholder = 0x7f0a03d0;
  public static final int exo_repeat_toggle = 0x7f0a03d1;
  public static final int exo_rew = 0x7f0a03d2;
  public static final int exo_rew_with_amount = 0x7f0a03d3;
  public static final int exo_settings = 0x7f0a03d4;
  public static final int exo_settings_listview = 0x7f0a03d5;
  public static final int exo_shuffle = 0x7f0a03d6;
  public static final int exo_shutter = 0x7f0a03d7;
  public static final int exo_sub_text = 0x7f0a03d8;
  public static final int exo_subtitle = 0x7f0a03d9;
  public static final int exo_subtitles = 0x7f0a03da;
  public static final int exo_text = 0x7f0a03db;
  public static final int exo_time = 0x7f0a03dc;
  public static final int exo_track_selection_view = 0x7f0a03dd;
  public static final int exo_vr = 0x7f0a03de;
  /**
   * expandCollapse (0x7f0a03df) and expand_collapse (0x7f0a03e1) are distinct constants two apart,
   * with expand_activities_button between them. Substituting one for the other refers to a
   * different ID.
   */
  public static final int expandCollapse = 0x7f0a03df;
  public static final int expand_activities_button = 0x7f0a03e0;
  public static final int expand_collapse = 0x7f0a03e1;
  public static final int expandable_text = 0x7f0a03e2;
  public static final int expanded_menu = 0x7f0a03e3;
  public static final int extension = 0x7f0a03e4;
  public static final int extensionGroup = 0x7f0a03e5;
  public static final int extensionTitle = 0x7f0a03e6;
  public static final int fade = 0x7f0a03e7;
  public static final int fake_status_view = 0x7f0a03e8;
  public static final int feed_status_icon = 0x7f0a03e9;
  public static final int feed_status_title = 0x7f0a03ea;
  public static final int feedback = 0x7f0a03eb;
  public static final int feedback_attach_item_delete = 0x7f0a03ec;
  public static final int feedback_attach_item_iv = 0x7f0a03ed;
  public static final int feedback_attach_item_space = 0x7f0a03ee;
  public static final int feedback_attach_label = 0x7f0a03ef;
  public static final int feedback_attach_recycler = 0x7f0a03f0;
  public static final int feedback_content = 0x7f0a03f1;
  public static final int feedback_desc_error = 0x7f0a03f2;
  public static final int feedback_desc_label = 0x7f0a03f3;
  public static final int feedback_group = 0x7f0a03f4;
  public static final int feedback_img = 0x7f0a03f5;
  public static final int feedback_log_switch = 0x7f0a03f6;
  public static final int feedback_phone_code = 0x7f0a03f7;
  public static final int feedback_phone_content = 0x7f0a03f8;
  public static final int feedback_phone_error = 0x7f0a03f9;
  public static final int feedback_phone_label = 0x7f0a03fa;
  public static final int feedback_phone_number = 0x7f0a03fb;
  public static final int feedback_split_2 = 0x7f0a03fc;
  public static final int feedback_split_3 = 0x7f0a03fd;
  public static final int feedback_split_4 = 0x7f0a03fe;
  /**
   * feedback_text is 0x7f0a03ff and fetch_verify_code_cdw is 0x7f0a0400. The step is still plain
   * addition of one across the carry into the third hex digit, so no gap opens at this boundary.
   */
  public static final int feedback_text = 0x7f0a03ff;
  public static final int fetch_verify_code_cdw = 0x7f0a0400;
  public static final int fileLayout = 0x7f0a0401;
  public static final int fileTitle = 0x7f0a0402;
  public static final int file_result_desc = 0x7f0a0403;
  public static final int file_result_iv = 0x7f0a0404;
  public static final int file_result_title = 0x7f0a0405;
  /**
   * fill (0x7f0a0406) leads fillCenter, fillEnd and fillStart. These come before fill_horizontal
   * and fill_vertical, and filled (0x7f0a040c) comes last, following uppercase, then underscore,
   * then lowercase order.
   */
  public static final int fill = 0x7f0a0406;
  public static final int fillCenter = 0x7f0a0407;
  public static final int fillEnd = 0x7f0a0408;
  public static final int fillStart = 0x7f0a0409;
  public static final int fill_horizontal = 0x7f0a040a;
  public static final int fill_vertical = 0x7f0a040b;
  public static final int filled = 0x7f0a040c;
  public static final int filter_btn = 0x7f0a040d;
  public static final int filter_cancel = 0x7f0a040e;
  public static final int filter_icon = 0x7f0a040f;
  public static final int filter_lay = 0x7f0a0410;
  public static final int filter_layout = 0x7f0a0411;
  public static final int filter_rv = 0x7f0a0412;
  public static final int filter_sure = 0x7f0a0413;
  public static final int filter_text = 0x7f0a0414;
  public static final int filter_tv = 0x7f0a0415;
  public static final int first_image = 0x7f0a0416;
  /**
   * fitToContents (0x7f0a041b) comes before fitXY (0x7f0a041c) because 'T' sorts before 'X'. Both
   * come before fixed (0x7f0a041d) because "fit" sorts before "fix".
   */
  public static final int fit = 0x7f0a0417;
  public static final int fitCenter = 0x7f0a0418;
  public static final int fitEnd = 0x7f0a0419;
  public static final int fitStart = 0x7f0a041a;
  public static final int fitToContents = 0x7f0a041b;
  public static final int fitXY = 0x7f0a041c;
  public static final int fixed = 0x7f0a041d;
  /**
   * The five fixed_bottom_navigation_ constants take 0x7f0a041e to 0x7f0a0422 in a row.
   * fixed_height and fixed_width follow because 'b' sorts before 'h' and 'w'.
   */
  public static final int fixed_bottom_navigation_badge = 0x7f0a041e;
  public static final int fixed_bottom_navigation_container = 0x7f0a041f;
  public static final int fixed_bottom_navigation_icon = 0x7f0a0420;
  public static final int fixed_bottom_navigation_icon_container = 0x7f0a0421;
  public static final int fixed_bottom_navigation_title = 0x7f0a0422;
  public static final int fixed_height = 0x7f0a0423;
  public static final int fixed_width = 0x7f0a0424;
  public static final int fl_container = 0x7f0a0425;
  public static final int fl_content = 0x7f0a0426;
  public static final int fl_inner = 0x7f0a0427;
  public static final int fl_net_warning = 0x7f0a0428;
  public static final int fl_web_container = 0x7f0a0429;
  /**
   * The flex_ names take seven consecutive values, 0x7f0a042a to 0x7f0a0430. flex_tool comes
   * before flex_tools, and both come after fl_web_container (0x7f0a0429) because '_' sorts before
   * 'e'.
   */
  public static final int flex_audio_video = 0x7f0a042a;
  public static final int flex_end = 0x7f0a042b;
  public static final int flex_interact = 0x7f0a042c;
  public static final int flex_other = 0x7f0a042d;
  public static final int flex_start = 0x7f0a042e;
  public static final int flex_tool = 0x7f0a042f;
  public static final int flex_tools = 0x7f0a0430;
  public static final int flip = 0x7f0a0431;
  public static final int float_interaction = 0x7f0a0432;
  public static final int floating = 0x7f0a0433;
  public static final int folder_list = 0x7f0a0434;
  public static final int forever = 0x7f0a0435;
  public static final int forward = 0x7f0a0436;
  public static final int fountain_pen = 0x7f0a0437;
  /**
   * fragmentCustomer through fragmentPersonal (0x7f0a0438 to 0x7f0a043c) come before
   * fragment_container_view_tag (0x7f0a043d) because uppercase letters sort ahead of '_'.
   */
  public static final int fragmentCustomer = 0x7f0a0438;
  public static final int fragmentEnterprise = 0x7f0a0439;
  public static final int fragmentImportant = 0x7f0a043a;
  public static final int fragmentMenu = 0x7f0a043b;
  public static final int fragmentPersonal = 0x7f0a043c;
  public static final int fragment_container_view_tag = 0x7f0a043d;
  public static final int fragment_content_hc = 0x7f0a043e;
  public static final int fragment_list = 0x7f0a043f;
  public static final int frameLayout = 0x7f0a0440;
  /**
   * fraudTip (0x7f0a0441), fraud_tip (0x7f0a0442) and gnetFraudTip (0x7f0a0455) are three separate
   * values. A lookup with one of them does not match a view registered under another.
   */
  public static final int fraudTip = 0x7f0a0441;
  public static final int fraud_tip = 0x7f0a0442;
  public static final int front = 0x7f0a0443;
  public static final int frost = 0x7f0a0444;
  public static final int gent_alert_icon = 0x7f0a0445;
  public static final int gent_share_audio_icon = 0x7f0a0446;
  public static final int gent_share_audio_text = 0x7f0a0447;
  public static final int gent_stop_share_icon = 0x7f0a0448;
  public static final int gent_stop_share_text = 0x7f0a0449;
  public static final int gent_tv_line = 0x7f0a044a;
  public static final int ghost_view = 0x7f0a044b;
  public static final int ghost_view_holder = 0x7f0a044c;
  public static final int gif_dynamic_view = 0x7f0a044d;
  public static final int gifview_item = 0x7f0a044e;
  /**
   * gl (0x7f0a044f), gl2 (0x7f0a0450) and gl_surfaceView (0x7f0a0451) show that a digit sorts
   * before '_'. glsurfaceView (0x7f0a0453) is distinct from gl_surfaceView.
   */
  public static final int gl = 0x7f0a044f;
  public static final int gl2 = 0x7f0a0450;
  public static final int gl_surfaceView = 0x7f0a0451;
  public static final int glide_custom_view_target_tag = 0x7f0a0452;
  public static final int glsurfaceView = 0x7f0a0453;
  /**
   * The camel-case gnetFlow through gnetTvShareMusicUserName (0x7f0a0454 to 0x7f0a0458) come
   * before every gnet_ name. gnet_about_appbar therefore begins at 0x7f0a0459.
   */
  public static final int gnetFlow = 0x7f0a0454;
  public static final int gnetFraudTip = 0x7f0a0455;
  public static final int gnetShareMusicUser = 0x7f0a0456;
  public static final int gnetTvShareMusicHint = 0x7f0a0457;
  public static final int gnetTvShareMusicUserName = 0x7f0a0458;
  public static final int gnet_about_appbar = 0x7f0a0459;
  public static final int gnet_about_has_new_version = 0x7f0a045a;
  public static final int gnet_about_logo = 0x7f0a045b;
  public static final int gnet_about_power = 0x7f0a045c;
  public static final int gnet_about_power_by = 0x7f0a045d;
  public static final int gnet_about_power_desc = 0x7f0a045e;
  public static final int gnet_about_update_now = 0x7f0a045f;
  public static final int gnet_about_version = 0x7f0a0460;
  public static final int gnet_about_version_content = 0x7f0a0461;
  public static final int gnet_about_version_label = 0x7f0a0462;
  public static final int gnet_access_btn_back = 0x7f0a0463;
  public static final int gnet_access_btn_search = 0x7f0a0464;
  public static final int gnet_access_btn_share = 0x7f0a0465;
  public static final int gnet_access_content_view = 0x7f0a0466;
  public static final int gnet_access_number_title = 0x7f0a0467;
  public static final int gnet_access_share_content = 0x7f0a0468;
  public static final int gnet_access_share_mask_view = 0x7f0a0469;
  public static final int gnet_account_bind_appbar = 0x7f0a046a;
  /**
   * gnet_advance_setting_status_bar (0x7f0a046b) comes before gnet_advanced_setting_close
   * (0x7f0a046c) because '_' sorts before 'd'.
   */
  public static final int gnet_advance_setting_status_bar = 0x7f0a046b;
  public static final int gnet_advanced_setting_close = 0x7f0a046c;
  public static final int gnet_advanced_setting_title_bar = 0x7f0a046d;
  /**
   * The gnet_ai_ names take twelve consecutive values, 0x7f0a046e to 0x7f0a0479, a difference of
   * 11. gnet_aisubtitle_ then starts at 0x7f0a047a because '_' sorts before 's'.
   */
  public static final int gnet_ai_accout_bind = 0x7f0a046e;
  public static final int gnet_ai_bind_dingding = 0x7f0a046f;
  public static final int gnet_ai_bind_enterprise_wechat = 0x7f0a0470;
  public static final int gnet_ai_bind_qq = 0x7f0a0471;
  public static final int gnet_ai_bind_wechat = 0x7f0a0472;
  public static final int gnet_ai_bind_weibo = 0x7f0a0473;
  public static final int gnet_ai_email = 0x7f0a0474;
  public static final int gnet_ai_mobile = 0x7f0a0475;
  public static final int gnet_ai_password = 0x7f0a0476;
  public static final int gnet_ai_user_photo = 0x7f0a0477;
  public static final int gnet_ai_username = 0x7f0a0478;
  public static final int gnet_ai_vip = 0x7f0a0479;
  public static final int gnet_aisubtitle_status_audio = 0x7f0a047a;
  public static final int gnet_aisubtitle_status_container = 0x7f0a047b;
  public static final int gnet_aisubtitle_status_layout = 0x7f0a047c;
  public static final int gnet_aisubtitle_status_menu = 0x7f0a047d;
  public static final int gnet_aisubtitle_status_timbre = 0x7f0a047e;
  public static final int gnet_aisubtitle_status_txt = 0x7f0a047f;
  public static final int gnet_alert_block = 0x7f0a0480;
  public static final int gnet_alert_icon_common = 0x7f0a0481;
  public static final int gnet_alert_icon_loading = 0x7f0a0482;
  public static final int gnet_alert_text = 0x7f0a0483;
  /**
   * gnet_ar_view_comment_btn and gnet_ar_view_container (0x7f0a0484, 0x7f0a0485) come before
   * gnet_area_choice_cancel (0x7f0a0486) because '_' sorts before 'e'.
   */
  public static final int gnet_ar_view_comment_btn = 0x7f0a0484;
  public static final int gnet_ar_view_container = 0x7f0a0485;
  public static final int gnet_area_choice_cancel = 0x7f0a0486;
  public static final int gnet_area_choice_status_bar = 0x7f0a0487;
  public static final int gnet_arrow_tip_ctn = 0x7f0a0488;
  public static final int gnet_arrow_tip_title_txt = 0x7f0a0489;
  public static final int gnet_arrow_tip_txt = 0x7f0a048a;
  public static final int gnet_avatar = 0x7f0a048b;
  public static final int gnet_avatar_blur_bg = 0x7f0a048c;
  public static final int gnet_barrage_chat_content = 0x7f0a048d;
  public static final int gnet_barrage_chat_name = 0x7f0a048e;
  public static final int gnet_barrage_check = 0x7f0a048f;
  public static final int gnet_barrage_config_dialog_content = 0x7f0a0490;
  public static final int gnet_barrage_config_img = 0x7f0a0491;
  public static final int gnet_barrage_config_title = 0x7f0a0492;
  public static final int gnet_barrage_divider = 0x7f0a0493;
  public static final int gnet_barrage_emoji_manager = 0x7f0a0494;
  /**
   * The barrage position pairs run check then layout for left (0x7f0a0495, 0x7f0a0496) and then
   * for top (0x7f0a0497, 0x7f0a0498). Each check constant is one below its matching layout
   * constant.
   */
  public static final int gnet_barrage_pos_left_check = 0x7f0a0495;
  public static final int gnet_barrage_pos_left_layout = 0x7f0a0496;
  public static final int gnet_barrage_pos_top_check = 0x7f0a0497;
  public static final int gnet_barrage_pos_top_layout = 0x7f0a0498;
  public static final int gnet_barrage_split_line = 0x7f0a0499;
  public static final int gnet_barrage_split_line2 = 0x7f0a049a;
  public static final int gnet_barrage_swicth_layout = 0x7f0a049b;
  public static final int gnet_barrage_tv = 0x7f0a049c;
  public static final int gnet_baseline = 0x7f0a049d;
  public static final int gnet_beauty_toast = 0x7f0a049e;
  public static final int gnet_bg_close = 0x7f0a049f;
  public static final int gnet_bluetooth_check_container = 0x7f0a04a0;
  public static final int gnet_bluetooth_checkbox = 0x7f0a04a1;
  public static final int gnet_bluetooth_tv_cancel = 0x7f0a04a2;
  public static final int gnet_bluetooth_tv_confirm = 0x7f0a04a3;
  public static final int gnet_blur_bg = 0x7f0a04a4;
  /**
   * gnet_bottom (0x7f0a04a5) comes before gnet_bottom_list_layout (0x7f0a04a6) and the five
   * gnet_bottom_sheet_dialog_ values, because the shorter name sorts first.
   */
  public static final int gnet_bottom = 0x7f0a04a5;
  public static final int gnet_bottom_list_layout = 0x7f0a04a6;
  public static final int gnet_bottom_sheet_dialog_cancel = 0x7f0a04a7;
  public static final int gnet_bottom_sheet_dialog_item_text = 0x7f0a04a8;
  public static final int gnet_bottom_sheet_dialog_recycler = 0x7f0a04a9;
  public static final int gnet_bottom_sheet_dialog_title = 0x7f0a04aa;
  public static final int gnet_bottom_sheet_dialog_title_line = 0x7f0a04ab;
  public static final int gnet_broadcast_close = 0x7f0a04ac;
  public static final int gnet_broadcast_container = 0x7f0a04ad;
  public static final int gnet_broadcast_content = 0x7f0a04ae;
  public static final int gnet_broadcast_image = 0x7f0a04af;
  public static final int gnet_broadcast_indicator = 0x7f0a04b0;
  public static final int gnet_bt_comment_tab_color = 0x7f0a04b1;
  public static final int gnet_bt_comment_tab_eraser = 0x7f0a04b2;
  public static final int gnet_bt_comment_tab_laser = 0x7f0a04b3;
  public static final int gnet_bt_comment_tab_page = 0x7f0a04b4;
  public static final int gnet_bt_comment_tab_pen = 0x7f0a04b5;
  public static final int gnet_bt_comment_tab_shape = 0x7f0a04b6;
  /**
   * gnet_bt_comment_tab_color through gnet_bt_comment_tab_shape (0x7f0a04b1 to 0x7f0a04b6) come
   * before gnet_btn_promo_start (0x7f0a04b7) because '_' sorts before 'n'.
   */
  public static final int gnet_btn_promo_start = 0x7f0a04b7;
  public static final int gnet_btn_promo_upgrade_vip = 0x7f0a04b8;
  public static final int gnet_buy_2025_close = 0x7f0a04b9;
  public static final int gnet_buy_2025_content = 0x7f0a04ba;
  public static final int gnet_buy_2025_tip = 0x7f0a04bb;
  public static final int gnet_buy_2025_upgrade = 0x7f0a04bc;
  /**
   * The gnet_call_ run goes from gnet_call_cancel (0x7f0a04bd) to gnet_call_txt_area (0x7f0a04d1),
   * a difference of 0x14, so it holds 21 constants. gnet_cancel_drawable follows at 0x7f0a04d2.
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
  /**
   * The gnet_chat_ run spans 0x7f0a04da to 0x7f0a04f7 and holds 30 constants. gnet_chat_bar
   * (0x7f0a04db) comes before its nine gnet_chat_bar_ values, and gnet_chat_barrier (0x7f0a04e5)
   * comes after gnet_chat_bar_zoom because '_' sorts before 'r'.
   */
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
   * gnet_close (0x7f0a04fb) sits between gnet_classics_title and gnet_comment_background, because
   * "cl" sorts before "co".
   */
  public static final int gnet_close = 0x7f0a04fb;
  /**
   * The gnet_comment_ run holds sixteen values, 0x7f0a04fc to 0x7f0a050b. The three
   * gnet_comment_background_ names follow gnet_comment_background directly and come before
   * gnet_comment_bg_btn (0x7f0a0500), because "ba" sorts before "bg".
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
  /**
   * gnet_comment_more ends the block at position 407: 0x7f0a0374 + 407 = 0x7f0a0374 + 0x197 =
   * 0x7f0a050b. That matches its literal and confirms the run has no gaps.
   */
  public static final int gnet_comment_more = 0x7f0a050b;
}
