/*
 * Drives a meeting-settings screen from a remote-controller model. start registers an anonymous
 * listener on the inherited model and stop unregisters it, so the view only receives events
 * between those two calls. The listener turns model callbacks into calls on the settings view:
 * connection status, conference room and user changes, box configuration results and box
 * state-machine events. The public command methods forward straight to the model and return false
 * when there is no model. Box configuration is cached in a static field shared by every instance;
 * a successful query fills it, and sync notifications and resolution events keep it up to date.
 */
package com.sellelor.sdk.control.meetingSetting;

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
import com.FenteFen.RemoteControllerModel.RCCommonBase.CConnectStatusCode;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.core.base.BasePresenter;
import com.sellelor.sdk.control.service.UploadLocalLog;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.PackageUtils;
import com.sellelor.sdk.control.util.StringUtils;

import java.util.ArrayList;

public class MeetingSettingPresenter extends BasePresenter implements MeetingSettingContract.Presenter
{
    private final String TAG = MeetingSettingPresenter.class.getSimpleName();

    /**
     * Required at construction; the constructor also hands this presenter to the view through
     * setPresenter, so from then on the view and the presenter reference each other.
     */
    private final @NonNull MeetingSettingContract.View mSettingView;
    /**
     * Static, so the cached configuration outlives this presenter and is shared by all instances.
     * It stays null until a query result with code 0 arrives, and getBoxConfigInfo returns it as
     * is.
     */
    private static CBoxConfigInfo mBoxConfigInfo;

    @Nullable
    private String mTaskId;

    public MeetingSettingPresenter(@NonNull MeetingSettingContract.View settingView)
    {
        mSettingView = CommonUtil.checkNotNull(settingView, "settingView cannot be null!");
        mSettingView.setPresenter(this);
    }


    @Override
    public void start()
    {
        CLogCatAdapter.i(TAG, "start mModel is null:" + String.valueOf(mModel == null));
        if (mModel != null)
        {
            // The listener is registered here rather than in the constructor, so model events
            // reach the view only between start and stop.
            mModel.registerListener(RemoteControllerModel);
            CLogCatAdapter.i(TAG, "start isBindedToBox:" + String.valueOf(mModel.isBindedToBox()));
            // When the model is neither bound nor reconnecting, the view gets status 1 at once.
            // The listener treats that same code as a lost link, so the screen does not wait for a
            // notification that may never come.
            if (!mModel.isBindedToBox() && !mModel.isReconnectingToBox())
            {
                mSettingView.disconnected(1L);
            }
        }
    }

