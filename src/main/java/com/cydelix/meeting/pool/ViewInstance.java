package com.cydelix.meeting.pool;

import com.cydelix.service.bean.GNetUser;
import com.tang.meetingsdk.bean.StreamInfo;

import java.io.Serializable;

/**
 * 视图池中的一个切片：视频、共享、文档、白板、占位及自定义布局元素（类型见 ViewType）
 */
public class ViewInstance implements Serializable {
    private int type;
    private long userId;
    private long groupId;
    private GNetUser user;
    private ViewInstancePriority priority = new ViewInstancePriority();
    private transient ViewInstanceCustomData customData;
    private transient StreamInfo streamInfo;
    private int viewMode;
    private int extendType;
    private int index;
    private String deviceId;
    private boolean releaseNow;

    public static ViewInstance newVideoInstance(GNetUser user, long streamId) {
        return newVideoInstance(user, streamId, new ViewInstancePriority());
    }

    public static ViewInstance newVideoInstance(GNetUser user, long streamId, ViewInstancePriority priority) {
        ViewInstance instance = newUserInstance(ViewType.VIDEO, user, streamId);
        instance.priority = priority;
        instance.updateScore();
        return instance;
    }

    public static ViewInstance newVoiceViewInstance(GNetUser user) {
        return newVoiceViewInstance(user, new ViewInstancePriority());
    }

    public static ViewInstance newVoiceViewInstance(GNetUser user, ViewInstancePriority priority) {
        ViewInstance instance = newUserInstance(ViewType.DATA, user, user != null ? user.getUserId() : 0);
        instance.priority = priority;
        instance.updateScore();
        return instance;
    }

    public static ViewInstance newOverAllViewInstance(GNetUser user) {
        return newOverAllViewInstance(user, new ViewInstancePriority());
    }

    public static ViewInstance newOverAllViewInstance(GNetUser user, ViewInstancePriority priority) {
        ViewInstance instance = newUserInstance(ViewType.OVERALL, user, 0);
        instance.priority = priority;
        instance.updateScore();
        return instance;
    }

    public static ViewInstance newDesktopViewInstance(GNetUser user, long streamId) {
        return newShareInstance(ViewType.DESKTOP, user, streamId);
    }

    public static ViewInstance newRtmpInstance(GNetUser user, long streamId) {
        return newShareInstance(ViewType.DESKTOP_RTMP, user, streamId);
    }

    public static ViewInstance newWhiteBoardViewInstance(GNetUser user, long streamId) {
        return newShareInstance(ViewType.WHITEBOARD, user, streamId);
    }

    public static ViewInstance newDocumentViewInstance(GNetUser user, long streamId) {
        return newShareInstance(ViewType.DOC, user, streamId);
    }

    public static ViewInstance newDocumentViewInstance(GNetUser user, long streamId, StreamInfo streamInfo) {
        ViewInstance instance = newShareInstance(ViewType.DOC, user, streamId);
        instance.streamInfo = streamInfo;
        return instance;
    }

    public static ViewInstance newImmerseViewInstance(GNetUser user, long streamId) {
        return newShareInstance(ViewType.IMMERSE, user, streamId);
    }

    public static ViewInstance newARVideoInstance(GNetUser user, long streamId) {
        return newShareInstance(ViewType.VIDEO_ANNOTATION, user, streamId);
    }

    public static ViewInstance newInvisibleHolder() {
        ViewInstance instance = new ViewInstance();
        instance.type = ViewType.INVISIBLE;
        return instance;
    }

    public static ViewInstance newHolderInstance(int index) {
        ViewInstance instance = new ViewInstance();
        instance.type = ViewType.PLACEHOLDER;
        instance.groupId = index;
        return instance;
    }

    public static ViewInstance newCustomSharePlaceHolderInstance(ViewInstanceCustomData customData, GNetUser user) {
        return newCustomInstance(ViewType.CUSTOM_SHARE_PLACE_HOLDER, customData, user);
    }

    public static ViewInstance newCustomPlaceHolderInstance(ViewInstanceCustomData customData) {
        return newCustomInstance(ViewType.CUSTOM_PLACE_HOLDER, customData, null);
    }

    public static ViewInstance newCustomAvatarViewInstance(ViewInstanceCustomData customData, GNetUser user) {
        return newCustomInstance(ViewType.OVERALL, customData, user);
    }

    public static ViewInstance newCustomTextInstance(ViewInstanceCustomData customData) {
        return newCustomInstance(ViewType.CUSTOM_TEXT, customData, null);
    }

    public static ViewInstance newCustomCaptionInstance(ViewInstanceCustomData customData) {
        return newCustomInstance(ViewType.CUSTOM_CAPTION, customData, null);
    }

    public static ViewInstance newCustomNameplateInstance(ViewInstanceCustomData customData) {
        return newCustomInstance(ViewType.CUSTOM_NAMEPLATE, customData, null);
    }

    public static ViewInstance newCustomImageInstance(ViewInstanceCustomData customData) {
        return newCustomInstance(ViewType.CUSTOM_IMAGE, customData, null);
    }

    public static ViewInstance newCustomPlayerInstance(ViewInstanceCustomData customData) {
        return newCustomInstance(ViewType.CUSTOM_PLAYER, customData, null);
    }

