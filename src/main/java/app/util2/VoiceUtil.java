/*
 * Handles voice messages on disk and in the message model: mapping a download URL to a local .amr
 * path, downloading and deleting those files, building an audio MediaContent with duration and
 * size, and playing short prompt sounds. getVoiceLocalPath sets the naming rule, which is the
 * voice directory, then the Base64 encoding of the URL, then .amr. The download, the lookup and
 * the URL branch of deleteVoiceFile therefore all reach the same file for a given URL. Media
 * details come from the MediaStore first and otherwise from a MediaMetadataRetriever.
 */
package app.util2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.SoundPool;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.uc.base.file.FileTransportFS;

import app.common2.DirectoryManager;

import java.io.File;

public class VoiceUtil {
    private static final String LOG_TAG = "q0";
    static String getTag() {
        return LOG_TAG;
    }

    /**
     * delete voice file
     * @param path voice url or voice path
     */
    public static void deleteVoiceFile(String path) {
        if (path == null) return;

        String voicePath;
        // A path starting with "/" is treated as a local file; anything else is treated as a
        // download URL and mapped to its Base64-named .amr file in the voice directory.
        if (path.startsWith("/")) {
            FileUtil2.deleteFile(path);
            voicePath = path;
        } else
            voicePath = DirectoryManager.getVoiceDir() + Base64Helper.encode(path) + ".amr";

        FileUtil2.deleteFile(voicePath);
    }

    /**
     * 下载语音到本地
     * @param downUrl 语音的下载URL地址
     */
    public static void downloadVoiceFile(String downUrl, FileTransportFS.FSDownloadCallBack callBack) {
        // The download is skipped when no local path can be derived or a file already exists
        // there. Otherwise it goes to the derived path with a random long between 0 and 9999, and
        // callBack is handed to fsDownload.
        String localPath = VoiceUtil.getVoiceLocalPath(downUrl);
        if (localPath == null) {
            LogUtil.warnFormat(LOG_TAG, "downloadVoiceFile->invalid param downUrl: %s", downUrl);
            return;
        }
        if (FileUtil2.fileExists(localPath)) {
            LogUtil.infoFormat(LOG_TAG, "downloadVoiceFile->file already exist of url: %s", downUrl);
            return;
        }
        FileTransportManagerX.instance().fsDownload(downUrl, null, localPath, (long) (Math.random() * 10000), callBack);
    }

