/*
 * Uploads each zip archive found in a given folder, one at a time, through the shared HTTP layer,
 * then sends one feedback request listing every uploaded log URL and reports the outcome to a
 * QsLogUploaderManager. uploadAllZipFiles scans the folder into a queue and posts the queue head
 * to a handler on a background HandlerThread, which starts the upload request. Results arrive
 * through the registered listener: each successful upload stores its contents, drops the queue
 * head and posts the next path, and an empty queue triggers the feedback request. callback ends a
 * run with code 0 or 5, unregisters the listener and clears the running flag.
 */
package com.ZalneTia.LogUploader;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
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
import com.cydelix.tangnetwork.http.resp.RespUploadlog;
import com.cydelix.tangnetwork.http.resp.bean.Uploadlog;
import com.cydelix.tangnetwork.httpwrapper.MainHttpBusiness;

import java.io.File;
import java.util.ArrayList;

public class UploadLogManager {
    private static final String TAG = UploadLogManager.class.getName();
    private Context mContext;
    /**
     * Queue of absolute zip paths still to upload; index 0 is the file whose upload is in flight,
     * and it is removed only after its successful response.
     */
    private ArrayList<String> mWaitUploadLogFiles;
    /**
     * Upload results collected in upload order; the last entry supplies user identity and log id
     * for the feedback request, and the list is cleared once that request is posted.
     */
    private ArrayList<Uploadlog> mUploadLogSuccessLists;
    private static UploadLogManager sInstance;
    private String url;
    private HttpParameters params;
    /**
     * Static and read without null checks by UploadSingleFile, sendFeedbackMail and callback, so
     * setManager must run before uploadAllZipFiles.
     */
    private static QsLogUploaderManager mManager;
    private String zipFile;
    private String zipFolder;

    private HandlerThread mHandlerThread;
    private volatile Looper mLooper;
    /**
     * Rebuilt on every uploadAllZipFiles call, always on the same looper; sendUploadMessage posts
     * through it.
     */
    private volatile static  MyHandler mHandler;
    /**
     * Guards against overlapping runs; set in uploadAllZipFiles and cleared by callback or by an
     * invalid folder during the scan.
     */
    private volatile boolean isRunning = false;

    private UploadLogManager(Context context) {
        // The application context is kept, so the singleton does not hold a shorter-lived context
        // passed by the caller.
        mContext = context.getApplicationContext();
        mWaitUploadLogFiles = new ArrayList<String>();
        mUploadLogSuccessLists = new ArrayList<Uploadlog>();
        mHandlerThread = new HandlerThread(TAG + ":HandlerThread");
        // The thread is started once per instance and reused by every run; getLooper later blocks
        // until it is running.
        mHandlerThread.start();
    }

    public  ArrayList<Uploadlog> getUploadLogSuccessLists(){
        return  mUploadLogSuccessLists;
    }

