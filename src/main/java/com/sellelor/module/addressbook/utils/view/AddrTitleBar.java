/*
 * A title bar view that inflates a white layout into itself, reads an optional left icon and title
 * from XML attributes, then finds its child views and makes the back icon call the hosting
 * Activity's back press. All constructors lead to the three-argument one, which inflates before
 * initView because findViewById searches the inflated children, and calls initAttr before initView
 * so the attribute values are ready to apply. Callers then adjust it through chainable setters
 * that return this, most of which make a child visible and set its image, text or listener.
 * Getters hand out the children for direct changes.
 */
package com.sellelor.module.addressbook.utils.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelor.module.addressbook.R;

public class AddrTitleBar extends RelativeLayout {
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvSubTitle;
    private ImageView ivRight;
    private ImageView ivRight2;
    private View dot;
    private TextView tvLeft;
    private TextView tvRight;

    /**
     * Filled by initAttr from the BL_TitleBar attributes; null when the attribute is absent, and
     * then initView keeps the layout's own icon or title.
     */
    private Drawable leftIcon;
    private String titleName;


    public AddrTitleBar(Context context) {
        this(context, null);
    }

    public AddrTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddrTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as root attaches the layout's children directly under this RelativeLayout,
        // so the findViewById calls in initView can find them.
        inflate(context, R.layout.addr_title_bar_white, this);
        initAttr(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Builds a rotation around the view's own centre (pivot 0.5, 0.5 relative to self), one full
     * turn each 1500 ms, repeated without end at constant speed because of the linear
     * interpolator.
     */
    private Animation initAnim() {
        LinearInterpolator lin = new LinearInterpolator();
        Animation rotateAnim = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnim.setDuration(1500);
        rotateAnim.setRepeatCount(Animation.INFINITE);
        rotateAnim.setInterpolator(lin);
        return rotateAnim;
    }

    private void initAttr(Context context, AttributeSet attrs, int defStyleAttr) {
        // defStyleAttr lets a theme style supply default values; the final 0 means no fallback
        // style resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BL_TitleBar, defStyleAttr, 0);

        leftIcon = typedArray.getDrawable(R.styleable.BL_TitleBar_titleLeftIcon);
        titleName = typedArray.getString(R.styleable.BL_TitleBar_titleName);

        // The values must be read before recycle, which hands the TypedArray back for reuse.
        typedArray.recycle();
    }

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSubTitle = (TextView) findViewById(R.id.tv_sub_title);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        ivRight2 = (ImageView) findViewById(R.id.iv_right2);
        dot = findViewById(R.id.dot);
        tvLeft = (TextView) findViewById(R.id.tv_left);
        tvRight = (TextView) findViewById(R.id.tv_right);

        // The default back action runs only when the view's context is itself an Activity; with
        // any other context a click does nothing. setLeftClickListener replaces this listener.
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = v.getContext();
                if (context instanceof Activity) {
                    ((Activity) context).onBackPressed();
                }
            }
        });

        if (null != leftIcon) {
            ivBack.setImageDrawable(leftIcon);
        }

        // An empty or missing titleName leaves whatever title text the layout already has.
        if (!TextUtils.isEmpty(titleName)) {
            tvTitle.setText(titleName);
        }
    }

    public ImageView getIvBack() {
        return ivBack;
    }

    public ImageView getIvRight() {
        return ivRight;
    }

    public ImageView getIvRight2() {
        return ivRight2;
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public TextView getTvTitle() {
        return tvTitle;
    }

    public AddrTitleBar hideIvBack() {
        // GONE rather than INVISIBLE, so the hidden view takes no space in the RelativeLayout.
        ivBack.setVisibility(GONE);
        return this;
    }

    public AddrTitleBar hideIvRight() {
        ivRight.setVisibility(GONE);
        return this;
    }

    /**
     * Hides the dot whatever the state of the second right icon.
     */
    public void hideRedDot() {
        dot.setVisibility(View.GONE);
    }

    public AddrTitleBar hideTvRight() {
        tvRight.setVisibility(GONE);
        return this;
    }

    public AddrTitleBar setLeftClickListener(OnClickListener listener) {
        // Replaces the default back-press listener set in initView.
        ivBack.setOnClickListener(listener);
        return this;
    }

    public AddrTitleBar setLeftIcon(int resId) {
        ivBack.setImageResource(resId);
        return this;
    }

    public AddrTitleBar setRight2ClickListener(OnClickListener listener) {
        ivRight2.setOnClickListener(listener);
        return this;
    }

    public AddrTitleBar setRightClickListener(OnClickListener listener) {
        ivRight.setOnClickListener(listener);
        return this;
    }

    public AddrTitleBar setRightClickListener(OnClickListener rightListener, OnClickListener right2Listener) {
        ivRight.setOnClickListener(rightListener);
        ivRight2.setOnClickListener(right2Listener);
        return this;
    }

    public AddrTitleBar setRightIcon(int resId) {
        // The icon is made visible here as well, so a separate showIvRight call is not needed.
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(resId);
        return this;
    }

    public AddrTitleBar setRightIcon(int resId, int resId2) {
        ivRight.setVisibility(VISIBLE);
        ivRight.setImageResource(resId);

        ivRight2.setVisibility(VISIBLE);
        ivRight2.setImageResource(resId2);
        return this;
    }

    public AddrTitleBar setRightIcon2(int resId) {
        ivRight2.setVisibility(VISIBLE);
        ivRight2.setImageResource(resId);
        return this;
    }

    public AddrTitleBar setSubTitle(int resId) {
        tvSubTitle.setText(resId);
        return this;
    }

    public AddrTitleBar setSubTitleVisible(boolean visible) {
        tvSubTitle.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public AddrTitleBar setTitle(int resId) {
        tvTitle.setText(resId);
        return this;
    }

    public AddrTitleBar setTitle(String title) {
        tvTitle.setText(title);
        return this;
    }

    public AddrTitleBar setTvLeft(int resId, final OnClickListener listener) {
        tvLeft.setVisibility(VISIBLE);
        // The given listener is called with the clicked view on each click; its enabled state is
        // controlled separately through setTvLeftEnabled.
        OnClickListener mOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        };
        tvLeft.setOnClickListener(mOnClickListener);
        tvLeft.setText(resId);
        return this;
    }

    public AddrTitleBar setTvLeftEnabled(boolean enabled) {
        tvLeft.setEnabled(enabled);
        return this;
    }

    public AddrTitleBar setTvRight(int resId, final OnClickListener listener) {
        tvRight.setVisibility(VISIBLE);
        // Same pattern as setTvLeft: the view is shown, the listener is forwarded the clicked
        // view, and the text comes from the resource id.
        OnClickListener mOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        };
        tvRight.setOnClickListener(mOnClickListener);
        tvRight.setText(resId);
        return this;
    }

    public AddrTitleBar setTvRightEnabled(boolean enabled) {
        tvRight.setEnabled(enabled);
        return this;
    }

    public AddrTitleBar showIvRight() {
        ivRight.setVisibility(VISIBLE);
        return this;
    }

    // The red dot belongs to the second right icon, so it only shows when that icon is visible.
    public void showRedDot() {
        // Order matters: called before setRightIcon2 or setRightIcon(resId, resId2), this hides
        // the dot, and showing the icon later does not bring the dot back. An INVISIBLE icon
        // counts as not visible here.
        if (ivRight2.getVisibility() == View.VISIBLE) {
            dot.setVisibility(View.VISIBLE);
        } else {
            dot.setVisibility(View.GONE);
        }
    }

}
