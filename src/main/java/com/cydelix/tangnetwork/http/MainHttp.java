/*
 * Holds the process-wide server environment in static fields and sends the client's REST calls
 * through HttpUtilVolley. setENV looks up a key in three parallel static maps to pick the
 * account/conference base URL, the query suffix appended to many paths, and the meet-service base
 * URL. Each instance method builds a URL from those fields, serialises a Req* object (or a Cb*
 * object) to JSON, and passes the body with a Cb* callback to HttpUtilVolley, which reports
 * results asynchronously. init must run before any request method, because it creates the
 * HttpUtilVolley instance that every request method uses. Base URLs go through
 * DomainMgr.translateAddr each time they are read.
 */
package com.cydelix.tangnetwork.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.broadcast.IBroadcastManager;
import com.cydelix.tangnetwork.callbackBean.CbApplyNew;
import com.cydelix.tangnetwork.callbackBean.CbBoxAccountStatus;
import com.cydelix.tangnetwork.callbackBean.CbBoxConferences;
import com.cydelix.tangnetwork.callbackBean.CbCancelReservConf;
import com.cydelix.tangnetwork.callbackBean.CbCheckPcode;
import com.cydelix.tangnetwork.callbackBean.CbCheckUserInConference;
import com.cydelix.tangnetwork.callbackBean.CbConfLink;
import com.cydelix.tangnetwork.callbackBean.CbFeedback;
import com.cydelix.tangnetwork.callbackBean.CbGetBillingCode;
import com.cydelix.tangnetwork.callbackBean.CbGetBoxVersion;
import com.cydelix.tangnetwork.callbackBean.CbGetConfBaseInfo;
import com.cydelix.tangnetwork.callbackBean.CbGetConfCallstring;
import com.cydelix.tangnetwork.callbackBean.CbGetConfInviteeInfo;
import com.cydelix.tangnetwork.callbackBean.CbGetConfList;
import com.cydelix.tangnetwork.callbackBean.CbGetConfSummaryList;
import com.cydelix.tangnetwork.callbackBean.CbGetConferenceList;
import com.cydelix.tangnetwork.callbackBean.CbGetContactsList;
import com.cydelix.tangnetwork.callbackBean.CbGetDomainIp;
import com.cydelix.tangnetwork.callbackBean.CbGetEnterpriseContacts;
import com.cydelix.tangnetwork.callbackBean.CbGetInviteeInfo;
import com.cydelix.tangnetwork.callbackBean.CbGetMobileVersion;
import com.cydelix.tangnetwork.callbackBean.CbGetSearchContacts;
import com.cydelix.tangnetwork.callbackBean.CbGetSiteConfig;
import com.cydelix.tangnetwork.callbackBean.CbGetSpaceList;
import com.cydelix.tangnetwork.callbackBean.CbGetStartArrange;
import com.cydelix.tangnetwork.callbackBean.CbGetUploadAddressBook;
import com.cydelix.tangnetwork.callbackBean.CbGetUserIcon;
import com.cydelix.tangnetwork.callbackBean.CbGetUserInfo;
import com.cydelix.tangnetwork.callbackBean.CbLogin;
import com.cydelix.tangnetwork.callbackBean.CbLogout;
import com.cydelix.tangnetwork.callbackBean.CbMeetingInfo;
import com.cydelix.tangnetwork.callbackBean.CbModifyByPhone;
import com.cydelix.tangnetwork.callbackBean.CbModifyUserInfo;
import com.cydelix.tangnetwork.callbackBean.CbModifyUserInfo.ModifyType;
import com.cydelix.tangnetwork.callbackBean.CbMonitorServer;
import com.cydelix.tangnetwork.callbackBean.CbPhoneCode;
import com.cydelix.tangnetwork.callbackBean.CbPhoneCodeNew;
import com.cydelix.tangnetwork.callbackBean.CbRemoteServerList;
import com.cydelix.tangnetwork.callbackBean.CbResetByEmail;
import com.cydelix.tangnetwork.callbackBean.CbResetByPhone;
import com.cydelix.tangnetwork.callbackBean.CbResetPassword;
import com.cydelix.tangnetwork.callbackBean.CbResetPasswordNew;
import com.cydelix.tangnetwork.callbackBean.CbResetRequestNew;
import com.cydelix.tangnetwork.callbackBean.CbSiteLogin;
import com.cydelix.tangnetwork.callbackBean.CbUploadlog;
import com.cydelix.tangnetwork.callbackBean.CbValidActiveCodeNew;
import com.cydelix.tangnetwork.callbackBean.CbVerifyPhoneCode;
import com.cydelix.tangnetwork.callbackBean.CbVerifyPhoneCodeNew;
import com.cydelix.tangnetwork.callbackBean.CbVerifyResetPhoneCode;
import com.cydelix.tangnetwork.http.HttpUtilVolley.HttpTaskInfo;
import com.cydelix.tangnetwork.http.req.ReqApplyNew;
import com.cydelix.tangnetwork.http.req.ReqBoxAccountStatus;
import com.cydelix.tangnetwork.http.req.ReqBoxConferences;
import com.cydelix.tangnetwork.http.req.ReqCancelReservConf;
import com.cydelix.tangnetwork.http.req.ReqCheckPcode;
import com.cydelix.tangnetwork.http.req.ReqCheckUserInConference;
import com.cydelix.tangnetwork.http.req.ReqConfLink;
import com.cydelix.tangnetwork.http.req.ReqConferenceList;
import com.cydelix.tangnetwork.http.req.ReqContactsList;
import com.cydelix.tangnetwork.http.req.ReqFeedback;
import com.cydelix.tangnetwork.http.req.ReqFeedbackVSec;
import com.cydelix.tangnetwork.http.req.ReqGetBillingCode;
import com.cydelix.tangnetwork.http.req.ReqGetDomainIp;
import com.cydelix.tangnetwork.http.req.ReqGetUserInfo;
import com.cydelix.tangnetwork.http.req.ReqJoinConferenceData;
import com.cydelix.tangnetwork.http.req.ReqLoginData;
import com.cydelix.tangnetwork.http.req.ReqModifyByPhone;
import com.cydelix.tangnetwork.http.req.ReqRegistActiveCode;
import com.cydelix.tangnetwork.http.req.ReqRegistActiveCodeNew;
import com.cydelix.tangnetwork.http.req.ReqResetByEmail;
import com.cydelix.tangnetwork.http.req.ReqResetByPhone;
import com.cydelix.tangnetwork.http.req.ReqResetPwd;
import com.cydelix.tangnetwork.http.req.ReqResetPwdNew;
import com.cydelix.tangnetwork.http.req.ReqResetRequestNew;
import com.cydelix.tangnetwork.http.req.ReqSetTracking;
import com.cydelix.tangnetwork.http.req.ReqSiteLoginData;
import com.cydelix.tangnetwork.http.req.ReqStartArrange;
import com.cydelix.tangnetwork.http.req.ReqStartArrange.InviteeListBean;
import com.cydelix.tangnetwork.http.req.ReqStartArrange.SetingBean;
import com.cydelix.tangnetwork.http.req.ReqTimelyConfList;
import com.cydelix.tangnetwork.http.req.ReqUploadAddressBook;
import com.cydelix.tangnetwork.http.req.ReqUploadAddressBook.Contact;
import com.cydelix.tangnetwork.http.req.ReqValidActiveCodeNew;
import com.cydelix.tangnetwork.http.req.ReqValidRegistActiveCodeNew;
import com.cydelix.tangnetwork.http.req.ReqVerfyModifyPhoneCode;
import com.cydelix.tangnetwork.http.req.ReqVerfyPhoneCode;
import com.cydelix.tangnetwork.http.req.ReqVerfyResetPhoneCode;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-request state: request methods read the static environment fields and the shared
 * HttpUtilVolley, so calls made after setENV go to the newly selected server.
 */
public class MainHttp
{
	/**
	 * Uses the runtime class's simple name, so a subclass logs instance calls under its own name;
	 * the static methods cannot reach this field and log with the constant tag instead.
	 */
	private String Tag = getClass().getSimpleName();
	private Context mContext;
	/**
	 * Stays null until init runs, and every request method calls it without a null check.
	 */
	private HttpUtilVolley mHttpUtilVolley;
	public static final String tag = "MainHttp";
  
	/**
	 * Of all the keys, only ENV_OFFLINE_D maps to MEETSERVICE_BASE_URL_OFFLINE.
	 * getRemoteServerList also builds a separate URL for this key.
	 */
	public final static String ENV_OFFLINE_D = "  e";
	public final static String ENV_OFFLINE = " e";
	public final static String ENV_BETA = "env_beta";
	
	/**
	 * The six single-character keys ENV_ONLINE_0 to ENV_ONLINE_E all map to BASE_URL_ONLINE.
	 * DEPLOYMENT_MAP maps the numbers 0 to 5 to them. Each key except ENV_ONLINE_0 gets the query
	 * suffix ENV_BASE plus the key.
	 */
	public final static String ENV_ONLINE_E = "e";
	public final static String ENV_ONLINE_D = "d";
	public final static String ENV_ONLINE_C = "c";
	public final static String ENV_ONLINE_B = "b";
	public final static String ENV_ONLINE_A = "a";
	public final static String ENV_ONLINE_0 = "0";
	
