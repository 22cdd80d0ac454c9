/*
 * Wraps a native record of a need-update flag, a bitrate, an fps and an update layer. Each field
 * has its own accessor through meetingsdkJNI, and Reset passes all four values in a single native
 * call. The public constructor owns the record; delete frees it once and zeroes the pointer, and
 * finalize calls delete as a fallback.
 */
package com.tang.meetingsdk;

public class UpdateBitrateConf {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UpdateBitrateConf(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UpdateBitrateConf obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before the native delete, so neither a repeat call nor finalize frees the
   * record twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_UpdateBitrateConf(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public void setIsNeedUpdate(boolean value) {
    meetingsdkJNI.UpdateBitrateConf_isNeedUpdate_set(swigCPtr, this, value);
  }

  public boolean getIsNeedUpdate() {
    return meetingsdkJNI.UpdateBitrateConf_isNeedUpdate_get(swigCPtr, this);
  }

  public void setBitrate(long value) {
    meetingsdkJNI.UpdateBitrateConf_bitrate_set(swigCPtr, this, value);
  }

  public long getBitrate() {
    return meetingsdkJNI.UpdateBitrateConf_bitrate_get(swigCPtr, this);
  }

  public void setFps(long value) {
    meetingsdkJNI.UpdateBitrateConf_fps_set(swigCPtr, this, value);
  }

  public long getFps() {
    return meetingsdkJNI.UpdateBitrateConf_fps_get(swigCPtr, this);
  }

  public void setUpdateLayer(long value) {
    meetingsdkJNI.UpdateBitrateConf_updateLayer_set(swigCPtr, this, value);
  }

  public long getUpdateLayer() {
    return meetingsdkJNI.UpdateBitrateConf_updateLayer_get(swigCPtr, this);
  }

  public UpdateBitrateConf() {
    this(meetingsdkJNI.new_UpdateBitrateConf(), true);
  }

  /**
   * The arguments go in the order flag, bitrate, fps, layer. Because the last three are all long,
   * the compiler cannot catch a swap among them.
   */
  public void Reset(boolean updateStatus, long bitrate, long fps, long updateLayer_) {
    meetingsdkJNI.UpdateBitrateConf_Reset(swigCPtr, this, updateStatus, bitrate, fps, updateLayer_);
  }

}
