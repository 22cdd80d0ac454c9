/*
 * Wraps a native stream object and exposes its source id, stream id and type. The type arrives
 * from native code as an integer and is turned back into a QSStreamType by swigToEnum. Every call
 * uses swigCPtr, which delete() frees when owned and then zeroes.
 */
package com.tang.meetingsdk;

public class IQSStream {
  private transient long swigCPtr;
  /**
   * True while delete() must free the native peer.
   */
  protected transient boolean swigCMemOwn;

  protected IQSStream(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSStream obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so that a later finalize() call does nothing.
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSStream(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long GetSourceId() {
    return meetingsdkJNI.IQSStream_GetSourceId(swigCPtr, this);
  }

  public long GetStreamId() {
    return meetingsdkJNI.IQSStream_GetStreamId(swigCPtr, this);
  }

  public QSStreamType GetStreamType() {
    // The native call returns a plain integer; swigToEnum maps it to the matching QSStreamType
    // constant.
    return QSStreamType.swigToEnum(meetingsdkJNI.IQSStream_GetStreamType(swigCPtr, this));
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IQSStream_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IQSStream_change_ownership(this, swigCPtr, true);
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    // Gives up ownership first, so this only zeroes the pointer.
    delete();
  }

  public IQSStream() {
    // The director is connected after the owned peer is created, so native code can call Java
    // overrides.
    this(meetingsdkJNI.new_IQSStream(), true);
    meetingsdkJNI.IQSStream_director_connect(this, swigCPtr, true, true);
  }

}
