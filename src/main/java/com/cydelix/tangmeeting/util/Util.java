/*
 * Converts a Bitmap to PNG-encoded bytes and can recycle the bitmap afterwards.
 */
package com.cydelix.tangmeeting.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 *
 * 功能说明：些乱乱七八糟的方法
 */
public class Util {
    /**
     * 将bitmap对象转化为二进制存储
     * */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // A null or already recycled bitmap returns null instead of bytes.
        if (null == bmp || bmp.isRecycled()) {
            return null;
        }
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling after compress is fine because the encoded bytes are already in the stream.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
