/*
 * Builds a reusable title bar on top of AppBarLayout: it inflates the layout returned by
 * getContentLayout, finds the back, title and right-side views, and styles them once from XML
 * attributes during construction. Back clicks go to an AppBarActionListener when one is set,
 * otherwise they finish the hosting Activity. The showRightIcon flag is fixed during init and
 * decides whether the right-icon and red-dot methods act on the icon views or the text views.
 * getContentLayout, getDefaultLeftIv and getDefaultTextColor are called from init, which runs
 * inside the constructor.
 */
package com.sellelor.common.widget.view;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sellelor.common.R;
import com.sellelor.common.utils.ResUtils;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 自定义通用标题栏
 */
public class TitleBar extends AppBarLayout implements TitleBarContract {
    private Context mContext;
    private ImageView backIv;
    private Toolbar mToolbar;
    private TextView backTv, titleTv, rightTv;
    private LinearLayout toolbar_up_btn;
    private AppBarActionListener appBarActionListener;
    private ImageView rightIv;
    /**
     * Set only from the XML attribute in init, with no setter, so the runtime icon methods act
     * only when the layout enabled the icon.
     */
    private boolean showRightIcon = false;

    public TitleBar(Context context) {
        super(context);
        this.mContext = context;
        init(null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating with this as the root attaches the children here, so every findViewById below
        // needs those ids in the inflated layout.
        LayoutInflater.from(mContext).inflate(getContentLayout(), this);
        mToolbar = findViewById(R.id.toolbar);
        toolbar_up_btn = findViewById(R.id.toolbar_up_btn);
        backIv = findViewById(R.id.id_layout_appbar_iv);
        backTv = findViewById(R.id.appbar_up_btn);
        titleTv = findViewById(R.id.appbar_title);
        rightTv = findViewById(R.id.id_title_bar_right_tv);
        rightIv = findViewById(R.id.id_title_bar_right_iv);
        // The single-argument constructor passes null attrs, so every attribute read below falls
        // back to its default.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.GNetTitleBar);
        // In the layout preview the attribute styling is skipped, but the array is still recycled
        // below.
        if (!isInEditMode()) {
            int defaultColor = R.color.gnet_colorWhite;
            // A missing background attribute gives a white toolbar.
            int bgColorRes = typedArray.getResourceId(R.styleable.GNetTitleBar_gnet_titlerbar_bgColorRes, defaultColor);
            mToolbar.setBackgroundColor(ResUtils.getColor(getContext(), bgColorRes));
            String title = typedArray.getString(R.styleable.GNetTitleBar_gnet_titlerbar_titleText);
            titleTv.setText(title);

            boolean showBackIv = typedArray.getBoolean(R.styleable.GNetTitleBar_gnet_titlerbar_showBack, true);
            backIv.setVisibility(showBackIv ? VISIBLE : GONE);
            if (showBackIv) {
                // A missing back-drawable attribute falls back to getDefaultLeftIv.
                backIv.setImageResource(typedArray.getResourceId(R.styleable.GNetTitleBar_gnet_titlerbar_backDrawable, getDefaultLeftIv()));
            }

            String backText = typedArray.getString(R.styleable.GNetTitleBar_gnet_titlerbar_leftText);
            backTv.setText(TextUtils.isEmpty(backText) ? "" : backText);
            boolean showBackIcon = typedArray.getBoolean(R.styleable.GNetTitleBar_gnet_titlerbar_showbackIcon, true);
            backTv.setVisibility(showBackIcon ? VISIBLE : GONE);

            String rightText = typedArray.getString(R.styleable.GNetTitleBar_gnet_titlerbar_rightText);
            // A missing or empty right text leaves the view GONE; for example, no attribute gives
            // null, and isEmpty(null) is true.
            rightTv.setVisibility(TextUtils.isEmpty(rightText) ? GONE : VISIBLE);
            rightTv.setText(rightText);
            // A missing right-text colour falls back to the colour resource from
            // getDefaultTextColor.
            int rightIconTextColor = typedArray.getColor(R.styleable.GNetTitleBar_gnet_titlerbar_rightTextColor, getResources().getColor(getDefaultTextColor()));
            rightTv.setTextColor(rightIconTextColor);
            showRightIcon = typedArray.getBoolean(R.styleable.GNetTitleBar_gnet_titlerbar_showRightIcon, false);
            if (showRightIcon) {
                this.findViewById(R.id.id_title_bar_right_iv_ll).setVisibility(VISIBLE);
                // The icon row is GONE unless this attribute is true; the icon then defaults to
                // the info drawable.
                rightIv.setImageResource(typedArray.getResourceId(R.styleable.GNetTitleBar_gnet_titlerbar_rightDrawable, R.drawable.gnet_ic_title_bar_info));
            }
        }
        typedArray.recycle();
        // Clearing the Toolbar's own title leaves the custom title view as the only visible title,
        // and zero insets let the custom views reach the edges.
        mToolbar.setTitle("");
        mToolbar.setContentInsetsAbsolute(0, 0);
        // An empty state set matches every view state, so elevation is animated to 0 in all states
        // and the bar casts no shadow.
        StateListAnimator stateListAnimator = new StateListAnimator();
        stateListAnimator.addState(new int[]{},
                ObjectAnimator.ofFloat(this, "elevation", 0));
        setStateListAnimator(stateListAnimator);

        // The whole left container handles the tap, not just the icon or the text inside it.
        toolbar_up_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (appBarActionListener != null) {
                    appBarActionListener.onUpButtonClicked();
                } else {
                    ((Activity) mContext).finish();
                }
            }
        });
    }

    /**
     * Read only by the default click handler from init; once setBackBtnClickListener replaces that
     * handler, this listener is no longer called.
     */
    public void setAppBarActionListener(AppBarActionListener listener) {
        this.appBarActionListener = listener;
    }

    @Override
    public int getContentLayout() {
        return R.layout.gnet_layout_titlebar;
    }

    @Override
    public int getDefaultLeftIv() {
        return R.drawable.gnet_ic_titlebar_back;
    }

    @Override
    public int getDefaultTextColor() {
        return R.color.gnet_fontBlack;
    }


    /**
     * 设置左上角返回按钮点击事件监听
     */
    @SuppressWarnings("unused")
    public void setBackBtnClickListener(OnClickListener listener) {
        // This replaces the init handler, so neither the AppBarActionListener nor the default
        // finish runs after this call.
        if (toolbar_up_btn != null) {
            toolbar_up_btn.setOnClickListener(listener);
        }
    }

    /**
     * 设置左上角图标
     */
    public void setLeftIv(int resId) {
        backIv.setImageResource(resId);
    }

    @SuppressWarnings("unused")
    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * 设置右侧按钮点击事件监听
     */
    @SuppressWarnings("unused")
    public void setRightBtnClickListener(OnClickListener listener) {
        if (rightTv != null) {
            rightTv.setOnClickListener(listener);
        }
        // The icon gets the listener only if it was enabled at inflation; otherwise only the text
        // view responds.
        if (showRightIcon) {
            rightIv.setOnClickListener(listener);
        }
    }

    @SuppressWarnings("unused")
    public void setRightTvTextColor(int color) {
        if (rightTv != null) {
            rightTv.setTextColor(color);
        }
    }

    /**
     * 设置标题名称
     *
     * @param title 标题文字
     */
    @SuppressWarnings("unused")
    public void setTitle(String title) {
        titleTv.setText(title);
    }

    @SuppressWarnings("unused")
    public void setTitle(SpannableString title) {
        titleTv.setText(title);
    }

    @SuppressWarnings("unused")
    public TextView getRightTv() {
        return rightTv;
    }

    @SuppressWarnings("unused")
    public void hideRightTv() {
        rightTv.setVisibility(GONE);
    }

    @SuppressWarnings("unused")
    public void showRightTextView() {
        rightTv.setVisibility(VISIBLE);
    }

    @SuppressWarnings("unused")
    public void showRightText(String text) {
        rightTv.setVisibility(VISIBLE);
        rightTv.setText(text);
    }

    @SuppressWarnings("unused")
    public void showRightIcon() {
        // Does nothing when the icon was not enabled by the XML attribute.
        if (showRightIcon) {
            this.findViewById(R.id.id_title_bar_right_iv_ll).setVisibility(VISIBLE);
        }
    }

    @SuppressWarnings("unused")
    public void hideRightIcon() {
        if (showRightIcon) {
            this.findViewById(R.id.id_title_bar_right_iv_ll).setVisibility(GONE);
        }
    }

    @SuppressWarnings("unused")
    public void showRightRedDot() {
        // The dot sits beside the icon when the icon is enabled, and beside the right text
        // otherwise.
        if (showRightIcon) {
            this.findViewById(R.id.id_title_bar_iv_red_dot).setVisibility(VISIBLE);
        } else {
            this.findViewById(R.id.id_title_bar_tv_red_dot).setVisibility(VISIBLE);
        }
    }

    @SuppressWarnings("unused")
    public void hideRightRedDot() {
        if (showRightIcon) {
            this.findViewById(R.id.id_title_bar_iv_red_dot).setVisibility(GONE);
        } else {
            this.findViewById(R.id.id_title_bar_tv_red_dot).setVisibility(GONE);
        }
    }

    @SuppressWarnings("unused")
    public void hideBackIv() {
        backIv.setVisibility(GONE);
    }

    @SuppressWarnings("unused")
    public ImageView getRightIcon() {
        return rightIv;
    }

    @SuppressWarnings("unused")
    public TextView getTitleTv() {
        return titleTv;
    }

    /**
     * Lets callers replace the default Activity finish on a back tap.
     */
    public interface AppBarActionListener {
        @SuppressWarnings("unused")
        void onUpButtonClicked();
    }
}
