package com.ZalneTia.LogUploader;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

/**
 * Zips the log directory into the temp directory and then hands the archives to the upload
 * manager. Every field is static, so all instances share one configuration and one result
 * description.
 */
public class LogUploadTask implements Runnable{
    private final static String TAG = LogUploadTask.class.getSimpleName();

    private static QsLogUploaderManager mConfManager = null;
    private static Context mContext = null;
    private static boolean mLimitedDate = false;
    private static boolean isInit = false;

    private static String mFilePrefix = null;
    private static String mFileSuffix = null;
    private static long mWeekBeforeDayTime = 0;
    private static String mZipLogFileName = null;
    private static String Upload_Url = null;

    private static String mLogPath = "/mnt/internal_sd/QSAppLogs/log";
    private static String mTempZipPath = "/mnt/internal_sd/QSAppLogs/temp/";
    private static String mZipLogFilePath = null;
    private static String mUploadResultDesc = null;
    private static HttpParameters mParams;



    @Override
    public void run() {
       // With a positive day limit, only files modified since mWeekBeforeDayTime are packed;
       // otherwise the whole log folder is packed.
       boolean _isZipFinished = false;
        if (mLimitedDate) {
            _isZipFinished = zipLogFilesLimitedDate();
        } else {
            _isZipFinished = zipLogFiles();
        }
        if (!_isZipFinished) {
            Log.e(TAG, "Failed to zip log files, upload terminated.");
            return;
        }


        // Passing false means any network connection is enough; Wi-Fi is not required.
        int result = startUpload(false);

        // 3 means the upload thread is running
        if (result == 3){
            // Result 3 means the upload is running elsewhere. The temp zips must stay for it, and
            // the manager is not notified from here.
            return;
        }
        // For results 1, 2 and 4 nothing is uploading, so the archives are dropped before the
        // result is reported.
        ClearTempZipFiles(mTempZipPath);
        if (mConfManager == null) {
            Log.e(TAG, "Upload result " + result + ": " + mUploadResultDesc);
            return;
        }
        mConfManager.onLogUploadDone(result, mUploadResultDesc);
    }

    /**
     * Please call this method in AppCreate or somewhere else in your app to reset the information for uploading task
     * @param context pass the context of your app
     */
    public static void init(Context context, QsLogUploaderManager manager){
        // A null context returns without setting isInit, so a later call can still initialise.
        if (context == null)return;
        // Initialisation happens once per process. Later calls with another context or manager are
        // ignored.
        if (isInit)return;
        mConfManager = manager;
        mContext = context;
        mParams = new HttpParameters();
        Log.i(TAG, "--------====LogUploadTask initialized.");
        UploadLogManager.getInstance(mContext).setManager(manager);
        isInit = true;
    }

    /**
     * Call to set the date before the current date,
     * If datebefore is 0 or less, ie:LogUploadTask.setDateBefore(0)
     * it will disable limited date and upload all files
     * @param datebefore number of days before today
     */
    public void setDateBefore(int datebefore){
        if (datebefore > 0){
            mLimitedDate = true;
            generateDateBefore(datebefore);
        }else{
            mLimitedDate = false;
        }
    }

    private void generateDateBefore(int datebefore){
        // A limit above 7 days falls back to uploading every file.
        if (datebefore > 7){
            setDateBefore(0);
            return;
        }
        if (datebefore < 0)datebefore = 1;
        mWeekBeforeDayTime = getWeekBeforeDayTime(datebefore);
    }

    /**
     *
     * @param uploadUrl logUploadTask upload url
     * @param strLogPath log file path
     * @param prefix log file prefix
     * @param suffix log file suffix
     * @return false if a required directory cannot be created
     */
    public boolean setBaseInfo(String uploadUrl, String strLogPath, String prefix, String suffix) {
        //Reset date before by default
        setDateBefore(0);
        // The temp directory is a sibling named "temp" next to the last path component. For
        // example, "/mnt/internal_sd/QSAppLogs/log" gives "/mnt/internal_sd/QSAppLogs/temp/". A
        // path without a separator makes substring(0, -1) throw. A trailing separator puts "temp"
        // inside the log directory.
        int _index = strLogPath.lastIndexOf(File.separator);
        String tempPath = strLogPath.substring(0, _index)  + File.separator + "temp" + File.separator;
        Log.d(TAG, "temp zip path: " + tempPath);
        // Create log path directory
        File LogPathDirectory = new File(strLogPath);
        // mkdirs runs only when nothing exists at the path.
        if(!LogPathDirectory.exists() && !LogPathDirectory.isDirectory()) {
            Log.e(TAG, "Not found this path : " + strLogPath + ", try to create it.");
            boolean _result = LogPathDirectory.mkdirs();
            if (!_result) {
                Log.e(TAG, "Failed to create :" + strLogPath + ", did you have permission to write this location?");
                return false;
            }
        }
        // Create temp path directory
        File tempPathDirectory = new File(tempPath);
        if (!tempPathDirectory.exists() && !tempPathDirectory.isDirectory()){
            Log.e(TAG, "Not found this path : " + tempPath + ", try to create it.");
            boolean _result = tempPathDirectory.mkdirs();
            if (!_result) {
                Log.e(TAG, "Failed to create :" + tempPath + ", did you have permission to write this location?");
                return false;
            }
        }

        if (prefix == null){
            mFilePrefix = null;
        }else{
            mFilePrefix = prefix;
        }

        if (suffix == null){
            mFileSuffix = null;
        }else{
            mFileSuffix = suffix;
        }
        Upload_Url = uploadUrl;
        mLogPath = strLogPath;
        mTempZipPath = tempPath;
        // This clears any day limit. A caller wanting one must call setDateBefore after this
        // method.
        mLimitedDate = false;
        return true;
    }

