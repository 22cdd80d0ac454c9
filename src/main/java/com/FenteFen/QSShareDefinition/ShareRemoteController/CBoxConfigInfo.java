/*
 * Gson-mapped configuration of a box: the app version, expiry, IP settings, the chosen camera and
 * audio devices, the resolution, the preview mirroring and speech enhancement. Two bitmasks travel
 * with it. QSDevFlag records which selected devices are QS devices, and SyncMark records which
 * device fields the controller side has chosen to push. The device setters keep each name and its
 * QS bit consistent. The ForSync variants also raise the matching sync bit, and syncBoxConfigInfo
 * reads those bits on another instance to copy only the marked devices into this one.
 */
package com.FenteFen.QSShareDefinition.ShareRemoteController;

import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

public class CBoxConfigInfo {
    @SerializedName("AppVersion")
    protected String m_clAppVersion = null;

    @SerializedName("ExpireDay")
    protected String m_clExpireDay = null;

    @SerializedName("IPConfig")
    protected CIPConfigInfo m_clIPConfig = null;

    @SerializedName("Camera")
    protected String m_clCamera = null;

    @SerializedName("AudioInput")
    protected String m_clAudioInput = null;

    @SerializedName("AudioOutput")
    protected String m_clAudioOutput = null;

    @SerializedName("AppDownloadURL")
    protected String m_clAppDownloadURL = null;

    /**
     * Defaults to VDRSLT_MIDDLE, which the lookup tables below map to 1280x720 and "720P".
     */
    @SerializedName("Resolution")
    protected int m_iResolution = CVideoResolutionType.VDRSLT_MIDDLE;

    /**
     * Bit positions for QSDevFlag: camera 0x1, audio input 0x2, audio output 0x4. Each test masks
     * its own bit, so a flag of 0x5 reports camera and audio output as QS devices but not audio
     * input.
     */
    public static final class CQSDeviceMark {       //设备标志
        public static final long QS_CAMERA = 0x0000000000000001;                        //摄像机
        public static final long QS_AUDIO_INPUT = 0x0000000000000002;                   //音频输入
        public static final long QS_AUDIO_OUTPUT = 0x0000000000000004;                  //音频输出

        public static boolean isQSCamera(long lFlag) {
            return (QS_CAMERA == (lFlag & QS_CAMERA));
        }

        public static boolean isQSAudioInput(long lFlag) {
            return (QS_AUDIO_INPUT == (lFlag & QS_AUDIO_INPUT));
        }

        public static boolean isQSAudioOutput(long lFlag) {
            return (QS_AUDIO_OUTPUT == (lFlag & QS_AUDIO_OUTPUT));
        }
    }

    /**
     * Maintained by the device setters: a null device name always clears its bit, and otherwise
     * the bit follows the boolean argument.
     */
    @SerializedName("QSDevFlag")
    protected long m_lQSDevFlag = 0x00;

    /**
     * Uses the same bit layout as CQSDeviceMark, but it marks which device fields another instance
     * should take over in syncBoxConfigInfo.
     */
    public static final class CSyncMark {   //同步标志，控制端判断后同步到BoxConfig
        public static final long SYNC_CAMERA = 0x0000000000000001;                      //同步摄像机
        public static final long SYNC_AUDIO_INPUT = 0x0000000000000002;                 //同步音频输入
        public static final long SYNC_AUDIO_OUTPUT = 0x0000000000000004;                //同步音频输出

        public static boolean isSyncCamera(long lFlag) {
            return (SYNC_CAMERA == (lFlag & SYNC_CAMERA));
        }

        public static boolean isSyncAudioInput(long lFlag) {
            return (SYNC_AUDIO_INPUT == (lFlag & SYNC_AUDIO_INPUT));
        }

        public static boolean isSyncAudioOutput(long lFlag) {
            return (SYNC_AUDIO_OUTPUT == (lFlag & SYNC_AUDIO_OUTPUT));
        }
    }

    /**
     * Only the ForSync setters raise these bits, with |=, and nothing in this class clears them
     * again.
     */
    @SerializedName("SyncMark")
    protected long m_lSyncMark = 0x00;      //每个bit对应一个标志项

    /**
     * Compared against 1 by isLocalPreviewTransForm, which is the LOCAL_PREVIEW_TRANSFORM value.
     */
    @SerializedName("TransForm")
    protected long m_clTransForm = 0;

