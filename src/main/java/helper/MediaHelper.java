package helper;

import android.content.Context;
import android.widget.ImageView;

import app.image.ImageLoader;
import app.util2.ImageCache;

/**
 * Loads the pictures of the album screen's media files.
 */
public class MediaHelper implements ImageLoader {

    private final Context context;

    public MediaHelper(Context context) {
        this.context = context;
    }

    @Override
    public void displayImage(long id, String path, ImageView imageView, int defaultRes) {
        imageView.setImageResource(defaultRes);
        if (path != null) {
            ImageCache.loadImage(context, path, imageView, defaultRes);
        }
    }
}
