/*
 * Draws a recorded voice clip as a row of vertical bars, one per sampled entry of buf, and lets
 * the user scrub through it by touch. onDraw paints the bars, coloring those before playPoint with
 * playingColor, then draws a vertical line at the play position. seekTo moves playPoint and
 * redraws. Touch events go first through a GestureDetector; its long press sets longPressed, so
 * the later move and up events of that gesture are ignored until the next down. Only lifting the
 * finger reports the new position to the SeekListener through onSeek.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.util.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>
 * @description : 声音动态图
 * <p>
 * 
 */

public class ChatRecordView extends View implements View.OnTouchListener
{
    private Context context;
    private Paint mPaint;
    private Paint axisPaint;
    /**
     * Each entry is the decimal text of one 16-bit sample; drawBars parses it with Short.valueOf.
     */
    private List<String> buf = new ArrayList<String>();
    private int paintColor;
    private int bgColor;
    /**
     * Index into buf of the current playback position; entries below it count as played.
     */
    private int playPoint = 0;
    private int barWidth = 4;
    private int barGap = 4;
    private float baseLine;

    private GestureDetector gestureDetector;
    private SeekListener gestureListener;
    private boolean longPressed = false;
    private int playingColor;

    public int startOffset = 0;
    /**
     * Divisor that turns a sample into a bar height; 0 means not yet computed, and the next draw
     * then derives it, together with baseLine, from the view height.
     */
    public float scale = 0;

    public ChatRecordView(Context context){
        super(context);
        this.context = context;
        initPaints();
    }

