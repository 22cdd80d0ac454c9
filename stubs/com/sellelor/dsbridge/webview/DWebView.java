// Stand-in for the DSBridge library's DWebView (not served by any registry): a WebView with a
// JavaScript <-> native call bridge.
package com.sellelor.dsbridge.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.sellelor.dsbridge.CompletionHandler;
import com.sellelor.dsbridge.OnReturnValue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Native objects are registered under a namespace; a page calls "namespace.method" through the
 * injected _dsbridge object, and the method (marked @JavascriptInterface, taking the argument and
 * optionally a CompletionHandler) answers. callHandler calls a JavaScript handler of the page and
 * hands its return value to an OnReturnValue.
 */
public class DWebView extends WebView {
    private final Map<String, Object> namespaces = new HashMap<>();
    private final Map<Integer, OnReturnValue<Object>> returnHandlers = new HashMap<>();
    private int callId = 0;

    /** Whether WebView contents debugging is switched on. */
    public static boolean isDebug;

    public static void openDebug(Context context) {
        isDebug = true;
        WebView.setWebContentsDebuggingEnabled(true);
    }

    public static void closeDebug(Context context) {
        isDebug = false;
        WebView.setWebContentsDebuggingEnabled(false);
    }

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), "_dsbridge");
    }

    private OnReloadListener onReloadListener;

    /** Told when the page is loaded again through reload(). */
    public interface OnReloadListener {
        void onReload(String url);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        onReloadListener = listener;
    }

    @Override
    public void reload() {
        super.reload();
        if (onReloadListener != null) {
            onReloadListener.onReload(getUrl());
        }
    }

    public void addJavascriptObject(Object object, String namespace) {
        namespaces.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        namespaces.remove(namespace == null ? "" : namespace);
    }

    public void callHandler(String method, Object[] args) {
        callHandler(method, args, null);
    }

    public <T> void callHandler(String method, OnReturnValue<T> handler) {
        callHandler(method, null, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id = ++callId;
        if (handler != null) {
            returnHandlers.put(id, (OnReturnValue<Object>) handler);
        }
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", id);
            message.put("data", new JSONArray(args == null ? new Object[0] : args).toString());
        } catch (JSONException ignored) {
        }
        String script = "window._handleMessageFromNative&&window._handleMessageFromNative(" + message + ")";
        post(() -> evaluateJavascript(script, null));
    }

    /** Dispatches one call from the page; returns {"code":0,"data":...} or code -1 when unknown. */
    String dispatch(String methodName, String argStr) {
        int dot = methodName.lastIndexOf('.');
        String namespace = dot < 0 ? "" : methodName.substring(0, dot);
        String name = methodName.substring(dot + 1);
        JSONObject result = new JSONObject();
        try {
            result.put("code", -1);
            Object target = namespaces.get(namespace);
            JSONObject arg = argStr == null || argStr.isEmpty() ? new JSONObject() : new JSONObject(argStr);
            Object data = arg.opt("data");
            String callback = arg.optString("_dscbstub", null);
            if (target == null) {
                return result.toString();
            }
            for (Method method : target.getClass().getMethods()) {
                if (!method.getName().equals(name) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                Class<?>[] params = method.getParameterTypes();
                Object value;
                if (params.length == 2) {
                    value = method.invoke(target, data, new Completion(callback));
                } else if (params.length == 1) {
                    value = method.invoke(target, data);
                } else {
                    continue;
                }
                result.put("code", 0);
                result.put("data", value);
                break;
            }
        } catch (Exception e) {
            try {
                result.put("data", String.valueOf(e));
            } catch (JSONException ignored) {
            }
        }
        return result.toString();
    }

    private class Completion implements CompletionHandler<Object> {
        private final String callback;

        Completion(String callback) {
            this.callback = callback;
        }

        private void send(Object value, boolean complete) {
            if (callback == null) {
                return;
            }
            JSONObject ret = new JSONObject();
            try {
                ret.put("code", 0);
                ret.put("data", value);
            } catch (JSONException ignored) {
            }
            String script = callback + "(" + ret + ");" + (complete ? "delete window." + callback : "");
            post(() -> evaluateJavascript(script, null));
        }

        @Override
        public void complete(Object retValue) {
            send(retValue, true);
        }

        @Override
        public void complete() {
            send(null, true);
        }

        @Override
        public void setProgressData(Object value) {
            send(value, false);
        }
    }

    private class Bridge {
        @JavascriptInterface
        public String call(String methodName, String argStr) {
            return dispatch(methodName, argStr);
        }

        @JavascriptInterface
        public void returnValue(String argStr) {
            try {
                JSONObject arg = new JSONObject(argStr);
                int id = arg.getInt("id");
                OnReturnValue<Object> handler = returnHandlers.get(id);
                if (handler != null) {
                    handler.onValue(arg.opt("data"));
                    if (arg.optBoolean("complete", true)) {
                        returnHandlers.remove(id);
                    }
                }
            } catch (JSONException ignored) {
            }
        }
    }
}
