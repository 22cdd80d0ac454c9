/*
 * Syncs conference data for the current user or a shared user from ConfRepository into the local
 * conference DAO, and for the current user also into ICalendarConferenceParser. The incremental
 * path runs through getChangedConfInfoList. It reads the latest 'f' timestamp and fetches the
 * brief list changed since then. getConfDetailByBrief then requests details in batches through
 * requestConfDetailByEventIds and requestBatchConfDetail, saving each batch as it arrives. A
 * static per-user flag map stops repeated syncs until clearCache or resetTimeStamps. Recurrent
 * conferences are loaded once per user, guarded by the 'r' timestamp, and a shareUserId of zero or
 * less stands for the current user.
 */
package com.sellelor.confchat.biz.conf;

import chatlist.ConfDetailLoadTask;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.conf.remote.ConfRepository;
import app.util2.CollectionUtils;
import app.util2.ICalendarConferenceParser;
import app.util2.ThreadPools;
import app.util2.TimeUtil;

import com.sellelor.confchat.base.db.ConfUpdateTimeDao;
import com.sellelor.confchat.base.db.TimestampDAO;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.recurrent.RecurrentConfExclude;
import com.sellelor.confchat.biz.contact.Contacter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import recurrence.RecurrenceCalculator;

public class ConfManager
{
    private static String TAG = "a";
    /**
     * Per-user marker, set true after a successful incremental sync and keyed by the resolved user
     * id; a missing key means no sync has happened in this process.
     */
    private static Map<Integer, Boolean> updatedFlags = new HashMap<>();
    private static Map<Integer, Boolean> recurrenceFlags = new HashMap<>();

    private static int NOT_SET = 0;
    private static int SET = 1;

