package com.cydelix.sdk.manager;

import com.cydelix.sdk.widget.TangGLSurfaceView;
import com.tang.meetingsdk.IMemeoryRender;
import com.tang.meetingsdk.VideoEngineConf;
import com.cydelix.sdk.callback.CameraCallBack;
import com.cydelix.sdk.callback.MicrophoneCallBack;
import android.os.Handler;
import android.os.Looper;

import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.IQSDevice;
import com.tang.meetingsdk.IQSDeviceHelper;
import com.tang.meetingsdk.IQSDeviceService;
import com.tang.meetingsdk.IQSMicrophone;
import com.tang.meetingsdk.IQSSpeaker;
import com.tang.meetingsdk.IVideoEngine;
import com.tang.meetingsdk.QSDeviceType;
import com.tang.meetingsdk.ReferenceHelper;
import com.tang.meetingsdk.SWIGTYPE_p_bool;
import com.tang.meetingsdk.SWIGTYPE_p_std__string;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 设备管理：摄像头预览、镜像与旋转、背景与美颜（会议组的视频引擎）
 */
public class DeviceManager extends BaseMeetingGroupManager {

    private final List<CameraCallBack> cameraCallBackList = new CopyOnWriteArrayList<>();
    private final List<MicrophoneCallBack> microphoneCallBackList = new CopyOnWriteArrayList<>();

    DeviceManager(IMeetingGroup iMeetingGroup) {
        super(iMeetingGroup);
    }

    private IVideoEngine videoEngine() {
        return null == iMeetingGroup ? null : iMeetingGroup.GetVideoEngine();
    }

    public void addCameraCallBackList(CameraCallBack callBack) {
        if (callBack != null && !cameraCallBackList.contains(callBack)) {
            cameraCallBackList.add(callBack);
        }
    }

    public void removeCameraCallBackList(CameraCallBack callBack) {
        cameraCallBackList.remove(callBack);
    }

    public void addMicrophoneCallBack(MicrophoneCallBack callBack) {
        if (callBack != null && !microphoneCallBackList.contains(callBack)) {
            microphoneCallBackList.add(callBack);
        }
    }

    public void removeMicrophoneCallBack(MicrophoneCallBack callBack) {
        microphoneCallBackList.remove(callBack);
    }

    public boolean changePreview(String oldDeviceId, String newDeviceId) {
        IVideoEngine engine = videoEngine();
        return null != engine && engine.ChangePreview(oldDeviceId, newDeviceId);
    }

    public boolean stopPreview(String deviceId) {
        IVideoEngine engine = videoEngine();
        previewOn = false;
        return null != engine && engine.StopPreview(deviceId);
    }

