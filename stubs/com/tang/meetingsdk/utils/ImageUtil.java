// Stands in for the meeting SDK's com.tang.meetingsdk.utils.ImageUtil (absent from the tree): YUV frames of a
// screen or camera capture to bytes and to ARGB pixels.
package com.tang.meetingsdk.utils;

import android.media.Image;

import java.nio.ByteBuffer;

public class ImageUtil {
    public static final int COLOR_FORMAT_I420 = 1;
    public static final int COLOR_FORMAT_NV21 = 2;

    /**
     * The Y, U and V planes of a YUV_420_888 image as one I420 (type 1) or NV21 (type 2) byte array.
     */
    public static byte[] getBytesFromImageAsType(Image image, int type) {
        int width = image.getWidth();
        int height = image.getHeight();
        Image.Plane[] planes = image.getPlanes();
        byte[] out = new byte[width * height * 3 / 2];
        int ySize = width * height;
        int chromaWidth = width / 2;
        int chromaHeight = height / 2;
        // Y plane
        copyPlane(planes[0], width, height, out, 0, 1);
        if (type == COLOR_FORMAT_I420) {
            copyPlane(planes[1], chromaWidth, chromaHeight, out, ySize, 1);
            copyPlane(planes[2], chromaWidth, chromaHeight, out, ySize + ySize / 4, 1);
        } else {
            // NV21: V and U interleaved, V first
            copyPlane(planes[2], chromaWidth, chromaHeight, out, ySize, 2);
            copyPlane(planes[1], chromaWidth, chromaHeight, out, ySize + 1, 2);
        }
        return out;
    }

    private static void copyPlane(Image.Plane plane, int width, int height, byte[] out, int offset, int outStride) {
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        int pixelStride = plane.getPixelStride();
        int pos = offset;
        for (int row = 0; row < height; row++) {
            int rowStart = row * rowStride;
            for (int col = 0; col < width; col++) {
                out[pos] = buffer.get(rowStart + col * pixelStride);
                pos += outStride;
            }
        }
    }

    /**
     * NV21 bytes to ARGB_8888 pixels (BT.601).
     */
    public static int[] decodeYUV420SP(byte[] yuv420sp, int width, int height) {
        int frameSize = width * height;
        int[] rgb = new int[frameSize];
        for (int j = 0, yp = 0; j < height; j++) {
            int uvp = frameSize + (j >> 1) * width;
            int u = 0;
            int v = 0;
            for (int i = 0; i < width; i++, yp++) {
                int y = (0xff & yuv420sp[yp]) - 16;
                if (y < 0) {
                    y = 0;
                }
                if ((i & 1) == 0) {
                    v = (0xff & yuv420sp[uvp++]) - 128;
                    u = (0xff & yuv420sp[uvp++]) - 128;
                }
                int y1192 = 1192 * y;
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                rgb[yp] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
            }
        }
        return rgb;
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : Math.min(value, 262143);
    }
}
