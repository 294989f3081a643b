/*
 * Sends training requests through AssignRe and reports their outcome in LiveData: decreaseCount
 * posts a success flag, userTrain posts the count from the server, and parseResult posts the
 * parsed TrainReport data. None of these calls touch the dialog flag, and every failure shows a
 * toast. initWebView works apart from the requests: it clears cookies and cache on a given
 * WebView, enables JavaScript and storage, and loads an HTML string with its images restyled.
 */
package com.welrarel.pthxxzs.train.vm;

import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;

import androidx.lifecycle.MutableLiveData;

import com.welrarel.pthxxzs.common.bean.EmptyBean;
import com.welrarel.pthxxzs.common.bean.train.TrainReport;
import com.welrarel.pthxxzs.common.core.DataCall;
import com.welrarel.pthxxzs.common.core.RAApplication;
import com.welrarel.pthxxzs.common.core.RAViewModel;
import com.welrarel.pthxxzs.common.core.exception.ApiException;
import com.welrarel.pthxxzs.common.core.http.NetworkManager;
import com.welrarel.pthxxzs.train.request.AssignRe;

import okhttp3.RequestBody;

public class AssignTrainVM extends RAViewModel<AssignRe> {

    public MutableLiveData<Boolean> decreaseCount = new MutableLiveData<>();
    public MutableLiveData<Integer> count = new MutableLiveData<>();
    public MutableLiveData<TrainReport.DataBean> trainResult = new MutableLiveData<>();

    public void decreaseCount(String productTitle, String type) {

        // The two arrays list the keys and their values in matching order.
        RequestBody requestBody = NetworkManager.convertJsonBody(new String[]{"productTitle", "type"}, new String[]{productTitle, type});
        request(iRequest.decreaseCount(requestBody), new DataCall<EmptyBean>() {
            @Override
            public void success(EmptyBean result) {
                decreaseCount.setValue(true);
            }

            @Override
            public void fail(ApiException e) {
                // A failure posts false rather than leaving the value untouched, so observers hear
                // about both outcomes.
                decreaseCount.setValue(false);
                setToastFail(e);
            }
        });
    }

    public void userTrain() {
        request(iRequest.userTrain(), new DataCall<Integer>() {
            @Override
            public void success(Integer result) {
                count.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                // count is not changed here, so observers keep the last successful count.
                setToastFail(e);
            }
        });
    }

    public void parseResult(String subjectInfoId, String trainContent, String trainPinyin, String trainResult) {
        RequestBody requestBody = NetworkManager.convertJsonBody(
                new String[]{"subjectInfoId", "trainContent", "trainPinyin", "trainResult"},
                new String[]{subjectInfoId, trainContent, trainPinyin, trainResult});
        request(iRequest.parseResult(requestBody), new DataCall<TrainReport.DataBean>() {
            @Override
            public void success(TrainReport.DataBean result) {
                // The qualified name is needed because the trainResult parameter hides the
                // LiveData field of the same name.
                AssignTrainVM.this.trainResult.setValue(result);
            }

            @Override
            public void fail(ApiException e) {
                setToastFail(e);
            }
        });
    }

    /**
     * Only the raw html reaches the WebView.
     */
    public void initWebView(WebView webView, String html) {
        // CookieSyncManager.getInstance below throws unless createInstance has run first, so this
        // call must stay ahead of the sync.
        CookieSyncManager.createInstance(RAApplication.getContext());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();

        // Passing null puts both clients back to the WebView defaults and drops any listeners set
        // earlier.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.clearCache(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // The marker is appended directly to the default user agent, with no space between them.
        String newUA = webView.getSettings().getUserAgentString() + "pthxxzs.app";
        webView.getSettings().setUserAgentString(newUA);
        // Every literal "<img" gets a style attribute inserted after the tag name, forcing a
        // 1000px width and automatic height. The match is case-sensitive, so "<IMG" tags stay as
        // written. With a null base URL, relative links in the HTML have nothing to resolve
        // against.
        webView.loadDataWithBaseURL(null, html.replace("<img", "<img style=\"display:        ;" + "width:1000px !important; height:auto !important\""), "text/html", "utf-8", null);


    }
}
