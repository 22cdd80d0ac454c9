/*
 * Maps each audio state to an int read from its own meetingsdkJNI getter when the class is first
 * loaded, giving a fixed set of shared named constants. swigValue() yields the number to hand to
 * native calls, toString() gives the declared name, and swigToEnum turns a number back into the
 * matching constant. Constructors are private and swigToEnum returns the stored instances, never
 * new ones, so constants can be compared with ==.
 */
package com.tang.meetingsdk;

public final class UserAudioStatus {
  public final static UserAudioStatus none = new UserAudioStatus("none", meetingsdkJNI.UserAudioStatus_none_get());
  public final static UserAudioStatus voip_unmute = new UserAudioStatus("voip_unmute", meetingsdkJNI.UserAudioStatus_voip_unmute_get());
  public final static UserAudioStatus voip_mute_by_self = new UserAudioStatus("voip_mute_by_self", meetingsdkJNI.UserAudioStatus_voip_mute_by_self_get());
  public final static UserAudioStatus voip_mute_by_host = new UserAudioStatus("voip_mute_by_host", meetingsdkJNI.UserAudioStatus_voip_mute_by_host_get());
  public final static UserAudioStatus pstn_unmute = new UserAudioStatus("pstn_unmute", meetingsdkJNI.UserAudioStatus_pstn_unmute_get());
  public final static UserAudioStatus pstn_mute_by_self = new UserAudioStatus("pstn_mute_by_self", meetingsdkJNI.UserAudioStatus_pstn_mute_by_self_get());
  public final static UserAudioStatus pstn_mute_by_host = new UserAudioStatus("pstn_mute_by_host", meetingsdkJNI.UserAudioStatus_pstn_mute_by_host_get());
  public final static UserAudioStatus pstn_calling = new UserAudioStatus("pstn_calling", meetingsdkJNI.UserAudioStatus_pstn_calling_get());
  public final static UserAudioStatus pstn_corridor = new UserAudioStatus("pstn_corridor", meetingsdkJNI.UserAudioStatus_pstn_corridor_get());
  public final static UserAudioStatus voip_listen_only = new UserAudioStatus("voip_listen_only", meetingsdkJNI.UserAudioStatus_voip_listen_only_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first and accepts that entry only if it holds the same
   * value. Otherwise it scans all ten entries in order and returns the first match. For example,
   * if some constant's value were 42, the index test fails because 42 is past the end, and the
   * scan finds it. Unknown values, negatives included, throw IllegalArgumentException.
   */
  public static UserAudioStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + UserAudioStatus.class + " with value " + swigValue);
  }

  private UserAudioStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private UserAudioStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private UserAudioStatus(String swigName, UserAudioStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Lists the constants in declaration order, which sets the index the fast path uses. This
   * initializer runs after theirs, so no entry is null.
   */
  private static UserAudioStatus[] swigValues = { none, voip_unmute, voip_mute_by_self, voip_mute_by_host, pstn_unmute, pstn_mute_by_self, pstn_mute_by_host, pstn_calling, pstn_corridor, voip_listen_only };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
