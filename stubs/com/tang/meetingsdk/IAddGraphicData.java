// Stands in for the SWIG proxy of the native meeting engine's IAddGraphicData (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IAddGraphicData extends IGraphicData {
  private transient long swigCPtr;

  protected IAddGraphicData(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IAddGraphicData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAddGraphicData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public GraphicType Type() {
    return GraphicType.swigToEnum(meetingsdkJNI.IAddGraphicData_Type(swigCPtr, this));
  }

  public long GraphicID() {
    return meetingsdkJNI.IAddGraphicData_GraphicID(swigCPtr, this);
  }

  public long UserID() {
    return meetingsdkJNI.IAddGraphicData_UserID(swigCPtr, this);
  }

  public long PageID() {
    return meetingsdkJNI.IAddGraphicData_PageID(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IAddGraphicData(swigCPtr);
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
    meetingsdkJNI.IAddGraphicData_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IAddGraphicData_change_ownership(this, swigCPtr, true);
  }

}
