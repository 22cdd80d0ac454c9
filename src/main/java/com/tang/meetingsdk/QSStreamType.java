/*
 * Fourteen stream kinds, among them video, desktop, whiteboard, audio, document and monitor
 * variants, wrapped as fixed objects whose ints come from meetingsdkJNI during class
 * initialization. Identity comparison works because the constructors are private and only these
 * instances are built. Native ints are mapped back through swigToEnum, and toString returns the
 * declared name.
 */
package com.tang.meetingsdk;

public final class QSStreamType {
  public final static QSStreamType none = new QSStreamType("none", meetingsdkJNI.QSStreamType_none_get());
  public final static QSStreamType video = new QSStreamType("video", meetingsdkJNI.QSStreamType_video_get());
  public final static QSStreamType desktop = new QSStreamType("desktop", meetingsdkJNI.QSStreamType_desktop_get());
  public final static QSStreamType whiteboard = new QSStreamType("whiteboard", meetingsdkJNI.QSStreamType_whiteboard_get());
  public final static QSStreamType audio = new QSStreamType("audio", meetingsdkJNI.QSStreamType_audio_get());
  public final static QSStreamType desktop_rtmp = new QSStreamType("desktop_rtmp", meetingsdkJNI.QSStreamType_desktop_rtmp_get());
  public final static QSStreamType Immersive_video = new QSStreamType("Immersive_video", meetingsdkJNI.QSStreamType_Immersive_video_get());
  public final static QSStreamType desktop_OwnerWindow = new QSStreamType("desktop_OwnerWindow", meetingsdkJNI.QSStreamType_desktop_OwnerWindow_get());
  public final static QSStreamType video_comment = new QSStreamType("video_comment", meetingsdkJNI.QSStreamType_video_comment_get());
  public final static QSStreamType document = new QSStreamType("document", meetingsdkJNI.QSStreamType_document_get());
  public final static QSStreamType document_video = new QSStreamType("document_video", meetingsdkJNI.QSStreamType_document_video_get());
  public final static QSStreamType document_boardmix = new QSStreamType("document_boardmix", meetingsdkJNI.QSStreamType_document_boardmix_get());
  public final static QSStreamType screen_monitor = new QSStreamType("screen_monitor", meetingsdkJNI.QSStreamType_screen_monitor_get());
  public final static QSStreamType video_monitor = new QSStreamType("video_monitor", meetingsdkJNI.QSStreamType_video_monitor_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Both the length and the sign check must pass before indexing. A negative or too-large int
   * therefore never reaches the array directly and instead falls through to the linear scan.
   */
  public static QSStreamType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + QSStreamType.class + " with value " + swigValue);
  }

  private QSStreamType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Used by every constant here: keeps the native int as given and sets swigNext one past it.
   */
  private QSStreamType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private QSStreamType(String swigName, QSStreamType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Positions run from 0 to 13; the fast path in swigToEnum hits only when a constant's native
   * value equals its position here.
   */
  private static QSStreamType[] swigValues = { none, video, desktop, whiteboard, audio, desktop_rtmp, Immersive_video, desktop_OwnerWindow, video_comment, document, document_video, document_boardmix, screen_monitor, video_monitor };
  private static int swigNext = 0;
}
