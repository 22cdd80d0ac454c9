/*
 * Wraps a native integer array of nelements elements. The public constructor allocates and owns
 * it, getitem and setitem access one element by index, and delete() or finalize frees it once.
 */
package com.tang.meetingsdk;

public class intArray {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected intArray(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(intArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_intArray(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public intArray(int nelements) {
    this(meetingsdkJNI.new_intArray(nelements), true);
  }

  public long getitem(int index) {
    return meetingsdkJNI.intArray_getitem(swigCPtr, this, index);
  }

  public void setitem(int index, long value) {
    meetingsdkJNI.intArray_setitem(swigCPtr, this, index, value);
  }

  /**
   * Returns a non-owning wrapper of the native pointer, or null when that pointer is 0.
   */
  public SWIGTYPE_p_unsigned_int cast() {
    long cPtr = meetingsdkJNI.intArray_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_int(cPtr, false);
  }

  /**
   * Wraps an existing native buffer without taking ownership, so delete() on the result leaves the
   * buffer alone.
   */
  public static intArray frompointer(SWIGTYPE_p_unsigned_int t) {
    long cPtr = meetingsdkJNI.intArray_frompointer(SWIGTYPE_p_unsigned_int.getCPtr(t));
    return (cPtr == 0) ? null : new intArray(cPtr, false);
  }

}
