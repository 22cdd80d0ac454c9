/*
 * A SurfaceView that draws chat barrage items on a translucent layer above other content. The
 * constructor reads layout attributes into a Controller.Builder. Each time the surface is created,
 * a new Controller is built around a SurfaceProxy of this view's holder and started, replacing any
 * earlier one. Messages arriving through the DM and ILiveVideoFloorMessageView methods are
 * inflated into item views and handed to that controller, so any message added before the first
 * surface exists is ignored. Size changes, detaching and surface destruction are passed on to the
 * current controller.
 */
package com.cydelix.barrage.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import com.sellelor.common.utils.DensityUtils;
import com.sellelor.common.baselib.util.LogUtil;
import com.cydelix.barrage.callback.DM;
import com.cydelix.barrage.model.LiveBarrageModel;
import com.cydelix.barrage.util.LiveBarrageDirection;
import com.cydelix.barrage.util.LiveBarrageUtil;
import com.cydelix.barrage.view.control.Controller;
import com.cydelix.barrage.view.control.SurfaceProxy;
import com.cydelix.tangmeeting.R;

import java.util.List;

/**
 * 弹幕View
 */
public class LiveBarrageSurfaceView extends SurfaceView implements SurfaceHolder.Callback,
        DM, ILiveVideoFloorMessageView {

    private SurfaceHolder mSurfaceHolder;
    private Controller mController;

    /**
     * Kept after construction so each surfaceCreated can build a fresh controller with the same
     * settings, changing only the SurfaceProxy.
     */
    private Controller.Builder builder;
    /**
     * Last size handed to the controller. Both values are reset to 0 in surfaceDestroyed, so the
     * first surfaceChanged after the surface is recreated always reaches setSize, even if the size
     * has not changed.
     */
    private int mWidth;
    private int mHeight;

    public LiveBarrageSurfaceView(Context context) {
        this(context, null);
    }

    public LiveBarrageSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveBarrageSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initHolder();

        // Defaults when an attribute is absent: direction RIGHT_LEFT, span 2dp, sleep and span
        // time 0, and 10dp for both spaces. The dp values are converted to pixels with
        // DensityUtils.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DMSurfaceView, defStyleAttr, 0);
        LiveBarrageDirection direction = LiveBarrageDirection
                .getType(ta.getInt(R.styleable.DMSurfaceView_dm_direction, LiveBarrageDirection.RIGHT_LEFT.value));

        int span = ta.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_span,
                DensityUtils.dp2px(context, 2.0F));

        int sleep = ta.getInteger(R.styleable.DMSurfaceView_dm_sleep, 0);
        int spanTime = ta.getInteger(R.styleable.DMSurfaceView_dm_span_time, 0);
        int vSpace = ta.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_v_space,
                DensityUtils.dp2px(context, 10.0F));

        int hSpace = ta.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_h_space,
                DensityUtils.dp2px(context, 10.0F));

        builder = new Controller.Builder()
                .setLiveBarrageDirection(direction)
                .setSpan(span)
                .setSleep(sleep)
                .setSpanTime(spanTime)
                .sethSpace(hSpace)
                .setvSpace(vSpace);

        // Recycled only after every attribute has been read, because the TypedArray must not be
        // used after recycle.
        ta.recycle();
    }

    private void initHolder() {
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        setTranslucent();
    }

    private void setTranslucent() {
        // Together with the TRANSLUCENT format, this puts the surface above the window so that
        // transparent pixels show the content underneath.
        setZOrderOnTop(true);
        SurfaceHolder surfaceHolder = getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
    }


    @Override
    public synchronized void addMessage(LiveBarrageModel message) {
        addBarrageItem(message);
    }


    @Override
    public synchronized void addMessages(List<LiveBarrageModel> list) {
        for (LiveBarrageModel liveBarrageModel : list) {
            addBarrageItem(liveBarrageModel);
        }
    }

    @Override
    public Controller getController() {
        return this.mController;
    }

    @Override
    public void initMessage(LiveBarrageModel liveBarrageModel) {
        addBarrageItem(liveBarrageModel);
    }

    @Override
    public void initMessages(List<LiveBarrageModel> list) {
        for (LiveBarrageModel model : list) {
            addBarrageItem(model);
        }
    }


    /**
     * Builds one item view per message. The name is shown with a colon appended (nickname "Ann"
     * appears as "Ann:"), and its colour is derived from the nickname by LiveBarrageUtil. Name and
     * message text are both bold.
     */
    private synchronized void addBarrageItem(LiveBarrageModel barrageModel) {
        if (getController() != null) {

            View item = LayoutInflater.from(getContext()).inflate(R.layout.gnet_live_barrage_item
                    , null);
            ViewHolder viewHolder = new ViewHolder(item);
            viewHolder.userName.setText(barrageModel.getNickName() + ":");
            viewHolder.content.setText(barrageModel.getMessage());
            viewHolder.content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // 设置displayName颜色
            viewHolder.userName.setTextColor(LiveBarrageUtil.INSTANCE.getNameAvatarColor(barrageModel.getNickName()));
            viewHolder.userName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            getController().add(item);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // Set before super.onAttachedToWindow so the layer setting is already in place when the
        // view attaches.
        setZOrderMediaOverlay(true);
        super.onAttachedToWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        LogUtil.d("LiveBarrageSurfaceView", "onWindowFocusChanged");
    }

    @Override
    protected void onDetachedFromWindow() {
        LogUtil.d("LiveBarrageSurfaceView", "onDetachedFromWindow");
        super.onDetachedFromWindow();
        if (mController != null) {
            mController.pause();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        LogUtil.d("LiveBarrageSurfaceView", "surfaceCreated");
        // The previous controller is destroyed first so that only one controller drives this
        // holder at a time.
        if (mController != null)
            mController.destroy();
        mController = builder
                .setSurfaceProxy(new SurfaceProxy(mSurfaceHolder))
                .build();
        mController.start();
    }

    public void pause() {
        if (mController != null) {
            mController.pause();
        }
    }

    public void resume() {
        if (mController != null) {
            mController.resume();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        LogUtil.d("LiveBarrageSurfaceView", "surfaceChanged");
        // A repeated callback with the same dimensions skips setSize.
        if (mWidth == width && mHeight == height) {
            return;
        }
        mWidth = width;
        mHeight = height;
        mController.setSize(width, height);

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        LogUtil.d("LiveBarrageSurfaceView", "surfaceDestroyed");
        if (mController != null) {
            mController.destroy();
            mWidth = 0;
            mHeight = 0;
        }
    }

    /**
     * Caches the name and content TextViews of a freshly inflated item so they can be filled in.
     */
    private static class ViewHolder {
        TextView userName;
        TextView content;

        ViewHolder(View itemView) {
            userName = (TextView) itemView.findViewById(R.id.gnet_barrage_chat_name);
            content = (TextView) itemView.findViewById(R.id.gnet_barrage_chat_content);
        }
    }
}
