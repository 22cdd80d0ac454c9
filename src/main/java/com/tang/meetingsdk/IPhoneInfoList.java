/*
 * Wraps a native phone-info list addressed by the raw pointer in swigCPtr. Count, ID, PhoneNumber
 * and UserName each forward that pointer and this object to meetingsdkJNI. The swigCMemOwn flag
 * decides whether delete() asks meetingsdkJNI to delete the native list or only forgets the
 * pointer.
 */
package com.tang.meetingsdk;

public class IPhoneInfoList {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IPhoneInfoList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IPhoneInfoList obj) {
    // A null wrapper maps to pointer 0, the same value delete() leaves behind.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long Count() {
    return meetingsdkJNI.IPhoneInfoList_Count(swigCPtr, this);
  }

  public long ID(long parameter1) {
    return meetingsdkJNI.IPhoneInfoList_ID(swigCPtr, this, parameter1);
  }

  public String PhoneNumber(long parameter1) {
    return meetingsdkJNI.IPhoneInfoList_PhoneNumber(swigCPtr, this, parameter1);
  }

  public String UserName(long parameter1) {
    return meetingsdkJNI.IPhoneInfoList_UserName(swigCPtr, this, parameter1);
  }

  /**
   * Zeroing the pointer means repeat calls, such as finalize() after an explicit delete(), do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IPhoneInfoList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IPhoneInfoList_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IPhoneInfoList_change_ownership(this, swigCPtr, true);
  }

  public IPhoneInfoList() {
    this(meetingsdkJNI.new_IPhoneInfoList(), true);
    meetingsdkJNI.IPhoneInfoList_director_connect(this, swigCPtr, true, true);
  }

}
