/*
 * Static helpers that create, read, append to and measure a native int vector through a separate
 * handle type. The INT32Vector instance itself is only an owned native object, freed by delete().
 */
package com.tang.meetingsdk;

public class INT32Vector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected INT32Vector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(INT32Vector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static SWIGTYPE_p_std__vectorT_int_t CreateVector() {
    // The handle is built with ownership false, so its wrapper is not marked as the vector's
    // owner.
    return new SWIGTYPE_p_std__vectorT_int_t(meetingsdkJNI.INT32Vector_CreateVector(), false);
  }

  /**
   * A null vec reaches native code as address 0, and the index is passed on with no check on the
   * Java side.
   */
  public static int Get(SWIGTYPE_p_std__vectorT_int_t vec, int index) {
    return meetingsdkJNI.INT32Vector_Get(SWIGTYPE_p_std__vectorT_int_t.getCPtr(vec), index);
  }

  public static int Size(SWIGTYPE_p_std__vectorT_int_t vec) {
    return meetingsdkJNI.INT32Vector_Size(SWIGTYPE_p_std__vectorT_int_t.getCPtr(vec));
  }

  public static void VectorAdd(SWIGTYPE_p_std__vectorT_int_t vec, int val) {
    meetingsdkJNI.INT32Vector_VectorAdd(SWIGTYPE_p_std__vectorT_int_t.getCPtr(vec), val);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_INT32Vector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  public INT32Vector() {
    // Creates an owned native object; unlike the manager classes, there is no director_connect
    // step.
    this(meetingsdkJNI.new_INT32Vector(), true);
  }

}
