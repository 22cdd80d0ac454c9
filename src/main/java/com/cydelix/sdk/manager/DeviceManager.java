package com.cydelix.sdk.manager;

import com.cydelix.sdk.callback.CameraCallBack;
import com.cydelix.sdk.callback.MicrophoneCallBack;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.IVideoEngine;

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
        return null != engine && engine.StopPreview(deviceId);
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

    public boolean enableBlur(String deviceId, boolean enable) {
        IVideoEngine engine = videoEngine();
        return null != engine && engine.EnableBlur(enable) == 0;
    }

    public boolean enableTransparentBg1(String deviceId, boolean enable) {
        IVideoEngine engine = videoEngine();
        return null != engine && engine.EnableTransparentBg1(enable) == 0;
    }

    /**
     * 虚拟背景：bgType 为图片或视频
     */
    public boolean enableVirtualBg(String deviceId, boolean enable, String imageFileName, int bgType) {
        IVideoEngine engine = videoEngine();
        return null != engine && engine.EnableVirtualBg(enable, imageFileName, bgType) == 0;
    }

    /**
     * 绿幕背景：幕布颜色与替换用的背景文件
     */
    public boolean enableGreenBackground(String deviceId, boolean enable, int red, int green, int blue, String backgroundPath, int bgType) {
        IVideoEngine engine = videoEngine();
        return null != engine && engine.EnableGreenBackground(enable, red, green, blue, backgroundPath, bgType) == 0;
    }
}
