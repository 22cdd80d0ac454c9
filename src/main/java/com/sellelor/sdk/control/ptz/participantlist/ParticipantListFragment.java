/*
 * Shows a conference's participants as one expandable list in three groups: previews on the box
 * display, previews that could be shown but are hidden, and the other attendees. It lets the user
 * stage changes to the displayed layout before publishing them. Presenter callbacks go through
 * refreshUI, which calls initPreviewInfo and initAttendees and then posts refreshListRunnable
 * after 500 ms. User edits change mCurrentPreviewInfo and the attendees lists in place;
 * refreshManualAdjust then rebuilds the items and diffs them in GetDiffTask, and the result comes
 * back through DiffHandler to refreshRecyclerView. Whenever mCurrentPreviewInfo differs from
 * mOldPreviewInfo, the publish bar replaces the base buttons. Publishing copies current into old
 * and sends it; cancelling copies old back into current.
 */
package com.sellelor.sdk.control.ptz.participantlist;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CBoxPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserPreviewInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CUserLoginJSON;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.bean.participant.CharacterItem;
import com.sellelor.sdk.control.bean.participant.ItemEntity;
import com.sellelor.sdk.control.bean.participant.OtherAttendeeGroup;
import com.sellelor.sdk.control.bean.participant.OtherAttendeeItem;
import com.sellelor.sdk.control.bean.participant.ShowGroup;
import com.sellelor.sdk.control.bean.participant.ShowLayoutItem;
import com.sellelor.sdk.control.bean.participant.UnShowGroup;
import com.sellelor.sdk.control.bean.participant.UnShowLayoutItem;
import com.sellelor.sdk.control.common.Constants;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.meetingSetting.MeetingSettingActivity;
import com.sellelor.sdk.control.ptz.conferenceInfo.ConferenceInfoActivity;
import com.sellelor.sdk.control.ptz.filter.UserFilter;
import com.sellelor.sdk.control.ptz.participantlist.task.GetDiffTask;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.LocaleUtils;
import com.sellelor.sdk.control.util.PackageUtils;
import com.sellelor.sdk.control.util.PromptUtil;
import com.sellelor.sdk.control.util.StringUtils;
import com.sellelor.sdk.control.util.ToastUtils;
import com.sellelor.sdk.control.view.IconButton;
import com.sellelor.sdk.control.view.MoreActionsPopWin;
import com.sellelor.sdk.control.view.SimpleDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Is the view side of ParticipantListContract and the click target for the bottom buttons and for
 * list rows and their child views. It also receives the more-actions popup choices and hands
 * dialogListener to SimpleDialogFragment through getDialogListener.
 */
