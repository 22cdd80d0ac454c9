/*
 * Shows the camera page of the meeting settings and keeps it in step with the connected box.
 * initData builds a one-row list holding the camera name and takes the CBoxConfigInfo from the
 * host MeetingSettingActivity. refresh then picks one of three layouts (no camera, faulty camera,
 * working camera) and runs again after a camera change, a camera fault or a camera-synced config
 * update. The rolling-camera button switches the config's transform value between 0 and 1 through
 * the presenter, and both back paths post the same close-menu event.
 */
package com.sellelor.sdk.control.meetingSetting.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.adapter.SettingCommonAdapter;
import com.sellelor.sdk.control.bean.Setting.SettingCommonBean;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.BaseSettingFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.meetingSetting.MeetingSettingActivity;
import com.sellelor.sdk.control.meetingSetting.MeetingSettingContract;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sellelor.sdk.control.view.IconButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view half of MeetingSettingContract; the presenter arrives through setPresenter and
 * is started on each resume once it has been set.
 */
public class MeetingCameraFragment extends BaseSettingFragment implements MeetingSettingContract.View, AdapterView.OnItemClickListener {
    /**
     * Set in initData; the rolling-camera click handler reads and updates its transform value.
     */
    private CBoxConfigInfo mClBoxConfigInfo;
    private MeetingSettingContract.Presenter mMettingSettingPresenter = null;
    private SettingCommonAdapter mSettingCameraAdapter;

    private ListView mCameraList;
    private LinearLayout mNoCamera;
    private LinearLayout mRollingCameraLayout;
    private IconButton mRollingCameraBtn;
    private TextView mNoCameraTips, mNoCameraTipsDetail;
    private ImageView mCameraAbnormal;

