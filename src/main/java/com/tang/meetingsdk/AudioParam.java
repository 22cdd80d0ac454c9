/*
 * Wraps a native audio-parameter struct through its pointer, reading and writing its m_uBPS,
 * m_uCodec, m_uFrame, m_uPacSize and m_uSampling fields with one native call per access. Nothing
 * is cached on the Java side, so each getter reflects the struct's current contents.
 */
package com.tang.meetingsdk;

public class AudioParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer. With cMemoryOwn false, delete only clears the pointer and
   * leaves the struct for its owner to free.
   */
  protected AudioParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AudioParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_AudioParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long getM_uBPS() {
    return meetingsdkJNI.AudioParam_m_uBPS_get(swigCPtr, this);
  }

  /**
   * Returns the codec as a raw int rather than an AudioCodec constant, so an unknown code cannot
   * raise IllegalArgumentException here.
   */
  public int getM_uCodec() {
    return meetingsdkJNI.AudioParam_m_uCodec_get(swigCPtr, this);
  }

  public long getM_uFrame() {
    return meetingsdkJNI.AudioParam_m_uFrame_get(swigCPtr, this);
  }

  public long getM_uPacSize() {
    return meetingsdkJNI.AudioParam_m_uPacSize_get(swigCPtr, this);
  }

  public long getM_uSampling() {
    return meetingsdkJNI.AudioParam_m_uSampling_get(swigCPtr, this);
  }

  public void setM_uBPS(long value) {
    meetingsdkJNI.AudioParam_m_uBPS_set(swigCPtr, this, value);
  }

  public void setM_uCodec(int value) {
    meetingsdkJNI.AudioParam_m_uCodec_set(swigCPtr, this, value);
  }

  public void setM_uFrame(long value) {
    meetingsdkJNI.AudioParam_m_uFrame_set(swigCPtr, this, value);
  }

  public void setM_uPacSize(long value) {
    meetingsdkJNI.AudioParam_m_uPacSize_set(swigCPtr, this, value);
  }

  public void setM_uSampling(long value) {
    meetingsdkJNI.AudioParam_m_uSampling_set(swigCPtr, this, value);
  }

  public AudioParam() {
    this(meetingsdkJNI.new_AudioParam(), true);
  }

}
