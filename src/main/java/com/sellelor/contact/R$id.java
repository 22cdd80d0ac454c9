/*
 * Holds a flat table of 570 named int constants and no behavior of its own. Each field is a public
 * static final int with a literal initializer, which makes it a compile-time constant that callers
 * read straight from the class rather than through an instance. The values are distinct and rise
 * strictly from the first declaration to the last. The names appear in character-code order, so
 * every name starting with an uppercase letter comes before every lowercase-initial one. A final
 * class with a private constructor leaves this type as a pure namespace for these values.
 */
package com.sellelor.contact;

/**
 * Declared final, and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every member is read as R$id.name. Each field is a constant variable, so javac
 * copies its value into any class that references it. Editing a number here therefore changes
 * nothing in callers that are already compiled until they are recompiled too. The same property
 * lets these fields serve directly as case labels in a switch statement.
 */
public final class R$id {
    /**
     * Holds the smallest value in the table, 2131361793. The last field holds 2131365615, so the
     * 570 values span 3822, and all of them fit in a positive int.
     */
    public static final int BOTTOM_END = 2131361793;
    /**
     * Differs from BOTTOM_END by exactly one, but adjacent values are the exception here. The very
     * next field jumps from 2131361794 to 2131361813, so no code should move from one name to the
     * next by adding 1.
     */
    public static final int BOTTOM_START = 2131361794;
    /**
     * Starts a run of four consecutive values, 2131361813 through 2131361816, for the
     * BaseQuickAdapter_ names. The run ends at viewholder_support and does not continue into
     * FixedBehind, which is at 2131361822.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361813;
    public static final int BaseQuickAdapter_dragging_support = 2131361814;
    public static final int BaseQuickAdapter_swiping_support = 2131361815;
    public static final int BaseQuickAdapter_viewholder_support = 2131361816;
    /**
     * FixedBehind (2131361822) and FixedFront (2131361823) are adjacent, yet a test for one never
     * matches the other, because no two fields in this class share a value.
     */
    public static final int FixedBehind = 2131361822;
    public static final int FixedFront = 2131361823;
    public static final int MatchLayout = 2131361832;
    /**
     * NO_DEBUG is 2131361833, followed by SHOW_ALL, SHOW_PATH and SHOW_PROGRESS at 2131361838 to
     * 2131361840. The SHOW_ trio is consecutive, but NO_DEBUG sits five below it, so treating all
     * four as one index range would also take in values that no field here holds.
     */
    public static final int NO_DEBUG = 2131361833;
    public static final int SHOW_ALL = 2131361838;
    public static final int SHOW_PATH = 2131361839;
    public static final int SHOW_PROGRESS = 2131361840;
    /**
     * Scale (2131361843) and scale (2131364827) are separate fields whose names differ only in
     * case. Java identifiers are case-sensitive, so choosing the wrong one compiles cleanly but
     * yields a value 2984 away.
     */
    public static final int Scale = 2131361843;
    public static final int TOP_END = 2131361846;
    public static final int TOP_START = 2131361847;
    /**
     * Translate is the last uppercase-initial name. The lowercase-initial names begin at
     * accelerate, 2131361854, and run to the end of the class.
     */
    public static final int Translate = 2131361848;
    public static final int accelerate = 2131361854;
    public static final int accessibility_action_clickable_span = 2131361856;
    /**
     * The 32 accessibility_custom_action_ fields fill 2131361857 through 2131361888 with no gap,
     * but their values follow the sorted names, not the numeric suffix. For example, _0 is
     * 2131361857 and _1 is 2131361858, then _10 is 2131361859 and _19 is 2131361868. Computing the
     * field for suffix n as _0 plus n works only for n equal to 0 or 1; for n = 2 it returns the
     * value of _10.
     */
    public static final int accessibility_custom_action_0 = 2131361857;
    public static final int accessibility_custom_action_1 = 2131361858;
    public static final int accessibility_custom_action_10 = 2131361859;
    public static final int accessibility_custom_action_11 = 2131361860;
    public static final int accessibility_custom_action_12 = 2131361861;
    public static final int accessibility_custom_action_13 = 2131361862;
    public static final int accessibility_custom_action_14 = 2131361863;
    public static final int accessibility_custom_action_15 = 2131361864;
    public static final int accessibility_custom_action_16 = 2131361865;
    public static final int accessibility_custom_action_17 = 2131361866;
    public static final int accessibility_custom_action_18 = 2131361867;
    public static final int accessibility_custom_action_19 = 2131361868;
    /**
     * _2 is 2131361869, twelve above _0, because the ten suffixes from _10 to _19 sort between _1
     * and _2.
     */
    public static final int accessibility_custom_action_2 = 2131361869;
    public static final int accessibility_custom_action_20 = 2131361870;
    public static final int accessibility_custom_action_21 = 2131361871;
    public static final int accessibility_custom_action_22 = 2131361872;
    public static final int accessibility_custom_action_23 = 2131361873;
    public static final int accessibility_custom_action_24 = 2131361874;
    public static final int accessibility_custom_action_25 = 2131361875;
    public static final int accessibility_custom_action_26 = 2131361876;
    public static final int accessibility_custom_action_27 = 2131361877;
    public static final int accessibility_custom_action_28 = 2131361878;
    public static final int accessibility_custom_action_29 = 2131361879;
    public static final int accessibility_custom_action_3 = 2131361880;
    /**
     * _30 and _31 sit between _3 and _4, at 2131361881 and 2131361882. As a result, _4 is
     * 2131361883 rather than _0 plus 4.
     */
    public static final int accessibility_custom_action_30 = 2131361881;
    public static final int accessibility_custom_action_31 = 2131361882;
    public static final int accessibility_custom_action_4 = 2131361883;
    public static final int accessibility_custom_action_5 = 2131361884;
    public static final int accessibility_custom_action_6 = 2131361885;
    public static final int accessibility_custom_action_7 = 2131361886;
    public static final int accessibility_custom_action_8 = 2131361887;
    /**
     * _9 closes the run at 2131361888, the highest of the 32. A range test from 2131361857 to
     * 2131361888 inclusive matches exactly these 32 fields and no other field in this class, since
     * action0 is 2131361889.
     */
    public static final int accessibility_custom_action_9 = 2131361888;
    /**
     * action0 sorts before action_bar because the digit 0 has a lower character code than the
     * underscore. After it, action_bar jumps ten values to 2131361899.
     */
    public static final int action0 = 2131361889;
    public static final int action_bar = 2131361899;
    public static final int action_bar_activity_content = 2131361900;
    public static final int action_bar_container = 2131361901;
    public static final int action_bar_root = 2131361902;
    public static final int action_bar_spinner = 2131361903;
    public static final int action_bar_subtitle = 2131361904;
    public static final int action_bar_title = 2131361905;
    public static final int action_container = 2131361906;
    public static final int action_context_bar = 2131361907;
    /**
     * The four _to_search fields are not adjacent. action_customer_to_search is 2131361908,
     * action_enterprise_to_search is 2131361910, action_important_to_search is 2131361912 and
     * action_personal_to_search is 2131361933, because names such as action_divider and the
     * action_menu_ entries sort between them.
     */
    public static final int action_customer_to_search = 2131361908;
    public static final int action_divider = 2131361909;
    public static final int action_enterprise_to_search = 2131361910;
    public static final int action_image = 2131361911;
    public static final int action_important_to_search = 2131361912;
    public static final int action_menu_divider = 2131361923;
    public static final int action_menu_presenter = 2131361924;
    /**
     * The five action_menu_to_ fields form one consecutive run, 2131361925 to 2131361929, in the
     * order customer, enterprise, important, personal, search. They sit inside a longer unbroken
     * block that starts at action_menu_divider, 2131361923.
     */
    public static final int action_menu_to_customer = 2131361925;
    public static final int action_menu_to_enterprise = 2131361926;
    public static final int action_menu_to_important = 2131361927;
    public static final int action_menu_to_personal = 2131361928;
    public static final int action_menu_to_search = 2131361929;
    public static final int action_mode_bar = 2131361930;
    public static final int action_mode_bar_stub = 2131361931;
    public static final int action_mode_close_button = 2131361932;
    public static final int action_personal_to_search = 2131361933;
    public static final int action_text = 2131361934;
    public static final int actions = 2131361935;
    public static final int activity_chooser_view_content = 2131361936;
    /**
     * No two fields in this class share a value. Any mix of them, such as add and delete, can
     * therefore appear as case labels in one switch without a duplicate-label compile error, and a
     * lookup from a value back to a name finds at most one field.
     */
    public static final int add = 2131361939;
    public static final int alertTitle = 2131361963;
    public static final int aligned = 2131361964;
    public static final int alphaView = 2131361967;
    public static final int anc_iv_color = 2131361969;
    public static final int animateToEnd = 2131361971;
    public static final int animateToStart = 2131361972;
    public static final int anticipate = 2131361986;
    public static final int appbar_title = 2131361988;
    public static final int appbar_up_btn = 2131361989;
    public static final int arc = 2131362004;
    public static final int arrow = 2131362007;
    public static final int asConfigured = 2131362009;
    public static final int async = 2131362010;
    public static final int attachPopupContainer = 2131362011;
    /**
     * auto (2131362015) is followed by autoComplete, autoCompleteToEnd and autoCompleteToStart at
     * 2131362016 to 2131362018. A name-prefix check would lump all four together, but their values
     * keep them apart.
     */
    public static final int auto = 2131362015;
    public static final int autoComplete = 2131362016;
    public static final int autoCompleteToEnd = 2131362017;
    public static final int autoCompleteToStart = 2131362018;
    public static final int avatar = 2131362021;
    public static final int barrier = 2131362046;
    public static final int baseline = 2131362051;
    /**
     * blackList (2131362059), blackListBtn (2131362060) and blacklist (2131362061) are three
     * distinct constants. The two names that differ only in the case of L are two apart, and the
     * capitalised ones sort first because uppercase letters have lower character codes.
     */
    public static final int blackList = 2131362059;
    public static final int blackListBtn = 2131362060;
    public static final int blacklist = 2131362061;
    public static final int blocking = 2131362063;
    public static final int bottom = 2131362065;
    public static final int bottomLine = 2131362067;
    public static final int bottomPopupContainer = 2131362068;
    public static final int bounce = 2131362075;
    /**
     * btnCancel through btnPhoneVideo sort ahead of btn_back because capital letters precede the
     * underscore. This places btn_back at 2131362095, directly after btnPhoneVideo at 2131362094.
     */
    public static final int btnCancel = 2131362083;
    public static final int btnClear = 2131362085;
    public static final int btnPhoneAudio = 2131362092;
    public static final int btnPhoneMeeting = 2131362093;
    public static final int btnPhoneVideo = 2131362094;
    public static final int btn_back = 2131362095;
    public static final int btn_close = 2131362100;
    public static final int btn_complete = 2131362103;
    public static final int btn_more = 2131362114;
    public static final int btn_search = 2131362121;
    public static final int buttonPanel = 2131362128;
    public static final int cancel = 2131362139;
    public static final int cancel_action = 2131362141;
    /**
     * cancel_btn (2131362142) and cancel_button (2131362143) are adjacent but different, and
     * neither equals cancel (2131362139) or cancel_action (2131362141).
     */
    public static final int cancel_btn = 2131362142;
    public static final int cancel_button = 2131362143;
    public static final int center = 2131362163;
    public static final int centerPopupContainer = 2131362164;
    public static final int chain = 2131362167;
    /**
     * check is 2131362261, 94 above chain. check_view, checkbox and checked follow at 2131362263
     * to 2131362265, and the underscore name sorts ahead of the two letter-suffixed ones.
     */
    public static final int check = 2131362261;
    public static final int check_view = 2131362263;
    public static final int checkbox = 2131362264;
    public static final int checked = 2131362265;
    /**
     * chip through chip_group run without a gap, 2131362266 to 2131362270, so chip1, chip2 and
     * chip3 equal chip plus 1, 2 and 3. That relation holds only because the suffixes here are
     * single digits.
     */
    public static final int chip = 2131362266;
    public static final int chip1 = 2131362267;
    public static final int chip2 = 2131362268;
    public static final int chip3 = 2131362269;
    public static final int chip_group = 2131362270;
    public static final int chronometer = 2131362273;
    public static final int circle_center = 2131362274;
    public static final int clear_text = 2131362326;
    public static final int clockwise = 2131362337;
    public static final int column = 2131362351;
    public static final int column_reverse = 2131362352;
    public static final int confirm = 2131362491;
    public static final int confirm_button = 2131362492;
    /**
     * contact, at 2131362494, stands apart from the four contact_ fields. Those run 2131362497 to
     * 2131362500 in the order customer, enterprise, major, personal.
     */
    public static final int contact = 2131362494;
    public static final int contact_customer = 2131362497;
    public static final int contact_enterprise = 2131362498;
    public static final int contact_major = 2131362499;
    public static final int contact_personal = 2131362500;
    public static final int container = 2131362505;
    public static final int content = 2131362507;
    public static final int contentPanel = 2131362508;
    public static final int contiguous = 2131362513;
    public static final int coordinator = 2131362519;
    public static final int cos = 2131362524;
    public static final int count = 2131362525;
    public static final int counterclockwise = 2131362535;
    public static final int custom = 2131362541;
    public static final int customPanel = 2131362543;
    public static final int customer = 2131362553;
    public static final int cut = 2131362554;
    public static final int date_picker_actions = 2131362579;
    public static final int decelerate = 2131362583;
    public static final int decelerateAndComplete = 2131362584;
    public static final int decor_content_parent = 2131362588;
    public static final int default_activity_button = 2131362589;
    public static final int delete = 2131362591;
    public static final int deltaRelative = 2131362594;
    /**
     * departMent, departMentGroup and departMentTitle take 2131362608 to 2131362610. The same
     * base, Group and Title pattern gives three consecutive values for email, extension and
     * mobile. For position, positionL and positionR fall between positionGroup and positionTitle.
     */
    public static final int departMent = 2131362608;
    public static final int departMentGroup = 2131362609;
    public static final int departMentTitle = 2131362610;
    public static final int desc = 2131362612;
    public static final int design_bottom_sheet = 2131362613;
    public static final int design_menu_item_action_area = 2131362614;
    public static final int design_menu_item_action_area_stub = 2131362615;
    public static final int design_menu_item_text = 2131362616;
    public static final int design_navigation_view = 2131362617;
    public static final int dialog_button = 2131362621;
    public static final int dialog_loading_ctn = 2131362623;
    public static final int disjoint = 2131362632;
    public static final int divider = 2131362633;
    /**
     * The six drag fields run 2131362656 to 2131362661 in sorted order (Down, End, Left, Right,
     * Start, Up), not in any geometric order. Code that maps a direction to one of them has to
     * name each field.
     */
    public static final int dragDown = 2131362656;
    public static final int dragEnd = 2131362657;
    public static final int dragLeft = 2131362658;
    public static final int dragRight = 2131362659;
    public static final int dragStart = 2131362660;
    public static final int dragUp = 2131362661;
    public static final int drawerContentContainer = 2131362662;
    public static final int drawerLayout = 2131362663;
    public static final int dropdown_menu = 2131362664;
    public static final int easeIn = 2131362668;
    public static final int easeInOut = 2131362669;
    public static final int easeOut = 2131362670;
    public static final int edit = 2131362672;
    public static final int edit_query = 2131362674;
    public static final int elastic = 2131362676;
    public static final int email = 2131362677;
    public static final int emailGroup = 2131362678;
    public static final int emailTitle = 2131362679;
    /**
     * end, endToStart and end_padder hold 2131362705 to 2131362707. endToStart sorts before
     * end_padder because T precedes the underscore.
     */
    public static final int end = 2131362705;
    public static final int endToStart = 2131362706;
    public static final int end_padder = 2131362707;
    public static final int enterprise = 2131362710;
    public static final int et_input = 2131362722;
    public static final int expand_activities_button = 2131362784;
    public static final int expanded_menu = 2131362787;
    public static final int extension = 2131362788;
    public static final int extensionGroup = 2131362789;
    public static final int extensionTitle = 2131362790;
    public static final int fade = 2131362791;
    public static final int fill = 2131362822;
    public static final int filled = 2131362828;
    public static final int fitXY = 2131362844;
    public static final int fixed = 2131362845;
    public static final int flex_end = 2131362859;
    public static final int flex_start = 2131362862;
    public static final int flip = 2131362865;
    public static final int floating = 2131362867;
    public static final int forever = 2131362869;
    /**
     * fragmentCustomer through fragmentPersonal are consecutive, 2131362872 to 2131362876.
     * fragment_container_view_tag follows at 2131362877 because the underscore sorts after every
     * capital letter.
     */
    public static final int fragmentCustomer = 2131362872;
    public static final int fragmentEnterprise = 2131362873;
    public static final int fragmentImportant = 2131362874;
    public static final int fragmentMenu = 2131362875;
    public static final int fragmentPersonal = 2131362876;
    public static final int fragment_container_view_tag = 2131362877;
    /**
     * gent_ and gnet_ are distinct prefixes and must be matched exactly. gent_alert_icon is
     * 2131362885 while gnet_alert_block is 2131362944, and ghost_view and
     * glide_custom_view_target_tag sort between them.
     */
    public static final int gent_alert_icon = 2131362885;
    public static final int gent_tv_line = 2131362890;
    public static final int ghost_view = 2131362891;
    public static final int ghost_view_holder = 2131362892;
    public static final int glide_custom_view_target_tag = 2131362898;
    public static final int gnet_alert_block = 2131362944;
    public static final int gnet_alert_icon_common = 2131362945;
    public static final int gnet_alert_icon_loading = 2131362946;
    public static final int gnet_alert_text = 2131362947;
    public static final int gnet_area_choice_status_bar = 2131362951;
    public static final int gnet_bottom_list_layout = 2131362982;
    /**
     * The twelve gnet_ fields spread from 2131362944 to 2131363697. A field's place in this group
     * says nothing about its value.
     */
    public static final int gnet_classics_arrow = 2131363064;
    public static final int gnet_classics_progress = 2131363065;
    public static final int gnet_classics_title = 2131363066;
    public static final int gnet_leave_waiting_room_dialog_content = 2131363333;
    public static final int gnet_tag = 2131363491;
    public static final int gnet_whiteboard_layout = 2131363697;
    public static final int gone = 2131363706;
    public static final int group_divider = 2131363718;
    public static final int guide = 2131363735;
    public static final int guideline = 2131363739;
    public static final int headView = 2131363745;
    public static final int header_title = 2131363756;
    public static final int home = 2131363759;
    public static final int honorRequest = 2131363761;
    /**
     * ic_customer is 2131363773 and ic_enterprise is 2131363775, two apart, while ic_major and
     * ic_personal follow at 2131363776 and 2131363777. icon, at 2131363781, comes later because
     * the underscore sorts before the letter o.
     */
    public static final int ic_customer = 2131363773;
    public static final int ic_enterprise = 2131363775;
    public static final int ic_major = 2131363776;
    public static final int ic_personal = 2131363777;
    public static final int icon = 2131363781;
    public static final int icon_group = 2131363786;
    /**
     * The six id_title_bar_ fields are consecutive, from 2131363797 to 2131363802. Each _ll
     * variant comes directly after its base name.
     */
    public static final int id_layout_appbar_iv = 2131363789;
    public static final int id_menu_rv = 2131363790;
    public static final int id_title_bar_iv_red_dot = 2131363797;
    public static final int id_title_bar_right_iv = 2131363798;
    public static final int id_title_bar_right_iv_ll = 2131363799;
    public static final int id_title_bar_right_tv = 2131363800;
    public static final int id_title_bar_right_tv_ll = 2131363801;
    public static final int id_title_bar_tv_red_dot = 2131363802;
    public static final int ignore = 2131363805;
    public static final int ignoreRequest = 2131363806;
    public static final int image = 2131363828;
    public static final int immersion_fits_layout_overlap = 2131363857;
    public static final int immersion_navigation_bar_view = 2131363858;
    public static final int immersion_status_bar_view = 2131363859;
    public static final int info = 2131363861;
    public static final int invisible = 2131363868;
    public static final int inward = 2131363872;
    public static final int italic = 2131363873;
    public static final int item_touch_helper_previous_elevation = 2131363890;
    public static final int iv_image = 2131363940;
    public static final int jumpToEnd = 2131363970;
    public static final int jumpToStart = 2131363971;
    public static final int labeled = 2131363974;
    public static final int layout = 2131364012;
    public static final int left = 2131364050;
    public static final int leftToRight = 2131364053;
    /**
     * line1 (2131364059) and line3 (2131364061) are two apart. linear, at 2131364074, sorts after
     * both because digits come before letters.
     */
    public static final int line1 = 2131364059;
    public static final int line3 = 2131364061;
    public static final int linear = 2131364074;
    public static final int listMode = 2131364076;
    public static final int list_item = 2131364077;
    public static final int load_more_load_end_view = 2131364133;
    public static final int load_more_load_fail_view = 2131364134;
    public static final int load_more_loading_view = 2131364135;
    public static final int loading_progress = 2131364142;
    public static final int loading_text = 2131364143;
    public static final int major = 2131364154;
    public static final int majorBtn = 2131364155;
    public static final int masked = 2131364168;
    /**
     * material_clock_display through material_value_index are nineteen consecutive values,
     * 2131364171 to 2131364189. media_actions continues the same run at 2131364190.
     */
    public static final int material_clock_display = 2131364171;
    public static final int material_clock_face = 2131364172;
    public static final int material_clock_hand = 2131364173;
    public static final int material_clock_period_am_button = 2131364174;
    public static final int material_clock_period_pm_button = 2131364175;
    public static final int material_clock_period_toggle = 2131364176;
    public static final int material_hour_text_input = 2131364177;
    public static final int material_hour_tv = 2131364178;
    public static final int material_label = 2131364179;
    public static final int material_minute_text_input = 2131364180;
    public static final int material_minute_tv = 2131364181;
    public static final int material_textinput_timepicker = 2131364182;
    public static final int material_timepicker_cancel_button = 2131364183;
    public static final int material_timepicker_container = 2131364184;
    public static final int material_timepicker_edit_text = 2131364185;
    public static final int material_timepicker_mode_button = 2131364186;
    public static final int material_timepicker_ok_button = 2131364187;
    public static final int material_timepicker_view = 2131364188;
    public static final int material_value_index = 2131364189;
    public static final int media_actions = 2131364190;
    public static final int message = 2131364265;
    public static final int middle = 2131364270;
    public static final int mini = 2131364273;
    public static final int mobile = 2131364276;
    public static final int mobileGroup = 2131364277;
    public static final int mobileTitle = 2131364278;
    public static final int month_grid = 2131364289;
    public static final int month_navigation_bar = 2131364290;
    public static final int month_navigation_fragment_toggle = 2131364291;
    public static final int month_navigation_next = 2131364292;
    public static final int month_navigation_previous = 2131364293;
    public static final int month_title = 2131364294;
    public static final int moreBtn = 2131364295;
    public static final int motion_base = 2131364297;
    /**
     * The twenty-three mtrl_ fields are consecutive, 2131364316 to 2131364338. A check bounded by
     * those two values inclusive matches exactly this group among the fields declared here.
     */
    public static final int mtrl_anchor_parent = 2131364316;
    public static final int mtrl_calendar_day_selector_frame = 2131364317;
    public static final int mtrl_calendar_days_of_week = 2131364318;
    public static final int mtrl_calendar_frame = 2131364319;
    public static final int mtrl_calendar_main_pane = 2131364320;
    public static final int mtrl_calendar_months = 2131364321;
    public static final int mtrl_calendar_selection_frame = 2131364322;
    public static final int mtrl_calendar_text_input_frame = 2131364323;
    public static final int mtrl_calendar_year_selector_frame = 2131364324;
    public static final int mtrl_card_checked_layer_id = 2131364325;
    public static final int mtrl_child_content_container = 2131364326;
    public static final int mtrl_internal_children_alpha_tag = 2131364327;
    public static final int mtrl_motion_snapshot_view = 2131364328;
    public static final int mtrl_picker_fullscreen = 2131364329;
    public static final int mtrl_picker_header = 2131364330;
    public static final int mtrl_picker_header_selection_text = 2131364331;
    public static final int mtrl_picker_header_title_and_selection = 2131364332;
    public static final int mtrl_picker_header_toggle = 2131364333;
    public static final int mtrl_picker_text_input_date = 2131364334;
    public static final int mtrl_picker_text_input_range_end = 2131364335;
    public static final int mtrl_picker_text_input_range_start = 2131364336;
    public static final int mtrl_picker_title_text = 2131364337;
    public static final int mtrl_view_tag_bottom_padding = 2131364338;
    public static final int multiply = 2131364343;
    public static final int name = 2131364346;
    public static final int nameLL = 2131364347;
    public static final int nav_controller_view_tag = 2131364349;
    public static final int nav_fragment = 2131364350;
    public static final int navigation_bar_item_icon_view = 2131364353;
    public static final int navigation_bar_item_labels_group = 2131364354;
    public static final int navigation_bar_item_large_label_view = 2131364355;
    public static final int navigation_bar_item_small_label_view = 2131364356;
    public static final int navigation_header_container = 2131364357;
    public static final int none = 2131364375;
    public static final int normal = 2131364376;
    public static final int notification_background = 2131364380;
    public static final int notification_main_column = 2131364381;
    public static final int notification_main_column_container = 2131364382;
    public static final int nowrap = 2131364383;
    public static final int number = 2131364386;
    public static final int numberLayout = 2131364388;
    public static final int off = 2131364389;
    /**
     * off (2131364389) and on (2131364392) are three apart. Switching between them must name each
     * field rather than add or subtract 1.
     */
    public static final int on = 2131364392;
    public static final int org = 2131364406;
    public static final int otherInfo = 2131364407;
    public static final int outline = 2131364410;
    public static final int outward = 2131364411;
    public static final int packed = 2131364413;
    public static final int parallax = 2131364432;
    public static final int parent = 2131364433;
    public static final int parentPanel = 2131364434;
    public static final int parentRelative = 2131364435;
    public static final int parent_matrix = 2131364436;
    public static final int password_toggle = 2131364437;
    public static final int path = 2131364438;
    public static final int pathRelative = 2131364439;
    public static final int pbProgress = 2131364442;
    public static final int percent = 2131364450;
    public static final int personal = 2131364452;
    public static final int phone = 2131364453;
    public static final int pin = 2131364467;
    public static final int placeHolder = 2131364468;
    public static final int position = 2131364519;
    public static final int positionGroup = 2131364520;
    public static final int positionL = 2131364521;
    public static final int positionR = 2131364522;
    public static final int positionTitle = 2131364523;
    public static final int postLayout = 2131364524;
    public static final int progress_circular = 2131364561;
    public static final int progress_horizontal = 2131364562;
    public static final int radio = 2131364700;
    public static final int rectangles = 2131364727;
    public static final int recyclerView = 2131364729;
    public static final int resultView = 2131364763;
    public static final int reverseSawtooth = 2131364767;
    public static final int right = 2131364768;
    public static final int rightToLeft = 2131364769;
    public static final int right_icon = 2131364770;
    public static final int right_menu = 2131364772;
    public static final int right_side = 2131364774;
    public static final int rounded = 2131364808;
    public static final int row = 2131364809;
    public static final int row_index_key = 2131364810;
    public static final int row_reverse = 2131364811;
    public static final int save_non_transition_alpha = 2131364819;
    public static final int save_overlay_view = 2131364820;
    public static final int sawtooth = 2131364821;
    public static final int scale = 2131364827;
    public static final int screen = 2131364831;
    public static final int scrollIndicatorDown = 2131364833;
    public static final int scrollIndicatorUp = 2131364834;
    public static final int scrollView = 2131364835;
    public static final int scrollable = 2131364836;
    /**
     * searchBar (2131364839) and search_bar (2131364847) differ only by an underscore and letter
     * case, yet hold values eight apart. In the same way, searchEdit, searchView and the search_
     * fields are separate constants that cannot be swapped for one another.
     */
    public static final int searchBar = 2131364839;
    public static final int searchEdit = 2131364841;
    public static final int searchFragment = 2131364842;
    public static final int searchRecord = 2131364843;
    public static final int searchResult = 2131364844;
    public static final int searchView = 2131364845;
    public static final int search_badge = 2131364846;
    public static final int search_bar = 2131364847;
    public static final int search_button = 2131364848;
    public static final int search_close_btn = 2131364849;
    public static final int search_edit_frame = 2131364850;
    public static final int search_go_btn = 2131364852;
    public static final int search_mag_icon = 2131364853;
    public static final int search_plate = 2131364854;
    public static final int search_src_text = 2131364857;
    public static final int search_voice_btn = 2131364858;
    public static final int selectAll = 2131364862;
    public static final int select_dialog_listview = 2131364866;
    public static final int selected = 2131364871;
    public static final int selection_type = 2131364873;
    public static final int shortcut = 2131364913;
    public static final int sidebar = 2131364922;
    public static final int sidebarText = 2131364923;
    public static final int sin = 2131364924;
    public static final int slide = 2131364929;
    public static final int snackbar_action = 2131364936;
    public static final int snackbar_text = 2131364937;
    public static final int space_around = 2131364947;
    public static final int space_between = 2131364948;
    public static final int space_evenly = 2131364949;
    public static final int spacer = 2131364950;
    public static final int special_effects_controller_view_tag = 2131364953;
    public static final int spline = 2131364958;
    public static final int split_action_bar = 2131364959;
    public static final int spread = 2131364961;
    public static final int spread_inside = 2131364962;
    public static final int square = 2131364964;
    public static final int src_atop = 2131364965;
    public static final int src_in = 2131364966;
    public static final int src_over = 2131364967;
    public static final int standard = 2131364968;
    public static final int start = 2131364973;
    /**
     * start, startHorizontal, startToEnd and startVertical run 2131364973 to 2131364976.
     * startToEnd here and endToStart at 2131362706 are unrelated values, and neither can be
     * derived from the other.
     */
    public static final int startHorizontal = 2131364974;
    public static final int startToEnd = 2131364975;
    public static final int startVertical = 2131364976;
    public static final int staticLayout = 2131364988;
    public static final int staticPostLayout = 2131364989;
    public static final int status_bar = 2131364993;
    public static final int status_bar_latest_event_content = 2131364994;
    public static final int stop = 2131364995;
    public static final int stretch = 2131365001;
    public static final int submenuarrow = 2131365002;
    public static final int submit_area = 2131365003;
    public static final int swipeLayout = 2131365017;
    public static final int sync = 2131365033;
    public static final int syncLayout = 2131365034;
    public static final int sync_cancel = 2131365035;
    public static final int tabLine = 2131365038;
    public static final int tabMode = 2131365039;
    public static final int tablayout = 2131365042;
    public static final int tag = 2131365043;
    /**
     * tag, at 2131365043, precedes the tag_ fields. tag_accessibility_actions through
     * tag_accessibility_pane_title are consecutive, 2131365045 to 2131365048, and then
     * tag_on_apply_window_listener jumps to 2131365062.
     */
    public static final int tag_accessibility_actions = 2131365045;
    public static final int tag_accessibility_clickable_spans = 2131365046;
    public static final int tag_accessibility_heading = 2131365047;
    public static final int tag_accessibility_pane_title = 2131365048;
    public static final int tag_on_apply_window_listener = 2131365062;
    public static final int tag_on_receive_content_listener = 2131365063;
    public static final int tag_on_receive_content_mime_types = 2131365064;
    public static final int tag_screen_reader_focusable = 2131365068;
    public static final int tag_state_description = 2131365069;
    public static final int tag_transition_group = 2131365070;
    public static final int tag_unhandled_key_event_manager = 2131365071;
    public static final int tag_unhandled_key_listeners = 2131365072;
    public static final int tag_window_insets_animation_callback = 2131365073;
    public static final int test_checkbox_android_button_tint = 2131365076;
    public static final int test_checkbox_app_button_tint = 2131365077;
    public static final int test_radiobutton_android_button_tint = 2131365078;
    public static final int test_radiobutton_app_button_tint = 2131365079;
    /**
     * text and text2 are adjacent, at 2131365080 and 2131365081. textSpacerNoButtons sorts after
     * text2 because the digit 2 has a lower character code than S.
     */
    public static final int text = 2131365080;
    public static final int text2 = 2131365081;
    public static final int textSpacerNoButtons = 2131365083;
    public static final int textSpacerNoTitle = 2131365084;
    public static final int text_input_end_icon = 2131365094;
    public static final int text_input_error_icon = 2131365095;
    public static final int text_input_start_icon = 2131365096;
    public static final int textinput_counter = 2131365100;
    public static final int textinput_error = 2131365101;
    public static final int textinput_helper_text = 2131365102;
    public static final int textinput_placeholder = 2131365103;
    public static final int textinput_prefix_text = 2131365104;
    public static final int textinput_suffix_text = 2131365105;
    public static final int time = 2131365108;
    public static final int tip_net = 2131365124;
    public static final int title = 2131365127;
    public static final int titleBar = 2131365128;
    public static final int titleDividerNoCustom = 2131365130;
    public static final int title_agin = 2131365132;
    public static final int title_template = 2131365140;
    public static final int toggle = 2131365145;
    public static final int toolbar = 2131365154;
    public static final int toolbar_up_btn = 2131365159;
    public static final int top = 2131365160;
    public static final int topBar = 2131365161;
    public static final int topPanel = 2131365163;
    public static final int touch_outside = 2131365169;
    /**
     * transitionToEnd through transition_transform are seven consecutive values, 2131365170 to
     * 2131365176. The two camel-case names come first because capital letters sort before the
     * underscore.
     */
    public static final int transitionToEnd = 2131365170;
    public static final int transitionToStart = 2131365171;
    public static final int transition_current_scene = 2131365172;
    public static final int transition_layout_save = 2131365173;
    public static final int transition_position = 2131365174;
    public static final int transition_scene_layoutid_cache = 2131365175;
    public static final int transition_transform = 2131365176;
    public static final int triangle = 2131365186;
    /**
     * The twelve tv_ fields are sparse, from 2131365229 for tv_cancel to 2131365420 for tv_title.
     * Their order in this list gives no guide to the numeric distance between any two of them.
     */
    public static final int tv_cancel = 2131365229;
    public static final int tv_check_content = 2131365232;
    public static final int tv_chk = 2131365233;
    public static final int tv_close = 2131365236;
    public static final int tv_confirm = 2131365244;
    public static final int tv_content = 2131365245;
    public static final int tv_more = 2131365329;
    public static final int tv_permission_content = 2131365348;
    public static final int tv_permission_title = 2131365349;
    public static final int tv_prompt = 2131365366;
    public static final int tv_text = 2131365414;
    public static final int tv_title = 2131365420;
    public static final int type = 2131365448;
    public static final int unchecked = 2131365483;
    public static final int uniform = 2131365489;
    public static final int unlabeled = 2131365490;
    public static final int up = 2131365491;
    public static final int user_avatar = 2131365498;
    public static final int user_first_name = 2131365502;
    /**
     * utvBottomIconView through utvTopIconView run 2131365509 to 2131365512, in the sorted order
     * Bottom, Left, Right, Top.
     */
    public static final int utvBottomIconView = 2131365509;
    public static final int utvLeftIconView = 2131365510;
    public static final int utvRightIconView = 2131365511;
    public static final int utvTopIconView = 2131365512;
    public static final int view_offset_helper = 2131365540;
    public static final int view_tree_lifecycle_owner = 2131365550;
    public static final int viewpager = 2131365557;
    public static final int visible = 2131365563;
    public static final int visible_removing_fragment_view_tag = 2131365564;
    public static final int withinBounds = 2131365587;
    public static final int wrap = 2131365589;
    public static final int wrap_content = 2131365590;
    public static final int wrap_reverse = 2131365592;
    public static final int xpopup_divider = 2131365613;
    /**
     * Holds the largest value, 2131365615, which is 16118032 below Integer.MAX_VALUE. No constant
     * here is negative, and every one fits in an int as written.
     */
    public static final int zero_corner_chip = 2131365615;

    /**
     * Being private, this constructor keeps any other class from creating an instance. All members
     * are static, so no code path needs one, and the empty body does no work.
     */
    private R$id() {
    }
}
