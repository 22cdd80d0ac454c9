/*
 * Runs a drawer panel with two segments that share one ExpandableListView. The layout segment uses
 * LayoutAdjustAdapter to show, hide and enlarge video previews, then publish or cancel the change.
 * The attendee segment uses AttendeeManageAdapter for per-user mute, kick-out and set-speaker
 * actions. Presenter callbacks arrive through the contract View and go to whichever adapter
 * getSegmentIndex selects; many do nothing unless the host PTZActivity reports its drawer open.
 * Delayed refreshes run on the SDK handler and are removed in onDestroyView, and expandGroup
 * remembers which attendee groups the user opened in grouped display.
 */
package com.sellelor.sdk.control.ptz.layoutAttendee;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.adapter.AttendeeManageAdapter;
import com.sellelor.sdk.control.adapter.LayoutAdjustAdapter;
import com.sellelor.sdk.control.bean.ConfManageUserInfo;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.meetingSetting.MeetingSettingActivity;
import com.sellelor.sdk.control.ptz.PTZActivity;
import com.sellelor.sdk.control.ptz.conferenceInfo.ConferenceInfoActivity;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.DensityUtil;
import com.sellelor.sdk.control.util.PackageUtils;
import com.sellelor.sdk.control.util.PromptUtil;
import com.sellelor.sdk.control.util.StringUtils;
import com.sellelor.sdk.control.util.ToastUtils;
import com.sellelor.sdk.control.view.LoadingDialog;
import com.sellelor.sdk.control.view.SimpleDialogFragment;

import info.hoang8f.android.segmented.SegmentedGroup;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One instance receives every callback here: presenter events, clicks on its own buttons, segment
 * changes, row actions from both adapters, loading-dialog cancels, and requests for the
 * confirm-dialog listener.
 */
