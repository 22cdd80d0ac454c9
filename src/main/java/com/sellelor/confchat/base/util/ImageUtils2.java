/*
 * Static helpers for the chat's images: decoding local files at reduced size, compressing to JPEG,
 * encoding thumbnails as Base64, building MediaContent records and copying pictures into the
 * public camera folder. Decoding always runs two passes: buildDecodeOptions reads only the bounds
 * and picks a sample size through calculateInSampleSize, then the real decode uses those options,
 * and rotateBitmapByExif turns the result upright from the file's EXIF tag. buildImageMediaContent
 * chains these steps: it writes a scaled copy, then reads that copy back for the thumbnail and
 * size. The only shared state is a lazily created thumbnail cache used by setThumbBase64Image.
 */
package com.sellelor.confchat.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.sellelor.common.baselib.util.DeviceUtils;
import com.sellelor.confchat.activity.chat.MediaHelper2;
import com.sellelor.confchat.activity.chat.ShootImagePreviewActivity;
import com.sellelor.confchat.base.data.Expression;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.MediaContent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import app.common2.AppConstants;
import app.common2.DirectoryManager;
import app.common2.ReturnMessage2;

import app.util2.Base64Helper;
import app.util2.FileUtil2;
import app.util2.ThumbSizes;

public class ImageUtils2 {
    private static final String TAG = "a";
    /**
     * Created on first use by getThumbCache; volatile so the double-checked locking there never
     * hands out a half-built cache.
     */
    private static volatile LruThumbCache thumbCache = null;

    private ImageUtils2(){};

    // 计算解码时的采样倍数
    public static int calculateInSampleSize(BitmapFactory.Options options, int shrunkTotal) {
        // Returns a power of two up to 8 and a multiple of 8 above that. Example: a 4000x3000
        // image with a budget of 921600 gives ceil(sqrt(13.02)) = 4, returned as 4; with a budget
        // of 231*231 = 53361 it gives ceil(sqrt(224.9)) = 15, rounded up to 16.
        int scale = 1;
        double dw = options.outWidth;
        double dh = options.outHeight;
        double totalPixels = dw * dh;
        // A zero or negative budget means no subsampling.
        if (shrunkTotal <= 0) {
            scale = 1;
        } else {
            scale = (int) Math.ceil(Math.sqrt(totalPixels / shrunkTotal));
        }
        // Small scales are rounded up to the next power of two, so 3 becomes 4 and 5 becomes 8.
        if (scale <= 8) {
            int tmp = 1;
            while (tmp < scale) {
                tmp <<= 1;
            }
            return tmp;
        }
        return (scale + 7) / 8 * 8;
    }

    public static String encodeThumbBase64(Bitmap thumb) {
        return encodeThumbBase64Quality(thumb, 60);
    }
    /**
     * 将缩略图转成Base64数组形式
     *
     * @param thumb
     *            　缩略图
     * @return 　缩略图的Base64数据
     */
    public static String encodeThumbBase64Quality(Bitmap thumb, int quality) {
        // Tries full quality first and drops to the given quality only when that output exceeds
        // 5120 bytes, so small thumbnails keep full quality.
        if (thumb == null) {
            LogUtil.debugFormat(TAG, "convertThumbToBase64Data->param of thumb is null");
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.reset();
        thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (baos.size() > 5120) {
            baos.reset();// 重置baos即清空baos
            // A zero or negative quality falls back to 60.
            if (quality <= 0) {
                quality = 60;
            }
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, baos);// 按指定质量压缩，把压缩后的数据存放到baos中
        }
        // NO_WRAP keeps the string on one line without line breaks.
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }

    public static void deleteImage(String imgUrl) {
        if (imgUrl == null)
            return;
        // An absolute path is deleted as is; anything else is treated as a download URL and mapped
        // to its cached file the same way getImageLocalPath does with the default ".jpg".
        if (imgUrl.startsWith("/")) {
            FileUtil2.deleteFile(imgUrl);
        } else {
            String imagePath = DirectoryManager.getImageDir() + Base64Helper.encode(imgUrl) + ".jpg";
            FileUtil2.deleteFile(imagePath);
        }
    }

