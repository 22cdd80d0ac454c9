/*
 * Connects the app to a TV box through a remote-control center and keeps a local picture of the
 * box's conference. Outgoing requests are wrapped with a numeric command ID, turned into JSON by
 * sendCommandToBox and handed to the remote center. Incoming JSON goes to the inner listener,
 * which sends each command ID to the handler registered for it; the handler parses the payload,
 * updates the cached state and then tells the registered app listener. Progress is kept as one
 * ordered status number, moved by init, startModel, bindToBox, the connect callbacks and the
 * conference responses. Conference users live in one map keyed by user ID, and an inner group
 * manager indexes them by name initial and by multi-client ownership.
 */
package com.FenteFen.RemoteControllerModel.RCComponents;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CAudioSelectorJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxSMEvent;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserAudioStatus;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserMediaStatus;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CJSONIOStream;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPTZInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPtzPositionInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CRCCommandDefinition;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CRCCommandRespWrapper;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CRCCommandWrapper;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CRoleTypeSettingJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.FenteFen.RemoteControllerModel.IRemoteControllerModelListener;
import com.FenteFen.RemoteControllerModel.RCCommonBase.CChineseUtil;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.google.gson.reflect.TypeToken;
import com.qs.tvboxremote.ITVBoxRemoteCenter;
import com.qs.tvboxremote.ITVBoxRemoteCenterLitener;
import com.qs.tvboxremote.impl.TVBoxRemoteCenterImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Each is-method below compares m_lStatus with a threshold: 0 not inited, 1 inited, 2 started, 3
 * RC server connected, 4 bound to a box, 5 conference entered, 6 conference data ready. Lowering
 * the status therefore drops every higher state at once.
 */
public class CSteadyRCCom extends CRCComBase
{
	private static final String TAG = "CSteadyRCCom";
	
	/**
	 * Only updateStatus writes this value. Any value may be stored, and each is-method reads it
	 * with a greater-or-equal test.
	 */
	protected long m_lStatus = 0L;
	/**
	 * Set from a successful enter-conference response and reset to 0 by clearConfCache. Lookups
	 * that use it require an ID above 0, so 0 means no self user.
	 */
	protected long m_lSelfUserID = 0L;
	protected long m_lCurConfID = 0L;
	protected long m_lAllowUserVideo = 0L;
	/**
	 * Reset to 0 when an enter request is sent. It is overwritten only by a quit notify that
	 * arrives while a conference is entered.
	 */
	protected long m_lLastLeaveConfReason = 0L;
	protected int m_iLoudSpeakerVolume = 0;
	
	/**
	 * Default value 1. clearConfCache restores it, and a successful enter response replaces it.
	 */
	protected int m_iIdentity = 1;
	
	/**
	 * All traffic to and from the box passes through this remote center: find, connect,
	 * disconnect, server address and command strings.
	 */
	protected ITVBoxRemoteCenter m_clTVBosRemote = new TVBoxRemoteCenterImpl();
	/**
	 * The constructor argument sizes the command-ID-to-handler table inside the listener. The
	 * listener is added to the remote center in init and removed in unInit.
	 */
	protected CTVBoxRemoteListener m_clTVBoxRemoteListener = new CTVBoxRemoteListener(20);
	
	protected IRemoteControllerModelListener m_clListener = null;
	
	/**
	 * Stored on a successful bindToBox and read by tryToConnectToBox after the box is found. Every
	 * stop, start and unbind path clears it.
	 */
	protected String m_clBoxSN = null;
	
	/**
	 * Holds the conference user records, keyed by user ID. The group manager stores only IDs and
	 * references that point into this map, so changes to the map must go through the update and
	 * remove methods that keep both in step.
	 */
	protected HashMap<Long, CConfUserInfo> m_clConfUserInfosMap = new HashMap<Long, CConfUserInfo>();
	protected CConfUserGroupMgr m_clConfUserGroupMgr = new CConfUserGroupMgr();
	
	/**
	 * Never replaced. PTZ notifications update it in place, and some box events and
	 * camera-abnormal config only flip its enable flag.
	 */
	protected CPTZInfo m_clPTZInfo = new CPTZInfo();
	
	protected ConnectivityManager m_clConnectivityMgr = null;
	
	/**
	 * Stays null until a preview query, adjust or sync arrives with data. After that it holds the
	 * object received most recently.
	 */
	protected CBoxPreviewInfo m_clBoxPreviewInfo = null;
	/**
	 * Never replaced. Room notifications merge into it, the optimistic pre-set methods write to
	 * it, and clearConfCache empties it.
	 */
	protected CConfRoomInfo m_clConfRoomInfo = new CConfRoomInfo();
	
	/**
	 * Changed only through setReConnecting, which refuses the change unless the model is started.
	 */
	protected boolean m_bReConnecting = false;
	
	@SuppressWarnings("rawtypes")
	protected class CTVBoxRemoteListener implements ITVBoxRemoteCenterLitener
	{
		protected Handler m_clMainHandler = new Handler(Looper.getMainLooper());
		protected CRCCommandDefinition.CRCCmdIDToEvent m_clRCCmdIDToEvent = null;
		
		@SuppressWarnings("unchecked")
		public CTVBoxRemoteListener(int iEventFactorySize)
		{
			m_clRCCmdIDToEvent = new CRCCommandDefinition.CRCCmdIDToEvent(iEventFactorySize);
			
			if(null == m_clRCCmdIDToEvent)
				throw new NullPointerException(TAG + ".CTVBoxRemoteListener : m_clRCCmdIDToEvent is null.");
			
			// Each string matches the name of a handler method below that takes the raw JSON
			// string, so a handler and its string must be renamed together. A response ID is its
			// request ID plus one; for example, enter is sent as 2 and answered as 3, and preview
			// query is sent as 5 and answered as 6. IDs of 1000 and above are notices the box
			// sends on its own.
			m_clRCCmdIDToEvent.addCommandID(1, "onVersionDetectRlt");
			m_clRCCmdIDToEvent.addCommandID(3, "onEnterConferenceCommandRlt");
			m_clRCCmdIDToEvent.addCommandID(6, "onQueryBoxPreviewInfoCommandRlt");
			m_clRCCmdIDToEvent.addCommandID(8, "onAdjustBoxPreviewInfoCommandRlt");
			m_clRCCmdIDToEvent.addCommandID(10, "onSelectAudioCommandRlt");
			m_clRCCmdIDToEvent.addCommandID(1000, "onSyncConferenceUserInfos");
			m_clRCCmdIDToEvent.addCommandID(1001, "onSyncConferenceUserInfo");
			m_clRCCmdIDToEvent.addCommandID(1002, "onSyncConfUserQuit");
			m_clRCCmdIDToEvent.addCommandID(21, "onQueryBoxConfigInfoCommandRlt");
			m_clRCCmdIDToEvent.addCommandID(29, "onQueryRecentUploadBoxLogCommandRlt");
			m_clRCCmdIDToEvent.addCommandID(24, "onUploadBoxLogCommandRlt");
			m_clRCCmdIDToEvent.addCommandID(1003, "onQuitConferenceNotify");
			m_clRCCmdIDToEvent.addCommandID(1004, "onLoudSpeakerVolumeNotify");
			m_clRCCmdIDToEvent.addCommandID(1006, "onPTZInfoNotify");
			m_clRCCmdIDToEvent.addCommandID(1005, "onConferenceRoomInfoNotify");
			m_clRCCmdIDToEvent.addCommandID(1007, "onBoxSMEventNotify");
			m_clRCCmdIDToEvent.addCommandID(1008, "onBoxConfigInfoSyncNotify");
			m_clRCCmdIDToEvent.addCommandID(1009, "onBoxPreviewInfoSyncNotify");
			m_clRCCmdIDToEvent.addCommandID(1010, "onUserEnterConferenceNotify");
			m_clRCCmdIDToEvent.addCommandID(1011, "onUserAudioStatusSyncNotify");
			m_clRCCmdIDToEvent.addCommandID(1012, "onUserMediaStatusSyncNotify");
			m_clRCCmdIDToEvent.addCommandID(33, "onLanguageSyncRlt");
			m_clRCCmdIDToEvent.addCommandID(35, "onTranformPreviewRlt");
		}
		
		@Override
		public void onFindTVBox(int errorCode, String xmlFromBox)
		{
			long lConnectStatus = convertToConnectStatusForFind(errorCode);
			if(0L == lConnectStatus)
			{
				updateStatus(3L);
				
				if(null != m_clListener)
					m_clListener.onConnectStatusNotify(lConnectStatus);
				
				// During a reconnection no connect call is issued here. The result comes later
				// through onConnectedTVBox.
				if(!isReConnecting())
				{
					if(!tryToConnectToBox())
						unBindFromBox(0L);
				}
			}
			else
			{
				if(null != m_clListener)
					m_clListener.onConnectStatusNotify(lConnectStatus);
				
				unBindFromBox(0L);
			}
		}

		@Override
		public void onConnectedTVBox(int errorCode)
		{
			long lConnectStatus = convertToConnectStatusForConnect(errorCode);
			if(4L == lConnectStatus)
			{
				updateStatus(4L);
				
				if(isReConnecting())
				{
					setReConnecting(false);
					clearConfCache();
				}
				
				if(null != m_clListener)
					m_clListener.onConnectStatusNotify(lConnectStatus);
			}
			else
			{
				if(null != m_clListener)
				{
					// The generic failure code 5 seen during a reconnection is reported as a
					// network-based code instead: 2 if the device has a connected active network,
					// otherwise 1.
					if((5L == lConnectStatus) && isReConnecting())
					{
						if(isLocalConnectValid())
							lConnectStatus = 2L;
						else
							lConnectStatus = 1L;
					}
					
					m_clListener.onConnectStatusNotify(lConnectStatus);
				}
				
				unBindFromBox(0L);
			}
		}

		@Override
		public void onDisconnectTVBox(int errorCode, boolean bReconnecting)
		{
			if(bReconnecting)
			{
				// setReConnecting refuses when the model is not started; in that case only an
				// error is logged and the status is left alone.
				if(setReConnecting(bReconnecting))
				{
					updateStatus(2L);
					
					if(null != m_clListener)
						m_clListener.onConnectStatusNotify(3L);
				}
				else
				{
					CLogCatAdapter.e(TAG, "CTVBoxRemoteListener.onDisconnectTVBox: RCModel status error!");
				}
			}
			else
			{
				updateStatus(2L);
				
				if(null != m_clListener)
					m_clListener.onConnectStatusNotify(convertToConnectStatusForDisc(errorCode));
				
				unBindFromBox(0L);
			}
		}
		
		@Override
		public void onFromTVBoxCommand(String strCmd)
		{
			// The command ID inside the JSON selects which handler registered in the constructor
			// receives strCmd.
			m_clRCCmdIDToEvent.invokeEventFucByJSONStr(this, strCmd);
		}

		public void onVersionDetectRlt(String strCmd)
		{
		}
		
		@Override
		public void onFromPanTiltCommand(String strCmd)
		{
		}
		