    /**
     * Builds the name as prefix_date_suffix.zip, prefix_date.zip or date.zip. The suffix is used
     * only when a prefix is also set, e.g. "dev" and "v2" give "dev_<date>_v2.zip".
     */
    private String createZipFilePathName(){
        String _fileName = "";

        //Prepare file prefix
        String _dateTime = DateUtil.formatDate(new Date(), 1);
        if (mFilePrefix == null || mFileSuffix == null){
            if (mFilePrefix != null){
                _fileName = mFilePrefix + "_";
            }
            _fileName = _fileName + _dateTime + ".zip";
        }else {
            _fileName = mFilePrefix + "_" + _dateTime + "_" + mFileSuffix + ".zip";
        }

        return _fileName;
    }

    /**
     * Call this function to clear all the temporary compressed files in the path.
     * @param path directory holding the temporary zip files
     */
    public void ClearTempZipFiles(String path){
        List<String> _list = new ArrayList<String>();
        File _folder = new File(path);
        File[] _files = _folder.listFiles();
        if (_files != null){
            for (File f : _files){
                if(f.isDirectory()){
                    continue;
                }
                if (f.getName().contains(".z0") || f.getName().contains(".zip")){
                    _list.add(f.getAbsolutePath());
                }
            }
        }
        for (int i = 0; i < _list.size() ; i++){
            Log.d(TAG, "delete useless file: " + _list.get(i));
            File file = new File(_list.get(i));
            file.delete();
        }
    }

    /**
     * Runs only when a split part exists. Each part and the main archive are then wrapped into
     * their own "<name>.zip", so "x.z01" becomes "x.z01.zip" and "x.zip" becomes "x.zip.zip", and
     * the originals are deleted.
     */
    private void RenameSplitZipFiles(String path){
        List<String> _list = new ArrayList<String>();
        File _folder = new File(path);
        File[] _files = _folder.listFiles();
        boolean _isSplitedCompressFile = false;
        if (_files != null){
            for (File f : _files){
                if (f.isDirectory()){
                    continue;
                }
                if (f.getName().contains(".z0")){
                    _isSplitedCompressFile = true;
                    break;
                }
            }
        }
        if (!_isSplitedCompressFile){
            return;
        }
        Log.d(TAG, "Found splitted compress file, do compress more...");
        // _files is the listing taken before wrapping, so the new ".zip.zip" files are not
        // revisited.
        for (File f : _files){
            if(f.isDirectory()){
                continue;
            }
            if (f.getName().contains(".z0") || f.getName().contains(".zip")){
                try {
                    ZipFile zipFile = new ZipFile(f.getAbsolutePath() + ".zip");
                    ZipParameters parameters = new ZipParameters();

                    parameters.setCompressionLevel(5); // set compression level as NORMAL
                    parameters.setCompressionMethod(8); // deflate
                    zipFile.addFile(f.getAbsoluteFile(), parameters);
                } catch (ZipException e) {
                    e.printStackTrace();
                    continue;
                }

                Log.d(TAG, "Compress done: " + f.getAbsolutePath());
                _list.add(f.getAbsolutePath());
            }
        }
        for (int i = 0; i < _list.size() ; i++){
            Log.d(TAG, "Remove original compress file : " + _list.get(i));
            File file = new File(_list.get(i));
            file.delete();
        }
    }

