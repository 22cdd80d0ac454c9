/*
 * Names the meeting configuration parameter types as Java constants. The first two take their
 * integers from meetingsdkJNI, while meeting_config_param_max_value is numbered in Java as one
 * past the previous constant. swigValue and swigToEnum convert between constants and native
 * integers through the swigValues table.
 */
package com.tang.meetingsdk;

public final class MeetingConfigParamType {
  public final static MeetingConfigParamType meeting_config_param_none = new MeetingConfigParamType("meeting_config_param_none", meetingsdkJNI.MeetingConfigParamType_meeting_config_param_none_get());
  public final static MeetingConfigParamType meeting_config_param_rejoin = new MeetingConfigParamType("meeting_config_param_rejoin", meetingsdkJNI.MeetingConfigParamType_meeting_config_param_rejoin_get());
  /**
   * Takes its integer from swigNext, which the rejoin constructor has just set to rejoin's value
   * plus one: if rejoin is 1, this constant is 2.
   */
  public final static MeetingConfigParamType meeting_config_param_max_value = new MeetingConfigParamType("meeting_config_param_max_value");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static MeetingConfigParamType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + MeetingConfigParamType.class + " with value " + swigValue);
  }

  private MeetingConfigParamType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private MeetingConfigParamType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private MeetingConfigParamType(String swigName, MeetingConfigParamType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static MeetingConfigParamType[] swigValues = { meeting_config_param_none, meeting_config_param_rejoin, meeting_config_param_max_value };
  /**
   * The = 0 runs only after the three constants are built, so it does not undo the numbering
   * above.
   */
  private static int swigNext = 0;
}
