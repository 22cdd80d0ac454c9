/*
 * Two user kinds, user_data and user_phone, each tied to an int from meetingsdkJNI, with
 * swigValue() and swigToEnum converting in both directions.
 */
package com.tang.meetingsdk;

public final class UserType {
  public final static UserType user_data = new UserType("user_data", meetingsdkJNI.UserType_user_data_get());
  public final static UserType user_phone = new UserType("user_phone", meetingsdkJNI.UserType_user_phone_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With two entries, only 0 or 1 can take the index path, and only if that entry carries the same
   * value. Any other number is checked against both entries, and an unmatched one throws
   * IllegalArgumentException.
   */
  public static UserType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + UserType.class + " with value " + swigValue);
  }

  private UserType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private UserType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private UserType(String swigName, UserType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static UserType[] swigValues = { user_data, user_phone };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
