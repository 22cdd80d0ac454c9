package app.backup;

/**
 * 日志备份规则
 */
public interface BackupPolicy extends BackupFilter {

    /**
     * 获取日志备份的最大个数
     */
    int getMaxBackupIndex();

    /**
     * 获取备份文件名
     */
    String getBackupFileName(String filePath, int index);
}
