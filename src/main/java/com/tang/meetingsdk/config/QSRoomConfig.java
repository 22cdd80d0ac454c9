/*
 * Supplies the log, data and configuration settings that the native meeting layer reads through
 * the IQSConfig getters it overrides. All values are fixed once the constructor runs, and the
 * class has no setters. Null path and extension arguments become empty strings, so none of the
 * string getters returns null. The platform getter returns android regardless of what was passed
 * in.
 */
package com.tang.meetingsdk.config;

import com.tang.meetingsdk.AppPlatformType;
import com.tang.meetingsdk.IQSConfig;

import java.math.BigInteger;

public class QSRoomConfig extends IQSConfig {

    private String logPath;
    private String appDataPath;
    private String configFilePath;
    private String installationConfigPath;
    private String logFilenameExtension;
    /**
     * These initial values are replaced by the only constructor, so they never take effect.
     */
    private boolean m_logEncryption = true;
    private BigInteger m_logFileLimitSize = BigInteger.valueOf(0);
    private BigInteger m_logFileLimitFolderSize = BigInteger.valueOf(0);

    /**
     * The five string arguments each fall back to "" when null, and the flag and the two size
     * limits are stored as given.
     */
    public QSRoomConfig(String logPath, String appDataPath, String configFilePath, String installationConfigPath, String logFilenameExtension,
                        boolean logEncryption, int limitSize, int limitFolderSize) {
        if (logPath != null) {
            this.logPath = logPath;
        } else {
            this.logPath = "";
        }
        if (appDataPath != null) {
            this.appDataPath = appDataPath;
        } else {
            this.appDataPath = "";
        }
        if (configFilePath != null) {
            this.configFilePath = configFilePath;
        } else {
            this.configFilePath = "";
        }
        if (installationConfigPath != null) {
            this.installationConfigPath = installationConfigPath;
        } else {
            this.installationConfigPath = "";
        }
        if (logFilenameExtension != null) {
            this.logFilenameExtension = logFilenameExtension;
        } else {
            this.logFilenameExtension = "";
        }
        this.m_logEncryption = logEncryption;
        // Widens the int to a BigInteger without any range check, so 1048576 becomes BigInteger
        // 1048576 and a negative value stays negative.
        this.m_logFileLimitSize = BigInteger.valueOf(limitSize);
        this.m_logFileLimitFolderSize = BigInteger.valueOf(limitFolderSize);
    }

    @Override
    public boolean EnableLogEncryption() {
        return this.m_logEncryption;
    }

    @Override
    public String GetAppDataPath() {
        return this.appDataPath;
    }

    @Override
    public AppPlatformType GetAppPlatformType() {
        // Constant, not configurable.
        return AppPlatformType.android;
    }

    @Override
    public String GetConfigFilePath() {
        return this.configFilePath;
    }

    @Override
    public String GetInstallationConfigPath() {
        return this.installationConfigPath;
    }

    @Override
    public BigInteger GetLogFileLimitFolderSize() {
        return this.m_logFileLimitFolderSize;
    }

    @Override
    public BigInteger GetLogFileLimitSize() {
        return this.m_logFileLimitSize;
    }

    @Override
    public String GetLogFilenameExtension() {
        return this.logFilenameExtension;
    }

    @Override
    public String GetLogPath() {
        return this.logPath;
    }
}