		/**
		 * A payload that cannot be parsed is dropped without telling the app. Result 0 moves the
		 * status to 5 and stores the self user, conference, identity and AUV values. The app is
		 * told the result in both the success and the failure case.
		 */
		public void onEnterConferenceCommandRlt(String strCmd)
		{
			CRCCommandRespWrapper<CUserLoginJSON> clCRCCommandRespWrapper = (CRCCommandRespWrapper<CUserLoginJSON>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandRespWrapper<CUserLoginJSON>>(){}.getType());
			
			if(null == clCRCCommandRespWrapper)
				return;
			
			if(0L == clCRCCommandRespWrapper.getResult())
			{
				updateStatus(5L);
				
				setSelfUserID(clCRCCommandRespWrapper.getCommandData().getUserID());
				setCurConfID(clCRCCommandRespWrapper.getCommandData().getConfID());
				setIdentity(clCRCCommandRespWrapper.getCommandData().getIdentity());
				setAUV(clCRCCommandRespWrapper.getCommandData().getAUV());
			}
			
			if(null != m_clListener)
				m_clListener.onEnterConferenceCommandRlt(clCRCCommandRespWrapper.getResult(), clCRCCommandRespWrapper.getCommandData());
		}
		
		/**
		 * The preview is cached only when data is present and the result is 0. The app still
		 * receives whatever data came with a failed result.
		 */
		public void onQueryBoxPreviewInfoCommandRlt(String strCmd)
		{
			CRCCommandRespWrapper<CBoxPreviewInfo> clCRCCommandRespWrapper = (CRCCommandRespWrapper<CBoxPreviewInfo>)CJSONIOStream.analyzeJSONStringGT(
				strCmd, new TypeToken<CRCCommandRespWrapper<CBoxPreviewInfo>>(){}.getType());
			
			if(null == clCRCCommandRespWrapper)
				return;
			
			CBoxPreviewInfo clBoxPreviewInfo = clCRCCommandRespWrapper.getCommandData();
			
			if(null != clBoxPreviewInfo)
			{
				if(0L == clCRCCommandRespWrapper.getResult())
				{
					setBoxPreviewInfo(clBoxPreviewInfo);
				}
			}
			
			if(null != m_clListener)
				m_clListener.onQueryBoxPreviewInfoCommandRlt(clCRCCommandRespWrapper.getResult(), clBoxPreviewInfo);
		}
		
		/**
		 * Unlike the query response, any non-null preview data is cached whatever the result code
		 * is.
		 */
		public void onAdjustBoxPreviewInfoCommandRlt(String strCmd)
		{
			CRCCommandRespWrapper<CBoxPreviewInfo> clCRCCommandRespWrapper = (CRCCommandRespWrapper<CBoxPreviewInfo>)CJSONIOStream.analyzeJSONStringGT(
				strCmd, new TypeToken<CRCCommandRespWrapper<CBoxPreviewInfo>>(){}.getType());
			
			if(null == clCRCCommandRespWrapper)
				return;
			
			CBoxPreviewInfo clBoxPreviewInfo = clCRCCommandRespWrapper.getCommandData();
			
			if(null != clBoxPreviewInfo)
			{
				setBoxPreviewInfo(clBoxPreviewInfo);
			}
			
			if(null != m_clListener)
				m_clListener.onAdjustBoxPreviewInfoCommandRlt(clCRCCommandRespWrapper.getResult(), clBoxPreviewInfo);
		}
		
		/**
		 * The audio status in the payload is applied to the matching cached user before the app is
		 * told. This happens even if the result is not 0, and only when the payload passes
		 * isValidEx.
		 */
		public void onSelectAudioCommandRlt(String strCmd)
		{
			CRCCommandRespWrapper<CAudioSelectorJSON> clCRCCommandRespWrapper = (CRCCommandRespWrapper<CAudioSelectorJSON>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandRespWrapper<CAudioSelectorJSON>>(){}.getType());
			
			if(null == clCRCCommandRespWrapper)
				return;
			
			updateConfUserInfo(clCRCCommandRespWrapper.getCommandData());
			
			if(null != m_clListener)
				m_clListener.onSelectAudioCommandRlt(clCRCCommandRespWrapper.getResult(), clCRCCommandRespWrapper.getCommandData());
		}
		
