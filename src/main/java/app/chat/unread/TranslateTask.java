/*
 * Translates a text chat message into the device's language, or clears an existing translation.
 * Progress is tracked in message.extStatus and saved through the message DAO: 1 while running, 2
 * with a result, 3 on failure, 0 after a cancel. doInBackground builds the query from plain or
 * hybrid text and swaps @mentions for (userId) placeholders before calling the translate API. It
 * restores the mentions in the reply before storing it. onPostExecute refreshes the list only
 * while the activity is alive; if the activity is gone, it broadcasts a redo-translate message
 * instead.
 */
package app.chat.unread;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.biz.contact.ContacterCache;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.chat.config.MessageHelper;
import app.adapter.MessageList;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.im.api.ImApiClient;
import app.util2.ConfBroadcasts;
import app.util2.ViewUtil2;

public class TranslateTask extends AsyncTask<Void, Void, ReturnMessage2> {

    private MessageList listener;
    private int mode;   // 0 translate, 1 cancel
    /**
     * The context is held weakly so a running task does not keep a finished activity in memory;
     * onPostExecute checks it before touching the list.
     */
    private WeakReference<Context> contextRef;
    private Message message;

    public TranslateTask(int mode, Context context, MessageList listener, Message message) {
        this.mode = mode;
        this.contextRef = new WeakReference<>(context);
        this.listener = listener;
        this.message = message;
    }

    @Override
    protected void onPreExecute() {
        // Cancelling here stops doInBackground from running and onPostExecute from being called,
        // so neither the status nor the database is changed.
        if (listener == null || message == null) {
            cancel(true);
            LogUtil.warnFormat("MsgTranslateTask", "onPreExecute -> invalid adapter or msg");
            return;
        }
        // Updating the listener here shows the new status before the background work starts.
        if (mode == 0) {
            message.extStatus = 1;
            listener.update(message);
        } else if (mode == 1) {
            message.extStatus = 0;
            listener.update(message);
        }
    }

