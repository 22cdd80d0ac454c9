/*
 * Answers false for every file, so no file qualifies for cleaning.
 */
package app.cleanup;

import java.io.File;

public class NeverCleanPolicy implements CleanPolicy {

    @Override
    public boolean shouldClean(File file) {
        return false;
    }

}
