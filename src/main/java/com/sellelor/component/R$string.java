/*
 * Holds integer IDs of string resources as int constants, resolved to text at runtime through the
 * platform's resource lookup.
 */
package com.sellelor.component;

public final class R$string {
  public static final int chat_barrage_pic = 0x7f1300a1;

  public static final int gnet_china = 0x7f130495;

  public static final int gnet_register_global_roaming = 0x7f130928;

  public static final int qs_announcement_tip = 0x7f130cfe;

  public static final int qs_audience_enter_tip = 0x7f130cff;

  public static final int qs_audience_shop_tip = 0x7f130d00;

  public static final int qs_chat_role_admin = 0x7f130d03;

  public static final int qs_chat_role_guest = 0x7f130d04;

  public static final int qs_chat_role_host = 0x7f130d05;

  public static final int qs_chat_role_joint_host = 0x7f130d06;

  /**
   * qs_handup_tip_label shares its name with the view ID R$id.qs_handup_tip_label, but the two are
   * separate resources with different values and must not be swapped.
   */
  public static final int qs_handup_tip_label = 0x7f130d21;

  public static final int qs_handup_tip_text = 0x7f130d22;

  public static final int qs_new_message_tip = 0x7f130d50;

  private R$string() {}
}
