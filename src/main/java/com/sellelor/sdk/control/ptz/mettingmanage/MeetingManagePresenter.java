/*
 * Connects the remote controller model to the meeting management view. start registers an
 * anonymous listener with the inherited mModel, and stop removes it, so model notifications reach
 * the view only between those two calls. The listener turns conference, user, device and
 * connection notifications into view calls. It also sets the SDK-wide all-mute flag when a ready
 * conference reports that the room is muted. The other methods forward view commands and queries
 * to mModel, and fall back to an empty map, false, 0 or null when there is no model.
 */
package com.sellelor.sdk.control.ptz.mettingmanage;

import androidx.annotation.NonNull;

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

public class MeetingManagePresenter extends BasePresenter implements MeetingManageContract.Presenter {
    private final String TAG = MeetingManagePresenter.class.getSimpleName();
    private final MeetingManageContract.View mMettingView;
    /**
     * Overwritten by every box preview query result, including a null one; previewInfo asks the
     * model for a clone instead of reading this field.
     */
    private CBoxPreviewInfo mClBoxPreviewInfo;

    public MeetingManagePresenter(@NonNull MeetingManageContract.View AttendeeView) {
        // The view is stored first and then given this presenter, so the view can send its
        // commands back through the methods below.
        mMettingView = CommonUtil.checkNotNull(AttendeeView, "AttendeeContract.View cannot be null!");
        mMettingView.setPresenter(this);
    }

    @Override
    public void start() {
        CLogCatAdapter.i(TAG, "start mModel is null:" + String.valueOf(mModel == null));
        if (mModel != null) {
            // The listener is registered before the binding check, so notifications sent after
            // start are delivered even when the view is told it is disconnected.
            mModel.registerListener(RemoteControllerModel);

            CLogCatAdapter.i(TAG, "start isBindedToBox:" + String.valueOf(mModel.isBindedToBox()));
            // Code 1 is reported only when the model is neither bound nor reconnecting, so a
            // reconnect in progress is not shown as a drop.
            if (!mModel.isBindedToBox() && !mModel.isReconnectingToBox()) {
                mMettingView.disconnected(1L);
            }
        }
    }

    @Override
    public void stop() {
        CLogCatAdapter.i(TAG, "stop");
        if (mModel != null) {
            // The same listener instance registered in start must be passed here, or the model
            // keeps calling into this presenter.
            mModel.unRegisterListener(RemoteControllerModel);
        }
    }
    /**
     * Callbacks with empty bodies deliberately ignore those notifications; only the ones below
     * that call the view have an effect.
     */
    private IRemoteControllerModelListener RemoteControllerModel
            = new IRemoteControllerModelListener() {
        @Override
        public void onEnterConferenceCommandRlt(long lUserID, CUserLoginJSON rltJson) {
        }

        @Override
        public void onQuitConferenceNotify(CUserLoginJSON userLoginJSON) {
            if (mMettingView != null) {
                mMettingView.boxQuitConference(userLoginJSON);
            }
        }

        @Override
        public void onConferenceDataReadyNotify() {
        }

        @Override
        public void onConferenceRoomInfoNotify(CConfRoomInfo conferenceRoomObj) {
            if (mMettingView != null) {
                mMettingView.conferenceRoomInfo();
            }

            // The view enters big-conference mode only when the mode actually changed and the new
            // mode is large, so repeated room info with an unchanged mode does not trigger it
            // again.
            if (mMettingView != null &&
                    conferenceRoomObj != null && conferenceRoomObj.isConfModeChanged()
                    && conferenceRoomObj.isLargeConfMode(conferenceRoomObj.getConfMode())) {
                mMettingView.entryBigConfMode(conferenceRoomObj.isRecvConfig(), mModel.selfIsConfMaster());
            }

            // The all-mute flag is only ever set here, never cleared, and only once conference
            // data is ready, so it mirrors the room's mute state from the first ready notification
            // onward.
            if (mModel.isConferenceDataReady() && !QSRemoteControllerSDK.isDoneAllMute() && conferenceRoomObj != null && conferenceRoomObj.isConfMute()) {
                // 会议室已处于全员静音时，将“全员静音”的状态置为true
                QSRemoteControllerSDK.setDoneAllMute(true);
            }
        }

        @Override
        public void onConfUserInfoUpdateNotify(CConfUserInfo userObj) {
            if (userObj == null || mMettingView == null) {
                return;
            }
            // The view is refreshed for every non-null update before the self-mute tip conditions
            // are checked.
            mMettingView.userInfoUpdate();
            // 自己被闭音
            if (userObj.isAudioChangeOpen() && getAttendees() >= 10 && userObj.getUserID() == mModel.getSelfUserID()
                    && getSelfAttendee()
                    && StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime") == 0
                    && checkAutoMute() && !isSelfAudioOpen()) {
                mMettingView.tipsSelfMute();
            }
        }

        @Override
        public void onChangeToSpeakerNotify(CConfUserInfo userObj) {
        }


        @Override
        public void onBoxSMEventNotify(CBoxSMEvent smEventObj) {
            if (smEventObj == null) {
                return;
            }
            // Codes 1 and 2 both go to the camera handler: 1 passes true and 2 passes false.
            if (smEventObj.getSMEvent() == 1L || smEventObj.getSMEvent() == 2L) {
                //NOTE: 通知摄像头设备模块
                mMettingView.cameraDeviceChange(smEventObj.getSMEvent() == 1L);
            }
            if ((smEventObj.getSMEvent() == 7L || smEventObj.getSMEvent() == 8L)
                    && mMettingView != null) {
                // Codes 7 and 8 go to the audio handler: 7 passes true and 8 passes false.
                mMettingView.audioDeviceChange(smEventObj.getSMEvent() == 7L);
            }

            if (smEventObj.getSMEvent() == 9L) {
                if (mModel.selfIsConfMaster()) {
                    int tipTime = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "bigModeTipsTime");
                    // For code 9 the event parameter carries a user count, truncated to int.
                    int supportMaxUserNum = (int) smEventObj.getParam();
                    // Each threshold has its own limit on the stored tip count. With tipTime 1, a
                    // count of 15 shows nothing, while a count of 50 still shows the switch prompt
                    // because 1 < 2. Counts other than 15 or 50 are ignored for the master.
                    if (supportMaxUserNum == 15 && tipTime < 1) {
                        mMettingView.switchBigConfMode(supportMaxUserNum);
                    }
                    if (supportMaxUserNum == 50 && tipTime < 2) {
                        mMettingView.switchBigConfMode(supportMaxUserNum);
                    }
                } else if(!mModel.selfIsConfMaster() && !mModel.selfIsConfSpeaker() && (int)smEventObj.getParam() == 10 &&
                    !isPacketDisplay() && StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime") == 0 &&
                        !isSelfAudioOpen()) {
                    // Only a participant who is neither master nor speaker gets this tip, when the
                    // count is 10, packet display is off, the tip preference is 0 and their own
                    // audio is closed.
                    mMettingView.tipsSelfMute();
                }
            }
        }


