/*
 * Java handle to a native breakout-room settings record: it holds the native address and an
 * ownership flag, and each getter or setter passes that address to a matching native accessor. The
 * public constructor allocates a new native record and owns it; delete, called directly or from
 * finalize, frees it once and zeroes the address.
 */
package com.tang.meetingsdk;

public class BreakoutRoomsSettings {
  /**
   * Native address, set to 0 by delete.
   */
  private transient long swigCPtr;
  /**
   * True only when this object must free the native record; a wrapper built with cMemoryOwn false
   * leaves freeing to another owner.
   */
  protected transient boolean swigCMemOwn;

  protected BreakoutRoomsSettings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for a null wrapper, so a missing settings object reaches native code as a null
   * address.
   */
  protected static long getCPtr(BreakoutRoomsSettings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The flag is cleared before the native free and the address zeroed after it, so a second
    // delete, such as the one finalize triggers, does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_BreakoutRoomsSettings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each accessor reads or writes one field directly through native code, with no checks in Java.
   */
  public long getAllowAutoStop() {
    return meetingsdkJNI.BreakoutRoomsSettings_allowAutoStop_get(swigCPtr, this);
  }

  public long getAllowCountdownForStop() {
    return meetingsdkJNI.BreakoutRoomsSettings_allowCountdownForStop_get(swigCPtr, this);
  }

  public long getAllowNotJoinRoom() {
    return meetingsdkJNI.BreakoutRoomsSettings_allowNotJoinRoom_get(swigCPtr, this);
  }

  public long getAllowReturnToMainRoom() {
    return meetingsdkJNI.BreakoutRoomsSettings_allowReturnToMainRoom_get(swigCPtr, this);
  }

  public long getAutoStopMinutes() {
    return meetingsdkJNI.BreakoutRoomsSettings_autoStopMinutes_get(swigCPtr, this);
  }

  public long getCountdownSeconds() {
    return meetingsdkJNI.BreakoutRoomsSettings_countdownSeconds_get(swigCPtr, this);
  }

  public long getNotifyTimeOfEnd() {
    return meetingsdkJNI.BreakoutRoomsSettings_notifyTimeOfEnd_get(swigCPtr, this);
  }

  public long getNotifyTimeOfEndOpen() {
    return meetingsdkJNI.BreakoutRoomsSettings_notifyTimeOfEndOpen_get(swigCPtr, this);
  }

  public void setAllowAutoStop(long value) {
    meetingsdkJNI.BreakoutRoomsSettings_allowAutoStop_set(swigCPtr, this, value);
  }

  public void setAllowCountdownForStop(long value) {
    meetingsdkJNI.BreakoutRoomsSettings_allowCountdownForStop_set(swigCPtr, this, value);
  }

  public void setAllowNotJoinRoom(long value) {
    meetingsdkJNI.BreakoutRoomsSettings_allowNotJoinRoom_set(swigCPtr, this, value);
  }

  public void setAllowReturnToMainRoom(long value) {
    meetingsdkJNI.BreakoutRoomsSettings_allowReturnToMainRoom_set(swigCPtr, this, value);
  }

  public void setAutoStopMinutes(long value) {
    meetingsdkJNI.BreakoutRoomsSettings_autoStopMinutes_set(swigCPtr, this, value);
  }

  public void setCountdownSeconds(long value) {
    meetingsdkJNI.BreakoutRoomsSettings_countdownSeconds_set(swigCPtr, this, value);
  }

  public void setNotifyTimeOfEnd(long value) {
    meetingsdkJNI.BreakoutRoomsSettings_notifyTimeOfEnd_set(swigCPtr, this, value);
  }

  public void setNotifyTimeOfEndOpen(long value) {
    meetingsdkJNI.BreakoutRoomsSettings_notifyTimeOfEndOpen_set(swigCPtr, this, value);
  }

  public BreakoutRoomsSettings() {
    this(meetingsdkJNI.new_BreakoutRoomsSettings(), true);
  }

}
