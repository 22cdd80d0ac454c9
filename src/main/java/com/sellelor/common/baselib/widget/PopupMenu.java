/*
 * Provides a bottom action sheet with up to three menu items, an optional title, a cancel button
 * and a full-size mask behind them. Item texts and colours come from XML attributes or later
 * setters. init inflates bl_popup_menu into this view, hides items without text, wires the clicks
 * and starts the sheet hidden. show makes it visible and slides the menu container up into place.
 * Cancel or a touch on the mask hides the sheet and reports a cancel, while an item tap only
 * notifies the listener and leaves the sheet open; the listener is optional and null-checked
 * before each callback.
 */
package com.sellelor.common.baselib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.sellelor.common.baselib.R;
import com.sellelor.common.baselib.util.StringUtil;

public class PopupMenu extends ConstraintLayout implements View.OnClickListener {

    private TextView menuItem1;// 菜单项
    private TextView menuItem2;// 菜单项
    private TextView menuItem3;// 菜单项
    private TextView menuCancel;// 取消
    private ConstraintLayout menuCtn;// 主布局
    private View maskView;
    /**
     * Saved before init runs, because init inflates the layout with it.
     */
    private Context mContext;
    private TextView menuTitle; // 菜单标题

    /**
     * Colours stay 0 when built from code through the one-argument constructor, and init then
     * skips them so the layout's own colours remain.
     */
    private int menuItem1Color;
    private int menuItem2Color;
    private int menuItem3Color;
    /**
     * The XML constructor overwrites these with getString, which gives null for an attribute that
     * is not set, so init treats both null and "" as a missing item; with the one-argument
     * constructor all three items start hidden.
     */
    private String menuTitleText = "";
    private String menuItem1Text = "";
    private String menuItem2Text = "";
    private String menuItem3Text = "";

    private OnPopupMenuClickedListener onPopupMenuClickedListener; // 回调接口

