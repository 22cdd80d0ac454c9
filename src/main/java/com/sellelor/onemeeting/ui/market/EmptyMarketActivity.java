/*
 * Shows a URL in an embedded WebView layered over this activity's layout, and gives the page a
 * JavaScript bridge named nativeObj. start() puts the URL into the intent, and onStart reads it
 * back once, guarded by dialogShown. It then calls showWebView, or shows a network toast and
 * closes when the URL is empty. showWebView inflates the web layout, sizes the WebView, keeps link
 * navigation inside it except for tel: links, and registers the bridge. Through the bridge the
 * page can open another instance, open the system browser, close the activity or resize the view.
 */
package com.sellelor.onemeeting.ui.market;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.sellelor.common.utils.DensityUtils;
import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.onemeeting.R;
import com.gyf.immersionbar.ImmersionBar;
import com.cydelix.TangSdkApp;
import com.cydelix.components.QsToast;
import com.cydelix.tangmeeting.util.SystemUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EmptyMarketActivity extends Activity {

    private WebView webView;
    /**
     * Set by showWebView so that later onStart calls, such as after returning from the dialer, do
     * not inflate a second web layout and replace webView.
     */
    private boolean dialogShown = false;

    /**
     * The URL is stored under both "intent_url" and "url", and onStart reads only "url".
     * FLAG_ACTIVITY_NEW_TASK lets this run from a non-Activity context, such as the application
     * context that the bridge methods pass in.
     */
    public static void start(Context context, String onlineUrl) {
        Intent intent = new Intent(context, EmptyMarketActivity.class);
        intent.putExtra("intent_url", onlineUrl);
        Bundle bundle = new Bundle();
        bundle.putString("url", onlineUrl);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            //Android 8.0 上不指定方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gnet_layout_empty_market);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

    }

    @Override
    public void onDestroy() {
        // webView is still null when onStart closed the activity early because the URL was empty.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    private void showWebView(String url, int width, int height) {
        dialogShown = true;
        @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.gnet_layout_dialog_webview, null);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.gnet_transit_layout);
        relativeLayout.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.MATCH_PARENT));
        View progressBar = view.findViewById(R.id.loading);
        webView = (WebView) view.findViewById(R.id.web_view);
        // Spins the loading indicator around its own center once every 1000 ms, repeating without
        // end.
        Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        progressBar.startAnimation(rotateAnimation);
        final Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        final ViewGroup.LayoutParams lp = webView.getLayoutParams();
        // Only the upper bound is clamped to the display size. A requested width of 2000 on a
        // 1080-pixel-wide display becomes 1080, while 0 or a negative value such as MATCH_PARENT
        // passes through unchanged.
        lp.width = width > size.x ? size.x : width;
        lp.height = height > size.y ? size.y : height;
        webView.setLayoutParams(lp);
        View closeBtn = view.findViewById(R.id.web_view_close);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setSavePassword(false);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Makes the WebView visible once a page finishes loading.
                webView.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links go to the system dialer instead of the WebView, and if no app handles
                // ACTION_DIAL the failure is only logged. Returning true in both branches means
                // this client, not the WebView, decides every navigation, and other URLs are
                // loaded into the same view.
                if (url.startsWith("tel:")) {
                    try {
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        LogUtil.e("EmptyMarketActivity", "no dialer", e);
                    }
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
        // Page JavaScript can call the methods of this object as nativeObj.<name>. WebView invokes
        // them on a background thread, not the main thread.
        webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void openWindow(String url) {
                //URL,弹出一窗口
                if (!TextUtils.isEmpty(url)) {
                    // Starts a fresh instance for the new URL and closes this one; an empty URL
                    // leaves the page open.
                    EmptyMarketActivity.start(TangSdkApp.INSTANCE.getAppContext(), url);
                    finish();
                }
            }

            @JavascriptInterface
            public void openBrowser(String url) {
                //URL,打开系统浏览器
                if (!TextUtils.isEmpty(url)) {
                    SystemUtils.goBrowser(TangSdkApp.INSTANCE.getAppContext(), url);
                }
                // Unlike openWindow, this closes the activity even when the URL is empty.
                finish();
            }

            @JavascriptInterface
            public void openWebPage(String url) {
                //URL,在APP内嵌WebView打开
                if (!TextUtils.isEmpty(url)) {
                    // Same effect as openWindow: a new instance shows the URL and this one
                    // finishes.
                    EmptyMarketActivity.start(TangSdkApp.INSTANCE.getAppContext(), url);
                    finish();
                }
            }

            @JavascriptInterface
            public int getProductId() {
                LogUtil.i("EmptyMarketActivity", "getProductId -> " + 60000);
                return 60000;
            }

            @JavascriptInterface
            public void onClose() {
                finish();
            }

            @JavascriptInterface
            public void resize(final String json) {
                LogUtil.i("EmptyMarketActivity", "web view resize");
                if (!TextUtils.isEmpty(json)) {
                    // Layout changes must happen on the main thread, so the parsing and resizing
                    // are posted to the WebView's message queue.
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Malformed JSON or a non-integer width or height lands in the catch
                            // below and leaves the layout unchanged.
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                int width = 0;
                                if (jsonObject.has("width")) {
                                    width = jsonObject.getInt("width");
                                }
                                int height = 0;
                                if (jsonObject.has("height")) {
                                    height = jsonObject.getInt("height");
                                }
                                LogUtil.i("EmptyMarketActivity", "web view resize: width: " + width
                                        + ", height: " + height);
                                ViewGroup.LayoutParams lp = webView.getLayoutParams();
                                // Width and height are read as dp and converted to pixels. A
                                // missing or non-positive value keeps the current size, so
                                // {"width":300} changes only the width. Unlike showWebView, this
                                // result is not clamped to the display.
                                if (width > 0) {
                                    lp.width = DensityUtils.dp2px(TangSdkApp.INSTANCE.getAppContext(), width);
                                }
                                if (height > 0) {
                                    lp.height = DensityUtils.dp2px(TangSdkApp.INSTANCE.getAppContext(), height);
                                }
                                webView.setLayoutParams(lp);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LogUtil.e("EmptyMarketActivity", "parse size exception", e);
                            }
                        }
                    });
                }
            }
        }, "nativeObj");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (dialogShown) {
            return;
        }
        // start() sets no width or height extras, so for intents built there both read as 0 here.
        int width = getIntent().getIntExtra("width", 0);
        int height = getIntent().getIntExtra("height", 0);
        String clickUrl = getIntent().getStringExtra("url");
        LogUtil.i("EmptyMarketActivity", "webview url: " + clickUrl);
        if (!TextUtils.isEmpty(clickUrl)) {
            showWebView(clickUrl, width, height);
        } else {
            // An empty or missing URL shows the network-break message and closes the activity.
            QsToast.show(this, getString(R.string.gnet_network_break));
            finish();
        }
    }
}
