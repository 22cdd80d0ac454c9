/*
 * Sends one file to a server as a hand-built multipart/form-data POST over Apache HttpClient and
 * returns the response body as text. uploadFile builds a new client through getHttpClient on every
 * call, copies the caller's headers onto the request, and buffers PREFIX, the file bytes and
 * SUFFIX in memory before posting them. readHttpResponse then decodes the body as UTF-8 when the
 * status is 200. The client registers plain sockets on port 80 and MySSLSocketFactory on 443, and
 * one shared static retry handler decides which I/O failures are retried. The connection manager
 * is shut down when each call ends, so nothing is kept between uploads.
 */
package com.ZalneTia.LogUploader;

import android.util.Log;

import com.sellelor.util.DateUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.Date;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.NoHttpResponseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.ExecutionContext;
import org.apache.http.protocol.HTTP;
import org.apache.http.protocol.HttpContext;

public class HttpManager {
	private static final String TAG = HttpManager.class.getName();

	/**
	 * Opens the single file part. The boundary line must match the one in SUFFIX, and the part
	 * always carries the same field name and filename whatever file is sent.
	 */
	private static final String PREFIX = "-----------------------------7db4452f0e0e\r\n"
			+ "Content-Disposition: form-data; name=\"tangLogFile\"; filename=\"test.txt\"\r\n"
			+ "Content-Type: application/octet-stream\r\n\r\n";
	private static final String LINEND = "\r\n";
	/**
	 * Closes the file part, adds a second form field with a fixed value, and ends with the closing
	 * boundary, marked by its two trailing dashes.
	 */
	private static final String SUFFIX = "\r\n-----------------------------7db4452f0e0e\r\n"
			+ "Content-Disposition: form-data; name=\"btn01\"\r\n\r\n"
			+ "submit\r\n-----------------------------7db4452f0e0e--\r\n";
	/**
	 * Used only to decode the response body; the multipart text is encoded with getBytes(), which
	 * uses the platform default charset.
	 */
	private static final String CHARSET = "UTF-8";
	
	/**
	 * Values are in milliseconds: 30 s to open a connection and 20 s without data before a socket
	 * read fails. Both are applied in getHttpClient.
	 */
	private static final int SET_CONNECTION_TIMEOUT = 30 * 1000;
	private static final int SET_SOCKET_TIMEOUT = 20 * 1000;
	
	/**
	 * Used only to stamp log messages.
	 */
	private static String getCurrentTime(){
		Date curDate = new Date();
		return DateUtil.formatDate(curDate, 1);
	}

