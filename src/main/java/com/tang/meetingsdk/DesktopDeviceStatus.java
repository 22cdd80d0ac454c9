/*
 * Enum-like class of thirteen status constants whose int values all come from meetingsdkJNI
 * getters at class initialization. swigValue() and toString() expose each constant's value and
 * name, and swigToEnum turns a raw int back into a constant.
 */
package com.tang.meetingsdk;

public final class DesktopDeviceStatus {
  /**
   * Each constant takes its value from its own getter, so the values need not be 0 to 12 or follow
   * declaration order.
   */
  public final static DesktopDeviceStatus device_uinit = new DesktopDeviceStatus("device_uinit", meetingsdkJNI.DesktopDeviceStatus_device_uinit_get());
  public final static DesktopDeviceStatus device_animation = new DesktopDeviceStatus("device_animation", meetingsdkJNI.DesktopDeviceStatus_device_animation_get());
  public final static DesktopDeviceStatus device_mag_error_32bpprgba = new DesktopDeviceStatus("device_mag_error_32bpprgba", meetingsdkJNI.DesktopDeviceStatus_device_mag_error_32bpprgba_get());
  public final static DesktopDeviceStatus device_try_relative_wnd = new DesktopDeviceStatus("device_try_relative_wnd", meetingsdkJNI.DesktopDeviceStatus_device_try_relative_wnd_get());
  public final static DesktopDeviceStatus device_no_change = new DesktopDeviceStatus("device_no_change", meetingsdkJNI.DesktopDeviceStatus_device_no_change_get());
  public final static DesktopDeviceStatus device_dx_error = new DesktopDeviceStatus("device_dx_error", meetingsdkJNI.DesktopDeviceStatus_device_dx_error_get());
  public final static DesktopDeviceStatus device_mag_error = new DesktopDeviceStatus("device_mag_error", meetingsdkJNI.DesktopDeviceStatus_device_mag_error_get());
  public final static DesktopDeviceStatus device_moving = new DesktopDeviceStatus("device_moving", meetingsdkJNI.DesktopDeviceStatus_device_moving_get());
  public final static DesktopDeviceStatus device_hide = new DesktopDeviceStatus("device_hide", meetingsdkJNI.DesktopDeviceStatus_device_hide_get());
  public final static DesktopDeviceStatus device_close = new DesktopDeviceStatus("device_close", meetingsdkJNI.DesktopDeviceStatus_device_close_get());
  public final static DesktopDeviceStatus device_error = new DesktopDeviceStatus("device_error", meetingsdkJNI.DesktopDeviceStatus_device_error_get());
  public final static DesktopDeviceStatus device_normal = new DesktopDeviceStatus("device_normal", meetingsdkJNI.DesktopDeviceStatus_device_normal_get());
  public final static DesktopDeviceStatus device_full_screen = new DesktopDeviceStatus("device_full_screen", meetingsdkJNI.DesktopDeviceStatus_device_full_screen_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DesktopDeviceStatus swigToEnum(int swigValue) {
    // The direct index check only succeeds when a constant's value equals its position in
    // swigValues; value 3 hits directly only if device_try_relative_wnd's value is 3.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Otherwise all thirteen entries are scanned in array order and the first equal value is
    // returned, so if two getters gave the same int the earlier constant wins.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // Any int matching no constant, negative ones included, ends here.
    throw new IllegalArgumentException("No enum " + DesktopDeviceStatus.class + " with value " + swigValue);
  }

  private DesktopDeviceStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Also sets swigNext one above the value; a value of 10 leaves swigNext at 11 until the static
   * initializer below resets it to 0.
   */
  private DesktopDeviceStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DesktopDeviceStatus(String swigName, DesktopDeviceStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Built after all thirteen constants exist, since static fields initialize in textual order.
   */
  private static DesktopDeviceStatus[] swigValues = { device_uinit, device_animation, device_mag_error_32bpprgba, device_try_relative_wnd, device_no_change, device_dx_error, device_mag_error, device_moving, device_hide, device_close, device_error, device_normal, device_full_screen };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
