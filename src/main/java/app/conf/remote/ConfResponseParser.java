/*
 * Converts conference API JSON payloads into app model objects for ConfRepository, which calls
 * exactly one method per response type. List data is either mapped field by field from JSON arrays
 * or, for conference details and recurrences, taken as an iCalendar text in "data" and handed to
 * ICalendarConferenceParser. JSONException and ParserException pass through to the caller, and
 * IOException from iCalendar parsing is wrapped as ParserException. Parsing the share list also
 * fills CacheManager's user-id map as a side effect.
 */
package app.conf.remote;

import android.text.TextUtils;

import app.common2.CacheManager;
import app.common2.ReturnMessage2;
import app.util2.CollectionUtils;
import app.util2.ICalendarConferenceParser;

import com.sellelor.confchat.api.bean.RoomApproval;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.ConfBriefBean;
import com.sellelor.confchat.biz.conf.ConfBriefResponse;
import com.sellelor.confchat.biz.conf.ConfSnapshot;
import com.sellelor.confchat.biz.conf.Conference;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.fortuna.ical4j.data.ParserException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfResponseParser {
    /**
     * Holds the simple class name and is used as the log tag for this class's messages.
     */
    private String tag;

    public ConfResponseParser() {
        this.tag = ConfResponseParser.class.getSimpleName();
    }

    public List<RoomApproval> parseApprovalList(JSONObject response) throws JSONException {

        JSONArray approvalArr = response.optJSONArray("data");
        // A missing, non-array or empty "data" gives a new empty list rather than null, so the
        // caller can always sort it.
        if (null != approvalArr && approvalArr.length() > 0) {
            List<RoomApproval> approvals = new ArrayList<>(approvalArr.length());

            for (int i = 0; i < approvalArr.length(); i++) {
                // getJSONObject throws if an entry is not an object, which aborts the whole list.
                JSONObject item = approvalArr.getJSONObject(i);
                RoomApproval room = new RoomApproval();
                room.approvalId = item.optInt("approvalId");
                room.approvalStatus = item.optInt("approvalStatus");
                room.approverUserId = item.optInt("approverUserId");
                room.approverName = item.optString("approverName");
                room.applyUserId = item.optInt("applyUserId");
                room.applyName = item.optString("applyName");
                room.siteId = item.optInt("siteId");
                room.eventId = item.optInt("eventId");
                room.groupId = item.optInt("groupId");
                room.facilityId = item.optInt("facilityId");
                room.facilityName = item.optString("facilityName");
                room.facilityType = item.optInt("facilityType");
                room.facilityLogoUrl = item.optString("facilityLogoUrl");
                room.approvalStatus = item.optInt("approvalStatus");
                room.startTime = item.optInt("startTime");
                room.duration = item.optInt("duration");
                room.updateTime = item.optLong("updateTime");
                approvals.add(room);
            }

            return approvals;
        } else {
            return new ArrayList<>();
        }

    }

    public ConfBriefResponse parseConfBriefResponse(JSONObject responseJson) throws JSONException {
        JSONObject dataJson = responseJson.optJSONObject("data");
        // Returns null rather than an empty response when "data" is not an object, so callers must
        // allow a null body.
        if (dataJson == null) {
            return null;
        }

        ConfBriefResponse confBriefResponse = new ConfBriefResponse();
        confBriefResponse.curServerTime = dataJson.optLong("currServerTime");

        JSONArray eventInfoArray = dataJson.optJSONArray("eventInfo");
        // The server time is set before this check, so an empty event list still returns it, with
        // the bean list left unset.
        if (CollectionUtils.isEmpty(eventInfoArray)) {
            return confBriefResponse;
        }

        List<ConfBriefBean> confBriefBeans = new ArrayList<ConfBriefBean>(eventInfoArray.length());
        for (int i = 0; i <= eventInfoArray.length(); i++) {
            JSONObject eventInfoItem = eventInfoArray.optJSONObject(i);
            // Entries that are not JSON objects are skipped instead of failing the parse.
            if (eventInfoItem == null) {
                continue;
            }

            ConfBriefBean confBriefBean = new ConfBriefBean();
            // eventId, endTime and startTime are required: a missing one throws JSONException,
            // while oriStart and parentId default to 0.
            confBriefBean.eventId = eventInfoItem.getLong("eventId");
            confBriefBean.endTime = eventInfoItem.getLong("endTime");
            confBriefBean.oriStartTime = eventInfoItem.optLong("oriStart");
            confBriefBean.parentEventId = eventInfoItem.optLong("parentId");
            confBriefBean.startTime = eventInfoItem.getLong("startTime");
            // An event without a parent becomes its own parent; for eventId 77 with no parentId,
            // parentEventId becomes 77.
            if (confBriefBean.parentEventId == 0L) {
                confBriefBean.parentEventId = confBriefBean.eventId;
            }

            confBriefBeans.add(confBriefBean);
        }
        // The list is sorted by ConfBriefBean's natural ordering before it is returned.
        Collections.sort(confBriefBeans);
        confBriefResponse.confBriefBeanList = confBriefBeans;
        return confBriefResponse;
    }

    public List<Conference> parseConfDetail(JSONObject responseJson, boolean parseStatus)
            throws JSONException, ParserException {
        List<Conference> conferences = null;

        // getString throws if "data" is absent, but a JSON null reads as the text "null", which is
        // handled below.
        String data = responseJson.getString("data");
        if (TextUtils.isEmpty(data) || "null".equals(data)) {
            // Invalid data is only logged, and the method returns null rather than an empty list.
            LogUtil.errorFormat(tag, "parseConfDetailResponse->invalid data: %s", data);
        } else {
            // icalendar parse
            try {
                conferences = ICalendarConferenceParser.parseConferences(data);
            } catch (IOException e) {
                // Wrapping the IOException lets callers deal with a single parse-failure type.
                throw new ParserException("", 0, e);
            }
        }

        return conferences;
    }

    public ConfSnapshot parseConfDetailInfo(JSONObject response) throws JSONException {
        ConfSnapshot snapshot = new ConfSnapshot();
        JSONObject jsonobj = response.optJSONObject("data");

        snapshot.startTime = jsonobj.optInt("eventid");
        snapshot.state = jsonobj.optInt("summaryId");
        snapshot.type = jsonobj.optInt("groupId");
        snapshot.title = jsonobj.optString("conferenceTitle");
        snapshot.place = jsonobj.optString("confTitle");
        snapshot.endTime = jsonobj.optLong("createTime");
        snapshot.updateTime = jsonobj.optLong("updateTime");
        snapshot.flag = jsonobj.optInt("creator");
        snapshot.url = jsonobj.optString("confSummary");
        snapshot.createTime = jsonobj.optLong("confStartTime");
        return snapshot;
    }

    public ReturnMessage2 parseConfListResult(JSONObject response) throws JSONException, ParserException {
        // Creates its own result object, so ConfRepository replaces its message with this one on
        // success.
        ReturnMessage2 returnMessage2 = new ReturnMessage2(0);
        List<Conference> confList;
        confList = new ArrayList<>(0);
        String data = response.optString("data");
        // A missing, empty or "null" data value leaves the preset empty list as the body, never
        // null.
        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
            try {
                confList = ICalendarConferenceParser.parseICalendarString(data, true);
            } catch (IOException e) {
                throw new ParserException("", 0, e);
            }
        }
        returnMessage2.body = confList;
        return returnMessage2;
    }

    public List<Integer> parseShareList(JSONObject response) throws JSONException {
        String ownerString;

        List<Integer> userList = new ArrayList<>();
        String data = response.getString("data");
        LogUtil.debugFormat(tag, "return data -> %s", data.toString());
        // A JSON null data value yields an empty list and leaves the cached user map untouched.
        if ("null".equals(data)) {
            return userList;
        }

        JSONObject dataJsonObject = new JSONObject(data);
        // "owner" and "other" are read with getString and getJSONArray, so either missing throws
        // JSONException.
        ownerString = dataJsonObject.getString("owner");
        if (!TextUtils.isEmpty(ownerString) && TextUtils.isDigitsOnly(ownerString)) {
            // the parsed owner id is not used further
            Integer.parseInt(ownerString);
        }

        JSONArray userArray = dataJsonObject.getJSONArray("other");
        for (int i = 0; i < userArray.length(); i++) {
            userList.add(userArray.optInt(i));
        }

        HashMap<Integer, Integer> userIdMap = new HashMap<>();
        JSONArray userAllowExternalArray = dataJsonObject.optJSONArray("other_allow_external");
        // The flags are paired with the users by index only when both arrays have the same length.
        // For other [5, 9] and flags [1, 0] the map is {5:1, 9:0}; if the lengths differ, the
        // cache is not updated, and a repeated user id keeps its last flag.
        if (null != userAllowExternalArray && userAllowExternalArray.length() == userArray.length()) {
            for (int i = 0; i < userAllowExternalArray.length(); i++) {
                int allowExternal = userAllowExternalArray.optInt(i);
                userIdMap.put(userList.get(i), allowExternal);
            }
            CacheManager.getInstance().setUserIdMap(userIdMap);
        }

        return userList;
    }
}
