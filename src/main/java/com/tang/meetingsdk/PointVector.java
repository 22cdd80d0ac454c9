/*
 * Offers static helpers that create a native vector of points and append coordinates to it. The
 * vector is handled through an opaque pointer wrapper rather than through a PointVector instance.
 */
package com.tang.meetingsdk;

public class PointVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PointVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PointVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_PointVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The returned wrapper is built with its ownership flag false.
   */
  public static SWIGTYPE_p_std__vectorT_Point_t CreateVector() {
    return new SWIGTYPE_p_std__vectorT_Point_t(meetingsdkJNI.PointVector_CreateVector(), false);
  }

  public static void Add(SWIGTYPE_p_std__vectorT_Point_t pointer, int x, int y) {
    meetingsdkJNI.PointVector_Add(SWIGTYPE_p_std__vectorT_Point_t.getCPtr(pointer), x, y);
  }

  public PointVector() {
    this(meetingsdkJNI.new_PointVector(), true);
  }

}
