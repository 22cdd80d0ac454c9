/*
 * Wraps a native meeting-group event listener: each callback method forwards to a meetingsdkJNI
 * entry with swigCPtr and this. The public constructor creates an owned native listener connected
 * back to this Java instance, which is the form IMeetingGroup.AddEventListener accepts. Ownership
 * and disposal follow the same swigCMemOwn and swigCPtr rules as the other wrappers.
 */
package com.tang.meetingsdk;

public class IMeetingGroupEvent {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IMeetingGroupEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMeetingGroupEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnJoinMeetingFailed(long meeting_id, long error_code, String message) {
    meetingsdkJNI.IMeetingGroupEvent_OnJoinMeetingFailed(swigCPtr, this, meeting_id, error_code, message);
  }

  /**
   * A null meeting is sent as address 0 alongside the Java reference.
   */
  public void OnJoinMeetingSucceed(IMeeting meeting, boolean first) {
    meetingsdkJNI.IMeetingGroupEvent_OnJoinMeetingSucceed(swigCPtr, this, IMeeting.getCPtr(meeting), meeting, first);
  }

  public void OnScheduledTaskPerSecond() {
    meetingsdkJNI.IMeetingGroupEvent_OnScheduledTaskPerSecond(swigCPtr, this);
  }

  /**
   * Frees the native object only when owned, and zeroes the address so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMeetingGroupEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IMeetingGroupEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMeetingGroupEvent_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates an owned native listener, then links it to this instance once swigCPtr is set.
   */
  public IMeetingGroupEvent() {
    this(meetingsdkJNI.new_IMeetingGroupEvent(), true);
    meetingsdkJNI.IMeetingGroupEvent_director_connect(this, swigCPtr, true, true);
  }

}
