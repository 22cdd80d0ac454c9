/*
 * Defines a fixed set of capture-mode constants whose ints come from native getters at class load,
 * so Java code passes a mode to native as swigValue() and turns a native int back into a constant
 * with swigToEnum.
 */
package com.tang.meetingsdk;

public final class DesktopShotMode {
  public final static DesktopShotMode mode_normal = new DesktopShotMode("mode_normal", meetingsdkJNI.DesktopShotMode_mode_normal_get());
  public final static DesktopShotMode mode_high_frame = new DesktopShotMode("mode_high_frame", meetingsdkJNI.DesktopShotMode_mode_high_frame_get());
  public final static DesktopShotMode mode_low_frame = new DesktopShotMode("mode_low_frame", meetingsdkJNI.DesktopShotMode_mode_low_frame_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static DesktopShotMode swigToEnum(int swigValue) {
    // Index lookup only works when a constant's native int equals its array position; if native
    // returned, say, 7, the check 7 < 3 fails and the loop finds it by scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + DesktopShotMode.class + " with value " + swigValue);
  }

  private DesktopShotMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private DesktopShotMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Sets the shared counter one past this value so a later one-argument constructor would
    // continue from there.
    swigNext = swigValue+1;
  }

  private DesktopShotMode(String swigName, DesktopShotMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static DesktopShotMode[] swigValues = { mode_normal, mode_high_frame, mode_low_frame };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
