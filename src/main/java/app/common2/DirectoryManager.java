/*
 * Works out where the app stores files and creates the folders on demand. The root is
 * G-Net/meeting/ under external storage when DeviceUtil reports storage permission, otherwise the
 * internal files path, and it is re-chosen on every getRootDir call. Most getters append a
 * subfolder to a base path, create it via makeDirs and return it with a trailing slash. The cache
 * folder always lives under internal storage, and the log, breakpad and cloudlogs folders live
 * under the log library's directory, whatever the root is. initDirectory builds the whole tree,
 * and cutInternalDataToExternal moves data from internal to external storage.
 */
package app.common2;

import android.content.Context;

import com.sellelor.common.baselib.util.LogBaseUtil;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;

import java.io.File;

import app.util2.FileUtil2;
import app.util2.PermissionUtil;
import app.util2.TimerUtil;
import app.util2.ToastUtil2;

/**
 * 目录管理类，有sdcard时根目录使用外部目录，否则使用内部目录
 */
public class DirectoryManager
{
    /**
     * This starting value is replaced by updateRootDirectory on the first getRootDir call and then
     * follows the permission state.
     */
    private static String rootPath = AppConstants.appDirPath + "G-Net/meeting/";

    private static String emptyPath = "";

    private static final String TAG = DirectoryManager.class.getSimpleName();

