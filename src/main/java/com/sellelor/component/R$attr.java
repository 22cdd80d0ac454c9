/*
 * Holds integer IDs for four attribute resources; R$styleable.LiveBarrageRecyclerView lists these
 * same values in declaration order.
 */
package com.sellelor.component;

public final class R$attr {
  public static final int qs_barrage_float_drawable = 0x7f0404d6;

  public static final int qs_barrage_item_drawable = 0x7f0404d7;

  public static final int qs_barrage_item_padding = 0x7f0404d8;

  public static final int qs_barrage_padding_start = 0x7f0404d9;

  private R$attr() {}
}
