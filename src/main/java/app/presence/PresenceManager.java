/*
 * Keeps a process-wide cache of users' presence keyed by user id and passes changes on to
 * registered listeners. processStatusMessage is the main path: it reads a presence message, stores
 * the status, posts a one-entry notification through MainHandler, and, when the sender is the
 * current user, records a busy flag in UserPrefs. The map is guarded by the instance lock; the
 * listener list and the busy flag are not.
 */
package app.presence;

import com.sellelor.confchat.activity.chat.QueryUserStatusTask;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.MessagePresence;
import com.sellelor.imlib.thrift.PresenceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common2.CacheManager;
import app.common2.UserPrefs;
import app.util2.MainHandler;
import app.util2.ThreadPools;

/**
 * 用户在线状态管理器
 */
public class PresenceManager {

    /**
     * Created lazily inside the synchronized getInstance, so only one instance exists.
     */
    private static PresenceManager instance = null;

    private List<PresenceListener> listeners;
    private HashMap<Integer, PresenceType> presenceMap = new HashMap<>();
    /**
     * Cached busy flag for the current user; once it is true it is not reread from UserPrefs until
     * saveStatus sets it to false.
     */
    private boolean busy;

    private PresenceManager() {
        this.listeners = new ArrayList<>(5);
    }

    public static synchronized PresenceManager getInstance() {
        if (instance == null) {
            instance = new PresenceManager();
        }

        return instance;
    }

    public synchronized void setPresence(int userId, PresenceType presenceType) {
        if (isEnabled()) {
            presenceMap.put(userId, presenceType);
        }
    }

    public synchronized void clear() {
        presenceMap.clear();
    }

    public synchronized PresenceType getPresence(int userId) {
        return presenceMap.get(userId);
    }

    /**
     * 用户自己的在线状态（繁忙）
     */
    public boolean isBusy() {
        if (!busy) {
            // A false value is reread from preferences on every call, under "status" plus the
            // current user id.
            busy = UserPrefs.getInstance().getBoolean2("status" + CacheManager.getInstance().getUserId());
        }
        return busy;
    }

    /**
     * 是否显示在线状态，当前对所有用户开启
     */
    public boolean isEnabled() {
        CacheManager.getInstance().getCurrentUser();
        // Always true, so every enabled check in this class passes.
        return true;// 所有人都开启在线状态显示
    }

    public void notifyListeners(boolean changed, List<PresenceEntry> entries) {
        for (PresenceListener listener : listeners) {
            listener.onPresenceChanged(changed, entries);
        }
    }

    public void processStatusMessage(Message msg) {
        if (msg == null || !isEnabled()) {
            LogUtil.debugFormat("UserStatusManager", "processStatusMsg-> msg is null or no show");
            return;
        }

        // Expects msg.content to be a MessagePresence or null; any other type makes the cast
        // throw.
        MessagePresence presenceContent = (MessagePresence) msg.content;
        if (presenceContent == null || presenceContent.status == null) {
            LogUtil.warnFormat("UserStatusManager", "processStatusMsg->error presence content = %s", presenceContent);
            return;
        }

        int userId = msg.from.userID;
        // Maps the wire status value to a PresenceType; an unknown value yields null, and the
        // message is then ignored.
        PresenceType presenceType = PresenceType.findByValue(presenceContent.status.getValue());
        if (presenceType != null) {
            setPresence(userId, presenceType);
            final List<PresenceEntry> entries = new ArrayList<>(1);
            entries.add(new PresenceEntry(userId, presenceType));

            // 通知UI刷新用户在线状态变更
            MainHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Delivered through MainHandler after the map is updated, so a listener that
                    // reads getPresence sees the new value.
                    PresenceManager.getInstance().notifyListeners(true, entries);
                }
            });
            // Only the current user's own status drives the persisted busy flag.
            if (userId == CacheManager.getInstance().getUserId()) {// 用户自己
                saveStatus(presenceType);
            }
        }
    }

    public void addListener(PresenceListener listener) {
        if (!isEnabled()) return;
        // Duplicate registrations are ignored, so each listener is notified once per change.
        if (listeners.contains(listener)) return;

        listeners.add(listener);
    }

    /**
     * 用户自己的在线状态（繁忙）
     */
    public void saveStatus(PresenceType presenceType) {
        if (presenceType == null) return;

        // Busy and Meeting both count as busy; any other type clears the flag and the stored
        // preference.
        busy = presenceType == PresenceType.Busy || presenceType == PresenceType.Meeting;
        UserPrefs.getInstance().setBoolean("status" + CacheManager.getInstance().getUserId(), busy);
    }

    public void fetchPresence(int[] uids) {
        if (!isEnabled()) return;

        // Starts a QueryUserStatusTask for the given ids on the shared default executor and
        // returns at once.
        new QueryUserStatusTask(null, uids, null, false).executeOnExecutor(ThreadPools.defaultExecutor, new Void[0]);
    }

    public void removeListener(PresenceListener listener) {
        this.listeners.remove(listener);
    }

    public interface PresenceListener {

        void onPresenceChanged(boolean changed, List<PresenceEntry> entries);
    }

    /**
     * 用户在线状态实体
     */
    public static class PresenceEntry {

        public int userId;
        public PresenceType presence;

        public PresenceEntry(int userId, PresenceType presence) {
            this.userId = userId;
            this.presence = presence;
        }
    }
}
