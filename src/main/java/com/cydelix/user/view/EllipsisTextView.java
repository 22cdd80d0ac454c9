/*
 * Lays out two children on one row, each centred vertically: a text view, and a toggle that is
 * either a TextView or a group holding roleText. The children are found after inflation by the ids
 * from the expandableTextId and expandCollapseToggleId attributes. onMeasure records their margin
 * layout params, which onLayout needs. When the two no longer fit, the toggle is pinned to the
 * right edge and the text is cut and ended with "..." to fill the rest. setup and updateLayout set
 * the name and role and request a layout, which is when the cut happens.
 */
package com.cydelix.user.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydelix.tangmeeting.R;

/**
 *
 * 文件描述：title show custom ellipsis
 */
public class EllipsisTextView extends ViewGroup {

    protected TextView mContextTv;
    protected View mToggleView;
    protected MarginLayoutParams mContentLayoutParams;
    protected MarginLayoutParams mToggleLayoutParams;

    /**
     * Defaults used when the attributes are absent. init replaces them before onFinishInflate
     * looks the children up.
     */
    private int mExpandableTextId = R.id.expandable_text;
    private int mExpandCollapseToggleId = R.id.expand_collapse;

    /**
     * role and userName keep the full values, so updateLayout can restore them after clipText has
     * shortened the text on screen.
     */
    private CharSequence role;

    private CharSequence userName;

    public EllipsisTextView(Context context) {
        this(context, null);
    }


