/*
 * Wraps a native saved-page record, giving the saved file name and the page ID, each read from
 * native code on every call. It extends the graphic data wrapper and uses the same pointer,
 * ownership and delete chain as the other graphic data classes.
 */
package com.tang.meetingsdk;

public class ISavePageData extends IGraphicData {
  private transient long swigCPtr;

  protected ISavePageData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.ISavePageData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISavePageData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String FileName() {
    return meetingsdkJNI.ISavePageData_FileName(swigCPtr, this);
  }

  public int PageID() {
    return meetingsdkJNI.ISavePageData_PageID(swigCPtr, this);
  }

  public synchronized void delete() {
    // Native memory is freed only while owned, and the pointer is zeroed either way before the
    // superclass deletes its level.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_ISavePageData(swigCPtr);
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
    meetingsdkJNI.ISavePageData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.ISavePageData_change_ownership(this, swigCPtr, true);
  }

  public ISavePageData() {
    this(meetingsdkJNI.new_ISavePageData(), true);
    meetingsdkJNI.ISavePageData_director_connect(this, swigCPtr, true, true);
  }

}
