/*
 * Wraps the meeting's audio stream for SDK callers and relays its audio events to registered
 * listeners. Each public stream operation looks up the audio stream again from the current stream
 * service and returns false, an empty string or an empty list when no stream is available.
 * resetMeeting registers this object as the audio event sink on the meeting's stream service, and
 * the event overrides pass each notification on to a copy-on-write listener list. A second path
 * captures system sound through PlatformAudioRecord from a MediaProjection and hands each sample
 * buffer to a native method. releaseOnQuit unregisters the sink, clears the listeners and stops
 * any capture.
 */
package com.cydelix.sdk.manager;

import android.media.projection.MediaProjection;

import com.cydelix.sdk.callback.AudioCallBack;
import com.tang.meetingsdk.BreakoutRoomMuteState;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.IPhoneInfoList;
import com.tang.meetingsdk.IQSAudioStream;
import com.tang.meetingsdk.IQSAudioStreamEvent;
import com.tang.meetingsdk.IQSStreamHelper;
import com.tang.meetingsdk.IQSStreamService;
import com.tang.meetingsdk.PhoneInfo;
import com.tang.meetingsdk.PhoneInfoList;
import com.tang.meetingsdk.QSStreamType;
import com.tang.meetingsdk.SWIGTYPE_p_std__setT_unsigned_int_t;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_std__string_t;
import com.tang.meetingsdk.StringVector;
import com.tang.meetingsdk.UINT32Set;
import com.tang.meetingsdk.VariantValue;
import com.tang.meetingsdk.intArray;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.webrtc.tang.audioPlatform.PlatformAudioRecord;

/**
 * Serves three roles at once: it is the audio stream's event sink as an IQSAudioStreamEvent
 * subclass, the recorder's error callback, and the recorder's sample callback. One instance
 * therefore ties meeting control, listener fan-out and system-sound capture together.
 */
public class AudioManager extends IQSAudioStreamEvent implements IManager, PlatformAudioRecord.AudioRecordErrorCallback, PlatformAudioRecord.SamplesReadyCallback {
    private IMeeting iMeeting;
    private List<AudioCallBack> audioCallBackList;
    /**
     * Stream service of the current meeting, set by resetMeeting. Every stream operation
     * dereferences it without a null check, so they rely on the constructor having succeeded.
     */
    private IQSStreamService streamService;
    /**
     * Recorder for the active system-sound capture, or null when none is running. While it is
     * non-null, startRecordSysSound refuses to start another.
     */
    private PlatformAudioRecord _record = null;

    /**
     * Package-private, so instances are built inside the manager package.
     */
    AudioManager(IMeeting iMeeting) {
        // Fails fast with the class name as the message when the meeting is null or has no stream
        // service, so a constructed manager always has a registered streamService.
        if (!resetMeeting(null, iMeeting))
            throw new RuntimeException(this.getClass().getName());
    }

    /**
     * Creates the list on first use. Copy-on-write lets a listener add or remove listeners while
     * an event is being dispatched, without a ConcurrentModificationException, because iteration
     * works on a snapshot.
     */
    private List<AudioCallBack> getAudioCallBackList() {
        if (audioCallBackList == null)
            audioCallBackList = new CopyOnWriteArrayList<>();
        return audioCallBackList;
    }

    public void addAudioCallBackList(AudioCallBack callBack) {
        // The contains check, based on equals, keeps a listener from being registered twice, which
        // would otherwise make it receive every event twice.
        if (!getAudioCallBackList().contains(callBack))
            getAudioCallBackList().add(callBack);
    }

    public void removeAudioCallBackList(AudioCallBack callBack) {
        // Removing an absent listener is a no-op.
        if (getAudioCallBackList().contains(callBack))
            getAudioCallBackList().remove(callBack);
    }

    public void clearAudioCallBackList() {
        getAudioCallBackList().clear();
    }

    public boolean call(IPhoneInfoList phones) {
        // Every operation follows the same pattern: it fetches audio stream 0 from the service and
        // converts it, and a null result means no audio stream is available.
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        // A null or empty list returns false before any call is made.
        if (phones != null && phones.Count() > 0) {
             // The call is made first, and every number is then logged whatever the result. The
             // log call's true argument is passed in every call in this class.
             boolean result = iqsAudioStream != null && iqsAudioStream.Call(phones);
            for (int i = 0; i < phones.Count(); i++)
                TangLogUtil.i(String.format(Locale.getDefault(), "call:%s uid=%d name=%s", phones.PhoneNumber(i), phones.ID(i), phones.UserName(i)), true);
            return result;
        } else return false;
    }

