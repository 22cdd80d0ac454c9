/*
 * A bottom control bar for a live page that inflates one of two layouts and forwards user actions
 * to a single OnLiveBottomListener. inflateLayout picks the layout from ConfigService: a web
 * layout whose message box opens a popup input dialog and whose emojis sit inline, or a native
 * layout with a persisted barrage on/off switch and a toggled emoji panel. Emoji taps from either
 * layout go through onClick, which sends part of the tapped view's tag. The switch state lives in
 * persistent storage under "keepBarrageOn", and isBarrageOn re-reads it to refresh the icon and
 * visibility of the native views.
 */
package com.cydelix.barrage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelor.common.mmkv.factory.PersistUtil;
import com.sellelor.common.popup.GNetPopup;
import com.sellelor.common.popup.enums.PopupAnimation;
import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.utils.helper.DisplayHelper;
import com.cydelix.service.ConfigService;
import com.cydelix.tangmeeting.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live页面底部控制视图
 */
public class LiveBottomLayout extends FrameLayout implements View.OnClickListener {

    private final Handler handler = new Handler(Looper.getMainLooper());

    private static final String TAG = "LiveBottomLayout";

    private LinearLayout messageInput;
    private TextView tvBarrageHint;
    private ImageView ivBarrageSwitch;
    private LinearLayout emojiContainer;
    private View divider;
    private ImageView currentInteractionImgView;
    /**
     * Receives every outgoing event; while null, taps are still handled locally but nothing is
     * forwarded.
     */
    private OnLiveBottomListener heartListener;

    // 控制emoji的view
    public ConstraintLayout emojiManagerContainer;
    /**
     * Chooses the layout and guards the methods that touch views only the native layout finds,
     * such as divider and emojiManagerContainer.
     */
    private boolean isLiveFromWeb = false;

    /**
     * Records the last visibility requested for the emoji panel; the native toggle reads this
     * rather than the view's actual visibility.
     */
    private AtomicBoolean isShow = new AtomicBoolean(false);
    private boolean isCanPublicChat = false; //主持人是否开放弹幕功能
    /**
     * Replaced with a new dialog on every tap of the web message box, so the callbacks always
     * dismiss the most recently opened one.
     */
    private LiveBarrageInputDialog inputDialog;

    private ViewStub viewStubDefault;

    private ViewStub viewStubNotWeb;

    public LiveBottomLayout(Context context) {
        super(context);
        init(null, 0);
    }

