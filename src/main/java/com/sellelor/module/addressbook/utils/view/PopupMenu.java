/*
 * A bottom-sliding menu with a title, up to three items and a cancel button, inflated into this
 * RelativeLayout and kept hidden until show() is called. Item texts and colors come from XML
 * attributes or from defaults in the code-only constructor. Both constructors fill those fields
 * first and then run init(), which binds the views, hides items whose text is empty or null, and
 * wires the clicks. Item clicks go to the registered listener and leave the menu visible. The
 * cancel button and a touch on the mask both hide the menu and then report onCancelClicked. The
 * setters below update the stored field and the visible TextView together.
 */
package com.sellelor.module.addressbook.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sellelor.module.addressbook.R;

/**
 * @ClassName: PopupMenu
 * @Description: 底部弹出菜单
 */
public class PopupMenu extends RelativeLayout implements android.view.View.OnClickListener {

    /**
     * Texts start as empty strings. The attribute constructor replaces them with
     * TypedArray.getString results, which are null when an attribute is absent, and init() treats
     * null and empty alike by hiding that item.
     */
    private String menuTitleText = "";
    private String menuItem1Text = "";
    private String menuItem2Text = "";
    private String menuItem3Text = "";
    /**
     * Resolved color ints, set before init() runs. setMenuItem2Text reads menuItem2Color again
     * later, when item 1 is visible.
     */
    private int menuItem1Color;
    private int menuItem2Color;
    private int menuItem3Color;

    private View maskView;// 窗口外围部分
    private RelativeLayout menuCtn;// 按钮成员容器
    private TextView menuTitle;// 菜单标题
    private TextView menuItem1;// 菜单项1
    private TextView menuItem2;// 菜单项2
    private TextView menuItem3;// 菜单项3
    private TextView menuCancel;// 取消按钮

    private Context mContext;
    /**
     * May stay null; every place that fires a callback checks for null first.
     */
    private OnPopupMenuClickedListener onPopupMenuClickedListener;

    /**
     * Code-only constructor: all three items get the default color and the texts stay empty, so
     * init() hides all three items and their dividers until the show methods are called.
     */
    public PopupMenu(Context context) {
        super(context);
        this.mContext = context;
        menuItem1Color = ContextCompat.getColor(mContext, R.color.address_ssync_pop_bg_tvcolor);
        menuItem2Color = ContextCompat.getColor(mContext, R.color.address_ssync_pop_bg_tvcolor);
        menuItem3Color = ContextCompat.getColor(mContext, R.color.address_ssync_pop_bg_tvcolor);
        init();
    }

    public PopupMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        // Each color falls back to the default color when its attribute is missing. The TypedArray
        // is recycled right after the reads and must not be used past that point.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GnetPopupMenu);
        menuItem1Color = typedArray.getColor(R.styleable.GnetPopupMenu_gnet_menuItemColor1, ContextCompat.getColor(mContext, R.color.address_ssync_pop_bg_tvcolor));
        menuItem2Color = typedArray.getColor(R.styleable.GnetPopupMenu_gnet_menuItemColor2, ContextCompat.getColor(mContext, R.color.address_ssync_pop_bg_tvcolor));
        menuItem3Color = typedArray.getColor(R.styleable.GnetPopupMenu_gnet_menuItemColor3, ContextCompat.getColor(mContext, R.color.address_ssync_pop_bg_tvcolor));
        menuTitleText = typedArray.getString(R.styleable.GnetPopupMenu_gnet_menuTitle);
        menuItem1Text = typedArray.getString(R.styleable.GnetPopupMenu_gnet_menuItem1);
        menuItem2Text = typedArray.getString(R.styleable.GnetPopupMenu_gnet_menuItem2);
        menuItem3Text = typedArray.getString(R.styleable.GnetPopupMenu_gnet_menuItem3);
        typedArray.recycle();