public class ParticipantListFragment extends BaseFragment implements ParticipantListContract.View,
        View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemClickListener,
        MoreActionsPopWin.onMoreClickListener, SimpleDialogFragment.SimpleDialogListenerProvider {
    private static final String TAG = ParticipantListFragment.class.getSimpleName();
    /**
     * setViewsValue compares this, ignoring case, with PackageUtils.getAppEnv. A match sets
     * mIsSupportPrintAttendees, which enables the long-press attendee dump on the shown-group
     * header.
     */
    private static final String PRINT_LOG_VERSION = "D";

    /**
     * The two dialog request codes go to SimpleDialogFragment.makeConfirmCancel, and
     * dialogListener matches them to decide between kick-out and speaker transfer.
     */
    private static final int REQUEST_KICK_OUT = 112;
    private static final int REQUEST_SET_SPEAKER = 113;
    /**
     * Passed to startActivityForResult when the settings screen is opened;
     * MEETING_INFO_REQUEST_CODE plays the same part for the conference info screen.
     */
    private static final int SETTING_REQUEST_CODE = 110;

    /**
     * setCharacterItem shows the localized "other" label instead of this key, but only for a
     * character group titled with the key whose ID equals the presenter's stringToAscii of that
     * title.
     */
    private static final String OTHER_ATTENDEE_GROUP_KEY = "|";
    private static final int MEETING_INFO_REQUEST_CODE = 111;
    private ParticipantListContract.Presenter mPresenter;

    /**
     * GetDiffTask posts its diff results here; DiffHandler keeps only a weak reference to the
     * fragment.
     */
    private final Handler mHandler = new DiffHandler(this);

    LinearLayoutManager linearLayoutManager;
    RecyclerView mRecyclerView;
    ParticipantAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initData. refreshRecyclerView refills it with
     * mNewDatas once a diff is applied, so it is always the old side of the next diff.
     */
    ArrayList<MultiItemEntity> mCurrentList;
    /**
     * Items built by the latest refreshManualAdjust. They must stay untouched until the diff
     * result arrives, because refreshRecyclerView copies exactly this list into the adapter.
     */
    private List<MultiItemEntity> mNewDatas;
    /**
     * Localized group titles, index 0 shown, 1 hidden, 2 other attendees. initData must fill this
     * before generateAdjustData indexes it.
     */
    String[] groupTypes;
    MoreActionsPopWin mMoreActionsPopWin;

    private Button mBtnSetting = null;
    private Button mBtnAllMute = null;
    private Button mBtnConfInfo = null;
    private Button mBtnConfSynchronization = null;

    /**
     * Set only in setViewsValue, and only for the matching app environment. The shown-group
     * header's long-click listener reads it on each long press.
     */
    private boolean mIsSupportPrintAttendees = false;

    /**
     * The user chosen for kick-out or speaker transfer. It is stored before the confirm dialog
     * opens so that dialogListener can act on it when the positive button is pressed.
     */
    private long mTargetUserId = 0;

    /**
     * First visible adapter position as last seen by the scroll listener. updateStickyBar reads it
     * to choose which group title to show.
     */
    private int mCurrentPosition = 0;

    // key 0: shown previews, key 1: hidden previews, key 2: other attendees
    private HashMap<Integer, ArrayList<CConfUserPreviewInfo>> attendees = new HashMap<>();

    /**
     * Bar holding the publish and cancel buttons. It takes the place of mBaseArea while staged
     * edits exist, and the list frame is re-anchored above whichever of the two is visible.
     */
    private LinearLayout mPublishArea;
    private Button mCancelPublish;
    private Button mPublish;

    private LinearLayout mBaseArea;

    /**
     * IDs of the groups the user has expanded. generateAdjustData checks it on every rebuild so
     * that expansion survives the regenerated items. It is created in initView.
     */
    private Set<Long> expandList;

    private FrameLayout mListBase;

    /**
     * While true, refreshUI returns at once, so pushes from the box cannot overwrite the layout
     * being sent. refreshAdjustBoxPreviewInfoUI ignores this flag.
     */
    private boolean isAdjustBoxPreviewInfoNotifing = false;

    /**
     * Height of the sticky bar, sampled on each scroll-state change and used to slide the bar up
     * as a header row reaches it.
     */
    private int mStickyHeight;

    private RelativeLayout mStickyBar;

    private TextView mStickyText;

    /**
     * The layout the user is editing. Row taps, mode switches and swaps all change its list and
     * layout type directly.
     */
    private CBoxPreviewInfo mCurrentPreviewInfo;
    /**
     * The last layout confirmed or published. When it is not equal to mCurrentPreviewInfo, there
     * are unpublished edits.
     */
    private CBoxPreviewInfo mOldPreviewInfo;

    /**
     * Room settings used by switchMicState for the conference-mute rules. It is set in initData
     * from the presenter and replaced on each conferenceRoomInfo callback.
     */
    private CConfRoomInfo mCConfRoomInfo;

    /**
     * Factory that attaches an empty arguments bundle. Nothing reads arguments from it.
     */
    public static ParticipantListFragment newInstance() {
        Bundle args = new Bundle();

        ParticipantListFragment fragment = new ParticipantListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container) {
        expandList = new HashSet<>();
        mPresenter = new ParticipantListPresenter(this);
        // Inflates into contentFrame, the container supplied by BaseFragment, and returns the
        // inflated view.
        View view = inflater.inflate(R.layout.gsdk_control_fragment_layout_participant_list, contentFrame);
        return view;
    }

    @Override
    protected void getViews(View rootView) {
        mRecyclerView = rootView.findViewById(R.id.participant);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mBtnSetting = (Button) rootView.findViewById(R.id.setting);
        mBtnAllMute = (Button) rootView.findViewById(R.id.all_mute);
        mBtnConfInfo = (Button) rootView.findViewById(R.id.conf_info);
        mBtnConfSynchronization = (Button) rootView.findViewById(R.id.conf_synchronization);

        mPublishArea = (LinearLayout) rootView.findViewById(R.id.publishArea);
        mBaseArea = (LinearLayout) rootView.findViewById(R.id.baseArea);

        mListBase = (FrameLayout) rootView.findViewById(R.id.list_base);

        mPublish = (Button) rootView.findViewById(R.id.publish);
        mCancelPublish = (Button) rootView.findViewById(R.id.cancel_publish);
        mStickyBar = (RelativeLayout) rootView.findViewById(R.id.sticky_bar);
        mStickyText = (TextView) rootView.findViewById(R.id.sticky_name);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.gsdk_control_attende_list);
    }

    @Override
    protected int getMode() {
        return 2;
    }

    @Override
    protected IPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected TOOL_BAR_TYPE getToolBar() {
        return TOOL_BAR_TYPE.COMMON_TOOL_BAR;
    }

    @Override
    public void enterConference(ArrayList<CConfUserInfo> arrayList) {
        enterConferenceMessage(arrayList);
        refreshUI();
    }

    @Override
    public void quitConference(String message, long id, boolean isKickout) {
        // Shows the leave or kick-out message and then refreshes, so the user who left drops out
        // of the groups.
        quitConferenceMessage(message, isKickout);
        refreshUI();
    }

    @Override
    public void disconnected(long result) {
        // Forwards the disconnect only when the host is ParticipantListActivity; any other host
        // ignores it.
        if (getActivity() instanceof ParticipantListActivity) {
            ((ParticipantListActivity) getActivity()).disconnected(result);
        }
    }

    @Override
    public void reConnected() {
    }

    @Override
    public void cameraDeviceChange(boolean result) {
        showCameraDeviceChangeTips(result);
    }

    @Override
    public void audioDeviceChange(boolean result) {
        showAudioDeviceChangeTips(result);
    }

    @Override
    public void boxQuitConference(CUserLoginJSON recycleInfo) {
        gotoPtz();
    }

    @Override
    public void controlKickout() {
        super.controlKickOut();
    }

    @Override
    public void switchGroupShow() {

    }

    @Override
    public void showPreviewInfo() {
        refreshUI();
    }

    @Override
    public void userInfoUpdate(CConfUserInfo userInfo) {
        if (mPresenter != null && userInfo.getUserID() == mPresenter.getLocalUserID()) {
            updateButtonState(CConfUserInfo.Role.isMaster(userInfo.getUserRole()));
        }

        refreshUI();
    }

    @Override
    public void adjustBoxPreviewInfoNotify(long result) {
        refreshAdjustBoxPreviewInfoUI();
        if (result == 0) {
            PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_release_success), Integer.MAX_VALUE, null);
        } else {
            PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_release_failed), Integer.MAX_VALUE, null);
        }
        stopProgressDialog();
        isAdjustBoxPreviewInfoNotifing = false;
    }

    @Override
    public void boxPreviewInfoNotify(CBoxPreviewInfo boxPreviewInfo) {
        if (progressDialog != null && progressDialog.isShowing()) {
            return;
        }
        refreshUI();
    }

    /**
     * Posted on the SDK's shared handler 500 ms after each refresh and removed in onDestroyView.
     * Every post runs separately, so three refreshes in quick succession run refreshAutoAdjust
     * three times.
     */
    final Runnable refreshListRunnable = new Runnable() {
        @Override
        public void run() {
            refreshAutoAdjust();
        }
    };

    /**
     * Rebuilds the preview data and the attendee lists at once; the adapter is redrawn later by
     * refreshListRunnable. It does nothing while a publish is waiting for its result.
     */
    final private void refreshUI() {
        if (isAdjustBoxPreviewInfoNotifing) {
            return;
        }
        initPreviewInfo();
        initAttendees();
        QSRemoteControllerSDK.getHandler().postDelayed(refreshListRunnable, 500);
    }

    /**
     * Does the same as refreshUI without the guard. adjustBoxPreviewInfoNotify uses it while the
     * flag is still set.
     */
    final private void refreshAdjustBoxPreviewInfoUI() {
        initPreviewInfo();
        initAttendees();
        QSRemoteControllerSDK.getHandler().postDelayed(refreshListRunnable, 500);
    }

    @Override
    public void conferenceRoomInfo(CConfRoomInfo cConfRoomInfo) {
        refreshUI();
        mCConfRoomInfo = cConfRoomInfo;
    }

    @Override
    public void confSyncTips(CConfRoomInfo cConfRoomInfo) {
        super.confSyncTips(cConfRoomInfo);
        if (cConfRoomInfo != null && cConfRoomInfo.isConfSyncChanged()) {
            updateSynchronizationState(cConfRoomInfo.isConfSync());
            if (mPresenter.getSelfAttendee() || mPresenter.getSelfSpeaker()) {
                if (isAdjustVideoShow() && mPublishArea != null && mPublishArea.isShown()) {
                    mCancelPublish.performClick();
                } else {
                    refreshUI();
                }
            } else {
                if (isAdjustVideoShow() && mPublishArea != null && mPublishArea.isShown()) {
                    updatePublishButtonTipsText();
                }
                refreshUI();
            }
        }
    }

    @Override
    public void confMonitorTips(CConfRoomInfo cConfRoomInfo) {
        super.confMonitorTips(cConfRoomInfo);
        if (cConfRoomInfo != null && cConfRoomInfo.isConfMonitorChanged()) {
            if (mPresenter != null && (mPresenter.getSelfAttendee() || mPresenter.getSelfSpeaker())) {
                if (isAdjustVideoShow() && mPublishArea != null && mPublishArea.isShown()) {
                    mCancelPublish.performClick();
                } else {
                    refreshUI();
                }
            }
        }
    }

    @Override
    public void changeShareDocFilename() {
        refreshAutoAdjust();
    }

    @Override
    public void setPresenter(ParticipantListContract.Presenter presenter) {

    }

    @Override
    protected void initData() {
        groupTypes = new String[]{getString(R.string.gsdk_control_show_video), getString(R.string.gsdk_control_hidden_video), getString(R.string.gsdk_control_other_attendee)};
        if (mCurrentList == null) {
            mCurrentList = new ArrayList<>();
        } else {
            mCurrentList.clear();
        }

        mAdapter = new ParticipantAdapter(mCurrentList);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mMoreActionsPopWin = new MoreActionsPopWin(getActivity());
        mMoreActionsPopWin.setListener(this);
        // the other attendee group starts expanded
        expandList.add(-3L);

        initPreviewInfo();

        initAttendees();

        // The first fill goes straight into the adapter's list, with no diff; later updates go
        // through GetDiffTask.
        mCurrentList.addAll(generateAdjustData());
        updateStickyBar();
        refreshTitle();

        // Room info is read only after the list is built, so switchMicState sees it from the first
        // tap on.
        mCConfRoomInfo = mPresenter.getConfRoomInfo();
    }

    @Override
    protected void setListeners() {
        mCancelPublish.setOnClickListener(this);
        mPublish.setOnClickListener(this);
        mBtnAllMute.setOnClickListener(this);
        mBtnSetting.setOnClickListener(this);
        mBtnConfInfo.setOnClickListener(this);
        mBtnConfSynchronization.setOnClickListener(this);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mStickyHeight = mStickyBar.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ItemEntity itemEntity = (ItemEntity) mAdapter.getItem(mCurrentPosition);
                if (itemEntity != null && (-1L == itemEntity.getID() || itemEntity.getID() == -2L || itemEntity.getID() == -3L)) {
                    View view = linearLayoutManager.findViewByPosition(mCurrentPosition);
                    if (view != null) {
                        if (view.getTop() <= mStickyHeight) {
                            mStickyBar.setY(-(mStickyHeight - view.getTop()));
                        } else {
                            mStickyBar.setY(0);
                        }
                    }
                }

                if (mCurrentPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    mStickyBar.setY(0);
                    updateStickyBar();
                }
            }
        });
    }

    /**
     * Finds the group that owns the first visible row and shows its title. At position 0 the bar
     * hides because the real header is on screen. If no parent is found (index -1), or the parent
     * is not one of the three groups, the bar is hidden.
     */
    private void updateStickyBar() {
        ItemEntity itemEntity = (ItemEntity) mAdapter.getItem(mCurrentPosition);
        if (itemEntity != null) {
            int index = mAdapter.getParentPosition(itemEntity);
            if (index > -1) {
                itemEntity = (ItemEntity) mAdapter.getItem(index);
                if (itemEntity != null) {
                    if (-1L == itemEntity.getID() || -2L == itemEntity.getID() || -3L == itemEntity.getID()) {
                        mStickyText.setText(itemEntity.getTitle());
                        if (mCurrentPosition > 0) {
                            mStickyBar.setVisibility(View.VISIBLE);
                        } else {
                            mStickyBar.setVisibility(View.GONE);
                        }
                        return;
                    }
                }
            }
        }

        mStickyBar.setVisibility(View.GONE);
    }

    /**
     * Decides whether a user's shared stream may be offered in the hidden group. The outer test
     * rules out common-role users in a large meeting when the local user is an attendee, unless
     * the user is another client of the local user. The user must be sharing video, desktop or
     * media. If sharing is allowed and the room is not monitored, anyone passes; otherwise only
     * the local user, the main speaker or a master pass.
     */
    private boolean isCanAddToUnDisplayList(CConfUserInfo cConfUserInfo, boolean isAllowShareVideo, boolean isConferenceRoomMonitor, CConfUserInfo selfUserInfo) {

        // Without the target or the local user there is nothing to compare, so the stream is never
        // offered.
        if (cConfUserInfo == null || selfUserInfo == null) {
            return false;
        }

        if (!mPresenter.isLargeMeeting() || !mPresenter.getSelfAttendee() || !CConfUserInfo.Role.isCommon(cConfUserInfo.getUserRole()) || mPresenter.isSelfMultiClient(cConfUserInfo.getUserID())) {
            if (cConfUserInfo.isVideoShare() || cConfUserInfo.isDesktopShare() || cConfUserInfo.isMediaShare()) {
                if (isAllowShareVideo) {
                    if (!isConferenceRoomMonitor || selfUserInfo.getUserID() == cConfUserInfo.getUserID() || cConfUserInfo.isRoleMainSpeaker() || cConfUserInfo.isRoleMaster()) {
                        return true;
                    }
                } else {
                    if (selfUserInfo.getUserID() == cConfUserInfo.getUserID() || cConfUserInfo.isRoleMainSpeaker() || cConfUserInfo.isRoleMaster()) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Rebuilds the attendees map: key 0 gets fresh copies of the current preview list, and key 1
     * gets hidden candidates. Key 2 gets the remaining attendees, but only without packet display.
     * Entries are compared with contains, so each combination of user and preview type appears at
     * most once per list.
     */
    private void initAttendees() {
        ArrayList<CConfUserPreviewInfo> videoList = new ArrayList<>();
        // While edits are staged, the previous hidden list is kept, so that streams the user moved
        // out of the shown group stay hidden. They are filtered again below against the current
        // rules.
        boolean isAdjusting = isAdjustVideoShow();
        if (isAdjusting) {
            ArrayList<CConfUserPreviewInfo> temp = attendees.get(1);
            if (temp != null) {
                videoList.addAll(temp);
            }
        }

        // Cleared before the null check, so with no current preview info the map stays empty and
        // generateAdjustData falls back to its placeholder rows.
        attendees.clear();

        ArrayList<CConfUserPreviewInfo> disPlayVideoList = new ArrayList<>();
        ArrayList<CConfUserPreviewInfo> undisPlayVideoList = new ArrayList<>();

        CConfUserPreviewInfo whiteboardPreviewInfo = null;
        if (mCurrentPreviewInfo == null) {
            return;
        }
        if (mCurrentPreviewInfo.getPreviewInfoList() != null) {
            for (CConfUserPreviewInfo iPreviewInfo : mCurrentPreviewInfo.getPreviewInfoList()) {
                // Stores only the user ID and preview type, so that edits to these lists do not
                // change the objects in mCurrentPreviewInfo.
                CConfUserPreviewInfo previewInfo = new CConfUserPreviewInfo(iPreviewInfo.getUserID(), iPreviewInfo.getPreviewType());
                disPlayVideoList.add(previewInfo);
                // preview type 4: whiteboard
                if (previewInfo.getPreviewType() == 4L) {
                    whiteboardPreviewInfo = previewInfo;
                }
            }
        }
        if (videoList.size() > 0) {
            for (CConfUserPreviewInfo iPreviewInfo : videoList) {
                CConfUserInfo userInfo = mPresenter.getUserInfo(iPreviewInfo.getUserID());
                if (isCanAddToUnDisplayList(userInfo, mPresenter.isAllowShareVideo(), mPresenter.isConferenceRoomMonitor(), mPresenter.getUserInfo(mPresenter.getLocalUserID()))) {
                    undisPlayVideoList.add(iPreviewInfo);
                }
            }
        }
        // Takes a snapshot of the attendee entries so both branches below walk the same list.
        List<Map.Entry<Long, CConfUserInfo>> userInfoArray = new ArrayList<>(mPresenter.getAttendeeList().entrySet());
        // Without packet display both the hidden and other lists are built here. With packet
        // display UserFilter supplies the hidden list, and key 2 is never set.
        if (!mPresenter.isPacketDisplay()) {
            CConfUserPreviewInfo previewInfo;
            ArrayList<CConfUserPreviewInfo> otherAttendeeList = new ArrayList<>();
            for (Map.Entry<Long, CConfUserInfo> entry : userInfoArray) {
                previewInfo = null;
                CConfUserInfo cConfUserInfo = entry.getValue();
                if (cConfUserInfo == null) {
                    continue;
                }
                // preview types: 2 desktop, 1 video, 5 media, 0 none
                if (isCanAddToUnDisplayList(cConfUserInfo, mPresenter.isAllowShareVideo(), mPresenter.isConferenceRoomMonitor(), mPresenter.getUserInfo(mPresenter.getLocalUserID()))) {
                    // Each share type of a qualifying user is added to the hidden list unless the
                    // same user and type is already shown or hidden. A user sharing both desktop
                    // and video can therefore have two hidden entries.
                    if (entry.getValue().isDesktopShare()) {
                        CConfUserPreviewInfo tempPreviewInfo = new CConfUserPreviewInfo(entry.getValue().getUserID(), 2L);
                        if (!disPlayVideoList.contains(tempPreviewInfo) && !undisPlayVideoList.contains(tempPreviewInfo)) {
                            undisPlayVideoList.add(tempPreviewInfo);
                        }
                    }
                    if (entry.getValue().isVideoShare()) {
                        CConfUserPreviewInfo tempPreviewInfo = new CConfUserPreviewInfo(entry.getValue().getUserID(), 1L);
                        if (!disPlayVideoList.contains(tempPreviewInfo) && !undisPlayVideoList.contains(tempPreviewInfo)) {
                            undisPlayVideoList.add(tempPreviewInfo);
                        }
                    }

                    if (entry.getValue().isMediaShare()) {
                        CConfUserPreviewInfo tempPreviewInfo = new CConfUserPreviewInfo(entry.getValue().getUserID(), 5L);
                        if (!disPlayVideoList.contains(tempPreviewInfo) && !undisPlayVideoList.contains(tempPreviewInfo)) {
                            undisPlayVideoList.add(tempPreviewInfo);
                        }
                    }
                } else {
                    // A user who does not qualify gets a single entry in the other list, typed by
                    // the last share found. If any share type checked is already shown or hidden,
                    // the user is skipped entirely. For example, with desktop (id, 2) already
                    // shown, the continue fires even if the user's video is not listed.
                    if (entry.getValue().isDesktopShare()) {
                        previewInfo = new CConfUserPreviewInfo(entry.getValue().getUserID(), 2L);
                        if (disPlayVideoList.contains(previewInfo) || undisPlayVideoList.contains(previewInfo)) {
                            continue;
                        }
                    }
                    if (entry.getValue().isVideoShare()) {
                        previewInfo = new CConfUserPreviewInfo(entry.getValue().getUserID(), 1L);
                        if (disPlayVideoList.contains(previewInfo) || undisPlayVideoList.contains(previewInfo)) {
                            continue;
                        }
                    }
                    if (entry.getValue().isMediaShare()) {
                        previewInfo = new CConfUserPreviewInfo(entry.getValue().getUserID(), 5L);
                        if (disPlayVideoList.contains(previewInfo) || undisPlayVideoList.contains(previewInfo)) {
                            continue;
                        }
                    }
                    if (previewInfo != null) {
                        if (!otherAttendeeList.contains(previewInfo)) {
                            otherAttendeeList.add(previewInfo);
                        }
                    } else {
                        // A user who shares nothing is listed with preview type 0.
                        previewInfo = new CConfUserPreviewInfo(entry.getValue().getUserID(), 0L);
                        if (!otherAttendeeList.contains(previewInfo)) {
                            otherAttendeeList.add(previewInfo);
                        }
                    }
                }
            }
            // The whiteboard entry from the current preview list is appended to the hidden list as
            // well, after the loop, so the presenter's sort places it with the rest.
            if (whiteboardPreviewInfo != null) {
                undisPlayVideoList.add(whiteboardPreviewInfo);
            }
            mPresenter.sortOtherAttendeeList(otherAttendeeList);
            mPresenter.sortUnShowList(undisPlayVideoList);
            attendees.put(1, undisPlayVideoList);
            attendees.put(2, otherAttendeeList);
        } else {
            // If UserFilter returns null, key 1 stays unset, and the hidden group shows only its
            // placeholder.
            ArrayList<CConfUserPreviewInfo> unShowList = UserFilter.getInstance().getUnShowUser(userInfoArray, mPresenter.getUserInfo(mPresenter.getLocalUserID()), mPresenter.isAllowShareVideo(), mPresenter.isConferenceRoomMonitor(), disPlayVideoList);
            if (unShowList != null) {
                for (CConfUserPreviewInfo iPreviewInfo : unShowList) {
                    if (!undisPlayVideoList.contains(iPreviewInfo)) {
                        undisPlayVideoList.add(iPreviewInfo);
                    }
                }
                if (whiteboardPreviewInfo != null) {
                    undisPlayVideoList.add(whiteboardPreviewInfo);
                }
                mPresenter.sortUnShowList(undisPlayVideoList);
                attendees.put(1, undisPlayVideoList);
            }
        }
        // The shown list is stored last and in both branches, so key 0 always reflects the current
        // preview list.
        attendees.put(0, disPlayVideoList);
    }

    @Override
    protected void setViewsValue() {
        if (PRINT_LOG_VERSION.equalsIgnoreCase(PackageUtils.getAppEnv(getActivity()))) {
            mIsSupportPrintAttendees = true;
        }
        updateButtonState(mPresenter.getSelfMaster());
        updateSynchronizationState(mPresenter.isConferenceRoomSync());
    }

    @Override
    protected void onLeftBackButtonClick() {
        getActivity().finish();
    }

    @Override
    protected void onBackKeyClick() {

    }

    @Override
    protected void onRightButtonClick() {

    }

    /**
     * Staged edits exist only when both layouts are present and not equal, by
     * CBoxPreviewInfo.equals. With either one null this is false, so the publish bar stays hidden.
     */
    private boolean isAdjustVideoShow() {
        if (mCurrentPreviewInfo != null && mOldPreviewInfo != null) {
            return !mCurrentPreviewInfo.equals(mOldPreviewInfo);
        }
        return false;
    }

    /**
     * Discards staged edits. The layout type and the entries are restored from mOldPreviewInfo,
     * each cloned so that later edits cannot reach the old copy, and then the lists are rebuilt
     * and diffed. Both preview infos must be non-null. An entry that fails to clone is logged and
     * left out.
     */
    public void cancelAdjust() {
        attendees.clear();
        mCurrentPreviewInfo.setPreviewLayoutType(mOldPreviewInfo.getPreviewLayoutType());
        mCurrentPreviewInfo.getPreviewInfoList().clear();
        printLog(mOldPreviewInfo.getPreviewInfoList(), "mOriginalShowList");
        for (CConfUserPreviewInfo s : mOldPreviewInfo.getPreviewInfoList()) {
            if (s != null) {
                try {
                    mCurrentPreviewInfo.addUserPreviewInfo((CConfUserPreviewInfo) s.clone());
                } catch (CloneNotSupportedException e) {
                    CLogCatAdapter.e(TAG, e.toString());
                }
            }
        }
        printLog(mCurrentPreviewInfo.getPreviewInfoList(), "mCurrentShowList");
        initAttendees();
        refreshManualAdjust();
    }

    /**
     * Flattens the groups into adapter rows in this order: the shown header (always expanded) and
     * its rows, the hidden header and its rows if expanded, then the other header and its rows.
     * Rows are attached to their group even when collapsed, so the adapter can expand them later
     * without a rebuild.
     */
    private ArrayList<ItemEntity> generateAdjustData() {
        ArrayList<ItemEntity> datas = new ArrayList<>();

        ShowGroup showGroup = new ShowGroup(groupTypes[0]);
        showGroup.setExpanded(true);
        datas.add(0, showGroup);

        UnShowGroup unShowGroup = new UnShowGroup(groupTypes[1]);
        OtherAttendeeGroup otherAttendeeGroup = new OtherAttendeeGroup(groupTypes[2]);

        ArrayList<CConfUserPreviewInfo> showList = attendees.get(0);
        if (showList != null) {
            for (CConfUserPreviewInfo previewInfo : showList) {
                if (previewInfo == null) {
                    continue;
                }
                String title = "";
                String identity = "";
                long clientType = 0L;
                CConfUserInfo userInfo = mPresenter.getUserInfo(previewInfo.getUserID());
                if (userInfo != null) {
                    title = userInfo.getUserName();
                    // Desktop rows show the share-desktop label formatted with an empty argument.
                    // Media rows show the media name in place of the user name and no identity.
                    identity = CommonUtil.getUserIdentity(getActivity(), userInfo, mPresenter.getLocalUserID(), null).toString();
                    if (previewInfo.getPreviewType() == 2L) {
                        identity = String.format(LocaleUtils.getUserLocale(getActivity()), getString(R.string.gsdk_control_share_desktop), "");
                    } else if (previewInfo.getPreviewType() == 5L) {
                        identity = "";
                        title = userInfo.getMediaName();
                    }
                    clientType = userInfo.getUserClientType();
                } else if (previewInfo.getUserID() == 0L && previewInfo.getPreviewType() == 4L) {
                    title = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_conf_white_board);
                    identity = "";
                }
                // preview type 3: shared document
                if (previewInfo.getPreviewType() == 3L) {
                    // An empty document name is replaced with the localized default, and the
                    // result is written back to the shared constant that other screens read.
                    if (Constants.QS_DOC_SHARE_FILE_NAME.equals("")) {
                        Constants.QS_DOC_SHARE_FILE_NAME = getString(R.string.gsdk_control_share_doc);
                    }
                    title = Constants.QS_DOC_SHARE_FILE_NAME;
                    identity = "";
                }

                ShowLayoutItem showLayoutItem = new ShowLayoutItem(title, previewInfo.getUserID(), identity, clientType, previewInfo.getPreviewType(), mPresenter.canAdjustDisplayLayout());
                // Duplicate shown rows are skipped, so the same user and type is listed once even
                // if the source list repeats it.
                if (showGroup.getSubItems() == null) {
                    showGroup.addSubItem(showLayoutItem);
                    datas.add(showLayoutItem);
                } else {
                    if (!showGroup.getSubItems().contains(showLayoutItem)) {
                        showGroup.addSubItem(showLayoutItem);
                        datas.add(showLayoutItem);
                    }
                }
            }
        }
        // An empty shown group gets a placeholder row with ID Long.MIN_VALUE. The adapter and
        // onItemClick treat that ID as "nothing here". Its text depends on packet display.
        if (!showGroup.hasSubItem()) {
            String info = "";
            if (mPresenter == null || !mPresenter.isPacketDisplay()) {
                info = getString(R.string.gsdk_control_want_show_the_meeting_room);
            } else {
                info = getString(R.string.gsdk_control_no_share_please_wait);
            }
            ShowLayoutItem emptyItem = new ShowLayoutItem(info, Long.MIN_VALUE, "", 0L, 0L, true);
            showGroup.addSubItem(emptyItem);
            datas.add(emptyItem);
        }

        datas.add(unShowGroup);
        ArrayList<CConfUserPreviewInfo> unShowList = attendees.get(1);
        String identity = "";
        String title = "";
        // Only entries with known user info become rows. identity and title are reassigned for
        // every row built.
        if (unShowList != null) {

            for (CConfUserPreviewInfo previewInfo : unShowList) {
                if (previewInfo == null) {
                    continue;
                }
                CConfUserInfo userInfo = mPresenter.getUserInfo(previewInfo.getUserID());
                if (userInfo != null) {
                    identity = CommonUtil.getUserIdentity(getActivity(), userInfo, mPresenter.getLocalUserID(), null).toString();
                    title = userInfo.getUserName();

                    if (previewInfo.getPreviewType() == 2L) {
                        identity = String.format(LocaleUtils.getUserLocale(getActivity()), getString(R.string.gsdk_control_share_desktop), "");
                    } else {
                        if (previewInfo.getPreviewType() == 5L) {
                            identity = "";
                            title = userInfo.getMediaName();
                        }
                    }

                    UnShowLayoutItem unShowLayoutItem = new UnShowLayoutItem(title, userInfo.getUserID(), identity, userInfo.getAudioStatus(), userInfo.getUserClientType(), previewInfo.getPreviewType(), mPresenter.canAdjustDisplayLayout());
                    unShowGroup.addSubItem(unShowLayoutItem);
                    // Rows always join the group but enter the flat list only when the group's ID
                    // is in expandList. A collapsed group still reports its children.
                    if (expandList.contains(unShowGroup.getID())) {
                        unShowGroup.setExpanded(true);
                        datas.add(unShowLayoutItem);
                    }
                }

            }
        }
        if (!unShowGroup.hasSubItem()) {
            String info = "";
            if (mPresenter == null || !mPresenter.isPacketDisplay()) {
                info = getString(R.string.gsdk_control_no_more_conference_rooms);
            } else {
                info = getString(R.string.gsdk_control_no_more_conference_rooms);
            }
            // The hidden group's placeholder uses ID Long.MAX_VALUE, so it can be told apart from
            // the shown placeholder.
            UnShowLayoutItem emptyItem = new UnShowLayoutItem(info, Long.MAX_VALUE, "", 0L, 0L, 0L, true);
            unShowGroup.addSubItem(emptyItem);
            if (expandList.contains(unShowGroup.getID())) {
                unShowGroup.setExpanded(true);
                datas.add(emptyItem);
            }
        }
        datas.add(otherAttendeeGroup);

        // The other group's rows are added last, through getOtherAttendeeItem, after its header.
        getOtherAttendeeItem(datas, otherAttendeeGroup);
        return datas;
    }

    /**
     * Builds a fresh item list and diffs it against mCurrentList in GetDiffTask. Nothing changes
     * on screen until DiffHandler hands the result to refreshRecyclerView.
     */
    private void refreshManualAdjust() {
        mNewDatas = new ArrayList<>();
        mNewDatas.addAll(generateAdjustData());
        new GetDiffTask(getActivity(), mHandler, mNewDatas, mCurrentList).execute();
    }

    // flag 0 moves the item to the hidden list, flag 1 moves it to the shown list
    public boolean updateShowState(CConfUserPreviewInfo mCurrentAdjustItem, int flag) {

        if (flag == 0) {
            if (mCurrentPreviewInfo.getPreviewInfoList().size() <= 1) {
                return false;
            }
            ArrayList<CConfUserPreviewInfo> unShowItems = attendees.get(1);
            if (unShowItems != null) {
                // The hidden copy goes to the front, and the presenter's sort then decides where
                // it ends up.
                unShowItems.add(0, new CConfUserPreviewInfo(mCurrentAdjustItem.getUserID(), mCurrentAdjustItem.getPreviewType()));
                mPresenter.sortUnShowList(unShowItems);
            }
            ArrayList<CConfUserPreviewInfo> showItems = attendees.get(flag);
            if (showItems != null) {
                if (showItems.contains(mCurrentAdjustItem)) {
                    showItems.remove(mCurrentAdjustItem);
                }
            }
            mCurrentPreviewInfo.getPreviewInfoList().remove(mCurrentAdjustItem);
        } else {
            if (flag == 1) {
                if (mCurrentPreviewInfo.getPreviewInfoList().size() >= 4) {
                    return false;
                }

                CConfUserPreviewInfo currentUserPreviewInfo = new CConfUserPreviewInfo(mCurrentAdjustItem.getUserID(), mCurrentAdjustItem.getPreviewType());
                ArrayList<CConfUserPreviewInfo> showItems = attendees.get(0);

                int i = isFullScreen() ? 1 : 0;
                // Scans from the end, so the last main speaker in the list sets the insertion
                // index.
                for (int index = showItems.size() - 1; index >= 0; index--) {
                    CConfUserPreviewInfo temp = showItems.get(index);
                    CConfUserInfo userInfo = mPresenter.getUserInfo(temp.getUserID());
                    if (userInfo != null && userInfo.isRoleMainSpeaker()) {
                        i = index + 1;
                        break;
                    }
                }

                CLogCatAdapter.i(TAG, "addIndex = " + i);

                // The same index is used for both lists, which assumes the shown list and the
                // current preview list share one order.
                if (i < showItems.size()) {
                    showItems.add(i, currentUserPreviewInfo);
                    mCurrentPreviewInfo.getPreviewInfoList().add(i, currentUserPreviewInfo);
                } else {
                    showItems.add(currentUserPreviewInfo);
                    mCurrentPreviewInfo.getPreviewInfoList().add(currentUserPreviewInfo);
                }
                ArrayList<CConfUserPreviewInfo> unShowItems = attendees.get(flag);
                if (unShowItems != null) {
                    if (unShowItems.contains(mCurrentAdjustItem)) {
                        unShowItems.remove(mCurrentAdjustItem);
                    }
                }
                return true;
            }
        }
        // Any flag other than 0 or 1 changes nothing and still reports success.
        return true;
    }


    /**
     * Checks only for the user's video entry (type 1) in the shown list; desktop and media entries
     * are not checked.
     */
    private boolean isExitShareVideoMediaAtShowGroup(long userId) {
        ArrayList<CConfUserPreviewInfo> showItems = attendees.get(0);
        if (showItems != null) {
            CConfUserPreviewInfo previewInfo = new CConfUserPreviewInfo(userId, 1L);
            if (showItems.contains(previewInfo)) {
                return true;
            } else {
                return false;
            }
        }
        return false;

    }

    /**
     * Non-video users are listed unless their video is shown. A video sharer who already qualifies
     * for the hidden group is kept out, so no user is listed in both groups. Other video sharers
     * are listed unless their video is shown.
     */
    private boolean isCanAddOthersList(CConfUserInfo userInfo) {
        if (userInfo == null) {
            return false;
        }
        if (!userInfo.isVideoShare()) {
            return !isExitShareVideoMediaAtShowGroup(userInfo.getUserID());
        }
        if (isCanAddToUnDisplayList(userInfo, mPresenter.isAllowShareVideo(), mPresenter.isConferenceRoomMonitor(), mPresenter.getUserInfo(mPresenter.getLocalUserID()))) {
            return false;
        }
        return !isExitShareVideoMediaAtShowGroup(userInfo.getUserID());
    }

    /**
     * Lists the presenter's first-group users first, skipping IDs of 0 or below. When all
     * attendees are to be shown, the rest follow: without packet display from attendees key 2,
     * with packet display grouped under one character item per letter. First-group users are never
     * listed twice.
     */
    private void getOtherAttendeeItem(ArrayList<ItemEntity> datas, OtherAttendeeGroup otherAttendeeGroup) {
        ArrayList<Long> firstGroupList = mPresenter.getFirstGroupList();
        for (long l : firstGroupList) {
            if (l <= 0) {
                continue;
            }

            CConfUserInfo userInfo = mPresenter.getUserInfo(l);
            if (userInfo != null) {
                StringBuilder identity = CommonUtil.getUserIdentity(getActivity(), userInfo, mPresenter.getLocalUserID(), null);
                OtherAttendeeItem otherAttendeeItem = new OtherAttendeeItem(userInfo.getUserName(), userInfo.getUserID(), identity.toString(), userInfo.getUserClientType(), userInfo.getUserType(), userInfo.getAudioStatus());
                if (isCanAddOthersList(userInfo)) {
                    otherAttendeeGroup.addSubItem(otherAttendeeItem);
                    if (expandList.contains(otherAttendeeGroup.getID())) {
                        otherAttendeeGroup.setExpanded(true);
                        datas.add(otherAttendeeItem);
                    }
                }
            }
        }

        if (mPresenter.isShowAllAttendee()) {
            if (!mPresenter.isPacketDisplay()) {
                ArrayList<CConfUserPreviewInfo> otherAttendees = attendees.get(2);
                if (otherAttendees != null) {
                    for (CConfUserPreviewInfo iPreviewInfo : otherAttendees) {
                        if (iPreviewInfo == null) {
                            continue;
                        }
                        CConfUserInfo userInfo = mPresenter.getUserInfo(iPreviewInfo.getUserID());
                        if (userInfo != null) {
                            if (!firstGroupList.contains(userInfo.getUserID())) {
                                StringBuilder identity = CommonUtil.getUserIdentity(getActivity(), userInfo, mPresenter.getLocalUserID(), null);
                                OtherAttendeeItem otherAttendeeItem = new OtherAttendeeItem(userInfo.getUserName(), userInfo.getUserID(), identity.toString(), userInfo.getUserClientType(), userInfo.getUserType(), userInfo.getAudioStatus());
                                otherAttendeeGroup.addSubItem(otherAttendeeItem);
                                if (expandList.contains(otherAttendeeGroup.getID())) {
                                    otherAttendeeGroup.setExpanded(true);
                                    datas.add(otherAttendeeItem);
                                }
                            }
                        }
                    }
                }

            } else {
                // Each letter becomes a CharacterItem whose ID comes from stringToAscii of the
                // upper-case letter, so the same letter keeps the same ID across rebuilds and
                // expandList stays valid.
                Character[] groupList = mPresenter.getGroupList();
                if (groupList != null && groupList.length > 0) {
                    for (Character c : groupList) {
                        CharacterItem characterItem = new CharacterItem(String.valueOf(c).toUpperCase(), mPresenter.stringToAscii(String.valueOf(c).toUpperCase()));

                        SparseArray<Long> conferenceUserSubGroupMap = mPresenter.getConferenceUserSubGroup(c);
                        if (conferenceUserSubGroupMap != null) {
                            for (int i = 0, size = conferenceUserSubGroupMap.size(); i < size; i++) {
                                Long mUserId = conferenceUserSubGroupMap.valueAt(i);
                                // Values are boxed Longs, and IDs of 0 or below are skipped like
                                // in the first-group loop.
                                if (mUserId <= 0) {
                                    continue;
                                }
                                CConfUserInfo userInfo = mPresenter.getUserInfo(mUserId);
                                if (userInfo != null) {
                                    StringBuilder identity = CommonUtil.getUserIdentity(getActivity(), userInfo, mPresenter.getLocalUserID(), null);
                                    OtherAttendeeItem otherAttendeeItem = new OtherAttendeeItem(userInfo.getUserName(), userInfo.getUserID(), identity.toString(), userInfo.getUserClientType(), userInfo.getUserType(), userInfo.getAudioStatus());

                                    if (isCanAddOthersList(userInfo) && !firstGroupList.contains(mUserId)) {
                                        // Children sit one level below their letter, and
                                        // setOtherAttendeeItem indents each level by 25 px.
                                        otherAttendeeItem.setLevel(characterItem.getLevel() + 1);
                                        if (!characterItem.contains(otherAttendeeItem)) {
                                            characterItem.addSubItem(otherAttendeeItem);
                                        }
                                    }

                                }

                            }
                        }
                        // Letters with no qualifying users are dropped. An expanded letter adds
                        // its children to the flat list, skipping rows already present.
                        if (characterItem.hasSubItem()) {
                            otherAttendeeGroup.addSubItem(characterItem);
                            if (expandList.contains(otherAttendeeGroup.getID())) {
                                if (!otherAttendeeGroup.isExpanded()) {
                                    otherAttendeeGroup.setExpanded(true);
                                }
                            }

                            if (otherAttendeeGroup.isExpanded()) {
                                datas.add(characterItem);
                            }
                            if (expandList.contains(characterItem.getID())) {
                                characterItem.setExpanded(true);
                                for (ItemEntity itemEntity : characterItem.getSubItems()) {
                                    if (!datas.contains(itemEntity)) {
                                        datas.add(itemEntity);
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Static and holding a weak reference, so a queued diff result does not keep a destroyed
     * fragment alive. Once the fragment is gone, messages are dropped.
     */
    private static class DiffHandler extends Handler {
        private final WeakReference<ParticipantListFragment> mFragment;

        public DiffHandler(ParticipantListFragment fragment) {
            mFragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mFragment.get() == null) {
                return;
            }
            if (msg != null && msg != null) {
                DiffUtil.DiffResult result = (DiffUtil.DiffResult) msg.obj;
                // Only what 2 is handled; the cast result is passed on without being checked.
                switch (msg.what) {
                    case 2:
                        mFragment.get().refreshRecyclerView(result);
                        break;
                }
            }
        }
    }

    /**
     * Applies the diff and then makes mNewDatas the adapter's data and the new mCurrentList, so
     * the next diff starts from what is on screen. The publish bar and the title are refreshed
     * afterwards. A null result leaves everything unchanged.
     */
    public void refreshRecyclerView(DiffUtil.DiffResult result) {
        if (result != null) {
            result.dispatchUpdatesTo(mAdapter);
            mCurrentList.clear();
            mCurrentList.addAll(mNewDatas);
            mAdapter.replaceData(mNewDatas);
            refreshPublishArea();
            refreshTitle();
        }
    }

    /**
     * Appends the user count in brackets when it is positive, for example "title(5)". With no
     * presenter or no users the bare title is shown.
     */
    private void refreshTitle() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(getString(R.string.gsdk_control_attende_list));
        if (mPresenter != null && mPresenter.getUserCount() > 0) {
            stringBuffer.append("(");
            stringBuffer.append(mPresenter.getUserCount());
            stringBuffer.append(")");
        }
        topTitle.setText(stringBuffer.toString());
    }

    /**
     * Shows the publish bar while staged edits exist and the base buttons otherwise.
     */
    private void refreshPublishArea() {
        if (!isAdjustVideoShow()) {
            hiddenPublishArea();
        } else {
            showPublishArea();
        }
    }

    /**
     * Acts only while the bar is on screen. The ABOVE rule is first set to 0, which removes it,
     * and then pointed at the base area, so the list frame sits above whichever bar is visible.
     * The bar slides down over 500 ms.
     */
    private void hiddenPublishArea() {
        if (mPublishArea != null && mPublishArea.isShown()) {
            mPublishArea.setVisibility(View.GONE);
            mPublishArea.clearAnimation();
            mPublishArea.setAnimation(moveToViewBottom());
            mBaseArea.setVisibility(View.VISIBLE);
            mPublishArea.setClickable(false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mListBase
                    .getLayoutParams();
            layoutParams.addRule(RelativeLayout.ABOVE, 0);
            layoutParams.addRule(RelativeLayout.ABOVE, mBaseArea.getId());
            mListBase.setLayoutParams(layoutParams);
        }
    }

    /**
     * Acts only when the bar is GONE, so repeated calls do not restart the animation. The button
     * label is set before the bar appears.
     */
    private void showPublishArea() {
        if (mPublishArea != null && mPublishArea.getVisibility() == View.GONE) {
            updatePublishButtonTipsText();
            mBaseArea.setVisibility(View.GONE);
            mPublishArea.setVisibility(View.VISIBLE);
            mPublishArea.clearAnimation();
            mPublishArea.setAnimation(moveToViewLocation());
            mPublishArea.setClickable(true);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mListBase
                    .getLayoutParams();
            layoutParams.addRule(RelativeLayout.ABOVE, 0);
            layoutParams.addRule(RelativeLayout.ABOVE, mPublishArea.getId());
            mListBase.setLayoutParams(layoutParams);
        }
    }

    /**
     * With conference sync on, the button reads "synchronize to everyone"; otherwise it reads
     * "publish".
     */
    private void updatePublishButtonTipsText() {
        if (mPresenter != null) {
            if (mPresenter.isConferenceRoomSync()) {
                mPublish.setText(getActivity()
                        .getText(R.string.gsdk_control_synchronize_to_everyone));
            } else {
                mPublish.setText(getActivity().getText(R.string.gsdk_control_publish));
            }
        }

    }

    /**
     * Moves the view from its place down by its own height (0 to 1.0 relative to itself) over 500
     * ms.
     */
    public static TranslateAnimation moveToViewBottom() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * The reverse: starts one own-height below and slides up into place over 500 ms.
     */
    public static TranslateAnimation moveToViewLocation() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        mHiddenAction.setDuration(500);
        return mHiddenAction;
    }

    /**
     * Inner class so that binding can read the presenter, expandList and the layout mode. Types 0
     * to 2 are the group headers, 4 is a letter group, and 5 to 7 are shown, hidden and other
     * rows. In this adapter library setGone's boolean means "visible", so true shows the view.
     */
    public class ParticipantAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

        public ParticipantAdapter(List<MultiItemEntity> data) {
            super(data);
            addItemType(0, R.layout.gsdk_control_layout_show_group);
            addItemType(1, R.layout.gsdk_control_layout_unshow_group);
            addItemType(2, R.layout.gsdk_control_layout_other_attendee);
            addItemType(4, R.layout.gsdk_control_layout_character_group);
            addItemType(5, R.layout.gsdk_control_layout_show_item);
            addItemType(6, R.layout.gsdk_control_layout_unshow_item);
            addItemType(7, R.layout.gsdk_control_other_attendee_item);
        }

        @Override
        protected void convert(BaseViewHolder helper, MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case 0:
                    setShowGroup(helper, (ShowGroup) item);
                    break;
                case 1:
                    setUnShowGroup(helper, (UnShowGroup) item);
                    break;
                case 2:
                    setOtherAttendeeGroup(helper, (OtherAttendeeGroup) item);
                    break;
                case 4:
                    setCharacterItem(helper, (CharacterItem) item);
                    break;
                case 5:
                    setLayoutShowItem(helper, (ShowLayoutItem) item);
                    break;
                case 6:
                    setLayoutUnShowItem(helper, (UnShowLayoutItem) item);
                    break;
                case 7:
                    setOtherAttendeeItem(helper, (OtherAttendeeItem) item);
                    break;
            }
        }

        /**
         * Each view is tagged with the user ID, which onItemChildClick reads back. The row is
         * indented 25 px per level, so a letter child at level 2 gets 50 px. A user type of 1 gets
         * the phone portrait and no client badge. The mic icon is visible only when audio is open,
         * picked by PSTN or VoIP and by mute state.
         */
        private void setOtherAttendeeItem(final BaseViewHolder holder, OtherAttendeeItem item) {
            if (item == null || holder == null) {
                return;
            }
            holder.setTag(R.id.oper_more, item.getID());
            holder.setTag(R.id.mic_state, item.getID());
            holder.addOnClickListener(R.id.oper_more);
            holder.addOnClickListener(R.id.mic_state);
            holder.setText(R.id.tvTitle, item.getTitle());
            holder.setText(R.id.tvIdentity, item.getIdentity());

            View itemV = holder.getView(R.id.row);
            if (itemV != null) {
                ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) itemV.getLayoutParams();
                margin.setMargins(25 * item.getLevel(), margin.topMargin, margin.rightMargin, margin.bottomMargin);
                itemV.setLayoutParams(margin);
            }
            if (1 == item.getUserType()) {
                holder.setImageResource(R.id.head_portrait, R.drawable.gsdk_control_phone_use);
            } else {
                holder.setImageResource(R.id.head_portrait, CommonUtil.getDefaultHeadPortraitResource(item.getTitle()));
            }
            holder.setImageResource(R.id.head_portrait_small, getHeadPortraitSmallImageResourceID(item.getUserClientType(), item.getUserType()));
            if (CConfUserInfo.AudioStatus.isAudioOpen(item.getAudioType())) {
                holder.setGone(R.id.mic_state, true);
                if (!CConfUserInfo.AudioStatus.isAudioMute(item.getAudioType())) {
                    if (CConfUserInfo.AudioStatus.isAudioPstn(item.getAudioType())) {
                        holder.setImageResource(R.id.mic_state, R.drawable.gsdk_control_attendee_pstn_unmute);
                    } else {
                        holder.setImageResource(R.id.mic_state, R.drawable.gsdk_control_attendee_voip_unmute);
                    }
                } else {
                    if (CConfUserInfo.AudioStatus.isAudioPstn(item.getAudioType())) {
                        holder.setImageResource(R.id.mic_state, R.drawable.gsdk_control_attendee_pstn_mute);
                    } else {
                        holder.setImageResource(R.id.mic_state, R.drawable.gsdk_control_attendee_voip_mute);
                    }
                }
            } else {
                holder.setGone(R.id.mic_state, false);
            }

            // The more button is shown only when the presenter allows actions on this user.
            if (mPresenter.canOperateMore(item.getID())) {
                holder.setVisible(R.id.oper_more, true);
            } else {
                holder.setVisible(R.id.oper_more, false);
            }

        }

        /**
         * The client badge sits right of the identity, and desktop or media shares use their own
         * badge. The Long.MAX_VALUE placeholder shows only its empty text. The show toggle is
         * enabled only while the layout can be adjusted. Mic and more controls appear only for
         * video entries (type 1).
         */
        private void setLayoutUnShowItem(final BaseViewHolder holder, UnShowLayoutItem item) {
            if (item == null || holder == null) {
                return;
            }
            holder.setTag(R.id.oper_more, item.getID());
            holder.setTag(R.id.mic_state, item.getID());
            holder.setTag(R.id.unshow_group_show_state, item.getID());
            holder.setTag(R.id.unshow_group_show_state_area, item.getID());

            TextView tvIdentity = holder.getView(R.id.tvIdentity);
            if (tvIdentity != null) {
                holder.setText(R.id.tvIdentity, item.getIdentity());
                int clientRes = getClientResourceID(item.getUserClientType(), item.getPreviewType());
                if (clientRes > 0) {
                    Drawable drawableRight = ContextCompat.getDrawable(mContext, clientRes);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    tvIdentity.setCompoundDrawables(null, null, drawableRight, null);
                    tvIdentity.setCompoundDrawablePadding(10);
                } else {
                    tvIdentity.setCompoundDrawables(null, null, null, null);
                }
            }
            holder.addOnClickListener(R.id.oper_more);
            holder.addOnClickListener(R.id.mic_state);
            holder.addOnClickListener(R.id.unshow_group_show_state);
            holder.addOnClickListener(R.id.unshow_group_show_state_area);
            ImageView imageView = holder.getView(R.id.unshow_group_show_state);
            // The parent is found through the adapter so the divider can be hidden on the group's
            // last child.
            ItemEntity parentItem = (ItemEntity) getItem(getParentPosition(item));
            if (item.getID() == Long.MAX_VALUE) {
                holder.setVisible(R.id.oper_more, false);
                holder.setText(R.id.tvTitle, "");
                holder.setText(R.id.empty, item.getTitle());
                holder.setGone(R.id.empty, true);
                holder.setGone(R.id.mic_state, false);
                holder.setGone(R.id.unshow_group_show_state, false);
            } else {
                holder.setText(R.id.tvTitle, item.getTitle());
                holder.setText(R.id.empty, "");
                holder.setGone(R.id.empty, false);
                holder.setGone(R.id.mic_state, true);
                holder.setGone(R.id.unshow_group_show_state, true);
                holder.setVisible(R.id.oper_more, true);

                if (mPresenter.canAdjustDisplayLayout()) {
                    if (imageView != null) {
                        imageView.setEnabled(true);
                        imageView.setImageResource(R.drawable.gsdk_control_check_off);
                    }
                } else {
                    if (imageView != null) {
                        imageView.setEnabled(false);
                        imageView.setImageResource(R.drawable.gsdk_control_no_video);
                    }
                }

                if (mPresenter.canOperateMore(item.getID()) && item.getPreviewType() == 1L) {
                    holder.setVisible(R.id.oper_more, true);
                } else {
                    holder.setVisible(R.id.oper_more, false);
                }

                if (CConfUserInfo.AudioStatus.isAudioOpen(item.getAudioType()) && item.getPreviewType() == 1L) {
                    holder.setGone(R.id.mic_state, true);
                    if (!CConfUserInfo.AudioStatus.isAudioMute(item.getAudioType())) {
                        if (CConfUserInfo.AudioStatus.isAudioPstn(item.getAudioType())) {
                            holder.setImageResource(R.id.mic_state, R.drawable.gsdk_control_attendee_pstn_unmute);
                        } else {
                            holder.setImageResource(R.id.mic_state, R.drawable.gsdk_control_attendee_voip_unmute);
                        }
                    } else {
                        if (CConfUserInfo.AudioStatus.isAudioPstn(item.getAudioType())) {
                            holder.setImageResource(R.id.mic_state, R.drawable.gsdk_control_attendee_pstn_mute);
                        } else {
                            holder.setImageResource(R.id.mic_state, R.drawable.gsdk_control_attendee_voip_mute);
                        }
                    }
                } else {
                    holder.setGone(R.id.mic_state, false);
                }
            }
            if (parentItem != null && parentItem.hasSubItem()) {
                int itemPosition = parentItem.getSubItemPosition(item);
                // For example, in a group of 3 the child at position 2 gives 2 + 1 == 3, so its
                // divider is hidden.
                if (itemPosition + 1 == parentItem.getSubItems().size()) {
                    holder.setGone(R.id.line, false);
                } else {
                    holder.setGone(R.id.line, true);
                }
            }
        }

        /**
         * Binds a shown row. The zoom badge appears when more than one stream is shown and the
         * mode can be adjusted; in full-screen mode the first row gets the filled style, and the
         * others get the outlined one. With a single shown row its toggle gets the disabled image,
         * since updateShowState refuses to hide the last stream. The Long.MIN_VALUE placeholder
         * shows only its text.
         */
        private void setLayoutShowItem(final BaseViewHolder holder, final ShowLayoutItem item) {
            if (item == null || holder == null) {
                return;
            }
            holder.setTag(R.id.oper_more, item.getID());
            holder.setTag(R.id.show_mode, item.getID());
            holder.setTag(R.id.show_mode_area, item.getID());
            holder.setTag(R.id.show_group_show_state, item.getID());
            holder.setTag(R.id.show_group_show_state_area, item.getID());
            TextView tvIdentity = holder.getView(R.id.tvIdentity);
            if (tvIdentity != null) {
                holder.setText(R.id.tvIdentity, item.getIdentity());
                int clientRes = getClientResourceID(item.getUserClientType(), item.getPreviewType());
                if (clientRes > 0) {
                    Drawable drawableRight = ContextCompat.getDrawable(mContext, clientRes);
                    drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                    tvIdentity.setCompoundDrawables(null, null, drawableRight, null);
                    tvIdentity.setCompoundDrawablePadding(10);
                } else {
                    tvIdentity.setCompoundDrawables(null, null, null, null);
                }
            }
            TextView show_mode = holder.getView(R.id.show_mode);
            holder.addOnClickListener(R.id.oper_more);
            holder.addOnClickListener(R.id.show_group_show_state);
            holder.addOnClickListener(R.id.show_mode);
            holder.addOnClickListener(R.id.show_mode_area);
            holder.addOnClickListener(R.id.show_group_show_state_area);
            ItemEntity parentItem = (ItemEntity) getItem(getParentPosition(item));
            if (parentItem != null && parentItem.hasSubItem()) {
                int itemPosition = parentItem.getSubItemPosition(item);
                if (!parentItem.isOnleyOneSubItem() && mPresenter.canAdjustDisplayMode()) {
                    holder.setGone(R.id.show_mode, true);
                } else {
                    holder.setGone(R.id.show_mode, false);
                }

                if (show_mode != null && isFullScreen() && itemPosition == 0) {
                    holder.setText(R.id.show_mode, R.string.gsdk_control_zoom);
                    // The background is reset to 0 before the new one is applied.
                    show_mode.setBackgroundResource(0);
                    show_mode.setBackgroundResource(R.drawable.gsdk_control_zoom_bg);
                    show_mode.setTextColor(ContextCompat.getColorStateList(mContext, R.color.gsdk_control_white));
                } else {
                    holder.setText(R.id.show_mode, R.string.gsdk_control_zoom);
                    show_mode.setBackgroundResource(R.drawable.gsdk_control_averagin_bg);
                    show_mode.setTextColor(ContextCompat.getColorStateList(mContext, R.color.gsdk_control_mute_selector));
                }

            }
            // The empty placeholder hides every control and shows its text in the empty view.
            if (item.getID() == Long.MIN_VALUE) {
                holder.setVisible(R.id.oper_more, false);
                holder.setText(R.id.tvTitle, "");
                holder.setText(R.id.empty, item.getTitle());
                holder.setGone(R.id.empty, true);
                holder.setGone(R.id.no_video, false);
                holder.setGone(R.id.show_group_show_state, false);
                holder.setGone(R.id.show_mode, false);
            } else {
                holder.setText(R.id.tvTitle, item.getTitle());
                holder.setText(R.id.empty, "");
                holder.setText(R.id.no_video, "");
                holder.setGone(R.id.empty, false);

                holder.setGone(R.id.show_group_show_state, true);
                holder.setGone(R.id.no_video, false);
                holder.setVisible(R.id.oper_more, true);

                ImageView imageView = holder.getView(R.id.show_group_show_state);
                if (!mPresenter.canAdjustDisplayLayout()) {
                    if (imageView != null) {
                        imageView.setEnabled(false);
                        imageView.setImageResource(R.drawable.gsdk_control_check_disable);
                    }
                } else {
                    if (imageView != null) {
                        imageView.setEnabled(true);
                        if (parentItem != null && parentItem.isOnleyOneSubItem()) {
                            imageView.setImageResource(R.drawable.gsdk_control_check_disable);
                        } else {
                            imageView.setImageResource(R.drawable.gsdk_control_check_on);
                        }
                    }
                }

                // As in hidden rows, the more button appears only for video entries the presenter
                // allows actions on.
                if (mPresenter.canOperateMore(item.getID()) && item.getPreviewType() == 1L) {
                    holder.setVisible(R.id.oper_more, true);
                } else {
                    holder.setVisible(R.id.oper_more, false);
                }
            }
            if (parentItem != null && parentItem.hasSubItem()) {
                int itemPosition = parentItem.getSubItemPosition(item);
                if (itemPosition + 1 == parentItem.getSubItems().size()) {
                    holder.setGone(R.id.line, false);
                } else {
                    holder.setGone(R.id.line, true);
                }
            }
        }

        /**
         * Shows the letter with its child count, for example "B (3)". A tap expands or collapses
         * the group in the adapter and records the ID in expandList, so the next rebuild keeps the
         * same state. The listener is set on each bind and reads the position at click time.
         */
        private void setCharacterItem(final BaseViewHolder holder, final CharacterItem item) {
            if (item == null || holder == null) {
                return;
            }
            String character = item.getTitle();
            if (OTHER_ATTENDEE_GROUP_KEY.equals(item.getTitle()) && item.getID() == mPresenter.stringToAscii(String.valueOf(item.getTitle()).toUpperCase())) {
                character = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_other);
            }
            if (item.hasSubItem()) {
                holder.setText(R.id.txt, String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()), "%s (%d)", character, item.getSubItems().size()));
            } else {
                holder.setText(R.id.txt, item.getTitle());
            }

            if (item.isExpanded()) {
                holder.setImageResource(R.id.expand_state, R.drawable.gsdk_control_character_group_expand);
            } else {
                holder.setImageResource(R.id.expand_state, R.drawable.gsdk_control_character_group_collapse);
            }
            if (item.isEnabled()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (item.isExpanded()) {
                            collapse(pos);
                            expandList.remove(item.getID());

                        } else {
                            expand(pos);
                            expandList.add(item.getID());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        }

        /**
         * The count in brackets is left out in large meetings. A long press prints the debug dump
         * only when enabled and returns false, so the press is not consumed. The balance-mode
         * button appears only in full-screen mode with an adjustable mode and more than one shown
         * row, and its click reaches onItemChildClick.
         */
        private void setShowGroup(final BaseViewHolder holder, final ShowGroup item) {
            if (item == null || holder == null) {
                return;
            }

            TextView textView = holder.getView(R.id.txt);
            if (textView != null) {
                StringBuffer sb = new StringBuffer();
                sb.append(item.getTitle());
                if (item.getSubItemCount() > 0 && !mPresenter.isLargeMeeting()) {
                    sb.append("(");
                    sb.append(item.getSubItemCount());
                    sb.append(")");
                }
                textView.setText(sb.toString());
                textView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (mIsSupportPrintAttendees) {
                            printAttendees();
                            Toast.makeText(getActivity(), "日志打印完成：）", Toast.LENGTH_SHORT).show();
                        }
                        return false;
                    }
                });
            }
            IconButton iconButton = holder.getView(R.id.switch_show_mode);
            holder.addOnClickListener(R.id.switch_show_mode);
            if (isFullScreen() && mPresenter.canAdjustDisplayMode() && !item.isOnleyOneSubItem()) {
                iconButton.setVisibility(View.VISIBLE);
            } else {
                iconButton.setVisibility(View.GONE);
            }

        }

        /**
         * Same pattern as the letter groups: the count is hidden in large meetings, and expanding
         * or collapsing is recorded in expandList.
         */
        private void setUnShowGroup(final BaseViewHolder holder, final UnShowGroup item) {
            if (item == null || holder == null) {
                return;
            }
            StringBuffer sb = new StringBuffer();
            sb.append(item.getTitle());
            if (item.getSubItemCount() > 0 && !mPresenter.isLargeMeeting()) {
                sb.append("(");
                sb.append(item.getSubItemCount());
                sb.append(")");
            }
            holder.setText(R.id.txt, sb.toString());
            if (item.isExpanded()) {
                holder.setImageResource(R.id.expand_state, R.drawable.gsdk_control_expand);
            } else {
                holder.setImageResource(R.id.expand_state, R.drawable.gsdk_control_collapse);
            }
            if (item.isEnabled()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (item.isExpanded()) {
                            collapse(pos);
                            expandList.remove(item.getID());
                        } else {
                            expand(pos);
                            expandList.add(item.getID());

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        /**
         * Uses getTotalItems for the count and records expansion in expandList like the other
         * headers.
         */
        private void setOtherAttendeeGroup(final BaseViewHolder holder, final OtherAttendeeGroup item) {
            if (item == null || holder == null) {
                return;
            }
            if (item.hasSubItem() && !mPresenter.isLargeMeeting()) {
                holder.setText(R.id.txt, String.format(LocaleUtils.getUserLocale(QSRemoteControllerSDK.getContext()), "%s (%d)", item.getTitle(), item.getTotalItems()));
            } else {
                holder.setText(R.id.txt, item.getTitle());
            }

            if (item.isExpanded()) {
                holder.setImageResource(R.id.expand_state, R.drawable.gsdk_control_expand);
            } else {
                holder.setImageResource(R.id.expand_state, R.drawable.gsdk_control_collapse);
            }
            if (item.isEnabled()) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        int pos = holder.getAdapterPosition();
                        if (item.isExpanded()) {
                            collapse(pos);
                            expandList.remove(item.getID());

                        } else {
                            expand(pos);
                            expandList.add(item.getID());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }

        /**
         * 0 means no badge: phone users (type 1) get none, as does any unknown client type.
         */
        private int getHeadPortraitSmallImageResourceID(long userClientType, long userType) {
            if (1 == userType) {
                return 0;
            }

            if (CConfUserInfo.ClientType.isPc(userClientType)) {
                return R.drawable.gsdk_control_client_pc;
            } else if (CConfUserInfo.ClientType.isBox(userClientType)) {
                return R.drawable.gsdk_control_client_box;
            } else if (CConfUserInfo.ClientType.isPhone(userClientType)) {
                return R.drawable.gsdk_control_client_phone;
            } else if (CConfUserInfo.ClientType.isHWVideo(userClientType)) {
                return R.drawable.gsdk_control_client_mcu;
            }
            return 0;
        }

        /**
         * A desktop or media share decides the badge before the client type does; only PC and
         * phone clients get a client badge.
         */
        private int getClientResourceID(long userClientType, long previewType) {
            if (2L == previewType) {
                return R.drawable.gsdk_control_clent_type_desktop;
            } else {
                if (5L == previewType) {
                    return R.drawable.gsdk_control_media_share;
                }
            }

            if (CConfUserInfo.ClientType.isPc(userClientType)) {
                return R.drawable.gsdk_control_clent_type_pc;
            } else if (CConfUserInfo.ClientType.isPhone(userClientType)) {
                return R.drawable.gsdk_control_clent_type_phone;
            }
            return 0;
        }
    }

    /**
     * Mute-all and sync are shown only to a master. The mute icon is refreshed whichever role
     * applies.
     */
    private void updateButtonState(final boolean isMaster) {
        if (!isMaster) {
            mBtnAllMute.setVisibility(View.GONE);
            mBtnConfSynchronization.setVisibility(View.GONE);
        } else {
            mBtnAllMute.setVisibility(View.VISIBLE);
            mBtnConfSynchronization.setVisibility(View.VISIBLE);
        }
        setAllMuteState(mPresenter.isConferenceRoomMute());
    }

    /**
     * When the room is muted, the button offers "unmute all" in the selected color; otherwise it
     * offers "mute all" in the hint color.
     */
    private void setAllMuteState(boolean value) {
        CLogCatAdapter.d(TAG, "isAllMute=" + value);
        Drawable drawable = null;
        if (value) {
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_all_mute);
            mBtnAllMute.setText(R.string.gsdk_control_all_unmute);
            mBtnAllMute.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.gsdk_control_button_selected));
        } else {
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_all_unmute);
            mBtnAllMute.setText(R.string.gsdk_control_all_mute);
            mBtnAllMute.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.gsdk_control_color_input_hint));
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBtnAllMute.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * Only the icon and text color change with the sync state; the label stays the same.
     */
    private void updateSynchronizationState(boolean sync) {
        Drawable drawable = null;
        if (sync) {
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_synchronization);
            mBtnConfSynchronization.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.gsdk_control_button_selected));
        } else {
            drawable = ContextCompat.getDrawable(getActivity(), R.drawable.gsdk_control_asynchrony);
            mBtnConfSynchronization.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.gsdk_control_color_input_hint));
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBtnConfSynchronization.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * Dismisses the popup and removes any pending refreshListRunnable, so a delayed refresh does
     * not run after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mMoreActionsPopWin != null) {
            mMoreActionsPopWin.dismiss();
            mMoreActionsPopWin = null;
        }
        QSRemoteControllerSDK.getHandler().removeCallbacks(refreshListRunnable);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view == mBtnSetting) {
            Intent intent = new Intent(getActivity(), MeetingSettingActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivityForResult(intent, SETTING_REQUEST_CODE);
        } else if (view == mPublish) {
            // Set before sending, so refreshUI ignores pushes until adjustBoxPreviewInfoNotify
            // clears it, or publishToTV clears it when nothing is sent.
            isAdjustBoxPreviewInfoNotifing = true;
            startProgressDialog(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_release), false);
            publishToTV();
            hiddenPublishArea();
        } else if (view == mCancelPublish) {
            hiddenPublishArea();
            cancelAdjust();
        } else if (view == mBtnAllMute) {
            // The mute icon changes only when the presenter reports success, so a failed call
            // leaves the old state on screen.
            if (mPresenter.isConferenceRoomMute()) {
                if (mPresenter.unMuteAllAudio()) {
                    PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_meeting_has_all_unmute), Integer.MAX_VALUE, null);
                    setAllMuteState(false);
                }
            } else {
                if (mPresenter.muteAllAudio()) {
                    PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_meeting_has_all_mute), Integer.MAX_VALUE, null);
                    setAllMuteState(true);
                }
            }
        } else if (view == mBtnConfInfo) {
            Intent intent = new Intent(getActivity(), ConferenceInfoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivityForResult(intent, MEETING_INFO_REQUEST_CODE);
        } else if (view == mBtnConfSynchronization) {
            // The sync icon is switched right after the start or stop call, without checking a
            // result.
            if (mPresenter.isConferenceRoomSync()) {
                mPresenter.stopConfSync();
                updateSynchronizationState(false);
            } else {
                mPresenter.startConfSync();
                updateSynchronizationState(true);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * An empty shown list cannot be published. Since no notify callback will follow, the dialog
     * and the guard are cleared here.
     */
    private void publishToTV() {
        if (!canAdjust()) {
            ToastUtils.showToast(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_hide_only_video_prompt));
            stopProgressDialog();
            isAdjustBoxPreviewInfoNotifing = false;
            return;
        }
        hiddenPublishArea();
        confirmAdjust();
    }

    /**
     * Requires at least one shown stream; mCurrentPreviewInfo must be non-null.
     */
    public boolean canAdjust() {
        if (mCurrentPreviewInfo.getPreviewInfoList().size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Copies current into old before sending, so isAdjustVideoShow turns false and the publish bar
     * does not come back. Entries are cloned so later edits do not change the old copy.
     */
    public void confirmAdjust() {
        mOldPreviewInfo.setPreviewLayoutType(mCurrentPreviewInfo.getPreviewLayoutType());
        mOldPreviewInfo.getPreviewInfoList().clear();
        if (mCurrentPreviewInfo.getPreviewInfoList() != null) {
            for (CConfUserPreviewInfo s : mCurrentPreviewInfo.getPreviewInfoList()) {
                try {
                    mOldPreviewInfo.addUserPreviewInfo((CConfUserPreviewInfo) s.clone());
                } catch (CloneNotSupportedException e) {
                    CLogCatAdapter.e(TAG, e.toString());
                }
            }
        }
        printLog(mOldPreviewInfo.getPreviewInfoList(), "mOriginalShowList");
        sendAdjust();
    }

    /**
     * Sends the staged layout through the presenter; the result arrives later in
     * adjustBoxPreviewInfoNotify.
     */
    private void sendAdjust() {
        mPresenter.adjustBoxPreviewInfo(mCurrentPreviewInfo);
        printLog(mCurrentPreviewInfo.getPreviewInfoList(), "mCurrentShowList");
    }

    /**
     * Logs one line per entry in the form "id(name)," or "id(unknow),"; a null entry leaves a bare
     * newline. The info string is used as the log tag.
     */
    private void printLog(ArrayList<CConfUserPreviewInfo> showList, String info) {
        StringBuffer stringBuffer = new StringBuffer();
        if (showList == null) {
            CLogCatAdapter.i(TAG, "list is null");
            return;
        }

        for (CConfUserPreviewInfo previewInfo : showList) {
            if (previewInfo != null) {
                CConfUserPreviewInfo tempInfo = new CConfUserPreviewInfo(previewInfo.getUserID(), previewInfo.getPreviewType());
                CConfUserInfo userInfo = mPresenter.getUserInfo(tempInfo.getUserID());
                if (userInfo != null) {
                    stringBuffer.append(tempInfo.getUserID());
                    stringBuffer.append("(");
                    stringBuffer.append(userInfo.getUserName());
                    stringBuffer.append("),");
                } else {
                    stringBuffer.append(tempInfo.getUserID());
                    stringBuffer.append("(unknow)");
                    stringBuffer.append(",");
                }
            }
            stringBuffer.append("\n");
        }
        CLogCatAdapter.i(info, stringBuffer.toString());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter == mAdapter) {
            if (view == null) {
                return;
            }
            if (R.id.oper_more == view.getId()) {
                if (mPresenter == null) {
                    return;
                }
                CConfUserInfo selfUserInfo = mPresenter.getUserInfo(mPresenter.getLocalUserID());
                if (selfUserInfo == null) {
                    return;
                }

                long mUserId = ((Long) view.getTag()).longValue();
                if (mUserId > 0) {
                    mMoreActionsPopWin.setKickoutShowState(mPresenter.canKickoutUser(mUserId));
                    mMoreActionsPopWin.setMuteAloneShowState(mPresenter.canMuteAlone(mUserId));
                    mMoreActionsPopWin.setSetSpeakerShowState(mPresenter.canSetSpeaker(mUserId));
                    CConfUserInfo userInfo = mPresenter.getUserInfo(mUserId);
                    if (userInfo == null) {
                        mMoreActionsPopWin.setMuteState(false);
                    } else {
                        mMoreActionsPopWin.setMuteState(userInfo.isAudioMute());
                    }
                    mMoreActionsPopWin.show(mRecyclerView, (Long) view.getTag());
                }
            } else if (R.id.mic_state == view.getId()) {
                long mUserId = ((Long) view.getTag()).longValue();
                if (mUserId > 0) {
                    switchMicState(mUserId);
                }
            } else if (R.id.show_group_show_state == view.getId() || R.id.show_group_show_state_area == view.getId()) {
                // Hiding is blocked with a prompt while the layout cannot be adjusted.
                if (!mPresenter.canAdjustDisplayLayout()) {
                    PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_sync_video_cannot_be_adjusted), Integer.MAX_VALUE, null);
                } else {
                    long mUserId = ((Long) view.getTag()).longValue();
                    if (mUserId > 0) {
                        MultiItemEntity item = mAdapter.getItem(position);
                        if (item != null && item instanceof ShowLayoutItem) {
                            ShowLayoutItem showLayoutItem = (ShowLayoutItem) item;
                            CConfUserPreviewInfo previewInfo = new CConfUserPreviewInfo(showLayoutItem.getID(), showLayoutItem.getPreviewType());
                            adjustShowState(previewInfo, false);
                        }
                    }
                }

            } else if (R.id.unshow_group_show_state == view.getId() || R.id.unshow_group_show_state_area == view.getId()) {
                if (!mPresenter.canAdjustDisplayLayout()) {
                    PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_sync_video_cannot_be_adjusted), Integer.MAX_VALUE, null);
                } else {
                    long mUserId = ((Long) view.getTag()).longValue();
                    if (mPresenter.canAdjustDisplayLayout() && mUserId > 0) {
                        MultiItemEntity item = mAdapter.getItem(position);
                        if (item != null && item instanceof UnShowLayoutItem) {
                            UnShowLayoutItem unShowLayoutItem = (UnShowLayoutItem) item;
                            CConfUserPreviewInfo previewInfo = new CConfUserPreviewInfo(unShowLayoutItem.getID(), unShowLayoutItem.getPreviewType());
                            adjustShowState(previewInfo, true);
                        }
                    }
                }

            } else if (R.id.show_mode == view.getId() || R.id.show_mode_area == view.getId()) {
                long userId = ((Long) view.getTag()).longValue();
                if (mPresenter.canAdjustDisplayMode()) {
                    ShowLayoutItem showLayoutItem = (ShowLayoutItem) mAdapter.getItem(position);
                    if (showLayoutItem != null && (userId > 0 || showLayoutItem.getPreviewType() == 4L || showLayoutItem.getPreviewType() == 3L)) {
                        switchShowMode(new CConfUserPreviewInfo(userId, showLayoutItem.getPreviewType()));
                    }
                }
            } else if (R.id.switch_show_mode == view.getId()) {
                if (mPresenter.canAdjustDisplayMode()) {
                    switchBalanceShowMode();
                }
            }
        }
    }

    @Override
    public void onMoreClicked(int type, long userID) {
        if (type == 0) {
            kickOut(userID);
        } else if (1 == type) {
            switchMicState(userID);
        } else if (2 == type) {
            setUserSpeaker(userID);
        }
    }

    /**
     * The message is filled with MessageFormat, using the user's name or, when the user is
     * unknown, the raw ID. The kick-out itself waits for the positive button.
     */
    private void kickOut(long targetUserId) {
        mTargetUserId = targetUserId;
        String message = "";
        CConfUserInfo attendeeInfo = mPresenter.getUserInfo(mTargetUserId);
        if (attendeeInfo != null) {
            message = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_confirm_kick_out_message);
            message = MessageFormat.format(message, attendeeInfo.getUserName());
        } else {
            message = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_confirm_kick_out_message);
            message = MessageFormat.format(message, mTargetUserId);
        }
        SimpleDialogFragment fragment = SimpleDialogFragment.makeConfirmCancel(REQUEST_KICK_OUT, 0, message, QSRemoteControllerSDK.getContext(), false, R.string.gsdk_control_confirm_kick_out, R.string.gsdk_control_common_cancel_btn_title);
        fragment.setListener(dialogListener);
        fragment.show(this);
    }

    /**
     * The first transfer to a non-PC user other than oneself shows a confirm dialog. The
     * "transferSpeaker" preference is then set, so later transfers go through directly. PC targets
     * and the local user never see the dialog.
     */
    private void setUserSpeaker(long uid) {
        mTargetUserId = uid;
        CConfUserInfo targetUserInfo = mPresenter.getUserInfo(mTargetUserId);
        if (targetUserInfo == null) {
            return;
        }
        int speaker = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "transferSpeaker");
        if (!CConfUserInfo.ClientType.isPc(targetUserInfo.getUserClientType())
                && mTargetUserId != mPresenter.getLocalUserID() && 0 == speaker) {
            SimpleDialogFragment fragment = SimpleDialogFragment.makeConfirmCancel(REQUEST_SET_SPEAKER, 0, MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_transfer_speaker_tips), targetUserInfo.getUserName()),
                    QSRemoteControllerSDK.getContext(), false, R.string.gsdk_control_confirm_transfer_speaker, R.color.gsdk_control_tip_msg_yellow, R.string.gsdk_control_cancel_transfer_speaker, R.color.gsdk_control_dark_gray);
            fragment.setListener(dialogListener);
            fragment.show(this);
            StringUtils.setPreferencesValue(QSRemoteControllerSDK.getContext(), "transferSpeaker", "1");
        } else {
            if (mTargetUserId > 0) {
                mPresenter.setUserSpeaker(mTargetUserId);
            }
        }
    }

    /**
     * Shared by both confirm dialogs. It uses mTargetUserId as stored when the dialog was opened
     * and acts only on positive IDs.
     */
    private SimpleDialogFragment.SimpleDialogListener dialogListener = new SimpleDialogFragment.SimpleDialogListener() {
        @Override
        public void onPositiveButtonClicked(int requestCode) {
            if (requestCode == REQUEST_KICK_OUT) {
                if (mTargetUserId > 0) {
                    mPresenter.kickOut(mTargetUserId);
                }
            }
            if (requestCode == REQUEST_SET_SPEAKER) {
                if (mTargetUserId > 0) {
                    mPresenter.setUserSpeaker(mTargetUserId);
                }
            }
        }

        @Override
        public void onNeutralButtonClicked(int requestCode) {

        }
    };

    /**
     * An attendee may toggle only their own mic; taps on anyone else do nothing. Other roles apply
     * the same rules to any user. A plain participant is blocked with a prompt when the room is
     * muted without self-unmute and the user was muted by the leader, or when unmuting a
     * leader-muted user while the room is not muted and self-unmute is off. Every other case
     * toggles.
     */
    private void switchMicState(long mUserId) {
        CConfUserInfo attendeeInfo = mPresenter.getUserInfo(mUserId);
        if (attendeeInfo == null) {
            return;
        }
        if (mPresenter.getSelfAttendee()) {
            if (mUserId == mPresenter.getLocalUserID()) {
                if (mCConfRoomInfo != null && !mCConfRoomInfo.isM_bEnableRelieveMute() && mCConfRoomInfo.isConfMute()) {
                    if (!mPresenter.getSelfMaster() && !mPresenter.getSelfSpeaker()) {
                        if (CConfUserInfo.AudioStatus.isAudioMuteByLeader(attendeeInfo.getAudioStatus())) {
                            PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_master_mute_or_all_mute_prompt), Integer.MAX_VALUE, null);
                            return;
                        }
                        if (attendeeInfo.isAudioMute()) {
                            mPresenter.unMuteAudio(mUserId);
                        } else {
                            mPresenter.muteAudio(mUserId);
                        }
                    } else {
                        if (attendeeInfo.isAudioMute()) {
                            mPresenter.unMuteAudio(mUserId);
                        } else {
                            mPresenter.muteAudio(mUserId);
                        }
                    }
                } else {
                    if (attendeeInfo.isAudioMute()) {
                        if (mCConfRoomInfo != null) {
                            if (CConfUserInfo.AudioStatus.isAudioMuteByLeader(attendeeInfo.getAudioStatus())) {
                                if (!mCConfRoomInfo.isM_bEnableRelieveMute() && !mCConfRoomInfo.isConfMute()) {
                                    if (CConfUserInfo.AudioStatus.isAudioMuteByLeader(attendeeInfo.getAudioStatus()) && !mPresenter.getSelfSpeaker() && !mPresenter.getSelfMaster()) {
                                        PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_master_mute_or_all_mute_prompt), Integer.MAX_VALUE, null);
                                        return;
                                    } else {
                                        mPresenter.unMuteAudio(mUserId);
                                    }
                                } else {
                                    mPresenter.unMuteAudio(mUserId);
                                }
                            } else {
                                mPresenter.unMuteAudio(mUserId);
                            }
                        } else {
                            mPresenter.unMuteAudio(mUserId);
                        }
                    } else {
                        mPresenter.muteAudio(mUserId);
                    }
                }
            }
        } else {
            if (mCConfRoomInfo != null && !mCConfRoomInfo.isM_bEnableRelieveMute() && mCConfRoomInfo.isConfMute()) {
                if (!mPresenter.getSelfMaster() && !mPresenter.getSelfSpeaker()) {
                    if (CConfUserInfo.AudioStatus.isAudioMuteByLeader(attendeeInfo.getAudioStatus())) {
                        PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_master_mute_or_all_mute_prompt), Integer.MAX_VALUE, null);
                        return;
                    }
                    if (attendeeInfo.isAudioMute()) {
                        mPresenter.unMuteAudio(mUserId);
                    } else {
                        mPresenter.muteAudio(mUserId);

                    }
                } else {
                    if (attendeeInfo.isAudioMute()) {
                        mPresenter.unMuteAudio(mUserId);
                    } else {
                        mPresenter.muteAudio(mUserId);

                    }
                }
            } else {
                if (attendeeInfo.isAudioMute()) {
                    if (mCConfRoomInfo != null) {
                        if (CConfUserInfo.AudioStatus.isAudioMuteByLeader(attendeeInfo.getAudioStatus())) {
                            if (!mCConfRoomInfo.isM_bEnableRelieveMute() && !mCConfRoomInfo.isConfMute()) {
                                if (CConfUserInfo.AudioStatus.isAudioMuteByLeader(attendeeInfo.getAudioStatus()) && !mPresenter.getSelfSpeaker() && !mPresenter.getSelfMaster()) {
                                    PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_master_mute_or_all_mute_prompt), Integer.MAX_VALUE, null);
                                    return;
                                } else {
                                    mPresenter.unMuteAudio(mUserId);

                                }
                            } else {
                                mPresenter.unMuteAudio(mUserId);

                            }
                        } else {
                            mPresenter.unMuteAudio(mUserId);

                        }
                    } else {
                        mPresenter.unMuteAudio(mUserId);

                    }
                } else {
                    mPresenter.muteAudio(mUserId);
                }
            }
        }
    }


    // layout type 0: one large view, 1: balanced views
    private boolean isFullScreen() {
        // One large view means layout type 0. With no preview info this is false.
        return mCurrentPreviewInfo != null && mCurrentPreviewInfo.getPreviewLayoutType() == 0L;
    }

    /**
     * Looks up the preview by ID through the presenter and then works like the overload below.
     */
    private void switchShowMode(long id) {
        CConfUserPreviewInfo previewInfo = mPresenter.getPreviewInfo(id);
        if (previewInfo != null && switchToBigShow(previewInfo)) {
            refreshManualAdjust();
            refreshPublishArea();
        }
    }

    private void switchShowMode(CConfUserPreviewInfo previewInfo) {
        if (previewInfo != null && switchToBigShow(previewInfo)) {
            refreshManualAdjust();
            refreshPublishArea();
        }
    }

    /**
     * Only full-screen mode switches to balanced; balanced stays as it is.
     */
    private void switchBalanceShowMode() {
        if (mCurrentPreviewInfo.getPreviewLayoutType() == 0L) {
            mCurrentPreviewInfo.setPreviewLayoutType(1L);
            refreshManualAdjust();
            refreshPublishArea();
        }
    }

    /**
     * For example, current [A, B, C] in balanced mode with B tapped: index 1, so the type becomes
     * 0 and the list becomes [B, A, C], and the shown list is swapped the same way. Tapping A at
     * index 0 in full-screen mode switches to balanced and returns at once. Returns false when the
     * item is not in the current list, or when the shown list has it at 0 or not at all.
     */
    private boolean switchToBigShow(CConfUserPreviewInfo previewInfo) {
        int index = mCurrentPreviewInfo.getPreviewInfoList().indexOf(previewInfo);
        if (index != -1 && previewInfo != null) {
            if (mCurrentPreviewInfo.getPreviewLayoutType() == 1L) {
                mCurrentPreviewInfo.setPreviewLayoutType(0L);
            } else {
                if (index == 0) {
                    mCurrentPreviewInfo.setPreviewLayoutType(1L);
                }
            }
            if (index == 0) {
                return true;
            } else {
                Collections.swap(mCurrentPreviewInfo.getPreviewInfoList(), 0, index);
            }
            ArrayList<CConfUserPreviewInfo> disPlayVideoList = attendees.get(0);
            if (disPlayVideoList != null) {
                int tempIndex = disPlayVideoList.indexOf(previewInfo);
                if (tempIndex != 0 && tempIndex != -1) {
                    Collections.swap(disPlayVideoList, 0, tempIndex);
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * flag true shows the stream and false hides it. A refused move shows a prompt for the maximum
     * or the minimum count instead of rebuilding.
     */
    private void adjustShowState(CConfUserPreviewInfo userPreviewInfo, final boolean flag) {
        if (userPreviewInfo != null) {
            if (flag) {
                CLogCatAdapter.i(TAG, "adjustShowState in ParticipantListand info is [UserID=" + userPreviewInfo.getUserID() + ", PreviewType=" + userPreviewInfo.getPreviewType() + ",PreviewTypeDetails=" + userPreviewInfo.getPreviewTypeDetails() + "]");
                if (updateShowState(userPreviewInfo, 1)) {
                    refreshManualAdjust();
                } else {
                    CLogCatAdapter.i(TAG, "video show max 4 in ParticipantListand info is [UserID=" + userPreviewInfo.getUserID() + ", PreviewType=" + userPreviewInfo.getPreviewType() + ",PreviewTypeDetails=" + userPreviewInfo.getPreviewTypeDetails() + "]");
                    PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_more_than_maximum_display), -2, null);
                }
            } else {
                if (updateShowState(userPreviewInfo, 0)) {
                    refreshManualAdjust();
                } else {
                    CLogCatAdapter.i(TAG, "video show min 1");
                    PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_hide_only_video_prompt), Integer.MAX_VALUE, null);
                }
            }
        }
    }

    /**
     * Writes three debug logs: the cached attendee map, the cached preview info, and the shown and
     * hidden groups as bound in the adapter.
     */
    private void printAttendees() {
        HashMap<Long, CConfUserInfo> mReservationTemp = mPresenter.getAttendeeList();

        StringBuffer sb;
        if (mReservationTemp != null) {
            Iterator<HashMap.Entry<Long, CConfUserInfo>> iter = mReservationTemp
                    .entrySet().iterator();
            CConfUserInfo userInfo = null;
            sb = new StringBuffer();
            while (iter.hasNext()) {
                HashMap.Entry<Long, CConfUserInfo> entry = iter.next();
                userInfo = (CConfUserInfo) entry.getValue();
                sb.append("{userID:");
                sb.append(userInfo.getUserID());
                sb.append(",name:");
                sb.append(userInfo.getUserName());
                sb.append(",audioStatus:");
                sb.append(userInfo.getAudioStatus());
                sb.append(",videoShare:");
                sb.append(userInfo.isVideoShare());
                sb.append(",desktopShare:");
                sb.append(userInfo.isDesktopShare());
                sb.append(",role:");
                sb.append(userInfo.getUserRole());
                sb.append(",mediaShareStatus:");
                sb.append(userInfo.getMediaShareStatus());
                sb.append(",userType:");
                sb.append(userInfo.getUserType());
                sb.append(",clientType:");
                sb.append(userInfo.getUserClientType());
                sb.append(",index:");
                sb.append(userInfo.getIndex());
                sb.append("}");
                sb.append("\n");
            }
            CLogCatAdapter.i(TAG, "cache attendee all list:" + sb.toString());
        }

        CBoxPreviewInfo boxPreviewInfo = mPresenter.previewInfo();
        if (boxPreviewInfo != null) {
            sb = new StringBuffer();
            sb.append("{");
            sb.append("{");
            sb.append("cache preview type:");
            sb.append(boxPreviewInfo.getPreviewLayoutType());
            sb.append("}");
            for (CConfUserPreviewInfo previewInfo : boxPreviewInfo.getPreviewInfoList()) {
                sb.append("{");
                sb.append("userID:");
                sb.append(previewInfo.getUserID());
                sb.append(",previewType:");
                sb.append(previewInfo.getPreviewType());
                sb.append("}");
            }
            sb.append("}");
            sb.append("\n");
            CLogCatAdapter.i(TAG, "cache previewInfo list:" + sb.toString());
        }

        if (mAdapter == null) {
            return;
        }
        List<MultiItemEntity> temp = mAdapter.getData();
        if (temp != null) {
            sb = new StringBuffer();
            sb.append("{");
            for (MultiItemEntity multiItemEntity : temp) {
                ItemEntity itemEntity = (ItemEntity) multiItemEntity;
                if (itemEntity == null) {
                    continue;
                }
                // Only top-level rows are checked; -1 and -2 are the shown and hidden headers.
                if (itemEntity.getLevel() == 0) {
                    if (-1L == itemEntity.getID()) {
                        if (itemEntity.hasSubItem()) {
                            for (ItemEntity subItemEntity : itemEntity.getSubItems()) {
                                sb.append("{");
                                sb.append("userID:");
                                sb.append(subItemEntity.getID());
                                sb.append(",previewType:");
                                sb.append(subItemEntity.getTitle());
                                sb.append("}");
                            }
                        } else {
                            sb.append("{show list size 0");
                        }
                        sb.append("}");
                        sb.append("\n");
                        CLogCatAdapter.i(TAG, "activity show group list:" + sb.toString());
                    } else if (-2L == itemEntity.getID()) {
                        if (itemEntity.hasSubItem()) {
                            for (ItemEntity subItemEntity : itemEntity.getSubItems()) {
                                sb.append("{");
                                sb.append("userID:");
                                sb.append(subItemEntity.getID());
                                sb.append(",previewType:");
                                sb.append(subItemEntity.getTitle());
                                sb.append("}");
                            }
                        } else {
                            sb.append("{unshow list size 0");
                        }
                        sb.append("}");
                        sb.append("\n");
                        CLogCatAdapter.i(TAG, "activity unshow group list:" + sb.toString());
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view == null) {
            return;
        }
        ItemEntity item = (ItemEntity) mAdapter.getItem(position);

        if (item == null) {
            return;
        }
        if (item.getID() == Long.MAX_VALUE || item.getID() == Long.MIN_VALUE) {
            return;
        }
        if (R.id.unshow_item_root == view.getId() && item.getID() > 0 && item.getID() != Long.MIN_VALUE) {
            if (mPresenter.canAdjustDisplayLayout()) {
                if (item instanceof UnShowLayoutItem) {
                    UnShowLayoutItem unShowLayoutItem = (UnShowLayoutItem) item;
                    CConfUserPreviewInfo userPreviewInfo = new CConfUserPreviewInfo(unShowLayoutItem.getID(), unShowLayoutItem.getPreviewType());
                    adjustShowState(userPreviewInfo, true);
                }
            } else {
                PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_sync_video_cannot_be_adjusted), Integer.MAX_VALUE, null);
            }
        } else {
            if (R.id.show_item_root == view.getId() && item.getID() > 0 && item.getID() != Long.MAX_VALUE) {
                if (mPresenter.canAdjustDisplayLayout()) {
                    if (item instanceof ShowLayoutItem) {
                        ShowLayoutItem showLayoutItem = (ShowLayoutItem) item;
                        CConfUserPreviewInfo userPreviewInfo = new CConfUserPreviewInfo(showLayoutItem.getID(), showLayoutItem.getPreviewType());
                        adjustShowState(userPreviewInfo, false);
                    }
                } else {
                    PromptUtil.prompt(getActivity(), getString(R.string.gsdk_control_sync_video_cannot_be_adjusted), Integer.MAX_VALUE, null);
                }
            }
        }
    }

    @Override
    public SimpleDialogFragment.SimpleDialogListener getDialogListener() {
        return dialogListener;
    }
}
