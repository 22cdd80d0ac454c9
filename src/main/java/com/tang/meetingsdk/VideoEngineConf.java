/*
 * Holds a native video engine configuration, and every field has a getter and setter that forward
 * the pointer in swigCPtr to meetingsdkJNI. Enum fields cross as ints. Setters send
 * value.swigValue(), and getters convert back through swigToEnum of VideoEncodeType,
 * VideoSourceType or VideoInstanceType. Nested records and function-typed fields come back as
 * wrapper objects around native pointers. A record created by the no-argument constructor is owned
 * and is freed once by delete or finalize.
 */
package com.tang.meetingsdk;

import java.math.BigInteger;

public class VideoEngineConf {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected VideoEngineConf(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VideoEngineConf obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is dropped before freeing so that delete and a later finalize never both free the
   * record. The pointer is zeroed in every case, whether or not this wrapper owned the record.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_VideoEngineConf(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public boolean getM_bForceSoftDecode() {
    return meetingsdkJNI.VideoEngineConf_m_bForceSoftDecode_get(swigCPtr, this);
  }

  /**
   * A zero pointer maps to null. Otherwise the UpdateBitrateConf is built with false, which under
   * the ownership convention of this class's constructor means deleting it does not free the
   * nested record.
   */
  public UpdateBitrateConf getM_bitrateConf() {
    long cPtr = meetingsdkJNI.VideoEngineConf_m_bitrateConf_get(swigCPtr, this);
    return (cPtr == 0) ? null : new UpdateBitrateConf(cPtr, false);
  }

  public long[] getM_br() {
    return meetingsdkJNI.VideoEngineConf_m_br_get(swigCPtr, this);
  }

  /**
   * If the native field holds an int that no VideoEncodeType constant carries, swigToEnum throws
   * IllegalArgumentException rather than returning null. The source type and instance type getters
   * behave the same way.
   */
  public VideoEncodeType getM_eEncodeType() {
    return VideoEncodeType.swigToEnum(meetingsdkJNI.VideoEngineConf_m_eEncodeType_get(swigCPtr, this));
  }

  public VideoSourceType getM_eSourceType() {
    return VideoSourceType.swigToEnum(meetingsdkJNI.VideoEngineConf_m_eSourceType_get(swigCPtr, this));
  }

  public long getM_encLevel() {
    return meetingsdkJNI.VideoEngineConf_m_encLevel_get(swigCPtr, this);
  }

  public long getM_encodeLayerMask() {
    return meetingsdkJNI.VideoEngineConf_m_encodeLayerMask_get(swigCPtr, this);
  }

  public long getM_fps() {
    return meetingsdkJNI.VideoEngineConf_m_fps_get(swigCPtr, this);
  }

  public int getM_hwDecodeFlag() {
    return meetingsdkJNI.VideoEngineConf_m_hwDecodeFlag_get(swigCPtr, this);
  }

  public boolean getM_isDelaying() {
    return meetingsdkJNI.VideoEngineConf_m_isDelaying_get(swigCPtr, this);
  }

  public boolean getM_isFromDelayCall() {
    return meetingsdkJNI.VideoEngineConf_m_isFromDelayCall_get(swigCPtr, this);
  }

  /**
   * Unlike the other wrapper getters, this one always builds a wrapper and passes true. By this
   * class's convention that marks the returned wrapper as owning its native value. The send
   * function getter below does the same.
   */
  public SWIGTYPE_p_std__functionT_void_fstd__string_const_boolF_t getM_onSwithSingleLayerModeByVideoEngine() {
    return new SWIGTYPE_p_std__functionT_void_fstd__string_const_boolF_t(meetingsdkJNI.VideoEngineConf_m_onSwithSingleLayerModeByVideoEngine_get(swigCPtr, this), true);
  }

  public SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_intF_t getM_sendFun() {
    return new SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_intF_t(meetingsdkJNI.VideoEngineConf_m_sendFun_get(swigCPtr, this), true);
  }

  public String getM_strDeviceID() {
    return meetingsdkJNI.VideoEngineConf_m_strDeviceID_get(swigCPtr, this);
  }

  public BigInteger getM_tsSetDecodeResolution() {
    return meetingsdkJNI.VideoEngineConf_m_tsSetDecodeResolution_get(swigCPtr, this);
  }

  public long getM_uHeight() {
    return meetingsdkJNI.VideoEngineConf_m_uHeight_get(swigCPtr, this);
  }

  public VideoInstanceType getM_uType() {
    return VideoInstanceType.swigToEnum(meetingsdkJNI.VideoEngineConf_m_uType_get(swigCPtr, this));
  }

  public long getM_uWidth() {
    return meetingsdkJNI.VideoEngineConf_m_uWidth_get(swigCPtr, this);
  }

  public void setM_bForceSoftDecode(boolean value) {
    meetingsdkJNI.VideoEngineConf_m_bForceSoftDecode_set(swigCPtr, this, value);
  }

  /**
   * Besides the raw address from getCPtr, this setter also passes the Java object itself to the
   * native call. The other wrapper setters in this class pass only the address.
   */
  public void setM_bitrateConf(UpdateBitrateConf value) {
    meetingsdkJNI.VideoEngineConf_m_bitrateConf_set(swigCPtr, this, UpdateBitrateConf.getCPtr(value), value);
  }

  public void setM_br(long[] value) {
    meetingsdkJNI.VideoEngineConf_m_br_set(swigCPtr, this, value);
  }

  /**
   * A null argument throws NullPointerException from value.swigValue() before any native call is
   * made. The source type and instance type setters fail the same way.
   */
  public void setM_eEncodeType(VideoEncodeType value) {
    meetingsdkJNI.VideoEngineConf_m_eEncodeType_set(swigCPtr, this, value.swigValue());
  }

  public void setM_eSourceType(VideoSourceType value) {
    meetingsdkJNI.VideoEngineConf_m_eSourceType_set(swigCPtr, this, value.swigValue());
  }

  public void setM_encLevel(long value) {
    meetingsdkJNI.VideoEngineConf_m_encLevel_set(swigCPtr, this, value);
  }

  public void setM_encodeLayerMask(long value) {
    meetingsdkJNI.VideoEngineConf_m_encodeLayerMask_set(swigCPtr, this, value);
  }

  public void setM_fps(long value) {
    meetingsdkJNI.VideoEngineConf_m_fps_set(swigCPtr, this, value);
  }

  public void setM_hwDecodeFlag(int value) {
    meetingsdkJNI.VideoEngineConf_m_hwDecodeFlag_set(swigCPtr, this, value);
  }

  public void setM_isDelaying(boolean value) {
    meetingsdkJNI.VideoEngineConf_m_isDelaying_set(swigCPtr, this, value);
  }

  public void setM_isFromDelayCall(boolean value) {
    meetingsdkJNI.VideoEngineConf_m_isFromDelayCall_set(swigCPtr, this, value);
  }

  /**
   * Only the raw address from getCPtr reaches native code here. The Java wrapper object is not
   * passed along, unlike in setM_bitrateConf.
   */
  public void setM_onSwithSingleLayerModeByVideoEngine(SWIGTYPE_p_std__functionT_void_fstd__string_const_boolF_t value) {
    meetingsdkJNI.VideoEngineConf_m_onSwithSingleLayerModeByVideoEngine_set(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_const_boolF_t.getCPtr(value));
  }

  public void setM_sendFun(SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_intF_t value) {
    meetingsdkJNI.VideoEngineConf_m_sendFun_set(swigCPtr, this, SWIGTYPE_p_std__functionT_void_funsigned_char_const_p_unsigned_intF_t.getCPtr(value));
  }

  public void setM_strDeviceID(String value) {
    meetingsdkJNI.VideoEngineConf_m_strDeviceID_set(swigCPtr, this, value);
  }

  public void setM_tsSetDecodeResolution(BigInteger value) {
    meetingsdkJNI.VideoEngineConf_m_tsSetDecodeResolution_set(swigCPtr, this, value);
  }

  public void setM_uHeight(long value) {
    meetingsdkJNI.VideoEngineConf_m_uHeight_set(swigCPtr, this, value);
  }

  public void setM_uType(VideoInstanceType value) {
    meetingsdkJNI.VideoEngineConf_m_uType_set(swigCPtr, this, value.swigValue());
  }

  public void setM_uWidth(long value) {
    meetingsdkJNI.VideoEngineConf_m_uWidth_set(swigCPtr, this, value);
  }

  /**
   * Allocates a new native configuration and passes true, so this wrapper owns it and delete or
   * finalize frees it.
   */
  public VideoEngineConf() {
    this(meetingsdkJNI.new_VideoEngineConf(), true);
  }

}
