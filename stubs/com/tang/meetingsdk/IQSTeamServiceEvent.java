// Stands in for the SWIG director of the native meeting engine's team-service event (absent from the tree): the
// events the engine stand-in's team service (EngineTeams) reports to the listener the app's TeamManager sets.
package com.tang.meetingsdk;

public class IQSTeamServiceEvent {

  public void OnTeamsStatusChanged(TeamsStatus status) {
  }

  public void OnTeamsInfoChanged(TeamsInfo info) {
  }

  public void OnJoinTeamSucceed() {
  }

  public void OnJoinTeamFailed(long error_code) {
  }

  public void OnLeaveTeamSucceed() {
  }

  public void OnLeaveTeamFailed(long error_code) {
  }

  public void OnTeamChatMessageReceived(long from_user_id, String message) {
  }
}
