/*
 * Resolves app storage directories and writes bitmaps as PNG, either to a file or to a byte array.
 * Every method reaches the application context through CommonUtil, and getInternalFilesDir falls
 * back to getInternalStorage when the system files directory is missing. Failures are logged and
 * reported through the return value rather than thrown.
 */
package com.sellelor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.sellelor.common.baselib.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

	private static final String TAG = "FileUtil";
	/**
	 * Built once at class load from the package name, so the application context must already be
	 * available when FileUtil is first touched; it is used only when dataDir is blank.
	 */
	private static final String DEFAULT_INTERNAL_PATH = "/data/data/" + CommonUtil.getAppContext().getPackageName() + "/";

	public static boolean copyDrawableToSDCard(int drawableId, String sdCardPath, String sdCardFileName) {
		FileOutputStream out = null;
		try {
			Drawable drawable = CommonUtil.getAppContext().getResources().getDrawable(drawableId);
			if (drawable==null) {
				LogUtil.e(TAG, "drawable is null");
				return false;
			}
			// A drawable that is not a BitmapDrawable throws ClassCastException here, which the
			// catch turns into a false return.
			Bitmap bmp = ((BitmapDrawable) drawable).getBitmap();
			// read local files first
			File cfgFile = new File(sdCardPath, sdCardFileName);
			// An existing file is kept as is and counts as success, so a changed drawable is never
			// written over an earlier copy.
			if (cfgFile.exists()) {
				return true;
			}
			// write files
			out = new FileOutputStream(cfgFile);
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (Exception e) {
			LogUtil.e(TAG, "copyDrawableToSDCard exception: " + e.getMessage());
			return false;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					LogUtil.e(TAG, "copyDrawableToSDCard finally exception: " + e);
				}
			}
		}
		return true;
	}

	public static String getExternalFileDir(String path) {
		// The argument is appended directly, so it needs a leading slash: "/app/logs" gives
		// "<root>/app/logs". The path is returned even when mkdirs fails.
		path = Environment.getExternalStorageDirectory().getAbsolutePath() + path;
		File file = new File(path);
		if (!file.exists()) {
			if (!file.mkdirs()) {
				LogUtil.e(TAG, "initial external file path fail");
			} else {
				LogUtil.i(TAG, "create external path : " + path);
			}
		}
		return file.getAbsolutePath();
	}

	/**
	 * app 内部存储路径
	 */
	public static String getInternalFilesDir() {
		Context context = CommonUtil.getAppContext();
		File file = context.getFilesDir();
		if (null == file || !file.exists()) {
			file = new File(getInternalStorage(), "files");
			if (!file.exists()) {
				file.mkdirs();
			}
		}
		String dirPath = file.getAbsolutePath();
		if (!dirPath.endsWith("/")) {
			dirPath += "/";
		}
		return dirPath;
	}

	private static String getInternalStorage() {
		final Context context = CommonUtil.getAppContext();
		String internalPath = context.getApplicationInfo().dataDir;
		LogUtil.i(TAG, "getInternalStorage->internalPath = %s", internalPath);
		if (null == internalPath || "".equals(internalPath.trim())) {
			return DEFAULT_INTERNAL_PATH;// default value
		}
		if (!internalPath.endsWith("/")) {
			internalPath += "/";
		}
		return internalPath;
	}

	public static byte[] convertBmpToByteArray(Bitmap bmp, boolean isRecycle) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, baos);
		if (isRecycle)
			bmp.recycle();
		byte[] bytes = baos.toByteArray();
		try {
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bytes;
	}

}