	/**
	 * 上传文件到服务器
	 * @param url - 上传url
	 * @param headers - 提交头信息
	 * @param file - 要上传的文件
	 * @return 服务器的响应信息
	 * @throws IOException
	 * 异常情况如下：
	 * 1. IOException : SSL握手失败时可能出现该异常;
	 * 2. IOException : 从Response中读取数据失败也会出现该异常;
	 * 3. SSLException : 如果连接失败或者连接超时,会出现该异常;
	 * 请调用该函数的地方对异常予以处理;
	 */
	public static String uploadFile(String url, HttpParameters headers, File file)
			throws IOException {
		// A fresh client is built for each call. Its connection manager is shut down in the
		// finally block, so it must not be used after this method returns.
		HttpClient httpClient = getHttpClient();
		HttpPost httpPost = new HttpPost(url);
		String resultStr = null;
		ByteArrayOutputStream outStreamBuffer = null;
		FileInputStream fileInputStream = null;
		try {
			outStreamBuffer = new ByteArrayOutputStream();
			// Keys are taken by index, and each value is looked up by its key. No Content-Type is
			// set here, so any multipart content type the server needs has to arrive in headers.
			if (headers != null) {
				for (int i = 0; i < headers.size(); i++) {
					String key = headers.getKey(i);
					String val = headers.getValue(key);
					httpPost.addHeader(key, val);
				}
			}
			
			// PREFIX already ends with the blank line after the part headers, so the file bytes
			// follow it directly.
			outStreamBuffer.write(PREFIX.getBytes());
			
			fileInputStream = new FileInputStream(file);

			// we read file in pieces of 8 kb
			byte[] fileBuffer = new byte[8192];
			int len = 0;
			// The whole request body, file included, is held in memory. A file of n bytes needs a
			// byte array of n plus the prefix and suffix lengths.
			while ((len = fileInputStream.read(fileBuffer)) != -1) {
				outStreamBuffer.write(fileBuffer, 0, len);
			}
			
			// SUFFIX starts with CRLF itself, so one CRLF follows the file bytes before the next
			// boundary.
			outStreamBuffer.write(SUFFIX.getBytes());
			
			ByteArrayEntity byteArrayEntity = new ByteArrayEntity(
					outStreamBuffer.toByteArray());
			// The body is sent with chunked transfer encoding even though its length is known; the
			// size logged below is the array length.
			byteArrayEntity.setChunked(true);
			httpPost.setEntity(byteArrayEntity);
			
			HttpResponse httpResponse = null;
			Log.v(TAG, "[" + getCurrentTime() + "]Ready to execute post, size = " + byteArrayEntity.getContentLength());
			httpResponse = httpClient.execute(httpPost);
			Log.v(TAG, getCurrentTime() + " UploadLog post request done.");
			int statusCode = httpResponse.getStatusLine().getStatusCode();
			// Any status other than 200 leaves resultStr null without raising, so callers have to
			// treat null as a failure as well as catching IOException.
			if (statusCode == HttpStatus.SC_OK) {
				resultStr = readHttpResponse(httpResponse);
			}
		} catch( IOException err){
			Log.e(TAG, getCurrentTime() + " Failed to upload CydelixBox log file!! May be connect timeout.");
			throw err;
		} finally {
			try {
				if (outStreamBuffer != null) {
					outStreamBuffer.close();
				}
			} catch (IOException e) {
				throw e;
			}
			try {
				if (fileInputStream != null)
					fileInputStream.close();
			} catch (IOException e) {
				throw e;
			}
			// Runs after both streams are closed and releases the connection held by this one-off
			// client.
			if (httpClient != null) {
				httpClient.getConnectionManager().shutdown();
			}
		}
		return resultStr;
	}

