/*
 * Maps breakout-room error codes from the native library to Java constants, each pairing a name
 * with an int code. The first and last constants read their codes from native code, and the ones
 * between are numbered by a running counter, so swigToEnum can turn a code from a native call back
 * into its constant.
 */
package com.tang.meetingsdk;

public final class BreakoutRoomsError {
  public final static BreakoutRoomsError kSuccess = new BreakoutRoomsError("kSuccess", meetingsdkJNI.BreakoutRoomsError_kSuccess_get());
  /**
   * Takes swigNext, which the kSuccess constructor set to its code plus one; if kSuccess were 0,
   * null_pointer would be 1 and lock_resource_failed 7.
   */
  public final static BreakoutRoomsError null_pointer = new BreakoutRoomsError("null_pointer");
  public final static BreakoutRoomsError token_not_ready = new BreakoutRoomsError("token_not_ready");
  public final static BreakoutRoomsError no_privilege = new BreakoutRoomsError("no_privilege");
  public final static BreakoutRoomsError room_id_not_exist = new BreakoutRoomsError("room_id_not_exist");
  public final static BreakoutRoomsError repeat_join_room = new BreakoutRoomsError("repeat_join_room");
  public final static BreakoutRoomsError already_in_main_room = new BreakoutRoomsError("already_in_main_room");
  public final static BreakoutRoomsError lock_resource_failed = new BreakoutRoomsError("lock_resource_failed");
  /**
   * Reads its code from native code instead of the counter, then moves swigNext past it.
   */
  public final static BreakoutRoomsError unknown = new BreakoutRoomsError("unknown", meetingsdkJNI.BreakoutRoomsError_unknown_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BreakoutRoomsError swigToEnum(int swigValue) {
    // Fast path: when codes run 0, 1, 2 in declaration order, the code is also the array index;
    // otherwise a linear scan follows, and a code that matches nothing throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BreakoutRoomsError.class + " with value " + swigValue);
  }

  private BreakoutRoomsError(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private BreakoutRoomsError(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private BreakoutRoomsError(String swigName, BreakoutRoomsError swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int swigNext = 0;
  private static BreakoutRoomsError[] swigValues = { kSuccess, null_pointer, token_not_ready, no_privilege, room_id_not_exist, repeat_join_room, already_in_main_room, lock_resource_failed, unknown };
}
