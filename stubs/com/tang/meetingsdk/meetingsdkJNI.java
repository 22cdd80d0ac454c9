// Stands in for the SWIG JNI class of the native meeting engine (libmeetingsdk, not rebuilt). Every native
// member the proxies call is a plain Java method here: objects get handles, values given to a setter come
// back from the matching getter, listeners are kept, and joining a meeting answers with the engine's join
// callback; a joined meeting's users and streams are kept by EngineMeeting; the languages it supports come from a
// list it holds. No other meeting logic.
package com.tang.meetingsdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class meetingsdkJNI {

  static {
    // the app classes' own native methods (TangService, NetworkUtils, AVEngineCore) live in this library
    System.loadLibrary("meetingsdk");
  }

  /** The languages the engine speaks and translates (its AI subtitles and captions), by code; a test may set them. */
  public static final List<String> supportedLanguages = new ArrayList<>(java.util.Arrays.asList("zh-CN", "en-US", "ja-JP", "ko-KR", "fr-FR", "de-DE", "es-ES", "ru-RU"));

  /** The engine's object table: a handle per created object, its values and its listeners. */
  public static final class Engine {
    private static final AtomicLong next = new AtomicLong(0x1000);
    private static final Map<Long, Map<String, Object>> objects = new HashMap<>();
    private static final Map<Long, Object> directors = new HashMap<>();
    private static final Map<Long, List<Object>> listeners = new HashMap<>();

    public static synchronized long create() {
      long h = next.addAndGet(16);
      objects.put(h, new HashMap<>());
      return h;
    }

    public static synchronized void free(long h) {
      objects.remove(h);
      directors.remove(h);
      listeners.remove(h);
    }

    public static synchronized boolean isFreed(long h) {
      return h == 0 || !objects.containsKey(h);
    }

    public static synchronized void connect(long h, Object self) {
      directors.put(h, self);
    }

    public static synchronized Object director(long h) {
      return directors.get(h);
    }

    private static Map<String, Object> values(long h) {
      Map<String, Object> m = objects.get(h);
      if (m == null) {
        m = new HashMap<>();
        objects.put(h, m);
      }
      return m;
    }

    public static synchronized void set(long h, String key, Object value) {
      values(h).put(key, value);
    }

    public static synchronized Object get(long h, String key, Object def) {
      Object v = values(h).get(key);
      return v != null && def != null && v.getClass() == def.getClass() ? v : v != null && def == null ? v : def;
    }

    /** A member object of h (created on first read, the same handle afterwards). */
    public static synchronized long child(long h, String key) {
      Object v = values(h).get(key);
      if (v instanceof Long) return (Long) v;
      long c = create();
      values(h).put(key, c);
      return c;
    }

    public static synchronized void listen(long h, Object l) {
      if (l == null) return;
      List<Object> ls = listeners.get(h);
      if (ls == null) listeners.put(h, ls = new ArrayList<>());
      if (!ls.contains(l)) ls.add(l);
    }

    public static synchronized void unlisten(long h, Object l) {
      List<Object> ls = listeners.get(h);
      if (ls != null) ls.remove(l);
    }

    public static synchronized <T> List<T> listeners(long h, Class<T> type) {
      List<T> out = new ArrayList<>();
      List<Object> ls = listeners.get(h);
      if (ls != null) for (Object o : ls) if (type.isInstance(o)) out.add(type.cast(o));
      return out;
    }

    public static synchronized List<Object> list(long h) {
      Object v = values(h).get("#items");
      if (v == null) values(h).put("#items", v = new ArrayList<Object>());
      @SuppressWarnings("unchecked") List<Object> l = (List<Object>) v;
      return l;
    }
  }

  /** Joining: the engine creates the meeting and reports it to the group's listeners. */
  public static long IMeetingGroup_JoinMeeting(long jarg1, IMeetingGroup jarg1_, String jarg2) {
    if (jarg2 == null || jarg2.isEmpty()) {
      for (IMeetingGroupEvent e : Engine.listeners(jarg1, IMeetingGroupEvent.class)) e.OnJoinMeetingFailed(0, 0, "empty join key");
      return 0;
    }
    long meeting = Engine.create();
    Engine.set(meeting, "JoinKey", jarg2);
    Engine.set(jarg1, "MainMeeting", meeting);
    Engine.set(meeting, "#group", jarg1);
    EngineMeeting.join(meeting, jarg2);
    EngineTeams.meetingJoined(jarg1);
    for (IMeetingGroupEvent e : Engine.listeners(jarg1, IMeetingGroupEvent.class)) e.OnJoinMeetingSucceed(new IMeeting(meeting, false), true);
    return meeting;
  }

  public static int AUDIO_ENGINE_DISABLE_get() {
    return 0;
  }
  public static int AUDIO_ENGINE_EXIT_get() {
    return 2;
  }
  public static int AUDIO_ENGINE_START_get() {
    return 1;
  }
  public static int AppPlatformType_windows_get() {
    return 0;
  }
  public static short[] AudioEncParam_iv_get(long jarg1, AudioEncParam jarg2) {
    return (short[]) Engine.get(jarg1, "iv", null);
  }
  public static void AudioEncParam_iv_set(long jarg1, AudioEncParam jarg2, short[] jarg3) {
    Engine.set(jarg1, "iv", jarg3);
  }
  public static short[] AudioEncParam_key_get(long jarg1, AudioEncParam jarg2) {
    return (short[]) Engine.get(jarg1, "key", null);
  }
  public static void AudioEncParam_key_set(long jarg1, AudioEncParam jarg2, short[] jarg3) {
    Engine.set(jarg1, "key", jarg3);
  }
  public static int AudioEncParam_mode_get(long jarg1, AudioEncParam jarg2) {
    return (Integer) Engine.get(jarg1, "mode", 0);
  }
  public static void AudioEncParam_mode_set(long jarg1, AudioEncParam jarg2, int jarg3) {
    Engine.set(jarg1, "mode", jarg3);
  }
  public static long AudioParam_m_uBPS_get(long jarg1, AudioParam jarg2) {
    return (Long) Engine.get(jarg1, "m_uBPS", 0L);
  }
  public static void AudioParam_m_uBPS_set(long jarg1, AudioParam jarg2, long jarg3) {
    Engine.set(jarg1, "m_uBPS", jarg3);
  }
  public static int AudioParam_m_uCodec_get(long jarg1, AudioParam jarg2) {
    return (Integer) Engine.get(jarg1, "m_uCodec", 0);
  }
  public static void AudioParam_m_uCodec_set(long jarg1, AudioParam jarg2, int jarg3) {
    Engine.set(jarg1, "m_uCodec", jarg3);
  }
  public static long AudioParam_m_uFrame_get(long jarg1, AudioParam jarg2) {
    return (Long) Engine.get(jarg1, "m_uFrame", 0L);
  }
  public static void AudioParam_m_uFrame_set(long jarg1, AudioParam jarg2, long jarg3) {
    Engine.set(jarg1, "m_uFrame", jarg3);
  }
  public static long AudioParam_m_uPacSize_get(long jarg1, AudioParam jarg2) {
    return (Long) Engine.get(jarg1, "m_uPacSize", 0L);
  }
  public static void AudioParam_m_uPacSize_set(long jarg1, AudioParam jarg2, long jarg3) {
    Engine.set(jarg1, "m_uPacSize", jarg3);
  }
  public static long AudioParam_m_uSampling_get(long jarg1, AudioParam jarg2) {
    return (Long) Engine.get(jarg1, "m_uSampling", 0L);
  }
  public static void AudioParam_m_uSampling_set(long jarg1, AudioParam jarg2, long jarg3) {
    Engine.set(jarg1, "m_uSampling", jarg3);
  }
  public static float AudioStatisticInfo__fPacketlossRecv_get(long jarg1, AudioStatisticInfo jarg2) {
    return (Float) Engine.get(jarg1, "_fPacketlossRecv", 0f);
  }
  public static void AudioStatisticInfo__fPacketlossRecv_set(long jarg1, AudioStatisticInfo jarg2, float jarg3) {
    Engine.set(jarg1, "_fPacketlossRecv", jarg3);
  }
  public static float AudioStatisticInfo__fPacketlossSend_get(long jarg1, AudioStatisticInfo jarg2) {
    return (Float) Engine.get(jarg1, "_fPacketlossSend", 0f);
  }
  public static void AudioStatisticInfo__fPacketlossSend_set(long jarg1, AudioStatisticInfo jarg2, float jarg3) {
    Engine.set(jarg1, "_fPacketlossSend", jarg3);
  }
  public static int AudioStatisticInfo__nJitterRecv_get(long jarg1, AudioStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nJitterRecv", 0);
  }
  public static void AudioStatisticInfo__nJitterRecv_set(long jarg1, AudioStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nJitterRecv", jarg3);
  }
  public static int AudioStatisticInfo__nJitterSend_get(long jarg1, AudioStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nJitterSend", 0);
  }
  public static void AudioStatisticInfo__nJitterSend_set(long jarg1, AudioStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nJitterSend", jarg3);
  }
  public static int AudioStatisticInfo__nKbpsRecv_get(long jarg1, AudioStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nKbpsRecv", 0);
  }
  public static void AudioStatisticInfo__nKbpsRecv_set(long jarg1, AudioStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nKbpsRecv", jarg3);
  }
  public static int AudioStatisticInfo__nKbpsSend_get(long jarg1, AudioStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nKbpsSend", 0);
  }
  public static void AudioStatisticInfo__nKbpsSend_set(long jarg1, AudioStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nKbpsSend", jarg3);
  }
  public static int AudioStatisticInfo__nMicrophone_get(long jarg1, AudioStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nMicrophone", 0);
  }
  public static void AudioStatisticInfo__nMicrophone_set(long jarg1, AudioStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nMicrophone", jarg3);
  }
  public static int AudioStatisticInfo__nSampleRecv_get(long jarg1, AudioStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nSampleRecv", 0);
  }
  public static void AudioStatisticInfo__nSampleRecv_set(long jarg1, AudioStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nSampleRecv", jarg3);
  }
  public static int AudioStatisticInfo__nSampleSend_get(long jarg1, AudioStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nSampleSend", 0);
  }
  public static void AudioStatisticInfo__nSampleSend_set(long jarg1, AudioStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nSampleSend", jarg3);
  }
  public static int AudioStatisticInfo__nSpeaker_get(long jarg1, AudioStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nSpeaker", 0);
  }
  public static void AudioStatisticInfo__nSpeaker_set(long jarg1, AudioStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nSpeaker", jarg3);
  }
  public static int Audio_ConnectionType_ConnTypeUnknown_get() {
    return 0;
  }
  public static void BreakoutRoomInfoVector_Add(long jarg1, long jarg2, BreakoutRoomInfo jarg3) {
  }
  public static long BreakoutRoomInfoVector_CreateVector() {
    return Engine.create();
  }
  public static long BreakoutRoomInfoVector_Get(long jarg1, int jarg2) {
    return Engine.create();
  }
  public static long BreakoutRoomInfoVector_Size(long jarg1) {
    return 0;
  }
  public static long BreakoutRoomInfo_attrs_get(long jarg1, BreakoutRoomInfo jarg2) {
    return Engine.child(jarg1, "attrs");
  }
  public static void BreakoutRoomInfo_attrs_set(long jarg1, BreakoutRoomInfo jarg2, long jarg3) {
    Engine.set(jarg1, "attrs", jarg3);
  }
  public static String BreakoutRoomInfo_extend_get(long jarg1, BreakoutRoomInfo jarg2) {
    return (String) Engine.get(jarg1, "extend", "");
  }
  public static void BreakoutRoomInfo_extend_set(long jarg1, BreakoutRoomInfo jarg2, String jarg3) {
    Engine.set(jarg1, "extend", jarg3);
  }
  public static String BreakoutRoomInfo_name_get(long jarg1, BreakoutRoomInfo jarg2) {
    return (String) Engine.get(jarg1, "name", "");
  }
  public static void BreakoutRoomInfo_name_set(long jarg1, BreakoutRoomInfo jarg2, String jarg3) {
    Engine.set(jarg1, "name", jarg3);
  }
  public static long BreakoutRoomInfo_roomId_get(long jarg1, BreakoutRoomInfo jarg2) {
    return (Long) Engine.get(jarg1, "roomId", 0L);
  }
  public static void BreakoutRoomInfo_roomId_set(long jarg1, BreakoutRoomInfo jarg2, long jarg3) {
    Engine.set(jarg1, "roomId", jarg3);
  }
  public static long BreakoutRoomInfo_users_get(long jarg1, BreakoutRoomInfo jarg2) {
    return Engine.child(jarg1, "users");
  }
  public static void BreakoutRoomInfo_users_set(long jarg1, BreakoutRoomInfo jarg2, long jarg3) {
    Engine.set(jarg1, "users", jarg3);
  }
  public static int BreakoutRoomMuteState_kMuteAll_get() {
    return 2;
  }
  public static int BreakoutRoomMuteState_kUnknown_get() {
    return 0;
  }
  public static int BreakoutRoomMuteState_kUnmuteAll_get() {
    return 1;
  }
  public static int BreakoutRoomUserKeyType_kEmail_get() {
    return 3;
  }
  public static int BreakoutRoomUserKeyType_kMobile_get() {
    return 2;
  }
  public static int BreakoutRoomUserKeyType_kUmsUserId_get() {
    return 0;
  }
  public static int BreakoutRoomUserKeyType_kUserId_get() {
    return 1;
  }
  public static void BreakoutRoomUserVector_Add(long jarg1, long jarg2, BreakoutRoomUser jarg3) {
  }
  public static long BreakoutRoomUserVector_CreateVector() {
    return Engine.create();
  }
  public static long BreakoutRoomUserVector_Get(long jarg1, int jarg2) {
    return Engine.create();
  }
  public static long BreakoutRoomUserVector_Size(long jarg1) {
    return 0;
  }
  public static String BreakoutRoomUser_extend_get(long jarg1, BreakoutRoomUser jarg2) {
    return (String) Engine.get(jarg1, "extend", "");
  }
  public static void BreakoutRoomUser_extend_set(long jarg1, BreakoutRoomUser jarg2, String jarg3) {
    Engine.set(jarg1, "extend", jarg3);
  }
  public static String BreakoutRoomUser_keyValue_get(long jarg1, BreakoutRoomUser jarg2) {
    return (String) Engine.get(jarg1, "keyValue", "");
  }
  public static void BreakoutRoomUser_keyValue_set(long jarg1, BreakoutRoomUser jarg2, String jarg3) {
    Engine.set(jarg1, "keyValue", jarg3);
  }
  public static int BreakoutRoomUser_type_get(long jarg1, BreakoutRoomUser jarg2) {
    return (Integer) Engine.get(jarg1, "type", 0);
  }
  public static void BreakoutRoomUser_type_set(long jarg1, BreakoutRoomUser jarg2, int jarg3) {
    Engine.set(jarg1, "type", jarg3);
  }
  public static int BreakoutRoomsAnswerType_kInviteAnswerJoinOther_get() {
    return 1;
  }
  public static int BreakoutRoomsAnswerType_kInviteAnswerLater_get() {
    return 0;
  }
  public static int BreakoutRoomsAnswerType_kMoveAnswerLater_get() {
    return 2;
  }
  public static int BreakoutRoomsDiscussionState_kCloseWaitting_get() {
    return 2;
  }
  public static int BreakoutRoomsDiscussionState_kNone_get() {
    return 0;
  }
  public static int BreakoutRoomsDiscussionState_kOpened_get() {
    return 1;
  }
  public static int BreakoutRoomsError_kSuccess_get() {
    return 0;
  }
  public static int BreakoutRoomsError_unknown_get() {
    return 8;
  }
  public static long BreakoutRoomsSettings_allowAutoStop_get(long jarg1, BreakoutRoomsSettings jarg2) {
    return (Long) Engine.get(jarg1, "allowAutoStop", 0L);
  }
  public static void BreakoutRoomsSettings_allowAutoStop_set(long jarg1, BreakoutRoomsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "allowAutoStop", jarg3);
  }
  public static long BreakoutRoomsSettings_allowCountdownForStop_get(long jarg1, BreakoutRoomsSettings jarg2) {
    return (Long) Engine.get(jarg1, "allowCountdownForStop", 0L);
  }
  public static void BreakoutRoomsSettings_allowCountdownForStop_set(long jarg1, BreakoutRoomsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "allowCountdownForStop", jarg3);
  }
  public static long BreakoutRoomsSettings_allowNotJoinRoom_get(long jarg1, BreakoutRoomsSettings jarg2) {
    return (Long) Engine.get(jarg1, "allowNotJoinRoom", 0L);
  }
  public static void BreakoutRoomsSettings_allowNotJoinRoom_set(long jarg1, BreakoutRoomsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "allowNotJoinRoom", jarg3);
  }
  public static long BreakoutRoomsSettings_allowReturnToMainRoom_get(long jarg1, BreakoutRoomsSettings jarg2) {
    return (Long) Engine.get(jarg1, "allowReturnToMainRoom", 0L);
  }
  public static void BreakoutRoomsSettings_allowReturnToMainRoom_set(long jarg1, BreakoutRoomsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "allowReturnToMainRoom", jarg3);
  }
  public static long BreakoutRoomsSettings_autoStopMinutes_get(long jarg1, BreakoutRoomsSettings jarg2) {
    return (Long) Engine.get(jarg1, "autoStopMinutes", 0L);
  }
  public static void BreakoutRoomsSettings_autoStopMinutes_set(long jarg1, BreakoutRoomsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "autoStopMinutes", jarg3);
  }
  public static long BreakoutRoomsSettings_countdownSeconds_get(long jarg1, BreakoutRoomsSettings jarg2) {
    return (Long) Engine.get(jarg1, "countdownSeconds", 0L);
  }
  public static void BreakoutRoomsSettings_countdownSeconds_set(long jarg1, BreakoutRoomsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "countdownSeconds", jarg3);
  }
  public static long BreakoutRoomsSettings_notifyTimeOfEndOpen_get(long jarg1, BreakoutRoomsSettings jarg2) {
    return (Long) Engine.get(jarg1, "notifyTimeOfEndOpen", 0L);
  }
  public static void BreakoutRoomsSettings_notifyTimeOfEndOpen_set(long jarg1, BreakoutRoomsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "notifyTimeOfEndOpen", jarg3);
  }
  public static long BreakoutRoomsSettings_notifyTimeOfEnd_get(long jarg1, BreakoutRoomsSettings jarg2) {
    return (Long) Engine.get(jarg1, "notifyTimeOfEnd", 0L);
  }
  public static void BreakoutRoomsSettings_notifyTimeOfEnd_set(long jarg1, BreakoutRoomsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "notifyTimeOfEnd", jarg3);
  }
  public static int BreakoutRoomsStatus_discussionState_get(long jarg1, BreakoutRoomsStatus jarg2) {
    return (Integer) Engine.get(jarg1, "discussionState", 0);
  }
  public static void BreakoutRoomsStatus_discussionState_set(long jarg1, BreakoutRoomsStatus jarg2, int jarg3) {
    Engine.set(jarg1, "discussionState", jarg3);
  }
  public static long BreakoutRoomsStatus_operatorId_get(long jarg1, BreakoutRoomsStatus jarg2) {
    return (Long) Engine.get(jarg1, "operatorId", 0L);
  }
  public static void BreakoutRoomsStatus_operatorId_set(long jarg1, BreakoutRoomsStatus jarg2, long jarg3) {
    Engine.set(jarg1, "operatorId", jarg3);
  }
  public static java.math.BigInteger BreakoutRoomsStatus_timeStamp_get(long jarg1, BreakoutRoomsStatus jarg2) {
    return (java.math.BigInteger) Engine.get(jarg1, "timeStamp", java.math.BigInteger.ZERO);
  }
  public static void BreakoutRoomsStatus_timeStamp_set(long jarg1, BreakoutRoomsStatus jarg2, java.math.BigInteger jarg3) {
    Engine.set(jarg1, "timeStamp", jarg3);
  }
  public static int BreakoutRoomsType_custom_get() {
    return 3;
  }
  public static int BreakoutRoomsType_label_get() {
    return 4;
  }
  public static int BreakoutRoomsType_manual_get() {
    return 2;
  }
  public static int BreakoutRoomsType_none_get() {
    return 0;
  }
  public static int BreakoutRoomsType_radom_get() {
    return 1;
  }
  public static String BreakoutRooms_extend_get(long jarg1, BreakoutRooms jarg2) {
    return (String) Engine.get(jarg1, "extend", "");
  }
  public static void BreakoutRooms_extend_set(long jarg1, BreakoutRooms jarg2, String jarg3) {
    Engine.set(jarg1, "extend", jarg3);
  }
  public static long BreakoutRooms_roomInfos_get(long jarg1, BreakoutRooms jarg2) {
    return Engine.child(jarg1, "roomInfos");
  }
  public static void BreakoutRooms_roomInfos_set(long jarg1, BreakoutRooms jarg2, long jarg3) {
    Engine.set(jarg1, "roomInfos", jarg3);
  }
  public static long BreakoutRooms_settings_get(long jarg1, BreakoutRooms jarg2) {
    return Engine.child(jarg1, "settings");
  }
  public static void BreakoutRooms_settings_set(long jarg1, BreakoutRooms jarg2, long jarg3, BreakoutRoomsSettings jarg4) {
    Engine.set(jarg1, "settings", jarg4);
  }
  public static int BreakoutRooms_type_get(long jarg1, BreakoutRooms jarg2) {
    return (Integer) Engine.get(jarg1, "type", 0);
  }
  public static void BreakoutRooms_type_set(long jarg1, BreakoutRooms jarg2, int jarg3) {
    Engine.set(jarg1, "type", jarg3);
  }
  public static int ChannelAuthStatus_auth_success_get() {
    return 1;
  }
  public static int ChannelAuthStatus_failed_channel_id_get() {
    return 5;
  }
  public static int ChannelAuthStatus_failed_meeting_id_get() {
    return 2;
  }
  public static int ChannelAuthStatus_failed_no_answer_get() {
    return 0;
  }
  public static int ChannelAuthStatus_failed_service_type_get() {
    return 4;
  }
  public static int ChannelAuthStatus_failed_user_id_get() {
    return 3;
  }
  public static int ChannelInfo_m_eChannelType_get(long jarg1, ChannelInfo jarg2) {
    return (Integer) Engine.get(jarg1, "m_eChannelType", 0);
  }
  public static void ChannelInfo_m_eChannelType_set(long jarg1, ChannelInfo jarg2, int jarg3) {
    Engine.set(jarg1, "m_eChannelType", jarg3);
  }
  public static int ChannelInfo_m_eServiceType_get(long jarg1, ChannelInfo jarg2) {
    return (Integer) Engine.get(jarg1, "m_eServiceType", 0);
  }
  public static void ChannelInfo_m_eServiceType_set(long jarg1, ChannelInfo jarg2, int jarg3) {
    Engine.set(jarg1, "m_eServiceType", jarg3);
  }
  public static long ChannelInfo_m_uChannelID_get(long jarg1, ChannelInfo jarg2) {
    return (Long) Engine.get(jarg1, "m_uChannelID", 0L);
  }
  public static void ChannelInfo_m_uChannelID_set(long jarg1, ChannelInfo jarg2, long jarg3) {
    Engine.set(jarg1, "m_uChannelID", jarg3);
  }
  public static long ChannelInfo_m_uGroupID_get(long jarg1, ChannelInfo jarg2) {
    return (Long) Engine.get(jarg1, "m_uGroupID", 0L);
  }
  public static void ChannelInfo_m_uGroupID_set(long jarg1, ChannelInfo jarg2, long jarg3) {
    Engine.set(jarg1, "m_uGroupID", jarg3);
  }
  public static int ChannelType_channel_cts_get() {
    return 0;
  }
  public static int ChannelType_channel_dts_get() {
    return 1;
  }
  public static int ClientType_client_box_get() {
    return 5;
  }
  public static int ClientType_client_h323_get() {
    return 6;
  }
  public static int ClientType_client_ios_android_get() {
    return 2;
  }
  public static int ClientType_client_min_program_get() {
    return 8;
  }
  public static int ClientType_client_other_get() {
    return 4;
  }
  public static int ClientType_client_pc_mac_get() {
    return 1;
  }
  public static int ClientType_client_record_get() {
    return 3;
  }
  public static int ClientType_client_rooms_get() {
    return 9;
  }
  public static int ClientType_client_undefined_get() {
    return 0;
  }
  public static int ClientType_client_webrtc_get() {
    return 7;
  }
  public static long Color_getABGR(long jarg1, Color jarg2) {
    return (Long) Engine.get(jarg1, "getABGR", 0L);
  }
  public static short Color_m_uAlpha_get(long jarg1, Color jarg2) {
    return (Short) Engine.get(jarg1, "m_uAlpha", (short) 0);
  }
  public static void Color_m_uAlpha_set(long jarg1, Color jarg2, short jarg3) {
    Engine.set(jarg1, "m_uAlpha", jarg3);
  }
  public static short Color_m_uBlue_get(long jarg1, Color jarg2) {
    return (Short) Engine.get(jarg1, "m_uBlue", (short) 0);
  }
  public static void Color_m_uBlue_set(long jarg1, Color jarg2, short jarg3) {
    Engine.set(jarg1, "m_uBlue", jarg3);
  }
  public static short Color_m_uGreen_get(long jarg1, Color jarg2) {
    return (Short) Engine.get(jarg1, "m_uGreen", (short) 0);
  }
  public static void Color_m_uGreen_set(long jarg1, Color jarg2, short jarg3) {
    Engine.set(jarg1, "m_uGreen", jarg3);
  }
  public static short Color_m_uRed_get(long jarg1, Color jarg2) {
    return (Short) Engine.get(jarg1, "m_uRed", (short) 0);
  }
  public static void Color_m_uRed_set(long jarg1, Color jarg2, short jarg3) {
    Engine.set(jarg1, "m_uRed", jarg3);
  }
  public static void Color_setABGR(long jarg1, Color jarg2, long jarg3) {
  }
  public static int ConfigDataItem_confConfig_get() {
    return 0;
  }
  public static int ConfigDataItem_copyLayoutStatus_get() {
    return 2;
  }
  public static int ConfigDataItem_hasMusicSharedOnly_get() {
    return 4;
  }
  public static int ConfigDataItem_modeType_get() {
    return 1;
  }
  public static int ConfigDataItem_musicSharedOnlyUser_get() {
    return 5;
  }
  public static int ConfigDataItem_sttDstLanguage_get() {
    return 6;
  }
  public static int ConfigDataItem_teamsStatus_get() {
    return 3;
  }
  public static int ConfigDataItem_ttsVoiceConfig_get() {
    return 7;
  }
  public static int Configure_phone_userid_start_get() {
    return 2;
  }
  public static int Configure_pop_message_time_out_get() {
    return 3;
  }
  public static int Configure_support_h264_desktop_ver_get() {
    return 0;
  }
  public static int Configure_support_new_whiteboard_ver_get() {
    return 1;
  }
  public static String ConnectServerInfo_strIp_get(long jarg1, ConnectServerInfo jarg2) {
    return (String) Engine.get(jarg1, "strIp", "");
  }
  public static void ConnectServerInfo_strIp_set(long jarg1, ConnectServerInfo jarg2, String jarg3) {
    Engine.set(jarg1, "strIp", jarg3);
  }
  public static long ConnectServerInfo_uPort_get(long jarg1, ConnectServerInfo jarg2) {
    return (Long) Engine.get(jarg1, "uPort", 0L);
  }
  public static void ConnectServerInfo_uPort_set(long jarg1, ConnectServerInfo jarg2, long jarg3) {
    Engine.set(jarg1, "uPort", jarg3);
  }
  public static float CpuStatisticInfo__fAppCpuUsage_get(long jarg1, CpuStatisticInfo jarg2) {
    return (Float) Engine.get(jarg1, "_fAppCpuUsage", 0f);
  }
  public static void CpuStatisticInfo__fAppCpuUsage_set(long jarg1, CpuStatisticInfo jarg2, float jarg3) {
    Engine.set(jarg1, "_fAppCpuUsage", jarg3);
  }
  public static float CpuStatisticInfo__fFrequency_get(long jarg1, CpuStatisticInfo jarg2) {
    return (Float) Engine.get(jarg1, "_fFrequency", 0f);
  }
  public static void CpuStatisticInfo__fFrequency_set(long jarg1, CpuStatisticInfo jarg2, float jarg3) {
    Engine.set(jarg1, "_fFrequency", jarg3);
  }
  public static float CpuStatisticInfo__fSysCpuUsage_get(long jarg1, CpuStatisticInfo jarg2) {
    return (Float) Engine.get(jarg1, "_fSysCpuUsage", 0f);
  }
  public static void CpuStatisticInfo__fSysCpuUsage_set(long jarg1, CpuStatisticInfo jarg2, float jarg3) {
    Engine.set(jarg1, "_fSysCpuUsage", jarg3);
  }
  public static int CpuStatisticInfo__nCoreCount_get(long jarg1, CpuStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nCoreCount", 0);
  }
  public static void CpuStatisticInfo__nCoreCount_set(long jarg1, CpuStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nCoreCount", jarg3);
  }
  public static String CpuStatisticInfo__strCpuModel_get(long jarg1, CpuStatisticInfo jarg2) {
    return (String) Engine.get(jarg1, "_strCpuModel", "");
  }
  public static void CpuStatisticInfo__strCpuModel_set(long jarg1, CpuStatisticInfo jarg2, String jarg3) {
    Engine.set(jarg1, "_strCpuModel", jarg3);
  }
  public static long CreateAudioEngine() {
    return Engine.create();
  }
  public static long CreateGrabber(long jarg1, DesktopDeviceInfo jarg2, long jarg3, DesktopScreenShotParam jarg4) {
    return Engine.create();
  }
  public static long CreateImageBuffer(int jarg1, long jarg2, long jarg3, long jarg4, long jarg5) {
    return Engine.create();
  }
  public static long CreateMeetingGroup(long jarg1, IQSConfig jarg2, long jarg3, IMeetingGroupEvent jarg4) {
    long h = Engine.create();
    Engine.listen(h, jarg4);
    return h;
  }
  public static long CreateMicrophoneDeviceMgr(long jarg1) {
    return Engine.create();
  }
  public static long CreateSpeakerDeviceMgr(long jarg1) {
    return Engine.create();
  }
  public static long CreateVideoDeviceMgr(long jarg1) {
    return Engine.create();
  }
  public static long CreateVideoEngine(int jarg1) {
    return Engine.create();
  }
  public static long DesktopDeviceInfo_iconImage_get(long jarg1, DesktopDeviceInfo jarg2) {
    return Engine.child(jarg1, "iconImage");
  }
  public static void DesktopDeviceInfo_iconImage_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3, ThumbImage jarg4) {
    Engine.set(jarg1, "iconImage", jarg4);
  }
  public static long DesktopDeviceInfo_rc_get(long jarg1, DesktopDeviceInfo jarg2) {
    return Engine.child(jarg1, "rc");
  }
  public static void DesktopDeviceInfo_rc_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3, Rect jarg4) {
    Engine.set(jarg1, "rc", jarg4);
  }
  public static String DesktopDeviceInfo_strIconPath_get(long jarg1, DesktopDeviceInfo jarg2) {
    return (String) Engine.get(jarg1, "strIconPath", "");
  }
  public static void DesktopDeviceInfo_strIconPath_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3) {
    Engine.set(jarg1, "strIconPath", jarg3);
  }
  public static String DesktopDeviceInfo_strImagePath_get(long jarg1, DesktopDeviceInfo jarg2) {
    return (String) Engine.get(jarg1, "strImagePath", "");
  }
  public static void DesktopDeviceInfo_strImagePath_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3) {
    Engine.set(jarg1, "strImagePath", jarg3);
  }
  public static String DesktopDeviceInfo_strName_get(long jarg1, DesktopDeviceInfo jarg2) {
    return (String) Engine.get(jarg1, "strName", "");
  }
  public static void DesktopDeviceInfo_strName_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3) {
    Engine.set(jarg1, "strName", jarg3);
  }
  public static String DesktopDeviceInfo_strProcessPath_get(long jarg1, DesktopDeviceInfo jarg2) {
    return (String) Engine.get(jarg1, "strProcessPath", "");
  }
  public static void DesktopDeviceInfo_strProcessPath_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3) {
    Engine.set(jarg1, "strProcessPath", jarg3);
  }
  public static long DesktopDeviceInfo_thumbImage_get(long jarg1, DesktopDeviceInfo jarg2) {
    return Engine.child(jarg1, "thumbImage");
  }
  public static void DesktopDeviceInfo_thumbImage_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3, ThumbImage jarg4) {
    Engine.set(jarg1, "thumbImage", jarg4);
  }
  public static long DesktopDeviceInfo_uExtraId_get(long jarg1, DesktopDeviceInfo jarg2) {
    return (Long) Engine.get(jarg1, "uExtraId", 0L);
  }
  public static void DesktopDeviceInfo_uExtraId_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3) {
    Engine.set(jarg1, "uExtraId", jarg3);
  }
  public static String DesktopDeviceInfo_uExtraStr_get(long jarg1, DesktopDeviceInfo jarg2) {
    return (String) Engine.get(jarg1, "uExtraStr", "");
  }
  public static void DesktopDeviceInfo_uExtraStr_set(long jarg1, DesktopDeviceInfo jarg2, String jarg3) {
    Engine.set(jarg1, "uExtraStr", jarg3);
  }
  public static java.math.BigInteger DesktopDeviceInfo_uId_get(long jarg1, DesktopDeviceInfo jarg2) {
    return (java.math.BigInteger) Engine.get(jarg1, "uId", java.math.BigInteger.ZERO);
  }
  public static void DesktopDeviceInfo_uId_set(long jarg1, DesktopDeviceInfo jarg2, java.math.BigInteger jarg3) {
    Engine.set(jarg1, "uId", jarg3);
  }
  public static long DesktopDeviceInfo_uIndex_get(long jarg1, DesktopDeviceInfo jarg2) {
    return (Long) Engine.get(jarg1, "uIndex", 0L);
  }
  public static void DesktopDeviceInfo_uIndex_set(long jarg1, DesktopDeviceInfo jarg2, long jarg3) {
    Engine.set(jarg1, "uIndex", jarg3);
  }
  public static int DesktopDeviceInfo_uType_get(long jarg1, DesktopDeviceInfo jarg2) {
    return (Integer) Engine.get(jarg1, "uType", 0);
  }
  public static void DesktopDeviceInfo_uType_set(long jarg1, DesktopDeviceInfo jarg2, int jarg3) {
    Engine.set(jarg1, "uType", jarg3);
  }
  public static int DesktopDeviceStatus_device_animation_get() {
    return 1;
  }
  public static int DesktopDeviceStatus_device_close_get() {
    return 9;
  }
  public static int DesktopDeviceStatus_device_dx_error_get() {
    return 5;
  }
  public static int DesktopDeviceStatus_device_error_get() {
    return 10;
  }
  public static int DesktopDeviceStatus_device_full_screen_get() {
    return 12;
  }
  public static int DesktopDeviceStatus_device_hide_get() {
    return 8;
  }
  public static int DesktopDeviceStatus_device_mag_error_32bpprgba_get() {
    return 2;
  }
  public static int DesktopDeviceStatus_device_mag_error_get() {
    return 6;
  }
  public static int DesktopDeviceStatus_device_moving_get() {
    return 7;
  }
  public static int DesktopDeviceStatus_device_no_change_get() {
    return 4;
  }
  public static int DesktopDeviceStatus_device_normal_get() {
    return 11;
  }
  public static int DesktopDeviceStatus_device_try_relative_wnd_get() {
    return 3;
  }
  public static int DesktopDeviceStatus_device_uinit_get() {
    return 0;
  }
  public static int DesktopEncodeParam_EncodeLayer_layer_1K_get() {
    return 0;
  }
  public static int DesktopEncodeParam_EncodeLayer_layer_2K_get() {
    return 0;
  }
  public static int DesktopEncodeParam_EncodeLayer_layer_4K_get() {
    return 0;
  }
  public static int DesktopEncodeParam_EncodeLayer_layer_720P_get() {
    return 0;
  }
  public static boolean DesktopEncodeParam_bEnCoding_get(long jarg1, DesktopEncodeParam jarg2) {
    return (Boolean) Engine.get(jarg1, "bEnCoding", false);
  }
  public static void DesktopEncodeParam_bEnCoding_set(long jarg1, DesktopEncodeParam jarg2, boolean jarg3) {
    Engine.set(jarg1, "bEnCoding", jarg3);
  }
  public static boolean DesktopEncodeParam_bRemoteControl_get(long jarg1, DesktopEncodeParam jarg2) {
    return (Boolean) Engine.get(jarg1, "bRemoteControl", false);
  }
  public static void DesktopEncodeParam_bRemoteControl_set(long jarg1, DesktopEncodeParam jarg2, boolean jarg3) {
    Engine.set(jarg1, "bRemoteControl", jarg3);
  }
  public static long DesktopEncodeParam_uEncodeLayer_get(long jarg1, DesktopEncodeParam jarg2) {
    return (Long) Engine.get(jarg1, "uEncodeLayer", 0L);
  }
  public static void DesktopEncodeParam_uEncodeLayer_set(long jarg1, DesktopEncodeParam jarg2, long jarg3) {
    Engine.set(jarg1, "uEncodeLayer", jarg3);
  }
  public static long[] DesktopEncodeParam_uGopSize_get(long jarg1, DesktopEncodeParam jarg2) {
    return (long[]) Engine.get(jarg1, "uGopSize", null);
  }
  public static void DesktopEncodeParam_uGopSize_set(long jarg1, DesktopEncodeParam jarg2, long[] jarg3) {
    Engine.set(jarg1, "uGopSize", jarg3);
  }
  public static long[] DesktopEncodeParam_uResolution_get(long jarg1, DesktopEncodeParam jarg2) {
    return (long[]) Engine.get(jarg1, "uResolution", null);
  }
  public static void DesktopEncodeParam_uResolution_set(long jarg1, DesktopEncodeParam jarg2, long[] jarg3) {
    Engine.set(jarg1, "uResolution", jarg3);
  }
  public static int DesktopEncodeParam_uScheme_get(long jarg1, DesktopEncodeParam jarg2) {
    return (Integer) Engine.get(jarg1, "uScheme", 0);
  }
  public static void DesktopEncodeParam_uScheme_set(long jarg1, DesktopEncodeParam jarg2, int jarg3) {
    Engine.set(jarg1, "uScheme", jarg3);
  }
  public static long DesktopParam_deviceInfo_get(long jarg1, DesktopParam jarg2) {
    return Engine.child(jarg1, "deviceInfo");
  }
  public static void DesktopParam_deviceInfo_set(long jarg1, DesktopParam jarg2, long jarg3, DesktopDeviceInfo jarg4) {
    Engine.set(jarg1, "deviceInfo", jarg4);
  }
  public static long DesktopParam_encodeParam_get(long jarg1, DesktopParam jarg2) {
    return Engine.child(jarg1, "encodeParam");
  }
  public static void DesktopParam_encodeParam_set(long jarg1, DesktopParam jarg2, long jarg3, DesktopEncodeParam jarg4) {
    Engine.set(jarg1, "encodeParam", jarg4);
  }
  public static long DesktopParam_shotParam_get(long jarg1, DesktopParam jarg2) {
    return Engine.child(jarg1, "shotParam");
  }
  public static void DesktopParam_shotParam_set(long jarg1, DesktopParam jarg2, long jarg3, DesktopScreenShotParam jarg4) {
    Engine.set(jarg1, "shotParam", jarg4);
  }
  public static boolean DesktopScreenShotParam_bDrawCursor_get(long jarg1, DesktopScreenShotParam jarg2) {
    return (Boolean) Engine.get(jarg1, "bDrawCursor", false);
  }
  public static void DesktopScreenShotParam_bDrawCursor_set(long jarg1, DesktopScreenShotParam jarg2, boolean jarg3) {
    Engine.set(jarg1, "bDrawCursor", jarg3);
  }
  public static boolean DesktopScreenShotParam_bShowBorder_get(long jarg1, DesktopScreenShotParam jarg2) {
    return (Boolean) Engine.get(jarg1, "bShowBorder", false);
  }
  public static void DesktopScreenShotParam_bShowBorder_set(long jarg1, DesktopScreenShotParam jarg2, boolean jarg3) {
    Engine.set(jarg1, "bShowBorder", jarg3);
  }
  public static boolean DesktopScreenShotParam_isControl_get(long jarg1, DesktopScreenShotParam jarg2) {
    return (Boolean) Engine.get(jarg1, "isControl", false);
  }
  public static void DesktopScreenShotParam_isControl_set(long jarg1, DesktopScreenShotParam jarg2, boolean jarg3) {
    Engine.set(jarg1, "isControl", jarg3);
  }
  public static long DesktopScreenShotParam_uFrameRate_get(long jarg1, DesktopScreenShotParam jarg2) {
    return (Long) Engine.get(jarg1, "uFrameRate", 0L);
  }
  public static void DesktopScreenShotParam_uFrameRate_set(long jarg1, DesktopScreenShotParam jarg2, long jarg3) {
    Engine.set(jarg1, "uFrameRate", jarg3);
  }
  public static int DesktopScreenShotParam_uMode_get(long jarg1, DesktopScreenShotParam jarg2) {
    return (Integer) Engine.get(jarg1, "uMode", 0);
  }
  public static void DesktopScreenShotParam_uMode_set(long jarg1, DesktopScreenShotParam jarg2, int jarg3) {
    Engine.set(jarg1, "uMode", jarg3);
  }
  public static int DesktopShotMode_mode_high_frame_get() {
    return 1;
  }
  public static int DesktopShotMode_mode_low_frame_get() {
    return 2;
  }
  public static int DesktopShotMode_mode_normal_get() {
    return 0;
  }
  public static int DeviceErrorCode_Microphone_abnormal_get() {
    return 1;
  }
  public static int DeviceErrorCode_Microphone_mute_get() {
    return 2;
  }
  public static int DeviceErrorCode_Microphone_occupy_get() {
    return 0;
  }
  public static int DeviceErrorCode_Microphone_special_get() {
    return 3;
  }
  public static int DeviceErrorCode_Speaker_abnormal_get() {
    return 5;
  }
  public static int DeviceErrorCode_Speaker_occupy_get() {
    return 4;
  }
  public static long Diamond_m_leftBottom_get(long jarg1, Diamond jarg2) {
    return Engine.child(jarg1, "m_leftBottom");
  }
  public static void Diamond_m_leftBottom_set(long jarg1, Diamond jarg2, long jarg3, Point jarg4) {
    Engine.set(jarg1, "m_leftBottom", jarg4);
  }
  public static long Diamond_m_leftTop_get(long jarg1, Diamond jarg2) {
    return Engine.child(jarg1, "m_leftTop");
  }
  public static void Diamond_m_leftTop_set(long jarg1, Diamond jarg2, long jarg3, Point jarg4) {
    Engine.set(jarg1, "m_leftTop", jarg4);
  }
  public static long Diamond_m_rightBottom_get(long jarg1, Diamond jarg2) {
    return Engine.child(jarg1, "m_rightBottom");
  }
  public static void Diamond_m_rightBottom_set(long jarg1, Diamond jarg2, long jarg3, Point jarg4) {
    Engine.set(jarg1, "m_rightBottom", jarg4);
  }
  public static long Diamond_m_rightTop_get(long jarg1, Diamond jarg2) {
    return Engine.child(jarg1, "m_rightTop");
  }
  public static void Diamond_m_rightTop_set(long jarg1, Diamond jarg2, long jarg3, Point jarg4) {
    Engine.set(jarg1, "m_rightTop", jarg4);
  }
  public static long GetUtilExportClass() {
    return Engine.create();
  }
  public static long GroupTypeHelper_Convert(int jarg1) {
    return 0;
  }
  public static int IAddGraphicData_Type(long jarg1, IAddGraphicData jarg2) {
    return (Integer) Engine.get(jarg1, "Type", 0);
  }
  public static long IAddGraphicData_GraphicID(long jarg1, IAddGraphicData jarg2) {
    return (Long) Engine.get(jarg1, "GraphicID", 0L);
  }
  public static long IAddGraphicData_UserID(long jarg1, IAddGraphicData jarg2) {
    return (Long) Engine.get(jarg1, "UserID", 0L);
  }
  public static long IAddGraphicData_PageID(long jarg1, IAddGraphicData jarg2) {
    return (Long) Engine.get(jarg1, "PageID", 0L);
  }
  public static long IAddGraphicGraphicData_PenColor(long jarg1, IAddGraphicGraphicData jarg2) {
    return (Long) Engine.get(jarg1, "PenColor", 0L);
  }
  public static long IAddGraphicGraphicData_PenStyle(long jarg1, IAddGraphicGraphicData jarg2) {
    return (Long) Engine.get(jarg1, "PenStyle", 0L);
  }
  public static long IAddGraphicGraphicData_PenWidth(long jarg1, IAddGraphicGraphicData jarg2) {
    return (Long) Engine.get(jarg1, "PenWidth", 0L);
  }
  public static long IAddGraphicGraphicData_PointCount(long jarg1, IAddGraphicGraphicData jarg2) {
    return Engine.list(jarg1).size() / 2;
  }
  public static void IAddGraphicGraphicData_GetPoint(long jarg1, IAddGraphicGraphicData jarg2, long jarg3, long jarg4, long jarg5) {
    List<Object> points = Engine.list(jarg1);
    Engine.set(jarg4, "value", points.get((int) (jarg3 * 2)));
    Engine.set(jarg5, "value", points.get((int) (jarg3 * 2 + 1)));
  }
  public static long IAddGraphicsData_Count(long jarg1, IAddGraphicsData jarg2) {
    return Engine.list(jarg1).size();
  }
  public static long IAddGraphicsData_GetAt(long jarg1, IAddGraphicsData jarg2, long jarg3) {
    return (Long) Engine.list(jarg1).get((int) jarg3);
  }
  public static long IAddGraphicData_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IAddGraphicData_change_ownership(IAddGraphicData jarg1, long jarg2, boolean jarg3) {
  }
  public static long IAddGraphicsData_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IAddGraphicsData_change_ownership(IAddGraphicsData jarg1, long jarg2, boolean jarg3) {
  }
  public static int IAddPageData_Height(long jarg1, IAddPageData jarg2) {
    return (Integer) Engine.get(jarg1, "Height", 0);
  }
  public static int IAddPageData_PageID(long jarg1, IAddPageData jarg2) {
    return (Integer) Engine.get(jarg1, "PageID", 0);
  }
  public static long IAddPageData_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static long IAddPageData_UserID(long jarg1, IAddPageData jarg2) {
    return (Long) Engine.get(jarg1, "UserID", 0L);
  }
  public static int IAddPageData_Width(long jarg1, IAddPageData jarg2) {
    return (Integer) Engine.get(jarg1, "Width", 0);
  }
  public static void IAddPageData_change_ownership(IAddPageData jarg1, long jarg2, boolean jarg3) {
  }
  public static void IAddPageData_director_connect(IAddPageData jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static String IAddShapeGraphicData_JSONData(long jarg1, IAddShapeGraphicData jarg2) {
    return (String) Engine.get(jarg1, "JSONData", "");
  }
  public static long IAddShapeGraphicData_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IAssistantMgrEvent_OnCloseAITranslationResult(long jarg1, IAssistantMgrEvent jarg2, int jarg3) {
  }
  public static void IAssistantMgrEvent_OnOpenAITranslationResult(long jarg1, IAssistantMgrEvent jarg2, int jarg3) {
  }
  public static void IAssistantMgrEvent_change_ownership(IAssistantMgrEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IAssistantMgrEvent_director_connect(IAssistantMgrEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IAssistantMgr_CloseAITranslation(long jarg1, IAssistantMgr jarg2) {
    Engine.set(jarg1, "AITranslationOpen", false);
  }
  public static void IAssistantMgr_GetSupportedLanguages(long jarg1, IAssistantMgr jarg2, long jarg3) {
    Engine.list(jarg3).addAll(supportedLanguages);
  }
  public static int IAssistantMgr_GetTTSVoiceType(long jarg1, IAssistantMgr jarg2) {
    return (Integer) Engine.get(jarg1, "TTSVoiceType", 0);
  }
  public static void IAssistantMgr_ListenTranslationLanguage(long jarg1, IAssistantMgr jarg2, boolean jarg3) {
  }
  public static boolean IAssistantMgr_OpenAITranslation(long jarg1, IAssistantMgr jarg2) {
    Engine.set(jarg1, "AITranslationOpen", !Engine.isFreed(jarg1));
    return !Engine.isFreed(jarg1);
  }
  public static void IAssistantMgr_SetEvent(long jarg1, IAssistantMgr jarg2, long jarg3, IAssistantMgrEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static void IAssistantMgr_SetOriginalVolumeScaling(long jarg1, IAssistantMgr jarg2, float jarg3) {
    Engine.set(jarg1, "OriginalVolumeScaling", jarg3);
  }
  public static void IAssistantMgr_SetServerInfo(long jarg1, IAssistantMgr jarg2, String jarg3) {
    Engine.set(jarg1, "ServerInfo", jarg3);
  }
  public static void IAssistantMgr_SetTTSVoiceType(long jarg1, IAssistantMgr jarg2, int jarg3) {
    Engine.set(jarg1, "TTSVoiceType", jarg3);
  }
  public static void IAssistantMgr_SetTalkLanguage(long jarg1, IAssistantMgr jarg2, String jarg3) {
    Engine.set(jarg1, "TalkLanguage", jarg3);
  }
  public static void IAssistantMgr_SetTranslationLanguage(long jarg1, IAssistantMgr jarg2, String jarg3) {
    Engine.set(jarg1, "TranslationLanguage", jarg3);
  }
  public static boolean IAssistantMgr_SubscribeCurrentListenLanguage(long jarg1, IAssistantMgr jarg2) {
    return (Boolean) Engine.get(jarg1, "SubscribeCurrentListenLanguage", false);
  }
  public static void IAssistantMgr_change_ownership(IAssistantMgr jarg1, long jarg2, boolean jarg3) {
  }
  public static void IAssistantMgr_director_connect(IAssistantMgr jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IAudioEngine_Startup(long jarg1, IAudioEngine jarg2, String jarg3, boolean jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static void IBreakoutRoomsEvent_OnAssignUserToRoom(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IBreakoutRoomsEvent_OnBreakoutRoomAttrUpdateResult(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3) {
  }
  public static void IBreakoutRoomsEvent_OnBreakoutRoomAttrUpdated(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3, String jarg4, int jarg5) {
  }
  public static void IBreakoutRoomsEvent_OnBreakoutRoomInfoUpdateResult(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3) {
  }
  public static void IBreakoutRoomsEvent_OnBreakoutRoomInfoUpdated(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3, String jarg4, String jarg5) {
  }
  public static void IBreakoutRoomsEvent_OnBreakoutRoomsDiscussionStartResult(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3) {
  }
  public static void IBreakoutRoomsEvent_OnBreakoutRoomsDiscussionStarted(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3, java.math.BigInteger jarg4) {
  }
  public static void IBreakoutRoomsEvent_OnBreakoutRoomsDiscussionStopResult(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3) {
  }
  public static void IBreakoutRoomsEvent_OnBreakoutRoomsDiscussionStopped(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3, java.math.BigInteger jarg4) {
  }
  public static void IBreakoutRoomsEvent_OnBreakoutRoomsUpdateResult(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3) {
  }
  public static void IBreakoutRoomsEvent_OnBreakoutRoomsUpdated(long jarg1, IBreakoutRoomsEvent jarg2) {
  }
  public static void IBreakoutRoomsEvent_OnJoinRoomResult(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IBreakoutRoomsEvent_OnMoveUserToRoomResult(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3, long jarg4, long jarg5, BreakoutRoomUser jarg6, long jarg7) {
  }
  public static void IBreakoutRoomsEvent_OnRecvAnswerFromUser(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3, int jarg4) {
  }
  public static void IBreakoutRoomsEvent_OnRecvRoomInvite(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IBreakoutRoomsEvent_OnRoomUserChanged(long jarg1, IBreakoutRoomsEvent jarg2, long jarg3, long jarg4, BreakoutRoomUser jarg5, long jarg6, long jarg7) {
  }
  public static void IBreakoutRoomsEvent_change_ownership(IBreakoutRoomsEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IBreakoutRoomsEvent_director_connect(IBreakoutRoomsEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static int IBreakoutRoomsMgr_GetBreakoutRoomMuteState(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3) {
    return 0;
  }
  public static boolean IBreakoutRoomsMgr_GetBreakoutRooms(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IBreakoutRoomsMgr_GetBreakoutRoomsDiscussionState__SWIG_0(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3, BreakoutRoomsStatus jarg4) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    Engine.set(jarg3, "discussionState", m == null ? 0 : m.discussionState());
  }
  public static int IBreakoutRoomsMgr_GetBreakoutRoomsDiscussionState__SWIG_1(long jarg1, IBreakoutRoomsMgr jarg2) {
    return (Integer) Engine.get(jarg1, "BreakoutRoomsDiscussionState", 0);
  }
  public static boolean IBreakoutRoomsMgr_GetBreakoutRoomsInfo(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IBreakoutRoomsMgr_GetBreakoutRoomsProperty(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3, long jarg4, BreakoutRoomsSettings jarg5, long jarg6) {
    return !Engine.isFreed(jarg1);
  }
  public static long IBreakoutRoomsMgr_GetSelfCurrentBreakoutRoomId(long jarg1, IBreakoutRoomsMgr jarg2) {
    return (Long) Engine.get(jarg1, "SelfCurrentBreakoutRoomId", 0L);
  }
  public static boolean IBreakoutRoomsMgr_InviteUserToRoom(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IBreakoutRoomsMgr_IsBreakoutRoomIdExist(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IBreakoutRoomsMgr_JoinRoom(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.joinRoom(jarg3);
  }
  public static boolean IBreakoutRoomsMgr_LeaveRoom(long jarg1, IBreakoutRoomsMgr jarg2, boolean jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.leaveRoom();
  }
  public static boolean IBreakoutRoomsMgr_MoveUserToRoom(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3, BreakoutRoomUser jarg4, long jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IBreakoutRoomsMgr_RandomGenerateRoom(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3, long jarg4, long jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IBreakoutRoomsMgr_SendAnswerToUsers(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3, long jarg4, int jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static void IBreakoutRoomsMgr_SetEvent(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3, IBreakoutRoomsEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static boolean IBreakoutRoomsMgr_StartBreakoutRoomsDiscussion(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3, BreakoutRooms jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IBreakoutRoomsMgr_StopBreakoutRoomsDiscussion(long jarg1, IBreakoutRoomsMgr jarg2, int jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IBreakoutRoomsMgr_UpdateBreakoutRoomAttr(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3, String jarg4, int jarg5, long jarg6) {
    Engine.set(jarg1, "UpdateBreakoutRoomAttr", jarg6);
    return true;
  }
  public static boolean IBreakoutRoomsMgr_UpdateBreakoutRoomInfo(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3, String jarg4, String jarg5) {
    Engine.set(jarg1, "UpdateBreakoutRoomInfo", jarg5);
    return true;
  }
  public static boolean IBreakoutRoomsMgr_UpdateBreakoutRooms(long jarg1, IBreakoutRoomsMgr jarg2, long jarg3, BreakoutRooms jarg4) {
    Engine.set(jarg1, "UpdateBreakoutRooms", jarg4);
    return true;
  }
  public static void IBreakoutRoomsMgr_change_ownership(IBreakoutRoomsMgr jarg1, long jarg2, boolean jarg3) {
  }
  public static void IBreakoutRoomsMgr_director_connect(IBreakoutRoomsMgr jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static String IChatMessage_Content(long jarg1, IChatMessage jarg2) {
    return (String) Engine.get(jarg1, "Content", "");
  }
  public static String IChatMessage_DstLang(long jarg1, IChatMessage jarg2) {
    return (String) Engine.get(jarg1, "DstLang", "");
  }
  public static java.math.BigInteger IChatMessage_MessageId(long jarg1, IChatMessage jarg2) {
    return (java.math.BigInteger) Engine.get(jarg1, "MessageId", java.math.BigInteger.ZERO);
  }
  public static long IChatMessage_ReciverID(long jarg1, IChatMessage jarg2) {
    return (Long) Engine.get(jarg1, "ReciverID", 0L);
  }
  public static String IChatMessage_ReciverName(long jarg1, IChatMessage jarg2) {
    return (String) Engine.get(jarg1, "ReciverName", "");
  }
  public static long IChatMessage_SenderID(long jarg1, IChatMessage jarg2) {
    return (Long) Engine.get(jarg1, "SenderID", 0L);
  }
  public static String IChatMessage_SenderName(long jarg1, IChatMessage jarg2) {
    return (String) Engine.get(jarg1, "SenderName", "");
  }
  public static String IChatMessage_SrcLang(long jarg1, IChatMessage jarg2) {
    return (String) Engine.get(jarg1, "SrcLang", "");
  }
  public static String IChatMessage_Stamp(long jarg1, IChatMessage jarg2) {
    return (String) Engine.get(jarg1, "Stamp", "");
  }
  public static void IChatMgrEvent_OnRecvASRTextMessage(long jarg1, IChatMgrEvent jarg2, long jarg3, IChatMessage jarg4) {
  }
  public static void IChatMgrEvent_OnRecvChatCustomMsg(long jarg1, IChatMgrEvent jarg2, long jarg3, IChatMessage jarg4) {
  }
  public static void IChatMgrEvent_OnRecvChatMessage(long jarg1, IChatMgrEvent jarg2, long jarg3, IChatMessage jarg4) {
  }
  public static void IChatMgrEvent_OnRecvChatMessageEx(long jarg1, IChatMgrEvent jarg2, long jarg3, IChatMessage jarg4) {
  }
  public static void IChatMgrEvent_OnRecvSttMessage(long jarg1, IChatMgrEvent jarg2, long jarg3, IChatMessage jarg4) {
  }
  public static void IChatMgrEvent_OnRecvSttTransMessage(long jarg1, IChatMgrEvent jarg2, long jarg3, IChatMessage jarg4) {
  }
  public static void IChatMgrEvent_OnRecvWaitingRoomChatMessage(long jarg1, IChatMgrEvent jarg2, long jarg3, IChatMessage jarg4) {
  }
  public static void IChatMgrEvent_change_ownership(IChatMgrEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IChatMgrEvent_director_connect(IChatMgrEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IChatMgr_SaveMessages(long jarg1, IChatMgr jarg2, String jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IChatMgr_SendASRTextMessage(long jarg1, IChatMgr jarg2, String jarg3, String jarg4, String jarg5, long jarg6, long jarg7, String jarg8) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IChatMgr_SendCustomMessage(long jarg1, IChatMgr jarg2, String jarg3, String jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IChatMgr_SendMessageEx(long jarg1, IChatMgr jarg2, String jarg3, String jarg4, String jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.sendChat(jarg3, jarg4);
  }
  public static boolean IChatMgr_SendSttMessage(long jarg1, IChatMgr jarg2, String jarg3, String jarg4, String jarg5, long jarg6, long jarg7, String jarg8) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IChatMgr_SendWaitingRoomMessage(long jarg1, IChatMgr jarg2, String jarg3, String jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static void IChatMgr_SetEvent(long jarg1, IChatMgr jarg2, long jarg3, IChatMgrEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static void IChatMgr_change_ownership(IChatMgr jarg1, long jarg2, boolean jarg3) {
  }
  public static void IChatMgr_director_connect(IChatMgr jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static int IClearData_PageID(long jarg1, IClearData jarg2) {
    return (Integer) Engine.get(jarg1, "PageID", 0);
  }
  public static long IClearData_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IClearData_change_ownership(IClearData jarg1, long jarg2, boolean jarg3) {
  }
  public static void IClearData_director_connect(IClearData jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void ICommentEvent_OnAddFigure(long jarg1, ICommentEvent jarg2, long jarg3, long jarg4, IAddGraphicsData jarg5) {
  }
  public static void ICommentEvent_OnAddPageResult(long jarg1, ICommentEvent jarg2, long jarg3, long jarg4, long jarg5, int jarg6, int jarg7, int jarg8) {
  }
  public static void ICommentEvent_OnCanRedoChanged(long jarg1, ICommentEvent jarg2, long jarg3, boolean jarg4) {
  }
  public static void ICommentEvent_OnCanUndoChanged(long jarg1, ICommentEvent jarg2, long jarg3, boolean jarg4) {
  }
  public static void ICommentEvent_OnClear(long jarg1, ICommentEvent jarg2, long jarg3, long jarg4) {
  }
  public static void ICommentEvent_OnDelFigure(long jarg1, ICommentEvent jarg2, long jarg3, long jarg4, IRemoveGraphicsData jarg5) {
  }
  public static void ICommentEvent_OnDeleteLaserPointer(long jarg1, ICommentEvent jarg2, long jarg3, long jarg4) {
  }
  public static void ICommentEvent_OnDeletePageResult(long jarg1, ICommentEvent jarg2, long jarg3, long jarg4, long jarg5, int jarg6) {
  }
  public static void ICommentEvent_OnResize(long jarg1, ICommentEvent jarg2, long jarg3, int jarg4, int jarg5, int jarg6) {
  }
  public static void ICommentEvent_OnSwitchPageResult(long jarg1, ICommentEvent jarg2, long jarg3, long jarg4, long jarg5, int jarg6) {
  }
  public static void ICommentEvent_OnUpdateLaserPointer(long jarg1, ICommentEvent jarg2, long jarg3, long jarg4, int jarg5, int jarg6) {
  }
  public static void ICommentEvent_OnUpdateLaserPointerEx(long jarg1, ICommentEvent jarg2, long jarg3, long jarg4, String jarg5) {
  }
  public static void ICommentEvent_change_ownership(ICommentEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void ICommentEvent_director_connect(ICommentEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IComment_AddGraffiti(long jarg1, IComment jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IComment_AddPage(long jarg1, IComment jarg2, int jarg3, int jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static long IComment_AssociateID(long jarg1, IComment jarg2) {
    return (Long) Engine.get(jarg1, "AssociateID", 0L);
  }
  public static boolean IComment_CanRedo(long jarg1, IComment jarg2) {
    return (Boolean) Engine.get(jarg1, "CanRedo", false);
  }
  public static boolean IComment_CanUndo(long jarg1, IComment jarg2) {
    return (Boolean) Engine.get(jarg1, "CanUndo", false);
  }
  public static boolean IComment_CleanUndoData(long jarg1, IComment jarg2) {
    return (Boolean) Engine.get(jarg1, "CleanUndoData", false);
  }
  public static boolean IComment_ClearPage(long jarg1, IComment jarg2, int jarg3, int jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static int IComment_CurrentPage(long jarg1, IComment jarg2) {
    return (Integer) Engine.get(jarg1, "CurrentPage", 0);
  }
  public static boolean IComment_DeleteLaserPoint(long jarg1, IComment jarg2) {
    return (Boolean) Engine.get(jarg1, "DeleteLaserPoint", false);
  }
  public static boolean IComment_DeletePage(long jarg1, IComment jarg2, int jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static String IComment_GetAttribute(long jarg1, IComment jarg2) {
    return (String) Engine.get(jarg1, "Attribute", "");
  }
  public static long IComment_GetNextSerial(long jarg1, IComment jarg2) {
    return (Long) Engine.get(jarg1, "NextSerial", 0L);
  }
  public static boolean IComment_GetPageInfoByID(long jarg1, IComment jarg2, int jarg3, long jarg4, long jarg5, long jarg6) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IComment_GetPageInfoByIndex(long jarg1, IComment jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7) {
    return !Engine.isFreed(jarg1);
  }
  public static long IComment_GroupID(long jarg1, IComment jarg2) {
    return (Long) Engine.get(jarg1, "GroupID", 0L);
  }
  public static int IComment_PageCount(long jarg1, IComment jarg2) {
    return (Integer) Engine.get(jarg1, "PageCount", 0);
  }
  public static long IComment_ProviderID(long jarg1, IComment jarg2) {
    return (Long) Engine.get(jarg1, "ProviderID", 0L);
  }
  public static void IComment_PullGraphics(long jarg1, IComment jarg2, int jarg3) {
  }
  public static boolean IComment_Redo(long jarg1, IComment jarg2) {
    return (Boolean) Engine.get(jarg1, "Redo", false);
  }
  public static boolean IComment_RemoveArrowLaserInfo(long jarg1, IComment jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IComment_RemoveGraphic(long jarg1, IComment jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IComment_ResizePage(long jarg1, IComment jarg2, int jarg3, int jarg4, int jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static void IComment_SetEvent(long jarg1, IComment jarg2, long jarg3, ICommentEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static void IComment_SetRender(long jarg1, IComment jarg2, long jarg3, IMemeoryRender jarg4) {
    Engine.set(jarg1, "Render", jarg4);
  }
  public static boolean IComment_SwitchPage(long jarg1, IComment jarg2, int jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IComment_Undo(long jarg1, IComment jarg2) {
    return (Boolean) Engine.get(jarg1, "Undo", false);
  }
  public static boolean IComment_UpdateArrowLaserInfo(long jarg1, IComment jarg2, long jarg3, String jarg4) {
    Engine.set(jarg1, "UpdateArrowLaserInfo", jarg4);
    return true;
  }
  public static boolean IComment_UpdateAttribute(long jarg1, IComment jarg2, String jarg3) {
    Engine.set(jarg1, "UpdateAttribute", jarg3);
    return true;
  }
  public static boolean IComment_UpdateLaserPointer(long jarg1, IComment jarg2, double jarg3, double jarg4) {
    Engine.set(jarg1, "UpdateLaserPointer", jarg4);
    return true;
  }
  public static boolean IComment_UpdateLaserPointerEx(long jarg1, IComment jarg2, String jarg3) {
    Engine.set(jarg1, "UpdateLaserPointerEx", jarg3);
    return true;
  }
  public static boolean IComment_UpdateShapeInfo(long jarg1, IComment jarg2, long jarg3, String jarg4) {
    Engine.set(jarg1, "UpdateShapeInfo", jarg4);
    return true;
  }
  public static void IComment_change_ownership(IComment jarg1, long jarg2, boolean jarg3) {
  }
  public static void IComment_director_connect(IComment jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IDataStatisticMgrEvent_change_ownership(IDataStatisticMgrEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IDataStatisticMgrEvent_director_connect(IDataStatisticMgrEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IDataStatisticMgr_QueryAudioStatisticInfo(long jarg1, IDataStatisticMgr jarg2, long jarg3, AudioStatisticInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IDataStatisticMgr_QueryAudioStatisticInfoEx(long jarg1, IDataStatisticMgr jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IDataStatisticMgr_QueryCpuStatisticInfo(long jarg1, IDataStatisticMgr jarg2, long jarg3, CpuStatisticInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IDataStatisticMgr_QueryDesktopStatisticInfo(long jarg1, IDataStatisticMgr jarg2, long jarg3, VDStatisticInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IDataStatisticMgr_QueryDesktopStatisticInfoEx(long jarg1, IDataStatisticMgr jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IDataStatisticMgr_QueryMemoryStatisticInfo(long jarg1, IDataStatisticMgr jarg2, long jarg3, MemoryStatisticInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IDataStatisticMgr_QueryNetworkStatisticInfo(long jarg1, IDataStatisticMgr jarg2, long jarg3, NetworkStatisticInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IDataStatisticMgr_QueryNetworkStatisticInfoEx(long jarg1, IDataStatisticMgr jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IDataStatisticMgr_QueryVideoStatisticInfo(long jarg1, IDataStatisticMgr jarg2, long jarg3, VDStatisticInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IDataStatisticMgr_QueryVideoStatisticInfoEx(long jarg1, IDataStatisticMgr jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IDataStatisticMgr_SetEvent(long jarg1, IDataStatisticMgr jarg2, long jarg3, IDataStatisticMgrEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static void IDataStatisticMgr_change_ownership(IDataStatisticMgr jarg1, long jarg2, boolean jarg3) {
  }
  public static void IDataStatisticMgr_director_connect(IDataStatisticMgr jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IEnableWatermark_Enable(long jarg1, IEnableWatermark jarg2) {
    return (Boolean) Engine.get(jarg1, "Enable", false);
  }
  public static long IEnableWatermark_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IEnableWatermark_change_ownership(IEnableWatermark jarg1, long jarg2, boolean jarg3) {
  }
  public static void IEnableWatermark_director_connect(IEnableWatermark jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IExtraRender_OnRenderVideoFrame(long jarg1, IExtraRender jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7) {
  }
  public static void IExtraRender_change_ownership(IExtraRender jarg1, long jarg2, boolean jarg3) {
  }
  public static void IExtraRender_director_connect(IExtraRender jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static int IGrabberBuffer_CursorPosX(long jarg1, IGrabberBuffer jarg2) {
    return (Integer) Engine.get(jarg1, "CursorPosX", 0);
  }
  public static int IGrabberBuffer_CursorPosY(long jarg1, IGrabberBuffer jarg2) {
    return (Integer) Engine.get(jarg1, "CursorPosY", 0);
  }
  public static long IGrabberBuffer_CursorShape(long jarg1, IGrabberBuffer jarg2) {
    return Engine.child(jarg1, "CursorShape");
  }
  public static long IGrabberBuffer_Data(long jarg1, IGrabberBuffer jarg2) {
    return Engine.child(jarg1, "Data");
  }
  public static void IGrabberBuffer_DrawCursor(long jarg1, IGrabberBuffer jarg2) {
  }
  public static int IGrabberBuffer_Format(long jarg1, IGrabberBuffer jarg2) {
    return (Integer) Engine.get(jarg1, "Format", 0);
  }
  public static long IGrabberBuffer_GetRect(long jarg1, IGrabberBuffer jarg2) {
    return Engine.child(jarg1, "Rect");
  }
  public static int IGrabberBuffer_Height(long jarg1, IGrabberBuffer jarg2) {
    return (Integer) Engine.get(jarg1, "Height", 0);
  }
  public static void IGrabberBuffer_Release(long jarg1, IGrabberBuffer jarg2) {
  }
  public static int IGrabberBuffer_Size(long jarg1, IGrabberBuffer jarg2) {
    return (Integer) Engine.get(jarg1, "Size", 0);
  }
  public static int IGrabberBuffer_Width(long jarg1, IGrabberBuffer jarg2) {
    return (Integer) Engine.get(jarg1, "Width", 0);
  }
  public static void IGrabberBuffer_change_ownership(IGrabberBuffer jarg1, long jarg2, boolean jarg3) {
  }
  public static void IGrabberBuffer_director_connect(IGrabberBuffer jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IGraphicData_change_ownership(IGraphicData jarg1, long jarg2, boolean jarg3) {
  }
  public static long IHandsupMemberVector_Get(long jarg1, long jarg2) {
    return (Long) Engine.list(jarg1).get((int) jarg2);
  }
  public static long IHandsupMemberVector_Size(long jarg1) {
    return Engine.list(jarg1).size();
  }
  public static java.math.BigInteger IHandsupMember_AllowSpeakStamp(long jarg1, IHandsupMember jarg2) {
    return (java.math.BigInteger) Engine.get(jarg1, "AllowSpeakStamp", java.math.BigInteger.ZERO);
  }
  public static java.math.BigInteger IHandsupMember_HandsupStamp(long jarg1, IHandsupMember jarg2) {
    return (java.math.BigInteger) Engine.get(jarg1, "HandsupStamp", java.math.BigInteger.ZERO);
  }
  public static long IHandsupMember_UserID(long jarg1, IHandsupMember jarg2) {
    return (Long) Engine.get(jarg1, "UserID", 0L);
  }
  public static String IHandsupMember_PhoneNum(long jarg1, IHandsupMember jarg2) {
    return (String) Engine.get(jarg1, "PhoneNum", "");
  }
  public static String IHandsupMember_Email(long jarg1, IHandsupMember jarg2) {
    return (String) Engine.get(jarg1, "Email", "");
  }
  public static String IHandsupMember_FaceURL(long jarg1, IHandsupMember jarg2) {
    return (String) Engine.get(jarg1, "FaceURL", "");
  }
  public static String IHandsupMember_LiveID(long jarg1, IHandsupMember jarg2) {
    return (String) Engine.get(jarg1, "LiveID", "");
  }
  public static String IHandsupMember_Content(long jarg1, IHandsupMember jarg2) {
    return (String) Engine.get(jarg1, "Content", "");
  }
  public static int IHandsupMember_OperType(long jarg1, IHandsupMember jarg2) {
    return (Integer) Engine.get(jarg1, "OperType", 0);
  }
  public static long IHandsupMember_ID(long jarg1, IHandsupMember jarg2) {
    return (Long) Engine.get(jarg1, "ID", 0L);
  }
  public static String IHandsupMember_Name(long jarg1, IHandsupMember jarg2) {
    return (String) Engine.get(jarg1, "Name", "");
  }
  public static int IHandsupMember_Status(long jarg1, IHandsupMember jarg2) {
    return (Integer) Engine.get(jarg1, "Status", 0);
  }
  public static int IHandsupMember_Type(long jarg1, IHandsupMember jarg2) {
    return (Integer) Engine.get(jarg1, "Type", 0);
  }
  public static void IHandsupMgrEvent_OnAllowToSpeakErr(long jarg1, IHandsupMgrEvent jarg2, long jarg3, IHandsupMember jarg4, long jarg5) {
  }
  public static void IHandsupMgrEvent_OnAllowToSpeakNotify(long jarg1, IHandsupMgrEvent jarg2, long jarg3, IHandsupMember jarg4) {
  }
  public static void IHandsupMgrEvent_OnCancelHandsup(long jarg1, IHandsupMgrEvent jarg2, long jarg3) {
  }
  public static void IHandsupMgrEvent_OnCancelHandsupErr(long jarg1, IHandsupMgrEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IHandsupMgrEvent_OnHandsupUserListFailed(long jarg1, IHandsupMgrEvent jarg2, long jarg3) {
  }
  public static void IHandsupMgrEvent_OnHandsupUserListSucceed(long jarg1, IHandsupMgrEvent jarg2) {
  }
  public static void IHandsupMgrEvent_OnInviteToSpeakErr(long jarg1, IHandsupMgrEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IHandsupMgrEvent_OnInviteToSpeakNotify(long jarg1, IHandsupMgrEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IHandsupMgrEvent_OnRequestHandsupErr(long jarg1, IHandsupMgrEvent jarg2, long jarg3, IHandsupMember jarg4, long jarg5) {
  }
  public static void IHandsupMgrEvent_OnRequestHandsupNotify(long jarg1, IHandsupMgrEvent jarg2, long jarg3, IHandsupMember jarg4, boolean jarg5) {
  }
  public static void IHandsupMgrEvent_change_ownership(IHandsupMgrEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IHandsupMgrEvent_director_connect(IHandsupMgrEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IHandsupMgr_AllowClientMemberSpeak(long jarg1, IHandsupMgr jarg2, long jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.allowSpeak(jarg3);
  }
  public static boolean IHandsupMgr_AllowLiveMemberSpeak(long jarg1, IHandsupMgr jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IHandsupMgr_AllowPhoneMemberSpeak(long jarg1, IHandsupMgr jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IHandsupMgr_CancelHandsup(long jarg1, IHandsupMgr jarg2, long jarg3, long jarg4, long jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.cancelHands(Engine.list(jarg3));
  }
  public static long IHandsupMgr_Count(long jarg1, IHandsupMgr jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m == null ? 0 : m.handsCount();
  }
  public static long IHandsupMgr_GetAt(long jarg1, IHandsupMgr jarg2, long jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m == null ? 0 : m.handAt(jarg3);
  }
  public static boolean IHandsupMgr_InviteMemberToSpeak(long jarg1, IHandsupMgr jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IHandsupMgr_RequestHandsup(long jarg1, IHandsupMgr jarg2, String jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.raiseHand(m.selfId, jarg3);
  }
  public static void IHandsupMgr_SetEvent(long jarg1, IHandsupMgr jarg2, long jarg3, IHandsupMgrEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static void IImageBuffer_AddRef(long jarg1, IImageBuffer jarg2) {
  }
  public static long IImageBuffer_Data(long jarg1, IImageBuffer jarg2) {
    return Engine.child(jarg1, "Data");
  }
  public static long IImageBuffer_ExtraAlphaData(long jarg1, IImageBuffer jarg2) {
    return Engine.child(jarg1, "ExtraAlphaData");
  }
  public static long IImageBuffer_ExtraAlphaSize(long jarg1, IImageBuffer jarg2) {
    return (Long) Engine.get(jarg1, "ExtraAlphaSize", 0L);
  }
  public static int IImageBuffer_Format(long jarg1, IImageBuffer jarg2) {
    return (Integer) Engine.get(jarg1, "Format", 0);
  }
  public static long IImageBuffer_Height(long jarg1, IImageBuffer jarg2) {
    return (Long) Engine.get(jarg1, "Height", 0L);
  }
  public static boolean IImageBuffer_IsAr(long jarg1, IImageBuffer jarg2) {
    return (Boolean) Engine.get(jarg1, "Ar", false);
  }
  public static void IImageBuffer_Release(long jarg1, IImageBuffer jarg2) {
  }
  public static long IImageBuffer_Size(long jarg1, IImageBuffer jarg2) {
    return (Long) Engine.get(jarg1, "Size", 0L);
  }
  public static long IImageBuffer_Width(long jarg1, IImageBuffer jarg2) {
    return (Long) Engine.get(jarg1, "Width", 0L);
  }
  public static void IImageBuffer_change_ownership(IImageBuffer jarg1, long jarg2, boolean jarg3) {
  }
  public static void IImageBuffer_director_connect(IImageBuffer jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long ILaserPointerData_GraphicID(long jarg1, ILaserPointerData jarg2) {
    return (Long) Engine.get(jarg1, "GraphicID", 0L);
  }
  public static int ILaserPointerData_PageID(long jarg1, ILaserPointerData jarg2) {
    return (Integer) Engine.get(jarg1, "PageID", 0);
  }
  public static void ILaserPointerData_Point(long jarg1, ILaserPointerData jarg2, long jarg3, long jarg4) {
  }
  public static long ILaserPointerData_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void ILaserPointerData_change_ownership(ILaserPointerData jarg1, long jarg2, boolean jarg3) {
  }
  public static void ILaserPointerData_director_connect(ILaserPointerData jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long ILoggerHelper_Pointer2ILogger(long jarg1) {
    return 0;
  }
  public static void ILogger_Debug(long jarg1, ILogger jarg2, String jarg3) {
  }
  public static void ILogger_Error(long jarg1, ILogger jarg2, String jarg3) {
  }
  public static void ILogger_Info(long jarg1, ILogger jarg2, String jarg3) {
  }
  public static void ILogger_Warning(long jarg1, ILogger jarg2, String jarg3) {
  }
  public static void IMeetingEventToALVA_OnJoin(long jarg1, IMeetingEventToALVA jarg2, long jarg3, long jarg4) {
  }
  public static void IMeetingEventToALVA_OnNetworkStatus(long jarg1, IMeetingEventToALVA jarg2, long jarg3) {
  }
  public static void IMeetingEventToALVA_OnQuit(long jarg1, IMeetingEventToALVA jarg2, long jarg3, long jarg4) {
  }
  public static void IMeetingEventToALVA_OnStart(long jarg1, IMeetingEventToALVA jarg2, long jarg3) {
  }
  public static void IMeetingEventToALVA_OnStartRecord(long jarg1, IMeetingEventToALVA jarg2, long jarg3) {
  }
  public static void IMeetingEventToALVA_OnStop(long jarg1, IMeetingEventToALVA jarg2, long jarg3) {
  }
  public static void IMeetingEventToALVA_OnStopRecord(long jarg1, IMeetingEventToALVA jarg2, long jarg3) {
  }
  public static void IMeetingEventToALVA_change_ownership(IMeetingEventToALVA jarg1, long jarg2, boolean jarg3) {
  }
  public static void IMeetingEventToALVA_director_connect(IMeetingEventToALVA jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IMeetingGroupEvent_OnJoinMeetingFailed(long jarg1, IMeetingGroupEvent jarg2, long jarg3, long jarg4, String jarg5) {
  }
  public static void IMeetingGroupEvent_OnJoinMeetingSucceed(long jarg1, IMeetingGroupEvent jarg2, long jarg3, IMeeting jarg4, boolean jarg5) {
  }
  public static void IMeetingGroupEvent_OnScheduledTaskPerSecond(long jarg1, IMeetingGroupEvent jarg2) {
  }
  public static void IMeetingGroupEvent_change_ownership(IMeetingGroupEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IMeetingGroupEvent_director_connect(IMeetingGroupEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IMeetingGroup_AddEventListener(long jarg1, IMeetingGroup jarg2, long jarg3, long jarg4, IMeetingGroupEvent jarg5) {
    Engine.listen(jarg1, jarg5);
  }
  public static boolean IMeetingGroup_CancelMeeting(long jarg1, IMeetingGroup jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IMeetingGroup_Destory(long jarg1, IMeetingGroup jarg2) {
  }
  public static boolean IMeetingGroup_EnableHFRMode(long jarg1, IMeetingGroup jarg2, boolean jarg3) {
    Engine.set(jarg1, "HFRMode", jarg3);
    return true;
  }
  public static void IMeetingGroup_EnableLogEncryption(long jarg1, IMeetingGroup jarg2, boolean jarg3) {
    Engine.set(jarg1, "LogEncryption", jarg3);
  }
  public static long IMeetingGroup_FindMeeting(long jarg1, IMeetingGroup jarg2, long jarg3) {
    return 0;
  }
  public static long IMeetingGroup_GetAudioEngine(long jarg1, IMeetingGroup jarg2) {
    return Engine.child(jarg1, "AudioEngine");
  }
  public static String IMeetingGroup_GetClientInfo(long jarg1, IMeetingGroup jarg2) {
    return (String) Engine.get(jarg1, "ClientInfo", "");
  }
  public static long IMeetingGroup_GetDeviceService(long jarg1, IMeetingGroup jarg2) {
    return Engine.child(jarg1, "DeviceService");
  }
  public static long IMeetingGroup_GetHttpUtilWrapper(long jarg1, IMeetingGroup jarg2) {
    return Engine.child(jarg1, "HttpUtilWrapper");
  }
  public static long IMeetingGroup_GetLogger(long jarg1, IMeetingGroup jarg2) {
    return Engine.child(jarg1, "Logger");
  }
  public static long IMeetingGroup_GetMainMeeting(long jarg1, IMeetingGroup jarg2) {
    return Engine.child(jarg1, "MainMeeting");
  }
  public static long IMeetingGroup_GetMeetingCount(long jarg1, IMeetingGroup jarg2) {
    return (Long) Engine.get(jarg1, "MeetingCount", 0L);
  }
  public static boolean IMeetingGroup_GetMeetingCpuInfo(long jarg1, IMeetingGroup jarg2, long jarg3, long jarg4, long jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static long IMeetingGroup_GetMeetingModuleConfigFileVersion(long jarg1, IMeetingGroup jarg2) {
    return (Long) Engine.get(jarg1, "MeetingModuleConfigFileVersion", 0L);
  }
  public static long IMeetingGroup_GetNetDetectionService(long jarg1, IMeetingGroup jarg2) {
    return Engine.child(jarg1, "NetDetectionService");
  }
  public static long IMeetingGroup_GetRtmpEngine(long jarg1, IMeetingGroup jarg2) {
    return Engine.child(jarg1, "RtmpEngine");
  }
  public static String IMeetingGroup_GetTangMeetingAppVersion(long jarg1, IMeetingGroup jarg2) {
    return (String) Engine.get(jarg1, "TangMeetingAppVersion", "");
  }
  public static long IMeetingGroup_GetTeamService(long jarg1, IMeetingGroup jarg2) {
    return EngineTeams.serviceOf(jarg1);
  }
  public static String IMeetingGroup_GetVersion(long jarg1, IMeetingGroup jarg2) {
    return (String) Engine.get(jarg1, "Version", "");
  }
  public static long IMeetingGroup_GetVideoEngine(long jarg1, IMeetingGroup jarg2) {
    return Engine.child(jarg1, "VideoEngine");
  }
  public static boolean IMeetingGroup_LoadMeetingModuleConfigFile(long jarg1, IMeetingGroup jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IMeetingGroup_OnJoinMeetingSucceed(long jarg1, IMeetingGroup jarg2, long jarg3, IMeeting jarg4) {
  }
  public static void IMeetingGroup_RemoveEventListener(long jarg1, IMeetingGroup jarg2, long jarg3) {
    Engine.unlisten(jarg1, jarg3);
  }
  public static boolean IMeetingGroup_SetASRServerInfo(long jarg1, IMeetingGroup jarg2, String jarg3, String jarg4) {
    Engine.set(jarg1, "ASRServerInfo", jarg4);
    return true;
  }
  public static boolean IMeetingGroup_SetASRServerInfoEx(long jarg1, IMeetingGroup jarg2, String jarg3, byte jarg4) {
    Engine.set(jarg1, "ASRServerInfoEx", jarg4);
    return true;
  }
  public static void IMeetingGroup_SetLogParams(long jarg1, IMeetingGroup jarg2, java.math.BigInteger jarg3, java.math.BigInteger jarg4, java.math.BigInteger jarg5) {
    Engine.set(jarg1, "LogParams", jarg5);
  }
  public static boolean IMeetingGroup_SetTangMeetingAppVersion(long jarg1, IMeetingGroup jarg2, String jarg3) {
    Engine.set(jarg1, "TangMeetingAppVersion", jarg3);
    return true;
  }
  public static boolean IMeetingGroup_TransferPurePhoneAcrossMeeting(long jarg1, IMeetingGroup jarg2, long jarg3, long jarg4, long jarg5, long jarg6) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeetingGroup_TransferSelfAudioAcrossMeeting__SWIG_0(long jarg1, IMeetingGroup jarg2, long jarg3, long jarg4, long jarg5, boolean jarg6, long jarg7) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeetingGroup_TransferSelfAudioAcrossMeeting__SWIG_1(long jarg1, IMeetingGroup jarg2, long jarg3, long jarg4, long jarg5, boolean jarg6) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeetingGroup_TransferSelfAudioAcrossMeeting__SWIG_2(long jarg1, IMeetingGroup jarg2, long jarg3, long jarg4, long jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeetingGroup_TransferSelfVideoAcrossMeeting__SWIG_0(long jarg1, IMeetingGroup jarg2, long jarg3, long jarg4, boolean jarg5, String jarg6, boolean jarg7, long jarg8) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeetingGroup_TransferSelfVideoAcrossMeeting__SWIG_1(long jarg1, IMeetingGroup jarg2, long jarg3, long jarg4, boolean jarg5, String jarg6, boolean jarg7) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeetingGroup_TransferSelfVideoAcrossMeeting__SWIG_2(long jarg1, IMeetingGroup jarg2, long jarg3, long jarg4, boolean jarg5, String jarg6) {
    return !Engine.isFreed(jarg1);
  }
  public static void IMeetingGroup_UpdateMeetingModuleConfigFile(long jarg1, IMeetingGroup jarg2, String jarg3) {
    Engine.set(jarg1, "UpdateMeetingModuleConfigFile", jarg3);
  }
  public static void IMeetingGroup_change_ownership(IMeetingGroup jarg1, long jarg2, boolean jarg3) {
  }
  public static void IMeetingGroup_director_connect(IMeetingGroup jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static int IMeetingGroup_setLogFile(long jarg1, IMeetingGroup jarg2, String jarg3) {
    return 0;
  }
  public static long IMeeting_GetAssistantMgr(long jarg1, IMeeting jarg2) {
    return Engine.child(jarg1, "AssistantMgr");
  }
  public static long IMeeting_GetBreakoutRoomsMgr(long jarg1, IMeeting jarg2) {
    return Engine.child(jarg1, "BreakoutRoomsMgr");
  }
  public static long IMeeting_GetHandsupMgr(long jarg1, IMeeting jarg2) {
    return Engine.child(jarg1, "HandsupMgr");
  }
  public static boolean IMeeting_GetPropertyValue(long jarg1, IMeeting jarg2, String jarg3, long jarg4, VariantValue jarg5) {
    return EngineMeeting.read(Engine.get(jarg1, "p:" + jarg3, null), jarg5) || !Engine.isFreed(jarg1);
  }
  public static long IMeeting_GetChatMgr(long jarg1, IMeeting jarg2) {
    return Engine.child(jarg1, "ChatMgr");
  }
  public static long IMeeting_GetStreamService(long jarg1, IMeeting jarg2) {
    return Engine.child(jarg1, "StreamService");
  }
  public static long IMeeting_GetSttService(long jarg1, IMeeting jarg2) {
    return Engine.child(jarg1, "SttService");
  }
  public static long IMeeting_GetUserService(long jarg1, IMeeting jarg2) {
    return Engine.child(jarg1, "UserService");
  }
  public static long IMeeting_ID(long jarg1, IMeeting jarg2) {
    return (Long) Engine.get(jarg1, "ID", 0L);
  }
  public static void IMeeting_SetEvent(long jarg1, IMeeting jarg2, long jarg3, IMeetingEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static boolean IMeeting_Quit(long jarg1, IMeeting jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.quit(QuitReason.selfleft);
  }
  public static boolean IMeeting_StartLive(long jarg1, IMeeting jarg2, String jarg3, String jarg4, int jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.startLive();
  }
  public static boolean IMeeting_StopLive(long jarg1, IMeeting jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.stopLive();
  }
  public static boolean IMeeting_StartLiveRecord(long jarg1, IMeeting jarg2) {
    return (Boolean) Engine.get(jarg1, "StartLiveRecord", false);
  }
  public static boolean IMeeting_Terminate(long jarg1, IMeeting jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.quit(QuitReason.host_terminate_meeting);
  }
  public static boolean IMeeting_Lock(long jarg1, IMeeting jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_Unlock(long jarg1, IMeeting jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_QueryRecordTime(long jarg1, IMeeting jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_Reconnect(long jarg1, IMeeting jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_QueryLiveStatus(long jarg1, IMeeting jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_ChangeLiveUser(long jarg1, IMeeting jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_PauseLive(long jarg1, IMeeting jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_ResumeLive(long jarg1, IMeeting jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_NotifyDocPageTurning(long jarg1, IMeeting jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_QuerySTTStatusMessage(long jarg1, IMeeting jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_QueryWaitingRoomUserList(long jarg1, IMeeting jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_StartRecord(long jarg1, IMeeting jarg2, long jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.startRecord(jarg3);
  }
  public static boolean IMeeting_StopRecord(long jarg1, IMeeting jarg2, long jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.stopRecord(jarg3);
  }
  public static boolean IMeeting_SetRecordPassword(long jarg1, IMeeting jarg2, String jarg3) {
    Engine.set(jarg1, "RecordPassword", jarg3);
    return true;
  }
  public static boolean IMeeting_CallMCU(long jarg1, IMeeting jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_HangupMCU(long jarg1, IMeeting jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_InteractiveDataToBMS(long jarg1, IMeeting jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMeeting_SetConferenceContinued(long jarg1, IMeeting jarg2, boolean jarg3) {
    Engine.set(jarg1, "ConferenceContinued", jarg3);
    return true;
  }
  public static boolean IMeeting_SetFollowMuteForMcu(long jarg1, IMeeting jarg2, boolean jarg3) {
    Engine.set(jarg1, "FollowMuteForMcu", jarg3);
    return true;
  }
  public static boolean IMeeting_SetIsCommentConfigOpen(long jarg1, IMeeting jarg2, boolean jarg3) {
    Engine.set(jarg1, "CommentConfigOpen", jarg3);
    return true;
  }
  public static boolean IMeeting_SetPopSystemInfoStatus(long jarg1, IMeeting jarg2, boolean jarg3) {
    Engine.set(jarg1, "PopSystemInfoStatus", jarg3);
    return true;
  }
  public static boolean IMeeting_SetPopVideoInfoStatus(long jarg1, IMeeting jarg2, boolean jarg3) {
    Engine.set(jarg1, "PopVideoInfoStatus", jarg3);
    return true;
  }
  public static boolean IMeeting_SetWaitingRoomStatus(long jarg1, IMeeting jarg2, boolean jarg3) {
    Engine.set(jarg1, "WaitingRoomStatus", jarg3);
    return true;
  }
  public static boolean IMeeting_SetConfigDataItem(long jarg1, IMeeting jarg2, long jarg3, String jarg4) {
    Engine.set(jarg1, "ConfigDataItem_" + jarg3, jarg4);
    return true;
  }
  public static String IMeeting_GetConfigDataItem(long jarg1, IMeeting jarg2, long jarg3) {
    return (String) Engine.get(jarg1, "ConfigDataItem_" + jarg3, "");
  }
  public static String IMeeting_GetSetting(long jarg1, IMeeting jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m == null ? "" : m.setting();
  }
  public static boolean IMeeting_UpdateSetting(long jarg1, IMeeting jarg2, String jarg3, String jarg4) {
    // the engine sends the change (jarg4) on: the meeting's settings take it
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.updateSetting(jarg4);
  }
  public static String IMeeting_GetLocalRecordUser(long jarg1, IMeeting jarg2) {
    return (String) Engine.get(jarg1, "LocalRecordUser", "");
  }
  public static boolean IMeeting_SendCustomMessage(long jarg1, IMeeting jarg2, long jarg3, long jarg4, String jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    List<Long> ids = new ArrayList<>();
    if (jarg3 != 0) for (Object id : Engine.list(jarg3)) ids.add((Long) id);
    return m != null && m.sendCustomMessage(ids, jarg5);
  }
  public static boolean IMeeting_UpdateWaitingUsersStatus(long jarg1, IMeeting jarg2, long jarg3, long jarg4, boolean jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m == null) return false;
    // the host lets the users in (false) or puts them back (true)
    for (Object id : Engine.list(jarg3)) m.remoteWaitingRoom((Long) id, jarg5);
    return true;
  }
  public static boolean IMeeting_UpdateSettingParams(long jarg1, IMeeting jarg2, long jarg3, long jarg4) {
    Engine.set(jarg1, "SettingParams_" + jarg3, jarg4);
    return true;
  }
  public static void IMemeoryRender_AddRenderEvent(long jarg1, IMemeoryRender jarg2, long jarg3, IMemoryRenderEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static long IMemeoryRender_DivRect_dstRect_get(long jarg1, IMemeoryRender.DivRect jarg2) {
    return Engine.child(jarg1, "DivRect_dstRect");
  }
  public static void IMemeoryRender_DivRect_dstRect_set(long jarg1, IMemeoryRender.DivRect jarg2, long jarg3, Rect jarg4) {
    Engine.set(jarg1, "DivRect_dstRect", jarg4);
  }
  public static long IMemeoryRender_DivRect_srcRect_get(long jarg1, IMemeoryRender.DivRect jarg2) {
    return Engine.child(jarg1, "DivRect_srcRect");
  }
  public static void IMemeoryRender_DivRect_srcRect_set(long jarg1, IMemeoryRender.DivRect jarg2, long jarg3, Rect jarg4) {
    Engine.set(jarg1, "DivRect_srcRect", jarg4);
  }
  public static long IMemeoryRender_DivRect_useRect_get(long jarg1, IMemeoryRender.DivRect jarg2) {
    return Engine.child(jarg1, "DivRect_useRect");
  }
  public static void IMemeoryRender_DivRect_useRect_set(long jarg1, IMemeoryRender.DivRect jarg2, long jarg3, Rect jarg4) {
    Engine.set(jarg1, "DivRect_useRect", jarg4);
  }
  public static void IMemeoryRender_GetAllDivRect(long jarg1, IMemeoryRender jarg2, long jarg3) {
  }
  public static void IMemeoryRender_GetAllDivRectSwigExplicitIMemeoryRender(long jarg1, IMemeoryRender jarg2, long jarg3) {
  }
  public static boolean IMemeoryRender_GetMaxRectSize(long jarg1, IMemeoryRender jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static String IMemeoryRender_Name(long jarg1, IMemeoryRender jarg2) {
    return (String) Engine.get(jarg1, "Name", "");
  }
  public static String IMemeoryRender_NameSwigExplicitIMemeoryRender(long jarg1, IMemeoryRender jarg2) {
    return (String) Engine.get(jarg1, "NameSwigExplicitIMemeoryRender", "");
  }
  public static void IMemeoryRender_OnCaptureFrame(long jarg1, IMemeoryRender jarg2, long jarg3, int jarg4, long jarg5, long jarg6) {
  }
  public static void IMemeoryRender_OnCaptureFrameSwigExplicitIMemeoryRender(long jarg1, IMemeoryRender jarg2, long jarg3, int jarg4, long jarg5, long jarg6) {
  }
  public static void IMemeoryRender_OnRenderBackgroud(long jarg1, IMemeoryRender jarg2, long jarg3, IImageBuffer jarg4) {
  }
  public static void IMemeoryRender_OnRenderGraphic__SWIG_0(long jarg1, IMemeoryRender jarg2, long jarg3, IGraphicData jarg4) {
  }
  public static void IMemeoryRender_OnRenderGraphic__SWIG_1(long jarg1, IMemeoryRender jarg2, long jarg3, IGraphicData jarg4, long jarg5) {
  }
  public static void IMemeoryRender_OnSave(long jarg1, IMemeoryRender jarg2, String jarg3) {
  }
  public static boolean IMemeoryRender_RegisterDataCallback(long jarg1, IMemeoryRender jarg2, long jarg3, String jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMemeoryRender_RegisterDataCallbackSwigExplicitIMemeoryRender(long jarg1, IMemeoryRender jarg2, long jarg3, String jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static void IMemeoryRender_RemoveDivView(long jarg1, IMemeoryRender jarg2, String jarg3) {
  }
  public static void IMemeoryRender_RemoveRenderEvent(long jarg1, IMemeoryRender jarg2, long jarg3, IMemoryRenderEvent jarg4) {
    Engine.unlisten(jarg1, jarg4);
  }
  public static void IMemeoryRender_SetDivDstRect(long jarg1, IMemeoryRender jarg2, String jarg3, long jarg4, Rect jarg5, long jarg6, Rect jarg7) {
    Engine.set(jarg1, "DivDstRect", jarg7);
  }
  public static void IMemeoryRender_SetDivDstRectSwigExplicitIMemeoryRender(long jarg1, IMemeoryRender jarg2, String jarg3, long jarg4, Rect jarg5, long jarg6, Rect jarg7) {
    Engine.set(jarg1, "DivDstRectSwigExplicitIMemeoryRender", jarg7);
  }
  public static void IMemeoryRender_SetDivRect(long jarg1, IMemeoryRender jarg2, String jarg3, int jarg4, long jarg5, Rect jarg6) {
    Engine.set(jarg1, "DivRect", jarg6);
  }
  public static void IMemeoryRender_SetDivRectSwigExplicitIMemeoryRender(long jarg1, IMemeoryRender jarg2, String jarg3, int jarg4, long jarg5, Rect jarg6) {
    Engine.set(jarg1, "DivRectSwigExplicitIMemeoryRender", jarg6);
  }
  public static void IMemeoryRender_SetTransparentPropertyModel(long jarg1, IMemeoryRender jarg2, String jarg3) {
    Engine.set(jarg1, "TransparentPropertyModel", jarg3);
  }
  public static void IMemeoryRender_SetTransparentPropertyModelSwigExplicitIMemeoryRender(long jarg1, IMemeoryRender jarg2, String jarg3) {
    Engine.set(jarg1, "TransparentPropertyModelSwigExplicitIMemeoryRender", jarg3);
  }
  public static boolean IMemeoryRender_UnRegisterDataCallback(long jarg1, IMemeoryRender jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMemeoryRender_UnRegisterDataCallbackSwigExplicitIMemeoryRender(long jarg1, IMemeoryRender jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IMemeoryRender_change_ownership(IMemeoryRender jarg1, long jarg2, boolean jarg3) {
  }
  public static void IMemeoryRender_director_connect(IMemeoryRender jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IMemeoryRender_m_divRemoveNotify_get(long jarg1, IMemeoryRender jarg2) {
    return Engine.child(jarg1, "m_divRemoveNotify");
  }
  public static void IMemeoryRender_m_divRemoveNotify_set(long jarg1, IMemeoryRender jarg2, long jarg3) {
    Engine.set(jarg1, "m_divRemoveNotify", jarg3);
  }
  public static void IMemoryRenderEvent_GetRectSize(long jarg1, IMemoryRenderEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IMemoryRenderEvent_OnAllDivRectChanged(long jarg1, IMemoryRenderEvent jarg2) {
  }
  public static void IMemoryRenderEvent_OnEnableWatermark(long jarg1, IMemoryRenderEvent jarg2, long jarg3, IEnableWatermark jarg4) {
  }
  public static void IMemoryRenderEvent_OnRenderMgrDestory(long jarg1, IMemoryRenderEvent jarg2) {
  }
  public static void IMemoryRenderEvent_OnUpdateVideoData(long jarg1, IMemoryRenderEvent jarg2, long jarg3, IImageBuffer jarg4, String jarg5) {
  }
  public static void IMemoryRenderEvent_OnUpdateWatermarkContent(long jarg1, IMemoryRenderEvent jarg2, long jarg3, IWatermarkContent jarg4) {
  }
  public static void IMemoryRenderEvent_OnUpdateWatermarkParams(long jarg1, IMemoryRenderEvent jarg2, long jarg3, IWatermarkParam jarg4) {
  }
  public static void IMemoryRenderEvent_RemoveFromBrowserRenderWnd(long jarg1, IMemoryRenderEvent jarg2) {
  }
  public static void IMicrophoneDeviceMgrEvent_OnAudioApmStatusReport(long jarg1, IMicrophoneDeviceMgrEvent jarg2, int jarg3, int jarg4) {
  }
  public static void IMicrophoneDeviceMgrEvent_OnDeviceAdded(long jarg1, IMicrophoneDeviceMgrEvent jarg2, String jarg3) {
  }
  public static void IMicrophoneDeviceMgrEvent_OnDeviceRemoved(long jarg1, IMicrophoneDeviceMgrEvent jarg2, String jarg3) {
  }
  public static void IMicrophoneDeviceMgrEvent_OnErrorCodeReport(long jarg1, IMicrophoneDeviceMgrEvent jarg2, long jarg3) {
  }
  public static void IMicrophoneDeviceMgrEvent_OnMicrophoneMuteStatusChanged(long jarg1, IMicrophoneDeviceMgrEvent jarg2, long jarg3) {
  }
  public static void IMicrophoneDeviceMgrEvent_OnRealtimeVolumeReport(long jarg1, IMicrophoneDeviceMgrEvent jarg2, long jarg3) {
  }
  public static void IMicrophoneDeviceMgrEvent_OnSysCurrentMicrophoneChanged(long jarg1, IMicrophoneDeviceMgrEvent jarg2, String jarg3, String jarg4) {
  }
  public static void IMicrophoneDeviceMgrEvent_OnVolumeReport(long jarg1, IMicrophoneDeviceMgrEvent jarg2, long jarg3) {
  }
  public static void IMicrophoneDeviceMgrEvent_change_ownership(IMicrophoneDeviceMgrEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IMicrophoneDeviceMgrEvent_director_connect(IMicrophoneDeviceMgrEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IMicrophoneDeviceMgr_Count(long jarg1, IMicrophoneDeviceMgr jarg2) {
    return (Long) Engine.get(jarg1, "Count", 0L);
  }
  public static void IMicrophoneDeviceMgr_Destory(long jarg1, IMicrophoneDeviceMgr jarg2) {
  }
  public static boolean IMicrophoneDeviceMgr_FindDevice(long jarg1, IMicrophoneDeviceMgr jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static String IMicrophoneDeviceMgr_GetCurrentDevice(long jarg1, IMicrophoneDeviceMgr jarg2) {
    return (String) Engine.get(jarg1, "CurrentDevice", "");
  }
  public static String IMicrophoneDeviceMgr_GetDeviceID(long jarg1, IMicrophoneDeviceMgr jarg2, long jarg3) {
    return "";
  }
  public static String IMicrophoneDeviceMgr_GetDeviceName(long jarg1, IMicrophoneDeviceMgr jarg2, String jarg3) {
    return "";
  }
  public static String IMicrophoneDeviceMgr_GetSysCurrentDevice(long jarg1, IMicrophoneDeviceMgr jarg2) {
    return (String) Engine.get(jarg1, "SysCurrentDevice", "");
  }
  public static String IMicrophoneDeviceMgr_GetTopologyId(long jarg1, IMicrophoneDeviceMgr jarg2, String jarg3) {
    return "";
  }
  public static int IMicrophoneDeviceMgr_GetVolume(long jarg1, IMicrophoneDeviceMgr jarg2, String jarg3) {
    return 0;
  }
  public static boolean IMicrophoneDeviceMgr_IsOccupied(long jarg1, IMicrophoneDeviceMgr jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMicrophoneDeviceMgr_IsStereoMix(long jarg1, IMicrophoneDeviceMgr jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IMicrophoneDeviceMgr_ResetDefaultDevice(long jarg1, IMicrophoneDeviceMgr jarg2) {
    return (Boolean) Engine.get(jarg1, "ResetDefaultDevice", false);
  }
  public static boolean IMicrophoneDeviceMgr_SetDefaultDevice(long jarg1, IMicrophoneDeviceMgr jarg2, String jarg3) {
    Engine.set(jarg1, "DefaultDevice", jarg3);
    return true;
  }
  public static void IMicrophoneDeviceMgr_SetEvent(long jarg1, IMicrophoneDeviceMgr jarg2, long jarg3, IMicrophoneDeviceMgrEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static void IMicrophoneDeviceMgr_SetVoeBase(long jarg1, IMicrophoneDeviceMgr jarg2, long jarg3) {
    Engine.set(jarg1, "VoeBase", jarg3);
  }
  public static boolean IMicrophoneDeviceMgr_SetVolume(long jarg1, IMicrophoneDeviceMgr jarg2, String jarg3, long jarg4) {
    Engine.set(jarg1, "Volume", jarg4);
    return true;
  }
  public static void IMicrophoneDeviceMgr_change_ownership(IMicrophoneDeviceMgr jarg1, long jarg2, boolean jarg3) {
  }
  public static void IMicrophoneDeviceMgr_director_connect(IMicrophoneDeviceMgr jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static String IMouseCursorsInfo_CusorName(long jarg1, IMouseCursorsInfo jarg2) {
    return (String) Engine.get(jarg1, "CusorName", "");
  }
  public static String IMouseCursorsInfo_Hotspots(long jarg1, IMouseCursorsInfo jarg2) {
    return (String) Engine.get(jarg1, "Hotspots", "");
  }
  public static String IMouseCursorsInfo_ResFolder(long jarg1, IMouseCursorsInfo jarg2) {
    return (String) Engine.get(jarg1, "ResFolder", "");
  }
  public static long IMouseCursorsInfo_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IMouseCursorsInfo_change_ownership(IMouseCursorsInfo jarg1, long jarg2, boolean jarg3) {
  }
  public static void IMouseCursorsInfo_director_connect(IMouseCursorsInfo jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long INT32Vector_CreateVector() {
    return Engine.create();
  }
  public static int INT32Vector_Get(long jarg1, int jarg2) {
    return 0;
  }
  public static int INT32Vector_Size(long jarg1) {
    return 0;
  }
  public static void INT32Vector_VectorAdd(long jarg1, int jarg2) {
  }
  public static void INetDetectionMgrEvent_OnNdConnectDuration(long jarg1, INetDetectionMgrEvent jarg2, int jarg3, long jarg4) {
  }
  public static void INetDetectionMgrEvent_OnNdDomainParseDuration(long jarg1, INetDetectionMgrEvent jarg2, int jarg3, long jarg4) {
  }
  public static void INetDetectionMgrEvent_OnNdMediaServerConnectResult(long jarg1, INetDetectionMgrEvent jarg2, int jarg3, long jarg4) {
  }
  public static void INetDetectionMgrEvent_OnNdNetworkAccessResult(long jarg1, INetDetectionMgrEvent jarg2, int jarg3) {
  }
  public static void INetDetectionMgrEvent_OnNdNetworkConnectResult(long jarg1, INetDetectionMgrEvent jarg2, int jarg3) {
  }
  public static void INetDetectionMgrEvent_OnNdServerConnectResult(long jarg1, INetDetectionMgrEvent jarg2, int jarg3) {
  }
  public static void INetDetectionMgrEvent_change_ownership(INetDetectionMgrEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void INetDetectionMgrEvent_director_connect(INetDetectionMgrEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void INetDetectionMgr_ClearMtrUrls(long jarg1, INetDetectionMgr jarg2) {
  }
  public static void INetDetectionMgr_MtrDetection(long jarg1, INetDetectionMgr jarg2, long jarg3) {
  }
  public static void INetDetectionMgr_NetworkDetectionSetIp(long jarg1, INetDetectionMgr jarg2, String jarg3, String jarg4) {
  }
  public static boolean INetDetectionMgr_NetworkDetectionStart(long jarg1, INetDetectionMgr jarg2, String jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean INetDetectionMgr_NetworkDetectionStop(long jarg1, INetDetectionMgr jarg2) {
    return (Boolean) Engine.get(jarg1, "NetworkDetectionStop", false);
  }
  public static void INetDetectionMgr_SetEvent(long jarg1, INetDetectionMgr jarg2, long jarg3, INetDetectionMgrEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static void INetDetectionMgr_change_ownership(INetDetectionMgr jarg1, long jarg2, boolean jarg3) {
  }
  public static void INetDetectionMgr_director_connect(INetDetectionMgr jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IPenColorData_Color(long jarg1, IPenColorData jarg2) {
    return (Long) Engine.get(jarg1, "Color", 0L);
  }
  public static long IPenColorData_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IPenColorData_change_ownership(IPenColorData jarg1, long jarg2, boolean jarg3) {
  }
  public static void IPenColorData_director_connect(IPenColorData jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IPenWidthData_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static short IPenWidthData_Width(long jarg1, IPenWidthData jarg2) {
    return (Short) Engine.get(jarg1, "Width", (short) 0);
  }
  public static void IPenWidthData_change_ownership(IPenWidthData jarg1, long jarg2, boolean jarg3) {
  }
  public static void IPenWidthData_director_connect(IPenWidthData jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IPhoneInfoList_Count(long jarg1, IPhoneInfoList jarg2) {
    return Engine.list(jarg1).size();
  }
  public static long IPhoneInfoList_ID(long jarg1, IPhoneInfoList jarg2, long jarg3) {
    return (Long) Engine.get((Long) Engine.list(jarg1).get((int) jarg3), "id", 0L);
  }
  public static String IPhoneInfoList_PhoneNumber(long jarg1, IPhoneInfoList jarg2, long jarg3) {
    return (String) Engine.get((Long) Engine.list(jarg1).get((int) jarg3), "phone", "");
  }
  public static String IPhoneInfoList_UserName(long jarg1, IPhoneInfoList jarg2, long jarg3) {
    return (String) Engine.get((Long) Engine.list(jarg1).get((int) jarg3), "name", "");
  }
  public static void IPhoneInfoList_change_ownership(IPhoneInfoList jarg1, long jarg2, boolean jarg3) {
  }
  public static void IPhoneInfoList_director_connect(IPhoneInfoList jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSAudioStreamEvent_OnAudioTranslatorInfoChanged(long jarg1, IQSAudioStreamEvent jarg2, boolean jarg3) {
  }
  public static void IQSAudioStreamEvent_OnBreakoutRoomMuteStateNotify(long jarg1, IQSAudioStreamEvent jarg2, long jarg3, int jarg4) {
  }
  public static void IQSAudioStreamEvent_OnCallFailed(long jarg1, IQSAudioStreamEvent jarg2, String jarg3, long jarg4) {
  }
  public static void IQSAudioStreamEvent_OnCallSuccess(long jarg1, IQSAudioStreamEvent jarg2, String jarg3) {
  }
  public static void IQSAudioStreamEvent_OnCloseAudioTranslateFailed(long jarg1, IQSAudioStreamEvent jarg2, long jarg3) {
  }
  public static void IQSAudioStreamEvent_OnDoAudioTranslateFailed(long jarg1, IQSAudioStreamEvent jarg2, long jarg3) {
  }
  public static void IQSAudioStreamEvent_OnEnableBroadcastToneResult(long jarg1, IQSAudioStreamEvent jarg2, long jarg3, boolean jarg4) {
  }
  public static void IQSAudioStreamEvent_OnEnableHearInMuteResult(long jarg1, IQSAudioStreamEvent jarg2, long jarg3, boolean jarg4) {
  }
  public static void IQSAudioStreamEvent_OnInvalidPhoneCall(long jarg1, IQSAudioStreamEvent jarg2, long jarg3) {
  }
  public static void IQSAudioStreamEvent_OnMicrophoneAccess(long jarg1, IQSAudioStreamEvent jarg2, int jarg3) {
  }
  public static void IQSAudioStreamEvent_OnMuteResError(long jarg1, IQSAudioStreamEvent jarg2, int jarg3) {
  }
  public static void IQSAudioStreamEvent_OnRecordRoomAudioResult(long jarg1, IQSAudioStreamEvent jarg2, boolean jarg3, long jarg4) {
  }
  public static void IQSAudioStreamEvent_OnSelfAudioStatusChanged(long jarg1, IQSAudioStreamEvent jarg2, long jarg3, long jarg4, long jarg5, long jarg6) {
  }
  public static void IQSAudioStreamEvent_OnSetPhoneUserHandUpStatus(long jarg1, IQSAudioStreamEvent jarg2, long jarg3) {
  }
  public static void IQSAudioStreamEvent_OnShareSystemSound(long jarg1, IQSAudioStreamEvent jarg2, int jarg3) {
  }
  public static void IQSAudioStreamEvent_OnShareSystemVoiceReplaced(long jarg1, IQSAudioStreamEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSAudioStreamEvent_OnSpeakingStatus(long jarg1, IQSAudioStreamEvent jarg2, long jarg3) {
  }
  public static void IQSAudioStreamEvent_OnSubscribeBreakoutRoomAudioRes(long jarg1, IQSAudioStreamEvent jarg2, boolean jarg3) {
  }
  public static void IQSAudioStreamEvent_OnUpdateConfigSettingFailed(long jarg1, IQSAudioStreamEvent jarg2, long jarg3, String jarg4) {
  }
  public static void IQSAudioStreamEvent_OnUpdateConfigSettingSucceed(long jarg1, IQSAudioStreamEvent jarg2, String jarg3) {
  }
  public static void IQSAudioStreamEvent_OnUserRegisterLanguageResult(long jarg1, IQSAudioStreamEvent jarg2, boolean jarg3, String jarg4, String jarg5) {
  }
  public static long IQSAudioStreamEvent_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSAudioStreamEvent_change_ownership(IQSAudioStreamEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSAudioStreamEvent_director_connect(IQSAudioStreamEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IQSAudioStream_BindPhoneToDataUser(long jarg1, IQSAudioStream jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_Call(long jarg1, IQSAudioStream jarg2, long jarg3, IPhoneInfoList jarg4) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m == null || Engine.list(jarg3).isEmpty()) return false;
    m.call(jarg3);
    return true;
  }
  public static boolean IQSAudioStream_CloseAudioTranslate(long jarg1, IQSAudioStream jarg2) {
    return (Boolean) Engine.get(jarg1, "CloseAudioTranslate", false);
  }
  public static boolean IQSAudioStream_DoAudioTranslate(long jarg1, IQSAudioStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_EnableAudioWaterMark(long jarg1, IQSAudioStream jarg2, boolean jarg3, long jarg4) {
    Engine.set(jarg1, "AudioWaterMark", jarg4);
    return true;
  }
  public static boolean IQSAudioStream_EnableBroadcastTone(long jarg1, IQSAudioStream jarg2, boolean jarg3) {
    Engine.set(jarg1, "BroadcastTone", jarg3);
    return true;
  }
  public static boolean IQSAudioStream_EnableHearInMute(long jarg1, IQSAudioStream jarg2, boolean jarg3) {
    Engine.set(jarg1, "HearInMute", jarg3);
    return true;
  }
  public static boolean IQSAudioStream_EnablePhoneUserHandUpSupport(long jarg1, IQSAudioStream jarg2, boolean jarg3) {
    Engine.set(jarg1, "PhoneUserHandUpSupport", jarg3);
    return true;
  }
  public static boolean IQSAudioStream_GetAudioTranslators(long jarg1, IQSAudioStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static int IQSAudioStream_GetBreakoutRoomMuteState(long jarg1, IQSAudioStream jarg2, long jarg3) {
    return 0;
  }
  public static String IQSAudioStream_GetConfigSetting(long jarg1, IQSAudioStream jarg2) {
    return (String) Engine.get(jarg1, "ConfigSetting", "");
  }
  public static boolean IQSAudioStream_GetListenLanguages(long jarg1, IQSAudioStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_GetMusicShareUserIds(long jarg1, IQSAudioStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_GetSpeakLanguages(long jarg1, IQSAudioStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_GetVoiceInfo(long jarg1, IQSAudioStream jarg2, String jarg3, long jarg4, VariantValue jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_Hangup(long jarg1, IQSAudioStream jarg2, long jarg3, IPhoneInfoList jarg4, boolean jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_IncomingPhoneCallStatusChanged(long jarg1, IQSAudioStream jarg2, long jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m == null) return false;
    m.setPhoneCallStatus(jarg3);
    return true;
  }
  public static boolean IQSAudioStream_KeepAlive(long jarg1, IQSAudioStream jarg2, boolean jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_ListenInAudioLanguage(long jarg1, IQSAudioStream jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSAudioStream_MockMuteAllRooms(long jarg1, IQSAudioStream jarg2) {
  }
  public static void IQSAudioStream_MockSetBroadcastAudioData(long jarg1, IQSAudioStream jarg2, boolean jarg3) {
  }
  public static void IQSAudioStream_MockUnmuteAllRooms(long jarg1, IQSAudioStream jarg2) {
  }
  public static boolean IQSAudioStream_MuteAll(long jarg1, IQSAudioStream jarg2) {
    return (Boolean) Engine.get(jarg1, "MuteAll", false);
  }
  public static boolean IQSAudioStream_MuteAllByRoom(long jarg1, IQSAudioStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_MuteOutput(long jarg1, IQSAudioStream jarg2) {
    return (Boolean) Engine.get(jarg1, "MuteOutput", false);
  }
  public static boolean IQSAudioStream_MuteUser(long jarg1, IQSAudioStream jarg2, long jarg3, long jarg4) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m == null) return false;
    List<Long> ids = new ArrayList<>();
    for (Object id : Engine.list(jarg3)) ids.add((Long) id);
    m.setAudio(ids, true);
    return true;
  }
  public static void IQSAudioStream_PushSysSound(long jarg1, IQSAudioStream jarg2, long jarg3, int jarg4, int jarg5, int jarg6, int jarg7) {
  }
  public static boolean IQSAudioStream_RecordRoomAudio(long jarg1, IQSAudioStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_ReqSyncUserState(long jarg1, IQSAudioStream jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static long IQSAudioStream_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static boolean IQSAudioStream_SetLanguageVolumeScaling(long jarg1, IQSAudioStream jarg2, String jarg3, float jarg4) {
    Engine.set(jarg1, "LanguageVolumeScaling", jarg4);
    return true;
  }
  public static boolean IQSAudioStream_SetMusicMode__SWIG_0(long jarg1, IQSAudioStream jarg2, boolean jarg3, boolean jarg4, boolean jarg5, boolean jarg6) {
    Engine.set(jarg1, "MusicMode", jarg6);
    return true;
  }
  public static boolean IQSAudioStream_SetMusicMode__SWIG_1(long jarg1, IQSAudioStream jarg2, boolean jarg3, boolean jarg4, boolean jarg5) {
    Engine.set(jarg1, "MusicMode", jarg5);
    return true;
  }
  public static boolean IQSAudioStream_SetMusicMode__SWIG_2(long jarg1, IQSAudioStream jarg2, boolean jarg3, boolean jarg4) {
    Engine.set(jarg1, "MusicMode", jarg4);
    return true;
  }
  public static boolean IQSAudioStream_SetMusicMode__SWIG_3(long jarg1, IQSAudioStream jarg2, boolean jarg3) {
    Engine.set(jarg1, "MusicMode", jarg3);
    return true;
  }
  public static boolean IQSAudioStream_SpeakInAudioLanguage(long jarg1, IQSAudioStream jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_StartMusicShare(long jarg1, IQSAudioStream jarg2) {
    return (Boolean) Engine.get(jarg1, "StartMusicShare", false);
  }
  public static boolean IQSAudioStream_StartShareSystemSound(long jarg1, IQSAudioStream jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_StartVoip(long jarg1, IQSAudioStream jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m == null) return false;
    m.setVoip(true);
    return true;
  }
  public static boolean IQSAudioStream_StopMusicShare(long jarg1, IQSAudioStream jarg2) {
    return (Boolean) Engine.get(jarg1, "StopMusicShare", false);
  }
  public static boolean IQSAudioStream_StopShareSystemSound(long jarg1, IQSAudioStream jarg2) {
    return (Boolean) Engine.get(jarg1, "StopShareSystemSound", false);
  }
  public static boolean IQSAudioStream_StopVoip__SWIG_0(long jarg1, IQSAudioStream jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m == null) return false;
    m.setVoip(false);
    return true;
  }
  public static boolean IQSAudioStream_StopVoip__SWIG_1(long jarg1, IQSAudioStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_SubscribeBreakoutRoomAudioReq(long jarg1, IQSAudioStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_TransferPstnToMeeting(long jarg1, IQSAudioStream jarg2, String jarg3, long jarg4, long jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_UnmuteAll(long jarg1, IQSAudioStream jarg2) {
    return (Boolean) Engine.get(jarg1, "UnmuteAll", false);
  }
  public static boolean IQSAudioStream_UnmuteAllByRoom(long jarg1, IQSAudioStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSAudioStream_UnmuteOutput(long jarg1, IQSAudioStream jarg2) {
    return (Boolean) Engine.get(jarg1, "UnmuteOutput", false);
  }
  public static boolean IQSAudioStream_UnmuteUser(long jarg1, IQSAudioStream jarg2, long jarg3, long jarg4) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m == null) return false;
    List<Long> ids = new ArrayList<>();
    for (Object id : Engine.list(jarg3)) ids.add((Long) id);
    m.setAudio(ids, false);
    return true;
  }
  public static boolean IQSAudioStream_UpdateAudioDeviceInfo(long jarg1, IQSAudioStream jarg2) {
    return (Boolean) Engine.get(jarg1, "UpdateAudioDeviceInfo", false);
  }
  public static boolean IQSAudioStream_UpdateConfigSetting(long jarg1, IQSAudioStream jarg2, String jarg3) {
    Engine.set(jarg1, "UpdateConfigSetting", jarg3);
    return true;
  }
  public static boolean IQSAudioStream_UpdatePhoneUserName(long jarg1, IQSAudioStream jarg2, long jarg3, String jarg4) {
    Engine.set(jarg1, "UpdatePhoneUserName", jarg4);
    return true;
  }
  public static void IQSAudioStream_change_ownership(IQSAudioStream jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSAudioStream_director_connect(IQSAudioStream jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSCameraEvent_OnCameraPreviewStarted(long jarg1, IQSCameraEvent jarg2, String jarg3) {
  }
  public static void IQSCameraEvent_OnFaceunityErrorReport(long jarg1, IQSCameraEvent jarg2, int jarg3) {
  }
  public static void IQSCameraEvent_OnVideoCaptureResult(long jarg1, IQSCameraEvent jarg2, String jarg3, int jarg4) {
  }
  public static void IQSCameraEvent_OnVideoCaptureResultSwigExplicitIQSCameraEvent(long jarg1, IQSCameraEvent jarg2, String jarg3, int jarg4) {
  }
  public static void IQSCameraEvent_OnVideoCaptureStopResult(long jarg1, IQSCameraEvent jarg2, String jarg3, int jarg4) {
  }
  public static void IQSCameraEvent_OnVideoCaptureStopResultSwigExplicitIQSCameraEvent(long jarg1, IQSCameraEvent jarg2, String jarg3, int jarg4) {
  }
  public static long IQSCameraEvent_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSCameraEvent_change_ownership(IQSCameraEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSCameraEvent_director_connect(IQSCameraEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IQSCamera_ChangePreview(long jarg1, IQSCamera jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static int IQSCamera_EnableBeauty(long jarg1, IQSCamera jarg2, boolean jarg3, String jarg4, double jarg5, double jarg6, double jarg7, double jarg8) {
    Engine.set(jarg1, "Beauty", jarg8);
    return 0;
  }
  public static int IQSCamera_EnableBlur(long jarg1, IQSCamera jarg2, boolean jarg3) {
    Engine.set(jarg1, "Blur", jarg3);
    return 0;
  }
  public static int IQSCamera_EnableFaceMask(long jarg1, IQSCamera jarg2, boolean jarg3, String jarg4, int jarg5) {
    Engine.set(jarg1, "FaceMask", jarg5);
    return 0;
  }
  public static int IQSCamera_EnableGesture(long jarg1, IQSCamera jarg2, boolean jarg3, String jarg4, int jarg5) {
    Engine.set(jarg1, "Gesture", jarg5);
    return 0;
  }
  public static int IQSCamera_EnableGreenBackground(long jarg1, IQSCamera jarg2, boolean jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8) {
    Engine.set(jarg1, "GreenBackground", jarg8);
    return 0;
  }
  public static int IQSCamera_EnablePropSticker(long jarg1, IQSCamera jarg2, boolean jarg3, String jarg4, int jarg5) {
    Engine.set(jarg1, "PropSticker", jarg5);
    return 0;
  }
  public static int IQSCamera_EnableTransparentBg(long jarg1, IQSCamera jarg2, boolean jarg3) {
    Engine.set(jarg1, "TransparentBg", jarg3);
    return 0;
  }
  public static int IQSCamera_EnableTransparentBg1(long jarg1, IQSCamera jarg2, boolean jarg3) {
    Engine.set(jarg1, "TransparentBg1", jarg3);
    return 0;
  }
  public static int IQSCamera_EnableVideoDecorate(long jarg1, IQSCamera jarg2, boolean jarg3, String jarg4, int jarg5) {
    Engine.set(jarg1, "VideoDecorate", jarg5);
    return 0;
  }
  public static int IQSCamera_EnableVirtualBg(long jarg1, IQSCamera jarg2, boolean jarg3, String jarg4, int jarg5) {
    Engine.set(jarg1, "VirtualBg", jarg5);
    return 0;
  }
  public static boolean IQSCamera_GetRotation(long jarg1, IQSCamera jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSCamera_IsMirrorLeftRight(long jarg1, IQSCamera jarg2) {
    return (Boolean) Engine.get(jarg1, "MirrorLeftRight", false);
  }
  public static boolean IQSCamera_IsMirrorUpDown(long jarg1, IQSCamera jarg2) {
    return (Boolean) Engine.get(jarg1, "MirrorUpDown", false);
  }
  public static boolean IQSCamera_IsValidVideo4VirtualBg(long jarg1, IQSCamera jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSCamera_MirrorPreviewLeftRight__SWIG_0(long jarg1, IQSCamera jarg2, boolean jarg3, boolean jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSCamera_MirrorPreviewLeftRight__SWIG_1(long jarg1, IQSCamera jarg2, boolean jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSCamera_MirrorPreviewUpDown__SWIG_0(long jarg1, IQSCamera jarg2, boolean jarg3, boolean jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSCamera_MirrorPreviewUpDown__SWIG_1(long jarg1, IQSCamera jarg2, boolean jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSCamera_Rotation(long jarg1, IQSCamera jarg2, int jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static long IQSCamera_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSCamera_SaveVideoFirstFrame(long jarg1, IQSCamera jarg2, String jarg3, String jarg4) {
  }
  public static int IQSCamera_SetAiResPath(long jarg1, IQSCamera jarg2, String jarg3) {
    Engine.set(jarg1, "AiResPath", jarg3);
    return 0;
  }
  public static boolean IQSCamera_SetPreviewResolution(long jarg1, IQSCamera jarg2, long jarg3, long jarg4) {
    Engine.set(jarg1, "PreviewResolution", jarg4);
    return true;
  }
  public static void IQSCamera_SetRotationForTransform(long jarg1, IQSCamera jarg2, int jarg3) {
    Engine.set(jarg1, "RotationForTransform", jarg3);
  }
  public static int IQSCamera_StartPreview(long jarg1, IQSCamera jarg2, long jarg3, IMemeoryRender jarg4, long jarg5, VideoEngineConf jarg6, int jarg7) {
    return 0;
  }
  public static boolean IQSCamera_StopPreview(long jarg1, IQSCamera jarg2) {
    return (Boolean) Engine.get(jarg1, "StopPreview", false);
  }
  public static void IQSCamera_change_ownership(IQSCamera jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSCamera_director_connect(IQSCamera jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IQSCommentController_CloseComment(long jarg1, IQSCommentController jarg2) {
    return (Boolean) Engine.get(jarg1, "CloseComment", false);
  }
  public static long IQSCommentController_GetHostStreamId(long jarg1, IQSCommentController jarg2) {
    return (Long) Engine.get(jarg1, "HostStreamId", 0L);
  }
  public static int IQSCommentController_GetHostStreamType(long jarg1, IQSCommentController jarg2) {
    return (Integer) Engine.get(jarg1, "HostStreamType", 0);
  }
  public static boolean IQSCommentController_OpenComment(long jarg1, IQSCommentController jarg2, long jarg3, IMemeoryRender jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSCommentController_SetCommentPenColor(long jarg1, IQSCommentController jarg2, long jarg3) {
    Engine.set(jarg1, "CommentPenColor", jarg3);
    return true;
  }
  public static boolean IQSCommentController_SetCommentPenWidth(long jarg1, IQSCommentController jarg2, long jarg3) {
    Engine.set(jarg1, "CommentPenWidth", jarg3);
    return true;
  }
  public static boolean IQSCommentController_SetCommentToolType(long jarg1, IQSCommentController jarg2, int jarg3) {
    Engine.set(jarg1, "CommentToolType", jarg3);
    return true;
  }
  public static boolean IQSCommentController_ShowComment(long jarg1, IQSCommentController jarg2) {
    return (Boolean) Engine.get(jarg1, "ShowComment", false);
  }
  public static boolean IQSCommentController_UpdateCommentBackground(long jarg1, IQSCommentController jarg2) {
    return (Boolean) Engine.get(jarg1, "UpdateCommentBackground", false);
  }
  public static void IQSCommentController_change_ownership(IQSCommentController jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSCommentController_director_connect(IQSCommentController jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSCommentEvent_OnAddFigure(long jarg1, IQSCommentEvent jarg2, long jarg3, long jarg4, IAddGraphicsData jarg5) {
  }
  public static void IQSCommentEvent_OnCanRedoChanged(long jarg1, IQSCommentEvent jarg2, long jarg3, boolean jarg4) {
  }
  public static void IQSCommentEvent_OnCanUndoChanged(long jarg1, IQSCommentEvent jarg2, long jarg3, boolean jarg4) {
  }
  public static void IQSCommentEvent_OnClear(long jarg1, IQSCommentEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSCommentEvent_OnDelFigure(long jarg1, IQSCommentEvent jarg2, long jarg3, long jarg4, IRemoveGraphicsData jarg5) {
  }
  public static void IQSCommentEvent_OnDeleteLaserPointer(long jarg1, IQSCommentEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSCommentEvent_OnPageAdd(long jarg1, IQSCommentEvent jarg2, long jarg3, long jarg4, long jarg5, int jarg6, int jarg7, int jarg8) {
  }
  public static void IQSCommentEvent_OnPageRemove(long jarg1, IQSCommentEvent jarg2, long jarg3, long jarg4, long jarg5, int jarg6) {
  }
  public static void IQSCommentEvent_OnResize(long jarg1, IQSCommentEvent jarg2, long jarg3, int jarg4, int jarg5, int jarg6) {
  }
  public static void IQSCommentEvent_OnTurnToPage(long jarg1, IQSCommentEvent jarg2, long jarg3, long jarg4, long jarg5, int jarg6) {
  }
  public static void IQSCommentEvent_OnUpdateLaserPointer(long jarg1, IQSCommentEvent jarg2, long jarg3, long jarg4, int jarg5, int jarg6) {
  }
  public static void IQSCommentEvent_OnUpdateLaserPointerEx(long jarg1, IQSCommentEvent jarg2, long jarg3, long jarg4, String jarg5) {
  }
  public static long IQSCommentEvent_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static boolean IQSConfig_EnableLogEncryption(long jarg1, IQSConfig jarg2) {
    return (Boolean) Engine.get(jarg1, "LogEncryption", false);
  }
  public static String IQSConfig_GetAppDataPath(long jarg1, IQSConfig jarg2) {
    return (String) Engine.get(jarg1, "AppDataPath", "");
  }
  public static int IQSConfig_GetAppPlatformType(long jarg1, IQSConfig jarg2) {
    return (Integer) Engine.get(jarg1, "AppPlatformType", 0);
  }
  public static String IQSConfig_GetConfigFilePath(long jarg1, IQSConfig jarg2) {
    return (String) Engine.get(jarg1, "ConfigFilePath", "");
  }
  public static String IQSConfig_GetInstallationConfigPath(long jarg1, IQSConfig jarg2) {
    return (String) Engine.get(jarg1, "InstallationConfigPath", "");
  }
  public static java.math.BigInteger IQSConfig_GetLogFileLimitFolderSize(long jarg1, IQSConfig jarg2) {
    return (java.math.BigInteger) Engine.get(jarg1, "LogFileLimitFolderSize", java.math.BigInteger.ZERO);
  }
  public static java.math.BigInteger IQSConfig_GetLogFileLimitSize(long jarg1, IQSConfig jarg2) {
    return (java.math.BigInteger) Engine.get(jarg1, "LogFileLimitSize", java.math.BigInteger.ZERO);
  }
  public static String IQSConfig_GetLogFilenameExtension(long jarg1, IQSConfig jarg2) {
    return (String) Engine.get(jarg1, "LogFilenameExtension", "");
  }
  public static String IQSConfig_GetLogPath(long jarg1, IQSConfig jarg2) {
    return (String) Engine.get(jarg1, "LogPath", "");
  }
  public static void IQSConfig_change_ownership(IQSConfig jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSConfig_director_connect(IQSConfig jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSDataStatisticService_AddEvent(long jarg1, IQSDataStatisticService jarg2, long jarg3, IQSDataStatisticServiceEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static boolean IQSDataStatisticService_QueryAudioStatisticInfo(long jarg1, IQSDataStatisticService jarg2, long jarg3, AudioStatisticInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDataStatisticService_QueryAudioStatisticInfoEx(long jarg1, IQSDataStatisticService jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDataStatisticService_QueryCpuStatisticInfo(long jarg1, IQSDataStatisticService jarg2, long jarg3, CpuStatisticInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDataStatisticService_QueryDesktopStatisticInfo(long jarg1, IQSDataStatisticService jarg2, long jarg3, VDStatisticInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDataStatisticService_QueryDesktopStatisticInfoEx(long jarg1, IQSDataStatisticService jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDataStatisticService_QueryMemoryStatisticInfo(long jarg1, IQSDataStatisticService jarg2, long jarg3, MemoryStatisticInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDataStatisticService_QueryNetworkStatisticInfo(long jarg1, IQSDataStatisticService jarg2, long jarg3, NetworkStatisticInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDataStatisticService_QueryNetworkStatisticInfoEx(long jarg1, IQSDataStatisticService jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDataStatisticService_QueryVideoStatisticInfo(long jarg1, IQSDataStatisticService jarg2, long jarg3, VDStatisticInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDataStatisticService_QueryVideoStatisticInfoEx(long jarg1, IQSDataStatisticService jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSDataStatisticService_RemoveEvent(long jarg1, IQSDataStatisticService jarg2, long jarg3, IQSDataStatisticServiceEvent jarg4) {
    Engine.unlisten(jarg1, jarg4);
  }
  public static void IQSDataStatisticService_change_ownership(IQSDataStatisticService jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSDataStatisticService_director_connect(IQSDataStatisticService jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSDesktopStreamEvent_OnControlInviteReceived(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSDesktopStreamEvent_OnControlInviteResponseReceived(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, int jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnControlRequestReceived(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSDesktopStreamEvent_OnControlRequestResponseReceived(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, int jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnControlStartReceived(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, long jarg5, int jarg6) {
  }
  public static void IQSDesktopStreamEvent_OnControlStopReceived(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, long jarg5, long jarg6, int jarg7) {
  }
  public static void IQSDesktopStreamEvent_OnDesktopCommentClosed(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3) {
  }
  public static void IQSDesktopStreamEvent_OnDesktopCommentOpened(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7) {
  }
  public static void IQSDesktopStreamEvent_OnDesktopDeviceStatus(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, int jarg4) {
  }
  public static void IQSDesktopStreamEvent_OnDesktopErrorHandler(long jarg1, IQSDesktopStreamEvent jarg2, String jarg3, long jarg4, String jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnDesktopShareRect(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, Rect jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnDesktopShareStarted(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7) {
  }
  public static void IQSDesktopStreamEvent_OnDesktopShareStopFailed(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, long jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnDesktopShareStopped(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSDesktopStreamEvent_OnDesktopSharedObjectChanged(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, long jarg5, long jarg6) {
  }
  public static void IQSDesktopStreamEvent_OnDesktopViewSize(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, Size jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnDesktopViewerFirstFrame(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3) {
  }
  public static void IQSDesktopStreamEvent_OnDesktopViewerPopDataStatus(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, int jarg4) {
  }
  public static void IQSDesktopStreamEvent_OnSendControlDataFailed(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, int jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnSendControlInviteFailed(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, int jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnSendControlInviteResponseFailed(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, int jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnSendControlRequestFailed(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, int jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnSendControlRequestResponseFailed(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, int jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnSendControlStartFailed(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, int jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnSendControlStopFailed(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3, long jarg4, int jarg5) {
  }
  public static void IQSDesktopStreamEvent_OnWindowThumbnailReady(long jarg1, IQSDesktopStreamEvent jarg2, long jarg3) {
  }
  public static long IQSDesktopStreamEvent_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSDesktopStreamEvent_change_ownership(IQSDesktopStreamEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSDesktopStreamEvent_director_connect(IQSDesktopStreamEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IQSDesktopStream_ChangeShareRectWnd(long jarg1, IQSDesktopStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDesktopStream_CloseComment(long jarg1, IQSDesktopStream jarg2) {
    return (Boolean) Engine.get(jarg1, "CloseComment", false);
  }
  public static void IQSDesktopStream_CloseViewThumbnail(long jarg1, IQSDesktopStream jarg2) {
  }
  public static void IQSDesktopStream_CloseViewThumbnailSwigExplicitIQSDesktopStream(long jarg1, IQSDesktopStream jarg2) {
  }
  public static boolean IQSDesktopStream_EnableWatermark(long jarg1, IQSDesktopStream jarg2, boolean jarg3) {
    Engine.set(jarg1, "Watermark", jarg3);
    return true;
  }
  public static long IQSDesktopStream_GetComment(long jarg1, IQSDesktopStream jarg2) {
    return Engine.child(jarg1, "Comment");
  }
  public static long IQSDesktopStream_GetHeight(long jarg1, IQSDesktopStream jarg2) {
    return (Long) Engine.get(jarg1, "Height", 0L);
  }
  public static boolean IQSDesktopStream_GetRelationWindowInfo(long jarg1, IQSDesktopStream jarg2, long jarg3, long jarg4, DesktopDeviceInfo jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static long IQSDesktopStream_GetScreenCount(long jarg1, IQSDesktopStream jarg2) {
    return (Long) Engine.get(jarg1, "ScreenCount", 0L);
  }
  public static long IQSDesktopStream_GetScreenCountSync(long jarg1, IQSDesktopStream jarg2) {
    return (Long) Engine.get(jarg1, "ScreenCountSync", 0L);
  }
  public static boolean IQSDesktopStream_GetScreenInfo(long jarg1, IQSDesktopStream jarg2, long jarg3, long jarg4, DesktopDeviceInfo jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDesktopStream_GetScreenThumbnailFile(long jarg1, IQSDesktopStream jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSDesktopStream_GetShareInstanceInfo(long jarg1, IQSDesktopStream jarg2, long jarg3, long jarg4) {
  }
  public static boolean IQSDesktopStream_GetShareRect(long jarg1, IQSDesktopStream jarg2, long jarg3, Rect jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDesktopStream_GetShareStatus(long jarg1, IQSDesktopStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDesktopStream_GetShareTypeID(long jarg1, IQSDesktopStream jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static long IQSDesktopStream_GetWidth(long jarg1, IQSDesktopStream jarg2) {
    return (Long) Engine.get(jarg1, "Width", 0L);
  }
  public static boolean IQSDesktopStream_IsCommentOn(long jarg1, IQSDesktopStream jarg2) {
    return (Boolean) Engine.get(jarg1, "CommentOn", false);
  }
  public static boolean IQSDesktopStream_IsWatermarkOn(long jarg1, IQSDesktopStream jarg2) {
    return (Boolean) Engine.get(jarg1, "WatermarkOn", false);
  }
  public static boolean IQSDesktopStream_OpenComment(long jarg1, IQSDesktopStream jarg2, long jarg3, IMemeoryRender jarg4) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.openDesktopComment(jarg1, m.selfId);
  }
  public static boolean IQSDesktopStream_OpenCommentEx(long jarg1, IQSDesktopStream jarg2, long jarg3, IMemeoryRender jarg4, String jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSDesktopStream_PushMixVideoCefData(long jarg1, IQSDesktopStream jarg2, long jarg3, IImageBuffer jarg4) {
  }
  public static long IQSDesktopStream_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static boolean IQSDesktopStream_SaveComment(long jarg1, IQSDesktopStream jarg2, String jarg3, long jarg4, long jarg5, long jarg6, String jarg7) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDesktopStream_SetHighFrameMode(long jarg1, IQSDesktopStream jarg2, boolean jarg3) {
    Engine.set(jarg1, "HighFrameMode", jarg3);
    return true;
  }
  public static boolean IQSDesktopStream_SetMaxFrameRate(long jarg1, IQSDesktopStream jarg2, long jarg3) {
    Engine.set(jarg1, "MaxFrameRate", jarg3);
    return true;
  }
  public static void IQSDesktopStream_SetMaxResolution(long jarg1, IQSDesktopStream jarg2, int jarg3) {
    Engine.set(jarg1, "MaxResolution", jarg3);
  }
  public static boolean IQSDesktopStream_SetWatermarkContent(long jarg1, IQSDesktopStream jarg2, String jarg3) {
    Engine.set(jarg1, "WatermarkContent", jarg3);
    return true;
  }
  public static boolean IQSDesktopStream_SetWatermarkParams(long jarg1, IQSDesktopStream jarg2, String jarg3, long jarg4, long jarg5, double jarg6, long jarg7, long jarg8) {
    Engine.set(jarg1, "WatermarkParams", jarg8);
    return true;
  }
  public static void IQSDesktopStream_ShowUpdateThumbnail(long jarg1, IQSDesktopStream jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10, int jarg11, int jarg12) {
  }
  public static void IQSDesktopStream_ShowUpdateThumbnailSwigExplicitIQSDesktopStream(long jarg1, IQSDesktopStream jarg2, long jarg3, long jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9, int jarg10, int jarg11, int jarg12) {
  }
  public static boolean IQSDesktopStream_StartShare(long jarg1, IQSDesktopStream jarg2, long jarg3, long jarg4, long jarg5, String jarg6) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.share(QSStreamType.desktop.swigValue(), m.selfId, jarg6, jarg5) > 0;
  }
  public static boolean IQSDesktopStream_StartView(long jarg1, IQSDesktopStream jarg2, long jarg3, IMemeoryRender jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDesktopStream_StopShare(long jarg1, IQSDesktopStream jarg2, long jarg3, long jarg4) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.stopShare(jarg1);
  }
  public static boolean IQSDesktopStream_StopView(long jarg1, IQSDesktopStream jarg2) {
    return (Boolean) Engine.get(jarg1, "StopView", false);
  }
  public static void IQSDesktopStream_Support4KShareAndView(long jarg1, IQSDesktopStream jarg2, boolean jarg3) {
  }
  public static boolean IQSDesktopStream_UpdateBackground(long jarg1, IQSDesktopStream jarg2) {
    return (Boolean) Engine.get(jarg1, "UpdateBackground", false);
  }
  public static boolean IQSDesktopStream_UpdateShareExtra(long jarg1, IQSDesktopStream jarg2, long jarg3, String jarg4) {
    Engine.set(jarg1, "UpdateShareExtra", jarg4);
    return true;
  }
  public static void IQSDesktopStream_change_ownership(IQSDesktopStream jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSDesktopStream_director_connect(IQSDesktopStream jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSDeviceEvent_OnDeviceAdded(long jarg1, IQSDeviceEvent jarg2, int jarg3, String jarg4) {
  }
  public static void IQSDeviceEvent_OnDeviceRemoved(long jarg1, IQSDeviceEvent jarg2, int jarg3, String jarg4) {
  }
  public static void IQSDeviceEvent_OnDeviceStatusChanged(long jarg1, IQSDeviceEvent jarg2, int jarg3, String jarg4, long jarg5, int jarg6) {
  }
  public static void IQSDeviceEvent_change_ownership(IQSDeviceEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSDeviceEvent_director_connect(IQSDeviceEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IQSDeviceHelper_convert2IQSCamera(long jarg1, IQSDevice jarg2) {
    return 0;
  }
  public static long IQSDeviceHelper_convert2IQSMicrophone(long jarg1, IQSDevice jarg2) {
    return 0;
  }
  public static long IQSDeviceHelper_convert2IQSRtmpService(long jarg1, IQSDevice jarg2) {
    return jarg1;
  }
  public static long IQSDeviceHelper_convert2IQSSpeaker(long jarg1, IQSDevice jarg2) {
    return 0;
  }
  public static void IQSDeviceService_AddDeviceEvent(long jarg1, IQSDeviceService jarg2, int jarg3, long jarg4, IQSDeviceEvent jarg5) {
    Engine.listen(jarg1, jarg5);
  }
  public static long IQSDeviceService_GetDevice(long jarg1, IQSDeviceService jarg2, int jarg3, String jarg4) {
    // the group's RTMP player (EngineMeeting reports its events); no other device is kept
    return jarg3 == QSDeviceType.rtmp.swigValue() ? Engine.child(jarg1, "RtmpDevice") : 0;
  }
  public static long IQSDeviceService_GetDeviceList(long jarg1, IQSDeviceService jarg2, int jarg3) {
    return 0;
  }
  public static void IQSDeviceService_GetVoiceChangeStatus(long jarg1, IQSDeviceService jarg2, long jarg3) {
  }
  public static boolean IQSDeviceService_IsDeviceExist(long jarg1, IQSDeviceService jarg2, int jarg3, String jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSDeviceService_RemoveDeviceEvent(long jarg1, IQSDeviceService jarg2, int jarg3, long jarg4, IQSDeviceEvent jarg5) {
    Engine.unlisten(jarg1, jarg5);
  }
  public static boolean IQSDeviceService_ResetDefaultDevice(long jarg1, IQSDeviceService jarg2, int jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDeviceService_SetDefaultUnmuteSystemSpeaker(long jarg1, IQSDeviceService jarg2, boolean jarg3) {
    Engine.set(jarg1, "DefaultUnmuteSystemSpeaker", jarg3);
    return true;
  }
  public static void IQSDeviceService_SetMeetingId(long jarg1, IQSDeviceService jarg2, long jarg3) {
    Engine.set(jarg1, "MeetingId", jarg3);
  }
  public static boolean IQSDeviceService_StartVoiceChange(long jarg1, IQSDeviceService jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSDeviceService_StopVoiceChange(long jarg1, IQSDeviceService jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSDeviceService_change_ownership(IQSDeviceService jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSDeviceService_director_connect(IQSDeviceService jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IQSDeviceVector_Count(long jarg1, IQSDeviceVector jarg2) {
    return (Long) Engine.get(jarg1, "Count", 0L);
  }
  public static void IQSDeviceVector_Destroy(long jarg1, IQSDeviceVector jarg2) {
  }
  public static long IQSDeviceVector_GetAt(long jarg1, IQSDeviceVector jarg2, long jarg3) {
    return 0;
  }
  public static void IQSDevice_Destroy(long jarg1, IQSDevice jarg2) {
  }
  public static String IQSDevice_GetDeviceId(long jarg1, IQSDevice jarg2) {
    return (String) Engine.get(jarg1, "DeviceId", "");
  }
  public static int IQSDevice_GetDeviceType(long jarg1, IQSDevice jarg2) {
    return (Integer) Engine.get(jarg1, "DeviceType", 0);
  }
  public static String IQSDevice_GetName(long jarg1, IQSDevice jarg2) {
    return (String) Engine.get(jarg1, "Name", "");
  }
  public static boolean IQSDevice_IsAvailable(long jarg1, IQSDevice jarg2) {
    return (Boolean) Engine.get(jarg1, "Available", false);
  }
  public static boolean IQSDevice_IsDefault(long jarg1, IQSDevice jarg2) {
    return (Boolean) Engine.get(jarg1, "Default", false);
  }
  public static boolean IQSDevice_SetDefault(long jarg1, IQSDevice jarg2) {
    return (Boolean) Engine.get(jarg1, "Default", false);
  }
  public static void IQSDevice_change_ownership(IQSDevice jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSDevice_director_connect(IQSDevice jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSDocumentStreamEvent_OnRemoveDocumentAttr(long jarg1, IQSDocumentStreamEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSDocumentStreamEvent_OnRemoveDocumentServiceAttr(long jarg1, IQSDocumentStreamEvent jarg2, long jarg3) {
  }
  public static void IQSDocumentStreamEvent_OnSetDocumentAttr(long jarg1, IQSDocumentStreamEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSDocumentStreamEvent_OnSetDocumentServiceAttr(long jarg1, IQSDocumentStreamEvent jarg2, long jarg3) {
  }
  public static void IQSDocumentStreamEvent_OnStartDocShareResult(long jarg1, IQSDocumentStreamEvent jarg2, long jarg3, long jarg4, String jarg5, long jarg6) {
  }
  public static void IQSDocumentStreamEvent_OnStopDocShareResult(long jarg1, IQSDocumentStreamEvent jarg2, long jarg3, long jarg4, String jarg5, long jarg6) {
  }
  public static long IQSDocumentStreamEvent_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSDocumentStreamEvent_change_ownership(IQSDocumentStreamEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSDocumentStreamEvent_director_connect(IQSDocumentStreamEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IQSDocumentStream_GetAttrs(long jarg1, IQSDocumentStream jarg2) {
    return Engine.child(jarg1, "Attrs");
  }
  public static String IQSDocumentStream_GetExt(long jarg1, IQSDocumentStream jarg2) {
    return (String) Engine.get(jarg1, "Ext", "");
  }
  public static String IQSDocumentStream_GetId(long jarg1, IQSDocumentStream jarg2) {
    return (String) Engine.get(jarg1, "Id", "");
  }
  public static String IQSDocumentStream_GetName(long jarg1, IQSDocumentStream jarg2) {
    return (String) Engine.get(jarg1, "Name", "");
  }
  public static boolean IQSDocumentStream_RemoveAttrs(long jarg1, IQSDocumentStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static long IQSDocumentStream_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static boolean IQSDocumentStream_SetAttrs(long jarg1, IQSDocumentStream jarg2, long jarg3) {
    // the stream keeps a copy: the caller frees its map after the call
    stringMap(Engine.child(jarg1, "Attrs")).putAll(stringMap(jarg3));
    return true;
  }
  public static boolean IQSDocumentStream_StartDocShare(long jarg1, IQSDocumentStream jarg2, String jarg3, String jarg4, String jarg5, long jarg6) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.shareDocument(jarg3, jarg4, jarg5, jarg6) > 0;
  }
  public static boolean IQSDocumentStream_StopDocShare(long jarg1, IQSDocumentStream jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.stopShare(jarg1);
  }
  public static void IQSDocumentStream_change_ownership(IQSDocumentStream jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSDocumentStream_director_connect(IQSDocumentStream jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSMicrophoneEvent_OnAudioApmStatusReport(long jarg1, IQSMicrophoneEvent jarg2, int jarg3, int jarg4) {
  }
  public static void IQSMicrophoneEvent_OnMicrophoneErrorCodeReport(long jarg1, IQSMicrophoneEvent jarg2, long jarg3) {
  }
  public static void IQSMicrophoneEvent_OnMicrophoneMuteStatusChanged(long jarg1, IQSMicrophoneEvent jarg2, long jarg3) {
  }
  public static void IQSMicrophoneEvent_OnMicrophoneRealtimeVolumeReport(long jarg1, IQSMicrophoneEvent jarg2, long jarg3) {
  }
  public static void IQSMicrophoneEvent_OnMicrophoneVolumeReport(long jarg1, IQSMicrophoneEvent jarg2, long jarg3) {
  }
  public static void IQSMicrophoneEvent_OnSysCurrentMicrophoneChanged(long jarg1, IQSMicrophoneEvent jarg2, String jarg3, String jarg4) {
  }
  public static long IQSMicrophoneEvent_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSMicrophoneEvent_change_ownership(IQSMicrophoneEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSMicrophoneEvent_director_connect(IQSMicrophoneEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IQSMicrophone_EnableAGC(long jarg1, IQSMicrophone jarg2, boolean jarg3) {
    Engine.set(jarg1, "AGC", jarg3);
    return true;
  }
  public static boolean IQSMicrophone_GetMicrophoneMuteStatus(long jarg1, IQSMicrophone jarg2) {
    return (Boolean) Engine.get(jarg1, "MicrophoneMuteStatus", false);
  }
  public static String IQSMicrophone_GetSysCurrentDevice(long jarg1, IQSMicrophone jarg2) {
    return (String) Engine.get(jarg1, "SysCurrentDevice", "");
  }
  public static String IQSMicrophone_GetTopologyId(long jarg1, IQSMicrophone jarg2) {
    return (String) Engine.get(jarg1, "TopologyId", "");
  }
  public static void IQSMicrophone_GetVoiceChangeStatus(long jarg1, IQSMicrophone jarg2, long jarg3) {
  }
  public static long IQSMicrophone_GetVolume(long jarg1, IQSMicrophone jarg2) {
    return (Long) Engine.get(jarg1, "Volume", 0L);
  }
  public static boolean IQSMicrophone_IsAGCEnable(long jarg1, IQSMicrophone jarg2) {
    return (Boolean) Engine.get(jarg1, "AGCEnable", false);
  }
  public static boolean IQSMicrophone_IsStereoMix(long jarg1, IQSMicrophone jarg2) {
    return (Boolean) Engine.get(jarg1, "StereoMix", false);
  }
  public static boolean IQSMicrophone_IsSupportAi(long jarg1, IQSMicrophone jarg2) {
    return (Boolean) Engine.get(jarg1, "SupportAi", false);
  }
  public static boolean IQSMicrophone_IsSupportAiNs(long jarg1, IQSMicrophone jarg2) {
    return (Boolean) Engine.get(jarg1, "SupportAiNs", false);
  }
  public static boolean IQSMicrophone_ResetAudioApmAhsHDStatus(long jarg1, IQSMicrophone jarg2) {
    return (Boolean) Engine.get(jarg1, "ResetAudioApmAhsHDStatus", false);
  }
  public static long IQSMicrophone_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static boolean IQSMicrophone_SetAec3Level(long jarg1, IQSMicrophone jarg2, int jarg3) {
    Engine.set(jarg1, "Aec3Level", jarg3);
    return true;
  }
  public static boolean IQSMicrophone_SetMicrophoneMuteStatus(long jarg1, IQSMicrophone jarg2, boolean jarg3) {
    Engine.set(jarg1, "MicrophoneMuteStatus", jarg3);
    return true;
  }
  public static boolean IQSMicrophone_SetNsStatus(long jarg1, IQSMicrophone jarg2, boolean jarg3, int jarg4) {
    Engine.set(jarg1, "NsStatus", jarg4);
    return true;
  }
  public static boolean IQSMicrophone_SetVolume(long jarg1, IQSMicrophone jarg2, long jarg3) {
    Engine.set(jarg1, "Volume", jarg3);
    return true;
  }
  public static boolean IQSMicrophone_StartRealtimeVolumeReport(long jarg1, IQSMicrophone jarg2) {
    return (Boolean) Engine.get(jarg1, "StartRealtimeVolumeReport", false);
  }
  public static boolean IQSMicrophone_StartVoiceChange(long jarg1, IQSMicrophone jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSMicrophone_StopRealtimeVolumeReport(long jarg1, IQSMicrophone jarg2) {
    return (Boolean) Engine.get(jarg1, "StopRealtimeVolumeReport", false);
  }
  public static boolean IQSMicrophone_StopVoiceChange(long jarg1, IQSMicrophone jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSMicrophone_change_ownership(IQSMicrophone jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSMicrophone_director_connect(IQSMicrophone jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSNetDetectionServiceEvent_OnNdConnectDuration(long jarg1, IQSNetDetectionServiceEvent jarg2, int jarg3, long jarg4) {
  }
  public static void IQSNetDetectionServiceEvent_OnNdDomainParseDuration(long jarg1, IQSNetDetectionServiceEvent jarg2, int jarg3, long jarg4) {
  }
  public static void IQSNetDetectionServiceEvent_OnNdMediaServerConnectResult(long jarg1, IQSNetDetectionServiceEvent jarg2, int jarg3, long jarg4) {
  }
  public static void IQSNetDetectionServiceEvent_OnNdNetworkAccessResult(long jarg1, IQSNetDetectionServiceEvent jarg2, int jarg3) {
  }
  public static void IQSNetDetectionServiceEvent_OnNdNetworkConnectResult(long jarg1, IQSNetDetectionServiceEvent jarg2, int jarg3) {
  }
  public static void IQSNetDetectionServiceEvent_OnNdServerConnectResult(long jarg1, IQSNetDetectionServiceEvent jarg2, int jarg3) {
  }
  public static void IQSNetDetectionServiceEvent_change_ownership(IQSNetDetectionServiceEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSNetDetectionServiceEvent_director_connect(IQSNetDetectionServiceEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSNetDetectionService_AddEvent(long jarg1, IQSNetDetectionService jarg2, long jarg3, IQSNetDetectionServiceEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static void IQSNetDetectionService_ClearMtrUrls(long jarg1, IQSNetDetectionService jarg2) {
  }
  public static void IQSNetDetectionService_MtrDetection(long jarg1, IQSNetDetectionService jarg2, long jarg3) {
  }
  public static void IQSNetDetectionService_NetworkDetectionSetIp(long jarg1, IQSNetDetectionService jarg2, String jarg3, String jarg4) {
  }
  public static boolean IQSNetDetectionService_NetworkDetectionStart(long jarg1, IQSNetDetectionService jarg2, String jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSNetDetectionService_NetworkDetectionStop(long jarg1, IQSNetDetectionService jarg2) {
    return (Boolean) Engine.get(jarg1, "NetworkDetectionStop", false);
  }
  public static void IQSNetDetectionService_RemoveEvent(long jarg1, IQSNetDetectionService jarg2, long jarg3, IQSNetDetectionServiceEvent jarg4) {
    Engine.unlisten(jarg1, jarg4);
  }
  public static void IQSNetDetectionService_change_ownership(IQSNetDetectionService jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSNetDetectionService_director_connect(IQSNetDetectionService jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSRtmpEvent_OnPlayCurrentDurationReport__SWIG_0(long jarg1, IQSRtmpEvent jarg2, long jarg3) {
  }
  public static void IQSRtmpEvent_OnPlayCurrentDurationReport__SWIG_1(long jarg1, IQSRtmpEvent jarg2) {
  }
  public static void IQSRtmpEvent_OnPlayRtmpErrorReport(long jarg1, IQSRtmpEvent jarg2, long jarg3) {
  }
  public static void IQSRtmpEvent_OnRtmpInfoReport__SWIG_0(long jarg1, IQSRtmpEvent jarg2, int jarg3, long jarg4) {
  }
  public static void IQSRtmpEvent_OnRtmpInfoReport__SWIG_1(long jarg1, IQSRtmpEvent jarg2, int jarg3) {
  }
  public static void IQSRtmpEvent_OnRtmpInfoReport__SWIG_2(long jarg1, IQSRtmpEvent jarg2) {
  }
  public static void IQSRtmpEvent_OnRtmpPlayStatusReport(long jarg1, IQSRtmpEvent jarg2, int jarg3) {
  }
  public static long IQSRtmpEvent_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSRtmpEvent_change_ownership(IQSRtmpEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSRtmpEvent_director_connect(IQSRtmpEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IQSRtmpService_ChangeCycle(long jarg1, IQSRtmpService jarg2, boolean jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSRtmpService_PausePlay(long jarg1, IQSRtmpService jarg2) {
    return (Boolean) Engine.get(jarg1, "PausePlay", false);
  }
  public static boolean IQSRtmpService_ResumPlay(long jarg1, IQSRtmpService jarg2) {
    return (Boolean) Engine.get(jarg1, "ResumPlay", false);
  }
  public static long IQSRtmpService_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static boolean IQSRtmpService_SeekToPlayPosition(long jarg1, IQSRtmpService jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSRtmpService_SetPushDataFunc(long jarg1, IQSRtmpService jarg2, long jarg3) {
    Engine.set(jarg1, "PushDataFunc", jarg3);
  }
  public static void IQSRtmpService_SetRender(long jarg1, IQSRtmpService jarg2, long jarg3, IMemeoryRender jarg4) {
    Engine.set(jarg1, "Render", jarg4);
  }
  public static boolean IQSRtmpService_ShowPng(long jarg1, IQSRtmpService jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSRtmpService_StartPlay(long jarg1, IQSRtmpService jarg2, String jarg3, int jarg4, long jarg5, IMemeoryRender jarg6) {
    Engine.set(jarg1, "PlayUrl", jarg3);
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSRtmpService_StopPlay(long jarg1, IQSRtmpService jarg2) {
    Engine.set(jarg1, "PlayUrl", null);
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSRtmpService_StopShowPng(long jarg1, IQSRtmpService jarg2) {
    return (Boolean) Engine.get(jarg1, "StopShowPng", false);
  }
  public static void IQSRtmpService_change_ownership(IQSRtmpService jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSRtmpService_director_connect(IQSRtmpService jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSShareEvent_OnRobShareStatus(long jarg1, IQSShareEvent jarg2, long jarg3) {
  }
  public static long IQSShareEvent_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSShareEvent_change_ownership(IQSShareEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSShareEvent_director_connect(IQSShareEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSSpeakerEvent_OnSpeakerErrorCodeReport(long jarg1, IQSSpeakerEvent jarg2, long jarg3) {
  }
  public static void IQSSpeakerEvent_OnSpeakerMuteStatusChanged(long jarg1, IQSSpeakerEvent jarg2, long jarg3) {
  }
  public static void IQSSpeakerEvent_OnSpeakerRealtimeVolumeReport(long jarg1, IQSSpeakerEvent jarg2, long jarg3) {
  }
  public static void IQSSpeakerEvent_OnSpeakerVolumeReport(long jarg1, IQSSpeakerEvent jarg2, long jarg3) {
  }
  public static void IQSSpeakerEvent_OnSysCurrentSpeakerChanged(long jarg1, IQSSpeakerEvent jarg2, String jarg3, String jarg4) {
  }
  public static long IQSSpeakerEvent_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSSpeakerEvent_change_ownership(IQSSpeakerEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSSpeakerEvent_director_connect(IQSSpeakerEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IQSSpeaker_GetLoudspeakerStatus(long jarg1, IQSSpeaker jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static String IQSSpeaker_GetSysCurrentDevice(long jarg1, IQSSpeaker jarg2) {
    return (String) Engine.get(jarg1, "SysCurrentDevice", "");
  }
  public static boolean IQSSpeaker_GetSystemOutputMute(long jarg1, IQSSpeaker jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static String IQSSpeaker_GetTopologyId(long jarg1, IQSSpeaker jarg2) {
    return (String) Engine.get(jarg1, "TopologyId", "");
  }
  public static long IQSSpeaker_GetVolume(long jarg1, IQSSpeaker jarg2) {
    return (Long) Engine.get(jarg1, "Volume", 0L);
  }
  public static long IQSSpeaker_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static boolean IQSSpeaker_SetLoudspeakerStatus(long jarg1, IQSSpeaker jarg2, boolean jarg3) {
    Engine.set(jarg1, "LoudspeakerStatus", jarg3);
    return true;
  }
  public static boolean IQSSpeaker_SetSystemOutputMute(long jarg1, IQSSpeaker jarg2, boolean jarg3) {
    Engine.set(jarg1, "SystemOutputMute", jarg3);
    return true;
  }
  public static boolean IQSSpeaker_SetVolume(long jarg1, IQSSpeaker jarg2, long jarg3) {
    Engine.set(jarg1, "Volume", jarg3);
    return true;
  }
  public static boolean IQSSpeaker_StartPlaySound(long jarg1, IQSSpeaker jarg2, String jarg3, boolean jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSSpeaker_StartPlaySoundVolumeReport(long jarg1, IQSSpeaker jarg2) {
    return (Boolean) Engine.get(jarg1, "StartPlaySoundVolumeReport", false);
  }
  public static boolean IQSSpeaker_StartRealtimeVolumeReport(long jarg1, IQSSpeaker jarg2) {
    return (Boolean) Engine.get(jarg1, "StartRealtimeVolumeReport", false);
  }
  public static boolean IQSSpeaker_StopPlaySound(long jarg1, IQSSpeaker jarg2) {
    return (Boolean) Engine.get(jarg1, "StopPlaySound", false);
  }
  public static boolean IQSSpeaker_StopPlaySoundVolumeReport(long jarg1, IQSSpeaker jarg2) {
    return (Boolean) Engine.get(jarg1, "StopPlaySoundVolumeReport", false);
  }
  public static boolean IQSSpeaker_StopRealtimeVolumeReport(long jarg1, IQSSpeaker jarg2) {
    return (Boolean) Engine.get(jarg1, "StopRealtimeVolumeReport", false);
  }
  public static void IQSSpeaker_change_ownership(IQSSpeaker jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSSpeaker_director_connect(IQSSpeaker jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSStreamEvent_OnStreamAdded(long jarg1, IQSStreamEvent jarg2, int jarg3, long jarg4) {
  }
  public static void IQSStreamEvent_OnStreamRemoved(long jarg1, IQSStreamEvent jarg2, int jarg3, long jarg4, long jarg5, long jarg6) {
  }
  public static void IQSStreamEvent_change_ownership(IQSStreamEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSStreamEvent_director_connect(IQSStreamEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IQSStreamHelper_convert2IQSAudioStream(long jarg1, IQSStream jarg2) {
    int type = (Integer) Engine.get(jarg1, "StreamType", -1);
    return type == QSStreamType.audio.swigValue() ? jarg1 : 0;
  }
  public static long IQSStreamHelper_convert2IQSDesktopStream(long jarg1, IQSStream jarg2) {
    int type = (Integer) Engine.get(jarg1, "StreamType", -1);
    return type == QSStreamType.desktop.swigValue() ? jarg1 : 0;
  }
  public static long IQSStreamHelper_convert2IQSDocumentStream(long jarg1, IQSStream jarg2) {
    int type = (Integer) Engine.get(jarg1, "StreamType", -1);
    return type == QSStreamType.document.swigValue() ? jarg1 : 0;
  }
  public static long IQSStreamHelper_convert2IQSVideoStream(long jarg1, IQSStream jarg2) {
    int type = (Integer) Engine.get(jarg1, "StreamType", -1);
    return type == QSStreamType.video.swigValue() || type == QSStreamType.Immersive_video.swigValue() ? jarg1 : 0;
  }
  public static long IQSStreamHelper_convert2IQSWhiteboardStream(long jarg1, IQSStream jarg2) {
    int type = (Integer) Engine.get(jarg1, "StreamType", -1);
    return type == QSStreamType.whiteboard.swigValue() ? jarg1 : 0;
  }
  public static void IQSStreamService_AddStreamEvent(long jarg1, IQSStreamService jarg2, int jarg3, long jarg4, IQSStreamEvent jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m != null) m.addStreamEvent(jarg3, jarg5);
  }
  public static int IQSStreamService_AnswerRemoteControlInvite(long jarg1, IQSStreamService jarg2, long jarg3, long jarg4, int jarg5) {
    return 0;
  }
  public static int IQSStreamService_AnswerRemoteControlRequest(long jarg1, IQSStreamService jarg2, long jarg3, long jarg4, int jarg5, long jarg6) {
    return 0;
  }
  public static boolean IQSStreamService_AssignVideoToHardware(long jarg1, IQSStreamService jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static long IQSStreamService_CheckShare(long jarg1, IQSStreamService jarg2, long jarg3, int jarg4) {
    return 0;
  }
  public static void IQSStreamService_ClearStreamEvent(long jarg1, IQSStreamService jarg2) {
  }
  public static boolean IQSStreamService_CloseComment(long jarg1, IQSStreamService jarg2) {
    return (Boolean) Engine.get(jarg1, "CloseComment", false);
  }
  public static long IQSStreamService_GetComment(long jarg1, IQSStreamService jarg2) {
    return Engine.child(jarg1, "Comment");
  }
  public static long IQSStreamService_GetStream(long jarg1, IQSStreamService jarg2, int jarg3, long jarg4) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m == null ? 0 : m.stream(jarg3, jarg4);
  }
  public static int IQSStreamService_InviteRemoteControl(long jarg1, IQSStreamService jarg2, long jarg3, long jarg4) {
    return 0;
  }
  public static boolean IQSStreamService_IsComment(long jarg1, IQSStreamService jarg2) {
    return (Boolean) Engine.get(jarg1, "Comment", false);
  }
  public static boolean IQSStreamService_IsStreamExist(long jarg1, IQSStreamService jarg2, int jarg3, long jarg4) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && jarg4 != 0 && m.stream(jarg3, jarg4) != 0;
  }
  public static long IQSStreamService_LoadStreamList(long jarg1, IQSStreamService jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m == null ? Engine.create() : m.list(-1);
  }
  public static long IQSStreamService_LoadStreamListByType(long jarg1, IQSStreamService jarg2, int jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m == null ? Engine.create() : m.list(jarg3);
  }
  public static boolean IQSStreamService_OpenComment(long jarg1, IQSStreamService jarg2, long jarg3, IMemeoryRender jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSStreamService_OpenCommentEx(long jarg1, IQSStreamService jarg2, long jarg3, IMemeoryRender jarg4, String jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSStreamService_QueryCarouselStatus(long jarg1, IQSStreamService jarg2) {
    return (Boolean) Engine.get(jarg1, "QueryCarouselStatus", false);
  }
  public static boolean IQSStreamService_QueryVideoAssignedToHardware(long jarg1, IQSStreamService jarg2) {
    return (Boolean) Engine.get(jarg1, "QueryVideoAssignedToHardware", false);
  }
  public static int IQSStreamService_ReconverRemoteControlStatus(long jarg1, IQSStreamService jarg2) {
    return (Integer) Engine.get(jarg1, "ReconverRemoteControlStatus", 0);
  }
  public static void IQSStreamService_RemoveStreamEvent(long jarg1, IQSStreamService jarg2, int jarg3, long jarg4, IQSStreamEvent jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m != null) m.removeStreamEvent(jarg3, jarg5);
  }
  public static int IQSStreamService_RequestRemoteControl(long jarg1, IQSStreamService jarg2, long jarg3) {
    return 0;
  }
  public static int IQSStreamService_SendRemoteControlKeyData(long jarg1, IQSStreamService jarg2, long jarg3, RCKeyEventData jarg4) {
    return 0;
  }
  public static int IQSStreamService_SendRemoteControlPointerData(long jarg1, IQSStreamService jarg2, long jarg3, RCPointerEventData jarg4) {
    return 0;
  }
  public static boolean IQSStreamService_StartCarousel(long jarg1, IQSStreamService jarg2) {
    return (Boolean) Engine.get(jarg1, "StartCarousel", false);
  }
  public static boolean IQSStreamService_StartIphonePreview(long jarg1, IQSStreamService jarg2, String jarg3, long jarg4, IMemeoryRender jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static int IQSStreamService_StartRemoteControl(long jarg1, IQSStreamService jarg2, long jarg3, long jarg4, int jarg5) {
    return 0;
  }
  public static boolean IQSStreamService_StopAllShare(long jarg1, IQSStreamService jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSStreamService_StopCarousel(long jarg1, IQSStreamService jarg2) {
    return (Boolean) Engine.get(jarg1, "StopCarousel", false);
  }
  public static boolean IQSStreamService_StopIphonePreview(long jarg1, IQSStreamService jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static int IQSStreamService_StopRemoteControl(long jarg1, IQSStreamService jarg2, long jarg3, long jarg4, int jarg5) {
    return 0;
  }
  public static boolean IQSStreamService_SwitchShareMode(long jarg1, IQSStreamService jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSStreamService_change_ownership(IQSStreamService jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSStreamService_director_connect(IQSStreamService jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IQSStreamVector_Count(long jarg1, IQSStreamVector jarg2) {
    return Engine.list(jarg1).size();
  }
  public static void IQSStreamVector_Destroy(long jarg1, IQSStreamVector jarg2) {
  }
  public static long IQSStreamVector_GetAt(long jarg1, IQSStreamVector jarg2, long jarg3) {
    return (Long) Engine.list(jarg1).get((int) jarg3);
  }
  public static void IQSStreamVector_change_ownership(IQSStreamVector jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSStreamVector_director_connect(IQSStreamVector jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IQSStream_GetSourceId(long jarg1, IQSStream jarg2) {
    return (Long) Engine.get(jarg1, "SourceId", 0L);
  }
  public static long IQSStream_GetStreamId(long jarg1, IQSStream jarg2) {
    return (Long) Engine.get(jarg1, "StreamId", 0L);
  }
  public static int IQSStream_GetStreamType(long jarg1, IQSStream jarg2) {
    return (Integer) Engine.get(jarg1, "StreamType", 0);
  }
  public static void IQSStream_change_ownership(IQSStream jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSStream_director_connect(IQSStream jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSSttServiceHandlerEvent_OnSendChargeMessage(long jarg1, IQSSttServiceHandlerEvent jarg2, String jarg3) {
  }
  public static void IQSSttServiceHandlerEvent_OnXunFeiServerError(long jarg1, IQSSttServiceHandlerEvent jarg2, String jarg3) {
  }
  public static void IQSSttServiceHandlerEvent_change_ownership(IQSSttServiceHandlerEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSSttServiceHandlerEvent_director_connect(IQSSttServiceHandlerEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSSttService_GetAllowedLanguages(long jarg1, IQSSttService jarg2, long jarg3) {
  }
  public static String IQSSttService_GetSourceLang(long jarg1, IQSSttService jarg2) {
    return (String) Engine.get(jarg1, "SourceLang", "");
  }
  public static void IQSSttService_GetSupportedDstLanguages(long jarg1, IQSSttService jarg2, long jarg3) {
    Engine.list(jarg3).addAll(supportedLanguages);
  }
  public static void IQSSttService_GetSupportedLanguages(long jarg1, IQSSttService jarg2, long jarg3) {
    Engine.list(jarg3).addAll(supportedLanguages);
  }
  public static void IQSSttService_GetSupportedSrcLanguages(long jarg1, IQSSttService jarg2, long jarg3) {
    Engine.list(jarg3).addAll(supportedLanguages);
  }
  public static boolean IQSSttService_IsSupportTranslate(long jarg1, IQSSttService jarg2) {
    return (Boolean) Engine.get(jarg1, "SupportTranslate", false);
  }
  public static void IQSSttService_OnNetworkStatus(long jarg1, IQSSttService jarg2, boolean jarg3) {
  }
  public static void IQSSttService_SetAllowedLanguages(long jarg1, IQSSttService jarg2, long jarg3) {
    Engine.set(jarg1, "AllowedLanguages", jarg3);
  }
  public static void IQSSttService_SetEvent(long jarg1, IQSSttService jarg2, long jarg3, IQSSttServiceHandlerEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static boolean IQSSttService_StartSubtitle(long jarg1, IQSSttService jarg2, boolean jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSSttService_StartTranslate(long jarg1, IQSSttService jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSSttService_StopSubtitle(long jarg1, IQSSttService jarg2) {
    return (Boolean) Engine.get(jarg1, "StopSubtitle", false);
  }
  public static boolean IQSSttService_StopTranslate(long jarg1, IQSSttService jarg2) {
    return (Boolean) Engine.get(jarg1, "StopTranslate", false);
  }
  public static boolean IQSSttService_UpdateSourceLang(long jarg1, IQSSttService jarg2, String jarg3) {
    Engine.set(jarg1, "UpdateSourceLang", jarg3);
    return true;
  }
  public static void IQSSttService_change_ownership(IQSSttService jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSSttService_director_connect(IQSSttService jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSUserServiceEvent_OnChangeRoleFailed(long jarg1, IQSUserServiceEvent jarg2, long jarg3) {
  }
  public static void IQSUserServiceEvent_OnRecoverRoleFailed(long jarg1, IQSUserServiceEvent jarg2, long jarg3, long jarg4, long jarg5, long jarg6) {
  }
  public static void IQSUserServiceEvent_OnRoleLost(long jarg1, IQSUserServiceEvent jarg2, long jarg3, long jarg4, long jarg5) {
  }
  public static void IQSUserServiceEvent_OnSwitchRoleFailed(long jarg1, IQSUserServiceEvent jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7) {
  }
  public static void IQSUserServiceEvent_OnUserPropertiesChanged(long jarg1, IQSUserServiceEvent jarg2, long jarg3, long jarg4, IUserPropertiesEvent jarg5) {
  }
  public static void IQSUserServiceEvent_OnUsersAdded(long jarg1, IQSUserServiceEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSUserServiceEvent_OnUsersRemoved(long jarg1, IQSUserServiceEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSUserServiceEvent_OnWaitingRoomUsersAdded(long jarg1, IQSUserServiceEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSUserServiceEvent_OnWaitingRoomUsersRemoved(long jarg1, IQSUserServiceEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSUserServiceEvent_change_ownership(IQSUserServiceEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSUserServiceEvent_director_connect(IQSUserServiceEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IQSUserService_AddPowers(long jarg1, IQSUserService jarg2, long jarg3, long jarg4, long jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m == null) return false;
    List<Long> powers = new ArrayList<>();
    for (Object p : Engine.list(jarg3)) powers.add((Long) p);
    for (int i = 0; i < jarg5; i++) m.changePowers((Long) Engine.list(jarg4).get(i), powers, new ArrayList<Long>(), m.selfId);
    return true;
  }
  public static long IQSUserService_Count(long jarg1, IQSUserService jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m == null ? 0 : m.count();
  }
  public static long IQSUserService_Find(long jarg1, IQSUserService jarg2, long jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m == null ? 0 : m.user(jarg3);
  }
  public static long IQSUserService_FindWaitingRoomUser(long jarg1, IQSUserService jarg2, long jarg3) {
    return 0;
  }
  public static long IQSUserService_GetAt(long jarg1, IQSUserService jarg2, long jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m == null ? 0 : m.userAt(jarg3);
  }
  public static long IQSUserService_GetEvent(long jarg1, IQSUserService jarg2) {
    return Engine.child(jarg1, "Event");
  }
  public static void IQSUserService_GetOnlineUsers(long jarg1, IQSUserService jarg2, long jarg3) {
  }
  public static long IQSUserService_GetWaitingUserAt(long jarg1, IQSUserService jarg2, long jarg3) {
    return 0;
  }
  public static long IQSUserService_Host(long jarg1, IQSUserService jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m == null ? 0 : m.host();
  }
  public static boolean IQSUserService_Kickout(long jarg1, IQSUserService jarg2, long jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.kick(jarg3);
  }
  public static long IQSUserService_OnlineUserCount(long jarg1, IQSUserService jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m == null ? 0 : m.onlineCount();
  }
  public static long IQSUserService_PhoneUserCount(long jarg1, IQSUserService jarg2) {
    return 0;
  }
  public static boolean IQSUserService_RecoverUserPower(long jarg1, IQSUserService jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSUserService_RemovePowers(long jarg1, IQSUserService jarg2, long jarg3, long jarg4, long jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m == null) return false;
    List<Long> powers = new ArrayList<>();
    for (Object p : Engine.list(jarg3)) powers.add((Long) p);
    for (int i = 0; i < jarg5; i++) m.changePowers((Long) Engine.list(jarg4).get(i), new ArrayList<Long>(), powers, m.selfId);
    return true;
  }
  public static long IQSUserService_Self(long jarg1, IQSUserService jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m == null ? 0 : m.user(m.selfId);
  }
  public static void IQSUserService_SetEvent(long jarg1, IQSUserService jarg2, long jarg3, IQSUserServiceEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static boolean IQSUserService_SetPowers(long jarg1, IQSUserService jarg2, long jarg3, long jarg4, long jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m == null) return false;
    for (int i = 0; i < jarg5; i++) m.changePowers((Long) Engine.list(jarg4).get(i), java.util.Collections.singletonList(jarg3), new ArrayList<Long>(), m.selfId);
    return true;
  }
  public static boolean IQSUserService_SwitchUserPower(long jarg1, IQSUserService jarg2, long jarg3, long jarg4, long jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.changePowers(jarg4, new ArrayList<Long>(), java.util.Collections.singletonList(jarg3), m.selfId)
        && m.changePowers(jarg5, java.util.Collections.singletonList(jarg3), new ArrayList<Long>(), m.selfId);
  }
  public static boolean IQSUserService_UpdateUserCustomStr(long jarg1, IQSUserService jarg2, String jarg3, long jarg4) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m == null || m.user(jarg4) == 0) return false;
    m.setProperty(jarg4, "customStr", jarg3, m.selfId);
    return true;
  }
  public static boolean IQSUserService_UpdateUserRawData(long jarg1, IQSUserService jarg2, long jarg3, String jarg4) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.rename(jarg3, jarg4);
  }
  public static boolean IQSUserService_UpdateUserStoreAttribute(long jarg1, IQSUserService jarg2, long jarg3, String jarg4, String jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m == null || m.user(jarg3) == 0) return false;
    m.setProperty(jarg3, jarg4, jarg5, m.selfId);
    return true;
  }
  public static boolean IQSUserService_UpdateUserStoreAttributes(long jarg1, IQSUserService jarg2, long jarg3, long jarg4) {
    Engine.set(jarg1, "UpdateUserStoreAttributes", jarg4);
    return true;
  }
  public static long IQSUserService_WaitingRoomUserCount(long jarg1, IQSUserService jarg2) {
    return 0;
  }
  public static void IQSUserService_change_ownership(IQSUserService jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSUserService_director_connect(IQSUserService jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSVideoStreamEvent_OnAssignVideoToHardwareResult(long jarg1, IQSVideoStreamEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSVideoStreamEvent_OnDivRecordStarted(long jarg1, IQSVideoStreamEvent jarg2, String jarg3, long jarg4, boolean jarg5) {
  }
  public static void IQSVideoStreamEvent_OnDivRecordStopped(long jarg1, IQSVideoStreamEvent jarg2, String jarg3, long jarg4, boolean jarg5) {
  }
  public static void IQSVideoStreamEvent_OnImmersiveShareStarted(long jarg1, IQSVideoStreamEvent jarg2, long jarg3, boolean jarg4) {
  }
  public static void IQSVideoStreamEvent_OnImmersiveShareStopped(long jarg1, IQSVideoStreamEvent jarg2, long jarg3, boolean jarg4) {
  }
  public static void IQSVideoStreamEvent_OnInstanceHidden(long jarg1, IQSVideoStreamEvent jarg2, long jarg3, boolean jarg4) {
  }
  public static void IQSVideoStreamEvent_OnQueryCarouselStatusResult(long jarg1, IQSVideoStreamEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSVideoStreamEvent_OnQueryVideoAssignedToHardwareResult(long jarg1, IQSVideoStreamEvent jarg2, long jarg3, long jarg4) {
  }
  public static void IQSVideoStreamEvent_OnShareResolutionChanged(long jarg1, IQSVideoStreamEvent jarg2, long jarg3) {
  }
  public static void IQSVideoStreamEvent_OnStartCarouselResult(long jarg1, IQSVideoStreamEvent jarg2, long jarg3) {
  }
  public static void IQSVideoStreamEvent_OnStopCarouselResult(long jarg1, IQSVideoStreamEvent jarg2, long jarg3) {
  }
  public static void IQSVideoStreamEvent_OnVideoCommentClosed(long jarg1, IQSVideoStreamEvent jarg2, long jarg3) {
  }
  public static void IQSVideoStreamEvent_OnVideoCommentOpened(long jarg1, IQSVideoStreamEvent jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7) {
  }
  public static void IQSVideoStreamEvent_OnVideoShareStarted(long jarg1, IQSVideoStreamEvent jarg2, String jarg3, long jarg4, boolean jarg5) {
  }
  public static void IQSVideoStreamEvent_OnVideoShareStopped(long jarg1, IQSVideoStreamEvent jarg2, long jarg3, boolean jarg4) {
  }
  public static void IQSVideoStreamEvent_OnVideoViewStarted(long jarg1, IQSVideoStreamEvent jarg2, long jarg3, boolean jarg4) {
  }
  public static void IQSVideoStreamEvent_OnViewResolutionChangedResult(long jarg1, IQSVideoStreamEvent jarg2, long jarg3, boolean jarg4) {
  }
  public static long IQSVideoStreamEvent_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSVideoStreamEvent_change_ownership(IQSVideoStreamEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSVideoStreamEvent_director_connect(IQSVideoStreamEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IQSVideoStream_ChangeShareResolution(long jarg1, IQSVideoStream jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSVideoStream_ChangeViewResolution__SWIG_0(long jarg1, IQSVideoStream jarg2, String jarg3, String jarg4, long jarg5, long jarg6) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSVideoStream_ChangeViewResolution__SWIG_1(long jarg1, IQSVideoStream jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSVideoStream_CloseComment(long jarg1, IQSVideoStream jarg2) {
    return (Boolean) Engine.get(jarg1, "CloseComment", false);
  }
  public static long IQSVideoStream_GetComment(long jarg1, IQSVideoStream jarg2) {
    return Engine.child(jarg1, "Comment");
  }
  public static String IQSVideoStream_GetDeviceId(long jarg1, IQSVideoStream jarg2) {
    return (String) Engine.get(jarg1, "DeviceId", "");
  }
  public static boolean IQSVideoStream_GetIsHidden(long jarg1, IQSVideoStream jarg2) {
    return (Boolean) Engine.get(jarg1, "IsHidden", false);
  }
  public static long IQSVideoStream_GetShareHeight(long jarg1, IQSVideoStream jarg2) {
    return (Long) Engine.get(jarg1, "ShareHeight", 0L);
  }
  public static long IQSVideoStream_GetShareWidth(long jarg1, IQSVideoStream jarg2) {
    return (Long) Engine.get(jarg1, "ShareWidth", 0L);
  }
  public static boolean IQSVideoStream_IsComment(long jarg1, IQSVideoStream jarg2) {
    return (Boolean) Engine.get(jarg1, "Comment", false);
  }
  public static boolean IQSVideoStream_OpenComment(long jarg1, IQSVideoStream jarg2, long jarg3, IMemeoryRender jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSVideoStream_OpenCommentEx(long jarg1, IQSVideoStream jarg2, long jarg3, IMemeoryRender jarg4, String jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSVideoStream_PushAnnotationVideoFrame(long jarg1, IQSVideoStream jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, long jarg8) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m != null) m.pushAnnotationFrame(jarg4, jarg5);
  }
  public static boolean IQSVideoStream_PushImmersiveData(long jarg1, IQSVideoStream jarg2, long jarg3, IImageBuffer jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSVideoStream_PushRecordShareDocDivData(long jarg1, IQSVideoStream jarg2, String jarg3, long jarg4, IImageBuffer jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static int IQSVideoStream_PushVideoFrame(long jarg1, IQSVideoStream jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7) {
    return 0;
  }
  public static boolean IQSVideoStream_RemoveDivView(long jarg1, IQSVideoStream jarg2, String jarg3, String jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static long IQSVideoStream_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSVideoStream_SetBlurLevel(long jarg1, IQSVideoStream jarg2, long jarg3, int jarg4) {
    Engine.set(jarg1, "BlurLevel", jarg4);
  }
  public static boolean IQSVideoStream_SetVideoQualityLevelSupport(long jarg1, IQSVideoStream jarg2, long jarg3) {
    Engine.set(jarg1, "VideoQualityLevelSupport", jarg3);
    return true;
  }
  public static boolean IQSVideoStream_SetViewBitrate(long jarg1, IQSVideoStream jarg2, long jarg3) {
    Engine.set(jarg1, "ViewBitrate", jarg3);
    return true;
  }
  public static boolean IQSVideoStream_SetViewFps(long jarg1, IQSVideoStream jarg2, long jarg3) {
    Engine.set(jarg1, "ViewFps", jarg3);
    return true;
  }
  public static void IQSVideoStream_SetViewSingleLayer(long jarg1, IQSVideoStream jarg2, boolean jarg3) {
    Engine.set(jarg1, "ViewSingleLayer", jarg3);
  }
  public static void IQSVideoStream_StartAnnotation(long jarg1, IQSVideoStream jarg2) {
  }
  public static void IQSVideoStream_StartAnnotationRecord(long jarg1, IQSVideoStream jarg2, long jarg3) {
  }
  public static boolean IQSVideoStream_StartImmersiveShare(long jarg1, IQSVideoStream jarg2) {
    return (Boolean) Engine.get(jarg1, "StartImmersiveShare", false);
  }
  public static boolean IQSVideoStream_StartRecordShareDocDiv(long jarg1, IQSVideoStream jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSVideoStream_StartShare(long jarg1, IQSVideoStream jarg2, String jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    if (m != null && (Long) Engine.get(jarg1, "StreamId", 0L) != 0) return m.moveShare(jarg1, jarg3);
    return m != null && m.share(QSStreamType.video.swigValue(), m.selfId, jarg3) > 0;
  }
  public static boolean IQSVideoStream_StartView__SWIG_0(long jarg1, IQSVideoStream jarg2, long jarg3, IMemeoryRender jarg4, long jarg5, long jarg6) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSVideoStream_StartView__SWIG_1(long jarg1, IQSVideoStream jarg2, long jarg3, IMemeoryRender jarg4, long jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSVideoStream_StartView__SWIG_2(long jarg1, IQSVideoStream jarg2, long jarg3, IMemeoryRender jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSVideoStream_StopAnnotation(long jarg1, IQSVideoStream jarg2) {
  }
  public static void IQSVideoStream_StopAnnotationRecord(long jarg1, IQSVideoStream jarg2, long jarg3) {
  }
  public static boolean IQSVideoStream_StopImmersiveShare(long jarg1, IQSVideoStream jarg2) {
    return (Boolean) Engine.get(jarg1, "StopImmersiveShare", false);
  }
  public static boolean IQSVideoStream_StopRecordShareDocDiv(long jarg1, IQSVideoStream jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSVideoStream_StopShare__SWIG_0(long jarg1, IQSVideoStream jarg2) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.stopShare(jarg1);
  }
  public static boolean IQSVideoStream_StopShare__SWIG_1(long jarg1, IQSVideoStream jarg2, String jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.stopShare(jarg1);
  }
  public static boolean IQSVideoStream_StopShare__SWIG_2(long jarg1, IQSVideoStream jarg2, long jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.stopShare(jarg1);
  }
  public static boolean IQSVideoStream_StopView(long jarg1, IQSVideoStream jarg2) {
    return (Boolean) Engine.get(jarg1, "StopView", false);
  }
  public static boolean IQSVideoStream_UpdateRecordingVideo(long jarg1, IQSVideoStream jarg2, long jarg3, long jarg4) {
    Engine.set(jarg1, "UpdateRecordingVideo", jarg4);
    return true;
  }
  public static void IQSVideoStream_change_ownership(IQSVideoStream jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSVideoStream_director_connect(IQSVideoStream jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IQSWhiteboardStreamEvent_OnWhiteBoardInstanceAttributeUpdated(long jarg1, IQSWhiteboardStreamEvent jarg2, long jarg3, String jarg4) {
  }
  public static void IQSWhiteboardStreamEvent_OnWhiteboardInstanceAdded(long jarg1, IQSWhiteboardStreamEvent jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, IComment jarg8) {
  }
  public static void IQSWhiteboardStreamEvent_OnWhiteboardInstanceRemoved(long jarg1, IQSWhiteboardStreamEvent jarg2, long jarg3, long jarg4, long jarg5) {
  }
  public static void IQSWhiteboardStreamEvent_OnWhiteboardWithAttributeInstanceAdded(long jarg1, IQSWhiteboardStreamEvent jarg2, long jarg3, long jarg4, long jarg5, long jarg6, String jarg7, long jarg8, IComment jarg9) {
  }
  public static long IQSWhiteboardStreamEvent_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSWhiteboardStreamEvent_change_ownership(IQSWhiteboardStreamEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSWhiteboardStreamEvent_director_connect(IQSWhiteboardStreamEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IQSWhiteboardStream_AddFigure(long jarg1, IQSWhiteboardStream jarg2, long jarg3, String jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSWhiteboardStream_AddPage(long jarg1, IQSWhiteboardStream jarg2, int jarg3, int jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSWhiteboardStream_ClearPage(long jarg1, IQSWhiteboardStream jarg2, int jarg3, int jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSWhiteboardStream_DelFigure(long jarg1, IQSWhiteboardStream jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static long IQSWhiteboardStream_GetComment__SWIG_0(long jarg1, IQSWhiteboardStream jarg2) {
    return Engine.child(jarg1, "Comment");
  }
  public static long IQSWhiteboardStream_GetComment__SWIG_1(long jarg1, IQSWhiteboardStream jarg2, long jarg3) {
    return 0;
  }
  public static long IQSWhiteboardStream_GetCurrentPageIndex(long jarg1, IQSWhiteboardStream jarg2) {
    return (Long) Engine.get(jarg1, "CurrentPageIndex", 0L);
  }
  public static long IQSWhiteboardStream_GetNextSerial(long jarg1, IQSWhiteboardStream jarg2) {
    return (Long) Engine.get(jarg1, "NextSerial", 0L);
  }
  public static long IQSWhiteboardStream_GetPageCount(long jarg1, IQSWhiteboardStream jarg2) {
    return (Long) Engine.get(jarg1, "PageCount", 0L);
  }
  public static void IQSWhiteboardStream_PushRecordData(long jarg1, IQSWhiteboardStream jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7, int jarg8) {
  }
  public static void IQSWhiteboardStream_RecordUserHead(long jarg1, IQSWhiteboardStream jarg2, long jarg3, int jarg4, long jarg5, long jarg6, String jarg7) {
  }
  public static boolean IQSWhiteboardStream_RemovePage(long jarg1, IQSWhiteboardStream jarg2, int jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSWhiteboardStream_ResizePage(long jarg1, IQSWhiteboardStream jarg2, int jarg3, int jarg4, int jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static long IQSWhiteboardStream_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IQSWhiteboardStream_SendImage(long jarg1, IQSWhiteboardStream jarg2, String jarg3, int jarg4, int jarg5, long jarg6, long jarg7, String jarg8) {
  }
  public static boolean IQSWhiteboardStream_SetMouseCursors(long jarg1, IQSWhiteboardStream jarg2, String jarg3, String jarg4, int jarg5) {
    Engine.set(jarg1, "MouseCursors", jarg5);
    return true;
  }
  public static void IQSWhiteboardStream_SetRecordRect(long jarg1, IQSWhiteboardStream jarg2, long jarg3, long jarg4, Rect jarg5) {
    Engine.set(jarg1, "RecordRect", jarg5);
  }
  public static boolean IQSWhiteboardStream_StartRecord(long jarg1, IQSWhiteboardStream jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSWhiteboardStream_StartShare(long jarg1, IQSWhiteboardStream jarg2, long jarg3, long jarg4, long jarg5) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.share(QSStreamType.whiteboard.swigValue(), m.selfId, "") > 0;
  }
  public static boolean IQSWhiteboardStream_StartShareWithAttribute(long jarg1, IQSWhiteboardStream jarg2, long jarg3, long jarg4, long jarg5, String jarg6) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IQSWhiteboardStream_StartWndDivRecord(long jarg1, IQSWhiteboardStream jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSWhiteboardStream_StopRecord(long jarg1, IQSWhiteboardStream jarg2) {
  }
  public static boolean IQSWhiteboardStream_StopShare(long jarg1, IQSWhiteboardStream jarg2, long jarg3) {
    EngineMeeting m = EngineMeeting.of(jarg1);
    return m != null && m.stopShare(jarg1);
  }
  public static boolean IQSWhiteboardStream_TurnToPage(long jarg1, IQSWhiteboardStream jarg2, int jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IQSWhiteboardStream_UpdateAttribute(long jarg1, IQSWhiteboardStream jarg2, long jarg3, long jarg4, String jarg5) {
    Engine.set(jarg1, "UpdateAttribute", jarg5);
  }
  public static void IQSWhiteboardStream_change_ownership(IQSWhiteboardStream jarg1, long jarg2, boolean jarg3) {
  }
  public static void IQSWhiteboardStream_director_connect(IQSWhiteboardStream jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IRemoveGraphicData_GraphicID(long jarg1, IRemoveGraphicData jarg2) {
    return (Long) Engine.get(jarg1, "GraphicID", 0L);
  }
  public static int IRemoveGraphicData_PageID(long jarg1, IRemoveGraphicData jarg2) {
    return (Integer) Engine.get(jarg1, "PageID", 0);
  }
  public static long IRemoveGraphicData_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IRemoveGraphicData_change_ownership(IRemoveGraphicData jarg1, long jarg2, boolean jarg3) {
  }
  public static void IRemoveGraphicData_director_connect(IRemoveGraphicData jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long IRemoveGraphicsData_Count(long jarg1, IRemoveGraphicsData jarg2) {
    return (Long) Engine.get(jarg1, "Count", 0L);
  }
  public static long IRemoveGraphicsData_GetAt(long jarg1, IRemoveGraphicsData jarg2, long jarg3) {
    return 0;
  }
  public static long IRemoveGraphicsData_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IRemoveGraphicsData_change_ownership(IRemoveGraphicsData jarg1, long jarg2, boolean jarg3) {
  }
  public static void IRemoveGraphicsData_director_connect(IRemoveGraphicsData jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static String ISavePageData_FileName(long jarg1, ISavePageData jarg2) {
    return (String) Engine.get(jarg1, "FileName", "");
  }
  public static int ISavePageData_PageID(long jarg1, ISavePageData jarg2) {
    return (Integer) Engine.get(jarg1, "PageID", 0);
  }
  public static long ISavePageData_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void ISavePageData_change_ownership(ISavePageData jarg1, long jarg2, boolean jarg3) {
  }
  public static void ISavePageData_director_connect(ISavePageData jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void ISpeakerDeviceMgrEvent_change_ownership(ISpeakerDeviceMgrEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void ISpeakerDeviceMgrEvent_director_connect(ISpeakerDeviceMgrEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long ISpeakerDeviceMgr_Count(long jarg1, ISpeakerDeviceMgr jarg2) {
    return (Long) Engine.get(jarg1, "Count", 0L);
  }
  public static void ISpeakerDeviceMgr_Destory(long jarg1, ISpeakerDeviceMgr jarg2) {
  }
  public static boolean ISpeakerDeviceMgr_FindDevice(long jarg1, ISpeakerDeviceMgr jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static String ISpeakerDeviceMgr_GetCurrentDevice(long jarg1, ISpeakerDeviceMgr jarg2) {
    return (String) Engine.get(jarg1, "CurrentDevice", "");
  }
  public static String ISpeakerDeviceMgr_GetDeviceID(long jarg1, ISpeakerDeviceMgr jarg2, long jarg3) {
    return "";
  }
  public static String ISpeakerDeviceMgr_GetDeviceName(long jarg1, ISpeakerDeviceMgr jarg2, String jarg3) {
    return "";
  }
  public static String ISpeakerDeviceMgr_GetSysCurrentDevice(long jarg1, ISpeakerDeviceMgr jarg2) {
    return (String) Engine.get(jarg1, "SysCurrentDevice", "");
  }
  public static String ISpeakerDeviceMgr_GetTopologyId(long jarg1, ISpeakerDeviceMgr jarg2, String jarg3) {
    return "";
  }
  public static int ISpeakerDeviceMgr_GetVolume(long jarg1, ISpeakerDeviceMgr jarg2, String jarg3) {
    return 0;
  }
  public static boolean ISpeakerDeviceMgr_IsOccupied(long jarg1, ISpeakerDeviceMgr jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean ISpeakerDeviceMgr_ResetDefaultDevice(long jarg1, ISpeakerDeviceMgr jarg2) {
    return (Boolean) Engine.get(jarg1, "ResetDefaultDevice", false);
  }
  public static boolean ISpeakerDeviceMgr_SetDefaultDevice(long jarg1, ISpeakerDeviceMgr jarg2, String jarg3) {
    Engine.set(jarg1, "DefaultDevice", jarg3);
    return true;
  }
  public static void ISpeakerDeviceMgr_SetEvent(long jarg1, ISpeakerDeviceMgr jarg2, long jarg3, ISpeakerDeviceMgrEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static void ISpeakerDeviceMgr_SetVoeBase(long jarg1, ISpeakerDeviceMgr jarg2, long jarg3) {
    Engine.set(jarg1, "VoeBase", jarg3);
  }
  public static boolean ISpeakerDeviceMgr_SetVolume(long jarg1, ISpeakerDeviceMgr jarg2, String jarg3, long jarg4) {
    Engine.set(jarg1, "Volume", jarg4);
    return true;
  }
  public static void ISpeakerDeviceMgr_change_ownership(ISpeakerDeviceMgr jarg1, long jarg2, boolean jarg3) {
  }
  public static void ISpeakerDeviceMgr_director_connect(ISpeakerDeviceMgr jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static String IUser_Email(long jarg1, IUser jarg2) {
    return (String) Engine.get(jarg1, "Email", "");
  }
  public static boolean IUser_GetPropertyValue(long jarg1, IUser jarg2, String jarg3, long jarg4, VariantValue jarg5) {
    return EngineMeeting.read(Engine.get(jarg1, "p:" + jarg3, null), jarg5);
  }
  public static long IUser_GroupID(long jarg1, IUser jarg2) {
    return (Long) Engine.get(jarg1, "GroupID", 0L);
  }
  public static long IUser_ID(long jarg1, IUser jarg2) {
    return (Long) Engine.get(jarg1, "ID", 0L);
  }
  public static String IUser_Name(long jarg1, IUser jarg2) {
    return (String) Engine.get(jarg1, "Name", "");
  }
  public static String IUser_Phone(long jarg1, IUser jarg2) {
    return (String) Engine.get(jarg1, "Phone", "");
  }
  public static long IUser_Roles(long jarg1, IUser jarg2) {
    return (Long) Engine.get(jarg1, "Roles", 0L);
  }
  public static long IUserPropertiesEvent_Count(long jarg1, IUserPropertiesEvent jarg2) {
    return Engine.list(jarg1).size();
  }
  public static long IUserPropertiesEvent_GetAt(long jarg1, IUserPropertiesEvent jarg2, long jarg3) {
    return (Long) Engine.list(jarg1).get((int) jarg3);
  }
  public static String UserPropertiesInfo_m_pPropertyName_get(long jarg1, UserPropertiesInfo jarg2) {
    return (String) Engine.get(jarg1, "m_pPropertyName", null);
  }
  public static long UserPropertiesInfo_m_nOperatorId_get(long jarg1, UserPropertiesInfo jarg2) {
    return (Long) Engine.get(jarg1, "m_nOperatorId", 0L);
  }
  public static long UserPropertiesInfo_m_pOldValue_get(long jarg1, UserPropertiesInfo jarg2) {
    return (Long) Engine.get(jarg1, "m_pOldValue", 0L);
  }
  public static long UserPropertiesInfo_m_pNewValue_get(long jarg1, UserPropertiesInfo jarg2) {
    return (Long) Engine.get(jarg1, "m_pNewValue", 0L);
  }
  public static int IUser_Type(long jarg1, IUser jarg2) {
    return (Integer) Engine.get(jarg1, "Type", 0);
  }
  public static long IUser_Status(long jarg1, IUser jarg2) {
    return (Long) Engine.get(jarg1, "Status", 0L);
  }
  public static void IVideoDeviceMgrEvent_change_ownership(IVideoDeviceMgrEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IVideoDeviceMgrEvent_director_connect(IVideoDeviceMgrEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static boolean IVideoEngine_CameraOrientationChangeNotify(long jarg1, IVideoEngine jarg2, String jarg3, int jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_CaptureDevice(long jarg1, IVideoEngine jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IVideoEngine_ChangeCaptureResolution(long jarg1, IVideoEngine jarg2, String jarg3, int jarg4) {
  }
  public static boolean IVideoEngine_ChangePreview(long jarg1, IVideoEngine jarg2, String jarg3, String jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_ChangeResolution(long jarg1, IVideoEngine jarg2, long jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_ChangeShareDevice(long jarg1, IVideoEngine jarg2, String jarg3, String jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static void IVideoEngine_CleanDecodeBuffer(long jarg1, IVideoEngine jarg2, long jarg3) {
  }
  public static void IVideoEngine_ClearCaptureCache(long jarg1, IVideoEngine jarg2) {
  }
  public static void IVideoEngine_Destroy(long jarg1, IVideoEngine jarg2) {
  }
  public static long IVideoEngine_DeviceMgr(long jarg1, IVideoEngine jarg2) {
    return Engine.child(jarg1, "DeviceMgr");
  }
  public static int IVideoEngine_EnableBeauty(long jarg1, IVideoEngine jarg2, boolean jarg3, String jarg4, double jarg5, double jarg6, double jarg7, double jarg8) {
    Engine.set(jarg1, "Beauty", jarg8);
    return 0;
  }
  public static int IVideoEngine_EnableBlur(long jarg1, IVideoEngine jarg2, boolean jarg3) {
    Engine.set(jarg1, "Blur", jarg3);
    return 0;
  }
  public static int IVideoEngine_EnableFaceMask(long jarg1, IVideoEngine jarg2, boolean jarg3, String jarg4, int jarg5) {
    Engine.set(jarg1, "FaceMask", jarg5);
    return 0;
  }
  public static int IVideoEngine_EnableGesture(long jarg1, IVideoEngine jarg2, boolean jarg3, String jarg4, int jarg5) {
    Engine.set(jarg1, "Gesture", jarg5);
    return 0;
  }
  public static int IVideoEngine_EnableGreenBackground(long jarg1, IVideoEngine jarg2, boolean jarg3, int jarg4, int jarg5, int jarg6, String jarg7, int jarg8) {
    Engine.set(jarg1, "GreenBackground", jarg8);
    return 0;
  }
  public static void IVideoEngine_EnablePreviewResolution(long jarg1, IVideoEngine jarg2, boolean jarg3) {
    Engine.set(jarg1, "PreviewResolution", jarg3);
  }
  public static int IVideoEngine_EnablePropSticker(long jarg1, IVideoEngine jarg2, boolean jarg3, String jarg4, int jarg5) {
    Engine.set(jarg1, "PropSticker", jarg5);
    return 0;
  }
  public static int IVideoEngine_EnableTransparentBg(long jarg1, IVideoEngine jarg2, boolean jarg3) {
    Engine.set(jarg1, "TransparentBg", jarg3);
    return 0;
  }
  public static int IVideoEngine_EnableTransparentBg1(long jarg1, IVideoEngine jarg2, boolean jarg3) {
    Engine.set(jarg1, "TransparentBg1", jarg3);
    return 0;
  }
  public static int IVideoEngine_EnableVideoDecorate(long jarg1, IVideoEngine jarg2, boolean jarg3, String jarg4, int jarg5) {
    Engine.set(jarg1, "VideoDecorate", jarg5);
    return 0;
  }
  public static int IVideoEngine_EnableVirtualBg(long jarg1, IVideoEngine jarg2, boolean jarg3, String jarg4, int jarg5) {
    Engine.set(jarg1, "VirtualBg", jarg5);
    return 0;
  }
  public static int IVideoEngine_GetCodecFrameNum(long jarg1, IVideoEngine jarg2, long jarg3, long jarg4) {
    return 0;
  }
  public static void IVideoEngine_GetMaxCaptureResolution(long jarg1, IVideoEngine jarg2, String jarg3, long jarg4, long jarg5) {
  }
  public static int IVideoEngine_GetRenderFrameNum(long jarg1, IVideoEngine jarg2, long jarg3, long jarg4) {
    return 0;
  }
  public static int IVideoEngine_GetRenderResolution(long jarg1, IVideoEngine jarg2, long jarg3, long jarg4, long jarg5) {
    return 0;
  }
  public static int IVideoEngine_GetVideoCatonTime(long jarg1, IVideoEngine jarg2, long jarg3, long jarg4) {
    return 0;
  }
  public static boolean IVideoEngine_InsertKeyFrameProc(long jarg1, IVideoEngine jarg2, String jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_IsShartup(long jarg1, IVideoEngine jarg2) {
    return (Boolean) Engine.get(jarg1, "Shartup", false);
  }
  public static boolean IVideoEngine_IsValidVideo4VirtualBg(long jarg1, IVideoEngine jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_MirrorPreviewRender(long jarg1, IVideoEngine jarg2, String jarg3, boolean jarg4, boolean jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static long IVideoEngine_MonitorMgr(long jarg1, IVideoEngine jarg2) {
    return Engine.child(jarg1, "MonitorMgr");
  }
  public static boolean IVideoEngine_PauseVideo(long jarg1, IVideoEngine jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_PlayVideo(long jarg1, IVideoEngine jarg2, int jarg3, long jarg4, long jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static int IVideoEngine_PushVideoFrame(long jarg1, IVideoEngine jarg2, long jarg3, long jarg4, long jarg5, long jarg6, long jarg7) {
    return 0;
  }
  public static boolean IVideoEngine_ResetDevice(long jarg1, IVideoEngine jarg2, String jarg3, long jarg4, long jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_ResetRenderWindow__SWIG_0(long jarg1, IVideoEngine jarg2, String jarg3, long jarg4, IMemeoryRender jarg5, int jarg6) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_ResetRenderWindow__SWIG_1(long jarg1, IVideoEngine jarg2, long jarg3, long jarg4, IMemeoryRender jarg5, int jarg6) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_ResumeVideo(long jarg1, IVideoEngine jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IVideoEngine_SaveVideoFirstFrame(long jarg1, IVideoEngine jarg2, String jarg3, String jarg4) {
  }
  public static int IVideoEngine_SetAiResPath(long jarg1, IVideoEngine jarg2, String jarg3) {
    Engine.set(jarg1, "AiResPath", jarg3);
    return 0;
  }
  public static void IVideoEngine_SetAllGroupBlurLevel(long jarg1, IVideoEngine jarg2, int jarg3) {
    Engine.set(jarg1, "AllGroupBlurLevel", jarg3);
  }
  public static void IVideoEngine_SetBlurLevel(long jarg1, IVideoEngine jarg2, long jarg3, int jarg4) {
    Engine.set(jarg1, "BlurLevel", jarg4);
  }
  public static boolean IVideoEngine_SetConfigFile(long jarg1, IVideoEngine jarg2, String jarg3) {
    Engine.set(jarg1, "ConfigFile", jarg3);
    return true;
  }
  public static void IVideoEngine_SetDeviceChangedNotify(long jarg1, IVideoEngine jarg2, java.math.BigInteger jarg3, long jarg4) {
    Engine.set(jarg1, "DeviceChangedNotify", jarg4);
  }
  public static void IVideoEngine_SetEncodeLayerMask(long jarg1, IVideoEngine jarg2, String jarg3, long jarg4) {
    Engine.set(jarg1, "EncodeLayerMask", jarg4);
  }
  public static boolean IVideoEngine_SetEncodingBitrate(long jarg1, IVideoEngine jarg2, String jarg3, long jarg4, long jarg5, long jarg6, VideoEngineConf jarg7) {
    Engine.set(jarg1, "EncodingBitrate", jarg7);
    return true;
  }
  public static boolean IVideoEngine_SetEncodingFps(long jarg1, IVideoEngine jarg2, String jarg3, long jarg4) {
    Engine.set(jarg1, "EncodingFps", jarg4);
    return true;
  }
  public static void IVideoEngine_SetEvent(long jarg1, IVideoEngine jarg2, long jarg3, IVideoDeviceMgrEvent jarg4) {
    Engine.listen(jarg1, jarg4);
  }
  public static void IVideoEngine_SetHFRModeFlag(long jarg1, IVideoEngine jarg2, boolean jarg3) {
    Engine.set(jarg1, "HFRModeFlag", jarg3);
  }
  public static void IVideoEngine_SetLogFile(long jarg1, IVideoEngine jarg2, String jarg3) {
    Engine.set(jarg1, "LogFile", jarg3);
  }
  public static boolean IVideoEngine_SetPreviewResolution(long jarg1, IVideoEngine jarg2, long jarg3, long jarg4) {
    Engine.set(jarg1, "PreviewResolution", jarg4);
    return true;
  }
  public static void IVideoEngine_SetReciveFlag(long jarg1, IVideoEngine jarg2, long jarg3, int jarg4) {
    Engine.set(jarg1, "ReciveFlag", jarg4);
  }
  public static void IVideoEngine_SetRotationForTransform(long jarg1, IVideoEngine jarg2, int jarg3) {
    Engine.set(jarg1, "RotationForTransform", jarg3);
  }
  public static boolean IVideoEngine_SetShareCodec(long jarg1, IVideoEngine jarg2, String jarg3, long jarg4, VideoEngineConf jarg5) {
    Engine.set(jarg1, "ShareCodec", jarg5);
    return true;
  }
  public static void IVideoEngine_SetVideoQualityLevelSupport(long jarg1, IVideoEngine jarg2, int jarg3) {
    Engine.set(jarg1, "VideoQualityLevelSupport", jarg3);
  }
  public static boolean IVideoEngine_SetViewCodec(long jarg1, IVideoEngine jarg2, long jarg3, long jarg4, VideoEngineConf jarg5) {
    Engine.set(jarg1, "ViewCodec", jarg5);
    return true;
  }
  public static void IVideoEngine_Shutdown(long jarg1, IVideoEngine jarg2) {
  }
  public static long IVideoEngine_SmartDeviceMgr(long jarg1, IVideoEngine jarg2) {
    return Engine.child(jarg1, "SmartDeviceMgr");
  }
  public static void IVideoEngine_StartAnnotation(long jarg1, IVideoEngine jarg2) {
  }
  public static int IVideoEngine_StartPreview(long jarg1, IVideoEngine jarg2, String jarg3, long jarg4, IMemeoryRender jarg5, long jarg6, long jarg7, VideoEngineConf jarg8, int jarg9) {
    // as the engine answers: a started preview is non-zero (the app reads non-zero as on), none from a freed engine
    return Engine.isFreed(jarg1) ? 0 : 1;
  }
  public static boolean IVideoEngine_StartShare(long jarg1, IVideoEngine jarg2, String jarg3, long jarg4, VideoEngineConf jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_StartView(long jarg1, IVideoEngine jarg2, long jarg3, long jarg4, VideoEngineConf jarg5, long jarg6, IMemeoryRender jarg7, int jarg8, long jarg9, boolean jarg10, long jarg11) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_Startup(long jarg1, IVideoEngine jarg2, String jarg3, long jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static void IVideoEngine_StopAnnotation(long jarg1, IVideoEngine jarg2) {
  }
  public static boolean IVideoEngine_StopPreview(long jarg1, IVideoEngine jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_StopShare(long jarg1, IVideoEngine jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_StopView(long jarg1, IVideoEngine jarg2, long jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoEngine_TransformPreview(long jarg1, IVideoEngine jarg2, String jarg3, int jarg4, int jarg5, int jarg6) {
    return !Engine.isFreed(jarg1);
  }
  public static void IVideoEngine_change_ownership(IVideoEngine jarg1, long jarg2, boolean jarg3) {
  }
  public static void IVideoEngine_director_connect(IVideoEngine jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static void IVirtualViewEvent_OnBackgroundFrameChanged(long jarg1, IVirtualViewEvent jarg2, long jarg3, Rect jarg4) {
  }
  public static void IVirtualViewEvent_OnCurveGraphicCreated(long jarg1, IVirtualViewEvent jarg2, long jarg3, Color jarg4, long jarg5, long jarg6, Point jarg7, long jarg8) {
  }
  public static void IVirtualViewEvent_OnGraphicRequestDelete(long jarg1, IVirtualViewEvent jarg2, long jarg3) {
  }
  public static void IVirtualViewEvent_OnLaserPointChanged(long jarg1, IVirtualViewEvent jarg2, long jarg3, Point jarg4) {
  }
  public static void IVirtualViewEvent_OnMouseCursorChanged(long jarg1, IVirtualViewEvent jarg2, long jarg3, long jarg4, Size jarg5, long jarg6, Point jarg7) {
  }
  public static void IVirtualViewEvent_OnNotifyDisplay(long jarg1, IVirtualViewEvent jarg2, long jarg3, Rect jarg4) {
  }
  public static void IVirtualViewEvent_OnResetScale(long jarg1, IVirtualViewEvent jarg2) {
  }
  public static void IVirtualViewEvent_change_ownership(IVirtualViewEvent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IVirtualViewEvent_director_connect(IVirtualViewEvent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static String IWatermarkContent_Content(long jarg1, IWatermarkContent jarg2) {
    return (String) Engine.get(jarg1, "Content", "");
  }
  public static long IWatermarkContent_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IWatermarkContent_change_ownership(IWatermarkContent jarg1, long jarg2, boolean jarg3) {
  }
  public static void IWatermarkContent_director_connect(IWatermarkContent jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static float IWatermarkParam_Angle(long jarg1, IWatermarkParam jarg2) {
    return (Float) Engine.get(jarg1, "Angle", 0f);
  }
  public static long IWatermarkParam_Color(long jarg1, IWatermarkParam jarg2) {
    return (Long) Engine.get(jarg1, "Color", 0L);
  }
  public static long IWatermarkParam_ColumnSpace(long jarg1, IWatermarkParam jarg2) {
    return (Long) Engine.get(jarg1, "ColumnSpace", 0L);
  }
  public static String IWatermarkParam_FontName(long jarg1, IWatermarkParam jarg2) {
    return (String) Engine.get(jarg1, "FontName", "");
  }
  public static long IWatermarkParam_FontSize(long jarg1, IWatermarkParam jarg2) {
    return (Long) Engine.get(jarg1, "FontSize", 0L);
  }
  public static long IWatermarkParam_LineSpace(long jarg1, IWatermarkParam jarg2) {
    return (Long) Engine.get(jarg1, "LineSpace", 0L);
  }
  public static long IWatermarkParam_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static void IWatermarkParam_change_ownership(IWatermarkParam jarg1, long jarg2, boolean jarg3) {
  }
  public static void IWatermarkParam_director_connect(IWatermarkParam jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    Engine.connect(jarg2, jarg1);
  }
  public static long Int2Map_CreateMap() {
    return Engine.create();
  }
  public static void Int2Map_DeleteMap(long jarg1) {
  }
  public static long Int2Map_Keys(long jarg1) {
    return 0;
  }
  public static void Int2Map_MapAdd(long jarg1, String jarg2, int jarg3) {
  }
  public static int Int2Map_Size(long jarg1) {
    return 0;
  }
  public static long Int2Map_Values(long jarg1) {
    return 0;
  }
  public static int InviteHostResult_busy_get() {
    return 1;
  }
  public static int InviteHostResult_host_already_in_team_get() {
    return 3;
  }
  public static int InviteHostResult_idle_get() {
    return 0;
  }
  public static int InviteHostResult_ignore_get() {
    return 2;
  }
  public static int JoinMeetingStatus_status_cancelmeeting_get() {
    return 6;
  }
  public static int JoinMeetingStatus_status_getmeetininfo_failed_get() {
    return 4;
  }
  public static int JoinMeetingStatus_status_getuserinfo_failed_get() {
    return 5;
  }
  public static int JoinMeetingStatus_status_meeting_error_401_get() {
    return 8;
  }
  public static int JoinMeetingStatus_status_networkauth_failed_get() {
    return 3;
  }
  public static int JoinMeetingStatus_status_networkconnect_failed_get() {
    return 1;
  }
  public static int JoinMeetingStatus_status_networkreconnect_failed_get() {
    return 2;
  }
  public static int JoinMeetingStatus_status_succeeded_get() {
    return 0;
  }
  public static int JoinMeetingStatus_status_user_or_meeting_error_get() {
    return 7;
  }
  public static int LiveModeType_live_mode_none_get() {
    return 0;
  }
  public static int LiveModeType_live_mode_production_get() {
    return 1;
  }
  public static int LiveModeType_live_mode_test_get() {
    return 2;
  }
  public static int LiveMsgType_live_change_layout_get() {
    return 2;
  }
  public static int LiveMsgType_live_change_user_get() {
    return 7;
  }
  public static int LiveMsgType_live_none_get() {
    return 0;
  }
  public static int LiveMsgType_live_pause_get() {
    return 5;
  }
  public static int LiveMsgType_live_query_get() {
    return 3;
  }
  public static int LiveMsgType_live_resume_get() {
    return 6;
  }
  public static int LiveMsgType_live_start_get() {
    return 1;
  }
  public static int LiveMsgType_live_start_record_get() {
    return 8;
  }
  public static int LiveMsgType_live_stop_get() {
    return 4;
  }
  public static void MediaServerConnectResVector_Add(long jarg1, long jarg2, MediaServerConnectRes jarg3) {
  }
  public static long MediaServerConnectResVector_CreateVector() {
    return Engine.create();
  }
  public static long MediaServerConnectResVector_Get(long jarg1, int jarg2) {
    return Engine.create();
  }
  public static long MediaServerConnectResVector_Size(long jarg1) {
    return 0;
  }
  public static int MediaServerConnectRes_nResult_get(long jarg1, MediaServerConnectRes jarg2) {
    return (Integer) Engine.get(jarg1, "nResult", 0);
  }
  public static void MediaServerConnectRes_nResult_set(long jarg1, MediaServerConnectRes jarg2, int jarg3) {
    Engine.set(jarg1, "nResult", jarg3);
  }
  public static String MediaServerConnectRes_strIp_get(long jarg1, MediaServerConnectRes jarg2) {
    return (String) Engine.get(jarg1, "strIp", "");
  }
  public static void MediaServerConnectRes_strIp_set(long jarg1, MediaServerConnectRes jarg2, String jarg3) {
    Engine.set(jarg1, "strIp", jarg3);
  }
  public static long MediaServerConnectRes_uDuration_get(long jarg1, MediaServerConnectRes jarg2) {
    return (Long) Engine.get(jarg1, "uDuration", 0L);
  }
  public static void MediaServerConnectRes_uDuration_set(long jarg1, MediaServerConnectRes jarg2, long jarg3) {
    Engine.set(jarg1, "uDuration", jarg3);
  }
  public static long MediaServerConnectRes_uPort_get(long jarg1, MediaServerConnectRes jarg2) {
    return (Long) Engine.get(jarg1, "uPort", 0L);
  }
  public static void MediaServerConnectRes_uPort_set(long jarg1, MediaServerConnectRes jarg2, long jarg3) {
    Engine.set(jarg1, "uPort", jarg3);
  }
  public static long MediaServerConnectRes_uRetry_get(long jarg1, MediaServerConnectRes jarg2) {
    return (Long) Engine.get(jarg1, "uRetry", 0L);
  }
  public static void MediaServerConnectRes_uRetry_set(long jarg1, MediaServerConnectRes jarg2, long jarg3) {
    Engine.set(jarg1, "uRetry", jarg3);
  }
  public static int MeetingConfigParamType_meeting_config_param_none_get() {
    return 0;
  }
  public static int MeetingConfigParamType_meeting_config_param_rejoin_get() {
    return 1;
  }
  public static double MemoryStatisticInfo__dAppMemroyUsage_get(long jarg1, MemoryStatisticInfo jarg2) {
    return (Double) Engine.get(jarg1, "_dAppMemroyUsage", 0d);
  }
  public static void MemoryStatisticInfo__dAppMemroyUsage_set(long jarg1, MemoryStatisticInfo jarg2, double jarg3) {
    Engine.set(jarg1, "_dAppMemroyUsage", jarg3);
  }
  public static double MemoryStatisticInfo__dMemroySize_get(long jarg1, MemoryStatisticInfo jarg2) {
    return (Double) Engine.get(jarg1, "_dMemroySize", 0d);
  }
  public static void MemoryStatisticInfo__dMemroySize_set(long jarg1, MemoryStatisticInfo jarg2, double jarg3) {
    Engine.set(jarg1, "_dMemroySize", jarg3);
  }
  public static double MemoryStatisticInfo__dTotalMemoryUsage_get(long jarg1, MemoryStatisticInfo jarg2) {
    return (Double) Engine.get(jarg1, "_dTotalMemoryUsage", 0d);
  }
  public static void MemoryStatisticInfo__dTotalMemoryUsage_set(long jarg1, MemoryStatisticInfo jarg2, double jarg3) {
    Engine.set(jarg1, "_dTotalMemoryUsage", jarg3);
  }
  public static int ND_STATUS_DETECTING_get() {
    return 0;
  }
  public static int ND_STATUS_SUCCESS_get() {
    return 1;
  }
  public static int ND_STATUS_TIMEOUT_get() {
    return 2;
  }
  public static int NetWorkType_Unknown_get() {
    return 0;
  }
  public static int NetworkQuality_VeryGood_get() {
    return 0;
  }
  public static int NetworkStatisticInfo__eNetworkQuality_get(long jarg1, NetworkStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_eNetworkQuality", 0);
  }
  public static void NetworkStatisticInfo__eNetworkQuality_set(long jarg1, NetworkStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_eNetworkQuality", jarg3);
  }
  public static int NetworkStatisticInfo__eNetworkType_get(long jarg1, NetworkStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_eNetworkType", 0);
  }
  public static void NetworkStatisticInfo__eNetworkType_set(long jarg1, NetworkStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_eNetworkType", jarg3);
  }
  public static float NetworkStatisticInfo__fPacketlossRecv_get(long jarg1, NetworkStatisticInfo jarg2) {
    return (Float) Engine.get(jarg1, "_fPacketlossRecv", 0f);
  }
  public static void NetworkStatisticInfo__fPacketlossRecv_set(long jarg1, NetworkStatisticInfo jarg2, float jarg3) {
    Engine.set(jarg1, "_fPacketlossRecv", jarg3);
  }
  public static float NetworkStatisticInfo__fPacketlossSend_get(long jarg1, NetworkStatisticInfo jarg2) {
    return (Float) Engine.get(jarg1, "_fPacketlossSend", 0f);
  }
  public static void NetworkStatisticInfo__fPacketlossSend_set(long jarg1, NetworkStatisticInfo jarg2, float jarg3) {
    Engine.set(jarg1, "_fPacketlossSend", jarg3);
  }
  public static boolean NetworkStatisticInfo__isOnline_get(long jarg1, NetworkStatisticInfo jarg2) {
    return (Boolean) Engine.get(jarg1, "_isOnline", false);
  }
  public static void NetworkStatisticInfo__isOnline_set(long jarg1, NetworkStatisticInfo jarg2, boolean jarg3) {
    Engine.set(jarg1, "_isOnline", jarg3);
  }
  public static int NetworkStatisticInfo__nBandwidthRecv_get(long jarg1, NetworkStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nBandwidthRecv", 0);
  }
  public static void NetworkStatisticInfo__nBandwidthRecv_set(long jarg1, NetworkStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nBandwidthRecv", jarg3);
  }
  public static int NetworkStatisticInfo__nBandwidthSend_get(long jarg1, NetworkStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nBandwidthSend", 0);
  }
  public static void NetworkStatisticInfo__nBandwidthSend_set(long jarg1, NetworkStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nBandwidthSend", jarg3);
  }
  public static int NetworkStatisticInfo__nNetworkLatency_get(long jarg1, NetworkStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nNetworkLatency", 0);
  }
  public static void NetworkStatisticInfo__nNetworkLatency_set(long jarg1, NetworkStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nNetworkLatency", jarg3);
  }
  public static int NetworkStatisticInfo__nPort_get(long jarg1, NetworkStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nPort", 0);
  }
  public static void NetworkStatisticInfo__nPort_set(long jarg1, NetworkStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nPort", jarg3);
  }
  public static int NetworkStatisticInfo__nProxy_get(long jarg1, NetworkStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nProxy", 0);
  }
  public static void NetworkStatisticInfo__nProxy_set(long jarg1, NetworkStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nProxy", jarg3);
  }
  public static int NetworkStatisticInfo__nRouterLatency_get(long jarg1, NetworkStatisticInfo jarg2) {
    return (Integer) Engine.get(jarg1, "_nRouterLatency", 0);
  }
  public static void NetworkStatisticInfo__nRouterLatency_set(long jarg1, NetworkStatisticInfo jarg2, int jarg3) {
    Engine.set(jarg1, "_nRouterLatency", jarg3);
  }
  public static void PhoneInfoList_Add__SWIG_0(long jarg1, PhoneInfoList jarg2, long jarg3, String jarg4, String jarg5) {
    long info = Engine.create();
    Engine.set(info, "id", jarg3);
    Engine.set(info, "name", jarg4);
    Engine.set(info, "phone", jarg5);
    Engine.list(jarg1).add(info);
  }
  public static void PhoneInfoList_Add__SWIG_1(long jarg1, PhoneInfoList jarg2, long jarg3, PhoneInfo jarg4) {
    Engine.list(jarg1).add(jarg3);
  }
  public static long PhoneInfoList_Cast(long jarg1, PhoneInfoList jarg2) {
    return jarg1;
  }
  public static long PhoneInfoList_Count(long jarg1, PhoneInfoList jarg2) {
    return Engine.list(jarg1).size();
  }
  public static long PhoneInfoList_ID(long jarg1, PhoneInfoList jarg2, long jarg3) {
    return (Long) Engine.get((Long) Engine.list(jarg1).get((int) jarg3), "id", 0L);
  }
  public static String PhoneInfoList_PhoneNumber(long jarg1, PhoneInfoList jarg2, long jarg3) {
    return (String) Engine.get((Long) Engine.list(jarg1).get((int) jarg3), "phone", "");
  }
  public static void PhoneInfoList_Remove(long jarg1, PhoneInfoList jarg2, long jarg3) {
  }
  public static long PhoneInfoList_SWIGUpcast(long jarg1) {
    return jarg1;
  }
  public static String PhoneInfoList_UserName(long jarg1, PhoneInfoList jarg2, long jarg3) {
    return (String) Engine.get((Long) Engine.list(jarg1).get((int) jarg3), "name", "");
  }
  public static long PhoneInfo_id_get(long jarg1, PhoneInfo jarg2) {
    return (Long) Engine.get(jarg1, "id", 0L);
  }
  public static void PhoneInfo_id_set(long jarg1, PhoneInfo jarg2, long jarg3) {
    Engine.set(jarg1, "id", jarg3);
  }
  public static String PhoneInfo_name_get(long jarg1, PhoneInfo jarg2) {
    return (String) Engine.get(jarg1, "name", "");
  }
  public static void PhoneInfo_name_set(long jarg1, PhoneInfo jarg2, String jarg3) {
    Engine.set(jarg1, "name", jarg3);
  }
  public static String PhoneInfo_phone_get(long jarg1, PhoneInfo jarg2) {
    return (String) Engine.get(jarg1, "phone", "");
  }
  public static void PhoneInfo_phone_set(long jarg1, PhoneInfo jarg2, String jarg3) {
    Engine.set(jarg1, "phone", jarg3);
  }
  public static int PixelFormat_pixel_bgra_8888_get() {
    return 4;
  }
  public static int PixelFormat_pixel_mac_iosurface_get() {
    return 5;
  }
  public static int PixelFormat_pixel_rgb_565_get() {
    return 2;
  }
  public static int PixelFormat_pixel_rgba_8888_get() {
    return 1;
  }
  public static int PixelFormat_pixel_unknow_get() {
    return 0;
  }
  public static int PixelFormat_pixel_yuv420_get() {
    return 3;
  }
  public static void PointVector_Add(long jarg1, int jarg2, int jarg3) {
  }
  public static long PointVector_CreateVector() {
    return Engine.create();
  }
  public static int Point_m_x_get(long jarg1, Point jarg2) {
    return (Integer) Engine.get(jarg1, "m_x", 0);
  }
  public static void Point_m_x_set(long jarg1, Point jarg2, int jarg3) {
    Engine.set(jarg1, "m_x", jarg3);
  }
  public static int Point_m_y_get(long jarg1, Point jarg2) {
    return (Integer) Engine.get(jarg1, "m_y", 0);
  }
  public static void Point_m_y_set(long jarg1, Point jarg2, int jarg3) {
    Engine.set(jarg1, "m_y", jarg3);
  }
  public static void PointerHelper_CopyUnsignedChar2ByteArray(byte[] jarg1, long jarg2) {
  }
  public static long PointerHelper_Pointer4UnsignedChar(long jarg1) {
    return 0;
  }
  public static long PointerHelper_UnsignedChar4ByteArray(byte[] jarg1) {
    return 0;
  }
  public static int Prilvilege_both_get() {
    return 2;
  }
  public static int Prilvilege_listen_get() {
    return 0;
  }
  public static int Prilvilege_speak_get() {
    return 1;
  }
  public static int QSDeviceType_camera_get() {
    return 3;
  }
  public static int QSDeviceType_microphone_get() {
    return 1;
  }
  public static int QSDeviceType_monitor_get() {
    return 7;
  }
  public static int QSDeviceType_none_get() {
    return 0;
  }
  public static int QSDeviceType_rtmp_get() {
    return 5;
  }
  public static int QSDeviceType_serial_get() {
    return 6;
  }
  public static int QSDeviceType_smart_get() {
    return 4;
  }
  public static int QSDeviceType_speaker_get() {
    return 2;
  }
  public static int QSStreamRemoveReason_multi_share_setting_end_get() {
    return 5;
  }
  public static int QSStreamRemoveReason_share_setting_end_get() {
    return 6;
  }
  public static int QSStreamRemoveReason_speaker_role_remove_by_host_get() {
    return 7;
  }
  public static int QSStreamRemoveReason_speaker_role_remove_by_self_get() {
    return 8;
  }
  public static int QSStreamRemoveReason_stop_all_get() {
    return 4;
  }
  public static int QSStreamRemoveReason_stop_by_attendee_get() {
    return 1;
  }
  public static int QSStreamRemoveReason_stop_by_host_get() {
    return 2;
  }
  public static int QSStreamRemoveReason_stop_by_self_get() {
    return 3;
  }
  public static int QSStreamRemoveReason_stop_by_service_get() {
    return 0;
  }
  public static int QSStreamType_Immersive_video_get() {
    return 6;
  }
  public static int QSStreamType_audio_get() {
    return 4;
  }
  public static int QSStreamType_desktop_OwnerWindow_get() {
    return 7;
  }
  public static int QSStreamType_desktop_get() {
    return 2;
  }
  public static int QSStreamType_desktop_rtmp_get() {
    return 5;
  }
  public static int QSStreamType_document_boardmix_get() {
    return 11;
  }
  public static int QSStreamType_document_get() {
    return 9;
  }
  public static int QSStreamType_document_video_get() {
    return 10;
  }
  public static int QSStreamType_none_get() {
    return 0;
  }
  public static int QSStreamType_screen_monitor_get() {
    return 12;
  }
  public static int QSStreamType_video_comment_get() {
    return 8;
  }
  public static int QSStreamType_video_get() {
    return 1;
  }
  public static int QSStreamType_video_monitor_get() {
    return 13;
  }
  public static int QSStreamType_whiteboard_get() {
    return 3;
  }
  public static int QuitReason_host_kick_out_get() {
    return 2;
  }
  public static int QuitReason_host_terminate_meeting_get() {
    return 1;
  }
  public static int QuitReason_network_disconnect_get() {
    return 4;
  }
  public static int QuitReason_quert_meeting_info_failed_get() {
    return 6;
  }
  public static int QuitReason_query_user_info_failed_get() {
    return 7;
  }
  public static int QuitReason_selfleft_get() {
    return 0;
  }
  public static int QuitReason_servers_stopped_get() {
    return 3;
  }
  public static int QuitReason_too_many_users_get() {
    return 5;
  }
  public static int RCEventType_key_get() {
    return 0;
  }
  public static int RCEventType_pointer_get() {
    return 1;
  }
  public static short RCKeyEventData_down_get(long jarg1, RCKeyEventData jarg2) {
    return (Short) Engine.get(jarg1, "down", (short) 0);
  }
  public static void RCKeyEventData_down_set(long jarg1, RCKeyEventData jarg2, short jarg3) {
    Engine.set(jarg1, "down", jarg3);
  }
  public static long RCKeyEventData_key_get(long jarg1, RCKeyEventData jarg2) {
    return (Long) Engine.get(jarg1, "key", 0L);
  }
  public static void RCKeyEventData_key_set(long jarg1, RCKeyEventData jarg2, long jarg3) {
    Engine.set(jarg1, "key", jarg3);
  }
  public static int RCKeyEventData_pad_get(long jarg1, RCKeyEventData jarg2) {
    return (Integer) Engine.get(jarg1, "pad", 0);
  }
  public static void RCKeyEventData_pad_set(long jarg1, RCKeyEventData jarg2, int jarg3) {
    Engine.set(jarg1, "pad", jarg3);
  }
  public static int RCKeyEventData_type_get(long jarg1, RCKeyEventData jarg2) {
    return (Integer) Engine.get(jarg1, "type", 0);
  }
  public static void RCKeyEventData_type_set(long jarg1, RCKeyEventData jarg2, int jarg3) {
    Engine.set(jarg1, "type", jarg3);
  }
  public static short RCPointerEventData_buttonMask_get(long jarg1, RCPointerEventData jarg2) {
    return (Short) Engine.get(jarg1, "buttonMask", (short) 0);
  }
  public static void RCPointerEventData_buttonMask_set(long jarg1, RCPointerEventData jarg2, short jarg3) {
    Engine.set(jarg1, "buttonMask", jarg3);
  }
  public static int RCPointerEventData_type_get(long jarg1, RCPointerEventData jarg2) {
    return (Integer) Engine.get(jarg1, "type", 0);
  }
  public static void RCPointerEventData_type_set(long jarg1, RCPointerEventData jarg2, int jarg3) {
    Engine.set(jarg1, "type", jarg3);
  }
  public static int RCPointerEventData_x_get(long jarg1, RCPointerEventData jarg2) {
    return (Integer) Engine.get(jarg1, "x", 0);
  }
  public static void RCPointerEventData_x_set(long jarg1, RCPointerEventData jarg2, int jarg3) {
    Engine.set(jarg1, "x", jarg3);
  }
  public static int RCPointerEventData_y_get(long jarg1, RCPointerEventData jarg2) {
    return (Integer) Engine.get(jarg1, "y", 0);
  }
  public static void RCPointerEventData_y_set(long jarg1, RCPointerEventData jarg2, int jarg3) {
    Engine.set(jarg1, "y", jarg3);
  }
  public static long RectPoint_GetFormatedRect(long jarg1, RectPoint jarg2, long jarg3, RectPoint jarg4) {
    return 0;
  }
  public static boolean RectPoint_IsEmpty(long jarg1, RectPoint jarg2) {
    return (Boolean) Engine.get(jarg1, "Empty", false);
  }
  public static boolean RectPoint_IsPointInRect(long jarg1, RectPoint jarg2, int jarg3, int jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static int RectPoint_bottom_get(long jarg1, RectPoint jarg2) {
    return (Integer) Engine.get(jarg1, "bottom", 0);
  }
  public static void RectPoint_bottom_set(long jarg1, RectPoint jarg2, int jarg3) {
    Engine.set(jarg1, "bottom", jarg3);
  }
  public static int RectPoint_height(long jarg1, RectPoint jarg2) {
    return (Integer) Engine.get(jarg1, "height", 0);
  }
  public static int RectPoint_left_get(long jarg1, RectPoint jarg2) {
    return (Integer) Engine.get(jarg1, "left", 0);
  }
  public static void RectPoint_left_set(long jarg1, RectPoint jarg2, int jarg3) {
    Engine.set(jarg1, "left", jarg3);
  }
  public static int RectPoint_right_get(long jarg1, RectPoint jarg2) {
    return (Integer) Engine.get(jarg1, "right", 0);
  }
  public static void RectPoint_right_set(long jarg1, RectPoint jarg2, int jarg3) {
    Engine.set(jarg1, "right", jarg3);
  }
  public static int RectPoint_top_get(long jarg1, RectPoint jarg2) {
    return (Integer) Engine.get(jarg1, "top", 0);
  }
  public static void RectPoint_top_set(long jarg1, RectPoint jarg2, int jarg3) {
    Engine.set(jarg1, "top", jarg3);
  }
  public static int RectPoint_width(long jarg1, RectPoint jarg2) {
    return (Integer) Engine.get(jarg1, "width", 0);
  }
  public static void Rect_Clear(long jarg1, Rect jarg2) {
  }
  public static void Rect_FromRectPoint(long jarg1, Rect jarg2, long jarg3, RectPoint jarg4) {
  }
  public static long Rect_MergeRect(long jarg1, Rect jarg2, long jarg3, Rect jarg4) {
    return 0;
  }
  public static boolean Rect_PointInRect(long jarg1, Rect jarg2, long jarg3, Point jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static long Rect_RectPoint2Rect(long jarg1, RectPoint jarg2) {
    return 0;
  }
  public static long Rect_ToRect(long jarg1, Rect jarg2) {
    return Engine.child(jarg1, "ToRect");
  }
  public static int Rect_m_nLeft_get(long jarg1, Rect jarg2) {
    return (Integer) Engine.get(jarg1, "m_nLeft", 0);
  }
  public static void Rect_m_nLeft_set(long jarg1, Rect jarg2, int jarg3) {
    Engine.set(jarg1, "m_nLeft", jarg3);
  }
  public static int Rect_m_nTop_get(long jarg1, Rect jarg2) {
    return (Integer) Engine.get(jarg1, "m_nTop", 0);
  }
  public static void Rect_m_nTop_set(long jarg1, Rect jarg2, int jarg3) {
    Engine.set(jarg1, "m_nTop", jarg3);
  }
  public static int Rect_m_uHeight_get(long jarg1, Rect jarg2) {
    return (Integer) Engine.get(jarg1, "m_uHeight", 0);
  }
  public static void Rect_m_uHeight_set(long jarg1, Rect jarg2, int jarg3) {
    Engine.set(jarg1, "m_uHeight", jarg3);
  }
  public static int Rect_m_uWidth_get(long jarg1, Rect jarg2) {
    return (Integer) Engine.get(jarg1, "m_uWidth", 0);
  }
  public static void Rect_m_uWidth_set(long jarg1, Rect jarg2, int jarg3) {
    Engine.set(jarg1, "m_uWidth", jarg3);
  }
  public static void ReferenceHelper_AssignBOOL(long jarg1, boolean jarg2) {
  }
  public static void ReferenceHelper_AssignINT16(long jarg1, short jarg2) {
  }
  public static void ReferenceHelper_AssignUINT16(long jarg1, int jarg2) {
  }
  public static void ReferenceHelper_AssignUINT32(long jarg1, long jarg2) {
    Engine.set(jarg1, "value", jarg2);
  }
  public static long ReferenceHelper_CreateBOOL() {
    return Engine.create();
  }
  public static long ReferenceHelper_CreateINT16() {
    return Engine.create();
  }
  public static long ReferenceHelper_CreateString__SWIG_0(String jarg1) {
    return Engine.create();
  }
  public static long ReferenceHelper_CreateString__SWIG_1() {
    return Engine.create();
  }
  public static long ReferenceHelper_CreateUINT16() {
    return Engine.create();
  }
  public static long ReferenceHelper_CreateUINT32() {
    return Engine.create();
  }
  public static void ReferenceHelper_DeleteINT16(long jarg1) {
  }
  public static void ReferenceHelper_DeleteString(long jarg1) {
  }
  public static void ReferenceHelper_DeleteUINT16(long jarg1) {
  }
  public static long ReferenceHelper_GetUint32Value(long jarg1, int jarg2) {
    return Engine.create();
  }
  public static boolean ReferenceHelper_Value4BOOL(long jarg1) {
    return !false;
  }
  public static short ReferenceHelper_Value4INT16(long jarg1) {
    return (short) 0;
  }
  public static String ReferenceHelper_Value4String(long jarg1) {
    return "";
  }
  public static int ReferenceHelper_Value4UINT16(long jarg1) {
    return 0;
  }
  public static long ReferenceHelper_Value4UINT32(long jarg1) {
    return (Long) Engine.get(jarg1, "value", 0L);
  }
  public static long RoomSubscribeInfoHelper_Convert(long jarg1) {
    return 0;
  }
  public static void RoomSubscribeInfoVector_Add(long jarg1, long jarg2) {
  }
  public static long RoomSubscribeInfoVector_CreateVector() {
    return Engine.create();
  }
  public static long RoomSubscribeInfoVector_Get(long jarg1, int jarg2) {
    return Engine.create();
  }
  public static long RoomSubscribeInfoVector_Size(long jarg1) {
    return 0;
  }
  public static int ServiceType_service_audio_get() {
    return 1;
  }
  public static int ServiceType_service_chat_get() {
    return 7;
  }
  public static int ServiceType_service_desktop_get() {
    return 5;
  }
  public static int ServiceType_service_document_get() {
    return 4;
  }
  public static int ServiceType_service_live_get() {
    return 6;
  }
  public static int ServiceType_service_meeting_get() {
    return 0;
  }
  public static int ServiceType_service_unifed_collection_get() {
    return 8;
  }
  public static int ServiceType_service_video_get() {
    return 2;
  }
  public static int ServiceType_service_whiteboard_get() {
    return 3;
  }
  public static void SetExteraProcedureCall(long jarg1) {
    Engine.set(0L, "ExteraProcedureCall", jarg1);
  }
  public static void SettingParamItemVector_Add(long jarg1, long jarg2, SettingParamItem jarg3) {
  }
  public static long SettingParamItemVector_CreateVector() {
    return Engine.create();
  }
  public static long SettingParamItemVector_Get(long jarg1, int jarg2) {
    return Engine.create();
  }
  public static long SettingParamItemVector_Size(long jarg1) {
    return 0;
  }
  public static String SettingParamItem_m_strParamValue_get(long jarg1, SettingParamItem jarg2) {
    return (String) Engine.get(jarg1, "m_strParamValue", "");
  }
  public static void SettingParamItem_m_strParamValue_set(long jarg1, SettingParamItem jarg2, String jarg3) {
    Engine.set(jarg1, "m_strParamValue", jarg3);
  }
  public static long SettingParamItem_m_uParamID_get(long jarg1, SettingParamItem jarg2) {
    return (Long) Engine.get(jarg1, "m_uParamID", 0L);
  }
  public static void SettingParamItem_m_uParamID_set(long jarg1, SettingParamItem jarg2, long jarg3) {
    Engine.set(jarg1, "m_uParamID", jarg3);
  }
  public static int Size_m_height_get(long jarg1, Size jarg2) {
    return (Integer) Engine.get(jarg1, "m_height", 0);
  }
  public static void Size_m_height_set(long jarg1, Size jarg2, int jarg3) {
    Engine.set(jarg1, "m_height", jarg3);
  }
  public static int Size_m_width_get(long jarg1, Size jarg2) {
    return (Integer) Engine.get(jarg1, "m_width", 0);
  }
  public static void Size_m_width_set(long jarg1, Size jarg2, int jarg3) {
    Engine.set(jarg1, "m_width", jarg3);
  }
  public static long String2Map_CreateMap() {
    return Engine.create();
  }
  public static void String2Map_DeleteMap(long jarg1) {
  }
  /** A string map's entries, in the order they were added. */
  @SuppressWarnings("unchecked")
  static Map<String, String> stringMap(long h) {
    Object m = Engine.get(h, "#map", null);
    if (!(m instanceof Map)) Engine.set(h, "#map", m = new LinkedHashMap<String, String>());
    return (Map<String, String>) m;
  }
  private static long stringVector(java.util.Collection<String> items) {
    long v = Engine.create();
    Engine.list(v).addAll(items);
    return v;
  }
  public static long String2Map_Keys(long jarg1) {
    return stringVector(stringMap(jarg1).keySet());
  }
  public static void String2Map_MapAdd(long jarg1, String jarg2, String jarg3) {
    stringMap(jarg1).put(jarg2, jarg3);
  }
  public static int String2Map_Size(long jarg1) {
    return stringMap(jarg1).size();
  }
  public static long String2Map_Values(long jarg1) {
    return stringVector(stringMap(jarg1).values());
  }
  public static long StringHelper_CreateWChar(String jarg1) {
    return Engine.create();
  }
  public static void StringHelper_DeleteWChar(long jarg1) {
  }
  public static long StringHelper_JNIString2WChar(String jarg1) {
    return 0;
  }
  public static String StringHelper_WChar2JNIString(long jarg1) {
    return "";
  }
  public static void StringVector3_Add1(long jarg1, String jarg2) {
  }
  public static void StringVector3_Add2(long jarg1, String jarg2) {
  }
  public static void StringVector3_Add3(long jarg1, String jarg2) {
  }
  public static long StringVector3_CreateVector() {
    return Engine.create();
  }
  public static void StringVector3_DeleteVector(long jarg1) {
  }
  public static String StringVector3_Get1(long jarg1) {
    return "";
  }
  public static String StringVector3_Get2(long jarg1) {
    return "";
  }
  public static String StringVector3_Get3(long jarg1) {
    return "";
  }
  public static void StringVector_Add(long jarg1, String jarg2) {
    Engine.list(jarg1).add(jarg2);
  }
  public static long StringVector_CreateVector() {
    return Engine.create();
  }
  public static void StringVector_DeleteVector(long jarg1) {
  }
  public static String StringVector_Get(long jarg1, int jarg2) {
    List<Object> l = Engine.list(jarg1);
    return jarg2 < l.size() ? String.valueOf(l.get(jarg2)) : "";
  }
  public static int StringVector_Size(long jarg1) {
    return Engine.list(jarg1).size();
  }
  public static void TeamInfoVector_Add(long jarg1, long jarg2, TeamInfo jarg3) {
    Engine.list(jarg1).add(jarg2);
  }
  public static long TeamInfoVector_CreateVector() {
    return Engine.create();
  }
  public static long TeamInfoVector_Get(long jarg1, int jarg2) {
    return (Long) Engine.list(jarg1).get(jarg2);
  }
  public static long TeamInfoVector_Size(long jarg1) {
    return Engine.list(jarg1).size();
  }
  public static String TeamInfo_m_strTeamID_get(long jarg1, TeamInfo jarg2) {
    return (String) Engine.get(jarg1, "m_strTeamID", "");
  }
  public static void TeamInfo_m_strTeamID_set(long jarg1, TeamInfo jarg2, String jarg3) {
    Engine.set(jarg1, "m_strTeamID", jarg3);
  }
  public static String TeamInfo_m_strTeamName_get(long jarg1, TeamInfo jarg2) {
    return (String) Engine.get(jarg1, "m_strTeamName", "");
  }
  public static void TeamInfo_m_strTeamName_set(long jarg1, TeamInfo jarg2, String jarg3) {
    Engine.set(jarg1, "m_strTeamName", jarg3);
  }
  public static long TeamInfo_tempUserIds_get(long jarg1, TeamInfo jarg2) {
    return Engine.child(jarg1, "tempUserIds");
  }
  public static void TeamInfo_tempUserIds_set(long jarg1, TeamInfo jarg2, long jarg3) {
    Engine.set(jarg1, "tempUserIds", jarg3);
  }
  public static long TeamInfo_userIds_get(long jarg1, TeamInfo jarg2) {
    return Engine.child(jarg1, "userIds");
  }
  public static void TeamInfo_userIds_set(long jarg1, TeamInfo jarg2, long jarg3) {
    Engine.set(jarg1, "userIds", jarg3);
  }
  public static int TeamMgrError_null_pointer_get() {
    return 0;
  }
  public static int TeamMgrError_unknown_get() {
    return 6;
  }
  public static int TeamUserStatus_assigned_not_join_get() {
    return 1;
  }
  public static int TeamUserStatus_in_team_get() {
    return 2;
  }
  public static int TeamUserStatus_unassigned_get() {
    return 0;
  }
  public static int TeamUserStatus_unknown_get() {
    return 3;
  }
  public static long TeamsInfo_m_teamsInfo_get(long jarg1, TeamsInfo jarg2) {
    return Engine.child(jarg1, "m_teamsInfo");
  }
  public static void TeamsInfo_m_teamsInfo_set(long jarg1, TeamsInfo jarg2, long jarg3) {
    Engine.set(jarg1, "m_teamsInfo", jarg3);
  }
  public static long TeamsInfo_m_teamsProperty_get(long jarg1, TeamsInfo jarg2) {
    return Engine.child(jarg1, "m_teamsProperty");
  }
  public static void TeamsInfo_m_teamsProperty_set(long jarg1, TeamsInfo jarg2, long jarg3, TeamsProperty jarg4) {
    Engine.set(jarg1, "m_teamsProperty", jarg4);
  }
  public static long TeamsProperty_m_teamsNumber_get(long jarg1, TeamsProperty jarg2) {
    return (Long) Engine.get(jarg1, "m_teamsNumber", 0L);
  }
  public static void TeamsProperty_m_teamsNumber_set(long jarg1, TeamsProperty jarg2, long jarg3) {
    Engine.set(jarg1, "m_teamsNumber", jarg3);
  }
  public static long TeamsProperty_m_teamsSetting_get(long jarg1, TeamsProperty jarg2) {
    return Engine.child(jarg1, "m_teamsSetting");
  }
  public static void TeamsProperty_m_teamsSetting_set(long jarg1, TeamsProperty jarg2, long jarg3, TeamsSettings jarg4) {
    Engine.set(jarg1, "m_teamsSetting", jarg4);
  }
  public static int TeamsProperty_m_teamsType_get(long jarg1, TeamsProperty jarg2) {
    return (Integer) Engine.get(jarg1, "m_teamsType", 0);
  }
  public static void TeamsProperty_m_teamsType_set(long jarg1, TeamsProperty jarg2, int jarg3) {
    Engine.set(jarg1, "m_teamsType", jarg3);
  }
  public static long TeamsSettings_allowNotJoinGroupMeeting_get(long jarg1, TeamsSettings jarg2) {
    return (Long) Engine.get(jarg1, "allowNotJoinGroupMeeting", 0L);
  }
  public static void TeamsSettings_allowNotJoinGroupMeeting_set(long jarg1, TeamsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "allowNotJoinGroupMeeting", jarg3);
  }
  public static long TeamsSettings_allowReturnToMainMeeting_get(long jarg1, TeamsSettings jarg2) {
    return (Long) Engine.get(jarg1, "allowReturnToMainMeeting", 0L);
  }
  public static void TeamsSettings_allowReturnToMainMeeting_set(long jarg1, TeamsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "allowReturnToMainMeeting", jarg3);
  }
  public static long TeamsSettings_custdownOfEndOpen_get(long jarg1, TeamsSettings jarg2) {
    return (Long) Engine.get(jarg1, "custdownOfEndOpen", 0L);
  }
  public static void TeamsSettings_custdownOfEndOpen_set(long jarg1, TeamsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "custdownOfEndOpen", jarg3);
  }
  public static long TeamsSettings_custdownOfEnd_get(long jarg1, TeamsSettings jarg2) {
    return (Long) Engine.get(jarg1, "custdownOfEnd", 0L);
  }
  public static void TeamsSettings_custdownOfEnd_set(long jarg1, TeamsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "custdownOfEnd", jarg3);
  }
  public static long TeamsSettings_groupMeetingdurationOpen_get(long jarg1, TeamsSettings jarg2) {
    return (Long) Engine.get(jarg1, "groupMeetingdurationOpen", 0L);
  }
  public static void TeamsSettings_groupMeetingdurationOpen_set(long jarg1, TeamsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "groupMeetingdurationOpen", jarg3);
  }
  public static long TeamsSettings_groupMeetingduration_get(long jarg1, TeamsSettings jarg2) {
    return (Long) Engine.get(jarg1, "groupMeetingduration", 0L);
  }
  public static void TeamsSettings_groupMeetingduration_set(long jarg1, TeamsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "groupMeetingduration", jarg3);
  }
  public static long TeamsSettings_notifyTimeOfEndOpen_get(long jarg1, TeamsSettings jarg2) {
    return (Long) Engine.get(jarg1, "notifyTimeOfEndOpen", 0L);
  }
  public static void TeamsSettings_notifyTimeOfEndOpen_set(long jarg1, TeamsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "notifyTimeOfEndOpen", jarg3);
  }
  public static long TeamsSettings_notifyTimeOfEnd_get(long jarg1, TeamsSettings jarg2) {
    return (Long) Engine.get(jarg1, "notifyTimeOfEnd", 0L);
  }
  public static void TeamsSettings_notifyTimeOfEnd_set(long jarg1, TeamsSettings jarg2, long jarg3) {
    Engine.set(jarg1, "notifyTimeOfEnd", jarg3);
  }
  public static int TeamsState_closeWait_get() {
    return 2;
  }
  public static int TeamsState_close_get() {
    return 0;
  }
  public static int TeamsState_open_get() {
    return 1;
  }
  public static int TeamsStatus_m_status_get(long jarg1, TeamsStatus jarg2) {
    return (Integer) Engine.get(jarg1, "m_status", 0);
  }
  public static void TeamsStatus_m_status_set(long jarg1, TeamsStatus jarg2, int jarg3) {
    Engine.set(jarg1, "m_status", jarg3);
  }
  public static String TeamsStatus_m_strTimeStampWs_get(long jarg1, TeamsStatus jarg2) {
    return (String) Engine.get(jarg1, "m_strTimeStampWs", "");
  }
  public static void TeamsStatus_m_strTimeStampWs_set(long jarg1, TeamsStatus jarg2, String jarg3) {
    Engine.set(jarg1, "m_strTimeStampWs", jarg3);
  }
  public static String TeamsStatus_m_strTimeStamp_get(long jarg1, TeamsStatus jarg2) {
    return (String) Engine.get(jarg1, "m_strTimeStamp", "");
  }
  public static void TeamsStatus_m_strTimeStamp_set(long jarg1, TeamsStatus jarg2, String jarg3) {
    Engine.set(jarg1, "m_strTimeStamp", jarg3);
  }
  public static long TeamsStatus_m_uOperatorId_get(long jarg1, TeamsStatus jarg2) {
    return (Long) Engine.get(jarg1, "m_uOperatorId", 0L);
  }
  public static void TeamsStatus_m_uOperatorId_set(long jarg1, TeamsStatus jarg2, long jarg3) {
    Engine.set(jarg1, "m_uOperatorId", jarg3);
  }
  public static long TeamsTypeHelper_Convert(int jarg1) {
    return 0;
  }
  public static int TeamsType_custom_get() {
    return 3;
  }
  public static int TeamsType_label_get() {
    return 4;
  }
  public static int TeamsType_manual_get() {
    return 2;
  }
  public static int TeamsType_none_get() {
    return 0;
  }
  public static int TeamsType_radom_get() {
    return 1;
  }
  public static long ThumbImage_buffer_get(long jarg1, ThumbImage jarg2) {
    return Engine.child(jarg1, "buffer");
  }
  public static void ThumbImage_buffer_set(long jarg1, ThumbImage jarg2, long jarg3) {
    Engine.set(jarg1, "buffer", jarg3);
  }
  public static long ThumbImage_uHeight_get(long jarg1, ThumbImage jarg2) {
    return (Long) Engine.get(jarg1, "uHeight", 0L);
  }
  public static void ThumbImage_uHeight_set(long jarg1, ThumbImage jarg2, long jarg3) {
    Engine.set(jarg1, "uHeight", jarg3);
  }
  public static long ThumbImage_uWidth_get(long jarg1, ThumbImage jarg2) {
    return (Long) Engine.get(jarg1, "uWidth", 0L);
  }
  public static void ThumbImage_uWidth_set(long jarg1, ThumbImage jarg2, long jarg3) {
    Engine.set(jarg1, "uWidth", jarg3);
  }
  public static int TransportPolicy_audio_default_get() {
    return 4;
  }
  public static int TransportPolicy_audio_quality_get() {
    return 3;
  }
  public static int TransportPolicy_video_default_get() {
    return 2;
  }
  public static int TransportPolicy_video_framerate_get() {
    return 1;
  }
  public static int TransportPolicy_video_quality_get() {
    return 0;
  }
  public static long UINT32Set_CreateSet() {
    return Engine.create();
  }
  public static void UINT32Set_DeleteSet(long jarg1) {
  }
  public static long UINT32Set_Get(long jarg1, int jarg2) {
    return Engine.create();
  }
  public static void UINT32Set_SetAdd(long jarg1, long jarg2) {
    Engine.set(0L, "Add", jarg2);
  }
  public static long UINT32Set_Size(long jarg1) {
    return 0;
  }
  public static long UINT32Vector2_CreateVector() {
    return Engine.create();
  }
  public static long UINT32Vector2_Get(long jarg1, int jarg2) {
    return Engine.create();
  }
  public static long UINT32Vector2_Size(long jarg1) {
    return 0;
  }
  public static long UINT32Vector_CreateVector() {
    return Engine.create();
  }
  public static long UINT32Vector_Get(long jarg1, int jarg2) {
    return (Long) Engine.list(jarg1).get(jarg2);
  }
  public static long UINT32Vector_Size(long jarg1) {
    return Engine.list(jarg1).size();
  }
  public static void UINT32Vector_VectorAdd(long jarg1, long jarg2) {
    Engine.list(jarg1).add(jarg2);
  }
  public static void UpdateBitrateConf_Reset(long jarg1, UpdateBitrateConf jarg2, boolean jarg3, long jarg4, long jarg5, long jarg6) {
  }
  public static long UpdateBitrateConf_bitrate_get(long jarg1, UpdateBitrateConf jarg2) {
    return (Long) Engine.get(jarg1, "bitrate", 0L);
  }
  public static void UpdateBitrateConf_bitrate_set(long jarg1, UpdateBitrateConf jarg2, long jarg3) {
    Engine.set(jarg1, "bitrate", jarg3);
  }
  public static long UpdateBitrateConf_fps_get(long jarg1, UpdateBitrateConf jarg2) {
    return (Long) Engine.get(jarg1, "fps", 0L);
  }
  public static void UpdateBitrateConf_fps_set(long jarg1, UpdateBitrateConf jarg2, long jarg3) {
    Engine.set(jarg1, "fps", jarg3);
  }
  public static boolean UpdateBitrateConf_isNeedUpdate_get(long jarg1, UpdateBitrateConf jarg2) {
    return (Boolean) Engine.get(jarg1, "isNeedUpdate", false);
  }
  public static void UpdateBitrateConf_isNeedUpdate_set(long jarg1, UpdateBitrateConf jarg2, boolean jarg3) {
    Engine.set(jarg1, "isNeedUpdate", jarg3);
  }
  public static long UpdateBitrateConf_updateLayer_get(long jarg1, UpdateBitrateConf jarg2) {
    return (Long) Engine.get(jarg1, "updateLayer", 0L);
  }
  public static void UpdateBitrateConf_updateLayer_set(long jarg1, UpdateBitrateConf jarg2, long jarg3) {
    Engine.set(jarg1, "updateLayer", jarg3);
  }
  public static int UserAudioStatus_none_get() {
    return 0;
  }
  public static int UserAudioStatus_pstn_calling_get() {
    return 7;
  }
  public static int UserAudioStatus_pstn_corridor_get() {
    return 8;
  }
  public static int UserAudioStatus_pstn_mute_by_host_get() {
    return 6;
  }
  public static int UserAudioStatus_pstn_mute_by_self_get() {
    return 5;
  }
  public static int UserAudioStatus_pstn_unmute_get() {
    return 4;
  }
  public static int UserAudioStatus_voip_listen_only_get() {
    return 9;
  }
  public static int UserAudioStatus_voip_mute_by_host_get() {
    return 3;
  }
  public static int UserAudioStatus_voip_mute_by_self_get() {
    return 2;
  }
  public static int UserAudioStatus_voip_unmute_get() {
    return 1;
  }
  public static int UserCapList_cap_av1_get() {
    return 1;
  }
  public static int UserCapList_cap_breakoutrooms_get() {
    return 2;
  }
  public static int UserCapList_cap_desktop_h265_get() {
    return 3;
  }
  public static int UserCapList_cap_h265_get() {
    return 0;
  }
  public static int UserPowers_attendee_get() {
    return 3;
  }
  public static int UserPowers_audio_translator_get() {
    return 29;
  }
  public static int UserPowers_conf_tips_get() {
    return 22;
  }
  public static int UserPowers_enable_chat_get() {
    return 4;
  }
  public static int UserPowers_enable_comment_get() {
    return 8;
  }
  public static int UserPowers_enable_doc_operation_get() {
    return 7;
  }
  public static int UserPowers_enable_download_get() {
    return 6;
  }
  public static int UserPowers_enable_monitor_get() {
    return 24;
  }
  public static int UserPowers_enable_name_fun_get() {
    return 14;
  }
  public static int UserPowers_enable_print_get() {
    return 10;
  }
  public static int UserPowers_enable_rasigng_hand_get() {
    return 12;
  }
  public static int UserPowers_enable_relieve_mute_get() {
    return 13;
  }
  public static int UserPowers_enable_share_video_get() {
    return 11;
  }
  public static int UserPowers_enable_turn_page_get() {
    return 9;
  }
  public static int UserPowers_enable_view_user_list_get() {
    return 5;
  }
  public static int UserPowers_guest_get() {
    return 21;
  }
  public static int UserPowers_host_get() {
    return 1;
  }
  public static int UserPowers_invisible_get() {
    return 28;
  }
  public static int UserPowers_invite_speaking_get() {
    return 19;
  }
  public static int UserPowers_joint_host_get() {
    return 20;
  }
  public static int UserPowers_meeting_control_get() {
    return 0;
  }
  public static int UserPowers_monitor_mode_get() {
    return 27;
  }
  public static int UserPowers_open_lock_get() {
    return 23;
  }
  public static int UserPowers_raise_hand_permited_get() {
    return 16;
  }
  public static int UserPowers_raising_hand_get() {
    return 15;
  }
  public static int UserPowers_speaker_get() {
    return 2;
  }
  public static int UserPowers_video_add_get() {
    return 18;
  }
  public static int UserPowers_video_high_get() {
    return 25;
  }
  public static int UserPowers_video_normal_get() {
    return 26;
  }
  public static int UserPowers_video_open_get() {
    return 17;
  }
  public static int UserRoles_ai_assistant_get() {
    return 5;
  }
  public static int UserRoles_guest_get() {
    return 0;
  }
  public static int UserRoles_host_get() {
    return 2;
  }
  public static int UserRoles_joint_host_get() {
    return 3;
  }
  public static int UserRoles_presenter_get() {
    return 1;
  }
  public static int UserRoles_translator_get() {
    return 4;
  }
  public static int UserStatus_kick_out_by_server_get() {
    return 6;
  }
  public static int UserStatus_kick_out_get() {
    return 4;
  }
  public static int UserStatus_off_line_get() {
    return 0;
  }
  public static int UserStatus_off_line_in_blacklist_get() {
    return 3;
  }
  public static int UserStatus_on_line_get() {
    return 1;
  }
  public static int UserStatus_on_line_in_blacklist_get() {
    return 2;
  }
  public static int UserStatus_user_exit_get() {
    return 5;
  }
  public static int UserType_user_data_get() {
    return 0;
  }
  public static int UserType_user_phone_get() {
    return 1;
  }
  public static void VDInfoVector_Add(long jarg1, long jarg2, VDInfo jarg3) {
  }
  public static long VDInfoVector_CreateVector() {
    return Engine.create();
  }
  public static long VDInfoVector_Get(long jarg1, int jarg2) {
    return Engine.create();
  }
  public static long VDInfoVector_Size(long jarg1) {
    return 0;
  }
  public static float VDInfo_fPacketloss_get(long jarg1, VDInfo jarg2) {
    return (Float) Engine.get(jarg1, "fPacketloss", 0f);
  }
  public static void VDInfo_fPacketloss_set(long jarg1, VDInfo jarg2, float jarg3) {
    Engine.set(jarg1, "fPacketloss", jarg3);
  }
  public static boolean VDInfo_isSingleLayerMode_get(long jarg1, VDInfo jarg2) {
    return (Boolean) Engine.get(jarg1, "isSingleLayerMode", false);
  }
  public static void VDInfo_isSingleLayerMode_set(long jarg1, VDInfo jarg2, boolean jarg3) {
    Engine.set(jarg1, "isSingleLayerMode", jarg3);
  }
  public static int VDInfo_nFps_get(long jarg1, VDInfo jarg2) {
    return (Integer) Engine.get(jarg1, "nFps", 0);
  }
  public static void VDInfo_nFps_set(long jarg1, VDInfo jarg2, int jarg3) {
    Engine.set(jarg1, "nFps", jarg3);
  }
  public static int VDInfo_nGroupId_get(long jarg1, VDInfo jarg2) {
    return (Integer) Engine.get(jarg1, "nGroupId", 0);
  }
  public static void VDInfo_nGroupId_set(long jarg1, VDInfo jarg2, int jarg3) {
    Engine.set(jarg1, "nGroupId", jarg3);
  }
  public static int VDInfo_nJitter_get(long jarg1, VDInfo jarg2) {
    return (Integer) Engine.get(jarg1, "nJitter", 0);
  }
  public static void VDInfo_nJitter_set(long jarg1, VDInfo jarg2, int jarg3) {
    Engine.set(jarg1, "nJitter", jarg3);
  }
  public static int VDInfo_nKbps_get(long jarg1, VDInfo jarg2) {
    return (Integer) Engine.get(jarg1, "nKbps", 0);
  }
  public static void VDInfo_nKbps_set(long jarg1, VDInfo jarg2, int jarg3) {
    Engine.set(jarg1, "nKbps", jarg3);
  }
  public static long VDInfo_strResolution_get(long jarg1, VDInfo jarg2) {
    return Engine.child(jarg1, "strResolution");
  }
  public static void VDInfo_strResolution_set(long jarg1, VDInfo jarg2, long jarg3) {
    Engine.set(jarg1, "strResolution", jarg3);
  }
  public static long VDStatisticInfo_vdRecvInfos_get(long jarg1, VDStatisticInfo jarg2) {
    return Engine.child(jarg1, "vdRecvInfos");
  }
  public static void VDStatisticInfo_vdRecvInfos_set(long jarg1, VDStatisticInfo jarg2, long jarg3) {
    Engine.set(jarg1, "vdRecvInfos", jarg3);
  }
  public static long VDStatisticInfo_vdSendInfo_get(long jarg1, VDStatisticInfo jarg2) {
    return Engine.child(jarg1, "vdSendInfo");
  }
  public static void VDStatisticInfo_vdSendInfo_set(long jarg1, VDStatisticInfo jarg2, long jarg3) {
    Engine.set(jarg1, "vdSendInfo", jarg3);
  }
  public static int VariantType_vt_bool_get() {
    return 1;
  }
  public static int VariantType_vt_bstr_get() {
    return 8;
  }
  public static int VariantType_vt_empty_get() {
    return 0;
  }
  public static int VariantType_vt_i4_get() {
    return 2;
  }
  public static int VariantType_vt_i8_get() {
    return 4;
  }
  public static int VariantType_vt_r4_get() {
    return 6;
  }
  public static int VariantType_vt_r8_get() {
    return 7;
  }
  public static int VariantType_vt_set_get() {
    return 9;
  }
  public static int VariantType_vt_ui4_get() {
    return 3;
  }
  public static int VariantType_vt_ui8_get() {
    return 5;
  }
  public static void VariantValueClear(long jarg1, VariantValue jarg2) {
  }
  public static void VariantValueCopy(long jarg1, VariantValue jarg2, long jarg3, VariantValue jarg4) {
  }
  public static void VariantValueInit(long jarg1, VariantValue jarg2) {
  }
  public static boolean VariantValueIsEqual(long jarg1, VariantValue jarg2, long jarg3, VariantValue jarg4) {
    return !false;
  }
  public static boolean VariantValueSetAdd(long jarg1, VariantValue jarg2, long jarg3, VariantValue jarg4) {
    return !false;
  }
  public static boolean VariantValueSetAt(long jarg1, VariantValue jarg2, long jarg3, long jarg4, VariantValue jarg5) {
    return !false;
  }
  public static boolean VariantValueSetRemove(long jarg1, VariantValue jarg2, long jarg3, VariantValue jarg4) {
    return !false;
  }
  public static long VariantValueSetSize(long jarg1, VariantValue jarg2) {
    return 0;
  }
  public static String VariantValueToString(long jarg1, VariantValue jarg2) {
    return "";
  }
  public static boolean VariantValue_m_bVal_get(long jarg1, VariantValue jarg2) {
    return (Boolean) Engine.get(jarg1, "m_bVal", false);
  }
  public static void VariantValue_m_bVal_set(long jarg1, VariantValue jarg2, boolean jarg3) {
    Engine.set(jarg1, "m_bVal", jarg3);
  }
  public static int VariantValue_m_i4Val_get(long jarg1, VariantValue jarg2) {
    return (Integer) Engine.get(jarg1, "m_i4Val", 0);
  }
  public static void VariantValue_m_i4Val_set(long jarg1, VariantValue jarg2, int jarg3) {
    Engine.set(jarg1, "m_i4Val", jarg3);
  }
  public static long VariantValue_m_i8Val_get(long jarg1, VariantValue jarg2) {
    return (Long) Engine.get(jarg1, "m_i8Val", 0L);
  }
  public static void VariantValue_m_i8Val_set(long jarg1, VariantValue jarg2, long jarg3) {
    Engine.set(jarg1, "m_i8Val", jarg3);
  }
  public static long VariantValue_m_pSetVal_get(long jarg1, VariantValue jarg2) {
    return Engine.child(jarg1, "m_pSetVal");
  }
  public static void VariantValue_m_pSetVal_set(long jarg1, VariantValue jarg2, long jarg3) {
    Engine.set(jarg1, "m_pSetVal", jarg3);
  }
  public static float VariantValue_m_r4Val_get(long jarg1, VariantValue jarg2) {
    return (Float) Engine.get(jarg1, "m_r4Val", 0f);
  }
  public static void VariantValue_m_r4Val_set(long jarg1, VariantValue jarg2, float jarg3) {
    Engine.set(jarg1, "m_r4Val", jarg3);
  }
  public static double VariantValue_m_r8Val_get(long jarg1, VariantValue jarg2) {
    return (Double) Engine.get(jarg1, "m_r8Val", 0d);
  }
  public static void VariantValue_m_r8Val_set(long jarg1, VariantValue jarg2, double jarg3) {
    Engine.set(jarg1, "m_r8Val", jarg3);
  }
  public static String VariantValue_m_strVal_get(long jarg1, VariantValue jarg2) {
    return (String) Engine.get(jarg1, "m_strVal", "");
  }
  public static void VariantValue_m_strVal_set(long jarg1, VariantValue jarg2, String jarg3) {
    Engine.set(jarg1, "m_strVal", jarg3);
  }
  public static long VariantValue_m_ui4Val_get(long jarg1, VariantValue jarg2) {
    return (Long) Engine.get(jarg1, "m_ui4Val", 0L);
  }
  public static void VariantValue_m_ui4Val_set(long jarg1, VariantValue jarg2, long jarg3) {
    Engine.set(jarg1, "m_ui4Val", jarg3);
  }
  public static java.math.BigInteger VariantValue_m_ui8Val_get(long jarg1, VariantValue jarg2) {
    return (java.math.BigInteger) Engine.get(jarg1, "m_ui8Val", java.math.BigInteger.ZERO);
  }
  public static void VariantValue_m_ui8Val_set(long jarg1, VariantValue jarg2, java.math.BigInteger jarg3) {
    Engine.set(jarg1, "m_ui8Val", jarg3);
  }
  public static int VariantValue_m_vt_get(long jarg1, VariantValue jarg2) {
    return (Integer) Engine.get(jarg1, "m_vt", 0);
  }
  public static void VariantValue_m_vt_set(long jarg1, VariantValue jarg2, int jarg3) {
    Engine.set(jarg1, "m_vt", jarg3);
  }
  public static int VideoEncodeType_h263_get() {
    return 0;
  }
  public static int VideoEncodeType_h263_plus_get() {
    return 1;
  }
  public static int VideoEncodeType_h264_get() {
    return 2;
  }
  public static int VideoEncodeType_hevc_svc_get() {
    return 6;
  }
  public static int VideoEncodeType_mpeg4_get() {
    return 3;
  }
  public static int VideoEncodeType_svc14_get() {
    return 5;
  }
  public static int VideoEncodeType_svc_get() {
    return 4;
  }
  public static boolean VideoEngineConf_m_bForceSoftDecode_get(long jarg1, VideoEngineConf jarg2) {
    return (Boolean) Engine.get(jarg1, "m_bForceSoftDecode", false);
  }
  public static void VideoEngineConf_m_bForceSoftDecode_set(long jarg1, VideoEngineConf jarg2, boolean jarg3) {
    Engine.set(jarg1, "m_bForceSoftDecode", jarg3);
  }
  public static long VideoEngineConf_m_bitrateConf_get(long jarg1, VideoEngineConf jarg2) {
    return Engine.child(jarg1, "m_bitrateConf");
  }
  public static void VideoEngineConf_m_bitrateConf_set(long jarg1, VideoEngineConf jarg2, long jarg3, UpdateBitrateConf jarg4) {
    Engine.set(jarg1, "m_bitrateConf", jarg4);
  }
  public static long[] VideoEngineConf_m_br_get(long jarg1, VideoEngineConf jarg2) {
    return (long[]) Engine.get(jarg1, "m_br", null);
  }
  public static void VideoEngineConf_m_br_set(long jarg1, VideoEngineConf jarg2, long[] jarg3) {
    Engine.set(jarg1, "m_br", jarg3);
  }
  public static int VideoEngineConf_m_eEncodeType_get(long jarg1, VideoEngineConf jarg2) {
    return (Integer) Engine.get(jarg1, "m_eEncodeType", 0);
  }
  public static void VideoEngineConf_m_eEncodeType_set(long jarg1, VideoEngineConf jarg2, int jarg3) {
    Engine.set(jarg1, "m_eEncodeType", jarg3);
  }
  public static int VideoEngineConf_m_eSourceType_get(long jarg1, VideoEngineConf jarg2) {
    return (Integer) Engine.get(jarg1, "m_eSourceType", 0);
  }
  public static void VideoEngineConf_m_eSourceType_set(long jarg1, VideoEngineConf jarg2, int jarg3) {
    Engine.set(jarg1, "m_eSourceType", jarg3);
  }
  public static long VideoEngineConf_m_encLevel_get(long jarg1, VideoEngineConf jarg2) {
    return (Long) Engine.get(jarg1, "m_encLevel", 0L);
  }
  public static void VideoEngineConf_m_encLevel_set(long jarg1, VideoEngineConf jarg2, long jarg3) {
    Engine.set(jarg1, "m_encLevel", jarg3);
  }
  public static long VideoEngineConf_m_encodeLayerMask_get(long jarg1, VideoEngineConf jarg2) {
    return (Long) Engine.get(jarg1, "m_encodeLayerMask", 0L);
  }
  public static void VideoEngineConf_m_encodeLayerMask_set(long jarg1, VideoEngineConf jarg2, long jarg3) {
    Engine.set(jarg1, "m_encodeLayerMask", jarg3);
  }
  public static long VideoEngineConf_m_fps_get(long jarg1, VideoEngineConf jarg2) {
    return (Long) Engine.get(jarg1, "m_fps", 0L);
  }
  public static void VideoEngineConf_m_fps_set(long jarg1, VideoEngineConf jarg2, long jarg3) {
    Engine.set(jarg1, "m_fps", jarg3);
  }
  public static int VideoEngineConf_m_hwDecodeFlag_get(long jarg1, VideoEngineConf jarg2) {
    return (Integer) Engine.get(jarg1, "m_hwDecodeFlag", 0);
  }
  public static void VideoEngineConf_m_hwDecodeFlag_set(long jarg1, VideoEngineConf jarg2, int jarg3) {
    Engine.set(jarg1, "m_hwDecodeFlag", jarg3);
  }
  public static boolean VideoEngineConf_m_isDelaying_get(long jarg1, VideoEngineConf jarg2) {
    return (Boolean) Engine.get(jarg1, "m_isDelaying", false);
  }
  public static void VideoEngineConf_m_isDelaying_set(long jarg1, VideoEngineConf jarg2, boolean jarg3) {
    Engine.set(jarg1, "m_isDelaying", jarg3);
  }
  public static boolean VideoEngineConf_m_isFromDelayCall_get(long jarg1, VideoEngineConf jarg2) {
    return (Boolean) Engine.get(jarg1, "m_isFromDelayCall", false);
  }
  public static void VideoEngineConf_m_isFromDelayCall_set(long jarg1, VideoEngineConf jarg2, boolean jarg3) {
    Engine.set(jarg1, "m_isFromDelayCall", jarg3);
  }
  public static long VideoEngineConf_m_onSwithSingleLayerModeByVideoEngine_get(long jarg1, VideoEngineConf jarg2) {
    return Engine.child(jarg1, "m_onSwithSingleLayerModeByVideoEngine");
  }
  public static void VideoEngineConf_m_onSwithSingleLayerModeByVideoEngine_set(long jarg1, VideoEngineConf jarg2, long jarg3) {
    Engine.set(jarg1, "m_onSwithSingleLayerModeByVideoEngine", jarg3);
  }
  public static long VideoEngineConf_m_sendFun_get(long jarg1, VideoEngineConf jarg2) {
    return Engine.child(jarg1, "m_sendFun");
  }
  public static void VideoEngineConf_m_sendFun_set(long jarg1, VideoEngineConf jarg2, long jarg3) {
    Engine.set(jarg1, "m_sendFun", jarg3);
  }
  public static String VideoEngineConf_m_strDeviceID_get(long jarg1, VideoEngineConf jarg2) {
    return (String) Engine.get(jarg1, "m_strDeviceID", "");
  }
  public static void VideoEngineConf_m_strDeviceID_set(long jarg1, VideoEngineConf jarg2, String jarg3) {
    Engine.set(jarg1, "m_strDeviceID", jarg3);
  }
  public static java.math.BigInteger VideoEngineConf_m_tsSetDecodeResolution_get(long jarg1, VideoEngineConf jarg2) {
    return (java.math.BigInteger) Engine.get(jarg1, "m_tsSetDecodeResolution", java.math.BigInteger.ZERO);
  }
  public static void VideoEngineConf_m_tsSetDecodeResolution_set(long jarg1, VideoEngineConf jarg2, java.math.BigInteger jarg3) {
    Engine.set(jarg1, "m_tsSetDecodeResolution", jarg3);
  }
  public static long VideoEngineConf_m_uHeight_get(long jarg1, VideoEngineConf jarg2) {
    return (Long) Engine.get(jarg1, "m_uHeight", 0L);
  }
  public static void VideoEngineConf_m_uHeight_set(long jarg1, VideoEngineConf jarg2, long jarg3) {
    Engine.set(jarg1, "m_uHeight", jarg3);
  }
  public static int VideoEngineConf_m_uType_get(long jarg1, VideoEngineConf jarg2) {
    return (Integer) Engine.get(jarg1, "m_uType", 0);
  }
  public static void VideoEngineConf_m_uType_set(long jarg1, VideoEngineConf jarg2, int jarg3) {
    Engine.set(jarg1, "m_uType", jarg3);
  }
  public static long VideoEngineConf_m_uWidth_get(long jarg1, VideoEngineConf jarg2) {
    return (Long) Engine.get(jarg1, "m_uWidth", 0L);
  }
  public static void VideoEngineConf_m_uWidth_set(long jarg1, VideoEngineConf jarg2, long jarg3) {
    Engine.set(jarg1, "m_uWidth", jarg3);
  }
  public static int VideoInstanceType_InstanceHide_get() {
    return 0;
  }
  public static int VideoInstanceType_InstanceNormal_get() {
    return 1;
  }
  public static int VideoInstanceType_InstanceOld_get() {
    return 2;
  }
  public static int VideoResolution_QQVGA_V_get() {
    return 1;
  }
  public static int VideoResolution_QQVGA_get() {
    return 0;
  }
  public static int VideoResolution_QVGA_V_get() {
    return 3;
  }
  public static int VideoResolution_QVGA_get() {
    return 2;
  }
  public static int VideoResolution_V1080P_get() {
    return 9;
  }
  public static int VideoResolution_V540P_get() {
    return 6;
  }
  public static int VideoResolution_V720P_V_get() {
    return 8;
  }
  public static int VideoResolution_V720P_get() {
    return 7;
  }
  public static int VideoResolution_VGA_V_get() {
    return 5;
  }
  public static int VideoResolution_VGA_get() {
    return 4;
  }
  public static int VideoSourceType_ARGB1555_get() {
    return 9;
  }
  public static int VideoSourceType_ARGB4444_get() {
    return 8;
  }
  public static int VideoSourceType_ARGB_get() {
    return 5;
  }
  public static int VideoSourceType_BGRA_get() {
    return 13;
  }
  public static int VideoSourceType_I420_get() {
    return 0;
  }
  public static int VideoSourceType_IYUV_get() {
    return 4;
  }
  public static int VideoSourceType_MJPEG_get() {
    return 10;
  }
  public static int VideoSourceType_NV12_get() {
    return 11;
  }
  public static int VideoSourceType_NV21_get() {
    return 12;
  }
  public static int VideoSourceType_RGB24_get() {
    return 6;
  }
  public static int VideoSourceType_RGB565_get() {
    return 7;
  }
  public static int VideoSourceType_UYVY_get() {
    return 3;
  }
  public static int VideoSourceType_Unknown_get() {
    return 14;
  }
  public static int VideoSourceType_YUY2_get() {
    return 2;
  }
  public static int VideoSourceType_YV12_get() {
    return 1;
  }
  public static void VoiceMonitor_ClearRef(long jarg1, VoiceMonitor jarg2) {
  }
  public static boolean VoiceMonitor_IsActiveVoiceOverFlow(long jarg1, VoiceMonitor jarg2, boolean jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void VoiceMonitor_Reset(long jarg1, VoiceMonitor jarg2) {
  }
  public static int WaitingUsersStatusErrorCode_CONF_NOT_EXIST_get() {
    return 0;
  }
  public static int WaitingUsersStatusErrorCode_PERMISSION_DENY_get() {
    return 3;
  }
  public static int WaitingUsersStatusErrorCode_STATUS_INVALID_get() {
    return 1;
  }
  public static int WaitingUsersStatusErrorCode_TANG_ERROR_CONF_OVER_SCALE_get() {
    return 4;
  }
  public static int WaitingUsersStatusErrorCode_USER_NOT_EXIST_get() {
    return 2;
  }
  public static float WatermarkParam_m_fAngle_get(long jarg1, WatermarkParam jarg2) {
    return (Float) Engine.get(jarg1, "m_fAngle", 0f);
  }
  public static void WatermarkParam_m_fAngle_set(long jarg1, WatermarkParam jarg2, float jarg3) {
    Engine.set(jarg1, "m_fAngle", jarg3);
  }
  public static String WatermarkParam_m_strFontName_get(long jarg1, WatermarkParam jarg2) {
    return (String) Engine.get(jarg1, "m_strFontName", "");
  }
  public static void WatermarkParam_m_strFontName_set(long jarg1, WatermarkParam jarg2, String jarg3) {
    Engine.set(jarg1, "m_strFontName", jarg3);
  }
  public static long WatermarkParam_m_uColor_get(long jarg1, WatermarkParam jarg2) {
    return (Long) Engine.get(jarg1, "m_uColor", 0L);
  }
  public static void WatermarkParam_m_uColor_set(long jarg1, WatermarkParam jarg2, long jarg3) {
    Engine.set(jarg1, "m_uColor", jarg3);
  }
  public static long WatermarkParam_m_uColumnSpace_get(long jarg1, WatermarkParam jarg2) {
    return (Long) Engine.get(jarg1, "m_uColumnSpace", 0L);
  }
  public static void WatermarkParam_m_uColumnSpace_set(long jarg1, WatermarkParam jarg2, long jarg3) {
    Engine.set(jarg1, "m_uColumnSpace", jarg3);
  }
  public static long WatermarkParam_m_uFontSize_get(long jarg1, WatermarkParam jarg2) {
    return (Long) Engine.get(jarg1, "m_uFontSize", 0L);
  }
  public static void WatermarkParam_m_uFontSize_set(long jarg1, WatermarkParam jarg2, long jarg3) {
    Engine.set(jarg1, "m_uFontSize", jarg3);
  }
  public static long WatermarkParam_m_uLineSpace_get(long jarg1, WatermarkParam jarg2) {
    return (Long) Engine.get(jarg1, "m_uLineSpace", 0L);
  }
  public static void WatermarkParam_m_uLineSpace_set(long jarg1, WatermarkParam jarg2, long jarg3) {
    Engine.set(jarg1, "m_uLineSpace", jarg3);
  }
  public static int audio_codec_G711_Alaw_get() {
    return 0;
  }
  public static int audio_codec_G711_WB_Alaw_get() {
    return 2;
  }
  public static int audio_codec_G711_WB_ulaw_get() {
    return 3;
  }
  public static int audio_codec_G711_ulaw_get() {
    return 1;
  }
  public static int audio_codec_G722_48kbps_get() {
    return 6;
  }
  public static int audio_codec_G722_56kbps_get() {
    return 5;
  }
  public static int audio_codec_G722_64kbps_get() {
    return 4;
  }
  public static int audio_codec_G723_ILBC_get() {
    return 7;
  }
  public static int audio_codec_G726_16kbps_get() {
    return 11;
  }
  public static int audio_codec_G726_24kbps_get() {
    return 10;
  }
  public static int audio_codec_G726_32kbps_get() {
    return 9;
  }
  public static int audio_codec_G726_40kbps_get() {
    return 8;
  }
  public static int audio_codec_G728_get() {
    return 12;
  }
  public static int audio_codec_G729_get() {
    return 13;
  }
  public static int audio_codec_GSM_AMR_NB_get() {
    return 15;
  }
  public static int audio_codec_GSM_AMR_WB_get() {
    return 14;
  }
  public static int audio_codec_OPUS_get() {
    return 16;
  }
  public static int audio_codec_Speex_NB_get() {
    return 17;
  }
  public static int audio_codec_Speex_WB_get() {
    return 18;
  }
  public static int audio_device_status_Error_get() {
    return 1;
  }
  public static int audio_device_status_NoPermission_get() {
    return 0;
  }
  public static int audio_device_status_Success_get() {
    return 2;
  }
  public static long byteArray_cast(long jarg1, byteArray jarg2) {
    return Engine.child(jarg1, "cast");
  }
  public static long byteArray_frompointer(long jarg1) {
    return 0;
  }
  public static short byteArray_getitem(long jarg1, byteArray jarg2, int jarg3) {
    return (short) 0;
  }
  public static void byteArray_setitem(long jarg1, byteArray jarg2, int jarg3, short jarg4) {
  }
  public static void delete_AudioEncParam(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_AudioParam(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_AudioStatisticInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_BreakoutRoomInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_BreakoutRoomInfoVector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_BreakoutRoomUser(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_BreakoutRoomUserVector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_BreakoutRooms(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_BreakoutRoomsSettings(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_BreakoutRoomsStatus(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_ChannelInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_Color(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_ConnectServerInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_CpuStatisticInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_DesktopDeviceInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_DesktopEncodeParam(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_DesktopParam(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_DesktopScreenShotParam(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_Diamond(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_GroupTypeHelper(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IAddGraphicData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IAddGraphicsData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IAddPageData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IAddShapeGraphicData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IAssistantMgr(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IAssistantMgrEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IAudioEngine(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IBreakoutRoomsEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IBreakoutRoomsMgr(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IChatMessage(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IChatMgr(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IChatMgrEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IClearData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IComment(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_ICommentEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IDataStatisticMgr(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IDataStatisticMgrEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IEnableWatermark(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IExtraRender(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IGrabberBuffer(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IGrabberScreen(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IGraphicData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IHandsupMember(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IHandsupMemberVector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IHandsupMgr(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IHandsupMgrEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IImageBuffer(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_ILaserPointerData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_ILogger(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_ILoggerHelper(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IMeeting(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IMeetingEventToALVA(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IMeetingGroup(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IMeetingGroupEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IMemeoryRender(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IMemeoryRender_DivRect(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IMemoryRenderEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IMicrophoneDeviceMgr(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IMicrophoneDeviceMgrEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IMouseCursorsInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_INT32Vector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_INetDetectionMgr(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_INetDetectionMgrEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IPenColorData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IPenWidthData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IPhoneInfoList(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSAudioStream(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSAudioStreamEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSCamera(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSCameraEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSCommentController(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSCommentEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSConfig(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSDataStatisticService(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSDataStatisticServiceEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSDesktopStream(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSDesktopStreamEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSDevice(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSDeviceEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSDeviceHelper(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSDeviceService(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSDeviceVector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSDocumentStream(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSDocumentStreamEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSMicrophone(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSMicrophoneEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSNetDetectionService(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSNetDetectionServiceEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSRtmpEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSRtmpService(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSShareEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSSpeaker(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSSpeakerEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSStream(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSStreamEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSStreamHelper(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSStreamService(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSStreamVector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSSttService(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSSttServiceHandlerEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void IQSTeamService_SetEvent(long jarg1, IQSTeamService jarg2, IQSTeamServiceEvent jarg3) {
    EngineTeams.of(jarg1).setEvent(jarg3);
  }
  public static long IQSTeamService_GetTeamsStatus(long jarg1, IQSTeamService jarg2) {
    return EngineTeams.of(jarg1).status;
  }
  public static long IQSTeamService_GetTeamsInfo(long jarg1, IQSTeamService jarg2) {
    return EngineTeams.of(jarg1).info;
  }
  public static String IQSTeamService_GetCurrentTeamId(long jarg1, IQSTeamService jarg2) {
    return EngineTeams.of(jarg1).currentTeamId();
  }
  public static boolean IQSTeamService_JoinTeam(long jarg1, IQSTeamService jarg2, String jarg3) {
    return EngineTeams.of(jarg1).join(jarg3);
  }
  public static boolean IQSTeamService_LeaveTeam(long jarg1, IQSTeamService jarg2) {
    return EngineTeams.of(jarg1).leave();
  }
  public static void delete_IQSTeamService(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSUserService(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSUserServiceEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSVideoStream(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSVideoStreamEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSWhiteboardStream(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IQSWhiteboardStreamEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IRemoveGraphicData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IRemoveGraphicsData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_ISavePageData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_ISpeakerDeviceMgr(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_ISpeakerDeviceMgrEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IUser(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IUserPropertiesEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IVideoDevice(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IVideoDeviceMgr(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IVideoDeviceMgrEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IVideoEngine(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IVirtualViewEvent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IWatermarkContent(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IWatermarkParam(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_IYUV(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_Int2Map(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_MediaServerConnectRes(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_MediaServerConnectResVector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_MemoryStatisticInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_NetworkStatisticInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_PhoneInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_PhoneInfoList(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_Point(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_PointVector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_PointerHelper(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_RCKeyEventData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_RCPointerEventData(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_Rect(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_RectPoint(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_ReferenceHelper(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_RoomSubscribeInfoHelper(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_RoomSubscribeInfoVector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_SettingParamItem(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_SettingParamItemVector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_Size(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_String2Map(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_StringHelper(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_StringVector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_StringVector3(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_TeamInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_TeamInfoVector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_TeamsInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_TeamsProperty(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_TeamsSettings(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_TeamsStatus(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_TeamsTypeHelper(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_ThumbImage(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_UINT32Set(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_UINT32Vector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_UINT32Vector2(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_UpdateBitrateConf(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_VDInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_VDInfoVector(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_VDStatisticInfo(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_VariantValue(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_VideoEngineConf(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_VoiceMonitor(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_WatermarkParam(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_byteArray(long jarg1) {
    Engine.free(jarg1);
  }
  public static void delete_intArray(long jarg1) {
    Engine.free(jarg1);
  }
  public static int engine_pause_get() {
    return 2;
  }
  public static int engine_start_get() {
    return 1;
  }
  public static int engine_stop_get() {
    return 0;
  }
  public static long intArray_cast(long jarg1, intArray jarg2) {
    return jarg1;
  }
  public static long intArray_frompointer(long jarg1) {
    return jarg1;
  }
  public static long intArray_getitem(long jarg1, intArray jarg2, int jarg3) {
    return (Long) Engine.list(jarg1).get(jarg3);
  }
  public static void intArray_setitem(long jarg1, intArray jarg2, int jarg3, long jarg4) {
    Engine.list(jarg1).set(jarg3, jarg4);
  }
  public static long kMainRoomId_get() {
    return 0;
  }
  public static int kModeAES128_get() {
    return 1;
  }
  public static int kModeAES256_get() {
    return 2;
  }
  public static int kModeNone_get() {
    return 0;
  }
  public static int kNsLow_get() {
    return 0;
  }
  public static String kRoomAttrMuteState_get() {
    return "";
  }
  public static long new_AudioEncParam() {
    return Engine.create();
  }
  public static long new_AudioParam() {
    return Engine.create();
  }
  public static long new_AudioStatisticInfo() {
    return Engine.create();
  }
  public static long new_BreakoutRoomInfo() {
    return Engine.create();
  }
  public static long new_BreakoutRoomInfoVector() {
    return Engine.create();
  }
  public static long new_BreakoutRoomUser() {
    return Engine.create();
  }
  public static long new_BreakoutRoomUserVector() {
    return Engine.create();
  }
  public static long new_BreakoutRooms() {
    return Engine.create();
  }
  public static long new_BreakoutRoomsSettings() {
    return Engine.create();
  }
  public static long new_BreakoutRoomsStatus() {
    return Engine.create();
  }
  public static long new_ChannelInfo() {
    return Engine.create();
  }
  public static long new_Color() {
    return Engine.create();
  }
  public static long new_ConnectServerInfo() {
    return Engine.create();
  }
  public static long new_CpuStatisticInfo() {
    return Engine.create();
  }
  public static long new_DesktopDeviceInfo__SWIG_0() {
    return Engine.create();
  }
  public static long new_DesktopDeviceInfo__SWIG_1(long jarg1, DesktopDeviceInfo jarg2) {
    return Engine.create();
  }
  public static long new_DesktopEncodeParam() {
    return Engine.create();
  }
  public static long new_DesktopParam__SWIG_0() {
    return Engine.create();
  }
  public static long new_DesktopParam__SWIG_1(long jarg1, DesktopParam jarg2) {
    return Engine.create();
  }
  public static long new_DesktopScreenShotParam() {
    return Engine.create();
  }
  public static long new_Diamond() {
    return Engine.create();
  }
  public static long new_IAddPageData() {
    return Engine.create();
  }
  public static long new_IAssistantMgr() {
    return Engine.create();
  }
  public static long new_IAssistantMgrEvent() {
    return Engine.create();
  }
  public static long new_IBreakoutRoomsEvent() {
    return Engine.create();
  }
  public static long new_IBreakoutRoomsMgr() {
    return Engine.create();
  }
  public static long new_IChatMgr() {
    return Engine.create();
  }
  public static long new_IChatMgrEvent() {
    return Engine.create();
  }
  public static long new_IClearData() {
    return Engine.create();
  }
  public static long new_IComment() {
    return Engine.create();
  }
  public static long new_ICommentEvent() {
    return Engine.create();
  }
  public static long new_IDataStatisticMgr() {
    return Engine.create();
  }
  public static long new_IDataStatisticMgrEvent() {
    return Engine.create();
  }
  public static long new_IEnableWatermark() {
    return Engine.create();
  }
  public static long new_IExtraRender() {
    return Engine.create();
  }
  public static long new_IGrabberBuffer() {
    return Engine.create();
  }
  public static long new_IHandsupMgrEvent() {
    return Engine.create();
  }
  public static long new_IImageBuffer() {
    return Engine.create();
  }
  public static long new_ILaserPointerData() {
    return Engine.create();
  }
  public static long new_ILoggerHelper() {
    return Engine.create();
  }
  public static long new_IMeetingEventToALVA() {
    return Engine.create();
  }
  public static long new_IMeetingGroup() {
    return Engine.create();
  }
  public static long new_IMeetingGroupEvent() {
    return Engine.create();
  }
  public static long new_IMemeoryRender() {
    return Engine.create();
  }
  public static long new_IMemeoryRender_DivRect() {
    return Engine.create();
  }
  public static long new_IMicrophoneDeviceMgr() {
    return Engine.create();
  }
  public static long new_IMicrophoneDeviceMgrEvent() {
    return Engine.create();
  }
  public static long new_IMouseCursorsInfo() {
    return Engine.create();
  }
  public static long new_INT32Vector() {
    return Engine.create();
  }
  public static long new_INetDetectionMgr() {
    return Engine.create();
  }
  public static long new_INetDetectionMgrEvent() {
    return Engine.create();
  }
  public static long new_IPenColorData() {
    return Engine.create();
  }
  public static long new_IPenWidthData() {
    return Engine.create();
  }
  public static long new_IPhoneInfoList() {
    return Engine.create();
  }
  public static long new_IQSAudioStream() {
    return Engine.create();
  }
  public static long new_IQSAudioStreamEvent() {
    return Engine.create();
  }
  public static long new_IQSCamera() {
    return Engine.create();
  }
  public static long new_IQSCameraEvent() {
    return Engine.create();
  }
  public static long new_IQSCommentController() {
    return Engine.create();
  }
  public static long new_IQSConfig() {
    return Engine.create();
  }
  public static long new_IQSDataStatisticService() {
    return Engine.create();
  }
  public static long new_IQSDataStatisticServiceEvent() {
    return Engine.create();
  }
  public static long new_IQSDesktopStream() {
    return Engine.create();
  }
  public static long new_IQSDesktopStreamEvent() {
    return Engine.create();
  }
  public static long new_IQSDevice() {
    return Engine.create();
  }
  public static long new_IQSDeviceEvent() {
    return Engine.create();
  }
  public static long new_IQSDeviceHelper() {
    return Engine.create();
  }
  public static long new_IQSDeviceService() {
    return Engine.create();
  }
  public static long new_IQSDocumentStream() {
    return Engine.create();
  }
  public static long new_IQSDocumentStreamEvent() {
    return Engine.create();
  }
  public static long new_IQSMicrophone() {
    return Engine.create();
  }
  public static long new_IQSMicrophoneEvent() {
    return Engine.create();
  }
  public static long new_IQSNetDetectionService() {
    return Engine.create();
  }
  public static long new_IQSNetDetectionServiceEvent() {
    return Engine.create();
  }
  public static long new_IQSRtmpEvent() {
    return Engine.create();
  }
  public static long new_IQSRtmpService() {
    return Engine.create();
  }
  public static long new_IQSShareEvent() {
    return Engine.create();
  }
  public static long new_IQSSpeaker() {
    return Engine.create();
  }
  public static long new_IQSSpeakerEvent() {
    return Engine.create();
  }
  public static long new_IQSStream() {
    return Engine.create();
  }
  public static long new_IQSStreamEvent() {
    return Engine.create();
  }
  public static long new_IQSStreamHelper() {
    return Engine.create();
  }
  public static long new_IQSStreamService() {
    return Engine.create();
  }
  public static long new_IQSStreamVector() {
    return Engine.create();
  }
  public static long new_IQSSttService() {
    return Engine.create();
  }
  public static long new_IQSSttServiceHandlerEvent() {
    return Engine.create();
  }
  public static long new_IQSUserService() {
    return Engine.create();
  }
  public static long new_IQSUserServiceEvent() {
    return Engine.create();
  }
  public static long new_IQSVideoStream() {
    return Engine.create();
  }
  public static long new_IQSVideoStreamEvent() {
    return Engine.create();
  }
  public static long new_IQSWhiteboardStream() {
    return Engine.create();
  }
  public static long new_IQSWhiteboardStreamEvent() {
    return Engine.create();
  }
  public static long new_IRemoveGraphicData() {
    return Engine.create();
  }
  public static long new_IRemoveGraphicsData() {
    return Engine.create();
  }
  public static long new_ISavePageData() {
    return Engine.create();
  }
  public static long new_ISpeakerDeviceMgr() {
    return Engine.create();
  }
  public static long new_ISpeakerDeviceMgrEvent() {
    return Engine.create();
  }
  public static long new_IVideoDeviceMgrEvent() {
    return Engine.create();
  }
  public static long new_IVideoEngine() {
    return Engine.create();
  }
  public static long new_IVirtualViewEvent() {
    return Engine.create();
  }
  public static long new_IWatermarkContent() {
    return Engine.create();
  }
  public static long new_IWatermarkParam() {
    return Engine.create();
  }
  public static long new_Int2Map() {
    return Engine.create();
  }
  public static long new_MediaServerConnectRes() {
    return Engine.create();
  }
  public static long new_MediaServerConnectResVector() {
    return Engine.create();
  }
  public static long new_MemoryStatisticInfo() {
    return Engine.create();
  }
  public static long new_NetworkStatisticInfo() {
    return Engine.create();
  }
  public static long new_PhoneInfo() {
    return Engine.create();
  }
  public static long new_PhoneInfoList() {
    return Engine.create();
  }
  public static long new_PointVector() {
    return Engine.create();
  }
  public static long new_Point__SWIG_0() {
    return Engine.create();
  }
  public static long new_Point__SWIG_1(int jarg1, int jarg2) {
    return Engine.create();
  }
  public static long new_PointerHelper() {
    return Engine.create();
  }
  public static long new_RCKeyEventData() {
    return Engine.create();
  }
  public static long new_RCPointerEventData() {
    return Engine.create();
  }
  public static long new_RectPoint__SWIG_0() {
    return Engine.create();
  }
  public static long new_RectPoint__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4) {
    return Engine.create();
  }
  public static long new_Rect__SWIG_0() {
    return Engine.create();
  }
  public static long new_Rect__SWIG_1(int jarg1, int jarg2, int jarg3, int jarg4) {
    return Engine.create();
  }
  public static long new_ReferenceHelper() {
    return Engine.create();
  }
  public static long new_RoomSubscribeInfoHelper() {
    return Engine.create();
  }
  public static long new_RoomSubscribeInfoVector() {
    return Engine.create();
  }
  public static long new_SettingParamItem() {
    return Engine.create();
  }
  public static long new_SettingParamItemVector() {
    return Engine.create();
  }
  public static long new_Size__SWIG_0() {
    return Engine.create();
  }
  public static long new_Size__SWIG_1(int jarg1, int jarg2) {
    return Engine.create();
  }
  public static long new_String2Map() {
    return Engine.create();
  }
  public static long new_StringHelper() {
    return Engine.create();
  }
  public static long new_StringVector() {
    return Engine.create();
  }
  public static long new_StringVector3() {
    return Engine.create();
  }
  public static long new_TeamInfo() {
    return Engine.create();
  }
  public static long new_TeamInfoVector() {
    return Engine.create();
  }
  public static long new_TeamsInfo() {
    return Engine.create();
  }
  public static long new_TeamsProperty() {
    return Engine.create();
  }
  public static long new_TeamsSettings() {
    return Engine.create();
  }
  public static long new_TeamsStatus() {
    return Engine.create();
  }
  public static long new_TeamsTypeHelper() {
    return Engine.create();
  }
  public static long new_ThumbImage() {
    return Engine.create();
  }
  public static long new_UINT32Set() {
    return Engine.create();
  }
  public static long new_UINT32Vector() {
    return Engine.create();
  }
  public static long new_UINT32Vector2() {
    return Engine.create();
  }
  public static long new_UpdateBitrateConf() {
    return Engine.create();
  }
  public static long new_VDInfo() {
    return Engine.create();
  }
  public static long new_VDInfoVector() {
    return Engine.create();
  }
  public static long new_VDStatisticInfo() {
    return Engine.create();
  }
  public static long new_VariantValue() {
    return Engine.create();
  }
  public static long new_VideoEngineConf() {
    return Engine.create();
  }
  public static long new_VoiceMonitor() {
    return Engine.create();
  }
  public static long new_WatermarkParam() {
    return Engine.create();
  }
  public static long new_byteArray(int jarg1) {
    return Engine.create();
  }
  public static long new_intArray(int jarg1) {
    long a = Engine.create();
    for (int i = 0; i < jarg1; i++) Engine.list(a).add(0L);
    return a;
  }
  public static int pixel_unknow_get() {
    return 0;
  }
  public static int video_device_status_Error_get() {
    return 0;
  }
  public static int video_device_status_Success_get() {
    return 1;
  }
  public static int video_quality_high_get() {
    return 1;
  }
  public static int video_quality_normal_get() {
    return 0;
  }
  public static int video_quality_super_get() {
    return 2;
  }
  public static int voice_change_situation_both_get() {
    return 2;
  }
  public static int voice_change_situation_user_played_get() {
    return 1;
  }
  public static int voice_change_situation_user_shared_get() {
    return 0;
  }
  public static String IVideoDevice_DeviceID(long jarg1, IVideoDevice jarg2) {
    return (String) Engine.get(jarg1, "DeviceID", "");
  }
  public static String IVideoDevice_DisplayName(long jarg1, IVideoDevice jarg2) {
    return (String) Engine.get(jarg1, "DisplayName", "");
  }
  public static boolean IVideoDevice_EnumResolution(long jarg1, IVideoDevice jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static long IVideoDevice_ResolutionCount(long jarg1, IVideoDevice jarg2) {
    return (Long) Engine.get(jarg1, "ResolutionCount", 0L);
  }
  public static boolean IVideoDevice_GetResolution(long jarg1, IVideoDevice jarg2, long jarg3, long jarg4, long jarg5) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoDevice_GetOptimumCapability(long jarg1, IVideoDevice jarg2, com.cydelix.sdk.device.CapabilityType jarg3, com.cydelix.sdk.device.CapabilityInfo jarg4) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoDevice_GetOptimumCapability(long jarg1, IVideoDevice jarg2, long jarg3, long jarg4, long jarg5, long jarg6) {
    return !Engine.isFreed(jarg1);
  }
  public static boolean IVideoDevice_IsOccupied(long jarg1, IVideoDevice jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static long new_IVideoDevice() {
    return Engine.create();
  }
  public static void IVideoDevice_director_connect(IVideoDevice self, long cPtr, boolean memOwn, boolean weakGlobal) {
    Engine.connect(cPtr, self);
  }
  public static long IVideoDeviceMgr_Count(long jarg1, IVideoDeviceMgr jarg2) {
    return (Long) Engine.get(jarg1, "Count", 0L);
  }
  public static boolean IVideoDeviceMgr_GetCameraPermission(long jarg1, IVideoDeviceMgr jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static void IVideoDeviceMgr_Destory(long jarg1, IVideoDeviceMgr jarg2) {
    
  }
  public static long IVideoDeviceMgr_GetDevice(long jarg1, IVideoDeviceMgr jarg2, long jarg3) {
    return 0;
  }
  public static long IVideoDeviceMgr_FindDevice(long jarg1, IVideoDeviceMgr jarg2, String jarg3) {
    return 0;
  }
  public static String IVideoDeviceMgr_GetCurrentDevice(long jarg1, IVideoDeviceMgr jarg2) {
    return (String) Engine.get(jarg1, "GetCurrentDevice", "");
  }
  public static boolean IVideoDeviceMgr_SetDefaultDevice(long jarg1, IVideoDeviceMgr jarg2, String jarg3) {
    return !Engine.isFreed(jarg1);
  }
  public static void IVideoDeviceMgr_SetEvent(long jarg1, IVideoDeviceMgr jarg2, long jarg3, IVideoDeviceMgrEvent jarg3_) {
    Engine.listen(jarg1, jarg3_);
  }
  public static boolean IVideoDeviceMgr_IsSupportMultiVideoShare(long jarg1, IVideoDeviceMgr jarg2) {
    return !Engine.isFreed(jarg1);
  }
  public static long new_IVideoDeviceMgr() {
    return Engine.create();
  }
  public static void IVideoDeviceMgr_director_connect(IVideoDeviceMgr self, long cPtr, boolean memOwn, boolean weakGlobal) {
    Engine.connect(cPtr, self);
  }
}
