/*
 * Marks a file for cleaning once more milliseconds than the configured limit have passed since its
 * last modification.
 */
package app.cleanup;

import java.io.File;

public class AgeCleanPolicy implements CleanPolicy {
    private long maxAgeMillis;

    public AgeCleanPolicy(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }

    @Override
    public boolean shouldClean(File file) {
        return System.currentTimeMillis() - file.lastModified() > maxAgeMillis;
    }
}
