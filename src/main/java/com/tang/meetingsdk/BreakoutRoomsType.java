/*
 * Enumerates breakout-room grouping types as constants whose int codes all come from the native
 * library, and swigToEnum maps a native code back to its constant.
 */
package com.tang.meetingsdk;

public final class BreakoutRoomsType {
  public final static BreakoutRoomsType none = new BreakoutRoomsType("none", meetingsdkJNI.BreakoutRoomsType_none_get());
  public final static BreakoutRoomsType radom = new BreakoutRoomsType("radom", meetingsdkJNI.BreakoutRoomsType_radom_get());
  public final static BreakoutRoomsType manual = new BreakoutRoomsType("manual", meetingsdkJNI.BreakoutRoomsType_manual_get());
  public final static BreakoutRoomsType custom = new BreakoutRoomsType("custom", meetingsdkJNI.BreakoutRoomsType_custom_get());
  public final static BreakoutRoomsType label = new BreakoutRoomsType("label", meetingsdkJNI.BreakoutRoomsType_label_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BreakoutRoomsType swigToEnum(int swigValue) {
    // Uses the code as an array index when that slot holds the same code, then falls back to
    // scanning every constant; a code that matches nothing throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BreakoutRoomsType.class + " with value " + swigValue);
  }

  private BreakoutRoomsType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BreakoutRoomsType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Keeps swigNext one past the latest explicit code for the name-only constructor, which no
    // constant here calls.
    swigNext = swigValue+1;
  }

  private BreakoutRoomsType(String swigName, BreakoutRoomsType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int swigNext = 0;
  /**
   * Built after the constants above and in declaration order, so every slot is filled; this order
   * sets the indexes that the fast path in swigToEnum checks.
   */
  private static BreakoutRoomsType[] swigValues = { none, radom, manual, custom, label };
}
