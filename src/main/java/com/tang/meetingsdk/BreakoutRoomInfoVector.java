/*
 * Works on lists of BreakoutRoomInfo records through static helpers that take a separate list
 * handle type. CreateVector makes a list, Add fills it, and Size and Get read it back, each
 * passing the list's handle to meetingsdkJNI. An instance of this class only owns the object made
 * by new_BreakoutRoomInfoVector and has no link to those lists.
 */
package com.tang.meetingsdk;

public class BreakoutRoomInfoVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BreakoutRoomInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static void Add(SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t vec, BreakoutRoomInfo item) {
    // The item wrapper goes along with its handle, so it stays reachable while the call runs. A
    // null item is sent as handle 0.
    meetingsdkJNI.BreakoutRoomInfoVector_Add(SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t.getCPtr(vec), BreakoutRoomInfo.getCPtr(item), item);
  }

  public static SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t CreateVector() {
    // The list wrapper is built with ownership false, so deleting it frees nothing.
    return new SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t(meetingsdkJNI.BreakoutRoomInfoVector_CreateVector(), false);
  }

  public static BreakoutRoomInfo Get(SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t vec, int index) {
    // The returned record does not own its data, so its delete frees nothing; index is passed to
    // meetingsdkJNI unchecked.
    return new BreakoutRoomInfo(meetingsdkJNI.BreakoutRoomInfoVector_Get(SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t.getCPtr(vec), index), false);
  }

  public static long Size(SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t vec) {
    return meetingsdkJNI.BreakoutRoomInfoVector_Size(SWIGTYPE_p_std__vectorT_BreakoutRoomInfo_t.getCPtr(vec));
  }

  protected static long getCPtr(BreakoutRoomInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_BreakoutRoomInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public BreakoutRoomInfoVector() {
    this(meetingsdkJNI.new_BreakoutRoomInfoVector(), true);
  }

}
