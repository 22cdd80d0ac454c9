/*
 * Defines three network-detection states as constant objects whose integer codes all come from the
 * native library through meetingsdkJNI at class load. swigValue() gives a code for native calls,
 * and swigToEnum maps a code returned by native code back to its constant.
 */
package com.tang.meetingsdk;

public final class NetworkDetectionStatus {
  public final static NetworkDetectionStatus ND_STATUS_DETECTING = new NetworkDetectionStatus("ND_STATUS_DETECTING", meetingsdkJNI.ND_STATUS_DETECTING_get());
  public final static NetworkDetectionStatus ND_STATUS_SUCCESS = new NetworkDetectionStatus("ND_STATUS_SUCCESS", meetingsdkJNI.ND_STATUS_SUCCESS_get());
  public final static NetworkDetectionStatus ND_STATUS_TIMEOUT = new NetworkDetectionStatus("ND_STATUS_TIMEOUT", meetingsdkJNI.ND_STATUS_TIMEOUT_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * First treats the code as an array index, which works when codes equal positions (code 1 finds
   * swigValues[1] if that constant's code is 1). Otherwise it scans all three constants, and it
   * throws IllegalArgumentException for a code none of them holds, negative ones included.
   */
  public static NetworkDetectionStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + NetworkDetectionStatus.class + " with value " + swigValue);
  }

  private NetworkDetectionStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private NetworkDetectionStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private NetworkDetectionStatus(String swigName, NetworkDetectionStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields initialize in textual order, so this array is built after the constants above
   * and holds them rather than nulls.
   */
  private static NetworkDetectionStatus[] swigValues = { ND_STATUS_DETECTING, ND_STATUS_SUCCESS, ND_STATUS_TIMEOUT };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
