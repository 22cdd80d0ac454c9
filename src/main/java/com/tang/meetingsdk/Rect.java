/*
 * A native rectangle with left, top, width and height, read and written through meetingsdkJNI
 * using swigCPtr. Helpers convert to and from RectPoint, test a Point for containment, clear the
 * fields and merge two rectangles, all computed natively. Each method that returns a new Rect or
 * RectPoint wraps the native result with ownership set, so that wrapper frees it on delete() or
 * finalization.
 */
package com.tang.meetingsdk;

public class Rect {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Rect(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Rect obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned; wrappers built with cMemoryOwn false just drop their address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_Rect(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_nLeft(int value) {
    meetingsdkJNI.Rect_m_nLeft_set(swigCPtr, this, value);
  }

  public int getM_nLeft() {
    return meetingsdkJNI.Rect_m_nLeft_get(swigCPtr, this);
  }

  public void setM_nTop(int value) {
    meetingsdkJNI.Rect_m_nTop_set(swigCPtr, this, value);
  }

  public int getM_nTop() {
    return meetingsdkJNI.Rect_m_nTop_get(swigCPtr, this);
  }

  public void setM_uWidth(int value) {
    meetingsdkJNI.Rect_m_uWidth_set(swigCPtr, this, value);
  }

  public int getM_uWidth() {
    return meetingsdkJNI.Rect_m_uWidth_get(swigCPtr, this);
  }

  public void setM_uHeight(int value) {
    meetingsdkJNI.Rect_m_uHeight_set(swigCPtr, this, value);
  }

  public int getM_uHeight() {
    return meetingsdkJNI.Rect_m_uHeight_get(swigCPtr, this);
  }

  public static Rect MergeRect(Rect rc1, Rect rc2) {
    // Arguments go as addresses from getCPtr, so a null rc1 or rc2 is passed as address 0 instead
    // of throwing in Java.
    return new Rect(meetingsdkJNI.Rect_MergeRect(Rect.getCPtr(rc1), rc1, Rect.getCPtr(rc2), rc2), true);
  }

  public static Rect RectPoint2Rect(RectPoint rect) {
    return new Rect(meetingsdkJNI.Rect_RectPoint2Rect(RectPoint.getCPtr(rect), rect), true);
  }

  public void Clear() {
    meetingsdkJNI.Rect_Clear(swigCPtr, this);
  }

  public void FromRectPoint(RectPoint rect) {
    meetingsdkJNI.Rect_FromRectPoint(swigCPtr, this, RectPoint.getCPtr(rect), rect);
  }

  public boolean PointInRect(Point pt) {
    return meetingsdkJNI.Rect_PointInRect(swigCPtr, this, Point.getCPtr(pt), pt);
  }

  public RectPoint ToRect() {
    return new RectPoint(meetingsdkJNI.Rect_ToRect(swigCPtr, this), true);
  }

  public Rect() {
    this(meetingsdkJNI.new_Rect__SWIG_0(), true);
  }

  /**
   * Passes the four values to the native constructor and owns the resulting rectangle.
   */
  public Rect(int left, int top, int width, int height) {
    this(meetingsdkJNI.new_Rect__SWIG_1(left, top, width, height), true);
  }

}
