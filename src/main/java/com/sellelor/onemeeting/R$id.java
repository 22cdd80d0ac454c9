/*
 * Maps identifier names to fixed int values, each written as 0x7f0a followed by four hex digits,
 * and does nothing else. Most fields get their value from a literal where they are declared, which
 * makes them compile-time constants. The rest are declared blank and receive their value in the
 * static initializer at the end of the class, so they are ordinary static finals rather than
 * constant variables. Across both groups the values rise in declaration order, which follows the
 * character order of the names. No other state exists and no call order is required.
 */
package com.sellelor.onemeeting;

/**
 * Every field is public static final int, so instances of this final class carry no data. Every
 * value is positive because each stays below 0x7fffffff; for example 0x7f0a0001 is 2131361793 in
 * decimal. The dollar sign is part of the class name as it stands, so source code must write R$id
 * to refer to it.
 */
public final class R$id {
  /**
   * This is the smallest value in the class, one above 0x7f0a0000. Because it is initialised with
   * a literal, it is a constant variable. Another class that reads it gets the literal compiled
   * into its own code and does not load this class, so changing the value here only reaches
   * callers when they are recompiled.
   */
  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  public static final int BallBeat = 0x7f0a0003;

  public static final int BallClipRotate = 0x7f0a0004;

  public static final int BallClipRotateMultiple = 0x7f0a0005;

  public static final int BallClipRotatePulse = 0x7f0a0006;

  public static final int BallGridBeat = 0x7f0a0007;

  public static final int BallGridPulse = 0x7f0a0008;

  public static final int BallPulse = 0x7f0a0009;

  public static final int BallPulseRise = 0x7f0a000a;

  public static final int BallPulseSync = 0x7f0a000b;

  public static final int BallRotate = 0x7f0a000c;

  public static final int BallScale = 0x7f0a000d;

  public static final int BallScaleMultiple = 0x7f0a000e;

  public static final int BallScaleRipple = 0x7f0a000f;

  public static final int BallScaleRippleMultiple = 0x7f0a0010;

  public static final int BallSpinFadeLoader = 0x7f0a0011;

  public static final int BallTrianglePath = 0x7f0a0012;

  public static final int BallZigZag = 0x7f0a0013;

  public static final int BallZigZagDeflect = 0x7f0a0014;

  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0015;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0016;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0017;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0018;

  /**
   * ClifeIndicator has the value 0x7f0a001a, while BaseQuickAdapter_viewholder_support just above
   * it is 0x7f0a0018. The values are therefore unique and increasing but not contiguous, so one id
   * cannot be derived from its neighbour by adding an offset.
   */
  public static final int ClifeIndicator = 0x7f0a001a;

  public static final int CubeTransition = 0x7f0a001b;

  public static final int FILL = 0x7f0a001c;

  public static final int FixedBehind = 0x7f0a001e;

  public static final int FixedFront = 0x7f0a001f;

  public static final int LB = 0x7f0a0020;

  public static final int LT = 0x7f0a0021;

  public static final int LineScale = 0x7f0a0022;

  public static final int LineScaleParty = 0x7f0a0023;

  public static final int LineScalePulseOut = 0x7f0a0024;

  public static final int LineScalePulseOutRapid = 0x7f0a0025;

  public static final int LineSpinFadeLoader = 0x7f0a0026;

  public static final int MatchLayout = 0x7f0a0028;

  public static final int NO_DEBUG = 0x7f0a0029;

  public static final int Pacman = 0x7f0a002a;

  public static final int RB = 0x7f0a002b;

  public static final int RT = 0x7f0a002c;

  public static final int SHOW_ALL = 0x7f0a002e;

  public static final int SHOW_PATH = 0x7f0a002f;

  public static final int SHOW_PROGRESS = 0x7f0a0030;

  public static final int STROKE = 0x7f0a0031;

  public static final int Scale = 0x7f0a0033;

  public static final int SemiCircleSpin = 0x7f0a0034;

  public static final int SquareSpin = 0x7f0a0035;

  public static final int TOP_END = 0x7f0a0036;

  public static final int TOP_START = 0x7f0a0037;

  public static final int Translate = 0x7f0a0038;

  public static final int TriangleSkewSpin = 0x7f0a0039;

  /**
   * In character order an underscore sorts after every capital letter and before every lowercase
   * letter. That places these three names after TriangleSkewSpin (0x7f0a0039) and before about,
   * with values 0x7f0a003a through 0x7f0a003c.
   */
  public static final int __arcore_cancelButton = 0x7f0a003a;

  public static final int __arcore_continueButton = 0x7f0a003b;

