// Stand-in for skin-support (utils.SkinPreference), which the registry does not serve.
package skin.support.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The name of the skin in use ("" for the default), kept across starts. */
public class SkinPreference {
    private static SkinPreference instance;
    private final SharedPreferences preferences;

    private SkinPreference(Context context) {
        preferences = context.getSharedPreferences("meta-data", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SkinPreference(context.getApplicationContext());
    }

    public static SkinPreference getInstance() {
        return instance;
    }

    public String getSkinName() {
        return preferences.getString("skin-name", "");
    }

    public SkinPreference setSkinName(String skinName) {
        preferences.edit().putString("skin-name", skinName).apply();
        return this;
    }
}
