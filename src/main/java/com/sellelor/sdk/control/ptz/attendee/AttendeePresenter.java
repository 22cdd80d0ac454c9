/*
 * Acts as the presenter for an attendee screen: it receives box and conference events from the
 * inherited model through an anonymous listener and turns them into calls on the attendee view.
 * The view is fixed at construction, and the constructor registers this presenter on that view.
 * start() must run before any events arrive, because it registers the listener; stop() unregisters
 * it. The remaining methods pass straight through to the model and return a fixed default when
 * there is no model. Those defaults are true for the two commands, false for the preview query and
 * the master check, null for preview info and 1 for the role.
 */
package com.sellelor.sdk.control.ptz.attendee;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.StringUtils;

import java.util.ArrayList;

public class AttendeePresenter extends BasePresenter implements AttendeeContract.Presenter {
    private final String TAG = AttendeePresenter.class.getSimpleName();
    private final AttendeeContract.View mAttendeeView;
    @Nullable
    private String mTaskId;

    /**
     * Events reach the view only while this listener is registered, which lasts from start() until
     * stop().
     */
    private IRemoteControllerModelListener RemoteControllerModel = new IRemoteControllerModelListener() {

        @Override
        public void onConnectStatusNotify(long lStatusCode) {
            CLogCatAdapter.i(TAG, "onConnectStatusNotify lStatusCode:" + lStatusCode);
            // Status codes 1, 2, 3 and 5 all go to disconnected with the code unchanged, and 6
            // goes to controlKickout. Any other code is only logged.
            if ((1L == lStatusCode) ||
                    (5L == lStatusCode) ||
                    (3L == lStatusCode) ||
                    (2L == lStatusCode) ) {
                mAttendeeView.disconnected(lStatusCode);
            } else if (6L == lStatusCode) {
                mAttendeeView.controlKickout();
            }
        }

        @Override
        public void onLanguageSyncRlt(long lResult) {

        }

        @Override
        public void onEnterConferenceCommandRlt(long lResult, CUserLoginJSON clUserLoginJSON) {
            CLogCatAdapter.i(TAG, "onEnterConferenceCommandRlt lResult:" + lResult);
        }

        @Override
        public void onQuitConferenceNotify(CUserLoginJSON clUserLoginJSON) {
            CLogCatAdapter.i(TAG, "onQuitConferenceNotify clUserLoginJSON:");
            if (null != mAttendeeView) {
                mAttendeeView.boxQuitConference(clUserLoginJSON);
            }
        }

        @Override
        public void onConferenceDataReadyNotify() {
            CLogCatAdapter.i(TAG, "onConferenceDataReadyNotify");
        }

        @Override
        public void onConferenceRoomInfoNotify(CConfRoomInfo clConfRoomInfo) {
            if(null == mAttendeeView || null==clConfRoomInfo){
                return;
            }
            // The view is told only when the mode has changed and the new mode counts as large. A
            // change back to a smaller mode produces no view call.
            if(clConfRoomInfo.isConfModeChanged()){
                if(clConfRoomInfo.isLargeConfMode(clConfRoomInfo.getConfMode())){
                    mAttendeeView.entryBigConfMode(clConfRoomInfo.isRecvConfig(), mModel.selfIsConfMaster());
                }
           }
        }

        @Override
        public void onConfUserInfoUpdateNotify(CConfUserInfo clConfUserInfo) {
            CLogCatAdapter.i(TAG, "onConfUserInfoUpdateNotify CConfUserInfo:");
            if (null != mAttendeeView) {
                mAttendeeView.userInfoUpdate(clConfUserInfo, false);
            }
        }

        @Override
        public void onChangeToSpeakerNotify(CConfUserInfo clConfUserInfo) {
        }

        @Override
        public void onUserEnterConferenceNotify(ArrayList<CConfUserInfo> arrayList) {
            if (null != mAttendeeView) {
                // The same list goes to both view calls, and enterConference is called before
                // newJoinConf.
                mAttendeeView.enterConference(arrayList);

                mAttendeeView.newJoinConf(arrayList);
            }
        }

        @Override
        public void onConfUserQuitNotify(long lUserID) {
            CLogCatAdapter.i(TAG, "onConfUserQuitNotify lUserID:" + lUserID);
            if (mAttendeeView != null) {
                CConfUserInfo userInfo = getUserInfo(lUserID);
                String nickName;
                boolean isAttendee;
                // If the user is no longer known, the ID is used as the display name and the user
                // is treated as an attendee, so user 42 yields quitConference("42", 42, true).
                if (null != userInfo) {
                    nickName = userInfo.getUserName();
                    isAttendee = userInfo.isRoleCommon();
                } else {
                    nickName = String.valueOf(lUserID);
                    isAttendee = true;
                }
                mAttendeeView.quitConference(nickName, lUserID, isAttendee);
            }
        }

        @Override
        public void onQueryRecentUploadBoxLogCommandRlt(long lResult) {

        }

        @Override
        public void onUploadBoxLogCommandRlt(long lResult){

        }

        @Override
        public void onQueryBoxPreviewInfoCommandRlt(long lResult, CBoxPreviewInfo clBoxPreviewInfo) {
            CLogCatAdapter.i(TAG, "onQueryBoxPreviewInfoCommandRlt lResult:" + lResult);
            if (null != mAttendeeView) {
                mAttendeeView.showPreviewInfo();
            }

        }

        @Override
        public void onAdjustBoxPreviewInfoCommandRlt(long lResult, CBoxPreviewInfo pCBoxPreviewInfo) {
            if (null != mAttendeeView) {
                mAttendeeView.adjustBoxPreviewInfoNotify(lResult);
            }
        }

        @Override
        public void onQueryBoxConfigInfoCommandRlt(long lResult, CBoxConfigInfo pclCBoxConfigInfo){

        }

        @Override
        public void onSelectAudioCommandRlt(long lResult, CAudioSelectorJSON pclCAudioSelectorJSON){

        }

        @Override
        public void onBoxSMEventNotify(CBoxSMEvent clCBoxSMEvent) {
            if(clCBoxSMEvent == null){
                return;
            }
            // Events 1 and 2 both report a camera change, with true for 1 and false for 2. Events
            // 7 and 8 work the same way for audio.
            if(clCBoxSMEvent.getSMEvent() == 1L ||
                    clCBoxSMEvent.getSMEvent() == 2L){
                mAttendeeView.cameraDeviceChange(clCBoxSMEvent.getSMEvent() == 1L);
            }
            if (clCBoxSMEvent.getSMEvent() == 7L ||
                    clCBoxSMEvent.getSMEvent() == 8L) {
                if (null != mAttendeeView) {
                    mAttendeeView.audioDeviceChange(clCBoxSMEvent.getSMEvent() == 7L);
                }
             }
          if (clCBoxSMEvent.getSMEvent() == 9L) {
              if (mModel.selfIsConfMaster()) {
                  // The stored prompt count limits how often each score is shown. Score 15 is
                  // shown only when the count is 0, and score 50 only when it is 0 or 1. With a
                  // count of 1, a score of 15 shows nothing and a score of 50 still shows the
                  // prompt.
                  int tipsTime = (int) StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "bigModeTipsTime");
                  // The event parameter must be an Integer here, or the cast throws a
                  // ClassCastException.
                  int scoreLevel = (Integer) clCBoxSMEvent.getParam();
                  if (scoreLevel == 15 && tipsTime < 1) {
                      mAttendeeView.switchBigConfMode(scoreLevel);
                  }
                  if (scoreLevel == 50 && tipsTime < 2) {
                      mAttendeeView.switchBigConfMode(scoreLevel);
                  }
              }  else {
                  /**
                   * 非主持人且非主讲人, 参数为10时提示自己静音
                   */
                      if (!mModel.selfIsConfMaster() && !mModel.selfIsConfSpeaker() &&
                              ((Integer) clCBoxSMEvent.getParam()) == 10 &&
                              !isPacketDisplay() &&
                              StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime") == 0
                              && !isSelfAudioOpen()) {
                          mAttendeeView.tipsSelfMute();
                      }
                  }
              }
        }

