// Stands in for the native meeting engine's state of a joined meeting (libmeetingsdk, not rebuilt), behind
// meetingsdkJNI: its id (the join key's confId), the users and streams it is given (by the app's calls, or by the far side through the
// remote* methods), their audio status, powers and roles, reported back through the event objects the SDK
// registered; raised hands and those let speak through the hands-up manager's event; a desktop comment opened; users put into the waiting room and let out (also by this side), the waiting room switched on or off; this side's camera share captured through the app's VideoCaptureAndroid (a share started again on another camera moves there); chat lines sent and received (and captions, AI subtitles) through the chat's event; the AI translation opened or closed; breakout rooms opened, joined and their discussion started through the breakout listener; the group's RTMP player (the address it plays, its error reports); the meeting's own properties (a recording or a live started or stopped, its connection status, a network warning, its config data items, this side's phone call status), its settings (none at first; the changes its hosts send merged in) and their changes, custom messages and its quit (before-quit, then quit with
// the reason) go to the meeting's event. No other meeting logic.
package com.tang.meetingsdk;

import android.hardware.Camera;
import com.tang.meetingsdk.meetingsdkJNI.Engine;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.tang.videoengine.VideoCaptureAndroid;
import org.webrtc.tang.videoengine.VideoCaptureDeviceInfoAndroid;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EngineMeeting {
  private static final Map<Long, EngineMeeting> byHandle = new HashMap<>();
  private static EngineMeeting current;

  final long handle;
  final long userService;
  final long streamService;
  final long breakoutRooms;
  final long chatMgr;
  final long handsupMgr;
  private final Map<Long, Long> hands = new LinkedHashMap<>();
  final long assistantMgr;
  private final List<String> chats = new ArrayList<>();
  private final List<String> customMessages = new ArrayList<>();
  private long nextMessageId = 1;
  private final Set<Long> rooms = new LinkedHashSet<>();
  long selfId;
  private long nextStreamId = 100;
  private long nextPhoneUserId = 0x10000;
  private final Map<Long, Long> users = new LinkedHashMap<>();
  private final Map<String, Long> streams = new LinkedHashMap<>();
  private final Map<Integer, Long> ownStreams = new HashMap<>();
  private final Map<Integer, List<IQSStreamEvent>> streamEvents = new HashMap<>();
  private final Map<Long, VideoCaptureAndroid> captures = new HashMap<>();
  private final Map<Long, Camera> cameras = new HashMap<>();
  private final Set<Long> removing = new java.util.HashSet<>();

  private EngineMeeting(long handle, String joinKey) {
    this.handle = handle;
    userService = Engine.child(handle, "UserService");
    streamService = Engine.child(handle, "StreamService");
    breakoutRooms = Engine.child(handle, "BreakoutRoomsMgr");
    byHandle.put(breakoutRooms, this);
    chatMgr = Engine.child(handle, "ChatMgr");
    assistantMgr = Engine.child(handle, "AssistantMgr");
    byHandle.put(chatMgr, this);
    handsupMgr = Engine.child(handle, "HandsupMgr");
    byHandle.put(handsupMgr, this);
    byHandle.put(handle, this);
    byHandle.put(userService, this);
    byHandle.put(streamService, this);
    Map<String, String> key = new HashMap<>();
    for (String pair : joinKey.split("&")) {
      int eq = pair.indexOf('=');
      if (eq > 0) key.put(pair.substring(0, eq), pair.substring(eq + 1));
    }
    // the join key names the joining user; a key without one gets the engine's first id
    selfId = parseLong(key.get("userId"), 1);
    // the joined meeting's id (ID()) is the conference's, as the join key names it
    Engine.set(handle, "ID", parseLong(key.get("confId"), 0));
    String name = key.containsKey("userName") ? key.get("userName") : "";
    addUser(selfId, name, 0);
  }

  private static long parseLong(String s, long def) {
    try {
      return s == null ? def : Long.parseLong(s);
    } catch (NumberFormatException e) {
      return def;
    }
  }

  static synchronized EngineMeeting join(long meeting, String joinKey) {
    current = new EngineMeeting(meeting, joinKey);
    return current;
  }

  static synchronized EngineMeeting of(long handle) {
    EngineMeeting m = byHandle.get(handle);
    if (m == null) m = byHandle.get(Engine.get(handle, "#meeting", 0L));
    return m;
  }

  /** This side is back in a meeting it joined before (a team's main meeting). */
  static synchronized void reenter(long handle) {
    EngineMeeting m = byHandle.get(handle);
    if (m != null) current = m;
  }

  /** The meeting joined last (the far side of a test talks to it). */
  public static synchronized EngineMeeting current() {
    return current;
  }

  // ---- users

  private long addUser(long id, String name, long roles) {
    long u = Engine.create();
    Engine.set(u, "ID", id);
    Engine.set(u, "Name", name);
    Engine.set(u, "Roles", roles);
    Engine.set(u, "Status", (long) UserStatus.on_line.swigValue());
    Engine.set(u, "Type", UserType.user_data.swigValue());
    Engine.set(u, "#meeting", handle);
    Engine.set(u, "p:index", id);
    users.put(id, u);
    return u;
  }

  long user(long id) {
    Long u = users.get(id);
    return u == null ? 0 : u;
  }

  long userAt(long index) {
    int i = 0;
    for (long u : users.values()) if (i++ == index) return u;
    return 0;
  }

  long count() {
    return users.size();
  }

  long onlineCount() {
    long n = 0;
    for (long u : users.values()) if ((Long) Engine.get(u, "Status", 0L) == UserStatus.on_line.swigValue()) n++;
    return n;
  }

  long host() {
    for (Map.Entry<Long, Long> e : users.entrySet()) if (powers(e.getValue()).contains(4L)) return e.getKey();
    return 0;
  }

  private List<IQSUserServiceEvent> userEvents() {
    return Engine.listeners(userService, IQSUserServiceEvent.class);
  }

  private static long idArray(List<Long> ids) {
    long a = Engine.create();
    Engine.list(a).addAll(ids);
    return a;
  }

  /** The far side: a user joins the meeting. */
  public synchronized long remoteJoin(long id, String name) {
    addUser(id, name, 0);
    List<Long> ids = new ArrayList<>();
    ids.add(id);
    for (IQSUserServiceEvent e : userEvents()) e.OnUsersAdded(new SWIGTYPE_p_unsigned_int(idArray(ids), false), 1);
    return id;
  }

  /** The far side: a user leaves the meeting (and its streams with it). */
  public synchronized void remoteLeave(long id) {
    for (Map.Entry<String, Long> s : new ArrayList<>(streams.entrySet())) {
      if ((Long) Engine.get(s.getValue(), "SourceId", 0L) == id) removeStream(s.getValue());
    }
    users.remove(id);
    List<Long> ids = new ArrayList<>();
    ids.add(id);
    for (IQSUserServiceEvent e : userEvents()) e.OnUsersRemoved(new SWIGTYPE_p_unsigned_int(idArray(ids), false), 1);
  }

  /** The far side: a property of a user changes (client type ...). */
  public synchronized void remoteProperty(long id, String name, Object value) {
    setProperty(id, name, value, id);
  }

  private final List<Long> kicked = new ArrayList<>();

  /** This side removes a user from the meeting: he leaves it. */
  synchronized boolean kick(long id) {
    if (user(id) == 0) return false;
    kicked.add(id);
    remoteLeave(id);
    return true;
  }

  /** This side renames a user (the app's rename sends the new name as the user's raw data): everyone hears of it. */
  synchronized boolean rename(long id, String name) {
    long u = user(id);
    if (u == 0) return false;
    Engine.set(u, "Name", name);
    setProperty(id, "userName", name, selfId);
    return true;
  }

  /** The users this side removed, in order. */
  public synchronized List<Long> kickedUsers() {
    return new ArrayList<>(kicked);
  }

  /**
   * The far side: the host puts a user into the waiting room (or lets it out): the user's "inWaitingRoom" property is
   * kept and the user service's listener hears of the waiting room's users added (removed).
   */
  public synchronized void remoteWaitingRoom(long id, boolean waiting) {
    long u = user(id);
    if (u == 0) return;
    Engine.set(u, "p:inWaitingRoom", waiting);
    List<Long> ids = new ArrayList<>();
    ids.add(id);
    for (IQSUserServiceEvent e : userEvents()) {
      if (waiting) e.OnWaitingRoomUsersAdded(new SWIGTYPE_p_unsigned_int(idArray(ids), false), 1);
      else e.OnWaitingRoomUsersRemoved(new SWIGTYPE_p_unsigned_int(idArray(ids), false), 1);
    }
  }

  /** A user property changed: the value is kept and reported to the user service's listener. */
  synchronized void setProperty(long id, String name, Object value, long operator) {
    long u = user(id);
    if (u == 0) return;
    Object old = Engine.get(u, "p:" + name, null);
    Engine.set(u, "p:" + name, value);
    if ("audioStatus".equals(name)) Engine.set(u, "AudioStatus", value);
    long info = Engine.create();
    Engine.set(info, "m_pPropertyName", name);
    Engine.set(info, "m_nOperatorId", operator);
    Engine.set(info, "m_pOldValue", variant(old));
    Engine.set(info, "m_pNewValue", variant(value));
    long event = Engine.create();
    Engine.list(event).add(info);
    for (IQSUserServiceEvent e : userEvents()) e.OnUserPropertiesChanged(id, new IUserPropertiesEvent(event, false));
  }

  /** Fills a VariantValue with a kept value; false when the user has no such property. */
  static boolean read(Object v, VariantValue out) {
    if (v == null || out == null) return false;
    if (v instanceof Boolean) {
      out.setM_vt(VariantType.vt_bool.swigValue());
      out.setM_bVal((Boolean) v);
    } else if (v instanceof Long) {
      out.setM_vt(VariantType.vt_ui4.swigValue());
      out.setM_ui4Val((Long) v);
    } else {
      out.setM_vt(VariantType.vt_bstr.swigValue());
      out.setM_strVal(String.valueOf(v));
    }
    return true;
  }

  private static long variant(Object v) {
    VariantValue vv = new VariantValue();
    read(v, vv);
    long h = VariantValue.getCPtr(vv);
    vv.swigCMemOwn = false;
    return h;
  }

  /** The far side: a user's microphone state, as UserAudioStatus. */
  public synchronized void remoteAudio(long id, UserAudioStatus status) {
    setProperty(id, "audioStatus", (long) status.swigValue(), id);
  }

  void setAudio(List<Long> ids, boolean mute) {
    for (long id : ids) {
      long status = mute ? (id == selfId ? UserAudioStatus.voip_mute_by_self : UserAudioStatus.voip_mute_by_host).swigValue()
          : UserAudioStatus.voip_unmute.swigValue();
      setProperty(id, "audioStatus", status, selfId);
    }
  }

  /** This side connects (or drops) its VoIP audio: connected unmuted, dropped none. */
  synchronized void setVoip(boolean on) {
    setProperty(selfId, "audioStatus", (long) (on ? UserAudioStatus.voip_unmute : UserAudioStatus.none).swigValue(), selfId);
  }

  /** Calls phones out: each number joins as a phone user that is being called, the caller hears of the call. */
  synchronized void call(long phones) {
    for (Object info : new ArrayList<>(Engine.list(phones))) {
      long h = (Long) info;
      String phone = (String) Engine.get(h, "phone", "");
      long id = nextPhoneUserId++;
      long u = addUser(id, (String) Engine.get(h, "name", ""), 0);
      Engine.set(u, "Type", UserType.user_phone.swigValue());
      Engine.set(u, "Phone", phone);
      Engine.set(u, "p:phoneNum", phone);
      Engine.set(u, "p:audioStatus", (long) UserAudioStatus.pstn_calling.swigValue());
      List<Long> ids = new ArrayList<>();
      ids.add(id);
      for (IQSUserServiceEvent e : userEvents()) e.OnUsersAdded(new SWIGTYPE_p_unsigned_int(idArray(ids), false), 1);
      for (IQSStreamEvent e : events(QSStreamType.audio.swigValue())) {
        if (e instanceof IQSAudioStreamEvent) ((IQSAudioStreamEvent) e).OnCallSuccess(phone);
      }
    }
  }

  // ---- the meeting's own properties and quit

  private List<IMeetingEvent> meetingEvents() {
    return Engine.listeners(handle, IMeetingEvent.class);
  }

  /** A meeting property changed: the value is kept and reported to the meeting's listener. */
  synchronized void setMeetingProperty(String name, Object value, long operator) {
    Object old = Engine.get(handle, "p:" + name, null);
    Engine.set(handle, "p:" + name, value);
    for (IMeetingEvent e : meetingEvents()) e.OnPropertyChanged(name, new VariantValue(variant(old), false), new VariantValue(variant(value), false), operator);
  }

  private long phoneCallStatus;

  synchronized void setPhoneCallStatus(long status) {
    phoneCallStatus = status;
  }

  /** This side's phone call status as the app reported it (1 on a phone call, 0 not). */
  public synchronized long phoneCallStatus() {
    return phoneCallStatus;
  }

  /** The engine's link to the meeting server changes: the meeting's "status" property (1 disconnected, 2 connected). */
  public synchronized void remoteConnectionStatus(long status) {
    setMeetingProperty("status", status, 0);
  }

  /** The engine has the meeting ready (or not): the meeting's "meetingReady" property. */
  public synchronized void remoteMeetingReady(boolean ready) {
    setMeetingProperty("meetingReady", ready, 0);
  }

  /** The engine finds the network poor: the meeting's listener is warned. */
  public synchronized void remoteNetworkWarning() {
    for (IMeetingEvent e : meetingEvents()) e.OnNetWorkWarning();
  }

  /** The far side: the host changes one of the meeting's config data items; the meeting's listener hears the change. */
  public synchronized void remoteConfigDataItem(long key, String value) {
    Object old = Engine.get(handle, "ConfigDataItem_" + key, "");
    Engine.set(handle, "ConfigDataItem_" + key, value);
    for (IMeetingEvent e : meetingEvents()) e.OnConfigDataItemChanged(key, (String) old, value);
  }

  /** The far side: a host switches the meeting's waiting room on or off: its "waitingRoomIsOpen" property is kept and the meeting's listener hears of it. */
  public synchronized void remoteWaitingRoomStatus(long operator, boolean open) {
    Engine.set(handle, "p:waitingRoomIsOpen", open);
    for (IMeetingEvent e : meetingEvents()) e.OnSetWaittingRoomStatusChanged(open, operator);
  }

  /** The meeting's settings ({"group":{"key":value}}): none at first, the changes its hosts send merged in. */
  private final JSONObject settings = new JSONObject();

  synchronized String setting() {
    return settings.toString();
  }

  /** A change of the meeting's settings ({"group":{"key":value}}) is merged into them. */
  synchronized boolean updateSetting(String changedSetting) {
    try {
      JSONObject changed = new JSONObject(changedSetting);
      for (Iterator<String> groups = changed.keys(); groups.hasNext(); ) {
        String group = groups.next();
        JSONObject items = changed.getJSONObject(group), kept = settings.optJSONObject(group);
        if (kept == null) settings.put(group, kept = new JSONObject());
        for (Iterator<String> keys = items.keys(); keys.hasNext(); ) {
          String key = keys.next();
          kept.put(key, items.get(key));
        }
      }
      return true;
    } catch (JSONException e) {
      return false;
    }
  }

  /** The far side: a user (the host) changes the meeting's settings; they take the change and the meeting's listener hears it. */
  public synchronized void remoteSetting(long id, String changedSetting) {
    updateSetting(changedSetting);
    for (IMeetingEvent e : meetingEvents()) e.OnSettingChanged(id, changedSetting);
  }

  /** This side starts a live: it is the live's starter and the live runs (status 1). */
  synchronized boolean startLive() {
    setMeetingProperty("liveStartUserID", selfId, selfId);
    setMeetingProperty("liveStatus", 1L, selfId);
    return true;
  }

  synchronized boolean stopLive() {
    setMeetingProperty("liveStatus", 0L, selfId);
    return true;
  }

  /** This side starts the meeting's (cloud) recording of the given type: the meeting's "recording" property turns on. */
  synchronized boolean startRecord(long type) {
    setMeetingProperty("recording", true, selfId);
    return true;
  }

  /** This side stops the recording: the "recording" property turns off. */
  synchronized boolean stopRecord(long type) {
    setMeetingProperty("recording", false, selfId);
    return true;
  }

  /** This side leaves (or ends) the meeting: the meeting's listener hears before-quit, then the quit and its reason. */
  synchronized boolean quit(QuitReason reason) {
    List<IMeetingEvent> events = meetingEvents();
    for (IMeetingEvent e : events) e.OnBeforeQuit();
    for (IMeetingEvent e : events) e.OnQuitEx(reason, 0);
    return true;
  }

  /** The servers stop the meeting (its time is up): this side hears the quit with that reason. */
  public void remoteServersStopped() {
    quit(QuitReason.servers_stopped);
  }

  // ---- hands up: the raised hands (and those let speak), reported to the hands-up manager's listener

  private List<IHandsupMgrEvent> handsEvents() {
    return Engine.listeners(handsupMgr, IHandsupMgrEvent.class);
  }

  /** A user raises a hand with a question (content): it joins the list, the listener hears of it. */
  synchronized boolean raiseHand(long id, String content) {
    long u = user(id);
    if (u == 0) return false;
    long m = Engine.create();
    Engine.set(m, "ID", id);
    Engine.set(m, "UserID", id);
    Engine.set(m, "Name", Engine.get(u, "Name", ""));
    Engine.set(m, "Content", content);
    Engine.set(m, "Type", HandsupUserType.client.swigValue());
    Engine.set(m, "OperType", HandupOperateType.userHandsup.swigValue());
    Engine.set(m, "Status", HandsupStatus.handsup.swigValue());
    Engine.set(m, "HandsupStamp", java.math.BigInteger.valueOf(System.currentTimeMillis()));
    hands.put(id, m);
    for (IHandsupMgrEvent e : handsEvents()) e.OnRequestHandsupNotify(new IHandsupMember(m, false), true);
    return true;
  }

  /** The far side: a user raises a hand. */
  public void remoteRaiseHand(long id, String content) {
    raiseHand(id, content);
  }

  /** A raised hand is let speak: the member speaks, the listener hears of it. */
  synchronized boolean allowSpeak(long id) {
    Long m = hands.get(id);
    if (m == null) return false;
    Engine.set(m, "Status", HandsupStatus.speaking.swigValue());
    Engine.set(m, "AllowSpeakStamp", java.math.BigInteger.valueOf(System.currentTimeMillis()));
    for (IHandsupMgrEvent e : handsEvents()) e.OnAllowToSpeakNotify(new IHandsupMember(m, false));
    return true;
  }

  /** The far side (a host): lets a raised hand speak. */
  public void remoteAllowSpeak(long id) {
    allowSpeak(id);
  }

  /** Hands taken down (or speaking ended): they leave the list, the listener hears which. */
  synchronized boolean cancelHands(List<Object> ids) {
    long members = Engine.create();
    for (Object id : ids) {
      Long m = hands.remove((Long) id);
      if (m != null) Engine.list(members).add(m);
    }
    for (IHandsupMgrEvent e : handsEvents()) e.OnCancelHandsup(new SWIGTYPE_p_std__vectorT_IHandsupMember_p_t(members, false));
    return true;
  }

  long handsCount() {
    return hands.size();
  }

  long handAt(long index) {
    int i = 0;
    for (long m : hands.values()) if (i++ == index) return m;
    return 0;
  }

  // ---- breakout rooms

  /** The far side: the host opens breakout rooms. */
  public synchronized void remoteOpenRooms(long... ids) {
    for (long id : ids) rooms.add(id);
  }

  private int discussionState = BreakoutRoomsDiscussionState.kNone.swigValue();

  synchronized int discussionState() {
    return discussionState;
  }

  /** The far side: the host starts the discussion in the open rooms; the breakout listener hears of it. */
  public synchronized void remoteStartDiscussion(long hostId) {
    discussionState = BreakoutRoomsDiscussionState.kOpened.swigValue();
    for (IBreakoutRoomsEvent e : Engine.listeners(breakoutRooms, IBreakoutRoomsEvent.class)) e.OnBreakoutRoomsDiscussionStarted(hostId, java.math.BigInteger.valueOf(System.currentTimeMillis()));
  }

  /** The far side: a user moves into an open room. */
  public synchronized void remoteJoinRoom(long id, long roomId) {
    if (rooms.contains(roomId)) setProperty(id, "currentRoomId", roomId, id);
  }

  /** This side moves into a room it names: known rooms only; the breakout listener hears the result. */
  synchronized boolean joinRoom(long roomId) {
    boolean known = rooms.contains(roomId);
    if (known) setProperty(selfId, "currentRoomId", roomId, selfId);
    long result = (known ? BreakoutRoomsError.kSuccess : BreakoutRoomsError.room_id_not_exist).swigValue();
    // room first, result second, as the SDK reads it
    for (IBreakoutRoomsEvent e : Engine.listeners(breakoutRooms, IBreakoutRoomsEvent.class)) e.OnJoinRoomResult(roomId, result);
    return true;
  }

  /** This side leaves its breakout room for the main room (room 300, as the app names it). */
  synchronized boolean leaveRoom() {
    setProperty(selfId, "currentRoomId", 300L, selfId);
    return true;
  }

  // ---- teams (the group's team service, EngineTeams)

  /** The far side: the host starts teams of the given type; the first name is the main meeting's entry. */
  public void remoteTeamsStarted(TeamsType type, String... names) {
    EngineTeams.of(EngineTeams.serviceOf((Long) Engine.get(handle, "#group", 0L))).start(type, names);
  }

  /** The far side: a member (the host's team broadcast) sends the group's teams a message. */
  public void remoteTeamMessage(long fromUserId, String message) {
    EngineTeams.of(EngineTeams.serviceOf((Long) Engine.get(handle, "#group", 0L))).message(fromUserId, message);
  }

  // ---- powers and roles: the host, speaker and joint-host powers show in the roles bits

  private static Set<Long> powers(long u) {
    Set<Long> set = new LinkedHashSet<>();
    for (String p : ((String) Engine.get(u, "p:power", "")).split(";")) if (!p.isEmpty()) set.add(Long.parseLong(p));
    return set;
  }

  private static long roleBit(long power) {
    return power == 4 ? 4 : power == 5 ? 2 : power == 26 ? 8 : 0;
  }

  synchronized boolean changePowers(long id, List<Long> add, List<Long> remove, long operator) {
    long u = user(id);
    if (u == 0) return false;
    Set<Long> set = powers(u);
    long roles = (Long) Engine.get(u, "Roles", 0L);
    long oldRoles = roles;
    for (long p : remove) {
      set.remove(p);
      roles &= ~roleBit(p);
    }
    for (long p : add) {
      set.add(p);
      roles |= roleBit(p);
    }
    StringBuilder sb = new StringBuilder();
    for (long p : set) sb.append(p).append(';');
    Engine.set(u, "Roles", roles);
    setProperty(id, "power", sb.toString(), operator);
    if (roles != oldRoles) setProperty(id, "roles", roles, operator);
    return true;
  }

  /** The far side: a user is given powers (UserCustomizedRole ids), e.g. the host's. */
  public synchronized void remotePowers(long id, long... add) {
    List<Long> l = new ArrayList<>();
    for (long p : add) l.add(p);
    changePowers(id, l, new ArrayList<Long>(), id);
  }

  // ---- streams

  private static String key(int type, long id) {
    return type + ":" + id;
  }

  synchronized void addStreamEvent(int type, IQSStreamEvent e) {
    List<IQSStreamEvent> l = streamEvents.get(type);
    if (l == null) streamEvents.put(type, l = new ArrayList<>());
    if (e != null && !l.contains(e)) l.add(e);
  }

  synchronized void removeStreamEvent(int type, IQSStreamEvent e) {
    List<IQSStreamEvent> l = streamEvents.get(type);
    if (l != null) l.remove(e);
  }

  private List<IQSStreamEvent> events(int type) {
    List<IQSStreamEvent> l = streamEvents.get(type);
    return l == null ? new ArrayList<IQSStreamEvent>() : new ArrayList<>(l);
  }

  /** A stream by type and id; id 0 is this side's own stream of that type (not shared yet). */
  synchronized long stream(int type, long id) {
    if (id != 0) {
      Long s = streams.get(key(type, id));
      // a desktop share of type 8 (a live channel played into the meeting) is also read as the rtmp desktop stream
      if (s == null && type == QSStreamType.desktop_rtmp.swigValue()) {
        Long d = streams.get(key(QSStreamType.desktop.swigValue(), id));
        if (d != null && (Long) Engine.get(d, "ShareType", 0L) == 8L) s = d;
      }
      return s == null ? 0 : s;
    }
    Long own = ownStreams.get(type);
    if (own == null) {
      own = Engine.create();
      Engine.set(own, "StreamType", type);
      Engine.set(own, "StreamId", 0L);
      Engine.set(own, "SourceId", selfId);
      Engine.set(own, "#meeting", handle);
      ownStreams.put(type, own);
    }
    return own;
  }

  synchronized long list(int type) {
    long v = Engine.create();
    for (long s : streams.values()) if (type < 0 || (Integer) Engine.get(s, "StreamType", 0) == type) Engine.list(v).add(s);
    return v;
  }

  private long newStream(int type, long source, String device) {
    long s = Engine.create();
    long id = nextStreamId++;
    Engine.set(s, "StreamType", type);
    Engine.set(s, "StreamId", id);
    Engine.set(s, "SourceId", source);
    Engine.set(s, "DeviceId", device);
    Engine.set(s, "#meeting", handle);
    streams.put(key(type, id), s);
    return s;
  }

  private void videosChanged(long source) {
    StringBuilder sb = new StringBuilder();
    for (long s : streams.values()) {
      if ((Integer) Engine.get(s, "StreamType", 0) == QSStreamType.video.swigValue() && (Long) Engine.get(s, "SourceId", 0L) == source) {
        sb.append(Engine.get(s, "StreamId", 0L)).append(';');
      }
    }
    setProperty(source, "videos", sb.toString(), source);
  }

  synchronized long share(int type, long source, String device) {
    return share(type, source, device, 0);
  }

  /** Starts sharing a stream of a user (a desktop share of the share type given); the stream's listeners hear of it. Returns the stream id. */
  synchronized long share(int type, long source, String device, long shareType) {
    long s = newStream(type, source, device);
    Engine.set(s, "ShareType", shareType);
    long id = (Long) Engine.get(s, "StreamId", 0L);
    for (IQSStreamEvent e : events(type)) {
      e.OnStreamAdded(QSStreamType.swigToEnum(type), id);
      if (source == selfId && e instanceof IQSVideoStreamEvent) ((IQSVideoStreamEvent) e).OnVideoShareStarted(device, id, true);
      // result, sharing user, stream, description, stream
      if (source == selfId && e instanceof IQSDesktopStreamEvent) ((IQSDesktopStreamEvent) e).OnDesktopShareStarted(0, source, id, shareType, id);
      // a shared whiteboard is a comment instance of its stream: group = the stream, provider = the sharer
      if (e instanceof IQSWhiteboardStreamEvent) {
        long c = Engine.child(s, "Comment");
        Engine.set(c, "GroupID", id);
        Engine.set(c, "ProviderID", source);
        ((IQSWhiteboardStreamEvent) e).OnWhiteboardInstanceAdded(id, 1, (Long) Engine.get(s, "Width", 0L), (Long) Engine.get(s, "Height", 0L), new IComment(c, false));
      }
    }
    if (type == QSStreamType.video.swigValue()) videosChanged(source);
    if (type == QSStreamType.video.swigValue() && source == selfId) capture(id, s, device);
    return id;
  }

  /** This side shares a document (name, type, id, attributes): a document stream; its listeners hear of it and of the start's result (0: started). */
  synchronized long shareDocument(String name, String ext, String docId, long attrs) {
    return shareDocument(selfId, name, ext, docId, attrs);
  }

  /** User id shares a document (name, type, id, its attributes); this side's listeners hear of its stream. Returns the stream id. */
  public synchronized long remoteShareDocument(long id, String name, String ext, String docId, Map<String, String> attrs) {
    long a = Engine.create();
    meetingsdkJNI.stringMap(a).putAll(attrs);
    return shareDocument(id, name, ext, docId, a);
  }

  private long shareDocument(long source, String name, String ext, String docId, long attrs) {
    int type = QSStreamType.document.swigValue();
    long s = newStream(type, source, "");
    Engine.set(s, "Name", name);
    Engine.set(s, "Ext", ext);
    Engine.set(s, "Id", docId);
    Engine.set(s, "Attrs", attrs);
    long id = (Long) Engine.get(s, "StreamId", 0L);
    for (IQSStreamEvent e : events(type)) {
      e.OnStreamAdded(QSStreamType.document, id);
      if (source == selfId && e instanceof IQSDocumentStreamEvent) ((IQSDocumentStreamEvent) e).OnStartDocShareResult(id, 0, docId, 0);
    }
    return id;
  }

  /** This side's camera share: the engine captures the camera through the app's capture class. */
  private void capture(long id, long stream, String device) {
    VideoCaptureDeviceInfoAndroid.AndroidVideoCaptureDevice d = new VideoCaptureDeviceInfoAndroid.AndroidVideoCaptureDevice(device);
    Camera camera = VideoCaptureDeviceInfoAndroid.AllocateCameraByFrontCameraType(d);
    VideoCaptureAndroid c = new VideoCaptureAndroid((int) id, stream, camera, d);
    c.StartCapture(640, 480, 15);
    captures.put(id, c);
    cameras.put(id, camera);
  }

  /** This side's camera share moves to another camera: the stream keeps its id, the capture moves to that camera. */
  synchronized boolean moveShare(long s, String device) {
    long id = (Long) Engine.get(s, "StreamId", 0L);
    if (!captures.containsKey(id)) return false;
    VideoCaptureAndroid.DeleteVideoCaptureAndroid(captures.remove(id));
    cameras.remove(id);
    Engine.set(s, "DeviceId", device);
    capture(id, s, device);
    return true;
  }

  /** The camera this side's camera share captures, null while it shares none. */
  public synchronized Camera capturingCamera() {
    return cameras.isEmpty() ? null : cameras.values().iterator().next();
  }

  synchronized boolean removeStream(long s) {
    int type = (Integer) Engine.get(s, "StreamType", 0);
    long id = (Long) Engine.get(s, "StreamId", 0L);
    long source = (Long) Engine.get(s, "SourceId", 0L);
    // a stream being removed is gone for a listener that stops it again while hearing of its removal
    if (!streams.containsKey(key(type, id)) || !removing.add(s)) return false;
    // listeners may still look the stream up while they hear of its removal
    for (IQSStreamEvent e : events(type)) {
      e.OnStreamRemoved(QSStreamType.swigToEnum(type), id, 0, 0);
      if (source == selfId && e instanceof IQSVideoStreamEvent) ((IQSVideoStreamEvent) e).OnVideoShareStopped(id, true);
      if (source == selfId && e instanceof IQSDesktopStreamEvent) ((IQSDesktopStreamEvent) e).OnDesktopShareStopped(id, source);
      if (source == selfId && e instanceof IQSDocumentStreamEvent) ((IQSDocumentStreamEvent) e).OnStopDocShareResult(id, 0, (String) Engine.get(s, "Id", ""), 0);
      if (e instanceof IQSWhiteboardStreamEvent) ((IQSWhiteboardStreamEvent) e).OnWhiteboardInstanceRemoved(id, 0, source);
    }
    streams.remove(key(type, id));
    removing.remove(s);
    if (captures.containsKey(id)) VideoCaptureAndroid.DeleteVideoCaptureAndroid(captures.remove(id));
    cameras.remove(id);
    if (type == QSStreamType.video.swigValue()) videosChanged(source);
    return true;
  }

  /** Stops this side's share of a type (the stream object the app holds may be the own one, id 0). */
  synchronized boolean stopShare(long s) {
    int type = (Integer) Engine.get(s, "StreamType", 0);
    if ((Long) Engine.get(s, "StreamId", 0L) != 0) return removeStream(s);
    for (long shared : new ArrayList<>(streams.values())) {
      if ((Integer) Engine.get(shared, "StreamType", 0) == type && (Long) Engine.get(shared, "SourceId", 0L) == selfId) return removeStream(shared);
    }
    return false;
  }

  /** A user opens the comment on a shared desktop: it is on, a comment instance of the stream, the listeners hear of it. */
  synchronized boolean openDesktopComment(long s, long user) {
    Engine.set(s, "CommentOn", true);
    long c = Engine.child(s, "Comment");
    Engine.set(c, "GroupID", Engine.get(s, "StreamId", 0L));
    Engine.set(c, "ProviderID", Engine.get(s, "SourceId", 0L));
    long w = (Long) Engine.get(s, "Width", 0L), h = (Long) Engine.get(s, "Height", 0L);
    for (IQSStreamEvent e : events(QSStreamType.desktop.swigValue())) {
      if (e instanceof IQSDesktopStreamEvent) ((IQSDesktopStreamEvent) e).OnDesktopCommentOpened(user, h, w, w, h);
    }
    return true;
  }

  /** The far side: the sharer opens the comment on its shared desktop (the stream id). */
  public void remoteOpenDesktopComment(long streamId) {
    long s = stream(QSStreamType.desktop.swigValue(), streamId);
    openDesktopComment(s, (Long) Engine.get(s, "SourceId", 0L));
  }

  /** The far side: a user shares a stream (a camera, a desktop ...). Returns the stream id. */
  public long remoteShare(long id, QSStreamType type, String device) {
    return share(type.swigValue(), id, device);
  }

  /** The far side: a user stops sharing the stream. */
  public synchronized void remoteStop(QSStreamType type, long streamId) {
    Long s = streams.get(key(type.swigValue(), streamId));
    if (s != null) removeStream(s);
  }

  // ---- the meeting group's RTMP player (a live channel plays through it); its events go to the device's listeners

  private long rtmpDeviceService() {
    return Engine.child((Long) Engine.get(handle, "#group", 0L), "DeviceService");
  }

  /** The address the RTMP player plays, null while it plays none. */
  public synchronized String rtmpPlayUrl() {
    return (String) Engine.get(Engine.child(rtmpDeviceService(), "RtmpDevice"), "PlayUrl", null);
  }

  /** The RTMP player reports an error (1, 2: the stream broke; 10: it cannot be opened ...). */
  public void rtmpPlayError(long code) {
    for (IQSRtmpEvent e : Engine.listeners(rtmpDeviceService(), IQSRtmpEvent.class)) e.OnPlayRtmpErrorReport(code);
  }

  // ---- chat

  /** A line this user sent through the meeting's chat: kept for the far side. */
  synchronized boolean sendChat(String content, String receivers) {
    chats.add(content);
    chatReceivers.add(receivers);
    return true;
  }

  private final List<String> chatReceivers = new ArrayList<>();

  /** Whom each line this user sent went to (the receivers' JSON, "[0]": everyone), in order. */
  public synchronized List<String> sentChatReceivers() {
    return new ArrayList<>(chatReceivers);
  }

  /** What this user sent through the meeting's chat, in order. */
  public synchronized List<String> sentChats() {
    return new ArrayList<>(chats);
  }

  private final List<String> annotationFrames = new ArrayList<>();

  synchronized void pushAnnotationFrame(long width, long height) {
    annotationFrames.add(width + "x" + height);
  }

  /** The sizes of the video frames this user pushed into its annotation share, in order. */
  public synchronized List<String> annotationFrames() {
    return new ArrayList<>(annotationFrames);
  }

  private IChatMessage chatMessage(long fromId, long receiverId, String lang, String content) {
    long m = Engine.create();
    Engine.set(m, "SenderID", fromId);
    Engine.set(m, "SenderName", Engine.get(user(fromId), "Name", ""));
    Engine.set(m, "ReciverID", receiverId);
    Engine.set(m, "SrcLang", lang);
    Engine.set(m, "Content", content);
    Engine.set(m, "MessageId", java.math.BigInteger.valueOf(nextMessageId++));
    return new IChatMessage(m, false);
  }

  /** The far side: a user's chat line to this user (receiverId) or to all (0), through both receive events. */
  public synchronized void remoteChat(long fromId, long receiverId, String content) {
    IChatMessage message = chatMessage(fromId, receiverId, "", content);
    for (IChatMgrEvent e : Engine.listeners(chatMgr, IChatMgrEvent.class)) e.OnRecvChatMessageEx(message);
    for (IChatMgrEvent e : Engine.listeners(chatMgr, IChatMgrEvent.class)) e.OnRecvChatMessage(message);
  }

  /** The far side: a caption line (speech to text) of what a user said. */
  public synchronized void remoteCaption(long fromId, String lang, String content) {
    IChatMessage message = chatMessage(fromId, 0, lang, content);
    for (IChatMgrEvent e : Engine.listeners(chatMgr, IChatMgrEvent.class)) e.OnRecvSttMessage(message);
  }

  /** The language the engine's AI translation is open for (the one set last), null while it is closed. */
  public synchronized String aiTranslation() {
    if (!(Boolean) Engine.get(assistantMgr, "AITranslationOpen", false)) return null;
    return (String) Engine.get(assistantMgr, "TranslationLanguage", "");
  }

  /** The far side: the AI assistant's transcript/translation of what a user said. */
  public synchronized void remoteAiSubtitle(long fromId, String lang, String content) {
    IChatMessage message = chatMessage(fromId, 0, lang, content);
    for (IChatMgrEvent e : Engine.listeners(chatMgr, IChatMgrEvent.class)) e.OnRecvASRTextMessage(message);
  }

  /** A custom message this user sent to the users named (all when none): kept for the far side. */
  synchronized boolean sendCustomMessage(List<Long> ids, String message) {
    customMessages.add(ids + " " + message);
    return true;
  }

  /** The custom messages this user sent, each as "[ids] message", in order. */
  public synchronized List<String> sentCustomMessages() {
    return new ArrayList<>(customMessages);
  }

  /** The far side: a user's custom message (a host command ...) to this user, through the meeting's event. */
  public synchronized void remoteCustomMessage(long fromId, String message) {
    for (IMeetingEvent e : meetingEvents()) e.OnReceivedCustomMessage(fromId, message);
  }
}
