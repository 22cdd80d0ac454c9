/*
 * Presents one fixed microphone to the meeting engine through `IMicrophoneDeviceMgr`. It reports a
 * single device with ID "1" that is always found, never occupied and counts as stereo mix. Its
 * setters return success without changing anything, and `GetVolume` always reports 0. One instance
 * is created eagerly and shared. `init()` hands this object's native pointer to native code
 * through `swigPointer`.
 */
package com.cydelix.sdk.device;

import com.tang.meetingsdk.IMicrophoneDeviceMgr;
import com.tang.meetingsdk.IMicrophoneDeviceMgrEvent;
import com.tang.meetingsdk.SWIGTYPE_p_VoEBase;

public class MicrophoneDeviceManager extends IMicrophoneDeviceMgr {



    private MicrophoneDeviceManager() {

    }

    /**
     * Built during class initialisation, so `getInstance` needs no locking and always returns the
     * same object.
     */
    private static final MicrophoneDeviceManager instance = new MicrophoneDeviceManager();

    public static MicrophoneDeviceManager getInstance() {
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
        // Every index maps to "1", which matches `Count` returning 1 and the IDs returned by
        // `GetCurrentDevice` and `GetSysCurrentDevice`.
        return "1";
    }

    @Override
    public String GetDeviceName(String devID) {
        return "Android麦克风";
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
    public boolean IsStereoMix(String devID) {
        return true;
    }

    @Override
    public boolean ResetDefaultDevice() {
        return true;
    }

    @Override
    public int GetVolume(String devID) {
        return 0;
    }

    @Override
    public boolean SetVolume(String devID, long nVolume) {
        return true;
    }

    @Override
    public String GetSysCurrentDevice() {
        return "1";
    }

    @Override
    public String GetTopologyId(String devID) {
        return "0";
    }

    public boolean StartVolumeReport() {
        return true;
    }

    public void StopVolumeReport() {

    }

    public void init() {
        // `getCPtr` gives the native pointer behind this SWIG proxy, which `swigPointer` passes to
        // native code.
        swigPointer(IMicrophoneDeviceMgr.getCPtr(this));
    }

    @Override
    public void SetEvent(IMicrophoneDeviceMgrEvent IMicrophoneDeviceMgr) {
    }

    @Override
    public void SetVoeBase(SWIGTYPE_p_VoEBase voiceEnginePtr) {
    }

    native void swigPointer(long cPtrEvent);
}