    @SerializedName("SpeechEnhance")//语音增强
    protected boolean m_speechEnhancement = true;

    /*
     * 镜头状态相关定义
     */
    public static final class CCameraStatus {
        public static final String ABNORMAL = "Abnormal";   //镜头状态异常

        /**
         * The match is case-insensitive, so "abnormal" or "ABNORMAL" counts, while null or empty
         * returns false. The isEmpty check is only a shortcut, because an empty string cannot
         * equal "Abnormal" anyway.
         */
        public static final boolean isCameraAbnormal(String clCamera) {
            return (null != clCamera && !clCamera.isEmpty() && 0 == clCamera.compareToIgnoreCase(CCameraStatus.ABNORMAL));
        }
    }

    public static final class CVideoResolutionType {
        public static final int VDRSLT_HIGH = 0;
        public static final int VDRSLT_MIDDLE = 1;
        public static final int VDRSLT_LOW = 2;

        private static final String DEFAULT_STR = "-";

        /**
         * The SparseArrays are keyed by the VDRSLT_* constants and filled once in the static block
         * below, so the three tables must be kept in step when a level is added.
         */
        private static final SparseArray<Integer>VIDEO_WIDTH = new SparseArray<Integer>();
        private static final SparseArray<Integer>VIDEO_HEIGHT = new SparseArray<Integer>();
        private static final SparseArray<String>VIDEO_STRING = new SparseArray<String>();

        static {
            VIDEO_WIDTH.put(VDRSLT_HIGH, 1920);
            VIDEO_WIDTH.put(VDRSLT_MIDDLE, 1280);
            VIDEO_WIDTH.put(VDRSLT_LOW, 640);

            VIDEO_HEIGHT.put(VDRSLT_HIGH, 1080);
            VIDEO_HEIGHT.put(VDRSLT_MIDDLE, 720);
            VIDEO_HEIGHT.put(VDRSLT_LOW, 360);

            VIDEO_STRING.put(VDRSLT_HIGH, "1080P");
            VIDEO_STRING.put(VDRSLT_MIDDLE, "720P");
            VIDEO_STRING.put(VDRSLT_LOW, "360P");
        }

        /**
         * A key that is not in the table gives 0; for example, getVideoWidth(3) returns 0, while
         * getVideoWidth(0) returns 1920.
         */
        public static int getVideoWidth(int iResolutionType) {
            if (VIDEO_WIDTH != null)
                return VIDEO_WIDTH.get(iResolutionType, 0);
            else
                return 0;
        }

        public static int getVideoHeight(int iResolutionType) {
            if (VIDEO_HEIGHT != null)
                return VIDEO_HEIGHT.get(iResolutionType, 0);
            else
                return 0;
        }

        /**
         * A key that is not in the table gives "-" instead of null, so callers can display the
         * result directly.
         */
        public static String getVideoString(int iResolutionType) {
            if (VIDEO_STRING != null)
                return VIDEO_STRING.get(iResolutionType, DEFAULT_STR);
            else
                return DEFAULT_STR;
        }

        /**
         * Accepts only the range 0 to 2, which relies on the constants staying contiguous from
         * HIGH to LOW.
         */
        public static boolean isValidResolution(int iResolutionType) {
            if (iResolutionType < VDRSLT_HIGH || iResolutionType > VDRSLT_LOW) return false;
            return true;
        }
    }

    public String getAppVersion() {
        return m_clAppVersion;
    }

    public void setAppVersion(String appVersion) {
        if (null == appVersion) {
            this.m_clAppVersion = null;
        } else {
            this.m_clAppVersion = new String(appVersion);
        }
    }

    public String getExpireDay() {
        return m_clExpireDay;
    }

    public void setExpireDay(String expireDay) {
        if (null == expireDay) {
            this.m_clExpireDay = null;
        } else {
            this.m_clExpireDay = new String(expireDay);
        }
    }

    public CIPConfigInfo getIPConfig() {
        return m_clIPConfig;
    }

    /**
     * The stored object is a clone, so later changes to the caller's CIPConfigInfo do not reach
     * this config. If clone throws, the exception is swallowed and the field keeps its previous
     * value.
     */
    public void setIPConfig(CIPConfigInfo ipConfig) {
        if (null == ipConfig) {
            this.m_clIPConfig = null;
        } else {
            try {
                this.m_clIPConfig = (CIPConfigInfo)ipConfig.clone();
            } catch (CloneNotSupportedException e) {
            }
        }
    }

