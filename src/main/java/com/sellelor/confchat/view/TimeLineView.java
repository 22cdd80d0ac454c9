/*
 * Draws a horizontally scrollable 24-hour timeline with one column per hour, in one of two modes:
 * hour labels only, or rows of busy intervals with one selected time range over them. Times map to
 * x through originalTime and pixTime (milliseconds per pixel), so setters that change the origin,
 * start time or duration recompute the selection's pixel ends. Every touch event passes through a
 * GestureDetector first, and its long press enters edit mode. onTouchEvent then drags the whole
 * range or one of its two handles, snaps the result to quarter hours on release and reports the
 * new start and duration to the listener. While a drag is near an edge it asks the parent
 * TimeLineScrollView to scroll, and updateLeftX feeds the scroll offset back so onDraw moves the
 * selection along.
 */
package com.sellelor.confchat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.sellelor.confchat.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Selection state lives in selectedPoint. Indexes 0 and 2 are the x positions of the range's two
 * ends, in either order, so code that reads them sorts them first. Index 1 is the top, set to 0,
 * and index 3 is the bottom, set to the measured height in onLayout. Busy rows come from itemTime,
 * one row per list entry.
 */
public class TimeLineView extends View implements GestureDetector.OnGestureListener
{

    public interface OnTimeChangedListener
    {
        /**
         * Called after a drag ends, with the snapped start time in milliseconds and the duration
         * in minutes.
         */
        void onTimeChanged(long confStartTime, int meetingTime);

        /**
         * Called from checkDateChanged with the time at the checked x position, when its date
         * differs from the current one.
         */
        void onDateChanged(long currentDate);
    }

    /**
     * Set from the onlyTime XML attribute. When true, the view draws only hour labels, measures
     * with the given height and never reports date changes.
     */
    private boolean onlyTime;

    /**
     * True while the selection can be edited: handles are drawn, the fill uses alpha instead of
     * normalAlpha, and ACTION_DOWN hit-tests the handles and the range.
     */
    private boolean isEdit;

    /**
     * Twenty-four labels; their count also fixes the measured width and the span of one drawn day,
     * title_width times 24.
     */
    private String[] titles = { "00:00", "1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00", "8:00", "9:00",
            "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00",
            "21:00", "22:00", "23:00" };

    /**
     * 时间顺序：始终自上而下
     * 格式：起始时间、结束时间、起始时间、、、、、
     */
    private List<long[]> itemTime = new ArrayList<long[]>();

    /**
     * 记录两点
     */
    private int[] selectedPoint = new int[4];

    /**
     * Centre of the handle drawn at selectedPoint[2]; grabbing it sets isRightExpand. It is
     * updated in onDraw while editing, so hit tests use the last drawn position.
     */
    private float[] topExpandPoint = new float[2];

    /**
     * Centre of the handle drawn at selectedPoint[0]; grabbing it sets isLeftExpand.
     */
    private float[] bottomExpandPoint = new float[2];

    /** 绘制范围：左边界 */
    private int leftX;

    /**
     * Vertical scroll offset passed to refreshInEdit; it keeps both handles 50dp inside the
     * visible height.
     */
    private int scrollY;

    /** 绘制范围：右边界 */
    private int rightX;

    /** 以左边界为0的底部宽度,作为所有参照的基础数，类似零点 */
    private int originalX;

    /**
     * Timestamp that x = 0 stands for in busy bars and the selection.
     */
    private long originalTime;

    private Paint linePaint;

    private TextPaint textPaint;

    private Paint circleOutPaint;

    private Paint selectedPaint;

    private Paint circleInPaint;

    private Paint busyPaint;

    /** 时间轴宽度、高度 */
    private int title_width, itemHeight, itemLineHeight;

    /** 频率，以毫秒标准：3600000ms / title_width(px) */
    private double pixTime;