public class LayoutAdjustAttendeeManageFragment extends BaseFragment implements LayoutAdjustAttendeeManageContract.View,
	View.OnClickListener, LayoutAdjustAdapter.LayoutAdjustClickListener, AttendeeManageAdapter.AttendeeManageListener,
	LoadingDialog.OnLoadingDialogListener, RadioGroup.OnCheckedChangeListener,
	SimpleDialogFragment.SimpleDialogListenerProvider
{
	public static final String ARGUMENT_TASK_ID = "TASK_ID";
	private static final String TAG = LayoutAdjustAttendeeManageFragment.class.getSimpleName();
	/**
	 * Segment indexes are compared with getSegmentIndex, which returns the child index of the
	 * checked radio button, so the button order in the layout must match these values.
	 */
	private static final int LAYOUT_SEGMENT = 0;
	private static final int ATTENDEE_SEGMENT = 1;
	/**
	 * The settings and conference-info screens are started with startActivityForResult using these
	 * request codes.
	 */
	private static final int SETTING_REQUEST_CODE = 110; // 入参请求码
	private static final int MEETING_INFO_REQUEST_CODE = 111; // 入参请求码
	/**
	 * Both segments use this list; loadLayout and loadAttendeeList swap its adapter, so getChild
	 * calls must go to the adapter of the current segment.
	 */
	private ExpandableListView mAttendeeListView;
	private Button mBtnSetting, mBtnAllMute, mBtnConfInfo, mBtnConfSynchronization;

	/**
	 * At the bottom of the panel only one of these two areas is visible at a time.
	 * showPublishArea, hiddenPublishArea and forceHiddenPublishArea toggle them and anchor the
	 * list above the visible one.
	 */
	private LinearLayout mPublishArea, mBaseArea;

	private Button mPublish, mCancelPublish;

	private View mPrintLog;

	private SegmentedGroup segmented;

	private LayoutAdjustAttendeeManageContract.Presenter mPresenter;

	private LayoutAdjustAdapter mLayoutAdjustAdapter;
	private AttendeeManageAdapter mAttendeeManageAdapter;
	/**
	 * Set only in setViewsValue, when the app environment equals "D". The log-dump button does
	 * nothing while it is false.
	 */
	private boolean mIsSupportPrintAttendes = false;
	/**
	 * The user id for an open confirm dialog, stored by onKickOutClick or onSetSpeakerClick.
	 * DialogListener reads it when the positive button is pressed and skips the action for values
	 * of zero or below.
	 */
	private long mUserId = 0;
	/**
	 * Group positions the user expanded in grouped attendee display. The expand and collapse
	 * listeners add and remove entries without duplicates, expandGroup() reads them to re-expand
	 * groups after the adapter is rebuilt, and loadLayout clears them.
	 */
	private ArrayList<Integer> expandGroup = new ArrayList<>();

	/**
	 * The fragment gets an empty argument bundle, so getArguments() returns non-null but holds no
	 * keys.
	 */
	public static LayoutAdjustAttendeeManageFragment newInstance() {
		Bundle args = new Bundle();

		LayoutAdjustAttendeeManageFragment fragment = new LayoutAdjustAttendeeManageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Request codes for the SimpleDialogFragment confirm dialogs; DialogListener branches on them
	 * to choose between kick-out and set-speaker.
	 */
	private static final int REQUEST_KICK_OUT = 1;
	private static final int REQUEST_SET_SPEAKER = 2;
	/**
	 * 数据默认无操作后5s后，自动收起
	 */
	private static final int AUTO_COLLAPSED = 5000;

	/**
	 * The child-click handler posts this with the AUTO_COLLAPSED delay. It closes every expanded
	 * row toolbar and redraws the list. It is removed before each repost, in loadLayout, in
	 * disconnected and in onDestroyView.
	 */
	final Runnable autoCollapsed = new Runnable() {
		public void run() {
			mAttendeeManageAdapter.expandClear();
			mAttendeeManageAdapter.refreshData();
		}
	};

	/**
	 * A shared delayed refresh of the attendee list. Handler.postDelayed queues each post
	 * separately, so three events within one second lead to three refreshes.
	 */
	final Runnable attendeeRunnable = new Runnable() {
		@Override
		public void run() {
			mAttendeeManageAdapter.refreshData();
		}
	};

	/**
	 * Only the positive button acts; the neutral callback is empty. Each branch acts on the
	 * mUserId that was stored when the matching dialog was opened.
	 */
	private SimpleDialogFragment.SimpleDialogListener DialogListener = new SimpleDialogFragment.SimpleDialogListener() {
		@Override
		public void onPositiveButtonClicked(int requestCode) {
			if (requestCode == REQUEST_KICK_OUT) {
				if (mUserId > 0) {
					mPresenter.kickOut(mUserId);
				}
			} else if (requestCode == REQUEST_SET_SPEAKER) {
				if (mUserId > 0) {
					mPresenter.setUserSpeaker(mUserId);
				}
			}
		}

		@Override
		public void onNeutralButtonClicked(int requestCode) {
		}
	};


	@Override
	protected View initView(LayoutInflater inflater, ViewGroup container) {
		// The presenter is built here with this fragment as its view. The layout is inflated into
		// the base class's contentFrame.
		mPresenter = new LayoutAdjustAttendeeManagePresenter(this);
		return inflater.inflate(R.layout.gsdk_control_fragment_layout_attendee, contentFrame);
	}


	@Override
	public void onResume()
	{
		super.onResume();
		// loadLayout creates the adapter only 500 ms after getViews, so a resume before that finds
		// it null and skips the refresh.
		if(mLayoutAdjustAdapter != null)
		{
			mLayoutAdjustAdapter.refresh(true);
		}
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Pending runs of these runnables would touch the adapter after the view is gone; removing
		// them from the shared handler stops that.
		QSRemoteControllerSDK.getHandler().removeCallbacks(autoCollapsed);
		QSRemoteControllerSDK.getHandler().removeCallbacks(attendeeRunnable);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		CLogCatAdapter.i(TAG, "hidden=" + hidden);
		// When the panel is shown again, the presenter restarts, the master-only buttons are set
		// from the current master state, and the layout previews are refreshed.
		if (mPresenter != null && !hidden) {
			mPresenter.start();
			updateButtonState(mPresenter.getSelfMaster());
			if (mLayoutAdjustAdapter != null) {
				mLayoutAdjustAdapter.refresh(true);
			}
		}
	}	
	
	/**
	 * The publish button label depends on room sync: the synchronize-to-everyone text when sync is
	 * on, the plain publish text otherwise. showPublishArea calls this before sliding the area in,
	 * and confSyncTips calls it while the area is visible.
	 */
	private void updatePublishButtonTipsText(){
		if (mPresenter != null) {
			if (mPresenter.isConferenceRoomSync()) {
				mPublish.setText(getActivity().getText(R.string.gsdk_control_synchronize_to_everyone));
			} else {
				mPublish.setText(getActivity().getText(R.string.gsdk_control_publish));
			}
		}
	}

	/**
	 * Stops the presenter, removes any pending publish area without animation, checks the first
	 * segment and loads the layout adapter. If the check changes the selection, onCheckedChanged
	 * also runs loadLayout, so the adapter is attached twice.
	 */
	public void switchLayout() {
		mPresenter.stop();
		forceHiddenPublishArea();
		View view = segmented.getChildAt(0);
		if (view != null) {
			segmented.check(view.getId());
		}
		loadLayout();
	}


	@Override
	protected void initData() {
		mAttendeeListView.setGroupIndicator(null);
	}

	@Override
	public void setVisible(final boolean isVisible) {
		super.setVisible(isVisible);
		// On becoming visible, the attendee segment refreshes after the one-second delay and the
		// layout segment refreshes at once. With no segment checked, neither branch runs.
		if (isVisible) {
			if (getSegmentIndex() == ATTENDEE_SEGMENT) {
				attendeeRefresh();
			} else if (getSegmentIndex() == LAYOUT_SEGMENT) {
				mLayoutAdjustAdapter.refresh(true);
			}
		}
	}

	private void attendeeRefresh() {
		// The refresh is delayed by one second on the SDK handler rather than run at once.
		QSRemoteControllerSDK.getHandler().postDelayed(attendeeRunnable, 1000L);
	}

	@Override
	protected void onBackKeyClick() {
		expandGroup.clear();
		expandGroup = null;
	}

	@Override
	protected IPresenter getPresenter() {
		return mPresenter;
	}


	@Override
	protected void getViews(final View view) {
		// Returns before any field is bound when the view is null, which leaves every widget field
		// null.
		if (view == null) {
			return;
		}
		segmented = (SegmentedGroup) view.findViewById(R.id.segmented);
		mPrintLog = view.findViewById(R.id.print_log);
		mAttendeeListView = (ExpandableListView) view.findViewById(R.id.user_list);
		mBtnSetting = (Button) view.findViewById(R.id.setting);
		mBtnAllMute = (Button) view.findViewById(R.id.all_mute);
		mBtnConfInfo = (Button) view.findViewById(R.id.conf_info);
		mBtnConfSynchronization = (Button) view.findViewById(R.id.conf_synchronization);

		mPublishArea = (LinearLayout) view.findViewById(R.id.publishArea);
		mBaseArea = (LinearLayout) view.findViewById(R.id.baseArea);

		mPublish = (Button) view.findViewById(R.id.publish);
		mCancelPublish = (Button) view.findViewById(R.id.cancel_publish);

		// loadLayout is deferred 500 ms on the list's queue, so mLayoutAdjustAdapter stays null
		// until then; several callbacks check for that null.
		mAttendeeListView.postDelayed(new Runnable() {
			@Override
			public void run() {
				loadLayout();
			}
		}, 500);
	}

	@Override
	protected TOOL_BAR_TYPE getToolBar() {
		return TOOL_BAR_TYPE.NO_TOOL_BAR;
	}

	@Override
	protected String getTitle() {
		return null;
	}

	/**
	 * The view slides from its own position down by its full height over 500 ms.
	 * moveToViewLocation does the reverse, starting one height below.
	 */
	public static TranslateAnimation moveToViewBottom() {    //向下滑出到底部
		TranslateAnimation mHiddenAction = new TranslateAnimation(
			TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
			TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
			TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
			TranslateAnimation.RELATIVE_TO_SELF, 1.0f);

		mHiddenAction.setDuration(500);

		return mHiddenAction;
	}

	public static TranslateAnimation moveToViewLocation() { //从底部向上滑入
		TranslateAnimation mHiddenAction = new TranslateAnimation(
			TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
			TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
			TranslateAnimation.RELATIVE_TO_SELF, 1.0f,
			TranslateAnimation.RELATIVE_TO_SELF, 0.0f);

		mHiddenAction.setDuration(500);

		return mHiddenAction;
	}

	@Override
	public void switchBigConfMode(final int currentRole) {
		// The base handling runs only when the host is a PTZActivity with its drawer open; with
		// any other host nothing happens. The same check guards the prompt overrides below.
		if (getActivity() instanceof PTZActivity) {
			if (((PTZActivity) getActivity()).isShowDrawer()) { // 侧滑框活动
				super.switchBigConfMode(currentRole);
			}
		}
	}

	@Override
	public void tipsSelfMute() {
		if (getActivity() instanceof PTZActivity) {
			if (((PTZActivity) getActivity()).isShowDrawer()) { // 侧滑框活动
				super.tipsSelfMute();
			}
		}

	}

	@Override
	public void audioOverrunSixteenMix() {
		if (getActivity() instanceof PTZActivity) {
			if (((PTZActivity) getActivity()).isShowDrawer()) { // 侧滑框活动
				super.audioOverrunSixteenMix();
			}
		}

	}

	@Override
	public void userInfoUpdate(CConfUserInfo userInfo, final boolean isNew) {
		// The master-only buttons follow the local user's role before the drawer check, so they
		// stay correct even while the drawer is closed.
		if(mPresenter != null && userInfo != null)
		{
			if(userInfo.getUserID() == mPresenter.getLocalUserID())
			{
				updateButtonState(CConfUserInfo.Role.isMaster(userInfo.getUserRole()));
			}
		}
		if (getActivity() instanceof PTZActivity) {
			if (!((PTZActivity) getActivity()).isShowDrawer()) {
				return;  // 侧滑框活动
			}
		}
		// In the layout segment the adapter gets the user id and isNew and then redraws; when the
		// user is the local one, the big-conference tips update too. In the attendee segment a
		// refresh is scheduled only if that user's row is on screen.
		if (userInfo != null) {
			if (getSegmentIndex() == LAYOUT_SEGMENT) {
				mLayoutAdjustAdapter.newJoinConf(userInfo.getUserID(), isNew);
				mLayoutAdjustAdapter.notifyDataSetChanged();
				if (mPresenter != null && userInfo.getUserID() == mPresenter.getLocalUserID()) {
					updateBigConfTips();
				}
			} else if (getSegmentIndex() == ATTENDEE_SEGMENT && userInfo != null) {
				if (isVisibility(userInfo.getUserID())) {
					attendeeRefresh();
				}
			}
		}
	}

	/**
	 * Walks the visible flat positions from first to last, converts each to a packed position and
	 * compares the user id of each child row. Group header rows are skipped. For example, if
	 * visible rows 3 to 7 include a header at 5, only 3, 4, 6 and 7 are checked. Returns false
	 * outside the attendee segment and for ids of zero or below.
	 */
	public boolean isVisibility(long userID) {
		if(getSegmentIndex() == ATTENDEE_SEGMENT && userID > 0)
		{
			int first = mAttendeeListView.getFirstVisiblePosition();
			int last = mAttendeeListView.getLastVisiblePosition();
			for (int index = first; index <= last; index++)
			{
				long position = mAttendeeListView.getExpandableListPosition(index);
				int type = ExpandableListView.getPackedPositionType(position);
				if(type == ExpandableListView.PACKED_POSITION_TYPE_CHILD)
				{
					int groupPosition = ExpandableListView.getPackedPositionGroup(position);
					int childPosition = ExpandableListView.getPackedPositionChild(position);
					ConfManageUserInfo userInfo = mAttendeeManageAdapter.getChild(groupPosition, childPosition);
					if(userInfo != null && userInfo.getUserID() == userID) return true;
				}
			}
		}
		return false;
	}

	@Override
	public void newJoinConf(ArrayList<CConfUserInfo> userInfoArrayList) {
		if (userInfoArrayList != null) {
			mLayoutAdjustAdapter.newJoinConf(userInfoArrayList);
			mLayoutAdjustAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void adjustBoxPreviewInfoNotify(final long result) {
		// The progress dialog started by the publish click is stopped on both outcomes. A result
		// of 0 shows the success prompt; any other value shows the failure prompt.
		if (mLayoutAdjustAdapter != null) {
			mLayoutAdjustAdapter.refresh(true);
		}
		stopProgressDialog();
		if (result == 0) {
			PromptUtil.prompt(getActivity(),
				QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_release_success),
				Integer.MAX_VALUE, null);
		} else {
			PromptUtil.prompt(getActivity(),
				QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_release_failed),
				Integer.MAX_VALUE, null);
		}
	}

	@Override
	public void entryBigConfMode(final boolean isOpen, final boolean isSelf) {
		// The base class always receives false, whatever isOpen holds.
		super.entryBigConfMode(false, isSelf);
		updateBigConfTips();
		// With a presenter, the method returns early when the drawer is closed or the local user
		// is not master. With no presenter it goes on to rebuild the attendee list.
		if (mPresenter != null) {
			if (getActivity() instanceof PTZActivity) {
				if (!((PTZActivity) getActivity()).isShowDrawer()) {
					return;  // 侧滑框活动
				}
			}
			if (!mPresenter.getSelfMaster()) {
				return;
			}
		}
		// In the attendee segment the adapter is rebuilt only in grouped display. From the layout
		// segment, checking the attendee segment can already load the list through
		// onCheckedChanged; the adapter is then nulled and built again.
		if (getSegmentIndex() == ATTENDEE_SEGMENT) {
			if (mPresenter != null) {
				if (mPresenter.isPacketDisplay()) {
					mAttendeeManageAdapter = null;
					loadAttendeeList();
				}
			}
		} else if (getSegmentIndex() == LAYOUT_SEGMENT) {
			View view = segmented.getChildAt(ATTENDEE_SEGMENT);
			if (view != null) {
				segmented.check(view.getId());
			}
			mAttendeeManageAdapter = null;
			loadAttendeeList();
		}
	}

	@Override
	public void changeSpeaker(final CConfUserInfo userInfo) {
		if (getActivity() instanceof PTZActivity) {
			if (((PTZActivity) getActivity()).isShowDrawer()) { // 侧滑框活动
				super.changeSpeaker(userInfo);
			}
		}
	}

	@Override
	public void showPreviewInfo() {
	}

	@Override
	public void boxPreviewInfoNotify(final CBoxPreviewInfo preview) {
		// Ignored while the publish progress dialog is showing, so the previews are not redrawn
		// during a publish.
		if (getSegmentIndex() == LAYOUT_SEGMENT) {
			if (progressDialog != null && progressDialog.isShowing()) {
				return;
			}
			if (mLayoutAdjustAdapter != null) {
				boolean isFullScreen = false;
				// isFullScreen becomes true only when the adjusted video view is shown and some
				// preview entry has type 2. The adapter is refreshed with that flag, and when it
				// is true the publish area hides and the desktop-share prompt appears.
				if (preview != null && mLayoutAdjustAdapter.isAdjustVideoShow()) {
					for (final CConfUserPreviewInfo previewInfo : preview.getPreviewInfoList()) {
						if (previewInfo != null) {
							if (previewInfo.getPreviewType() == 2) {
								isFullScreen = true;
								break;
							}
						}
					}
				}
				mLayoutAdjustAdapter.refresh(isFullScreen);
				if (isFullScreen) {
					hiddenPublishArea();
					// 显示共享屏
					PromptUtil.prompt(getActivity(),
						QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_desktop_share),
						Integer.MAX_VALUE, null);
				}
			}
		} else if (getSegmentIndex() == ATTENDEE_SEGMENT) {
			// In the attendee segment, only flat (non-grouped) display schedules a refresh for
			// preview changes.
			if (mPresenter != null) {
				if (!mPresenter.isPacketDisplay()) {
					attendeeRefresh();
				}
			}
		}
	}

	@Override
	public void conferenceRoomInfo(boolean isAllMute) {
		// 当前会议室是否全静音
		setAllMuteState(isAllMute);

	}

	@Override
	public void switchGroupShow() {
		// Nulling the adapter makes loadAttendeeList build a new one, so the list picks up the
		// changed grouping.
		if (getSegmentIndex() == ATTENDEE_SEGMENT) {
			mAttendeeManageAdapter = null;
			loadAttendeeList();
		}
	}

	@Override
	protected void setListeners() {
		segmented.setOnCheckedChangeListener(this);
		mCancelPublish.setOnClickListener(this);
		mPrintLog.setOnClickListener(this);
		mPublish.setOnClickListener(this);
		mBtnAllMute.setOnClickListener(this);
		mBtnSetting.setOnClickListener(this);
		mBtnConfInfo.setOnClickListener(this);
		mBtnConfSynchronization.setOnClickListener(this);
		mAttendeeListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			// Returning false lets the list toggle the group, and true consumes the click. So only
			// groups after the first, in grouped attendee display, open and close on tap; every
			// other group keeps the state set by expandGroup().
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// 仅分组显示时参会人列表的非首组可以展开收起
				if (mPresenter != null) {
					if (mPresenter.isPacketDisplay() && getSegmentIndex() == ATTENDEE_SEGMENT) {
						if (groupPosition > 0) {
							return false;
						}
					}
				}
				return true;
			}
		});
		mAttendeeListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
			@Override
			public void onGroupExpand(int groupPosition) {
				if (getSegmentIndex() == ATTENDEE_SEGMENT) {
					if (mPresenter != null) {
						if (mPresenter.isPacketDisplay()) {
							// Only grouped attendee display records expansions, so switching
							// display mode does not add to the remembered set.
							if (!expandGroup.contains(groupPosition)) {
								expandGroup.add(groupPosition);
							}
						}
					}
				}
			}
		});
		mAttendeeListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
			@Override
			public void onGroupCollapse(final int groupPosition) {
				if (getSegmentIndex() == ATTENDEE_SEGMENT) {
					if (mPresenter != null) {
						if (mPresenter.isPacketDisplay()) {
							// The position is looked up first and removed by index. Passing
							// groupPosition straight to remove(int) would treat it as an index,
							// not as the value to remove.
							final int index = expandGroup.indexOf(groupPosition);
							if (index > -1) {
								expandGroup.remove(index);
							}
						}
					}
				}
			}
		});
		mAttendeeListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
			                            long id) {
				// In the layout segment, a non-master in a synced room gets a prompt and nothing
				// changes. A type-2 preview in group 0 does not respond, and any other positive
				// preview type toggles its shown state.
				if (getSegmentIndex() == LAYOUT_SEGMENT) {
					if (!mPresenter.getSelfMaster() && mPresenter.isConferenceRoomSync()) {
						CLogCatAdapter.d(TAG, "no adjusted video");
						PromptUtil.prompt(getActivity(),
							getString(R.string.gsdk_control_sync_video_cannot_be_adjusted),
							Integer.MAX_VALUE, null);
						return false;
					}
					CConfUserPreviewInfo attendee = mLayoutAdjustAdapter.getChild(groupPosition, childPosition);
					CLogCatAdapter.d(TAG, "onChildClick attendee is null:" + (attendee == null));
					if (mAttendeeListView == parent && attendee != null) {
						if (groupPosition == 0 && attendee.getPreviewType() == 2) {
							// 桌面共享画面点击无响应
						} else if (attendee.getPreviewType() > 0) {
							showHiddenAttendee(attendee, groupPosition, childPosition);
						}
					}
				} else if (getSegmentIndex() == ATTENDEE_SEGMENT) {
					if (mPresenter != null) {
						ConfManageUserInfo attendee = mAttendeeManageAdapter.getChild(groupPosition, childPosition);
						if (attendee == null) return false;
						// When the local user is an attendee, the toolbar opens only on the user's
						// own row unless several masters exist. Rows of the main speaker or of
						// userType 1 never open it. A row whose user has no presenter record
						// passes through.
						if (mPresenter.getSelfAttendee()) {
							if (attendee.getUserID() != mPresenter.getLocalUserID() && !mPresenter.isExistMultiMaster()) {
								return false;
							}
							CConfUserInfo userInfo = mPresenter.getUserInfo(attendee.getUserID());
							if (userInfo != null) {
								if (userInfo.isRoleMainSpeaker()) {
									// 主讲人不可以操作
									return false;
								}
								if (userInfo.getUserType() == 1) {
									return false;
								}
							}
						}
						// The 5 s countdown restarts on each click on a row. The old pending
						// collapse is removed before a new one is posted.
						mAttendeeManageAdapter.expandToolbar(attendee);
						QSRemoteControllerSDK.getHandler().removeCallbacks(autoCollapsed);
						QSRemoteControllerSDK.getHandler().postDelayed(autoCollapsed, AUTO_COLLAPSED);
					}
				}
				// Always returns false, so the list still runs its default child-click handling.
				return false;
			}
		});
	}

	private int getSegmentIndex() {
		// Maps the checked radio id to its child index. With nothing checked, findViewById(-1)
		// returns null and indexOfChild gives -1, which matches neither segment.
		int radioButtonId = segmented.getCheckedRadioButtonId();
		View radioButton = segmented.findViewById(radioButtonId);
		return segmented.indexOfChild(radioButton);
	}

	/**
	 * Logs three snapshots: the presenter's attendee cache, the cached preview layout type with
	 * each user's preview type, and the layout adapter's groups under keys 0 and 1. Null entries
	 * in those groups are skipped, and an empty group logs a size-0 marker.
	 */
	private void printAttendees() {
		HashMap<Long, CConfUserInfo> attendeeMap = mPresenter.getAttendeeList();
		if (attendeeMap != null) {
			Iterator<Map.Entry<Long, CConfUserInfo>> iterator = attendeeMap.entrySet().iterator();
			StringBuffer stringBuffer = new StringBuffer();
			while (iterator.hasNext()) {
				CConfUserInfo userInfo = iterator.next().getValue();
				stringBuffer.append("{userID:").append(userInfo.getUserID()).append(",name:").append(userInfo.getUserName()).append(",audioStatus:").append(userInfo.getAudioStatus()).append(",videoShare:").append(userInfo.isVideoShare()).append(",desktopShare:").append(userInfo.isDesktopShare()).append(",role:").append(userInfo.getUserRole()).append(",mediaShareStatus:").append(userInfo.getMediaShareStatus()).append(",userType:").append(userInfo.getUserType()).append(",clientType:").append(userInfo.getUserClientType()).append(",index:").append(userInfo.getIndex()).append("}\n");
			}
			CLogCatAdapter.i(TAG, "cache attendee all list:" + stringBuffer.toString());
		}

		// A null preview snapshot skips this block, but the adapter groups are still logged
		// afterwards.
		CBoxPreviewInfo previewData = mPresenter.previewInfo();
		if (previewData != null) {
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("{").append("{cache preview type:").append(previewData.getPreviewLayoutType()).append("}");
			for (CConfUserPreviewInfo confUserInfo : previewData.getPreviewInfoList()) {
				stringBuffer.append("{userID:").append(confUserInfo.getUserID()).append(",previewType:").append(confUserInfo.getPreviewType()).append("}");
			}
			stringBuffer.append("}\n");
			CLogCatAdapter.i(TAG, "cache previewInfo list:" + stringBuffer.toString());
		}

		// Without a layout adapter, the method stops after the two presenter snapshots.
		if (mLayoutAdjustAdapter == null) return;
		HashMap<Integer, ArrayList<CConfUserPreviewInfo>> groupList = mLayoutAdjustAdapter.getAttendees();
		ArrayList<CConfUserPreviewInfo> showList = groupList.get(0);
		if (showList != null) {
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("{");
			for (CConfUserPreviewInfo confUserInfo : showList) {
				if (confUserInfo == null) continue;
				stringBuffer.append("{userID:").append(confUserInfo.getUserID()).append(",previewType:").append(confUserInfo.getPreviewType()).append("}");
			}
			if (showList.size() == 0) {
				stringBuffer.append("{show list size 0");
			}
			stringBuffer.append("}\n");
			CLogCatAdapter.i(TAG, "activity show group list:" + stringBuffer.toString());
		}
		ArrayList<CConfUserPreviewInfo> unShowList = groupList.get(1);
		if (unShowList != null) {
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append("{");
			for (CConfUserPreviewInfo confUserInfo : unShowList) {
				if (confUserInfo == null) continue;
				stringBuffer.append("{userID:").append(confUserInfo.getUserID()).append(",previewType:").append(confUserInfo.getPreviewType()).append("}");
			}
			if (unShowList.size() == 0) {
				stringBuffer.append("unshow list size 0");
			}
			stringBuffer.append("}\n");
			CLogCatAdapter.i(TAG, "activity unshow group list:" + stringBuffer.toString());
		}
	}

	@Override
	protected int getMode() {
		return 2;
	}

	@Override
	protected void setViewsValue() {
		// Compared case-insensitively, so "d" also enables the log dump.
		if ("D".equalsIgnoreCase(PackageUtils.getAppEnv(getActivity()))) {
			mIsSupportPrintAttendes = true;
		}
		// The master-only buttons, the big-conference tips and the sync icon are set from the
		// presenter's state when the views get their values.
		updateButtonState(mPresenter.getSelfMaster());
		updateBigConfTips();
		updateSynchronizationState(mPresenter.isConferenceRoomSync());

		segmented.setTintColor(Color.parseColor("#ffb402"), Color.parseColor("#ffffffff"));
	}

	private void updateButtonState(boolean selfMaster) {
		// The mute-all and sync buttons are visible only to a master. The mute-all icon and label
		// are refreshed from the presenter in both cases.
		if (!selfMaster) {
			mBtnAllMute.setVisibility(View.GONE);
			mBtnConfSynchronization.setVisibility(View.GONE);
		} else {
			mBtnAllMute.setVisibility(View.VISIBLE);
			mBtnConfSynchronization.setVisibility(View.VISIBLE);
		}
		setAllMuteState(mPresenter.isConferenceRoomMute());
	}

	@Override
	protected void onLeftBackButtonClick() {

		getActivity().finish();
	}

	@Override
	protected void onRightButtonClick() {

	}

	@Override
	public void setPresenter(@NonNull LayoutAdjustAttendeeManageContract.Presenter presenter) {
		// Replaces the presenter built in initView; CommonUtil.checkNotNull guards the value
		// before it is stored.
		mPresenter = CommonUtil.checkNotNull(presenter);
	}

	@Override
	public void enterConference(ArrayList<CConfUserInfo> userInfoArrayList) {
		if (getActivity() instanceof PTZActivity) {
			if (((PTZActivity) getActivity()).isShowDrawer()) { // 侧滑框活动
				// The join message shows only while the drawer is open, and the attendee list is
				// then refreshed after one second.
				enterConferenceMessage(userInfoArrayList);
				if (getSegmentIndex() == ATTENDEE_SEGMENT) {
					attendeeRefresh();
				}
			}
		}
	}

	@Override
	public void quitConference(String userName, long userID, boolean isSelf) {
		if (getActivity() instanceof PTZActivity) {
			if (((PTZActivity) getActivity()).isShowDrawer()) { // 侧滑框活动

				quitConferenceMessage(userName, isSelf);

				// In the layout segment the user is removed from the adapter and the publish area
				// is checked again. In the attendee segment, flat display removes the row directly
				// and grouped display schedules a full refresh.
				if (getSegmentIndex() == LAYOUT_SEGMENT) {
					mLayoutAdjustAdapter.removeAttendee(userID);
					refreshPublishArea();
				} else if (getSegmentIndex() == ATTENDEE_SEGMENT) {
					if (mPresenter != null) {
						if (!mPresenter.isPacketDisplay()) {
							mAttendeeManageAdapter.removeAttendee(userID);
						} else {
							attendeeRefresh();
						}
					}
				}
			}

		}
	}

	@Override
	public void disconnected(long userID) {
		if (getActivity() instanceof PTZActivity) {
			if (((PTZActivity) getActivity()).isShowDrawer()) { // 侧滑框活动
				// The progress dialog stops only while the drawer is open. The attendee toolbar
				// collapses and its pending auto-collapse is removed on any host.
				stopProgressDialog();
			}
		}
		if (getSegmentIndex() == ATTENDEE_SEGMENT) {
			if (mAttendeeManageAdapter != null) {
				mAttendeeManageAdapter.expandClear();
				QSRemoteControllerSDK.getHandler().removeCallbacks(autoCollapsed);
			}
		}
	}

	@Override
	protected int getActivityWidth() {
		// The width is 85% of the screen width, truncated; for example, 1080 px gives 918.
		return (int) (DensityUtil.instance(QSRemoteControllerSDK.getContext()).getScreenWidth() * 0.85);
	}

	@Override
	public void reConnected() {
		if (getSegmentIndex() == LAYOUT_SEGMENT) {
			if (mLayoutAdjustAdapter != null) {
				mLayoutAdjustAdapter.refresh(true);
			}
		} else if (getSegmentIndex() == ATTENDEE_SEGMENT) {
			// The attendee refresh is skipped while no attendee adapter has been built.
			if (mAttendeeManageAdapter != null) {
				attendeeRefresh();
			}
		}
	}

	private void setAllMuteState(boolean isConferenceRoomMute) {
		CLogCatAdapter.d(TAG, "isAllMute=" + isConferenceRoomMute);
		Drawable left;
		// The label names the action a tap performs: a muted room shows the muted icon with the
		// unmute label, and onClick then unmutes.
		if (isConferenceRoomMute) {
			left = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_all_mute);
			mBtnAllMute.setText(R.string.gsdk_control_all_unmute);
		} else {
			left = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_all_unmute);
			mBtnAllMute.setText(R.string.gsdk_control_all_mute);
		}
		if (left != null) {
			// setCompoundDrawables needs bounds set beforehand, unlike the WithIntrinsicBounds
			// variant, so the minimum size is used. The icon sits on top of the text.
			left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
			mBtnAllMute.setCompoundDrawables(null, left, null, null);
		}
	}

	@Override
	public void cameraDeviceChange(final boolean isAvailable) {
		if (getActivity() instanceof PTZActivity) {
			if (((PTZActivity) getActivity()).isShowDrawer()) { // 侧滑框活动
				showCameraDeviceChangeTips(isAvailable);
			}
		}
	}


	@Override
	public void audioDeviceChange(final boolean isAvailable) {
		if (getActivity() instanceof PTZActivity) {
			if (((PTZActivity) getActivity()).isShowDrawer()) { // 侧滑框活动
				showAudioDeviceChangeTips(isAvailable);
			}
		}
	}

	@Override
	public void controlKickout() {
		super.controlKickOut();
	}

	@Override
	public void confSyncTips(CConfRoomInfo confRoomInfo) {
		super.confSyncTips(confRoomInfo);
		// Acts only when the room info reports a sync change. The icon updates first, and the rest
		// applies only in the layout segment.
		if (confRoomInfo != null && confRoomInfo.isConfSyncChanged()) {
			updateSynchronizationState(confRoomInfo.isConfSync());
			if (mPresenter != null && getSegmentIndex() == LAYOUT_SEGMENT) {
				// An attendee or speaker with a pending adjustment on screen loses it through a
				// simulated cancel click, and the method returns before the refresh. Other roles
				// keep the pending change and only get the publish label updated.
				if (mPresenter.getSelfAttendee() || mPresenter.getSelfSpeaker()) {
					if (mLayoutAdjustAdapter.isAdjustVideoShow()) {
						if(mPublishArea != null && mPublishArea.isShown()){
							mCancelPublish.performClick();
							return;
						}
					}
				} else {
					if (mLayoutAdjustAdapter.isAdjustVideoShow()) {
						if(mPublishArea != null && mPublishArea.isShown()){
							updatePublishButtonTipsText();	
						}
					}
				}
				mLayoutAdjustAdapter.refresh(true);
			}
		}
	}

	@Override
	public void confMonitorTips(final CConfRoomInfo confRoomInfo) {
		super.confMonitorTips(confRoomInfo);
		if (confRoomInfo != null && confRoomInfo.isConfMonitorChanged()) {
			// Index 0 is LAYOUT_SEGMENT. Unlike confSyncTips, only an attendee or speaker is
			// affected here, and only they get the refresh.
			if (mPresenter != null && getSegmentIndex() == 0) {
				if (mPresenter.getSelfAttendee() || mPresenter.getSelfSpeaker()) {
					if (mLayoutAdjustAdapter.isAdjustVideoShow()) {
						if(mPublishArea != null && mPublishArea.isShown()){
							mCancelPublish.performClick();
							return;
						}
					}
					mLayoutAdjustAdapter.refresh(true);
				}
			}
		}
	}


	private void updateShowModeState(boolean isFullScreen) {
		// When not full screen, the button offers zoom; when full screen, it offers the average
		// layout. The icon sits on the left.
		if (!isFullScreen) {
			showMode.setText(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_switch_zoom));
			Drawable left = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_show_mode_zoom);
			if (left != null) {
				left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
				showMode.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
			}
		} else {
			showMode.setText(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_average));
			Drawable left = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_show_mode_average);
			if (left != null) {
				left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
				showMode.setCompoundDrawablesWithIntrinsicBounds(left, null, null, null);
			}
		}
	}

	/**
	 * Runs from 0 up to the list's getCount. In grouped attendee display, remembered groups
	 * expand, group 0 always expands, and the loop ends at the first unremembered index above 0.
	 * For example, with {1,2} remembered, groups 0, 1 and 2 open and index 3 ends the loop. In
	 * every other mode all indices expand.
	 */
	private void expandGroup() {
		final int groupCount = mAttendeeListView.getCount();
		for (int index = 0; index < groupCount; index++) {
			if (mPresenter != null) {
				if (mPresenter.isPacketDisplay() && getSegmentIndex() == ATTENDEE_SEGMENT) {
					if (expandGroup.contains(index)) {
						if (mPresenter != null) {
							if (mPresenter.isPacketDisplay() && getSegmentIndex() == ATTENDEE_SEGMENT) {
								mAttendeeListView.expandGroup(index);
							}
						}
					} else {
						if (mPresenter != null) {
							if (mPresenter.isPacketDisplay() && getSegmentIndex() == ATTENDEE_SEGMENT) {
								if (index > 0) {
									return;
								}
							}
						}

						mAttendeeListView.expandGroup(index);
					}
				} else {
					mAttendeeListView.expandGroup(index);
				}
			} else {
				mAttendeeListView.expandGroup(index);
			}
		}
	}

	private void refreshPublishArea() {
		// Hides the area only when an adapter exists and reports no adjusted video; with no
		// adapter, the area is shown.
		if (mLayoutAdjustAdapter != null) {
			if (!mLayoutAdjustAdapter.isAdjustVideoShow()) {
				hiddenPublishArea();
				return;
			}
		}
		showPublishArea();
	}

	private void hiddenPublishArea() {
		if (mPublishArea != null) {
			// Acts only when the area is on screen, so calling it twice does not replay the
			// slide-out. forceHiddenPublishArea checks the visibility flag instead and skips the
			// animation.
			if (mPublishArea.isShown()) {
				mPublishArea.setVisibility(View.GONE);
				mPublishArea.clearAnimation();//解决在动画过程中不可用
				mPublishArea.setAnimation(moveToViewBottom());
				mBaseArea.setVisibility(View.VISIBLE);
				mPublishArea.setClickable(false);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mAttendeeListView.getLayoutParams();
				params.addRule(RelativeLayout.ABOVE, 0);   //清除原有规则
				params.addRule(RelativeLayout.ABOVE, mBaseArea.getId());
				mAttendeeListView.setLayoutParams(params);
			}
		}
	}

	private void forceHiddenPublishArea() {
		if (mPublishArea != null) {
			// Checks the visibility flag rather than isShown, so it also hides an area that is set
			// visible but not on screen. No slide-out plays.
			if (mPublishArea.getVisibility() != View.GONE) {
				mPublishArea.setVisibility(View.GONE);
				mPublishArea.clearAnimation();//解决在动画过程中不可用
				mBaseArea.setVisibility(View.VISIBLE);
				mPublishArea.setClickable(false);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mAttendeeListView.getLayoutParams();
				params.addRule(RelativeLayout.ABOVE, 0);   //清除原有规则
				params.addRule(RelativeLayout.ABOVE, mBaseArea.getId());
				mAttendeeListView.setLayoutParams(params);
			}
		}
	}

	private void notifyDataChange() {
		if (mLayoutAdjustAdapter == null) {
			return;
		}
		mLayoutAdjustAdapter.notifyDataSetChanged();
	}

	private void showPublishArea() {
		if (mPublishArea != null) {
			// Acts only when the area is GONE, so repeated calls do not restart the slide-in. The
			// label is set before the area appears.
			if (mPublishArea.getVisibility() == View.GONE) {
				updatePublishButtonTipsText();
				mBaseArea.setVisibility(View.GONE);
				mPublishArea.setVisibility(View.VISIBLE);
				mPublishArea.clearAnimation();//解决在动画过程中不可用
				mPublishArea.setAnimation(moveToViewLocation());
				mPublishArea.setClickable(true);
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mAttendeeListView.getLayoutParams();
				params.addRule(RelativeLayout.ABOVE, 0);   //清除原有规则
				params.addRule(RelativeLayout.ABOVE, mPublishArea.getId());
				mAttendeeListView.setLayoutParams(params);
			}
		}
	}

	private void publishToTV() {
		// When canAdjust refuses, the progress dialog started by the publish click is stopped and
		// a toast explains why. Otherwise confirmAdjust sends the change, and
		// adjustBoxPreviewInfoNotify stops the dialog when the result arrives.
		if (!mLayoutAdjustAdapter.canAdjust()) {
			stopProgressDialog();
			ToastUtils.showToast(getActivity(),
				QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_hide_only_video_prompt));
			return;
		}
		hiddenPublishArea();
		if (mLayoutAdjustAdapter != null) {
			// 发布逻辑
			mLayoutAdjustAdapter.confirmAdjust();
		}
	}

	public boolean isCanClose() {
		// Reports closable only when the publish area is not on screen. It is also false before
		// getViews has bound the area.
		return mPublishArea != null && !mPublishArea.isShown();
	}

	private void showHiddenAttendee(CConfUserPreviewInfo attendee, int groupPosition, int childPosition) {
		// A failure in group 0 prompts with the hide-only-video text, logged as a minimum of one.
		// A failure in group 1 prompts with the over-maximum text at duration -2 and redraws.
		// Success redraws and checks the publish area again.
		boolean isSuccess = mLayoutAdjustAdapter.updateShowState(attendee, groupPosition);
		if (groupPosition == 0 && !isSuccess) {
			CLogCatAdapter.i(TAG, "video show min 1");
			PromptUtil.prompt(getActivity(),
				QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_hide_only_video_prompt),
				Integer.MAX_VALUE, null);
		} else if (groupPosition == 1 && !isSuccess) {
			CLogCatAdapter.i(TAG, "video show max 4");
			PromptUtil.prompt(getActivity(),
				QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_more_than_maximum_display),
				-2, null);
			notifyDataChange();
		} else {
			notifyDataChange();
			refreshPublishArea();
		}
	}

	@Override
	public void onClick(final View v) {
		if (v == mBtnSetting) {
			Intent intent = new Intent(getActivity(), MeetingSettingActivity.class);
			intent.addFlags(0x00040000);
			startActivityForResult(intent, SETTING_REQUEST_CODE);
		} else if (v == mPublish) {
			// The progress dialog starts before publishToTV. The following hiddenPublishArea does
			// nothing when publishToTV already hid the area.
			startProgressDialog(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_release), false);
			publishToTV();
			hiddenPublishArea();
		} else if (v == mCancelPublish) {
			// Cancel hides the area, reverts the adapter's pending change, and resets the
			// show-mode button from the reverted full-screen state.
			hiddenPublishArea();
			mLayoutAdjustAdapter.cancelAdjust();
			updateShowModeState(mLayoutAdjustAdapter.isFullScreen());
			notifyDataChange();
		} else if (v == mBtnAllMute) {
			// The icon and prompt change only when the presenter call returns true.
			if (mPresenter.isConferenceRoomMute()) {
				if (mPresenter.unMuteAllAudio()) {
					PromptUtil.prompt(getActivity(),
						QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_meeting_has_all_unmute),
						Integer.MAX_VALUE, null);
					setAllMuteState(false);
				}
			} else {
				if (mPresenter.muteAllAudio()) {
					PromptUtil.prompt(getActivity(),
						QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_meeting_has_all_mute),
						Integer.MAX_VALUE, null);
					setAllMuteState(true);
				}
			}
		} else if (v == mBtnConfInfo) {
			Intent intent = new Intent(getActivity(), ConferenceInfoActivity.class);
			intent.addFlags(0x00040000);
			startActivityForResult(intent, MEETING_INFO_REQUEST_CODE);
		} else if (v == mPrintLog) {
			if(mIsSupportPrintAttendes)
			{
				// The button is disabled while the dump runs on the main thread, then enabled
				// again before the toast.
				mPrintLog.setEnabled(false);
				printAttendees();
				mPrintLog.setEnabled(true);
				Toast.makeText(getActivity(), "日志打印完成：）", Toast.LENGTH_SHORT).show();
			}
		} else if (v == mBtnConfSynchronization) {
			// Toggles sync through the presenter and updates the icon at once, without waiting for
			// confSyncTips.
			if (mPresenter.isConferenceRoomSync()) {
				mPresenter.stopConfSync();
				updateSynchronizationState(false);
			} else {
				mPresenter.startConfSync();
				updateSynchronizationState(true);
			}
		}
	}

	private void updateSynchronizationState(boolean isSync) {
		Drawable left;
		if (isSync) {
			left = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_synchronization);
		} else {
			left = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_asynchrony);
		}
		if (left != null) {
			left.setBounds(0, 0, left.getMinimumWidth(), left.getMinimumHeight());
			mBtnConfSynchronization.setCompoundDrawables(null, left, null, null);
		}
	}

	@Override
	public void onShowMode(CConfUserPreviewInfo userInfo, int groupPosition, int childPosition, final View v) {
		mLayoutAdjustAdapter.switchToBigShow(userInfo);
		// updateShowModeState receives true when getCurrentPreviewLayoutType returns 0, and false
		// otherwise.
		updateShowModeState(mLayoutAdjustAdapter.getCurrentPreviewLayoutType() == 0);
		refreshPublishArea();
	}

	private boolean checkConfMode(boolean mode) {
		// Outside grouped display the result is always true. In grouped display a common role
		// gives false, speaker plus master gives true, speaker alone needs mode true, master alone
		// needs mode false, and any other role gives true. For example, a master alone with mode
		// true gets false.
		if (mPresenter.isPacketDisplay()) {
			if (CConfUserInfo.Role.isCommon(mPresenter.getSelfRole())) {
				return false;
			}
			if (CConfUserInfo.Role.isSpeaker(mPresenter.getSelfRole()) && CConfUserInfo.Role.isMaster(mPresenter.getSelfRole())) {
				return true;
			}
			if (CConfUserInfo.Role.isSpeaker(mPresenter.getSelfRole())) {
				if (!mode) {
					return false;
				}
			}
			if (CConfUserInfo.Role.isMaster(mPresenter.getSelfRole())) {
				if (mode) {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public void onShowChange(CConfUserPreviewInfo userInfo, int groupPosition, int childPosition, final View v) {
		CLogCatAdapter.d(TAG, "onShowChange attendee is null:" + (userInfo == null));
		// Uses the same synced-room block as the layout child click, so a non-master cannot toggle
		// a preview from the row button either.
		if (!mPresenter.getSelfMaster() && mPresenter.isConferenceRoomSync()) {
			CLogCatAdapter.d(TAG, "no adjusted video");
			PromptUtil.prompt(getActivity(),
				getString(R.string.gsdk_control_sync_video_cannot_be_adjusted),
				Integer.MAX_VALUE, null);
			return;
		}
		if (userInfo != null) {
			if (userInfo.getPreviewType() > 0) {
				showHiddenAttendee(userInfo, groupPosition, childPosition);
			}
		}
	}

	@Override
	public void onSwitchShowMode() {
		// After the mode switch, the button label and publish area follow the adapter's new layout
		// type.
		mLayoutAdjustAdapter.switchShowMode();
		updateShowModeState(mLayoutAdjustAdapter.getCurrentPreviewLayoutType() == 0);
		refreshPublishArea();
	}

	@Override
	public void onAutoCancel() {
		// The drawer closes only after the timeout prompt is dismissed. The host is cast to
		// PTZActivity.
		PromptUtil.prompt(getActivity(),
			QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_release_time_out),
			Integer.MAX_VALUE, new DialogInterface.OnDismissListener() {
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
	public void onCheckedChanged(final RadioGroup group, final int checkedId) {
		// Each segment change loads its adapter and then updates the big-conference tips.
		if (checkedId == R.id.layout_adjut) {
			loadLayout();
			updateBigConfTips();
		} else if (checkedId == R.id.attendee_list) {
			loadAttendeeList();
			updateBigConfTips();
		}
	}

	private void loadAttendeeList() {
		// The publish area hides first. An existing adapter is reused unless a caller nulled it,
		// and groups are expanded after the refresh.
		hiddenPublishArea();

		if (mAttendeeManageAdapter == null) {
			mAttendeeManageAdapter = new AttendeeManageAdapter(getActivity(), mPresenter);
		}
		mAttendeeListView.setAdapter(mAttendeeManageAdapter);
		mAttendeeManageAdapter.refreshData();
		mAttendeeManageAdapter.setClickListener(this);

		expandGroup();
	}

	private void loadLayout() {
		if (mLayoutAdjustAdapter == null) {
			mLayoutAdjustAdapter = new LayoutAdjustAdapter(getActivity(), mPresenter);
			mLayoutAdjustAdapter.setClickListener(this);
		}
		// Attaching this adapter replaces the attendee adapter on the shared list.
		mAttendeeListView.setAdapter(mLayoutAdjustAdapter);
		mLayoutAdjustAdapter.refresh(true);
		showMode.setSelected(mLayoutAdjustAdapter.isFullScreen());
		updateShowModeState(mLayoutAdjustAdapter.isFullScreen());
		expandGroup();

		// The remembered attendee groups and any pending auto-collapse are dropped, since the
		// attendee toolbar is no longer shown.
		expandGroup.clear();
		QSRemoteControllerSDK.getHandler().removeCallbacks(autoCollapsed);
	}

	@Override
	public SimpleDialogFragment.SimpleDialogListener getDialogListener() {
		return DialogListener;
	}

	@Override
	public void onKickOutClick(ConfManageUserInfo userInfo, int groupPosition, int childPosition, final View v) {
		// The id is stored for DialogListener. The message is formatted with the user's name, or
		// with the id when the presenter has no record.
		mUserId = userInfo.getUserID();
		CConfUserInfo confUserInfo = mPresenter.getUserInfo(mUserId);
		String message;
		if (confUserInfo != null) {
			message = MessageFormat.format(QSRemoteControllerSDK.getContext().getString(
				R.string.gsdk_control_confirm_kick_out_message), confUserInfo.getUserName());
		} else {
			message = MessageFormat.format(QSRemoteControllerSDK.getContext().getString(
				R.string.gsdk_control_confirm_kick_out_message), mUserId);
		}
		SimpleDialogFragment simpleDialogFragment = SimpleDialogFragment.makeConfirmCancel(REQUEST_KICK_OUT, 0, message,
			QSRemoteControllerSDK.getContext(), false, R.string.gsdk_control_confirm_kick_out,
			R.string.gsdk_control_common_cancel_btn_title);
		simpleDialogFragment.setListener(DialogListener);
		simpleDialogFragment.show(this);
	}

	@Override
	public void onMuteClick(ConfManageUserInfo userInfo, int groupPosition, int childPosition, final View v) {
		if (userInfo != null) {
			CConfUserInfo confUserInfo = mPresenter.getUserInfo(userInfo.getUserID());
			if (confUserInfo != null) {
				if (mPresenter.getSelfAttendee()) {
					if (userInfo.getUserID() != mPresenter.getLocalUserID()) {
						return;
					}
				}
				if (confUserInfo.isAudioMute()) {
					mPresenter.unMuteAudio(userInfo.getUserID());
				} else {
					mPresenter.muteAudio(userInfo.getUserID());
				}

				if (mAttendeeManageAdapter != null) {
					mAttendeeManageAdapter.expandClear();
				}
			}
		}
	}

	@Override
	public void onSetSpeakerClick(ConfManageUserInfo userInfo, int groupPosition, int childPosition, final View v) {
		if (userInfo != null) {
			CConfUserInfo confUserInfo = mPresenter.getUserInfo(userInfo.getUserID());
			if (confUserInfo == null) {
				return;
			}
			// A confirm dialog appears only for a non-PC user other than oneself, and only while
			// the transferSpeaker preference is 0. Showing it stores "1", so later transfers go
			// straight to the presenter.
			mUserId = confUserInfo.getUserID();
			int transferSpeaker = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "transferSpeaker");
			if (!CConfUserInfo.ClientType.isPc(confUserInfo.getUserClientType()) && mUserId != mPresenter.getLocalUserID() && transferSpeaker == 0) {
				SimpleDialogFragment simpleDialogFragment = SimpleDialogFragment.makeConfirmCancel(REQUEST_SET_SPEAKER, 0,
					MessageFormat.format(QSRemoteControllerSDK.getContext().getString(
						R.string.gsdk_control_transfer_speaker_tips), confUserInfo.getUserName()), QSRemoteControllerSDK.getContext(), false,
					R.string.gsdk_control_confirm_transfer_speaker, R.color.gsdk_control_tip_msg_yellow,
					R.string.gsdk_control_cancel_transfer_speaker, R.color.gsdk_control_dark_gray);
				simpleDialogFragment.setListener(DialogListener);
				simpleDialogFragment.show(this);
				StringUtils.setPreferencesValue(QSRemoteControllerSDK.getContext(), "transferSpeaker", "1");
			} else {
				if (mUserId > 0) {
					mPresenter.setUserSpeaker(mUserId);
				}
			}
		}
	}

	@Override
	public void boxQuitConference(final CUserLoginJSON userLoginJSON) {

	}

	private void updateBigConfTips() {
	}
}
