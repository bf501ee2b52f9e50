package com.valrato.lumiwang;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrato.lumiwang.backend.Backend;
import com.valrato.lumiwang.bean.LoginBean;
import com.valrato.lumiwang.mvp.source.LoginSource;
import com.valrato.lumiwang.rxjava.LxBus;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.splash.SplashActivity;
import com.valrato.lumiwang.utils.MySharePreferences;
import com.valrato.lumiwang.utils.PersonalUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the backend replacement (stubs/server), started once per sandbox on a free
 * port of 127.0.0.1 and reset to its seed data before each test. The app finds it through lumiwang.base_url.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static Backend backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start(0);
            System.setProperty("lumiwang.base_url", backend.baseUrl());
        }
        backend.reset();
        // a new app process: no singleton of the previous test's application survives
        PersonalUtils.INSTANCE = null;
        Field bus = LxBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // ButterKnife ignores clicks until a task on the main looper lets them through again: a test that ended
        // right after a click would otherwise swallow the next test's first click.
        openClickGate();
        // The crash reporter that the app starts ends the process on an uncaught error: here that would be the test JVM.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @After
    public void closeActivities() {
        // answers still on their way reach the screens that asked, not the next test's: wait until no request has
        // come in for a while
        int[] seen = {-1};
        long[] since = {0};
        waitUntil("the replacement's last answers", () -> {
            if (!backend.isIdle() || backend.requestCount() != seen[0]) {
                seen[0] = backend.requestCount();
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 300;
        });
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app itself
            }
        }
        idle();
    }

    /** Starts an activity as Android would (create, start, resume, visible) and closes it after the test. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    /** The app's start: the launcher (splash), then the activity it opens, which must be MainActivity. */
    protected MainActivity startApp() {
        launch(SplashActivity.class, null);
        Intent next = waitForStarted(MainActivity.class);
        return launch(MainActivity.class, next);
    }

    /** Logs in through the app's own source and saves what LoginPresenter saves on success. */
    protected void logIn(String tel, String password) {
        LoginBean[] answer = new LoginBean[1];
        LoginSource.getInstance().toLogin(tel, password, "", "android").subscribe(bean -> answer[0] = bean);
        waitUntil("log-in", () -> answer[0] != null);
        assertEquals(answer[0].getMsg(), 200, answer[0].getCode());
        PersonalUtils.getInstance().saveInfo(answer[0].getResults());
        PersonalUtils.getInstance().savePhoneAndPwd(tel, password);
    }

    protected Intent waitForStarted(Class<? extends Activity> type) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] found = new Intent[1];
        waitUntil("start of " + type.getSimpleName(), () -> {
            Intent intent = app.getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(type.getName())) {
                found[0] = intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Runs the main looper (and the time-based work on it) until the condition holds; the network answers meanwhile. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap; the looper runs afterwards so ButterKnife's debounce lets the next tap through. */
    protected static void click(View view) {
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // ButterKnife opens its gate again through a task posted on the tapped view; a view that a refresh took off
        // the screen meanwhile never runs it, which would swallow every later tap
        openClickGate();
    }

    private static void openClickGate() {
        try {
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    protected static SharedPreferences prefs() {
        return MySharePreferences.getInstance().getSharedPreferences();
    }

    protected static void savePrefs(String... keysAndValues) {
        SharedPreferences.Editor editor = prefs().edit();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            editor.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        editor.commit();
    }

    /** Every text shown by the visible views under root, in layout order. */
    protected static List<String> shownTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    protected static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    protected static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(latestToast()));
    }

    protected static String latestToast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    protected static void assertToast(String expected) {
        assertEquals(expected, latestToast());
    }

    /** The code (six digits or capitals, after 是 or 为) of the latest text message the replacement sent to tel. */
    protected static String sentCode(String tel) {
        List<String> outbox = backend.outbox();
        for (int i = outbox.size() - 1; i >= 0; i--) {
            Matcher m = Pattern.compile("^" + tel + ": .*?[是为]([0-9A-Z]{6})").matcher(outbox.get(i));
            if (m.find()) {
                return m.group(1);
            }
        }
        throw new AssertionError("no code sent to " + tel + ": " + outbox);
    }
}
