/*
 * Java handle to a native chat manager: each send or save method passes swigCPtr and its strings
 * and ids to meetingsdkJNI and returns the native boolean unchanged. SetEvent attaches an
 * IChatMgrEvent listener by its native address. The native object is freed by delete only while
 * swigCMemOwn is true, and the public constructor creates it and connects it as a director so
 * native code can call back into a Java subclass.
 */
package com.tang.meetingsdk;

public class IChatMgr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IChatMgr(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IChatMgr obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  public boolean SaveMessages(String szTopLevelDomain, long emType) {
    // emType is passed as a long and szTopLevelDomain as a string; neither is checked on the Java
    // side.
    return meetingsdkJNI.IChatMgr_SaveMessages(this.swigCPtr, this, szTopLevelDomain, emType);
  }
  public boolean SendASRTextMessage(String szContent, String szSrcLang, String szDstLang, long id, long receiverId, String szStamp) {
    return meetingsdkJNI.IChatMgr_SendASRTextMessage(this.swigCPtr, this, szContent, szSrcLang, szDstLang, id, receiverId, szStamp);
  }
  public boolean SendCustomMessage(String szContent, String szReceiverName) {
    return meetingsdkJNI.IChatMgr_SendCustomMessage(this.swigCPtr, this, szContent, szReceiverName);
  }
  public boolean SendMessageEx(String szContent, String szReceiverJson, String szExtInfo) {
    // All three strings are passed on unchanged, and the receivers go as a single string rather
    // than a list of ids.
    return meetingsdkJNI.IChatMgr_SendMessageEx(this.swigCPtr, this, szContent, szReceiverJson, szExtInfo);
  }
  public boolean SendSttMessage(String szContent, String szSrcLang, String szDstLang, long id, long receiverId, String szStamp) {
    return meetingsdkJNI.IChatMgr_SendSttMessage(this.swigCPtr, this, szContent, szSrcLang, szDstLang, id, receiverId, szStamp);
  }
  public boolean SendWaitingRoomMessage(String szMessage, String szReceiverName) {
    return meetingsdkJNI.IChatMgr_SendWaitingRoomMessage(this.swigCPtr, this, szMessage, szReceiverName);
  }
  public void SetEvent(IChatMgrEvent pEvent) {
    // A null listener becomes address 0 for the native side; the Java object goes along with it as
    // well.
    meetingsdkJNI.IChatMgr_SetEvent(this.swigCPtr, this, IChatMgrEvent.getCPtr(pEvent), pEvent);
  }

  public synchronized void delete() {
    // Synchronized and idempotent: ownership is cleared before freeing and the pointer zeroed
    // after, so repeat calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IChatMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first makes delete forget the address without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IChatMgr_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IChatMgr_change_ownership(this, swigCPtr, true);
  }

  public IChatMgr() {
    // The new native object is owned by this wrapper and is then connected as a director for
    // native-to-Java calls.
    this(meetingsdkJNI.new_IChatMgr(), true);
    meetingsdkJNI.IChatMgr_director_connect(this, swigCPtr, true, true);
  }

}
