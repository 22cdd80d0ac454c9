/*
 * Drives the camera remote-control screen. The direction pad and zoom buttons send pan, tilt, stop
 * and zoom commands through the PTZ presenter, and the lower area manages the local user's audio
 * path, mute state and loudspeaker volume. PTZContract.View callbacks update these same widgets,
 * and EventBus delivers audio-switch requests. Until the presenter reports conference data ready,
 * a wait dialog counts down 30 seconds; if time runs out while still bound to the box, a retry
 * dialog offers to re-enter the conference or to unbind and open the scan screen. Holding a zoom
 * button starts a 250 ms TimerHelper whose ticks go through a handler that steps the shared zoom
 * ratio between 1 and 10. setListeners and setViewsValue use the fields that getViews fills, so
 * they must run after it.
 */
package com.sellelor.sdk.control.ptz;

import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.percentlayout.widget.PercentLayoutHelper;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CCameraCtrlCmdWrapper;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CPTZInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.ptz.participantlist.ParticipantListActivity;
import com.sellelor.sdk.control.ptz.positionMemory.PtzPositionActivity;
import com.sellelor.sdk.control.scan.CaptureActivity;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.DensityUtil;
import com.sellelor.sdk.control.util.LocaleUtils;
import com.sellelor.sdk.control.util.PromptUtil;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sellelor.sdk.control.util.StringUtils;
import com.sellelor.sdk.control.util.timer.ITimerProcessor;
import com.sellelor.sdk.control.util.timer.TimerHelper;
import com.sellelor.sdk.control.view.BubbleSeekBar.BubbleSeekBar;
import com.sellelor.sdk.control.view.IconButton;
import com.sellelor.sdk.control.view.ShowcaseView;
import com.sellelor.sdk.control.view.SimpleDialogFragment;
import com.sellelor.sdk.control.view.dialog.entity.DialogMenuItem;
import com.sellelor.sdk.control.view.dialog.listener.OnOperItemClickL;
import com.sellelor.sdk.control.view.dialog.widget.ActionSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;

/**
 * 云台控制Fragment
 */
