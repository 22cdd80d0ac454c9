package app.logging.appender;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.backup.BackupPolicy;
import app.cleanup.CleanPolicy;
import app.cleanup.NeverCleanPolicy;
import app.keys.PatternLayout;
import app.logging.encoder.NameEncoder;
import filebackup.FileRotator;

/**
 * Appends lines to a file in a folder; the encoder names the file, the backup policy rotates it
 * when it is full and the clean policy removes old files when a new file is opened.
 */
public class FileAppender implements Appender {
    private final String folder;
    private final PatternLayout layout;
    private final NameEncoder encoder;
    private final CleanPolicy cleanPolicy;
    private final BackupPolicy backupPolicy;
    private String currentName;

    private FileAppender(Builder builder) {
        folder = builder.folder;
        layout = builder.layout != null ? builder.layout : new PatternLayout("{d} {l}/{t}: {m}");
        encoder = builder.encoder != null ? builder.encoder : new NameEncoder();
        cleanPolicy = builder.cleanPolicy != null ? builder.cleanPolicy : new NeverCleanPolicy();
        backupPolicy = builder.backupPolicy;
    }

    @Override
    public synchronized void append(int level, String tag, String msg) {
        long now = System.currentTimeMillis();
        File dir = new File(folder);
        dir.mkdirs();
        String name = encoder.encode(level, now);
        if (!name.equals(currentName)) {
            currentName = name;
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (cleanPolicy.shouldClean(file)) {
                        file.delete();
                    }
                }
            }
        }
        File file = new File(dir, name);
        if (backupPolicy != null && backupPolicy.shouldBackup(file)) {
            FileRotator.rotate(file, backupPolicy);
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(layout.format(now, level, tag, msg));
            writer.write('\n');
        } catch (IOException ignored) {
        }
    }

    public static class Builder {
        private final String folder;
        private PatternLayout layout;
        private NameEncoder encoder;
        private CleanPolicy cleanPolicy;
        private BackupPolicy backupPolicy;

        public Builder(String folder) {
            this.folder = folder;
        }

        public Builder setLayout(PatternLayout layout) {
            this.layout = layout;
            return this;
        }

        public Builder setEncoder(NameEncoder encoder) {
            this.encoder = encoder;
            return this;
        }

        public Builder setCleanPolicy(CleanPolicy cleanPolicy) {
            this.cleanPolicy = cleanPolicy;
            return this;
        }

        public Builder setBackupPolicy(BackupPolicy backupPolicy) {
            this.backupPolicy = backupPolicy;
            return this;
        }

        public FileAppender build() {
            return new FileAppender(this);
        }
    }
}
