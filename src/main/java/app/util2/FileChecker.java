package app.util2;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * File kinds by name extension, and file existence.
 */
public class FileChecker {

    public static class MimeType {
        public final String extension;
        public final String mimeType;

        public MimeType(String extension, String mimeType) {
            this.extension = extension;
            this.mimeType = mimeType;
        }
    }

    /**
     * extension: with its leading dot, e.g. ".png"; null when the type is not known.
     */
    public static MimeType findMimeType(String extension) {
        if (extension == null) return null;
        String ext = extension.startsWith(".") ? extension.substring(1) : extension;
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase(Locale.ROOT));
        return mime == null ? null : new MimeType(extension, mime);
    }

    private static String mimeOf(String fileName) {
        if (fileName == null) return null;
        int dot = fileName.lastIndexOf('.');
        if (dot < 0) return null;
        MimeType mime = findMimeType(fileName.substring(dot));
        return mime == null ? null : mime.mimeType;
    }

    public static boolean isImageFile(String fileName) {
        String mime = mimeOf(fileName);
        return mime != null && mime.startsWith("image/");
    }

    public static boolean isVideoFile(String fileName) {
        String mime = mimeOf(fileName);
        return mime != null && mime.startsWith("video/");
    }

    public static boolean isAudioFile(String fileName) {
        String mime = mimeOf(fileName);
        return mime != null && mime.startsWith("audio/");
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }
}
