/*
 * Wraps a native statistics service. Callers register and unregister listeners with AddEvent and
 * RemoveEvent, and query audio, video, desktop, network, CPU and memory figures on demand. Each
 * query hands native code a caller-supplied info object or list and returns only a success flag,
 * so any figures must come back through that argument. Ownership and deletion follow the same
 * flag-guarded pattern as the other wrappers here.
 */
package com.tang.meetingsdk;

public class IQSDataStatisticService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSDataStatisticService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDataStatisticService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void AddEvent(IQSDataStatisticServiceEvent pEvent) {
    // The listener is passed as its native address plus its proxy so it stays reachable during the
    // call.
    meetingsdkJNI.IQSDataStatisticService_AddEvent(swigCPtr, this, IQSDataStatisticServiceEvent.getCPtr(pEvent), pEvent);
  }

  public boolean QueryAudioStatisticInfo(AudioStatisticInfo pInfo) {
    // Single-record queries pass pInfo both as address and proxy.
    return meetingsdkJNI.IQSDataStatisticService_QueryAudioStatisticInfo(swigCPtr, this, AudioStatisticInfo.getCPtr(pInfo), pInfo);
  }

  public boolean QueryAudioStatisticInfoEx(SWIGTYPE_p_std__listT_tagAudioStatisticInfo_t pInfo) {
    // The Ex variants take an opaque list wrapper and pass only its raw address, so the list must
    // already exist natively and stay valid during the call.
    return meetingsdkJNI.IQSDataStatisticService_QueryAudioStatisticInfoEx(swigCPtr, this, SWIGTYPE_p_std__listT_tagAudioStatisticInfo_t.getCPtr(pInfo));
  }

  public boolean QueryCpuStatisticInfo(CpuStatisticInfo pInfo) {
    return meetingsdkJNI.IQSDataStatisticService_QueryCpuStatisticInfo(swigCPtr, this, CpuStatisticInfo.getCPtr(pInfo), pInfo);
  }

  public boolean QueryDesktopStatisticInfo(VDStatisticInfo pInfo) {
    return meetingsdkJNI.IQSDataStatisticService_QueryDesktopStatisticInfo(swigCPtr, this, VDStatisticInfo.getCPtr(pInfo), pInfo);
  }

  public boolean QueryDesktopStatisticInfoEx(SWIGTYPE_p_std__listT_tagVDStatisticInfo_t pInfo) {
    return meetingsdkJNI.IQSDataStatisticService_QueryDesktopStatisticInfoEx(swigCPtr, this, SWIGTYPE_p_std__listT_tagVDStatisticInfo_t.getCPtr(pInfo));
  }

  public boolean QueryMemoryStatisticInfo(MemoryStatisticInfo pInfo) {
    return meetingsdkJNI.IQSDataStatisticService_QueryMemoryStatisticInfo(swigCPtr, this, MemoryStatisticInfo.getCPtr(pInfo), pInfo);
  }

  public boolean QueryNetworkStatisticInfo(NetworkStatisticInfo pInfo) {
    return meetingsdkJNI.IQSDataStatisticService_QueryNetworkStatisticInfo(swigCPtr, this, NetworkStatisticInfo.getCPtr(pInfo), pInfo);
  }

  public boolean QueryNetworkStatisticInfoEx(SWIGTYPE_p_std__listT_tagNetworkStatisticInfo_t pInfo) {
    return meetingsdkJNI.IQSDataStatisticService_QueryNetworkStatisticInfoEx(swigCPtr, this, SWIGTYPE_p_std__listT_tagNetworkStatisticInfo_t.getCPtr(pInfo));
  }

  public boolean QueryVideoStatisticInfo(VDStatisticInfo pInfo) {
    // Video and desktop queries share VDStatisticInfo and its list type, so one record type serves
    // both sources.
    return meetingsdkJNI.IQSDataStatisticService_QueryVideoStatisticInfo(swigCPtr, this, VDStatisticInfo.getCPtr(pInfo), pInfo);
  }

  public boolean QueryVideoStatisticInfoEx(SWIGTYPE_p_std__listT_tagVDStatisticInfo_t pInfo) {
    return meetingsdkJNI.IQSDataStatisticService_QueryVideoStatisticInfoEx(swigCPtr, this, SWIGTYPE_p_std__listT_tagVDStatisticInfo_t.getCPtr(pInfo));
  }

  public void RemoveEvent(IQSDataStatisticServiceEvent pEvent) {
    // Unregistering sends the same address-and-proxy pair that AddEvent used.
    meetingsdkJNI.IQSDataStatisticService_RemoveEvent(swigCPtr, this, IQSDataStatisticServiceEvent.getCPtr(pEvent), pEvent);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSDataStatisticService(swigCPtr);
      }
      // Zeroing the address makes any later delete or finalize a no-op.
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSDataStatisticService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSDataStatisticService_change_ownership(this, swigCPtr, true);
  }

  public IQSDataStatisticService() {
    this(meetingsdkJNI.new_IQSDataStatisticService(), true);
    meetingsdkJNI.IQSDataStatisticService_director_connect(this, swigCPtr, true, true);
  }

}