		/**
		 * The full user list arrives after entering. The status is raised to 6 first, because the
		 * per-user threshold check in syncConfUserInfos and the group rebuild in
		 * onConfUserDataReady both do nothing below 6.
		 */
		public void onSyncConferenceUserInfos(String strCmd)
		{
			CRCCommandWrapper<ArrayList<CConfUserInfo>> clCRCCommandWrapper = (CRCCommandWrapper<ArrayList<CConfUserInfo>>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<ArrayList<CConfUserInfo>>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			updateStatus(6L);
			// This step fills only the map. The group indexes are rebuilt afterwards, in one pass,
			// by onConfUserDataReady.
			syncConfUserInfos(clCRCCommandWrapper.getCommandData());
			
			onConfUserDataReady();
			
			if(null != m_clListener)
				m_clListener.onConferenceDataReadyNotify();
		}
		
		/**
		 * isChangeToSpeaker must run before the update, because updateConfUserInfo replaces the
		 * map entry and the old role would be lost.
		 */
		public void onSyncConferenceUserInfo(String strCmd)
		{
			CRCCommandWrapper<CConfUserInfo> clCRCCommandWrapper = (CRCCommandWrapper<CConfUserInfo>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<CConfUserInfo>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			CConfUserInfo clConfUserInfo = clCRCCommandWrapper.getCommandData();
			
			if(null != clConfUserInfo)
			{
				boolean bChangeToSpeaker = isChangeToSpeaker(clConfUserInfo);
				
				updateConfUserInfo(clConfUserInfo);
				
				if(null != m_clListener)
				{
					m_clListener.onConfUserInfoUpdateNotify(clConfUserInfo);
					
					if(bChangeToSpeaker)
						m_clListener.onChangeToSpeakerNotify(clConfUserInfo);
				}
			}
			else
				CLogCatAdapter.w(TAG, "CSteadyRCCom.onSyncConferenceUserInfo: ConfUserInfo is null!");
		}
		
		/**
		 * The app is told before the removal, so during its callback the leaving user can still be
		 * read from the map.
		 */
		public void onSyncConfUserQuit(String strCmd)
		{
			CRCCommandWrapper<Long> clCRCCommandWrapper = (CRCCommandWrapper<Long>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<Long>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			if(null != m_clListener)
				m_clListener.onConfUserQuitNotify(clCRCCommandWrapper.getCommandData());
			
			removeConfUserInfo(clCRCCommandWrapper.getCommandData());
		}
		
		/**
		 * Box config is only forwarded here and is not cached; the config sync notice is what
		 * changes the PTZ state.
		 */
		public void onQueryBoxConfigInfoCommandRlt(String strCmd)
		{
			CRCCommandRespWrapper<CBoxConfigInfo> clCRCCommandWrapper = (CRCCommandRespWrapper<CBoxConfigInfo>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandRespWrapper<CBoxConfigInfo>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			if(null != m_clListener)
				m_clListener.onQueryBoxConfigInfoCommandRlt(clCRCCommandWrapper.getResult(), clCRCCommandWrapper.getCommandData());
		}

		/**
		 * Only the result code is forwarded; the string payload is dropped.
		 */
		public void onQueryRecentUploadBoxLogCommandRlt(String strCmd)
		{
			CRCCommandRespWrapper<String> clCRCCommandRespWrapper = (CRCCommandRespWrapper<String>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandRespWrapper<String>>(){}.getType());
			
			if(null == clCRCCommandRespWrapper)
				return;
			
			if(null != m_clListener)
				m_clListener.onQueryRecentUploadBoxLogCommandRlt(clCRCCommandRespWrapper.getResult());
		}
		
		/**
		 * Only the result code is forwarded; the string payload is dropped.
		 */
		public void onUploadBoxLogCommandRlt(String strCmd)
		{
			CRCCommandRespWrapper<String> clCRCCommandRespWrapper = (CRCCommandRespWrapper<String>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandRespWrapper<String>>(){}.getType());
			
			if(null == clCRCCommandRespWrapper)
				return;
			
			if(null != m_clListener)
				m_clListener.onUploadBoxLogCommandRlt(clCRCCommandRespWrapper.getResult());
		}
		
		/**
		 * The leave reason is recorded only while a conference is entered, so a stray notice keeps
		 * the earlier reason. The app is told before the status falls back to 4 and the cache is
		 * cleared, so its callback still sees the conference state.
		 */
		public void onQuitConferenceNotify(String strCmd)
		{
			CRCCommandWrapper<CUserLoginJSON> clCRCCommandWrapper = (CRCCommandWrapper<CUserLoginJSON>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<CUserLoginJSON>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			if((null != clCRCCommandWrapper.getCommandData()) && isConferenceEntered())
				setLastLeaveConfReason(clCRCCommandWrapper.getCommandData().getLeaveConfReason());
			
			if(null != m_clListener)
				m_clListener.onQuitConferenceNotify(clCRCCommandWrapper.getCommandData());
			
			updateStatus(4L);
			clearConfCache();
		}
		
		/**
		 * Stores the volume the box reports, then forwards the same value.
		 */
		public void onLoudSpeakerVolumeNotify(String strCmd)
		{
			CRCCommandWrapper<Integer> clCRCCommandWrapper = (CRCCommandWrapper<Integer>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<Integer>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			setLoudSpeakerVolume(clCRCCommandWrapper.getCommandData());
			
			if(null != m_clListener)
				m_clListener.onLoudSpeakerVolumeNotify(clCRCCommandWrapper.getCommandData());
		}
		
		/**
		 * Merges the new PTZ data into the existing object instead of replacing it.
		 */
		public void onPTZInfoNotify(String strCmd)
		{
			CRCCommandWrapper<CPTZInfo> clCRCCommandWrapper = (CRCCommandWrapper<CPTZInfo>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<CPTZInfo>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			CPTZInfo clPTZInfo = clCRCCommandWrapper.getCommandData();
			
			if(null != clPTZInfo)
			{
				updatePTZInfo(clPTZInfo);
				
				if(null != m_clListener)
					m_clListener.onPTZInfoNotify(clPTZInfo);
			}
		}
		
		/**
		 * After merging the room data, every cached user's audio status is set to match the room's
		 * mute flag. The app then receives getConfRoomInfo(), which is null until the status
		 * reaches 6.
		 */
		public void onConferenceRoomInfoNotify(String strCmd)
		{
			CRCCommandWrapper<CConfRoomInfo> clCRCCommandWrapper = (CRCCommandWrapper<CConfRoomInfo>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<CConfRoomInfo>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			CConfRoomInfo clConfRoomInfo = clCRCCommandWrapper.getCommandData();
			
			if(null != clConfRoomInfo)
			{
				updateConfRoomInfo(clConfRoomInfo);
				updateConfUserInfo(clConfRoomInfo.isConfMute());
				
				if(null != m_clListener)
					m_clListener.onConferenceRoomInfoNotify(getConfRoomInfo());
			}
		}
		
		public void onBoxSMEventNotify(String strCmd)
		{
			CRCCommandWrapper<CBoxSMEvent> clCRCCommandWrapper = (CRCCommandWrapper<CBoxSMEvent>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<CBoxSMEvent>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			CBoxSMEvent clBoxSMEvent = clCRCCommandWrapper.getCommandData();
			
			if(null != clBoxSMEvent)
			{
				// Event 1 enables PTZ, and events 2 and 18 disable it. Every event, including ones
				// not listed here, is still forwarded to the app.
				if(1L == clBoxSMEvent.getSMEvent())
					updatePTZInfo(true);
				else if(2L == clBoxSMEvent.getSMEvent())
					updatePTZInfo(false);
				else if(18L == clBoxSMEvent.getSMEvent())
					updatePTZInfo(false);
				
				if(null != m_clListener)
					m_clListener.onBoxSMEventNotify(clBoxSMEvent);
			}
		}
		
		public void onBoxConfigInfoSyncNotify(String strCmd)
		{
			CRCCommandWrapper<CBoxConfigInfo> clCRCCommandWrapper = (CRCCommandWrapper<CBoxConfigInfo>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<CBoxConfigInfo>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			CBoxConfigInfo clBoxConfigInfo = clCRCCommandWrapper.getCommandData();
			
			if(null != clBoxConfigInfo)
			{
				// A camera-abnormal flag disables PTZ. A normal flag leaves the current PTZ state
				// as it is.
				if(clBoxConfigInfo.isCameraAbnormal())
					updatePTZInfo(false);
				
				if(null != m_clListener)
					m_clListener.onBoxConfigInfoSyncNotify(clBoxConfigInfo);
			}
		}
		
		public void onBoxPreviewInfoSyncNotify(String strCmd)
		{
			CRCCommandWrapper<CBoxPreviewInfo> clCRCCommandWrapper = (CRCCommandWrapper<CBoxPreviewInfo>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<CBoxPreviewInfo>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			CBoxPreviewInfo clBoxPreviewInfo = clCRCCommandWrapper.getCommandData();
			
			if(null != clBoxPreviewInfo)
			{
				// A sync notice replaces the cached preview with the box's copy.
				setBoxPreviewInfo(clBoxPreviewInfo);
				
				if(null != m_clListener)
					m_clListener.onBoxPreviewInfoSyncNotify(clBoxPreviewInfo);
			}
		}
		
		/**
		 * Newly joined users are added to the map and to the group manager as they arrive, unlike
		 * the full sync, which rebuilds the groups later.
		 */
		public void onUserEnterConferenceNotify(String strCmd)
		{
			CRCCommandWrapper<ArrayList<CConfUserInfo>> clCRCCommandWrapper = (CRCCommandWrapper<ArrayList<CConfUserInfo>>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<ArrayList<CConfUserInfo>>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			syncConfUserInfosEx(clCRCCommandWrapper.getCommandData());
			
			if(null != m_clListener)
				m_clListener.onUserEnterConferenceNotify(clCRCCommandWrapper.getCommandData());
		}
		
		/**
		 * The app may be told with null when the status is invalid or the user is not in the map.
		 */
		public void onUserAudioStatusSyncNotify(String strCmd)
		{
			CRCCommandWrapper<CConfUserAudioStatus> clCRCCommandWrapper = (CRCCommandWrapper<CConfUserAudioStatus>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<CConfUserAudioStatus>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			CConfUserInfo clConfUserInfo = updateConfUserInfo(clCRCCommandWrapper.getCommandData());
			
			if(null != m_clListener)
				m_clListener.onConfUserInfoUpdateNotify(clConfUserInfo);
		}
		
		/**
		 * The app may be told with null when the status is invalid or the user is not in the map.
		 */
		public void onUserMediaStatusSyncNotify(String strCmd)
		{
			CRCCommandWrapper<CConfUserMediaStatus> clCRCCommandWrapper = (CRCCommandWrapper<CConfUserMediaStatus>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandWrapper<CConfUserMediaStatus>>(){}.getType());
			
			if(null == clCRCCommandWrapper)
				return;
			
			CConfUserInfo clConfUserInfo = updateConfUserInfo(clCRCCommandWrapper.getCommandData());
			
			if(null != m_clListener)
				m_clListener.onConfUserInfoUpdateNotify(clConfUserInfo);
		}
		
		/**
		 * Only the result code is forwarded.
		 */
		public void onLanguageSyncRlt(String strCmd)
		{
			CRCCommandRespWrapper<String> clCRCCommandRespWrapper = (CRCCommandRespWrapper<String>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandRespWrapper<String>>(){}.getType());
			
			if(null == clCRCCommandRespWrapper)
				return;
			
			if(null != m_clListener)
				m_clListener.onLanguageSyncRlt(clCRCCommandRespWrapper.getResult());
		}

		/**
		 * Forwards the result code and the Long payload unchanged.
		 */
		public void onTranformPreviewRlt(String strCmd)
		{
			CRCCommandRespWrapper<Long> clCRCCommandRespWrapper = (CRCCommandRespWrapper<Long>)CJSONIOStream.analyzeJSONStringGT(
					strCmd, new TypeToken<CRCCommandRespWrapper<Long>>(){}.getType());
			
			if(null == clCRCCommandRespWrapper)
				return;
			
			if(null != m_clListener)
				m_clListener.onTransformPreviewRlt(clCRCCommandRespWrapper.getResult(), clCRCCommandRespWrapper.getCommandData());
		}

		/**
		 * The runnable reads m_clListener when it runs, not when it is posted. If the app
		 * unregisters during the delay, the event is dropped.
		 */
		public void postBoxSMEventDelayed(final CBoxSMEvent clBoxSMEvent, long delayMillis)
		{
			if(null != clBoxSMEvent)
			{
				if(null != m_clMainHandler)
				{
					m_clMainHandler.postDelayed(new Runnable()
					{
						@Override
						public void run()
						{
							if(null != m_clListener)
								m_clListener.onBoxSMEventNotify(clBoxSMEvent);
						}
					}, delayMillis);
				}
			}
		}
		
		/**
		 * Maps a find error to a connect status: 0 gives 0, -2 gives 2, -10 gives 1. Any other
		 * code depends on the device network; for example, -7 with a connected active network
		 * gives 2, and without one gives 1.
		 */
		protected long convertToConnectStatusForFind(int errorCode)
		{
			long lConnectStatus = 0L;
			
			switch(errorCode)
			{
				case 0:
					lConnectStatus = 0L;
					break;
					
				case -2:
					lConnectStatus = 2L;
					break;
				
				case -10:
					lConnectStatus = 1L;
					break;

				default:
					if(isLocalConnectValid())
						lConnectStatus = 2L;
					else
						lConnectStatus = 1L;
					break;
			}
			
			return lConnectStatus;
		}
		
		/**
		 * Maps a connect error: 0 gives 4, -5 gives 6, -6 gives 7, and anything else gives 5.
		 * onConnectedTVBox may replace the 5 during a reconnection.
		 */
		protected long convertToConnectStatusForConnect(int errorCode)
		{
			long lConnectStatus = 0L;
			
			switch(errorCode)
			{
				case 0:
					lConnectStatus = 4L;
					break;
					
				case -5:
					lConnectStatus = 6L;
					break;
				
				case -6:
					lConnectStatus = 7L;
					break;

				default:
					lConnectStatus = 5L;
					break;
			}
			
			return lConnectStatus;
		}
		
		/**
		 * Maps a disconnect error: 0 gives 3, -2 and -4 give 2, -10 and -11 give 1, -5 gives 6, -6
		 * gives 7. Other codes fall back to the network check, as in the find mapping.
		 */
		protected long convertToConnectStatusForDisc(int errorCode)
		{
			long lConnectStatus = 0L;
			
			switch(errorCode)
			{
				case 0:
					lConnectStatus = 3L;
					break;
					
				case -2:
				case -4:
					lConnectStatus = 2L;
					break;
				
				case -10:
				case -11:
					lConnectStatus = 1L;
					break;
					
				case -5:
					lConnectStatus = 6L;
					break;
					
				case -6:
					lConnectStatus = 7L;
					break;

				default:
					if(isLocalConnectValid())
						lConnectStatus = 2L;
					else
						lConnectStatus = 1L;
					break;
			}
			
			return lConnectStatus;
		}
	}
	
	/**
	 * Keeps two indexes over the user map. The multi-client map is keyed by the ID of self, the
	 * master or the speaker, and maps each of that user's multi-client users to its client type.
	 * The initial groups map a name initial to a SparseArray from user index to user ID. A user is
	 * placed in at most one of these, and self, master and speaker are left out of the initial
	 * groups.
	 */
	protected class CConfUserGroupMgr
	{
		protected CConfUserInfo m_clSelfInfo = null;
		protected CConfUserInfo m_clMasterInfo = null;
		protected CConfUserInfo m_clSpeakerInfo = null;
		
		/**
		 * Outer key is a special user's ID. Each inner map holds the IDs of the users counted as
		 * that user's multi-clients, with their client types as values.
		 */
		protected HashMap<Long, HashMap<Long, Long>> m_clMultiClientGroupMap = new HashMap<Long, HashMap<Long, Long>>();
		/**
		 * Inner SparseArray keys are user indexes, so a second user with the same initial and
		 * index replaces the first.
		 */
		protected HashMap<Character, SparseArray<Long>> m_clConfUserGroupMap = new HashMap<Character, SparseArray<Long>>();
		/**
		 * A sorted snapshot of the group keys. It is null when there are no groups and is rebuilt
		 * by resetConfUserGroupIndex after each change.
		 */
		protected Character[] m_clConfUserGroupIndex = null;
		
		public HashMap<Long, HashMap<Long, Long>> getMultiClientGroupMap()
		{
			return m_clMultiClientGroupMap;
		}
		
		public HashMap<Character, SparseArray<Long>> getConfUserGroupMap()
		{
			return m_clConfUserGroupMap;
		}
		
		public Character[] getConfUserGroupIndex()
		{
			return m_clConfUserGroupIndex;
		}
		
		/**
		 * The lookup uses the lowercase form of the key, so an uppercase key finds only a group
		 * stored under its lowercase letter.
		 */
		public SparseArray<Long> getConferenceUserSubGroup(Character clKey)
		{
			if((null != m_clConfUserGroupMap) && (null != clKey))
				return m_clConfUserGroupMap.get(Character.toLowerCase(clKey));
			else
				return null;
		}
		
		/**
		 * Returns the first member of lUserID's multi-client map whose client type equals
		 * lSpecialGroupType, or 0 if there is none. For example, if self 100 holds {205→2, 206→6},
		 * asking for type 6 gives 206. HashMap order decides which ID is returned when several
		 * match.
		 */
		public long getSpecialUserID(long lUserID, long lSpecialGroupType)
		{
			if((lUserID > 0L) && (null != m_clMultiClientGroupMap))
			{
				HashMap<Long, Long> clMultiClientGroupMap = m_clMultiClientGroupMap.get(lUserID);
				if(null != clMultiClientGroupMap)
				{
					Entry<Long, Long> clMultiClientEntry = null;
					
					Iterator<Entry<Long, Long>> iterator = clMultiClientGroupMap.entrySet().iterator();
					if(null != iterator)
					{
						while(iterator.hasNext())
						{
							clMultiClientEntry = iterator.next();
							
							if((null != clMultiClientEntry) && (lSpecialGroupType == clMultiClientEntry.getValue()))
								return clMultiClientEntry.getKey();
						}
					}
				}
			}
			
			return 0L;
		}
		
		/**
		 * Returns the live inner map, so a caller's edits change the manager's state.
		 */
		public HashMap<Long, Long> getSpecialMultiGroup(long lSelfUserID)
		{
			if((lSelfUserID > 0L) && (null != m_clMultiClientGroupMap))
			{
				HashMap<Long, Long> clMultiClientGroupMap = m_clMultiClientGroupMap.get(lSelfUserID);
				if(null != clMultiClientGroupMap)
					return clMultiClientGroupMap;
			}
			
			return null;
		}
		
		public final CConfUserInfo getSelfInfo()
		{
			return m_clSelfInfo;
		}
		
		public final CConfUserInfo getMasterInfo()
		{
			return m_clMasterInfo;
		}
		
		public final CConfUserInfo getSpeakerInfo()
		{
			return m_clSpeakerInfo;
		}
		
		/**
		 * True once self has been given a multi-client entry, which happens as soon as self is
		 * processed, even if no other clients are in it.
		 */
		public boolean isExistSelfMultiGroup()
		{
			boolean bRet = false;
			
			HashMap<Long, Long> clSelfMultigroup = null;
			
			clSelfMultigroup = getSpecialMultiGroup(getSelfUserID());
			if(null != clSelfMultigroup)
				bRet = true;
			
			return bRet;
		}
		
		/**
		 * Returns false when self is also the master (the same object), so a self-as-master group
		 * is reported only through the self check.
		 */
		public boolean isExistMasterMultiGroup()
		{
			boolean bRet = false;
			
			if(null == m_clMasterInfo)
				return bRet;
			
			if(m_clSelfInfo == m_clMasterInfo)
				return bRet;
			
			HashMap<Long, Long> clMasterMultigroup = null;
			
			clMasterMultigroup = getSpecialMultiGroup(m_clMasterInfo.getUserID());
			if(null != clMasterMultigroup)
				bRet = true;
			
			return bRet;
		}
		
		/**
		 * Also returns false when the speaker is self or the master, so each shared group is
		 * reported only once.
		 */
		public boolean isExistSpeakerMultiGroup()
		{
			boolean bRet = false;
			
			if(null == m_clSpeakerInfo)
				return bRet;
			
			if((m_clSelfInfo == m_clSpeakerInfo) || (m_clMasterInfo == m_clSpeakerInfo))
				return bRet;
			
			HashMap<Long, Long> clSpeakerMultigroup = null;
			
			clSpeakerMultigroup = getSpecialMultiGroup(m_clSpeakerInfo.getUserID());
			if(null != clSpeakerMultigroup)
				bRet = true;
			
			return bRet;
		}
		
		/**
		 * Roles are resolved first, so that the placement that follows can compare the user
		 * against the current self, master and speaker.
		 */
		public void insert(CConfUserInfo clConfUserInfo)
		{
			initMultiClientMapEx(clConfUserInfo);
			
			insertConfUserToGroupMgr(clConfUserInfo);
		}
		
		/**
		 * Releasing the user's own multi-client group comes first, putting its members back into
		 * initial groups; then the user is taken out of every index. A null user makes both steps
		 * return.
		 */
		public void delete(CConfUserInfo clConfUserInfo)
		{
			resetMultiClientMap(clConfUserInfo);
			
			deleteConfUserFromGroupMgr(clConfUserInfo);
		}
		
		/**
		 * A change in master or speaker role rebuilds the groups for both records. For other users
		 * only a change of index moves the entry; self, master and speaker are skipped because
		 * they are never in an initial group.
		 */
		public void update(CConfUserInfo clOldConfUserInfo, CConfUserInfo clNewConfUserInfo)
		{
			if((null == clOldConfUserInfo) || (null == clNewConfUserInfo))
				return;
			
			if(clNewConfUserInfo.isMasterChange(clOldConfUserInfo) || clNewConfUserInfo.isSpeakerChange(clOldConfUserInfo))
			{
				resetMultiClient(clOldConfUserInfo, clNewConfUserInfo);
			}
			else if((clNewConfUserInfo.getUserID() != getSelfUserID()) && (!clNewConfUserInfo.isRoleMainSpeaker()) && (!clNewConfUserInfo.isRoleMaster()))
			{
				if(clOldConfUserInfo.getIndex() != clNewConfUserInfo.getIndex())
					updateConfUser(clOldConfUserInfo, clNewConfUserInfo);
			}
		}
		
		/**
		 * Rebuilds every group from the user map in two passes. The first pass finds self, the
		 * master and the speaker and drops them from the initial groups. The second places every
		 * user. Placing users during the first pass could miss an owner that has not been found
		 * yet.
		 */
		public void updateSpecial()
		{
			if(null != m_clConfUserInfosMap)
			{
				clearMultiClientGroup();
				
				Entry<Long, CConfUserInfo> clConfUserEntry = null;
				
				Iterator<Entry<Long, CConfUserInfo>> iterator = m_clConfUserInfosMap.entrySet().iterator();
				if(null != iterator)
				{
					while(iterator.hasNext())
					{
						clConfUserEntry = iterator.next();
						if(null != clConfUserEntry)
						{
							if(initMultiClientMap(clConfUserEntry.getValue()))
								deleteConfUser(clConfUserEntry.getValue());
						}
					}
				}
				
				iterator = m_clConfUserInfosMap.entrySet().iterator();
				if(null != iterator)
				{
					
					while(iterator.hasNext())
					{
						clConfUserEntry = iterator.next();
						if(null != clConfUserEntry)
							insertConfUserToGroupMgr(clConfUserEntry.getValue());
					}
				}
			}
		}
		
		/**
		 * Character order compares the UTF-16 values. For example, keys {'c', 'a', '#'} become
		 * ['#', 'a', 'c'], because '#' sorts before the letters.
		 */
		public void resetConfUserGroupIndex()
		{
			if(null == m_clConfUserGroupMap)
				return;
			
			m_clConfUserGroupIndex = null;
			
			Set<Character> s_clTemp = m_clConfUserGroupMap.keySet();
			if((null != s_clTemp) && (s_clTemp.size() > 0))
			{
				m_clConfUserGroupIndex = new Character[s_clTemp.size()];
				if(null != m_clConfUserGroupIndex)
				{
					m_clConfUserGroupMap.keySet().toArray(m_clConfUserGroupIndex);
					
					if((null != m_clConfUserGroupIndex) && (m_clConfUserGroupIndex.length > 0))
						Arrays.sort(m_clConfUserGroupIndex);
					else
						m_clConfUserGroupIndex = null;
				}
			}
		}
		
		public void clear()
		{
			clearMultiClientGroup();
			
			if(null != m_clConfUserGroupMap)
				m_clConfUserGroupMap.clear();
			
			m_clConfUserGroupIndex = null;
		}
		
		/**
		 * Drops the three special references together with their groups; the initial groups are
		 * not touched.
		 */
		protected void clearMultiClientGroup()
		{
			m_clSelfInfo = null;
			m_clMasterInfo = null;
			m_clSpeakerInfo = null;
			
			if(null != m_clMultiClientGroupMap)
				m_clMultiClientGroupMap.clear();
		}
		
		/**
		 * Used by the full rebuild. It only records special roles and creates empty groups;
		 * members are filled in by the second pass of updateSpecial. One user can be self, master
		 * and speaker at once, so each branch may fire. Replacing a master or speaker first
		 * returns the old one's members to the initial groups.
		 */
		protected boolean initMultiClientMap(CConfUserInfo clConfUserInfo)
		{
			boolean bRet = false;
			
			if(null == clConfUserInfo)
				return bRet;
			
			if(clConfUserInfo.getUserID() == getSelfUserID())
			{
				m_clSelfInfo = clConfUserInfo;
				
				if((null != m_clMultiClientGroupMap) && (!m_clMultiClientGroupMap.containsKey(clConfUserInfo.getUserID())))
					m_clMultiClientGroupMap.put(clConfUserInfo.getUserID(), new HashMap<Long, Long>());
				
				bRet = true;
			}
			
			if(clConfUserInfo.isRoleMaster())
			{
				if(null != m_clMasterInfo)
					resetMultiClientSubGroup(m_clMasterInfo.getUserID());
				
				m_clMasterInfo = clConfUserInfo;
				
				if((null != m_clMultiClientGroupMap) && (!m_clMultiClientGroupMap.containsKey(clConfUserInfo.getUserID())))
					m_clMultiClientGroupMap.put(clConfUserInfo.getUserID(), new HashMap<Long, Long>());
				
				bRet = true;
			}
			
			if(clConfUserInfo.isRoleMainSpeaker())
			{
				if(null != m_clSpeakerInfo)
					resetMultiClientSubGroup(m_clSpeakerInfo.getUserID());
				
				m_clSpeakerInfo = clConfUserInfo;
				
				if((null != m_clMultiClientGroupMap) && (!m_clMultiClientGroupMap.containsKey(clConfUserInfo.getUserID())))
					m_clMultiClientGroupMap.put(clConfUserInfo.getUserID(), new HashMap<Long, Long>());
				
				bRet = true;
			}
			
			return bRet;
		}
		
		/**
		 * Used for changes one user at a time. Whenever a special user gets a new group, every
		 * cached user is placed again so that its multi-clients move in. A replaced master or
		 * speaker goes back into its initial group, because it is no longer special.
		 */
		protected boolean initMultiClientMapEx(CConfUserInfo clConfUserInfo)
		{
			boolean bRet = false;
			
			if(null == clConfUserInfo)
				return bRet;
			
			if(clConfUserInfo.getUserID() == getSelfUserID())
			{
				m_clSelfInfo = clConfUserInfo;
				
				if((null != m_clMultiClientGroupMap) && (!m_clMultiClientGroupMap.containsKey(clConfUserInfo.getUserID())))
				{
					m_clMultiClientGroupMap.put(clConfUserInfo.getUserID(), new HashMap<Long, Long>());
					initMultiClientSubGroup(m_clSelfInfo);
				}
				
				bRet = true;
			}
			
			if(clConfUserInfo.isRoleMaster())
			{
				if(null != m_clMasterInfo)
				{
					resetMultiClientSubGroup(m_clMasterInfo.getUserID());
					insertConfUser(m_clMasterInfo.getUserID());
				}
				
				m_clMasterInfo = clConfUserInfo;
				
				if((null != m_clMultiClientGroupMap) && (!m_clMultiClientGroupMap.containsKey(clConfUserInfo.getUserID())))
				{
					m_clMultiClientGroupMap.put(clConfUserInfo.getUserID(), new HashMap<Long, Long>());
					initMultiClientSubGroup(m_clMasterInfo);
				}
				
				bRet = true;
			}
			
			if(clConfUserInfo.isRoleMainSpeaker())
			{
				if(null != m_clSpeakerInfo)
				{
					resetMultiClientSubGroup(m_clSpeakerInfo.getUserID());
					insertConfUser(m_clSpeakerInfo.getUserID());
				}
				
				m_clSpeakerInfo = clConfUserInfo;
				
				if((null != m_clMultiClientGroupMap) && (!m_clMultiClientGroupMap.containsKey(clConfUserInfo.getUserID())))
				{
					m_clMultiClientGroupMap.put(clConfUserInfo.getUserID(), new HashMap<Long, Long>());
					initMultiClientSubGroup(m_clSpeakerInfo);
				}
				
				bRet = true;
			}
			
			return bRet;
		}
		
		/**
		 * Scans the whole user map and places every entry again. This covers the special user's
		 * multi-clients as well as everyone else.
		 */
		protected void initMultiClientSubGroup(CConfUserInfo clConfUserInfo)
		{
			if((null == clConfUserInfo) || (null == m_clConfUserInfosMap))
				return;
			
			Entry<Long, CConfUserInfo> clConfUserEntry = null;
			
			Iterator<Entry<Long, CConfUserInfo>> iterator = m_clConfUserInfosMap.entrySet().iterator();
			if(null != iterator)
			{
				while(iterator.hasNext())
				{
					clConfUserEntry = iterator.next();
					if(null != clConfUserEntry)
						insertConfUserToGroupMgr(clConfUserEntry.getValue());
				}
			}
		}
		
		/**
		 * Master and speaker are cleared only when the stored one has the same user ID, so a stale
		 * record cannot drop the current role holder. Returns true if any role was released.
		 */
		protected boolean resetMultiClientMap(CConfUserInfo clConfUserInfo)
		{
			boolean bRet = false;
			
			if(null == clConfUserInfo)
				return bRet;
			
			if(clConfUserInfo.getUserID() == getSelfUserID())
			{
				m_clSelfInfo = null;
				resetMultiClientSubGroup(clConfUserInfo.getUserID());
				
				bRet = true;
			}
			
			if(clConfUserInfo.isRoleMaster())
			{
				if((null != m_clMasterInfo) && (m_clMasterInfo.getUserID() == clConfUserInfo.getUserID()))
				{
					m_clMasterInfo = null;
					resetMultiClientSubGroup(clConfUserInfo.getUserID());
					
					bRet = true;
				}
			}
			
			if(clConfUserInfo.isRoleMainSpeaker())
			{
				if((null != m_clSpeakerInfo) && (m_clSpeakerInfo.getUserID() == clConfUserInfo.getUserID()))
				{
					m_clSpeakerInfo = null;
					resetMultiClientSubGroup(clConfUserInfo.getUserID());
					
					bRet = true;
				}
			}
			
			return bRet;
		}
		
		/**
		 * Members go back into initial groups before the group is removed. For example, master 300
		 * with {301→2} puts 301 under its initial and deletes key 300. The special user's own ID
		 * is not in its group, so it is not reinserted here.
		 */
		protected void resetMultiClientSubGroup(long lSepcialUserID)
		{
			if((lSepcialUserID > 0L) && (null != m_clMultiClientGroupMap))
			{	
				HashMap<Long, Long> clMultiClientGroupMap = m_clMultiClientGroupMap.get(lSepcialUserID);
				if(null != clMultiClientGroupMap)
				{
					Iterator<Long> iterator = clMultiClientGroupMap.keySet().iterator();
					if(null != iterator)
					{
						while(iterator.hasNext())
							insertConfUser(iterator.next());
					}
					
					m_clMultiClientGroupMap.remove(lSepcialUserID);
				}
			}
		}
		
		/**
		 * When the special user itself is passed, the method returns true without recording
		 * anything, so the caller leaves that user out of the initial groups.
		 */
		protected boolean insertMultiClientSucc(CConfUserInfo clSpecialInfo, CConfUserInfo clConfUserInfo)
		{
			if((null == m_clMultiClientGroupMap) || (null == clSpecialInfo) || (null == clConfUserInfo))
				return false;
			
			if(clSpecialInfo == clConfUserInfo)
				return true;
			
			if(clConfUserInfo.isMultiClient(clSpecialInfo))
			{
				if(!m_clMultiClientGroupMap.containsKey(clSpecialInfo.getUserID()))
					m_clMultiClientGroupMap.put(clSpecialInfo.getUserID(), new HashMap<Long, Long>());
				
				HashMap<Long, Long> clTemp = m_clMultiClientGroupMap.get(clSpecialInfo.getUserID());
				if(null != clTemp)
				{
					clTemp.put(clConfUserInfo.getUserID(), clConfUserInfo.getUserClientType());
					return true;
				}
			}
			
			return false;
		}
		
		/**
		 * Removes the user from the special user's group only when it counts as that user's
		 * multi-client and the group exists.
		 */
		protected boolean deleteMultiClientSucc(CConfUserInfo clSpecialInfo, CConfUserInfo clConfUserInfo)
		{
			if((null == m_clMultiClientGroupMap) || (null == clSpecialInfo) || (null == clConfUserInfo))
				return false;
			
			if(clConfUserInfo.isMultiClient(clSpecialInfo))
			{
				HashMap<Long, Long> clTemp = m_clMultiClientGroupMap.get(clSpecialInfo.getUserID());
				if(null != clTemp)
				{
					clTemp.remove(clConfUserInfo.getUserID());
					return true;
				}
			}
			
			return false;
		}
		
		/**
		 * IDs of 0 or below are ignored. The lookup returns null until the status reaches 6, so
		 * nothing is inserted before then.
		 */
		protected void insertConfUser(long lUserID)
		{
			if(lUserID > 0L)
				insertConfUser(getConferenceUserInfo(lUserID));
		}
		
		/**
		 * The initial group is created on first use, so there is never a key without a
		 * SparseArray.
		 */
		protected void insertConfUser(CConfUserInfo clConfUserInfo)
		{
			if((null != clConfUserInfo) && (null != m_clConfUserGroupMap))
			{
				if(!m_clConfUserGroupMap.containsKey(clConfUserInfo.getUserNameInitial()))
					m_clConfUserGroupMap.put(clConfUserInfo.getUserNameInitial(), new SparseArray<Long>());
				
				SparseArray<Long> clSubConfUserGroup = m_clConfUserGroupMap.get(clConfUserInfo.getUserNameInitial());
				if(null != clSubConfUserGroup)
					clSubConfUserGroup.put(clConfUserInfo.getIndex(), clConfUserInfo.getUserID());
			}
		}
		
		/**
		 * Empty groups are removed, so the sorted index never lists an initial with no users.
		 */
		protected void deleteConfUser(CConfUserInfo clConfUserInfo)
		{
			if((null != clConfUserInfo) && (null != m_clConfUserGroupMap) && (null != clConfUserInfo))
			{
				SparseArray<Long> clSubConfUserGroup = m_clConfUserGroupMap.get(clConfUserInfo.getUserNameInitial());
				if(null != clSubConfUserGroup)
				{
					clSubConfUserGroup.remove(clConfUserInfo.getIndex());
					
					if(clSubConfUserGroup.size() <= 0)
						m_clConfUserGroupMap.remove(clConfUserInfo.getUserNameInitial());
				}
			}
		}
		
		/**
		 * The old record is removed using its own initial and index, then the new record is placed
		 * by the normal rules.
		 */
		protected void updateConfUser(CConfUserInfo clOldConfUserInfo, CConfUserInfo clNewConfUserInfo)
		{
			deleteConfUser(clOldConfUserInfo);
			insertConfUserToGroupMgr(clNewConfUserInfo);
		}
		
		protected void insertConfUserToGroupMgr(CConfUserInfo clConfUserInfo)
		{
			if(null != clConfUserInfo)
			{
				// Checks run in the order self, master, speaker and stop at the first match. A
				// user who is a multi-client of both self and the master goes only into self's
				// group.
				if(insertMultiClientSucc(m_clSelfInfo, clConfUserInfo) || insertMultiClientSucc(m_clMasterInfo, clConfUserInfo) || insertMultiClientSucc(m_clSpeakerInfo, clConfUserInfo))
					deleteConfUser(clConfUserInfo);
				else
					insertConfUser(clConfUserInfo);
			}
		}
		
		/**
		 * The user is removed from all three groups and from its initial group, since which one
		 * held it is not recorded.
		 */
		protected void deleteConfUserFromGroupMgr(CConfUserInfo clConfUserInfo)
		{
			if(null != clConfUserInfo)
			{
				deleteMultiClientSucc(m_clSelfInfo, clConfUserInfo);
				deleteMultiClientSucc(m_clMasterInfo, clConfUserInfo);
				deleteMultiClientSucc(m_clSpeakerInfo, clConfUserInfo);
				
				deleteConfUser(clConfUserInfo);
			}
		}
		
		/**
		 * A record that was not special is simply removed from its initial group. A new record
		 * that is not special is inserted normally.
		 */
		protected void resetMultiClient(CConfUserInfo clOldConfUserInfo, CConfUserInfo clNewConfUserInfo)
		{	
			if((null == clOldConfUserInfo) || (null == clNewConfUserInfo))
				return;
			
			if(!resetMultiClientMap(clOldConfUserInfo))
				deleteConfUser(clOldConfUserInfo);
			
			if(!initMultiClientMapEx(clNewConfUserInfo))
				insert(clNewConfUserInfo);
		}
	}
	
	@Override
	public List<CPtzPositionInfo> getPtzPositionList()
	{
		return null;
	}
	
	/**
	 * Fails when already inited (status not 0) or when the remote center will not start. The
	 * listener is added only after the status and caches are reset.
	 */
	@Override
	public boolean init(Context clContext, String strParam)
	{
		if((null == m_clTVBosRemote) || (null == m_clTVBoxRemoteListener))
			return false;
		
		if(isInited())
			return false;
		
		if(m_clTVBosRemote.start(clContext, strParam))
		{
			initConnectivityManager(clContext);
			
			updateStatus(1L);
			setBoxSN(null);
			clearConfCache();
			
			m_clTVBosRemote.addListener(m_clTVBoxRemoteListener);
			
			return true;
		}
		
		return false;
	}

	@Override
	public void unInit()
	{
		if(isInited())
		{
			registerListener(null);
			
			if(null != m_clTVBosRemote)
			{
				if(null != m_clTVBoxRemoteListener)
					m_clTVBosRemote.removeListener(m_clTVBoxRemoteListener);
				
				m_clTVBosRemote.stop();
			}
			
			updateStatus(0L);
			setBoxSN(null);
			clearConfCache();
			unInitConnectivityManager();
		}
	}

	@Override
	public void registerListener(IRemoteControllerModelListener clListener)
	{
		m_clListener = clListener;
	}

	/**
	 * Only clears the listener when it is the same instance, so a stale caller cannot remove a
	 * newer one.
	 */
	@Override
	public void unRegisterListener(IRemoteControllerModelListener clListener)
	{
		if(m_clListener == clListener)
			m_clListener = null;
	}

	@Override
	public boolean startModel(ArrayList<String> clRCServerList)
	{
		if(isInited() && !isStarted() && (null != m_clTVBosRemote))
		{
			String strServerAddress = new String(); 
			for(String strAddress : clRCServerList)
			{
				strServerAddress += strAddress + ";";
			}
			
			CLogCatAdapter.i(TAG, "startModel(ArrayList<String> clRCServerList):  " + strServerAddress);
			
			if(0 == m_clTVBosRemote.setServerAddress(strServerAddress))
			{
				updateStatus(2L);
				setBoxSN(null);
				clearConfCache();
				
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public boolean startModel(ArrayList<String> clRCServerList, ArrayList<String> clRCServerUrlList)
	{
		if(isInited() && !isStarted() && (null != m_clTVBosRemote))
		{
			String strServerAddress = new String(); 
			for(String strAddress : clRCServerList)
			{
				strServerAddress += strAddress + ";";
			}
			
			String strServerUrl = new String(); 
			for(String strUrl : clRCServerUrlList)
			{
				strServerUrl += strUrl + ";";
			}
			
			CLogCatAdapter.i(TAG, "ArrayList<String> clRCServerList:  " + strServerAddress + "++++ArrayList<String> clRCServerUrlList:" + clRCServerUrlList);
			
			if(strServerUrl.length() > 0)
			{
				if(0 == m_clTVBosRemote.setServerAddress(strServerAddress, strServerUrl))
				{
					updateStatus(2L);
					setBoxSN(null);
					clearConfCache();
					
					return true;
				}
			}
			else
			{
				if(0 == m_clTVBosRemote.setServerAddress(strServerAddress))
				{
					updateStatus(2L);
					setBoxSN(null);
					clearConfCache();
					
					return true;
				}
			}
		}
		
		return false;
	}

	@Override
	public void stopModel()
	{
		if(isStarted() && (null != m_clTVBosRemote))
		{
			m_clTVBosRemote.setServerAddress("");
			
			updateStatus(1L);
			setBoxSN(null);
			clearConfCache();
		}
	}

	@Override
	public boolean isStarted()
	{
		return (2L <= m_lStatus);
	}

	@Override
	public boolean isRCServerConnected()
	{
		return (3L <= m_lStatus);
	}

	@Override
	public boolean isBindedToBox()
	{
		return (4L <= m_lStatus);
	}
	
	@Override
	public boolean isReconnectingToBox()
	{
		return isReConnecting();
	}

	@Override
	public boolean bindToBox(String strBoxSN)
	{
		if(isStarted() && (null != m_clTVBosRemote) && (null != strBoxSN) && !strBoxSN.isEmpty())
		{
			if(0 == m_clTVBosRemote.findTVBox(strBoxSN))
			{
				setReConnecting(false);
				setBoxSN(strBoxSN);
				clearConfCache();
				
				return true;
			}
		}
		return false;
	}

	@Override
	public void unBindFromBox(long lUnBindInitiative)
	{
		if(isStarted())
		{
			if(1L == lUnBindInitiative)
			{
				quitConference();
			}
			else if(2L == lUnBindInitiative)
			{
				// If endConference failed, do try to quit conference.
				if(!endConference())
					quitConference();
			}
			
			if(null != m_clTVBosRemote)
				m_clTVBosRemote.disconnectTVBox();
			
			updateStatus(2L);
			setReConnecting(false);
			setBoxSN(null);
			clearConfCache();
		}
	}

	@Override
	public boolean enterConference(CUserLoginJSON clUserLoginJSON)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{	
			if(sendCommandToBox(new CRCCommandWrapper<>(2, clUserLoginJSON.adjustLoginInfo())))
			{
				setLastLeaveConfReason(0L);
				clearConfCache();
				
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean quitConference()
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{
			if(sendCommandToBox(new CRCCommandWrapper<String>(4, "")))
			{
				clearConfCache();
				
				return true;
			}
		}
		
		return false;
	}

	@Override
	public boolean endConference()
	{
		if(isBindedToBox() && selfIsConfMaster() && (null != m_clTVBosRemote))
		{
			if(sendCommandToBox(new CRCCommandWrapper<String>(31, "")))
			{
				clearConfCache();
				
				return true;
			}
		}
		
		return false;
	}

	@Override
	public boolean isConferenceEntered()
	{
		return (5L <= m_lStatus);
	}

	@Override
	public boolean isConferenceDataReady()
	{
		return (6L <= m_lStatus);
	}

	@Override
	public long getLastLeaveConfReason()
	{
		return m_lLastLeaveConfReason;
	}

	@Override
	public boolean selfIsConfMaster()
	{
		CConfUserInfo clSelfInfo = getSelfConfUserInfo();
		if(null != clSelfInfo)
		{
			CConfUserInfo clConfUserInfo = getSpecialUserInfos(clSelfInfo.getUserID(), 2L);
			if((null != clConfUserInfo) && clConfUserInfo.isRoleMaster())
				return false;
			
			clConfUserInfo = getSpecialUserInfos(clSelfInfo.getUserID(), 6L);
			if((null != clConfUserInfo) && clConfUserInfo.isRoleMaster())
				return false;
			
			return clSelfInfo.isRoleMaster();
		}
		
		return false;
	}

	@Override
	public boolean selfIsConfSpeaker()
	{
		CConfUserInfo clSelfInfo = getSelfConfUserInfo();
		if(null != clSelfInfo)
			return clSelfInfo.isRoleMainSpeaker();
		
		return false;
	}

	@Override
	public long getSelfUserID()
	{
		return m_lSelfUserID;
	}
	
	@Override
	public long getMasterUserID()
	{
		if(null != m_clConfUserGroupMgr)
		{
			CConfUserInfo clMasterInfo = m_clConfUserGroupMgr.getMasterInfo();
			if(null != clMasterInfo)
				return clMasterInfo.getUserID();
		}
		
		return 0L;
	}
	
	@Override
	public long getSpeakerUserID()
	{
		if(null != m_clConfUserGroupMgr)
		{
			CConfUserInfo clSpeakerInfo = m_clConfUserGroupMgr.getSpeakerInfo();
			if(null != clSpeakerInfo)
				return clSpeakerInfo.getUserID();
		}
		
		return 0L;
	}

	@Override
	public long getCurConferenceID()
	{
		return m_lCurConfID;
	}

	@Override
	public long getUserCount()
	{
		if(isConferenceDataReady() && (null != m_clConfUserInfosMap))
			return m_clConfUserInfosMap.size();
		else
			return 0L;
	}
	
	@Override
	public int getIdentity()
	{
		return m_iIdentity;
	}
	
	@Override
	public long getAllowUserVideo()
	{
		return m_lAllowUserVideo;
	}

	@Override
	public boolean isConferenceRoomMute()
	{
		if(null != m_clConfRoomInfo)
			return m_clConfRoomInfo.isConfMute();
		else
			return false;
	}
	
	@Override
	public boolean isConfUserOverruned()
	{
		if(null != m_clConfRoomInfo)
			return m_clConfRoomInfo.isConfOverruned();
		else
			return false;
	}
	
	@Override
	public boolean isMultiAudioOpen()
	{
		if(isConferenceDataReady())
		{
			if(isSpecialClientAudioOpen(getSelfUserID(), 2L) ||
			   isSpecialClientAudioOpen(getSelfUserID(), 6L) ||
				isSpecialClientAudioOpen(getSelfUserID(), 13L))
			{
				return true;
			}
		}
		
		return false;
	}

	@Override
	public long getConfMode()
	{
		if(null != m_clConfRoomInfo)
			return m_clConfRoomInfo.getConfMode();
		else
			return 0L;
	}
	
	@Override
	public int getLoudSpeakerVolume()
	{
		return m_iLoudSpeakerVolume;
	}

	@Override
	public long getPTZZoomRatio()
	{
		if(null != m_clPTZInfo)
			return m_clPTZInfo.getZoomRatio();
		else
			return 0L;
	}

	@Override
	public HashMap<Long, CConfUserInfo> getConferenceUserInfos()
	{
		return m_clConfUserInfosMap;
	}

	@Override
	public CConfRoomInfo getConfRoomInfo()
	{
		if(isConferenceDataReady())
			return m_clConfRoomInfo;
		else
			return null;
	}
	
	@Override
	public CConfUserInfo getConferenceUserInfo(long lUserID)
	{
		if((lUserID > 0L) && isConferenceDataReady() && (null != m_clConfUserInfosMap))
			return m_clConfUserInfosMap.get(lUserID);
		else
			return null;
	}

	@Override
	public CConfUserInfo getSpecialUserInfos(long lSelfUserID, long lSpecialGroupType)
	{
		if((lSelfUserID > 0L) && isConferenceDataReady() && (null != m_clConfUserInfosMap) && (null != m_clConfUserGroupMgr))
		{
			long lSpecialUserID = m_clConfUserGroupMgr.getSpecialUserID(lSelfUserID, lSpecialGroupType);
			if(lSpecialUserID > 0L)
				return m_clConfUserInfosMap.get(lSpecialUserID);
		}
		
		return null;
	}

	@Override
	public boolean isExistSelfMultiGroup()
	{
		boolean bRet = false;
		
		if(null != m_clConfUserGroupMgr)
			bRet = m_clConfUserGroupMgr.isExistSelfMultiGroup();
		
		return bRet;
	}

	@Override
	public boolean isExistMasterMultiGroup()
	{
		boolean bRet = false;
		
		if(null != m_clConfUserGroupMgr)
			bRet = m_clConfUserGroupMgr.isExistMasterMultiGroup();
		
		return bRet;
	}
	
	@Override
	public boolean isExistSpeakerMultiGroup()
	{
		boolean bRet = false;
		
		if(null != m_clConfUserGroupMgr)
			bRet = m_clConfUserGroupMgr.isExistSpeakerMultiGroup();
		
		return bRet;
	}

	@Override
	public boolean isPTZEnable()
	{
		if(null != m_clPTZInfo)
			return m_clPTZInfo.isPTZEnable();
		else
			return false;
	}

	@Override
	public HashMap<Long, Long> getSpecialMultiGroup(long lSelfUserID)
	{
		if(null != m_clConfUserGroupMgr)
			return m_clConfUserGroupMgr.getSpecialMultiGroup(lSelfUserID);
		else
			return null;
	}

	@Override
	public HashMap<Character, SparseArray<Long>> getConferenceUserGroup()
	{
		if(null != m_clConfUserGroupMgr)
			return m_clConfUserGroupMgr.getConfUserGroupMap();
		else
			return null;
	}
	
	@Override
	public Character[] getConferenceUserGroupIndex()
	{
		if(null != m_clConfUserGroupMgr)
			return m_clConfUserGroupMgr.getConfUserGroupIndex();
		else
			return null;
	}

	@Override
	public SparseArray<Long> getConferenceUserSubGroup(Character clKey)
	{
		if(null != m_clConfUserGroupMgr)
			return m_clConfUserGroupMgr.getConferenceUserSubGroup(clKey);
		else
			return null;
	}

	@Override
	public CBoxPreviewInfo getBoxPreviewInfoRef()
	{
		return m_clBoxPreviewInfo;
	}

	@Override
	public CBoxPreviewInfo getBoxPreviewInfoClone()
	{
		CBoxPreviewInfo clBoxPreviewInfo = null;
		
		if(null != m_clBoxPreviewInfo)
		{
			try
			{
				clBoxPreviewInfo = (CBoxPreviewInfo)m_clBoxPreviewInfo.clone();
			}
			catch(CloneNotSupportedException e)
			{
				e.printStackTrace();
			}
		}
		
		return clBoxPreviewInfo;
	}

	@Override
	public boolean queryBoxPreviewInfo()
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{	
			return sendCommandToBox(new CRCCommandWrapper<String>(5, ""));
		}
		return false;
	}
	
	@Override
	public boolean adjustBoxPreviewInfo(CBoxPreviewInfo clBoxPreviewInfo)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{	
			return sendCommandToBox(new CRCCommandWrapper<CBoxPreviewInfo>(7, clBoxPreviewInfo));
		}
		return false;
	}

	@Override
	public boolean selectAudio(CAudioSelectorJSON clAudioSelectorJSON)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{	
			return sendCommandToBox(new CRCCommandWrapper<CAudioSelectorJSON>(9, clAudioSelectorJSON));
		}
		return false;
	}
	
	@Override
	public boolean closeAudio(long lSelectUserID)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{	
			return sendCommandToBox(new CRCCommandWrapper<Long>(11, new Long(lSelectUserID)));
		}
		return false;
	}

	@Override
	public boolean muteAudio(long lSelectUserID)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{	
			return sendCommandToBox(new CRCCommandWrapper<Long>(12, new Long(lSelectUserID)));
		}
		
		return false;
	}
	
	@Override
	public boolean unMuteAudio(long lSelectUserID)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{	
			return sendCommandToBox(new CRCCommandWrapper<Long>(13, new Long(lSelectUserID)));
		}
		
		return false;
	}

	@Override
	public boolean muteAllAudio()
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{	
			if(sendCommandToBox(new CRCCommandWrapper<String>(14, "")))
			{
				preUpdateConfRoomMute(true);
				return true;
			}
		}
		
		return false;
	}

	@Override
	public boolean unMuteAllAudio()
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{	
			if(sendCommandToBox(new CRCCommandWrapper<String>(15, "")))
			{
				preUpdateConfRoomMute(false);
				return true;
			}
		}
		
		return false;
	}

	@Override
	public boolean switchConfMode(long lConfMode)
	{
		if(CConfRoomInfo.CConferenceMode.isValideConfMode(lConfMode) && isBindedToBox() && selfIsConfMaster() && (null != m_clTVBosRemote))
		{	
			if(sendCommandToBox(new CRCCommandWrapper<Long>(30, new Long(lConfMode))))
			{
				preUpdateConfMode(lConfMode);
				return true;
			}
		}
		
		return false;
	}

	@Override
	public boolean setLoudspeakerVolume(int iLoudSpeakerVolume)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{
			if(sendCommandToBox(new CRCCommandWrapper<Integer>(16, new Integer(iLoudSpeakerVolume))))
			{
				setLoudSpeakerVolume(iLoudSpeakerVolume);
				return true;
			}	
		}
		
		return false;
	}
	
	@Override
	public boolean setRoleType(CRoleTypeSettingJSON clRoleTypeSettingJSON)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{	
			return sendCommandToBox(new CRCCommandWrapper<CRoleTypeSettingJSON>(17, clRoleTypeSettingJSON));
		}
		
		return false;
	}
	
	@Override
	public boolean kickoutConfUser(long lUserID)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{	
			return sendCommandToBox(new CRCCommandWrapper<Long>(18, new Long(lUserID)));
		}
		
		return false;
	}
	
	@Override
	public boolean controlPTZ(String strPTZDirection)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
			return sendCommandToBox(new CRCCommandWrapper<String>(19, strPTZDirection));
		else
			return false;
	}

	@Override
	public boolean queryBoxConfigInfo()
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
			return sendCommandToBox(new CRCCommandWrapper<String>(20, ""));
		else
			return false;
	}

	@Override
	public boolean switchResolution(int iResolution)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
			return sendCommandToBox(new CRCCommandWrapper<Integer>(22, iResolution));
		else
			return false;
	}
	
	@Override
	public boolean queryRecentUploadBoxLog()
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
			return sendCommandToBox(new CRCCommandWrapper<String>(28, ""));
		else
			return false;
	}

	@Override
	public boolean uploadBoxLog()
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
			return sendCommandToBox(new CRCCommandWrapper<String>(23, ""));
		else
			return false;
	}

