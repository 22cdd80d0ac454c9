/*
 * Offers static helpers that create, fill, query and free a native set of unsigned ints through
 * handles. The expected order is CreateSet, then SetAdd, Size and Get, and finally DeleteSet. The
 * handle from CreateSet does not own the set, so DeleteSet is the only release. A UINT32Set
 * instance itself holds just an owned native pointer, which delete frees.
 */
package com.tang.meetingsdk;

public class UINT32Set {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UINT32Set(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UINT32Set obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_UINT32Set(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * The handle is built with ownership false, so dropping it does not free the set; DeleteSet must
   * be called for that.
   */
  public static SWIGTYPE_p_std__setT_unsigned_int_t CreateSet() {
    return new SWIGTYPE_p_std__setT_unsigned_int_t(meetingsdkJNI.UINT32Set_CreateSet(), false);
  }

  public static void DeleteSet(SWIGTYPE_p_std__setT_unsigned_int_t sets) {
    meetingsdkJNI.UINT32Set_DeleteSet(SWIGTYPE_p_std__setT_unsigned_int_t.getCPtr(sets));
  }

  /**
   * Reads by position nIndex rather than by value; the long return leaves room for values above
   * Integer.MAX_VALUE.
   */
  public static long Get(SWIGTYPE_p_std__setT_unsigned_int_t sets, int nIndex) {
    return meetingsdkJNI.UINT32Set_Get(SWIGTYPE_p_std__setT_unsigned_int_t.getCPtr(sets), nIndex);
  }

  /**
   * uValue is a long, so values above Integer.MAX_VALUE can be passed.
   */
  public static void SetAdd(SWIGTYPE_p_std__setT_unsigned_int_t sets, long uValue) {
    meetingsdkJNI.UINT32Set_SetAdd(SWIGTYPE_p_std__setT_unsigned_int_t.getCPtr(sets), uValue);
  }

  public static long Size(SWIGTYPE_p_std__setT_unsigned_int_t sets) {
    return meetingsdkJNI.UINT32Set_Size(SWIGTYPE_p_std__setT_unsigned_int_t.getCPtr(sets));
  }

  public UINT32Set() {
    this(meetingsdkJNI.new_UINT32Set(), true);
  }

}
