/*
 * Shows read-only network details for the box: IP address, subnet mask, default gateway, DNS and
 * MAC address. initData builds five rows whose values come from the base class getters. It puts
 * them in one untitled group of an ExpandableListView, binds a MeetingSettingAdapter and expands
 * the group. Group clicks are consumed, so the list stays expanded. Both back actions post
 * CloseMenuEvent(13). getViews must have found the list before initData and setListeners use it.
 */
package com.sellelor.sdk.control.meetingSetting.box;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxConfigInfo;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.adapter.MeetingSettingAdapter;
import com.sellelor.sdk.control.bean.Setting.SettingBaseBean;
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

public class MeetingNetworkInfoFragment extends BaseSettingFragment implements MeetingSettingContract.View, ExpandableListView.OnGroupClickListener   {
    private MeetingSettingContract.Presenter mMettingSettingPresenter;
    /**
     * The adapter is created again on each initData call.
     */
    private MeetingSettingAdapter mMeetingNetWorkInfoAdapter;
    private ExpandableListView mSetting;


    public static MeetingNetworkInfoFragment newInstance() {
        Bundle bundle = new Bundle();
        MeetingNetworkInfoFragment fragment = new MeetingNetworkInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getMode() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mMettingSettingPresenter != null){
            // start runs only if setPresenter has already supplied a presenter.
            mMettingSettingPresenter.start();
        }

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.gsdk_control_fragment_meeting_setting_base, contentFrame);
    }

    @Override
    protected void getViews(View rootView) {
        if(rootView == null){
            return;
        }
        // Both initData and setListeners dereference this list.
        mSetting = (ExpandableListView)rootView.findViewById(R.id.setting_list);

    }

    @Override
    protected String getTitle() {
        return QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_network_info);
    }

    @Override
    protected void onRightButtonClick() {

    }

    @Override
    protected void onLeftBackButtonClick() {
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(13));
    }

    @Override
    public void onBackKeyClick() {
        EventBus.getDefault().post(new SDKCoreEvents.CloseMenuEvent(13));
    }

    @Override
    protected IPresenter getPresenter() {
        return mMettingSettingPresenter;
    }

    @Override
    protected TOOL_BAR_TYPE getToolBar() {
        return TOOL_BAR_TYPE.COMMON_TOOL_BAR;
    }

    @Override
    protected void initData() {
        // Each bare block below gives its row its own scope, so the same variable name is reused
        // for all five rows.
        List<SettingBaseBean> list = new ArrayList<SettingBaseBean>();
        {

            SettingBaseBean settingBaseBean = new SettingBaseBean();
            settingBaseBean.iconResourceId = 0;
            settingBaseBean.title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_ip_address);
            // The detail value is read once when the row is built; it changes only if initData
            // runs again.
            settingBaseBean.detailTitle = getIP();
            settingBaseBean.isRighArrow = false;
            // Group id 0 places the row in the only group created below.
            settingBaseBean.groudId = 0;
            list.add(settingBaseBean);

        }{
            SettingBaseBean settingBaseBean = new SettingBaseBean();
            settingBaseBean.iconResourceId = 0;
            settingBaseBean.title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_subnet_mask);
            settingBaseBean.groudId = 0;
            settingBaseBean.isRighArrow = false;
            settingBaseBean.detailTitle = getMark();
            list.add(settingBaseBean);

        }{
            SettingBaseBean settingBaseBean = new SettingBaseBean();
            settingBaseBean.iconResourceId = 0;
            settingBaseBean.title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_default_gateway);
            settingBaseBean.isRighArrow = false;
            settingBaseBean.groudId = 0;
            settingBaseBean.detailTitle =  getGateway();
            list.add(settingBaseBean);

        }{
            SettingBaseBean settingBaseBean = new SettingBaseBean();
            settingBaseBean.iconResourceId = 0;
            // isRighArrow is set to false in every row, so none of the rows shows a navigation
            // arrow.
            settingBaseBean.isRighArrow = false;
            settingBaseBean.title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_dns);
            settingBaseBean.isRighArrow = false;
            settingBaseBean.groudId = 0;
            settingBaseBean.detailTitle = getDNS();
            list.add(settingBaseBean);

        }{
            SettingBaseBean settingBaseBean = new SettingBaseBean();
            settingBaseBean.iconResourceId = 0;
            settingBaseBean.title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_mac_address);
            settingBaseBean.isRighArrow = false;
            settingBaseBean.groudId = 0;
            settingBaseBean.isRighArrow = false;
            settingBaseBean.detailTitle = getMAC();
            list.add(settingBaseBean);

        }


        // A single empty header string gives the adapter exactly one group with no visible title.
        List<String> groupArray = new ArrayList<String>();
        groupArray.add("");
        mMeetingNetWorkInfoAdapter = new MeetingSettingAdapter(getActivity(),list,groupArray);
        // Passing null removes the default expand/collapse indicator, since the group is meant to
        // stay open.
        mSetting.setGroupIndicator(null);
        mSetting.setAdapter(mMeetingNetWorkInfoAdapter);
        // The adapter is notified after being attached, so the list draws the rows it was just
        // given.
        mMeetingNetWorkInfoAdapter.notifyDataSetChanged();
        // 默认展开
        expandGroup();

    }

    @Override
    protected void setListeners() {
        mSetting.setOnGroupClickListener(this);
    }

    @Override
    protected void setViewsValue() {

    }

    private void expandGroup() {
        // getCount counts the list's flat rows. While the only group is still collapsed that count
        // is 1, so the loop expands group 0.
        int groupCount = mSetting.getCount();
        for (int i = 0; i < groupCount; i++) {
            mSetting.expandGroup(i);
        }
    }

    @Override
    @SensorsDataInstrumented
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                long id) {
        // Returning true tells the list that the click is handled, so its default toggle never
        // collapses the group; the click is still reported to analytics.
        SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
        return true;
    }

    @Override
    public void setPresenter(MeetingSettingContract.Presenter presenter) {
        // The presenter is stored for start on resume and for getPresenter.
        mMettingSettingPresenter = CommonUtil.checkNotNull(presenter);
    }

    @Override
    public void updateBoxConfigInfo(CBoxConfigInfo cBoxConfigInfo) {

    }


    @Override
    public void disconnected(long errCode) {
        // Disconnect handling is delegated to the base fragment, as in the other box screens.
        disConnectedBox(errCode);
    }



    @Override
    public void reConnected() {

    }

    @Override
    public void cameraDeviceChange(boolean isAvailable) {
        showCameraDeviceChangeTips(isAvailable);
    }

    @Override
    public void audioDeviceChange(boolean isAvailable) {
        showAudioDeviceChangeTips(isAvailable);
    }

    @Override
    public void controlKickout() {
        super.controlKickOut();
    }

    @Override
    public void recentUploadBoxState(long state) {

    }

    @Override
    public void finishPlayRecord() {

    }

}
