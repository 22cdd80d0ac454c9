/*
 * Shared constants for the log component: a size cap for log archives, file-service app and error
 * codes, upload callback keys, the default product type, relative folder names under the log
 * directory, and file-transfer status and error codes. Every member is static, and all but
 * DEFAULT_PRODUCT_TYPE are final compile-time constants.
 */
package com.sellelor.log;

public class Constant {

  /**
   * Integer.MAX_VALUE is 2147483647, one less than 2^31, so counted in bytes the cap sits just
   * under 2 GiB.
   */
  public static final int MAX_LOG_ZIP_FILE_SIZE = Integer.MAX_VALUE; //日志包大小上限(2G)

  public static final int FS_ERROR_DEL_PERMISSION = 21;               // 删除文件失败，没有删除权限

  public static final String FILE_KEY_ERRORCODE = "error_code";       //上传回调参数 ： 服务器上传接口错误码
  public static final String FILE_KEY_TASKID = "task_id";             //上传回调参数 ： 上传任务ID

  public static final int FS_APPID_LOG = 82;                    // 日志组件文件服务应用ID
  /**
   * Not final, so this default can be reassigned at runtime and every later read sees the new
   * value.
   */
  public static String DEFAULT_PRODUCT_TYPE = "meeting";              //默认的业务动态服务类型(视频会议)

  /**
   * Carries a trailing slash, unlike LogPathConstant.TEMP, so a file name can be appended to it
   * directly.
   */
  public static final String LOG_TEMP_PATH = "temp/";           // 日志压缩包用于中转的目录

  //日志相关路径(默认都是相对路径,不以"/"开头,统一相对于log文件夹)
  public static class LogPathConstant {

    public static final String LOG = "log"; //日志文件夹
    public static final String TEMP = "temp"; //临时文件夹
    public static final String OTHER = "other"; //额外的文件夹
  }

  /**
   * Several values overlap: FT_FINISH equals FT_FAIL (1), and FT_SUCCEED_FINISH equals
   * FT_ERROR_NETSESSION_EXCEPTION (3), so a bare int cannot tell these apart without knowing which
   * callback produced it.
   */
  public static final int FT_OK = 0;
  public static final int FT_FAIL = 1;
  public static final int FT_WAIT = 2;
  public static final int FT_FINISH = 1;
  public static final int FT_SUCCEED_FINISH = 3;
  /**
   * 网络传输层错误
   */
  public static final int FT_ERROR_NETSESSION_EXCEPTION = 3;
  /**
   * 网络连接不可达
   */
  public static final int FT_ERROR_NETCONNECT_EXCEPTION = 33;
  /**
   * 本地剩余空间不足
   */
  public static final int FT_ERROR_SPACE_NOT_ENOUGH = 5;
  /**
   * 服务器内部错误
   */
  public static final int FT_ERROR_SERVER_EXCEPTION = 6;
  /**
   * 上传被中断
   */
  public static final int FT_UPLOAD_INTERRUPT = 7;
  /**
   * 传递的参数错误
   */
  public static final int FT_ERROR_PARAMETER = 11;
  /**
   * 文件存储服务未开启
   */
  public static final int FT_ERROR_FS_SERVICE_NOTOPEN = 20;
  /**
   * P2P传输通道未开启
   */
  public static final int FT_ERROR_P2P_SERVICE_NOTOPEN = 21;
  /**
   * P2P传输找不到任务
   */
  public static final int FT_ERROR_TASK_NOT_EXIST = 22;
  /**
   * P2P传输找不到空闲的传输工作线程
   */
  public static final int FT_ERROR_NO_IDLE_WORK_THREAD = 23;
  /**
   * P2P传输TSR层工作线程event处理异常
   */
  public static final int FT_ERROR_WORK_EVENT_EXCEPTION = 24;
  /**
   * P2P传输TSR层工作线程异常
   */
  public static final int FT_ERROR_WORK_THREAD_EXCEPTION = 25;

  public static final int FT_FS_MAXDOWNLOADCOUNT = 1;
  public static final int FT_FS_MAXUPLOADCOUNT = 1;
  public static final int FT_P2P_MAXTASKCOUNT = 1;
  public static final int FT_P2P_CALLBACK_OK = 1;
}
