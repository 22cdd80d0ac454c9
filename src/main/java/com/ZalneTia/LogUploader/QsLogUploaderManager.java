package com.ZalneTia.LogUploader;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Process-wide singleton. It holds the user and conference details for uploads, the last upload
 * result, and the debounce timer for automatic uploads.
 */
public class QsLogUploaderManager {
    private static final String TAG = "LogUploaderManager";
    private static QsLogUploaderManager instance;
    private Context _context = null;
    private LogUploadTask logUploadTask;
    private static int lastResult;
    private String conferenceId;
    private String tempConferenceId;
    private String billingCode;
    private String pcode1;
    private String pcode2;
    private long hostUserId;
    private String phone = "";
    private String email = "";
    private String name = "";
    private String productVersion;
    private String description = "";
    private long userId = 0;
    private String boxId = "";
    private int deployment;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getTempConferenceId() {
        return tempConferenceId;
    }

    public void setTempConferenceId(String tempConferenceId) {
        this.tempConferenceId = tempConferenceId;
    }

    public String getBillingCode() {
        return billingCode;
    }

    public void setBillingCode(String billingCode) {
        this.billingCode = billingCode;
    }

    public String getPcode1() {
        return pcode1;
    }

    public void setPcode1(String pcode1) {
        this.pcode1 = pcode1;
    }

    public String getPcode2() {
        return pcode2;
    }

    public void setPcode2(String pcode2) {
        this.pcode2 = pcode2;
    }

    public long getHostUserId() {
        return hostUserId;
    }

    public void setHostUserId(long hostUserId) {
        this.hostUserId = hostUserId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }


    private IQsLogUploaderListener _listener = null;

    /**
     * Lazily created on first use.
     */
    public static QsLogUploaderManager getInstance() {
        if (instance == null) {
            synchronized (QsLogUploaderManager.class) {
                if (instance == null) {
                    instance = new QsLogUploaderManager();
                }
            }
        }

        return instance;
    }

    private QsLogUploaderManager() {
    }

    public void start(Context context) {
        // start must precede any upload or auto-upload call, because those use logUploadTask and
        // _context. Once the task is initialised, later calls change nothing.
        if (!(logUploadTask != null && logUploadTask.isInit())) {
            this._context = context;
            //default status to not uploading
            lastResult = 8;
            logUploadTask = new LogUploadTask();
            LogUploadTask.init(_context, QsLogUploaderManager.this);
        }
    }

    /**
     * 10 minutes is 600,000 ms. This is the quiet time after the last update before an automatic
     * upload fires.
     */
    private static int AUTOUPLOADLOGWAITTIME = 10;//自动日志上传过程中，单次上传前的最小等待时间，单位分钟
    /**
     * 50 minutes is 3,000,000 ms, measured from the first update. After that, updates no longer
     * push the upload back.
     */
    private static int AUTOUPLOADLOGMAXWAITTIME = 50;//自动日志上传过程中，单次上传前的最晚等待时间，单位分钟
    private long autoUploadLogBeginTime = 0;//自动日志上传过程中，单次上传前等待时间开始等待的时间
    private long autoUploadLogPassedTime = 0;// 已经等待的时间
    private Timer timer;
    public static String ISAUTOUPLOADLOG = "ISAUTOUPLOADLOG";//是否自动日志上传
    private static boolean supportAutoUploadLog = true;//是否支持自动日志上传
    public static String SHAREDATA = "SHAREDATA";//是否自动日志上传存储地址
    /**
     * Holds copies of the arguments so the delayed run uploads with the values given when it was
     * scheduled. It runs on the Timer's thread.
     */
    class AutoUploadLogTask extends TimerTask{
        String strLogPath;
        String prefix;
        String suffix;
        long userId;
        String phone;
        String email;
        String name;
        String productVersion;
        String description;
        String boxId;
        IQsLogUploaderListener listener;

