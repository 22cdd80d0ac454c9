/*
 * Keeps the app's chosen language code in the default shared preferences under the key "language"
 * and applies it to the application context's resources. The single instance is created on the
 * first getInstance call. At that moment it records the default locale's language as the fallback
 * for when nothing has been saved. saveLanguage writes the code, getLanguage reads it back, and
 * refreshLanguage puts it into the resource configuration. getLanguageString maps the saved code
 * to a region tag, while isChinese reads the system locale instead.
 */
package com.cydelix.tangmeeting.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;

import com.cydelix.tangmeeting.R;

import java.util.Locale;

/**
 *
 * 文件描述：multi language setting util
 */
public class LanguageSettingUtil {

    public static final String ENGLISH = "en";      // English
    public static final String CHINESE = "zh";      // Chinese simple
    public static final String JAPANESE = "ja";     // Japanese


    /**
     * Set once in the constructor. reset drops the instance, so the next getInstance reads
     * Locale.getDefault() again, and getLocale may have changed that default in the meantime.
     */
    private Locale defaultLocale;
    private String defaultLanguage;
    private static LanguageSettingUtil singleton;
    private Context mContext;

    private LanguageSettingUtil(Context ctx) {
        defaultLocale = Locale.getDefault();
        defaultLanguage = defaultLocale.getLanguage();
        this.mContext = ctx.getApplicationContext();
    }

    public static LanguageSettingUtil getInstance(Context ctx) {
        if (singleton == null) {
            synchronized (LanguageSettingUtil.class) {
                singleton = new LanguageSettingUtil(ctx);
            }
        }
        return singleton;
    }

    /**
     * Sets the locale on the Configuration taken from the resources and returns that same object.
     * Through getLocale, it also replaces the default locale.
     */
    private Configuration getUpdatedLocaleConfig(String language) {
        Resources res = mContext.getResources();
        Configuration conf = res.getConfiguration();
        conf.locale = getLocale(language);
        return conf;
    }

    public String getAppLanguage() {
        Resources res = mContext.getResources();
        return res.getString(R.string.gnet_app_language);
    }

    public String getLanguage() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        return prefs.getString("language", defaultLanguage);
    }

    public String getLanguageString() {
        String languageString;
        String language = getLanguage();
        // Any code other than ja or zh, for example a saved "fr", falls through to "en-US".
        switch (language) {
            case JAPANESE:
                languageString = "ja-JP";
                break;
            case CHINESE:
                languageString = "zh-CN";
                break;
            case ENGLISH:
            default:
                languageString = "en-US";
                break;
        }
        return languageString;
    }

    /**
     * Builds a Locale from the language alone, with no country, and makes it the default before
     * returning it. Every call therefore changes Locale.getDefault().
     */
    public Locale getLocale(String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        return locale;
    }

    public boolean isChinese() {
        Locale sysLocale;
        // From Android N the first entry of the system LocaleList is used, and before that the
        // default locale. Both the language zh and the country CN must match, so zh_TW gives
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = LocaleList.getDefault().get(0);
        } else {
            sysLocale = Locale.getDefault();
        }
        String language = sysLocale.getLanguage();
        String country = sysLocale.getCountry();
        return language.equals(CHINESE) && country.equals("CN");
    }


    public boolean isSimpleChinese(){
        // Reads the gnet_app_language string resource, which resolves for the resources' current
        // locale rather than for the saved preference.
        return getAppLanguage().equals("zh_CN");
    }

    public void refreshLanguage() {
        String language = getLanguage();
        Resources resources = mContext.getResources();
        // Updates only on a mismatch. With "ja" saved and the resources on "en", Locale("ja") is
        // applied; with "ja" over "ja", nothing happens.
        if (!resources.getConfiguration().locale.getLanguage().equals(language)) {
            resources.updateConfiguration(getUpdatedLocaleConfig(language)
                    , resources.getDisplayMetrics());
        }
    }

    public void reset() {
        singleton = null;
    }

    public void saveLanguage(String language) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);
        prefs.edit().putString("language", language).commit();
    }
}
