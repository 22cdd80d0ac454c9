/*
 * Keeps one process-wide CacheManager that holds a soft-reference memory cache keyed by non-empty
 * strings, the logged-in user, a ContentValues of global parameters and a server-time anchor. The
 * user is loaded lazily: when none is in memory, getCurrentUser deserializes cur_user.cache from
 * DirectoryManager.getCacheDir(), and setCurrentUser writes it back there and into UserPrefs.
 * Server time is estimated by adding the boot-clock time that has passed since setServerTime to
 * the value given then. getCurrentTimeMillis uses that estimate and falls back to the device clock
 * before any sync.
 */
package app.common2;

import android.content.ContentValues;
import android.os.SystemClock;

import app.util2.FileUtil2;
import app.util2.PermissionUtil;
import app.util2.SerializeUtil;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.settings.UserInfo;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * 缓存管理类，负责当前用户的数据缓存和读取
 * .cache文件存在内部目录的cache目录下
 */
public class CacheManager {
    /**
     * Values sit behind SoftReference, so the garbage collector may reclaim them under memory
     * pressure. getMemoryCache then sees a null referent and drops the entry, so callers must be
     * ready to rebuild any value.
     */
    private HashMap<String, SoftReference<Object>> memoryCache = new HashMap<>(5);// 内存缓存map
    private UserInfo currentUser; // 当前用户对象
    private ContentValues globalParams = new ContentValues();// 全局参数列表
    private HashMap<Integer,Integer> userIdMap;
    /**
     * Holds the absolute server time passed to setServerTime, not a difference. While it is 0,
     * getElapsedServerTime reports -1.
     */
    private long serverTimeOffset = 0;// 同步时的服务器时间
    private long elapsedAtSync = 0;// 时间对齐时，距离启动的毫秒数

    private static final String TAG = CacheManager.class.getSimpleName();

    // 静态内部类实现单例模式,线程安全，调用效率高。可以延迟加载
    private static class InstanceHolder {
        private static CacheManager INSTANCE = new CacheManager();
    }

    public static CacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private CacheManager(){

    }

    public void clearMemoryCache()
    {
        memoryCache.clear();
    }

    public void clearCurrentUser(){
        currentUser = null;
    }
    /**
     * Only these four user-scoped keys are removed, and any other global parameter survives a
     * logout.
     */
    public void clearGlobalParams()
    {
        try
        {
            if(null!=globalParams)
            {

                globalParams.remove("global_user_dbname");
                globalParams.remove("global_user_key");
                globalParams.remove("global_user_prefname");
                globalParams.remove("global_user_logintime");
            }
        }
        catch(Exception e)
        {
            LogUtil.errorFormat(TAG, e.getMessage());
        }

    }
    /**
     * 获取用户id
     */
    public int getUserId(){
        // When no user is in memory, this goes through getCurrentUser, which may load the user
        // from disk and keep it. It yields 0 only when the disk cache has no user either.
        if (currentUser == null) {
            UserInfo u = getCurrentUser();
            return u != null ? u.userID : 0;
        } else {
            return currentUser.userID;
        }
    }

    public Object getCacheFromDisk(String fileName) {
        LogUtil.debugFormat(TAG, "getCacheFromDisk->key = %s", fileName);
        // getCacheDir ends with a slash and creates the folder, so the file name is appended
        // directly. For example, "cur_user.cache" becomes <internal files
        // path>cache/cur_user.cache.
        String filePath = DirectoryManager.getCacheDir().concat(fileName);
        byte[] bytes = FileUtil2.readBytes(filePath);

        // Null bytes from readBytes are treated as "no cache entry", and the caller gets null
        // instead of an exception.
        if (bytes != null) {
            return SerializeUtil.deserialize(bytes);
        } else {
            LogUtil.warnFormat(TAG, "getCacheFromDisk->not found %s in cache", fileName);
            return null;
        }
    }

    /**
     * 获取用户siteId
     */
    public int getSiteId() {
        // Unlike getUserId, this does not fall back to the disk copy, so it gives 0 until a user
        // is set or getCurrentUser has loaded one.
        return currentUser != null ? currentUser.siteID : 0;
    }

    /**
     * 获取当前毫秒时间，已与服务器同步时按服务器时间校准，否则返回本地时间
     */
    public long getCurrentTimeMillis() {
        // Any value of 0 or below, including the -1 returned before a sync, means no server anchor
        // exists, so the local wall clock is used.
        long serverTime = CacheManager.getInstance().getElapsedServerTime();
        if (serverTime <= 0) {
            return System.currentTimeMillis();
        }
        return serverTime;
    }

    /**
     * 获取全局参数
     */
    public ContentValues getGlobalParams() {

        // Recreates the map only if it has become null, and checks again inside the lock on TAG so
        // two threads racing here create only one map.
        if (globalParams == null) {
            synchronized (TAG) {
                if (globalParams == null) {
                    LogUtil.warnFormat(TAG, "getGlobalParams->param cache is null, will create a new one");
                    globalParams = new ContentValues();
                }
            }
        }
        return globalParams;
    }

    public String getLoginSessionId() {
        // Returns an empty string rather than null when no user is in memory, and does not read
        // the disk cache.
        return currentUser != null ? currentUser.loginSessionID : "";
    }

    /**
     * 设置服务器时间，并记录设置时的开机毫秒数
     *
     * @param serverTime 服务器时间
     */
    public void setServerTime(long serverTime) {
        // Pairs the server time with elapsedRealtime, a boot-based clock that changes to the
        // device's wall clock do not move. This keeps later estimates independent of the user's
        // clock settings.
        this.serverTimeOffset = serverTime;
        this.elapsedAtSync = SystemClock.elapsedRealtime();
    }

