// Stand-in for skin-support (SkinCompatManager), which the registry does not serve.
package skin.support;

import android.app.Activity;
import android.app.Application;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * registered screens: the screen itself and every view in it that is SkinCompatSupportable; and every view their layouts
 * inflated with a background, text colour or hint colour resource (shown as the skin replaces it).
 */
public class SkinCompatManager {
    public static final int SKIN_LOADER_STRATEGY_ASSETS = 0;
    private static SkinCompatManager instance;

    private final Application application;
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private final WeakHashMap<Activity, Boolean> activities = new WeakHashMap<>();
    /** A view's text colour, hint colour and background resources (as {@link #SKIN_ATTRS}, 0 where it has none), then
     * the bits of those the skin shows replaced. */
    private final WeakHashMap<View, int[]> skinViews = new WeakHashMap<>();
    private static final int[] SKIN_ATTRS = {android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.background};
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

    /** Keeps the skin resources a view was inflated with and shows them as the current skin has them. */
    public View addView(View view, AttributeSet attrs) {
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, SKIN_ATTRS);
        int[] resIds = new int[SKIN_ATTRS.length + 1];
        for (int i = 0; i < SKIN_ATTRS.length; i++) {
            resIds[i] = a.getResourceId(i, 0);
        }
        a.recycle();
        skinViews.put(view, resIds);
        applySkinResources(view, resIds);
        return view;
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
        for (View view : new ArrayList<>(skinViews.keySet())) {
            applySkinResources(view, skinViews.get(view));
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

    /** Shows each resource the skin replaces, and puts back those it replaced before; leaves the others as set. */
    private static void applySkinResources(View view, int[] resIds) {
        int skinned = 0;
        for (int i = 0; i < SKIN_ATTRS.length; i++) {
            boolean replaced = resIds[i] != 0 && SkinCompatResources.getInstance().getTargetResId(view.getContext(), resIds[i]) != 0;
            if (!replaced && (resIds[SKIN_ATTRS.length] & (1 << i)) == 0) {
                continue;
            }
            skinned |= replaced ? 1 << i : 0;
            if (i == 2) {
                int left = view.getPaddingLeft(), top = view.getPaddingTop(), right = view.getPaddingRight(), bottom = view.getPaddingBottom();
                view.setBackground(SkinCompatResources.getDrawable(view.getContext(), resIds[i]));
                view.setPadding(left, top, right, bottom);
            } else if (view instanceof TextView && i == 0) {
                ((TextView) view).setTextColor(SkinCompatResources.getColorStateList(view.getContext(), resIds[i]));
            } else if (view instanceof TextView) {
                ((TextView) view).setHintTextColor(SkinCompatResources.getColorStateList(view.getContext(), resIds[i]));
            }
        }
        resIds[SKIN_ATTRS.length] = skinned;
    }
}
