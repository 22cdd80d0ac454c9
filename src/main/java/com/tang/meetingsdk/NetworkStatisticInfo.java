/*
 * Wraps a native network-statistics record held at the address in swigCPtr. Each getter and setter
 * passes that address and this object to meetingsdkJNI, which reads or writes the native field.
 * Enum fields cross as integers through swigValue() and swigToEnum. The public constructor
 * allocates and owns the record, and delete() or finalization frees it once.
 */
package com.tang.meetingsdk;

public class NetworkStatisticInfo {
  /**
   * Address of the native record; it is set to 0 once delete() has run.
   */
  private transient long swigCPtr;
  /**
   * True only when this wrapper must free the native record itself; wrappers built around memory
   * held elsewhere are given false.
   */
  protected transient boolean swigCMemOwn;

  protected NetworkStatisticInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NetworkStatisticInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the ownership flag is cleared before the native free and the
   * address is zeroed, so a second call, explicit or from finalize(), does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_NetworkStatisticInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Sends the constant's integer code; a null value throws NullPointerException before any native
   * call.
   */
  public void set_eNetworkQuality(NetworkQualityTypeEx value) {
    // Passing this keeps the wrapper reachable for the length of the native call, so finalization
    // cannot free the record mid-call.
    meetingsdkJNI.NetworkStatisticInfo__eNetworkQuality_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Throws IllegalArgumentException if the native field holds a code with no matching
   * NetworkQualityTypeEx constant.
   */
  public NetworkQualityTypeEx get_eNetworkQuality() {
    return NetworkQualityTypeEx.swigToEnum(meetingsdkJNI.NetworkStatisticInfo__eNetworkQuality_get(swigCPtr, this));
  }

  public void set_eNetworkType(NetworkTypeEx value) {
    meetingsdkJNI.NetworkStatisticInfo__eNetworkType_set(swigCPtr, this, value.swigValue());
  }

  public NetworkTypeEx get_eNetworkType() {
    return NetworkTypeEx.swigToEnum(meetingsdkJNI.NetworkStatisticInfo__eNetworkType_get(swigCPtr, this));
  }

  public void set_nBandwidthRecv(int value) {
    meetingsdkJNI.NetworkStatisticInfo__nBandwidthRecv_set(swigCPtr, this, value);
  }

  public int get_nBandwidthRecv() {
    return meetingsdkJNI.NetworkStatisticInfo__nBandwidthRecv_get(swigCPtr, this);
  }

  public void set_nBandwidthSend(int value) {
    meetingsdkJNI.NetworkStatisticInfo__nBandwidthSend_set(swigCPtr, this, value);
  }

  public int get_nBandwidthSend() {
    return meetingsdkJNI.NetworkStatisticInfo__nBandwidthSend_get(swigCPtr, this);
  }

  public void set_nProxy(int value) {
    meetingsdkJNI.NetworkStatisticInfo__nProxy_set(swigCPtr, this, value);
  }

  public int get_nProxy() {
    return meetingsdkJNI.NetworkStatisticInfo__nProxy_get(swigCPtr, this);
  }

  public void set_nPort(int value) {
    meetingsdkJNI.NetworkStatisticInfo__nPort_set(swigCPtr, this, value);
  }

  public int get_nPort() {
    return meetingsdkJNI.NetworkStatisticInfo__nPort_get(swigCPtr, this);
  }

  public void set_fPacketlossSend(float value) {
    meetingsdkJNI.NetworkStatisticInfo__fPacketlossSend_set(swigCPtr, this, value);
  }

  public float get_fPacketlossSend() {
    return meetingsdkJNI.NetworkStatisticInfo__fPacketlossSend_get(swigCPtr, this);
  }

  public void set_fPacketlossRecv(float value) {
    meetingsdkJNI.NetworkStatisticInfo__fPacketlossRecv_set(swigCPtr, this, value);
  }

  public float get_fPacketlossRecv() {
    return meetingsdkJNI.NetworkStatisticInfo__fPacketlossRecv_get(swigCPtr, this);
  }

  public void set_isOnline(boolean value) {
    meetingsdkJNI.NetworkStatisticInfo__isOnline_set(swigCPtr, this, value);
  }

  public boolean get_isOnline() {
    return meetingsdkJNI.NetworkStatisticInfo__isOnline_get(swigCPtr, this);
  }

  public void set_nRouterLatency(int value) {
    meetingsdkJNI.NetworkStatisticInfo__nRouterLatency_set(swigCPtr, this, value);
  }

  public int get_nRouterLatency() {
    return meetingsdkJNI.NetworkStatisticInfo__nRouterLatency_get(swigCPtr, this);
  }

  public void set_nNetworkLatency(int value) {
    meetingsdkJNI.NetworkStatisticInfo__nNetworkLatency_set(swigCPtr, this, value);
  }

  public int get_nNetworkLatency() {
    return meetingsdkJNI.NetworkStatisticInfo__nNetworkLatency_get(swigCPtr, this);
  }

  /**
   * Allocates a new native record and marks it as owned, so this wrapper is the one that frees it.
   */
  public NetworkStatisticInfo() {
    this(meetingsdkJNI.new_NetworkStatisticInfo(), true);
  }

}
