/*
 * Defines a fixed table of 470 named int constants that the program's Java code can use wherever
 * an Android view resource id is expected. The class is final and holds only public static final
 * int fields with literal initializers, so it has no state, no constructor logic and no call order
 * to respect. Each value is exactly one more than the one before it, and the names run in Unicode
 * code-point order, so a field's position in the list matches its numeric order. Every field is a
 * compile-time constant, so the Java compiler copies its value into each class that reads it.
 */
package com.sellelor.onemeeting.shell;

/**
 * Generated view resource identifier constants.
 */
public final class R$id {
  /**
   * An Android resource id packs three parts. The top byte is the package, here 0x7f. The next
   * byte is the resource type, here 0x0a for every field in this class. The low 16 bits are the
   * entry index. Tracing this first field, 0x7f0a0b5d splits into package 0x7f, type 0x0a and
   * entry 0x0b5d, which is 2909 in decimal. Every later field keeps the same top two bytes, and
   * only the entry index grows.
   */
  public static final int rain_land_layout = 0x7f0a0b5d;

  public static final int rain_portrait_layout = 0x7f0a0b5e;

  /**
   * Each value is the previous one plus one, so the field at position n equals 0x7f0a0b5d plus n
   * minus 1. This field is third, so its value is 0x7f0a0b5d + 2 = 0x7f0a0b5f, which matches the
   * literal. The same check confirms any other entry without counting each line by hand.
   */
  public static final int rank_duration = 0x7f0a0b5f;

  public static final int rank_header_layout = 0x7f0a0b60;

  public static final int rank_icon = 0x7f0a0b61;

  public static final int rank_recycler = 0x7f0a0b62;

  public static final int rank_result = 0x7f0a0b63;

  public static final int rank_text = 0x7f0a0b64;

  public static final int rank_title = 0x7f0a0b65;

  /**
   * All values here lie between 0x7f0a0b5d and 0x7f0a0d32, well below 0x80000000. Each hex literal
   * therefore fits in a signed int as a positive number, and no cast or long suffix is needed.
   * Code that compares or sorts these ids as ints sees the same order as this list.
   */
  public static final int ratio = 0x7f0a0b66;

  public static final int reachcount_ll = 0x7f0a0b67;

  /**
   * The twelve record_ fields, record_btn_iv through record_wave_ly, take the unbroken run
   * 0x7f0a0b68 to 0x7f0a0b73. They stay together because the names share a prefix and the list is
   * sorted.
   */
  public static final int record_btn_iv = 0x7f0a0b68;

  public static final int record_btn_ly = 0x7f0a0b69;

  public static final int record_cl = 0x7f0a0b6a;

  public static final int record_dot = 0x7f0a0b6b;

  public static final int record_iv = 0x7f0a0b6c;

  public static final int record_layout = 0x7f0a0b6d;

  public static final int record_smart_summary = 0x7f0a0b6e;

  public static final int record_time_tv = 0x7f0a0b6f;

  public static final int record_tip_txt = 0x7f0a0b70;

  public static final int record_tips_tv = 0x7f0a0b71;

  public static final int record_wave_line = 0x7f0a0b72;

  public static final int record_wave_ly = 0x7f0a0b73;

  public static final int recording_point_img = 0x7f0a0b74;

  public static final int recording_time_layout = 0x7f0a0b75;

  public static final int recording_time_text = 0x7f0a0b76;

  public static final int rectangles = 0x7f0a0b77;

  /**
   * recycler and recyclerView are separate constants with different values, 0x7f0a0b78 and
   * 0x7f0a0b79. Using one where the other is meant still compiles, but it refers to a different
   * id.
   */
  public static final int recycler = 0x7f0a0b78;

  /**
   * The shared prefix on its own sorts first. Uppercase V (0x56) then sorts before underscore
   * (0x5f), so recyclerView comes before every recycler_ field, and those follow from 0x7f0a0b7a.
   */
  public static final int recyclerView = 0x7f0a0b79;

  public static final int recycler_background = 0x7f0a0b7a;

  public static final int recycler_beautify = 0x7f0a0b7b;

  public static final int recycler_color = 0x7f0a0b7c;

  public static final int recycler_expand = 0x7f0a0b7d;

  public static final int recycler_filter = 0x7f0a0b7e;

  public static final int recycler_history = 0x7f0a0b7f;

