/*
 * Holds integer IDs of drawable resources as int constants, for code that loads these images by
 * ID.
 */
package com.sellelor.component;

public final class R$drawable {
  public static final int qs_announcement_arrow = 0x7f080784;

  public static final int qs_announcement_trumpet = 0x7f080785;

  public static final int qs_bg_audience_enter = 0x7f080786;

  public static final int qs_bg_handup_tip = 0x7f08078c;

  public static final int qs_bg_item_chat = 0x7f08078f;

  public static final int qs_bg_new_message_tip = 0x7f080797;

  public static final int qs_comp_recycler_list_divider = 0x7f08079d;

  public static final int qs_comp_search_bg = 0x7f08079e;

  public static final int qs_ic_comp_search = 0x7f0807aa;

  /**
   * The three role drawables cover guest, host and joint host, matching three of the four
   * qs_chat_role strings in R$string; no admin drawable exists here.
   */
  public static final int qs_live_image_span_role_guest = 0x7f0807f5;

  public static final int qs_live_image_span_role_host = 0x7f0807f6;

  public static final int qs_live_image_span_role_joint_host = 0x7f0807f7;

  public static final int qs_new_message_arrow = 0x7f0807fc;

  private R$drawable() {}
}
