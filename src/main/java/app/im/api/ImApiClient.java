/*
 * Wraps the IM HTTP calls reached through ApiServices.getImApi(). Each method sends one request
 * and packs the outcome into a new ReturnMessage2: errorCode comes from the response's "code"
 * field or from a catch block, and body is filled only after a success check, either inline or by
 * the shared ResponseParser. Several methods pass failing codes through
 * ErrorDialogs.normalizeErrorCode after logging the raw value. requestSessionMsgList also writes
 * the server time into CacheManager as a side effect. Callers reach the single instance through
 * getInstance.
 */
package app.im.api;

import app.chat.unread.TranslateTask;
import app.common2.CacheManager;
import app.common2.ErrorDialogs;
import app.common2.ReturnMessage2;
import app.net2.ApiServices;
import app.presence.PresenceManager;
import app.util2.StringUtils2;

import com.sellelor.confchat.base.data.Expression;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.imlib.thrift.PresenceType;
import com.sellelor.imlib.thrift.SessionType;
import com.sellelor.imlib.thrift.UnreadType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * IM HTTP API客户端，对HTTP API返回的数据做业务层解析
 * 错误码：174 表示JSON解析异常，173 表示其他异常
 * </pre>
 */
public class ImApiClient {
    private static final String TAG = "b";

    /**
     * volatile is needed for the double-checked locking below, so no thread can see a reference to
     * a partly constructed client.
     */
    private static volatile ImApiClient instance;

    /**
     * One parser per client, shared by every call that delegates JSON-to-model conversion.
     */
    private ResponseParser parser = new ResponseParser();

    /**
     * Being protected rather than private, subclasses can still be created, while other callers
     * are meant to use getInstance.
     */
    protected ImApiClient() {
    }

