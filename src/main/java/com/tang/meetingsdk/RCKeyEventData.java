/*
 * A Java handle to a native key event record: type, down, pad and key live in native memory, and
 * each getter or setter forwards to meetingsdkJNI with the stored address. The no-argument
 * constructor allocates a record that this object owns, and delete() or finalization frees it.
 * After delete() the address is zero.
 */
package com.tang.meetingsdk;

public class RCKeyEventData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RCKeyEventData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RCKeyEventData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free, so a second call, or finalize after an explicit
   * delete, frees nothing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_RCKeyEventData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * A null value throws NullPointerException on the swigValue() call before anything reaches
   * native code.
   */
  public void setType(RCEventType value) {
    meetingsdkJNI.RCKeyEventData_type_set(swigCPtr, this, value.swigValue());
  }

  public RCEventType getType() {
    return RCEventType.swigToEnum(meetingsdkJNI.RCKeyEventData_type_get(swigCPtr, this));
  }

  public void setDown(short value) {
    meetingsdkJNI.RCKeyEventData_down_set(swigCPtr, this, value);
  }

  public short getDown() {
    return meetingsdkJNI.RCKeyEventData_down_get(swigCPtr, this);
  }

  public void setPad(int value) {
    meetingsdkJNI.RCKeyEventData_pad_set(swigCPtr, this, value);
  }

  public int getPad() {
    return meetingsdkJNI.RCKeyEventData_pad_get(swigCPtr, this);
  }

  public void setKey(long value) {
    meetingsdkJNI.RCKeyEventData_key_set(swigCPtr, this, value);
  }

  public long getKey() {
    return meetingsdkJNI.RCKeyEventData_key_get(swigCPtr, this);
  }

  public RCKeyEventData() {
    this(meetingsdkJNI.new_RCKeyEventData(), true);
  }

}
