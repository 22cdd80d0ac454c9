// Stands in for the SWIG proxy of the native meeting engine's IAddGraphicsData (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IAddGraphicsData extends IGraphicData {
  private transient long swigCPtr;

  protected IAddGraphicsData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IAddGraphicsData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAddGraphicsData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public long Count() {
    return meetingsdkJNI.IAddGraphicsData_Count(swigCPtr, this);
  }

  public IAddGraphicData GetAt(long index) {
    long cPtr = meetingsdkJNI.IAddGraphicsData_GetAt(swigCPtr, this, index);
    return (cPtr == 0) ? null : new IAddGraphicData(cPtr, false);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IAddGraphicsData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IAddGraphicsData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IAddGraphicsData_change_ownership(this, swigCPtr, true);
  }

}
