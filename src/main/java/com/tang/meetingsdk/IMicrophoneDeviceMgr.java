/*
 * Wraps a native microphone device manager and forwards every query and setting to meetingsdkJNI
 * with its native address and this object. Devices are named by ID strings: GetDeviceID yields one
 * per index next to Count, and most other calls take such an ID. SetEvent attaches an
 * IMicrophoneDeviceMgrEvent. The public constructor creates and owns a fresh native object and
 * connects this Java instance to it, so a subclass can override these methods. The ownership flag
 * decides whether delete() frees the native object.
 */
package com.tang.meetingsdk;

public class IMicrophoneDeviceMgr {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;
  
  protected IMicrophoneDeviceMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IMicrophoneDeviceMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long Count() {
    return meetingsdkJNI.IMicrophoneDeviceMgr_Count(swigCPtr, this);
  }

  public void Destory() {
    meetingsdkJNI.IMicrophoneDeviceMgr_Destory(swigCPtr, this);
  }

  public boolean FindDevice(String deviceID) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_FindDevice(swigCPtr, this, deviceID);
  }

  public String GetCurrentDevice() {
    return meetingsdkJNI.IMicrophoneDeviceMgr_GetCurrentDevice(swigCPtr, this);
  }

  public String GetDeviceID(long nIndex) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_GetDeviceID(swigCPtr, this, nIndex);
  }

  public String GetDeviceName(String deviceID) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_GetDeviceName(swigCPtr, this, deviceID);
  }

  public String GetSysCurrentDevice() {
    return meetingsdkJNI.IMicrophoneDeviceMgr_GetSysCurrentDevice(swigCPtr, this);
  }

  public String GetTopologyId(String deviceID) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_GetTopologyId(swigCPtr, this, deviceID);
  }

  public int GetVolume(String deviceID) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_GetVolume(swigCPtr, this, deviceID);
  }

  public boolean IsOccupied(String deviceID) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_IsOccupied(swigCPtr, this, deviceID);
  }

  public boolean IsStereoMix(String deviceID) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_IsStereoMix(swigCPtr, this, deviceID);
  }

  public boolean ResetDefaultDevice() {
    return meetingsdkJNI.IMicrophoneDeviceMgr_ResetDefaultDevice(swigCPtr, this);
  }

  public boolean SetDefaultDevice(String deviceID) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_SetDefaultDevice(swigCPtr, this, deviceID);
  }

  /**
   * Passes both the listener's address (0 when null) and the listener object itself.
   */
  public void SetEvent(IMicrophoneDeviceMgrEvent pEvent) {
    meetingsdkJNI.IMicrophoneDeviceMgr_SetEvent(swigCPtr, this, IMicrophoneDeviceMgrEvent.getCPtr(pEvent), pEvent);
  }

  /**
   * Only the address of voE is passed, not the wrapper object, unlike SetEvent.
   */
  public void SetVoeBase(SWIGTYPE_p_VoEBase voE) {
    meetingsdkJNI.IMicrophoneDeviceMgr_SetVoeBase(swigCPtr, this, SWIGTYPE_p_VoEBase.getCPtr(voE));
  }

  public boolean SetVolume(String deviceID, long uiVolume) {
    return meetingsdkJNI.IMicrophoneDeviceMgr_SetVolume(swigCPtr, this, deviceID, uiVolume);
  }

  /**
   * Synchronized, so two callers, one of them possibly finalize(), cannot both reach the native
   * delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMicrophoneDeviceMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership first, so the following delete() only zeroes the address and leaves the
   * native object alive.
   */
  protected void swigDirectorDisconnect() {
  swigCMemOwn = false;
  delete();
  }

  /**
   * Updates the Java flag and the native side together; after this, delete() and finalize() no
   * longer free the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IMicrophoneDeviceMgr_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMicrophoneDeviceMgr_change_ownership(this, swigCPtr, true);
  }

  public IMicrophoneDeviceMgr() {
    // new_IMicrophoneDeviceMgr creates the native object, and true makes this wrapper its owner.
    this(meetingsdkJNI.new_IMicrophoneDeviceMgr(), true);
    // Must come after this(...), because swigCPtr and swigCMemOwn are set only there. It hands the
    // native object this Java instance and the current ownership flag.
    meetingsdkJNI.IMicrophoneDeviceMgr_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
