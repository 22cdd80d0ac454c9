/*
 * Shows the microphone page of the meeting settings and runs a press-and-hold microphone test on
 * the box. Holding the test button starts recording through the presenter, shows a popup and arms
 * a 10-second timeout; releasing it stops recording and hides the popup. If the timeout fires
 * while the button is still held, record_Handler stops the recording itself and switches the popup
 * to its finished state, and a background thread hides the popup 3 seconds later through
 * record_Handler_finish. After a test, the button stays disabled until the presenter calls
 * finishPlayRecord. The page also lists the audio input, shows a no-microphone layout when the
 * input name is empty, and toggles speech enhancement.
 */
package com.sellelor.sdk.control.meetingSetting.mic;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.adapter.SettingCommonAdapter;
import com.sellelor.sdk.control.bean.Setting.SettingCommonBean;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.BaseSettingFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.meetingSetting.MeetingSettingContract;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The test button uses the touch listener, the speech toggle the click listener, and the
 * microphone list the item listener.
 */
public class MeetingMicFragment extends BaseSettingFragment implements MeetingSettingContract.View, View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener {
    private MeetingSettingContract.Presenter mMettingSettingPresenter;

    private Button mTestMic;
    private ImageView mTestMicTipImg;
    private ListView mMicList;
    private SettingCommonAdapter mSettingMicAdapter;
    private LinearLayout mSpeechLayout;
    private LinearLayout mNoMic;

    private ToggleButton mSpeechToggle;

    /**
     * Created lazily on the first press and reused for every later press.
     */
    private Timer mTimer;// 倒计时
    /**
     * Holds the timeout armed by the latest press, so the next press can cancel it.
     */
    private RecordTimerTask mTimerTask;//  倒计时任务
    /**
     * Scheduled as 10 * 1000 = 10000 ms after the press.
     */
    private static final int PLAY_RECORD_TIME = 10;//录制音频时间（单位秒）
    /**
     * Waited as 3 * 1000 = 3000 ms before the finished popup is hidden.
     */
    private static final int PLAY_RECORD_TIME_FINISH = 3;//给录制音频预留的时间（单位秒）

    /**
     * Both handlers hold the fragment only through a WeakReference, so a message that arrives
     * after the fragment has been collected does nothing.
     */
    private final record_Handler_finish mRecordHandlerFinish = new record_Handler_finish(this);
    private final record_Handler mRecordHandler = new record_Handler(this);

    /**
     * Read by record_Handler: the timeout acts only while this is 0, meaning the button is still
     * held.
     */
    private int isPlayState = 0;// 0:点击测试麦克风 1:松开测试麦克风
    private LayoutInflater inflater;
    private ImageView mTestMicImg;
    private TextView mTestMicPrompt;

    /**
     * Built on first show and reused; mTestMicImg and mTestMicPrompt point into its content view,
     * not into the fragment layout.
     */
    private PopupWindow mTestMicPopupWindow;

