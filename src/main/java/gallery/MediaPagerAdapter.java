package gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellelor.confchat.R;

import java.util.List;

/**
 * One page per local media file: the picture, or for a video its first frame under a play mask
 * that reports a tap to the video-mask listener. The subclass says each item's path and type
 * (the MediaStore media type; video is MEDIA_TYPE_VIDEO).
 */
public abstract class MediaPagerAdapter<T> extends BaseMediaPagerAdapter<T> {

    protected final Context context;
    private View.OnClickListener onItemClickListener;
    private View.OnClickListener onVideoMaskClickListener;

    public MediaPagerAdapter(Context context, List<T> items) {
        super(items);
        this.context = context;
    }

    public abstract String getPath(T item);

    public abstract int getMediaType(T item);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T item = items.get(position);
        FrameLayout page = new FrameLayout(context);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        boolean video = getMediaType(item) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        Bitmap bitmap = video
                ? ThumbnailUtils.createVideoThumbnail(getPath(item), MediaStore.Images.Thumbnails.MINI_KIND)
                : decodeSampled(getPath(item));
        if (bitmap != null) {
            image.setImageBitmap(bitmap);
        }
        image.setOnClickListener(onItemClickListener);
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (video) {
            ImageView mask = new ImageView(context);
            mask.setImageResource(R.drawable.albums_default_icon);
            mask.setOnClickListener(onVideoMaskClickListener);
            page.addView(mask, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        container.addView(page);
        return page;
    }

    private Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int sample = 1;
        while (options.outWidth / (sample * 2) >= metrics.widthPixels
                && options.outHeight / (sample * 2) >= metrics.heightPixels) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    public void setOnItemClickListener(View.OnClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnVideoMaskClickListener(View.OnClickListener listener) {
        this.onVideoMaskClickListener = listener;
    }
}
