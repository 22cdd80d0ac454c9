/*
 * Wraps a native settings record of eight long fields, reached by handle, with a getter and setter
 * pair for each through meetingsdkJNI. Four of the fields each have a partner whose name ends in
 * Open. Values pass through as Java longs, with no range check on this side.
 */
package com.tang.meetingsdk;

public class TeamsSettings {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TeamsSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TeamsSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Synchronized so only one thread frees the record. An owning wrapper drops ownership before the
   * free call, and the handle is zeroed so repeat calls and finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_TeamsSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Each getter reads the native value on every call; nothing is cached in this object.
   */
  public long getAllowNotJoinGroupMeeting() {
    return meetingsdkJNI.TeamsSettings_allowNotJoinGroupMeeting_get(swigCPtr, this);
  }

  public long getAllowReturnToMainMeeting() {
    return meetingsdkJNI.TeamsSettings_allowReturnToMainMeeting_get(swigCPtr, this);
  }

  public long getCustdownOfEnd() {
    return meetingsdkJNI.TeamsSettings_custdownOfEnd_get(swigCPtr, this);
  }

  public long getCustdownOfEndOpen() {
    return meetingsdkJNI.TeamsSettings_custdownOfEndOpen_get(swigCPtr, this);
  }

  public long getGroupMeetingduration() {
    return meetingsdkJNI.TeamsSettings_groupMeetingduration_get(swigCPtr, this);
  }

  public long getGroupMeetingdurationOpen() {
    return meetingsdkJNI.TeamsSettings_groupMeetingdurationOpen_get(swigCPtr, this);
  }

  public long getNotifyTimeOfEnd() {
    return meetingsdkJNI.TeamsSettings_notifyTimeOfEnd_get(swigCPtr, this);
  }

  public long getNotifyTimeOfEndOpen() {
    return meetingsdkJNI.TeamsSettings_notifyTimeOfEndOpen_get(swigCPtr, this);
  }

  /**
   * No check is made here, so any long, negative included, is forwarded.
   */
  public void setAllowNotJoinGroupMeeting(long value) {
    meetingsdkJNI.TeamsSettings_allowNotJoinGroupMeeting_set(swigCPtr, this, value);
  }

  public void setAllowReturnToMainMeeting(long value) {
    meetingsdkJNI.TeamsSettings_allowReturnToMainMeeting_set(swigCPtr, this, value);
  }

  public void setCustdownOfEnd(long value) {
    meetingsdkJNI.TeamsSettings_custdownOfEnd_set(swigCPtr, this, value);
  }

  public void setCustdownOfEndOpen(long value) {
    meetingsdkJNI.TeamsSettings_custdownOfEndOpen_set(swigCPtr, this, value);
  }

  public void setGroupMeetingduration(long value) {
    meetingsdkJNI.TeamsSettings_groupMeetingduration_set(swigCPtr, this, value);
  }

  public void setGroupMeetingdurationOpen(long value) {
    meetingsdkJNI.TeamsSettings_groupMeetingdurationOpen_set(swigCPtr, this, value);
  }

  public void setNotifyTimeOfEnd(long value) {
    meetingsdkJNI.TeamsSettings_notifyTimeOfEnd_set(swigCPtr, this, value);
  }

  public void setNotifyTimeOfEndOpen(long value) {
    meetingsdkJNI.TeamsSettings_notifyTimeOfEndOpen_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new settings record that this object owns; wrappers returned by
   * TeamsProperty.getM_teamsSetting do not own theirs.
   */
  public TeamsSettings() {
    this(meetingsdkJNI.new_TeamsSettings(), true);
  }

}
