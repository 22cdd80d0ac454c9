package filebackup;

import java.io.File;

import app.backup.BackupPolicy;

/**
 * 文件循环器
 */
public class FileRotator {

    /**
     * Rotates backups of a file according to a BackupPolicy. With a positive maximum index, the
     * oldest backup is deleted, each lower index is shifted up by one, and the file itself takes
     * index 1. With a maximum of 0, the file takes the first backup index not yet in use, so
     * backups grow without limit. A negative maximum does nothing here, and validateMaxBackupIndex
     * rejects it, along with Integer.MAX_VALUE, before use.
     */
    public static void rotate(File pendingBackupFile, BackupPolicy policy) {
        String pendingFileName = pendingBackupFile.getName();
        String dirPath = pendingBackupFile.getParent();

        int maxIdx = policy.getMaxBackupIndex();
        if (maxIdx > 0) {
            // 1、删除最后一个备份
            File lastBackupFile = new File(dirPath, policy.getBackupFileName(pendingFileName, maxIdx));
            if (lastBackupFile.exists()) {
                lastBackupFile.delete();
            }

            // 2、进行备份重命名
            for (int i = maxIdx - 1; i > 0; i--) {
                File currentBackupFile = new File(dirPath, policy.getBackupFileName(
                        pendingFileName, i));
                if (currentBackupFile.exists()) {
                    File renameBackupFile = new File(dirPath, policy.getBackupFileName(
                            pendingFileName, i + 1));
                    currentBackupFile.renameTo(renameBackupFile);
                }
            }

            // 3、备份当前文件
            File pendingBackupFilename1 = new File(dirPath, policy.getBackupFileName(
                    pendingFileName, 1));
            pendingBackupFile.renameTo(pendingBackupFilename1);
        } else if (maxIdx == 0) {
            // Scans upward from 1 and renames the file into the first free backup name.
            for (int i = 1; i < Integer.MAX_VALUE; i++) {
                File currentBackupFile = new File(dirPath, policy.getBackupFileName(
                        pendingFileName, i));
                if (currentBackupFile.exists()) {
                    continue;
                }
                pendingBackupFile.renameTo(currentBackupFile);
                break;
            }
        }
    }

    public static void validateMaxBackupIndex(BackupPolicy policy) {
        int maxIdx = policy.getMaxBackupIndex();
        if (maxIdx < 0) {
            throw new IllegalArgumentException(
                    "Max backup index should not be less than 0");
        }

        if (maxIdx == Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Max backup index too big: "
                    + maxIdx);
        }
    }
}