  public static final int __arcore_messageText = 0x7f0a003c;

  /**
   * This is a blank final: the static block assigns it 0x7f0a003d, which fits between
   * __arcore_messageText (0x7f0a003c) and accelerate (0x7f0a003e). Because it is not a constant
   * variable, it cannot be used as a switch case label or an annotation element. Reading it from
   * another class triggers this class's static initialization instead of inlining a literal.
   */
  public static final int about;

  public static final int accelerate = 0x7f0a003e;

  /**
   * This field is assigned 0x7f0a003f in the static block, between accelerate (0x7f0a003e) and
   * accessibility_action_clickable_span (0x7f0a0040). It works in ordinary expressions, but not
   * anywhere Java demands a constant expression.
   */
  public static final int access_number_webview;

  public static final int accessibility_action_clickable_span = 0x7f0a0040;

  /**
   * This numbered series runs from 0x7f0a0041 to 0x7f0a0060, thirty-two values for suffixes 0 to
   * 31. The order follows the suffix as text, not as a number, so _10 (0x7f0a0043) comes directly
   * after _1 (0x7f0a0042) and _2 lands at 0x7f0a004d. The suffix cannot be used to compute the
   * value.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0041;

  public static final int accessibility_custom_action_1 = 0x7f0a0042;

  public static final int accessibility_custom_action_10 = 0x7f0a0043;

  public static final int accessibility_custom_action_11 = 0x7f0a0044;

  public static final int accessibility_custom_action_12 = 0x7f0a0045;

  public static final int accessibility_custom_action_13 = 0x7f0a0046;

  public static final int accessibility_custom_action_14 = 0x7f0a0047;

  public static final int accessibility_custom_action_15 = 0x7f0a0048;

  public static final int accessibility_custom_action_16 = 0x7f0a0049;

  public static final int accessibility_custom_action_17 = 0x7f0a004a;

  public static final int accessibility_custom_action_18 = 0x7f0a004b;

  public static final int accessibility_custom_action_19 = 0x7f0a004c;

  public static final int accessibility_custom_action_2 = 0x7f0a004d;

  public static final int accessibility_custom_action_20 = 0x7f0a004e;

  public static final int accessibility_custom_action_21 = 0x7f0a004f;

  public static final int accessibility_custom_action_22 = 0x7f0a0050;

  public static final int accessibility_custom_action_23 = 0x7f0a0051;

  public static final int accessibility_custom_action_24 = 0x7f0a0052;

  public static final int accessibility_custom_action_25 = 0x7f0a0053;

  public static final int accessibility_custom_action_26 = 0x7f0a0054;

  public static final int accessibility_custom_action_27 = 0x7f0a0055;

  public static final int accessibility_custom_action_28 = 0x7f0a0056;

  public static final int accessibility_custom_action_29 = 0x7f0a0057;

  public static final int accessibility_custom_action_3 = 0x7f0a0058;

  public static final int accessibility_custom_action_30 = 0x7f0a0059;

  public static final int accessibility_custom_action_31 = 0x7f0a005a;

  public static final int accessibility_custom_action_4 = 0x7f0a005b;

  public static final int accessibility_custom_action_5 = 0x7f0a005c;

  public static final int accessibility_custom_action_6 = 0x7f0a005d;

  public static final int accessibility_custom_action_7 = 0x7f0a005e;

  public static final int accessibility_custom_action_8 = 0x7f0a005f;

  public static final int accessibility_custom_action_9 = 0x7f0a0060;

  public static final int action0 = 0x7f0a0061;

  /**
   * The capital C sorts before an underscore, so actionCancel through actionWidth (0x7f0a0062 to
   * 0x7f0a006a) all come before action_bar at 0x7f0a006b.
   */
  public static final int actionCancel = 0x7f0a0062;

  public static final int actionClean = 0x7f0a0063;

  public static final int actionColor = 0x7f0a0064;

  public static final int actionDown = 0x7f0a0065;

  public static final int actionDownUp = 0x7f0a0066;

  public static final int actionFreeze = 0x7f0a0067;

  public static final int actionType = 0x7f0a0068;

  public static final int actionUp = 0x7f0a0069;

  public static final int actionWidth = 0x7f0a006a;

  public static final int action_bar = 0x7f0a006b;

  public static final int action_bar_activity_content = 0x7f0a006c;

  public static final int action_bar_container = 0x7f0a006d;

  public static final int action_bar_root = 0x7f0a006e;

  public static final int action_bar_spinner = 0x7f0a006f;

  public static final int action_bar_subtitle = 0x7f0a0070;

  public static final int action_bar_title = 0x7f0a0071;

  public static final int action_container = 0x7f0a0072;

