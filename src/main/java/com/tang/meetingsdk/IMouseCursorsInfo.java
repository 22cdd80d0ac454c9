/*
 * Wraps a native cursor-info object that also is an IGraphicData. The base class receives the
 * upcast address, while this class keeps the derived address for its three string getters. Cleanup
 * runs the derived layer first and then the base layer.
 */
package com.tang.meetingsdk;

public class IMouseCursorsInfo extends IGraphicData {
  private transient long swigCPtr;
  
  protected IMouseCursorsInfo(long cPtr, boolean cMemoryOwn) {
    // The upcast address can differ from cPtr, which is why each layer stores its own pointer.
    super(meetingsdkJNI.IMouseCursorsInfo_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IMouseCursorsInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String CusorName() {
    return meetingsdkJNI.IMouseCursorsInfo_CusorName(swigCPtr, this);
  }

  public String Hotspots() {
    return meetingsdkJNI.IMouseCursorsInfo_Hotspots(swigCPtr, this);
  }

  public String ResFolder() {
    return meetingsdkJNI.IMouseCursorsInfo_ResFolder(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMouseCursorsInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The inherited ownership flag is already false by now if this layer freed the object.
    // super.delete() runs even when swigCPtr was already 0.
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
    meetingsdkJNI.IMouseCursorsInfo_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMouseCursorsInfo_change_ownership(this, swigCPtr, true);
  }

  public IMouseCursorsInfo() {
    this(meetingsdkJNI.new_IMouseCursorsInfo(), true);
    meetingsdkJNI.IMouseCursorsInfo_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
