/*
 * Shared codes for file transfer. FT_OK (0) and FT_FAIL (1) are the results the FS callbacks
 * compare against, alongside parameter and network error codes. It also holds concurrency limits
 * of one task each, the FS app id for logs, and two key names for task id and error code.
 */
package com.sellelor.confchat.base.file;

public class Constant {
    // FT初始化相关定义
    public static final int FT_OK = 0;                                         //成功
    public static final int FT_ERROR_PARAMETER = 11;                           //参数错误
    public static final int FT_FAIL = 1;                                       //失败
    public static final int FT_ERROR_NETCONNECT_EXCEPTION = 33;                //网络异常

    public static final int FT_P2P_MAXTASKCOUNT = 1;                           //最大并发任务数
    public static final int FT_FS_MAXUPLOADCOUNT = 1;                          //FS最大上传任务数
    public static final int FT_FS_MAXDOWNLOADCOUNT = 1;                        //FS最大下载任务数

    public static final int FS_APPID_LOG = 82;                                 //日志FS服务appID

    public static final String FILE_KEY_TASKID = "task_id";                    //文件任务id
    public static final String FILE_KEY_ERRORCODE = "error_code";              //错误码
}