    /**
     * Synchronized lazy creation; the context of the first call fixes the instance and contexts
     * passed later are ignored.
     */
    public static synchronized UploadLogManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UploadLogManager(context);
        }
        return sInstance;
    };

    public void setManager(QsLogUploaderManager manager) {
        mManager = manager;
    }

    /**
     * Runs on the HandlerThread's looper, so the file check and the start of the upload request
     * happen off the thread that called uploadAllZipFiles.
     */
    private final class MyHandler extends Handler {
        public MyHandler(Looper looper) {
            super(looper);
        }

        /**
         * A missing file ends the whole run with error 5 and leaves any later queued files unsent;
         * otherwise the request is started and its outcome arrives later through onCbUploadlog.
         * handleMessage ignores the returned value.
         */
        private boolean UploadSingleFile(final String zipFile) {
            Log.i(TAG, "====== UploadSingleFile : " + zipFile);
            File file = getUploadLogFile(zipFile);
            if (file == null) {
                Log.e(TAG, "====== UploadSingleFile, not found this log file!!! ");
                callback(5);
                return false;
            }
            Log.i(TAG, "====== Ready to upload log file : " + zipFile);
            MainHttpBusiness.getInstance().getHttp()
                    .Uploadlog(mManager.getUserId(), mManager.getPhone(), mManager.getEmail(), mManager.getName(),
                            mManager.getProductVersion(), file);
            Log.e(TAG, "====== UploadSingleFile, catch a IOException, return false");
            return false;
        }

        @Override
        public void handleMessage(Message msg) {
            // msg.obj carries the queue head path set by sendUploadMessage; a null or empty string
            // is skipped, in which case no request is made and the run does not advance.
            String s = (String) msg.obj;
            if(!TextUtils.isEmpty(s)){
                UploadSingleFile(s);
            }
        }
    }

    /**
     * Returns false when a run is already active or the folder is not a usable directory, and true
     * otherwise, including a folder with no zip files: then sendUploadMessage finds both lists
     * empty and callback(0) reports success at once. The outcome of a started run reaches the
     * manager later, not through this value.
     */
    public boolean uploadAllZipFiles(String zipFolder, String url, HttpParameters params) {
        this.url = url;
        this.params = params;
        this.zipFolder = zipFolder;
        mLooper = mHandlerThread.getLooper();
        mHandler = new MyHandler(mLooper);
        if(null == mHandlerThread){
            return false;
        }
        if(isRunning){
            return  false;
        }
        isRunning = true;
        if(null == mWaitUploadLogFiles){
            mWaitUploadLogFiles = new ArrayList<String>();
        }

        if(null == mUploadLogSuccessLists){
            mUploadLogSuccessLists = new ArrayList<Uploadlog>();
        }
        // Both lists are emptied so results from an earlier run do not join this run's feedback
        // request.
        mWaitUploadLogFiles.clear();
        mUploadLogSuccessLists.clear();
        // The sink is registered before the first upload is posted, so no upload result can arrive
        // unheard. callback() unregisters it, as does an invalid folder.
        MainHttpBusiness.getInstance().addSink(CUploadLogSink);
        ArrayList<String> strings = getUploadLogFiles();
        if (!isRunning) {
            MainHttpBusiness.getInstance().removeSink(CUploadLogSink);
            return false;
        }
        mWaitUploadLogFiles.addAll(strings);
        // sendUploadMessage returns false only when there is nothing left to upload and no result
        // to report.
        if (!sendUploadMessage()) {
            callback(0);
        }
        return true;
    }

    private  boolean sendUploadMessage(){
        // The head is posted but not removed; removeUploadSuccess drops it after its successful
        // response, so at most one upload from this queue is outstanding at a time.
        if (mWaitUploadLogFiles.size() > 0) {
            Message msg = mHandler.obtainMessage();
            msg.obj =mWaitUploadLogFiles.get(0).toString();
            mHandler.sendMessage(msg);
            return true;
        }else if(mUploadLogSuccessLists.size() > 0){
            sendFeedbackMail();
            return  true;
        }
        return false;
    }

    private void sendFeedbackMail() {
        if (null != mUploadLogSuccessLists && mUploadLogSuccessLists.size() > 0) {
            // User id, name, phone, email and log id come from the most recent upload result,
            // while the remaining feedback fields come from the manager.
            Uploadlog uploadlog = mUploadLogSuccessLists
                    .get(mUploadLogSuccessLists.size() - 1);
            // Joins every result's log URL with commas in upload order; for results with URLs a, b
            // and c the value sent is a,b,c.
            String logUrl = mUploadLogSuccessLists.get(0).getLogUrl();
            for (int i = 1; i < mUploadLogSuccessLists.size(); i++) {
                logUrl = (logUrl + "," + mUploadLogSuccessLists.get(i).getLogUrl());
            }
            Log.e(TAG, "mUploadLogSuccessLists：" + logUrl);
            if (null != uploadlog) {
                String description = mManager.getDescription();
                String productVersion = mManager.getProductVersion();
                int userId = uploadlog.getUserId();
                String name = uploadlog.getName();
                String phone = uploadlog.getPhone();
                String email = uploadlog.getEmail();
                int id = uploadlog.getLogId();
                String boxId = mManager.getBoxId();
                String conferenceId = mManager.getConferenceId();
                String tempConferenceId = mManager.getTempConferenceId();
                String billingCode = mManager.getBillingCode();
                String pcode1 = mManager.getPcode1();
                String pcode2 = mManager.getPcode2();
                long initiatorid = mManager.getHostUserId();

                MainHttpBusiness.getInstance()
                        .getHttp()
                        .feedbackVSec(userId, name, phone, email, id, logUrl,
                                productVersion, description, boxId,
                                conferenceId, tempConferenceId, billingCode,
                                pcode1, pcode2, initiatorid);
                // Clearing here means a later sendUploadMessage with an empty queue returns false
                // instead of sending the feedback again.
                mUploadLogSuccessLists.clear();
            }
        }

    }

    /**
     * Returns false when the queue is already empty, and onCbUploadlog then neither posts nor
     * reports anything further.
     */
    private  boolean removeUploadSuccess(){
        if(mWaitUploadLogFiles.size() > 0){
            mWaitUploadLogFiles.remove(0);
            return  true;
        }
        return  false;
    }
    private ArrayList<String> getUploadLogFiles() {
        ArrayList<String> filenames = new ArrayList<String>();
        File file = new File(zipFolder);

        // A missing path or a plain file clears isRunning, which uploadAllZipFiles checks right
        // after the scan to unregister the listener and return false.
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();

            for (File f : files) {
                // Matches any file whose name contains .zip anywhere, so both a.zip and a.zip.old
                // are queued; the order follows listFiles, which guarantees no sorting.
                if ((!f.isDirectory()) && (f.getName().contains(".zip"))) {
                    filenames.add(f.getAbsolutePath());
                }
            }
            Log.i(TAG, "====== uploadAllZipFiles, number = " + filenames.size());
        } else {
            Log.e(TAG, "-----Invalid zip files folder : " + zipFolder);
            isRunning = false;
            return filenames;
        }

        return  filenames;
    }

    /**
     * Returns the file only if it exists and null otherwise, which UploadSingleFile treats as
     * error 5.
     */
    public File getUploadLogFile(String ZipFile) {
        File zippedFiles = new File(ZipFile);
        if (zippedFiles.exists()) {
            return zippedFiles;
        } else {
            return null;
        }
    }

    /**
     * Reports 0 only when the queue is empty and no error was passed; either branch hands the
     * manager the same code it was given. Unregistering the listener and clearing isRunning let
     * the next uploadAllZipFiles call start.
     */
    public void callback(int error) {
        if (mWaitUploadLogFiles.size() == 0 && error == 0) {
            mManager.onLogUploadDone(0, "MOVE_FILE_SUCCESS");
        } else {
            mManager.onLogUploadDone(error, "MOVE_FILE_SUCCESS");
        }
        MainHttpBusiness.getInstance().removeSink(CUploadLogSink);
        isRunning = false;
    }

    /**
     * Returns the result of File.delete, which is false when the file was not removed.
     */
    public  boolean deleteUploadLogFile(String zippedFile){
        File file = new File(zippedFile);
        return file.delete();
    }


    /**
     * Only onCbUploadlog and onCbFeedback act; every other callback is empty, so other responses
     * passing through the shared HTTP layer are ignored while a run is active.
     */
    private final IHttpsBroadcastListener CUploadLogSink = new IHttpsBroadcastListener() {

        @Override
        public void onCbValidActiveCodeNew(CbValidActiveCodeNew validActiveCodeNew) {

        }

        @Override
        public void onCbVerifyPhoneCode(CbVerifyPhoneCode verifyPhoneCode) {

        }

        @Override
        public void onCbVerifyPhoneCodeNew(CbVerifyPhoneCodeNew verifyPhoneCodeNew) {

        }

        @Override
        public void onCbVerifyResetPhoneCode(CbVerifyResetPhoneCode verifyResetPhoneCode) {

        }

        @Override
        public void onCbVerifyModifyPhoneCode(CbVerifyModifyPhoneCode verifyModifyPhoneCode) {

        }

        @Override
        public void onCbRemoteServerList(CbRemoteServerList remoteServerList) {

        }

        @Override
        public void onCbGetEnterpriseContacts(CbGetEnterpriseContacts getEnterpriseContacts) {

        }

        @Override
        public void onCbGetContactsList(CbGetContactsList getContactsList) {

        }

        @Override
        public void onCbGetUploadAddressBook(CbGetUploadAddressBook getUploadAddressBook) {

        }

        @Override
        public void onCbCancelReservConf(CbCancelReservConf cancelReservConf) {

        }

        @Override
        public void onCbModifyByPhone(CbModifyByPhone modifyByPhone) {

        }

        @Override
        public void onCbModifyUserInfo(CbModifyUserInfo modifyUserInfo) {

        }

        @Override
        public void onCbLogout(CbLogout logout) {

        }

        @Override
        public void onCbGetUserIcon(CbGetUserIcon getUserIcon) {

        }

        @Override
        public void onCbLogin(CbLogin login) {

        }

        @Override
        public void onCbCheckUserInConference(CbCheckUserInConference checkUserInConference) {

        }

        @Override
        public void onCbCheckPcode(CbCheckPcode checkPcode) {

        }

        @Override
        public void onCbGetConfList(CbGetConfList getConfList) {

        }

        @Override
        public void onCbUploadlog(CbUploadlog uploadlog) {
            // A null result, missing data, a nonzero return code or missing contents each end the
            // run with error 5; files left in the queue are not retried.
            if (uploadlog == null) {
                callback(5);
                return;
            }
            RespUploadlog data = uploadlog.getData();
            if(data == null){
                callback(5);
                return;
            }
            CLogCatAdapter.i(TAG, "CbUploadlog resultString:"+data.getResultString());
            if (data.getReturnCode() == 0 && data.getContents() != null) {
                // The result is stored before the queue head is dropped, so the feedback request
                // sent after the last upload includes it.
                mUploadLogSuccessLists.add(data.getContents());
                if(removeUploadSuccess()){
                    // False means nothing is left to upload or report, so the run finishes with
                    // success.
                    if(!sendUploadMessage()){
                        callback(0);
                    }
                }
            } else {
                callback(5);
            }
        }

        @Override
        public void onCbFeedback(CbFeedback feedback) {
            if(feedback == null){
                callback(5);
                return;
            }
            // Status 0 finishes the run successfully; any other status reports error 5.
            int statusCode = feedback.getStatusCode();
            if(statusCode == 0){
                callback(0);
            }else{
                callback(5);
            }
        }

        @Override
        public void onCbGetBoxVersion(CbGetBoxVersion boxVersion) {

        }

        @Override
        public void onCbGetMobileVersion(CbGetMobileVersion mobileVersion) {

        }

        @Override
        public void onCbConfLink(CbConfLink confLink) {

        }

        @Override
        public void onCbGetBillingCode(CbGetBillingCode billingCode) {

        }

        @Override
        public void onCbApplyNew(CbApplyNew applyNew) {

        }

        @Override
        public void onCbGetConfInviteeInfo(CbGetConfInviteeInfo confInviteeInfo) {

        }

        @Override
        public void onCbGetInviteeInfo(CbGetInviteeInfo inviteeInfo) {

        }

        @Override
        public void onCbMonitorServer(CbMonitorServer monitorServer) {

        }

        @Override
        public void onCbGetConfSummaryList(CbGetConfSummaryList confSummaryList) {

        }

        @Override
        public void onCbBoxAccountStatus(CbBoxAccountStatus boxAccountStatus) {

        }

        @Override
        public void onCbResetPassword(CbResetPassword resetPassword) {

        }

        @Override
        public void onCbPhoneCode(CbPhoneCode phoneCode) {

        }

        @Override
        public void onCbPhoneCodeNew(CbPhoneCodeNew phoneCodeNew) {

        }

        @Override
        public void onCbBoxConferences(CbBoxConferences boxConferences) {

        }

        @Override
        public void onCbResetPasswordNew(CbResetPasswordNew resetPasswordNew) {

        }

        @Override
        public void onCbResetRequestNew(CbResetRequestNew resetRequestNew) {

        }

        @Override
        public void onCbGetConfCallstring(CbGetConfCallstring getConfCallstring) {

        }

        @Override
        public void onCbGetStartArrange(CbGetStartArrange getStartArrange) {

        }

        @Override
        public void onCbVerifyCode(CbVerifyCode verifyCode) {

        }

        @Override
        public void onCbGetUserInfo(CbGetUserInfo getUserInfo) {

        }

        @Override
        public void onCbResetByEmail(CbResetByEmail resetByEmail) {

        }

        @Override
        public void onCbResetByPhone(CbResetByPhone resetByPhone) {

        }

        @Override
        public void onCbGetConferenceList(CbGetConferenceList getConferenceList) {

        }

        @Override
        public void onCbGetSpaceList(CbGetSpaceList getSpaceList) {

        }

        @Override
        public void onCbGetSiteConfig(CbGetSiteConfig getSiteConfig) {

        }

        @Override
        public void onCbGetSearchContacts(CbGetSearchContacts getSearchContacts) {

        }

        @Override
        public void onCbSiteLogin(CbSiteLogin cbSiteLogin) {

        }

        @Override
        public void onCbMeetingInfo(CbMeetingInfo eventMeetingInfo) {

        }

        @Override
        public void onCbGetDomainIp(CbGetDomainIp cbGetDomainIp) {

        }
    };

}
