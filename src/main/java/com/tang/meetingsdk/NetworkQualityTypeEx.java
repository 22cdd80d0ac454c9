/*
 * Models five network-quality grades as constant objects. Only the first grade's code is read from
 * native code; each later grade takes the next integer, so the order of the declarations decides
 * every code. swigToEnum turns a native code back into a constant.
 */
package com.tang.meetingsdk;

public final class NetworkQualityTypeEx {
  public final static NetworkQualityTypeEx NetworkQuality_VeryGood = new NetworkQualityTypeEx("NetworkQuality_VeryGood", meetingsdkJNI.NetworkQuality_VeryGood_get());
  /**
   * Takes swigNext, which the first constant's constructor set to its code plus one. If VeryGood
   * is 0, then Good becomes 1, Normal 2, Bad 3 and VeryBad 4.
   */
  public final static NetworkQualityTypeEx NetworkQuality_Good = new NetworkQualityTypeEx("NetworkQuality_Good");
  public final static NetworkQualityTypeEx NetworkQuality_Normal = new NetworkQualityTypeEx("NetworkQuality_Normal");
  public final static NetworkQualityTypeEx NetworkQuality_Bad = new NetworkQualityTypeEx("NetworkQuality_Bad");
  public final static NetworkQualityTypeEx NetworkQuality_VeryBad = new NetworkQualityTypeEx("NetworkQuality_VeryBad");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static NetworkQualityTypeEx swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + NetworkQualityTypeEx.class + " with value " + swigValue);
  }

  private NetworkQualityTypeEx(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private NetworkQualityTypeEx(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private NetworkQualityTypeEx(String swigName, NetworkQualityTypeEx swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Because static initializers run top to bottom, this array is filled only after the constants
   * exist; placing it above them would store nulls.
   */
  private static NetworkQualityTypeEx[] swigValues = { NetworkQuality_VeryGood, NetworkQuality_Good, NetworkQuality_Normal, NetworkQuality_Bad, NetworkQuality_VeryBad };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