    /**
     * 将内部存储中的数据剪切到外部存储中
     */
    public static void cutInternalDataToExternal()
    {
        // Moves each top-level entry of the internal root to the same name under the external
        // root, then deletes the internal copy; an entry whose copy failed stays.
        String internalPath = getInternalRootDir();
        String externalPath = getExternalRootDir();

        // A null listing means the internal root cannot be read, and nothing is moved.
        File[] subDirs = FileUtil2.listFiles(internalPath);
        if (subDirs == null)
        {
            LogUtil.warnFormat(TAG, "cutInternalDataToExternal->no subdir exist in internal");
            return;
        }

        for (File file : subDirs)
        {
            // 跳过log目录
            if (file.getAbsolutePath().contains("/log"))
            {
                continue;
            }

            // 文件的名称就是保持在外部存储目录中的相对路径
            String dirName = file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf(File.separatorChar) + 1);

            // The internal copy is removed only when copyDir returns true, so a failed copy never
            // loses data.
            if (FileUtil2.copyDir(file.getAbsolutePath(), externalPath + dirName, false))
            {
                // 移除内部存储中的文件
                FileUtil2.removeDir(file.getAbsolutePath());
            }
        }
    }

    /**
     * 获取breakpad目录
     */
    public static String getBreakpadDir()
    {
        // Breakpad sits under the log directory, not under the root.
        String path = getLogDir() + "breakpad/";
        FileUtil2.makeDirs(path);
        return path;
    }

    /**
     * 获取缓存目录
     */
    public static String getCacheDir()
    {
        // Always internal storage, regardless of permission, so CacheManager's cache files stay
        // private to the app even when the root is external.
        String path = getInternalRootDir() + "cache/";
        FileUtil2.makeDirs(path);
        return path;
    }

    /**
     * 获取cloudlogs目录
     */
    public static String getCloudLogsDir()
    {
        String path = getLogDir() + "cloudlogs/";
        FileUtil2.makeDirs(path);
        return path;
    }

    /**
     * 获取附件目录
     */
    public static String getDocsDir()
    {
        String path;
        if (PermissionUtil.hasStoragePermission())
        {
            // With PermissionUtil's storage permission, the external root is used directly without
            // going through getRootDir.
            path = getExternalRootDir() + "docs/";
        }
        else
        {
            // Without that permission, getRootDir re-chooses the root, using DeviceUtil's
            // permission check, and may build the whole tree first.
            path = getRootDir() + "docs/";
        }
        FileUtil2.makeDirs(path);
        return path;
    }

    /**
     * 获取下载目录
     */
    public static String getDownloadDir()
    {
        String path = getRootDir() + "download/";
        FileUtil2.makeDirs(path);
        return path;
    }

    /**
     * 获取外部文件目录
     */
    public static String getExternalRootDir()
    {
        // The same suffix as the default rootPath, placed on the device's external storage path.
        return DeviceUtil.getExternalStoragePath() + "G-Net/meeting/";
    }

    /**
     * 获取内部文件目录
     */
    public static String getInternalRootDir()
    {
        // Callers append subfolder names directly, so this path is expected to end with a
        // separator.
        return DeviceUtil.getInternalFilesPath();
    }

    /**
     * 获取log目录
     */
    public static String getLogDir()
    {
        // The path gets a trailing slash so subfolders can be appended directly. It is not created
        // here.
        return LogBaseUtil.INSTANCE.getLogDirPath(ChatSdk.getApp2()) + "/";
    }

    /**
     * 获取根路径下的头像目录
     */
    public static String getAvatarDir()
    {
        String path = getRootDir() + "avatar/";
        FileUtil2.makeDirs(path);
        return path;
    }

    /**
     * 获取根目录，不存在时初始化目录
     */
    public static String getRootDir()
    {
        // The root is re-chosen on every call, so granting storage permission later switches all
        // root-based paths to external storage.
        updateRootDirectory();

        // The first call that finds the root missing builds the full folder tree.
        if (!FileUtil2.fileExists(rootPath))
        {
            initDirectory();
        }
        return rootPath;
    }

    /**
     * 获取临时目录
     */
    public static String getTempDir()
    {
        String path = getRootDir() + "temp/";
        FileUtil2.makeDirs(path);
        return path;
    }

    /**
     * 获取根路径下的image目录
     */
    public static String getImageDir()
    {
        String path = getRootDir() + "image/";
        FileUtil2.makeDirs(path);
        return path;
    }

    /**
     * 获取根路径下的video目录
     */
    public static String getVideoDir()
    {
        String path = getRootDir() + "video/";
        FileUtil2.makeDirs(path);
        return path;
    }

    /**
     * 获取根路径下的voice目录
     */
    public static String getVoiceDir()
    {
        String path = getRootDir() + "voice/";
        FileUtil2.makeDirs(path);
        return path;
    }

    /**
     * 在目录下创建.nomedia文件，使媒体库不扫描该目录
     */
    private static void hideDir(File dir)
    {
        try
        {
            // An empty .nomedia marker is enough for the media scanner to skip the folder.
            String path = dir.getAbsolutePath() + "/.nomedia";
            File sp = new File(path);

            if (!sp.exists())
            {
                sp.createNewFile();
                LogUtil.infoFormat(TAG, " hideDir -> nomedia file create success: %s", sp.getAbsolutePath());
            }
        }
        catch (Exception e)
        {
            // Failure only loses the media-scanner hint, so it is logged and setup continues.
            LogUtil.warn(TAG, " hideDir -> nomedia file create failed", e);
        }
    }

    /**
     * Description:目录初始化
     */
    public static void initDirectory()
    {
        // 查看是否有sdcard的路径
        if (DeviceUtil.hasStoragePermission())
        {
            LogUtil.debugFormat(TAG, "initDirectory->has sdcard, will use external path");
            // The root is chosen the same way as in updateRootDirectory.
            rootPath = getExternalRootDir();
        }
        else
        {
            LogUtil.debugFormat(TAG, "initDirectory->not has sdcard, will use internal path");
            rootPath = getInternalRootDir();
        }

        File fileRoot = new File(rootPath);

        // Setup is abandoned when creation fails; the user is told when storage is low.
        if (!fileRoot.exists() && !fileRoot.mkdirs())
        {
            // After a failed mkdirs, none of the subfolders are created.
            LogUtil.warnFormat(TAG, "initDirectory->create root path failure, rootpath = " + rootPath);

            // 没有存储空间时提示用户
            if (!DeviceUtil.hasEnoughStorage(rootPath))
            {
                TimerUtil.execute(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        Context ctx = ChatSdk.getApp2();
                        String errmsg = ctx.getString(R.string.common_disk_notenough_msg);
                        ToastUtil2.showToast(errmsg, ctx, true);
                    }
                });
            }
            return;
        }

        // 创建目录
        // 1) 创建.nomedia隐藏文件
        hideDir(fileRoot);

        // 2) 创建temp文件夹
        File tempfile = new File(getTempDir());
        // getTempDir has already asked makeDirs for this folder. Its nested getRootDir call finds
        // the root just created, so initDirectory is not re-entered, and this mkdir is a second
        // attempt.
        if (!tempfile.exists())
        {
            tempfile.mkdir();
        }

        // 3) 创建cache文件夹
        File cachefile = new File(getCacheDir());
        if (!cachefile.exists())
        {
            cachefile.mkdir();
        }

        // 4) 创建logs文件夹
        File logfile = new File(getLogDir());
        if (!logfile.exists())
        {
            // mkdirs rather than mkdir, because the log path from the log library may need several
            // missing parents.
            logfile.mkdirs();
        }
        // Passing true for ownerOnly grants read, write and execute to this app only; the same
        // applies to breakpad below.
        logfile.setReadable(true, true);
        logfile.setWritable(true, true);
        logfile.setExecutable(true, true);

        // 5)创建breakpad文件夹
        File breakfile = new File(getBreakpadDir());
        if (!breakfile.exists())
        {
            breakfile.mkdir();
        }
        // The owner-only permissions are applied even when the folder already existed.
        breakfile.setReadable(true, true);
        breakfile.setWritable(true, true);
        breakfile.setExecutable(true, true);

        // 6)创建cloudlogs文件夹
        File cloudlogsfile = new File(getCloudLogsDir());
        if (!cloudlogsfile.exists())
        {
            cloudlogsfile.mkdir();
        }

        // 7)创建download文件夹
        File downloadfile = new File(getDownloadDir());
        if (!downloadfile.exists())
        {
            downloadfile.mkdir();
        }

        // 8)创建image文件夹
        File imagefile = new File(getImageDir());
        if (!imagefile.exists())
        {
            imagefile.mkdir();
        }

        // 9)创建video文件夹
        File videofile = new File(getVideoDir());
        if (!videofile.exists())
        {
            videofile.mkdir();
        }

        // 10)创建voice文件夹
        File voicefile = new File(getVoiceDir());
        if (!voicefile.exists())
        {
            voicefile.mkdir();
        }
        // 11)创建avatar文件夹
        File albumfile = new File(getAvatarDir());
        if (!albumfile.exists())
        {
            albumfile.mkdir();
        }

        // 12)创建docs文件夹
        File docsfile = new File(getDocsDir());
        // getDocsDir may return an external or a root-based folder, depending on PermissionUtil's
        // permission check.
        if (!docsfile.exists())
        {
            docsfile.mkdir();
        }
    }

    /**
     * 更新rootPath
     */
    public static void updateRootDirectory()
    {
        // 查看是否有sdcard的路径
        if (DeviceUtil.hasStoragePermission())
        {
            // Only reassigns rootPath and creates nothing, so callers that need the folders must
            // go through getRootDir or initDirectory.
            LogUtil.debugFormat(TAG, "initDirectory->has sdcard, will use external path");
            rootPath = getExternalRootDir();
        }
        else
        {
            LogUtil.debugFormat(TAG, "initDirectory->not has sdcard, will use internal path");
            rootPath = getInternalRootDir();
        }
    }
}