        public AutoUploadLogTask( String strLogPath, String prefix, String suffix, long userId, String phone, String email, String name, String productVersion, String description, String boxId, IQsLogUploaderListener listener) {
            super();
            this.strLogPath=strLogPath;
            this.userId=userId;
            this.phone=phone;
            this.email=email;
            this.name=name;
            this.productVersion=productVersion;
            this.description=description;
            this.boxId=boxId;
            this.prefix=prefix;
            this.suffix=suffix;
            this.listener=listener;
        }

        @Override
        public void run() {
            Log.e(TAG, "AutoUploadLogTask:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            uploadLog( strLogPath,  prefix,  suffix,  userId,  phone,  email,  name,  productVersion,  description,  boxId, listener) ;
        }
    }

    /**
     * Sends a pending automatic upload, for example after a restart. The persisted flag is set by
     * autoUploadLogUpdate and cleared only by a successful onLogUploadDone.
     */
    public void checkAutoUploadLog(String strLogPath, String prefix, String suffix, long userId, String phone, String email, String name, String productVersion, String description, String boxId, IQsLogUploaderListener listener){
        if(!supportAutoUploadLog){
            return;
        }
        SharedPreferences share=  _context.getSharedPreferences(SHAREDATA, Context.MODE_PRIVATE);
        Boolean isAutoUploadLog= share.getBoolean(ISAUTOUPLOADLOG, false);
        if(isAutoUploadLog){
            Log.e(TAG, "AutoUploadLogTask:checkAutoUploadLog");
            uploadLog( strLogPath,  prefix,  suffix,  userId,  phone,  email,  name,  productVersion,  description,  boxId, listener) ;
        }else{
            Log.e(TAG, "AutoUploadLogTask:checkAutoUploadLog n");
        }

    }