  public static final int action_context_bar = 0x7f0a0073;

  public static final int action_customer_to_search = 0x7f0a0074;

  public static final int action_divider = 0x7f0a0075;

  public static final int action_enterprise_to_search = 0x7f0a0076;

  public static final int action_image = 0x7f0a0077;

  public static final int action_important_to_search = 0x7f0a0078;

  /**
   * This is the first of ten consecutive blank finals, action_item_arrow through
   * action_item_top_line. The static block gives them 0x7f0a0079 through 0x7f0a0082 in declaration
   * order. That fills the span between action_important_to_search (0x7f0a0078) and
   * action_menu_divider (0x7f0a0083) with no value skipped.
   */
  public static final int action_item_arrow;

  public static final int action_item_bottom_line;

  public static final int action_item_left_label;

  public static final int action_item_red_dot;

  public static final int action_item_right_label;

  public static final int action_item_right_label2;

  public static final int action_item_right_label3;

  public static final int action_item_right_label_plus;

  public static final int action_item_switch;

  /**
   * This is the last of the ten blank action_item fields. Its value, 0x7f0a0082, is 0x79 + 9,
   * counting from action_item_arrow.
   */
  public static final int action_item_top_line;

  public static final int action_menu_divider = 0x7f0a0083;

  public static final int action_menu_presenter = 0x7f0a0084;

  public static final int action_menu_to_customer = 0x7f0a0085;

  public static final int action_menu_to_enterprise = 0x7f0a0086;

  public static final int action_menu_to_important = 0x7f0a0087;

  public static final int action_menu_to_personal = 0x7f0a0088;

  public static final int action_menu_to_search = 0x7f0a0089;

  public static final int action_mode_bar = 0x7f0a008a;

  public static final int action_mode_bar_stub = 0x7f0a008b;

  public static final int action_mode_close_button = 0x7f0a008c;

  public static final int action_personal_to_search = 0x7f0a008d;

  public static final int action_text = 0x7f0a008e;

  public static final int actions = 0x7f0a008f;

  public static final int activity_chooser_view_content = 0x7f0a0090;

  public static final int adClose = 0x7f0a0091;

  public static final int adImage = 0x7f0a0092;

  public static final int add = 0x7f0a0093;

  public static final int add_invite_tv = 0x7f0a0094;

  public static final int add_rl = 0x7f0a0095;

  public static final int addressbook_contacter_fellow_list_view = 0x7f0a0096;

  public static final int addressbook_contacter_list_view = 0x7f0a0097;

  public static final int addressbook_contacter_search_list_view = 0x7f0a0098;

  public static final int addressbook_contacter_select_list_view = 0x7f0a0099;

  public static final int addressbook_disscussion_list_view = 0x7f0a009a;

  public static final int addressbook_ecosystem_list_view = 0x7f0a009b;

  public static final int addressbook_organization_list_view = 0x7f0a009c;

  public static final int addressbook_select_discussion_list_view = 0x7f0a009d;

  public static final int aisubtitle_container = 0x7f0a009e;

  public static final int album_listView = 0x7f0a009f;

  public static final int albums_drage_bg_view = 0x7f0a00a0;

  public static final int albums_drage_view = 0x7f0a00a1;

  public static final int albums_folder_view = 0x7f0a00a2;

  public static final int albums_gallery_view = 0x7f0a00a3;

  public static final int albums_item_img = 0x7f0a00a4;

  public static final int albums_item_lay = 0x7f0a00a5;

  public static final int albums_media_box = 0x7f0a00a6;

  public static final int albums_media_list = 0x7f0a00a7;

  public static final int albums_media_thumb = 0x7f0a00a8;

  public static final int albums_selected_mask = 0x7f0a00a9;

  public static final int albums_video_mask = 0x7f0a00aa;

  public static final int alertTitle = 0x7f0a00ab;

  public static final int aligned = 0x7f0a00ac;

  public static final int allStates = 0x7f0a00ae;

  public static final int alphaView = 0x7f0a00af;

  public static final int always = 0x7f0a00b0;

  public static final int anc_iv_color = 0x7f0a00b1;

  public static final int animLayout = 0x7f0a00b2;

  public static final int animateToEnd = 0x7f0a00b3;

  public static final int animateToStart = 0x7f0a00b4;

  public static final int animation_view = 0x7f0a00b5;

  public static final int announce_arrow = 0x7f0a00b6;

  public static final int announce_container = 0x7f0a00b7;

  public static final int announce_layout = 0x7f0a00b8;

  public static final int announce_text = 0x7f0a00b9;

  public static final int announce_tip = 0x7f0a00ba;

