/*
 * Converts raw YUV frames. I420ToNV21 rewrites the planar U and V planes as NV21's single
 * interleaved VU plane. NV21ToBitmap decodes an NV21 buffer into an ARGB_8888 Bitmap with the
 * RenderScript YUV-to-RGB intrinsic, creating and destroying a RenderScript context on every call.
 */
package com.cydelix.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicYuvToRGB;
import android.renderscript.Type;

public class YuvUtils {

    public static byte[] I420ToNV21(byte[] yuv, int iYuvWidth, int iYuvHeight) {
        byte[] nv21 = new byte[yuv.length];
        // The Y plane is width*height bytes and U and V each a quarter of that, so a 4x2 frame has
        // 8 Y, 2 U and 2 V bytes; the input must hold at least 1.5*width*height bytes.
        int iLenY = iYuvWidth * iYuvHeight;
        int iLenU = iLenY / 4;
        System.arraycopy(yuv, 0, nv21, 0, iLenY);
        for (int iLen = 0; iLen < iLenU; iLen++) {
            byte U = yuv[iLenY + iLen];
            byte V = yuv[iLenY + iLenU + iLen];
            // V comes before U in each pair, so U=[u0,u1] and V=[v0,v1] become v0 u0 v1 u1 after
            // the unchanged Y plane.
            nv21[iLenY + 2 * iLen] = V;
            nv21[iLenY + 2 * iLen + 1] = U;
        }
        return nv21;
    }

    public static Bitmap NV21ToBitmap(Context context, byte[] data, int width, int height) {

        RenderScript rs = RenderScript.create(context);

        ScriptIntrinsicYuvToRGB yuvToRgbIntrinsic = ScriptIntrinsicYuvToRGB.create(rs, Element.U8_4(rs));

        // The input allocation is a flat byte buffer sized to the whole frame, while the output is
        // width by height RGBA pixels.
        Type.Builder yuvType = new Type.Builder(rs, Element.U8(rs)).setX(data.length);
        Allocation in = Allocation.createTyped(rs, yuvType.create(), Allocation.USAGE_SCRIPT);

        Type.Builder rgbType = new Type.Builder(rs, Element.RGBA_8888(rs)).setX(width).setY(height);
        Allocation out = Allocation.createTyped(rs, rgbType.create(), Allocation.USAGE_SCRIPT);

        in.copyFrom(data);
        yuvToRgbIntrinsic.setInput(in);
        yuvToRgbIntrinsic.forEach(out);

        Bitmap bmpout = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        out.copyTo(bmpout);
        // All allocations, the script and the context are released before returning, so nothing is
        // kept between calls.
        in.destroy();
        out.destroy();
        yuvToRgbIntrinsic.destroy();
        rs.destroy();
        return bmpout;
    }
}
