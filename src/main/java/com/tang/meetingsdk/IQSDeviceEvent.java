package com.tang.meetingsdk;

public class IQSDeviceEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSDeviceEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDeviceEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Same ownership rule as the other wrappers: free only if owned, clear the flag first, and
   * always zero the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSDeviceEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  void OnDeviceAdded(QSDeviceType device_type, String device_id) {
    // device_type.swigValue() dereferences the enum, so a null device type throws
    // NullPointerException before any native call.
    meetingsdkJNI.IQSDeviceEvent_OnDeviceAdded(swigCPtr, this, device_type.swigValue(), device_id);
  }

  public  void OnDeviceRemoved(QSDeviceType device_type, String device_id) {
    meetingsdkJNI.IQSDeviceEvent_OnDeviceRemoved(swigCPtr, this, device_type.swigValue(), device_id);
  }

  public  void OnDeviceStatusChanged(QSDeviceType device_type, String device_id, long zbx, int ds) {
    // The extra numeric and int status arguments are forwarded unchanged.
    meetingsdkJNI.IQSDeviceEvent_OnDeviceStatusChanged(swigCPtr, this, device_type.swigValue(), device_id, zbx, ds);
  }

  public IQSDeviceEvent() {
    this(meetingsdkJNI.new_IQSDeviceEvent(), true);
    meetingsdkJNI.IQSDeviceEvent_director_connect(this, swigCPtr, true, true);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSDeviceEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSDeviceEvent_change_ownership(this, swigCPtr, true);
  }

}
