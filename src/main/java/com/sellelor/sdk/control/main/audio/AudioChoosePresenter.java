/*
 * Presenter that connects the remote-controller model (mModel, inherited from BasePresenter) to
 * the audio-choose view. start registers one listener and reports a disconnect at once when the
 * model is neither bound nor reconnecting to the box; stop unregisters that listener, so the two
 * calls must be paired. The listener turns model notifications into view calls: kick-out,
 * large-conference mode, user enter and quit, box quit, device plug events and tips. Many
 * notifications are ignored. hideAudioChoose is passed to the IMain listener supplied through
 * setListener.
 */
package com.sellelor.sdk.control.main.audio;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CAudioSelectorJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxSMEvent;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPTZInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.FenteFen.RemoteControllerModel.IRemoteControllerModelListener;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.core.base.BasePresenter;
import com.sellelor.sdk.control.main.IMain;
import com.sellelor.sdk.control.util.StringUtils;

import java.util.ArrayList;

public class AudioChoosePresenter extends BasePresenter implements AudioChooseContract.Presenter {

    private AudioChooseContract.View mView = null;

    private final String TAG = AudioChoosePresenter.class.getSimpleName();
    private IMain mListener = null;

    /**
     * Registers itself with the view, which for AudioChooseFragment discards it.
     */
    public AudioChoosePresenter(AudioChooseContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        CLogCatAdapter.i(TAG, "start" + " mModel is null:" + String.valueOf(mModel == null));
        if (mModel != null) {
            mModel.registerListener(RemoteControllerModel);
            CLogCatAdapter.i(TAG, "start" + " isBindedToBox:" + String.valueOf(mModel.isBindedToBox()));
            // Reports disconnect reason 1 only when the model is neither bound to the box nor
            // reconnecting to it.
            if (!mModel.isBindedToBox()) {
                if (!mModel.isReconnectingToBox()) {
                    mView.disconnected(1L);
                }
            }
        }
    }

    @Override
    public void stop() {
        CLogCatAdapter.i(TAG, "stop");
        if (mModel != null) {
            mModel.unRegisterListener(RemoteControllerModel);
        }
    }

    @Override
    public void hideAudioChoose() {
        if (mListener != null) {
            mListener.hideAudioChoose();
        }
    }

    @Override
    public void setListener(IMain listener) {
        this.mListener = listener;
    }

