package com.FenteFen.RemoteControllerModel;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CAudioSelectorJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxSMEvent;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPTZInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;

import java.util.ArrayList;

/** The box model's events: connection, conference, users, audio, camera and box settings. */
public interface IRemoteControllerModelListener {
	void onConnectStatusNotify(long connStatus);
	void onEnterConferenceCommandRlt(long rltType, CUserLoginJSON userInfo);
	void onQuitConferenceNotify(CUserLoginJSON homeScreenInfo);
	void onConferenceDataReadyNotify();
	void onConferenceRoomInfoNotify(CConfRoomInfo roomInfo);
	void onConfUserInfoUpdateNotify(CConfUserInfo updatedConfUserInfo);
	void onChangeToSpeakerNotify(CConfUserInfo userInfo);
	void onUserEnterConferenceNotify(ArrayList<CConfUserInfo> confUserList);
	void onConfUserQuitNotify(long userID);
	void onQueryBoxPreviewInfoCommandRlt(long rltType, CBoxPreviewInfo boxPreviewInfo);
	void onAdjustBoxPreviewInfoCommandRlt(long rltType, CBoxPreviewInfo boxPreviewInfo);
	void onSelectAudioCommandRlt(long rltType,CAudioSelectorJSON audioSelectorInfo);
	void onLoudSpeakerVolumeNotify(int volume);
	void onQueryBoxConfigInfoCommandRlt(long rltType,CBoxConfigInfo boxConfigInfo);
	void onQueryRecentUploadBoxLogCommandRlt(long rltType);
	void onUploadBoxLogCommandRlt(long rltType);
	void onPTZInfoNotify(CPTZInfo ptzInfo);
	void onBoxSMEventNotify(CBoxSMEvent smEvent);
	void onBoxConfigInfoSyncNotify(CBoxConfigInfo boxConfigInfo);
	void onBoxPreviewInfoSyncNotify(CBoxPreviewInfo boxPreviewInfo);
	void onLanguageSyncRlt(long connStatus);
	void onTransformPreviewRlt(long connStatus, long previewPort);
}
