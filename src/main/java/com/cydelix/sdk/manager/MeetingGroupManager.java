/*
 * Creates the native meeting group from a room config, starts its audio and video engines, and
 * registers the group-level managers, while also receiving the group's join events. joinMeeting
 * stores the caller's callback and asks the native group to join. OnJoinMeetingSucceed then either
 * builds a fresh set of meeting-level managers, for a new meeting instance, or rebinds the
 * existing ones through resetMeeting. Both kinds share the managers set and are told apart by
 * isMeetingRelated. releaseOnQuit and releaseMeetingManagers remove only the meeting-related ones,
 * and getManager finds any manager by its exact class.
 */
package com.cydelix.sdk.manager;

import android.os.Build;

import com.cydelix.sdk.callback.MeetingGroupCallBack;
import com.cydelix.sdk.utils.CommonUtil;
import com.tang.meetingsdk.IAudioEngine;
import com.tang.meetingsdk.ILogger;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.IMeetingGroupEvent;
import com.tang.meetingsdk.IVideoEngine;
import com.tang.meetingsdk.config.QSRoomConfig;
import com.tang.meetingsdk.meetingsdk;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.math.BigInteger;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * 会议组管理类，
 * 1、创建 和 释放 session
 * 2、版本 和 对应会议模块的配置文件版本号
 * 3、加入和取消会议
 * 4、设置日志等级等参数
 * 5、管理所有的Manager
 */
public class MeetingGroupManager extends IMeetingGroupEvent implements IManager {

    /**
     * Set by each joinMeeting call, so a later join replaces the callback that the join events of
     * an earlier one would reach.
     */
    private MeetingGroupCallBack meetingGroupCallBack;
    /**
     * Holds the managers added by the constructors plus the meeting-level managers added on join;
     * being a HashSet, its iteration order is unspecified.
     */
    private Set<IManager> managers = new HashSet<>();
    private IMeetingGroup iMeetingGroup;
    /**
     * The meeting last reported by OnJoinMeetingSucceed; meeting-level managers are built or
     * rebound against it.
     */
    private IMeeting iMeeting;
    private QSRoomConfig qsRoomConfig;

    /**
     * Yields text such as {brandX,android-30,pid=1234} for the creation log line.
     */
    private String endpointDesc() {
        return "{" + android.os.Build.BRAND + "," + "android-" + Build.VERSION.SDK_INT + ",pid=" + android.os.Process.myPid() + "}";
    }

    /**
     * 对应会议模块的配置文件版本号
     */
    long getMeetingModuleConfigFileVersion() {
        return iMeetingGroup.GetMeetingModuleConfigFileVersion();
    }

    @Deprecated
    void setMeetingModuleConfigFile(String filePath) {
        TangLogUtil.i(String.format(Locale.getDefault(), "%s setMeetingModuleConfigFile %s", getClass().getSimpleName(), filePath), true);
        iMeetingGroup.LoadMeetingModuleConfigFile(filePath);
    }

    /**
     * 加载会议模块的配置文件
     */
    boolean loadMeetingModuleConfigFile(String filePath) {
        TangLogUtil.i(String.format(Locale.getDefault(), "%s loadMeetingModuleConfigFile", getClass().getSimpleName()), true);
        // Returns false without calling native code when the group was never created; unlike the
        // update method, it does not log the path.
        return null != iMeetingGroup && iMeetingGroup.LoadMeetingModuleConfigFile(filePath);
    }

    /**
     * 更新会议模块的配置文件
     */
    void updateMeetingModuleConfigFile(String filePath) {
        TangLogUtil.i(String.format(Locale.getDefault(), "%s updateMeetingModuleConfigFile %s", getClass().getSimpleName(), filePath), true);
        iMeetingGroup.UpdateMeetingModuleConfigFile(filePath);
    }

    /**
     * 获取版本号
     */
    String getVersion() {
        return iMeetingGroup.GetVersion();
    }

    /**
     * 取Tang会议App界面的版本号
     */
    String getTangMeetingAppVersion() {
        return iMeetingGroup.GetTangMeetingAppVersion();
    }

