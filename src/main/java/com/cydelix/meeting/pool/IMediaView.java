package com.cydelix.meeting.pool;

/**
 * Every method returns void, so results are never reported back to the caller.
 */
public interface IMediaView {

    // 显示
    void startView();

    // 停止播放
    void stopView();

    // 立即停止播放
    void stopViewNow();

    // 更新配置
    void updateConfig();

    // 更新视频信息
    void updateVideoInfo(String info);

    // 语音激励
    void voiceInspire(boolean isVoiceInspire);

    // 开启大流加载或者图片显示
    void startLoad();

    // 底部文档等上拉
    void onPullUp();

    // 底部文档等下拉
    void onPullDown();

}
