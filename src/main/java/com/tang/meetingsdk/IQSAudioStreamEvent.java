/*
 * Java handle for a native audio-event object. Each On… method forwards its arguments, together
 * with the event pointer swigCPtr and this object, to a matching meetingsdkJNI entry and returns
 * nothing. It keeps its own pointer alongside the upcast one given to IQSStreamEvent. Teardown
 * releases this class's pointer before handing over to the superclass's delete().
 */
package com.tang.meetingsdk;

public class IQSAudioStreamEvent extends IQSStreamEvent {
  /**
   * This is distinct from the upcast pointer passed to IQSStreamEvent; the methods here must use
   * this one.
   */
  private transient long swigCPtr;

  protected IQSAudioStreamEvent(long cPtr, boolean cMemoryOwn) {
    // The pointer is upcast before it reaches the superclass constructor, and is stored here
    // unchanged only afterwards.
    super(meetingsdkJNI.IQSAudioStreamEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSAudioStreamEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAudioTranslatorInfoChanged(boolean is_info_updated) {
    meetingsdkJNI.IQSAudioStreamEvent_OnAudioTranslatorInfoChanged(swigCPtr, this, is_info_updated);
  }

  public void OnBreakoutRoomMuteStateNotify(long room_id, BreakoutRoomMuteState mute_state) {
    // mute_state is turned into its int code with swigValue(), so a null state throws
    // NullPointerException before any native call.
    meetingsdkJNI.IQSAudioStreamEvent_OnBreakoutRoomMuteStateNotify(swigCPtr, this, room_id, mute_state.swigValue());
  }

  public void OnCallFailed(String phone_number, long error_code) {
    meetingsdkJNI.IQSAudioStreamEvent_OnCallFailed(swigCPtr, this, phone_number, error_code);
  }

  public void OnCallSuccess(String phone_number) {
    meetingsdkJNI.IQSAudioStreamEvent_OnCallSuccess(swigCPtr, this, phone_number);
  }

  public void OnCloseAudioTranslateFailed(long error_code) {
    meetingsdkJNI.IQSAudioStreamEvent_OnCloseAudioTranslateFailed(swigCPtr, this, error_code);
  }

  public void OnDoAudioTranslateFailed(long error_code) {
    meetingsdkJNI.IQSAudioStreamEvent_OnDoAudioTranslateFailed(swigCPtr, this, error_code);
  }

  public void OnEnableBroadcastToneResult(long result, boolean playing_tone) {
    meetingsdkJNI.IQSAudioStreamEvent_OnEnableBroadcastToneResult(swigCPtr, this, result, playing_tone);
  }

  public void OnEnableHearInMuteResult(long result, boolean hear_in_mute) {
    meetingsdkJNI.IQSAudioStreamEvent_OnEnableHearInMuteResult(swigCPtr, this, result, hear_in_mute);
  }

  public void OnInvalidPhoneCall(SWIGTYPE_p_std__vectorT_std__string_t phones) {
    // phones goes over as an address only, without its wrapper object.
    meetingsdkJNI.IQSAudioStreamEvent_OnInvalidPhoneCall(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(phones));
  }

  public void OnMicrophoneAccess(int granted) {
    meetingsdkJNI.IQSAudioStreamEvent_OnMicrophoneAccess(swigCPtr, this, granted);
  }

  public void OnMuteResError(int error) {
    meetingsdkJNI.IQSAudioStreamEvent_OnMuteResError(swigCPtr, this, error);
  }

  public void OnRecordRoomAudioResult(boolean record, long room_id) {
    meetingsdkJNI.IQSAudioStreamEvent_OnRecordRoomAudioResult(swigCPtr, this, record, room_id);
  }

  public void OnSelfAudioStatusChanged(long join_audio_status, long mute_status, long speak_status, long sound_status) {
    meetingsdkJNI.IQSAudioStreamEvent_OnSelfAudioStatusChanged(swigCPtr, this, join_audio_status, mute_status, speak_status, sound_status);
  }

  public void OnSetPhoneUserHandUpStatus(long error) {
    meetingsdkJNI.IQSAudioStreamEvent_OnSetPhoneUserHandUpStatus(swigCPtr, this, error);
  }

  public void OnShareSystemSound(int state_bf) {
    meetingsdkJNI.IQSAudioStreamEvent_OnShareSystemSound(swigCPtr, this, state_bf);
  }

  public void OnShareSystemVoiceReplaced(long old_user_id, long new_user_id) {
    meetingsdkJNI.IQSAudioStreamEvent_OnShareSystemVoiceReplaced(swigCPtr, this, old_user_id, new_user_id);
  }

  public void OnSpeakingStatus(long reason) {
    meetingsdkJNI.IQSAudioStreamEvent_OnSpeakingStatus(swigCPtr, this, reason);
  }

  public void OnSubscribeBreakoutRoomAudioRes(boolean success) {
    meetingsdkJNI.IQSAudioStreamEvent_OnSubscribeBreakoutRoomAudioRes(swigCPtr, this, success);
  }

  public void OnUpdateConfigSettingFailed(long error_code, String cause) {
    meetingsdkJNI.IQSAudioStreamEvent_OnUpdateConfigSettingFailed(swigCPtr, this, error_code, cause);
  }

  public void OnUpdateConfigSettingSucceed(String final_setting) {
    meetingsdkJNI.IQSAudioStreamEvent_OnUpdateConfigSettingSucceed(swigCPtr, this, final_setting);
  }

  public void OnUserRegisterLanguageResult(boolean is_success, String language, String users) {
    meetingsdkJNI.IQSAudioStreamEvent_OnUserRegisterLanguageResult(swigCPtr, this, is_success, language, users);
  }

  /**
   * Idempotent: a second call finds swigCPtr at 0 and skips the native delete, but it still always
   * runs super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSAudioStreamEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // With ownership dropped first, delete() never calls delete_IQSAudioStreamEvent; it only
    // zeroes the pointer and defers to the superclass.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Once ownership is released, delete() and finalize() no longer call
    // delete_IQSAudioStreamEvent; change_ownership reports the switch to meetingsdkJNI.
    swigCMemOwn = false;
    meetingsdkJNI.IQSAudioStreamEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSAudioStreamEvent_change_ownership(this, swigCPtr, true);
  }

  public IQSAudioStreamEvent() {
    // Starts out owning a new native event object. director_connect must follow this(...) because
    // it is passed the swigCPtr that this(...) has just set.
    this(meetingsdkJNI.new_IQSAudioStreamEvent(), true);
    meetingsdkJNI.IQSAudioStreamEvent_director_connect(this, swigCPtr, true, true);
  }

}
