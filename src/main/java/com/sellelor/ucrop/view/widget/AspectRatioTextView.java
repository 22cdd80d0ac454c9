/*
 * Shows one selectable aspect-ratio option as horizontally centered text, either a given title or
 * the ratio written as "X:Y", and draws a filled dot under the text while the view is selected.
 * Ratio values come from XML attributes at construction or later from setAspectRatio.
 * getAspectRatio can swap X and Y in place, and each of these paths recomputes the ratio and
 * refreshes the label. The dot's paint and the selected text color share one active color, set
 * through setActiveColor.
 */
package com.sellelor.ucrop.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.sellelor.ucrop.model.AspectRatio;
import com.luck.picture.lib.R;

import compat.ColorCompat;

import java.util.Locale;

public class AspectRatioTextView extends AppCompatTextView {

    /**
     * Multiplier on dotSize giving how far above the computed y the dot's center is placed.
     */
    private final float dotScale = 1.5f;
    /**
     * Reused on every draw so onDraw allocates no new Rect.
     */
    private final Rect clipBounds = new Rect();

    private String title;
    private float ratioX;
    private float ratioY;
    /**
     * Holds ratioX / ratioY, or 0 when either side is 0; a 0 here also means the ratio is never
     * swapped.
     */
    private float aspectRatio;

    private Paint paint;
    private int dotSize;

    public AspectRatioTextView(Context context) {
        this(context, null);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context.obtainStyledAttributes(attrs, R.styleable.ucrop_AspectRatioTextView));
    }

    private void applyColor(int color) {
        if (paint != null) {
            paint.setColor(color);
        }
        // The selected state gets the given color; the {0} entry matches any other state and falls
        // back to ucrop_color_widget.
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {0}},
                new int[]{color, ColorCompat.getColor(getContext(), R.color.ucrop_color_widget)}));
    }

    /**
     * Runs once from the constructor: it creates the paint and reads the dotSize that onDraw
     * relies on, then recycles the TypedArray, so the array must not be used after this.
     */
    private void readAttributes(TypedArray a) {
        setGravity(Gravity.CENTER_HORIZONTAL);
        title = a.getString(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_title);
        ratioX = a.getFloat(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_x, 0);
        ratioY = a.getFloat(R.styleable.ucrop_AspectRatioTextView_ucrop_artv_ratio_y, 0);
        // A zero on either side, for example attributes left unset, gives ratio 0 instead of
        // dividing by zero.
        if(ratioX != 0 && ratioY != 0) {
            aspectRatio = ratioX / ratioY;
        } else {
            aspectRatio = 0;
        }

        dotSize = getContext().getResources().getDimensionPixelSize(R.dimen.ucrop_size_dot_scale_text_view);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        updateTitle();
        applyColor(getResources().getColor(R.color.ucrop_color_widget_active));
        a.recycle();
    }

    private void updateTitle() {
        if (!TextUtils.isEmpty(title)) {
            setText(title);
        } else {
            // With no title the label is built from the truncated sides, e.g. 16.0 and 9.0 give
            // "16:9"; Locale.US keeps the digits ASCII.
            setText(String.format(Locale.US, "%d:%d", (int) ratioX, (int) ratioY));
        }
    }

    /**
     * Only a nonzero ratio is swapped, e.g. 4:3 (1.333) becomes 3:4 (0.75); a 0 ratio is left as
     * it is.
     */
    private void swapRatio() {
        if (aspectRatio != 0) {
            float tmp = ratioX;
            ratioX = ratioY;
            ratioY = tmp;
            aspectRatio = ratioX / ratioY;
        }
    }

    /**
     * With toggleRatio true the stored sides are swapped and the label rewritten before returning,
     * so each toggled call flips the orientation again.
     */
    public float getAspectRatio(boolean toggleRatio) {
        if (toggleRatio) {
            swapRatio();
            updateTitle();
        }
        return aspectRatio;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            canvas.getClipBounds(clipBounds);
            // Dot drawn horizontally centered, near the bottom edge
            float x = (clipBounds.right - clipBounds.left) / 2.0f;
            float y = (clipBounds.bottom - clipBounds.top / 2.f);
            // The circle's radius is half of dotSize and its center sits 1.5 dot sizes above y.
            canvas.drawCircle(x, y - (dotScale * dotSize), dotSize / 2.0f, paint);
        }
    }

    /**
     * invalidate forces a redraw so a visible dot takes the new color at once.
     */
    public void setActiveColor(int color) {
        applyColor(color);
        invalidate();
    }

    /**
     * 设置宽高比
     */
    public void setAspectRatio(AspectRatio data) {
        title = data.getTitle();
        ratioX = data.getRatioX();
        ratioY = data.getRatioY();
        // Same zero guard as in readAttributes; a non-empty title from data takes precedence over
        // "X:Y" in updateTitle.
        if(ratioX != 0 && ratioY != 0) {
            aspectRatio = ratioX / ratioY;
        } else {
            aspectRatio = 0;
        }
        updateTitle();
    }
}
