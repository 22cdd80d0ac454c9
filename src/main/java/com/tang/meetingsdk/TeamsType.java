/*
 * Maps a native enumeration of five constants (none, radom, manual, custom, label) to Java
 * objects, each holding a name and the integer code read from the native library when the class
 * loads. TeamsTypeHelper.Convert hands one of these codes to native code.
 */
package com.tang.meetingsdk;

public final class TeamsType {
  public final static TeamsType none = new TeamsType("none", meetingsdkJNI.TeamsType_none_get());
  public final static TeamsType radom = new TeamsType("radom", meetingsdkJNI.TeamsType_radom_get());
  public final static TeamsType manual = new TeamsType("manual", meetingsdkJNI.TeamsType_manual_get());
  public final static TeamsType custom = new TeamsType("custom", meetingsdkJNI.TeamsType_custom_get());
  public final static TeamsType label = new TeamsType("label", meetingsdkJNI.TeamsType_label_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path indexes swigValues by the code itself: if the native codes were 0 to 4, a code
   * of 2 would return manual at once. Any other code falls through to a scan of all five, and an
   * unknown code throws IllegalArgumentException.
   */
  public static TeamsType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TeamsType.class + " with value " + swigValue);
  }

  private TeamsType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Keeps swigNext one past this code so that name-only numbering would follow on from it.
   */
  private TeamsType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TeamsType(String swigName, TeamsType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Array position is what swigToEnum's fast path indexes.
   */
  private static TeamsType[] swigValues = { none, radom, manual, custom, label };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