  public static final int recycler_history_edit = 0x7f0a0b80;

  public static final int recycler_item_cl = 0x7f0a0b81;

  public static final int recycler_layout = 0x7f0a0b82;

  public static final int recycler_prize_winners = 0x7f0a0b83;

  public static final int recycler_section_cl = 0x7f0a0b84;

  public static final int recycler_self = 0x7f0a0b85;

  public static final int recycler_shrink = 0x7f0a0b86;

  public static final int recycler_speed = 0x7f0a0b87;

  public static final int recycler_subtitle = 0x7f0a0b88;

  public static final int recycler_subtitle_edit = 0x7f0a0b89;

  public static final int recycler_tool = 0x7f0a0b8a;

  public static final int recycler_view_history_meetings = 0x7f0a0b8b;

  public static final int red_packet_title = 0x7f0a0b8c;

  public static final int refreshBtn = 0x7f0a0b8d;

  public static final int refresh_status_textview = 0x7f0a0b8e;

  public static final int registerTip = 0x7f0a0b8f;

  public static final int relativeLayout2 = 0x7f0a0b90;

  public static final int release = 0x7f0a0b91;

  public static final int releaseCheck = 0x7f0a0b92;

  public static final int releaseLL = 0x7f0a0b93;

  public static final int repeat = 0x7f0a0b94;

  public static final int reply_area = 0x7f0a0b95;

  public static final int report = 0x7f0a0b96;

  public static final int report_iv = 0x7f0a0b97;

  public static final int res_emoji_icon = 0x7f0a0b98;

  public static final int restart = 0x7f0a0b99;

  public static final int restart_preview = 0x7f0a0b9a;

  public static final int resultView = 0x7f0a0b9b;

  public static final int retake_btn = 0x7f0a0b9c;

  public static final int return_scan_result = 0x7f0a0b9d;

  public static final int reverse = 0x7f0a0b9e;

  public static final int reverseSawtooth = 0x7f0a0b9f;

  public static final int right = 0x7f0a0ba0;

  public static final int rightToLeft = 0x7f0a0ba1;

  public static final int right_icon = 0x7f0a0ba2;

  public static final int right_left = 0x7f0a0ba3;

  public static final int right_menu = 0x7f0a0ba4;

  public static final int right_option = 0x7f0a0ba5;

  public static final int right_side = 0x7f0a0ba6;

  public static final int right_top_bar = 0x7f0a0ba7;

  /**
   * rlAlbum and rlSeekBar come before every rl_ field for the same reason. Uppercase letters have
   * lower code points than underscore, so in this list a capitalised continuation of a prefix
   * sorts ahead of the underscore continuations.
   */
  public static final int rlAlbum = 0x7f0a0ba8;

  public static final int rlSeekBar = 0x7f0a0ba9;

  public static final int rl_barrage_list = 0x7f0a0baa;

  public static final int rl_beautify = 0x7f0a0bab;

  public static final int rl_bg = 0x7f0a0bac;

  public static final int rl_block = 0x7f0a0bad;

  public static final int rl_container = 0x7f0a0bae;

  public static final int rl_control_float = 0x7f0a0baf;

  public static final int rl_control_full = 0x7f0a0bb0;

  public static final int rl_control_play = 0x7f0a0bb1;

  public static final int rl_control_speed = 0x7f0a0bb2;

  public static final int rl_duration = 0x7f0a0bb3;

  public static final int rl_filter = 0x7f0a0bb4;

  public static final int rl_parent = 0x7f0a0bb5;

  public static final int rl_seekbar_tip = 0x7f0a0bb6;

  public static final int rl_start_date = 0x7f0a0bb7;

  public static final int rl_userguide_area = 0x7f0a0bb8;

  /**
   * rlv_barrage follows rl_userguide_area because its third character, v (0x76), is greater than
   * underscore (0x5f). A lowercase continuation sorts after the underscore group, which is the
   * reverse of the rlAlbum case.
   */
  public static final int rlv_barrage = 0x7f0a0bb9;

  public static final int roleText = 0x7f0a0bba;

  public static final int room_apply_desc = 0x7f0a0bbb;

  public static final int room_apply_hint = 0x7f0a0bbc;

  public static final int room_apply_iv = 0x7f0a0bbd;

  public static final int room_apply_time_tv = 0x7f0a0bbe;

  public static final int room_apply_title = 0x7f0a0bbf;

