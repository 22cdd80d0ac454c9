package com.FenteFen.QSShareDefinition.ShareRemoteController;

import android.util.SparseArray;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * @className: com.FenteFen.QSShareDefinition.ShareRemoteController.CRCCommandDefinition
 * @description: rc的cmd定义
 */
public class CRCCommandDefinition {
    /**当前版本号码*/
    public static final String RCCOMMAND_VERSION = "1.0";

    /**rc与ls的命令id*/
    //-----------------连接态--------------------
    /** 版本测试.
	 * RC Send Version Code to LS to detect version of LS.*/
    public static final int RCCMD_VERSION_DETECT = 0;
    /** 请求版本测试的回复.
     * LS send command detect results to RC.*/
    public static final int RCCMD_VERSION_DETECT_RLT = 1;
    // ------------------请求加入会议和退出会议---------------------
    /** 用户加入会议。
     * RC send to LS to enter conference (after existence detection results return successfully (after that, it can only send command such as DECT, quit conference etc.)).
     */
    public static final int RCCMD_ENTER_CONFERENCE = 2;
    /** 加入会议的回复。
     * LS send Join conference results to RC*/
    public static final int RCCMD_ENTER_CONFERENCE_RLT = 3;
    /** 退出会议请求。
	 * RC requests to quit conference*/
    public static final int RCCMD_QUIT_CONFERENCE = 4;
// -----------------视图状态及调整-----------------------
    /** 查询视图状态。
	 * RC requests to query view status*/
    public static final int RCCMD_QUERY_PREVIEWINFO = 5;
    /** 查询视图状态的结果。
     * LS Sends the result of view status query*/
    public static final int RCCMD_QUERY_PREVIEWINFO_RLT = 6;
    /** 调整视图状态。
     * RC requests to adjust view status.*/
    public static final int RCCMD_ADJUST_PREVIEWINFO = 7;
    /** 调整视图的回复。
     * LS sends the result of adjusting view. */
    public static final int RCCMD_ADJUST_PREVIEWINFO_RLT = 8;
    //------------  音频相关操作命令----------------------
    /** 选择用户音频。
     * RC requests to select audio receiving source*/
    public static final int RCCMD_SELECT_AUDIO = 9;
    /** Send command execution results. */
    public static final int RCCMD_SELECT_AUDIO_RLT = 10;
    /** 关闭所有用户。
     * RC requests to close all user audio*/
    public static final int RCCMD_CLOSE_AUDIO = 11;
    /**  静音。
     * RC requests to mute selected users */
    public static final int RCCMD_MUTE_AUDIO = 12;
    /**  取消静音。
     * RC requests to unmute selected users*/
    public static final int RCCMD_UNMUTE_AUDIO = 13;
    /**  全静音。
     * RC requests to mute all users*/
    public static final int RCCMD_MUTE_ALL_AUDIO = 14;
    /** RC requests to unmute all users*/
    public static final int RCCMD_UNMUTE_ALL_AUDIO = 15;
    /** 设置音量。
     * RC set loudspeaker volume.*/
    public static final int RCCMD_SET_LOUDSPEAKER_VOLUME = 16;
    //------------------用户相关操作命令----------------------
    /** 用户设置角色信息.
     * RC user Sets role information.*/
    public static final int RCCMD_SET_ROLETYPE = 17;
    /** User Kicks object user. */
    public static final int RCCMD_KICKOUT_CONFUSER = 18;
    //-----------------ptz操作------------------------
    /** 用户控制本地摄像头ptz操作.
     * RC user controls local camera PTZ operation*/
    public static final int RCCMD_CONTROL_PTZ = 19;
    //-----------------LS配置信息------------------------
    /** RC请求 查询Box配置信息。*/
    public static final int RCCMD_QUERY_BOX_CONFIGINFO = 20;
    /** RC请求 查询Box配置信息响应。*/
    public static final int RCCMD_QUERY_BOX_CONFIGINFO_RLT = 21;
    /**  RC请求 切换Box视频分辨率。*/
    public static final int RCCMD_SWITCH_VIDEO_RESOLUTION = 22;
    /**  RC请求 上传Box会议运行日志。*/
    public static final int RCCMD_UPLOAD_BOX_LOG = 23;
    /**  RC请求 上传Box会议运行日志响应。*/
    public static final int RCCMD_UPLOAD_BOX_LOG_RLT = 24;