    /**
     * Wraps the single phone in a one-entry list so it goes through the same Call path as the list
     * overload.
     */
    public boolean call(long id, String phone, String userName) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        if (iqsAudioStream != null) {
            PhoneInfoList phoneInfoList = new PhoneInfoList();
            PhoneInfo phoneInfo = new PhoneInfo();
            phoneInfo.setId(id);
            phoneInfo.setPhone(phone);
            phoneInfo.setName(userName);
            phoneInfoList.Add(phoneInfo);
            return iqsAudioStream.Call(phoneInfoList.Cast());
        } else return false;
    }

    /**
     * Builds a one-entry list with id 0 and only the number set, with no name, then delegates to
     * the list overload. How hangupAll is applied is left to the stream.
     */
    public boolean hangup(String phone, boolean hangupAll) {
        PhoneInfoList phoneInfoList = new PhoneInfoList();
        PhoneInfo phoneInfo = new PhoneInfo();
        phoneInfo.setId(0);
        phoneInfo.setPhone(phone);
        phoneInfoList.Add(phoneInfo);
        return hangup(phoneInfoList.Cast(), hangupAll);
    }

    public boolean hangup(IPhoneInfoList phones, boolean hangupAll) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.Hangup(phones, hangupAll);
    }

    public boolean keepAlive(Boolean enable) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.KeepAlive(enable);
    }

    public boolean enablePhoneUserHandUpSupport(boolean enable) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.EnablePhoneUserHandUpSupport(enable);
    }

    public boolean incomingPhoneCallStatusChanged(long uid) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.IncomingPhoneCallStatusChanged(uid);
    }

    public boolean updatePhoneUserName(long userId, String newName) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.UpdatePhoneUserName(userId, newName);
    }

    public boolean bindPhoneToDataUser(long phoneId, long peer) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.BindPhoneToDataUser(phoneId, peer);
    }

    public boolean enableBroadcastTone(boolean enable) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.EnableBroadcastTone(enable);
    }

    public boolean enableHearInMute(boolean enable) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.EnableHearInMute(enable);
    }

    public boolean startVoIP() {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.StartVoip();
    }

    public boolean stopVoIP() {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.StopVoip();
    }

    /**
     * Returns false for a null or empty list, or when no stream is available. Otherwise the ids
     * are copied into a native intArray together with their count.
     */
    public boolean muteUser(List<Long> peers) {
        if (peers != null && peers.size() != 0) {
            IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
            if (iqsAudioStream == null)
                return false;
            int size = peers.size();
            // The native array is sized exactly to the list, and the same size is passed on, so
            // the native side reads exactly these entries.
            intArray array = new intArray(size);
            for (int i = 0; i < size; i++) {
                array.setitem(i, peers.get(i));
            }
            return iqsAudioStream.MuteUser(array.cast(), size);
        } else return false;
    }

    /**
     * Mirrors muteUser with the same empty and null handling, but calls UnmuteUser.
     */
    public boolean unMuteUser(List<Long> peers) {
        if (peers != null && peers.size() != 0) {
            IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
            if (iqsAudioStream == null)
                return false;
            int size = peers.size();
            intArray array = new intArray(size);
            for (int i = 0; i < size; i++) {
                array.setitem(i, peers.get(i));
            }
            return iqsAudioStream.UnmuteUser(array.cast(), size);
        } else return false;
    }

    public boolean muteAll() {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.MuteAll();
    }

    public boolean unMuteAll() {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.UnmuteAll();
    }

    public boolean muteOutput() {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.MuteOutput();
    }

    public boolean unMuteOutput() {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.UnmuteOutput();
    }

    public boolean enableAudioWaterMark(boolean enable, long uid) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.EnableAudioWaterMark(enable, uid);
    }

    public boolean setLanguageVolumeScaling(String languageName, float scaling) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.SetLanguageVolumeScaling(languageName, scaling);
    }

    public String GetConfigSetting() {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null ? iqsAudioStream.GetConfigSetting() : "";
    }

    public boolean UpdateConfigSetting(String language) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.UpdateConfigSetting(language);
    }

    /**
     * 混音相关方法
     **/
    public boolean setMusicMode(boolean micEnable, boolean monitorEnable, boolean replaceEnable, boolean uiEnable) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.SetMusicMode(micEnable, monitorEnable, replaceEnable, uiEnable);
    }

    public boolean startMusicShare() {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.StartMusicShare();
    }

    public boolean stopMusicShare() {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.StopMusicShare();
    }

    /**
     * Always returns a list, never null. It is empty when no stream is available, because the
     * native set is created before the lookup and then simply left unfilled.
     */
    public List<Long> getMusicShareUserIds() {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        SWIGTYPE_p_std__setT_unsigned_int_t sp = UINT32Set.CreateSet();
        if (iqsAudioStream != null)
            iqsAudioStream.GetMusicShareUserIds(sp);
        List<Long> musicShareUserIds = new ArrayList<>();
        // Copies each entry of the native set by index into the Java list. For a set of 3 ids,
        // indices 0, 1 and 2 are read.
        for (int i = 0; i < UINT32Set.Size(sp); i++) {
            musicShareUserIds.add(UINT32Set.Get(sp, i));
        }
        return musicShareUserIds;
    }

    public boolean startShareSystemSound() {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.StartShareSystemSound("");
    }

    public boolean stopShareSystemSound() {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.StopShareSystemSound();
    }

    public boolean getPropertyValue(String name, VariantValue value) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        // The result is the boolean from GetVoiceInfo, and the caller's VariantValue is handed
        // straight to that call. With no stream the method returns false and the value is not
        // passed on.
        boolean result = iqsAudioStream != null && iqsAudioStream.GetVoiceInfo(name, value);
        if (result) {
            return true;
        } else return false;
    }

    public boolean recordRoomAudio(long roomId) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        return iqsAudioStream != null && iqsAudioStream.RecordRoomAudio(roomId);
    }

    /**
     * Same null-stream rule as the other operations; the result of MuteAllByRoom is returned
     * unchanged.
     */
    public boolean muteAllByRoom(long roomId) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        if (iqsAudioStream != null) {
            return iqsAudioStream.MuteAllByRoom(roomId);
        }
        return false;
    }

    public boolean unMuteAllByRoom(long roomId) {
        IQSAudioStream iqsAudioStream = IQSStreamHelper.convert2IQSAudioStream(streamService.GetStream(QSStreamType.audio, 0));
        if (iqsAudioStream != null) {
            return iqsAudioStream.UnmuteAllByRoom(roomId);
        }
        return false;
    }

    /**
     * Returns false without touching the running recorder if a capture already exists, so a second
     * call cannot replace it.
     */
    public boolean startRecordSysSound(MediaProjection mMediaProjection) {
        if (_record == null) {
            _record = new PlatformAudioRecord();
            // Registers this object as both the error callback and the sample callback, so
            // captured buffers arrive in onWebRtcAudioRecordSamplesReady.
            _record.setCallback(this,this);
            int ret = _record.initSysRecording(mMediaProjection, 32000, 1);
            // A return of -1 from initialization is treated as failure: the recorder is dropped so
            // a later call can try again from scratch.
            if (ret == -1) {
                _record = null;
                return false;
            }
            boolean started = _record.startRecording();
            // If start fails, the recorder is stopped and cleared so _record never holds a
            // recorder that is not capturing after this method returns.
            if (!started) {
                _record.stopRecording();
                _record = null;
            }
            return started;
        }
        return false;
    }

    /**
     * Safe to call repeatedly: the field is cleared even when no recorder exists, which also
     * allows startRecordSysSound to run again.
     */
    public void stopRecordSysSound() {
        if (_record != null) {
            _record.stopRecording();
        }
        _record = null;
    }

    /**
     * Reports the recorder's own isRecording state rather than just whether a recorder object
     * exists.
     */
    public boolean isRecordSysSound(){
        if(_record == null){
            return false;
        }else{
            return _record.isRecording();
        }
    }

    /////////////////////////////////////// 内部接口////////////////////////////////////////////////////
    @Override
    public boolean isMeetingRelated() {
        return true;
    }

    @Override
    public boolean isMeetingGroupRelated() {
        return false;
    }

    @Override
    public boolean resetMeeting(IMeetingGroup iMeetingGroup, IMeeting iMeeting) {
        // Detaches from the previous service first, so events from the old meeting stop arriving
        // and this sink is not registered twice.
        if (streamService != null)
            streamService.RemoveStreamEvent(QSStreamType.audio, this);
        // The group argument is not used. A null meeting, or one without a stream service, returns
        // false after the old registration has been removed.
        if (iMeeting != null) {
            streamService = iMeeting.GetStreamService();
            if (streamService != null) {
                // From this point, audio events for the new meeting reach the overrides below.
                streamService.AddStreamEvent(QSStreamType.audio, this);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean releaseOnQuit() {
        // Order matters: events are unregistered before the listeners are cleared, then any
        // system-sound capture is stopped. Unlike resetMeeting, streamService itself is kept.
        if (streamService != null)
            streamService.RemoveStreamEvent(QSStreamType.audio, this);
        clearAudioCallBackList();
        stopRecordSysSound();
        TangLogUtil.d("AudioManager releaseOnQuit", true);
        return true;
    }

    /////////////////////////////////////// 监听接口////////////////////////////////////////////////////
    @Override
    public void OnCallSuccess(String phoneNumber) {
        // Every forwarding override below works the same way: it loops over a snapshot of the
        // listeners, skips null entries, and calls each remaining listener with the arguments
        // unchanged.
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.onCallSuccess(phoneNumber);
        }
    }

    @Override
    public void OnCallFailed(String phoneNumber, long errorCode) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.onCallFailed(phoneNumber, errorCode);
        }
    }

    @Override
    public void OnSpeakingStatus(long l) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.onSpeakingStatus(l);
        }
    }

    @Override
    public void OnMicrophoneAccess(int result) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.onMicrophoneAccess(result);
        }
    }

    @Override
    public void OnMuteResError(int error_code) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.onMuteResError(error_code);
        }
    }

    @Override
    public void OnEnableBroadcastToneResult(long call_id, boolean success) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.onEnableBroadcastToneResult(call_id, success);
        }
    }

    @Override
    public void OnEnableHearInMuteResult(long call_id, boolean success) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.onEnableHearInMuteResult(call_id, success);
        }
    }

    @Override
    public void OnAudioTranslatorInfoChanged(boolean enable) {

    }

    @Override
    public void OnDoAudioTranslateFailed(long uid) {

    }

    @Override
    public void OnCloseAudioTranslateFailed(long uid) {

    }

    @Override
    public void OnShareSystemSound(int result) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.OnShareSystemSound(result);
        }
    }

    @Override
    public void OnInvalidPhoneCall(SWIGTYPE_p_std__vectorT_std__string_t phoneVector) {
        // Copies the native string vector into a Java list once, before dispatch, so every
        // listener receives the same Java list instead of the native vector.
        List<String> phones = new CopyOnWriteArrayList<>();
        for (int i = 0; i < StringVector.Size(phoneVector); i++)
            phones.add(StringVector.Get(phoneVector, i));
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.OnInvalidPhoneCall(phones);
        }
    }

    @Override
    public void OnSelfAudioStatusChanged(long l, long l1, long l2, long l3) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.OnSelfAudioStatusChanged(l, l1, l2, l3);
        }
    }

    @Override
    public void OnSetPhoneUserHandUpStatus(long errorCode) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.OnSetPhoneUserHandUpStatus(errorCode);
        }
    }

    @Override
    public void OnShareSystemVoiceReplaced(long l, long l1) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.OnShareSystemVoiceReplaced(l, l1);
        }
    }

    @Override
    public void OnUpdateConfigSettingSucceed(String language) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.OnUpdateConfigSettingSucceed(language);
        }
    }

    @Override
    public void OnUpdateConfigSettingFailed(long error, String message) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.OnUpdateConfigSettingFailed(error, message);
        }
    }

    @Override
    public void OnUserRegisterLanguageResult(boolean needUserJsonFormat, String roomId, String language) {

    }

    @Override
    public void OnBreakoutRoomMuteStateNotify(long mainRoomId, BreakoutRoomMuteState state) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.OnBreakoutRoomMuteStateNotify(mainRoomId, state);
        }
    }

    @Override
    public void OnRecordRoomAudioResult(boolean complete, long roomId) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.OnRecordRoomAudioResult(complete, roomId);
        }
    }

    @Override
    public void OnSubscribeBreakoutRoomAudioRes(boolean success) {
        for (AudioCallBack AudioCallBack : getAudioCallBackList()) {
            if (AudioCallBack != null)
                AudioCallBack.OnSubscribeBreakoutRoomAudioRes(success);
        }
    }

    /**
     * Implemented in native code. It receives each captured system-sound buffer together with its
     * offset, length, format value and sample rate.
     */
    native void SysAudioSamplesCallBack(byte[] data, int offset, int size, int num_bytes,int sample_rate);

    @Override
    public void onWebRtcAudioRecordSamplesReady(PlatformAudioRecord.AudioSamples samples) {
        // Called with each buffer that the recorder started in startRecordSysSound reports as
        // ready.
        byte[] data = samples.getData();
        int offset = samples.getArrayOffset();
        // bytes in one 10 ms chunk
        int size = samples.getAudioFormat() * (samples.getSampleRate() / 100);
        // The size is format value times samples per 10 ms. For example, with a 32000 Hz rate and
        // a format value of 2, it is 2 * (32000 / 100) = 640. Integer division drops any part of
        // the rate below 100.
        SysAudioSamplesCallBack(data, offset, size, samples.getAudioFormat(),samples.getSampleRate());
    }

    @Override
    public void onWebRtcAudioRecordError(String errorMessage) {

    }

    @Override
    public void onWebRtcAudioRecordInitError(String errorMessage) {

    }

    @Override
    public void onWebRtcAudioRecordStartError(PlatformAudioRecord.AudioRecordStartErrorCode errorCode, String errorMessage) {

    }
}
