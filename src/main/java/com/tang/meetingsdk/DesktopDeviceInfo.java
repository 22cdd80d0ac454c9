/*
 * Holds one desktop device record behind a long handle: numeric ids and an index, a DeviceType,
 * several strings, two ThumbImage values and a Rect, all read and written through meetingsdkJNI.
 * The ThumbImage and Rect getters hand back wrappers that do not own their handles. The
 * constructors create owned records that delete() or finalize releases.
 */
package com.tang.meetingsdk;

import java.math.BigInteger;

public class DesktopDeviceInfo {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected DesktopDeviceInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, which the copy constructor relies on.
   */
  protected static long getCPtr(DesktopDeviceInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_DesktopDeviceInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void setUId(BigInteger value) {
    meetingsdkJNI.DesktopDeviceInfo_uId_set(swigCPtr, this, value);
  }

  public BigInteger getUId() {
    return meetingsdkJNI.DesktopDeviceInfo_uId_get(swigCPtr, this);
  }

  public DesktopDeviceInfo() {
    this(meetingsdkJNI.new_DesktopDeviceInfo__SWIG_0(), true);
  }

  /**
   * Copy constructor: passes r's handle (0 when r is null, via getCPtr) to meetingsdkJNI and marks
   * the returned handle as owned by the new object.
   */
  public DesktopDeviceInfo(DesktopDeviceInfo r) {
    this(meetingsdkJNI.new_DesktopDeviceInfo__SWIG_1(DesktopDeviceInfo.getCPtr(r), r), true);
  }

  public void setUExtraId(long value) {
    meetingsdkJNI.DesktopDeviceInfo_uExtraId_set(swigCPtr, this, value);
  }

  public long getUExtraId() {
    return meetingsdkJNI.DesktopDeviceInfo_uExtraId_get(swigCPtr, this);
  }

  public void setUIndex(long value) {
    meetingsdkJNI.DesktopDeviceInfo_uIndex_set(swigCPtr, this, value);
  }

  public long getUIndex() {
    return meetingsdkJNI.DesktopDeviceInfo_uIndex_get(swigCPtr, this);
  }

  /**
   * value.swigValue() is evaluated first, so a null DeviceType throws NullPointerException.
   */
  public void setUType(DeviceType value) {
    meetingsdkJNI.DesktopDeviceInfo_uType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Converts the stored int back through DeviceType.swigToEnum on each read.
   */
  public DeviceType getUType() {
    return DeviceType.swigToEnum(meetingsdkJNI.DesktopDeviceInfo_uType_get(swigCPtr, this));
  }

  public void setStrName(String value) {
    meetingsdkJNI.DesktopDeviceInfo_strName_set(swigCPtr, this, value);
  }

  public String getStrName() {
    return meetingsdkJNI.DesktopDeviceInfo_strName_get(swigCPtr, this);
  }

  public void setStrIconPath(String value) {
    meetingsdkJNI.DesktopDeviceInfo_strIconPath_set(swigCPtr, this, value);
  }

  public String getStrIconPath() {
    return meetingsdkJNI.DesktopDeviceInfo_strIconPath_get(swigCPtr, this);
  }

  public void setStrImagePath(String value) {
    meetingsdkJNI.DesktopDeviceInfo_strImagePath_set(swigCPtr, this, value);
  }

  public String getStrImagePath() {
    return meetingsdkJNI.DesktopDeviceInfo_strImagePath_get(swigCPtr, this);
  }

  public void setStrProcessPath(String value) {
    meetingsdkJNI.DesktopDeviceInfo_strProcessPath_set(swigCPtr, this, value);
  }

  public String getStrProcessPath() {
    return meetingsdkJNI.DesktopDeviceInfo_strProcessPath_get(swigCPtr, this);
  }

  public void setUExtraStr(String value) {
    meetingsdkJNI.DesktopDeviceInfo_uExtraStr_set(swigCPtr, this, value);
  }

  public String getUExtraStr() {
    return meetingsdkJNI.DesktopDeviceInfo_uExtraStr_get(swigCPtr, this);
  }

  public void setIconImage(ThumbImage value) {
    meetingsdkJNI.DesktopDeviceInfo_iconImage_set(swigCPtr, this, ThumbImage.getCPtr(value), value);
  }

  public ThumbImage getIconImage() {
    // A zero handle yields null; any other handle is wrapped with the ownership flag false,
    // leaving the icon owned by this record rather than by the new wrapper.
    long cPtr = meetingsdkJNI.DesktopDeviceInfo_iconImage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ThumbImage(cPtr, false);
  }

  public void setThumbImage(ThumbImage value) {
    meetingsdkJNI.DesktopDeviceInfo_thumbImage_set(swigCPtr, this, ThumbImage.getCPtr(value), value);
  }

  public ThumbImage getThumbImage() {
    // Same zero-to-null rule as getIconImage; the returned wrapper does not own the thumbnail
    // handle.
    long cPtr = meetingsdkJNI.DesktopDeviceInfo_thumbImage_get(swigCPtr, this);
    return (cPtr == 0) ? null : new ThumbImage(cPtr, false);
  }

  public void setRc(Rect value) {
    meetingsdkJNI.DesktopDeviceInfo_rc_set(swigCPtr, this, Rect.getCPtr(value), value);
  }

  public Rect getRc() {
    long cPtr = meetingsdkJNI.DesktopDeviceInfo_rc_get(swigCPtr, this);
    // Returns null for a zero handle; otherwise each call constructs a new non-owning Rect
    // wrapper.
    return (cPtr == 0) ? null : new Rect(cPtr, false);
  }

}
