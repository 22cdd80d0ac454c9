/*
 * Wraps a native hands-up event handler whose address is kept in swigCPtr. Each On... method
 * forwards its arguments to the matching meetingsdkJNI call, with member objects and member
 * vectors first turned into raw addresses by getCPtr. The public constructor creates and owns a
 * native object, then calls director_connect with this instance. delete, finalize and
 * swigDirectorDisconnect all end in delete, which frees the native object only while swigCMemOwn
 * is set and then zeroes swigCPtr.
 */
package com.tang.meetingsdk;

public class IHandsupMgrEvent {
   private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IHandsupMgrEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0, so a null argument reaches native code as a null pointer
   * instead of throwing a Java exception.
   */
  protected static long getCPtr(IHandsupMgrEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAllowToSpeakErr(IHandsupMember member, long errorcode) {
    // Both the member's address and the Java member object are passed; a null member sends address
    // 0 with a null object.
    meetingsdkJNI.IHandsupMgrEvent_OnAllowToSpeakErr(swigCPtr, this, IHandsupMember.getCPtr(member), member, errorcode);
  }

  public void OnAllowToSpeakNotify(IHandsupMember member) {
    meetingsdkJNI.IHandsupMgrEvent_OnAllowToSpeakNotify(swigCPtr, this, IHandsupMember.getCPtr(member), member);
  }

  public void OnCancelHandsup(SWIGTYPE_p_std__vectorT_IHandsupMember_p_t members) {
    meetingsdkJNI.IHandsupMgrEvent_OnCancelHandsup(swigCPtr, this, SWIGTYPE_p_std__vectorT_IHandsupMember_p_t.getCPtr(members));
  }

  public void OnCancelHandsupErr(SWIGTYPE_p_std__vectorT_IHandsupMember_p_t members, long errorcode) {
    meetingsdkJNI.IHandsupMgrEvent_OnCancelHandsupErr(swigCPtr, this, SWIGTYPE_p_std__vectorT_IHandsupMember_p_t.getCPtr(members), errorcode);
  }

  public void OnHandsupUserListFailed(long errorcode) {
    meetingsdkJNI.IHandsupMgrEvent_OnHandsupUserListFailed(swigCPtr, this, errorcode);
  }

  public void OnHandsupUserListSucceed() {
    meetingsdkJNI.IHandsupMgrEvent_OnHandsupUserListSucceed(swigCPtr, this);
  }

  public void OnInviteToSpeakErr(long id, long errorcode) {
    meetingsdkJNI.IHandsupMgrEvent_OnInviteToSpeakErr(swigCPtr, this, id, errorcode);
  }

  public void OnInviteToSpeakNotify(long id, long wait) {
    meetingsdkJNI.IHandsupMgrEvent_OnInviteToSpeakNotify(swigCPtr, this, id, wait);
  }

  public void OnRequestHandsupErr(IHandsupMember member, long errorcode) {
    meetingsdkJNI.IHandsupMgrEvent_OnRequestHandsupErr(swigCPtr, this, IHandsupMember.getCPtr(member), member, errorcode);
  }

  public void OnRequestHandsupNotify(IHandsupMember member, boolean handsup) {
    meetingsdkJNI.IHandsupMgrEvent_OnRequestHandsupNotify(swigCPtr, this, IHandsupMember.getCPtr(member), member, handsup);
  }

  /**
   * Synchronized so that two threads, such as a caller and the finalizer, cannot both pass the
   * checks and free the native object twice; once swigCPtr is 0, later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IHandsupMgrEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means the following delete only zeroes swigCPtr and leaves the
    // native object alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this call, delete and finalize no longer free the native object, and change_ownership
    // passes the same false flag to the native side.
    swigCMemOwn = false;
    meetingsdkJNI.IHandsupMgrEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IHandsupMgrEvent_change_ownership(this, swigCPtr, true);
  }

  public IHandsupMgrEvent() {
    this(meetingsdkJNI.new_IHandsupMgrEvent(), true);
    // This call must come after this(...), because only then does swigCPtr hold the address of the
    // new native object.
    meetingsdkJNI.IHandsupMgrEvent_director_connect(this, swigCPtr, true, true);
  }

}
