/*
 * Names the outcomes of a channel authentication, one success and several failure reasons, each
 * bound to an int code fetched from the native library. Callers turn a native code into a constant
 * with swigToEnum and read the code back with swigValue; toString gives the constant's name.
 */
package com.tang.meetingsdk;

public final class ChannelAuthStatus {
  public final static ChannelAuthStatus failed_no_answer = new ChannelAuthStatus("failed_no_answer", meetingsdkJNI.ChannelAuthStatus_failed_no_answer_get());
  public final static ChannelAuthStatus auth_success = new ChannelAuthStatus("auth_success", meetingsdkJNI.ChannelAuthStatus_auth_success_get());
  public final static ChannelAuthStatus failed_meeting_id = new ChannelAuthStatus("failed_meeting_id", meetingsdkJNI.ChannelAuthStatus_failed_meeting_id_get());
  public final static ChannelAuthStatus failed_user_id = new ChannelAuthStatus("failed_user_id", meetingsdkJNI.ChannelAuthStatus_failed_user_id_get());
  public final static ChannelAuthStatus failed_service_type = new ChannelAuthStatus("failed_service_type", meetingsdkJNI.ChannelAuthStatus_failed_service_type_get());
  public final static ChannelAuthStatus failed_channel_id = new ChannelAuthStatus("failed_channel_id", meetingsdkJNI.ChannelAuthStatus_failed_channel_id_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ChannelAuthStatus swigToEnum(int swigValue) {
    // If failed_no_answer were 0 and the codes rose by one, code 3 would hit slot 3,
    // failed_user_id, directly; codes that break that pattern are found by the loop below.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // A code that matches none of the six constants ends here.
    throw new IllegalArgumentException("No enum " + ChannelAuthStatus.class + " with value " + swigValue);
  }

  private ChannelAuthStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ChannelAuthStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ChannelAuthStatus(String swigName, ChannelAuthStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static int swigNext = 0;
  /**
   * Array order must match declaration order for the index shortcut to hit.
   */
  private static ChannelAuthStatus[] swigValues = { failed_no_answer, auth_success, failed_meeting_id, failed_user_id, failed_service_type, failed_channel_id };
}
