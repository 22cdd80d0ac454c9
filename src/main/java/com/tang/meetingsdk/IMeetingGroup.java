/*
 * Wraps a native meeting-group object through JNI: each public method forwards swigCPtr and this
 * to a matching meetingsdkJNI entry and returns its result unchanged. Accessors that hand back
 * other objects either return null when the native address is 0 or wrap that address in a new Java
 * object that does not own it. The native object's lifetime is governed by swigCMemOwn and
 * swigCPtr, which delete, finalize, the ownership switches and the director disconnect all read
 * and clear. The public constructor creates and owns a fresh native object and connects it back to
 * this Java instance.
 */
package com.tang.meetingsdk;

public class IMeetingGroup {
  /**
   * True when this wrapper must free the native object in delete; transient, so it is never
   * serialized.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the wrapped object, or 0 once delete has run; each forwarding method passes
   * it as is, so a call after delete hands 0 to native code.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native address; cMemoryOwn decides whether delete later frees it. The
   * accessors in this class pass false, so their results never free what they point at.
   */
  protected IMeetingGroup(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers unwrap this one for native calls; a null argument becomes address 0 rather
   * than throwing NullPointerException.
   */
  protected static long getCPtr(IMeetingGroup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Both the listener's native address and the Java object itself are passed, so a null listener
   * arrives as address 0; RemoveEventListener takes only the meeting id.
   */
  public void AddEventListener(long meeting_id, IMeetingGroupEvent in_eventListener) {
    meetingsdkJNI.IMeetingGroup_AddEventListener(swigCPtr, this, meeting_id, IMeetingGroupEvent.getCPtr(in_eventListener), in_eventListener);
  }

  public boolean CancelMeeting(long meeting_id) {
    return meetingsdkJNI.IMeetingGroup_CancelMeeting(swigCPtr, this, meeting_id);
  }

  public void Destory() {
    meetingsdkJNI.IMeetingGroup_Destory(swigCPtr, this);
  }

  public boolean EnableHFRMode(boolean enable) {
    return meetingsdkJNI.IMeetingGroup_EnableHFRMode(swigCPtr, this, enable);
  }

  public void EnableLogEncryption(boolean enable) {
    meetingsdkJNI.IMeetingGroup_EnableLogEncryption(swigCPtr, this, enable);
  }

  /**
   * A 0 result from native code becomes null; otherwise a new non-owning IMeeting is built on each
   * call, so two lookups of the same meeting give distinct Java objects that compare unequal with
   * ==.
   */
  public IMeeting FindMeeting(long meeting_id) {
    long cPtr = meetingsdkJNI.IMeetingGroup_FindMeeting(swigCPtr, this, meeting_id);
    return (cPtr == 0) ? null : new IMeeting(cPtr, false);
  }

  /**
   * Same pattern as FindMeeting: null for address 0, else a fresh wrapper whose delete leaves the
   * native engine alone.
   */
  public IAudioEngine GetAudioEngine() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetAudioEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new IAudioEngine(cPtr, false);
  }

  public String GetClientInfo() {
    return meetingsdkJNI.IMeetingGroup_GetClientInfo(swigCPtr, this);
  }

  public IQSDeviceService GetDeviceService() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetDeviceService(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSDeviceService(cPtr, false);
  }

  public SWIGTYPE_p_IHttpUtilWrapper GetHttpUtilWrapper() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetHttpUtilWrapper(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_IHttpUtilWrapper(cPtr, false);
  }

  public ILogger GetLogger() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetLogger(swigCPtr, this);
    return (cPtr == 0) ? null : new ILogger(cPtr, false);
  }

