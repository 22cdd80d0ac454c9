/*
 * Points the networking and log-upload layers at private-deployment servers by writing three URLs
 * into static fields of MainHttp and the log uploader's Constants. Building an instance is enough
 * to switch them for the whole process.
 */
package com.sellelor.sdk.control.sdk;

import com.ZalneTia.LogUploader.Constants;
import com.cydelix.tangnetwork.http.MainHttp;

public class PrivateBaseUrl {
    private String MEETSERVICE_BASE_URL_ONLINE;
    private String UPLOAD_BASE_URL;
    private String BASE_URL_ONLINE;


    public PrivateBaseUrl(String upload_base_url, String meetservice_base_url_online, String base_url_online) {
        this.UPLOAD_BASE_URL = upload_base_url;
        this.MEETSERVICE_BASE_URL_ONLINE = meetservice_base_url_online;
        this.BASE_URL_ONLINE = base_url_online;
        setUPLOAD_BASE_URL(UPLOAD_BASE_URL);
        setMEETSERVICE_BASE_URL_ONLINE(MEETSERVICE_BASE_URL_ONLINE);
        setBASE_URL_ONLINE(BASE_URL_ONLINE);
        // Runs only after all three static URLs are assigned; the setters below change the statics
        // alone, without this reset.
        MainHttp.resetEnvironment();
    }

    public void setUPLOAD_BASE_URL(String upload_base_url){
        Constants.UPLOAD_URL = upload_base_url;
    }

    public void setMEETSERVICE_BASE_URL_ONLINE(String meetservice_base_url_online){
        MainHttp.MEETSERVICE_BASE_URL_ONLINE = meetservice_base_url_online;
    }

    public void setBASE_URL_ONLINE(String base_url_online){
        MainHttp.BASE_URL_ONLINE = base_url_online;
    }
}
