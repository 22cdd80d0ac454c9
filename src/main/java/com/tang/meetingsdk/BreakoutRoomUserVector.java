/*
 * Lets callers build and read lists of BreakoutRoomUser entries through static helpers that take a
 * separate list handle type: CreateVector, then Add, then Size and Get. BreakoutRoomInfo.getUsers
 * and setUsers take handles of that same list type. An instance of this class only owns the object
 * made by new_BreakoutRoomUserVector.
 */
package com.tang.meetingsdk;

public class BreakoutRoomUserVector {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BreakoutRoomUserVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static void Add(SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t vec, BreakoutRoomUser item) {
    // The user wrapper is sent with its handle, keeping it reachable during the call. A null user
    // becomes handle 0.
    meetingsdkJNI.BreakoutRoomUserVector_Add(SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t.getCPtr(vec), BreakoutRoomUser.getCPtr(item), item);
  }

  public static SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t CreateVector() {
    // Wrapped with ownership false, so nothing is freed when this wrapper is deleted.
    return new SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t(meetingsdkJNI.BreakoutRoomUserVector_CreateVector(), false);
  }

  public static BreakoutRoomUser Get(SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t vec, int index) {
    // The returned user does not own its entry, and index goes to meetingsdkJNI without a
    // Java-side range check.
    return new BreakoutRoomUser(meetingsdkJNI.BreakoutRoomUserVector_Get(SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t.getCPtr(vec), index), false);
  }

  public static long Size(SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t vec) {
    return meetingsdkJNI.BreakoutRoomUserVector_Size(SWIGTYPE_p_std__vectorT_BreakoutRoomUser_t.getCPtr(vec));
  }

  protected static long getCPtr(BreakoutRoomUserVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_BreakoutRoomUserVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public BreakoutRoomUserVector() {
    this(meetingsdkJNI.new_BreakoutRoomUserVector(), true);
  }

}
