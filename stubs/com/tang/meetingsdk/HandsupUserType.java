// Stands in for the SWIG enum HandsupUserType of the native meeting engine (absent from the tree): the kind of user behind a hands-up member, as its callers name them.
package com.tang.meetingsdk;

public final class HandsupUserType {
  public final static HandsupUserType client = new HandsupUserType("client", 0);
  public final static HandsupUserType live = new HandsupUserType("live", 1);
  public final static HandsupUserType phone = new HandsupUserType("phone", 2);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static HandsupUserType swigToEnum(int swigValue) {
    for (HandsupUserType t : swigValues)
      if (t.swigValue == swigValue)
        return t;
    throw new IllegalArgumentException("No enum " + HandsupUserType.class + " with value " + swigValue);
  }

  private HandsupUserType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static HandsupUserType[] swigValues = { client, live, phone };
  private final String swigName;
  private final int swigValue;
}
