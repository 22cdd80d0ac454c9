/*
 * Wraps a native camera event sink: each callback forwards its arguments to a native entry on
 * meetingsdkJNI. The two-address and ownership handling is the same as in its IQSDeviceEvent base.
 * Only the two capture-result callbacks choose between a dispatching entry and an explicit base
 * entry; the preview-started and error callbacks always use the plain one.
 */
package com.tang.meetingsdk;

public class IQSCameraEvent extends IQSDeviceEvent {
  private transient long swigCPtr;

  protected IQSCameraEvent(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSCameraEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSCameraEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCameraPreviewStarted(String pItem) {
    meetingsdkJNI.IQSCameraEvent_OnCameraPreviewStarted(swigCPtr, this, pItem);
  }

  public void OnFaceunityErrorReport(int value) {
    meetingsdkJNI.IQSCameraEvent_OnFaceunityErrorReport(swigCPtr, this, value);
  }

  public void OnVideoCaptureResult(String pItem, int value) {
    // When the object is a subclass, as when an override calls super, the explicit entry runs the
    // native base behaviour instead of dispatching back into that same override.
    if (getClass() == IQSCameraEvent.class) meetingsdkJNI.IQSCameraEvent_OnVideoCaptureResult(swigCPtr, this, pItem, value); else meetingsdkJNI.IQSCameraEvent_OnVideoCaptureResultSwigExplicitIQSCameraEvent(swigCPtr, this, pItem, value);
  }

  public void OnVideoCaptureStopResult(String pItem, int value) {
    if (getClass() == IQSCameraEvent.class) meetingsdkJNI.IQSCameraEvent_OnVideoCaptureStopResult(swigCPtr, this, pItem, value); else meetingsdkJNI.IQSCameraEvent_OnVideoCaptureStopResultSwigExplicitIQSCameraEvent(swigCPtr, this, pItem, value);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSCameraEvent(swigCPtr);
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
    meetingsdkJNI.IQSCameraEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSCameraEvent_change_ownership(this, swigCPtr, true);
  }

  public IQSCameraEvent() {
    this(meetingsdkJNI.new_IQSCameraEvent(), true);
    // The director connection lets native code deliver events to overriding methods of a Java
    // subclass.
    meetingsdkJNI.IQSCameraEvent_director_connect(this, swigCPtr, true, true);
  }

}
