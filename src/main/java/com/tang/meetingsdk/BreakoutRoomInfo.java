/*
 * Wraps one breakout-room record reached through the handle swigCPtr. Every getter and setter
 * passes that handle to a matching meetingsdkJNI call, so values are read and written in the
 * record itself rather than kept in Java fields. The public constructor creates a new record and
 * owns it, while the protected one wraps an existing handle with whatever ownership the caller
 * states.
 */
package com.tang.meetingsdk;

public class BreakoutRoomInfo {
  /**
   * True only when this wrapper must free the record; delete clears it before freeing, so the
   * record is released at most once.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BreakoutRoomInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers hand this record to meetingsdkJNI; a null wrapper becomes handle 0.
   */
  protected static long getCPtr(BreakoutRoomInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized, and it sets swigCPtr to 0 at the end, so a second call, including one from
   * finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_BreakoutRoomInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t getAttrs() {
    // The map wrapper is built with ownership false, so deleting it never frees the map, which
    // stays part of this record. A 0 handle gives null.
    long cPtr = meetingsdkJNI.BreakoutRoomInfo_attrs_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t(cPtr, false);
  }

  public String getExtend() {
    // The wrapper is passed beside its handle, which keeps it reachable until the call returns.
    return meetingsdkJNI.BreakoutRoomInfo_extend_get(swigCPtr, this);
  }

  public String getName() {
    return meetingsdkJNI.BreakoutRoomInfo_name_get(swigCPtr, this);
  }

  public long getRoomId() {
    return meetingsdkJNI.BreakoutRoomInfo_roomId_get(swigCPtr, this);
  }

  public SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t getUsers() {
    long cPtr = meetingsdkJNI.BreakoutRoomInfo_users_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t(cPtr, false);
  }

  public void setAttrs(SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t value) {
    meetingsdkJNI.BreakoutRoomInfo_attrs_set(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t.getCPtr(value));
  }

  public void setExtend(String value) {
    meetingsdkJNI.BreakoutRoomInfo_extend_set(swigCPtr, this, value);
  }

  public void setName(String value) {
    meetingsdkJNI.BreakoutRoomInfo_name_set(swigCPtr, this, value);
  }

  public void setRoomId(long value) {
    meetingsdkJNI.BreakoutRoomInfo_roomId_set(swigCPtr, this, value);
  }

  public void setUsers(SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t value) {
    meetingsdkJNI.BreakoutRoomInfo_users_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t.getCPtr(value));
  }

  public BreakoutRoomInfo() {
    this(meetingsdkJNI.new_BreakoutRoomInfo(), true);
  }

}
