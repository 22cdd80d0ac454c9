/*
 * Lists pixel layouts as constant objects, and every constant's code is read from native code at
 * class load. swigValue() passes a code to native calls, and swigToEnum maps a returned code back
 * to its constant.
 */
package com.tang.meetingsdk;

public final class PixelFormat {
  public final static PixelFormat pixel_unknow = new PixelFormat("pixel_unknow", meetingsdkJNI.PixelFormat_pixel_unknow_get());
  public final static PixelFormat pixel_rgba_8888 = new PixelFormat("pixel_rgba_8888", meetingsdkJNI.PixelFormat_pixel_rgba_8888_get());
  public final static PixelFormat pixel_rgb_565 = new PixelFormat("pixel_rgb_565", meetingsdkJNI.PixelFormat_pixel_rgb_565_get());
  public final static PixelFormat pixel_yuv420 = new PixelFormat("pixel_yuv420", meetingsdkJNI.PixelFormat_pixel_yuv420_get());
  public final static PixelFormat pixel_bgra_8888 = new PixelFormat("pixel_bgra_8888", meetingsdkJNI.PixelFormat_pixel_bgra_8888_get());
  public final static PixelFormat pixel_mac_iosurface = new PixelFormat("pixel_mac_iosurface", meetingsdkJNI.PixelFormat_pixel_mac_iosurface_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If the native codes happen to equal array positions, for example pixel_unknow at 0, lookup is
   * a direct index. Otherwise the loop checks all six constants, and an unmatched code throws
   * IllegalArgumentException.
   */
  public static PixelFormat swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PixelFormat.class + " with value " + swigValue);
  }

  private PixelFormat(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Also sets swigNext to the code plus one, which the one-argument constructor would use for a
   * constant declared after this one.
   */
  private PixelFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private PixelFormat(String swigName, PixelFormat swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static PixelFormat[] swigValues = { pixel_unknow, pixel_rgba_8888, pixel_rgb_565, pixel_yuv420, pixel_bgra_8888, pixel_mac_iosurface };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
