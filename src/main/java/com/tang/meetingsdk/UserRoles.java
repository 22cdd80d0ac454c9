/*
 * Defines the six user role constants, from guest to ai_assistant, each holding an int read from
 * meetingsdkJNI when the class loads, plus conversion between a role and its number.
 */
package com.tang.meetingsdk;

public final class UserRoles {
  public final static UserRoles guest = new UserRoles("guest", meetingsdkJNI.UserRoles_guest_get());
  public final static UserRoles presenter = new UserRoles("presenter", meetingsdkJNI.UserRoles_presenter_get());
  public final static UserRoles host = new UserRoles("host", meetingsdkJNI.UserRoles_host_get());
  public final static UserRoles joint_host = new UserRoles("joint_host", meetingsdkJNI.UserRoles_joint_host_get());
  public final static UserRoles translator = new UserRoles("translator", meetingsdkJNI.UserRoles_translator_get());
  public final static UserRoles ai_assistant = new UserRoles("ai_assistant", meetingsdkJNI.UserRoles_ai_assistant_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the declared name, such as "joint_host", never the number.
   */
  public String toString() {
    return swigName;
  }

  /**
   * Hits directly when the number equals its index in swigValues. Otherwise it scans the six roles
   * in order; for example, a value of 10 skips the index test and is found only if some role
   * carries 10, else IllegalArgumentException is thrown.
   */
  public static UserRoles swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + UserRoles.class + " with value " + swigValue);
  }

  private UserRoles(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private UserRoles(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private UserRoles(String swigName, UserRoles swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Table order drives swigToEnum.
   */
  private static UserRoles[] swigValues = { guest, presenter, host, joint_host, translator, ai_assistant };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
