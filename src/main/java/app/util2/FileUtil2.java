/*
 * Static helpers for local file work on Android. They list, copy, move and delete files and
 * directories, read and write whole byte arrays, and derive names, extensions, MIME types and
 * document type codes from paths. listFiles feeds clearDir and copyDir, and copyFile is the one
 * stream copy behind copyFilePath, copyDir and moveFile. Deletion falls back to starting an rm
 * process when File.delete fails. To open a file, showFileViewIntent calls createOpenFileIntent
 * and shows a prompt dialog through showOpenFailure when no intent is built or starting it throws.
 */
package app.util2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import app.common2.DirectoryManager;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileUtil2 {

    /**
     * Shows a prompt dialog with the open-failure message; both failure paths of
     * showFileViewIntent end here.
     */
    private static void showOpenFailure(Context context){
        String message = context.getString(com.sellelor.confchat.R.string.common_choose_open_failure_msg);
        String title = context.getString(com.sellelor.confchat.R.string.common_prompt_dialog_title);
        ToastUtil2.showPromptDialog(title, message, context);
    }

    /**
     * Empties dirPath recursively but keeps dirPath itself. A null path, a missing path or a plain
     * file returns without any change.
     */
    public static void clearDir(String dirPath)
    {
        if(dirPath == null)
        {
            return ;
        }
        File currDirFile = new File(dirPath);
        File[] fileList = null;
        if (!currDirFile.exists())
        {
            LogUtil.infoFormat("FileUtil", "clearDir->dir of %s not exists", dirPath);
            return;
        }
        else if (currDirFile.isFile())
        {
            LogUtil.infoFormat("FileUtil", "clearDir->file of %s not directory", dirPath);
            return;
        }
        else
        {
            // File.listFiles can return null on an I/O error, and the check below treats that like
            // an empty directory.
            fileList = FileUtil2.listFiles(dirPath);
        }
        LogUtil.logAtLevel("FileUtil", 4, "clearDir->clear log on the disk");
        if (fileList != null && fileList.length > 0)
        {
            for (File file : fileList)
            {

                try
                {
                    if (file.isDirectory())
                    {
                        // Children are removed first because File.delete removes only empty
                        // directories.
                        FileUtil2.clearDir(file.getAbsolutePath());
                    }
                    // When delete fails, an rm -r process is started without waiting for it or
                    // checking its exit status, so the entry may still exist when the loop moves
                    // on.
                    if (!file.delete())
                    {
                        Runtime.getRuntime()
                                .exec(new String[] {"rm", "-r", file.getAbsolutePath()});
                    }
                    LogUtil.infoFormat("FileUtil", "clearDir->file: %s", file.getAbsolutePath());
                }
                catch(Exception e)
                {
                    // A failure on one entry is logged, and the loop goes on with the next entry.
                    LogUtil.errorFormat("FileUtil", "clearDir->exception: %s", e.getMessage());
                }
            }
        }
    }

    /**
     * Streams originalFile into targetFile in 1 KB chunks and returns true once all bytes are
     * flushed. isOverWrite is passed as FileOutputStream's append flag: true appends to an
     * existing target and false truncates it first. Returns false when the source is missing or
     * any open, read or write throws IOException; FileNotFoundException for a missing target
     * directory is caught here as well.
     */
    public static boolean copyFile(File originalFile, File targetFile, boolean isOverWrite) {
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        if (!originalFile.exists()) {
            LogUtil.errorFormat("FileUtil","Copy file failure, sourceFile " + originalFile.getAbsolutePath() + " not exist!");

            return false;
        }

        LogUtil.infoFormat("FileUtil","targetPath: " + targetFile.getAbsolutePath());
        try {
            bis = new BufferedInputStream(new FileInputStream(originalFile));
            bos = new BufferedOutputStream(new FileOutputStream(targetFile, isOverWrite));

            int read = 0;
            long totalCount = 0;
            byte[] buf = new byte[1024];
            LogUtil.debugFormat("FileUtil","Begin copy ...");
            // read returns -1 only at end of stream, and each write uses the exact read count. For
            // a 1324-byte file the loop writes 1024 and then 300 bytes, and totalCount ends at
            // 1324.
            while ((read = bis.read(buf)) != -1) {
                bos.write(buf, 0, read);
                totalCount += read;
            }
            bos.flush();
            LogUtil.debugFormat("FileUtil","copyFile->copy successful1! Total bytes of copy Content: " + totalCount + "B");

            return true;
        } catch (IOException e) {
            LogUtil.errorFormat("FileUtil", "copyFile->Exception in copy file method. " + e);
            return false;
        } finally {
            // Each stream is closed in its own try, so a failure closing the input still lets the
            // output close; close errors are only logged and do not change the returned value.
            if (bis != null) {
                try {
                    bis.close();
                } catch (IOException e) {
                    LogUtil.warnFormat("FileUtil", e.getMessage());
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    LogUtil.warnFormat("FileUtil", e.getMessage());
                }
            }
        }
    }

    /**
     * copy file
     */
    public static boolean copyFilePath(String originalPath, String targetPath, boolean isOverWrite)
    {
        // Null paths are rejected before any File is built, and isOverWrite keeps copyFile's
        // append meaning.
        if(originalPath == null || targetPath == null)
        {
            LogUtil.warnFormat("FileUtil", "copyFile->Invalid param of sourceFile %s or targetFile %s", originalPath, targetPath);
            return false;
        }
        File originalFile = new File(originalPath);
        File targetFile = new File(targetPath);
        return FileUtil2.copyFile(originalFile, targetFile, isOverWrite);
    }

    /**
     * Copies only the direct entries of sourceDir, each through copyFile. A subdirectory entry
     * cannot be opened as a stream, so it is not copied. copyCount counts attempts, not successful
     * copies. Returns false when sourceDir cannot be listed, targetDir cannot be made or a copy
     * fails.
     */
    public static boolean copyDir(String sourceDir, String targetDir, boolean isOverWrite)
    {
        int copyCount = 0;
        boolean copied = true;
        // A null listing, from a missing path or a path that is not a directory, ends the copy
        // before targetDir is created.
        File[] sourceFiles = FileUtil2.listFiles(sourceDir);
        if(sourceFiles == null)
        {
            LogUtil.warnFormat("FileUtil", "copyDir->no file exist in sourcepath: %s", sourceDir);
            return false;
        }
        if(!makeDirs(targetDir))
        {
            LogUtil.errorFormat("FileUtil", "copyDir->targetDir can't be create: %s", targetDir);
            return false;
        }
        char lastPathSep = File.separatorChar;
        // A trailing separator is added so a file name can be appended directly: targetDir /a/b
        // becomes /a/b/.
        if(!targetDir.endsWith(File.separator))
        {
            targetDir = targetDir + lastPathSep;
        }
        for(File srcFile : sourceFiles)
        {
            String sourcePath = srcFile.getAbsolutePath();
            if(srcFile.exists())
            {
                // Takes the text after the last separator of the absolute path, so
                // /src/x/report.pdf copied into /a/b/ gives /a/b/report.pdf.
                String targetPath = targetDir + sourcePath.substring(sourcePath.lastIndexOf(lastPathSep)+1);
                File targetFile = new File(targetPath);
                // An existing target is left alone unless isOverWrite is true, in which case
                // copyFile truncates it and writes the new content.
                if(!targetFile.exists() || isOverWrite)
                {
                    // copied stays true only if every attempted copy succeeds; the
                    // non-short-circuit &= still calls copyFile for the entries after a failure.
                    copied &= FileUtil2.copyFile(srcFile, targetFile, false);
                    copyCount++;
                }
            }
        }
        LogUtil.infoFormat("FileUtil", "copyDir->sourceDir: %s\n targetDir: %s, \n count = %d", sourceDir, targetDir, copyCount);
        return copied;
    }

    /**
     * 删除文件，目录通过 rm -r 删除
     */
    public static void removeDir(String dirPath)
    {
        // A plain file is deleted with File.delete, and a directory is removed whole by an rm -r
        // process. The call blocks in waitFor until that process ends, and only exit status 0 is
        // logged as success. IOException and InterruptedException are logged and swallowed.
        if(dirPath == null)
        {
            return;
        }
        File file = new File(dirPath);
        if (!file.exists())
        {
            LogUtil.infoFormat("FileUtil", "clearDir->dir of %s not exists", dirPath);
            return;
        }
        if(file.isFile())
        {
            file.delete();
            return;
        }

        try {
            Process p = Runtime.getRuntime().exec(new String[] {"rm", "-r", dirPath});

            if(p != null && p.waitFor() == 0) {
                LogUtil.infoFormat("FileUtil", "clearDir->%s success", dirPath);
            }
            else {
                LogUtil.infoFormat("FileUtil", "clearDir->command of \"rm -r %s\" execute failure", dirPath);
            }
        }catch(IOException e) {
            LogUtil.warnFormat("FileUtil", "clearDir->io exception: \"rm -r %s\"", dirPath);
        }
        catch( InterruptedException e) {
            LogUtil.warnFormat("FileUtil", "clearDir-> interrupt exception: \"rm -r %s\"", dirPath);
        }
    }

    /**
     * Deletes a file or an empty directory with File.delete. When that fails it starts rm -r -f on
     * the path without waiting, so the path may still exist on return. A null or missing path is
     * ignored.
     */
    public static void deleteFile(String filePath)
    {
        if(filePath == null)
        {
            return;
        }
        File file = new File(filePath);
        if(file.exists())
        {
            if(!file.delete())
            {
                try
                {
                    Runtime.getRuntime().exec(new String[] {"rm", "-r", "-f", filePath});
                }
                catch(IOException e)
                {
                    LogUtil.warnFormat("FileUtil", "deleteFile->delete file by rm: %s", e.getMessage());
                }
            }

        }
    }

    /**
     * Null-safe wrapper over File.exists; null gives false.
     */
    public static boolean fileExists(String filePath)
    {
        if(filePath == null)
        {
            return false;
        }
        File file = new File(filePath);
        return file.exists();
    }

    public static boolean isLocalFileExists(String fileName) {
        if (StringUtils2.isNullOrBlank(fileName)) {
            return false;
        }

        String localPath = fileName.startsWith("file://") ? fileName.substring("file://".length()) : fileName;
        return FileUtil2.isLocalPath(fileName) && FileUtil2.fileExists(localPath);
    }

    /**
     * Reads a whole regular file into memory. Returns null for a missing path, for a directory, or
     * when reading throws IOException.
     */
    public static byte[] readBytes(String filepath)
    {
        byte[] data = null;
        File file = new File(filepath);
        if (!file.exists() || file.isDirectory()) return null;
        int byteReadCount = 0;
        BufferedInputStream bis = null;
        try
        {
            bis = new BufferedInputStream(new FileInputStream(file));

            // The buffer is presized to file.length() cast to int, and it still grows if the
            // stream yields more bytes.
            ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
            byte[] buffer = new byte[1024];
            while ((byteReadCount = bis.read(buffer)) > 0)
            {
                bos.write(buffer, 0, byteReadCount);
            }
            data = bos.toByteArray();
        }
        catch (IOException e)
        {
            LogUtil.error("FileUtil", "Error reading file : " + filepath, e);
        }
        finally
        {
            // Close errors are swallowed, so bytes already read are still returned.
            if (bis != null)
            {
                try
                {
                    bis.close();
                }
                catch (Exception e)
                {
                }
            }
        }
        return data;
    }

    /**
     * 根据文件后缀返回对应的文件类型，不区分大小写
     *
     * @param suffix
     *            后缀
     * @return 返回文件类型，1：pdf、html及其他，2：doc、rtf，3：xls，4：ppt
     */
    public static int getFileType(String suffix)
    {
        // Each comparison calls equalsIgnoreCase on the constant, so a null suffix falls through
        // to the default 1 instead of throwing, and docx gives 2 just as DOC does.
        if ("DOC".equalsIgnoreCase(suffix) || "DOCX".equalsIgnoreCase(suffix))
        {
            return 2;
        }
        else if ("XLS".equalsIgnoreCase(suffix) || "XLSX".equalsIgnoreCase(suffix))
        {
            return 3;
        }
        else if ("PPT".equalsIgnoreCase(suffix) || "PPTX".equalsIgnoreCase(suffix))
        {
            return 4;
        }
        else if ("PDF".equalsIgnoreCase(suffix))
        {
            return 1;
        }
        else if("RTF".equalsIgnoreCase(suffix)){
            return 2;
        }
        else if ("HTML".equalsIgnoreCase(suffix))
        {
            return 1;
        }
        // Any suffix not listed above, such as txt, also maps to 1.
        return 1;
    }

    /**
     * Builds an .html path in the docs directory, named by the Base64Helper encoding of
     * downloadKey. When that encoding is empty, a name from Base64Helper.randomName is used
     * instead.
     */
    public static String getLocalHtmlPath(String downloadKey) {

        String fileKey = Base64Helper.encode(downloadKey);
        if (!TextUtils.isEmpty(fileKey)) {
            return DirectoryManager.getDocsDir() + fileKey + ".html";
        }

        // 文件key为空时使用随机生成的文件名
        LogUtil.warnFormat("FileUtil", "getImageLocalPath->invalid fileKey null, downUrl = %s", downloadKey);
        String randomAppendix = Base64Helper.randomName();
        return DirectoryManager.getDocsDir() + randomAppendix + ".html";
    }

    /**
     * Returns the text after the last dot, so a.tar.gz gives gz. Returns null for null input, for
     * a path with no dot and for a path ending in a dot.
     */
    public static String getFileExtension(String path) {
        if (path == null) {
            return null;
        }
        int lastDot = path.lastIndexOf('.');
        if (lastDot < 0) {
            return null;
        }
        if (path.length() <= lastDot + 1) {
            return null;
        }
        return path.substring(lastDot + 1);
    }

    /**
     * Cuts at the last dot: a.tar.gz gives a.tar, a name with no dot comes back unchanged, and
     * .hidden gives an empty string.
     */
    public static String getFileNameWithoutExtension(String filename) {
        if (filename == null) {
            return null;
        }

        int lastDot = filename.lastIndexOf('.');
        if (lastDot < 0) {
            return filename;
        } else {
            return filename.substring(0, lastDot);
        }
    }

    /**
     * Length in bytes, or 0 for a null or missing path, so a result of 0 does not tell an empty
     * file from an absent one.
     */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0;
        }

        File file = new File(path);
        return file.exists() ? file.length() : 0;
    }

    public static Intent createOpenFileIntent(Context context, String localPath, String mimeType)
    {
        Intent newIntent = new Intent(Intent.ACTION_VIEW);
        newIntent.addCategory(Intent.CATEGORY_DEFAULT);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        PackageManager mPackageManager = context.getPackageManager();
        Uri uri = null;
        if (DeviceUtil.getSdkVersion() < 24) {
            File file = new File(localPath);
            uri = Uri.fromFile(file);
        } else {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileReceiveActivity.fileprovider", new File(localPath));
        }

        // An empty mimeType leaves the type unset, so matching relies on the Uri alone.
        if (TextUtils.isEmpty(mimeType)) {
            newIntent.setData(uri);
        }
        else {
            newIntent.setDataAndType(uri, mimeType);
        }

        String mainPackageName;
        List<ResolveInfo> resInfos;
        // The query runs on newIntent; its category and NEW_TASK flag are not copied into the
        // per-app intents built below.
        resInfos = mPackageManager.queryIntentActivities(newIntent, 0);
        try {
            // Reads this app's own package name so its activities can be left out of the list.
            mainPackageName = mPackageManager.getPackageInfo(context.getPackageName(), 0).packageName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }

        List<Intent> choiceIntents = new ArrayList<Intent>();
        for (ResolveInfo appItem : resInfos) {
            String currPackageName = appItem.activityInfo.packageName;
            if(mainPackageName.equals(currPackageName) || "com.android.browser".equals(currPackageName)){
                continue;
            }
            if (DeviceUtil.getSdkVersion() >= 24) {
                context.grantUriPermission(currPackageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }

            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (TextUtils.isEmpty(mimeType)) {
                intent.setData(uri);
            } else {
                intent.setDataAndType(uri, mimeType);
            }
            intent.setPackage(currPackageName);
            choiceIntents.add(intent);
        }

        if (choiceIntents.size() > 0) {
            // The first intent becomes the chooser's target and the rest go in
            // EXTRA_INITIAL_INTENTS; with three apps, one is the target and two are extras.
            // Removing the first one keeps it from appearing twice.
            Intent chooseIntent = Intent.createChooser(choiceIntents.remove(0), context.getString(com.sellelor.confchat.R.string.common_choose_openmode_title));
            chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, choiceIntents.toArray(new Parcelable[0]));
            return chooseIntent;
        }
        return null;
    }

    public static String getFileName(String path) {
        // Text after the last separator, or the whole path when there is none, because lastIndexOf
        // then returns -1; a path ending in the separator gives an empty string.
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    public static File[] listFiles(String dirPath)
    {
        // Unfiltered listing through listFilesFiltered.
        return listFilesFiltered(dirPath, null);
    }

    /**
     * Returns null for a null or missing path. Otherwise it returns File.listFiles' result, which
     * is null when the path is not a directory or cannot be read.
     */
    public static File[] listFilesFiltered(String dirPath, FilenameFilter filenameFilter)
    {
        if(dirPath == null)
        {
            return null;
        }
        File targetPath = new File(dirPath);

        if(!targetPath.exists())
        {
            return null;
        }

        File[] result = null;

        if(filenameFilter != null)
        {
            result = targetPath.listFiles(filenameFilter);
        }
        else
        {
            result = targetPath.listFiles();
        }
        return result;
    }

    /**
     * True when the path already exists or when mkdirs creates it along with any missing parents;
     * null gives false.
     */
    public static boolean makeDirs(String targetPath)
    {
        if(targetPath == null)
        {
            return false;
        }
        File file = new File(targetPath);
        if(!file.exists())
        {
            return file.mkdirs();
        }
        return true;
    }

    /**
     * Tries renameTo first, which can fail, for example between file systems. It then falls back
     * to copyFile with truncation, followed by deleteFile on the source. Returns false for a null
     * path, a missing source or a failed copy.
     */
    public static boolean moveFile(String sourcePath, String targetPath)
    {
        if(sourcePath == null|| targetPath == null)
        {
            LogUtil.warnFormat("FileUtil", "copyFile->Invalid param of sourceFile %s or targetFile %s", sourcePath, targetPath);
            return false;
        }
        File sourceFile = new File(sourcePath);
        File targetFile = new File(targetPath);

        if(sourceFile.exists())
        {
            if(sourceFile.renameTo(targetFile))
            {
                return true;
            }
            else
            {
                if(FileUtil2.copyFile(sourceFile, targetFile, false))
                {
                    // The source is removed only after a successful copy, so a failed copy leaves
                    // it in place.
                    FileUtil2.deleteFile(sourcePath);
                    return true;
                }
                else
                {
                    LogUtil.infoFormat("FileUtil", "moveFile->%s to %s failed", sourcePath, targetPath);
                }
            }
        }
        return false;
    }

    /**
     * 保存byte数组到路径内
     */
    public static boolean writeBytes(byte[] buffer, String path)
    {
        // Creates or truncates the file at path, writes the whole buffer and returns false on any
        // IOException. For FileNotFoundException, such as a missing parent directory, the external
        // storage state is logged with the error.
        FileOutputStream fos = null;
        try{
            fos = new FileOutputStream(path);
            fos.write(buffer);
            fos.flush();
            return true;
        }
        catch (FileNotFoundException e) {
            LogUtil.errorFormat("FileUtil", "storage state: "+ Environment.getExternalStorageState() + ", exception: " + e);
        }
        catch(IOException e)
        {
            LogUtil.errorFormat("FileUtil", "IOException: "+ e);
        }
        finally {
            if(fos != null)
            {
                try{
                    fos.close();
                }catch (IOException e) {
                    LogUtil.errorFormat("FileUtil", "fos close: " + e);
                }
            }

        }
        return false;
    }

    public static String toFileUri(String localPath) {
        return "file://"+localPath;
    }

    public static void showFileViewIntent(Context context, String localPath, String mimeType) {
        // Starts the chooser from createOpenFileIntent. When it returns null or anything throws,
        // such as no activity handling the chooser, the failure is logged and the prompt dialog
        // shown.
        LogUtil.infoFormat("FileUtil", "showFileViewIntent->localPath = %s, mimeType = %s", localPath, mimeType);
        try {
             Intent intent = FileUtil2.createOpenFileIntent(context, localPath, mimeType);
             if (intent == null) {
                 LogUtil.warnFormat("FileUtil", "showFileViewIntent->not found correct intent");
                 showOpenFailure(context);
                 return;
             }
             context.startActivity(intent);

        } catch (Exception e) {
            LogUtil.warnFormat("FileUtil", "showFileViewIntent->exception: %s", e.getMessage());
            showOpenFailure(context);
        }
    }

    public static String getMimeType(String extension) {
        // Known extensions match case-insensitively: each Office pair shares one type, and rtf
        // maps to msword. Other extensions go to FileChecker.findMimeType with a leading dot
        // added, and to application/octet-stream when that finds nothing.
        if ("DOC".equalsIgnoreCase(extension) || "DOCX".equalsIgnoreCase(extension)) {
            return "application/msword";
        } else if ("XLS".equalsIgnoreCase(extension) || "XLSX".equalsIgnoreCase(extension)) {
            return "application/vnd.ms-excel";
        } else if ("PPT".equalsIgnoreCase(extension) || "PPTX".equalsIgnoreCase(extension)) {
            return "application/vnd.ms-powerpoint";
        } else if ("PDF".equalsIgnoreCase(extension)) {
            return "application/pdf";
        } else if("RTF".equalsIgnoreCase(extension)){
            return "application/msword";
        }
        else if ("HTML".equalsIgnoreCase(extension)) {
            return "text/html";
        } else if ("APK".equalsIgnoreCase(extension)) {
            return "application/vnd.android.package-archive";
        } else if ("TXT".equalsIgnoreCase(extension)) {
            return "text/plain";
        } else if ("GKNOTE".equalsIgnoreCase(extension)) {
            return "text/gknote";
        } else {
            FileChecker.MimeType mime = FileChecker.findMimeType("." + extension);
            return mime != null ? mime.mimeType : "application/octet-stream";
        }
    }

    /*
     * 检测路径是否是绝对路径
     */
    public static boolean isAbsolutePath(String localPath) {
        if (localPath == null) {
            return false;
        }
        File imageFile = new File(localPath);
        return imageFile.isAbsolute();
    }

    public static boolean isLocalPath(String path) {
        return StringUtils2.isNullOrBlank(path) ?
                false : path.startsWith("file://")||path.startsWith("/");
    }
}
