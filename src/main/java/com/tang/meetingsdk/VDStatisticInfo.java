/*
 * Wraps a native statistics record that holds two vector fields, vdRecvInfos and vdSendInfo,
 * behind the raw pointer kept in swigCPtr. Each getter and setter passes that pointer and this
 * object to a matching meetingsdkJNI call. The no-argument constructor allocates a record this
 * wrapper owns, and delete frees it at most once, whether delete is called directly or through
 * finalize.
 */
package com.tang.meetingsdk;

public class VDStatisticInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VDStatisticInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VDStatisticInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The ownership flag is cleared before the native free, so a second call, or finalize after an
   * explicit delete, cannot free the record twice. The pointer is zeroed even when this wrapper
   * never owned the record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_VDStatisticInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * A zero native pointer maps to null. Otherwise the wrapper is built with false, which under
   * this class's own constructor convention means it does not own the vector.
   */
  public SWIGTYPE_p_std__vectorT_tagVDInfo_t getVdRecvInfos() {
    long cPtr = meetingsdkJNI.VDStatisticInfo_vdRecvInfos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_tagVDInfo_t(cPtr, false);
  }

  public SWIGTYPE_p_std__vectorT_tagVDInfo_t getVdSendInfo() {
    long cPtr = meetingsdkJNI.VDStatisticInfo_vdSendInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__vectorT_tagVDInfo_t(cPtr, false);
  }

  public void setVdRecvInfos(SWIGTYPE_p_std__vectorT_tagVDInfo_t value) {
    meetingsdkJNI.VDStatisticInfo_vdRecvInfos_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_tagVDInfo_t.getCPtr(value));
  }

  public void setVdSendInfo(SWIGTYPE_p_std__vectorT_tagVDInfo_t value) {
    meetingsdkJNI.VDStatisticInfo_vdSendInfo_set(swigCPtr, this, SWIGTYPE_p_std__vectorT_tagVDInfo_t.getCPtr(value));
  }

  public VDStatisticInfo() {
    this(meetingsdkJNI.new_VDStatisticInfo(), true);
  }

}
