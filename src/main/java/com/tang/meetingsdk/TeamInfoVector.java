/*
 * Builds and reads a native vector of team records through static helpers on a handle from
 * CreateVector. Add passes a TeamInfo by its handle, Size counts the elements, and Get returns the
 * record at an index. Each instance also owns a native object of its own, freed by delete.
 */
package com.tang.meetingsdk;

public class TeamInfoVector {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TeamInfoVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static void Add(SWIGTYPE_p_std__vectorT_TeamInfo_t v, TeamInfo info) {
    meetingsdkJNI.TeamInfoVector_Add(SWIGTYPE_p_std__vectorT_TeamInfo_t.getCPtr(v), TeamInfo.getCPtr(info), info);
  }

  public static SWIGTYPE_p_std__vectorT_TeamInfo_t CreateVector() {
    return new SWIGTYPE_p_std__vectorT_TeamInfo_t(meetingsdkJNI.TeamInfoVector_CreateVector(), false);
  }

  /**
   * The returned TeamInfo does not own its handle, so deleting it leaves the vector's element in
   * place. The index is not checked on this side.
   */
  public static TeamInfo Get(SWIGTYPE_p_std__vectorT_TeamInfo_t v, int index) {
    return new TeamInfo(meetingsdkJNI.TeamInfoVector_Get(SWIGTYPE_p_std__vectorT_TeamInfo_t.getCPtr(v), index), false);
  }

  public static long Size(SWIGTYPE_p_std__vectorT_TeamInfo_t v) {
    return meetingsdkJNI.TeamInfoVector_Size(SWIGTYPE_p_std__vectorT_TeamInfo_t.getCPtr(v));
  }

  protected static long getCPtr(TeamInfoVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_TeamInfoVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  public TeamInfoVector() {
    this(meetingsdkJNI.new_TeamInfoVector(), true);
  }

}
