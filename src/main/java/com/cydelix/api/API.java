package com.cydelix.api;

/**
 * 服务地址：由 SDK 初始化和环境切换写入，接口构建时读取
 */
public class API {

    public static String uniformHostUrl = "";
    public static String uniformServerUrl = "";
    public static String uniformUrl = "";
    public static String meetServiceUrl = "";
    public static String urlServerUrl = "";
    public static String usServerUrl = "";
    public static String eamsCenterUrl = "";
    public static String collectionServerUrl = "";
    public static String docServerUrl = "";
    public static String downloadServerUrl = "";
    public static String casSeverUrl = "";
    public static String fsServerUrl = "";

    public static String getUniformHostUrl() {
        return uniformHostUrl;
    }

    public static void setUniformHostUrl(String url) {
        uniformHostUrl = url;
    }

    public static String getUniformServerUrl() {
        return uniformServerUrl;
    }

    public static void setUniformServerUrl(String url) {
        uniformServerUrl = url;
    }

    public static void setUniformUrl(String url) {
        uniformUrl = url;
    }

    public static String getMeetServiceUrl() {
        return meetServiceUrl;
    }

    public static void setMeetServiceUrl(String url) {
        meetServiceUrl = url;
    }

    public static String getUrlServerUrl() {
        return urlServerUrl;
    }

    public static void setUrlServerUrl(String url) {
        urlServerUrl = url;
    }

    public static String getUsServerUrl() {
        return usServerUrl;
    }

    public static void setUsServerUrl(String url) {
        usServerUrl = url;
    }

    public static void setEamsCenterUrl(String url) {
        eamsCenterUrl = url;
    }

    public static void setCollectionServerUrl(String url) {
        collectionServerUrl = url;
    }

    public static String getDocServerUrl() {
        return docServerUrl;
    }

    public static void setDocServerUrl(String url) {
        docServerUrl = url;
    }

    public static void setDownloadServerUrl(String url) {
        downloadServerUrl = url;
    }

    public static void setCasServerUrl(String url) {
        casSeverUrl = url;
    }

    /**
     * 自定义域名：只替换给出的地址
     */
    public static void setServiceDomains(com.cydelix.sdk.ServiceHosts hosts) {
        if (hosts.getUniformHostUrl() != null) uniformHostUrl = hosts.getUniformHostUrl();
        if (hosts.getUniformServerUrl() != null) uniformServerUrl = hosts.getUniformServerUrl();
        if (hosts.getMeetServiceUrl() != null) meetServiceUrl = hosts.getMeetServiceUrl();
    }
}
