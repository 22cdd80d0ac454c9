/*
 * Builds the top settings menu: an always-expanded list of six rows in three groups, covering the
 * box, the account, speaker, microphone, camera and video resolution. Each row carries a numeric
 * id that links it to the rest of the class. A child click posts OpenMenuEvent with that id, and
 * box-config updates find rows by id to refresh the speaker, mic and camera names in place.
 * initData builds every row from base-class getters and makes a fresh adapter, and it runs again
 * when the camera is reported abnormal or a camera device appears. The presenter is injected
 * through setPresenter and started on each resume, and the toolbar back button ends the host
 * activity.
 */
package com.sellelor.sdk.control.meetingSetting.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.adapter.MeetingSettingAdapter;
import com.sellelor.sdk.control.bean.Setting.SettingBaseBean;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.BaseSettingFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.meetingSetting.MeetingSettingContract;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MeetingBaseFragment extends BaseSettingFragment implements MeetingSettingContract.View, ExpandableListView.OnGroupClickListener, ExpandableListView.OnChildClickListener {

    private MeetingSettingContract.Presenter mMettingSettingPresenter;
    private MeetingSettingAdapter mMeetingSettingAdapter;
    private ExpandableListView mSetting;
    /**
     * Rows in insertion order; ids 0 to 5 must match the cases in onChildClick and the ids given
     * to changeBoxConfigInfo.
     */
    private List<SettingBaseBean> mDatas = null;

    public static MeetingBaseFragment newInstance() {
        Bundle args = new Bundle();
        MeetingBaseFragment fragment = new MeetingBaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View resultView = inflater.inflate(R.layout.gsdk_control_fragment_meeting_setting_base, contentFrame, true);
        return resultView;
    }

    @Override
    protected void getViews(View view) {
        if (view == null) {
            return;
        }
        mSetting = (ExpandableListView) view.findViewById(R.id.setting_list);

    }

    @Override
    protected void setViewsValue() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mMettingSettingPresenter != null) {
            mMettingSettingPresenter.start();
        }
    }

    @Override
    protected String getTitle() {
        return QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting);
    }

    @Override
    protected void initData() {
        // A null indicator hides the expand arrow, which serves no purpose because onGroupClick
        // keeps groups from collapsing.
        mSetting.setGroupIndicator(null);
        // Replaced on every call, so detail text set earlier by updateBoxConfig is overwritten
        // with the base getters' current values.
        mDatas = new ArrayList<SettingBaseBean>();

        SettingBaseBean simpleBean = new SettingBaseBean();
        simpleBean.iconResourceId = R.drawable.gsdk_control_setting_box;
        simpleBean.title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_box);
        simpleBean.id = 0;
        // groudId picks the section: 0 for box and account, 1 for speaker, mic and camera, 2 for
        // resolution.
        simpleBean.groudId = 0;
        mDatas.add(simpleBean);

        SettingBaseBean simpleBeanAccount = new SettingBaseBean();
        simpleBeanAccount.iconResourceId = R.drawable.gsdk_control_setting_user;
        simpleBeanAccount.title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_account);
        simpleBeanAccount.groudId = 0;
        simpleBeanAccount.detailTitle = getAccountTips();
        // The account detail text is marked as an error while isAccountLessThanThirtyDay is true.
        simpleBeanAccount.isDetailTitleHaveError = isAccountLessThanThirtyDay();
        simpleBeanAccount.id = 1;
        mDatas.add(simpleBeanAccount);

        SettingBaseBean speakerBean = new SettingBaseBean();
        speakerBean.iconResourceId = R.drawable.gsdk_control_setting_laba;
        speakerBean.title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_speaker);
        speakerBean.groudId = 1;
        speakerBean.detailTitle = getAudioOutputDeviceName();
        speakerBean.isDetailTitleHaveError = isNoAudioOutput();
        speakerBean.id = 2;
        mDatas.add(speakerBean);

        SettingBaseBean micBean = new SettingBaseBean();
        micBean.iconResourceId = R.drawable.gsdk_control_setting_mic;
        micBean.title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_mic);
        micBean.groudId = 1;
        micBean.detailTitle = getAudioInputDeviceName();
        micBean.isDetailTitleHaveError = isNoAudioInput();
        micBean.id = 3;
        mDatas.add(micBean);

        SettingBaseBean videoBean = new SettingBaseBean();
        videoBean.iconResourceId = R.drawable.gsdk_control_setting_camera;
        videoBean.title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_video);
        videoBean.groudId = 1;
        videoBean.detailTitle = getCameraDeviceName();
        videoBean.isDetailTitleHaveError = isCameraAbnormal();
        videoBean.id = 4;
        mDatas.add(videoBean);

        SettingBaseBean resoulationBean = new SettingBaseBean();
        resoulationBean.iconResourceId = R.drawable.gsdk_control_setting_resolution;
        resoulationBean.title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_setting_video_resolution);
        resoulationBean.groudId = 2;
        resoulationBean.detailTitle = getResolutionName();
        // Resolution sets no error flag, unlike the device rows above.
        resoulationBean.id = 5;
        mDatas.add(resoulationBean);


        // Three group labels, one for each groudId value 0 to 2, all empty strings.
        List<String> listGroup = new ArrayList<String>();
        listGroup.add("");
        listGroup.add("");
        listGroup.add("");

        // A new adapter starts with every group collapsed, so expandGroup has to run after
        // setAdapter.
        mMeetingSettingAdapter = new MeetingSettingAdapter(getActivity(), mDatas, listGroup);
        mSetting.setAdapter(mMeetingSettingAdapter);
        mMeetingSettingAdapter.notifyDataSetChanged();
        expandGroup();
    }

    @Override
    public void cameraAbnormal() {
        super.cameraAbnormal();
        // Rebuilds all rows so the camera row shows the state from isCameraAbnormal.
        initData();
    }

    @Override
    protected void onBackKeyClick() {
    }


    /**
     * Only rows whose sync flag is set change, and a null config does nothing. The adapter is
     * notified once, and only if a row changed; for example, with audio input and camera synced,
     * rows 3 and 4 update and row 2 keeps its text.
     */
    private void updateBoxConfig(CBoxConfigInfo boxConfig) {
        boolean change = false;
        if (boxConfig != null) {
            if (boxConfig.isSyncAudioInput()) {
                change = true;
                changeBoxConfigInfo(3, boxConfig);
            }
            if (boxConfig.isSyncAudioOutput()) {
                change = true;
                changeBoxConfigInfo(2, boxConfig);
            }
            if (boxConfig.isSyncCamera()) {
                change = true;
                changeBoxConfigInfo(4, boxConfig);
            }
            if (change) {
                mMeetingSettingAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Updates the first row with the given id and stops; any id other than 2, 3 or 4 finds its row
     * but changes nothing.
     */
    private void changeBoxConfigInfo(int id, CBoxConfigInfo boxConfig) {
        for (SettingBaseBean simpleBean : mDatas) {
            if (simpleBean == null) continue;
            if (simpleBean.id != id) continue;
            if (boxConfig != null) {
                if (id == 3) {
                    simpleBean.detailTitle = boxConfig.getAudioInput();
                    // An empty device name from the box is shown as it is and flagged as an error.
                    simpleBean.isDetailTitleHaveError = TextUtils.isEmpty(boxConfig.getAudioInput());
                }
                if (id == 2) {
                    simpleBean.detailTitle = boxConfig.getAudioOutput();
                    simpleBean.isDetailTitleHaveError = TextUtils.isEmpty(boxConfig.getAudioOutput());
                }
                if (id == 4) {
                    if (TextUtils.isEmpty(boxConfig.getCamera())) {
                        // An empty camera name is replaced by the not-connected text.
                        simpleBean.detailTitle = getActivity().getString(R.string.gsdk_control_not_connected);
                    } else {
                        simpleBean.detailTitle = boxConfig.getCamera();
                    }
                    // The camera error comes from isQSCamera, not from the name, so a named camera
                    // that fails isQSCamera is still flagged.
                    simpleBean.isDetailTitleHaveError = !boxConfig.isQSCamera();
                }
            }
            break;
        }
    }

    @Override
    protected void setListeners() {
        mSetting.setOnGroupClickListener(this);
        mSetting.setOnChildClickListener(this);

    }

    @Override
    protected void onLeftBackButtonClick() {
        Intent intent = new Intent();
        // Finishes the host activity with RESULT_OK, where the account page instead posts
        // CloseMenuEvent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    protected void onRightButtonClick() {

    }

    @Override
    protected IPresenter getPresenter() {
        return mMettingSettingPresenter;
    }

    @Override
    protected TOOL_BAR_TYPE getToolBar() {
        return BaseFragment.TOOL_BAR_TYPE.COMMON_TOOL_BAR;
    }

    private void expandGroup() {
        // Right after setAdapter every group is collapsed, so the flat item count equals the group
        // count, 3 here; once groups expand, it would also count their children.
        final int groupCount = mSetting.getCount();
        for (int i = 0; i < groupCount; i++) {
            mSetting.expandGroup(i);
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Returning true consumes group clicks, so groups never collapse.
        SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
        return true;
    }

    @Override
    @SensorsDataInstrumented
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        SettingBaseBean bean = mMeetingSettingAdapter.getChild(groupPosition, childPosition);
        if (bean != null) {
            // The row id goes straight through as the menu index, so the account row (id 1) posts
            // OpenMenuEvent(1); ids outside 0 to 5 post nothing.
            switch (bean.id) {
                case 0:
                    EventBus.getDefault().post(new SDKCoreEvents.OpenMenuEvent(0));
                    break;
                case 1:
                    EventBus.getDefault().post(new SDKCoreEvents.OpenMenuEvent(1));
                    break;
                case 2:
                    EventBus.getDefault().post(new SDKCoreEvents.OpenMenuEvent(2));
                    break;
                case 3:
                    EventBus.getDefault().post(new SDKCoreEvents.OpenMenuEvent(3));
                    break;
                case 4:
                    EventBus.getDefault().post(new SDKCoreEvents.OpenMenuEvent(4));
                    break;
                case 5:
                    EventBus.getDefault().post(new SDKCoreEvents.OpenMenuEvent(5));
                    break;
                default:
                    break;
            }
        }
        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
        // Returns false, leaving the click unconsumed for the list's own handling.
        return false;
    }

    @Override
    public void setPresenter(MeetingSettingContract.Presenter presenter) {
        mMettingSettingPresenter = CommonUtil.checkNotNull(presenter);
    }

    @Override
    public void enterConference(ArrayList<CConfUserInfo> listConfUser) {
        enterConferenceMessage(listConfUser);
    }

    @Override
    public void quitConference(String strConferenceId, long lUserId, boolean isKickout) {
        quitConferenceMessage(strConferenceId, isKickout);
    }

    @Override
    public void disconnected(long reason) {
        disConnectedBox(reason);
    }

    @Override
    public void reConnected() {
    }

    @Override
    public void cameraDeviceChange(boolean hasDevice) {
        showCameraDeviceChangeTips(hasDevice);
        // Rebuilds the rows only when a camera appears; when one is removed, only the tip is
        // shown.
        if(hasDevice) {
            initData();
        }
    }

    @Override
    public void audioDeviceChange(boolean hasDevice) {
        showAudioDeviceChangeTips(hasDevice);
    }

    @Override
    public void controlKickout() {
        super.controlKickOut();
    }

    @Override
    public void updateBoxConfigInfo(CBoxConfigInfo boxConfig) {
        updateBoxConfig(boxConfig);
    }

    @Override
    protected int getMode() {
        return 2;
    }

    @Override
    public void finishPlayRecord() {

    }
}
