/*
 * Offers static helpers over a native vector of vectors of unsigned ints. CreateVector returns a
 * non-owning handle to the outer vector, and Size counts its inner vectors. Get returns a handle
 * to one inner vector, which UINT32Vector's Get and Size can then read.
 */
package com.tang.meetingsdk;

public class UINT32Vector2 {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UINT32Vector2(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UINT32Vector2 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_UINT32Vector2(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public static SWIGTYPE_p_std__vectorT_std__vectorT_unsigned_int_t_t CreateVector() {
    return new SWIGTYPE_p_std__vectorT_std__vectorT_unsigned_int_t_t(meetingsdkJNI.UINT32Vector2_CreateVector(), false);
  }

  /**
   * Unlike ThumbImage.getBuffer, no zero check is made: the returned handle always wraps the
   * native result and never owns it.
   */
  public static SWIGTYPE_p_std__vectorT_unsigned_int_t Get(SWIGTYPE_p_std__vectorT_std__vectorT_unsigned_int_t_t vecInput, int nDepth) {
    return new SWIGTYPE_p_std__vectorT_unsigned_int_t(meetingsdkJNI.UINT32Vector2_Get(SWIGTYPE_p_std__vectorT_std__vectorT_unsigned_int_t_t.getCPtr(vecInput), nDepth), false);
  }

  public static long Size(SWIGTYPE_p_std__vectorT_std__vectorT_unsigned_int_t_t vecInput) {
    return meetingsdkJNI.UINT32Vector2_Size(SWIGTYPE_p_std__vectorT_std__vectorT_unsigned_int_t_t.getCPtr(vecInput));
  }

  public UINT32Vector2() {
    this(meetingsdkJNI.new_UINT32Vector2(), true);
  }

}