	/**
	 * 解析Http response
	 * @param httpResponse - 待解析的httcResponse
	 * @return response中包含的数据
	 */
	private static String readHttpResponse(HttpResponse httpResponse) {

		// Reads the entity fully in 512-byte pieces and decodes it as UTF-8. On
		// IllegalStateException or IOException it prints the stack trace and returns null, which
		// uploadFile passes on as its result.
		HttpEntity entity = httpResponse.getEntity();
		try {
			InputStream inputStream = entity.getContent();
			ByteArrayOutputStream content = new ByteArrayOutputStream();
			byte[] sBuffer = new byte[512];
			int len = 0;
			while ((len = inputStream.read(sBuffer)) != -1) {
				content.write(sBuffer, 0, len);
			}
			return new String(content.toByteArray(), CHARSET);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取DefaultHttpClient对象
	 * @return DefaultHttpClient对象
	 */
	private static HttpClient getHttpClient() {
		try {
			// Creates a key store of the default type; load(null, null) initialises it with no
			// entries before it is handed to MySSLSocketFactory.
			KeyStore trustStore = KeyStore.getInstance(KeyStore
					.getDefaultType());
			trustStore.load(null, null);

			SSLSocketFactory sf = new MySSLSocketFactory(trustStore);
			sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

			SchemeRegistry registry = new SchemeRegistry();
			registry.register(new Scheme("http", PlainSocketFactory
					.getSocketFactory(), 80));
			registry.register(new Scheme("https", sf, 443));

			HttpParams params = new BasicHttpParams();
			params.setIntParameter(HttpConnectionParams.CONNECTION_TIMEOUT,
					SET_CONNECTION_TIMEOUT);
			params.setIntParameter(HttpConnectionParams.SO_TIMEOUT,
					SET_SOCKET_TIMEOUT);
			
			params.setBooleanParameter(HttpConnectionParams.STALE_CONNECTION_CHECK, true);
			
			HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
			HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

			// Waits at most 1000 ms for a free connection from the manager's pool before failing.
			long timeout = 1000;
			ConnManagerParams.setTimeout(params, timeout);  
			// Repeats the two timeouts set above with the same values.
			HttpConnectionParams.setConnectionTimeout(params, SET_CONNECTION_TIMEOUT);
			HttpConnectionParams.setSoTimeout(params, SET_SOCKET_TIMEOUT); 
			ThreadSafeClientConnManager cm = new ThreadSafeClientConnManager(params,
					registry);

			DefaultHttpClient client = new DefaultHttpClient(cm, params);
			client.setHttpRequestRetryHandler(myRetryHandler);
			return client;
		} catch (Exception e) {
			return new DefaultHttpClient();
		}
	}
	
	/**
	 * Shared by every client built here, it decides after each failed attempt. It stops once
	 * executionCount reaches 5, retries on NoHttpResponseException, never retries after
	 * SSLHandshakeException, and otherwise retries only requests that carry no entity. The
	 * uploadFile POST carries an entity, so a read timeout on the first attempt, for example, is
	 * not one of the two named exceptions and returns false.
	 */
	private static HttpRequestRetryHandler myRetryHandler = new HttpRequestRetryHandler(){

		@Override
		public boolean retryRequest(IOException exception, int executionCount,
				HttpContext context) {
			Log.e("debug00","-----------retryRequest in------------");
			if(executionCount >= 5){
				Log.e("debug00", "UploadLog retry 5 times but failed!!");
				return false;
			}
			
			if(exception instanceof NoHttpResponseException){
				Log.v("debug00", "UploadLog receive exception : NoHttpResponseException, retry...");
				return true;
			}
			
			if(exception instanceof SSLHandshakeException){
				Log.v("debug00", "UploadLog receive exception : SSLHandshakeException, give up...");
				return false;
			}
			
			// Reads the request being executed from the HttpClient context to tell whether it has
			// a body.
			HttpRequest request = (HttpRequest) context.getAttribute(ExecutionContext.HTTP_REQUEST);   
			boolean idempotent = !(request instanceof HttpEntityEnclosingRequest);   
			if (idempotent) { 
				Log.v("debug00", "UploadLog : HttpEntityEnclosingRequest, retry...");
			   return true;  
			}
			
			return false;
		}
	};

	/**
	 * 基于TLS SSLContext的SSL Socket Factory，使用系统默认的证书信任库;
	 *
	 */
	private static class MySSLSocketFactory extends SSLSocketFactory {

		/**
		 * Created each time an instance is built; getInstance can throw NoSuchAlgorithmException,
		 * which the constructor declares.
		 */
		SSLContext sslContext = SSLContext.getInstance("TLS");

		public MySSLSocketFactory(KeyStore truststore)
				throws NoSuchAlgorithmException, KeyManagementException,
				KeyStoreException, UnrecoverableKeyException {
			super(truststore);

			// Passing null key managers, trust managers and SecureRandom makes JSSE use its
			// default implementations.
			sslContext.init(null, null, null);
		}

		/**
		 * Both overrides build sockets from sslContext rather than from the key store passed to
		 * super; this one layers TLS over an existing socket.
		 */
		@Override
		public Socket createSocket(Socket socket, String host, int port,
				boolean autoClose) throws IOException, UnknownHostException {
			return sslContext.getSocketFactory().createSocket(socket, host,
					port, autoClose);
		}

		@Override
		public Socket createSocket() throws IOException {
			return sslContext.getSocketFactory().createSocket();
		}
	}
}
