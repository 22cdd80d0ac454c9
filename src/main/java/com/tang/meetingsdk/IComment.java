/*
 * Wraps a native comment object reached through the handle in swigCPtr. Each public operation
 * passes that handle and this wrapper to the matching static method on meetingsdkJNI and returns
 * its result unchanged. Pages are added, switched, resized, cleared and deleted by index, and
 * graffiti, shapes and laser info are keyed by client id. Undo and redo are queried and driven
 * through the same handle. SetEvent and SetRender hand listener and render wrappers to the native
 * side, and swigCMemOwn decides whether delete, finalize or swigDirectorDisconnect frees the
 * native object.
 */
package com.tang.meetingsdk;

public class IComment {
  /**
   * Address of the native object. It is zero once delete has run, and after that every forwarding
   * call passes handle 0.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native object in delete.
   */
  protected transient boolean swigCMemOwn;

  protected IComment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets other wrappers in the package read the handle. A null wrapper maps to handle 0.
   */
  protected static long getCPtr(IComment obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The points cross only as the handle of a native vector taken from data, not as Java objects.
   */
  public boolean AddGraffiti(long chairmanId, long pageId, long clientId, long timestamp, SWIGTYPE_p_std__vectorT_Point_t data) {
    return meetingsdkJNI.IComment_AddGraffiti(swigCPtr, this, chairmanId, pageId, clientId, timestamp, SWIGTYPE_p_std__vectorT_Point_t.getCPtr(data));
  }

  public boolean AddPage(int startIndex, int endIndex) {
    return meetingsdkJNI.IComment_AddPage(swigCPtr, this, startIndex, endIndex);
  }

  public long AssociateID() {
    return meetingsdkJNI.IComment_AssociateID(swigCPtr, this);
  }

  public boolean CanRedo() {
    return meetingsdkJNI.IComment_CanRedo(swigCPtr, this);
  }

  public boolean CanUndo() {
    return meetingsdkJNI.IComment_CanUndo(swigCPtr, this);
  }

  public boolean CleanUndoData() {
    return meetingsdkJNI.IComment_CleanUndoData(swigCPtr, this);
  }

  public boolean ClearPage(int index, int flag) {
    return meetingsdkJNI.IComment_ClearPage(swigCPtr, this, index, flag);
  }

  public int CurrentPage() {
    return meetingsdkJNI.IComment_CurrentPage(swigCPtr, this);
  }

  public boolean DeleteLaserPoint() {
    return meetingsdkJNI.IComment_DeleteLaserPoint(swigCPtr, this);
  }

  public boolean DeletePage(int index) {
    return meetingsdkJNI.IComment_DeletePage(swigCPtr, this, index);
  }

  public String GetAttribute() {
    return meetingsdkJNI.IComment_GetAttribute(swigCPtr, this);
  }

  public long GetNextSerial() {
    return meetingsdkJNI.IComment_GetNextSerial(swigCPtr, this);
  }

  /**
   * The width, height and id arguments are passed as handles of native unsigned-short pointers.
   * Only the boolean comes back directly.
   */
  public boolean GetPageInfoByID(int index, SWIGTYPE_p_unsigned_short width, SWIGTYPE_p_unsigned_short height, SWIGTYPE_p_unsigned_short id) {
    return meetingsdkJNI.IComment_GetPageInfoByID(swigCPtr, this, index, SWIGTYPE_p_unsigned_short.getCPtr(width), SWIGTYPE_p_unsigned_short.getCPtr(height), SWIGTYPE_p_unsigned_short.getCPtr(id));
  }

  /**
   * Unlike GetPageInfoByID, this takes a long index and also passes a chairmanId pointer handle.
   */
  public boolean GetPageInfoByIndex(long index, SWIGTYPE_p_unsigned_short width, SWIGTYPE_p_unsigned_short height, SWIGTYPE_p_unsigned_short id, SWIGTYPE_p_unsigned_short chairmanId) {
    return meetingsdkJNI.IComment_GetPageInfoByIndex(swigCPtr, this, index, SWIGTYPE_p_unsigned_short.getCPtr(width), SWIGTYPE_p_unsigned_short.getCPtr(height), SWIGTYPE_p_unsigned_short.getCPtr(id), SWIGTYPE_p_unsigned_short.getCPtr(chairmanId));
  }

  public long GroupID() {
    return meetingsdkJNI.IComment_GroupID(swigCPtr, this);
  }

  public int PageCount() {
    return meetingsdkJNI.IComment_PageCount(swigCPtr, this);
  }

  public long ProviderID() {
    return meetingsdkJNI.IComment_ProviderID(swigCPtr, this);
  }

  public void PullGraphics(int index) {
    meetingsdkJNI.IComment_PullGraphics(swigCPtr, this, index);
  }

  public boolean Redo() {
    return meetingsdkJNI.IComment_Redo(swigCPtr, this);
  }

  public boolean RemoveArrowLaserInfo(long clientid) {
    return meetingsdkJNI.IComment_RemoveArrowLaserInfo(swigCPtr, this, clientid);
  }

  public boolean RemoveGraphic(long clientId) {
    return meetingsdkJNI.IComment_RemoveGraphic(swigCPtr, this, clientId);
  }

  public boolean ResizePage(int index, int w, int h) {
    return meetingsdkJNI.IComment_ResizePage(swigCPtr, this, index, w, h);
  }

  /**
   * Both the listener's native handle and the Java object are passed down. A null event sends
   * handle 0 because ICommentEvent.getCPtr maps null to 0.
   */
  public void SetEvent(ICommentEvent event) {
    meetingsdkJNI.IComment_SetEvent(swigCPtr, this, ICommentEvent.getCPtr(event), event);
  }

  public void SetRender(IMemeoryRender render) {
    meetingsdkJNI.IComment_SetRender(swigCPtr, this, IMemeoryRender.getCPtr(render), render);
  }

  public boolean SwitchPage(int index) {
    return meetingsdkJNI.IComment_SwitchPage(swigCPtr, this, index);
  }

  public boolean Undo() {
    return meetingsdkJNI.IComment_Undo(swigCPtr, this);
  }

  public boolean UpdateArrowLaserInfo(long clinetId, String userData) {
    return meetingsdkJNI.IComment_UpdateArrowLaserInfo(swigCPtr, this, clinetId, userData);
  }

  public boolean UpdateAttribute(String data) {
    return meetingsdkJNI.IComment_UpdateAttribute(swigCPtr, this, data);
  }

  public boolean UpdateLaserPointer(double x, double y) {
    return meetingsdkJNI.IComment_UpdateLaserPointer(swigCPtr, this, x, y);
  }

  public boolean UpdateLaserPointerEx(String userData) {
    return meetingsdkJNI.IComment_UpdateLaserPointerEx(swigCPtr, this, userData);
  }

  public boolean UpdateShapeInfo(long clientId, String info) {
    return meetingsdkJNI.IComment_UpdateShapeInfo(swigCPtr, this, clientId, info);
  }

  /**
   * The method is synchronized and can be called more than once. The native object is freed at
   * most once, and only when owned; the handle is zeroed either way. Clearing swigCMemOwn before
   * the native delete means a later call cannot free it again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IComment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped first, so the delete that follows only zeroes the handle and does not
   * free native memory.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Java gives up the duty to free. The same false flag is reported through
   * IComment_change_ownership, so both sides agree.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IComment_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IComment_change_ownership(this, swigCPtr, true);
  }

  /**
   * Creates a new owned native object, then connects it back to this Java instance so overrides in
   * Java subclasses can be reached from native code. The connect call has to come second because
   * it needs the swigCPtr that this(...) just set.
   */
  public IComment() {
    this(meetingsdkJNI.new_IComment(), true);
    meetingsdkJNI.IComment_director_connect(this, swigCPtr, true, true);
  }

}
