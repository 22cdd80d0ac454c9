// Stand-in for the libyuv JNI wrapper com.libyuv.util.YuvUtil (native library not served): the same
// conversions written in Java (nearest-neighbour scaling whatever the filter mode).
package com.libyuv.util;

public class YuvUtil {

    public static void yuvScaleI420(byte[] src, int width, int height, byte[] dst, int dstWidth, int dstHeight, int mode) {
        scalePlane(src, 0, width, height, dst, 0, dstWidth, dstHeight);
        int srcY = width * height, dstY = dstWidth * dstHeight;
        int srcC = srcY / 4, dstC = dstY / 4;
        scalePlane(src, srcY, width / 2, height / 2, dst, dstY, dstWidth / 2, dstHeight / 2);
        scalePlane(src, srcY + srcC, width / 2, height / 2, dst, dstY + dstC, dstWidth / 2, dstHeight / 2);
    }

    private static void scalePlane(byte[] src, int srcOff, int w, int h, byte[] dst, int dstOff, int dw, int dh) {
        if (w <= 0 || h <= 0) return;
        for (int y = 0; y < dh; y++) {
            int sy = y * h / dh;
            for (int x = 0; x < dw; x++) {
                dst[dstOff + y * dw + x] = src[srcOff + sy * w + x * w / dw];
            }
        }
    }

    public static void yuvI420ToNV21(byte[] src, int width, int height, byte[] dst) {
        int ySize = width * height, cSize = ySize / 4;
        System.arraycopy(src, 0, dst, 0, ySize);
        for (int i = 0; i < cSize; i++) {
            dst[ySize + 2 * i] = src[ySize + cSize + i];
            dst[ySize + 2 * i + 1] = src[ySize + i];
        }
    }

    public static void yuvNV21ToI420(byte[] src, int width, int height, byte[] dst) {
        int ySize = width * height, cSize = ySize / 4;
        System.arraycopy(src, 0, dst, 0, ySize);
        for (int i = 0; i < cSize; i++) {
            dst[ySize + cSize + i] = src[ySize + 2 * i];
            dst[ySize + i] = src[ySize + 2 * i + 1];
        }
    }

    public static void yuvMirrorI420LeftRight(byte[] src, int width, int height, byte[] dst) {
        mirrorPlane(src, 0, width, height, dst);
        int ySize = width * height, cSize = ySize / 4;
        mirrorPlane(src, ySize, width / 2, height / 2, dst);
        mirrorPlane(src, ySize + cSize, width / 2, height / 2, dst);
    }

    private static void mirrorPlane(byte[] src, int off, int w, int h, byte[] dst) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                dst[off + y * w + x] = src[off + y * w + (w - 1 - x)];
            }
        }
    }

    public static void yuvRotateI420(byte[] src, int width, int height, byte[] dst, int degree) {
        int ySize = width * height, cSize = ySize / 4;
        rotatePlane(src, 0, width, height, dst, degree);
        rotatePlane(src, ySize, width / 2, height / 2, dst, degree);
        rotatePlane(src, ySize + cSize, width / 2, height / 2, dst, degree);
    }

    private static void rotatePlane(byte[] src, int off, int w, int h, byte[] dst, int degree) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                byte v = src[off + y * w + x];
                if (degree == 90) dst[off + x * h + (h - 1 - y)] = v;
                else if (degree == 180) dst[off + (h - 1 - y) * w + (w - 1 - x)] = v;
                else if (degree == 270) dst[off + (w - 1 - x) * h + y] = v;
                else dst[off + y * w + x] = v;
            }
        }
    }
}
