package com.tang.meetingsdk;

public class IQSDevice {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object. Subclasses and the ownership methods
   * change it.
   */
  protected transient boolean swigCMemOwn;

  protected IQSDevice(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDevice obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before freeing and zeroes the pointer, so a repeat call from finalize() does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSDevice(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void Destroy() {
    meetingsdkJNI.IQSDevice_Destroy(swigCPtr, this);
  }

  public  String GetDeviceId() {
    return meetingsdkJNI.IQSDevice_GetDeviceId(swigCPtr, this);
  }

  public  QSDeviceType GetDeviceType() {
    // The native int is mapped back to a QSDeviceType constant through swigToEnum.
    return QSDeviceType.swigToEnum(meetingsdkJNI.IQSDevice_GetDeviceType(swigCPtr, this));
  }

  public  String GetName() {
    return meetingsdkJNI.IQSDevice_GetName(swigCPtr, this);
  }

  public  boolean IsAvailable() {
    return meetingsdkJNI.IQSDevice_IsAvailable(swigCPtr, this);
  }

  public  boolean IsDefault() {
    return meetingsdkJNI.IQSDevice_IsDefault(swigCPtr, this);
  }

  public  boolean SetDefault() {
    return meetingsdkJNI.IQSDevice_SetDefault(swigCPtr, this);
  }

  public IQSDevice() {
    this(meetingsdkJNI.new_IQSDevice(), true);
    meetingsdkJNI.IQSDevice_director_connect(this, swigCPtr, true, true);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSDevice_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSDevice_change_ownership(this, swigCPtr, true);
  }

}