  public static final int room_mgr_state_iv = 0x7f0a0bc0;

  public static final int room_mgr_state_tv = 0x7f0a0bc1;

  public static final int room_mgr_time_tv = 0x7f0a0bc2;

  public static final int rootView = 0x7f0a0bc3;

  public static final int rootViewBg = 0x7f0a0bc4;

  public static final int root_layout = 0x7f0a0bc5;

  public static final int rotate = 0x7f0a0bc6;

  public static final int rotate_scroll_wheel = 0x7f0a0bc7;

  public static final int rounded = 0x7f0a0bc8;

  public static final int row = 0x7f0a0bc9;

  public static final int row_index_key = 0x7f0a0bca;

  public static final int row_reverse = 0x7f0a0bcb;

  public static final int rv = 0x7f0a0bcc;

  public static final int rv_accounts = 0x7f0a0bcd;

  public static final int rv_gallery = 0x7f0a0bce;

  public static final int rv_hotwords = 0x7f0a0bcf;

  public static final int rv_user_fee_records = 0x7f0a0bd0;

  /**
   * These fields are constant variables, so they can serve as case labels in a switch on an int.
   * The compiler rejects two labels with the same value. Every value in this class is distinct, so
   * any set of these fields is a legal label set.
   */
  public static final int sans = 0x7f0a0bd1;

  public static final int saveBtn = 0x7f0a0bd2;

  public static final int save_non_transition_alpha = 0x7f0a0bd3;

  public static final int save_overlay_view = 0x7f0a0bd4;

  public static final int sawtooth = 0x7f0a0bd5;

  public static final int sb_allow_unmute = 0x7f0a0bd6;

  public static final int sb_auto_unmute_on_share = 0x7f0a0bd7;

  public static final int sb_future_mute = 0x7f0a0bd8;

  public static final int sb_joint_host_follows_mute_all = 0x7f0a0bd9;

  public static final int sb_subtitle_audio_size = 0x7f0a0bda;

  public static final int scale = 0x7f0a0bdb;

  public static final int scale_scroll_wheel = 0x7f0a0bdc;

  public static final int scan = 0x7f0a0bdd;

  public static final int sceneform_fragment = 0x7f0a0bde;

  public static final int screen = 0x7f0a0bdf;

  public static final int scroll = 0x7f0a0be0;

  public static final int scrollIndicatorDown = 0x7f0a0be1;

  public static final int scrollIndicatorUp = 0x7f0a0be2;

  public static final int scrollView = 0x7f0a0be3;

  public static final int scrollable = 0x7f0a0be4;

  /**
   * scrollView and scrollview differ only in the case of one letter. Java names are
   * case-sensitive, so these are two fields, with values 0x7f0a0be3 and 0x7f0a0be5. A typo between
   * them compiles without warning but addresses a different id.
   */
  public static final int scrollview = 0x7f0a0be5;

  public static final int sdk_ac_content = 0x7f0a0be6;

  public static final int searchBar = 0x7f0a0be7;

  public static final int searchContainer = 0x7f0a0be8;

  public static final int searchEdit = 0x7f0a0be9;

  public static final int searchFragment = 0x7f0a0bea;

  public static final int searchRecord = 0x7f0a0beb;

  public static final int searchResult = 0x7f0a0bec;

  public static final int searchView = 0x7f0a0bed;

  public static final int search_badge = 0x7f0a0bee;

  /**
   * search_bar is distinct from searchBar at 0x7f0a0be7. In this class, name pairs that differ
   * only by an underscore carry different values; further examples are titleBar and title_bar,
   * topBar and top_bar, and side_bar and sidebar.
   */
  public static final int search_bar = 0x7f0a0bef;

  public static final int search_button = 0x7f0a0bf0;

  public static final int search_close_btn = 0x7f0a0bf1;

  public static final int search_edit_frame = 0x7f0a0bf2;

  public static final int search_from_msg_item_list_view = 0x7f0a0bf3;

  public static final int search_go_btn = 0x7f0a0bf4;

  public static final int search_mag_icon = 0x7f0a0bf5;

  public static final int search_plate = 0x7f0a0bf6;

  public static final int search_section_footer_tv = 0x7f0a0bf7;

  public static final int search_section_header_tv = 0x7f0a0bf8;

  public static final int search_src_text = 0x7f0a0bf9;

