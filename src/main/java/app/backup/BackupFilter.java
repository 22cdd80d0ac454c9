package app.backup;

import java.io.File;

/**
 * 日志备份规则过滤器
 */

public interface BackupFilter {

    /**
     * 是否会备份
     */
    boolean shouldBackup(File file);
}
