/*
 * Shows the details of a conference summary: subject, time, creator line and an HTML body in a
 * WebView. onCreate binds the views and wires the back button. It then reads a ConfSummary from
 * the intent and starts SummaryDetailTask on ThreadPools.defaultExecutor, and configures the
 * WebView last. The task shows a wait dialog, calls ConfSummaryManager.g().n with the summary id
 * off the main thread, then on the UI thread dismisses the dialog and either shows a network toast
 * or calls showSummary. onDestroy clears activityContext, and the task checks it so that no UI
 * work runs after destruction.
 */
package com.sellelor.confchat.activity.conf;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DateUtil;
import app.util2.ToastUtil2;
import com.sellelor.confchat.base.util.StringUtils;
import app.util2.ThreadPools;
import com.sellelor.confchat.biz.conf.ConfSummary;
import com.sellelor.confchat.biz.conf.ConfSummaryDetail;
import com.sellelor.confchat.biz.conf.ConfSummaryManager;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.contact.ContacterManager;
import app.common2.ReturnMessage2;

/**
 * 会议纪要详情界面
 */
public class ConfSummaryInfoActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "ConfSummaryInfoActivity";
    /** 标题区域 **/
    private RelativeLayout titleBar;
    private ImageView backButton;
    private TextView titleView;
    private Context activityContext;
    private ConfSummary summary;
    private TextView subjectView;
    private TextView timeView;
    private WebView webView;
    private TextView createTimeView;

    /**
     * Called after loadSummary has started the task. This still comes before loadData, because
     * onPostExecute is posted to the main thread and cannot run until onCreate returns.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void configWebViews() {
        LogUtil.infoFormat(TAG, "configWebViews");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.setBackgroundColor(getResources().getColor(R.color.base_bg_white));
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The default fixed font size comes from the LargeTextSize dimension in pixels.
        webView.getSettings().setDefaultFixedFontSize(getResources().getDimensionPixelOffset(R.dimen.LargeTextSize));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
    }

    private void showSummary(ConfSummaryDetail summaryInfo) {
        try {
            if (summaryInfo == null) {
                LogUtil.warnFormat(TAG, "summary info is null");
                return;
            }
            LogUtil.infoFormat(TAG, "configureUi -> info = %s,info.taskDesc = %s", summaryInfo.toString(), summaryInfo.g);
            String tmpHtmlData = summaryInfo.e;
            // The creator is looked up by field d through ContacterManager, and its realName goes
            // into the creation label.
            Contacter creater = ContacterManager.r().h(summaryInfo.d);
            subjectView.setText(getString(R.string.project_team_summary_title) + StringUtils.r(summaryInfo.a));
            timeView.setText(getString(R.string.project_team_summary_time) + formatTime(activityContext, summaryInfo.f));
            // The creation label formats field c when a() returns true, and field b otherwise.
            createTimeView.setText(String.format(getString(R.string.chatoption_summary_info_create_label), creater.realName, formatTime(activityContext, summaryInfo.a() ? summaryInfo.c : summaryInfo.b)));
            webView.setVisibility(View.VISIBLE);
            String decodeHtmlData = StringUtils.r(tmpHtmlData);
            // Adds a default style block only when the decoded HTML does not already begin with
            // one after trimming. A body that supplies its own style is left as it is.
            if (!decodeHtmlData.trim().startsWith("<style>")) {
                decodeHtmlData = "<style>* {font-size:16sp;line-height:20px;color:#3B4F61;word-break:break-all;} img {max-width:310px;} </style>"
                        + decodeHtmlData;
            }
            // The HTML is passed through StringUtils.s and loaded with a UTF-8 MIME type.
            webView.loadData(StringUtils.s(decodeHtmlData), "text/html; charset=UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.debugFormat(TAG, "configureUi -> error!" + e.getMessage());
        }
    }

    /**
     * Joins the result of DateUtil.C and the result of DateUtil.A for the same timestamp, with a
     * single space between them.
     */
    private String formatTime(Context context, long time) {
        StringBuilder sb = new StringBuilder();
        sb.append(DateUtil.C(context, time, false, true, '-', false, false));
        sb.append(" ").append(DateUtil.A(time, false, context));
        return sb.toString();
    }

    private void initListener() {
        LogUtil.infoFormat(TAG, "initListener");
        backButton.setOnClickListener(this);
    }

    private void initViews() {
        LogUtil.infoFormat(TAG, "initViews");
        titleBar = (RelativeLayout) findViewById(R.id.conf_detail_title);
        backButton = (ImageView) titleBar.findViewById(R.id.common_back_btn);
        backButton.setVisibility(View.VISIBLE);
        titleView = (TextView) findViewById(R.id.common_title_tv);
        titleView.setText(getString(R.string.conf_summary_info_title));
        subjectView = (TextView) findViewById(R.id.conf_summary_info_subject_body);
        timeView = (TextView) findViewById(R.id.conf_summary_info_time_body);
        webView = (WebView) findViewById(R.id.question_wv);
        createTimeView = (TextView) findViewById(R.id.conf_summary_create_time_content);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadSummary() {
        // The summary comes from the "extra_conference_summary" serializable extra. Only a
        // non-null summary starts the detail query.
        summary = (ConfSummary) getIntent().getSerializableExtra("extra_conference_summary");
        LogUtil.infoFormat(TAG, "mconfSummary = %s", summary.toString());
        if (summary != null) {
            new SummaryDetailTask().executeOnExecutor(ThreadPools.defaultExecutor);
        }
    }

    private void showNetworkError(int resultCode) {
        // Shows the same timeout message for every result code passed in.
        ToastUtil2.showToast(activityContext, activityContext.getString(R.string.login_network_timeout_msg), DialogInterface.BUTTON_POSITIVE, null);
    }

    @Override
    public void onClick(View arg0) {
        LogUtil.debugFormat(TAG, "onClick -> view.id = %d", arg0.getId());
        if (arg0.getId() == R.id.common_back_btn) {
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.infoFormat(TAG, "onCreate");
        setContentView(R.layout.conf_summary_info);
        // Kept in a field so that onDestroy can null it, and the async task uses that as its sign
        // that the activity is gone.
        activityContext = this;
        initViews();
        initListener();
        loadSummary();
        configWebViews();
    }

    @Override
    protected void onDestroy() {
        LogUtil.infoFormat(TAG, "onDestroy");
        // After this, a pending SummaryDetailTask returns early from onPostExecute.
        activityContext = null;
        summary = null;
        super.onDestroy();
    }

    /**
     * Inner, non-static task that uses the activity's summary, context and view methods. Its
     * loadingDialog is created in onPreExecute and dismissed in onPostExecute.
     */
    class SummaryDetailTask extends AsyncTask<Void, Void, ReturnMessage2> {

        Dialog loadingDialog;

        @Override
        protected ReturnMessage2 doInBackground(Void... params) {
            long summaryId = summary.summaryId;
            LogUtil.infoFormat(TAG, "start query summary detail info,   summaryId = %d", summaryId);
            // Runs on the executor thread and reads the summary field that loadSummary set before
            // starting the task.
            return ConfSummaryManager.g().n(summaryId);
        }

        @Override
        protected void onPostExecute(ReturnMessage2 result) {
            super.onPostExecute(result);
            // Skips the dialog and every view update once onDestroy has cleared the context.
            if (activityContext == null) {
                return;
            }
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            // Treated as a failure unless a() is true and c is non-null. On failure, field a is
            // logged and passed to showNetworkError.
            if (!result.a() || result.c == null) {
                LogUtil.debugFormat(TAG, "query summary detail failed, error code = %d", result.a);
                // 显示错误信息
                showNetworkError(result.a);
                return;
            }
            LogUtil.infoFormat(TAG, "query summary detail success");
            ConfSummaryDetail detail = (ConfSummaryDetail) result.c;
            showSummary(detail);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the wait dialog is visible for the
            // whole query.
            loadingDialog = ToastUtil2.showWaitDialog(activityContext.getString(R.string.common_waiting_msg), activityContext, null);
        }
    }
}