    /**
     * 根据同步时的服务器时间和之后经过的时间推算当前服务器时间
     * 如果没有和服务器同步过，将返回-1，表示无法获得当前服务器时间
     */
    public long getElapsedServerTime() {
        // elapsedRealtime counts milliseconds since boot, including sleep, so the estimate keeps
        // advancing while the device is asleep.
        long elapsedNow = SystemClock.elapsedRealtime();
        long serverTime = -1;
        if (elapsedNow > 0) {
            // Example: set 1,000,000 at elapsed 5,000; at elapsed 8,000 this gives 1,003,000. It
            // stays -1 if never synced.
            if (serverTimeOffset > 0 && elapsedAtSync > 0 && elapsedNow >= elapsedAtSync) {
                serverTime = serverTimeOffset + elapsedNow - elapsedAtSync;
            }
        }
        return serverTime;
    }

    /**
     * 获取当前登陆用户对象，优先从内存中获取，否则从磁盘缓存中读取
     *
     * @return 返回当前用户对象，null为未登陆
     */
    public UserInfo getCurrentUser() {
        // A null field causes a disk read on every call until a user is found, because a failed
        // load stores nothing.
        if (currentUser == null) {
            // 从磁盘缓存中获取当前用户对象
            UserInfo user = (UserInfo) getCacheFromDisk("cur_user.cache");
            if (user != null) { // 用户状态必须设置为离线
                // Whatever status was serialized is replaced with a fresh offline status, so a
                // user restored from disk never appears online before the app has reconnected.
                user.contacterStatus = new Contacter.ContacterStatus();
                user.contacterStatus.status = AppConstants.offlinePresence;
            } else {
                return null;
            }

            // Only whether a session id exists is logged, never its value.
            LogUtil.infoFormat(TAG, "getUser -> user from cache, has session_id = %s", user.loginSessionID != null);
            // 缓存中获取
            currentUser = user;
        }
        return currentUser;
    }

    /**
     * 获取当前用户的真实姓名
     */
    public String getRealName() {
        // The first getCurrentUser call may load from disk, and the second then returns the same
        // cached object.
        return getCurrentUser() != null ? getCurrentUser().realName : null;
    }

    /**
     * 根据key从缓存中获取对应的对象实体
     */
    public Object getMemoryCache(String key) {
        Object val = null;
        // Null or empty keys are ignored and always give null.
        if (null != key && !"".equals(key)) {
            SoftReference<Object> obj = memoryCache.get(key);
            if (obj != null) {
                val = obj.get();
                // The referent was reclaimed by the garbage collector, so the stale entry is
                // removed to keep dead references out of the map.
                if (val == null) {
                    obj.clear();
                    memoryCache.remove(key);
                }
            }
        }
        return val;
    }

    /**
     * 写入内存缓存
     */
    public void putMemoryCache(String key, Object value) {
        if (null != key && !"".equals(key)) {
            SoftReference<Object> obj = memoryCache.get(key);
            if (obj != null) {
                // The old reference is cleared before it is replaced, so an earlier holder of that
                // SoftReference no longer reaches the old value.
                obj.clear();
            }
            obj = new SoftReference<>(value);
            memoryCache.put(key, obj);
        }
    }

    /**
     * 从内存缓存中移除
     */
    public void removeMemoryCache(String key) {
        if (null != key && !"".equals(key)) {
            SoftReference<Object> obj = memoryCache.remove(key);
            if (obj != null) {
                obj.clear();
            }
        }
    }

    /**
     * 将obj序列化到缓存文件
     * @param fileName 缓存文件名
     * @param obj 需要缓存的对象
     */
    public void saveCacheToDisk(String fileName, Object obj) {
        // Without storage permission, nothing is written, even though getCacheDir points at
        // internal storage.
        if (!PermissionUtil.hasStoragePermission()) {
            LogUtil.warnFormat(TAG, "saveCacheToDisk -> failed, no permission");
            return;
        }

        LogUtil.debugFormat(TAG, "saveCacheToDisk->key = %s", fileName);

        // 将obj序列化到缓存文件
        if (obj != null) {
            // A null result from serialize is logged as a failure, and any existing file of that
            // name is left untouched.
            byte[] bytes = SerializeUtil.serialize(obj);
            if (bytes != null) {
                String cacheFile = DirectoryManager.getCacheDir().concat(fileName);
                FileUtil2.writeBytes(bytes, cacheFile);
                LogUtil.infoFormat(TAG, "saveCacheToDisk->cache: %s", cacheFile);
            } else {
                LogUtil.warnFormat(TAG, "saveCacheToDisk->serialize failure, key = %s", fileName);
            }
        } else {
            LogUtil.warnFormat(TAG, "saveCacheToDisk->obj is null, key = %s", fileName);
        }
    }

    public void setUserIdMap(HashMap<Integer,Integer> userIdMap) {
        this.userIdMap = userIdMap;
    }

    public void setCurrentUser(UserInfo user) {
        // Setting null clears only the in-memory user. The disk file and UserPrefs stay, so the
        // next getCurrentUser call reloads the old user from cur_user.cache.
        currentUser = user;

        if (user != null) {
            // The disk copy is what getCurrentUser restores after a process restart. The session
            // id and user id are also mirrored into UserPrefs under "session_id" and "user_id".
            saveCacheToDisk("cur_user.cache", user);
            UserPrefs.getInstance().setString("session_id", user.loginSessionID);
            UserPrefs.getInstance().setInt("user_id", user.userID);
        }
    }
}
