/*
 * Java face of a native stream service: each method forwards this object's native pointer and the
 * Java object itself to a matching JNI entry, and returns the result unchanged. It covers per-type
 * event listeners, stream lookup and listing, comment opening and closing, carousel,
 * remote-control exchanges and share control. Objects handed back by lookups are wrapped without
 * ownership. The public constructor first creates an owned native object and only then connects it
 * to this instance, because the connect step needs swigCPtr already set.
 */
package com.tang.meetingsdk;

public class IQSStreamService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSStreamService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSStreamService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that explicit calls and finalization see a consistent pointer; the zero check
   * makes every call after the first do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSStreamService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * type.swigValue() turns the enum into its native integer, so a null type throws
   * NullPointerException before any native call, while a null event is sent as pointer 0.
   */
  public void AddStreamEvent(QSStreamType type, IQSStreamEvent event) {
    meetingsdkJNI.IQSStreamService_AddStreamEvent(swigCPtr, this, type.swigValue(), IQSStreamEvent.getCPtr(event), event);
  }

  public int AnswerRemoteControlInvite(long idFrom, long sessionId, int result) {
    return meetingsdkJNI.IQSStreamService_AnswerRemoteControlInvite(swigCPtr, this, idFrom, sessionId, result);
  }

  public int AnswerRemoteControlRequest(long idFrom, long controlID, int result, long reason) {
    return meetingsdkJNI.IQSStreamService_AnswerRemoteControlRequest(swigCPtr, this, idFrom, controlID, result, reason);
  }

  public boolean AssignVideoToHardware(long albumId, long hardwareId) {
    return meetingsdkJNI.IQSStreamService_AssignVideoToHardware(swigCPtr, this, albumId, hardwareId);
  }

  /**
   * The opaque unsigned-int pointer goes over as a raw address only, without its Java object; a
   * null argument arrives natively as 0.
   */
  public long CheckShare(SWIGTYPE_p_unsigned_int pListShare, QSStreamType nType) {
    return meetingsdkJNI.IQSStreamService_CheckShare(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(pListShare), nType.swigValue());
  }

  public void ClearStreamEvent() {
    meetingsdkJNI.IQSStreamService_ClearStreamEvent(swigCPtr, this);
  }

  public boolean CloseComment() {
    return meetingsdkJNI.IQSStreamService_CloseComment(swigCPtr, this);
  }

  /**
   * Null when the native call yields 0; otherwise the IComment wrapper does not own its native
   * object, so its delete() frees nothing.
   */
  public IComment GetComment() {
    long cPtr = meetingsdkJNI.IQSStreamService_GetComment(swigCPtr, this);
    return (cPtr == 0) ? null : new IComment(cPtr, false);
  }

  /**
   * The enum becomes its native integer before the call; a 0 result becomes null rather than an
   * empty wrapper.
   */
  public IQSStream GetStream(QSStreamType nType, long nStreamID) {
    long cPtr = meetingsdkJNI.IQSStreamService_GetStream(swigCPtr, this, nType.swigValue(), nStreamID);
    return (cPtr == 0) ? null : new IQSStream(cPtr, false);
  }

  public int InviteRemoteControl(long destID, long mediaID) {
    return meetingsdkJNI.IQSStreamService_InviteRemoteControl(swigCPtr, this, destID, mediaID);
  }

  public boolean IsComment() {
    return meetingsdkJNI.IQSStreamService_IsComment(swigCPtr, this);
  }

  public boolean IsStreamExist(QSStreamType nType, long nStreamID) {
    return meetingsdkJNI.IQSStreamService_IsStreamExist(swigCPtr, this, nType.swigValue(), nStreamID);
  }

  /**
   * The returned vector is not owned by Java: read it with Count() and GetAt(), knowing its
   * delete() only zeroes the wrapper's pointer.
   */
  public IQSStreamVector LoadStreamList() {
    long cPtr = meetingsdkJNI.IQSStreamService_LoadStreamList(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSStreamVector(cPtr, false);
  }

  public IQSStreamVector LoadStreamListByType(QSStreamType nType) {
    long cPtr = meetingsdkJNI.IQSStreamService_LoadStreamListByType(swigCPtr, this, nType.swigValue());
    return (cPtr == 0) ? null : new IQSStreamVector(cPtr, false);
  }

  /**
   * Both the render's pointer and its Java object are passed; a null render arrives natively as
   * pointer 0.
   */
  public boolean OpenComment(IMemeoryRender pRender) {
    return meetingsdkJNI.IQSStreamService_OpenComment(swigCPtr, this, IMemeoryRender.getCPtr(pRender), pRender);
  }

  public boolean OpenCommentEx(IMemeoryRender pRender, String pszRenderType) {
    return meetingsdkJNI.IQSStreamService_OpenCommentEx(swigCPtr, this, IMemeoryRender.getCPtr(pRender), pRender, pszRenderType);
  }

  public boolean QueryCarouselStatus() {
    return meetingsdkJNI.IQSStreamService_QueryCarouselStatus(swigCPtr, this);
  }

  public boolean QueryVideoAssignedToHardware() {
    return meetingsdkJNI.IQSStreamService_QueryVideoAssignedToHardware(swigCPtr, this);
  }

  public int ReconverRemoteControlStatus() {
    return meetingsdkJNI.IQSStreamService_ReconverRemoteControlStatus(swigCPtr, this);
  }

  public void RemoveStreamEvent(QSStreamType type, IQSStreamEvent event) {
    meetingsdkJNI.IQSStreamService_RemoveStreamEvent(swigCPtr, this, type.swigValue(), IQSStreamEvent.getCPtr(event), event);
  }

  public int RequestRemoteControl(long mediaID) {
    return meetingsdkJNI.IQSStreamService_RequestRemoteControl(swigCPtr, this, mediaID);
  }

  /**
   * The key data is passed by native address together with its Java object; the int result is
   * returned unchanged.
   */
  public int SendRemoteControlKeyData(RCKeyEventData keyData) {
    return meetingsdkJNI.IQSStreamService_SendRemoteControlKeyData(swigCPtr, this, RCKeyEventData.getCPtr(keyData), keyData);
  }

  public int SendRemoteControlPointerData(RCPointerEventData pointerData) {
    return meetingsdkJNI.IQSStreamService_SendRemoteControlPointerData(swigCPtr, this, RCPointerEventData.getCPtr(pointerData), pointerData);
  }

  public boolean StartCarousel() {
    return meetingsdkJNI.IQSStreamService_StartCarousel(swigCPtr, this);
  }

  public boolean StartIphonePreview(String pszSessionID, IMemeoryRender pRender) {
    return meetingsdkJNI.IQSStreamService_StartIphonePreview(swigCPtr, this, pszSessionID, IMemeoryRender.getCPtr(pRender), pRender);
  }

  public int StartRemoteControl(long destID, long mediaID, int mode) {
    return meetingsdkJNI.IQSStreamService_StartRemoteControl(swigCPtr, this, destID, mediaID, mode);
  }

  public boolean StopAllShare(long id) {
    return meetingsdkJNI.IQSStreamService_StopAllShare(swigCPtr, this, id);
  }

  public boolean StopCarousel() {
    return meetingsdkJNI.IQSStreamService_StopCarousel(swigCPtr, this);
  }

  public boolean StopIphonePreview(String pszSessionID) {
    return meetingsdkJNI.IQSStreamService_StopIphonePreview(swigCPtr, this, pszSessionID);
  }

  public int StopRemoteControl(long destID, long mediaID, int reason) {
    return meetingsdkJNI.IQSStreamService_StopRemoteControl(swigCPtr, this, destID, mediaID, reason);
  }

  public boolean SwitchShareMode(long id, long l_mediaid) {
    return meetingsdkJNI.IQSStreamService_SwitchShareMode(swigCPtr, this, id, l_mediaid);
  }

  /**
   * Clears ownership before calling delete(), so only the pointer is zeroed and the native object
   * survives.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Changes the flag here and tells the native side too, so both agree that Java no longer frees
   * the object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSStreamService_change_ownership(this, swigCPtr, false);
  }

  /**
   * From here on, delete() or finalization frees the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSStreamService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Links the new native object back to this instance so native calls to overridable methods can
   * reach a Java subclass.
   */
  public IQSStreamService() {
    this(meetingsdkJNI.new_IQSStreamService(), true);
    meetingsdkJNI.IQSStreamService_director_connect(this, swigCPtr, true, true);
  }

}
