/*
 * Enumerates the video encode types as constants. Each constant's integer is read from
 * meetingsdkJNI at class initialization and paired with the constant's name. swigValue sends a
 * constant to native code, and swigToEnum turns a native integer back into a constant, for example
 * when VideoEngineConf reads its encode type field.
 */
package com.tang.meetingsdk;

public final class VideoEncodeType {
  public final static VideoEncodeType h263 = new VideoEncodeType("h263", meetingsdkJNI.VideoEncodeType_h263_get());
  public final static VideoEncodeType h263_plus = new VideoEncodeType("h263_plus", meetingsdkJNI.VideoEncodeType_h263_plus_get());
  public final static VideoEncodeType h264 = new VideoEncodeType("h264", meetingsdkJNI.VideoEncodeType_h264_get());
  public final static VideoEncodeType mpeg4 = new VideoEncodeType("mpeg4", meetingsdkJNI.VideoEncodeType_mpeg4_get());
  public final static VideoEncodeType svc = new VideoEncodeType("svc", meetingsdkJNI.VideoEncodeType_svc_get());
  public final static VideoEncodeType svc14 = new VideoEncodeType("svc14", meetingsdkJNI.VideoEncodeType_svc14_get());
  public final static VideoEncodeType hevc_svc = new VideoEncodeType("hevc_svc", meetingsdkJNI.VideoEncodeType_hevc_svc_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The direct array lookup works only when the value equals the constant's index. For any other
   * value the loop checks all seven constants, and an unmatched integer throws
   * IllegalArgumentException.
   */
  public static VideoEncodeType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + VideoEncodeType.class + " with value " + swigValue);
  }

  private VideoEncodeType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private VideoEncodeType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private VideoEncodeType(String swigName, VideoEncodeType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array lists the constants in declaration order. That order decides which integers
   * swigToEnum resolves without scanning.
   */
  private static VideoEncodeType[] swigValues = { h263, h263_plus, h264, mpeg4, svc, svc14, hevc_svc };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
