/*
 * Backs a course item screen: it fetches a course by id, holds the current tab, places a purchase
 * order for the loaded course, reports watch progress and renders HTML text in a WebView. Requests
 * use the inherited request helper with LearnDetailRe, and each is wrapped in the inherited dialog
 * flag, set true before sending and false in either callback. buyCourse depends on courseDetail,
 * which only getCourse fills. A successful order publishes parsed payment content on order.
 */
package com.welrarel.pthxxzs.learn.vm;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welrarel.pthxxzs.common.bean.learn.CourseDetail;
import com.welrarel.pthxxzs.common.bean.user.Order;
import com.welrarel.pthxxzs.common.bean.user.OrderContent;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.common.util.StringUtils;
import com.welrarel.pthxxzs.common.util.logger.LogUtil;
import com.welrarel.pthxxzs.learn.request.LearnDetailRe;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class LearnItemVM extends RAViewModel<LearnDetailRe> {
    public MutableLiveData<CourseDetail> courseDetail = new MutableLiveData<>();
    public MutableLiveData<OrderContent> order = new MutableLiveData<>();
    public MutableLiveData<String> type = new MutableLiveData<>();
    /**
     * Lists of file reference entries from a course chapter, exposed for the view alongside
     * tryUrls and fileInfoList.
     */
    public MutableLiveData<List<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean>> urls = new MutableLiveData<>();
    public MutableLiveData<List<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean>> tryUrls = new MutableLiveData<>();
    public MutableLiveData<List<CourseDetail.CourseChapterListBean.FileReferenceInfoListBean>> fileInfoList = new MutableLiveData<>();
    public static final String INTRODUCTORY = "introductory";
    public static final String CATALOGUE = "catalogue";

    @Override
    protected void create() {
        super.create();
        // The introduction tab is the default until introductory() or catalogue() changes it.
        type.setValue(INTRODUCTORY);
    }

    //getCourseDetail
    public void getCourse(int id) {
        dialog.setValue(true);
        request(iRequest.getCourse(id), new DataCall<CourseDetail>() {
            /**
             * 任务成功
             *
             * @param response 结果
             */
            @Override
            public void success(CourseDetail response) {
                // Replaces any earlier detail; buyCourse reads its price and id from here.
                courseDetail.setValue(response);
                dialog.setValue(false);
            }

            /**
             * 任务报错
             *
             * @param e 错误原因
             */
            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    public void buyCourse() {
        // Throws if called before getCourse succeeds, since getValue() is still null then; sends
        // payment type 0 and product type 1.
        place(courseDetail.getValue().getCoursePrice(), 0, courseDetail.getValue().getId(), 1);
    }

    /**
     * PUTs courseFileInfoId, fileName, id and times as one JSON body; the success callback only
     * clears the dialog flag.
     */
    public void watchTo(Integer courseFileInfoId, String fileName, Integer id, Integer times) {
        dialog.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("courseFileInfoId", courseFileInfoId);
        map.put("fileName", fileName);
        map.put("id", id);
        map.put("times", times);
        RequestBody json = NetworkManager.convertJsonBody(map);

        request(iRequest.watchTo(json), new DataCall<String>() {
            /**
             * 任务成功
             *
             * @param response 结果
             */
            @Override
            public void success(String response) {
                dialog.setValue(false);
            }

            /**
             * 任务报错
             *
             * @param e 错误原因
             */
            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    //placeOrder
    private void place(Double paymentAmount, Integer paymentType, Integer productId, Integer productType) {
        dialog.setValue(true);
        // Example: a course priced 49.5 with id 7 gives paymentAmount 49.5, paymentType 0,
        // productId 7, productType 1.
        Map<String, Object> map = new HashMap<>();
        map.put("paymentAmount", paymentAmount);
        map.put("paymentType", paymentType);
        map.put("productId", productId);
        map.put("productType", productType);
        RequestBody json = NetworkManager.convertJsonBody(map);

        request(iRequest.place(json), new DataCall<Order>() {
            /**
             * 任务成功
             *
             * @param response 结果
             */
            @Override
            public void success(Order response) {
                // Payment data comes back as a JSON string inside the order; it passes through
                // StringUtils.clearJson before Gson builds an OrderContent from it.
                String json = StringUtils.clearJson(response.getPullUpPaymentJson());
                Type orderContent = new TypeToken<OrderContent>() {
                }.getType();
                OrderContent goodsBean = new Gson().fromJson(json, orderContent);
                // order is published before the dialog flag drops.
                order.setValue(goodsBean);
                dialog.setValue(false);
            }

            /**
             * 任务报错
             *
             * @param e 错误原因
             */
            @Override
            public void fail(ApiException e) {
                dialog.setValue(false);
                setToastFail(e);
                // Besides the toast, the raw result from the exception is logged.
                LogUtil.e("報錯result--->>>" + e.getResult());
            }
        });
    }

    /**
     * Renders detail directly as the page, with no wrapping HTML or stylesheet link; detail must
     * be non-null because replace runs on it.
     */
    public void initWebView(WebView webView, String detail) {
        CookieSyncManager.createInstance(RAApplication.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // This clears cookies across the app's WebViews, since CookieManager is a single shared
        // instance.
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.clearCache(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // The app marker is appended straight onto the default user agent with no separator.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "pthxxzs.app");

        // Every <img tag gets an inline style of 1000px width and auto height, so proportions are
        // kept.
        detail = detail.replace("<img", "<img style=\"display:        ;" +
                "width:1000px !important; height:auto !important\"");
        // With a null base URL the page loads at about:blank, so relative paths in detail cannot
        // resolve.
        webView.loadDataWithBaseURL(null, detail, "text/html", "utf-8", null);
    }


    /**
     * Resizes wide images after each page load and keeps followed links in this WebView.
     */
    private class ArticleWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            String js = "javascript:" +
                    "function ResizeImages() {" +
                    "var myimg,oldwidth;" +
                    "var maxwidth = document.body.clientWidth;" +
                    "for(i=0;i <document.images.length;i++){" +

                    "myimg = document.images[i];" +
                    "if(myimg.width > maxwidth){" +
                    "oldwidth = myimg.width;" +
                    "myimg.width = maxwidth;" +
                    "}" +
                    "}" +
                    "}";
            // Defining ResizeImages must come before the call that runs it. Example: with body
            // width 400, an 800-wide image is set to width 400, while a 250-wide image stays 250.
            view.loadUrl(js);

            view.loadUrl("javascript:" + "ResizeImages();");

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true marks the URL as handled, and the load above keeps it in this
            // WebView.
            view.loadUrl(url);
            return true;
        }
    }

    public void introductory() {
        type.setValue(INTRODUCTORY);
    }

    public void catalogue() {
        type.setValue(CATALOGUE);
    }

}
