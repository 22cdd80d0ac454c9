/*
 * Handles the screen where a user types a display name and a conference code to join without
 * logging in, then sends them on to the scan screen. The enter button stays disabled until both
 * fields hold text. A click does one of two things: it fetches the remote server list first, when
 * the remote-controller model exists but has not started, or it sends the code to checkPcode. Two
 * asynchronous results drive the next step: a GetServerListEvent from EventBus, acted on only
 * while isShowLoading is set, and onCbCheckPcode from the HTTP broadcast listener. Both can end in
 * gotoScan, which stores the join info and starts CaptureActivity; field focus meanwhile hides or
 * restores the logo, and touches outside a focused field dismiss the keyboard.
 */
package com.sellelor.sdk.control.freeEntry;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.FenteFen.QSShareDefinition.ShareRemoteController.CCommonErrorCode;
import com.FenteFen.RemoteControllerModel.CModelCreator;
import com.FenteFen.RemoteControllerModel.IRemoteControllerModel;
import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.sellelor.sdk.control.LoginInfoData;
import com.sellelor.sdk.control.QSRemoteControllerSDK;
import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.components.ClearEditText;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.rxbus.event.UserIconChangeEvent;
import com.sellelor.sdk.control.rxbus.event.UserNameChangeEvent;
import com.sellelor.sdk.control.scan.CaptureActivity;
import com.sellelor.sdk.control.sdk.JoinConferenceInfoImpl;
import com.sellelor.sdk.control.service.GetServerList;
import com.sellelor.sdk.control.util.CommonUtil;
import com.sellelor.sdk.control.util.DensityUtil;
import com.sellelor.sdk.control.util.NetworkUtils;
import com.sellelor.sdk.control.util.PromptUtil;
import com.sellelor.sdk.control.util.SDKCoreEvents;
import com.cydelix.tangnetwork.broadcast.IHttpsBroadcastListener;
import com.cydelix.tangnetwork.callbackBean.CbApplyNew;
import com.cydelix.tangnetwork.callbackBean.CbBoxAccountStatus;
import com.cydelix.tangnetwork.callbackBean.CbBoxConferences;
import com.cydelix.tangnetwork.callbackBean.CbCancelReservConf;
import com.cydelix.tangnetwork.callbackBean.CbCheckPcode;
import com.cydelix.tangnetwork.callbackBean.CbCheckUserInConference;
import com.cydelix.tangnetwork.callbackBean.CbConfLink;
import com.cydelix.tangnetwork.callbackBean.CbFeedback;
import com.cydelix.tangnetwork.callbackBean.CbGetBillingCode;
import com.cydelix.tangnetwork.callbackBean.CbGetBoxVersion;
import com.cydelix.tangnetwork.callbackBean.CbGetConfCallstring;
import com.cydelix.tangnetwork.callbackBean.CbGetConfInviteeInfo;
import com.cydelix.tangnetwork.callbackBean.CbGetConfList;
import com.cydelix.tangnetwork.callbackBean.CbGetConfSummaryList;
import com.cydelix.tangnetwork.callbackBean.CbGetConferenceList;
import com.cydelix.tangnetwork.callbackBean.CbGetContactsList;
import com.cydelix.tangnetwork.callbackBean.CbGetDomainIp;
import com.cydelix.tangnetwork.callbackBean.CbGetEnterpriseContacts;
import com.cydelix.tangnetwork.callbackBean.CbGetInviteeInfo;
import com.cydelix.tangnetwork.callbackBean.CbGetMobileVersion;
import com.cydelix.tangnetwork.callbackBean.CbGetSearchContacts;
import com.cydelix.tangnetwork.callbackBean.CbGetSiteConfig;
import com.cydelix.tangnetwork.callbackBean.CbGetSpaceList;
import com.cydelix.tangnetwork.callbackBean.CbGetStartArrange;
import com.cydelix.tangnetwork.callbackBean.CbGetUploadAddressBook;
import com.cydelix.tangnetwork.callbackBean.CbGetUserIcon;
import com.cydelix.tangnetwork.callbackBean.CbGetUserInfo;
import com.cydelix.tangnetwork.callbackBean.CbLogin;
import com.cydelix.tangnetwork.callbackBean.CbLogout;
import com.cydelix.tangnetwork.callbackBean.CbMeetingInfo;
import com.cydelix.tangnetwork.callbackBean.CbModifyByPhone;
import com.cydelix.tangnetwork.callbackBean.CbModifyUserInfo;
import com.cydelix.tangnetwork.callbackBean.CbMonitorServer;
import com.cydelix.tangnetwork.callbackBean.CbPhoneCode;
import com.cydelix.tangnetwork.callbackBean.CbPhoneCodeNew;
import com.cydelix.tangnetwork.callbackBean.CbRemoteServerList;
import com.cydelix.tangnetwork.callbackBean.CbResetByEmail;
import com.cydelix.tangnetwork.callbackBean.CbResetByPhone;
import com.cydelix.tangnetwork.callbackBean.CbResetPassword;
import com.cydelix.tangnetwork.callbackBean.CbResetPasswordNew;
import com.cydelix.tangnetwork.callbackBean.CbResetRequestNew;
import com.cydelix.tangnetwork.callbackBean.CbSiteLogin;
import com.cydelix.tangnetwork.callbackBean.CbUploadlog;
import com.cydelix.tangnetwork.callbackBean.CbValidActiveCodeNew;
import com.cydelix.tangnetwork.callbackBean.CbVerifyCode;
import com.cydelix.tangnetwork.callbackBean.CbVerifyModifyPhoneCode;
import com.cydelix.tangnetwork.callbackBean.CbVerifyPhoneCode;
import com.cydelix.tangnetwork.callbackBean.CbVerifyPhoneCodeNew;
import com.cydelix.tangnetwork.callbackBean.CbVerifyResetPhoneCode;
import com.cydelix.tangnetwork.httpwrapper.MainHttpBusiness;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import de.greenrobot.event.EventBus;

