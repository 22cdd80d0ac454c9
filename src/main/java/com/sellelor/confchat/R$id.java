/*
 * Holds a flat table of int identifiers as static fields of one final class that cannot be
 * instantiated, with no methods and no behavior beyond supplying values. Most fields are
 * initialized inline, which makes them compile-time constants: a class that reads one gets the
 * literal value when that class is compiled, and the read does not initialize this class. The
 * other fields are blank finals that get their values in the static block at the end, so readers
 * fetch them from this class at run time, and the first such read triggers that block. Names
 * follow string order, uppercase before lowercase, and values generally rise along that order
 * while skipping some integers. Both kinds of field share one numeric sequence, so an inline value
 * often sits between two values assigned in the static block.
 */
package com.sellelor.confchat;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is static. The dollar sign is a legal identifier character, so
 * Java source refers to this top-level class by the literal name R$id, as in R$id.add, and not
 * through any nesting.
 */
public final class R$id {
    /**
     * Private and empty, and nothing in the class calls it, so no instance ever exists and the
     * fields are reached only through the class name.
     */
    private R$id() {
    }

    /**
     * A constant expression in the initializer makes this a compile-time constant, so 2131361793
     * is embedded in every class that reads R$id.BOTTOM_END. A changed value here reaches those
     * readers only after they are recompiled.
     */
    public static final int BOTTOM_END = 2131361793;

    /**
     * One above BOTTOM_END (2131361793 + 1 = 2131361794). The next field jumps to 2131361813, so
     * no field here holds any of the 18 integers from 2131361795 to 2131361812. No id in this
     * class can safely be computed by adding an offset to another.
     */
    public static final int BOTTOM_START = 2131361794;

    /**
     * Comes after BOTTOM_START because string order compares character codes: the second
     * characters are 'O' (79) and 'a' (97), so all-caps names sort first. The four
     * BaseQuickAdapter fields take the consecutive values 2131361813 to 2131361816.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361813;

    public static final int BaseQuickAdapter_dragging_support = 2131361814;

    public static final int BaseQuickAdapter_swiping_support = 2131361815;

    public static final int BaseQuickAdapter_viewholder_support = 2131361816;

    /**
     * Java names are case-sensitive, so FILL (2131361820) and the lowercase fill further down
     * (2131362822) are separate fields whose values differ by 1002. Using one spelling in place of
     * the other still compiles but yields a different id.
     */
    public static final int FILL = 2131361820;

    public static final int FixedBehind = 2131361822;

    public static final int FixedFront = 2131361823;

    public static final int LB = 2131361824;

    public static final int LT = 2131361825;

    public static final int MatchLayout = 2131361832;

    public static final int NO_DEBUG = 2131361833;

    public static final int RB = 2131361835;

    public static final int RT = 2131361836;

    public static final int SHOW_ALL = 2131361838;

    public static final int SHOW_PATH = 2131361839;

    public static final int SHOW_PROGRESS = 2131361840;

    public static final int STROKE = 2131361841;

    /**
     * Separate from the lowercase scale (2131364827). The capitalized spelling sorts among the
     * uppercase-initial names and so has a much lower value, 2131361843.
     */
    public static final int Scale = 2131361843;

    public static final int TOP_END = 2131361846;

    public static final int TOP_START = 2131361847;

    public static final int Translate = 2131361848;

    /**
     * First name that starts with a lowercase letter. It follows Translate (2131361848) with
     * 2131361854, so the five integers between them belong to no field here.
     */
    public static final int accelerate = 2131361854;

    public static final int accessibility_action_clickable_span = 2131361856;

    /**
     * The 32 numbered fields from _0 to _31 are ordered as strings, not numbers: _1 (2131361858)
     * is followed by _10 (2131361859) through _19 (2131361868), and only then by _2 (2131361869).
     * So the id for suffix N is not _0 plus N. For N = 2 that sum gives 2131361859, which is _10.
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

    /**
     * Here _3 (2131361880) comes straight after _29 (2131361879) and before _30 and _31, again
     * because the order is by string.
     */
    public static final int accessibility_custom_action_3 = 2131361880;

    public static final int accessibility_custom_action_30 = 2131361881;

    public static final int accessibility_custom_action_31 = 2131361882;

    public static final int accessibility_custom_action_4 = 2131361883;

    public static final int accessibility_custom_action_5 = 2131361884;

    public static final int accessibility_custom_action_6 = 2131361885;

    public static final int accessibility_custom_action_7 = 2131361886;

    public static final int accessibility_custom_action_8 = 2131361887;

    /**
     * Last of the numbered run. The 32 fields occupy 32 consecutive values, so the run ends at _0
     * + 31 = 2131361857 + 31 = 2131361888, even though the final field's suffix is 9.
     */
    public static final int accessibility_custom_action_9 = 2131361888;

    /**
     * action0 (2131361889) sorts before action_bar (2131361899) because the digit '0' (48)
     * precedes the underscore (95). No field here holds the nine integers from 2131361890 to
     * 2131361898.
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

    public static final int action_customer_to_search = 2131361908;

    public static final int action_divider = 2131361909;

    public static final int action_enterprise_to_search = 2131361910;

    public static final int action_image = 2131361911;

    public static final int action_important_to_search = 2131361912;

    /**
     * action_menu_divider jumps to 2131361923 from action_important_to_search (2131361912). No
     * field here holds the ten integers from 2131361913 to 2131361922.
     */
    public static final int action_menu_divider = 2131361923;

    public static final int action_menu_presenter = 2131361924;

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
     * Declared without an initializer, so it is a blank final that must be assigned exactly once
     * in the static block, where it gets 2131361937. Deleting that assignment, or adding a second
     * one, is a compile error. It is not a constant expression, so it cannot be a switch case
     * label or an annotation element, and reading it from another class initializes R$id first.
     */
    public static final int adClose;

    /**
     * Gets 2131361938 in the static block, one above adClose. The two deferred fields sit between
     * activity_chooser_view_content (2131361936) and add (2131361939), in the same numeric run as
     * the inline fields.
     */
    public static final int adImage;

    /**
     * An inline constant between deferred neighbors. A switch may use R$id.add as a case label,
     * but a label of adClose, adImage or add_rl would not compile.
     */
    public static final int add = 2131361939;

    /**
     * Assigned 2131361941 in the static block. No field here holds 2131361940, the value between
     * add (2131361939) and this one.
     */
    public static final int add_rl;

    /**
     * The eight addressbook fields take the consecutive values 2131361942 to 2131361949, directly
     * after add_rl's 2131361941. The run carries on across the boundary between deferred and
     * inline fields.
     */
    public static final int addressbook_contacter_fellow_list_view = 2131361942;

    public static final int addressbook_contacter_list_view = 2131361943;

    public static final int addressbook_contacter_search_list_view = 2131361944;

    public static final int addressbook_contacter_select_list_view = 2131361945;

    public static final int addressbook_disscussion_list_view = 2131361946;

    public static final int addressbook_ecosystem_list_view = 2131361947;

    public static final int addressbook_organization_list_view = 2131361948;

    public static final int addressbook_select_discussion_list_view = 2131361949;

    public static final int aisubtitle_container = 2131361950;

    /**
     * First of a group of album fields that runs from 2131361951 to 2131361962 and is assigned in
     * the static block, with one inline exception. The numeric order ignores which kind of field
     * each name is.
     */
    public static final int album_listView;

    public static final int albums_drage_bg_view;

    public static final int albums_drage_view;

    public static final int albums_folder_view;

    public static final int albums_gallery_view;

    public static final int albums_item_img;

    /**
     * The only inline field in the album group, at 2131361957, between albums_item_img
     * (2131361956) and albums_media_box (2131361958), which are both deferred. It alone in the
     * group can appear in a case label or annotation.
     */
    public static final int albums_item_lay = 2131361957;

    public static final int albums_media_box;

    public static final int albums_media_list;

    public static final int albums_media_thumb;

    public static final int albums_selected_mask;

    public static final int albums_video_mask;

    public static final int alertTitle = 2131361963;

    public static final int aligned = 2131361964;

    public static final int alphaView = 2131361967;

    public static final int always = 2131361968;

    public static final int anc_iv_color = 2131361969;

    public static final int animateToEnd = 2131361971;

    public static final int animateToStart = 2131361972;

    public static final int announce_arrow = 2131361974;

    public static final int announce_container = 2131361975;

    public static final int announce_layout = 2131361976;

    public static final int announce_text = 2131361977;

    public static final int announce_tip = 2131361978;

    public static final int announce_trumpet = 2131361979;

    public static final int announcement = 2131361980;

    public static final int anticipate = 2131361986;

    public static final int app_bar = 2131361987;

    public static final int appbar_title = 2131361988;

    public static final int appbar_up_btn = 2131361989;

    /**
     * The two kinds alternate here: accept (2131361990) and name_tv (2131361992) are deferred,
     * label (2131361991) is inline, reject (2131361993) is deferred, and time_label (2131361994)
     * is inline.
     */
    public static final int apply_room_accept;

    public static final int apply_room_label = 2131361991;

    public static final int apply_room_name_tv;

    public static final int apply_room_reject;

    public static final int apply_room_time_label = 2131361994;

    public static final int apply_room_time_tv;

    public static final int apply_user_avatar;

    public static final int apply_user_name;

    public static final int arc = 2131362004;

    public static final int area = 2131362005;

    public static final int areaClearBtn = 2131362006;

    public static final int arrow = 2131362007;

    public static final int arrowButton = 2131362008;

    public static final int asConfigured = 2131362009;

    public static final int async = 2131362010;

    public static final int attachPopupContainer = 2131362011;

    public static final int audience_enter_text = 2131362013;

    public static final int audience_text = 2131362014;

    public static final int auto = 2131362015;

    public static final int autoComplete = 2131362016;

    public static final int autoCompleteToEnd = 2131362017;

    public static final int autoCompleteToStart = 2131362018;

    public static final int auto_focus = 2131362019;

    public static final int automatic = 2131362020;

    public static final int avatar = 2131362021;

    /**
     * The four avatar fields hold 2131362022 to 2131362025 back to back, although their suffixes
     * run 0, 1, 3, 4. A suffix is therefore not an offset: avatar0 + 3 = 2131362025, which is
     * avatar4.
     */
    public static final int avatar0;

    public static final int avatar1;

    public static final int avatar3;

    public static final int avatar4;

    /**
     * Sorts after avatar4 because 'L' (76) comes after '4' (52). Its value, 2131362027, leaves
     * 2131362026 without a field.
     */
    public static final int avatarLayout = 2131362027;

    public static final int ayaka_content = 2131362029;

    public static final int ayaka_content_sip = 2131362030;

    public static final int back = 2131362031;

    public static final int backto_contact_tab_btn = 2131362038;

    public static final int barrage_box = 2131362045;

    public static final int barrier = 2131362046;

    public static final int barrierHeader = 2131362047;

    public static final int base_dy_emoji_iv;

    public static final int base_dy_emoji_ly;

    public static final int base_emoji_ly;

    public static final int baseline = 2131362051;

    public static final int bbs_board_listview;

    public static final int beauty_drag = 2131362053;

    public static final int becomeHostBtn = 2131362054;

    /**
     * blackList (2131362059), blackListBtn (2131362060) and blacklist (2131362061) are three
     * different fields. Uppercase 'L' (76) sorts before lowercase 'l' (108), and a name sorts
     * before any longer name that begins with it.
     */
    public static final int blackList = 2131362059;

    public static final int blackListBtn = 2131362060;

    public static final int blacklist = 2131362061;

    public static final int blank_listView;

    public static final int blocking = 2131362063;

    public static final int bottom = 2131362065;

    public static final int bottomLine = 2131362067;

    public static final int bottomPopupContainer = 2131362068;

    public static final int bottom_avatar;

    public static final int bottom_line = 2131362070;

    public static final int bottom_loading_bar;

    public static final int bounce = 2131362075;

    public static final int break_group = 2131362079;

    public static final int break_vioce_btn = 2131362080;

    public static final int bt_img = 2131362081;

    public static final int btnCancel = 2131362083;

    public static final int btnCheck = 2131362084;

    public static final int btnClear = 2131362085;

    public static final int btnGroup = 2131362088;

    public static final int btnGroupAllow = 2131362089;

    public static final int btnMsg = 2131362090;

    public static final int btnOk = 2131362091;

    public static final int btnPhoneAudio = 2131362092;

    public static final int btnPhoneMeeting = 2131362093;

    public static final int btnPhoneVideo = 2131362094;

    public static final int btn_back = 2131362095;

    public static final int btn_buy_2025_entry = 2131362096;

    public static final int btn_buy_2025_entry_sp1 = 2131362097;

    public static final int btn_buy_2025_icon = 2131362098;

    public static final int btn_cancel = 2131362099;

    public static final int btn_close = 2131362100;

    public static final int btn_commit = 2131362102;

    public static final int btn_complete = 2131362103;

    public static final int btn_container = 2131362105;

    public static final int btn_doc_add = 2131362108;

    public static final int btn_hot_word = 2131362111;

    public static final int btn_more = 2131362114;

    public static final int btn_ok = 2131362117;

    public static final int btn_search = 2131362121;

    public static final int btn_userconfirm_cancel = 2131362124;

    public static final int btn_userconfirm_confirm = 2131362125;

    public static final int button = 2131362126;

    /**
     * Deferred at 2131362127, between the inline button (2131362126) and buttonPanel (2131362128).
     * A prefix name comes first, then the longer names in character order.
     */
    public static final int buttonLayout;

    public static final int buttonPanel = 2131362128;

    public static final int buy_content = 2131362129;

    public static final int cameraPreviewView = 2131362134;

    public static final int cameraView = 2131362136;

    public static final int camera_check_group = 2131362137;

    public static final int camera_icon = 2131362138;

    public static final int cancel = 2131362139;

    public static final int cancelBtn = 2131362140;

    public static final int cancel_action = 2131362141;

    public static final int cancel_btn = 2131362142;

    public static final int cancel_button = 2131362143;

    public static final int cancel_videodialog = 2131362144;

    public static final int capture_layout = 2131362158;

    public static final int cb_original = 2131362162;

    public static final int center = 2131362163;

    public static final int centerPopupContainer = 2131362164;

    public static final int chain = 2131362167;

    public static final int change_brightness = 2131362169;

    public static final int change_brightness_progress = 2131362170;

    public static final int change_camera_light_btn;

    public static final int change_camera_surface_btn;

    public static final int change_position = 2131362173;

    public static final int change_position_current = 2131362174;

    public static final int change_position_progress = 2131362175;

    public static final int change_volume = 2131362176;

    public static final int change_volume_progress = 2131362177;

    /**
     * The order here is chatADView (2131362179), chatBtn (2131362180), chatLayout (2131362181),
     * then chat_action_bar (2131362182). Camel-case names come before underscore names because
     * uppercase codes (65 to 90) are below the underscore (95).
     */
    public static final int chatADView;

    public static final int chatBtn = 2131362180;

    public static final int chatLayout = 2131362181;

    public static final int chat_action_bar;

    public static final int chat_action_bar_ly = 2131362183;

    public static final int chat_action_bar_rl = 2131362184;

    public static final int chat_at_message_tips;

    public static final int chat_bar_area;

    public static final int chat_bottom_muitchoose_menu;

    public static final int chat_bottom_panel;

    public static final int chat_container = 2131362189;

    public static final int chat_file_cancel_btn = 2131362191;

    public static final int chat_file_desc_tv = 2131362192;

    public static final int chat_file_format_tv = 2131362193;

    /**
     * Its deferred value, 2131362194, falls between the inline chat_file_format_tv (2131362193)
     * and chat_file_progress_bar (2131362196). The deferred chat_file_name_tv takes the 2131362195
     * between them.
     */
    public static final int chat_file_icon;

    public static final int chat_file_name_tv;

    public static final int chat_file_progress_bar = 2131362196;

    public static final int chat_file_receive_btn = 2131362197;

    public static final int chat_file_size_tv;

    public static final int chat_file_state_tv = 2131362199;

    public static final int chat_from_area;

    public static final int chat_from_name_tv;

    public static final int chat_from_time_tv;

    public static final int chat_keyboard_btn = 2131362203;

    public static final int chat_media_btn;

    public static final int chat_media_call = 2131362205;

    public static final int chat_media_panel;

    public static final int chat_member_add_btn = 2131362207;

    public static final int chat_member_avatar_iv = 2131362208;

    public static final int chat_member_lv;

    public static final int chat_member_name_tv = 2131362210;

    public static final int chat_menu_layout;

    public static final int chat_menu_tv;

    public static final int chat_msg_btn_area = 2131362213;

    /**
     * Among the chat_msg fields, only chat_msg_btn_area, chat_msg_data_area,
     * chat_msg_joinconf_btn, chat_msg_receive_btn, chat_msg_reject_btn and chat_msg_size_tv are
     * inline. Every other chat_msg field, this one included, is assigned in the static block and
     * cannot be used where Java requires a constant.
     */
    public static final int chat_msg_cancel_btn;

    public static final int chat_msg_content_area;

    public static final int chat_msg_content_iv;

    public static final int chat_msg_content_layout;

    public static final int chat_msg_content_tv;

    public static final int chat_msg_count_tip;

    public static final int chat_msg_count_tv;

    public static final int chat_msg_data_area = 2131362221;

    public static final int chat_msg_joinconf_btn = 2131362222;

    public static final int chat_msg_length_tv;

    public static final int chat_msg_notice_tv;

    public static final int chat_msg_play_btn;

    public static final int chat_msg_progress_area;

    public static final int chat_msg_progress_bar;

    public static final int chat_msg_receive_btn = 2131362228;

    public static final int chat_msg_record_sv;

    public static final int chat_msg_reject_btn = 2131362230;

    public static final int chat_msg_send_state;

    public static final int chat_msg_size_tv = 2131362232;

    public static final int chat_msg_state_iv;

    public static final int chat_new_msg_remind;

    public static final int chat_public_or_private = 2131362235;

    public static final int chat_record_btn = 2131362236;

    public static final int chat_record_downloading_iv;

    public static final int chat_record_msg_view;

    public static final int chat_record_panel;

    public static final int chat_record_play_iv;

    public static final int chat_record_play_progress_ly = 2131362241;

    public static final int chat_record_progress_bar;

    public static final int chat_record_wave_view;

    public static final int chat_reply_tv;

    public static final int chat_resend_btn;

    public static final int chat_room_list_view = 2131362246;

    public static final int chat_room_recycler_view;