  public static final int announce_trumpet = 0x7f0a00bb;

  public static final int announcement = 0x7f0a00bc;

  public static final int answer = 0x7f0a00bd;

  public static final int answer_layout = 0x7f0a00be;

  public static final int answer_status = 0x7f0a00bf;

  public static final int answer_title = 0x7f0a00c0;

  public static final int antiClockwise = 0x7f0a00c1;

  public static final int anticipate = 0x7f0a00c2;

  /**
   * This blank final is set to 0x7f0a00c3, between anticipate (0x7f0a00c2) and appbar_title
   * (0x7f0a00c4). The name app_bar sorts before appbar_title because an underscore precedes the
   * letter b.
   */
  public static final int app_bar;

  public static final int appbar_title = 0x7f0a00c4;

  public static final int appbar_up_btn = 0x7f0a00c5;

  public static final int apply_room_accept = 0x7f0a00c6;

  public static final int apply_room_label = 0x7f0a00c7;

  public static final int apply_room_name_tv = 0x7f0a00c8;

  public static final int apply_room_reject = 0x7f0a00c9;

  public static final int apply_room_time_label = 0x7f0a00ca;

  public static final int apply_room_time_tv = 0x7f0a00cb;

  public static final int apply_room_title_tv = 0x7f0a00cc;

  public static final int apply_upgrade_tv = 0x7f0a00cd;

  public static final int apply_user_avatar = 0x7f0a00ce;

  public static final int apply_user_name = 0x7f0a00cf;

  public static final int arLoading = 0x7f0a00d0;

  public static final int arLoadingSender = 0x7f0a00d1;

  public static final int arLoadingSenderTxt = 0x7f0a00d2;

  public static final int arLoadingTxt = 0x7f0a00d3;

  public static final int arc = 0x7f0a00d4;

  public static final int area = 0x7f0a00d5;

  public static final int areaClearBtn = 0x7f0a00d6;

  public static final int arrow = 0x7f0a00d7;

  public static final int arrowButton = 0x7f0a00d8;

  public static final int asConfigured = 0x7f0a00d9;

  public static final int async = 0x7f0a00da;

  public static final int attachPopupContainer = 0x7f0a00db;

  /**
   * This field is assigned 0x7f0a00dc in the static block, filling the single step between
   * attachPopupContainer (0x7f0a00db) and audience_enter_text (0x7f0a00dd).
   */
  public static final int attendee_pwd_tv;

  public static final int audience_enter_text = 0x7f0a00dd;

  public static final int audience_text = 0x7f0a00de;

  public static final int auto = 0x7f0a00df;

  public static final int autoComplete = 0x7f0a00e0;

  public static final int autoCompleteToEnd = 0x7f0a00e1;

  public static final int autoCompleteToStart = 0x7f0a00e2;

  public static final int auto_focus = 0x7f0a00e3;

  public static final int automatic = 0x7f0a00e4;

  /**
   * This blank final receives 0x7f0a00e5. A name that is a prefix of longer names sorts first, so
   * it comes just before avatar0 at 0x7f0a00e6.
   */
  public static final int avatar;

  /**
   * The fields avatar0, avatar1, avatar3 and avatar4 take 0x7f0a00e6 through 0x7f0a00e9
   * consecutively. The value does not follow the digit: avatar3 is 0x7f0a00e8, not 0x7f0a00e6 + 3.
   */
  public static final int avatar0 = 0x7f0a00e6;

  public static final int avatar1 = 0x7f0a00e7;

  public static final int avatar3 = 0x7f0a00e8;

  public static final int avatar4 = 0x7f0a00e9;

  public static final int avatarBackground = 0x7f0a00ea;

  public static final int avatarLayout = 0x7f0a00eb;

  public static final int avatar_img = 0x7f0a00ec;

  public static final int ayaka_content = 0x7f0a00ed;

  public static final int ayaka_content_sip = 0x7f0a00ee;

  public static final int back = 0x7f0a00ef;

  public static final int backView = 0x7f0a00f0;

  /**
   * This field is assigned 0x7f0a00f1 in the static block. The capital V sorts before an
   * underscore, so backView (0x7f0a00f0) precedes it, and background (0x7f0a00f2) follows.
   */
  public static final int back_button;

  public static final int background = 0x7f0a00f2;

  public static final int background_style_default = 0x7f0a00f3;

  public static final int background_style_ripple = 0x7f0a00f4;

  public static final int background_style_static = 0x7f0a00f5;

  public static final int backto_contact_tab_btn = 0x7f0a00f6;

