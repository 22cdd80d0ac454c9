/*
 * Enum-like class for three discussion states: kNone, kOpened and kCloseWaitting. Each state gets
 * its int code from meetingsdkJNI when the class loads. swigValue sends a state out as an int, and
 * swigToEnum maps an int back to the matching shared constant.
 */
package com.tang.meetingsdk;

public final class BreakoutRoomsDiscussionState {
  public final static BreakoutRoomsDiscussionState kNone = new BreakoutRoomsDiscussionState("kNone", meetingsdkJNI.BreakoutRoomsDiscussionState_kNone_get());
  public final static BreakoutRoomsDiscussionState kOpened = new BreakoutRoomsDiscussionState("kOpened", meetingsdkJNI.BreakoutRoomsDiscussionState_kOpened_get());
  public final static BreakoutRoomsDiscussionState kCloseWaitting = new BreakoutRoomsDiscussionState("kCloseWaitting", meetingsdkJNI.BreakoutRoomsDiscussionState_kCloseWaitting_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static BreakoutRoomsDiscussionState swigToEnum(int swigValue) {
    // Takes the array slot directly when the code is in range and that slot holds it. For example,
    // code 0 returns kNone if kNone holds 0. Any other code is found by scanning every entry, and
    // an unknown one throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + BreakoutRoomsDiscussionState.class + " with value " + swigValue);
  }

  private BreakoutRoomsDiscussionState(String swigName) {
    this.swigName = swigName;
    // The code comes from the shared swigNext counter, which the code-taking constructors leave
    // one past their own code.
    this.swigValue = swigNext++;
  }

  private BreakoutRoomsDiscussionState(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private BreakoutRoomsDiscussionState(String swigName, BreakoutRoomsDiscussionState swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Static fields are set in text order, so the three constants exist before this array is built
   * and swigNext is reset to 0 afterwards.
   */
  private static BreakoutRoomsDiscussionState[] swigValues = { kNone, kOpened, kCloseWaitting };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
