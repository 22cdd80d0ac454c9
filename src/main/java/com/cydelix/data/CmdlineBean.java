package com.cydelix.data;

import com.cydelix.sdk.AllowUserChooseVoiceType;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 入会 cmdline（服务端返回的 joinKey）：以 "&" 分隔的 key=value，键名与字段名相同；
 * 布尔值 "1" 或 "true" 为真，缺省为假，数字缺省为 0（可空的数字缺省为 null）
 */
public class CmdlineBean {
    private int productStatus;

    private String confId;
    private String huid;
    private String cid;
    private String puid;
    private String userId;
    private String customerCode;
    private String deployment;
    private String pcode;
    private String fromProductId;
    private String pinCode;
    private String cmsId;
    private String confscalePSTN;
    private String roleList;
    private String allowUserUnmute;
    private Integer videoStandardSet;
    private Integer videoControl;
    private Integer share;
    private Integer attendeeSeq;
    private int scaleThreshold;
    private int videoConferenceMode;
    private int live;
    private int autoRec;
    private int hwv;
    private long awmid;
    private boolean login;
    private boolean showChat;
    private boolean audioEcrptTp;
    private boolean allowHostCall;
    private boolean myConf;
    private boolean ecrptTp;
    private boolean max;
    private boolean hidePCode;
    private boolean waterMark;
    private boolean showVoip;
    private boolean showPstn;
    private boolean callIn;
    private boolean autoConnectVoipVoice;
    private AllowUserChooseVoiceType allowUserChooseVoiceType = AllowUserChooseVoiceType.AllowUserChooseVoiceType_Nil;

    public static CmdlineBean parse(String cmdline) {
        Map<String, String> values = new HashMap<>();
        String query = cmdline.contains("?") ? cmdline.substring(cmdline.indexOf('?') + 1) : cmdline;
        for (String pair : query.split("&")) {
            int index = pair.indexOf('=');
            if (index > 0) {
                values.put(pair.substring(0, index), decode(pair.substring(index + 1)));
            }
        }
        CmdlineBean bean = new CmdlineBean();
        bean.confId = values.get("confId");
        bean.huid = values.get("huid");
        bean.cid = values.get("cid");
        bean.puid = values.get("puid");
        bean.userId = values.get("userId");
        bean.customerCode = values.get("customerCode");
        bean.deployment = values.get("deployment");
        bean.pcode = values.get("pcode");
        bean.fromProductId = values.get("fromProductId");
        bean.pinCode = values.get("pinCode");
        bean.cmsId = values.get("cmsId");
        bean.confscalePSTN = values.get("confscalePSTN");
        bean.roleList = values.get("roleList");
        bean.allowUserUnmute = values.get("allowUserUnmute");
        bean.videoStandardSet = values.containsKey("videoStandardSet") ? toInt(values.get("videoStandardSet")) : null;
        bean.videoControl = values.containsKey("videoControl") ? toInt(values.get("videoControl")) : null;
        bean.share = values.containsKey("share") ? toInt(values.get("share")) : null;
        bean.attendeeSeq = values.containsKey("attendeeSeq") ? toInt(values.get("attendeeSeq")) : null;
        bean.scaleThreshold = toInt(values.get("scaleThreshold"));
        bean.videoConferenceMode = toInt(values.get("videoConferenceMode"));
        bean.live = toInt(values.get("live"));
        bean.autoRec = toInt(values.get("autoRec"));
        bean.hwv = toInt(values.get("hwv"));
        bean.awmid = values.containsKey("awmid") && !values.get("awmid").isEmpty() ? Long.parseLong(values.get("awmid")) : 0;
        bean.login = toBoolean(values.get("login"));
        bean.showChat = toBoolean(values.get("showChat"));
        bean.audioEcrptTp = toBoolean(values.get("audioEcrptTp"));
        bean.allowHostCall = toBoolean(values.get("allowHostCall"));
        bean.myConf = toBoolean(values.get("myConf"));
        bean.ecrptTp = toBoolean(values.get("ecrptTp"));
        bean.max = toBoolean(values.get("max"));
        bean.hidePCode = toBoolean(values.get("hidePCode"));
        bean.waterMark = toBoolean(values.get("waterMark"));
        bean.showVoip = toBoolean(values.get("showVoip"));
        bean.showPstn = toBoolean(values.get("showPstn"));
        bean.callIn = toBoolean(values.get("callIn"));
        bean.autoConnectVoipVoice = toBoolean(values.get("autoConnectVoipVoice"));
        int voiceType = toInt(values.get("allowUserChooseVoiceType"));
        for (AllowUserChooseVoiceType type : AllowUserChooseVoiceType.values()) {
            if (type.getValue() == voiceType) {
                bean.allowUserChooseVoiceType = type;
            }
        }
        return bean;
    }