    public String getCamera() {
        return m_clCamera;
    }

    public boolean isCameraAbnormal() {
        return CCameraStatus.isCameraAbnormal(m_clCamera);
    }

    /**
     * Stores only the marker string and leaves the QS camera bit and the sync mark untouched.
     */
    public void setCameraAbnormal() {
        this.m_clCamera = CCameraStatus.ABNORMAL;
    }

    /**
     * When camera is null, bIsQSCamera is ignored and the QS bit is cleared, so a missing camera
     * can never be flagged as a QS camera.
     */
    public void setCamera(String camera, boolean bIsQSCamera) {
        if (null == camera) {
            this.m_clCamera = null;
            this.m_lQSDevFlag &= ~CQSDeviceMark.QS_CAMERA;
        } else {
            this.m_clCamera = new String(camera);
            if (bIsQSCamera) {
                this.m_lQSDevFlag |= CQSDeviceMark.QS_CAMERA;
            } else {
                this.m_lQSDevFlag &= ~CQSDeviceMark.QS_CAMERA;
            }
        }
    }

    /**
     * Applies the same name and flag rules as setCamera, then raises SYNC_CAMERA, even when camera
     * is null, so a cleared camera is also pushed by a later sync.
     */
    public void setCameraForSync(String camera, boolean bIsQSCamera) {
        if (null == camera) {
            this.m_clCamera = null;
            this.m_lQSDevFlag &= ~CQSDeviceMark.QS_CAMERA;
        } else {
            this.m_clCamera = new String(camera);
            if (bIsQSCamera) {
                this.m_lQSDevFlag |= CQSDeviceMark.QS_CAMERA;
            } else {
                this.m_lQSDevFlag &= ~CQSDeviceMark.QS_CAMERA;
            }
        }

        this.m_lSyncMark |= CSyncMark.SYNC_CAMERA;
    }

    public String getAudioInput() {
        return m_clAudioInput;
    }

    /**
     * When audioInput is null, the QS audio-input bit is cleared no matter what the boolean says.
     */
    public void setAudioInput(String audioInput, boolean bIsQSAudioInput) {
        if (null == audioInput) {
            this.m_clAudioInput = null;
            this.m_lQSDevFlag &= ~CQSDeviceMark.QS_AUDIO_INPUT;
        } else {
            this.m_clAudioInput = new String(audioInput);
            if (bIsQSAudioInput) {
                this.m_lQSDevFlag |= CQSDeviceMark.QS_AUDIO_INPUT;
            } else {
                this.m_lQSDevFlag &= ~CQSDeviceMark.QS_AUDIO_INPUT;
            }
        }
    }

    /**
     * Applies the same rules as setAudioInput, plus it always raises SYNC_AUDIO_INPUT.
     */
    public void setAudioInputForSync(String audioInput, boolean bIsQSAudioInput) {
        if (null == audioInput) {
            this.m_clAudioInput = null;
            this.m_lQSDevFlag &= ~CQSDeviceMark.QS_AUDIO_INPUT;
        } else {
            this.m_clAudioInput = new String(audioInput);
            if (bIsQSAudioInput) {
                this.m_lQSDevFlag |= CQSDeviceMark.QS_AUDIO_INPUT;
            } else {
                this.m_lQSDevFlag &= ~CQSDeviceMark.QS_AUDIO_INPUT;
            }
        }

        this.m_lSyncMark |= CSyncMark.SYNC_AUDIO_INPUT;
    }

    public String getAudioOutput() {
        return m_clAudioOutput;
    }

    /**
     * When audioOutput is null, the QS audio-output bit is cleared no matter what the boolean
     * says.
     */
    public void setAudioOutput(String audioOutput, boolean bIsQSAudioOutput) {
        if (null == audioOutput) {
            this.m_clAudioOutput = null;
            this.m_lQSDevFlag &= ~CQSDeviceMark.QS_AUDIO_OUTPUT;
        } else {
            this.m_clAudioOutput = new String(audioOutput);
            if (bIsQSAudioOutput) {
                this.m_lQSDevFlag |= CQSDeviceMark.QS_AUDIO_OUTPUT;
            } else {
                this.m_lQSDevFlag &= ~CQSDeviceMark.QS_AUDIO_OUTPUT;
            }
        }
    }