    /**
     * 设置Tang会议App界面的版本号
     */
    boolean setTangMeetingAppVersion(String version) {
        // A null or empty version is rejected with false and never reaches the native group.
        if (version == null || version.isEmpty()) {
            return false;
        }
        return iMeetingGroup.SetTangMeetingAppVersion(version);
    }

    /**
     * 获取日志模块
     */
    ILogger getLogger() {
        return iMeetingGroup.GetLogger();
    }

    /**
     * 获取IAudioEngine模块
     */
    IAudioEngine getAudioEngine() {
        return iMeetingGroup.GetAudioEngine();
    }

    /**
     * 获取IVideoEngine模块
     */
    IVideoEngine getVideoEngine() {
        return iMeetingGroup.GetVideoEngine();
    }

    /**
     * 加入会议
     */
    long joinMeeting(String code, MeetingGroupCallBack meetingGroupCallBack) {
        // The callback is stored before the join request, so the events that report this join find
        // it.
        this.meetingGroupCallBack = meetingGroupCallBack;
        return iMeetingGroup.JoinMeeting(code);
    }

    /**
     * 取消会议
     */
    boolean cancelMeeting(long meetingId) {
        return null != iMeetingGroup && iMeetingGroup.CancelMeeting(meetingId);
    }

    /**
     * 设置ASR服务器地址
     */
    public boolean SetASRServerInfo(String ip, String allParam) {
        // False when no native group exists; otherwise the native result.
        return iMeetingGroup != null && iMeetingGroup.SetASRServerInfo(ip, allParam);
    }

    /**
     * 设置ASR服务器地址
     */
    public boolean SetASRServerInfoEx(String ip, byte transferProtocol) {
        return iMeetingGroup != null && iMeetingGroup.SetASRServerInfoEx(ip, transferProtocol);
    }

    @Override
    public void OnScheduledTaskPerSecond() {
    }

    @Override
    public void OnJoinMeetingSucceed(IMeeting iMeeting, boolean newlyMeeting) {
        try {
            TangLogUtil.i(String.format(Locale.getDefault(), "meeting:%d joined, notify:%s", iMeeting.ID(), newlyMeeting), true);
            this.iMeeting = iMeeting;
            // For a new instance, meeting-level managers left from the previous meeting are
            // removed first, and then fourteen new ones are built, each binding to this.iMeeting
            // in its constructor. If one constructor throws, the managers added before it stay in
            // the set.
            if (newlyMeeting) {
                //如果是新建的会议实例，先销毁(还原至当前实例)
                releaseMeetingManagers();
                //新的实例，则初始化它的Manager
                managers.add(new HandsupManager(this.iMeeting));
                managers.add(new WhiteboardManager(this.iMeeting));
                managers.add(new MeetingManager(this.iMeeting));
                managers.add(new DesktopManager(this.iMeeting));
                managers.add(new DocumentManager(this.iMeeting));
                managers.add(new StreamManager(this.iMeeting));
                managers.add(new VideoManager(this.iMeeting));
                managers.add(new AudioManager(this.iMeeting));
                managers.add(new ChatManager(this.iMeeting));
                managers.add(new UserManager(this.iMeeting));
                managers.add(new GroupManager(this.iMeeting));
                managers.add(new AssistantManager(this.iMeeting));
                managers.add(new SttManager(this.iMeeting));
                managers.add(new DataStatisticManager(this.iMeeting));
            } else {
                //如果不是新的实例，通知所有Manager重置
                for (IManager manager : managers) {
                    if (null == manager) {
                        TangLogUtil.e(String.format(Locale.getDefault(), "meeting:%d reset failed", iMeeting.ID()), true);
                    } else {
                        if (manager.isMeetingRelated()) {
                            manager.resetMeeting(null, this.iMeeting);
                        }
                    }
                }
            }
            TangLogUtil.i(String.format(Locale.getDefault(), "meeting:%d, %d, %s", iMeeting.ID(), managers.size(), enumManagers()), true);
        } catch (Exception e) {
            // getLogger reads the native group, so the error is logged only when a logger exists.
            if (null != this.getLogger()) {
                TangLogUtil.e("OnJoinMeetingSucceed error.", e, true);
            }
        } finally {
            // In finally, the callback runs for a new instance even when manager setup threw, and
            // a rejoin of a known instance produces no success callback.
            if (null != meetingGroupCallBack && newlyMeeting) {
                meetingGroupCallBack.onJoinMeetingSucceed(iMeeting);
            }
        }
    }

