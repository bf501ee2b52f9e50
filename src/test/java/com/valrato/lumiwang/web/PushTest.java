/*
 * Checks the push handlers App registered, by reading them from the push agent's private fields
 * and calling them as the push SDK would. A message with builder 1 gets a notification built on
 * the app's own layout, and a custom message becomes a toast. A tapped notification starts
 * MainActivity with the message's url and type. The test hands that intent to the running activity
 * as a new intent, to see the tab and the web page it leads to. The last test checks what App sets
 * up at start and that the Weibo share callback closes.
 */
package com.valrato.lumiwang.web;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.WBShareActivity;
import com.valrato.lumiwang.ui.App;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.login.LoginFragment;
import com.valrato.lumiwang.ui.web.PushWebActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Push as App sets it up: the notifications its handler builds, and what a tapped one opens; App's other services. */
public class PushTest extends WebTestBase {

    /** A handler App gave the push agent (the stand-in keeps it, as the SDK would, to call on a message). */
    private static Object handler(String field) throws Exception {
        // Reflection reads the private field, since the handler is held by the agent with no
        // getter for it.
        Field f = PushAgent.class.getDeclaredField(field);
        f.setAccessible(true);
        return f.get(PushAgent.getInstance(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void builderOneGetsTheCustomNotificationAndACustomMessageIsToasted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        UmengMessageHandler messages = (UmengMessageHandler) handler("mMessageHandler");
        UMessage msg = new UMessage();
        msg.builder_id = 1;
        msg.title = "分润到账";
        msg.text = "您有一笔分润已到账";
        msg.ticker = "分润到账";
        // getNotification decides by builder_id; 1 gives a notification whose contentView uses the
        // custom layout.
        Notification custom = messages.getNotification(app, msg);
        assertEquals(R.layout.notification_view, custom.contentView.getLayoutId());
        // apply inflates the remote layout into a real view, so its texts can be read.
        View shown = custom.contentView.apply(app, new FrameLayout(app));
        assertEquals("分润到账", text(shown, R.id.notification_title));
        assertEquals("您有一笔分润已到账", text(shown, R.id.notification_text));
        // any other builder gets the push service's own notification
        msg.builder_id = 0;
        assertNull(messages.getNotification(app, msg).contentView);

        msg.custom = "今晚22点系统维护";
        messages.dealWithCustomMessage(app, msg);
        // idle runs the work the handler left on the main thread, so the toast is up before it is
        // checked.
        idle();
        assertToast("今晚22点系统维护");
    }

    @Test
    public void aTappedNotificationOpensItsPageAndTabInTheRunningApp() throws Exception {
        MainActivity main = startApp();
        UmengNotificationClickHandler clicks = (UmengNotificationClickHandler) handler("mClickHandler");
        UMessage msg = new UMessage();
        // go_custom makes the handler pass the extra url and type on to MainActivity.
        msg.after_open = "go_custom";
        msg.title = "新用户专享";
        msg.extra.put("url", backend.baseUrl() + "pages/banner1.html");
        msg.extra.put("type", "5");
        // The handler only starts an intent; it is captured here, not delivered to the running
        // activity.
        clicks.handleMessage(main.getApplicationContext(), msg);
        Intent tapped = waitForStarted(MainActivity.class);
        // MainActivity is singleTask: the running one gets the intent
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, tapped);
        // type "5" names the Mine tab: logged out, its log-in form
        idle();
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginFragment
                && f.isAdded() && !f.isHidden() && f.getId() == R.id.main_rl_content));
        // Given the url, the main screen starts the web page screen, titled with the message's
        // title.
        PushWebActivity page = launch(PushWebActivity.class, waitForStarted(PushWebActivity.class));
        // The shadow WebView records the last url loaded, since no page actually renders.
        assertEquals(backend.baseUrl() + "pages/banner1.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("新用户专享", text(page, R.id.head_text_title));

        // a link message gives its own url; a plain one opens the app with nothing more
        UMessage link = new UMessage();
        link.after_open = "go_url";
        link.url = backend.baseUrl() + "pages/banner2.html";
        clicks.handleMessage(main.getApplicationContext(), link);
        // go_url carries the message's own url in the same extra.
        assertEquals(link.url, waitForStarted(MainActivity.class).getStringExtra("url"));
        clicks.handleMessage(main.getApplicationContext(), new UMessage());
        Intent plain = waitForStarted(MainActivity.class);
        // A message with no after_open adds neither a url nor a type.
        assertNull(plain.getStringExtra("url"));
        assertNull(plain.getStringExtra("type"));
    }

    @Test
    public void theAppsServicesStartWithItAndTheWeiboShareCallbackCloses() {
        // App.api is set when the Application starts, before any test code runs.
        assertNotNull(App.api);
        // A non-empty registration id shows the push agent was registered at start.
        assertFalse(PushAgent.getInstance(RuntimeEnvironment.getApplication()).getRegistrationId().isEmpty());
        // The Weibo share callback screen finishes as soon as it is set up.
        assertTrue(launch(WBShareActivity.class, null).isFinishing());
    }
}
