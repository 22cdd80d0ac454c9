/*
 * Java handle to a native breakout-room manager: each method sends swigCPtr and its arguments to
 * meetingsdkJNI and returns the native result. Wrapper arguments are reduced to their native
 * addresses through their getCPtr methods, and int results are turned into enum constants through
 * swigToEnum. Vectors, strings and settings are passed in as native objects and receive results
 * there. A listener is attached with SetEvent. Ownership, delete and director connection follow
 * the same pattern as the event wrapper.
 */
package com.tang.meetingsdk;

public class IBreakoutRoomsMgr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IBreakoutRoomsMgr(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IBreakoutRoomsMgr obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  public BreakoutRoomMuteState GetBreakoutRoomMuteState(long roomId) {
    // The native call returns an int, and swigToEnum maps it to the matching BreakoutRoomMuteState
    // constant.
    return BreakoutRoomMuteState.swigToEnum(meetingsdkJNI.IBreakoutRoomsMgr_GetBreakoutRoomMuteState(this.swigCPtr, this, roomId));
  }
  public boolean GetBreakoutRooms(SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t roomInfos) {
    // Only the vector's native address is passed, so anything the native side writes goes into the
    // caller's vector object; the boolean is the native call's own result.
    return meetingsdkJNI.IBreakoutRoomsMgr_GetBreakoutRooms(this.swigCPtr, this, SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t.getCPtr(roomInfos));
  }
  public BreakoutRoomsDiscussionState GetBreakoutRoomsDiscussionState() {
    // The no-argument overload returns the state as an enum; the overload below writes into the
    // supplied BreakoutRoomsStatus instead.
    return BreakoutRoomsDiscussionState.swigToEnum(meetingsdkJNI.IBreakoutRoomsMgr_GetBreakoutRoomsDiscussionState__SWIG_1(this.swigCPtr, this));
  }
  public void GetBreakoutRoomsDiscussionState(BreakoutRoomsStatus discussionInfo) {
    meetingsdkJNI.IBreakoutRoomsMgr_GetBreakoutRoomsDiscussionState__SWIG_0(this.swigCPtr, this, BreakoutRoomsStatus.getCPtr(discussionInfo), discussionInfo);
  }
  public boolean GetBreakoutRoomsInfo(SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t roomInfos) {
    return meetingsdkJNI.IBreakoutRoomsMgr_GetBreakoutRoomsInfo(this.swigCPtr, this, SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t.getCPtr(roomInfos));
  }
  public boolean GetBreakoutRoomsProperty(SWIGTYPE_p_BreakoutRoomsType roomsInfo, BreakoutRoomsSettings settings, SWIGTYPE_p_std__string sInfo) {
    // All three arguments are passed by native address, so the call can write results into
    // roomsInfo, settings and sInfo at once.
    return meetingsdkJNI.IBreakoutRoomsMgr_GetBreakoutRoomsProperty(this.swigCPtr, this, SWIGTYPE_p_BreakoutRoomsType.getCPtr(roomsInfo), BreakoutRoomsSettings.getCPtr(settings), settings, SWIGTYPE_p_std__string.getCPtr(sInfo));
  }
  public long GetSelfCurrentBreakoutRoomId() {
    return meetingsdkJNI.IBreakoutRoomsMgr_GetSelfCurrentBreakoutRoomId(this.swigCPtr, this);
  }
  public boolean InviteUserToRoom(long userId, long roomId) {
    return meetingsdkJNI.IBreakoutRoomsMgr_InviteUserToRoom(this.swigCPtr, this, userId, roomId);
  }
  public boolean IsBreakoutRoomIdExist(long roomId) {
    return meetingsdkJNI.IBreakoutRoomsMgr_IsBreakoutRoomIdExist(this.swigCPtr, this, roomId);
  }
  public boolean JoinRoom(long roomId) {
    return meetingsdkJNI.IBreakoutRoomsMgr_JoinRoom(this.swigCPtr, this, roomId);
  }
  public boolean LeaveRoom(boolean isLocalEnd) {
    return meetingsdkJNI.IBreakoutRoomsMgr_LeaveRoom(this.swigCPtr, this, isLocalEnd);
  }
  public boolean MoveUserToRoom(BreakoutRoomUser user, long roomId) {
    return meetingsdkJNI.IBreakoutRoomsMgr_MoveUserToRoom(this.swigCPtr, this, BreakoutRoomUser.getCPtr(user), user, roomId);
  }
  public boolean RandomGenerateRoom(SWIGTYPE_p_std__vectorT_unsigned_int_t userIds, long roomsCount, SWIGTYPE_p_std__vectorT_std__vectorT_unsigned_int_t_t groups) {
    // userIds and groups travel as native vector addresses and roomsCount travels by value, so
    // groups is the caller's object the native side can write into.
    return meetingsdkJNI.IBreakoutRoomsMgr_RandomGenerateRoom(this.swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(userIds), roomsCount, SWIGTYPE_p_std__vectorT_std__vectorT_unsigned_int_t_t.getCPtr(groups));
  }
  public boolean SendAnswerToUsers(SWIGTYPE_p_unsigned_int userIds, long userCount, BreakoutRoomsAnswerType answer) {
    // userIds is a raw native pointer, and userCount is sent with it as the number of entries to
    // read from it.
    return meetingsdkJNI.IBreakoutRoomsMgr_SendAnswerToUsers(this.swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(userIds), userCount, answer.swigValue());
  }
  public void SetEvent(IBreakoutRoomsEvent event) {
    // Passing null sends address 0 to the native side; the Java event object is also passed, which
    // keeps it reachable during the call.
    meetingsdkJNI.IBreakoutRoomsMgr_SetEvent(this.swigCPtr, this, IBreakoutRoomsEvent.getCPtr(event), event);
  }
  public boolean StartBreakoutRoomsDiscussion(BreakoutRooms rooms) {
    return meetingsdkJNI.IBreakoutRoomsMgr_StartBreakoutRoomsDiscussion(this.swigCPtr, this, BreakoutRooms.getCPtr(rooms), rooms);
  }
  public boolean StopBreakoutRoomsDiscussion(int discussionState) {
    // discussionState is passed on as a plain int, with no enum check on the Java side.
    return meetingsdkJNI.IBreakoutRoomsMgr_StopBreakoutRoomsDiscussion(this.swigCPtr, this, discussionState);
  }
  public boolean UpdateBreakoutRoomAttr(long roomId, String attrName, int value, long userId) {
    return meetingsdkJNI.IBreakoutRoomsMgr_UpdateBreakoutRoomAttr(this.swigCPtr, this, roomId, attrName, value, userId);
  }
  public boolean UpdateBreakoutRoomInfo(long roomId, String strName, String strNewValue) {
    return meetingsdkJNI.IBreakoutRoomsMgr_UpdateBreakoutRoomInfo(this.swigCPtr, this, roomId, strName, strNewValue);
  }
  public boolean UpdateBreakoutRooms(BreakoutRooms rooms) {
    return meetingsdkJNI.IBreakoutRoomsMgr_UpdateBreakoutRooms(this.swigCPtr, this, BreakoutRooms.getCPtr(rooms), rooms);
  }

  public synchronized void delete() {
    // The pointer is zeroed even when this wrapper is not the owner, so later calls pass 0 instead
    // of a stale address.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IBreakoutRoomsMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership before delete means the native object is not freed; only the Java
    // reference to it is dropped.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IBreakoutRoomsMgr_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IBreakoutRoomsMgr_change_ownership(this, swigCPtr, true);
  }

  public IBreakoutRoomsMgr() {
    // Creates and owns a native manager, then connects it as a director so native code can call
    // methods overridden in Java.
    this(meetingsdkJNI.new_IBreakoutRoomsMgr(), true);
    meetingsdkJNI.IBreakoutRoomsMgr_director_connect(this, swigCPtr, true, true);
  }

}