    public ChatRecordView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public ChatRecordView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.context = context;
        initPaints();
    }

    private void drawPlayLine(int length, int offset, Canvas canvas){
        // No line is drawn at the very start of the clip.
        if(offset == 0){
            return;
        }
        // Maps the index to a pixel x in proportion to the view width, e.g. width 300 and offset
        // 25 of 100 entries give hx 75.
        float hx = (((float) getWidth()) * offset * 1) / length;
        axisPaint.setColor(playingColor);
        canvas.drawLine(hx, 0, hx, getHeight(), axisPaint);
    }

    private void drawBars(List<String> buf, int playPoint, Canvas canvas){
        if (canvas == null)
        {
            return;
        }
        try
        {
            // With height 200, scale becomes 0.5, so a sample of 30 draws a 60-pixel bar. Because
            // this runs only while scale is 0, a later size change does not rescale, and baseLine
            // is otherwise set only through setBaseLine.
            if(scale == 0){
                scale = 100f/getHeight();
                baseLine = getHeight()/2f;
            }
            canvas.drawColor(bgColor);

            // Number of bar slots that fit the width. A canvas narrower than one slot makes this
            // 0, the division below then throws, and the catch leaves the frame with only the
            // background.
            int targetLength = canvas.getWidth()/(barGap+barWidth);
            // Step between sampled entries, rounded up so the chosen bars fit: width 500 with
            // 15-pixel slots gives 33 slots, and 100 entries give step 4, drawing entries 0, 4, …
            // 96 as 25 bars.
            int pola = (buf.size() + targetLength - 1)/targetLength;
            // An empty buf yields 0 here; the loop then draws nothing, but the step must stay
            // positive.
            if(pola == 0){
                pola = 1;
            }
            int x = 0;
            float y = 0.0f;
            for (int i = 0; i < buf.size(); i += pola)
            {
                x = (barGap+barWidth) * (i/pola) + 1;
                // Stops before a bar would cross the right edge.
                if(x+barGap+barWidth>canvas.getWidth()){
                    break;
                }
                // A non-numeric entry, or one outside the short range, throws and ends this
                // frame's bars at that point.
                short sh = Short.valueOf("" + buf.get(i));
                y = sh / scale;
                if (y < 0)
                {
                    y = -y;
                }
                // Bars use absolute amplitude, and any height under 10 gets 10 added so quiet
                // parts stay visible, e.g. 4 becomes 14.
                y = y < 10 ? y + 10 : y;
                if(i >= playPoint){
                    mPaint.setColor(paintColor);
                } else {
                    mPaint.setColor(playingColor);
                }
                // The bar is centered on baseLine, reaching y/2 above and below it.
                canvas.drawLine(x, baseLine - (y / 2), x, baseLine + (y / 2), mPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPaints(){
        mPaint = new Paint();
        axisPaint = new Paint();
        axisPaint.setStrokeWidth(DeviceUtil.dpToPx(1f));

        barWidth = (int) DeviceUtil.dpToPx(2f);
        barGap = (int) DeviceUtil.dpToPx(3f);

        mPaint.setColor(context.getResources().getColor(R.color.chat_from_time_color));
        // The bar thickness is the stroke width, so each drawLine call renders one 2 dp bar, and
        // each slot is barWidth plus barGap wide.
        mPaint.setStrokeWidth(barWidth);

        paintColor = context.getResources().getColor(R.color.chat_from_time_color);
        bgColor = context.getResources().getColor(android.R.color.transparent);
        playingColor = context.getResources().getColor(R.color.mg_text_yellow_color);

        playPoint = 0;

        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener(){

            @Override
            public boolean onDown(MotionEvent e) {
                // Each gesture starts as not long-pressed; returning true keeps the detector
                // receiving the rest of the gesture.
                longPressed = false;
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                longPressed = true;
                if (null != gestureListener)
                {
                    // Re-seeks to the current position as a fraction without sending onSeek, e.g.
                    // playPoint 30 of 120 entries gives 0.25.
                    float playRate = playPoint>0 && buf.size()>0?playPoint*1f/buf.size():0;
                    seekTo(playRate, false);
                    gestureListener.onLongClick(ChatRecordView.this);
                }
            }
        });
        setOnTouchListener(this);
    }


    private void seekTo(float rate, boolean fromUser){
        // Only negative rates are clamped; a rate above 1 puts playPoint past the end of buf, so
        // every bar draws as played. With 80 entries, rate 0.5 sets playPoint 40.
        rate = rate < 0 ? 0 : rate;
        setPlayPoint((int)(buf.size()*rate));
        invalidate();
        if (fromUser && null != gestureListener)
        {
            gestureListener.onSeek(rate);
        }
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        drawBars(buf, playPoint, canvas);
        drawPlayLine(buf.size(), playPoint, canvas);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event){
        // The detector sees every event first, so onDown and onLongPress update longPressed before
        // the checks below.
        boolean ret = gestureDetector.onTouchEvent(event);
        Log.i("ChatRecordView", "onTouchEvent: " + event.getAction() + " *** " + ret);
        if (event.getAction() == MotionEvent.ACTION_DOWN || !longPressed)
        {
            switch(event.getAction()){
                case MotionEvent.ACTION_MOVE:{
                    seekTo(event.getX()/getWidth(), false);
                    break;
                }
                case MotionEvent.ACTION_UP:{
                    // Only the lift calls onSeek, so dragging redraws the position without
                    // notifying the listener until release.
                    seekTo(event.getX()/getWidth(), true);
                    break;
                }
                default:{
                    break;
                }
            }
        }

        return ret;
    }

    public void setmPaint(Paint p){
        this.mPaint = p;
    }

    public void setPaintColor(int paintColor){
        this.paintColor = paintColor;
    }

    /**
     * Does not redraw by itself; seekTo follows it with invalidate.
     */
    public void setPlayPoint(int playPoint){
        this.playPoint = playPoint;
    }

    public void setGestureListener(SeekListener l){
        this.gestureListener = l;
    }

    public void setPlayingColor(int playingColor){
        this.playingColor = playingColor;
    }

    public void setPaintBgColor(int bgColor){
        this.bgColor = bgColor;
    }

    /**
     * Keeps the caller's list rather than a copy, and does not redraw.
     */
    public void setBuf(List<String> buf){
        this.buf = buf;
    }

    public void setBaseLine(int baseLine){
        this.baseLine = baseLine;
    }

    /**
     * onSeek receives the touch x as a fraction of the view width; onLongClick receives this view.
     */
    public interface SeekListener{
        void onSeek(float percent);
        void onLongClick(View view);
    }
}