    public static void previewImage(Activity context, String thumb) {
        // 空实现
    }

    /**
     * The path travels under "extra_file_path" and the result comes back to the caller's
     * onActivityResult with request code 5.
     */
    public static void startShootImagePreview(Activity context, String selectPhoto) {
        Intent intent = new Intent(context, ShootImagePreviewActivity.class);
        intent.putExtra("extra_file_path", selectPhoto);
        context.startActivityForResult(intent, 5);
    }

    public static Bitmap loadThumbnail(String originalPath) {
        return decodeScaledBitmap(originalPath, 231, 231);
    }

    /**
     * 获取本地图片，根据设置的图片的宽高，进行缩放，以适应大小
     *
     * @param path    图片的本地路径
     * @param maxWidth    图片需要被缩放到的宽度
     * @param maxHeight    图片需要被缩放到的高度
     * @return 缩放后的图片资源
     */
    public static Bitmap decodeScaledBitmap(String path, int maxWidth, int maxHeight) {
        // Only negative limits are replaced by 231; zero is kept.
        if (maxWidth < 0) {
            maxWidth = 231;
        }
        if (maxHeight < 0) {
            maxHeight = 231;
        }
        // The pixel budget is the target area, so the decoded bitmap is at most a few times larger
        // than needed before the exact resize below.
        BitmapFactory.Options opts = buildDecodeOptions(path, maxWidth * maxHeight);
        Bitmap sourceBitmap = BitmapFactory.decodeFile(path, opts);
        int resultWidth = maxWidth;
        int resultHeight = maxHeight;
        // After the real decode, outWidth and outHeight hold the sampled size. The longer side
        // keeps its limit and the shorter is scaled to match, but never below 80. Example: a
        // decoded 200x300 image with 231x231 limits gives 154x231; a decoded 400x50 image gives
        // 231x28, raised to 231x80.
        if (opts.outHeight > 0 && opts.outWidth > 0) {
            if (opts.outHeight > opts.outWidth) {
                resultWidth = (int) (opts.outWidth * ((float) resultHeight / opts.outHeight));
                resultWidth = Math.max(80, resultWidth);
            } else {
                resultHeight = (int) (opts.outHeight * ((float) resultWidth / opts.outWidth));
                resultHeight = Math.max(80, resultHeight);
            }
        }
        Bitmap resultBitmap = sourceBitmap;
        // Only bitmaps larger than the target are resized; extractThumbnail scales and
        // centre-crops to the exact size, and the larger source is recycled at once.
        if (opts.outHeight > resultHeight || opts.outWidth > resultWidth) {
            if (sourceBitmap != null) {
                resultBitmap = ThumbnailUtils.extractThumbnail(sourceBitmap, resultWidth, resultHeight);
                sourceBitmap.recycle();
            } else {
                resultBitmap = null;
            }
        }
        return rotateBitmapByExif(path, resultBitmap);
    }