  public static final int search_voice_btn = 0x7f0a0bfa;

  public static final int see_detail = 0x7f0a0bfb;

  public static final int seekBar = 0x7f0a0bfc;

  public static final int seek_bar = 0x7f0a0bfd;

  public static final int selectAll = 0x7f0a0bfe;

  public static final int select_all_tv = 0x7f0a0bff;

  /**
   * The value crosses a byte boundary here. select_all_tv is 0x7f0a0bff, and adding one carries
   * into the next byte to give 0x7f0a0c00. The step is still exactly one, even though three hex
   * digits change.
   */
  public static final int select_bar_layout = 0x7f0a0c00;

  public static final int select_container = 0x7f0a0c01;

  public static final int select_dialog_listview = 0x7f0a0c02;

  public static final int select_item_icon = 0x7f0a0c03;

  public static final int select_item_line = 0x7f0a0c04;

  public static final int select_item_title = 0x7f0a0c05;

  public static final int select_layout = 0x7f0a0c06;

  public static final int selected = 0x7f0a0c07;

  public static final int selected_rl = 0x7f0a0c08;

  public static final int selection_type = 0x7f0a0c09;

  public static final int sendTo = 0x7f0a0c0a;

  public static final int sendToGroup = 0x7f0a0c0b;

  public static final int sendToName = 0x7f0a0c0c;

  public static final int send_packet_button = 0x7f0a0c0d;

  public static final int serif = 0x7f0a0c0e;

  public static final int session_item_content_tv = 0x7f0a0c0f;

  public static final int session_item_data_area = 0x7f0a0c10;

  public static final int session_item_icon = 0x7f0a0c11;

  public static final int session_item_newnum_tv = 0x7f0a0c12;

  public static final int session_item_time_tv = 0x7f0a0c13;

  public static final int session_item_title_tv = 0x7f0a0c14;

  public static final int set_tv = 0x7f0a0c15;

  public static final int setting_appbar = 0x7f0a0c16;

  /**
   * The setting_l_ and setting_p_ fields are each numbered 01 to 03, and the zero padding keeps
   * text order and numeric order the same. The l entries take 0x7f0a0c17 to 0x7f0a0c19.
   * setting_line follows at 0x7f0a0c1a, because underscore sorts before i, and the p entries take
   * 0x7f0a0c1b to 0x7f0a0c1d.
   */
  public static final int setting_l_01 = 0x7f0a0c17;

  public static final int setting_l_02 = 0x7f0a0c18;

  public static final int setting_l_03 = 0x7f0a0c19;

  public static final int setting_line = 0x7f0a0c1a;

  public static final int setting_p_01 = 0x7f0a0c1b;

  public static final int setting_p_02 = 0x7f0a0c1c;

  public static final int setting_p_03 = 0x7f0a0c1d;

  public static final int setting_sure = 0x7f0a0c1e;

  public static final int setting_write_sys_cal_check = 0x7f0a0c1f;

  public static final int settings = 0x7f0a0c20;

  public static final int setup_button = 0x7f0a0c21;

  public static final int shade_gnet_chat_unread_message = 0x7f0a0c22;

  public static final int share_info_text_l = 0x7f0a0c23;

  public static final int share_info_text_p = 0x7f0a0c24;

  public static final int share_link = 0x7f0a0c25;

  public static final int share_preview = 0x7f0a0c26;

  /**
   * sharedValueSet and sharedValueUnset are adjacent, at 0x7f0a0c27 and 0x7f0a0c28, because S
   * sorts before U. They are separate constants, so each caller has to name the exact one it
   * wants.
   */
  public static final int sharedValueSet = 0x7f0a0c27;

  public static final int sharedValueUnset = 0x7f0a0c28;

  public static final int shifting_bottom_navigation_badge = 0x7f0a0c29;

  public static final int shifting_bottom_navigation_container = 0x7f0a0c2a;

  public static final int shifting_bottom_navigation_icon = 0x7f0a0c2b;

  public static final int shifting_bottom_navigation_icon_container = 0x7f0a0c2c;

  public static final int shifting_bottom_navigation_title = 0x7f0a0c2d;

  public static final int shoot = 0x7f0a0c2e;

  public static final int shootTip = 0x7f0a0c2f;

  public static final int shoot_button = 0x7f0a0c30;

  public static final int shortcut = 0x7f0a0c31;

