/*
 * Base class for conference event callbacks, meant to be subclassed with overrides for only the
 * events an application needs. Most default bodies log the event name to Logcat through
 * Logger2.debug and append a line to the file log through FileLogger.write2. onMuteChanged,
 * onMuted and onVideoSize do nothing, and onScreenCapture writes only to the file. write2 reads
 * the log directory that FileLogger.init sets, so running a default body before init throws.
 */
package app.assist.sdk;

import android.graphics.Bitmap;
import android.view.View;

import com.as.rainbow.AssistType;
import com.as.rainbow.Member;
import com.as.rainbow.ScreenRotation;

import java.util.HashMap;

/***
 * 事件回调接口适配
 */
public abstract class ConferenceEventListener {

    public void onJoined(Result2 result) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onJoined");
        // Each file line ends in a newline because write2 appends raw text with no separator. With
        // encryption on, the newline is encrypted together with the text.
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onJoined" + "\n");
    }

    public void onLeaved(Result2 result) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onLeaved");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onLeaved" + "\n");
    }

    public void onLock(Result2 result, int conferenceId) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onLock");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onLock" + "\n");
    }

    public void onUnlock(Result2 result, int conferenceId) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onUnlock");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onUnlock" + "\n");
    }

    public void onMemberJoined(Result2 result, Member member) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onMemberJoined");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onMemberJoined" + "\n");
    }

    public void onMemberLeaved(Result2 result, Member member) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onMemberLeaved");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onMemberLeaved" + "\n");
    }

    /**
     * Empty, so mute changes are ignored unless a subclass overrides this.
     */
    public void onMuteChanged(int id, boolean muted) {

    }

    /**
     * Also empty by default; nothing is logged for this event.
     */
    public void onMuted(int id, boolean muted) {

    }

    public void onWeakNetWork(Result2 result ,int id) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onWeakNetWork");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onWeakNetWork" + "\n");
    }
    public void onStartAssistant(Result2 result, AssistType t, int conferenceId) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onStartAssistant");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onStartAssistant" + "\n");
    }

    public void onStopAssistant(Result2 result, AssistType t) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onStopAssistant");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onStopAssistant" + "\n");
    }

    public void onStartRecord(Result2 result, String conferenceId, Member activeMember) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onStartRecord");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onStartRecord" + "\n");
    }

    /**
     * RecordStarter passes a new RecordStopper and RecordStopper passes null, and both put the
     * 2002 result message in the conferenceId slot. Overrides must therefore handle a null
     * stopper.
     */
    public void onRecording(Result2 result, String conferenceId, RecordStopper stopper) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onRecording");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onRecording" + "\n");
    }

    /**
     * Only the file log gets a line here; no Logcat entry is produced for screen captures.
     */
    public void onScreenCapture(Bitmap bitmap) {
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onScreenCapture" + "\n");
    }

    public void onScreenRotation(int conferenceId, ScreenRotation rotation) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onScreenRotation");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onScreenRotation" + "\n");
    }

    public void onColorDistribution(Result2 result, HashMap<Integer, Integer> areaColor) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onColorDistribution");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onColorDistribution" + "\n");
    }

    public void onModelDistribution(Result2 result, String modelId) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onModelDistribution");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onModelDistribution" + "\n");
    }

    /**
     * Empty by default, so video size changes are dropped unless a subclass overrides this.
     */
    public void onVideoSize(int conferenceId, int width, int height) {

    }

    public void onClickArView(View view) {
        Logger2.debug(ConferenceEventListener.class.getSimpleName(), "onClickArView");
        FileLogger.write2("----->" + ConferenceEventListener.class.getSimpleName() + "--" + "onClickArView" + "\n");
    }

}
