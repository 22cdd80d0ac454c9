/*
 * Wraps a native device-service object and forwards every call to meetingsdkJNI, passing the
 * stored native pointer together with this Java object. Device queries return new wrappers around
 * native pointers that this wrapper does not own, or null when the native side returns 0.
 * Listeners are attached per device type with AddDeviceEvent and detached with RemoveDeviceEvent.
 * The native object is freed at most once, by delete or finalize, and only while swigCMemOwn is
 * true; the ownership methods move that duty between Java and native code.
 */
package com.tang.meetingsdk;

public class IQSDeviceService {
  /**
   * True when delete must free the native object; transient keeps this flag and the pointer out of
   * Java serialization.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected IQSDeviceService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets callers pass null, which becomes a 0 native pointer.
   */
  protected static long getCPtr(IQSDeviceService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void AddDeviceEvent(QSDeviceType eType, IQSDeviceEvent pIQSDeviceEvent) {
    // Both the raw listener pointer and the Java listener object are handed over; a null listener
    // reaches native code as 0.
    meetingsdkJNI.IQSDeviceService_AddDeviceEvent(swigCPtr, this, eType.swigValue(), IQSDeviceEvent.getCPtr(pIQSDeviceEvent), pIQSDeviceEvent);
  }

  /**
   * The returned IQSDevice is built with ownership false, so deleting it never frees the native
   * device; a 0 pointer gives null.
   */
  public IQSDevice GetDevice(QSDeviceType eType, String deviceId) {
    long cPtr = meetingsdkJNI.IQSDeviceService_GetDevice(swigCPtr, this, eType.swigValue(), deviceId);
    return (cPtr == 0) ? null : new IQSDevice(cPtr, false);
  }

  public IQSDeviceVector GetDeviceList(QSDeviceType eType) {
    long cPtr = meetingsdkJNI.IQSDeviceService_GetDeviceList(swigCPtr, this, eType.swigValue());
    return (cPtr == 0) ? null : new IQSDeviceVector(cPtr, false);
  }

  public void GetVoiceChangeStatus(SWIGTYPE_p_std__string strUserId) {
    meetingsdkJNI.IQSDeviceService_GetVoiceChangeStatus(swigCPtr, this, SWIGTYPE_p_std__string.getCPtr(strUserId));
  }

  public boolean IsDeviceExist(QSDeviceType eType, String deviceId) {
    return meetingsdkJNI.IQSDeviceService_IsDeviceExist(swigCPtr, this, eType.swigValue(), deviceId);
  }

  public void RemoveDeviceEvent(QSDeviceType eType, IQSDeviceEvent pIQSDeviceEvent) {
    meetingsdkJNI.IQSDeviceService_RemoveDeviceEvent(swigCPtr, this, eType.swigValue(), IQSDeviceEvent.getCPtr(pIQSDeviceEvent), pIQSDeviceEvent);
  }

  public boolean ResetDefaultDevice(QSDeviceType eType) {
    return meetingsdkJNI.IQSDeviceService_ResetDefaultDevice(swigCPtr, this, eType.swigValue());
  }

  public boolean SetDefaultUnmuteSystemSpeaker(boolean bEnableMix) {
    return meetingsdkJNI.IQSDeviceService_SetDefaultUnmuteSystemSpeaker(swigCPtr, this, bEnableMix);
  }

  public void SetMeetingId(long nMeetingId) {
    meetingsdkJNI.IQSDeviceService_SetMeetingId(swigCPtr, this, nMeetingId);
  }

  public boolean StartVoiceChange(long nFrom, long nTo) {
    return meetingsdkJNI.IQSDeviceService_StartVoiceChange(swigCPtr, this, nFrom, nTo);
  }

  public boolean StopVoiceChange(long nFrom) {
    return meetingsdkJNI.IQSDeviceService_StopVoiceChange(swigCPtr, this, nFrom);
  }

  /**
   * Clearing the flag before the native delete and zeroing the pointer afterwards make repeat
   * calls, including the one from finalize, do nothing; synchronized keeps two threads from both
   * freeing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSDeviceService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * Drops ownership first, so delete only zeroes the pointer and leaves the native object alone.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSDeviceService_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSDeviceService_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates and owns a fresh native object, then connects it to this Java object so native code
   * can call methods overridden in a subclass.
   */
  public IQSDeviceService() {
    this(meetingsdkJNI.new_IQSDeviceService(), true);
    meetingsdkJNI.IQSDeviceService_director_connect(this, swigCPtr, true, true);
  }

}
