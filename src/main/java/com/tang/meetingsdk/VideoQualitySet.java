/*
 * Defines three video quality levels, normal, high and super. Each level's integer comes from
 * meetingsdkJNI at class load. swigValue gives the integer for native calls, toString gives the
 * name, and swigToEnum converts a native integer back into one of the three constants.
 */
package com.tang.meetingsdk;

public final class VideoQualitySet {
  public final static VideoQualitySet video_quality_normal = new VideoQualitySet("video_quality_normal", meetingsdkJNI.video_quality_normal_get());
  public final static VideoQualitySet video_quality_high = new VideoQualitySet("video_quality_high", meetingsdkJNI.video_quality_high_get());
  public final static VideoQualitySet video_quality_super = new VideoQualitySet("video_quality_super", meetingsdkJNI.video_quality_super_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * For example, if the native side numbers the levels 0, 1 and 2, swigToEnum(1) returns
   * video_quality_high straight from the array. Any integer outside the three native values throws
   * IllegalArgumentException.
   */
  public static VideoQualitySet swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + VideoQualitySet.class + " with value " + swigValue);
  }

  private VideoQualitySet(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private VideoQualitySet(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private VideoQualitySet(String swigName, VideoQualitySet swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order matches declaration order. That order decides which integers the swigToEnum fast
   * path resolves directly.
   */
  private static VideoQualitySet[] swigValues = { video_quality_normal, video_quality_high, video_quality_super };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
