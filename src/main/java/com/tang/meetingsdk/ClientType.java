/*
 * Lists the kinds of client a meeting can report as ten constants, each with a code read from the
 * native library. swigToEnum resolves a native code to one of them and throws
 * IllegalArgumentException for a code it does not know.
 */
package com.tang.meetingsdk;

public final class ClientType {
  public final static ClientType client_undefined = new ClientType("client_undefined", meetingsdkJNI.ClientType_client_undefined_get());
  public final static ClientType client_pc_mac = new ClientType("client_pc_mac", meetingsdkJNI.ClientType_client_pc_mac_get());
  public final static ClientType client_ios_android = new ClientType("client_ios_android", meetingsdkJNI.ClientType_client_ios_android_get());
  public final static ClientType client_record = new ClientType("client_record", meetingsdkJNI.ClientType_client_record_get());
  public final static ClientType client_other = new ClientType("client_other", meetingsdkJNI.ClientType_client_other_get());
  public final static ClientType client_box = new ClientType("client_box", meetingsdkJNI.ClientType_client_box_get());
  public final static ClientType client_h323 = new ClientType("client_h323", meetingsdkJNI.ClientType_client_h323_get());
  public final static ClientType client_webrtc = new ClientType("client_webrtc", meetingsdkJNI.ClientType_client_webrtc_get());
  public final static ClientType client_min_program = new ClientType("client_min_program", meetingsdkJNI.ClientType_client_min_program_get());
  public final static ClientType client_rooms = new ClientType("client_rooms", meetingsdkJNI.ClientType_client_rooms_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ClientType swigToEnum(int swigValue) {
    // For example, if the native codes were 0 through 9 in order, code 7 would return
    // client_webrtc from slot 7 without looping; any other numbering is handled by the linear
    // search.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    // The message names the class and the rejected code.
    throw new IllegalArgumentException("No enum " + ClientType.class + " with value " + swigValue);
  }

  private ClientType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ClientType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Each constant here passes an explicit code, so swigNext only tracks one past the most recent
    // code and none of these constants reads it.
    swigNext = swigValue+1;
  }

  private ClientType(String swigName, ClientType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  /**
   * Static initializers run in text order, so this reset to 0 happens after all constants are
   * built and does not change their codes.
   */
  private static int swigNext = 0;
  private static ClientType[] swigValues = { client_undefined, client_pc_mac, client_ios_android, client_record, client_other, client_box, client_h323, client_webrtc, client_min_program, client_rooms };
}
