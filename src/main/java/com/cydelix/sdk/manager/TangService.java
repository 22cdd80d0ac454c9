/*
 * Acts as a process-wide singleton entry point to the meeting SDK: init builds one
 * MeetingGroupManager from configuration, and the feature managers (meeting, user, audio, video
 * and the rest) are fetched lazily from it and cached in fields. When a join succeeds, and again
 * on release, the cache is cleared by reflection, so managers that report themselves as
 * meeting-related are fetched fresh on the next getter call. Helper methods read user and meeting
 * properties through these cached managers and return fixed fallbacks (-1, 0, false, "" or
 * "unknown") while no manager exists. init must run before any getter can return a manager; the
 * network-change callback that init registers and release removes forwards gateway changes to the
 * network-detection manager.
 */
package com.cydelix.sdk.manager;

import com.cydelix.callback.NetworkChangeCallBack;
import com.cydelix.sdk.TangSDKWrapper;
import com.cydelix.sdk.callback.MeetingGroupCallBack;
import com.cydelix.sdk.utils.DeviceInfoUtil;
import com.cydelix.tang.network.NetworkUtils;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IUser;
import com.tang.meetingsdk.VariantValue;
import com.tang.meetingsdk.meetingsdk;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class TangService {

    /**
     * Cached manager reference, filled on first use by getAssistantMgr; deleteManagers may reset
     * it to null so the next call fetches it again.
     */
    private AssistantManager assistantMgr;

    /**
     * Each of these fields is a lazy cache for one getter below. A field stays null until its
     * getter runs after init; deleteManagers nulls only those whose value reports
     * isMeetingRelated() as true.
     */
    private MeetingManager meetingManager;
    private UserManager userManager;
    private AudioManager audioManager;
    private ChatManager chatManager;
    private DataStatisticManager dataStatisticManager;
    private DesktopManager desktopManager;
    private DeviceManager deviceManager;
    private DocumentManager documentManager;
    private GroupManager groupManager;
    private HandsupManager handsupManager;
    private NetDetectionManager netDetectionManager;
    private RtmpManager rtmpManager;
    private StreamManager streamManager;
    private SttManager sttManager;
    private TeamManager teamManager;
    private VideoManager videoManager;
    private WhiteboardManager whiteboardManager;
    private PluginManager pluginManager;

    /**
     * Only stored by the setter and read by the getter in this class; release puts it back to 0.
     */
    private int streamFilterMode = 0;
    /**
     * One buffer shared by getAllUsers and getOnLineUsers, so each call rewrites the list the
     * other returned. CopyOnWriteArrayList lets callers iterate a snapshot without
     * ConcurrentModificationException while a refill runs.
     */
    private List<IUser> tangUserList = new CopyOnWriteArrayList<>();
    /**
     * Source of every feature manager. It is created once, by the first init call, and release
     * does not set it back to null.
     */
    private MeetingGroupManager meetingGroupManager;
    private String meetingLogPath;

    /**
     * Only logs a warning with this object's string form when the garbage collector finalizes the
     * instance.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        TangLogUtil.w(String.format(Locale.getDefault(), "%s finalize.", this), true);
    }

    /**
     * Native hook that receives the raw log path at the start of every init call, before the
     * manager group exists.
     */
    private native void setMeetingLogPath(String logPath);

    /**
     * Volatile so that the double-checked locking in getInstance never publishes a partly
     * constructed object to another thread.
     */
    private static volatile TangService instance;

    /**
     * 清空与会议相关的管理类引用
     */
    private void deleteManagers() {
        // Any exception stops the scan at the current field, so fields after it keep their cached
        // values; the failure is only logged.
        try {
            //isMeetingRelated 返回的是 false 的才不能回收
            Field[] fields = getClass().getDeclaredFields();
            for (Field field : fields) {
                // getInterfaces lists only the interfaces declared directly by the field's
                // declared type, not those inherited from superclasses. So a manager type matches
                // only when its own class declaration names IManager.
                Class<?>[] classInterface = field.getType().getInterfaces();
                if (classInterface != null) {
                    for (Class<?> intf : classInterface) {
                        if (intf == IManager.class) {
                            field.setAccessible(true);
                            IManager iManager = (IManager) field.get(this);
                            // A null field is skipped, and so is a manager whose
                            // isMeetingRelated() is false, so it stays cached across meetings.
                            if (iManager != null && iManager.isMeetingRelated()) {
                                // Clearing the reference makes the matching getter fetch a new
                                // instance from meetingGroupManager on its next call.
                                field.set(this, null);
                                // Exits the interface loop only; the outer loop continues with the
                                // next field.
                                break;
                            } else {
                                field.setAccessible(false);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            TangLogUtil.e("deleteManagers failed.");
        }
    }

    private TangService() {

    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check stops two threads that both saw null from creating two objects.
     */
    public static TangService getInstance() {
        if (instance == null) {
            synchronized (TangService.class) {
                if (instance == null) {
                    instance = new TangService();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null before init because meetingGroupManager is still null. After the first non-null
     * fetch, the cached reference is returned until deleteManagers clears it.
     */
    public MeetingManager getMeetingManager() {
        if (meetingManager == null) {
            if (meetingGroupManager != null) {
                meetingManager = meetingGroupManager.getManager(MeetingManager.class);
            }
        }
        return meetingManager;
    }

    /**
     * 会议管理的另一名称（与 getMeetingManager 相同）
     */
    public MeetingManager getConferenceManager() {
        // Delegates, so both names share one cached MeetingManager.
        return getMeetingManager();
    }

    public UserManager getUserManager() {
        if (userManager == null) {
            if (meetingGroupManager != null) {
                userManager = meetingGroupManager.getManager(UserManager.class);
            }
        }
        return userManager;
    }

    public AudioManager getAudioManager() {
        if (audioManager == null) {
            if (meetingGroupManager != null) {
                audioManager = meetingGroupManager.getManager(AudioManager.class);
            }
        }
        return audioManager;
    }

    public ChatManager getChatManager() {
        if (chatManager == null) {
            if (meetingGroupManager != null) {
                chatManager = meetingGroupManager.getManager(ChatManager.class);
            }
        }
        return chatManager;
    }

    public DataStatisticManager getDataStatisticManager() {
        if (dataStatisticManager == null) {
            if (meetingGroupManager != null) {
                dataStatisticManager = meetingGroupManager.getManager(DataStatisticManager.class);
            }
        }
        return dataStatisticManager;
    }

    public DesktopManager getDesktopManager() {
        if (desktopManager == null) {
            if (meetingGroupManager != null) {
                desktopManager = meetingGroupManager.getManager(DesktopManager.class);
            }
        }
        return desktopManager;
    }

    public DeviceManager getDeviceManager() {
        if (deviceManager == null) {
            if (meetingGroupManager != null) {
                deviceManager = meetingGroupManager.getManager(DeviceManager.class);
            }
        }
        return deviceManager;
    }

    public DocumentManager getDocumentManager() {
        if (documentManager == null) {
            if (meetingGroupManager != null) {
                documentManager = meetingGroupManager.getManager(DocumentManager.class);
            }
        }
        return documentManager;
    }

    public GroupManager getGroupManager() {
        if (groupManager == null) {
            if (meetingGroupManager != null) {
                groupManager = meetingGroupManager.getManager(GroupManager.class);
            }
        }
        return groupManager;
    }

    public HandsupManager getHandsupManager() {
        if (handsupManager == null) {
            if (meetingGroupManager != null) {
                handsupManager = meetingGroupManager.getManager(HandsupManager.class);
            }
        }
        return handsupManager;
    }

    public AssistantManager getAssistantMgr() {
        if (assistantMgr == null) {
            if (meetingGroupManager != null) {
                assistantMgr = meetingGroupManager.getManager(AssistantManager.class);
            }
        }
        return assistantMgr;
    }

    public NetDetectionManager getNetDetectionManager() {
        if (netDetectionManager == null) {
            if (meetingGroupManager != null) {
                netDetectionManager = meetingGroupManager.getManager(NetDetectionManager.class);
            }
        }
        return netDetectionManager;
    }

    public RtmpManager getRtmpManager() {
        if (rtmpManager == null) {
            if (meetingGroupManager != null) {
                rtmpManager = meetingGroupManager.getManager(RtmpManager.class);
            }
        }
        return rtmpManager;
    }

    public StreamManager getStreamManager() {
        if (streamManager == null) {
            if (meetingGroupManager != null) {
                streamManager = meetingGroupManager.getManager(StreamManager.class);
            }
        }
        return streamManager;
    }

    public SttManager getSttManager() {
        if (sttManager == null) {
            if (meetingGroupManager != null) {
                sttManager = meetingGroupManager.getManager(SttManager.class);
            }
        }
        return sttManager;
    }

    public TeamManager getTeamManager() {
        if (teamManager == null) {
            if (meetingGroupManager != null) {
                teamManager = meetingGroupManager.getManager(TeamManager.class);
            }
        }
        return teamManager;
    }

    public VideoManager getVideoManager() {
        if (videoManager == null) {
            if (meetingGroupManager != null) {
                videoManager = meetingGroupManager.getManager(VideoManager.class);
            }
        }
        return videoManager;
    }

    public WhiteboardManager getWhiteboardManager() {
        if (whiteboardManager == null) {
            if (meetingGroupManager != null) {
                whiteboardManager = meetingGroupManager.getManager(WhiteboardManager.class);
            }
        }
        return whiteboardManager;
    }

    public PluginManager getPluginManager() {
        if (pluginManager == null) {
            if (meetingGroupManager != null) {
                pluginManager = meetingGroupManager.getManager(PluginManager.class);
            }
        }
        return pluginManager;
    }

    /**
     * Clears the shared buffer and copies users by index from 0 to count()-1. With no user
     * manager, the caller receives an empty list rather than null.
     */
    public List<IUser> getAllUsers() {
        tangUserList.clear();
        if (getUserManager() != null) {
            // The userManager field is safe to read here because the getUserManager() call in the
            // condition has just cached it.
            for (int i = 0; i < userManager.count(); i++) {
                IUser user = userManager.getAt(i);
                tangUserList.add(user);
            }
        }
        return tangUserList;
    }

    /**
     * Fills the same shared buffer as getAllUsers, so a list returned earlier by either method now
     * holds the online users.
     */
    public List<IUser> getOnLineUsers() {
        tangUserList.clear();
        if (getUserManager() != null) {
            tangUserList.addAll(userManager.getOnLineUsers());
        }
        return tangUserList;
    }

    /**
     * 获取当前会议 ID，未获取到会议管理类时返回 -1
     */
    public long getMeetingId() {
        // -1 marks "no meeting manager", for example before init.
        if (getMeetingManager() == null) {
            return -1;
        }
        return getMeetingManager().id();
    }

    public int getStreamFilterMode() {
        return streamFilterMode;
    }

    public void setStreamFilterMode(int streamFilterMode) {
        this.streamFilterMode = streamFilterMode;
    }

    /**
     * 初始化 SDK
     *
     * @param pConfigFile    配置文件路径
     * @param pRoomConfigStr 会议室配置
     * @param pLogFile       日志文件路径
     */
    public void init(final String pConfigFile,
                     final String pRoomConfigStr,
                     final String pLogFile) {
        // Uses an empty installation id and turns on both the AGC flag and log encryption by
        // default.
        init(pConfigFile, pRoomConfigStr, pLogFile, "", true, true);
    }

    /**
     * 初始化 SDK
     *
     * @param pConfigFile    配置文件路径
     * @param pRoomConfigStr 会议室配置
     * @param pLogFile       日志文件路径
     * @param installationId 安装配置路径
     */
    public void init(final String pConfigFile,
                     final String pRoomConfigStr,
                     final String pLogFile,
                     final String installationId) {
        // Same defaults as the three-argument form, but with a caller-supplied installation id.
        init(pConfigFile, pRoomConfigStr, pLogFile, installationId, true, true);
    }


    /**
     * 初始化 SDK
     *
     * @param pConfigFile
     * @param pRoomConfigStr
     * @param pLogFile
     * @param installationId
     * @param eableAEC
     * @param enableLogEncrypt
     */
    @SuppressWarnings("unused")
    public void init(final String pConfigFile,
                     final String pRoomConfigStr,
                     final String pLogFile,
                     final String installationId,
                     final boolean eableAEC,
                     final boolean enableLogEncrypt) {
        // Passes 0 for both the file size limit and the log level.
        init(pConfigFile, pRoomConfigStr, pLogFile, installationId, eableAEC, enableLogEncrypt, 0, 0);
    }

    /**
     * 初始化 SDK
     *
     * @param pConfigFile      配置文件路径
     * @param pRoomConfigStr   会议室配置
     * @param pLogFile         日志文件路径
     * @param installationId   安装配置路径
     * @param eableAEC         是否启用自动增益控制
     * @param enableLogEncrypt 是否加密保存日志
     * @param fileLimitSize    日志文件大小上限
     */
    @SuppressWarnings("unused")
    public void init(final String pConfigFile,
                     final String pRoomConfigStr,
                     final String pLogFile,
                     final String installationId,
                     final boolean eableAEC,
                     final boolean enableLogEncrypt,
                     final int fileLimitSize,
                     final int loglevel) {
        // The native log path and network setup run on every call, even when the manager group
        // already exists.
        setMeetingLogPath(pLogFile);
        TangSDKWrapper.getInstance().initNetwork();
        // Only the first call builds the manager group. Later calls leave its configuration as it
        // is, so their config arguments have no effect.
        if (meetingGroupManager == null) {
            configStruct config = new configStruct();
            config.pConfigPath = pConfigFile;
            config.pRoomConfigStr = pRoomConfigStr;
            config.logPath = pLogFile;
            config.installationConfigPath = installationId;
            // The flag passed in as eableAEC is stored in the config's enableAGC field.
            config.enableAGC = eableAEC;
            config.logEncryption = enableLogEncrypt;
            config.logFileLimitSize = fileLimitSize;
            // Anonymous subclass that hooks successful joins. The parent handler runs first, and
            // then cached meeting-related managers are dropped so the getters fetch the ones for
            // the new meeting.
            meetingGroupManager = new MeetingGroupManager(config) {
                @Override
                public void OnJoinMeetingSucceed(IMeeting meeting, boolean bResult) {
                    super.OnJoinMeetingSucceed(meeting, bResult);
                    TangService.this.deleteManagers();
                }
            };
            // Sends TangLogUtil output through the logger owned by the new manager group.
            TangLogUtil.setLogger(meetingGroupManager.getLogger());
        }
        // Runs after the group exists, so meetingGroupManager is non-null on every path here, and
        // the app version is synced each time init is called.
        setTangMeetingAppVersion(DeviceInfoUtil.getPackageVersionName());
        // Registers the gateway listener; release removes it.
        NetworkUtils.getInstance().addNetworkChangeCallBackList(networkChangeCallBack);
    }

    /**
     * 初始化 SDK
     *
     * @param configStruct 配置结构体
     */
    public void init(final configStruct configStruct) {
        // Same flow as the eight-argument init, except that the caller's configStruct is used as
        // given.
        setMeetingLogPath(configStruct.logPath);
        TangSDKWrapper.getInstance().initNetwork();
        // As in the other init, a second call does not replace an existing manager group.
        if (meetingGroupManager == null) {
            meetingGroupManager = new MeetingGroupManager(configStruct) {
                @Override
                public void OnJoinMeetingSucceed(IMeeting meeting, boolean bResult) {
                    super.OnJoinMeetingSucceed(meeting, bResult);
                    TangService.this.deleteManagers();
                }
            };
            TangLogUtil.setLogger(meetingGroupManager.getLogger());
        }
        setTangMeetingAppVersion(DeviceInfoUtil.getPackageVersionName());
        NetworkUtils.getInstance().addNetworkChangeCallBackList(networkChangeCallBack);
    }


    public void setLogParams(long type, long logLevel, long flag) {
        // Before init this only logs an error and does nothing else.
        if (meetingGroupManager != null) {
            meetingGroupManager.setLogParams(type, logLevel, flag);
        } else {
            TangLogUtil.e("endpointManager is null,please init");
        }
    }

    /**
     * @param meetingCode 会议ID
     * @param callBack    回调
     * @return 未初始化时返回 0
     */
    public long joinMeeting(String meetingCode, final MeetingGroupCallBack callBack) {
        // Returns 0 when init has not run; otherwise it returns whatever the manager group returns
        // for the join request.
        if (meetingGroupManager != null) {
            return meetingGroupManager.joinMeeting(meetingCode, callBack);
        } else {
            TangLogUtil.e("endpointManager is null,please init");
            return 0L;
        }
    }

    /**
     * 获取自己对象
     *
     * @return 返回自己
     */
    public IUser getSelf() {
        if (getUserManager() == null) {
            return null;
        }
        // Calls getUserManager again; it returns the cached instance that the null check just
        // stored.
        return getUserManager().self();
    }



    public long getAudioStatusByUser(IUser user) {
        if (user == null) {
            return -1;
        }
        // The property is read into a temporary VariantValue. The number must be copied out before
        // VariantValueClear releases the value.
        VariantValue va = new VariantValue();
        user.GetPropertyValue("audioStatus", va);
        long audioStatus = va.getM_ui4Val();
        // Clears the native variant after use; the result has already been copied into a Java
        // long.
        meetingsdk.VariantValueClear(va);
        return audioStatus;
    }

    public long getCameraNumByUser(IUser user) {
        if (user == null) {
            return -1;
        }
        VariantValue va = new VariantValue();
        user.GetPropertyValue("cameraNum", va);
        long cameraNum = va.getM_ui4Val();
        meetingsdk.VariantValueClear(va);
        return cameraNum;
    }

    public long getClientTypeByUser(IUser user) {
        if (user == null) {
            return -1;
        }
        VariantValue va = new VariantValue();
        user.GetPropertyValue("clientType", va);
        long clientType = va.getM_ui4Val();
        meetingsdk.VariantValueClear(va);
        return clientType;
    }

    /**
     * 自己是否主持人
     */
    public boolean isMaster() {
        IUser user = getSelf();
        // Tests bit value 4 of the role mask. For example, Roles() = 6 gives 6 & 4 = 4 > 0, so the
        // result is true; Roles() = 2 gives 0, so it is false.
        return user != null && (user.Roles() & 4L) > 0;
    }

    /**
     * 自己是否发言人
     */
    public boolean isSpeaker() {
        IUser user = getSelf();
        return user != null && (user.Roles() & 2L) > 0;
    }

    /**
     * 根据用户信息，获取用户状态
     *
     * @param user 客户
     */
    public long getStatusByUser(IUser user) {
        // Returns -1 when no user manager is available; otherwise the user is passed on unchecked,
        // null included.
        return getUserManager() == null ? -1 : getUserManager().getUserStatus(user);
    }

    /**
     * 获取用户是否正在说话
     *
     * @param user 客户
     */
    public boolean getUserIsSpeaking(IUser user) {

        // Short-circuits, so a null user or a missing manager returns false without querying the
        // manager.
        if (user != null && getUserManager() != null && getUserManager().getUserIsSpeaking(user)) {
            return true;
        }

        return false;
    }

    /**
     * 通过ID获取用户实例
     *
     * @param userId 要获取的用户 id
     */
    public IUser getUserById(long userId) {
        // Returns null both before init and when the manager finds no match.
        return getUserManager() == null ? null : getUserManager().find(userId);
    }

    /**
     * 是否主持人
     *
     * @param user
     * @return
     */
    @SuppressWarnings("unused")
    public boolean isMaster(IUser user) {
        return user != null && (user.Roles() & 4L) > 0;
    }

    /**
     * 是否发言人
     *
     * @param user
     * @return
     */
    @SuppressWarnings("unused")
    public boolean isSpeaker(IUser user) {
        return user != null && (user.Roles() & 2L) > 0;
    }

    /**
     * 是否发言人
     *
     * @param userId
     * @return
     */
    @SuppressWarnings("unused")
    public boolean isSpeaker(Long userId) {
        // The Long argument is unboxed to call getUserById(long), so passing null throws
        // NullPointerException. Bit value 2 is tested as in isSpeaker(): Roles() = 3 gives 3 & 2 =
        // 2, so the result is true.
        IUser user = getUserById(userId);
        return user != null && (user.Roles() & 2L) > 0;
    }

    /**
     * 获取当前会议状态
     */
    public long getMeetingStatus() {
        // -1 is returned when no meeting manager exists, and -1 is also passed to getPropertyValue
        // as the default for "status".
        return getMeetingManager() == null ? -1 : getMeetingManager().getPropertyValue("status", -1L);
    }

    /**
     * 获取会议标题
     *
     * @return str
     */
    @SuppressWarnings("unused")
    public String getMeetingTitle() {
        return getMeetingManager() == null ? "" : getMeetingManager().getPropertyValue("title", "");
    }

    /**
     * 是否正在录制
     */
    public boolean getMeetingIsRecording() {
        // The false defaults here and in the next two methods also pick the boolean overload of
        // getPropertyValue.
        return getMeetingManager() != null && getMeetingManager().getPropertyValue("recording", false);
    }

    /**
     * 是否会议锁定
     */
    public boolean isMeetingLocked() {
        return getMeetingManager() != null && getMeetingManager().getPropertyValue("locked", false);
    }

    /**
     * 是否会议准备完毕
     */
    @SuppressWarnings("unused")
    public boolean isMeetingReady() {
        return getMeetingManager() != null && getMeetingManager().getPropertyValue("meetingReady", false);
    }

    /**
     * 停止入会，释放sdk
     */
    public void release() {
        TangLogUtil.e("TangService release");
        // The listener is unregistered first, so gateway changes that arrive during teardown are
        // not forwarded.
        NetworkUtils.getInstance().removeNetworkChangeCallBackList(networkChangeCallBack);
        if (meetingGroupManager != null) {
            // The manager group is kept after this call, so a later init reuses it instead of
            // building a new one.
            meetingGroupManager.releaseOnQuit();
        }
        // Drops only the cached managers that report themselves as meeting-related; the others
        // stay cached for the next meeting.
        deleteManagers();
        streamFilterMode = 0;
    }


    public void enableLogEncryption(boolean bEnable) {
        if (meetingGroupManager != null) {
            meetingGroupManager.enableLogEncryption(bEnable);
        } else {
            TangLogUtil.e("endpointManager is null,please init");
        }
    }

    /**
     * 获取客户端信息
     *
     * @return
     */
    public String getClientInfo() {
        if (meetingGroupManager != null) {
            return meetingGroupManager.getClientInfo();
        } else {
            TangLogUtil.e("endpointManager is null,please init");
            return "";
        }
    }

    /**
     * 设置默认模块配置文件
     *
     * @param pConfigFile
     */
    @Deprecated
    public void setMeetingModuleConfigFile(String pConfigFile) {
        if (meetingGroupManager != null) {
            meetingGroupManager.setMeetingModuleConfigFile(pConfigFile);
        } else {
            TangLogUtil.e("endpointManager is null,please init");
        }
    }

    public void updateMeetingModuleConfigFile(String pConfigFile) {
        if (meetingGroupManager != null) {
            meetingGroupManager.updateMeetingModuleConfigFile(pConfigFile);
        } else {
            TangLogUtil.e("endpointManager is null,please init");
        }
    }

    boolean loadMeetingModuleConfigFile(String ConfigFile) {
        if (meetingGroupManager != null) {
            return meetingGroupManager.loadMeetingModuleConfigFile(ConfigFile);
        } else {
            TangLogUtil.e("endpointManager is null,please init");
            return false;
        }
    }

    /**
     * 获取模块配置文件版本号
     */
    public long getMeetingModuleConfigFileVersion() {
        if (meetingGroupManager != null) {
            return meetingGroupManager.getMeetingModuleConfigFileVersion();
        } else {
            TangLogUtil.e("endpointManager is null,please init");
            return 0;
        }
    }


    /**
     * 同步应用层软件版本信息
     *
     * @param version 版本号
     */
    public boolean setTangMeetingAppVersion(final String version) {
        // Returns false before init instead of storing the version; init calls this once the group
        // exists.
        return meetingGroupManager != null && meetingGroupManager.setTangMeetingAppVersion(version);
    }

    public String getTangMeetingAppVersion() {
        // Returns "unknown" as a placeholder until init has created the manager group.
        return meetingGroupManager != null ? meetingGroupManager.getTangMeetingAppVersion() : "unknown";
    }

    /**
     * 获取 Sdk 版本号
     */
    public String getTangSdkVersion() {
        return meetingGroupManager == null ? "unknown" : meetingGroupManager.getVersion();
    }

    /**
     * Without a meeting manager, the call is logged and returns false; otherwise it returns the
     * manager's result.
     */
    public boolean  startLive(String rtmpUrl,String backgroundImg, int liveLayout) {
        if (getMeetingManager() != null)
            return getMeetingManager().startLive(rtmpUrl,backgroundImg, liveLayout);
        else
            TangLogUtil.e("TangService:startLive getMeetingManager is nullptr", true);

        return false;
    }

    public boolean startLiveRecord() {
        if (getMeetingManager() != null)
            return getMeetingManager().startLiveRecord();
        else
            TangLogUtil.e("TangService:startLiveRecord getMeetingManager is nullptr", true);

        return false;
    }

    /**
     * Forwards to the manager group, or returns false with a log entry before init.
     */
    public boolean SetASRServerInfo(String url, String accessCode) {

        if (meetingGroupManager != null) {
            return meetingGroupManager.SetASRServerInfo(url, accessCode);
        } else {
            TangLogUtil.e("TangService::SetASRServerInfo is nullptr", true);
            return false;
        }
    }

    public boolean SetASRServerInfoEx(String url, byte type) {

        if (meetingGroupManager != null) {
            return meetingGroupManager.SetASRServerInfoEx(url, type);
        } else {
            TangLogUtil.e("TangService::SetASRServerInfoEx is nullptr", true);
            return false;
        }
    }

    public long getStartRecordTime() {
        // This getter and the five after it return 0 when no meeting manager exists, and also pass
        // 0 as the property default.
        return getMeetingManager() != null ? getMeetingManager().getPropertyValue("startRecordTime", 0L) : 0;
    }

    public long getEndRecordTime() {
        return getMeetingManager() != null ? getMeetingManager().getPropertyValue("endRecordTime", 0L) : 0;
    }

    public long getLiveStartTime() {
        return getMeetingManager() != null ? getMeetingManager().getPropertyValue("liveStartTime", 0L) : 0;
    }
    public long getLiveEndTime() {
        return getMeetingManager() != null ? getMeetingManager().getPropertyValue("liveEndTime", 0L) : 0;
    }

    public long getTotalRecordTime() {
        return getMeetingManager() != null ? getMeetingManager().getPropertyValue("totalRecordTime", 0L) : 0;
    }
    public long getLiveDuration() {
        return getMeetingManager() != null ? getMeetingManager().getPropertyValue("liveDuration", 0L) : 0;
    }

    public long getMuteStateByUser(IUser user) {
        if (user == null) {
            return -1;
        }
        // Same read-copy-clear sequence as getAudioStatusByUser, applied to the "muteState"
        // property.
        VariantValue va = new VariantValue();
        user.GetPropertyValue("muteState", va);
        long muteState = va.getM_ui4Val();
        meetingsdk.VariantValueClear(va);
        return muteState;

    }

    /**
     * 网关变化时通知网络检测管理类
     */
    private NetworkChangeCallBack networkChangeCallBack = new NetworkChangeCallBack() {
        // Called on gateway changes once init has registered it and until release removes it.
        @Override
        public void OnGateWayChange(String gateway, String networkInfo) {
            // The getter may fetch and cache the manager at this point. Before init it returns
            // null, so the update is dropped.
            NetDetectionManager manager = getNetDetectionManager();
            if (manager != null) {
                manager.NetworkDetectionSetIp(gateway, networkInfo);
            }
        }
    };

    /**
     * 取消会议
     *
     * @param meetingId
     * @return
     */
    public boolean cancelMeeting(long meetingId) {
        // Before init, returns false and logs instead of forwarding the meeting id.
        if (meetingGroupManager != null) {
            return meetingGroupManager.cancelMeeting(meetingId);
        } else {
            TangLogUtil.e("endpointManager is null,please init");
            return false;
        }
    }
}
