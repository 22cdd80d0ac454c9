/*
 * Handles local chat videos: deriving and checking cache paths, deleting files, making thumbnails
 * and packaging a picked video as a MediaContent payload. Cached files live in DirectoryManager's
 * video directory under a Base64Helper-encoded name plus ".mp4". getVideoLocalPath and the
 * non-absolute branch of deleteVideoFile build that name with the same encode call, so they agree.
 * buildMediaContent copies the source under a random name with saveVideo, then reads thumbnail,
 * duration and size from the source path, not the copy.
 */
package app.util2;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.text.TextUtils;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.ImageUtils2;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.MediaContent;

import app.common2.DirectoryManager;

import java.io.IOException;

/**
 * 视频相关操作
 */
public class VideoUtils {
    private static final String TAG = "o0";

    /**
     * An argument starting with "/" is deleted as a full path. Any other string is turned into its
     * cached file path the same way getVideoLocalPath does it. Null does nothing.
     */
    public static void deleteVideoFile(String filePath){
        if(filePath==null){
            return;
        }
        if(filePath.startsWith("/")){
            FileUtil2.deleteFile(filePath);
        }else {
            String delMediaFileName = Base64Helper.encode(filePath);
            FileUtil2.deleteFile(DirectoryManager.getVideoDir()+delMediaFileName+".mp4");
        }
    }

    /** 获取关键帧处的图片 */
    private static Bitmap extractFrame(String videoPath) {
        Bitmap bitmap = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();// mediaMetadataRetriever是android中定义好的一个类，提供了统一
        // Any failure in setDataSource or getFrameAtTime is logged and ends in the null return.
        // The retriever is released in every case, including after the early return, and errors
        // from release are ignored.
        try {
            retriever.setDataSource(videoPath);// 根据视频路径设置视频
            bitmap = retriever.getFrameAtTime();// 获得视频中的一帧图片
            return bitmap;
        } catch (Exception e) {
            LogUtil.error(TAG, "exception", e);
        } finally {
            try {
                retriever.release();// 释放
            } catch (RuntimeException | IOException e) {

            }
        }
        return null;
    }

    /**
     * 创建视频缩略图
     */
    public static  Bitmap createThumbnail(String videoPath){
        LogUtil.debugFormat(TAG,"videoPath: "+videoPath);
        Bitmap videoThumb = ThumbnailUtils.createVideoThumbnail(videoPath, 1);
        // If the platform thumbnail call returns null, a frame from extractFrame is used instead;
        // if that also fails, null is returned.
        if(videoThumb ==null){
            Bitmap retrieveBitmap =  extractFrame(videoPath);
            if(retrieveBitmap!=null){
                // 缩放为 100x100 的缩略图
                videoThumb = ThumbnailUtils.extractThumbnail(retrieveBitmap, 100, 100);
                // Only the scaled copy is returned, so the full-size frame is recycled right away
                // to free its pixels.
                retrieveBitmap.recycle();
            }
        }
        return videoThumb;
    }

    public static MediaContent buildMediaContent(String videoPath){
        try {
            MediaContent mediaContent = new MediaContent();
            // The random name makes destFile a fresh path in the video directory, and
            // media_down_url is set to that local path.
            String mMediaName = Base64Helper.randomName();
            String destFile = DirectoryManager.getVideoDir()+mMediaName+".mp4";
            saveVideo(videoPath,destFile);
            LogUtil.infoFormat(TAG,"videoPath: "+videoPath+", destFile: "+destFile);

            mediaContent.media_type = ChatMediaType.MediaTypeVideo;
            mediaContent.media_down_url = destFile;
            // The thumbnail is made from the source file, and 10 is passed as the encoding
            // quality.
            mediaContent.media_thumb = ImageUtils2.encodeThumbBase64Quality(createThumbnail(videoPath),10);
            mediaContent.setMedia_thumbIsSet(true);
            mediaContent.setMedia_durationIsSet(true);
            mediaContent.setMedia_filenameIsSet(true);
            MediaMetadataRetriever media=new MediaMetadataRetriever();
            try {
                media.setDataSource(videoPath);
                int lastSeparator = destFile.lastIndexOf("/");
                // Keeps only the part after the last "/", i.e. the random name plus ".mp4".
                mediaContent.media_filename = destFile.substring(lastSeparator+1);
                // Duration metadata is in milliseconds, so integer division gives whole seconds:
                // "65432" becomes 65.
                mediaContent.media_duration = StringUtils2.parseInt(media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))/1000;
            } finally {
                try {
                    media.release();
                } catch (RuntimeException | IOException e) {

                }
            }
            mediaContent.media_filesize = (int)FileUtil2.getFileSize(videoPath);
            return mediaContent;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static String getVideoLocalPath(String downUrl) {
        String mMediaName = Base64Helper.encode(downUrl);
        // When the encoded name is empty or null, a warning is logged and null is returned instead
        // of a path.
        if (!TextUtils.isEmpty(mMediaName)) {
            return DirectoryManager.getVideoDir() + mMediaName + ".mp4";
        } else {
            LogUtil.warnFormat(TAG, "getVideoLocalPath->"+"invalid param of downUrl is null");
            return null;
        }
    }


    public static boolean isVideoCached(String videoPath){
        return FileChecker.exists(videoPath);
    }

    public static void saveVideo(String sourceVideoPath,String destVideoPath){
        LogUtil.infoFormat(TAG,"saveVideo destPath: "+destVideoPath);
        FileUtil2.copyFilePath(sourceVideoPath,destVideoPath,false);
    }



}