    /**
     * Returns the text to translate, or null when the message is not text or its hybrid JSON fails
     * to parse. In hybrid text, a type 0 item adds its Base64-decoded value and a type 1 item adds
     * a localized image hint. Items are joined by newlines, so text, image, text gives
     * "first\n<image hint>\nsecond".
     */
    private String getQuery() {
        if (message == null || !(message.getChatContent() instanceof TextContent)) {
            LogUtil.warnFormat("MsgTranslateTask", "getQuery -> msg is null or msg content is not TextContent");
            return null;
        }

        TextContent content = (TextContent) message.getChatContent();
        if (content == null) {
            return null;
        }
        String query = null;
        byte type = ((TextContent) message.getChatContent()).getType();
        if (type == TextContentType.HybridText.getValue()) {
            try {
                StringBuilder builder = new StringBuilder();
                JSONArray array = new JSONArray(content.getText());
                JSONObject itemObj;
                for (int i = 0; i < array.length(); i++) {
                    itemObj = array.getJSONObject(i);
                    if (itemObj.getInt("type") == 0) {
                        // The decoded bytes are turned into a String with the platform default
                        // charset.
                        builder.append(new String(Base64.decode(itemObj.getString("value"), Base64.DEFAULT)));
                    } else if (itemObj.getInt("type") == 1) {
                        builder.append(ChatSdk.getApp2().getString(R.string.common_image_iv_hint));
                    }
                    if (i != array.length() - 1) {
                        builder.append("\n");
                    }
                }
                query = builder.toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type == TextContentType.PlainText.getValue()) {
            query = content.getText();
        }

        // replace @nickname with (userId)
        List<JID> atUserIds = message.groupAtUsers;
        // Each "@name" is replaced by "(userId)" so the translator leaves mentions alone; for
        // example, "@name hi" for user 10002 becomes "(10002) hi". A mention whose name cannot be
        // found stays as typed.
        if (atUserIds != null && !TextUtils.isEmpty(query)) {
            LogUtil.infoFormat("MsgTranslateTask", "getQuery -> original src = " + query);

            for (JID atJid : atUserIds) {
                if (atJid == null) {
                    continue;
                }
                int atUserId = atJid.userID;
                String atUserName = ContacterCache.getInstance().getRealName(atUserId);
                if (TextUtils.isEmpty(atUserName)) {
                    continue;
                }
                query = query.replace("@" + atUserName, "(" + atUserId + ")");
            }

            LogUtil.infoFormat("MsgTranslateTask", "getQuery -> final src = " + query);
        }

        return query;
    }

    /**
     * 获取目标语言
     */
    public static String getTargetLanguage() {
        // Only two targets exist: "en" when the device is set to English, and "zh" in every other
        // case.
        return DeviceUtil.isEnglish(ChatSdk.getApp2()) ? "en" : "zh";
    }

    private String parseTranslateResult(Message message, String dst) {
        if (message == null || TextUtils.isEmpty(dst)) {
            LogUtil.warnFormat("MsgTranslateTask", "parseTranslateResp -> msg or content is null");
            return null;
        }

        List<JID> atJIDs = message.groupAtUsers;
        if (atJIDs == null) {
            return dst;
        }
        int atUserId;
        String atUserName;
        String atTmpName;
        // replace uerId to at nickname, (10002) -> @nickname
        for (JID atJID : atJIDs) {
            if (atJID == null) {
                continue;
            }
            atUserId = atJID.userID;
            atTmpName = String.format("(%d)", atUserId);
            // The ASCII form is checked first; when it matches, continue skips the full-width
            // check for that user, and replace changes every occurrence.
            if (dst.contains(atTmpName)) {
                atUserName = ContacterCache.getInstance().getRealName(atUserId);
                dst = dst.replace(atTmpName, "@" + atUserName + " ");
                continue;
            }
            atTmpName = String.format("（%d）", atUserId);
            if (dst.contains(atTmpName)) {
                atUserName = ContacterCache.getInstance().getRealName(atUserId);
                dst = dst.replace(atTmpName, "@" + atUserName + " ");
            }
        }
        LogUtil.infoFormat("MsgTranslateTask", "parseTranslateResp -> final dst = " + dst);
        return dst;
    }

    @Override
    protected ReturnMessage2 doInBackground(Void... params) {
        ReturnMessage2 result = new ReturnMessage2();

        if (message == null) {
            result.errorCode = -1;
            LogUtil.warnFormat("MsgTranslateTask", "doInBackground -> msg is null");
            return result;
        }

        if (mode == 0) {
            String lang;
            // If extContent already records a source language equal to the target, the message is
            // marked 2 and saved with null content, and the API is not called. A JSON parse
            // failure here falls through to a normal translation.
            if (!TextUtils.isEmpty(message.extContent)) {
                try {
                    JSONObject extJson = new JSONObject(message.extContent);
                    lang = extJson.optString("lang");
                    if (getTargetLanguage().equals(lang)) { // 目标语言一致，不需要调用翻译接口
                        result.errorCode = 0;
                        message.extStatus = 2;
                        DaoFactory.getMessageDAO().updateExtContent(message.seq, 2,
                                null);
                        return result;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Status 1 is saved while the request runs; each path below overwrites it with 2 or 3.
            DaoFactory.getMessageDAO().updateExtContent(message.seq, 1, null);
            String query = getQuery();
            if (TextUtils.isEmpty(query)) {
                LogUtil.warnFormat("MsgTranslateTask", "doInBackground -> query is null or empty!");
                result.errorCode = -1;
                message.extStatus = 3;
                DaoFactory.getMessageDAO().updateExtContent(message.seq, 3, null);
                return result;
            }

            JSONObject params2 = new JSONObject();
            try {
                // The query is passed through MessageHelper.getPlainDesc before it is sent, and
                // the source language is left for the service to detect.
                params2.put("query", MessageHelper.getPlainDesc(query));
                params2.put("from", "auto");
                params2.put("to", getTargetLanguage());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // result now holds the API's return value, which may be null. A null or unsuccessful
            // result stores status 3 and is returned to onPostExecute unchanged.
            result = ImApiClient.getInstance().translate(params2);
            if (result != null && result.isSuccess() && result.body != null) {
                // The body is replaced by the text with mentions restored, which is both returned
                // and saved as extContent.
                String finalDst = parseTranslateResult(message, (String) result.body);
                result.body = finalDst;

                message.extStatus = 2;
                message.extContent = finalDst;
                DaoFactory.getMessageDAO().updateExtContent(message.seq, 2,
                        message.extContent);
            } else {
                message.extStatus = 3;
                DaoFactory.getMessageDAO().updateExtContent(message.seq, 3, null);
            }
        } else if (mode == 1) {
            message.extStatus = 0;
            // Cancelling saves status 0 with null content and returns the DAO's result as the task
            // result.
            result = DaoFactory.getMessageDAO().updateExtContent(message.seq, 0, null);
        }
        return result;
    }

    @Override
    protected void onPostExecute(ReturnMessage2 result) {
        // When the activity is destroyed, the list is not touched; the message goes out in a
        // redo-translate broadcast with the flag true.
        if (contextRef != null && ViewUtil2.isActivityDestroyed(contextRef.get())) {
            LogUtil.infoFormat("MsgTranslateTask", "onPostExecute -> activity is destroyed");
            ConfBroadcasts.sendRedoTranslateMessage(message, true);
            return;
        }
        if (listener != null && message != null) {
            // The lookup is by seq, so a message no longer in the list is not refreshed.
            Message historyMessage = listener.findBySeq(message.seq);
            // refresh only when the listed message is not in the untranslated state
            if (historyMessage != null && historyMessage.extStatus != 0) {
                listener.update(message);
            }
        }
    }
}
