/*
 * Shows a received file's name, type icon and size, downloads it, and then offers to open it with
 * another app. Nothing loads until a storage-permission request succeeds; after that, intent
 * extras or a serialized message or document pick one of the show methods, and each of them ends
 * in resolveAndReceive. That method derives a local name on a background executor. It then builds
 * an FSFileRecv that reports progress through onProgressUpdate or, for URL-type API files,
 * prepares a DownloadManager download whose ContentObserver feeds the same callback. The flags
 * downloading, downloaded, cancelled and isUrlDownload are shared by the click handler, the cancel
 * path and the progress callback, and together decide what the single button does.
 */
package com.sellelor.confchat.activity.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.sellelor.common.baselib.ui.TitleBar;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.base.file.FSFileRecv;
import com.sellelor.confchat.base.file.FileRecv;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.ConfSummary;
import com.sellelor.confchat.biz.msgmgr.DocumentInfo;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.APIFileContent;
import com.sellelor.imlib.thrift.APIFileDetailType;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ConfUploadContent;
import com.sellelor.imlib.thrift.DocumentContent;
import com.sellelor.imlib.thrift.SummaryCreateContent;

import java.io.Serializable;

import app.chat.config.FileSummaryNamer;
import app.common2.DirectoryManager;
import app.common2.ErrorDialogs;
import app.common2.ReturnMessage2;

import app.util2.AvatarUtil;
import app.util2.ConnectivityChecker;
import app.util2.FileUrlUtil;
import app.util2.FileUtil2;
import app.util2.PermissionUtil;
import app.util2.StringUtils2;
import app.util2.ThreadPools;
import app.util2.ToastUtil2;

import app.crypto.DocumentStatusTask;

import io.reactivex.Observable;

import com.tbruyelle.rxpermissions2.RxPermissions;

import callback.ResultCallback;

/**
 * 消息界面接收按钮响应的文件接收界面
 */
public class FileReceiveActivity extends BaseActivity implements View.OnClickListener, FileRecv.OnProgressUpdateListener {
    private static final String TAG = "FileReceiveActivity";

    private Context context;

    private TitleBar titleBar;
    private ImageView fileTypeIcon;
    private TextView fileNameText;
    private TextView fileSizeText;
    private Button downloadButton;
    private ProgressBar progressBar;
    private ImageView cancelButton;
    private TextView progressText;
    private View downloadingLayout;
    /**
     * Holds a Message or a DocumentInfo read from the "extra_data" extra; handleDataObject
     * branches on its runtime type.
     */
    private Serializable dataObject;
    /**
     * Stays null until resolveAndReceive's onPostExecute builds it from a non-blank name, and is
     * set back to null in onDestroy.
     */
    private FileRecv fileRecv;

    /**
     * Total byte count, used for the size label and by updateProgress to turn a percentage into
     * downloaded bytes.
     */
    private long fileSize;
    /**
     * Set only in showApiFileContent, true for URL-type API files; it routes downloads through
     * DownloadManager instead of fileRecv.
     */
    private boolean isUrlDownload;
    /**
     * The docs directory joined with the last URL path segment; filled only on the URL branch and
     * passed to fileRecv.show when opening.
     */
    private String localFilePath;
    /**
     * Copied from the background task only when the URL file is not yet on disk; startDownload
     * hands both fields to downloadWithManager.
     */
    private String downloadUrl;
    private String fileName;

    /**
     * downloading follows the visible layout through setDownloadingState, downloaded turns the
     * button into "open", and cancelled silences the failure toast in onProgressUpdate.
     */
    private boolean downloading;
    private boolean downloaded;
    private boolean cancelled;

    private DownloadManager downloadManager;
    private ContentObserver downloadObserver;
    /**
     * ID returned by enqueue, used to filter the observer's query and to remove the request on
     * cancel.
     */
    private long downloadId;
    /**
     * Starts at 0, so the observer reports only when the percentage really changes, not on every
     * content notification.
     */
    private int lastPercent;

