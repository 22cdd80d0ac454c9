/*
 * Connects a participant-list view to the shared remote-controller model `mModel`, which it gets
 * from its base class. Calls from the view go through to the model, and each returns a fixed
 * default when the model is null. Model notifications come back through one listener object and
 * become view calls. `start` registers that listener and `stop` removes it, so the view only hears
 * about events between those two calls. The permission checks combine the local user's master,
 * speaker and attendee state with the target user's info. `getFirstGroupList` and the comparators
 * decide the order in which user IDs and previews appear.
 */
package com.sellelor.sdk.control.ptz.participantlist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CAudioSelectorJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxSMEvent;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPTZInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CRoleTypeSettingJSON;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.FenteFen.RemoteControllerModel.IRemoteControllerModelListener;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.common.Constants;
import com.sellelor.sdk.control.core.base.BasePresenter;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class ParticipantListPresenter extends BasePresenter implements ParticipantListContract.Presenter
{
	/**
	 * Log tag used in every log call in this presenter, including the ones made from the listener.
	 */
	private final String TAG = ParticipantListPresenter.class.getSimpleName();

	/**
	 * The view is fixed at construction and is never null after it. Even so, several listener
	 * callbacks still check it before use.
	 */
	private final ParticipantListContract.View mAttendeeView;

	@Nullable
	private String mTaskId;

	public ParticipantListPresenter(@NonNull ParticipantListContract.View recordView)
	{
		// Rejects a null view up front, so the `mAttendeeView` calls below can run without a null
		// check.
		mAttendeeView = CommonUtil.checkNotNull(recordView, "ParticipantListContract.View cannot be null!");
		// Hands this presenter back to the view, so the view can call the `Presenter` methods on
		// its own.
		mAttendeeView.setPresenter(this);
	}

	@Override
	public void start()
	{
		CLogCatAdapter.i(TAG, "start mModel is null:" + String.valueOf(null == mModel));
		// With no model there is nothing to listen to, so `start` does nothing. The view then gets
		// no notifications until a later `start` finds a model.
		if (null == mModel)
		{
			return;
		}
		// The same listener instance must be passed to `unRegisterListener` in `stop`; otherwise
		// callbacks would keep reaching the view after it stops.
		mModel.registerListener(remoteControllerModel);
		CLogCatAdapter.i(TAG, "start isBindedToBox:" + String.valueOf(mModel.isBindedToBox()));
		// A reconnect in progress does not count as disconnected. The view is told it is
		// disconnected, with status 1, only when the model is neither bound nor reconnecting.
		if (!mModel.isBindedToBox() && !mModel.isReconnectingToBox())
		{
			mAttendeeView.disconnected(1L);
		}
	}

	@Override
	public void stop()
	{
		CLogCatAdapter.i(TAG, "stop");
		if (null != mModel)
		{
			mModel.unRegisterListener(remoteControllerModel);
		}
	}

	@Override
	protected void tipsAllMute()
	{
		// Only the conference master is shown the all-mute tip. Everyone else, and any case with a
		// null view or model, gets no tip.
		if (mAttendeeView != null && mModel != null && mModel.selfIsConfMaster())
			mAttendeeView.tipsAllMute();
	}

	@Override
	public boolean switchConfMode(long lMode)
	{
		if (null != mModel)
		{
			return mModel.switchConfMode(lMode);
		}
		// With no model this reports true, while most other commands here report false.
		return true;
	}

	@Override
	public long getUserCount()
	{
		if (null != mModel)
		{
			return mModel.getUserCount();
		}
		return 0;
	}

	@Override
	public boolean adjustBoxPreviewInfo(CBoxPreviewInfo obj)
	{
		if (null != mModel)
		{
			return mModel.adjustBoxPreviewInfo(obj);
		}
		return true;
	}

	@Override
	public boolean isLocalUserRoleMaster()
	{
		// A self user ID of zero or below means there is no local user to look up, so the answer
		// is false without asking the model.
		if (null == mModel || mModel.getSelfUserID() <= 0)
		{
			return false;
		}
		CConfUserInfo confUserInfo = mModel.getConferenceUserInfo(mModel.getSelfUserID());
		if (null != confUserInfo)
		{
			return confUserInfo.isRoleMaster();
		}
		return false;
	}

	@Override
	public boolean getPreviewInfo()
	{
		if (null != mModel)
		{
			return mModel.queryBoxPreviewInfo();
		}
		return false;
	}

	@Override
	public CBoxPreviewInfo previewInfo()
	{
		if (null != mModel)
		{
			// Returns the model's clone of the preview info. Callers get whatever
			// `getBoxPreviewInfoClone` returns, not a shared field of this class.
			return mModel.getBoxPreviewInfoClone();
		}
		return null;
	}

	@Override
	public boolean muteAudio(long lUserID)
	{
		if (null != mModel)
		{
			return mModel.muteAudio(lUserID);
		}
		return false;
	}

	@Override
	public boolean unMuteAudio(long lUserID)
	{
		if (null != mModel)
		{
			return mModel.unMuteAudio(lUserID);
		}
		return false;
	}

	@Override
	public boolean muteAllAudio()
	{
		if (null != mModel)
		{
			return mModel.muteAllAudio();
		}
		return false;
	}

	@Override
	public boolean unMuteAllAudio()
	{
		if (null != mModel)
		{
			return mModel.unMuteAllAudio();
		}
		return false;
	}

	@Override
	public boolean isConferenceRoomMute()
	{
		if (null != mModel)
		{
			return mModel.isConferenceRoomMute();
		}
		return false;
	}

	@Override
	public Character[] getConferenceUserGroupIndex()
	{
		if (null != mModel)
		{
			return mModel.getConferenceUserGroupIndex();
		}
		return null;
	}

	@Override
	public CConfUserInfo getSpecialUserInfos(long nRole, long nClientType)
	{
		if (null != mModel)
		{
			return mModel.getSpecialUserInfos(nRole, nClientType);
		}
		return null;
	}

	@Override
	public long getMasterUserID()
	{
		if (null != mModel)
		{
			return mModel.getMasterUserID();
		}
		return 0;
	}

	@Override
	public long getSpeakerUserID()
	{
		if (null != mModel)
		{
			return mModel.getSpeakerUserID();
		}
		return 0;
	}

	@Override
	public void kickOut(long lUserID)
	{
		if (null != mModel)
		{
			mModel.kickoutConfUser(lUserID);
		}
	}

	@Override
	public boolean canKickoutUser(long lUserID)
	{
		// The local user can never kick themselves out. This is checked first, before any user
		// info is looked up.
		if (lUserID == getLocalUserID())
		{
			return false;
		}
		CConfUserInfo userInfo = getUserInfo(lUserID);
		CConfUserInfo localUserInfo = getUserInfo(getLocalUserID());
		if (userInfo == null)
		{
			return false;
		}
		// Once the target has user info, the only thing that matters is whether the local user is
		// master; the target's own role plays no part.
		if (getSelfMaster())
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean canSetSpeaker(long lUserID)
	{
		CConfUserInfo userInfo = getUserInfo(lUserID);
		CConfUserInfo localUserInfo = getUserInfo(getLocalUserID());
		if (userInfo == null)
		{
			return false;
		}
		if (localUserInfo == null)
		{
			return false;
		}
		// An attendee may pick a speaker only when `isExistMultiMaster` is true, meaning another
		// client of the same user holds the master role, and only if the target is not already the
		// main speaker.
		if (getSelfAttendee())
		{
			//如果与会者本身存在多端主持人，且被操作者不是主讲，有主讲切换
			boolean existMultiMaster = isExistMultiMaster();
			if (existMultiMaster && !userInfo.isRoleMainSpeaker())
			{
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			// A local user who is both speaker and master cannot hand speaker to themselves, since
			// they already hold it. They can give it to anyone who is not the main speaker.
			if (getSelfSpeaker() && getSelfMaster())
			{
				if (lUserID == getLocalUserID())
				{
					return false;
				}
				else
				{
					if (userInfo.isRoleMainSpeaker())
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			}
			else if (getSelfMaster())
			{
				// A master who is not the speaker may take speaker for themselves. For anyone
				// else, the same main-speaker rule applies.
				if (lUserID == getLocalUserID())
				{
					return true;
				}
				else
				{
					if (userInfo.isRoleMainSpeaker())
					{
						return false;
					}
					else
					{
						return true;
					}
				}
			}
			else if (getSelfSpeaker())
			{
				// A speaker without master rights may pass speaker to any user who is not the main
				// speaker, and this includes themselves.
				if (userInfo.isRoleMainSpeaker())
				{
					return false;
				}
				else
				{
					return true;
				}
			}
		}
		// Reached when the local user is neither attendee, master nor speaker.
		return false;
	}

	@Override
	public boolean canMuteAlone(long lUserID)
	{
		CConfUserInfo userInfo = getUserInfo(lUserID);
		CConfUserInfo localUserInfo = getUserInfo(getLocalUserID());
		if (userInfo == null)
		{
			return false;
		}
		if (localUserInfo == null)
		{
			return false;
		}
		//被操作人麦克风是开启的则可设置静音
		if (!userInfo.isAudioOpen())
		{
			// A user whose audio is already closed has nothing to mute, so this returns false
			// before any role is checked.
			return false;
		}
		//允许本地设置自身静音/解除静音
		if (lUserID == getLocalUserID())
		{
			return true;
		}
		//被操作的非本地人，需要本地是主持人
		if (this.getSelfMaster())
		{
			return true;
		}
		return false;
	}

	@Override
	public void setUserSpeaker(long lUserID)
	{
		if (null != mModel)
		{
			// Asks the model to set this user to role code 2. No local role check is made here;
			// callers are expected to have checked `canSetSpeaker` first.
			CRoleTypeSettingJSON roleTypeSettingJSON = new CRoleTypeSettingJSON(lUserID, 2L);
			mModel.setRoleType(roleTypeSettingJSON);
		}
	}

	@Override
	public Character[] getGroupList()
	{
		Character[] ch = getConferenceUserGroupIndex();
		// Both a null and an empty index array give null, so callers can treat "no groups" with a
		// single check.
		if (null != ch && ch.length > 0)
		{
			Character[] newch = new Character[ch.length];
			try
			{
				// Copies into a new array, so a caller that writes into the returned array does
				// not change the model's array.
				System.arraycopy(ch, 0, newch, 0, ch.length);
			}
			catch (IndexOutOfBoundsException ex)
			{
				CLogCatAdapter.e(TAG, "e:" + ex.toString());
			}
			return newch;
		}
		return null;
	}

	@Override
	public boolean canOperateMore(long lUserID)
	{
		// Negative IDs are refused straight away. Zero still goes through the three checks.
		if (lUserID < 0)
		{
			return false;
		}

		// The checks run in this order and stop at the first one that passes. The user gets an
		// operations menu if any single action is allowed.
		if (canKickoutUser(lUserID))
		{
			return true;
		}
		if (canSetSpeaker(lUserID))
		{
			return true;
		}
		if (canMuteAlone(lUserID))
		{
			return true;
		}

		return false;
	}

	@Override
	public boolean canAdjustDisplayLayout()
	{
		// Without room sync, everyone may change the layout. With sync on, attendees are refused,
		// and so are speakers who are not also master.
		boolean isSync = isConferenceRoomSync();
		if (isSync)
		{
			if (getSelfAttendee())
			{
				return false;
			}
			else if (getSelfSpeaker() && !getSelfMaster())
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean canAdjustDisplayMode()
	{
		// Here only attendees are refused under sync. A speaker without master rights may change
		// the display mode even though they may not change the layout.
		boolean isSync = isConferenceRoomSync();
		if (isSync)
		{
			if (getSelfAttendee())
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean isSelfMultiClient(long lUserID)
	{
		// True only when a self multi-group exists and the map returned for `lUserID` has that
		// same ID as one of its keys.
		if (isExistSelfMultiGroup())
		{
			HashMap<Long, Long> alluSelfserInfoHashMap = isExistSpeakerMultiGroup(lUserID);
			if (null != alluSelfserInfoHashMap)
			{
				for (Map.Entry<Long, Long> alluserInfo : alluSelfserInfoHashMap.entrySet())
				{
					long key = alluserInfo.getKey();
					if (lUserID == key)
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	@Override
	public ArrayList<Long> getFirstGroupList()
	{
		// Builds the list in this order: local user, the local user's other clients, master,
		// master's clients, speaker, speaker's clients. The `contains` checks keep each ID to one
		// place, at its first position.
		ArrayList<Long> allUserInfoList = new ArrayList<>();

		long localuserID = getLocalUserID();
		if (localuserID > 0)
		{
			if (!allUserInfoList.contains(localuserID))
			{
				allUserInfoList.add(localuserID);
			}
		}

        // The local user's group is added whenever it exists. Unlike the master and speaker groups
        // below, it does not depend on the `isShowAllAttendee` flag.
        if (isExistSelfMultiGroup())
		{
			HashMap<Long, Long> alluSelfserInfoHashMap = isExistSpeakerMultiGroup(localuserID);
			if (null != alluSelfserInfoHashMap)
			{
                ArrayList<Long> tmpList = new ArrayList<>();
				for (Map.Entry<Long, Long> alluserInfo : alluSelfserInfoHashMap.entrySet())
				{
					long key = alluserInfo.getKey();
					if (key > 0 && !allUserInfoList.contains(key))
					{
                        tmpList.add(key);
					}
				}
				if (tmpList.size() > 0)
				{
					// Sorting only the new IDs keeps everything added earlier in place. For
					// example, a master already at position 1 stays ahead of any group members
					// added after it.
					sort(tmpList);
					allUserInfoList.addAll(tmpList);
				}
			}
		}

		long masteruserID = getMasterUserID();
		if (masteruserID > 0)
		{
			if (!allUserInfoList.contains(masteruserID))
			{
				allUserInfoList.add(masteruserID);
			}
		}

		// The variable holds `isShowAllAttendee`, not `isLargeMeeting`. The master and speaker
		// groups are left out for an attendee in a large meeting.
		boolean isLargeMeeting = isShowAllAttendee();
        if (isExistMasterMultiGroup() && isLargeMeeting)
		{
			// If the master ID is zero or below, the model is still asked for that ID's group.
			// Keys that are zero or below are skipped.
			HashMap<Long, Long> alluSelfserInfoHashMap = isExistSpeakerMultiGroup(masteruserID);
			if (null != alluSelfserInfoHashMap)
			{
                ArrayList<Long> tmpList = new ArrayList<>();
				for (Map.Entry<Long, Long> alluserInfo : alluSelfserInfoHashMap.entrySet())
				{
					long key = alluserInfo.getKey();
					if (key > 0 && !allUserInfoList.contains(key))
					{
						tmpList.add(key);
					}
				}
				if (tmpList.size() > 0)
				{
					sort(tmpList);
                    allUserInfoList.addAll(tmpList);
				}
			}
		}

		long speakeruserID = getSpeakerUserID();
		if (speakeruserID > 0)
		{
			if (!allUserInfoList.contains(speakeruserID))
			{
				allUserInfoList.add(speakeruserID);
			}
		}

		if (isExistSpeakerMultiGroup() && isLargeMeeting)
		{
			HashMap<Long, Long> alluSelfserInfoHashMap = isExistSpeakerMultiGroup(speakeruserID);
			if (null != alluSelfserInfoHashMap)
			{
				ArrayList<Long> tmpList = new ArrayList<>();
				for (Map.Entry<Long, Long> alluserInfo : alluSelfserInfoHashMap.entrySet())
				{
					long key = alluserInfo.getKey();
					if (key > 0 && !allUserInfoList.contains(key))
					{
						tmpList.add(key);
					}
				}
				if (tmpList.size() > 0)
				{
					sort(tmpList);
					allUserInfoList.addAll(tmpList);
				}
			}
		}
		return allUserInfoList;
	}

	@Override
	public boolean isShowAllAttendee()
	{
		// Hiding happens only in a large meeting with a model present, and only for an attendee.
		// Every other case shows everyone.
		if (null != mModel && isLargeMeeting())
		{
			return !getSelfAttendee();
		}
		return true;
	}

	@Override
	public boolean isLargeMeeting()
	{
		if (null != mModel)
		{
			return mModel.isLargeMeeting();
		}
		return false;
	}

	@Override
	public CConfRoomInfo getConfRoomInfo()
	{
		if (null != mModel)
		{
			return mModel.getConfRoomInfo();
		}
		return null;
	}

	@Override
	public long stringToAscii(String value)
	{
		// Joins each character's code with commas. For example, "A" becomes "65" and parses to 65,
		// while "AB" becomes "65,66", fails to parse and gives -1.
		StringBuffer sbu = new StringBuffer();
		char[] chars = value.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			if (i != chars.length - 1)
			{
				sbu.append((int) chars[i]).append(",");
			}
			else
			{
				sbu.append((int) chars[i]);
			}
		}
		long lID = -1;

		try
		{
			lID = Long.parseLong(sbu.toString());
		}
		catch (NumberFormatException ex)
		{
			// An empty string, and any string of two or more characters, ends up here and returns
			// -1.
			lID = -1;
		}
		return lID;
	}

	@Override
	public CConfUserPreviewInfo getPreviewInfo(long lUserid)
	{
		CConfUserPreviewInfo confPreviewInfo = null;
		if (lUserid > 0)
		{
			CConfUserInfo userInfo = getUserInfo(lUserid);
			if (null != userInfo)
			{
				// Later checks overwrite earlier ones, so media share (5) wins over video (1),
				// which wins over desktop (2). A user sharing both desktop and video gets type 1.
				if (userInfo.isDesktopShare())
				{
					confPreviewInfo = new CConfUserPreviewInfo(userInfo.getUserID(), 2L);
				}
				if (userInfo.isVideoShare())
				{
					confPreviewInfo = new CConfUserPreviewInfo(userInfo.getUserID(), 1L);
				}
				if (userInfo.isMediaShare())
				{
					confPreviewInfo = new CConfUserPreviewInfo(userInfo.getUserID(), 5L);
				}
			}
		}
		return confPreviewInfo;
	}

	@Override
	public long getSelfRole()
	{
		if (null != mModel)
		{
			CConfUserInfo userInfo = mModel.getConferenceUserInfo(getLocalUserID());
			if (null != userInfo)
			{
				return userInfo.getUserRole();
			}
		}
		// Returns role 1 when there is no model or no info for the local user.
		return 1L;
	}

	@Override
	public boolean isExistSelfMultiGroup()
	{
		if (null != mModel)
		{
			return mModel.isExistSelfMultiGroup();
		}
		return false;
	}

	@Override
	public boolean isExistMasterMultiGroup()
	{
		if (null != mModel)
		{
			return mModel.isExistMasterMultiGroup();
		}
		return false;
	}

	@Override
	public boolean isExistSpeakerMultiGroup()
	{
		if (null != mModel)
		{
			return mModel.isExistSpeakerMultiGroup();
		}
		return false;
	}

	@Override
	public HashMap<Long, Long> isExistSpeakerMultiGroup(long lUserID)
	{
		if (null != mModel)
		{
			// Despite its name, this returns the model's map from `getSpecialMultiGroup`, not a
			// boolean. Null means there is no model.
			return mModel.getSpecialMultiGroup(lUserID);
		}
		return null;
	}

	@Override
	public boolean isExistMultiMaster()
	{
		if (null == mModel)
		{
			return false;
		}
		// Without a self multi-group, another client cannot hold master, so the model is not
		// asked.
		if (!this.isExistSelfMultiGroup())
		{
			return false;
		}
		// Asks `getSpecialUserInfos` with the local user ID and 2, then with 6. Either result
		// holding the master role makes this true.
		CConfUserInfo mpcUserInfo = mModel.getSpecialUserInfos(getLocalUserID(), 2L);
		if (null != mpcUserInfo && mpcUserInfo.isRoleMaster())
		{
			return true;
		}
		CConfUserInfo sbcUserInfo = mModel.getSpecialUserInfos(getLocalUserID(), 6L);
		if (null != sbcUserInfo && sbcUserInfo.isRoleMaster())
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean startConfSync()
	{
		return mModel.startConfSync();
	}

	@Override
	public boolean stopConfSync()
	{
		return mModel.stopConfSync();
	}

	@Override
	public boolean isConferenceRoomSync()
	{
		if (null != mModel)
		{
			return mModel.isConferenceRoomSync();
		}
		return false;
	}

	@Override
	public boolean isConferenceRoomMonitor()
	{
		if (null != mModel)
		{
			return mModel.isConferenceRoomMonitor();
		}
		return false;
	}

	@Override
	public boolean isAllowShareVideo()
	{
		if (null != mModel)
		{
			return mModel.isAllowShareVideo();
		}
		return false;
	}

	/**
	 * Orders user IDs by their conference info. IDs with no info go first, then client types 13,
	 * 14, 2 and 6 in that order, and within one client type the higher index comes first. Other
	 * differing client types are ordered by index too, so the order stays consistent.
	 */
	private void sort(ArrayList<Long> userList)
	{
		if (null == userList)
		{
			return;
		}
		Collections.sort(userList, new Comparator<Long>()
		{
			// 实现接口中的方法
			@Override
			public int compare(Long lhs, Long rhs)
			{
				// Looks up user info on every comparison. The order therefore reflects the model's
				// state at the moment of sorting.
				CConfUserInfo userInfo1 = getUserInfo(lhs);
				CConfUserInfo userInfo2 = getUserInfo(rhs);
				if (userInfo1 == null)
				{
					return -1;
				}
				if (userInfo2 == null)
				{
					return 1;
				}
				// Within one client type, a higher index goes first. For example, indexes 3 and 7
				// end up as 7 then 3, because the comparison returns 1 when the right-hand index
				// is larger.
				if (userInfo2.getUserClientType() == userInfo1.getUserClientType())
				{
					if (userInfo2.getIndex() == userInfo1.getIndex())
						return 0;
					else
						return userInfo2.getIndex() - userInfo1.getIndex() > 0 ? 1 : -1;
				}
				else
				{
					if (userInfo2.getUserClientType() == 13L)
					{
						return 1;
					}
					if (userInfo1.getUserClientType() == 13L)
					{
						return -1;
					}
					if (userInfo2.getUserClientType() == 14L)
					{
						return 1;
					}
					if (userInfo1.getUserClientType() == 14L)
					{
						return -1;
					}
					if (userInfo2.getUserClientType() == 2L)
					{
						return 1;
					}
					if (userInfo1.getUserClientType() == 2L)
					{
						return -1;
					}
					if (userInfo2.getUserClientType() == 6L)
					{
						return 1;
					}
					if (userInfo1.getUserClientType() == 6L)
					{
						return -1;
					}
					// Two client types outside the listed ones are ordered by index alone. Equal
					// indexes fall through to 0.
					if (userInfo2.getIndex() != userInfo1.getIndex())
					{
						return userInfo2.getIndex() - userInfo1.getIndex() > 0 ? 1 : -1;
					}
				}
				return 0;
			}
		});
	}

	@Override
	public void sortOtherAttendeeList(ArrayList<CConfUserPreviewInfo> userList)
	{
		// Sorts the caller's list in place. Null previews go first, then previews whose user info
		// is missing, then all others by descending index.
		Collections.sort(userList, new Comparator<CConfUserPreviewInfo>()
		{
			// 实现接口中的方法
			@Override
			public int compare(CConfUserPreviewInfo lhs, CConfUserPreviewInfo rhs)
			{
				if (null == lhs)
				{
					return -1;
				}
				if (null == rhs)
				{
					return 1;
				}
				// The right-hand info is looked up only after the left one is found, so a missing
				// left user decides the result without a second lookup.
				CConfUserInfo userInfo1 = getUserInfo(lhs.getUserID());
				if (userInfo1 == null)
				{
					return -1;
				}
				CConfUserInfo userInfo2 = getUserInfo(rhs.getUserID());
				if (userInfo2 == null)
				{
					return 1;
				}
				if (userInfo2.getIndex() == userInfo1.getIndex())
				{
					return 0;
				}
				else
				{
					return userInfo2.getIndex() - userInfo1.getIndex() > 0 ? 1 : -1;
				}
			}
		});
	}

	@Override
	public void sortUnShowList(ArrayList<CConfUserPreviewInfo> userList)
	{
		// Sorts in place by these keys in turn: null preview or missing info first, then the local
		// user, then higher role, media share status 2, higher share status, client type 13/14/2/6
		// order, and finally higher index.
		Collections.sort(userList, new Comparator<CConfUserPreviewInfo>()
		{
			// 实现接口中的方法
			@Override
			public int compare(CConfUserPreviewInfo lhs, CConfUserPreviewInfo rhs)
			{
				if (null == lhs)
				{
					return -1;
				}
				if (null == rhs)
				{
					return 1;
				}
				CConfUserInfo userInfo1 = getUserInfo(lhs.getUserID());
				CConfUserInfo userInfo2 = getUserInfo(rhs.getUserID());

				if (userInfo1 == null)
				{
					return -1;
				}
				if (userInfo2 == null)
				{
					return 1;
				}
				// The local user always goes ahead of every other user with info, whatever their
				// role or share state.
				if (userInfo1.getUserID() == getLocalUserID())
				{
					return -1;
				}
				if (userInfo2.getUserID() == getLocalUserID())
				{
					return 1;
				}

				if (userInfo2.getUserRole() == userInfo1.getUserRole())
				{
					// Share status 2 goes ahead of any other status before the general comparison.
					// For example, with statuses 2 and 3, status 2 still sorts first.
					if (userInfo2.getMediaShareStatus() == 2L && userInfo1.getMediaShareStatus() != 2L)
					{
						return 1;
					}
					if (userInfo1.getMediaShareStatus() == 2L && userInfo2.getMediaShareStatus() != 2L)
					{
						return -1;
					}
					
					if (userInfo2.getMediaShareStatus() != userInfo1.getMediaShareStatus())
					{
						// For two statuses that both differ from 2, the higher one goes first. For
						// example, 3 goes ahead of 1.
						return userInfo2.getMediaShareStatus() - userInfo1.getMediaShareStatus() > 0 ? 1 : -1;
					}
					else
					{
						if (userInfo2.getMediaShareStatus() == userInfo1.getMediaShareStatus())
						{
							if (userInfo2.getUserClientType() == userInfo1.getUserClientType())
							{
								if (userInfo2.getIndex() == userInfo1.getIndex())
									return 0;
								else
									return userInfo2.getIndex() - userInfo1.getIndex() > 0 ? 1 : -1;
							}
							else
							{
								if (userInfo2.getUserClientType() == 13L)
								{
									return 1;
								}
								if (userInfo1.getUserClientType() == 13L)
								{
									return -1;
								}
								if (userInfo2.getUserClientType() == 14L)
								{
									return 1;
								}
								if (userInfo1.getUserClientType() == 14L)
								{
									return -1;
								}
								if (userInfo2.getUserClientType() == 2L)
								{
									return 1;
								}
								if (userInfo1.getUserClientType() == 2L)
								{
									return -1;
								}
								if (userInfo2.getUserClientType() == 6L)
								{
									return 1;
								}
								if (userInfo1.getUserClientType() == 6L)
								{
									return -1;
								}
								if (userInfo2.getIndex() != userInfo1.getIndex())
								{
									return userInfo2.getIndex() - userInfo1.getIndex() > 0 ? 1 : -1;
								}
							}
						}
					}
				}
				else
				{
					// Different roles decide the order on their own: the higher role value goes
					// first and share state is not looked at.
					return userInfo2.getUserRole() - userInfo1.getUserRole() > 0 ? 1 : -1;
				}
				return 0;
			}
		});
	}

	// 远程控制器状态通知处理
	private IRemoteControllerModelListener remoteControllerModel = new IRemoteControllerModelListener()
	{
		// Single listener registered in `start` and removed in `stop`. Each callback turns a model
		// event into a view call, and a few also change model or global state.
		@Override
		public void onConnectStatusNotify(long lStatusCode)
		{
			CLogCatAdapter.i(TAG, "onConnectStatusNotify lStatusCode:" + lStatusCode);

			// Status codes 1, 5, 3 and 2 are passed to the view as a disconnect carrying the code
			// itself, and 6 becomes a kick-out. Any other code is only logged.
			if (lStatusCode == 1L
					|| lStatusCode == 5L
					|| lStatusCode == 3L
					|| lStatusCode == 2L)
			{
				mAttendeeView.disconnected(lStatusCode);
			}
			else if (lStatusCode == 6L)
			{
				mAttendeeView.controlKickout();
			}
		}

		@Override
		public void onEnterConferenceCommandRlt(long lResult, CUserLoginJSON cResponseUserLogin)
		{
			CLogCatAdapter.i(TAG, "onEnterConferenceCommandRlt lResult:" + lResult);
			if (null != mAttendeeView)
			{
				// Only a zero result counts as a successful re-entry. Failures are logged and the
				// view is not told.
				if (0 == lResult)
				{
					mAttendeeView.reConnected();
				}
			}
		}

		// 已退出会议
		@Override
		public void onQuitConferenceNotify(CUserLoginJSON cUserLoginJSON)
		{
			CLogCatAdapter.i(TAG, "onQuitConferenceNotify clUserLoginJSON:");
			// Unbinds the model from the box before telling the view, so any view code reacting to
			// the quit already sees an unbound model.
			mModel.unBindFromBox(0);
			if (null != mAttendeeView)
			{
				mAttendeeView.boxQuitConference(cUserLoginJSON);
			}
		}

		@Override
		public void onConferenceDataReadyNotify()
		{
			CLogCatAdapter.i(TAG, "onConferenceDataReadyNotify");
		}

		@Override
		public void onConferenceRoomInfoNotify(CConfRoomInfo cConfRoomInfo)
		{
			if (null != mAttendeeView
					&& null != cConfRoomInfo)
			{
				CLogCatAdapter.d(TAG, "isConfModeChanged="+cConfRoomInfo.isConfModeChanged()+",getConfMode="+cConfRoomInfo.getConfMode()+",isConfMute="+cConfRoomInfo.isConfMute()+",isConfMuteChanged ="+cConfRoomInfo.isConfMuteChanged());
				// Only one branch runs per notification, in this order: change to large mode, then
				// monitor change, then sync change, then the general update. The view gets
				// `conferenceRoomInfo` only in that last case.
				if (cConfRoomInfo.isConfModeChanged() && cConfRoomInfo.isLargeConfMode(cConfRoomInfo.getConfMode()))
				{
					mAttendeeView.entryBigConfMode(cConfRoomInfo.isRecvConfig(), mModel.selfIsConfMaster());
				}
				else if (cConfRoomInfo.isConfMonitorChanged())
				{
					mAttendeeView.confMonitorTips(cConfRoomInfo);
				}
				else if (cConfRoomInfo.isConfSyncChanged())
				{
					mAttendeeView.confSyncTips(cConfRoomInfo);
				}
				else
				{
					if (mModel.isConferenceDataReady())
					{
						// The global done-all-mute flag makes `switchGroupShow` fire once while it
						// stays set, even if later room notifications still report the room as
						// muted.
						if (!QSRemoteControllerSDK.isDoneAllMute() && cConfRoomInfo.isConfMute())
						{
							QSRemoteControllerSDK.setDoneAllMute(true);
							mAttendeeView.switchGroupShow();
						}
					}
					mAttendeeView.conferenceRoomInfo(cConfRoomInfo);
				}
			}
		}

		@Override
		public void onConfUserInfoUpdateNotify(CConfUserInfo cConfUserInfo)
		{
			CLogCatAdapter.i(TAG, "onConfUserInfoUpdateNotify CConfUserInfo:");
			if (null != mAttendeeView)
			{
				mAttendeeView.userInfoUpdate(cConfUserInfo);

				//会议人数达到10人时，提示与会者自身静音
				if (cConfUserInfo != null && cConfUserInfo.isAudioChangeOpen() && getAttendees() >= 10
						&& cConfUserInfo.getUserID() == mModel.getSelfUserID() && getSelfAttendee())
				{
					// The self-mute tip appears only when the preference counter
					// `selfMuteTipsTime` is still 0 and the local audio is closed. All the
					// conditions above must hold as well: the update is the user's own, their
					// audio changed, there are at least 10 attendees, and the user is an attendee.
					if(0 == StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime") && !isSelfAudioOpen())
					{
						mAttendeeView.tipsSelfMute();
					}
				}

			}
		}

		@Override
		public void onChangeToSpeakerNotify(CConfUserInfo cConfUserInfo)
		{
			if (null != cConfUserInfo && null != mAttendeeView)
			{
				mAttendeeView.changeSpeaker(cConfUserInfo);
			}
		}

		@Override
		public void onUserEnterConferenceNotify(ArrayList<CConfUserInfo> alNewUserList)
		{
			CLogCatAdapter.i(TAG, "onUserEnterConferenceNotify");
			if (null != mAttendeeView)
			{
				mAttendeeView.enterConference(alNewUserList);
			}
		}

		@Override
		public void onConfUserQuitNotify(long lUserID)
		{
			CLogCatAdapter.i(TAG, "onConfUserQuitNotify lUserID:" + lUserID);
			if (null != mAttendeeView)
			{
				// The user's info is read before the view removes them, so the name and role are
				// still available at this point.
				CConfUserInfo userInfo = getUserInfo(lUserID);
				String userName;
				boolean itSelfExist = false;
				if (null != userInfo)
				{
					userName = userInfo.getUserName();
					itSelfExist = userInfo.isRoleCommon();
				}
				else
				{
					// With no info, the ID is used as the name and the user is treated as a common
					// role.
					userName = String.valueOf(lUserID);
					itSelfExist = true;
				}
				mAttendeeView.quitConference(userName, lUserID, itSelfExist);
			}
		}

		@Override
		public void onQueryBoxPreviewInfoCommandRlt(long lResult, CBoxPreviewInfo cBoxPreviewInfo)
		{
			CLogCatAdapter.i(TAG, "onQueryBoxPreviewInfoCommandRlt lResult:" + lResult);
			if (null != mAttendeeView)
			{
				mAttendeeView.showPreviewInfo();
			}
		}

		@Override
		public void onAdjustBoxPreviewInfoCommandRlt(long lResult, CBoxPreviewInfo cBoxPreviewInfo)
		{
			if (null != mAttendeeView)
			{
				mAttendeeView.adjustBoxPreviewInfoNotify(lResult);
			}
		}

		@Override
		public void onBoxSMEventNotify(CBoxSMEvent cBoxSMEvent)
		{
			if (cBoxSMEvent == null)
			{
				return;
			}

			// Events 1 and 2 map to a camera change with true for 1, and events 7 and 8 to an
			// audio device change with true for 7.
			if (cBoxSMEvent.getSMEvent() == 1L
					|| cBoxSMEvent.getSMEvent() == 2L)
			{
				if (null != mAttendeeView)
				{
					mAttendeeView.cameraDeviceChange(cBoxSMEvent.getSMEvent() == 1L);
				}
			}
			else if (cBoxSMEvent.getSMEvent() == 7L
					|| cBoxSMEvent.getSMEvent() == 8L)
			{
				if (null != mAttendeeView)
				{
					mAttendeeView.audioDeviceChange(cBoxSMEvent.getSMEvent() == 7L);
				}
			}
			else if (cBoxSMEvent.getSMEvent() == 9L)
			{
				if (mModel.selfIsConfMaster())
				{
					// The `bigModeTipsTime` preference limits how often the master sees the tip.
					// Mode 15 is shown only while the count is below 1, and mode 50 while it is
					// below 2.
					int tipsTime = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "bigModeTipsTime");
					int iMode = (int) cBoxSMEvent.getParam();
					if (iMode == 15 && tipsTime < 1)
					{
						mAttendeeView.switchBigConfMode(iMode);
					}
					else if (iMode == 50 && tipsTime < 2)
					{
						mAttendeeView.switchBigConfMode(iMode);
					}
				}
				else if (!mModel.selfIsConfMaster() && !mModel.selfIsConfSpeaker())
				{
					int iMode = (int) cBoxSMEvent.getParam();
					if (iMode == 10)
					{
						// A user who is neither master nor speaker gets the self-mute tip on mode
						// 10. This needs packet display to be off, `selfMuteTipsTime` to still be
						// 0 and local audio to be closed.
						if(!isPacketDisplay() && 0 == StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime") && !isSelfAudioOpen())
						{
							mAttendeeView.tipsSelfMute();
						}
					}
				}
			}
			else if (cBoxSMEvent.getSMEvent() == 12L)
			{
				mAttendeeView.audioOverrunSixteenMix();
			}
			else if (cBoxSMEvent.getSMEvent() == 15L || cBoxSMEvent.getSMEvent() == 16L)
			{
				//请PC占用/释放身份
				mAttendeeView.transferIdentityToPC(cBoxSMEvent.getSMEvent());
			}
			else if (cBoxSMEvent.getSMEvent() == 17L)
			{
				mAttendeeView.monitorByMaster();
			}

			// Event 19 sits outside the else-if chain and matches none of its branches. Its
			// parameter text is stored in the static `Constants.QS_DOC_SHARE_FILE_NAME`, which
			// other code reading that field will see.
			if (cBoxSMEvent.getSMEvent() == 19L)
			{
				Constants.QS_DOC_SHARE_FILE_NAME = cBoxSMEvent.getParam().toString();
				if(null != mAttendeeView)
				{
					mAttendeeView.changeShareDocFilename();
				}
			}
		}

		@Override
		public void onBoxPreviewInfoSyncNotify(CBoxPreviewInfo cBoxPreviewInfo)
		{
			if (null != mAttendeeView)
			{
				mAttendeeView.boxPreviewInfoNotify(cBoxPreviewInfo);
			}
		}

		@Override
		public void onQueryBoxConfigInfoCommandRlt(long l, CBoxConfigInfo cBoxConfigInfo)
		{

		}

		@Override
		public void onQueryRecentUploadBoxLogCommandRlt(long lResult)
		{

		}

		@Override
		public void onBoxConfigInfoSyncNotify(CBoxConfigInfo cBoxConfigInfo)
		{

		}

		@Override
		public void onLoudSpeakerVolumeNotify(int iVolume)
		{

		}

		@Override
		public void onLanguageSyncRlt(long l)
		{

		}

		@Override
		public void onUploadBoxLogCommandRlt(long l)
		{

		}

		@Override
		public void onSelectAudioCommandRlt(long l, CAudioSelectorJSON cAudioSelectorJSON)
		{

		}

		@Override
		public void onPTZInfoNotify(CPTZInfo cptzInfo)
		{

		}

		@Override
		public void onTransformPreviewRlt(long l, long l1)
		{

		}
	};


}
