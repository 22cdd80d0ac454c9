/*
 * Shows a full-screen activity that keeps the screen on and hosts ConferenceInfoFragment in the
 * fragment_meeting_info container, creating its presenter the first time the fragment is added.
 * The fragment is made visible in onResume and hidden in onPause. The back key closes the activity
 * only while the info fragment is shown; other fragments handle it themselves. disconnected()
 * opens PTZActivity and passes the status code as ERROR_CODE.
 */
package com.sellelor.sdk.control.ptz.conferenceInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.bean.ConferenceBean;
import com.sellelor.sdk.control.core.base.BaseActivity;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.ptz.PTZActivity;
import com.sellelor.sdk.control.util.ActivityUtils;
import com.sellelor.sdk.control.util.LocaleUtils;

public class ConferenceInfoActivity extends BaseActivity {
    private ConferenceInfoFragment meetingInfoFragment;
    private ConferenceBean conference;


    @Override
    protected int getMode() {
        return 0;
    }

    @Override
    protected void getViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The language is applied before setContentView, so the layout is inflated after the
        // locale change.
        LocaleUtils.changeAppLanguage(this);
        // Keep the screen on
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //hide status bar that show battery information, time...
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gsdk_control_layout_meeting_info);
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(meetingInfoFragment!=null){
            meetingInfoFragment.setVisible(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(meetingInfoFragment!=null){
            meetingInfoFragment.setVisible(true);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The back key is consumed whenever the container holds a fragment. Only an empty
            // container falls through to the default back handling.
            BaseFragment baseFragment=(BaseFragment)getFragmentManager().findFragmentById(R.id.fragment_meeting_info);
            if(baseFragment!=null) {
                if (baseFragment instanceof ConferenceInfoFragment){
                    finish();
                }else {
                    baseFragment.backKeyClick();
                }
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView(){
        // An existing fragment in the container is reused. In that case no new fragment is added
        // and no presenter is created.
        meetingInfoFragment = (ConferenceInfoFragment) getFragmentManager()
                .findFragmentById(R.id.fragment_meeting_info);
        if (meetingInfoFragment == null) {
            meetingInfoFragment = ConferenceInfoFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putSerializable("conference",conference);
            meetingInfoFragment.setArguments(bundle);
            ActivityUtils.addFragmentToActivity(getFragmentManager(), meetingInfoFragment, R.id.fragment_meeting_info);
            // Create the presenter
            new ConferenceInfoPresenter(meetingInfoFragment);
        }
    }

    @Override
    protected void setViewsValue() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected View getSnackbarOfParentView() {
        return null;
    }

    public void disconnected(long lStatusCode) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NO_USER_ACTION stops onUserLeaveHint from being sent to this activity as
        // PTZActivity starts. This activity is not finished, so it stays on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        intent.putExtra("ERROR_CODE",lStatusCode);
        intent.setClass(this,PTZActivity.class);
        startActivity(intent);
    }
}
