/*
 * Wraps a listener for comment events. Each On… method forwards its arguments together with the
 * native handle to meetingsdkJNI, and the public constructor connects the native object back to
 * this Java instance so subclass overrides can be reached. An instance is installed with
 * IComment.SetEvent, which passes both getCPtr(event) and the object. delete frees the native
 * object only when swigCMemOwn is true.
 */
package com.tang.meetingsdk;

public class ICommentEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ICommentEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ICommentEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The added-graphics data goes down both as its native handle and as the Java object.
   */
  public void OnAddFigure(long associateId, IAddGraphicsData data) {
    meetingsdkJNI.ICommentEvent_OnAddFigure(swigCPtr, this, associateId, IAddGraphicsData.getCPtr(data), data);
  }

  public void OnAddPageResult(long associateId, long chairmanId, long pageId, int index, int flag, int result) {
    meetingsdkJNI.ICommentEvent_OnAddPageResult(swigCPtr, this, associateId, chairmanId, pageId, index, flag, result);
  }

  public void OnCanRedoChanged(long associateId, boolean canRedo) {
    meetingsdkJNI.ICommentEvent_OnCanRedoChanged(swigCPtr, this, associateId, canRedo);
  }

  public void OnCanUndoChanged(long associateId, boolean canUndo) {
    meetingsdkJNI.ICommentEvent_OnCanUndoChanged(swigCPtr, this, associateId, canUndo);
  }

  public void OnClear(long associateId, long chairmanId) {
    meetingsdkJNI.ICommentEvent_OnClear(swigCPtr, this, associateId, chairmanId);
  }

  /**
   * Removal data is passed the same way as in OnAddFigure: as a handle plus the Java object.
   */
  public void OnDelFigure(long associateId, IRemoveGraphicsData data) {
    meetingsdkJNI.ICommentEvent_OnDelFigure(swigCPtr, this, associateId, IRemoveGraphicsData.getCPtr(data), data);
  }

  public void OnDeleteLaserPointer(long associateId, long providerId) {
    meetingsdkJNI.ICommentEvent_OnDeleteLaserPointer(swigCPtr, this, associateId, providerId);
  }

  public void OnDeletePageResult(long associateId, long chairmanId, long pageId, int index) {
    meetingsdkJNI.ICommentEvent_OnDeletePageResult(swigCPtr, this, associateId, chairmanId, pageId, index);
  }

  public void OnResize(long associateId, int page, int w, int h) {
    meetingsdkJNI.ICommentEvent_OnResize(swigCPtr, this, associateId, page, w, h);
  }

  public void OnSwitchPageResult(long associateId, long chairmanId, long pageId, int index) {
    meetingsdkJNI.ICommentEvent_OnSwitchPageResult(swigCPtr, this, associateId, chairmanId, pageId, index);
  }

  /**
   * The laser coordinates here are ints, whereas IComment.UpdateLaserPointer sends doubles.
   */
  public void OnUpdateLaserPointer(long associateId, long pageId, int x, int y) {
    meetingsdkJNI.ICommentEvent_OnUpdateLaserPointer(swigCPtr, this, associateId, pageId, x, y);
  }

  public void OnUpdateLaserPointerEx(long associateId, long pageId, String data) {
    meetingsdkJNI.ICommentEvent_OnUpdateLaserPointerEx(swigCPtr, this, associateId, pageId, data);
  }

  /**
   * Releases the native object in the same way as IComment.delete: it is freed only when owned,
   * then the handle is set to 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_ICommentEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership first makes delete only zero the handle, so the native side keeps its
   * object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.ICommentEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.ICommentEvent_change_ownership(this, swigCPtr, true);
  }

  /**
   * The director connect follows construction because it needs the handle that was just stored.
   */
  public ICommentEvent() {
    this(meetingsdkJNI.new_ICommentEvent(), true);
    meetingsdkJNI.ICommentEvent_director_connect(this, swigCPtr, true, true);
  }

}
