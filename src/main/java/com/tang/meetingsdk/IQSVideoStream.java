/*
 * Wraps a video stream handle on top of IQSStream, covering sharing, viewing, annotation, comments
 * and recording. Each method sends its own swigCPtr and this object to a meetingsdkJNI entry point
 * and returns the result. The object holds two handles, both taken from the same pointer at
 * construction: its own, used by every method here, and the upcast one given to IQSStream.
 * Ownership uses one inherited flag, swigCMemOwn, so delete frees this level, clears the flag,
 * then calls IQSStream.delete. The overloads of ChangeViewResolution, StartView and StopShare each
 * go to a separate numbered entry point.
 */
package com.tang.meetingsdk;

public class IQSVideoStream extends IQSStream {
  /**
   * Handle for this type, kept apart from the upcast handle given to IQSStream; getCPtr and every
   * method here read this one.
   */
  private transient long swigCPtr;

  protected IQSVideoStream(long cPtr, boolean cMemoryOwn) {
    // The base class receives the upcast result of cPtr and the same ownership flag. That flag is
    // the swigCMemOwn field this class reads and writes, since the class declares no flag of its
    // own.
    super(meetingsdkJNI.IQSVideoStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSVideoStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public boolean ChangeShareResolution(long width, long height) {
    return meetingsdkJNI.IQSVideoStream_ChangeShareResolution(swigCPtr, this, width, height);
  }

  public boolean ChangeViewResolution(String div_tag, String iden, SWIGTYPE_p_unsigned_int width, SWIGTYPE_p_unsigned_int height) {
    // This overload also sends a div_tag and iden, while the next takes only width and height; the
    // two overloads call different entry points.
    return meetingsdkJNI.IQSVideoStream_ChangeViewResolution__SWIG_0(swigCPtr, this, div_tag, iden, SWIGTYPE_p_unsigned_int.getCPtr(width), SWIGTYPE_p_unsigned_int.getCPtr(height));
  }

  public boolean ChangeViewResolution(SWIGTYPE_p_unsigned_int width, SWIGTYPE_p_unsigned_int height) {
    return meetingsdkJNI.IQSVideoStream_ChangeViewResolution__SWIG_1(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(width), SWIGTYPE_p_unsigned_int.getCPtr(height));
  }

  public boolean CloseComment() {
    return meetingsdkJNI.IQSVideoStream_CloseComment(swigCPtr, this);
  }

  public IComment GetComment() {
    long cPtr = meetingsdkJNI.IQSVideoStream_GetComment(swigCPtr, this);
    // Returns a non-owning wrapper, or null when the handle is 0; each call creates a new IComment
    // object.
    return (cPtr == 0) ? null : new IComment(cPtr, false);
  }

  public String GetDeviceId() {
    return meetingsdkJNI.IQSVideoStream_GetDeviceId(swigCPtr, this);
  }

  public boolean GetIsHidden() {
    return meetingsdkJNI.IQSVideoStream_GetIsHidden(swigCPtr, this);
  }

  public long GetShareHeight() {
    return meetingsdkJNI.IQSVideoStream_GetShareHeight(swigCPtr, this);
  }

  public long GetShareWidth() {
    return meetingsdkJNI.IQSVideoStream_GetShareWidth(swigCPtr, this);
  }

  public boolean IsComment() {
    return meetingsdkJNI.IQSVideoStream_IsComment(swigCPtr, this);
  }

  public boolean OpenComment(IMemeoryRender render) {
    // The render object is sent along with its handle, as in OpenCommentEx and every StartView
    // overload.
    return meetingsdkJNI.IQSVideoStream_OpenComment(swigCPtr, this, IMemeoryRender.getCPtr(render), render);
  }

  public boolean OpenCommentEx(IMemeoryRender render, String config) {
    return meetingsdkJNI.IQSVideoStream_OpenCommentEx(swigCPtr, this, IMemeoryRender.getCPtr(render), render, config);
  }

  public void PushAnnotationVideoFrame(SWIGTYPE_p_unsigned_char p_data, long width, long height, long stride, long format, long num) {
    // Raw pixel data goes as a pointer handle; width, height, stride, format and num are passed
    // unchanged, with no checks here.
    meetingsdkJNI.IQSVideoStream_PushAnnotationVideoFrame(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(p_data), width, height, stride, format, num);
  }

  public boolean PushImmersiveData(IImageBuffer image_buffer) {
    return meetingsdkJNI.IQSVideoStream_PushImmersiveData(swigCPtr, this, IImageBuffer.getCPtr(image_buffer), image_buffer);
  }

  public boolean PushRecordShareDocDivData(String div_tag, IImageBuffer image_buffer) {
    return meetingsdkJNI.IQSVideoStream_PushRecordShareDocDivData(swigCPtr, this, div_tag, IImageBuffer.getCPtr(image_buffer), image_buffer);
  }

  public int PushVideoFrame(SWIGTYPE_p_unsigned_char p_data, long width, long height, long stride, long img_format) {
    // Unlike most methods here, this returns an int from meetingsdkJNI rather than a boolean.
    return meetingsdkJNI.IQSVideoStream_PushVideoFrame(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(p_data), width, height, stride, img_format);
  }

  public boolean RemoveDivView(String div_id, String view_id) {
    return meetingsdkJNI.IQSVideoStream_RemoveDivView(swigCPtr, this, div_id, view_id);
  }

  public void SetBlurLevel(long uin, int level) {
    meetingsdkJNI.IQSVideoStream_SetBlurLevel(swigCPtr, this, uin, level);
  }

  public boolean SetVideoQualityLevelSupport(long level) {
    return meetingsdkJNI.IQSVideoStream_SetVideoQualityLevelSupport(swigCPtr, this, level);
  }

  public boolean SetViewBitrate(long bitrate) {
    return meetingsdkJNI.IQSVideoStream_SetViewBitrate(swigCPtr, this, bitrate);
  }

  public boolean SetViewFps(long fps) {
    return meetingsdkJNI.IQSVideoStream_SetViewFps(swigCPtr, this, fps);
  }

  public void SetViewSingleLayer(boolean single_layer) {
    meetingsdkJNI.IQSVideoStream_SetViewSingleLayer(swigCPtr, this, single_layer);
  }

  public void StartAnnotation() {
    meetingsdkJNI.IQSVideoStream_StartAnnotation(swigCPtr, this);
  }

  public void StartAnnotationRecord(long img_format) {
    meetingsdkJNI.IQSVideoStream_StartAnnotationRecord(swigCPtr, this, img_format);
  }

  public boolean StartImmersiveShare() {
    return meetingsdkJNI.IQSVideoStream_StartImmersiveShare(swigCPtr, this);
  }

  public boolean StartRecordShareDocDiv(String div_tag) {
    return meetingsdkJNI.IQSVideoStream_StartRecordShareDocDiv(swigCPtr, this, div_tag);
  }

  public boolean StartShare(String options) {
    return meetingsdkJNI.IQSVideoStream_StartShare(swigCPtr, this, options);
  }

  public boolean StartView(IMemeoryRender render, long cmd_id, long transfer_format) {
    // The three StartView overloads differ in what they send with render: cmd_id with
    // transfer_format, img_format alone, or nothing else. Each calls its own entry point.
    return meetingsdkJNI.IQSVideoStream_StartView__SWIG_0(swigCPtr, this, IMemeoryRender.getCPtr(render), render, cmd_id, transfer_format);
  }

  public boolean StartView(IMemeoryRender render, long img_format) {
    return meetingsdkJNI.IQSVideoStream_StartView__SWIG_1(swigCPtr, this, IMemeoryRender.getCPtr(render), render, img_format);
  }

  public boolean StartView(IMemeoryRender render) {
    return meetingsdkJNI.IQSVideoStream_StartView__SWIG_2(swigCPtr, this, IMemeoryRender.getCPtr(render), render);
  }

  public void StopAnnotation() {
    meetingsdkJNI.IQSVideoStream_StopAnnotation(swigCPtr, this);
  }

  public void StopAnnotationRecord(long img_format) {
    meetingsdkJNI.IQSVideoStream_StopAnnotationRecord(swigCPtr, this, img_format);
  }

  public boolean StopImmersiveShare() {
    return meetingsdkJNI.IQSVideoStream_StopImmersiveShare(swigCPtr, this);
  }

  public boolean StopRecordShareDocDiv(String div_tag) {
    return meetingsdkJNI.IQSVideoStream_StopRecordShareDocDiv(swigCPtr, this, div_tag);
  }

  public boolean StopShare() {
    // StopShare has three forms: no argument, an options string, or a finish_callback passed as a
    // pointer handle; each calls its own entry point.
    return meetingsdkJNI.IQSVideoStream_StopShare__SWIG_0(swigCPtr, this);
  }

  public boolean StopShare(String options) {
    return meetingsdkJNI.IQSVideoStream_StopShare__SWIG_1(swigCPtr, this, options);
  }

  public boolean StopShare(SWIGTYPE_p_std__functionT_void_fF_t finish_callback) {
    return meetingsdkJNI.IQSVideoStream_StopShare__SWIG_2(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fF_t.getCPtr(finish_callback));
  }

  public boolean StopView() {
    return meetingsdkJNI.IQSVideoStream_StopView(swigCPtr, this);
  }

  public boolean UpdateRecordingVideo(SWIGTYPE_p_unsigned_int uin, long state) {
    return meetingsdkJNI.IQSVideoStream_UpdateRecordingVideo(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(uin), state);
  }

  /**
   * Frees this level only while owned, and clears the shared flag before the native delete, so the
   * flag is already false when super.delete() runs. super.delete() is called every time, even when
   * swigCPtr was already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSVideoStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // A collected instance goes through delete, including the super.delete() step.
    delete();
  }

  /**
   * With the flag cleared, delete here only zeroes swigCPtr and then calls super.delete().
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The flag is inherited, so clearing it here also changes the flag IQSStream holds.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSVideoStream_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSVideoStream_change_ownership(this, swigCPtr, true);
  }

  /**
   * this(...) stores this handle, and passes the upcast one to IQSStream, before director_connect
   * uses swigCPtr.
   */
  public IQSVideoStream() {
    this(meetingsdkJNI.new_IQSVideoStream(), true);
    meetingsdkJNI.IQSVideoStream_director_connect(this, swigCPtr, true, true);
  }

}