    /**
     * A single instance, created with the presenter, so that unRegisterListener in stop removes
     * exactly what start registered.
     */
    private IRemoteControllerModelListener RemoteControllerModel = new IRemoteControllerModelListener() {
        @Override
        public void onConnectStatusNotify(long connectStatus) {
            // Only status 6 reaches the view. Every other connect status is ignored.
            if (connectStatus == 6L) {
                mView.controlKickout();
            }
        }

        @Override
        public void onConferenceRoomInfoNotify(CConfRoomInfo pBoxConferenceInfo) {
            if (mView != null && pBoxConferenceInfo != null) {
                // Acts only when the mode has just changed into large mode, and then always passes
                // isAllManual as false.
                if (pBoxConferenceInfo.isConfModeChanged()) {
                    boolean isLarge = pBoxConferenceInfo.isLargeConfMode(pBoxConferenceInfo.getConfMode());
                    if (isLarge) {
                        mView.entryBigConfMode(false, mModel.selfIsConfMaster());
                    }
                }
            }
            // Sets the SDK-wide all-mute flag when the conference data is ready, the flag is still
            // false and the room is muted. Nothing here clears it again.
            if (mModel.isConferenceDataReady() && !QSRemoteControllerSDK.isDoneAllMute()
                    && pBoxConferenceInfo != null && pBoxConferenceInfo.isConfMute()) {
                QSRemoteControllerSDK.setDoneAllMute(true);
            }
        }

        @Override
        public void onChangeToSpeakerNotify(CConfUserInfo userInfo) {
            if (userInfo != null && mView != null) {
                mView.changeSpeaker(userInfo);
            }
        }

        @Override
        public void onUserEnterConferenceNotify(ArrayList<CConfUserInfo> confUserList) {
            if (mView != null) {
                mView.enterConference(confUserList);
            }
        }

        @Override
        public void onConfUserQuitNotify(long dwUserID) {
            if (mView != null) {
                // An unknown user falls back to the numeric id as the name and to the common role.
                // For example, id 42 gives quitConference("42", 42, true).
                CConfUserInfo userInfo = getUserInfo(dwUserID);
                String userName;
                boolean isCommon = true;
                if (userInfo != null) {
                    userName = userInfo.getUserName();
                    isCommon = userInfo.isRoleCommon();
                } else {
                    userName = String.valueOf(dwUserID);
                }
                mView.quitConference(userName, dwUserID, isCommon);
            }
        }

        @Override
        public void onQuitConferenceNotify(CUserLoginJSON userLoginJSON) {
            // The box is unbound before the view hears of the quit.
            mModel.unBindFromBox(0L);
            if (mView != null) {
                mView.boxQuitConference(userLoginJSON);
            }
        }

        @Override
        public void onSelectAudioCommandRlt(long iAudioType, CAudioSelectorJSON selector) {
            // nothing
        }

        @Override
        public void onLoudSpeakerVolumeNotify(int vol) {
            // nothing
        }

        @Override
        public void onEnterConferenceCommandRlt(long iErrorId, CUserLoginJSON loginResponse) {
            // nothing
        }

        @Override
        public void onPTZInfoNotify(CPTZInfo ptzInfo) {
            // nothing
        }

        @Override
        public void onAdjustBoxPreviewInfoCommandRlt(long iErrorID, CBoxPreviewInfo preview) {
            // nothing
        }

        @Override
        public void onBoxSMEventNotify(CBoxSMEvent smEvent) {
            if (smEvent == null) {
                return;
            }
            // Event codes 1 and 2 report a camera plug change, where 1 means plugged. Codes 7 and
            // 8 do the same for audio, where 7 means plugged.
            if (smEvent.getSMEvent() == 1L
                    || smEvent.getSMEvent() == 2L) {
                if (mView != null) {
                    mView.cameraDeviceChange(smEvent.getSMEvent() == 1L);
                }
            }

            if (smEvent.getSMEvent() == 7L
                    || smEvent.getSMEvent() == 8L) {
                if (mView != null) {
                    mView.audioDeviceChange(smEvent.getSMEvent() == 7L);
                }
            }
            if (smEvent.getSMEvent() == 9L) {
                // For the master, the event parameter is read as the conference mode. The big-mode
                // tip shows while the stored count "bigModeTipsTime" is below 2, and that count is
                // not raised here.
                if (mModel.selfIsConfMaster()) {
                    int time = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "bigModeTipsTime");
                    int confMode = (int) smEvent.getParam();
                    if(time < 2){
                        mView.switchBigConfMode(confMode);
                    }
                } else if (!mModel.selfIsConfMaster() && !mModel.selfIsConfSpeaker()) {
                    // For a plain attendee, the parameter is read as a noise level. The self-mute
                    // tip needs a level of exactly 10, packet display off, a stored
                    // "selfMuteTipsTime" of 0 and the user's own audio closed.
                    int noise = (int) smEvent.getParam();
                    if(noise == 10 && !isPacketDisplay()){
                        int time = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime");
                        if(time == 0){
                            if(!isSelfAudioOpen()){
                                mView.tipsSelfMute();
                            }
                        }
                    }
                }
            }

            // Codes 10 and 11 both become share tips carrying the same code, and code 12 reports
            // the audio mixing overrun.
            if (smEvent.getSMEvent() == 10L) {
                mView.shareTips(10L);
            }

            if (smEvent.getSMEvent() == 11L) {
                mView.shareTips(11L);
            }

            if (smEvent.getSMEvent() == 12L) {
                mView.audioOverrunSixteenMix();
            }
        }

        @Override
        public void onQueryBoxConfigInfoCommandRlt(long iErrorId, CBoxConfigInfo configInfo) {

        }

        @Override
        public void onBoxConfigInfoSyncNotify(CBoxConfigInfo configInfo) {

        }

        @Override
        public void onQueryBoxPreviewInfoCommandRlt(long iAPIResultCode, CBoxPreviewInfo preview) {

        }

        @Override
        public void onBoxPreviewInfoSyncNotify(CBoxPreviewInfo preview) {

        }

        @Override
        public void onConferenceDataReadyNotify() {

        }

        @Override
        public void onLanguageSyncRlt(long status) {

        }

        @Override
        public void onUploadBoxLogCommandRlt(long lResult) {

        }

        @Override
        public void onTransformPreviewRlt(long iCode, long userID) {

        }

        @Override
        public void onQueryRecentUploadBoxLogCommandRlt(long lResult) {

        }

        @Override
        public void onConfUserInfoUpdateNotify(CConfUserInfo pUserInfo) {

        }
    };
}
