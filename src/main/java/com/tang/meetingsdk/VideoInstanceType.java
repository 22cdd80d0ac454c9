/*
 * Maps the three video instance kinds to integers read from meetingsdkJNI when the class loads.
 * VideoEngineConf stores one of these constants as its m_uType field, sending swigValue() on
 * writes and calling swigToEnum on reads.
 */
package com.tang.meetingsdk;

public final class VideoInstanceType {
  public final static VideoInstanceType InstanceHide = new VideoInstanceType("InstanceHide", meetingsdkJNI.VideoInstanceType_InstanceHide_get());
  public final static VideoInstanceType InstanceNormal = new VideoInstanceType("InstanceNormal", meetingsdkJNI.VideoInstanceType_InstanceNormal_get());
  public final static VideoInstanceType InstanceOld = new VideoInstanceType("InstanceOld", meetingsdkJNI.VideoInstanceType_InstanceOld_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Index lookup first, then a scan over all three constants. An integer that none of them holds
   * throws IllegalArgumentException, and that exception reaches callers of
   * VideoEngineConf.getM_uType.
   */
  public static VideoInstanceType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + VideoInstanceType.class + " with value " + swigValue);
  }

  private VideoInstanceType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private VideoInstanceType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private VideoInstanceType(String swigName, VideoInstanceType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The array holds the constants in declaration order. swigToEnum resolves a value without
   * scanning only when that value equals its position here.
   */
  private static VideoInstanceType[] swigValues = { InstanceHide, InstanceNormal, InstanceOld };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
