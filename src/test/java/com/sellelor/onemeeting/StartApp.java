package com.sellelor.onemeeting;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import com.sellelor.onemeeting.ui.LaunchActivity;
import com.sellelor.onemeeting.ui.main.MainTabActivity;
import com.sellelor.settings.AppFeatureManager;

/**
 * The start command (README): the phone creates MyApplication; the servers' stand-ins start and
 * the app is pointed at them through its own settings (StartStandIns, which prints where each
 * listens and what it holds); the launcher activity starts, the main looper runs until idle,
 * every activity the app starts is started in turn; -Dsteps=consent,login,chat,meeting drives on
 * as a user would; then the resumed activity's class and the texts on its screen are printed and the
 * screen is saved as target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        try (StartStandIns standIns = new StartStandIns(app)) {
            standIns.pointApp();
            standIns.print();
            start(app, standIns);
        }
    }

    private void start(Application app, StartStandIns standIns) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity resumed = null;
        while (intent != null && intent.getComponent() != null) {
            System.out.println("Start: " + intent);
            Class<? extends Activity> type;
            try {
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                System.out.println("Not in the build yet: " + intent.getComponent().getClassName());
                break;
            }
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // a frame (Robolectric draws none by itself): screens that hold their first frame go on
            activity.getWindow().getDecorView().getViewTreeObserver().dispatchOnPreDraw();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            if (!activity.isFinishing()) {
                resumed = activity;
            }
            intent = shadowOf(activity).getNextStartedActivity();
        }
        if (resumed == null) {
            System.out.println("No activity is resumed");
            return;
        }
        // driven on as a user would: -Dsteps=consent,login,chat,meeting (each needs login before it)
        List<String> steps = Arrays.asList(System.getProperty("steps", "").split(","));
        if (steps.contains("consent") && resumed instanceof LaunchActivity) {
            Intent login = standIns.consent((LaunchActivity) resumed);
            System.out.println("Consent given, start: " + login);
            if (login != null && steps.contains("login")) {
                Intent main = standIns.login(login);
                System.out.println("Logged in as " + standIns.getAccount().getMobile() + ", start: " + main);
                if (main != null) {
                    resumed = Robolectric.buildActivity(MainTabActivity.class, main).setup().get();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
                    if (steps.contains("chat")) {
                        standIns.openTab((MainTabActivity) resumed, AppFeatureManager.Tab.TabType.CHAT);
                        System.out.println("Chat tab opened");
                    }
                    if (steps.contains("meeting")) {
                        String code = standIns.getMeetings().getMeetings().keySet().iterator().next();
                        Activity meeting = standIns.joinMeeting((MainTabActivity) resumed, code);
                        System.out.println("Joined by code " + code + ": " + meeting);
                        if (meeting != null) {
                            resumed = meeting;
                        }
                    }
                }
            }
        }
        System.out.println("Resumed activity: " + resumed.getClass().getName());
        View screen = resumed.getWindow().getDecorView();
        print(screen, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        if (dialogView != null) {
            System.out.println("Dialog on top:");
            print(dialogView, "");
        }
        int width = Math.max(screen.getWidth(), 1);
        int height = Math.max(screen.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        screen.draw(canvas);
        if (dialogView != null) {
            canvas.drawColor(0x99000000);
            canvas.save();
            canvas.translate((width - dialogView.getWidth()) / 2f, (height - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
