// Stands in for the SWIG proxy of the native meeting engine's ISpeakerDeviceMgrEvent (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class ISpeakerDeviceMgrEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ISpeakerDeviceMgrEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISpeakerDeviceMgrEvent obj) {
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
        meetingsdkJNI.delete_ISpeakerDeviceMgrEvent(swigCPtr);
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
    meetingsdkJNI.ISpeakerDeviceMgrEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.ISpeakerDeviceMgrEvent_change_ownership(this, swigCPtr, true);
  }

  public ISpeakerDeviceMgrEvent() {
    this(meetingsdkJNI.new_ISpeakerDeviceMgrEvent(), true);
    meetingsdkJNI.ISpeakerDeviceMgrEvent_director_connect(this, swigCPtr, true, true);
  }

}
