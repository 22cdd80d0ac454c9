/*
 * Wraps a native speaker device manager and forwards device enumeration, selection, volume and
 * event registration calls to it through meetingsdkJNI. GetDeviceID takes an index; the other
 * device calls take a device ID string. This class has no wrapper superclass: it holds the
 * ownership flag itself, and its delete has no superclass to call. The public constructor connects
 * a director so native calls can reach Java overrides.
 */
package com.tang.meetingsdk;

public class ISpeakerDeviceMgr {
  /**
   * Whether delete must free the native object; it is protected so subclasses can reach it.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected ISpeakerDeviceMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ISpeakerDeviceMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long Count() {
    return meetingsdkJNI.ISpeakerDeviceMgr_Count(swigCPtr, this);
  }

  /**
   * Destory is a native call separate from delete; it changes neither swigCPtr nor ownership here.
   */
  public void Destory() {
    meetingsdkJNI.ISpeakerDeviceMgr_Destory(swigCPtr, this);
  }

  public boolean FindDevice(String lpDeviceId) {
    return meetingsdkJNI.ISpeakerDeviceMgr_FindDevice(swigCPtr, this, lpDeviceId);
  }

  public String GetCurrentDevice() {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetCurrentDevice(swigCPtr, this);
  }

  public String GetDeviceID(long nIndex) {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetDeviceID(swigCPtr, this, nIndex);
  }

  public String GetDeviceName(String lpDeviceId) {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetDeviceName(swigCPtr, this, lpDeviceId);
  }

  public String GetSysCurrentDevice() {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetSysCurrentDevice(swigCPtr, this);
  }

  public String GetTopologyId(String lpDeviceId) {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetTopologyId(swigCPtr, this, lpDeviceId);
  }

  public int GetVolume(String lpDeviceId) {
    return meetingsdkJNI.ISpeakerDeviceMgr_GetVolume(swigCPtr, this, lpDeviceId);
  }

  public boolean IsOccupied(String lpDeviceId) {
    return meetingsdkJNI.ISpeakerDeviceMgr_IsOccupied(swigCPtr, this, lpDeviceId);
  }

  public boolean ResetDefaultDevice() {
    return meetingsdkJNI.ISpeakerDeviceMgr_ResetDefaultDevice(swigCPtr, this);
  }

  public boolean SetDefaultDevice(String lpDeviceId) {
    return meetingsdkJNI.ISpeakerDeviceMgr_SetDefaultDevice(swigCPtr, this, lpDeviceId);
  }

  public void SetEvent(ISpeakerDeviceMgrEvent lpEvent) {
    // The listener goes in as its native address plus the object itself; a null listener gives a
    // zero address.
    meetingsdkJNI.ISpeakerDeviceMgr_SetEvent(swigCPtr, this, ISpeakerDeviceMgrEvent.getCPtr(lpEvent), lpEvent);
  }

  public void SetVoeBase(SWIGTYPE_p_VoEBase pBase) {
    // Only the native address of pBase is passed, not the Java object.
    meetingsdkJNI.ISpeakerDeviceMgr_SetVoeBase(swigCPtr, this, SWIGTYPE_p_VoEBase.getCPtr(pBase));
  }

  public boolean SetVolume(String lpDeviceId, long volume) {
    return meetingsdkJNI.ISpeakerDeviceMgr_SetVolume(swigCPtr, this, lpDeviceId, volume);
  }

  public synchronized void delete() {
    // The native delete runs at most once, because ownership is cleared and the pointer zeroed, so
    // later calls from finalize or swigDirectorDisconnect do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_ISpeakerDeviceMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.ISpeakerDeviceMgr_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.ISpeakerDeviceMgr_change_ownership(this, swigCPtr, true);
  }

  public ISpeakerDeviceMgr() {
    this(meetingsdkJNI.new_ISpeakerDeviceMgr(), true);
    // Links the newly created, owned native manager back to this instance so overridden methods
    // serve native callers.
    meetingsdkJNI.ISpeakerDeviceMgr_director_connect(this, swigCPtr, true, true);
  }

}
