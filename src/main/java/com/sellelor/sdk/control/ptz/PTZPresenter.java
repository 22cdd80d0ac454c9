/*
 * Connects a PTZ camera control view to a remote controller model that talks to a conference box.
 * Query and command methods forward to the inherited mModel when it is set, and return fixed
 * defaults (false, 0, null or -1) when it is not. start registers an anonymous model listener and
 * stop unregisters it, so box notifications reach the view only between those calls. The listener
 * turns status codes, room changes, user updates and box events into view calls. Zoom ratio is
 * cached in a static field of CCameraCtrlCmdWrapper, and the shared-preference keys
 * "bigModeTipsTime" and "selfMuteTipsTime" decide whether some tips are shown.
 */
package com.sellelor.sdk.control.ptz;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CAudioSelectorJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxSMEvent;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CCameraCtrlCmdWrapper;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPTZInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.FenteFen.RemoteControllerModel.IRemoteControllerModelListener;
import com.FenteFen.RemoteControllerModel.RCCommonBase.CConnectStatusCode;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.LoginInfoData;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.common.Constants;
import com.sellelor.sdk.control.core.base.BasePresenter;
import com.sellelor.sdk.control.main.IMain;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.StringUtils;

import java.util.ArrayList;

public class PTZPresenter extends BasePresenter implements PTZContract.Presenter {

	private final String TAG = PTZPresenter.class.getSimpleName();

	private final PTZContract.View mPTZView;

	@Nullable
	private String mTaskId;

	private IMain mActivity = null;

	/**
	 * Rejects a null view through checkNotNull and hands this presenter to the view, so the view
	 * can call back into it.
	 */
	public PTZPresenter(@NonNull PTZContract.View ptzView) {
		mPTZView = CommonUtil.checkNotNull(ptzView, "mPTZView cannot be null!");
		mPTZView.setPresenter(this);
	}

	public void setIMain(IMain activity) {
		this.mActivity = activity;
	}

