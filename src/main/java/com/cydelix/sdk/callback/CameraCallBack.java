package com.cydelix.sdk.callback;

/**
 * 摄像头管理
 */
public class CameraCallBack {

    /**
     * face unity 错误回调
     * @param errCode 错误码
     */
    public void OnFaceunityErrorReport(int errCode) {
    }


    /**
     * 添加摄像头
     * @param deviceId:添加摄像头ID
     */
    public void onCameraAdded(String deviceId) {
    }

    /**
     * 移除摄像头
     * @param deviceId:移除摄像头ID
     */
    public void onCameraRemoved(String deviceId) {
    }
    /**
     * 通知预览开始
     * @param deviceId:通知视频预览关联视频设备ID
     */
    public void onCameraPreviewStarted(String deviceId) {
    }

}
