/*
 * Draws a vertical index strip of letters, with an optional search icon in the top slot, and turns
 * touches along it into letter selections. dispatchTouchEvent maps the touch's y position to an
 * index in letters and stores it in selectedIndex. It reports that entry to the
 * TouchingLetterListener and shows it in the optional TextView, and onDraw then highlights the
 * same index. The owner sets the search flag, listener and TextView through setters, and these are
 * read on each touch or draw. Lifting or cancelling the touch clears the selection and hides the
 * TextView.
 */
package com.sellelor.confchat.activity.contact;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sellelor.confchat.R;

public class SideBar extends View {

    private TouchingLetterListener touchingLetterListener;

    /**
     * Index 0 is the search slot, drawn as an icon only when showSearch is set. Touch mapping and
     * drawing both divide the view by this array's length, so its 28 entries fix the row count.
     */
    public String[] letters = {"", "A", "B", "C", "D", "E", "F", "G", "H",
            "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z", "#"};

    private TextView textView;
    /**
     * -1 means no selection; onDraw compares each row index with it, and no row index is negative.
     */
    private int selectedIndex = -1;
    private Paint paint = new Paint();
    private boolean showSearch;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SideBar(Context context) {
        super(context);
    }

    /**
     * Converts a value in the given TypedValue unit to pixels, using the view's display metrics,
     * or the system's when there is no context. For example, 13 sp at a scaled density of 2 gives
     * 26 px.
     */
    public float dimensionToPixels(int unit, float value) {
    	DisplayMetrics metrics;
        Context c = getContext();
        if (c == null) {
            metrics = Resources.getSystem().getDisplayMetrics();
        } else {
        	Resources r = c.getResources();
            metrics = r.getDisplayMetrics();
        }
        float result = TypedValue.applyDimension(unit, value, metrics);
        return result;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        // Captured before the field is overwritten, so the new index can be compared with the
        // previous one.
        final int oldSelectedIndex = selectedIndex;
        final TouchingLetterListener listener = touchingLetterListener;
        // This local shadows the field. With 28 entries and a height of 560, y = 100 gives 100 /
        // 560 * 28 = 5, the entry "E". The cast truncates toward zero, so a y up to one row above
        // the top still maps to 0. A y below the bottom gives 28 or more and is skipped by the
        // range check.
        final int selectedIndex = (int) (y / getHeight() * getLetter().length);

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Ending or cancelling the gesture clears the pressed background and the
                // selection, so the next draw shows no highlight.
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                this.selectedIndex = -1;
                invalidate();
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                setBackgroundResource(R.drawable.sidebar_background);
                // Only a change of row is acted on, so moving within one row does not call the
                // listener again.
                if (oldSelectedIndex != selectedIndex) {
                    if (selectedIndex >= 0 && selectedIndex < getLetter().length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(getLetter()[selectedIndex]);
                        }

                        if (textView != null) {
                            if (selectedIndex == 0) {
                                if (!showSearch) {
                                    // The listener has already received the empty entry. The index
                                    // is stored, but the hidden search slot is not drawn.
                                    this.selectedIndex = selectedIndex;
                                    invalidate();
                                    return true;
                                }
                                textView.setText(R.string.common_search_btn_title);
                                textView.setTextSize(30.0f);
                            } else {
                                // Letters use a larger text size than the search title.
                                textView.setText(getLetter()[selectedIndex]);
                                textView.setTextSize(37.0f);
                            }
                            textView.setVisibility(View.VISIBLE);
                        }

                        this.selectedIndex = selectedIndex;
                        invalidate();
                    }
                }
                break;
        }
        // Every path returns true, so this view consumes each event of the gesture.
        return true;
    }

    public String[] getLetter() {
        return this.letters;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int height = getHeight();
        final int width = getWidth();
        // 35 px are taken off before the height is split into equal rows; with a height of 595 and
        // 28 entries, each row is 20 px. The touch mapping uses the full height instead.
        final int singleHeight = (height - 35) / getLetter().length;

        DisplayMetrics dm = new DisplayMetrics();

        for (int i = 0; i < getLetter().length; i++) {
            // The paint is configured again for each row because paint.reset at the end of a row
            // clears the highlight colour and fake bold.
            paint.setColor(getResources().getColor(R.color.base_text_color_grey));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            paint.setTextSize(dimensionToPixels(TypedValue.COMPLEX_UNIT_SP, 13.0f));
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#4ABDCC"));
                paint.setFakeBoldText(true);
            }
            // Centres the text horizontally by subtracting half its measured width from the
            // middle.
            float xPos = width / 2 - paint.measureText(getLetter()[i]) / 2;
            float yPos;
            if (i == 0) {
                yPos = singleHeight * i + singleHeight;
            } else {
                // Letter baselines sit 11 px below their row's bottom edge; with 20 px rows, entry
                // 1 is drawn at y = 20 + 20 + 11 = 51.
                yPos = singleHeight * i + singleHeight + 11;
            }
            if (i == 0) {
                if (!showSearch) {
                    // With search hidden, row 0 is left blank but still takes up its height.
                    continue;
                }
                Drawable drawable = getResources().getDrawable(R.drawable.search_small_icon);
                Bitmap b = ((BitmapDrawable) drawable).getBitmap();
                // The icon is centred horizontally and vertically on y = singleHeight, which is 20
                // in the example above.
                canvas.drawBitmap(b, width / 2 - b.getWidth() / 2, singleHeight * i + singleHeight - b.getHeight() / 2, paint);
            } else {
                canvas.drawText(getLetter()[i], xPos, yPos, paint);
            }
            paint.reset();
        }
    }

    public void setIsShowSearch(boolean isShow) {
        showSearch = isShow;
    }

    public void setOnTouchingLetterChangedListener(TouchingLetterListener l) {
        touchingLetterListener = l;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public interface TouchingLetterListener {
        void onTouchingLetterChanged(String letter);
    }

}
