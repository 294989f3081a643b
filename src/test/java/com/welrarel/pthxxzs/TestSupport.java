package com.welrarel.pthxxzs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.user.UserInfo;
import com.welrarel.pthxxzs.common.util.UserManager;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

/** Shared test steps: a fresh user on the stub server, and waiting for answers to reach the main thread. */
public final class TestSupport {
    public static final String SERVER = "http://127.0.0.1:18765/";
    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 100_000_000L);

    private TestSupport() {
    }

    public static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet() % 100_000_000L);
    }

    /** Registers a new user on the stub server and keeps it as the logged-in user, as a login would. */
    public static UserInfo login() throws Exception {
        String body = "{\"userName\":\"学员\",\"userPassword\":\"12345678\",\"userPhone\":\"" + newPhone() + "\"}";
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "user/register").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        Result<?> result = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), Result.class);
        UserInfo user = new Gson().fromJson(new Gson().toJson(result.getData()), UserInfo.class);
        UserManager.saveUserInfo(user);
        return user;
    }

    /** Runs the main looper until the condition holds (network answers arrive from RxJava's io threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