/**
 *
 * @Description 免登入页面
 */
public class FreeEntryFragment extends BaseFragment implements IHttpsBroadcastListener
{

    /**
     * Log tag for the CLogCatAdapter lines written by the click handler, the server-list runnable
     * and the code-check callback.
     */
    private final static String TAG = "FreeEntryFragment";

    /**
     * Name field; setViewsValue gives it inputFilter plus a 20-character limit, and its text goes
     * into the join info and the "name" extra of the scan intent.
     */
    ClearEditText mName;

    /**
     * Code field; its text is what checkPcode receives and what gotoScan stores, and gotoScan does
     * nothing while it is empty.
     */
    ClearEditText mPCode;

    /**
     * Disabled in setViewsValue and re-enabled by the two text watchers only while both fields
     * hold text.
     */
    private TextView mEnterMeetingButton;

    /**
     * True only between a click that starts a server-list wait with a progress dialog and the
     * GetServerListEvent that ends it, so events from the fetch posted at view creation, which
     * shows no dialog, are ignored.
     */
    private boolean isShowLoading;

    public static FreeEntryFragment newInstance()
    {
        final FreeEntryFragment fragment = new FreeEntryFragment();
        return fragment;
    }

    /**
     * Logo area, also used as the view that getServerListRunnable is posted to and later removed
     * from.
     */
    private View mLogoContainer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Guards against a second register call, which greenrobot EventBus rejects with an
        // exception for a subscriber already registered.
        if (!EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume()
    {
        // While resumed the fragment is added as the HTTP broadcast listener, which is how
        // onCbCheckPcode reaches it; onStop removes it again.
        super.onResume();
        //注册成功，则添加广播监听
        MainHttpBusiness.getInstance().addPreSink(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        //移除广播监听
        MainHttpBusiness.getInstance().removePreSink();
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
    }


    public void onEventMainThread(UserNameChangeEvent event)
    {
        if (event != null)
        {
            event.getSelfName();
        }
    }

    public void onEventMainThread(UserIconChangeEvent event)
    {
        if (event != null)
        {
            TextUtils.isEmpty(event.getIcon());
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }

        // Drops the server-list runnable if it was posted but has not yet run, so it cannot fire
        // after the fragment is gone.
        mLogoContainer.removeCallbacks(getServerListRunnable);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container)
    {
        // With attachToRoot true, inflate returns contentFrame itself rather than the layout root,
        // and the views are looked up beneath it.
        final View parent = inflater.inflate(R.layout.gsdk_control_fragment_free_entry, contentFrame, true);
        mName = (ClearEditText) parent.findViewById(R.id.name);
        mPCode = (ClearEditText) parent.findViewById(R.id.pcode);
        return parent;
    }

    @Override
    protected void getViews(View parent)
    {
        mEnterMeetingButton = (TextView) parent.findViewById(R.id.btn_enter_meeting);
        mLogoContainer = parent.findViewById(R.id.logo);

        final PercentRelativeLayout root = (PercentRelativeLayout) parent.findViewById(R.id.root);

        // post defers the first server-list request until the view is attached and runs it on the
        // main thread; it only fetches when the model exists and has not started.
        mLogoContainer.post(getServerListRunnable);

        //对其它区域设置同样的点击事件，以保证在屏幕其它区域键盘能够收回
        root.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Only the press is checked; the handler always lets the event through.
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                {
                    // Only one field is examined, name first, comparing the raw screen point with
                    // the field's global visible rectangle; e.g. a press at (500, 900) against a
                    // rect of (40, 300)-(680, 380) lies outside, so focus is cleared, while a
                    // press inside hits the empty branch and keeps focus and keyboard.
                    if (mName.isFocused())
                    {
                        Rect r = new Rect();
                        mName.getGlobalVisibleRect(r);
                        if (r.contains((int) event.getRawX(), (int) event.getRawY()))
                        {
                        }
                        else
                        {
                            // Clearing focus fires the focus listener, which calls
                            // updateUserPhotoLayout(true) and brings the logo back.
                            mName.clearFocus();
                            InputMethodManager imm = (InputMethodManager) v.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                    else if (mPCode.isFocused())
                    {
                        Rect r = new Rect();
                        mPCode.getGlobalVisibleRect(r);
                        if (r.contains((int) event.getRawX(), (int) event.getRawY()))
                        {
                        }
                        else
                        {
                            mPCode.clearFocus();
                            InputMethodManager imm = (InputMethodManager) v.getContext()
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                }
                // Returning false leaves the event unconsumed, so child views still receive it.
                return false;
            }
        });
    }

    /**
     * EventBus 2 delivers onEventMainThread methods on the main thread by naming convention.
     * Success while a dialog is up goes straight into gotoScan without checkPcode; failure shows
     * the message for error code 10. Either way, nothing happens while isShowLoading is false.
     */
    public void onEventMainThread(SDKCoreEvents.GetServerListEvent event)
    {
        if (event != null)
        {
            if (event.isSuccess())
            {
                if (isShowLoading)
                {
                    stopProgressDialog();
                    gotoScan();
                    // Clearing the flag means a later event from another fetch cannot start the
                    // scan a second time.
                    isShowLoading = false;
                }
            }
            else
            {
                if (isShowLoading)
                {
                    stopProgressDialog();
                    isShowLoading = false;
                    showAlertDialog("", CommonUtil.getErrorMessageWithErrorCode(10),
                            R.string.gsdk_control_i_know);
                }
            }
        }
    }

    @Override
    protected String getTitle()
    {
        return QSRemoteControllerSDK.getContext().getString(R.string.gsdk_control_app_name);
    }

    @Override
    protected void setViewsValue()
    {
        // Starts disabled because both fields start empty; the text watchers flip it from here on.
        mEnterMeetingButton.setEnabled(false);
        // Filters apply in array order: inputFilter may drop a whole insertion, then LengthFilter
        // trims what is left, e.g. pasting 25 plain letters into an empty field keeps the first
        // 20.
        mName.setFilters(new InputFilter[] { inputFilter, new InputFilter.LengthFilter(20)});

    }

    @Override
    protected void setListeners()
    {
        // Gaining focus hides the logo and moves the button up; losing it asks
        // updateUserPhotoLayout to restore the logo.
        mName.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    updateUserPhotoLayout(false);
                }
                else
                {
                    updateUserPhotoLayout(true);
                }
            }
        });


