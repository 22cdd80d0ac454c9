/*
 * Draws a vertical index strip of equal slots and maps touches to them. Slot 0 is a search icon
 * when isShowSearch is true, slots 1 and 2 are blank, and A to Z and # follow. dispatchTouchEvent
 * turns each touch's y into a slot index, reports newly entered slots to the listener, shows the
 * slot's label in the optional hint TextView, and stores the index in choose. onDraw then
 * highlights that slot. Lifting or cancelling the touch clears choose, the pressed background and
 * the hint.
 */
package com.sellelor.module.addressbook.utils.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sellelor.module.addressbook.R;
import com.sellelor.module.addressbook.utils.listener.OnTouchingLetterChangedListener;

public class SideBar extends View {
    /**
     * The array index is the slot index used by both touch mapping and drawing. The three leading
     * empty strings reserve room at the top, and a listener receives "" when one of them is
     * touched.
     */
    public String[] letters = {
            ""
            , ""
            , ""
            , "A"
            , "B"
            , "C"
            , "D"
            , "E"
            , "F"
            , "G"
            , "H"
            , "I"
            , "J"
            , "K"
            , "L"
            , "M"
            , "N"
            , "O"
            , "P"
            , "Q"
            , "R"
            , "S"
            , "T"
            , "U"
            , "V"
            , "W"
            , "X"
            , "Y"
            , "Z"
            , "#"
    };

    /**
     * -1 means no slot is selected; any other value is an index into letters and gets highlighted
     * in onDraw.
     */
    private int choose = -1;// 选中
    private Paint paint = new Paint();

    private TextView mTextDialog;
    private boolean isShowSearch;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public SideBar(Context context) {
        super(context);

    }

    /**
     * 重写这个事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // Slot index by proportion: with a 600 px height and 30 letters, y = 130 gives (int)(130 /
        // 600 * 30) = (int)6.5 = 6, which is "D". Indexes outside 0..29, such as those from
        // dragging past the bottom, are dropped by the range check below.
        final int c = (int) (y / getHeight() * getLetter().length);

        // Every action other than UP and CANCEL, including DOWN and MOVE, is treated as touching.
        // The method returns true so the view keeps receiving the whole gesture.
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending the touch clears the pressed background, the selection and the hint, and
                // redraws without a highlight.
                this.setBackgroundDrawable(new ColorDrawable(0x00000000));
                choose = -1;
                invalidate();
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                this.setBackgroundResource(R.drawable.sidebar_background);
                // The listener and the hint fire only when the slot changes, so dragging inside
                // one slot reports once.
                if (oldChoose != c) {
                    if (c >= 0 && c < getLetter().length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(getLetter()[c]);
                        }
                        if (mTextDialog != null) {
                            // With search off, the listener has already received "" for slot 0.
                            // choose is stored, but the hidden search slot gets no hint.
                            if (c == 0) {
                                if (!isShowSearch) {
                                    choose = c;
                                    invalidate();
                                    return true;
                                }
                                // The search slot shows a string resource at 30 sp, smaller than
                                // the 37 sp used for letters; setTextSize with a bare number uses
                                // sp.
                                mTextDialog.setText(R.string.common_search_btn_title);
                                mTextDialog.setTextSize(30);
                            } else {
                                mTextDialog.setText(getLetter()[c]);
                                mTextDialog.setTextSize(37);
                            }
                            mTextDialog.setVisibility(View.VISIBLE);
                        }

                        choose = c;
                        invalidate();
                    }
                }

                break;
        }
        return true;
    }

    public String[] getLetter() {
        return letters;
    }

    /**
     * 将指定单位的尺寸转换为像素值
     *
     * @param unit
     * @param value
     * @return
     */
    public float getRawSize(int unit, float value) {
        // Uses the system resources when there is no context and then converts with the display
        // metrics, so 11 sp becomes 11 times the scaled density in pixels.
        Resources res;

        Context c = getContext();
        if (c == null) {
            res = Resources.getSystem();
        } else {
            res = c.getResources();
        }

        return TypedValue.applyDimension(unit, value, res.getDisplayMetrics());
    }

    /**
     * 画分侧边栏的字母
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // 每个字母的高度
        int singleHeight = height / getLetter().length;
        // 画字母
        for (int i = 0; i < getLetter().length; i++) {
            // The paint is set up again on every pass because paint.reset() at the end of each
            // pass clears the highlight color and bold. With a height of 600 each of the 30 slots
            // is 20 px high, and the text baseline sits at the slot's bottom edge, so "A" (i = 3)
            // is drawn at y = 80.
            paint.setColor(getResources().getColor(R.color.black_54));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(getRawSize(TypedValue.COMPLEX_UNIT_SP, 11));
            // 高亮点
            if (i == choose) {
                paint.setColor(Color.parseColor("#4ABDCC"));
                paint.setFakeBoldText(true);
            }
            // X坐标
            float posX = width / 2 - paint.measureText(getLetter()[i]) / 2;
            // Y坐标
            float posY = singleHeight * i + singleHeight;
            // Slot 0 draws the search bitmap centered on the slot's bottom edge instead of text,
            // and is skipped when search is off.
            if (i == 0) {
                if (!isShowSearch)
                    continue;

                Bitmap bitmap = ((BitmapDrawable) (getResources().getDrawable(R.drawable.search_small_icon))).getBitmap();
                canvas.drawBitmap(bitmap, width / 2 - (bitmap.getWidth() / 2), posY - bitmap.getHeight() / 2, paint);
            } else {
                canvas.drawText(getLetter()[i], posX, posY, paint);
            }
            paint.reset();
        }
    }

    /**
     * 设置字母的点击事件
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        // The listener receives the label of each newly entered slot, including "" for the blank
        // slots.
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * 设置字母提示
     */
    public void setTextView(TextView mTextDialog) {
        // Optional hint view; the touch handler checks it for null before using it.
        this.mTextDialog = mTextDialog;
    }

}
