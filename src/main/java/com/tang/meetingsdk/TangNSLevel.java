/*
 * Maps native level numbers to four constant Java objects, each with a name and a number. kNsLow
 * takes its number from meetingsdkJNI, and the three after it count up by one through the shared
 * swigNext counter. swigToEnum turns a number back into its constant.
 */
package com.tang.meetingsdk;

public final class TangNSLevel {
  public final static TangNSLevel kNsLow = new TangNSLevel("kNsLow", meetingsdkJNI.kNsLow_get());
  public final static TangNSLevel kNsModerate = new TangNSLevel("kNsModerate");
  public final static TangNSLevel kNsHigh = new TangNSLevel("kNsHigh");
  public final static TangNSLevel kNsVeryHigh = new TangNSLevel("kNsVeryHigh");

  /**
   * Java runs static initializers in textual order, so this array must stay below the constants;
   * declared above them it would hold nulls.
   */
  private static TangNSLevel[] swigValues = { kNsLow, kNsModerate, kNsHigh, kNsVeryHigh };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;

  private TangNSLevel(String name) {
    this.swigName = name;
    this.swigValue = swigNext++;
  }

  /**
   * Tries the number as an array index first, then scans every constant. If kNsLow were 0, the
   * levels would be 0 to 3 and each lookup would hit directly.
   */
  public static TangNSLevel swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TangNSLevel.class + " with value " + swigValue);
  }

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private TangNSLevel(String name, int swigValue) {
    this.swigName = name;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TangNSLevel(String name, TangNSLevel e) {
    this.swigName = name;
    this.swigValue = e.swigValue;
    swigNext = this.swigValue+1;
  }

}
