/*
 * Holds one team record in native memory, reached through a handle: a team ID, a team name and two
 * sets of unsigned user IDs. Every getter and setter hands the handle to meetingsdkJNI. After
 * delete, each call passes a zero handle instead.
 */
package com.tang.meetingsdk;

public class TeamInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TeamInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TeamInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so two threads cannot both free the record. Only an owning wrapper frees it, and
   * the handle is zeroed so later calls, and finalize, skip the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_TeamInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public String getM_strTeamID() {
    return meetingsdkJNI.TeamInfo_m_strTeamID_get(swigCPtr, this);
  }

  public String getM_strTeamName() {
    return meetingsdkJNI.TeamInfo_m_strTeamName_get(swigCPtr, this);
  }

  /**
   * Returns null for a zero handle; otherwise a non-owning view, so dropping it never frees the
   * set.
   */
  public SWIGTYPE_p_std__setT_unsigned_int_t getTempUserIds() {
    long cPtr = meetingsdkJNI.TeamInfo_tempUserIds_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__setT_unsigned_int_t(cPtr, false);
  }

  public SWIGTYPE_p_std__setT_unsigned_int_t getUserIds() {
    long cPtr = meetingsdkJNI.TeamInfo_userIds_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__setT_unsigned_int_t(cPtr, false);
  }

  public void setM_strTeamID(String value) {
    meetingsdkJNI.TeamInfo_m_strTeamID_set(swigCPtr, this, value);
  }

  public void setM_strTeamName(String value) {
    meetingsdkJNI.TeamInfo_m_strTeamName_set(swigCPtr, this, value);
  }

  public void setTempUserIds(SWIGTYPE_p_std__setT_unsigned_int_t value) {
    meetingsdkJNI.TeamInfo_tempUserIds_set(swigCPtr, this, SWIGTYPE_p_std__setT_unsigned_int_t.getCPtr(value));
  }

  public void setUserIds(SWIGTYPE_p_std__setT_unsigned_int_t value) {
    meetingsdkJNI.TeamInfo_userIds_set(swigCPtr, this, SWIGTYPE_p_std__setT_unsigned_int_t.getCPtr(value));
  }

  /**
   * Allocates a fresh record and owns it, so delete or finalize frees it.
   */
  public TeamInfo() {
    this(meetingsdkJNI.new_TeamInfo(), true);
  }

}
