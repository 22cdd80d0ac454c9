/*
 * Sends BaseRequest objects over HttpURLConnection and answers with a JSONObject carrying a
 * "code", turning failures into local numeric codes instead of exceptions. openConnection2 sets
 * timeouts, headers and optional auth or token data and writes the body. parseResponse reads the
 * reply, decoding gzip, and handleErrorCode adjusts the session codes. sendRequest maps exceptions
 * straight to codes. sendRequestWithFallback also retries timeouts, and on connection failures it
 * can rewrite the host to a cached base URL or to an IP from requestIp. The shared instance keeps
 * no fields, and retry state lives on each request.
 */
package app.net;

import android.text.TextUtils;

import com.sellelor.common.baselib.base.NameValuePair;
import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.baselib.util.NetworkUtil;
import com.sellelor.common.baselib.util.ReturnMessage;
import com.sellelor.common.baselib.util.StringUtil;
import com.sellelor.common.baselib.util.UniqueKeyUtils;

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

import app.context.ApiUrls;
import app.context.AppContextHolder;
import im.IMManager;
import im.IMUser;

public class UcConnection {

    private UcConnection() {
    }

    /**
     * Holder idiom: the instance is created on the first call, and class initialization makes that
     * creation thread-safe.
     */
    public static UcConnection getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static UcConnection instance = new UcConnection();
    }

    /**
     * Returns a one-field object such as {"code":171}. It returns null only if put fails, and that
     * failure is logged.
     */
    private JSONObject buildCodeResponse(int code) {

        JSONObject json = null;
        try {
            json = new JSONObject().put("code", code);

        } catch (JSONException e) {

            LogUtil.e("UCConnection", "getSimpleRespJson->unthinkable exception!!!!");
        }

        return json;
    }

    /**
     * 请求重发
     */
    private JSONObject retryRequest (BaseRequest request) {

        // 101 is the local code for a missing request.
        if (null == request) {
            return buildCodeResponse(101);
        }

        // The counter is raised before resending. Every caller checks canRetry first, so this
        // increment is what ends the chain after three retries.
        request.incrementRetry();

        LogUtil.i("UCConnection", "retrySendRequest->");

        // The fallback path adds auth pairs again. Without this removal, each retry would stack
        // another user_id and session_id.
        request.removeAuthParams();

        // Every retry uses the fallback path, whichever path sent the first attempt, so retries
        // always carry auth parameters and user headers.
        return sendRequestWithFallback(request);
    }

    /**
     * Sends the given names to a fixed endpoint as one JSON array parameter "dnl" in a GET, e.g.
     * ("a.example") becomes dnl=["a.example"]. Code 0 puts the "data" array in body. 173 marks a
     * null response, and 174 marks a missing or non-integer code.
     */
    public ReturnMessage requestIp (String... dns) {

        ReturnMessage message = new ReturnMessage();
        List<NameValuePair> params = new ArrayList<>(1);
        JSONArray array = new JSONArray();
        for (String dn : dns) {

            array.put(dn);
        }

        NameValuePair pair = new NameValuePair("dnl", array.toString());
        params.add(pair);

        BaseRequest request = new FormRequest("http://203.0.113.10/d", params, "GET");
        // Sent through sendRequest rather than the fallback path, so a connection failure here
        // does not start another host lookup.
        JSONObject obj = sendRequest(request, false);
        if (obj != null) {

            try {
                message.errorCode = obj.getInt("code");

                if (message.errorCode == 0) {

                    message.body = obj.optJSONArray("data");
                }
            } catch (Exception e) {

                LogUtil.e("UCConnection", "requestIP->json exception", e);
                message.errorCode = 174;
            }

        } else {

            LogUtil.e("UCConnection", "requestIP->response of jsonObj is null!");
            message.errorCode = 173;
        }

        return message;
    }

    /**
     * 发送请求,并返回json的回应
     *
     * @return JSONObject
     */
    public JSONObject sendRequest(BaseRequest request, boolean auth) {

        // These checks repeat those in openConnection2 but return explicit codes: 101 for no
        // request and 170 for no network.
        if (null == request) {
            LogUtil.e("UCConnection", "sendCommonRequest->invalid param of request null");
            return buildCodeResponse(101);
        }

        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getContext())) {
            LogUtil.w("UCConnection", "sendCommonRequest->network not available");
            return buildCodeResponse(170);
        }

        HttpURLConnection conn = null;
        try {
            // The auth argument is passed in openConnection2's isIM position. It therefore
            // controls the token headers, and this path never adds auth parameters or user
            // headers.
            conn = openConnection2(request, false, auth);

            // A null connection means openConnection2 found no request or no network; -1 reports
            // that.
            return null != conn ? handleErrorCode(parseResponse(conn), request) : buildCodeResponse(-1);

        } catch (MalformedURLException e) {

            LogUtil.e("UCConnection", "sendCommonRequest->invalid pattern of url: %s, exception: %s", request.getUrl(), e.getMessage());

            return buildCodeResponse(102);

        } catch (ProtocolException e) {

            LogUtil.e("UCConnection", "sendCommonRequest->invalid param of method: %s, exception = %s", request.getMethod(), e.getMessage());

            return buildCodeResponse(102);

        } catch (SocketTimeoutException e) {

            LogUtil.e("UCConnection", "sendCommonRequest->socket timeout, exception: %s", e.getMessage());

            // Timeouts are resent through the fallback path while the counter is below three.
            // After that the result is 171.
            if (request.canRetry()) {

                return retryRequest(request);
            } else {

                LogUtil.i("UCConnection", "sendCommonRequest->request resend times too often, can't retry");
                return buildCodeResponse(171);
            }

        } catch (JSONException e) {

            LogUtil.e("UCConnection", "sendCommonRequest->json exception", e);

            return buildCodeResponse(174);
        } catch (Exception e) {

            // Any other failure, including IOExceptions from reading the reply, becomes 171.
            LogUtil.e("UCConnection", "sendCommonRequest->io exception", e);

            return buildCodeResponse(171);
        } finally {
            // The return expression has already parsed the whole reply before finally runs, so
            // disconnecting here loses nothing.
            if (conn != null) {

                conn.disconnect();
            }
        }
    }

    /**
     * 发送一样，只是在某些情况下如果是a域名失败了会重新使用b域名
     */
    public JSONObject sendRequestWithFallback(BaseRequest request) {

        HttpURLConnection conn = null;
        JSONObject obj = null;

        if (null == request) {

            LogUtil.e("UCConnection", "sendCommonRequest->invalid param of request null");
            obj = buildCodeResponse(101);
            return obj;
        }

        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getContext())) {

            LogUtil.w("UCConnection", "sendCommonRequest->network not available");
            obj = buildCodeResponse(170);
            return obj;
        }

        try {

            // auth is true and isIM is false, so user_id/session_id parameters and user headers
            // are added, but no token headers.
            conn = openConnection2(request, true, false);

            obj = null != conn ? handleErrorCode(parseResponse(conn), request) : buildCodeResponse(-1);
            return obj;

        } catch (MalformedURLException e) {

            LogUtil.e("UCConnection", "sendCommonRequest->invalid pattern of url: %s, exception: %s", request.getUrl(), e.getMessage());

            obj = buildCodeResponse(102);
            return obj;

        } catch (ProtocolException e) {

            LogUtil.e("UCConnection", "sendCommonRequest->invalid param of method: %s, exception = %s", request.getMethod(), e.getMessage());

            obj = buildCodeResponse(102);
            return obj;

        } catch (SocketTimeoutException e) {

            LogUtil.e("UCConnection", "sendCommonRequest->socket timeout, exception: %s", e.getMessage());

            if (request.canRetry()) {

                return retryRequest(request);
            } else {

                LogUtil.i("UCConnection", "sendCommonRequest->request resend times too often, can't retry");
                obj = buildCodeResponse(171);
                return obj;
            }

        } catch (HttpRetryException e) {

            LogUtil.e("UCConnection", "sendCommonRequest->http retry, exception: %s", e.getMessage());

            // Same rule as timeouts: resend while retries remain, otherwise 171.
            if (request.canRetry()) {

                obj = retryRequest(request);
                return obj;
            } else {

                LogUtil.i("UCConnection", "sendCommonRequest->request resend times too often, can't retry");
                obj = buildCodeResponse(171);
                return obj;
            }

        } catch (UnknownHostException | SSLException | ConnectException | ConnectTimeoutException e) {

            LogUtil.e("UCConnection", "sendCommonRequest->UnknownHostException", e);

            // Host substitution is tried only while retries remain. Otherwise control falls
            // through to the code mapping below.
            if (request.canRetry()) {

                String replacedUrl = null;
                String url = request.getUrl();
                // URLs on the API base switch to ApiUrls.cachedBaseUrl when one is set, e.g. base
                // A with cached B turns A/x into B/x.
                if (url.contains(ApiUrls.getBaseUrl())) {

                    if (!TextUtils.isEmpty(ApiUrls.cachedBaseUrl)) {
                        replacedUrl = url.replace(ApiUrls.getBaseUrl(), ApiUrls.cachedBaseUrl);
                    }

                } else if (url.contains(IMManager.getCasServerUrl())) {

                    // URLs on the CAS server host look up its IP through requestIp instead. The
                    // first entry whose "dn" equals the host, ignoring case, supplies the
                    // replacement.
                    ReturnMessage responseEntity = requestIp(IMManager.getCasServerUrl());

                    if (responseEntity.isSuccessFul() && responseEntity.body != null) {
                        JSONArray array = (JSONArray) responseEntity.body;
                        for (int i = 0; i < array.length(); i ++) {

                            try {
                                JSONObject obj1 = array.getJSONObject(i);
                                String dn = obj1.optString("dn");
                                if (IMManager.getCasServerUrl().equalsIgnoreCase(dn)) {

                                    String ip = obj1.optString("ip");
                                    // A matching entry with an empty ip ends the search without a
                                    // replacement URL.
                                    if (TextUtils.isEmpty(ip)) {
                                        break;
                                    }

                                    replacedUrl = url.replace(IMManager.getCasServerUrl(), ip);
                                    break;
                                }
                            } catch (Exception e2) {
                                // A malformed entry is skipped, and the search moves on to the
                                // next one.
                                e2.printStackTrace();
                            }
                        }

                    }

                }

                // Only a replaced URL leads to a resend. The new URL stays on the request, so
                // later retries keep using it.
                if (null != replacedUrl) {

                    request.setUrl(replacedUrl);
                    obj = retryRequest(request);
                    return obj;
                }

            } else {

                LogUtil.i("UCConnection", "sendCommonRequest->request resend times too often, can't retry");
            }

            // With no replacement, the failure is mapped to a code: 180 for an unknown host, 181
            // for SSL failures, and 171 for a refused or timed-out connect.
            if (e instanceof UnknownHostException) {

                obj = buildCodeResponse(180);

            } else if (e instanceof SSLException) {

                obj = buildCodeResponse(181);

            } else {

                obj = buildCodeResponse(171);
            }
            return obj;
        } catch (JSONException e) {

            LogUtil.e("UCConnection", "sendCommonRequest->json exception", e);

            obj = buildCodeResponse(174);
            return obj;
        } catch (Exception e) {

            LogUtil.e("UCConnection", "sendCommonRequest->io exception", e);

            obj = buildCodeResponse(171);
            return obj;
        } finally {

            if (conn != null) {

                conn.disconnect();
            }
        }
    }

    /**
     * Rewrites server code 10100 to 10101 when the request carried neither session_id nor
     * sessionId, e.g. {"code":10100} from an unauthenticated call becomes {"code":10101}. The
     * object is changed in place and returned.
     */
    private JSONObject handleErrorCode (JSONObject obj, BaseRequest request) {

        if ((obj.optInt("code") == 10100) && !request.hasParam("session_id") && !request.hasParam("sessionId")) {
            try {
                obj.put("code", 10101);

                LogUtil.i("UCConnection", "sendCommonRequest->not found session_id param, return session timeout 10101");
            } catch (JSONException e) {
                LogUtil.w("UCConnection", "sendCommonRequest->exception, %s", e.getMessage());
            }
        }

        int errorCode = obj.optInt("code");
        // Codes 10101 and 710102 are only logged. The object is returned as it stands in every
        // branch.
        if ((errorCode == 10101) || (errorCode == 710102)) {
            LogUtil.i("UCConnection", "sendCommonRequest->errorCode=" + errorCode);

            if (request.getUrl().contains("/user/logout")) {
                return obj;
            } else {
                return obj;
            }
        }

        return obj;
    }

    private void writeRequestBody (URLConnection conn, BaseRequest request) throws IOException {

        // Only POST sends a body; other methods already carry their parameters in the URL built by
        // toUrl.
        if (!request.isPost()) {
            return;
        }

        conn.setDoOutput(true);

        byte[] body = request.getBodyBytes();
        // Content-Length is the byte count of the encoded parameters, e.g. "a=1&b=2" gives 7.
        conn.setRequestProperty("Content-Length", String.valueOf(null != body ? body.length : 0));
        // Type 0 is sent as a UTF-8 form and type 1 as JSON. Any other type sends no Content-Type.
        if (request.isForm()) {

            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
        } else if (request.isJson()) {

            conn.setRequestProperty("Content-Type", "application/json");
        }

        DataOutputStream wr = null;
        try {
            // getOutputStream connects, so every header must be set before this line.
            wr = new DataOutputStream(conn.getOutputStream());
            if (body != null) {
                wr.write(body);
            }

            wr.flush();
        } finally {
            if (wr != null) {
                try {
                    // Close errors are ignored because the body has already been flushed.
                    wr.close();
                } catch (IOException e) {
                    //ignore
                }
            }
        }
    }

    /**
     * Reads the stream to its end into memory, unwrapping gzip when the encoding is "gzip" in any
     * case. A null or other encoding is read raw.
     */
    public static byte[] readBytes(InputStream ins, String contentEncoding) throws Exception {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        InputStream reader = contentEncoding != null && contentEncoding.equalsIgnoreCase("gzip") ? new GZIPInputStream(ins) : ins;

        try {
            byte[] b = new byte[1024];

            int len;
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while ((len = reader.read(b)) != -1) {
                bos.write(b, 0, len);
            }

            byte[] bytes = bos.toByteArray();
            return bytes;
        } finally {
            if (reader != null) try {
                // Closing the gzip wrapper also closes the underlying stream.
                reader.close();
            } catch (Exception ignore) {
            }
            try {
                bos.close();
            } catch (Exception ignore) {
            }
        }
    }

    /**
     * Turns an HTTP reply into JSON. Status 200 parses the body as UTF-8 JSON, and 301 or 302
     * become {"code":301} or {"code":302}, plus "uc_cluster_url" from Location. Any other status
     * becomes 178.
     */
    private JSONObject parseResponse (HttpURLConnection conn) throws JSONException, IOException {

        JSONObject respJson;
        String requestId = "";
        String jsonString = null;

        // Reading the status sends the request if it has not been sent yet.
        int responeCode = conn.getResponseCode();
        if(responeCode == HttpURLConnection.HTTP_OK){

            try {
                jsonString = new String(readBytes(conn.getInputStream(), conn.getContentEncoding()), "UTF-8");
                respJson = new JSONObject(jsonString);
            } catch (JSONException e) {
                LogUtil.e("UCConnection", "parseResponse->json exception, content = %s", jsonString);
                respJson = buildCodeResponse(174);
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                LogUtil.e("UCConnection", "parseResponse->exception", e);
                respJson = buildCodeResponse(173);
            }

        } else if ((responeCode == HttpURLConnection.HTTP_MOVED_PERM) || (responeCode == HttpURLConnection.HTTP_MOVED_TEMP)) {

            respJson = buildCodeResponse(responeCode);
            String redirectUrl = conn.getHeaderField("Location");
            if (!TextUtils.isEmpty(redirectUrl)) {

                respJson.put("uc_cluster_url", redirectUrl);
            }
        } else {

            LogUtil.w("UCConnection", "readResponse -> error, responseCode = %d", responeCode);
            respJson = buildCodeResponse(178);
        }

        // request_id is read only for the log line and is empty when absent.
        requestId = respJson.optString("request_id");

        // Logs through StringUtil.subString with bounds 0 and 10000. Any failure while logging is
        // caught, so the response is still returned.
        try {
            LogUtil.i("UCConnection", "readResponse->respJson = %s, requestId = %s", StringUtil.subString(respJson.toString(), 0, 10000), requestId);
        } catch (Throwable e) {
            LogUtil.e("UCConnection", "readResponse->respJson print error. requestId = %s", requestId);
        }

        return respJson;
    }

    /**
     * Returns null when there is no request or no network. On any exception it disconnects and
     * rethrows, so callers can map the exception type to a code.
     */
    public HttpURLConnection openConnection2 (BaseRequest request, boolean auth, boolean isIM) throws Exception {

        HttpURLConnection conn = null;

        if (null == request) {
            LogUtil.e("UCConnection", "sendCommonRequest->invalid param of request null");
            return null;
        }

        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getContext())) {
            LogUtil.w("UCConnection", "sendCommonRequest->network not available");
            return null;
        }

        try {

            // Must come before toUrl and writeRequestBody, because both of them encode the
            // parameters.
            if (auth) {
                request.addAuthParams();
            }

            LogUtil.i("UCConnection", "sendCommonRequest->%s", request.toString());
            conn = (HttpURLConnection) request.toUrl().openConnection();

            conn.setRequestMethod(request.getMethod());
            // Allows 20 s to connect and 30 s to read. Exceeding either raises
            // SocketTimeoutException, which the send paths retry.
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(30000);
            conn.setRequestProperty("Connection", "Keep-Alive");
            conn.setRequestProperty("Accept-Encoding", "gzip");
            conn.setRequestProperty("uc_ctype", String.valueOf(2));

            IMUser user = IMManager.INSTANCE.getUser();

            // User headers need both a current user and auth; with a null user they are left out.
            if (user != null && auth) {

                conn.setRequestProperty("uc_uid", String.valueOf(user.getUserId()));
                conn.setRequestProperty("uc_sid", String.valueOf(user.getSiteId()));
                conn.setRequestProperty("User-Id", String.valueOf(user.getUserId()));
                conn.setRequestProperty("Session-Id", user.getLoginSessionId());
                conn.setRequestProperty("v", "1");
            }

            if (isIM) {
                // The token is an MD5 of a fixed prefix plus the current millisecond timestamp,
                // and the same timestamp is sent as "random".
                String timestamp = String.valueOf(System.currentTimeMillis());
                conn.setRequestProperty("token", UniqueKeyUtils.generateMD5("<TOKEN_SECRET>-" + timestamp));
                conn.setRequestProperty("random", timestamp);
            }

            conn.setDefaultUseCaches(false);
            conn.setDoInput(true);

            // Writing the body connects the request, so it comes after every header is set.
            writeRequestBody(conn, request);

            return conn;
        } catch (Exception e) {

            LogUtil.e("UCConnection", "sendCommonRequest->exception", e);

            // Disconnects before rethrowing, since callers receive no connection to release when
            // this method throws.
            if (null != conn) {
                conn.disconnect();
            }

            throw e;
        }
    }
}
