// Stands in for the SWIG proxy of the native meeting engine's IQSTeamService (absent from the tree), written from its callers:
// the members the app's TeamManager calls, answered by the engine stand-in's team service (EngineTeams).
package com.tang.meetingsdk;

public class IQSTeamService {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IQSTeamService(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IQSTeamService obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void SetEvent(IQSTeamServiceEvent event) {
    meetingsdkJNI.IQSTeamService_SetEvent(swigCPtr, this, event);
  }

  public TeamsStatus GetTeamsStatus() {
    long cPtr = meetingsdkJNI.IQSTeamService_GetTeamsStatus(swigCPtr, this);
    return (cPtr == 0) ? null : new TeamsStatus(cPtr, false);
  }

  public TeamsInfo GetTeamsInfo() {
    long cPtr = meetingsdkJNI.IQSTeamService_GetTeamsInfo(swigCPtr, this);
    return (cPtr == 0) ? null : new TeamsInfo(cPtr, false);
  }

  /** The team this side is in, "0" in the main meeting. */
  public String GetCurrentTeamId() {
    return meetingsdkJNI.IQSTeamService_GetCurrentTeamId(swigCPtr, this);
  }

  public boolean JoinTeam(String team_id) {
    return meetingsdkJNI.IQSTeamService_JoinTeam(swigCPtr, this, team_id);
  }

  public boolean LeaveTeam() {
    return meetingsdkJNI.IQSTeamService_LeaveTeam(swigCPtr, this);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IQSTeamService(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
