/*
 * Queries runtime statistics from a native manager. Each Query… method hands a caller-supplied
 * holder to the native side and returns only a boolean. The single-record forms take a struct
 * wrapper, passed both as handle and as object, while the Ex forms take the handle of a native
 * list. SetEvent registers an IDataStatisticMgrEvent in the same handle-plus-object way, and
 * delete frees the native object only when swigCMemOwn is true.
 */
package com.tang.meetingsdk;

public class IDataStatisticMgr {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IDataStatisticMgr(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IDataStatisticMgr obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The caller allocates STATISTIC. It is passed by native handle and as the Java object, and the
   * method returns only whether the query succeeded.
   */
  public boolean QueryAudioStatisticInfo(AudioStatisticInfo STATISTIC) {
    return meetingsdkJNI.IDataStatisticMgr_QueryAudioStatisticInfo(swigCPtr, this, AudioStatisticInfo.getCPtr(STATISTIC), STATISTIC);
  }

  /**
   * The Ex form takes the handle of a native list of records instead of one holder.
   */
  public boolean QueryAudioStatisticInfoEx(SWIGTYPE_p_std__listT_tagAudioStatisticInfo_t lst) {
    return meetingsdkJNI.IDataStatisticMgr_QueryAudioStatisticInfoEx(swigCPtr, this, SWIGTYPE_p_std__listT_tagAudioStatisticInfo_t.getCPtr(lst));
  }

  public boolean QueryCpuStatisticInfo(CpuStatisticInfo STATISTIC) {
    return meetingsdkJNI.IDataStatisticMgr_QueryCpuStatisticInfo(swigCPtr, this, CpuStatisticInfo.getCPtr(STATISTIC), STATISTIC);
  }

  public boolean QueryDesktopStatisticInfo(VDStatisticInfo STATISTIC) {
    return meetingsdkJNI.IDataStatisticMgr_QueryDesktopStatisticInfo(swigCPtr, this, VDStatisticInfo.getCPtr(STATISTIC), STATISTIC);
  }

  public boolean QueryDesktopStatisticInfoEx(SWIGTYPE_p_std__listT_tagVDStatisticInfo_t lst) {
    return meetingsdkJNI.IDataStatisticMgr_QueryDesktopStatisticInfoEx(swigCPtr, this, SWIGTYPE_p_std__listT_tagVDStatisticInfo_t.getCPtr(lst));
  }

  public boolean QueryMemoryStatisticInfo(MemoryStatisticInfo STATISTIC) {
    return meetingsdkJNI.IDataStatisticMgr_QueryMemoryStatisticInfo(swigCPtr, this, MemoryStatisticInfo.getCPtr(STATISTIC), STATISTIC);
  }

  public boolean QueryNetworkStatisticInfo(NetworkStatisticInfo STATISTIC) {
    return meetingsdkJNI.IDataStatisticMgr_QueryNetworkStatisticInfo(swigCPtr, this, NetworkStatisticInfo.getCPtr(STATISTIC), STATISTIC);
  }

  public boolean QueryNetworkStatisticInfoEx(SWIGTYPE_p_std__listT_tagNetworkStatisticInfo_t lst) {
    return meetingsdkJNI.IDataStatisticMgr_QueryNetworkStatisticInfoEx(swigCPtr, this, SWIGTYPE_p_std__listT_tagNetworkStatisticInfo_t.getCPtr(lst));
  }

  /**
   * The video query uses the same VDStatisticInfo holder type as QueryDesktopStatisticInfo.
   */
  public boolean QueryVideoStatisticInfo(VDStatisticInfo STATISTIC) {
    return meetingsdkJNI.IDataStatisticMgr_QueryVideoStatisticInfo(swigCPtr, this, VDStatisticInfo.getCPtr(STATISTIC), STATISTIC);
  }

  public boolean QueryVideoStatisticInfoEx(SWIGTYPE_p_std__listT_tagVDStatisticInfo_t lst) {
    return meetingsdkJNI.IDataStatisticMgr_QueryVideoStatisticInfoEx(swigCPtr, this, SWIGTYPE_p_std__listT_tagVDStatisticInfo_t.getCPtr(lst));
  }

  /**
   * A null event is sent as handle 0, together with the null object.
   */
  public void SetEvent(IDataStatisticMgrEvent event) {
    meetingsdkJNI.IDataStatisticMgr_SetEvent(swigCPtr, this, IDataStatisticMgrEvent.getCPtr(event), event);
  }

  /**
   * This is synchronized and can be called repeatedly. The native manager is freed only when
   * owned, and the handle is always zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IDataStatisticMgr(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IDataStatisticMgr_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IDataStatisticMgr_change_ownership(this, swigCPtr, true);
  }

  /**
   * Allocates an owned native manager, then links it to this Java instance using the handle just
   * set.
   */
  public IDataStatisticMgr() {
    this(meetingsdkJNI.new_IDataStatisticMgr(), true);
    meetingsdkJNI.IDataStatisticMgr_director_connect(this, swigCPtr, true, true);
  }

}
