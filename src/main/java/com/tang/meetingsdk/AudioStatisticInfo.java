/*
 * Holds audio statistics in a native struct reached through swigCPtr: send and receive packet loss
 * as floats, and the jitter, kbps, sample, microphone and speaker figures as ints. Each getter and
 * setter is a single native call that passes the pointer together with this. Passing this keeps
 * the wrapper reachable during the call, so its finalizer cannot release the struct mid-access.
 * swigCMemOwn decides whether delete frees the struct.
 */
package com.tang.meetingsdk;

public class AudioStatisticInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AudioStatisticInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so native code gets no struct and no NullPointerException is
   * thrown here.
   */
  protected static long getCPtr(AudioStatisticInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native free, then zeroing swigCPtr, makes repeated calls and
   * any later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_AudioStatisticInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public float get_fPacketlossRecv() {
    return meetingsdkJNI.AudioStatisticInfo__fPacketlossRecv_get(swigCPtr, this);
  }

  public float get_fPacketlossSend() {
    return meetingsdkJNI.AudioStatisticInfo__fPacketlossSend_get(swigCPtr, this);
  }

  public int get_nJitterRecv() {
    return meetingsdkJNI.AudioStatisticInfo__nJitterRecv_get(swigCPtr, this);
  }

  public int get_nJitterSend() {
    return meetingsdkJNI.AudioStatisticInfo__nJitterSend_get(swigCPtr, this);
  }

  public int get_nKbpsRecv() {
    return meetingsdkJNI.AudioStatisticInfo__nKbpsRecv_get(swigCPtr, this);
  }

  public int get_nKbpsSend() {
    return meetingsdkJNI.AudioStatisticInfo__nKbpsSend_get(swigCPtr, this);
  }

  public int get_nMicrophone() {
    return meetingsdkJNI.AudioStatisticInfo__nMicrophone_get(swigCPtr, this);
  }

  public int get_nSampleRecv() {
    return meetingsdkJNI.AudioStatisticInfo__nSampleRecv_get(swigCPtr, this);
  }

  public int get_nSampleSend() {
    return meetingsdkJNI.AudioStatisticInfo__nSampleSend_get(swigCPtr, this);
  }

  public int get_nSpeaker() {
    return meetingsdkJNI.AudioStatisticInfo__nSpeaker_get(swigCPtr, this);
  }

  public void set_fPacketlossRecv(float value) {
    meetingsdkJNI.AudioStatisticInfo__fPacketlossRecv_set(swigCPtr, this, value);
  }

  public void set_fPacketlossSend(float value) {
    meetingsdkJNI.AudioStatisticInfo__fPacketlossSend_set(swigCPtr, this, value);
  }

  public void set_nJitterRecv(int value) {
    meetingsdkJNI.AudioStatisticInfo__nJitterRecv_set(swigCPtr, this, value);
  }

  public void set_nJitterSend(int value) {
    meetingsdkJNI.AudioStatisticInfo__nJitterSend_set(swigCPtr, this, value);
  }

  public void set_nKbpsRecv(int value) {
    meetingsdkJNI.AudioStatisticInfo__nKbpsRecv_set(swigCPtr, this, value);
  }

  public void set_nKbpsSend(int value) {
    meetingsdkJNI.AudioStatisticInfo__nKbpsSend_set(swigCPtr, this, value);
  }

  public void set_nMicrophone(int value) {
    meetingsdkJNI.AudioStatisticInfo__nMicrophone_set(swigCPtr, this, value);
  }

  public void set_nSampleRecv(int value) {
    meetingsdkJNI.AudioStatisticInfo__nSampleRecv_set(swigCPtr, this, value);
  }

  public void set_nSampleSend(int value) {
    meetingsdkJNI.AudioStatisticInfo__nSampleSend_set(swigCPtr, this, value);
  }

  public void set_nSpeaker(int value) {
    meetingsdkJNI.AudioStatisticInfo__nSpeaker_set(swigCPtr, this, value);
  }

  /**
   * Allocates a fresh native struct and takes ownership of it, so this wrapper is responsible for
   * freeing it.
   */
  public AudioStatisticInfo() {
    this(meetingsdkJNI.new_AudioStatisticInfo(), true);
  }

}
