/*
 * Eight device kinds, from none to monitor, each an immutable name plus an int fetched from
 * meetingsdkJNI during class initialization. Callers pass swigValue() into native code and convert
 * native ints back with swigToEnum, which looks them up in swigValues. toString yields the
 * constant's own name, such as "camera", not its number.
 */
package com.tang.meetingsdk;

public final class QSDeviceType {
  public final static QSDeviceType none = new QSDeviceType("none", meetingsdkJNI.QSDeviceType_none_get());
  public final static QSDeviceType microphone = new QSDeviceType("microphone", meetingsdkJNI.QSDeviceType_microphone_get());
  public final static QSDeviceType speaker = new QSDeviceType("speaker", meetingsdkJNI.QSDeviceType_speaker_get());
  public final static QSDeviceType camera = new QSDeviceType("camera", meetingsdkJNI.QSDeviceType_camera_get());
  public final static QSDeviceType smart = new QSDeviceType("smart", meetingsdkJNI.QSDeviceType_smart_get());
  public final static QSDeviceType rtmp = new QSDeviceType("rtmp", meetingsdkJNI.QSDeviceType_rtmp_get());
  public final static QSDeviceType serial = new QSDeviceType("serial", meetingsdkJNI.QSDeviceType_serial_get());
  public final static QSDeviceType monitor = new QSDeviceType("monitor", meetingsdkJNI.QSDeviceType_monitor_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Fast path: when the value is a valid index and the constant stored there carries that same
   * value, it is returned without a loop. Otherwise every entry is compared, the first match wins,
   * and a miss throws IllegalArgumentException.
   */
  public static QSDeviceType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + QSDeviceType.class + " with value " + swigValue);
  }

  private QSDeviceType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private QSDeviceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private QSDeviceType(String swigName, QSDeviceType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Order here decides both the index used by the fast path and which constant wins if two share
   * an int.
   */
  private static QSDeviceType[] swigValues = { none, microphone, speaker, camera, smart, rtmp, serial, monitor };
  private static int swigNext = 0;
}
