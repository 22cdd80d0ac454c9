/*
 * Holds int identifiers, one per name, with values from 0x7f0a03bf up to 0x7f0a055a. Each value is
 * larger than the one before it in the order listed, so no two are equal. Nothing is computed or
 * stored at run time. Every member is a static final int set from a literal, so Java treats it as
 * a compile-time constant and copies the value into any class that reads it. The names are listed
 * in character-code order (digits, then uppercase letters, then '_', then lowercase letters), and
 * the values rise in that same order.
 */
package com.sellelor.onemeeting;

/**
 * The class is final and holds only constants, so callers read fields as R$id.name and have no
 * reason to create an instance. Each field is a constant variable, so reading one from another
 * class does not initialize this class. A changed value here reaches those callers only after they
 * are compiled again.
 */
public final class R$id {
  /**
   * As a worked number, 0x7f0a03bf is 2,131,362,751 in decimal. That is below the int maximum of
   * 2,147,483,647, so this value and every later one stay positive and fit in an int with no sign
   * change.
   */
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

  /**
   * exo_pause, exo_play and exo_play_pause are three separate values: 0x03c9, 0x03ca and 0x03cb. A
   * comparison against one never matches another. Because they are distinct constant expressions,
   * all three can appear as case labels in one switch without a duplicate-label error.
   */
  public static final int exo_pause = 0x7f0a03c9;

  public static final int exo_play = 0x7f0a03ca;

  public static final int exo_play_pause = 0x7f0a03cb;

  /**
   * exo_playback_speed follows exo_play_pause because '_' (0x5f) sorts below 'b' (0x62). The same
   * character-code rule fixes the position of every name in this class.
   */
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

  /**
   * exo_subtitle (0x03d9) and exo_subtitles (0x03da) differ only by a trailing s. Mistyping one
   * for the other still compiles and quietly selects the neighbouring value.
   */
  public static final int exo_subtitle = 0x7f0a03d9;

  public static final int exo_subtitles = 0x7f0a03da;

  public static final int exo_text = 0x7f0a03db;

  public static final int exo_time = 0x7f0a03dc;

  public static final int exo_track_selection_view = 0x7f0a03dd;

  public static final int exo_vr = 0x7f0a03de;

  /**
   * expandCollapse (0x03df) and expand_collapse (0x03e1) are distinct constants two apart, with
   * expand_activities_button between them. They are not aliases, and the exact spelling decides
   * which value is used. expandCollapse comes first because uppercase 'C' sorts below '_'.
   */
  public static final int expandCollapse = 0x7f0a03df;

  public static final int expand_activities_button = 0x7f0a03e0;

  public static final int expand_collapse = 0x7f0a03e1;

  /**
   * expandable_text comes after expand_collapse because '_' (0x5f) is below 'a' (0x61).
   */
  public static final int expandable_text = 0x7f0a03e2;

  public static final int expanded_menu = 0x7f0a03e3;

  public static final int extension = 0x7f0a03e4;

  public static final int extensionGroup = 0x7f0a03e5;

  public static final int extensionTitle = 0x7f0a03e6;

  public static final int fade = 0x7f0a03e7;

  public static final int fake_status_view = 0x7f0a03e8;

  public static final int feed_status_icon = 0x7f0a03e9;

  public static final int feed_status_title = 0x7f0a03ea;

  /**
   * feedback alone is 0x03eb, and the names with the feedback_ prefix run from 0x03ec to 0x03ff.
   * That block is contiguous only because of where the names fall in the sort order. The values
   * carry no prefix information, so a range test on them depends entirely on the current listing.
   */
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

  /**
   * feedback_split_2, _3 and _4 take 0x03fc, 0x03fd and 0x03fe, so within this trio each value is
   * 0x03fa plus its suffix. Nothing in the class enforces that relation, so code should name each
   * constant rather than add to a base.
   */
  public static final int feedback_split_2 = 0x7f0a03fc;

  public static final int feedback_split_3 = 0x7f0a03fd;

  public static final int feedback_split_4 = 0x7f0a03fe;

  public static final int feedback_text = 0x7f0a03ff;

  /**
   * fetch_verify_code_cdw is 0x7f0a0400, the first value whose low half needs four hex digits. It
   * is still exactly one more than feedback_text at 0x03ff.
   */
  public static final int fetch_verify_code_cdw = 0x7f0a0400;

  public static final int fileLayout = 0x7f0a0401;

  public static final int fileTitle = 0x7f0a0402;

  public static final int file_result_desc = 0x7f0a0403;

  public static final int file_result_iv = 0x7f0a0404;

  public static final int file_result_title = 0x7f0a0405;

