/*
 * Shows one web page under a title bar, where the close button and the back key step back through
 * the page history before leaving. onCreate sets the layout, then setUpWebView reads the title,
 * URL and cache flag from the starting Intent, sets up the WebView and loads the URL. If the URL
 * is empty, the Activity finishes at once. The bar starts with the Intent title, and each page's
 * own title replaces it as it arrives.
 */
package com.sellelor.confchat.activity.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.R;
import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;

/**
 * 带有标题的WebActivity
 * 功能：加载内容
 */

public class WebViewActivity extends BaseActivity implements OnClickListener
{

    private WebView webView;
    private String url;

    private void setUpWebView()
    {
        String title = getIntent().getStringExtra("extra_title");
        url = getIntent().getStringExtra("extra_data");
        // When the caller passes no flag, caching is on.
        boolean bEnableCache = getIntent().getBooleanExtra("extra_enable_webview_cache", true);

        ImageView mBack = findViewById(R.id.common_back_btn);
        final TextView titleTv = findViewById(R.id.common_title_tv);
        LinearLayout title_content = findViewById(R.id.titleContent); // 标题
        title_content.setVisibility(View.VISIBLE);
        mBack.setVisibility(View.VISIBLE);
        mBack.setImageResource(R.drawable.ic_btn_close);
        titleTv.setText(title);

        mBack.setOnClickListener(this);

        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setBuiltInZoomControls(true); // 启用webview内置缩放控件
        settings.setJavaScriptEnabled(true); // 可用JS
        settings.setSupportZoom(true); // 设置可以支持缩放
        settings.setSaveFormData(true); // 保存表单数据
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true); // 启用DOM存储

        // Removes any JavaScript interface registered under this name before the first page loads.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // 网页标题变化时同步更新标题栏
        webView.setWebChromeClient(new WebChromeClient()
        {
            @Override
            public void onReceivedTitle(WebView view, String title)
            {
                super.onReceivedTitle(view, title);
                titleTv.setText(title);
            }
        });
        // 点击事件仅仅处理页面跳转，不作其他处理
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Clicked links load in this same WebView, so they join the history that
                // onBackPressed walks.
                view.loadUrl(url);
                return super.shouldOverrideUrlLoading(view, url);
            }

        });

        // When enabled, cached copies are used even if stale and the network only when none
        // exists. When disabled, every load is fetched fresh.
        if (bEnableCache)
        {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        else
        {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        if (!TextUtils.isEmpty(url))
        {
            webView.loadUrl(url);
        }
        else
        {
            finish();
        }
    }

    @Override
    public void onBackPressed()
    {
        // History is unwound one page at a time, and the Activity closes only when none is left.
        if (webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.common_back_btn)
        {
            // The close icon takes the same path, so it also steps back through page history
            // first.
            onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before setUpWebView, because that method looks up its views.
        setContentView(R.layout.common_webview);

        setUpWebView();
    }

}