        @Override
        public void onUserEnterConferenceNotify(ArrayList<CConfUserInfo> userList) {
            if (mMettingView != null) {
                mMettingView.enterConference(userList);
            }
        }

        @Override
        public void onConfUserQuitNotify(long lUserID) {
            CLogCatAdapter.i(TAG, "onConfUserQuitNotify lUserID:" + lUserID);
            if (mMettingView != null) {
                CConfUserInfo confUserInfo = getUserInfo(lUserID);
                // An unknown user is reported as a common role under their numeric ID; for
                // example, ID 42 becomes the name "42".
                boolean role = true;
                String userName;
                if (confUserInfo != null) {
                    role = confUserInfo.isRoleCommon();
                    userName = confUserInfo.getUserName();
                } else {
                    userName = String.valueOf(lUserID);
                }
                mMettingView.quitConference(userName, lUserID, role);
            }
        }

        @Override
        public void onConnectStatusNotify(long lStatusCode) {
            CLogCatAdapter.i(TAG, "onConnectStatusNotify lStatusCode:" + lStatusCode);
            // Codes 1, 2, 3 and 5 are passed to the view unchanged as a disconnect, code 6 is
            // treated as a kick-out, and any other code is only logged.
            if (lStatusCode == 1L || lStatusCode == 5L
                    || lStatusCode == 3L || lStatusCode == 2L) {
                mMettingView.disconnected(lStatusCode);
            } else if (lStatusCode == 6L) {
                mMettingView.controlKickout();
            }
        }

        @Override
        public void onSelectAudioCommandRlt(long lUserID, CAudioSelectorJSON audioSelector) {
        }

        @Override
        public void onQueryBoxPreviewInfoCommandRlt(long lUserID, CBoxPreviewInfo boxPreview) {
            mClBoxPreviewInfo = boxPreview;
        }

        @Override
        public void onAdjustBoxPreviewInfoCommandRlt(long lUserID, CBoxPreviewInfo boxPreview) {
        }

        @Override
        public void onBoxPreviewInfoSyncNotify(CBoxPreviewInfo boxPreview) {
            if (mMettingView != null) {
                mMettingView.boxPreviewInfoNotify();
            }
        }

        @Override
        public void onQueryBoxConfigInfoCommandRlt(long lUserID, CBoxConfigInfo boxConfig) {
        }

        @Override
        public void onQueryRecentUploadBoxLogCommandRlt(long lUserID) {
        }

        @Override
        public void onUploadBoxLogCommandRlt(long lUserID) {
        }

        @Override
        public void onBoxConfigInfoSyncNotify(CBoxConfigInfo boxConfig) {
        }

        @Override
        public void onLoudSpeakerVolumeNotify(int volume) {
        }

        @Override
        public void onPTZInfoNotify(CPTZInfo ptzInfo) {
        }

        @Override
        public void onTransformPreviewRlt(long fourWndStyle, long oneWndSrc) {
        }

        @Override
        public void onLanguageSyncRlt(long lUserID) {
        }

    };

    @Override
    public HashMap<Long, CConfUserInfo> getAttendeeList() {
        if (mModel != null) {
            return mModel.getConferenceUserInfos();
        }
        return new HashMap<>();
    }

    @Override
    public void kickOut(long lUserID) {
        if (mModel != null) {
            mModel.kickoutConfUser(lUserID);
        }
    }

    @Override
    public void setUserSpeaker(long lUserID) {
        if (mModel != null) {
            // Without a model the request is dropped silently, because there is no return value to
            // signal failure.
            CRoleTypeSettingJSON changeAttendeeRole = new CRoleTypeSettingJSON(lUserID, 2L);
            mModel.setRoleType(changeAttendeeRole);
        }
    }

    @Override
    public boolean muteAudio(long lUserID) {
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
    public CBoxPreviewInfo previewInfo() {
        if (mModel != null) {
            // Returns null without a model, so callers must handle a null preview.
            return mModel.getBoxPreviewInfoClone();
        }
        return null;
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
    public long getLocalUserID() {
        if (mModel != null) {
            // 0 is returned when there is no model, so callers cannot tell that case apart from a
            // real ID of 0.
            return mModel.getSelfUserID();
        }
        return 0;
    }

    @Override
    public boolean isConferenceRoomMute(){
        if(mModel != null){
            return mModel.isConferenceRoomMute();
        }
        return false;
    }
}
