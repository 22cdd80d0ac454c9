/*
 * Callback type for document-sharing events, extending IQSStreamEvent. Each On* method can be
 * overridden by a subclass, and the bodies shown only forward their arguments to the matching
 * native method. The public constructor creates and owns a native object and connects it to this
 * Java object, which lets native code reach those overrides. delete frees the native object once
 * and then hands on to IQSStreamEvent.delete.
 */
package com.tang.meetingsdk;

public class IQSDocumentStreamEvent extends IQSStreamEvent {
  private transient long swigCPtr;

  /**
   * The upcast pointer goes to IQSStreamEvent while this level keeps the original one for its own
   * native calls.
   */
  protected IQSDocumentStreamEvent(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSDocumentStreamEvent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDocumentStreamEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * attrNames goes in as its raw native pointer through getCPtr, so null becomes 0.
   */
  public void OnRemoveDocumentAttr(long docId, SWIGTYPE_p_std__vectorT_std__string_t attrNames) {
    meetingsdkJNI.IQSDocumentStreamEvent_OnRemoveDocumentAttr(swigCPtr, this, docId, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(attrNames));
  }

  public void OnRemoveDocumentServiceAttr(SWIGTYPE_p_std__vectorT_std__string_t attrNames) {
    meetingsdkJNI.IQSDocumentStreamEvent_OnRemoveDocumentServiceAttr(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(attrNames));
  }

  public void OnSetDocumentAttr(long docId, SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t attrs) {
    meetingsdkJNI.IQSDocumentStreamEvent_OnSetDocumentAttr(swigCPtr, this, docId, SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t.getCPtr(attrs));
  }

  public void OnSetDocumentServiceAttr(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t attrs) {
    meetingsdkJNI.IQSDocumentStreamEvent_OnSetDocumentServiceAttr(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t.getCPtr(attrs));
  }

  public void OnStartDocShareResult(long errCode, long status, String docId, long result) {
    meetingsdkJNI.IQSDocumentStreamEvent_OnStartDocShareResult(swigCPtr, this, errCode, status, docId, result);
  }

  public void OnStopDocShareResult(long errCode, long status, String streamId, long reserv) {
    meetingsdkJNI.IQSDocumentStreamEvent_OnStopDocShareResult(swigCPtr, this, errCode, status, streamId, reserv);
  }

  /**
   * super.delete runs after the flag is cleared, so the base level zeroes its pointer without
   * freeing again.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSDocumentStreamEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
protected void finalize() {
    delete();
  }

  /**
   * With ownership cleared first, delete zeroes the pointers here and in IQSStreamEvent without
   * freeing the native object.
   */
  @Override
protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @Override
public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSDocumentStreamEvent_change_ownership(this, swigCPtr, false);
  }

  @Override
public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSDocumentStreamEvent_change_ownership(this, swigCPtr, true);
  }

  /**
   * Owns the new native object and connects it so native callbacks reach overrides of the On*
   * methods.
   */
  public IQSDocumentStreamEvent() {
    this(meetingsdkJNI.new_IQSDocumentStreamEvent(), true);
    meetingsdkJNI.IQSDocumentStreamEvent_director_connect(this, swigCPtr, true, true);
  }

}