    @Override
    public void OnJoinMeetingFailed(long meetingId, long meetingStatus, String reason) {
        // A failure is always logged, and it is forwarded only when a callback has been stored.
        TangLogUtil.w(String.format(Locale.getDefault(), "meeting:%d join failed. errCode=%d errMsg=%s", meetingId, meetingStatus, reason), true);
        if (null != meetingGroupCallBack) {
            meetingGroupCallBack.onJoinMeetingFailed(meetingId, meetingStatus, reason);
        }
    }

    MeetingGroupManager(String privateConfigPath, String roomConfig, String rootFoldr, String installationConfigPath, boolean enableAGC, boolean logEncryption) {
        // Unlike the configStruct constructor, this one uses the root folder as the log path, an
        // empty log file name extension and zero for both log size limits.
        qsRoomConfig = new QSRoomConfig(rootFoldr, roomConfig, privateConfigPath, installationConfigPath, "", logEncryption, 0, 0);
        // Passing this as the event object routes the group's join events back into this class.
        iMeetingGroup = meetingsdk.CreateMeetingGroup(qsRoomConfig, this);
        // If creation fails, no engine is started and the managers set stays empty, so a later
        // releaseOnQuit returns false.
        if (null != iMeetingGroup) {
            if (iMeetingGroup.GetLogger() != null) {
                iMeetingGroup.GetLogger().Info(String.format(Locale.getDefault(),
                        "Create endpoint on [%s]. IEndpointEvent=0x%s Env=%s", getVersion(), Long.toHexString(getCPtr(this)), endpointDesc()));
            }
            getAudioEngine().Startup(CommonUtil.getAudioEngineLogPath(rootFoldr), enableAGC);
            // The video engine gets the same fixed flag mask in both constructors.
            getVideoEngine().Startup(CommonUtil.getVideoEngineLogPath(rootFoldr), 0x000000000000B3FF);

            //初始化每个实例中只需要初始化一次的Manager
            managers.add(new PluginManager(iMeetingGroup));
            managers.add(new RtmpManager(iMeetingGroup));
            managers.add(new DeviceManager(iMeetingGroup));
            managers.add(new TeamManager(iMeetingGroup));
            managers.add(new NetDetectionManager(iMeetingGroup));
        }
    }

    MeetingGroupManager(configStruct config) {
        // Every QSRoomConfig argument comes from the matching configStruct field.
        qsRoomConfig = new QSRoomConfig(config.logPath, config.pRoomConfigStr, config.pConfigPath, config.installationConfigPath, config.logFilenameExtension, config.logEncryption, config.logFileLimitSize, config.logFileLimitFolderSize);
        iMeetingGroup = meetingsdk.CreateMeetingGroup(qsRoomConfig, this);
        if (null != iMeetingGroup) {
            if (iMeetingGroup.GetLogger() != null) {
                iMeetingGroup.GetLogger().Info(String.format(Locale.getDefault(),
                        "Create endpoint on config [%s]. IEndpointEvent=0x%s Env=%s", getVersion(), Long.toHexString(getCPtr(this)), endpointDesc()));
            }
            getAudioEngine().Startup(CommonUtil.getAudioEngineLogPath(config.logPath), config.enableAGC);
            getVideoEngine().Startup(CommonUtil.getVideoEngineLogPath(config.logPath), 0x000000000000B3FF);

            //初始化每个实例中只需要初始化一次的Manager
            managers.add(new PluginManager(iMeetingGroup));
            managers.add(new RtmpManager(iMeetingGroup));
            managers.add(new DeviceManager(iMeetingGroup));
            managers.add(new TeamManager(iMeetingGroup));
            managers.add(new NetDetectionManager(iMeetingGroup));
        }
    }


