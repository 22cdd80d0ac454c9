/*
 * Enum-like class with three answer kinds: kInviteAnswerLater, kInviteAnswerJoinOther and
 * kMoveAnswerLater. Each kind takes its int code from meetingsdkJNI when the class loads.
 * swigValue and swigToEnum convert between the constants and their codes, and lookups always
 * return the same shared instance.
 */
package com.tang.meetingsdk;

public final class BreakoutRoomsAnswerType {
  public final static BreakoutRoomsAnswerType kInviteAnswerLater = new BreakoutRoomsAnswerType("kInviteAnswerLater", meetingsdkJNI.BreakoutRoomsAnswerType_kInviteAnswerLater_get());
  public final static BreakoutRoomsAnswerType kInviteAnswerJoinOther = new BreakoutRoomsAnswerType("kInviteAnswerJoinOther", meetingsdkJNI.BreakoutRoomsAnswerType_kInviteAnswerJoinOther_get());
  public final static BreakoutRoomsAnswerType kMoveAnswerLater = new BreakoutRoomsAnswerType("kMoveAnswerLater", meetingsdkJNI.BreakoutRoomsAnswerType_kMoveAnswerLater_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BreakoutRoomsAnswerType swigToEnum(int swigValue) {
    // For example, code 2 returns swigValues[2] directly if kMoveAnswerLater holds 2. A code that
    // is not an index, or not held by the constant at that index, falls to the scan, which throws
    // IllegalArgumentException when no entry matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BreakoutRoomsAnswerType.class + " with value " + swigValue);
  }

  private BreakoutRoomsAnswerType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BreakoutRoomsAnswerType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Moves swigNext to one past this code, so a later name-only constant would take the following
    // number.
    swigNext = swigValue+1;
  }

  private BreakoutRoomsAnswerType(String swigName, BreakoutRoomsAnswerType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array order must list the constants for the scan. It is built only after all three exist,
   * because static fields run in text order.
   */
  private static BreakoutRoomsAnswerType[] swigValues = { kInviteAnswerLater, kInviteAnswerJoinOther, kMoveAnswerLater };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
