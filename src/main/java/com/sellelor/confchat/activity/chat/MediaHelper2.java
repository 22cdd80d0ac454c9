/*
 * Static helpers that turn picked or captured media into MediaContent records and measure the
 * space they need. MediaCompressTask calls getTotalSize or getFileSize for its free-space check,
 * then loadMediaContent, parseMediaContent or buildMediaContents to build the content. Most
 * methods delegate to image, video or file utilities; getLocalPath maps a media type to the
 * matching local-path lookup.
 */
package com.sellelor.confchat.activity.chat;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.ImageUtils2;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.MediaContent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.common2.DirectoryManager;

import util.FileNameUtil;
import app.util2.FileUtil2;
import app.util2.VideoUtils;
import app.util2.VoiceUtil;

public class MediaHelper2 {

    public static MediaContent loadMediaContent(String imgPath) {
        return ImageUtils2.buildImageMediaContent(imgPath);
    }

    /**
     * Each MediaInfo is written to a new uniquely named file under the video or image directory.
     * media_down_url is set to that local path, which ChatTransceiver.uploadMedia later checks and
     * uploads. The result keeps the input order and has one entry per input.
     */
    public static List<MediaContent> buildMediaContents(CopyOnWriteArrayList<MediaInfo> aliasMediaInfo) {
        List<MediaContent> mediaList = new ArrayList<MediaContent>(aliasMediaInfo.size());
        for (MediaInfo MediaInfo : aliasMediaInfo) {
            MediaContent media = new MediaContent();
            media.media_filename = MediaInfo.fileName;
            // The cast keeps only the low 32 bits, so a size above 2147483647 bytes wraps.
            media.media_filesize = (int) MediaInfo.size;
            String uniqueName = FileNameUtil.newFileName();
            // Only mediaType 3 is treated as video; every other value takes the image branch.
            if (MediaInfo.mediaType == 3) { //视频文件
                media.media_type = ChatMediaType.MediaTypeVideo;
                media.media_duration = MediaInfo.duration;
                media.setMedia_durationIsSet(true);
                String videoFilePath = DirectoryManager.getVideoDir();
                videoFilePath += uniqueName + ".mp4";
                VideoUtils.saveVideo(MediaInfo.data, videoFilePath);
                media.media_down_url = videoFilePath;
                // The video thumbnail is encoded with quality 10, while the image branch uses the
                // default encoding.
                String strThumb = ImageUtils2.encodeThumbBase64Quality(VideoUtils.createThumbnail(videoFilePath), 10);
                media.media_thumb = strThumb;
                media.setMedia_thumbIsSet(true);
            } else { //图片文件
                media.media_type = ChatMediaType.MediaTypeImage;
                String imgFile = DirectoryManager.getImageDir();
                imgFile += uniqueName + ".jpg";
                ImageUtils2.saveScaledImage(MediaInfo.data, imgFile);
                media.media_down_url = imgFile;
                String strThumb = ImageUtils2.encodeThumbBase64(ImageUtils2.loadThumbnail(imgFile));
                media.media_thumb = strThumb;
                media.setMedia_thumbIsSet(true);
            }
            mediaList.add(media);
        }
        return mediaList;
    }

    public static MediaContent parseMediaContent(String videoPath) {
        return VideoUtils.buildMediaContent(videoPath);
    }

    /**
     * Audio, image and video types use their own lookups; any other type is logged and returns
     * null.
     */
    public static String getLocalPath(ChatMediaType mediaType, String mediaSrcPath) {
        String tempLocalPath = null;
        if (mediaType == ChatMediaType.MediaTypeAudio){
            tempLocalPath = VoiceUtil.getVoiceLocalPath(mediaSrcPath);
        } else if (mediaType == ChatMediaType.MediaTypeImage){
            tempLocalPath = ImageUtils2.getImageLocalPath(mediaSrcPath);
        } else if (mediaType == ChatMediaType.MediaTypeVideo){
            tempLocalPath = VideoUtils.getVideoLocalPath(mediaSrcPath);
        } else {
            LogUtil.warnFormat("MediaHelper", "getLocalPath->unknown mediatype: %s", mediaType);
        }
        return tempLocalPath;
    }

    public static long getFileSize(String filePath) {
        return FileUtil2.getFileSize(filePath);
    }

    /**
     * A null list gives 0. Otherwise the sizes of the files at each info.data are summed to get
     * the free space required for type 1 in MediaCompressTask.
     */
    public static long getTotalSize(List<MediaInfo> MediaInfos) {
        if (MediaInfos == null) {
            return 0;
        }
        long totalSize = 0;
        for (MediaInfo info : MediaInfos) {
            totalSize += FileUtil2.getFileSize(info.data);
        }
        return totalSize;
    }
}
