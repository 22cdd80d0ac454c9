/*
 * Java side of a native document-sharing stream, extending IQSStream. Sharing starts with
 * StartDocShare, given a document id, name, extension and attribute map, and ends with
 * StopDocShare. Attributes are read, set and removed through native map and vector wrappers. Each
 * call forwards this level's own native pointer, and delete frees the native object here before
 * handing on to IQSStream.delete.
 */
package com.tang.meetingsdk;

public class IQSDocumentStream extends IQSStream {
  private transient long swigCPtr;

  /**
   * The base class gets the pointer converted to its own native type, while this class keeps the
   * original pointer for its own calls.
   */
  protected IQSDocumentStream(long cPtr, boolean cMemoryOwn) {
    super(meetingsdkJNI.IQSDocumentStream_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSDocumentStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * No zero check here: a wrapper is always returned, even around a 0 pointer.
   */
  public SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t GetAttrs() {
    return new SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t(meetingsdkJNI.IQSDocumentStream_GetAttrs(swigCPtr, this), true);
  }

  public String GetExt() {
    return meetingsdkJNI.IQSDocumentStream_GetExt(swigCPtr, this);
  }

  public String GetId() {
    return meetingsdkJNI.IQSDocumentStream_GetId(swigCPtr, this);
  }

  public String GetName() {
    return meetingsdkJNI.IQSDocumentStream_GetName(swigCPtr, this);
  }

  public boolean RemoveAttrs(SWIGTYPE_p_std__vectorT_std__string_t attrNames) {
    return meetingsdkJNI.IQSDocumentStream_RemoveAttrs(swigCPtr, this, SWIGTYPE_p_std__vectorT_std__string_t.getCPtr(attrNames));
  }

  public boolean SetAttrs(SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t attrs) {
    return meetingsdkJNI.IQSDocumentStream_SetAttrs(swigCPtr, this, SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t.getCPtr(attrs));
  }

  public boolean StartDocShare(String strDocId, String strDocName, String strDocExt, SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t docAttr) {
    return meetingsdkJNI.IQSDocumentStream_StartDocShare(swigCPtr, this, strDocId, strDocName, strDocExt, SWIGTYPE_p_std__mapT_std__string_std__string_std__lessT_std__string_t_t.getCPtr(docAttr));
  }

  public boolean StopDocShare() {
    return meetingsdkJNI.IQSDocumentStream_StopDocShare(swigCPtr, this);
  }

  /**
   * For an owned stream the flag is cleared and delete_IQSDocumentStream frees the object;
   * super.delete then sees swigCMemOwn false and only zeroes its own pointer, so nothing is freed
   * twice.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSDocumentStream(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @Override
protected void finalize() {
    delete();
  }

  @Override
protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @Override
public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSDocumentStream_change_ownership(this, swigCPtr, false);
  }

  @Override
public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSDocumentStream_change_ownership(this, swigCPtr, true);
  }

  /**
   * Owns the new native stream and connects it to this object so native code can reach Java
   * overrides.
   */
  public IQSDocumentStream() {
    this(meetingsdkJNI.new_IQSDocumentStream(), true);
    meetingsdkJNI.IQSDocumentStream_director_connect(this, swigCPtr, true, true);
  }

}