	@Override
	public void start() {
		CLogCatAdapter.i(TAG, "start mModel is null:" + String.valueOf(mModel == null));
		if (mModel !=  null) {
			// Pairs with the unregister in stop; box notifications are only delivered while this
			// listener is registered.
			mModel.registerListener(RemoteControllerModel);
			CLogCatAdapter.i(TAG, "start isBindedToBox:" + String.valueOf(mModel.isBindedToBox()));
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
	public boolean isMultiAudioOpen() {
		if (mModel != null) {
			return mModel.isMultiAudioOpen();
		}
		return false;
	}

	@Override
	public boolean isPTZEnable() {
		if (mModel != null) {
			return mModel.isPTZEnable();
		}
		return false;
	}

	@Override
	public boolean isCameraAbnormal() {
		// Returns the inverse of isPTZEnable while a model exists, but with no model both this
		// method and isPTZEnable return false.
		if (mModel != null) {
			return !mModel.isPTZEnable();
		}
		return false;
	}

	@Override
	public CConfRoomInfo getConfRoomInfo() {
		if (mModel != null) {
			return mModel.getConfRoomInfo();
		}
		return null;
	}

	@Override
	public void unBindFromBox(long lBoxId) {
		// After unbinding, tells the view that the box has quit, passing null login info.
		// onQuitConferenceNotify makes the same view call with real info.
		mModel.unBindFromBox(lBoxId);
		if (mPTZView != null) {
			mPTZView.boxQuitConference(null);
		}
	}

	@Override
	public void closeAudio(long userID) {
		if (mModel != null) {
			mModel.closeAudio(userID);
		}
	}

	@Override
	public long getLocalUserID() {
		if (mModel != null) {
			return mModel.getSelfUserID();
		}
		return 0;
	}

	@Override
	public boolean isBindedToBox() {
		if (mModel !=  null) {
			return mModel.isBindedToBox();
		}
		return false;
	}

	@Override
	public boolean isConferenceDataReady() {
		if (mModel !=  null) {
			return mModel.isConferenceDataReady();
		}
		return false;
	}

	@Override
	public long getLoudSpeakerVolume() {
		if (mModel != null) {
			return mModel.getLoudSpeakerVolume();
		}
		return 0;
	}

	@Override
	protected void tipsAllMute() {
		// The all-mute tip is shown only to the local user when that user is conference master.
		if (mPTZView != null && mModel != null && mModel.selfIsConfMaster()) {
			mPTZView.tipsAllMute();
		}
	}

	@Override
	public boolean muteAudio(long audioID) {
		// Audio ids of zero or below are rejected without reaching the model, and the method
		// reports false.
		if (mModel != null && audioID > 0) {
			return mModel.muteAudio(audioID);
		}
		return false;
	}

	@Override
	public boolean unMuteAudio(long audioID) {
		if (mModel != null && audioID > 0) {
			return mModel.unMuteAudio(audioID);
		}
		return false;
	}

	@Override
	public long getAllowUserVideo()
	{
		if (mModel != null) {
			return mModel.getAllowUserVideo();
		}

		// -1 signals that there is no model, which keeps it apart from any value the model could
		// return.
		return -1;
	}

	@Override
	public void controlPTZ(String strCmd) {
		if (mModel != null && !TextUtils.isEmpty(strCmd)) {
			mModel.controlPTZ(strCmd);
		}
	}

	@Override
	public long getPTZZoomRatio() {
		// Reading from the model also refreshes the static cache. The int cast truncates values
		// outside int range. Without a model, the last cached ratio is returned.
		if (mModel != null) {
			long zoomRatio = mModel.getPTZZoomRatio();
			CCameraCtrlCmdWrapper.setM_CurrentZoomRatio((int)zoomRatio);
			return zoomRatio;
		} else {
			return CCameraCtrlCmdWrapper.getM_CurrentZoomRatio();
		}
	}

	@Override
	public long getPTZCurrentZoomRatio() {
		// Reads only the static cache and never asks the model, so it shows the last value stored
		// by getPTZZoomRatio.
		return CCameraCtrlCmdWrapper.getM_CurrentZoomRatio();
	}

	@Override
	public void switchAudio(long lAudioType, String bindData) {
		if (mModel != null) {
			// Only audio type 1 carries bind data; any other type sends null, whatever the caller
			// passed.
			if (lAudioType != 1) {
				bindData = null;
			} else {
				// For type 1 with empty bind data, falls back to the login mobile number, but only
				// if the local user's info can be found.
				if (TextUtils.isEmpty(bindData)) {
					CConfUserInfo userInfo = getUserInfo(getLocalUserID());
					if (userInfo != null) {
						bindData = LoginInfoData.getInstance().getMobile();
					} else {
						bindData = null;
					}
				}
			}
			// Replaces every '#' with '-' before sending, so "123#45" is sent as "123-45".
			if (!TextUtils.isEmpty(bindData) && bindData.contains("#")) {
				bindData = bindData.replace("#", "-");
			}
			CAudioSelectorJSON audioSelector = new CAudioSelectorJSON(mModel.getSelfUserID(), lAudioType, bindData);
			mModel.selectAudio(audioSelector);
		}
	}

	@Override
	public void updateLoudspeakerVolume(int iVolume) {
		if (mModel != null) {
			CLogCatAdapter.i(TAG, "updateLoudspeakerVolume iVolume:" + iVolume);
			mModel.setLoudspeakerVolume(iVolume);
		}
	}

	/**
	 * Receives model callbacks on behalf of this presenter. The field name is used as it stands by
	 * start and stop.
	 */
	private IRemoteControllerModelListener RemoteControllerModel = new IRemoteControllerModelListener(){

		@Override
		public void onConnectStatusNotify(long lStatusCode) {
			CLogCatAdapter.i(TAG, "onConnectStatusNotify lStatusCode:" + lStatusCode);
			// The bound check runs before the numeric codes, so any code that isBinded accepts
			// never reaches the branches below.
			if (CConnectStatusCode.isBinded(lStatusCode)) {
				//设备绑定成功，通知view进入会议
				enterConference();
				if (mPTZView != null) {
					mPTZView.reConnected();
				}
			} else if (lStatusCode == 1 ||
					lStatusCode == 5 ||
					lStatusCode == 3 ||
					lStatusCode == 2) {
				// Codes 1, 2, 3 and 5 pass the raw code to the view. Codes 6 and 7 have their own
				// view calls, and every other unbound code is only logged.
				mPTZView.disconnected(lStatusCode);
			} else if (lStatusCode == 6) {
				mPTZView.controlKickout();//移动端被绑定，因此让移动端退出
			} else if (lStatusCode == 7) {
				mPTZView.boxHadUser();
			}
		}

		@Override
		public void onEnterConferenceCommandRlt(long lResult, CUserLoginJSON loginUserInfo) {
			CLogCatAdapter.i(TAG, "onEnterConferenceCommandRlt lResult:" + lResult);
			// Only result 0 reaches the view; a non-zero result is logged and dropped.
			if (mPTZView != null && 0  == lResult) {
				mPTZView.enterConference(lResult);
			}
		}

		@Override
		public void onQuitConferenceNotify(CUserLoginJSON loginUserInfo) {
			CLogCatAdapter.i(TAG, "onQuitConferenceNotify");
			// Unbinds with box id 0 before telling the view, using the same order as
			// unBindFromBox.
			mModel.unBindFromBox(0);
			if (mPTZView != null) {
				mPTZView.boxQuitConference(loginUserInfo);
			}
		}

		@Override
		public void onConferenceDataReadyNotify() {
			CLogCatAdapter.i(TAG, "onConferenceDataReadyNotify");
			if (mPTZView != null) {
				mPTZView.conferenceDataReadyNotify();
			}
		}

		@Override
		public void onConferenceRoomInfoNotify(CConfRoomInfo confRoomInfo) {
			// Checks run in order. A mode change into large mode returns at once, and a monitor
			// change also returns early. Either case skips the sync, mute and all-mute handling
			// for that same update.
			if (mPTZView != null && confRoomInfo != null) {
				if (confRoomInfo.isConfModeChanged()) {//会议模式发生改变
					if (confRoomInfo.isLargeConfMode(confRoomInfo.getConfMode())) {//切换为大会模式
						mPTZView.entryBigConfMode(confRoomInfo.isRecvConfig(), mModel.selfIsConfMaster());
						return;
					}
				} else {//其它属性变更，不做会议模式变更的提示

					if (confRoomInfo.isLargeConfMode(confRoomInfo.getConfMode()))  {
						// When the mode did not change but the room is in large mode, stores "1"
						// under bigModeTipsTime. The event 9 handler compares this key against 2.
						StringUtils.setPreferencesValue(QSRemoteControllerSDK.getContext(), "bigModeTipsTime", "1");
					}
				}

				if (confRoomInfo.isConfMonitorChanged()) {//监视状态改变
					mPTZView.confMonitorTips(confRoomInfo);
					return;
				}

				if (confRoomInfo.isConfSyncChanged()) {//开启/取消 演示模式
					mPTZView.confSyncTips(confRoomInfo);
				}

				if (confRoomInfo.isConfMuteChanged()) {
					mPTZView.refreshSelfAudio();
				}

				// The all-mute tip needs conference data to be ready, no all-mute already done,
				// and the room muted.
				if (mModel.isConferenceDataReady()) {
					if (!QSRemoteControllerSDK.isDoneAllMute() && confRoomInfo.isConfMute()) {
						mPTZView.doneAllMute();
					}
				}
			}
		}

		@Override
		public void onConfUserInfoUpdateNotify(CConfUserInfo discuUserInfo) {
			// Updates for other users are ignored; only the local user's info reaches the view.
			if (discuUserInfo != null && discuUserInfo.getUserID() == mModel.getSelfUserID()) {
				if (mPTZView != null) {
					mPTZView.localUserInfoUpdate(discuUserInfo);
					if (discuUserInfo.isAudioChangeOpen()) {
						long count = getAttendees();
						// Needs all of these: the audio-change flag set, at least 10 attendees,
						// getSelfAttendee true, a stored tip count of 0 and self audio not open.
						// With 9 attendees, no tip is shown.
						if (count >= 10) {//参会人数达到10人且本地被静音时弹出提示
							if (getSelfAttendee()) {
								int tipsTimes = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime");
								if (tipsTimes == 0) {
									if (!isSelfAudioOpen()) {
										mPTZView.tipsSelfMute();
									}
								}
							}
						}
					}
				}
			}
		}

		@Override
		public void onChangeToSpeakerNotify(CConfUserInfo userInfo) {
			if (userInfo != null && mPTZView != null) {
				mPTZView.changeSpeaker(userInfo);
			}
		}

		@Override
		public void onUserEnterConferenceNotify(ArrayList<CConfUserInfo> userList) {
			CLogCatAdapter.i(TAG, "onUserEnterConferenceNotify");
			if (mPTZView != null) {
				mPTZView.enterConference(userList);
			}
		}

		@Override
		public void onConfUserQuitNotify(long userID) {
			if (mPTZView != null) {
				CConfUserInfo userInfo = getUserInfo(userID);
				// With no user info, the name falls back to the numeric id as text (id 42 gives
				// "42") and the role is treated as common.
				String strName = userID + "";
				boolean isCommon = true;
				if (userInfo != null) {
					strName = userInfo.getUserName();
					isCommon = userInfo.isRoleCommon();
				}
				mPTZView.quitConference(strName, userID, isCommon);
			}
		}

		@Override
		public void onSelectAudioCommandRlt(long lResult, CAudioSelectorJSON audioSelectorJSON) {
			CLogCatAdapter.i(TAG, "onSelectAudioCommandRlt result:" + lResult);
			if (mPTZView != null) {
				// Reports the audio type from the selector that came back with the result, not
				// from the one last sent.
				mPTZView.selectedAudio(lResult, audioSelectorJSON.getAudioType());
			}
		}

		@Override
		public void onLoudSpeakerVolumeNotify(int iVolume) {
			CLogCatAdapter.i(TAG, "onLoudSpeakerVolumeNotify iVolume:" + iVolume);
			if (mPTZView != null) {
				mPTZView.loudSpeakerVolumeChange(iVolume);
			}
		}

		@Override
		public void onPTZInfoNotify(CPTZInfo ptzInfo) {
			if (ptzInfo == null) {
				return;
			}
			CLogCatAdapter.i(TAG, "onPTZInfoNotify: " + ptzInfo.toString());
			// Only info types 0 and 2 are handled. When turning has hit its limit, turnLimit is
			// called instead of passing on the info.
			if (ptzInfo.getType() == 0 || ptzInfo.getType() == 2) {//收到云台控制结果或者摄像头是否可用通知
				if (mPTZView != null && ptzInfo.isTurnLimit()) {
					mPTZView.turnLimit();
				}else {
					mPTZView.pTZInfoNotify(ptzInfo);
				}
			}
		}

		@Override
		public void onBoxSMEventNotify(CBoxSMEvent event) {
			if (event == null) {
				return;
			}

			// Events 1 and 7 pass true to the view, and events 2 and 8 pass false.
			if (event.getSMEvent() == 1 ||
                    event.getSMEvent() == 2) {//摄像头设备插拔
				if (mPTZView != null) {
                    mPTZView.cameraDeviceChange(event.getSMEvent() == 1);
                }
			} else if (event.getSMEvent() == 7 ||
					event.getSMEvent() == 8) {//音频设备插拔
                if (mPTZView != null) {
                    mPTZView.audioDeviceChange(event.getSMEvent() == 7);
                }
			} else if (event.getSMEvent() == 9) {//会议模式切换
				// A master sees the mode-switch prompt while bigModeTipsTime is below 2, with the
				// event parameter cast to int as the mode. A user who is neither master nor
				// speaker gets the self-mute tip instead, and only when the parameter is 10.
				if (mModel.selfIsConfMaster()) {
					int times = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "bigModeTipsTime");
					int confMode = (int) event.getParam();
					if (times < 2) {
						if (mPTZView != null) {
							mPTZView.switchBigConfMode(confMode);
						}
					}
				} else if (!mModel.selfIsConfMaster() && !mModel.selfIsConfSpeaker()) {
					if ((int) event.getParam() == 10) {
						if (!isPacketDisplay()) {
							int tipsTimes = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime");
							if (tipsTimes == 0) {
								if (!isSelfAudioOpen()) {
									if (mPTZView != null) {
										mPTZView.tipsSelfMute();
									}
								}
							}
						}
					}
				}
			}  else if (event.getSMEvent() == 10) {
				if (mPTZView != null) {
					mPTZView.shareTips(10L);
				}
			} else if (event.getSMEvent() == 19) {
				// Stores the parameter's text in the shared static
				// Constants.QS_DOC_SHARE_FILE_NAME for other code to read.
				Constants.QS_DOC_SHARE_FILE_NAME = event.getParam().toString();
			} else if (event.getSMEvent() == 11) {
				if (mPTZView != null) {
					mPTZView.shareTips(11L);
				}
			} else if (event.getSMEvent() == 12) {
				if (mPTZView != null) {
					mPTZView.audioOverrunSixteenMix();
				}
			} else if (event.getSMEvent() == 15 ||
					event.getSMEvent() == 16) {
				if (mPTZView != null) {
					// The raw event code 15 or 16 is passed through so the view can tell the two
					// apart.
					mPTZView.transferIdentityToPC(event.getSMEvent());
				}
			} else if (event.getSMEvent() == 17) {
				if (mPTZView != null) {
					mPTZView.monitorByMaster();
				}
			}

			// Sits outside the else-if chain, but 18 matches none of the earlier branches, so it
			// runs only for that event.
			if (event.getSMEvent() == 18) {
				if (mPTZView != null) {
					mPTZView.cameraAbnormal();
				}
			}
		}

		@Override
		public void onLanguageSyncRlt(long lResult) {
			// The sync result is only logged.
			CLogCatAdapter.i(TAG, "onLanguageSyncRlt" + lResult);
		}

		// Preview, config and log-upload results are accepted but not acted on by this presenter.
		@Override
		public void onAdjustBoxPreviewInfoCommandRlt(long lInterfaceVersionRlt, CBoxPreviewInfo PreviewInfo) {

		}

		@Override
		public void onTransformPreviewRlt(long lCurrentInterfaceVersionRlt, long lResult) {

		}

		@Override
		public void onBoxPreviewInfoSyncNotify(CBoxPreviewInfo PreviewInfo) {

		}

		@Override
		public void onQueryBoxConfigInfoCommandRlt(long lInterfaceVersionRlt, CBoxConfigInfo ConfigInfo) {

		}

		@Override
		public void onQueryBoxPreviewInfoCommandRlt(long lInterfaceVersionRlt, CBoxPreviewInfo PreviewInfo) {

		}

		@Override
		public void onBoxConfigInfoSyncNotify( CBoxConfigInfo ConfigInfo) {

		}

		@Override
		public void onUploadBoxLogCommandRlt(long lInterfaceVersionRlt) {

		}

		@Override
		public void onQueryRecentUploadBoxLogCommandRlt(long lInterfaceVersionRlt) {
		}
	};
}
