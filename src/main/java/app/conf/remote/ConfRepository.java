/*
 * Wraps the conference REST calls behind one lazily created shared instance, turning each JSON
 * response into a ReturnMessage2 that holds an error code and, on success, a parsed body. Every
 * public method follows the same path: build a request bean, call the API synchronously through
 * ApiServices, read the response code, hand successful payloads to the one ConfResponseParser the
 * instance owns, and map failures through ErrorDialogs.normalizeErrorCode or to fixed local codes.
 * Exceptions are never thrown to callers; each is caught, logged and turned into an error code.
 */
package app.conf.remote;

import android.text.TextUtils;

import app.common2.ErrorDialogs;
import app.common2.ReturnMessage2;
import app.net2.ApiServices;

import com.sellelor.confchat.api.bean.BaseReq;
import com.sellelor.confchat.api.bean.RoomApproval;
import com.sellelor.confchat.api.bean.request.ApprovalChangeReq;
import com.sellelor.confchat.api.bean.request.ConfBriefReq;
import com.sellelor.confchat.api.bean.request.ConfDetailReq;
import com.sellelor.confchat.api.bean.request.ConfSummuryReq;
import com.sellelor.confchat.api.bean.request.RecurrenceConfReq;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.ConfBriefResponse;
import com.sellelor.confchat.biz.conf.ConfSnapshot;
import com.sellelor.confchat.biz.conf.Conference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfRepository {

    private static final String TAG = "b";

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile ConfRepository instance;
    private ConfResponseParser parser;

    private ConfRepository() {
        parser = new ConfResponseParser();
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check stops two
     * threads that both passed the first check from each creating an instance.
     */
    public static ConfRepository getInstance() {
        if (instance == null) {
            synchronized (ConfRepository.class) {
                if (instance == null) {
                    instance = new ConfRepository();
                }
            }
        }
        return instance;
    }

    /**
     * A missing "code" makes getInt throw, which lands in the catch and yields 173.
     */
    public ReturnMessage2 changeApprovalStatus(int approvalId, int approvalStatus) {
        ReturnMessage2 returnMessage2 = new ReturnMessage2();

        try {
            ApprovalChangeReq req = new ApprovalChangeReq(approvalId,approvalStatus);
            JSONObject response = ApiServices.getConfApi().updateApproval(req);
            returnMessage2.errorCode = response.getInt("code");
            returnMessage2.errorMessage = response.optString("msg");

            // A -1 code is left as the server sent it; any other failing code is normalized.
            if (!returnMessage2.isSuccess() && returnMessage2.errorCode != -1) {
                returnMessage2.errorCode = ErrorDialogs.normalizeErrorCode(returnMessage2.errorCode);
            }

        } catch (Exception e) {
            // Any failure, from the request itself or from JSON reading, gives the same local code
            // 173 here, since there is no separate JSONException branch.
            returnMessage2.errorCode = 173;
            LogUtil.errorFormat(TAG, "getRecordList->exception: " + e);
        }
        return returnMessage2;
    }

    public ReturnMessage2 getAllRecurrenceConf(int eventId, int attended, int possible) {
        ReturnMessage2 returnMessage2 = new ReturnMessage2();
        try {
            JSONObject jsonObject = ApiServices.getConfApi().getRecurrenceConfs(new RecurrenceConfReq(eventId));
            returnMessage2.errorCode = jsonObject.getInt("code");
            if (returnMessage2.isSuccess()) {
                // On success the whole result is replaced by the parser's own ReturnMessage2, so
                // its error code comes from that object rather than from the response code read
                // above.
                returnMessage2 = parser.parseConfListResult(jsonObject);
            } else {
                returnMessage2.errorCode = ErrorDialogs.normalizeErrorCode(returnMessage2.errorCode);
            }
        } catch (JSONException e) {
            // JSONException is caught before the general Exception, so JSON problems get 174 and
            // everything else, including the parser's ParserException, gets 173.
            returnMessage2.errorCode = 174;
            LogUtil.error(TAG, "getAllRecurrenceConf->json exception.%s", e);
        } catch (Exception e) {
            returnMessage2.errorCode = 173;
            LogUtil.error(TAG, "getAllRecurrenceConf->exception.%s", e);
        }

        return returnMessage2;
    }

    public ReturnMessage2 getApprovalList(boolean pendingOnly) {
        ReturnMessage2 returnMessage2 = new ReturnMessage2();

        try {
            BaseReq req = new BaseReq();
            JSONObject response = ApiServices.getConfApi().getApprovalList(req);
            returnMessage2.errorCode = response.getInt("code");
            if (returnMessage2.isSuccess()) {
                List<RoomApproval> approvalList = parser.parseApprovalList(response);
                // Sorting happens before filtering, so the pending list keeps the order set by
                // RoomApproval's natural ordering.
                Collections.sort(approvalList);
                if (pendingOnly) {
                    List<RoomApproval> approvals = new ArrayList<>();
                    for (int i = 0; i < approvalList.size(); i++) {
                        RoomApproval approval = approvalList.get(i);
                        // A pending approval is kept only if it has not ended yet. startTime is
                        // taken as seconds and duration as minutes: startTime 1000 and duration 30
                        // give an end of 1,000,000 + 1,800,000 = 2,800,000 ms, kept while the
                        // current time is at or below that.
                        if (approval.approvalStatus == 0
                                && approval.startTime * 1000l + approval.duration * 60 * 1000l >= System.currentTimeMillis()) {
                            approvals.add(approval);
                        }
                    }
                    returnMessage2.body = approvals;
                } else {
                    returnMessage2.body = approvalList;
                }

            } else {
                returnMessage2.errorCode = ErrorDialogs.normalizeErrorCode(returnMessage2.errorCode);
            }
        } catch (Exception e) {
            returnMessage2.errorCode = 173;
            LogUtil.errorFormat(TAG, "getRecordList->exception: " + e);
        }
        return returnMessage2;
    }

    public ReturnMessage2 getChangedConfBriefList(int siteId, long updateTime) {
        ReturnMessage2 returnMessage2 = new ReturnMessage2();
        try {
            ConfBriefReq req = new ConfBriefReq(siteId,updateTime);
            JSONObject response = ApiServices.getConfApi().getChangedBriefList(req);
            returnMessage2.errorCode = response.getInt("code");
            if (returnMessage2.isSuccess()) {
                ConfBriefResponse confBriefResponse = parser.parseConfBriefResponse(response);
                // The body may be null when the response has no "data" object, because the parser
                // returns null in that case.
                returnMessage2.body = confBriefResponse;
            } else {
                LogUtil.errorFormat(TAG, "getChangedConfBriefList->error status code = %d", returnMessage2.errorCode);
                returnMessage2.errorCode = ErrorDialogs.normalizeErrorCode(returnMessage2.errorCode);
            }
        } catch (JSONException e) {
            returnMessage2.errorCode = 174;
            LogUtil.error(TAG, "getChangedConfBriefList->json exception", e);
        } catch (Exception e) {
            // Non-JSON exceptions get 179 here, not the 173 used by the other methods.
            returnMessage2.errorCode = 179;
            LogUtil.error(TAG, "getChangedConfBriefList->icalendar parse exception", e);
        }

        return returnMessage2;
    }

    public ReturnMessage2 queryConfSummary(long confId) {
        ReturnMessage2 returnMessage2 = new ReturnMessage2();
        try {
            ConfSummuryReq req = new ConfSummuryReq(confId);
            JSONObject response = ApiServices.getConfApi().getConfSummary(req);
            // optInt makes a missing code read as 0 instead of throwing, unlike the other methods,
            // which use getInt.
            returnMessage2.errorCode = response.optInt("code");
            if (returnMessage2.isSuccess()) {
                // A failing code is left as received, with no normalization and no body.
                ConfSnapshot confSnapshot = parser.parseConfDetailInfo(response);
                returnMessage2.body = confSnapshot;
            }
        } catch (JSONException e) {
            returnMessage2.errorCode = 174;
            LogUtil.error(TAG, "queryConfSummaryInfo->json exception", e);
        } catch (Exception e) {
            returnMessage2.errorCode = 173;
            LogUtil.error(TAG, "queryConfSummaryInfo->exception", e);
        }


        return returnMessage2;
    }

    public ReturnMessage2 requestConferenceDetail(int confType, long confStartTime, long confEndTime, String confNo,
                                                  Integer eventId) {
        // Status parsing is requested only for conference type 0.
        boolean parseStatus = confType == 0;

        ReturnMessage2 returnMessage2 = new ReturnMessage2();
        try {

            ConfDetailReq req;

            // A non-null, nonzero eventId takes priority and is sent as a string with no
            // conference number; otherwise the number is sent. For example, eventId 42 sends "42"
            // and null, while eventId 0 or null sends confNo.
            if (eventId != null && eventId != 0) {
                req = new ConfDetailReq(confType, eventId.toString(), null, confStartTime, confEndTime);
            } else {
                req = new ConfDetailReq(confType, null, confNo, confStartTime, confEndTime);
            }
            JSONObject response = ApiServices.getConfApi().getConferenceInfoByIds(req);
            String failed = response.optString("failed");
            // optString turns a JSON null into the text "null", so that text is excluded as well
            // as an empty value.
            if (!TextUtils.isEmpty(failed) && !"null".equalsIgnoreCase(failed)) {
                JSONObject failedJsonObject = new JSONObject(failed);
                Iterator<String> iterator = failedJsonObject.keys();
                String key = null;
                // The error code comes from the first non-empty key of the "failed" object. For
                // {"123":5} the key is "123" and the code becomes 5; optInt gives 0 if that value
                // is not a number.
                while (iterator.hasNext()) {
                    key = iterator.next();
                    if (!TextUtils.isEmpty(key)) {
                        break;
                    }
                }

                // If no non-empty key is found, the code keeps the value set by the ReturnMessage2
                // constructor.
                if (!TextUtils.isEmpty(key)) {
                    returnMessage2.errorCode = failedJsonObject.optInt(key);
                }


            } else {
                returnMessage2.errorCode = response.getInt("code");
            }


            // The list is parsed only when the code, taken from "failed" or from "code", counts as
            // success.
            if (returnMessage2.isSuccess()) {
                List<Conference> conferences = parser.parseConfDetail(response, parseStatus);
                returnMessage2.body = conferences;
            }
        } catch (JSONException e) {
            returnMessage2.errorCode = 174;
            LogUtil.error(TAG, "requestConferenceDetail->json exception", e);
        } catch (Exception e) {
            returnMessage2.errorCode = 179;
            LogUtil.error(TAG, "requestConferenceDetail->icalendar parse exception", e);
        }

        return returnMessage2;
    }

    public ReturnMessage2 requestShareList() {
        ReturnMessage2 returnMessage2 = new ReturnMessage2();

        try {
            BaseReq req = new BaseReq();
            JSONObject response = ApiServices.getConfApi().getShareList(req);
            // The inner catch covers only the reading of the response; failures while building or
            // sending the request reach the outer catch. Both paths set 174.
            try {

                returnMessage2.errorCode = response.getInt("code");
                if (returnMessage2.isSuccess()) {
                    List<Integer> userList = parser.parseShareList(response);
                    returnMessage2.body = userList;
                }
            } catch (JSONException e) {
                returnMessage2.errorCode = 174;
                LogUtil.error(TAG, "requestShareList->json exception", e);
            }
        } catch (Exception e) {
            returnMessage2.errorCode = 174;
            LogUtil.errorFormat(TAG, "requestShareList -> pack params error");
        }

        return returnMessage2;
    }
}
