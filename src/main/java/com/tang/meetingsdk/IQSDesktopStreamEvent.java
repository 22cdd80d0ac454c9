/*
 * Java-side handle for a native listener of desktop-sharing events, covering remote-control
 * handshakes, share start and stop, annotation open and close, view size and thumbnails. It
 * extends IQSCommentEvent, so comment callbacks come from the superclass. Each On* method forwards
 * its arguments with swigCPtr to meetingsdkJNI. The public constructor connects a director, so
 * native code raising an event can reach methods overridden in a Java subclass. delete() frees
 * this class's native object and then runs the superclass delete() for the upcast pointer.
 */
package com.tang.meetingsdk;

public class IQSDesktopStreamEvent extends IQSCommentEvent {
  /**
   * Derived-class native address, kept separately from the upcast address held by IQSCommentEvent.
   */
  private transient long swigCPtr;

  protected IQSDesktopStreamEvent(long cPtr, boolean cMemoryOwn) {
    // The base pointer is computed natively, because the upcast may shift the address.
    super(meetingsdkJNI.IQSDesktopStreamEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDesktopStreamEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: ownership is cleared before freeing, so a repeated or concurrent
   * call cannot free twice, and the pointer is always zeroed before the superclass cleanup.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSDesktopStreamEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public  void OnControlInviteReceived(long from_id, long hwnd) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnControlInviteReceived(swigCPtr, this, from_id, hwnd);
  }

  public  void OnControlInviteResponseReceived(long from_id, long hwnd, int result) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnControlInviteResponseReceived(swigCPtr, this, from_id, hwnd, result);
  }

  public  void OnControlRequestReceived(long from_id, long hwnd) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnControlRequestReceived(swigCPtr, this, from_id, hwnd);
  }

  public  void OnControlRequestResponseReceived(long from_id, long hwnd, int result) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnControlRequestResponseReceived(swigCPtr, this, from_id, hwnd, result);
  }

  public  void OnControlStartReceived(long from_id, long hwnd, long params, int result) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnControlStartReceived(swigCPtr, this, from_id, hwnd, params, result);
  }

  public  void OnControlStopReceived(long from_id, long hwnd, long control_id, long params, int result) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnControlStopReceived(swigCPtr, this, from_id, hwnd, control_id, params, result);
  }

  public  void OnDesktopCommentClosed(long user_id) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopCommentClosed(swigCPtr, this, user_id);
  }

  public  void OnDesktopCommentOpened(long user_id, long max_height, long max_width, long win_width, long win_height) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopCommentOpened(swigCPtr, this, user_id, max_height, max_width, win_width, win_height);
  }

  public  void OnDesktopDeviceStatus(long device_status, int is_mic) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopDeviceStatus(swigCPtr, this, device_status, is_mic);
  }

  public  void OnDesktopErrorHandler(String module_name, long error_code, String desc) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopErrorHandler(swigCPtr, this, module_name, error_code, desc);
  }

  public  void OnDesktopShareRect(long is_full_screen, Rect rect) {
    // The Rect is passed as both address and object, keeping the Java wrapper alive for the
    // duration of the native call; a null rect becomes address zero.
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopShareRect(swigCPtr, this, is_full_screen, Rect.getCPtr(rect), rect);
  }

  public  void OnDesktopShareStarted(long fps, long width, long height, long user_id, long flag) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopShareStarted(swigCPtr, this, fps, width, height, user_id, flag);
  }

  public  void OnDesktopShareStopFailed(long flag, long user_id, long error_code) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopShareStopFailed(swigCPtr, this, flag, user_id, error_code);
  }

  public  void OnDesktopShareStopped(long flag, long user_id) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopShareStopped(swigCPtr, this, flag, user_id);
  }

  public  void OnDesktopSharedObjectChanged(long instance_id, long old_type_id, long new_type_id, long param) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopSharedObjectChanged(swigCPtr, this, instance_id, old_type_id, new_type_id, param);
  }

  public  void OnDesktopViewSize(long width, Size size) {
    // Size is passed the same way as Rect, by native address plus the Java object.
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopViewSize(swigCPtr, this, width, Size.getCPtr(size), size);
  }

  public  void OnDesktopViewerFirstFrame(long user_id) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopViewerFirstFrame(swigCPtr, this, user_id);
  }

  public  void OnDesktopViewerPopDataStatus(long width, int status) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnDesktopViewerPopDataStatus(swigCPtr, this, width, status);
  }

  public  void OnSendControlDataFailed(long from_id, long to_id, int type) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnSendControlDataFailed(swigCPtr, this, from_id, to_id, type);
  }

  public  void OnSendControlInviteFailed(long from_id, long hwnd, int result) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnSendControlInviteFailed(swigCPtr, this, from_id, hwnd, result);
  }

  public  void OnSendControlInviteResponseFailed(long from_id, long hwnd, int result) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnSendControlInviteResponseFailed(swigCPtr, this, from_id, hwnd, result);
  }

  public  void OnSendControlRequestFailed(long from_id, long hwnd, int result) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnSendControlRequestFailed(swigCPtr, this, from_id, hwnd, result);
  }

  public  void OnSendControlRequestResponseFailed(long from_id, long hwnd, int result) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnSendControlRequestResponseFailed(swigCPtr, this, from_id, hwnd, result);
  }

  public  void OnSendControlStartFailed(long from_id, long hwnd, int result) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnSendControlStartFailed(swigCPtr, this, from_id, hwnd, result);
  }

  public  void OnSendControlStopFailed(long from_id, long hwnd, int result) {
    meetingsdkJNI.IQSDesktopStreamEvent_OnSendControlStopFailed(swigCPtr, this, from_id, hwnd, result);
  }

  public  void OnWindowThumbnailReady(SWIGTYPE_p_std__mapT_unsigned_int_std__string_std__lessT_unsigned_int_t_t thumbnail) {
    // The thumbnail collection is a native map of unsigned ids to strings, handed over by address
    // only; Java cannot read its entries directly through this wrapper.
    meetingsdkJNI.IQSDesktopStreamEvent_OnWindowThumbnailReady(swigCPtr, this, SWIGTYPE_p_std__mapT_unsigned_int_std__string_std__lessT_unsigned_int_t_t.getCPtr(thumbnail));
  }

  public IQSDesktopStreamEvent() {
    // Creates an owned native listener and then connects the director, so events the SDK raises
    // are routed to this Java instance's overrides.
    this(meetingsdkJNI.new_IQSDesktopStreamEvent(), true);
    meetingsdkJNI.IQSDesktopStreamEvent_director_connect(this, swigCPtr, true, true);
  }

  protected void swigDirectorDisconnect() {
    // Called when the native side disconnects. Clearing ownership first turns delete() into a
    // pointer reset rather than a second free.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Transfers lifetime control to native code; later delete() calls only zero the pointer.
    swigCMemOwn = false;
    meetingsdkJNI.IQSDesktopStreamEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSDesktopStreamEvent_change_ownership(this, swigCPtr, true);
  }

}