  /**
   * fill, fillCenter, fillEnd, fillStart, fill_horizontal, fill_vertical and filled run from
   * 0x0406 to 0x040c. The capitalized forms come before the underscored ones because uppercase
   * letters (0x41–0x5a) sort below '_'. filled comes last because 'e' sorts above '_'.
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

  public static final int fit = 0x7f0a0417;

  public static final int fitCenter = 0x7f0a0418;

  public static final int fitEnd = 0x7f0a0419;

  public static final int fitStart = 0x7f0a041a;

  /**
   * fitXY is 0x041c, while fitStart just above it is 0x041a, so the step here is two rather than
   * one. An expression such as fitStart + 1 does not give fitXY.
   */
  public static final int fitXY = 0x7f0a041c;

  public static final int fixed = 0x7f0a041d;

  /**
   * fixed_bottom_navigation_badge through fixed_bottom_navigation_title run from 0x041e to 0x0422.
   * Their order follows only the spelling of the last word, so code that needs them in another
   * sequence must list them itself.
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
   * flex_tool (0x042f) and flex_tools (0x0430) differ by one letter and by one in value. Confusing
   * the two still compiles.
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

  public static final int fragmentCustomer = 0x7f0a0438;

  public static final int fragmentEnterprise = 0x7f0a0439;

  public static final int fragmentImportant = 0x7f0a043a;

  public static final int fragmentMenu = 0x7f0a043b;

  public static final int fragmentPersonal = 0x7f0a043c;

  /**
   * fragment_container_view_tag (0x043d) follows the five camel-case fragment names
   * (0x0438–0x043c) because their uppercase letters sort below '_'.
   */
  public static final int fragment_container_view_tag = 0x7f0a043d;

  public static final int fragment_content_hc = 0x7f0a043e;

  public static final int fragment_list = 0x7f0a043f;

  public static final int frameLayout = 0x7f0a0440;

  /**
   * fraudTip (0x0441), fraud_tip (0x0442) and gnetFraudTip (0x0455) are three unrelated values. A
   * check against one of them will not match the other two.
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

  public static final int gl = 0x7f0a044f;

  public static final int gl2 = 0x7f0a0450;

  /**
   * gl_surfaceView (0x0451) and glsurfaceView (0x0453) differ only by the underscore and are two
   * apart. glide_custom_view_target_tag sits between them because "gl_" < "gli" < "gls". Before
   * them, gl (0x044f) precedes gl2 (0x0450) because a shorter name sorts first.
   */
  public static final int gl_surfaceView = 0x7f0a0451;

  public static final int glide_custom_view_target_tag = 0x7f0a0452;

  public static final int glsurfaceView = 0x7f0a0453;

  /**
   * gnetFlow through gnetTvShareMusicUserName (0x0454–0x0458) come before every gnet_ name. The
   * letter after "gnet" in each is uppercase, and uppercase sorts below '_'.
   */
  public static final int gnetFlow = 0x7f0a0454;

  public static final int gnetFraudTip = 0x7f0a0455;

  public static final int gnetShareMusicUser = 0x7f0a0456;

  public static final int gnetTvShareMusicHint = 0x7f0a0457;

  public static final int gnetTvShareMusicUserName = 0x7f0a0458;

  /**
   * The gnet_ names run from here to the end of the class, 0x0459 through 0x055a. That span is
   * 0x055a − 0x0459 + 1 = 258 slots. One step of two falls inside it, at gnet_comment_background,
   * which leaves the 257 gnet_ constants actually declared.
   */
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

  public static final int gnet_advance_setting_status_bar = 0x7f0a046b;

  /**
   * gnet_advance_setting_status_bar (0x046b) precedes gnet_advanced_setting_close (0x046c) because
   * '_' is below 'd'. The advance_ and advanced_ spellings are separate names and cannot be
   * swapped.
   */
  public static final int gnet_advanced_setting_close = 0x7f0a046c;

  public static final int gnet_advanced_setting_title_bar = 0x7f0a046d;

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

  /**
   * The gnet_aisubtitle_ names start at 0x047a, after gnet_ai_vip, because "ai_" sorts before
   * "ais".
   */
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
   * Each left and top position has a check name and a layout name: 0x0495/0x0496 and
   * 0x0497/0x0498. In each pair the check value is the layout value minus one, but that follows
   * only from the spelling order.
   */
  public static final int gnet_barrage_pos_left_check = 0x7f0a0495;

  public static final int gnet_barrage_pos_left_layout = 0x7f0a0496;

  public static final int gnet_barrage_pos_top_check = 0x7f0a0497;

  public static final int gnet_barrage_pos_top_layout = 0x7f0a0498;

  public static final int gnet_barrage_split_line = 0x7f0a0499;

