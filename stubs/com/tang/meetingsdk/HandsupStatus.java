// Stands in for the SWIG enum HandsupStatus of the native meeting engine (absent from the tree): the state of a hands-up member, as its callers name them.
package com.tang.meetingsdk;

public final class HandsupStatus {
  public final static HandsupStatus none = new HandsupStatus("none", 0);
  public final static HandsupStatus handsup = new HandsupStatus("handsup", 1);
  public final static HandsupStatus speaking = new HandsupStatus("speaking", 2);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static HandsupStatus swigToEnum(int swigValue) {
    for (HandsupStatus t : swigValues)
      if (t.swigValue == swigValue)
        return t;
    throw new IllegalArgumentException("No enum " + HandsupStatus.class + " with value " + swigValue);
  }

  private HandsupStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static HandsupStatus[] swigValues = { none, handsup, speaking };
  private final String swigName;
  private final int swigValue;
}
