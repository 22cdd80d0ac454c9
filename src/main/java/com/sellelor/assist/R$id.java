/*
 * Gives names to a fixed table of int values so that other code can refer to each value by name
 * rather than by number. There is no behavior: every field is a public static final int set to a
 * hexadecimal literal, and all of them share the upper half 0x7F0A and differ only in the low 16
 * bits. The class is final and its only constructor is private, so callers read the fields
 * statically and never create an instance. Each field is a compile-time constant, so the Java
 * compiler copies the literal into every class that reads it. A changed value here reaches those
 * classes only when they are recompiled as well.
 */
package com.sellelor.assist;

/**
 * Because every member is a constant expression, any of these names can serve as a case label in a
 * switch over an int. If two constants with equal values were used as labels in the same switch,
 * the compiler would reject it as a duplicate case label. The class holds no mutable state, so
 * reads need no synchronization and return the same value on every thread.
 */
public final class R$id {
  /**
   * 0x7F0A0001 is 2131361793 in decimal. 0x7F0A is 32522, and 32522 times 65536 is 2131361792;
   * adding the low half, 1, gives the result. The top byte 0x7F leaves the sign bit clear, so
   * every value in the class is a positive int and sorts the same way whether compared as signed
   * or unsigned. This is the smallest low half in the listing.
   */
  public static final int BOTTOM_END = 0x7F0A0001;
  public static final int BOTTOM_START = 0x7F0A0002;
  /**
   * The low half jumps from 0x0002 (BOTTOM_START) to 0x001E here, so the values are not a dense
   * sequence. Code must not find a neighbouring constant by adding one to another: BOTTOM_START +
   * 1 is 0x7F0A0003, which no field in this class holds.
   */
  public static final int FixedBehind = 0x7F0A001E;
  public static final int FixedFront = 0x7F0A001F;
  public static final int MatchLayout = 0x7F0A0028;
  public static final int NO_DEBUG = 0x7F0A0029;
  /**
   * SHOW_ALL, SHOW_PATH and SHOW_PROGRESS take three consecutive values, 0x002E, 0x002F and
   * 0x0030. Their relative order matches the character order of the names: 'A' (65) < 'P' (80),
   * then "PATH" < "PROGRESS" because 'A' < 'R'.
   */
  public static final int SHOW_ALL = 0x7F0A002E;
  public static final int SHOW_PATH = 0x7F0A002F;
  public static final int SHOW_PROGRESS = 0x7F0A0030;
  /**
   * Scale (0x7F0A0033, decimal 2131361843) and scale (0x7F0A0BDB, further down) differ only in the
   * case of the first letter. Java field names are case-sensitive, so the two are separate
   * constants with unrelated values, and any lookup by name has to match the case exactly.
   */
  public static final int Scale = 0x7F0A0033;
  public static final int TOP_END = 0x7F0A0036;
  public static final int TOP_START = 0x7F0A0037;
  public static final int Translate = 0x7F0A0038;
  /**
   * Java identifiers may begin with underscores. These three fields take 0x003A to 0x003C, which
   * lies between the last name that begins with an uppercase letter (Translate, 0x0038) and the
   * first name that begins with a lowercase letter (accelerate, 0x003E). This matches '_' (95)
   * falling between 'Z' (90) and 'a' (97) in character order.
   */
  public static final int __arcore_cancelButton = 0x7F0A003A;
  public static final int __arcore_continueButton = 0x7F0A003B;
  public static final int __arcore_messageText = 0x7F0A003C;
  public static final int accelerate = 0x7F0A003E;
  public static final int accessibility_action_clickable_span = 0x7F0A0040;
  /**
   * The accessibility_custom_action_N values follow the character order of the suffixes, not their
   * numeric order: _0 is 0x0041, _1 is 0x0042, and then _10 is 0x0043. So no id can be computed as
   * the _0 value plus N. For N = 2, 0x0041 + 2 gives 0x0043, which is _10, while _2 is 0x004D.
   * Mapping an index to one of these ids needs an explicit table that names each field.
   */
  public static final int accessibility_custom_action_0 = 0x7F0A0041;
  public static final int accessibility_custom_action_1 = 0x7F0A0042;
  public static final int accessibility_custom_action_10 = 0x7F0A0043;
  public static final int accessibility_custom_action_11 = 0x7F0A0044;
  public static final int accessibility_custom_action_12 = 0x7F0A0045;
  public static final int accessibility_custom_action_13 = 0x7F0A0046;
  public static final int accessibility_custom_action_14 = 0x7F0A0047;
  public static final int accessibility_custom_action_15 = 0x7F0A0048;
  public static final int accessibility_custom_action_16 = 0x7F0A0049;
  public static final int accessibility_custom_action_17 = 0x7F0A004A;
  public static final int accessibility_custom_action_18 = 0x7F0A004B;
  public static final int accessibility_custom_action_19 = 0x7F0A004C;
  /**
   * _2 comes right after _19 (0x004C) because comparing "19" with "2" stops at the first
   * character, and '1' < '2'. The same rule puts _3 (0x0058) after _29 (0x0057).
   */
  public static final int accessibility_custom_action_2 = 0x7F0A004D;
  public static final int accessibility_custom_action_20 = 0x7F0A004E;
  public static final int accessibility_custom_action_21 = 0x7F0A004F;
  public static final int accessibility_custom_action_22 = 0x7F0A0050;
  public static final int accessibility_custom_action_23 = 0x7F0A0051;
  public static final int accessibility_custom_action_24 = 0x7F0A0052;
  public static final int accessibility_custom_action_25 = 0x7F0A0053;
  public static final int accessibility_custom_action_26 = 0x7F0A0054;
  public static final int accessibility_custom_action_27 = 0x7F0A0055;
  public static final int accessibility_custom_action_28 = 0x7F0A0056;
  public static final int accessibility_custom_action_29 = 0x7F0A0057;
  public static final int accessibility_custom_action_3 = 0x7F0A0058;
  /**
   * The suffixes run from 0 to 31, which makes 32 constants. They fill 0x0041 to 0x0060 with no
   * gap, since 0x60 - 0x41 + 1 = 96 - 65 + 1 = 32. Any two of them differ by less than 32.
   */
  public static final int accessibility_custom_action_30 = 0x7F0A0059;
  public static final int accessibility_custom_action_31 = 0x7F0A005A;
  public static final int accessibility_custom_action_4 = 0x7F0A005B;
  public static final int accessibility_custom_action_5 = 0x7F0A005C;
  public static final int accessibility_custom_action_6 = 0x7F0A005D;
  public static final int accessibility_custom_action_7 = 0x7F0A005E;
  public static final int accessibility_custom_action_8 = 0x7F0A005F;
  public static final int accessibility_custom_action_9 = 0x7F0A0060;
  /**
   * action0 (0x0061) follows accessibility_custom_action_9 (0x0060) directly. The digit '0' (48)
   * then places it ahead of the camelCase action names that begin with uppercase letters.
   */
  public static final int action0 = 0x7F0A0061;

  public static final int actionCancel = 0x7F0A0062;

  public static final int actionClean = 0x7F0A0063;

  public static final int actionColor = 0x7F0A0064;

  /**
   * actionColor is 0x0064 and actionFreeze is 0x0067, so no field in this class holds 0x0065 or
   * 0x0066. Ranges that step through these values one by one would hit numbers that no name here
   * carries.
   */
  public static final int actionFreeze = 0x7F0A0067;

  public static final int actionType = 0x7F0A0068;

  /**
   * actionWidth (0x006A) comes before action_bar (0x006B) because 'W' (87) is below '_' (95). The
   * camelCase action names sit ahead of the underscore-separated ones for this reason.
   */
  public static final int actionWidth = 0x7F0A006A;
  public static final int action_bar = 0x7F0A006B;
  public static final int action_bar_activity_content = 0x7F0A006C;
  public static final int action_bar_container = 0x7F0A006D;
  public static final int action_bar_root = 0x7F0A006E;
  public static final int action_bar_spinner = 0x7F0A006F;
  public static final int action_bar_subtitle = 0x7F0A0070;
  public static final int action_bar_title = 0x7F0A0071;
  public static final int action_container = 0x7F0A0072;
  public static final int action_context_bar = 0x7F0A0073;
  /**
   * The step between neighbouring values varies: action_divider to action_image is 2 (0x0075 to
   * 0x0077), while action_image to action_menu_divider is 12 (0x0077 to 0x0083). Neither the step
   * nor the count of names between two constants can be predicted from the names alone.
   */
  public static final int action_divider = 0x7F0A0075;
  public static final int action_image = 0x7F0A0077;
  public static final int action_menu_divider = 0x7F0A0083;
  public static final int action_menu_presenter = 0x7F0A0084;
  public static final int action_mode_bar = 0x7F0A008A;
  public static final int action_mode_bar_stub = 0x7F0A008B;
  public static final int action_mode_close_button = 0x7F0A008C;
  public static final int action_text = 0x7F0A008E;
  public static final int actions = 0x7F0A008F;
  public static final int activity_chooser_view_content = 0x7F0A0090;
  public static final int add = 0x7F0A0093;
  public static final int aisubtitle_container = 0x7F0A009E;
  public static final int alertTitle = 0x7F0A00AB;
  public static final int aligned = 0x7F0A00AC;
  public static final int always = 0x7F0A00B0;
  public static final int anc_iv_color = 0x7F0A00B1;
  public static final int animateToEnd = 0x7F0A00B3;
  public static final int animateToStart = 0x7F0A00B4;
  public static final int announce_arrow = 0x7F0A00B6;
  public static final int announce_container = 0x7F0A00B7;
  public static final int announce_layout = 0x7F0A00B8;
  public static final int announce_text = 0x7F0A00B9;
  public static final int announce_tip = 0x7F0A00BA;
  public static final int announce_trumpet = 0x7F0A00BB;
  public static final int announcement = 0x7F0A00BC;
  public static final int anticipate = 0x7F0A00C2;
  public static final int appbar_title = 0x7F0A00C4;
  public static final int appbar_up_btn = 0x7F0A00C5;

  /**
   * These four values show that a name which is a prefix of another gets the smaller value:
   * arLoading 0x00D0 < arLoadingSender 0x00D1 < arLoadingSenderTxt 0x00D2. After them, "Sender" <
   * "Txt" gives arLoadingTxt 0x00D3.
   */
  public static final int arLoading = 0x7F0A00D0;

  public static final int arLoadingSender = 0x7F0A00D1;
  public static final int arLoadingSenderTxt = 0x7F0A00D2;
  public static final int arLoadingTxt = 0x7F0A00D3;
  /**
   * arc (0x00D4) follows every arLoading name because 'L' (76) sorts before 'c' (99). A lowercase
   * third letter therefore places it after the camelCase group even though "arc" is shorter.
   */
  public static final int arc = 0x7F0A00D4;
  public static final int arrowButton = 0x7F0A00D8;
  public static final int asConfigured = 0x7F0A00D9;
  public static final int async = 0x7F0A00DA;
  public static final int attachPopupContainer = 0x7F0A00DB;
  public static final int audience_enter_text = 0x7F0A00DD;
  public static final int audience_text = 0x7F0A00DE;
  public static final int auto = 0x7F0A00DF;
  public static final int autoComplete = 0x7F0A00E0;
  public static final int autoCompleteToEnd = 0x7F0A00E1;
  public static final int autoCompleteToStart = 0x7F0A00E2;
  public static final int automatic = 0x7F0A00E4;
  public static final int avatar = 0x7F0A00E5;
  public static final int avatarLayout = 0x7F0A00EB;
  public static final int ayaka_content = 0x7F0A00ED;
  public static final int ayaka_content_sip = 0x7F0A00EE;
  public static final int back = 0x7F0A00EF;

  public static final int backView = 0x7F0A00F0;
  public static final int barrage_box = 0x7F0A00FD;
  public static final int barrier = 0x7F0A00FE;
  public static final int barrierHeader = 0x7F0A00FF;
  public static final int baseline = 0x7F0A0103;
  public static final int beauty_drag = 0x7F0A0105;
  public static final int becomeHostBtn = 0x7F0A0106;
  public static final int blocking = 0x7F0A010F;
  public static final int bottom = 0x7F0A0111;
  public static final int bottomLine = 0x7F0A0113;
  public static final int bottomPopupContainer = 0x7F0A0114;
  public static final int bottom_line = 0x7F0A0116;
  public static final int bounce = 0x7F0A011B;
  public static final int break_group = 0x7F0A011F;
  public static final int break_vioce_btn = 0x7F0A0120;
  public static final int bt_img = 0x7F0A0121;
  public static final int btnBack = 0x7F0A0122;
  public static final int btnCheck = 0x7F0A0124;
  public static final int btnClose = 0x7F0A0126;
  public static final int btnGroup = 0x7F0A0128;
  public static final int btnGroupAllow = 0x7F0A0129;
  public static final int btnMsg = 0x7F0A012A;
  public static final int btnOk = 0x7F0A012B;
  /**
   * btn_buy_2025_entry (0x0130) is a prefix of btn_buy_2025_entry_sp1 (0x0131), and both come
   * before btn_buy_2025_icon (0x0132) because 'e' < 'i'. The digits in the middle of these names
   * compare as characters like any others.
   */
  public static final int btn_buy_2025_entry = 0x7F0A0130;
  public static final int btn_buy_2025_entry_sp1 = 0x7F0A0131;
  public static final int btn_buy_2025_icon = 0x7F0A0132;
  public static final int btn_cancel = 0x7F0A0133;
  public static final int btn_commit = 0x7F0A0136;
  public static final int btn_container = 0x7F0A0139;
  public static final int btn_doc_add = 0x7F0A013C;

  /**
   * Static constants set from literals do not depend on their declaration order, so this field's
   * position among the b and c names has no effect. Its value, 0x7F0A0201, lies between
   * cl_item_usb_cam (0x01FF) and cl_source_lang (0x020A), where its name falls in character order.
   */
  public static final int cl_meeting_lang = 0x7F0A0201;
  /**
   * button is 0x014E, 18 above btn_doc_add (0x013C). Values that sit close together in the listing
   * can still be far apart numerically.
   */
  public static final int button = 0x7F0A014E;

  public static final int buttonPanel = 0x7F0A0150;
  public static final int buy_content = 0x7F0A0151;
  public static final int cameraPreviewView = 0x7F0A0156;
  public static final int cameraView = 0x7F0A0158;
  public static final int camera_check_group = 0x7F0A0159;
  public static final int camera_icon = 0x7F0A015A;
  public static final int cancelBtn = 0x7F0A015C;
  public static final int cancel_action = 0x7F0A015D;
  public static final int cancel_btn = 0x7F0A015E;
  public static final int cancel_button = 0x7F0A015F;
  public static final int capture_layout = 0x7F0A016E;
  public static final int cb_original = 0x7F0A0172;
  public static final int center = 0x7F0A0173;
  public static final int centerPopupContainer = 0x7F0A0174;
  public static final int chain = 0x7F0A0177;
  /**
   * Each change_* name is one below its first suffixed form, but the gap to _progress is not
   * fixed. For brightness and volume, _progress is the base plus 1 (0x0179 to 0x017A, 0x0180 to
   * 0x0181). For position it is the base plus 2 (0x017D to 0x017F), because
   * change_position_current takes 0x017E.
   */
  public static final int change_brightness = 0x7F0A0179;
  public static final int change_brightness_progress = 0x7F0A017A;
  public static final int change_position = 0x7F0A017D;
  public static final int change_position_current = 0x7F0A017E;
  public static final int change_position_progress = 0x7F0A017F;
  public static final int change_volume = 0x7F0A0180;
  public static final int change_volume_progress = 0x7F0A0181;

  /**
   * chatBtn (0x0184) and chatLayout (0x0185) come before chat_container (0x018D) because uppercase
   * 'B' and 'L' are below '_'. The gap of 8 that follows is another place where the values are not
   * consecutive.
   */
  public static final int chatBtn = 0x7F0A0184;
  public static final int chatLayout = 0x7F0A0185;

  public static final int chat_container = 0x7F0A018D;

  /**
   * The chat_* values spread out here: 0x0199, 0x019A, 0x01AA, 0x01BB and 0x01D2, with steps of 1,
   * 16, 17 and 23. A range check such as "between chat_from_name_tv and chat_user_avatar" would
   * take in many values that belong to no chat_* name in this class.
   */
  public static final int chat_from_name_tv = 0x7F0A0199;

  public static final int chat_from_time_tv = 0x7F0A019A;

  public static final int chat_msg_content_tv = 0x7F0A01AA;
  public static final int chat_public_or_private = 0x7F0A01BB;

  public static final int chat_user_avatar = 0x7F0A01D2;

  public static final int check = 0x7F0A01D5;
  public static final int check_view = 0x7F0A01D7;
  public static final int checkbox = 0x7F0A01D8;
  public static final int checked = 0x7F0A01D9;
  /**
   * chip, chip1, chip2, chip3 and chip_group are five consecutive values, 0x01DA to 0x01DE. The
   * digits '1' to '3' (49 to 51) sort below '_' (95), so the numbered forms come before
   * chip_group. Within this run, chip1 + 1 is chip2.
   */
  public static final int chip = 0x7F0A01DA;
  public static final int chip1 = 0x7F0A01DB;
  public static final int chip2 = 0x7F0A01DC;
  public static final int chip3 = 0x7F0A01DD;
  public static final int chip_group = 0x7F0A01DE;
  public static final int chronometer = 0x7F0A01E1;
  public static final int circle_center = 0x7F0A01E2;
  /**
   * clName (0x01E8) comes before every cl_ name because 'N' (78) < '_' (95). The '
   * cl_ai_voice_selection ' value, 0x01EA, follows after a one-value gap.
   */
  public static final int clName = 0x7F0A01E8;
  public static final int cl_ai_voice_selection = 0x7F0A01EA;
  public static final int cl_ai_voice_selection_overlay = 0x7F0A01EB;
  public static final int cl_aisubtitle_your_lang = 0x7F0A01EC;
  public static final int cl_allow_change_lang = 0x7F0A01ED;
  public static final int cl_allow_lang_1 = 0x7F0A01EE;
  public static final int cl_allow_lang_2 = 0x7F0A01EF;
  public static final int cl_container = 0x7F0A01F4;
  public static final int cl_empty_page = 0x7F0A01F8;
  public static final int cl_history = 0x7F0A01FA;
  /**
   * The three cl_item_*_cam values are consecutive in the order back, front, usb (0x01FD to
   * 0x01FF). That matches the character order 'b' < 'f' < 'u'. The iv_check_* trio further down
   * follows the same order.
   */
  public static final int cl_item_back_cam = 0x7F0A01FD;
  public static final int cl_item_front_cam = 0x7F0A01FE;
  public static final int cl_item_usb_cam = 0x7F0A01FF;

