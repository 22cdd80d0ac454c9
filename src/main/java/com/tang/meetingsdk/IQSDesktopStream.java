/*
 * Java-side handle for a native desktop-sharing stream, calling through meetingsdkJNI for sharing,
 * viewing, annotation, watermark and frame-rate control. Every call passes the raw native address
 * in swigCPtr together with this, so it depends on delete() not having run yet, because delete()
 * sets the pointer to zero. The public constructor creates and owns a native object and then
 * connects it as a director, so the native side can call overridden methods of Java subclasses.
 * delete() frees this class's native object first and then hands off to IQSStream.delete(), which
 * holds the upcast base pointer.
 */
package com.tang.meetingsdk;

public class IQSDesktopStream extends IQSStream {
  /**
   * Native address of the derived object. The superclass keeps its own upcast copy, so the two can
   * differ numerically under native multiple inheritance.
   */
  private transient long swigCPtr;

  protected IQSDesktopStream(long cPtr, boolean cMemoryOwn) {
    // The upcast is done natively because the base-class pointer may need an offset adjustment;
    // passing cPtr unchanged to super could point the base at the wrong address.
    super(meetingsdkJNI.IQSDesktopStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDesktopStream obj) {
    // Lets a null Java reference reach native code as a zero pointer instead of throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Runs on collection as a fallback for callers that never call delete(); delete() is
    // idempotent, so an earlier explicit call makes this a no-op.
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both see a nonzero pointer
   * and free it twice. The ownership flag is cleared before the native delete, and the pointer is
   * zeroed whether or not this instance owned it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSDesktopStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public  boolean ChangeShareRectWnd(long wnd) {
    return meetingsdkJNI.IQSDesktopStream_ChangeShareRectWnd(swigCPtr, this, wnd);
  }

  public  boolean CloseComment() {
    return meetingsdkJNI.IQSDesktopStream_CloseComment(swigCPtr, this);
  }

  public void CloseViewThumbnail() {
    // Exact-class instances call the normal virtual entry, while subclasses call the explicit base
    // implementation. Without this split, a Java override that calls super would go back through
    // the director into Java and recurse.
    if (getClass() == IQSDesktopStream.class) meetingsdkJNI.IQSDesktopStream_CloseViewThumbnail(swigCPtr, this); else meetingsdkJNI.IQSDesktopStream_CloseViewThumbnailSwigExplicitIQSDesktopStream(swigCPtr, this);
  }

  public  boolean EnableWatermark(boolean enable) {
    return meetingsdkJNI.IQSDesktopStream_EnableWatermark(swigCPtr, this, enable);
  }

  public  IComment GetComment() {
    long cPtr = meetingsdkJNI.IQSDesktopStream_GetComment(swigCPtr, this);
    // A zero result becomes null. Otherwise the wrapper is built with ownership false, so deleting
    // or collecting the IComment never frees the comment object held by the stream.
    return (cPtr == 0) ? null : new IComment(cPtr, false);
  }

  public  long GetHeight() {
    return meetingsdkJNI.IQSDesktopStream_GetHeight(swigCPtr, this);
  }

  public  boolean GetRelationWindowInfo(long hwnd, DesktopDeviceInfo info) {
    // The DesktopDeviceInfo object is passed alongside its pointer, keeping it reachable during
    // the call while native code fills it. A null info is sent as address zero.
    return meetingsdkJNI.IQSDesktopStream_GetRelationWindowInfo(swigCPtr, this, hwnd, DesktopDeviceInfo.getCPtr(info), info);
  }

  public  long GetScreenCount() {
    return meetingsdkJNI.IQSDesktopStream_GetScreenCount(swigCPtr, this);
  }

  public  long GetScreenCountSync() {
    return meetingsdkJNI.IQSDesktopStream_GetScreenCountSync(swigCPtr, this);
  }

  public  boolean GetScreenInfo(long screen_index, DesktopDeviceInfo info) {
    return meetingsdkJNI.IQSDesktopStream_GetScreenInfo(swigCPtr, this, screen_index, DesktopDeviceInfo.getCPtr(info), info);
  }

  public  boolean GetScreenThumbnailFile(long window_id, SWIGTYPE_p_std__string thumbnail) {
    // The thumbnail argument is a native std::string handle that the call writes into; Java
    // Strings cannot serve as output here.
    return meetingsdkJNI.IQSDesktopStream_GetScreenThumbnailFile(swigCPtr, this, window_id, SWIGTYPE_p_std__string.getCPtr(thumbnail));
  }

  public  void GetShareInstanceInfo(SWIGTYPE_p_unsigned_int instance_id, SWIGTYPE_p_unsigned_int info) {
    // Both arguments are native unsigned-int cells used as outputs; the method itself returns
    // nothing.
    meetingsdkJNI.IQSDesktopStream_GetShareInstanceInfo(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(instance_id), SWIGTYPE_p_unsigned_int.getCPtr(info));
  }

  public  boolean GetShareRect(Rect rect) {
    return meetingsdkJNI.IQSDesktopStream_GetShareRect(swigCPtr, this, Rect.getCPtr(rect), rect);
  }

  public  boolean GetShareStatus(SWIGTYPE_p_int status) {
    return meetingsdkJNI.IQSDesktopStream_GetShareStatus(swigCPtr, this, SWIGTYPE_p_int.getCPtr(status));
  }

  public  boolean GetShareTypeID(SWIGTYPE_p_unsigned_int type, SWIGTYPE_p_unsigned_int id) {
    return meetingsdkJNI.IQSDesktopStream_GetShareTypeID(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(type), SWIGTYPE_p_unsigned_int.getCPtr(id));
  }

  public  long GetWidth() {
    return meetingsdkJNI.IQSDesktopStream_GetWidth(swigCPtr, this);
  }

  public  boolean IsCommentOn() {
    return meetingsdkJNI.IQSDesktopStream_IsCommentOn(swigCPtr, this);
  }

  public  boolean IsWatermarkOn() {
    return meetingsdkJNI.IQSDesktopStream_IsWatermarkOn(swigCPtr, this);
  }

  public  boolean OpenComment(IMemeoryRender render) {
    return meetingsdkJNI.IQSDesktopStream_OpenComment(swigCPtr, this, IMemeoryRender.getCPtr(render), render);
  }

  public  boolean OpenCommentEx(IMemeoryRender render, String iniFilePath) {
    return meetingsdkJNI.IQSDesktopStream_OpenCommentEx(swigCPtr, this, IMemeoryRender.getCPtr(render), render, iniFilePath);
  }

  public  void PushMixVideoCefData(IImageBuffer imagebuffer) {
    meetingsdkJNI.IQSDesktopStream_PushMixVideoCefData(swigCPtr, this, IImageBuffer.getCPtr(imagebuffer), imagebuffer);
  }

  public  boolean SaveComment(String file_path, long flag, long start_time, long end_time, String wnd) {
    return meetingsdkJNI.IQSDesktopStream_SaveComment(swigCPtr, this, file_path, flag, start_time, end_time, wnd);
  }

  public  boolean SetHighFrameMode(boolean value) {
    return meetingsdkJNI.IQSDesktopStream_SetHighFrameMode(swigCPtr, this, value);
  }

  public  boolean SetMaxFrameRate(long value) {
    return meetingsdkJNI.IQSDesktopStream_SetMaxFrameRate(swigCPtr, this, value);
  }

  public  void SetMaxResolution(int res) {
    meetingsdkJNI.IQSDesktopStream_SetMaxResolution(swigCPtr, this, res);
  }

  public  boolean SetWatermarkContent(String content) {
    return meetingsdkJNI.IQSDesktopStream_SetWatermarkContent(swigCPtr, this, content);
  }

  public  boolean SetWatermarkParams(String content, long left, long top, double transparent, long rotation, long fill_color) {
    return meetingsdkJNI.IQSDesktopStream_SetWatermarkParams(swigCPtr, this, content, left, top, transparent, rotation, fill_color);
  }

  public void ShowUpdateThumbnail(long user_id, SWIGTYPE_p_void data, int x, int y, int width, int height, int src_width, int src_height, int dst_width, int dst_height) {
    // Same exact-class versus subclass dispatch as CloseViewThumbnail, carrying the region, source
    // and destination sizes unchanged to native code.
    if (getClass() == IQSDesktopStream.class) meetingsdkJNI.IQSDesktopStream_ShowUpdateThumbnail(swigCPtr, this, user_id, SWIGTYPE_p_void.getCPtr(data), x, y, width, height, src_width, src_height, dst_width, dst_height); else meetingsdkJNI.IQSDesktopStream_ShowUpdateThumbnailSwigExplicitIQSDesktopStream(swigCPtr, this, user_id, SWIGTYPE_p_void.getCPtr(data), x, y, width, height, src_width, src_height, dst_width, dst_height);
  }

  public  boolean StartShare(long hwnd, long hdc, long share_type, String extend_data) {
    return meetingsdkJNI.IQSDesktopStream_StartShare(swigCPtr, this, hwnd, hdc, share_type, extend_data);
  }

  public  boolean StartView(IMemeoryRender render) {
    return meetingsdkJNI.IQSDesktopStream_StartView(swigCPtr, this, IMemeoryRender.getCPtr(render), render);
  }

  public  boolean StopShare(long flag, long user_id) {
    return meetingsdkJNI.IQSDesktopStream_StopShare(swigCPtr, this, flag, user_id);
  }

  public  boolean StopView() {
    return meetingsdkJNI.IQSDesktopStream_StopView(swigCPtr, this);
  }

  public  void Support4KShareAndView(boolean support) {
    meetingsdkJNI.IQSDesktopStream_Support4KShareAndView(swigCPtr, this, support);
  }

  public  boolean UpdateBackground() {
    return meetingsdkJNI.IQSDesktopStream_UpdateBackground(swigCPtr, this);
  }

  public  boolean UpdateShareExtra(long reboot_flag, String extend_data) {
    return meetingsdkJNI.IQSDesktopStream_UpdateShareExtra(swigCPtr, this, reboot_flag, extend_data);
  }

  public IQSDesktopStream() {
    // The new native object is owned by this wrapper (true). The director is connected only after
    // this(...) has stored swigCPtr, because the connection needs that address.
    this(meetingsdkJNI.new_IQSDesktopStream(), true);
    meetingsdkJNI.IQSDesktopStream_director_connect(this, swigCPtr, true, true);
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped before delete(), so the native object is not freed again when native
    // code has already torn down the director link.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // After this, delete() only clears the pointer, and native code becomes responsible for
    // freeing the object.
    swigCMemOwn = false;
    meetingsdkJNI.IQSDesktopStream_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    // Restores Java ownership on both sides so that delete() or finalization will free the native
    // object.
    swigCMemOwn = true;
    meetingsdkJNI.IQSDesktopStream_change_ownership(this, swigCPtr, true);
  }

}
