// Stand-in for skin-support-appcompat (androidx.appcompat.app.SkinAppCompatDelegateImpl), which the registry does not serve.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.WeakHashMap;

import skin.support.SkinCompatManager;

/**
 * One AppCompat delegate per activity, with the activity registered for skin changes; every view its layouts inflate
 * (AppCompat's widgets, the activity's fragments, the other views by class name) is handed to the skin manager.
 */
public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl {
    private static final WeakHashMap<Activity, AppCompatDelegate> DELEGATES = new WeakHashMap<>();
    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};

    private final Activity activity;

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, callback);
        this.activity = activity;
    }

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        AppCompatDelegate delegate = DELEGATES.get(activity);
        if (delegate == null) {
            delegate = SkinCompatManager.getInstance() == null ? AppCompatDelegate.create(activity, callback)
                    : new SkinAppCompatDelegateImpl(activity, callback);
            DELEGATES.put(activity, delegate);
            if (SkinCompatManager.getInstance() != null) {
                SkinCompatManager.getInstance().addActivity(activity);
            }
        }
        return delegate;
    }

    @Override
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        View view = super.createView(parent, name, context, attrs);
        if (view == null) {
            view = activity.onCreateView(parent, name, context, attrs);
        }
        String[] prefixes = name.indexOf('.') < 0 ? PREFIXES : new String[] {null};
        for (int i = 0; view == null && i < prefixes.length; i++) {
            try {
                view = LayoutInflater.from(context).createView(context, name, prefixes[i], attrs);
            } catch (ClassNotFoundException e) {
                // not a view class under this prefix
            }
        }
        return view == null ? null : SkinCompatManager.getInstance().addView(view, attrs);
    }
}
