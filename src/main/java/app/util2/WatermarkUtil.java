/*
 * Draws the given text twice along diagonal lines on a grey tile bitmap and sets that tile,
 * repeated in both directions, as the view's background. The tile's size grows in steps with the
 * size of the text.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.sellelor.confchat.R;

public class WatermarkUtil {

    public static void setWatermarkBackground(Context context, View view, String mText) {
        // base grows by one for each 9 units of text size: 0 or 8 gives 1, 9 gives 2 and 20 gives
        // 3, so the tile is 360x240, 720x480 or 1080x720.
        int fontCount = CollectionUtils.size(mText);
        int base = 1;
        if (fontCount > 0) {
            base = (fontCount / 9) + 1;
        }
        int width = base * 360;
        int height = base * 240;
        Bitmap  bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        bitmapCanvas.drawColor(context.getResources().getColor(R.color.base_bg_grey));
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        // Gray at alpha 80 out of 255 keeps the text faint against the base_bg_grey fill.
        paint.setAlpha(80);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(40);
        Path path = new Path();
        // The first line rises from the left edge at two thirds of the height to the top edge at
        // two thirds of the width, and the text starts base*60 along it.
        path.moveTo(0, height * 2 / 3);
        path.lineTo(width * 2 / 3, 0);
        bitmapCanvas.drawTextOnPath(mText, path, base * 60, 0, paint);

        Path path2 = new Path();
        // The second line rises from the bottom midpoint to the right edge at half height; its
        // text starts base*50 along the line and sits base*-30 off it.
        path2.moveTo(width / 2, height);
        path2.lineTo(width, height / 2);
        bitmapCanvas.drawTextOnPath(mText, path2, base * 50, base * (-30), paint);
        bitmapCanvas.save();
        bitmapCanvas.restore();
        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
        // REPEAT on both axes tiles the bitmap across the whole view.
        bitmapDrawable.setTileModeXY(TileMode.REPEAT, TileMode.REPEAT);
        bitmapDrawable.setDither(true);
        view.setBackgroundDrawable(bitmapDrawable);
    }
}