    /**
     * 构造MediaContent对象
     * @param media_down_url 语音的下载URL地址
     */
    public static MediaContent buildVoiceContent(String media_down_url) {
        MediaContent content = new MediaContent();
        content.media_type          = ChatMediaType.MediaTypeAudio;
        content.media_down_url      = media_down_url;
        // The filename is the text after the last separator; with no separator, lastIndexOf gives
        // -1 and the whole string is used, and /sdcard/v/a.amr, for example, becomes a.amr.
        // media_down_url must be non-null here, and below it is also used as a local path.
        content.media_filename      = media_down_url.substring(media_down_url.lastIndexOf(File.separatorChar) + 1);
        content.setMedia_durationIsSet(true);

        Cursor cursor = null;
        try {
            ContentResolver resolver = ChatSdk.getApp2().getContentResolver();
            // Looks up the row whose DATA column equals the path and asks for its duration and
            // size; if the query throws, cursor stays null and the code falls through to the
            // retriever.
            cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[] {MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE}, MediaStore.Video.Media.DATA + "=?", new String[] {media_down_url}, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        boolean hasMedia;
        if (cursor != null && cursor.moveToFirst()) {
            hasMedia = true;
        } else {
            hasMedia = false;
        }
        if (hasMedia) {
            LogUtil.debugFormat(LOG_TAG, "queryMediaInfo from database");
            // Column indexes follow the projection order: 0 is the duration and 1 is the size,
            // which is narrowed to int.
            content.media_duration = cursor.getInt(0);
            content.media_filesize = (int) cursor.getLong(1);
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
            LogUtil.debugFormat(LOG_TAG, "cursor is null, will retrieve media...");
            /* 获取视频相关信息(针对那些在数据库里查询不到的) */
            MediaMetadataRetriever mediaRetriever = null;
            // The fallback reads the duration metadata and the file size directly; any failure
            // here makes the method return null, and the finally block still releases the
            // retriever.
            try {
                mediaRetriever = new MediaMetadataRetriever();
                mediaRetriever.setDataSource(media_down_url);
                content.media_duration = StringUtils2.parseInt(mediaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                content.media_filesize = (int) FileUtil2.getFileSize(media_down_url);
            } catch (Exception e) {
                LogUtil.debugFormat(LOG_TAG, "error retrieve media... %s", e.getMessage());
                return null;
            } finally {
                if (mediaRetriever != null) {
                    try {
                        mediaRetriever.release();
                    } catch (Exception e) {
                        LogUtil.debugFormat(LOG_TAG, "error release retriever... %s", e.getMessage());
                    }
                }
            }
        }

        LogUtil.debugFormat(LOG_TAG, "mediaRetriever->duration = %d, filesize = %d", content.media_duration, content.media_filesize);

        // Converts the duration from milliseconds to whole seconds and counts anything up to 1000
        // ms as 1: 800 gives 1, 1000 gives 1, 2500 gives 2.
        if (content.media_duration <= 1000) {
            content.media_duration = 1;
        } else {
            content.media_duration = content.media_duration / 1000;
        }
        return content;
    }

    /**
     * 获取语音的本地路径
     * @param downUrl 语音的下载URL地址
     * @return 如果downUrl为null,则返回null; 否则返回语音本地路径
     */
    public static String getVoiceLocalPath(String downUrl) {
        // If Base64Helper gives an empty result the method returns null, which downloadVoiceFile
        // treats as an invalid URL.
        String muteFileName = Base64Helper.encode(downUrl);
        if (!TextUtils.isEmpty(muteFileName)) {
            return DirectoryManager.getVoiceDir() + muteFileName + ".amr";
        } else {
            LogUtil.warnFormat(LOG_TAG, "getVoiceLocalPath->invalid param of downUrl is null");
            return null;
        }
    }

    /**
     * 播放简短提示音
     * @param context 上下文
     * @param soundResId 声音资源ID
     * @param isPrivate 是否私有化播放
     */
    public static void playShortPrompt(final Context context, int soundResId, boolean isPrivate) {
        //  STREAM_MUSIC（媒体音频/铃声）
        //  STREAM_ALARM（告警铃声）
        //  STREAM_SYSTEM（系统提示音）
        //  STREAM_VOICE_CALL（通话）
        //  STREAM_RING（电话铃声）
        //  STREAM_NOTIFICATION（通知铃声）
        //  STREAM_DTMF （双音多频）
        int streamType = AudioManager.STREAM_RING;
        // Private playback uses the voice call stream instead of the ring stream.
        if (isPrivate)
            streamType = AudioManager.STREAM_VOICE_CALL;

        /* 使用SoundPool播放简单声音，注意该对象不要在循环中执行，否则会OOM */
        SoundPool soundPool = new SoundPool(2, streamType, 0);
        // A sound loads asynchronously, so playback happens in this callback once loading
        // finishes; the pool allows two streams to play at once.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                LogUtil.infoFormat(getTag(), "onLoadComplete->sampleId = %d, status = %d", sampleId, status);
                AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                //返回当前AudioManager对象的最大音量值
                float audioMaxVolumn = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
                float volumnCurrent = audioManager.getStreamVolume(AudioManager.STREAM_RING);//返回当前AudioManager对象的音量值
                // Volume is the current ring volume divided by its maximum and is used for both
                // channels; e.g. 5 of 7 gives about 0.71. It is read from the ring stream
                // whichever stream the pool plays on.
                float volumnRatio = volumnCurrent / audioMaxVolumn;   //音量比
                soundPool.play(
                        sampleId,                                       //声音资源
                        volumnRatio,                               //左耳道音量【0~1】
                        volumnRatio,                               //右耳道音量【0~1】
                        1,                                   //播放优先级【0表示最低优先级】
                        0,                                   //循环模式【0表示不循环，-1表示一直循环，其他数字n表示额外循环n次】
                        1);
            }
        });
        try {
            // load returns the sample id at once, before the sound is ready; if it throws, the
            // exception is logged and nothing plays.
            int sampleId = soundPool.load(context, soundResId, 1);
            LogUtil.debugFormat(LOG_TAG, "playShortPrompt->soundID = %d", sampleId);
        } catch (Exception e) {
            LogUtil.warnFormat(LOG_TAG, "playShortPrompt->exception:", e.getMessage());
        }
    }
}
