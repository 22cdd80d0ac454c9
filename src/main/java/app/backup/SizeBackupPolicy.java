/*
 * Size-based backup policy: a file qualifies once its length exceeds sizeLimit, and maxIndex is
 * the backup count reported to callers.
 */
package app.backup;

import java.io.File;

/**
 * 备份规则类
 */
public class SizeBackupPolicy extends BaseBackupPolicy {

    /**
     * 单个文件的上限值
     */
    private long sizeLimit;
    /**
     * 最大备份个数
     */
    private int maxIndex;

    public SizeBackupPolicy(long sizeLimit, int maxIndex) {
        this.sizeLimit = sizeLimit;
        this.maxIndex = maxIndex;
    }

    @Override
    public int getMaxBackupIndex() {
        return maxIndex;
    }

    @Override
    public boolean shouldBackup(File file) {
        return file.length() > sizeLimit;
    }
}