  /**
   * This begins six blank finals: barAvatar, barDot, barLeftBtn, barRightBtn, barTitle and
   * barTitleCenter. They receive 0x7f0a00f7 through 0x7f0a00fc in that order, and barrage_box
   * continues the sequence at 0x7f0a00fd because the lowercase r sorts after every capital letter.
   */
  public static final int barAvatar;

  public static final int barDot;

  public static final int barLeftBtn;

  public static final int barRightBtn;

  public static final int barTitle;

  public static final int barTitleCenter;

  public static final int barrage_box = 0x7f0a00fd;

  public static final int barrier = 0x7f0a00fe;

  public static final int barrierHeader = 0x7f0a00ff;

  public static final int base_dy_emoji_iv = 0x7f0a0100;

  public static final int base_dy_emoji_ly = 0x7f0a0101;

  public static final int base_emoji_ly = 0x7f0a0102;

  public static final int baseline = 0x7f0a0103;

  public static final int bbs_board_listview = 0x7f0a0104;

  public static final int beauty_drag = 0x7f0a0105;

  public static final int becomeHostBtn = 0x7f0a0106;

  public static final int bee_rn = 0x7f0a0107;

  /**
   * This field is 0x7f0a0109 while bee_rn just above it is 0x7f0a0107, another point where
   * neighbouring names are two apart.
   */
  public static final int beginning = 0x7f0a0109;

  public static final int bestChoice = 0x7f0a010a;

  public static final int blackList = 0x7f0a010b;

  public static final int blackListBtn = 0x7f0a010c;

  public static final int blacklist = 0x7f0a010d;

  public static final int blank_listView = 0x7f0a010e;

  public static final int blocking = 0x7f0a010f;

  public static final int bottom = 0x7f0a0111;

  public static final int bottomFrame = 0x7f0a0112;

  public static final int bottomLine = 0x7f0a0113;

  public static final int bottomPopupContainer = 0x7f0a0114;

  public static final int bottom_avatar = 0x7f0a0115;

  public static final int bottom_line = 0x7f0a0116;

  public static final int bottom_loading_bar = 0x7f0a0117;

  public static final int bottom_navigation_bar_container = 0x7f0a0118;

  /**
   * This blank final gets 0x7f0a0119 in the static block, one above
   * bottom_navigation_bar_container (0x7f0a0118) and one below bottom_navigation_bar_overLay
   * (0x7f0a011a). The capital L sorts before the letter i, which puts overLay after
   * item_container.
   */
  public static final int bottom_navigation_bar_item_container;

  public static final int bottom_navigation_bar_overLay = 0x7f0a011a;

  public static final int bounce = 0x7f0a011b;

  /**
   * At 0x7f0a011f this field is four above bounce (0x7f0a011b). That is the widest step between
   * neighbouring fields in this class; every other step is one or two.
   */
  public static final int break_group = 0x7f0a011f;

  public static final int break_vioce_btn = 0x7f0a0120;

  public static final int bt_img = 0x7f0a0121;

  public static final int btnBack = 0x7f0a0122;

  public static final int btnCancel = 0x7f0a0123;

  public static final int btnCheck = 0x7f0a0124;

  public static final int btnClear = 0x7f0a0125;

  public static final int btnClose = 0x7f0a0126;

  public static final int btnConfirm = 0x7f0a0127;

  public static final int btnGroup = 0x7f0a0128;

  public static final int btnGroupAllow = 0x7f0a0129;

  public static final int btnMsg = 0x7f0a012a;

  public static final int btnOk = 0x7f0a012b;

  public static final int btnPhoneAudio = 0x7f0a012c;

  public static final int btnPhoneMeeting = 0x7f0a012d;

  public static final int btnPhoneVideo = 0x7f0a012e;

  /**
   * This field is assigned 0x7f0a012f in the static block. The capital P sorts before an
   * underscore, so btnPhoneVideo (0x7f0a012e) precedes it, and btn_buy_2025_entry (0x7f0a0130)
   * follows.
   */
  public static final int btn_back;

  public static final int btn_buy_2025_entry = 0x7f0a0130;

  public static final int btn_buy_2025_entry_sp1 = 0x7f0a0131;

  public static final int btn_buy_2025_icon = 0x7f0a0132;

  public static final int btn_cancel = 0x7f0a0133;

  public static final int btn_close = 0x7f0a0134;

  public static final int btn_cofirm_template = 0x7f0a0135;

  public static final int btn_commit = 0x7f0a0136;

  public static final int btn_complete = 0x7f0a0137;

  public static final int btn_confirm = 0x7f0a0138;

  public static final int btn_container = 0x7f0a0139;

  public static final int btn_copy_url = 0x7f0a013a;