    /**
     * Every callback reports through this single instance; callbacks with empty bodies ignore
     * their events.
     */
    private IRemoteControllerModelListener RemoteControllerModel = new IRemoteControllerModelListener()
    {
        @Override
        public void onConnectStatusNotify(long lStatusCode)
        {
            CLogCatAdapter.i(TAG, "onConnectStatusNotify lStatusCode:" + lStatusCode);
            // A bound status is checked first; any code that is neither bound nor one of the four
            // listed below is ignored.
            if (CConnectStatusCode.isBinded(lStatusCode))
            {
                mSettingView.reConnected();
            }
            // status codes that mean the link to the box is lost
            else if (lStatusCode == 1L
                    || lStatusCode == 5L
                    || lStatusCode == 3L
                    || lStatusCode == 2L)
            {
                mSettingView.disconnected(lStatusCode);
            }
        }

        @Override
        public void onQuitConferenceNotify(CUserLoginJSON UserInfo)
        {
            // Unbinds from the box before telling the view, so the model is no longer bound when
            // boxQuitConference runs.
            mModel.unBindFromBox(0);
            if (mSettingView != null)
            {
                mSettingView.boxQuitConference(UserInfo);
            }
        }

        @Override
        public void onEnterConferenceCommandRlt(long lResult, CUserLoginJSON UserInfo)
        {

        }

        @Override
        public void onConferenceRoomInfoNotify(CConfRoomInfo RoomInfo)
        {
            if (mSettingView != null && RoomInfo != null)
            {
                // The checks form a priority chain. Entering large-conference mode or a monitor
                // change returns early and skips the mute bookkeeping below, while a sync change
                // falls through to it. For example, a notice with both the monitor and sync flags
                // set only shows the monitor tips.
                if (RoomInfo.isConfModeChanged() && RoomInfo.isLargeConfMode(RoomInfo.getConfMode()))
                {
                    mSettingView.entryBigConfMode(RoomInfo.isRecvConfig(), mModel.selfIsConfMaster());
                    return;
                }
                else if(RoomInfo.isConfMonitorChanged())
                {
                    mSettingView.confMonitorTips(RoomInfo);
                    return;
                }else if (RoomInfo.isConfSyncChanged())
                {
                    mSettingView.confSyncTips(RoomInfo);
                }
                // The SDK-wide all-mute flag is set once: the first time conference data is ready
                // and the room reports mute. After that the flag is true and this block is
                // skipped.
                if (mModel.isConferenceDataReady() && !QSRemoteControllerSDK.isDoneAllMute())
                {
                    if (RoomInfo.isConfMute())
                    {
                        QSRemoteControllerSDK.setDoneAllMute(true);
                    }
                }
            }
        }

        @Override
        public void onConfUserInfoUpdateNotify(CConfUserInfo UserInfo)
        {
            if (UserInfo != null)
            {
                // The self-mute tip needs all five conditions: the audio-change flag, at least 10
                // attendees from getAttendees, getSelfAttendee true, a stored selfMuteTipsTime of
                // 0, and own audio not open. With 9 attendees nothing is shown.
                if (UserInfo.isAudioChangeOpen() && getAttendees() >= 10 && getSelfAttendee() && StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime") == 0 && !isSelfAudioOpen())
                {
                    mSettingView.tipsSelfMute();
                }
            }
        }

        @Override
        public void onUserEnterConferenceNotify(ArrayList<CConfUserInfo> userList)
        {
            if (mSettingView != null)
            {
                mSettingView.enterConference(userList);
            }
        }

        @Override
        public void onConfUserQuitNotify(long lUserID)
        {
            CLogCatAdapter.i(TAG, "onConfUserQuitNotify lUserID:" + lUserID);
            if (mSettingView != null)
            {
                String userName;
                // Assumes a common role when the user cannot be looked up.
                boolean isRoleCommon = true;
                CConfUserInfo userInfo = getUserInfo(lUserID);
                if (userInfo != null)
                {
                    userName = userInfo.getUserName();
                    isRoleCommon = userInfo.isRoleCommon();
                }
                else
                {
                    // An unknown user is shown by numeric ID instead of a name, so user 42 appears
                    // as "42".
                    userName = String.valueOf(lUserID);
                }
                mSettingView.quitConference(userName, lUserID, isRoleCommon);
            }
        }

        @Override
        public void onChangeToSpeakerNotify(CConfUserInfo UserInfo)
        {

        }

        @Override
        public void onSelectAudioCommandRlt(long lResult, CAudioSelectorJSON audioInfo)
        {
            CLogCatAdapter.i(TAG, "onSelectAudioCommandRlt result:" + lResult);
        }

        @Override
        public void onLoudSpeakerVolumeNotify(int iVolume)
        {
            CLogCatAdapter.i(TAG, "onLoudSpeakerVolumeNotify iVolume:" + iVolume);
        }


        @Override
        public void onQueryBoxConfigInfoCommandRlt(long lResult, CBoxConfigInfo boxConfigInfo)
        {
            // Only result 0 replaces the cached config and updates the view; any other result
            // leaves both untouched.
            if (lResult == 0)
            {
                mBoxConfigInfo = boxConfigInfo;
                mSettingView.updateBoxConfigInfo(mBoxConfigInfo);
            }
        }

        @Override
        public void onBoxConfigInfoSyncNotify(CBoxConfigInfo boxConfigInfo)
        {
            // The incoming data is merged into the cache only when a query has already filled it.
            // The view always receives the incoming object, not the merged cache.
            if (mBoxConfigInfo != null)
            {
                mBoxConfigInfo.syncBoxConfigInfo(boxConfigInfo);
            }
            mSettingView.updateBoxConfigInfo(boxConfigInfo);
        }

        @Override
        public void onBoxSMEventNotify(CBoxSMEvent boxSMEventJSON)
        {
            // The event code selects one branch of the chain below. Code 18 is tested in its own
            // if after the chain, and unmatched codes do nothing.
            if (boxSMEventJSON == null)
                return;
            // camera device events
            if (boxSMEventJSON.getSMEvent() == 1L || boxSMEventJSON.getSMEvent() == 2L)
            {
                // Passes true for event 1 and false for event 2.
                mSettingView.cameraDeviceChange(boxSMEventJSON.getSMEvent() == 1L);
            }
            // audio device events
            else if (boxSMEventJSON.getSMEvent() == 7L || boxSMEventJSON.getSMEvent() == 8L)
            {
                if (mSettingView != null)
                {
                    // Passes true for event 7 and false for event 8.
                    mSettingView.audioDeviceChange(boxSMEventJSON.getSMEvent() == 7L);
                }
            }
            // resolution switch events; event 4 carries the new resolution
            else if (boxSMEventJSON.getSMEvent() == 4L || boxSMEventJSON.getSMEvent() == 5L)
            {
                if (boxSMEventJSON.getSMEvent() == 4L && boxSMEventJSON.getParam() != null)
                {
                    // -1 marks a parameter that did not parse. For example, "2.9" parses to 2.9
                    // and is stored as resolution 2, while "abc" leaves the cached resolution
                    // unchanged. A parameter that really is -1 is also treated as unparsed.
                    double value = -1;
                    try
                    {
                        value = Double.parseDouble(boxSMEventJSON.getParam().toString());
                    }catch (NumberFormatException e)
                    {}
                    if (mBoxConfigInfo != null && value != -1 )
                    {
                        mBoxConfigInfo.setResolution((int) value);
                    }
                }
                // Both 4 and 5 reach the view with their code, whether or not the cache changed.
                mSettingView.switchResolutionResult(boxSMEventJSON.getSMEvent());
            }else if(boxSMEventJSON.getSMEvent() == 6L){
                mSettingView.finishPlayRecord();
            }else if(boxSMEventJSON.getSMEvent() == 9L)
            {
                if(mModel.selfIsConfMaster()){
                    // For the conference master, the parameter is passed to the view as a mode
                    // type only while the stored bigModeTipsTime is below 2. A count of 0 or 1
                    // shows the prompt; 2 or more suppresses it.
                    int bigModeTipsTime = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "bigModeTipsTime");
                    int type = (int)boxSMEventJSON.getParam();
                    if(bigModeTipsTime < 2){
                        mSettingView.switchBigConfMode(type);
                    }
                }else if(!mModel.selfIsConfMaster() && !mModel.selfIsConfSpeaker()){
                    // Users who are neither master nor speaker get the self-mute tip only when the
                    // parameter is 10, packet display is off, selfMuteTipsTime is 0 and their own
                    // audio is closed. A speaker who is not master gets nothing.
                    if((int)boxSMEventJSON.getParam() == 10) {
                        if (!isPacketDisplay() && StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime") == 0 && !isSelfAudioOpen()) {
                            mSettingView.tipsSelfMute();
                        }
                    }
                }
            }else if(boxSMEventJSON.getSMEvent() == 10L){
                // Codes 10 and 11 are passed through to shareTips unchanged.
                mSettingView.shareTips(10L);
            }else if(boxSMEventJSON.getSMEvent() == 11L){
                mSettingView.shareTips(11L);
            }else if(boxSMEventJSON.getSMEvent() == 12L){
                mSettingView.audioOverrunSixteenMix();
            }else if(boxSMEventJSON.getSMEvent() == 15L
                    || boxSMEventJSON.getSMEvent() == 16L){
                // Codes 15 and 16 share one view call, which receives the code.
                mSettingView.transferIdentityToPC(boxSMEventJSON.getSMEvent());
            }else if(17L == boxSMEventJSON.getSMEvent())
            {
                mSettingView.monitorByMaster();
            }
            if (18L == boxSMEventJSON.getSMEvent())
            {
                mSettingView.cameraAbnormal();
            }
        }

        @Override
        public void onTransformPreviewRlt(long lResult, long lPreviewID)
        {

        }

        @Override
        public void onConferenceDataReadyNotify()
        {

        }

        @Override
        public void onQueryBoxPreviewInfoCommandRlt(long lResult, CBoxPreviewInfo boxPreviewInfo)
        {

        }

        @Override
        public void onAdjustBoxPreviewInfoCommandRlt(long lResult, CBoxPreviewInfo boxPreviewInfo)
        {

        }

        @Override
        public void onBoxPreviewInfoSyncNotify(CBoxPreviewInfo boxPreviewInfo)
        {

        }

        @Override
        public void onPTZInfoNotify(CPTZInfo ptzInfo)
        {

        }

        @Override
        public void onLanguageSyncRlt(long lResult)
        {

        }

        @Override
        public void onQueryRecentUploadBoxLogCommandRlt(long lResult) {
            if(mSettingView != null){
                mSettingView.recentUploadBoxState(lResult);
            }
        }

        @Override
        public void onUploadBoxLogCommandRlt(long lResult) {
            CLogCatAdapter.i(TAG, "onUploadBoxLogCommandRlt lResult:" + lResult);
            if(mSettingView != null){
                mSettingView.recentUploadBoxState(lResult);
            }
        }
    };