	public final static String ENV_SZ_A = "env_sz_a";
	public final static String ENV_SZ_B = "env_sz_b";
	public final static String ENV_SZ_D = "env_sz_d";
	public final static String ENV_EASY = "env_sz_easy";
	public final static String ENV_FOX = "env_sz_fox";
	
	public final static String ENV_BJ_17 = "env_bj_17";
	public final static String ENV_BJ_371 = "env_bj_371";
	public final static String ENV_BJ_381 = "env_bj_381";
	public final static String ENV_BJ_382 = "env_bj_382";
	public final static String ENV_BJ_383 = "env_bj_383";
	public final static String ENV_BJ_384 = "env_bj_384";
	public final static String ENV_BJ_385 = "env_bj_385";
	
	public final static String ENV_PF_AWS = "env_pf_aws";
	public final static String ENV_PF_YUN = "env_pf_yun";
	
	private static final String BASE_URL_OFFLINE = "https://uniformm.meetcorp.example/rest";
	private static final String BASE_URL_OFFLINE_D = "https://uniformm.meetcorp.example/rest";
	private static final String BASE_URL_BETA = "https://uniformmb.meetcorp.example/rest";
	private static final String BASE_URL_SZ_A = "https://testa-uniform.meetcorp-test.example/rest";
	private static final String BASE_URL_SZ_B = "https://testb-uniform.meetcorp-test.example/rest";
	private static final String BASE_URL_SZ_D = "https://testd-uniform.meetcorp-test.example/rest";
	private static final String BASE_URL_EASY = "https://easy-uniform.meetcorp.example/rest";
	private static final String BASE_URL_FOX = "https://fox-uniform.meetcorp.example/rest";
	private static final String BASE_URL_BJ_17 = "https://uniform-bj17.meetcorp.example/rest";
	private static final String BASE_URL_BJ_371 = "https://test37-uniform-d.meetcorp.example/rest";
	private static final String BASE_URL_BJ_381 = "https://uniform-bj381.meetcorp.example/rest";
	private static final String BASE_URL_BJ_382 = "https://uniform-bj382.meetcorp.example/rest";
	private static final String BASE_URL_BJ_383 = "https://uniform-bj383.meetcorp.example/rest";
	private static final String BASE_URL_BJ_384 = "https://uniform-bj384.meetcorp.example/rest";
	private static final String BASE_URL_BJ_385 = "https://uniform-bj385.meetcorp.example/rest";
	
	private static final String BASE_URL_PF_AWS = "https://test-aws-uniform.meetcorp.example/rest";
	private static final String BASE_URL_PF_YUN = "https://yun-uniform.meetcorp.example/rest";
	/**
	 * Public and not final, but the static tables copy its value when the class loads. A new value
	 * reaches requests only after resetEnvironment rewrites the tables and setENV picks BASE_URL
	 * again.
	 */
	public  static String BASE_URL_ONLINE = "https://uniform.meetcorp.example/rest";

	public final static String MEETSERVICE_BASE_URL_OFFLINE = "https://meetservicem.meetcorp.example";
    /**
     * Same rule as BASE_URL_ONLINE: the tables hold a copy, so changing this needs
     * resetEnvironment and then setENV (which calls resetMeetService) before requests see it.
     */
    public static String MEETSERVICE_BASE_URL_ONLINE = "https://meetservice.meetcorp.example";
	public final static String SET_TRACKING_URL = "http://203.0.113.20:8088/report/action";
	/**
	 * Sent as the client protocol version in the bodies of the "New" account requests and as a
	 * path segment in getUserIcon.
	 */
	private final static String CLIENT_PV = "3.3";
	
	public static final String LANGUAGE_CHINESE  = "zh_CN";
	public static final String LANGUAGE_ENGLISH  = "en-us";
	
	/**
	 * Until setENV runs, requests use the online base URL with key ENV_ONLINE_E.
	 */
	private static String BASE_URL = BASE_URL_ONLINE;
	private static String ENV = ENV_ONLINE_E;
	/**
	 * The suffix starts a query string. Methods that add their own parameters check whether
	 * getENVValue is empty to choose '?' or '&' as the next separator.
	 */
	private static final String ENV_BASE = "?yhy_p=";
	/**
	 * Computed once at class load from the initial ENV. After that only setENV changes it, using
	 * ENV_VALUE_MAP.
	 */
	private static String ENV_VALUE = ENV_BASE + ENV;
	
	private static String MEETSERVICE_BASE_URL = MEETSERVICE_BASE_URL_ONLINE;
	
	
	public final static String GET_DOMAINIP_URL = "http://203.0.113.10";
	
	private IBroadcastManager m_broadcastManager;
	
	/**
	 * Maps an environment key to the account/conference base URL. setENV also uses it to decide
	 * whether a key is valid: a key missing here falls back to ENV_ONLINE_E.
	 */
	protected static HashMap<String,String> ENV_URL_MAP = new HashMap<String,String>();
	
	/**
	 * Maps an environment key to the meet-service base URL. resetMeetService reads it and falls
	 * back to the online URL for missing keys.
	 */
	protected static HashMap<String,String> MEETSERVICE_URL_MAP = new HashMap<String,String>();
	
	/**
	 * Maps an environment key to the query suffix appended to many request paths. For most keys it
	 * is an empty string, so no query is added.
	 */
	protected static HashMap<String,String> ENV_VALUE_MAP = new HashMap<String,String>();

