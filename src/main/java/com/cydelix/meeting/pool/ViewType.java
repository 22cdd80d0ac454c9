/*
 * Integer codes for the kinds of slice a view page can hold: video, desktop and document shares,
 * whiteboard, annotations, custom content, players and placeholders. The codes are plain ints, not
 * an enum. The three placeholder codes are negative, and ViewPage and ViewPageHelper drop slices
 * whose type equals PLACEHOLDER.
 */
package com.cydelix.meeting.pool;

/**
 * Every constant has a distinct value, 0 to 19 plus -1 to -3, so a type can be matched with a
 * plain equality check.
 */
public class ViewType {
    // 空视频
    public static final int NONE = 0;
    // 正常视频（user）
    public static final int VIDEO = 1;
    // 桌面共享
    public static final int DESKTOP = 2;
    // 文档共享
    public static final int DOC = 3;
    // 白板
    public static final int WHITEBOARD = 4;
    // 数据
    public static final int DATA = 5;
    // 全屏批注
    public static final int INVISIBLE = 6;
    // 整体批注
    public static final int OVERALL = 7;
    // 插屏批注
    public static final int IMMERSE = 8;
    // 自定义文本
    public static final int CUSTOM_TEXT = 9;
    // 自定义图片
    public static final int CUSTOM_IMAGE = 10;
    // 自定义人名条
    public static final int CUSTOM_NAMEPLATE = 11;
    // 自定义默认分值
    public static final int CUSTOM_PLACE_HOLDER = 12;
    // 视频文件播放
    public static final int VIDEO_ANNOTATION = 13;
    // 桌面共享（RTMP）
    public static final int DESKTOP_RTMP = 14;
    // 课堂默认占位图
    public static final int CLASSROOM_PLACE_HOLDER = 15;
    // 自定义默认共享分值
    public static final int CUSTOM_SHARE_PLACE_HOLDER = 16;
    // 课堂网络异常默认占位图
    public static final int CLASSROOM_NETWORK_ERROR_PLACE_HOLDER = 17;
    // 占位
    public static final int PLACEHOLDER = -3;
    // 占位文字
    public static final int PLACEHOLDER_TIP = -2;
    // 占位视频
    public static final int PLACEHOLDER_VIDEO = -1;
    // 自定义模式，字幕
    public static final int CUSTOM_CAPTION = 18;
    // 自定义模式，播放整个布局所有人共享的视频
    public static final int CUSTOM_PLAYER = 19;
}
