/*
 * Parses the invitee-info reply for one conference id into a list of RespAttendee, replacing any
 * earlier list. The reply's status is checked first. On failure that status is recorded as the
 * error and the list stays empty.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.http.HttpErrorCode;
import com.cydelix.tangnetwork.http.resp.RespAttendee;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 获取会议信息请求回调
 */
@SuppressWarnings("unused")
public class CbGetConfInviteeInfo extends CbHttpBase {
    public static final String tag = "CbGetConfInviteeInfo";

    private String tmpConfId;
    private List<RespAttendee> attendeeList = new LinkedList<>();

    public CbGetConfInviteeInfo(String tmpConfId) {
        this.tmpConfId = tmpConfId;
    }

    public String getTmpConfId() {
        return tmpConfId;
    }

    public List<RespAttendee> getAttendeeList() {
        return attendeeList;
    }

    @Override
    public void onGetResponseString(String responseString) throws Exception {
        // Cleared before parsing, so a failed or repeated call never mixes old and new attendees.
        attendeeList.clear();

        JSONObject jsonRoot = new JSONObject(responseString);

        // 检查结果状态
        int status = jsonRoot.getInt("status");
        if (!HttpErrorCode.isSuccess(status)) {
            initError(status);
            return;
        }

        JSONObject jsonResult = jsonRoot.getJSONObject("result");
        if (null == jsonResult) {
            CLogCatAdapter.e(tag, "null==jsonResult");
            initError(1002);
            return;
        }

        JSONArray jsonAttendeeList = jsonResult.getJSONArray("attendeeList");
        int len = jsonAttendeeList.length();
        for (int i = 0; i < len; i++) {
            // Each array element is turned back into text and parsed on its own, and the results
            // are added in array order.
            String attendeeString = jsonAttendeeList.getString(i);
            RespAttendee attendeeInfo = RespAttendee.parseJsonString(attendeeString);
            attendeeList.add(attendeeInfo);
        }
    }
}
