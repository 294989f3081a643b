// Stand-in for Alipay SDK com.alipay.sdk.app.PayTask: payV2 answers unpaid (6001) unless a test's own call to setPaidForTest(true) made it pay; then it notifies the order's notify_url on 127.0.0.1 as the payment service would and answers 9000.
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean paidForTest;

    /**
     * The activity is ignored.
     */
    public PayTask(Activity activity) {
    }

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // The real SDK blocks until the user finishes in the Alipay cashier; without the test flag
        // this returns at once.
        if (!paidForTest) return result("6001", "用户中途取消");
        Map<String, String> order = new HashMap<>();
        try {
            for (String pair : orderInfo.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) order.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (Exception e) {
            return result("4000", "订单支付失败");
        }
        final boolean[] notified = new boolean[1];
        Thread t = new Thread(() -> notified[0] = notifyServer(order.get("notify_url"), order.get("out_trade_no")));
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            return result("6002", "网络连接出错");
        }
        return notified[0] ? result("9000", "") : result("6002", "网络连接出错");
    }

    private static boolean notifyServer(String notifyUrl, String outTradeNo) {
        if (notifyUrl == null || outTradeNo == null || !"127.0.0.1".equals(Uri.parse(notifyUrl).getHost())) return false;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(notifyUrl).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("out_trade_no=" + URLEncoder.encode(outTradeNo, "UTF-8") + "&trade_status=TRADE_SUCCESS").getBytes("UTF-8"));
            }
            int code = c.getResponseCode();
            c.disconnect();
            return code == 200;
        } catch (Exception e) {
            return false;
        }
    }

    private static Map<String, String> result(String status, String memo) {
        Map<String, String> r = new HashMap<>();
        r.put("resultStatus", status);
        // Always empty here; the real SDK puts its signed response for the order in result on
        // success.
        r.put("result", "");
        r.put("memo", memo);
        return r;
    }
}