    @Override
    protected int getMode() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mMettingSettingPresenter) {
            mMettingSettingPresenter.start();
        }
        // Resyncs the toggle from the config's speech-enhancement flag on every resume.
        mSpeechToggle.setChecked(getBoxConfigInfo().isM_speechEnhancement());
    }

    public MeetingMicFragment() {
        // Required empty public constructor
    }

    public static MeetingMicFragment newInstance() {
        Bundle args = new Bundle();
        MeetingMicFragment fragment = new MeetingMicFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.gsdk_control_fragment_setting_mic, contentFrame);
    }

    @Override
    protected void getViews(View view) {
        if (null == view) {
            return;
        }
        mTestMic = (Button) view.findViewById(R.id.test_mic);
        mTestMicTipImg = (ImageView) view.findViewById(R.id.test_mic_img);
        mMicList = (ListView) view.findViewById(R.id.mic_list);
        mSpeechLayout = (LinearLayout) view.findViewById(R.id.speech_enhancement_layout);
        mSpeechToggle = (ToggleButton) view.findViewById(R.id.speech_enhancement_toggle);
        mNoMic = (LinearLayout) view.findViewById(R.id.no_mic);
    }

    @Override
    protected String getTitle() {
        return QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_mic);
    }

    @Override
    protected BaseFragment.TOOL_BAR_TYPE getToolBar() {
        return BaseFragment.TOOL_BAR_TYPE.COMMON_TOOL_BAR;
    }

    @Override
    protected void setListeners() {
        mTestMic.setOnTouchListener(this);
        mMicList.setOnItemClickListener(this);
        mSpeechToggle.setOnClickListener(this);
    }

    @Override
    protected void setViewsValue() {
        updateState();
    }

    private void updateState() {
        // Only a non-null config with an empty audio-input name counts as having no microphone; a
        // null config falls through to the else branch and shows the normal controls.
        if (null != getBoxConfigInfo() && TextUtils.isEmpty(getBoxConfigInfo().getAudioInput())) {
            mMicList.setVisibility(View.GONE);
            mSpeechLayout.setVisibility(View.GONE);
            mTestMic.setVisibility(View.GONE);
            mTestMicTipImg.setVisibility(View.GONE);
            mNoMic.setVisibility(View.VISIBLE);
        } else {
            mMicList.setVisibility(View.VISIBLE);
            mSpeechLayout.setVisibility(View.VISIBLE);
            mTestMic.setVisibility(View.VISIBLE);
            mTestMicTipImg.setVisibility(View.VISIBLE);
            mNoMic.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onLeftBackButtonClick() {
        // The back button and the back key both post the close-menu event with code 3.
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(3));
    }

    @Override
    protected void onRightButtonClick() {

    }

    @Override
    protected void onBackKeyClick() {
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(3));
    }

    @Override
    protected IPresenter getPresenter() {
        return mMettingSettingPresenter;
    }

    @Override
    public void setPresenter(@NonNull MeetingSettingContract.Presenter presenter) {
        mMettingSettingPresenter = CommonUtil.checkNotNull(presenter);
    }

    @Override
    public void reConnected() {

    }

    @Override
    public void disconnected(long boxId) {
        disConnectedBox(boxId);
    }

    @Override
    public void recentUploadBoxState(long clBoxId) {

    }

    @Override
    public void cameraDeviceChange(boolean hasCamera) {
        showCameraDeviceChangeTips(hasCamera);
    }

    @Override
    public void audioDeviceChange(boolean hasAudio) {
        showAudioDeviceChangeTips(hasAudio);
    }

    @Override
    public void controlKickout() {
        super.controlKickOut();
    }

    @Override
    protected void initData() {
        // Rebuilds the single-row list with id 0 preselected and then reapplies the layout.
        // updateBoxConfigInfo calls this again, so each audio-input sync replaces the adapter with
        // one holding the current input name.
        List<SettingCommonBean> items = new ArrayList<>();
        SettingCommonBean item = new SettingCommonBean();
        item.id = 0;
        item.title = getAudioInputDeviceName();
        items.add(item);
        mSettingMicAdapter = new SettingCommonAdapter(getActivity(), items);
        mSettingMicAdapter.setSelectedID(0);
        mMicList.setAdapter(mSettingMicAdapter);
        updateState();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v == mTestMic) {
            mTestMic.setText(getActivity().getResources().getString(R.string.gsdk_control_test_mic_up));
        } else if (v == mSpeechToggle) {
            // ToggleButton flips its checked state before calling the click listener, so isChecked
            // already gives the state the user asked for.
            if (!mSpeechToggle.isChecked()) {
                if (mMettingSettingPresenter.closeSpeechEnhancement()) {
                    mSpeechToggle.setChecked(false);
                    getBoxConfigInfo().setM_speechEnhancement(false);
                }
            } else {
                if (mMettingSettingPresenter.openSpeechEnhancement()) {
                    mSpeechToggle.setChecked(true);
                    getBoxConfigInfo().setM_speechEnhancement(true);
                }
            }
            // Resets the toggle to the stored flag, which undoes a refused flip. For example, if
            // the user turns it on and openSpeechEnhancement returns false, the flag stays false
            // and the toggle goes back off.
            mSpeechToggle.setChecked(getBoxConfigInfo().isM_speechEnhancement());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 盒子播放录音结束，恢复测试按钮
     */
    public void boxFinishPlayRecord() {
        // Android calls a view's touch listener only while the view is enabled, so the test button
        // cannot start a new test until this runs.
        mTestMic.setEnabled(true);
    }

    /**
     * 显示测试麦克风弹窗
     */
    public void showTestingMicPopupWindow(int isfinish) {
        // Built on the first call only, so the image and prompt fields below are set once and then
        // reused with the popup.
        if (mTestMicPopupWindow == null){
            View upView = LayoutInflater.from(QSRemoteControllerSDK.getContext()).inflate(R.layout.gsdk_control_popup_test_mic, null);
            mTestMicPopupWindow = new PopupWindow(upView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mTestMicPopupWindow.setTouchable(true);
            mTestMicPopupWindow.setOutsideTouchable(true);
            mTestMicImg = (ImageView) upView.findViewById(R.id.test_mic_img);
            mTestMicPrompt = (TextView) upView.findViewById(R.id.test_mic_prompt);
        }

        // State 1 shows the recording image and prompt. State 2 hides the image, shows the
        // finished prompt and starts a thread that hides the popup after 3 s. Any other value just
        // shows the popup as it was last set.
        if (isfinish == 1){
            mTestMicImg.setVisibility(View.VISIBLE);
            mTestMicPrompt.setText(R.string.gsdk_control_record_prompt_ing);
        }else if (isfinish == 2){
            mTestMicImg.setVisibility(View.INVISIBLE);
            mTestMicPrompt.setText(R.string.gsdk_control_record_prompt_finish);
            ThreadWaitRecordFinish waitRecord = new ThreadWaitRecordFinish();
            new Thread(waitRecord).start();
        }
        // The anchor view only supplies the window; Gravity.CENTER with offsets 0,0 centres the
        // popup in that window.
        mTestMicPopupWindow.showAtLocation(mTestMicTipImg, Gravity.CENTER, 0, 0);
    }
    /**
     * 隐藏测试麦克风弹窗
     */
    public void hideTestingMicPopupWindow() {
        // Does nothing when the popup has never been built or is already hidden.
        if (mTestMicPopupWindow != null && mTestMicPopupWindow.isShowing()) {
            mTestMicPopupWindow.dismiss();
        }
    }

    @Override
    public void updateBoxConfigInfo(CBoxConfigInfo clBoxConfigInfo) {
        // Rebuilds the list and layout only for updates flagged as audio-input syncs; a null
        // update is ignored.
        if (null != clBoxConfigInfo && clBoxConfigInfo.isSyncAudioInput()) {
            initData();
        }
    }

    @Override
    public void finishPlayRecord() {
        // Presenter callback for the end of the box's playback; it re-enables the test button.
        boxFinishPlayRecord();
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only moves the highlight; nothing is sent to the presenter.
        SettingCommonBean item = mSettingMicAdapter.getItem(position);
        mSettingMicAdapter.setSelectedID(item.id);
        mSettingMicAdapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // On press, the button is marked as held, recording starts, the button is relabelled and
        // the popup shows its recording state.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            mTestMic.setEnabled(true);
            isPlayState = 0;
            mMettingSettingPresenter.startPlayRecord();
            mTestMic.setText(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_test_mic_up));
            showTestingMicPopupWindow(1);
            // Cancel any pending timeout before arming a new one, so one press has at most one
            // timeout. The timer is created on first use.
            if (null != mTimer && null != mTimerTask) {
                mTimerTask.cancel();
            }
            if (mTimer == null) {
                mTimer = new Timer(true);
            }
            mTimerTask = new RecordTimerTask();
            // Fires RecordTimerTask after 10 s on the timer's daemon thread. It is not cancelled
            // on release, so a late firing reaches record_Handler with isPlayState already 1 and
            // is ignored.
            mTimer.schedule(mTimerTask, PLAY_RECORD_TIME * 1000);
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            // On release or cancel, the button is marked as released and disabled until
            // finishPlayRecord, recording stops and the popup is hidden.
            isPlayState = 1;
            mTestMic.setEnabled(false);
            mMettingSettingPresenter.stopPlayRecord();
            mTestMic.setText(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_test_mic_start));
            hideTestingMicPopupWindow();
        }
        // Returning false leaves the event to the button's own touch handling as well.
        return false;
    }

    /**
     * Waits on its own thread so the caller is not blocked; the hide is posted to
     * record_Handler_finish so the popup is dismissed on that handler's thread.
     */
    private class ThreadWaitRecordFinish implements Runnable {
        @Override
        public void run() {
            try {
                Thread.sleep(PLAY_RECORD_TIME_FINISH * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Message message = new Message();
            message.arg1 = 1;
            mRecordHandlerFinish.sendMessage(message);
        }
    }

    /**
     * Runs on the Timer thread and touches no views; it only posts a message so that the timeout
     * work runs on record_Handler's thread.
     */
    private class RecordTimerTask extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            message.arg1 = 1;
            mRecordHandler.sendMessage(message);
        }
    }

    /**
     * Hides the popup once the 3 s wait ends; the message's arg1 is never read.
     */
    private static class record_Handler_finish extends Handler {
        private final WeakReference<MeetingMicFragment> mActivity;

        public record_Handler_finish(MeetingMicFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MeetingMicFragment activity = mActivity.get();
            if (null != activity) {
                activity.hideTestingMicPopupWindow();
            }
        }
    }

    private static class record_Handler extends Handler {
        private final WeakReference<MeetingMicFragment> mActivity;

        public record_Handler(MeetingMicFragment activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            MeetingMicFragment activity = mActivity.get();
            if (null != activity) {
                // On a timeout while the button is still held, the handler stops recording,
                // disables and greys the button, resets its label and switches the popup to state
                // 2, which also starts the 3 s hide.
                if (activity.isPlayState == 0) {
                    activity.mMettingSettingPresenter.stopPlayRecord();
                    activity.mTestMic.setEnabled(false);
                    activity.mTestMic.setTextColor(ContextCompat.getColor(activity.getActivity(), R.color.gsdk_control_button_gray));
                    activity.mTestMic.setText(activity.getResources().getString(R.string.gsdk_control_test_mic_start));
                    activity.showTestingMicPopupWindow(2);
                }
            }
        }
    }
}