    public PopupMenu(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public PopupMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Attributes are read before init because init applies the colours and texts.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.BL_PopupMenu);
        menuItem1Color = typedArray.getColor(R.styleable.BL_PopupMenu_gnet_menuItemColor1,
                ContextCompat.getColor(context, R.color.bl_popup_menu_item_color));
        menuItem2Color = typedArray.getColor(R.styleable.BL_PopupMenu_gnet_menuItemColor2,
                ContextCompat.getColor(context, R.color.bl_popup_menu_item_color));
        menuItem3Color = typedArray.getColor(R.styleable.BL_PopupMenu_gnet_menuItemColor3,
                ContextCompat.getColor(context, R.color.bl_popup_menu_item_color));
        menuTitleText = typedArray.getString(R.styleable.BL_PopupMenu_gnet_menuTitle);
        menuItem1Text = typedArray.getString(R.styleable.BL_PopupMenu_gnet_menuItem1);
        menuItem2Text = typedArray.getString(R.styleable.BL_PopupMenu_gnet_menuItem2);
        menuItem3Text = typedArray.getString(R.styleable.BL_PopupMenu_gnet_menuItem3);
        typedArray.recycle();
        init();

    }

    /**
     * 隐藏
     */
    public void hide() {
        this.setVisibility(View.GONE);
    }

    public void hideCancelBtn() {
        this.menuCancel.setVisibility(View.GONE);
    }

    /**
     * 隐藏第一个菜单项
     */
    public void hideMenuFirstItem() {
        this.menuItem1.setVisibility(View.GONE);
        // The separator is hidden with the item so no stray divider line is left.
        this.findViewById(R.id.menu_split_1).setVisibility(View.GONE);
    }

    /**
     * 隐藏第二个
     */
    public void hideMenuSecondItem() {
        this.menuItem2.setVisibility(View.GONE);
        this.findViewById(R.id.menu_split_2).setVisibility(View.GONE);

    }

    /**
     * 隐藏第三个
     */
    public void hideMenuThirdItem() {
        this.menuItem3.setVisibility(View.GONE);
        this.findViewById(R.id.menu_split_2).setVisibility(View.GONE);
    }

    /**
     * 隐藏标题
     */
    public void hideTitle() {
        menuTitle.setVisibility(View.GONE);
        this.findViewById(R.id.menu_title_split).setVisibility(View.GONE);
    }

    /**
     * Must run once, from a constructor: each call inflates the layout again into this view and
     * rebinds the fields.
     */
    public void init() {
        LayoutInflater.from(mContext).inflate(R.layout.bl_popup_menu, this);

        menuItem1 = (TextView) findViewById(R.id.menu_item_1);
        menuItem2 = (TextView) findViewById(R.id.menu_item_2);
        menuItem3 = (TextView) findViewById(R.id.menu_item_3);
        menuCancel = (TextView) findViewById(R.id.menu_cancel);
        menuCtn = (ConstraintLayout) findViewById(R.id.menu_ctn);
        maskView = findViewById(R.id.menu_mask);
        menuTitle = (TextView) findViewById(R.id.menu_title);

        if (menuItem1Color != 0) {
            menuItem1.setTextColor(menuItem1Color);
        }
        if (menuItem2Color != 0) {
            menuItem2.setTextColor(menuItem2Color);
        }
        if (menuItem3Color != 0) {
            menuItem3.setTextColor(menuItem3Color);
        }

        // An item with no text is hidden along with its separator; otherwise its text is shown.
        if ("".equals(menuItem1Text) || menuItem1Text == null) {
            // 隐藏第一个
            hideMenuFirstItem();
        } else {
            menuItem1.setText(menuItem1Text);
        }

        if ("".equals(menuItem2Text) || menuItem2Text == null) {
            // 隐藏第2个
            hideMenuSecondItem();
        } else {
            menuItem2.setText(menuItem2Text);
        }

        if ("".equals(menuItem3Text) || menuItem3Text == null) {
            // 隐藏第3个
            hideMenuThirdItem();
        } else {
            menuItem3.setText(menuItem3Text);
        }

        // The title is shown even when its text is null or empty; only hideTitle removes it and
        // its separator.
        menuTitle.setText(menuTitleText);

        menuItem1.setOnClickListener(this);
        menuItem2.setOnClickListener(this);
        menuItem3.setOnClickListener(this);
        menuCancel.setOnClickListener(this);
        // Returning true consumes every touch on the mask so views beneath never get it; only
        // ACTION_DOWN hides the sheet and reports a cancel, passing the mask view.
        maskView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    setVisibility(View.GONE);
                    if (onPopupMenuClickedListener != null) {
                        onPopupMenuClickedListener.onCancelClicked(v);
                    }

                }

                return true;
            }
        });
        // 隐藏popupview
        setVisibility(View.GONE);
    }

    public boolean isVisible() {
        return this.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Item taps do not hide the sheet; the listener or caller must call hide.
        if (i == R.id.menu_item_1) {
            if (onPopupMenuClickedListener != null) {
                onPopupMenuClickedListener.onFirstItemClicked(v);
            }
        } else if (i == R.id.menu_item_2) {
            if (onPopupMenuClickedListener != null) {
                onPopupMenuClickedListener.onSecondItemClicked(v);
            }
        } else if (i == R.id.menu_item_3) {
            if (onPopupMenuClickedListener != null) {
                onPopupMenuClickedListener.onThirdItemClicked(v);
            }
        } else if (i == R.id.menu_cancel) {
            this.setVisibility(View.GONE);
            if (onPopupMenuClickedListener != null) {
                onPopupMenuClickedListener.onCancelClicked(v);
            }
        }
    }

    /**
     * Passing false makes the item ignore taps while its listener stays attached.
     */
    public void setMenu1Clickable(boolean clickable) {
        menuItem1.setClickable(clickable);
    }

    public void setMenu2Clickable(boolean clickable) {
        menuItem2.setClickable(clickable);
    }

    /**
     * 设置第一个菜单项文字和字体颜色
     *
     * @param menuItem1Text
     * @param textColor
     */
    public void setMenuItem1Text(String menuItem1Text, @ColorInt int textColor) {
        // The field always takes the new text, but the view changes only for non-empty text, so an
        // empty string leaves the old text visible and does not hide the item; a colour of 0 is
        // ignored.
        this.menuItem1Text = menuItem1Text;
        if (!StringUtil.isEmpty(menuItem1Text)) {
            menuItem1.setText(menuItem1Text);
        }
        if (textColor != 0) {
            menuItem1.setTextColor(textColor);
        }
    }

    /**
     * 设置第二个菜单项文字和字体颜色
     *
     * @param menuItem2Text
     * @param textColor
     */
    public void setMenuItem2Text(String menuItem2Text, @ColorInt int textColor) {
        this.menuItem2Text = menuItem2Text;
        if (!StringUtil.isEmpty(menuItem2Text)) {
            menuItem2.setText(menuItem2Text);
        }
        if (textColor != 0) {
            menuItem2.setTextColor(textColor);
        }

    }

    /**
     * 设置第三个菜单项文字和字体颜色
     */
    public void setMenuItem3Text(String menuItem3Text, @ColorInt int textColor) {
        this.menuItem3Text = menuItem3Text;
        if (!StringUtil.isEmpty(menuItem3Text)) {
            menuItem3.setText(menuItem3Text);
        }
        if (textColor != 0) {
            menuItem3.setTextColor(textColor);
        }
    }

    /**
     * 设置标题的内容
     */
    public void setMenuTitleText(String text) {
        this.menuTitleText = text;
        menuTitle.setText(menuTitleText);
    }

    public void setOnPopupMenuClickedListener(
            OnPopupMenuClickedListener onPopupMenuClickedListener) {
        this.onPopupMenuClickedListener = onPopupMenuClickedListener;
    }

    public void show() {
        this.setVisibility(View.VISIBLE);
        // The container starts one full height below its place and slides up to 0 over 200 ms; if
        // it has not been laid out yet its height is 0 and it simply appears.
        this.menuCtn.setTranslationY(menuCtn.getHeight());
        this.menuCtn.setVisibility(View.VISIBLE);
        // Factor 2 makes the slide slow down more sharply toward its end than the default of 1.
        this.menuCtn.animate().translationY(0)
                .setDuration(200)
                .setInterpolator(new DecelerateInterpolator(2));

    }

    /**
     * 显示第一个菜单项
     */
    public void showMenuFirstItem() {
        this.menuItem1.setVisibility(View.VISIBLE);
        this.findViewById(R.id.menu_split_1).setVisibility(View.VISIBLE);
    }

    public void showMenuSecondtem() {
        this.menuItem2.setVisibility(View.VISIBLE);
        this.findViewById(R.id.menu_split_2).setVisibility(View.VISIBLE);
    }

    public void showMenuThirdItem() {
        this.menuItem3.setVisibility(View.VISIBLE);
        this.findViewById(R.id.menu_split_2).setVisibility(View.VISIBLE);
    }


    /**
     * Implementers must supply all four callbacks; onCancelClicked comes from both the cancel
     * button and the mask, after the sheet is hidden.
     */
    public interface OnPopupMenuClickedListener {
        public void onCancelClicked(View v);

        public void onFirstItemClicked(View v);

        public void onSecondItemClicked(View v);

        public void onThirdItemClicked(View v);
    }

}
