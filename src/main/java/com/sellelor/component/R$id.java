/*
 * Holds integer view IDs as int constants for finding views in inflated layouts by ID; across this
 * class the values rise in the same order as the alphabetically sorted field names.
 */
package com.sellelor.component;

public final class R$id {
  public static final int announce_arrow = 0x7f0a00b6;

  public static final int announce_container = 0x7f0a00b7;

  public static final int announce_layout = 0x7f0a00b8;

  public static final int announce_text = 0x7f0a00b9;

  public static final int announce_tip = 0x7f0a00ba;

  public static final int announce_trumpet = 0x7f0a00bb;

  public static final int announcement = 0x7f0a00bc;

  public static final int appbar_title = 0x7f0a00c4;

  public static final int audience_enter_text = 0x7f0a00dd;

  public static final int audience_text = 0x7f0a00de;

  public static final int container = 0x7f0a02c9;

  public static final int gnet_area_choice_cancel = 0x7f0a0486;

  public static final int gnet_area_choice_status_bar = 0x7f0a0487;

  public static final int ic_search = 0x7f0a07c2;

  public static final int id_area_code_rv = 0x7f0a07cb;

  public static final int id_area_code_sb = 0x7f0a07cc;

  public static final int id_search_edit = 0x7f0a07d0;

  public static final int new_message_layout = 0x7f0a0a0b;

  public static final int new_message_tip = 0x7f0a0a0c;

  public static final int qs_chat_text = 0x7f0a0ae3;

  public static final int qs_handup_container = 0x7f0a0aea;

  public static final int qs_handup_tip_label = 0x7f0a0aeb;

  public static final int qs_live_barrage_handup_tip = 0x7f0a0b17;

  public static final int recycler = 0x7f0a0b78;

  public static final int recycler_layout = 0x7f0a0b82;

  public static final int toolbar = 0x7f0a0d22;

  public static final int tv_catalog = 0x7f0a0d6e;

  public static final int tv_code = 0x7f0a0d75;

  public static final int tv_title = 0x7f0a0e2c;

  /**
   * Private so the class is never instantiated; its int fields are constant variables, so Java
   * copies their values into every class that reads them, and those classes must be recompiled to
   * pick up a changed value.
   */
  private R$id() {}
}
