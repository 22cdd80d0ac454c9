/*
 * Forwards AI translation control to a native manager held by pointer. Its calls open and close
 * translation, set the talk, translation and listening languages, the TTS voice type, the original
 * volume scaling and the server info. Each method passes the pointer and this object to a static
 * meetingsdkJNI call. The swigCMemOwn flag decides whether delete frees the native object, and the
 * ownership methods change that flag.
 */
package com.tang.meetingsdk;

public class IAssistantMgr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IAssistantMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAssistantMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void CloseAITranslation() {
    meetingsdkJNI.IAssistantMgr_CloseAITranslation(swigCPtr, this);
  }

  /**
   * Returns nothing. The caller's vector is handed over by its native pointer alone, so any output
   * has to come through that vector.
   */
  public void GetSupportedLanguages(SWIGTYPE_p_std__vectorT_std__string_t list) {
    meetingsdkJNI.IAssistantMgr_GetSupportedLanguages(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(list));
  }

  public int GetTTSVoiceType() {
    return meetingsdkJNI.IAssistantMgr_GetTTSVoiceType(swigCPtr, this);
  }

  public void ListenTranslationLanguage(boolean on) {
    meetingsdkJNI.IAssistantMgr_ListenTranslationLanguage(swigCPtr, this, on);
  }

  public boolean OpenAITranslation() {
    return meetingsdkJNI.IAssistantMgr_OpenAITranslation(swigCPtr, this);
  }

  /**
   * Both the event's native pointer and the Java object are passed. A null event gives pointer 0
   * through getCPtr.
   */
  public void SetEvent(IAssistantMgrEvent event) {
    meetingsdkJNI.IAssistantMgr_SetEvent(swigCPtr, this, IAssistantMgrEvent.getCPtr(event), event);
  }

  public void SetOriginalVolumeScaling(float vol) {
    meetingsdkJNI.IAssistantMgr_SetOriginalVolumeScaling(swigCPtr, this, vol);
  }

  public void SetServerInfo(String info) {
    meetingsdkJNI.IAssistantMgr_SetServerInfo(swigCPtr, this, info);
  }

  public void SetTTSVoiceType(int type) {
    meetingsdkJNI.IAssistantMgr_SetTTSVoiceType(swigCPtr, this, type);
  }

  public void SetTalkLanguage(String lang) {
    meetingsdkJNI.IAssistantMgr_SetTalkLanguage(swigCPtr, this, lang);
  }

  public void SetTranslationLanguage(String lang) {
    meetingsdkJNI.IAssistantMgr_SetTranslationLanguage(swigCPtr, this, lang);
  }

  public boolean SubscribeCurrentListenLanguage() {
    return meetingsdkJNI.IAssistantMgr_SubscribeCurrentListenLanguage(swigCPtr, this);
  }

  /**
   * Frees the native manager only when it is owned. The flag is cleared first, so a repeat call
   * skips the free, and the pointer is zeroed in either case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IAssistantMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Dropping ownership before delete clears the pointer without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IAssistantMgr_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IAssistantMgr_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates an owned native manager, then links it to this Java instance through director_connect.
   */
  public IAssistantMgr() {
    this(meetingsdkJNI.new_IAssistantMgr(), true);
    meetingsdkJNI.IAssistantMgr_director_connect(this, swigCPtr, true, true);
  }

}
