/*
 * Lists device kinds as constants numbered on the Java side with no native lookup: each
 * one-argument constructor takes the next value of a shared counter, so the constants run 0 to 11
 * in declaration order and match their positions in swigValues.
 */
package com.tang.meetingsdk;

public final class DeviceType {
  public final static DeviceType device_uinit = new DeviceType("device_uinit");
  public final static DeviceType device_screen = new DeviceType("device_screen");
  public final static DeviceType device_window = new DeviceType("device_window");
  public final static DeviceType device_screen_filter = new DeviceType("device_screen_filter");
  public final static DeviceType device_video = new DeviceType("device_video");
  public final static DeviceType device_window_iphone = new DeviceType("device_window_iphone");
  public final static DeviceType device_window_iphone_preview = new DeviceType("device_window_iphone_preview");
  public final static DeviceType k_OwnerWindowRenderData = new DeviceType("k_OwnerWindowRenderData");
  public final static DeviceType device_rtmp = new DeviceType("device_rtmp");
  public final static DeviceType device_base64 = new DeviceType("device_base64");
  public final static DeviceType device_rect = new DeviceType("device_rect");
  public final static DeviceType device_rect_comment = new DeviceType("device_rect_comment");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DeviceType swigToEnum(int swigValue) {
    // Because values equal positions, the index check succeeds for every valid value:
    // swigToEnum(4) returns device_video directly, while 12 or -1 skip the check, miss in the loop
    // and throw IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DeviceType.class + " with value " + swigValue);
  }

  private DeviceType(String swigName) {
    this.swigName = swigName;
    // At class load this reads the counter's default 0, since the constants initialize before the
    // swigNext initializer runs.
    this.swigValue = swigNext++;
  }

  private DeviceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DeviceType(String swigName, DeviceType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static DeviceType[] swigValues = { device_uinit, device_screen, device_window, device_screen_filter, device_video, device_window_iphone, device_window_iphone_preview, k_OwnerWindowRenderData, device_rtmp, device_base64, device_rect, device_rect_comment };
  /**
   * This initializer runs after all twelve constants are built, resetting the counter to 0 without
   * changing their values 0..11.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
