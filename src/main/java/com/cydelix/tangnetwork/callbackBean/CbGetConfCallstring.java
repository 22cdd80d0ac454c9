/*
 * Parses the conference call-string reply and checks that it parsed, has status 0 and has a
 * non-empty result. It then splits the result text into "/key:value" options, storing the known
 * ones in fields, some of them also in CacheData. On success both the parsed data and this object
 * are published to CacheData. On any failed check, error 1004 is recorded and the cached
 * call-string data is left as it was.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.http.CacheData;
import com.cydelix.tangnetwork.http.HttpBaseData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CbGetConfCallstring extends CbHttpBase{
	
	
	private HttpBaseData data;
	private String user_id;//用户id
	/**
	 * Set from "auv"; stays 0 when the option is absent or is not a number.
	 */
	private long lAllowUserVideo=0;//是否允许用户视频
	private boolean isMaxMode=false;//是否以最大窗口模式进入会议,值为1或是0，1表示直接以最大窗口模式入会
	public String conf_id;
	/**
	 * Stays true when there is no "aaum" option; only an "aaum" value other than "1" turns it off.
	 */
	private boolean enableRelieveMute = true;//接听者是否能解除静音
	private boolean isVideoMetting = false;//是否开启视频会议
	/**
	 * Empty until a "docShareServerUrl" option is seen.
	 */
	private String docShareServerUrl="";//v8_easyshare服务地址

	public HttpBaseData getData() {
		return data;
	}

	@Override
	public void onGetResponseString(String responseString) throws Exception {	
		CLogCatAdapter.d( tag, "responseString:" + responseString  );
		
		data = HttpBaseData.parseJsonString(responseString);
		if (data == null) {
			CLogCatAdapter.e(tag, "null == data");
			initError(1004);
		} else if (data.status != 0) {
			CLogCatAdapter.e(tag, "data.status!=0");
			initError(1004);
		} else {
			// Returns before parsing, so CacheData keeps whatever call-string data it held before.
			if (data.result == null || data.result.length() <= 0 ) {
				CLogCatAdapter.e(tag, "data.result is null");
				initError(1004);
				return;
			}		
			initCallStringData();		
			// Published only after initCallStringData, so readers of confCallStringDataEx see the
			// parsed fields.
			CacheData.confCallStringData = data;
			CacheData.confCallStringDataEx = this;
		}

	}

	private void initCallStringData(){
		if( null==data ||null==data.result ||data.result.length()==0){
			CLogCatAdapter.e(tag, "initCallStringData() data==null");
			return;
		}
		
		String commandStr= data.result;
		CLogCatAdapter.e(tag, "callstr commandStr"+commandStr );

		//去掉result中路径中的双引号
		commandStr=commandStr.replaceAll("\"", "");
		// A key is word characters after a "/" that does not follow another "/", and before ":". Its value runs lazily up to the next
		// "/key:" or the end of the string. Example: "/user_id:42/isMax:1" gives ("user_id","42")
		// and ("isMax","1"). Keys that are not recognised are skipped.
		Pattern p = Pattern.compile("(?<!/)/([_\\w]+):(.*?)(?=((?<!/)/([_\\w]+):)|$)");
		Matcher matcher = p.matcher(commandStr);
		// A key that appears twice is handled twice, so its last value wins.
		while (matcher.find()) {
			String strGroupName = matcher.group(1);
			String strGroupValue = matcher.group(2);
			if (null != strGroupName && strGroupName.length() > 0) {
				if (strGroupName.equals("user_id")) {
					user_id = strGroupValue;
				} else if (strGroupName.equals("auv")) {
					try {
						// A value such as "abc" gives 0; either way the result is copied to
						// CacheData.
						lAllowUserVideo = Long.valueOf( strGroupValue );
					} catch (NumberFormatException e) {
						lAllowUserVideo = 0;
					}
					CacheData.m_lAllowUserVideo = lAllowUserVideo;
				} else if (strGroupName.equals("isMax")) {
					// Only the exact text "1" turns max mode on; "true" or an empty value gives
					// false.
					if( strGroupValue.equals("1") ){
						isMaxMode = true;
					}else{
						isMaxMode = false;
					}
				} else if( strGroupName.equals("conf_id") ){
					conf_id =  strGroupValue ;
				} else if( strGroupName.equals("aaum")){
					// Same rule as isMax; the raw value is also stored in CacheData.
					if( strGroupValue.equals("1") ){
						enableRelieveMute = true;
					}else{
						enableRelieveMute = false;
					}
					CacheData.setM_aaumValue(strGroupValue);
				} else if( strGroupName.equals("aav")){
					CacheData.setM_aavValue(strGroupValue);
				} else if( strGroupName.equals("videoConferenceMode") ){
					isVideoMetting = strGroupValue.equals("1");
					CacheData.setIsVideoMetting( isVideoMetting );
					CLogCatAdapter.e(tag, "callstr commandStr isVideoMetting:"+isVideoMetting);
				}else if( strGroupName.equals("docShareServerUrl") ){
					docShareServerUrl = strGroupValue;
					CLogCatAdapter.e(tag, "callstr commandStr docShareServerUrl:"+docShareServerUrl);
				}
			}
		}
	}

	public String getUser_id() {
		return user_id;
	}	

	public long getAllowUserVide() {
		return lAllowUserVideo;
	}	

	public boolean isMaxMode() {
		return isMaxMode;
	}

	public String getConf_id() {
		return conf_id;
	}

	public void setConf_id(String conf_id) {
		this.conf_id = conf_id;
	}

	public boolean isEnableRelieveMute() {
		return enableRelieveMute;
	}

	public void setEnableRelieveMute(boolean enableRelieveMute) {
		this.enableRelieveMute = enableRelieveMute;
	}

	public boolean isVideoMetting() {
		return isVideoMetting;
	}

	public void setVideoMetting(boolean isVideoMetting) {
		this.isVideoMetting = isVideoMetting;
	}

	public String getDocShareServerUrl() {
		return docShareServerUrl;
	}

	public void setDocShareServerUrl(String docShareServerUrl) {
		this.docShareServerUrl = docShareServerUrl;
	}

}