        mName.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Combines the new name text with the code field's current content; the code
                // watcher mirrors this, so e.g. name "Ann" with an empty code leaves the button
                // disabled.
                if (s.length() > 0 && !TextUtils.isEmpty(mPCode.getText()))
                {
                    mEnterMeetingButton.setEnabled(true);
                }
                else
                {
                    mEnterMeetingButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        // Same focus handling as the name field, so focus moving between the two fields ends with
        // the state set by the last callback.
        mPCode.setOnFocusChangeListener(new View.OnFocusChangeListener()
        {
            @Override
            public void onFocusChange(View v, boolean hasFocus)
            {
                if (hasFocus)
                {
                    updateUserPhotoLayout(false);
                }
                else
                {
                    updateUserPhotoLayout(true);
                }
            }
        });

        mPCode.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Mirror of the name watcher with the roles swapped, keeping the button enabled
                // exactly when both fields are non-empty.
                if (s.length() > 0 && !TextUtils.isEmpty(mName.getText()))
                {
                    mEnterMeetingButton.setEnabled(true);
                }
                else
                {
                    mEnterMeetingButton.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        mEnterMeetingButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v)
            {
                CLogCatAdapter.d(TAG, "-> user click eneter");
                // Without a network connection only the alert is shown and nothing is requested.
                if (NetworkUtils.isConnected(getActivity()))
                {
                    IRemoteControllerModel service = CModelCreator.getRCModel();
                    // A null model falls through to the code check, as does a started one; only an
                    // existing model that has not started needs the server list first.
                    if (service != null && !service.isStarted())
                    {
                        //检测一下是否在拉取list,否则重新拉取
                        if (!GetServerList.getInstance().isGetting()){
                            GetServerList.getInstance().requestRemoteServerList();
                        }

                        startProgressDialog(getActivity().getString(R.string.gsdk_control_get_server_list_loading),
                                false,8000);
                        // Marks this click as waiting, so the GetServerListEvent handler will
                        // close the dialog and continue to gotoScan.
                        isShowLoading = true;
                    }
                    else
                    {
                        // The request is asynchronous; its answer arrives in onCbCheckPcode.
                        MainHttpBusiness.getInstance().getHttp().checkPcode(mPCode.getText().toString());
                    }
                }
                else
                {
                    showAlertDialog("", getString(R.string.gsdk_control_network_invalid));
                }
                // Click tracking runs on every path, including the no-network alert.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Uses the same start check as the click handler but sets no dialog or flag. Its completion
     * event is therefore ignored, unless a click arrives while it is still running; that event
     * then finishes the click's wait.
     */
    final Runnable getServerListRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            IRemoteControllerModel service = CModelCreator.getRCModel();
            if (service != null && !service.isStarted())
            {
                CLogCatAdapter.d(TAG, "getServerListRunnable requestRemoteServerList");
                GetServerList.getInstance().requestRemoteServerList();
            }
        }
    };

