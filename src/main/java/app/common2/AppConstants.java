/*
 * Process-wide constants and a few mutable settings, all computed once when the class loads. Most
 * integer keys put a Thrift app id in bits 16 and up and a message type in bits 8 to 15, leaving
 * the low byte zero. Conference message ids use a different layout: the conference message type
 * above bit 16 and the message id, unshifted, in the low bits. Static fields and the static block
 * are initialized in textual order, so anything that reads another static field must stay below
 * it.
 */
package app.common2;

import android.os.Build;
import im.IMManager;
import android.os.Environment;

import com.sellelor.common.utils.file.FileManager;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.settings.VersionInfo;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.AudioChatMessageType;
import com.sellelor.imlib.thrift.CalendarMessageType;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.ConfMessageType;
import com.sellelor.imlib.thrift.PresenceType;
import com.sellelor.imlib.thrift.SystemProtoMessageType;

import java.io.File;
import java.util.Locale;

import app.util2.DensityUtil;

public final class AppConstants {

    // message type keys: (appId << 16) | (messageType << 8)
    public static final int notifyAppId               = getNotifyAppIdSdu();

    public static final int groupRemindType           = getGroupRemindTypeSdu();

    /**
     * Holds seven conference chat message ids in the conference layout, not the app-id layout used
     * by the other keys.
     */
    public static final int[] confMessageIds          = getConfMessageIdsSdu();

    public static final int onlinePresence            = PresenceType.Online.getValue();

    public static final int offlinePresence           = PresenceType.Offline.getValue();

    /**
     * Converted from 163 dp to pixels once at class load, so it reflects the density at that
     * moment and does not follow later configuration changes.
     */
    public static final int flag163                   = DensityUtil.dpToPx(163);

