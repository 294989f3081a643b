package com.welrarel.pthxxzs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrarel.pthxxzs.common.bean.Result;
import com.welrarel.pthxxzs.common.bean.user.UserInfo;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.common.util.dialog.CommonDialog;

import org.robolectric.RuntimeEnvironment;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableError;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

/** Shared test steps: a fresh user on the stub server, and waiting for answers to reach the main thread. */
public final class TestSupport {
    /**
     * The stub server must be listening on this port before any helper here runs.
     */
    public static final String SERVER = "http://127.0.0.1:18765/";
    /**
     * Seeded from the clock so that separate runs get different phone numbers. The shared counter
     * keeps them distinct within one run.
     */
    private static final AtomicLong PHONES = new AtomicLong(System.currentTimeMillis() % 100_000_000L);

    private TestSupport() {
    }

    public static String newPhone() {
        // Always 11 digits: 139 plus the counter's last eight digits, zero-padded. For example,
        // counter 42 gives 13900000042.
        return "139" + String.format("%08d", PHONES.incrementAndGet() % 100_000_000L);
    }

    /** Registers a new user on the stub server and keeps it as the logged-in user, as a login would. */
    public static UserInfo login() throws Exception {
        // Name and password are fixed; only the phone number differs between registrations.
        String body = "{\"userName\":\"学员\",\"userPassword\":\"12345678\",\"userPhone\":\"" + newPhone() + "\"}";
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + "user/register").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Read as a raw Result, data comes back as a Gson map. It is turned back into JSON and
        // then parsed as UserInfo.
        Result<?> result = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8), Result.class);
        UserInfo user = new Gson().fromJson(new Gson().toJson(result.getData()), UserInfo.class);
        // From here on, the app's requests and http() send this user's token.
        UserManager.saveUserInfo(user);
        return user;
    }

    /** Runs the main looper until the condition holds (network answers arrive from RxJava's io threads). */
    public static void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall time. The condition is checked after each idle, so one that already
        // holds returns without sleeping.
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
                // The pause lets io threads post their answers to the main looper.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity the app started last (a router intent with its "bundle"), or null. */
    public static Intent next() {
        // Takes the intent off Robolectric's queue, so each started activity is returned once.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity. */
    public static Intent awaitNext() {
        Intent[] i = new Intent[1];
        // The lambda keeps the intent it took, because calling next() again would take the
        // following one.
        waitFor(() -> (i[0] = next()) != null);
        return i[0];
    }

    /** Every request from now on fails as with no network (RxJavaPlugins.reset() ends it). */
    public static void offline() {
        // Error observables are let through. Otherwise building Observable.error would be
        // assembled and replaced again without end.
        RxJavaPlugins.setOnObservableAssembly(o -> o instanceof ObservableError ? o : Observable.error(new IOException("offline")));
    }

    public static void idle(long ms) {
        // idleFor moves the looper clock ahead by ms and runs what falls due. The following idle
        // runs anything those tasks posted for now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View row(RecyclerView rv, int pos) {
        // A fixed 1080x4000 measure and layout makes the RecyclerView bind its rows. A row that
        // does not fit has no holder, and this then throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    public static String text(Object o, int id) {
        // For an activity the search covers the whole window; anything else must be a View.
        View v = o instanceof Activity ? ((Activity) o).getWindow().getDecorView() : (View) o;
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The confirm dialog (CommonDialog) that the activity shows, once its view is there; else null. */
    public static CommonDialog dialog(FragmentActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A dialog that is committed but whose view is not yet created is skipped.
            if (f instanceof CommonDialog && f.isAdded() && f.getView() != null) {
                return (CommonDialog) f;
            }
        }
        return null;
    }

    /** Waits for the confirm dialog, taps its confirm button and returns what it said. */
    public static String confirm(FragmentActivity a) {
        waitFor(() -> dialog(a) != null);
        String content = text(dialog(a).getView(), R.id.tv_content);
        dialog(a).getView().findViewById(R.id.tv_confirm).performClick();
        // Runs the work the click posted to the main thread.
        idle(0);
        return content;
    }

    /** A direct call to the stub server as the logged-in user; returns the answer's data as JSON. */
    public static String http(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(SERVER + path).openConnection();
        c.setRequestMethod(method);
        // Sent as the same token header the app uses, so a user must be logged in.
        c.setRequestProperty("token", UserManager.getUserInfo().getToken());
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            // The \A delimiter reads the whole stream as one token. An empty body throws
            // NoSuchElementException.
            String body = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            // Only data is returned, as JSON text. A string value keeps its quotes.
            return new Gson().fromJson(body, JsonObject.class).get("data").toString();
        }
    }
}
