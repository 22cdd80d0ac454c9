/*
 * Enum-like class of four named settings whose int values come from meetingsdkJNI at class
 * initialization, with swigToEnum converting a raw int back to the matching constant or throwing
 * IllegalArgumentException.
 */
package com.tang.meetingsdk;

public final class Configure {
  public final static Configure support_h264_desktop_ver = new Configure("support_h264_desktop_ver", meetingsdkJNI.Configure_support_h264_desktop_ver_get());
  public final static Configure support_new_whiteboard_ver = new Configure("support_new_whiteboard_ver", meetingsdkJNI.Configure_support_new_whiteboard_ver_get());
  public final static Configure phone_userid_start = new Configure("phone_userid_start", meetingsdkJNI.Configure_phone_userid_start_get());
  public final static Configure pop_message_time_out = new Configure("pop_message_time_out", meetingsdkJNI.Configure_pop_message_time_out_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static Configure swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Configure.class + " with value " + swigValue);
  }

  private Configure(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Besides storing the value, this moves swigNext one past it, so a later name-only constant
   * would continue the numbering; a value of 5 sets swigNext to 6.
   */
  private Configure(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Configure(String swigName, Configure swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must stay below the constants: static fields initialize in textual order, so listing it
   * earlier would fill it with nulls.
   */
  private static Configure[] swigValues = { support_h264_desktop_ver, support_new_whiteboard_ver, phone_userid_start, pop_message_time_out };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
