/*
 * Wraps a handle to the room's user service, so user lookups, counts, permission changes and user
 * data updates can be called from Java. Each method sends the swigCPtr handle and this object to a
 * meetingsdkJNI entry point and returns what it gives back. Lookups that return a user or the
 * event object turn a returned handle into a non-owning wrapper, or null when the handle is 0. The
 * swigCMemOwn flag controls lifetime: delete frees the native object only while the flag is set.
 * Finalize, swigDirectorDisconnect and the two ownership methods all work through that flag. The
 * public constructor creates and owns a new object, while the protected one adopts an existing
 * handle.
 */
package com.tang.meetingsdk;

/**
 * 用户管理接口。
 * 接口主要提供当前房间中所有用户信息管理的一些处理和查找，包含会议房间所有管理用户的交互等。
 * 接口类对应的事件回调接口参考 ：IQSUserServiceEvent
 */
public class IQSUserService {
  /**
   * Handle passed first to every meetingsdkJNI call; delete sets it to 0, so any call made after
   * delete passes 0.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; wrappers built by the lookup methods start false,
   * so dropping them frees nothing.
   */
  protected transient boolean swigCMemOwn;

  protected IQSUserService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null argument, which is how an absent object reaches meetingsdkJNI; for
   * example, SetEvent(null) sends handle 0.
   */
  protected static long getCPtr(IQSUserService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean AddPowers(SWIGTYPE_p_std__vectorT_unsigned_int_t powers, SWIGTYPE_p_unsigned_int uuid, long id_cnt) {
    return meetingsdkJNI.IQSUserService_AddPowers(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(powers), SWIGTYPE_p_unsigned_int.getCPtr(uuid), id_cnt);
  }

  public long Count() {
    return meetingsdkJNI.IQSUserService_Count(swigCPtr, this);
  }

  public IUser Find(long id) {
    long cPtr = meetingsdkJNI.IQSUserService_Find(swigCPtr, this, id);
    // The wrapper is built with ownership false, so deleting or collecting the returned IUser
    // never frees the native user. Each call yields a new wrapper object, even for the same
    // handle, so == between two results is false.
    return (cPtr == 0) ? null : new IUser(cPtr, false);
  }

  public IUser FindWaitingRoomUser(long id) {
    long cPtr = meetingsdkJNI.IQSUserService_FindWaitingRoomUser(swigCPtr, this, id);
    return (cPtr == 0) ? null : new IUser(cPtr, false);
  }

  public IUser GetAt(long idx) {
    long cPtr = meetingsdkJNI.IQSUserService_GetAt(swigCPtr, this, idx);
    return (cPtr == 0) ? null : new IUser(cPtr, false);
  }

  public IQSUserServiceEvent GetEvent() {
    // Returns a new non-owning wrapper around the event handle, not the instance given to
    // SetEvent, so an identity check against that instance fails.
    long cPtr = meetingsdkJNI.IQSUserService_GetEvent(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSUserServiceEvent(cPtr, false);
  }

  public void GetOnlineUsers(SWIGTYPE_p_std__vectorT_IUser_p_t users) {
    meetingsdkJNI.IQSUserService_GetOnlineUsers(swigCPtr, this, SWIGTYPE_p_std__vectorT_IUser_p_t.getCPtr(users));
  }

  public IUser GetWaitingUserAt(long idx) {
    long cPtr = meetingsdkJNI.IQSUserService_GetWaitingUserAt(swigCPtr, this, idx);
    return (cPtr == 0) ? null : new IUser(cPtr, false);
  }

  public long Host() {
    return meetingsdkJNI.IQSUserService_Host(swigCPtr, this);
  }

  public boolean Kickout(long id_cnt) {
    return meetingsdkJNI.IQSUserService_Kickout(swigCPtr, this, id_cnt);
  }

  public long OnlineUserCount() {
    return meetingsdkJNI.IQSUserService_OnlineUserCount(swigCPtr, this);
  }

  public long PhoneUserCount() {
    return meetingsdkJNI.IQSUserService_PhoneUserCount(swigCPtr, this);
  }

  public boolean RecoverUserPower(long role_id, long attr_id) {
    return meetingsdkJNI.IQSUserService_RecoverUserPower(swigCPtr, this, role_id, attr_id);
  }

  public boolean RemovePowers(SWIGTYPE_p_std__vectorT_unsigned_int_t powers, SWIGTYPE_p_unsigned_int uuid, long id_cnt) {
    return meetingsdkJNI.IQSUserService_RemovePowers(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_int_t.getCPtr(powers), SWIGTYPE_p_unsigned_int.getCPtr(uuid), id_cnt);
  }

  public IUser Self() {
    long cPtr = meetingsdkJNI.IQSUserService_Self(swigCPtr, this);
    return (cPtr == 0) ? null : new IUser(cPtr, false);
  }

  public void SetEvent(IQSUserServiceEvent event) {
    // Sends both the event's handle (0 for null) and the Java object itself.
    meetingsdkJNI.IQSUserService_SetEvent(swigCPtr, this, IQSUserServiceEvent.getCPtr(event), event);
  }

  public boolean SetPowers(long power_id, SWIGTYPE_p_unsigned_int uuid, long id_cnt) {
    return meetingsdkJNI.IQSUserService_SetPowers(swigCPtr, this, power_id, SWIGTYPE_p_unsigned_int.getCPtr(uuid), id_cnt);
  }

  public boolean SwitchUserPower(long role_id, long old_id, long new_id) {
    return meetingsdkJNI.IQSUserService_SwitchUserPower(swigCPtr, this, role_id, old_id, new_id);
  }

  public boolean UpdateUserCustomStr(String custom_str, long id_cnt) {
    return meetingsdkJNI.IQSUserService_UpdateUserCustomStr(swigCPtr, this, custom_str, id_cnt);
  }

  public boolean UpdateUserRawData(long id_cnt, String str_raw) {
    return meetingsdkJNI.IQSUserService_UpdateUserRawData(swigCPtr, this, id_cnt, str_raw);
  }

  public boolean UpdateUserStoreAttribute(long uuid, String key, String value) {
    return meetingsdkJNI.IQSUserService_UpdateUserStoreAttribute(swigCPtr, this, uuid, key, value);
  }

  public boolean UpdateUserStoreAttributes(SWIGTYPE_p_std__setT_unsigned_int_t uuids, SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t kvs) {
    return meetingsdkJNI.IQSUserService_UpdateUserStoreAttributes(swigCPtr, this, SWIGTYPE_p_std__setT_unsigned_int_t.getCPtr(uuids), SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t.getCPtr(kvs));
  }

  public long WaitingRoomUserCount() {
    return meetingsdkJNI.IQSUserService_WaitingRoomUserCount(swigCPtr, this);
  }

  /**
   * Safe to call more than once: the flag is cleared before the native delete, so a second call
   * cannot free twice, and zeroing swigCPtr makes later calls do nothing. Synchronized, so an
   * explicit call and finalize run one at a time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSUserService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership first, so the following delete only zeroes the handle and never frees the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the local flag and passes the same value to meetingsdkJNI together with the handle.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSUserService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSUserService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Order matters: this(...) must store the new handle in swigCPtr before director_connect passes
   * it along with this.
   */
  public IQSUserService() {
    this(meetingsdkJNI.new_IQSUserService(), true);
    meetingsdkJNI.IQSUserService_director_connect(this, swigCPtr, true, true);
  }

}