  public static final int cl_source_lang = 0x7F0A020A;
  public static final int cl_subtitle_audio_size = 0x7F0A020C;
  public static final int cl_subtitle_translate_lang = 0x7F0A020D;
  public static final int cl_subtitle_two_audio = 0x7F0A020E;
  public static final int cl_subtitle_two_lang = 0x7F0A020F;
  public static final int cl_subtitle_your_lang = 0x7F0A0210;
  public static final int cl_target_lang = 0x7F0A0211;
  public static final int clear_text = 0x7F0A0216;
  public static final int clockwise = 0x7F0A0221;
  public static final int close = 0x7F0A0222;
  public static final int close_button = 0x7F0A0223;
  public static final int close_speaker_iv = 0x7F0A0224;
  /**
   * The color_* names are interleaved, so they do not form one run. color_black_btn to
   * color_green_btn are 0x0227 to 0x0229. color_img (0x022A) and color_layout (0x022B) then fall
   * between them and color_purple_btn (0x022C) because 'i' and 'l' sort before 'p'. Stepping from
   * green to purple therefore takes +3, not +1.
   */
  public static final int color_black_btn = 0x7F0A0227;
  public static final int color_blue_btn = 0x7F0A0228;
  public static final int color_green_btn = 0x7F0A0229;
  public static final int color_img = 0x7F0A022A;
  public static final int color_layout = 0x7F0A022B;
  public static final int color_purple_btn = 0x7F0A022C;
  public static final int color_red_btn = 0x7F0A022D;
  public static final int color_yellow_btn = 0x7F0A022E;
  public static final int column = 0x7F0A022F;
  public static final int column_reverse = 0x7F0A0230;
  public static final int commentToolBar = 0x7F0A0231;
  public static final int comment_btn = 0x7F0A0232;
  public static final int comment_layout = 0x7F0A0233;
  public static final int comment_normal_btn = 0x7F0A0234;
  /**
   * The three common_* values are 0x0245, 0x025B and 0x0280, with steps of 22 and 37. They share a
   * prefix but are far from adjacent, so a shared prefix says nothing about how close two values
   * are.
   */
  public static final int common_date_bg = 0x7F0A0245;
  public static final int common_msg_time_tv = 0x7F0A025B;
  public static final int common_time_line_view = 0x7F0A0280;

  public static final int compatible = 0x7F0A028A;
  public static final int complete_container = 0x7F0A028B;
  /**
   * conatiner (0x028C) and container (0x02C9) are separate fields whose values are 61 apart. A
   * reference spelled one way never resolves to the other.
   */
  public static final int conatiner = 0x7F0A028C;
  public static final int confirm_button = 0x7F0A02BC;

  /**
   * container, container_layout, content, contentPanel and contentView take 0x02C9 to 0x02CD with
   * no gap. "container" is a prefix of "container_layout", so it comes first, and 'P' (80) < 'V'
   * (86) orders the last two.
   */
  public static final int container = 0x7F0A02C9;
  public static final int container_layout = 0x7F0A02CA;

  public static final int content = 0x7F0A02CB;

  public static final int contentPanel = 0x7F0A02CC;
  public static final int contentView = 0x7F0A02CD;
  public static final int contiguous = 0x7F0A02D1;
  public static final int controls_shadow = 0x7F0A02D5;
  public static final int controls_wrapper = 0x7F0A02D6;
  public static final int coordinator = 0x7F0A02D7;
  public static final int copy_info = 0x7F0A02D9;
  public static final int copy_link = 0x7F0A02DA;
  public static final int copy_meeting_info_btn = 0x7F0A02DB;
  public static final int cos = 0x7F0A02DC;

  public static final int count = 0x7F0A02DD;

  /**
   * The six count_down_* values are 0x02DF to 0x02E4. count_time_text (0x02E6) and
   * counterclockwise (0x02E7) follow because "count_" sorts before "counte", since '_' (95) < 'e'
   * (101).
   */
  public static final int count_down_dot_card = 0x7F0A02DF;
  public static final int count_down_icon_layout = 0x7F0A02E0;
  public static final int count_down_layout = 0x7F0A02E1;
  public static final int count_down_text_dot = 0x7F0A02E2;
  public static final int count_down_time = 0x7F0A02E3;
  public static final int count_down_tip = 0x7F0A02E4;
  public static final int count_time_text = 0x7F0A02E6;
  public static final int counterclockwise = 0x7F0A02E7;
  /**
   * cs_tip is declared above crown_img but holds the larger value, 0x02EB against 0x02E9. The
   * values keep character order ("cr" < "cs") even where the declarations do not, so nothing
   * should rely on where a field is written.
   */
  public static final int cs_tip = 0x7F0A02EB;
  public static final int crown_img = 0x7F0A02E9;
  public static final int crown_text = 0x7F0A02EA;

  public static final int custom = 0x7F0A02ED;
  public static final int customPanel = 0x7F0A02EF;
  public static final int custom_background = 0x7F0A02F0;
  public static final int custom_image = 0x7F0A02F2;
  public static final int custom_image_2 = 0x7F0A02F3;
  public static final int custom_image_container = 0x7F0A02F4;
  public static final int custom_image_container_2 = 0x7F0A02F5;
  public static final int custom_image_link = 0x7F0A02F6;
  public static final int custom_text = 0x7F0A02F7;
  public static final int custom_view_layout = 0x7F0A02F8;
  public static final int cut = 0x7F0A02FA;

  /**
   * The cv_* values are 0x02FE, 0x0300, 0x0308 and 0x030D. The step from cv_bg to cv_count crosses
   * 0x02FF, a value that no field here holds.
   */
  public static final int cv_bg = 0x7F0A02FE;
  public static final int cv_count = 0x7F0A0300;
  public static final int cv_join = 0x7F0A0308;
  public static final int cv_subtitle_container = 0x7F0A030D;
  public static final int dailLayout = 0x7F0A030F;
  public static final int danmu = 0x7F0A0310;
  public static final int danmu_container = 0x7F0A0311;
  public static final int date = 0x7F0A0312;
  public static final int date_picker_actions = 0x7F0A0313;
  /**
   * decelerate (0x0317) is a prefix of decelerateAndComplete (0x0318), so it takes the lower
   * value. The next field, decor_content_parent, is 0x031C.
   */
  public static final int decelerate = 0x7F0A0317;
  public static final int decelerateAndComplete = 0x7F0A0318;
  public static final int decor_content_parent = 0x7F0A031C;
  public static final int default_activity_button = 0x7F0A031D;
  public static final int default_layout = 0x7F0A031E;
  public static final int delete_menu = 0x7F0A0320;
  public static final int deltaRelative = 0x7F0A0322;
  public static final int desc = 0x7F0A0334;
  /**
   * The five design_* names take 0x0335 to 0x0339 in a row. design_menu_item_action_area and
   * design_menu_item_action_area_stub differ by exactly 1 because the shorter name is a prefix of
   * the longer.
   */
  public static final int design_bottom_sheet = 0x7F0A0335;
  public static final int design_menu_item_action_area = 0x7F0A0336;
  public static final int design_menu_item_action_area_stub = 0x7F0A0337;
  public static final int design_menu_item_text = 0x7F0A0338;
  public static final int design_navigation_view = 0x7F0A0339;

  public static final int desktop_and_comment_view = 0x7F0A033A;
  public static final int desktop_layout = 0x7F0A033B;

  public static final int device = 0x7F0A033C;

  public static final int dialog_button = 0x7F0A033D;

  public static final int dialog_container = 0x7F0A033E;
  public static final int dialog_loading_ctn = 0x7F0A033F;
  public static final int disjoint = 0x7F0A0348;

  public static final int divider = 0x7F0A0349;

  public static final int do_not_remind_checkbox = 0x7F0A034A;
  /**
   * doc_add through doc_title fill 0x034B to 0x0359 with no gap: 0x359 - 0x34B + 1 = 15 values,
   * one for each of the 15 doc_ names. In this run, doc_add + k gives the k-th doc_ name in
   * character order; for example, 0x034B + 9 = 0x0354 is doc_layout.
   */
  public static final int doc_add = 0x7F0A034B;
  public static final int doc_add_layout = 0x7F0A034C;
  public static final int doc_checkImg = 0x7F0A034D;
  public static final int doc_cloud = 0x7F0A034E;
  public static final int doc_content_layout = 0x7F0A034F;
  public static final int doc_empty_layout = 0x7F0A0350;
  public static final int doc_filter = 0x7F0A0351;
  public static final int doc_float_img = 0x7F0A0352;
  public static final int doc_icon = 0x7F0A0353;
  public static final int doc_layout = 0x7F0A0354;
  public static final int doc_power_layout = 0x7F0A0355;
  public static final int doc_power_switch = 0x7F0A0356;
  public static final int doc_preview = 0x7F0A0357;
  public static final int doc_rv = 0x7F0A0358;
  public static final int doc_title = 0x7F0A0359;
  public static final int documet_swipe_refresh = 0x7F0A035A;
  public static final int down_up = 0x7F0A035C;
  /**
   * dragDown through dragUp are six consecutive values, 0x0360 to 0x0365, in the order Down, End,
   * Left, Right, Start, Up. That is alphabetical order, not an order of directions, so dragLeft +
   * 1 is dragRight but dragUp - 1 is dragStart.
   */
  public static final int dragDown = 0x7F0A0360;
  public static final int dragEnd = 0x7F0A0361;
  public static final int dragLeft = 0x7F0A0362;
  public static final int dragRight = 0x7F0A0363;
  public static final int dragStart = 0x7F0A0364;
  public static final int dragUp = 0x7F0A0365;
  public static final int drawerContentContainer = 0x7F0A0366;
  public static final int drawerLayout = 0x7F0A0367;
  public static final int dropdown_menu = 0x7F0A0368;
  /**
   * easeIn (0x036C) is a prefix of easeInOut (0x036D), and both come before easeOut (0x036E)
   * because 'I' (73) < 'O' (79).
   */
  public static final int easeIn = 0x7F0A036C;
  public static final int easeInOut = 0x7F0A036D;
  public static final int easeOut = 0x7F0A036E;
  public static final int edit = 0x7F0A0370;
  public static final int edit_query = 0x7F0A0372;
  public static final int elastic = 0x7F0A0374;
  /**
   * The emoj_ suffixes are padded to two digits, so character order and numeric order agree.
   * emoj_01 + (k - 1) gives emoj_0k for k from 1 to 9; for example, emoj_05 = 0x037C + 4 = 0x0380.
   */
  public static final int emoj_01 = 0x7F0A037C;
  public static final int emoj_02 = 0x7F0A037D;
  public static final int emoj_03 = 0x7F0A037E;
  public static final int emoj_04 = 0x7F0A037F;
  public static final int emoj_05 = 0x7F0A0380;
  public static final int emoj_06 = 0x7F0A0381;
  public static final int emoj_07 = 0x7F0A0382;
  public static final int emoj_08 = 0x7F0A0383;
  public static final int emoj_09 = 0x7F0A0384;
  /**
   * emoji_icon (0x0385) comes right after emoj_09 (0x0384) because "emoj_" sorts before "emoji"
   * ('_' 95 < 'i' 105). The emoji_* run then climbs to emoji_viewpager at 0x038C, skipping 0x038B.
   */
  public static final int emoji_icon = 0x7F0A0385;
  public static final int emoji_item_container = 0x7F0A0386;
  public static final int emoji_layout = 0x7F0A0387;
  public static final int emoji_package_tablayout = 0x7F0A0388;
  public static final int emoji_page_indicator = 0x7F0A0389;
  public static final int emoji_page_view = 0x7F0A038A;
  public static final int emoji_viewpager = 0x7F0A038C;
  public static final int emptyLayout = 0x7F0A038D;
  /**
   * end (0x0391), endToStart (0x0392) and end_padder (0x0393) show the usual pattern: the bare
   * name first, then camelCase ('T' 84), then the underscore form ('_' 95).
   */
  public static final int end = 0x7F0A0391;
  public static final int endToStart = 0x7F0A0392;
  public static final int end_padder = 0x7F0A0393;
  public static final int eraser_img = 0x7F0A0398;
  public static final int eraser_layout = 0x7F0A0399;

  public static final int et_input = 0x7F0A03A2;
  /**
   * The exo_* names take 0x03AE to 0x03DE with no gap: 0x3DE - 0x3AE + 1 = 49 values for 49
   * fields. Any one of them can be checked by a range test on that span, as long as no other name
   * in the class falls inside it, and none here does.
   */
  public static final int exo_ad_overlay = 0x7F0A03AE;
  public static final int exo_artwork = 0x7F0A03AF;
  public static final int exo_audio_track = 0x7F0A03B0;
  public static final int exo_basic_controls = 0x7F0A03B1;
  public static final int exo_bottom_bar = 0x7F0A03B2;
  public static final int exo_buffering = 0x7F0A03B3;
  public static final int exo_center_controls = 0x7F0A03B4;
  public static final int exo_check = 0x7F0A03B5;
  public static final int exo_content_frame = 0x7F0A03B6;
  public static final int exo_controller = 0x7F0A03B7;
  public static final int exo_controller_placeholder = 0x7F0A03B8;
  public static final int exo_controls_background = 0x7F0A03B9;
  public static final int exo_duration = 0x7F0A03BA;
  public static final int exo_error_message = 0x7F0A03BB;
  public static final int exo_extra_controls = 0x7F0A03BC;
  public static final int exo_extra_controls_scroll_view = 0x7F0A03BD;
  /**
   * Each *_with_amount name is exactly one above its shorter form: exo_ffwd 0x03BE and
   * exo_ffwd_with_amount 0x03BF, and further down exo_rew 0x03D2 and exo_rew_with_amount 0x03D3.
   */
  public static final int exo_ffwd = 0x7F0A03BE;
  public static final int exo_ffwd_with_amount = 0x7F0A03BF;
  public static final int exo_fullscreen = 0x7F0A03C0;
  public static final int exo_icon = 0x7F0A03C1;
  public static final int exo_main_text = 0x7F0A03C2;
  public static final int exo_minimal_controls = 0x7F0A03C3;
  public static final int exo_minimal_fullscreen = 0x7F0A03C4;
  public static final int exo_next = 0x7F0A03C5;
  public static final int exo_overflow_hide = 0x7F0A03C6;
  public static final int exo_overflow_show = 0x7F0A03C7;
  public static final int exo_overlay = 0x7F0A03C8;
  /**
   * exo_pause, exo_play and exo_play_pause are 0x03C9, 0x03CA and 0x03CB. "pause" < "play" because
   * 'a' < 'l', and exo_play is a prefix of exo_play_pause.
   */
  public static final int exo_pause = 0x7F0A03C9;
  public static final int exo_play = 0x7F0A03CA;
  public static final int exo_play_pause = 0x7F0A03CB;
  public static final int exo_playback_speed = 0x7F0A03CC;
  public static final int exo_position = 0x7F0A03CD;
  public static final int exo_prev = 0x7F0A03CE;
  public static final int exo_progress = 0x7F0A03CF;
  public static final int exo_progress_placeholder = 0x7F0A03D0;
  public static final int exo_repeat_toggle = 0x7F0A03D1;
  public static final int exo_rew = 0x7F0A03D2;
  public static final int exo_rew_with_amount = 0x7F0A03D3;
  public static final int exo_settings = 0x7F0A03D4;
  public static final int exo_settings_listview = 0x7F0A03D5;
  public static final int exo_shuffle = 0x7F0A03D6;
  public static final int exo_shutter = 0x7F0A03D7;
  public static final int exo_sub_text = 0x7F0A03D8;
  public static final int exo_subtitle = 0x7F0A03D9;
  public static final int exo_subtitles = 0x7F0A03DA;
  public static final int exo_text = 0x7F0A03DB;
  public static final int exo_time = 0x7F0A03DC;
  public static final int exo_track_selection_view = 0x7F0A03DD;
  public static final int exo_vr = 0x7F0A03DE;
  /**
   * expandCollapse (0x03DF) and expand_collapse (0x03E1) differ only in camelCase against
   * underscores. They hold different values, 2 apart, with expand_activities_button (0x03E0)
   * between them.
   */
  public static final int expandCollapse = 0x7F0A03DF;
  public static final int expand_activities_button = 0x7F0A03E0;
  public static final int expand_collapse = 0x7F0A03E1;
  public static final int expandable_text = 0x7F0A03E2;
  public static final int expanded_menu = 0x7F0A03E3;
  public static final int fade = 0x7F0A03E7;
  public static final int feedback_group = 0x7F0A03F4;
  public static final int feedback_img = 0x7F0A03F5;
  public static final int feedback_text = 0x7F0A03FF;
  /**
   * fill, fillCenter, fillEnd and fillStart take 0x0406 to 0x0409 in a row. filled jumps to 0x040C
   * because 'e' (101) sorts after the uppercase letters of the camelCase forms, and 0x040A and
   * 0x040B are held by no name here.
   */
  public static final int fill = 0x7F0A0406;
  public static final int fillCenter = 0x7F0A0407;
  public static final int fillEnd = 0x7F0A0408;
  public static final int fillStart = 0x7F0A0409;
  public static final int filled = 0x7F0A040C;

  /**
   * The filter_* values skip 0x0410: filter_icon is 0x040F and filter_layout is 0x0411. Six names
   * therefore span seven values, from 0x040E to 0x0414.
   */
  public static final int filter_cancel = 0x7F0A040E;
  public static final int filter_icon = 0x7F0A040F;
  public static final int filter_layout = 0x7F0A0411;
  public static final int filter_rv = 0x7F0A0412;
  public static final int filter_sure = 0x7F0A0413;
  public static final int filter_text = 0x7F0A0414;

  public static final int first_image = 0x7F0A0416;
  /**
   * fit, fitCenter, fitEnd and fitStart are 0x0417 to 0x041A, and fitXY is 0x041C after a
   * one-value gap. fitXY is still placed after fitStart because 'X' (88) > 'S' (83).
   */
  public static final int fit = 0x7F0A0417;
  public static final int fitCenter = 0x7F0A0418;
  public static final int fitEnd = 0x7F0A0419;
  public static final int fitStart = 0x7F0A041A;
  public static final int fitXY = 0x7F0A041C;
  public static final int fixed = 0x7F0A041D;
  public static final int fixed_height = 0x7F0A0423;
  public static final int fixed_width = 0x7F0A0424;

  /**
   * fl_content (0x0426) and fl_net_warning (0x0428) are two apart. flex_end follows at 0x042B,
   * since "fl_" < "fle" ('_' 95 < 'e' 101).
   */
  public static final int fl_content = 0x7F0A0426;

