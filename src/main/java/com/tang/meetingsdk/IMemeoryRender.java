/*
 * Wraps a native memory renderer and its nested DivRect record through JNI. Methods a Java
 * subclass may override pick between two native entry points by checking the runtime class; the
 * rest always use a single entry. Render events are attached and detached with IMemoryRenderEvent
 * objects, div layouts are set per string key with Rect values, and RegisterDataCallback and
 * UnRegisterDataCallback both take a reg_str. The m_divRemoveNotify accessors read and write a
 * native callback field by address. Ownership and disposal follow swigCMemOwn and swigCPtr as in
 * the other wrappers.
 */
package com.tang.meetingsdk;

public class IMemeoryRender {
  protected transient boolean swigCMemOwn;
  /**
   * Native renderer address, zeroed by delete; calls made after that pass 0 to native code.
   */
  private transient long swigCPtr;

  protected IMemeoryRender(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IMemeoryRender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void AddRenderEvent(IMemoryRenderEvent evt) {
    meetingsdkJNI.IMemeoryRender_AddRenderEvent(swigCPtr, this, IMemoryRenderEvent.getCPtr(evt), evt);
  }

  /**
   * When the runtime class is exactly IMemeoryRender, this calls the normal native entry. For any
   * subclass it calls the SwigExplicit entry, which runs the native base implementation directly,
   * so a Java override that calls super does not dispatch back into itself. The map is passed only
   * by address.
   */
  public void GetAllDivRect(SWIGTYPE_p_std__mapT_std__string_std__pairT_int_IMemeoryRender__DivRect_t_std__lessT_std__string_t_t divRects) {
    if (getClass() == IMemeoryRender.class) meetingsdkJNI.IMemeoryRender_GetAllDivRect(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_std__pairT_int_IMemeoryRender__DivRect_t_std__lessT_std__string_t_t.getCPtr(divRects)); else meetingsdkJNI.IMemeoryRender_GetAllDivRectSwigExplicitIMemeoryRender(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_std__pairT_int_IMemeoryRender__DivRect_t_std__lessT_std__string_t_t.getCPtr(divRects));
  }

  /**
   * Has no runtime-class check, so it always uses one native entry; width and height go over as
   * raw addresses.
   */
  public boolean GetMaxRectSize(SWIGTYPE_p_unsigned_int width, SWIGTYPE_p_unsigned_int height) {
    return meetingsdkJNI.IMemeoryRender_GetMaxRectSize(swigCPtr, this, SWIGTYPE_p_unsigned_int.getCPtr(width), SWIGTYPE_p_unsigned_int.getCPtr(height));
  }

  public String Name() {
    // Uses the same class check as GetAllDivRect: a subclass calling super.Name() reaches
    // NameSwigExplicitIMemeoryRender.
    return (getClass() == IMemeoryRender.class) ? meetingsdkJNI.IMemeoryRender_Name(swigCPtr, this) : meetingsdkJNI.IMemeoryRender_NameSwigExplicitIMemeoryRender(swigCPtr, this);
  }

  /**
   * data goes over as a raw address, and format, width and height are passed unchanged.
   */
  public void OnCaptureFrame(SWIGTYPE_p_unsigned_char data, int format, long width, long height) {
    if (getClass() == IMemeoryRender.class) meetingsdkJNI.IMemeoryRender_OnCaptureFrame(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(data), format, width, height); else meetingsdkJNI.IMemeoryRender_OnCaptureFrameSwigExplicitIMemeoryRender(swigCPtr, this, SWIGTYPE_p_unsigned_char.getCPtr(data), format, width, height);
  }

  public void OnRenderBackgroud(IImageBuffer img) {
    meetingsdkJNI.IMemeoryRender_OnRenderBackgroud(swigCPtr, this, IImageBuffer.getCPtr(img), img);
  }

  public void OnRenderGraphic(IGraphicData graphic) {
    meetingsdkJNI.IMemeoryRender_OnRenderGraphic__SWIG_0(swigCPtr, this, IGraphicData.getCPtr(graphic), graphic);
  }

  public void OnSave(String data) {
    meetingsdkJNI.IMemeoryRender_OnSave(swigCPtr, this, data);
  }

  /**
   * The callback is an opaque function wrapper passed by address, so a null func is sent as 0.
   */
  public boolean RegisterDataCallback(SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_R_IImageBuffer_pF_t func, String reg_str) {
    return (getClass() == IMemeoryRender.class) ? meetingsdkJNI.IMemeoryRender_RegisterDataCallback(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_R_IImageBuffer_pF_t.getCPtr(func), reg_str) : meetingsdkJNI.IMemeoryRender_RegisterDataCallbackSwigExplicitIMemeoryRender(swigCPtr, this, SWIGTYPE_p_std__functionT_void_fstd__string_const_R_std__string_const_R_IImageBuffer_pF_t.getCPtr(func), reg_str);
  }

  public void RemoveDivView(String key) {
    meetingsdkJNI.IMemeoryRender_RemoveDivView(swigCPtr, this, key);
  }

  public void RemoveRenderEvent(IMemoryRenderEvent evt) {
    meetingsdkJNI.IMemeoryRender_RemoveRenderEvent(swigCPtr, this, IMemoryRenderEvent.getCPtr(evt), evt);
  }

  /**
   * Each Rect is passed both as an address and as a Java reference; a null Rect becomes address 0.
   */
  public void SetDivDstRect(String key, Rect rect, Rect finshRect) {
    if (getClass() == IMemeoryRender.class) meetingsdkJNI.IMemeoryRender_SetDivDstRect(swigCPtr, this, key, Rect.getCPtr(rect), rect, Rect.getCPtr(finshRect), finshRect); else meetingsdkJNI.IMemeoryRender_SetDivDstRectSwigExplicitIMemeoryRender(swigCPtr, this, key, Rect.getCPtr(rect), rect, Rect.getCPtr(finshRect), finshRect);
  }

  public void SetDivRect(String key, int divCount, Rect useRect) {
    if (getClass() == IMemeoryRender.class) meetingsdkJNI.IMemeoryRender_SetDivRect(swigCPtr, this, key, divCount, Rect.getCPtr(useRect), useRect); else meetingsdkJNI.IMemeoryRender_SetDivRectSwigExplicitIMemeoryRender(swigCPtr, this, key, divCount, Rect.getCPtr(useRect), useRect);
  }

  public void SetTransparentPropertyModel(String model) {
    if (getClass() == IMemeoryRender.class) meetingsdkJNI.IMemeoryRender_SetTransparentPropertyModel(swigCPtr, this, model); else meetingsdkJNI.IMemeoryRender_SetTransparentPropertyModelSwigExplicitIMemeoryRender(swigCPtr, this, model);
  }

  public boolean UnRegisterDataCallback(String reg_str) {
    return (getClass() == IMemeoryRender.class) ? meetingsdkJNI.IMemeoryRender_UnRegisterDataCallback(swigCPtr, this, reg_str) : meetingsdkJNI.IMemeoryRender_UnRegisterDataCallbackSwigExplicitIMemeoryRender(swigCPtr, this, reg_str);
  }

  /**
   * Frees the native renderer only when owned, then zeroes the address so a second call, or
   * finalize, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IMemeoryRender(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Lets the garbage collector release an owned renderer that was never deleted.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * On each call, returns a fresh non-owning wrapper over the field's address, or null when native
   * code returns 0.
   */
  public SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t getM_divRemoveNotify() {
    long cPtr = meetingsdkJNI.IMemeoryRender_m_divRemoveNotify_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t(cPtr, false);
  }

  /**
   * Only the value's address is sent; a null value passes 0.
   */
  public void setM_divRemoveNotify(SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t value) {
    meetingsdkJNI.IMemeoryRender_m_divRemoveNotify_set(swigCPtr, this, SWIGTYPE_p_std__functionT_bool_fstd__string_const_R_std__string_const_RF_t.getCPtr(value));
  }

  /**
   * Drops ownership first, so the following delete only clears the address and leaves the native
   * renderer alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Changes the Java flag and native ownership together; afterwards delete frees nothing.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IMemeoryRender_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IMemeoryRender_change_ownership(this, swigCPtr, true);
  }

  /**
   * Overload that adds divCount and uses a native entry separate from the one-argument form.
   */
  public void OnRenderGraphic(IGraphicData graphic, long divCount) {
    meetingsdkJNI.IMemeoryRender_OnRenderGraphic__SWIG_1(swigCPtr, this, IGraphicData.getCPtr(graphic), graphic, divCount);
  }

  /**
   * Creates an owned native renderer, then connects this Java instance to it; the connect needs
   * swigCPtr, so it must follow the this(...) call.
   */
  public IMemeoryRender() {
    this(meetingsdkJNI.new_IMemeoryRender(), true);
    meetingsdkJNI.IMemeoryRender_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Native record of three Rect fields. Unlike the outer class, its constructor creates an owned
   * native record without any director connection.
   */
  public static class DivRect {
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    protected DivRect(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(DivRect obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Frees the record only when owned and zeroes the address so repeat calls are no-ops.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          meetingsdkJNI.delete_IMemeoryRender_DivRect(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Builds a new non-owning Rect on each call; deleting it frees nothing.
     */
    public Rect getDstRect() {
      long cPtr = meetingsdkJNI.IMemeoryRender_DivRect_dstRect_get(swigCPtr, this);
      return (cPtr == 0) ? null : new Rect(cPtr, false);
    }

    public Rect getSrcRect() {
      long cPtr = meetingsdkJNI.IMemeoryRender_DivRect_srcRect_get(swigCPtr, this);
      return (cPtr == 0) ? null : new Rect(cPtr, false);
    }

    public Rect getUseRect() {
      long cPtr = meetingsdkJNI.IMemeoryRender_DivRect_useRect_get(swigCPtr, this);
      return (cPtr == 0) ? null : new Rect(cPtr, false);
    }

    /**
     * Sends the Rect's address and reference; a null value sends 0.
     */
    public void setDstRect(Rect value) {
      meetingsdkJNI.IMemeoryRender_DivRect_dstRect_set(swigCPtr, this, Rect.getCPtr(value), value);
    }

    public void setSrcRect(Rect value) {
      meetingsdkJNI.IMemeoryRender_DivRect_srcRect_set(swigCPtr, this, Rect.getCPtr(value), value);
    }

    public void setUseRect(Rect value) {
      meetingsdkJNI.IMemeoryRender_DivRect_useRect_set(swigCPtr, this, Rect.getCPtr(value), value);
    }

    /**
     * Creates and owns a new native record.
     */
    public DivRect() {
      this(meetingsdkJNI.new_IMemeoryRender_DivRect(), true);
    }

  }

}
