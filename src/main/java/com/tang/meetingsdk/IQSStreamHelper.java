/*
 * Turns a generic IQSStream wrapper into one of five specific stream wrappers. Each converter
 * hands the stream's native pointer to the JNI layer and wraps the pointer that comes back. The
 * static converters need no helper instance; an instance matters only for its own native object,
 * which delete() frees when this wrapper owns it.
 */
package com.tang.meetingsdk;

public class IQSStreamHelper {
  /**
   * Address of the native object; 0 means there is none or it was already released, and delete()
   * resets it to 0.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; delete() clears it before freeing, so a
   * second call cannot free twice.
   */
  protected transient boolean swigCMemOwn;

  protected IQSStreamHelper(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSStreamHelper obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSStreamHelper(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static IQSAudioStream convert2IQSAudioStream(IQSStream stream) {
    // A zero result becomes null; otherwise the new wrapper is built with ownership false, so its
    // delete() only zeroes its pointer and leaves the native object alone.
    long cPtr = meetingsdkJNI.IQSStreamHelper_convert2IQSAudioStream(IQSStream.getCPtr(stream), stream);
    return (cPtr == 0) ? null : new IQSAudioStream(cPtr, false);
  }

  public static IQSDesktopStream convert2IQSDesktopStream(IQSStream stream) {
    long cPtr = meetingsdkJNI.IQSStreamHelper_convert2IQSDesktopStream(IQSStream.getCPtr(stream), stream);
    return (cPtr == 0) ? null : new IQSDesktopStream(cPtr, false);
  }

  public static IQSDocumentStream convert2IQSDocumentStream(IQSStream stream) {
    long cPtr = meetingsdkJNI.IQSStreamHelper_convert2IQSDocumentStream(IQSStream.getCPtr(stream), stream);
    return (cPtr == 0) ? null : new IQSDocumentStream(cPtr, false);
  }

  public static IQSVideoStream convert2IQSVideoStream(IQSStream stream) {
    long cPtr = meetingsdkJNI.IQSStreamHelper_convert2IQSVideoStream(IQSStream.getCPtr(stream), stream);
    return (cPtr == 0) ? null : new IQSVideoStream(cPtr, false);
  }

  public static IQSWhiteboardStream convert2IQSWhiteboardStream(IQSStream stream) {
    long cPtr = meetingsdkJNI.IQSStreamHelper_convert2IQSWhiteboardStream(IQSStream.getCPtr(stream), stream);
    return (cPtr == 0) ? null : new IQSWhiteboardStream(cPtr, false);
  }

  public IQSStreamHelper() {
    this(meetingsdkJNI.new_IQSStreamHelper(), true);
  }

}