  public static final int fl_net_warning = 0x7F0A0428;

  public static final int flex_end = 0x7F0A042B;
  public static final int flex_start = 0x7F0A042E;
  public static final int flip = 0x7F0A0431;
  public static final int float_interaction = 0x7F0A0432;
  public static final int floating = 0x7F0A0433;
  public static final int folder_list = 0x7F0A0434;
  public static final int forever = 0x7F0A0435;
  public static final int fountain_pen = 0x7F0A0437;
  public static final int fragment_container_view_tag = 0x7F0A043D;
  public static final int fragment_content_hc = 0x7F0A043E;
  public static final int fraudTip = 0x7F0A0441;
  public static final int front = 0x7F0A0443;
  /**
   * The six gent_* values run from 0x0445 to 0x044A with no gap. Pairs such as
   * gent_share_audio_icon (0x0446) and gent_share_audio_text (0x0447) sit next to each other
   * because they share everything up to the last word.
   */
  public static final int gent_alert_icon = 0x7F0A0445;
  public static final int gent_share_audio_icon = 0x7F0A0446;
  public static final int gent_share_audio_text = 0x7F0A0447;
  public static final int gent_stop_share_icon = 0x7F0A0448;
  public static final int gent_stop_share_text = 0x7F0A0449;
  public static final int gent_tv_line = 0x7F0A044A;
  public static final int ghost_view = 0x7F0A044B;
  public static final int ghost_view_holder = 0x7F0A044C;
  public static final int gl = 0x7F0A044F;
  public static final int gl2 = 0x7F0A0450;
  public static final int gl_surfaceView = 0x7F0A0451;
  public static final int glide_custom_view_target_tag = 0x7F0A0452;

  /**
   * glsurfaceView (0x0453) and gl_surfaceView (0x0451) differ only by one underscore but are
   * separate fields with different values.
   */
  public static final int glsurfaceView = 0x7F0A0453;
  /**
   * The camelCase gnet names (gnetFlow 0x0454 to gnetTvShareMusicUserName 0x0458) come before
   * every gnet_ name, the first of which is 0x046B, because uppercase letters code below '_'.
   */
  public static final int gnetFlow = 0x7F0A0454;

  public static final int gnetFraudTip = 0x7F0A0455;
  public static final int gnetShareMusicUser = 0x7F0A0456;
  public static final int gnetTvShareMusicHint = 0x7F0A0457;
  public static final int gnetTvShareMusicUserName = 0x7F0A0458;

  /**
   * gnet_advance_setting_status_bar (0x046B) comes before gnet_advanced_setting_close (0x046C).
   * Character order stops at the first difference, and '_' (95) < 'd' (100), so the shorter word
   * wins even though the two names are unrelated after that point.
   */
  public static final int gnet_advance_setting_status_bar = 0x7F0A046B;
  public static final int gnet_advanced_setting_close = 0x7F0A046C;
  public static final int gnet_advanced_setting_title_bar = 0x7F0A046D;

  /**
   * The six gnet_aisubtitle_status_* values run from 0x047A to 0x047F without a gap, in the order
   * audio, container, layout, menu, timbre, txt.
   */
  public static final int gnet_aisubtitle_status_audio = 0x7F0A047A;
  public static final int gnet_aisubtitle_status_container = 0x7F0A047B;
  public static final int gnet_aisubtitle_status_layout = 0x7F0A047C;
  public static final int gnet_aisubtitle_status_menu = 0x7F0A047D;
  public static final int gnet_aisubtitle_status_timbre = 0x7F0A047E;
  public static final int gnet_aisubtitle_status_txt = 0x7F0A047F;
  public static final int gnet_alert_block = 0x7F0A0480;
  public static final int gnet_alert_icon_common = 0x7F0A0481;
  public static final int gnet_alert_icon_loading = 0x7F0A0482;
  public static final int gnet_alert_text = 0x7F0A0483;
  public static final int gnet_ar_view_comment_btn = 0x7F0A0484;
  public static final int gnet_ar_view_container = 0x7F0A0485;
  public static final int gnet_area_choice_cancel = 0x7F0A0486;
  public static final int gnet_area_choice_status_bar = 0x7F0A0487;
  public static final int gnet_arrow_tip_ctn = 0x7F0A0488;
  public static final int gnet_arrow_tip_title_txt = 0x7F0A0489;
  public static final int gnet_arrow_tip_txt = 0x7F0A048A;

  public static final int gnet_avatar = 0x7F0A048B;
  public static final int gnet_avatar_blur_bg = 0x7F0A048C;
  /**
   * The gnet_barrage_* names run from 0x048D to 0x049C, 16 values for 16 fields. gnet_baseline
   * follows at 0x049D, because "barr" < "base" ('r' 114 < 's' 115).
   */
  public static final int gnet_barrage_chat_content = 0x7F0A048D;
  public static final int gnet_barrage_chat_name = 0x7F0A048E;
  public static final int gnet_barrage_check = 0x7F0A048F;
  public static final int gnet_barrage_config_dialog_content = 0x7F0A0490;
  public static final int gnet_barrage_config_img = 0x7F0A0491;
  public static final int gnet_barrage_config_title = 0x7F0A0492;
  public static final int gnet_barrage_divider = 0x7F0A0493;
  public static final int gnet_barrage_emoji_manager = 0x7F0A0494;
  /**
   * The left and top position fields come in check/layout pairs, and each layout value is its
   * check value plus 1: left 0x0495 and 0x0496, top 0x0497 and 0x0498.
   */
  public static final int gnet_barrage_pos_left_check = 0x7F0A0495;
  public static final int gnet_barrage_pos_left_layout = 0x7F0A0496;
  public static final int gnet_barrage_pos_top_check = 0x7F0A0497;
  public static final int gnet_barrage_pos_top_layout = 0x7F0A0498;
  public static final int gnet_barrage_split_line = 0x7F0A0499;
  public static final int gnet_barrage_split_line2 = 0x7F0A049A;
  public static final int gnet_barrage_swicth_layout = 0x7F0A049B;
  public static final int gnet_barrage_tv = 0x7F0A049C;
  public static final int gnet_baseline = 0x7F0A049D;
  public static final int gnet_beauty_toast = 0x7F0A049E;
  public static final int gnet_bg_close = 0x7F0A049F;
  public static final int gnet_bluetooth_check_container = 0x7F0A04A0;
  public static final int gnet_bluetooth_checkbox = 0x7F0A04A1;
  public static final int gnet_bluetooth_tv_cancel = 0x7F0A04A2;
  public static final int gnet_bluetooth_tv_confirm = 0x7F0A04A3;
  public static final int gnet_blur_bg = 0x7F0A04A4;
  public static final int gnet_bottom = 0x7F0A04A5;
  /**
   * gnet_bottom_list_layout is 0x04A6 and gnet_broadcast_close is 0x04AC, so the five values
   * 0x04A7 to 0x04AB belong to no name in this class.
   */
  public static final int gnet_bottom_list_layout = 0x7F0A04A6;
  public static final int gnet_broadcast_close = 0x7F0A04AC;
  public static final int gnet_broadcast_container = 0x7F0A04AD;
  public static final int gnet_broadcast_content = 0x7F0A04AE;
  public static final int gnet_broadcast_image = 0x7F0A04AF;
  public static final int gnet_broadcast_indicator = 0x7F0A04B0;
  /**
   * The six gnet_bt_comment_tab_* values are consecutive, 0x04B1 to 0x04B6, in the order color,
   * eraser, laser, page, pen, shape. "page" comes before "pen" because 'a' < 'e'.
   */
  public static final int gnet_bt_comment_tab_color = 0x7F0A04B1;
  public static final int gnet_bt_comment_tab_eraser = 0x7F0A04B2;
  public static final int gnet_bt_comment_tab_laser = 0x7F0A04B3;
  public static final int gnet_bt_comment_tab_page = 0x7F0A04B4;
  public static final int gnet_bt_comment_tab_pen = 0x7F0A04B5;
  public static final int gnet_bt_comment_tab_shape = 0x7F0A04B6;
  public static final int gnet_btn_promo_start = 0x7F0A04B7;
  public static final int gnet_btn_promo_upgrade_vip = 0x7F0A04B8;
  public static final int gnet_buy_2025_close = 0x7F0A04B9;
  public static final int gnet_buy_2025_content = 0x7F0A04BA;
  public static final int gnet_buy_2025_tip = 0x7F0A04BB;
  public static final int gnet_buy_2025_upgrade = 0x7F0A04BC;
  /**
   * The gnet_call_* names run from 0x04BD to 0x04D1 without a gap, 21 values in all.
   */
  public static final int gnet_call_cancel = 0x7F0A04BD;
  public static final int gnet_call_client_iv = 0x7F0A04BE;
  public static final int gnet_call_client_layout = 0x7F0A04BF;
  public static final int gnet_call_client_overlay = 0x7F0A04C0;
  public static final int gnet_call_client_tv = 0x7F0A04C1;
  public static final int gnet_call_history_bar_title = 0x7F0A04C2;
  public static final int gnet_call_history_close = 0x7F0A04C3;
  public static final int gnet_call_img_head = 0x7F0A04C4;
  public static final int gnet_call_layout = 0x7F0A04C5;
  public static final int gnet_call_network_tip = 0x7F0A04C6;
  public static final int gnet_call_number_panel = 0x7F0A04C7;
  /**
   * The phone_* quartet (iv, layout, overlay, tv at 0x04C8 to 0x04CB) mirrors the client_* quartet
   * (0x04BE to 0x04C1), and each phone value is its client counterpart plus 10. For example,
   * 0x04BE + 10 = 0x04C8. This holds only for these eight fields.
   */
  public static final int gnet_call_phone_iv = 0x7F0A04C8;
  public static final int gnet_call_phone_layout = 0x7F0A04C9;
  public static final int gnet_call_phone_overlay = 0x7F0A04CA;
  public static final int gnet_call_phone_tv = 0x7F0A04CB;
  public static final int gnet_call_status_bar = 0x7F0A04CC;
  public static final int gnet_call_text_anim = 0x7F0A04CD;
  public static final int gnet_call_text_num = 0x7F0A04CE;
  public static final int gnet_call_text_tip = 0x7F0A04CF;
  public static final int gnet_call_title = 0x7F0A04D0;

  public static final int gnet_call_txt_area = 0x7F0A04D1;
  public static final int gnet_cancel_drawable = 0x7F0A04D2;

  /**
   * The gnet_chat_* names fill 0x04DA to 0x04F7 with no gap: 0x4F7 - 0x4DA + 1 = 30 values for 30
   * fields.
   */
  public static final int gnet_chat_action_bar = 0x7F0A04DA;
  public static final int gnet_chat_bar = 0x7F0A04DB;
  public static final int gnet_chat_bar_back = 0x7F0A04DC;
  public static final int gnet_chat_bar_broadcast = 0x7F0A04DD;
  public static final int gnet_chat_bar_input = 0x7F0A04DE;
  public static final int gnet_chat_bar_keyboard = 0x7F0A04DF;
  public static final int gnet_chat_bar_send = 0x7F0A04E0;
  public static final int gnet_chat_bar_smiley = 0x7F0A04E1;
  public static final int gnet_chat_bar_title = 0x7F0A04E2;
  public static final int gnet_chat_bar_unread_dot = 0x7F0A04E3;
  public static final int gnet_chat_bar_zoom = 0x7F0A04E4;
  /**
   * gnet_chat_barrier (0x04E5) follows gnet_chat_bar_zoom (0x04E4) because "bar_" sorts before
   * "barr" ('_' 95 < 'r' 114). All nine gnet_chat_bar_* fields therefore sit together at 0x04DC to
   * 0x04E4.
   */
  public static final int gnet_chat_barrier = 0x7F0A04E5;
  public static final int gnet_chat_bottom = 0x7F0A04E6;
  public static final int gnet_chat_date = 0x7F0A04E7;
  public static final int gnet_chat_divider = 0x7F0A04E8;
  public static final int gnet_chat_emoji_iv = 0x7F0A04E9;
  public static final int gnet_chat_emoji_panel = 0x7F0A04EA;
  public static final int gnet_chat_market_tip = 0x7F0A04EB;
  public static final int gnet_chat_register_group = 0x7F0A04EC;
  public static final int gnet_chat_register_tip = 0x7F0A04ED;
  public static final int gnet_chat_register_tip_close = 0x7F0A04EE;
  public static final int gnet_chat_rv = 0x7F0A04EF;
  public static final int gnet_chat_smiley = 0x7F0A04F0;
  public static final int gnet_chat_smiley_footer = 0x7F0A04F1;
  public static final int gnet_chat_smiley_indicator = 0x7F0A04F2;
  public static final int gnet_chat_smiley_viewpager = 0x7F0A04F3;
  public static final int gnet_chat_space = 0x7F0A04F4;
  public static final int gnet_chat_srl = 0x7F0A04F5;
  public static final int gnet_chat_top = 0x7F0A04F6;
  public static final int gnet_chat_top_indicator_container = 0x7F0A04F7;
  public static final int gnet_classics_arrow = 0x7F0A04F8;
  public static final int gnet_classics_progress = 0x7F0A04F9;
  public static final int gnet_classics_title = 0x7F0A04FA;

  /**
   * The gnet_comment_* names take 0x04FC to 0x0517, 28 values for 28 fields.
   * gnet_commet_status_img comes next at 0x0518, since "comme" followed by 'n' (110) sorts before
   * "comme" followed by 't' (116).
   */
  public static final int gnet_comment_background = 0x7F0A04FC;
  public static final int gnet_comment_background_container = 0x7F0A04FD;
  public static final int gnet_comment_background_recycler_color = 0x7F0A04FE;
  public static final int gnet_comment_background_recycler_shape = 0x7F0A04FF;
  public static final int gnet_comment_bg_btn = 0x7F0A0500;
  public static final int gnet_comment_btn = 0x7F0A0501;
  public static final int gnet_comment_btn_img = 0x7F0A0502;
  public static final int gnet_comment_clear = 0x7F0A0503;
  public static final int gnet_comment_close_btn = 0x7F0A0504;
  public static final int gnet_comment_color_recycler = 0x7F0A0505;
  public static final int gnet_comment_drag = 0x7F0A0506;
  public static final int gnet_comment_input = 0x7F0A0507;
  public static final int gnet_comment_input_line = 0x7F0A0508;
  public static final int gnet_comment_laser_recycler = 0x7F0A0509;
  public static final int gnet_comment_loading = 0x7F0A050A;
  public static final int gnet_comment_more = 0x7F0A050B;
  public static final int gnet_comment_more_btn = 0x7F0A050C;
  public static final int gnet_comment_more_container = 0x7F0A050D;
  public static final int gnet_comment_output = 0x7F0A050E;
  public static final int gnet_comment_page_info = 0x7F0A050F;
  public static final int gnet_comment_pen_recycler = 0x7F0A0510;
  public static final int gnet_comment_pen_seekbar = 0x7F0A0511;
  public static final int gnet_comment_shape_recycler = 0x7F0A0512;
  public static final int gnet_comment_sharp = 0x7F0A0513;
  public static final int gnet_comment_switch = 0x7F0A0514;
  public static final int gnet_comment_tab_bottom = 0x7F0A0515;
  public static final int gnet_comment_tab_pen_img = 0x7F0A0516;
  public static final int gnet_comment_tv_ai = 0x7F0A0517;
  public static final int gnet_commet_status_img = 0x7F0A0518;
  /**
   * gnet_count_down is 0x0542, 42 above gnet_commet_status_img (0x0518). The 41 values in between
   * belong to no name in this class.
   */
  public static final int gnet_count_down = 0x7F0A0542;
  public static final int gnet_count_down_button = 0x7F0A0543;
  public static final int gnet_count_down_layout = 0x7F0A0544;
  public static final int gnet_count_down_sharp = 0x7F0A0545;
  public static final int gnet_count_down_tip = 0x7F0A0546;

  public static final int gnet_current_interaction = 0x7F0A0548;

  public static final int gnet_custom_place_hold_attend = 0x7F0A0549;
  public static final int gnet_custom_place_hold_img = 0x7F0A054A;
  public static final int gnet_cv_beauty = 0x7F0A054B;
  public static final int gnet_cv_bg = 0x7F0A054C;
  /**
   * The gnet_data_item1 to gnet_data_item9 suffixes are single digits, so gnet_data_item1 + (k -
   * 1) gives item k. For example, item9 = 0x054D + 8 = 0x0555.
   */
  public static final int gnet_data_item1 = 0x7F0A054D;
  public static final int gnet_data_item2 = 0x7F0A054E;
  public static final int gnet_data_item3 = 0x7F0A054F;
  public static final int gnet_data_item4 = 0x7F0A0550;
  public static final int gnet_data_item5 = 0x7F0A0551;
  public static final int gnet_data_item6 = 0x7F0A0552;
  public static final int gnet_data_item7 = 0x7F0A0553;
  public static final int gnet_data_item8 = 0x7F0A0554;
  public static final int gnet_data_item9 = 0x7F0A0555;
  public static final int gnet_data_user_audio_view = 0x7F0A0556;
  public static final int gnet_data_user_avatar_container = 0x7F0A0557;
  public static final int gnet_data_user_container = 0x7F0A0558;
  public static final int gnet_desktop_comment_layout = 0x7F0A0559;
  public static final int gnet_desktop_frame = 0x7F0A055A;
  public static final int gnet_desktop_loading_icon = 0x7F0A055B;
  public static final int gnet_desktop_loading_layout = 0x7F0A055C;
  public static final int gnet_desktop_loading_name = 0x7F0A055D;
  public static final int gnet_desktop_loading_tip = 0x7F0A055E;
  public static final int gnet_desktop_view_comment = 0x7F0A055F;
  public static final int gnet_desktop_view_fling = 0x7F0A0560;

