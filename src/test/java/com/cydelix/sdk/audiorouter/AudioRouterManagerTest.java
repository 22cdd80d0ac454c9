package com.cydelix.sdk.audiorouter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AudioRouterManagerTest {

    private final List<AudioRouterType> changes = new CopyOnWriteArrayList<>();
    private final AudioRouterChangeReceiver receiver = changes::add;

    @After
    public void tearDown() {
        AudioRouterManager.getInstance().removeRouterChangeListener(receiver);
        AudioRouterManager.getInstance().setInMeeting(false);
    }

    /** The router notifies from its own thread after a delay: move the clock on until it has. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void loudSpeakerSwitchesToSpeakerAndBackToEarpiece() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        AudioRouterManager router = AudioRouterManager.getInstance();
        router.init(app, AudioRouterConstant.MODE_EARPIECE, false);
        AudioManager audio = router.audioManager;
        router.setVoipMode(true);
        router.setInMeeting(true);
        router.addRouterChangeListener(receiver);
        assertFalse(audio.isSpeakerphoneOn());

        router.enableLoudSpeaker(true);
        waitFor(() -> audio.isSpeakerphoneOn() && changes.contains(AudioRouterType.AUDIO_ROUTE_SPEAK));
        assertTrue(audio.isSpeakerphoneOn());
        assertEquals(AudioRouterType.AUDIO_ROUTE_SPEAK, router.getCurrentRouter());
        assertTrue(changes.contains(AudioRouterType.AUDIO_ROUTE_SPEAK));

        router.enableLoudSpeaker(false);
        waitFor(() -> !audio.isSpeakerphoneOn() && changes.contains(AudioRouterType.AUDIO_ROUTE_EARPIECE));
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(AudioRouterType.AUDIO_ROUTE_EARPIECE, router.getCurrentRouter());
        assertEquals(AudioRouterType.AUDIO_ROUTE_EARPIECE, changes.get(changes.size() - 1));
    }
}