    /**  RC请求 播放测试音频。*/
    public static final int RCCMD_PLAY_TEST_TONE = 25;
    /**  RC请求 启动本地录音和录像。*/
    public static final int RCCMD_START_PLAY_RECORD = 26;
    /**  RC请求 停止本地录音和录像。*/
    public static final int RCCMD_STOP_PLAY_RECORD = 27;
    /**  RC请求  查询LS记录的最近上传的会议内容信息。*/
    public static final int RCCMD_QUERY_RECENT_UPLOAD_INFO = 28;
    /**  RC请求  查询LS记录的最近上传的会议内容信息响应。*/
    public static final int RCCMD_QUERY_RECENT_UPLOAD_INFO_RLT = 29;
    /**  RC请求 RC请求切换集控集群多画面分屏模式。*/
    public static final int RCCMD_SWITCH_CONF_MODE = 30;
    /** RC请求结束会议*/
    public static final int RCCMD_END_CONF = 31;

    /**  RC请求 语言同步控制。*/
    public static final int RCCMD_LANGUAGE_SYNC = 32;
    /**  RC请求 语言同步控制回应。*/
    public static final int RCCMD_LANGUAGE_SYNC_RLT = 33;

    /** RC请求 投屏到外部设备或停止投屏到外部设备*/
    public static final int RCCMD_TRANFORM_PREVIEW = 34;
    /** RC请求 投屏操作响应*/
    public static final int RCCMD_TRANFORM_PREVIEW_RLT = 35;

    /**  RC请求 启动集控会议。*/
    public static final int RCCMD_START_CONF_SYNC = 36;
    /**  RC请求 停止集控会议。*/
    public static final int RCCMD_STOP_CONF_SYNC = 37;
    /**  RC请求 打开语音增强。*/
    public static final int RCCMD_OPEN_SPEECH_ENHANCEMENT = 38;
    /**  RC请求 关闭语音增强。*/
    public static final int RCCMD_CLOSE_SPEECH_ENHANCEMENT = 39;


//------------------会议信息--------------------
    /** LS sends the details of all users to RC. */
    public static final int RCCMD_CONFERENCE_USERINFOS_SYNC = 1000;
    /** LS sends conference information to RC*/
    public static final int RCCMD_CONFERENCE_INFO_SYNC = 1005;

    //---------------用户PTZ信息-------------------
    /** LS sends PTZ information to RC*/
    public static final int RCCMD_PTZ_INFO_SYNC = 1006;

    //---------------用户简单状态-------------------
    /** LS sends User simple State information to RC*/
    public static final int RCCMD_SIMPLE_EVENT_SYNC = 1007;

    //---------------Box配置信息-------------------
    /**  LS 上传Box配置信息。*/
    public static final int RCCMD_BOX_CONFIG_INFO_SYNC = 1008;

    /**  LS 上传Box视图信息。*/
    public static final int RCCMD_BOX_PREVIEW_INFO_SYNC = 1009;

