/*
 * Enum-like set of nine service constants whose integer values are read from native code once,
 * while the class initializes. Each constant pairs its field name with that native value;
 * swigValue and toString expose them, and swigToEnum maps a native value back to the matching
 * constant through the swigValues table built right after the constants.
 */
package com.tang.meetingsdk;

public final class ServiceType {
  public final static ServiceType service_meeting = new ServiceType("service_meeting", meetingsdkJNI.ServiceType_service_meeting_get());
  public final static ServiceType service_audio = new ServiceType("service_audio", meetingsdkJNI.ServiceType_service_audio_get());
  public final static ServiceType service_video = new ServiceType("service_video", meetingsdkJNI.ServiceType_service_video_get());
  public final static ServiceType service_whiteboard = new ServiceType("service_whiteboard", meetingsdkJNI.ServiceType_service_whiteboard_get());
  public final static ServiceType service_document = new ServiceType("service_document", meetingsdkJNI.ServiceType_service_document_get());
  public final static ServiceType service_desktop = new ServiceType("service_desktop", meetingsdkJNI.ServiceType_service_desktop_get());
  public final static ServiceType service_live = new ServiceType("service_live", meetingsdkJNI.ServiceType_service_live_get());
  public final static ServiceType service_chat = new ServiceType("service_chat", meetingsdkJNI.ServiceType_service_chat_get());
  public final static ServiceType service_unifed_collection = new ServiceType("service_unifed_collection", meetingsdkJNI.ServiceType_service_unifed_collection_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the value as an array index first and accepts that slot only if its stored value
   * matches; otherwise it scans every constant. Example: value 2 returns swigValues[2] directly if
   * that constant holds 2; value -1 skips the index check, finds no match in the scan and throws
   * IllegalArgumentException.
   */
  public static ServiceType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ServiceType.class + " with value " + swigValue);
  }

  private ServiceType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Used by each constant here; stores the name together with the value read from native code.
   */
  private ServiceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ServiceType(String swigName, ServiceType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Order matches the declarations above, which already exist when this runs, so the index fast
   * path in swigToEnum hits whenever native values run 0, 1, 2 in that order.
   */
  private static ServiceType[] swigValues = { service_meeting, service_audio, service_video, service_whiteboard, service_document, service_desktop, service_live, service_chat, service_unifed_collection };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
