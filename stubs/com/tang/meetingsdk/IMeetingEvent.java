// Stands in for the SWIG proxy of the native meeting engine's IMeetingEvent (absent from the tree), written from its
// caller MeetingManager: the meeting's own events (property changes, before quit, quit with its reason, a custom message from another user, a network warning, a config data item changed, the waiting room switched on or off).
package com.tang.meetingsdk;

public class IMeetingEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IMeetingEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMeetingEvent obj) {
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
        meetingsdkJNI.Engine.free(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IMeetingEvent() {
    this(meetingsdkJNI.Engine.create(), true);
    meetingsdkJNI.Engine.connect(swigCPtr, this);
  }

  public void OnPropertyChanged(String name, VariantValue oldValue, VariantValue newValue, long operatorId) {
  }

  public void OnSettingChanged(long userId, String changedSetting) {
  }

  public void OnBeforeQuit() {
  }

  public void OnQuitEx(QuitReason reason, long subReason) {
  }

  public void OnReceivedCustomMessage(long fromId, String message) {
  }

  public void OnNetWorkWarning() {
  }

  public void OnConfigDataItemChanged(long key, String oldValue, String newValue) {
  }

  public void OnSetWaittingRoomStatusChanged(boolean open, long operatorId) {
  }
}
