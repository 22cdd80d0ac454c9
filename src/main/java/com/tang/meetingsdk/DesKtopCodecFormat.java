/*
 * Enum-like class of pixel formats where only the first value comes from meetingsdkJNI and the
 * rest count up from it, with swigToEnum converting an int back.
 */
package com.tang.meetingsdk;

public final class DesKtopCodecFormat {
  /**
   * Sets swigNext to its value plus one, which seeds the numbering of every constant after it.
   */
  public final static DesKtopCodecFormat pixel_unknow = new DesKtopCodecFormat("pixel_unknow", meetingsdkJNI.pixel_unknow_get());
  /**
   * Takes swigNext and increments it; if pixel_unknow_get returned 0, this would be 1 and
   * piexl_nv12 would be 7.
   */
  public final static DesKtopCodecFormat pixel_RGB555 = new DesKtopCodecFormat("pixel_RGB555");
  public final static DesKtopCodecFormat pixel_RGB565 = new DesKtopCodecFormat("pixel_RGB565");
  public final static DesKtopCodecFormat pixel_RGB24 = new DesKtopCodecFormat("pixel_RGB24");
  public final static DesKtopCodecFormat pixel_ARGB32 = new DesKtopCodecFormat("pixel_ARGB32");
  public final static DesKtopCodecFormat pixel_ABGR32 = new DesKtopCodecFormat("pixel_ABGR32");
  public final static DesKtopCodecFormat piexl_yuv = new DesKtopCodecFormat("piexl_yuv");
  public final static DesKtopCodecFormat piexl_nv12 = new DesKtopCodecFormat("piexl_nv12");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DesKtopCodecFormat swigToEnum(int swigValue) {
    // With a base of 0 the values equal their array positions and this direct lookup hits; any
    // other base sends every lookup to the scan below.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DesKtopCodecFormat.class + " with value " + swigValue);
  }

  private DesKtopCodecFormat(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DesKtopCodecFormat(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DesKtopCodecFormat(String swigName, DesKtopCodecFormat swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Order here must match declaration order for the index shortcut to work.
   */
  private static DesKtopCodecFormat[] swigValues = { pixel_unknow, pixel_RGB555, pixel_RGB565, pixel_RGB24, pixel_ARGB32, pixel_ABGR32, piexl_yuv, piexl_nv12 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
