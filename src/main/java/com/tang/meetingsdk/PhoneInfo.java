/*
 * Wraps a native record holding an id, a name and a phone number. Each accessor passes the native
 * address and this wrapper to meetingsdkJNI, which moves Java strings and longs to and from the
 * native fields.
 */
package com.tang.meetingsdk;

public class PhoneInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete() frees the native record; wrappers around records owned
   * elsewhere are given false.
   */
  protected PhoneInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PhoneInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_PhoneInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setId(long value) {
    meetingsdkJNI.PhoneInfo_id_set(swigCPtr, this, value);
  }

  public long getId() {
    return meetingsdkJNI.PhoneInfo_id_get(swigCPtr, this);
  }

  public void setName(String value) {
    meetingsdkJNI.PhoneInfo_name_set(swigCPtr, this, value);
  }

  public String getName() {
    return meetingsdkJNI.PhoneInfo_name_get(swigCPtr, this);
  }

  public void setPhone(String value) {
    meetingsdkJNI.PhoneInfo_phone_set(swigCPtr, this, value);
  }

  public String getPhone() {
    return meetingsdkJNI.PhoneInfo_phone_get(swigCPtr, this);
  }

  /**
   * Allocates a fresh native record that this wrapper owns and frees.
   */
  public PhoneInfo() {
    this(meetingsdkJNI.new_PhoneInfo(), true);
  }

}
