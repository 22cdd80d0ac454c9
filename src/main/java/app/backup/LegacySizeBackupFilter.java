/*
 * Flags a file for backup only when its byte length is strictly greater than a fixed limit.
 */
package app.backup;

import java.io.File;

@Deprecated
public class LegacySizeBackupFilter implements BackupFilter {

    private long sizeLimit;

    public LegacySizeBackupFilter(long sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    @Override
    public boolean shouldBackup(File file) {
        return file.length() > sizeLimit;
    }
}