    /**
     * On API 33 and later it asks for the media-read permissions, and on older versions for
     * external read and write. RxPermissions emits one combined Boolean, so initData runs only
     * when every requested permission is granted.
     */
    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        RxPermissions permissionChecker = new RxPermissions(this);
        Observable<Boolean> observable;
        if (Build.VERSION.SDK_INT >= 33) {
            observable = permissionChecker.request(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            observable = permissionChecker.request(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        observable.subscribe(granted -> onStoragePermissionResult(granted));
    }

    /**
     * On denial it shows a tip and closes the screen without reading any extras.
     */
    private  void onStoragePermissionResult(Boolean isGranted) throws Exception{
        if (isGranted) {
            initData();
        } else {
            LogUtil.warnFormat(TAG, "onCreate -> showDeniedToast(UCPermission.REQ_CODE.STORAGE)");
            PermissionUtil.showPermissionTip(7);
            finish();
        }
    }

    /**
     * There are two entry paths. A JS call passes title, size and URL as separate extras, while
     * other callers pass a serialized object. A missing size extra defaults to 0, which still
     * passes the size check, but a null or empty URL leaves only the bare layout on screen.
     */
    private void initData() {
        this.dataObject = this.getIntent().getSerializableExtra("extra_data");
        boolean fromJs = getIntent().getBooleanExtra("extra_from_js", false);
        if (fromJs) {
            String title = getIntent().getStringExtra("extra_title");
            long size = getIntent().getLongExtra("extra_file_size", 0);
            String url = getIntent().getStringExtra("extra_doc_download_url");
            if (size >= 0 && url != null && !url.isEmpty()) {
                // 通过js调用
                showJsFileInfo(title, size, url);
            }
        } else {
            if (dataObject == null) {
                LogUtil.warnFormat(TAG, "initData->invalid param of msg and summary is null");
                finish();
            }
            handleDataObject();
        }
    }

    private void initView() {
        titleBar = findViewById(R.id.translucent_title_bar);
        fileTypeIcon = findViewById(R.id.uc_file_type_iv);
        fileNameText = findViewById(R.id.uc_file_name_tv);
        fileSizeText = findViewById(R.id.uc_file_size_tv);
        downloadButton = findViewById(R.id.uc_file_download_bt);
        progressBar = findViewById(R.id.uc_file_download_pb);
        cancelButton = findViewById(R.id.uc_file_download_cancel_iv);
        progressText = findViewById(R.id.uc_file_progress_tv);
        downloadingLayout = findViewById(R.id.uc_file_downloading);

        // Stays hidden until resolveAndReceive calls setDownloadingState(false), which reveals it.
        downloadButton.setVisibility(View.GONE);
    }

    private void prepareDownloadUi() {
    }

    private void initListener() {
        titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        downloadButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * The order of checks matters: any message with the API app id is cast to APIFileContent
     * before any content-type test. A meeting message with ConfUploadContent is displayed only
     * after DocumentStatusTask reports success.
     */
    private void handleDataObject() {
        Serializable dataObj = this.dataObject;
        if (dataObj instanceof Message) {
            Message msg = (Message) dataObj;
            if (msg.appid == AppId.AppAPI.getValue()) {
                showApiFileContent((APIFileContent) msg.content);
            } else if (msg.getChatContent() instanceof SummaryCreateContent) {
                showSummaryContent((SummaryCreateContent) msg.content);
            } else if (msg.getChatContent() instanceof DocumentContent) {
                showDocumentContent((DocumentContent) msg.content);
            } else if(msg.appid == AppId.AppMeeting.getValue() && msg.content instanceof ConfUploadContent){
                ConfSummary summary = ConfSummary.fromMsg((ConfUploadContent) msg.content);
                // Runs on the shared executor. Success shows the summary's document info, the
                // deleted code opens a dialog that closes the screen, other codes show a network
                // error dialog, and a null result is only logged.
                new DocumentStatusTask(summary.summaryId, new ResultCallback<ReturnMessage2>() {
                    @Override
                    public void onResult(ReturnMessage2 result) {
                        if (result != null && result.isSuccess()) {
                            showDocumentInfo(summary.documentInfo);
                        } else if (result == null) {
                            LogUtil.warnFormat(TAG, "DocumentStatusTask -> result is null");
                        } else {
                           // 4002：文档已被删除
                           if( result.errorCode == 4002 ){
                               ToastUtil2.showDialog(context.getString(R.string.common_prompt_dialog_title),
                                       context.getString(R.string.document_deleted_msg), context, new DialogInterface.OnClickListener() {
                                           @Override
                                           public void onClick(DialogInterface dialog, int which) {
                                               finish();
                                           }
                                       }, null, false);
                           }else {
                               ErrorDialogs.showNetworkError(context, result.errorCode, null);
                           }

                        }
                    }
                }).executeOnExecutor(ThreadPools.defaultExecutor);
            }
        } else if (dataObj instanceof DocumentInfo) {
            showDocumentInfo((DocumentInfo) dataObj);
        }
    }

    /**
     * 通过js调用，显示文件信息
     */
    private void showJsFileInfo(String title, long fileSize, String fileUrl) {
        // Size text is formatted in decimal units with two fractional digits, the same way as the
        // other show methods.
        this.fileSize = fileSize;
        fileSizeText.setText(StringUtils2.formatSizeDecimal(fileSize, 2));
        resolveAndReceive(title, fileUrl);
    }

    /**
     * 填写下载界面文档信息
     */
    private void showDocumentInfo(DocumentInfo docInfo) {
        this.fileSize = docInfo.size;
        fileSizeText.setText(StringUtils2.formatSizeDecimal(fileSize, 2));
        // Screens opened with the "extra_from_bbs" flag skip prepareDownloadUi.
        if (!getIntent().getBooleanExtra("extra_from_bbs", false)) {
            prepareDownloadUi();
        }
        resolveAndReceive(docInfo.title, docInfo.url);
    }

    /**
     * 设置APIFileContent消息文件信息显示并发起下载
     */
    private void showApiFileContent(APIFileContent apiContent){
        if(apiContent == null){
            return;
        }
        fileSize = apiContent.fileSize;
        // URL-type files get a blank size label. That blank label also becomes the total shown in
        // updateProgress's hint.
        isUrlDownload = apiContent.detailType == APIFileDetailType.URLType.getValue();
        if(!isUrlDownload) {
            fileSizeText.setText(StringUtils2.formatSizeDecimal(apiContent.fileSize, 2));
        }else{
            fileSizeText.setText("");
        }
        // The download address is built by FileUrlUtil from the media ID and detail type, not
        // taken from the message directly.
        resolveAndReceive(apiContent.fileName, FileUrlUtil.resolveFileUrl(apiContent.mediaId, apiContent.detailType));
    }

    /**
     * 设置DocumentContent消息文件信息显示并发起下载
     */
    private void showDocumentContent(DocumentContent docContent) {
        if(docContent == null){
            return;
        }
        fileSize = docContent.size;
        // A 0 downloaded size only clears the progress text and writes the formatted total into
        // the size label.
        updateSizeProgress(0, fileSize);
        prepareDownloadUi();
        resolveAndReceive(docContent.doc_name, docContent.down_url);
    }

    /**
     * 设置SummaryCreateContent消息文件信息显示并发起下载
     */
    private void showSummaryContent(SummaryCreateContent summaryContent) {
        if(summaryContent == null){
            return;
        }
        fileSize = summaryContent.size;
        updateSizeProgress(0, fileSize);
        prepareDownloadUi();
        resolveAndReceive(summaryContent.summary_name, summaryContent.down_url);
    }

    /**
     * Relabels the button and hides the progress layout; callers set downloaded to true so the
     * next click opens the file.
     */
    private void showOpenWithOtherApp() {
        downloadButton.setText("用其他应用打开");
        setDownloadingState(false);
    }


    /**
     * The download button has three meanings: open the file once downloaded, start a download when
     * idle, or only re-show the progress layout while a download is running.
     */
    @Override
    public void onClick(View v) {
        LogUtil.debugFormat(TAG, "onClick->v.id = %d", v.getId());

        int viewId = v.getId();
        if (viewId == R.id.uc_file_download_bt) {
            if (downloaded) {
                openFileReceiver();
                setDownloadingState(false);
            } else {
                if (!downloading) {
                    onDownloadClicked();
                } else {
                    setDownloadingState(true);
                }
            }
        } else if (viewId == R.id.uc_file_download_cancel_iv) {
           cancelDownload();
        }
    }

    /**
     * A non-URL receiver opens its own file, while URL downloads pass localFilePath explicitly.
     */
    private void openFileReceiver() {
        if(!isUrlDownload) {
            fileRecv.show(context);
        }else{
            fileRecv.show(context, localFilePath);
        }
    }

    /**
     * For the FSFileRecv path it checks connectivity first, and with no network a two-button
     * dialog still lets the user continue. URL downloads skip that check. fileRecv stays null
     * until the background name step finishes with a non-blank name, so an earlier click only
     * logs.
     */
    private void onDownloadClicked() {
        if (!isUrlDownload) {
            if (fileRecv != null) {
                if (!ConnectivityChecker.isNetworkAvailable(this)) {
                    // 网络不可用
                    ToastUtil2.showTwoButtonDialog(getString(R.string.common_prompt_dialog_title), getString(R.string.uc_chat_receive_file_net_msg), getString(R.string.common_confirm_btn_title), getString(R.string.common_cancel_btn_title), context, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // 用户确认后继续下载
                            startDownload();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }, true);
                } else {
                    // 网络可用
                    startDownload();
                }
            } else {
                LogUtil.warnFormat(TAG, "fileRecv is null");
            }
        }else {
            startDownload();
        }
    }

    private void startDownload() {
        // Progress is reset and cancelled cleared before starting, so a cancel from an earlier
        // attempt does not hide failures of this one.
        updateProgress(0);
        setDownloadingState(true);
        cancelled = false;
        if(!isUrlDownload) {
            fileRecv.startRecv();
        }else{
            downloadWithManager(downloadUrl, fileName);
        }
    }

    private void cancelDownload(){
        // cancelled is set first so that a later failure-type progress callback is not shown as a
        // download failure.
        cancelled = true;
        downloading = false;
        if(!isUrlDownload && fileRecv != null) {
            fileRecv.stopRecv();
        }else if(downloadManager != null){
            downloadManager.remove(downloadId);
            unregisterDownloadObserver();
        }
        downloadingLayout.setVisibility(View.GONE);
        // downloading and downloaded are both false now, so the next click goes through
        // onDownloadClicked again and restarts from 0.
        downloadButton.setText("继续下载");
        downloadButton.setVisibility(View.VISIBLE);
    }

    /**
     * The progress layout and the button are never visible together; leaving the downloading state
     * also clears the bar and its text.
     */
    private void setDownloadingState (boolean downloading) {
        this.downloading = downloading;
        if (!downloading) {
            progressBar.setProgress(0);
            progressText.setText("");
        }
        downloadingLayout.setVisibility(downloading ? View.VISIBLE : View.GONE);
        downloadButton.setVisibility(downloading ? View.GONE : View.VISIBLE);
    }

    /**
     * With downSize above 0 it moves the bar through updateProgress, then overwrites that hint
     * with a plain size string. If context is null it returns before touching the size label. A
     * value of 0 only clears the progress text.
     */
    private void updateSizeProgress(long downSize, long fileSize) {
        if(downSize > 0) {
            // 更新下载文件大小进度
            if (context == null) {
                return;
            }
            updateProgress(downSize);
            String fileSizeStr = context.getResources().getString(R.string.doc_progress_file_size, StringUtils2.formatSizeDecimal(downSize, 2));
            progressText.setText(fileSizeStr);
        }else{
            progressText.setText("");
        }
        if(!isUrlDownload) {
            fileSizeText.setText(StringUtils2.formatSizeDecimal(fileSize, 2));
        }
    }

    /**
     * The argument is a percentage from 0 to 100. With fileSize 2,000,000 and progress 25 it
     * computes 2,000,000 × 0.25 = 500,000 bytes and formats that beside the size label's current
     * text.
     */
    private void updateProgress(long fileProgressSize) {
        progressBar.setProgress((int) fileProgressSize);
        String fileSizeStr = StringUtils2.formatSizeDecimal((long) (this.fileSize * (fileProgressSize * 0.01)), 2);
        progressText.setText(getString(R.string.uc_file_downloading_hint, fileSizeStr, fileSizeText.getText().toString()));
    }


    /**
     * The stop-confirmation dialog appears only when fileRecv reports it is receiving. Confirming
     * stops the receive and closes the screen, and the negative button leaves everything running.
     */
    @Override
    public void onBackPressed() {
        LogUtil.debugFormat(TAG, "onBackPressed");

        if(fileRecv != null && fileRecv.isReceiving()){
            ToastUtil2.showDialog(getString(R.string.common_prompt_dialog_title),
                    getString(R.string.project_team_document_download_now),
                    context, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            fileRecv.stopRecv();
                            finish();
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, false);
        }else{
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_preview);

        // Views and listeners are set up before the permission request because initData writes
        // into those views.
        context = this;
        initView();
        initListener();

        requestStoragePermission();
    }

    @Override
    protected void onDestroy() {
        LogUtil.infoFormat(TAG, "onDestroy");

        // cancelled is raised before stopRecv so a failure callback arriving during the stop is
        // not toasted.
        if (fileRecv != null && fileRecv.isReceiving()) {
            cancelled = true;
            fileRecv.stopRecv();
        }
        // Clearing context makes updateSizeProgress return early if it is called after
        // destruction.
        context = null;
        fileRecv = null;
        unregisterDownloadObserver();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        LogUtil.infoFormat(TAG, "onStart");

        super.onStart();
    }

    @Override
    protected void onStop() {
        LogUtil.infoFormat(TAG, "onStop");

        super.onStop();
    }

    /**
     * Type 0 carries a percentage, and 100 or more switches the screen to open mode. Every other
     * code except 22 counts as a failure, which stays silent after a cancel. Any exception from
     * the UI updates is logged and swallowed.
     */
    @Override
    public void onProgressUpdate(final int type, final int progress) {

        try {
            switch (type) {
                case 0:
                    if (progress >= 100) {
                        showOpenWithOtherApp();
                        downloaded = true;
                    } else {
                        updateProgress(progress);
                    }
                    break;

                // 22：待下载的文件已被删除
                case 22:
                    ToastUtil2.showToast(getString(R.string.uc_download_file_is_delete), context, false);
                    downloadButton.setVisibility(View.GONE);
                    downloadingLayout.setVisibility(View.GONE);
                    break;

                default:
                    if (!cancelled) {
                        LogUtil.warnFormat(TAG, "onProgressUpdate -> download file failed!");
                        ToastUtil2.showToast(getString(R.string.project_team_document_download_failed), context, false);
                        setDownloadingState(false);
                    }
                    break;
            }
        } catch (Exception e) {
            LogUtil.errorFormat(TAG, " onProgressUpdate-> exception!%s", e.toString());
        }
    }

    /**
     * 1.生成文件摘要
     * 2.通过传送的url地址，文件名 创建
     * */
    private void resolveAndReceive(String fileName, String downloadUrl){
        // The name, icon and visible button are set at once on the UI thread; only the name
        // derivation runs in the background.
        fileNameText.setText(fileName);
        AvatarUtil.setFileTypeIcon(fileTypeIcon, fileName);
        setDownloadingState(false);

        // 在线程池中生成摘要
        new AsyncTask<String, Void, ReturnMessage2>() {
            // These task fields shadow the activity's fileName and downloadUrl, which is why
            // onPostExecute qualifies the activity fields with FileReceiveActivity.this.
            String fileName = "";
            String downloadUrl = "" ;
            @Override
            protected ReturnMessage2 doInBackground(String... param) {
                ReturnMessage2 result = new ReturnMessage2();
                // With fewer than two parameters the task returns -1, which onPostExecute treats
                // as nothing to do.
                if (param == null || param.length <= 1) {
                    result.errorCode = -1;
                    return result;
                }
                fileName = param[0];
                downloadUrl = param[1];

                String summaryId = null;
                // isUrlDownload is read on the background thread; showApiFileContent sets it
                // before calling this method.
                if (!isUrlDownload) {
                    FileSummaryNamer fileNameComputer = new FileSummaryNamer();
                    summaryId = fileNameComputer.resolveFileName(fileName, downloadUrl);
                }else{
                    if(downloadUrl != null) {
                        // The URL path uses the last segment as the name, so a URL ending in
                        // "/files/report.pdf" yields "report.pdf".
                        String[] urlFileName = downloadUrl.split("/");
                        summaryId = urlFileName[urlFileName.length - 1];
                    }
                }
                result.body = summaryId;
                result.errorCode = 0;
                return result;
            }

            @Override
            protected void onPostExecute(ReturnMessage2 result) {
                try {
                    if (result != null && result.errorCode == 0 && result.body != null) {
                        String summaryId = (String) result.body;
                        // A null or blank name stops here, leaving fileRecv null, so download
                        // clicks only log.
                        if (StringUtils2.isNullOrBlank(summaryId)) {
                            return;
                        }
                        if (!isUrlDownload) {
                            fileRecv = new FSFileRecv(this.downloadUrl, summaryId);
                            fileRecv.setListener(FileReceiveActivity.this);
                            // A file the receiver already holds skips straight to open mode
                            // without any download.
                            if (fileRecv.isAlreadyReceived()) {
                                showOpenWithOtherApp();
                                downloaded = true;
                            }
                        }else{
                            localFilePath = DirectoryManager.getDocsDir() + summaryId;
                            // Never started: DownloadManager fetches the file, and this receiver
                            // only opens the local copy in openFileReceiver.
                            fileRecv = new FSFileRecv(this.downloadUrl, localFilePath);
                            // When the file already exists, a completed progress callback is
                            // simulated so the button switches to "open".
                            if(FileUtil2.fileExists(localFilePath)){
                                downloaded = true;
                                FileReceiveActivity.this.onProgressUpdate(0, 100);
                            }else{
                                downloaded = false;
                                FileReceiveActivity.this.downloadUrl = this.downloadUrl;
                                FileReceiveActivity.this.fileName = summaryId;
                            }
                        }
                        super.onPostExecute(result);
                    }

                } catch (Exception ex) {
                    LogUtil.errorFormat(TAG, "onPostExecute-> exception: " + ex);
                }
            }
        }.executeOnExecutor(ThreadPools.defaultExecutor, fileName, downloadUrl);
    }

    /**
     * 使用系统的下载管理器
     * */
    private void downloadWithManager(String downLoadUrl, String name){
        // 获取下载服务
        if (downloadManager == null){
            downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        }
        // 创建下载请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downLoadUrl));
        //VISIBILITY_VISIBLE:显示通知栏;VISIBILITY_VISIBLE_NOTIFY_COMPLETED:下载完成显示通知栏; VISIBILITY_HIDDEN:隐藏通知栏
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);

        // If setting the public destination or enqueueing throws, a toast is shown and no observer
        // is registered, so no progress ever arrives.
        try {
            request.setDestinationInExternalPublicDir("ExampleCorp/meeting/docs/", name);
            // 加入下载队列
            downloadId = downloadManager.enqueue(request);
        } catch (Exception ex)
        {
            ex.printStackTrace();
            ToastUtil2.showToast("请打开下载管理", this, false);
            return;
        }

        ContentResolver contentResolver = getContentResolver();
        // The observer watches every download row of the app, including descendants, so each
        // change re-queries by downloadId.
        Uri uri = Uri.parse("content://downloads/my_downloads");
        // 注册observer用来观察下载进度
        unregisterDownloadObserver();
        // The main-looper handler makes onChange run on the UI thread, so it can update views
        // directly.
        downloadObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor cursor = downloadManager.query(query);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        // 获得文件总大小
                        int totalSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        // 获得已经下载的字节数
                        int recvSize = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                        // For example, 3,000 of 12,000 bytes gives 3000 / 12000 × 100 = 25.
                        int percent = (int) (recvSize / (float) totalSize * 100);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            // Below 100 the update is delivered directly. At 100 it is posted with
                            // runOnUiThread, and the observer is unregistered after that final
                            // update so later notifications stop.
                            if (lastPercent < 100) {
                                onProgressUpdate(0, lastPercent);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        onProgressUpdate(0, lastPercent);
                                        getContentResolver().unregisterContentObserver(downloadObserver);
                                    }
                                });
                            }
                        }
                    }
                    cursor.close();
                } else {
                    Toast.makeText(FileReceiveActivity.this, "下载异常", Toast.LENGTH_SHORT).show();
                }
            }
        };

        // 对uri内容注册观察者
        contentResolver.registerContentObserver(uri, true, downloadObserver);
    }

    /**
     * Nulling the field makes repeated calls no-ops, so cancel and onDestroy can both call it.
     */
    private void unregisterDownloadObserver() {
        if (downloadObserver != null) {
            getContentResolver().unregisterContentObserver(downloadObserver);
            downloadObserver = null;
        }
    }

}