  public static final int btn_cur_mobile_login = 0x7f0a013b;

  public static final int btn_doc_add = 0x7f0a013c;

  /**
   * This blank final is set to 0x7f0a013d, between btn_doc_add (0x7f0a013c) and btn_history
   * (0x7f0a013e).
   */
  public static final int btn_fetch_verify_code;

  public static final int btn_history = 0x7f0a013e;

  public static final int btn_hot_word = 0x7f0a013f;

  public static final int btn_join_conf = 0x7f0a0140;

  public static final int btn_login = 0x7f0a0141;

  public static final int btn_more = 0x7f0a0142;

  public static final int btn_name_clear = 0x7f0a0143;

  public static final int btn_next = 0x7f0a0144;

  public static final int btn_ok = 0x7f0a0145;

  public static final int btn_pcode_clear = 0x7f0a0146;

  public static final int btn_register = 0x7f0a0147;

  /**
   * This field is assigned 0x7f0a0148. After the shared btn_re prefix, g sorts before l, so
   * btn_register (0x7f0a0147) comes before it and btn_search (0x7f0a0149) comes after.
   */
  public static final int btn_reload;

  public static final int btn_search = 0x7f0a0149;

  public static final int btn_send = 0x7f0a014a;

  public static final int btn_tips = 0x7f0a014b;

  public static final int btn_userconfirm_cancel = 0x7f0a014c;

  public static final int btn_userconfirm_confirm = 0x7f0a014d;

  public static final int button = 0x7f0a014e;

  public static final int buttonLayout = 0x7f0a014f;

  public static final int buttonPanel = 0x7f0a0150;

  public static final int buy_content = 0x7f0a0151;

  public static final int buy_self_tv = 0x7f0a0152;

  /**
   * This field is 0x7f0a0154, two above buy_self_tv (0x7f0a0152). It is immediately followed by
   * the blank cameraLayout, which takes the next value.
   */
  public static final int callMeasure = 0x7f0a0154;

  /**
   * This blank final is given 0x7f0a0155 in the static block, between callMeasure (0x7f0a0154) and
   * cameraPreviewView (0x7f0a0156).
   */
  public static final int cameraLayout;

  public static final int cameraPreviewView = 0x7f0a0156;

  public static final int cameraTitle = 0x7f0a0157;

  public static final int cameraView = 0x7f0a0158;

  public static final int camera_check_group = 0x7f0a0159;

  public static final int camera_icon = 0x7f0a015a;

  public static final int cancel = 0x7f0a015b;

  public static final int cancelBtn = 0x7f0a015c;

  public static final int cancel_action = 0x7f0a015d;

  public static final int cancel_btn = 0x7f0a015e;

  public static final int cancel_button = 0x7f0a015f;

  public static final int cancel_videodialog = 0x7f0a0160;

  public static final int cancellation = 0x7f0a0161;

  /**
   * This starts four blank finals, cancellationBtn1, cancellationBtn2, cancellationLayout and
   * cancellation_appbar, assigned 0x7f0a0162 through 0x7f0a0165. They sit after cancellation
   * (0x7f0a0161) and before cancellation_arrow (0x7f0a0166), since capital letters sort before an
   * underscore and appbar sorts before arrow.
   */
  public static final int cancellationBtn1;

  public static final int cancellationBtn2;

  public static final int cancellationLayout;

  public static final int cancellation_appbar;

  public static final int cancellation_arrow = 0x7f0a0166;

  public static final int captcha_close = 0x7f0a0167;

  public static final int captcha_divider = 0x7f0a0168;

  public static final int captcha_refresh = 0x7f0a0169;

  public static final int captcha_verify_image_content = 0x7f0a016a;

  public static final int captcha_verify_image_iv = 0x7f0a016b;

  public static final int captcha_verify_image_xbtn = 0x7f0a016c;

  public static final int captcha_webview = 0x7f0a016d;

  public static final int capture_layout = 0x7f0a016e;

  public static final int cardView = 0x7f0a016f;

  public static final int carryVelocity = 0x7f0a0170;

  /**
   * This field is assigned 0x7f0a0171, between carryVelocity (0x7f0a0170) and cb_original
   * (0x7f0a0172).
   */
  public static final int castScreen;

  public static final int cb_original = 0x7f0a0172;

  public static final int center = 0x7f0a0173;

  public static final int centerPopupContainer = 0x7f0a0174;

  public static final int center_horizontal = 0x7f0a0175;

  public static final int center_vertical = 0x7f0a0176;

  public static final int chain = 0x7f0a0177;

  public static final int change_brightness = 0x7f0a0179;

  public static final int change_brightness_progress = 0x7f0a017a;