    public static final int chat_smiley_btn;

    public static final int chat_smiley_delbtn = 2131362249;

    public static final int chat_smiley_panel;

    public static final int chat_switch_root;

    public static final int chat_text_area = 2131362252;

    public static final int chat_text_tv;

    public static final int chat_tips_delete;

    public static final int chat_tips_tv;

    public static final int chat_translate_state;

    public static final int chat_unread_tv;

    public static final int chat_user_avatar = 2131362258;

    public static final int chat_voip_btn;

    public static final int chat_voip_keyboard_switch = 2131362260;

    /**
     * The order is check (2131362261), check_view (2131362263), checkbox (2131362264), checked
     * (2131362265): the underscore (95) sorts before any lowercase letter. No field here holds
     * 2131362262.
     */
    public static final int check = 2131362261;

    public static final int check_view = 2131362263;

    public static final int checkbox = 2131362264;

    public static final int checked = 2131362265;

    public static final int chip = 2131362266;

    /**
     * chip1 to chip3 take 2131362267 to 2131362269, right after chip (2131362266) and before
     * chip_group (2131362270), because digits (49 to 51) precede the underscore.
     */
    public static final int chip1 = 2131362267;

    public static final int chip2 = 2131362268;

    public static final int chip3 = 2131362269;

    public static final int chip_group = 2131362270;

    public static final int choose_item_avatar;

    public static final int choose_item_name;

    public static final int chronometer = 2131362273;

    public static final int circle_center = 2131362274;

    public static final int clName = 2131362280;

    public static final int cl_ai_voice_selection = 2131362282;

    public static final int cl_ai_voice_selection_overlay = 2131362283;

    public static final int cl_aisubtitle_your_lang = 2131362284;

    public static final int cl_allow_change_lang = 2131362285;

    public static final int cl_allow_lang_1 = 2131362286;

    public static final int cl_allow_lang_2 = 2131362287;

    /**
     * Deferred at 2131362289, between the inline cl_allow_lang_2 (2131362287) and cl_container
     * (2131362292), so the kind of field can change in the middle of a family that shares a
     * prefix.
     */
    public static final int cl_call_client;

    public static final int cl_container = 2131362292;

    public static final int cl_empty_page = 2131362296;

    public static final int cl_history = 2131362298;

    public static final int cl_item_back_cam = 2131362301;

    public static final int cl_item_front_cam = 2131362302;

    public static final int cl_item_usb_cam = 2131362303;

    public static final int cl_meeting_lang = 2131362305;

    public static final int cl_source_lang = 2131362314;

    public static final int cl_subtitle_audio_size = 2131362316;

    public static final int cl_subtitle_translate_lang = 2131362317;

    public static final int cl_subtitle_two_audio = 2131362318;

    public static final int cl_subtitle_two_lang = 2131362319;

    public static final int cl_subtitle_your_lang = 2131362320;

    public static final int cl_target_lang = 2131362321;

    public static final int clamp = 2131362324;

    public static final int clear_text = 2131362326;

    public static final int clockwise = 2131362337;

    public static final int close = 2131362338;

    public static final int close_button = 2131362339;

    public static final int close_speaker_iv = 2131362340;

    public static final int color_black_btn = 2131362343;

    public static final int color_blue_btn = 2131362344;

    public static final int color_green_btn = 2131362345;

    public static final int color_img = 2131362346;

    public static final int color_layout = 2131362347;

    public static final int color_purple_btn = 2131362348;

    public static final int color_red_btn = 2131362349;

    public static final int color_yellow_btn = 2131362350;

    public static final int column = 2131362351;

    public static final int column_reverse = 2131362352;

    public static final int commentToolBar = 2131362353;

    public static final int comment_btn = 2131362354;

    public static final int comment_layout = 2131362355;

    public static final int comment_normal_btn = 2131362356;

    /**
     * The common_ fields are split between the two kinds. common_action_bar, common_alert_iv and
     * common_alert_msg are deferred (2131362357 to 2131362359), while common_autocomplete_item_tv
     * (2131362360) and common_avatar_area (2131362361) are inline.
     */
    public static final int common_action_bar;

    public static final int common_alert_iv;

    public static final int common_alert_msg;

    public static final int common_autocomplete_item_tv = 2131362360;

    public static final int common_avatar_area = 2131362361;

    public static final int common_back_btn;

    public static final int common_bottom_bar;

    public static final int common_call_btn = 2131362364;

    public static final int common_cancel_btn;

    public static final int common_chat_title_tv;

    public static final int common_checkbox_ll;

    public static final int common_clear_btn = 2131362368;

    public static final int common_complete_btn;

    public static final int common_confirm_btn = 2131362370;

    public static final int common_custom_view = 2131362371;

    public static final int common_custom_view_index;

    public static final int common_date_bg = 2131362373;

    public static final int common_earphone_bar;

    public static final int common_earphone_bar_closeiv = 2131362375;

    public static final int common_earphone_bar_iv;

    public static final int common_earphone_bar_tv;

    public static final int common_earphone_iv = 2131362378;

    public static final int common_group_avatar = 2131362379;

    public static final int common_loading_area = 2131362380;

    public static final int common_loading_pbar = 2131362381;

    public static final int common_media_surface;

    public static final int common_media_surface_bg;

    public static final int common_media_surface_op_rl;

    public static final int common_media_surface_wrap;

    /**
     * The five menu buttons are deferred and hold 2131362386 to 2131362390. With single-digit
     * suffixes, string order matches numeric order, so btnN equals btn1 + N - 1; for N = 4 that is
     * 2131362389.
     */
    public static final int common_menu_btn1;

    public static final int common_menu_btn2;

    public static final int common_menu_btn3;

    public static final int common_menu_btn4;

    public static final int common_menu_btn5;

    public static final int common_menu_title_tv;

    public static final int common_more_btn = 2131362392;

    public static final int common_msg_content_tv = 2131362393;

    public static final int common_msg_detail_iv = 2131362394;

    public static final int common_msg_time_tv;

    public static final int common_option_btn;

    /**
     * Inline at 2131362397, one above the deferred common_option_btn (2131362396), because a
     * prefix name sorts first. btn1 to btn3 are constants, while the unsuffixed common_option_btn
     * is not.
     */
    public static final int common_option_btn1 = 2131362397;

    public static final int common_option_btn2 = 2131362398;

    public static final int common_option_btn3 = 2131362399;

    public static final int common_option_tv;

    public static final int common_page_bottom = 2131362401;

    public static final int common_page_devider = 2131362402;

    public static final int common_page_dots;

    public static final int common_portrait_area = 2131362404;

    public static final int common_portrait_barrier = 2131362405;

    public static final int common_portrait_container = 2131362406;

    public static final int common_portrait_iv;

    public static final int common_portrait_tv;

    public static final int common_preview_btn;

    public static final int common_progress_bar;

    public static final int common_progress_msg;

    public static final int common_prompt_bar = 2131362412;

    public static final int common_prompt_bar_network_connecting = 2131362413;

    public static final int common_prompt_bar_tv;

    public static final int common_prompt_sel = 2131362415;

    public static final int common_quit_btn = 2131362416;

    public static final int common_retake_btn;

    public static final int common_right_imgone = 2131362418;

    public static final int common_right_imgthree = 2131362419;

    public static final int common_right_imgtwo = 2131362420;

    public static final int common_root_view = 2131362421;

    public static final int common_search_bar = 2131362422;

    public static final int common_search_btn = 2131362423;

    public static final int common_search_clear_btn = 2131362424;

    public static final int common_select_bar;

    public static final int common_select_confirm_btn;

    public static final int common_select_tv;

    public static final int common_send_btn;

    public static final int common_share_btn = 2131362429;

    public static final int common_side_bar = 2131362430;

    public static final int common_status_tv = 2131362431;

    public static final int common_time_line_view;

    public static final int common_title_area = 2131362433;

    public static final int common_title_tv;

    public static final int common_title_tv_hint = 2131362435;

    public static final int common_top_bar;

    public static final int common_touch_view;

    public static final int common_unread_bg = 2131362438;

    public static final int common_userstate_iv;

    public static final int common_view_pager;

    public static final int compatible = 2131362442;

    public static final int complete_container = 2131362443;

    public static final int conatiner = 2131362444;

    public static final int conf_detail_address = 2131362445;

    public static final int conf_detail_bottom = 2131362446;

    public static final int conf_detail_content = 2131362447;

    public static final int conf_detail_end_time = 2131362448;

    public static final int conf_detail_host = 2131362449;

    public static final int conf_detail_info_text;

    public static final int conf_detail_member_count_layout = 2131362451;

    public static final int conf_detail_period = 2131362452;

    public static final int conf_detail_remark = 2131362453;

    public static final int conf_detail_start_time = 2131362454;

    public static final int conf_detail_subject = 2131362455;

    public static final int conf_detail_title = 2131362456;

    public static final int conf_msg_bottom_four_layout = 2131362476;

    public static final int conf_msg_new_msg_tip = 2131362477;

    public static final int conf_result_avatar;

    public static final int conf_result_time;

    public static final int conf_result_title;

    public static final int conf_summary_list_view = 2131362481;

    public static final int confirm = 2131362491;

    public static final int confirm_button = 2131362492;

    public static final int contact = 2131362494;

    public static final int contact_avatar_tag = 2131362496;

    public static final int contact_customer = 2131362497;

    public static final int contact_enterprise = 2131362498;

    public static final int contact_major = 2131362499;

    public static final int contact_personal = 2131362500;

    public static final int container = 2131362505;

    public static final int container_layout = 2131362506;

    /**
     * Deferred, assigned 2131362507 between container_layout (2131362506) and contentPanel
     * (2131362508). A read of R$id.content elsewhere is a field access on this class, not an
     * embedded literal.
     */
    public static final int content;

    public static final int contentPanel = 2131362508;

    public static final int contentView = 2131362509;

    public static final int content_area_1 = 2131362510;

    public static final int content_area_2 = 2131362511;

    public static final int content_invite = 2131362512;

    public static final int contiguous = 2131362513;

    public static final int control_view;

    public static final int controls_shadow = 2131362517;

    public static final int controls_wrapper = 2131362518;

    public static final int coordinator = 2131362519;

    public static final int copy_info = 2131362521;

    public static final int copy_link = 2131362522;

    public static final int copy_meeting_info_btn = 2131362523;

    public static final int cos = 2131362524;

    /**
     * Deferred at 2131362525. It sorts after cos (2131362524) because 's' (115) is below 'u'
     * (117), and before count_down_dot_card (2131362527).
     */
    public static final int count;

    public static final int count_down_dot_card = 2131362527;

    public static final int count_down_icon_layout = 2131362528;

    public static final int count_down_layout = 2131362529;

    public static final int count_down_text_dot = 2131362530;

    public static final int count_down_time = 2131362531;

    public static final int count_down_tip = 2131362532;

    public static final int count_time_text = 2131362534;

    public static final int counterclockwise = 2131362535;

    public static final int country = 2131362536;

    public static final int crown_img = 2131362537;

    public static final int crown_text = 2131362538;

    public static final int cs_tip = 2131362539;

    public static final int custom = 2131362541;

    public static final int customPanel = 2131362543;

    public static final int custom_background = 2131362544;

    public static final int custom_emoji_ly;

    public static final int custom_image = 2131362546;

    public static final int custom_image_2 = 2131362547;

    public static final int custom_image_container = 2131362548;

    public static final int custom_image_container_2 = 2131362549;

    public static final int custom_image_link = 2131362550;

    public static final int custom_text = 2131362551;

    public static final int custom_view_layout = 2131362552;

    public static final int customer = 2131362553;

    public static final int cut = 2131362554;

    public static final int cv_bg = 2131362558;

    public static final int cv_count = 2131362560;

    public static final int cv_join = 2131362568;

    public static final int cv_subtitle_container = 2131362573;

    public static final int cv_time = 2131362574;

    public static final int dailLayout = 2131362575;

    public static final int danmu = 2131362576;

    public static final int danmu_container = 2131362577;

    public static final int date = 2131362578;

    public static final int date_picker_actions = 2131362579;

    public static final int decelerate = 2131362583;

    public static final int decelerateAndComplete = 2131362584;

    /**
     * decode, decode_failed and decode_succeeded hold the consecutive values 2131362585 to
     * 2131362587, in string order.
     */
    public static final int decode = 2131362585;

    public static final int decode_failed = 2131362586;

    public static final int decode_succeeded = 2131362587;

    public static final int decor_content_parent = 2131362588;

    public static final int default_activity_button = 2131362589;

    public static final int default_layout = 2131362590;

    public static final int delete = 2131362591;

    public static final int delete_menu = 2131362592;

    public static final int delete_tv;

    public static final int deltaRelative = 2131362594;

    public static final int departMent = 2131362608;

    public static final int departMentGroup = 2131362609;

    public static final int departMentTitle = 2131362610;

    public static final int desc = 2131362612;

    public static final int design_bottom_sheet;

    public static final int design_menu_item_action_area = 2131362614;

    public static final int design_menu_item_action_area_stub = 2131362615;

    public static final int design_menu_item_text = 2131362616;

    public static final int design_navigation_view = 2131362617;

    public static final int desktop_and_comment_view = 2131362618;

    public static final int desktop_layout = 2131362619;

    public static final int device = 2131362620;

    public static final int dialog_button = 2131362621;

    public static final int dialog_container = 2131362622;

    public static final int dialog_loading_ctn = 2131362623;

    public static final int dialog_loading_img = 2131362624;

    public static final int disjoint = 2131362632;

    public static final int divider = 2131362633;

    public static final int do_not_remind_checkbox = 2131362634;

    public static final int doc_add = 2131362635;

    public static final int doc_add_layout = 2131362636;

    public static final int doc_checkImg = 2131362637;

    public static final int doc_cloud = 2131362638;

    public static final int doc_content_layout = 2131362639;

    public static final int doc_empty_layout = 2131362640;

    public static final int doc_filter = 2131362641;

    public static final int doc_float_img = 2131362642;

    public static final int doc_icon = 2131362643;

    public static final int doc_layout = 2131362644;

    public static final int doc_power_layout = 2131362645;

    public static final int doc_power_switch = 2131362646;

    public static final int doc_preview = 2131362647;

    public static final int doc_rv = 2131362648;

    public static final int doc_title = 2131362649;

    public static final int documet_swipe_refresh = 2131362650;

    public static final int dot = 2131362651;

    public static final int down_up = 2131362652;

    public static final int dragDown = 2131362656;

    public static final int dragEnd = 2131362657;

    public static final int dragLeft = 2131362658;

    public static final int dragRight = 2131362659;

    public static final int dragStart = 2131362660;

    public static final int dragUp = 2131362661;

    public static final int drawerContentContainer = 2131362662;

    public static final int drawerLayout = 2131362663;

    public static final int dropdown_menu = 2131362664;

    public static final int dyemoji_des;

    public static final int dyemoji_icon;

    public static final int dynamic_emoji_ly;

    public static final int easeIn = 2131362668;

    public static final int easeInOut = 2131362669;

    public static final int easeOut = 2131362670;

    public static final int edit = 2131362672;

    public static final int edit_query = 2131362674;

    public static final int edit_rl;

    public static final int elastic = 2131362676;

    public static final int email = 2131362677;

    public static final int emailGroup = 2131362678;

    public static final int emailTitle = 2131362679;

    /**
     * Zero-padded suffixes keep string order equal to numeric order, so emoj_01 to emoj_09 take
     * 2131362684 to 2131362692. For these nine fields emoj_0N equals emoj_01 + N - 1; for N = 5
     * that is 2131362688.
     */
    public static final int emoj_01 = 2131362684;

    public static final int emoj_02 = 2131362685;

    public static final int emoj_03 = 2131362686;

    public static final int emoj_04 = 2131362687;

    public static final int emoj_05 = 2131362688;

    public static final int emoj_06 = 2131362689;

    public static final int emoj_07 = 2131362690;

    public static final int emoj_08 = 2131362691;

    public static final int emoj_09 = 2131362692;

    /**
     * Deferred at 2131362693, directly after emoj_09 (2131362692), because "emoj_" sorts before
     * "emoji": the underscore (95) is below 'i' (105).
     */
    public static final int emoji_icon;

    public static final int emoji_item_container = 2131362694;

    public static final int emoji_layout = 2131362695;

    public static final int emoji_package_tablayout = 2131362696;

    public static final int emoji_page_indicator = 2131362697;

    public static final int emoji_page_view = 2131362698;

    public static final int emoji_tab_ly = 2131362699;

    public static final int emoji_viewpager = 2131362700;

    public static final int emptyLayout = 2131362701;

    public static final int emptyPlaceHolder;

    public static final int empty_message_page_rl;

    public static final int enable_service_text = 2131362704;

    public static final int end = 2131362705;

    public static final int endToStart = 2131362706;

    public static final int end_padder = 2131362707;

    public static final int enterprise = 2131362710;

    public static final int eraser_img = 2131362712;

    public static final int eraser_layout = 2131362713;

    public static final int et_hotword_group_name = 2131362720;

    public static final int et_hotword_name = 2131362721;

    public static final int et_input = 2131362722;

    public static final int et_search = 2131362728;

    public static final int exo_ad_overlay = 2131362734;

    public static final int exo_artwork = 2131362735;

    public static final int exo_audio_track = 2131362736;

    public static final int exo_basic_controls = 2131362737;

    public static final int exo_bottom_bar = 2131362738;

    public static final int exo_buffering = 2131362739;

    public static final int exo_center_controls = 2131362740;

    public static final int exo_check = 2131362741;

    public static final int exo_content_frame = 2131362742;

    public static final int exo_controller = 2131362743;

    public static final int exo_controller_placeholder = 2131362744;

    public static final int exo_controls_background = 2131362745;

    public static final int exo_duration = 2131362746;

    public static final int exo_error_message = 2131362747;

    public static final int exo_extra_controls = 2131362748;

    public static final int exo_extra_controls_scroll_view = 2131362749;

    public static final int exo_ffwd = 2131362750;

    public static final int exo_ffwd_with_amount = 2131362751;

    public static final int exo_fullscreen = 2131362752;

    public static final int exo_icon = 2131362753;

    public static final int exo_main_text = 2131362754;

    public static final int exo_minimal_controls = 2131362755;

    public static final int exo_minimal_fullscreen = 2131362756;

    public static final int exo_next = 2131362757;

    public static final int exo_overflow_hide = 2131362758;

    public static final int exo_overflow_show = 2131362759;