    /**
     * Hash of the lowercased camera folder path under external storage. On API 26 and later the
     * DISPLAY-category default locale is used for lowercasing, and the plain default locale
     * otherwise, so any path compared against it must be lowercased and hashed the same way; the
     * next two fields follow the same scheme.
     */
    public static final int cameraDirHash      = (Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera").toLowerCase(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault()).hashCode();

    public static final int media100DirHash    = (Environment.getExternalStorageDirectory().toString() + "/DCIM/100MEDIA").toLowerCase(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault()).hashCode();

    public static final int downloadDirHash    = (Environment.getExternalStorageDirectory().toString() + "/download").toLowerCase(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Locale.getDefault(Locale.Category.DISPLAY) : Locale.getDefault()).hashCode();

    /**
     * Example of the key layout: an app id of 3 and a message type of 5 give (3 << 16) | (5 << 8)
     * = 0x030500, which is 197888.
     */
    public static final int normalChatType            = (AppId.AppChat.getValue() << 16) | (ChatMessageType.NormalChat.getValue() << 8);

    public static final int discussionChatType        = (AppId.AppChat.getValue() << 16) | (ChatMessageType.DiscussionChat.getValue() << 8);

    public static final int groupChatType             = (AppId.AppChat.getValue() << 16) | (ChatMessageType.GroupChat.getValue() << 8);

    public static final int cloudFileChatType           = ((AppId.AppChat.getValue() << 16) | (ChatMessageType.CloudFileChat.getValue() << 8));

    public static final int teamChatType              = (AppId.AppChat.getValue() << 16) | (ChatMessageType.TeamChat.getValue() << 8);

    /**
     * A bare app-id key with the type bits zero, the form also used for the organization, API,
     * to-do, room management and wiki keys.
     */
    public static final int meetingAppId              = (AppId.AppMeeting.getValue() << 16);

    public static final int calendarShareType         = (AppId.AppCalendar.getValue() << 16) | (CalendarMessageType.CalendarShareType.getValue() << 8);

    public static final int organizationAppId         = (AppId.AppOrganization.getValue() << 16);

    public static final int callRecordType              = (AppId.AppAudio.getValue() << 16) | (AudioChatMessageType.AudioCallRecord.getValue() << 8);

    public static final int audioUnfamiliarRecordType   = (AppId.AppAudio.getValue() << 16) | (AudioChatMessageType.AudioUnfamiliarCallRecord.getValue() << 8);

    public static final int apiAppId                    = (AppId.AppAPI.getValue() << 16);

    public static final int todoTaskAppId                    = (AppId.AppTodoTask.getValue() << 16);

    public static final int roomManagementAppId      = (AppId.AppRoomManagement.getValue() << 16);

    public static final int wikiAppId                = (AppId.AppWiki.getValue() << 16);

    /**
     * Holds a dimension resource id, not a pixel size; volatile so that a change made on one
     * thread is seen by readers on other threads.
     */
    public static volatile int chatTextSize                     = R.dimen.ChatMiddleTextSize;

    /**
     * Must stay above chatAction and confInfoAction, which concatenate it.
     */
    private static final String  packageName           = ChatSdk.getApp2().getPackageName();

    /**
     * data目录
     */
    public static final String dataDirPath      = "/data/data/" + ChatSdk.getApp2().getPackageName() + "/";

    /**
     * Set by the static block either to the FileManager app directory or to dataDirPath; both end
     * with a slash, so callers can append a file name directly.
     */
    public static String appDirPath;

    public static volatile boolean flagOne      = false;

    public static volatile boolean flagTwo      = true;

    public static volatile boolean flagThree    = true;

    /** 聊天听筒模式 */
    public static volatile boolean chatEarphoneSwitch = false;

    /** 缩略图最大边长 */
    public static final int MAX_THUM_WIDTH = 200;

    public static volatile int notifySoundRes   = R.raw.voice_11;

    public static final String chatAction        = packageName + ".action.chat";

    public static final String confInfoAction    = packageName + ".action.confinfo";

    public static VersionInfo    versionInfo             = null;

    private static String cachedServer = null;

    public static String envServer     = null;

    /** 取config server域名 **/
    public static String configServer = "config-server.example";

    /**
     * Joins the IMManager server URL, "/ucfserver" and path with no separator added, so path
     * should start with a slash: "/login" yields the base URL followed by "/ucfserver/login".
     */
    public static String buildUcfServerUrl(String path,boolean isEncrypt) {
        return IMManager.getServerUrl() + "/ucfserver" + path;
    }

    static {
        // Runs after dataDirPath is set because it sits below that field, so the fallback branch
        // never assigns null.
        File file = FileManager.INSTANCE.getAppDir();
        if(file != null)
            appDirPath = file.getAbsolutePath() + "/";
        else
            appDirPath = dataDirPath;
    }

    private static int getNotifyAppIdSdu(){
        return (AppId.AppNotify.getValue() << 16);
    }

    private static int getGroupRemindTypeSdu(){
        return (AppId.AppNotify.getValue() << 16) | (SystemProtoMessageType.GroupRemind.getValue() << 8);
    }

    /**
     * Each entry is (ConfChatMsg << 16) | message id; for example, a ConfChatMsg value of 2 and a
     * message id of 7 give 131079.
     */
    private static int[] getConfMessageIdsSdu(){
        int[] confMessageIds = new int[]{
                // 文本
                (ConfMessageType.ConfChatMsg.getValue() << 16) | ConfChatMessageId.TextType.getValue(),
                // 图片
                (ConfMessageType.ConfChatMsg.getValue() << 16) | ConfChatMessageId.MediaType.getValue(),
                // 取消消息
                (ConfMessageType.ConfChatMsg.getValue() << 16) | ConfChatMessageId.RevocationMsg.getValue(),
                // 自定义表情
                (ConfMessageType.ConfChatMsg.getValue() << 16) | ConfChatMessageId.EmojiMsg.getValue(),
                // 云盘
                (ConfMessageType.ConfChatMsg.getValue() << 16) | ConfChatMessageId.CloudFileCreate.getValue(),
                // 链接分享
                (ConfMessageType.ConfChatMsg.getValue() << 16) | ConfChatMessageId.LinkShareMsg.getValue(),
                // 系统消息
                (ConfMessageType.ConfChatMsg.getValue() << 16) | ConfChatMessageId.SystemNotify.getValue()
        };
        return confMessageIds;
    }

    public static String getConfigServer(){
        // Logs on every call, then returns the current value, which callers may have reassigned
        // because the field is public and mutable.
        LogUtil.infoFormat("Constants","config env server: "+configServer);
        return configServer;
    }
}
