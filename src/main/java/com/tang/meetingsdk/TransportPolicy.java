/*
 * Enumerates five transport policies, three for video and two for audio, as Java constants whose
 * integer codes are read from the native library when the class loads. swigValue passes a constant
 * to native calls and swigToEnum maps a native code back. The two directions agree only through
 * these codes, not through the Java names or the order of declaration.
 */
package com.tang.meetingsdk;

public final class TransportPolicy {
  public final static TransportPolicy video_quality = new TransportPolicy("video_quality", meetingsdkJNI.TransportPolicy_video_quality_get());
  public final static TransportPolicy video_framerate = new TransportPolicy("video_framerate", meetingsdkJNI.TransportPolicy_video_framerate_get());
  public final static TransportPolicy video_default = new TransportPolicy("video_default", meetingsdkJNI.TransportPolicy_video_default_get());
  public final static TransportPolicy audio_quality = new TransportPolicy("audio_quality", meetingsdkJNI.TransportPolicy_audio_quality_get());
  public final static TransportPolicy audio_default = new TransportPolicy("audio_default", meetingsdkJNI.TransportPolicy_audio_default_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If the native codes were 0 to 4, swigToEnum(3) would return audio_quality from the index check
   * alone. A code such as 10 fails both the index check and the scan and throws
   * IllegalArgumentException.
   */
  public static TransportPolicy swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TransportPolicy.class + " with value " + swigValue);
  }

  /**
   * Numbers from swigNext, which the valued constructors keep one past the last explicit code;
   * none of the five constants above use this constructor.
   */
  private TransportPolicy(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TransportPolicy(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Copies another constant's code, so two names could share one value, and swigToEnum would then
   * return whichever comes first in swigValues.
   */
  private TransportPolicy(String swigName, TransportPolicy swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TransportPolicy[] swigValues = { video_quality, video_framerate, video_default, audio_quality, audio_default };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