    public static final int exo_overlay = 2131362760;

    public static final int exo_pause = 2131362761;

    public static final int exo_play = 2131362762;

    public static final int exo_play_pause = 2131362763;

    public static final int exo_playback_speed = 2131362764;

    public static final int exo_position = 2131362765;

    public static final int exo_prev = 2131362766;

    public static final int exo_progress = 2131362767;

    public static final int exo_progress_placeholder = 2131362768;

    public static final int exo_repeat_toggle = 2131362769;

    public static final int exo_rew = 2131362770;

    public static final int exo_rew_with_amount = 2131362771;

    public static final int exo_settings = 2131362772;

    public static final int exo_settings_listview = 2131362773;

    public static final int exo_shuffle = 2131362774;

    public static final int exo_shutter = 2131362775;

    public static final int exo_sub_text = 2131362776;

    public static final int exo_subtitle = 2131362777;

    public static final int exo_subtitles = 2131362778;

    public static final int exo_text = 2131362779;

    public static final int exo_time = 2131362780;

    public static final int exo_track_selection_view = 2131362781;

    public static final int exo_vr = 2131362782;

    public static final int expandCollapse = 2131362783;

    public static final int expand_activities_button = 2131362784;

    public static final int expand_collapse = 2131362785;

    public static final int expandable_text = 2131362786;

    public static final int expanded_menu = 2131362787;

    public static final int extension = 2131362788;

    public static final int extensionGroup = 2131362789;

    public static final int extensionTitle = 2131362790;

    public static final int fade = 2131362791;

    public static final int fake_status_view;

    public static final int feedback_group = 2131362804;

    public static final int feedback_img = 2131362805;

    public static final int feedback_text = 2131362815;

    public static final int file_result_desc;

    public static final int file_result_iv;

    public static final int file_result_title;

    /**
     * The lowercase counterpart of FILL. fill, fillCenter, fillEnd and fillStart hold 2131362822
     * to 2131362825, and filled then jumps to 2131362828.
     */
    public static final int fill = 2131362822;

    public static final int fillCenter = 2131362823;

    public static final int fillEnd = 2131362824;

    public static final int fillStart = 2131362825;

    public static final int filled = 2131362828;

    public static final int filter_btn = 2131362829;

    public static final int filter_cancel = 2131362830;

    public static final int filter_icon = 2131362831;

    public static final int filter_lay = 2131362832;

    public static final int filter_layout = 2131362833;

    public static final int filter_rv = 2131362834;

    public static final int filter_sure = 2131362835;

    public static final int filter_text = 2131362836;

    public static final int filter_tv = 2131362837;

    public static final int first_image = 2131362838;

    public static final int fit = 2131362839;

    /**
     * fitCenter (2131362840), fitEnd (2131362841) and fitStart (2131362842) follow fit
     * (2131362839). fitXY takes 2131362844, so 2131362843 has no field here.
     */
    public static final int fitCenter = 2131362840;

    public static final int fitEnd = 2131362841;

    public static final int fitStart = 2131362842;

    public static final int fitXY = 2131362844;

    public static final int fixed = 2131362845;

    public static final int fixed_height = 2131362851;

    public static final int fixed_width = 2131362852;

    public static final int fl_content = 2131362854;

    public static final int fl_inner;

    public static final int fl_net_warning = 2131362856;

    public static final int flex_end = 2131362859;

    public static final int flex_start = 2131362862;

    public static final int flip = 2131362865;

    public static final int float_interaction = 2131362866;

    public static final int floating = 2131362867;

    public static final int folder_list = 2131362868;

    public static final int forever = 2131362869;

    public static final int forward;

    public static final int fountain_pen = 2131362871;

    public static final int fragmentCustomer = 2131362872;

    public static final int fragmentEnterprise = 2131362873;

    public static final int fragmentImportant = 2131362874;

    public static final int fragmentMenu = 2131362875;

    public static final int fragmentPersonal = 2131362876;

    public static final int fragment_container_view_tag = 2131362877;

    public static final int fraudTip = 2131362881;

    public static final int front = 2131362883;

    public static final int gent_alert_icon = 2131362885;

    public static final int gent_share_audio_icon = 2131362886;

    public static final int gent_share_audio_text = 2131362887;

    public static final int gent_stop_share_icon = 2131362888;

    public static final int gent_stop_share_text = 2131362889;

    public static final int gent_tv_line = 2131362890;

    public static final int ghost_view = 2131362891;

    public static final int ghost_view_holder = 2131362892;

    public static final int gif_dynamic_view = 2131362893;

    public static final int gifview_item;

    public static final int gl = 2131362895;

    public static final int gl2 = 2131362896;

    public static final int glide_custom_view_target_tag = 2131362898;

    public static final int gnetFlow = 2131362900;

    public static final int gnetFraudTip = 2131362901;

    public static final int gnetShareMusicUser = 2131362902;

    public static final int gnetTvShareMusicHint = 2131362903;

    public static final int gnetTvShareMusicUserName = 2131362904;

    /**
     * Every gnet_ field from here to gnet_whiteboard_view_comment is initialized inline, so each
     * one is a compile-time constant that can appear in case labels and is embedded in the classes
     * that read it.
     */
    public static final int gnet_advance_setting_status_bar = 2131362923;

    public static final int gnet_advanced_setting_close = 2131362924;

    public static final int gnet_advanced_setting_title_bar = 2131362925;

    public static final int gnet_aisubtitle_status_audio = 2131362938;

    public static final int gnet_aisubtitle_status_container = 2131362939;

    public static final int gnet_aisubtitle_status_layout = 2131362940;

    public static final int gnet_aisubtitle_status_menu = 2131362941;

    public static final int gnet_aisubtitle_status_timbre = 2131362942;

    public static final int gnet_aisubtitle_status_txt = 2131362943;

    public static final int gnet_alert_block = 2131362944;

    public static final int gnet_alert_icon_common = 2131362945;

    public static final int gnet_alert_icon_loading = 2131362946;

    public static final int gnet_alert_text = 2131362947;

    public static final int gnet_ar_view_comment_btn = 2131362948;

    public static final int gnet_ar_view_container = 2131362949;

    public static final int gnet_area_choice_cancel = 2131362950;

    public static final int gnet_area_choice_status_bar = 2131362951;

    public static final int gnet_arrow_tip_ctn = 2131362952;

    public static final int gnet_arrow_tip_title_txt = 2131362953;

    public static final int gnet_arrow_tip_txt = 2131362954;

    public static final int gnet_avatar = 2131362955;

    public static final int gnet_avatar_blur_bg = 2131362956;

    public static final int gnet_barrage_chat_content = 2131362957;

    public static final int gnet_barrage_chat_name = 2131362958;

    public static final int gnet_barrage_check = 2131362959;

    public static final int gnet_barrage_config_dialog_content = 2131362960;

    public static final int gnet_barrage_config_img = 2131362961;

    public static final int gnet_barrage_config_title = 2131362962;

    public static final int gnet_barrage_divider = 2131362963;

    public static final int gnet_barrage_emoji_manager = 2131362964;

    public static final int gnet_barrage_pos_left_check = 2131362965;

    public static final int gnet_barrage_pos_left_layout = 2131362966;

    public static final int gnet_barrage_pos_top_check = 2131362967;

    public static final int gnet_barrage_pos_top_layout = 2131362968;

    public static final int gnet_barrage_split_line = 2131362969;

    public static final int gnet_barrage_split_line2 = 2131362970;

    public static final int gnet_barrage_swicth_layout = 2131362971;

    public static final int gnet_barrage_tv = 2131362972;

    public static final int gnet_baseline = 2131362973;

    public static final int gnet_beauty_toast = 2131362974;

    public static final int gnet_bg_close = 2131362975;

    public static final int gnet_bluetooth_check_container = 2131362976;

    public static final int gnet_bluetooth_checkbox = 2131362977;

    public static final int gnet_bluetooth_tv_cancel = 2131362978;

    public static final int gnet_bluetooth_tv_confirm = 2131362979;

    public static final int gnet_blur_bg = 2131362980;

    public static final int gnet_bottom = 2131362981;

    public static final int gnet_bottom_list_layout = 2131362982;

    public static final int gnet_broadcast_close = 2131362988;

    public static final int gnet_broadcast_container = 2131362989;

    public static final int gnet_broadcast_content = 2131362990;

    public static final int gnet_broadcast_image = 2131362991;

    public static final int gnet_broadcast_indicator = 2131362992;

    public static final int gnet_bt_comment_tab_color = 2131362993;

    public static final int gnet_bt_comment_tab_eraser = 2131362994;

    public static final int gnet_bt_comment_tab_laser = 2131362995;

    public static final int gnet_bt_comment_tab_page = 2131362996;

    public static final int gnet_bt_comment_tab_pen = 2131362997;

    public static final int gnet_bt_comment_tab_shape = 2131362998;

    public static final int gnet_btn_promo_start = 2131362999;

    public static final int gnet_btn_promo_upgrade_vip = 2131363000;

    public static final int gnet_buy_2025_close = 2131363001;

    public static final int gnet_buy_2025_content = 2131363002;

    public static final int gnet_buy_2025_tip = 2131363003;

    public static final int gnet_buy_2025_upgrade = 2131363004;

    public static final int gnet_call_cancel = 2131363005;

    public static final int gnet_call_client_iv = 2131363006;

    public static final int gnet_call_client_layout = 2131363007;

    public static final int gnet_call_client_overlay = 2131363008;

    public static final int gnet_call_client_tv = 2131363009;

    public static final int gnet_call_history_bar_title = 2131363010;

    public static final int gnet_call_history_close = 2131363011;

    public static final int gnet_call_img_head = 2131363012;

    public static final int gnet_call_layout = 2131363013;

    public static final int gnet_call_network_tip = 2131363014;

    public static final int gnet_call_number_panel = 2131363015;

    public static final int gnet_call_phone_iv = 2131363016;

    public static final int gnet_call_phone_layout = 2131363017;

    public static final int gnet_call_phone_overlay = 2131363018;

    public static final int gnet_call_phone_tv = 2131363019;

    public static final int gnet_call_status_bar = 2131363020;

    public static final int gnet_call_text_anim = 2131363021;

    public static final int gnet_call_text_num = 2131363022;

    public static final int gnet_call_text_tip = 2131363023;

    public static final int gnet_call_title = 2131363024;

    public static final int gnet_call_txt_area = 2131363025;

    public static final int gnet_cancel_drawable = 2131363026;

    public static final int gnet_chat_action_bar = 2131363034;

    public static final int gnet_chat_bar = 2131363035;

    public static final int gnet_chat_bar_back = 2131363036;

    public static final int gnet_chat_bar_broadcast = 2131363037;

    public static final int gnet_chat_bar_input = 2131363038;

    public static final int gnet_chat_bar_keyboard = 2131363039;

    public static final int gnet_chat_bar_send = 2131363040;

    public static final int gnet_chat_bar_smiley = 2131363041;

    public static final int gnet_chat_bar_title = 2131363042;

    public static final int gnet_chat_bar_unread_dot = 2131363043;

    public static final int gnet_chat_bar_zoom = 2131363044;

    public static final int gnet_chat_barrier = 2131363045;

    public static final int gnet_chat_bottom = 2131363046;

    public static final int gnet_chat_date = 2131363047;

    public static final int gnet_chat_divider = 2131363048;

    public static final int gnet_chat_emoji_iv = 2131363049;

    public static final int gnet_chat_emoji_panel = 2131363050;

    public static final int gnet_chat_market_tip = 2131363051;

    public static final int gnet_chat_register_group = 2131363052;

    public static final int gnet_chat_register_tip = 2131363053;

    public static final int gnet_chat_register_tip_close = 2131363054;

    public static final int gnet_chat_rv = 2131363055;

    public static final int gnet_chat_smiley = 2131363056;

    public static final int gnet_chat_smiley_footer = 2131363057;

    public static final int gnet_chat_smiley_indicator = 2131363058;

    public static final int gnet_chat_smiley_viewpager = 2131363059;

    public static final int gnet_chat_space = 2131363060;

    public static final int gnet_chat_srl = 2131363061;

    public static final int gnet_chat_top = 2131363062;

    public static final int gnet_chat_top_indicator_container = 2131363063;

    public static final int gnet_classics_arrow = 2131363064;

    public static final int gnet_classics_progress = 2131363065;

    public static final int gnet_classics_title = 2131363066;

    public static final int gnet_comment_background = 2131363068;

    public static final int gnet_comment_background_container = 2131363069;

    public static final int gnet_comment_background_recycler_color = 2131363070;

    public static final int gnet_comment_background_recycler_shape = 2131363071;

    public static final int gnet_comment_bg_btn = 2131363072;

    public static final int gnet_comment_btn = 2131363073;

    public static final int gnet_comment_btn_img = 2131363074;

    public static final int gnet_comment_clear = 2131363075;

    public static final int gnet_comment_close_btn = 2131363076;

    public static final int gnet_comment_color_recycler = 2131363077;

    public static final int gnet_comment_drag = 2131363078;

    public static final int gnet_comment_input = 2131363079;

    public static final int gnet_comment_input_line = 2131363080;

    public static final int gnet_comment_laser_recycler = 2131363081;

    public static final int gnet_comment_loading = 2131363082;

    public static final int gnet_comment_more = 2131363083;

    public static final int gnet_comment_more_btn = 2131363084;

    public static final int gnet_comment_more_container = 2131363085;

    public static final int gnet_comment_output = 2131363086;

    public static final int gnet_comment_page_info = 2131363087;

    public static final int gnet_comment_pen_recycler = 2131363088;

    public static final int gnet_comment_pen_seekbar = 2131363089;

    public static final int gnet_comment_shape_recycler = 2131363090;

    public static final int gnet_comment_sharp = 2131363091;

    public static final int gnet_comment_switch = 2131363092;

    public static final int gnet_comment_tab_bottom = 2131363093;

    public static final int gnet_comment_tab_pen_img = 2131363094;

    public static final int gnet_comment_tv_ai = 2131363095;

    public static final int gnet_commet_status_img = 2131363096;

    public static final int gnet_conf_setting_bottom_sheet_cancel = 2131363100;

    public static final int gnet_conf_setting_bottom_sheet_recycler = 2131363101;

    public static final int gnet_conf_setting_bottom_sheet_title = 2131363102;

    public static final int gnet_conf_setting_bottom_sheet_title_line = 2131363103;

    public static final int gnet_conf_setting_content = 2131363104;

    public static final int gnet_conf_setting_divider = 2131363105;

    public static final int gnet_conf_setting_divider2 = 2131363106;

    public static final int gnet_conf_setting_divider3 = 2131363107;

    public static final int gnet_conf_setting_group_name = 2131363108;

    public static final int gnet_conf_setting_group_section = 2131363109;

    public static final int gnet_conf_setting_hint = 2131363110;

    public static final int gnet_conf_setting_main = 2131363111;

    public static final int gnet_conf_setting_name = 2131363112;

    public static final int gnet_conf_setting_recycler = 2131363113;

    public static final int gnet_conf_setting_select_arrow = 2131363114;

    public static final int gnet_conf_setting_select_content = 2131363115;

    public static final int gnet_conf_setting_select_hint = 2131363116;

    public static final int gnet_conf_setting_select_item = 2131363117;

    public static final int gnet_conf_setting_select_item_divider = 2131363118;

    public static final int gnet_conf_setting_select_name = 2131363119;

    public static final int gnet_conf_setting_sheet_opt_name = 2131363120;

    public static final int gnet_conf_setting_skin_color_1 = 2131363121;

    public static final int gnet_conf_setting_skin_color_2 = 2131363122;

    public static final int gnet_conf_setting_skin_color_3 = 2131363123;

    public static final int gnet_conf_setting_skin_dark = 2131363124;

    public static final int gnet_conf_setting_skin_dark_bg = 2131363125;

    public static final int gnet_conf_setting_skin_dark_text = 2131363126;

    public static final int gnet_conf_setting_skin_light = 2131363127;

    public static final int gnet_conf_setting_skin_light_bg = 2131363128;

    public static final int gnet_conf_setting_skin_light_text = 2131363129;

    public static final int gnet_conf_setting_status_bar = 2131363130;

    public static final int gnet_conf_setting_switch = 2131363131;

    public static final int gnet_conf_setting_switch_divider = 2131363132;

    public static final int gnet_conf_setting_switch_hint = 2131363133;

    public static final int gnet_conf_setting_switch_main = 2131363134;

    public static final int gnet_conf_setting_switch_name = 2131363135;

    public static final int gnet_conf_setting_title_bar = 2131363136;

    public static final int gnet_count_down = 2131363138;

    public static final int gnet_count_down_button = 2131363139;

    public static final int gnet_count_down_layout = 2131363140;

    public static final int gnet_count_down_sharp = 2131363141;

    public static final int gnet_count_down_tip = 2131363142;

    public static final int gnet_current_interaction = 2131363144;

    public static final int gnet_custom_place_hold_attend = 2131363145;

    public static final int gnet_custom_place_hold_img = 2131363146;

    public static final int gnet_cv_beauty = 2131363147;

    public static final int gnet_cv_bg = 2131363148;

    /**
     * The nine data items hold the consecutive values 2131363149 to 2131363157. With single
     * digits, itemN equals item1 + N - 1; item9 is 2131363149 + 8 = 2131363157.
     */
    public static final int gnet_data_item1 = 2131363149;

    public static final int gnet_data_item2 = 2131363150;

    public static final int gnet_data_item3 = 2131363151;

    public static final int gnet_data_item4 = 2131363152;

    public static final int gnet_data_item5 = 2131363153;

    public static final int gnet_data_item6 = 2131363154;

    public static final int gnet_data_item7 = 2131363155;

    public static final int gnet_data_item8 = 2131363156;

    public static final int gnet_data_item9 = 2131363157;

    public static final int gnet_data_user_audio_view = 2131363158;

    public static final int gnet_data_user_avatar_container = 2131363159;

    public static final int gnet_data_user_container = 2131363160;

    public static final int gnet_desktop_comment_layout = 2131363161;

    public static final int gnet_desktop_frame = 2131363162;

    public static final int gnet_desktop_loading_icon = 2131363163;

    public static final int gnet_desktop_loading_layout = 2131363164;

    public static final int gnet_desktop_loading_name = 2131363165;

    public static final int gnet_desktop_loading_tip = 2131363166;

    public static final int gnet_desktop_view_comment = 2131363167;

    public static final int gnet_desktop_view_fling = 2131363168;

