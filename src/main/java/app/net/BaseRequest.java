/*
 * Holds the URL, HTTP method, body type and retry count that every request shares, and turns them
 * into a URL and body bytes. Subclasses supply parameter encoding and the adding or removal of
 * auth parameters. toUrl appends the encoded parameters as a query string unless the method is
 * POST, in which case they travel in the body through getBodyBytes.
 */
package app.net;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * 请求基类
 */
public abstract class BaseRequest {

    protected String url;

    protected String method;

    // 0: 表单, 1: json
    protected int type;

    protected int retryTimes;

    public abstract void removeAuthParams();

    /**
     * 是否可以重试
     */
    public boolean canRetry () {

        // Counts 0, 1 and 2 may retry and 3 may not, so the counter permits three retries after
        // the first attempt.
        return (retryTimes < 3);
    }

    public abstract boolean hasParam (String paramName);

    public abstract String encodeParams();

    public String getMethod() {
        return method;
    }

    public abstract void addAuthParams();

    public byte[] getBodyBytes() {

       String params = encodeParams();

       // A null encoding gives an empty body. getBytes uses the platform default charset.
       return null != params ? params.getBytes() : new byte[0];
    }

    public URL toUrl() throws MalformedURLException {

        if (isPost()) {
            return new URL(getUrl());
        }

        // For non-POST methods the parameters go in the query, e.g. base "/p" with parameters
        // "a=1" gives "/p?a=1".
        return new URL(getUrl() + "?" + encodeParams());
    }

    @Override
    public abstract String toString();

    public String getUrl() {
        return url;
    }

    public void incrementRetry () {

        retryTimes ++;
    }

    public boolean isForm () {

        return type == 0;
    }

    public boolean isJson () {
        return type == 1;
    }

    public boolean isPost () {

        return "POST".equalsIgnoreCase(method);
    }

    public void setUrl(String url) {

        this.url = url;
    }
}
