/*
 * Enum-like class for four user key kinds: kUmsUserId, kUserId, kMobile and kEmail. Each kind is
 * bound to an int code from meetingsdkJNI when the class loads. BreakoutRoomUser stores only the
 * code and turns it back into a constant with swigToEnum.
 */
package com.tang.meetingsdk;

public final class BreakoutRoomUserKeyType {
  public final static BreakoutRoomUserKeyType kUmsUserId = new BreakoutRoomUserKeyType("kUmsUserId", meetingsdkJNI.BreakoutRoomUserKeyType_kUmsUserId_get());
  public final static BreakoutRoomUserKeyType kUserId = new BreakoutRoomUserKeyType("kUserId", meetingsdkJNI.BreakoutRoomUserKeyType_kUserId_get());
  public final static BreakoutRoomUserKeyType kMobile = new BreakoutRoomUserKeyType("kMobile", meetingsdkJNI.BreakoutRoomUserKeyType_kMobile_get());
  public final static BreakoutRoomUserKeyType kEmail = new BreakoutRoomUserKeyType("kEmail", meetingsdkJNI.BreakoutRoomUserKeyType_kEmail_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BreakoutRoomUserKeyType swigToEnum(int swigValue) {
    // Direct lookup works only when a code equals its array position and the constant there holds
    // it. For example, if kEmail holds 3 it is found at index 3; a code of 10 or a negative code
    // goes to the linear scan, which throws if nothing matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BreakoutRoomUserKeyType.class + " with value " + swigValue);
  }

  /**
   * Takes the next code after the last constant built, through the shared swigNext counter.
   */
  private BreakoutRoomUserKeyType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BreakoutRoomUserKeyType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private BreakoutRoomUserKeyType(String swigName, BreakoutRoomUserKeyType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields are set in text order, so this array sees all four constants, and swigNext is
   * then set back to 0.
   */
  private static BreakoutRoomUserKeyType[] swigValues = { kUmsUserId, kUserId, kMobile, kEmail };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