        init();
    }

    public void init() {
        // Inflates with this as the root, so the layout's views become children of the menu; every
        // findViewById below depends on this call coming first.
        LayoutInflater.from(mContext).inflate(R.layout.gnet_layout_popup_menu, this);
        menuItem1 = (TextView) findViewById(R.id.menu_item_1);
        menuItem2 = (TextView) findViewById(R.id.menu_item_2);
        menuItem3 = (TextView) findViewById(R.id.menu_item_3);
        menuCancel = (TextView) findViewById(R.id.menu_cancel);
        menuCtn = (RelativeLayout) findViewById(R.id.menu_ctn);
        maskView = findViewById(R.id.menu_mask);
        menuTitle = (TextView) findViewById(R.id.menu_title);

        if (menuItem1Color != R.color.address_ssync_pop_bg_tvcolor) {
            menuItem1.setTextColor(menuItem1Color);
        }
        if (menuItem2Color != R.color.address_ssync_pop_bg_tvcolor) {
            menuItem2.setTextColor(menuItem2Color);
        }
        if (menuItem3Color != R.color.address_ssync_pop_bg_tvcolor) {
            menuItem3.setTextColor(menuItem3Color);
        }

        // 设置文本
        if (!"".equals(menuItem1Text) && menuItem1Text != null) {
            menuItem1.setText(menuItem1Text);
        } else {
            hideMenuFirstItem();
        }
        if (!"".equals(menuItem2Text) && menuItem2Text != null) {
            menuItem2.setText(menuItem2Text);
        } else {
            hideMenuSecondItem();
        }
        if (!"".equals(menuItem3Text) && menuItem3Text != null) {
            menuItem3.setText(menuItem3Text);
        } else {
            hideMenuThirdItem();
        }
        menuTitle.setText(menuTitleText);


        // 设置点击监听
        menuItem1.setOnClickListener(this);
        menuItem2.setOnClickListener(this);
        menuItem3.setOnClickListener(this);
        menuCancel.setOnClickListener(this);
        // The mask consumes every touch by returning true, so views behind the menu receive none.
        // Only ACTION_DOWN hides the menu and reports a cancel, and it passes the mask as v.
        maskView.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    PopupMenu.this.setVisibility(GONE);
                    if (onPopupMenuClickedListener != null) {
                        onPopupMenuClickedListener.onCancelClicked(v);
                    }
                }
                return true;
            }
        });

        // The menu starts hidden, so callers must call show() to display it.
        this.setVisibility(GONE);
    }

    /**
     * 隐藏底部弹出菜单
     */
    public void hide() {
        this.setVisibility(GONE);
    }

    /**
     * 菜单是否正在显示
     *
     * @return
     */
    public boolean isVisible() {
        // Only VISIBLE counts as showing; both INVISIBLE and GONE return false.
        return this.getVisibility() == VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Item clicks do not hide the menu, so the listener decides whether
        // to call hide(). Cancel hides the menu first and then notifies.
        int id = v.getId();
        if (id == R.id.menu_item_1) {
            if (onPopupMenuClickedListener != null) {
                onPopupMenuClickedListener.onFirstItemClicked(v);
            }

        } else if (id == R.id.menu_item_2) {
            if (onPopupMenuClickedListener != null) {
                onPopupMenuClickedListener.onSecondItemClicked(v);
            }

        } else if (id == R.id.menu_item_3) {
            if (onPopupMenuClickedListener != null) {
                onPopupMenuClickedListener.onThirdItemClicked(v);
            }

        } else if (id == R.id.menu_cancel) {
            this.setVisibility(GONE);
            if (onPopupMenuClickedListener != null) {
                onPopupMenuClickedListener.onCancelClicked(v);
            }

        }
    }

    /**
     * 设置菜单项1文本
     *
     * @param menuItem1
     */
    public void setMenuItem1Text(String menuItem1) {
        // Changes only the text, not visibility. If init() hid this item because its text was
        // empty, showMenuFirstItem() is also needed to make it appear.
        this.menuItem1Text = menuItem1;
        this.menuItem1.setText(menuItem1);
    }

    /**
     * 设置菜单项2文本
     *
     * @param menuItem2
     */
    public void setMenuItem2Text(String menuItem2) {
        this.menuItem2Text = menuItem2;

        // When item 1 is hidden, item 2 takes item 1's current text color instead of
        // menuItem2Color; otherwise it gets its own color. The text is set in both cases, and
        // visibility is left unchanged.
        if (menuItem1.getVisibility() == View.GONE) {
            this.menuItem2.setTextColor(menuItem1.getCurrentTextColor());
        } else {
            this.menuItem2.setTextColor(menuItem2Color);
        }

        this.menuItem2.setText(menuItem2);
    }

    /**
     * 设置菜单项3文本
     *
     * @param menuItem3
     */
    public void setMenuItem3Text(String menuItem3) {
        this.menuItem3Text = menuItem3;

        this.menuItem3.setText(menuItem3);
    }

    /**
     * 设置中间标题文本
     *
     * @param menuTitle
     */
    public void setMenuTitleText(String menuTitle) {
        this.menuTitleText = menuTitle;

        this.menuTitle.setText(menuTitle);
    }

    /**
     * Passing null removes the listener, which the null checks at each callback site allow.
     */
    public void setOnPopupMenuClickedListener(OnPopupMenuClickedListener listener) {
        this.onPopupMenuClickedListener = listener;
    }

    /**
     * 显示底部弹出菜单
     */
    public void show() {
        // The menu becomes visible first. The container is then moved down by its own height and
        // animated back to its resting place over 200 ms on a decelerating curve, so it slides up
        // from the bottom.
        this.setVisibility(VISIBLE);
        menuCtn.setTranslationY(menuCtn.getHeight());
        menuCtn.setVisibility(View.VISIBLE);
        menuCtn.animate().translationY(0).setDuration(200).setInterpolator(new DecelerateInterpolator(2));
    }

    /**
     * 隐藏第一个
     */
    public void hideMenuFirstItem() {
        // Each hide/show method toggles one item and one divider. Items 2 and 3 share
        // menu_split_2, so hiding either one removes that divider and showing either one restores
        // it.
        menuItem1.setVisibility(View.GONE);
        findViewById(R.id.menu_split_1).setVisibility(View.GONE);
    }

    /**
     * 隐藏第二个
     */
    public void hideMenuSecondItem() {
        menuItem2.setVisibility(View.GONE);
        findViewById(R.id.menu_split_2).setVisibility(View.GONE);
    }

    /**
     * 隐藏第三个
     */
    public void hideMenuThirdItem() {
        menuItem3.setVisibility(View.GONE);
        findViewById(R.id.menu_split_2).setVisibility(View.GONE);
    }

    /**
     * 显示第一个
     */
    public void showMenuFirstItem() {
        menuItem1.setVisibility(View.VISIBLE);
        findViewById(R.id.menu_split_1).setVisibility(View.VISIBLE);

    }

    /**
     * 显示第二个
     */
    public void showMenuSecondtem() {
        menuItem2.setVisibility(View.VISIBLE);
        findViewById(R.id.menu_split_2).setVisibility(View.VISIBLE);

    }

    /**
     * 显示第三个
     */
    public void showMenuThirdItem() {
        menuItem3.setVisibility(View.VISIBLE);
        findViewById(R.id.menu_split_2).setVisibility(View.VISIBLE);

    }

    /**
     * 隐藏标题
     */
    public void hideTitle() {
        // Removes the title together with its divider line.
        menuTitle.setVisibility(View.GONE);
        findViewById(R.id.menu_title_split).setVisibility(View.GONE);
    }

    /**
     * 底部弹出菜单的点击监听器
     */
    public interface OnPopupMenuClickedListener {
        /**
         * Each callback receives the view that triggered it. For a cancel caused by touching the
         * mask, v is the mask view, not the cancel button.
         */
        void onFirstItemClicked(View v);

        void onSecondItemClicked(View v);

        void onThirdItemClicked(View v);

        void onCancelClicked(View v);
    }

}
