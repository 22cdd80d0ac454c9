/*
 * Wraps a native render-event object, held by its address. Each method forwards its arguments to
 * meetingsdkJNI along with that address and the Java object itself. The constructor is protected
 * and there is no public one, so instances are built only through it by subclasses or package
 * code. Cleanup depends on the ownership flag: delete(), also reached from finalize(), frees the
 * native object only when the wrapper owns it, and it always zeroes the address.
 */
package com.tang.meetingsdk;

public class IMemoryRenderEvent {
  /**
   * True when this wrapper must free the native object; delete() clears it before freeing, so a
   * repeat call cannot free twice.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address, set once by the constructor; it becomes 0 after delete(), which is also the
   * value getCPtr returns for a null wrapper.
   */
  private transient long swigCPtr;
  
  protected IMemoryRenderEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(IMemoryRenderEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Sends the raw addresses held by the two unsigned-int wrappers, and a null wrapper goes through
   * as address 0.
   */
  public void GetRectSize(SWIGTYPE_p_unsigned_int width, SWIGTYPE_p_unsigned_int height) {
    meetingsdkJNI.IMemoryRenderEvent_GetRectSize(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(width), SWIGTYPE_p_unsigned_int.getCPtr(height));
  }

  public void OnAllDivRectChanged() {
    meetingsdkJNI.IMemoryRenderEvent_OnAllDivRectChanged(swigCPtr, this);
  }

  public void OnEnableWatermark(IEnableWatermark pEnableWatermark) {
    meetingsdkJNI.IMemoryRenderEvent_OnEnableWatermark(swigCPtr, this, IEnableWatermark.getCPtr(pEnableWatermark), pEnableWatermark);
  }

  public void OnRenderMgrDestory() {
    meetingsdkJNI.IMemoryRenderEvent_OnRenderMgrDestory(swigCPtr, this);
  }

  public void OnUpdateVideoData(IImageBuffer pImageBuffer, String strID) {
    meetingsdkJNI.IMemoryRenderEvent_OnUpdateVideoData(swigCPtr, this, IImageBuffer.getCPtr(pImageBuffer), pImageBuffer, strID);
  }

  public void OnUpdateWatermarkContent(IWatermarkContent pWatermarkContent) {
    meetingsdkJNI.IMemoryRenderEvent_OnUpdateWatermarkContent(swigCPtr, this, IWatermarkContent.getCPtr(pWatermarkContent), pWatermarkContent);
  }

  public void OnUpdateWatermarkParams(IWatermarkParam pWatermarkParm) {
    meetingsdkJNI.IMemoryRenderEvent_OnUpdateWatermarkParams(swigCPtr, this, IWatermarkParam.getCPtr(pWatermarkParm), pWatermarkParm);
  }

  public void RemoveFromBrowserRenderWnd() {
    meetingsdkJNI.IMemoryRenderEvent_RemoveFromBrowserRenderWnd(swigCPtr, this);
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMemoryRenderEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  protected void finalize() {
    delete();
  }

}
