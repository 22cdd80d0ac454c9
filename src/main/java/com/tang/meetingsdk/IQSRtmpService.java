/*
 * Wraps a native RTMP playback service built on IQSDevice. Callers start playback of a URL string
 * into an IMemeoryRender, then pause, resume, seek, toggle looping or stop it, or show and clear a
 * PNG image. Each call returns the native boolean result. Every call passes swigCPtr, so once
 * delete() has zeroed it, the calls reach native code with 0.
 */
package com.tang.meetingsdk;

public class IQSRtmpService extends IQSDevice {
  /**
   * Pointer typed as this class; the IQSDevice parent holds the upcast address.
   */
  private transient long swigCPtr;

  protected IQSRtmpService(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSRtmpService_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSRtmpService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is the parent's, so after this point super.delete() will not free the object a
        // second time.
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSRtmpService(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public boolean StartPlay(String p_strRtmpUrls, int p_nPlayType, IMemeoryRender p_pRender) {
    // The renderer goes in twice, once as its native address and once as the Java object, so the
    // native call receives both.
    return meetingsdkJNI.IQSRtmpService_StartPlay(swigCPtr, this, p_strRtmpUrls, p_nPlayType, IMemeoryRender.getCPtr(p_pRender), p_pRender);
  }

  public boolean StopPlay() {
    return meetingsdkJNI.IQSRtmpService_StopPlay(swigCPtr, this);
  }

  public boolean ResumPlay() {
    return meetingsdkJNI.IQSRtmpService_ResumPlay(swigCPtr, this);
  }

  public boolean PausePlay() {
    return meetingsdkJNI.IQSRtmpService_PausePlay(swigCPtr, this);
  }

  public boolean SeekToPlayPosition(long nTime) {
    return meetingsdkJNI.IQSRtmpService_SeekToPlayPosition(swigCPtr, this, nTime);
  }

  public boolean ChangeCycle(boolean p_bLoop) {
    return meetingsdkJNI.IQSRtmpService_ChangeCycle(swigCPtr, this, p_bLoop);
  }

  public boolean ShowPng(String p_strPngPath) {
    return meetingsdkJNI.IQSRtmpService_ShowPng(swigCPtr, this, p_strPngPath);
  }

  public void SetRender(IMemeoryRender p_pRender) {
    // Replaces the renderer using the same address-plus-object pair as StartPlay.
    meetingsdkJNI.IQSRtmpService_SetRender(swigCPtr, this, IMemeoryRender.getCPtr(p_pRender), p_pRender);
  }

  public void SetPushDataFunc(SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_int_Size_const_R_boolF_t p_fnCallBack) {
    // Only the callback wrapper's native address is sent; no Java reference goes with it.
    meetingsdkJNI.IQSRtmpService_SetPushDataFunc(swigCPtr, this, SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_int_Size_const_R_boolF_t.getCPtr(p_fnCallBack));
  }

  public boolean StopShowPng() {
    return meetingsdkJNI.IQSRtmpService_StopShowPng(swigCPtr, this);
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSRtmpService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSRtmpService_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public IQSRtmpService() {
    this(meetingsdkJNI.new_IQSRtmpService(), true);
    // Connects the director only after the owned native peer exists and swigCPtr is set.
    meetingsdkJNI.IQSRtmpService_director_connect(this, swigCPtr, true, true);
  }

}
