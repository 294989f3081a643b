package com.welrarel.pthxxzs.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrarel.pthxxzs.TestSupport;
import com.welrarel.pthxxzs.common.util.UserManager;
import com.welrarel.pthxxzs.main.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Test steps for the login and user screens: reach them from the Mine tab as a user would. */
public final class Screens {
    /** Starts the app, opens the Mine tab and taps the entry with this id; returns the screen it opens. */
    public static <T extends Activity> T fromMine(int id, Class<T> type) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.welrarel.pthxxzs.main.R.id.rb_mine).performClick();
        // The entry exists only after the tab has loaded, so waitFor polls for it.
        TestSupport.waitFor(() -> main.findViewById(id) != null);
        main.findViewById(id).performClick();
        return next(type);
    }

    /** Builds the activity the app just started (router intent with its "bundle"). */
    public static <T extends Activity> T next(Class<T> type) {
        return Robolectric.buildActivity(type, started(type)).setup().get();
    }

    public static Intent started(Class<?> type) {
        // The intent is removed from the started queue, so each start can be checked once. The
        // class assertion fails with both names when another screen opened.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static <B extends ViewDataBinding> B binding(Activity a) {
        // The content view's first child is the layout root. Binding it returns the activity's own
        // binding, so getVm() gives the activity's view model.
        return DataBindingUtil.bind(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** A direct call to the stub server as the logged-in user. */
    public static String call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestSupport.SERVER + path).openConnection();
        c.setRequestMethod(method);
        // Uses the stored user's token, so it only works after a login.
        c.setRequestProperty("token", UserManager.getUserInfo().getToken());
        if (json != null) {
            c.setDoOutput(true);
            // A body starting with "{" goes as JSON, anything else as a form.
            c.setRequestProperty("Content-Type", json.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Returns the raw body without checking its code; callers look for codes in the text.
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
