/*
 * Lists microphone and speaker error codes as constants whose ints are read from native when the
 * class loads. swigToEnum maps an int reported by native to its constant, toString returns the
 * constant's name, and swigValue gives the int to send back.
 */
package com.tang.meetingsdk;

public final class DeviceErrorCode {
  public final static DeviceErrorCode Microphone_occupy = new DeviceErrorCode("Microphone_occupy", meetingsdkJNI.DeviceErrorCode_Microphone_occupy_get());
  public final static DeviceErrorCode Microphone_abnormal = new DeviceErrorCode("Microphone_abnormal", meetingsdkJNI.DeviceErrorCode_Microphone_abnormal_get());
  public final static DeviceErrorCode Microphone_mute = new DeviceErrorCode("Microphone_mute", meetingsdkJNI.DeviceErrorCode_Microphone_mute_get());
  public final static DeviceErrorCode Microphone_special = new DeviceErrorCode("Microphone_special", meetingsdkJNI.DeviceErrorCode_Microphone_special_get());
  public final static DeviceErrorCode Speaker_occupy = new DeviceErrorCode("Speaker_occupy", meetingsdkJNI.DeviceErrorCode_Speaker_occupy_get());
  public final static DeviceErrorCode Speaker_abnormal = new DeviceErrorCode("Speaker_abnormal", meetingsdkJNI.DeviceErrorCode_Speaker_abnormal_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DeviceErrorCode swigToEnum(int swigValue) {
    // With six constants, an int in 0..5 is tried as an index first and accepted only if that slot
    // holds the same int; anything else falls through to a linear scan, and a miss throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DeviceErrorCode.class + " with value " + swigValue);
  }

  private DeviceErrorCode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DeviceErrorCode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private DeviceErrorCode(String swigName, DeviceErrorCode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the six constants so each slot is filled rather than null; the array order is
   * what the index fast path relies on.
   */
  private static DeviceErrorCode[] swigValues = { Microphone_occupy, Microphone_abnormal, Microphone_mute, Microphone_special, Speaker_occupy, Speaker_abnormal };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
