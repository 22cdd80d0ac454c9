/*
 * Wraps a native four-corner shape record whose left-top, left-bottom, right-top and right-bottom
 * corners are Point objects. Setters hand native the Point's pointer and the Point itself; getters
 * wrap the embedded corner with ownership false, and a 0 pointer from native comes back as null.
 * delete frees the record only when this wrapper created it through the public constructor.
 */
package com.tang.meetingsdk;

public class Diamond {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Diamond(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Diamond obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_Diamond(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setM_leftTop(Point value) {
    meetingsdkJNI.Diamond_m_leftTop_set(swigCPtr, this, Point.getCPtr(value), value);
  }

  public Point getM_leftTop() {
    long cPtr = meetingsdkJNI.Diamond_m_leftTop_get(swigCPtr, this);
    // Each call builds a new Point wrapper, so two calls return distinct Java objects.
    return (cPtr == 0) ? null : new Point(cPtr, false);
  }

  public void setM_leftBottom(Point value) {
    meetingsdkJNI.Diamond_m_leftBottom_set(swigCPtr, this, Point.getCPtr(value), value);
  }

  public Point getM_leftBottom() {
    long cPtr = meetingsdkJNI.Diamond_m_leftBottom_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Point(cPtr, false);
  }

  public void setM_rightTop(Point value) {
    meetingsdkJNI.Diamond_m_rightTop_set(swigCPtr, this, Point.getCPtr(value), value);
  }

  public Point getM_rightTop() {
    long cPtr = meetingsdkJNI.Diamond_m_rightTop_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Point(cPtr, false);
  }

  public void setM_rightBottom(Point value) {
    meetingsdkJNI.Diamond_m_rightBottom_set(swigCPtr, this, Point.getCPtr(value), value);
  }

  public Point getM_rightBottom() {
    long cPtr = meetingsdkJNI.Diamond_m_rightBottom_get(swigCPtr, this);
    return (cPtr == 0) ? null : new Point(cPtr, false);
  }

  public Diamond() {
    // Owned record: delete or finalize will free it.
    this(meetingsdkJNI.new_Diamond(), true);
  }

}
