/*
 * Shows the conference attendees in an always-expanded list where a host can kick out, mute or
 * unmute, or make an attendee speaker, and can mute or unmute the whole room. It is the view half
 * of a presenter contract: setPresenter must run before initData and setViewsValue, because
 * loadAttendees, the role checks and the mute button state all read from mPresenter. Presenter
 * callbacks about attendees joining or leaving, a box disconnecting, or camera and audio device
 * changes only touch the UI when the host activity is a PTZActivity whose drawer is showing. A
 * kick-out is two steps: the chosen id is kept in mUserId, and the dialog listener's positive
 * button later acts on it.
 */
package com.sellelor.sdk.control.ptz.mettingmanage;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.adapter.MeetingManageAdapter;
import com.sellelor.sdk.control.bean.ConfManageUserInfo;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.ptz.PTZActivity;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.DensityUtil;
import com.sellelor.sdk.control.util.PromptUtil;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.sellelor.sdk.control.util.ToastUtils;
import com.sellelor.sdk.control.view.SimpleDialogFragment;

import de.greenrobot.event.EventBus;

import java.text.MessageFormat;
import java.util.ArrayList;

public class MeetingManageFragment extends BaseFragment implements MeetingManageContract.View,
        View.OnClickListener, MeetingManageAdapter.MeetingManageListener, SimpleDialogFragment.SimpleDialogListenerProvider {

    private final String TAG = MeetingManageFragment.class.getSimpleName();

    private ExpandableListView mMeetingManageListView = null;
    private Button mBtnAllMute = null;
    private Button mConferenceSync = null;

    private MeetingManageAdapter mMeetingManageAdapter = null;
    private MeetingManageContract.Presenter mPresenter;
    /**
     * Id of the attendee last chosen for kick-out; 0 means none, and the dialog listener only
     * kicks when the value is above 0.
     */
    private long mUserId = 0;
    /**
     * Mirrors the room-wide mute state; reloaded from the presenter in setViewsValue and
     * conferenceRoomInfo, and flipped in onClick.
     */
    private boolean isAllMute = false;
    private LinearLayout mBaseArea;
    /**
     * Rebuilt by loadAttendees; each entry is a new CConfUserPreviewInfo holding only the user id
     * and preview type of a presenter preview entry.
     */
    private ArrayList<CConfUserPreviewInfo> mShowList = new ArrayList<>();

    public static final String ARGUMENT_TASK_ID = "TASK_ID";

    public static MeetingManageFragment newInstance() {
        Bundle arguments = new Bundle();
        MeetingManageFragment fragment = new MeetingManageFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public MeetingManageFragment() {
    }

    /**
     * One listener instance is used both by onKickOutClick and by getDialogListener, so the dialog
     * reaches the same kick-out logic either way; the taskId argument is ignored.
     */
    private SimpleDialogFragment.SimpleDialogListener DialogListener = new SimpleDialogFragment.SimpleDialogListener() {

        @Override
        public void onPositiveButtonClicked(int taskId) {
            if (mUserId > 0) {
                mPresenter.kickOut(mUserId);
            }
        }

        @Override
        public void onNeutralButtonClicked(int taskId) {
        }
    };

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        // With a non-null root, inflate attaches the layout to contentFrame and returns
        // contentFrame itself rather than the inflated layout.
        View view = inflater.inflate(R.layout.gsdk_control_fragment_meeting_manage, contentFrame);
        return view;
    }

    @Override
    protected int getMode() {
        return 2;
    }

    @Override
    protected void getViews(View view) {
        if (view == null) {
            return;
        }

        mMeetingManageListView = view.findViewById(R.id.user_list);
        mBtnAllMute = view.findViewById(R.id.all_mute);
        mBaseArea = view.findViewById(R.id.baseArea);
        mConferenceSync = view.findViewById(R.id.conference_sync);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        // Removing the group indicator hides the expand arrow, which fits groups that can never be
        // collapsed.
        mMeetingManageListView.setGroupIndicator(null);
        loadAttendees();
    }

    @Override
    protected int getActivityWidth() {
        // Uses 85% of the screen width, e.g. a 1080 px wide screen gives 918.
        return (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenWidth() * 0.85);
    }

    @Override
    protected void onBackKeyClick() {
        EventBus.getDefault().post(new SDKCoreEvents.GotoAttendeeManage());
    }

    @Override
    protected IPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected TOOL_BAR_TYPE getToolBar() {
        return TOOL_BAR_TYPE.METTING_MANAGE_TOOL_BAR;
    }

    @Override
    protected void setListeners() {
        mBtnAllMute.setOnClickListener(this);
        mConferenceSync.setOnClickListener(this);
        mMeetingManageListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Asks the adapter to show the action toolbar for the tapped attendee; returning
                // false leaves the list's own child-click handling in place.
                ConfManageUserInfo confUserInfo = mMeetingManageAdapter.getChild(groupPosition, childPosition);
                mMeetingManageAdapter.expandToolbar(confUserInfo);
                return false;
            }
        });
        // Returning true consumes every group click, so ExpandableListView never toggles a group
        // after expandGroup has opened it.
        mMeetingManageListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Groups always stay expanded
                return true;
            }
        });
    }

    /**
     * 设置视图元素的值
     */
    @Override
    protected void setViewsValue() {
        // Hides mBaseArea only for a local user who is main speaker but not master; a master, or a
        // user with neither role, keeps it visible.
        if (mPresenter!=null){
            CConfUserInfo confUserInfo = mPresenter.getUserInfo(mPresenter.getLocalUserID());
            if (!confUserInfo.isRoleMaster()) {
                if (confUserInfo.isRoleMainSpeaker()) {
                    mBaseArea.setVisibility(View.GONE);
                }
            }
        }

        // Syncs the mute-all button with the room's current mute state each time the view values
        // are set.
        isAllMute = mPresenter.isConferenceRoomMute();
        setAllMuteState(isAllMute);
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void onRightButtonClick() {
    }

    @Override
    protected void onLeftBackButtonClick() {
        EventBus.getDefault().post(new SDKCoreEvents.GotoAttendeeManage());
    }


    @Override
    public void setPresenter(@NonNull MeetingManageContract.Presenter presenter) {
        // Every later presenter call in this fragment goes through the reference stored here.
        mPresenter = CommonUtil.checkNotNull(presenter);
    }

    @Override
    public void enterConference(ArrayList<CConfUserInfo> confUserInfos) {
        // A join shows a message for the new attendees and then reloads the adapter's data.
        if ((getActivity() instanceof PTZActivity) && ((PTZActivity) getActivity()).isShowDrawer()) {
            enterConferenceMessage(confUserInfos);
            mMeetingManageAdapter.refreshData();
        }
    }

    @Override
    public void quitConference(String userName, long userId, boolean supervisor) {
        if ((getActivity() instanceof PTZActivity) && ((PTZActivity) getActivity()).isShowDrawer()) {
            quitConferenceMessage(userName, supervisor);
            // Removes the leaving attendee from the adapter by user id after the leave message is
            // shown.
            mMeetingManageAdapter.removeAttendee(userId);
        }
    }

    @Override
    public void disconnected(final long idBoxUser) {
        if ((getActivity() instanceof PTZActivity) && ((PTZActivity) getActivity()).isShowDrawer()) {

            disConnectingBox(idBoxUser);
        }
    }

    @Override
    public void reConnected() {

    }

    @Override
    public void cameraDeviceChange(final boolean bCamera) {
        if ((getActivity() instanceof PTZActivity) && ((PTZActivity) getActivity()).isShowDrawer()) {
            showCameraDeviceChangeTips(bCamera);
        }
    }

    @Override
    public void audioDeviceChange(final boolean bAudio) {
        if ((getActivity() instanceof PTZActivity) && ((PTZActivity) getActivity()).isShowDrawer()) {
            showAudioDeviceChangeTips(bAudio);
        }
    }

    @Override
    public void controlKickout() {
        // Kick-out handling is left entirely to BaseFragment.controlKickOut.
        super.controlKickOut();
    }

    @Override
    public void conferenceRoomInfo() {
        // Called when the presenter reports new room information; re-reads the room mute state so
        // the button's icon and text follow it.
        isAllMute = mPresenter.isConferenceRoomMute();
        setAllMuteState(isAllMute);
    }

    private void expandGroup() {
        // Runs right after setAdapter, when no group is expanded yet, so the list's item count
        // equals the number of groups.
        int groupCount = mMeetingManageListView.getCount();
        for (int i = 0; i < groupCount; i++) {
            mMeetingManageListView.expandGroup(i);
        }
    }

    /**
     * Refreshes the list; if the row's bottom plus 45 dp plus the status bar height would pass the
     * window height, it also scrolls the last visible row to 45 dp from the top. For example,
     * bottom 1800 px plus 135 px plus 72 px gives 2007, which exceeds a 1920 px window, so it
     * scrolls.
     */
    private void expandToolbar(ConfManageUserInfo confUserInfo, View view) {
        if (confUserInfo==null || view ==null){
            return;
        }

        final int[] location = new int[2];
        if (view != null) {
            view.getLocationOnScreen(location);
            if (view.getBottom() + DensityUtil.instance(QSRemoteControllerSDK.getContext()).dip2px(45) + DensityUtil.instance(QSRemoteControllerSDK.getContext()).getStatusBarHeight() > DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenWindowHeight()) {
                notifyDataChange();
                mMeetingManageListView.smoothScrollToPositionFromTop(mMeetingManageListView.getLastVisiblePosition(),
                        DensityUtil.instance(QSRemoteControllerSDK.getContext()).dip2px(45));
            } else {
                notifyDataChange();
            }
        }
    }

    private void notifyDataChange() {
        // The adapter only exists after loadAttendees, so calls made before that do nothing.
        if (mMeetingManageAdapter == null) {
            return;
        }
        mMeetingManageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The mute-all button's look changes only when the presenter call returns true, while
        // isAllMute is flipped either way, so the next press always tries the opposite action.
        if (v == mBtnAllMute) {
            if (isAllMute) {
                if (mPresenter.unMuteAllAudio()) {
                    setAllMuteState(false);
                }
                isAllMute = false;
            } else {
                if (mPresenter.muteAllAudio()) {
                    setAllMuteState(true);
                }
                isAllMute = true;
            }
        } else if (v == mConferenceSync) {
            ToastUtils.showToast(getActivity(), "同步会场显示功能暂未实现...");
        }
    }

    /**
     * When the room is muted, the button offers unmuting, and otherwise muting. setBounds is
     * needed because setCompoundDrawables draws a drawable using its own bounds.
     */
    private void setAllMuteState(boolean isAllMute) {
        Drawable top = null;
        if (isAllMute) {
            top = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_all_unmute);
            mBtnAllMute.setText(R.string.gsdk_control_all_unmute);
        } else {
            top = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_all_mute);
            mBtnAllMute.setText(R.string.gsdk_control_all_mute);
        }

        if (top != null) {
            top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
            mBtnAllMute.setCompoundDrawables(null, top, null, null);
        }
    }

    @Override
    public void onKickOutClick(ConfManageUserInfo confUserInfo, int groupPosition, int childPosition, View view) {
        // The id is stored before the dialog opens so that the positive button kicks this
        // attendee. The message uses the user name, or the numeric id if the presenter has no info
        // for that user.
        mUserId = confUserInfo.getUserID();
        CConfUserInfo userInfo = mPresenter.getUserInfo(mUserId);
        String message = "";
        if (userInfo != null) {
            message = MessageFormat.format(getString(R.string.gsdk_control_confirm_kick_out_message), userInfo.getUserName());
        } else {
            message = MessageFormat.format(getString(R.string.gsdk_control_confirm_kick_out_message), mUserId);
        }

        SimpleDialogFragment confirmKickOut = null;
        confirmKickOut = SimpleDialogFragment.makeConfirmCancel(0, message, QSRemoteControllerSDK.getContext(), false,
                R.string.gsdk_control_confirm_kick_out, R.string.gsdk_control_common_cancel_btn_title);

        confirmKickOut.setListener(DialogListener);
        confirmKickOut.show(this);
    }

    @Override
    public void onMuteClick(ConfManageUserInfo confUserInfo, int groupPosition, int childPosition, View view) {
        // Chooses mute or unmute from the presenter's current state for the user, not from the
        // row; nothing happens for a null row or an unknown user.
        if (confUserInfo != null) {
            CConfUserInfo userInfo = mPresenter.getUserInfo(confUserInfo.getUserID());
            if (userInfo != null) {
                if (userInfo.isAudioMute()) {
                    mPresenter.unMuteAudio(confUserInfo.getUserID());
                } else {
                    mPresenter.muteAudio(confUserInfo.getUserID());
                }
            }
        }
    }

    @Override
    public void onSetSpeakerClick(ConfManageUserInfo confUserInfo, int groupPosition, int childPosition, View view) {
        if (confUserInfo != null) {
            // Sends the speaker request straight to the presenter; a null row is ignored.
            mPresenter.setUserSpeaker(confUserInfo.getUserID());
        }
    }

    private void loadAttendees() {
        // Clearing first keeps repeated loads from duplicating entries.
        mShowList.clear();
        ArrayList<CConfUserPreviewInfo> previewlist = mPresenter.previewInfo().getPreviewInfoList();
        for (CConfUserPreviewInfo info : previewlist) {
            CConfUserPreviewInfo preview = new CConfUserPreviewInfo(info.getUserID(), info.getPreviewType());
            mShowList.add(preview);
        }
        mMeetingManageAdapter = new MeetingManageAdapter(getActivity(),
                mPresenter);
        // A new adapter is built from the presenter on each load; expandGroup has to run after
        // setAdapter because the groups come from the adapter.
        mMeetingManageListView.setAdapter(mMeetingManageAdapter);
        mMeetingManageAdapter.notifyDataSetChanged();
        mMeetingManageAdapter.setClickListener(this);
        expandGroup();
    }

    @Override
    public SimpleDialogFragment.SimpleDialogListener getDialogListener() {
        return DialogListener;
    }

    @Override
    public void userInfoUpdate() {
        // After the list refreshes, a local user who is neither master nor main speaker gets a
        // prompt, and dismissing it posts CloseDrawer to leave this screen.
        notifyDataChange();
        if (mPresenter!=null){
            CConfUserInfo confUserInfo = mPresenter.getUserInfo(mPresenter.getLocalUserID());
            if (confUserInfo != null && !confUserInfo.isRoleMainSpeaker() && !confUserInfo.isRoleMaster()) {
                PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_not_role_main_speaker), Integer.MAX_VALUE, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        EventBus.getDefault().post(new SDKCoreEvents.CloseDrawer());
                    }
                });
            }
        }
    }

    @Override
    public void boxPreviewInfoNotify() {
        // Reloads the adapter when box preview info changes; this relies on loadAttendees having
        // already created mMeetingManageAdapter.
        mMeetingManageAdapter.refreshData();
    }

    @Override
    public void boxQuitConference(CUserLoginJSON userLoginJson) {

    }
}
