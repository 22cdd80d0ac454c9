/*
 * Enum-like class for three breakout-room mute states. Each state gets its int code from
 * meetingsdkJNI when the class loads. swigValue gives the code to send out, and swigToEnum maps a
 * received code back to the shared constant, so states can be compared with ==.
 */
package com.tang.meetingsdk;

public final class BreakoutRoomMuteState {
  public final static BreakoutRoomMuteState kUnknown = new BreakoutRoomMuteState("kUnknown", meetingsdkJNI.BreakoutRoomMuteState_kUnknown_get());
  public final static BreakoutRoomMuteState kUnmuteAll = new BreakoutRoomMuteState("kUnmuteAll", meetingsdkJNI.BreakoutRoomMuteState_kUnmuteAll_get());
  public final static BreakoutRoomMuteState kMuteAll = new BreakoutRoomMuteState("kMuteAll", meetingsdkJNI.BreakoutRoomMuteState_kMuteAll_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BreakoutRoomMuteState swigToEnum(int swigValue) {
    // Fast path for a code that equals its position. For example, code 1 returns swigValues[1] if
    // that constant holds 1. Otherwise, say code 7 with three entries, the index test fails, the
    // loop checks every entry, and if none matches it throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BreakoutRoomMuteState.class + " with value " + swigValue);
  }

  private BreakoutRoomMuteState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BreakoutRoomMuteState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Each constant built here moves the shared swigNext counter to one past its code.
    swigNext = swigValue+1;
  }

  private BreakoutRoomMuteState(String swigName, BreakoutRoomMuteState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields are set in text order, so this array is built after all three constants and
   * swigNext is then reset to 0.
   */
  private static BreakoutRoomMuteState[] swigValues = { kUnknown, kUnmuteAll, kMuteAll };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
