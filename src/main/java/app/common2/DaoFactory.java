/*
 * Hands out shared DAO and settings objects by keeping each in CacheManager's soft-reference
 * memory cache under its class name. Because the cache is soft, an instance can be reclaimed and
 * silently rebuilt on a later call. Each getter locks on the class literal of the type it returns,
 * looks the instance up, and on a miss constructs it with ChatSdk.getApp2() and stores it.
 * getDBDao does the same generically through reflection, and getSettingsHelper just returns the
 * UserSessionManager singleton.
 */
package app.common2;

import android.content.Context;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.db.ConferenceDAO;
import com.sellelor.confchat.base.db.DiscussionDAO;
import com.sellelor.confchat.base.db.MessageDAO;
import com.sellelor.confchat.base.db.SessionInfoDAO;
import com.sellelor.confchat.base.db.TimestampDAO;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.settings.SettingsSaver;
import com.sellelor.confchat.biz.settings.UserSessionManager;

public class DaoFactory {

	/**
	 * Locking on ConferenceDAO.class makes the look-up-then-create sequence atomic for this type,
	 * so concurrent callers cannot each construct a separate DAO.
	 */
	public static ConferenceDAO getConferenceDAO() {
		synchronized (ConferenceDAO.class) {
			ConferenceDAO dao = null;
			Object obj = CacheManager.getInstance().getMemoryCache(ConferenceDAO.class.getName());
			if (obj != null) {
				dao = (ConferenceDAO) obj;
			} else {
				// This is the only creation path. The cached instance is reused until the garbage
				// collector clears the soft reference.
				dao = new ConferenceDAO(ChatSdk.getApp2());
				CacheManager.getInstance().putMemoryCache(ConferenceDAO.class.getName(), dao);
				LogUtil.infoFormat("AppFactory", "getConferenceDAO->create a new confDAO: %s", dao);
			}
			return dao;
		}
	}

	/**
	 * Uses clazz.getName() as the cache key, the same key the typed getters use, so
	 * getDBDao(MessageDAO.class) and getMessageDAO() share one instance. The class needs a public
	 * constructor taking a single Context, because getConstructor finds only public ones. If any
	 * reflective step throws, the error is logged and null is returned.
	 */
	public static <T> T  getDBDao(Class<T> clazz)
	{
		if(null==clazz)
		{
			return null;
		}
		// Synchronizes on the same class object as the typed getters, so a typed getter and this
		// method cannot both create an instance of that class at once.
		synchronized (clazz)
		{
			T instance = null;
			try
			{
				// The cast is unchecked, so an object stored under this key with a different type
				// is not caught here.
				instance = (T)CacheManager.getInstance().getMemoryCache(clazz.getName());
				if (instance==null)
				{
					instance = clazz.getConstructor(Context.class).newInstance(ChatSdk.getApp2());
					if(instance!=null)
					{
						CacheManager.getInstance().putMemoryCache(clazz.getName(), instance);
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
				LogUtil.errorFormat("AppFactory", "getDBDao->get db dao error!"+e.toString());
			   instance = null;
			}
			return instance;
		}	

	}

	public static DiscussionDAO getDiscussionDAO() {
		synchronized (DiscussionDAO.class) {
			DiscussionDAO dao = null;
			Object obj = CacheManager.getInstance().getMemoryCache(DiscussionDAO.class.getName());
			if (obj != null) {
				dao = (DiscussionDAO) obj;
			} else {
				dao = new DiscussionDAO(ChatSdk.getApp2());
				CacheManager.getInstance().putMemoryCache(DiscussionDAO.class.getName(), dao);
			}
			return dao;
		}
	}

	public static MessageDAO getMessageDAO() {
		synchronized (MessageDAO.class) {
			MessageDAO dao = null;
			Object obj = CacheManager.getInstance().getMemoryCache(MessageDAO.class.getName());
			if (obj != null) {
				dao = (MessageDAO) obj;
			} else {
				dao = new MessageDAO(ChatSdk.getApp2());
				CacheManager.getInstance().putMemoryCache(MessageDAO.class.getName(), dao);
			}
			return dao;
		}
	}

	public static SessionInfoDAO getSessionInfoDAO() {
		synchronized (SessionInfoDAO.class) {
			SessionInfoDAO dao = null;
			Object obj = CacheManager.getInstance().getMemoryCache(SessionInfoDAO.class.getName());
			if (obj != null) {
				dao = (SessionInfoDAO) obj;
			} else {
				dao = new SessionInfoDAO(ChatSdk.getApp2());
				CacheManager.getInstance().putMemoryCache(SessionInfoDAO.class.getName(), dao);
			}
			return dao;
		}
	}

	/**
	 * SettingsSaver is built without a context, unlike the database DAOs.
	 */
	public static SettingsSaver getSettings() {
		synchronized (SettingsSaver.class) {
			SettingsSaver dao = null;
			Object obj = CacheManager.getInstance().getMemoryCache(SettingsSaver.class.getName());
			if (obj != null) {
				dao = (SettingsSaver) obj;
			} else {
				dao = new SettingsSaver();
				CacheManager.getInstance().putMemoryCache(SettingsSaver.class.getName(), dao);
			}
			return dao;
		}
	}

	/**
	 * Not cached here, because UserSessionManager keeps its own singleton.
	 */
	public static UserSessionManager getSettingsHelper() {
		return UserSessionManager.getInstance();
	}

	public static TimestampDAO getTimestampDAO() {
		synchronized(TimestampDAO.class) {
			TimestampDAO dao = null;
			Object obj = CacheManager.getInstance().getMemoryCache(TimestampDAO.class.getName());
			if (obj != null) {
				dao = (TimestampDAO)obj;
			} else {
				dao = new TimestampDAO(ChatSdk.getApp2());
				CacheManager.getInstance().putMemoryCache(TimestampDAO.class.getName(), dao);
			}
			return dao;
		}
	}
}