    public static ViewInstance copy(ViewInstance source) {
        ViewInstance instance = new ViewInstance();
        instance.type = source.type;
        instance.userId = source.userId;
        instance.groupId = source.groupId;
        instance.user = source.user;
        instance.priority = source.priority != null ? source.priority.copy() : null;
        instance.customData = source.customData;
        instance.streamInfo = source.streamInfo;
        instance.viewMode = source.viewMode;
        instance.extendType = source.extendType;
        instance.index = source.index;
        instance.deviceId = source.deviceId;
        instance.releaseNow = source.releaseNow;
        return instance;
    }

    public ViewInstance copy() {
        return copy(this);
    }

    private static ViewInstance newUserInstance(int type, GNetUser user, long groupId) {
        ViewInstance instance = new ViewInstance();
        instance.type = type;
        instance.user = user;
        instance.userId = user != null ? user.getUserId() : 0;
        instance.groupId = groupId;
        return instance;
    }

    private static ViewInstance newShareInstance(int type, GNetUser user, long streamId) {
        ViewInstance instance = newUserInstance(type, user, streamId);
        instance.updateScore();
        return instance;
    }

    private static ViewInstance newCustomInstance(int type, ViewInstanceCustomData customData, GNetUser user) {
        ViewInstance instance = newUserInstance(type, user, 0);
        instance.customData = customData;
        return instance;
    }

    public String key() {
        String key = type + "_" + userId + "_" + groupId + "_" + extendType + "_" + index;
        if (customData != null) {
            key += "_" + customData.getWidgetId();
        }
        return key;
    }

    public void updateScore() {
        if (priority != null) {
            priority.setScore(ViewInstancePriorityHelper.INSTANCE.calculateScore(this));
        }
    }

    /**
     * 成员角色变化后重新计算角色序号和分值
     */
    public void updateRoleIndex() {
        if (priority == null) {
            return;
        }
        int roleIndex = 3;
        if (user != null) {
            if (user.isRoleMainSpeaker()) {
                roleIndex = 0;
            } else if (user.isRoleMaster()) {
                roleIndex = 1;
            } else if (user.isJointHostFun()) {
                roleIndex = 2;
            }
        }
        priority.setRoleIndex(roleIndex);
        updateScore();
    }

    public boolean isShare() {
        return type == ViewType.DESKTOP || type == ViewType.DOC || type == ViewType.WHITEBOARD
                || type == ViewType.IMMERSE || type == ViewType.VIDEO_ANNOTATION || type == ViewType.DESKTOP_RTMP;
    }

    public boolean isVideo() {
        return type == ViewType.VIDEO;
    }

    public boolean isDocument() {
        return type == ViewType.DOC;
    }

    public boolean isVideoAnnotation() {
        return type == ViewType.VIDEO_ANNOTATION;
    }

    public boolean isOverAll() {
        return type == ViewType.OVERALL;
    }

    public boolean getImmersive() {
        return type == ViewType.IMMERSE;
    }

    public boolean isFloat() {
        return viewMode == 5 || viewMode == 6;
    }

    public boolean isMySelf() {
        return user != null && user.isMySelf();
    }

    public boolean isMainSpeaker() {
        return user != null && user.isRoleMainSpeaker();
    }

    public boolean isInvite() {
        return user != null && user.isInviteSpeaking();
    }

    public String getUserName() {
        return user != null ? user.getUserName() : null;
    }

    public String getAvatarUrl() {
        return user != null ? user.getImagePath() : null;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public GNetUser getUser() {
        return user;
    }

    public void setUser(GNetUser user) {
        this.user = user;
    }

    public ViewInstancePriority getPriority() {
        return priority;
    }

    public void setPriority(ViewInstancePriority priority) {
        this.priority = priority;
    }

    public ViewInstanceCustomData getCustomData() {
        return customData;
    }

    public void setCustomData(ViewInstanceCustomData customData) {
        this.customData = customData;
    }

    public StreamInfo getStreamInfo() {
        return streamInfo;
    }

    public int getViewMode() {
        return viewMode;
    }

    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public int getExtendType() {
        return extendType;
    }

    public void setExtendType(int extendType) {
        this.extendType = extendType;
    }

    /**
     * 同一路流的第几个切片（MultiStreamHelper 计算）
     */
    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * 视图移除时视频立即释放，而不是延时释放
     */
    public boolean isReleaseNow() {
        return releaseNow;
    }

    public void setReleaseNow(boolean releaseNow) {
        this.releaseNow = releaseNow;
    }

    /**
     * 是否同一个切片（类型、成员、流相同）
     */
    public boolean isSame(ViewInstance other) {
        return other != null && key().equals(other.key());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ViewInstance)) return false;
        return key().equals(((ViewInstance) o).key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public String toString() {
        return "ViewInstance{" + key() + ", viewMode=" + viewMode + '}';
    }

    public static class ViewInstanceBuilder {
        private final ViewInstance instance = new ViewInstance();

        public ViewInstanceBuilder setType(int type) {
            instance.type = type;
            return this;
        }

        public ViewInstanceBuilder setUser(GNetUser user) {
            instance.user = user;
            return this;
        }

        public ViewInstanceBuilder setGroupId(long groupId) {
            instance.groupId = groupId;
            return this;
        }

        public ViewInstanceBuilder setUserId(long userId) {
            instance.userId = userId;
            return this;
        }

        public ViewInstance build() {
            instance.updateScore();
            return instance;
        }
    }
}
