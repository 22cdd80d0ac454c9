/*
 * Connects the attendee-management view to the model inherited from BasePresenter. Presenter calls
 * are forwarded to mModel, and a fixed default (mostly false, 0 or null) is returned when no model
 * is set. start registers one listener object with the model and stop unregisters that same
 * object, so notifications reach the view only between those two calls. The listener turns
 * connection, conference, user and box events into view calls, some of them gated by the local
 * role and by stored preference counters. getPreviewInfo issues a query, its reply callback tells
 * the view to show results, and previewInfo then reads them.
 */
package com.sellelor.sdk.control.ptz.layoutAttendee;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CAudioSelectorJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxSMEvent;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPTZInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CRoleTypeSettingJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.FenteFen.RemoteControllerModel.IRemoteControllerModelListener;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.core.base.BasePresenter;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class LayoutAdjustAttendeeManagePresenter extends BasePresenter implements
        LayoutAdjustAttendeeManageContract.Presenter {

    /**
     * Log tag passed to every CLogCatAdapter call in this class, including those inside the
     * listener.
     */
    private final String TAG = LayoutAdjustAttendeeManagePresenter.class.getSimpleName();
    @Nullable
    private String mTaskId;
    /**
     * Set once in the constructor to a non-null view; every listener callback reports to it.
     */
    private final LayoutAdjustAttendeeManageContract.View mAttendeeView;

    /**
     * Rejects a null view through CommonUtil.checkNotNull, then hands this presenter to the view.
     * The field is assigned before setPresenter, so the view can already reach a fully set
     * presenter during that call.
     */
    public LayoutAdjustAttendeeManagePresenter(@NonNull LayoutAdjustAttendeeManageContract.View meetingView) {
        mAttendeeView = CommonUtil.checkNotNull(meetingView, "AttendeeContract.View cannot be null!");
        meetingView.setPresenter(this);
    }

    /**
     * Registers the listener before checking the binding, so a connect status change after this
     * point is delivered. When the model is neither bound nor reconnecting, the view gets
     * disconnected(1), the same code onConnectStatusNotify forwards for a disconnect, and it shows
     * the overlay at once.
     */
    @Override
    public void start() {
        CLogCatAdapter.i(TAG, "start mModel is null:" + String.valueOf(mModel == null));

        if (null != mModel) {
            mModel.registerListener(RemoteControllerModel);
            CLogCatAdapter.i(TAG, "start isBindedToBox:" + String.valueOf(mModel.isBindedToBox()));

            // 初始化时弹出蒙版
            if (!mModel.isBindedToBox() && !mModel.isReconnectingToBox()) {
                mAttendeeView.disconnected(1L);
            }

        }
    }

    /**
     * Unregisters the same listener object that start registered; without this call the view keeps
     * receiving callbacks.
     */
    @Override
    public void stop() {
        CLogCatAdapter.i(TAG, "stop");

        if (null != mModel) {
            mModel.unRegisterListener(RemoteControllerModel);
        }
    }

    /**
     * Only a conference master is shown the all-mute tip; any other role gets nothing.
     */
    @Override
    protected void tipsAllMute() {
        if (mAttendeeView != null && mModel != null && mModel.selfIsConfMaster()) {
            mAttendeeView.tipsAllMute();
        }
    }

    /**
     * With no model this returns true, unlike most methods here, which return false.
     */
    @Override
    public boolean switchConfMode(long uiConfMode) {
        if (mModel != null) {
            return mModel.switchConfMode(uiConfMode);
        }
        return true;
    }

    @Override
    public boolean adjustBoxPreviewInfo(CBoxPreviewInfo cBoxPreviewInfo) {
        // As with switchConfMode, a missing model yields true rather than false.
        return mModel != null ? mModel.adjustBoxPreviewInfo(cBoxPreviewInfo) : true;
    }

    @Override
    public boolean isLocalUserRoleMaster() {
        // A self ID of 0 or below is treated as unknown, so false is returned without a user
        // lookup.
        if (mModel != null && mModel.getSelfUserID() > 0) {
            CConfUserInfo info = mModel.getConferenceUserInfo(mModel.getSelfUserID());
            if (info != null) {
                return info.isRoleMaster();
            }
        }
        return false;
    }

    @Override
    public boolean getPreviewInfo() {
        // The answer arrives later through onQueryBoxPreviewInfoCommandRlt, which makes the view
        // call showPreviewInfo and then read the data through previewInfo.
        if (mModel != null) {
            return mModel.queryBoxPreviewInfo();
        }
        return false;
    }

    @Override
    public CBoxPreviewInfo previewInfo() {
        // Returns null when no model is set, so callers must check before using the preview info.
        if (mModel != null) {
            return mModel.getBoxPreviewInfoClone();
        }
        return null;
    }

    @Override
    public boolean muteAudio(long lUserID) {
        // This and the three mute methods below return false when no model is set, the same value
        // as a failed request.
        if (mModel != null) {
            return mModel.muteAudio(lUserID);
        }
        return false;

    }

    @Override
    public boolean unMuteAudio(long lUserID) {
        if (mModel != null) {
            return mModel.unMuteAudio(lUserID);
        }
        return false;
    }

    @Override
    public boolean muteAllAudio() {
        if (mModel != null) {
            return mModel.muteAllAudio();
        }
        return false;
    }

    @Override
    public boolean unMuteAllAudio() {
        if (mModel != null) {
            return mModel.unMuteAllAudio();
        }
        return false;
    }

    @Override
    public boolean isConferenceRoomMute() {
        if (mModel != null) {
            return mModel.isConferenceRoomMute();
        }
        return false;
    }

    @Override
    public Character[] getConferenceUserGroupIndex() {
        // Null without a model; callers must handle a missing index array.
        if (mModel != null) {
            return mModel.getConferenceUserGroupIndex();
        }
        return null;
    }

    @Override
    public CConfUserInfo getSpecialUserInfos(long group, long role) {
        if (mModel != null) {
            return mModel.getSpecialUserInfos(group, role);
        }
        return null;
    }

    @Override
    public long getMasterUserID() {
        // 0 stands for no master when the model is missing, matching the self-ID rule in
        // isLocalUserRoleMaster.
        if (mModel != null) {
            return mModel.getMasterUserID();
        }
        return 0;
    }

    @Override
    public long getSpeakerUserID() {
        if (mModel != null) {
            return mModel.getSpeakerUserID();
        }
        return 0;
    }

    @Override
    public void kickOut(long lUserID) {
        if (mModel != null) {
            mModel.kickoutConfUser(lUserID);
        }
    }

    @Override
    public void setUserSpeaker(long lUserID) {
        // Without a model nothing is sent. The void return means callers learn of the role change
        // only through later notifications such as onChangeToSpeakerNotify.
        if (mModel != null) {
            // 2: 发言人角色
            CRoleTypeSettingJSON param = new CRoleTypeSettingJSON(lUserID, 2L);
            mModel.setRoleType(param);
        }
    }


    @Override
    public long getSelfRole() {
        // Falls back to role value 1 when the model or the local user's info is missing.
        if (mModel != null) {
            CConfUserInfo info = mModel.getConferenceUserInfo(getLocalUserID());
            if (info != null) {
                return info.getUserRole();
            }
        }
        return 1L;
    }

    @Override
    public boolean isExistSelfMultiGroup() {
        if (mModel != null) {
            return mModel.isExistSelfMultiGroup();
        }
        return false;
    }

    @Override
    public boolean isExistMasterMultiGroup() {
        if (mModel != null) {
            return mModel.isExistMasterMultiGroup();
        }
        return false;
    }

    @Override
    public boolean isExistSpeakerMultiGroup() {
        if (mModel != null) {
            return mModel.isExistSpeakerMultiGroup();
        }
        return false;
    }

    /**
     * This overload returns the map from getSpecialMultiGroup for the given user, or null when no
     * model is set.
     */
    @Override
    public HashMap<Long, Long> isExistSpeakerMultiGroup(long userID) {
        if (mModel != null) {
            return mModel.getSpecialMultiGroup(userID);
        }
        return null;
    }


    @Override
    public boolean isExistMultiMaster() {
        // 主会场多流
        if (mModel != null && isExistSelfMultiGroup()) {
            CConfUserInfo info = mModel.getSpecialUserInfos(getLocalUserID(), 2L);
            if (info != null) {
                if (info.isRoleMaster()) {
                    return true;
                }
            }
            info = mModel.getSpecialUserInfos(getLocalUserID(), 6L);
            if (info != null) {
                if (info.isRoleMaster()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean startConfSync() {
        // A sync change reported later in room info reaches the view through confSyncTips in the
        // listener.
        return mModel.startConfSync();
    }

    @Override
    public boolean stopConfSync() {
        return mModel.stopConfSync();
    }

    @Override
    public boolean isConferenceRoomSync() {
        if (mModel != null) {
            return mModel.isConferenceRoomSync();
        }
        return false;
    }

    @Override
    public boolean isConferenceRoomMonitor() {
        if (mModel != null) {
            return mModel.isConferenceRoomMonitor();
        }
        return false;
    }

    @Override
    public boolean isAllowShareVideo() {
        if (mModel != null) {
            return mModel.isAllowShareVideo();
        }
        return false;
    }


    /**
     * One listener object is kept in a field so that stop can unregister exactly the object that
     * start registered.
     */
    private IRemoteControllerModelListener RemoteControllerModel = new IRemoteControllerModelListener() {

        @Override
        public void onConnectStatusNotify(long lStatusCode) {
            CLogCatAdapter.i(TAG, "onConnectStatusNotify lStatusCode:" + lStatusCode);

            // Codes 1, 5, 3 and 2 pass through to disconnected unchanged. Code 6 calls
            // controlKickout, and any other code is only logged.
            if (lStatusCode == 1L
                    || lStatusCode == 5L
                    || lStatusCode == 3L
                    || lStatusCode == 2L) { // 断开连接
                mAttendeeView.disconnected(lStatusCode);

            } else if (lStatusCode == 6L) {
                mAttendeeView.controlKickout();
            }
        }

        @Override
        public void onEnterConferenceCommandRlt(long lResult, CUserLoginJSON cl) {
            CLogCatAdapter.i(TAG, "onEnterConferenceCommandRlt lResult:" + lResult);
            // Only a result of 0 counts as reconnected; any other result is only logged.
            if (null != mAttendeeView && 0 == lResult) {
                mAttendeeView.reConnected();
            }
        }

        /**
         * 收到箱子的退出会议通知
         */
        @Override
        public void onQuitConferenceNotify(CUserLoginJSON cl) {
            CLogCatAdapter.i(TAG, "onQuitConferenceNotify clUserLoginJSON:");
            // The box binding is released before the view is told, so the view already sees an
            // unbound model when it handles the quit.
            mModel.unBindFromBox(0);

            if (null != mAttendeeView) {
                mAttendeeView.boxQuitConference(cl);
            }
        }

        @Override
        public void onConferenceDataReadyNotify() {
            // No view update happens here; ready data is checked later through
            // isConferenceDataReady in onConferenceRoomInfoNotify.
            CLogCatAdapter.i(TAG, "onConferenceDataReadyNotify");
        }

        @Override
        public void onConferenceRoomInfoNotify(CConfRoomInfo lcConfRoomInfo) {
            if (mAttendeeView == null || null == lcConfRoomInfo) {
                return;
            }
            CLogCatAdapter.d(TAG, "isConfModeChanged=" + lcConfRoomInfo.isConfModeChanged() + ",getConfMode=" + lcConfRoomInfo.getConfMode()
                    + ",isConfMute=" + lcConfRoomInfo.isConfMute() + ",isConfMuteChanged =" + lcConfRoomInfo.isConfMuteChanged());

            // 会场模式变化
            if (lcConfRoomInfo.isConfModeChanged() && lcConfRoomInfo.isLargeConfMode(lcConfRoomInfo.getConfMode())) {
                mAttendeeView.entryBigConfMode(lcConfRoomInfo.isRecvConfig(), mModel.selfIsConfMaster());

            } else if (lcConfRoomInfo.isConfMonitorChanged()) {
                mAttendeeView.confMonitorTips(lcConfRoomInfo);
            } else if (lcConfRoomInfo.isConfSyncChanged()) {
                mAttendeeView.confSyncTips(lcConfRoomInfo);
            } else {
                // The SDK-wide all-mute flag makes switchGroupShow run only the first time mute is
                // seen after conference data is ready. conferenceRoomInfo below still runs on
                // every pass through this branch.
                if (mModel.isConferenceDataReady() && !QSRemoteControllerSDK.isDoneAllMute()) {
                    if (lcConfRoomInfo.isConfMute()) {
                        QSRemoteControllerSDK.setDoneAllMute(true);
                        mAttendeeView.switchGroupShow();
                    }
                }

                mAttendeeView.conferenceRoomInfo(lcConfRoomInfo.isConfMute());
            }
        }

        /**
         * 人员信息更新
         */
        @Override
        public void onConfUserInfoUpdateNotify(CConfUserInfo info) {
            CLogCatAdapter.i(TAG, "onConfUserInfoUpdateNotify CConfUserInfo:");
            if (mAttendeeView != null) {
                mAttendeeView.userInfoUpdate(info, false);

                // The self-mute tip needs all of these: an audio change flag, at least 10
                // attendees, the update being about the local user, getSelfAttendee true, the
                // stored selfMuteTipsTime equal to 0, and local audio closed. Example: with 9
                // attendees no tip is shown.
                if (null != info && info.isAudioChangeOpen()) {
                    long onlineUserCount = getAttendees();
                    if (onlineUserCount >= 10 && info.getUserID() == mModel.getSelfUserID() && getSelfAttendee() && StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime") == 0 && !isSelfAudioOpen()) {
                        mAttendeeView.tipsSelfMute();
                    }

                }
            }
        }

        /**
         * 变更为发言人通知
         */
        @Override
        public void onChangeToSpeakerNotify(CConfUserInfo info) {
            if (info != null && mAttendeeView != null) {
                mAttendeeView.changeSpeaker(info);
            }
        }

        /**
         * 加入会议通知
         */
        @Override
        public void onUserEnterConferenceNotify(ArrayList<CConfUserInfo> pclUserInfo) {
            CLogCatAdapter.i(TAG, "onUserEnterConferenceNotify");
            if (mAttendeeView != null) {
                // Both view calls receive the same list, in this order.
                mAttendeeView.enterConference(pclUserInfo);
                mAttendeeView.newJoinConf(pclUserInfo);
            }
        }

        /**
         * 退出会议通知
         */
        @Override
        public void onConfUserQuitNotify(long lUserID) {
            CLogCatAdapter.i(TAG, "onConfUserQuitNotify lUserID:" + lUserID);
            if (null != mAttendeeView) {
                // A known user supplies the name, and the tip is shown only if that user has the
                // common role. An unknown ID becomes the name and the tip is always shown.
                // Example: ID 42 not found gives the name "42" with a tip.
                CConfUserInfo client = getUserInfo(lUserID);
                String userName = "";
                boolean isNeedTip = true;
                if (null != client) {
                    userName = client.getUserName();
                    isNeedTip = client.isRoleCommon();
                } else {
                    userName = String.valueOf(lUserID);
                    isNeedTip = true;
                }

                mAttendeeView.quitConference(userName, lUserID, isNeedTip);
            }
        }

        /**
         * 分组预览回调
         */
        @Override
        public void onQueryBoxPreviewInfoCommandRlt(long lResult, CBoxPreviewInfo cb) {
            CLogCatAdapter.i(TAG, "onQueryBoxPreviewInfoCommandRlt lResult:" + lResult);
            // The view is told to show the preview whatever lResult is; the result is only logged.
            if (null != mAttendeeView) {
                mAttendeeView.showPreviewInfo();
            }
        }

        /**
         * 同步预览播放
         */
        @Override
        public void onAdjustBoxPreviewInfoCommandRlt(long lResult, CBoxPreviewInfo info) {
            if (null != mAttendeeView) {
                // The raw result code goes to the view, which decides how to treat failures.
                mAttendeeView.adjustBoxPreviewInfoNotify(lResult);
            }
        }

        /**
         * 接收摄像头/麦克风状态等盒子事件通知
         */
        @Override
        public void onBoxSMEventNotify(CBoxSMEvent cBoxSMEvent) {
            // Events 1 and 2 set cameraDeviceChange to true only for 1, and events 7 and 8 set
            // audioDeviceChange to true only for 7. Unlisted event codes are ignored.
            if (cBoxSMEvent == null)
                return;

            if (cBoxSMEvent.getSMEvent() == 1L
                    || cBoxSMEvent.getSMEvent() == 2L) {
                if (mAttendeeView != null) {
                    mAttendeeView.cameraDeviceChange(
                            cBoxSMEvent.getSMEvent() == 1L);
                }
            } else if (cBoxSMEvent.getSMEvent() == 7L
                    || cBoxSMEvent.getSMEvent() == 8L) {
                if (mAttendeeView != null) {
                    mAttendeeView.audioDeviceChange(
                            cBoxSMEvent.getSMEvent() == 7L);
                }
            } else if (cBoxSMEvent.getSMEvent() == 9L) {
                // 询问是否开启大会议模式
                if (mModel.selfIsConfMaster()) {

                    // Counts how many big-mode prompts were already recorded. Mixer 15 prompts
                    // while the count is below 1, and mixer 50 while it is below 2. Example: with
                    // a count of 1, mixer 15 gives no prompt and mixer 50 prompts.
                    int tipsTime = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(),
                            "bigModeTipsTime");

                    // The event param is cast and unboxed as an Integer, so event 9 needs an
                    // Integer param.
                    int mixer = (Integer) cBoxSMEvent.getParam();
                    if (mixer == 15 && tipsTime < 1) {
                        mAttendeeView.switchBigConfMode(mixer);

                    } else if (mixer == 50 && tipsTime < 2) {
                        mAttendeeView.switchBigConfMode(mixer);
                    }

                } else if (!mModel.selfIsConfMaster() && !mModel.selfIsConfSpeaker()) {
                    // For users who are neither master nor speaker, only mixer 10 can raise the
                    // self-mute tip. It also needs no packet display, selfMuteTipsTime equal to 0
                    // and local audio closed.
                    int mixer = (Integer) cBoxSMEvent.getParam();

                    if (mixer == 10 && !isPacketDisplay() && StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime") == 0 && !isSelfAudioOpen()) {
                        mAttendeeView.tipsSelfMute();
                    }
                }

            } else if (cBoxSMEvent.getSMEvent() == 12L) {
                // 提示用户音频超限
                mAttendeeView.audioOverrunSixteenMix();

            } else if (cBoxSMEvent.getSMEvent() == 15L
                    || cBoxSMEvent.getSMEvent() == 16L) {
                // The event code itself is passed on, so the view can tell 15 from 16.
                mAttendeeView.transferIdentityToPC(cBoxSMEvent.getSMEvent());

            } else if (cBoxSMEvent.getSMEvent() == 17L) {
                // 被主持人发起监控
                mAttendeeView.monitorByMaster();
            }
        }

        /**
         * 箱子预览同步
         */
        @Override
        public void onBoxPreviewInfoSyncNotify(CBoxPreviewInfo info) {
            // Preview changes pushed by the box reach the view here, separate from the reply to a
            // query made by this presenter.
            if (mAttendeeView != null) {
                mAttendeeView.boxPreviewInfoNotify(info);
            }
        }

        // This and the callbacks below leave their events unhandled in this presenter; they have
        // no effect on the view.
        @Override
        public void onQueryBoxConfigInfoCommandRlt(long result,
                                                   CBoxConfigInfo configInfo) {

        }

        @Override
        public void onBoxConfigInfoSyncNotify(CBoxConfigInfo configInfo) {

        }

        @Override
        public void onLoudSpeakerVolumeNotify(int volume) {

        }

        @Override
        public void onQueryRecentUploadBoxLogCommandRlt(long result) {

        }

        @Override
        public void onLanguageSyncRlt(long language) {

        }

        @Override
        public void onSelectAudioCommandRlt(long result, CAudioSelectorJSON audioSelector) {

        }

        @Override
        public void onUploadBoxLogCommandRlt(long lResult) {

        }

        @Override
        public void onPTZInfoNotify(CPTZInfo cPtzInfo) {

        }

        @Override
        public void onTransformPreviewRlt(long result, long errorCode) {

        }

    };

}
