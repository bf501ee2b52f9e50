package com.valrato.lumiwang.web;

import android.app.Dialog;
import android.content.Intent;

import com.valrato.lumiwang.AppTestBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the web screens and dialogs hand to Android: shares, started intents without a class, shown dialogs. */
abstract class WebTestBase extends AppTestBase {

    /** The next intent started with that action (a share chooser, a browser, the installer). */
    protected Intent waitForAction(String action) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] found = new Intent[1];
        waitUntil("an intent " + action, () -> {
            for (Intent intent; found[0] == null && (intent = app.getNextStartedActivity()) != null; ) {
                found[0] = action.equals(intent.getAction()) ? intent : null;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The next share: asserts the chooser's platform and answers what it hands on. */
    protected Intent shared(String platform) {
        Intent chooser = waitForAction(Intent.ACTION_CHOOSER);
        assertEquals("分享到" + platform, String.valueOf(chooser.getCharSequenceExtra(Intent.EXTRA_TITLE)));
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** The dialog of that type shown last, which must still show. */
    @SuppressWarnings("unchecked")
    protected static <T extends Dialog> T showing(Class<T> type) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(String.valueOf(dialog), type.isInstance(dialog) && dialog.isShowing());
        return (T) dialog;
    }
}
