/*
 * Holds conference details read from JSON: identifiers, join and access URLs, times, streaming
 * paths, role permissions and dial-in numbers. parseJsonString lets Gson fill the fields by name,
 * then calls decodeUnicode. Nested JSON maps to two inner beans: an object becomes a RoleListBean
 * and an array becomes a list of AccessNumListBean. Apart from the parse, every member is a plain
 * getter or setter with no conversion. Absent keys therefore read back as null, or false for
 * autoReduceVideo.
 */
package com.cydelix.tangnetwork.http.resp.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable together with both nested beans, which an instance may hold. Dropping Serializable
 * from either nested class would make serializing a populated instance throw
 * NotSerializableException.
 */
public class MeetingInfoData implements Serializable{

    private String conferenceId;
    private String pwdType;
    private String conferenceJoinUrl;
    private String phoneAccessNumberURL;
    private String countryCodeURL;
    private RoleListBean roleList;
    private String IsMember;
    /**
     * Times are kept as the raw JSON strings. No parsing or format check happens in this class.
     */
    private String startTime;
    private String endTime;
    private String conferenceTitle;
    private String fileServer;
    private String pcode1;
    private String pcode2;
    private String shareRTMPPath;
    private String viewRTMPPath;
    /**
     * Primitive, so a missing key leaves it false.
     */
    private boolean autoReduceVideo;
    private String confHostName;
    /**
     * Gson uses the declared element type to build AccessNumListBean items from a JSON array. A
     * missing key leaves the list null rather than empty.
     */
    private List<AccessNumListBean> accessNumList;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getConferenceTitle() {
        return conferenceTitle;
    }

    public void setConferenceTitle(String conferenceTitle) {
        this.conferenceTitle = conferenceTitle;
    }

    public String getPcode1() {
        return pcode1;
    }

    public void setPcode1(String pcode1) {
        this.pcode1 = pcode1;
    }

    public String getPcode2() {
        return pcode2;
    }

    public void setPcode2(String pcode2) {
        this.pcode2 = pcode2;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getPwdType() {
        return pwdType;
    }

    public void setPwdType(String pwdType) {
        this.pwdType = pwdType;
    }

    public String getConferenceJoinUrl() {
        return conferenceJoinUrl;
    }

    public void setConferenceJoinUrl(String conferenceJoinUrl) {
        this.conferenceJoinUrl = conferenceJoinUrl;
    }

    public String getPhoneAccessNumberURL() {
        return phoneAccessNumberURL;
    }

    public void setPhoneAccessNumberURL(String phoneAccessNumberURL) {
        this.phoneAccessNumberURL = phoneAccessNumberURL;
    }

    public String getCountryCodeURL() {
        return countryCodeURL;
    }

    public void setCountryCodeURL(String countryCodeURL) {
        this.countryCodeURL = countryCodeURL;
    }

    /**
     * Maps a nested JSON object of permission flags. Each flag is false when its key is absent,
     * and the whole bean is null when the object itself is missing.
     */
    public static class RoleListBean implements Serializable {
        private boolean enableChat;
        private boolean enableSaveDoc;
        private boolean enableComment;

        public boolean isEnableChat() {
            return enableChat;
        }

        public void setEnableChat(boolean enableChat) {
            this.enableChat = enableChat;
        }

        public boolean isEnableSaveDoc() {
            return enableSaveDoc;
        }

        public void setEnableSaveDoc(boolean enableSaveDoc) {
            this.enableSaveDoc = enableSaveDoc;
        }

        public boolean isEnableComment() {
            return enableComment;
        }

        public void setEnableComment(boolean enableComment) {
            this.enableComment = enableComment;
        }
    }

    public RoleListBean getRoleList() {
        return roleList;
    }

    public void setRoleList(RoleListBean roleList) {
        this.roleList = roleList;
    }

    public String getFileServer() {
        return fileServer;
    }

    public void setFileServer(String fileServer) {
        this.fileServer = fileServer;
    }

    public String getIsMember() {
        return IsMember;
    }

    public void setIsMember(String IsMember) {
        this.IsMember = IsMember;
    }

    public String getShareRTMPPath() {
        return shareRTMPPath;
    }

    public void setShareRTMPPath(String shareRTMPPath) {
        this.shareRTMPPath = shareRTMPPath;
    }

    public String getViewRTMPPath() {
        return viewRTMPPath;
    }

    public void setViewRTMPPath(String viewRTMPPath) {
        this.viewRTMPPath = viewRTMPPath;
    }

    public boolean isAutoReduceVideo() {
        return autoReduceVideo;
    }

    public void setAutoReduceVideo(boolean autoReduceVideo) {
        this.autoReduceVideo = autoReduceVideo;
    }

    public String getConfHostName() {
        return confHostName;
    }

    public void setConfHostName(String confHostName) {
        this.confHostName = confHostName;
    }

    public List<AccessNumListBean> getAccessNumList() {
        return accessNumList;
    }

    public void setAccessNumList(List<AccessNumListBean> accessNumList) {
        this.accessNumList = accessNumList;
    }

    /**
     * One entry of the dial-in array. area and number are stored as strings exactly as given.
     */
    public static class AccessNumListBean implements Serializable {
        private String area;
        private String number;

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
    /**
     * Same flow as the other beans: Gson fills the fields by reflection without calling setters,
     * then decodeUnicode runs. Malformed JSON throws JsonSyntaxException to the caller.
     */
    public static MeetingInfoData parseJsonString(String data) {
        Gson gson = new Gson();
        MeetingInfoData meetingInfoData = gson.fromJson(data, MeetingInfoData.class);
        meetingInfoData.decodeUnicode();
        return meetingInfoData;
    }

    public  void decodeUnicode(){
    }
}
