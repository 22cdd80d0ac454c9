// Stands in for the SWIG proxy of the native meeting engine's GroupTypeHelper (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class GroupTypeHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected GroupTypeHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(GroupTypeHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_GroupTypeHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static SWIGTYPE_p_BreakoutRoomsType Convert(BreakoutRoomsType type) {
    long cPtr = meetingsdkJNI.GroupTypeHelper_Convert(type.swigValue());
    return (cPtr == 0) ? null : new SWIGTYPE_p_BreakoutRoomsType(cPtr, false);
  }

}
