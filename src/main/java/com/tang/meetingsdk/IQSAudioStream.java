/*
 * Java handle for a native audio stream. Each wrapper method passes the stream pointer swigCPtr,
 * this object and its arguments to a matching meetingsdkJNI entry and returns that result
 * unchanged, so the Java layer holds no audio state of its own. Wrapper-typed arguments are
 * reduced to their pointers through their getCPtr helpers. The stream pointer and the superclass
 * pointer are both set in the constructor, and teardown runs this class's delete() before
 * IQSStream's, using the inherited swigCMemOwn flag.
 */
package com.tang.meetingsdk;

public class IQSAudioStream extends IQSStream {
  /**
   * This is kept apart from the pointer handed to the superclass constructor, which is the upcast
   * value; the two may differ, so methods here must use this one.
   */
  private transient long swigCPtr;

  protected IQSAudioStream(long cPtr, boolean cMemoryOwn) {
    // IQSAudioStream_SWIGUpcast converts the pointer to its base-class form before IQSStream
    // receives it, together with the same cMemoryOwn flag.
    super(meetingsdkJNI.IQSAudioStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSAudioStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean BindPhoneToDataUser(long phone_id, long guest_id) {
    return meetingsdkJNI.IQSAudioStream_BindPhoneToDataUser(swigCPtr, this, phone_id, guest_id);
  }

  public boolean Call(IPhoneInfoList phone_array) {
    // A null phone_array reaches meetingsdkJNI as pointer 0 with a null object; here the wrapper
    // travels alongside its pointer, unlike the std container arguments elsewhere, which go by
    // address only.
    return meetingsdkJNI.IQSAudioStream_Call(swigCPtr, this, IPhoneInfoList.getCPtr(phone_array), phone_array);
  }

  public boolean CloseAudioTranslate() {
    return meetingsdkJNI.IQSAudioStream_CloseAudioTranslate(swigCPtr, this);
  }

  public boolean DoAudioTranslate(SWIGTYPE_p_std__vectorT_AudioTranslatorInfo_t pairs) {
    return meetingsdkJNI.IQSAudioStream_DoAudioTranslate(swigCPtr, this, SWIGTYPE_p_std__vectorT_AudioTranslatorInfo_t.getCPtr(pairs));
  }

  public boolean EnableAudioWaterMark(boolean enable, long transparency) {
    return meetingsdkJNI.IQSAudioStream_EnableAudioWaterMark(swigCPtr, this, enable, transparency);
  }

  public boolean EnableBroadcastTone(boolean enable) {
    return meetingsdkJNI.IQSAudioStream_EnableBroadcastTone(swigCPtr, this, enable);
  }

  public boolean EnableHearInMute(boolean enable) {
    return meetingsdkJNI.IQSAudioStream_EnableHearInMute(swigCPtr, this, enable);
  }

  public boolean EnablePhoneUserHandUpSupport(boolean enable) {
    return meetingsdkJNI.IQSAudioStream_EnablePhoneUserHandUpSupport(swigCPtr, this, enable);
  }

  public boolean GetAudioTranslators(SWIGTYPE_p_std__vectorT_AudioTranslatorInfo_t translators) {
    return meetingsdkJNI.IQSAudioStream_GetAudioTranslators(swigCPtr, this, SWIGTYPE_p_std__vectorT_AudioTranslatorInfo_t.getCPtr(translators));
  }

  public BreakoutRoomMuteState GetBreakoutRoomMuteState(long room_id) {
    // The native int result is mapped back to a BreakoutRoomMuteState through swigToEnum.
    return BreakoutRoomMuteState.swigToEnum(meetingsdkJNI.IQSAudioStream_GetBreakoutRoomMuteState(swigCPtr, this, room_id));
  }

  public String GetConfigSetting() {
    return meetingsdkJNI.IQSAudioStream_GetConfigSetting(swigCPtr, this);
  }

  public boolean GetListenLanguages(SWIGTYPE_p_std__vectorT_std__string_t languages) {
    return meetingsdkJNI.IQSAudioStream_GetListenLanguages(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(languages));
  }

  public boolean GetMusicShareUserIds(SWIGTYPE_p_std__setT_unsigned_int_t user_ids) {
    return meetingsdkJNI.IQSAudioStream_GetMusicShareUserIds(swigCPtr, this, SWIGTYPE_p_std__setT_unsigned_int_t.getCPtr(user_ids));
  }

  public boolean GetSpeakLanguages(SWIGTYPE_p_std__vectorT_std__string_t languages) {
    return meetingsdkJNI.IQSAudioStream_GetSpeakLanguages(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(languages));
  }

  public boolean GetVoiceInfo(String language, VariantValue info) {
    return meetingsdkJNI.IQSAudioStream_GetVoiceInfo(swigCPtr, this, language, VariantValue.getCPtr(info), info);
  }

  public boolean Hangup(IPhoneInfoList phone_array, boolean is_force) {
    return meetingsdkJNI.IQSAudioStream_Hangup(swigCPtr, this, IPhoneInfoList.getCPtr(phone_array), phone_array, is_force);
  }

  public boolean IncomingPhoneCallStatusChanged(long status) {
    return meetingsdkJNI.IQSAudioStream_IncomingPhoneCallStatusChanged(swigCPtr, this, status);
  }

  public boolean KeepAlive(boolean enable) {
    return meetingsdkJNI.IQSAudioStream_KeepAlive(swigCPtr, this, enable);
  }

  public boolean ListenInAudioLanguage(String language) {
    return meetingsdkJNI.IQSAudioStream_ListenInAudioLanguage(swigCPtr, this, language);
  }

  public void MockMuteAllRooms() {
    meetingsdkJNI.IQSAudioStream_MockMuteAllRooms(swigCPtr, this);
  }

  public void MockSetBroadcastAudioData(boolean is_have) {
    meetingsdkJNI.IQSAudioStream_MockSetBroadcastAudioData(swigCPtr, this, is_have);
  }

  public void MockUnmuteAllRooms() {
    meetingsdkJNI.IQSAudioStream_MockUnmuteAllRooms(swigCPtr, this);
  }

  public boolean MuteAll() {
    return meetingsdkJNI.IQSAudioStream_MuteAll(swigCPtr, this);
  }

  public boolean MuteAllByRoom(long room_id) {
    return meetingsdkJNI.IQSAudioStream_MuteAllByRoom(swigCPtr, this, room_id);
  }

  public boolean MuteOutput() {
    return meetingsdkJNI.IQSAudioStream_MuteOutput(swigCPtr, this);
  }

  public boolean MuteUser(SWIGTYPE_p_unsigned_int user_id, long room_id) {
    // user_id is a pointer wrapper rather than a number, so the caller must supply a
    // SWIGTYPE_p_unsigned_int, reduced here to its address; TransferPstnToMeeting takes
    // caller_uids the same way.
    return meetingsdkJNI.IQSAudioStream_MuteUser(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(user_id), room_id);
  }

  public void PushSysSound(SWIGTYPE_p_unsigned_char buf, int chunnel_num, int sample_rate, int sample_format, int size) {
    // buf goes over only as an address, and size and the format values are forwarded unchecked;
    // nothing on the Java side ties size to the buffer.
    meetingsdkJNI.IQSAudioStream_PushSysSound(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(buf), chunnel_num, sample_rate, sample_format, size);
  }

  public boolean RecordRoomAudio(long room_id) {
    return meetingsdkJNI.IQSAudioStream_RecordRoomAudio(swigCPtr, this, room_id);
  }

  public boolean ReqSyncUserState(long user_id, long room_id) {
    return meetingsdkJNI.IQSAudioStream_ReqSyncUserState(swigCPtr, this, user_id, room_id);
  }

  public boolean SetLanguageVolumeScaling(String language, float scaling) {
    return meetingsdkJNI.IQSAudioStream_SetLanguageVolumeScaling(swigCPtr, this, language, scaling);
  }

  public boolean SetMusicMode(boolean enable, boolean echo_cancel, boolean noise_suppression, boolean auto_gain_control) {
    // The four SetMusicMode overloads take from four flags down to enable alone, and each calls
    // its own numbered native entry, from SWIG_0 here to SWIG_3. Flags an overload omits are left
    // to the native side.
    return meetingsdkJNI.IQSAudioStream_SetMusicMode__SWIG_0(swigCPtr, this, enable, echo_cancel, noise_suppression, auto_gain_control);
  }

  public boolean SpeakInAudioLanguage(String language) {
    return meetingsdkJNI.IQSAudioStream_SpeakInAudioLanguage(swigCPtr, this, language);
  }

  public boolean StartMusicShare() {
    return meetingsdkJNI.IQSAudioStream_StartMusicShare(swigCPtr, this);
  }

  public boolean StartShareSystemSound(String audio_device_name) {
    return meetingsdkJNI.IQSAudioStream_StartShareSystemSound(swigCPtr, this, audio_device_name);
  }

  public boolean StartVoip() {
    return meetingsdkJNI.IQSAudioStream_StartVoip(swigCPtr, this);
  }

  public boolean StopMusicShare() {
    return meetingsdkJNI.IQSAudioStream_StopMusicShare(swigCPtr, this);
  }

  public boolean StopShareSystemSound() {
    return meetingsdkJNI.IQSAudioStream_StopShareSystemSound(swigCPtr, this);
  }

  public boolean StopVoip() {
    // The no-argument StopVoip uses native entry SWIG_0; the overload taking success_cb uses
    // SWIG_1.
    return meetingsdkJNI.IQSAudioStream_StopVoip__SWIG_0(swigCPtr, this);
  }

  public boolean SubscribeBreakoutRoomAudioReq(SWIGTYPE_p_std__vectorT_RoomSubscribeInfo_t infos) {
    return meetingsdkJNI.IQSAudioStream_SubscribeBreakoutRoomAudioReq(swigCPtr, this, SWIGTYPE_p_std__vectorT_RoomSubscribeInfo_t.getCPtr(infos));
  }

  public boolean TransferPstnToMeeting(String caller_tel_id, SWIGTYPE_p_unsigned_int caller_uids, long meeting_id) {
    return meetingsdkJNI.IQSAudioStream_TransferPstnToMeeting(swigCPtr, this, caller_tel_id, SWIGTYPE_p_unsigned_int.getCPtr(caller_uids), meeting_id);
  }

  public boolean UnmuteAll() {
    return meetingsdkJNI.IQSAudioStream_UnmuteAll(swigCPtr, this);
  }

  public boolean UnmuteAllByRoom(long room_id) {
    return meetingsdkJNI.IQSAudioStream_UnmuteAllByRoom(swigCPtr, this, room_id);
  }

  public boolean UnmuteOutput() {
    return meetingsdkJNI.IQSAudioStream_UnmuteOutput(swigCPtr, this);
  }

  public boolean UnmuteUser(SWIGTYPE_p_unsigned_int user_id, long room_id) {
    return meetingsdkJNI.IQSAudioStream_UnmuteUser(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(user_id), room_id);
  }

  public boolean UpdateAudioDeviceInfo() {
    return meetingsdkJNI.IQSAudioStream_UpdateAudioDeviceInfo(swigCPtr, this);
  }

  public boolean UpdateConfigSetting(String setting) {
    return meetingsdkJNI.IQSAudioStream_UpdateConfigSetting(swigCPtr, this, setting);
  }

  public boolean UpdatePhoneUserName(long phone_user_id, String name) {
    return meetingsdkJNI.IQSAudioStream_UpdatePhoneUserName(swigCPtr, this, phone_user_id, name);
  }

  /**
   * Releases this class's pointer first, then always calls super.delete(). Because swigCPtr is
   * zeroed and the method is synchronized, a second call, such as from finalize(), skips
   * delete_IQSAudioStream.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native call so this branch cannot run twice for one
        // pointer.
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSAudioStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // With ownership dropped first, this class's delete() skips delete_IQSAudioStream and only
    // zeroes the pointer before deferring to the superclass.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After releasing, delete() and finalize() no longer call delete_IQSAudioStream;
    // change_ownership reports the switch to meetingsdkJNI.
    swigCMemOwn = false;
    meetingsdkJNI.IQSAudioStream_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSAudioStream_change_ownership(this, swigCPtr, true);
  }

  public boolean SetMusicMode(boolean enable, boolean echo_cancel, boolean noise_suppression) {
    return meetingsdkJNI.IQSAudioStream_SetMusicMode__SWIG_1(swigCPtr, this, enable, echo_cancel, noise_suppression);
  }

  /**
   * success_cb must be a wrapper around a native function object; only its address is passed.
   */
  public boolean StopVoip(SWIGTYPE_p_std__functionT_void_fF_t success_cb) {
    return meetingsdkJNI.IQSAudioStream_StopVoip__SWIG_1(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(success_cb));
  }

  public IQSAudioStream() {
    // The Java object starts as owner of a freshly created native stream. director_connect runs
    // only after this(...) has set swigCPtr, because it is passed that pointer.
    this(meetingsdkJNI.new_IQSAudioStream(), true);
    meetingsdkJNI.IQSAudioStream_director_connect(this, swigCPtr, true, true);
  }

  public boolean SetMusicMode(boolean enable, boolean echo_cancel) {
    return meetingsdkJNI.IQSAudioStream_SetMusicMode__SWIG_2(swigCPtr, this, enable, echo_cancel);
  }

  public boolean SetMusicMode(boolean enable) {
    return meetingsdkJNI.IQSAudioStream_SetMusicMode__SWIG_3(swigCPtr, this, enable);
  }

}
