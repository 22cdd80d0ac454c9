package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sellelor.confchat.R;

/**
 * Measures the text once at full height and once at minLines lines, then takes the height that
 * expanded selects.
 */
public class ExpandableTextView extends TextView {
    private boolean expanded = false;

    private int collapsedHeight;

    // The original number of lines
    private int minLines = 3;

    // Real TextView's height
    private int fullHeight;

    private boolean skipMeasure;

    private int measuredWidth;

    private boolean measured;

    public ExpandableTextView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ExpandableTextView);
        expanded = typedArray.getBoolean(
                R.styleable.ExpandableTextView_tvExpandable, false);
        minLines = typedArray.getInteger(
                R.styleable.ExpandableTextView_minLines, 3);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        /*
            Measure step:
            1. Calculate initial real TextView's height, and we are saving it for later usage.
            2. Change collapsed height with initial calculated height.
            3. Recalculate, and save real height.
            4. Draw expandable text view with initial measured z=collapsed height.
        */
        if (!measured) {
            measuredWidth = getMeasuredWidth();
            fullHeight = getMeasuredHeight();

            // Re-measures with lines capped to get the collapsed height. The cap stays in place
            // only while the view is collapsed.
            setMaxLines(minLines);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            collapsedHeight = getMeasuredHeight();
            if (expanded) {
                setMaxLines(Integer.MAX_VALUE);
            }

            // Later passes keep super's result unless the reuse tag is set.
            measured = true;
            setMeasuredDimension(measuredWidth, expanded ? fullHeight
                    : collapsedHeight);
        } else if (getTag(R.id.tag_expandable_text_view_reused) != null
                && skipMeasure == false) {

        /*
            We're reusing layout. Steps:

            1. Clear the reuse flag.
            2. Save measured width.
            3. calculate real TextView's height.
            4. Draw expandable text view with collapsed OR expanded sized.
         */
            setTag(R.id.tag_expandable_text_view_reused, null);
            // A reused row must set tag_expandable_text_view_reused to a non-null value. Clearing
            // it means one recalculation per reuse.
            measuredWidth = getMeasuredWidth();

            int lineHeight = getLineHeight();
            // Heights are derived from line metrics. With lineHeight 20 and 5 lines, full = 5 * 20
            // + 1 = 101. With minLines 3, collapsed = 61.
            fullHeight = getLineCount() * lineHeight + 1;
            int h = minLines * lineHeight + 1;
            collapsedHeight = h;
            setMeasuredDimension(measuredWidth, expanded ?
                    fullHeight : collapsedHeight);
        }
    }

    public void setExpanded(boolean expand){
        expanded = expand;
        skipMeasure = false;
        // The line cap follows expand, so the next measure lays out every line only when expanded.
        setMaxLines(expand ? Integer.MAX_VALUE : minLines);
    }

    public void setAnimationDuration(long duration){

    }
}
