/*
 * Wraps a native phone list derived from IPhoneInfoList. Entries are added from values or from a
 * PhoneInfo, then read and removed by index, with every call forwarded through meetingsdkJNI.
 */
package com.tang.meetingsdk;

public class PhoneInfoList extends IPhoneInfoList {
  private transient long swigCPtr;

  protected PhoneInfoList(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address converted to the base type, while this class keeps the
    // derived address in its own swigCPtr.
    super(meetingsdkJNI.PhoneInfoList_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PhoneInfoList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the derived native object only while owned, and clears the inherited ownership flag
   * first. super.delete() then runs with ownership already given up.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_PhoneInfoList(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public long Count() {
    return meetingsdkJNI.PhoneInfoList_Count(swigCPtr, this);
  }

  public long ID(long index) {
    return meetingsdkJNI.PhoneInfoList_ID(swigCPtr, this, index);
  }

  public String UserName(long index) {
    return meetingsdkJNI.PhoneInfoList_UserName(swigCPtr, this, index);
  }

  public String PhoneNumber(long index) {
    return meetingsdkJNI.PhoneInfoList_PhoneNumber(swigCPtr, this, index);
  }

  public PhoneInfoList() {
    this(meetingsdkJNI.new_PhoneInfoList(), true);
  }

  public void Add(long id, String name, String phone) {
    meetingsdkJNI.PhoneInfoList_Add__SWIG_0(swigCPtr, this, id, name, phone);
  }

  public void Add(PhoneInfo phoneinfo) {
    // PhoneInfo.getCPtr turns a null phoneinfo into address 0 instead of throwing.
    meetingsdkJNI.PhoneInfoList_Add__SWIG_1(swigCPtr, this, PhoneInfo.getCPtr(phoneinfo), phoneinfo);
  }

  public void Remove(long index) {
    meetingsdkJNI.PhoneInfoList_Remove(swigCPtr, this, index);
  }

  /**
   * Returns an IPhoneInfoList view of the same list built with ownership false, or null when
   * native code returns 0.
   */
  public IPhoneInfoList Cast() {
    long cPtr = meetingsdkJNI.PhoneInfoList_Cast(swigCPtr, this);
    return (cPtr == 0) ? null : new IPhoneInfoList(cPtr, false);
  }

}
