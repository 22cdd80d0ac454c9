/*
 * Wraps a native breakout-room event object whose address is kept in swigCPtr, and sends each
 * On... callback to its matching meetingsdkJNI entry point along with that address and this
 * wrapper. The public constructor creates the native object and connects it as a director, so the
 * native side can call back into this Java instance and reach any overrides in a subclass. Whether
 * the native object is freed is decided by swigCMemOwn: delete frees it only while this wrapper
 * owns it, and the ownership methods move that duty to or from the native side.
 */
package com.tang.meetingsdk;

import java.math.BigInteger;

public class IBreakoutRoomsEvent {
  /**
   * Native address of the wrapped object, or 0 once delete has run; after that every method passes
   * 0 to the native side.
   */
  private transient long swigCPtr;
  /**
   * When true, delete must free the native object; when false, something else owns it and delete
   * only forgets the address.
   */
  protected transient boolean swigCMemOwn;

  protected IBreakoutRoomsEvent(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IBreakoutRoomsEvent obj) {
    // A null wrapper maps to 0L, so native code receives a null pointer instead of the Java call
    // failing here.
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  public void OnAssignUserToRoom(long userId, long roomId) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnAssignUserToRoom(this.swigCPtr, this, userId, roomId);
  }
  public void OnBreakoutRoomAttrUpdateResult(long enRet) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnBreakoutRoomAttrUpdateResult(this.swigCPtr, this, enRet);
  }
  public void OnBreakoutRoomAttrUpdated(long roomId, String attrName, int value) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnBreakoutRoomAttrUpdated(this.swigCPtr, this, roomId, attrName, value);
  }
  public void OnBreakoutRoomInfoUpdateResult(long enRet) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnBreakoutRoomInfoUpdateResult(this.swigCPtr, this, enRet);
  }
  public void OnBreakoutRoomInfoUpdated(long roomId, String attrName, String value) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnBreakoutRoomInfoUpdated(this.swigCPtr, this, roomId, attrName, value);
  }
  public void OnBreakoutRoomsDiscussionStartResult(long errCode) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnBreakoutRoomsDiscussionStartResult(this.swigCPtr, this, errCode);
  }
  public void OnBreakoutRoomsDiscussionStarted(long enRet, BigInteger featureFlags) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnBreakoutRoomsDiscussionStarted(this.swigCPtr, this, enRet, featureFlags);
  }
  public void OnBreakoutRoomsDiscussionStopResult(long errCode) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnBreakoutRoomsDiscussionStopResult(this.swigCPtr, this, errCode);
  }
  public void OnBreakoutRoomsDiscussionStopped(long enRet, BigInteger reason) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnBreakoutRoomsDiscussionStopped(this.swigCPtr, this, enRet, reason);
  }
  public void OnBreakoutRoomsUpdateResult(long enRet) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnBreakoutRoomsUpdateResult(this.swigCPtr, this, enRet);
  }
  public void OnBreakoutRoomsUpdated() {
    meetingsdkJNI.IBreakoutRoomsEvent_OnBreakoutRoomsUpdated(this.swigCPtr, this);
  }
  public void OnJoinRoomResult(long result, long roomId) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnJoinRoomResult(this.swigCPtr, this, result, roomId);
  }
  public void OnMoveUserToRoomResult(long result, long oldRoomId, BreakoutRoomUser user, long newRoomId) {
    // The user goes across both as its native address and as the Java object, so the wrapper stays
    // reachable until the native call returns.
    meetingsdkJNI.IBreakoutRoomsEvent_OnMoveUserToRoomResult(this.swigCPtr, this, result, oldRoomId, BreakoutRoomUser.getCPtr(user), user, newRoomId);
  }
  public void OnRecvAnswerFromUser(long answerUserId, BreakoutRoomsAnswerType answer) {
    // swigValue() turns the enum into the int the native side expects, so a null answer throws
    // NullPointerException before any native call.
    meetingsdkJNI.IBreakoutRoomsEvent_OnRecvAnswerFromUser(this.swigCPtr, this, answerUserId, answer.swigValue());
  }
  public void OnRecvRoomInvite(long dstRoomId, long inviter) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnRecvRoomInvite(this.swigCPtr, this, dstRoomId, inviter);
  }
  public void OnRoomUserChanged(long roomId, BreakoutRoomUser newRoom, long oldRoomId, long userId) {
    meetingsdkJNI.IBreakoutRoomsEvent_OnRoomUserChanged(this.swigCPtr, this, roomId, BreakoutRoomUser.getCPtr(newRoom), newRoom, oldRoomId, userId);
  }

  /**
   * Synchronized, so two threads cannot both see a nonzero pointer and free it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete and the pointer is zeroed afterward, so a
        // second call, such as the one from finalize, does nothing.
        swigCMemOwn = false;
        meetingsdkJNI.delete_IBreakoutRoomsEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first means the delete that follows only drops the address and leaves the
    // native object alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The native side is told of the change too, so its view of who frees the object matches
    // swigCMemOwn.
    meetingsdkJNI.IBreakoutRoomsEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IBreakoutRoomsEvent_change_ownership(this, swigCPtr, true);
  }

  public IBreakoutRoomsEvent() {
    // A new native object is created and owned by this wrapper, and it is then connected as a
    // director so native callbacks reach this instance.
    this(meetingsdkJNI.new_IBreakoutRoomsEvent(), true);
    meetingsdkJNI.IBreakoutRoomsEvent_director_connect(this, swigCPtr, true, true);
  }

}
