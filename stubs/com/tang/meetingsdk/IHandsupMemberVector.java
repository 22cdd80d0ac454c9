// Stands in for the SWIG proxy of the native meeting engine's IHandsupMemberVector (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IHandsupMemberVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IHandsupMemberVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IHandsupMemberVector obj) {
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
        meetingsdkJNI.delete_IHandsupMemberVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static long Size(SWIGTYPE_p_std__vectorT_IHandsupMember_p_t v) {
    return meetingsdkJNI.IHandsupMemberVector_Size(SWIGTYPE_p_std__vectorT_IHandsupMember_p_t.getCPtr(v));
  }

  public static IHandsupMember Get(SWIGTYPE_p_std__vectorT_IHandsupMember_p_t v, long index) {
    long cPtr = meetingsdkJNI.IHandsupMemberVector_Get(SWIGTYPE_p_std__vectorT_IHandsupMember_p_t.getCPtr(v), index);
    return (cPtr == 0) ? null : new IHandsupMember(cPtr, false);
  }

}
