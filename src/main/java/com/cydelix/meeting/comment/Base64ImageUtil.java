/*
 * Converts images between Base64 text and Bitmap form, merges two bitmaps into one, and writes
 * Base64 image data to a file in the external DCIM/Camera folder. Both decoding paths drop
 * everything up to the first comma, so a prefixed string such as "data:image/png;base64,AAAA" and
 * a bare "AAAA" both decode. combineBitmap depends on zoomImg to stretch the foreground to the
 * background's size before drawing it.
 */
package com.cydelix.meeting.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Base64ImageUtil {
	public static Bitmap base64ToBitmap(String baseStr) {
		// Text up to and including the first comma is removed; with no comma, indexOf gives -1 and
		// substring(0) keeps the whole string. decodeByteArray returns null if the bytes are not a
		// decodable image.
		byte[] decode = Base64.decode(baseStr.substring(baseStr.indexOf(",") + 1), Base64.DEFAULT);
		return BitmapFactory.decodeByteArray(decode, 0, decode.length);
	}

	public static String bitmapToBase64(Bitmap bitmap) {
		// Stays null when the bitmap is null or an IOException occurs.
		String result = null;
		ByteArrayOutputStream bos = null;
		try {
			if (bitmap != null) {
				bos = new ByteArrayOutputStream();
				// JPEG has no alpha channel, so transparency is lost. Base64.DEFAULT output
				// contains line breaks.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

				bos.flush();
				bos.close();

				byte[] bitmapByte = bos.toByteArray();
				result = Base64.encodeToString(bitmapByte, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (bos != null) {
					bos.flush();
					bos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
		if (background == null) {
			return null;
		}

		int bgWidth = background.getWidth();
		int bgHeight = background.getHeight();
		// The foreground is stretched to the background's size, so the offsets used when it is
		// drawn are (size difference)/2, which comes to about 0. For example, a 400x300 background
		// gives (400-400)/2 = 0.
		foreground = zoomImg(foreground, bgWidth, bgHeight);
		int fgWidth = foreground.getWidth();
		int fgHeight = foreground.getHeight();
		//create the new blank bitmap 创建一个新的和SRC长度宽度一样的位图
		Bitmap newbmp = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(newbmp);
		//draw bg into
		cv.drawBitmap(background, 0, 0, null);
		//draw fg into
		cv.drawBitmap(foreground, (bgWidth - fgWidth) / 2, (bgHeight - fgHeight) / 2, null);
		//save all clip
		cv.save();
		//store
		cv.restore();
		return newbmp;
	}

	/**
	 * Base64 --> image file in DCIM/Camera
	 */
	public static String saveImageToPhotos(Context context, String url) {
		FileOutputStream stream = null;
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		String savePath = null;
		try {
			byte[] bitmapArray = Base64.decode(url.substring(url.indexOf(",") + 1), Base64.DEFAULT);
			for (int i = 0; i < bitmapArray.length; ++i) {
				if (bitmapArray[i] < 0) {
					bitmapArray[i] += 256;
				}
			}
			// The name is gnet_ plus the current milliseconds plus ".png", whatever format the
			// data is in. The Camera folder is not created here, so if it is missing
			// FileOutputStream throws and the method returns null.
			File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator, "gnet_" + System.currentTimeMillis() + ".png");
			stream = new FileOutputStream(file);
			stream.write(bitmapArray);
			stream.flush();
			stream.close();
			// Asks the media scanner to index the new file so that gallery apps can see it.
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			savePath = file.getPath();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (stream != null) {
					stream.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// Null for empty input or on any exception; otherwise the written file's path.
		return savePath;
	}

	/**
	 * Each axis is scaled on its own, so the aspect ratio is not kept. For example, 200x100 to
	 * 400x400 gives scales 2.0 and 4.0. The true flag turns on filtering while scaling.
	 */
	public static Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
		// get the width of the image
		int width = bm.getWidth();
		// get the height of the image
		int height = bm.getHeight();
		// caculate the scale
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// create the matrix object
		Matrix matrix = new Matrix();
		// scale the image
		matrix.postScale(scaleWidth, scaleHeight);
		// create a new image
		return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
	}
}
