/*
 * Wraps a native chat event listener: each OnRecv... method passes an IChatMessage to its
 * meetingsdkJNI entry point as both native address and Java object. Subclasses override these
 * methods; the public constructor connects the new native object as a director so incoming
 * messages reach the Java overrides. Lifetime follows swigCMemOwn, with delete freeing the native
 * object only while this wrapper owns it.
 */
package com.tang.meetingsdk;

public class IChatMgrEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IChatMgrEvent(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IChatMgrEvent obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  public void OnRecvASRTextMessage(IChatMessage pMsg) {
    // A null message is sent as address 0; passing the wrapper too keeps it reachable while the
    // native call runs.
    meetingsdkJNI.IChatMgrEvent_OnRecvASRTextMessage(this.swigCPtr, this, IChatMessage.getCPtr(pMsg), pMsg);
  }
  public void OnRecvChatCustomMsg(IChatMessage pMsg) {
    meetingsdkJNI.IChatMgrEvent_OnRecvChatCustomMsg(this.swigCPtr, this, IChatMessage.getCPtr(pMsg), pMsg);
  }
  public void OnRecvChatMessage(IChatMessage pMsg) {
    meetingsdkJNI.IChatMgrEvent_OnRecvChatMessage(this.swigCPtr, this, IChatMessage.getCPtr(pMsg), pMsg);
  }
  public void OnRecvChatMessageEx(IChatMessage pMsg) {
    meetingsdkJNI.IChatMgrEvent_OnRecvChatMessageEx(this.swigCPtr, this, IChatMessage.getCPtr(pMsg), pMsg);
  }
  public void OnRecvSttMessage(IChatMessage pMsg) {
    meetingsdkJNI.IChatMgrEvent_OnRecvSttMessage(this.swigCPtr, this, IChatMessage.getCPtr(pMsg), pMsg);
  }
  public void OnRecvSttTransMessage(IChatMessage pMsg) {
    meetingsdkJNI.IChatMgrEvent_OnRecvSttTransMessage(this.swigCPtr, this, IChatMessage.getCPtr(pMsg), pMsg);
  }
  public void OnRecvWaitingRoomChatMessage(IChatMessage pMsg) {
    meetingsdkJNI.IChatMgrEvent_OnRecvWaitingRoomChatMessage(this.swigCPtr, this, IChatMessage.getCPtr(pMsg), pMsg);
  }

  public synchronized void delete() {
    // The pointer is reset whether or not this wrapper owns the object, so nothing reuses a freed
    // or foreign address.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IChatMgrEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // With ownership cleared first, delete only forgets the address and never frees the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IChatMgrEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IChatMgrEvent_change_ownership(this, swigCPtr, true);
  }

  public IChatMgrEvent() {
    // Allocates an owned native listener and connects it as a director so native events call this
    // object's overrides.
    this(meetingsdkJNI.new_IChatMgrEvent(), true);
    meetingsdkJNI.IChatMgrEvent_director_connect(this, swigCPtr, true, true);
  }

}
