/*
 * Wraps one breakout-room user entry behind swigCPtr: extend and key-value strings plus a key
 * type. Accessors forward to meetingsdkJNI, and the type is converted between
 * BreakoutRoomUserKeyType and its int code on every call. Ownership and delete work as in
 * BreakoutRoomInfo.
 */
package com.tang.meetingsdk;

public class BreakoutRoomUser {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BreakoutRoomUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BreakoutRoomUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before freeing and the handle is zeroed after, so repeated calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_BreakoutRoomUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public String getExtend() {
    return meetingsdkJNI.BreakoutRoomUser_extend_get(swigCPtr, this);
  }

  public String getKeyValue() {
    return meetingsdkJNI.BreakoutRoomUser_keyValue_get(swigCPtr, this);
  }

  public BreakoutRoomUserKeyType getType() {
    // Throws IllegalArgumentException if the stored code matches no BreakoutRoomUserKeyType
    // constant.
    return BreakoutRoomUserKeyType.swigToEnum(meetingsdkJNI.BreakoutRoomUser_type_get(swigCPtr, this));
  }

  public void setExtend(String value) {
    meetingsdkJNI.BreakoutRoomUser_extend_set(swigCPtr, this, value);
  }

  public void setKeyValue(String value) {
    meetingsdkJNI.BreakoutRoomUser_keyValue_set(swigCPtr, this, value);
  }

  public void setType(BreakoutRoomUserKeyType value) {
    // A null value throws NullPointerException here, before any meetingsdkJNI call.
    meetingsdkJNI.BreakoutRoomUser_type_set(swigCPtr, this, value.swigValue());
  }

  public BreakoutRoomUser() {
    this(meetingsdkJNI.new_BreakoutRoomUser(), true);
  }

}
