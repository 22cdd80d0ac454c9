/*
 * Shows the conference attendees in an ExpandableListView, where adapter group 0 is logged as the
 * shown list and group 1 as the unshown list. It lets the user move attendees between the groups,
 * switch the layout mode, and then publish or cancel the pending adjustment. The presenter
 * supplies attendee data and the local role, and the AttendeeAdapter holds the list and the
 * adjustment state. getViews schedules loadAttendees 500 ms later, and only that call creates the
 * adapter. Toggles and mode switches reveal the publish bar; Publish starts a progress dialog and
 * calls confirmAdjust, and adjustBoxPreviewInfoNotify later stops the dialog and prompts with the
 * result.
 */
package com.sellelor.sdk.control.ptz.attendee;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.adapter.AttendeeAdapter;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.meetingSetting.MeetingSettingActivity;
import com.sellelor.sdk.control.ptz.PTZActivity;
import com.sellelor.sdk.control.ptz.conferenceInfo.ConferenceInfoActivity;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.DensityUtil;
import com.sellelor.sdk.control.util.PromptUtil;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sellelor.sdk.control.util.ToastUtils;
import com.sellelor.sdk.control.view.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 会议展示/与会人员Tab fragment
 */
public class AttendeeFragment extends BaseFragment implements AttendeeContract.View, View.OnClickListener,
    AttendeeAdapter.AttendeeClickListener, LoadingDialog.OnLoadingDialogListener {

    private final static String TAG = "AttendeeFragment";
    /**
     * 添加设置requestCode = 110
     */
    private static final int SETTING_REQUEST_CODE = 110;
    /**
     * Request code for ConferenceInfoActivity; it is kept distinct from SETTING_REQUEST_CODE (110)
     * so that results from the two screens can be told apart.
     */
    private static final int MEETING_INFO_REQUEST_CODE = 111;

    private ExpandableListView mAttendeeListView = null;
    /**
     * Stays null until loadAttendees runs, 500 ms after getViews. Methods that call it without a
     * null check assume that load has already happened.
     */
    private AttendeeAdapter mAttendeeAdapter = null;
    private Button mBtnSetting = null;
    private Button mMeeting_manage = null;
    private Button mBtnConfInfo = null;
    /**
     * Set once through setPresenter, which rejects null. checkConfMode and printAttendees
     * dereference it directly, so setPresenter must run before any click can reach them.
     */
    private AttendeeContract.Presenter mPresenter;

    /**
     * When true, setListeners attaches the log-dump click handler to onlineAttendees; when false,
     * no handler is attached.
     */
    private boolean mIsSupportPrintAttendes = true; //是否支持打印日志，true为支持，false为不支持。

    /**
     * 获取参会者实体key值
     */
    public static final String ARGUMENT_TASK_ID = "TASK_ID";

    /**
     * 调整显示效果发布区
     */
    private LinearLayout mPublishArea;
    /**
     * mBaseArea and mPublishArea swap places: showPublishArea and hiddenPublishArea make one
     * visible and the other GONE, and re-anchor the list view above whichever is visible.
     */
    private LinearLayout mBaseArea;
    private Button mPublish;
    private Button mCancelPublish;

    @Override
    public void onResume() {
        super.onResume();
        //刷新与会人员列表
        if (mAttendeeAdapter != null) {
            // Reloads the adapter with true, the same flag adjustBoxPreviewInfoNotify uses, so the
            // list reflects changes made while the fragment was paused.
            mAttendeeAdapter.refresh(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // quitConference posts updateOnlineRunnable with a 500 ms delay on the shared SDK handler;
        // removing it here stops it from touching the toolbar after the view is gone.
        QSRemoteControllerSDK.getHandler().removeCallbacks(updateOnlineRunnable);
    }

    /**
     * newInstance
     *
     * @return AttendeeFragment
     */
    public static AttendeeFragment newInstance() {
        // The bundle is left empty; ARGUMENT_TASK_ID is never put into it here.
        Bundle arguments = new Bundle();
        AttendeeFragment fragment = new AttendeeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        View rootView;
        // With a non-null root, inflate attaches the layout to contentFrame and returns
        // contentFrame itself, so rootView is that container rather than the layout's own root.
        rootView = inflater.inflate(R.layout.gsdk_control_fragment_attendee, contentFrame);
        return rootView;
    }

    @Override
    protected void onRightButtonClick() {
        // Mode switching goes through the role check with isBigShow true. Layout type 0 is treated
        // as full screen for the toolbar label, and the publish bar is refreshed because the
        // switch stays pending until it is published.
        if (!checkConfMode(true)) {
            return;
        }
        mAttendeeAdapter.switchShowMode();
        updateShowModeState(mAttendeeAdapter.getCurrentPreviewLayoutType() == 0L);
        refreshPublishArea();
    }

    @Override
    protected IPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void getViews(View rootView) {
        if (rootView == null) {
            return;
        }
        mAttendeeListView = (ExpandableListView) rootView.findViewById(R.id.user_list);
        mBtnSetting = (Button) rootView.findViewById(R.id.setting);
        mMeeting_manage = (Button) rootView.findViewById(R.id.meeting_manage);
        mBtnConfInfo = (Button) rootView.findViewById(R.id.conf_info);

        mPublishArea = (LinearLayout) rootView.findViewById(R.id.publishArea);
        mBaseArea = (LinearLayout) rootView.findViewById(R.id.baseArea);
        mPublish = (Button) rootView.findViewById(R.id.publish);
        mCancelPublish = (Button) rootView.findViewById(R.id.cancel_publish);

        // 延迟500ms加载与会人员列表
        mAttendeeListView.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadAttendees();
            }
        }, 500);
    }

    @Override
    protected BaseFragment.TOOL_BAR_TYPE getToolBar() {
        return BaseFragment.TOOL_BAR_TYPE.ATTENDEES_TOOL_BAR;
    }

    @Override
    protected void initData() {
        // No group arrows are drawn; loadAttendees expands every group and the group click
        // listener consumes clicks, so groups stay open.
        mAttendeeListView.setGroupIndicator(null);
    }

    private void loadAttendees() {
        // The adapter reads data through the presenter and reports row actions back to this
        // fragment through onShowMode and onShowChange.
        mAttendeeAdapter = new AttendeeAdapter(getActivity(), mPresenter);
        mAttendeeListView.setAdapter(mAttendeeAdapter);
        mAttendeeAdapter.notifyDataSetChanged();
        mAttendeeAdapter.setClickListener(this);

        updateOnlineAttendees();

        // showMode is the toolbar button inherited from BaseFragment; its selected state and label
        // both follow the adapter's full-screen flag.
        showMode.setSelected(mAttendeeAdapter.isFullScreen());
        updateShowModeState(mAttendeeAdapter.isFullScreen());
        // Runs right after setAdapter, while no group is open yet, so getCount returns the number
        // of groups and each group is expanded once.
        expandGroup();
    }

    /**
     * 组件从当前位置移动到底部的动画
     *
     * @return Animation 返回一个动画效果，让组件侧滑移动到底部
     */
    public static TranslateAnimation moveToViewBottom() {
        // Moves the view from its place down by 1.0 of its own height over 500 ms;
        // hiddenPublishArea uses it as the exit animation for the publish bar.
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * 可见组件侧滑动画
     *
     * @return Animation 从底部位置侧滑出现的组件
     */
    public static TranslateAnimation moveToViewLocation() {
        // The reverse slide: starts one own-height below and ends at the view's place over 500 ms,
        // used when the publish bar appears.
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * 更新左侧标题文字
     */
    private void updateOnlineAttendees() {
        // Only sets a fixed left toolbar text when a presenter exists; no attendee count is
        // computed, despite the method's name.
        if (mPresenter != null) {
            setLeftText("\u5e03\u5c40\u63a7\u5236");
        }
    }

    /**
     * Posted by quitConference 500 ms after a removal and cancelled in onDestroyView; it shares
     * the SDK handler with other posters, so only this instance is removed.
     */
    final Runnable updateOnlineRunnable = new Runnable() {

        @Override
        public void run() {
            updateOnlineAttendees();
        }
    };

    @Override
    public void userInfoUpdate(CConfUserInfo info, boolean newJoin) {
        if (info != null) {
            // Marks the user in the adapter as newly joined or not, then redraws before checking
            // whether the update concerns the local user.
            mAttendeeAdapter.newJoinConf(info.getUserID(), newJoin);
            mAttendeeAdapter.notifyDataSetChanged();
            // On this update path the manage button is shown when the local user is master or
            // main speaker. Any other role hides it.
            if (mPresenter != null && info.getUserID() == mPresenter.getLocalUserID()) {
                if (info.isRoleMaster() || info.isRoleMainSpeaker()) {
                    if (mMeeting_manage.getVisibility() == View.GONE) {
                        mMeeting_manage.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (mMeeting_manage.getVisibility() == View.VISIBLE) {
                        mMeeting_manage.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override
    public void newJoinConf(ArrayList<CConfUserInfo> joinConfs) {
        // A null list is ignored; a non-null one is merged into the adapter and the list is
        // redrawn.
        if (joinConfs != null) {
            mAttendeeAdapter.newJoinConf(joinConfs);
            mAttendeeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void adjustBoxPreviewInfoNotify(long aResult) {
        // Result of a publish: the list is reloaded and the progress dialog started by the Publish
        // button is closed. Then 0 prompts success and any other value prompts failure.
        if (mAttendeeAdapter != null) {
            mAttendeeAdapter.refresh(true);
        }
        stopProgressDialog();
        if (aResult == 0L) {
            PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_release_success),
                Integer.MAX_VALUE, null);
        } else {
            PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_release_failed),
                Integer.MAX_VALUE, null);
        }
    }

    @Override
    public void boxPreviewInfoNotify() {
        // Preview-info pushes reload with false, unlike the publish-result and resume paths that
        // pass true.
        if (mAttendeeAdapter != null) {
            mAttendeeAdapter.refresh(false);
        }
    }

    @Override
    protected void setListeners() {
        mCancelPublish.setOnClickListener(this);
        mPublish.setOnClickListener(this);
        mMeeting_manage.setOnClickListener(this);
        mBtnSetting.setOnClickListener(this);
        mBtnConfInfo.setOnClickListener(this);
        // Returning true consumes every group click, so the user cannot collapse or expand groups;
        // the tracking call still records the click.
        mAttendeeListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onGroupClick(ExpandableListView parent, View v, int position, long id) {
                SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, position);
                return true;
            }
        });

        mAttendeeListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            @SensorsDataInstrumented
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Children in group 0 whose previewType is 2 are left alone. Other rows must pass
                // the role check with isBigShow false, and only previewType above 0 is toggled.
                // Every path records the tracking event and returns false, so the click is never
                // consumed.
                CConfUserPreviewInfo attendee = mAttendeeAdapter.getChild(groupPosition, childPosition);
                CLogCatAdapter.d(TAG, "onChildClick attendee is null:" + String.valueOf(attendee == null));
                if (mAttendeeListView == parent && attendee != null) {
                    if (groupPosition == 0 && attendee.getPreviewType() == 2L) {
                        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition,
                                childPosition);
                        return false;
                    }
                    if (!checkConfMode(false)) {
                        SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition,
                                childPosition);
                        return false;
                    }
                    if (attendee.getPreviewType() > 0) {
                        showHiddenAttendee(attendee, groupPosition, childPosition);
                    }
                }
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition,
                        childPosition);
                return false;
            }
        });

        if (mIsSupportPrintAttendes && onlineAttendees != null) {
            // onlineAttendees comes from BaseFragment. printAttendees runs synchronously on the UI
            // thread, so the view is disabled and re-enabled within this single click.
            onlineAttendees.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    //日志打印与会人员
                    onlineAttendees.setEnabled(false);
                    printAttendees();
                    onlineAttendees.setEnabled(true);
                    Toast.makeText(getActivity(), "\u65e5\u5fd7\u6253\u5370\u5b8c\u6210\uff1a\uff09", Toast.LENGTH_SHORT).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    private void printAttendees() {
        // Logs three views of the data in turn: the presenter's cached attendee map, the cached
        // preview info, and the adapter's two groups, for comparing cache and UI state. Each
        // attendee becomes one {key:value,...} record per line.
        HashMap<Long, CConfUserInfo> attendees = mPresenter.getAttendeeList();
        if (attendees != null) {
            Iterator<Map.Entry<Long, CConfUserInfo>> entries = attendees.entrySet().iterator();
            StringBuffer printInfo = new StringBuffer();
            while (entries.hasNext()) {
                CConfUserInfo user = entries.next().getValue();
                printInfo.append("{userID:").append(user.getUserID()).append(",");
                printInfo.append("name:").append(user.getUserName()).append(",");
                printInfo.append("audioStatus:").append(user.getAudioStatus()).append(",");
                printInfo.append("videoShare:").append(user.isVideoShare()).append(",");
                printInfo.append("desktopShare:").append(user.isDesktopShare()).append(",");
                printInfo.append("role:").append(user.getUserRole()).append(",");
                printInfo.append("mediaShareStatus:").append(user.getMediaShareStatus()).append(",");
                printInfo.append("userType:").append(user.getUserType()).append(",");
                printInfo.append("clientType:").append(user.getUserClientType()).append(",");
                printInfo.append("index:").append(user.getIndex()).append("");
                printInfo.append("}").append("\n");
            }
            CLogCatAdapter.i(TAG, "cache attendee all list:" + printInfo.toString());
        }

        // The preview list is logged as its layout type followed by one {userID, previewType}
        // record per entry.
        CBoxPreviewInfo previewInfo = mPresenter.previewInfo();
        if (previewInfo != null) {
            StringBuffer cachePreviewInfo = new StringBuffer();
            cachePreviewInfo.append("{").append("{cache preview type:")
                    .append(previewInfo.getPreviewLayoutType()).append("}");
            for (CConfUserPreviewInfo preview : previewInfo.getPreviewInfoList()) {
                cachePreviewInfo.append("{userID:").append(preview.getUserID()).append(",");
                cachePreviewInfo.append("previewType:").append(preview.getPreviewType());
                cachePreviewInfo.append("}");
            }
            cachePreviewInfo.append("}\n");
            CLogCatAdapter.i(TAG, "cache previewInfo list:" + cachePreviewInfo.toString());
        }

        // The adapter groups are skipped when the button is pressed before loadAttendees has
        // created the adapter; the presenter caches above are still logged.
        if (mAttendeeAdapter == null) {
            return;
        }

        HashMap<Integer, ArrayList<CConfUserPreviewInfo>> activityAttendees = mAttendeeAdapter.getAttendees();
        // Group 0 is logged as the shown list and group 1 as the unshown list. A group that is
        // empty adds a marker text so that an empty group is still visible in the log.
        ArrayList<CConfUserPreviewInfo> showAttendees = activityAttendees.get(0);
        if (showAttendees != null) {
            StringBuffer activityShowList = new StringBuffer();
            activityShowList.append("{");
            for (CConfUserPreviewInfo attendee : showAttendees) {
                if (attendee != null) {
                    activityShowList.append("{userID:").append(attendee.getUserID()).append(",");
                    activityShowList.append("previewType:").append(attendee.getPreviewType());
                    activityShowList.append("}");
                }
            }
            if (showAttendees.size() == 0) {
                activityShowList.append("{show list size 0");
            }
            activityShowList.append("}\n");
            CLogCatAdapter.i(TAG, "activity show group list:" + activityShowList.toString());
        }

        ArrayList<CConfUserPreviewInfo> unshowAttendees = activityAttendees.get(1);
        if (unshowAttendees != null) {
            StringBuffer activityUnShowList = new StringBuffer();
            activityUnShowList.append("{");
            for (CConfUserPreviewInfo attendee : unshowAttendees) {
                if (attendee != null) {
                    activityUnShowList.append("{userID:").append(attendee.getUserID()).append(",");
                    activityUnShowList.append("previewType:").append(attendee.getPreviewType());
                    activityUnShowList.append("}");
                }
            }
            if (unshowAttendees.size() == 0) {
                activityUnShowList.append("unshow list size 0");
            }
            activityUnShowList.append("}\n");
            CLogCatAdapter.i(TAG, "activity unshow group list:" + activityUnShowList.toString());
        }
    }

    @Override
    protected void setViewsValue() {
        // Initial visibility of the manage button: visible for master, visible for a main speaker
        // who is not master, and gone otherwise or with no presenter. userInfoUpdate later
        // recomputes it for the local user.
        if (mPresenter != null && mPresenter.isLocalUserRoleMaster()) {
            mMeeting_manage.setVisibility(View.VISIBLE);
        } else {
            if (mPresenter != null) {
                CConfUserInfo userInfo = mPresenter.getUserInfo(mPresenter.getLocalUserID());
                if (userInfo != null && !userInfo.isRoleMaster() && userInfo.isRoleMainSpeaker()) {
                    mMeeting_manage.setVisibility(View.VISIBLE);
                } else {
                    mMeeting_manage.setVisibility(View.GONE);
                }
            } else {
                mMeeting_manage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onLeftBackButtonClick() {
        getActivity().finish();
    }

    @Override
    public void setPresenter(@NonNull AttendeeContract.Presenter presenter) {
        // checkNotNull keeps the null presenter out; the view methods rely on this once set.
        mPresenter = CommonUtil.checkNotNull(presenter);
    }

    @Override
    public void enterConference(ArrayList<CConfUserInfo> attendees) {
        // Like the other conference callbacks, this only reacts when the host is a PTZActivity
        // whose drawer is showing; otherwise the event is dropped for this view.
        if ((getActivity() instanceof PTZActivity) && ((PTZActivity) getActivity()).isShowDrawer()) {
            enterConferenceMessage(attendees);
            updateOnlineAttendees();
        }
    }

    @Override
    public void quitConference(String userName, long userId, boolean isMySelf) {
        if ((getActivity() instanceof PTZActivity) && ((PTZActivity) getActivity()).isShowDrawer()) {
            // Shows the quit message, removes the user row by id, and refreshes the toolbar text
            // 500 ms later through updateOnlineRunnable.
            this.quitConferenceMessage(userName, isMySelf);
            //移除退出的与会人员
            mAttendeeAdapter.removeAttendee(userId);
            QSRemoteControllerSDK.getHandler().postDelayed(updateOnlineRunnable, 500);
        }
    }

    @Override
    public void disconnected(long disconnectTime) {
        if ((getActivity() instanceof PTZActivity) && ((PTZActivity) getActivity()).isShowDrawer()) {
            // A disconnect closes any progress dialog left open, such as one waiting on a publish
            // result.
            stopProgressDialog();
        }
    }

    @Override
    public void reConnected() {

    }

    @Override
    protected void onBackKeyClick() {

    }

    @Override
    protected int getActivityWidth() {
        // Width is 85% of the screen width, truncated by the int cast; e.g. 1080 px gives 918.
        return (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenWidth() * 0.85);
    }

    @Override
    public void cameraDeviceChange(boolean isCanUse) {
        if ((getActivity() instanceof PTZActivity) && ((PTZActivity) getActivity()).isShowDrawer()) {
            showCameraDeviceChangeTips(isCanUse);
        }
    }

    @Override
    public void audioDeviceChange(boolean isCanUse) {
        if ((getActivity() instanceof PTZActivity) && ((PTZActivity) getActivity()).isShowDrawer()) {
            showAudioDeviceChangeTips(isCanUse);
        }
    }

    @Override
    public void boxQuitConference(CUserLoginJSON json) {
        // A quit issued by the box forces this controller out of the conference as well; the JSON
        // payload is not read.
        forceQuitConference();
    }

    @Override
    public void controlKickout() {
        super.controlKickOut();
    }

    /**
     * A non-full-screen layout shows the zoom label and icon, and full screen shows the average
     * label and icon. Callers pass either isFullScreen() or a layout type compared with 0.
     */
    private void updateShowModeState(boolean isFullScreen) {
        if (!isFullScreen) {
            showMode.setText(getString(R.string.gsdk_control_switch_zoom));
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_show_mode_zoom);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                showMode.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        } else {
            showMode.setText(getString(R.string.gsdk_control_average));
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_show_mode_average);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                showMode.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            }
        }
    }

    private void expandGroup() {
        // Captured once before expanding, so groups added later are not expanded by this loop.
        int count = mAttendeeListView.getCount();
        for (int i = 0; i < count; i++) {
            mAttendeeListView.expandGroup(i);
        }
    }

    private void refreshPublishArea() {
        // With no adapter yet, or with an unpublished adjustment pending, the publish bar is
        // shown; otherwise the base bar returns.
        if (mAttendeeAdapter == null || mAttendeeAdapter.isAdjustVideoShow()) {
            showPublishArea();
        } else {
            hiddenPublishArea();
        }
    }

    private void hiddenPublishArea() {
        // Acts only while the bar is actually on screen, so repeated calls (publishToTV then
        // onClick) do nothing the second time. The list is re-anchored above the base area so it
        // does not leave a gap.
        if (mPublishArea != null && mPublishArea.isShown()) {
            mPublishArea.setVisibility(View.GONE);
            mPublishArea.clearAnimation();
            mPublishArea.setAnimation(moveToViewBottom());
            mBaseArea.setVisibility(View.VISIBLE);
            mPublishArea.setClickable(false);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mAttendeeListView.getLayoutParams();
            lp.removeRule(RelativeLayout.ABOVE);
            lp.addRule(RelativeLayout.ABOVE, mBaseArea.getId());
            mAttendeeListView.setLayoutParams(lp);
        }
    }

    private void notifyDataChange() {
        // Null-safe redraw helper used by the toggle, cancel and error paths, which may run before
        // the adapter exists.
        if (mAttendeeAdapter == null) {
            return;
        }
        mAttendeeAdapter.notifyDataSetChanged();
    }

    private void showPublishArea() {
        // Only a GONE bar is shown, so repeated calls do not restart the slide-in; the list is
        // re-anchored above the publish bar so rows are not hidden under it.
        if (mPublishArea != null && mPublishArea.getVisibility() == View.GONE) {
            mBaseArea.setVisibility(View.GONE);
            mPublishArea.setVisibility(View.VISIBLE);
            mPublishArea.clearAnimation();
            mPublishArea.setAnimation(moveToViewLocation());
            mPublishArea.setClickable(true);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mAttendeeListView.getLayoutParams();
            lp.removeRule(RelativeLayout.ABOVE);
            lp.addRule(RelativeLayout.ABOVE, mPublishArea.getId());
            mAttendeeListView.setLayoutParams(lp);
        }
    }

    private void publishToTV() {
        // When no adjustment is allowed, the progress dialog is stopped, the prompt is shown and
        // confirmAdjust is not called.
        if (!mAttendeeAdapter.canAdjust()) {
            stopProgressDialog();
            ToastUtils.showToast(getActivity(), getString(R.string.gsdk_control_hide_only_video_prompt));
            return;
        }
        // The bar is hidden before confirmAdjust sends the adjustment; the result comes back
        // through adjustBoxPreviewInfoNotify.
        hiddenPublishArea();
        if (mAttendeeAdapter != null) {
            mAttendeeAdapter.confirmAdjust();
        }
    }

    public boolean isCanClose() {
        // True only after getViews has run and while the publish bar is off screen, so the host
        // can tell whether an adjustment is still pending.
        return mPublishArea != null && !mPublishArea.isShown();
    }

    private void showHiddenAttendee(CConfUserPreviewInfo attendee, int groupPosition, int childPosition) {
        // updateShowState returns false when the move is refused; the logged texts name the limits
        // as a minimum of 1 shown and a maximum of 4. A refused group-1 move still redraws the
        // list; a refused group-0 move does not. A success redraws and shows the publish bar.
        boolean result = mAttendeeAdapter.updateShowState(attendee, groupPosition);
        if (groupPosition == 0 && !result) {
            CLogCatAdapter.i(TAG, "video show min 1");
            PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_hide_only_video_prompt),
                Integer.MAX_VALUE, null);
            return;
        }
        if (groupPosition == 1 && !result) {
            CLogCatAdapter.i(TAG, "video show max 4");
            PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_more_than_maximum_display),
                -2, null);
            notifyDataChange();
            return;
        }
        notifyDataChange();
        refreshPublishArea();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Opens settings with FLAG_ACTIVITY_NO_USER_ACTION and the 110 request code.
        if (v == mBtnSetting) {
            Intent intent = new Intent(getActivity(), MeetingSettingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivityForResult(intent, SETTING_REQUEST_CODE);
        } else if (v == mPublish) {
            // The dialog is opened before publishToTV, which closes it itself when nothing can be
            // adjusted. The hiddenPublishArea call after it also hides the bar on that
            // early-return path.
            startProgressDialog(getString(R.string.gsdk_control_release), false);
            publishToTV();
            hiddenPublishArea();
        } else if (v == mCancelPublish) {
            // Cancel hides the bar, has the adapter drop the pending changes, and restores the
            // mode label from the adapter's full-screen state before redrawing.
            hiddenPublishArea();
            mAttendeeAdapter.cancelAdjust();
            updateShowModeState(mAttendeeAdapter.isFullScreen());
            notifyDataChange();
        } else if (v == mMeeting_manage) {
            // goto meeting manage
            EventBus.getDefault().post(new SDKCoreEvents.GotoMeetingManage());
        } else if (v == mBtnConfInfo) {
            // Opens conference info with the 111 request code so its result is separate from the
            // settings one.
            Intent intent = new Intent(getActivity(), ConferenceInfoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivityForResult(intent, MEETING_INFO_REQUEST_CODE);
        }
        // Every click through this listener is tracked, including clicks that match none of the
        // buttons.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onShowMode(CConfUserPreviewInfo attendee, int groupPosition, int childPosition, View view) {
        // Per-row big-picture switch; it uses the same role gate as the toolbar mode button
        // (isBigShow true) before the adapter switches that attendee to the large view.
        if (!checkConfMode(true)) {
            return;
        }
        mAttendeeAdapter.switchToBigShow(attendee);
        updateShowModeState(mAttendeeAdapter.getCurrentPreviewLayoutType() == 0L);
        refreshPublishArea();
    }

    private boolean checkConfMode(boolean isBigShow) {
        // The role gate applies only in packet display mode. Common role: refused. Speaker and
        // master together: allowed. Speaker only: allowed for big-picture requests only. Master
        // only: allowed for show and hide toggles only. Any other role is allowed. For example, a
        // master-only user toggling an attendee (false) passes, while switching the layout (true)
        // is refused. The combined speaker-and-master branch must come before the single-role
        // branches.
        if (mPresenter.isPacketDisplay()) {
            if (CConfUserInfo.Role.isCommon(mPresenter.getSelfRole())) {
                PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_open_big_mode),
                    Integer.MAX_VALUE, null);
                return false;
            } else if (CConfUserInfo.Role.isSpeaker(mPresenter.getSelfRole())
                    && CConfUserInfo.Role.isMaster(mPresenter.getSelfRole())) {
                //主持人，可以设置大画面。
            } else if (CConfUserInfo.Role.isSpeaker(mPresenter.getSelfRole()) && !isBigShow) {
                PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_open_big_mode),
                    Integer.MAX_VALUE, null);
                return false;
            } else if (CConfUserInfo.Role.isMaster(mPresenter.getSelfRole()) && isBigShow) {
                PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_open_big_mode),
                    Integer.MAX_VALUE, null);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onShowChange(CConfUserPreviewInfo attendee, int groupPosition, int childPosition, View view) {
        // Row button path for show and hide: same role check as a child click, but without the
        // group-0 previewType 2 exemption that onChildClick applies.
        CLogCatAdapter.d(TAG, "onShowChange attendee is null:" + String.valueOf(attendee == null));
        if (!checkConfMode(false)) {
            return;
        }
        if (attendee != null && attendee.getPreviewType() > 0) {
            showHiddenAttendee(attendee, groupPosition, childPosition);
        }
    }

    @Override
    public void onAutoCancel() {
        // Called when the loading dialog times out. After the timeout prompt is dismissed the
        // drawer closes; the cast assumes the host is a PTZActivity.
        PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_release_time_out), Integer.MAX_VALUE,
            new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ((PTZActivity) getActivity()).closeDrawer();
                }
            });
    }

    @Override
    public void onManualCancel() {
        ((PTZActivity) getActivity()).closeDrawer();
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void showPreviewInfo() {

    }

    @Override
    protected int getMode() {
        return 2;
    }
}
