/*
 * Builds backup names by appending ".bak." and the index, e.g. "a.log" with 2 gives "a.log.bak.2".
 */
package app.backup;

/**
 * 抽象基础类
 */
public abstract class BaseBackupPolicy implements BackupPolicy {

    @Override
    public String getBackupFileName(String filePath, int index) {
        return filePath + ".bak." + index;
    }
}