  /**
   * The gnet_dialog_live_channel_* values run from 0x0563 to 0x056A. channel_1 comes first because
   * '1' (49) is below every letter, and title_1 and title_2 are the last two.
   */
  public static final int gnet_dialog_live_channel_1 = 0x7F0A0563;
  public static final int gnet_dialog_live_channel_ctn = 0x7F0A0564;
  public static final int gnet_dialog_live_channel_list = 0x7F0A0565;
  public static final int gnet_dialog_live_channel_mask = 0x7F0A0566;
  public static final int gnet_dialog_live_channel_menu = 0x7F0A0567;
  public static final int gnet_dialog_live_channel_scroll = 0x7F0A0568;
  public static final int gnet_dialog_live_channel_title_1 = 0x7F0A0569;
  public static final int gnet_dialog_live_channel_title_2 = 0x7F0A056A;
  public static final int gnet_doc_bar = 0x7F0A0571;
  public static final int gnet_doc_btn_share = 0x7F0A0572;
  public static final int gnet_doc_close = 0x7F0A0573;
  public static final int gnet_doc_list_layout = 0x7F0A0574;
  public static final int gnet_doc_load = 0x7F0A0575;
  public static final int gnet_doc_operation_layout = 0x7F0A0576;
  /**
   * The eight gnet_doc_select_* values are consecutive, 0x0577 to 0x057E. gnet_doc_select_empty is
   * a prefix of gnet_doc_select_empty_img and gnet_doc_select_empty_text, so it takes the lowest
   * of those three.
   */
  public static final int gnet_doc_select_checkbox = 0x7F0A0577;
  public static final int gnet_doc_select_empty = 0x7F0A0578;
  public static final int gnet_doc_select_empty_img = 0x7F0A0579;
  public static final int gnet_doc_select_empty_text = 0x7F0A057A;
  public static final int gnet_doc_select_icon = 0x7F0A057B;
  public static final int gnet_doc_select_layout = 0x7F0A057C;
  public static final int gnet_doc_select_rv = 0x7F0A057D;
  public static final int gnet_doc_select_title = 0x7F0A057E;
  public static final int gnet_doc_status_bar = 0x7F0A057F;
  public static final int gnet_doc_title = 0x7F0A0580;
  public static final int gnet_doc_title_bar = 0x7F0A0581;

  public static final int gnet_doc_url_input = 0x7F0A0582;
  public static final int gnet_doc_webview = 0x7F0A0583;
  public static final int gnet_document_media_container = 0x7F0A0584;
  public static final int gnet_emoji_container = 0x7F0A0587;
  public static final int gnet_eraser_seekbar = 0x7F0A0588;
  public static final int gnet_exit_meeting = 0x7F0A058A;
  public static final int gnet_final_exit_tip = 0x7F0A058F;
  public static final int gnet_float_window_ctn = 0x7F0A0590;
  public static final int gnet_float_window_side_ctn = 0x7F0A0591;
  public static final int gnet_float_window_side_img = 0x7F0A0592;
  public static final int gnet_float_window_split = 0x7F0A0593;
  public static final int gnet_flow_barrage_emoji = 0x7F0A0594;
  public static final int gnet_group_chat_msg_image = 0x7F0A0595;
  public static final int gnet_handup_bar = 0x7F0A0596;
  public static final int gnet_handup_bar_title = 0x7F0A0597;
  public static final int gnet_handup_btn = 0x7F0A0598;
  public static final int gnet_handup_button_img = 0x7F0A0599;
  public static final int gnet_handup_close = 0x7F0A059A;

  /**
   * The five gnet_handup_collapse_* values run from 0x059B to 0x059F in a row.
   * gnet_handup_collapse_msg_et (0x059D) and gnet_handup_collapse_msg_helper_iv (0x059E) sit
   * together because they share the msg_ prefix.
   */
  public static final int gnet_handup_collapse_content_ct = 0x7F0A059B;
  public static final int gnet_handup_collapse_lt = 0x7F0A059C;
  public static final int gnet_handup_collapse_msg_et = 0x7F0A059D;
  public static final int gnet_handup_collapse_msg_helper_iv = 0x7F0A059E;
  public static final int gnet_handup_collapse_send_btn = 0x7F0A059F;


  /**
   * gnet_handup_content_lt (0x05A0) comes right after the collapse group because "col" < "con"
   * ('l' 108 < 'n' 110). gnet_handup_emoji_panel then takes 0x05A1, and the eleven expand_* fields
   * follow at 0x05A2 to 0x05AC.
   */
  public static final int gnet_handup_content_lt = 0x7F0A05A0;
  public static final int gnet_handup_emoji_panel = 0x7F0A05A1;
  public static final int gnet_handup_expand_action_ct = 0x7F0A05A2;
  public static final int gnet_handup_expand_close_iv = 0x7F0A05A3;
  public static final int gnet_handup_expand_content_ct = 0x7F0A05A4;
  public static final int gnet_handup_expand_emoji_iv = 0x7F0A05A5;
  public static final int gnet_handup_expand_lt = 0x7F0A05A6;
  public static final int gnet_handup_expand_msg_et = 0x7F0A05A7;
  public static final int gnet_handup_expand_photo_content_end_barrier = 0x7F0A05A8;
  public static final int gnet_handup_expand_photo_content_iv = 0x7F0A05A9;
  public static final int gnet_handup_expand_photo_iv = 0x7F0A05AA;
  public static final int gnet_handup_expand_send_btn = 0x7F0A05AB;
  public static final int gnet_handup_expand_top_container = 0x7F0A05AC;
  public static final int gnet_handup_item = 0x7F0A05AD;
  public static final int gnet_handup_item_avatar = 0x7F0A05AE;
  public static final int gnet_handup_item_front = 0x7F0A05AF;
  public static final int gnet_handup_item_name = 0x7F0A05B0;
  public static final int gnet_handup_list_rv = 0x7F0A05B1;
  /**
   * gnet_handup_lt (0x05B2) comes after gnet_handup_list_rv (0x05B1) because 'i' < 't'.
   * gnet_handup_msg_* follow at 0x05B3 and 0x05B4.
   */
  public static final int gnet_handup_lt = 0x7F0A05B2;
  public static final int gnet_handup_msg_clear_tv = 0x7F0A05B3;
  public static final int gnet_handup_msg_edit_tv = 0x7F0A05B4;
  public static final int gnet_handup_photo_clear_iv = 0x7F0A05B5;
  public static final int gnet_handup_red_dot = 0x7F0A05B6;
  public static final int gnet_handup_status = 0x7F0A05B7;
  public static final int gnet_handup_status_bar = 0x7F0A05B8;
  public static final int gnet_handup_stop_all = 0x7F0A05B9;

  public static final int gnet_horizon = 0x7F0A05BE;
  public static final int gnet_input_top_layout = 0x7F0A05C2;
  public static final int gnet_iv_chat_image_fail = 0x7F0A05CA;
  public static final int gnet_iv_chat_msg_content = 0x7F0A05CB;
  public static final int gnet_iv_promo_close = 0x7F0A05CC;
  /**
   * The gnet_join_* values are not one run: gnet_join_mirror_camera is 0x05DC and
   * gnet_join_status_bar is 0x05E4, leaving seven unused values between them.
   */
  public static final int gnet_join_btn_cancel = 0x7F0A05D0;
  public static final int gnet_join_btn_close = 0x7F0A05D1;
  public static final int gnet_join_btn_confirm = 0x7F0A05D2;
  public static final int gnet_join_btn_group = 0x7F0A05D3;
  public static final int gnet_join_camera_check = 0x7F0A05D4;
  public static final int gnet_join_check_layout = 0x7F0A05D5;
  public static final int gnet_join_img_head = 0x7F0A05D6;
  public static final int gnet_join_layout = 0x7F0A05D7;
  public static final int gnet_join_layout_user = 0x7F0A05D8;
  public static final int gnet_join_loading_anim = 0x7F0A05D9;
  public static final int gnet_join_loading_group = 0x7F0A05DA;
  public static final int gnet_join_loading_text = 0x7F0A05DB;
  public static final int gnet_join_mirror_camera = 0x7F0A05DC;
  public static final int gnet_join_status_bar = 0x7F0A05E4;
  public static final int gnet_join_switch_camera = 0x7F0A05E5;
  public static final int gnet_join_tag_voice = 0x7F0A05E6;
  public static final int gnet_join_text_name = 0x7F0A05E7;
  public static final int gnet_join_voice_check = 0x7F0A05E8;
  /**
   * Among the gnet_join_word_* fields, et_divider (0x05EC) is et (0x05EB) plus 1 because et is its
   * prefix. btn_divider (0x05E9) comes first because 'b' is the lowest first letter in the group.
   */
  public static final int gnet_join_word_btn_divider = 0x7F0A05E9;
  public static final int gnet_join_word_cancel = 0x7F0A05EA;
  public static final int gnet_join_word_et = 0x7F0A05EB;
  public static final int gnet_join_word_et_divider = 0x7F0A05EC;
  public static final int gnet_join_word_hint = 0x7F0A05ED;
  public static final int gnet_join_word_ok = 0x7F0A05EE;
  public static final int gnet_join_word_title = 0x7F0A05EF;
  public static final int gnet_keyboard_edit = 0x7F0A05F0;
  public static final int gnet_keyboard_send = 0x7F0A05F1;
  public static final int gnet_layout_message_input = 0x7F0A05F2;
  /**
   * The gnet_leave_* names run from 0x05F3 to 0x0605 with no gap. The live group (0x05F3 to
   * 0x05F7) comes first, then the meeting dialog and recording fields (0x05F8 to 0x0604), and
   * gnet_leave_waiting_room_dialog_content ends the run because 'w' is the highest first letter.
   */
  public static final int gnet_leave_live_btn_bottom = 0x7F0A05F3;
  public static final int gnet_leave_live_btn_top = 0x7F0A05F4;
  public static final int gnet_leave_live_dialog_tip_txt = 0x7F0A05F5;
  public static final int gnet_leave_live_tip = 0x7F0A05F6;
  public static final int gnet_leave_live_title = 0x7F0A05F7;
  public static final int gnet_leave_meeting_dialog_cancel_btn = 0x7F0A05F8;
  public static final int gnet_leave_meeting_dialog_checkbox = 0x7F0A05F9;
  public static final int gnet_leave_meeting_dialog_checkbox_txt = 0x7F0A05FA;
  public static final int gnet_leave_meeting_dialog_content = 0x7F0A05FB;
  public static final int gnet_leave_meeting_dialog_ending_btn = 0x7F0A05FC;
  public static final int gnet_leave_meeting_dialog_leave_btn = 0x7F0A05FD;
  public static final int gnet_leave_meeting_dialog_left_btn = 0x7F0A05FE;
  public static final int gnet_leave_meeting_dialog_tip_txt = 0x7F0A05FF;
  public static final int gnet_leave_meeting_recording_btn_bottom = 0x7F0A0600;
  public static final int gnet_leave_meeting_recording_btn_top = 0x7F0A0601;
  public static final int gnet_leave_meeting_recording_detail = 0x7F0A0602;
  public static final int gnet_leave_meeting_recording_tip = 0x7F0A0603;
  public static final int gnet_leave_meeting_recording_title = 0x7F0A0604;
  public static final int gnet_leave_waiting_room_dialog_content = 0x7F0A0605;
  /**
   * A trailing underscore is legal in a Java identifier. gnet_list_ (0x0606) comes before
   * gnet_live_barrage (0x0607) because 's' (115) < 'v' (118).
   */
  public static final int gnet_list_ = 0x7F0A0606;

  /**
   * The gnet_live_* values have holes: gnet_live_button is 0x060D and gnet_live_duration is
   * 0x0611, then gnet_live_emoji_layout is 0x0612 and gnet_live_layout is 0x0616.
   */
  public static final int gnet_live_barrage = 0x7F0A0607;
  public static final int gnet_live_barrage_container = 0x7F0A0608;
  public static final int gnet_live_barrage_layout_ctn = 0x7F0A0609;
  public static final int gnet_live_barrage_surfaceview = 0x7F0A060A;
  public static final int gnet_live_bottom_layout = 0x7F0A060B;
  public static final int gnet_live_btn = 0x7F0A060C;
  public static final int gnet_live_button = 0x7F0A060D;
  public static final int gnet_live_duration = 0x7F0A0611;
  public static final int gnet_live_emoji_layout = 0x7F0A0612;
  public static final int gnet_live_layout = 0x7F0A0616;
  public static final int gnet_live_started = 0x7F0A0617;

  public static final int gnet_ll_comment_tab = 0x7F0A0618;
  public static final int gnet_main_team_action = 0x7F0A061C;
  public static final int gnet_main_team_become_host = 0x7F0A061D;
  public static final int gnet_main_team_invite = 0x7F0A061E;
  public static final int gnet_main_team_join_team = 0x7F0A061F;
  public static final int gnet_main_team_silent = 0x7F0A0620;
  public static final int gnet_market_timer = 0x7F0A0621;
  public static final int gnet_media_pause = 0x7F0A0622;
  public static final int gnet_media_pool = 0x7F0A0623;
  public static final int gnet_media_pool_bg = 0x7F0A0624;
  /**
   * The gnet_meeting_* names fill 0x0625 to 0x0639 without a gap, 21 values for 21 fields.
   */
  public static final int gnet_meeting_aisubtitle = 0x7F0A0625;
  public static final int gnet_meeting_aisubtitle_dialog_content = 0x7F0A0626;
  public static final int gnet_meeting_bar_bottom = 0x7F0A0627;
  public static final int gnet_meeting_bar_exit_meeting = 0x7F0A0628;
  public static final int gnet_meeting_bar_minimize = 0x7F0A0629;
  public static final int gnet_meeting_bar_switch_camera = 0x7F0A062A;
  public static final int gnet_meeting_bar_title_arrow = 0x7F0A062B;
  public static final int gnet_meeting_bar_title_text = 0x7F0A062C;
  public static final int gnet_meeting_bar_top = 0x7F0A062D;
  public static final int gnet_meeting_broadcast = 0x7F0A062E;
  public static final int gnet_meeting_container = 0x7F0A062F;
  public static final int gnet_meeting_dialog_content = 0x7F0A0630;
  public static final int gnet_meeting_handup_button = 0x7F0A0631;
  public static final int gnet_meeting_record_live_status_container = 0x7F0A0632;
  public static final int gnet_meeting_screen_rotate = 0x7F0A0633;
  /**
   * Among the status-bar fields, the bare name (0x0634) comes first, then _01 (0x0635) because '0'
   * (48) is below 't', then _top (0x0636).
   */
  public static final int gnet_meeting_status_bar = 0x7F0A0634;
  public static final int gnet_meeting_status_bar_01 = 0x7F0A0635;
  public static final int gnet_meeting_status_bar_top = 0x7F0A0636;
  public static final int gnet_meeting_subtitle = 0x7F0A0637;
  public static final int gnet_meeting_toolbar_item_container = 0x7F0A0638;
  public static final int gnet_meeting_toolbar_top = 0x7F0A0639;

  public static final int gnet_name_layout = 0x7F0A063B;
  public static final int gnet_net_disconnect_appbar = 0x7F0A063C;
  public static final int gnet_open_camera_tip = 0x7F0A063E;
  public static final int gnet_pager_item_view = 0x7F0A0641;
  /**
   * The double underscore in gnet_pool__item1 to gnet_pool__item4 places them at 0x0646 to 0x0649,
   * ahead of gnet_pool_container (0x064A), because '_' (95) < 'c' (99). The digit suffixes here
   * are single, so item1 + 3 is item4.
   */
  public static final int gnet_pool__item1 = 0x7F0A0646;
  public static final int gnet_pool__item2 = 0x7F0A0647;
  public static final int gnet_pool__item3 = 0x7F0A0648;
  public static final int gnet_pool__item4 = 0x7F0A0649;
  public static final int gnet_pool_container = 0x7F0A064A;
  public static final int gnet_pool_page = 0x7F0A064B;
  public static final int gnet_pool_page_icon = 0x7F0A064C;
  public static final int gnet_pool_page_text = 0x7F0A064D;
  public static final int gnet_pool_role_share = 0x7F0A064E;
  public static final int gnet_pool_user_camera_error = 0x7F0A064F;
  public static final int gnet_pool_user_share = 0x7F0A0650;
  /**
   * The gnet_pool_view_* suffixes follow character order: 0 (0x0651), 1 (0x0652), 11 (0x0653), 12
   * (0x0654), then 2 (0x0655) to 6 (0x0659). gnet_pool_view_0 + 2 is therefore gnet_pool_view_11,
   * not gnet_pool_view_2. gnet_pool_view_pager follows at 0x065A.
   */
  public static final int gnet_pool_view_0 = 0x7F0A0651;
  public static final int gnet_pool_view_1 = 0x7F0A0652;
  public static final int gnet_pool_view_11 = 0x7F0A0653;
  public static final int gnet_pool_view_12 = 0x7F0A0654;
  public static final int gnet_pool_view_2 = 0x7F0A0655;
  public static final int gnet_pool_view_3 = 0x7F0A0656;
  public static final int gnet_pool_view_4 = 0x7F0A0657;
  public static final int gnet_pool_view_5 = 0x7F0A0658;
  public static final int gnet_pool_view_6 = 0x7F0A0659;
  public static final int gnet_pool_view_pager = 0x7F0A065A;
  /**
   * gnet_progress_bar_chat_msg is 0x067D, 35 above gnet_pool_view_pager (0x065A). That leaves 34
   * values between them that no field here holds.
   */
  public static final int gnet_progress_bar_chat_msg = 0x7F0A067D;
  /**
   * Among the gnet_record_* fields, audio_and_video (0x0680) and its container (0x0681) fall
   * between gnet_record_audio (0x067F) and gnet_record_audio_container (0x0682), because "audio_a"
   * < "audio_c". A name and its own _container form are not always adjacent.
   */
  public static final int gnet_record_audio = 0x7F0A067F;
  public static final int gnet_record_audio_and_video = 0x7F0A0680;
  public static final int gnet_record_audio_and_video_container = 0x7F0A0681;
  public static final int gnet_record_audio_container = 0x7F0A0682;
  public static final int gnet_record_start = 0x7F0A0683;
  public static final int gnet_rtmp_player_view_loading = 0x7F0A068D;
  public static final int gnet_rtmp_player_view_surface_container = 0x7F0A068E;
  public static final int gnet_split_team_action = 0x7F0A0694;
  public static final int gnet_split_team_back = 0x7F0A0695;
  public static final int gnet_split_team_join_group = 0x7F0A0696;
  public static final int gnet_split_team_mute = 0x7F0A0697;

  public static final int gnet_status_bar = 0x7F0A0699;
  /**
   * The gnet_subtitle_btn_* values are 0x069A to 0x069E. Each *_close form is its base plus 1:
   * expand 0x069A and 0x069B, shrink 0x069D and 0x069E. btn_setting sits between them at 0x069C.
   */
  public static final int gnet_subtitle_btn_expand = 0x7F0A069A;
  public static final int gnet_subtitle_btn_expand_close = 0x7F0A069B;
  public static final int gnet_subtitle_btn_setting = 0x7F0A069C;
  public static final int gnet_subtitle_btn_shrink = 0x7F0A069D;
  public static final int gnet_subtitle_btn_shrink_close = 0x7F0A069E;
  public static final int gnet_subtitle_edit = 0x7F0A069F;
  public static final int gnet_subtitle_expand = 0x7F0A06A0;
  public static final int gnet_subtitle_shrink = 0x7F0A06A1;
  public static final int gnet_syn_tag = 0x7F0A06A2;
  public static final int gnet_tag = 0x7F0A06A3;
  public static final int gnet_tag_title_pick = 0x7F0A06A4;

