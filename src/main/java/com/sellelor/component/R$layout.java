/*
 * Holds integer IDs for seven layout resources as int constants, for code that inflates these
 * layouts by ID; the private constructor stops instantiation.
 */
package com.sellelor.component;

public final class R$layout {
  public static final int qs_comp_barrage_recyclerview = 0x7f0d0316;

  public static final int qs_comp_item_chat = 0x7f0d0317;

  public static final int qs_comp_layout_announcement = 0x7f0d0318;

  public static final int qs_comp_layout_area_code = 0x7f0d0319;

  public static final int qs_comp_layout_area_code_item = 0x7f0d031a;

  public static final int qs_comp_layout_float_enter = 0x7f0d031b;

  public static final int qs_comp_layout_handup_tip = 0x7f0d031c;

  private R$layout() {}
}
