/*
 * Decodes an image from a byte array and reads a bitmap's dimensions. Every method is private and
 * synchronized on the class, so calls run one at a time, and createBitmap returns null when the
 * bytes cannot be decoded.
 */
package com.tang.meetingsdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

public class BitmapUtil {

	private static synchronized Bitmap createBitmap(byte[] bytes, int count){
        // Only the first count bytes, starting at offset 0, are decoded.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, count);
        if (null != bitmap) {
            Log.d("ZXCVVB", "createBitmap " + bitmap.getWidth() + " " + bitmap.getHeight() + " " + bitmap.getConfig());
        }

        return bitmap;
    }

    private static synchronized int getBitmapWidth(Bitmap bitmap) {
		return bitmap.getWidth();
	}

	private static synchronized int getBitmapHeight(Bitmap bitmap) {
	    return bitmap.getHeight();
    }

}
