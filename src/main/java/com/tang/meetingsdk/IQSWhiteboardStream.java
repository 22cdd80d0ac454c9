/*
 * Wraps a native whiteboard stream and forwards page, figure, recording, sharing and attribute
 * operations to it through meetingsdkJNI. Every call passes the native pointer held in swigCPtr,
 * so once delete has zeroed it the calls pass a zero address. Most operations report success as a
 * boolean from native code. The GetComment overloads return wrappers that do not own their native
 * comment. The public constructor connects a director so a Java subclass can override these
 * methods for native callers.
 */
package com.tang.meetingsdk;

public class IQSWhiteboardStream extends IQSStream {
  private transient long swigCPtr;

  protected IQSWhiteboardStream(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSWhiteboardStream_SWIGUpcast(cPtr), cMemoryOwn);
    // The superclass receives the upcast pointer, and this level keeps the derived one for its own
    // native calls.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSWhiteboardStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean AddFigure(long lParentSerial, String szFigureUniqueID) {
    return meetingsdkJNI.IQSWhiteboardStream_AddFigure(swigCPtr, this, lParentSerial, szFigureUniqueID);
  }

  public boolean AddPage(int nParentPage, int nAfterPage) {
    return meetingsdkJNI.IQSWhiteboardStream_AddPage(swigCPtr, this, nParentPage, nAfterPage);
  }

  public boolean ClearPage(int nPageIndex, int comment) {
    return meetingsdkJNI.IQSWhiteboardStream_ClearPage(swigCPtr, this, nPageIndex, comment);
  }

  public boolean DelFigure(long lFigureSerial) {
    return meetingsdkJNI.IQSWhiteboardStream_DelFigure(swigCPtr, this, lFigureSerial);
  }

  public IComment GetComment() {
    // The no-argument overload uses the __SWIG_0 entry. A zero result becomes null, and the
    // wrapper is built without ownership, so deleting or finalizing it never frees the native
    // comment.
    long cPtr = meetingsdkJNI.IQSWhiteboardStream_GetComment__SWIG_0(swigCPtr, this);
    return (cPtr == 0) ? null : new IComment(cPtr, false);
  }

  public long GetCurrentPageIndex() {
    return meetingsdkJNI.IQSWhiteboardStream_GetCurrentPageIndex(swigCPtr, this);
  }

  public long GetNextSerial() {
    return meetingsdkJNI.IQSWhiteboardStream_GetNextSerial(swigCPtr, this);
  }

  public long GetPageCount() {
    return meetingsdkJNI.IQSWhiteboardStream_GetPageCount(swigCPtr, this);
  }

  public void PushRecordData(long nComment, SWIGTYPE_p_unsigned_char pData, long length, long cx, long cy, PixelFormat cz) {
    // The buffer goes in as a raw native address and the pixel format as its numeric value, so cz
    // must not be null because swigValue() is called on it.
    meetingsdkJNI.IQSWhiteboardStream_PushRecordData(swigCPtr, this, nComment, SWIGTYPE_p_unsigned_char.getCPtr(pData), length, cx, cy, cz.swigValue());
  }

  public void RecordUserHead(long userID, int x, long y, long comment, String length) {
    meetingsdkJNI.IQSWhiteboardStream_RecordUserHead(swigCPtr, this, userID, x, y, comment, length);
  }

  public boolean RemovePage(int nPageIndex) {
    return meetingsdkJNI.IQSWhiteboardStream_RemovePage(swigCPtr, this, nPageIndex);
  }

  public boolean ResizePage(int nPageIndex, int cx, int cy) {
    return meetingsdkJNI.IQSWhiteboardStream_ResizePage(swigCPtr, this, nPageIndex, cx, cy);
  }

  public void SendImage(String szUrl, int hWnd, int nPage, long length, long nGroupID, String szShowRect) {
    meetingsdkJNI.IQSWhiteboardStream_SendImage(swigCPtr, this, szUrl, hWnd, nPage, length, nGroupID, szShowRect);
  }

  public boolean SetMouseCursors(String lpLowFrames, String nFrameNum, int lpHightFramews) {
    return meetingsdkJNI.IQSWhiteboardStream_SetMouseCursors(swigCPtr, this, lpLowFrames, nFrameNum, lpHightFramews);
  }

  public void SetRecordRect(long nWnd, Rect cx) {
    // Both the Rect's native address and the Rect object are passed; a null Rect gives a zero
    // address.
    meetingsdkJNI.IQSWhiteboardStream_SetRecordRect(swigCPtr, this, nWnd, Rect.getCPtr(cx), cx);
  }

  public boolean StartRecord(long hInstanceID, long lpRect) {
    return meetingsdkJNI.IQSWhiteboardStream_StartRecord(swigCPtr, this, hInstanceID, lpRect);
  }

  public boolean StartShare(long userPeerID, long lScreenIndex, long nVideoWidth) {
    return meetingsdkJNI.IQSWhiteboardStream_StartShare(swigCPtr, this, userPeerID, lScreenIndex, nVideoWidth);
  }

  public boolean StartShareWithAttribute(long userPeerID, long lScreenIndex, long nVideoMaxBitrate, String szAttribute) {
    return meetingsdkJNI.IQSWhiteboardStream_StartShareWithAttribute(swigCPtr, this, userPeerID, lScreenIndex, nVideoMaxBitrate, szAttribute);
  }

  public boolean StartWndDivRecord(long nHugoGameType, long nPlayingRoomID) {
    return meetingsdkJNI.IQSWhiteboardStream_StartWndDivRecord(swigCPtr, this, nHugoGameType, nPlayingRoomID);
  }

  public void StopRecord() {
    meetingsdkJNI.IQSWhiteboardStream_StopRecord(swigCPtr, this);
  }

  public boolean StopShare(long userPeerID) {
    return meetingsdkJNI.IQSWhiteboardStream_StopShare(swigCPtr, this, userPeerID);
  }

  public boolean TurnToPage(int nDestPage) {
    return meetingsdkJNI.IQSWhiteboardStream_TurnToPage(swigCPtr, this, nDestPage);
  }

  public void UpdateAttribute(long nWhiteboardCount, long nWhiteboardID, String nMaxWhiteboardCount) {
    meetingsdkJNI.IQSWhiteboardStream_UpdateAttribute(swigCPtr, this, nWhiteboardCount, nWhiteboardID, nMaxWhiteboardCount);
  }

  public synchronized void delete() {
    // The native stream is freed only while this wrapper owns it. The pointer is zeroed either
    // way, so a later call from finalize does no native work before the superclass clears its
    // level.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSWhiteboardStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void finalize() {
    delete();
  }

  protected void swigDirectorDisconnect() {
    // Clearing ownership before delete means a disconnect only drops pointers and leaves the
    // native stream alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // From here on delete will not free the native stream; the native director is told of the
    // switch.
    meetingsdkJNI.IQSWhiteboardStream_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSWhiteboardStream_change_ownership(this, swigCPtr, true);
  }

  public IQSWhiteboardStream() {
    // Creates an owned native stream, then connects it back to this instance so overrides in a
    // Java subclass serve native callers.
    this(meetingsdkJNI.new_IQSWhiteboardStream(), true);
    meetingsdkJNI.IQSWhiteboardStream_director_connect(this, swigCPtr, true, true);
  }

  public IComment GetComment(long nWhiteboardID) {
    // This overload takes a whiteboard ID and uses the __SWIG_1 entry. It follows the same rules
    // as the no-argument form: zero gives null, and the result is never owned.
    long cPtr = meetingsdkJNI.IQSWhiteboardStream_GetComment__SWIG_1(swigCPtr, this, nWhiteboardID);
    return (cPtr == 0) ? null : new IComment(cPtr, false);
  }

}