    public static final int gnet_dialog_live_channel_1 = 2131363171;

    public static final int gnet_dialog_live_channel_ctn = 2131363172;

    public static final int gnet_dialog_live_channel_list = 2131363173;

    public static final int gnet_dialog_live_channel_mask = 2131363174;

    public static final int gnet_dialog_live_channel_menu = 2131363175;

    public static final int gnet_dialog_live_channel_scroll = 2131363176;

    public static final int gnet_dialog_live_channel_title_1 = 2131363177;

    public static final int gnet_dialog_live_channel_title_2 = 2131363178;

    public static final int gnet_doc_bar = 2131363185;

    public static final int gnet_doc_btn_share = 2131363186;

    public static final int gnet_doc_close = 2131363187;

    public static final int gnet_doc_list_layout = 2131363188;

    public static final int gnet_doc_load = 2131363189;

    public static final int gnet_doc_operation_layout = 2131363190;

    public static final int gnet_doc_select_checkbox = 2131363191;

    public static final int gnet_doc_select_empty = 2131363192;

    public static final int gnet_doc_select_empty_img = 2131363193;

    public static final int gnet_doc_select_empty_text = 2131363194;

    public static final int gnet_doc_select_icon = 2131363195;

    public static final int gnet_doc_select_layout = 2131363196;

    public static final int gnet_doc_select_rv = 2131363197;

    public static final int gnet_doc_select_title = 2131363198;

    public static final int gnet_doc_status_bar = 2131363199;

    public static final int gnet_doc_title = 2131363200;

    public static final int gnet_doc_title_bar = 2131363201;

    public static final int gnet_doc_url_input = 2131363202;

    public static final int gnet_doc_webview = 2131363203;

    public static final int gnet_document_media_container = 2131363204;

    public static final int gnet_emoji_container = 2131363207;

    public static final int gnet_eraser_seekbar = 2131363208;

    public static final int gnet_exit_meeting = 2131363210;

    public static final int gnet_final_exit_tip = 2131363215;

    public static final int gnet_float_window_ctn = 2131363216;

    public static final int gnet_float_window_side_ctn = 2131363217;

    public static final int gnet_float_window_side_img = 2131363218;

    public static final int gnet_float_window_split = 2131363219;

    public static final int gnet_flow_barrage_emoji = 2131363220;

    public static final int gnet_group_chat_msg_image = 2131363221;

    public static final int gnet_handup_bar = 2131363222;

    public static final int gnet_handup_bar_title = 2131363223;

    public static final int gnet_handup_btn = 2131363224;

    public static final int gnet_handup_button_img = 2131363225;

    public static final int gnet_handup_close = 2131363226;

    public static final int gnet_handup_collapse_content_ct = 2131363227;

    public static final int gnet_handup_collapse_lt = 2131363228;

    public static final int gnet_handup_collapse_msg_et = 2131363229;

    public static final int gnet_handup_collapse_msg_helper_iv = 2131363230;

    public static final int gnet_handup_collapse_send_btn = 2131363231;

    public static final int gnet_handup_content_lt = 2131363232;

    public static final int gnet_handup_emoji_panel = 2131363233;

    public static final int gnet_handup_expand_action_ct = 2131363234;

    public static final int gnet_handup_expand_close_iv = 2131363235;

    public static final int gnet_handup_expand_content_ct = 2131363236;

    public static final int gnet_handup_expand_emoji_iv = 2131363237;

    public static final int gnet_handup_expand_lt = 2131363238;

    public static final int gnet_handup_expand_msg_et = 2131363239;

    public static final int gnet_handup_expand_photo_content_end_barrier = 2131363240;

    public static final int gnet_handup_expand_photo_content_iv = 2131363241;

    public static final int gnet_handup_expand_photo_iv = 2131363242;

    public static final int gnet_handup_expand_send_btn = 2131363243;

    public static final int gnet_handup_expand_top_container = 2131363244;

    public static final int gnet_handup_item = 2131363245;

    public static final int gnet_handup_item_avatar = 2131363246;

    public static final int gnet_handup_item_front = 2131363247;

    public static final int gnet_handup_item_name = 2131363248;

    public static final int gnet_handup_list_rv = 2131363249;

    public static final int gnet_handup_lt = 2131363250;

    public static final int gnet_handup_msg_clear_tv = 2131363251;

    public static final int gnet_handup_msg_edit_tv = 2131363252;

    public static final int gnet_handup_photo_clear_iv = 2131363253;

    public static final int gnet_handup_red_dot = 2131363254;

    public static final int gnet_handup_status = 2131363255;

    public static final int gnet_handup_status_bar = 2131363256;

    public static final int gnet_handup_stop_all = 2131363257;

    public static final int gnet_horizon = 2131363262;

    public static final int gnet_hotwords_group = 2131363263;

    public static final int gnet_input_top_layout = 2131363266;

    public static final int gnet_iv_chat_image_fail = 2131363274;

    public static final int gnet_iv_chat_msg_content = 2131363275;

    public static final int gnet_iv_promo_close = 2131363276;

    public static final int gnet_join_btn_cancel = 2131363280;

    public static final int gnet_join_btn_close = 2131363281;

    public static final int gnet_join_btn_confirm = 2131363282;

    public static final int gnet_join_btn_group = 2131363283;

    public static final int gnet_join_camera_check = 2131363284;

    public static final int gnet_join_check_layout = 2131363285;

    public static final int gnet_join_img_head = 2131363286;

    public static final int gnet_join_layout = 2131363287;

    public static final int gnet_join_layout_user = 2131363288;

    public static final int gnet_join_loading_anim = 2131363289;

    public static final int gnet_join_loading_group = 2131363290;

    public static final int gnet_join_loading_text = 2131363291;

    public static final int gnet_join_mirror_camera = 2131363292;

    public static final int gnet_join_status_bar = 2131363300;

    public static final int gnet_join_switch_camera = 2131363301;

    public static final int gnet_join_tag_voice = 2131363302;

    public static final int gnet_join_text_name = 2131363303;

    public static final int gnet_join_voice_check = 2131363304;

    public static final int gnet_join_word_btn_divider = 2131363305;

    public static final int gnet_join_word_cancel = 2131363306;

    public static final int gnet_join_word_et = 2131363307;

    public static final int gnet_join_word_et_divider = 2131363308;

    public static final int gnet_join_word_hint = 2131363309;

    public static final int gnet_join_word_ok = 2131363310;

    public static final int gnet_join_word_title = 2131363311;

    public static final int gnet_keyboard_edit = 2131363312;

    public static final int gnet_keyboard_send = 2131363313;

    public static final int gnet_layout_message_input = 2131363314;

    public static final int gnet_leave_live_btn_bottom = 2131363315;

    public static final int gnet_leave_live_btn_top = 2131363316;

    public static final int gnet_leave_live_dialog_tip_txt = 2131363317;

    public static final int gnet_leave_live_tip = 2131363318;

    public static final int gnet_leave_live_title = 2131363319;

    public static final int gnet_leave_meeting_dialog_cancel_btn = 2131363320;

    public static final int gnet_leave_meeting_dialog_checkbox = 2131363321;

    public static final int gnet_leave_meeting_dialog_checkbox_txt = 2131363322;

    public static final int gnet_leave_meeting_dialog_content = 2131363323;

    public static final int gnet_leave_meeting_dialog_ending_btn = 2131363324;

    public static final int gnet_leave_meeting_dialog_leave_btn = 2131363325;

    public static final int gnet_leave_meeting_dialog_left_btn = 2131363326;

    public static final int gnet_leave_meeting_dialog_tip_txt = 2131363327;

    public static final int gnet_leave_meeting_recording_btn_bottom = 2131363328;

    public static final int gnet_leave_meeting_recording_btn_top = 2131363329;

    public static final int gnet_leave_meeting_recording_detail = 2131363330;

    public static final int gnet_leave_meeting_recording_tip = 2131363331;

    public static final int gnet_leave_meeting_recording_title = 2131363332;

    public static final int gnet_leave_waiting_room_dialog_content = 2131363333;

    public static final int gnet_list_ = 2131363334;

    public static final int gnet_live_barrage = 2131363335;

    public static final int gnet_live_barrage_container = 2131363336;

    public static final int gnet_live_barrage_layout_ctn = 2131363337;

    public static final int gnet_live_barrage_surfaceview = 2131363338;

    public static final int gnet_live_bottom_layout = 2131363339;

    public static final int gnet_live_btn = 2131363340;

    public static final int gnet_live_button = 2131363341;

    public static final int gnet_live_duration = 2131363345;

    public static final int gnet_live_emoji_layout = 2131363346;

    public static final int gnet_live_layout = 2131363350;

    public static final int gnet_live_started = 2131363351;

    public static final int gnet_ll_comment_tab = 2131363352;

    public static final int gnet_main_team_action = 2131363356;

    public static final int gnet_main_team_become_host = 2131363357;

    public static final int gnet_main_team_invite = 2131363358;

    public static final int gnet_main_team_join_team = 2131363359;

    public static final int gnet_main_team_silent = 2131363360;

    public static final int gnet_market_timer = 2131363361;

    public static final int gnet_media_pause = 2131363362;

    public static final int gnet_media_pool = 2131363363;

    public static final int gnet_media_pool_bg = 2131363364;

    public static final int gnet_meeting_aisubtitle = 2131363365;

    public static final int gnet_meeting_aisubtitle_dialog_content = 2131363366;

    public static final int gnet_meeting_bar_bottom = 2131363367;

    public static final int gnet_meeting_bar_exit_meeting = 2131363368;

    public static final int gnet_meeting_bar_minimize = 2131363369;

    public static final int gnet_meeting_bar_switch_camera = 2131363370;

    public static final int gnet_meeting_bar_title_arrow = 2131363371;

    public static final int gnet_meeting_bar_title_text = 2131363372;

    public static final int gnet_meeting_bar_top = 2131363373;

    public static final int gnet_meeting_broadcast = 2131363374;

    public static final int gnet_meeting_container = 2131363375;

    public static final int gnet_meeting_dialog_content = 2131363376;

    public static final int gnet_meeting_handup_button = 2131363377;

    public static final int gnet_meeting_record_live_status_container = 2131363378;

    public static final int gnet_meeting_screen_rotate = 2131363379;

    public static final int gnet_meeting_status_bar = 2131363380;

    public static final int gnet_meeting_status_bar_01 = 2131363381;

    public static final int gnet_meeting_status_bar_top = 2131363382;

    public static final int gnet_meeting_subtitle = 2131363383;

    public static final int gnet_meeting_toolbar_item_container = 2131363384;

    public static final int gnet_meeting_toolbar_top = 2131363385;

    public static final int gnet_name_layout = 2131363387;

    public static final int gnet_net_disconnect_appbar = 2131363388;

    public static final int gnet_open_camera_tip = 2131363390;

    public static final int gnet_pager_item_view = 2131363393;

    public static final int gnet_pool__item1 = 2131363398;

    public static final int gnet_pool__item2 = 2131363399;

    public static final int gnet_pool__item3 = 2131363400;

    public static final int gnet_pool__item4 = 2131363401;

    public static final int gnet_pool_container = 2131363402;

    public static final int gnet_pool_page = 2131363403;

    public static final int gnet_pool_page_icon = 2131363404;

    public static final int gnet_pool_page_text = 2131363405;

    public static final int gnet_pool_role_share = 2131363406;

    public static final int gnet_pool_user_camera_error = 2131363407;

    public static final int gnet_pool_user_share = 2131363408;

    /**
     * Multi-digit suffixes again follow string order: _0 (2131363409), _1 (2131363410), _11
     * (2131363411), _12 (2131363412), then _2 (2131363413) to _6 (2131363417). So view_0 + N gives
     * view_N only for N = 0 and 1; for N = 2 it lands on _11.
     */
    public static final int gnet_pool_view_0 = 2131363409;

    public static final int gnet_pool_view_1 = 2131363410;

    public static final int gnet_pool_view_11 = 2131363411;

    public static final int gnet_pool_view_12 = 2131363412;

    public static final int gnet_pool_view_2 = 2131363413;

    public static final int gnet_pool_view_3 = 2131363414;

    public static final int gnet_pool_view_4 = 2131363415;

    public static final int gnet_pool_view_5 = 2131363416;

    public static final int gnet_pool_view_6 = 2131363417;

    public static final int gnet_pool_view_pager = 2131363418;

    public static final int gnet_progress_bar_chat_msg = 2131363453;

    public static final int gnet_record_audio = 2131363455;

    public static final int gnet_record_audio_and_video = 2131363456;

    public static final int gnet_record_audio_and_video_container = 2131363457;

    public static final int gnet_record_audio_container = 2131363458;

    public static final int gnet_record_start = 2131363459;

    public static final int gnet_rtmp_player_view_loading = 2131363469;

    public static final int gnet_rtmp_player_view_surface_container = 2131363470;

    public static final int gnet_setting_title_bar_back = 2131363471;

    public static final int gnet_setting_title_bar_more = 2131363472;

    public static final int gnet_setting_title_bar_save = 2131363473;

    public static final int gnet_setting_title_bar_text = 2131363474;

    public static final int gnet_split_team_action = 2131363476;

    public static final int gnet_split_team_back = 2131363477;

    public static final int gnet_split_team_join_group = 2131363478;

    public static final int gnet_split_team_mute = 2131363479;

    public static final int gnet_status_bar = 2131363481;

    public static final int gnet_subtitle_btn_expand = 2131363482;

    public static final int gnet_subtitle_btn_expand_close = 2131363483;

    public static final int gnet_subtitle_btn_setting = 2131363484;

    public static final int gnet_subtitle_btn_shrink = 2131363485;

    public static final int gnet_subtitle_btn_shrink_close = 2131363486;

    public static final int gnet_subtitle_edit = 2131363487;

    public static final int gnet_subtitle_expand = 2131363488;

    public static final int gnet_subtitle_shrink = 2131363489;

    public static final int gnet_syn_tag = 2131363490;

    public static final int gnet_tag = 2131363491;

    public static final int gnet_tag_title_pick = 2131363492;

    public static final int gnet_team = 2131363494;

    public static final int gnet_team_avatar = 2131363495;

    public static final int gnet_team_bg = 2131363496;

    public static final int gnet_team_count_down = 2131363497;

    public static final int gnet_team_invite_host = 2131363498;

    public static final int gnet_team_ll_invite = 2131363499;

    public static final int gnet_team_ll_join = 2131363500;

    public static final int gnet_team_loading = 2131363501;

    public static final int gnet_team_tip = 2131363502;

    public static final int gnet_team_tip_group = 2131363503;

    public static final int gnet_team_tip_triangle = 2131363504;

    public static final int gnet_tip_arrow = 2131363507;

    public static final int gnet_tip_beta = 2131363508;

    public static final int gnet_title = 2131363509;

    public static final int gnet_tool_item_img = 2131363512;

    public static final int gnet_tool_item_tip_img = 2131363513;

    public static final int gnet_tool_item_txt = 2131363514;

    public static final int gnet_toolbar_item_img = 2131363515;

    public static final int gnet_toolbar_item_img_ctn = 2131363516;

    public static final int gnet_toolbar_item_txt = 2131363517;

    public static final int gnet_toolbar_more_layout = 2131363518;

    public static final int gnet_top_bar_page = 2131363519;

    public static final int gnet_top_opreate_layout = 2131363520;

    public static final int gnet_top_tip_arrow = 2131363521;

    public static final int gnet_transform_host = 2131363522;

    public static final int gnet_transit_layout = 2131363523;

    public static final int gnet_tv_chat_tips = 2131363524;

    public static final int gnet_tv_loading = 2131363525;

    public static final int gnet_tv_page_last = 2131363526;

    public static final int gnet_tv_page_next = 2131363527;

    public static final int gnet_tv_promo_content = 2131363528;

    public static final int gnet_tv_promo_title = 2131363529;

    public static final int gnet_tv_tab_color = 2131363530;

    public static final int gnet_tv_tab_color_white = 2131363531;

    public static final int gnet_unjoin_count = 2131363542;

    public static final int gnet_unjoin_group = 2131363543;

    public static final int gnet_unjoin_text = 2131363544;

    public static final int gnet_unjoin_title_bar = 2131363545;

    public static final int gnet_user_avatar = 2131363558;

    public static final int gnet_user_bottom_indicator_container = 2131363559;

    public static final int gnet_user_call_contacts = 2131363560;

    public static final int gnet_user_call_history_bar = 2131363561;

    public static final int gnet_user_call_history_call_action = 2131363562;

    public static final int gnet_user_call_history_dail = 2131363563;

    public static final int gnet_user_call_history_item_avatar = 2131363564;

    public static final int gnet_user_call_history_item_chk = 2131363565;

    public static final int gnet_user_call_history_item_name = 2131363566;

    public static final int gnet_user_call_history_list_rv = 2131363567;

    public static final int gnet_user_call_history_status_bar = 2131363568;

    public static final int gnet_user_first_name = 2131363569;

    public static final int gnet_user_group_blank = 2131363570;

    public static final int gnet_user_group_container = 2131363571;

    public static final int gnet_user_group_recycler = 2131363572;

    public static final int gnet_user_info_avatar = 2131363573;

    public static final int gnet_user_info_default = 2131363574;

    public static final int gnet_user_info_loading = 2131363577;

    public static final int gnet_user_info_loading_icon = 2131363578;

    public static final int gnet_user_info_name = 2131363579;

    public static final int gnet_user_info_operate = 2131363580;

    public static final int gnet_user_info_recycler = 2131363581;

    public static final int gnet_user_list_bottom_container = 2131363582;

    public static final int gnet_user_list_close = 2131363583;

    public static final int gnet_user_list_company_icon = 2131363584;

    public static final int gnet_user_list_container = 2131363585;

    public static final int gnet_user_list_content = 2131363586;

    public static final int gnet_user_list_divider_count = 2131363587;

    public static final int gnet_user_list_divider_icon = 2131363588;

    public static final int gnet_user_list_divider_title = 2131363589;

    public static final int gnet_user_list_empty = 2131363590;

    public static final int gnet_user_list_expand_icon = 2131363591;

    public static final int gnet_user_list_header = 2131363592;

    public static final int gnet_user_list_hint = 2131363593;

    public static final int gnet_user_list_hint_close = 2131363594;

    public static final int gnet_user_list_hint_icon = 2131363595;

    public static final int gnet_user_list_hint_text = 2131363596;

    public static final int gnet_user_list_item_avatar = 2131363597;