    /**
     * 延时停止预览（毫秒）
     */
    public void stopPreview(String deviceId, long delayTime) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> stopPreview(deviceId), delayTime);
    }

    public boolean mirrorPreviewLeftRight(int cameraId, boolean flipX, boolean flipY) {
        return mirrorPreviewLeftRight(String.valueOf(cameraId), flipX, flipY);
    }

    public boolean mirrorPreviewLeftRight(String deviceId, boolean flipX, boolean flipY) {
        IVideoEngine engine = videoEngine();
        return null != engine && engine.MirrorPreviewRender(deviceId, flipX, flipY);
    }

    /**
     * 摄像头角度（"0"、"90"、"180"、"270"）通知给引擎
     */
    public boolean rotation(String deviceId, String angle) {
        IVideoEngine engine = videoEngine();
        return null != engine && engine.CameraOrientationChangeNotify(deviceId, Integer.parseInt(angle));
    }

    public boolean setAiResPath(String deviceId, String path) {
        IVideoEngine engine = videoEngine();
        return null != engine && engine.SetAiResPath(path) == 0;
    }

    public boolean isValidVideo4VirtualBg(String deviceId, String videoFileName) {
        IVideoEngine engine = videoEngine();
        return null != engine && engine.IsValidVideo4VirtualBg(videoFileName);
    }

    public int enableBlur(String deviceId, boolean enable) {
        IVideoEngine engine = videoEngine();
        return null == engine ? -1 : engine.EnableBlur(enable);
    }

    public int enableTransparentBg1(String deviceId, boolean enable) {
        IVideoEngine engine = videoEngine();
        return null == engine ? -1 : engine.EnableTransparentBg1(enable);
    }

    /**
     * 虚拟背景：bgType 为图片或视频
     */
    public int enableVirtualBg(String deviceId, boolean enable, String imageFileName, int bgType) {
        IVideoEngine engine = videoEngine();
        return null == engine ? -1 : engine.EnableVirtualBg(enable, imageFileName, bgType);
    }

    /**
     * 绿幕背景：幕布颜色与替换用的背景文件
     */
    public int enableGreenBackground(String deviceId, boolean enable, int red, int green, int blue, String backgroundPath, int bgType) {
        IVideoEngine engine = videoEngine();
        return null == engine ? -1 : engine.EnableGreenBackground(enable, red, green, blue, backgroundPath, bgType);
    }

    public int enableVideoDecorate(String deviceId, boolean enable, String decorateId, int type) {
        IVideoEngine engine = videoEngine();
        return null == engine ? -1 : engine.EnableVideoDecorate(enable, decorateId, type);
    }

    public int enableFaceMask(String deviceId, boolean enable, String maskId, int type) {
        IVideoEngine engine = videoEngine();
        return null == engine ? -1 : engine.EnableFaceMask(enable, maskId, type);
    }

    public int enableGesture(String deviceId, boolean enable, String gestureId, int type) {
        IVideoEngine engine = videoEngine();
        return null == engine ? -1 : engine.EnableGesture(enable, gestureId, type);
    }

    public int enablePropSticker(String deviceId, boolean enable, String propStickerId, int type) {
        IVideoEngine engine = videoEngine();
        return null == engine ? -1 : engine.EnablePropSticker(enable, propStickerId, type);
    }

    public int enableBeauty(String deviceId, boolean enable, String filter, float level, float face, float skin, float eye) {
        IVideoEngine engine = videoEngine();
        return null == engine ? -1 : engine.EnableBeauty(enable, filter, level, face, skin, eye);
    }

    private IQSDeviceService deviceService() {
        return null == iMeetingGroup ? null : iMeetingGroup.GetDeviceService();
    }

    private IQSDevice defaultDevice(QSDeviceType type) {
        IQSDeviceService service = deviceService();
        return null == service ? null : service.GetDevice(type, "");
    }

    private IQSSpeaker speaker() {
        IQSDevice device = defaultDevice(QSDeviceType.speaker);
        return null == device ? null : IQSDeviceHelper.convert2IQSSpeaker(device);
    }

    private IQSMicrophone microphone() {
        IQSDevice device = defaultDevice(QSDeviceType.microphone);
        return null == device ? null : IQSDeviceHelper.convert2IQSMicrophone(device);
    }

    /**
     * 扬声器（外放）开关
     */
    public boolean enableLoudSpeaker(boolean enable) {
        IQSSpeaker speaker = speaker();
        return null != speaker && speaker.SetLoudspeakerStatus(enable);
    }

    public boolean isLoudSpeakerEnable() {
        IQSSpeaker speaker = speaker();
        if (null == speaker) {
            return false;
        }
        SWIGTYPE_p_bool open = ReferenceHelper.CreateBOOL();
        return speaker.GetLoudspeakerStatus(open) && ReferenceHelper.Value4BOOL(open);
    }

    /**
     * 是否支持 AI 降噪
     */
    public boolean isSupportAiNs() {
        IQSMicrophone microphone = microphone();
        return null != microphone && microphone.IsSupportAiNs();
    }

    public boolean setNsStatus(boolean enable, int mode) {
        IQSMicrophone microphone = microphone();
        return null != microphone && microphone.SetNsStatus(enable, mode);
    }

    public boolean StartVoiceChange(long from, long to) {
        IQSDeviceService service = deviceService();
        return null != service && service.StartVoiceChange(from, to);
    }

    public boolean StopVoiceChange(long from) {
        IQSDeviceService service = deviceService();
        return null != service && service.StopVoiceChange(from);
    }

    public String GetVoiceChangeStatus(String userId) {
        IQSDeviceService service = deviceService();
        if (null != service) {
            SWIGTYPE_p_std__string str = ReferenceHelper.CreateString(userId);
            service.GetVoiceChangeStatus(str);
            // The engine writes the status into the native string: read it before it is freed.
            String status = ReferenceHelper.Value4String(str);
            ReferenceHelper.DeleteString(str);
            return status;
        }
        return null;
    }

    private boolean previewOn;

    public boolean getPreviewOn() {
        return previewOn;
    }

    /**
     * 开始本地预览，画到 surfaceView；返回引擎结果，非 0 为成功
     */
    public int startPreview(String deviceId, TangGLSurfaceView surfaceView) {
        IVideoEngine engine = videoEngine();
        int result = null == engine ? 0 : engine.StartPreview(deviceId, new IMemeoryRender(), null, new VideoEngineConf(), 0);
        previewOn = result != 0;
        return result;
    }

    public int startPreview(String deviceId, long width, long height, long fps, TangGLSurfaceView surfaceView) {
        IVideoEngine engine = videoEngine();
        if (null != engine) {
            engine.SetPreviewResolution(width, height);
        }
        return startPreview(deviceId, surfaceView);
    }

    /**
     * 预览中换一个渲染面
     */
    public void resetPreviewSurface(String deviceId, TangGLSurfaceView surfaceView) {
        stopPreview(deviceId);
        startPreview(deviceId, surfaceView);
    }
}
