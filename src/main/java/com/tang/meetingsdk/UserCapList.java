/*
 * Holds the four user capability constants, each carrying an int fetched from meetingsdkJNI at
 * class load, with swigValue() and swigToEnum converting between constant and number.
 */
package com.tang.meetingsdk;

public final class UserCapList {
  public final static UserCapList cap_h265 = new UserCapList("cap_h265", meetingsdkJNI.UserCapList_cap_h265_get());
  public final static UserCapList cap_av1 = new UserCapList("cap_av1", meetingsdkJNI.UserCapList_cap_av1_get());
  public final static UserCapList cap_breakoutrooms = new UserCapList("cap_breakoutrooms", meetingsdkJNI.UserCapList_cap_breakoutrooms_get());
  public final static UserCapList cap_desktop_h265 = new UserCapList("cap_desktop_h265", meetingsdkJNI.UserCapList_cap_desktop_h265_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Returns swigValues[v] directly when v is a valid index whose entry carries v. Otherwise it
   * returns the first of the four entries, in array order, whose value equals v. A value that
   * matches none throws IllegalArgumentException naming the class and the value.
   */
  public static UserCapList swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + UserCapList.class + " with value " + swigValue);
  }

  private UserCapList(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private UserCapList(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private UserCapList(String swigName, UserCapList swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Order here sets the index used by the fast lookup.
   */
  private static UserCapList[] swigValues = { cap_h265, cap_av1, cap_breakoutrooms, cap_desktop_h265 };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
