/*
 * Nine reasons a stream can be removed: stops by service, attendee, host or self, a stop of all,
 * ends of share settings, and removal of the speaker role by host or self. Each constant's int
 * comes from meetingsdkJNI as the class initializes, and swigValue() is what native calls receive.
 * swigToEnum converts an int reported by native code back into one of these objects.
 */
package com.tang.meetingsdk;

public final class QSStreamRemoveReason {
  public final static QSStreamRemoveReason stop_by_service = new QSStreamRemoveReason("stop_by_service", meetingsdkJNI.QSStreamRemoveReason_stop_by_service_get());
  public final static QSStreamRemoveReason stop_by_attendee = new QSStreamRemoveReason("stop_by_attendee", meetingsdkJNI.QSStreamRemoveReason_stop_by_attendee_get());
  public final static QSStreamRemoveReason stop_by_host = new QSStreamRemoveReason("stop_by_host", meetingsdkJNI.QSStreamRemoveReason_stop_by_host_get());
  public final static QSStreamRemoveReason stop_by_self = new QSStreamRemoveReason("stop_by_self", meetingsdkJNI.QSStreamRemoveReason_stop_by_self_get());
  public final static QSStreamRemoveReason stop_all = new QSStreamRemoveReason("stop_all", meetingsdkJNI.QSStreamRemoveReason_stop_all_get());
  public final static QSStreamRemoveReason multi_share_setting_end = new QSStreamRemoveReason("multi_share_setting_end", meetingsdkJNI.QSStreamRemoveReason_multi_share_setting_end_get());
  public final static QSStreamRemoveReason share_setting_end = new QSStreamRemoveReason("share_setting_end", meetingsdkJNI.QSStreamRemoveReason_share_setting_end_get());
  public final static QSStreamRemoveReason speaker_role_remove_by_host = new QSStreamRemoveReason("speaker_role_remove_by_host", meetingsdkJNI.QSStreamRemoveReason_speaker_role_remove_by_host_get());
  public final static QSStreamRemoveReason speaker_role_remove_by_self = new QSStreamRemoveReason("speaker_role_remove_by_self", meetingsdkJNI.QSStreamRemoveReason_speaker_role_remove_by_self_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Worked case: a value of 4 against the nine-entry table passes the bound check and returns
   * swigValues[4] only if that entry's own value is 4. A value of 20 exceeds the length, so the
   * loop scans all nine entries and, finding none, throws IllegalArgumentException.
   */
  public static QSStreamRemoveReason swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + QSStreamRemoveReason.class + " with value " + swigValue);
  }

  private QSStreamRemoveReason(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private QSStreamRemoveReason(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private QSStreamRemoveReason(String swigName, QSStreamRemoveReason swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Must list every constant for swigToEnum to find it; a constant left out here makes its value
   * throw.
   */
  private static QSStreamRemoveReason[] swigValues = { stop_by_service, stop_by_attendee, stop_by_host, stop_by_self, stop_all, multi_share_setting_end, share_setting_end, speaker_role_remove_by_host, speaker_role_remove_by_self };
  private static int swigNext = 0;
}