	/**
	 * Maps the numeric deployment codes 0 to 5 to the single-character online keys. It is the
	 * inverse of what getDeployment computes.
	 */
	protected static HashMap<Long,String> DEPLOYMENT_MAP = new HashMap<Long,String>();
	static {
		
		// Every key must go into all three maps. setENV checks the key against ENV_URL_MAP and
		// then reads ENV_VALUE_MAP without a null check. A key added to only one map would leave
		// ENV_VALUE null, which getENVValue turns into "".
		MEETSERVICE_URL_MAP.put(ENV_ONLINE_0, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_ONLINE_0, BASE_URL_ONLINE);
		ENV_VALUE_MAP.put(ENV_ONLINE_0, "");
		
		MEETSERVICE_URL_MAP.put(ENV_ONLINE_A, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_ONLINE_A, BASE_URL_ONLINE);
		ENV_VALUE_MAP.put(ENV_ONLINE_A, ENV_BASE + ENV_ONLINE_A);
		
		MEETSERVICE_URL_MAP.put(ENV_ONLINE_B, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_ONLINE_B, BASE_URL_ONLINE);
		ENV_VALUE_MAP.put(ENV_ONLINE_B, ENV_BASE + ENV_ONLINE_B);
		
		MEETSERVICE_URL_MAP.put(ENV_ONLINE_C, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_ONLINE_C, BASE_URL_ONLINE);
		ENV_VALUE_MAP.put(ENV_ONLINE_C, ENV_BASE + ENV_ONLINE_C);
		
		MEETSERVICE_URL_MAP.put(ENV_ONLINE_D, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_ONLINE_D, BASE_URL_ONLINE);
		ENV_VALUE_MAP.put(ENV_ONLINE_D, ENV_BASE + ENV_ONLINE_D);
		
		MEETSERVICE_URL_MAP.put(ENV_ONLINE_E, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_ONLINE_E, BASE_URL_ONLINE);
		ENV_VALUE_MAP.put(ENV_ONLINE_E, ENV_BASE + ENV_ONLINE_E);
		
		MEETSERVICE_URL_MAP.put(ENV_BETA, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BETA, BASE_URL_BETA);
		ENV_VALUE_MAP.put(ENV_BETA, "");
		
		MEETSERVICE_URL_MAP.put(ENV_OFFLINE, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_OFFLINE, BASE_URL_OFFLINE);
		ENV_VALUE_MAP.put(ENV_OFFLINE, "");
	
		MEETSERVICE_URL_MAP.put(ENV_SZ_A, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_SZ_A, BASE_URL_SZ_A);
		ENV_VALUE_MAP.put(ENV_SZ_A, "");
		
		MEETSERVICE_URL_MAP.put(ENV_SZ_B, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_SZ_B, BASE_URL_SZ_B);
		ENV_VALUE_MAP.put(ENV_SZ_B, "");
		
		MEETSERVICE_URL_MAP.put(ENV_SZ_D, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_SZ_D, BASE_URL_SZ_D);
		ENV_VALUE_MAP.put(ENV_SZ_D, "");
				
		MEETSERVICE_URL_MAP.put(ENV_EASY, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_EASY, BASE_URL_EASY);
		ENV_VALUE_MAP.put(ENV_EASY, "");
		
		MEETSERVICE_URL_MAP.put(ENV_FOX, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_FOX, BASE_URL_FOX);
		ENV_VALUE_MAP.put(ENV_FOX, "");
		
		MEETSERVICE_URL_MAP.put(ENV_BJ_17, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_17, BASE_URL_BJ_17);
		ENV_VALUE_MAP.put(ENV_BJ_17, "");
		
		MEETSERVICE_URL_MAP.put(ENV_BJ_371, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_371, BASE_URL_BJ_371);
		ENV_VALUE_MAP.put(ENV_BJ_371, "");
	
		MEETSERVICE_URL_MAP.put(ENV_BJ_381, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_381, BASE_URL_BJ_381);
		ENV_VALUE_MAP.put(ENV_BJ_381, "");
	
		MEETSERVICE_URL_MAP.put(ENV_BJ_382, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_382, BASE_URL_BJ_382);
		ENV_VALUE_MAP.put(ENV_BJ_382, "");
	
		MEETSERVICE_URL_MAP.put(ENV_BJ_383, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_383, BASE_URL_BJ_383);
		ENV_VALUE_MAP.put(ENV_BJ_383, "");
	
		MEETSERVICE_URL_MAP.put(ENV_BJ_384, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_384, BASE_URL_BJ_384);
		ENV_VALUE_MAP.put(ENV_BJ_384, "");
	
		MEETSERVICE_URL_MAP.put(ENV_BJ_385, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_385, BASE_URL_BJ_385);
		ENV_VALUE_MAP.put(ENV_BJ_385, "");
	
		MEETSERVICE_URL_MAP.put(ENV_PF_AWS, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_PF_AWS, BASE_URL_PF_AWS);
		ENV_VALUE_MAP.put(ENV_PF_AWS, "");
	
		MEETSERVICE_URL_MAP.put(ENV_PF_YUN, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_PF_YUN, BASE_URL_PF_YUN);
		ENV_VALUE_MAP.put(ENV_PF_YUN, "");
		
		MEETSERVICE_URL_MAP.put(ENV_OFFLINE_D, MEETSERVICE_BASE_URL_OFFLINE);
		ENV_URL_MAP.put(ENV_OFFLINE_D, BASE_URL_OFFLINE);
		ENV_VALUE_MAP.put(ENV_OFFLINE_D, "");
	
		// Long.valueOf keys match the boxing done in getENVByDeployment, so a lookup with
		// primitive 3 finds this entry.
		DEPLOYMENT_MAP.put(Long.valueOf(0), ENV_ONLINE_0);
		DEPLOYMENT_MAP.put(Long.valueOf(1), ENV_ONLINE_A);
		DEPLOYMENT_MAP.put(Long.valueOf(2), ENV_ONLINE_B);
		DEPLOYMENT_MAP.put(Long.valueOf(3), ENV_ONLINE_C);
		DEPLOYMENT_MAP.put(Long.valueOf(4), ENV_ONLINE_D);
		DEPLOYMENT_MAP.put(Long.valueOf(5), ENV_ONLINE_E);
	}
	/**
	 * Repeats every put from the static block, overwriting existing entries. This is how changed
	 * values of BASE_URL_ONLINE or MEETSERVICE_BASE_URL_ONLINE get into the tables. It neither
	 * touches the current BASE_URL or MEETSERVICE_BASE_URL nor removes extra keys, so call setENV
	 * afterwards to apply it.
	 */
	public static void resetEnvironment(){
		
		MEETSERVICE_URL_MAP.put(ENV_ONLINE_0, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_ONLINE_0, BASE_URL_ONLINE);
		ENV_VALUE_MAP.put(ENV_ONLINE_0, "");
		
		MEETSERVICE_URL_MAP.put(ENV_ONLINE_A, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_ONLINE_A, BASE_URL_ONLINE);
		ENV_VALUE_MAP.put(ENV_ONLINE_A, ENV_BASE + ENV_ONLINE_A);
		
		MEETSERVICE_URL_MAP.put(ENV_ONLINE_B, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_ONLINE_B, BASE_URL_ONLINE);
		ENV_VALUE_MAP.put(ENV_ONLINE_B, ENV_BASE + ENV_ONLINE_B);
		
		MEETSERVICE_URL_MAP.put(ENV_ONLINE_C, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_ONLINE_C, BASE_URL_ONLINE);
		ENV_VALUE_MAP.put(ENV_ONLINE_C, ENV_BASE + ENV_ONLINE_C);
		
		MEETSERVICE_URL_MAP.put(ENV_ONLINE_D, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_ONLINE_D, BASE_URL_ONLINE);
		ENV_VALUE_MAP.put(ENV_ONLINE_D, ENV_BASE + ENV_ONLINE_D);
		
		MEETSERVICE_URL_MAP.put(ENV_ONLINE_E, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_ONLINE_E, BASE_URL_ONLINE);
		ENV_VALUE_MAP.put(ENV_ONLINE_E, ENV_BASE + ENV_ONLINE_E);
		
		MEETSERVICE_URL_MAP.put(ENV_BETA, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BETA, BASE_URL_BETA);
		ENV_VALUE_MAP.put(ENV_BETA, "");
		
		MEETSERVICE_URL_MAP.put(ENV_OFFLINE, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_OFFLINE, BASE_URL_OFFLINE);
		ENV_VALUE_MAP.put(ENV_OFFLINE, "");
	
		MEETSERVICE_URL_MAP.put(ENV_SZ_A, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_SZ_A, BASE_URL_SZ_A);
		ENV_VALUE_MAP.put(ENV_SZ_A, "");
		
		MEETSERVICE_URL_MAP.put(ENV_SZ_B, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_SZ_B, BASE_URL_SZ_B);
		ENV_VALUE_MAP.put(ENV_SZ_B, "");
		
		MEETSERVICE_URL_MAP.put(ENV_SZ_D, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_SZ_D, BASE_URL_SZ_D);
		ENV_VALUE_MAP.put(ENV_SZ_D, "");
				
		MEETSERVICE_URL_MAP.put(ENV_EASY, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_EASY, BASE_URL_EASY);
		ENV_VALUE_MAP.put(ENV_EASY, "");
		
		MEETSERVICE_URL_MAP.put(ENV_FOX, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_FOX, BASE_URL_FOX);
		ENV_VALUE_MAP.put(ENV_FOX, "");
		
		MEETSERVICE_URL_MAP.put(ENV_BJ_17, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_17, BASE_URL_BJ_17);
		ENV_VALUE_MAP.put(ENV_BJ_17, "");
		
		MEETSERVICE_URL_MAP.put(ENV_BJ_371, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_371, BASE_URL_BJ_371);
		ENV_VALUE_MAP.put(ENV_BJ_371, "");
	
		MEETSERVICE_URL_MAP.put(ENV_BJ_381, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_381, BASE_URL_BJ_381);
		ENV_VALUE_MAP.put(ENV_BJ_381, "");
	
		MEETSERVICE_URL_MAP.put(ENV_BJ_382, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_382, BASE_URL_BJ_382);
		ENV_VALUE_MAP.put(ENV_BJ_382, "");
	
		MEETSERVICE_URL_MAP.put(ENV_BJ_383, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_383, BASE_URL_BJ_383);
		ENV_VALUE_MAP.put(ENV_BJ_383, "");
	
		MEETSERVICE_URL_MAP.put(ENV_BJ_384, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_384, BASE_URL_BJ_384);
		ENV_VALUE_MAP.put(ENV_BJ_384, "");
	
		MEETSERVICE_URL_MAP.put(ENV_BJ_385, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_BJ_385, BASE_URL_BJ_385);
		ENV_VALUE_MAP.put(ENV_BJ_385, "");
	
		MEETSERVICE_URL_MAP.put(ENV_PF_AWS, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_PF_AWS, BASE_URL_PF_AWS);
		ENV_VALUE_MAP.put(ENV_PF_AWS, "");
	
		MEETSERVICE_URL_MAP.put(ENV_PF_YUN, MEETSERVICE_BASE_URL_ONLINE);
		ENV_URL_MAP.put(ENV_PF_YUN, BASE_URL_PF_YUN);
		ENV_VALUE_MAP.put(ENV_PF_YUN, "");
		
		MEETSERVICE_URL_MAP.put(ENV_OFFLINE_D, MEETSERVICE_BASE_URL_OFFLINE);
		ENV_URL_MAP.put(ENV_OFFLINE_D, BASE_URL_OFFLINE);
		ENV_VALUE_MAP.put(ENV_OFFLINE_D, "");
	
		DEPLOYMENT_MAP.put(Long.valueOf(0), ENV_ONLINE_0);
		DEPLOYMENT_MAP.put(Long.valueOf(1), ENV_ONLINE_A);
		DEPLOYMENT_MAP.put(Long.valueOf(2), ENV_ONLINE_B);
		DEPLOYMENT_MAP.put(Long.valueOf(3), ENV_ONLINE_C);
		DEPLOYMENT_MAP.put(Long.valueOf(4), ENV_ONLINE_D);
		DEPLOYMENT_MAP.put(Long.valueOf(5), ENV_ONLINE_E);
	}
	/**
	 * HttpErrorCode is initialised before the HttpUtilVolley is built, and the same broadcast
	 * manager is handed to HttpUtilVolley and kept here. Calling init again replaces the
	 * HttpUtilVolley, so later requests go through the new one.
	 */
	public void init(Context mContext, IBroadcastManager BroadcastManager, boolean isNetworkConnected){
		this.mContext = mContext;
		HttpErrorCode.init(mContext);
		mHttpUtilVolley = new HttpUtilVolley();
		mHttpUtilVolley.init(mContext, BroadcastManager);
		m_broadcastManager = BroadcastManager;
	}
	/**
	 * Picks the active environment and derives every dependent URL from it. For example,
	 * setENV("D") lowercases to "d", BASE_URL becomes BASE_URL_ONLINE, ENV_VALUE becomes ENV_BASE
	 * + "d", and the meet service becomes online. An unknown key such as "zz" is stored at first,
	 * fails the ENV_URL_MAP lookup, and is replaced by ENV_ONLINE_E, so ENV never stays on a key
	 * that has no base URL.
	 */
	public static void setENV(String e){	
		if(e != null){
			Log.i(tag,"setENV: "+ e);
			// Lowercasing lets callers pass "D" or "d". Every map key is lowercase, so mixed-case
			// input still matches.
			ENV = new String(e.toLowerCase());
		}else{	
			ENV = ENV_ONLINE_E;
			Log.i(tag,"setENV: null"+", default is "+ ENV);	
		}
		String strENV = ENV;
		if(strENV != null){
			BASE_URL = ENV_URL_MAP.get(strENV);
			// A missing key resets ENV itself, not only BASE_URL. getENV, getDeployment and
			// isOnlineENV then all report the fallback environment.
			if(BASE_URL == null){
				ENV = ENV_ONLINE_E;
				BASE_URL = ENV_URL_MAP.get(ENV);
			}
			
			// Read only after ENV is final, so the suffix always belongs to the environment whose
			// base URL was chosen.
			ENV_VALUE = ENV_VALUE_MAP.get(ENV);
			
		}else{
			ENV = ENV_ONLINE_E;
			ENV_VALUE = ENV_VALUE_MAP.get(ENV);
			BASE_URL = ENV_URL_MAP.get(ENV);
		}	
		// Must run last, because resetMeetService reads the ENV settled above. Without it the
		// meet-service URL would keep the previous environment.
		resetMeetService();
	}
	
