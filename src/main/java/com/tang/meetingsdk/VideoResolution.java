/*
 * Defines a fixed set of video resolution constants. Each constant pairs a name with an integer
 * that is read from the native library through meetingsdkJNI when the class initializes.
 * swigValue() hands that integer to native calls. swigToEnum maps an integer coming back from
 * native code to the shared constant instance, so callers can compare constants with ==. The
 * swigValues array lists the constants in declaration order and drives that reverse lookup.
 */
package com.tang.meetingsdk;

public final class VideoResolution {
  /**
   * Each integer comes from a native getter, so the numbers follow whatever the native side
   * defines, not the declaration order here.
   */
  public final static VideoResolution QQVGA = new VideoResolution("QQVGA", meetingsdkJNI.VideoResolution_QQVGA_get());
  public final static VideoResolution QQVGA_V = new VideoResolution("QQVGA_V", meetingsdkJNI.VideoResolution_QQVGA_V_get());
  public final static VideoResolution QVGA = new VideoResolution("QVGA", meetingsdkJNI.VideoResolution_QVGA_get());
  public final static VideoResolution QVGA_V = new VideoResolution("QVGA_V", meetingsdkJNI.VideoResolution_QVGA_V_get());
  public final static VideoResolution VGA = new VideoResolution("VGA", meetingsdkJNI.VideoResolution_VGA_get());
  public final static VideoResolution VGA_V = new VideoResolution("VGA_V", meetingsdkJNI.VideoResolution_VGA_V_get());
  public final static VideoResolution V540P = new VideoResolution("V540P", meetingsdkJNI.VideoResolution_V540P_get());
  public final static VideoResolution V720P = new VideoResolution("V720P", meetingsdkJNI.VideoResolution_V720P_get());
  public final static VideoResolution V720P_V = new VideoResolution("V720P_V", meetingsdkJNI.VideoResolution_V720P_V_get());
  public final static VideoResolution V1080P = new VideoResolution("V1080P", meetingsdkJNI.VideoResolution_V1080P_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static VideoResolution swigToEnum(int swigValue) {
    // Fast path: when the native values run 0, 1, 2, ... in declaration order, a value is also its
    // array index, so 3 hits swigValues[3] directly. Otherwise the loop below scans every entry,
    // and an unmatched value throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + VideoResolution.class + " with value " + swigValue);
  }

  private VideoResolution(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private VideoResolution(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private VideoResolution(String swigName, VideoResolution swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static VideoResolution[] swigValues = { QQVGA, QQVGA_V, QVGA, QVGA_V, VGA, VGA_V, V540P, V720P, V720P_V, V1080P };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
