/*
 * Shows a two-row list for choosing the video resolution, and asks the meeting-setting presenter
 * to switch when the user taps a row that is not active. initData builds the rows and highlights
 * the one that matches getResolution(). onItemClick stores the tapped row, opens a progress dialog
 * and calls the presenter. The presenter answers later through switchResolutionResult, which
 * closes the dialog, moves the highlight and shows a prompt. The adapter selects by list position,
 * while the presenter and getResolution() use row ids.
 */
package com.sellelor.sdk.control.meetingSetting.resolution;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.sellelor.sdk.control.util.PromptUtil;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 设置视频分辨率
 */

public class MeetingVideoResolutionFragment extends BaseSettingFragment implements MeetingSettingContract.View, AdapterView.OnItemClickListener {
    private static final String TAG = MeetingVideoResolutionFragment.class.getSimpleName();

    /**
     * Injected through setPresenter; onResume calls start() only once it has been set.
     */
    private MeetingSettingContract.Presenter mMettingSettingPresenter;
    private ListView mCameraList;

    private SettingCommonAdapter mSettingVideoResolutionAdapter;
    /**
     * Row from the last accepted tap, kept so that showSwitchResolutionResult can read its id and
     * title when the presenter answers.
     */
    private SettingCommonBean mVideoResolutionBean;

    @Override
    public void onResume() {
        super.onResume();
        if (mMettingSettingPresenter != null) {
            mMettingSettingPresenter.start();
        }
    }

    public static MeetingVideoResolutionFragment newInstance() {
        Bundle args = new Bundle();
        MeetingVideoResolutionFragment fragment = new MeetingVideoResolutionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // Inflates into the base class's contentFrame rather than the container passed in.
        return inflater.inflate(R.layout.gsdk_control_fragment_setting_camera, contentFrame);
    }


    @Override
    protected void getViews(View parentView) {
        if (parentView == null) {
            return;
        }

        // The list comes from the camera-setting layout inflated in initView, under the id
        // speaker_list.
        mCameraList = parentView.findViewById(R.id.speaker_list);
    }

    @Override
    protected void setViewsValue() {
    }

    @Override
    protected String getTitle() {
        return QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_video_resolution);
    }

    @Override
    protected void onLeftBackButtonClick() {
        // Both the toolbar back button and the hardware back key close the screen by posting the
        // same close-menu event.
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(2));
    }

    @Override
    protected void onBackKeyClick() {
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(2));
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

    }

    @Override
    public void controlKickout() {
        super.controlKickOut();
    }

    @Override
    public void finishPlayRecord() {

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
        // Rows are added standard first and high second, so standard has id 1 at position 0 and
        // high has id 0 at position 1.
        List<SettingCommonBean> videoResolutionList = new ArrayList<>();
        SettingCommonBean standardResolution = new SettingCommonBean();
        standardResolution.id = 1;
        // Each title is a localized label formatted with the resolution text that
        // CVideoResolutionType gives for the row's id.
        standardResolution.title = MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_standard_definition), CBoxConfigInfo.CVideoResolutionType.getVideoString(standardResolution.id));
        videoResolutionList.add(standardResolution);
        SettingCommonBean highResolution = new SettingCommonBean();
        highResolution.id = 0;
        highResolution.title = MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_high_definition), CBoxConfigInfo.CVideoResolutionType.getVideoString(highResolution.id));
        videoResolutionList.add(highResolution);
        // For example, getResolution() returning 1 (the standard id) selects position 0, and
        // returning 0 selects position 1; any non-zero value counts as standard.
        mSettingVideoResolutionAdapter = new SettingCommonAdapter(getActivity(), videoResolutionList);
        // selection is by list position: standard at 0, high at 1
        mSettingVideoResolutionAdapter.setSelectedID(getResolution() != 0 ? 0 : 1);
        mCameraList.setAdapter(mSettingVideoResolutionAdapter);
    }

    @Override
    public void reConnected() {
    }

    @Override
    protected void setListeners() {
        mCameraList.setOnItemClickListener(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Turns the current resolution id into its list position: id 0 (high) gives position 1,
        // and any other value gives position 0.
        int mCurrentResolutionPosition = getResolution() == 0 ? 1 : 0;
        CLogCatAdapter.d(TAG, "mCurrentResolutionPosition =" + mCurrentResolutionPosition + ",position =" + position);
        // Tapping the row that is already active only records the analytics click; no switch is
        // requested and mVideoResolutionBean stays unchanged.
        if (position == mCurrentResolutionPosition) {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            return;
        }
        // Stored before the request goes out, because the result comes back later through
        // switchResolutionResult without the row.
        mVideoResolutionBean = mSettingVideoResolutionAdapter.getItem(position);
        startProgressDialog(MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_switching_resolution_success), mVideoResolutionBean.title), false);
        switchResolution(mVideoResolutionBean.id);
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }


    private void switchResolution(int resolution) {
        mMettingSettingPresenter.switchResolution(resolution);
    }

    /**
     * Closes the progress dialog for any status; only 4 and 5 change the highlight and show a
     * prompt, and any other status leaves the list as it was.
     */
    public void showSwitchResolutionResult(long status) {
        stopProgressDialog();
        String msg = null;
        if (4L == status) {
            // On status 4 the highlight moves to the tapped row (id 0 to position 1, id 1 to
            // position 0), and notifyDataSetChanged redraws the list.
            mSettingVideoResolutionAdapter.setSelectedID(mVideoResolutionBean.id == 0 ? 1 : 0);
            mSettingVideoResolutionAdapter.notifyDataSetChanged();
            msg = MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_switch_resolution_success), mVideoResolutionBean.title);
        } else if (5L == status) {
            // On status 5 the highlight goes to the row that was not tapped; for example, a failed
            // switch to high (id 0) selects position 0, the standard row.
            mSettingVideoResolutionAdapter.setSelectedID(mVideoResolutionBean.id == 0 ? 0 : 1);
            mSettingVideoResolutionAdapter.notifyDataSetChanged();
            msg = MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_switch_resolution_failed), mVideoResolutionBean.title);
        }
        if (msg != null) {
            PromptUtil.prompt(getActivity(), msg, Integer.MAX_VALUE, null);
        }
    }

    @Override
    public void switchResolutionResult(long status) {
        showSwitchResolutionResult(status);
    }

    @Override
    public void recentUploadBoxState(long state) {

    }

}
