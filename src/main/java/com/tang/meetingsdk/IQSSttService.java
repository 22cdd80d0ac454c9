/*
 * Drives native subtitle and translation features. Callers query and set languages, start and stop
 * subtitles and translation, and register a handler through SetEvent to receive notices. Language
 * lists travel through a caller-supplied native string vector rather than through return values.
 * The constructor creates an owned native object and connects it back to this instance.
 */
package com.tang.meetingsdk;

public class IQSSttService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSSttService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSSttService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSSttService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The allowed languages are written into the supplied native vector, not returned; a null
   * argument is sent as 0.
   */
  public void GetAllowedLanguages(SWIGTYPE_p_std__vectorT_std__string_t languages) {
    meetingsdkJNI.IQSSttService_GetAllowedLanguages(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(languages));
  }

  public String GetSourceLang() {
    return meetingsdkJNI.IQSSttService_GetSourceLang(swigCPtr, this);
  }

  /**
   * Fills the caller's vector in the same way as GetAllowedLanguages, so the vector must exist
   * before the call.
   */
  public void GetSupportedDstLanguages(SWIGTYPE_p_std__vectorT_std__string_t languages) {
    meetingsdkJNI.IQSSttService_GetSupportedDstLanguages(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(languages));
  }

  public void GetSupportedLanguages(SWIGTYPE_p_std__vectorT_std__string_t languages) {
    meetingsdkJNI.IQSSttService_GetSupportedLanguages(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(languages));
  }

  public void GetSupportedSrcLanguages(SWIGTYPE_p_std__vectorT_std__string_t languages) {
    meetingsdkJNI.IQSSttService_GetSupportedSrcLanguages(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(languages));
  }

  public boolean IsSupportTranslate() {
    return meetingsdkJNI.IQSSttService_IsSupportTranslate(swigCPtr, this);
  }

  public void OnNetworkStatus(boolean isOk) {
    meetingsdkJNI.IQSSttService_OnNetworkStatus(swigCPtr, this, isOk);
  }

  /**
   * Reads the list from the supplied vector, the reverse direction of the Get methods.
   */
  public void SetAllowedLanguages(SWIGTYPE_p_std__vectorT_std__string_t languages) {
    meetingsdkJNI.IQSSttService_SetAllowedLanguages(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(languages));
  }

  /**
   * Passes both the handler's pointer and its Java object; a null handler arrives as pointer 0.
   */
  public void SetEvent(IQSSttServiceHandlerEvent pEvent) {
    meetingsdkJNI.IQSSttService_SetEvent(swigCPtr, this, IQSSttServiceHandlerEvent.getCPtr(pEvent), pEvent);
  }

  /**
   * The flag is forwarded as is, and the boolean result comes straight from native code.
   */
  public boolean StartSubtitle(boolean needTranslate) {
    return meetingsdkJNI.IQSSttService_StartSubtitle(swigCPtr, this, needTranslate);
  }

  /**
   * JNI converts the Java String for the call; the boolean result is native code's answer.
   */
  public boolean StartTranslate(String dstLang) {
    return meetingsdkJNI.IQSSttService_StartTranslate(swigCPtr, this, dstLang);
  }

  public boolean StopSubtitle() {
    return meetingsdkJNI.IQSSttService_StopSubtitle(swigCPtr, this);
  }

  public boolean StopTranslate() {
    return meetingsdkJNI.IQSSttService_StopTranslate(swigCPtr, this);
  }

  public boolean UpdateSourceLang(String srcLang) {
    return meetingsdkJNI.IQSSttService_UpdateSourceLang(swigCPtr, this, srcLang);
  }

  /**
   * Dropping ownership first means the following delete() only forgets the pointer.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSSttService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSSttService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Connecting must follow construction, because it uses the swigCPtr set by the delegated
   * constructor.
   */
  public IQSSttService() {
    this(meetingsdkJNI.new_IQSSttService(), true);
    meetingsdkJNI.IQSSttService_director_connect(this, swigCPtr, true, true);
  }

}
