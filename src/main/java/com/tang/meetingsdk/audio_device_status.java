/*
 * Defines three audio device status constants (NoPermission, Error, Success) whose integers are
 * read from native getters at class initialization. swigValue() and swigToEnum convert between a
 * constant and that integer in each direction.
 */
package com.tang.meetingsdk;

public final class audio_device_status {
  public final static audio_device_status NoPermission = new audio_device_status("NoPermission", meetingsdkJNI.audio_device_status_NoPermission_get());
  public final static audio_device_status Error = new audio_device_status("Error", meetingsdkJNI.audio_device_status_Error_get());
  public final static audio_device_status Success = new audio_device_status("Success", meetingsdkJNI.audio_device_status_Success_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static audio_device_status swigToEnum(int swigValue) {
    // A native value equal to its constant's position is found by index, for example Success at 2
    // if the native numbering runs 0 to 2. Any other value falls back to scanning all three
    // constants, and a value with no constant throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + audio_device_status.class + " with value " + swigValue);
  }

  private audio_device_status(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private audio_device_status(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private audio_device_status(String swigName, audio_device_status swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static audio_device_status[] swigValues = { NoPermission, Error, Success };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