    /**
     * The first decodeFile call returns no bitmap and only fills outWidth and outHeight; those
     * must be known before the sample size can be computed.
     */
    public static BitmapFactory.Options buildDecodeOptions(String path, int totalPixels) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;// 只读取大小而不获取整图
        BitmapFactory.decodeFile(path, opts);
        opts.inSampleSize = calculateInSampleSize(opts, totalPixels);
        opts.inPurgeable = true; // Make a default inPurgeable
        opts.inInputShareable = true; // Make a default inInputShareable
        // Reset so the same options can be passed straight to the real decode.
        opts.inJustDecodeBounds = false;
        return opts;
    }

    public static String getImageLocalPath(String downUrl, String... extensions) {
        String fileName = Base64Helper.encode(downUrl);
        // Only the first extension is used, and it must include its leading dot; without one
        // ".jpg" is appended.
        String extension = extensions != null && extensions.length != 0 ? extensions[0] : ".jpg";
        // The file name is the encoded URL, so the same URL always maps to the same cached path.
        if (!TextUtils.isEmpty(fileName)) {
            return DirectoryManager.getImageDir() + fileName + extension;
        }
        LogUtil.warnFormat(TAG, "getImageLocalPath->invalid param of downUrl is null");
        return null;
    }

    /**
     * Shows the picture at the URL (or local path) in the view.
     */
    public static void loadImage(ImageView imageView, String url) {
        // Glide is bound to the view's context, so the load follows that context's lifecycle.
        com.bumptech.glide.Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    /**
     * Whether the image of the media is on this device: a local path, or its cached download.
     */
    public static boolean isImageDownloaded(MediaContent content) {
        // content must not be null; an empty URL counts as not downloaded.
        String url = content.media_down_url;
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String path = url.startsWith("/") ? url : getImageLocalPath(url);
        return path != null && new java.io.File(path).exists();
    }

    public static MediaContent buildMediaContent(Expression statusExpression) {
        MediaContent mc = new MediaContent();
        mc.media_type = ChatMediaType.MediaTypeImage;
        mc.media_down_url = statusExpression.url;
        mc.media_thumb = statusExpression.thumbnail;
        // The size is set to 0 here, so receivers get no file size for these images.
        mc.media_filesize = 0;
        mc.media_filename = statusExpression.name;
        return mc;
    }

    /**
     * 从本地图片地址中构建出一个发送图片的媒体内容
     *
     * @param localImgPath
     *            localImgPath
     */
    public static MediaContent buildImageMediaContent(String localImgPath) {
        if (localImgPath == null || localImgPath.isEmpty()) {// 空值判断
            return null;
        }
        // A random name keeps each sent image in its own file even when the same source is sent
        // twice.
        String fileName = Base64Helper.randomName();// 生成随机编号
        String targetPath = DirectoryManager.getImageDir() + fileName + ".jpg";// 压缩后图片的本地保存路径
        MediaContent mc = new MediaContent();
        // Must run before the thumbnail and file size are read, as both read targetPath. If the
        // source cannot be decoded nothing is written and the thumbnail ends up null.
        saveScaledImage(localImgPath, targetPath);// 对图片进行压缩后保存
        String thumbBase64 = ImageUtils2.encodeThumbBase64(ImageUtils2.loadThumbnail(targetPath));/* 将缩略图转换成字符串 */
        mc.media_type = ChatMediaType.MediaTypeImage;// 媒体类型
        mc.media_down_url = targetPath;/* 压缩后的图片保存的本地路径 */
        mc.media_thumb = thumbBase64;// 构建已压缩好的图片的根据base64算法得到的字符串的缩略图
        mc.media_filesize = (int) FileUtil2.getFileSize(targetPath);/* 获取文件大小 */
        // Keeps the part after the last separator; a path without one is used whole.
        mc.media_filename = localImgPath.substring(localImgPath.lastIndexOf(File.separatorChar) + 1);// 获取文件名
        mc.setMedia_thumbIsSet(true);
        mc.setMedia_filenameIsSet(true);
        return mc;
    }

    // 生成圆角图片
    public static Bitmap getRoundCornerBitmap(Bitmap bitmap, int radius) {
        // ARGB_8888 keeps an alpha channel, so the cut-away corners stay transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        float roundPx = radius;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(-12434878);
        // The rounded rectangle acts as a mask; under SRC_IN the bitmap is then drawn only where
        // that mask has pixels, so the corners outside it stay empty.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public static boolean isPreviewable(MediaContent media) {
        // Returns false for every media.
        return false;
    }

    /**
     * 将Bitmap以JPG格式保存到targetPath
     *
     * @param sourceBitmap
     *            bitmap
     * @param targetPath
     *            targetPath target bitmap path
     */
    public static void saveBitmapToFile(Bitmap sourceBitmap, String targetPath) {
        // Encodes at full JPEG quality in memory, then writes all bytes in one call.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        baos.reset();
        sourceBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        FileUtil2.writeBytes(baos.toByteArray(), targetPath);
        try {
            baos.close();
            // The source bitmap is recycled here, so callers must not use it after this returns.
            sourceBitmap.recycle();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static int readExifRotation(String filePath) {
        int rotationAngle = 0;
        try {
            ExifInterface exifReader = new ExifInterface(filePath);
            int orientation = exifReader
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL);
            // Flipped or transposed orientations, a missing tag and read errors all give 0, so
            // callers leave those images unrotated.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationAngle = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotationAngle = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotationAngle = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotationAngle;
    }

    /**
     * 将hugImgPath指向的图片压缩后存放到path中
     *
     * @param hugImgPath
     *            hugImgPath
     * @param path
     *            path
     */
    public static void saveScaledImage(String hugImgPath, String path) {
        // 获取压缩倍数信息
        BitmapFactory.Options opts = buildDecodeOptions(hugImgPath, 921600);
        // The budget passed above caps the decoded area; the sample size only divides by whole
        // factors, so the saved image can still be somewhat over or under it.
        Bitmap bitmap = BitmapFactory.decodeFile(hugImgPath, opts);
        if (bitmap == null) {// 如果图片内容读取失败
            LogUtil.warnFormat(TAG, "saveImgFile->decode failure, sourcePath = %s", hugImgPath);
            return;
        }

        // 图片旋转
        bitmap = rotateBitmapByExif(hugImgPath, bitmap);

        // 保存为JPG
        saveBitmapToFile(bitmap, path);
    }

    // 将大图保存到sdcard的DCIM目录下
    public static ReturnMessage2 saveImageToGallery(Context context, String photoPath) {
        ReturnMessage2 retVal = new ReturnMessage2();
        // Error codes: 203 missing source, 202 no storage permission, 201 too little free space,
        // -1 copy failed, 0 success with the destination path in body.
        if (TextUtils.isEmpty(photoPath) || !FileUtil2.fileExists(photoPath)) {
            retVal.errorCode = 203;
            return retVal;
        }

        if (!DeviceUtil.hasStoragePermission()) {
            retVal.errorCode = 202;
            return retVal;
        }

        String rootPath = Environment.getExternalStorageDirectory().toString() + "/DCIM/Camera";
        // check free space enough for record
        long fileSize = MediaHelper2.getFileSize(photoPath);
        // Free space is checked against the source size before any directory or file is created.
        if (!DeviceUtil.hasStorageAtLeast(rootPath, fileSize)) {
            retVal.errorCode = 201;
            return retVal;
        }
        String fileName = photoPath.substring(photoPath.lastIndexOf(File.separatorChar) + 1);
        String destPath = rootPath + "/" + fileName;

        FileUtil2.makeDirs(rootPath);
        // A file of the same name and same size already in the folder is taken as this picture,
        // and success is returned without copying it again.
        if (FileUtil2.fileExists(destPath) && FileUtil2.getFileSize(destPath) == FileUtil2.getFileSize(photoPath)) {
            retVal.errorCode = 0;
            retVal.body = destPath;
            return retVal;
        }

        // 复制到公共目录
        boolean copyRet = FileUtil2.copyFilePath(photoPath, destPath, false);
        if (!copyRet) {
            retVal.errorCode = -1;
        } else {
            // 将文件添加到图库
            DeviceUtils.INSTANCE.galleryAddMedia(context, destPath);
            retVal.errorCode = 0;
            retVal.body = destPath;
        }
        return retVal;
    }

    public static LruThumbCache getThumbCache() {
        if (thumbCache == null) {
            synchronized (ImageUtils2.class) {
                if (thumbCache == null) {
                    // The 20 is passed to the cache's constructor; only this method creates the
                    // cache.
                    thumbCache = new LruThumbCache(20);
                }
            }
        }
        return thumbCache;
    }

    public static Bitmap decodeThumbFromBase64(String base64) {
        Bitmap thumb = null;
        if (TextUtils.isEmpty(base64)) {
            return thumb;
        }
        try {
            // Invalid Base64 throws IllegalArgumentException, caught below, so the method returns
            // null.
            byte[] data = Base64.decode(base64, Base64.DEFAULT);
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            int originalWidth = opts.outWidth;
            int originalHeight = opts.outHeight;
            int newWidth;
            int newHeight;
            // 原始图片的宽比较长
            if (originalWidth >= originalHeight) {
                // 调整图片的大小②
                newWidth = AppConstants.MAX_THUM_WIDTH;
                newHeight = originalHeight * newWidth / originalWidth;
            } else {
                newHeight = AppConstants.MAX_THUM_WIDTH;
                newWidth = originalWidth * newHeight / originalHeight;
            }
            opts.inJustDecodeBounds = false;
            thumb = BitmapFactory.decodeByteArray(data, 0, data.length, opts);
            if (thumb != null) {
                // Scaling skips filtering, so edges stay hard when a small thumbnail is enlarged.
                thumb = Bitmap.createScaledBitmap(thumb, newWidth, newHeight, false);
            }
        } catch (IllegalArgumentException e) {
            LogUtil.error(TAG, "getThumbFromBase64Data->exception", e);
        }
        return thumb;
    }

    public static void setThumbBase64Image(ImageView iv, String base64) {
        if (TextUtils.isEmpty(base64)) {
            return;
        }
        LruThumbCache cache = ImageUtils2.getThumbCache();
        try {
            byte[] data = null;
            int imageWidth = 0;
            int imageHeight = 0;
            // The cache is keyed by the whole Base64 string and holds its decoded bytes and
            // display size, so a repeat call skips the Base64 decode and size calculation; the
            // bitmap itself is decoded again every time.
            LruThumbCache.ThumbInfo ti = cache.getThumbInfo(base64);
            if (ti != null) {
                imageWidth = ti.getWidth();
                imageHeight = ti.getHeight();
                data = ti.getData();
            } else {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inJustDecodeBounds = true;
                data = Base64.decode(base64, Base64.DEFAULT);
                BitmapFactory.decodeByteArray(data, 0, data.length, opts);
                // calcThumbSize returns the display width and height as a two-element array.
                int[] dims = ThumbSizes.calcThumbSize(opts.outWidth, opts.outHeight);
                imageWidth = dims[0];
                imageHeight = dims[1];
                cache.putThumbInfo(base64, new LruThumbCache.ThumbInfo(data, imageWidth, imageHeight));
            }

            // The view must already have layout params; any exception, including a missing one, is
            // logged and the view is left unchanged.
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;
            iv.setLayoutParams(layoutParams);
            Bitmap thumb = BitmapFactory.decodeByteArray(data, 0, data.length);
            iv.setImageBitmap(thumb);
        } catch (Exception e) {
            LogUtil.error(TAG, "getThumbFromBase64Data->exception", e);
        }
    }

    public static Bitmap rotateBitmapByExif(String imgFullPath, Bitmap bitmap) {
        int angle = readExifRotation(imgFullPath);
        // 本地大图的图片旋转
        if (angle > 0 && bitmap != null) {
            bitmap = rotateBitmap(angle, bitmap);
        }
        return bitmap;
    }

    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        if (bitmap == null) {
            return bitmap;
        }
        // 图片旋转
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        LogUtil.verboseFormat(TAG, "rotaingImageView->angle2=" + angle);
        // 重新构建图片
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    public static void recycleDrawable(BitmapDrawable bd) {
        // The drawable is detached from its view before its bitmap is recycled, and an already
        // recycled bitmap is skipped.
        bd.setCallback(null);
        Bitmap bm = bd.getBitmap();
        if (bm != null && !bm.isRecycled()) {
            bm.recycle();
        }
    }

    /**
     * 拍照获取一个照片，取得路径供头像显示
     *
     * @param activity    Activity对象
     * @param downPath    照片存放的路径
     */
    public static void startCaptureAvatar(Activity activity, String downPath) {
        LogUtil.infoFormat(TAG, "start take phone to change avatar");

        // On Android N and later the VM policy is replaced by one built from an empty builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without storage permission no output URI is set, so the camera does not write to
        // downPath.
        if (DeviceUtil.hasStoragePermission()) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // FileProvider.getUriForFile throws if no provider with this authority covers
                // downPath, so the suffix must match the provider's declared authority.
                String authority = activity.getPackageName() + ".FileReceiveActivity.fileprovider";
                uri = FileProvider.getUriForFile(activity, authority, new File(downPath));
            } else {
                uri = Uri.fromFile(new File(downPath));
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // Lets the camera app read the content URI; the result comes back with request code 2.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, 2);
    }
}