	/**
	 * Translates on every call rather than caching, so each request picks up the current DomainMgr
	 * mapping. getLocBaseUrl returns the untranslated value.
	 */
	public static String getBaseUrl(){
		return DomainMgr.getInstance().translateAddr(BASE_URL);
	}
	public static String getLocBaseUrl(){
		return BASE_URL;
	}
	
	public static String getMeetServiceBaseUrl(){
		return DomainMgr.getInstance().translateAddr(MEETSERVICE_BASE_URL);
	}
	
	private static final String UPLOAD_LOG_BASE_URL_ONLINE = "meetnow.meetcorp.example";
	
	public static String getUploadLogBaseUrl(){
		return DomainMgr.getInstance().translateAddr(UPLOAD_LOG_BASE_URL_ONLINE);
	}
	
	/**
	 * Sets MEETSERVICE_BASE_URL from the current ENV. A key with no entry in MEETSERVICE_URL_MAP
	 * gets the online meet-service URL.
	 */
	public static void resetMeetService(){
		String strENV = ENV;		
		if(strENV != null){
			MEETSERVICE_BASE_URL = MEETSERVICE_URL_MAP.get(strENV);
			if(MEETSERVICE_BASE_URL == null){
				MEETSERVICE_BASE_URL = MEETSERVICE_BASE_URL_ONLINE;
			}
			
		}else{
			MEETSERVICE_BASE_URL = MEETSERVICE_BASE_URL_ONLINE;
		}	
	}
	public static String getENV(){
		return ENV;
	}
	/**
	 * Turns ENV into a numeric code: "0" gives 0, "a" gives 1, and so on up to "e", which gives 5.
	 * Every other key, for example ENV_SZ_A, also returns 5, so the code alone cannot tell a test
	 * environment from ENV_ONLINE_E. feedback sends this value.
	 */
	public static int getDeployment(){
		if(ENV_ONLINE_0.equals(ENV)){
			return 0;
		}else if(ENV_ONLINE_A.equals(ENV)){
			return 1;
		}else if(ENV_ONLINE_B.equals(ENV)){
			return 2;
		}else if(ENV_ONLINE_C.equals(ENV)){
			return 3;
		}else if(ENV_ONLINE_D.equals(ENV)){
			return 4;
		}else if(ENV_ONLINE_E.equals(ENV)){
			return 5;
		}else{
			return 5;
		}
		
	} 
	/**
	 * Never returns null, so callers can concatenate the result onto a path without producing the
	 * text "null".
	 */
	public static final String getENVValue(){
		if(ENV_VALUE != null){
			return ENV_VALUE;
		}else{
			return "";
		}
	}
	
	/**
	 * Looks the number up in DEPLOYMENT_MAP. For example, 3 gives "c". An unknown code such as 9
	 * returns the current ENV instead of null.
	 */
	public static String getENVByDeployment(long deployment){
		long part = deployment;
		String result = null;
		if(DEPLOYMENT_MAP != null && DEPLOYMENT_MAP.containsKey(Long.valueOf(part))){
			result = DEPLOYMENT_MAP.get(Long.valueOf(deployment));
		}else{
			result = ENV;
		}
		return result;
	}

	// online environments are the single-letter keys
	public static final boolean isOnlineENV(){
		boolean result = false;
		if(ENV != null && 1 == ENV.length()){
			result = true;
		}
		return result;
	}
	
	/**
	 * For example, with ENV "a" the result is the translated base URL + "/rs/boxs/getVersion/app/"
	 * + ENV_BASE + "a". With a test key the suffix is empty and the path ends at "app/".
	 */
	public static final String getRCDownloadURL() {
		String value = getBaseUrl() + "/rs/boxs/getVersion/app/" + getENVValue();
		return value;
	}
	/**
	 * The meet-service URL builders below add no environment suffix. They differ by environment
	 * only through MEETSERVICE_BASE_URL.
	 */
	public static final String getCheckBoxAccountStatusURL() {
		// monitorServerConnection compares incoming URLs against this exact string to choose how
		// to send them.
		String value = getMeetServiceBaseUrl() + "/rest/account/box/checkBoxAccount";
		return value;
	}
	public static final String getCheckPcodeURL() {
		String value = getMeetServiceBaseUrl() + "/confservice/conference/checkPcode";
		return value;
	}	
	public static final String getBoxConferencesInfURL() {
		String value = getMeetServiceBaseUrl() + "/confservice/conference/getBoxConferences";
		return value;
	}
	
	public static final String getUpLoadLogUrl() {
		String value = "https://" + getUploadLogBaseUrl() + "/log/formhandle.php?yhy_p=c";
		return value;
	}
	
	public static final String getUploadlogURL() {
		return getMeetServiceBaseUrl() + "/rest/user/feedback/uploadlog";
	}
	
	
	public MainHttp(){
	}

	/**
	 * Reads the static default held by HttpUtilVolley, which every HttpUtilVolley instance shares.
	 */
	public static int getDefaultTimeoutMs(){
		return HttpUtilVolley.DEFAULT_TIMEOUT;
	}
	
	public static int getDefaultRetryCount(){
		return HttpUtilVolley.DEFAULT_RETRY_COUNT;
	}
	
	// timeouts below 10 seconds are rejected
	public static boolean setDefaultTimeoutMs(int timeoutMs){
		if(timeoutMs < 10 * 1000){
			return false;
		}else{
			HttpUtilVolley.DEFAULT_TIMEOUT = timeoutMs;
			return true;
		}
	}
	// negative retry counts are rejected
	public static boolean setDefaultRetryCount(int retryCount){
		if(retryCount < 0){
			return false;
		}else{
			HttpUtilVolley.DEFAULT_RETRY_COUNT = retryCount;
			return true;
		}
	}
	
	/**
	 * Signs the request with md5(devName + "-" + timestamp) and sends the timestamp in the body as
	 * well. For example, devName "pad" at time 1000 sends "1000" and md5("pad-1000"). The cookie
	 * is reset before the request is built so no earlier session cookie goes with it.
	 * makeRequestData builds the task without sending it, which lets this method set 3 retries and
	 * a 60000 ms timeout before calling send.
	 */
	public void login(String account, String password, String devName, String devToken, String systemVersion, String productVersion) {
		String urlPath = getBaseUrl() + "/user/login/loginAccount";
		Log.i(Tag, "login:" + urlPath);
		long timestamp = System.currentTimeMillis();

		String signature = md5(devName + "-" + timestamp);

		String postContent = new ReqLoginData( account, password, devName, devToken, systemVersion, productVersion,""+timestamp, signature).toJsonString();

		mHttpUtilVolley.resetCookie();
		HttpTaskInfo info =  mHttpUtilVolley.makeRequestData(urlPath, new CbLogin(), postContent);
		info.maxRetryCount = 3;
		info.timeout = 60 * 1000;
		info.send();
	}
	/**
	 * BigInteger(1, hash) reads the 16 digest bytes as a positive number, and toString(16) drops
	 * leading zero digits. The loop pads the result back to 32 hex characters: a digest starting
	 * with byte 0x0f would print 31 characters and gets one "0" prepended. A missing MD5 provider
	 * surfaces as an unchecked RuntimeException rather than a checked exception.
	 */
	private String md5(String string) {
		byte[] hash;
		try {
			hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException("没有md5这个算法！");
		}
		String hex = (new BigInteger(1, hash)).toString(16);
		while (hex.length() < 32) {
			hex = "0" + hex;
		}
		return hex;
	}
	/**
	 * Sends the same endpoint and the same signed body as login, with the same cookie reset,
	 * retries and timeout. Only the log label differs.
	 */
	public void loginMobile(String account, String password, String devName, String devToken, String systemVersion, String productVersion) {

		String urlPath = getBaseUrl() + "/user/login/loginAccount";
		Log.i(Tag, "loginMobile:" + urlPath);
		long timestamp = System.currentTimeMillis();
		String signature = md5(devName + "-" + timestamp);
		String postContent = new ReqLoginData( account, password, devName, devToken, systemVersion, productVersion,""+timestamp, signature).toJsonString();

		mHttpUtilVolley.resetCookie();
		HttpTaskInfo info =  mHttpUtilVolley.makeRequestData(urlPath, new CbLogin(), postContent);
		info.maxRetryCount = 3;
		info.timeout = 60 * 1000;
		info.send();
	}