    public static ConfManager getInstance()
    {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder
    {
        private static ConfManager INSTANCE = new ConfManager();
    }

    /**
     * Zero or negative ids mean the current user, read from CacheManager; positive ids pass
     * through unchanged.
     */
    private int resolveUserId(int shareUserId) {
        return shareUserId <= 0 ? CacheManager.getInstance().getUserId()
                : shareUserId;
    }

    /**
     * Expects an already resolved user id. Drops the user's ConfUpdateTimeDao rows and its 'f' and
     * 'r' timestamps, then sets the updated flag to false so getChangedConfInfoList no longer
     * returns early. The returned message carries no DAO result.
     */
    private ReturnMessage2 resetTimeStamps(int shareUserId) {
        int userId = shareUserId;
        LogUtil.infoFormat(TAG, " resetAllTimeStamp-> start.realUserId = %d", userId);
        ReturnMessage2 msg = new ReturnMessage2();

        DaoFactory.getDBDao(ConfUpdateTimeDao.class).deleteByUserId(userId);
        DaoFactory.getDBDao(TimestampDAO.class).deleteTimestamps('f',
                (long) userId, 0L, 0L);
        DaoFactory.getTimestampDAO().deleteTimestamps('r',
                (long) userId, 0L, 0L);
        setConfUpdated(userId, false);
        LogUtil.infoFormat(TAG, " resetAllTimeStamp-> end.realUserId = %d", userId);
        return msg;
    }

    /**
     * For a recurrent conference with a positive original start time, only the exclude record of
     * that occurrence is deleted and that result returned. Otherwise the whole event is deleted by
     * event id, and for the current user the conference is then passed to
     * ICalendarConferenceParser.saveConference.
     */
    public ReturnMessage2 loadConference(int shareUserId, Conference conference)
    {
        ReturnMessage2 msg = new ReturnMessage2();

        if (conference.isRecurrent)
        {
            long time = conference.oriStartTime;
            if (time > 0)
            {
                RecurrentConfExclude exclude = new RecurrentConfExclude(conference.eventID, time);
                return DaoFactory.getConferenceDAO().deleteExclude(exclude);
            }
        }

        msg = DaoFactory.getConferenceDAO().delConference(conference.eventID);
        if (msg != null && msg.isSuccess())
        {
            // Only the current user's conferences are mirrored to the calendar parser; a shared
            // user's data stays in the DAO.
            if (shareUserId <= 0)
            {
                ICalendarConferenceParser.saveConference(conference);
            }
        }

        return msg;
    }

    private ConfManager()
    {
    }

    public void clearCache()
    {
       // Forgets every sync flag, so the next getChangedConfInfoList call for any user queries the
       // server again.
       updatedFlags.clear();
    }

    public ReturnMessage2 getChangedConfBriefList(int shareUserId,
                                                  long actionTime)
    {
        LogUtil.infoFormat(TAG, " getChangedConfBriefList-> start.shareUserId = %d,actionTime = %d", shareUserId,
           actionTime);
        ReturnMessage2 result = ConfRepository.getInstance().getChangedConfBriefList(shareUserId, actionTime);
        LogUtil.infoFormat(TAG, " getChangedConfBriefList-> end.");
        return result;
    }

    /**
     * Returns early with errorCode 0 when this user already synced in this process, and with -1
     * when the stored 'f' timestamp is 0. Otherwise it fetches briefs changed since that
     * timestamp, then the details. Only when the details succeed does it store the server's
     * curServerTime as the new 'f' timestamp and mark the user synced; a failed detail step leaves
     * both untouched, so the next call retries.
     */
    public ReturnMessage2 getChangedConfInfoList(int shareUserId, long actionTime)
    {
        LogUtil.infoFormat(TAG, " getChangedConfInfoList-> start.shareUserId = %d", shareUserId);
        ReturnMessage2 msg = new ReturnMessage2();
        // Flags and timestamps use the resolved id, while the repository calls receive the raw
        // shareUserId.
        int userId = resolveUserId(shareUserId);

        Boolean confUpdateValue = isConfUpdated(userId);
        if (confUpdateValue != null && confUpdateValue)
        {
            LogUtil.infoFormat(TAG, " getChangedConfInfoList-> confUpdateValue = true. already updated,return.");
            msg.errorCode = 0;
            return msg;
        }

        long maxLocalTime = DaoFactory.getDBDao(TimestampDAO.class).getLatestTime('f', userId);
        LogUtil.infoFormat(TAG, " getChangedConfInfoList-> TimestampDAO MAX ActionTime = %d", maxLocalTime);
        if (maxLocalTime == 0)
        {
            msg.errorCode = -1;
            return msg;
        }

        LogUtil.infoFormat(TAG, " getChangedConfInfoList-> getChangedConfBriefList begin.");
        msg = getChangedConfBriefList(shareUserId, maxLocalTime);
        if (msg != null && msg.isSuccess() && msg.body != null)
        {
            ConfBriefResponse response = (ConfBriefResponse)msg.body;

            LogUtil.infoFormat(TAG,
                " getChangedConfInfoList-> getConfDetailByBrief begin.returnCurServerTime = %d",
                response.curServerTime);
            // A zero actionTime falls back to the server time. It is passed as specifyServerTime,
            // with timestamp set 180 days earlier through TimeUtil.minusDays.
            if (actionTime == 0)
            {
                actionTime = TimeUtil.getServerTime();
            }
            msg = getConfDetailByBrief(shareUserId, response.confBriefBeanList, actionTime, TimeUtil.minusDays(actionTime, 180));
            if (msg != null && msg.isSuccess())
            {
                LogUtil.infoFormat(TAG,
                    " getChangedConfInfoList-> getConfDetailByBrief success.update CurServerTime = %d",
                    response.curServerTime);
                // Storing curServerTime before setting the flag means the next sync after
                // clearCache asks only for changes since this server time.
                updateConfTimestamp(userId, response.curServerTime);
                LogUtil.infoFormat(TAG, " getChangedConfInfoList-> update ConfUpdateKey = true");
                setConfUpdated(userId, true);
            }

            LogUtil.infoFormat(TAG,
                " getChangedConfInfoList-> end.shareUserId = %d,errorCode=%d",
                shareUserId, msg.errorCode);
            return msg;
        }

        if (msg != null)
        {
            LogUtil.errorFormat(TAG,
                " getChangedConfInfoList-> getChangedConfBriefList failed.errorCode=%d.return",
                msg.errorCode);
            // Error 4055 from the brief request drops this user's timestamps and flag and starts a
            // ConfDetailLoadTask on the default executor with the raw shareUserId; this call still
            // returns the failed message.
            if(4055 == msg.errorCode){
                resetTimeStamps(userId);
                new ConfDetailLoadTask(shareUserId, null).executeOnExecutor(
                        ThreadPools.defaultExecutor);
            }
        }
        return msg;
    }

    /**
     * Returns errorCode 0 with the conferences of all batches sorted by their natural order, or -1
     * as soon as one batch fails. Batches sent before the failure have already been saved by
     * requestBatchConfDetail. An empty brief list succeeds with an empty list and sends no
     * request.
     */
    public ReturnMessage2 getConfDetailByBrief(int shareUserId, List<ConfBriefBean> briefList,
        long specifyServerTime, long timestamp)
    {
        ReturnMessage2 msg = new ReturnMessage2();
        if (CollectionUtils.isEmpty(briefList))
        {
            msg.errorCode = 0;
            msg.body = new ArrayList<Conference>();
            return msg;
        }

        LogUtil.infoFormat(TAG, " getConfDetailByBrief-> begin.size=%d", briefList.size());
        List<Conference> list = new ArrayList<Conference>();
        List<Long> requestInfoParam = new ArrayList<>();
        List<Long> duplicateConfID = new ArrayList<>();
        for (ConfBriefBean briefBean : briefList)
        {
            // Non-positive event ids are skipped and never requested.
            if (briefBean.eventId <= 0)
            {
                continue;
            }

            // Duplicates are dropped across the whole brief list, not only within one batch, so
            // each event id is requested once.
            if(!duplicateConfID.contains(briefBean.eventId)){
                requestInfoParam.add(briefBean.eventId);
                duplicateConfID.add(briefBean.eventId);
            }

            // Batches hold at most 200 distinct ids: 450 unique ids go out as 200, then 200, then
            // a final 50 sent after the loop.
            if (requestInfoParam.size() >= 200)
            {
                ReturnMessage2 detailMsg = requestConfDetailByEventIds(shareUserId, specifyServerTime, timestamp, requestInfoParam);
                if (detailMsg == null || !detailMsg.isSuccess())
                {
                    msg.errorCode = -1;
                    return msg;
                }
                // A successful batch may carry no body; it then adds nothing to the result.
                if (detailMsg.body != null)
                {
                    List<Conference> tmpList = (List<Conference>) detailMsg.body;
                    list.addAll(tmpList);
                }
                // Clearing after each send keeps the next batch from resending ids.
                requestInfoParam.clear();
            }
        }

        if (requestInfoParam.size() > 0)
        {
            ReturnMessage2 detailMsg = requestConfDetailByEventIds(shareUserId, specifyServerTime, timestamp, requestInfoParam);
            if (detailMsg == null || !detailMsg.isSuccess())
            {
                msg.errorCode = -1;
                return msg;
            }
            if (detailMsg.body != null)
            {
                List<Conference> tmpList = (List<Conference>) detailMsg.body;
                list.addAll(tmpList);
            }
        }

        // We should always good sorted list anyhow.
        Collections.sort(list);

        msg.errorCode = 0;
        msg.body = list;
        return msg;
    }

    /**
     * Returns null for a user never flagged; getChangedConfInfoList treats null as not synced.
     */
    public Boolean isConfUpdated(Integer shareUserId)
    {
        return updatedFlags.get(shareUserId);
    }

    /**
     * A positive 'r' timestamp means the recurrent conferences were already loaded, so the method
     * returns errorCode 0 without a request. After a successful fetch, a non-empty list is saved.
     * The 'r' timestamp is then written from the device clock in milliseconds, so an empty
     * successful result also counts as loaded. A failed fetch or one with no body returns the
     * repository message as is.
     */
    public ReturnMessage2 loadAllRecurrenceConf(int shareUserId)
    {
        ReturnMessage2 msg;

        LogUtil.infoFormat(TAG, " loadAllRecurrenceConf-> shareUserId= %d", shareUserId);
        int userId = resolveUserId(shareUserId);
        long actionTime = DaoFactory.getTimestampDAO().getLatestTime('r', (long) userId);
        msg = new ReturnMessage2();
        if (actionTime > 0)
        {
            LogUtil.infoFormat(TAG, " loadAllRecurrenceConf-> actionTime= %d.already loaded.return", actionTime);
            msg.errorCode = 0;
            return msg;
        }

        msg = ConfRepository.getInstance().getAllRecurrenceConf(shareUserId, 0, 0);
        if (msg != null && msg.isSuccess() && msg.body != null)
        {
            List<Conference> list = (List<Conference>) msg.body;
            if (!CollectionUtils.isEmpty(list))
            {
                msg = DaoFactory.getConferenceDAO().saveConferenceList(list);
            }
            if (msg != null && msg.isSuccess()) {
                long updateTime = System.currentTimeMillis();
                DaoFactory.getTimestampDAO().insertOrUpdateTimestamp('r',
                        (long) userId, updateTime);
            }
            return msg;
        }

        LogUtil.errorFormat(TAG, "loadAllRecurrenceConf-> failed");
        return msg;
    }

    public void loadConfsForContacters(List<Contacter> contacters)
    {
        if (CollectionUtils.isEmpty(contacters))
        {
            return;
        }

        for (Contacter user : contacters)
        {
            if (user == null)
            {
                continue;
            }

            int userId = user.userID;
            // The current user's id becomes 0, so the repository is called with the same zero id
            // used for own data in this class, while resolveUserId still stores the timestamp
            // under the real id.
            if (userId == CacheManager.getInstance().getUserId())
            {
                userId = 0;
            }
            ConfManager.getInstance().loadAllRecurrenceConf(userId);
        }
    }

    /**
     * Stores true or false; a stored false and a missing key both let the next sync run.
     */
    public void setConfUpdated(Integer shareUserId, Boolean flag)
    {
        if (updatedFlags == null)
        {
            updatedFlags = new HashMap<Integer, Boolean>();
        }
        updatedFlags.put(shareUserId, flag);
    }

    /**
     * Single-id form of requestBatchConfDetail with call type 0; the id is sent as its decimal
     * string.
     */
    public ReturnMessage2 requestConfDetailByEventId(int shareUserId, long specifyServerTime, long timestamp,
        long confID)
    {
        LogUtil.infoFormat(TAG, "requestConfDetailByEventId->shareUderId=%d,startTime=%d,endTime=%d,eventId=%d",shareUserId, specifyServerTime, timestamp, confID);
        ReturnMessage2 msg = requestBatchConfDetail(shareUserId, specifyServerTime, timestamp, String.valueOf(confID), 0);
        LogUtil.infoFormat(TAG, "requestConfDetailByEventId->saveConference end");
        return msg;
    }

    /**
     * Fetches details for a ';'-separated id string and saves them through
     * saveOrUpdateConferenceList. On a successful save the returned body is set back to the
     * fetched conference list, so callers read conferences rather than the DAO result. A failed
     * save returns the save message, and a failed fetch or one with no body returns the repository
     * message unchanged.
     */
    public ReturnMessage2 requestBatchConfDetail(int shareUserId, long specifyServerTime, long timestamp,
        String eventIDs, Integer callType)
    {
        LogUtil.debugFormat(TAG, "requestBatchConfDetail->start request conference detail.shareUserId = %d, eventIds = %s, startTime = %d, endTime = %d, eventId = %s", shareUserId, eventIDs,specifyServerTime, timestamp, eventIDs);
        ReturnMessage2 msg = ConfRepository.getInstance().requestConferenceDetail(shareUserId, specifyServerTime, timestamp, eventIDs, callType);
        if (msg != null && msg.isSuccess() && msg.body != null)
        {
            List<Conference> list = (List<Conference>) msg.body;
            msg = saveOrUpdateConferenceList(shareUserId, list);
            if (msg != null && msg.isSuccess())
            {
                msg.body = list;
            }
            return msg;
        }
        LogUtil.infoFormat(TAG, "requestBatchConfDetail-> no conf return for");
        return msg;
    }



    /**
     * Joins positive ids with ';' and drops the trailing separator, so [5, -1, 9] becomes "5;9";
     * an empty list sends an empty string.
     */
    public ReturnMessage2 requestConfDetailByEventIds(int shareUserId, long specifyServerTime, long timestamp,
        List<Long> eventIDList)
    {
        StringBuffer buf = new StringBuffer();
        String eventIds = "";
        if (!CollectionUtils.isEmpty(eventIDList))
        {
            for (Long eventId : eventIDList)
            {
                if (eventId <= 0)
                {
                    continue;
                }
                buf.append(eventId).append(";");
            }
            eventIds = buf.toString();
            if (eventIds.endsWith(";"))
            {
                eventIds = eventIds.substring(0, eventIds.length() - 1);
            }
        }

        return requestBatchConfDetail(shareUserId, specifyServerTime, timestamp, eventIds, 0);
    }




    /**
     * Fetches the share list and replaces local conferences with it: a non-empty list is saved,
     * while an empty or missing body clears all stored conferences. ConfHelper's user id is set to
     * 1 before the request, then 2 after success or 0 after failure. On success the result becomes
     * the ConfHelper.getConfContacters list instead of the repository message.
     */
    public ReturnMessage2 syncAllConfs(){
        ConfHelper.getInstance().setUserId(1);
        ReturnMessage2 msg = ConfRepository.getInstance().requestShareList();
        if (msg.isSuccess())
        {
            if (msg.body != null)
            {
                List<Conference> conferences = (List<Conference>) msg.body;
                if (!CollectionUtils.isEmpty(conferences))
                {
                    DaoFactory.getConferenceDAO().saveConferenceList(conferences);
                }
                else
                {
                    DaoFactory.getConferenceDAO().clearConferences();
                }
            }
            else
            {
                DaoFactory.getConferenceDAO().clearConferences();
            }
            ConfHelper.getInstance().setUserId(2);
            msg = ConfHelper.getInstance().getConfContacters();
            return msg;
        }
        else
        {
            ConfHelper.getInstance().setUserId(0);
        }
        return msg;
    }

    /**
     * Synchronized on the manager, so single saves and their exclude handling run one at a time. A
     * null conference yields ReturnMessage2(-1), and a recurrent conference without times first
     * gets them from RecurrenceCalculator. With an exclude, that exclude is deleted and its event
     * reloaded, and the returned status is the deletion's rather than the save's. For the current
     * user, the conference goes to ICalendarConferenceParser with flag false, plus the reloaded
     * one when found.
     */
    public synchronized ReturnMessage2 saveOrUpdateConference(int shareUserId, Conference conference, RecurrentConfExclude exclude)
    {
        LogUtil.debugFormat(TAG, "saveOrUpdateConference--------------");
        if (conference == null)
        {
            return new ReturnMessage2(-1);
        }

        if (conference.isRecurrent
            && CollectionUtils.isEmpty(conference.recurrentTimeList))
        {
            conference.recurrentTimeList = RecurrenceCalculator.getInstance()
                    .calculateTimes(conference, 0);
        }

        ReturnMessage2 msg;

        Conference excludeConf = null;
        msg = DaoFactory.getConferenceDAO().saveConference(conference);
        if (exclude != null)
        {
            msg = DaoFactory.getConferenceDAO().deleteExclude(exclude);
            if (msg != null && msg.isSuccess())
            {
                ReturnMessage2 queryMsg = DaoFactory.getConferenceDAO().queryConferenceByEventId(exclude.eventId, 0);
                if (queryMsg != null && queryMsg.isSuccess())
                {
                    excludeConf = (Conference) queryMsg.body;
                }
            }
        }

        if (msg != null && msg.isSuccess())
        {

            if (shareUserId <= 0)
            {
                List<Conference> tmpList = new ArrayList<>();
                tmpList.add(conference);
                if (excludeConf != null)
                {
                    tmpList.add(excludeConf);
                }
                ICalendarConferenceParser.saveConferencesWithFlag(tmpList, false);
            }

        }
        return msg;
    }

    /**
     * An empty list succeeds with errorCode 0 and no DAO call. Otherwise the list is saved and,
     * for the current user, mirrored to ICalendarConferenceParser after a successful save.
     */
    public ReturnMessage2 saveOrUpdateConferenceList(int shareUserId, List<Conference> list)
    {
        LogUtil.infoFormat(TAG, "saveOrUpdateConferenceList enter");
        ReturnMessage2 msg;
        if (CollectionUtils.isEmpty(list))
        {
            msg = new ReturnMessage2(0);
            return msg;
        }

        msg = DaoFactory.getConferenceDAO().saveConferenceList(list);
        if (msg != null && msg.isSuccess())
        {
            if (shareUserId <= 0)
            {
                ICalendarConferenceParser.saveConferences(list);
            }
        }
        return msg;
    }

    /**
     * Writes the timestamp as the user's 'f' timestamp. Only if that write succeeds are older 'f'
     * entries from 0 to timestamp - 1 deleted, so 1000 clears entries up to 999 and leaves the new
     * one as the latest. The returned message is new and reflects neither DAO result.
     */
    public ReturnMessage2 updateConfTimestamp(int shareUserId, long timestamp)
    {
        ReturnMessage2 msg = new ReturnMessage2();

        int userId = shareUserId;
        boolean updateSuc = DaoFactory.getTimestampDAO().insertOrUpdateTimestamp('f', (long)userId, timestamp);
        if (updateSuc)
        {
            DaoFactory.getTimestampDAO().deleteTimestamps('f', (long)userId, 0L, timestamp - 1);
        }
        return msg;
    }

}
