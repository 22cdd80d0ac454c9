/*
 * Fetches the Android audio service from the given context when constructed.
 */
package rainbow;

import android.content.Context;
import android.media.AudioManager;

public final class AudioController {
    public AudioController(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
