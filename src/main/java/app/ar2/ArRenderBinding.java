/*
 * Immutable record of the timer task, video channel and assist type that VideoReceiver ties to an
 * AgoraVideoSource when it installs that source as a remote renderer.
 */
package app.ar2;

import com.as.rainbow.AssistType;
import com.as.rainbow.VideoChannel;

import java.util.TimerTask;

public final class ArRenderBinding implements AgoraVideoSource.ConsumerListener {


    public final TimerTask timerTask;
    public final VideoChannel channel;
    public final AssistType assistType;


    public ArRenderBinding(TimerTask timerTask, VideoChannel channel, AssistType assistType) {
        this.timerTask = timerTask;
        this.channel = channel;
        this.assistType = assistType;
    }


}
