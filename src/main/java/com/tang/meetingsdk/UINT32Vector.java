/*
 * Offers static helpers over a native vector of unsigned ints addressed by a handle. CreateVector
 * makes one, VectorAdd appends to it, and Size and Get read it back. The handle from CreateVector
 * does not own the vector, so dropping it frees nothing.
 */
package com.tang.meetingsdk;

public class UINT32Vector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UINT32Vector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UINT32Vector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_UINT32Vector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public static SWIGTYPE_p_std__vectorT_unsigned_int_t CreateVector() {
    return new SWIGTYPE_p_std__vectorT_unsigned_int_t(meetingsdkJNI.UINT32Vector_CreateVector(), false);
  }

  /**
   * nDepth is the position to read, and the element comes back as a long so that unsigned values
   * keep their full range.
   */
  public static long Get(SWIGTYPE_p_std__vectorT_unsigned_int_t vecInput, int nDepth) {
    return meetingsdkJNI.UINT32Vector_Get(SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(vecInput), nDepth);
  }

  public static long Size(SWIGTYPE_p_std__vectorT_unsigned_int_t vecInput) {
    return meetingsdkJNI.UINT32Vector_Size(SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(vecInput));
  }

  /**
   * Takes uValue as a long so that values above Integer.MAX_VALUE can be passed.
   */
  public static void VectorAdd(SWIGTYPE_p_std__vectorT_unsigned_int_t vec, long uValue) {
    meetingsdkJNI.UINT32Vector_VectorAdd(SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(vec), uValue);
  }

  public UINT32Vector() {
    this(meetingsdkJNI.new_UINT32Vector(), true);
  }

}
