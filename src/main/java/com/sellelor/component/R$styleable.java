/*
 * Pairs the LiveBarrageRecyclerView attribute ID array with index constants naming each slot.
 */
package com.sellelor.component;

public final class R$styleable {
  public static final int[] LiveBarrageRecyclerView = { 0x7f0404d6, 0x7f0404d7, 0x7f0404d8, 0x7f0404d9 };

  /**
   * Index 0 is 0x7f0404d6, R$attr.qs_barrage_float_drawable; array order and indices must stay in
   * step.
   */
  public static final int LiveBarrageRecyclerView_qs_barrage_float_drawable = 0;

  public static final int LiveBarrageRecyclerView_qs_barrage_item_drawable = 1;

  public static final int LiveBarrageRecyclerView_qs_barrage_item_padding = 2;

  public static final int LiveBarrageRecyclerView_qs_barrage_padding_start = 3;

  private R$styleable() {}
}
