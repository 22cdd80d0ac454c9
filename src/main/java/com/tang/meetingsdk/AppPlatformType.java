/*
 * Maps platform names to integer codes shared with the native meeting library. windows takes its
 * code from meetingsdkJNI, and each later constant takes the next integer through the swigNext
 * counter. swigToEnum turns a code back into a constant, and swigValue and toString expose the
 * code and the name.
 */
package com.tang.meetingsdk;

public final class AppPlatformType {
  public final static AppPlatformType windows = new AppPlatformType("windows", meetingsdkJNI.AppPlatformType_windows_get());
  public final static AppPlatformType iOS = new AppPlatformType("iOS");
  public final static AppPlatformType android = new AppPlatformType("android");
  public final static AppPlatformType box = new AppPlatformType("box");
  public final static AppPlatformType macOS = new AppPlatformType("macOS");
  public final static AppPlatformType linux = new AppPlatformType("linux");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Returns the constant whose code matches, trying the array slot at that index first and then
   * scanning. For example, if windows were 0, the codes run 0 to 5, so 4 hits slot 4 directly,
   * while 9 finds nothing and throws IllegalArgumentException.
   */
  public static AppPlatformType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + AppPlatformType.class + " with value " + swigValue);
  }

  private AppPlatformType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private AppPlatformType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private AppPlatformType(String swigName, AppPlatformType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static AppPlatformType[] swigValues = { windows, iOS, android, box, macOS, linux };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
