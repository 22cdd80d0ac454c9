package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.LruCache;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Small bitmaps of the chat's pickers and emoji panels, kept in memory by path; asset pictures
 * load through LocalAssetBitmapLoadTask (views asking for a path already loading wait for it),
 * files and URLs through Glide.
 */
public class ImageCache {

    static final Map<String, List<ImageView>> pendingViews = new HashMap<>();

    private static final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static void put(String path, Bitmap bitmap) {
        cache.put(path, bitmap);
    }

    public static Bitmap getBitmap(String path) {
        return path == null ? null : cache.get(path);
    }

    public static void clearCache() {
        cache.evictAll();
    }

    /**
     * A picture from the app's assets.
     */
    public static void displayLocal(Context context, String path, ImageView imageView, int resId) {
        imageView.setTag(path);
        Bitmap bitmap = getBitmap(path);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        List<ImageView> waiting = pendingViews.get(path);
        if (waiting != null) {
            waiting.add(imageView);
            return;
        }
        waiting = new ArrayList<>();
        waiting.add(imageView);
        pendingViews.put(path, waiting);
        new LocalAssetBitmapLoadTask(context, path, imageView, resId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * A picture at a URL.
     */
    public static void displayRemote(Context context, String url, ImageView imageView, int resId) {
        Glide.with(context).load(url).placeholder(resId).into(imageView);
    }

    /**
     * A picture file on the device.
     */
    public static void loadImage(Context context, String path, ImageView imageView, int resId) {
        Glide.with(context).load(new File(path)).placeholder(resId).into(imageView);
    }
}