        @Override
        public void onBoxPreviewInfoSyncNotify(CBoxPreviewInfo pCBoxPreviewInfo) {
            if (null != mAttendeeView) {
                mAttendeeView.boxPreviewInfoNotify();
            }
        }

        @Override
        public void onBoxConfigInfoSyncNotify(CBoxConfigInfo pclCBoxConfigInfo) {

        }

        @Override
        public void onLoudSpeakerVolumeNotify(int lVolume){}
        @Override
        public void onTransformPreviewRlt(long lResult, long lSubStreamID){}

        @Override
        public void onPTZInfoNotify(CPTZInfo clCPTZInfo){

        }
    };

    /**
     * The presenter and view end up referencing each other, and the view field never changes after
     * this.
     */
    public AttendeePresenter(@NonNull AttendeeContract.View cameraView) {
        mAttendeeView = CommonUtil.checkNotNull(cameraView,"AttendeeContract.View cannot be null!");
        mAttendeeView.setPresenter(this);
    }

    @Override
    public void start() {
        CLogCatAdapter.i(TAG, "start mModel is null:" + String.valueOf(null == mModel));
        if (null != mModel) {
            mModel.registerListener(RemoteControllerModel);
            CLogCatAdapter.i(TAG, "start isBindedToBox:" + String.valueOf(mModel.isBindedToBox()));
            // A model that is neither bound nor reconnecting is reported through the same path as
            // status code 1, so the view handles both the same way.
            if (!mModel.isBindedToBox() && !mModel.isReconnectingToBox()) {
                mAttendeeView.disconnected(1L);
            }
        }
    }

    @Override
    public void stop() {
        CLogCatAdapter.i(TAG, "stop");
        if (null != mModel) {
            mModel.unRegisterListener(RemoteControllerModel);
        }
    }

    @Override
    protected void tipsAllMute() {
        // Only the conference master is shown the all-mute prompt.
        if (null != mAttendeeView
            && null != mModel
            && mModel.selfIsConfMaster()) {
            mAttendeeView.tipsAllMute();
        }
    }

    @Override
    public boolean switchConfMode(long lSwitchCmd){
        if(null!=mModel){
            return mModel.switchConfMode(lSwitchCmd);
        }

        return true;
    }

    @Override
    public boolean adjustBoxPreviewInfo(CBoxPreviewInfo clBoxPreviewInfo){
        if(null!=mModel){
            return mModel.adjustBoxPreviewInfo(clBoxPreviewInfo);
        }

        return true;
    }


    @Override
    public boolean isLocalUserRoleMaster() {
        // A self user ID of 0 or less is treated as not master, without looking the user up.
        if (null != mModel && mModel.getSelfUserID() > 0) {
            CConfUserInfo conferenceUserInfo = mModel.getConferenceUserInfo(mModel.getSelfUserID());
            if (null != conferenceUserInfo) {
                return conferenceUserInfo.isRoleMaster();
            }
        }
        return false;
    }

    @Override
    public boolean getPreviewInfo(){
         if(null!=mModel){
             return mModel.queryBoxPreviewInfo();
         }

        return false;
    }

    @Override
    public CBoxPreviewInfo previewInfo(){
        if(null != mModel){
            // Returns the model's preview info from getBoxPreviewInfoClone, or null when there is
            // no model.
            return  mModel.getBoxPreviewInfoClone();
        }

        return null;
    }

    @Override
    public long getSelfRole() {
        if(null != mModel){
            // Looks the user up by getLocalUserID, not by the model's getSelfUserID as
            // isLocalUserRoleMaster does. Role 1 is returned when there is no model or the user is
            // unknown.
            final CConfUserInfo conferenceUserInfo = mModel.getConferenceUserInfo(getLocalUserID());
            if(null != conferenceUserInfo){
                return conferenceUserInfo.getUserRole();
            }
        }

        return 1L;
    }

}