    public static final int gnet_user_list_item_device = 2131363598;

    public static final int gnet_user_list_item_display = 2131363599;

    public static final int gnet_user_list_item_front = 2131363600;

    public static final int gnet_user_list_item_group_header = 2131363601;

    public static final int gnet_user_list_item_group_indicator = 2131363602;

    public static final int gnet_user_list_item_group_title = 2131363603;

    public static final int gnet_user_list_item_mic = 2131363604;

    public static final int gnet_user_list_item_new_message = 2131363605;

    public static final int gnet_user_list_item_share = 2131363606;

    public static final int gnet_user_list_item_video = 2131363607;

    public static final int gnet_user_list_rv = 2131363608;

    public static final int gnet_user_list_title = 2131363609;

    public static final int gnet_user_mcu_avatar = 2131363610;

    public static final int gnet_user_menu_container = 2131363611;

    public static final int gnet_user_operate_text = 2131363612;

    public static final int gnet_user_phone_avatar = 2131363613;

    public static final int gnet_user_rect_avatar = 2131363614;

    public static final int gnet_user_search = 2131363615;

    public static final int gnet_user_search_action = 2131363616;

    public static final int gnet_user_search_back = 2131363617;

    public static final int gnet_user_search_bg = 2131363618;

    public static final int gnet_user_search_chat = 2131363619;

    public static final int gnet_user_search_clear = 2131363620;

    public static final int gnet_user_search_container = 2131363621;

    public static final int gnet_user_search_header = 2131363622;

    public static final int gnet_user_search_input = 2131363623;

    public static final int gnet_user_search_tip = 2131363624;

    public static final int gnet_user_search_toolbar = 2131363625;

    public static final int gnet_user_title_container = 2131363626;

    public static final int gnet_user_top_indicator_container = 2131363627;

    public static final int gnet_user_unjoin_bar = 2131363628;

    public static final int gnet_user_unjoin_call_client_action = 2131363629;

    public static final int gnet_user_unjoin_call_client_action_overlay = 2131363630;

    public static final int gnet_user_unjoin_call_phone_action = 2131363631;

    public static final int gnet_user_unjoin_call_phone_action_overlay = 2131363632;

    public static final int gnet_user_unjoin_close = 2131363633;

    public static final int gnet_user_unjoin_item_avatar = 2131363634;

    public static final int gnet_user_unjoin_item_call_result = 2131363635;

    public static final int gnet_user_unjoin_item_name = 2131363636;

    public static final int gnet_user_unjoin_list_rv = 2131363637;

    public static final int gnet_user_unjoin_status_bar = 2131363638;

    public static final int gnet_vertical = 2131363640;

    public static final int gnet_video_close_btn = 2131363641;

    public static final int gnet_video_container = 2131363642;

    public static final int gnet_video_holder_avatar = 2131363643;

    public static final int gnet_video_holder_guideline = 2131363644;

    public static final int gnet_video_holder_name = 2131363645;

    public static final int gnet_video_role_share = 2131363646;

    public static final int gnet_video_roll_call_guideline = 2131363647;

    public static final int gnet_video_roll_call_holder_text = 2131363648;

    public static final int gnet_video_roll_call_img = 2131363649;

    public static final int gnet_video_sign_arrow = 2131363650;

    public static final int gnet_video_sign_text = 2131363651;

    public static final int gnet_video_sign_tip_ctn = 2131363652;

    public static final int gnet_video_sign_video_img = 2131363653;

    public static final int gnet_video_toggle_camera_btn = 2131363654;

    public static final int gnet_video_user_audio_view = 2131363655;

    public static final int gnet_video_view_comment_btn = 2131363656;

    public static final int gnet_video_view_ctn = 2131363657;

    public static final int gnet_video_view_loading = 2131363658;

    public static final int gnet_video_view_surface_container = 2131363659;

    public static final int gnet_video_voice_inspire = 2131363660;

    public static final int gnet_view_page_tip_1 = 2131363661;

    public static final int gnet_view_page_tip_2 = 2131363662;

    public static final int gnet_view_page_tip_arrow = 2131363663;

    public static final int gnet_voice_bottom_layout = 2131363684;

    public static final int gnet_voice_btn_pstn = 2131363685;

    public static final int gnet_voice_btn_pstn_layout = 2131363686;

    public static final int gnet_voice_btn_voip = 2131363687;

    public static final int gnet_voice_btn_voip_layout = 2131363688;

    public static final int gnet_voice_choice_title = 2131363689;

    public static final int gnet_voice_select_layout = 2131363690;

    public static final int gnet_voice_tip = 2131363691;

    public static final int gnet_voice_tip_1 = 2131363692;

    public static final int gnet_voice_tip_2 = 2131363693;

    public static final int gnet_web = 2131363694;

    public static final int gnet_whiteboard_container = 2131363696;

    public static final int gnet_whiteboard_layout = 2131363697;

    public static final int gnet_whiteboard_view_comment = 2131363698;

    public static final int gone = 2131363706;

    /**
     * gridView (deferred, 2131363710), grid_view (inline, 2131363711) and gridview (deferred,
     * 2131363712) are three fields that differ only in case and one underscore. Their order comes
     * from 'V' (86) < '_' (95) < 'v' (118).
     */
    public static final int gridView;

    public static final int grid_view = 2131363711;

    public static final int gridview;

    public static final int group_avatar_area = 2131363714;

    public static final int group_avatar_iv = 2131363715;

    public static final int group_avatar_operate_area = 2131363716;

    public static final int group_avatar_tag = 2131363717;

    public static final int group_divider = 2131363718;

    public static final int group_name_tv = 2131363721;

    public static final int grp_avatar;

    public static final int gsdk_control_common_alert_iv = 2131363728;

    public static final int gsdk_control_common_alert_msg = 2131363729;

    public static final int gsdk_control_common_cancel_btn = 2131363730;

    public static final int gsdk_control_common_confirm_btn = 2131363731;

    public static final int gsdk_control_common_title_area = 2131363732;

    public static final int gsdk_control_common_title_tv = 2131363733;

    public static final int guessLayout = 2131363734;

    public static final int guide = 2131363735;

    public static final int guideline = 2131363739;

    public static final int guideline2 = 2131363740;

    public static final int guideline_bottom = 2131363741;

    public static final int guidelineh = 2131363742;

    public static final int h323Group = 2131363743;

    public static final int hardware = 2131363744;

    public static final int headView = 2131363745;

    public static final int head_call_btn;

    public static final int head_chat_restart;

    public static final int head_join_conf;

    public static final int head_join_conf_text;

    public static final int head_more_btn;

    public static final int header_title = 2131363756;

    public static final int hollow = 2131363758;

    public static final int home = 2131363759;

    public static final int honorRequest = 2131363761;

    public static final int horizontal_sv;

    public static final int host = 2131363764;

    public static final int host_grid = 2131363765;

    public static final int host_layout = 2131363766;

    public static final int host_setting_title = 2131363768;

    public static final int host_split_line = 2131363769;

    public static final int hotView = 2131363770;

    public static final int ib_delete = 2131363772;

    public static final int ic_customer = 2131363773;

    public static final int ic_enterprise = 2131363775;

    public static final int ic_major = 2131363776;

    public static final int ic_personal = 2131363777;

    public static final int ic_search = 2131363778;

    public static final int icon = 2131363781;

    public static final int icon_group = 2131363786;

    public static final int id_area_code_rv = 2131363787;

    public static final int id_area_code_sb = 2131363788;

    public static final int id_layout_appbar_iv = 2131363789;

    public static final int id_menu_rv = 2131363790;

    public static final int id_recycler = 2131363791;

    public static final int id_search_edit = 2131363792;

    public static final int id_title_bar_iv_red_dot = 2131363797;

    public static final int id_title_bar_right_iv = 2131363798;

    public static final int id_title_bar_right_iv_ll = 2131363799;

    public static final int id_title_bar_right_tv = 2131363800;

    public static final int id_title_bar_right_tv_ll = 2131363801;

    public static final int id_title_bar_tv_red_dot = 2131363802;

    public static final int ignore = 2131363805;

    public static final int ignoreRequest = 2131363806;

    public static final int im_document_open = 2131363809;

    public static final int im_document_stop = 2131363810;

    public static final int im_document_toolbar = 2131363811;

    public static final int im_follow_viewer_img_l = 2131363812;

    public static final int im_follow_viewer_img_p = 2131363813;

    public static final int im_free_viewer_img_l = 2131363814;

    public static final int im_free_viewer_img_p = 2131363815;

    public static final int im_search_bg;

    public static final int im_search_cancel;

    public static final int im_search_container = 2131363818;

    public static final int im_search_empty_hint = 2131363819;

    public static final int im_search_empty_iv = 2131363820;

    public static final int im_search_input;

    public static final int im_search_result_container;

    public static final int im_search_result_rv;

    public static final int im_search_tablayout;

    public static final int im_search_viewpager;

    public static final int im_toolbar_viewer_l = 2131363826;

    public static final int im_toolbar_viewer_p = 2131363827;

    public static final int image = 2131363828;

    public static final int image_dailing = 2131363833;

    public static final int image_del = 2131363834;

    public static final int image_flash = 2131363835;

    public static final int image_preview = 2131363836;

    public static final int image_switch = 2131363837;

    public static final int image_title;

    public static final int image_view_crop = 2131363839;

    public static final int image_view_logo = 2131363840;

    public static final int image_view_state_aspect_ratio = 2131363841;

    public static final int image_view_state_rotate = 2131363842;

    public static final int image_view_state_scale = 2131363843;

    public static final int img = 2131363844;

    public static final int img_back;

    public static final int img_doc_empty = 2131363849;

    public static final int img_setting = 2131363854;

    public static final int img_setting_l = 2131363855;

    public static final int immersion_fits_layout_overlap = 2131363857;

    public static final int immersion_navigation_bar_view = 2131363858;

    public static final int immersion_status_bar_view = 2131363859;

    public static final int info = 2131363861;

    public static final int init_complete_info_label = 2131363862;

    public static final int init_complete_info_tv = 2131363863;

    public static final int init_country_code_list_view = 2131363864;

    public static final int input = 2131363865;

    public static final int interaction_icon = 2131363866;

    public static final int interaction_text = 2131363867;

    public static final int invisible = 2131363868;

    public static final int inward = 2131363872;

    public static final int italic = 2131363873;

    public static final int item = 2131363874;

    public static final int item_icon = 2131363878;

    public static final int item_title = 2131363881;

    public static final int item_tool_beta = 2131363882;

    public static final int item_tool_free = 2131363883;

    public static final int item_tool_img = 2131363884;

    public static final int item_tool_layout = 2131363885;

    public static final int item_tool_msg_count = 2131363886;

    public static final int item_tool_red_dot = 2131363887;

    public static final int item_tool_text = 2131363888;

    public static final int item_tool_tip = 2131363889;

    public static final int item_touch_helper_previous_elevation = 2131363890;

    public static final int iv;

    public static final int iv1 = 2131363892;

    public static final int iv2 = 2131363893;

    public static final int iv3 = 2131363894;

    public static final int ivArrow = 2131363895;

    public static final int ivEditor = 2131363896;

    public static final int ivGNETMeetingHub = 2131363897;

    public static final int ivImage = 2131363898;

    public static final int ivPicture = 2131363899;

    public static final int ivPlay = 2131363900;

    public static final int ivSendPic = 2131363901;

    public static final int iv_ad = 2131363905;

    public static final int iv_admin_badge;

    public static final int iv_ai_voice_female = 2131363907;

    public static final int iv_ai_voice_female_select_circle = 2131363908;

    public static final int iv_ai_voice_female_select_tag = 2131363909;

    public static final int iv_ai_voice_male = 2131363910;

    public static final int iv_ai_voice_male_select_circle = 2131363911;

    public static final int iv_ai_voice_male_select_tag = 2131363912;

    public static final int iv_avatar = 2131363916;

    public static final int iv_back = 2131363917;

    public static final int iv_banner = 2131363918;

    public static final int iv_battery = 2131363919;

    public static final int iv_chat_panel;

    public static final int iv_check_back = 2131363922;

    public static final int iv_check_front = 2131363923;

    public static final int iv_check_usb = 2131363924;

    public static final int iv_clear = 2131363926;

    public static final int iv_close = 2131363927;

    public static final int iv_colse;

    public static final int iv_dot = 2131363931;

    public static final int iv_empty_image = 2131363933;

    public static final int iv_full_screen = 2131363934;

    public static final int iv_fullscreen = 2131363935;

    public static final int iv_gnet_chat_unread_message = 2131363936;

    public static final int iv_guide_close = 2131363937;

    public static final int iv_ic = 2131363938;

    public static final int iv_icon = 2131363939;

    public static final int iv_image = 2131363940;

    public static final int iv_loading = 2131363942;

    public static final int iv_menu_bg = 2131363943;

    public static final int iv_photo = 2131363945;

    public static final int iv_play = 2131363946;

    public static final int iv_pointer = 2131363947;

    public static final int iv_refresh = 2131363948;

    public static final int iv_replay = 2131363949;

    public static final int iv_right = 2131363950;

    public static final int iv_right2 = 2131363951;

    public static final int iv_share = 2131363954;

    public static final int iv_skip = 2131363955;

    public static final int iv_start_play = 2131363956;

    public static final int iv_start_video;

    public static final int iv_stop_fullscreen = 2131363958;

    public static final int iv_thumb = 2131363960;

    public static final int iv_user_icon = 2131363963;

    public static final int iv_video = 2131363964;

    public static final int iv_video_label = 2131363965;

    public static final int join = 2131363967;

    public static final int joinAll = 2131363968;

    public static final int join_word = 2131363969;

    public static final int jumpToEnd = 2131363970;

    public static final int jumpToStart = 2131363971;

    public static final int labeled = 2131363974;

    /**
     * Jumps to 2131364006 from labeled (2131363974). None of the 31 integers from 2131363975 to
     * 2131364005 has a field here.
     */
    public static final int largeLayout = 2131364006;

    public static final int laserButton = 2131364007;

    public static final int laser_img = 2131364008;

    public static final int laser_layout = 2131364009;

    public static final int launch_product_query = 2131364011;

    public static final int layout = 2131364012;

    public static final int layout_allow_unmute = 2131364013;

    public static final int layout_aspect_ratio = 2131364014;

    public static final int layout_auto_unmute_on_share = 2131364015;

    public static final int layout_doc_setting = 2131364016;

    public static final int layout_document = 2131364017;

    public static final int layout_document_l = 2131364018;

    public static final int layout_follow_viewer_l = 2131364019;

    public static final int layout_follow_viewer_p = 2131364020;

    public static final int layout_free_viewer_l = 2131364021;

    public static final int layout_free_viewer_p = 2131364022;

    public static final int layout_future_mute = 2131364023;

    public static final int layout_host_local_settings = 2131364024;

    public static final int layout_joint_host_follows_mute_all = 2131364025;

    public static final int layout_l = 2131364026;

    public static final int layout_model_change = 2131364027;

    public static final int layout_model_change_p = 2131364028;

    public static final int layout_p = 2131364029;

    public static final int layout_rotate_wheel = 2131364030;

    public static final int layout_scale_wheel = 2131364031;

    public static final int layout_setting_l = 2131364032;

    public static final int layout_setting_p = 2131364033;

    public static final int layout_setting_viewer_l = 2131364034;

    public static final int layout_setting_viewer_p = 2131364035;

    public static final int layout_share = 2131364036;

    public static final int layout_share_viewer_l = 2131364037;

    public static final int layout_share_viewer_p = 2131364038;

    public static final int layout_stop = 2131364039;

    public static final int layout_stop_l = 2131364040;

    public static final int layout_toolbar = 2131364041;

    public static final int layout_toolbar_l = 2131364042;

    public static final int layout_toolbar_viewer_l = 2131364043;

    public static final int layout_toolbar_viewer_p = 2131364044;

    public static final int leading_playbutton = 2131364045;

    public static final int leading_playbutton_pic = 2131364046;

    public static final int leadingiv_videodialog = 2131364047;

    public static final int leadingtv_videodialog = 2131364048;

    public static final int leaveBtn = 2131364049;

    public static final int left = 2131364050;

    public static final int leftToRight = 2131364053;

    public static final int left_back = 2131364054;

    public static final int left_right = 2131364056;

    /**
     * line (2131364058) and line1 (2131364059) are deferred, while line2 (2131364060) and line3
     * (2131364061) are inline. A switch can name line2 but not line1, even though their values are
     * adjacent.
     */
    public static final int line;

    public static final int line1;

    public static final int line2 = 2131364060;

    public static final int line3 = 2131364061;

    public static final int line_copy = 2131364064;

    public static final int line_speaker = 2131364067;

    public static final int line_start_recaord = 2131364068;

    public static final int line_stop_recaord = 2131364069;

    public static final int line_switch = 2131364070;

    public static final int line_switch_model = 2131364071;

    public static final int line_title = 2131364072;

    public static final int linear = 2131364074;

    public static final int linearLayout_videodialog = 2131364075;

    public static final int listMode = 2131364076;

    public static final int list_item = 2131364077;

    public static final int live = 2131364084;

    public static final int live_channel_item_check_img = 2131364085;

    public static final int live_channel_item_ctn = 2131364086;

    public static final int live_channel_item_duration = 2131364087;

    public static final int live_channel_item_img = 2131364088;

    public static final int live_channel_item_img_ctn = 2131364089;

    public static final int live_channel_item_live_logo = 2131364090;

    public static final int live_channel_item_live_status = 2131364091;

    public static final int live_channel_item_live_status_ctn = 2131364092;

    public static final int live_channel_item_txt = 2131364093;

    public static final int live_text = 2131364095;

    public static final int ll0 = 2131364097;

    public static final int ll1 = 2131364098;

    public static final int ll_bbs;

    public static final int ll_bottom_container = 2131364103;

    public static final int ll_buy_2025 = 2131364104;

    public static final int ll_center_container = 2131364105;

    public static final int ll_doc;

    public static final int ll_extra = 2131364112;

    public static final int ll_form;

    public static final int ll_middle = 2131364115;

    public static final int ll_replay = 2131364121;

    public static final int ll_seekbar = 2131364123;

    public static final int ll_share = 2131364124;

    public static final int ll_task;

    public static final int ll_title = 2131364129;

    public static final int ll_title_container = 2131364130;

    public static final int load_more_load_end_view = 2131364133;

    public static final int load_more_load_fail_view = 2131364134;

