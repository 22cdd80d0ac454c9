/*
 * Wrapper for a native clear-graphic object that extends IGraphicData and keeps its own native
 * address next to the upcast address held by the parent. PageID reads one value through
 * meetingsdkJNI, and delete frees the native object here before passing on to the parent's delete.
 */
package com.tang.meetingsdk;

public class IClearData extends IGraphicData {
  private transient long swigCPtr;

  protected IClearData(long cPtr, boolean cMemoryOwn) {
    // The parent gets the address converted to its base type by IClearData_SWIGUpcast, while this
    // class keeps the original one, since the two may differ.
    super(meetingsdkJNI.IClearData_SWIGUpcast(cPtr), cMemoryOwn);
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IClearData obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  public int PageID() {
    return meetingsdkJNI.IClearData_PageID(this.swigCPtr, this);
  }

  public synchronized void delete() {
    // swigCMemOwn is the inherited field; it is already false when super.delete runs, so the
    // object is freed only once, at this level.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IClearData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IClearData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IClearData_change_ownership(this, swigCPtr, true);
  }

  public IClearData() {
    this(meetingsdkJNI.new_IClearData(), true);
    meetingsdkJNI.IClearData_director_connect(this, swigCPtr, true, true);
  }

}