  public static final int gnet_team = 0x7F0A06A6;
  public static final int gnet_team_avatar = 0x7F0A06A7;
  public static final int gnet_team_bg = 0x7F0A06A8;
  public static final int gnet_team_count_down = 0x7F0A06A9;
  public static final int gnet_team_invite_host = 0x7F0A06AA;
  public static final int gnet_team_ll_invite = 0x7F0A06AB;
  public static final int gnet_team_ll_join = 0x7F0A06AC;
  public static final int gnet_team_loading = 0x7F0A06AD;
  public static final int gnet_team_tip = 0x7F0A06AE;
  public static final int gnet_team_tip_group = 0x7F0A06AF;
  public static final int gnet_team_tip_triangle = 0x7F0A06B0;
  public static final int gnet_tip_arrow = 0x7F0A06B3;
  public static final int gnet_tip_beta = 0x7F0A06B4;
  public static final int gnet_title = 0x7F0A06B5;
  public static final int gnet_tool_item_img = 0x7F0A06B8;
  public static final int gnet_tool_item_tip_img = 0x7F0A06B9;
  public static final int gnet_tool_item_txt = 0x7F0A06BA;
  public static final int gnet_toolbar_item_img = 0x7F0A06BB;
  public static final int gnet_toolbar_item_img_ctn = 0x7F0A06BC;
  public static final int gnet_toolbar_item_txt = 0x7F0A06BD;
  public static final int gnet_toolbar_more_layout = 0x7F0A06BE;
  public static final int gnet_top_bar_page = 0x7F0A06BF;
  public static final int gnet_top_opreate_layout = 0x7F0A06C0;
  public static final int gnet_top_tip_arrow = 0x7F0A06C1;
  public static final int gnet_transform_host = 0x7F0A06C2;
  public static final int gnet_transit_layout = 0x7F0A06C3;
  public static final int gnet_tv_chat_tips = 0x7F0A06C4;
  public static final int gnet_tv_loading = 0x7F0A06C5;
  public static final int gnet_tv_page_last = 0x7F0A06C6;
  public static final int gnet_tv_page_next = 0x7F0A06C7;
  public static final int gnet_tv_promo_content = 0x7F0A06C8;
  public static final int gnet_tv_promo_title = 0x7F0A06C9;
  public static final int gnet_tv_tab_color = 0x7F0A06CA;
  public static final int gnet_tv_tab_color_white = 0x7F0A06CB;
  public static final int gnet_unjoin_count = 0x7F0A06D6;
  public static final int gnet_unjoin_group = 0x7F0A06D7;
  public static final int gnet_unjoin_text = 0x7F0A06D8;
  public static final int gnet_unjoin_title_bar = 0x7F0A06D9;
  /**
   * The gnet_user_* names run from 0x06E6 to 0x0736, a span of 81 values for 79 fields. The two
   * gaps are 0x06F7 and 0x06F8, between gnet_user_info_default and gnet_user_info_loading.
   */
  public static final int gnet_user_avatar = 0x7F0A06E6;
  public static final int gnet_user_bottom_indicator_container = 0x7F0A06E7;
  public static final int gnet_user_call_contacts = 0x7F0A06E8;
  public static final int gnet_user_call_history_bar = 0x7F0A06E9;
  public static final int gnet_user_call_history_call_action = 0x7F0A06EA;
  public static final int gnet_user_call_history_dail = 0x7F0A06EB;
  public static final int gnet_user_call_history_item_avatar = 0x7F0A06EC;
  public static final int gnet_user_call_history_item_chk = 0x7F0A06ED;
  public static final int gnet_user_call_history_item_name = 0x7F0A06EE;
  public static final int gnet_user_call_history_list_rv = 0x7F0A06EF;
  public static final int gnet_user_call_history_status_bar = 0x7F0A06F0;
  public static final int gnet_user_first_name = 0x7F0A06F1;
  public static final int gnet_user_group_blank = 0x7F0A06F2;
  public static final int gnet_user_group_container = 0x7F0A06F3;
  public static final int gnet_user_group_recycler = 0x7F0A06F4;
  public static final int gnet_user_info_avatar = 0x7F0A06F5;
  public static final int gnet_user_info_default = 0x7F0A06F6;
  public static final int gnet_user_info_loading = 0x7F0A06F9;
  public static final int gnet_user_info_loading_icon = 0x7F0A06FA;
  public static final int gnet_user_info_name = 0x7F0A06FB;
  public static final int gnet_user_info_operate = 0x7F0A06FC;
  public static final int gnet_user_info_recycler = 0x7F0A06FD;
  public static final int gnet_user_list_bottom_container = 0x7F0A06FE;
  /**
   * The gnet_user_list_* names take 0x06FF to 0x0719 consecutively, 27 values for 27 fields.
   */
  public static final int gnet_user_list_close = 0x7F0A06FF;
  public static final int gnet_user_list_company_icon = 0x7F0A0700;
  public static final int gnet_user_list_container = 0x7F0A0701;
  public static final int gnet_user_list_content = 0x7F0A0702;
  public static final int gnet_user_list_divider_count = 0x7F0A0703;
  public static final int gnet_user_list_divider_icon = 0x7F0A0704;
  public static final int gnet_user_list_divider_title = 0x7F0A0705;
  public static final int gnet_user_list_empty = 0x7F0A0706;
  public static final int gnet_user_list_expand_icon = 0x7F0A0707;
  public static final int gnet_user_list_header = 0x7F0A0708;
  public static final int gnet_user_list_hint = 0x7F0A0709;
  public static final int gnet_user_list_hint_close = 0x7F0A070A;
  public static final int gnet_user_list_hint_icon = 0x7F0A070B;
  public static final int gnet_user_list_hint_text = 0x7F0A070C;
  public static final int gnet_user_list_item_avatar = 0x7F0A070D;
  public static final int gnet_user_list_item_device = 0x7F0A070E;
  public static final int gnet_user_list_item_display = 0x7F0A070F;
  public static final int gnet_user_list_item_front = 0x7F0A0710;
  public static final int gnet_user_list_item_group_header = 0x7F0A0711;
  public static final int gnet_user_list_item_group_indicator = 0x7F0A0712;
  public static final int gnet_user_list_item_group_title = 0x7F0A0713;
  public static final int gnet_user_list_item_mic = 0x7F0A0714;
  public static final int gnet_user_list_item_new_message = 0x7F0A0715;
  public static final int gnet_user_list_item_share = 0x7F0A0716;
  public static final int gnet_user_list_item_video = 0x7F0A0717;
  public static final int gnet_user_list_rv = 0x7F0A0718;
  public static final int gnet_user_list_title = 0x7F0A0719;
  public static final int gnet_user_mcu_avatar = 0x7F0A071A;
  public static final int gnet_user_menu_container = 0x7F0A071B;
  public static final int gnet_user_operate_text = 0x7F0A071C;
  public static final int gnet_user_phone_avatar = 0x7F0A071D;
  public static final int gnet_user_rect_avatar = 0x7F0A071E;
  /**
   * The gnet_user_search* names cover 0x071F to 0x0729. The bare gnet_user_search is a prefix of
   * every other name in the group, so it takes the lowest of these eleven values.
   */
  public static final int gnet_user_search = 0x7F0A071F;
  public static final int gnet_user_search_action = 0x7F0A0720;
  public static final int gnet_user_search_back = 0x7F0A0721;
  public static final int gnet_user_search_bg = 0x7F0A0722;
  public static final int gnet_user_search_chat = 0x7F0A0723;
  public static final int gnet_user_search_clear = 0x7F0A0724;
  public static final int gnet_user_search_container = 0x7F0A0725;
  public static final int gnet_user_search_header = 0x7F0A0726;
  public static final int gnet_user_search_input = 0x7F0A0727;
  public static final int gnet_user_search_tip = 0x7F0A0728;
  public static final int gnet_user_search_toolbar = 0x7F0A0729;
  public static final int gnet_user_title_container = 0x7F0A072A;
  public static final int gnet_user_top_indicator_container = 0x7F0A072B;
  /**
   * Each *_overlay field is its action value plus 1: client 0x072D and 0x072E, phone 0x072F and
   * 0x0730. This matches the client/phone ordering in the gnet_call_* group above.
   */
  public static final int gnet_user_unjoin_bar = 0x7F0A072C;
  public static final int gnet_user_unjoin_call_client_action = 0x7F0A072D;
  public static final int gnet_user_unjoin_call_client_action_overlay = 0x7F0A072E;
  public static final int gnet_user_unjoin_call_phone_action = 0x7F0A072F;
  public static final int gnet_user_unjoin_call_phone_action_overlay = 0x7F0A0730;
  public static final int gnet_user_unjoin_close = 0x7F0A0731;
  public static final int gnet_user_unjoin_item_avatar = 0x7F0A0732;
  public static final int gnet_user_unjoin_item_call_result = 0x7F0A0733;
  public static final int gnet_user_unjoin_item_name = 0x7F0A0734;
  public static final int gnet_user_unjoin_list_rv = 0x7F0A0735;
  public static final int gnet_user_unjoin_status_bar = 0x7F0A0736;
  /**
   * The gnet_video_* names fill 0x0739 to 0x074C, 20 values for 20 fields. gnet_vertical (0x0738)
   * comes just before them because "ver" < "vid" ('e' 101 < 'i' 105).
   */
  public static final int gnet_vertical = 0x7F0A0738;
  public static final int gnet_video_close_btn = 0x7F0A0739;
  public static final int gnet_video_container = 0x7F0A073A;
  public static final int gnet_video_holder_avatar = 0x7F0A073B;
  public static final int gnet_video_holder_guideline = 0x7F0A073C;
  public static final int gnet_video_holder_name = 0x7F0A073D;
  public static final int gnet_video_role_share = 0x7F0A073E;
  public static final int gnet_video_roll_call_guideline = 0x7F0A073F;
  public static final int gnet_video_roll_call_holder_text = 0x7F0A0740;
  public static final int gnet_video_roll_call_img = 0x7F0A0741;
  public static final int gnet_video_sign_arrow = 0x7F0A0742;
  public static final int gnet_video_sign_text = 0x7F0A0743;
  public static final int gnet_video_sign_tip_ctn = 0x7F0A0744;
  public static final int gnet_video_sign_video_img = 0x7F0A0745;
  public static final int gnet_video_toggle_camera_btn = 0x7F0A0746;
  public static final int gnet_video_user_audio_view = 0x7F0A0747;
  public static final int gnet_video_view_comment_btn = 0x7F0A0748;
  public static final int gnet_video_view_ctn = 0x7F0A0749;
  public static final int gnet_video_view_loading = 0x7F0A074A;
  public static final int gnet_video_view_surface_container = 0x7F0A074B;
  public static final int gnet_video_voice_inspire = 0x7F0A074C;
  public static final int gnet_view_page_tip_1 = 0x7F0A074D;
  public static final int gnet_view_page_tip_2 = 0x7F0A074E;
  public static final int gnet_view_page_tip_arrow = 0x7F0A074F;
  /**
   * gnet_voice_bottom_layout is 0x0764, 21 above gnet_view_page_tip_arrow (0x074F), so 20 values
   * in between belong to no name here.
   */
  public static final int gnet_voice_bottom_layout = 0x7F0A0764;
  /**
   * Each voice button has a _layout form exactly one above it: pstn 0x0765 and 0x0766, voip 0x0767
   * and 0x0768.
   */
  public static final int gnet_voice_btn_pstn = 0x7F0A0765;
  public static final int gnet_voice_btn_pstn_layout = 0x7F0A0766;
  public static final int gnet_voice_btn_voip = 0x7F0A0767;
  public static final int gnet_voice_btn_voip_layout = 0x7F0A0768;
  public static final int gnet_voice_choice_title = 0x7F0A0769;
  public static final int gnet_voice_select_layout = 0x7F0A076A;
  public static final int gnet_voice_tip = 0x7F0A076B;
  public static final int gnet_voice_tip_1 = 0x7F0A076C;
  public static final int gnet_voice_tip_2 = 0x7F0A076D;
  public static final int gnet_web = 0x7F0A076E;
  public static final int gnet_whiteboard_container = 0x7F0A0770;
  public static final int gnet_whiteboard_layout = 0x7F0A0771;
  public static final int gnet_whiteboard_view_comment = 0x7F0A0772;
  public static final int gone = 0x7F0A077A;
  public static final int grid_view = 0x7F0A077F;
  public static final int group_divider = 0x7F0A0786;
  public static final int guessLayout = 0x7F0A0796;
  /**
   * guideline (0x079B), guideline2 (0x079C), guideline_bottom (0x079D) and guidelineh (0x079E)
   * follow '2' (50) < '_' (95) < 'h' (104). The suffix "h" therefore comes after "_bottom" even
   * though it is shorter.
   */
  public static final int guideline = 0x7F0A079B;
  public static final int guideline2 = 0x7F0A079C;
  public static final int guideline_bottom = 0x7F0A079D;
  public static final int guidelineh = 0x7F0A079E;
  public static final int h323Group = 0x7F0A079F;
  public static final int hardware = 0x7F0A07A0;
  public static final int header_title = 0x7F0A07AC;
  public static final int home = 0x7F0A07AF;
  public static final int honorRequest = 0x7F0A07B1;
  public static final int host = 0x7F0A07B4;
  public static final int host_grid = 0x7F0A07B5;
  public static final int host_layout = 0x7F0A07B6;
  public static final int host_setting_title = 0x7F0A07B8;
  public static final int host_split_line = 0x7F0A07B9;

  public static final int hotView = 0x7F0A07BA;

  public static final int hw_fragment = 0x7F0A07BB;
  public static final int ib_delete = 0x7F0A07BC;
  public static final int ic_search = 0x7F0A07C2;
  public static final int icon = 0x7F0A07C5;
  public static final int icon_group = 0x7F0A07CA;

  public static final int id_area_code_rv = 0x7F0A07CB;
  public static final int id_area_code_sb = 0x7F0A07CC;

  public static final int id_layout_appbar_iv = 0x7F0A07CD;
  public static final int id_menu_rv = 0x7F0A07CE;
  public static final int id_recycler = 0x7F0A07CF;
  public static final int id_search_edit = 0x7F0A07D0;

  /**
   * The six id_title_bar_* values are consecutive, 0x07D5 to 0x07DA. right_iv_ll (0x07D7) is
   * right_iv plus 1, and right_tv_ll (0x07D9) is right_tv plus 1.
   */
  public static final int id_title_bar_iv_red_dot = 0x7F0A07D5;
  public static final int id_title_bar_right_iv = 0x7F0A07D6;
  public static final int id_title_bar_right_iv_ll = 0x7F0A07D7;
  public static final int id_title_bar_right_tv = 0x7F0A07D8;
  public static final int id_title_bar_right_tv_ll = 0x7F0A07D9;
  public static final int id_title_bar_tv_red_dot = 0x7F0A07DA;

  public static final int ignore = 0x7F0A07DD;

  public static final int ignoreRequest = 0x7F0A07DE;

  public static final int im_document_open = 0x7F0A07E1;
  public static final int im_document_stop = 0x7F0A07E2;
  public static final int im_document_toolbar = 0x7F0A07E3;
  /**
   * In the im_*_viewer_img pairs, the _p value is always the _l value plus 1: follow 0x07E4 and
   * 0x07E5, free 0x07E6 and 0x07E7. This holds only for the pairs shown; im_toolbar_viewer_l/p
   * (0x07F2 and 0x07F3) keeps the same step.
   */
  public static final int im_follow_viewer_img_l = 0x7F0A07E4;
  public static final int im_follow_viewer_img_p = 0x7F0A07E5;
  public static final int im_free_viewer_img_l = 0x7F0A07E6;
  public static final int im_free_viewer_img_p = 0x7F0A07E7;
  public static final int im_toolbar_viewer_l = 0x7F0A07F2;
  public static final int im_toolbar_viewer_p = 0x7F0A07F3;

  public static final int image = 0x7F0A07F4;

  public static final int image_dailing = 0x7F0A07F9;
  public static final int image_del = 0x7F0A07FA;
  public static final int image_flash = 0x7F0A07FB;
  public static final int image_preview = 0x7F0A07FC;
  public static final int image_switch = 0x7F0A07FD;
  /**
   * The low half crosses a hex boundary here: image_view_crop is 0x07FF (2047) and image_view_logo
   * is 0x0800 (2048). This is an ordinary increment of one; the hex digits roll over.
   */
  public static final int image_view_crop = 0x7F0A07FF;
  public static final int image_view_logo = 0x7F0A0800;
  public static final int image_view_state_aspect_ratio = 0x7F0A0801;
  public static final int image_view_state_rotate = 0x7F0A0802;
  public static final int image_view_state_scale = 0x7F0A0803;
  public static final int img = 0x7F0A0804;
  public static final int img_doc_empty = 0x7F0A0809;
  public static final int img_setting = 0x7F0A080E;
  public static final int img_setting_l = 0x7F0A080F;
  public static final int immersion_fits_layout_overlap = 0x7F0A0811;
  public static final int immersion_navigation_bar_view = 0x7F0A0812;
  public static final int immersion_status_bar_view = 0x7F0A0813;
  public static final int info = 0x7F0A0815;
  public static final int interaction_icon = 0x7F0A081A;
  public static final int interaction_text = 0x7F0A081B;
  public static final int invisible = 0x7F0A081C;
  public static final int inward = 0x7F0A0820;
  public static final int italic = 0x7F0A0821;
  /**
   * item is 0x0822, but item_icon is 0x0826 and item_title is 0x0829, so item_* names are not
   * packed. The eight item_tool_* fields that follow are packed, at 0x082A to 0x0831.
   */
  public static final int item = 0x7F0A0822;
  public static final int item_icon = 0x7F0A0826;

  public static final int item_title = 0x7F0A0829;
  public static final int item_tool_beta = 0x7F0A082A;
  public static final int item_tool_free = 0x7F0A082B;
  public static final int item_tool_img = 0x7F0A082C;
  public static final int item_tool_layout = 0x7F0A082D;
  public static final int item_tool_msg_count = 0x7F0A082E;
  public static final int item_tool_red_dot = 0x7F0A082F;
  public static final int item_tool_text = 0x7F0A0830;
  public static final int item_tool_tip = 0x7F0A0831;

