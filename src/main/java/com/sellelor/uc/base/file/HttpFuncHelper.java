/*
 * Performs HTTP requests over HttpURLConnection through a stateful, step-by-step interface whose
 * methods return numeric status codes instead of throwing. connect only records the scheme, host
 * and port, and openRequest builds the URL and opens the connection. writeData streams the body,
 * closeRequest closes the body stream, getResponseHeader and readData read the response, and
 * disconnect releases everything. These calls share the connection and the lazily opened streams
 * as fields, so each instance serves one request at a time, and every request and response method
 * relies on openRequest having set conn.
 */
package com.sellelor.uc.base.file;

import android.text.TextUtils;
import android.util.Pair;

import com.sellelor.uc.base.file.util.LogUtil;
import com.sellelor.uc.base.file.util.StringUtil;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;

public class HttpFuncHelper
{
  private static final boolean DEBUG = true;
  /**
   * Header name handled specially by both setRequestHeader and getResponseHeader.
   */
  private static final String HEADER_CONTENT_LENGTH = "Content-Length";
  /**
   * Pseudo header name: asking for it returns the HTTP status code rather than a real header.
   */
  private static final String HEADER_RESPONSE_CODE = "Status-Code";
  private static final String TAG = HttpFuncHelper.class.getSimpleName();
  private HttpURLConnection conn;
  private BufferedInputStream inStream;
  private DataOutputStream outStream;
  /**
   * Kept as the default when connect receives an empty scheme.
   */
  private String scheme = "http";
  private String serverHost;
  private int serverPort;
  
  private int getContentLength()
  {
    return this.conn.getContentLength();
  }
  
  public static String getRequestParamStr(List<Pair<String, String>> params)
  {
    // A null or empty list gives null rather than an empty string.
    if ((params == null) || (params.size() <= 0)) {
      return null;
    }
    StringBuilder builder = new StringBuilder();
    for (Pair<String, String> pair : params)
    {
      builder.append(pair.first);
      builder.append("=");
      builder.append(pair.second);
      builder.append('&');
    }
    // Drops the trailing ampersand. For example, [(a,1),(b,2)] builds "a=1&b=2&" and returns
    // "a=1&b=2". Names and values are appended as they are, with no URL encoding.
    return builder.substring(0, builder.length() - 1);
  }
  
  private int getResponseCode()
  {
    // Returns 0 when getResponseCode throws, for example on a network error.
    int code = 0;
    try
    {
      int responseCode = this.conn.getResponseCode();
      LogUtil.i(TAG, "getResponseCode->responseCode = %d", new Object[] { Integer.valueOf(responseCode) });
      code = responseCode;
    }
    catch (Exception e)
    {
      LogUtil.e(TAG, "getResponseCode->exception", e);
    }
    return code;
  }
  
  public static HttpFuncHelper newInstance()
  {
    LogUtil.i(TAG, "newInstance->", new Object[0]);
    return new HttpFuncHelper();
  }
  
  private void setRequestHeader(List<Pair<String, String>> headers)
  {
    if (headers != null)
    {
      for (Pair pair : headers)
      {
        // Content-Length becomes fixed-length streaming mode rather than a request property. This
        // must happen before the connection is made, and openRequest ensures it by calling this
        // method before connect.
        if ("Content-Length".equals(pair.first))
        {
          int length = StringUtil.parseStringToInt((String)pair.second, 0);
          this.conn.setFixedLengthStreamingMode(length);
          LogUtil.i(TAG, "setRequestHeader->fixed length = %d", new Object[] { Integer.valueOf(length) });
        }
        else if (!TextUtils.isEmpty((CharSequence)pair.first))
        {
          // Entries with a null or empty name are skipped.
          this.conn.setRequestProperty((String)pair.first, (String)pair.second);
          LogUtil.i(TAG, "setRequestHeader->name = %s, value = %s", new Object[] { pair.first, pair.second });
        }
      }
    }
  }
  
  public long closeRequest()
  {
    LogUtil.i(TAG, "closeRequest->start", new Object[0]);
    // Closes only the request body stream and leaves conn open, so the response can still be read.
    if (this.outStream != null)
    {
      try
      {
        this.outStream.close();
      }
      catch (Exception e) {}
      this.outStream = null;
    }
    LogUtil.i(TAG, "closeRequest->end", new Object[0]);
    return 0L;
  }
  
  public long connect(String scheme, String serverHost, int serverPort)
  {
    LogUtil.i(TAG, "connect->start scheme = %s, serverHost = %s, port = %d", new Object[] { scheme, serverHost, Integer.valueOf(serverPort) });
    // A null or empty scheme keeps the previous one, which starts as "http".
    if (!TextUtils.isEmpty(scheme)) {
      this.scheme = scheme;
    }
    // No network activity happens here; the next openRequest uses these values.
    this.serverHost = serverHost;
    this.serverPort = serverPort;
    LogUtil.i(TAG, "connect->end", new Object[0]);
    return 0L;
  }
  
  public long disconnect()
  {
    LogUtil.i(TAG, "disconnect->start", new Object[0]);
    if (this.inStream != null)
    {
      try
      {
        this.inStream.close();
      }
      catch (IOException e)
      {
        LogUtil.e(TAG, "disconnect->inStream exception: %s", new Object[] { e.getMessage() });
      }
      finally
      {
        // Nulled in finally, so a failed close still lets the next readData open a fresh stream.
        this.inStream = null;
      }
    }
    if (this.outStream != null)
    {
      try
      {
        this.outStream.close();
      }
      catch (IOException e)
      {
        LogUtil.e(TAG, "disconnect->outStream exception: %s", new Object[] { e.getMessage() });
      }
      finally
      {
        this.outStream = null;
      }
    }
    if (this.conn != null)
    {
      // conn is nulled, so any later request needs a new openRequest.
      this.conn.disconnect();
      this.conn = null;
    }
    LogUtil.i(TAG, "disconnect->end", new Object[0]);
    return 0L;
  }
  
