/*
 * Shows the details of the current conference and its attendee names for a remote-controller
 * session. Data comes from an injected presenter, which must be set through setPresenter before
 * the view callbacks run. Once the views are found, a posted runnable asks the presenter for the
 * meeting info, and showMeetingInfo fills in the details. Two areas share the screen: the details
 * area and the attendee list, toggled by clicking the list entry and by the back button. refresh
 * rebuilds the attendee count and list, and presenter updates trigger it through a delayed
 * runnable on the SDK handler that onDestroyView cancels.
 */
package com.sellelor.sdk.control.ptz.conferenceInfo;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.LoginInfoData;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.adapter.ConfInfoAttendeesAdapter;
import com.sellelor.sdk.control.common.Constants;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.util.DateUtil;
import com.sellelor.sdk.control.util.PromptUtil;
import com.sellelor.sdk.control.view.LoadingDialog;
import com.cydelix.tangnetwork.callbackBean.CbMeetingInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Acts as the presenter's view, and also listens for clicks, dialog cancel and loading-dialog
 * events. Most methods dereference mPresenter without a check, so it must be assigned before
 * onResume or any posted work runs.
 */
public class ConferenceInfoFragment extends BaseFragment implements ConferenceInfoContract.ConferenceInfoView, View.OnClickListener, DialogInterface.OnCancelListener, LoadingDialog.OnLoadingDialogListener {
    private static final String TAG = "ConferenceInfoFragment";
    private TextView mTitle;
    private TextView mAttendees;
    private TextView mAttendeePwd;
    private TextView mHostName;
    private TextView mHostPwd;
    private TextView mConfTime;
    private LinearLayout mMeetingInfoArea;
    private LinearLayout mAttendeeListArea;
    private LinearLayout mAttendeeList;
    private ListView mListView = null;
    /**
     * Snapshot of attendee names, replaced by a fresh list on every refresh.
     */
    private ArrayList<String> attendees;
    private ConferenceInfoContract.IConferenceInfoPresenter mPresenter;

    /**
     * Created lazily on the first refresh while the list is shown, wrapping that refresh's name
     * list; later refreshes reuse the adapter already on the ListView.
     */
    ConfInfoAttendeesAdapter mAdapter = null;

    public static ConferenceInfoFragment newInstance() {
        return new ConferenceInfoFragment();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // With a non-null root, inflate attaches the layout to contentFrame and returns
        // contentFrame itself, not the inflated child.
        return inflater.inflate(R.layout.gsdk_control_fragment_meeting_info, contentFrame);
    }

    @Override
    protected int getMode() {
        return 2;
    }