  public IMeeting GetMainMeeting() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetMainMeeting(swigCPtr, this);
    return (cPtr == 0) ? null : new IMeeting(cPtr, false);
  }

  public long GetMeetingCount() {
    return meetingsdkJNI.IMeetingGroup_GetMeetingCount(swigCPtr, this);
  }

  /**
   * The three arguments are opaque pointer wrappers; only their raw addresses reach native code,
   * and a null wrapper is passed as 0.
   */
  public boolean GetMeetingCpuInfo(SWIGTYPE_p_std__string content, SWIGTYPE_p_int re_count, SWIGTYPE_p_unsigned_int ratio) {
    return meetingsdkJNI.IMeetingGroup_GetMeetingCpuInfo(swigCPtr, this, SWIGTYPE_p_std__string.getCPtr(content), SWIGTYPE_p_int.getCPtr(re_count), SWIGTYPE_p_unsigned_int.getCPtr(ratio));
  }

  public long GetMeetingModuleConfigFileVersion() {
    return meetingsdkJNI.IMeetingGroup_GetMeetingModuleConfigFileVersion(swigCPtr, this);
  }

  public IQSNetDetectionService GetNetDetectionService() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetNetDetectionService(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSNetDetectionService(cPtr, false);
  }

  public SWIGTYPE_p_IRtmpEngine GetRtmpEngine() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetRtmpEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_IRtmpEngine(cPtr, false);
  }

  public String GetTangMeetingAppVersion() {
    return meetingsdkJNI.IMeetingGroup_GetTangMeetingAppVersion(swigCPtr, this);
  }

  public IQSTeamService GetTeamService() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetTeamService(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSTeamService(cPtr, false);
  }

  public String GetVersion() {
    return meetingsdkJNI.IMeetingGroup_GetVersion(swigCPtr, this);
  }

  public IVideoEngine GetVideoEngine() {
    long cPtr = meetingsdkJNI.IMeetingGroup_GetVideoEngine(swigCPtr, this);
    return (cPtr == 0) ? null : new IVideoEngine(cPtr, false);
  }

  /**
   * The JSON text goes to native code as a Java string, and the returned long comes straight back
   * with no check here.
   */
  public long JoinMeeting(String json_param) {
    return meetingsdkJNI.IMeetingGroup_JoinMeeting(swigCPtr, this, json_param);
  }

  public boolean LoadMeetingModuleConfigFile(String param) {
    return meetingsdkJNI.IMeetingGroup_LoadMeetingModuleConfigFile(swigCPtr, this, param);
  }

  /**
   * Passes the meeting's address along with its Java reference; a null meeting arrives as address
   * 0.
   */
  public void OnJoinMeetingSucceed(IMeeting meeting) {
    meetingsdkJNI.IMeetingGroup_OnJoinMeetingSucceed(swigCPtr, this, IMeeting.getCPtr(meeting), meeting);
  }

  public void RemoveEventListener(long meeting_id) {
    meetingsdkJNI.IMeetingGroup_RemoveEventListener(swigCPtr, this, meeting_id);
  }

  public boolean SetASRServerInfo(String asrServerAddr, String asrKey) {
    return meetingsdkJNI.IMeetingGroup_SetASRServerInfo(swigCPtr, this, asrServerAddr, asrKey);
  }

  public boolean SetASRServerInfoEx(String json, byte isASRNew) {
    return meetingsdkJNI.IMeetingGroup_SetASRServerInfoEx(swigCPtr, this, json, isASRNew);
  }

  public void SetLogParams(java.math.BigInteger log_size, java.math.BigInteger cache_count, java.math.BigInteger log_level) {
    meetingsdkJNI.IMeetingGroup_SetLogParams(swigCPtr, this, log_size, cache_count, log_level);
  }

  public boolean SetTangMeetingAppVersion(String version) {
    return meetingsdkJNI.IMeetingGroup_SetTangMeetingAppVersion(swigCPtr, this, version);
  }

  /**
   * phone_out is passed only by address, so a null wrapper sends 0.
   */
  public boolean TransferPurePhoneAcrossMeeting(long out_meeting_id, long meeting_id, SWIGTYPE_p_unsigned_int phone_out, long transactionID) {
    return meetingsdkJNI.IMeetingGroup_TransferPurePhoneAcrossMeeting(swigCPtr, this, out_meeting_id, meeting_id, SWIGTYPE_p_unsigned_int.getCPtr(phone_out), transactionID);
  }

  /**
   * The completion callback travels as the raw address of an opaque function wrapper. This is the
   * full-argument form; the shorter overloads below call separate native entry points that take
   * fewer trailing parameters.
   */
  public boolean TransferSelfAudioAcrossMeeting(long out_meeting_id, long meeting_id, long transactionID, boolean audio, SWIGTYPE_p_std__functionT_void_fF_t onComplete) {
    return meetingsdkJNI.IMeetingGroup_TransferSelfAudioAcrossMeeting__SWIG_0(swigCPtr, this, out_meeting_id, meeting_id, transactionID, audio, SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(onComplete));
  }

  public boolean TransferSelfVideoAcrossMeeting(long out_meeting_id, long meeting_id, boolean video, String json_param, boolean keepAudio, SWIGTYPE_p_std__functionT_void_fF_t onComplete) {
    return meetingsdkJNI.IMeetingGroup_TransferSelfVideoAcrossMeeting__SWIG_0(swigCPtr, this, out_meeting_id, meeting_id, video, json_param, keepAudio, SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(onComplete));
  }

  public void UpdateMeetingModuleConfigFile(String config_file) {
    meetingsdkJNI.IMeetingGroup_UpdateMeetingModuleConfigFile(swigCPtr, this, config_file);
  }

  /**
   * Frees the native object only when owned, then zeroes the address so repeat calls, including
   * the one from finalize, do nothing. Being synchronized stops two threads from both passing the
   * check and freeing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMeetingGroup(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Runs delete when the garbage collector finalizes the wrapper, so an owned native object that
   * was never deleted is freed then; the annotation silences the deprecation warning on finalize.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public int setLogFile(String logFile) {
    return meetingsdkJNI.IMeetingGroup_setLogFile(swigCPtr, this, logFile);
  }

  /**
   * Clears ownership before calling delete, so the native object is not freed here and only the
   * stored address is reset to 0.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates both the Java flag and the native side, after which delete and finalize leave the
   * native object alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IMeetingGroup_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverse of swigReleaseOwnership: from now on delete frees the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMeetingGroup_change_ownership(this, swigCPtr, true);
  }

  /**
   * Overload without onComplete, mapped to its own native entry point.
   */
  public boolean TransferSelfAudioAcrossMeeting(long out_meeting_id, long meeting_id, long transactionID, boolean audio) {
    return meetingsdkJNI.IMeetingGroup_TransferSelfAudioAcrossMeeting__SWIG_1(swigCPtr, this, out_meeting_id, meeting_id, transactionID, audio);
  }

  public boolean TransferSelfVideoAcrossMeeting(long out_meeting_id, long meeting_id, boolean video, String json_param, boolean param) {
    return meetingsdkJNI.IMeetingGroup_TransferSelfVideoAcrossMeeting__SWIG_1(swigCPtr, this, out_meeting_id, meeting_id, video, json_param, param);
  }

  public boolean TransferSelfAudioAcrossMeeting(long out_meeting_id, long meeting_id, long transactionID) {
    return meetingsdkJNI.IMeetingGroup_TransferSelfAudioAcrossMeeting__SWIG_2(swigCPtr, this, out_meeting_id, meeting_id, transactionID);
  }

  public boolean TransferSelfVideoAcrossMeeting(long out_meeting_id, long meeting_id, boolean video, String json_param) {
    return meetingsdkJNI.IMeetingGroup_TransferSelfVideoAcrossMeeting__SWIG_2(swigCPtr, this, out_meeting_id, meeting_id, video, json_param);
  }

  /**
   * Creates a new native object owned by this wrapper, then registers this Java instance with it
   * through director_connect. The connect must come after the this(...) call because it needs
   * swigCPtr already set.
   */
  public IMeetingGroup() {
    this(meetingsdkJNI.new_IMeetingGroup(), true);
    meetingsdkJNI.IMeetingGroup_director_connect(this, swigCPtr, true, true);
  }

}