  public static final int show = 0x7f0a0c32;

  public static final int showCustom = 0x7f0a0c33;

  public static final int showHome = 0x7f0a0c34;

  public static final int showTitle = 0x7f0a0c35;

  public static final int show_doc_btn = 0x7f0a0c36;

  public static final int show_setting_area = 0x7f0a0c37;

  public static final int show_setting_btn = 0x7f0a0c38;

  public static final int side_bar = 0x7f0a0c39;

  public static final int sidebar = 0x7f0a0c3a;

  public static final int sidebarText = 0x7f0a0c3b;

  public static final int sin = 0x7f0a0c3c;

  public static final int sipGroup = 0x7f0a0c3d;

  public static final int skipBtn = 0x7f0a0c3e;

  public static final int skipCollapsed = 0x7f0a0c3f;

  public static final int skipped = 0x7f0a0c40;

  public static final int slide = 0x7f0a0c41;

  public static final int slide_group = 0x7f0a0c42;

  public static final int slide_switch = 0x7f0a0c43;

  public static final int slide_text = 0x7f0a0c44;

  public static final int smContentView = 0x7f0a0c45;

  public static final int smMenuView = 0x7f0a0c46;

  public static final int sm_captcha_lt = 0x7f0a0c47;

  public static final int snackbar_action = 0x7f0a0c48;

  public static final int snackbar_text = 0x7f0a0c49;

  public static final int snap = 0x7f0a0c4a;

  public static final int snapMargins = 0x7f0a0c4b;

  public static final int software = 0x7f0a0c4c;

  public static final int solid = 0x7f0a0c4d;

  public static final int south = 0x7f0a0c4e;

  public static final int space = 0x7f0a0c4f;

  public static final int space1 = 0x7f0a0c50;

  public static final int space2 = 0x7f0a0c51;

  public static final int space3 = 0x7f0a0c52;

  public static final int space_around = 0x7f0a0c53;

  public static final int space_between = 0x7f0a0c54;

  public static final int space_evenly = 0x7f0a0c55;

  public static final int spacer = 0x7f0a0c56;

  public static final int speaker_group = 0x7f0a0c57;

  public static final int speaking_list_text = 0x7f0a0c58;

  public static final int special_effects_controller_view_tag = 0x7f0a0c59;

  public static final int special_offer_button = 0x7f0a0c5a;

  public static final int special_offer_red_packet_button = 0x7f0a0c5b;

  public static final int spherical_gl_surface_view = 0x7f0a0c5c;

  public static final int splashscreen_icon_view = 0x7f0a0c5d;

  public static final int spline = 0x7f0a0c5e;

  public static final int split_action_bar = 0x7f0a0c5f;

  public static final int split_line = 0x7f0a0c60;

  public static final int spread = 0x7f0a0c61;

  public static final int spread_inside = 0x7f0a0c62;

  public static final int spring = 0x7f0a0c63;

  public static final int square = 0x7f0a0c64;

  public static final int src_atop = 0x7f0a0c65;

  public static final int src_in = 0x7f0a0c66;

  public static final int src_over = 0x7f0a0c67;

  /**
   * start is followed by startHorizontal, startToEnd and startVertical, and only then by
   * start_date_tv. Within the capitalised group, H, T and V keep their own code-point order, and
   * the whole group precedes the underscore names.
   */
  public static final int standard = 0x7f0a0c68;

  public static final int star = 0x7f0a0c69;

  public static final int starNum = 0x7f0a0c6a;

  public static final int star_img = 0x7f0a0c6b;

  public static final int star_text = 0x7f0a0c6c;

  public static final int start = 0x7f0a0c6d;

  public static final int startHorizontal = 0x7f0a0c6e;

  public static final int startToEnd = 0x7f0a0c6f;

  public static final int startVertical = 0x7f0a0c70;

  public static final int start_date_tv = 0x7f0a0c71;

  public static final int start_record_btn = 0x7f0a0c72;

  public static final int start_record_group = 0x7f0a0c73;

  public static final int start_time_tv = 0x7f0a0c74;

  public static final int stateText1 = 0x7f0a0c75;

  public static final int stateText2 = 0x7f0a0c76;

  public static final int stateText3 = 0x7f0a0c77;

  public static final int stateText4 = 0x7f0a0c78;

  public static final int state_aspect_ratio = 0x7f0a0c79;

