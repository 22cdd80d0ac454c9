/*
 * Names the actions and extra keys for in-app broadcasts about video views starting or stopping,
 * the local user's audio state, and single or double taps on media views.
 */
package com.cydelix.tangmeeting.util;

/**
 *
 * 文件描述：local broadcast intent data definition
 */
public class LocalIntent {

    public static final String ACTION_VIDEO_STARTED = "video_view_started";
    public static final String ACTION_VIDEO_STOPPED = "video_view_stopped";
    public static final String DATA_VIEW_TYPE = "gnet_local_data_view_type";
    public static final String DATA_USER_ID = "gnet_local_data_user_id";
    public static final String DATA_VIEW_INSTANCE = "gnet_local_data_view_instance";

    public static final String ACTION_AUDIO_MY_OPENED = "audio_my_opened";
    public static final String ACTION_AUDIO_MY_NONE = "audio_my_none";

    public static final String ACTION_DOUBLE_TAP = "gnet_base_media_double_tap";
    public static final String ACTION_SINGLE_TAP = "gnet_base_media_single_tap";
    public static final String DATA_GROUP_ID = "gnet_local_data_group_id";
}
