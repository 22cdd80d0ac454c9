/*
 * Wraps a native comment event object derived from IQSStreamEvent. Each callback (figure add and
 * delete, undo and redo availability, clearing, page add, remove and turn, resize, laser pointer
 * updates) forwards its arguments to a native entry on meetingsdkJNI. Only the protected
 * constructor exists, so instances are built around an address supplied elsewhere. This class
 * defines no ownership-transfer or director methods of its own.
 */
package com.tang.meetingsdk;

public class IQSCommentEvent extends IQSStreamEvent {
  private transient long swigCPtr;

  protected IQSCommentEvent(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSCommentEvent_SWIGUpcast(cPtr), cMemoryOwn);
    // Both addresses are kept: the upcast one for IQSStreamEvent and the original one for these
    // callbacks.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSCommentEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnAddFigure(long value, IAddGraphicsData pData) {
    // The graphics data goes over as its native address plus the proxy, which keeps it reachable
    // for the call.
    meetingsdkJNI.IQSCommentEvent_OnAddFigure(swigCPtr, this, value, IAddGraphicsData.getCPtr(pData), pData);
  }

  public void OnCanRedoChanged(long value, boolean pbAble) {
    meetingsdkJNI.IQSCommentEvent_OnCanRedoChanged(swigCPtr, this, value, pbAble);
  }

  public void OnCanUndoChanged(long value, boolean pbAble) {
    meetingsdkJNI.IQSCommentEvent_OnCanUndoChanged(swigCPtr, this, value, pbAble);
  }

  public void OnClear(long value, long value0) {
    meetingsdkJNI.IQSCommentEvent_OnClear(swigCPtr, this, value, value0);
  }

  public void OnDelFigure(long value, IRemoveGraphicsData pData) {
    // Removal data is passed the same way as figure data in OnAddFigure.
    meetingsdkJNI.IQSCommentEvent_OnDelFigure(swigCPtr, this, value, IRemoveGraphicsData.getCPtr(pData), pData);
  }

  public void OnDeleteLaserPointer(long value, long value0) {
    meetingsdkJNI.IQSCommentEvent_OnDeleteLaserPointer(swigCPtr, this, value, value0);
  }

  public void OnPageAdd(long value, long value0, long value1, int value2, int value3, int value4) {
    meetingsdkJNI.IQSCommentEvent_OnPageAdd(swigCPtr, this, value, value0, value1, value2, value3, value4);
  }

  public void OnPageRemove(long value, long value0, long value1, int value2) {
    meetingsdkJNI.IQSCommentEvent_OnPageRemove(swigCPtr, this, value, value0, value1, value2);
  }

  public void OnResize(long value, int value0, int value1, int value2) {
    meetingsdkJNI.IQSCommentEvent_OnResize(swigCPtr, this, value, value0, value1, value2);
  }

  public void OnTurnToPage(long value, long value0, long value1, int value2) {
    meetingsdkJNI.IQSCommentEvent_OnTurnToPage(swigCPtr, this, value, value0, value1, value2);
  }

  public void OnUpdateLaserPointer(long value, long value0, int value1, int value2) {
    meetingsdkJNI.IQSCommentEvent_OnUpdateLaserPointer(swigCPtr, this, value, value0, value1, value2);
  }

  public void OnUpdateLaserPointerEx(long value, long value0, String pInfo) {
    meetingsdkJNI.IQSCommentEvent_OnUpdateLaserPointerEx(swigCPtr, this, value, value0, pInfo);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSCommentEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Once this part is freed or forgotten, IQSStreamEvent.delete releases the base address.
    super.delete();
  }

  protected void finalize() {
    delete();
  }

}
