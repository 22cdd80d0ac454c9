/*
 * Java side of a native microphone, extending IQSDevice. Its methods cover mute state, volume,
 * AGC, Ns and Aec3 settings, voice change and realtime volume reports. Each one forwards to
 * meetingsdkJNI with this level's native pointer and returns the native result as is.
 * StartRealtimeVolumeReport and StartVoiceChange each have a Stop method. delete frees the native
 * microphone at most once and then runs IQSDevice.delete.
 */
package com.tang.meetingsdk;

public class IQSMicrophone extends IQSDevice {
  private transient long swigCPtr;

  /**
   * IQSDevice receives the pointer converted to its own native type; this class keeps the original
   * for its own calls.
   */
  protected IQSMicrophone(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSMicrophone_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSMicrophone obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean EnableAGC(boolean bEnableAGC) {
    return meetingsdkJNI.IQSMicrophone_EnableAGC(swigCPtr, this, bEnableAGC);
  }

  public boolean GetMicrophoneMuteStatus() {
    return meetingsdkJNI.IQSMicrophone_GetMicrophoneMuteStatus(swigCPtr, this);
  }

  public String GetSysCurrentDevice() {
    return meetingsdkJNI.IQSMicrophone_GetSysCurrentDevice(swigCPtr, this);
  }

  public String GetTopologyId() {
    return meetingsdkJNI.IQSMicrophone_GetTopologyId(swigCPtr, this);
  }

  /**
   * Returns nothing to Java; strTopId goes in as a raw native string pointer, 0 when null.
   */
  public void GetVoiceChangeStatus(SWIGTYPE_p_std__string strTopId) {
    meetingsdkJNI.IQSMicrophone_GetVoiceChangeStatus(swigCPtr, this, SWIGTYPE_p_std__string.getCPtr(strTopId));
  }

  /**
   * The volume travels as a long both here and in SetVolume, and neither side checks a range in
   * Java.
   */
  public long GetVolume() {
    return meetingsdkJNI.IQSMicrophone_GetVolume(swigCPtr, this);
  }

  public boolean IsAGCEnable() {
    return meetingsdkJNI.IQSMicrophone_IsAGCEnable(swigCPtr, this);
  }

  public boolean IsStereoMix() {
    return meetingsdkJNI.IQSMicrophone_IsStereoMix(swigCPtr, this);
  }

  public boolean IsSupportAi() {
    return meetingsdkJNI.IQSMicrophone_IsSupportAi(swigCPtr, this);
  }

  public boolean IsSupportAiNs() {
    return meetingsdkJNI.IQSMicrophone_IsSupportAiNs(swigCPtr, this);
  }

  public boolean ResetAudioApmAhsHDStatus() {
    return meetingsdkJNI.IQSMicrophone_ResetAudioApmAhsHDStatus(swigCPtr, this);
  }

  /**
   * status is a plain int passed straight through, with no range check in Java; SetNsStatus treats
   * mode the same way.
   */
  public boolean SetAec3Level(int status) {
    return meetingsdkJNI.IQSMicrophone_SetAec3Level(swigCPtr, this, status);
  }

  public boolean SetMicrophoneMuteStatus(boolean isMute) {
    return meetingsdkJNI.IQSMicrophone_SetMicrophoneMuteStatus(swigCPtr, this, isMute);
  }

  public boolean SetNsStatus(boolean enable, int mode) {
    return meetingsdkJNI.IQSMicrophone_SetNsStatus(swigCPtr, this, enable, mode);
  }

  public boolean SetVolume(long nLevel) {
    return meetingsdkJNI.IQSMicrophone_SetVolume(swigCPtr, this, nLevel);
  }

  public boolean StartRealtimeVolumeReport() {
    return meetingsdkJNI.IQSMicrophone_StartRealtimeVolumeReport(swigCPtr, this);
  }

  public boolean StartVoiceChange(long nFrom, long nTo) {
    return meetingsdkJNI.IQSMicrophone_StartVoiceChange(swigCPtr, this, nFrom, nTo);
  }

  public boolean StopRealtimeVolumeReport() {
    return meetingsdkJNI.IQSMicrophone_StopRealtimeVolumeReport(swigCPtr, this);
  }

  public boolean StopVoiceChange(long nFrom) {
    return meetingsdkJNI.IQSMicrophone_StopVoiceChange(swigCPtr, this, nFrom);
  }

  /**
   * The flag is cleared before delete_IQSMicrophone, so IQSDevice.delete afterwards only zeroes
   * its pointer and never frees a second time.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSMicrophone(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped first, so delete zeroes the pointers at both levels without freeing the
   * native microphone.
   */
  @Override
protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @Override
public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSMicrophone_change_ownership(this, swigCPtr, false);
  }

  @Override
public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSMicrophone_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates and owns a native microphone, then connects it to this Java object so native code can
   * call Java overrides.
   */
  public IQSMicrophone() {
    this(meetingsdkJNI.new_IQSMicrophone(), true);
    meetingsdkJNI.IQSMicrophone_director_connect(this, swigCPtr, true, true);
  }

}