    public boolean zipLogFiles() {
        mZipLogFileName = createZipFilePathName();
        mZipLogFilePath = mTempZipPath + mZipLogFileName;
        Log.v(TAG, "Create log zip file : " + mZipLogFilePath);
        // The temp directory is emptied first, so only this run's archive is left there for the
        // upload.
        ClearTempZipFiles(mTempZipPath);
        try {
            // Initiate ZipFile object with the path/name of the zip file.
            ZipFile zipFile = new ZipFile(mZipLogFilePath);

            // Initiate Zip Parameters which define various properties
            ZipParameters parameters = new ZipParameters();


            parameters.setCompressionLevel(5); // set compression level as NORMAL
            parameters.setCompressionMethod(8); // deflate

            // 18 * 1024 * 1024 = 18,874,368 bytes per split part.
            long splitLength = 18 * 1024 * 1024;// split compress file by 18M

            //Adds a folder to the zip file from source folder, which includes all files and subfolders
            zipFile.createZipFileFromFolder(mLogPath, parameters, true, splitLength);

            RenameSplitZipFiles(mTempZipPath);

        }catch (ZipException e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private static long getWeekBeforeDayTime(int dayCount){
        Calendar weekBeforeCal = Calendar.getInstance();
        weekBeforeCal.setTime(new Date());
        int today = weekBeforeCal.get(Calendar.DAY_OF_MONTH);
        // Calendar is lenient, so a negative day rolls into the previous month. On the 3rd,
        // dayCount 5 gives day -2, which is the 29th of a 31-day month. The current time of day is
        // kept.
        weekBeforeCal.set(Calendar.DAY_OF_MONTH, today - dayCount);
        long time = weekBeforeCal.getTime().getTime();
        return time;
    }

    /**
     * Walks the tree recursively and returns a flat list of files at or after the cutoff. A
     * missing directory yields an empty list.
     */
    private List<File> getValidLogFiles(File directory){
        List<File> _listFiles = new ArrayList<File>();
        if(!directory.exists() && !directory.isDirectory()) {
            return _listFiles;
        }
        File[] files = directory.listFiles();
        if (files != null) {
            for(int i = 0; i < files.length; i++) {
                File file = files[i];
                // If it is a folder, scan it recursively
                if(file.isDirectory()) {
                    List<File> miniListFiles = getValidLogFiles(file);
                    if (miniListFiles != null && miniListFiles.size() > 0){
                        _listFiles.addAll(miniListFiles);
                    }
                } else {
                    // If it is file(log file) add list.
                    if (checkIsValidLogFile(file)){
                        _listFiles.add(file);
                    }
                }

            }
        }
        return _listFiles;
    }

    private boolean checkIsValidLogFile(File f){
        //Check file is valid(Get file last modify time and compare with limit time
        if (f.isFile() && f.lastModified() >= mWeekBeforeDayTime){
            return true;
        }
        return false;
    }

    public boolean zipLogFilesLimitedDate() {
        mZipLogFileName = createZipFilePathName();
        mZipLogFilePath = mTempZipPath + mZipLogFileName;
        Log.v(TAG, "Create log zip file : " + mZipLogFilePath);
        ClearTempZipFiles(mTempZipPath);
        try {
            // Initiate ZipFile object with the path/name of the zip file.
            ZipFile zipFile = new ZipFile(mZipLogFilePath);

            // Initiate Zip Parameters which define various properties
            ZipParameters parameters = new ZipParameters();


            parameters.setCompressionLevel(5); // set compression level as NORMAL
            parameters.setCompressionMethod(8); // deflate

            long splitLength = 18 * 1024 * 1024;// split compress file by 18M

            // Get files for compress
            List<File> _validfiles = new ArrayList<File>();
            File logDirectory = new File(mLogPath);
            // Subfolder files are collected as individual files, not as a folder.
            _validfiles.addAll(getValidLogFiles(logDirectory));
            // Create the zip file from the valid log files
            zipFile.createZipFile(_validfiles, parameters, true, splitLength);

            RenameSplitZipFiles(mTempZipPath);

        }catch (ZipException e){
            e.printStackTrace();
            return false;
        }
        return true;
    }

    private void initHeader(){
        // Cleared on every upload so repeated runs do not add duplicate entries.
        mParams.clear();
        mParams.add("sessionKey", "YOUR_SESSION_KEY");
        mParams.add("tangLogFolder", "CydelixBox");
        mParams.add("Content-Type", "multipart/form-data; boundary=---------------------------7db4452f0e0e");
    }
    /**
     * Call this function to start upload thread to upload all zip files.
     *
     * @param wifiOnly The wifiOnly means upload process only start when Wifi is connected.
     *                 If you set true and call startUpload(), it will check Wifi first.
     */

    public int startUpload(boolean wifiOnly) {
        if (!isInit || mContext == null || Upload_Url == null) {
            mUploadResultDesc = "Cannot upload until you initialized LogUploadTask.";
            Log.e(TAG, mUploadResultDesc);
            return 1; // parameter error
        }else if (!LogCollectorUtility.isNetworkConnected(mContext)){
            mUploadResultDesc = "Cannot upload until network is connected.";
            Log.w(TAG, mUploadResultDesc);
            return 2; // no network
        }

        // Check wifi only.
        boolean isWifi = LogCollectorUtility.isWifiConnected(mContext);
        // The general network check has already passed, so this rejects only a non-Wi-Fi
        // connection when Wi-Fi is required. It uses the same code and message as no network.
        if (wifiOnly && !isWifi){
            mUploadResultDesc = "Cannot upload until network is connected.";
            Log.w(TAG, mUploadResultDesc);
            return 2; // no network
        }

        initHeader();
        // Start uploading service
        boolean _result = UploadLogManager.getInstance(mContext).uploadAllZipFiles(mTempZipPath, Upload_Url, mParams);
        if (!_result){
            mUploadResultDesc = "Something wrong when starting upload thread.";
            Log.w(TAG, mUploadResultDesc);
            return 4; // something wrong
        }else{
            mUploadResultDesc = "Upload thread is started successfully.";
            Log.v(TAG, mUploadResultDesc);
            return 3; // uploading
        }
    }

    public static boolean isInit(){
        return isInit;
    }


}