    public static ImApiClient getInstance() {
        // This first check skips the lock once the instance exists, so later calls do not
        // synchronize.
        if (instance == null) {
            synchronized (ImApiClient.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a client.
                if (instance == null) {
                    instance = new ImApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * 提交JSON参数请求，仅返回结果码
     */
    public ReturnMessage2 submitJson(String joParams) {
        ReturnMessage2 response = new ReturnMessage2();
        try {
            // The string is forwarded unchanged. A missing or non-integer "code" makes getInt
            // throw JSONException, while transport or other failures fall to the generic catch.
            JSONObject jo = ApiServices.getImApi().postExtRequest(joParams);
            response.errorCode = jo.getInt("code");
        } catch (JSONException je) {
            response.errorCode = 174;
        } catch (Exception e) {
            response.errorCode = 173;
        }
        return response;
    }

    /**
     * 请求Expression表情数据
     */
    public ReturnMessage2 requestExpressionList(long maxId, int pageSize) {
        ReturnMessage2 response = new ReturnMessage2();
        try {
            JSONObject jo = ApiServices.getImApi().getExpressionList(maxId, pageSize);
            response.errorCode = jo.getInt("code");
            // Records are read only on success. On failure, body and data are left untouched.
            if (response.isSuccess()) {
                JSONArray ja = jo.getJSONArray("data");
                int records = ja.length();
                // With an empty data array, body is never assigned but the timestamp below is
                // still stored.
                if (records > 0) {
                    List<Expression> list = new ArrayList<Expression>(records);
                    for (int i = 0; i < records; i++) {
                        JSONObject item = ja.getJSONObject(i);
                        Expression entry = new Expression();
                        entry.userId = item.optInt("user_id");
                        // index is the only field read with getInt, so one record lacking it
                        // aborts the whole page with 174. For example, in three records where the
                        // second has no index, body stays unset because the list is assigned only
                        // after the loop. The other fields fall back to 0 or an empty string.
                        entry.index = item.getInt("index");
                        entry.name = item.optString("name");
                        entry.describe = item.optString("describe");
                        entry.url = item.optString("url");
                        entry.thumbnail = item.optString("thumbnail");
                        entry.type = item.optInt("type");
                        entry.status = item.optInt("status");
                        entry.created = item.optLong("created");
                        entry.modified = item.optLong("modified");
                        list.add(entry);
                    }
                    response.body = list;
                }

                // 服务器时间
                response.data = jo.optLong("timestamp");
            }
        } catch (JSONException je) {
            response.errorCode = 174;
        } catch (Exception e) {
            response.errorCode = 173;
        }
        return response;
    }

    /**
     * 获取文档列表
     */
    public ReturnMessage2 requestDocumentListP2P(long groupId) {
        ReturnMessage2 returnMessage = new ReturnMessage2();
        try {
            JSONObject jsonObject = ApiServices.getImApi().getP2pFileInfo(groupId);
            // optInt makes a missing code read as 0 instead of throwing. Only the code is kept,
            // and no file list is parsed into body.
            returnMessage.errorCode = jsonObject.optInt("code");
        } catch (Exception e) {
            returnMessage.errorCode = 173;
            LogUtil.error(TAG, "getDocumentListP2P->exception", e);
        }
        return returnMessage;
    }

    /**
     * <pre>
     *     查询用户在线状态
     * </pre>
     */
    public ReturnMessage2 requestUserStatus(int[] userids, int[] statusList, int[] siteids, boolean trace) {
        ReturnMessage2 response = new ReturnMessage2();
        try {
            // Each non-null array is sent as JSON text, e.g. {3, 7} becomes "[3,7]". Null arrays
            // are passed as null.
            JSONObject jo = ApiServices.getImApi().updatePresenceStatus(userids != null ? new JSONArray(userids).toString() : null, statusList != null ? new JSONArray(statusList).toString() : null, siteids != null ? new JSONArray(siteids).toString() : null, trace);
            response.errorCode = jo.getInt("code");
            if (!response.isSuccess()) {
                response.errorCode = ErrorDialogs.normalizeErrorCode(response.errorCode);
            } else {
                JSONArray jsonArray = jo.getJSONArray("data");
                List<PresenceManager.PresenceEntry> list = new ArrayList<PresenceManager.PresenceEntry>(jsonArray.length());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    // Each entry pairs user_id with the PresenceType found for its numeric status.
                    list.add(new PresenceManager.PresenceEntry(obj.getInt("user_id"), PresenceType.findByValue(obj.getInt("status"))));
                }
                response.body = list;
            }
        } catch (JSONException je) {
            response.errorCode = 174;
            LogUtil.error(TAG, "queryUserstatus->json exception", je);
        } catch (Exception e) {
            response.errorCode = 173;
        }
        return response;
    }

    /**
     * APP列表
     */
    public ReturnMessage2 requestAppList(int tenantId) {
        ReturnMessage2 response = new ReturnMessage2();

        // The request body is {"appId": tenantId}, e.g. tenantId 12 gives {"appId":12}.
        JSONObject jo = new JSONObject();
        try {
            jo.put("appId", tenantId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONObject joReturn = ApiServices.getImApi().getAppList(jo.toString());
            response.errorCode = joReturn.getInt("code");
            // Success here is tested as code == 0 directly.
            if (response.errorCode == 0) {
                response.body = parser.parseAppInfo(joReturn);
            }
        } catch (Exception e) {
            // A single catch means network failures and parse failures both report 174.
            response.errorCode = 174;
            LogUtil.error(TAG, "requestAppList->json exception", e);
        }

        return response;
    }


    /**
     * 请求单个用户的消息列表
     */
    public ReturnMessage2 requestMsgList(int maxId, int userId) {
        ReturnMessage2 returnMessage = new ReturnMessage2();
        try {
            // A non-positive userId is passed as null rather than as the number.
            JSONObject jsonObject = ApiServices.getImApi().getMsgList(maxId, userId > 0 ? userId : null);
            int statusCode = jsonObject.getInt("code");
            returnMessage.errorCode = statusCode;
            if (statusCode == 0) {
                returnMessage.body = parser.parseMessageList(jsonObject);
            } else {
                // The raw code is logged before normalization replaces it in errorCode.
                LogUtil.errorFormat(TAG, "requestMsgList->error status code = %d", statusCode);
                returnMessage.errorCode = ErrorDialogs.normalizeErrorCode(returnMessage.errorCode);
            }
        } catch (Exception ex) {
            returnMessage.errorCode = 174;
            LogUtil.error(TAG, "requestMsgList->json exception", ex);
        }
        return returnMessage;
    }

    /**
     * 根据id或mountId, hashCode请求单个文档信息
     */
    public ReturnMessage2 requestDocumentInfo(long maxId, int mountId, String hashCode, int groupId) {
        ReturnMessage2 returnMessage = new ReturnMessage2();
        try {
            JSONObject jsonObject;
            // A positive maxId looks the document up by id alone. Otherwise a JSON query is built
            // from mountId and hashCode, URL-encoded, and sent as the second argument.
            if (maxId > 0) {
                jsonObject = ApiServices.getImApi().getGroupFileInfo(maxId, null);
            } else {
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("mount_id", mountId);
                    jsonObject1.put("hash_code", hashCode);
                    // group_id is added only when positive. For example, mountId 5, hashCode "abc"
                    // and groupId 0 give an object with just mount_id and hash_code.
                    if (groupId > 0) {
                        jsonObject1.put("group_id", groupId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                jsonObject = ApiServices.getImApi().getGroupFileInfo(null, StringUtils2.urlEncode(jsonObject1.toString()));
            }
            returnMessage.errorCode = jsonObject.getInt("code");
            if (returnMessage.isSuccess()) {
                returnMessage.body = parser.parseDocumentInfo(jsonObject);
            }
        } catch (Exception ex) {
            returnMessage.errorCode = 174;
            LogUtil.error(TAG, "requestDocumentInfo->json exception", ex);
        }
        return returnMessage;
    }

    /**
     * 批量获取消息未读数
     */
    public ReturnMessage2 requestMsgUnreadCount(int sessionType, long sessionId, long[] msgids) {
        ReturnMessage2 returnMessage = new ReturnMessage2();
        try {
            // Message ids go as a JSON array string, e.g. {101, 102} becomes "[101,102]".
            JSONObject jsonObject = ApiServices.getImApi().getUnreadUserCount(sessionType, sessionId, new JSONArray(msgids).toString());
            returnMessage.errorCode = jsonObject.getInt("code");
            if (returnMessage.isSuccess()) {
                // The parsed map becomes body only on success.
                returnMessage.body = parser.parseLongMap(jsonObject);
            } else {
                LogUtil.errorFormat(TAG, "requestMsgUnreadCount->error status code = %d", returnMessage.errorCode);
                returnMessage.errorCode = ErrorDialogs.normalizeErrorCode(returnMessage.errorCode);
            }
        } catch (Exception ex) {
            returnMessage.errorCode = 174;
            LogUtil.error(TAG, "requestMsgUnreadCount->json exception", ex);
        }
        return returnMessage;
    }

    /**
     * 批量获取消息未读用户列表
     */
    public ReturnMessage2 requestMsgUnreadUsers(int sessionType, long sessionId, long[] msgids) {
        ReturnMessage2 returnMessage = new ReturnMessage2();
        try {
            // Same request shape as requestMsgUnreadCount, but it asks for the unread users per
            // message rather than counts.
            JSONObject jsonObject = ApiServices.getImApi().getUnreadUserList(sessionType, sessionId, new JSONArray(msgids).toString());
            returnMessage.errorCode = jsonObject.getInt("code");
            if (returnMessage.isSuccess()) {
                // parseLongArrayMap supplies body, holding a list of ids for each message instead
                // of a single number.
                returnMessage.body = parser.parseLongArrayMap(jsonObject);
            } else {
                LogUtil.errorFormat(TAG, "requestMsgUnreadUsers->error status code = %d", returnMessage.errorCode);
                returnMessage.errorCode = ErrorDialogs.normalizeErrorCode(returnMessage.errorCode);
            }
        } catch (Exception ex) {
            returnMessage.errorCode = 174;
            LogUtil.error(TAG, "requestMsgUnreadUsers->json exception", ex);
        }
        return returnMessage;
    }

    /**
     * 获取会话消息列表
     */
    public ReturnMessage2 requestSessionMsgList(int sessionType, int siteId, long maxId,
                                                long userId, long documentId, long messageId, int direction) {
        ReturnMessage2 returnMessage = new ReturnMessage2();
        // 区分会议与会话
        String uri;
        // Only 1 selects the meeting path. 0 and every other value, e.g. 2, use the brief-sessions
        // path.
        switch (sessionType) {
            case 0:// 会话消息
                uri = "/v2/message/briefsessions";
                break;
            case 1:// 会议消息
                uri = "/v2/message/meetingsessions";
                break;
            default:
                uri = "/v2/message/briefsessions";
                break;
        }
        try {
            JSONObject jsonObject = ApiServices.getImApi().queryUccPath(uri, maxId, userId > 0 ? userId : null,
                    siteId, direction, documentId, messageId);
            returnMessage.errorCode = jsonObject.getInt("code");
            if (returnMessage.isSuccess()) {
                returnMessage.body = parser.parseSyncData(jsonObject);
                // The server's msg text is kept even on success. It is empty when absent.
                returnMessage.errorMessage = jsonObject.optString("msg");

                // 保存服务器时间
                long serverTime = jsonObject.optLong("timestamp", 0);
                // A missing or zero timestamp is skipped, so the cached server time is never
                // overwritten with 0.
                if (serverTime > 0) {
                    CacheManager.getInstance().setServerTime(serverTime);
                }
            } else {
                LogUtil.errorFormat(TAG, "requestSessionMsgList->error status code = %d", returnMessage.errorCode);
                returnMessage.errorCode = ErrorDialogs.normalizeErrorCode(returnMessage.errorCode);
            }
        } catch (Exception ex) {
            returnMessage.errorCode = 174;
            LogUtil.error(TAG, "requestSessionMsgList->json exception", ex);
        }
        return returnMessage;
    }

    /**
     * body: the Discussion (group) with its members; grpType is the kind of group asked for.
     */
    public ReturnMessage2 requestDiscussion(int groupId, int grpType) {
        ReturnMessage2 returnMessage = new ReturnMessage2();
        try {
            // The group is fetched by groupId alone, with null as the second argument.
            JSONObject jsonObject = ApiServices.getImApi().getGroupInfo(groupId, null);
            returnMessage.errorCode = jsonObject.getInt("code");
            if (returnMessage.isSuccess()) {
                returnMessage.body = parser.parseDiscussion(jsonObject);
            }
        } catch (Exception ex) {
            returnMessage.errorCode = 174;
            LogUtil.error(TAG, "requestDiscussion->json exception", ex);
        }
        return returnMessage;
    }

    /**
     * 获取指定用户的信息
     */
    public ReturnMessage2 requestUserInfo(int siteId, long userId) {
        ReturnMessage2 response = new ReturnMessage2();
        try {
            JSONObject jsonObject = ApiServices.getImApi().getUserInfo(siteId, userId);
            // Only the result code is recorded. No user data is parsed into body.
            response.errorCode = jsonObject.getInt("code");
        } catch (Exception ex) {
            response.errorCode = 174;
            LogUtil.error(TAG, "requestUserInfo->json exception", ex);
        }
        return response;
    }

    /**
     * 更新多人会话消息状态
     */
    public ReturnMessage2 requestUpdateMultiMsgState() {
        ReturnMessage2 response = new ReturnMessage2();
        try {
            // Fixed arguments: the conference session type and the system unread type, so the
            // method needs no parameters.
            JSONObject jsonObject = ApiServices.getImApi().updateStatusBatch(SessionType.ConferenceType.getValue(),
                    UnreadType.SysUnread.getValue());
            response.errorCode = jsonObject.getInt("code");
        } catch (Exception ex) {
            response.errorCode = 174;
            LogUtil.error(TAG, "requestUpdateMultiMsgState->json exception", ex);
        }
        return response;
    }

    /**
     * 更新文档信息
     */
    public ReturnMessage2 updateDocument(String joinId, String docName, String downloadId, String hashCode, int groupId) {
        ReturnMessage2 response = new ReturnMessage2();
        try {
            // The five values are forwarded as given through saveExpression. Only the code comes
            // back.
            JSONObject jo = ApiServices.getImApi().saveExpression(joinId, docName, downloadId, hashCode, groupId);
            response.errorCode = jo.getInt("code");
        } catch (JSONException je) {
            response.errorCode = 174;
        } catch (Exception e) {
            response.errorCode = 173;
        }
        return response;
    }

    /**
     * 翻译文本，返回按行拼接的译文及目标语言
     */
    public ReturnMessage2 translate(JSONObject joData) {
        ReturnMessage2 response = new ReturnMessage2();

        try {
            // A null joData throws here and is reported as 174 through the catch below.
            JSONObject jo = ApiServices.getImApi().translateText(joData.toString());
            response.errorCode = jo.getInt("code");
            if (response.isSuccess()) {
                // 翻译后返回的结果
                JSONArray jaData = jo.getJSONArray("data");

                StringBuilder sb = new StringBuilder();
                // Translated lines are joined with "\n" and no trailing newline. For example, dst
                // values "Hello" and "World" give "Hello\nWorld".
                for (int i = 0; jaData != null && i < jaData.length(); i++) {
                    JSONObject item = jaData.getJSONObject(i);
                    // get throws when an item lacks "dst", failing the whole call with 174.
                    sb.append(item.get("dst"));
                    if (i < jaData.length() - 1) {
                        sb.append("\n");
                    }
                }
                JSONObject t = new JSONObject();
                t.put("data", sb.toString());
                // The target language is read from TranslateTask when the response arrives, not
                // taken from the request.
                t.put("lang", TranslateTask.getTargetLanguage());
                // body is a JSON string such as {"data":"Hello\nWorld","lang":...}, not a
                // JSONObject.
                response.body = t.toString();
            }
        } catch (Exception e) {
            response.errorCode = 174;
            LogUtil.error(TAG, "translate->json exception", e);
        }
        return response;
    }
}