    /**
     * Width of the direct parent, read in onLayout; it is the right-edge threshold for starting
     * auto-scroll.
     */
    private int match_parent_width_size;

    /**
     * Height of the third ancestor, read in onLayout; it places the lower handle near the bottom
     * of the visible area.
     */
    private int match_parent_height_size;

    /**
     * Fill alpha of the selection outside edit mode; alpha, 150, is used while editing.
     */
    private int normalAlpha;

    private int alpha;

    /**
     * Changed only through setHasLayout. While it is false, each onLayout resets the draw range
     * and re-reads the ancestor sizes.
     */
    private boolean hasLayout;

    /**
     * Set by a long press inside the range so the drag that follows moves the range, even though
     * isMove was decided at ACTION_DOWN before editing began.
     */
    private boolean isLongPressed;

    /** 当前place事件时间 */
    private long confStartTime;

    /** 当前place事件时长 */
    private int meetingTime;

    private OnTimeChangedListener listener;

    /** 点在左侧，相当于startTime的上移 */
    boolean isLeftExpand;

    /** 点在右侧 ，相当于结束时间Y的移动 */
    boolean isRightExpand;

    /**
     * Set on ACTION_DOWN when editing and the touch falls strictly inside the range, away from
     * both handles.
     */
    boolean isMove;

    /**
     * True from the moment a drag asks the parent to scroll until ACTION_UP; while it holds,
     * onDraw pins the selection to rx.
     */
    boolean isSelfScroll;

    /**
     * Right edge of the dragged range relative to the visible left edge, updated on each move.
     */
    int rx;

    /**
     * Horizontal scroll offset supplied through updateLeftX.
     */
    private int leftScrollX;

    /** 是否显示红色 */
    private boolean isConflict;

    private int redColor;

    private int blueColor;

    /** 缩放倍数 */
    private float dentity;

    int downX, downY;

    /**
     * Copy of selectedPoint taken at ACTION_DOWN. Moves add the finger offset to this copy rather
     * than to the live array, so the offset is never applied twice.
     */
    int[] tempPoint;

    private ColorDrawable selectedDrawable;

    private float leftSpace;

    private GestureDetector detector;

    /**
     * Date last reported; checkDateChanged compares against it.
     */
    private long currentDate;

    public TimeLineView(Context context)
    {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // Only the onlyTime attribute is read; when it is absent, the field stays false.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TimeLineView);

        if (typedArray.hasValue(R.styleable.TimeLineView_onlyTime))
        {
            onlyTime = typedArray.getBoolean(R.styleable.TimeLineView_onlyTime, false);
        }
        typedArray.recycle();

        blueColor = getResources().getColor(R.color.light_blue_time);
        redColor = getResources().getColor(R.color.base_bg_red);

        // Sizes below are dp values multiplied by density to get pixels.
        dentity = getResources().getDisplayMetrics().density;
        leftSpace = getResources().getDimension(R.dimen.time_line_item_width) * dentity;
        linePaint = new Paint();
        linePaint.setStrokeWidth(0.5f * dentity + 0.5f);
        linePaint.setColor(getResources().getColor(R.color.base_divider_bg_grey));
        linePaint.setStyle(Style.FILL);
        linePaint.setAntiAlias(true);

        textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Style.FILL);
        textPaint.setTextSize(30);
        textPaint.setAntiAlias(true);

        circleOutPaint = new Paint();
        circleOutPaint.setStrokeWidth(2 * dentity);
        circleOutPaint.setColor(blueColor);
        circleOutPaint.setStyle(Style.STROKE);
        circleOutPaint.setAntiAlias(true);

        selectedPaint = new Paint();
        selectedPaint.setStrokeWidth(2 * dentity);
        selectedPaint.setColor(blueColor);
        selectedPaint.setStyle(Style.STROKE);
        selectedPaint.setAntiAlias(true);

