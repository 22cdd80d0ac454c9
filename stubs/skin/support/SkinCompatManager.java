// Stand-in for skin-support (SkinCompatManager), which the registry does not serve.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.WeakHashMap;

import skin.support.app.SkinLayoutInflater;
import skin.support.content.res.SkinCompatResources;
import skin.support.utils.SkinPreference;
import skin.support.utils.Slog;
import skin.support.widget.SkinCompatSupportable;

/**
 * Loads a skin from assets/skins/&lt;name&gt; (lines "type/name=type/replacement") and re-skins the
 * registered screens: the screen itself and every view in it that is SkinCompatSupportable.
 */
public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    private static SkinCompatManager instance;

    private final Application application;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final WeakHashMap<Activity, Boolean> activities = new WeakHashMap<>();
    private boolean skinStatusBarColorEnable;
    private boolean skinWindowBackgroundEnable;

    private SkinCompatManager(Application application) {
        this.application = application;
        SkinPreference.init(application);
        SkinCompatResources.getInstance().reset(application.getResources());
    }

    public static SkinCompatManager withoutActivity(Application application) {
        instance = new SkinCompatManager(application);
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        skinStatusBarColorEnable = enable;
        return this;
    }

    public SkinCompatManager setSkinWindowBackgroundEnable(boolean enable) {
        skinWindowBackgroundEnable = enable;
        return this;
    }

    /** Registers a screen to be re-skinned on every change. */
    public void addActivity(Activity activity) {
        activities.put(activity, Boolean.TRUE);
    }

    /** Loads the skin saved last time, if any. */
    public void loadSkin() {
        String name = SkinPreference.getInstance().getSkinName();
        if (!name.isEmpty()) {
            loadSkin(name, SKIN_LOADER_STRATEGY_ASSETS);
        }
    }

    public void loadSkin(String skinName, int strategy) {
        Properties skin = new Properties();
        try (InputStream in = application.getAssets().open("skins/" + skinName)) {
            skin.load(in);
        } catch (IOException e) {
            Slog.i("skin " + skinName + " not loaded: " + e);
            return;
        }
        SkinCompatResources.getInstance().setSkin(application.getResources(), skin);
        SkinPreference.getInstance().setSkinName(skinName);
        notifyUpdateSkin();
    }

    public void restoreDefaultTheme() {
        SkinCompatResources.getInstance().reset(application.getResources());
        SkinPreference.getInstance().setSkinName("");
        notifyUpdateSkin();
    }

    private void notifyUpdateSkin() {
        for (Activity activity : new ArrayList<>(activities.keySet())) {
            if (activity instanceof SkinCompatSupportable) {
                ((SkinCompatSupportable) activity).applySkin();
            }
            applySkin(activity.getWindow().getDecorView());
        }
    }

    private static void applySkin(View view) {
        if (view instanceof SkinCompatSupportable) {
            ((SkinCompatSupportable) view).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkin(group.getChildAt(i));
            }
        }
    }
}
