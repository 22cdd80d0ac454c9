/*
 * Enumerates the video pixel formats known to the native layer as a closed set of constants. Each
 * constant holds its name and the integer the native library reports for it. Java code passes
 * swigValue() into native calls and turns native integers back into constants with swigToEnum,
 * which returns the same shared instance each time.
 */
package com.tang.meetingsdk;

public final class VideoSourceType {
  public final static VideoSourceType I420 = new VideoSourceType("I420", meetingsdkJNI.VideoSourceType_I420_get());
  public final static VideoSourceType YV12 = new VideoSourceType("YV12", meetingsdkJNI.VideoSourceType_YV12_get());
  public final static VideoSourceType YUY2 = new VideoSourceType("YUY2", meetingsdkJNI.VideoSourceType_YUY2_get());
  public final static VideoSourceType UYVY = new VideoSourceType("UYVY", meetingsdkJNI.VideoSourceType_UYVY_get());
  public final static VideoSourceType IYUV = new VideoSourceType("IYUV", meetingsdkJNI.VideoSourceType_IYUV_get());
  public final static VideoSourceType ARGB = new VideoSourceType("ARGB", meetingsdkJNI.VideoSourceType_ARGB_get());
  public final static VideoSourceType RGB24 = new VideoSourceType("RGB24", meetingsdkJNI.VideoSourceType_RGB24_get());
  public final static VideoSourceType RGB565 = new VideoSourceType("RGB565", meetingsdkJNI.VideoSourceType_RGB565_get());
  public final static VideoSourceType ARGB4444 = new VideoSourceType("ARGB4444", meetingsdkJNI.VideoSourceType_ARGB4444_get());
  public final static VideoSourceType ARGB1555 = new VideoSourceType("ARGB1555", meetingsdkJNI.VideoSourceType_ARGB1555_get());
  public final static VideoSourceType MJPEG = new VideoSourceType("MJPEG", meetingsdkJNI.VideoSourceType_MJPEG_get());
  public final static VideoSourceType NV12 = new VideoSourceType("NV12", meetingsdkJNI.VideoSourceType_NV12_get());
  public final static VideoSourceType NV21 = new VideoSourceType("NV21", meetingsdkJNI.VideoSourceType_NV21_get());
  public final static VideoSourceType BGRA = new VideoSourceType("BGRA", meetingsdkJNI.VideoSourceType_BGRA_get());
  /**
   * Unknown is an ordinary member of the set, so swigToEnum returns it like any other format when
   * the native side reports its value.
   */
  public final static VideoSourceType Unknown = new VideoSourceType("Unknown", meetingsdkJNI.VideoSourceType_Unknown_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static VideoSourceType swigToEnum(int swigValue) {
    // With 15 constants, a value from 0 to 14 first tries the matching index, and only a mismatch
    // there falls through to the full scan. A value outside that range, such as -1, goes straight
    // to the scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // This is reached only when no constant carries the value, so a new native format needs a
    // matching constant here.
    throw new IllegalArgumentException("No enum " + VideoSourceType.class + " with value " + swigValue);
  }

  private VideoSourceType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private VideoSourceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private VideoSourceType(String swigName, VideoSourceType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order must match the fields above for the index shortcut in swigToEnum to hit. The array
   * holds the already built constants because it is declared after them.
   */
  private static VideoSourceType[] swigValues = { I420, YV12, YUY2, UYVY, IYUV, ARGB, RGB24, RGB565, ARGB4444, ARGB1555, MJPEG, NV12, NV21, BGRA, Unknown };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