public class PTZFragment extends BaseFragment implements PTZContract.View, View.OnClickListener,
        BubbleSeekBar.OnSeekBarListener, ITimerProcessor {
    private static final String TAG = "PTZFragment";
    /**
     * Request code that makes DialogFragmentListener's positive button run checkSelectVoice
     * instead of retrying the load.
     */
    private static final int FIRST_ENTRY_BIG_MODE_REQUEST_CODE = 100;
    // 加载失败尝试模式请求码
    private static final int LOAD_FAILED_TRY_MODE_REQUEST_CODE = 101;
    /**
     * Design reference size. adjustCloudLayout scales a design value by the screen size over this
     * base: 49.05 on a 1498-pixel-wide screen becomes 1498 / 749 * 49.05 = 98.1, truncated to 98.
     */
    private static final float BASE_WIDTH = 749.0f;
    private static final float BASE_HEIGHT = 1411.0f;
    /**
     * waitTimer runs 30000 ms in 1000 ms ticks, so the dialog text counts down from 30 seconds.
     */
    private static final long MILLIS_IN_FUTURE = 30000;
    private static final long COUNT_DOWN_INTERVAL = 1000;
    public static final String EXTRA_TASK_ID = "TASK_ID";
    private PTZContract.Presenter ptzPresenter;
    /**
     * Zoom repeat timer. It is null whenever no zoom button is held, because stopAdjustFoucsTimer
     * drops it and startAdjustFoucsTimer builds a new one.
     */
    private TimerHelper timer = null;
    private TextView txtRatio;
    private TextView mReplaceTheCamera;
    /**
     * Set by enterConference(long) when its argument is 0, and reset in initData.
     * conferenceDataReadyNotify shows the retry-success prompt only while it is true.
     */
    private boolean mIsReceiveEnterCommand;
    private ImageView mSelfMuteImg;
    private LinearLayout mSelfMuteArea;
    private RelativeLayout mRatioLayout;
    private LinearLayout mVoipSoundControlArea;
    /**
     * Wait dialog created by showWaitDialog. msgTV is the countdown text inside it and is set to
     * null when the dialog is hidden, so onTick only writes to it while the dialog is showing.
     */
    private AlertDialog mDialog;
    private TextView msgTV;
    //重新加载对话框
    private SimpleDialogFragment mReLoadFragment;
    /**
     * Countdown behind the wait dialog. It is started by showWaitDialog and cancelled by
     * conferenceDataReadyNotify, reConnected and onDestroy, so onFinish runs only when the data
     * never arrived within 30 seconds.
     */
    CountDownTimer waitTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates. A tick with 29500 ms left shows 29, and one with 999 ms
            // left shows 0.
            int downTimer = (int) (millisUntilFinished / 1000);  // 转换为剩余秒数
            CLogCatAdapter.i(TAG, "downTimer=" + downTimer);
            // Ticks can outlive the dialog after hideWaitDataDialog nulls msgTV, so the text is
            // written only while the dialog is still showing.
            if (mDialog != null && mDialog.isShowing()) {
                msgTV.setText(MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_wait_data_ready), downTimer));
            }
        }

        @Override
        public void onFinish() {
            CLogCatAdapter.d(TAG, "waitTimer:onFinish");
            // After timeout the dialog always closes. The next step depends on the presenter: if
            // data arrived late, the normal big-mode and voice checks run; if it is still missing,
            // the retry dialog opens; if the box is no longer bound, nothing further happens.
            hideWaitDataDialog();
            if (ptzPresenter != null && ptzPresenter.isBindedToBox()) {
                if (ptzPresenter.isConferenceDataReady()) {
                    CLogCatAdapter.d(TAG, "waitTimer:checkBigMode");
                    checkBigMode();
                } else {
                    CLogCatAdapter.d(TAG, "waitTimer:reLoadData");
                    reLoadData();
                }
            }
        }
    };
    protected Button conf_list;
    protected Button exitConf;
    /**
     * Set when a SwitchAudioEvent closes audio. While true, localUserInfoUpdate waits for user
     * info that reports audio closed before refreshing the audio controls, and then clears it.
     */
    private boolean ishangUp;
    /**
     * 上方向键
     */
    private ImageButton mUpBtn;
    /**
     * 右方向键
     */
    private ImageButton mRightBtn;
    /**
     * 下方向键
     */
    private ImageButton mDownBtn;
    /**
     * 左方向键
     */
    private ImageButton mLeftBtn;
    /**
     * 扬声器音量
     */
    private BubbleSeekBar mMicSeekBar;
    /**
     * 扬声器开关按钮
     */
    private ImageButton mMic;

    /**
     * 增加焦距
     */
    private ImageButton mAddFocusBtn;
    /**
     * 减少焦距
     */
    private ImageButton mMinusFocusBtn;
    /**
     * 切换语音
     */
    private IconButton mSwitchVoice;
    private LinearLayout mLlawCenter;
    /**
     * Direction of the held zoom button: true steps the ratio up, false steps it down. It is read
     * by processFoucsChange on each timer tick.
     */
    private boolean isZoomFoucs;
    private RelativeLayout mFocusWheelLayout;

    /**
     * Timer ticks are turned into messages on this handler, so each zoom step runs on the looper
     * of the thread that constructed the fragment, not inside the timer's own callback.
     */
    private final foucsHandler mFoucsHandler = new foucsHandler(this);

    private static class foucsHandler extends Handler {
        /**
         * Weak reference, so queued messages do not keep a destroyed fragment reachable. A message
         * that arrives after the fragment is collected is dropped.
         */
        private final WeakReference<PTZFragment> mFragment;

        public foucsHandler(PTZFragment fragment) {
            mFragment = new WeakReference<PTZFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            PTZFragment bm = (PTZFragment) mFragment.get();
            if (null != bm) {
                // 100 is the only message code, and process() posts it, so each timer tick becomes
                // one zoom step.
                if (msg.what == 100) {
                    bm.processFoucsChange();
                }
                super.handleMessage(msg);
            }
        }
    }

    /**
     * 方向键触摸监听
     */
    private View.OnTouchListener directionButtonTouchListener = new View.OnTouchListener() {

        // 当按钮被点击了的时候回调
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // UP and CANCEL end a press. Only UP also counts as a click, so a gesture dragged off
            // the button stops the camera without firing click handling.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (v == mLeftBtn || v == mRightBtn || v == mUpBtn || v == mDownBtn) {
                    // When PTZ is disabled the user is prompted and no stop command is sent.
                    if (!isPTZEnable()) {
                        PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_camera_can_not_remote_control), Integer.MAX_VALUE, null);
                        return false;
                    }
                    // Every direction press pairs a move command on ACTION_DOWN with this stop on
                    // ACTION_UP or ACTION_CANCEL. This is the only place a stop is sent, so the move
                    // started on press ends here.
                    ptzPresenter.controlPTZ(CCameraCtrlCmdWrapper.getCmd_Stop());
                }
                // The listener handles the touch but returns false, so performClick is called on
                // release to keep click listeners and accessibility click events firing.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {

                // On the first use needing guide step 2, the showcase highlights the wheel instead
                // of moving the camera.
                boolean isNeedShowPrompt = CommonUtil.isNeedShowPrompt(getActivity(), 2);
                if (isNeedShowPrompt) {
                    mShowcaseView.setClickable(true);
                    mShowcaseView.setShowcaseView(getActivity().findViewById(R.id.wheelMenu_layout), 2);
                    mShowcaseView.show();
                    // Returning true here consumes the press, so the button's own touch handling
                    // never sees it and no move command is sent.
                    return true;
                }

                // Move commands go out only when PTZ is enabled and the camera is not abnormal.
                // Otherwise the press does nothing, while the release may still prompt or send a
                // stop.
                if (isPTZEnable() && !isCameraAbnormal()) {
                    if (v == mLeftBtn) {
                        ptzPresenter.controlPTZ(CCameraCtrlCmdWrapper.getCmd_TurnRight());
                    } else if (v == mRightBtn) {
                        ptzPresenter.controlPTZ(CCameraCtrlCmdWrapper.getCmd_TurnLeft());

                    } else if (v == mUpBtn) {
                        ptzPresenter.controlPTZ(CCameraCtrlCmdWrapper.getCmd_TurnTop());
                    } else if (v == mDownBtn) {
                        ptzPresenter.controlPTZ(CCameraCtrlCmdWrapper.getCmd_TurnBottom());
                    }
                }
            }
            // Returning false leaves the button's normal pressed-state drawing in place for these
            // gestures.
            return false;
        }
    };

    /**
     * 长按定时任务
     */
    private View.OnTouchListener foucsButtonTouchListener = new View.OnTouchListener() {

        // 当按钮被点击了的时候回调
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            CLogCatAdapter.i(TAG, "event=" + event.getAction());
            // Releasing or cancelling a zoom press stops the repeat timer. As with the direction
            // pad, a disabled PTZ only prompts, and performClick runs only on UP.
            if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                if (!isPTZEnable()) {
                    PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_camera_can_not_remote_control), Integer.MAX_VALUE, null);
                    return false;
                }
                if (v == mAddFocusBtn || v == mMinusFocusBtn) {
                    stopAdjustFoucsTimer();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
            } else if (event.getAction() == MotionEvent.ACTION_DOWN && isPTZEnable() && !isCameraAbnormal()) {
                // The zoom ratio is held by CCameraCtrlCmdWrapper through static accessors, so
                // every screen reading it sees the same value. Pressing add at ratio 10 prompts
                // and disables add instead of starting the timer.
                if (v == mAddFocusBtn) {
                    isZoomFoucs = true;
                    if (CCameraCtrlCmdWrapper.getM_CurrentZoomRatio() < 10) {
                        startAdjustFoucsTimer();
                        // Any zoom-in step leaves room to zoom out, so the minus button is
                        // re-enabled. Minus likewise re-enables add.
                        mMinusFocusBtn.setEnabled(true);
                    } else {
                        PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_Volume_Maximum),
                                Integer.MAX_VALUE, null);
                        // The button stays disabled until a successful minus press re-enables it.
                        mAddFocusBtn.setEnabled(false);
                    }
                } else if (v == mMinusFocusBtn) {
                    isZoomFoucs = false;
                    // At ratio 1 a minus press prompts and disables minus. At ratio 2 it starts
                    // the timer, and the first tick steps the ratio to 1.
                    if (CCameraCtrlCmdWrapper.getM_CurrentZoomRatio() > 1) {
                        startAdjustFoucsTimer();
                        mAddFocusBtn.setEnabled(true);
                    } else {
                        PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_Volume_Minimum),
                                Integer.MAX_VALUE, null);
                        mMinusFocusBtn.setEnabled(false);
                    }
                }
            }
            return false;
        }
    };

    /**
     * The arguments Bundle is empty; this only gives the fragment the standard argument-based
     * construction.
     */
    public static PTZFragment newInstance() {
        Bundle bundle = new Bundle();
        PTZFragment fragment = new PTZFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard keeps a second onCreate from registering the same subscriber
        // twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any zoom repeat when the screen pauses. Otherwise the timer would keep stepping
        // the zoom after the finger's UP event can no longer reach the button.
        stopAdjustFoucsTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown before hiding its dialog, so onFinish cannot fire on a destroyed
        // fragment and open the retry dialog.
        waitTimer.cancel();
        hideWaitDataDialog();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Because a root is passed, the layout is attached to contentFrame and the returned view
        // is contentFrame itself.
        return inflater.inflate(R.layout.gsdk_control_fragment_pzt, contentFrame);
    }

    @Override
    public void setPresenter(@NonNull PTZContract.Presenter presenter) {
        ptzPresenter = CommonUtil.checkNotNull(presenter);
    }

    @Override
    public void enterConference(ArrayList<CConfUserInfo> userList) {
        // Like the other overridden notifications below, this one is acted on only when the host
        // is PTZActivity and its drawer is closed; otherwise it is dropped.
        if (getActivity() instanceof PTZActivity) {
            if (!((PTZActivity) getActivity()).isShowDrawer()) {
                enterConferenceMessage(userList);
                showNewAttendeeTips();
            }
        }
    }

    @Override
    public void quitConference(String userName, long userID, boolean flag) {
        if (getActivity() instanceof PTZActivity) {
            if (!((PTZActivity) getActivity()).isShowDrawer()) {
                quitConferenceMessage(userName, flag);
            }
        }
    }

    @Override
    protected void getViews(View contentView) {
        CLogCatAdapter.d(TAG, "getViews");
        // With no content view none of the fields are assigned, and the later setup methods that
        // use them would fail.
        if (contentView == null) {
            return;
        }
        mSelfMuteImg = (ImageView) contentView.findViewById(R.id.selfMuteImg);
        mReplaceTheCamera = (TextView) contentView.findViewById(R.id.replace_the_camera);
        mSwitchVoice = (IconButton) contentView.findViewById(R.id.switch_voice);
        mFocusWheelLayout = (RelativeLayout) contentView.findViewById(R.id.wheelMenu_layout);
        mSelfMuteArea = (LinearLayout) contentView.findViewById(R.id.selfMuteArea);
        mRatioLayout = (RelativeLayout) contentView.findViewById(R.id.ratioLayout);
        mVoipSoundControlArea = (LinearLayout) contentView.findViewById(R.id.voip_sound_control_area);
        // Posting defers the readiness check until the view is attached, so the wait dialog's
        // window has an activity to show in. If data is already ready, no dialog is shown.
        mRatioLayout.post(new Runnable() {
            @Override
            public void run() {
                if (ptzPresenter != null && ptzPresenter.isConferenceDataReady()) {
                    CLogCatAdapter.d(TAG, "isConferenceDataReady");
                } else {
                    showWaitDialog();
                }
            }
        });
        mUpBtn = (ImageButton) contentView.findViewById(R.id.up_btn);
        mRightBtn = (ImageButton) contentView.findViewById(R.id.right_btn);
        mDownBtn = (ImageButton) contentView.findViewById(R.id.down_btn);
        mLeftBtn = (ImageButton) contentView.findViewById(R.id.left_btn);
        mMicSeekBar = (BubbleSeekBar) contentView.findViewById(R.id.micSeekBar);
        mMic = (ImageButton) contentView.findViewById(R.id.mic);
        mAddFocusBtn = (ImageButton) contentView.findViewById(R.id.add_focus_btn);
        mMinusFocusBtn = (ImageButton) contentView.findViewById(R.id.minus_focus_btn);
        txtRatio = (TextView) contentView.findViewById(R.id.txtRatio);
        // Must follow the lookups above, because adjustCloudLayout resizes the pad, wheel, ratio,
        // voice and zoom views.
        adjustCloudLayout();
        // The VoIP volume row starts hidden; updateAudioState shows it only for VoIP audio (state
        // 0).
        mVoipSoundControlArea.setVisibility(View.GONE);

        mLlawCenter = (LinearLayout) contentView.findViewById(R.id.llawCenter);
        conf_list = (Button) contentView.findViewById(R.id.conf_list);
        exitConf = (Button) contentView.findViewById(R.id.exitConf);
        // Both toolbar buttons get a 64 dp top icon. Bounds must be set explicitly because
        // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws the drawable at its
        // current bounds.
        Drawable drawableTop = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_exit);
        float size = DensityUtil.instance(QSRemoteControllerSDK.getContext()).dip2px(64);
        exitConf.setCompoundDrawablePadding(1);
        drawableTop.setBounds(0, 0, (int) size, (int) size);
        exitConf.setCompoundDrawables(null, drawableTop, null, null);
        exitConf.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onRightButtonClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        conf_list = (Button) contentView.findViewById(R.id.conf_list);
        drawableTop = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_conf_list);
        conf_list.setCompoundDrawablePadding(1);
        drawableTop.setBounds(0, 0, (int) size, (int) size);
        conf_list.setCompoundDrawables(null, drawableTop, null, null);
        conf_list.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onLeftBackButtonClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Refreshes the audio controls and camera tip each time visibility changes, since audio or
     * camera state may have moved while the screen was hidden.
     */
    @Override
    public void setVisible(boolean isVisible) {
        super.setVisible(isVisible);
        updateAudioState(getLocalAudioState());
        setReplaceCameraTipsVisible(isCameraAbnormal());
        refreshSelfAudio();
        // Only a positive presenter volume re-enables the slider and speaker icon. A volume of 0
        // leaves the muted look from a previous speaker tap in place.
        if (isVisible && (int) ptzPresenter.getLoudSpeakerVolume() > 0) {
            mMicSeekBar.setProgress((int) ptzPresenter.getLoudSpeakerVolume());
            mMicSeekBar.setEnabled(true);
            mMic.setBackgroundResource(R.drawable.gsdk_control_vo_small);
        }
    }

    @Override
    protected void initData() {
        mIsReceiveEnterCommand = false;
    }

    /**
     * Returns false without showing anything when data is already ready. reConnected uses that
     * return value to show a success prompt instead.
     */
    private boolean showWaitDialog() {
        CLogCatAdapter.d(TAG, "showWaitDialog");
        if (ptzPresenter != null && ptzPresenter.isConferenceDataReady()) {
            CLogCatAdapter.d(TAG, "showWaitDialog:数据准备完成情况下，不显示等待对话框");
            return false;
        }
        // Dismisses any earlier wait dialog so repeated calls leave only one on screen.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.loading_dialog);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.gsdk_control_loading_dialog, null);// 得到加载view
        msgTV = (TextView) view.findViewById(R.id.tipTextView);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        msgTV.setText(MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_wait_data_ready), 30L));
        mDialog = builder.create();
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        // Clears dim and blur so the loading dialog overlays the screen without darkening it.
        mDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        mDialog.getWindow().setAttributes(params);
        Animation mAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.gsdk_control_loading_animation);
        img.startAnimation(mAnimation);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.show();
        // The content is set after show(), once the dialog window exists, replacing the empty
        // builder content with the loading layout.
        mDialog.setContentView(view);
        // Each wait dialog restarts the 30-second countdown. The first text already reads 30 so it
        // matches before the first tick.
        waitTimer.start();
        return true;
    }

    private void reLoadData() {
        CLogCatAdapter.d(TAG, "reLoadData");
        // Retry dialog tagged with LOAD_FAILED_TRY_MODE_REQUEST_CODE. Its buttons route through
        // DialogFragmentListener to either a new wait plus enterConference, or unbind and the scan
        // screen.
        mReLoadFragment = SimpleDialogFragment.makeConfirmCancel(LOAD_FAILED_TRY_MODE_REQUEST_CODE, 0, R.string.gsdk_control_load_failed_try,
                QSRemoteControllerSDK.getContext(), false, R.string.gsdk_control_retry_connect, R.color.gsdk_control_tip_msg_yellow, R.string.gsdk_control_common_cancel_btn_title, R.color.gsdk_control_dark_gray);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        mReLoadFragment.show(ft, "dialog");
        mReLoadFragment.setListener(DialogFragmentListener);
    }


    /**
     * mDialog is dismissed but kept, so showWaitDialog's own dismiss-and-null step still handles
     * it later.
     */
    private void hideWaitDataDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
            msgTV = null;
        }
    }

    /**
     * The direction buttons share one touch listener and the zoom buttons share another. Both
     * listeners tell the buttons apart by identity.
     */
    @Override
    protected void setListeners() {
        mUpBtn.setOnTouchListener(directionButtonTouchListener);
        mRightBtn.setOnTouchListener(directionButtonTouchListener);
        mDownBtn.setOnTouchListener(directionButtonTouchListener);
        mLeftBtn.setOnTouchListener(directionButtonTouchListener);
        mAddFocusBtn.setOnTouchListener(foucsButtonTouchListener);
        mMinusFocusBtn.setOnTouchListener(foucsButtonTouchListener);
        mSwitchVoice.setOnClickListener(this);
        mMic.setOnClickListener(this);
        mSelfMuteImg.setOnClickListener(this);
        mSelfMuteArea.setOnClickListener(this);
        mMicSeekBar.setSeekBarListener(this);
        if (null != mShowcaseView) {
            mShowcaseView.setOnShowcaseEventListener(new ShowcaseView.OnShowcaseEventListener() {
                @Override
                public void onShowcaseViewHide(ShowcaseView showcaseView) {
                    // Only draw type 0, the toolbar guide started from onLeftBackButtonClick,
                    // opens menu 17 when hidden; other guide hides just close.
                    if (showcaseView != null && showcaseView.getDrawType() == 0) {
                        mShowcaseView.setClickable(false);
                        EventBus.getDefault().post(new SDKCoreEvents.OpenMenuEvent(17));
                    }
                }

                @Override
                public void onShowcaseViewShow(ShowcaseView showcaseView) {

                }
            });
        }
        if (null != mLlawCenter) {
            mLlawCenter.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void showPtzPositionPage() {
        CLogCatAdapter.i(TAG, "showPtzPositionPage");
        Intent getIntent = new Intent(getActivity(), PtzPositionActivity.class);
        startActivity(getIntent);
    }


    @Override
    protected void setViewsValue() {
        // Resets the voice button to its choose-voice look before showing the current mute state,
        // zoom ratio and loudspeaker volume.
        initSwitchState(((PercentRelativeLayout.LayoutParams) mSwitchVoice.getLayoutParams()).getPercentLayoutInfo());
        refreshSelfAudio();
        // The ratio text is formatted with the user's chosen locale, so decimal separators follow
        // the app language rather than the device default.
        txtRatio.setText(String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()), QSRemoteControllerSDK.getContext().getResources().getString(R.string.gsdk_control_multiple), ptzPresenter.getPTZZoomRatio()));
        mMicSeekBar.setProgress((int) ptzPresenter.getLoudSpeakerVolume());
    }

    @Override
    public void switchBigConfMode(int userID) {
        if (getActivity() instanceof PTZActivity) {
            if (!((PTZActivity) getActivity()).isShowDrawer()) {
                super.switchBigConfMode(userID);
            }
        }
    }

    @Override
    public void transferIdentityToPC(long code) {
        if (getActivity() instanceof PTZActivity) {
            if (!((PTZActivity) getActivity()).isShowDrawer()) {
                super.transferIdentityToPC(code);
            }
        }
    }

    @Override
    public void changeSpeaker(CConfUserInfo speaker) {
        if (getActivity() instanceof PTZActivity) {
            if (!((PTZActivity) getActivity()).isShowDrawer()) {
                super.changeSpeaker(speaker);
            }
        }
    }

    @Override
    public void tipsSelfMute() {
        if (getActivity() instanceof PTZActivity) {
            if (!((PTZActivity) getActivity()).isShowDrawer()) {
                super.tipsSelfMute();
            }
        }
    }

    @Override
    public void audioOverrunSixteenMix() {
        if (getActivity() instanceof PTZActivity) {
            if (!((PTZActivity) getActivity()).isShowDrawer()) {
                super.audioOverrunSixteenMix();
            }
        }
    }

    @Override
    public void refreshSelfAudio() {
        // Level 1 only for a VoIP user who is muted. Level 0 covers everything else, including
        // PSTN audio, no audio and missing user info.
        CConfUserInfo info = getUserInfo();
        if (info != null && info.isAudioVoip() && info.isAudioMute()) {
            mSelfMuteImg.getDrawable().setLevel(1);
        } else {
            mSelfMuteImg.getDrawable().setLevel(0);
        }
    }

    private CConfUserInfo getUserInfo() {
        if (ptzPresenter == null)
            return null;
        return ptzPresenter.getUserInfo(ptzPresenter.getLocalUserID());
    }

    /**
     * PSTN is tested first, so a user reporting both PSTN and VoIP counts as PSTN (1). Missing
     * user info or neither path gives -1.
     */
    private int getLocalAudioState() {//通过localUserID来设置选择音频视图UI界面
        CConfUserInfo info = getUserInfo();
        if (info != null) {
            CLogCatAdapter.i(TAG, "getLocalAudioState isAudioOpen:" + info.isAudioOpen());
            if (info.isAudioPstn()) {
                return 1;
            } else if (info.isAudioVoip()) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Asks the local user to pick audio when none is open and multi-audio is off. Once audio is
     * open, the tip area switches between the camera warning and nothing.
     */
    private void checkSelectVoice() {
        updateAudioState(getLocalAudioState());
        CConfUserInfo info = getUserInfo();
        if (null != info && !info.isAudioOpen()) {
            CLogCatAdapter.i(TAG, "checkSelectVoice info:" + info.getAudioStatus());
            if (ptzPresenter != null && !ptzPresenter.isMultiAudioOpen()) {
                ((PTZActivity) getActivity()).showAudioChoose();
                showHideChooseVoiceTips(false);
            }
        }
        // The camera tip only matters with audio open; setReplaceCameraTipsVisible returns early
        // otherwise.
        if (isAudioOpen()) {
            if (isCameraAbnormal()) {
                setReplaceCameraTipsVisible(true);
            } else {
                setReplaceCameraTipsVisible(false);
            }
        }

    }

    @Override
    protected void onLeftBackButtonClick() {
        // Guide step 0 takes priority. While it is pending, the button only shows the showcase on
        // conf_list and blocks other touches.
        boolean isNeedShowPrompt = CommonUtil.isNeedShowPrompt(getActivity(), 0);
        if (isNeedShowPrompt) {
            if (null != mShowcaseView) {
                mShowcaseView.setVisibility(View.VISIBLE);
                mShowcaseView.setClickable(true);
                mShowcaseView.setShotType(0);
                mShowcaseView.blockNonShowcasedTouches(true);
                mShowcaseView.setShowcaseView(conf_list, 0);
                mShowcaseView.show();
            }
        } else {
            // The participant list needs conference data, so before it is ready the tap only
            // prompts.
            if (null != ptzPresenter && !ptzPresenter.isConferenceDataReady()) {
                CLogCatAdapter.d(TAG, "isConferenceDataReady=" + ptzPresenter.isConferenceDataReady());
                PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_conference_data_unfinished), Integer.MAX_VALUE, null);
                return;
            }
            hiddenSnackbar();
            hideeNewAttendeeTips();
            Intent intent = new Intent(getActivity(), ParticipantListActivity.class);
            // FLAG_ACTIVITY_NO_USER_ACTION keeps the current activity from getting onUserLeaveHint
            // for this launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivity(intent);
        }
    }

    @Override
    protected void onRightButtonClick() {
        exit_prompt();
    }

    @Override
    protected IPresenter getPresenter() {
        return ptzPresenter;
    }

    @Override
    protected TOOL_BAR_TYPE getToolBar() {
        return TOOL_BAR_TYPE.PTZ_TOOL_BAR;
    }

    @Override
    protected int getMode() {
        return 2;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void onBackKeyClick() {

    }

    private void adjustCloudLayout() {

        // The pad size comes from screen height. A height of 2822 gives 2822 * 658.36 / 1411 =
        // 1316.7, truncated to 1316 by the int cast, and that value becomes both the wheel side
        // and the base for the buttons.
        float height = (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenHeight() * 658.36f / BASE_HEIGHT);
        int s_height = (int) height;
        //上
        LinearLayout.LayoutParams paramsUpBtn = (LinearLayout.LayoutParams) mUpBtn.getLayoutParams();
        paramsUpBtn.topMargin = (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenWidth() / BASE_WIDTH * 49.05f);
        // With height 1316, the up and down buttons get 367.33 * 1316 / 658.36 = 734 by 172.22 *
        // 1316 / 658.36 = 344. The left and right buttons swap these to 344 by 734.
        int width = (int) (367.33f * height / 658.36f);
        int height_btn = (int) (172.22f * height / 658.36f);
        paramsUpBtn.width = width;
        paramsUpBtn.height = height_btn;
        mUpBtn.setLayoutParams(paramsUpBtn);
        //右
        LinearLayout.LayoutParams paramsRightBtn = (LinearLayout.LayoutParams) mRightBtn.getLayoutParams();
        paramsRightBtn.width = height_btn;
        paramsRightBtn.height = width;
        paramsRightBtn.rightMargin = (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenWidth() / BASE_WIDTH * 49.05f);
        mRightBtn.setLayoutParams(paramsRightBtn);
        //下
        LinearLayout.LayoutParams paramsDownBtn = (LinearLayout.LayoutParams) mDownBtn.getLayoutParams();
        paramsDownBtn.width = width;
        paramsDownBtn.height = height_btn;
        paramsDownBtn.bottomMargin = (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenWidth() / BASE_WIDTH * 49.05f);
        mDownBtn.setLayoutParams(paramsDownBtn);
        //左
        LinearLayout.LayoutParams paramsLeftBtn = (LinearLayout.LayoutParams) mLeftBtn.getLayoutParams();
        paramsLeftBtn.width = height_btn;
        paramsLeftBtn.height = width;
        paramsLeftBtn.leftMargin = (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenWidth() / BASE_WIDTH * 49.05f);
        mLeftBtn.setLayoutParams(paramsLeftBtn);

        // The wheel is a square whose side is the truncated pad height.
        RelativeLayout.LayoutParams paramsfoucusWheel = (RelativeLayout.LayoutParams) mFocusWheelLayout.getLayoutParams();
        paramsfoucusWheel.height = s_height;
        paramsfoucusWheel.width = s_height;

        // VoIP audio shows the volume row, so the wheel moves up to a 35 dp top margin. Every
        // other state uses 60 dp.
        if (getLocalAudioState() == 0) {
            paramsfoucusWheel.topMargin = DensityUtil.instance(QSRemoteControllerSDK.getContext()).dip2px(35);
        } else {
            paramsfoucusWheel.topMargin = DensityUtil.instance(QSRemoteControllerSDK.getContext()).dip2px(60);
        }
        mFocusWheelLayout.setLayoutParams(paramsfoucusWheel);

        RelativeLayout.LayoutParams paramsSelfMuteLayout = (RelativeLayout.LayoutParams) mRatioLayout.getLayoutParams();
        // On a 1498-pixel-wide screen the ratio box is 1498 / 749 * 400 = 800 wide and 800 * 89 /
        // 430 = 165 tall.
        paramsSelfMuteLayout.width = (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenWidth() / BASE_WIDTH * 400.0f);
        paramsSelfMuteLayout.height = (int) ((paramsSelfMuteLayout.width) * 89.0f / 430.0f);
        paramsSelfMuteLayout.topMargin = (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenHeight()
                / BASE_HEIGHT * 30.0f);
        paramsSelfMuteLayout.bottomMargin = (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenHeight()
                / BASE_HEIGHT * 32.0f);
        mRatioLayout.setLayoutParams(paramsSelfMuteLayout);

        // The cast to RelativeLayout.LayoutParams works on the same object that updateAudioState
        // casts to PercentRelativeLayout.LayoutParams, which is its subclass. The width uses a 720
        // base: 1440 pixels gives 584 by 167.
        RelativeLayout.LayoutParams paramsSwitchVoice = (RelativeLayout.LayoutParams) mSwitchVoice.getLayoutParams();
        paramsSwitchVoice.width = (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenWidth() / 720.0f * 292.0f);
        paramsSwitchVoice.height = (int) ((paramsSwitchVoice.width) * 78.0f / 272.0f);
        mSwitchVoice.setLayoutParams(paramsSwitchVoice);
        ViewGroup.LayoutParams paramsAddFocusBtn = mAddFocusBtn.getLayoutParams();
        // 设置长度
        paramsAddFocusBtn.width = (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenWidth() / 749.0f * 430.0f / 2.0f);
        // Each zoom button is half the ratio box width: 1498 / 749 * 430 / 2 = 430 wide and 430 *
        // 191 / 332 = 247 tall.
        paramsAddFocusBtn.height = (int) (paramsAddFocusBtn.width * 191.0f / 332.0f);
        mAddFocusBtn.setLayoutParams(paramsAddFocusBtn);
        ViewGroup.LayoutParams paramsMinusFocusBtn = mMinusFocusBtn.getLayoutParams();
        // 设置长度
        paramsMinusFocusBtn.width = (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenWidth() / 749.0f * 430.0f / 2.0f);
        paramsMinusFocusBtn.height = (int) (paramsMinusFocusBtn.width * 191.0f / 332.0f);
        mMinusFocusBtn.setLayoutParams(paramsMinusFocusBtn);
    }

    /**
     * Requires setPresenter to have run; unlike getUserInfo, this has no null check.
     */
    private boolean isPTZEnable() {
        return ptzPresenter.isPTZEnable();
    }

    private boolean isCameraAbnormal() {
        return ptzPresenter.isCameraAbnormal();
    }

    /**
     * -1 when no presenter is set, which matches none of the 0 to 3 cases in updateAudioState and
     * showHideChooseVoiceTips.
     */
    public long getAllowUserVideo() {
        if (ptzPresenter != null) {
            return ptzPresenter.getAllowUserVideo();
        }
        return -1;
    }

    /**
     * Stopping first means repeated presses never leave two timers stepping the zoom at once.
     */
    private void startAdjustFoucsTimer() {
        stopAdjustFoucsTimer();
        if (timer == null)
            timer = new TimerHelper(250, this);// 0.25秒请求一次
        CLogCatAdapter.v(TAG, "startAdjustFoucsTimer");
        timer.startTimer(true);
    }

    /**
     * Dropping the reference makes the next start build a new TimerHelper, not restart this one.
     */
    private void stopAdjustFoucsTimer() {
        if (timer != null) {
            timer.stopTimer();
            timer = null;
            CLogCatAdapter.v(TAG, "stopAdjustFoucsTimer");
        }
    }

    public void switchAudio(long nFlag, String strDstNumber) {
        ptzPresenter.switchAudio(nFlag, strDstNumber);
    }

    /**
     * With no user info, the user counts as unmuted, so a tap on the mute area sends muteAudio.
     */
    private boolean isLocalUserMute() {
        CConfUserInfo info = null;
        if ((info = getUserInfo()) != null) {
            return info.isAudioMute();
        }

        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Toggles the local mute. A muted user is unmuted unless relieve-mute is off and the
        // leader muted them while they are neither speaker nor master, in which case the user only
        // gets a prompt; this holds with or without conference-wide mute.
        if (v == mSelfMuteArea || v == mSelfMuteImg) {

            if (isLocalUserMute()) {
                if (!ptzPresenter.getConfRoomInfo().isM_bEnableRelieveMute()) {
                    if (ptzPresenter.getConfRoomInfo().isConfMute()) {
                        // 主持人、主讲人身份可以直接解除自身静音
                        if (ptzPresenter.getSelfSpeaker() || ptzPresenter.getSelfMaster()) {
                            ptzPresenter.unMuteAudio(ptzPresenter.getLocalUserID());
                        } else {
                            if (getUserInfo().isAudioMuteByLeader()) {
                                PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_master_mute_or_all_mute_prompt), Integer.MAX_VALUE, null);
                                // Each early return records the click itself, so every path
                                // through onClick tracks it exactly once.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            } else {
                                ptzPresenter.unMuteAudio(ptzPresenter.getLocalUserID());
                            }
                        }
                    } else {
                        if (getUserInfo().isAudioMuteByLeader() && !ptzPresenter.getSelfSpeaker() && !ptzPresenter.getSelfMaster()) {
                            PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_master_mute_or_all_mute_prompt), Integer.MAX_VALUE, null);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        ptzPresenter.unMuteAudio(ptzPresenter.getLocalUserID());
                    }
                } else {
                    ptzPresenter.unMuteAudio(ptzPresenter.getLocalUserID());
                }

            } else {
                ptzPresenter.muteAudio(ptzPresenter.getLocalUserID());
            }

        } else if (v == mMic) {
            // The slider's enabled state doubles as the speaker switch. Muting sends volume 0 but
            // keeps the slider at, say, 60, so the next tap sends 60 again.
            if (mMicSeekBar.isEnabled()) {
                mMic.setSelected(true);
                ptzPresenter.updateLoudspeakerVolume(0);
                mMic.setBackgroundResource(R.drawable.gsdk_control_mic_mute);
                mMicSeekBar.setEnabled(false);
            } else {
                CLogCatAdapter.i(TAG, "onClick mMic Progress:" + mMicSeekBar.getProgress());
                ptzPresenter.updateLoudspeakerVolume(mMicSeekBar.getProgress());
                mMic.setBackgroundResource(R.drawable.gsdk_control_vo_small);
                mMic.setSelected(false);
                mMicSeekBar.setEnabled(true);
            }
        } else if (v == mSwitchVoice) {
            CLogCatAdapter.d(TAG, "mSwitchVoice clicked!");
            // Audio changes need conference data, so before it is ready the tap only prompts.
            if (null != ptzPresenter && !ptzPresenter.isConferenceDataReady()) {
                PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_conference_data_unfinished), Integer.MAX_VALUE, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            CConfUserInfo info = getUserInfo();
            CLogCatAdapter.d(TAG, "mSwitchVoice clicked!");
            // No audio opens the chooser, VoIP plays the switch animation, and PSTN toggles mute.
            // User info that is null or matches none of these does nothing beyond tracking.
            if (info != null && !info.isAudioOpen()) {
                CLogCatAdapter.d(TAG, "mSwitchVoice isAudioOpen" + info.isAudioOpen());
                ((PTZActivity) getActivity()).showAudioChoose();
                showHideChooseVoiceTips(false);
            } else if (info != null && info.isAudioVoip()) {
                CLogCatAdapter.d(TAG, "mSwitchVoice isAudioVoip=" + info.isAudioVoip());
                ((PTZActivity) getActivity()).showAudioAnim(1);
            } else if (info != null && info.isAudioPstn()) {
                CLogCatAdapter.d(TAG, "mSwitchVoice isAudioPstn=" + info.isAudioPstn());
                // The PSTN unmute is refused only when relieve-mute is off and the leader applied
                // the mute. Speaker or master status is not checked on this path.
                if (!info.isAudioMute()) {
                    CLogCatAdapter.d(TAG, "mSwitchVoice isAudioMute=" + info.isAudioMute() + ";LocalUserID=" + ptzPresenter.getLocalUserID());
                    ptzPresenter.muteAudio(ptzPresenter.getLocalUserID());
                } else {
                    if (!ptzPresenter.getConfRoomInfo().isM_bEnableRelieveMute() && getUserInfo().isAudioMuteByLeader()) {
                        CLogCatAdapter.d(TAG, "mSwitchVoice 只有主持人才能解除静音");
                        PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_master_mute_or_all_mute_prompt), Integer.MAX_VALUE, null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    CLogCatAdapter.d(TAG, "mSwitchVoice unMuteAudio:" + ptzPresenter.getLocalUserID());
                    ptzPresenter.unMuteAudio(ptzPresenter.getLocalUserID());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onSeekBarStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onSeekBarProgressChanged(SeekBar seekBar, int process, boolean fromUser) {
        CLogCatAdapter.i(TAG, "onSeekBarProgressChanged progress:" + process + ",fromUser:" + fromUser);
        // Only user drags are sent. Progress set from loudSpeakerVolumeChange or setVisible is not
        // echoed back to the presenter.
        if (fromUser) {
            ptzPresenter.updateLoudspeakerVolume(process);
        }
    }

    @Override
    public void onSeekBarStopTrackingTouch(SeekBar seekBar) {
    }

    public void exit_prompt() {
        ActionSheetExitDialog();
    }

    /*离开会议对话框*/
    private void ActionSheetExitDialog() {
        // Items are exit, then dissolve for the master only, then disconnect. The click handler
        // matches by label, because position 1 points to a different item depending on whether
        // dissolve is present.
        final ArrayList<DialogMenuItem> list = new ArrayList<DialogMenuItem>();
        DialogMenuItem exitConfItem = new DialogMenuItem(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_exit_meeting), 0, Color.parseColor("#ff9900"));
        DialogMenuItem exitIPadControlTvItem = new DialogMenuItem(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_disconnect_remote_control), 0, 0);
        list.add(exitConfItem);
        if (ptzPresenter != null && ptzPresenter.getSelfMaster()) {
            list.add(new DialogMenuItem(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_exit_meeting_dissolution), 0, 0));
        }
        list.add(exitIPadControlTvItem);
        final ActionSheetDialog asDialog = new ActionSheetDialog(getActivity(), list, null);
        asDialog.isTitleShow(false).titleTextSize_SP(14.5f).cancelTextColor(Color.parseColor("#464646")).itemTextColor(Color.parseColor("#464646")).cancelText(getActivity().getString(R.string.gsdk_control_cancel));
        asDialog.show();
        asDialog.setOnOperItemClickL(new OnOperItemClickL() {
            @Override
            public void onOperItemClick(AdapterView<?> parent, View view, int position, long id) {
                asDialog.dismiss();
                DialogMenuItem item = list.get(position);
                // Each label maps to its own unBindFromBox flag. A label that matches none of the
                // three does nothing.
                if (item.mOperName.equals(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_exit_meeting))) {
                    CLogCatAdapter.v(TAG, "self gsdk_control_exit meeting");
                    ptzPresenter.unBindFromBox(0x01);
                } else if (item.mOperName.equals(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_disconnect_remote_control))) {
                    ptzPresenter.unBindFromBox(0x00);
                } else if (item.mOperName.equals(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_exit_meeting_dissolution))) {
                    ptzPresenter.unBindFromBox(0x02);
                }
                // The list is cleared after the choice, so this dialog instance cannot act a
                // second time.
                list.clear();
            }
        });
    }

    @Override
    public void gotAttendees() {
        stopProgressDialog();
    }

    @Override
    public void boxQuitConference(CUserLoginJSON json) {
        // A null login message or any reason outside 4000 to 4004 (both ends included) returns to
        // the main activity. Only reasons in that range go to the kick-out handling.
        if (null == json) {
            gotoMainActivity();
            return;
        }
        long reason = json.getLeaveConfReason();
        if (reason >= 4000 && reason <= 4004) {
            super.conferenceKickOutConf(reason);
        } else {
            gotoMainActivity();
        }
    }


    @Override
    public void controlKickout() {
        super.controlKickOut();
    }

    @Override
    public void selectedAudio(final long pstnErrorCode, final long operateAudioStatus) {
        // A zero error code trusts the reported status. Any other code redraws from the local user
        // info, because the requested switch may not have happened.
        if (0 == pstnErrorCode) {
            updateAudioState((int) operateAudioStatus);
        } else {
            //显示当前状态。
            updateAudioState(getLocalAudioState());
        }
        ((PTZActivity) getActivity()).closeAudioAnim(false);
        //展示PSTN错误信息。
        if (pstnErrorCode > 0) {
            // Results are delayed 2 seconds, after closeAudioAnim has run above, so the error and
            // camera tip appear after the audio animation is dismissed.
            QSRemoteControllerSDK.getHandler().postDelayed(new Runnable() {
                public void run() {
                    showPstnResult((int) pstnErrorCode);
                }
            }, 2 * 1000);
        }
        if (isCameraAbnormal()) {
            QSRemoteControllerSDK.getHandler().postDelayed(new Runnable() {
                public void run() {
                    setReplaceCameraTipsVisible(true);
                }
            }, 2 * 1000);
        }
    }

    private void showPstnResult(int pstnErrorCode) {

        int warnToastMsgId = R.string.gsdk_control_unable_connect;
        // Codes 1200 and 1201 get a dialog with their own message and set the toast id to 0, which
        // suppresses the generic unable-to-connect toast. Every other code gets only the toast.
        switch (pstnErrorCode) {
            case 1200:
            case 1201:
                showAlertDialog(
                        "",
                        CommonUtil.getErrorMessageWithErrorCode(pstnErrorCode),
                        R.string.gsdk_control_i_know);
                warnToastMsgId = 0;
                break;
            default:
                break;

        }

        if (warnToastMsgId > 0) {
            PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(warnToastMsgId), Integer.MAX_VALUE, null);
        }
    }

    @Override
    public void localUserInfoUpdate(final CConfUserInfo pUserInfo) {
        CLogCatAdapter.v(TAG, "ishangUp=" + ishangUp);
        // After a hang-up, updateAudioState waits until the user info shows audio closed, so stale
        // updates that still report open audio do not redraw the voice controls. The mute icon
        // refreshes either way.
        if (ishangUp) {
            if (!pUserInfo.isAudioOpen()) {
                ishangUp = false;
                updateAudioState(getLocalAudioState());
            }
            refreshSelfAudio();
        } else {
            updateAudioState(getLocalAudioState());
            refreshSelfAudio();
        }
    }

    private void hideeNewAttendeeTips() {
        if (mNewAttendeeTips != null && mNewAttendeeTips.isShown()) {
            mNewAttendeeTips.setVisibility(View.GONE);
        }
    }

    private void showNewAttendeeTips() {
    }

    @Override
    public void disconnected(long reason) {
        CLogCatAdapter.v(TAG, "disconnected:" + reason);
        // The retry dialog is dismissed with state loss allowed, because the disconnect can arrive
        // after the activity has saved its state.
        if (getActivity() instanceof PTZActivity) {
            ((PTZActivity) getActivity()).disConnectBox();
            if (null != mReLoadFragment) {
                mReLoadFragment.dismissAllowingStateLoss();
                mReLoadFragment = null;
            }
            disConnectingBox(reason);
        }
    }

    private long getLeaveConfReason() {
        return ptzPresenter.getLastLeaveConfReason();
    }

    public void connectBox(long reason) {
        if (getPresenter() != null) {
            long leaveConfReason = getLeaveConfReason();
            CLogCatAdapter.v(TAG, "leaveConfReason:" + leaveConfReason);
            // A recorded leave reason takes priority as a kick-out. If bound and still loading,
            // the box reconnects; if bound and ready, nothing happens; if not bound,
            // disConnectingBox runs with reason 0 passed as 1.
            if (leaveConfReason > 0) {
                conferenceKickOutConf(leaveConfReason);
            } else {
                if (getPresenter().isBindedToBox()) {
                    if (!getPresenter().isConferenceDataReady()) {
                        reConnectBox();
                    }
                } else {
                    if (reason == 0) {
                        disConnectingBox(1);
                    } else {
                        disConnectingBox(reason);
                    }
                }
            }
        }
    }

    public boolean isBindFromBox() {
        CLogCatAdapter.i(TAG, "isBindFromBox->model isStartModel:" + (getPresenter() != null ? getPresenter().isStartModel() : null));
        return getPresenter() != null && getPresenter().isBindedToBox();
    }

    public void unBindFromBox() {
        if (getPresenter() != null) {
            getPresenter().unBindFromBox();
        }
    }

    @Override
    public void reConnected() {
        // Cancelling before showWaitDialog restarts the timer, which removes pending ticks from
        // the earlier countdown so only one countdown drives the dialog.
        waitTimer.cancel();
        reConnectedSuccess();
        if (!showWaitDialog()) {
            PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_retry_success), Integer.MAX_VALUE, null);
        }
    }

    @Override
    public void cameraDeviceChange(boolean cameraMissing) {
        if (getActivity() instanceof PTZActivity) {
            if (!((PTZActivity) getActivity()).isShowDrawer()) {
                showCameraDeviceChangeTips(cameraMissing);
            }
        }
        // A missing camera clears the abnormal-camera tip, while the device-change tip shows only
        // when the drawer is closed.
        if (cameraMissing) {
            setReplaceCameraTipsVisible(false);
        }

    }

    private void setReplaceCameraTipsVisible(boolean isAbnormal) {
        // The tip view is shared with the choose-voice tip. Without open audio that tip owns it,
        // so this method leaves it alone.
        if (!isAudioOpen()) {
            return;
        }
        if (isAbnormal) {
            mVoipTips.setText(R.string.gsdk_control_camera_device_not_working);
            // Removes the choose-voice click handler that showHideChooseVoiceTips installed, so
            // tapping the camera warning does nothing.
            mVoipTips.setOnClickListener(null);
            if (View.GONE == mVoipTips.getVisibility()) {
                slideFromBottomToTop(mVoipTips, View.VISIBLE);
            }
        } else {
            if (mVoipTips.getVisibility() == View.VISIBLE && isAudioOpen()) {
                slideFromTopToBottom(mVoipTips, View.GONE);
            }
        }
    }

    @Override
    public void audioDeviceChange(boolean audioMissing) {
        showAudioDeviceChangeTips(audioMissing);
    }

    @Override
    public void loudSpeakerVolumeChange(int progress) {
        // Sets progress only, without enabling the slider. onSeekBarProgressChanged ignores it
        // because it did not come from the user.
        mMicSeekBar.setProgress(progress);
    }

    @Override
    public void turnLimit() {
        PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_turn_maximum), Integer.MAX_VALUE, null);
    }

    @Override
    public void pTZInfoNotify(final CPTZInfo info) {
        // A null info keeps the previous ratio text.
        if (info != null) {
            txtRatio.setText(String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()),
                    QSRemoteControllerSDK.getContext().getResources().getString(R.string.gsdk_control_multiple), info.getZoomRatio()));
        }
    }

    @Override
    public void conferenceDataReadyNotify() {
        // Data arrived, so the countdown and every waiting or reconnect prompt close before the
        // voice checks run.
        waitTimer.cancel();
        hideWaitDataDialog();
        hidePopReConnect();
        if (mIsReceiveEnterCommand) {
            PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_retry_success), Integer.MAX_VALUE, null);
        }
        checkBigMode();
    }

    @Override
    public void enterConference(long bPstnDialing) {
        // Only an argument of 0 marks a received enter command; any other value leaves the flag as
        // it was.
        if (0 == bPstnDialing) {
            mIsReceiveEnterCommand = true;
        }
    }

    @Override
    public void doneAllMute() {
        if (getActivity() instanceof PTZActivity) {
            if (!((PTZActivity) getActivity()).isShowDrawer()) {
                // Sets the SDK-wide all-mute flag once. It is never reset here, and nothing
                // happens while the drawer is open.
                if (!QSRemoteControllerSDK.isDoneAllMute()) {
                    QSRemoteControllerSDK.setDoneAllMute(true);
                }
            }
        }
    }

    @Override
    public void cameraAbnormal() {
        setReplaceCameraTipsVisible(true);
    }

    private void checkBigMode() {
        // The preference read as 0 together with packet display means the big-mode tip is pending.
        // Then a non-master only redraws audio state without being asked to pick audio; a master
        // and every other case go through checkSelectVoice.
        int firstEntryBigModeTipsTime = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "firstEntryBigModeTipsTime");
        if (ptzPresenter != null && ptzPresenter.isPacketDisplay() && firstEntryBigModeTipsTime == 0) {
            if (!ptzPresenter.getSelfMaster()) {
                updateAudioState(getLocalAudioState());
            } else {
                checkSelectVoice();
            }
        } else {
            checkSelectVoice();
        }
        refreshSelfAudio();
    }


    /**
     * Called by greenrobot EventBus on the main thread, by name convention. Type 1 is ignored, 0
     * switches audio with flag 0 and no number, and any other value closes audio and marks the
     * hang-up.
     */
    public void onEventMainThread(SDKCoreEvents.SwitchAudioEvent event) {
        if (event.getNewAudioType() != 1) {
            if (event.getNewAudioType() == 0) {
                switchAudio(0, null);
            } else {
                ptzPresenter.closeAudio(ptzPresenter.getLocalUserID());
                ishangUp = true;
            }
        }
    }

    public void updateNoChoseVoiceTips() {
        CConfUserInfo info = getUserInfo();
        // Nothing happens when user info is missing or audio is already open, so the tip appears
        // only for a known user without audio.
        if (info == null || info.isAudioOpen())
            return;
        showHideChooseVoiceTips(true);
    }

    private boolean isAudioOpen() {
        CConfUserInfo info = getUserInfo();
        return null != info && info.isAudioOpen();
    }


    private void updateAudioState(int state) {//-1代表不开启任何语音  0代表voip 1代表pstn
        CLogCatAdapter.v(TAG, "updateAudioState:" + state);
        // The percent info is edited in place. Each branch that changes topMarginPercent calls
        // requestLayout, because the edit alone does not lay the button out again.
        PercentLayoutHelper.PercentLayoutInfo switchVoiceLayout = ((PercentRelativeLayout.LayoutParams) mSwitchVoice.getLayoutParams()).getPercentLayoutInfo();
        if (state == -1) {//断开当前任何语音。
            initSwitchState(switchVoiceLayout);
            // The button text depends on getAllowUserVideo: 0 asks to choose and shows the tip, 1
            // offers PSTN, and 2 or 3 offer VoIP. Any other value keeps the choose-voice text from
            // initSwitchState.
            if (getAllowUserVideo() == 0) {
                mSwitchVoice.setText(R.string.gsdk_control_choose_voice);
                showHideChooseVoiceTips(true);
            } else if (getAllowUserVideo() == 1) {
                mSwitchVoice.setText(R.string.gsdk_control_start_pstn);
                showHideChooseVoiceTips(false);
            } else if (getAllowUserVideo() == 2 || getAllowUserVideo() == 3) {
                mSwitchVoice.setText(R.string.gsdk_control_start_voip);
                showHideChooseVoiceTips(false);
            }
            mSwitchVoice.setVisibility(View.VISIBLE);
        } else if (state == 1) {//PSTN语音。
            showHideChooseVoiceTips(false);
            mVoipSoundControlArea.setVisibility(View.GONE);
            CConfUserInfo info = getUserInfo();
            if (info != null && info.isAudioPstn()) {
                updateSelfMuteSTate(info.isAudioMute());
            }
            switchVoiceLayout.topMarginPercent = 0.07f;
            mSwitchVoice.requestLayout();
        } else if (state == 0) {//VOIP语音。
            showHideChooseVoiceTips(false);
            switchVoiceLayout.topMarginPercent = 0.04f;
            mSwitchVoice.requestLayout();
            mVoipSoundControlArea.setVisibility(View.VISIBLE);
            // For values 2 and 3 the switch button hides and the method returns, which skips the
            // adjustCloudLayout call at the end.
            if (getAllowUserVideo() == 2 || getAllowUserVideo() == 3) {
                mSwitchVoice.setVisibility(View.GONE);
                return;
            } else if (getAllowUserVideo() == 0) {
                mSwitchVoice.setVisibility(View.VISIBLE);
            }
            mSwitchVoice.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_btn_normal));
            mSwitchVoice.setTextColor(Color.WHITE);
            Drawable mute = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_phone);
            if (null != mute) {
                mute.setBounds(0, 0, mute.getMinimumWidth(), mute.getMinimumHeight());
                mSwitchVoice.setCompoundDrawablesWithIntrinsicBounds(mute, null, null, null);
                mSwitchVoice.setText(R.string.gsdk_control_switch_phone);
            }
        }
        // Re-runs the layout because the wheel margin depends on the audio state that just
        // changed.
        adjustCloudLayout();
    }

    private void initSwitchState(PercentLayoutHelper.PercentLayoutInfo switchVoiceLayout) {
        CLogCatAdapter.d(TAG, "initSwitchState");
        mVoipSoundControlArea.setVisibility(View.GONE);
        // 0.07 is the default top margin percent, the same one PSTN uses; VoIP moves the button up
        // to 0.04.
        switchVoiceLayout.topMarginPercent = 0.07f;
        mSwitchVoice.requestLayout();
        mSwitchVoice.setText(R.string.gsdk_control_choose_voice);
        mSwitchVoice.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_btn_normal));
        mSwitchVoice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        mSwitchVoice.setTextColor(Color.WHITE);
    }


    public void showHideChooseVoiceTips(boolean isShow) {
        if (isShow) {
            mVoipTips.setText(R.string.gsdk_control_no_choice_voice);
            // While the tip asks for a choice, tapping it acts as a tap on the voice button.
            mVoipTips.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    mSwitchVoice.performClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The tip is shown only if it is hidden and the audio chooser is closed. Values other than
        // 0 clear the text and give the area to the camera warning when the camera is abnormal.
        if (!mVoipTips.isShown() && isShow && !((PTZActivity) getActivity()).isShowAudioChoose()) {
            if (getAllowUserVideo() == 0) {
                slideFromTopToBottom(mVoipTips, View.VISIBLE);
            } else {
                mVoipTips.setText("");
                if (!isCameraAbnormal()) {
                    slideFromBottomToTop(mVoipTips, View.GONE);
                } else {
                    setReplaceCameraTipsVisible(true);
                }
            }
        }
        // Hiding a shown tip does not clear the area when the camera is abnormal; the camera
        // warning replaces it.
        if (!isShow && mVoipTips.isShown()) {
            if (isCameraAbnormal()) {
                setReplaceCameraTipsVisible(true);
            } else {
                slideFromBottomToTop(mVoipTips, View.GONE);
            }
        }
    }

    private void updateSelfMuteSTate(boolean isMute) {
        // The button shows the action that applies next: an unmuted user sees self-mute, and a
        // muted user sees cancel-mute.
        if (!isMute) {
            mSwitchVoice.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_self_mute_bg));
            Drawable mute = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_phone_mute_selector);
            mute.setBounds(0, 0, mute.getMinimumWidth(), mute.getMinimumHeight());
            mSwitchVoice.setCompoundDrawablesWithIntrinsicBounds(mute, null, null, null);
            mSwitchVoice.setText(R.string.gsdk_control_self_mute);
            mSwitchVoice.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.gsdk_control_mute_selector));
        } else {
            mSwitchVoice.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_self_unmute_bg));
            Drawable unmute = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_phone_unmute_selector);
            unmute.setBounds(0, 0, unmute.getMinimumWidth(), unmute.getMinimumHeight());
            mSwitchVoice.setCompoundDrawablesWithIntrinsicBounds(unmute, null, null, null);
            mSwitchVoice.setText(R.string.gsdk_control_cancel_mute);
            mSwitchVoice.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.gsdk_control_unmute_selector));
        }
    }

    private void refreshRatio() {
        if (ptzPresenter != null) {
            txtRatio.setText(String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()),
                    QSRemoteControllerSDK.getContext().getResources().getString(R.string.gsdk_control_multiple), ptzPresenter.getPTZCurrentZoomRatio()));
        }
    }

    private void sendChangeFoucsCommand() {
        // The shared ratio has already been stepped by processFoucsChange, so the zoom command
        // carries the new value. The text refreshes only while it is shown.
        ptzPresenter.controlPTZ(CCameraCtrlCmdWrapper.getCmd_ZoomTo(CCameraCtrlCmdWrapper.getM_CurrentZoomRatio()));
        if (txtRatio.isShown()) {
            refreshRatio();
        }

    }

    private void processFoucsChange() {
        boolean changed = false;
        // 增加焦距
        if (isZoomFoucs) {
            // The ratio is kept in 1 to 10. From 10, the step up 10 + 1 < 11 fails; from 1, the
            // step down 1 - 1 >= 1 fails. No command is sent when nothing changed.
            if (CCameraCtrlCmdWrapper.getM_CurrentZoomRatio() + 1 < 11) {
                CCameraCtrlCmdWrapper.setM_CurrentZoomRatio(CCameraCtrlCmdWrapper.getM_CurrentZoomRatio() + 1);
                changed = true;
            }
        } else {
            if (CCameraCtrlCmdWrapper.getM_CurrentZoomRatio() - 1 >= 1) {
                CCameraCtrlCmdWrapper.setM_CurrentZoomRatio(CCameraCtrlCmdWrapper.getM_CurrentZoomRatio() - 1);
                changed = true;
            }
        }
        if (changed) {
            sendChangeFoucsCommand();
        }
    }

    /**
     * 定时器处理程序。每250毫秒处理一次焦距值，调用此方法时,说明定时器仍然在响应中
     */
    @Override
    public void process() {
        // Runs once per timer tick and only posts message 100. All zoom work happens in the
        // handler's processFoucsChange.
        Message m1 = new Message();
        m1.what = 100;
        mFoucsHandler.sendMessage(m1);
    }

    /**
     * 加载失败重新尝试对话框按钮事件
     */
    private SimpleDialogFragment.SimpleDialogListener DialogFragmentListener = new SimpleDialogFragment.SimpleDialogListener() {

        @Override
        public void onPositiveButtonClicked(int requestCode) {
            // The code tells which dialog was answered, because this one listener serves more than
            // one dialog.
            if (requestCode == FIRST_ENTRY_BIG_MODE_REQUEST_CODE) {
                checkSelectVoice();
            } else if (requestCode == LOAD_FAILED_TRY_MODE_REQUEST_CODE) {
                if (ptzPresenter != null) {
                    // Retry shows a new wait dialog, with a fresh 30-second countdown, before
                    // asking the presenter to enter the conference again.
                    showWaitDialog();
                    ptzPresenter.enterConference();
                }
            }
        }

        @Override
        public void onNeutralButtonClicked(int requestCode) {
            if (requestCode == LOAD_FAILED_TRY_MODE_REQUEST_CODE) {
                CLogCatAdapter.i(TAG, "load failed cancel gsdk_control_button clicked");
                // Cancel unbinds with flag 0x00, the same one the exit sheet's disconnect item
                // uses, then replaces this activity with the scan screen.
                ptzPresenter.unBindFromBox(0x00);
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                getActivity().startActivity(intent);
                getActivity().finish();

            }
        }
    };


}
