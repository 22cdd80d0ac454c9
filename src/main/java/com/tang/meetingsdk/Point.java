/*
 * Wraps a native point with integer x and y coordinates; the accessors read and write the native
 * fields through meetingsdkJNI.
 */
package com.tang.meetingsdk;

public class Point {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Point(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Point obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native point only if this wrapper owns it, then zeroes the address so repeat calls
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_Point(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_x(int value) {
    meetingsdkJNI.Point_m_x_set(swigCPtr, this, value);
  }

  public int getM_x() {
    return meetingsdkJNI.Point_m_x_get(swigCPtr, this);
  }

  public void setM_y(int value) {
    meetingsdkJNI.Point_m_y_set(swigCPtr, this, value);
  }

  public int getM_y() {
    return meetingsdkJNI.Point_m_y_get(swigCPtr, this);
  }

  public Point() {
    this(meetingsdkJNI.new_Point__SWIG_0(), true);
  }

  /**
   * Creates an owned native point that already holds the given coordinates, rather than the
   * defaults from the no-argument constructor.
   */
  public Point(int x, int y) {
    this(meetingsdkJNI.new_Point__SWIG_1(x, y), true);
  }

}
