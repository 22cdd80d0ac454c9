/*
 * Maps a native enumeration of three states to Java constants, each holding a name and the integer
 * code that the native library reports for it. swigValue sends a constant's code to native calls,
 * and swigToEnum maps a code back to its constant; TeamsStatus uses both for its status field.
 */
package com.tang.meetingsdk;

public final class TeamsState {
  public final static TeamsState close = new TeamsState("close", meetingsdkJNI.TeamsState_close_get());
  public final static TeamsState open = new TeamsState("open", meetingsdkJNI.TeamsState_open_get());
  public final static TeamsState closeWait = new TeamsState("closeWait", meetingsdkJNI.TeamsState_closeWait_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, which hits when the constant at that position carries
   * the same code. Otherwise it scans all three constants and throws IllegalArgumentException if
   * none matches, for example for -1.
   */
  public static TeamsState swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TeamsState.class + " with value " + swigValue);
  }

  private TeamsState(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Leaves swigNext one past the given code, so a later name-only constructor would continue
   * numbering from there.
   */
  private TeamsState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TeamsState(String swigName, TeamsState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The fast path of swigToEnum indexes this array by position, and its equality check keeps a
   * mismatched order correct, only slower.
   */
  private static TeamsState[] swigValues = { close, open, closeWait };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
