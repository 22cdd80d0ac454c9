/*
 * Shows the participant list screen full-screen with the screen kept on, inside a single content
 * frame that holds a ParticipantListFragment. The back key closes the activity while the list
 * fragment is showing, and otherwise passes the press to the current fragment. disconnected opens
 * PTZActivity with the error code as an extra.
 */
package com.sellelor.sdk.control.ptz.participantlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sellelor.sdk.control.R;
import com.sellelor.sdk.control.core.base.BaseActivity;
import com.sellelor.sdk.control.core.base.BaseFragment;
import com.sellelor.sdk.control.core.base.IPresenter;
import com.sellelor.sdk.control.ptz.PTZActivity;
import com.sellelor.sdk.control.util.ActivityUtils;

public class ParticipantListActivity extends BaseActivity {
    private ParticipantListFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView, so the window is set up before
        // super.onCreate and initView run.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected int getMode() {
        return 0;
    }

    @Override
    protected void getViews() {
        setContentView(R.layout.gsdk_control_activity_participant_list);

    }

    @Override
    protected void setViewsValue() {

    }

    @Override
    protected IPresenter getPresenter() {
        return null;
    }

    @Override
    protected View getSnackbarOfParentView() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            BaseFragment fragment = (BaseFragment) getFragmentManager().findFragmentById(R.id.content_frame);
            if (fragment != null) {
                if (fragment instanceof ParticipantListFragment) {
                    finish();
                } else {
                    fragment.backKeyClick();
                }
                // The key is consumed whenever a fragment is present; with no fragment, the press
                // falls through to the default back handling.
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initView() {
        // After recreation the fragment manager already holds the restored fragment, which is
        // reused so that a second copy is not added. If some other fragment occupies the frame,
        // mFragment stays null.
        Object existing = getFragmentManager().findFragmentById(R.id.content_frame);
        if (existing instanceof ParticipantListFragment) {
            mFragment = (ParticipantListFragment) existing;
        } else if (existing == null) {
            mFragment = ParticipantListFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    getFragmentManager(), mFragment, R.id.content_frame);
        }
    }

    public void disconnected(long value) {
        Intent intent = new Intent();
        // FLAG_ACTIVITY_NO_USER_ACTION stops this switch from counting as a user-initiated leave.
        // This activity is not finished, so it stays on the back stack beneath PTZActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
        intent.putExtra("ERROR_CODE", value);
        intent.setClass(ParticipantListActivity.this, PTZActivity.class);
        startActivity(intent);
    }
}
