/*
 * Helper, reached as a singleton, for reading conference data. It rounds start times to whole days
 * and parses the address JSON kept in a conference's extras into a ConfAddress. It answers
 * membership, invite-state and role questions by scanning a conference's part list. It also reads
 * conferences and participant ids from the conference DAO and builds the contacter list with the
 * current user first. It deletes stored conferences when local data is newer than the server
 * connection time.
 */
package com.sellelor.confchat.biz.conf;

import android.text.TextUtils;

import app.chat.processor.MessageDispatcher;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.util2.CollectionUtils;
import app.util2.StringUtils2;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.contact.ContacterCache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfHelper {
	public static final String TAG = "c";

	private int userId;

	public static ConfHelper getInstance() {
		return InstanceHolder.INSTANCE;
	}

	private static class InstanceHolder {
		private static ConfHelper INSTANCE = new ConfHelper();
	}

	/**
	 * A member whose inviteState is itself negative counts as absent, since only values from 0 up
	 * pass.
	 */
	public boolean containsUser(int userId, List<ConferencePart> confUserList) {
		int inviteState = getInviteState(userId, confUserList);
		return inviteState >= 0;
	}

	public synchronized void setUserId(int value) {
		userId = value;
	}

	/**
	 * Rounds startTime down to a multiple of 86400, the start of its UTC day when startTime counts
	 * seconds: 100000 becomes 86400. A null conference is ignored.
	 */
	public void setConfDate(Conference conference) {
		if (conference != null)
			conference.confDate = conference.startTime
					- (conference.startTime % 86400);
	}

	/**
	 * 解析会议地址信息
	 */
	public ConfAddress parseAddressInfo(Conference conference) {
		if (conference == null) {
			return null;
		}

		// With empty extras nothing is parsed, and whatever addressInfoEntity already holds is
		// returned. Otherwise the extras are URL-decoded and parsed as JSON.
		if (!TextUtils.isEmpty(conference.extrasInfo)) {
			conference.addressInfoEntity = new ConfAddress();
			try {
				JSONObject extrasJo = new JSONObject(StringUtils2.urlDecode(conference.extrasInfo));
				// A missing "address" object gives null here, so the next line throws a
				// NullPointerException; the generic catch below handles it and leaves
				// addressInfoEntity null.
				JSONObject addressJo = extrasJo.optJSONObject("address");
				conference.addressInfoEntity.type = addressJo.optInt("type");
				conference.addressInfoEntity.name = addressJo.optString("name");
				conference.addressInfoEntity.address = addressJo
						.optString("location");
				// Latitude and longitude are set only when present, so absent keys keep the
				// ConfAddress defaults.
				if (addressJo.has("latitude")) {
					conference.addressInfoEntity.latitude = addressJo
							.optDouble("latitude");
				}
				if (addressJo.has("longitude")) {
					conference.addressInfoEntity.longitude = addressJo
							.optDouble("longitude");
				}
			} catch (JSONException e) {
				LogUtil.warnFormat(TAG,
						" getConfAddrFromExtraInfo->JSONException.%s",
						e.toString());
				// A failed parse clears the entity instead of keeping a half-filled one, so
				// callers receive null.
				conference.addressInfoEntity = null;
			} catch (Exception e) {
				LogUtil.warnFormat(TAG,
						" getConfAddrFromExtraInfo->Exception.%s", e.toString());
				conference.addressInfoEntity = null;
			}
		}

		return conference.addressInfoEntity;
	}

	public Conference getConfFromLocal(int confID, long beginTime) {
		// Non-positive ids are rejected with a log and null; otherwise the DAO body is returned
		// only when the query succeeds.
		if (confID <= 0) {
			LogUtil.errorFormat(TAG,
					"getConferenceFromLocal->param of confID less or equal than 0");
			return null;
		}

		ReturnMessage2 msg = DaoFactory.getConferenceDAO().queryConferenceByConfId(
				confID, beginTime);
		if (msg.isSuccess())
			return (Conference) msg.body;

		return null;
	}

	/**
	 * Returns the inviteState of the first part whose userID matches, or -1 for an empty list or
	 * when no part matches.
	 */
	public int getInviteState(int userId, List<ConferencePart> confUserList) {
		if (CollectionUtils.isEmpty(confUserList)) {
			LogUtil.warnFormat(TAG,"partList is null");
			return -1;
		}

		for (ConferencePart user : confUserList) {
			if (user.userID == userId) {
				return user.inviteState;
			}
		}

		return -1;
	}

	/**
	 * The current user always comes first; if the id query fails, only that user is returned. Ids
	 * equal to the current user's are skipped so it is not added twice, and ids with no cached
	 * Contacter are logged and left out.
	 */
	public ReturnMessage2 getConfContacters() {
		ReturnMessage2 msg = new ReturnMessage2();
		int meId = CacheManager.getInstance().getUserId();
		List<Contacter> contacters = new ArrayList<Contacter>(0);
		contacters.add(CacheManager.getInstance().getCurrentUser());
		ReturnMessage2 idsMsg = DaoFactory.getConferenceDAO().queryContacterIds();
		if (idsMsg.isSuccess()) {
			List<Integer> participantIds = (List<Integer>) idsMsg.body;
			if (!CollectionUtils.isEmpty(participantIds)) {
				for (Integer id : participantIds) {
					if (id.intValue() == meId) {
						continue;
					}

					Contacter contacter = ContacterCache.getInstance()
							.getContacter(id);
					if (contacter != null) {
						contacters.add(contacter);
					} else {
						LogUtil.warnFormat(TAG,
								"not foud contacter detail in db.id=%d", id);
					}
				}
			}
		}
		msg.body = contacters;
		return msg;
	}

	/**
	 * Deletes stored conferences before serverTime - 1 only when the newest local update time is
	 * later than the server connection time; otherwise nothing changes.
	 */
	public void cleanExpiredConfs() {
		ReturnMessage2 msg = DaoFactory.getConferenceDAO().getMaxLocalUpdateTime();
		if (msg.isSuccess()) {
			long localLatestTime = (long) msg.body;
			long serverTime = MessageDispatcher.getConnectTime();
			if (localLatestTime > serverTime) {
				msg = DaoFactory.getConferenceDAO().deleteConferencesBefore(serverTime - 1);
			}
		}

	}

	/**
	 * Checks in order: a null conference or the excluded state means not participating, the host
	 * always participates, and anyone else must appear in partList with an inviteState of 0 or
	 * more.
	 */
	public boolean isNotParticipant(int userId, Conference conference) {
		if (conference == null) {
			return true;
		}
		// conference state 5 always counts as not participating
		if (5 == conference.confState) {
			return true;
		}
		// 当前用户是主持人
		if (conference.hosterID == userId) {
			return false;
		}

		return !containsUser(userId, conference.partList);
	}

	public boolean isSameUser(int userId1, int userId2) {
		return userId1 == userId2;
	}


	/**
	 * The role of the user among the conference's parts; 0 when the user is not one of them.
	 */
	public int getMemberRole(int userId, List<ConferencePart> partList) {
		// A null list also gives 0, and the first matching part wins.
		if (partList != null) {
			for (ConferencePart part : partList) {
				if (part.userID == userId) {
					return part.role;
				}
			}
		}
		return 0;
	}
}
