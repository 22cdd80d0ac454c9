/*
 * Exposes two theme style resource IDs as int constants.
 */
package com.sellelor.component;

public final class R$style {
  public static final int QSCompActivityTheme = 0x7f1401b3;

  public static final int QSCompBaseActivityTheme = 0x7f1401b4;

  private R$style() {}
}