    public static final int load_more_loading_view = 2131364135;

    public static final int load_pbar;

    public static final int load_text = 2131364137;

    public static final int loading = 2131364138;

    public static final int loading_bar;

    public static final int loading_layout = 2131364141;

    public static final int loading_progress = 2131364142;

    public static final int loading_text = 2131364143;

    public static final int lock = 2131364144;

    public static final int logo = 2131364147;

    public static final int logoDefault = 2131364148;

    public static final int longImg = 2131364149;

    public static final int lottie_layer_name = 2131364150;

    public static final int main = 2131364152;

    public static final int main_top_space = 2131364153;

    public static final int major = 2131364154;

    public static final int majorBtn = 2131364155;

    public static final int margin_view = 2131364157;

    public static final int mark_pen = 2131364158;

    public static final int market_detail_click_tv = 2131364159;

    public static final int market_icon = 2131364160;

    public static final int market_time_container = 2131364161;

    public static final int market_tip_close = 2131364162;

    public static final int market_title_tv = 2131364163;

    public static final int masked = 2131364168;

    /**
     * The material_ fields are all inline and hold 19 consecutive values, from 2131364171 to
     * 2131364189, one for each name in string order.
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

    public static final int media_control_layout = 2131364191;

    public static final int media_controller_compat_view_tag = 2131364192;

    /**
     * Deferred at 2131364193, between media_controller_compat_view_tag (2131364192) and
     * meeting_bar_top_space (2131364195).
     */
    public static final int media_select_box;

    public static final int meeting_bar_top_space = 2131364195;

    public static final int meeting_info1 = 2131364198;

    public static final int meeting_info2 = 2131364199;

    public static final int meeting_info3 = 2131364200;

    public static final int meeting_info4 = 2131364201;

    public static final int meeting_info5 = 2131364202;

    public static final int meeting_info_box = 2131364203;

    public static final int meeting_info_box_switch = 2131364204;

    public static final int meeting_info_group = 2131364205;

    public static final int meeting_info_h323 = 2131364206;

    public static final int meeting_info_h323_switch = 2131364207;

    public static final int meeting_info_img = 2131364208;

    public static final int meeting_info_password = 2131364209;

    public static final int meeting_info_password_switch = 2131364210;

    public static final int meeting_info_phone = 2131364211;

    public static final int meeting_info_phone_switch = 2131364212;

    public static final int meeting_info_text = 2131364213;

    public static final int meeting_info_web = 2131364214;

    public static final int meeting_info_web_switch = 2131364215;

    public static final int meeting_layout = 2131364216;

    public static final int meeting_setting_group = 2131364217;

    public static final int meeting_setting_img = 2131364218;

    public static final int meeting_setting_text = 2131364219;

    public static final int meeting_timer_iv = 2131364220;

    public static final int meeting_timer_tv = 2131364221;

    public static final int meeting_toolBar = 2131364223;

    /**
     * Most member_ fields are deferred. member_indicator (2131364226) is the only inline one,
     * between member_container (2131364225) and member_info_item_content (2131364227).
     */
    public static final int member_container;

    public static final int member_indicator = 2131364226;

    public static final int member_info_item_content;

    public static final int member_info_item_label;

    public static final int member_lv;

    public static final int member_root;

    public static final int member_rv;

    public static final int menu4 = 2131364233;

    public static final int menu_cancel = 2131364235;

    public static final int menu_crop = 2131364237;

    public static final int menu_ctn = 2131364238;

    public static final int menu_item_1 = 2131364239;

    public static final int menu_item_2 = 2131364240;

    public static final int menu_item_3 = 2131364242;

    public static final int menu_item_btn;

    public static final int menu_item_ly = 2131364245;

    public static final int menu_join_blur_mask = 2131364246;

    public static final int menu_join_ctn = 2131364247;

    public static final int menu_join_item_1 = 2131364248;

    public static final int menu_join_item_2 = 2131364249;

    public static final int menu_join_item_3 = 2131364250;

    public static final int menu_join_mask = 2131364251;

    public static final int menu_join_split_1 = 2131364252;

    public static final int menu_join_split_2 = 2131364253;

    public static final int menu_join_split_3 = 2131364254;

    public static final int menu_join_title = 2131364255;

    public static final int menu_join_title_split = 2131364256;

    public static final int menu_loader = 2131364257;

    public static final int menu_mask = 2131364258;

    public static final int menu_split_1 = 2131364259;

    public static final int menu_split_2 = 2131364260;

    public static final int menu_title = 2131364261;

    public static final int menu_title_ll;

    public static final int menu_title_split = 2131364263;

    public static final int menus = 2131364264;

    public static final int message = 2131364265;

    public static final int message_tv;

    public static final int mg_view = 2131364267;

    public static final int middle = 2131364270;

    public static final int middle_line = 2131364271;

    public static final int minLayout = 2131364272;

    public static final int mini = 2131364273;

    public static final int mirror = 2131364274;

    public static final int mixed = 2131364275;

    public static final int mobile = 2131364276;

    public static final int mobileGroup = 2131364277;

    public static final int mobileTitle = 2131364278;

    public static final int monospace = 2131364288;

    public static final int month_grid = 2131364289;

    public static final int month_navigation_bar = 2131364290;

    public static final int month_navigation_fragment_toggle = 2131364291;

    public static final int month_navigation_next = 2131364292;

    public static final int month_navigation_previous = 2131364293;

    public static final int month_title = 2131364294;

    public static final int moreBtn = 2131364295;

    public static final int motion_base = 2131364297;

    public static final int movieRecorderView;

    public static final int msgCount = 2131364299;

    public static final int msgLayout;

    public static final int msgListView;

    public static final int msg_menu_list;

    public static final int msg_num_tv = 2131364303;

    public static final int msg_packet_layout = 2131364304;

    public static final int msg_refresh;

    public static final int msg_result_avatar;

    public static final int msg_result_desc;

    public static final int msg_result_title;

    public static final int msg_result_user;

    public static final int msg_secretary_notice_list_list_view = 2131364310;

    public static final int msg_send_anim_iv;

    public static final int msg_send_failed_iv;

    public static final int msg_session_list_list_view;

    public static final int msg_system_list_list_view = 2131364314;

    public static final int msg_view_type = 2131364315;

    /**
     * The 23 mtrl_ fields are all inline and hold the consecutive values 2131364316 to 2131364338:
     * 338 - 316 + 1 = 23.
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

    public static final int multi_cancle;

    public static final int multi_forward;

    public static final int multichat_avatar_tag = 2131364342;

    public static final int multiply = 2131364343;

    public static final int musicSeekBar = 2131364344;

    public static final int my_achievement = 2131364345;

    /**
     * Deferred at 2131364346, while nameLL right after it (2131364347) is inline. A prefix name
     * sorts before its extensions, whichever kind each is.
     */
    public static final int name;

    public static final int nameLL = 2131364347;

    public static final int name_layout = 2131364348;

    public static final int nav_controller_view_tag = 2131364349;

    public static final int nav_fragment = 2131364350;

    public static final int navigation_bar_item_icon_view = 2131364353;

    public static final int navigation_bar_item_labels_group = 2131364354;

    public static final int navigation_bar_item_large_label_view = 2131364355;

    public static final int navigation_bar_item_small_label_view = 2131364356;

    public static final int navigation_header_container = 2131364357;

    public static final int never = 2131364360;

    public static final int new_message_layout = 2131364363;

    public static final int new_message_tip = 2131364364;

    public static final int newleading_relativelayout = 2131364365;

    public static final int noBottomCorner = 2131364366;

    public static final int noLT_RBCorner = 2131364367;

    public static final int noLeftCorner = 2131364368;

    public static final int noRT_LBCorner = 2131364369;

    public static final int noRightCorner = 2131364370;

    public static final int noTopCorner = 2131364373;

    public static final int nodisturb_iv;

    public static final int none = 2131364375;

    public static final int normal = 2131364376;

    public static final int notification_background = 2131364380;

    public static final int notification_main_column = 2131364381;

    public static final int notification_main_column_container = 2131364382;

    public static final int nowrap = 2131364383;

    public static final int np__decrement = 2131364384;

    public static final int np__increment = 2131364385;

    public static final int number = 2131364386;

    public static final int numberClearBtn = 2131364387;

    public static final int numberLayout = 2131364388;

    public static final int off = 2131364389;

    public static final int on = 2131364392;

    public static final int open_speaker_btn = 2131364397;

    public static final int open_speaker_layout = 2131364398;

    public static final int orange = 2131364405;

    public static final int org = 2131364406;

    public static final int otherInfo = 2131364407;

    public static final int out = 2131364408;

    public static final int outAll = 2131364409;

    public static final int outline = 2131364410;

    public static final int outward = 2131364411;

    public static final int packed = 2131364413;

    public static final int packet = 2131364414;

    public static final int packet_status = 2131364423;

    public static final int pagingTip = 2131364428;

    public static final int paint_img = 2131364429;

    public static final int paint_layout = 2131364430;

    public static final int paint_select_layout = 2131364431;

    public static final int parallax = 2131364432;

    public static final int parent = 2131364433;

    public static final int parentPanel = 2131364434;

    public static final int parentRelative = 2131364435;

    public static final int parent_matrix = 2131364436;

    public static final int password_toggle = 2131364437;

    public static final int path = 2131364438;

    public static final int pathRelative = 2131364439;

    public static final int pattern_img = 2131364440;

    public static final int pattern_layout = 2131364441;

    public static final int pbProgress = 2131364442;

    public static final int pb_bottom_progress = 2131364443;

    public static final int pb_loading = 2131364444;

    public static final int pb_loading_qq = 2131364445;

    public static final int pb_loading_ring = 2131364446;

    public static final int percent = 2131364450;

    public static final int performance = 2131364451;

    public static final int personal = 2131364452;

    public static final int phone = 2131364453;

    public static final int pickBtn = 2131364455;

    public static final int pickView = 2131364456;

    public static final int pictureLeftBack = 2131364457;

    public static final int picture_id_editor = 2131364458;

    public static final int picture_id_preview = 2131364459;

    public static final int picture_recycler = 2131364460;

    public static final int picture_right = 2131364461;

    public static final int picture_title = 2131364462;

    public static final int picture_tv_cancel = 2131364463;

    public static final int picture_tv_ok = 2131364464;

    public static final int picture_tv_photo = 2131364465;

    public static final int picture_tv_video = 2131364466;

    public static final int pin = 2131364467;

    public static final int placeHolder = 2131364468;

    public static final int placeText = 2131364470;

    public static final int play_btn = 2131364471;

    public static final int pop_anchor = 2131364478;

    public static final int position = 2131364519;

    public static final int positionGroup = 2131364520;

    public static final int positionL = 2131364521;

    public static final int positionR = 2131364522;

    public static final int positionTitle = 2131364523;

    public static final int postLayout = 2131364524;

    public static final int preview_container = 2131364527;

    public static final int preview_countdown_txt = 2131364528;

    public static final int preview_gif_layout = 2131364529;

    public static final int preview_image = 2131364530;

    public static final int preview_pager = 2131364531;

    public static final int preview_tip_txt = 2131364532;

    public static final int preview_view = 2131364533;

    public static final int private_message = 2131364540;

    public static final int prize_img = 2131364542;

    public static final int prize_layout = 2131364543;

    public static final int prize_text = 2131364544;

    public static final int pro_percent = 2131364545;

    public static final int product_faq = 2131364546;

    public static final int product_follow;

    public static final int product_guide = 2131364548;

    public static final int product_msg_desc;

    public static final int product_msg_item_desc_tv;

    public static final int product_msg_item_iv;

    public static final int product_msg_item_time_tv;

    public static final int product_msg_item_title_tv;

    public static final int product_msg_iv;

    public static final int product_msg_rv;

    public static final int product_msg_time_tv;

    public static final int product_msg_title = 2131364557;

    public static final int product_newnum_tv;

    public static final int progress_circular = 2131364561;

    public static final int progress_horizontal = 2131364562;

    public static final int promptTipView;

    public static final int pull_to_refresh_image;

    public static final int pull_to_refresh_progress;

    public static final int pull_to_refresh_sub_text;

    public static final int pull_to_refresh_text;

    public static final int pwd = 2131364574;

    public static final int pwdGroup = 2131364575;

    public static final int qs_alert_split = 2131364578;

    public static final int qs_chat_text = 2131364579;

    public static final int qs_dialog_announcement_webview = 2131364581;

    public static final int qs_dialog_announcement_webview_ctn = 2131364582;

    public static final int qs_handup_container = 2131364586;

    public static final int qs_handup_tip_label = 2131364587;

    public static final int qs_live_barrage_handup_tip = 2131364631;

    public static final int quit = 2131364698;

    public static final int quit_reason = 2131364699;

    public static final int radio = 2131364700;

    public static final int reachcount_ll;

    public static final int record_btn_iv;

    public static final int record_btn_ly;

    public static final int record_cl;

    public static final int record_dot = 2131364715;

    public static final int record_iv = 2131364716;

    public static final int record_layout = 2131364717;

    public static final int record_smart_summary = 2131364718;

    public static final int record_time_tv;

    public static final int record_tip_txt = 2131364720;

    public static final int record_tips_tv;

    public static final int record_wave_line;

    public static final int record_wave_ly;

    public static final int recording_point_img;

    public static final int recording_time_layout;

    public static final int recording_time_text;

    public static final int rectangles = 2131364727;

    public static final int recycler = 2131364728;

    public static final int recyclerView = 2131364729;

    public static final int recycler_background = 2131364730;

    public static final int recycler_beautify = 2131364731;

    public static final int recycler_color = 2131364732;

    public static final int recycler_expand = 2131364733;

    public static final int recycler_filter = 2131364734;

    public static final int recycler_history = 2131364735;

    public static final int recycler_history_edit = 2131364736;

    public static final int recycler_layout = 2131364738;

    public static final int recycler_self = 2131364741;

    public static final int recycler_shrink = 2131364742;

    public static final int recycler_subtitle = 2131364744;

    public static final int recycler_subtitle_edit = 2131364745;

    public static final int relativeLayout2 = 2131364752;

    public static final int repeat = 2131364756;

    public static final int reply_area = 2131364757;

    public static final int report = 2131364758;

    public static final int report_iv = 2131364759;

    public static final int res_emoji_icon = 2131364760;

    public static final int restart = 2131364761;

    public static final int restart_preview = 2131364762;

    public static final int resultView = 2131364763;

    public static final int return_scan_result = 2131364765;

    public static final int reverse = 2131364766;

    public static final int reverseSawtooth = 2131364767;

    public static final int right = 2131364768;

    public static final int rightToLeft = 2131364769;

    public static final int right_icon = 2131364770;

    public static final int right_left = 2131364771;

    public static final int right_menu = 2131364772;

    public static final int right_side = 2131364774;

    public static final int rlAlbum = 2131364776;

    public static final int rlSeekBar = 2131364777;

    public static final int rl_barrage_list = 2131364778;

    public static final int rl_beautify = 2131364779;

    public static final int rl_bg = 2131364780;

    public static final int rl_block = 2131364781;

    public static final int rl_filter = 2131364788;

    public static final int rl_parent;

    public static final int rl_seekbar_tip = 2131364790;

    public static final int rl_userguide_area = 2131364792;

    public static final int rlv_barrage = 2131364793;

    public static final int roleText = 2131364794;

    public static final int room_apply_desc;

    public static final int room_apply_hint;

    public static final int room_apply_iv = 2131364797;

    public static final int room_apply_time_tv;

    public static final int room_apply_title = 2131364799;

    public static final int room_mgr_state_iv;

    public static final int room_mgr_state_tv;

    public static final int room_mgr_time_tv;

    public static final int rootView = 2131364803;

    public static final int rootViewBg = 2131364804;

    public static final int rotate_scroll_wheel = 2131364807;

    public static final int rounded = 2131364808;

    public static final int row = 2131364809;

    public static final int row_index_key = 2131364810;

    public static final int row_reverse = 2131364811;

    public static final int rv = 2131364812;

    public static final int rv_gallery = 2131364814;

    public static final int rv_hotwords = 2131364815;

    public static final int sans = 2131364817;

    public static final int save_non_transition_alpha = 2131364819;

    public static final int save_overlay_view = 2131364820;

    public static final int sawtooth = 2131364821;

    public static final int sb_allow_unmute = 2131364822;

    public static final int sb_auto_unmute_on_share = 2131364823;

    public static final int sb_future_mute = 2131364824;

    public static final int sb_joint_host_follows_mute_all = 2131364825;

    public static final int sb_subtitle_audio_size = 2131364826;

    public static final int scale = 2131364827;

    public static final int scale_scroll_wheel = 2131364828;

    public static final int screen = 2131364831;

    public static final int scrollIndicatorDown = 2131364833;

    public static final int scrollIndicatorUp = 2131364834;

    public static final int scrollView = 2131364835;

    public static final int scrollable = 2131364836;

    /**
     * scrollView (inline, 2131364835), scrollable (inline, 2131364836) and scrollview (deferred,
     * 2131364837) follow 'V' (86) < 'a' (97) < 'v' (118). Only the first two can be case labels.
     */
    public static final int scrollview;

    public static final int searchBar = 2131364839;

    public static final int searchContainer = 2131364840;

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

    public static final int search_from_msg_item_list_view = 2131364851;

    public static final int search_go_btn = 2131364852;

    public static final int search_mag_icon = 2131364853;

    public static final int search_plate = 2131364854;

    public static final int search_section_footer_tv;

    public static final int search_section_header_tv;

    public static final int search_src_text = 2131364857;

    public static final int search_voice_btn = 2131364858;

    public static final int see_detail;

    public static final int seekBar = 2131364860;

    public static final int seek_bar;

    public static final int selectAll = 2131364862;

    public static final int select_all_tv;

    public static final int select_bar_layout = 2131364864;

    public static final int select_container = 2131364865;

    public static final int select_dialog_listview = 2131364866;

    public static final int select_item_icon = 2131364867;

    public static final int select_item_line = 2131364868;

    public static final int select_item_title = 2131364869;

    public static final int selected = 2131364871;

    public static final int selected_rl;

    public static final int selection_type = 2131364873;

    public static final int sendTo = 2131364874;

    public static final int sendToGroup = 2131364875;

    public static final int sendToName = 2131364876;

    public static final int serif = 2131364878;

    public static final int session_item_content_tv;

    public static final int session_item_data_area = 2131364880;

    public static final int session_item_icon = 2131364881;

    public static final int session_item_newnum_tv;