    /**
     * Applies the same rules as setAudioOutput, plus it always raises SYNC_AUDIO_OUTPUT.
     */
    public void setAudioOutputForSync(String audioOutput, boolean bIsQSAudioOutput) {
        if (null == audioOutput) {
            this.m_clAudioOutput = null;
            this.m_lQSDevFlag &= ~CQSDeviceMark.QS_AUDIO_OUTPUT;
        } else {
            this.m_clAudioOutput = new String(audioOutput);
            if (bIsQSAudioOutput) {
                this.m_lQSDevFlag |= CQSDeviceMark.QS_AUDIO_OUTPUT;
            } else {
                this.m_lQSDevFlag &= ~CQSDeviceMark.QS_AUDIO_OUTPUT;
            }
        }

        this.m_lSyncMark |= CSyncMark.SYNC_AUDIO_OUTPUT;
    }

    public void setAppDownloadURL(String appDownloadURL) {
        if (null == appDownloadURL) {
            this.m_clAppDownloadURL = null;
        } else {
            this.m_clAppDownloadURL = new String(appDownloadURL);
        }
    }

    public String getAppDownloadURL() {
        return m_clAppDownloadURL;
    }

    public int getResolution() {
        return m_iResolution;
    }

    /**
     * Stores the value as given. Out-of-range values make the CVideoResolutionType getters return
     * 0 or "-".
     */
    public void setResolution(int m_iResolution) {
        this.m_iResolution = m_iResolution;
    }

    public boolean isQSCamera() {
        return CQSDeviceMark.isQSCamera(m_lQSDevFlag);
    }

    public boolean isQSAudioInput() {
        return CQSDeviceMark.isQSAudioInput(m_lQSDevFlag);
    }

    public boolean isQSAudioOutput() {
        return CQSDeviceMark.isQSAudioOutput(m_lQSDevFlag);
    }

    public boolean isSyncCamera() {
        return CSyncMark.isSyncCamera(m_lSyncMark);
    }

    public boolean isSyncAudioInput() {
        return CSyncMark.isSyncAudioInput(m_lSyncMark);
    }

    public boolean isSyncAudioOutput() {
        return CSyncMark.isSyncAudioOutput(m_lSyncMark);
    }

    /**
     * Reads the sync bits of the argument, not of this object, and copies each marked device
     * through the plain setters, so this object's own SyncMark is left unchanged. For example, an
     * argument with SyncMark 0x2 copies only the audio input name and its QS flag. A null argument
     * throws NullPointerException.
     */
    public void syncBoxConfigInfo(CBoxConfigInfo clBoxConfigInfo) {
        if (CSyncMark.isSyncCamera(clBoxConfigInfo.m_lSyncMark)) {
            setCamera(clBoxConfigInfo.getCamera(), clBoxConfigInfo.isQSCamera());
        }
        if (CSyncMark.isSyncAudioInput(clBoxConfigInfo.m_lSyncMark)) {
            setAudioInput(clBoxConfigInfo.getAudioInput(), clBoxConfigInfo.isQSAudioInput());
        }
        if (CSyncMark.isSyncAudioOutput(clBoxConfigInfo.m_lSyncMark)) {
            setAudioOutput(clBoxConfigInfo.getAudioOutput(), clBoxConfigInfo.isQSAudioOutput());
        }
    }

    public static final class CLocalPreviewTransFromType
    {
        public static final long LOCAL_PREVIEW_DEFAULT = 0;                         //默认
        public static final long LOCAL_PREVIEW_TRANSFORM = 1;                       //镜像
    }

    /**
     * Any value other than 1, including values outside the two defined constants, counts as the
     * default, non-mirrored preview.
     */
    public boolean isLocalPreviewTransForm() {
        return m_clTransForm == 1;
    }

    public long getM_clTransForm() {
        return m_clTransForm;
    }

    public void setM_clTransForm(long m_clTransForm) {
        this.m_clTransForm = m_clTransForm;
    }

    public boolean isM_speechEnhancement() {
        return m_speechEnhancement;
    }

    public void setM_speechEnhancement(boolean m_speechEnhancement) {
        this.m_speechEnhancement = m_speechEnhancement;
    }
}