  public static final int item_touch_helper_previous_elevation = 0x7F0A0832;
  /**
   * iv1, iv2 and iv3 take 0x0834 to 0x0836. The camelCase ivArrow to ivSendPic take 0x0837 to
   * 0x083D, and iv_ names start at 0x0843. This order follows digits (48 to 57) < uppercase (65 to
   * 90) < '_' (95).
   */
  public static final int iv1 = 0x7F0A0834;
  public static final int iv2 = 0x7F0A0835;
  public static final int iv3 = 0x7F0A0836;
  public static final int ivArrow = 0x7F0A0837;
  public static final int ivEditor = 0x7F0A0838;
  public static final int ivGNETMeetingHub = 0x7F0A0839;
  public static final int ivImage = 0x7F0A083A;
  public static final int ivPicture = 0x7F0A083B;
  public static final int ivPlay = 0x7F0A083C;
  public static final int ivSendPic = 0x7F0A083D;

  /**
   * Each iv_ai_voice_* name has a _select_circle and a _select_tag form at +1 and +2: female
   * 0x0843, 0x0844, 0x0845, and male 0x0846, 0x0847, 0x0848. The male base is the female base plus
   * 3.
   */
  public static final int iv_ai_voice_female = 0x7F0A0843;
  public static final int iv_ai_voice_female_select_circle = 0x7F0A0844;
  public static final int iv_ai_voice_female_select_tag = 0x7F0A0845;

  public static final int iv_ai_voice_male = 0x7F0A0846;
  public static final int iv_ai_voice_male_select_circle = 0x7F0A0847;
  public static final int iv_ai_voice_male_select_tag = 0x7F0A0848;
  public static final int iv_avatar = 0x7F0A084C;
  public static final int iv_back = 0x7F0A084D;
  public static final int iv_battery = 0x7F0A084F;

  public static final int iv_check_back = 0x7F0A0852;
  public static final int iv_check_front = 0x7F0A0853;
  public static final int iv_check_usb = 0x7F0A0854;
  public static final int iv_close = 0x7F0A0857;
  public static final int iv_dot = 0x7F0A085B;
  public static final int iv_empty_image = 0x7F0A085D;
  /**
   * iv_full_screen (0x085E) and iv_fullscreen (0x085F) are separate fields one apart. The
   * underscore form comes first because '_' (95) < 's' (115).
   */
  public static final int iv_full_screen = 0x7F0A085E;
  public static final int iv_fullscreen = 0x7F0A085F;
  public static final int iv_gnet_chat_unread_message = 0x7F0A0860;
  public static final int iv_guide_close = 0x7F0A0861;
  public static final int iv_icon = 0x7F0A0863;
  public static final int iv_image = 0x7F0A0864;
  public static final int iv_photo = 0x7F0A0869;
  public static final int iv_play = 0x7F0A086A;
  public static final int iv_refresh = 0x7F0A086C;
  public static final int iv_replay = 0x7F0A086D;

  public static final int iv_share = 0x7F0A0872;
  public static final int iv_skip = 0x7F0A0873;
  public static final int iv_start_play = 0x7F0A0874;
  public static final int iv_stop_fullscreen = 0x7F0A0876;
  public static final int iv_thumb = 0x7F0A0878;
  public static final int iv_video = 0x7F0A087C;
  public static final int iv_video_label = 0x7F0A087D;
  public static final int join = 0x7F0A087F;
  public static final int joinAll = 0x7F0A0880;
  public static final int join_word = 0x7F0A0881;
  public static final int jumpToEnd = 0x7F0A0882;
  public static final int jumpToStart = 0x7F0A0883;
  public static final int labeled = 0x7F0A0886;
  public static final int largeLayout = 0x7F0A08A6;
  public static final int laserButton = 0x7F0A08A7;
  public static final int laser_img = 0x7F0A08A8;
  public static final int laser_layout = 0x7F0A08A9;
  /**
   * layout and the layout_* names fill 0x08AC to 0x08CC, 33 values for 33 fields with no gap.
   */
  public static final int layout = 0x7F0A08AC;
  public static final int layout_allow_unmute = 0x7F0A08AD;
  public static final int layout_aspect_ratio = 0x7F0A08AE;
  public static final int layout_auto_unmute_on_share = 0x7F0A08AF;
  public static final int layout_doc_setting = 0x7F0A08B0;
  public static final int layout_document = 0x7F0A08B1;
  public static final int layout_document_l = 0x7F0A08B2;
  /**
   * Among the layout_*_l/_p pairs, _p is _l plus 1 wherever both exist, for example
   * layout_follow_viewer_l 0x08B3 and _p 0x08B4. layout_document_l (0x08B2) has no _p partner, so
   * this rule cannot be used to pair every _l name.
   */
  public static final int layout_follow_viewer_l = 0x7F0A08B3;
  public static final int layout_follow_viewer_p = 0x7F0A08B4;
  public static final int layout_free_viewer_l = 0x7F0A08B5;
  public static final int layout_free_viewer_p = 0x7F0A08B6;
  public static final int layout_future_mute = 0x7F0A08B7;
  public static final int layout_host_local_settings = 0x7F0A08B8;
  public static final int layout_joint_host_follows_mute_all = 0x7F0A08B9;
  public static final int layout_l = 0x7F0A08BA;
  public static final int layout_model_change = 0x7F0A08BB;
  public static final int layout_model_change_p = 0x7F0A08BC;
  public static final int layout_p = 0x7F0A08BD;
  public static final int layout_rotate_wheel = 0x7F0A08BE;
  public static final int layout_scale_wheel = 0x7F0A08BF;
  public static final int layout_setting_l = 0x7F0A08C0;
  public static final int layout_setting_p = 0x7F0A08C1;
  public static final int layout_setting_viewer_l = 0x7F0A08C2;
  public static final int layout_setting_viewer_p = 0x7F0A08C3;
  public static final int layout_share = 0x7F0A08C4;
  public static final int layout_share_viewer_l = 0x7F0A08C5;
  public static final int layout_share_viewer_p = 0x7F0A08C6;
  public static final int layout_stop = 0x7F0A08C7;
  public static final int layout_stop_l = 0x7F0A08C8;
  public static final int layout_toolbar = 0x7F0A08C9;
  public static final int layout_toolbar_l = 0x7F0A08CA;
  public static final int layout_toolbar_viewer_l = 0x7F0A08CB;
  public static final int layout_toolbar_viewer_p = 0x7F0A08CC;
  public static final int leaveBtn = 0x7F0A08D1;
  public static final int left = 0x7F0A08D2;
  public static final int leftToRight = 0x7F0A08D5;
  public static final int left_back = 0x7F0A08D6;
  public static final int left_right = 0x7F0A08D8;
  /**
   * line, line1, line2 and line3 are 0x08DA to 0x08DD, then lineView is 0x08DE. Digits come before
   * 'V', and line_copy (0x08E0) comes after both because '_' is above 'V'.
   */
  public static final int line = 0x7F0A08DA;
  public static final int line1 = 0x7F0A08DB;
  public static final int line2 = 0x7F0A08DC;
  public static final int line3 = 0x7F0A08DD;

  public static final int lineView = 0x7F0A08DE;
  public static final int line_copy = 0x7F0A08E0;

  public static final int line_speaker = 0x7F0A08E3;
  public static final int line_start_recaord = 0x7F0A08E4;
  public static final int line_stop_recaord = 0x7F0A08E5;
  public static final int line_switch = 0x7F0A08E6;
  public static final int line_switch_model = 0x7F0A08E7;

  public static final int line_title = 0x7F0A08E8;

  public static final int linear = 0x7F0A08EA;
  public static final int listMode = 0x7F0A08EC;
  public static final int list_item = 0x7F0A08ED;
  public static final int live = 0x7F0A08F4;

  public static final int live_channel_item_check_img = 0x7F0A08F5;
  public static final int live_channel_item_ctn = 0x7F0A08F6;
  public static final int live_channel_item_duration = 0x7F0A08F7;
  public static final int live_channel_item_img = 0x7F0A08F8;
  public static final int live_channel_item_img_ctn = 0x7F0A08F9;
  public static final int live_channel_item_live_logo = 0x7F0A08FA;
  public static final int live_channel_item_live_status = 0x7F0A08FB;
  public static final int live_channel_item_live_status_ctn = 0x7F0A08FC;
  public static final int live_channel_item_txt = 0x7F0A08FD;

  public static final int live_text = 0x7F0A08FF;
  public static final int ll_bottom_container = 0x7F0A0907;
  public static final int ll_buy_2025 = 0x7F0A0908;
  public static final int ll_center_container = 0x7F0A0909;
  public static final int ll_extra = 0x7F0A0910;
  public static final int ll_replay = 0x7F0A0919;
  public static final int ll_seekbar = 0x7F0A091B;
  public static final int ll_share = 0x7F0A091C;
  public static final int ll_title = 0x7F0A0921;
  public static final int ll_title_container = 0x7F0A0922;
  public static final int load_text = 0x7F0A0929;

  /**
   * loading (0x092A) and loading_layout (0x092D) are declared above loadingView (0x092B), yet
   * loadingView's value lies between theirs. Its position matches 'V' (86) < '_' (95), so the
   * values keep character order even where the declarations do not.
   */
  public static final int loading = 0x7F0A092A;
  public static final int loading_layout = 0x7F0A092D;

  public static final int loadingView = 0x7F0A092B;

  public static final int lock = 0x7F0A0930;
  public static final int logo = 0x7F0A0933;
  public static final int logoDefault = 0x7F0A0934;
  public static final int longImg = 0x7F0A0935;
  public static final int lottie_layer_name = 0x7F0A0936;

  public static final int main_top_space = 0x7F0A0939;
  public static final int margin_view = 0x7F0A093D;
  public static final int mark_pen = 0x7F0A093E;
  public static final int market_detail_click_tv = 0x7F0A093F;
  public static final int market_icon = 0x7F0A0940;
  public static final int market_time_container = 0x7F0A0941;
  public static final int market_tip_close = 0x7F0A0942;
  public static final int market_title_tv = 0x7F0A0943;
  public static final int masked = 0x7F0A0948;
  /**
   * The material_* names fill 0x094B to 0x095D, 19 values for 19 fields with no gap, despite the
   * blank lines between some declarations.
   */
  public static final int material_clock_display = 0x7F0A094B;
  public static final int material_clock_face = 0x7F0A094C;
  public static final int material_clock_hand = 0x7F0A094D;
  public static final int material_clock_period_am_button = 0x7F0A094E;
  public static final int material_clock_period_pm_button = 0x7F0A094F;
  public static final int material_clock_period_toggle = 0x7F0A0950;
  public static final int material_hour_text_input = 0x7F0A0951;
  public static final int material_hour_tv = 0x7F0A0952;
  public static final int material_label = 0x7F0A0953;
  public static final int material_minute_text_input = 0x7F0A0954;
  public static final int material_minute_tv = 0x7F0A0955;
  public static final int material_textinput_timepicker = 0x7F0A0956;
  public static final int material_timepicker_cancel_button = 0x7F0A0957;

  public static final int material_timepicker_container = 0x7F0A0958;

  public static final int material_timepicker_edit_text = 0x7F0A0959;
  public static final int material_timepicker_mode_button = 0x7F0A095A;
  public static final int material_timepicker_ok_button = 0x7F0A095B;
  public static final int material_timepicker_view = 0x7F0A095C;
  public static final int material_value_index = 0x7F0A095D;
  public static final int media_actions = 0x7F0A095E;
  public static final int media_controller_compat_view_tag = 0x7F0A0960;
  public static final int meeting_bar_top_space = 0x7F0A0963;
  /**
   * The meeting_info_* trio is spread out (0x096D, 0x0970, 0x0975), while the meeting_setting_*
   * trio is packed (0x0979 to 0x097B). The same three suffixes map to different offsets in each
   * group.
   */
  public static final int meeting_info_group = 0x7F0A096D;
  public static final int meeting_info_img = 0x7F0A0970;
  public static final int meeting_info_text = 0x7F0A0975;
  public static final int meeting_layout = 0x7F0A0978;
  public static final int meeting_setting_group = 0x7F0A0979;
  public static final int meeting_setting_img = 0x7F0A097A;
  public static final int meeting_setting_text = 0x7F0A097B;
  public static final int meeting_timer_iv = 0x7F0A097C;
  public static final int meeting_timer_tv = 0x7F0A097D;
  public static final int meeting_toolBar = 0x7F0A097F;
  public static final int menu4 = 0x7F0A0989;
  public static final int menu_crop = 0x7F0A098D;
  public static final int menu_loader = 0x7F0A09A1;
  public static final int message = 0x7F0A09A9;
  public static final int mg_view = 0x7F0A09AB;
  public static final int middle = 0x7F0A09AE;
  public static final int minLayout = 0x7F0A09B0;
  public static final int mini = 0x7F0A09B1;
  public static final int mixed = 0x7F0A09B3;
  public static final int model_SurfaceView = 0x7F0A09BE;
  public static final int model_relativelayout = 0x7F0A09BF;
  public static final int month_grid = 0x7F0A09C1;
  public static final int month_navigation_bar = 0x7F0A09C2;
  public static final int month_navigation_fragment_toggle = 0x7F0A09C3;
  public static final int month_navigation_next = 0x7F0A09C4;
  public static final int month_navigation_previous = 0x7F0A09C5;
  public static final int month_title = 0x7F0A09C6;
  public static final int motion_base = 0x7F0A09C9;
  public static final int msgCount = 0x7F0A09CB;

  public static final int msg_packet_layout = 0x7F0A09D0;

  /**
   * The mtrl_* names fill 0x09DC to 0x09F2, 23 values for 23 fields. Within the group,
   * mtrl_picker_text_input_date, range_end and range_start are consecutive (0x09EE to 0x09F0).
   */
  public static final int mtrl_anchor_parent = 0x7F0A09DC;
  public static final int mtrl_calendar_day_selector_frame = 0x7F0A09DD;
  public static final int mtrl_calendar_days_of_week = 0x7F0A09DE;
  public static final int mtrl_calendar_frame = 0x7F0A09DF;
  public static final int mtrl_calendar_main_pane = 0x7F0A09E0;
  public static final int mtrl_calendar_months = 0x7F0A09E1;
  public static final int mtrl_calendar_selection_frame = 0x7F0A09E2;
  public static final int mtrl_calendar_text_input_frame = 0x7F0A09E3;
  public static final int mtrl_calendar_year_selector_frame = 0x7F0A09E4;
  public static final int mtrl_card_checked_layer_id = 0x7F0A09E5;
  public static final int mtrl_child_content_container = 0x7F0A09E6;
  public static final int mtrl_internal_children_alpha_tag = 0x7F0A09E7;
  public static final int mtrl_motion_snapshot_view = 0x7F0A09E8;
  public static final int mtrl_picker_fullscreen = 0x7F0A09E9;
  public static final int mtrl_picker_header = 0x7F0A09EA;
  public static final int mtrl_picker_header_selection_text = 0x7F0A09EB;
  public static final int mtrl_picker_header_title_and_selection = 0x7F0A09EC;
  public static final int mtrl_picker_header_toggle = 0x7F0A09ED;
  public static final int mtrl_picker_text_input_date = 0x7F0A09EE;
  public static final int mtrl_picker_text_input_range_end = 0x7F0A09EF;
  public static final int mtrl_picker_text_input_range_start = 0x7F0A09F0;
  public static final int mtrl_picker_title_text = 0x7F0A09F1;
  public static final int mtrl_view_tag_bottom_padding = 0x7F0A09F2;
  public static final int multiply = 0x7F0A09F7;
  public static final int musicSeekBar = 0x7F0A09F8;
  public static final int my_achievement = 0x7F0A09F9;
  public static final int name_layout = 0x7F0A09FC;
  public static final int navigation_bar_item_icon_view = 0x7F0A0A01;
  public static final int navigation_bar_item_labels_group = 0x7F0A0A02;
  public static final int navigation_bar_item_large_label_view = 0x7F0A0A03;
  public static final int navigation_bar_item_small_label_view = 0x7F0A0A04;
  public static final int navigation_header_container = 0x7F0A0A05;
  public static final int never = 0x7F0A0A08;
  public static final int new_message_layout = 0x7F0A0A0B;
  public static final int new_message_tip = 0x7F0A0A0C;
  public static final int none = 0x7F0A0A17;
  public static final int normal = 0x7F0A0A18;
  public static final int notification_background = 0x7F0A0A1C;
  public static final int notification_main_column = 0x7F0A0A1D;
  public static final int notification_main_column_container = 0x7F0A0A1E;
  public static final int nowrap = 0x7F0A0A1F;
  public static final int off = 0x7F0A0A25;
  public static final int on = 0x7F0A0A28;
  public static final int open_speaker_btn = 0x7F0A0A2D;
  public static final int open_speaker_layout = 0x7F0A0A2E;
  /**
   * out, outAll, outline and outward are four consecutive values, 0x0A38 to 0x0A3B. outAll comes
   * second because 'A' (65) is below every lowercase letter.
   */
  public static final int out = 0x7F0A0A38;
  public static final int outAll = 0x7F0A0A39;
  public static final int outline = 0x7F0A0A3A;
  public static final int outward = 0x7F0A0A3B;
  public static final int packed = 0x7F0A0A3D;
  public static final int packet = 0x7F0A0A3E;
  public static final int packet_status = 0x7F0A0A47;
  public static final int pagingTip = 0x7F0A0A4C;
  public static final int paint_img = 0x7F0A0A4D;
  public static final int paint_layout = 0x7F0A0A4E;
  public static final int paint_select_layout = 0x7F0A0A4F;
  /**
   * parallax and the four parent names take 0x0A50 to 0x0A54. parentPanel and parentRelative come
   * before parent_matrix because uppercase 'P' and 'R' are below '_'.
   */
  public static final int parallax = 0x7F0A0A50;
  public static final int parent = 0x7F0A0A51;
  public static final int parentPanel = 0x7F0A0A52;
  public static final int parentRelative = 0x7F0A0A53;
  public static final int parent_matrix = 0x7F0A0A54;
  public static final int password_toggle = 0x7F0A0A55;
  public static final int path = 0x7F0A0A56;
  public static final int pathRelative = 0x7F0A0A57;
  public static final int pattern_img = 0x7F0A0A58;
  public static final int pattern_layout = 0x7F0A0A59;

  public static final int pbProgress = 0x7F0A0A5A;

  public static final int pb_bottom_progress = 0x7F0A0A5B;
  public static final int pb_loading = 0x7F0A0A5C;
  public static final int pb_loading_qq = 0x7F0A0A5D;
  public static final int pb_loading_ring = 0x7F0A0A5E;

