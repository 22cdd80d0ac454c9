/*
 * Exposes one array resource ID as a compile-time int constant.
 */
package com.sellelor.component;

public final class R$array {
  public static final int gnet_global_code = 0x7f030003;

  private R$array() {}
}