  public static final int change_camera_light_btn = 0x7f0a017b;

  public static final int change_camera_surface_btn = 0x7f0a017c;

  public static final int change_position = 0x7f0a017d;

  public static final int change_position_current = 0x7f0a017e;

  public static final int change_position_progress = 0x7f0a017f;

  public static final int change_volume = 0x7f0a0180;

  public static final int change_volume_progress = 0x7f0a0181;

  /**
   * This blank final gets 0x7f0a0182. After the shared chan prefix, g sorts before n, so
   * change_volume_progress (0x7f0a0181) precedes it, and chatADView (0x7f0a0183) follows.
   */
  public static final int channel;

  public static final int chatADView = 0x7f0a0183;

  public static final int chatBtn = 0x7f0a0184;

  public static final int chatLayout = 0x7f0a0185;

  public static final int chat_action_bar = 0x7f0a0186;

  public static final int chat_action_bar_ly = 0x7f0a0187;

  public static final int chat_action_bar_rl = 0x7f0a0188;

  public static final int chat_at_message_tips = 0x7f0a0189;

  public static final int chat_bar_area = 0x7f0a018a;

  public static final int chat_bottom_muitchoose_menu = 0x7f0a018b;

  public static final int chat_bottom_panel = 0x7f0a018c;

  public static final int chat_container = 0x7f0a018d;

  public static final int chat_edit = 0x7f0a018e;

  public static final int chat_file_cancel_btn = 0x7f0a018f;

  public static final int chat_file_desc_tv = 0x7f0a0190;

  public static final int chat_file_format_tv = 0x7f0a0191;

  public static final int chat_file_icon = 0x7f0a0192;

  public static final int chat_file_name_tv = 0x7f0a0193;

  public static final int chat_file_progress_bar = 0x7f0a0194;

  public static final int chat_file_receive_btn = 0x7f0a0195;

  public static final int chat_file_size_tv = 0x7f0a0196;

  public static final int chat_file_state_tv = 0x7f0a0197;

  public static final int chat_from_area = 0x7f0a0198;

  public static final int chat_from_name_tv = 0x7f0a0199;

  public static final int chat_from_time_tv = 0x7f0a019a;

  public static final int chat_keyboard_btn = 0x7f0a019b;

  public static final int chat_media_btn = 0x7f0a019c;

  public static final int chat_media_call = 0x7f0a019d;

  public static final int chat_media_panel = 0x7f0a019e;

  public static final int chat_member_add_btn = 0x7f0a019f;

  public static final int chat_member_avatar_iv = 0x7f0a01a0;

  public static final int chat_member_lv = 0x7f0a01a1;

  public static final int chat_member_name_tv = 0x7f0a01a2;

  public static final int chat_menu_layout = 0x7f0a01a3;

  public static final int chat_menu_tv = 0x7f0a01a4;

  public static final int chat_msg_btn_area = 0x7f0a01a5;

  public static final int chat_msg_cancel_btn = 0x7f0a01a6;

  public static final int chat_msg_content_area = 0x7f0a01a7;

  public static final int chat_msg_content_iv = 0x7f0a01a8;

  public static final int chat_msg_content_layout = 0x7f0a01a9;

  public static final int chat_msg_content_tv = 0x7f0a01aa;

  public static final int chat_msg_count_tip = 0x7f0a01ab;

  public static final int chat_msg_count_tv = 0x7f0a01ac;

  public static final int chat_msg_data_area = 0x7f0a01ad;

  public static final int chat_msg_joinconf_btn = 0x7f0a01ae;

  public static final int chat_msg_length_tv = 0x7f0a01af;

  public static final int chat_msg_notice_tv = 0x7f0a01b0;

  public static final int chat_msg_play_btn = 0x7f0a01b1;

  public static final int chat_msg_progress_area = 0x7f0a01b2;

  public static final int chat_msg_progress_bar = 0x7f0a01b3;

  public static final int chat_msg_receive_btn = 0x7f0a01b4;

  public static final int chat_msg_record_sv = 0x7f0a01b5;

  public static final int chat_msg_reject_btn = 0x7f0a01b6;

  public static final int chat_msg_send_state = 0x7f0a01b7;

  public static final int chat_msg_size_tv = 0x7f0a01b8;

  public static final int chat_msg_state_iv = 0x7f0a01b9;

  public static final int chat_new_msg_remind = 0x7f0a01ba;

  public static final int chat_public_or_private = 0x7f0a01bb;

  public static final int chat_record_btn = 0x7f0a01bc;

  public static final int chat_record_downloading_iv = 0x7f0a01bd;

  public static final int chat_record_msg_view = 0x7f0a01be;

