// Stand-in for the danmaku view library's spanned-text cache stuffer
// (com.sellelor.lib.danmaku.danmaku.model.phone.SpannedCacheStuffer): measures an item's text and draws nothing by
// default.
package com.sellelor.lib.danmaku.danmaku.model.phone;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import com.sellelor.lib.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer {
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        CharSequence text = danmaku.text == null ? "" : danmaku.text;
        paint.setTextSize(danmaku.textSize);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        danmaku.paintWidth = paint.measureText(text, 0, text.length()) + 2 * danmaku.padding;
        danmaku.paintHeight = metrics.descent - metrics.ascent + 2 * danmaku.padding;
    }

    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }

    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
    }
}
