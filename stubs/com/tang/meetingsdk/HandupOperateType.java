// Stands in for the SWIG enum HandupOperateType of the native meeting engine (absent from the tree): how a hands-up member came to speak, as its callers name them.
package com.tang.meetingsdk;

public final class HandupOperateType {
  public final static HandupOperateType none = new HandupOperateType("none", 0);
  public final static HandupOperateType userHandsup = new HandupOperateType("userHandsup", 1);
  public final static HandupOperateType invitedSpeak = new HandupOperateType("invitedSpeak", 2);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static HandupOperateType swigToEnum(int swigValue) {
    for (HandupOperateType t : swigValues)
      if (t.swigValue == swigValue)
        return t;
    throw new IllegalArgumentException("No enum " + HandupOperateType.class + " with value " + swigValue);
  }

  private HandupOperateType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static HandupOperateType[] swigValues = { none, userHandsup, invitedSpeak };
  private final String swigName;
  private final int swigValue;
}
