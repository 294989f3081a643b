/*
 * Web page screen driven by a bundle holding "title" and "url". initView sets the title. A url
 * accepted by StringUtils.isHttpUrl is loaded through setWebViewUrl, and any other non-empty value
 * goes to WebviewUtil.setWebView. setWebViewUrl configures the WebView, loads the url and installs
 * a client. That client keeps http and https navigation inside the view and passes other links to
 * newPage, which opens them in another app through ACTION_VIEW.
 */
package com.welrarel.pthxxzs.user.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrarel.pthxxzs.common.core.RAActivity;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.common.util.ui.AndroidBug5497Workaround;
import com.welrarel.pthxxzs.common.util.ui.TitleBarView;
import com.welrarel.pthxxzs.common.util.ui.WebviewUtil;
import com.welrarel.pthxxzs.user.R;
import com.welrarel.pthxxzs.user.databinding.AcWebviewBinding;
import com.welrarel.pthxxzs.user.vm.WebViewVM;

@Route(path = "/user/WebViewAc")
public class WebViewAc extends RAActivity<WebViewVM, AcWebviewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.ac_webview;
    }


    /**
     * Assigned by WebViewAc$$ARouter$$Autowired from the intent's "bundle" extra. It must be
     * non-null before initView runs.
     */
    Bundle bundle;


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.tbTitle.setLeftListener(new TitleBarView.LeftBtnClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });
        // A null bundle throws a NullPointerException here, because nothing above checks for it.
        binding.tbTitle.setTitleTxt(bundle.getString("title"));
        // A missing or empty url leaves the WebView without content.
        if (!TextUtils.isEmpty(bundle.getString("url"))) {
            if(StringUtils.isHttpUrl(bundle.getString("url"))){
                setWebViewUrl();
            }else{
                WebviewUtil.setWebView(binding.wvContent, bundle.getString("url"), this);
            }
        }
    }

    /**
     * Not called anywhere; it sets up settings for content passed as data instead
     * of a url.
     */
    private void setWebView(String data) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AndroidBug5497Workaround.assistActivity(this);
        // Injection reassigns bundle from the intent's "bundle" extra.
        ARouter.getInstance().inject(this);
        WebSettings webSettings = binding.wvContent.getSettings();
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //如果要使图片自动放缩和加载使用以下属性

        webSettings.setLoadsImagesAutomatically(true);
        //设置是否支持缩放
        webSettings.setSupportZoom(false);
        //设置是否支持缩放控件
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        // Text zoom is a percentage, so 300 renders text at three times its default size.
        webSettings.setTextZoom(300);

        // The view model receives the content to display directly, not a url to fetch.
        viewModel.initWebView(binding.wvContent, data);
        LogUtil.e("getExtragetExtragetExtragetExtragetExtragetExtragetExtragetExtragetExtragetExtragetExtragetExtragetExtra");
    }

    private void setWebViewUrl() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AndroidBug5497Workaround.assistActivity(this);
        // This injection refreshes bundle from the intent before loadUrl reads "url" below.
        ARouter.getInstance().inject(this);
        WebSettings webSettings = binding.wvContent.getSettings();
        //  设置使用一些h5 api
        webSettings.setDomStorageEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //如果要使图片自动放缩和加载使用以下属性

        webSettings.setLoadsImagesAutomatically(true);
        //设置是否支持缩放控件
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // JavaScript ends up enabled, because the setJavaScriptEnabled(true) call below runs after
        // this one.
        webSettings.setJavaScriptEnabled(false);

        binding.wvContent.setVisibility(View.VISIBLE);
        binding.wvContent.getSettings().setJavaScriptEnabled(true);
        // Passing true clears disk-cached files as well. Together with clearHistory, the page
        // starts with no cached content and no back entries.
        binding.wvContent.clearCache(true);
        binding.wvContent.clearHistory();
        binding.wvContent.getSettings().setSupportZoom(true);
        // This sets text to 200% of its default size and replaces nothing set earlier in this
        // method.
        webSettings.setTextZoom(200);
        binding.wvContent.loadUrl(bundle.getString("url"));
        binding.wvContent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        binding.wvContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                view.getHitTestResult();
                // Links with an http or https prefix stay inside this WebView.
                if (request.getUrl().toString().startsWith("http://") || request.getUrl().toString().startsWith("https://")) {
                    view.loadUrl(request.getUrl().toString());
                    LogUtil.e("hit.getExtra()request.getUrl().getScheme()" + request.getUrl().getScheme());
                    return false;
                } else {
                    LogUtil.e("hit.getExtra()getScheme()" + request.getUrl().getScheme());
                    try {
                        // An ActivityNotFoundException from newPage is caught, so tapping a link
                        // that no app handles only prints a stack trace. Returning true stops the
                        // WebView from loading it.
                        newPage(request.getUrl().toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;

                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap bitmap) {
                super.onPageStarted(view, url, bitmap);
                // 非 http 地址交给外部应用打开
                if (url.indexOf("http") == -1) {
                    LogUtil.e(url+ "hit.getExtra()"+"indexOf" + url.indexOf("http"));
                    newPage(url);
                    view.stopLoading();
                }
                super.onPageStarted(view, url, bitmap);
            }

        });


    }

    /**
     * Opens the tapped link through ACTION_VIEW; this throws when no app can handle it.
     */
    private void newPage(String url) {
        // The url string is parsed as a Uri and given to any app that handles ACTION_VIEW for its
        // scheme.
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(url)));
    }
}
