/*
 * Wraps a native record of a removed graphic and exposes the graphic's ID and the page it was on.
 * Both values are read from native code on each call. It extends the graphic data wrapper, and its
 * delete releases this level before the superclass does.
 */
package com.tang.meetingsdk;

public class IRemoveGraphicData extends IGraphicData {
  private transient long swigCPtr;

  protected IRemoveGraphicData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IRemoveGraphicData_SWIGUpcast(cPtr), cMemoryOwn);
    // Keeps the derived pointer while the superclass receives the upcast one.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRemoveGraphicData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long GraphicID() {
    return meetingsdkJNI.IRemoveGraphicData_GraphicID(swigCPtr, this);
  }

  public int PageID() {
    return meetingsdkJNI.IRemoveGraphicData_PageID(swigCPtr, this);
  }

  public synchronized void delete() {
    // Frees the native record only while owned, and zeroes the pointer so a second call is a no-op
    // at this level.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IRemoveGraphicData(swigCPtr);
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
    meetingsdkJNI.IRemoveGraphicData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IRemoveGraphicData_change_ownership(this, swigCPtr, true);
  }

  public IRemoveGraphicData() {
    this(meetingsdkJNI.new_IRemoveGraphicData(), true);
    meetingsdkJNI.IRemoveGraphicData_director_connect(this, swigCPtr, true, true);
  }

}
