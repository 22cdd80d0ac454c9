/*
 * Read-only Java view of a native chat message: each accessor calls into meetingsdkJNI with
 * swigCPtr and returns the value read, with nothing cached on the Java side. There are no director
 * or ownership methods, so lifetime is handled only by delete and finalize, which free the native
 * object when this wrapper owns it.
 */
package com.tang.meetingsdk;

import java.math.BigInteger;

public class IChatMessage {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IChatMessage(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  protected static long getCPtr(IChatMessage obj) {
    return (obj == null) ? 0L : obj.swigCPtr;
  }

  public String Content() {
    return meetingsdkJNI.IChatMessage_Content(this.swigCPtr, this);
  }
  public String DstLang() {
    return meetingsdkJNI.IChatMessage_DstLang(this.swigCPtr, this);
  }
  /**
   * The id comes back as a BigInteger, so it is not limited to the range of a signed long.
   */
  public BigInteger MessageId() {
    return meetingsdkJNI.IChatMessage_MessageId(this.swigCPtr, this);
  }
  public long ReciverID() {
    return meetingsdkJNI.IChatMessage_ReciverID(this.swigCPtr, this);
  }
  public String ReciverName() {
    return meetingsdkJNI.IChatMessage_ReciverName(this.swigCPtr, this);
  }
  public long SenderID() {
    return meetingsdkJNI.IChatMessage_SenderID(this.swigCPtr, this);
  }
  public String SenderName() {
    return meetingsdkJNI.IChatMessage_SenderName(this.swigCPtr, this);
  }
  public String SrcLang() {
    return meetingsdkJNI.IChatMessage_SrcLang(this.swigCPtr, this);
  }
  public String Stamp() {
    return meetingsdkJNI.IChatMessage_Stamp(this.swigCPtr, this);
  }

  public synchronized void delete() {
    // Freeing happens only while the wrapper owns the object, and zeroing the pointer makes the
    // later call from finalize a no-op.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IChatMessage(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

}
