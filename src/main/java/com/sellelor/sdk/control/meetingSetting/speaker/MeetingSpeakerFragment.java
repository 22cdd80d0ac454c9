/*
 * Shows the speaker setting: a one-row list naming the current audio output device, and a button
 * that asks the presenter to play a test tone. Pressing the button disables it and starts a
 * five-second CountDownTimer. Each tick relabels the button with the seconds left, and the finish
 * callback restores it. setViewsValue hides the list and button when the box config reports no
 * audio output, and updateBoxConfigInfo rebuilds the list when audio input sync is set. The timer
 * is cancelled when the view is destroyed and on both back paths.
 */
package com.sellelor.sdk.control.meetingSetting.speaker;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.adapter.SettingCommonAdapter;
import com.sellelor.sdk.control.bean.Setting.SettingCommonBean;
import com.sellelor.sdk.control.core.base.BaseSettingFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.meetingSetting.MeetingSettingContract;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置扬声器
 */

public class MeetingSpeakerFragment extends BaseSettingFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    private static final String TAG = MeetingSpeakerFragment.class.getSimpleName();
    /**
     * Tick length and total length of the countdown; their ratio (5000 / 1000 = 5) is also the
     * first count shown, before the timer's first tick.
     */
    private static final long COUNT_DOWN_INTERVAL = 1000L;
    private static final long MILLIS_IN_FUTURE = 5000L;
    private ListView mSpeakerList;
    private Button mPlayTestSound;
    private MeetingSettingContract.Presenter mMeetingSettingPresenter;
    private SettingCommonAdapter mSettingSpeakerAdapter;
    /**
     * Panel shown in place of the list and button when the config has no audio output.
     */
    private LinearLayout mNoSpeaker;

    @Override
    public void onResume() {
        super.onResume();
        if (mMeetingSettingPresenter != null) {
            mMeetingSettingPresenter.start();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling before the view goes away stops onTick and onFinish from writing to the
        // button, and stops onFinish from calling getActivity(), once the views are gone.
        waitTimer.cancel();
        super.onDestroyView();
    }

    public static MeetingSpeakerFragment newInstance() {
        Bundle args = new Bundle();
        MeetingSpeakerFragment fragment = new MeetingSpeakerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.gsdk_control_fragment_setting_speaker, contentFrame);
    }

    @Override
    protected void getViews(View parentView) {
        if (parentView == null) {
            return;
        }

        mPlayTestSound = parentView.findViewById(R.id.play_test_sound);
        mPlayTestSound.setSelected(false);
        mSpeakerList = parentView.findViewById(R.id.speaker_list);
        mNoSpeaker = parentView.findViewById(R.id.no_speaker);
    }

    @Override
    protected String getTitle() {
        return QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_speaker);
    }

    @Override
    protected void onLeftBackButtonClick() {
        goBack();
    }

    private void goBack() {
        // Cancels the countdown first so no callback fires while the menu closes, then posts the
        // close-menu event shared by the toolbar button and the back key.
        waitTimer.cancel();
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(2));
    }

    @Override
    protected void onBackKeyClick() {
        goBack();
    }

    @Override
    protected IPresenter getPresenter() {
        return mMeetingSettingPresenter;
    }

    @Override
    public void setPresenter(@NonNull MeetingSettingContract.Presenter presenter) {
        mMeetingSettingPresenter = CommonUtil.checkNotNull(presenter);
    }

    @Override
    public void disconnected(long boxId) {
        disConnectedBox(boxId);
    }

    @Override
    public void cameraDeviceChange(boolean isOffline) {
        showCameraDeviceChangeTips(isOffline);
    }

    @Override
    public void audioDeviceChange(boolean isOffline) {
        showAudioDeviceChangeTips(isOffline);
    }

    @Override
    public void updateBoxConfigInfo(CBoxConfigInfo boxConfigInfo) {
        // A null config is ignored, and only one with isSyncAudioInput() true rebuilds the list;
        // visibility from setViewsValue is not recomputed here.
        if (boxConfigInfo == null) {
            return;
        }
        if (boxConfigInfo.isSyncAudioInput()) {
            initData();
        }
    }

    @Override
    public void controlKickout() {
        super.controlKickOut();
    }

    @Override
    protected TOOL_BAR_TYPE getToolBar() {
        return TOOL_BAR_TYPE.COMMON_TOOL_BAR;
    }

    @Override
    protected int getMode() {
        return 0;
    }

    @Override
    protected void onRightButtonClick() {
    }

    @Override
    protected void initData() {
        // The list has exactly one row, id 0, and it is selected; its title is the current output
        // device name, so rebuilding only refreshes that name.
        int currentSpeaker = 0;
        List<SettingCommonBean> speakerList = new ArrayList<>();
        SettingCommonBean settingSpeaker = new SettingCommonBean();
        settingSpeaker.id = 0;
        settingSpeaker.title = getAudioOutputDeviceName();
        speakerList.add(settingSpeaker);
        mSettingSpeakerAdapter = new SettingCommonAdapter(getActivity(), speakerList);
        mSettingSpeakerAdapter.setSelectedID(currentSpeaker);
        mSpeakerList.setAdapter(mSettingSpeakerAdapter);
    }


    @Override
    protected void setListeners() {
        mPlayTestSound.setOnClickListener(this);
        mSpeakerList.setOnItemClickListener(this);
    }


    @Override
    protected void setViewsValue() {
        // A missing config counts as having a speaker, so the list and test button stay visible;
        // only a config whose getAudioOutput() is null or zero-length shows the no-speaker panel.
        if (getBoxConfigInfo() == null || !TextUtils.isEmpty(getBoxConfigInfo().getAudioOutput())) {
            mSpeakerList.setVisibility(View.VISIBLE);
            mPlayTestSound.setVisibility(View.VISIBLE);
            mNoSpeaker.setVisibility(View.GONE);
        } else {
            mSpeakerList.setVisibility(View.GONE);
            mPlayTestSound.setVisibility(View.GONE);
            mNoSpeaker.setVisibility(View.VISIBLE);
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {

        if (view == mPlayTestSound) {
            // Shows 5 at once, so the label does not keep its old text until the first tick. The
            // button stays disabled until onFinish, so another press cannot restart a running
            // countdown.
            updateSecs((int) (MILLIS_IN_FUTURE / COUNT_DOWN_INTERVAL));
            waitTimer.start();
            playTestTone();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void updateSecs(int secs)  {
        mPlayTestSound.setEnabled(false);
        mPlayTestSound.setText(MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_playing), secs));
    }

    /**
     * Created with the fragment and reused for every press; start() after onFinish runs it again
     * from five seconds.
     */
    CountDownTimer waitTimer = new CountDownTimer(MILLIS_IN_FUTURE, COUNT_DOWN_INTERVAL) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 4,200 ms left shows 4, and a tick just under 1,000 ms
            // shows 0.
            int secs = (int) (millisUntilFinished / COUNT_DOWN_INTERVAL);
            CLogCatAdapter.i(TAG, "downTimer=" + secs);
            updateSecs(secs);
        }

        @Override
        public void onFinish() {
            // Restores the idle label and enables the button again; it reaches getActivity(),
            // which is why the timer is cancelled on view destruction and on back navigation.
            mPlayTestSound.setText(getActivity().getString(R.string.gsdk_control_play_sound));
            mPlayTestSound.setEnabled(true);
        }
    };

    @SensorsDataInstrumented
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Changes only the highlighted row here, and nothing is sent to the presenter; with a
        // single row the selection stays id 0.
        SettingCommonBean item = mSettingSpeakerAdapter.getItem(position);
        mSettingSpeakerAdapter.setSelectedID(item.id);
        mSettingSpeakerAdapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    @Override
    public void recentUploadBoxState(long state) {

    }

    private void playTestTone() {
        // The presenter requests the tone itself; this fragment only drives the button countdown.
        mMeetingSettingPresenter.playTestTone();
    }
}
