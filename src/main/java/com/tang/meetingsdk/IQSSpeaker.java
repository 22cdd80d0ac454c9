/*
 * Java handle to a native speaker device built on IQSDevice. Its methods set and read loudspeaker
 * and system output mute state, play a sound file once or looped, start and stop play-sound and
 * realtime volume reports, and set or get the volume. Each method delegates to meetingsdkJNI with
 * swigCPtr. The two mute-reading methods return a boolean and hand back the state through a
 * SWIGTYPE_p_bool native pointer rather than through the return value. Teardown clears this
 * level's peer and then the parent's.
 */
package com.tang.meetingsdk;

public class IQSSpeaker extends IQSDevice {
  /**
   * Pointer typed as this class; the parent holds the upcast address.
   */
  private transient long swigCPtr;

  protected IQSSpeaker(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSSpeaker_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSSpeaker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The ownership flag is cleared just before this, so the parent's delete() only zeroes its
        // own pointer.
        meetingsdkJNI.delete_IQSSpeaker(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean SetLoudspeakerStatus(boolean bOpen) {
    return meetingsdkJNI.IQSSpeaker_SetLoudspeakerStatus(swigCPtr, this, bOpen);
  }

  public boolean GetLoudspeakerStatus(SWIGTYPE_p_bool pbOpen) {
    // The caller provides native bool storage; only its address crosses to native code, and the
    // state is written there.
    return meetingsdkJNI.IQSSpeaker_GetLoudspeakerStatus(swigCPtr, this, SWIGTYPE_p_bool.getCPtr(pbOpen));
  }

  public boolean StartPlaySound(String Filename, boolean bloop) {
    // bloop chooses between playing the file once and repeating it.
    return meetingsdkJNI.IQSSpeaker_StartPlaySound(swigCPtr, this, Filename, bloop);
  }

  public boolean StopPlaySound() {
    return meetingsdkJNI.IQSSpeaker_StopPlaySound(swigCPtr, this);
  }

  public boolean StartPlaySoundVolumeReport() {
    return meetingsdkJNI.IQSSpeaker_StartPlaySoundVolumeReport(swigCPtr, this);
  }

  public boolean StartRealtimeVolumeReport() {
    return meetingsdkJNI.IQSSpeaker_StartRealtimeVolumeReport(swigCPtr, this);
  }

  public boolean StopRealtimeVolumeReport() {
    return meetingsdkJNI.IQSSpeaker_StopRealtimeVolumeReport(swigCPtr, this);
  }

  public boolean StopPlaySoundVolumeReport() {
    return meetingsdkJNI.IQSSpeaker_StopPlaySoundVolumeReport(swigCPtr, this);
  }

  public String GetSysCurrentDevice() {
    return meetingsdkJNI.IQSSpeaker_GetSysCurrentDevice(swigCPtr, this);
  }

  public boolean SetSystemOutputMute(boolean bMute) {
    return meetingsdkJNI.IQSSpeaker_SetSystemOutputMute(swigCPtr, this, bMute);
  }

  public boolean SetVolume(long nVolume) {
    return meetingsdkJNI.IQSSpeaker_SetVolume(swigCPtr, this, nVolume);
  }

  public boolean GetSystemOutputMute(SWIGTYPE_p_bool pbMute) {
    // Same out-parameter pattern as GetLoudspeakerStatus: the mute state goes into the supplied
    // native bool, not into the return value.
    return meetingsdkJNI.IQSSpeaker_GetSystemOutputMute(swigCPtr, this, SWIGTYPE_p_bool.getCPtr(pbMute));
  }

  public long GetVolume() {
    // The native value arrives as a Java long, so unsigned native values keep their full range.
    return meetingsdkJNI.IQSSpeaker_GetVolume(swigCPtr, this);
  }

  public String GetTopologyId() {
    return meetingsdkJNI.IQSSpeaker_GetTopologyId(swigCPtr, this);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSSpeaker_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSSpeaker_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Releases ownership before delete(), so the pointer is zeroed without the native object being
    // freed.
    delete();
  }

  public IQSSpeaker() {
    this(meetingsdkJNI.new_IQSSpeaker(), true);
    // The peer is created owned and then registered as a director, in that order, because the
    // director connection needs swigCPtr.
    meetingsdkJNI.IQSSpeaker_director_connect(this, swigCPtr, true, true);
  }

}
