/*
 * Receiver for user-service events. Each On method forwards its arguments, plus the swigCPtr
 * handle and this object, to the matching meetingsdkJNI entry point. An instance is registered
 * through IQSUserService.SetEvent, and IQSUserService.GetEvent returns a separate non-owning
 * wrapper around the same handle. Lifetime follows the same flag rules as the service: delete
 * frees the native object only while owned, then zeroes the handle.
 */
package com.tang.meetingsdk;

public class IQSUserServiceEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSUserServiceEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSUserServiceEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnChangeRoleFailed(long error_code) {
    meetingsdkJNI.IQSUserServiceEvent_OnChangeRoleFailed(swigCPtr, this, error_code);
  }

  public void OnRecoverRoleFailed(long id_cnt, long role_id, SWIGTYPE_p_unsigned_int uuid, long error_code) {
    meetingsdkJNI.IQSUserServiceEvent_OnRecoverRoleFailed(swigCPtr, this, id_cnt, role_id, SWIGTYPE_p_unsigned_int.getCPtr(uuid), error_code);
  }

  public void OnRoleLost(long old_role_id, SWIGTYPE_p_unsigned_int uuid, long new_role_id) {
    meetingsdkJNI.IQSUserServiceEvent_OnRoleLost(swigCPtr, this, old_role_id, SWIGTYPE_p_unsigned_int.getCPtr(uuid), new_role_id);
  }

  public void OnSwitchRoleFailed(long id_cnt, long from_role, long to_role, SWIGTYPE_p_unsigned_int uuid, long error_code) {
    meetingsdkJNI.IQSUserServiceEvent_OnSwitchRoleFailed(swigCPtr, this, id_cnt, from_role, to_role, SWIGTYPE_p_unsigned_int.getCPtr(uuid), error_code);
  }

  /**
   * Passes both the handle of evet (0 when null) and the object itself.
   */
  public void OnUserPropertiesChanged(long id_cnt, IUserPropertiesEvent evet) {
    meetingsdkJNI.IQSUserServiceEvent_OnUserPropertiesChanged(swigCPtr, this, id_cnt, IUserPropertiesEvent.getCPtr(evet), evet);
  }

  /**
   * Here id_cnt is a pointer handle sent together with count, unlike the plain long id_cnt taken
   * by OnRecoverRoleFailed and OnUserPropertiesChanged.
   */
  public void OnUsersAdded(SWIGTYPE_p_unsigned_int id_cnt, long count) {
    meetingsdkJNI.IQSUserServiceEvent_OnUsersAdded(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(id_cnt), count);
  }

  public void OnUsersRemoved(SWIGTYPE_p_unsigned_int id_cnt, long count) {
    meetingsdkJNI.IQSUserServiceEvent_OnUsersRemoved(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(id_cnt), count);
  }

  public void OnWaitingRoomUsersAdded(SWIGTYPE_p_unsigned_int id_cnt, long count) {
    meetingsdkJNI.IQSUserServiceEvent_OnWaitingRoomUsersAdded(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(id_cnt), count);
  }

  public void OnWaitingRoomUsersRemoved(SWIGTYPE_p_unsigned_int id_cnt, long count) {
    meetingsdkJNI.IQSUserServiceEvent_OnWaitingRoomUsersRemoved(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(id_cnt), count);
  }

  /**
   * Safe to repeat: ownership is cleared before the native delete and the handle is zeroed
   * afterwards, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSUserServiceEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership first means delete only forgets the handle.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSUserServiceEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSUserServiceEvent_change_ownership(this, swigCPtr, true);
  }

  /**
   * this(...) must store the new handle before director_connect reads swigCPtr.
   */
  public IQSUserServiceEvent() {
    this(meetingsdkJNI.new_IQSUserServiceEvent(), true);
    meetingsdkJNI.IQSUserServiceEvent_director_connect(this, swigCPtr, true, true);
  }

}
