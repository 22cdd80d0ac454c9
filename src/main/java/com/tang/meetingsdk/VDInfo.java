/*
 * Wraps one native video info record through the handle in swigCPtr. Each getter and setter
 * forwards that handle to a matching meetingsdkJNI call, so the values live on the native side,
 * not in Java fields. swigCMemOwn tells delete() whether to free the record, and finalize() also
 * calls delete().
 */
package com.tang.meetingsdk;

public class VDInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VDInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VDInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native record only when this wrapper owns it, then zeroes the handle, so a second
   * call, or finalize() after an explicit delete(), does nothing. Being synchronized keeps two
   * threads from freeing it twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_VDInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setNGroupId(int value) {
    meetingsdkJNI.VDInfo_nGroupId_set(swigCPtr, this, value);
  }

  public int getNGroupId() {
    return meetingsdkJNI.VDInfo_nGroupId_get(swigCPtr, this);
  }

  public void setStrResolution(SWIGTYPE_p_std__string value) {
    meetingsdkJNI.VDInfo_strResolution_set(swigCPtr, this, SWIGTYPE_p_std__string.getCPtr(value));
  }

  /**
   * A zero handle comes back as null; otherwise the wrapper is built with ownership false.
   */
  public SWIGTYPE_p_std__string getStrResolution() {
    long cPtr = meetingsdkJNI.VDInfo_strResolution_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__string(cPtr, false);
  }

  public void setNFps(int value) {
    meetingsdkJNI.VDInfo_nFps_set(swigCPtr, this, value);
  }

  public int getNFps() {
    return meetingsdkJNI.VDInfo_nFps_get(swigCPtr, this);
  }

  public void setNKbps(int value) {
    meetingsdkJNI.VDInfo_nKbps_set(swigCPtr, this, value);
  }

  public int getNKbps() {
    return meetingsdkJNI.VDInfo_nKbps_get(swigCPtr, this);
  }

  public void setFPacketloss(float value) {
    meetingsdkJNI.VDInfo_fPacketloss_set(swigCPtr, this, value);
  }

  public float getFPacketloss() {
    return meetingsdkJNI.VDInfo_fPacketloss_get(swigCPtr, this);
  }

  public void setNJitter(int value) {
    meetingsdkJNI.VDInfo_nJitter_set(swigCPtr, this, value);
  }

  public int getNJitter() {
    return meetingsdkJNI.VDInfo_nJitter_get(swigCPtr, this);
  }

  public void setIsSingleLayerMode(boolean value) {
    meetingsdkJNI.VDInfo_isSingleLayerMode_set(swigCPtr, this, value);
  }

  public boolean getIsSingleLayerMode() {
    return meetingsdkJNI.VDInfo_isSingleLayerMode_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and marks it owned, so delete() will free it.
   */
  public VDInfo() {
    this(meetingsdkJNI.new_VDInfo(), true);
  }

}
