/*
 * Presents one fixed speaker to the meeting engine through `ISpeakerDeviceMgr`, always with device
 * ID "1". Unlike the microphone, its volume is real: it reads and writes Android's voice-call
 * stream through `AudioManager` and converts between that stream's steps and a 0–100 scale. Other
 * queries return constants, and other setters do nothing but report success. `init()` passes this
 * singleton's native pointer to native code through `swigPointer`.
 */
package com.cydelix.sdk.device;

import android.content.Context;
import android.media.AudioManager;

import com.tang.meetingsdk.ISpeakerDeviceMgr;
import com.tang.meetingsdk.ISpeakerDeviceMgrEvent;
import com.tang.meetingsdk.SWIGTYPE_p_VoEBase;
import com.tang.meetingsdk.net.AVEngineCore;
import com.tang.meetingsdk.utils.TangLogUtil;

public class SpeakerDeviceManager extends ISpeakerDeviceMgr {

    private static final String TAG = "SpeakerDeviceManager";

    private SpeakerDeviceManager() {
    }

    private static final  SpeakerDeviceManager instance = new SpeakerDeviceManager();

    public static  SpeakerDeviceManager getInstance() {
        return instance;
    }

    // call in jni
    native void notifyDefaultDeviceChanged();

    @Override
    public long Count() {
        return 1;
    }

    @Override
    public void Destory() {

    }

    @Override
    public String GetDeviceID(long index) {
        return "1";
    }

    @Override
    public String GetDeviceName(String devID) {
        return "Android扬声器";
    }

    @Override
    public boolean FindDevice(String devID) {
        return true;
    }

    @Override
    public boolean SetDefaultDevice(String devID) {
        return true;
    }

    @Override
    public String GetCurrentDevice() {
        return "1";
    }

    @Override
    public boolean IsOccupied(String devID) {
        return false;
    }

    @Override
    public boolean ResetDefaultDevice() {
        return true;
    }

    @Override
    public int GetVolume(String devID) {
        // Converts the voice-call stream level to a percentage. For example, level 5 of a maximum
        // 7 gives 5*100f/7 = 71.4, which is cast down to 71.
        int volume = 0;
        try {
            // A null context throws here; the catch turns that, like a missing `AudioManager`,
            // into -1.
            AudioManager audioManager = (AudioManager) AVEngineCore.getContext().getSystemService(Context.AUDIO_SERVICE);
            if(audioManager == null) return -1;
            volume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            volume = (int) ((volume * 100f) / maxVolume);
        } catch (Exception e) {
            e.printStackTrace();
            TangLogUtil.i("SpeakerDeviceManager GetVolume error:" + e.getMessage(), true);
            // -1 tells the caller that no volume could be read, as opposed to a real 0.
            return -1;
        }
        return volume;
    }

    @Override
    public boolean SetVolume(String devID, long nVolume) {
        try {
            AudioManager audioManager = (AudioManager) AVEngineCore.getContext().getSystemService(Context.AUDIO_SERVICE);
            if(audioManager == null) return false;
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            // Long integer arithmetic, so the result rounds down. For example, 50 with a maximum
            // of 7 gives 350/100 = 3.
            int setVolume = (int) (nVolume * maxVolume / 100);
            // Clamping keeps out-of-range requests, such as negative values or values over 100,
            // within the stream's valid 0..max steps.
            if( setVolume < 0) setVolume = 0;
            if( setVolume > maxVolume) setVolume = maxVolume;
            // `FLAG_SHOW_UI` makes Android show its volume panel each time the engine changes the
            // level.
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, setVolume, AudioManager.FLAG_SHOW_UI);
        } catch (Exception e) {
            e.printStackTrace();
            TangLogUtil.i("SpeakerDeviceManager SetVolume error:" + e.getMessage(), true);
            return false;
        }
        return true;
    }

    @Override
    public String GetSysCurrentDevice() {
        return "1";
    }

    @Override
    public String GetTopologyId(String devID) {
        return "1";
    }

    public boolean StartVolumeReport() {
        return true;
    }

    public void StopVolumeReport() {

    }

    public void init() {
        // `getCPtr` supplies the native pointer behind this SWIG proxy for `swigPointer`.
        swigPointer(ISpeakerDeviceMgr.getCPtr(this));
    }

    @Override
    public void SetVoeBase(SWIGTYPE_p_VoEBase voiceEnginePtr) {

    }

    @Override
    public void SetEvent(ISpeakerDeviceMgrEvent ISpeakerDeviceMgr) {
    }

    native void swigPointer(long cPtrEvent);
}