  public String getResponseHeader(String key)
  {
    LogUtil.i(TAG, "getResponseHeader->start key = %s", new Object[] { key });
    String value;
    // Needs conn from openRequest. "Content-Length" gives the length as a decimal string, or "-1"
    // when unknown. An ordinary header that is absent gives null.
    if ("Status-Code".equals(key)) {
      value = String.valueOf(getResponseCode());
    } else if ("Content-Length".equals(key)) {
      value = String.valueOf(getContentLength());
    } else {
      value = this.conn.getHeaderField(key);
    }
    LogUtil.i(TAG, "getResponseHeader->end key = %s, value = %s", new Object[] { key, value });
    return value;
  }
  
  public long init()
  {
    LogUtil.i(TAG, "init->", new Object[0]);
    return 0L;
  }
  
  public long openRequest(String path, String method, List<Pair<String, String>> headers)
  {
    String serverUrl = this.scheme + "://" + this.serverHost + (this.serverPort > 0 ? ":" + this.serverPort : "") + path;
    LogUtil.i(TAG, "openRequest->start serverURL = %s", new Object[] { serverUrl });
    // Starts at 11 and stays there for a malformed URL or a rejected method. Other exceptions give
    // 33, and success gives 0.
    int errorCode = 11;
    try
    {
      this.conn = ((HttpURLConnection)new URL(serverUrl).openConnection());
      // Sets a 20-second read timeout; no connect timeout is set here.
      this.conn.setReadTimeout(20000);
      this.conn.setUseCaches(false);
      this.conn.setRequestMethod(method);
      setRequestHeader(headers);
      // GET connects at once. POST only enables input and output, so the connection is made when
      // writeData first opens the body stream. Other methods do neither.
      if ("GET".equals(method))
      {
        this.conn.connect();
      }
      else if ("POST".equals(method))
      {
        this.conn.setDoInput(true);
        this.conn.setDoOutput(true);
      }
      LogUtil.i(TAG, "openRequest-> success, serverURL = %s, method = %s", new Object[] { serverUrl, method });
      errorCode = 0;
    }
    catch (MalformedURLException e)
    {
      LogUtil.w(TAG, "openRequest->create URL instance error, the pattern of url(%s) not valid!", new Object[] { serverUrl });
    }
    catch (ProtocolException e)
    {
      LogUtil.w(TAG, "openRequest->set Request Method error", e);
    }
    catch (Exception e)
    {
      LogUtil.w(TAG, "openRequest->openConnection error", e);
      errorCode = 33;
    }
    LogUtil.i(TAG, "openRequest->end, errorCode = %d", new Object[] { Integer.valueOf(errorCode) });
    return errorCode;
  }
  
  public int readData(byte[] buffer, int length)
  {
    LogUtil.i(TAG, "readData->start dataLength = %d", new Object[] { Integer.valueOf(length) });
    // Stays -1 only if an exception occurs; reaching the end of the stream gives the count read so
    // far, which may be 0.
    int result = -1;
    try
    {
      // The input stream is opened on the first read and reused across calls until disconnect.
      if (this.inStream == null) {
        this.inStream = new BufferedInputStream(this.conn.getInputStream());
      }
      int total = 0;
      int read;
      // keep reading until the buffer is filled or the stream ends
      do
      {
        int left = length - total;
        read = this.inStream.read(buffer, total, left);
        if (read == -1) {
          break;
        }
        LogUtil.i(TAG, "readData->process len = %d, left = %d", new Object[] { Integer.valueOf(read), Integer.valueOf(left) });
        total += read;
      } while (total != length);
      if ((read == -1) && (total == 0)) {
        total = 0;
      }
      LogUtil.i(TAG, "readData->success, readlength = %d", new Object[] { Integer.valueOf(total) });
      // For length 100, reads of 60 then 40 return 100, and 60 then end of stream return 60.
      result = total;
    }
    catch (Exception e)
    {
      LogUtil.e(TAG, "readData->exception: ", e);
    }
    LogUtil.i(TAG, "readData->end read length = %d", new Object[] { Integer.valueOf(result) });
    return result;
  }
  
  public long unInit()
  {
    LogUtil.i(TAG, "unInit", new Object[0]);
    return 0L;
  }
  
  public long writeData(byte[] data, int length)
  {
    LogUtil.i(TAG, "writeData->start, dataLength = %d", new Object[] { Integer.valueOf(length) });
    int errorCode;
    try
    {
      // The output stream is opened on the first write and connects a POST. A GET fails here and
      // returns 1, because openRequest did not enable output.
      if (this.outStream == null) {
        this.outStream = new DataOutputStream(this.conn.getOutputStream());
      }
      // Writes exactly length bytes from the start of data. A length larger than data throws and
      // returns 1.
      this.outStream.write(data, 0, length);
      LogUtil.i(TAG, "writeData->write data. dataLength = %d", new Object[] { Integer.valueOf(length) });
      errorCode = 0;
    }
    catch (Exception e)
    {
      LogUtil.e(TAG, "writeData->exception:", e);
      errorCode = 1;
    }
    LogUtil.i(TAG, "writeData->end, errorCode = %d", new Object[] { Integer.valueOf(errorCode) });
    return errorCode;
  }
}