    public void autoUploadLogUpdate(String strLogPath, String prefix, String suffix, boolean strLogPathIsFullPath, int dateBefore, String zipFilePath, long userId, String phone, String email, String name, String productVersion, String description, String boxId, IQsLogUploaderListener listener) {
         if(!supportAutoUploadLog){
             return;
         }
        Log.e(TAG, "AutoUploadLogTask:autoUploadLogUpdate:" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        SharedPreferences share=  _context.getSharedPreferences(SHAREDATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor e=share.edit();
        // The flag is saved before the timer is scheduled, so a process that dies before the timer
        // fires still leaves the upload pending for checkAutoUploadLog.
        e.putBoolean(ISAUTOUPLOADLOG, true);
        e.commit();
        long currentTime=System.currentTimeMillis();
        // The first update opens a window and schedules an upload 10 minutes out.
        if(autoUploadLogBeginTime==0){
           autoUploadLogBeginTime = currentTime;
           Log.e(TAG, "AutoUploadLogTask:autoUploadLogBeginTime:" + autoUploadLogBeginTime);
           timer= new Timer();
           timer.schedule(new AutoUploadLogTask( strLogPath,  prefix,  suffix,  userId,  phone,  email,  name,  productVersion,  description,  boxId, listener), AUTOUPLOADLOGWAITTIME*60*1000) ;
        }else{
            // Each later update inside the 50-minute window restarts the 10-minute wait. For
            // example, updates at minutes 0, 8 and 45 fire at 55. An update at 52 does not
            // reschedule, so the upload still fires at 55.
            autoUploadLogPassedTime= currentTime - autoUploadLogBeginTime;
            Log.e(TAG, "AutoUploadLogTask:autoUploadLogPassedTime:" + autoUploadLogPassedTime);
            if(autoUploadLogPassedTime<AUTOUPLOADLOGMAXWAITTIME*60*1000){
                Log.e(TAG, "AutoUploadLogTask:autoUploadLogPassedTime<:restart");
                // A cancelled Timer cannot schedule again, so a new one is created after
                // discarding the pending task.
                timer.cancel();
                timer= new Timer();
                timer.schedule(new AutoUploadLogTask( strLogPath,  prefix,  suffix,  userId,  phone,  email,  name,  productVersion,  description,  boxId, listener), AUTOUPLOADLOGWAITTIME*60*1000) ;
            }
        }

    }

    /**
     * Start upload process to upload zip log file
     *
     * @param strLogPath          log path is a full path including file name and extension
     * @param prefix              prefix of log file, you may use it as user ID or device name ID.
     * @param suffix              suffix of log file, you may use it as version ID.
     * @param userId              userInfo, this info is the user unique info
     * @param phone               userInfo
     * @param email               userInfo
     * @param name                userInfo
     * @param productVersion      userInfo
     * @param description         userInfo
     * @param boxId               userInfo
     * @param conferenceId        conf info
     * @param tempConferenceId    conf info
     * @param billingCode         vied info
     * @param pcode1              vied info
     * @param pcode2              vied info
     * @param hostUserId          userId
     * @param listener            QsLogUploaderListener
     * @return 0 is success, 1 means invalid parameters, 3 means an upload is already running
     */
    public int uploadLogVSec(String strLogPath, String prefix, String suffix , long userId, String phone, String email, String name, String productVersion, String description, String boxId , String conferenceId, String tempConferenceId, String billingCode, String pcode1,String pcode2, long hostUserId, IQsLogUploaderListener listener) {
        // The listener is replaced even when the call is then rejected as busy, so it will receive
        // the running upload's result.
        _listener = listener;
        // 3: an upload is already in progress
        if (lastResult == 3)
            return 3;

        Log.d(TAG, "uploadLog() called with: strLogPath = [" + strLogPath + "], prefix = [" + prefix + "], suffix = [" + suffix + "], userId = [" + userId + "], phone = [" + phone + "], email = [" + email + "], name = [" + name + "], productVersion = [" + productVersion + "], description = [" + description + "], boxId = [" + boxId + "], listener = [" + listener  + "]");
        this.setUserId(userId);
        this.setDescription(description);
        this.setEmail(email);
        this.setName(name);
        this.setPhone(phone);
        this.setProductVersion(productVersion);
        this.setBoxId(boxId);
        this.setConferenceId(conferenceId);
        this.setTempConferenceId(tempConferenceId);
        this.setBillingCode(billingCode);
        this.setPcode1(pcode1);
        this.setPcode2(pcode2);
        this.setHostUserId(hostUserId);

        // On failure lastResult is left unchanged and no thread is started.
        boolean _result = logUploadTask.setBaseInfo(Constants.UPLOAD_URL, strLogPath, prefix, suffix);
        if (!_result) {
            Log.e(TAG, "uploadLog: the input parameters are invalid");
            return 1;
        }

        // Marks the upload busy before the thread starts. It stays 3 until onLogUploadDone stores
        // another result.
        lastResult = 3;

        new Thread(logUploadTask, "log_upload_task").start();
        return 0;
    }


    /**
     * Start upload process to upload zip log file
     *
     * @param strLogPath          the path of base info
     * @param prefix              prefix of log file, you may use it as user ID or device name ID.
     * @param suffix              suffix of log file, you may use it as version ID.
     * @param userId              this User info,it can be user id or number ID
     * @param name                this User info,it can be username
     * @param productVersion      this User info,version of current apk,This param may be null. Can get it from local application
     * @param description         this User info
     * @param boxId               this User info, it can be devicename
     * @param listener            QsLogUploaderListener
     * @return 0 is success, 1 means invalid parameters, 3 means an upload is already running
     */
    public int uploadLog(String strLogPath, String prefix, String suffix, long userId, String phone, String email, String name, String productVersion, String description, String boxId, IQsLogUploaderListener listener) {
        _listener = listener;
        // 3: an upload is already in progress
        if (lastResult == 3)
            return 3;

        Log.d(TAG, "uploadLog() called with: strLogPath = [" + strLogPath + "], prefix = [" + prefix + "], suffix = [" + suffix + "], userId = [" + userId + "], phone = [" + phone + "], email = [" + email + "], name = [" + name + "], productVersion = [" + productVersion + "], description = [" + description + "], boxId = [" + boxId + "], listener = [" + listener  + "]");
        this.setUserId(userId);
        this.setDescription(description);
        this.setEmail(email);
        this.setName(name);
        this.setPhone(phone);
        this.setProductVersion(productVersion);
        this.setBoxId(boxId);
        boolean _result = logUploadTask.setBaseInfo(Constants.UPLOAD_URL, strLogPath, prefix, suffix);
        if (!_result) {
            Log.e(TAG, "uploadLog: the input parameters are invalid");
            return 1;
        }

        lastResult = 3;

        new Thread(logUploadTask, "log_upload_task").start();
        return 0;
    }

    /**
     * Start upload process to upload partial zip log file
     *
     * @param strLogPath          the path of base info
     * @param prefix              prefix of log file, you may use it as user ID or device name ID.
     * @param suffix              suffix of log file, you may use it as version ID.
     * @param userId              this User info,it can be user id or number ID
     * @param name                this User info,it can be username
     * @param productVersion      this User info,version of current apk,This param may be null. Can get it from local application
     * @param description         this User info
     * @param listener            QsLogUploaderListener
     * @param lastUpdateDays      this config the traceback compression day, 5 means compress nearly 5 days files
     * @return 0 is success, 1 means invalid parameters, 3 means an upload is already running
     */
    public int uploadLog(String strLogPath, String prefix, String suffix, long userId, String phone, String email, String name, String productVersion, String description, IQsLogUploaderListener listener, int lastUpdateDays) {
        _listener = listener;
        // 3: an upload is already in progress
        if (lastResult == 3)
            return 3;

        // This overload leaves boxId at its previous value.
        this.setUserId(userId);
        this.setDescription(description);
        this.setEmail(email);
        this.setName(name);
        this.setPhone(phone);
        this.setProductVersion(productVersion);
        boolean _result = logUploadTask.setBaseInfo(Constants.UPLOAD_URL, strLogPath, prefix, suffix);
        if (!_result) {
            Log.e(TAG, "uploadLog: the input parameters are invalid");
            return 1;
        }

        // Must follow setBaseInfo, which resets the limit. Values from 1 to 7 keep files from that
        // many days back; 0, negative values and values above 7 upload everything.
        logUploadTask.setDateBefore(lastUpdateDays);

        lastResult = 3;
        new Thread(logUploadTask, "log_upload_task").start();
        return 0;
    }

    /**
     * Call to know the result of last upload process. 获取上次日志上传结果。
     * The value means status code, please refer callback onLogUploadDone's result value.
     * Return 3 means that it's uploading now.
     *
     * @return result value
     */
    public static int lastUploadStatus() {
        return lastResult;
    }

    public int initUploadStatus() {
        // Resets to idle unless an upload is running, so a running upload is never marked
        // finished.
        if (lastResult!= 3)
            lastResult = 8;
        Log.e(TAG, "initUploadStatus:"+lastResult);
        return lastResult;
    }

    /**
     * This callback use to tell user the result of log upload.
     * Call this function when all zip file(s) have been uploaded or any errors occurred.
     *
     * @param result result value means status code. 日志上传结果的结果码。
     * @param desc   description of status code. 日志上传结果的描述。
     */
    public void onLogUploadDone(int result, String desc) {
        this.lastResult = result;
        Log.d(TAG, "AutoUploadLogTask\uff1aonLogUploadDone: the result is " + result + " and desc is " + desc);
        // A finished upload covers any pending automatic one. The timer is cancelled and the
        // window reset so the next update opens a fresh one.
        if(autoUploadLogBeginTime!=0 && supportAutoUploadLog){
             autoUploadLogBeginTime = 0;//初始化时间
             autoUploadLogPassedTime = 0;
             timer.cancel();
        }
        SharedPreferences share=  _context.getSharedPreferences(SHAREDATA, Context.MODE_PRIVATE);
        SharedPreferences.Editor e=share.edit();


         // The pending flag is cleared only on result 0. Any other result leaves it set, so
         // checkAutoUploadLog retries later.
         if(result==0){
             e.putBoolean(ISAUTOUPLOADLOG, false);
         }
        e.commit();
        if (_listener != null){
            _listener.onLogUploadDone(result, desc);
        }
    }
}
