/*
 * Builds and starts Intents for the chat screens: opening a web link, copying chat session data
 * between intents, and routing conference summaries and documents to the screen that shows them.
 * Session data travels as a fixed set of extra keys, so the copy and put helpers must use the same
 * key names. openConfSummary picks a target from the summary's type. The openFile variants all
 * pass through to openFileInternal with different flag values.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.sellelor.confchat.activity.chat.ChatRoomSession;
import com.sellelor.confchat.activity.chat.FileReceiveActivity;
import com.sellelor.confchat.activity.chat.FileWebviewActivity;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.ConfSummary;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.msgmgr.Message;

import app.common2.AppConstants;

import java.io.Serializable;

/**
 * 通过Intent跳转到其它Activity的实体类
 * 
 */

public class IntentUtil {

    /**
     * 打开外部网页
     * @param context
     * @param url
     */
    public static void openUrl(Context context, String url) {
        // A null or empty URL is ignored. resolveActivity checks that some app can handle
        // ACTION_VIEW before starting it, because starting an intent that nothing can handle
        // throws; otherwise a debug log and a long toast are shown.
        if(!TextUtils.isEmpty(url)){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (intent.resolveActivity(context.getPackageManager()) != null){  //可以接收
                context.startActivity(intent);
            }else{  //没有应用可以接收这个intent
                LogUtil.debugFormat("IntentUtil", "No application can handle this request."+ " Please install a web browser.");
                Toast.makeText(context, "找不到系统浏览器，请安装后重试", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * 设置会话id等信息到意图中
     * 
     * @param intent
     * @param srcIntent
     */
    public static void setIntentSession(Intent intent, Intent srcIntent) {
        // Copies only the known session extras from srcIntent, not its whole bundle; a null source
        // just logs a warning and leaves intent unchanged.
        if (srcIntent != null) {
            setSessionExtrasFromBundle(intent, srcIntent.getExtras());
        } else
            LogUtil.warnFormat("IntentUtil", "setIntentSession->Invalid param of oriIntent null");
    }

    /**
     * 设置会话id等信息到意图中
     * 
     * @param intent
     * @param extras
     */
    public static void setSessionExtrasFromBundle(Intent intent, Bundle extras) {
        // Missing keys fall back to defaults: session id 0, media type 1, conversation 0,
        // no_send_msg false, and null for the title and target JID; e.g. an empty bundle puts
        // extra_media_type 1 into the new intent.
        if (extras != null) {
            intent.putExtra("extra_session_id", extras.getLong("extra_session_id", 0));
            intent.putExtra("extra_media_type", extras.getInt("extra_media_type", 1));
            intent.putExtra("extra_session_title", extras.getString("extra_session_title"));
            intent.putExtra("extra_conversation", extras.getInt("extra_conversation", 0));
            intent.putExtra("extra_chat_tojid", extras.getSerializable("extra_chat_tojid"));
            intent.putExtra("no_send_msg", extras.getBoolean("no_send_msg"));
        } else
            LogUtil.warnFormat("IntentUtil", "setIntentSession->Invalid param of oriIntent null");
    }

    /**
     * 设置会话id等信息到意图中
     * 
     * @param intent
     * @param session
     */
    public static void putSessionExtras(Intent intent, ChatRoomSession session, int mediaType) {
        // Writes the same keys as setSessionExtrasFromBundle, taken from a live session with
        // mediaType supplied by the caller; no_send_msg is not written here.
        if (session != null) {
            intent.putExtra("extra_session_id", session.chatSessionID);
            intent.putExtra("extra_media_type", mediaType);
            intent.putExtra("extra_session_title", session.sessionTitle);
            intent.putExtra("extra_conversation", session.conversation);
            intent.putExtra("extra_chat_tojid", session.toJID);
        } else
            LogUtil.warnFormat("IntentUtil", "setIntentSession->Invalid param of oriIntent null");
    }
    /**
     * 打开群聊天纪要文件
     * @param context
     * @param conference
     * @param summary
     */
    public static void openConfSummary(Context context, Conference conference, ConfSummary summary) {
        // summary must be non-null. At most one branch runs, checked in this order: summary type
        // does nothing, record or broadcasting type goes to openRecord, document type goes to the
        // file receive screen, and cloud file type goes to openFile. That call passes the meeting
        // app id as saveFolderId, isFileService false and the summary id as chatSessionID. Any
        // other type is ignored.
        if (summary.isConfSummaryType()) {
            // 纪要类型在此不处理
        } else if (summary.isConfRecordType() || summary.isBroadcastingType()) {
            IntentUtil.openRecord(context, conference, summary, null);
        } else if (summary.isConfDocType()) {
            IntentUtil.openFileReceive(context, summary.documentInfo);
        }else if(summary.isCloudFileType()){
            IntentUtil.openFile(context, summary.documentInfo, summary.groupId, AppConstants.meetingAppId, false, summary.summaryId);
        }
    }

    /**
     * 打开会议录制（暂未实现，不做任何处理）
     * @param context
     * @param conference
     * @param summary
     * @param message
     */
    public static void openRecord(Context context, Conference conference, ConfSummary summary, Message message) {
    }

    /**
     * 打开群聊天广播（暂未实现，不做任何处理）
     *
     * @param context
     * @param broadcastId
     * @param broadcastType
     * @param ownerId
     */
    public static void openBroadcast(Context context, long broadcastId, int broadcastType, int ownerId,
        boolean isOutMsg) {
    }

    /**
     * 打开云文档、普通文件
     * @param context
     * @param data
     * @param groupId
     * @param saveFolderId
     */
    public static void openCloudFile(Context context, Serializable data, int groupId, int saveFolderId) {
        // Opens through the file service, with isFileService true and chatSessionID 0.
        openFile(context, data, groupId, saveFolderId, true, 0);
    }

    /**
     * 打开云文档、普通文件
     * @param context
     * @param data
     * @param groupId
     * @param saveFolderId
     * @param isFileService
     * @param chatSessionID
     */
    public static void openFile(Context context, Serializable data, int groupId, int saveFolderId, boolean isFileService, long chatSessionID) {
        // Calls openFileInternal with both trailing flags false.
        openFileInternal(context, data, groupId, saveFolderId, isFileService, chatSessionID, false, false);
    }

    public static void openFileWithFlag(Context context, Serializable data, int groupId, int saveFolderId, boolean isFileService, long chatSessionID, boolean needCheck) {
        // Same as openFile, except needCheck is passed as openFileInternal's isFileChange flag;
        // isFromFileLibrary stays false.
        openFileInternal(context, data, groupId, saveFolderId, isFileService, chatSessionID, false, needCheck);
    }

    public static void openFileInternal(Context context, Serializable data, int groupId, int saveFolderId, boolean isFileService, long chatSessionID, boolean isFromFileLibrary, boolean isFileChange) {
    }

    /**
     * 打开文件接收界面
     * @param context
     * @param data
     */
    public static void openFileReceive(Context context, Serializable data) {
        // Passes data under the extra_data key, which differs from the extra_document key that
        // openFileWebview uses.
        Intent intent = new Intent(context, FileReceiveActivity.class);
        intent.putExtra("extra_data", data);
        context.startActivity(intent);
    }

    /**
     * 打开h5文档
     * @param context
     * @param data
     */
    public static void openFileWebview(Context context, Serializable data){
        Intent intent=new Intent(context,FileWebviewActivity.class);
        intent.putExtra("extra_document", data);
        context.startActivity(intent);
    }
}