	/**
	 * userId is appended raw as a path segment, with the environment suffix after it. It is sent
	 * through the overload that takes no body.
	 */
	public void logout(String userId) {
		String urlPath = getBaseUrl() + "/user/logout/logoutAccount" + "/" + userId + getENVValue();
		Log.i(Tag, "logout:" + urlPath);
		mHttpUtilVolley.sendRequestData(urlPath, new CbLogout());
	}

	/**
	 * Uses the same endpoint as login but has no timestamp or signature in the body and does not
	 * reset the cookie first. It still overrides retries and timeout.
	 */
	public void siteLogin(String account, String password, String devName, String devToken, String systemVersion, String productVersion) {
		String urlPath = getBaseUrl() + "/user/login/loginAccount";
		Log.i(Tag, "siteLogin:" + urlPath);
		String postContent = new ReqSiteLoginData(account, password, devName, devToken, systemVersion, productVersion).toJsonString();
		HttpTaskInfo info =  mHttpUtilVolley.makeRequestData(urlPath, new CbSiteLogin(), postContent);
		info.maxRetryCount = 3;
		info.timeout = 60 * 1000;
		info.send();
	}

	public void checkSiteConfigAvailable(String siteId) {
		String urlPath = getBaseUrl() + "/rs/web/getSiteConfig/" + siteId;
		Log.i(Tag, "checkSiteConfigAvailable:" + urlPath);
		// Passes an empty string through the overload that takes a body. Other methods, such as
		// logout, call a separate overload with no body argument at all.
		mHttpUtilVolley.sendRequestData(urlPath, "",  new CbGetSiteConfig());
	}
	/**
	 * A user id of 0 means nobody is logged in. The method then returns without sending anything,
	 * so the callback never fires.
	 */
	public void getConfList() {
		int userId = CacheData.getLoginUserId();
		if(userId == 0){
    		return;
    	}
		String urlPath = getBaseUrl() + "/conference/business/getTimelyconfList" + getENVValue();
		String postContent = new ReqTimelyConfList(userId).toJsonString();
		Log.i(Tag, "getConfList: "  + urlPath  + " : " + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent,  new CbGetConfList());
	}
	
	/**
	 * The callback object also builds the request body from the search value, user id and start
	 * index set on it. The same object receives the response, so it still holds those inputs.
	 */
	public void getSpaceList(String searchValue, int startNum) {
		CbGetSpaceList cb = new CbGetSpaceList();
		cb.setSearchValue(searchValue);
		cb.setUserId(CacheData.getLoginUserId());
		cb.setStartNum(startNum);

		String urlPath = getBaseUrl() + "/conference/workspace/confList"  + getENVValue();
		String postContent = cb.getReqJsonString();
		mHttpUtilVolley.sendRequestData(urlPath, postContent,  cb);
	}
	/**
	 * The join overloads return the HttpTaskInfo so the caller can track the request. They return
	 * null without sending when no user is logged in (id 0), so callers must check for null.
	 */
	public HttpTaskInfo getConfCallString(int confId, String strTitle, String strPcode) {
		String urlPath = getBaseUrl() + "/conference/conference/joinConference";
		Log.i(Tag, "getConfCallString URL: " + urlPath);
		int userId = CacheData.getLoginUserId();
		if(userId == 0){
    		return null;
    	}
		
		String userName = CacheData.getMyUserName();
		String postContent = new ReqJoinConferenceData(confId, strTitle, userName, userId, strPcode).toJsonString();
		CLogCatAdapter.i(Tag, "getConfCallString: URL = " + urlPath + ", UserName = " + userName + ", JSONString = " + postContent);
		return mHttpUtilVolley.sendRequestData(urlPath, postContent,  new CbGetConfCallstring());
	}

	/**
	 * Same as the overload above, but the join body also carries the conference password.
	 */
	public HttpTaskInfo getConfCallString(int confId, String strTitle, String strPcode, String strPassword) {
		String urlPath = getBaseUrl() + "/conference/conference/joinConference";
		Log.i(Tag, "getConfCallString URL: " + urlPath);
		int userId = CacheData.getLoginUserId();
		if(userId == 0){
    		return null;
    	}
		
		String userName = CacheData.getMyUserName();
		String postContent = new ReqJoinConferenceData(confId, strTitle, userName, userId, strPcode, strPassword).toJsonString();
		Log.i(Tag, "getConfCallString json String: " + postContent);
		return mHttpUtilVolley.sendRequestData(urlPath, postContent,  new CbGetConfCallstring());
	}
 
	/**
	 * Joins by pcode without a login check and uses the caller's name instead of the cached one. A
	 * null pcode logs an error and returns null. A null country code is sent as "".
	 */
	public HttpTaskInfo getConfCallString(String countCode, String pcode, String strUserName){
		if(pcode == null){
			CLogCatAdapter.e(Tag, "getConfCallString: Input Error! Parameter pcode is null.");
			return null;
		}
		if(countCode == null){
			countCode = "";
		}
		String urlPath = getBaseUrl() + "/conference/conference/joinConference";
		Log.i(Tag, "getConfCallString URL: " + urlPath);
		String postContent = new ReqJoinConferenceData(countCode, pcode, strUserName).toJsonString();
		Log.i(Tag, "getConfCallString json String: " + postContent);
		return mHttpUtilVolley.sendRequestData(urlPath, postContent,  new CbGetConfCallstring());
	}
	
	/**
	 * Adds a type value and an anonymous id to the join body. Like the other logged-in overloads,
	 * it returns null when no user id is cached.
	 */
	public HttpTaskInfo getConfCallStringALEx(int confId, int type, String strTitle, String strPcode, String strPassword, String anonymousId) {
		String urlPath = getBaseUrl() + "/conference/conference/joinConference";
		Log.i(Tag, "getConfCallStringAL URL: " + urlPath);
		int userId = CacheData.getLoginUserId();
		if(userId == 0){
    		return null;
    	}
		
		String userName = CacheData.getMyUserName();
		String postContent = new ReqJoinConferenceData(confId, type, strTitle, userName, userId, strPcode, strPassword, anonymousId).toJsonString();
		Log.i(Tag, "getConfCallStringAL json String: " + postContent);
		return mHttpUtilVolley.sendRequestData(urlPath, postContent,  new CbGetConfCallstring());
	}
	public HttpTaskInfo getConfCallStringAL(int confId, String strTitle, String strPcode, String strPassword, String strAl) {
		String urlPath = getBaseUrl() + "/conference/conference/joinConference";
		Log.i(Tag, "getConfCallStringAL URL: " + urlPath);
		int userId = CacheData.getLoginUserId();
		if(userId == 0){
    		return null;
    	}
		
		String userName = CacheData.getMyUserName();
		String postContent = new ReqJoinConferenceData(confId, strTitle, userName, userId, strPcode, strPassword, strAl).toJsonString();
		Log.i(Tag, "getConfCallStringAL json String: " + postContent);
		return mHttpUtilVolley.sendRequestData(urlPath, postContent,  new CbGetConfCallstring());
	}
	
	/**
	 * Identifies the joiner by the cached phone number and country code instead of the cached user
	 * name.
	 */
	public HttpTaskInfo getConfCallStringPL(int confId, String strTitle, String strPcode, String strPassword, String strPl) {
		String urlPath = getBaseUrl() + "/conference/conference/joinConference";
		Log.i(Tag, "getConfCallStringPL URL: " + urlPath);
		int userId = CacheData.getLoginUserId();
		if(userId == 0){
    		return null;
    	}
		String countryCode = CacheData.m_strCountryCode;
		String phone = CacheData.m_strPhone;
		String postContent = new ReqJoinConferenceData(confId, strTitle, phone, countryCode, userId, strPcode, strPassword, strPl).toJsonString();
		Log.i(Tag, "getConfCallStringPL json String: " + postContent);
		return mHttpUtilVolley.sendRequestData(urlPath, postContent,  new CbGetConfCallstring());
	}