  public static final int state_rotate = 0x7f0a0c7a;

  public static final int state_scale = 0x7f0a0c7b;

  public static final int staticLayout = 0x7f0a0c7c;

  public static final int staticPostLayout = 0x7f0a0c7d;

  public static final int statusImg = 0x7f0a0c7e;

  public static final int statusLL = 0x7f0a0c7f;

  public static final int statusText = 0x7f0a0c80;

  public static final int status_bar = 0x7f0a0c81;

  public static final int status_bar_latest_event_content = 0x7f0a0c82;

  public static final int stop = 0x7f0a0c83;

  public static final int stop_record_group = 0x7f0a0c84;

  public static final int stop_record_layout = 0x7f0a0c85;

  public static final int stop_record_time = 0x7f0a0c86;

  public static final int stop_record_tip = 0x7f0a0c87;

  public static final int streamInfo = 0x7f0a0c88;

  public static final int stretch = 0x7f0a0c89;

  public static final int submenuarrow = 0x7f0a0c8a;

  public static final int submit_area = 0x7f0a0c8b;

  public static final int submit_layout = 0x7f0a0c8c;

  public static final int submit_text = 0x7f0a0c8d;

  public static final int subtitle_container = 0x7f0a0c8e;

  public static final int summary_item_comments_tv = 0x7f0a0c8f;

  public static final int summary_item_from_tv = 0x7f0a0c90;

  public static final int summary_item_size_tv = 0x7f0a0c91;

  public static final int summary_item_title_tv = 0x7f0a0c92;

  public static final int supportScrollUp = 0x7f0a0c93;

  /**
   * Four fields share this stem: surface, surfaceView, surface_view and surfaceview. They take
   * 0x7f0a0c94 to 0x7f0a0c97 in that order: the bare stem, then uppercase V, then underscore, then
   * lowercase v.
   */
  public static final int surface = 0x7f0a0c94;

  public static final int surfaceView = 0x7f0a0c95;

  public static final int surface_view = 0x7f0a0c96;

  public static final int surfaceview = 0x7f0a0c97;

  public static final int sv = 0x7f0a0c98;

  public static final int swipeLayout = 0x7f0a0c99;

  public static final int swipe_item_body = 0x7f0a0c9a;

  public static final int swipe_item_head = 0x7f0a0c9b;

  public static final int swipe_refresh = 0x7f0a0c9c;

  public static final int switchAccount = 0x7f0a0c9d;

  public static final int switchButton = 0x7f0a0c9e;

  public static final int switchWebviewDebugMode = 0x7f0a0c9f;

  public static final int switch_allow_change_lang = 0x7f0a0ca0;

  public static final int switch_appbar = 0x7f0a0ca1;

  public static final int switch_btn = 0x7f0a0ca2;

  public static final int switch_group = 0x7f0a0ca3;

  public static final int switch_model_btn = 0x7f0a0ca4;

  public static final int switch_model_group = 0x7f0a0ca5;

  public static final int switch_radio_group = 0x7f0a0ca6;

  public static final int switch_subtitle = 0x7f0a0ca7;

  public static final int switch_voice_btn = 0x7f0a0ca8;

  public static final int sync = 0x7f0a0ca9;

  public static final int syncLayout = 0x7f0a0caa;

  public static final int sync_cancel = 0x7f0a0cab;

  public static final int sysInfo = 0x7f0a0cac;

  public static final int sysSetting = 0x7f0a0cad;

  public static final int tabLine = 0x7f0a0cae;

  public static final int tabMode = 0x7f0a0caf;

  public static final int tab_bar = 0x7f0a0cb0;

  public static final int tab_indicator_icon = 0x7f0a0cb1;

  public static final int tablayout = 0x7f0a0cb2;

  public static final int tag = 0x7f0a0cb3;

  public static final int tagView = 0x7f0a0cb4;

  /**
   * tag_accessibility_actions through tag_window_insets_animation_callback are 29 consecutive
   * values, 0x7f0a0cb5 to 0x7f0a0cd1. They are plain int constants like every other field here, so
   * the shared prefix carries no rule that the compiler checks.
   */
  public static final int tag_accessibility_actions = 0x7f0a0cb5;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0cb6;

  public static final int tag_accessibility_heading = 0x7f0a0cb7;

  public static final int tag_accessibility_pane_title = 0x7f0a0cb8;

