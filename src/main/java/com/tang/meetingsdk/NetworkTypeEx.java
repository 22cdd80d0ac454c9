/*
 * Lists network connection kinds as constant objects. The first kind's code is read from native
 * code and each following kind is numbered one higher in declaration order. swigValue() exposes a
 * code for native calls, and swigToEnum maps a native code back.
 */
package com.tang.meetingsdk;

public final class NetworkTypeEx {
  public final static NetworkTypeEx NetWorkType_Unknown = new NetworkTypeEx("NetWorkType_Unknown", meetingsdkJNI.NetWorkType_Unknown_get());
  /**
   * Numbered from swigNext: with Unknown at 0, Ethernet is 1, WIFI 2, 4G 3, 3G 4, 2G 5 and 5G 6.
   * So 5G sits after 2G rather than beside 4G.
   */
  public final static NetworkTypeEx NetworkType_Ethernet = new NetworkTypeEx("NetworkType_Ethernet");
  public final static NetworkTypeEx NetworkType_WIFI = new NetworkTypeEx("NetworkType_WIFI");
  public final static NetworkTypeEx NetworkType_4G = new NetworkTypeEx("NetworkType_4G");
  public final static NetworkTypeEx NetworkType_3G = new NetworkTypeEx("NetworkType_3G");
  public final static NetworkTypeEx NetworkType_2G = new NetworkTypeEx("NetworkType_2G");
  public final static NetworkTypeEx NetworkType_5G = new NetworkTypeEx("NetworkType_5G");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The index shortcut works when codes match array positions, as they do when Unknown is 0.
   * Otherwise the loop finds the constant, or an IllegalArgumentException reports the unknown
   * code.
   */
  public static NetworkTypeEx swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + NetworkTypeEx.class + " with value " + swigValue);
  }

  private NetworkTypeEx(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private NetworkTypeEx(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private NetworkTypeEx(String swigName, NetworkTypeEx swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static NetworkTypeEx[] swigValues = { NetWorkType_Unknown, NetworkType_Ethernet, NetworkType_WIFI, NetworkType_4G, NetworkType_3G, NetworkType_2G, NetworkType_5G };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
