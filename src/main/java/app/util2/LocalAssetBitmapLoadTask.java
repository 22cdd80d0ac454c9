/*
 * Decodes an image from the app's assets off the main thread and gives it to every ImageView
 * waiting for that asset path. The background step caches a decoded bitmap in ImageCache under the
 * path. The main-thread step then serves the views queued in ImageCache.pendingViews for that path
 * and clears the queue.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import com.sellelor.confchat.base.log.LogUtil;

import java.io.InputStream;

class LocalAssetBitmapLoadTask extends AsyncTask<Integer, Void, Bitmap> {
    Context context;
    String path;
    ImageView imageView;
    int resId;

    public LocalAssetBitmapLoadTask(Context context, String path, ImageView imageView, int resId) {
        this.context = context;
        this.path = path;
        this.imageView = imageView;
        this.resId = resId;
    }

    @Override
    protected Bitmap doInBackground(Integer... params) {
        // An empty path, a missing AssetManager or a failed decode each yield null, so
        // onPostExecute falls back to resId.
        if (!TextUtils.isEmpty(path)) {
            VideoUtils.isVideoCached(path);
            AssetManager assets = context.getAssets();
            if (assets == null) {
                return null;
            }

            Bitmap bitmap = null;
            try (InputStream inputStream = assets.open(path)) {
                bitmap = BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                LogUtil.debugFormat("LocalAssertBitmapLoadTask", "decodeStream Exception:" + e.getMessage());
            }
            if (bitmap != null) {
                ImageCache.put(path, bitmap);
                return bitmap;
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap thumb) {
        if (ImageCache.pendingViews.containsKey(path)) {
            for (ImageView iv : ImageCache.pendingViews.get(path)) {
                // Only views whose tag still equals path are updated, so a view that has since
                // been given another path's tag is left alone; when there is no bitmap, resId is
                // used if it is positive.
                if (path != null && path.equals(iv.getTag())) {
                    if (thumb != null) {
                        iv.setImageBitmap(thumb);
                    } else {
                        if (resId > 0) {
                            iv.setImageBitmap(BitmapFactory.decodeResource(
                                    context.getResources(), resId));
                        }
                    }
                }
            }
            // The queue for path is dropped after its views are served, whether or not decoding
            // succeeded.
            ImageCache.pendingViews.remove(path);
        }
    }
}
