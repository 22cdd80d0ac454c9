/*
 * Gson-mapped event sent from the box, made of a numeric event code from CBoxSMEventType and an
 * optional parameter of any type. Both constructors go through the setters, and the one-argument
 * form leaves Param null. Because the parameter is declared as Object, the reader must know from
 * the event code what kind of value to expect.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import com.google.gson.annotations.SerializedName;

public class CBoxSMEvent {
    @SerializedName("SMEvent")
    protected long m_lSMEvent = 0;

    /**
     * When Gson deserializes into an Object field, the value comes back as generic JSON types such
     * as a map, a list, a string or a Double, not as the original class.
     */
    @SerializedName("Param")
    protected Object m_clParam = null;

    /**
     * Codes run from 0 to 19 with no gaps. 0 means an invalid event and is also the field's
     * default before a code is set.
     */
    public static final class CBoxSMEventType {
        public static final long INVALID_EVENT = 0;                      //无效事件
        public static final long QS_CAMERA_PLUGIN = 1;                   //摄像头插入
        public static final long QS_CAMERA_PLUGOUT = 2;                  //摄像头拔出
        public static final long QS_FINISH_PLAY_TESTTONE = 3;            //播放测试音完成
        public static final long QS_SWITCH_RESOLUTION_SUC = 4;           //切换分辨率成功
        public static final long QS_SWITCH_RESOLUTION_FAILED = 5;        //切换分辨率失败
        public static final long QS_FINISH_PLAY_RECORD = 6;              //播放录音回放
        public static final long QS_AUDIODEV_PLUGIN = 7;                 //USB音频设备插入
        public static final long QS_AUDIODEV_PLUGOUT = 8;                //USB音频设备拔出
        public static final long QS_CONF_USER_CHANGED = 9;               //会议用户变化
        public static final long QS_DOC_SHARE = 10;                      //文档共享
        public static final long QS_WBOARD_SHARE = 11;                   //白板共享
        public static final long QS_AUDIO_OVERRUN_16MIX = 12;            //16路混音上限
        public static final long QS_MASTER_MONITOR_START = 13;           //当前为风险设备，需要主控锁定，并修改主控密码才能恢复
        public static final long QS_MASTER_MONITOR_END = 14;             //主控密码修改成功
        public static final long QS_SELF_LOSE_MASTER = 15;               //本地丢失主控
        public static final long QS_SELF_LOSE_MASTER_SPEAKER = 16;       //本地丢失语音激励
        public static final long QS_MONITOR_BY_MASTER = 17;              //是否被主控管理
        public static final long QS_CAMERA_ABNORMAL = 18;                //镜头异常
        public static final long QS_DOC_SHARE_NAME = 19;                 //文档共享名称
    }

    public long getSMEvent() {
        return m_lSMEvent;
    }

    public void setSMEvent(long m_lSMEvent) {
        this.m_lSMEvent = m_lSMEvent;
    }

    public Object getParam() {
        return m_clParam;
    }

    public void setParam(Object m_clParam) {
        this.m_clParam = m_clParam;
    }

    /**
     * Leaves Param null, which suits events that carry no extra data.
     */
    public CBoxSMEvent(long lSMEvent) {
        setSMEvent(lSMEvent);
    }

    public CBoxSMEvent(long lSMEvent, Object clParam) {
        setSMEvent(lSMEvent);
        setParam(clParam);
    }
}