  public static final int tag_add = 0x7f0a0cb9;

  public static final int tag_conf_date_time_format = 0x7f0a0cba;

  public static final int tag_conf_date_timestamp = 0x7f0a0cbb;

  public static final int tag_conf_starttime = 0x7f0a0cbc;

  public static final int tag_conf_timestamp = 0x7f0a0cbd;

  public static final int tag_contacter = 0x7f0a0cbe;

  public static final int tag_department = 0x7f0a0cbf;

  public static final int tag_display_task = 0x7f0a0cc0;

  public static final int tag_expandable_text_view_reused = 0x7f0a0cc1;

  public static final int tag_external_cont = 0x7f0a0cc2;

  public static final int tag_group = 0x7f0a0cc3;

  public static final int tag_member = 0x7f0a0cc4;

  public static final int tag_multichat = 0x7f0a0cc5;

  public static final int tag_on_apply_window_listener = 0x7f0a0cc6;

  public static final int tag_on_receive_content_listener = 0x7f0a0cc7;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0cc8;

  public static final int tag_org_dept = 0x7f0a0cc9;

  public static final int tag_org_staff = 0x7f0a0cca;

  public static final int tag_project = 0x7f0a0ccb;

  public static final int tag_screen_reader_focusable = 0x7f0a0ccc;

  public static final int tag_state_description = 0x7f0a0ccd;

  public static final int tag_transition_group = 0x7f0a0cce;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0ccf;

  public static final int tag_unhandled_key_listeners = 0x7f0a0cd0;

  public static final int tag_window_insets_animation_callback = 0x7f0a0cd1;

  public static final int termination_group = 0x7f0a0cd2;

  public static final int terms = 0x7f0a0cd3;

  public static final int test_checkbox_android_button_tint = 0x7f0a0cd4;

  public static final int test_checkbox_app_button_tint = 0x7f0a0cd5;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0cd6;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0cd7;

  /**
   * The compiler inlines these constants. A class compiled against one value keeps that value even
   * if this field's literal changes later, so any class that reads these fields has to be
   * recompiled together with this one.
   */
  public static final int text = 0x7f0a0cd8;

  public static final int text2 = 0x7f0a0cd9;

  public static final int textEnd = 0x7f0a0cda;

  public static final int textSpacerNoButtons = 0x7f0a0cdb;

  public static final int textSpacerNoTitle = 0x7f0a0cdc;

  public static final int textStart = 0x7f0a0cdd;

  public static final int textTop = 0x7f0a0cde;

  public static final int textView2 = 0x7f0a0cdf;

  public static final int textView3 = 0x7f0a0ce0;

  public static final int textView4 = 0x7f0a0ce1;

  public static final int text_btn = 0x7f0a0ce2;

  public static final int text_dashboard = 0x7f0a0ce3;

  public static final int text_doc_empty = 0x7f0a0ce4;

  public static final int text_home = 0x7f0a0ce5;

  public static final int text_input_end_icon = 0x7f0a0ce6;

  public static final int text_input_error_icon = 0x7f0a0ce7;

  public static final int text_input_start_icon = 0x7f0a0ce8;

  public static final int text_view_crop = 0x7f0a0ce9;

  public static final int text_view_rotate = 0x7f0a0cea;

  public static final int text_view_scale = 0x7f0a0ceb;

  public static final int textinput_counter = 0x7f0a0cec;

  public static final int textinput_error = 0x7f0a0ced;

  public static final int textinput_helper_text = 0x7f0a0cee;

  public static final int textinput_placeholder = 0x7f0a0cef;

  public static final int textinput_prefix_text = 0x7f0a0cf0;

  public static final int textinput_suffix_text = 0x7f0a0cf1;

  public static final int texture_view = 0x7f0a0cf2;

  public static final int tiktok_View = 0x7f0a0cf3;

  public static final int time = 0x7f0a0cf4;

  public static final int tip = 0x7f0a0cf5;

  /**
   * The order tip1, tip11, tip2 shows that the list is sorted as text, not as numbers. tip11 lands
   * between tip1 and tip2 at 0x7f0a0cf7, so the digits in a name say nothing about its position or
   * value.
   */
  public static final int tip1 = 0x7f0a0cf6;

  public static final int tip11 = 0x7f0a0cf7;

  public static final int tip2 = 0x7f0a0cf8;

