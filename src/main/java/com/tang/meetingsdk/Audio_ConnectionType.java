/*
 * Enumerates audio device connection types for native code. ConnTypeUnknown reads its integer from
 * meetingsdkJNI, and the other five number themselves upward from it through the shared swigNext
 * counter.
 */
package com.tang.meetingsdk;

public final class Audio_ConnectionType {
  /**
   * This two-argument constructor sets swigNext to its code plus one, so the constants below
   * receive consecutive codes. For example, a native code of 0 gives ConnTypeIntegrated 1 and
   * ConnTypeUSB 5, and reordering these lines would renumber them.
   */
  public final static Audio_ConnectionType ConnTypeUnknown = new Audio_ConnectionType("ConnTypeUnknown", meetingsdkJNI.Audio_ConnectionType_ConnTypeUnknown_get());
  public final static Audio_ConnectionType ConnTypeIntegrated = new Audio_ConnectionType("ConnTypeIntegrated");
  public final static Audio_ConnectionType ConnTypeJack = new Audio_ConnectionType("ConnTypeJack");
  public final static Audio_ConnectionType ConnType3Point5mm = new Audio_ConnectionType("ConnType3Point5mm");
  public final static Audio_ConnectionType ConnTypeBluetooth = new Audio_ConnectionType("ConnTypeBluetooth");
  public final static Audio_ConnectionType ConnTypeUSB = new Audio_ConnectionType("ConnTypeUSB");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With consecutive codes starting at 0, every valid code hits its own slot directly. If
   * ConnTypeUnknown's native code were 2, the codes would run 2 to 7. Code 3 would then miss slot
   * 3, which holds code 5, and the scan would find it at index 1.
   */
  public static Audio_ConnectionType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + Audio_ConnectionType.class + " with value " + swigValue);
  }

  private Audio_ConnectionType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private Audio_ConnectionType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private Audio_ConnectionType(String swigName, Audio_ConnectionType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static Audio_ConnectionType[] swigValues = { ConnTypeUnknown, ConnTypeIntegrated, ConnTypeJack, ConnType3Point5mm, ConnTypeBluetooth, ConnTypeUSB };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
