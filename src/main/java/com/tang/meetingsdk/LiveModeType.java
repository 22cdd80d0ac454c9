/*
 * Names the live-mode settings as three Java constants whose integers come from meetingsdkJNI at
 * class load. swigValue passes an integer to native code, and swigToEnum maps one back through the
 * swigValues table.
 */
package com.tang.meetingsdk;

public final class LiveModeType {
  public final static LiveModeType live_mode_none = new LiveModeType("live_mode_none", meetingsdkJNI.LiveModeType_live_mode_none_get());
  public final static LiveModeType live_mode_production = new LiveModeType("live_mode_production", meetingsdkJNI.LiveModeType_live_mode_production_get());
  public final static LiveModeType live_mode_test = new LiveModeType("live_mode_test", meetingsdkJNI.LiveModeType_live_mode_test_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With three constants, only values 0 to 2 can hit by index, and only if the native values equal
   * their positions. Any other value, such as -1, goes straight to the scan and throws if
   * unmatched.
   */
  public static LiveModeType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LiveModeType.class + " with value " + swigValue);
  }

  private LiveModeType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LiveModeType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Updates the shared counter that the name-only constructor reads.
    swigNext = swigValue+1;
  }

  private LiveModeType(String swigName, LiveModeType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static LiveModeType[] swigValues = { live_mode_none, live_mode_production, live_mode_test };
  private static int swigNext = 0;
}
