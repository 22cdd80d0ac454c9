// Stands in for TouchGallery's UrlTouchImageView (source copy under external.touchgallery): an
// image view with a progress bar that loads its picture on a BitmapLoadTask; no pinch zoom.
package external.touchgallery.TouchView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.io.InputStream;
import java.net.URL;

public class UrlTouchImageView extends RelativeLayout {

    protected static final String TAG = "UrlTouchImageView";

    protected ImageView mImageView;
    protected ProgressBar mProgressBar;
    protected int mediaType;

    public UrlTouchImageView(Context context) {
        super(context);
        init(context);
    }

    public UrlTouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mImageView.setVisibility(GONE);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_VERTICAL);
        addView(mProgressBar, params);
        mProgressBar.setMax(100);
    }

    public ImageView getImageView() {
        return mImageView;
    }

    /**
     * Loads the picture at the URL (any media type) on a BitmapLoadTask.
     */
    public void setUrl(String imageUrl, int mediaType) {
        this.mediaType = mediaType;
        new BitmapLoadTask() {
            @Override
            protected Bitmap doInBackground(String... params) {
                try (InputStream in = new URL(params[0]).openStream()) {
                    return BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    return null;
                }
            }
        }.execute(imageUrl);
    }

    public class BitmapLoadTask extends AsyncTask<String, Integer, Bitmap> {

        @Override
        protected Bitmap doInBackground(String... params) {
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            mProgressBar.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            mProgressBar.setVisibility(View.GONE);
            mImageView.setVisibility(VISIBLE);
            if (bitmap != null) {
                mImageView.setImageBitmap(bitmap);
            }
        }
    }
}
