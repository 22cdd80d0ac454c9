/*
 * A custom Material app bar that inflates a toolbar layout with a back icon, back text, title,
 * right text and an optional right icon. Its XML attributes set the initial text, icons and
 * visibility. The public methods then change those child views. The flag showRightIcon, read once
 * in init, decides whether the right icon container is used at all, and which red dot view the dot
 * methods toggle. The up button calls the registered AppBarActionListener, and if there is none it
 * finishes the hosting Activity.
 */
package com.sellelor.common.baselib.ui;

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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.sellelor.common.baselib.R;
import com.google.android.material.appbar.AppBarLayout;

public class AppBar extends AppBarLayout implements AppBarContract {
    private ImageView backIv;
    private TextView backTv;
    private TextView titleTv;
    private TextView rightTv;
    private ImageView rightIv;
    private Toolbar mToolbar;
    private Context mContext;
    /**
     * Fixed at construction from gnet_showRightIcon. When false, the right icon methods do
     * nothing.
     */
    private boolean showRightIcon = false;
    private AppBarActionListener appBarActionListener;

    public AppBar(Context context) {
        super(context);
        mContext = context;
        init(null);
    }

    public AppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    /**
     * Runs from both constructors. getContentLayout and the other contract getters are called
     * here, during construction, so an override must not depend on the subclass's own fields.
     */
    private void init(AttributeSet attrs) {
        LayoutInflater.from(mContext).inflate(getContentLayout(), this);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        backIv = (ImageView) findViewById(R.id.id_layout_appbar_iv);
        backTv = (TextView) findViewById(R.id.appbar_up_btn);
        titleTv = (TextView) findViewById(R.id.appbar_title);
        rightTv = (TextView) findViewById(R.id.id_title_bar_right_tv);
        rightIv = (ImageView) findViewById(R.id.id_title_bar_right_iv);

        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.BL_AppBar);

        // The attributes are skipped in the layout editor, which shows the inflated layout
        // unstyled.
        if (!isInEditMode()) {
            String title = a.getString(R.styleable.BL_AppBar_gnet_appBarTitleText);
            titleTv.setText(title);
            // By default the back icon and the back text are visible, and the right text is shown
            // only when gnet_rightText is non-empty.
            boolean isNeedShowBackIv = a.getBoolean(R.styleable.BL_AppBar_gnet_needBackIv, true);
            backIv.setVisibility(isNeedShowBackIv ? View.VISIBLE : View.GONE);
            if (isNeedShowBackIv) {
                backIv.setImageResource(a.getResourceId(R.styleable.BL_AppBar_gnet_backIv, getDefaultLeftIv()));
            }
            String backText = a.getString(R.styleable.BL_AppBar_gnet_appBarBackText);
            backTv.setText(TextUtils.isEmpty(backText) ? "" : backText);
            backTv.setVisibility(a.getBoolean(R.styleable.BL_AppBar_gnet_needBackTv, true) ? View.VISIBLE : View.GONE);
            String rightText = a.getString(R.styleable.BL_AppBar_gnet_rightText);
            rightTv.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
            rightTv.setText(rightText);
            int colorId = a.getColor(R.styleable.BL_AppBar_gnet_rightTextColor, getResources().getColor(getDefaultTextColor()));
            rightTv.setTextColor(colorId);

            showRightIcon = a.getBoolean(R.styleable.BL_AppBar_gnet_showRightIcon, false);
            // The right icon container stays in its inflated state unless the attribute is true,
            // and the icon then falls back to bl_ic_title_bar_info.
            if (showRightIcon) {
                findViewById(R.id.id_title_bar_right_iv_ll).setVisibility(VISIBLE);
                rightIv.setImageResource(a.getResourceId(R.styleable.BL_AppBar_gnet_rightIcon, R.drawable.bl_ic_title_bar_info));
            }
        }

        a.recycle();

        // handle toolbarLayout
        mToolbar.setTitle("");
        mToolbar.setContentInsetsAbsolute(0, 0);

        StateListAnimator stateListAnimator = new StateListAnimator();
        // An empty state set matches every view state, so elevation is animated to 0 in all states
        // and the bar never casts a shadow.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(this, "elevation", 0));
        setStateListAnimator(stateListAnimator);

        findViewById(R.id.toolbar_up_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the context is cast to Activity and finished, so this
                // relies on the bar living in an Activity.
                if (appBarActionListener != null) {
                    appBarActionListener.onUpButtonClicked();
                } else {
                    ((Activity) mContext).finish();
                }
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.bl_layout_appbar;
    }

    @Override
    public int getDefaultLeftIv() {
        return R.drawable.bl_ic_back;
    }

    @Override
    public int getDefaultTextColor() {
        return R.color.bl_text_color_main;
    }

    public void hideRightTv() {
        rightTv.setVisibility(View.GONE);
    }

    public void hideBackIv() {
        backIv.setVisibility(View.GONE);
    }

    public void setLeftIv(int resId) {
        backIv.setImageResource(resId);
    }

    public ImageView showBackIv() {
        backIv.setVisibility(View.VISIBLE);
        return backIv;
    }

    public void setTitle(String title) {
        titleTv.setText(title);
    }

    public void setTitle(SpannableString title) {
        titleTv.setText(title);
    }

    public void showRightText(String rightStr) {
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText(rightStr);
    }

    public void showRightTextView() {
        rightTv.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the red dot beside the icon when the right icon is in use, and the one beside the text
     * otherwise.
     */
    public void showRightRedDot() {
        if (showRightIcon) {
            findViewById(R.id.id_title_bar_iv_red_dot).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.id_title_bar_tv_red_dot).setVisibility(View.VISIBLE);
        }
    }

    public void hideRightRedDot() {
        if (showRightIcon) {
            findViewById(R.id.id_title_bar_iv_red_dot).setVisibility(View.GONE);
        } else {
            findViewById(R.id.id_title_bar_tv_red_dot).setVisibility(View.GONE);
        }
    }

    public void setRightTvTextColor(int color) {
        if (rightTv != null) {
            rightTv.setTextColor(color);
        }
    }

    /**
     * The same listener goes to the right text and, only when the right icon is enabled, to the
     * right icon as well.
     */
    public void setRightBtnClickListener(OnClickListener onClickListener) {
        if (rightTv != null) {
            rightTv.setOnClickListener(onClickListener);
        }

        if (showRightIcon) {
            rightIv.setOnClickListener(onClickListener);
        }
    }

    public void showRightIcon() {
        // No effect unless gnet_showRightIcon was true, so the icon cannot be enabled after
        // inflation.
        if (showRightIcon) {
            findViewById(R.id.id_title_bar_right_iv_ll).setVisibility(VISIBLE);
        }
    }

    public void hideRightIcon() {
        if (showRightIcon) {
            findViewById(R.id.id_title_bar_right_iv_ll).setVisibility(GONE);
        }
    }

    public void setAppBarActionListener(AppBarActionListener listener) {
        this.appBarActionListener = listener;
    }

    public Toolbar getToolbar() {
        return this.mToolbar;
    }

    public TextView getRightTv() {
        return rightTv;
    }

    public ImageView getRightIcon() {
        return rightIv;
    }

    public TextView getTitleTv() {
        return this.titleTv;
    }

    /**
     * Replaces the default finish-the-Activity behaviour of the up button.
     */
    public interface AppBarActionListener {
        void onUpButtonClicked();
    }
}
