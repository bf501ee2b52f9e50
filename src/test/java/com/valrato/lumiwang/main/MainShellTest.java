/*
 * Drives the main screen's tab shell under Robolectric: it starts the app, taps bottom bars or
 * delivers new intents to the running activity, then checks the result with assertTab. tap comes
 * from TabTestBase and sleeps, then idles the main looper, so each switch has settled before shown
 * reads the fragment manager. The back-key test differs from the others: it needs real time to
 * pass between presses.
 */
package com.valrato.lumiwang.main;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.valrato.lumiwang.R;
import com.valrato.lumiwang.ui.main.MainActivity;
import com.valrato.lumiwang.ui.main.card.CardFragment;
import com.valrato.lumiwang.ui.main.forum.ForumFragment;
import com.valrato.lumiwang.ui.main.home.HomeFragment;
import com.valrato.lumiwang.ui.main.loan.LoanFragment;
import com.valrato.lumiwang.ui.main.login.LoginFragment;
import com.valrato.lumiwang.ui.web.PushWebActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The tab shell of the main screen. */
public class MainShellTest extends TabTestBase {

    /**
     * The five bottom bar ids in bar order. assertTab checks every one, so a bar missing from this
     * array is never checked.
     */
    private static final int[] BARS = {R.id.main_bottom_home, R.id.main_bottom_loan, R.id.main_bottom_card,
            R.id.main_bottom_forum, R.id.main_bottom_mine};

    /**
     * Fails unless the single fragment in the tab container has the given class and, across BARS,
     * the bottom_name label is enabled for the given bar and disabled for the four others. The
     * message names the failing bar by its entry name, e.g. "bar main_bottom_loan".
     */
    private static void assertTab(MainActivity main, Class<?> fragment, int bar) {
        assertEquals(fragment, shown(main).getClass());
        for (int id : BARS) {
            View name = main.findViewById(id).findViewById(R.id.bottom_name);
            assertEquals("bar " + main.getResources().getResourceEntryName(id), id == bar, name.isEnabled());
        }
    }

    @Test
    public void barsSwitchTheShownTabAndHighlightOneBar() {
        // The app opens on the home tab, so the first check comes before any tap.
        MainActivity main = startApp();
        assertTab(main, HomeFragment.class, R.id.main_bottom_home);
        tap(main, R.id.main_bottom_loan);
        assertTab(main, LoanFragment.class, R.id.main_bottom_loan);
        tap(main, R.id.main_bottom_card);
        assertTab(main, CardFragment.class, R.id.main_bottom_card);
        tap(main, R.id.main_bottom_forum);
        assertTab(main, ForumFragment.class, R.id.main_bottom_forum);
        // logged out, the Mine tab holds the log-in form
        tap(main, R.id.main_bottom_mine);
        assertTab(main, LoginFragment.class, R.id.main_bottom_mine);
        // Returning to home after Mine shows that a switch also takes the highlight off the
        // previously chosen bar.
        tap(main, R.id.main_bottom_home);
        assertTab(main, HomeFragment.class, R.id.main_bottom_home);
    }

    @Test
    public void newIntentExtrasOpenTheNamedTab() {
        MainActivity main = startApp();
        // callActivityOnNewIntent hands the intent to the running activity's onNewIntent rather
        // than starting a second MainActivity.
        Intent tab = new Intent(main, MainActivity.class).putExtra(MainActivity.REQUEST_TYPE, MainActivity.INDEX_FORUM);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, tab);
        assertTab(main, ForumFragment.class, R.id.main_bottom_forum);
        // a push: its page opens, and type "3" (1-based) names the card tab
        pause();
        // A push carries the string extras url, title and type instead of REQUEST_TYPE.
        Intent push = new Intent(main, MainActivity.class).putExtra("url", "http://127.0.0.1/pages/news.html")
                .putExtra("title", "通知").putExtra("type", "3");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, push);
        assertTab(main, CardFragment.class, R.id.main_bottom_card);
        // The same push both switches the tab and starts the page. waitForStarted returns the
        // started intent, so its extras can be compared with the push's.
        Intent page = waitForStarted(PushWebActivity.class);
        assertEquals("http://127.0.0.1/pages/news.html", page.getStringExtra("url"));
        assertEquals("通知", page.getStringExtra("title"));
        // an unknown type opens home
        pause();
        // Type "9" is past the five tabs.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main,
                new Intent(main, MainActivity.class).putExtra("type", "9"));
        assertTab(main, HomeFragment.class, R.id.main_bottom_home);
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws InterruptedException {
        MainActivity main = startApp();
        // The first press returns false and only shows the exit prompt.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertToast("再按一次退出程序");
        // the app times the presses by the wall clock
        Thread.sleep(2100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(main.isFinishing());
        // This press follows the previous one at once, inside the window, so the activity
        // finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }
}