    private static String decode(String value) {
        try {
            return URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return value;
        }
    }

    private static int toInt(String value) {
        return value == null || value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static boolean toBoolean(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value);
    }

    public String getConfId() {
        return confId;
    }

    /**
     * The user's UMS user id: the cmdline carries it as huid.
     */
    public String getUmsUserId() {
        return huid;
    }

    public String getHuid() {
        return huid;
    }

    public String getCid() {
        return cid;
    }

    public String getPuid() {
        return puid;
    }

    public String getUserId() {
        return userId;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getDeployment() {
        return deployment;
    }

    public String getPcode() {
        return pcode;
    }

    public String getFromProductId() {
        return fromProductId;
    }

    public int getProductStatus() {
        return productStatus;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getCmsId() {
        return cmsId;
    }

    public String getConfscalePSTN() {
        return confscalePSTN;
    }

    public String getRoleList() {
        return roleList;
    }

    public String getAllowUserUnmute() {
        return allowUserUnmute;
    }

    public Integer getVideoStandardSet() {
        return videoStandardSet;
    }

    public Integer getVideoControl() {
        return videoControl;
    }

    public Integer getShare() {
        return share;
    }

    public Integer getAttendeeSeq() {
        return attendeeSeq;
    }

    public int getScaleThreshold() {
        return scaleThreshold;
    }

    public int getVideoConferenceMode() {
        return videoConferenceMode;
    }

    public int getLive() {
        return live;
    }

    public int getAutoRec() {
        return autoRec;
    }

    public int getHwv() {
        return hwv;
    }

    public void setScaleThreshold(int scaleThreshold) {
        this.scaleThreshold = scaleThreshold;
    }

    public long getAwmid() {
        return awmid;
    }

    public boolean isLogin() {
        return login;
    }

    public boolean isShowChat() {
        return showChat;
    }

    public boolean isAudioEcrptTp() {
        return audioEcrptTp;
    }

    public boolean isAllowHostCall() {
        return allowHostCall;
    }

    public boolean isMyConf() {
        return myConf;
    }

    public boolean isEcrptTp() {
        return ecrptTp;
    }

    public boolean isMax() {
        return max;
    }

    public boolean isHidePCode() {
        return hidePCode;
    }

    public boolean isWaterMark() {
        return waterMark;
    }

    public boolean isShowVoip() {
        return showVoip;
    }

    public boolean isShowPstn() {
        return showPstn;
    }

    public boolean isCallIn() {
        return callIn;
    }

    public boolean isAutoConnectVoipVoice() {
        return autoConnectVoipVoice;
    }

    public void setAllowHostCall(boolean allowHostCall) {
        this.allowHostCall = allowHostCall;
    }

    public void setMax(boolean max) {
        this.max = max;
    }

    public void setShowChat(boolean showChat) {
        this.showChat = showChat;
    }

    public boolean getMax() {
        return max;
    }

    public boolean getShowChat() {
        return showChat;
    }

    public AllowUserChooseVoiceType getAllowUserChooseVoiceType() {
        return allowUserChooseVoiceType;
    }

    public void setAllowUserChooseVoiceType(AllowUserChooseVoiceType allowUserChooseVoiceType) {
        this.allowUserChooseVoiceType = allowUserChooseVoiceType;
    }
}
