/*
 * Wraps a native encryption-parameter struct held by pointer, exposing its iv, key and mode
 * through native get and set calls. The public constructor allocates a struct that this object
 * owns, and delete or finalization frees it once.
 */
package com.tang.meetingsdk;

public class AudioEncParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected AudioEncParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioEncParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and safe to call more than once. The ownership flag is cleared before the native
   * free, and the pointer is zeroed even for structs this object does not own, so a second call,
   * or finalize after an explicit delete, never frees twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_AudioEncParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public short[] getIv() {
    return meetingsdkJNI.AudioEncParam_iv_get(swigCPtr, this);
  }

  public short[] getKey() {
    return meetingsdkJNI.AudioEncParam_key_get(swigCPtr, this);
  }

  public AudioEncMode getMode() {
    return AudioEncMode.swigToEnum(meetingsdkJNI.AudioEncParam_mode_get(swigCPtr, this));
  }

  public void setIv(short[] value) {
    meetingsdkJNI.AudioEncParam_iv_set(swigCPtr, this, value);
  }

  public void setKey(short[] value) {
    meetingsdkJNI.AudioEncParam_key_set(swigCPtr, this, value);
  }

  /**
   * A null value throws NullPointerException before any native call is made.
   */
  public void setMode(AudioEncMode value) {
    meetingsdkJNI.AudioEncParam_mode_set(swigCPtr, this, value.swigValue());
  }

  public AudioEncParam() {
    this(meetingsdkJNI.new_AudioEncParam(), true);
  }

}
