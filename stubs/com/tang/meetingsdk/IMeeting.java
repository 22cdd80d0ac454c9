// Stands in for the SWIG proxy of the native meeting engine's IMeeting (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IMeeting {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IMeeting(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMeeting obj) {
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
        meetingsdkJNI.delete_IMeeting(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long ID() {
    return meetingsdkJNI.IMeeting_ID(swigCPtr, this);
  }

  public IHandsupMgr GetHandsupMgr() {
    long cPtr = meetingsdkJNI.IMeeting_GetHandsupMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new IHandsupMgr(cPtr, false);
  }

  public IQSStreamService GetStreamService() {
    long cPtr = meetingsdkJNI.IMeeting_GetStreamService(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSStreamService(cPtr, false);
  }

  public IChatMgr GetChatMgr() {
    long cPtr = meetingsdkJNI.IMeeting_GetChatMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new IChatMgr(cPtr, false);
  }

  public IBreakoutRoomsMgr GetBreakoutRoomsMgr() {
    long cPtr = meetingsdkJNI.IMeeting_GetBreakoutRoomsMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new IBreakoutRoomsMgr(cPtr, false);
  }

  public IAssistantMgr GetAssistantMgr() {
    long cPtr = meetingsdkJNI.IMeeting_GetAssistantMgr(swigCPtr, this);
    return (cPtr == 0) ? null : new IAssistantMgr(cPtr, false);
  }

  public IQSSttService GetSttService() {
    long cPtr = meetingsdkJNI.IMeeting_GetSttService(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSSttService(cPtr, false);
  }

  public IQSUserService GetUserService() {
    long cPtr = meetingsdkJNI.IMeeting_GetUserService(swigCPtr, this);
    return (cPtr == 0) ? null : new IQSUserService(cPtr, false);
  }

  public boolean GetPropertyValue(String name, VariantValue value) {
    return meetingsdkJNI.IMeeting_GetPropertyValue(swigCPtr, this, name, VariantValue.getCPtr(value), value);
  }

  public void SetEvent(IMeetingEvent pEvent) {
    meetingsdkJNI.IMeeting_SetEvent(swigCPtr, this, IMeetingEvent.getCPtr(pEvent), pEvent);
  }

  public boolean Quit() {
    return meetingsdkJNI.IMeeting_Quit(swigCPtr, this);
  }

  public boolean Terminate() {
    return meetingsdkJNI.IMeeting_Terminate(swigCPtr, this);
  }

  public boolean StartLive(String rtmpUrl, String backgroundImg, int liveLayout) {
    return meetingsdkJNI.IMeeting_StartLive(swigCPtr, this, rtmpUrl, backgroundImg, liveLayout);
  }

  public boolean StartLiveRecord() {
    return meetingsdkJNI.IMeeting_StartLiveRecord(swigCPtr, this);
  }

  public boolean Lock() {
    return meetingsdkJNI.IMeeting_Lock(swigCPtr, this);
  }

  public boolean Unlock() {
    return meetingsdkJNI.IMeeting_Unlock(swigCPtr, this);
  }

  public boolean QueryRecordTime() {
    return meetingsdkJNI.IMeeting_QueryRecordTime(swigCPtr, this);
  }

  public boolean Reconnect() {
    return meetingsdkJNI.IMeeting_Reconnect(swigCPtr, this);
  }

  public boolean QueryLiveStatus() {
    return meetingsdkJNI.IMeeting_QueryLiveStatus(swigCPtr, this);
  }

  public boolean ChangeLiveUser() {
    return meetingsdkJNI.IMeeting_ChangeLiveUser(swigCPtr, this);
  }

  public boolean PauseLive() {
    return meetingsdkJNI.IMeeting_PauseLive(swigCPtr, this);
  }

  public boolean StopLive() {
    return meetingsdkJNI.IMeeting_StopLive(swigCPtr, this);
  }

  public boolean ResumeLive() {
    return meetingsdkJNI.IMeeting_ResumeLive(swigCPtr, this);
  }

  public boolean NotifyDocPageTurning() {
    return meetingsdkJNI.IMeeting_NotifyDocPageTurning(swigCPtr, this);
  }

  public boolean QuerySTTStatusMessage() {
    return meetingsdkJNI.IMeeting_QuerySTTStatusMessage(swigCPtr, this);
  }

  public boolean QueryWaitingRoomUserList() {
    return meetingsdkJNI.IMeeting_QueryWaitingRoomUserList(swigCPtr, this);
  }

  public boolean StartRecord(long recordType) {
    return meetingsdkJNI.IMeeting_StartRecord(swigCPtr, this, recordType);
  }

  public boolean StopRecord(long recordType) {
    return meetingsdkJNI.IMeeting_StopRecord(swigCPtr, this, recordType);
  }

  public boolean SetRecordPassword(String password) {
    return meetingsdkJNI.IMeeting_SetRecordPassword(swigCPtr, this, password);
  }

  public boolean CallMCU(String endPoints) {
    return meetingsdkJNI.IMeeting_CallMCU(swigCPtr, this, endPoints);
  }

  public boolean HangupMCU(String endPoints) {
    return meetingsdkJNI.IMeeting_HangupMCU(swigCPtr, this, endPoints);
  }

  public boolean InteractiveDataToBMS(String keyName) {
    return meetingsdkJNI.IMeeting_InteractiveDataToBMS(swigCPtr, this, keyName);
  }

  public boolean SetConferenceContinued(boolean continued) {
    return meetingsdkJNI.IMeeting_SetConferenceContinued(swigCPtr, this, continued);
  }

  public boolean SetFollowMuteForMcu(boolean followMute) {
    return meetingsdkJNI.IMeeting_SetFollowMuteForMcu(swigCPtr, this, followMute);
  }

  public boolean SetIsCommentConfigOpen(boolean open) {
    return meetingsdkJNI.IMeeting_SetIsCommentConfigOpen(swigCPtr, this, open);
  }

  public boolean SetPopSystemInfoStatus(boolean enable) {
    return meetingsdkJNI.IMeeting_SetPopSystemInfoStatus(swigCPtr, this, enable);
  }

  public boolean SetPopVideoInfoStatus(boolean enable) {
    return meetingsdkJNI.IMeeting_SetPopVideoInfoStatus(swigCPtr, this, enable);
  }

  public boolean SetWaitingRoomStatus(boolean open) {
    return meetingsdkJNI.IMeeting_SetWaitingRoomStatus(swigCPtr, this, open);
  }

  public boolean SetConfigDataItem(long key, String value) {
    return meetingsdkJNI.IMeeting_SetConfigDataItem(swigCPtr, this, key, value);
  }

  public String GetConfigDataItem(long key) {
    return meetingsdkJNI.IMeeting_GetConfigDataItem(swigCPtr, this, key);
  }

  public String GetSetting() {
    return meetingsdkJNI.IMeeting_GetSetting(swigCPtr, this);
  }

  public boolean UpdateSetting(String fullSetting, String changedSetting) {
    return meetingsdkJNI.IMeeting_UpdateSetting(swigCPtr, this, fullSetting, changedSetting);
  }

  public String GetLocalRecordUser() {
    return meetingsdkJNI.IMeeting_GetLocalRecordUser(swigCPtr, this);
  }

  public boolean SendCustomMessage(SWIGTYPE_p_unsigned_int userIds, long count, String message) {
    return meetingsdkJNI.IMeeting_SendCustomMessage(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(userIds), count, message);
  }

  public boolean UpdateWaitingUsersStatus(SWIGTYPE_p_unsigned_int userIds, long count, boolean waiting) {
    return meetingsdkJNI.IMeeting_UpdateWaitingUsersStatus(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(userIds), count, waiting);
  }

  public boolean UpdateSettingParams(long type, SWIGTYPE_p_std__vectorT_SettingParamItem_t params) {
    return meetingsdkJNI.IMeeting_UpdateSettingParams(swigCPtr, this, type, SWIGTYPE_p_std__vectorT_SettingParamItem_t.getCPtr(params));
  }

}
