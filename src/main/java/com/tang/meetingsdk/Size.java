/*
 * Java wrapper for a native width and height pair of ints. Both constructors allocate a native
 * object and own it; accessors forward to JNI with the stored address, and delete frees it once.
 */
package com.tang.meetingsdk;

public class Size {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Size(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Size obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees; the address is zeroed either way, so getCPtr then returns 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_Size(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_width(int value) {
    meetingsdkJNI.Size_m_width_set(swigCPtr, this, value);
  }

  public int getM_width() {
    return meetingsdkJNI.Size_m_width_get(swigCPtr, this);
  }

  public void setM_height(int value) {
    meetingsdkJNI.Size_m_height_set(swigCPtr, this, value);
  }

  public int getM_height() {
    return meetingsdkJNI.Size_m_height_get(swigCPtr, this);
  }

  public Size() {
    this(meetingsdkJNI.new_Size__SWIG_0(), true);
  }

  /**
   * Passes width and height straight to the native constructor; no sign or range check happens
   * here.
   */
  public Size(int nWidth, int nHeight) {
    this(meetingsdkJNI.new_Size__SWIG_1(nWidth, nHeight), true);
  }

}
