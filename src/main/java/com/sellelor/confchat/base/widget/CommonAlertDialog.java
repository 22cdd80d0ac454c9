/*
 * Activity shown as an alert box. It reads a CommonAlertFrom from the launching intent under
 * "extra_alert_from" and fills the message and button labels from it. Either button runs the
 * matching callback on that object and then finishes. onCreate must find the views before binding
 * clicks and filling data, since both use those fields.
 */
package com.sellelor.confchat.base.widget;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;

public class CommonAlertDialog extends Activity implements View.OnClickListener {

    private TextView confirmBtn;

    private TextView cancelBtn;

    private TextView messageView;

    private CommonAlertFrom alertFrom;

    /**
     * 初始化界面
     */
    private void initData() {
        Intent intent = getIntent();
        // With the extra missing, the layout's default texts stay and both buttons just finish.
        alertFrom = (CommonAlertFrom) intent.getSerializableExtra("extra_alert_from");
        if (alertFrom == null) {
            LogUtil.debugFormat("CommonAlertDialog", "initData->invalid alertFrom extra: null");
            return;
        }

        // Empty or null texts keep whatever the layout already shows.
        if (!TextUtils.isEmpty(alertFrom.dialogMessage)) {
            messageView.setText(alertFrom.dialogMessage);
        }

        if (!TextUtils.isEmpty(alertFrom.confirmBtnTitle)) {
            confirmBtn.setText(alertFrom.confirmBtnTitle);
        }

        if (!TextUtils.isEmpty(alertFrom.cancelBtnTitle)) {
            cancelBtn.setText(alertFrom.cancelBtnTitle);
        }

        // Cancel visibility is set only when the extra is present.
        cancelBtn.setVisibility(alertFrom.cancelBtnVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        confirmBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    private void findViews() {
        confirmBtn = (TextView) findViewById(R.id.common_confirm_btn);
        cancelBtn = (TextView) findViewById(R.id.common_cancel_btn);
        messageView = (TextView) findViewById(R.id.common_alert_msg);
    }

    @Override
    public void onClick(View v) {
        LogUtil.debugFormat("CommonAlertDialog", "onClick->view.id = %d", v.getId());
        if (v.getId() == R.id.common_confirm_btn) {
            if (alertFrom != null) {
                alertFrom.onConfirmBtnClick();
            }
            finish();
        }
        else if (v.getId() == R.id.common_cancel_btn) {
            if (alertFrom != null) {
                alertFrom.onCancelBtnClick();
            }
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtil.debugFormat("CommonAlertDialog", "onCreate");
        // The window feature is requested before setContentView, which the platform requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_alert_dialog2);
        // The screen is locked to portrait on every API level except 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        findViews();
        bindClickListeners();
        initData();
    }

    @Override
    protected void onDestroy() {
        LogUtil.infoFormat("CommonAlertDialog", "onDestroy");
        super.onDestroy();
    }
}
