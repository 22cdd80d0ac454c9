/*
 * Adds a third child to the row: the prize_layout ConstraintLayout, placed to the right of the
 * toggle. The width helpers count a child's measured width plus its margins, or 0 when it is GONE,
 * and their sum decides whether the row overflows. onLayout runs the parent's layout first and
 * then positions all three children again, so these positions are the ones that stay. A
 * configuration change restores the full name and role, so the text is clipped again for the new
 * width.
 */
package com.cydelix.user.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.tangmeeting.R;

/**
 *
 * 文件描述：ellipsis text view with an extra prize view
 */
public class PrizeEllipsisTextView extends EllipsisTextView {

    protected ConstraintLayout mPrizeView;
    private MarginLayoutParams mPrizeLayoutParams;

    public PrizeEllipsisTextView(Context context) {
        super(context);
    }

    /**
     * Returning 0 for a GONE child keeps hidden views from pushing the row into the overflow
     * branch.
     */
    private int getContentViewWidth(){
        int w = 0;
        if(mContextTv.getVisibility()==GONE){
            return w;
        }
        w = mContextTv.getMeasuredWidth()
                + mContentLayoutParams.leftMargin
                + mContentLayoutParams.rightMargin;
        return w;
    }

    private int getPrizeViewWidth(){
        int w = 0;
        if(mPrizeView.getVisibility() == GONE){
            return w;
        }
        w = mPrizeView.getMeasuredWidth()
                + mPrizeLayoutParams.leftMargin
                + mPrizeLayoutParams.rightMargin;
        return w;
    }

    private int getToggleViewWidth(){
        int w = 0;
        if(mToggleView.getVisibility() == GONE){
            return w;
        }
        w = mToggleView.getMeasuredWidth()
                + mToggleLayoutParams.leftMargin
                + mToggleLayoutParams.rightMargin;
        return w;
    }

    @Override
    protected void findViews() {
        super.findViews();
        // prize_layout must be a ConstraintLayout, and it is found only after inflation.
        mPrizeView = (ConstraintLayout) findViewById(R.id.prize_layout);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // clipText works on the text currently shown. Restoring the full name first keeps a new,
        // wider layout from clipping an already shortened string.
        updateLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The parent positions the text and toggle and may clip the text. The layout below then
        // replaces those positions.
        super.onLayout(changed, l, t, r, b);

        int contentL = getPaddingLeft() + mContentLayoutParams.leftMargin;
        int contentT = getPaddingTop() - getPaddingBottom()
                + (getMeasuredHeight() - mContextTv.getMeasuredHeight()) / 2;
        int contentB = contentT + mContextTv.getMeasuredHeight();

        int tvToggleT = getPaddingTop() - getPaddingBottom()
                + (getMeasuredHeight() - mToggleView.getMeasuredHeight()) / 2;
        int tvToggleB = tvToggleT + mToggleView.getMeasuredHeight();

        int tvPrizeT = getPaddingTop() - getPaddingBottom()
                + (getMeasuredHeight() - mPrizeView.getMeasuredHeight()) / 2;
        int tvPrizeB = tvPrizeT + mPrizeView.getMeasuredHeight();


        int tvToggleL;
        int tvToggleR;
        int contentR;
        int tvPrizeL;
        int tvPrizeR;
        int availableLength = getContentViewWidth()+getToggleViewWidth()+getPrizeViewWidth();
        // A GONE prize view gets zero width, so its slot collapses.
        int prizeViewWidth = mPrizeView.getVisibility()== GONE ? 0 : mPrizeView.getMeasuredWidth();

        // Example: width 300, no padding or margins, text 260, toggle 40 and a visible prize of
        // 30. The total is 330 > 300, so the prize spans 270 to 300, the toggle 230 to 270, and
        // the text is clipped to 230.
        if (availableLength > getMeasuredWidth() - getPaddingLeft()
                - getPaddingRight()) {
            tvPrizeR = getMeasuredWidth() - getPaddingRight()
                    - mToggleLayoutParams.rightMargin;
            tvPrizeL = tvPrizeR - prizeViewWidth;
            tvToggleR = tvPrizeL - mPrizeLayoutParams.leftMargin
                    - mToggleLayoutParams.rightMargin;
            tvToggleL = tvToggleR - mToggleView.getMeasuredWidth();
            contentR = tvToggleL - mToggleLayoutParams.leftMargin
                    - mContentLayoutParams.rightMargin;
            clipText(contentR - contentL);
        } else {
            // In the fitting case, the text, toggle and prize follow one another from left to
            // right, separated by the margins between neighbours.
            contentR = contentL + mContextTv.getMeasuredWidth();
            tvToggleL = contentR + mContentLayoutParams.rightMargin + mToggleLayoutParams.leftMargin;
            tvToggleR = tvToggleL + mToggleView.getMeasuredWidth();
            tvPrizeL = tvToggleR + mToggleLayoutParams.rightMargin + mPrizeLayoutParams.leftMargin;
            tvPrizeR = tvPrizeL + prizeViewWidth;
        }

        mContextTv.layout(contentL, contentT, contentR, contentB);
        mToggleView.layout(tvToggleL, tvToggleT, tvToggleR, tvToggleB);
        mPrizeView.layout(tvPrizeL, tvPrizeT, tvPrizeR, tvPrizeB);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            if (child == mContextTv) {
                mContentLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            } else if (child == mToggleView) {
                mToggleLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            }else if( child == mPrizeView){
                mPrizeLayoutParams = (MarginLayoutParams) child.getLayoutParams();
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setupPrize(int ranking, int prize) {
        // A prize of 0 hides the view and leaves its contents untouched. Any other value,
        // including a negative one, shows the view with the number uncapped, unlike the parent's
        // "99+".
        if (prize == 0) {
            mPrizeView.setVisibility(GONE);
            return;
        }
        mPrizeView.setVisibility(VISIBLE);
        ImageView prizeImg = (ImageView) mPrizeView.findViewById(R.id.prize_img);
        TextView prizeText = (TextView) mPrizeView.findViewById(R.id.prize_text);

        if (prizeImg != null && prizeText != null) {
            prizeText.setText(prize + "");
            // Only ranking 1 changes the image background, setting it to the star drawable.
            if(ranking == 1){
                prizeImg.setBackgroundResource(R.drawable.gnet_prize_star);
            }
        }
    }

    public PrizeEllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrizeEllipsisTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
