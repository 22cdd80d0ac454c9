/*
 * Previews a document in a WebView. It reads a DocumentInfo from the "extra_document" extra,
 * downloads its URL to a local HTML path unless that file already exists, and loads the local
 * copy. Download callbacks are posted to loadHandler as messages, and its start, progress, succeed
 * and failed overrides update the progress bar and then load the file or show an error or deleted
 * dialog. The forward button hands the same DocumentInfo to ForwardHelper.
 */
package com.sellelor.confchat.activity.chat;

import app.chat.config.ForwardHelper;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.JobHandler;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.DocumentInfo;
import com.sellelor.uc.base.file.FileTransportFS;

import app.common2.ErrorDialogs;
import app.common2.ReturnMessage2;

import app.util2.FileUtil2;
import app.util2.ToastUtil2;

/******************************************************************************
 * 模块名称：网络文件预览界面
 *
 * 模块描述：网络文件通过webView预览
 *******************************************************************************/

public class FileWebviewActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "FilePreviewActivity";
    private Context context;

    private Button forwardButton;
    private TextView titleText;
    private ImageView backButton;
    private ProgressBar loadProgressBar;
    private WebView webView;
    /**
     * Null when the extra is missing; forwarding then only logs.
     */
    private DocumentInfo documentInfo;

    private void initView() {
        titleText = (TextView) findViewById(R.id.common_title_tv);
        backButton = (ImageView) findViewById(R.id.common_back_btn);
        forwardButton = (Button) findViewById(R.id.common_complete_btn);
        webView = (WebView) findViewById(R.id.show);
        loadProgressBar = (ProgressBar) findViewById(R.id.load_pbar);

        forwardButton.setText(R.string.msg_forward_menu_title);
        forwardButton.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);

        webView.setBackgroundColor(this.getResources().getColor(R.color.common_appbg_color));
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Every link opens inside this WebView; returning true tells WebView the navigation was
        // handled here.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // 不通过系统进行跳转
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                loadProgressBar.setProgress(newProgress);
                // The bar is hidden only when the page reports exactly 100.
                if (newProgress == 100) {
                    loadProgressBar.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * succeed expects the saved local path, and failed expects an Integer error code, falling back
     * to 0 when the extra has another type.
     */
    JobHandler loadHandler = new JobHandler() {
        @Override
        protected void succeed(Object extra) {
            String localPath = extra instanceof String ? (String) extra : null;
            updateLoadProgress(false, 100);
            loadLocalFile(localPath);
            super.succeed(extra);
        }

        @Override
        protected void failed(Object extra) {
            int errType = 0;
            if (extra instanceof Integer) {
                errType = (Integer) extra;
            }
            updateLoadProgress(false, 0);
            // 22：待下载的文件已被删除
            if (errType == 22) {
                showDeletedDialog();
            } else {
                ErrorDialogs.showNetworkError(context, errType, null);
            }
            super.failed(extra);
        }

        @Override
        protected void progress(Object extra) {
            int progress = 0;
            if (extra instanceof Integer) {
                progress = (Integer) extra;
            }
            updateLoadProgress(true, progress);
            super.progress(extra);
        }

        @Override
        protected void start(Object extra) {
            updateLoadProgress(true, 0);
            super.start(extra);
        }
    };

    /**
     * The dialog's only button closes the preview, since the document can no longer be shown.
     */
    public void showDeletedDialog() {
        ToastUtil2.showDialog(context.getString(R.string.common_prompt_dialog_title),
                context.getString(R.string.code_deleted_msg),
                context, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }, null, false);
    }

    /**
     * Hiding ignores the progress value; showing makes the bar visible and sets its value.
     */
    private void updateLoadProgress(boolean show, int progress) {
        if (loadProgressBar == null) {
            LogUtil.warnFormat(TAG, "updateLoadProgress->pBar is null");
            return;
        }

        if (show) {
            loadProgressBar.setVisibility(View.VISIBLE);
            loadProgressBar.setProgress(progress);
        } else {
            loadProgressBar.setVisibility(View.GONE);
        }
    }

    private void startUrlDownload(String url) {
        // The local path is derived from the URL alone, so an existing file loads at once and no
        // handler messages are sent.
        String localPath = FileUtil2.getLocalHtmlPath(url);
        if (FileUtil2.fileExists(localPath)) {
            loadLocalFile(localPath);
            return;
        }

        FileTransportFS.FSDownloadCallBack callBack = new FileTransportFS.FSDownloadCallBack() {
            @Override
            public void callBack(long id, String downUrl, String localSavePath, int errorCode, int progress) {
                LogUtil.debugFormat(TAG, "loadUrlCallBack->taskId = %d\n downURL = %s\n localSavePath = %s, result = %d, percent = %d", id, downUrl, localSavePath, errorCode, progress);
                // A success code below 100 is progress; at 100 the saved path goes to the success
                // message, and any non-zero code goes to the failure message.
                if (errorCode == 0) {
                    if (progress < 100) {
                        loadHandler.sendProgressMsg(progress);
                    } else {
                        // 2：下载成功
                        loadHandler.sendMessage(loadHandler.obtainMessage(2, localSavePath));
                    }
                } else {
                    LogUtil.warnFormat(TAG, "loadUrlCallBack->result = %d, downUrl = %s", errorCode, downUrl);
                    // 4：下载失败
                    loadHandler.sendMessage(loadHandler.obtainMessage(4, errorCode));
                }
            }
        };

        ReturnMessage2 result = FileTransportManagerX.instance().fsDownload(url, null,
                localPath, (long) (Math.random() * 10000), callBack);
        // A download that cannot start is reported through the same failure message, carrying the
        // result's error code.
        if (result.isSuccess()) {
            // 0：开始下载
            loadHandler.sendEmptyMessage(0);
        } else {
            LogUtil.warnFormat(TAG, "startLoadUrl->url download error %d", result.errorCode);
            loadHandler.sendMessage(loadHandler.obtainMessage(4, result.errorCode));
        }
    }

    private void loadLocalFile(String localPath) {
        if (webView != null) {
            // The local path is converted to a file URI before loading, since loadUrl takes a URL.
            String localFileUrl = FileUtil2.toFileUri(localPath);
            webView.loadUrl(localFileUrl);
            LogUtil.infoFormat(TAG, "loadFile->localFileUrl = %s", localFileUrl);
        } else {
            LogUtil.warnFormat(TAG, "loadFile->invalid contentWV null");
        }
    }

    @Override
    public void onClick(View view) {
        LogUtil.debugFormat(TAG, "onClick -> view.id = %d", view.getId());

        int vid = view.getId();
        if (vid == R.id.common_back_btn) {
            onBackPressed();
        } else if (vid == R.id.common_complete_btn) {
            if (this.documentInfo != null) {
                ForwardHelper.forwardDocument(context, this.documentInfo);
            } else {
                LogUtil.warnFormat(TAG, "onForwardClick->doc info is null");
            }
        }
    }

    private void initListener() {
        backButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are created before processIntentExtra because it writes the title and starts
        // loading.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_file_view);

        context = this;
        initView();
        initListener();

        processIntentExtra();
    }

    /**
     * 处理页面参数
     */
    private void processIntentExtra() {
        // Without the document extra the page stays empty apart from the title bar, and no
        // download starts.
        Intent intent = getIntent();
        documentInfo = (DocumentInfo) intent.getSerializableExtra("extra_document");
        if (documentInfo == null) {
            LogUtil.errorFormat(TAG, "processExtra->Invalid extra param of docInfo null");
            return;
        }

        LogUtil.infoFormat(TAG, "processExtra -> docInfo = %s", documentInfo);
        titleText.setText(documentInfo.title);
        startUrlDownload(documentInfo.url);
    }
}