    //--------------用户进入会议------------------------
    /** LS 上传用户进入会议 */
    public static final int RCCMD_USER_ENTER_CONFERENCE_SYNC = 1010;
    //--------------用户会议状态变更通知------------------------
    /** LS 上传用户会议状态变更 */
    public static final int RCCMD_USER_QUIT_CONFERENCE_SYNC = 1002;
    /** LS 上传会议用户属性变更 */
    public static final int RCCMD_CONFERENCE_USERINFO_SYNC = 1001;
    /** LS 上传用户音频状态 */
    public static final int RCCMD_USER_AUDIO_STATUS_SYNC = 1011;
    //--------------用户媒体状态------------------------
    /** LS 上传用户媒体状态 */
    public static final int RCCMD_USER_MEDIA_STATUS_SYNC = 1012;
    /** 语言同步的语言代码 */
    public static final String LANGUAGE_SYNC_ZH = "zh";
    public static final String LANGUAGE_SYNC_EN = "en";

    /**
     * 比较当前LS的版本和当前的cmd版本，目前总是返回0。
     * @param stLSBoxVersion
     *  LS回传的Box版本号码
     * @return
     *  版本信息。
     */
    public static long compareCommandVersion(String stLSBoxVersion) {
        // The input is ignored, and the result is always 0.
        long lRevLevel = 0;

        return lRevLevel;
    }

    /**写一个工具类，使其将CmdID和命令执行关联起来。
     * 因为可以通过反射获得Class的FUncName的Func，
     * 所以这里的Event是一个 String。
     * */
    public static class CRCCmdIDToEvent {
        /**
         * Tag for this class's log lines. Exceptions thrown inside a handler are also logged under
         * a separate tag.
         */
        private static final String TAG = "CRCCmdIDToEvent";
        /**CMDID 到Event名字的映射*/
        protected SparseArray<String> m_clCmdIDToEventMap = null;

        /**
         * initSize is only a starting capacity; the map grows as IDs are added.
         */
        public CRCCmdIDToEvent(int initSize) {
            m_clCmdIDToEventMap = new SparseArray<>(initSize);

            if (null == m_clCmdIDToEventMap) {
                throw new NullPointerException("CRCCmdIDToEvent : m_clCmdIDToEventMap is null.");
            }
        }

