/*
 * Presents a remote-controller model to a UI layer by forwarding every command and query to one
 * component object, m_clRCCom, created as a CSteadyRCCom, and by relaying that component's
 * callbacks to UI listeners. Call init first: only when the component's own init succeeds does
 * this object register itself as the component's listener, and unInit undoes that in reverse
 * order. Every forwarding method falls back to false, 0, null, or 1 for getIdentity when the
 * component field is null. Callbacks enter through the on* methods and pass through the inner
 * CRCModelBroadcastor, which calls the enclosing object's traverseListeners. The PTZ callback also
 * caches a position list that getPtzPositionList later returns.
 */
package com.FenteFen.RemoteControllerModel;

import android.content.Context;
import android.util.SparseArray;

import com.FenteFen.QSShareDefinition.CommonBase.CListenerWrapper;
import com.FenteFen.QSShareDefinition.CommonBase.CMainThreadBroadcast;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CAudioSelectorJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxSMEvent;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPTZInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPtzPositionInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CRoleTypeSettingJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.FenteFen.RemoteControllerModel.RCComponents.CRCComBase;
import com.FenteFen.RemoteControllerModel.RCComponents.CSteadyRCCom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class is on both sides of the component: callers use the IRemoteControllerModel methods, and
 * the component calls back into the IRemoteControllerModelListener methods further down once init
 * has registered this object.
 */
public class CRemoteControllerModel extends CListenerWrapper<IRemoteControllerModelListener> implements IRemoteControllerModel,IRemoteControllerModelListener{
	//继承于CListenerWrapper类以实现向上层提供注册IRemoteControllerModelListener监听器的方法，同时实现IRemoteControllerModel接口
	//以实现供UI层使用的方法
	protected CRCComBase m_clRCCom = new CSteadyRCCom();
	/**
	 * Inner-class instance bound to this object, so every event it receives reaches this object's
	 * own listener list.
	 */
	protected CRCModelBroadcastor m_clBroadcastor = new CRCModelBroadcastor();
	/**
	 * Stays null until a PTZ notification of type 1 or 2 arrives. Each such notification replaces
	 * it with whatever that notification's getPositionList returns.
	 */
	protected List<CPtzPositionInfo> m_ptzPositionList = null;
	
	/**
	 * Returns false when the component is null or its init fails. In both cases this object is not
	 * registered with the component, so no callbacks are relayed.
	 */
	public boolean init(Context context, String configFilePath)
	{
		if(m_clRCCom != null && m_clRCCom.init(context, configFilePath))
		{
			m_clRCCom.registerListener(this);
			return true;
		}
		return false;
	}
	
	/**
	 * UI listeners are removed before the component is detached and shut down, so no callback
	 * fired during shutdown reaches the UI. Does nothing at all when the component is null.
	 */
	public void unInit()
	{
		if(m_clRCCom != null)
		{
			super.unRegisterAllListener();
			m_clRCCom.unRegisterListener(this);
			m_clRCCom.unInit();
		}	
	}
	
	/**
	 * Passes straight to CListenerWrapper. Only listeners registered here receive the events
	 * relayed by the broadcaster.
	 */
	public void unRegisterListener(IRemoteControllerModelListener listener) {
		super.unRegisterListener(listener);
	}

	public void registerListener(IRemoteControllerModelListener listener) {
		super.registerListener(listener);
	}
	
	/**
	 * Returns the cached list itself rather than asking the component, so it is null before any
	 * type 1 or 2 PTZ notification.
	 */
	@Override
	public List<CPtzPositionInfo> getPtzPositionList() {
		return m_ptzPositionList;
	}
	
