/*
 * Sends HTTP requests described by UCRequest objects and reports each failure as a JSONObject
 * whose "code" is set, rather than throwing. sendCommonRequest and sendAPICommonRequest open a
 * connection through sendRequestForConnection, which sets headers and writes any POST body through
 * doOutput. They then parse it with readResponse, pass the result through processResponse, and
 * disconnect in finally. On timeouts they resend while request.canRetry() allows it.
 * sendCommonRequest can also retry host, SSL and connect failures by swapping the host for an IP,
 * taken either from a cached cluster IP or from requestIP, which itself goes through
 * sendAPICommonRequest.
 */
package com.sellelor.imlib.http;

import android.text.TextUtils;

import com.sellelor.common.baselib.base.NameValuePair;
import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.baselib.util.NetworkUtil;
import com.sellelor.common.baselib.util.ReturnMessage;
import com.sellelor.common.baselib.util.StringUtil;
import com.sellelor.common.baselib.util.UniqueKeyUtils;
import com.sellelor.imlib.base.Constants;
import com.sellelor.imlib.base.ContextHolder;
import com.sellelor.imlib.mgr.IMManager;
import com.sellelor.imlib.mgr.IMUser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * IPMS sdk http连接管理器
 */
public class IMConnection {
    
    private static final String TAG = "UCConnection";

    /**
     * 私有构造方法
     */
    private IMConnection() {}
    
    
    /**
     * 获取实例
     * @return instance
     */
    public static IMConnection getInstance()
    {
        // InstanceHolder is only initialized on the first call, so the single instance is created
        // lazily, and class initialization guarantees it is built once even across threads.
        return InstanceHolder.instance;
    }
    