    public static final int session_item_time_tv;

    public static final int session_item_title_tv;

    public static final int set_tv;

    public static final int setting_l_01 = 2131364887;

    public static final int setting_l_02 = 2131364888;

    public static final int setting_l_03 = 2131364889;

    public static final int setting_line = 2131364890;

    public static final int setting_p_01 = 2131364891;

    public static final int setting_p_02 = 2131364892;

    public static final int setting_p_03 = 2131364893;

    public static final int setting_sure = 2131364894;

    public static final int setup_button = 2131364897;

    public static final int shade_gnet_chat_unread_message = 2131364898;

    public static final int share_info_text_l = 2131364899;

    public static final int share_info_text_p = 2131364900;

    public static final int share_link;

    public static final int share_preview = 2131364902;

    public static final int shoot_button;

    public static final int shortcut = 2131364913;

    /**
     * Deferred at 2131364914. Among the show_ names, show_doc_btn (2131364918) and
     * show_setting_btn (2131364920) are also deferred, while show_setting_area (2131364919)
     * between them is inline.
     */
    public static final int show;

    public static final int show_doc_btn;

    public static final int show_setting_area = 2131364919;

    public static final int show_setting_btn;

    public static final int sidebar = 2131364922;

    public static final int sidebarText = 2131364923;

    public static final int sin = 2131364924;

    public static final int sipGroup = 2131364925;

    public static final int slide = 2131364929;

    public static final int slide_group = 2131364930;

    public static final int slide_switch = 2131364931;

    public static final int slide_text = 2131364932;

    public static final int snackbar_action = 2131364936;

    public static final int snackbar_text = 2131364937;

    public static final int software = 2131364940;

    public static final int solid = 2131364941;

    public static final int space = 2131364943;

    public static final int space1 = 2131364944;

    public static final int space2 = 2131364945;

    public static final int space3 = 2131364946;

    public static final int space_around = 2131364947;

    public static final int space_between = 2131364948;

    public static final int space_evenly = 2131364949;

    public static final int spacer = 2131364950;

    public static final int speaker_group = 2131364951;

    public static final int speaking_list_text = 2131364952;

    public static final int special_effects_controller_view_tag = 2131364953;

    public static final int spherical_gl_surface_view = 2131364956;

    public static final int spline = 2131364958;

    public static final int split_action_bar = 2131364959;

    public static final int split_line = 2131364960;

    public static final int spread = 2131364961;

    public static final int spread_inside = 2131364962;

    public static final int square = 2131364964;

    public static final int src_atop = 2131364965;

    public static final int src_in = 2131364966;

    public static final int src_over = 2131364967;

    public static final int standard = 2131364968;

    public static final int star_img = 2131364971;

    public static final int star_text = 2131364972;

    public static final int start = 2131364973;

    public static final int startHorizontal = 2131364974;

    public static final int startToEnd = 2131364975;

    public static final int startVertical = 2131364976;

    public static final int start_record_btn = 2131364978;

    public static final int start_record_group = 2131364979;

    public static final int state_aspect_ratio = 2131364985;

    public static final int state_rotate = 2131364986;

    public static final int state_scale = 2131364987;

    public static final int staticLayout = 2131364988;

    public static final int staticPostLayout = 2131364989;

    public static final int status_bar = 2131364993;

    public static final int status_bar_latest_event_content = 2131364994;

    public static final int stop = 2131364995;

    public static final int stop_record_group = 2131364996;

    public static final int stop_record_layout = 2131364997;

    public static final int stop_record_time = 2131364998;

    public static final int stop_record_tip = 2131364999;

    public static final int streamInfo = 2131365000;

    public static final int stretch = 2131365001;

    public static final int submenuarrow = 2131365002;

    public static final int submit_area = 2131365003;

    public static final int subtitle_container = 2131365006;

    public static final int summary_item_comments_tv = 2131365007;

    public static final int summary_item_from_tv = 2131365008;

    public static final int summary_item_size_tv = 2131365009;

    public static final int summary_item_title_tv = 2131365010;

    public static final int surface_view = 2131365014;

    public static final int surfaceview;

    public static final int sv = 2131365016;

    public static final int swipeLayout = 2131365017;

    public static final int swipe_item_body;

    public static final int swipe_item_head;

    public static final int switch_allow_change_lang = 2131365024;

    public static final int switch_group = 2131365027;

    public static final int switch_model_btn = 2131365028;

    public static final int switch_model_group = 2131365029;

    public static final int switch_subtitle = 2131365031;

    public static final int switch_voice_btn = 2131365032;

    public static final int sync = 2131365033;

    public static final int syncLayout = 2131365034;

    public static final int sync_cancel = 2131365035;

    public static final int sysInfo = 2131365036;

    public static final int tabLine = 2131365038;

    public static final int tabMode = 2131365039;

    public static final int tab_indicator_icon = 2131365041;

    public static final int tablayout = 2131365042;

    public static final int tag = 2131365043;

    public static final int tagView = 2131365044;

    public static final int tag_accessibility_actions = 2131365045;

    public static final int tag_accessibility_clickable_spans = 2131365046;

    public static final int tag_accessibility_heading = 2131365047;

    public static final int tag_accessibility_pane_title = 2131365048;

    public static final int tag_add = 2131365049;

    public static final int tag_conf_starttime = 2131365052;

    public static final int tag_conf_timestamp = 2131365053;

    public static final int tag_contacter = 2131365054;

    public static final int tag_department = 2131365055;

    public static final int tag_display_task = 2131365056;

    public static final int tag_expandable_text_view_reused = 2131365057;

    public static final int tag_external_cont = 2131365058;

    public static final int tag_group = 2131365059;

    public static final int tag_member = 2131365060;

    public static final int tag_multichat = 2131365061;

    public static final int tag_on_apply_window_listener = 2131365062;

    public static final int tag_on_receive_content_listener = 2131365063;

    public static final int tag_on_receive_content_mime_types = 2131365064;

    public static final int tag_org_dept = 2131365065;

    public static final int tag_org_staff = 2131365066;

    public static final int tag_project = 2131365067;

    public static final int tag_screen_reader_focusable = 2131365068;

    public static final int tag_state_description = 2131365069;

    public static final int tag_transition_group = 2131365070;

    public static final int tag_unhandled_key_event_manager = 2131365071;

    public static final int tag_unhandled_key_listeners = 2131365072;

    public static final int tag_window_insets_animation_callback = 2131365073;

    public static final int termination_group = 2131365074;

    public static final int test_checkbox_android_button_tint = 2131365076;

    public static final int test_checkbox_app_button_tint = 2131365077;

    public static final int test_radiobutton_android_button_tint = 2131365078;

    public static final int test_radiobutton_app_button_tint = 2131365079;

    public static final int text = 2131365080;

    public static final int text2 = 2131365081;

    public static final int textSpacerNoButtons = 2131365083;

    public static final int textSpacerNoTitle = 2131365084;

    public static final int text_doc_empty = 2131365092;

    public static final int text_input_end_icon = 2131365094;

    public static final int text_input_error_icon = 2131365095;

    public static final int text_input_start_icon = 2131365096;

    public static final int text_view_crop = 2131365097;

    public static final int text_view_rotate = 2131365098;

    public static final int text_view_scale = 2131365099;

    public static final int textinput_counter = 2131365100;

    public static final int textinput_error = 2131365101;

    public static final int textinput_helper_text = 2131365102;

    public static final int textinput_placeholder = 2131365103;

    public static final int textinput_prefix_text = 2131365104;

    public static final int textinput_suffix_text = 2131365105;

    public static final int texture_view = 2131365106;

    public static final int tiktok_View = 2131365107;

    public static final int time = 2131365108;

    public static final int tipClose = 2131365116;

    public static final int tipIcon = 2131365117;

    public static final int tip_img = 2131365122;

    public static final int tip_net = 2131365124;

    public static final int tip_text = 2131365125;

    public static final int tip_warning = 2131365126;

    public static final int title = 2131365127;

    public static final int titleBar = 2131365128;

    public static final int titleContent;

    public static final int titleDividerNoCustom = 2131365130;

    public static final int titleLayout = 2131365131;

    public static final int title_agin = 2131365132;

    public static final int title_h323 = 2131365134;

    public static final int title_host = 2131365135;

    public static final int title_join_word = 2131365136;

    public static final int title_live = 2131365137;

    public static final int title_pwd = 2131365138;

    public static final int title_sip = 2131365139;

    public static final int title_template = 2131365140;

    public static final int title_time = 2131365141;

    public static final int title_tv;

    public static final int toastTextView = 2131365143;

    public static final int toast_container = 2131365144;

    public static final int toggle = 2131365145;

    public static final int tool_item_free = 2131365147;

    public static final int tool_item_img = 2131365148;

    public static final int tool_item_red_dot = 2131365149;

    public static final int tool_item_tip = 2131365150;

    public static final int tool_item_txt = 2131365151;

    public static final int tool_layout = 2131365152;

    public static final int tool_split_line = 2131365153;

    public static final int toolbar = 2131365154;

    public static final int toolbar_more_gv = 2131365156;

    public static final int toolbar_root_layout = 2131365157;

    public static final int toolbar_title = 2131365158;

    public static final int toolbar_up_btn = 2131365159;

    public static final int top = 2131365160;

    public static final int topBar = 2131365161;

    public static final int topPanel = 2131365163;

    public static final int top_line = 2131365165;

    public static final int totalUnRead = 2131365167;

    public static final int touch_outside = 2131365169;

    public static final int transitionToEnd = 2131365170;

    public static final int transitionToStart = 2131365171;

    public static final int transition_current_scene = 2131365172;

    public static final int transition_layout_save = 2131365173;

    public static final int transition_position = 2131365174;

    public static final int transition_scene_layoutid_cache = 2131365175;

    public static final int transition_transform = 2131365176;

    /**
     * The five translate_ fields are all deferred and hold 2131365177 to 2131365181. Readers get
     * them from the static block at run time.
     */
    public static final int translate_area;

    public static final int translate_line;

    public static final int translate_redo;

    public static final int translate_state_iv;

    public static final int translate_state_tv;

    public static final int translucent_bg_view = 2131365182;

    public static final int translucent_status_bar = 2131365183;

    public static final int translucent_title = 2131365184;

    public static final int translucent_title_bar;

    public static final int triangle = 2131365186;

    public static final int tvCamera = 2131365187;

    public static final int tvCheck = 2131365188;

    public static final int tvName = 2131365189;

    public static final int tvTitle = 2131365190;

    public static final int tv_PlayPause = 2131365191;

    public static final int tv_Quit = 2131365192;

    public static final int tv_Stop = 2131365193;

    public static final int tv_action_1 = 2131365198;

    public static final int tv_action_2 = 2131365199;

    public static final int tv_action_3 = 2131365200;

    public static final int tv_action_left = 2131365201;

    public static final int tv_action_right = 2131365202;

    public static final int tv_ai_voice_desc = 2131365205;

    public static final int tv_ai_voice_female = 2131365206;

    public static final int tv_ai_voice_male = 2131365207;

    public static final int tv_ai_voice_title = 2131365208;

    public static final int tv_aisubtitle = 2131365209;

    public static final int tv_aisubtitle_src = 2131365210;

    public static final int tv_aisubtitle_your_lang_select = 2131365211;

    public static final int tv_allow_change_lang_title = 2131365212;

    public static final int tv_allow_lang_1 = 2131365213;

    public static final int tv_allow_lang_2 = 2131365214;

    public static final int tv_barrage_new_message_count = 2131365220;

    public static final int tv_bbs_num;

    public static final int tv_beta_close = 2131365222;

    public static final int tv_beta_tip = 2131365223;

    public static final int tv_bg = 2131365224;

    public static final int tv_block = 2131365225;

    public static final int tv_blur = 2131365226;

    public static final int tv_call_time;

    public static final int tv_cancel = 2131365229;

    public static final int tv_catalog = 2131365230;

    public static final int tv_chat_panel;

    public static final int tv_check_content = 2131365232;

    public static final int tv_chk = 2131365233;

    public static final int tv_clarity = 2131365234;

    public static final int tv_close = 2131365236;

    public static final int tv_code = 2131365237;

    public static final int tv_color = 2131365238;

    public static final int tv_color_stroke = 2131365239;

    public static final int tv_confirm = 2131365244;

    public static final int tv_content = 2131365245;

    public static final int tv_copy = 2131365251;

    public static final int tv_country_text = 2131365255;

    public static final int tv_cur_time;

    public static final int tv_curr_time = 2131365258;

    public static final int tv_custom = 2131365259;

    public static final int tv_dailing_area = 2131365260;

    public static final int tv_dailing_ext = 2131365261;

    public static final int tv_dailing_number = 2131365262;

    public static final int tv_dailing_number_tip = 2131365263;

    public static final int tv_dailing_number_user = 2131365264;

    public static final int tv_delete = 2131365267;

    public static final int tv_duration = 2131365268;

    public static final int tv_empty = 2131365272;

    public static final int tv_empty_tip = 2131365273;

    public static final int tv_folder_name = 2131365279;

    public static final int tv_form_num;

    public static final int tv_from = 2131365283;

    public static final int tv_gif = 2131365284;

    public static final int tv_help = 2131365285;

    public static final int tv_image_mime_type = 2131365290;

    public static final int tv_instruction = 2131365291;

    public static final int tv_key = 2131365301;

    public static final int tv_left = 2131365303;

    public static final int tv_line = 2131365307;

    public static final int tv_long_chart = 2131365314;

    public static final int tv_media_num = 2131365317;

    public static final int tv_meeting_lang = 2131365318;

    public static final int tv_meeting_lang_1_action = 2131365319;

    public static final int tv_meeting_lang_1_title = 2131365320;

    public static final int tv_meeting_lang_2_action = 2131365321;

    public static final int tv_meeting_lang_2_title = 2131365322;

    public static final int tv_meeting_lang_action = 2131365323;

    public static final int tv_meeting_lang_title = 2131365324;

    public static final int tv_message = 2131365325;

    public static final int tv_more = 2131365329;

    public static final int tv_musicStatus = 2131365330;

    public static final int tv_musicTime = 2131365331;

    public static final int tv_musicTotal = 2131365332;

    public static final int tv_name = 2131365333;

    public static final int tv_next = 2131365334;

    public static final int tv_none = 2131365335;

    /**
     * Ten inline fields with single-digit suffixes from 2131365336 to 2131365345, so tv_numN
     * equals tv_num0 + N for every N from 0 to 9; tv_num7 is 2131365343.
     */
    public static final int tv_num0 = 2131365336;

    public static final int tv_num1 = 2131365337;

    public static final int tv_num2 = 2131365338;

    public static final int tv_num3 = 2131365339;

    public static final int tv_num4 = 2131365340;

    public static final int tv_num5 = 2131365341;

    public static final int tv_num6 = 2131365342;

    public static final int tv_num7 = 2131365343;

    public static final int tv_num8 = 2131365344;

    public static final int tv_num9 = 2131365345;

    public static final int tv_percent = 2131365347;

    public static final int tv_permission_content = 2131365348;

    public static final int tv_permission_title = 2131365349;

    public static final int tv_private_message = 2131365351;

    public static final int tv_prompt = 2131365366;

    public static final int tv_retry = 2131365374;

    public static final int tv_right = 2131365375;

    public static final int tv_seekbar_tip = 2131365377;

    public static final int tv_select = 2131365378;

    public static final int tv_selected = 2131365379;

    public static final int tv_sign = 2131365380;

    public static final int tv_source_lang = 2131365381;

    public static final int tv_source_lang_action = 2131365382;

    public static final int tv_source_lang_title = 2131365383;

    public static final int tv_start = 2131365384;

    public static final int tv_sub_title = 2131365385;

    public static final int tv_subtitle = 2131365386;

    public static final int tv_subtitle_audio_setting_action = 2131365387;

    public static final int tv_subtitle_audio_setting_select = 2131365388;

    public static final int tv_subtitle_audio_size = 2131365389;

    public static final int tv_subtitle_content_select = 2131365390;

    public static final int tv_subtitle_setting_action = 2131365391;

    public static final int tv_subtitle_translate = 2131365392;

    public static final int tv_subtitle_translate_lang = 2131365393;

    public static final int tv_subtitle_translate_lang_action = 2131365394;

    public static final int tv_subtitle_translate_lang_desc = 2131365395;

    public static final int tv_subtitle_translate_lang_select = 2131365396;

    public static final int tv_subtitle_two_audio = 2131365397;

    public static final int tv_subtitle_two_audio_desc = 2131365398;

    public static final int tv_subtitle_two_lang = 2131365399;

    public static final int tv_subtitle_two_lang_desc = 2131365400;

    public static final int tv_subtitle_your_lang = 2131365401;

    public static final int tv_subtitle_your_lang_action = 2131365402;

    public static final int tv_subtitle_your_lang_select = 2131365403;

    public static final int tv_sys_time = 2131365406;

    public static final int tv_target_lang = 2131365409;

    public static final int tv_target_lang_action = 2131365410;

    public static final int tv_target_lang_title = 2131365411;

    public static final int tv_task_num;

    public static final int tv_team_invite = 2131365413;

    public static final int tv_text = 2131365414;

    public static final int tv_time = 2131365417;

    public static final int tv_tip = 2131365419;

    public static final int tv_title = 2131365420;

    public static final int tv_title_plus = 2131365421;

    public static final int tv_title_select = 2131365422;

    public static final int tv_toast = 2131365425;

    public static final int tv_tool = 2131365426;

    public static final int tv_total_time;

    public static final int tv_translate;

    public static final int tv_unread_message_counts = 2131365431;

    public static final int tv_usb_cam_name = 2131365433;

    public static final int tv_user = 2131365434;

    public static final int tv_user_guide = 2131365435;

    public static final int tv_userconfirm_message = 2131365436;

    public static final int tv_userconfirm_title = 2131365437;

    public static final int tv_value = 2131365438;

    public static final int type = 2131365448;

    /**
     * type_16_9 (2131365449) comes before type_4_3 (2131365450) because strings compare '1' (49)
     * with '4' (52), not 16 with 4.
     */
    public static final int type_16_9 = 2131365449;

    public static final int type_4_3 = 2131365450;

    public static final int type_center_crop = 2131365451;

    public static final int type_default = 2131365452;

    public static final int type_match_parent = 2131365453;

    public static final int type_original = 2131365454;

    public static final int uc_at_all_cv = 2131365455;

    public static final int uc_at_all_tv;

    public static final int uc_chat_history_tip;

