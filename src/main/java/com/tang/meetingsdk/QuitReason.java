/*
 * Eight reasons for leaving a meeting, from leaving by oneself to failed meeting or user info
 * queries, each holding a name and an int read from meetingsdkJNI. A native int turns into a
 * constant through swigToEnum, and swigValue() goes the other way. Names such as
 * quert_meeting_info_failed are kept exactly as declared, and toString returns them unchanged.
 */
package com.tang.meetingsdk;

public final class QuitReason {
  public final static QuitReason selfleft = new QuitReason("selfleft", meetingsdkJNI.QuitReason_selfleft_get());
  public final static QuitReason host_terminate_meeting = new QuitReason("host_terminate_meeting", meetingsdkJNI.QuitReason_host_terminate_meeting_get());
  public final static QuitReason host_kick_out = new QuitReason("host_kick_out", meetingsdkJNI.QuitReason_host_kick_out_get());
  public final static QuitReason servers_stopped = new QuitReason("servers_stopped", meetingsdkJNI.QuitReason_servers_stopped_get());
  public final static QuitReason network_disconnect = new QuitReason("network_disconnect", meetingsdkJNI.QuitReason_network_disconnect_get());
  public final static QuitReason too_many_users = new QuitReason("too_many_users", meetingsdkJNI.QuitReason_too_many_users_get());
  public final static QuitReason quert_meeting_info_failed = new QuitReason("quert_meeting_info_failed", meetingsdkJNI.QuitReason_quert_meeting_info_failed_get());
  public final static QuitReason query_user_info_failed = new QuitReason("query_user_info_failed", meetingsdkJNI.QuitReason_query_user_info_failed_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Returns a shared instance, never a new one, so results can be compared with ==; an unknown int
   * throws IllegalArgumentException rather than returning null.
   */
  public static QuitReason swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + QuitReason.class + " with value " + swigValue);
  }

  private QuitReason(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private QuitReason(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private QuitReason(String swigName, QuitReason swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Declared after the constants so that, in textual initialization order, all eight are already
   * set when the array is built.
   */
  private static QuitReason[] swigValues = { selfleft, host_terminate_meeting, host_kick_out, servers_stopped, network_disconnect, too_many_users, quert_meeting_info_failed, query_user_info_failed };
  private static int swigNext = 0;
}
