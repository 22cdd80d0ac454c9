/*
 * Wraps a native page-addition record by pointer and reads its size, page ID and user ID through
 * meetingsdkJNI calls that receive the pointer and this object. delete frees native memory only
 * while the inherited ownership flag is set.
 */
package com.tang.meetingsdk;

public class IAddPageData extends IGraphicData {
  private transient long swigCPtr;

  protected IAddPageData(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast pointer, while this class keeps the original pointer for its
    // own native calls.
    super(meetingsdkJNI.IAddPageData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAddPageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int Height() {
    return meetingsdkJNI.IAddPageData_Height(swigCPtr, this);
  }

  public int PageID() {
    return meetingsdkJNI.IAddPageData_PageID(swigCPtr, this);
  }

  public long UserID() {
    return meetingsdkJNI.IAddPageData_UserID(swigCPtr, this);
  }

  public int Width() {
    return meetingsdkJNI.IAddPageData_Width(swigCPtr, this);
  }

  /**
   * Clearing the flag before the free makes a repeat call skip it, and super.delete() still runs
   * after the pointer is already zero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IAddPageData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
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
    meetingsdkJNI.IAddPageData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IAddPageData_change_ownership(this, swigCPtr, true);
  }

  public IAddPageData() {
    this(meetingsdkJNI.new_IAddPageData(), true);
    meetingsdkJNI.IAddPageData_director_connect(this, swigCPtr, true, true);
  }

}
