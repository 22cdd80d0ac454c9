/*
 * Empties a directory tree on disk, creates an app-private temp folder, and lists directory
 * entries. clearDir uses listFiles, which delegates to listFilesFiltered, and calls itself for
 * each subdirectory.
 */
package app.common;

import com.cydelix.sdk.linkjoin.BaseContextHolder;
import com.sellelor.common.baselib.util.LogUtil;

import java.io.File;
import java.io.FilenameFilter;

public class FileUtil2 {

    /**
     * Deletes everything inside dirPath but never dirPath itself. A null, missing or non-directory
     * path does nothing.
     */
    public static void clearDir(String dirPath) {
        if (dirPath == null) {
            return;
        }
        File dir = new File(dirPath);
        // 目录不存在
        if (!dir.exists()) {
            LogUtil.i("FileUtil", "clearDir->dir of %s not exists", dirPath);
            return;
        }
        if (dir.isFile()) {
            LogUtil.i("FileUtil", "clearDir->file of %s not directory", dirPath);
            return;
        }
        // 递归删除日志文件
        File[] liveFiles = listFiles(dirPath);
        LogUtil.i("FileUtil", "clearDir->clear log on the disk");
        if (liveFiles != null && liveFiles.length > 0) {
            for (File file : liveFiles) {
                try {
                    // The subdirectory is emptied first because File.delete fails on a non-empty
                    // directory.
                    if (file.isDirectory()) {
                        clearDir(file.getAbsolutePath());
                    }
                    if (!file.delete()) {
                        // If delete still fails, rm -r is started as a separate process. exec does
                        // not wait for it, so the entry may still exist when the log line below
                        // runs.
                        Runtime.getRuntime().exec(new String[]{"rm", "-r", file.getAbsolutePath()});
                    }
                    LogUtil.i("FileUtil", "clearDir->file: %s", file.getAbsolutePath());
                } catch (Exception e) {
                    // Failures are logged per entry and the loop goes on to the next file.
                    LogUtil.e("FileUtil", "clearDir->exception: %s", e.getMessage());
                }
            }
        }
    }

    /**
     * 获取缓存目录
     */
    public static String getTempDir() {
        // getFilesDir has no trailing slash, so a separator is added before "temp/", e.g. ".../files"
        // becomes ".../files/temp".
        String path = BaseContextHolder.getContext().getFilesDir().getAbsolutePath() + "/temp/";
        File folder = new File(path);
        if (!folder.exists()) {
            folder.mkdirs();
        }

        // getAbsolutePath drops the trailing slash of "temp/", so callers must add a separator
        // before appending a file name.
        return folder.getAbsolutePath();
    }

    public static File[] listFiles(String path) {
        return listFilesFiltered(path, null);
    }

    /**
     * @param filter 文件过滤器
     */
    public static File[] listFilesFiltered(String path, FilenameFilter filter) {
        if (path == null) {
            return null;
        }
        final File l = new File(path);
        if (!l.exists()) {
            return null;
        }

        // Returns null for a null or missing path and, per File.listFiles, also when the path is a
        // regular file.
        return filter != null ? l.listFiles(filter) : l.listFiles();
    }
}