  public static final int chat_record_panel = 0x7f0a01bf;

  public static final int chat_record_play_iv = 0x7f0a01c0;

  public static final int chat_record_play_progress_ly = 0x7f0a01c1;

  public static final int chat_record_progress_bar = 0x7f0a01c2;

  public static final int chat_record_wave_view = 0x7f0a01c3;

  public static final int chat_reply_tv = 0x7f0a01c4;

  public static final int chat_resend_btn = 0x7f0a01c5;

  public static final int chat_room_list_view = 0x7f0a01c6;

  public static final int chat_room_recycler_view = 0x7f0a01c7;

  public static final int chat_smiley_btn = 0x7f0a01c8;

  public static final int chat_smiley_delbtn = 0x7f0a01c9;

  public static final int chat_smiley_panel = 0x7f0a01ca;

  public static final int chat_switch_root = 0x7f0a01cb;

  public static final int chat_text_area = 0x7f0a01cc;

  public static final int chat_text_tv = 0x7f0a01cd;

  public static final int chat_tips_delete = 0x7f0a01ce;

  public static final int chat_tips_tv = 0x7f0a01cf;

  public static final int chat_translate_state = 0x7f0a01d0;

  public static final int chat_unread_tv = 0x7f0a01d1;

  public static final int chat_user_avatar = 0x7f0a01d2;

  public static final int chat_voip_btn = 0x7f0a01d3;

  public static final int chat_voip_keyboard_switch = 0x7f0a01d4;

  public static final int check = 0x7f0a01d5;

  /**
   * This is the last blank final in the class, assigned 0x7f0a01d6. It sits between check
   * (0x7f0a01d5) and check_view (0x7f0a01d7) because the capital B sorts before an underscore.
   */
  public static final int checkBox;

  public static final int check_view = 0x7f0a01d7;

  public static final int checkbox = 0x7f0a01d8;

  public static final int checked = 0x7f0a01d9;

  public static final int chip = 0x7f0a01da;

  public static final int chip1 = 0x7f0a01db;

  public static final int chip2 = 0x7f0a01dc;

  public static final int chip3 = 0x7f0a01dd;

  /**
   * This is the highest value in the class at 0x7f0a01de, and the final entry of the ascending
   * sequence.
   */
  public static final int chip_group = 0x7f0a01de;

  static {
    // This runs once, when the class is initialized, and assigns each blank final exactly once.
    // Java requires every blank static final to be definitely assigned, and assigned only once.
    // Deleting a line here therefore fails compilation, and assigning the same field twice is also
    // rejected. The assignments follow the fields' declaration order.
    about = 0x7f0a003d;
    access_number_webview = 0x7f0a003f;
    action_item_arrow = 0x7f0a0079;
    action_item_bottom_line = 0x7f0a007a;
    action_item_left_label = 0x7f0a007b;
    action_item_red_dot = 0x7f0a007c;
    action_item_right_label = 0x7f0a007d;
    action_item_right_label2 = 0x7f0a007e;
    action_item_right_label3 = 0x7f0a007f;
    action_item_right_label_plus = 0x7f0a0080;
    action_item_switch = 0x7f0a0081;
    action_item_top_line = 0x7f0a0082;
    // Apart from its literal value, nothing ties app_bar to its place between anticipate and
    // appbar_title. Only the number 0x7f0a00c3 keeps the values rising in declaration order.
    app_bar = 0x7f0a00c3;
    attendee_pwd_tv = 0x7f0a00dc;
    avatar = 0x7f0a00e5;
    back_button = 0x7f0a00f1;
    barAvatar = 0x7f0a00f7;
    barDot = 0x7f0a00f8;
    barLeftBtn = 0x7f0a00f9;
    barRightBtn = 0x7f0a00fa;
    barTitle = 0x7f0a00fb;
    barTitleCenter = 0x7f0a00fc;
    bottom_navigation_bar_item_container = 0x7f0a0119;
    btn_back = 0x7f0a012f;
    btn_fetch_verify_code = 0x7f0a013d;
    btn_reload = 0x7f0a0148;
    cameraLayout = 0x7f0a0155;
    cancellationBtn1 = 0x7f0a0162;
    cancellationBtn2 = 0x7f0a0163;
    cancellationLayout = 0x7f0a0164;
    cancellation_appbar = 0x7f0a0165;
    castScreen = 0x7f0a0171;
    channel = 0x7f0a0182;
    // This is the last assignment in the block. The block only stores literals and calls nothing.
    // Once class initialization finishes, every field holds the value listed for it in this class.
    checkBox = 0x7f0a01d6;
  }
}
