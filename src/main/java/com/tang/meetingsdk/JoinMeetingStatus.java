/*
 * Represents the outcomes of joining a meeting as a fixed set of Java constants whose integers are
 * read from meetingsdkJNI when the class loads. swigValue hands a constant's integer to native
 * code. swigToEnum turns an integer reported by native code back into a constant, using the
 * swigValues table built from the nine constants in declaration order. toString returns the
 * constant's name.
 */
package com.tang.meetingsdk;

public final class JoinMeetingStatus {
  public final static JoinMeetingStatus status_succeeded = new JoinMeetingStatus("status_succeeded", meetingsdkJNI.JoinMeetingStatus_status_succeeded_get());
  public final static JoinMeetingStatus status_networkconnect_failed = new JoinMeetingStatus("status_networkconnect_failed", meetingsdkJNI.JoinMeetingStatus_status_networkconnect_failed_get());
  public final static JoinMeetingStatus status_networkreconnect_failed = new JoinMeetingStatus("status_networkreconnect_failed", meetingsdkJNI.JoinMeetingStatus_status_networkreconnect_failed_get());
  public final static JoinMeetingStatus status_networkauth_failed = new JoinMeetingStatus("status_networkauth_failed", meetingsdkJNI.JoinMeetingStatus_status_networkauth_failed_get());
  public final static JoinMeetingStatus status_getmeetininfo_failed = new JoinMeetingStatus("status_getmeetininfo_failed", meetingsdkJNI.JoinMeetingStatus_status_getmeetininfo_failed_get());
  public final static JoinMeetingStatus status_getuserinfo_failed = new JoinMeetingStatus("status_getuserinfo_failed", meetingsdkJNI.JoinMeetingStatus_status_getuserinfo_failed_get());
  public final static JoinMeetingStatus status_cancelmeeting = new JoinMeetingStatus("status_cancelmeeting", meetingsdkJNI.JoinMeetingStatus_status_cancelmeeting_get());
  public final static JoinMeetingStatus status_user_or_meeting_error = new JoinMeetingStatus("status_user_or_meeting_error", meetingsdkJNI.JoinMeetingStatus_status_user_or_meeting_error_get());
  public final static JoinMeetingStatus status_meeting_error_401 = new JoinMeetingStatus("status_meeting_error_401", meetingsdkJNI.JoinMeetingStatus_status_meeting_error_401_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path assumes native values equal their position in swigValues: for a value of 2 it
   * checks swigValues[2] and returns it only if that constant's value is 2. If native values are
   * not 0 to 8 in order, the lookup falls back to a linear scan, and a value matching no constant
   * throws IllegalArgumentException.
   */
  public static JoinMeetingStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + JoinMeetingStatus.class + " with value " + swigValue);
  }

  /**
   * Takes the integer after the last constant built, then advances the shared counter; none of the
   * constants here use this form.
   */
  private JoinMeetingStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private JoinMeetingStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Shares the integer of an existing constant, giving two names one value; swigToEnum then
   * returns whichever of them it matches first.
   */
  private JoinMeetingStatus(String swigName, JoinMeetingStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * The order here decides which index the fast path in swigToEnum checks for each constant.
   */
  private static JoinMeetingStatus[] swigValues = { status_succeeded, status_networkconnect_failed, status_networkreconnect_failed, status_networkauth_failed, status_getmeetininfo_failed, status_getuserinfo_failed, status_cancelmeeting, status_user_or_meeting_error, status_meeting_error_401 };
  /**
   * Its initializer runs after the constants above, so resetting to 0 does not change any value
   * they already took.
   */
  private static int swigNext = 0;
}
