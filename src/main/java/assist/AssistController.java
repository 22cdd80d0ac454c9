/*
 * When a token arrives, this schedules a single delayed check of the pending assist session held
 * by the AssistSessionManager singleton. If a type is pending, it reports it to the current app's
 * session listener through onStartAssistant with a 200 result and the stored channel, then clears
 * the pending type. The read, report and clear happen under a lock on the class, so two timer
 * tasks firing together cannot both report the same pending type.
 */
package assist;

import app.ar2.ArDrawController;
import app.assist.sdk.ConferenceEventListener;
import app.assist.sdk.Logger2;
import app.assist.sdk.Result2;
import rainbow.TokenCallback;
import app.crypto.AssistSessionManager;
import com.as.rainbow.AssistSession;
import com.as.rainbow.AssistType;
import com.as.rainbow.RainbowEngine;
import com.as.rainbow.ScreenRotation;

import java.util.Timer;
import java.util.TimerTask;

public final class AssistController implements TokenCallback {

    public final ConferenceEventListener scheduleModeSwitch;

    public AssistController(ConferenceEventListener scheduleModeSwitch) {
        this.scheduleModeSwitch = scheduleModeSwitch;
    }

    @Override
    public void onToken(String token) {
        // Reports the pending assist session 100 ms later
        final Timer time = new Timer();
        time.schedule(new TimerTask() {
            @Override
            public void run() {
                // Cancelling inside run lets the timer's background thread end after this single
                // run, while the running task still completes.
                time.cancel();
                // With a null listener nothing is reported and the pending type stays set for a
                // later token.
                if (scheduleModeSwitch != null) {
                    synchronized (AssistController.class) {
                    final AssistType assistType = AssistSessionManager.getInstance().assistType;
                    if (assistType != null) {
                        final int channelId = AssistSessionManager.getInstance().channelId;
                        Logger2.log("acmesdk--->", "接收模式：" + assistType.name());
                        // Both branches end in the same onStartAssistant call. Landscape is chosen
                        // only when view width exceeds height, so a square 720x720 view reports
                        // portrait.
                        if (assistType == AssistType.FREEZE
                                || assistType == AssistType.SCREEN_SHARE) {
                            // Screen modes first report the orientation of the view
                            if (ArDrawController.viewWidth > ArDrawController.viewHeight) {
                                scheduleModeSwitch.onScreenRotation(channelId, ScreenRotation.landscape);
                            } else {
                                scheduleModeSwitch.onScreenRotation(channelId, ScreenRotation.portrait);
                            }
                            RainbowEngine.getInstance().getOrCreateSession(
                                    RainbowEngine.getInstance().getCurrentAppId()).getEventListener().onStartAssistant(
                                    new Result2(200, "加入成功"), assistType, channelId);
                        } else {
                            RainbowEngine.getInstance().getOrCreateSession(
                                    RainbowEngine.getInstance().getCurrentAppId()).getEventListener().onStartAssistant(
                                    new Result2(200, "加入成功"), assistType, channelId);
                        }
                        // Clearing the pending type means a later token finds null and reports
                        // nothing until a new session is stored.
                        AssistSession.videoMode = false;
                        AssistSessionManager.getInstance().assistType = null;
                    }
                    }
                }
            }
        }, 100);
    }
}
