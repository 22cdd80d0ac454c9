// Stands in for the SWIG proxy of the native meeting engine's IVideoDevice (absent from the tree), written from its callers.
package com.tang.meetingsdk;

import com.cydelix.sdk.device.CapabilityInfo;
import com.cydelix.sdk.device.CapabilityType;

public class IVideoDevice {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IVideoDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IVideoDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IVideoDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public String DeviceID() {
    return meetingsdkJNI.IVideoDevice_DeviceID(swigCPtr, this);
  }

  public String DisplayName() {
    return meetingsdkJNI.IVideoDevice_DisplayName(swigCPtr, this);
  }

  public boolean EnumResolution() {
    return meetingsdkJNI.IVideoDevice_EnumResolution(swigCPtr, this);
  }

  public long ResolutionCount() {
    return meetingsdkJNI.IVideoDevice_ResolutionCount(swigCPtr, this);
  }

  public boolean GetResolution(SWIGTYPE_p_unsigned_int width, SWIGTYPE_p_unsigned_int height, long index) {
    return meetingsdkJNI.IVideoDevice_GetResolution(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(width), SWIGTYPE_p_unsigned_int.getCPtr(height), index);
  }

  public boolean GetOptimumCapability(CapabilityType type, CapabilityInfo info) {
    return meetingsdkJNI.IVideoDevice_GetOptimumCapability(swigCPtr, this, type, info);
  }

  public boolean GetOptimumCapability(SWIGTYPE_p_unsigned_int width, SWIGTYPE_p_unsigned_int height, SWIGTYPE_p_unsigned_int maxfps, SWIGTYPE_p_unsigned_int uraw) {
    return meetingsdkJNI.IVideoDevice_GetOptimumCapability(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(width), SWIGTYPE_p_unsigned_int.getCPtr(height), SWIGTYPE_p_unsigned_int.getCPtr(maxfps), SWIGTYPE_p_unsigned_int.getCPtr(uraw));
  }

  public boolean IsOccupied() {
    return meetingsdkJNI.IVideoDevice_IsOccupied(swigCPtr, this);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public IVideoDevice() {
    this(meetingsdkJNI.new_IVideoDevice(), true);
    meetingsdkJNI.IVideoDevice_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
