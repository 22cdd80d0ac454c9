/*
 * Holds the shared settings for log upload: integer status codes reported for an upload attempt,
 * two host type codes, default log and zip paths, the upload endpoint and the size cap for a
 * compressed log.
 */
package com.ZalneTia.LogUploader;

/*
*
* 这里的日志上传成功和失败，都是指网络协议上的，而非真正上传到服务器上的。
*
* */
public class Constants {
    // DEBUG
    public static boolean DEBUG = false;

    /**
     * 日志上传成功
     */
    public final static int LOG_UPLOAD_SUCCESS = 0;

    /**
     * 日志上传仍在进行中（一般是用户在上一次的上传请求还没有完成的时候又开始了上传请求）
     */
    public final static int LOG_UPLOAD_RUNNING = 3;

    /**
     * log上传失败，接口调用出错（即参数非法）
     */
    public final static int LOG_UPLOAD_FAILED_INVLIAD_PARAMS = 1;

    /**
     * log上传失败，网络未连接
     */
    public final static int LOG_UPLOAD_FAILED_NETWORK_NOT_AVAILABLE = 2;

    /**
     * log上传失败，由于其它未知原因
     */
    public final static int LOG_UPLOAD_FAILED_UNKNOWN = 5;

    /**
     * log上传失败，由于服务器内部错误
     */
    public final static int LOG_UPLOAD_INTERNAL_ERROR = 4;

    /**
     * log上传失败，由于HTTP错误（例如链接失败、请求超时、读取数据错误；）
     */
    public final static int LOAD_UPLOAD_HTTP_ERROR = 6;

    /*
    * log上传接口调用成功，这只表示该接口调用没有问题。关于上传是否成功则需要看服务器的返回信息
    * */
    public final static int LOG_UPLOAD_INVOKE_SUCCESS = 0;

    /*
    * 压缩后的日志文件太大
    * */
    public final static int LOG_UPLOAD_FILE_TOO_LARGE = 7;


    /*
    * 已压缩的log文件还没有开始上传
    * */
    public final static int LOG_UPLOAD_NOT_START = 8;


    public final static int HOST_TYPE_BOX = 0; // 猫盒子
    public final static int HOST_TYPE_MOBILE = 1; // 手机

    /**
     * The log path has no trailing slash while the zip directory below ends with one, so a file
     * name can be appended to the zip path directly.
     */
    public final static String DEFAULT_LOG_PATH = "/mnt/internal_sd/QSAppLogs/log";

    public final static String DEFAULT_ZIP_FILE_PATH = "/mnt/internal_sd/QSAppLogs/temp/";

    /**
     * Not final, so the endpoint can be reassigned at runtime; uploadFile takes its url as a
     * parameter and does not read this field itself.
     */
    public static String UPLOAD_URL = "https://logs.example/log/formhandle.php?yhy_p=c";

    /**
     * 18 * 1024 * 1024 = 18,874,368 bytes; the product is computed in int, fits, and is then
     * widened to long.
     */
    public final static long MAX_ZIP_FILE_SIZE = 18 * 1024 * 1024;
}
