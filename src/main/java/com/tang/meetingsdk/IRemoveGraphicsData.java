/*
 * Wraps a native collection of removed-graphic records: Count gives its size and GetAt returns one
 * entry as an IRemoveGraphicData. Entries are wrapped without ownership, so deleting or finalizing
 * one never frees its native record.
 */
package com.tang.meetingsdk;

public class IRemoveGraphicsData extends IGraphicData {
  private transient long swigCPtr;

  protected IRemoveGraphicsData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IRemoveGraphicsData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IRemoveGraphicsData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long Count() {
    return meetingsdkJNI.IRemoveGraphicsData_Count(swigCPtr, this);
  }

  public IRemoveGraphicData GetAt(long index) {
    long cPtr = meetingsdkJNI.IRemoveGraphicsData_GetAt(swigCPtr, this, index);
    // A zero native result becomes null. Each call builds a fresh wrapper, so two calls for the
    // same index give distinct Java objects over the same native record.
    return (cPtr == 0) ? null : new IRemoveGraphicData(cPtr, false);
  }

  public synchronized void delete() {
    // Native memory is released only when this wrapper owns it; the pointer is zeroed before the
    // superclass level runs.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IRemoveGraphicsData(swigCPtr);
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
    meetingsdkJNI.IRemoveGraphicsData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IRemoveGraphicsData_change_ownership(this, swigCPtr, true);
  }

  public IRemoveGraphicsData() {
    this(meetingsdkJNI.new_IRemoveGraphicsData(), true);
    meetingsdkJNI.IRemoveGraphicsData_director_connect(this, swigCPtr, true, true);
  }

}