    @Override
    protected void getViews(View contentView) {
        mHostPwd = (TextView) contentView.findViewById(R.id.conference_info_host_pwd);
        mListView = (ListView) contentView.findViewById(R.id.listView);
        mMeetingInfoArea = (LinearLayout) contentView.findViewById(R.id.meeting_info);
        mAttendeeListArea = (LinearLayout) contentView.findViewById(R.id.attendee_list_area);
        mAttendeeList = (LinearLayout) contentView.findViewById(R.id.attendee_list);
        mTitle = (TextView) contentView.findViewById(R.id.conference_info_title);
        mAttendees = (TextView) contentView.findViewById(R.id.attendees);
        mAttendeePwd = (TextView) contentView.findViewById(R.id.conference_info_attendee_pwd);
        mHostName = (TextView) contentView.findViewById(R.id.conference_info_host_name);
        mConfTime = (TextView) contentView.findViewById(R.id.conference_info_time);

        // Posting defers the request until the current layout pass finishes; the conference ID is
        // read from LoginInfoData only when the runnable runs.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getMeetingInfo(LoginInfoData.getInstance().getConfID());
            }
        });
    }

    @Override
    protected String getTitle() {
        return getString(R.string.gsdk_control_conf_detail_info);
    }

    @Override
    protected TOOL_BAR_TYPE getToolBar() {
        return TOOL_BAR_TYPE.COMMON_TOOL_BAR;
    }

    @Override
    protected void onLeftBackButtonClick() {
        // isShown is false if the list area or any ancestor is hidden. In that case back leaves
        // the screen; otherwise it returns from the attendee list to the details area and restores
        // its title.
        if (!mAttendeeListArea.isShown()) {
            getActivity().finish();
        } else {
            mMeetingInfoArea.setVisibility(View.VISIBLE);
            setTopTitle(getString(R.string.gsdk_control_conf_detail_info));
            mAttendeeListArea.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRightButtonClick() {

    }

    @Override
    public void onManualCancel() {

    }

    @Override
    protected void onBackKeyClick() {

    }

    @Override
    protected void initData() {
        refresh();
    }

    @Override
    protected void setListeners() {
        mAttendeeList.setOnClickListener(this);
    }

    @Override
    protected void setViewsValue() {
        // Both areas stay hidden until showMeetingInfo receives data, and the host password row is
        // visible only when the presenter reports the local user as master.
        mMeetingInfoArea.setVisibility(View.GONE);
        mAttendeeListArea.setVisibility(View.GONE);

        if (!mPresenter.getSelfMaster()) {
            mHostPwd.setVisibility(View.GONE);
        } else {
            mHostPwd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected IPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(ConferenceInfoContract.IConferenceInfoPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void enterConference(ArrayList<CConfUserInfo> attendeeList) {
        enterConferenceMessage(attendeeList);
    }

    @Override
    public void quitConference(String userName, long userId, boolean isMaster) {
        quitConferenceMessage(userName, isMaster);
    }

    @Override
    public void disconnected(long reason) {
        // Only a ConferenceInfoActivity host receives the disconnect reason; any other host
        // ignores it.
        if (getActivity() instanceof ConferenceInfoActivity) {
            ((ConferenceInfoActivity) getActivity()).disconnected(reason);
        }
    }

    @Override
    public void controlKickout() {
        super.controlKickOut();
    }

    @Override
    public void reConnected() {
    }

    @Override
    public void attendeeListUpdate() {
        // Each update schedules one refresh 500 ms later on the shared SDK handler, so a burst of
        // updates queues several refreshes of the same runnable.
        QSRemoteControllerSDK.getHandler().postDelayed(updateOnlineRunnable, 500);
    }

    @Override
    public void boxQuitConference(CUserLoginJSON userLoginJSON) {
        gotoPtz();
    }

    @Override
    public void cameraDeviceChange(boolean isAble) {
        showCameraDeviceChangeTips(isAble);
    }

    @Override
    public void audioDeviceChange(boolean isAble) {
        showAudioDeviceChangeTips(isAble);
    }

    @Override
    public void showDialog() {
        // The listener is attached only if the base class created the dialog, so an automatic
        // timeout reaches onAutoCancel.
        startProgressDialog(getActivity().getString(R.string.gsdk_control_get_conference_info), false);
        if (progressDialog != null) {
            progressDialog.setOnLoadingDialogListener(this);
        }
    }

    @Override
    public void showQsAlertMessage(String title, String msg) {
        // The title parameter is not passed on; the dialog gets an empty title and shows msg only.
        super.showAlertDialog("", msg, R.string.gsdk_control_i_know);
    }

    @Override
    public void cancelDialog() {
        stopProgressDialog();
    }

    @Override
    public void showMeetingInfo(CbMeetingInfo info) {
        // A null info marks failure, including a dialog timeout via onAutoCancel. The prompt is
        // given Integer.MAX_VALUE as its duration, and dismissing it finishes the activity.
        if (info == null) {
            PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_get_info_failed),
                    Integer.MAX_VALUE, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            getActivity().finish();
                        }
                    });
        } else {
            mMeetingInfoArea.setVisibility(View.VISIBLE);
            mAttendeeListArea.setVisibility(View.GONE);
            // Start and end strings are parsed with the same pattern; the date line and both times
            // below are derived from these two values.
            Date dateStart = DateUtil.convertStringToDate("yyyy-MM-dd HH:mm:ss", info.getData().getContents().getStartTime());
            Date dateEnd = DateUtil.convertStringToDate("yyyy-MM-dd HH:mm:ss", info.getData().getContents().getEndTime());

            //格式化会议日期
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dateStart);
            // Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one gives
            // a 0–6 index into WEEK_DAYS, e.g. Wednesday 4 - 1 = 3. The range check keeps the
            // array access in bounds; outside it, the time text is left unchanged.
            int weekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            CLogCatAdapter.d(TAG, "dateStart:" + dateStart + ",dateEnd:" + dateEnd + ",weekday:" + weekday);

            if (weekday >= 0 && weekday <= 6) {
                String week = Constants.WEEK_DAYS[weekday];
                // The result is the start date in year/month/day form followed by the weekday
                // name, then a time range in full-width parentheses built from start and end
                // HH:mm. For example, a start at 09:30 and an end at 11:00 give "（09:30-11:00）".
                String confStartTime = DateUtil.getDateTime("yyyy" + "年" + "MM" + "月" + "dd" + "日", dateStart) + " " + week;
                String confEndTime = DateUtil.getDateTime("HH:mm", dateStart);
                String confEndTimeEnd = DateUtil.getDateTime("HH:mm", dateEnd);
                String confTime = confStartTime + " （" + confEndTime + "-" + confEndTimeEnd + "）";
                mConfTime.setText(confTime);
            }

            //获取主持人信息
            CConfUserInfo udb = mPresenter.getUserInfo(mPresenter.getMasterUserID());
            if (udb != null) {
                mTitle.setText(udb.getUserName());
            } else {
                mTitle.setText(info.getData().getContents().getConferenceTitle());
            }
            // The host line follows the same choice: the presenter's user name when available,
            // otherwise the host name carried in the meeting contents.
            if (mPresenter != null && udb != null) {
                String hostName = udb.getUserName();
                mHostName.setText(MessageFormat.format(getString(R.string.gsdk_control_meeting_info_host), hostName));
            } else {
                mHostName.setText(MessageFormat.format(getString(R.string.gsdk_control_meeting_info_host), info.getData().getContents().getConfHostName()));
            }
            // pcode2 fills the attendee password row and pcode1 fills the host password row; the
            // host row may already be hidden for non-masters.
            mAttendeePwd.setText(MessageFormat.format(getString(R.string.gsdk_control_meeting_info_pcode2), info.getData().getContents().getPcode2()));
            mHostPwd.setText(MessageFormat.format(getString(R.string.gsdk_control_meeting_info_pcode1), info.getData().getContents().getPcode1()));
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling the loading dialog abandons the screen rather than leaving it empty.
        getActivity().finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start runs on every resume, not only the first one.
        mPresenter.start();
    }

    /**
     * A null map yields an empty list, and null entries or values are skipped. Names follow the
     * map's iteration order, and duplicate names are kept.
     */
    private ArrayList<String> getAttendeeList() {
        ArrayList<String> strList = new ArrayList<>();
        if (mPresenter.getAttendeeList() != null) {
            for (Map.Entry<Long, CConfUserInfo> userInfoEntry : mPresenter.getAttendeeList().entrySet()) {
                if (userInfoEntry != null) {
                    CConfUserInfo userInfo = userInfoEntry.getValue();
                    if (userInfo != null) {
                        strList.add(userInfo.getUserName());
                    }
                }
            }
        }
        return strList;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The list area is made visible before refresh, because refresh fills the ListView only
        // while it is shown.
        if (v == mAttendeeList) {
            mMeetingInfoArea.setVisibility(View.GONE);
            setTopTitle(getString(R.string.gsdk_control_attendee));
            mAttendeeListArea.setVisibility(View.VISIBLE);
            refresh();
        }
        // Reports the click to SensorsData analytics for every view, not only the list entry.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onAutoCancel() {
        showMeetingInfo(null);
    }

    /**
     * Kept as a field so the exact instance posted in attendeeListUpdate can be removed in
     * onDestroyView.
     */
    final Runnable updateOnlineRunnable = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    private void refresh() {
        //成员
        attendees = getAttendeeList();
        // The count text always updates, e.g. three names make size() 3 in the formatted string.
        mAttendees.setText(MessageFormat.format(getString(R.string.gsdk_control_attendees), attendees.size()));
        // The list is only filled while it is visible. When hidden, only the count
        // text above changes. onClick calls refresh again right after showing the list.
        if (mListView.isShown()) {
            if (mAdapter == null) {
                mAdapter = new ConfInfoAttendeesAdapter(getActivity(), attendees);
            }
            // The cast assumes any adapter already on the ListView is an ArrayAdapter of strings.
            // Clearing and re-adding replaces its contents with the new names instead of creating
            // a new adapter.
            ArrayAdapter<String> adapter = (ArrayAdapter<String>) mListView.getAdapter();
            if (adapter != null) {
                adapter.clear();
                adapter.addAll(attendees);
                adapter.notifyDataSetChanged();
            } else {
                mListView.setAdapter(mAdapter);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending delayed refresh so it cannot run against views released by this
        // teardown.
        QSRemoteControllerSDK.getHandler().removeCallbacks(updateOnlineRunnable);
    }
}
