/*
 * Works on a native vector of MediaServerConnectRes records through static calls that take an
 * opaque vector handle. CreateVector makes a handle, Add appends a record, Size counts the entries
 * and Get returns an entry by index. The handle from CreateVector is not owned by Java, so garbage
 * collection does not free it.
 */
package com.tang.meetingsdk;

public class MediaServerConnectResVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MediaServerConnectResVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MediaServerConnectResVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_MediaServerConnectResVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * pItem is passed both as a pointer and as an object, so it stays referenced while native code
   * reads it; a null pItem yields pointer 0.
   */
  public static void Add(SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t vec, MediaServerConnectRes pItem) {
    meetingsdkJNI.MediaServerConnectResVector_Add(SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t.getCPtr(vec), MediaServerConnectRes.getCPtr(pItem), pItem);
  }

  public static SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t CreateVector() {
    return new SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t(meetingsdkJNI.MediaServerConnectResVector_CreateVector(), false);
  }

  /**
   * The returned wrapper does not own the entry, so deleting it or letting it be collected leaves
   * the vector's memory untouched. ndx is passed on as given, with no bounds check on the Java
   * side.
   */
  public static MediaServerConnectRes Get(SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t vec, int ndx) {
    return new MediaServerConnectRes(meetingsdkJNI.MediaServerConnectResVector_Get(SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t.getCPtr(vec), ndx), false);
  }

  public static long Size(SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t vec) {
    return meetingsdkJNI.MediaServerConnectResVector_Size(SWIGTYPE_p_std__vectorT_tagMediaServerConnectRes_t.getCPtr(vec));
  }

  public MediaServerConnectResVector() {
    this(meetingsdkJNI.new_MediaServerConnectResVector(), true);
  }

}