    @Override
    public void stop()
    {
        CLogCatAdapter.i(TAG, "stop");
        if (mModel != null)
        {
            // Unregisters the same listener instance that start registered, so events stop
            // reaching the view. The cached config survives because it is static.
            mModel.unRegisterListener(RemoteControllerModel);
        }
    }

    @Override
    public boolean switchResolution(int resolutionId) {
        // This and the commands below forward to the model and return its result, or false without
        // a model. A caller therefore cannot tell a missing model from a rejected command.
        if(mModel != null){
            return mModel.switchResolution(resolutionId);
        }
        return false;
    }

    @Override
    public boolean playTestTone() {
        if(mModel != null){
            return  mModel.playTestTone();
        }
        return false;
    }

    @Override
    public boolean startPlayRecord() {
        if(mModel != null){
            return mModel.startPlayRecord();
        }
        return false;
    }

    @Override
    public boolean stopPlayRecord() {
        if(mModel != null){
            return mModel.stopPlayRecord();
        }
        return false;
    }

    @Override
    protected void  tipsAllMute() {
        if(mSettingView != null && mModel != null){
        	// Only the conference master is shown the all-mute tip, and only when both view and
        	// model are present.
        	if(mModel.selfIsConfMaster()){
                mSettingView.tipsAllMute();
            }
        }

    }

