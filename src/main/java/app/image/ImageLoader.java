package app.image;

import android.widget.ImageView;

/**
 * Shows the picture of a media item (its media-store id and file path) in a view, with a default
 * picture until it is loaded.
 */
public interface ImageLoader {
    void displayImage(long id, String path, ImageView imageView, int defaultRes);
}
