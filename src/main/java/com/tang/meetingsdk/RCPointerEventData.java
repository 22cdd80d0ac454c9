/*
 * Wraps a native pointer event record holding type, buttonMask, x and y, with each accessor
 * passing swigCPtr to meetingsdkJNI. swigCMemOwn says whether this wrapper frees the record: the
 * public constructor sets it, while the protected one lets the caller decide, for memory owned
 * elsewhere. delete() releases owned memory once, and finalize calls it when the object is
 * collected.
 */
package com.tang.meetingsdk;

public class RCPointerEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RCPointerEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0.
   */
  protected static long getCPtr(RCPointerEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_RCPointerEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setType(RCEventType value) {
    meetingsdkJNI.RCPointerEventData_type_set(swigCPtr, this, value.swigValue());
  }

  public RCEventType getType() {
    // Throws IllegalArgumentException if the stored int matches neither key nor pointer.
    return RCEventType.swigToEnum(meetingsdkJNI.RCPointerEventData_type_get(swigCPtr, this));
  }

  public void setButtonMask(short value) {
    meetingsdkJNI.RCPointerEventData_buttonMask_set(swigCPtr, this, value);
  }

  public short getButtonMask() {
    return meetingsdkJNI.RCPointerEventData_buttonMask_get(swigCPtr, this);
  }

  public void setX(int value) {
    meetingsdkJNI.RCPointerEventData_x_set(swigCPtr, this, value);
  }

  public int getX() {
    return meetingsdkJNI.RCPointerEventData_x_get(swigCPtr, this);
  }

  public void setY(int value) {
    meetingsdkJNI.RCPointerEventData_y_set(swigCPtr, this, value);
  }

  public int getY() {
    return meetingsdkJNI.RCPointerEventData_y_get(swigCPtr, this);
  }

  public RCPointerEventData() {
    this(meetingsdkJNI.new_RCPointerEventData(), true);
  }

}
