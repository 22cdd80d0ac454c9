// Stand-in for the danmaku view library's com.sellelor.lib.danmaku.ui.widget.DanmakuView: keeps the items
// added to it and its play state and clock; it draws nothing.
package com.sellelor.lib.danmaku.ui.widget;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import com.sellelor.lib.danmaku.controller.DrawHandler;
import com.sellelor.lib.danmaku.controller.IDanmakuView;
import com.sellelor.lib.danmaku.danmaku.model.BaseDanmaku;
import com.sellelor.lib.danmaku.danmaku.model.IDanmakus;
import com.sellelor.lib.danmaku.danmaku.model.phone.DanmakuContext;
import com.sellelor.lib.danmaku.danmaku.model.phone.Danmakus;
import com.sellelor.lib.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private DrawHandler.Callback callback;
    private IDanmakuView.OnDanmakuClickListener onDanmakuClickListener;
    private DanmakuContext danmakuContext;
    private IDanmakus danmakus = new Danmakus();
    private boolean drawingCacheEnabled;
    private boolean started;
    private long startTime;

    public DanmakuView(Context context) {
        super(context);
    }

    /** Enables the drawing cache. */
    public void enableDanmakuDrawingCache(boolean enable) {
        drawingCacheEnabled = enable;
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void setOnDanmakuClickListener(IDanmakuView.OnDanmakuClickListener listener) {
        onDanmakuClickListener = listener;
    }

    public IDanmakuView.OnDanmakuClickListener getOnDanmakuClickListener() {
        return onDanmakuClickListener;
    }

    /** The items on screen: all the kept items, as nothing scrolls them off. */
    public IDanmakus getCurrentVisibleDanmakus() {
        return danmakus;
    }

    /** Prepares with the parser's items and the context, then reports prepared. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        danmakuContext = context;
        IDanmakus parsed = parser.parse();
        danmakus = parsed != null ? parsed : new Danmakus();
        if (callback != null) {
            callback.prepared();
        }
    }

    /** Starts the clock. */
    public void start() {
        started = true;
        startTime = SystemClock.uptimeMillis();
    }

    public long getCurrentTime() {
        return started ? SystemClock.uptimeMillis() - startTime : 0;
    }

    /** Adds an item. */
    public void addDanmaku(BaseDanmaku danmaku) {
        danmakus.add(danmaku);
    }

    public void clear() {
        danmakus.clear();
    }

    /** Releases: stops the clock and drops the items. */
    public void release() {
        started = false;
        danmakus.clear();
    }
}