  public static final int tip3 = 0x7f0a0cf9;

  public static final int tip4 = 0x7f0a0cfa;

  public static final int tipBtn = 0x7f0a0cfb;

  public static final int tipClose = 0x7f0a0cfc;

  public static final int tipIcon = 0x7f0a0cfd;

  public static final int tipIcon2 = 0x7f0a0cfe;

  public static final int tipIcon3 = 0x7f0a0cff;

  /**
   * This is another carry. tipIcon3 is 0x7f0a0cff, and tipIcon4 becomes 0x7f0a0d00, so the entry
   * index moves from 3327 to 3328 in decimal.
   */
  public static final int tipIcon4 = 0x7f0a0d00;

  public static final int tip_content = 0x7f0a0d01;

  public static final int tip_img = 0x7f0a0d02;

  public static final int tip_iv = 0x7f0a0d03;

  public static final int tip_net = 0x7f0a0d04;

  public static final int tip_text = 0x7f0a0d05;

  public static final int tip_warning = 0x7f0a0d06;

  public static final int title = 0x7f0a0d07;

  public static final int titleBar = 0x7f0a0d08;

  public static final int titleContent = 0x7f0a0d09;

  public static final int titleDividerNoCustom = 0x7f0a0d0a;

  public static final int titleLayout = 0x7f0a0d0b;

  public static final int title_agin = 0x7f0a0d0c;

  public static final int title_bar = 0x7f0a0d0d;

  public static final int title_h323 = 0x7f0a0d0e;

  public static final int title_host = 0x7f0a0d0f;

  public static final int title_join_word = 0x7f0a0d10;

  public static final int title_live = 0x7f0a0d11;

  public static final int title_pwd = 0x7f0a0d12;

  public static final int title_sip = 0x7f0a0d13;

  public static final int title_template = 0x7f0a0d14;

  public static final int title_time = 0x7f0a0d15;

  public static final int title_tv = 0x7f0a0d16;

  public static final int toastTextView = 0x7f0a0d17;

  public static final int toast_container = 0x7f0a0d18;

  public static final int toggle = 0x7f0a0d19;

  /**
   * tool_bar, at 0x7f0a0d1a, and toolbar, at 0x7f0a0d22, are eight entries apart because every
   * other tool_ name sorts between them. The two names hold different ids, so changing one in code
   * without the other changes which id is used.
   */
  public static final int tool_bar = 0x7f0a0d1a;

  public static final int tool_item_free = 0x7f0a0d1b;

  public static final int tool_item_img = 0x7f0a0d1c;

  public static final int tool_item_red_dot = 0x7f0a0d1d;

  public static final int tool_item_tip = 0x7f0a0d1e;

  public static final int tool_item_txt = 0x7f0a0d1f;

  public static final int tool_layout = 0x7f0a0d20;

  public static final int tool_split_line = 0x7f0a0d21;

  public static final int toolbar = 0x7f0a0d22;

  public static final int toolbarContainer = 0x7f0a0d23;

  public static final int toolbar_more_gv = 0x7f0a0d24;

  public static final int toolbar_root_layout = 0x7f0a0d25;

  public static final int toolbar_title = 0x7f0a0d26;

  public static final int toolbar_up_btn = 0x7f0a0d27;

  /**
   * top, topBar, topFrame, topPanel and top_bar run from 0x7f0a0d28 to 0x7f0a0d2c. The bare stem
   * comes first, the capitalised continuations follow in their own order, and the underscore names
   * come last.
   */
  public static final int top = 0x7f0a0d28;

  public static final int topBar = 0x7f0a0d29;

  public static final int topFrame = 0x7f0a0d2a;

  public static final int topPanel = 0x7f0a0d2b;

  public static final int top_bar = 0x7f0a0d2c;

  public static final int top_line = 0x7f0a0d2d;

  public static final int top_status_bar = 0x7f0a0d2e;

  public static final int totalUnRead = 0x7f0a0d2f;

  public static final int total_price = 0x7f0a0d30;

  public static final int touch_outside = 0x7f0a0d31;

  /**
   * This last field sets the top of the range at entry 0x0d32, which is 3378 in decimal. With the
   * first entry at 2909, the class holds 3378 - 2909 + 1 = 470 values, one per field, with no gaps
   * and no repeats.
   */
  public static final int transitionToEnd = 0x7f0a0d32;
}
