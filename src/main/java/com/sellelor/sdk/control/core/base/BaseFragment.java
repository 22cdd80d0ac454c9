/*
 * Serves as the shared base for the SDK's control fragments. It inflates a common shell layout
 * with three tool bars, a sliding reconnect banner and a sliding tips bar, and sends tool-bar
 * clicks and box or conference events to abstract hooks and to the IPresenter that the subclass
 * supplies. onCreate builds the shell, onCreateView runs initView, getViews, setViewsValue and
 * setListeners in that order, and onActivityCreated then calls initData. getMode() decides which
 * lifecycle pair starts and stops the presenter. Short notices go into a bounded queue that is
 * replayed every three seconds, while blocking notices are dialogs whose request codes the shared
 * listeners resolve.
 */
package com.sellelor.sdk.control.core.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfRoomInfo;
import com.FenteFen.QSShareDefinition.ShareRemoteController.CConfUserInfo;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.LoginInfoData;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.bean.TipsMessage;
import com.sellelor.sdk.control.components.MultiTipsDialogFragment;
import com.sellelor.sdk.control.components.QsAlertDialog;
import com.sellelor.sdk.control.components.QsDialog;
import com.sellelor.sdk.control.ptz.PTZActivity;
import com.sellelor.sdk.control.scan.CaptureActivity;
import com.sellelor.sdk.control.util.DensityUtil;
import com.sellelor.sdk.control.util.PromptUtil;
import com.sellelor.sdk.control.util.StringUtils;
import com.sellelor.sdk.control.view.IconButton;
import com.sellelor.sdk.control.view.LoadingDialog;
import com.sellelor.sdk.control.view.ShowcaseView;
import com.sellelor.sdk.control.view.SimpleDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment {

	private static final String TAG = "BaseFragment";

	/**
	 * getMode() returns one of these values. onCreate, onDestroy, onResume and onPause compare
	 * mode against them to decide when the presenter starts and stops. With NONE none of those
	 * callbacks starts it, though onDestroyView still calls stop() in every mode.
	 */
	protected static final int MAIN_BUSSINESS_MODE_NONE = 1; // 视图层无通知回调
	protected static final int MAIN_BUSSINESS_MODE_LIVE = 2; // 在onResume和onPause中注册和解注册
	protected static final int MAIN_BUSSINESS_MODE_ALL = 3; // onCreate和onDestroy之间注册和解注册
	// Message队列中保存的消息数最大值
	private static final int MAX_SHOW_MESSAGES = 20;

	// 标题栏类型
	public enum TOOL_BAR_TYPE {
		/**
		 * setCommonToolBarType turns each value into the set of visible bars. COMMON, ATTENDEES
		 * and METTING_MANAGE each show exactly one bar, while PTZ_TOOL_BAR and NO_TOOL_BAR both
		 * hide all three.
		 */
		NO_TOOL_BAR, COMMON_TOOL_BAR, ATTENDEES_TOOL_BAR, METTING_MANAGE_TOOL_BAR, PTZ_TOOL_BAR
	}
	// 弹窗请求码
	private static final int DISCONNECTED_REQUEST_CODE = 1000;
	/**
	 * These request codes go into the SimpleDialogFragment factories and come back to
	 * dialogListener or mMultiTipsDialogListener, which compare them by value to pick the action
	 * for the pressed button. Two dialogs sharing a code would therefore run each other's actions.
	 */
	private static final int CONFERENCE_KICKOUT_REQUEST_CODE = 1001;
	private static final int CONTROL_KICKOUT_REQUEST_CODE = 1002;
	private static final int BIG_MODE_TIP_REQUEST_CODE = 1003;
	private static final int TIP_ALL_MUTE_REQUEST_CODE = 1004;
	private static final int SELF_MUTE_REQUEST_CODE = 1005;
	private static final int TRANSFER_IDENTITY_REQUEST_CODE = 1006;
	private static final int BOX_ALREADY_OCCUPIED_REQUEST_CODE = 1007;
	/**
	 * contentFrame and the other shell views below are looked up in topContentView during
	 * onCreate. They are null before that point, so subclasses should only touch them from
	 * onCreateView onwards.
	 */
	protected LinearLayout contentFrame;
	/**
	 * Created lazily by startProgressDialog and reset to null by stopProgressDialog. While it is
	 * non-null, the message argument of later startProgressDialog calls is ignored because the
	 * existing dialog is reused.
	 */
	protected LoadingDialog progressDialog;
	protected TextView mNewAttendeeTips;
	protected LinearLayout mReconnectArea;
	protected TextView mVoipTips;
	protected TextView mMessageTips;
	protected ViewGroup tipsView;
	protected IconButton showMode = null;
	protected IconButton meeting_tool_back = null;
	protected TextView topTitle = null;
	protected ShowcaseView mShowcaseView;
	MultiTipsDialogFragment mMultiTips;
	/**
	 * Holds only the disconnection dialog that showReConnectedDialog creates, so a second
	 * disconnect replaces the first dialog instead of stacking a new one. The other dialog methods
	 * use local variables with the same name and do not touch this field.
	 */
	SimpleDialogFragment newFragment;
	protected TextView topBackbn = null;
	protected TextView onlineAttendees = null;
	protected LayoutInflater mInflater = null;
	/**
	 * Cached from getMode() in onCreate. It keeps its NONE default until then, so onResume and
	 * onPause read the cached value rather than calling getMode() again.
	 */
	protected int mode = MAIN_BUSSINESS_MODE_NONE;
	/**
	 * Assigned only when the host activity is a BaseActivity, otherwise it stays null.
	 */
	protected BaseActivity mBaseActivity = null;
	/**
	 * Root of the shell layout built in onCreate. onCreateView returns this view as the fragment's
	 * view.
	 */
	private ViewGroup topContentView;
	protected QsDialog mQsDialog = null;

	private PopupWindow mPop;

	/**
	 * The timer and task that drive the reconnect dots. startReConnectTimer replaces both, and
	 * stopReConnectTime cancels both and clears them to null.
	 */
	private Timer mTimer;
	private TimerTask mTimerTask;
	/**
	 * Static, so the dot position from 0 to 2 is shared by every BaseFragment instance and carries
	 * over from one reconnect session to the next.
	 */
	private static int timerIndex;
	private RelativeLayout meetingManageToolBar;
	private RelativeLayout commonToolbar;
	private PercentRelativeLayout attendeesToolbar;
	private TextView reConnectText;
	/**
	 * The tool bar type last applied by setCommonToolBarType. It stays null when getToolBar()
	 * returns null.
	 */
	private TOOL_BAR_TYPE mType;
	/**
	 * Pending tips, oldest first. The list is created on the first add, and clearMessageList sets
	 * it back to null when it holds entries.
	 */
	private ArrayList<TipsMessage> mMessageList = null;

	protected int getActivityWidth() {
		// Uses the SDK-wide context rather than getActivity(), so the result does not depend on
		// the host activity.
		Context context = QSRemoteControllerSDK.getContext();
		
		int width = DensityUtil.instance(context).getScreenWidth();
		return width;
	}

	/**
	 * Callers look this up on every use instead of caching it. Many of them null-check the result
	 * and skip their presenter-driven branch when it is null.
	 */
	protected abstract IPresenter getPresenter();

	protected abstract int getMode();

	protected abstract void onLeftBackButtonClick();

	protected abstract void onRightButtonClick();

	protected abstract void onBackKeyClick();
	
	/**
	 * Public entry point that lets hosting code forward the back key to the protected hook.
	 */
	public void backKeyClick(){
		onBackKeyClick();
	}

	protected abstract String getTitle();

	protected abstract TOOL_BAR_TYPE getToolBar();

	protected abstract View initView(LayoutInflater inflater, ViewGroup container);

	protected abstract void getViews(View view);

	protected abstract void setViewsValue();

	protected abstract void setListeners();

	protected abstract void initData();

	/**
	 * Acts only when the fragment becomes visible. A nonzero last leave reason shows the kick-out
	 * dialog. Otherwise, if the presenter is still bound to the box but the conference data is not
	 * ready, PTZActivity is opened. Hiding the fragment does nothing.
	 */
	public void setVisible(boolean isVisible) {
		CLogCatAdapter.i(TAG, getClass().getSimpleName() + " setVisible:" + isVisible);
		if (isVisible) {
			if((getPresenter() != null) 
					&& (getPresenter().getLastLeaveConfReason()!= 0L)){
				//离会
				conferenceKickOutConf(getPresenter().getLastLeaveConfReason());
			}else if ((getPresenter() != null) && getPresenter().isBindedToBox()){
				if (!getPresenter().isConferenceDataReady()){
					CLogCatAdapter.i(TAG,"isConferenceDataReady:"+getPresenter().isConferenceDataReady());
					Intent intent = new Intent();
					// FLAG_ACTIVITY_NO_USER_ACTION stops the current activity from receiving
					// onUserLeaveHint, because this launch is not treated as a user action.
					intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
					intent.putExtra("ERROR_CODE", 0L);
					intent.setClass(getActivity(), PTZActivity.class);
					startActivity(intent);
					CLogCatAdapter.i(TAG,"startActivity PTZActivity");
				}
			}
		}
	}

	/*
	 * 设置左边视图
	 */
	protected void setLeftText(String text) {
		// Only the attendees tool bar shows left text. Null or empty text keeps the previous
		// value, and every other bar type ignores the call.
		switch (mType) {
		case COMMON_TOOL_BAR:
			break;

		case ATTENDEES_TOOL_BAR:
			if (!TextUtils.isEmpty(text)) {
				onlineAttendees.setText(text);
			}
			break;

		case METTING_MANAGE_TOOL_BAR:
			break;

		default:
			break;
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mode = getMode();
		// In ALL mode the presenter starts here, before any view exists, and pairs with the stop
		// in onDestroy.
		if (mode == MAIN_BUSSINESS_MODE_ALL) {
			if (getPresenter() != null) {
				getPresenter().start();
			}
		}
		// Inflated with a null parent, so this view tree exists before onCreateView runs and can
		// be returned from it later.
		topContentView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(R.layout.gsdk_control_fragment_base, null);
		mShowcaseView = (ShowcaseView) topContentView.findViewById(R.id.showcaseView);
		mNewAttendeeTips = (TextView) topContentView.findViewById(R.id.new_attendee_tips);
		reConnectText = (TextView) topContentView.findViewById(R.id.reconnect_text);
		mVoipTips = (TextView) topContentView.findViewById(R.id.voip_tips);
		contentFrame = (LinearLayout) topContentView.findViewById(R.id.content_frame);
		mReconnectArea = (LinearLayout) topContentView.findViewById(R.id.reconnect_area);
		commonToolbar = (RelativeLayout) topContentView.findViewById(R.id.common_tool_bar);
		tipsView = (ViewGroup) topContentView.findViewById(R.id.tips_view);
		attendeesToolbar = (PercentRelativeLayout) topContentView.findViewById(R.id.attendes_tool_bar);
		meetingManageToolBar = (RelativeLayout) topContentView.findViewById(R.id.metting_manage_tool_bar);
		onlineAttendees = (TextView) topContentView.findViewById(R.id.online_attendees);
		mMessageTips = (TextView) topContentView.findViewById(R.id.message_tips);

		showMode = (IconButton) topContentView.findViewById(R.id.show_mode);
		// The right button and the three back targets only forward to the abstract hooks and then
		// report the click to the Sensors Data tracker.
		showMode.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				onRightButtonClick();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		topBackbn = (TextView) topContentView.findViewById(R.id.back);
		topBackbn.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				onLeftBackButtonClick();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		// The back_area container and the back text view both call onLeftBackButtonClick, so a tap
		// on either one counts as a back click.
		topContentView.findViewById(R.id.back_area).setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				onLeftBackButtonClick();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		meeting_tool_back = (IconButton) topContentView.findViewById(R.id.metting_tool_back);

		meeting_tool_back.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				onLeftBackButtonClick();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		topTitle = (TextView) topContentView.findViewById(R.id.title_tv);
		// A null or empty title becomes "", which clears the TextView instead of passing it null.
		String text = getTitle();
		if (TextUtils.isEmpty(text)) {
			text = "";
		}
		topTitle.setText(text);
		// This call must come after the tool bar lookups above, because setCommonToolBarType
		// changes their visibility.
		setCommonToolBarType(getToolBar());

		initPopWindow();
	}
	
	/**
	 * A single switch for the banner: true shows it and restarts the dot timer, false stops the
	 * timer and slides the banner out.
	 */
	protected void reConnectingBox(boolean isConnecting){
		if(isConnecting){
			showPopReConnect();
		}else{
			CLogCatAdapter.i(TAG, getClass().getSimpleName() + ":reConnectingBox isConnecting:" + isConnecting);
			hidePopReConnect();
		}
	}

	/**
	 * The banner slides in only when it is GONE, so repeated calls do not replay the animation.
	 * The dot timer, however, is restarted on every call.
	 */
	protected void showPopReConnect() {
		if (mReconnectArea.getVisibility() == View.GONE) {
			slideFromTopToBottom(mReconnectArea, View.VISIBLE);
			// The format argument is the dot suffix. It starts empty and each timer tick then
			// replaces it with the next pattern from getDot.
			reConnectText.setText(MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_reconnecting), ""));
		}
		startReConnectTimer();
	}

	/**
	 * Slides the view from one own-height above its place down to its final position over 500 ms.
	 * The visibility is applied right after the animation starts, and the end listener clears the
	 * animation so fillAfter does not keep the translated state.
	 */
	protected void slideFromTopToBottom(View view, int visibility) {
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(500);
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.clearAnimation();
			}
		});

		view.startAnimation(animation);
		view.setVisibility(visibility);
	}

	/**
	 * The reverse slide moves the view from its place up by its own height over 500 ms. The target
	 * visibility is applied immediately while the animation runs, and the end listener clears the
	 * animation.
	 */
	protected void slideFromBottomToTop(View view, int visibility) {
		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
		animation.setDuration(500);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				view.clearAnimation();
			}
		});
		animation.setFillAfter(true);
		view.startAnimation(animation);
		view.setVisibility(visibility);
	}

	/**
	 * The timer is stopped first so that no queued dot update rewrites the text. The banner slides
	 * out only if it is VISIBLE, and the null check allows calls before onCreate has found the
	 * views.
	 */
	protected void hidePopReConnect() {
		stopReConnectTime();
		if ((mReconnectArea != null) && mReconnectArea.getVisibility() == View.VISIBLE) {
			slideFromBottomToTop(mReconnectArea, View.GONE);
		}
	}

	protected void reConnectedSuccess() {
		hidePopReConnect();
	}

	/**
	 * Any previous timer is cancelled first, so only one runs at a time. Timer(true) uses a daemon
	 * thread, and each 500 ms tick, starting immediately, posts updateDotAnim to the SDK handler
	 * so the TextView is changed on that handler's thread rather than on the timer thread.
	 */
	private void startReConnectTimer() {
		stopReConnectTime();
		mTimer = new Timer(true);
		mTimerTask = new TimerTask() {
			public void run() {
				QSRemoteControllerSDK.getHandler().post(updateDotAnim);
			}
		};
		mTimer.schedule(mTimerTask, 0, 500);
	}

	/**
	 * Kept as a field so that stopReConnectTime and onDestroy can remove pending posts of this
	 * exact instance.
	 */
	final Runnable updateDotAnim = new Runnable() {
		@Override
		public void run() {
			updateReConnectTips();
		}
	};

	/**
	 * Stops the timer when the banner text is no longer shown or once the conference data is
	 * ready; otherwise it writes the next dot pattern. Stopping here leaves the banner itself
	 * visible, and hidePopReConnect is what slides it away.
	 */
	private void updateReConnectTips() {
		if ((reConnectText != null) && reConnectText.isShown()) {
			if ((getPresenter() != null) && (getPresenter().isConferenceDataReady())) {
				stopReConnectTime();
			} else {
				reConnectText.setText(MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_reconnecting), getDot()));
			}
		} else {
			stopReConnectTime();
		}
	}

	/**
	 * Null checks let this run any number of times. It also removes any dot update that was posted
	 * to the handler but has not run yet, so no late tick changes the text.
	 */
	private void stopReConnectTime() {
		if (mTimer != null) {
			mTimer.cancel();
			mTimer = null;
		}
		if (mTimerTask != null) {
			mTimerTask.cancel();
			mTimerTask = null;
		}
		QSRemoteControllerSDK.getHandler().removeCallbacks(updateDotAnim);
	}

	/**
	 * Cycles through three patterns, each three characters long. Index 0 returns ".  " and moves
	 * to 1, index 1 returns ".. " and moves to 2, and index 2 returns "..." and wraps back to 0.
	 */
	private String getDot() {
		String dot = ".  ";
		if (timerIndex == 0) {
			dot = ".  ";
		} else if (timerIndex == 1) {
			dot = ".. ";
		} else {
			dot = "...";
		}
		timerIndex = timerIndex + 1;
		if (timerIndex > 2) {
			timerIndex = 0;
		}
		CLogCatAdapter.v(TAG, getClass().getSimpleName() + ":timerIndex=" + timerIndex);

		return dot;
	}

	/**
	 * Maps leave reasons 4000 through 4004 to message resources. Any other value leaves resID at
	 * -1 and shows nothing; for example 4003 selects the network-disconnect text. The dialog's
	 * button reaches dialogListener with CONFERENCE_KICKOUT_REQUEST_CODE, which calls
	 * forceQuitConference.
	 */
	protected void conferenceKickOutConf(long result) {
		// 弹窗提示原因
		int resID = -1;
		if (4000L == result) {
			resID = R.string.gsdk_control_host_end_meeting;
		} else if (4001L == result) {
			resID = R.string.gsdk_control_chairpersons_from_conference;
		} else if (4002L == result) {
			resID = R.string.gsdk_control_server_stopped;
		} else if (4003L == result) {
			resID = R.string.gsdk_control_network_disconnect;
		} else if (4004L == result) {
			resID = R.string.gsdk_control_box_shutdown;
		}

		// Android resource IDs are positive, so a positive resID means a reason matched.
		if (resID > 0) {
			SimpleDialogFragment newFragment = SimpleDialogFragment.makeClose(CONFERENCE_KICKOUT_REQUEST_CODE, 0, resID, QSRemoteControllerSDK.getContext(), false,
					R.string.gsdk_control_i_know, R.color.gsdk_control_dark_gray);
			FragmentTransaction ft = getFragmentManager().beginTransaction();

			newFragment.setListener(dialogListener);
			newFragment.show(ft, "dialog");
		}
	}

	/**
	 * Reacts only to BIG_MODE_TIP_REQUEST_CODE. The positive button switches the conference mode
	 * with 1L, and the neutral button runs the presenter's auto-mute check instead.
	 */
	private MultiTipsDialogFragment.MultiTipsDialogListener mMultiTipsDialogListener = new MultiTipsDialogFragment.MultiTipsDialogListener() {

		@Override
		public void onPositiveButtonClicked(int requestCode) {
			if (requestCode == BIG_MODE_TIP_REQUEST_CODE && getPresenter() != null) {
				getPresenter().switchConfMode(1L);
			}
		}

		@Override
		public void onNeutralButtonClicked(int requestCode) {
			if (requestCode == BIG_MODE_TIP_REQUEST_CODE) {
				if (getPresenter() != null) {
					getPresenter().checkAutoMute();
				}
				CLogCatAdapter.i(TAG, "switch big conf cancel");
			}
		}
	};
	
	/**
	 * Shared by the kick-out, occupied-box, mute and disconnection dialogs. The positive branches
	 * retry the connection, leave the SDK with the last leave reason, leave with 1003L after a
	 * control kick-out or 1002L for an occupied box (finishing the activity each time), or apply
	 * all-mute or self-mute through the presenter.
	 */
	private SimpleDialogFragment.SimpleDialogListener dialogListener = new SimpleDialogFragment.SimpleDialogListener() {

		@Override
		public void onPositiveButtonClicked(int requestCode) {
			if (requestCode == DISCONNECTED_REQUEST_CODE) {
				CLogCatAdapter.i(TAG, "reconnect button clicked");
				reConnectBox();
			} else if (requestCode == CONFERENCE_KICKOUT_REQUEST_CODE) {
				forceQuitConference();
			} else if (requestCode == CONTROL_KICKOUT_REQUEST_CODE) {
				LoginInfoData.getInstance().leaveSDK(1003L);
				getActivity().finish();
			} else if (requestCode == BOX_ALREADY_OCCUPIED_REQUEST_CODE) {
				LoginInfoData.getInstance().leaveSDK(1002L);
				getActivity().finish();
			} else if (requestCode == TIP_ALL_MUTE_REQUEST_CODE) {
				if (getPresenter() != null) {
					getPresenter().allMute();
				}
			} else if (requestCode == SELF_MUTE_REQUEST_CODE) {
				if (getPresenter() != null) {
					getPresenter().selfMute();
				}
			}
		}

		@Override
		public void onNeutralButtonClicked(int requestCode) {
			// Cancelling the disconnection dialog opens CaptureActivity and finishes the current
			// activity. Other request codes ignore the neutral button.
			if (requestCode == DISCONNECTED_REQUEST_CODE) {
				CLogCatAdapter.i(TAG, "cancle button clicked");
				Intent intent = new Intent(getActivity(), CaptureActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
				getActivity().startActivity(intent);
				getActivity().finish();
			}
		}
	};

	/**
	 * Shown when control has been taken by another device. Its button leaves the SDK with 1003L
	 * through dialogListener.
	 */
	protected void controlKickOut() {
		SimpleDialogFragment newFragment = SimpleDialogFragment.makeClose(CONTROL_KICKOUT_REQUEST_CODE, 0, R.string.gsdk_control_connect_prompt_str_outbyanother,
				QSRemoteControllerSDK.getContext(), false, R.string.gsdk_control_i_know);
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		newFragment.setListener(dialogListener);
		newFragment.show(ft, "dialog");
	}

	/**
	 * Its button leaves the SDK with 1002L and finishes the activity through dialogListener.
	 */
	public void boxHadUser() {
		SimpleDialogFragment newFragment = SimpleDialogFragment.makeClose(BOX_ALREADY_OCCUPIED_REQUEST_CODE, 0, R.string.gsdk_control_box_already_occupied,
				QSRemoteControllerSDK.getContext(), false, R.string.gsdk_control_i_know);
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		newFragment.setListener(dialogListener);
		newFragment.show(ft, "dialog");
	}

	/**
	 * Identities 15 and 16 select two different messages, and any other value shows nothing. No
	 * listener is attached, so dialogListener never receives TRANSFER_IDENTITY_REQUEST_CODE.
	 */
	public void transferIdentityToPC(long identity) {
		int msgID = 0;
		if (identity == 15L) {
			msgID = R.string.gsdk_control_pc_login_transfer_master_pc;
		} else if (identity == 16L) {
			msgID = R.string.gsdk_control_pc_login_transfer_master_speaker_pc;
		}
		if (msgID > 0) {
			SimpleDialogFragment newFragment = SimpleDialogFragment.makeClose(TRANSFER_IDENTITY_REQUEST_CODE, 0, msgID, QSRemoteControllerSDK.getContext(), false,
					R.string.gsdk_control_i_know);
			FragmentTransaction ft = getFragmentManager().beginTransaction();
			newFragment.show(ft, "dialog");
		}
	}

	/**
	 * Prompts unless this user is the master or is under automatic monitoring. When there is no
	 * presenter the prompt is always shown.
	 */
	public void monitorByMaster() {
		if ((getPresenter() == null)
				|| ((!getPresenter().getSelfMaster()) && (!getPresenter().isAutoMonitor()))) {
			String message = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_host_is_watching_your_video);
			PromptUtil.prompt(getActivity(), message, Integer.MAX_VALUE, null);
		}
	}

	/**
	 * Returns early when the monitor flag did not change, or when this user is the master. Auto
	 * monitoring selects the watching message, manual monitoring picks on or off from
	 * isConfMonitor, and every other status is reported as shut down.
	 */
	public void confMonitorTips(CConfRoomInfo roomInfo) {
		if ((roomInfo == null) || !roomInfo.isConfMonitorChanged()){
			return;
		}
		if ((getPresenter() != null) && (getPresenter().getSelfMaster())) {
			return;
		}

		int msgID = 0;

		if (CConfRoomInfo.CConferenceMonitorStatus.isAutoMonitor(roomInfo.getConfMonitor())) {
			msgID = R.string.gsdk_control_on_monitor_watching_your_video;
		} else if (CConfRoomInfo.CConferenceMonitorStatus.isManulMonitor(roomInfo.getConfMonitor())) {
			if (roomInfo.isConfMonitor()) {
				msgID = R.string.gsdk_control_host_has_turned_on_monitor;
			} else {
				msgID = R.string.gsdk_control_host_has_shut_down_monitoring;
			}
		} else {
			msgID = R.string.gsdk_control_host_has_shut_down_monitoring;
		}

		if (msgID > 0) {
			PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(msgID), Integer.MAX_VALUE, null);
		}
	}

	/**
	 * The message depends on this user's role, checked in the order master, speaker, attendee. A
	 * user with none of these roles keeps msgID at 0 and sees nothing.
	 */
	public void confSyncTips(CConfRoomInfo roomInfo) {
		if ((roomInfo == null) || !roomInfo.isConfSyncChanged()){
			return;
		}
		if (getPresenter() == null){
			return;
		}

		int msgID = 0;

		if (getPresenter().getSelfMaster()) {
			if (roomInfo.isConfSync()) {
				msgID = R.string.gsdk_control_sync_success_synchronize_speaker_actions;
			} else {
				msgID = R.string.gsdk_control_cancel_synchronization;
			}
		} else if (getPresenter().getSelfSpeaker()) {
			if (roomInfo.isConfSync()) {
				msgID = R.string.gsdk_control_synchronize_to_everyone_will_be_synchronized_to_all;
			} else {
				msgID = R.string.gsdk_control_host_has_shut_down_synchronization;
			}
		} else if (getPresenter().getSelfAttendee()) {
			if (roomInfo.isConfSync()) {
				msgID = R.string.gsdk_control_host_has_turned_on_synchronization;
			} else {
				msgID = R.string.gsdk_control_host_has_shut_down_synchronization;
			}
		}

		if (msgID > 0) {
			PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(msgID), Integer.MAX_VALUE, null);
		}
	}

	/**
	 * Share roles 10 and 11 fill the same template with the document or the whiteboard label. Any
	 * other role leaves the message empty, and no prompt appears.
	 */
	public void shareTips(long shareRole) {
		String message = "";
		if (10L == shareRole) {
			String document = getString(R.string.gsdk_control_share_doc);
			message = MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_attendee_share_doc_wboard_type), document);
		} else if (11L == shareRole) {
			String wboard = getString(R.string.gsdk_control_share_wboard);
			message = MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_attendee_share_doc_wboard_type), wboard);
		}

		if (!TextUtils.isEmpty(message)) {
			PromptUtil.prompt(getActivity(), message, 0x7FFFFFFE, null);
		}
	}

	public void audioOverrunSixteenMix() {
		PromptUtil.prompt(getActivity(), QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_could_not_remove_mute_audio_overrun_sixteen_mix), Integer.MAX_VALUE,
				null);
	}

	/**
	 * Queued as a tip without an image, so it waits its turn behind earlier tips.
	 */
	public void changeSpeaker(CConfUserInfo speaker) {
		if ((speaker != null) && (!TextUtils.isEmpty(speaker.getUserName()))) {
			String messageTemplate = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_set_speaker_prompt);
			String message = MessageFormat.format(messageTemplate, speaker.getUserName());
			addTipsToMessageQueue(message, false);
		}
	}

	/**
	 * The dialog appears only while the allMuteTipsTime preference is not positive, and it writes
	 * 1 after showing, so it appears once until that preference is reset. It is also skipped when
	 * all-mute is already on, and it is shown when there is no presenter.
	 */
	public void tipsAllMute() {
		SimpleDialogFragment newFragment = null;
		int value = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "allMuteTipsTime");
		if (value <= 0) {
			if ((getPresenter() == null) || (!getPresenter().isAllMute())) {
				newFragment = SimpleDialogFragment.makeConfirmCancel(TIP_ALL_MUTE_REQUEST_CODE, 0, R.string.gsdk_control_suggest_open_all_mute, QSRemoteControllerSDK.getContext(),
						false, R.string.gsdk_control_all_mute, R.color.gsdk_control_tip_msg_yellow, R.string.gsdk_control_i_know, R.color.gsdk_control_dark_gray);
				FragmentTransaction ft = getFragmentManager().beginTransaction();
				newFragment.setListener(dialogListener);
				newFragment.show(ft, "dialog");
				StringUtils.setPreferencesValue(QSRemoteControllerSDK.getContext(), "allMuteTipsTime", "1");
			}
		}
	}

	/**
	 * Uses the same once-only gate through selfMuteTipsTime. It is skipped when the user is
	 * already self-muted, when packet display or all-mute is on, or when the user is not an
	 * attendee. With no presenter the dialog is shown.
	 */
	public void tipsSelfMute() {
		SimpleDialogFragment newFragment = null;
		int value = StringUtils.getPreferencesIntValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime");
		if (value > 0){
			return;
		}
		if ((getPresenter() != null) && ((getPresenter().isSelfMute()) || (getPresenter().isPacketDisplay())
				|| (getPresenter().isAllMute()) || (!getPresenter().getSelfAttendee()))) {
			return;
		}
		newFragment = SimpleDialogFragment.makeConfirmCancel(SELF_MUTE_REQUEST_CODE, 0, R.string.gsdk_control_suggest_self_mute, QSRemoteControllerSDK.getContext(),
		         false, R.string.gsdk_control_self_mute, R.color.gsdk_control_tip_msg_yellow, R.string.gsdk_control_i_know, R.color.gsdk_control_dark_gray);
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		newFragment.setListener(dialogListener);
		newFragment.show(ft, "dialog");
		StringUtils.setPreferencesValue(QSRemoteControllerSDK.getContext(), "selfMuteTipsTime", "1");
	}

	protected void forceQuitConference() {
		// The presenter's last leave reason is passed on to leaveSDK before the host activity
		// finishes.
		LoginInfoData.getInstance().leaveSDK(getPresenter().getLastLeaveConfReason());
		getActivity().finish();
	}

	/**
	 * Result 3, or a reconnect already in progress, shows the banner. For result 1, a box that is
	 * bound but has no conference data yet re-enters the conference, and otherwise a connect-fail
	 * retry dialog appears. Results 2 and 5 offer a retry with the box-failure text. For example,
	 * result 1 while bound with data ready gives the connect-fail dialog.
	 */
	protected void disConnectingBox(long result) {
		CLogCatAdapter.d(TAG, getClass().getSimpleName() + ":disConnectingBox:" + result);
		if (getPresenter().isReconnectingToBox() || 3L == result) {
			reConnectingBox(true);
		}
		if (1L == result) {
			if (getPresenter() != null) {
				CLogCatAdapter.d(TAG, getClass().getSimpleName() + ":isReconnectingToBox:" + getPresenter().isReconnectingToBox()
						+ ",isBindedToBox:" + getPresenter().isBindedToBox() + ",isConferenceDataReady:"
						+ getPresenter().isConferenceDataReady());
				if (getPresenter().isBindedToBox() && !getPresenter().isConferenceDataReady()) {
					getPresenter().enterConference();
				} else {
					showReConnectedDialog(R.string.gsdk_control_connect_prompt_str_connectfail);
				}
			}
		} else if (2L == result || 5L == result) {
			showReConnectedDialog(R.string.gsdk_control_connect_prompt_str_kerrortvboxfail);
		}
	}

	/**
	 * Hides the banner first. An earlier disconnection dialog loses its listener and is dismissed
	 * before the new one is shown, so the old one no longer reports to dialogListener. The
	 * positive button retries, and the neutral button returns to the scanner.
	 */
	private void showReConnectedDialog(int msgID) {
		reConnectingBox(false);
		if (newFragment != null) {
			newFragment.setListener(null);
			newFragment.dismiss();
			newFragment = null;
		}
		newFragment = SimpleDialogFragment.makeConfirmCancel(DISCONNECTED_REQUEST_CODE, 0, msgID, QSRemoteControllerSDK.getContext(), false,
				R.string.gsdk_control_retry_connect, R.string.gsdk_control_common_cancel_btn_title);
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		newFragment.setListener(dialogListener);
		newFragment.show(ft, "dialog");
	}

	protected void reConnectBox() {
		// The banner is shown before reConnect() is called, so the dots are already running while
		// the presenter reconnects.
		reConnectingBox(true);
		getPresenter().reConnect();
	}

	protected void gotoPtz() {
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
		intent.setClass(getActivity(), PTZActivity.class);
		startActivity(intent);
	}

	/**
	 * Performs the same steps as forceQuitConference.
	 */
	protected void gotoMainActivity() {
		LoginInfoData.getInstance().leaveSDK(getPresenter().getLastLeaveConfReason());
		getActivity().finish();
	}


	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView has wired the views, so initData can fill them.
		initData();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Hosts that are not a BaseActivity leave mBaseActivity null.
		if (activity instanceof BaseActivity) {
			mBaseActivity = (BaseActivity) activity;
		}
	}
	

	@Override
	public void onDestroy() {
		if (mPop != null) {
			mPop.dismiss();
		}

		// Runnables posted to the shared SDK handler refer to this fragment, so they are removed
		// before it is destroyed. In ALL mode the presenter is stopped after super.onDestroy.
		QSRemoteControllerSDK.getHandler().removeCallbacks(closeTips);
		QSRemoteControllerSDK.getHandler().removeCallbacks(updateDotAnim);
		super.onDestroy();
		if (mode == MAIN_BUSSINESS_MODE_ALL) {
			if (getPresenter() != null) {
				getPresenter().stop();
			}
		}
		CLogCatAdapter.i(TAG, getClass().getSimpleName() + ":BaseFragment onDestroy");
	}

	/**
	 * Empty here; subclasses can override it.
	 */
	public void entryBigConfMode(boolean entry, boolean show){

	};
	
	@Override
	@SensorsDataInstrumented
	public void onResume() {
		super.onResume();
		CLogCatAdapter.i(TAG, getClass().getSimpleName() + ":BaseFragment onResume,mode=" + mode);
		// LIVE mode starts the presenter on each resume and pairs it with the stop in onPause.
		if (mode == MAIN_BUSSINESS_MODE_LIVE) {
			if (getPresenter() != null) {
				getPresenter().start();
			}
		}
		SensorsDataAutoTrackHelper.trackFragmentResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		CLogCatAdapter.i(TAG, getClass().getSimpleName() + ":BaseFragment onPause,mode=" + mode);
		if (mode == MAIN_BUSSINESS_MODE_LIVE) {
			if (getPresenter() != null) {
				getPresenter().stop();
			}
		}
		// Also stops the tips loop, hides the tips bar and discards every queued tip, so queued
		// tips are not replayed after the fragment resumes.
		stopShowMessage();
	}
	
	public void switchBigConfMode(int type) {
		return ;
	};

	/**
	 * Reuses any existing dialog, clears the dim and blur flags, and posts closeDismissRunnable 60
	 * s later as a timeout. Each call posts another timeout, and stopProgressDialog removes all
	 * pending ones at once.
	 */
	protected void startProgressDialog(String message, boolean cancelable) {
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(getActivity(), message);
		}

		progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		progressDialog.setCancelable(cancelable);
		progressDialog.setCanceledOnTouchOutside(cancelable);
		QSRemoteControllerSDK.getHandler().postDelayed(closeDismissRunnable, 60000);
		progressDialog.show();
	}

	/**
	 * Identical to the method above except that the type is passed to LoadingDialog.show.
	 */
	protected void startProgressDialog(String message, boolean cancelable, int type) {
		if (progressDialog == null) {
			progressDialog = new LoadingDialog(getActivity(), message);
		}

		progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND | WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
		progressDialog.setCancelable(cancelable);
		progressDialog.setCanceledOnTouchOutside(cancelable);
		QSRemoteControllerSDK.getHandler().postDelayed(closeDismissRunnable, 60000);
		progressDialog.show(type);
	}
	
	/**
	 * The 60-second timeout posted by startProgressDialog. It closes the dialog only if it is
	 * still showing.
	 */
	final Runnable closeDismissRunnable = new Runnable() {

		@Override
		public void run(){
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.closeDismiss();
			}
		}
	};
	/**
	 * The template receives the user name as {0} and the enter or quit label as {1}. A null or
	 * empty name queues nothing.
	 */
	protected void showEntryQuitTips(String userName, boolean isQuit) {
		if (!TextUtils.isEmpty(userName)) {
			String entry = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_enter_conf);
			String quit = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_quit_conf);
			String operation = entry;
			if (isQuit) {
				operation = quit;
			}
			String messageTemplate = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_enter_quit_conf);
			String message = MessageFormat.format(messageTemplate, userName, operation);
			addTipsToMessageQueue(message, false);
		}
	}

	final Runnable closeTips = new Runnable() {
		@Override
		public void run() {
			if (mPop.isShowing()) {
				mPop.dismiss();
			}
		}
	};

	/**
	 * Builds one tip for a batch of joining users. It names the first entry, or the second when
	 * the first is the local user, and a batch holding only the local user shows nothing. A user
	 * whose index is below the local user's index is skipped. With more than one user, the list
	 * suffix with the batch size is appended; for three joiners that is the name plus the suffix
	 * formatted with 3.
	 */
	public void enterConferenceMessage(ArrayList<CConfUserInfo> userInfoList){
		if ((userInfoList == null) || (userInfoList.size() <= 0)){
			return;
		}
		CConfUserInfo userInfo = userInfoList.get(0);
		String entry = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_enter_conf);
		
		StringBuffer userName = null;
		boolean needToShow = false;
		if (userInfo != null){
			userName = new StringBuffer();
			if ((getPresenter()!= null) && (userInfo.getUserID() == getPresenter().getLocalUserID())){
				if (userInfoList.size() > 1){
					userInfo = userInfoList.get(1);
				} else if (userInfoList.size() == 1){
					return;
				}
			}
			
			if (userInfo.getIndex() < getPresenter().getLocalUserIndex()){
				return;
			}
			userName.append(userInfo.getUserName());
			if (userInfoList.size() > 1){
				userName.append(MessageFormat.format(QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_attendees_list), userInfoList.size()));
			}
			// A master or main speaker anywhere in the batch sets needToShow, which overrides the
			// packet-display and overrun suppression below.
			for (CConfUserInfo user : userInfoList){
				if (user != null && (user.isRoleMaster() || user.isRoleMainSpeaker())){
					needToShow = true;
					break;
				}
			}
		}

		//拆包状态下不显示新成员进入提示
		if ((getPresenter() != null) && ((getPresenter().isPacketDisplay()) 
				 || (getPresenter().isConfUserOverruned())) && !needToShow) {
			return;
		}
		
		if (userName != null){
			String messageTemplate = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_enter_quit_conf);
			String message = MessageFormat.format(messageTemplate, userName.toString(), entry);
			addTipsToMessageQueue(message, false);
		}
	
	}
	
	/**
	 * The packet-display or overrun suppression applies only when isSelf is true. In every other
	 * case the tip is queued.
	 */
	public void quitConferenceMessage(String userName, boolean isSelf){
		//拆包状态下不显示成员退出提示
		if ((getPresenter() != null) && ((getPresenter().isPacketDisplay()) 
				 || (getPresenter().isConfUserOverruned()))&& isSelf) {
			return;
		}
		
		String quit = getString(R.string.gsdk_control_quit_conf);
		String messageTemplate = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_enter_quit_conf);
		String message = MessageFormat.format(messageTemplate, userName, quit);
		addTipsToMessageQueue(message, false);
	}
	/**
	 * The first tip into an empty queue starts the loop through mHandler, but only when the tips
	 * bar is hidden. Later tips are appended. At 20 entries the oldest is dropped first, so with
	 * 20 queued, one more removes index 0 and the size stays at 20.
	 */
	private void addTipsToMessageQueue(String message, boolean image){
		if (mMessageList == null){
			mMessageList = new ArrayList<TipsMessage>();
		}
		TipsMessage tipsMessage = new TipsMessage();
		tipsMessage.message = message;
		tipsMessage.isShowImage = image;
		if (mMessageList.size() == 0){
			mMessageList.add(tipsMessage);
			if (!tipsView.isShown()){
				mHandler.sendEmptyMessage(0);
			}
		}else {
			if (mMessageList.size() >= MAX_SHOW_MESSAGES){
				mMessageList.remove(0);
			}
			mMessageList.add(tipsMessage);
		}
	}
	
	private void showTips(String message){
		if(!TextUtils.isEmpty(message)){
			showSnackbar(message);
		}
	}
	
	/**
	 * Device tips are queued with the image flag set, so the tips bar shows its icon for them.
	 */
	protected void showCameraDeviceChangeTips(boolean isAdd){
		String result = null;
		if(isAdd){
			result = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_camera_plugin);
		}else {
			result= QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_camera_plugout);
		}
		if(result != null){
			addTipsToMessageQueue(result, true);
		}
	}

	protected void showAudioDeviceChangeTips(boolean isAdd){
		String result = null;
		if(isAdd){
			result = QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_audiodev_plugin);
		}else {
			result= QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_audiodev_plugout);
		}
		if(result != null){
			addTipsToMessageQueue(result, true);
		}
	}
	
	/**
	 * Acts only while the dialog is showing: it cancels the pending timeout and releases the
	 * dialog. A dialog that was created but is not showing is kept.
	 */
	protected void stopProgressDialog() {
		CLogCatAdapter.i(TAG, getClass().getSimpleName() + ":stopProgressDialog");
		
		if (progressDialog != null && progressDialog.isShowing()) {
			QSRemoteControllerSDK.getHandler().removeCallbacks(closeDismissRunnable);
			progressDialog.dismiss();
			progressDialog.setOnCancelListener(null);
			progressDialog = null;
		}
	}

	protected void showDialog() {
		// Created once as non-cancellable and then reused. It is shown only when it is not already
		// showing.
		if (mQsDialog == null) {
			mQsDialog = new QsDialog(getActivity());
			mQsDialog.setCancelable(false);
			mQsDialog.setCanceledOnTouchOutside(false);
		}
		if (!mQsDialog.isShowing()) {
			mQsDialog.show();
		}
	}

	protected void cancelDialog() {
		if ((mQsDialog != null) && (mQsDialog.isShowing())) {
			mQsDialog.cancel();
		}
	}

	/**
	 * 隐藏顶部提示栏
	 */
	public void hiddenSnackbar(){
		// The bar slides away only when it is VISIBLE. Otherwise the call does nothing.
		if (tipsView.getVisibility() != View.VISIBLE){
			return;
		}else {
			slideFromBottomToTop(tipsView, View.GONE);
		}
	}
	/**
	 * Slides the bar in, then posts the text update to the bar's message queue so that it runs
	 * after the visibility change. The text is set only if the bar is shown by then.
	 */
	public void showSnackbar(final String message) {
		slideFromTopToBottom(tipsView, View.VISIBLE);
		tipsView.post(new Runnable() {

			@Override
			public void run() {
				//显示Snack Bar
				if ((tipsView != null) && !TextUtils.isEmpty(message)) {
					if (tipsView.isShown()) {
						setMaxShowMessagesTips(message);
					}
				}
			}
		});
	}

	/**
	 * Same as the string version, but the tips icon becomes visible when isShowImage is set and is
	 * hidden otherwise.
	 */
	public void showSnackbar(final TipsMessage msg) {
		if (msg == null){
			return;
		}
		slideFromTopToBottom(tipsView, View.VISIBLE);
		tipsView.post(new Runnable() {

			@Override
			public void run() {
				ImageView tips_image = (ImageView) topContentView.findViewById(R.id.tips_image);
				if (tips_image != null && msg.isShowImage){
					tips_image.setVisibility(View.VISIBLE);
				}else {
					tips_image.setVisibility(View.GONE);
				}
				//显示Snack Bar
				if ((tipsView != null) && !TextUtils.isEmpty(msg.message)) {
					if (tipsView.isShown()) {
						setMaxShowMessagesTips(msg.message);
					}
				}
			}
		});
	}
	
	/**
	 * Posting mRunnable starts a loop that reschedules itself every three seconds until the queue
	 * is empty.
	 */
	public void startMessageLoop(){
		mHandler.post(mRunnable);
	}
	/**
	 * Shows the head of the queue and then removes it, so each tip is displayed once.
	 */
	private void showTopMessage(){
		if ((mMessageList != null) && (mMessageList.size() > 0)){
			TipsMessage tipsMessage = mMessageList.get(0);
			if(tipsMessage != null){
				showSnackbar(mMessageList.get(0));
				mMessageList.remove(0);
			}
		}
	}
	
	private void stopMessageLoop(){
		mHandler.removeCallbacks(mRunnable);
	}
	
	private void clearMessageList(){
		// The list is dropped to null only when it has entries. addTipsToMessageQueue recreates it
		// on the next add.
		if ((mMessageList != null) && (mMessageList.size() > 0)){
			mMessageList.clear();
			mMessageList = null;
		}
	}
	
	private void stopShowMessage() {
		// 停止Message队列的循环播放
		stopMessageLoop();
		// 隐藏展示tips
		hiddenSnackbar();
		// 清空Message队列
		clearMessageList();
	}
	
	
	/**
	 * Any message, whatever its what value, starts the loop. Its no-argument Handler constructor
	 * binds it to the Looper of the thread that constructs the fragment.
	 */
	private static class MyHandler extends Handler{
		//使用弱引用避免Handler泄露
		private final WeakReference<BaseFragment> mFragment;

		public MyHandler(BaseFragment fragment){
			mFragment = new WeakReference<BaseFragment>(fragment);
		}
		
		@Override
		public void handleMessage(Message msg){
			BaseFragment fragment = mFragment.get();
			if (fragment != null){
				fragment.startMessageLoop();
			}
		}
	}
	private final MyHandler mHandler = new MyHandler(BaseFragment.this);
	
	/**
	 * Every 3000 ms it shows and removes the head of the queue. Once the queue is empty it stops
	 * and hides the bar, and a null list ends the loop without rescheduling. Three queued tips
	 * appear at 0, 3 and 6 s, and the bar hides at 9 s.
	 */
	private final Runnable mRunnable = new Runnable() {
		
		@Override
		public void run() {
			if (mMessageList == null){
				return;
			}
			if (mMessageList.size() > 0){
				showTopMessage();
				mHandler.postDelayed(mRunnable, 3000);
			}else {
				stopMessageLoop();
				hiddenSnackbar();
			}
		}
	};
	
	/**
	 * Slides the bar in again when the message text view is not on screen, then replaces the text.
	 * An empty message changes nothing.
	 */
	private void setMaxShowMessagesTips(String message){
		if(!TextUtils.isEmpty(message)){
			if(!mMessageTips.isShown()){
				slideFromTopToBottom(tipsView, View.VISIBLE);
			}
			mMessageTips.setText(message);
		}
	}

	protected void showToast(String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Shows a title and message with a single OK button that dismisses the dialog and reports the
	 * click to the tracker.
	 */
	protected void showAlertDialog(String title, String message) {
		QsAlertDialog.Builder builder = new QsAlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        
        // Add the buttons
        builder.setPositiveButton(R.string.gsdk_control_dialog_ok, new DialogInterface.OnClickListener() {
                   @Override
				@SensorsDataInstrumented
                   public void onClick(DialogInterface dialog, int id) {
                	   // User clicked OK button
                	   dialog.dismiss();
					SensorsDataAutoTrackHelper.trackDialog(dialog, id);
                   }
               });
        
        builder.create().show();
	}
	
	/**
	 * Same as above, but the caller's listener handles the OK button.
	 */
	protected void showAlertDialog(String title, String message,
			DialogInterface.OnClickListener listener) {
		QsAlertDialog.Builder builder = new QsAlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        
        // Add the buttons
        builder.setPositiveButton(R.string.gsdk_control_dialog_ok, listener);
        
        builder.create().show();
	}
	
	/**
	 * A buttonID of 0 or less shows nothing. Otherwise that label dismisses the dialog.
	 */
	protected void showAlertDialog(String title, String message, int buttonID){
		if(buttonID>0){
			QsAlertDialog.Builder builder = new QsAlertDialog.Builder(getActivity());
	        builder.setTitle(title);
	        builder.setMessage(message);
	        
	        // Add the buttons
	        builder.setPositiveButton(buttonID, new DialogInterface.OnClickListener() {
	                   @Override
					@SensorsDataInstrumented
	                   public void onClick(DialogInterface dialog, int id) {
	                	   // User clicked OK button
	                	   dialog.dismiss();
						SensorsDataAutoTrackHelper.trackDialog(dialog, id);
	                   }
	               });
	        
	        builder.create().show();
		}
	}
	
	/**
	 * The two IDs only decide whether the dialog is shown. The labels are always the fixed cancel
	 * and sure strings, with leftListener on the positive slot under the cancel label.
	 */
	protected void showAlertDialog(String title, String message, int leftbuttonID, int rightButtonID, 
			DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
		if(leftbuttonID>0 && rightButtonID >0){
			QsAlertDialog.Builder builder = new QsAlertDialog.Builder(getActivity());
	        builder.setTitle(title);
	        builder.setMessage(message);
	        
	        // Add the buttons
	        builder.setPositiveButton(R.string.gsdk_control_dialog_cancel, leftListener);
	        builder.setNegativeButton(R.string.gsdk_control_dialog_sure, rightListener);
	        
	        builder.create().show();
		}
	}
	
	/**
	 * Same dialog as above without the ID check. Cancel goes to leftListener and sure goes to
	 * rightListener.
	 */
	protected void showAlertDialog(String title, String message,
			DialogInterface.OnClickListener leftListener, DialogInterface.OnClickListener rightListener) {
			QsAlertDialog.Builder builder = new QsAlertDialog.Builder(getActivity());
	        builder.setTitle(title);
	        builder.setMessage(message);
	        
	        // Add the buttons
	        builder.setPositiveButton(R.string.gsdk_control_dialog_cancel, leftListener);
	        builder.setNegativeButton(R.string.gsdk_control_dialog_sure, rightListener);
	        
	        builder.create().show();
	}
	
	/**
	 * A title longer than 12 characters is cut to its first 11 plus "...": a 15-character title
	 * shows 14 characters, and a 12-character title is unchanged. A null title keeps the current
	 * text and visibility.
	 */
	protected void setTopTitle(String title) {
		if (title == null) {
			return;
		}
		String result = title;

		if (result.length() > 12) {
			result = result.substring(0, 11) + "...";
		}

		topTitle.setText(result);
		topTitle.setVisibility(View.VISIBLE);
	}

	protected void hideTopTitle() {
		topTitle.setVisibility(View.GONE);
	}

	/**
	 * 弹出输入法窗口
	 */
	public void showInputMethodPanel() {
		// Asks for the keyboard on the focused view, then toggles it with SHOW_FORCED.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(getActivity().getCurrentFocus(), InputMethodManager.SHOW_FORCED);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
	}

	/**
	 * 隐藏输入法窗口
	 */
	public void hideInputMethodPanel() {
		// The keyboard is hidden only when some view has focus, because its window token is
		// needed.
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm == null) {
			return;
		}
		if (getActivity().getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
		}
	}

	/**
	 * A null type returns before mType is set, so the bars keep their inflated visibility. Each
	 * case sets all three bars, so the result does not depend on the previous type.
	 */
	private void setCommonToolBarType(TOOL_BAR_TYPE type) {
		if (type == null) {
			return;
		}

		mType = type;
		switch (mType) {
		case COMMON_TOOL_BAR:
			meetingManageToolBar.setVisibility(View.GONE);
			attendeesToolbar.setVisibility(View.GONE);
			commonToolbar.setVisibility(View.VISIBLE);
			break;

		case ATTENDEES_TOOL_BAR:
			commonToolbar.setVisibility(View.GONE);
			meetingManageToolBar.setVisibility(View.GONE);
			attendeesToolbar.setVisibility(View.VISIBLE);
			break;

		case METTING_MANAGE_TOOL_BAR:
			commonToolbar.setVisibility(View.GONE);
			attendeesToolbar.setVisibility(View.GONE);
			meetingManageToolBar.setVisibility(View.VISIBLE);
			break;

		case PTZ_TOOL_BAR:
			commonToolbar.setVisibility(View.GONE);
			attendeesToolbar.setVisibility(View.GONE);
			meetingManageToolBar.setVisibility(View.GONE);
			break;

		case NO_TOOL_BAR:
			meetingManageToolBar.setVisibility(View.GONE);
			attendeesToolbar.setVisibility(View.GONE);
			commonToolbar.setVisibility(View.GONE);
			break;

		}
	}

	private void initPopWindow() {
	}
	 
	/**
	 * This override and the next two only call through to super and report the event to the
	 * Sensors Data tracker.
	 */
	@Override
	@SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
    	super.setUserVisibleHint(isVisibleToUser);
    	SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
    
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
    	super.onHiddenChanged(hidden);
    	SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }
   
    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState){
    	super.onViewCreated(view, savedInstanceState);
    	SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * Stops the presenter in every mode, so an ALL-mode fragment gets stop() here and again in
     * onDestroy. It also cancels the progress timeout and the dot timer and hides both sliding
     * bars.
     */
    @Override
    public void onDestroyView() {
    	super.onDestroyView();
    	QSRemoteControllerSDK.getHandler().removeCallbacks(closeDismissRunnable);
    	hiddenSnackbar();
    	if (getPresenter() != null) {
    		getPresenter().stop();
    	}
    	stopProgressDialog();
    	stopReConnectTime();
    	hidePopReConnect();
    	CLogCatAdapter.i(TAG, getClass().getName() + ":onDestroyView");
    }
    
    /**
     * Runs the subclass hooks in order, and getViews receives initView's root. The method returns
     * topContentView, the shell built in onCreate, rather than that root.
     */
    @Override
	@Nullable
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View root = initView(inflater, container);
		getViews(root);
		setViewsValue();
		setListeners();
		return topContentView;
	}

}
