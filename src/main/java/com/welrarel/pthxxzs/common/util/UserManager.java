/*
 * Keeps the logged-in user's info, the mobile URL set and two string-list histories, each in its
 * own private preferences file opened once at class load. Every getter rereads its value from
 * storage through PreferenceUtil before returning it, so the static fields hold only the last
 * loaded copy. Saves and resets go straight to the file, and a missing value comes back as a fresh
 * empty object or list rather than null.
 */
package com.welrarel.pthxxzs.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welrarel.pthxxzs.common.bean.h5.MobileUrls;
import com.welrarel.pthxxzs.common.bean.user.UserInfo;
import com.welrarel.pthxxzs.common.core.RAApplication;

import java.util.ArrayList;
import java.util.List;

/* 管理登陆用户信息*/
public class UserManager {
    private static UserInfo userInfo;
    private static MobileUrls mobileUrls;
    private static List<String> history;
    private static List<String> historyOrder;
    private static final String USERINFO = "userinfo";
    private static final String MOBILEURLS = "mobileurls";
    private static final String FINDTYPE = "findtype";
    private static final String SHOPFINDTYPE = "shopfindtype";
    private static final String HISTORY = "history";
    private static final String HISTORYORDER = "historyOrder";
    /**
     * These fields are set when the class loads, so RAApplication.getContext() must already return
     * a context by the first use of any member here.
     */
    private static SharedPreferences mSpUserInfo = RAApplication.getContext().getSharedPreferences(USERINFO,
            Context.MODE_PRIVATE);
    private static SharedPreferences mSpMobileurls = RAApplication.getContext().getSharedPreferences(MOBILEURLS,
            Context.MODE_PRIVATE);
    private static SharedPreferences mSpHistory = RAApplication.getContext().getSharedPreferences(HISTORY,
            Context.MODE_PRIVATE);
    private static SharedPreferences mSpHistoryOrder = RAApplication.getContext().getSharedPreferences(HISTORYORDER,
            Context.MODE_PRIVATE);

    /* 当不登陆无法完成的操作应该先检查这个是否为登陆状态 */
    public static boolean isLogined() {
        // A null or empty token counts as logged out; getUserInfo falls back to a new UserInfo
        // when nothing is stored, so this call does not see a null user.
        return !TextUtils.isEmpty(getUserInfo().getToken());
    }

    public static void saveUserInfo(UserInfo userInfo) {
        PreferenceUtil.setData(mSpUserInfo, "UserInfo", userInfo);
    }

    public static void saveMobileUrls(MobileUrls mobileUrls) {
        PreferenceUtil.setData(mSpMobileurls, "MobileUrls", mobileUrls);
    }

    public static void saveHistory(List<String> history) {
        PreferenceUtil.setData(mSpHistory, "History", history);
    }

    public static void saveHistoryOrder(List<String> history) {
        PreferenceUtil.setData(mSpHistoryOrder, "HistoryOrder", history);
    }

    private static void readUserInfo() {
        userInfo = PreferenceUtil.getData(mSpUserInfo, "UserInfo", UserInfo.class);
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
    }

    private static void readHistory() {
        history = PreferenceUtil.getObjectList(mSpHistory, "History", String.class);
        // A missing and an empty stored list both end up as a new ArrayList, so callers can add to
        // the result without a null check.
        if (history == null || history.size() <= 0) {
            history = new ArrayList<String>();
        }
    }

    private static void readHistoryOrder() {
        historyOrder = PreferenceUtil.getObjectList(mSpHistoryOrder, "HistoryOrder", String.class);
        if (historyOrder == null || historyOrder.size() <= 0) {
            historyOrder = new ArrayList<String>();
        }
    }

    private static void readMobileurls() {
        mobileUrls = PreferenceUtil.getData(mSpMobileurls, "MobileUrls", MobileUrls.class);
        if (mobileUrls == null) {
            mobileUrls = new MobileUrls();
        }
    }

    public static void resetUserInfo() {
        SharedPreferences.Editor editor = mSpUserInfo.edit();
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getUserInfo already sees the cleared file.
        editor.clear();
        editor.apply();
        // The cached field is replaced to match the cleared file; getUserInfo would reload it
        // anyway.
        userInfo = new UserInfo();
    }

    public static void resetMobileUrls() {
        SharedPreferences.Editor editor = mSpMobileurls.edit();
        editor.clear();
        editor.apply();
        mobileUrls = new MobileUrls();
    }

    public static void resetHistory() {
        SharedPreferences.Editor editor = mSpHistory.edit();
        editor.clear();
        // Unlike the user and URL resets, the cached history list is left as is; getHistory
        // rereads storage, so callers still see the cleared state.
        editor.apply();
    }

    public static void resetHistoryOrder() {
        SharedPreferences.Editor editor = mSpHistoryOrder.edit();
        editor.clear();
        editor.apply();
    }

    public static UserInfo getUserInfo() {
        readUserInfo();
        return userInfo;
    }

    public static List<String> getHistory() {
        readHistory();
        return history;
    }

    public static List<String> getHistoryOrder() {
        readHistoryOrder();
        return historyOrder;
    }

    public static MobileUrls getMobileUrl() {
        readMobileurls();
        return mobileUrls;
    }
}