    /**
     * Matching ignores case, and only the first match is coloured. For example, "Alice Smith"
     * searched with "smi" colours indices 6 to 9.
     */
    private SpannableStringBuilder highlightSearchResult(String fullText, String searchText) {

        String result = fullText.toLowerCase();
        int start = result.indexOf(searchText.toLowerCase());

        if (start == -1) {
            return new SpannableStringBuilder(fullText);
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                fullText);
        ForegroundColorSpan textBlueColor = new ForegroundColorSpan(
                Color.parseColor("#4F8BFF"));
        spannableStringBuilder.setSpan(textBlueColor, start, start
                + searchText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableStringBuilder;
    }

    /**
     * Finds the longest prefix whose width plus the width of "..." fits within maxWidth: the first
     * i that overflows gives a length of i - 1. If every prefix fits, the whole text is kept and
     * "..." is still appended. A maxWidth smaller than the ellipsis leaves just "...".
     */
    protected void clipText(int maxWidth) {
        CharSequence text = mContextTv.getText();
        TextPaint paint = mContextTv.getPaint();

        final String ellipsisStr = "...";
        float ellipsisWidth = paint.measureText(ellipsisStr);

        int clipLength = text.length();
        for (int i = 1; i <= text.length(); i++) {
            if (paint.measureText(text, 0, i) + ellipsisWidth > maxWidth) {
                clipLength = i - 1;
                break;
            }
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text, 0, clipLength);
        ssb.append(ellipsisStr);
        mContextTv.setText(ssb);
    }

    protected void findViews() {
        mContextTv = (TextView) findViewById(mExpandableTextId);
        mToggleView = findViewById(mExpandCollapseToggleId);
    }

    /**
     * Returning MarginLayoutParams keeps the children's XML margins, which the casts in onMeasure
     * and the margin sums in onLayout depend on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    protected void init(AttributeSet attrs) {
        // With null attrs, as passed by the one-argument constructor, both ids keep their
        // defaults.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.EllipsisTextView);
        mExpandableTextId = a.getResourceId(R.styleable.EllipsisTextView_expandableTextId, R.id.expandable_text);
        mExpandCollapseToggleId = a.getResourceId(R.styleable.EllipsisTextView_expandCollapseToggleId, R.id.expand_collapse);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children are resolved only here, so the view must be inflated from XML with both
        // children before setup or a layout runs.
        findViews();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child is centred in the measured height and then shifted by paddingTop minus
        // paddingBottom. For example, a height of 40, a child of 20 and no padding give a top of
        // 10.
        int contentL = getPaddingLeft() + mContentLayoutParams.leftMargin;
        int contentT = getPaddingTop() - getPaddingBottom()
                + (getMeasuredHeight() - mContextTv.getMeasuredHeight()) / 2;
        int contentB = contentT + mContextTv.getMeasuredHeight();

        int tvToggleT = getPaddingTop() - getPaddingBottom()
                + (getMeasuredHeight() - mToggleView.getMeasuredHeight()) / 2;
        int tvToggleB = tvToggleT + mToggleView.getMeasuredHeight();

        int tvToggleL;
        int tvToggleR;
        int contentR;
        int availableLength = mContextTv.getMeasuredWidth()
                + mContentLayoutParams.leftMargin
                + mContentLayoutParams.rightMargin
                + mToggleView.getMeasuredWidth()
                + mToggleLayoutParams.leftMargin
                + mToggleLayoutParams.rightMargin;

        // Example: width 200, no padding, text 180, and a toggle of 50 with margins of 4 each. The
        // total is 238 > 200, so the toggle spans 146 to 196, the text's right edge is 142, and
        // the text is clipped to 142.
        if (availableLength > getMeasuredWidth() - getPaddingLeft()
                - getPaddingRight()) {
            tvToggleR = getMeasuredWidth() - getPaddingRight()
                    - mToggleLayoutParams.rightMargin;
            tvToggleL = tvToggleR - mToggleView.getMeasuredWidth();
            contentR = tvToggleL - mToggleLayoutParams.leftMargin
                    - mContentLayoutParams.rightMargin;
            clipText(contentR - contentL);
        } else {
            // In the fitting case, the text keeps its measured width and the toggle follows it,
            // separated by both margins.
            contentR = contentL + mContextTv.getMeasuredWidth();
            tvToggleL = contentR + mContentLayoutParams.rightMargin
                    + mToggleLayoutParams.leftMargin;
            tvToggleR = tvToggleL + mToggleView.getMeasuredWidth();
        }

        mContextTv.layout(contentL, contentT, contentR, contentB);
        mToggleView.layout(tvToggleL, tvToggleT, tvToggleR, tvToggleB);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Sets this group's size from the specs. The children are then measured with their
        // margins, and their params are kept for onLayout.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child == mContextTv) {
                mContentLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            } else if (child == mToggleView) {
                mToggleLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setup(CharSequence userName,CharSequence role, String searchStr){
        this.userName = userName;
        this.role = role;
        // The name is highlighted only when both the name and a non-empty search string are given;
        // otherwise it is shown plain.
        if(null != userName && null != searchStr && !searchStr.isEmpty()){
            mContextTv.setText(highlightSearchResult(userName.toString(), searchStr));
        } else {
            mContextTv.setText(userName);
        }
        // The role goes into the toggle itself when it is a TextView, otherwise into its roleText
        // child.
        if (mToggleView instanceof TextView) {
            ((TextView) mToggleView).setText(role);
        } else {
            ((TextView) mToggleView.findViewById(R.id.roleText)).setText(role);
        }
        requestLayout();
    }

    /**
     * Shows the prize badge inside the toggle only for a prize above 0. Values above 99 read
     * "99+", so 150 shows "99+".
     */
    public void setupPrize(int rank, int prize){
        if(prize>0){
            this.mToggleView.findViewById(R.id.prize_layout).setVisibility(VISIBLE);
        }else{
            this.mToggleView.findViewById(R.id.prize_layout).setVisibility(GONE);
        }

        if(prize> 99){
            ((TextView) mToggleView.findViewById(R.id.prize_text)).setText("99+");
        }else{
            ((TextView) mToggleView.findViewById(R.id.prize_text)).setText(prize+"");
        }
    }

    protected void updateLayout() {
        // Restores the full name without any search colouring from setup, so the next layout clips
        // from the complete text.
        mContextTv.setText(userName);
        if (mToggleView instanceof TextView) {
            ((TextView) mToggleView).setText(role);
        } else {
            ((TextView) mToggleView.findViewById(R.id.roleText)).setText(role);
        }
        requestLayout();
    }

    public EllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public EllipsisTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

}
