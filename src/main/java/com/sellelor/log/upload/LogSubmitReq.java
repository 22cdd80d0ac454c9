package com.sellelor.log.upload;

import java.io.File;

/**
 * What a feedback submit carries from LogManager to LogUploader: the user, the device and meeting
 * data, and the zipped logs once they are made.
 */
public class LogSubmitReq {
    private final String userId;
    private final String name;
    private final String email;
    private final String phone;
    private MeetingData data;
    private String deviceType;
    private String productVersion;
    private File zipFile;

    public LogSubmitReq(String userId, String name, String email, String phone) {
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.phone = phone;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public MeetingData getData() {
        return data;
    }

    public void setData(MeetingData data) {
        this.data = data;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public void setProductVersion(String productVersion) {
        this.productVersion = productVersion;
    }

    public void setZipFile(File zipFile) {
        this.zipFile = zipFile;
    }
}
