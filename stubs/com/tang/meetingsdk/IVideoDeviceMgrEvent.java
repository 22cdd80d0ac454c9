// Stands in for the SWIG proxy of the native meeting engine's IVideoDeviceMgrEvent (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IVideoDeviceMgrEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IVideoDeviceMgrEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVideoDeviceMgrEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IVideoDeviceMgrEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IVideoDeviceMgrEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IVideoDeviceMgrEvent_change_ownership(this, swigCPtr, true);
  }

  public IVideoDeviceMgrEvent() {
    this(meetingsdkJNI.new_IVideoDeviceMgrEvent(), true);
    meetingsdkJNI.IVideoDeviceMgrEvent_director_connect(this, swigCPtr, true, true);
  }

}
