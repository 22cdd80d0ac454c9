// Stand-in for the danmaku view library's spanned-text cache stuffer (imported as
// com.sellelor.lib.danmaku...j_2): measures an item's text and draws nothing by default.
package com.sellelor.lib.danmaku.danmaku.model.phone;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import t8.d_2;

public class j_2 {
    public void measure(d_2 danmaku, TextPaint paint, boolean fromWorkerThread) {
        CharSequence text = danmaku.c == null ? "" : danmaku.c;
        paint.setTextSize(danmaku.l);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        danmaku.p = paint.measureText(text, 0, text.length()) + 2 * danmaku.n;
        danmaku.q = metrics.descent - metrics.ascent + 2 * danmaku.n;
    }

    public void drawBackground(d_2 danmaku, Canvas canvas, float left, float top) {
    }

    public void drawStroke(d_2 danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
    }
}
