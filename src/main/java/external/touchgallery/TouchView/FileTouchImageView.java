/*
 * Loads a local file into the touch image view on a background task, choosing by media type
 * between grabbing one frame from a video and decoding a still image. setUrl starts the task, and
 * each task's doInBackground returns a Bitmap, or null on any failure. Image decoding reads
 * through a ProgressInputStream so that progress is published as whole percentages. It also caps
 * the decoded size, falls back to a fixed subsample when the bounds are unknown, and applies EXIF
 * rotation.
 */
package external.touchgallery.TouchView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.util.Log;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.ImageUtils2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class FileTouchImageView extends UrlTouchImageView
{
    public FileTouchImageView(Context context)
    {
        super(context);
    }

    public FileTouchImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public void setUrl(String imageURL, int mediaType)
    {
        // media type 3 is a video: show its first frame
        if (mediaType == 3)
        {
            VideoFrameTask loadTask = new VideoFrameTask();
            loadTask.execute(imageURL);
        }
        else
        {
            ImageFileTask loadTask = new ImageFileTask();
            loadTask.execute(imageURL);
        }

        // This is stored after the task has started, and the task itself only receives the path.
        this.mediaType = mediaType;
    }

    public class VideoFrameTask extends BitmapLoadTask
    {
        @Override
        protected Bitmap doInBackground(String... params)
        {
            String filePath = params[0]; // video file local path
            Bitmap bitmap = null;

            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try
            {
                retriever.setDataSource(filePath);

                // With no time argument, the retriever picks the frame itself; a path it cannot
                // open leaves the result null.
                bitmap = retriever.getFrameAtTime();
            }
            catch (Exception e)
            {
                Log.e("FileTouchImageView", "exception", e);
            }
            finally
            {
                // Release failures, including an IOException wrapped above, are swallowed so they
                // cannot replace a bitmap that was already obtained.
                try
                {
                    try
                    {
                        retriever.release();
                    }
                    catch (IOException e)
                    {
                        throw new RuntimeException(e);
                    }
                }
                catch (RuntimeException e)
                {
                    // release failures are ignored
                }
            }

            return bitmap;
        }
    }

    public class ImageFileTask extends BitmapLoadTask
    {
        @Override
        protected Bitmap doInBackground(String... params)
        {
            Bitmap bitmap = null;
            FileInputStream fs = null;

            String imagePath = params[0]; // local file path
            LogUtil.debugFormat(TAG, "doInBackground->loadImage: "+imagePath);

            try
            {
                File file = new File(imagePath);
                fs = new FileInputStream(file);
                // Each read through the 8192-byte buffer notifies the listener, and file.length()
                // is the total the fraction is measured against.
                ProgressInputStream pfs = new ProgressInputStream(fs, 8192, file.length());
                pfs.setProgressListener(new ProgressInputStream.ProgressListener()
                {
                    @Override
                    public void onProgress(float progressPercentage, long bytesRead, long totalBytesLength)
                    {
                        // The fraction becomes a truncated whole percent: 3000 of 8000 bytes gives
                        // 0.375, which is published as 37.
                        publishProgress((int) (progressPercentage * 100.0F));
                    }
                });

                BitmapFactory.Options options = ImageUtils2.buildDecodeOptions(imagePath, 2073600); //最大读取的像素点
                // When the file exists but the bounds came back as -1, an inSampleSize of 4
                // decodes a quarter of each dimension, which is one sixteenth of the pixels.
                if (file.exists() && (options.outWidth == -1 || options.outHeight == -1))
                {
                    options.inSampleSize = 4;
                }

                bitmap = BitmapFactory.decodeStream(pfs, null, options);
                // Rotation happens after decoding and uses the EXIF orientation read from the same
                // path.
                bitmap = ImageUtils2.rotateBitmapByExif(imagePath, bitmap);
                if(bitmap != null)
                {
                    LogUtil.debugFormat(TAG, "loading bitmap, bm.length = "+bitmap.getByteCount()+", bm.width = "+bitmap.getWidth()+", bm.heigth = "+bitmap.getHeight());
                }
                pfs.close();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            finally
            {
                // fs is also closed here because an exception before pfs.close() would otherwise
                // leave the file open.
                if (fs != null)
                {
                    try
                    {
                        fs.close();
                    }
                    catch (IOException e)
                    {
                        // close failures are ignored
                    }
                }
            }

            return bitmap;
        }
    }

}
