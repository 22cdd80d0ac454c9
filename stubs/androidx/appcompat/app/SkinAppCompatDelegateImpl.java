// Stand-in for skin-support-appcompat (androidx.appcompat.app.SkinAppCompatDelegateImpl), which the registry does not serve.
package androidx.appcompat.app;

import android.app.Activity;

import java.util.WeakHashMap;

import skin.support.SkinCompatManager;

/** One AppCompat delegate per activity, with the activity registered for skin changes. */
public class SkinAppCompatDelegateImpl {
    private static final WeakHashMap<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        AppCompatDelegate delegate = DELEGATES.get(activity);
        if (delegate == null) {
            delegate = AppCompatDelegate.create(activity, callback);
            DELEGATES.put(activity, delegate);
            if (SkinCompatManager.getInstance() != null) {
                SkinCompatManager.getInstance().addActivity(activity);
            }
        }
        return delegate;
    }
}
