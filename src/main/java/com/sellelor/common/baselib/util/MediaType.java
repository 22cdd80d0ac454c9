package com.sellelor.common.baselib.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Media kind of a file, told from its extension: an image or video type with its mime type.
 */
public class MediaType {
    public static final int FILE_TYPE_JPEG = 31;
    public static final int FILE_TYPE_GIF = 32;
    public static final int FILE_TYPE_PNG = 33;
    public static final int FILE_TYPE_BMP = 34;
    public static final int FILE_TYPE_WEBP = 35;
    public static final int FILE_TYPE_HEIF = 36;
    private static final int FIRST_IMAGE_FILE_TYPE = FILE_TYPE_JPEG;
    private static final int LAST_IMAGE_FILE_TYPE = FILE_TYPE_HEIF;

    public static final int FILE_TYPE_MP4 = 21;
    public static final int FILE_TYPE_M4V = 22;
    public static final int FILE_TYPE_3GPP = 23;
    public static final int FILE_TYPE_MKV = 24;
    public static final int FILE_TYPE_WEBM = 25;
    public static final int FILE_TYPE_AVI = 26;
    public static final int FILE_TYPE_MOV = 27;
    private static final int FIRST_VIDEO_FILE_TYPE = FILE_TYPE_MP4;
    private static final int LAST_VIDEO_FILE_TYPE = FILE_TYPE_MOV;

    public static class MediaFileType {
        public final int fileType;
        public final String mimeType;

        MediaFileType(int fileType, String mimeType) {
            this.fileType = fileType;
            this.mimeType = mimeType;
        }
    }

    private static final Map<String, MediaFileType> FILE_TYPES = new HashMap<>();

    private static void add(String extension, int fileType, String mimeType) {
        FILE_TYPES.put(extension, new MediaFileType(fileType, mimeType));
    }

    static {
        add("JPG", FILE_TYPE_JPEG, "image/jpeg");
        add("JPEG", FILE_TYPE_JPEG, "image/jpeg");
        add("GIF", FILE_TYPE_GIF, "image/gif");
        add("PNG", FILE_TYPE_PNG, "image/png");
        add("BMP", FILE_TYPE_BMP, "image/x-ms-bmp");
        add("WEBP", FILE_TYPE_WEBP, "image/webp");
        add("HEIC", FILE_TYPE_HEIF, "image/heif");
        add("HEIF", FILE_TYPE_HEIF, "image/heif");
        add("MP4", FILE_TYPE_MP4, "video/mp4");
        add("M4V", FILE_TYPE_M4V, "video/mp4");
        add("3GP", FILE_TYPE_3GPP, "video/3gpp");
        add("3GPP", FILE_TYPE_3GPP, "video/3gpp");
        add("MKV", FILE_TYPE_MKV, "video/x-matroska");
        add("WEBM", FILE_TYPE_WEBM, "video/webm");
        add("AVI", FILE_TYPE_AVI, "video/avi");
        add("MOV", FILE_TYPE_MOV, "video/quicktime");
    }

    /**
     * The media type of path by its extension, or null for no extension or a non-media one.
     */
    public static MediaFileType getFileType(String path) {
        if (path == null) {
            return null;
        }
        int dot = path.lastIndexOf('.');
        if (dot < 0) {
            return null;
        }
        return FILE_TYPES.get(path.substring(dot + 1).toUpperCase(Locale.ROOT));
    }

    public static boolean isImageFileType(int fileType) {
        return fileType >= FIRST_IMAGE_FILE_TYPE && fileType <= LAST_IMAGE_FILE_TYPE;
    }

    public static boolean isVideoFileType(int fileType) {
        return fileType >= FIRST_VIDEO_FILE_TYPE && fileType <= LAST_VIDEO_FILE_TYPE;
    }
}
