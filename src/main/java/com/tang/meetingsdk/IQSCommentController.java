/*
 * Wraps a native comment controller whose calls (open with a render target, pen colour and width,
 * tool type, show, background update, close) each forward to a native entry and return its success
 * flag. It has no base class, so it keeps its own ownership flag. delete frees the native object
 * only when that flag is set, and otherwise just drops the address.
 */
package com.tang.meetingsdk;

public class IQSCommentController {
  private transient long swigCPtr;
  /**
   * True while this proxy is responsible for freeing the native object; cleared by delete,
   * swigReleaseOwnership and swigDirectorDisconnect.
   */
  protected transient boolean swigCMemOwn;

  protected IQSCommentController(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSCommentController obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean CloseComment() {
    return meetingsdkJNI.IQSCommentController_CloseComment(swigCPtr, this);
  }

  public long GetHostStreamId() {
    return meetingsdkJNI.IQSCommentController_GetHostStreamId(swigCPtr, this);
  }

  public QSStreamType GetHostStreamType() {
    // The native int result is mapped to a QSStreamType by swigToEnum.
    return QSStreamType.swigToEnum(meetingsdkJNI.IQSCommentController_GetHostStreamType(swigCPtr, this));
  }

  public boolean OpenComment(IMemeoryRender pRender) {
    // The render proxy travels with its address so it stays reachable during the native call.
    return meetingsdkJNI.IQSCommentController_OpenComment(swigCPtr, this, IMemeoryRender.getCPtr(pRender), pRender);
  }

  public boolean SetCommentPenColor(long value) {
    return meetingsdkJNI.IQSCommentController_SetCommentPenColor(swigCPtr, this, value);
  }

  public boolean SetCommentPenWidth(long value) {
    return meetingsdkJNI.IQSCommentController_SetCommentPenWidth(swigCPtr, this, value);
  }

  public boolean SetCommentToolType(GraphicToolType value) {
    // value.swigValue() runs before the native call, so a null tool type throws
    // NullPointerException in Java.
    return meetingsdkJNI.IQSCommentController_SetCommentToolType(swigCPtr, this, value.swigValue());
  }

  public boolean ShowComment() {
    return meetingsdkJNI.IQSCommentController_ShowComment(swigCPtr, this);
  }

  public boolean UpdateCommentBackground() {
    return meetingsdkJNI.IQSCommentController_UpdateCommentBackground(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSCommentController(swigCPtr);
      }
      // After zeroing, later calls pass address 0 to native code and a second delete does nothing.
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSCommentController_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSCommentController_change_ownership(this, swigCPtr, true);
  }

  public IQSCommentController() {
    this(meetingsdkJNI.new_IQSCommentController(), true);
    meetingsdkJNI.IQSCommentController_director_connect(this, swigCPtr, true, true);
  }

}