	public void getContactsList(String organizationId, String teamId, String groupId) {
		String urlPath = getBaseUrl() + "/contacts/contacts/getContactsList" + getENVValue();
		Log.i(Tag, "getContactsList:" + urlPath);
		// The third constructor argument is always sent as "".
		String postContent = new ReqContactsList(organizationId, teamId, "", groupId).toJsonString();
		Log.i(Tag, "getContactsList:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbGetContactsList());
	}

	/**
	 * For example, with orgId 7, userId 5 and ENV "a", the URL ends in "/getNodeInfoById/7" +
	 * ENV_BASE + "a&user_id=5". With an empty suffix it ends in "/7?user_id=5". userId is not
	 * URL-encoded.
	 */
	public void getEnterpriseContacts(String userId, String orgId) {
		String urlPath = getBaseUrl() + "/contacts/organization/getNodeInfoById" + "/" + orgId + getENVValue() + (TextUtils.isEmpty(getENVValue()) ? "?" : "&") + "user_id=" + userId;
		Log.i(Tag, "getEnterpriseContacts:" + urlPath);
		mHttpUtilVolley.sendRequestData(urlPath, "", new CbGetEnterpriseContacts());
	}

	/**
	 * A null URL is ignored. A URL exactly equal to the current box-account URL is sent through
	 * the overload that takes a body, with an empty one; every other URL uses the no-body
	 * overload. Both report to a CbMonitorServer carrying serverPosition.
	 */
	public void monitorServerConnection(String urlPath, String serverPosition) {
		if(urlPath != null){
			if(urlPath.equals(getCheckBoxAccountStatusURL())){
				Log.i(Tag, "monitorServerConnection:postcontent" + urlPath);
				mHttpUtilVolley.sendRequestData(urlPath, "", 
						new CbMonitorServer(serverPosition));
			}else{
				Log.i(Tag, "monitorServerConnection:" + urlPath);
				mHttpUtilVolley.sendRequestData(urlPath, 
						new CbMonitorServer(serverPosition));
			}
		}
	}

	/**
	 * For ENV_OFFLINE_D the URL is rebuilt from the untranslated BASE_URL_OFFLINE, with ENV_BASE
	 * followed by the trimmed ENV_OFFLINE, instead of the usual environment suffix. Every other
	 * environment uses the translated base URL and its own suffix. The request gets 3 retries and
	 * a 60-second timeout.
	 */
	public void getRemoteServerList() {
		String urlPath = getBaseUrl() + "/api/box/getServerList" + getENVValue();
		String strEnv = getENV();
		if(ENV_OFFLINE_D.compareTo(strEnv) == 0){
			urlPath = BASE_URL_OFFLINE + "/api/box/getServerList?yhy_p=" + ENV_OFFLINE.trim();
		}
		Log.i(Tag, "env=" + strEnv + ",getRemoteServerList:" + urlPath);
		HttpTaskInfo info = mHttpUtilVolley.makeRequestData(urlPath, new CbRemoteServerList() , "");
		info.maxRetryCount = 3;
		info.timeout = 60 * 1000;
		info.send();
	}

	public void uploadAddressBook(String userId, List<Contact> contacts) {
		String urlPath = getBaseUrl() + "/contacts/contacts/import" + getENVValue();
		Log.i(Tag, "uploadAddressBook:" + urlPath);
		// The contact list is serialised into the body as given, so its order and duplicates go to
		// the server unchanged.
		String data = new ReqUploadAddressBook(userId, contacts).toJsonString();
		Log.i(Tag, "uploadAddressBook:" + data);
		mHttpUtilVolley.sendRequestData(urlPath, data, new CbGetUploadAddressBook());
	}

	/**
	 * Only the keyword is URL-encoded as UTF-8; the user id is added raw. If encoding throws, the
	 * stack trace is printed and no request or callback happens. URLEncoder.encode throws
	 * NullPointerException for a null keyword, which this catch does not handle.
	 */
	public void searchAddressBook(String userId, String searchStr) {
		try {
			String urlPath = getBaseUrl() + "/contacts/organization/searchContacts" + getENVValue() + (TextUtils.isEmpty(getENVValue()) ? "?" : "&") + "user_id=" +  userId +"&keyword="+URLEncoder.encode(searchStr, "utf-8");	
			Log.i(Tag, "searchAddressBook:" + urlPath);
			mHttpUtilVolley.sendRequestData(urlPath, "", new CbGetSearchContacts());
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The suffix goes after the "user_id=" segment. For example, version "3.0", user 5 and ENV "a"
	 * give "/getVersion/3.0/user_id=5" + ENV_BASE + "a".
	 */
	public void getMobileVersion(String userId, String productVersion) {
		String urlPath = getBaseUrl() + "/account/mobile/getVersion" +  "/" +  productVersion +"/user_id=" +userId + getENVValue();
		Log.i(Tag, "getMobileVersion:" + urlPath);
		mHttpUtilVolley.sendRequestData(urlPath, "",new CbGetMobileVersion());
	}

	/**
	 * "box" leaves the version out: "/getVersion/box" plus the suffix. Any other type gives
	 * "/getVersion/<type>/<version>" plus the suffix. A null productType throws
	 * NullPointerException at the equals call. The request gets 3 retries and a 60-second timeout.
	 */
	public void getBoxVersion(String productType, String productVersion) {
		String urlPath;
		if(productType.equals("box")) {
			urlPath = getBaseUrl() + "/rs/boxs/getVersion/" +  productType + getENVValue();
		} else {
			urlPath = getBaseUrl() + "/rs/boxs/getVersion/" + productType + "/"+ productVersion + getENVValue();
		}
		Log.i(Tag, "getBoxVersion:" + urlPath);
		HttpTaskInfo info = mHttpUtilVolley.makeRequestData(urlPath, new CbGetBoxVersion(), "");
		info.maxRetryCount = 3;
		info.timeout = 60 * 1000;
		info.send();
	}

	public void checkBoxAccountStatus(String boxId) {
		String urlPath = getCheckBoxAccountStatusURL();
		String postContent = new ReqBoxAccountStatus(boxId).toJsonString();
		Log.i(Tag, "checkBoxAccountStatus:" + urlPath);
		Log.i(Tag, "checkBoxAccountStatus:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbBoxAccountStatus());
	}
	
	/**
	 * type is passed straight into the request body next to pcode.
	 */
	public void checkUserInConference(String pcode,  int type) {
		String urlPath = getBaseUrl() + "/conference/conference/checkUserInConference" + getENVValue();
		String postContent = new ReqCheckUserInConference(pcode, type).toJsonString();
		Log.i(Tag, "checkUserInConference:" + urlPath + " : "+ postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent,  new CbCheckUserInConference());
	}
	
	/**
	 * The body is built from the caller's object, but the response goes to a new CbModifyUserInfo
	 * filled with the same fields for that modify type. For a type not listed below, cbTemp gets
	 * only the modify type.
	 */
	public void modifyUserInfo(CbModifyUserInfo cb) {
		String urlPath = getBaseUrl() + "/user/setting/userInfo";
		String postContent = cb.getReqJsonString();
		CbModifyUserInfo cbTemp = new CbModifyUserInfo();
		
		if(cb.getModifyType() == ModifyType.avatar){
			cbTemp.initAvatar(cb.getUserId(), cb.getFiledata(), cb.getFilename());
		}else if(cb.getModifyType() == ModifyType.name){
			cbTemp.initName(cb.getUserId(), cb.getName());
		}else if(cb.getModifyType() == ModifyType.mobile){
			cbTemp.initMobile(cb.getUserId(), cb.getMobile());
		}else if(cb.getModifyType() == ModifyType.email){
			cbTemp.initEmail(cb.getUserId(), cb.getEmail());
		}else if(cb.getModifyType() == ModifyType.mobileNext){
			cbTemp.initMobileNext(cb.getUserId(), cb.getMobile(),cb.getAutoCode());
		}
		// Set for every branch, so the response handler can always tell which kind of change this
		// was.
		cbTemp.setModifyType(cb.getModifyType());
		
		Log.i(Tag, "modifyUserInfo:" + urlPath + " : "+ postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent,  cbTemp);
	}
	
	public void getConfLinkToUC(String conferenceId, String conferenceName, String pcode, String password, String proxycode, String userId) {
		String urlPath = getBaseUrl() + "/conference/conference/getConfLinkToUC" + getENVValue();
		Log.i(Tag, "getConfLinkToUC:" + urlPath);
		String postContent = new ReqConfLink(conferenceId, "", conferenceName, pcode, password, proxycode, userId).toJsonString();
		Log.i(Tag, "getConfLinkToUC:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent,  new CbConfLink());
	}
	
	public void cancelReservConference(String conferenceId, String userId) {
		String urlPath = getBaseUrl() + "/conference/conference/cancelReservConference" + getENVValue();
		Log.i(Tag, "cancelReservConference:" + urlPath);
		String postContent = new ReqCancelReservConf(conferenceId, userId).toJsonString();
		Log.i(Tag, "cancelReservConference:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbCancelReservConf());
	}
	
	/**
	 * The path always ends in "zh-cn". The twelveHour flag is rendered as "true" or "false". The
	 * date parts are inserted unencoded.
	 */
	public void getMeetingInfo(String day, String month, String year, boolean twelveHour){
		String urlPath = getBaseUrl() + "/conference/business/getClientDate" + 
				"/" + day + 
				"/" + month + 
				"/" + year + 
				"/" + twelveHour + 
				"/" + "zh-cn";
		Log.i(Tag, "getMeetingInfo:" + urlPath);
		mHttpUtilVolley.sendRequestData(urlPath, 
				new CbMeetingInfo());
	}
	
	/**
	 * A null or empty language falls back to the same "zh-cn" path as the overload above.
	 */
	public void getMeetingInfo(String day, String month, String year, boolean twelveHour, String language){
		String urlPath = "";
		if (TextUtils.isEmpty(language)) {
			urlPath = getBaseUrl() + "/conference/business/getClientDate" + 
					"/" + day + 
					"/" + month + 
					"/" + year + 
					"/" + twelveHour + 
					"/" + "zh-cn";
		}else{
			urlPath = getBaseUrl() + "/conference/business/getClientDate" + 
					"/" + day + 
					"/" + month + 
					"/" + year + 
					"/" + twelveHour + 
					"/" + language;
		}
		Log.i(Tag, "getMeetingInfo:" + urlPath);
		mHttpUtilVolley.sendRequestData(urlPath, 
				new CbMeetingInfo());
	}
	
	/**
	 * Passes conferenceId as a path segment followed by the environment suffix.
	 */
	public void getInviteeInfo(String conferenceId){
		String urlPath = getBaseUrl() + "/conference/business/getInviteeInfoMeeting/" + conferenceId + getENVValue();
		Log.i(Tag, "getInviteeInfo:" + urlPath);
		mHttpUtilVolley.sendRequestData(urlPath, 
				new CbGetInviteeInfo());
	}
	
	/**
	 * Uses the same endpoint as getInviteeInfo but adds no environment suffix. The path value is
	 * also handed to the callback, so the response can be matched to it.
	 */
	public void getConfInviteeInfo(String confTime){
		String urlPath = getBaseUrl() + "/conference/business/getInviteeInfoMeeting/" + confTime;
		mHttpUtilVolley.sendRequestData(urlPath, 
				new CbGetConfInviteeInfo(confTime));
	}
	
	/**
	 * Like getSpaceList, the callback object builds the request body from its constructor
	 * arguments and then receives the response.
	 */
	public void getConfSummaryList(String conferenceId, String startNum){
		String urlPath = getBaseUrl() + "/conference/summary/getConfSummaryList" + getENVValue();
		CbGetConfSummaryList cb = new CbGetConfSummaryList(conferenceId, startNum);
		String postContent = cb.getReqJsonString();
		mHttpUtilVolley.sendRequestData(urlPath, postContent, cb);
	}
	
	/**
	 * This and the phone-code, verify and reset calls below use the "/account/mobile" or
	 * "/user/setting" paths. Only some of them append the environment suffix, as each URL line
	 * shows.
	 */
	public void sendPhoneCode(String userName, String areaCode, String deviceToken) {
		String urlPath = getBaseUrl() + "/account/mobile/sendRegistActiveCode";
		Log.i(Tag, "sendPhoneCode:" + urlPath);
		String postContent = new ReqRegistActiveCode(userName, areaCode, deviceToken).toJsonString();
		Log.i(Tag, "sendPhoneCode:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbPhoneCode());
	}

	public void verifyPhoneCode(String phone, String code, String deviceToken) {
		String urlPath = getBaseUrl() + "/account/mobile/validRegistActiveCodes";
		Log.i(Tag, "verifyPhoneCode:" + urlPath);
		String postContent = new ReqVerfyPhoneCode(phone, code, deviceToken).toJsonString();
		Log.i(Tag, "verifyPhoneCode:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbVerifyPhoneCode());
	}
	
	/**
	 * Uses the same endpoint as sendModifyByPhone, adds the environment suffix and includes the
	 * verification code. Both report to CbModifyByPhone.
	 */
	public void verifyModifyByPhone(String userId, String phone, String verificationCode, String countryCode) {
		String urlPath = getBaseUrl() + "/user/setting/userInfo" + getENVValue();
		Log.i(Tag, "verifyModifyByPhone:" + urlPath);
		String postContent = new ReqVerfyModifyPhoneCode(userId, phone, verificationCode, countryCode).toJsonString();
		Log.i(Tag, "verifyModifyByPhone:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbModifyByPhone());
	}
	
	public void resetVerifyPhoneCode(String phone, String code, String deviceToken) {
		String urlPath = getBaseUrl() + "/account/mobile/validActiveCode" + getENVValue();
		Log.i(Tag, "resetVerifyPhoneCode:" + urlPath);
		String postContent = new ReqVerfyResetPhoneCode(phone, code, deviceToken).toJsonString();
		Log.i(Tag, "resetVerifyPhoneCode:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbVerifyResetPhoneCode());
	}
	
	/**
	 * Sends the active code obtained from a prior verify step, together with the new password,
	 * without an environment suffix.
	 */
	public void resetPassword(String phone, String password, String activeCode, String areacode) {
		String urlPath = getBaseUrl() + "/account/mobile/resetPassword";
		Log.i(Tag, "resetPassword:" + urlPath);
		String postContent = new ReqResetPwd(phone, password, activeCode, areacode).toJsonString();
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbResetPassword());
	}
	
	/**
	 * sendResetByPhone and sendResetByEmail post to the same endpoint and differ only in body and
	 * callback type.
	 */
	public void sendResetByPhone(String userName, String areaCode) {
		String urlPath = getBaseUrl() + "/account/mobile/sendResetRequest";
		Log.i(Tag, "sendResetByPhone:" + urlPath);
		String postContent = new ReqResetByPhone(userName, areaCode).toJsonString();
		Log.i(Tag, "sendResetByPhone:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbResetByPhone());
	}
	
	public void sendResetByEmail(String userName) {
		String urlPath = getBaseUrl() + "/account/mobile/sendResetRequest";
		Log.i(Tag, "sendResetByEmail:" + urlPath);
		String postContent = new ReqResetByEmail(userName).toJsonString();
		Log.i(Tag, "sendResetByEmail:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbResetByEmail());
	}

	public void sendModifyByPhone(String userId, String areaCode, String phnum) {
		String urlPath = getBaseUrl() + "/user/setting/userInfo";
		Log.i(Tag, "sendModifyByPhone:" + urlPath);
		String postContent = new ReqModifyByPhone(userId, phnum, areaCode).toJsonString();
		Log.i(Tag, "sendModifyByPhone:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbModifyByPhone());
	}
	
	
	public void getConferenceList(String userId, String sStartDate, String sEndDate){
		String urlPath = getBaseUrl() + "/conference/business/getConferenceList" + getENVValue();
		Log.i(Tag, "getConferenceList:" + urlPath);
		String postContent = new ReqConferenceList(userId, sStartDate, sEndDate).toJsonString();
		Log.i(Tag, "getConferenceList:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbGetConferenceList());
	}

	// a non-zero modifyFlag updates an existing reservation instead of creating one
	public void getStartArrange(String subject, String startTime, String timeLength, List<InviteeListBean> inviteeList, String appId, int modifyFlag, long conferenceId, String scheduleSpecial, int userId, int sipSupport) {
	    // Fills a reservation request with fixed settings: all four display flags, email and SMS
	    // notice on, conference type 2, both notifyCS fields 0, and empty location and from
	    // fields.
	    ReqStartArrange req = new ReqStartArrange();
	    req.setAppId(appId);
	    req.setPassword_type(1);
	    req.setTitle(subject);
	    req.setStarttime(startTime);
	    req.setLength(timeLength);
        req.setLocation("");
        
        SetingBean seting = new SetingBean();
        seting.setIsShowInfo(true);
        seting.setIsShowVideo(true);
        seting.setIsAllowUnmute(true);
        seting.setIsOnly(false);
        req.setSeting(seting);
        req.setInviteeList(inviteeList);
        // The group list is always sent empty; only individual invitees go in.
        req.setInviteeGroupList(new ArrayList<>());
	    
	    req.setAction(scheduleSpecial);
	    req.setUserId(""+userId);
	    req.setEmail_notify(true);
	    req.setSms_notify(true);
	    // A conferenceId of 0 means none is set, so the field is left at its default.
	    if(conferenceId != 0){
	    	req.setConferenceId(conferenceId);
	    }
	    // sipSupport is sent as the join type.
	    req.setJoinType(sipSupport);
	    req.setPassword_type(0);
	    req.setConfType(2);
	    req.setNotifyCS1(0);
	    req.setNotifyCS2(0);
	    req.setFrom("");
		// The path is reservConference unless modifyFlag is non-zero. The response goes to
		// CbGetStartArrange in both cases.
		String urlPath = getBaseUrl()+ "/conference/conference/reservConference" + getENVValue();
		if(modifyFlag != 0){
			urlPath = getBaseUrl()+ "/conference/conference/updateReservConference" + getENVValue();
		}
		Log.i(Tag, "getStartArrange:" + urlPath);
		String postContent = req.toJsonString();
		Log.i(Tag, "getStartArrange:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbGetStartArrange());
	    
	}
	
	
	/**
	 * The "New" account calls add CLIENT_PV to the body. Of them, only resetPasswordNew appends
	 * the environment suffix.
	 */
	public void sendPhoneCodeNew(String phone, String areaCode, String appId, String deviceToken) {
		String urlPath = getBaseUrl() + "/account/mobile/sendRegistActiveCodeNew";
		Log.i(Tag, "sendPhoneCodeNew:" + urlPath);
		String postContent = new ReqRegistActiveCodeNew(phone, areaCode, appId, deviceToken, CLIENT_PV).toJsonString();
		Log.i(Tag, "sendPhoneCodeNew:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbPhoneCodeNew());
	}

	public void verifyPhoneCodeNew(String phone, String areaCode, String verifyCode, String appId) {
		String urlPath = getBaseUrl() + "/account/mobile/validRegistActiveCodeNew";
		Log.i(Tag, "verifyPhoneCodeNew:" + urlPath);
		String postContent = new ReqValidRegistActiveCodeNew(phone, areaCode, verifyCode, appId, CLIENT_PV).toJsonString();
		Log.i(Tag, "verifyPhoneCodeNew:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbVerifyPhoneCodeNew());
	}
	public void resetPasswordNew(String phone, String areaCode, String password, String verifyCode) {
		String urlPath = getBaseUrl()+ "/account/mobile/resetPasswordNew" + getENVValue();
		Log.i(Tag, "resetPasswordNew:" + urlPath);
		String postContent = new ReqResetPwdNew(areaCode, phone, password,verifyCode, CLIENT_PV).toJsonString();
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbResetPasswordNew());
	}
	
	public void validActiveCodeNew(String phone, String areaCode, String verifyCode) {
		String urlPath = getBaseUrl() + "/account/mobile/validActiveCodeNew";
		Log.i(Tag, "resetVerifyPhoneCode:" + urlPath);
		String postContent = new ReqValidActiveCodeNew(phone, areaCode, verifyCode, CLIENT_PV).toJsonString();
		Log.i(Tag, "resetVerifyPhoneCode:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbValidActiveCodeNew());
	}
	
	/**
	 * All six arguments and CLIENT_PV are serialised into the body. The path carries the
	 * environment suffix.
	 */
	public void requestApplyNew (String actionUrl, String apiKey, String busiType, String dataToCommit, String password, String authContent)
	{
		String urlPath = getBaseUrl()+ "/rs/web/applyNew" + getENVValue();
		Log.i(Tag, "requestApplyNew:" + urlPath);
		String postContent = new ReqApplyNew(actionUrl, apiKey, busiType, dataToCommit, password, authContent, CLIENT_PV).toJsonString();
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbApplyNew());
	}
	
	public void getUserIcon(String objectId , String faceType) {
		// For example, objectId 12 and faceType "s" give "/getUserIcon/12/s/3.3" plus the
		// environment suffix.
		String urlPath = getBaseUrl() +  "/account/account/getUserIcon" + "/" + objectId+ "/" + faceType + "/" + CLIENT_PV + getENVValue();
		Log.i(Tag, "getUserIcon:" + urlPath);
		mHttpUtilVolley.sendRequestData(urlPath, new CbGetUserIcon());
	}
	
	/**
	 * Posts to the meet-service URL from getCheckPcodeURL, so it follows MEETSERVICE_BASE_URL, not
	 * BASE_URL.
	 */
	public void checkPcode(String pcode){
		String urlPath = getCheckPcodeURL();
		String postContent = new ReqCheckPcode(pcode).toJsonString();
		Log.i(Tag, "checkPcode:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbCheckPcode());
	}
	
	public void getUserInfo(String userId) {
		String urlPath = getBaseUrl() + "/account/account/getUserInfo";
		Log.i(Tag, "getUserInfo:" + urlPath);
		String postContent = new ReqGetUserInfo(userId).toJsonString();
		Log.i(Tag, "getUserInfo:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbGetUserInfo());
	}
	
	public void getBillingCodeByPcode(String pcode) {
		String urlPath = getBaseUrl() + "/conference/business/getBillingCodeByPcode" + getENVValue();
		Log.i(Tag, "getBillingCodeByPcode:" + urlPath);
		String postContent = new ReqGetBillingCode(pcode).toJsonString();
		Log.i(Tag, "getBillingCodeByPcode:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbGetBillingCode());
	}
	public void sendResetRequestNew(String userName, String countryCode) {
		String urlPath = getBaseUrl() + "/account/mobile/sendResetRequestNew";
		Log.i(Tag, "sendResetRequestNew:" + urlPath);
		String postContent = new ReqResetRequestNew(userName, countryCode, CLIENT_PV).toJsonString();
		Log.i(Tag, "sendResetRequestNew:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbResetRequestNew());
	}
	
	/**
	 * pcode and id become two path segments, in that order, before the environment suffix.
	 */
	public void getConferenceBaseInfo(String pcode , String id) {
		String urlPath = getBaseUrl() +  "/conference/conference/getConferenceBaseInfoById" + "/" + pcode + "/" + id + getENVValue();
		Log.i(Tag, "getConferenceBaseInfo:" + urlPath);
		mHttpUtilVolley.sendRequestData(urlPath, new CbGetConfBaseInfo());
	}
	
	public void callMCU(String emailOrMobile){
		String urlPath = getBaseUrl() + "/conference/conference/joinConferenceFromMCU" + getENVValue();
	}
	
	/**
	 * Like checkBoxAccountStatus, it posts to a meet-service URL with no environment suffix.
	 */
	public void getBoxConferencesInf(String boxId) {
		String urlPath = getBoxConferencesInfURL();
		String postContent = new ReqBoxConferences(boxId).toJsonString();
		Log.i(Tag, "getBoxConferencesInf:" + urlPath);
		Log.i(Tag, "getBoxConferencesInf:" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbBoxConferences());
	}
	
	/**
	 * Uses the fixed host constant, not a translated base URL. The list is rendered as a query
	 * string by toGetString and appended after "/d?", and the body is empty.
	 */
	public void getDomainIp(List<String> ipDomainStringList) {
		String urlPath = GET_DOMAINIP_URL + "/d?";
		ReqGetDomainIp ReqGetDomainIp = new ReqGetDomainIp(ipDomainStringList);
		String postContent = ReqGetDomainIp.toGetString();
		urlPath = urlPath + postContent;
		Log.i(Tag, "getDomainIp() urlPath=" + urlPath);
		mHttpUtilVolley.sendRequestData(urlPath, "", new CbGetDomainIp());
	}
	
	/**
	 * Posts to the fixed tracking URL, not the environment's base URL, and passes no callback, so
	 * no result is reported back.
	 */
	public void setTracking(ReqSetTracking tracking){
		String urlPath = SET_TRACKING_URL;
		String postContent = tracking.toJsonString();
		Log.i(Tag, "setTracking() postContent=" + postContent);
		mHttpUtilVolley.sendRequestData(urlPath, postContent, null);
	}
	
	/**
	 * Uses the HttpUtilVolley overload that takes a parameter map. userId is boxed to Long,
	 * "logfile" and "deviceType" are fixed strings, and the File object goes in under the key
	 * "FILE".
	 */
	public void Uploadlog(long userId, String phone, String email, String name, String productVersion, File logfile){
		String URL = getUploadlogURL();
		HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        params.put("phone", phone);
        params.put("email", email);
        params.put("name", name);
        params.put("logfile", "zip");
        params.put("deviceType", "2");
        params.put("productVersion", productVersion);
        params.put("FILE", logfile);
      mHttpUtilVolley.sendRequestData(URL
                 , params
                 , new CbUploadlog());
	}
	
	/**
	 * The deployment code comes from the current ENV through getDeployment, so any non-online
	 * environment reports 5. pcode goes into the phone field and sdkversion into the log id.
	 */
	public void feedback(int userid, String username, String pcode, String email, int sdkversion, String attachmentUrl, String productVersion, String description, String boxId){
		String urlPath = getFeedbackURL();
		ReqFeedback feedBack = new ReqFeedback();
		feedBack.setUserId(userid);
		feedBack.setName(username);
		feedBack.setPhone(pcode);
		feedBack.setEmail(email);
		feedBack.setLogId(sdkversion);
		feedBack.setDeployment(getDeployment());
		feedBack.setLogId(sdkversion);
		feedBack.setLogUrl(attachmentUrl);
		feedBack.setProductVersion(productVersion);
		feedBack.setDescription(description);
		feedBack.setBoxId(boxId);
		
		String postContent = feedBack.toJsonString();
		CLogCatAdapter.i(Tag,"feedback:"+urlPath);
		CLogCatAdapter.i(Tag,"feedback json:"+postContent);

		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbFeedback());
	}
	
	/**
	 * Builds the same fields as feedback, plus conference id, temporary conference id, billing
	 * code, both pcodes and the host user id. It posts to the same URL with the same callback
	 * type.
	 */
	public void feedbackVSec(int userid, String username, String pcode, String email, int sdkversion, String attachmentUrl, String productVersion, String description, String boxId, String conferenceId, String tempConfernceId, String billingCode, String hostPcode, String participantPcode, long hostUserId){
		String urlPath = getFeedbackURL();
		ReqFeedbackVSec feedBack = new ReqFeedbackVSec();
		feedBack.setUserId(userid);
		feedBack.setName(username);
		feedBack.setPhone(pcode);
		feedBack.setEmail(email);
		feedBack.setLogId(sdkversion);
		feedBack.setDeployment(getDeployment());
		feedBack.setLogId(sdkversion);
		feedBack.setLogUrl(attachmentUrl);
		feedBack.setProductVersion(productVersion);
		feedBack.setDescription(description);
		feedBack.setBoxId(boxId);
		feedBack.setConferenceId(conferenceId);
		feedBack.setTempConferenceId(tempConfernceId);
		feedBack.setBillingCode(billingCode);
		feedBack.setPcode1(hostPcode);
		feedBack.setPcode2(participantPcode);
		feedBack.setHostUserId(hostUserId);
		
		String postContent = feedBack.toJsonString();
		CLogCatAdapter.i(Tag,"feedback:"+urlPath);
		CLogCatAdapter.i(Tag,"feedback json:"+postContent);

		mHttpUtilVolley.sendRequestData(urlPath, postContent, new CbFeedback());
	}
	/**
	 * Returns a fixed URL that follows neither ENV nor the DomainMgr translation, unlike
	 * getUploadlogURL.
	 */
	public static final String getFeedbackURL(){
		return "https://meetservice.meetcorp.example/rest/user/feedback/feedbackMail";
	}
}