    private void gotoScan()
    {
        // An empty code makes the whole method a no-op, which also covers calls from the
        // server-list event handler.
        if (!TextUtils.isEmpty(mPCode.getText().toString()))
        {
            JoinConferenceInfoImpl info = new JoinConferenceInfoImpl(mName.getText().toString(),
                    mPCode.getText().toString(), "");
            // The join info is placed in the LoginInfoData singleton before the scan activity is
            // started.
            LoginInfoData.getInstance().setJoinConferenceInfo(info);

            final Intent intent = new Intent(getActivity(), CaptureActivity.class);
            intent.putExtra("name", mName.getText().toString());
            // FLAG_ACTIVITY_NO_USER_ACTION stops the current activity's onUserLeaveHint callback
            // for this launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Rejects the whole inserted chunk if any character is a surrogate, as each half of an emoji
     * pair is, or an OTHER_SYMBOL character. Returning "" replaces the insertion with nothing, and
     * null accepts it unchanged. For example, pasting "ab" followed by an emoji inserts nothing,
     * while "ab" alone is kept.
     */
    public static InputFilter inputFilter = new InputFilter()
    {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
        {
            for (int i = start; i < end; i++)
            {
                int type = Character.getType(source.charAt(i));
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL)
                {
                    return "";
                }
            }
            return null;
        }
    };

    @Override
    protected void onBackKeyClick()
    {

    }

    @Override
    protected void onLeftBackButtonClick()
    {
        // Tells the SDK singleton to leave with the value 1001, then closes the hosting activity.
        LoginInfoData.getInstance().leaveSDK(1001L);
        getActivity().finish();
    }

    @Override
    protected void onRightButtonClick()
    {

    }


    @Override
    protected BaseFragment.TOOL_BAR_TYPE getToolBar()
    {
        return BaseFragment.TOOL_BAR_TYPE.COMMON_TOOL_BAR;
    }

    @Override
    protected IPresenter getPresenter()
    {
        return null;
    }

    @Override
    protected int getMode()
    {
        return 2;
    }

    @Override
    protected void initData()
    {

    }

    /**
     * 更新Logo区域和加入会议按钮的布局信息
     *
     * @param isCodeUpdate 为true时显示Logo，否则隐藏Logo并按屏幕高度调整按钮位置
     */
    private void updateUserPhotoLayout(boolean isCodeUpdate)
    {
        // With false the last branch always runs: logo gone, button moved. With true, the first
        // two branches give the same result, showing the logo with a 32 dp top margin, so the
        // hiding branch is reached only if both fields report focus.
        if (isCodeUpdate && !mPCode.hasFocus())
        {

                mLogoContainer.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams paramsOfCode = (RelativeLayout.LayoutParams) mEnterMeetingButton.getLayoutParams();
                paramsOfCode.setMargins(paramsOfCode.leftMargin,
                        CommonUtil.getPixelFromDp(getActivity(), 32),
                        paramsOfCode.rightMargin, paramsOfCode.bottomMargin);
                mEnterMeetingButton.setLayoutParams(paramsOfCode);

        }
        else
        {
            if (isCodeUpdate && !mName.hasFocus())
            {
                mLogoContainer.setVisibility(View.VISIBLE);

                RelativeLayout.LayoutParams paramsOfHalfPCode = (RelativeLayout.LayoutParams) mEnterMeetingButton.getLayoutParams();
                paramsOfHalfPCode.setMargins(paramsOfHalfPCode.leftMargin, CommonUtil.getPixelFromDp(
                        getActivity(), 32), paramsOfHalfPCode.rightMargin, paramsOfHalfPCode.bottomMargin);
                mEnterMeetingButton.setLayoutParams(paramsOfHalfPCode);

            }
            else
            {
                mLogoContainer.setVisibility(View.GONE);

                RelativeLayout.LayoutParams paramsOfFocous = (RelativeLayout.LayoutParams) mEnterMeetingButton.getLayoutParams();
                // The top margin is 6% of DensityUtil's screen height handed to getPixelFromDp as
                // a dp count, e.g. a height of 2000 gives 120 dp before conversion.
                paramsOfFocous.setMargins(paramsOfFocous.leftMargin, CommonUtil.getPixelFromDp(getActivity(),
                        (int)(0.06 * DensityUtil.instance(getActivity()).getScreenHeight())), paramsOfFocous.rightMargin, paramsOfFocous.bottomMargin);
                mEnterMeetingButton.setLayoutParams(paramsOfFocous);

            }
        }
    }



    /**
     * Left empty, like every broadcast callback below except onCbCheckPcode; they satisfy
     * IHttpsBroadcastListener, and this screen acts only on the code-check result.
     */
    @Override
    public void onCbApplyNew(CbApplyNew result)
    {

    }

    @Override
    public void onCbBoxAccountStatus(CbBoxAccountStatus result)
    {

    }

    @Override
    public void onCbBoxConferences(CbBoxConferences result)
    {

    }

    @Override
    public void onCbCancelReservConf(CbCancelReservConf result)
    {

    }

    @Override
    public void onCbCheckUserInConference(CbCheckUserInConference result)
    {

    }

    @Override
    public void onCbConfLink(CbConfLink result)
    {

    }

    @Override
    public void onCbFeedback(CbFeedback result)
    {

    }

    @Override
    public void onCbGetBillingCode(CbGetBillingCode result)
    {

    }

    @Override
    public void onCbGetBoxVersion(CbGetBoxVersion result)
    {

    }

    @Override
    public void onCbGetConfCallstring(CbGetConfCallstring result)
    {

    }

    @Override
    public void onCbGetConferenceList(CbGetConferenceList result)
    {

    }

    @Override
    public void onCbGetConfInviteeInfo(CbGetConfInviteeInfo result)
    {

    }

    @Override
    public void onCbGetConfList(CbGetConfList result)
    {

    }

    @Override
    public void onCbGetConfSummaryList(CbGetConfSummaryList result)
    {

    }

    @Override
    public void onCbGetContactsList(CbGetContactsList result)
    {

    }

    @Override
    public void onCbGetDomainIp(CbGetDomainIp result)
    {

    }

    @Override
    public void onCbGetEnterpriseContacts(CbGetEnterpriseContacts result)
    {

    }

    @Override
    public void onCbGetInviteeInfo(CbGetInviteeInfo result)
    {

    }

    @Override
    public void onCbGetMobileVersion(CbGetMobileVersion result)
    {

    }

    @Override
    public void onCbGetSearchContacts(CbGetSearchContacts result)
    {

    }

    @Override
    public void onCbGetSiteConfig(CbGetSiteConfig result)
    {

    }

    @Override
    public void onCbGetSpaceList(CbGetSpaceList result)
    {

    }

    @Override
    public void onCbGetStartArrange(CbGetStartArrange result)
    {

    }

    @Override
    public void onCbGetUploadAddressBook(CbGetUploadAddressBook result)
    {

    }

    @Override
    public void onCbGetUserIcon(CbGetUserIcon result)
    {

    }

    @Override
    public void onCbGetUserInfo(CbGetUserInfo result)
    {

    }

    @Override
    public void onCbLogin(CbLogin result)
    {

    }

    @Override
    public void onCbLogout(CbLogout result)
    {

    }

    @Override
    public void onCbMeetingInfo(CbMeetingInfo result)
    {

    }

    @Override
    public void onCbModifyByPhone(CbModifyByPhone result)
    {

    }

    @Override
    public void onCbModifyUserInfo(CbModifyUserInfo result)
    {

    }

    @Override
    public void onCbMonitorServer(CbMonitorServer result)
    {

    }

    @Override
    public void onCbPhoneCode(CbPhoneCode result)
    {

    }

    @Override
    public void onCbPhoneCodeNew(CbPhoneCodeNew result)
    {

    }

    @Override
    public void onCbRemoteServerList(CbRemoteServerList result)
    {

    }

    @Override
    public void onCbResetByEmail(CbResetByEmail result)
    {

    }

    @Override
    public void onCbResetByPhone(CbResetByPhone result)
    {

    }

    @Override
    public void onCbResetPassword(CbResetPassword result)
    {

    }

    @Override
    public void onCbResetPasswordNew(CbResetPasswordNew result)
    {

    }

    @Override
    public void onCbResetRequestNew(CbResetRequestNew result)
    {

    }

    @Override
    public void onCbSiteLogin(CbSiteLogin result)
    {

    }

    @Override
    public void onCbUploadlog(CbUploadlog result) {

    }

    @Override
    public void onCbValidActiveCodeNew(CbValidActiveCodeNew result)
    {

    }

    @Override
    public void onCbVerifyCode(CbVerifyCode result)
    {

    }

    @Override
    public void onCbVerifyModifyPhoneCode(CbVerifyModifyPhoneCode result)
    {

    }

    @Override
    public void onCbVerifyPhoneCode(CbVerifyPhoneCode result)
    {

    }

    @Override
    public void onCbVerifyPhoneCodeNew(CbVerifyPhoneCodeNew result)
    {

    }

    @Override
    public void onCbVerifyResetPhoneCode(CbVerifyResetPhoneCode result)
    {

    }

    @Override
    public void onCbCheckPcode(CbCheckPcode result)
    {
        CLogCatAdapter.d(TAG, "onCbCheckPcode param");
        // A status of 0 is the only case treated as an answer; result then holds text, and
        // Boolean.parseBoolean accepts only "true" in any letter case, so "false", "1" or null all
        // lead to the code-error prompt instead of the scan.
        if (result != null && result.getData() != null && result.getData().status == 0)
        {
            boolean param = Boolean.parseBoolean(result.getData().result);
            if (param)
            {
                gotoScan();
            }
            else
            {
                PromptUtil.prompt(getActivity(), getActivity().getString(R.string.gnet_control_conf_code_error), 0x7FFFFFFF, null);
            }
        }
        else
        {
            // A non-zero status is mapped to the common error code before the message lookup; a
            // missing result or data falls back to code 10, the same message shown when the server
            // list fails.
            if (result != null && result.getData() != null){
                showAlertDialog("",
                        CommonUtil.getErrorMessageWithErrorCode(CCommonErrorCode
                                .convertTangNetWorkErrorCode(result.getData().status)));
            }else {
                showAlertDialog("", CommonUtil.getErrorMessageWithErrorCode(10));
            }
        }
    }
}