    public void setLogParams(long performanceTracking, long logSpaceSize, long logFileLimitFolderSize) {
        TangLogUtil.i(String.format(Locale.getDefault(), "%s setLogParams %d %d %d", getClass().getSimpleName(), performanceTracking, logSpaceSize, logFileLimitFolderSize), true);
        // The long values are wrapped as BigInteger for the native call, and the call is skipped
        // when no group exists.
        if (null != iMeetingGroup)
            iMeetingGroup.SetLogParams(BigInteger.valueOf(performanceTracking), BigInteger.valueOf(logSpaceSize), BigInteger.valueOf(logFileLimitFolderSize));
    }

    /**
     * 开启或关闭日志加密
     */
    public void enableLogEncryption(boolean enable) {
        if (null != iMeetingGroup) iMeetingGroup.EnableLogEncryption(enable);
    }


    @Override
    public boolean isMeetingRelated() {
        // False keeps this object out of the reset and release loops for meeting-level managers.
        return false;
    }

    @Override
    public boolean isMeetingGroupRelated() {
        return true;
    }

    @Override
    public boolean releaseOnQuit() {
        TangLogUtil.i(String.format(Locale.getDefault(), "MeetingGroupManager releaseOnQuit %s", enumManagers()), true);

        // Each meeting-related manager first runs its own releaseOnQuit, which for HandsupManager
        // detaches its native events, and is then removed. The result is true whenever the set was
        // non-empty and false when it was empty.
        if (managers != null && !managers.isEmpty()) {
            for (IManager manager : managers) {
                if (null != manager) {
                    if (manager.isMeetingRelated()) {
                        manager.releaseOnQuit();
                    }
                }
            }
            releaseMeetingManagers();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean resetMeeting(IMeetingGroup iMeetingGroup, IMeeting iMeeting) {
        // Always false; the group itself is never rebound to a meeting.
        return false;
    }

    @Override
    public synchronized void delete() {
        super.delete();
        TangLogUtil.w(String.format(Locale.getDefault(), "%s delete:ox%s", getClass().getSimpleName(), Long.toHexString(getCPtr(this))), true);
    }

    @Override
    protected void finalize() {
        super.finalize();
        TangLogUtil.w(String.format(Locale.getDefault(), "%s finalize:ox%s", getClass().getSimpleName(), Long.toHexString(getCPtr(this))), true);
    }

    /**
     * 将所有Manager拼接为字符串
     */
    private String enumManagers() {
        // The managers' toString values are joined with no separator, for log output only.
        StringBuilder sb = new StringBuilder();
        for (IManager manager : managers) {
            sb.append(manager);
        }
        return sb.toString();
    }

    /**
     * 移除所有与会议相关的Manager
     */
    private void releaseMeetingManagers() {
        // Matches are collected first and removed afterwards, because removing from a HashSet
        // while a for-each loop walks it would throw ConcurrentModificationException.
        Set<IManager> meetingRelatedManagers = new HashSet<>();
        for (IManager manager : managers) {
            if (null != manager && manager.isMeetingRelated()) {
                meetingRelatedManagers.add(manager);
            }
        }

        for (IManager manager : meetingRelatedManagers) {
            managers.remove(manager);
        }

        TangLogUtil.i(String.format(Locale.getDefault(), "releaseMeetingManagers %s", enumManagers()), true);
    }

    /**
     * 取对应Manager，for 内部
     * @param clazz Manager实体类型
     * @param <T> Manager实体类型
     */
    <T extends IManager> T getManager(Class<T> clazz) {
        for (IManager manager : managers) {
            // The exact class comparison finds no subclass of clazz. When nothing matches, for
            // example meeting-level managers before the first join, a warning is logged and null
            // is returned.
            if (manager.getClass() == clazz) {
                //noinspection unchecked
                return (T) manager;
            }
        }
        TangLogUtil.w(String.format(Locale.getDefault(), "getManager failed %s, %s", clazz, enumManagers()), true);
        return null;
    }

    public String getClientInfo() {
        // Returns an empty string when no native group exists.
        return iMeetingGroup != null ? iMeetingGroup.GetClientInfo() : "";
    }

}
