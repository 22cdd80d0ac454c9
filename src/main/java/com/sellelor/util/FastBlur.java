/*
 * Blurs a bitmap with a stack blur. A horizontal pass writes per-pixel red, green and blue into
 * separate arrays, and a vertical pass reads those and writes the blurred colour back into pix,
 * keeping each pixel's original alpha. Each pass slides a window of 2*radius+1 pixels with
 * triangular weights 1, 2, …, radius+1, …, 2, 1. The weighted sum is updated in constant time per
 * pixel from two running sums and a ring buffer of the window's entries. Where the window runs
 * past a border, the edge pixel is repeated.
 */
package com.sellelor.util;

import android.graphics.Bitmap;

public class FastBlur {

    /**
     * 高斯模糊
     * 
     * @param sentBitmap 原始图片
     * @param radius 模糊半径,越大越模糊
     * @param canReuseInBitmap 是否重复利用传进来的原图
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap;
        // With canReuseInBitmap true, the input is blurred in place and must be mutable for
        // setPixels; otherwise a mutable copy with the same config is made.
        if (canReuseInBitmap) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);
        }

        // A radius below 1 returns null, after any copy above has already been made.
        if (radius < 1) {
            return (null);
        }

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        // 图片像素数量
        int wh = w * h;
        // 图片像素
        int[] pix = new int[wh];
        // bitmap的每个像素的int值赋给pix数组
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);

        int wm = w - 1;
        int hm = h - 1;
        // 半径+半径+1
        int div = radius + radius + 1;

        // 红绿蓝数组
        int[] r = new int[wh];
        int[] g = new int[wh];
        int[] b = new int[wh];

        // 边界内的采样位置
        int[] vmin = new int[Math.max(w, h)];

        // divsum is (radius+1) squared, the sum of the triangular weights. Radius 2 gives div 5,
        // weights 1,2,3,2,1 and divsum 9. dv then maps any weighted sum straight to its average,
        // so dv[9*200] is 200.
        int divsum = (div + 1) >> 1;
        divsum *= divsum;
        int[] dv = new int[256 * divsum];
        // 预先算好dv[x]的值
        for (int i = 0; i < (256 * divsum); i++) {
            dv[i] = (i / divsum);
        }

        // Ring buffer holding the div channel triples currently in the window, with stackpointer
        // marking the centre entry.
        int[][] stackDefaultArr = new int[div][3];
        int[] stackArr;

        int stackpointer;
        int stackstart;
        int rbs;
        int r1 = radius + 1;
        // rsum and its siblings hold the weighted window sum. The out sums cover the centre and
        // the pixels behind it, and the in sums cover the pixels ahead of it.
        int routsum;
        int goutsum;
        int boutsum;
        int rinsum;
        int ginsum;
        int binsum;
        int rsum;
        int gsum;
        int bsum;

        int yw = 0;
        int yi = 0;

        for (int y = 0; y < h; y++) {
            rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;

            // Primes the window for x = 0. Indices below 0 reuse the row's first pixel and indices
            // above wm its last, weight r1 - |i| peaks at the centre, and the centre counts toward
            // the out sums.
            for (int i = -radius; i <= radius; i++) {
                int p = pix[yi + Math.min(wm, Math.max(i, 0))];
                stackArr = stackDefaultArr[i + radius];

                stackArr[0] = ((p & 0xff0000) >> 16);
                stackArr[1] = ((p & 0x00ff00) >> 8);
                stackArr[2] = (p & 0x0000ff);

                rbs = r1 - Math.abs(i);

                rsum += stackArr[0] * rbs;
                gsum += stackArr[1] * rbs;
                bsum += stackArr[2] * rbs;

                if (i > 0) {
                    rinsum += stackArr[0];
                    ginsum += stackArr[1];
                    binsum += stackArr[2];
                } else {
                    routsum += stackArr[0];
                    goutsum += stackArr[1];
                    boutsum += stackArr[2];
                }
            }

            stackpointer = radius;

            for (int x = 0; x < w; x++) {
                // 将当前的RGB更新
                r[yi] = dv[rsum];
                g[yi] = dv[gsum];
                b[yi] = dv[bsum];

                // Moving one pixel on lowers every trailing weight by one, so the whole out sum is
                // subtracted at once.
                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;

                // stackstart % div is the oldest, leftmost entry. Its values leave the out sums,
                // and its slot is reused for the pixel entering on the right.
                stackstart = stackpointer - radius + div;
                stackArr = stackDefaultArr[stackstart % div];
                // 减掉的点
                routsum -= stackArr[0];
                goutsum -= stackArr[1];
                boutsum -= stackArr[2];

                // Entering column indices x+radius+1, clamped to the last column, are computed on
                // the first row only and reused by every later row.
                if (y == 0) {
                    vmin[x] = Math.min(x + radius + 1, wm);
                }
                int p = pix[yw + vmin[x]];
                // 增加的点
                stackArr[0] = (p & 0xff0000) >> 16;
                stackArr[1] = (p & 0x00ff00) >> 8;
                stackArr[2] = (p & 0x0000ff);

                rinsum += stackArr[0];
                ginsum += stackArr[1];
                binsum += stackArr[2];

                // Every leading pixel gains one weight, so the in sums are added once the new
                // pixel has joined them.
                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;

                // The next entry becomes the centre and moves from the leading sums to the
                // trailing sums.
                stackpointer = (stackpointer + 1) % div;
                // 即为当前点
                stackArr = stackDefaultArr[(stackpointer) % div];

                routsum += stackArr[0];
                goutsum += stackArr[1];
                boutsum += stackArr[2];

                rinsum -= stackArr[0];
                ginsum -= stackArr[1];
                binsum -= stackArr[2];

                yi++;
            }
            yw += w;
        }
        for (int x = 0; x < w; x++) {
            rinsum = ginsum = binsum = routsum = goutsum = boutsum = rsum = gsum = bsum = 0;
            // The vertical pass runs the same scheme down each column of r, g and b. yp starts
            // radius rows above the top, and Math.max clamps it to row 0.
            int yp = -radius * w;
            for (int i = -radius; i <= radius; i++) {
                yi = Math.max(0, yp) + x;

                stackArr = stackDefaultArr[i + radius];

                stackArr[0] = r[yi];
                stackArr[1] = g[yi];
                stackArr[2] = b[yi];

                rbs = r1 - Math.abs(i);

                rsum += r[yi] * rbs;
                gsum += g[yi] * rbs;
                bsum += b[yi] * rbs;

                if (i > 0) {
                    rinsum += stackArr[0];
                    ginsum += stackArr[1];
                    binsum += stackArr[2];
                } else {
                    routsum += stackArr[0];
                    goutsum += stackArr[1];
                    boutsum += stackArr[2];
                }

                // yp stops advancing at the last row, so window entries past the bottom repeat
                // that row.
                if (i < hm) {
                    yp += w;
                }
            }
            yi = x;
            stackpointer = radius;
            // Each step writes the current pixel, keeping its original alpha and replacing only
            // the colour channels with averages, then slides the window down one row.
            for (int y = 0; y < h; y++) {
                // 当前点颜色通道的赋值
                pix[yi] = (0xff000000 & pix[yi]) | (dv[rsum] << 16) | (dv[gsum] << 8) | dv[bsum];

                rsum -= routsum;
                gsum -= goutsum;
                bsum -= boutsum;

                stackstart = stackpointer - radius + div;
                stackArr = stackDefaultArr[stackstart % div];

                routsum -= stackArr[0];
                goutsum -= stackArr[1];
                boutsum -= stackArr[2];

                if (x == 0) {
                    // The entering row is stored as an offset (row times w), clamped to the last
                    // row. It is computed during column 0 and reused for later columns.
                    vmin[y] = Math.min(y + r1, hm) * w;
                }
                int p = x + vmin[y];

                stackArr[0] = r[p];
                stackArr[1] = g[p];
                stackArr[2] = b[p];

                rinsum += stackArr[0];
                ginsum += stackArr[1];
                binsum += stackArr[2];

                rsum += rinsum;
                gsum += ginsum;
                bsum += binsum;

                stackpointer = (stackpointer + 1) % div;
                stackArr = stackDefaultArr[stackpointer];

                routsum += stackArr[0];
                goutsum += stackArr[1];
                boutsum += stackArr[2];

                rinsum -= stackArr[0];
                ginsum -= stackArr[1];
                binsum -= stackArr[2];

                yi += w;
            }
        }

        // Writes pix back over the whole bitmap, which is why vmin was sized max(w, h) to serve
        // both passes.
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);

        return (bitmap);
    }
}
