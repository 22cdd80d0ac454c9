/*
 * Holds the three encryption-mode constants read and written by AudioEncParam.getMode and setMode,
 * each carrying the integer the native library reports for it.
 */
package com.tang.meetingsdk;

public final class AudioEncMode {
  public final static AudioEncMode kModeNone = new AudioEncMode("kModeNone", meetingsdkJNI.kModeNone_get());
  public final static AudioEncMode kModeAES128 = new AudioEncMode("kModeAES128", meetingsdkJNI.kModeAES128_get());
  public final static AudioEncMode kModeAES256 = new AudioEncMode("kModeAES256", meetingsdkJNI.kModeAES256_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * AudioEncParam.getMode passes every native mode value through here, so a value outside the
   * three constants makes that getter throw IllegalArgumentException. A value equal to its array
   * position returns without a scan.
   */
  public static AudioEncMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AudioEncMode.class + " with value " + swigValue);
  }

  private AudioEncMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AudioEncMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private AudioEncMode(String swigName, AudioEncMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static AudioEncMode[] swigValues = { kModeNone, kModeAES128, kModeAES256 };
  /**
   * The initializer runs after the constants because it appears later in the file. The
   * constructors therefore see the default 0, and the field is reset to 0 once class
   * initialization finishes.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