	/**
	 * Both lists go to the component unchanged. Any pairing of IDs with passwords is up to the
	 * component.
	 */
	@Override
	public boolean startModel(ArrayList<String> boxIDs,ArrayList<String> boxPasswords)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.startModel(boxIDs, boxPasswords);
		}
		return false;
	}
	
	@Override
	public boolean startModel(ArrayList<String> boxIDs)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.startModel(boxIDs);
		}
		return false;
	}
	
	/**
	 * Leaves this object registered with the component, so callbacks can still arrive after
	 * stopping. Only unInit detaches it.
	 */
	@Override
	public void stopModel()
	{
		if(m_clRCCom != null)
		{
			 m_clRCCom.stopModel();
		}	
	}
	
	@Override
	public boolean isStarted()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isStarted();
		}
		return false;
	}
	
	@Override
	public boolean isRCServerConnected()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isRCServerConnected();
		}
		return false;	
	}
	
	@Override
	public boolean isBindedToBox()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isBindedToBox();
		}
		return false;
	}
	
	@Override
	public boolean isReconnectingToBox()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isReconnectingToBox();
		}
		return false;
	}
	
	/**
	 * Binding takes the box ID as a String while unBindFromBox takes a long. Each value is passed
	 * through without conversion.
	 */
	@Override
	public boolean bindToBox(String boxId)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.bindToBox(boxId);
		}
		return false;
	}
	
	@Override
	public void unBindFromBox(long boxId)
	{
		if(m_clRCCom != null)
		{
			m_clRCCom.unBindFromBox(boxId);
		}
	}
	
	@Override
	public boolean enterConference(CUserLoginJSON userInfo)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.enterConference(userInfo);
		}
		return false;
	}
	
	@Override
	public boolean quitConference()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.quitConference();
		}
		return false;
	}
	
	@Override
	public boolean endConference()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.endConference();
		}
		return false;
	}
	
	@Override
	public boolean isConferenceEntered()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isConferenceEntered();
		}
		return false;
	}
	
	@Override
	public boolean isConferenceDataReady()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isConferenceDataReady();
		}
		return false;
	}
	
	/**
	 * Falls back to 0 when the component is null, as do the other long getters in this class.
	 */
	@Override
	public long getLastLeaveConfReason()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getLastLeaveConfReason();
		}
		return 0;
	}
	
	@Override
	public boolean selfIsConfMaster()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.selfIsConfMaster();
		}
		return false;
	}
	
	@Override
	public boolean selfIsConfSpeaker()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.selfIsConfSpeaker();
		}
		return false;
	}
	
	@Override
	public long getSelfUserID()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getSelfUserID();
		}
		return 0;
	}
	
	@Override
	public long getMasterUserID()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getMasterUserID();
		}
		return 0;
	}
	
	@Override
	public long getSpeakerUserID()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getSpeakerUserID();
		}
		return 0;
	}
	
	@Override
	public long getCurConferenceID()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getCurConferenceID();
		}
		return 0;
	}
	
	@Override
	public long getUserCount()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getUserCount();
		}
		return 0;
	}
	
	/**
	 * Unlike the other numeric getters, the fallback here is 1, not 0.
	 */
	@Override
	public int getIdentity()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getIdentity();
		}
		return 1;
	}
	
	@Override
	public long getAllowUserVideo()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getAllowUserVideo();
		}
		return 0;
	}
	
	@Override
	public boolean isConferenceRoomMute()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isConferenceRoomMute();
		}
		return false;
	}
	
	@Override
	public boolean isConfUserOverruned()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isConfUserOverruned();
		}
		return false;
	}
	
	@Override
	public boolean isMultiAudioOpen()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isMultiAudioOpen();
		}
		return false;
	}
	
	@Override
	public long getConfMode()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getConfMode();
		}
		return 0;
	}
	
	@Override
	public int getLoudSpeakerVolume()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getLoudSpeakerVolume();
		}
		return 0;
	}
	
	@Override
	public long getPTZZoomRatio()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getPTZZoomRatio();
		}
		return 0;
	}


	/**
	 * The map comes straight from the component, and the fallback is null, not an empty map, so
	 * callers must check for null.
	 */
	@Override
	public HashMap<Long, CConfUserInfo> getConferenceUserInfos()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getConferenceUserInfos();
		}
		return null;
	}
	
	@Override
	public CConfUserInfo getConferenceUserInfo(long userID)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getConferenceUserInfo(userID);
		}
		return null;
	}
	
	@Override
	public CConfUserInfo getSpecialUserInfos(long branchID, long userID)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getSpecialUserInfos(branchID, userID);
		}
		return null;
	}
	
	@Override
	public boolean isExistSelfMultiGroup()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isExistSelfMultiGroup();
		}
		return false;
	}
	
	@Override
	public boolean isExistMasterMultiGroup()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isExistMasterMultiGroup();
		}
		return false;
	}
	
	@Override
	public boolean isExistSpeakerMultiGroup()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isExistSpeakerMultiGroup();
		}
		return false;
	}
	
	@Override
	public boolean isPTZEnable()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.isPTZEnable();
		}
		return false;
	}
	
	@Override
	public HashMap<Long, Long> getSpecialMultiGroup(long branchID)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getSpecialMultiGroup(branchID);
		}
		return null;
	}
	
	/**
	 * Returns the grouping exactly as the component holds it. The same null fallback applies to
	 * the index array and sub-group lookups below.
	 */
	@Override
	public HashMap<Character, SparseArray<Long>> getConferenceUserGroup()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getConferenceUserGroup();
		}
		return null;
	}

	@Override
	public Character[] getConferenceUserGroupIndex()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getConferenceUserGroupIndex();
		}
		return null;
	}

	@Override
	public SparseArray<Long> getConferenceUserSubGroup(Character index)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getConferenceUserSubGroup(index);
		}
		return null;
	}
	
	/**
	 * This method and getBoxPreviewInfoClone both forward to differently named component methods.
	 * Whether either result is shared with the component depends on the component's
	 * implementation.
	 */
	@Override
	public CBoxPreviewInfo getBoxPreviewInfoRef()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getBoxPreviewInfoRef();
		}
		return null;
	}
	
	@Override
	public CBoxPreviewInfo getBoxPreviewInfoClone()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.getBoxPreviewInfoClone();
		}
		return null;
	}
	
	@Override
	public boolean queryBoxPreviewInfo()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.queryBoxPreviewInfo();
		}
		return false;
	}
	
	/**
	 * The target preview info is handed over as is. The outcome arrives later through
	 * onAdjustBoxPreviewInfoCommandRlt.
	 */
	@Override
	public boolean adjustBoxPreviewInfo(CBoxPreviewInfo targetPreviewInfo)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.adjustBoxPreviewInfo(targetPreviewInfo);
		}
		return false;
	}
	
	@Override
	public boolean selectAudio(CAudioSelectorJSON audioSelectorInfo)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.selectAudio(audioSelectorInfo);
		}
		return false;
	}
	
	@Override
	public boolean closeAudio(long sourceEndpointID)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.closeAudio(sourceEndpointID);
		}
		return false;
	}
	
	@Override
	public boolean muteAudio(long auidoEndpointID)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.muteAudio(auidoEndpointID);
		}
		return false;
	}
	
	@Override
	public boolean unMuteAudio(long auidoEndpointID)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.unMuteAudio(auidoEndpointID);
		}
		return false;
	}
	
	@Override
	public boolean muteAllAudio()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.muteAllAudio();
		}
		return false;
	}
	
	@Override
	public boolean unMuteAllAudio()
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.unMuteAllAudio();
		}
		return false;
	}
	
	@Override
	public boolean switchConfMode(long confMode)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.switchConfMode(confMode);
		}
		return false;
	}
	
	@Override
	public boolean setLoudspeakerVolume(int loudSpeakerVolume)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.setLoudspeakerVolume(loudSpeakerVolume);
		}
		return false;
	}
	
	@Override
	public boolean setRoleType(CRoleTypeSettingJSON roleTypeInfo)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.setRoleType(roleTypeInfo);
		}
		return false;
	}
	
	@Override
	public boolean kickoutConfUser(long userID)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.kickoutConfUser(userID);
		}
		return false;
	}
	
	/**
	 * The PTZ command is a String passed through unparsed. PTZ state reported back arrives through
	 * onPTZInfoNotify.
	 */
	@Override
	public boolean controlPTZ(String PTZInfo)
	{
		if(m_clRCCom != null)
		{
			return m_clRCCom.controlPTZ(PTZInfo);
		}
		return false;
	}
	
	/**
	 * Returns whether the component accepted the query. The config data itself comes back through
	 * onQueryBoxConfigInfoCommandRlt.
	 */
	@Override
	public boolean queryBoxConfigInfo()
	{
		if(m_clRCCom !=null)
		{
			return m_clRCCom.queryBoxConfigInfo();
		}
		return false;
	}
	
	@Override
	public boolean switchResolution(int resolution)
	{
		if(m_clRCCom !=null)
		{
			return m_clRCCom.switchResolution(resolution);
		}
		return false;
	}
	
	@Override
	public boolean queryRecentUploadBoxLog()
	{
		if(m_clRCCom !=null)
		{
			return m_clRCCom.queryRecentUploadBoxLog();
		}
		return false;
	}
	
	@Override
	public boolean uploadBoxLog()
	{
		if(m_clRCCom !=null)
		{
			return m_clRCCom.uploadBoxLog();
		}
		return false;
	}
	
	@Override
	public boolean playTestTone()
	{
		if(m_clRCCom !=null)
		{
			return m_clRCCom.playTestTone();
		}
		return false;
	}
	
	@Override
	public boolean startPlayRecord()
	{
		if(m_clRCCom !=null)
		{
			return m_clRCCom.startPlayRecord();
		}
		return false;
	}
	
	@Override
	public boolean isLargeMeeting()
	{
		if(m_clRCCom !=null)
		{
			return m_clRCCom.isLargeMeeting();
		}
		return false;
	}
	
	@Override
	public CConfRoomInfo getConfRoomInfo()
	{
		if(m_clRCCom !=null)
		{
			return m_clRCCom.getConfRoomInfo();
		}
		return null;
	}
	
	@Override
	public boolean stopPlayRecord()
	{
		if(m_clRCCom !=null)
		{
			return m_clRCCom.stopPlayRecord();
		}
		return false;
	}

	@Override
	public boolean syncLanguage(String language) {
		if(m_clRCCom !=null)
		{
			return m_clRCCom.syncLanguage(language);
		}
		return false;
	}

	@Override
	public boolean transFromPreview(long previewPort) {
		if(m_clRCCom !=null)
		{
			return m_clRCCom.transFromPreview(previewPort);
		}
		return false;
	}

	/**
	 * Both this method and stopConfSync only forward. The sync state is read back through
	 * isConferenceRoomSync, which also asks the component.
	 */
	@Override
	public boolean startConfSync()
	{
		if(m_clRCCom != null)
		{
			 return m_clRCCom.startConfSync();
		}	
		return false;
	}
	
	@Override
	public boolean stopConfSync()
	{
		if(m_clRCCom != null)
		{
			 return m_clRCCom.stopConfSync();
		}	
		return false;
	}
	
	@Override
	public boolean isConferenceRoomSync() 
	{
		if(m_clRCCom != null)
		{
			 return m_clRCCom.isConferenceRoomSync();
		}	
		return false;
	}
	
	@Override
	public boolean isConferenceRoomMonitor()
	{
		if(m_clRCCom != null)
		{
			 return m_clRCCom.isConferenceRoomMonitor();
		}	
		return false;
	}
	
	@Override
	public long getConfMonitor()
	{
		if(m_clRCCom != null)
		{
			 return m_clRCCom.getConfMonitor();
		}	
		return 0;
	}
	
	@Override
	public boolean isAllowShareVideo()
	{
		if(m_clRCCom != null)
		{
			 return m_clRCCom.isAllowShareVideo();
		}	
		return false;
	}
	
	/**
	 * This method and closeSpeechEnhancement forward the switch. No state is kept in this class.
	 */
	@Override
	public boolean openSpeechEnhancement()
	{
		if(m_clRCCom != null)
		{
			 return m_clRCCom.openSpeechEnhancement();
		}	
		return false;
	}
	
	@Override
	public boolean closeSpeechEnhancement()
	{
		if(m_clRCCom != null)
		{
			 return m_clRCCom.closeSpeechEnhancement();
		}	
		return false;
	}
	
	/**
	 * Each callback passes its own method name as a string, plus every argument paired with its
	 * declared class. Those strings and Class values are all the broadcaster gets to describe the
	 * target, so they must match the IRemoteControllerModelListener method exactly.
	 */
	@Override
	public void onConnectStatusNotify(long connStatus)
	{
		if(m_clBroadcastor != null)
		{
			// long.class is the primitive class, matching the listener's long parameter, where
			// Long.class would describe the boxed type instead.
			m_clBroadcastor.onEvent("onConnectStatusNotify", connStatus, long.class);
		}
	}
	
	@Override
	public void onEnterConferenceCommandRlt(long rltType, CUserLoginJSON userInfo)
	{
		if(m_clBroadcastor != null)
		{
			// A two-argument event uses the two-pair onEvent overload, with each value followed by
			// its own class.
			m_clBroadcastor.onEvent("onEnterConferenceCommandRlt", rltType, long.class, userInfo, CUserLoginJSON.class);
		}
	}
	
	@Override
	public void onQuitConferenceNotify(CUserLoginJSON homeScreenInfo)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onQuitConferenceNotify", homeScreenInfo, CUserLoginJSON.class);
		}
	}
	
	/**
	 * An event with no payload goes through the name-only overload.
	 */
	@Override
	public void onConferenceDataReadyNotify()
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onConferenceDataReadyNotify");
		}
	}
	
	@Override
	public void onConferenceRoomInfoNotify(CConfRoomInfo roomInfo)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onConferenceRoomInfoNotify", roomInfo, CConfRoomInfo.class);
		}
	}
	
	@Override
	public void onConfUserInfoUpdateNotify(CConfUserInfo updatedConfUserInfo)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onConfUserInfoUpdateNotify", updatedConfUserInfo, CConfUserInfo.class);
		}
	}
	
	@Override
	public void onChangeToSpeakerNotify(CConfUserInfo userInfo)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onChangeToSpeakerNotify", userInfo, CConfUserInfo.class);
		}
	}
	
	@Override
	public void onUserEnterConferenceNotify(ArrayList<CConfUserInfo> confUserList)
	{
		if(m_clBroadcastor != null)
		{
			// Only the raw ArrayList class is passed, so the CConfUserInfo element type is not
			// part of what the broadcaster receives.
			m_clBroadcastor.onEvent("onUserEnterConferenceNotify", confUserList, ArrayList.class);
		}
	}
	
	@Override
	public void onConfUserQuitNotify(long userID)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onConfUserQuitNotify", userID, long.class);
		}
	}
	
	@Override
	public void onQueryBoxPreviewInfoCommandRlt(long rltType, CBoxPreviewInfo boxPreviewInfo)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onQueryBoxPreviewInfoCommandRlt", rltType, long.class, boxPreviewInfo, CBoxPreviewInfo.class);
		}
	}
	
	@Override
	public void onAdjustBoxPreviewInfoCommandRlt(long rltType, CBoxPreviewInfo boxPreviewInfo)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onAdjustBoxPreviewInfoCommandRlt", rltType, long.class, boxPreviewInfo, CBoxPreviewInfo.class);
		}
	}
	
	@Override
	public void onSelectAudioCommandRlt(long rltType,CAudioSelectorJSON audioSelectorInfo)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onSelectAudioCommandRlt", rltType, long.class, audioSelectorInfo, CAudioSelectorJSON.class);
		}
	}
		
	@Override
	public void onLoudSpeakerVolumeNotify(int volume)
	{
		if(m_clBroadcastor != null)
		{
			// The volume is an int, so int.class is passed rather than long.class.
			m_clBroadcastor.onEvent("onLoudSpeakerVolumeNotify", volume, int.class);
		}
	}
	
	@Override
	public void onQueryBoxConfigInfoCommandRlt(long rltType,CBoxConfigInfo boxConfigInfo)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onQueryBoxConfigInfoCommandRlt", rltType, long.class, boxConfigInfo, CBoxConfigInfo.class);
		}
	}

	@Override
	public void onQueryRecentUploadBoxLogCommandRlt(long rltType)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onQueryRecentUploadBoxLogCommandRlt", rltType, long.class);
		}
	}
	
	@Override
	public void onUploadBoxLogCommandRlt(long rltType)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onUploadBoxLogCommandRlt", rltType, long.class);
		}
	}
	
	/**
	 * The position list is cached before the event is broadcast, so a listener that calls
	 * getPtzPositionList while handling this event already sees the new list. Notifications of any
	 * other type leave the previous list in place.
	 */
	@Override
	public void onPTZInfoNotify(CPTZInfo ptzInfo)
	{
		// 收到PTZ位置列表信息时进行保存
		if (ptzInfo.getType() == 1 || ptzInfo.getType() == 2) {
			m_ptzPositionList = ptzInfo.getPositionList();
		}

		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onPTZInfoNotify", ptzInfo, CPTZInfo.class);
		}
	}
	
	@Override
	public void onBoxSMEventNotify(CBoxSMEvent smEvent)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onBoxSMEventNotify", smEvent, CBoxSMEvent.class);
		}
	}
	
	@Override
	public void onBoxConfigInfoSyncNotify(CBoxConfigInfo boxConfigInfo)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onBoxConfigInfoSyncNotify", boxConfigInfo, CBoxConfigInfo.class);
		}
	}
	
	@Override
	public void onBoxPreviewInfoSyncNotify(CBoxPreviewInfo boxPreviewInfo)
	{
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onBoxPreviewInfoSyncNotify", boxPreviewInfo, CBoxPreviewInfo.class);
		}
	}

	@Override
	public void onLanguageSyncRlt(long connStatus) {
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onLanguageSyncRlt", connStatus, long.class);
		}
	}

	/**
	 * Both values are long, so each is paired with long.class, in the same order as the listener
	 * method's parameters.
	 */
	@Override
	public void onTransformPreviewRlt(long connStatus, long previewPort) {
		if(m_clBroadcastor != null)
		{
			m_clBroadcastor.onEvent("onTransformPreviewRlt", connStatus, long.class, previewPort, long.class);
		}
	}

	/**
	 * Non-static inner class. Each overload overrides a CMainThreadBroadcast hook and forwards the
	 * same arguments to the enclosing model's traverseListeners, covering zero, one untyped, one
	 * typed and two typed arguments.
	 */
	public class CRCModelBroadcastor extends CMainThreadBroadcast
	{
		@Override
		protected void onEvent(String methodName)
		{
			// CRemoteControllerModel.this picks the outer object's listener list, since the
			// broadcaster holds no listeners of its own.
			CRemoteControllerModel.this.traverseListeners(methodName);
		}

		@Override
		protected void onEvent(String methodName,Object argValue)
		{
			CRemoteControllerModel.this.traverseListeners(methodName,argValue);
		}

		@Override
		protected <T> void onEvent(String methodName,T argValue, Class<T> argType)
		{
			// The type parameter ties each value to its Class argument at compile time, so the
			// value and declared type handed on cannot disagree.
			CRemoteControllerModel.this.traverseListeners(methodName,argValue,argType);
		}

		@Override
		protected <T,K> void onEvent(String methodName,T arg1,Class<T> argType1,K arg2,Class<K> argType2)
		{
			// Argument order is kept as received, so the relayed call sees arguments in the same
			// order the callback was written with.
			CRemoteControllerModel.this.traverseListeners(methodName,arg1,argType1,arg2,argType2);
		}
	}
}
