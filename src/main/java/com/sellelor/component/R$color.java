/*
 * Holds integer IDs of color resources as int constants, among them several black and white
 * variants and a transparent entry; the private constructor keeps the class from being
 * instantiated.
 */
package com.sellelor.component;

public final class R$color {
  public static final int gnet_skin_userlist_bgColor = 0x7f060255;

  public static final int qs_comp_black = 0x7f060314;

  /**
   * The numeric suffixes, 10 through 90, exist in the names only; the IDs themselves just rise by
   * one from qs_comp_black onward.
   */
  public static final int qs_comp_black_10 = 0x7f060315;

  public static final int qs_comp_black_25 = 0x7f060316;

  public static final int qs_comp_black_30 = 0x7f060317;

  public static final int qs_comp_black_50 = 0x7f060318;

  public static final int qs_comp_black_70 = 0x7f060319;

  public static final int qs_comp_black_90 = 0x7f06031a;

  public static final int qs_comp_color_icon_item_bg = 0x7f06031b;

  public static final int qs_comp_color_red = 0x7f06031c;

  public static final int qs_comp_color_white = 0x7f06031d;

  public static final int qs_comp_color_white_60 = 0x7f06031e;

  public static final int qs_comp_paint_blue = 0x7f06031f;

  public static final int qs_comp_transparent = 0x7f060320;

  public static final int qs_comp_white = 0x7f060321;

  public static final int qs_comp_white_25 = 0x7f060322;

  public static final int qs_comp_white_40 = 0x7f060323;

  private R$color() {}
}
