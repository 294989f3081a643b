/*
 * Drives a course detail screen: it fetches a course, tracks the shown tab, places a purchase
 * order, reports watch progress and prepares a WebView for HTML course text. getCourse fills
 * courseDetail, and buyCourse reads price and id from it, so the fetch must succeed first. Each
 * network call goes through the inherited request helper and the LearnDetailRe endpoints, raising
 * the inherited dialog flag first and lowering it in both callbacks. A successful order's embedded
 * payment JSON is parsed into OrderContent and published on order.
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
import java.util.Map;

import okhttp3.RequestBody;

public class LearnDetailVM extends RAViewModel<LearnDetailRe> {
    public MutableLiveData<CourseDetail> courseDetail = new MutableLiveData<>();
    public MutableLiveData<OrderContent> order = new MutableLiveData<>();
    /**
     * Current tab; this class only sets it to INTRODUCTORY or CATALOGUE, starting with
     * INTRODUCTORY in create().
     */
    public MutableLiveData<String> type = new MutableLiveData<>();
    public static final String INTRODUCTORY = "introductory";
    public static final String CATALOGUE = "catalogue";


    @Override
    protected void create() {
        super.create();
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
                // courseDetail is left untouched on failure, so an earlier course stays in place.
                dialog.setValue(false);
                setToastFail(e);
            }
        });
    }

    public void buyCourse() {
        // Needs a loaded course: before getCourse succeeds getValue() returns null and this
        // throws. Payment type 0 and product type 1 are fixed here.
        place(courseDetail.getValue().getCoursePrice(), 0, courseDetail.getValue().getId(), 1);
    }

    /**
     * Sends viewing progress for one course file as a PUT body of four keys; success just lowers
     * the dialog flag and ignores the response.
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
        // Example: buyCourse for a course priced 99.0 with id 12 yields paymentAmount 99.0,
        // paymentType 0, productId 12, productType 1.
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
                // The order holds its payment data as a JSON string; StringUtils.clearJson
                // processes it before Gson maps it to OrderContent.
                String json = StringUtils.clearJson(response.getPullUpPaymentJson());
                Type orderContent = new TypeToken<OrderContent>() {
                }.getType();
                OrderContent goodsBean = new Gson().fromJson(json, orderContent);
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
                LogUtil.e("報錯result--->>>" + e.getResult());
            }
        });
    }

    /**
     * Clears all cookies and the cache, then renders detail as HTML; detail must be non-null
     * because replace is called on it.
     */
    public void initWebView(WebView webView, String detail) {
        StringBuilder sb = new StringBuilder();
        sb.append("<HTML><HEAD><LINK href=\"article.css\" type=\"text/css\" rel=\"stylesheet\"/>");
        sb.append("</HEAD><body>");
        sb.append("" + detail);
        sb.append("</body></HTML>");
        CookieSyncManager.createInstance(RAApplication.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager is shared by the app's WebViews, so this wipes cookies for every site.
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // Null clients drop any client set earlier, leaving the WebView's default handling.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.clearCache(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // The app marker is appended straight onto the default user agent with no separator.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "pthxxzs.app");
        // Each <img tag gains an inline style forcing a 1000px width, with height auto keeping the
        // image's proportions.
        detail = detail.replace("<img","<img style=\"display:        ;" +
                "width:1000px !important; height:auto !important\"");
        // A null base URL gives the page an about:blank origin, so relative paths in detail have
        // nothing to resolve against.
        webView.loadDataWithBaseURL(null, detail, "text/html", "utf-8", null);
    }



    /**
     * Shrinks oversized images once a page finishes and keeps followed links inside the same
     * WebView.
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
            // The first load only defines ResizeImages and the second runs it, so the order
            // matters. Example: with body width 360, a 1200-wide image becomes 360 wide while a
            // 300-wide one is untouched.
            view.loadUrl(js);

            view.loadUrl("javascript:" + "ResizeImages();");

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true marks the URL as handled by the host, and the load above keeps
            // navigation in this WebView.
            view.loadUrl(url);
            return true;
        }
    }

    public void  introductory(){
        type.setValue(INTRODUCTORY);
    }

    public void  catalogue(){
        type.setValue(CATALOGUE);
    }

}
