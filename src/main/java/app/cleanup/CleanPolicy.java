/*
 * Declares a single yes-or-no test of whether a given file should be cleaned.
 */
package app.cleanup;

import java.io.File;

public interface CleanPolicy {
    boolean shouldClean(File file);
}