        circleInPaint = new Paint();
        circleInPaint.setColor(getResources().getColor(R.color.white));
        circleInPaint.setStyle(Style.FILL);
        circleInPaint.setAntiAlias(true);

        busyPaint = new Paint();
        busyPaint.setColor(getResources().getColor(R.color.warm_grey_three));

        selectedDrawable = new ColorDrawable();

        normalAlpha = 50;
        alpha = 150;
        selectedDrawable.setAlpha(alpha);

        detector = new GestureDetector(getContext(), this);

        // One hour spans 45dp and a row 60dp, with a 16dp busy bar centred in each row.
        title_width = (int)(45 * dentity);
        itemHeight = (int)(60 * dentity);
        itemLineHeight = (int)(16 * dentity);
        // With density 2, title_width is 90 px, so pixTime is 3600000 / 90 = 40000 ms and one
        // pixel stands for 40 seconds.
        pixTime = 60d * 60d * 1000d / (double)title_width;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        // 重新设置时候需要
        selectedPoint[3] = getMeasuredHeight();

        // hasLayout is never set here, so this block runs on every layout until a caller sets it.
        if (!hasLayout)
        {
            setDrawRangeX(originalX);

            // The casts require the parent and the third ancestor to be ViewGroups; otherwise a
            // ClassCastException is thrown.
            match_parent_height_size = ((ViewGroup)getParent().getParent().getParent()).getHeight();
            match_parent_width_size = ((ViewGroup)getParent()).getWidth();
        }
    }

    /**
     * Called with the parent's horizontal scroll offset. During self-scroll it redraws so onDraw
     * can move the selection with the scroll; otherwise only the value is kept.
     */
    protected void updateLeftX(int scrollX)
    {
        this.leftScrollX = scrollX;

        if (isSelfScroll)
        {
            refresh();
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        if (onlyTime)
        {
            // Each label is laid out one column wide and shifted so its bottom sits 15dp from the
            // top and 5 px right of its column. getTitle makes columns left of originalX wrap to
            // the hours of the previous day.
            int distance = (int) (15 * dentity);
            for (int i = leftX; i <= rightX; i += title_width)
            {
                StaticLayout textSL = new StaticLayout(getTitle(i), textPaint, title_width,
                        android.text.Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
                canvas.save();
                canvas.translate(i + 5, distance - textSL.getHeight());
                textSL.draw(canvas);
                canvas.restore();
            }
        }
        else
        {
            // Hour lines start at the first column boundary, so no line is drawn at x = 0.
            for (int i = title_width; i <= rightX; i += title_width)
            {
                canvas.drawLine(i, 0, i, getMeasuredHeight(), linePaint);
            }

            RectF person_time = new RectF();

            // Reset on each frame and recomputed from the busy bars below, so isConflict() returns
            // the result of the last draw.
            isConflict = false;
            /** 自滑时选中区域跟随滚动 */
            if (isSelfScroll)
            {
                // Keeps the range width while moving the larger x to rx + leftScrollX, so the
                // range stays at the same screen position as the parent scrolls. For example,
                // width 90, rx 500 and leftScrollX 300 give ends 800 and 710.
                int temp = (selectedPoint[2] - selectedPoint[0]) > 0 ? selectedPoint[2] - selectedPoint[0] : selectedPoint[0]
                        - selectedPoint[2];

                int[] pointIndex = selectedPoint[2] > selectedPoint[0] ? new int[] { 2, 0 }
                        : new int[] { 0, 2 };

                selectedPoint[pointIndex[0]] = rx + leftScrollX;

                selectedPoint[pointIndex[1]] = selectedPoint[pointIndex[0]] - temp;
            }
            int[] sortPoint = sort(selectedPoint[0], selectedPoint[2]);
            for (int i = 0; i < itemTime.size(); i++)
            {
                long[] timeArr = itemTime.get(i);
                // An empty row still takes up its height; it just draws nothing.
                if (timeArr.length == 0)
                    continue;

                int temp = 0;
                // Entries are read as start/end pairs, and an odd trailing value is ignored.
                int count = timeArr.length / 2;

                for (int j = 0; j < count; j++)
                {
                    long startTime = timeArr[temp++];
                    long endTime = timeArr[temp++];

                    // Uses the same origin as the selection: at 40000 ms per pixel, a bar starting
                    // one hour after originalTime starts at x = 90.
                    int startX = (int)((startTime - originalTime) / pixTime);
                    // Centres the bar in its row: with density 2, row i's bar starts at i * 120 +
                    // (120 - 32) / 2 = i * 120 + 44.
                    int startY = i * itemHeight + (itemHeight - itemLineHeight) / 2;
                    int endX = (int)((endTime - originalTime) / pixTime);

                    person_time.set(startX, startY, endX, startY + itemLineHeight);
                    canvas.drawRoundRect(person_time, 5 * dentity, 5 * dentity, busyPaint);

                    if (!isConflict)
                    {
                        // Strict overlap test, so a range that only touches a bar's edge is not a
                        // conflict. Once one bar overlaps, later bars are still drawn but not
                        // tested.
                        isConflict = sortPoint[0] < endX && sortPoint[1] > startX;
                    }
                }
            }

            int color = isConflict ? redColor : blueColor;

            // Fill then outline, both red on conflict and blue otherwise, spanning from the top to
            // the bottom set in onLayout.
            selectedDrawable.setBounds(sortPoint[0], selectedPoint[1], sortPoint[1], selectedPoint[3]);
            selectedDrawable.setColor(color);
            selectedDrawable.setAlpha(isEdit ? alpha : normalAlpha);
            selectedDrawable.draw(canvas);

            selectedPaint.setColor(color);
            canvas.drawRect(sortPoint[0], selectedPoint[1], sortPoint[1], selectedPoint[3], selectedPaint);

            if (isEdit)
            {
                // The lower handle sits on selectedPoint[0] and the upper one on selectedPoint[2],
                // each 50dp inside the visible vertical window given by scrollY. Touch handling
                // hit-tests these stored centres.
                bottomExpandPoint[0] = selectedPoint[0];
                bottomExpandPoint[1] = match_parent_height_size + scrollY - 50 * dentity;
                topExpandPoint[0] = selectedPoint[2];
                topExpandPoint[1] = scrollY + 50 * dentity;

                circleOutPaint.setColor(color);
                // White fill first, then the coloured ring on top.
                canvas.drawCircle(bottomExpandPoint[0], bottomExpandPoint[1], 6 * dentity, circleInPaint);
                canvas.drawCircle(bottomExpandPoint[0], bottomExpandPoint[1], 6 * dentity, circleOutPaint);
                canvas.drawCircle(topExpandPoint[0], topExpandPoint[1], 6 * dentity, circleInPaint);
                canvas.drawCircle(topExpandPoint[0], topExpandPoint[1], 6 * dentity, circleOutPaint);
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // Width is always one day of columns. In row mode the height grows to fit every row, so 5
        // rows at 120 px need at least 600 px.
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (onlyTime)
        {
            setMeasuredDimension(title_width * titles.length, height);
        }
        else
        {
            int itemHeight = itemTime.size() * this.itemHeight;
            if (height < itemHeight)
            {
                height = itemHeight;
            }

            setMeasuredDimension(title_width * titles.length, height);
        }
    }

    private String getTitle(int left)
    {
        String title;
        if (left >= originalX)
        {
            title = titles[((left - originalX) / title_width) % titles.length];
        }
        else
        {
            // Left of originalX, columns are counted backwards and mapped from the end of the
            // list. With title_width 90 and originalX 0, left = -90 gives titles[23]; left = -2160
            // gives 0, which is replaced by 24 and so selects titles[0].
            int temp = ((originalX - left) / title_width) % titles.length;
            temp = temp == 0 ? titles.length : temp;

            title = titles[titles.length - temp];
        }
        return title;
    }

    private void initOriginTime()
    {
        // Sets the origin to local midnight of the current day, which through setOriginalTime also
        // resets currentDate and the selection.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        setOriginalTime(cal.getTimeInMillis());
    }

    /**
     * Returns the two values, lowest first.
     */
    private int[] sort(int p1, int p2)
    {
        int x1, x2;
        if (p1 > p2)
        {
            x1 = p2;
            x2 = p1;
        }
        else
        {
            x1 = p1;
            x2 = p2;
        }

        return new int[] { x1, x2 };
    }

    public long getLeftTime(int left)
    {
        // Maps x back to time, measured from originalX: at 40000 ms per pixel and originalX 0,
        // left = 900 gives originalTime plus ten hours.
        double temp = (double)(left - originalX) * pixTime;
        return originalTime + (int)temp;
    }

    /**
     * 绘制区域为[leftX, rightX]
     * rightX = leftX + title_width * titles.length
     */
    private void setDrawRangeX(int leftX)
    {
        this.leftX = leftX;
        this.rightX = this.leftX + title_width * titles.length;
    }

    private void setDrawRangeX(int leftX, int rightX)
    {
        // Sets both edges directly, so the drawn span may differ from one day.
        this.leftX = leftX;
        this.rightX = rightX;
    }

    private int nextLeftDrawX()
    {
        // One full day left of the current left edge.
        return this.leftX - title_width * titles.length;
    }

    private int nextRightDrawX()
    {
        // Six columns right of the current left edge; an x past it moves the window.
        return this.leftX + title_width * 6;
    }

    /**
     * 不越界返回false，越界则返回true
     */
    protected boolean computationalBoundary(int x)
    {
        // The arguments are evaluated with the old leftX, so the new range runs from a day before
        // it to 12 columns after it. For example, leftX 0 and width 90 give [-2160, 1080].
        if (x < leftX)
        {
            setDrawRangeX(nextLeftDrawX(), leftX + title_width * 12);
            refresh();
            return true;
        }
        else
        {
            // Past six columns, the new left edge is that point and the range extends one day from
            // it, so leftX 0 and x 600 give [540, 2700].
            int nextRightDrawX = nextRightDrawX();
            if (x > nextRightDrawX)
            {
                setDrawRangeX(nextRightDrawX);
                refresh();
                return true;
            }
        }
        return false;
    }

    private void reSetSelectRange()
    {
        // Runs only once start time, duration and origin are all positive, so the setters can be
        // called in any order. At 40000 ms per pixel, a start 9.5 hours after originalTime gives x
        // 855, and 60 minutes adds 90 px. The bottom is left to onLayout.
        if (confStartTime > 0 && meetingTime > 0 && originalTime > 0)
        {
            selectedPoint[0] = (int)((confStartTime - originalTime) / pixTime);
            selectedPoint[1] = 0;
            selectedPoint[2] = selectedPoint[0] + (int)((meetingTime * 60 * 1000) / pixTime);
        }
    }

    @Override
    public boolean onDown(MotionEvent e)
    {
        // onTouchEvent discards the detector's result, so these return values do not affect touch
        // handling.
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
    {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e)
    {
        int[] sortPoint = sort(selectedPoint[0], selectedPoint[2]);
        // Only a long press strictly inside the range enters edit mode. It also stops the parent
        // from intercepting, so the drag that follows stays in this view.
        if (e.getX() > sortPoint[0] && e.getX() < sortPoint[1])
        {
            getParent().requestDisallowInterceptTouchEvent(true);
            this.isLongPressed = true;
            this.isEdit = true;
            refresh();
        }
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
    {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e)
    {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e)
    {
        if (isEdit)
        {
            int[] sortPoint = sort(selectedPoint[0], selectedPoint[2]);
            // A tap outside the range leaves edit mode; a tap inside keeps it.
            if (e.getX() < sortPoint[0] || e.getX() > sortPoint[1])
            {
                this.isEdit = false;
                refresh();
            }

            // In either case the parent may intercept touches again.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // The detector sees every event first, so a long press can set isEdit and isLongPressed
        // before later MOVE events are handled below.
        detector.onTouchEvent(event);
        int action = event.getAction();

        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                isLeftExpand = false;
                isRightExpand = false;
                isMove = false;
                isSelfScroll = false;
                downX = (int)event.getX();
                downY = (int)event.getY();
                tempPoint = selectedPoint.clone();
                float di = 15 * dentity;// 判定范围

                if (isEdit)
                {
                    // Hit test within 15dp on both axes. The upper handle is checked first, so
                    // when both handles are in range the end point is the one dragged.
                    if (Math.abs(downX - topExpandPoint[0]) < di && Math.abs(downY - topExpandPoint[1]) < di)// 右
                    {
                        isRightExpand = true;
                    }
                    else if (Math.abs(downX - bottomExpandPoint[0]) < di && Math.abs(downY - bottomExpandPoint[1]) < di)// 左
                    {
                        isLeftExpand = true;
                    }
                    else
                    {
                        int[] sortPoint = sort(selectedPoint[0], selectedPoint[2]);
                        isMove = downX > sortPoint[0] && downX < sortPoint[1];
                    }

                    // Interception is blocked only when the touch grabbed a handle or the range,
                    // leaving other touches free to scroll the parent.
                    getParent().requestDisallowInterceptTouchEvent(isRightExpand || isLeftExpand || isMove);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isRightExpand)// 移动结束时间，只移动右边的点
                {
                    // The assignment inside the call stores the finger x as the new end before the
                    // bounds are set. The ends may cross, and later steps sort them.
                    selectedDrawable.setBounds(selectedPoint[0], selectedPoint[1],
                            selectedPoint[2] = (int)event.getX(), selectedPoint[3]);
                    refresh();
                }
                else if (isLeftExpand)// 移动开始时间，只移动左边的点
                {
                    selectedDrawable.setBounds(selectedPoint[0] = (int)event.getX(), selectedPoint[1], selectedPoint[2], selectedPoint[3]);
                    refresh();
                }
                else if (isMove || isLongPressed)
                {
                    // Offset from the down position, added to the snapshot so both ends move by
                    // the same amount.
                    int dis = (int)(event.getX() - downX);
                    /** 移动时间 */
                    selectedPoint[0] = tempPoint[0] + dis;
                    selectedPoint[2] = tempPoint[2] + dis;
                    selectedDrawable.setBounds(selectedPoint[0], selectedPoint[1], selectedPoint[2],
                            selectedPoint[3]);
                    refresh();

                    /** 自滑 */
                    int[] sortPoint = sort(selectedPoint[0], selectedPoint[2]);
                    // Auto-scroll starts once per drag. Moving right, it starts when the right
                    // edge comes within 20dp of the parent's width; moving left, when the left
                    // edge comes within 20dp of the visible left edge.
                    rx = sortPoint[1] - leftScrollX;
                    if (!isSelfScroll)
                    {
                        if (dis > 0)
                        {
                            float right = rx + 20 * dentity;
                            if (right > match_parent_width_size)
                            {
                                isSelfScroll = true;
                                TimeLineScrollView tro = (TimeLineScrollView)getParent();
                                tro.setRate(4);
                                // Scrolls toward the view's right end at rate 4 over 5000 ms,
                                // while onDraw keeps the range pinned via rx.
                                tro.smoothScrollBySlow(getMeasuredWidth() - sortPoint[1], 0, 5000);
                            }
                        }
                        else
                        {
                            int left = sortPoint[0] - leftScrollX;
                            if (left < 20 * dentity)
                            {
                                isSelfScroll = true;
                                TimeLineScrollView tro = (TimeLineScrollView)getParent();
                                tro.setRate(4);
                                // Scrolls back by the whole current offset, toward the start.
                                tro.smoothScrollBySlow(-leftScrollX, 0, 5000);
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A quarter column equals 15 minutes, and all snapping below is to multiples of
                // it.
                double dis = title_width / 4.0;// 可左右扩充四分之一的距离
                double singleTime = Math.abs(selectedPoint[2] - selectedPoint[0]);
                if (isRightExpand || isLeftExpand)// 拉伸开始或结束时间
                {
                    // 选中长度按四分之一格对齐，最小为四分之一格
                    double isTouber = singleTime % dis;
                    // With dis 22.5, a 50 px length has remainder 5 and becomes 45 (30 minutes),
                    // and a 60 px length has remainder 15 and becomes 67.5 (45 minutes). Any
                    // length up to 22.5 becomes 22.5.
                    double percentage = singleTime > dis
                            ? (isTouber > dis / 2.0 ? singleTime + dis : singleTime) - isTouber
                            : dis;
                    // The dragged end moves and the other end stays put as the anchor. The dragged
                    // end is placed at the snapped length on whichever side of the anchor it was,
                    // so a crossed drag keeps its direction.
                    int[] pointIndex = isRightExpand ? new int[] { 2, 0 }
                            : new int[] { 0, 2 };

                    // 时间以十五分钟为单位浮动
                    selectedPoint[pointIndex[0]] = selectedPoint[pointIndex[0]] > selectedPoint[pointIndex[1]]
                            ? (int)(selectedPoint[pointIndex[1]] + percentage)
                            : (int)(selectedPoint[pointIndex[1]] - percentage);

                    // Example: a left end at x 100 with dis 22.5 gives 4.44 + 0.5, truncated to 4,
                    // so the start is originalTime plus 60 minutes.
                    int[] sortPoint = sort(selectedPoint[0], selectedPoint[2]);
                    // 四舍五入计算
                    confStartTime = originalTime + (int)(sortPoint[0] / dis + 0.5) * 15 * 60 * 1000;
                    // Duration in minutes from the snapped length, for example 45 / 22.5 * 15 =
                    // 30.
                    meetingTime = (int)(percentage / dis * 15);

                    refresh();
                    if (getTimeChangedListener() != null)
                        getTimeChangedListener().onTimeChanged(confStartTime, meetingTime);
                }
                else if (isMove || isLongPressed)
                {
                    // 时间以十五分钟为单位浮动
                    int[] pointIndex = selectedPoint[2] > selectedPoint[0] ? new int[] { 0, 2 }
                            : new int[] { 2, 0 };

                    // pointIndex[0] is the left end. It is rounded to the nearest quarter, and the
                    // right end follows at the old length, so a move never changes meetingTime.
                    // For example, left 100 has remainder 10, under 11.25, so it becomes 90, and a
                    // 45 px range ends at 135.
                    double isTouber = selectedPoint[pointIndex[0]] % dis;
                    selectedPoint[pointIndex[0]] = (int)(isTouber > dis / 2.0 ? selectedPoint[pointIndex[0]]
                            + dis - isTouber : selectedPoint[pointIndex[0]] - isTouber);
                    selectedPoint[pointIndex[1]] = (int)(selectedPoint[pointIndex[0]] + singleTime);

                    // 四舍五入计算
                    confStartTime = originalTime + (int)(selectedPoint[pointIndex[0]] / dis + 0.5) * 15 * 60 * 1000;
                    refresh();
                    if (getTimeChangedListener() != null)
                        getTimeChangedListener().onTimeChanged(confStartTime, meetingTime);
                }

                // Ends a drag-triggered scroll by setting the rate back to 1 and requesting a
                // zero-length scroll.
                if (isSelfScroll)
                {
                    TimeLineScrollView tro = (TimeLineScrollView)getParent();
                    tro.setRate(1);
                    tro.smoothScrollBySlow(0, 0, 0);
                }

                // Cleared on every UP, while isEdit stays set so the handles remain until a tap
                // outside the range.
                isSelfScroll = false;
                isLongPressed = false;
                break;
        }

        return true;
    }

    public long getOriginalTime()
    {
        return originalTime;
    }

    public boolean hasLayout()
    {
        return hasLayout;
    }

    /**
     * Value computed during the last onDraw.
     */
    public boolean isConflict()
    {
        return isConflict;
    }

    public void refresh()
    {
        invalidate();
    }

    /**
     * Stores the vertical scroll used to place the handles, and redraws only while editing, since
     * only the handles depend on it.
     */
    public void refreshInEdit(int scrollY)
    {
        this.scrollY = scrollY;
        if (isEdit)
            invalidate();
    }

    public void setConfStartTime(long confStartTime)
    {
        // Recomputes the selection once start and duration are both positive; no redraw is
        // requested here.
        this.confStartTime = confStartTime;
        reSetSelectRange();
    }

    public void setHasLayout(boolean hasLayout)
    {
        this.hasLayout = hasLayout;
    }

    public void setMeetingTime(int meetingTime)
    {
        this.meetingTime = meetingTime;
        reSetSelectRange();
    }

    public void setOriginalTime(long originalTime)
    {
        // Changing the origin also resets currentDate, recomputes the selection's x range and
        // redraws.
        this.originalTime = originalTime;
        this.currentDate = originalTime;
        reSetSelectRange();
        refresh();
    }

    public OnTimeChangedListener getTimeChangedListener()
    {
        return listener;
    }

    public void setTimeChangedListener(OnTimeChangedListener listener)
    {
        this.listener = listener;
    }

    /**
     * 目前只支持用户不空闲时间段显示
     * 设置数据源时请按顺序，因为逻辑判断强烈依赖顺序
     */
    public void setUserTime(List<long[]> ts)
    {
        // Null is ignored. Otherwise the given list itself becomes the data source, and
        // requestLayout re-measures the height for the new row count.
        if (ts != null)
        {
            itemTime = ts;
            requestLayout();
        }
    }

    public List<long[]> getUserTime()
    {
        return itemTime;
    }

    /**
     * 暂不开放"删除"掉数据源接口
     * 如有需要请调用setUserTime()刷新
     */
    public void addUserTime(List<long[]> ts)
    {
        // Appends to whatever list is current, which after setUserTime is the caller's own list.
        itemTime.addAll(ts);
        requestLayout();
    }

    public int getStartPosition()
    {
        Calendar cal = Calendar.getInstance();
        // Falls back to the current time when no start time is set. Returns the x of the column
        // holding that hour, so 14:20 with width 90 and originalX 0 gives 1260.
        if (confStartTime > 0)
            cal.setTimeInMillis(confStartTime);

        int hour = cal.get(Calendar.HOUR_OF_DAY);
        return originalX + hour * title_width;
    }

    public boolean checkDateChanged(int line)
    {
        // Label-only timelines never report a date change.
        if (onlyTime)
            return false;

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentDate);

        // Time at the given x, compared with currentDate by year and day of month only.
        long startTime = getLeftTime(line);
        Calendar newCal = Calendar.getInstance();
        newCal.setTimeInMillis(startTime);
        int year = calendar.get(Calendar.YEAR);
        int year1 = newCal.get(Calendar.YEAR);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int day1 = newCal.get(Calendar.DAY_OF_MONTH);

        // On a change, the new time becomes currentDate, so the listener is told once for each
        // crossing.
        if (year != year1 || day != day1)
        {
            currentDate = startTime;
            if (getTimeChangedListener() != null)
                getTimeChangedListener().onDateChanged(currentDate);

            return true;
        }

        return false;
    }
}
