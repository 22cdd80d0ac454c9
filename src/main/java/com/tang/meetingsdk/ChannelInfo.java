/*
 * Wraps a native channel description made of a channel type, a service type, a channel id and a
 * group id. Enum-typed fields cross the JNI boundary as ints, converted with swigToEnum on read
 * and swigValue on write; memory is handled by the owned-pointer and delete pattern.
 */
package com.tang.meetingsdk;

public class ChannelInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ChannelInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ChannelInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_ChannelInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ChannelType getM_eChannelType() {
    // Throws IllegalArgumentException if the native field holds a code that ChannelType has no
    // constant for.
    return ChannelType.swigToEnum(meetingsdkJNI.ChannelInfo_m_eChannelType_get(swigCPtr, this));
  }

  public ServiceType getM_eServiceType() {
    return ServiceType.swigToEnum(meetingsdkJNI.ChannelInfo_m_eServiceType_get(swigCPtr, this));
  }

  public long getM_uChannelID() {
    return meetingsdkJNI.ChannelInfo_m_uChannelID_get(swigCPtr, this);
  }

  public long getM_uGroupID() {
    return meetingsdkJNI.ChannelInfo_m_uGroupID_get(swigCPtr, this);
  }

  public void setM_eChannelType(ChannelType value) {
    // Passing null fails with NullPointerException before native code runs.
    meetingsdkJNI.ChannelInfo_m_eChannelType_set(swigCPtr, this, value.swigValue());
  }

  public void setM_eServiceType(ServiceType value) {
    meetingsdkJNI.ChannelInfo_m_eServiceType_set(swigCPtr, this, value.swigValue());
  }

  public void setM_uChannelID(long value) {
    meetingsdkJNI.ChannelInfo_m_uChannelID_set(swigCPtr, this, value);
  }

  public void setM_uGroupID(long value) {
    meetingsdkJNI.ChannelInfo_m_uGroupID_set(swigCPtr, this, value);
  }

  /**
   * Allocates the native record and marks it owned, so delete or finalize frees it.
   */
  public ChannelInfo() {
    this(meetingsdkJNI.new_ChannelInfo(), true);
  }

}