    @Override
    protected int getMode() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while no presenter has been set, so a resume before setPresenter starts nothing.
        if (null != mMettingSettingPresenter) {
            mMettingSettingPresenter.start();
        }
    }

    public MeetingCameraFragment() {
        // Required empty public constructor
    }

    public static MeetingCameraFragment newInstance() {
        Bundle args = new Bundle();
        MeetingCameraFragment fragment = new MeetingCameraFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        // With a non-null root, LayoutInflater.inflate attaches the layout to contentFrame and
        // returns contentFrame itself rather than the new layout's root.
        return inflater.inflate(R.layout.gsdk_control_fragment_setting_camera, contentFrame);
    }

    @Override
    protected void getViews(View view) {
        // A null view leaves every view field unset.
        if (null == view) {
            return;
        }
        mCameraList = (ListView) view.findViewById(R.id.speaker_list);
        mNoCamera = (LinearLayout) view.findViewById(R.id.no_camera);
        mRollingCameraLayout = (LinearLayout) view.findViewById(R.id.rolling_camera_layout);
        mRollingCameraBtn = (IconButton) view.findViewById(R.id.rolling_camera_btn);
        mNoCameraTips = (TextView) view.findViewById(R.id.no_camera_tips);
        mNoCameraTipsDetail = (TextView) view.findViewById(R.id.no_camera_tips_detail);
        mCameraAbnormal = (ImageView) view.findViewById(R.id.camera_abnormal);
    }

    @Override
    protected String getTitle() {
        return QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_video);
    }

    @Override
    protected void onLeftBackButtonClick() {
        // The back button and the back key both post the close-menu event with code 2.
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(2));
    }

    @Override
    protected void onRightButtonClick() {

    }

    @Override
    protected void onBackKeyClick() {
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(2));
    }

    @Override
    protected IPresenter getPresenter() {
        // Returns null until setPresenter has been called.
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
        // Shows the change tip first, then redraws so the layout matches the new device state.
        showCameraDeviceChangeTips(hasCamera);
        refresh();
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
    protected BaseFragment.TOOL_BAR_TYPE getToolBar() {
        return BaseFragment.TOOL_BAR_TYPE.COMMON_TOOL_BAR;
    }

    @Override
    public void initData() {
        // One row with id 0 holds the camera name, and it is marked selected at once, so that row
        // is always highlighted.
        List<SettingCommonBean> items = new ArrayList<>();
        SettingCommonBean item = new SettingCommonBean();
        item.id = 0;
        item.title = getCameraDeviceName();
        items.add(item);
        mSettingCameraAdapter = new SettingCommonAdapter(getActivity(), items);
        mSettingCameraAdapter.setSelectedID(0);
        mCameraList.setAdapter(mSettingCameraAdapter);
        // The cast requires this fragment to be hosted by MeetingSettingActivity; any other host
        // throws ClassCastException here.
        mClBoxConfigInfo = ((MeetingSettingActivity) getActivity()).getBoxConfigInfo();
    }

    @Override
    protected void setListeners() {
        mCameraList.setOnItemClickListener(this);
        mRollingCameraBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Value 0 requests 1, and any other value requests 0. The stored value changes
                // only when transFromPreview returns true. For example, with a value of 0 the
                // handler requests 1; if the call returns false, the value stays 0 and the next
                // click requests 1 again.
                if (0 == mClBoxConfigInfo.getM_clTransForm()) {
                    if (mMettingSettingPresenter.transFromPreview(1)) {
                        mClBoxConfigInfo.setM_clTransForm(1);
                    }
                } else {
                    if (mMettingSettingPresenter.transFromPreview(0)) {
                        mClBoxConfigInfo.setM_clTransForm(0);
                    }
                }
                // Reports the click to the analytics tracker after the action, whatever its
                // outcome.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void setViewsValue() {
        refresh();
    }

    /**
     * The no-camera check runs first, so a box with no camera shows the no-camera text even if it
     * is also flagged abnormal. Only the working-camera branch shows the list and the
     * rolling-camera row.
     */
    private void refresh() {
        if (isNoCamera()) {
            mCameraList.setVisibility(View.GONE);
            mNoCamera.setVisibility(View.VISIBLE);
            mCameraAbnormal.setVisibility(View.GONE);
            mNoCameraTipsDetail.setText(R.string.gsdk_control_no_connect_camera_device_prompt);
            mNoCameraTips.setText(R.string.gsdk_control_no_connect_camera_device);
            mRollingCameraLayout.setVisibility(View.GONE);
        } else if (isCameraAbnormal()) {
            mCameraList.setVisibility(View.GONE);
            mNoCamera.setVisibility(View.VISIBLE);
            mNoCameraTipsDetail.setText(R.string.gsdk_control_replace_the_camera);
            mNoCameraTips.setText(R.string.gsdk_control_camera_failure);
            mCameraAbnormal.setVisibility(View.VISIBLE);
            mRollingCameraLayout.setVisibility(View.GONE);
        } else {
            mCameraAbnormal.setVisibility(View.GONE);
            mCameraList.setVisibility(View.VISIBLE);
            mNoCamera.setVisibility(View.GONE);
            mRollingCameraLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void cameraAbnormal() {
        // Lets the base class handle the fault first, then redraws so the faulty-camera layout can
        // appear.
        super.cameraAbnormal();
        refresh();
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Only moves the highlight; nothing is sent to the presenter, and with a single row the
        // selection stays on id 0.
        SettingCommonBean item = mSettingCameraAdapter.getItem(position);
        mSettingCameraAdapter.setSelectedID(item.id);
        mSettingCameraAdapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }

    @Override
    public void updateBoxConfigInfo(CBoxConfigInfo clBoxConfigInfo) {
        // Redraws only when the update is flagged as camera-synced; the passed object is not
        // stored, so mClBoxConfigInfo is left as it was.
        if (clBoxConfigInfo.isSyncCamera()) {
            refresh();
        }
    }

    @Override
    public void finishPlayRecord() {

    }
}
