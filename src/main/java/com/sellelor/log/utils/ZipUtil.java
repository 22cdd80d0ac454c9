/*
 * Builds zip archives from files on disk, either from a caller-supplied list or from all files
 * found under a log directory. findFileList walks a directory tree and collects plain files, which
 * zipLogFiles then sorts newest first, prunes of entries past a seven-day cutoff, and streams into
 * the archive while reporting progress through a ZipCallback. Each zip method opens its own output
 * chain (file, buffer, zip stream), copies each file through a shared 2048-byte buffer, and closes
 * every stream in its finally block. Any exception makes a zip method return false, so callers
 * learn only success or failure.
 */
package com.sellelor.log.utils;

import android.util.Log;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.log.upload.ZipCallback;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipOutputStream;

public class ZipUtil {
    /**
     * Size in bytes of both the copy buffer and each BufferedInputStream's internal buffer.
     */
    private static final int BUFFER = 2048;

    /**
     * Appends to the caller's list in place. The starting File is never added itself, even when it
     * is a plain file. Only the plain files inside a directory and its subdirectories are added.
     */
    public static void findFileList(File file, List<File> list) {

        if (file.exists()) {
            if (file.isDirectory()) {
                // The order of names from File.list is not guaranteed, so callers that care about
                // order must sort the result themselves.
                String temp[] = file.list();
                for (int i = 0; i < temp.length; i++) {
                    File child = new File(file, temp[i]);
                    if (child.isFile()) {
                        list.add(child);
                    } else {
                        // Any child that is not a plain file is descended into. Missing or
                        // non-directory children add nothing, because of the checks above.
                        findFileList(child, list);
                    }
                }
            }
        }
    }