        /**
         * Each ID holds one handler name, and adding an ID again replaces the earlier name.
         * Command ID values must stay distinct, since two constants with one value would share a
         * single entry. Returns false only when the map is null.
         */
        public boolean addCommandID(int iCmdID, String cmdEventFuncName){
            boolean bRev = false;

            if (null != m_clCmdIDToEventMap) {
                m_clCmdIDToEventMap.put(iCmdID, cmdEventFuncName);
                bRev = true;
            }

            return bRev;
        }
        public void removeCommandID(int iCmdID){
            if (null != m_clCmdIDToEventMap) {
                m_clCmdIDToEventMap.remove(iCmdID);
            }
        }
        /**
         * Returns null when the ID was never added or has been removed.
         */
        public String getEventFuncBy(int iCmdID){
            if (null != m_clCmdIDToEventMap) {
                return m_clCmdIDToEventMap.get(iCmdID);
            }
            return null;
        }
        public void clear() {
            if (null != m_clCmdIDToEventMap) {
                m_clCmdIDToEventMap.clear();
            }
        }
        /**找出JSON中的CommandID所对应的事件函数，
         * 并在此类中调用则事件函数，参数采用json字符串。
         * @param clObj
         *          命令对应的事件函数需要在此类中，拿到这个类的
         * @param stJSONStr
         *          事件函数的参数 json格式化的字符串
         * @param <FuncOwnerType>
         *          事件函数所在类的类型
         * @return
         *          成功返回true，失败返回false
         *
         */
        public <FuncOwnerType> boolean invokeEventFucByJSONStr(FuncOwnerType clObj, String stJSONStr)
        {
            // Stays false on every failure path, and nothing is rethrown to the caller.
            boolean bRlt = false;
            // Rejects a null owner and null or empty JSON before any parsing.
            if (clObj == null || stJSONStr == null || stJSONStr.isEmpty()) {
                CLogCatAdapter.e(TAG, "CRCCmdIDToEvent.invokeEventFucByJSONStr: Param error!");
                return bRlt;
            }

            CLogCatAdapter.i(TAG, "CRCCmdIDToEvent.invokeEventFucByJSONStr: JSONStr = " + stJSONStr);
            JsonParser clParser = new JsonParser();
            JsonElement clRoot = null;
            try {
                clRoot = clParser.parse(stJSONStr);
                if (null != clRoot) {
                    // A root that is not a JSON object, such as an array, throws here and ends in
                    // the last catch.
                    JsonObject obj = clRoot.getAsJsonObject();
                    if (null != obj) {
                        // The ID is read from the top-level "CommandID" key, the same key
                        // CRCCommandRespWrapper writes. If the key is missing, the call returns
                        // false and logs nothing.
                        JsonElement clMainObj = obj.get("CommandID");
                        if (null != clMainObj) {
                            // A non-numeric value throws here and is caught below.
                            int iCmdID = clMainObj.getAsInt();

                            String stEventFuncNm = getEventFuncBy(iCmdID);
                            if (null != stEventFuncNm) {
                                // Looks only at methods declared on the runtime class itself, not
                                // inherited ones. The handler must take exactly one String.
                                // Renaming a handler without updating the map leads to
                                // NoSuchMethodException and a false result.
                                Method m = clObj.getClass().getDeclaredMethod(stEventFuncNm, String.class);
                                if (null != m) {
                                    // The handler receives the full JSON text, not just
                                    // CommandData. There is no setAccessible call, so a handler
                                    // this class cannot access fails with IllegalAccessException.
                                    m.invoke(clObj, stJSONStr);

                                    // Set only after the handler returns normally. An exception
                                    // thrown inside the handler arrives wrapped as
                                    // InvocationTargetException.
                                    bRlt = true;
                                }
                            } else {
                                CLogCatAdapter.e(TAG, "CRCCmdIDToEvent.invokeEventFucByJSONStr: Event not find!");
                            }
                        }
                    }
                }
            } catch (NoSuchMethodException e) {
                CLogCatAdapter.e(TAG, "CRCCommandDefinition.invokeEventFucByJSONStr: JSONStr = "
                        + stJSONStr
                        + " NoSuchMethodException = " + e.getMessage());
            } catch (InvocationTargetException e) {
                // The handler's own exception is both the target and the cause here, and both are
                // logged.
                CLogCatAdapter.e("sdkTestError", e.getMessage());

                e.printStackTrace();

                CLogCatAdapter.e("sdkTestError", e.getTargetException().getMessage());

                e.getTargetException().printStackTrace();
                CLogCatAdapter.e("sdkTestError", e.getTargetException().getLocalizedMessage());
                e.getCause().printStackTrace();
                CLogCatAdapter.e("sdkTestError", e.getCause().getMessage());

                CLogCatAdapter.e(TAG, "CRCCommandDefinition.invokeEventFucByJSONStr: JSONStr = "
                        + stJSONStr
                        + " InvocationTargetException = " + e.getMessage());
            } catch (IllegalAccessException e) {
                CLogCatAdapter.e(TAG, "CRCCommandDefinition.invokeEventFucByJSONStr: JSONStr = "
                        + stJSONStr
                        + " IllegalAccessException = " + e.getMessage());
            } catch (UnsupportedOperationException e) {
                CLogCatAdapter.e(TAG, "CRCCommandDefinition.invokeEventFucByJSONStr: JSONStr = "
                        + stJSONStr
                        + " UnsupportedOperationException = " + e.getMessage());
            } catch (Exception e) {
                // Catches everything else, including Gson parse errors and the type errors above.
                // The specific catches must stay before this one, because Java rejects a catch
                // placed after a broader one.
                CLogCatAdapter.e(TAG, "CRCCommandDefinition.invokeEventFucByJSONStr: JSONStr = "
                        + stJSONStr
                        + " Exception = " + e.getMessage());
            }
            return bRlt;
        }
    }
}
