package com.tang.meetingsdk;

public class IQSDeviceHelper {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSDeviceHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static IQSCamera convert2IQSCamera(IQSDevice device) {
    // A null device is sent as address zero, and a zero result comes back as null rather than as a
    // wrapper around a null pointer.
    long cPtr = meetingsdkJNI.IQSDeviceHelper_convert2IQSCamera(IQSDevice.getCPtr(device), device);
    // Ownership is false, so deleting the IQSCamera never frees the underlying device.
    return (cPtr == 0) ? null : new IQSCamera(cPtr, false);
  }

  public static IQSMicrophone convert2IQSMicrophone(IQSDevice device) {
    long cPtr = meetingsdkJNI.IQSDeviceHelper_convert2IQSMicrophone(IQSDevice.getCPtr(device), device);
    return (cPtr == 0) ? null : new IQSMicrophone(cPtr, false);
  }

  public static IQSRtmpService convert2IQSRtmpService(IQSDevice device) {
    long cPtr = meetingsdkJNI.IQSDeviceHelper_convert2IQSRtmpService(IQSDevice.getCPtr(device), device);
    return (cPtr == 0) ? null : new IQSRtmpService(cPtr, false);
  }

  public static IQSSpeaker convert2IQSSpeaker(IQSDevice device) {
    long cPtr = meetingsdkJNI.IQSDeviceHelper_convert2IQSSpeaker(IQSDevice.getCPtr(device), device);
    return (cPtr == 0) ? null : new IQSSpeaker(cPtr, false);
  }

  protected static long getCPtr(IQSDeviceHelper obj) {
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
        meetingsdkJNI.delete_IQSDeviceHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IQSDeviceHelper() {
    // Unlike the device and event classes, this constructor connects no director; it simply owns a
    // native helper instance.
    this(meetingsdkJNI.new_IQSDeviceHelper(), true);
  }

}