    /**
     * zipFileList
     *
     * @param fileList   文件列表
     * @param outputPath 压缩包文件路径
     * @param sizeLimit  压缩包大小达到该值后不再添加文件
     * @return true on success, false if an exception occurred
     */
    public static boolean zipFiles(List<File> fileList, String outputPath, long sizeLimit) {
        BufferedInputStream bufferedInputStream = null;
        FileInputStream fileInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream fileOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        try {
            // Opening the stream creates or truncates the archive at outputPath before any entry
            // is written.
            fileOutputStream = new FileOutputStream(outputPath);

            // Only used to read the archive's current length on disk.
            File outFile = new File(outputPath);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            zipOutputStream = new ZipOutputStream(bufferedOutputStream);
            byte data[] = new byte[BUFFER];

            for (File file : fileList) {
                // Directories are skipped rather than recursed into, so only files directly in the
                // list are archived.
                if (file.isDirectory()) {
                    continue;
                }
                Log.d("tangphone", "zip adding: " + file.getName());
                fileInputStream = new FileInputStream(file);
                bufferedInputStream = new BufferedInputStream(fileInputStream, BUFFER);

                // Entries use the bare file name, so two files with the same name from different
                // folders collide in the zip stream.
                ZipEntry zipEntry = new ZipEntry(file.getName());
                zipOutputStream.putNextEntry(zipEntry);
                int count;
                while ((count = bufferedInputStream.read(data, 0, BUFFER)) != -1) {
                    zipOutputStream.write(data, 0, count);
                }
                bufferedInputStream.close();
                zipOutputStream.flush();
                // The limit is checked only after a whole file has been written, so the archive
                // can exceed sizeLimit by up to one file. The length counts only bytes that have
                // reached the disk so far.
                if (outFile.length() >= sizeLimit) {
                    break;
                }
            }
            // Closing writes the zip central directory. The length logged next is therefore the
            // finished archive size.
            zipOutputStream.close();
            LogUtil.i("Tangphone", "zip file size:" + outFile.length());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Streams are closed innermost first. A failure to close any one of them is only
            // logged and does not change the return value.
            try {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (zipOutputStream != null) {
                    zipOutputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                LogUtil.e("ZipUtil", "IOException", e);
            }
        }
    }

    /**
     * 压缩日志文件
     *
     * @param sourceFilePath 要压缩的文件所在根目录
     * @param zipFilePath    生成的zip压缩文件的完整路径，包括文件名，一般为.zip后缀
     */
    public static boolean zipLogFiles(String sourceFilePath, String zipFilePath, long maxSize, final ZipCallback callback) {
        BufferedInputStream bufferedInputStream = null;
        FileInputStream fileInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream fileOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(zipFilePath);

            File outFile = new File(zipFilePath);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            zipOutputStream = new ZipOutputStream(bufferedOutputStream);

            // The cutoff is computed as now minus seven calendar days. A lenient Calendar rolls a
            // negative or zero day back into the previous month.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // files older than 7 days are removed
            calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 7);

            long lastTime = calendar.getTime().getTime();
            File sourceFile = new File(sourceFilePath);
            List<File> logFileList = new ArrayList<>();
            // An empty or missing source directory leaves the list empty, and the method still
            // returns true.
            findFileList(sourceFile, logFileList);

            if (!logFileList.isEmpty()) {
                // Sorts newest first. For example, with times 200 and 100, compare(100, 200) sees
                // a negative difference and returns 1, so the file with time 100 goes after the
                // one with time 200. Comparing signs instead of casting the long difference avoids
                // int overflow.
                Collections.sort(logFileList, new Comparator<File>() {
                    @Override
                    public int compare(File file, File other) {
                        if (file.lastModified() - other.lastModified() == 0) {
                            return 0;
                        } else {
                            return file.lastModified() - other.lastModified() > 0 ? -1 : 1;
                        }
                    }
                });
                byte data[] = new byte[BUFFER];
                // The total includes files that will later be deleted or skipped. Progress may
                // therefore stop short of this count.
                int zipCount = logFileList.size();
                for (int i = 0; i < zipCount; i++) {
                    // Fires once, before the first file is examined.
                    if (i == 0) {
                        callback.onZipStart(zipCount);
                    }
                    File file = logFileList.get(i);
                    // delete files older than 7 days
                    if (file.lastModified() < lastTime) {
                        // Stale files are deleted from disk and left out of the archive. The
                        // return value of delete is ignored.
                        file.delete();
                        continue;
                    }
                    if (file.isDirectory()) {
                        continue;
                    }
                    Log.d("tangphone", "zip adding: " + file.getName());

                    fileInputStream = new FileInputStream(file);
                    bufferedInputStream = new BufferedInputStream(fileInputStream, BUFFER);
                    try {
                        // Prefixing the parent folder name keeps same-named files from different
                        // folders apart. For example, logs/app/a.txt becomes app_a.txt.
                        String entryName = file.getParentFile().getName() + "_" + file.getName();
                        ZipEntry zipEntry = new ZipEntry(entryName);
                        zipOutputStream.putNextEntry(zipEntry);
                    } catch (ZipException e) {
                        LogUtil.e("tangphone", e.getMessage(), e);
                        // On a duplicate name, a second entry is attempted with the file's
                        // modification time appended. Any other ZipException message skips that
                        // retry.
                        if (Objects.requireNonNull(e.getMessage()).startsWith("duplicate entry")) {
                            //append last modified
                            String entryName = file.getParentFile().getName() + "_" + file.getName() + "_" + file.lastModified();
                            ZipEntry zipEntry = new ZipEntry(entryName);
                            zipOutputStream.putNextEntry(zipEntry);
                        }
                    }

                    int count;
                    while ((count = bufferedInputStream.read(data, 0, BUFFER)) != -1) {
                        zipOutputStream.write(data, 0, count);
                    }
                    bufferedInputStream.close();
                    zipOutputStream.flush();
                    // Reported after each written file, with i + 1 as the number of list positions
                    // processed so far.
                    callback.onProgress(zipCount, i + 1);
                    // Newest files are added first, so hitting maxSize drops the oldest remaining
                    // files.
                    if (outFile.length() >= maxSize) {
                        break;
                    }
                }
                LogUtil.i("Tangphone", "zip file size:" + outFile.length());
            }
            // Returns true even when the list was empty or the size cap cut the loop short.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (zipOutputStream != null) {
                    zipOutputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                LogUtil.e("ZipUtil", "IOException", e);
            }
        }
    }

    /**
     * Archives every existing file in the list with no size cap. Null or missing entries are
     * skipped.
     */
    public static boolean zipFiles(List<File> fileList, String outputPath) {
        BufferedInputStream bufferedInputStream = null;
        FileInputStream fileInputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream fileOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outputPath);

            File outFile = new File(outputPath);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            zipOutputStream = new ZipOutputStream(bufferedOutputStream);
            byte data[] = new byte[BUFFER];

            for (File file : fileList) {
                // A null entry is skipped here, which stops file.getName from throwing below.
                // Unlike the capped overload, directories pass this check.
                if (file == null || !file.exists()) {
                    continue;
                }
                Log.d("tangphone", "zip adding: " + file.getName());
                fileInputStream = new FileInputStream(file);
                bufferedInputStream = new BufferedInputStream(fileInputStream, BUFFER);

                // Each file is stored under its bare name only, with no folder path.
                ZipEntry zipEntry = new ZipEntry(file.getName());
                zipOutputStream.putNextEntry(zipEntry);
                int count;
                while ((count = bufferedInputStream.read(data, 0, BUFFER)) != -1) {
                    zipOutputStream.write(data, 0, count);
                }
                bufferedInputStream.close();
                // Flushing after each file pushes the finished entry's bytes toward the disk
                // before the next file is opened.
                zipOutputStream.flush();
            }
            zipOutputStream.close();
            LogUtil.i("Tangphone", "zip file size:" + outFile.length());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
                if (zipOutputStream != null) {
                    zipOutputStream.close();
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                LogUtil.e("ZipUtil", "IOException", e);
            }
        }
    }
}
