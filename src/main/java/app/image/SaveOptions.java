/*
 * Carries the settings for compressing and saving a bitmap: format, quality, target folder and
 * file name, size bounds and a completion callback.
 */
package app.image;

import android.graphics.Bitmap;

public class SaveOptions {
    private Bitmap.CompressFormat format;
    private int quality;
    private String folder;
    private String fileName;
    private int maxWidth;

    private int maxHeight;
    private CompressCallback callback;

    /**
     * Values are stored as given, with no checks; Bitmap.compress expects quality from 0 to 100
     * and ignores it for lossless PNG.
     */
    public SaveOptions(int maxWidth, int maxHeight, Bitmap.CompressFormat format, int quality, String folder, String fileName, CompressCallback callback) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.format = format;
        this.quality = quality;
        this.folder = folder;
        this.fileName = fileName;
        this.callback = callback;
    }

    public Bitmap.CompressFormat getFormat() {
        return format;
    }

    public int getQuality() {
        return quality;
    }

    public String getFolder() {
        return folder;
    }

    public String getFileName() {
        return fileName;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
