/*
 * Models a native status enum as a type-safe Java class. Its two constants take their int values
 * from native getters when the class is initialized, and swigToEnum maps an int from native code
 * back to one of these instances.
 */
package com.tang.meetingsdk;

public final class video_device_status {
  public final static video_device_status Error = new video_device_status("Error", meetingsdkJNI.video_device_status_Error_get());
  public final static video_device_status Success = new video_device_status("Success", meetingsdkJNI.video_device_status_Success_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static video_device_status swigToEnum(int swigValue) {
    // Fast path: when a value equals its array index (for example, value 1 stored at index 1), the
    // method returns it without scanning.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Falls back to a linear scan when values do not match their positions, and throws if no
    // constant has the value.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + video_device_status.class + " with value " + swigValue);
  }

  private video_device_status(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Records the next auto value as one past the explicit value, for constants declared after it
   * without one.
   */
  private video_device_status(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private video_device_status(String swigName, video_device_status swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must come after the constants, because static fields are initialized in order from the top and
   * the constants would still be null at this point otherwise.
   */
  private static video_device_status[] swigValues = { Error, Success };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