    public static final int uc_chat_member_iv;

    public static final int uc_chat_member_tv;

    /**
     * Inline at 2131365460, between the deferred uc_chat_member_tv (2131365459) and
     * uc_file_download_bt (2131365461).
     */
    public static final int uc_common_tag_id = 2131365460;

    public static final int uc_file_download_bt;

    public static final int uc_file_download_cancel_iv;

    public static final int uc_file_download_pb;

    public static final int uc_file_downloading;

    public static final int uc_file_name_tv;

    public static final int uc_file_progress_tv;

    public static final int uc_file_size_tv;

    public static final int uc_file_type_iv;

    public static final int uc_member_header = 2131365469;

    public static final int uc_member_info_avatar;

    public static final int uc_member_info_name;

    public static final int uc_member_info_rv;

    public static final int uc_member_info_status_iv;

    public static final int uc_member_info_status_name;

    public static final int uc_member_info_title = 2131365475;

    public static final int uc_msg_history_tv = 2131365476;

    public static final int uc_msg_unread_title;

    public static final int ucrop = 2131365478;

    public static final int ucrop_frame = 2131365479;

    public static final int ucrop_photobox = 2131365480;

    public static final int unRead = 2131365481;

    public static final int unchecked = 2131365483;

    public static final int uniform = 2131365489;

    public static final int unlabeled = 2131365490;

    public static final int up = 2131365491;

    public static final int up_down = 2131365492;

    /**
     * Inline at 2131365498. The two longer names after it, user_avatar_cv (2131365499) and
     * user_avatar_iv (2131365500), are deferred.
     */
    public static final int user_avatar = 2131365498;

    public static final int user_avatar_cv;

    public static final int user_avatar_iv;

    public static final int user_cancel_btn = 2131365501;

    public static final int user_first_name = 2131365502;

    public static final int user_list_container = 2131365503;

    public static final int user_menu_container = 2131365504;

    public static final int user_menu_scrollview = 2131365505;

    public static final int user_name_tv;

    public static final int user_status_bar = 2131365508;

    public static final int utvBottomIconView = 2131365509;

    public static final int utvLeftIconView = 2131365510;

    public static final int utvRightIconView = 2131365511;

    public static final int utvTopIconView = 2131365512;

    public static final int v = 2131365513;

    public static final int v_table_start = 2131365514;

    public static final int video = 2131365520;

    public static final int videoInfo = 2131365521;

    public static final int video_decoder_gl_surface_view = 2131365522;

    public static final int video_info_panel_layout;

    public static final int video_line = 2131365524;

    public static final int video_play_control_btn;

    public static final int video_play_preview = 2131365526;

    public static final int video_size_tv;

    public static final int video_stop_btn;

    public static final int video_thumb_layout = 2131365529;

    public static final int video_time_duration_tv;

    public static final int video_view = 2131365531;

    public static final int videoview_container = 2131365532;

    public static final int viewBorder = 2131365534;

    public static final int viewClickMask = 2131365535;

    public static final int view_count_tag = 2131365536;

    public static final int view_index_tag = 2131365538;

    public static final int view_line = 2131365539;

    public static final int view_offset_helper = 2131365540;

    public static final int view_overlay = 2131365541;

    public static final int view_stub_default = 2131365544;

    public static final int view_stub_not_web = 2131365545;

    public static final int view_switch = 2131365546;

    public static final int view_tag = 2131365547;

    public static final int view_text = 2131365548;

    public static final int view_tree_lifecycle_owner = 2131365550;

    public static final int view_tree_saved_state_registry_owner = 2131365551;

    public static final int view_tree_view_model_store_owner = 2131365552;

    public static final int viewer_l_01 = 2131365553;

    public static final int viewer_p_01 = 2131365554;

    public static final int viewfinder_view = 2131365556;

    public static final int viewpager = 2131365557;

    public static final int visible = 2131365563;

    public static final int visible_removing_fragment_view_tag = 2131365564;

    public static final int vp_beauty = 2131365567;

    public static final int vvp = 2131365568;

    public static final int web_layout = 2131365572;

    public static final int web_view = 2131365573;

    /**
     * Deferred at 2131365575. It is distinct from the inline web_view (2131365573) and sorts after
     * it because the underscore (95) is below 'v' (118).
     */
    public static final int webview;

    public static final int when_playing = 2131365578;

    public static final int whiteBoardContainer = 2131365579;

    public static final int whitelisth5_webview = 2131365580;

    public static final int wishing = 2131365585;

    public static final int withinBounds = 2131365587;

    public static final int wrap = 2131365589;

    public static final int wrap_content = 2131365590;

    public static final int wrap_reverse = 2131365592;

    public static final int wrapper_controls = 2131365593;

    public static final int wrapper_reset_rotate = 2131365594;

    public static final int wrapper_rotate_by_angle = 2131365595;

    public static final int wrapper_states = 2131365596;

    public static final int xpopup_divider = 2131365613;

    public static final int zero_corner_chip = 2131365615;

    /**
     * The highest value in the class. Integer.MAX_VALUE is 2147483647, and 2147483647 - 2131365616
     * = 16118031, so every value here is a positive int with that much room above it.
     */
    public static final int zoom = 2131365616;

    // Assigned here rather than inline, so these ids are not compile-time constants.
    static {
        // Runs once, when the JVM initializes R$id. A first read of any field assigned here
        // triggers that, but a read of an inline constant does not. Under the JVM's initialization
        // rules, another thread that reaches the class while this block is running waits for it to
        // finish, so that thread never sees one of these fields still holding 0.
        adClose = 2131361937;
        adImage = 2131361938;
        add_rl = 2131361941;
        album_listView = 2131361951;
        albums_drage_bg_view = 2131361952;
        albums_drage_view = 2131361953;
        albums_folder_view = 2131361954;
        albums_gallery_view = 2131361955;
        albums_item_img = 2131361956;
        albums_media_box = 2131361958;
        albums_media_list = 2131361959;
        albums_media_thumb = 2131361960;
        albums_selected_mask = 2131361961;
        albums_video_mask = 2131361962;
        apply_room_accept = 2131361990;
        apply_room_name_tv = 2131361992;
        apply_room_reject = 2131361993;
        apply_room_time_tv = 2131361995;
        apply_user_avatar = 2131361998;
        apply_user_name = 2131361999;
        avatar0 = 2131362022;
        avatar1 = 2131362023;
        avatar3 = 2131362024;
        avatar4 = 2131362025;
        base_dy_emoji_iv = 2131362048;
        base_dy_emoji_ly = 2131362049;
        base_emoji_ly = 2131362050;
        bbs_board_listview = 2131362052;
        blank_listView = 2131362062;
        bottom_avatar = 2131362069;
        bottom_loading_bar = 2131362071;
        buttonLayout = 2131362127;
        change_camera_light_btn = 2131362171;
        change_camera_surface_btn = 2131362172;
        chatADView = 2131362179;
        chat_action_bar = 2131362182;
        chat_at_message_tips = 2131362185;
        chat_bar_area = 2131362186;
        chat_bottom_muitchoose_menu = 2131362187;
        chat_bottom_panel = 2131362188;
        chat_file_icon = 2131362194;
        chat_file_name_tv = 2131362195;
        // No assignment in this block reads another field, so reordering the statements changes no
        // value. Each blank final must still appear exactly once.
        chat_file_size_tv = 2131362198;
        chat_from_area = 2131362200;
        chat_from_name_tv = 2131362201;
        chat_from_time_tv = 2131362202;
        chat_media_btn = 2131362204;
        chat_media_panel = 2131362206;
        chat_member_lv = 2131362209;
        chat_menu_layout = 2131362211;
        chat_menu_tv = 2131362212;
        chat_msg_cancel_btn = 2131362214;
        chat_msg_content_area = 2131362215;
        chat_msg_content_iv = 2131362216;
        chat_msg_content_layout = 2131362217;
        chat_msg_content_tv = 2131362218;
        chat_msg_count_tip = 2131362219;
        chat_msg_count_tv = 2131362220;
        chat_msg_length_tv = 2131362223;
        chat_msg_notice_tv = 2131362224;
        chat_msg_play_btn = 2131362225;
        chat_msg_progress_area = 2131362226;
        chat_msg_progress_bar = 2131362227;
        chat_msg_record_sv = 2131362229;
        chat_msg_send_state = 2131362231;
        chat_msg_state_iv = 2131362233;
        chat_new_msg_remind = 2131362234;
        chat_record_downloading_iv = 2131362237;
        chat_record_msg_view = 2131362238;
        chat_record_panel = 2131362239;
        chat_record_play_iv = 2131362240;
        chat_record_progress_bar = 2131362242;
        chat_record_wave_view = 2131362243;
        chat_reply_tv = 2131362244;
        chat_resend_btn = 2131362245;
        chat_room_recycler_view = 2131362247;
        chat_smiley_btn = 2131362248;
        chat_smiley_panel = 2131362250;
        chat_switch_root = 2131362251;
        chat_text_tv = 2131362253;
        chat_tips_delete = 2131362254;
        chat_tips_tv = 2131362255;
        chat_translate_state = 2131362256;
        chat_unread_tv = 2131362257;
        chat_voip_btn = 2131362259;
        choose_item_avatar = 2131362271;
        choose_item_name = 2131362272;
        cl_call_client = 2131362289;
        common_action_bar = 2131362357;
        common_alert_iv = 2131362358;
        common_alert_msg = 2131362359;
        common_back_btn = 2131362362;
        common_bottom_bar = 2131362363;
        common_cancel_btn = 2131362365;
        common_chat_title_tv = 2131362366;
        common_checkbox_ll = 2131362367;
        common_complete_btn = 2131362369;
        common_custom_view_index = 2131362372;
        common_earphone_bar = 2131362374;
        common_earphone_bar_iv = 2131362376;
        common_earphone_bar_tv = 2131362377;
        common_media_surface = 2131362382;
        common_media_surface_bg = 2131362383;
        common_media_surface_op_rl = 2131362384;
        common_media_surface_wrap = 2131362385;
        common_menu_btn1 = 2131362386;
        common_menu_btn2 = 2131362387;
        common_menu_btn3 = 2131362388;
        common_menu_btn4 = 2131362389;
        common_menu_btn5 = 2131362390;
        common_menu_title_tv = 2131362391;
        common_msg_time_tv = 2131362395;
        common_option_btn = 2131362396;
        common_option_tv = 2131362400;
        common_page_dots = 2131362403;
        common_portrait_iv = 2131362407;
        common_portrait_tv = 2131362408;
        common_preview_btn = 2131362409;
        common_progress_bar = 2131362410;
        common_progress_msg = 2131362411;
        common_prompt_bar_tv = 2131362414;
        common_retake_btn = 2131362417;
        common_select_bar = 2131362425;
        common_select_confirm_btn = 2131362426;
        common_select_tv = 2131362427;
        common_send_btn = 2131362428;
        common_time_line_view = 2131362432;
        common_title_tv = 2131362434;
        common_top_bar = 2131362436;
        common_touch_view = 2131362437;
        common_userstate_iv = 2131362439;
        common_view_pager = 2131362440;
        conf_detail_info_text = 2131362450;
        conf_result_avatar = 2131362478;
        conf_result_time = 2131362479;
        conf_result_title = 2131362480;
        // Gives content 2131362507, the value that fits between the inline container_layout and
        // contentPanel.
        content = 2131362507;
        control_view = 2131362516;
        count = 2131362525;
        custom_emoji_ly = 2131362545;
        delete_tv = 2131362593;
        design_bottom_sheet = 2131362613;
        dyemoji_des = 2131362665;
        dyemoji_icon = 2131362666;
        dynamic_emoji_ly = 2131362667;
        edit_rl = 2131362675;
        emoji_icon = 2131362693;
        emptyPlaceHolder = 2131362702;
        empty_message_page_rl = 2131362703;
        fake_status_view = 2131362792;
        file_result_desc = 2131362819;
        file_result_iv = 2131362820;
        file_result_title = 2131362821;
        fl_inner = 2131362855;
        forward = 2131362870;
        gifview_item = 2131362894;
        // gridView and gridview are assigned 2131363710 and 2131363712 here, while grid_view,
        // which holds 2131363711 between them, stays an inline constant.
        gridView = 2131363710;
        gridview = 2131363712;
        grp_avatar = 2131363727;
        head_call_btn = 2131363747;
        head_chat_restart = 2131363748;
        head_join_conf = 2131363750;
        head_join_conf_text = 2131363751;
        head_more_btn = 2131363753;
        horizontal_sv = 2131363763;
        im_search_bg = 2131363816;
        im_search_cancel = 2131363817;
        im_search_input = 2131363821;
        im_search_result_container = 2131363822;
        im_search_result_rv = 2131363823;
        im_search_tablayout = 2131363824;
        im_search_viewpager = 2131363825;
        image_title = 2131363838;
        img_back = 2131363847;
        iv = 2131363891;
        iv_admin_badge = 2131363906;
        iv_chat_panel = 2131363921;
        iv_colse = 2131363928;
        iv_start_video = 2131363957;
        // Assigns line and line1; the adjacent line2 and line3 have inline values and are not
        // assigned here.
        line = 2131364058;
        line1 = 2131364059;
        ll_bbs = 2131364102;
        ll_doc = 2131364108;
        ll_form = 2131364113;
        ll_task = 2131364128;
        load_pbar = 2131364136;
        loading_bar = 2131364140;
        media_select_box = 2131364193;
        member_container = 2131364225;
        member_info_item_content = 2131364227;
        member_info_item_label = 2131364228;
        member_lv = 2131364229;
        member_root = 2131364230;
        member_rv = 2131364231;
        menu_item_btn = 2131364244;
        menu_title_ll = 2131364262;
        message_tv = 2131364266;
        movieRecorderView = 2131364298;
        msgLayout = 2131364300;
        msgListView = 2131364301;
        msg_menu_list = 2131364302;
        msg_refresh = 2131364305;
        msg_result_avatar = 2131364306;
        msg_result_desc = 2131364307;
        msg_result_title = 2131364308;
        msg_result_user = 2131364309;
        msg_send_anim_iv = 2131364311;
        msg_send_failed_iv = 2131364312;
        msg_session_list_list_view = 2131364313;
        multi_cancle = 2131364339;
        multi_forward = 2131364340;
        name = 2131364346;
        nodisturb_iv = 2131364374;
        product_follow = 2131364547;
        product_msg_desc = 2131364549;
        product_msg_item_desc_tv = 2131364550;
        product_msg_item_iv = 2131364551;
        product_msg_item_time_tv = 2131364552;
        product_msg_item_title_tv = 2131364553;
        product_msg_iv = 2131364554;
        product_msg_rv = 2131364555;
        product_msg_time_tv = 2131364556;
        product_newnum_tv = 2131364558;
        promptTipView = 2131364563;
        pull_to_refresh_image = 2131364570;
        pull_to_refresh_progress = 2131364571;
        pull_to_refresh_sub_text = 2131364572;
        pull_to_refresh_text = 2131364573;
        reachcount_ll = 2131364711;
        record_btn_iv = 2131364712;
        record_btn_ly = 2131364713;
        record_cl = 2131364714;
        record_time_tv = 2131364719;
        record_tips_tv = 2131364721;
        record_wave_line = 2131364722;
        record_wave_ly = 2131364723;
        recording_point_img = 2131364724;
        recording_time_layout = 2131364725;
        recording_time_text = 2131364726;
        rl_parent = 2131364789;
        room_apply_desc = 2131364795;
        room_apply_hint = 2131364796;
        room_apply_time_tv = 2131364798;
        room_mgr_state_iv = 2131364800;
        room_mgr_state_tv = 2131364801;
        room_mgr_time_tv = 2131364802;
        scrollview = 2131364837;
        search_section_footer_tv = 2131364855;
        search_section_header_tv = 2131364856;
        see_detail = 2131364859;
        seek_bar = 2131364861;
        select_all_tv = 2131364863;
        selected_rl = 2131364872;
        session_item_content_tv = 2131364879;
        session_item_newnum_tv = 2131364882;
        session_item_time_tv = 2131364883;
        session_item_title_tv = 2131364884;
        set_tv = 2131364885;
        share_link = 2131364901;
        shoot_button = 2131364912;
        // The only show_ names assigned here are show, show_doc_btn and show_setting_btn.
        // show_setting_area keeps its inline value.
        show = 2131364914;
        show_doc_btn = 2131364918;
        show_setting_btn = 2131364920;
        surfaceview = 2131365015;
        swipe_item_body = 2131365018;
        swipe_item_head = 2131365019;
        titleContent = 2131365129;
        title_tv = 2131365142;
        translate_area = 2131365177;
        translate_line = 2131365178;
        translate_redo = 2131365179;
        translate_state_iv = 2131365180;
        translate_state_tv = 2131365181;
        translucent_title_bar = 2131365185;
        tv_bbs_num = 2131365221;
        tv_call_time = 2131365228;
        tv_chat_panel = 2131365231;
        tv_cur_time = 2131365256;
        tv_form_num = 2131365282;
        tv_task_num = 2131365412;
        tv_total_time = 2131365428;
        tv_translate = 2131365429;
        uc_at_all_tv = 2131365456;
        uc_chat_history_tip = 2131365457;
        uc_chat_member_iv = 2131365458;
        uc_chat_member_tv = 2131365459;
        uc_file_download_bt = 2131365461;
        uc_file_download_cancel_iv = 2131365462;
        uc_file_download_pb = 2131365463;
        uc_file_downloading = 2131365464;
        uc_file_name_tv = 2131365465;
        uc_file_progress_tv = 2131365466;
        uc_file_size_tv = 2131365467;
        uc_file_type_iv = 2131365468;
        uc_member_info_avatar = 2131365470;
        uc_member_info_name = 2131365471;
        uc_member_info_rv = 2131365472;
        uc_member_info_status_iv = 2131365473;
        uc_member_info_status_name = 2131365474;
        uc_msg_unread_title = 2131365477;
        user_avatar_cv = 2131365499;
        user_avatar_iv = 2131365500;
        user_name_tv = 2131365507;
        video_info_panel_layout = 2131365523;
        video_play_control_btn = 2131365525;
        video_size_tv = 2131365527;
        video_stop_btn = 2131365528;
        video_time_duration_tv = 2131365530;
        // Last deferred assignment. At the end of the block the compiler checks that each blank
        // final declared above has been assigned, so a new field declared without an initializer
        // needs its own line in this block.
        webview = 2131365575;
    }
}
