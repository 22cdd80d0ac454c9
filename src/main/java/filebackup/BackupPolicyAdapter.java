package filebackup;

import java.io.File;

import app.backup.BackupFilter;
import app.backup.BackupPolicy;

public class BackupPolicyAdapter implements BackupPolicy {

	private BackupFilter delegate;

	public BackupPolicyAdapter (BackupFilter backupFilter) {
		delegate = backupFilter;
	}
	
	@Override
	public boolean shouldBackup(File pendingBackupFile) {
		return delegate.shouldBackup(pendingBackupFile);
	}

	@Override
	public String getBackupFileName(String fileName, int index) {
		// The index is ignored, which is consistent here only because getMaxBackupIndex is 1.
		return fileName + ".bak";
	}

	@Override
	public int getMaxBackupIndex() {
		return 1;
	}

}
