/*
 * Wraps a native desktop-sharing settings record that bundles a device info, a screenshot setup
 * and an encoding setup, each reached through a getter and setter that pass native pointers.
 * Getters wrap the embedded native object without taking ownership, while both public constructors
 * create a record this wrapper owns and frees in delete.
 */
package com.tang.meetingsdk;

public class DesktopParam {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DesktopParam(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DesktopParam obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_DesktopParam(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setDeviceInfo(DesktopDeviceInfo value) {
    // Sends the child's pointer (0 when value is null) plus the child object itself, which keeps
    // it reachable during the call.
    meetingsdkJNI.DesktopParam_deviceInfo_set(swigCPtr, this, DesktopDeviceInfo.getCPtr(value), value);
  }

  public DesktopDeviceInfo getDeviceInfo() {
    long cPtr = meetingsdkJNI.DesktopParam_deviceInfo_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DesktopDeviceInfo(cPtr, false);
  }

  public void setShotParam(DesktopScreenShotParam value) {
    meetingsdkJNI.DesktopParam_shotParam_set(swigCPtr, this, DesktopScreenShotParam.getCPtr(value), value);
  }

  public DesktopScreenShotParam getShotParam() {
    long cPtr = meetingsdkJNI.DesktopParam_shotParam_get(swigCPtr, this);
    return (cPtr == 0) ? null : new DesktopScreenShotParam(cPtr, false);
  }

  public void setEncodeParam(DesktopEncodeParam value) {
    meetingsdkJNI.DesktopParam_encodeParam_set(swigCPtr, this, DesktopEncodeParam.getCPtr(value), value);
  }

  public DesktopEncodeParam getEncodeParam() {
    long cPtr = meetingsdkJNI.DesktopParam_encodeParam_get(swigCPtr, this);
    // Built with ownership false, so its delete only zeroes its own pointer and never frees the
    // embedded record; a 0 from native becomes null.
    return (cPtr == 0) ? null : new DesktopEncodeParam(cPtr, false);
  }

  public DesktopParam() {
    this(meetingsdkJNI.new_DesktopParam__SWIG_0(), true);
  }

  public DesktopParam(DesktopParam param) {
    // Copy constructor: passes the source's pointer and the source object to native, and owns
    // whatever record native returns.
    this(meetingsdkJNI.new_DesktopParam__SWIG_1(DesktopParam.getCPtr(param), param), true);
  }

}
