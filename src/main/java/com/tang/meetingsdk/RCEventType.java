/*
 * Two event kinds, key and pointer, whose ints are read from meetingsdkJNI; RCKeyEventData and
 * RCPointerEventData store the int through swigValue() and rebuild the constant with swigToEnum on
 * read.
 */
package com.tang.meetingsdk;

public final class RCEventType {
  public final static RCEventType key = new RCEventType("key", meetingsdkJNI.RCEventType_key_get());
  public final static RCEventType pointer = new RCEventType("pointer", meetingsdkJNI.RCEventType_pointer_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With only two entries, only values 0 and 1 can take the indexed path; any other int is scanned
   * and, if unmatched, throws IllegalArgumentException.
   */
  public static RCEventType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RCEventType.class + " with value " + swigValue);
  }

  private RCEventType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RCEventType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private RCEventType(String swigName, RCEventType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private final int swigValue;
  private final String swigName;
  private static RCEventType[] swigValues = { key, pointer };
  private static int swigNext = 0;
}
