/*
 * Callback type for the subtitle service: a Java subclass overrides the two notice methods and is
 * registered with IQSSttService.SetEvent. The constructor links the new native object to this
 * instance so native calls can land in those overrides. Calling the base methods forwards to the
 * native implementations.
 */
package com.tang.meetingsdk;

public class IQSSttServiceHandlerEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSSttServiceHandlerEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSSttServiceHandlerEvent obj) {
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
        meetingsdkJNI.delete_IQSSttServiceHandlerEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The base version hands the message string to the native side; a subclass overriding it
   * receives the text there instead.
   */
  public void OnSendChargeMessage(String szTip) {
    meetingsdkJNI.IQSSttServiceHandlerEvent_OnSendChargeMessage(swigCPtr, this, szTip);
  }

  public void OnXunFeiServerError(String szError) {
    meetingsdkJNI.IQSSttServiceHandlerEvent_OnXunFeiServerError(swigCPtr, this, szError);
  }

  /**
   * Ownership is cleared before delete(), so the native object is not freed here.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSSttServiceHandlerEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSSttServiceHandlerEvent_change_ownership(this, swigCPtr, true);
  }

  public IQSSttServiceHandlerEvent() {
    this(meetingsdkJNI.new_IQSSttServiceHandlerEvent(), true);
    meetingsdkJNI.IQSSttServiceHandlerEvent_director_connect(this, swigCPtr, true, true);
  }

}