  /**
   * gnet_barrage_split_line (0x0499) comes before gnet_barrage_split_line2 (0x049a) because a name
   * that is a prefix of another always sorts first.
   */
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

  public static final int gnet_btn_promo_start = 0x7f0a04b7;

  public static final int gnet_btn_promo_upgrade_vip = 0x7f0a04b8;

  public static final int gnet_buy_2025_close = 0x7f0a04b9;

  public static final int gnet_buy_2025_content = 0x7f0a04ba;

  public static final int gnet_buy_2025_tip = 0x7f0a04bb;

  public static final int gnet_buy_2025_upgrade = 0x7f0a04bc;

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

  /**
   * gnet_call_text_anim, gnet_call_text_num and gnet_call_text_tip take 0x04cd, 0x04ce and 0x04cf.
   * gnet_call_title and gnet_call_txt_area follow because "te" < "ti" < "tx".
   */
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
   * gnet_chat_barrier (0x04e5) comes after gnet_chat_bar (0x04db) and its nine gnet_chat_bar_
   * names (0x04dc–0x04e4), because "bar_" sorts before "barr". A range from gnet_chat_bar_back to
   * gnet_chat_bar_zoom covers exactly those nine only in the present order.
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
   * gnet_classics_title is 0x04fa and this value is 0x04fc. This is the second and last step of
   * two in the class, the first being at fitXY, so subtracting these neighbours gives 2, not 1.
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

  /**
   * gnet_commet_status_img (0x0518) sorts after every gnet_comment_ name because 't' (0x74) is
   * above 'n' (0x6e). It therefore falls outside the gnet_comment_ block of 0x04fc–0x0517.
   */
  public static final int gnet_commet_status_img = 0x7f0a0518;

  public static final int gnet_conf_check_ic = 0x7f0a0519;

  public static final int gnet_conf_check_layout = 0x7f0a051a;

  /**
   * gnet_conf_checkbox (0x051b) follows gnet_conf_check_ic and gnet_conf_check_layout because '_'
   * sorts below 'b'.
   */
  public static final int gnet_conf_checkbox = 0x7f0a051b;

  public static final int gnet_conf_setting_bottom_sheet_cancel = 0x7f0a051c;

  public static final int gnet_conf_setting_bottom_sheet_recycler = 0x7f0a051d;

  public static final int gnet_conf_setting_bottom_sheet_title = 0x7f0a051e;

  public static final int gnet_conf_setting_bottom_sheet_title_line = 0x7f0a051f;

  public static final int gnet_conf_setting_content = 0x7f0a0520;

  public static final int gnet_conf_setting_divider = 0x7f0a0521;

  /**
   * gnet_conf_setting_divider, divider2 and divider3 take 0x0521, 0x0522 and 0x0523. The
   * unsuffixed name leads, as with the split_line pair.
   */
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

  /**
   * gnet_conf_setting_skin_color_1 to _3 are 0x0530 plus the suffix; for example, _2 is 0x0532.
   * This holds only while the listing order stays as it is.
   */
  public static final int gnet_conf_setting_skin_color_1 = 0x7f0a0531;

  public static final int gnet_conf_setting_skin_color_2 = 0x7f0a0532;

  public static final int gnet_conf_setting_skin_color_3 = 0x7f0a0533;

  public static final int gnet_conf_setting_skin_dark = 0x7f0a0534;

  public static final int gnet_conf_setting_skin_dark_bg = 0x7f0a0535;

  public static final int gnet_conf_setting_skin_dark_text = 0x7f0a0536;

  /**
   * Each light constant here is its dark counterpart plus 3: 0x0534 + 3 = 0x0537, and likewise for
   * _bg and _text. Like the other numeric patterns in this class, this relation is not guaranteed,
   * so each name should be used directly.
   */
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
   * gnet_conf_text (0x0541) sorts after all gnet_conf_setting_ names, which span 0x051c–0x0540,
   * that is 0x0540 − 0x051c + 1 = 37 values, because 's' sorts below 't'.
   */
  public static final int gnet_conf_text = 0x7f0a0541;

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
   * gnet_data_item1 to gnet_data_item9 run from 0x054d to 0x0555, so each equals 0x054c plus its
   * digit; gnet_data_item5, for example, is 0x0551. With single-digit suffixes, character order
   * and numeric order agree here.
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

  /**
   * gnet_desktop_frame, 0x7f0a055a (2,131,363,162), is the largest value. The range 0x055a −
   * 0x03bf + 1 gives 412 slots. Removing the two skipped steps at fitXY and
   * gnet_comment_background leaves the 410 constants declared. So every other pair of neighbouring
   * constants differs by exactly one.
   */
  public static final int gnet_desktop_frame = 0x7f0a055a;
}