  public static final int pbv = 0x7F0A0A5F;
  public static final int percent = 0x7F0A0A62;
  public static final int performance = 0x7F0A0A63;
  public static final int pickBtn = 0x7F0A0A67;
  public static final int pickView = 0x7F0A0A68;
  /**
   * pictureLeftBack and the nine picture_* names fill 0x0A69 to 0x0A72, ten values in a row.
   */
  public static final int pictureLeftBack = 0x7F0A0A69;
  public static final int picture_id_editor = 0x7F0A0A6A;
  public static final int picture_id_preview = 0x7F0A0A6B;
  public static final int picture_recycler = 0x7F0A0A6C;
  public static final int picture_right = 0x7F0A0A6D;
  public static final int picture_title = 0x7F0A0A6E;
  public static final int picture_tv_cancel = 0x7F0A0A6F;
  public static final int picture_tv_ok = 0x7F0A0A70;
  public static final int picture_tv_photo = 0x7F0A0A71;
  public static final int picture_tv_video = 0x7F0A0A72;
  public static final int pin = 0x7F0A0A73;
  public static final int placeText = 0x7F0A0A76;
  public static final int play_btn = 0x7F0A0A77;

  public static final int popBackView = 0x7F0A0A7D;

  /**
   * position is 0x0AA7, 42 above popBackView (0x0A7D). That step of 42 is one of the larger jumps
   * between neighbouring fields in the listing.
   */
  public static final int position = 0x7F0A0AA7;
  public static final int postLayout = 0x7F0A0AAC;
  public static final int preview_container = 0x7F0A0AAF;
  public static final int preview_countdown_txt = 0x7F0A0AB0;
  public static final int preview_image = 0x7F0A0AB2;
  public static final int preview_pager = 0x7F0A0AB3;
  public static final int preview_tip_txt = 0x7F0A0AB4;
  public static final int private_message = 0x7F0A0ABC;
  public static final int prize_img = 0x7F0A0ABE;
  public static final int prize_layout = 0x7F0A0ABF;
  public static final int prize_text = 0x7F0A0AC0;
  public static final int pro_percent = 0x7F0A0AC1;
  public static final int progress_circular = 0x7F0A0AD1;
  public static final int progress_horizontal = 0x7F0A0AD2;
  public static final int pwd = 0x7F0A0ADE;
  public static final int pwdGroup = 0x7F0A0ADF;
  /**
   * The qs_* values are spread out: 0x0AE2, 0x0AE3, 0x0AE5, 0x0AE6, 0x0AEA, 0x0AEB and then
   * 0x0B17. The last step, 0x0B17 - 0x0AEB = 44, is the widest within this prefix.
   */
  public static final int qs_alert_split = 0x7F0A0AE2;
  public static final int qs_chat_text = 0x7F0A0AE3;
  public static final int qs_dialog_announcement_webview = 0x7F0A0AE5;
  public static final int qs_dialog_announcement_webview_ctn = 0x7F0A0AE6;
  public static final int qs_handup_container = 0x7F0A0AEA;
  public static final int qs_handup_tip_label = 0x7F0A0AEB;
  public static final int qs_live_barrage_handup_tip = 0x7F0A0B17;
  public static final int quit_reason = 0x7F0A0B5B;
  public static final int radio = 0x7F0A0B5C;
  public static final int record_dot = 0x7F0A0B6B;
  public static final int record_layout = 0x7F0A0B6D;
  public static final int record_smart_summary = 0x7F0A0B6E;
  public static final int record_tip_txt = 0x7F0A0B70;
  /**
   * rectangles, recycler and recyclerView take 0x0B77 to 0x0B79. The recycler_* names start at
   * 0x0B7A because 'V' (86) < '_' (95).
   */
  public static final int rectangles = 0x7F0A0B77;
  public static final int recycler = 0x7F0A0B78;
  public static final int recyclerView = 0x7F0A0B79;
  public static final int recycler_background = 0x7F0A0B7A;
  public static final int recycler_beautify = 0x7F0A0B7B;
  public static final int recycler_color = 0x7F0A0B7C;
  public static final int recycler_expand = 0x7F0A0B7D;
  public static final int recycler_filter = 0x7F0A0B7E;
  public static final int recycler_history = 0x7F0A0B7F;
  /**
   * Each recycler_*_edit value is its base plus 1: recycler_history 0x0B7F and
   * recycler_history_edit 0x0B80, and recycler_subtitle 0x0B88 and recycler_subtitle_edit 0x0B89.
   */
  public static final int recycler_history_edit = 0x7F0A0B80;

  public static final int recycler_layout = 0x7F0A0B82;

  public static final int recycler_self = 0x7F0A0B85;
  public static final int recycler_shrink = 0x7F0A0B86;
  public static final int recycler_subtitle = 0x7F0A0B88;
  public static final int recycler_subtitle_edit = 0x7F0A0B89;
  public static final int report = 0x7F0A0B96;
  public static final int res_emoji_icon = 0x7F0A0B98;
  public static final int restart = 0x7F0A0B99;
  public static final int resultView = 0x7F0A0B9B;
  public static final int reverse = 0x7F0A0B9E;
  public static final int reverseSawtooth = 0x7F0A0B9F;
  /**
   * right (0x0BA0), rightToLeft (0x0BA1), right_icon (0x0BA2) and right_left (0x0BA3) are
   * consecutive, but right_side is 0x0BA6. Two values between them are held by no name here.
   */
  public static final int right = 0x7F0A0BA0;
  public static final int rightToLeft = 0x7F0A0BA1;
  public static final int right_icon = 0x7F0A0BA2;
  public static final int right_left = 0x7F0A0BA3;

  public static final int right_side = 0x7F0A0BA6;

  public static final int rlAlbum = 0x7F0A0BA8;
  public static final int rlSeekBar = 0x7F0A0BA9;
  public static final int rl_barrage_list = 0x7F0A0BAA;
  public static final int rl_beautify = 0x7F0A0BAB;
  public static final int rl_bg = 0x7F0A0BAC;
  public static final int rl_block = 0x7F0A0BAD;

  public static final int rl_filter = 0x7F0A0BB4;

  public static final int rl_seekbar_tip = 0x7F0A0BB6;
  /**
   * rlv_barrage (0x0BB9) comes after every rl_ name because "rl_" < "rlv" ('_' 95 < 'v' 118).
   */
  public static final int rlv_barrage = 0x7F0A0BB9;
  public static final int roleText = 0x7F0A0BBA;
  public static final int rootView = 0x7F0A0BC3;

  public static final int rootViewBg = 0x7F0A0BC4;

  public static final int rotate_scroll_wheel = 0x7F0A0BC7;
  public static final int rounded = 0x7F0A0BC8;
  public static final int row = 0x7F0A0BC9;
  public static final int row_index_key = 0x7F0A0BCA;
  public static final int row_reverse = 0x7F0A0BCB;

  public static final int rv = 0x7F0A0BCC;

  public static final int rv_gallery = 0x7F0A0BCE;

  public static final int save_non_transition_alpha = 0x7F0A0BD3;
  public static final int save_overlay_view = 0x7F0A0BD4;
  public static final int sawtooth = 0x7F0A0BD5;
  /**
   * The five sb_* values are consecutive (0x0BD6 to 0x0BDA), but they keep no fixed offset from
   * the layout_* names with the same suffix. sb_allow_unmute - layout_allow_unmute is 3030 - 2221
   * = 809, while sb_auto_unmute_on_share - layout_auto_unmute_on_share is 3031 - 2223 = 808.
   * Converting one id into the other needs an explicit mapping.
   */
  public static final int sb_allow_unmute = 0x7F0A0BD6;
  public static final int sb_auto_unmute_on_share = 0x7F0A0BD7;
  public static final int sb_future_mute = 0x7F0A0BD8;
  public static final int sb_joint_host_follows_mute_all = 0x7F0A0BD9;
  public static final int sb_subtitle_audio_size = 0x7F0A0BDA;
  /**
   * scale is 0x7F0A0BDB, decimal 2131364827. That is 2984 more than Scale's 2131361843, because
   * 0x0BDB - 0x0033 = 3035 - 51 = 2984.
   */
  public static final int scale = 0x7F0A0BDB;
  public static final int scale_scroll_wheel = 0x7F0A0BDC;
  public static final int sceneform_fragment = 0x7F0A0BDE;
  public static final int screen = 0x7F0A0BDF;
  /**
   * scrollIndicatorDown, scrollIndicatorUp and scrollView come before scrollable (0x0BE1 to
   * 0x0BE4) because 'I' and 'V' are uppercase and code below 'a'.
   */
  public static final int scrollIndicatorDown = 0x7F0A0BE1;
  public static final int scrollIndicatorUp = 0x7F0A0BE2;
  public static final int scrollView = 0x7F0A0BE3;
  public static final int scrollable = 0x7F0A0BE4;

  public static final int sdk_ac_content = 0x7F0A0BE6;

  public static final int searchContainer = 0x7F0A0BE8;
  public static final int search_badge = 0x7F0A0BEE;
  public static final int search_bar = 0x7F0A0BEF;
  public static final int search_button = 0x7F0A0BF0;
  public static final int search_close_btn = 0x7F0A0BF1;
  public static final int search_edit_frame = 0x7F0A0BF2;
  public static final int search_go_btn = 0x7F0A0BF4;
  public static final int search_mag_icon = 0x7F0A0BF5;
  public static final int search_plate = 0x7F0A0BF6;
  public static final int search_src_text = 0x7F0A0BF9;
  public static final int search_voice_btn = 0x7F0A0BFA;
  public static final int seekBar = 0x7F0A0BFC;
  public static final int select_bar_layout = 0x7F0A0C00;
  public static final int select_container = 0x7F0A0C01;
  public static final int select_dialog_listview = 0x7F0A0C02;
  public static final int select_item_icon = 0x7F0A0C03;
  public static final int select_item_line = 0x7F0A0C04;
  public static final int select_item_title = 0x7F0A0C05;
  public static final int selected = 0x7F0A0C07;
  public static final int selection_type = 0x7F0A0C09;
  public static final int sendTo = 0x7F0A0C0A;
  public static final int sendToGroup = 0x7F0A0C0B;
  public static final int sendToName = 0x7F0A0C0C;
  /**
   * setting_l_01 to setting_l_03 are 0x0C17 to 0x0C19, and setting_line (0x0C1A) falls between
   * them and the _p_ run because "l_" < "li" < "p_". So setting_p_01 is setting_l_01 plus 4, not
   * plus 3.
   */
  public static final int setting_l_01 = 0x7F0A0C17;
  public static final int setting_l_02 = 0x7F0A0C18;
  public static final int setting_l_03 = 0x7F0A0C19;
  public static final int setting_line = 0x7F0A0C1A;
  public static final int setting_p_01 = 0x7F0A0C1B;
  public static final int setting_p_02 = 0x7F0A0C1C;
  public static final int setting_p_03 = 0x7F0A0C1D;
  public static final int setting_sure = 0x7F0A0C1E;
  public static final int setup_button = 0x7F0A0C21;
  public static final int shade_gnet_chat_unread_message = 0x7F0A0C22;
  public static final int share_info_text_l = 0x7F0A0C23;
  public static final int share_info_text_p = 0x7F0A0C24;
  public static final int share_preview = 0x7F0A0C26;
  public static final int shoot = 0x7F0A0C2E;

  public static final int shootTip = 0x7F0A0C2F;

  public static final int shortcut = 0x7F0A0C31;
  public static final int sin = 0x7F0A0C3C;
  public static final int sipGroup = 0x7F0A0C3D;
  public static final int slide = 0x7F0A0C41;
  public static final int slide_group = 0x7F0A0C42;
  public static final int slide_switch = 0x7F0A0C43;
  public static final int slide_text = 0x7F0A0C44;
  public static final int snackbar_action = 0x7F0A0C48;
  public static final int snackbar_text = 0x7F0A0C49;
  public static final int software = 0x7F0A0C4C;
  /**
   * space, space1, space2 and space3 are 0x0C4F to 0x0C52, then the three space_* names and spacer
   * follow in a row up to 0x0C56. The order is digits, then '_', then 'r'.
   */
  public static final int space = 0x7F0A0C4F;
  public static final int space1 = 0x7F0A0C50;
  public static final int space2 = 0x7F0A0C51;
  public static final int space3 = 0x7F0A0C52;
  public static final int space_around = 0x7F0A0C53;
  public static final int space_between = 0x7F0A0C54;
  public static final int space_evenly = 0x7F0A0C55;
  public static final int spacer = 0x7F0A0C56;
  public static final int speaker_group = 0x7F0A0C57;
  public static final int speaking_list_text = 0x7F0A0C58;
  public static final int special_effects_controller_view_tag = 0x7F0A0C59;
  public static final int spherical_gl_surface_view = 0x7F0A0C5C;
  public static final int spline = 0x7F0A0C5E;
  public static final int split_action_bar = 0x7F0A0C5F;
  public static final int split_line = 0x7F0A0C60;
  public static final int spread = 0x7F0A0C61;
  public static final int spread_inside = 0x7F0A0C62;
  public static final int square = 0x7F0A0C64;
  public static final int src_atop = 0x7F0A0C65;
  public static final int src_in = 0x7F0A0C66;
  public static final int src_over = 0x7F0A0C67;
  public static final int standard = 0x7F0A0C68;
  public static final int star_img = 0x7F0A0C6B;
  public static final int star_text = 0x7F0A0C6C;
  /**
   * start, startHorizontal, startToEnd and startVertical are 0x0C6D to 0x0C70. start_record_btn
   * comes after a one-value gap at 0x0C72.
   */
  public static final int start = 0x7F0A0C6D;
  public static final int startHorizontal = 0x7F0A0C6E;
  public static final int startToEnd = 0x7F0A0C6F;
  public static final int startVertical = 0x7F0A0C70;
  public static final int start_record_btn = 0x7F0A0C72;
  public static final int start_record_group = 0x7F0A0C73;
  /**
   * state_aspect_ratio, state_rotate and state_scale keep the same suffix order as the
   * image_view_state_* trio, and each differs from its image_view_ counterpart by 0x0478 (1144).
   * For example, 0x0C79 - 0x0801 = 3193 - 2049 = 1144. This constant offset is a property of the
   * current values only.
   */
  public static final int state_aspect_ratio = 0x7F0A0C79;
  public static final int state_rotate = 0x7F0A0C7A;
  public static final int state_scale = 0x7F0A0C7B;
  public static final int staticLayout = 0x7F0A0C7C;
  public static final int staticPostLayout = 0x7F0A0C7D;
  public static final int status_bar = 0x7F0A0C81;
  public static final int status_bar_latest_event_content = 0x7F0A0C82;
  public static final int stop = 0x7F0A0C83;
  public static final int stop_record_group = 0x7F0A0C84;
  public static final int stop_record_layout = 0x7F0A0C85;
  public static final int stop_record_time = 0x7F0A0C86;
  public static final int stop_record_tip = 0x7F0A0C87;
  public static final int streamInfo = 0x7F0A0C88;
  public static final int stretch = 0x7F0A0C89;
  public static final int submenuarrow = 0x7F0A0C8A;
  public static final int submit_area = 0x7F0A0C8B;
  public static final int subtitle_container = 0x7F0A0C8E;
  public static final int surface_view = 0x7F0A0C96;
  public static final int sv = 0x7F0A0C98;
  public static final int switch_allow_change_lang = 0x7F0A0CA0;
  public static final int switch_group = 0x7F0A0CA3;
  public static final int switch_model_btn = 0x7F0A0CA4;
  public static final int switch_model_group = 0x7F0A0CA5;
  public static final int switch_subtitle = 0x7F0A0CA7;
  public static final int switch_voice_btn = 0x7F0A0CA8;
  public static final int sysInfo = 0x7F0A0CAC;
  public static final int tabMode = 0x7F0A0CAF;
  public static final int tab_indicator_icon = 0x7F0A0CB1;
  public static final int tagView = 0x7F0A0CB4;

  /**
   * The tag_* values come in two runs: 0x0CB5 to 0x0CB8, then 0x0CC6 to 0x0CD1. The 13 values
   * between them belong to no name here.
   */
  public static final int tag_accessibility_actions = 0x7F0A0CB5;
  public static final int tag_accessibility_clickable_spans = 0x7F0A0CB6;
  public static final int tag_accessibility_heading = 0x7F0A0CB7;
  public static final int tag_accessibility_pane_title = 0x7F0A0CB8;
  public static final int tag_on_apply_window_listener = 0x7F0A0CC6;
  public static final int tag_on_receive_content_listener = 0x7F0A0CC7;
  public static final int tag_on_receive_content_mime_types = 0x7F0A0CC8;
  public static final int tag_screen_reader_focusable = 0x7F0A0CCC;
  public static final int tag_state_description = 0x7F0A0CCD;
  public static final int tag_transition_group = 0x7F0A0CCE;
  public static final int tag_unhandled_key_event_manager = 0x7F0A0CCF;
  public static final int tag_unhandled_key_listeners = 0x7F0A0CD0;
  public static final int tag_window_insets_animation_callback = 0x7F0A0CD1;
  public static final int termination_group = 0x7F0A0CD2;
  public static final int test_checkbox_android_button_tint = 0x7F0A0CD4;
  public static final int test_checkbox_app_button_tint = 0x7F0A0CD5;
  public static final int test_radiobutton_android_button_tint = 0x7F0A0CD6;
  public static final int test_radiobutton_app_button_tint = 0x7F0A0CD7;
  /**
   * text (0x0CD8) and text2 (0x0CD9) come before textSpacerNoButtons (0x0CDB) because '2' (50) <
   * 'S' (83). The text_input_* names (0x0CE6 to 0x0CE8) sort ahead of textinput_* (0x0CEC to
   * 0x0CF1) because '_' < 'i'.
   */
  public static final int text = 0x7F0A0CD8;
  public static final int text2 = 0x7F0A0CD9;
  public static final int textSpacerNoButtons = 0x7F0A0CDB;
  public static final int textSpacerNoTitle = 0x7F0A0CDC;
  public static final int text_doc_empty = 0x7F0A0CE4;
  public static final int text_input_end_icon = 0x7F0A0CE6;
  public static final int text_input_error_icon = 0x7F0A0CE7;
  public static final int text_input_start_icon = 0x7F0A0CE8;
  public static final int text_view_crop = 0x7F0A0CE9;
  public static final int text_view_rotate = 0x7F0A0CEA;
  public static final int text_view_scale = 0x7F0A0CEB;
  public static final int textinput_counter = 0x7F0A0CEC;
  public static final int textinput_error = 0x7F0A0CED;
  public static final int textinput_helper_text = 0x7F0A0CEE;
  public static final int textinput_placeholder = 0x7F0A0CEF;
  public static final int textinput_prefix_text = 0x7F0A0CF0;
  public static final int textinput_suffix_text = 0x7F0A0CF1;
  public static final int texture_view = 0x7F0A0CF2;
  public static final int tiktok_View = 0x7F0A0CF3;
  public static final int time = 0x7F0A0CF4;
  public static final int tip = 0x7F0A0CF5;