	@Override
	public boolean playTestTone()
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
			return sendCommandToBox(new CRCCommandWrapper<String>(25, ""));
		else
			return false;
	}
	
	@Override
	public boolean startPlayRecord()
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
			return sendCommandToBox(new CRCCommandWrapper<String>(26, ""));
		else
			return false;
	}

	@Override
	public boolean stopPlayRecord()
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
			return sendCommandToBox(new CRCCommandWrapper<String>(27, ""));
		else
			return false;
	}
	
	@Override
	public boolean syncLanguage(String strLanguage)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
			return sendCommandToBox(new CRCCommandWrapper<String>(32, strLanguage));
		else
			return false;
	}

	@Override
	public boolean transFromPreview(long lUserID)
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
			return sendCommandToBox(new CRCCommandWrapper<Long>(34, lUserID));
		else
			return false;
	}
	
	@Override
	public boolean startConfSync()
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{
			if(sendCommandToBox(new CRCCommandWrapper<Long>(36, 1L)))
			{
				preUpdateConfSync(1L);
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public boolean stopConfSync()
	{
		if(isBindedToBox() && (null != m_clTVBosRemote))
		{
			if(sendCommandToBox(new CRCCommandWrapper<Long>(37, 0L)))
			{
				preUpdateConfSync(0L);
				return true;
			}
		}
		
		return false;
	}
	
	@Override
	public boolean openSpeechEnhancement()
	{
		return sendCommandToBox(new CRCCommandWrapper<String>(38, ""));
	}
	
	@Override
	public boolean closeSpeechEnhancement()
	{
		return sendCommandToBox(new CRCCommandWrapper<String>(39, ""));
	}
	
	@Override
	public boolean isConferenceRoomSync()
	{
		if(null != m_clConfRoomInfo)
			return m_clConfRoomInfo.isConfSync();
		else
			return false;
	}
	
	@Override
	public boolean isConferenceRoomMonitor()
	{
		if(null != m_clConfRoomInfo)
			return m_clConfRoomInfo.isConfMonitor();
		else
			return false;
	}
	
	@Override
	public boolean isAllowShareVideo()
	{
		if(null != m_clConfRoomInfo)
			return m_clConfRoomInfo.isAllowShareVideo();
		else
			return false;
	}
	
	@Override
	public boolean isLargeMeeting()
	{
		if(null != m_clConfRoomInfo)
			return m_clConfRoomInfo.isMaxMode();
		else
			return false;
	}
	
	@Override
	public long getConfMonitor()
	{
		if(null != m_clConfRoomInfo)
			return m_clConfRoomInfo.getConfMonitor();
		else
			return 0L;
	}

	protected void updateStatus(long lStatus)
	{
		m_lStatus = lStatus;
	}
	
	protected boolean isInited()
	{
		return 0L != m_lStatus;
	}
	
	protected void setSelfUserID(long lSelfUserID)
	{
		m_lSelfUserID = lSelfUserID;
	}
	
	protected void setCurConfID(long lCurConfID)
	{
		m_lCurConfID = lCurConfID;
	}

	protected void setIdentity(int iIdentity)
	{
		m_iIdentity = iIdentity;
	}
	
	protected void setAUV(long lAllowUserVideo)
	{
		m_lAllowUserVideo = lAllowUserVideo;
	}
	

	protected void setLoudSpeakerVolume(int iVolume)
	{
		m_iLoudSpeakerVolume = iVolume;
	}
	
	protected void setLastLeaveConfReason(long lReason)
	{
		m_lLastLeaveConfReason = lReason;
	}

	protected String getBoxSN()
	{
		return m_clBoxSN;
	}
	
	/**
	 * A non-null SN is stored as a new String object.
	 */
	protected void setBoxSN(String strBoxSN)
	{
		if(strBoxSN == null)
			m_clBoxSN = null;
		else
			m_clBoxSN = new String(strBoxSN);
	}
	
	/**
	 * Used for the full list. Only the map is filled, and a later duplicate ID replaces the
	 * earlier record. onConferenceUserChanged runs after each put, so a threshold event fires at
	 * the moment the size reaches it.
	 */
	protected void syncConfUserInfos(ArrayList<CConfUserInfo> clConfUserInfoList)
	{
		if((null == m_clConfUserInfosMap) || (null == clConfUserInfoList))
			return;
		
		for(CConfUserInfo clConfUserInfo : clConfUserInfoList)
		{
			if(null != clConfUserInfo)
			{
				updateInitial(clConfUserInfo);
				m_clConfUserInfosMap.put(clConfUserInfo.getUserID(), clConfUserInfo);
				
				onConferenceUserChanged();
			}
		}
	}
	
	/**
	 * Each user is placed in the group manager before being put into the map, so any rescan run
	 * during that placement does not see the new user itself. The index is rebuilt once, after the
	 * loop.
	 */
	protected void syncConfUserInfosEx(ArrayList<CConfUserInfo> clConfUserInfoList)
	{
		if((null == m_clConfUserInfosMap) || (null == clConfUserInfoList))
			return;
		
		for(CConfUserInfo clConfUserInfo : clConfUserInfoList)
		{
			if(null != clConfUserInfo)
			{
				updateInitial(clConfUserInfo);
				if(null != m_clConfUserGroupMgr)
					m_clConfUserGroupMgr.insert(clConfUserInfo);
				m_clConfUserInfosMap.put(clConfUserInfo.getUserID(), clConfUserInfo);
				
				onConferenceUserChanged();
			}
		}
		
		if(null != m_clConfUserGroupMgr)
			m_clConfUserGroupMgr.resetConfUserGroupIndex();
	}
	
	protected boolean isExistConfUser(long lUserID)
	{
		if(null != m_clConfUserInfosMap)
			return m_clConfUserInfosMap.containsKey(lUserID);
		else
			return false;
	}
	
	/**
	 * True only when a user already in the map changes from not-speaker to speaker. A user who
	 * first appears as speaker gives false.
	 */
	protected boolean isChangeToSpeaker(CConfUserInfo clConfUserInfo)
	{
		if((null != m_clConfUserInfosMap) && (null != clConfUserInfo))
		{
			CConfUserInfo clOldConfUserInfo = m_clConfUserInfosMap.get(clConfUserInfo.getUserID());
			if((null != clOldConfUserInfo) && !clOldConfUserInfo.isRoleMainSpeaker() && clConfUserInfo.isRoleMainSpeaker())
				return true;
		}
		
		return false;
	}
	
	/**
	 * put returns the previous record: null means a new user to insert, otherwise the group
	 * manager compares the old and new records. updateChangeMark receives that previous record,
	 * which may be null.
	 */
	protected void updateConfUserInfo(CConfUserInfo clConfUserInfo)
	{
		if((null != m_clConfUserInfosMap) && (null != clConfUserInfo))
		{
			updateInitial(clConfUserInfo);
			
			CConfUserInfo clOldConfUserInfo = m_clConfUserInfosMap.put(clConfUserInfo.getUserID(), clConfUserInfo);
			if(null == clOldConfUserInfo)
			{
				if(null != m_clConfUserGroupMgr)
				{
					m_clConfUserGroupMgr.insert(clConfUserInfo);
					m_clConfUserGroupMgr.resetConfUserGroupIndex();
				}
				
				onConferenceUserChanged();
			}
			else
			{
				if(null != m_clConfUserGroupMgr)
				{
					m_clConfUserGroupMgr.update(clOldConfUserInfo, clConfUserInfo);
					m_clConfUserGroupMgr.resetConfUserGroupIndex();
				}
			}
			
			clConfUserInfo.updateChangeMark(clOldConfUserInfo);
		}
	}
	
	/**
	 * Changes only the audio status of a user already in the map; unknown users are ignored.
	 */
	protected void updateConfUserInfo(CAudioSelectorJSON clAudioSelectorJSON)
	{
		if((null != m_clConfUserInfosMap) && (null != clAudioSelectorJSON))
		{
			if(!clAudioSelectorJSON.isValidEx())
				return;
			
			CConfUserInfo clTemp = m_clConfUserInfosMap.get(clAudioSelectorJSON.getUserID());
			if(null != clTemp)
				clTemp.setAudioStatus(clAudioSelectorJSON.getAudioStatus());
		}
	}
	
	protected CConfUserInfo updateConfUserInfo(CConfUserAudioStatus clConfUserAudioStatus)
	{
		if((null != m_clConfUserInfosMap) && (null != clConfUserAudioStatus))
		{
			if(!clConfUserAudioStatus.isValid())
				return null;
			
			CConfUserInfo clConfUserInfo = m_clConfUserInfosMap.get(clConfUserAudioStatus.getUserID());
			if(null != clConfUserInfo)
			{
				clConfUserInfo.updateConfUserInfo(clConfUserAudioStatus);
				return clConfUserInfo;
			}
		}
		
		return null;
	}
	
	/**
	 * When muting, the master and the speaker are left untouched; when unmuting, every user is
	 * changed. Statuses 1 to 3 become 3 on mute and 1 on unmute, and statuses 4 to 6 become 6 or
	 * 4; for example, 5 becomes 6 on mute. Any other status is left as it is.
	 */
	protected void updateConfUserInfo(boolean bConfMute)
	{
		if(null == m_clConfUserInfosMap)
			return;
		
		CConfUserInfo clConfUserInfo = null;
		
		Entry<Long, CConfUserInfo> clConfUserEntry = null;
		
		Iterator<Entry<Long, CConfUserInfo>> iterator = m_clConfUserInfosMap.entrySet().iterator();
		if(null != iterator)
		{
			while(iterator.hasNext())
			{
				clConfUserEntry = iterator.next();
				if(null != clConfUserEntry)
				{
					clConfUserInfo = clConfUserEntry.getValue();
					
					if((null != clConfUserInfo) &&
					   (!(bConfMute && clConfUserInfo.isRoleMaster())) &&
					   (!(bConfMute && clConfUserInfo.isRoleMainSpeaker())))
					{
						switch((int)clConfUserInfo.getAudioStatus())
						{
							case 1:
								clConfUserInfo.updateConfUserInfo(bConfMute ? 3L : 1L);
								break;
							case 2:
								clConfUserInfo.updateConfUserInfo(bConfMute ? 3L : 1L);
								break;
							case 3:
								clConfUserInfo.updateConfUserInfo(bConfMute ? 3L : 1L);
								break;
							case 4:
								clConfUserInfo.updateConfUserInfo(bConfMute ? 6L : 4L);
								break;
							case 5:
								clConfUserInfo.updateConfUserInfo(bConfMute ? 6L : 4L);
								break;
							case 6:
								clConfUserInfo.updateConfUserInfo(bConfMute ? 6L : 4L);
								break;
						}
					}
				}
			}
		}
	}
	
	protected CConfUserInfo updateConfUserInfo(CConfUserMediaStatus clConfUserMediaStatus)
	{
		if((null != m_clConfUserInfosMap) && (null != clConfUserMediaStatus))
		{
			if(!clConfUserMediaStatus.isValid())
				return null;
			
			CConfUserInfo clConfUserInfo = m_clConfUserInfosMap.get(clConfUserMediaStatus.getUserID());
			if(null != clConfUserInfo)
			{
				clConfUserInfo.updateConfUserInfo(clConfUserMediaStatus);
				
				return clConfUserInfo;
			}
		}
		
		return null;
	}

	/**
	 * If the ID is missing, delete receives null and does nothing, but the index is still rebuilt.
	 */
	protected void removeConfUserInfo(long lUserID)
	{
		if((null != m_clConfUserInfosMap) && (lUserID > 0L))
		{
			CConfUserInfo clTemp = m_clConfUserInfosMap.remove(lUserID);
			
			if(null != m_clConfUserGroupMgr)
			{
				m_clConfUserGroupMgr.delete(clTemp);
				m_clConfUserGroupMgr.resetConfUserGroupIndex();
			}
		}
	}
	
	protected void clearConfUserInfos()
	{
		if(null != m_clConfUserInfosMap)
			m_clConfUserInfosMap.clear();
		
		if(null != m_clConfUserGroupMgr)
			m_clConfUserGroupMgr.clear();
	}

	/**
	 * Resets the conference identity fields, the room info and all users and groups. The status,
	 * leave reason, volume, PTZ, preview and box SN are left unchanged.
	 */
	protected void clearConfCache()
	{
		setSelfUserID(0L);
		setCurConfID(0L);
		setIdentity(1);
		setAUV(0L);
		
		clearConfRoomInfo();
		clearConfUserInfos();
	}

	/**
	 * Runs only at status 3, found but not bound, and connects using the SN stored by bindToBox.
	 */
	protected boolean tryToConnectToBox()
	{
		if(isRCServerConnected() && !isBindedToBox() && (null != m_clTVBosRemote))
		{
			if(0 == m_clTVBosRemote.connectTVBox(getBoxSN()))
				return true;
		}
		return false;
	}
	
	protected void initConnectivityManager(Context clContext)
	{
		if(null != clContext)
			m_clConnectivityMgr = (ConnectivityManager)clContext.getSystemService(Context.CONNECTIVITY_SERVICE);
	}
	
	protected void unInitConnectivityManager()
	{
		m_clConnectivityMgr = null;
	}
	
	/**
	 * False before init and after unInit, because no connectivity manager is held then.
	 */
	protected boolean isLocalConnectValid()
	{
		if(null != m_clConnectivityMgr)
		{
			NetworkInfo clNetworkInfo = m_clConnectivityMgr.getActiveNetworkInfo();
			if((null != clNetworkInfo) && clNetworkInfo.isConnected())
				return true;
		}
		
		return false;
	}
	
	/**
	 * When not started, the flag is left unchanged and false is returned, so callers can detect
	 * the refusal.
	 */
	protected boolean setReConnecting(boolean bReConnecting)
	{
		if(isStarted())
		{
			m_bReConnecting = bReConnecting;
			return true;
		}
		else
			return false;
	}
	
	protected boolean isReConnecting()
	{
		return m_bReConnecting;
	}
	
	protected void updatePTZInfo(CPTZInfo clPTZInfo)
	{
		if(null != m_clPTZInfo)
			m_clPTZInfo.updatePTZInfo(clPTZInfo);
	}

	protected void updatePTZInfo(boolean bPTZEnable)
	{
		if(null != m_clPTZInfo)
			m_clPTZInfo.setPTZEnable(bPTZEnable);
	}
	
	protected void setBoxPreviewInfo(CBoxPreviewInfo clBoxPreviewInfo)
	{
		m_clBoxPreviewInfo = clBoxPreviewInfo;
	}
	
	protected void updateConfRoomInfo(CConfRoomInfo clConfRoomInfo)
	{
		if(null != m_clConfRoomInfo)
			m_clConfRoomInfo.updateConfRoomInfo(clConfRoomInfo);
	}
	
	protected void clearConfRoomInfo()
	{
		if(null != m_clConfRoomInfo)
			m_clConfRoomInfo.clear();
	}
	
	protected void preUpdateConfRoomMute(boolean bConfRoomMute)
	{
		if(null != m_clConfRoomInfo)
			m_clConfRoomInfo.preSetConfMute(bConfRoomMute);
	}

	protected void preUpdateConfMode(long lConfMode)
	{
		if(null != m_clConfRoomInfo)
			m_clConfRoomInfo.preSetConfMode(lConfMode);
	}
	
	protected void preUpdateConfSync(long lConfSync)
	{
		if(null != m_clConfRoomInfo)
			m_clConfRoomInfo.preSetConfSync(lConfSync);
	}

	/**
	 * True means the remote center accepted the JSON (return 0), not that the box carried out the
	 * command. A serialization failure gives null and is logged as a failure.
	 */
	@SuppressWarnings("unchecked")
	protected <ObjectType> boolean sendCommandToBox(ObjectType clObject)
	{
		String strJSONCmd = CJSONIOStream.makeJSONStringGT(clObject);
		
		if(null != strJSONCmd)
		{
			if(0 == m_clTVBosRemote.toTVBoxCommand(strJSONCmd))
			{
				CLogCatAdapter.i(TAG, "CSteadyRCCom.sendCommandToBox: Successed, " + strJSONCmd);
				return true;
			}
		}
		
		if(null != clObject)
			CLogCatAdapter.i(TAG, "CSteadyRCCom.sendCommandToBox: Failed, " + clObject.getClass().getName());
		else
			CLogCatAdapter.i(TAG, "CSteadyRCCom.sendCommandToBox: Failed!");
		
		return false;
	}
	
	/**
	 * Null until the status reaches 6 or while the self ID is not in the map.
	 */
	protected CConfUserInfo getSelfConfUserInfo()
	{
		if(isConferenceDataReady() && (null != m_clConfUserInfosMap))
			return m_clConfUserInfosMap.get(m_lSelfUserID);
		else
			return null;
	}
	
	/**
	 * Falls back to small mode when there is no room object.
	 */
	protected boolean isSmallConfMode()
	{
		if(null != m_clConfRoomInfo)
			return m_clConfRoomInfo.isSmallConfMode();
		else
			return true;
	}
	
	/**
	 * Runs the two-pass group rebuild and then the index rebuild, but only once the status has
	 * reached 6.
	 */
	protected void onConfUserDataReady()
	{
		if(isConferenceDataReady() && (null != m_clConfUserGroupMgr))
		{
			m_clConfUserGroupMgr.updateSpecial();
			m_clConfUserGroupMgr.resetConfUserGroupIndex();
		}
	}
	
	/**
	 * Posts box event 9 one second later when the user count is in range: 15 to 399 for a master
	 * and 10 to 399 for anyone else. For example, 30 users as a non-master posts event 9 with
	 * count 30.
	 */
	protected void onEnterConference()
	{
		if(isConferenceDataReady() && isSmallConfMode() && (null != m_clConfUserInfosMap) && (null != m_clTVBoxRemoteListener))
		{
			Integer iConferenceUserNum = m_clConfUserInfosMap.size();
			
			if(selfIsConfMaster())
			{
				if(((iConferenceUserNum >= 15) && (iConferenceUserNum < 50)) ||
				   ((iConferenceUserNum >= 50) && (iConferenceUserNum < 400)))
					m_clTVBoxRemoteListener.postBoxSMEventDelayed(new CBoxSMEvent(9L, iConferenceUserNum), 1000L);
			}
			else
			{
				if(((iConferenceUserNum >= 10) && (iConferenceUserNum < 50)) ||
				   ((iConferenceUserNum >= 50) && (iConferenceUserNum < 400)))
					m_clTVBoxRemoteListener.postBoxSMEventDelayed(new CBoxSMEvent(9L, iConferenceUserNum), 1000L);
			}
		}
	}
	
	/**
	 * Unlike the range check in onEnterConference, the event fires only at the exact counts 15 or
	 * 50 for a master and 10 or 50 otherwise. A put that replaces an existing ID does not grow the
	 * map and cannot fire it.
	 */
	protected void onConferenceUserChanged()
	{
		if(isConferenceDataReady() && isSmallConfMode() && (null != m_clConfUserInfosMap) && (null != m_clTVBoxRemoteListener))
		{
			Integer iConferenceUserNum = m_clConfUserInfosMap.size();
			
			if(selfIsConfMaster())
			{
				if((15 == iConferenceUserNum) || (50 == iConferenceUserNum))
					m_clTVBoxRemoteListener.postBoxSMEventDelayed(new CBoxSMEvent(9L, iConferenceUserNum), 1000L);
			}
			else
			{
				if((10 == iConferenceUserNum) || (50 == iConferenceUserNum))
					m_clTVBoxRemoteListener.postBoxSMEventDelayed(new CBoxSMEvent(9L, iConferenceUserNum), 1000L);
			}
		}
	}
	
	/**
	 * When the name yields no initial, the user's previous initial is kept.
	 */
	protected void updateInitial(CConfUserInfo clConfUserInfo)
	{
		if(null != clConfUserInfo)
		{
			Character clTemp = CChineseUtil.getChineseInitial(clConfUserInfo.getUserName());
			
			if(null != clTemp)
				clConfUserInfo.setUserNameInitial(clTemp);
		}
	}
	
	/**
	 * False when self has no client of the given type, or when that client is missing from the map
	 * or its audio is not open.
	 */
	protected boolean isSpecialClientAudioOpen(long lUserID, long lSpecialGroupType)
	{
		if((null != m_clConfUserGroupMgr) && (null != m_clConfUserInfosMap))
		{
			long lSpecialUserID = m_clConfUserGroupMgr.getSpecialUserID(lUserID, lSpecialGroupType);
			if(lSpecialUserID > 0L)
			{
				CConfUserInfo clTemp = m_clConfUserInfosMap.get(lSpecialUserID);
				if((null != clTemp) && clTemp.isAudioOpen())
					return true;
			}
		}
		
		return false;
	}
}
