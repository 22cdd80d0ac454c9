/*
 * Static helpers that link raw frames and files: they report the app's internal files directory,
 * save a BGRA frame as a PNG, and decode an image file into a Bitmap.
 */
package com.tang.meetingsdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tang.meetingsdk.Rect;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;

public class SystemUtil {
    public static String getAppFilesDir() {
        Context context = ContextUtil.getApplicationContext();

        // Null when the shared application context has not been set.
        if (context != null) {
            return context.getFilesDir().getAbsolutePath();
        } else {
            return null;
        }
    }

    public static boolean saveBitmap2File(String filePath, int width, int height, byte[] frame) {
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The reordered bytes go into a fresh buffer of the frame's length. frame must hold at
            // least width*height*4 bytes, or indexing throws and false is returned.
            ByteBuffer bytes = ByteBuffer.allocate(frame.length);
            int pixelCount = width * height;
            // 设备的采集的图像数据的格式是BGRA,而createBitmap需要的是RGBA
            for (int i = 0; i < pixelCount; i++) {
                // Reverses the first three bytes of each pixel: B=10, G=20, R=30, A=255 becomes
                // 30, 20, 10, 255.
                for (int j = 2; j >= 0; j--) {  // 复制BGR
                    bytes.put(frame[i * 4 + j]);
                }
                // 复制 Alpha
                bytes.put(frame[i * 4 + 3]);
            }
            // Rewinding returns the position to zero, since copyPixelsFromBuffer reads from the
            // current position.
            bytes.rewind();
            bitmap.copyPixelsFromBuffer(bytes);
            File file = new File(filePath);
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public static Bitmap getBitmapFromFile(String pathName) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(pathName);
        } catch (Exception e) {
            // Decoding failures that return null instead of throwing also leave the result null.
            TangLogUtil.e("getBitmapFromFile failed", e);
        }
        return bitmap;
    }

    public static Rect[] getDisplayMonitors() {
        // Always returns null; no monitors are reported.
        return null;
    }


}
