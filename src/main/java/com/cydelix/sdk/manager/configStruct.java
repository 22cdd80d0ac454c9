package com.cydelix.sdk.manager;

/**
 * SDK 初始化配置
 */
public class configStruct {
    public String pConfigPath;
    public String pRoomConfigStr;
    public String logPath;
    public String installationConfigPath;
    public String logFilenameExtension = "";
    public boolean enableAGC = true;
    public boolean logEncryption = true;
    public int logFileLimitSize;
    public int logFileLimitFolderSize;
}
