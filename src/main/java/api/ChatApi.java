package api;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.AtMessage;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.common2.ReturnMessage2;
import app.net2.ApiServices;

/**
 * The chat server's @-message requests: the @ messages of a conversation and their removal.
 */
public class ChatApi {

    private static final String TAG = "ChatApi";
    private static final ChatApi INSTANCE = new ChatApi();

    public static ChatApi getApi() {
        return INSTANCE;
    }

    /**
     * body: the AtMessage list of the page.
     */
    public ReturnMessage2 getAtMsgList(int toId, int atType, int page, int count) {
        ReturnMessage2 result = new ReturnMessage2();
        try {
            JSONObject json = ApiServices.getImApi().getAtMessageList(toId, atType, page, count);
            result.errorCode = json.getInt("code");
            if (result.isSuccess()) {
                List<AtMessage> list = new ArrayList<AtMessage>();
                JSONArray data = json.optJSONArray("data");
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    AtMessage atMessage = new AtMessage();
                    atMessage.fromId = item.optInt("from_user_id");
                    atMessage.toId = toId;
                    atMessage.msgSeq = item.optLong("seq");
                    list.add(atMessage);
                }
                result.body = list;
            }
        } catch (Exception e) {
            result.errorCode = 174;
            LogUtil.error(TAG, "getAtMsgList->", e);
        }
        return result;
    }

    public ReturnMessage2 deleteAtMsgs(int toId, int atType, List<Long> msgSeqs) {
        ReturnMessage2 result = new ReturnMessage2();
        try {
            JSONObject json = ApiServices.getImApi().deleteAtMessage(toId, atType, new JSONArray(msgSeqs).toString());
            result.errorCode = json.getInt("code");
        } catch (Exception e) {
            result.errorCode = 174;
            LogUtil.error(TAG, "deleteAtMsgs->", e);
        }
        return result;
    }

    /**
     * Recalls the sent message seq of the conversation with toUserId (type 0 single, 1 group).
     */
    public ReturnMessage2 sendMessage(int toUserId, int type, long seq) {
        ReturnMessage2 result = new ReturnMessage2();
        try {
            JSONObject json = ApiServices.getImApi().revokeMessage(toUserId, type, seq);
            result.errorCode = json.getInt("code");
        } catch (Exception e) {
            result.errorCode = 174;
            LogUtil.error(TAG, "sendMessage->", e);
        }
        return result;
    }
}