    /**
     * 创建http请求并发送, 集群服务器下线的时候通过域名获取ip连接获取响应结果
     * 同时维护session的有效性。
     * @param request 请求参数
     * @return 响应结果json串
     */
    public JSONObject sendCommonRequest(UCRequest request){
        if (null == request) {
            LogUtil.e(TAG, "sendCommonRequest->invalid param of request null");
            return getSimpleResponseJson(101);
        }

        // Checked before any connection is opened, so an offline device gets code 170 without
        // touching the request.
        if (!NetworkUtil.isNetworkAvailable(ContextHolder.getContext())) {
            LogUtil.w(TAG, "sendCommonRequest->network not available");
            return getSimpleResponseJson(170);
        }
        
        HttpURLConnection urlConnection = null;
        
        JSONObject responseJson = null;
        String ip = null;
        try {
            // Common parameters and user headers are added here, but no token header.
            urlConnection = sendRequestForConnection(request, true, false);
            // The request is non-null and the network was just checked, so a null connection here
            // means the network went away between the two checks; the caller still gets JSON, with
            // code -1.
            if (urlConnection != null) {
                responseJson = processResponse(readResponse(urlConnection),request);
            } else {
                //请求参数有误，但是用户需要结果类型为json
                responseJson = getSimpleResponseJson(-1);
            }
        } catch (MalformedURLException e) {
            LogUtil.e(TAG, "sendCommonRequest->invalid pattern of url: %s, exception: %s", request.getUrl(), e.getMessage());
            responseJson = getSimpleResponseJson(102);
        } catch (ProtocolException e) {
            LogUtil.e(TAG, "sendCommonRequest->invalid param of method: %s, exception = %s",request.getMethod(), e.getMessage());
            responseJson = getSimpleResponseJson(102);
        } catch (SocketTimeoutException ex) {
            LogUtil.e(TAG, "sendCommonRequest->socket timeout, exception: %s", ex.getMessage());
            // Each retry goes through retrySendRequest, which bumps the resend count before
            // recursing, so the recursion stops once canRetry() turns false. The nested call
            // disconnects its own connection, while this frame's finally disconnects the first
            // one.
            if (request.canRetry()) {
                responseJson = retrySendRequest(request);
            } else {
                LogUtil.i(TAG, "sendCommonRequest->request resend times too often, can't retry");
                responseJson = getSimpleResponseJson(171);
            }
        } catch (HttpRetryException ex) {
            LogUtil.e(TAG, "sendCommonRequest->http retry, exception: %s", ex.getMessage());
            if (request.canRetry()) {
                responseJson = retrySendRequest(request);
            } else {
                LogUtil.i(TAG, "sendCommonRequest->request resend times too often, can't retry");
                responseJson = getSimpleResponseJson(171);
            }
        } catch (UnknownHostException | SSLException | ConnectException | ConnectTimeoutException e ) {
            // These failures are retried only when the URL can be pointed at an IP instead of its
            // host name; otherwise they fall through to a code chosen by exception type below.
            LogUtil.e(TAG, "sendCommonRequest->UnknownHostException", e);
            if (request.canRetry()) {
                String url = request.getUrl();
                String requestUrl = null;

                // Cluster URLs use the cached Constants.UC_CURRENT_SERVER_IP; if that is empty,
                // requestUrl stays null and no retry happens.
                if (url.contains(Constants.getClusterServerUrl())) {
                    if (!TextUtils.isEmpty(Constants.UC_CURRENT_SERVER_IP)) {
                        requestUrl = url.replace(Constants.getClusterServerUrl(), Constants.UC_CURRENT_SERVER_IP);
                    }
                } else if (url.contains(IMManager.getCasServerUrk())) {
                    ReturnMessage message = requestIP(IMManager.getCasServerUrk());
                    if (message.isSuccessFul() && null != message.body) {
                        JSONArray jsonArray = (JSONArray) message.body;
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                if (IMManager.getCasServerUrk().equalsIgnoreCase(jsonObject.optString("dn"))) {
                                    ip = jsonObject.optString("ip");
                                    // An empty ip ends the scan with requestUrl still null, so the
                                    // error code below is returned instead of retrying.
                                    if (TextUtils.isEmpty(ip))
                                        break;

                                    requestUrl = url.replace(IMManager.getCasServerUrk(), ip);
                                    break;
                                }
                            } catch (Exception te) {
                                // A malformed entry is logged and skipped; the scan goes on to the
                                // next element.
                                te.printStackTrace();
                            }
                        }
                    }
                }
                if (null != requestUrl) {
                    // The rewritten URL is stored on the request itself, so this retry and any
                    // later ones go to the IP. finally still disconnects this attempt's connection
                    // before the retry's result is returned.
                    request.setUrl(requestUrl);
                    return retrySendRequest(request);
                }
            } else {
                LogUtil.i(TAG, "sendCommonRequest->request resend times too often, can't retry");
            }
            // Reached when no retry was made: UnknownHostException gives 180, SSLException gives
            // 181, and connect failures or timeouts give 171.
            if (e instanceof UnknownHostException) {
                responseJson = getSimpleResponseJson(180);
            } else if (e instanceof SSLException) {
                responseJson = getSimpleResponseJson(181);
            } else {
                responseJson = getSimpleResponseJson(171);
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "sendCommonRequest->json exception", e);
            responseJson = getSimpleResponseJson(174);
        } catch (Exception e) {
            // Any other failure, including a plain IOException from reading or writing, maps to
            // 171 and is not retried.
            LogUtil.e(TAG, "sendCommonRequest->io exception", e);
            responseJson = getSimpleResponseJson(171);
        } finally{
            if (null != urlConnection) {
                urlConnection.disconnect();
            }
        }
        
        return responseJson;
        
    }

    private JSONObject getSimpleResponseJson(int code) {
        JSONObject responseJson = null;
        try {
            // Gives every local failure the same {"code": n} shape as a server reply, so callers
            // can read "code" uniformly.
            responseJson = new JSONObject().put("code", code);
        } catch (JSONException e) {
            LogUtil.e(TAG, "getSimpleRespJson->unthinkable exception!!!!");
        }
        return responseJson;
    }

    /**
     * 创建http连接，返回句柄
     * @param request 请求参数
     * @param withCommonParams 设置公共参数
     * @param withToken 是否添加token校验头
     * @return http连接
     * @throws Exception
     */
    public HttpURLConnection sendRequestForConnection(UCRequest request, boolean withCommonParams, boolean withToken) throws Exception {
        if (null == request) {
            LogUtil.e(TAG, "sendCommonRequest->invalid param of request null");
            return null;
        }
        
        // Unlike the public senders, the guards here return null rather than JSON; both callers
        // turn that null into code -1.
        if (!NetworkUtil.isNetworkAvailable(ContextHolder.getContext())) {
            LogUtil.w(TAG, "sendCommonRequest->network not available");
            return null;
        }
        
        HttpURLConnection urlConnection = null;
        try {
            if (withCommonParams) { // 增加公共参数
                // Must run before getURL() and doOutput(), because it adds parameters to the
                // request that only then reach the URL or body.
                request.setCommonParams();
            }
            LogUtil.i(TAG, "sendCommonRequest->%s", request.toString());
            // openConnection does not connect yet; all headers must be set before doOutput calls
            // getOutputStream, or before readResponse asks for the status.
            urlConnection = (HttpURLConnection) request.getURL().openConnection();

            urlConnection.setRequestMethod(request.getMethod());
            // Connect limit 20 s, read limit 30 s; when either runs out, a SocketTimeoutException
            // is thrown, which both senders may retry.
            urlConnection.setConnectTimeout(20 * 1000);
            urlConnection.setReadTimeout(30 * 1000);
            urlConnection.setRequestProperty("Connection", "Keep-Alive");
            // Asks for gzip, which is why readResponse passes the Content-Encoding header on to
            // readInputStream.
            urlConnection.setRequestProperty("Accept-Encoding", "gzip");
            // 增加header
            urlConnection.setRequestProperty("uc_ctype", String.valueOf(2));

            IMUser user = IMManager.INSTANCE.getUser();
            // User headers go out only together with common parameters, so sendAPICommonRequest
            // never sends them.
            if (null != user && withCommonParams) {
                urlConnection.setRequestProperty("uc_uid", String.valueOf(user.getUserId()));
                urlConnection.setRequestProperty("uc_sid", String.valueOf(user.getSiteId()));
                urlConnection.setRequestProperty("User-Id", String.valueOf(user.getUserId()));
                urlConnection.setRequestProperty("Session-Id", user.getLoginSessionID());
                urlConnection.setRequestProperty("v", "1");
            }
            if (withToken) {
                // The token is the MD5 of a fixed key, "-", and the current time in milliseconds.
                // The same millisecond string is sent in the "random" header.
                String random = String.valueOf(System.currentTimeMillis());
                String token = UniqueKeyUtils.generateMD5("HTTP_KEY_PLACEHOLDER" + "-" + random);
                urlConnection.setRequestProperty("token", token);
                urlConnection.setRequestProperty("random", random);
            }

            urlConnection.setDefaultUseCaches(false);
            urlConnection.setDoInput(true);
            doOutput(urlConnection, request);
        } catch(Exception e) {
            LogUtil.e(TAG, "sendCommonRequest->exception", e);
            // On any failure the half-built connection is released, then the exception is rethrown
            // so the caller's catch blocks can pick the error code.
            if (null != urlConnection) {
                urlConnection.disconnect();
            }
            throw e;
        }
        return urlConnection;
    }
    
    private void doOutput(URLConnection urlConnection, UCRequest request) throws IOException{
        // Only POST sends a body; for any other method nothing is written here.
        if (!request.isPostMethod()) {
            return;
        }
        urlConnection.setDoOutput(true);

        byte[] requestPms = request.getParameterBytes();
        // Content-Length counts body bytes; a null body is declared as 0 and nothing is written.
        urlConnection.setRequestProperty("Content-Length", String.valueOf(requestPms == null ? 0 : requestPms.length));
        
        // A request that is neither form nor JSON type gets no Content-Type header.
        if (request.isFormParamType()) {
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        } else if (request.isJSONParamType()) {
            urlConnection.setRequestProperty("Content-Type", "application/json");
        }
        
        DataOutputStream dos = null;
       
        try {
            // getOutputStream opens the connection and commits the headers, so no header can be
            // changed after this.
            dos = new DataOutputStream(urlConnection.getOutputStream());
            if (requestPms != null) {
                dos.write(requestPms);
            }
            dos.flush();
        } catch (Throwable e) {
            throw e;
        } finally{
            if (null != dos) {
                try {
                    // A failure while closing is ignored, so an exception from the write itself is
                    // not masked.
                    dos.close();
                } catch (IOException e) {}
            }
            
        }
    }
    
    /**
     * 某些情况下需要尝试重新发送请求
     * @param request 请求参数
     * @return 请求结果json
     */
    private JSONObject retrySendRequest(UCRequest request){
        if (null == request) {
            return getSimpleResponseJson(101);
        }
        // The count is raised before resending, so each pass brings canRetry() closer to false and
        // the recursion in sendCommonRequest ends.
        request.increatResendTimes();
        LogUtil.i(TAG, "retrySendRequest->");
        // Removes the session parameters added on the last attempt, so the next setCommonParams
        // appends fresh ones instead of duplicates.
        request.clearSessionParam(); // 清理session相关参数
        return sendCommonRequest(request);
    }
    private JSONObject processResponse(JSONObject responseJson, UCRequest request) {
        // optInt yields 0 when "code" is missing, so a reply without one passes through unchanged.
        int errorCode = responseJson.optInt("code");

        // A 10100 reply to a request that carried neither session_id nor sessionId is rewritten in
        // place to 10101, and the caller sees the changed JSON.
        if (errorCode == 10100) {
            // 请求中不含session参数时，按会话超时处理
            if (!request.containsParam("session_id") && !request.containsParam("sessionId")) {
                try {
                    errorCode = 10101;
                    responseJson.put("code", errorCode);
                    LogUtil.i(TAG, "sendCommonRequest->not found session_id param, return session timeout 10101");
                } catch (JSONException e) {
                    LogUtil.w(TAG, "sendCommonRequest->exception, %s", e.getMessage());
                }
            }
        }
        // Codes 10101 and 710102 are only logged here; the JSON is returned as it is.
        if (errorCode == 10101 || errorCode == 710102) {
            LogUtil.i(TAG, "sendCommonRequest->errorCode=" + errorCode);
            if (!request.getUrl().contains("/user/logout")) {
            }
        }
        return responseJson;
    }

    private JSONObject readResponse(HttpURLConnection conn) throws JSONException, IOException {
        JSONObject responseJson;
        String respJsonStr = null;
        // getResponseCode sends the request if it has not been sent yet, and reads the status
        // line.
        int responseCode = conn.getResponseCode();
        if (responseCode == HttpURLConnection.HTTP_OK) {
            InputStream is = null;
            try {
                is = conn.getInputStream();
                String contentEncoding = conn.getContentEncoding();
                // Reads the whole body, gunzipping it first when the server sent gzip.
                byte[] data = readInputStream(is, contentEncoding);
                respJsonStr = new String(data, "UTF-8");
                responseJson = new JSONObject(respJsonStr);
            } catch (JSONException e) {
                LogUtil.e(TAG, "parseResponse->json exception, content = %s", respJsonStr);
                responseJson = getSimpleResponseJson(174);
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                LogUtil.e(TAG, "parseResponse->exception", e);
                responseJson = getSimpleResponseJson(173);
            }
        } else if (responseCode == HttpURLConnection.HTTP_MOVED_PERM
                || responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
            //请求重定向过程，返回错误码及重定向到的新地址
            responseJson = getSimpleResponseJson(responseCode);
            // A 301 or 302 status becomes the code itself, with the Location header, when present,
            // copied into "uc_cluster_url".
            String response_url = conn.getHeaderField("Location");
            if (!TextUtils.isEmpty(response_url)) {
                responseJson.put("uc_cluster_url", response_url);
            }
        } else {
            LogUtil.w(TAG, "readResponse -> error, responseCode = %d", responseCode);
            // Every other HTTP status maps to 178.
            responseJson = getSimpleResponseJson(178);
        }

        // optString returns "" when the reply has no request_id, so the log line is still written.
        String requestID = responseJson.optString("request_id");
        try {
            // 截断过长的响应日志
            LogUtil.i(TAG, "readResponse->respJson = %s, requestId = %s", StringUtil.subString(responseJson.toString(), 0, 10000), requestID);
        } catch (Throwable e) {
            LogUtil.e(TAG, "readResponse->respJson print error. requestId = %s", requestID);
        }
        return responseJson;
    }
    
    public static byte[] readInputStream(InputStream inputStream, String contentEncoding) throws Exception{
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The gzip check ignores case. Any other encoding, or none, is read as is.
        if (contentEncoding != null && contentEncoding.equalsIgnoreCase("gzip")){
        	inputStream = new GZIPInputStream(inputStream);
        }
        try {
        	byte[] buffer = new byte[1024];
        	
        	int len = 0;
        	// read may return fewer bytes than the 1024-byte buffer holds, so only len bytes are
        	// copied each time; a 2500-byte body takes at least three reads.
        	while((len = inputStream.read(buffer)) != -1){
        		bos.write(buffer, 0, len);
        	}
        	return bos.toByteArray();
        } finally{
        	// Closing the gzip wrapper also closes the connection's stream; close errors are
        	// ignored so they cannot hide the result.
        	if (inputStream != null){
				try {
					inputStream.close();
				} catch (Exception ex) {
				}
        	}
        	try {
				bos.close();
			} catch (Exception ex) {
			}
        }
    }

    /**
     * 调用中间件将域名转换为IP
     * @param dnName 域名
     * @return ReturnMessage
     */
    public ReturnMessage requestIP(String... dnName) {
        ReturnMessage message = new ReturnMessage();
        // All names go into one "dnl" parameter as a JSON array string; for example, names a and b
        // give dnl=["a","b"].
        List<NameValuePair> params = new ArrayList(1);

        JSONArray jsonArray = new JSONArray();
        for (String name :
                dnName) {
            jsonArray.put(name);
        }

        params.add(new NameValuePair("dnl", jsonArray.toString()));
        UCFormRequest httpRequest = new UCFormRequest("http://203.0.113.10/d", params, "GET");

        // Sent without a token, common parameters or user headers.
        JSONObject jsonObj = sendAPICommonRequest(httpRequest, false);

        if (null != jsonObj) {
            try {
                // getInt throws when "code" is missing, which is recorded as 174. body is set only
                // for code 0 and may still be null when "data" is absent, so callers check it.
                message.errorCode = jsonObj.getInt("code");
                if (message.errorCode == 0) {
                    JSONArray jsonData = jsonObj.optJSONArray("data");
                    message.body = jsonData;
                }
            } catch (Exception je) {
                message.errorCode = 174;
                LogUtil.e(TAG, "requestIP->json exception", je);
            }
        } else {
            LogUtil.e(TAG, "requestIP->response of jsonObj is null!");
            // A null reply is recorded as 173.
            message.errorCode = 173;
        }

        return message;
    }

    /**
    * 创建http请求并发送
    * @param request 请求参数
    * @param withToken 是否添加token校验头
    * @return 响应结果json串
    */
    public JSONObject sendAPICommonRequest(UCRequest request, boolean withToken){
        // Works like sendCommonRequest but adds no common parameters or user headers and may add a
        // token. Only socket timeouts are retried, without clearing session parameters or
        // rewriting the URL.
        if (null == request) {
            LogUtil.e(TAG, "sendCommonRequest->invalid param of request null");
            return getSimpleResponseJson(101);
        }

        if (!NetworkUtil.isNetworkAvailable(ContextHolder.getContext())) {
            LogUtil.w(TAG, "sendCommonRequest->network not available");
            return getSimpleResponseJson(170);
        }

        HttpURLConnection urlConnection = null;

        JSONObject responseJson = null;
        try {
            urlConnection = sendRequestForConnection(request, false, withToken);
            if (urlConnection != null) {
                responseJson = processResponse(readResponse(urlConnection),request);
            } else {
                //请求参数有误，但是用户需要结果类型为json
                responseJson = getSimpleResponseJson(-1);
            }
        } catch (MalformedURLException e) {
            LogUtil.e(TAG, "sendCommonRequest->invalid pattern of url: %s, exception: %s", request.getUrl(), e.getMessage());
            responseJson = getSimpleResponseJson(102);
        } catch (ProtocolException e) {
            LogUtil.e(TAG, "sendCommonRequest->invalid param of method: %s, exception = %s",request.getMethod(), e.getMessage());
            responseJson = getSimpleResponseJson(102);
        } catch (SocketTimeoutException ex) {
            LogUtil.e(TAG, "sendCommonRequest->socket timeout, exception: %s", ex.getMessage());
            if (request.canRetry()) {
                // Raises the resend count before recursing, so the retries stop once canRetry() is
                // false.
                request.increatResendTimes();
                responseJson = sendAPICommonRequest(request, withToken);
            } else {
                LogUtil.i(TAG, "sendCommonRequest->request resend times too often, can't retry");
                responseJson = getSimpleResponseJson(171);
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, "sendCommonRequest->json exception", e);
            responseJson = getSimpleResponseJson(174);
        } catch (Exception e) {
            LogUtil.e(TAG, "sendCommonRequest->io exception", e);
            responseJson = getSimpleResponseJson(171);
        } finally{
            if (null != urlConnection) {
                urlConnection.disconnect();
            }
        }

        return responseJson;

    }
    
    /**
     * IMConnection 单件持有
     */
    private static class InstanceHolder{
        private static IMConnection instance = new IMConnection();
    }
}