    public LiveBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public LiveBottomLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    /**
     * 处理emojiManagerContainer点击外部消失
     *
     * @param event 触摸事件
     * @param view  被触摸的视图
     */
    private void handleTouchEvent(MotionEvent event, View view) {
        // Acts only on ACTION_UP, so a press that lifts on the emoji panel itself leaves it open,
        // while a lift on any other view passed in hides it with caller code 6.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean doNotCancel = view == emojiManagerContainer;
            if (!doNotCancel) {
                setEmojiManagerVisible(false, 6);
            }
        }
    }

    /**
     * 初始化
     *
     * @param attrs
     * @param defStyle
     */
    private void init(AttributeSet attrs, int defStyle) {
        // Reset first so a constructor without attributes starts from false; inflateLayout then
        // sets the flag from ConfigService, and that value picks the layout.
        isLiveFromWeb = false;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(
                    attrs, R.styleable.LiveBottomLayout);

            // 判断视图是不是从web端观看的类型
            isLiveFromWeb = a.getBoolean(
                    R.styleable.LiveBottomLayout_isLiveFromWeb,
                    false);
            // A TypedArray from obtainStyledAttributes must be recycled once its values are read.
            a.recycle();

        }
        // Builds the layout during construction, so every view field is set before any public
        // method can run.
        inflateLayout(1);
    }

    /**
     * 从持久化里获取弹幕开关是不是开启了
     */
    private boolean isBarrageSwitchOn() {
        return PersistUtil.getInstance().getBoolean("keepBarrageOn");
    }

    private void sendHeart(String heart) {
        if (heartListener != null) {
            heartListener.onHeartSend(heart);
        }
    }


    // 横竖屏改变的时候调整UI
    private void setConfiguredChangeUI(Configuration newConfig) {
        // The width is a fixed fraction of screen width: on a 1000 px wide screen, landscape gives
        // 1000 * 21 / 50 = 420 px and portrait gives 1000 * 16 / 25 = 640 px.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            messageInput.getLayoutParams().width = DisplayHelper.getScreenWidth(getContext()) * 21 / 50;
        } else {
            messageInput.getLayoutParams().width = DisplayHelper.getScreenWidth(getContext()) * 16 / 25;
        }
    }

    private void setupDefaultLayout(View view) {
        //设置从web端观看的布局
        messageInput = view.findViewById(R.id.gnet_layout_message_input);
        currentInteractionImgView = view.findViewById(R.id.gnet_current_interaction);
        ivBarrageSwitch = view.findViewById(R.id.gnet_barrage_config_img);
        emojiContainer = view.findViewById(R.id.gnet_emoji_container);
        tvBarrageHint = view.findViewById(R.id.gnet_barrage_tv);

        //动态设置messageInput在横竖屏的时候宽度
        setConfiguredChangeUI(getContext().getResources().getConfiguration());
        // Each tap builds a fresh dialog and popup; isDestroyOnDismiss lets the popup be released
        // when it closes, and the dialog reference is overwritten on the next tap.
        messageInput.setOnClickListener(__ -> {
        // Typed text goes to the listener before the dialog is dismissed; offset changes reported
        // by the dialog are forwarded unchanged.
        inputDialog = new LiveBarrageInputDialog(getContext(), new LiveBarrageInputDialog.OnMessageListener() {
            @Override
            public void onEditFinish(String text) {
                if (heartListener != null) {
                    heartListener.onMessageSend(text);
                }
                inputDialog.dismiss();
            }

            @Override
            public void onPositionChanged(int offset) {
                if (heartListener != null) {
                    heartListener.onPositionChanged(offset);
                }
            }
        });
        new GNetPopup.Builder(getContext())
                .enableDrag(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .isDestroyOnDismiss(true)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .moveUpToKeyboard(true)
                .hasStatusBar(true)
                .hasShadowBg(false) // 去掉半透明背景
                .hasBlurBg(false)
                .dismissOnBackPressed(true)
                .dismissOnKeyboard(true)
                .asCustom(inputDialog).show();
        });

        // 当前互动点击事件
        currentInteractionImgView.setOnClickListener(v -> {
            if (heartListener == null)
                return;
            heartListener.onCurrentInteractionClicked();
        });

        // emoji表情点击事件
        int len = emojiContainer.getChildCount();
        // Every direct child of the inline emoji row uses this view's onClick, so each child's tag
        // must follow the format onClick parses.
        for (int i = 0; i < len; i++) {
            View child = emojiContainer.getChildAt(i);

            if (child != null)
                child.setOnClickListener(this);
        }

        // 弹幕配置点击事件
        ivBarrageSwitch.setOnClickListener(v -> {
            if (heartListener == null)
                return;
            heartListener.onBarrageConfigClicked();
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupNotWebLayout(View view) {
        //Native端
        currentInteractionImgView = view.findViewById(R.id.gnet_current_interaction);
        messageInput = view.findViewById(R.id.gnet_layout_message_input);
        ivBarrageSwitch = view.findViewById(R.id.gnet_barrage_config_img);
        divider = view.findViewById(R.id.gnet_barrage_divider);
        tvBarrageHint = view.findViewById(R.id.gnet_barrage_tv);
        emojiManagerContainer = view.findViewById(R.id.gnet_barrage_emoji_manager);

        // 开启或关闭弹幕
        ivBarrageSwitch.setOnClickListener(v -> switchChat());

        // In the native layout the hint text is the entry point for typing: it hides the emoji
        // panel and sends an empty string through onMessageSend.
        tvBarrageHint.setOnClickListener(v -> {
            //在点击输入框的时候隐藏表情
            setEmojiManagerVisible(false, 5);
            if (heartListener != null) {
                heartListener.onMessageSend("");
            }
        });

        // 当前互动点击事件，切换表情面板
        currentInteractionImgView.setOnClickListener(v -> {
            // Toggles from the stored flag, so the panel state stays in step with every
            // setEmojiManagerVisible call.
            if (isShow.get()) {
                setEmojiManagerVisible(false, 2);
            } else {
                setEmojiManagerVisible(true, 3);
            }
        });

        // emoji表情点击事件
        int len = emojiManagerContainer.getChildCount();
        for (int i = 0; i < len; i++) {
            View child = emojiManagerContainer.getChildAt(i);

            if (child != null)
                child.setOnClickListener(this);
        }

        //处理点击空白部分，emojiView被隐藏
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                view.setOnTouchListener((view1, event) -> {
                    handleTouchEvent(event, view1);
                    return isEmojiManagerContainerVisible();
                });
            }
        });
    }

    //开关弹幕功能
    private void switchChat() {
        // Flips the stored value, using ConfigService as the default when nothing is stored yet:
        // if nothing is stored and ConfigService reports on, isOn becomes false and the barrage is
        // switched off.
        boolean isOn = !PersistUtil.getInstance().getBoolean("keepBarrageOn", ConfigService.INSTANCE.isBarrageOn());
        switchChatOpen(isOn);
    }

    /**
     * 根据底下bottom是否是显示在web还是Native显示两种布局
     *
     * @param pos 调用位置
     */
    public void inflateLayout(int pos) {
        isLiveFromWeb = ConfigService.INSTANCE.isLiveFromWeb();
        LogUtil.d("LiveBottomLayout", "inflateLayout::pos==" + pos + ";isLiveFromWeb==" + isLiveFromWeb);
        // Drops any earlier layout, so calling this again rebuilds the bar and rebinds every view
        // field to the new views.
        removeAllViews();

        // Inflated without attaching so exactly one of the two stubs can be inflated and wired up
        // before the wrapper is added at the end.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.gnet_layout_live_bottom_viewstub, this, false);
        viewStubDefault = view.findViewById(R.id.view_stub_default);
        viewStubNotWeb = view.findViewById(R.id.view_stub_not_web);

        if (isLiveFromWeb) {
            View inflateView = viewStubDefault.inflate();
            setupDefaultLayout(inflateView);
        } else {
            View inflateView = viewStubNotWeb.inflate();
            setupNotWebLayout(inflateView);
        }

        addView(view);
    }

    /**
     * 判断弹幕开关的状态
     *
     * @param pos 调用位置
     */
    public void isBarrageOn(int pos) {
        boolean isKeepOpen = PersistUtil.getInstance().getBoolean("keepBarrageOn");
        LogUtil.d("LiveBottomLayout", "isBarrageOn::pos==" + pos + ";isBarrageOn==" + ConfigService.INSTANCE.isBarrageOn() + ";keepBarrageOn==" + isKeepOpen);
        // Only the native layout looks up divider, so the web layout skips all of this.
        if (!isLiveFromWeb) {
            if (isKeepOpen) {
                ivBarrageSwitch.setImageResource(R.drawable.gnet_ic_barrage_on);
                divider.setVisibility(VISIBLE);
                tvBarrageHint.setVisibility(VISIBLE);
                // Turning the barrage on does not force the interaction button visible; it also
                // depends on the host flag set through setCanPublicChat.
                setPublicEmojiVisible(isCanPublicChat);
            } else {
                ivBarrageSwitch.setImageResource(R.drawable.gnet_ic_barrage_off);
                divider.setVisibility(GONE);
                tvBarrageHint.setVisibility(GONE);
                currentInteractionImgView.setVisibility(GONE);
            }
        }
    }


    /**
     * 弹幕输入框是否被隐藏
     *
     * @param pos 调用位置
     */
    public Boolean isCustomerGone(int pos) {
        // Reads the hint's visibility; if it were INVISIBLE, both this and isCustomerVisible would
        // return false.
        return tvBarrageHint.getVisibility() == GONE;
    }

    /**
     * 弹幕输入框是否被开启
     *
     * @param pos 调用位置
     */
    public Boolean isCustomerVisible(int pos) {
        return tvBarrageHint.getVisibility() == VISIBLE;
    }

    /**
     * emojiManagerContainer是否显示
     */
    public boolean isEmojiManagerContainerVisible() {
        // The web check comes first because emojiManagerContainer is only found in the native
        // layout.
        return !isLiveFromWeb && emojiManagerContainer.getVisibility() == VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // Tags are split on underscores and the second piece is sent, so a tag of "emoji_clap"
        // sends "clap" and "a_b_c" sends "b"; a non-empty tag needs text after its first
        // underscore.
        if (v.getTag() != null) {
            String tag = v.getTag().toString();
            // The panel is closed before the heart is sent; in the web layout this call only
            // updates isShow because the container is null.
            setEmojiManagerVisible(false, 1);
            if (!TextUtils.isEmpty(tag)) {
                String[] heart = tag.split("_");
                sendHeart(heart[1]);
            }

            LogUtil.i("emoji", "tag: " + v.getTag());
        } else {
            LogUtil.e("emoji", "null view");
        }

    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the web layout's message box width depends on orientation, so the native layout is
        // left alone on rotation.
        if (isLiveFromWeb) {
            setConfiguredChangeUI(newConfig);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 设置主持人是否允许公开聊天
     *
     * @param canPublicChat 是否允许
     */
    public void setCanPublicChat(Boolean canPublicChat) {
        isCanPublicChat = canPublicChat;
    }

    /**
     * 当前互动按钮的图标
     *
     * @param resId 本地图片资源
     * @param icon  远端图片
     */
    public void setCurrentInteraction(int resId, String icon) {
        // A positive resource id wins over a remote icon; with neither, the button is hidden.
        // Glide loads the image into the view asynchronously.
        if (resId > 0 || icon != null) {
            currentInteractionImgView.setVisibility(VISIBLE);
            RequestBuilder<android.graphics.drawable.Drawable> builder = Glide.with(getContext()).asDrawable();

            if (resId > 0)
                builder.load(resId).into(currentInteractionImgView);
            else
                builder.load(icon).into(currentInteractionImgView);
        } else {
            currentInteractionImgView.setVisibility(GONE);
        }
        LogUtil.i(TAG, "currentInteractionImgView icon visible: " + (currentInteractionImgView.getVisibility() == VISIBLE));
    }

    /**
     * 让弹幕表情面板出现与隐藏
     *
     * @param isShown 是否显示
     * @param pos     调用位置
     */
    public void setEmojiManagerVisible(boolean isShown, int pos) {
        LogUtil.d("LiveBottomLayout", "setEmojiManagerVisible::pos==" + pos + ";isShown==" + isShow);
        if (isShown) {
            if (emojiManagerContainer != null) {
                emojiManagerContainer.setVisibility(VISIBLE);
            }
        } else {
            if (emojiManagerContainer != null) {
                emojiManagerContainer.setVisibility(GONE);
            }
        }
        // The flag is stored even when the container is null, so the toggle follows requests
        // rather than views.
        isShow.set(isShown);
    }

    /**
     * 在外部调用的分发出去的事件
     *
     * @param listener 监听器
     */
    public void setOnLiveBottomListener(OnLiveBottomListener listener) {
        this.heartListener = listener;
    }

    /**
     * 设置主持人是否允许或禁止参会控聊天
     *
     * @param isOpen 主持开关
     */
    public void setPublicEmojiVisible(boolean isOpen) {
        // Shown only when the host allows public chat and the persisted barrage switch is on; the
        // web layout's button is not changed here.
        if (!isLiveFromWeb)
            currentInteractionImgView.setVisibility(isOpen && isBarrageSwitchOn() ? VISIBLE : GONE);
    }

    // 开启或者关闭弹幕聊天
    public void switchChatOpen(boolean pIsOn) {
        // Saved before isBarrageOn runs because that method reads the stored value to update the
        // icon and visibility.
        PersistUtil.getInstance().putBoolean("keepBarrageOn", pIsOn);
        setEmojiManagerVisible(false, 4);
        if (heartListener != null) {
            heartListener.onBarrageSwitch(pIsOn);
        }

        isBarrageOn(1);
    }

    /**
     * Callbacks raised by this bar; onHeartSend gets the tag piece after the underscore,
     * onMessageSend gets dialog text or an empty string from the native hint, and
     * onPositionChanged passes on the input dialog's offset.
     */
    public interface OnLiveBottomListener {

        void onHeartSend(String heart);

        void onMessageSend(String message);

        void onBarrageConfigClicked();

        void onBarrageSwitch(boolean isOn);

        void onCurrentInteractionClicked();

        void onPositionChanged(int offset);
    }
}
