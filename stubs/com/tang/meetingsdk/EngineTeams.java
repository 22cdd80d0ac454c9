// Stands in for the native meeting engine's team service of a meeting group (libmeetingsdk, not rebuilt), behind
// meetingsdkJNI's IQSTeamService members: the teams the far side starts (remoteTeamsStarted: their status, list and
// type), the team this side is in; joining a team enters the team's own meeting (a meeting of the group, reported to
// the group's listener as a meeting change), leaving returns to the main meeting; results, changes and the far
// side's team messages (the host's broadcast) go to the team-service event. No other team logic.
package com.tang.meetingsdk;

import com.tang.meetingsdk.meetingsdkJNI.Engine;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EngineTeams {
  private static final Map<Long, EngineTeams> byService = new HashMap<>();

  private final long group;
  private final long service;
  final long status = Engine.create();
  final long info = Engine.create();
  private final Map<String, String> teams = new LinkedHashMap<>();
  private String current = "0";

  private EngineTeams(long group, long service) {
    this.group = group;
    this.service = service;
  }

  /** The team service of the group whose service handle this is. */
  static synchronized EngineTeams of(long service) {
    EngineTeams t = byService.get(service);
    if (t == null) byService.put(service, t = new EngineTeams((Long) Engine.get(service, "#group", 0L), service));
    return t;
  }

  static long serviceOf(long group) {
    long s = Engine.child(group, "TeamService");
    Engine.set(s, "#group", group);
    return s;
  }

  /** A new main meeting of the group starts without teams. */
  static synchronized void meetingJoined(long group) {
    byService.remove(serviceOf(group));
  }

  private List<IQSTeamServiceEvent> events() {
    return Engine.listeners(service, IQSTeamServiceEvent.class);
  }

  synchronized void setEvent(IQSTeamServiceEvent event) {
    for (IQSTeamServiceEvent e : events()) Engine.unlisten(service, e);
    Engine.listen(service, event);
  }

  synchronized String currentTeamId() {
    return current;
  }

  private boolean open() {
    return (Integer) Engine.get(status, "m_status", 0) == TeamsState.open.swigValue();
  }

  /** The far side: the host starts teams of the given type; the first name is the main meeting's entry (team "0"),
   *  the others are teams "1", "2" ...; the list, then the status go to the team-service event (teams started
   *  again while open: the host rearranged them, only the list goes). */
  synchronized void start(TeamsType type, String... names) {
    teams.clear();
    for (int i = 0; i < names.length; i++) teams.put(String.valueOf(i), names[i]);
    List<Object> vector = Engine.list(Engine.child(info, "m_teamsInfo"));
    vector.clear();
    for (Map.Entry<String, String> team : teams.entrySet()) {
      long t = Engine.create();
      Engine.set(t, "m_strTeamID", team.getKey());
      Engine.set(t, "m_strTeamName", team.getValue());
      vector.add(t);
    }
    long property = Engine.child(info, "m_teamsProperty");
    Engine.set(property, "m_teamsType", type.swigValue());
    Engine.set(property, "m_teamsNumber", (long) names.length - 1);
    // attendees may stay in the main meeting and go back to it
    long setting = Engine.child(property, "m_teamsSetting");
    Engine.set(setting, "allowNotJoinGroupMeeting", 1L);
    Engine.set(setting, "allowReturnToMainMeeting", 1L);
    boolean wasOpen = open();
    Engine.set(status, "m_status", TeamsState.open.swigValue());
    if (!wasOpen) Engine.set(status, "m_strTimeStamp", String.valueOf(System.currentTimeMillis()));
    for (IQSTeamServiceEvent e : events()) e.OnTeamsInfoChanged(new TeamsInfo(info, false));
    // the status goes out when it changes (teams already started: only the new list)
    if (!wasOpen) for (IQSTeamServiceEvent e : events()) e.OnTeamsStatusChanged(new TeamsStatus(status, false));
  }

  /** This side joins a team: an unknown team (or none started) is refused; a known one is entered as its own
   *  meeting of the group; the main meeting's entry leaves the team. */
  synchronized boolean join(String teamId) {
    if (!open() || !teams.containsKey(teamId)) {
      for (IQSTeamServiceEvent e : events()) e.OnJoinTeamFailed(TeamMgrError.team_id_not_exist.swigValue());
      return true;
    }
    if (teamId.equals(current)) {
      for (IQSTeamServiceEvent e : events()) e.OnJoinTeamFailed(TeamMgrError.repeat_join_team.swigValue());
      return true;
    }
    if ("0".equals(teamId)) return leave();
    long main = (Long) Engine.get(group, "MainMeeting", 0L);
    String key = (String) Engine.get(main, "JoinKey", "");
    long team = Engine.create();
    Engine.set(team, "JoinKey", key);
    Engine.set(team, "#group", group);
    Engine.set(team, "TeamId", teamId);
    EngineMeeting.join(team, key);
    current = teamId;
    enter(team);
    for (IQSTeamServiceEvent e : events()) e.OnJoinTeamSucceed();
    return true;
  }

  /** This side goes back from its team to the main meeting. */
  synchronized boolean leave() {
    if ("0".equals(current)) {
      for (IQSTeamServiceEvent e : events()) e.OnLeaveTeamFailed(TeamMgrError.unknown.swigValue());
      return true;
    }
    long main = (Long) Engine.get(group, "MainMeeting", 0L);
    EngineMeeting.reenter(main);
    current = "0";
    enter(main);
    for (IQSTeamServiceEvent e : events()) e.OnLeaveTeamSucceed();
    return true;
  }

  /** The far side: a member's team message (the host's broadcast) goes to the team-service event. */
  synchronized void message(long fromUserId, String message) {
    for (IQSTeamServiceEvent e : events()) e.OnTeamChatMessageReceived(fromUserId, message);
  }

  /** The group's listener hears of the meeting this side is now in (not a new join: its managers rebind). */
  private void enter(long meeting) {
    for (IMeetingGroupEvent e : Engine.listeners(group, IMeetingGroupEvent.class)) e.OnJoinMeetingSucceed(new IMeeting(meeting, false), false);
  }
}