  public static final int tipClose = 0x7F0A0CFC;
  public static final int tipIcon = 0x7F0A0CFD;

  public static final int tip_img = 0x7F0A0D02;
  public static final int tip_text = 0x7F0A0D05;
  public static final int tip_warning = 0x7F0A0D06;
  public static final int title = 0x7F0A0D07;
  public static final int titleBar = 0x7F0A0D08;
  public static final int titleDividerNoCustom = 0x7F0A0D0A;
  public static final int title_h323 = 0x7F0A0D0E;
  public static final int title_host = 0x7F0A0D0F;
  public static final int title_join_word = 0x7F0A0D10;
  public static final int title_live = 0x7F0A0D11;
  public static final int title_pwd = 0x7F0A0D12;
  public static final int title_sip = 0x7F0A0D13;
  public static final int title_template = 0x7F0A0D14;
  public static final int title_time = 0x7F0A0D15;
  /**
   * tool_item_*, tool_layout and tool_split_line (0x0D1B to 0x0D21) all come before toolbar
   * (0x0D22), because "tool_" < "toolb" ('_' 95 < 'b' 98).
   */
  public static final int toastTextView = 0x7F0A0D17;
  public static final int toggle = 0x7F0A0D19;
  public static final int tool_item_free = 0x7F0A0D1B;
  public static final int tool_item_img = 0x7F0A0D1C;
  public static final int tool_item_red_dot = 0x7F0A0D1D;
  public static final int tool_item_tip = 0x7F0A0D1E;
  public static final int tool_item_txt = 0x7F0A0D1F;
  public static final int tool_layout = 0x7F0A0D20;
  public static final int tool_split_line = 0x7F0A0D21;

  public static final int toolbar = 0x7F0A0D22;

  public static final int toolbarContainer = 0x7F0A0D23;
  public static final int toolbar_more_gv = 0x7F0A0D24;
  public static final int toolbar_root_layout = 0x7F0A0D25;
  public static final int toolbar_title = 0x7F0A0D26;
  public static final int toolbar_up_btn = 0x7F0A0D27;

  public static final int top = 0x7F0A0D28;

  public static final int topPanel = 0x7F0A0D2B;

  public static final int top_line = 0x7F0A0D2D;

  public static final int totalUnRead = 0x7F0A0D2F;
  public static final int touch_outside = 0x7F0A0D31;
  public static final int transitionToEnd = 0x7F0A0D32;
  public static final int transitionToStart = 0x7F0A0D33;
  public static final int transition_current_scene = 0x7F0A0D34;
  public static final int transition_layout_save = 0x7F0A0D35;
  public static final int transition_position = 0x7F0A0D36;
  public static final int transition_scene_layoutid_cache = 0x7F0A0D37;
  public static final int transition_transform = 0x7F0A0D38;
  /**
   * tvCamera to tvTitle (0x0D43 to 0x0D46) come first, then tv_PlayPause, tv_Quit and tv_Stop
   * (0x0D47 to 0x0D49), whose uppercase letters after the underscore put them ahead of
   * tv_ai_voice_desc at 0x0D55. The eleven values 0x0D4A to 0x0D54 belong to no name here.
   */
  public static final int triangle = 0x7F0A0D42;
  public static final int tvCamera = 0x7F0A0D43;
  public static final int tvCheck = 0x7F0A0D44;
  public static final int tvName = 0x7F0A0D45;
  public static final int tvTitle = 0x7F0A0D46;
  public static final int tv_PlayPause = 0x7F0A0D47;
  public static final int tv_Quit = 0x7F0A0D48;
  public static final int tv_Stop = 0x7F0A0D49;
  public static final int tv_ai_voice_desc = 0x7F0A0D55;
  public static final int tv_ai_voice_female = 0x7F0A0D56;
  public static final int tv_ai_voice_male = 0x7F0A0D57;
  public static final int tv_ai_voice_title = 0x7F0A0D58;
  public static final int tv_aisubtitle = 0x7F0A0D59;
  public static final int tv_aisubtitle_src = 0x7F0A0D5A;
  public static final int tv_aisubtitle_your_lang_select = 0x7F0A0D5B;
  public static final int tv_allow_change_lang_title = 0x7F0A0D5C;
  public static final int tv_allow_lang_1 = 0x7F0A0D5D;
  public static final int tv_allow_lang_2 = 0x7F0A0D5E;
  public static final int tv_barrage_new_message_count = 0x7F0A0D64;
  public static final int tv_beta_close = 0x7F0A0D66;
  public static final int tv_beta_tip = 0x7F0A0D67;
  public static final int tv_bg = 0x7F0A0D68;
  public static final int tv_block = 0x7F0A0D69;
  public static final int tv_blur = 0x7F0A0D6A;
  public static final int tv_cancel = 0x7F0A0D6D;

  public static final int tv_catalog = 0x7F0A0D6E;

  public static final int tv_check_content = 0x7F0A0D70;
  public static final int tv_chk = 0x7F0A0D71;
  public static final int tv_clarity = 0x7F0A0D72;
  public static final int tv_close = 0x7F0A0D74;
  public static final int tv_code = 0x7F0A0D75;
  public static final int tv_color = 0x7F0A0D76;
  public static final int tv_color_stroke = 0x7F0A0D77;
  public static final int tv_confirm = 0x7F0A0D7C;
  public static final int tv_content = 0x7F0A0D7D;
  public static final int tv_copy = 0x7F0A0D83;
  public static final int tv_country_text = 0x7F0A0D87;
  public static final int tv_curr_time = 0x7F0A0D8A;
  public static final int tv_custom = 0x7F0A0D8B;
  public static final int tv_dailing_area = 0x7F0A0D8C;
  public static final int tv_dailing_ext = 0x7F0A0D8D;
  public static final int tv_dailing_number = 0x7F0A0D8E;
  public static final int tv_dailing_number_tip = 0x7F0A0D8F;
  public static final int tv_dailing_number_user = 0x7F0A0D90;
  public static final int tv_delete = 0x7F0A0D93;
  public static final int tv_duration = 0x7F0A0D94;
  public static final int tv_empty = 0x7F0A0D98;
  public static final int tv_empty_tip = 0x7F0A0D99;
  public static final int tv_folder_name = 0x7F0A0D9F;
  public static final int tv_from = 0x7F0A0DA3;
  public static final int tv_gif = 0x7F0A0DA4;
  public static final int tv_help = 0x7F0A0DA5;
  public static final int tv_image_mime_type = 0x7F0A0DAA;
  public static final int tv_key = 0x7F0A0DB5;
  public static final int tv_line = 0x7F0A0DBB;
  public static final int tv_long_chart = 0x7F0A0DC2;
  public static final int tv_media_num = 0x7F0A0DC5;
  /**
   * tv_meeting_lang is 0x0DC6, and its forms follow with digits first: _1_action, _1_title,
   * _2_action, _2_title (0x0DC7 to 0x0DCA), then _action (0x0DCB) and _title (0x0DCC).
   */
  public static final int tv_meeting_lang = 0x7F0A0DC6;
  public static final int tv_meeting_lang_1_action = 0x7F0A0DC7;
  public static final int tv_meeting_lang_1_title = 0x7F0A0DC8;
  public static final int tv_meeting_lang_2_action = 0x7F0A0DC9;
  public static final int tv_meeting_lang_2_title = 0x7F0A0DCA;
  public static final int tv_meeting_lang_action = 0x7F0A0DCB;
  public static final int tv_meeting_lang_title = 0x7F0A0DCC;
  public static final int tv_message = 0x7F0A0DCD;
  public static final int tv_more = 0x7F0A0DD1;
  public static final int tv_musicStatus = 0x7F0A0DD2;
  public static final int tv_musicTime = 0x7F0A0DD3;
  public static final int tv_musicTotal = 0x7F0A0DD4;
  public static final int tv_next = 0x7F0A0DD6;
  public static final int tv_none = 0x7F0A0DD7;
  /**
   * tv_num0 to tv_num9 are consecutive, 0x0DD8 to 0x0DE1, so tv_num0 + k gives tv_numk for k from
   * 0 to 9. For example, 0x0DD8 + 7 = 0x0DDF is tv_num7. tv_num0 is 2131365336 in decimal
   * (2131361792 + 3544).
   */
  public static final int tv_num0 = 0x7F0A0DD8;
  public static final int tv_num1 = 0x7F0A0DD9;
  public static final int tv_num2 = 0x7F0A0DDA;
  public static final int tv_num3 = 0x7F0A0DDB;
  public static final int tv_num4 = 0x7F0A0DDC;
  public static final int tv_num5 = 0x7F0A0DDD;
  public static final int tv_num6 = 0x7F0A0DDE;
  public static final int tv_num7 = 0x7F0A0DDF;
  public static final int tv_num8 = 0x7F0A0DE0;
  public static final int tv_num9 = 0x7F0A0DE1;
  public static final int tv_percent = 0x7F0A0DE3;
  public static final int tv_permission_content = 0x7F0A0DE4;
  public static final int tv_permission_title = 0x7F0A0DE5;
  public static final int tv_private_message = 0x7F0A0DE7;
  public static final int tv_retry = 0x7F0A0DFE;
  public static final int tv_seekbar_tip = 0x7F0A0E01;
  public static final int tv_select = 0x7F0A0E02;
  public static final int tv_selected = 0x7F0A0E03;
  public static final int tv_sign = 0x7F0A0E04;
  public static final int tv_source_lang = 0x7F0A0E05;
  public static final int tv_source_lang_action = 0x7F0A0E06;
  public static final int tv_source_lang_title = 0x7F0A0E07;
  public static final int tv_start = 0x7F0A0E08;
  /**
   * The tv_subtitle_* names fill 0x0E0A to 0x0E1B, 18 values for 18 fields. tv_subtitle is the
   * shared prefix, so it takes the lowest value.
   */
  public static final int tv_subtitle = 0x7F0A0E0A;
  public static final int tv_subtitle_audio_setting_action = 0x7F0A0E0B;
  public static final int tv_subtitle_audio_setting_select = 0x7F0A0E0C;
  public static final int tv_subtitle_audio_size = 0x7F0A0E0D;
  public static final int tv_subtitle_content_select = 0x7F0A0E0E;
  public static final int tv_subtitle_setting_action = 0x7F0A0E0F;
  public static final int tv_subtitle_translate = 0x7F0A0E10;
  public static final int tv_subtitle_translate_lang = 0x7F0A0E11;
  public static final int tv_subtitle_translate_lang_action = 0x7F0A0E12;
  public static final int tv_subtitle_translate_lang_desc = 0x7F0A0E13;
  public static final int tv_subtitle_translate_lang_select = 0x7F0A0E14;
  public static final int tv_subtitle_two_audio = 0x7F0A0E15;
  public static final int tv_subtitle_two_audio_desc = 0x7F0A0E16;
  public static final int tv_subtitle_two_lang = 0x7F0A0E17;
  public static final int tv_subtitle_two_lang_desc = 0x7F0A0E18;
  public static final int tv_subtitle_your_lang = 0x7F0A0E19;
  public static final int tv_subtitle_your_lang_action = 0x7F0A0E1A;
  public static final int tv_subtitle_your_lang_select = 0x7F0A0E1B;
  public static final int tv_sys_time = 0x7F0A0E1E;
  public static final int tv_target_lang = 0x7F0A0E21;
  public static final int tv_target_lang_action = 0x7F0A0E22;
  public static final int tv_target_lang_title = 0x7F0A0E23;
  public static final int tv_team_invite = 0x7F0A0E25;
  public static final int tv_text = 0x7F0A0E26;

  public static final int tv_time = 0x7F0A0E29;
  public static final int tv_tip = 0x7F0A0E2B;

  public static final int tv_title = 0x7F0A0E2C;

  public static final int tv_title_plus = 0x7F0A0E2D;
  public static final int tv_title_select = 0x7F0A0E2E;
  public static final int tv_toast = 0x7F0A0E31;
  public static final int tv_tool = 0x7F0A0E32;
  public static final int tv_total_time = 0x7F0A0E34;
  public static final int tv_unread_message_counts = 0x7F0A0E37;

  public static final int tv_usb_cam_name = 0x7F0A0E39;
  public static final int tv_user = 0x7F0A0E3A;
  public static final int tv_user_guide = 0x7F0A0E3B;
  public static final int tv_value = 0x7F0A0E3E;
  /**
   * type_16_9 (0x0E49) comes before type_4_3 (0x0E4A) because the first characters compared are
   * '1' (49) and '4' (52). The number 16 being larger than 4 plays no part.
   */
  public static final int type_16_9 = 0x7F0A0E49;
  public static final int type_4_3 = 0x7F0A0E4A;
  public static final int type_center_crop = 0x7F0A0E4B;
  public static final int type_default = 0x7F0A0E4C;
  public static final int type_match_parent = 0x7F0A0E4D;
  public static final int type_original = 0x7F0A0E4E;
  /**
   * ucrop, ucrop_frame and ucrop_photobox are 0x0E66 to 0x0E68. unRead (0x0E69) then comes before
   * unchecked (0x0E6B) because 'R' (82) < 'c' (99).
   */
  public static final int ucrop = 0x7F0A0E66;
  public static final int ucrop_frame = 0x7F0A0E67;
  public static final int ucrop_photobox = 0x7F0A0E68;
  public static final int unRead = 0x7F0A0E69;
  public static final int unchecked = 0x7F0A0E6B;
  public static final int uniform = 0x7F0A0E71;
  public static final int unlabeled = 0x7F0A0E72;
  public static final int up = 0x7F0A0E73;
  public static final int up_down = 0x7F0A0E74;

  public static final int user_cancel_btn = 0x7F0A0E7D;

  public static final int user_list_container = 0x7F0A0E7F;

  public static final int user_menu_container = 0x7F0A0E80;
  public static final int user_menu_scrollview = 0x7F0A0E81;

  public static final int user_status_bar = 0x7F0A0E84;

  /**
   * The four utv*IconView values are consecutive, 0x0E85 to 0x0E88, in the order Bottom, Left,
   * Right, Top. That is alphabetical order, not a clockwise or other positional order.
   */
  public static final int utvBottomIconView = 0x7F0A0E85;
  public static final int utvLeftIconView = 0x7F0A0E86;
  public static final int utvRightIconView = 0x7F0A0E87;
  public static final int utvTopIconView = 0x7F0A0E88;
  public static final int v = 0x7F0A0E89;

  public static final int v_table_start = 0x7F0A0E8A;
  public static final int video = 0x7F0A0E90;
  public static final int videoInfo = 0x7F0A0E91;
  public static final int video_decoder_gl_surface_view = 0x7F0A0E92;
  public static final int video_line = 0x7F0A0E94;
  public static final int video_play_preview = 0x7F0A0E96;
  public static final int video_view = 0x7F0A0E9B;
  public static final int videoview_container = 0x7F0A0E9C;

  /**
   * viewBackground, viewBorder and viewClickMask (0x0E9D to 0x0E9F) come before the view_ names
   * (from 0x0EA0) because uppercase letters code below '_'.
   */
  public static final int viewBackground = 0x7F0A0E9D;
  public static final int viewBorder = 0x7F0A0E9E;
  public static final int viewClickMask = 0x7F0A0E9F;
  public static final int view_count_tag = 0x7F0A0EA0;
  public static final int view_index_tag = 0x7F0A0EA2;
  public static final int view_line = 0x7F0A0EA3;
  public static final int view_offset_helper = 0x7F0A0EA4;
  public static final int view_overlay = 0x7F0A0EA5;
  public static final int view_stub_default = 0x7F0A0EA8;
  public static final int view_stub_not_web = 0x7F0A0EA9;
  public static final int view_switch = 0x7F0A0EAA;
  public static final int view_tag = 0x7F0A0EAB;
  public static final int view_text = 0x7F0A0EAC;
  public static final int view_tree_lifecycle_owner = 0x7F0A0EAE;
  public static final int view_tree_saved_state_registry_owner = 0x7F0A0EAF;
  public static final int view_tree_view_model_store_owner = 0x7F0A0EB0;
  /**
   * viewer_l_01 (0x0EB1) and viewer_p_01 (0x0EB2) follow all view_ names because "view_" < "viewe"
   * ('_' 95 < 'e' 101). Here _p is _l plus 1.
   */
  public static final int viewer_l_01 = 0x7F0A0EB1;
  public static final int viewer_p_01 = 0x7F0A0EB2;
  public static final int visible = 0x7F0A0EBB;
  public static final int visible_removing_fragment_view_tag = 0x7F0A0EBC;

  public static final int vp_beauty = 0x7F0A0EBF;

  public static final int vvp = 0x7F0A0EC0;
  public static final int web_layout = 0x7F0A0EC4;
  public static final int web_view = 0x7F0A0EC5;
  public static final int when_playing = 0x7F0A0ECA;
  public static final int whiteBoardContainer = 0x7F0A0ECB;
  public static final int whitelisth5_webview = 0x7F0A0ECC;
  public static final int wishing = 0x7F0A0ED1;
  /**
   * wrap (0x0ED5), wrap_content (0x0ED6) and wrap_reverse (0x0ED8) come before the four wrapper_*
   * names (0x0ED9 to 0x0EDC) because "wrap_" < "wrapp" ('_' 95 < 'p' 112).
   */
  public static final int withinBounds = 0x7F0A0ED3;
  public static final int wrap = 0x7F0A0ED5;
  public static final int wrap_content = 0x7F0A0ED6;
  public static final int wrap_reverse = 0x7F0A0ED8;
  public static final int wrapper_controls = 0x7F0A0ED9;
  public static final int wrapper_reset_rotate = 0x7F0A0EDA;
  public static final int wrapper_rotate_by_angle = 0x7F0A0EDB;
  public static final int wrapper_states = 0x7F0A0EDC;
  /**
   * zoom holds 0x7F0A0EF0, the largest low half in the class: 3824, or 2131365616 as a whole.
   * Together with BOTTOM_END at the bottom, every value here lies between 0x7F0A0001 and
   * 0x7F0A0EF0.
   */
  public static final int xpopup_divider = 0x7F0A0EED;
  public static final int zero_corner_chip = 0x7F0A0EEF;
  public static final int zoom = 0x7F0A0EF0;

  /**
   * With this as the only constructor, no other class can instantiate the class, and being final
   * it cannot be subclassed. Since no code here calls the constructor either, the static fields
   * are the only way to use the class.
   */
  private R$id() {}
}
