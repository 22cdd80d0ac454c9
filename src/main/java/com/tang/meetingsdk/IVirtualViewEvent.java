/*
 * A Java receiver for virtual-view events: background frame, graphics, laser point, mouse cursor,
 * display crop and scale reset. Each On method forwards this wrapper's native address and its
 * arguments to meetingsdkJNI. The public constructor creates an owned native object and connects
 * this Java object to it, so native code can call back into it. delete frees the native object
 * only while this wrapper owns it.
 */
package com.tang.meetingsdk;

public class IVirtualViewEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected IVirtualViewEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IVirtualViewEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnBackgroundFrameChanged(Rect rect) {
    // Struct arguments such as Rect, Point, Color and Size are passed as their native address
    // together with the wrapper.
    meetingsdkJNI.IVirtualViewEvent_OnBackgroundFrameChanged(swigCPtr, this, Rect.getCPtr(rect), rect);
  }

  public void OnCurveGraphicCreated(Color graphicColor, long graphicId, Point drawPoint, long type) {
    meetingsdkJNI.IVirtualViewEvent_OnCurveGraphicCreated(swigCPtr, this, Color.getCPtr(graphicColor), graphicColor, graphicId, Point.getCPtr(drawPoint), drawPoint, type);
  }

  public void OnGraphicRequestDelete(long graphicId) {
    meetingsdkJNI.IVirtualViewEvent_OnGraphicRequestDelete(swigCPtr, this, graphicId);
  }

  public void OnLaserPointChanged(Point aPoint) {
    meetingsdkJNI.IVirtualViewEvent_OnLaserPointChanged(swigCPtr, this, Point.getCPtr(aPoint), aPoint);
  }

  public void OnMouseCursorChanged(SWIGTYPE_p_std__vectorT_unsigned_char_t vecBuf, Size cursorSize, Point szMaskPos) {
    // vecBuf crosses only as the native address of a byte vector.
    meetingsdkJNI.IVirtualViewEvent_OnMouseCursorChanged(swigCPtr, this, SWIGTYPE_p_std__vectorT_unsigned_char_t.getCPtr(vecBuf), Size.getCPtr(cursorSize), cursorSize, Point.getCPtr(szMaskPos), szMaskPos);
  }

  public void OnNotifyDisplay(Rect rcCrop) {
    meetingsdkJNI.IVirtualViewEvent_OnNotifyDisplay(swigCPtr, this, Rect.getCPtr(rcCrop), rcCrop);
  }

  public void OnResetScale() {
    meetingsdkJNI.IVirtualViewEvent_OnResetScale(swigCPtr, this);
  }

  /**
   * Same rule as elsewhere: free only when owned, then zero the pointer so repeated calls do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IVirtualViewEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership first makes delete zero the pointer without freeing anything.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IVirtualViewEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IVirtualViewEvent_change_ownership(this, swigCPtr, true);
  }

  public IVirtualViewEvent() {
    // Creates an owned native receiver, then connects this object so native code can call into it.
    this(meetingsdkJNI.new_IVirtualViewEvent(), true);
    meetingsdkJNI.IVirtualViewEvent_director_connect(this, swigCPtr, true, true);
  }

}