    @Override
    public int uploadLocalLog(boolean isUploadDetail) {
        if(mModel != null){
            // First asks the model for a box log upload, whose result arrives later through
            // onUploadBoxLogCommandRlt. Then it uploads the local log with the app version name
            // and a fixed title. The returned int comes from the local upload alone, which also
            // runs when there is no model.
            mModel.uploadBoxLog();
        }
        return UploadLocalLog.getInstance().uploadLocalLog(isUploadDetail,
                PackageUtils.getVersionName(QSRemoteControllerSDK.getContext()),
                "\u4f1a\u4e2d\u9065\u63a7\u5668\u95ee\u9898\u53cd\u9988");
    }

    @Override
    public boolean queryRecentUploadBoxLog() {
        if(mModel != null){
            // The answer comes back through onQueryRecentUploadBoxLogCommandRlt, which passes the
            // result to the view.
            return mModel.queryRecentUploadBoxLog();
        }
        return false;
    }

    @Override
    public boolean transFromPreview(long previewId) {
        if(mModel != null){
            return mModel.transFromPreview(previewId);
        }
        return false;
    }

    @Override
    public boolean openSpeechEnhancement() {
        if(mModel != null){
            return mModel.openSpeechEnhancement();
        }
        return false;
    }

    @Override
    public boolean closeSpeechEnhancement() {
        if(mModel != null){
            return mModel.closeSpeechEnhancement();
        }
        return false;
    }

    @Override
    public CBoxConfigInfo getBoxConfigInfo() {
        // May return null before a successful query. It returns the shared static object, so
        // changes made through it are seen by every instance.
        return mBoxConfigInfo;
    }

    @Override
    public boolean queryBoxConfigInfo() {
        if(mModel != null){
            // The config arrives in onQueryBoxConfigInfoCommandRlt; the boolean returned here is
            // the model's answer to the request, not the config itself.
            return mModel.queryBoxConfigInfo();
        }
        return false;
    }

    @Override
    public void reConnect() {

    }
}
